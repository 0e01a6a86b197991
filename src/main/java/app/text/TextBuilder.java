package app.text;

/**
 * Collects text character by character.
 */
public final class TextBuilder {
    public final StringBuilder text = new StringBuilder();

    public TextBuilder append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
