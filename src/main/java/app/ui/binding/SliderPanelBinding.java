/*
 * Abstract binding base for a step panel that combines a ViewPager2, a RuleView, an
 * IndicatorSeekBar, an avatar, a button, four text views and a footer view, with a
 * BcsStepViewModel variable named presenter. The constructor stores each view in its field without
 * further setup and reserves one observable slot in BindingBase. No values are written to the
 * views here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.warkiz.widget.IndicatorSeekBar;
import com.zjun.widget.RuleView;

import app.bcs.BcsStepViewModel;
import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;

public abstract class SliderPanelBinding extends BindingBase {
    public final MaterialButton button;
    public final ShapeableImageView avatarImage;
    public final RuleView ruleView;
    public final IndicatorSeekBar seekBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView captionText;
    public final ViewPager2 pager;
    public final View footerView;

    public BcsStepViewModel presenter;

    public SliderPanelBinding(DataBindingComponent dataBindingComponent, View root,
                              MaterialButton btn, ShapeableImageView avatarImage, RuleView ruleView,
                              IndicatorSeekBar seekBar, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
                              AppCompatTextView tvValue, AppCompatTextView tvCaption, ViewPager2 pager, View footerView) {
        // One observable slot; presenter is a plain field and is not registered in this
        // constructor.
        super(1, root, dataBindingComponent);
        this.button = btn;
        this.avatarImage = avatarImage;
        this.ruleView = ruleView;
        this.seekBar = seekBar;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.valueText = tvValue;
        this.captionText = tvCaption;
        this.pager = pager;
        this.footerView = footerView;
    }
}
