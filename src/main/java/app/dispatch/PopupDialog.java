/*
 * Builds a popup whose layout resource and view model class are both picked from one variant
 * number. Each constructor passes its view model through building(), which stores the variant in a
 * static field before the base constructor runs. kind() serves that stored value until the
 * instance's own variant is set. After construction, onDismiss uses the variant to clear and
 * re-notify state for two variants, and updateBackground switches the dark fill for the item model
 * popup.
 */
package app.dispatch;

import app.ui.binding.TeamScoreBinding;

import app.detail.PostListPresenter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.paging.ui.BaseActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;

import app.activity.HostActivity;
import app.family.FamilyShareEditViewModel;
import app.family.OnViewClickListener;
import app.feed.ArticleViewModel;
import app.share.DialogParams;
import app.share.DialogClickListener;
import app.share.InventoryListViewModel;
import app.share.ActivityItemModel;
import app.share.TitleItemModel;
import app.share.InventoryItemModel;
import app.garlador.ui.ObtaRioViewModel;
import app.ui.helpers.PagerAdapter;
import app.moments.internal.MomentDetailViewModel;
import pages.PageBase;
import pages.PageTwo;
import pages.PageThree;
import pages.PageFour;
import pages.PageFive;
import pages.PageSix;
import app.breed.BreedViewModel;
import app.ui3.ArtDetailViewModel;
import app.ui3.ReportReasonViewModel;
import app.reminder.ReminderFilterFragment;
import cardmenu.CardMenuViewModel;
import checkin.CheckInViewModel;
import board.MessageBoardViewModel;
import app.stats.StatsViewModel;
import app.fragment.SheetHost;
import app.dialog2.JsonDetailArgs;
import app.obtario.PropEffect;

// Popup whose layout and view model class are selected by variant.
public final class PopupDialog extends ViewModelBinding {
    /**
     * Assigned only after super returns, so while the base constructor runs it still holds its
     * default 0; kind() covers that window.
     */
    public final int variant;

    /**
     * The variant of the popup under construction: the base constructors inflate the layout and
     * may make the view model before variant is assigned, so they read it from here.
     */
    private static int building;
    /**
     * False until the end of each constructor body; kind() uses it to tell the construction window
     * from normal use.
     */
    private boolean built;

    /**
     * Called as the argument to super, so it executes before the base constructor. It returns the
     * view model untouched and only records the variant. The static slot is shared by all
     * instances and holds whichever variant was constructed last.
     */
    private static ObservableViewModel building(ObservableViewModel viewModel, int variant) {
        building = variant;
        return viewModel;
    }

    /**
     * Example: new PopupDialog(activity, vm, 19) stores 19 in building, so a layout lookup during
     * the base constructor returns the case-19 layout. Once built is true, the instance field is
     * read instead.
     */
    private int kind() {
        return built ? variant : building;
    }

    public PopupDialog(HostActivity activity, ObservableViewModel viewModel, int variant) {
        super(activity, building(viewModel, variant));
        this.variant = variant;
        built = true;
    }

    @Override
    public final int getLayoutId() {
        // Several variants share a layout: 13 to 17, 21 to 23 and 26 to 28 use one resource, 19
        // and 20 another, and any variant outside 0 to 28 gets the default. A new variant needs a
        // case here and in getViewModelClass.
        switch (kind()) {
            case 0:
                return 2131558637;
            case 1:
                return 2131558603;
            case 2:
                return 2131558605;
            case 3:
                return 2131558606;
            case 4:
                return 2131558609;
            case 5:
                return 2131558611;
            case 6:
                return 2131558612;
            case 7:
                return 2131558614;
            case 8:
                return 2131558615;
            case 9:
                return 2131558622;
            case 10:
                return 2131558629;
            case 11:
                return 2131558620;
            case 12:
                return 2131558592;
            case 13:
                return 2131558601;
            case 14:
                return 2131558601;
            case 15:
                return 2131558601;
            case 16:
                return 2131558601;
            case 17:
                return 2131558601;
            case 18:
                return 2131558625;
            case 19:
                return 2131558628;
            case 20:
                return 2131558628;
            case 21:
                return 2131558601;
            case 22:
                return 2131558601;
            case 23:
                return 2131558601;
            case 24:
                return 2131558600;
            case 25:
                return 2131558602;
            case 26:
                return 2131558601;
            case 27:
                return 2131558601;
            case 28:
                return 2131558601;
            default:
                return 2131558596;
        }
    }

    @Override
    public final Class getViewModelClass() {
        // Cases line up with getLayoutId by variant. Variants 19 and 25 both use
        // PostListPresenter, variant 2 uses the plain ObservableViewModel class, and unknown
        // variants get JsonDetailArgs.
        switch (kind()) {
            case 0:
                return TabbedModel.class;
            case 1:
                return FamilyShareEditViewModel.class;
            case 2:
                return ObservableViewModel.class;
            case 3:
                return ArticleViewModel.class;
            case 4:
                return DialogParams.class;
            case 5:
                return InventoryListViewModel.class;
            case 6:
                return ActivityItemModel.class;
            case 7:
                return TitleItemModel.class;
            case 8:
                return ObtaRioViewModel.class;
            case 9:
                return InventoryItemModel.class;
            case 10:
                return PagerAdapter.class;
            case 11:
                return MomentDetailViewModel.class;
            case 12:
                return PageBase.class;
            case 13:
                return PageTwo.class;
            case 14:
                return PageThree.class;
            case 15:
                return PageFour.class;
            case 16:
                return PageFive.class;
            case 17:
                return PageSix.class;
            case 18:
                return BreedViewModel.class;
            case 19:
                return PostListPresenter.class;
            case 20:
                return ArtDetailViewModel.class;
            case 21:
                return ReportReasonViewModel.class;
            case 22:
                return ReminderFilterFragment.class;
            case 23:
                return CardMenuViewModel.class;
            case 24:
                return CheckInViewModel.class;
            case 25:
                return PostListPresenter.class;
            case 26:
                return MessageBoardViewModel.class;
            case 27:
                return StatsViewModel.class;
            case 28:
                return SheetHost.class;
            default:
                return JsonDetailArgs.class;
        }
    }

    @Override
    public void onDismiss() {
        // Reads the field directly rather than kind(). Variant 19 clears the selected comment
        // before notifying property ids 159, 219 and 218 so bound views re-read them. Variant 20
        // sends the same three notifications without clearing anything. Every path ends in
        // super.onDismiss.
        switch (variant) {
            case 19:
                PostListPresenter presenter = (PostListPresenter) viewModel;
                presenter.commentItem = null;
                presenter.notifyChange(159);
                presenter.notifyChange(219);
                presenter.notifyChange(218);
                super.onDismiss();
                return;
            case 20:
                ArtDetailViewModel model = (ArtDetailViewModel) viewModel;
                model.notifyChange(159);
                model.notifyChange(219);
                model.notifyChange(218);
                super.onDismiss();
                return;
            default:
                super.onDismiss();
        }
    }

    /**
     * Expects the view model to be an ActivityItemModel and the binding a TeamScoreBinding, as for
     * variant 6. With scrollable true, backgroundView turns transparent and the binding root gets
     * black at alpha 204. Otherwise backgroundView gets the same fixed color value the variant-6
     * constructor applies.
     */
    public void updateBackground(PropEffect text, boolean scrollable) {
        ((ActivityItemModel) this.viewModel).model = text;
        if (scrollable) {
            this.backgroundView.setBackgroundColor(0);
            ((TeamScoreBinding) this.binding).root.setBackgroundColor(Color.argb(204, 0, 0, 0));
        } else {
            this.backgroundView.setBackgroundColor(-872415232);
        }
    }

    /**
     * Variant 2 for a click listener. The listener object must also be an ObservableViewModel,
     * since it is cast before the base constructor receives it.
     */
    public PopupDialog(BaseActivity activity, OnViewClickListener viewModel) {
        super(activity, building((ObservableViewModel) viewModel, 2));
        variant = 2;
        built = true;
    }

    /**
     * Variant 6 with no view model passed; its view model class is ActivityItemModel, which
     * updateBackground later casts to.
     */
    public PopupDialog(HostActivity activity) {
        super(activity, building(null, 6));
        variant = 6;
        built = true;
        addBackground();
        // The colors run from a deep yellow to a pale one. REPEAT tiling restarts the gradient
        // every line height, so each further line of the status text shows the same band.
        int startColor = Color.rgb(255, 222, 15);
        int endColor = Color.rgb(255, 248, 199);
        // Vertical gradient over one line of the status text.
        Shader gradient =
                new LinearGradient(0.0F, 0.0F, 0.0F, ((TeamScoreBinding) binding).statusText.getLineHeight(), startColor, endColor, Shader.TileMode.REPEAT);
        ((TeamScoreBinding) binding).statusText.getPaint().setShader(gradient);
        setAnimationStyle(2132082702);
        // Then root taps go to a DialogClickListener built with this popup and code 2.
        backgroundView.setBackgroundColor(-872415232);
        ((TeamScoreBinding) binding).root.setOnClickListener(new DialogClickListener(this, 2));
    }
}
