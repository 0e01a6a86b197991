/*
 * Abstract binding base for a screen with two buttons, a ChoosePetView, a title, a TabLayout with
 * a ViewPager2, five labels and two dividers. All of these are final fields assigned once by the
 * constructor. The footer and FooterView fields stay mutable, so a subclass can fill them in after
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.pet.ChoosePetView;

import app.bcs.FooterView;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class BasePetPickerBinding extends BindingUtil2{
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ChoosePetView petView;
    public final AppCompatTextView titleView;
    public final TabLayout tabLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final View dividerOne;
    public final View dividerTwo;
    public final ViewPager2 pager;
    /** The BCS records screen's footer; null for the other screens. */
    public BcsFooterBinding footer;
    /**
     * Unlike the view fields this is not final, so a subclass can bind a different FooterView at
     * any time.
     */
    public FooterView viewModel;
    /**
     * Every view is stored exactly as passed, with no null check, so a subclass that passes null
     * for a view it lacks leaves that field null and must not dereference it.
     */
    public BasePetPickerBinding(final DataBindingComponent dataBindingComponent, final android.view.View view, final MaterialButton firstButton, final MaterialButton secondButton, final ChoosePetView petView, final AppCompatTextView titleView, final TabLayout tabLayout, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive, final View dividerOne, final View dividerTwo, final ViewPager2 pager){
        // The root view, the component and the value 1 go to BindingUtil2 before any field is
        // assigned.
        super(1,view,dataBindingComponent);
        this.firstButton=firstButton;
        this.secondButton=secondButton;
        this.petView=petView;
        this.titleView=titleView;
        this.tabLayout=tabLayout;
        this.labelOne=labelOne;
        this.labelTwo=labelTwo;
        this.labelThree=labelThree;
        this.labelFour=labelFour;
        this.labelFive=labelFive;
        this.dividerOne=dividerOne;
        this.dividerTwo=dividerTwo;
        this.pager=pager;
    }
}
