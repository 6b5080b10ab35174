// Stand-in for Firebase Remote Config (firebase-config, not served): defaults only. Nothing is fetched, so
// fetchAndActivate activates nothing and every value is the default set with setDefaultsAsync; only a test
// may publish a value (as the console would), which fetchAndActivate then activates.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new HashMap<>();

  private static final Map<String, Object> published = new HashMap<>();

  private FirebaseRemoteConfig() {}

  /** Test only: publishes a value for key (null withdraws it). */
  public static synchronized void publish(String key, Object value) {
    if (value == null) published.remove(key); else published.put(key, value);
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    this.defaults.putAll(defaults);
    return Tasks.forResult(null);
  }

  /** Activates the published values over the defaults; succeeds with whether there were any. */
  public Task<Boolean> fetchAndActivate() {
    synchronized (FirebaseRemoteConfig.class) {
      synchronized (this) {
        defaults.putAll(published);
      }
      return Tasks.forResult(!published.isEmpty());
    }
  }

  /** The default for key, or false when it has none. */
  public synchronized boolean getBoolean(String key) {
    Object value = defaults.get(key);
    return value != null && Boolean.parseBoolean(value.toString());
  }
}
