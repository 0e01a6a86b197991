// Stand-in for androidx.emoji2's MetadataRepo internals under a cleaner name (its trie is
// package-private in the library): the code point trie of every emoji in the library's metadata.
package metadata;

import androidx.emoji2.text.MetadataRepo;

import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.MetadataTable;

public final class EmojiRepository {
    /** MetadataList field: list; MetadataItem field: codepoints. */
    private static final int FIELD_LIST = 6;
    private static final int FIELD_CODEPOINTS = 16;

    public final EmojiNode rootNode = new EmojiNode();

    public EmojiRepository(MetadataRepo repo) {
        MetadataTable list = MetadataTable.root(repo.getMetadataList().getByteBuffer());
        int size = list.vectorLength(FIELD_LIST);
        for (int i = 0; i < size; i++) {
            MetadataTable item = list.tableAt(FIELD_LIST, i);
            int[] codePoints = new int[item.vectorLength(FIELD_CODEPOINTS)];
            for (int j = 0; j < codePoints.length; j++) {
                codePoints[j] = item.intAt(FIELD_CODEPOINTS, j);
            }
            rootNode.put(new EmojiMetadata(item), codePoints, 0, codePoints.length);
        }
    }
}
