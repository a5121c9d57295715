/*
 * Robolectric tests that drive the browsing screens through real clicks: category cells into a
 * category list and on to the wallpaper screen, search across categories, tab switching, cell
 * spacing and JSON parsing. They rely on the bundled assets, such as a "Nature" category with
 * three items and eight category cells on the home grid. Started screens are read from the
 * activity's shadow as intents, then built with that intent when the next step needs them.
 */
package com.velnono.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.myactivity.HomeActivity;
import com.velnono.wallpapers.myactivity.MyListActivity;
import com.velnono.wallpapers.myactivity.MySearchActivity;
import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.velnono.wallpapers.mybean.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import recycler.ListLayout;
import screen.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    static ViewGroup grid(Activity activity, int id) {
        // The cells sit in the first child of the view with this id, so this returns that holder;
        // its child count is the number of laid-out cells.
        return (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    static Data openedWallpaper(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWallpaperActivity.class.getName(), started.getComponent().getClassName());
        // The chosen wallpaper travels under "key_info".
        return (Data) started.getSerializableExtra("key_info");
    }

    static int[] margins(View child) {
        // Assumes the decoration has given the cell MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
    }

    @Test
    public void categoryCellOpensItsListWhoseItemOpensTheWallpaper() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cell position is taken from App.categories, so this relies on the home grid listing
        // categories in that order.
        grid(home, R.id.class_recycler).getChildAt(App.categories.indexOf("Nature")).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MyListActivity.class.getName(), started.getComponent().getClassName());
        // The "index" extra carries the category name, not a number.
        assertEquals("Nature", started.getStringExtra("index"));

        MyListActivity list = Robolectric.buildActivity(MyListActivity.class, started).setup().get();
        assertEquals("Nature", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup items = grid(list, R.id.list_recycler);
        // The Nature asset holds three wallpapers.
        assertEquals(3, items.getChildCount());
        items.getChildAt(1).performClick();
        Data opened = openedWallpaper(list);
        // Compared by imId because the extra holds a separate Data object, not the adapter's
        // instance.
        assertEquals(list.adapter.items.get(1).getImId(), opened.getImId());
        // The category comes from parseList's argument, so it matches the asset name.
        assertEquals("Nature", opened.getCategoryName());
    }

    @Test
    public void unknownCategoryShowsAnEmptyList() {
        // No "Nowhere.json" exists, so loadCategory's IOException path gives an empty grid.
        Intent intent = new Intent().putExtra("index", "Nowhere");
        MyListActivity list = Robolectric.buildActivity(MyListActivity.class, intent).setup().get();
        assertEquals(0, grid(list, R.id.list_recycler).getChildCount());
    }

    @Test
    public void searchMatchesDescriptionsOfAllCategoriesIgnoringCase() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_open_search).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MySearchActivity.class.getName(), started.getComponent().getClassName());

        MySearchActivity search = Robolectric.buildActivity(MySearchActivity.class, started).setup().get();
        ViewGroup results = grid(search, R.id.search_recycler);
        search.editSearch.setText("MOUNTAIN");
        // Uppercase input checks that both sides are lowercased before matching; the IME search
        // action takes the same path as the button.
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One Featured and one Travel item match, in App.categories order.
        assertEquals(2, results.getChildCount());
        assertEquals(View.GONE, search.tvEmpty.getVisibility());
        assertEquals("Featured", search.adapter.items.get(0).getCategoryName());
        assertEquals("Travel", search.adapter.items.get(1).getCategoryName());
        results.getChildAt(0).performClick();
        // The first result opens the wallpaper screen with that same item.
        assertEquals(search.adapter.items.get(0).getImId(), openedWallpaper(search).getImId());

        // Blank input shows the empty-query toast and keeps the two earlier results.
        search.editSearch.setText("   ");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, results.getChildCount());

        // No description contains "zebra", so the grid empties and the empty view shows.
        search.editSearch.setText("zebra");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(0, results.getChildCount());
        assertEquals(View.VISIBLE, search.tvEmpty.getVisibility());

        search.findViewById(R.id.btn_back).performClick();
        // The back action finishes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndDestroyThePageLeft() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Kept before leaving the page so its binding can be checked after the switch.
        HomeFragment homePage = (HomeFragment) home.pages.get(0);
        home.findViewById(R.id.tab_settings).performClick();
        assertTrue(home.findViewById(R.id.ll_rate_us).isShown());
        // The home page's grid is no longer in the view tree once settings shows.
        assertNull(home.findViewById(R.id.class_recycler));
        // The left page clears its binding.
        assertNull(homePage.binding);
        assertTrue(home.findViewById(R.id.tab_settings).isSelected());
        assertFalse(home.findViewById(R.id.tab_home).isSelected());
        home.findViewById(R.id.tab_home).performClick();
        // Coming back rebuilds the home page with eight category cells.
        assertEquals(8, grid(home, R.id.class_recycler).getChildCount());
    }

    @Test
    public void spacingFollowsColumnsOrSpans() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup cells = grid(home, R.id.class_recycler);
        // Five dp rounded to pixels; at density 1 this is 5, at 1.5 it is 8.
        int s = (int) (5 * home.getResources().getDisplayMetrics().density + 0.5f);
        // Left cell: full s outside and half inside; with s of 5 this is {5, 5, 2, 5}.
        assertArrayEquals(new int[] {s, s, s / 2, s}, margins(cells.getChildAt(0)));
        // Right cell takes s - s/2 inside, so with s of 5 the inner gap is 2 + 3 = 5.
        assertArrayEquals(new int[] {s - s / 2, s, s, s}, margins(cells.getChildAt(1)));
        // Third cell starts the second row in the left column and gets no top margin.
        assertArrayEquals(new int[] {s, 0, s / 2, s}, margins(cells.getChildAt(2)));

        MyListActivity list = Robolectric.buildActivity(MyListActivity.class,
                new Intent().putExtra("index", "Film")).setup().get();
        ViewGroup items = grid(list, R.id.list_recycler);
        // List grid: 25 on the outer side, 5 on the inner side and 10 below each cell.
        assertArrayEquals(new int[] {25, 0, 5, 10}, margins(items.getChildAt(0)));
        assertArrayEquals(new int[] {5, 0, 25, 10}, margins(items.getChildAt(1)));
        ((RecyclerView) list.findViewById(R.id.list_recycler)).setLayoutManager(new ListLayout());
        // With a single-column layout the same cell gets 25 on both sides.
        assertArrayEquals(new int[] {25, 0, 25, 10}, margins(items.getChildAt(1)));
    }

    @Test
    public void malformedJsonGivesTheItemsReadSoFar() {
        // The second element, 5, is not an object, so parsing stops with the first item kept.
        ArrayList<Data> items = util.Wallpapers.parseList("[{\"imId\":\"7\",\"description\":\"Dunes\"}, 5]", "Travel");
        assertEquals(1, items.size());
        assertEquals("Dunes", items.get(0).getDescription());
        assertEquals("Travel", items.get(0).getCategoryName());
        // "[{" fails before any item is read, giving an empty list.
        assertEquals(0, util.Wallpapers.parseList("[{", "Travel").size());
    }
}
