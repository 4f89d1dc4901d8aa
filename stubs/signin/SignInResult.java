/*
 * Shim: the shrunk name signin.SignInResult for Google Play Games v2's AuthenticationResult
 * (field authenticated = isAuthenticated()). The Play Games stand-in's
 * com.google.android.gms.games.AuthenticationResult extends it.
 */
package signin;

import gamesresults.AuthResult;

public class SignInResult extends AuthResult {
    protected SignInResult(boolean authenticated) {
        super(authenticated);
    }
}
