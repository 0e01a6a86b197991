package app.markdown;

import io.noties.markwon.Markwon;

/**
 * Holds the one markdown renderer shared by every answer binding; built on first use.
 */
public final class MarkdownRendererHolder {
    public static volatile Markwon renderer;

    private MarkdownRendererHolder() {
    }
}
