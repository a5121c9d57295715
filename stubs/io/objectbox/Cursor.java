// Stand-in for ObjectBox's Cursor: the collect calls stage a record's properties and store it.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> implements Closeable {
    private static final ConcurrentHashMap<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    /** Handle the collect calls name this cursor by. */
    public final long cursor;
    private final Transaction transaction;
    private final EntityInfo info;
    private final BoxStore store;
    private HashMap<Integer, Object> record;

    protected Cursor(Transaction transaction, long cursor, EntityInfo info, BoxStore store) {
        this.transaction = transaction;
        this.cursor = cursor;
        this.info = info;
        this.store = store;
        open.put(cursor, this);
    }

    public abstract long put(T entity);

    @Override
    public void close() {
        open.remove(cursor);
    }

    protected static long collect400000(long cursor, long id, int flags, int id1, String value1, int id2,
            String value2, int id3, String value3, int id4, String value4) {
        return collect(cursor, id, flags, id1, value1, id2, value2, id3, value3, id4, value4);
    }

    protected static long collect313311(long cursor, long id, int flags, int string1, String stringValue1,
            int string2, String stringValue2, int string3, String stringValue3, int bytes1, byte[] bytesValue1,
            int long1, long longValue1, int long2, long longValue2, int long3, long longValue3, int int1,
            int intValue1, int int2, int intValue2, int int3, int intValue3, int float1, float floatValue1,
            int double1, double doubleValue1) {
        return collect(cursor, id, flags, string1, stringValue1, string2, stringValue2, string3, stringValue3,
                bytes1, bytesValue1, long1, longValue1, long2, longValue2, long3, longValue3, int1, intValue1,
                int2, intValue2, int3, intValue3, float1, floatValue1, double1, doubleValue1);
    }

    /** Flag 1 starts a record, 2 stores it under id (0: the next id) and returns the stored id. */
    private static long collect(long handle, long id, int flags, Object... pairs) {
        // Handles are resolved through a static map of cursors opened in this process, and close()
        // only drops the entry. ObjectBox's collect methods are native instead, writing the staged
        // values through the native cursor.
        Cursor<?> cursor = open.get(handle);
        if (cursor == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & 1) != 0) {
            cursor.record = new HashMap<>();
        }
        for (int n = 0; n < pairs.length; n += 2) {
            if ((Integer) pairs[n] != 0) {
                cursor.record.put((Integer) pairs[n], pairs[n + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        long stored = cursor.store.putRecord(cursor.info, id, cursor.record);
        cursor.transaction.changed.add(cursor.info);
        cursor.record = null;
        return stored;
    }
}
