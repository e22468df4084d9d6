/* Stand-in for the sign-in API's client settings: the account and the server client id. */
package common;

public final class ClientSettings {
	public final String accountName;
	public final String serverClientId;

	public ClientSettings(String accountName, String serverClientId) {
		this.accountName = accountName;
		this.serverClientId = serverClientId;
	}
}
