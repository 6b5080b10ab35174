// Stand-in for Google sign-in (play-services-auth, served, but its sign-in needs Google Play services, which this
// machine lacks, so no account ever comes back): what to ask for; the stand-in keeps the ID-token audience.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

  final String serverClientId;

  private GoogleSignInOptions(String serverClientId) {
    this.serverClientId = serverClientId;
  }

  public static final class Builder {
    private String serverClientId;

    public Builder(GoogleSignInOptions options) {
      serverClientId = options.serverClientId;
    }

    /** The ID token is made for this client (its audience). */
    public Builder requestIdToken(String serverClientId) {
      this.serverClientId = serverClientId;
      return this;
    }

    /** The stand-in's account always has its e-mail address. */
    public Builder requestEmail() {
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(serverClientId);
    }
  }
}
