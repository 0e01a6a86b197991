/*
 * Abstract binding holder for a spin-wheel screen: it keeps a CheckInViewModel reference and ten
 * views (a spin button, a LuckySpinView, four images and four text views) passed through its
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.luckySpin.LuckySpinView;

import app.lottery.CheckInViewModel;

public abstract class LuckySpinBinding extends e0.n_2 {
    /**
     * The constructor does not set this, so it is null until something assigns it.
     */
    public CheckInViewModel mViewModel;
    public final MaterialButton spinButton;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView chanceText;
    public final AppCompatImageView pointerImage;
    public final AppCompatImageView lightImage;
    public final AppCompatImageView bottomImage;
    public final LuckySpinView luckySpinView;
    public final AppCompatTextView ruleText;
    public final AppCompatTextView recordText;
    public final AppCompatTextView tipText;

    public LuckySpinBinding(e0.d_2 component, View view, MaterialButton spinButton, AppCompatImageView closeImage,
            AppCompatTextView chanceText, AppCompatImageView pointerImage, AppCompatImageView lightImage,
            AppCompatImageView bottomImage, LuckySpinView luckySpinView, AppCompatTextView ruleText,
            AppCompatTextView recordText, AppCompatTextView tipText) {
        // The superclass receives 2, the view and the component before the final view fields are
        // stored unchanged.
        super(2, view, component);
        this.spinButton = spinButton;
        this.closeImage = closeImage;
        this.chanceText = chanceText;
        this.pointerImage = pointerImage;
        this.lightImage = lightImage;
        this.bottomImage = bottomImage;
        this.luckySpinView = luckySpinView;
        this.ruleText = ruleText;
        this.recordText = recordText;
        this.tipText = tipText;
    }
}
