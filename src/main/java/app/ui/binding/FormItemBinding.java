/*
 * Abstract binding base that holds a title, a text input, a shaped image and a recycler list for a
 * feedback form row, plus a feedback view model field that other code assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.DataBindingComponent;
import app.databinding.BindingUtil2;
import app.ui.support.FeedbackViewModel;

public abstract class FormItemBinding extends BindingUtil2
{
    public final AppCompatEditText inputText;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public FeedbackViewModel viewModel;
    public final AppCompatTextView titleText;

    /**
     * The view model is not a constructor argument, so it stays null until it is assigned after
     * construction.
     */
    public FormItemBinding(DataBindingComponent component, View view, AppCompatTextView titleText, AppCompatEditText inputText, ShapeableImageView imageView, RecyclerView recyclerView)
    {
        super(1, view, component);
        this.titleText = titleText;
        this.inputText = inputText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
