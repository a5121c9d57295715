// Stand-in for ObjectBox's IdUid struct of the model flatbuffer.
package io.objectbox.model;

import com.google.flatbuffers.FlatBufferBuilder;

public final class IdUid {
    /** Writes an id/uid struct (id, 4 bytes padding, uid) and returns its offset. */
    public static int createIdUid(FlatBufferBuilder fbb, int id, long uid) {
        fbb.prep(8, 16);
        fbb.bb.putLong(fbb.space -= 8, uid);
        fbb.bb.putInt(fbb.space -= 4, 0);
        fbb.putInt(id);
        return fbb.offset();
    }
}
