/* Stand-in for the sign-in API's client: it holds what it is built with and connects nowhere. */
package clientimpl;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiClient;
import api.ApiDefinition;
import common.ClientSettings;

public class OptionsClient implements ApiDefinition.Client {
	public final Context context;
	public final Looper looper;
	public final boolean requireSignIn;
	public final ClientSettings settings;
	public final Bundle options;
	public final ApiClient.ConnectionListener connectionListener;
	public final ApiClient.FailureListener failureListener;

	public OptionsClient(Context context, Looper looper, boolean requireSignIn, ClientSettings settings, Bundle options,
			ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
		this.context = context;
		this.looper = looper;
		this.requireSignIn = requireSignIn;
		this.settings = settings;
		this.options = options;
		this.connectionListener = connectionListener;
		this.failureListener = failureListener;
	}

	/** The client's options, taken from the settings. */
	public static Bundle optionsFrom(ClientSettings settings) {
		Bundle options = new Bundle();
		options.putString("accountName", settings.accountName);
		options.putString("serverClientId", settings.serverClientId);
		return options;
	}
}
