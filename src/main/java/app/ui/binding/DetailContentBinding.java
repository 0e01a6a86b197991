/*
 * Holds references to a detail screen's views: a nested binding for an included clickable item, a
 * list and twelve text views for name, contact details, bio, status, date, count, tag, level and
 * rank. The constructor only stores the views it receives and passes the component, root view and
 * the constant 2 to the superclass; the card view model field is assigned later by callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.CardViewModel;

public abstract class DetailContentBinding extends e0.n_2 {

    /**
     * Binding of the included item layout, kept as its own object so the included layout's views
     * are reached through it rather than through fields of this class.
     */
    public final ClickableItemBinding includedBinding;
    public final RecyclerView recyclerView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView phoneView;
    public final AppCompatTextView addressView;
    public final AppCompatTextView websiteView;
    public final AppCompatTextView bioView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView countView;
    public final AppCompatTextView tagView;
    public final AppCompatTextView levelView;
    public final AppCompatTextView rankView;

    public DetailContentBinding(
            e0.d_2 component,
            View view,
            ClickableItemBinding includedBinding,
            RecyclerView recyclerView,
            AppCompatTextView nameView,
            AppCompatTextView emailView,
            AppCompatTextView phoneView,
            AppCompatTextView addressView,
            AppCompatTextView websiteView,
            AppCompatTextView bioView,
            AppCompatTextView statusView,
            AppCompatTextView dateView,
            AppCompatTextView countView,
            AppCompatTextView tagView,
            AppCompatTextView levelView,
            AppCompatTextView rankView) {
        super(2, view, component);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.websiteView = websiteView;
        this.bioView = bioView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.countView = countView;
        this.tagView = tagView;
        this.levelView = levelView;
        this.rankView = rankView;
    }

    /**
     * Mutable and null until a caller assigns it; the constructor never touches it.
     */
    public CardViewModel viewModel;
}
