// Stand-in for florent37 RuntimePermission (not served): the outcome handed to AcceptedCallback: every asked
// permission was granted.
package com.github.florent37.runtimepermission;

public final class PermissionResult {
  PermissionResult() {}
}
