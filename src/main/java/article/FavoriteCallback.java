package article;

import io.reactivex.functions.Consumer;

/**
 * Answer to a favorite change of the article screen, whose icon already shows the new state:
 * kind 0 (success) keeps isFavorite, kind 1 (failure) puts the previous state back.
 */
public final class FavoriteCallback implements Consumer<Object> {
    public final ImageLoadState state;
    public final boolean isFavorite;
    public final int kind;

    public FavoriteCallback(ImageLoadState state, boolean isFavorite, int kind) {
        this.state = state;
        this.isFavorite = isFavorite;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        state.favoriteLiveData.setValue(kind == 0 ? isFavorite : !isFavorite);
    }
}
