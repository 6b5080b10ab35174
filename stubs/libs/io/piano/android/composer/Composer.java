// Stand-in for Piano Composer (io.piano.android:composer, not served): answers unpaid. Every experience shows the
// paywall template: the ShowTemplate listeners are told, on the main looper, to show <endpoint>composer/template,
// which the backend replacement serves under piano_url. Only for a user token (user_ref) whom the backend
// replacement's access check grants (a user a test made a subscriber) are the ShowLogin listeners told instead,
// which the app takes as "unlock". init(aid, endpoint) must run first, from App.onCreate.
package io.piano.android.composer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import io.piano.android.composer.listeners.ShowLoginListener;
import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.EventExecutionContext;
import io.piano.android.composer.model.EventModuleParams;
import io.piano.android.composer.model.ExperienceRequest;
import io.piano.android.composer.model.events.ShowLogin;
import io.piano.android.composer.model.events.ShowTemplate;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public final class Composer {
  private static final String PAYWALL_TEMPLATE_ID = "paywall";
  private static Composer instance;

  private final String aid;
  private final String endpoint;
  private volatile String userToken = "";

  private Composer(String aid, String endpoint) {
    this.aid = aid;
    this.endpoint = endpoint;
  }

  /** endpoint is the Piano base URL (piano_url, ending in a slash). */
  public static synchronized void init(String aid, String endpoint) {
    instance = new Composer(aid, endpoint);
  }

  public static synchronized Composer getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Composer.init has not been called");
    }
    return instance;
  }

  public Composer userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /** Nothing here fails, so exceptionListener is never told. */
  public void getExperience(
      ExperienceRequest request,
      Collection<? extends EventTypeListener> listeners,
      ExceptionListener exceptionListener) {
    Uri.Builder url = Uri.parse(endpoint).buildUpon()
        .appendPath("composer")
        .appendPath("template")
        .appendQueryParameter("aid", aid)
        .appendQueryParameter("tag", request.getTag())
        .appendQueryParameter("user_token", userToken);
    if (request.getUrl() != null) {
      url.appendQueryParameter("url", request.getUrl());
    }
    ShowTemplate template = new ShowTemplate(
        PAYWALL_TEMPLATE_ID, null, ShowTemplate.DisplayMode.MODAL, null, null, false, url.build().toString());
    String token = userToken;
    if (!token.isEmpty()) {
      new Thread(() -> tell(listeners, template, granted(token, request.getTag()))).start();
    } else {
      tell(listeners, template, false);
    }
  }

  private void tell(Collection<? extends EventTypeListener> listeners, ShowTemplate template, boolean granted) {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (EventTypeListener listener : listeners) {
        if (!granted && listener instanceof ShowTemplateListener) {
          ((ShowTemplateListener) listener).onExecuted(
              new Event<>(new EventModuleParams(), new EventExecutionContext(), template));
        } else if (granted && listener instanceof ShowLoginListener) {
          ((ShowLoginListener) listener).onExecuted(
              new Event<>(new EventModuleParams(), new EventExecutionContext(), new ShowLogin()));
        }
      }
    });
  }

  /** Asks the backend replacement's access check (under the Piano endpoint); any failure counts as no access. */
  private boolean granted(String token, String tag) {
    try {
      HttpURLConnection conn = (HttpURLConnection) new URL(Uri.parse(endpoint).buildUpon()
          .appendEncodedPath("api/v3/access/check")
          .appendQueryParameter("aid", aid)
          .appendQueryParameter("uid", token)
          .appendQueryParameter("rid", tag)
          .build().toString()).openConnection();
      try (InputStream in = conn.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"granted\":true");
      } finally {
        conn.disconnect();
      }
    } catch (IOException e) {
      return false;
    }
  }
}
