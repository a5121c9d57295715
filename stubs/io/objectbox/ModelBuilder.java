// Stand-in for ObjectBox's model builder: collects entity offsets and last ids for the model flatbuffer.
package io.objectbox;

import com.google.flatbuffers.FlatBufferBuilder;

import io.objectbox.model.IdUid;

import java.util.ArrayList;
import java.util.List;

/**
 * ObjectBox's ModelBuilder offers entity(), version() and build(); this stub has none of them, so
 * callers set its public fields and write the tables themselves.
 */
public class ModelBuilder {
    public final FlatBufferBuilder fbb = new FlatBufferBuilder();
    public final ArrayList<Integer> entityOffsets = new ArrayList<>();
    /** Model version field, written when not 0. */
    public long version;
    public Integer lastEntityId;
    public Long lastEntityUid;
    public Integer lastIndexId;
    public Long lastIndexUid;
    public Integer lastRelationId;
    public Long lastRelationUid;

    /** Writes a vector of the given table offsets. */
    public int createVector(List<Integer> offsets) {
        int[] values = new int[offsets.size()];
        for (int n = 0; n < values.length; n++) {
            values[n] = offsets.get(n);
        }
        return fbb.createOffsetVector(values);
    }

    public static class EntityBuilder {
        public boolean finished;
        public final FlatBufferBuilder fbb;
        public final ModelBuilder model;
        public final String name;
        public final ArrayList<Integer> propertyOffsets = new ArrayList<>();
        public final ArrayList<Integer> relationOffsets = new ArrayList<>();
        public Integer id;
        public Long uid;
        public Integer lastPropertyId;
        public Long lastPropertyUid;
        public Integer flags;
        /** The property being built. */
        public PropertyBuilder propertyBuilder;

        public EntityBuilder(ModelBuilder model, FlatBufferBuilder fbb, String name) {
            this.model = model;
            this.fbb = fbb;
            this.name = name;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /** Finishes the previous property and starts a new one. */
        public PropertyBuilder property(int type, String name) {
            checkNotFinished();
            if (propertyBuilder != null) {
                propertyBuilder.checkNotFinished();
                propertyBuilder.finished = true;
                propertyOffsets.add(propertyBuilder.finish(fbb));
            }
            propertyBuilder = new PropertyBuilder(fbb, name, type);
            return propertyBuilder;
        }
    }

    public static class PropertyBuilder {
        public boolean finished;
        public final FlatBufferBuilder fbb;
        private final int nameOffset;
        private final int type;
        private int id;
        private long uid;
        public int flags;

        public PropertyBuilder(FlatBufferBuilder fbb, String name, int type) {
            this.fbb = fbb;
            this.nameOffset = fbb.createString(name);
            this.type = type;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /**
         * This takes uid before id. ObjectBox's PropertyBuilder.id takes id first, then uid.
         */
        public PropertyBuilder id(long uid, int id) {
            checkNotFinished();
            this.uid = uid;
            this.id = id;
            return this;
        }

        /** Writes the property table: id/uid, name, type, flags. */
        public int finish(FlatBufferBuilder fbb) {
            // Only these four fields are written. ObjectBox's property table can also hold an
            // index id and a relation target, which this stub never sets.
            fbb.startTable(4);
            fbb.addStruct(0, IdUid.createIdUid(fbb, id, uid));
            fbb.addOffset(1, nameOffset);
            fbb.addInt(2, type);
            fbb.addInt(3, flags);
            return fbb.endTable();
        }
    }
}
