/*
 * Abstract binding base for a panel with a title, positive and secondary buttons, a content
 * FrameLayout, a linear progress indicator and a ViewPager2, with a PetEditViewModel2 variable.
 * The constructor only stores the views it is given and reserves one observable slot in
 * BindingBase. No values are written to the views here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.breed.PetEditViewModel2;
import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;

public abstract class ProgressPanelBinding extends BindingBase {
    public final FrameLayout contentLayout;
    public final LinearProgressIndicator progressBar;
    public final ViewPager2 pager;
    public final MaterialButton positiveButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView titleText;
    public PetEditViewModel2 viewModel;

    public ProgressPanelBinding(DataBindingComponent dataBindingComponent,
                                View root, MaterialTextView title,
                                MaterialButton positiveBtn,
                                MaterialButton secondaryBtn,
                                FrameLayout contentLayout, LinearProgressIndicator progress, ViewPager2 pager) {
        // The 1 is the observable slot count passed to BindingBase; viewModel is a plain field and
        // is not registered in this constructor.
        super(1, root, dataBindingComponent);
        this.titleText = title;
        this.positiveButton = positiveBtn;
        this.secondaryButton = secondaryBtn;
        this.contentLayout = contentLayout;
        this.progressBar = progress;
        this.pager = pager;
    }
}
