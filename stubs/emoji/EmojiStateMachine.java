// Stand-in for androidx.emoji2's EmojiProcessor.ProcessorSm under a cleaner name (package-private in
// the library): walks the emoji trie one code point at a time. state 1 = idle, 2 = inside a match;
// matchedCount = code points matched so far; flushNode = the node of the last emoji to emit.
package emoji;

public final class EmojiStateMachine {
    private static final int EMOJI_PRESENTATION = 0xFE0F;

    private final EmojiNode rootNode;
    public int state = 1;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int matchedCount;
    public int lastCodePoint;

    public EmojiStateMachine(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public int reset() {
        state = 1;
        currentNode = rootNode;
        matchedCount = 0;
        return 1;
    }

    /** A one-code-point match shows as emoji when it is emoji by default or asked for by U+FE0F. */
    public boolean isEmojiStyle() {
        return currentNode.metadata.isDefaultEmoji() || lastCodePoint == EMOJI_PRESENTATION;
    }
}
