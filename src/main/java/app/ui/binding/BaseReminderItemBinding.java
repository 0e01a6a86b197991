package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.reminder.ReminderItem;

/**
 * Base of the reminder row binding: the pet avatar, the title, subtitle and type texts, the
 * divider and the bound ReminderItem (local field 0).
 */
public abstract class BaseReminderItemBinding extends BindingUtil2 {
    public final ShapeableImageView release;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView iconView;
    public final View dividerView;
    public ReminderItem viewModel;

    protected BaseReminderItemBinding(Object bindingComponent, View root, ShapeableImageView release,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView iconView,
            View dividerView) {
        super(1, root, bindingComponent);
        this.release = release;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }
}
