/*
 * Abstract binding holder for a pet selection screen. It stores the custom chooser view, an
 * included search bar binding, a guide overlay, a list, tabs, a toolbar and six text views, all
 * handed in by the concrete subclass at construction. Every view reference is final, so a subclass
 * must resolve every view before calling this constructor. Only the presenter variable can change
 * afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.GuideView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.gartavio.WalkStatsViewModel;

public abstract class ChoosePetBinding3 extends BindingUtil2 {

    /**
     * Bound variable; unlike the view references it is not final, and it stays null until
     * assigned.
     */
    public WalkStatsViewModel presenter;

    public final ChoosePetView choosePetView;
    /**
     * The included search layout's own binding object, not a raw view.
     */
    public final ItemBadgeBinding searchBar;
    public final GuideView guideView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView notesText;
    public final AppCompatTextView breedText;
    public final AppCompatTextView ageText;
    public final AppCompatTextView genderText;

    public ChoosePetBinding3(DataBindingComponent bindingComponent, View root, ChoosePetView choosePetView, ItemBadgeBinding searchBar, GuideView guideView, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView summaryText, AppCompatTextView notesText, AppCompatTextView breedText, AppCompatTextView ageText, AppCompatTextView genderText) {
        super(2, root, bindingComponent);
        this.choosePetView = choosePetView;
        this.searchBar = searchBar;
        this.guideView = guideView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.notesText = notesText;
        this.breedText = breedText;
        this.ageText = ageText;
        this.genderText = genderText;
    }
}
