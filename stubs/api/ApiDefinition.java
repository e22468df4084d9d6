/* Stand-in for the sign-in API's definition types: the client builder, the client and its options. */
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

public final class ApiDefinition {

	public abstract static class ClientBuilder {
		public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
				ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener);
	}

	public interface Client {
	}

	public interface Options {
	}
}
