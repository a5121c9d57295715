/*
 * Bundles the item list, the thumbnail source, a BytePool worker and a ContentResolver for one
 * thumbnail job; every field is final and set only in the constructor.
 */
package thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;

import pool.BytePool;

public final class ThumbnailTask {

    public final ThumbnailSource source;

    public final BytePool worker;

    public final ContentResolver resolver;

    public final ArrayList items;

    public ThumbnailTask(final ArrayList items, ThumbnailSource source, BytePool worker, ContentResolver resolver) {
        this.source = source;
        this.worker = worker;
        this.resolver = resolver;
        this.items = items;
    }
}
