// Stand-in for androidx.emoji2 EmojiProcessor.EmojiProcessCallback (private in the library) under a
// cleaner name: filter = handleEmoji for the emoji found at [start, end); false stops the scan.
package input;

public interface Reloadable {

    boolean filter(CharSequence text, int start, int end, InputState state);
}
