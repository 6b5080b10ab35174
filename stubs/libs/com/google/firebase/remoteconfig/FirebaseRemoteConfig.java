// Stand-in for Firebase Remote Config (firebase-config, not served): defaults only. Nothing is fetched, so
// fetchAndActivate activates nothing and every value is the default set with setDefaultsAsync.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new HashMap<>();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    this.defaults.putAll(defaults);
    return Tasks.forResult(null);
  }

  /** Succeeds with false: no fetched values were activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** The default for key, or false when it has none. */
  public synchronized boolean getBoolean(String key) {
    Object value = defaults.get(key);
    return value != null && Boolean.parseBoolean(value.toString());
  }
}
