// Stand-in for ObjectBox's model builder: collects entity offsets and last ids for the model flatbuffer.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

import v3.a_2;

public class f {
    public final a_2 a = new a_2();
    /** Offsets of the finished entities. */
    public final ArrayList<Integer> b = new ArrayList<>();
    /** Model version field, written when not 0. */
    public long c;
    public Integer d;
    public Long e;
    public Integer f;
    public Long g;
    public Integer h;
    public Long i;

    /** Writes a vector of the given table offsets. */
    public int a(List<Integer> offsets) {
        int[] values = new int[offsets.size()];
        for (int n = 0; n < values.length; n++) {
            values[n] = offsets.get(n);
        }
        return a.createOffsetVector(values);
    }
}
