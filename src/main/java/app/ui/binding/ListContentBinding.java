/*
 * Abstract binding base for a layout that holds a RecyclerView and an included ItemBadgeBinding
 * toolbar, with a NoteDetailQuery variable. The constructor only stores the views and reserves two
 * observable slots in BindingBase.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;
import app.notes.NoteDetailQuery;

public abstract class ListContentBinding extends BindingBase {

    public final RecyclerView recyclerView;
    public final ItemBadgeBinding toolbar;

    public NoteDetailQuery query;

    public ListContentBinding(DataBindingComponent dataBindingComponent, View root, ItemBadgeBinding toolbarLayout, RecyclerView list) {
        super(2, root, dataBindingComponent);
        this.toolbar = toolbarLayout;
        this.recyclerView = list;
    }
}
