/*
 * Tests SwipeDismissDragCallback driving a SwipeDismissBehavior's ViewDragHelper, and the
 * ThumbnailQuery and AssetDescriptors helpers. FakeProvider answers both of those helpers. child()
 * puts a 300-wide child at left 100 inside a 1000-wide frame, sets alpha thresholds of 0.1 and
 * 0.6, and captures the child with pointer 1. It stores the helper in the child's tag for helper()
 * to read. settle() advances the main looper twenty 20 ms steps so settling animations finish.
 */
package parts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;

import swipe.SwipeDismissDragCallback;
import thumbnail.AssetDescriptors;
import thumbnail.ThumbnailQuery;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** Answers queries with the request it got, and opens files of the cache dir by name. */
    public static final class FakeProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Echoes the request as one row: the uri, the first projection column, the selection
            // and the first argument. It assumes projection and args are not null.
            MatrixCursor cursor = new MatrixCursor(new String[] {"uri", "projection", "selection", "arg"});
            cursor.addRow(new Object[] {uri.toString(), projection[0], selection, args[0]});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment names a file in the cache dir. A missing file makes
            // ParcelFileDescriptor.open throw FileNotFoundException, which the descriptor test
            // expects.
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Built once per test. Each child() call adds a new parent frame to it.
     */
    private Activity activity;

    private View child(int direction, boolean rtl) {
        if (activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
        }
        FrameLayout parent = new FrameLayout(activity);
        parent.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        activity.addContentView(parent, new ViewGroup.LayoutParams(1000, 100));
        View child = new View(activity);
        // The child spans left 100 to right 400, so a full dismissal lands at 400 or at -200.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 50, Gravity.LEFT | Gravity.TOP);
        params.leftMargin = 100;
        parent.addView(child, params);
        settle();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = direction;
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        behavior.viewDragHelper = new ViewDragHelper(new SwipeDismissDragCallback(behavior));
        child.setTag(behavior.viewDragHelper);
        // Pointer 1 must capture the child, so every test starts from an active drag.
        assertTrue(behavior.viewDragHelper.tryCapture(child, 1));
        return child;
    }

    private static ViewDragHelper helper(View child) {
        return (ViewDragHelper) child.getTag();
    }

    private static void settle() {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void swipeCapturesOnePointerFadesAndDismissesPastHalfWidth() {
        View child = child(0, false);
        ViewDragHelper helper = helper(child);
        // While pointer 1 holds the capture, a second pointer is refused.
        assertFalse(helper.tryCapture(child, 2));
        // The top stays 0, so vertical movement is ignored. Alpha 0.2 matches fading from 130 to
        // 280 (start 100 plus 0.1 and 0.6 of the width 300), because 250 is 0.8 of the way.
        helper.dragTo(250, 30);
        assertEquals(250, child.getLeft());
        assertEquals(0, child.getTop());
        assertEquals(0.2f, child.getAlpha(), 0.001f);
        // A zero-velocity release after moving 150, half the width, dismisses the child to 400 and
        // hides it.
        helper.release(0f);
        settle();
        assertEquals(400, child.getLeft());
        assertEquals(View.GONE, child.getVisibility());

        View atEdge = child(0, false);
        // A drag far past the edge is clamped, and the child still dismisses.
        helper(atEdge).dragTo(1000, 0);
        helper(atEdge).release(0f);
        settle();
        assertEquals(View.GONE, atEdge.getVisibility());

        View kept = child(0, false);
        // Moving only 140 is under half the width, so the child returns to 100. After that,
        // capture is free for a new pointer.
        helper(kept).dragTo(240, 0);
        helper(kept).release(0f);
        settle();
        assertEquals(100, kept.getLeft());
        assertEquals(View.VISIBLE, kept.getVisibility());
        assertTrue(helper(kept).tryCapture(kept, 2));
    }

    @Test
    public void clampAndReleaseFollowDirectionAndLayoutDirection() {
        // Rows pair direction and layout direction with the expected clamp range and dismissing
        // fling. Direction 0 allows 100 to 400 in left-to-right and -200 to 100 in right-to-left,
        // direction 1 is the mirror of that, and direction 2 allows both ways.
        int[] directions = {0, 0, 1, 1, 2};
        boolean[] rtl = {false, true, false, true, false};
        int[][] ranges = {{100, 400}, {-200, 100}, {-200, 100}, {100, 400}, {-200, 400}};
        float[] dismissingFling = {300f, -300f, -300f, 300f, -300f};
        for (int n = 0; n < directions.length; n++) {
            View child = child(directions[n], rtl[n]);
            // Drags far left, then far right, so the child's left reads back the two clamp limits.
            helper(child).dragTo(-1000, 0);
            int low = child.getLeft();
            helper(child).dragTo(1000, 0);
            assertArrayEquals(ranges[n], new int[] {low, child.getLeft()});

            View flung = child(directions[n], rtl[n]);
            helper(flung).release(dismissingFling[n]);
            settle();
            // A positive fling must dismiss to 400 and a negative one to -200.
            assertEquals(dismissingFling[n] > 0 ? 400 : -200, flung.getLeft());

            View back = child(directions[n], rtl[n]);
            // Moves 50 inward within the allowed side, then flings the other way (zero for
            // direction 2), so the child must return to 100.
            helper(back).dragTo(ranges[n][0] < 100 ? 50 : 150, 0);
            helper(back).release(directions[n] == 2 ? 0f : -dismissingFling[n]);
            settle();
            assertEquals(100, back.getLeft());
        }
    }

    @Test
    public void thumbnailQueryAsksForTheMiniThumbnailOfTheImageOrVideo() {
        // Registering under the MediaStore authority routes the helper's query to FakeProvider,
        // which echoes the request back.
        Robolectric.buildContentProvider(FakeProvider.class).create(MediaStore.AUTHORITY);
        Uri item = Uri.parse("content://media/external/images/media/42");
        // The second argument picks the media kind: 0 gives the image thumbnail table and 1 the
        // video one.
        try (Cursor image = new ThumbnailQuery(RuntimeEnvironment.getApplication().getContentResolver(), 0).queryThumbnail(item);
             Cursor video = new ThumbnailQuery(RuntimeEnvironment.getApplication().getContentResolver(), 1).queryThumbnail(item)) {
            image.moveToFirst();
            video.moveToFirst();
            assertEquals(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI.toString(), image.getString(0));
            assertEquals(MediaStore.Images.ImageColumns.DATA, image.getString(1));
            assertEquals("kind = 1 AND image_id = ?", image.getString(2));
            // The argument is the item's last path segment, taken from the uri ending in 42.
            assertEquals("42", image.getString(3));
            assertEquals(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI.toString(), video.getString(0));
            assertEquals("kind = 1 AND video_id = ?", video.getString(2));
        }
    }

    @Test
    public void assetDescriptorOpensReadOnlyAndMissingFileThrows() throws Exception {
        Robolectric.buildContentProvider(FakeProvider.class).create("parts.files");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        try (AssetFileDescriptor descriptor = AssetDescriptors.openDescriptor(
                RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://parts.files/photo.jpg"))) {
            // Reads back the first byte written, 1.
            assertEquals(1, descriptor.createInputStream().read());
        }
        try {
            AssetDescriptors.openDescriptor(RuntimeEnvironment.getApplication().getContentResolver(),
                    Uri.parse("content://parts.files/missing.jpg"));
            // Reached only if opening the missing file did not throw.
            throw new AssertionError("no exception");
        } catch (FileNotFoundException expected) {
        }
    }
}
