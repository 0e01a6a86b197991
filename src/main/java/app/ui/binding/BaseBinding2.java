package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;

/**
 * Base of the walk map pet card binding: the card, the pet avatar, the calorie, name, pee and poop
 * texts, and the bound map state (local field 0).
 */
public abstract class BaseBinding2 extends BindingUtil2 {
    public final View cardView;
    public final ShapeableImageView imageView;
    public final AppCompatTextView textView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public Object viewModel;

    protected BaseBinding2(Object bindingComponent, View root, View cardView, ShapeableImageView avatarView,
            AppCompatTextView calorieView, AppCompatTextView nameView, AppCompatTextView peeView,
            AppCompatTextView poopView) {
        super(1, root, bindingComponent);
        this.cardView = cardView;
        this.imageView = avatarView;
        this.textView = calorieView;
        this.secondTextView = nameView;
        this.thirdTextView = peeView;
        this.fourthTextView = poopView;
    }
}
