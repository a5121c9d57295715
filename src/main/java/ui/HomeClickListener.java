/*
 * Handles the home screen's tab and search buttons, choosing the effect from the action given at
 * construction.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.velnono.wallpapers.myactivity.HomeActivity;
import com.velnono.wallpapers.myactivity.MySearchActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    /**
     * HomeActivity passes each tab's index, and 3 for the search button.
     */
    public final int action;

    public HomeClickListener(HomeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Actions 0 to 2 select that tab. Any other value opens the search screen.
        switch (action) {
            case 0:
            case 1:
            case 2:
                activity.selectTab(action);
                break;
            default:
                // Started from the activity; the home pages are left as they are.
                activity.startActivity(new Intent(activity, MySearchActivity.class));
                break;
        }
    }
}
