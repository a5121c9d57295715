/*
 * Holds the settings page's views; llRateUs is the row BrowseTest expects to see once the settings
 * tab is picked.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

public final class FragmentSettingBinding {
    public final LinearLayout rootView;
    public final LinearLayout llRateUs;
    public final LinearLayout settingLayout;
    public final Button tvRateUs;

    public FragmentSettingBinding(LinearLayout rootView, LinearLayout llRateUs, LinearLayout settingLayout,
            Button tvRateUs) {
        this.rootView = rootView;
        this.llRateUs = llRateUs;
        this.settingLayout = settingLayout;
        this.tvRateUs = tvRateUs;
    }
}
