// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoader under a cleaner name: init = load,
// with the library's callback handed the loaded repo or the failure.
package app.init;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import app.view.InitCallback;

public interface Initializer extends EmojiCompat.MetadataRepoLoader {

    void init(InitCallback callback);

    @Override
    default void load(final EmojiCompat.MetadataRepoLoaderCallback callback) {
        init(new InitCallback() {
            @Override
            public void onLoaded(Object result) {
                callback.onLoaded((MetadataRepo) result);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
