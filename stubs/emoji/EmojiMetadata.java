// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer under a cleaner name (its constructor and
// cache are package-private in the library); its cached state is input.InputState. glyphState = the
// flags: bits 0-1 the glyph check (0 = unknown, 1 = missing, 2 = present), bit 2 the exclusion.
package emoji;

import input.InputState;

public final class EmojiMetadata extends InputState {
    /** MetadataItem field: emojiStyle (default emoji presentation). */
    private static final int FIELD_EMOJI_STYLE = 6;

    private final MetadataTable table;

    public EmojiMetadata(MetadataTable table) {
        this.table = table;
    }

    public int getGlyphState() {
        return flags;
    }

    public void setGlyphState(int glyphState) {
        flags = glyphState;
    }

    public MetadataTable getMetadataTable() {
        return table;
    }

    public boolean isDefaultEmoji() {
        int offset = table.fieldOffset(FIELD_EMOJI_STYLE);
        return offset != 0 && table.getBuffer().get(offset + table.getPosition()) != 0;
    }
}
