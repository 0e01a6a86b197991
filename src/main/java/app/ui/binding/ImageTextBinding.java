/*
 * Abstract binding base that keeps four image views and six text views of one layout as final
 * fields, assigned once in the constructor. It also holds a RewardItem click handler that it never
 * sets itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.badge.RewardItem;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ImageTextBinding extends BindingUtil2 {
    public final AppCompatImageView firstIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView fourthIcon;

    public final AppCompatTextView valueText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView footerText;

    /**
     * Parameters map by position: icon1 to icon4 become firstIcon to fourthIcon, and text1, text2,
     * text3 and description become subtitleText, valueText, hintText and detailText.
     */
    public ImageTextBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
            AppCompatTextView titleText, AppCompatTextView text1, AppCompatTextView text2,
            AppCompatTextView text3, AppCompatTextView description, AppCompatTextView footerText) {
        super(1, root, bindingComponent);
        this.firstIcon = icon1;
        this.secondIcon = icon2;
        this.thirdIcon = icon3;
        this.fourthIcon = icon4;
        this.titleText = titleText;
        this.subtitleText = text1;
        this.valueText = text2;
        this.hintText = text3;
        this.detailText = description;
        this.footerText = footerText;
    }

    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public RewardItem clickHandler;
}
