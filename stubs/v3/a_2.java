// Stand-in for the FlatBuffers builder: writes little-endian FlatBuffers bytes back to front.
package v3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public ByteBuffer a = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
    /** Free space left at the front of the buffer. */
    public int b_2 = 256;
    /** Largest alignment seen. */
    public int c = 1;
    /** Force-defaults: write fields even when they hold their default. */
    public boolean l;
    /** Set once the buffer is finished. */
    public boolean g;
    private int[] vtable;
    private int tableStart;

    /** Current offset, counted from the end of the buffer. */
    public int g() {
        return a.capacity() - b_2;
    }

    /** Pads so that after additionalBytes an item of size is aligned, growing the buffer as needed. */
    public void h(int size, int additionalBytes) {
        if (size > c) {
            c = size;
        }
        int pad = (~(g() + additionalBytes) + 1) & (size - 1);
        while (b_2 < pad + size + additionalBytes) {
            int old = a.capacity();
            ByteBuffer grown = ByteBuffer.allocate(old * 2).order(ByteOrder.LITTLE_ENDIAN);
            grown.position(old);
            grown.put(a.array());
            a = grown;
            b_2 += old;
        }
        for (int i = 0; i < pad; i++) {
            a.put(--b_2, (byte) 0);
        }
    }

    /** Puts an int without alignment. */
    public void i(int value) {
        a.putInt(b_2 -= 4, value);
    }

    private void addOffsetValue(int offset) {
        h(4, 0);
        i(g() - offset + 4);
    }

    /** Creates a zero-terminated UTF-8 string and returns its offset. */
    public int e(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        h(4, bytes.length + 1);
        a.put(--b_2, (byte) 0);
        b_2 -= bytes.length;
        System.arraycopy(bytes, 0, a.array(), b_2, bytes.length);
        i(bytes.length);
        return g();
    }

    /** Creates a vector of offsets and returns its offset. */
    public int createOffsetVector(int[] offsets) {
        h(4, offsets.length * 4);
        for (int n = offsets.length - 1; n >= 0; n--) {
            addOffsetValue(offsets[n]);
        }
        i(offsets.length);
        return g();
    }

    /** Starts a table of numFields fields. */
    public void l(int numFields) {
        vtable = new int[numFields];
        tableStart = g();
    }

    /** Records the current offset as the value of field slot. */
    public void k(int slot) {
        vtable[slot] = g();
    }

    /** Adds an offset field (default 0). */
    public void b(int slot, int offset) {
        if (l || offset != 0) {
            addOffsetValue(offset);
            k(slot);
        }
    }

    /** Adds an int field (default 0). */
    public void a(int slot, int value) {
        if (l || value != 0) {
            h(4, 0);
            i(value);
            k(slot);
        }
    }

    /** Adds a struct written just before, inline. */
    public void d(int slot, int structOffset) {
        if (structOffset != 0) {
            k(slot);
        }
    }

    /** Ends the table, writes its vtable and returns the table's offset. */
    public int f() {
        h(4, 0);
        i(0);
        int tableOffset = g();
        int used = vtable.length;
        while (used > 0 && vtable[used - 1] == 0) {
            used--;
        }
        for (int n = used - 1; n >= 0; n--) {
            putShort(vtable[n] != 0 ? tableOffset - vtable[n] : 0);
        }
        putShort(tableOffset - tableStart);
        putShort((used + 2) * 2);
        a.putInt(a.capacity() - tableOffset, g() - tableOffset);
        vtable = null;
        return tableOffset;
    }

    private void putShort(int value) {
        h(2, 0);
        a.putShort(b_2 -= 2, (short) value);
    }

    /** The finished bytes, from the buffer's position to its end. */
    public byte[] j() {
        if (!g) {
            throw new IllegalStateException("FlatBuffers: build not finished");
        }
        byte[] out = new byte[a.capacity() - a.position()];
        System.arraycopy(a.array(), a.position(), out, 0, out.length);
        return out;
    }
}
