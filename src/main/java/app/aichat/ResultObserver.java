/*
 * One lifecycle Observer class whose kind, fixed at construction, picks one of 30 behaviours
 * (cases 0 to 28 plus default). Each behaviour casts target and the emitted value to its own
 * types, so a mismatched target and kind throws ClassCastException on the first emission. Most
 * react to a Boolean by finishing an activity, dismissing a popup after resetting a view-model
 * flag, or enabling or clicking an action button. Others show badge popups, rebuild an image row,
 * run the business card editor's actions, switch the scan hint and flash, or set a page count.
 * Case 20 registers a new kind 23 instance.
 */
package app.aichat;

import androidx.fragment.app.FragmentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.BannerPagerBinding;
import app.ui.binding.BaseDetailBinding;
import app.ui.binding.AbstractItemBinding3;
import app.ui.binding.ScanViewBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ListBinding2;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.HeaderRecyclerBinding;

import app.dispatch.PopupDialog;

import app.dispatch2.SwitchTask;

import app.share.KeyboardAwarePopup;

import app.util3.DensityUtil;

import app.detail.PickerActivity;
import app.detail.TaskRunnable;
import app.detail.PostListPresenter;

import app.garlador.ui.AnimatorUpdateHandler;

import app.ui3.ArtDetailViewModel;
import app.ui3.ReportReasonViewModel;

import app.badge.BadgeListFragment;
import app.badge.BadgeGridFragment;
import app.badge.RewardItem;

import app.reminder.ReminderFilterFragment;

import app.reminder2.RepeatInterval;

import app.ui.popup.BlurGradientPopup;

import app.ui4.ThemeOption;

import app.pets2.TypedContent;

import app.layout.CardViewModel;

import app.paging.ui.ClickableItem;

import businesscard.BusinessCardEditViewModel;

import cardmenu.CardMenuViewModel;

import options.OptionsViewModel;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.zxing.ZXingView2;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.art.PostsReportActivity;
import com.garlador.client.ui.badges.MemberBadgesActivity;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.EditBusinessCardActivity;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;
import com.garlador.client.ui.reminders.RemindersListActivity;
import com.garlador.client.ui.setting.PersonalInfoActivity;
import com.garlador.client.ui.setting.SettingActivity;
import com.garlador.client.ui.vip.CouponActivity;

import java.util.List;

public final class ResultObserver implements Observer {
        // Selects which of the observer behaviours below is run
        public final int kind;
        /**
         * Held as Object and cast per kind, so a wrong target type fails only when a value
         * arrives.
         */
        public final Object target;

        public ResultObserver(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onChanged(Object obj) {
            // Loop counter used only by case 2, starting at the first list element.
            int index = 0;
            // Cases that call booleanValue() without a null test throw NullPointerException if
            // null is emitted; cases 6, 17, 23 and 27 test for null first.
            switch (this.kind) {
                case 0:
                    Boolean menuChanged = (Boolean) obj;
                    AiChatActivity aiChatActivity = (AiChatActivity) this.target;
                    // Only true rebuilds the options menu; false is ignored.
                    if (menuChanged.booleanValue()) {
                        aiChatActivity.invalidateOptionsMenu();
                    }
                    return;
                case 1:
                    Boolean pickerReady = (Boolean) obj;
                    PickerActivity pickerActivity = (PickerActivity) this.target;
                    if (pickerReady.booleanValue()) {
                        // The Handler binds to the calling thread's looper and runs the kind 2
                        // SwitchTask 300 ms later.
                        new Handler().postDelayed(new SwitchTask(pickerActivity, 2), 300L);
                        return;
                    }
                    return;
                case 2:
                    List list = (List) obj;
                    // The row is cleared before refilling, so each emission replaces the images; a
                    // null list leaves the row empty.
                    FilterUserPostsActivity filterUserPostsActivity = (FilterUserPostsActivity) this.target;
                    ((BaseDetailBinding) filterUserPostsActivity.binding).gravityBox.removeAllViews();
                    if (list != null) {
                        // Computed once as 50 dp in pixels and used for both sides of every image.
                        final int imageSize = DensityUtil.dpToPx(50.0f);
                        while (index < list.size()) {
                            AppCompatImageView appCompatImageView = new AppCompatImageView(filterUserPostsActivity, null);
                            appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize));
                            ((BaseDetailBinding) filterUserPostsActivity.binding).gravityBox.addView(appCompatImageView);
                            com.bumptech.glide.b_2.c(filterUserPostsActivity).g(filterUserPostsActivity).t(list.get(index)).Q(appCompatImageView);
                            index++;
                        }
                        return;
                    }
                    return;
                case 3:
                    Boolean refreshDone = (Boolean) obj;
                    KeyboardAwarePopup keyboardAwarePopup = (KeyboardAwarePopup) this.target;
                    keyboardAwarePopup.getClass();
                    // On true the presenter's isRefreshing flag is reset to FALSE before the popup
                    // closes.
                    if (refreshDone.booleanValue()) {
                        ((PostListPresenter) keyboardAwarePopup.viewModel).isRefreshing.setValue(Boolean.FALSE);
                        keyboardAwarePopup.dismiss();
                        return;
                    }
                    return;
                case 4:
                    Boolean loadDone = (Boolean) obj;
                    PopupDialog presenterPopup = (PopupDialog) this.target;
                    // Same pattern as case 3, resetting isLoading2 instead.
                    if (loadDone.booleanValue()) {
                        ((PostListPresenter) presenterPopup.viewModel).isLoading2.setValue(Boolean.FALSE);
                        presenterPopup.dismiss();
                        return;
                    }
                    return;
                case 5:
                    Boolean artDone = (Boolean) obj;
                    PopupDialog artPopup = (PopupDialog) this.target;
                    // Same pattern again, resetting the art view model's loading flag.
                    if (artDone.booleanValue()) {
                        ((ArtDetailViewModel) artPopup.viewModel).loading.setValue(Boolean.FALSE);
                        artPopup.dismiss();
                        return;
                    }
                    return;
                case 6:
                    Boolean reasonChanged = (Boolean) obj;
                    PopupDialog reportPopup = (PopupDialog) this.target;
                    // Any non-null value, true or false, rechecks the button, which is enabled
                    // only while a reason is selected.
                    if (reasonChanged != null) {
                        ((ContentListBinding) reportPopup.binding).actionButton.setEnabled(((ReportReasonViewModel) reportPopup.viewModel).getSelected() != null);
                        return;
                    }
                    return;
                case 7:
                    Boolean reportDone = (Boolean) obj;
                    PostsReportActivity postsReportActivity = (PostsReportActivity) this.target;
                    // Cases 7 to 10, 14, 16, 21 and 22 all finish their activity on true and
                    // ignore false.
                    if (reportDone.booleanValue()) {
                        postsReportActivity.finish();
                        return;
                    }
                    return;
                case 8:
                    Boolean moodDone = (Boolean) obj;
                    int moodState = MoodQuestionActivity.defaultState;
                    MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) this.target;
                    if (moodDone.booleanValue()) {
                        moodQuestionActivity.finish();
                        return;
                    }
                    return;
                case 9:
                    Boolean petDocDone = (Boolean) obj;
                    int petDocState = PetDocQuestionActivity.defaultState;
                    PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) this.target;
                    if (petDocDone.booleanValue()) {
                        petDocQuestionActivity.finish();
                        return;
                    }
                    return;
                case 10:
                    Boolean weightDone = (Boolean) obj;
                    int weightState = WeightQuestionActivity.defaultState;
                    WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) this.target;
                    if (weightDone.booleanValue()) {
                        weightQuestionActivity.finish();
                        return;
                    }
                    return;
                case 11:
                    RewardItem rewardItem = (RewardItem) obj;
                    BadgeListFragment badgeListFragment = (BadgeListFragment) this.target;
                    // A non-null reward replaces the adapter field with a new popup shown as a
                    // drop-down from the fragment's binding view.
                    if (rewardItem != null) {
                        badgeListFragment.getClass();
                        badgeListFragment.adapter = new BlurGradientPopup((app.activity.HostActivity) (Object) badgeListFragment.e0(), rewardItem);
                        badgeListFragment.adapter.showAsDropDown(((ListBinding2) badgeListFragment.binding).s);
                        return;
                    }
                    PopupWindow listPopup = badgeListFragment.adapter;
                    if (listPopup == null || !listPopup.isShowing()) {
                        return;
                    }
                    // Null dismisses only a popup that exists and is showing; otherwise nothing
                    // happens.
                    badgeListFragment.adapter.dismiss();
                    return;
                case 12:
                    RewardItem gridReward = (RewardItem) obj;
                    final BadgeGridFragment badgeGridFragment = (BadgeGridFragment) this.target;
                    // Null closes any popup that is showing, as in case 11.
                    if (gridReward == null) {
                        PopupWindow gridPopup = badgeGridFragment.adapter;
                        if (gridPopup == null || !gridPopup.isShowing()) {
                            return;
                        }
                        badgeGridFragment.adapter.dismiss();
                        return;
                    }
                    PopupWindow shownPopup = badgeGridFragment.adapter;
                    // Unlike cases 11 and 13, a reward that arrives while a popup is showing is
                    // ignored, so the first popup stays until it is dismissed.
                    if (shownPopup == null || !shownPopup.isShowing()) {
                        FragmentActivity fragmentActivity = badgeGridFragment.e0();
                        // Built with the extra argument 1, then given a blur layer and, for VIP
                        // rewards, an animated gradient before it is stored and shown.
                        final BlurGradientPopup blurGradientPopup = new BlurGradientPopup((app.activity.HostActivity) (Object) fragmentActivity, gridReward, 1);
                        final app.databinding.BindingUtil2 popupBinding = blurGradientPopup.binding;
                        blurGradientPopup.setAnimationStyle(2132082702);
                        final app.ui.BlurView blurView = new app.ui.BlurView(fragmentActivity);
                        // The blur layer fills its parent and blurs the activity's content view
                        // with downsample factor 8, radius 8 and a dark translucent overlay. It is
                        // added at index 0 so it draws behind the popup root's other children.
                        blurView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
                        blurView.setBlurredView(fragmentActivity.findViewById(android.R.id.content));
                        blurView.setDownsampleFactor(8);
                        blurView.setBlurRadius(8);
                        blurView.setOverlayColor(Color.argb(163, 16, 12, 12));
                        ((ViewGroup) ((ImageTextBinding) popupBinding).s).addView(blurView, 0);
                        if (((RewardItem) blurGradientPopup.viewModel).isVipReward()) {
                            GradientDrawable shapeDrawable = new GradientDrawable();
                            int[] colors = {Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
                            // Colour offsets need API 29; older versions spread the five colours
                            // evenly at 0, 0.25, 0.5, 0.75 and 1 instead of 0, 0.14, 0.6, 0.87 and
                            // 1.
                            if (Build.VERSION.SDK_INT >= 29) {
                                shapeDrawable.setColors(colors, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
                            } else {
                                shapeDrawable.setColors(colors);
                            }
                            shapeDrawable.setGradientType(1);
                            // 200 dp is converted to pixels, so the gradient radius scales with
                            // screen density.
                            shapeDrawable.setGradientRadius(DensityUtil.dpToPx(200.0f));
                            ((ImageTextBinding) popupBinding).secondIcon.setBackgroundDrawable(shapeDrawable);
                            // The animator is created only if the field is empty, so a second one
                            // never replaces it.
                            if (((ValueAnimator) blurGradientPopup.animator) == null) {
                                // One sweep from 0 to 360 takes 50,000 ms, which is 7.2 units per
                                // second. It runs linearly and repeats forever, because a repeat
                                // count of -1 is ValueAnimator.INFINITE.
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
                                blurGradientPopup.animator = (ValueAnimator) ofFloat;
                                ofFloat.addUpdateListener(new AnimatorUpdateHandler(blurGradientPopup, 9));
                                ((ValueAnimator) blurGradientPopup.animator).setDuration(50000L);
                                ((ValueAnimator) blurGradientPopup.animator).setInterpolator(new LinearInterpolator());
                                ((ValueAnimator) blurGradientPopup.animator).setRepeatCount(-1);
                                ((ValueAnimator) blurGradientPopup.animator).start();
                            }
                        }
                        badgeGridFragment.adapter = blurGradientPopup;
                        // Stored before showing, so a later null emission can find and dismiss it.
                        badgeGridFragment.adapter.showAsDropDown(((RecyclerBinding2) badgeGridFragment.binding).s);
                        return;
                    }
                    return;
                case 13:
                    RewardItem memberReward = (RewardItem) obj;
                    MemberBadgesActivity memberBadgesActivity = (MemberBadgesActivity) this.target;
                    // Same replace-or-dismiss handling as case 11, using the activity's popup
                    // field.
                    if (memberReward != null) {
                        memberBadgesActivity.popup = new BlurGradientPopup(memberBadgesActivity, memberReward);
                        memberBadgesActivity.popup.showAsDropDown(((RecyclerItemBinding) memberBadgesActivity.binding).s);
                        return;
                    }
                    PopupWindow memberPopup = memberBadgesActivity.popup;
                    if (memberPopup == null || !memberPopup.isShowing()) {
                        return;
                    }
                    memberBadgesActivity.popup.dismiss();
                    return;
                case 14:
                    Boolean reminderDone = (Boolean) obj;
                    int reminderState = ReminderReadOnlyActivity.defaultState;
                    ReminderReadOnlyActivity reminderReadOnlyActivity = (ReminderReadOnlyActivity) this.target;
                    if (reminderDone.booleanValue()) {
                        reminderReadOnlyActivity.finish();
                        return;
                    }
                    return;
                case 15:
                    Boolean hideItem = (Boolean) obj;
                    // Here the target is a menu: its first item is hidden on true and shown on
                    // false.
                    int reminderMenuState = ReminderReadOnlyActivity.defaultState;
                    ((Menu) this.target).getItem(0).setVisible(!hideItem.booleanValue());
                    return;
                case 16:
                    Boolean remindersDone = (Boolean) obj;
                    int remindersState = RemindersListActivity.defaultState;
                    RemindersListActivity remindersListActivity = (RemindersListActivity) this.target;
                    if (remindersDone.booleanValue()) {
                        remindersListActivity.finish();
                        return;
                    }
                    return;
                case 17:
                    Boolean filterConfirmed = (Boolean) obj;
                    PopupDialog reminderPopup = (PopupDialog) this.target;
                    // Only true, with an option selected, clicks the action button, which runs its
                    // listener as a tap would; null or false does nothing.
                    if (filterConfirmed == null || !filterConfirmed.booleanValue() || ((ReminderFilterFragment) reminderPopup.viewModel).getSelected() == null) {
                        return;
                    }
                    ((ContentListBinding) reminderPopup.binding).actionButton.performClick();
                    return;
                case 18:
                    Boolean applyFilter = (Boolean) obj;
                    ReminderFilterFragment reminderFilterFragment = (ReminderFilterFragment) this.target;
                    reminderFilterFragment.getClass();
                    if (applyFilter.booleanValue()) {
                        // On true the current selection, cast to RepeatInterval, is passed to
                        // selectSingle.
                        reminderFilterFragment.selectSingle((RepeatInterval) reminderFilterFragment.getSelected());
                        return;
                    }
                    return;
                case 19:
                    Boolean cardSaved = (Boolean) obj;
                    int cardMainState = BusinessCardMainActivity.STATE_NONE;
                    BusinessCardMainActivity businessCardMainActivity = (BusinessCardMainActivity) this.target;
                    if (cardSaved.booleanValue()) {
                        // A saved card shows the more menu item, relabels the save button and sets
                        // result -1, which is Activity.RESULT_OK.
                        businessCardMainActivity.moreMenuItem.setVisible(true);
                        ((CardDetailBinding) businessCardMainActivity.binding).btnSaveCard.setText(2132017345);
                        businessCardMainActivity.setResult(-1);
                        return;
                    }
                    return;
                case 20:
                    Integer action = (Integer) obj;
                    int editCardState = EditBusinessCardActivity.STATE_NONE;
                    EditBusinessCardActivity editBusinessCardActivity = (EditBusinessCardActivity) this.target;
                    int intValue = action.intValue();
                    // Action codes: 1 opens the options popup, 2 and 3 launch the same picker
                    // setup, 4 edits the selected field, and any other value is ignored.
                    if (intValue == 1) {
                        // The popup and its kind 23 observer are made once and cached in
                        // optionsPopup, so repeated requests reuse them instead of stacking
                        // observers.
                        if (editBusinessCardActivity.optionsPopup == null) {
                            PopupDialog menuPopup = new PopupDialog(editBusinessCardActivity, null, 23);
                            CardMenuViewModel cardMenuViewModel = (CardMenuViewModel) menuPopup.viewModel;
                            app.databinding.BindingUtil2 menuBinding = menuPopup.binding;
                            cardMenuViewModel.init();
                            ((ContentListBinding) menuBinding).emptyText.setVisibility(View.GONE);
                            ((ContentListBinding) menuBinding).container.setVisibility(View.GONE);
                            ((ContentListBinding) menuBinding).errorText.setText(2132017206);
                            // Observed with the activity as lifecycle owner, so the observer
                            // follows the activity's lifecycle.
                            cardMenuViewModel.selectionConfirmed.observe(editBusinessCardActivity, new ResultObserver(menuPopup, 23));
                            editBusinessCardActivity.optionsPopup = menuPopup;
                        }
                        // A popup that is already showing is left as it is.
                        if (!editBusinessCardActivity.optionsPopup.isShowing()) {
                            editBusinessCardActivity.optionsPopup.showAtLocation(((AbstractItemBinding3) editBusinessCardActivity.binding).s, 8388659, 0, 0);
                            return;
                        }
                        return;
                    }
                    if (intValue == 2) {
                        i1.j_2 picker = Q3.p_2.a();
                        h2.c_2 pickerConfig = (h2.c_2) picker.c;
                        pickerConfig.c = true;
                        pickerConfig.a = true;
                        ((h2.c_2) picker.c).z = 1.0f;
                        ((h2.c_2) picker.c).q = true;
                        ((h2.c_2) picker.c).s = true;
                        // Actions 2 and 3 differ only in this second argument: 17 here and 18
                        // below.
                        picker.A(editBusinessCardActivity, 17);
                        return;
                    }
                    // Value 3 passes this check and falls through to the picker code after the
                    // block; 4 is handled inside.
                    if (intValue != 3) {
                        if (intValue != 4) {
                            return;
                        }
                        ClickableItem selectedField = ((BusinessCardEditViewModel) editBusinessCardActivity.viewModel).getSelectedField();
                        // The field's content type indexes ICON_RES_IDS, so a type outside that
                        // array throws ArrayIndexOutOfBoundsException.
                        editBusinessCardActivity.showInputPopup(ThemeOption.ICON_RES_IDS[((TypedContent) selectedField.item).type], ((TypedContent) selectedField.item).content);
                        return;
                    }
                    i1.j_2 otherPicker = Q3.p_2.a();
                    h2.c_2 otherPickerConfig = (h2.c_2) otherPicker.c;
                    otherPickerConfig.c = true;
                    otherPickerConfig.a = true;
                    ((h2.c_2) otherPicker.c).z = 1.0f;
                    ((h2.c_2) otherPicker.c).q = true;
                    ((h2.c_2) otherPicker.c).s = true;
                    otherPicker.A(editBusinessCardActivity, 18);
                    return;
                case 21:
                    Boolean infoDone = (Boolean) obj;
                    int personalState = PersonalInfoActivity.defaultValue;
                    PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) this.target;
                    if (infoDone.booleanValue()) {
                        personalInfoActivity.finish();
                        return;
                    }
                    return;
                case 22:
                    Boolean settingDone = (Boolean) obj;
                    int settingState = SettingActivity.defaultValue;
                    SettingActivity settingActivity = (SettingActivity) this.target;
                    if (settingDone.booleanValue()) {
                        settingActivity.finish();
                        return;
                    }
                    return;
                case 23:
                    Boolean menuConfirmed = (Boolean) obj;
                    PopupDialog cardMenuPopup = (PopupDialog) this.target;
                    // Unlike case 17, any non-null value clicks, false included, as long as a menu
                    // option is selected.
                    if (menuConfirmed == null || ((CardMenuViewModel) cardMenuPopup.viewModel).getSelected() == null) {
                        return;
                    }
                    ((ContentListBinding) cardMenuPopup.binding).actionButton.performClick();
                    return;
                case 24:
                    Boolean eventDone = (Boolean) obj;
                    int eventState = EventDetailsActivity.initialPosition;
                    EventDetailsActivity eventDetailsActivity = (EventDetailsActivity) this.target;
                    if (eventDone.booleanValue()) {
                        // On true the kind 18 TaskRunnable runs 300 ms later on the calling
                        // thread's looper.
                        new Handler().postDelayed(new TaskRunnable(eventDetailsActivity, 18), 300L);
                        return;
                    }
                    return;
                case 25:
                    Boolean flashOn = (Boolean) obj;
                    int scanState = ScanActivity.INITIAL_VALUE;
                    ScanActivity scanActivity = (ScanActivity) this.target;
                    // True switches the hint text and icon to one pair of resources, false to the
                    // other.
                    if (flashOn.booleanValue()) {
                        ((ScanViewBinding) scanActivity.binding).scanTitleHint.setText(2132017313);
                        ((ScanViewBinding) scanActivity.binding).scanTitleHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231248, 0, 0);
                        ZXingView2 scannerView = ((ScanViewBinding) scanActivity.binding).scannerView;
                        scannerView.getClass();
                        // The posted task runs at once when scannerView.c.c() returns true and
                        // after 500 ms otherwise.
                        scannerView.postDelayed(new p.F0_2(scannerView, 12), scannerView.c.c() ? 0L : 500L);
                        return;
                    }
                    ((ScanViewBinding) scanActivity.binding).scanTitleHint.setText(2132017308);
                    ((ScanViewBinding) scanActivity.binding).scanTitleHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231249, 0, 0);
                    w1.c_2 cameraPreview = ((ScanViewBinding) scanActivity.binding).scannerView.c;
                    // Turn the flash off only when the camera is running and has a flash
                    if (cameraPreview.c() && cameraPreview.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        cameraPreview.x.getClass();
                        D6.h_2.f(false, cameraPreview.a);
                    }
                    return;
                case 26:
                    Integer pageCount = (Integer) obj;
                    // Each emitted count is passed straight to the page indicator.
                    int petCardState = PetCardMainActivity.INITIAL_VALUE;
                    ((BannerPagerBinding) ((PetCardMainActivity) this.target).binding).pageIndicator.setCount(pageCount);
                    return;
                case 27:
                    Boolean optionChanged = (Boolean) obj;
                    PopupDialog optionPopup = (PopupDialog) this.target;
                    // Only true rechecks the button, unlike case 6, where false does too; the
                    // button is enabled only while an option is selected.
                    if (optionChanged == null || !optionChanged.booleanValue()) {
                        return;
                    }
                    ((ContentListBinding) optionPopup.binding).actionButton.setEnabled(((OptionsViewModel) optionPopup.viewModel).getSelected() != null);
                    return;
                case 28:
                    Boolean openPicker = (Boolean) obj;
                    DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                    discoverFragment.getClass();
                    if (openPicker.booleanValue()) {
                        // The picker starts with code 17 from the fragment's activity, and
                        // isLoading3 is then reset to FALSE. Compared with case 20, fields a and z
                        // are not set here.
                        i1.j_2 discoverPicker = Q3.p_2.a();
                        h2.c_2 discoverPickerConfig = (h2.c_2) discoverPicker.c;
                        discoverPickerConfig.c = false;
                        discoverPickerConfig.q = true;
                        discoverPickerConfig.s = false;
                        discoverPicker.A(discoverFragment.getActivity(), 17);
                        ((CardViewModel) discoverFragment.viewModel).isLoading3.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                default:
                    Boolean scrollToTop = (Boolean) obj;
                    CouponActivity couponActivity = (CouponActivity) this.target;
                    // On true the coupon list jumps to position 0 without a smooth scroll.
                    if (scrollToTop.booleanValue()) {
                        ((HeaderRecyclerBinding) couponActivity.binding).recyclerView.scrollToPosition(0);
                        return;
                    }
                    return;
            }
        }
    }
