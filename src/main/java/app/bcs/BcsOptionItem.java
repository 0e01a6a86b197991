/*
 * Wraps one template option as a list item whose equality depends only on the option's title,
 * content and image text.
 */
package app.bcs;

import app.paging.ui.ObservableViewModel;

import app.records.BcsTemplate;

public final class BcsOptionItem extends ObservableViewModel {
    public final BcsTemplate.Option option;

    public BcsOptionItem(BcsTemplate.Option option) {
        this.option = option;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof BcsOptionItem) {
            BcsOptionItem bcsOptionItem = (BcsOptionItem) obj;
            BcsTemplate.Option option = this.option;
            String str = option.title;
            // A field matches when both strings are equal or are the same reference, so two null
            // titles count as equal. A mismatch in title or content returns false.
            if (((str == null || !str.equals(bcsOptionItem.option.title)) && option.title != bcsOptionItem.option.title) || (((str = option.content) == null || !str.equals(bcsOptionItem.option.content)) && option.content != bcsOptionItem.option.content)) {
                return false;
            }
            String str2 = option.image;
            // Once title and content match, the image decides: equal text, or both null, gives
            // true.
            if ((str2 != null && str2.equals(bcsOptionItem.option.image)) || option.image == bcsOptionItem.option.image) {
                return true;
            }
        }
        return false;
    }
}
