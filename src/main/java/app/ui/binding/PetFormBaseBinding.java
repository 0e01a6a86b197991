/*
 * Abstract base that keeps final references to the views of one form layout, including two nested
 * ItemBadgeBinding objects, plus a mutable UserProfileViewModel field. The constructor passes the
 * constant 4, root and the component to the e0.n_2 superclass, then copies every other argument
 * into the field with the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.detail.UserProfileViewModel;

public abstract class PetFormBaseBinding extends e0.n_2 {

    /**
     * The only non-final field; every view reference is fixed at construction, while this one can
     * be reassigned at any time.
     */
    public UserProfileViewModel viewModel;

    public final AppCompatImageView leftIcon;

    /**
     * headerLayout and bodyLayout share a type, as do avatarImage and coverImage and leftIcon and
     * rightIcon, so only the constructor argument order tells each pair apart.
     */
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final ShapeableImageView avatarImage;

    public final AppBarLayout appBar;

    public final FrameLayout frameContainer;

    public final LinearLayoutCompat actionBar;

    public final RecyclerView listView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    /**
     * A child binding rather than a view; firstItem and secondItem are the two such fields.
     */
    public final ItemBadgeBinding firstItem;

    public final Toolbar toolbar;

    public final View dividerSix;

    public final AppCompatTextView titleText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView addressText;

    public final View dividerFive;

    public final View dividerFour;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final ShapeableImageView coverImage;

    public final View dividerThree;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView extraText;

    public final View dividerTwo;

    public final AppCompatImageView rightIcon;

    public final View dividerOne;

    public final ItemBadgeBinding secondItem;

    /**
     * The parameter order differs from the field declaration order. Fourteen AppCompatTextView
     * parameters and six View parameters sit side by side, so arguments of the same type that are
     * swapped still compile and bind the wrong view. No argument is null-checked; a null stays
     * null in its final field.
     */
    public PetFormBaseBinding(
        e0.d_2 localBindingComponent,
        View root,
        AppBarLayout appBar,
        ConstraintLayout headerLayout,
        ConstraintLayout bodyLayout,
        ItemBadgeBinding firstItem,
        ItemBadgeBinding secondItem,
        FrameLayout frameContainer,
        ShapeableImageView avatarImage,
        AppCompatImageView leftIcon,
        AppCompatImageView rightIcon,
        ShapeableImageView coverImage,
        LinearLayoutCompat actionBar,
        RecyclerView listView,
        Toolbar toolbar,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView captionText,
        AppCompatTextView labelText,
        AppCompatTextView valueText,
        AppCompatTextView hintText,
        AppCompatTextView detailText,
        AppCompatTextView statusText,
        AppCompatTextView nameText,
        AppCompatTextView emailText,
        AppCompatTextView phoneText,
        AppCompatTextView addressText,
        AppCompatTextView extraText,
        AppCompatTextView footerText,
        View dividerOne,
        View dividerTwo,
        View dividerThree,
        View dividerFour,
        View dividerFive,
        View dividerSix) {
        // Java requires this call first, so any overridden method the superclass constructor calls
        // would see every field below still null.
        super(4, root, localBindingComponent);
        // Assignments follow the constructor parameter order, one argument per field of the same
        // name.
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.coverImage = coverImage;
        this.actionBar = actionBar;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
}
