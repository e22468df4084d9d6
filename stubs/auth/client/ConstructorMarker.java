/* Stand-in for the compiler's marker type that tells generated constructors apart. */
package auth.client;

public final class ConstructorMarker {
	private ConstructorMarker() {
	}
}
