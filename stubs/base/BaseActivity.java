// Stand-in for the AndroidX fragment-hosting activity: destroys its fragments' views with it.
package base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    /** Fragments whose views are shown. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.destroyView();
        }
        super.onDestroy();
    }
}
