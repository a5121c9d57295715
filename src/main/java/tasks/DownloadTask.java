/*
 * Copies a URL into a sibling ".part" file on the thread that calls run, and renames it to the
 * target only after a complete, uncancelled copy. cancel may come from another thread; the
 * volatile flag is checked between reads and after the copy. The callback runs on the download
 * thread, so UI work must be posted by the callback.
 */
package tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A running download of a URL to a file. A failed or cancelled download leaves no file, and a cancelled one
 * calls nothing back.
 */
public final class DownloadTask implements Runnable {

    public interface Callback {
        void onSuccess(File file);

        void onFailure();
    }

    public final String url;
    public final File target;
    public final Callback callback;
    /**
     * Volatile so a cancel from another thread is seen by the copy loop.
     */
    public volatile boolean cancelled;

    public DownloadTask(String url, File target, Callback callback) {
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        // For target "/x/a.jpg" the partial file is "/x/a.jpg.part".
        File part = new File(target.getPath() + ".part");
        boolean done = false;
        try {
            URLConnection connection = new URL(url).openConnection();
            // 15 second limits; a timeout throws and ends as a failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // Stops at end of stream (-1) or at a cancel seen between reads; a read already
                // blocking is not interrupted.
                for (int read = in.read(buffer); read >= 0 && !cancelled; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
            }
            // A failed rename counts as failure, as does a cancel after the last read.
            done = !cancelled && part.renameTo(target);
        } catch (IOException | RuntimeException ignored) {
        }
        if (!done) {
            // Removes the partial copy on every unfinished path, including I/O or runtime errors.
            part.delete();
        }
        // Checked after cleanup, so a cancelled run still deletes its partial file before
        // returning without a callback.
        if (cancelled) {
            return;
        }
        if (done) {
            callback.onSuccess(target);
        } else {
            callback.onFailure();
        }
    }
}
