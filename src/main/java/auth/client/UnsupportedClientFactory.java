/*
 * Client builder that never returns a client. It casts the options to SecondaryOptions, then
 * throwing null makes the JVM raise a NullPointerException.
 */
package auth.client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import common.ClientSettings;

final class UnsupportedClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings, Object object, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
        SecondaryOptions options = (SecondaryOptions)object;
        throw null;
    }
}
