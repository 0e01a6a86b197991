/*
 * Reacts to tab selection in several screens, with kind choosing how the stored target is cast and
 * updated. The update lands on a popup's tab model, a ViewPager2 page, or a walk ranking or record
 * screen's range filter and list position.
 */
package app.dispatch;

import app.ui.binding.ContentHeaderBinding;
import app.ui.binding.ChoosePetBinding3;

import androidx.viewpager2.widget.ViewPager2;

import app.tabs.OnTabSelectedListener;
import app.tabs.Tab;

import com.garlador.client.ui.walk.WalkRankActivity;
import com.garlador.client.ui.walk.WalkRecordActivity;

import app.gartavio.WalkRecordViewModel;
import app.gartavio.WalkStatsViewModel;

// Tab listener whose reaction to a selected tab is chosen by kind.
public final class TabSelectionListener implements OnTabSelectedListener {
    /**
     * The target type depends on kind: 0 is a PopupDialog backed by TabbedModel, 1 and 2 are a
     * ViewPager2, 3 is a WalkRankActivity, and anything else is a WalkRecordActivity.
     */
    public final int kind;
    public final Object target;

    public TabSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        final Object target = this.target;
        switch (kind) {
            case 0: {
                int position = tab.position;
                TabbedModel model = (TabbedModel) ((PopupDialog) target).viewModel;
                // Refreshes only on a real change, so reselecting the current tab reloads nothing.
                if (model.selectedTab != position) {
                    model.selectedTab = position;
                    model.refresh();
                }
                return;
            }
            // Kind 1 uses ViewPager2's one-argument setCurrentItem and its default scrolling; kind
            // 2 requests smooth scrolling explicitly.
            case 1: {
                ((ViewPager2) target).setCurrentItem(tab.position);
                return;
            }
            case 2: {
                ((ViewPager2) target).setCurrentItem(tab.position, true);
                return;
            }
            case 3: {
                int[] tabTitles = WalkRankActivity.TAB_TITLES;
                WalkRankActivity target1 = (WalkRankActivity) target;
                WalkRecordViewModel vm0 = (WalkRecordViewModel) target1.viewModel;
                // The ranking range is one-based: tab position 0 maps to rangeIndex 1, and
                // position 2 maps to 3. The app bar is expanded and the list returned to the top
                // even when the range is unchanged.
                int rangeIndex = tab.position + 1;
                if (vm0.rangeIndex != rangeIndex) {
                    vm0.rangeIndex = rangeIndex;
                    vm0.refresh();
                }
                ((ContentHeaderBinding) target1.binding).appbar.setExpanded(true, true);
                ((ContentHeaderBinding) target1.binding).recyclerView.scrollToPosition(0);
                return;
            }
            default: {
                int[] tabTitles = WalkRecordActivity.TAB_TITLES;
                WalkRecordActivity target1 = (WalkRecordActivity) target;
                // Nothing happens until the list has a layout manager. Here rangeIndex equals the
                // zero-based tab position, so tab 2 sets 2, and only a change calls refreshStats.
                if (((ChoosePetBinding3) target1.binding).recyclerView.getLayoutManager() != null) {
                    WalkStatsViewModel vm = (WalkStatsViewModel) target1.viewModel;
                    int column = tab.position;
                    if (vm.rangeIndex != column) {
                        vm.rangeIndex = column;
                        vm.refreshStats();
                    }
                    ((ChoosePetBinding3) target1.binding).recyclerView.scrollToPosition(0);
                }
            }
        }
    }
}
