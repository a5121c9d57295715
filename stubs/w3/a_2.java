// Stand-in for ObjectBox's CursorFactory.
package w3;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2 {
    Cursor<?> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore);
}
