// Stand-in for Google sign-in (play-services-auth; see GoogleSignIn): the signed-in account, as far as the app
// reads it: its ID token.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
  private final String idToken;

  GoogleSignInAccount(String idToken) {
    this.idToken = idToken;
  }

  public String getIdToken() {
    return idToken;
  }
}
