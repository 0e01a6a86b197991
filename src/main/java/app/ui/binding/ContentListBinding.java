/*
 * Abstract binding that holds a list screen's views: back and action buttons, a container, a
 * RecyclerView and empty and error texts, all fixed by the constructor. presenter is the one
 * non-final field and the constructor leaves it null. The two AppCompatTextView parameters share a
 * type, so swapping emptyText and errorText at a call site would still compile and bind the wrong
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.paging.ui.PagingViewModel;

public abstract class ContentListBinding extends e0.n_2 {
    public final MaterialButton actionButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout container;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView errorText;
    public final RecyclerView listView;
    public PagingViewModel presenter;

    public ContentListBinding(e0.d_2 dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(1, view, dataBindingComponent);
        this.backButton = appCompatImageButton;
        this.actionButton = materialButton;
        this.container = constraintLayout;
        this.listView = recyclerView;
        this.emptyText = appCompatTextView;
        this.errorText = appCompatTextView2;
    }
}
