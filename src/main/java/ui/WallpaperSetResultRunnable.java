/*
 * Reports the outcome of setting the wallpaper. Both branches end the activity's wallpaper loading
 * state, then result 0 shows the failure toast and any other value shows the success toast.
 */
package ui;

import android.widget.Toast;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.photo.house.wallpapers.R;

public final class WallpaperSetResultRunnable implements Runnable{

    public final MyWallpaperActivity activity;

    public final int result;

    public WallpaperSetResultRunnable(MyWallpaperActivity activity, int result) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 means failure. Every non-zero result, including a negative one, counts as
        // success.
        switch (result){
            case 0:
                activity.setWallpaperLoading(false);
                Toast.makeText(activity, activity.getString(R.string.set_fail), Toast.LENGTH_SHORT).show();
                break;
            default:
                activity.setWallpaperLoading(false);
                Toast.makeText(activity, activity.getString(R.string.set_success), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
