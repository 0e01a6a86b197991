/*
 * Abstract binding that stores the views of a check-in layout: a LuckySpinView, two RecyclerViews,
 * a container, a toolbar, title and subtitle texts and a divider. A subclass fills them from the
 * CheckInViewModel. The views are fixed at construction, and only the view model can change
 * afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checkin.CheckInViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import com.garlador.client.widget.luckySpin.LuckySpinView;

public abstract class BaseLuckySpinBinding extends BindingUtil2 {
    /**
     * Public and reassignable, and null until a caller assigns it; every view field below is
     * final.
     */
    public CheckInViewModel mViewModel;
    public final LinearLayoutCompat mContainer;
    public final RecyclerView mListView;
    public final LuckySpinView mLuckySpinView;
    public final RecyclerView mRewardsList;
    public final ConstraintLayout mRootLayout;
    public final View mDivider;
    public final AppCompatTextView mSubtitleText;
    public final AppCompatTextView mTitleText;
    public final Toolbar mToolbar;

    public BaseLuckySpinBinding(BindingComponent component, View root, AppCompatTextView titleText,
            LinearLayoutCompat container, LuckySpinView luckySpinView, ConstraintLayout rootLayout,
            RecyclerView listView, RecyclerView rewardsList, Toolbar toolbar, AppCompatTextView subtitleText,
            View divider) {
        // Passes 2 as the local field count to BindingUtil2, which gives this binding two slots
        // for observed objects.
        super(2, root, component);
        this.mTitleText = titleText;
        this.mContainer = container;
        this.mLuckySpinView = luckySpinView;
        this.mRootLayout = rootLayout;
        this.mListView = listView;
        this.mRewardsList = rewardsList;
        this.mToolbar = toolbar;
        this.mSubtitleText = subtitleText;
        this.mDivider = divider;
    }
}
