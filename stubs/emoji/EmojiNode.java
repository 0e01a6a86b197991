// Stand-in for androidx.emoji2's MetadataRepo.Node under a cleaner name (package-private in the
// library): one step of the code point trie; metadata is set where a whole emoji ends.
package emoji;

import android.util.SparseArray;

public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;

    /** Adds the emoji spelt by codePoints[start..end) below this node. */
    public void put(EmojiMetadata data, int[] codePoints, int start, int end) {
        EmojiNode node = this;
        for (int i = start; i < end; i++) {
            if (node.children == null) {
                node.children = new SparseArray<>(1);
            }
            EmojiNode next = node.children.get(codePoints[i]);
            if (next == null) {
                next = new EmojiNode();
                node.children.put(codePoints[i], next);
            }
            node = next;
        }
        node.metadata = data;
    }
}
