/*
 * Routes a click by a fixed action code: 0 closes the search activity, and any other code submits
 * the current search.
 */
package ui;

import android.view.View;

import com.velnono.wallpapers.myactivity.MySearchActivity;

public final class SearchClickListener implements View.OnClickListener{
    
    public final MySearchActivity activity;

    public final int action;

    public SearchClickListener(MySearchActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                activity.finish();
                break;
            // Every non-zero code triggers submission, not only 1.
            default:
                activity.searchSubmit();
                break;
        }
    }
}
