/* Stand-in for the sign-in API's second options type, the one UnsupportedClientFactory takes. */
package auth.client;

import api.ApiDefinition;

public final class SecondaryOptions implements ApiDefinition.Options {
}
