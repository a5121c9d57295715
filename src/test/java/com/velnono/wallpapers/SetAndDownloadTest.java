/*
 * Exercises the wallpaper page's set-as-wallpaper and download-to-gallery flows against a local
 * HTTP server on the loopback interface. Each test opens the page through the WallpaperPageTest
 * helpers with a wallpaper whose full URL points either at that server or at loopback port 1,
 * where no server is started. It then clicks or calls into the page and uses Wait.until to run the
 * main looper until the background work posts its toast. The server counts requests so a later set
 * can be shown to reuse the downloaded file. A request for "/slow" pauses after ten bytes until
 * the release latch opens, which lets one test close the page mid-download.
 */
package com.velnono.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.photo.house.wallpapers.R;
import com.sun.net.httpserver.HttpServer;
import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.velnono.wallpapers.mybean.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import db.Database;

@RunWith(RobolectricTestRunner.class)
public class SetAndDownloadTest {
    /**
     * Created fresh for every test in serveImage and stopped in stop, so no state carries between
     * tests.
     */
    private HttpServer server;
    /**
     * Incremented once per request the handler receives. The download test expects 1 after the
     * download and still 1 after the later set.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private byte[] image;
    /**
     * Only the closing-page test counts this down. No other test requests "/slow", so no other
     * test waits on it.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @Before
    public void serveImage() throws Exception {
        // These resource bytes are both what the server sends and what flagChoosesHomeLockOrBoth
        // writes straight into the cache file.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.star_selected)) {
            image = in.readAllBytes();
        }
        // Port 0 lets the system pick a free port, which wallpaper() reads back from getAddress().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The full length is declared before any body byte is sent, so on "/slow" the client
            // is already inside a response of known size when the pause starts.
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // The first ten bytes are flushed before the pause, so the client has data in hand
                // while "/slow" is held. The handler assumes the image is at least ten bytes long.
                out.write(image, 0, 10);
                out.flush();
                if (exchange.getRequestURI().getPath().equals("/slow")) {
                    // On timeout, await returns after 10 seconds and the rest of the body is still
                    // written.
                    release.await(10, TimeUnit.SECONDS);
                }
                out.write(image, 10, image.length - 10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private Data wallpaper(boolean reachable) {
        Data data = WallpaperPageTest.wallpaper("w1");
        // Unreachable case: port 1 on loopback, where the test starts nothing, so the fetch is
        // expected to fail.
        data.setFullUrl(reachable ? "http://127.0.0.1:" + server.getAddress().getPort() + "/w1.jpg" : "http://127.0.0.1:1/none");
        return data;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void setOnLockScreenDownloadsTheOriginalAndDeletesIt() {
        MyWallpaperActivity activity = WallpaperPageTest.open(wallpaper(true));
        activity.binding.buttonSet.performClick();
        assertTrue(activity.wallpaperDialog.isShowing());
        activity.wallpaperDialog.findViewById(R.id.btn_lock).performClick();
        assertFalse(activity.wallpaperDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.pbSet.getVisibility());
        Wait.until(() -> toast() != null);
        assertEquals(activity.getString(R.string.set_success), toast());
        assertEquals(View.GONE, activity.binding.pbSet.getVisibility());
        // The lock button must set only the lock-screen bitmap. The home bitmap stays null.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // After a successful set, no downloaded file is left at cachePath.
        assertFalse(new File(activity.cachePath).exists());
    }

    @Test
    public void flagChoosesHomeLockOrBoth() throws Exception {
        MyWallpaperActivity activity = WallpaperPageTest.open(wallpaper(true));
        File file = new File(activity.cachePath);
        // The flag takes the values 0, 1 and 2. The asserts expect 0 to change only home, 1 only
        // lock, and 2 both.
        for (int flag = 0; flag < 3; flag++) {
            // The file is rewritten on every round, so each call starts from a full copy of the
            // image.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image);
            }
            ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(activity));
            Bitmap home = manager.getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = manager.getBitmap(WallpaperManager.FLAG_LOCK);
            MyWallpaperActivity.setWallpaperFromFile(activity, file, flag);
            // Bitmaps are compared by reference: a new object means that target was set. Example:
            // flag 1 gives false for home, so home must be unchanged, and true for lock, so lock
            // must change.
            assertEquals(flag != 1, manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(flag != 0, manager.getBitmap(WallpaperManager.FLAG_LOCK) != lock);
        }
    }

    @Test
    public void setWithUnreachableUrlFails() {
        MyWallpaperActivity activity = WallpaperPageTest.open(wallpaper(false));
        // Calls setWallpaper with flag 0 directly, skipping the dialog.
        activity.setWallpaper(0);
        Wait.until(() -> toast() != null);
        assertEquals(activity.getString(R.string.set_fail), toast());
        assertEquals(View.GONE, activity.binding.pbSet.getVisibility());
        // A failed fetch must also leave no file at cachePath.
        assertFalse(new File(activity.cachePath).exists());
    }

    @Test
    public void downloadSavesToGalleryKeepsLikeAndLaterSetReusesTheFile() {
        Data data = wallpaper(true);
        MyWallpaperActivity activity = WallpaperPageTest.open(data);
        // Liking before the download checks that storing the download does not clear the like.
        activity.binding.imageFavorite.performClick();
        activity.binding.layoutDownload.performClick();
        assertEquals(View.VISIBLE, activity.binding.pbDownload.getVisibility());
        Wait.until(() -> toast() != null);
        assertEquals(activity.getString(R.string.download_success), toast());
        assertEquals(View.GONE, activity.binding.pbDownload.getVisibility());
        Data stored = WallpaperPageTest.rows("w1").get(0);
        assertTrue(stored.isDownload());
        assertTrue(stored.isLike());
        // A count of 1 on the primary external volume means exactly one image was inserted into
        // the gallery.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
        assertEquals(1, requests.get());

        // Resets the toast so the next wait sees only the toast from the set.
        ShadowToast.reset();
        // Flag 2 sets home and lock. A request count still at 1 shows the downloaded file was
        // reused instead of fetched again.
        activity.setWallpaper(2);
        Wait.until(() -> toast() != null);
        assertEquals(activity.getString(R.string.set_success), toast());
        assertEquals(1, requests.get());
    }

    @Test
    public void downloadWithUnreachableUrlFails() {
        MyWallpaperActivity activity = WallpaperPageTest.open(wallpaper(false));
        // Skips the click and delivers a granted write-storage result with request code 1, which
        // the test expects to start the download.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Wait.until(() -> toast() != null);
        assertEquals(activity.getString(R.string.download_fail), toast());
        assertEquals(View.GONE, activity.binding.pbDownload.getVisibility());
        // A failed download must store no row at all, not even a partial one.
        assertEquals(0, Database.dataBox().query().build().find().size());
    }

    @Test
    public void closingThePageCancelsTheDownloadLeavingNoFile() {
        Data data = wallpaper(true);
        // Points the download at the path the server holds open.
        data.setFullUrl(data.getFullUrl().replace("/w1.jpg", "/slow"));
        // Builds the controller here instead of calling open(), because the test needs it to drive
        // the lifecycle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWallpaperActivity.class).putExtra("key_info", data);
        ActivityController<MyWallpaperActivity> page = Robolectric.buildActivity(MyWallpaperActivity.class, intent).setup();
        File part = new File(page.get().cachePath + ".part");
        page.get().binding.layoutDownload.performClick();
        // The ".part" file appears once the download starts writing, while the server is still
        // holding the rest of the body.
        Wait.until(part::exists);
        // Destroys the page while the response is blocked on the latch.
        page.pause().stop().destroy();
        // Lets the handler finish so the server thread does not sit out the 10-second timeout.
        release.countDown();
        Wait.until(() -> !part.exists());
        // A cancelled download must show no toast and must leave neither the partial file nor the
        // final file.
        assertNull(toast());
        assertFalse(new File(page.get().cachePath).exists());
    }
}
