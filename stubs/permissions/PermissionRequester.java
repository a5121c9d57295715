// Stand-in for ActivityCompat's permission request.
package permissions;

import android.app.Activity;

public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Calls Activity directly, with no ActivityCompat fallback.
        activity.requestPermissions(permissions, requestCode);
    }
}
