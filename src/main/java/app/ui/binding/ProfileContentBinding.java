/*
 * Holds the view references for a layout with a toolbar, a RecyclerView, a progress bar, an
 * avatar, three icons and five labels, plus a TarotReadingViewModel field. The constructor stores
 * each passed view in its final field and forwards the binding component, the root and the number
 * 3 to the e0.n_2 constructor; there is no other logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.tarot.TarotReadingViewModel;

public abstract class ProfileContentBinding extends e0.n_2 {

    /**
     * The constructor does not set this field, so it stays null until code outside this class
     * assigns it.
     */
    public TarotReadingViewModel presenter;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView detailLabel;
    @NonNull
    public final AppCompatTextView summaryLabel;
    @NonNull
    public final AppCompatTextView footerLabel;

    public ProfileContentBinding(e0.d_2 bindingComponent, View root,
                                 ConstraintLayout rootLayout, ShapeableImageView avatarView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
                                 ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar,
                                 AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView detailLabel, AppCompatTextView summaryLabel, AppCompatTextView footerLabel) {
        super(3, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.detailLabel = detailLabel;
        this.summaryLabel = summaryLabel;
        this.footerLabel = footerLabel;
    }
}
