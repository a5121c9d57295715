package screen;

import android.view.View;

import ui.RateUsDialog;

/**
 * Kind 0 and every other kind open the same rate-us dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                SettingsFragment settingsFragment = fragment;
                // The dialog is shown only when h() returns non-null; otherwise the click does
                // nothing.
                if (settingsFragment.getActivity() != null) {
                    RateUsDialog dialog = new RateUsDialog(settingsFragment.getActivity());
                    dialog.show();
                }
                break;
            }
            default: {
                SettingsFragment settingsFragment = fragment;
                if (settingsFragment.getActivity() != null) {
                    RateUsDialog dialog = new RateUsDialog(settingsFragment.getActivity());
                    dialog.show();
                }
                break;
            }
        }
    }
}
