/*
 * Builds EmojiViewModel instances carrying a fixed category id for any requested class that is
 * EmojiViewModel or one of its supertypes; every other class is rejected with
 * IllegalArgumentException.
 */
package app.emoji.picker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EmojiViewModelFactory implements ViewModelProvider.Factory {
    public final int categoryId;

    public EmojiViewModelFactory(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(EmojiViewModel.class)) {
            return new EmojiViewModel(categoryId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
