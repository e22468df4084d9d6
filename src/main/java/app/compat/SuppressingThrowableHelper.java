/*
 * Supplies Kotlin's addSuppressed hook. When the Android SDK level is 19 or higher, or when no SDK
 * level can be read at all, the exception is attached with Throwable.addSuppressed. Otherwise the
 * superclass handles it. The SDK level is read once, by reflection, in a nested holder class.
 */
package app.compat;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

/**
 * An override of [PlatformImplementations] using `Throwable.addSuppressed`.
 */
public class SuppressingThrowableHelper extends PlatformImplementations {
    /**
     * A null SDK_INT counts as meeting any version, so a plain JVM takes the native path. With SDK
     * 18 and version 19, the check 18 >= 19 is false and the superclass is used.
     */
    private final boolean isSdkAtLeast(int version) {
        Integer num = SdkIntHolder.SDK_INT;
        return num == null || num.intValue() >= version;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * Holds the SDK version of this device (if it is an Android device).
     */
    private static final class SdkIntHolder {
        public static final SdkIntHolder INSTANCE = new SdkIntHolder();
        public static final Integer SDK_INT;

        static {
            Integer num;
            try {
                // Off Android the class lookup throws, and the catch leaves num null. A missing
                // field or a non-Integer value also ends as null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (!(obj instanceof Integer)) {
                    obj = null;
                }
                num = (Integer) obj;
            } catch (Throwable unused) {
                num = null;
            }
            SDK_INT = (num == null || num.intValue() <= 0) ? null : num;
        }

        private SdkIntHolder() {
        }
    }
}
