/*
 * Builds the settings screen with its rate-us entries. onCreateView inflates the layout, checks
 * the required views, creates the binding, applies window insets to the root layout and wires both
 * rate-us views to a SettingsClickListener. onDestroyView drops the binding.
 */
package screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.photo.house.wallpapers.R;

import databinding.FragmentSettingBinding;
import insets.InsetsListener;
import insets.ViewInsets;

public class SettingsFragment extends Fragment {

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // 校验必需的子 View 是否存在
        int missingId = R.id.app_icon;
        if (ViewBindings.findChildViewById(view, R.id.app_icon) != null) {
            missingId = R.id.ll_rate_us;
            LinearLayout llRateUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_rate_us);
            if (llRateUs != null) {
                // The inflated root must be a LinearLayout, or this cast throws; it is passed
                // twice to the binding constructor.
                LinearLayout root = (LinearLayout) view;
                Button tvRateUs = (Button) ViewBindings.findChildViewById(view, R.id.tv_rate_us);
                if (tvRateUs != null) {
                    binding = new FragmentSettingBinding(root, llRateUs, root, tvRateUs);

                    //设置菜单布局如状态栏延伸
                    if (getActivity()!= null) {
                        // Insets are applied only if getActivity() is non-null when the view is created.
                        ViewInsets.setListener(binding.settingLayout,
                                new InsetsListener(4));
                    }


                    // The button gets kind 0 and its row kind 1; both open the rate-us dialog.
                    binding.tvRateUs.setOnClickListener(new SettingsClickListener(this, 0));
                    binding.llRateUs.setOnClickListener(new SettingsClickListener(this, 1));

                    return binding.rootView;
                }
                missingId = R.id.tv_rate_us;
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // 标记生命周期回调已执行
        mCalled = true;
        binding = null;
    }
}
