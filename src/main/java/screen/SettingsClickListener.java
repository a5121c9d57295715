/*
 * Click handler for the settings screen's rate-us controls; kind 0 and every other kind both open
 * a RateUsDialog on the fragment's activity when one is present.
 */
package screen;

import android.view.View;

import ui.RateUsDialog;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; SettingsFragment passes 0 and 1.
     */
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
                // The dialog is shown only when getActivity() returns non-null; otherwise the click does
                // nothing.
                if (fragment.getActivity() != null) {
                    RateUsDialog dialog = new RateUsDialog(fragment.getActivity());
                    dialog.show();
                }
                break;
            }
            default: {
                // Same check as kind 0: with no activity, no dialog is shown.
                if (fragment.getActivity() != null) {
                    RateUsDialog dialog = new RateUsDialog(fragment.getActivity());
                    dialog.show();
                }
                break;
            }
        }
    }
}
