// Stand-in for Google sign-in (play-services-auth; see GoogleSignIn): the sign-in intent is the account chooser's
// request with the stub account already chosen: the e-mail in the string setting google_sign_in_stub_account, with
// an unsigned ID token (a JWT with alg "none") for the audience given to requestIdToken. Nothing on this machine
// answers it; whoever stands in for the chooser (a test) hands that intent back as the result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInClient {
  static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN";
  private static final String ACCOUNT_SETTING = "google_sign_in_stub_account";

  private final Context context;
  private final GoogleSignInOptions options;

  GoogleSignInClient(Context context, GoogleSignInOptions options) {
    this.context = context;
    this.options = options;
  }

  /** Without the setting there is no account to choose, and the sign-in fails. */
  public Intent getSignInIntent() {
    Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    int setting = context.getResources().getIdentifier(ACCOUNT_SETTING, "string", context.getPackageName());
    if (setting != 0) {
      intent.putExtra(EXTRA_ID_TOKEN, idToken(context.getString(setting)));
    }
    return intent;
  }

  private String idToken(String email) {
    try {
      JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
      JSONObject claims = new JSONObject()
          .put("iss", "https://accounts.google.com")
          .put("aud", options.serverClientId)
          .put("sub", email)
          .put("email", email)
          .put("email_verified", true);
      return base64Url(header) + "." + base64Url(claims) + ".";
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String base64Url(JSONObject json) {
    return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
