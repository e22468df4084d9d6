/*
 * Builds an OptionsClient for the API definition. The options handed to the client come from
 * settings through optionsFrom, and the passed object is only cast, so any non-ClientOptions value
 * ends in a ClassCastException.
 */
package auth.client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import clientimpl.OptionsClient;
import common.ClientSettings;

final class ClientFactory
extends ApiDefinition.ClientBuilder {
    ClientFactory() {
    }

    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings, Object object, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
        ClientOptions clientOptions = (ClientOptions)object;
        return new OptionsClient(context, looper, true, settings, OptionsClient.optionsFrom(settings), connectionListener, failureListener);
    }
}
