package com.garlador.client;

import app.ui.binding.CalendarFragmentBinding;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.DescriptionWebBinding;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.DialogButtonsBinding3;
import app.ui.binding.EmptyListBinding3;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.ItemBinding3;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ItemUserPetBinding;
import app.ui.binding.ListBinding2;
import app.ui.binding.ListItemBinding4;
import app.ui.binding.LuckySpinPopupBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.PawprintsTextBinding;
import app.ui.binding.PetDetailBinding5;
import app.ui.binding.PetFormBinding2;
import app.ui.binding.PetFormBinding4;
import app.ui.binding.PetFormBinding5;
import app.ui.binding.PetInfoBinding;
import app.ui.binding.PetInfoBinding3;
import app.ui.binding.PetItemBinding2;
import app.ui.binding.PetOptionsBinding;
import app.ui.binding.PhotoBinding;
import app.ui.binding.PostCommentBinding;
import app.ui.binding.PostDetailBinding2;
import app.ui.binding.ProgressEditBinding;
import app.ui.binding.PropertyItemBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.ReminderDetailBinding;
import app.ui.binding.RewardItemBindingImpl;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SimpleTextBinding3;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.TimePickerBinding;
import binding.TitleBinding;
import app.ui.binding.ToggleActionBinding;
import app.ui.binding.ToolsLayoutBinding;
import app.ui.binding.VisibilityBinding;
import binding.WalkFinishDialogBinding;
import app.ui.binding.WeightChartBinding;
import app.ui.binding.YearMonthPickerBinding;

import app.feedback.TaskDispatcher;

import util.ErrorDialogs;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.widget.luckySpin.LuckySpinView;
import com.garlador.client.widget.text.StrokeTextView;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;
import com.garlador.client.widget.x5webview.LWebview;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.zjun.widget.RuleView;

import app.databinding.c_2;
import app.databinding.n_2;

import app.cmap.DispatchAdapter;

import editing.EditChangeListener;
import listeners.InputChangeListener;
import toggles.CheckedChangeListener;
import watchers.TextChangeListener;

/**
 * Pairs each layout id from 151 to 200 with one tag string and one binding class. Several binding
 * classes serve more than one layout and are told apart only by a trailing integer argument.
 */
public class DataBinderMapperImpl extends c_2 {

    // Builds the binding for a layout index once the root tag matches; views that the
    // binding keeps no field for are still cast, so a mismatched layout fails here.
    public static n_2 getLayoutBinding(int layoutId, View view, Object tag) {
        // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". Any other
        // tag throws IllegalArgumentException naming the layout whose tag was expected.
        switch (layoutId) {
            case 151:
                // The literal is on the left of equals, so a null tag just fails the match. It
                // then reaches the throw below rather than causing a NullPointerException.
                if ("layout/dialog_image_preview_0".equals(tag)) {
                    // The constructor gets only the root view. This branch reads no views array,
                    // sets no dirtyFlags and clears no tags.
                    return new PhotoBinding(view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix that
                // the tag check uses, so keep both in step when renaming a layout.
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_image_preview is invalid. Received: "));
            case 152:
                if ("layout/dialog_level_badge_details_0".equals(tag)) {
                    return new RewardItemBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_level_badge_details is invalid. Received: "));
            case 153:
                if ("layout/dialog_lucky_spin_0".equals(tag)) {
                    // The count passed here is 11, and the indices read below run from 0 to 10.
                    // Adding a view to the layout means raising the count and shifting the casts
                    // to match.
                    Object[] views = n_2.k(view, 11, null, LuckySpinPopupBinding.viewIdMap);
                    // Constructor arguments are positional and do not follow index order:
                    // views[10] comes first and views[1] second. Swapping two arguments of the
                    // same type, such as the AppCompatTextView slots 7, 4, 9 and 2, would still
                    // compile but wire the wrong views.
                    LuckySpinPopupBinding binding = new LuckySpinPopupBinding(null, view, (MaterialButton) views[10], (AppCompatImageView) views[1], (AppCompatTextView) views[7], (AppCompatImageView) views[6], (AppCompatImageView) views[5], (AppCompatImageView) views[8], (LuckySpinView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[9], (AppCompatTextView) views[2]);
                    // -1L has all 64 bits set, so every flag position starts out marked on a new
                    // binding. Every branch that builds its binding from the views array sets this
                    // before the tag clears and before r(view) and i().
                    binding.dirtyFlags = -1L;
                    binding.topImage.setTag(null);
                    binding.centerImage.setTag(null);
                    binding.spinView.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.countText.setTag(null);
                    binding.titleText.setTag(null);
                    // In every branch r(view) and then i() run last, after fields, listeners and
                    // tags are set. New setup steps belong above these two calls.
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_lucky_spin is invalid. Received: "));
            case 154:
                if ("layout/dialog_moments_preview_operate_0".equals(tag)) {
                    // Five slots. views[3] and views[4] are cast for the type check but not passed
                    // to the binding.
                    Object[] views = n_2.k(view, 5, null, VisibilityBinding.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[3];
                    AppCompatTextView cancelText = (AppCompatTextView) views[4];
                    VisibilityBinding binding = new VisibilityBinding(null, view, (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((AppCompatTextView) binding.titleText).setTag(null);
                    ((AppCompatTextView) binding.actionText).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_moments_preview_operate is invalid. Received: "));
            case 155:
                if ("layout/dialog_normal_popup_0".equals(tag)) {
                    // TitleBinding comes from a different package from most bindings here and is
                    // built from the view plus a trailing 0.
                    return new TitleBinding(view, 0);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_normal_popup is invalid. Received: "));
            case 156:
                if ("layout/dialog_open_chest_0".equals(tag)) {
                    Object[] views = n_2.k(view, 5, null, PropertyItemBinding.viewIdMap);
                    AppCompatImageView lightImage = (AppCompatImageView) views[3];
                    PropertyItemBinding binding = new PropertyItemBinding(null, view, (AppCompatImageView) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    binding.chestImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.rewardText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_open_chest is invalid. Received: "));
            case 157:
                if ("layout/dialog_pet_birthday_0".equals(tag)) {
                    Object[] views = n_2.k(view, 5, null, PetItemBinding2.viewIdMap);
                    PetItemBinding2 binding = new PetItemBinding2(null, view, (AppCompatImageView) views[4], (ShapeableImageView) views[1], (AppCompatImageView) views[3], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_pet_birthday is invalid. Received: "));
            case 158:
                if ("layout/dialog_pet_doc_view_all_0".equals(tag)) {
                    // Only the root tag is cleared in this branch. The two text views handed to
                    // the binding keep whatever tags they carry.
                    Object[] views = n_2.k(view, 3, null, SimpleTextBinding.viewIdMap);
                    SimpleTextBinding binding = new SimpleTextBinding(null, view, (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_pet_doc_view_all is invalid. Received: "));
            case 159:
                if ("layout/dialog_pet_operate_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, null, ListItemBinding4.viewIdMap);
                    // views[1] is cast only for its type; ListItemBinding4 keeps just views[2].
                    AppCompatTextView optionText = (AppCompatTextView) views[1];
                    ListItemBinding4 binding = new ListItemBinding4(null, view, (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_pet_operate is invalid. Received: "));
            case 160:
                if ("layout/dialog_pet_stay_with_0".equals(tag)) {
                    Object[] views = n_2.k(view, 7, null, ItemUserPetBinding.viewIdMap);
                    ItemUserPetBinding binding = new ItemUserPetBinding(null, view, (ShapeableImageView) views[4], (AppCompatImageView) views[6], (ShapeableImageView) views[3], (AppCompatImageView) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    binding.petAvatarImage.setTag(null);
                    binding.userAvatarImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.petNameText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_pet_stay_with is invalid. Received: "));
            case 161:
                if ("layout/dialog_posts_comment_input_0".equals(tag)) {
                    return new PostCommentBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_posts_comment_input is invalid. Received: "));
            case 162:
                if ("layout/dialog_posts_operate_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, ToggleActionBinding.viewIdMap);
                    AppCompatTextView cancelText = (AppCompatTextView) views[3];
                    ToggleActionBinding binding = new ToggleActionBinding(null, view, (AppCompatImageButton) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_posts_operate is invalid. Received: "));
            case 163:
                if ("layout/dialog_preview_operate_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, SimpleTextBinding3.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[1];
                    AppCompatTextView cancelText = (AppCompatTextView) views[2];
                    SimpleTextBinding3 binding = new SimpleTextBinding3(null, view, (AppCompatTextView) views[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_preview_operate is invalid. Received: "));
            case 164:
                if ("layout/dialog_reminder_timeout_0".equals(tag)) {
                    Object[] views = n_2.k(view, 9, null, ReminderDetailBinding.viewIdMap);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[8];
                    // All nine slots are read: views 1 to 7 go to the binding, views[8] is only
                    // type-checked, and views[0] only has its tag cleared.
                    ReminderDetailBinding binding = new ReminderDetailBinding(null, view, (AppCompatImageButton) views[7], (MaterialButton) views[4], (MaterialButton) views[5], (ShapeableImageView) views[6], (AppCompatTextView) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    binding.closeButton.setTag(null);
                    binding.confirmButton.setTag(null);
                    binding.laterButton.setTag(null);
                    binding.petImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.timeText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.contentText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_reminder_timeout is invalid. Received: "));
            case 165:
                if ("layout/dialog_task_tip_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, null, PawprintsTextBinding.viewIdMap);
                    AppCompatImageView closeImage = (AppCompatImageView) views[2];
                    PawprintsTextBinding binding = new PawprintsTextBinding(null, view, (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.tipText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_task_tip is invalid. Received: "));
            case 166:
                if ("layout/dialog_walk_background_permission_0".equals(tag)) {
                    Object[] views = n_2.k(view, 7, null, DialogButtonsBinding3.viewIdMap);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    AppCompatTextView descriptionText = (AppCompatTextView) views[3];
                    AppCompatTextView titleText = (AppCompatTextView) views[2];
                    AppCompatImageView closeImage = (AppCompatImageView) views[6];
                    DialogButtonsBinding3 binding = new DialogButtonsBinding3(null, view, (MaterialButton) views[4], (MaterialButton) views[5]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_background_permission is invalid. Received: "));
            case 167:
                if ("layout/dialog_walk_finish_0".equals(tag)) {
                    return new WalkFinishDialogBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_finish is invalid. Received: "));
            case 168:
                if ("layout/dialog_walk_game_msg_input_0".equals(tag)) {
                    Object[] views = n_2.k(view, 6, null, ProgressEditBinding.viewIdMap);
                    ConstraintLayout inputLayout = (ConstraintLayout) views[5];
                    ProgressEditBinding binding = new ProgressEditBinding(null, view, (StrokeTextView) views[3], (AppCompatEditText) views[2], (ShapeableImageView) views[1], (ProgressBar) views[4]);
                    // The listener is built around this binding and assigned before dirtyFlags is
                    // set, like every other listener field in this method.
                    binding.messageInputAttrChanged = new InputChangeListener(binding, 5);
                    binding.dirtyFlags = -1L;
                    binding.sendText.setTag(null);
                    binding.messageInput.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.progressBar.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_game_msg_input is invalid. Received: "));
            case 169:
                if ("layout/dialog_walk_permission_0".equals(tag)) {
                    Object[] views = n_2.k(view, 12, null, ToolsLayoutBinding.viewIdMap);
                    MaterialButton allowButton = (MaterialButton) views[10];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[1];
                    AppCompatTextView descriptionText = (AppCompatTextView) views[4];
                    AppCompatTextView subtitleText = (AppCompatTextView) views[3];
                    AppCompatTextView firstItemText = (AppCompatTextView) views[5];
                    AppCompatTextView secondItemText = (AppCompatTextView) views[7];
                    AppCompatTextView thirdItemText = (AppCompatTextView) views[9];
                    AppCompatTextView firstHintText = (AppCompatTextView) views[6];
                    AppCompatTextView secondHintText = (AppCompatTextView) views[8];
                    AppCompatTextView titleText = (AppCompatTextView) views[2];
                    AppCompatImageView closeImage = (AppCompatImageView) views[11];
                    // This constructor receives no child views at all, so the eleven casts above
                    // are the only check that those slots hold the expected widget types.
                    // Reordering the layout without updating them throws ClassCastException here.
                    ToolsLayoutBinding binding = new ToolsLayoutBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_permission is invalid. Received: "));
            case 170:
                if ("layout/dialog_walk_rank_operate_0".equals(tag)) {
                    Object[] views = n_2.k(view, 6, null, PetInfoBinding3.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[1];
                    PetInfoBinding3 binding = new PetInfoBinding3(null, view, (AppCompatTextView) views[4], (AppCompatTextView) views[3], (AppCompatTextView) views[5], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_rank_operate is invalid. Received: "));
            case 171:
                if ("layout/dialog_walk_target_0".equals(tag)) {
                    Object[] views = n_2.k(view, 7, null, TabsBinding.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[3];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[6];
                    AppCompatTextView titleText = (AppCompatTextView) views[4];
                    TabsBinding binding = new TabsBinding(null, view, (MaterialButton) views[2], (RecyclerView) views[1], (TabLayout) views[5]);
                    binding.dirtyFlags = -1L;
                    binding.confirmButton.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.targetList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_target is invalid. Received: "));
            case 172:
                if ("layout/dialog_watch_ad_0".equals(tag)) {
                    Object[] views = n_2.k(view, 5, null, ItemBindingImpl.viewIdMap);
                    LinearLayoutCompat loadingLayout = (LinearLayoutCompat) views[2];
                    ItemBindingImpl binding = new ItemBindingImpl(null, view, (AppCompatTextView) views[3], (AppCompatImageView) views[1], (ProgressBar) views[4]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_watch_ad is invalid. Received: "));
            case 173:
                if ("layout/dialog_wheel_time_picker_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, TimePickerBinding.viewIdMap);
                    // views[1] is handed to the binding, but its tag is not cleared here, unlike
                    // most views passed to bindings elsewhere in this method.
                    TimePickerBinding binding = new TimePickerBinding(null, view, (MaterialButton) views[3], (WheelTimePicker) views[2], (ConstraintLayout) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_wheel_time_picker is invalid. Received: "));
            case 174:
                if ("layout/dialog_wheel_year_month_picker_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, YearMonthPickerBinding.viewIdMap);
                    YearMonthPickerBinding binding = new YearMonthPickerBinding(null, view, (MaterialButton) views[3], (ConstraintLayout) views[0], (WheelYearMonthPicker) views[2], (ConstraintLayout) views[1]);
                    binding.dirtyFlags = -1L;
                    // views[0] was passed in as rootLayout, so clearing rootLayout's tag takes the
                    // place of the separate views[0] clear that other branches do.
                    binding.rootLayout.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_wheel_year_month_picker is invalid. Received: "));
            case 175:
                if ("layout/dialog_xxx_premium_0".equals(tag)) {
                    Object[] views = n_2.k(view, 12, null, ImageGridBinding.viewIdMap);
                    ConstraintLayout cardLayout = (ConstraintLayout) views[2];
                    AppCompatImageView badgeImage = (AppCompatImageView) views[6];
                    AppCompatTextView priceText = (AppCompatTextView) views[8];
                    AppCompatTextView subtitleText = (AppCompatTextView) views[7];
                    // views[3] is cast only to View, so that slot accepts any widget type. The
                    // other typed slots still fail on a mismatch.
                    ImageGridBinding binding = new ImageGridBinding(null, view, (MaterialButton) views[10], (AppCompatImageView) views[11], (ShapeableImageView) views[5], (AppCompatImageView) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[9], (View) views[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_xxx_premium is invalid. Received: "));
            case 176:
                if ("layout/fragment_achievement_badges_0".equals(tag)) {
                    // This uses a single slot with neither includes nor an id map, so index 0 is
                    // the RecyclerView itself. Any other type there throws ClassCastException.
                    ListBinding2 binding = new ListBinding2(null, view, (RecyclerView) n_2.k(view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.badgesList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_achievement_badges is invalid. Received: "));
            case 177:
                if ("layout/fragment_add_pet_step1_0".equals(tag)) {
                    // The 15 slots mix plain views and included layouts. Indices 0 to 10 are views
                    // and 11 to 14 are StatusTextBinding includes, which is why includedLayouts is
                    // passed. Those four entries are cast to a binding type instead of a view
                    // type.
                    Object[] views = n_2.k(view, 15, PetFormBinding2.includedLayouts, null);
                    PetFormBinding2 binding = new PetFormBinding2(null, view, (AppCompatTextView) views[8], (AppCompatTextView) views[5], (AppCompatTextView) views[4], (AppCompatTextView) views[7], (AppCompatTextView) views[9], (AppCompatTextView) views[6], (AppCompatTextView) views[10], (TextInputEditText) views[3], (ShapeableImageView) views[2], (StatusTextBinding) views[14], (StatusTextBinding) views[11], (StatusTextBinding) views[13], (StatusTextBinding) views[12]);
                    binding.nameInputAttrChanged = new TextChangeListener(binding, 5);
                    binding.dirtyFlags = -1L;
                    // The option views get fixed string tags ("1", "cat", "dog", "2", "0" and
                    // "other"), while the note, hint, avatar and container views are cleared to
                    // null. Each string stays on its view after this method returns, so renaming
                    // one changes the value any reader of that tag receives.
                    binding.valueOneText.setTag("1");
                    ((AppCompatTextView) binding.catText).setTag("cat");
                    binding.dogText.setTag("dog");
                    binding.valueTwoText.setTag("2");
                    binding.valueZeroText.setTag("0");
                    ((AppCompatTextView) binding.otherText).setTag("other");
                    ((AppCompatTextView) binding.noteText).setTag(null);
                    binding.hintText.setTag(null);
                    ((ShapeableImageView) binding.avatarImage).setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    // Each included section may be null, so every one is checked before this
                    // binding is stored on it. The other add-pet steps repeat the same guard for
                    // their own includes.
                    n_2 headerInclude = binding.headerSection;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    n_2 nameInclude = binding.nameSection;
                    if (nameInclude != null) {
                        nameInclude.F = binding;
                    }
                    n_2 typeInclude = binding.typeSection;
                    if (typeInclude != null) {
                        typeInclude.F = binding;
                    }
                    n_2 footerInclude = binding.footerSection;
                    if (footerInclude != null) {
                        footerInclude.F = binding;
                    }
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_add_pet_step1 is invalid. Received: "));
            case 178:
                if ("layout/fragment_add_pet_step2_0".equals(tag)) {
                    // Here the 10 slots split into views 0 to 5, StatusTextBinding includes 6 to
                    // 8, and one more plain text view at 9, which is cast only for the type check.
                    // Both includedLayouts and viewIdMap are passed, unlike the other add-pet
                    // steps, which pass null for the map.
                    Object[] views = n_2.k(view, 10, FormBinding2.includedLayouts, FormBinding2.viewIdMap);
                    AppCompatTextView hintText = (AppCompatTextView) views[9];
                    FormBinding2 binding = new FormBinding2(null, view, (AppCompatTextView) views[3], (AppCompatTextView) views[4], (TextInputEditText) views[2], (SwitchMaterial) views[5], (StatusTextBinding) views[7], (StatusTextBinding) views[8], (StatusTextBinding) views[6]);
                    // Two differently typed listeners are attached, one for the text input and one
                    // for the switch. Each receives this binding and its own integer argument.
                    binding.valueInputAttrChanged = new DispatchAdapter(binding, 5);
                    binding.toggleSwitchAttrChanged = new CheckedChangeListener(binding, 6);
                    binding.dirtyFlags = -1L;
                    // Only "2" and "1" are set as strings here; the other views touched in this
                    // branch are cleared to null.
                    binding.valueTwoText.setTag("2");
                    binding.valueOneText.setTag("1");
                    binding.valueInput.setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    binding.toggleSwitch.setTag(null);
                    n_2 headerInclude = binding.headerSection;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    n_2 middleInclude = binding.middleSection;
                    if (middleInclude != null) {
                        middleInclude.F = binding;
                    }
                    n_2 footerInclude = binding.footerSection;
                    if (footerInclude != null) {
                        footerInclude.F = binding;
                    }
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_add_pet_step2 is invalid. Received: "));
            case 179:
                if ("layout/fragment_add_pet_step3_0".equals(tag)) {
                    // Seven slots: views 0 to 4 and StatusTextBinding includes at 5 and 6.
                    Object[] views = n_2.k(view, 7, PetFormBinding4.includedLayouts, null);
                    PetFormBinding4 binding = new PetFormBinding4(null, view, (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (StatusTextBinding) views[6], (StatusTextBinding) views[5]);
                    binding.dirtyFlags = -1L;
                    // As in the first step, these option views keep fixed string tags ("false",
                    // "true", "3") rather than being cleared.
                    binding.falseText.setTag("false");
                    binding.trueText.setTag("true");
                    binding.valueThreeText.setTag("3");
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    n_2 headerInclude = binding.headerSection;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    n_2 footerInclude = binding.footerSection;
                    if (footerInclude != null) {
                        footerInclude.F = binding;
                    }
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_add_pet_step3 is invalid. Received: "));
            case 180:
                if ("layout/fragment_add_pet_step4_0".equals(tag)) {
                    // Six slots: views 0 to 3 and StatusTextBinding includes at 4 and 5.
                    Object[] views = n_2.k(view, 6, PetFormBinding5.includedLayouts, null);
                    PetFormBinding5 binding = new PetFormBinding5(null, view, (TextInputEditText) views[3], (TextInputEditText) views[2], (StatusTextBinding) views[5], (StatusTextBinding) views[4]);
                    // Both text inputs get listeners before dirtyFlags is set. The two listener
                    // classes differ even though their integer argument is the same.
                    binding.detailInputAttrChanged = new EditChangeListener(binding, 6);
                    binding.titleInputAttrChanged = new TaskDispatcher(binding, 6);
                    binding.dirtyFlags = -1L;
                    ((TextInputEditText) binding.detailInput).setTag(null);
                    ((TextInputEditText) binding.titleInput).setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    n_2 headerInclude = (StatusTextBinding) binding.headerSection;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    n_2 footerInclude = (StatusTextBinding) binding.footerSection;
                    if (footerInclude != null) {
                        footerInclude.F = binding;
                    }
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_add_pet_step4 is invalid. Received: "));
            case 181:
                if ("layout/fragment_art_0".equals(tag)) {
                    return new BusinessCardBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_art is invalid. Received: "));
            case 182:
                if ("layout/fragment_bcs_records_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, WeightChartBinding.viewIdMap);
                    WeightChartBinding binding = new WeightChartBinding(null, view, (LineChart) views[1], (RecyclerView) views[2], (AppCompatTextView) views[3]);
                    binding.dirtyFlags = -1L;
                    binding.recordsChart.setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.recordsList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_records is invalid. Received: "));
            case 183:
                if ("layout/fragment_bcs_step1_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, DescriptionWebBinding.viewIdMap);
                    AppCompatImageView backgroundImage = (AppCompatImageView) views[2];
                    DescriptionWebBinding binding = new DescriptionWebBinding(null, view, (MaterialButton) views[3], (LWebview) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.webView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_step1 is invalid. Received: "));
            case 184:
                if ("layout/fragment_bcs_step2_0".equals(tag)) {
                    Object[] views = n_2.k(view, 13, null, PetOptionsBinding.viewIdMap);
                    IndicatorStayLayout seekBarLayout = (IndicatorStayLayout) views[10];
                    AppCompatTextView unitText = (AppCompatTextView) views[11];
                    // There are thirteen slots. views[9] is cast only to View, so any widget type
                    // passes there, while views[10] and views[11] are type-checked but not kept.
                    PetOptionsBinding binding = new PetOptionsBinding(null, view, (MaterialButton) views[8], (ShapeableImageView) views[1], (RuleView) views[12], (IndicatorSeekBar) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[6], (AppCompatTextView) views[7], (ViewPager2) views[4], (View) views[9]);
                    binding.dirtyFlags = -1L;
                    binding.nextButton.setTag(null);
                    binding.petImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.scoreSeekBar.setTag(null);
                    binding.nameText.setTag(null);
                    binding.scoreText.setTag(null);
                    binding.minText.setTag(null);
                    binding.maxText.setTag(null);
                    binding.imagePager.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_step2 is invalid. Received: "));
            case 185:
                if ("layout/fragment_bcs_step3_0".equals(tag)) {
                    return new PetInfoBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_step3 is invalid. Received: "));
            case 186:
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new CalendarFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_calendar is invalid. Received: "));
            case 187:
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new DeviceListBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_discover is invalid. Received: "));
            case 188:
                if ("layout/fragment_family_0".equals(tag)) {
                    return new PostDetailBinding2(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_family is invalid. Received: "));
            case 189:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new CouponDetailsBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_home is invalid. Received: "));
            case 190:
                if ("layout/fragment_level_badges_0".equals(tag)) {
                    // Two slots and no id map: index 0 is the scroll container and index 1 the
                    // list.
                    Object[] views = n_2.k(view, 2, null, null);
                    RecyclerBinding2 binding = new RecyclerBinding2(null, view, (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.badgesList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_level_badges is invalid. Received: "));
            case 191:
                if ("layout/fragment_nodes_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, EmptyListBinding3.includedLayouts, null);
                    // With includedLayouts passed, index 2 is cast to the ItemBadgeBinding include
                    // and index 1 to the list. Three slots in all.
                    EmptyListBinding3 binding = new EmptyListBinding3(null, view, (ItemBadgeBinding) views[2], (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    // The same null guard applies to the empty-state include. Here it runs before
                    // the root and list tags are cleared, whereas the add-pet branches clear tags
                    // first.
                    n_2 emptyInclude = binding.emptyLayout;
                    if (emptyInclude != null) {
                        emptyInclude.F = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.nodesList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_nodes_list is invalid. Received: "));
            case 192:
                if ("layout/fragment_post_follow_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 2, null, null);
                    // The same class is built for item_ai_chat_history_title with 1 and for
                    // item_ai_chat_right with 2, through a view-only constructor. Here the longer
                    // constructor is used with 0.
                    MultiLayoutBinding binding = new MultiLayoutBinding(null, view, (RecyclerView) views[1], 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.listView).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_post_follow_list is invalid. Received: "));
            case 193:
                if ("layout/fragment_reminders_info_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, null);
                    PetDetailBinding5 binding = new PetDetailBinding5(null, view, (RecyclerView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.remindersList.setTag(null);
                    binding.titleText.setTag(null);
                    binding.emptyText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_reminders_info is invalid. Received: "));
            case 194:
                if ("layout/fragment_reminders_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, EmptyStateBinding.includedLayouts, null);
                    // This has the same shape as the nodes list branch: three slots, with the
                    // include at index 2 and the list at index 1.
                    EmptyStateBinding binding = new EmptyStateBinding(null, view, (ItemBadgeBinding) views[2], (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    n_2 emptyInclude = (ItemBadgeBinding) binding.emptyLayout;
                    if (emptyInclude != null) {
                        emptyInclude.F = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.remindersList).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_reminders_list is invalid. Received: "));
            case 195:
                if ("layout/item_achievement_sections_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, null, null);
                    ItemBinding3 binding = new ItemBinding3(null, view, (RecyclerView) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.sectionList.setTag(null);
                    binding.sectionTitleText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_achievement_sections_list is invalid. Received: "));
            case 196:
                if ("layout/item_ai_chat_history_0".equals(tag)) {
                    // GeneratedItemBinding serves both item_ai_chat_history (1) and
                    // item_ai_chat_question (2). The trailing integer is the only difference
                    // between the two constructions.
                    return new GeneratedItemBinding(view, 1);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_history is invalid. Received: "));
            case 197:
                if ("layout/item_ai_chat_history_title_0".equals(tag)) {
                    // This is the same class as fragment_post_follow_list (0) and
                    // item_ai_chat_right (2); only the trailing integer differs.
                    return new MultiLayoutBinding(view, 1);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_history_title is invalid. Received: "));
            case 198:
                if ("layout/item_ai_chat_left_0".equals(tag)) {
                    // MultiLayoutBinding2 is built from the view and a trailing 0, with no views
                    // array or tag handling in this branch.
                    return new MultiLayoutBinding2(view, 0);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_left is invalid. Received: "));
            case 199:
                if ("layout/item_ai_chat_question_0".equals(tag)) {
                    return new GeneratedItemBinding(view, 2);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_question is invalid. Received: "));
            case 200:
                if ("layout/item_ai_chat_right_0".equals(tag)) {
                    return new MultiLayoutBinding(view, 2);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_right is invalid. Received: "));
        }
        // Only layout ids 151 to 200 are handled here. Any other id falls out of the switch and
        // returns null rather than throwing, so callers must check for null. A matching id with a
        // wrong or null tag throws instead.
        return null;
    }
}
