// Door to emoji2's EmojiCompat.Config, whose metadata loader getter is protected (package-visible)
// in the served AAR: hands out the loader a config was built with.
package androidx.emoji2.text;

public final class EmojiConfigAccess {
    private EmojiConfigAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader getMetadataRepoLoader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
