// Stand-in for androidx.emoji2.text.MetadataRepo as the emoji font loader builds it (its
// constructor from a typeface and a metadata list is private in the served emoji2): the emoji
// typeface and the metadata list read from that font.
package app.emojidata;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public EmojiMetadata(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
