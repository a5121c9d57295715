// Stand-in for ObjectBox's CursorFactory.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Not generic, unlike ObjectBox's CursorFactory<T>.
 */
public interface CursorFactory {
    Cursor<?> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore);
}
