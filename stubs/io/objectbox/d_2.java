// Stand-in for ObjectBox's entity builder of the model.
package io.objectbox;

import java.util.ArrayList;

import v3.a_2;

public class d_2 {
    /** Finished. */
    public boolean a;
    public final a_2 b;
    public final f c;
    public final String d;
    public final ArrayList<Integer> e = new ArrayList<>();
    public final ArrayList<Integer> f = new ArrayList<>();
    public Integer g;
    public Long h;
    public Integer i;
    public Long j;
    public Integer k;
    /** The property being built. */
    public e_2 l;

    public d_2(f modelBuilder, a_2 fbb, String name) {
        this.c = modelBuilder;
        this.b = fbb;
        this.d = name;
    }

    /** Throws once the entity is finished. */
    public void a() {
        if (a) {
            throw new IllegalStateException("Already finished");
        }
    }

    /** Finishes the previous property and starts a new one. */
    public e_2 r(int type, String name) {
        a();
        if (l != null) {
            l.a();
            l.a = true;
            e.add(l.r(b));
        }
        l = new e_2(b, name, type);
        return l;
    }
}
