// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer's cached state under a cleaner name: flags
// holds the glyph bits (lowest two) and the exclusion bit (4).
package input;

public class InputState {
    public int flags;
}
