// Stand-in for a table of androidx.emoji2's flatbuffer metadata under a cleaner name: a view of one
// table in the metadata buffer, handing on to the library's flatbuffer Table. fieldOffset = the
// field's offset in the table (0 when absent); buffer and position = where the table lies.
package emoji;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

public final class MetadataTable extends Table {

    public MetadataTable(int position, ByteBuffer buffer) {
        __reset(position, buffer);
    }

    /** The root table of a buffer positioned at its start. */
    public static MetadataTable root(ByteBuffer buffer) {
        return new MetadataTable(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public ByteBuffer getBuffer() {
        return bb;
    }

    public int getPosition() {
        return bb_pos;
    }

    /** Number of entries of the vector field at vtableOffset (0 when absent). */
    public int vectorLength(int vtableOffset) {
        int offset = __offset(vtableOffset);
        return offset == 0 ? 0 : __vector_len(offset);
    }

    /** Entry i of the table vector at vtableOffset. */
    public MetadataTable tableAt(int vtableOffset, int i) {
        return new MetadataTable(__indirect(__vector(__offset(vtableOffset)) + i * 4), bb);
    }

    /** Entry i of the int vector at vtableOffset. */
    public int intAt(int vtableOffset, int i) {
        return bb.getInt(__vector(__offset(vtableOffset)) + i * 4);
    }
}
