/*
 * Stand-in for Google Play Games v2 (not served here): the answer of a sign-in check. It extends
 * the app's shrunk names for the same class (signin.SignInResult, gamesresults.AuthResult), whose
 * field authenticated the app reads.
 */
package com.google.android.gms.games;

import signin.SignInResult;

public final class AuthenticationResult extends SignInResult {
    AuthenticationResult(boolean authenticated) {
        super(authenticated);
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
