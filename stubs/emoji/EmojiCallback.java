// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback under the name the emoji scan
// uses (package-private in the library); it is input.Reloadable, whose filter handleEmoji hands on
// to. getResult is what the scan returns.
package emoji;

import input.Reloadable;

public interface EmojiCallback extends Reloadable {

    default boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        return filter(sequence, start, end, metadata);
    }

    Object getResult();
}
