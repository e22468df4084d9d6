/*
 * Checks the sign-in client factories under Robolectric. ClientFactory must return an
 * OptionsClient holding the same context and settings, with sign-in required and an options Bundle
 * filled from the settings' account name and server client id. All ClientOptions must be equal
 * with one hash code whatever their fields, yet unequal to SecondaryOptions.
 * UnsupportedClientFactory must throw for both kinds of options.
 */
package auth.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clientimpl.OptionsClient;
import common.ClientSettings;

@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
	final Context context = RuntimeEnvironment.getApplication();
	final ClientSettings settings = new ClientSettings("user@example.com", "server-1");

	@Test
	public void factoryBuildsClientFromSettings() {
		// The cast also checks the built client's type; a factory that returns another Client
		// fails here with ClassCastException.
		OptionsClient client = (OptionsClient) new ClientFactory().buildClient(context, Looper.getMainLooper(), settings,
				ClientOptions.DEFAULT, null, null);
		assertSame(context, client.context);
		assertSame(settings, client.settings);
		assertTrue(client.requireSignIn);
		assertEquals("user@example.com", client.options.getString("accountName"));
		assertEquals("server-1", client.options.getString("serverClientId"));
	}

	@Test
	public void optionsAreAllEqualWithOneHash() {
		ClientOptions other = new ClientOptions(true, true, "id", true, "domain", "account", true, 1L, 2L, null);
		assertEquals(ClientOptions.DEFAULT, other);
		assertEquals(ClientOptions.DEFAULT.hashCode(), other.hashCode());
		assertNotEquals(ClientOptions.DEFAULT, new SecondaryOptions());
	}

	@Test
	public void unsupportedFactoryAlwaysThrows() {
		UnsupportedClientFactory factory = new UnsupportedClientFactory();
		// The exception type is part of what is checked: NullPointerException with
		// SecondaryOptions, but ClassCastException with ClientOptions.
		assertThrows(NullPointerException.class,
				() -> factory.buildClient(context, Looper.getMainLooper(), settings, new SecondaryOptions(), null, null));
		assertThrows(ClassCastException.class,
				() -> factory.buildClient(context, Looper.getMainLooper(), settings, ClientOptions.DEFAULT, null, null));
	}
}
