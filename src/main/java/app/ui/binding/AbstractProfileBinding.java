/*
 * Keeps the views of a profile screen (app bar, avatar, list, toolbar and title) in final fields
 * for a concrete subclass, next to a PostListViewModel the subclass can set. The constructor hands
 * the root view and component to BindingUtil2 and then records each view, and nothing here reads
 * the view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.ui3.PostListViewModel;

public abstract class AbstractProfileBinding extends BindingUtil2 {

    public AbstractProfileBinding(DataBindingComponent component, View root,
                                  AppBarLayout appBar, AppCompatImageView avatarView,
                                  RecyclerView listView, Toolbar toolbar, AppCompatTextView titleView) {
        super(1, root, component);
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public final AppBarLayout appBar;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public PostListViewModel viewModel;
    public final AppCompatImageView avatarView;
    public final RecyclerView listView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
}
