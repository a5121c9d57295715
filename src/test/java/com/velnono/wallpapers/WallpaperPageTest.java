/*
 * Tests the wallpaper detail page and the favorites tab, and supplies helpers that
 * SetAndDownloadTest also uses. wallpaper() builds a Data with an id, a description and the
 * category "Nature". open() starts MyWallpaperActivity with that Data under "key_info". rows()
 * queries the Database box by imId. Tests seed state through Database or LikeStore, then read it
 * back through rows() or through a second BoxStore opened on the files dir.
 */
package com.velnono.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.myactivity.HomeActivity;
import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.velnono.wallpapers.mybean.Data;
import com.velnono.wallpapers.mybean.Data_;
import com.velnono.wallpapers.mybean.MyObjectBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import db.Database;
import io.objectbox.BoxStore;
import storage.LikeStore;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPageTest {

    /**
     * No full URL is set here. Callers that download set it themselves.
     */
    static Data wallpaper(String imId) {
        Data data = new Data();
        data.setImId(imId);
        data.setDescription("Wallpaper " + imId);
        data.setCategoryName("Nature");
        return data;
    }

    static MyWallpaperActivity open(Data data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWallpaperActivity.class);
        intent.putExtra("key_info", data);
        // setup() runs the activity through create, start and resume, so the returned page is
        // resumed.
        return Robolectric.buildActivity(MyWallpaperActivity.class, intent).setup().get();
    }

    static List<Data> rows(String imId) {
        // Returns every row with this imId, so callers can detect duplicate rows.
        return Database.dataBox().query().equal(Data_.imId, imId).build().find();
    }

    @Test
    public void openShowsDescriptionCachedPreviewAndStoredLike() throws Exception {
        Data liked = wallpaper("a1");
        liked.setLike(true);
        // The like is stored first. The page is then opened with a fresh, unliked Data of the same
        // imId, so a selected heart can only come from the stored row.
        Database.dataBox().put(liked);
        // The cached preview is named imId plus ".jpg" in the cache dir.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a1.jpg");
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.star_selected);
             FileOutputStream out = new FileOutputStream(cache)) {
            out.write(in.readAllBytes());
        }
        MyWallpaperActivity activity = open(wallpaper("a1"));
        assertEquals("Wallpaper a1", activity.binding.tvContent.getText().toString());
        assertTrue(activity.binding.imageFavorite.isSelected());
        // The preview loads asynchronously, so the test runs the looper until a drawable arrives.
        Wait.until(() -> activity.binding.imageviewPreview.getDrawable() != null);
        activity.binding.imageviewBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutDataThePageShowsItsLayoutAndIgnoresClicks() {
        // With no "key_info" extra, the heart stays unselected and back does not finish the page.
        MyWallpaperActivity activity = Robolectric.buildActivity(MyWallpaperActivity.class).setup().get();
        assertFalse(activity.binding.imageFavorite.isSelected());
        activity.binding.imageviewBack.performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void toggleFavouriteKeepsOneRowWithItsId() {
        MyWallpaperActivity activity = open(wallpaper("b2"));
        assertFalse(activity.binding.imageFavorite.isSelected());
        activity.binding.imageFavorite.performClick();
        assertTrue(activity.binding.imageFavorite.isSelected());
        // The first like must store the page's wallpaperData with a positive id.
        long id = activity.wallpaperData.getId();
        assertTrue(id > 0);
        activity.binding.imageFavorite.performClick();
        // Unliking must update that same row: one row, the same id, like false, and the category
        // kept.
        List<Data> rows = rows("b2");
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getId());
        assertFalse(rows.get(0).isLike());
        assertEquals("Nature", rows.get(0).getCategoryName());
    }

    @Test
    public void likeSurvivesReopeningTheStore() {
        open(wallpaper("c3")).binding.imageFavorite.performClick();
        // A second BoxStore on the files dir reads the like back from disk, not from the page's
        // objects.
        BoxStore reopened = MyObjectBox.builder().directory(RuntimeEnvironment.getApplication().getFilesDir()).build();
        Data stored = reopened.boxFor(Data.class).query().isTrue(Data_.isLike).build().findFirst();
        assertEquals("c3", stored.getImId());
        assertTrue(stored.isLike());
    }

    @Test
    public void favoritesTabFollowsLikesOpensItemsAndStopsWhenLeft() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_favorite).performClick();
        // The favorites views exist only after the tab's work runs on the looper.
        Wait.until(() -> home.findViewById(R.id.layout_no_data) != null);
        View noData = home.findViewById(R.id.layout_no_data);
        ViewGroup grid = (ViewGroup) ((ViewGroup) home.findViewById(R.id.list_recycler)).getChildAt(0);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(home.getString(R.string.no_like_data), ((TextView) home.findViewById(R.id.tv_title)).getText().toString());

        Data data = wallpaper("d4");
        data.setLike(true);
        // Saving through LikeStore while the tab is open must add the item without reopening the
        // tab.
        LikeStore.save(data);
        Wait.until(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());
        ((ImageView) grid.getChildAt(0)).performClick();
        // Clicking the item must start MyWallpaperActivity carrying that Data.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d4", ((Data) started.getSerializableExtra("key_info")).getImId());

        data.setLike(false);
        LikeStore.save(data);
        Wait.until(() -> grid.getChildCount() == 0);
        assertEquals(View.VISIBLE, noData.getVisibility());

        home.findViewById(R.id.tab_home).performClick();
        // Leaving the tab removes its list.
        assertNull(home.findViewById(R.id.list_recycler));
        data.setLike(true);
        LikeStore.save(data);
        // A condition that is always true still idles the looper once, so any update posted by the
        // save has run before the assert.
        Wait.until(() -> true);
        // The grid reference from the left tab still shows 0 children, so it no longer follows
        // saves.
        assertEquals(0, grid.getChildCount());
    }
}
