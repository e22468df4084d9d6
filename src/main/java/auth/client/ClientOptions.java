/*
 * Options value for the auth client API in which every instance holds fixed default values. The
 * constructor ignores its arguments, so DEFAULT and any other instance carry false for each flag
 * and null for each string and timestamp.
 */
package auth.client;

import api.ApiDefinition;
import common.ObjectUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientOptions implements ApiDefinition.Options {
    public static final ClientOptions DEFAULT;
    private final boolean useDefaultAccount;
    private final boolean forceCodeForRefreshToken;
    private final String serverClientId;
    private final boolean requestEmail;
    private final boolean requestIdToken;
    private final String hostedDomain;
    private final String accountName;
    private final Long tokenExpiry;
    private final Long tokenIssued;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClientOptions)) {
            return false;
        }
        // Past the same-reference and type checks, the result comes only from comparisons of
        // constant nulls and never from either instance's fields, so every pair of ClientOptions
        // gets the same answer.
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant and mirrors the defaults, so the input is identical for every
        // instance, in line with equals ignoring the fields.
        return ObjectUtils.hashOf(new Object[]{false, false, null, false, false, null, null, null, null});
    }

    // The arguments are ignored; every instance carries the default values.
    ClientOptions(boolean forceCode, boolean email, String serverId, boolean idToken, String domain, String account, boolean defaultAccount, Long expiry, Long issued, DefaultConstructorMarker marker) {
        this.useDefaultAccount = false;
        this.forceCodeForRefreshToken = false;
        this.serverClientId = null;
        this.requestEmail = false;
        this.requestIdToken = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.tokenExpiry = null;
        this.tokenIssued = null;
    }

    static {
        DEFAULT = new ClientOptions(false, false, null, false, null, null, false, null, null, null);
    }
}
