// Stand-in for Google sign-in (play-services-auth 20.7.0 is served, but its sign-in screen needs Google Play
// services, which this machine lacks, so no account ever comes back): signs in the stub account of the string
// setting google_sign_in_stub_account (GoogleSignInClient), whose ID token the backend replacement accepts.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
  /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
  private static final int SIGN_IN_CANCELLED = 12501;

  private GoogleSignIn() {}

  public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
    return new GoogleSignInClient(context.getApplicationContext(), options);
  }

  /** The account the sign-in result carries; no result (null) or one without an account is a cancelled sign-in. */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    String idToken = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN);
    if (idToken == null) {
      return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
    return Tasks.forResult(new GoogleSignInAccount(idToken));
  }
}
