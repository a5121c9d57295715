// Stand-in for the FlatBuffers builder (MyObjectBox writes fields that flatbuffers-java keeps package-private).
package com.google.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class FlatBufferBuilder {
    public ByteBuffer bb = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
    /** Free space left at the front of the buffer. */
    public int space = 256;
    /** Largest alignment seen. */
    public int minalign = 1;
    /** Force-defaults: write fields even when they hold their default. */
    public boolean force_defaults;
    /** Set once the buffer is finished. */
    public boolean finished;
    private int[] vtable;
    private int tableStart;

    /** Current offset, counted from the end of the buffer. */
    public int offset() {
        return bb.capacity() - space;
    }

    /** Pads so that after additionalBytes an item of size is aligned, growing the buffer as needed. */
    public void prep(int size, int additionalBytes) {
        if (size > minalign) {
            minalign = size;
        }
        int pad = (~(offset() + additionalBytes) + 1) & (size - 1);
        while (space < pad + size + additionalBytes) {
            int old = bb.capacity();
            ByteBuffer grown = ByteBuffer.allocate(old * 2).order(ByteOrder.LITTLE_ENDIAN);
            grown.position(old);
            grown.put(bb.array());
            bb = grown;
            space += old;
        }
        for (int i = 0; i < pad; i++) {
            bb.put(--space, (byte) 0);
        }
    }

    /** Puts an int without alignment. */
    public void putInt(int value) {
        bb.putInt(space -= 4, value);
    }

    private void addOffsetValue(int offset) {
        prep(4, 0);
        putInt(offset() - offset + 4);
    }

    /** Creates a zero-terminated UTF-8 string and returns its offset. */
    public int createString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        prep(4, bytes.length + 1);
        bb.put(--space, (byte) 0);
        space -= bytes.length;
        System.arraycopy(bytes, 0, bb.array(), space, bytes.length);
        putInt(bytes.length);
        return offset();
    }

    /** Creates a vector of offsets and returns its offset. */
    public int createOffsetVector(int[] offsets) {
        prep(4, offsets.length * 4);
        for (int n = offsets.length - 1; n >= 0; n--) {
            addOffsetValue(offsets[n]);
        }
        putInt(offsets.length);
        return offset();
    }

    /** Starts a table of numFields fields. */
    public void startTable(int numFields) {
        vtable = new int[numFields];
        tableStart = offset();
    }

    /** Records the current offset as the value of field slot. */
    public void slot(int slot) {
        vtable[slot] = offset();
    }

    /** Adds an offset field (default 0). */
    public void addOffset(int slot, int offset) {
        if (force_defaults || offset != 0) {
            addOffsetValue(offset);
            slot(slot);
        }
    }

    /** Adds an int field (default 0). */
    public void addInt(int slot, int value) {
        if (force_defaults || value != 0) {
            prep(4, 0);
            putInt(value);
            slot(slot);
        }
    }

    /** Adds a struct written just before, inline. */
    public void addStruct(int slot, int structOffset) {
        if (structOffset != 0) {
            slot(slot);
        }
    }

    /** Ends the table, writes its vtable and returns the table's offset. */
    public int endTable() {
        prep(4, 0);
        putInt(0);
        int tableOffset = offset();
        int used = vtable.length;
        while (used > 0 && vtable[used - 1] == 0) {
            used--;
        }
        for (int n = used - 1; n >= 0; n--) {
            putShort(vtable[n] != 0 ? tableOffset - vtable[n] : 0);
        }
        putShort(tableOffset - tableStart);
        putShort((used + 2) * 2);
        bb.putInt(bb.capacity() - tableOffset, offset() - tableOffset);
        vtable = null;
        return tableOffset;
    }

    private void putShort(int value) {
        prep(2, 0);
        bb.putShort(space -= 2, (short) value);
    }

    /** The finished bytes, from the buffer's position to its end. */
    public byte[] sizedByteArray() {
        if (!finished) {
            throw new IllegalStateException("FlatBuffers: build not finished");
        }
        byte[] out = new byte[bb.capacity() - bb.position()];
        System.arraycopy(bb.array(), bb.position(), out, 0, out.length);
        return out;
    }
}
