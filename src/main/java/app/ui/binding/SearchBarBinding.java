/*
 * Abstract layout binding that exposes a search row's edit text, two icons, a hint text and a
 * recycler view, and holds the AiChatViewModel variable for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.aichat.AiChatViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class SearchBarBinding extends BindingUtil2 {
    public AiChatViewModel data;
    public final AppCompatEditText editText;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView hintText;
    public final AppCompatImageView rightIcon;
    public final RecyclerView recyclerView;

    /**
     * Argument order differs from the field order: the two image views come before the recycler
     * view, and the text view, stored as hintText, comes last.
     */
    public SearchBarBinding(BindingComponent bindingComponent, View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(1, view, bindingComponent);
        this.editText = appCompatEditText;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.hintText = appCompatTextView;
    }
}
