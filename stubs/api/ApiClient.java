/* Stand-in for the sign-in API client's listener types. */
package api;

public final class ApiClient {

	public interface ConnectionListener {
	}

	public interface FailureListener {
	}
}
