/*
 * Declares an abstract binding for a reward row that keeps direct references to its views: a claim
 * button, four image views, a count text view and one more view. The constructor passes the root
 * and binding component up to n_2 with a fixed 0 and stores each view in a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.d_2;
import app.databinding.n_2;

public abstract class RewardItemBinding extends n_2 {
    public final MaterialButton claimButton;
    public final AppCompatImageView checkIcon;
    public final ShapeableImageView rewardIcon;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView countIcon;
    /**
     * Typed as a plain View rather than a text view, so text calls on it need a cast.
     */
    public final View rewardText;

    public RewardItemBinding(
        d_2 bindingComponent,
        View root,
        MaterialButton claimButton,
        AppCompatImageView checkIcon,
        ShapeableImageView rewardIcon,
        AppCompatImageView badgeImage,
        AppCompatImageView actionIcon,
        AppCompatTextView countIcon,
        View rewardText)
    {
        super(0, root, bindingComponent);
        this.claimButton = claimButton;
        this.checkIcon = checkIcon;
        this.rewardIcon = rewardIcon;
        this.badgeImage = badgeImage;
        this.actionIcon = actionIcon;
        this.countIcon = countIcon;
        this.rewardText = rewardText;
    }
}
