/*
 * Submits the search when the keyboard's search action fires.
 */
package ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velnono.wallpapers.myactivity.MySearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    
    public final MySearchActivity activity;

    public SearchEditorActionListener(MySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks the search action as handled. Other actions return false, so the
        // TextView's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchSubmit();
            return true;
        }
        return false;
    }
}
