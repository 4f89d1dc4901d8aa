/*
 * Shim: the shrunk name gamesresults.AuthResult for Google Play Games v2's AuthenticationResult
 * (field authenticated = isAuthenticated()). The Play Games stand-in's
 * com.google.android.gms.games.AuthenticationResult extends it (through signin.SignInResult), so
 * the app's casts of a sign-in result hold.
 */
package gamesresults;

public class AuthResult {
    public final boolean authenticated;

    protected AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
