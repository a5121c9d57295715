/*
 * Checks the home screen's settings tab and the rating dialog it opens. The settings() helper
 * builds HomeActivity and switches to the settings tab. star() reads which drawable resource a
 * star image was created from, so the tests compare resource ids instead of bitmaps.
 */
package com.velnono.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.myactivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.RateUsDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static HomeActivity settings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_settings).performClick();
        return home;
    }

    private static int star(ImageView view) {
        // Returns the resource id the current drawable was inflated from, either star_selected or
        // star_unselected.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsPageTakesTheInsetAndBothRateControlsOpenTheDialog() {
        HomeActivity home = settings();
        assertTrue(home.findViewById(R.id.app_icon).isShown());
        View root = (View) home.findViewById(R.id.ll_rate_us).getParent();
        // A top system inset of 24 is expected to become the root's top padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertEquals(24, root.getPaddingTop());

        // Both the text and its surrounding row open the dialog.
        home.findViewById(R.id.tv_rate_us).performClick();
        RateUsDialog first = (RateUsDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        home.findViewById(R.id.ll_rate_us).performClick();
        // assertNotSame shows the second click creates a new dialog rather than re-showing the
        // dismissed one.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void starsFollowTheRatingAndRateNeedsOne() {
        RateUsDialog dialog = new RateUsDialog(settings());
        dialog.show();
        // Rating with no star selected shows the toast and keeps the dialog open.
        dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("Please select a star rating first!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Clicking star N fills stars 1 to N. Going from 4 down to 2 must also clear stars 3 and
        // 4.
        dialog.star4.performClick();
        assertEquals(R.drawable.star_selected, star(dialog.star4));
        assertEquals(R.drawable.star_unselected, star(dialog.star5));
        dialog.star2.performClick();
        assertEquals(R.drawable.star_selected, star(dialog.star1));
        assertEquals(R.drawable.star_selected, star(dialog.star2));
        assertEquals(R.drawable.star_unselected, star(dialog.star3));
        assertEquals(R.drawable.star_unselected, star(dialog.star4));
        // Once a rating is chosen, the rate button closes the dialog.
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
