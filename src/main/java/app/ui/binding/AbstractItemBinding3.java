/*
 * An abstract binding that keeps the button, container layout and list view given to its
 * constructor, plus a public BusinessCardEditViewModel field, and passes the component and root
 * view to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import businesscard.BusinessCardEditViewModel;

public abstract class AbstractItemBinding3 extends e0.n_2 {

    /**
     * The constructor leaves this null, and nothing in this class assigns it.
     */
    public BusinessCardEditViewModel rankView;

    public final MaterialButton avatar;
    public final ConstraintLayout container;
    public final RecyclerView listView;

    public AbstractItemBinding3(final e0.d_2 dataBindingComponent, final View view, final MaterialButton avatar, final ConstraintLayout container, final RecyclerView listView) {
        super(2, view, dataBindingComponent);
        this.avatar = avatar;
        this.container = container;
        this.listView = listView;
    }
}
