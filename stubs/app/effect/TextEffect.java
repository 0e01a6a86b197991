// Stand-in for xiaopo StickerView's TextSticker text (com.xiaopo.flying.sticker, not served) as
// the photo editor names it: a coloured effect that shows text.
package app.effect;

public abstract class TextEffect extends ColorEffect {
    public String text = "";
}
