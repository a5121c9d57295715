/*
 * Handles clicks on the wallpaper screen by a fixed action code. Code 0 closes the activity. Code
 * 1 toggles the favorite icon and saves the matching like state through LikeStore. Any other code
 * downloads the wallpaper when storage access is available, and otherwise asks for the
 * write-storage permission using the activity's requestCode.
 */
package ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import java.util.Arrays;
import java.util.HashSet;

import permissions.PermissionRequester;
import storage.LikeStore;

public final class WallpaperClickListener implements View.OnClickListener{
    
    public final MyWallpaperActivity activity;

    public final int action;

    public WallpaperClickListener(MyWallpaperActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                activity.finish();
                break;
            case 1:
                // The selected state is read back right after the toggle, so the stored like flag
                // always matches the icon.
                activity.binding.imageFavorite.setSelected(!activity.binding.imageFavorite.isSelected());
                activity.wallpaperData.setLike(activity.binding.imageFavorite.isSelected());
                LikeStore.save(activity.wallpaperData);
                break;
            default: {
                int requestCode = activity.requestCode;
                Integer notificationIndex = 0;
                int sdkInt = Build.VERSION.SDK_INT;
                // From Android 13 on, the write-storage permission is not checked and the download
                // starts directly.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU
                        || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.downloadWallpaper();
                }else {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    HashSet<Integer> skipped = new HashSet<>();
                    // An empty permission name is rejected with an exception before any request is
                    // made.
                    if (TextUtils.isEmpty(permissions[0])) {
                        throw new IllegalArgumentException("Permission request for permissions "
                                + Arrays.toString(permissions) + " must not contain null or empty values");
                    }
                    // Notification permission is not requested below Android 13.
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU
                            && TextUtils.equals(permissions[0], Manifest.permission.POST_NOTIFICATIONS)) {
                        skipped.add(notificationIndex);
                    }
                    // skipped holds the indices dropped from the request. When its size is 1, the
                    // only permission was filtered out and the click ends with no request.
                    int size = skipped.size();
                    String[] filtered = size > 0 ? new String[1 - size] : permissions;
                    if (size > 0) {
                        if (size == 1) {
                            return;
                        }
                        if (!skipped.contains(notificationIndex)) {
                            filtered[0] = permissions[0];
                        }
                    }
                    PermissionRequester.request(activity, permissions, requestCode);
                }
                break;
            }
        }
    }
}
