/*
 * Holds typed references to a layout's views: three ConstraintLayout panels, an avatar, five
 * icons, a RecyclerView, several text views and eight dividers, plus a ListItemBinding3. A
 * subclass supplies them all through the constructor, which stores each one in the field of the
 * same name. The parameter order differs from the field order, so callers must follow the
 * constructor's list. viewModel is the only field not assigned there.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.garlador.ui.ObtaRioViewModel;

/**
 * 布局binding的基类
 *   各属性为布局中的视图
 */
public abstract class EventDetailBindingBase extends BindingUtil2 {

    public final AppCompatImageView fifthIcon;
    public final AppCompatTextView addressText;
    public final AppCompatImageView fourthIcon;
    public final AppCompatTextView countText;
    public final RecyclerView eventList;
    public final ConstraintLayout midPanel;
    public final StrokeTextView descriptionText;
    public final AppCompatTextView dateText;
    public final ConstraintLayout topPanel;
    /**
     * Holds a ListItemBinding3 instance and is passed as the constructor's last parameter.
     */
    public final ListItemBinding3 adapter;
    public final StrokeTextView nameText;
    public final AppCompatTextView timeText;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    /**
     * The only non-final field; the constructor leaves it null for later assignment.
     */
    public ObtaRioViewModel viewModel;
    public final View divider8;
    public final ConstraintLayout bottomPanel;
    public final AppCompatTextView durationText;
    public final View divider5;
    public final StrokeTextView subtitleText;
    public final View divider6;
    public final ShapeableImageView avatarImage;
    public final View divider7;
    /**
     * Typed as a single text view, not a list.
     */
    public final AppCompatTextView tagList;
    public final View divider3;
    public final View divider4;
    public final View divider1;
    public final AppCompatImageView firstIcon;
    public final View divider2;

    public EventDetailBindingBase(
            BindingComponent bindingComponent,
            View boundView,
            StrokeTextView nameText,
            ConstraintLayout topPanel,
            ConstraintLayout midPanel,
            ConstraintLayout bottomPanel,
            AppCompatTextView dateText,
            ShapeableImageView avatarImage,
            AppCompatImageView fifthIcon,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon,
            RecyclerView eventList,
            StrokeTextView descriptionText,
            AppCompatTextView tagList,
            StrokeTextView subtitleText,
            AppCompatTextView addressText,
            AppCompatTextView countText,
            AppCompatTextView timeText,
            AppCompatTextView durationText,
            View divider1,
            View divider2,
            View divider3,
            View divider4,
            View divider5,
            View divider6,
            View divider7,
            View divider8,
            ListItemBinding3 adapter
    ) {
        // The superclass is initialised with the root view and the binding component before any
        // view field is stored.
        super(2, boundView, bindingComponent);
        this.nameText = nameText;
        this.topPanel = topPanel;
        this.midPanel = midPanel;
        this.bottomPanel = bottomPanel;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.fifthIcon = fifthIcon;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.eventList = eventList;
        this.descriptionText = descriptionText;
        this.tagList = tagList;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.countText = countText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.adapter = adapter;
    }
}
