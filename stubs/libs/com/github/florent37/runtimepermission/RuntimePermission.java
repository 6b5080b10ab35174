// Stand-in for florent37 RuntimePermission (not served): asks for runtime permissions. ask() calls the accepted
// callback at once when every permission is already granted; otherwise it requests the missing ones through the
// activity's result registry and calls it when the user grants them all.
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.github.florent37.runtimepermission.callbacks.AcceptedCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RuntimePermission {
  private static final AtomicInteger nextKey = new AtomicInteger();

  private final FragmentActivity activity;
  private final String[] permissions;
  private final List<AcceptedCallback> acceptedCallbacks = new ArrayList<>();
  private ActivityResultLauncher<String[]> launcher;

  private RuntimePermission(FragmentActivity activity, String[] permissions) {
    this.activity = activity;
    this.permissions = permissions;
  }

  public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
    return new RuntimePermission(activity, permissions);
  }

  public static RuntimePermission askPermission(Fragment fragment, String... permissions) {
    return new RuntimePermission(fragment.requireActivity(), permissions);
  }

  public RuntimePermission onAccepted(AcceptedCallback callback) {
    acceptedCallbacks.add(callback);
    return this;
  }

  public void ask() {
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        missing.add(permission);
      }
    }
    if (missing.isEmpty()) {
      accepted();
      return;
    }
    launcher = activity.getActivityResultRegistry().register(
        "RuntimePermission#" + nextKey.getAndIncrement(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        (Map<String, Boolean> grants) -> {
          launcher.unregister();
          if (!grants.isEmpty() && !grants.containsValue(false)) {
            accepted();
          }
        });
    launcher.launch(missing.toArray(new String[0]));
  }

  private void accepted() {
    PermissionResult result = new PermissionResult();
    for (AcceptedCallback callback : acceptedCallbacks) {
      callback.onAccepted(result);
    }
  }
}
