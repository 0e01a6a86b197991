package com.garlador.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.BindingCallback;
import cn.bingoogolapple.qrcode.zxing.ZXingView2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import databinding.ActivityImagesPreviewBindingImpl;
import databinding.ActivityLanguageBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityLoginBindingZhImpl;
import databinding.ActivityLoseEditBindingImpl;
import databinding.ActivityLostRecordsBindingImpl;
import databinding.ActivityLuckySpinPrizesBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityMeasurementUnitsBindingImpl;
import databinding.ActivityMemberBadgesBindingImpl;
import databinding.ActivityMoodQuestionBindingImpl;
import databinding.ActivityMyFavoritesListBindingImpl;
import databinding.ActivityNoteOtherDetailBindingImpl;
import databinding.ActivityNoteOtherReadOnlyBindingImpl;
import databinding.ActivityNotesListBindingImpl;
import databinding.ActivityNotificationsBindingImpl;
import databinding.ActivityNotificationsSettingBindingImpl;
import databinding.ActivityOrderRecordsBindingImpl;
import databinding.ActivityPersonalInfoBindingImpl;
import databinding.ActivityPetBirthdayBindingImpl;
import databinding.ActivityPetCardMainBindingImpl;
import databinding.ActivityPetDocBindingImpl;
import databinding.ActivityPetDocQuestionBindingImpl;
import databinding.ActivityPetDocTipBindingImpl;
import databinding.ActivityPetDocViewerBindingImpl;
import databinding.ActivityPetFlyerBindingImpl;
import databinding.ActivityPetHomeBindingImpl;
import databinding.ActivityPetInfoBindingImpl;
import databinding.ActivityPetInfoReadOnlyBindingImpl;
import databinding.ActivityPetInfoSettingBindingImpl;
import databinding.ActivityPetInfoV2BindingImpl;
import databinding.ActivityPetQrcodeBindingImpl;
import databinding.ActivityPetTarotBindingImpl;
import databinding.ActivityPoopBagsSubscribeBindingImpl;
import databinding.ActivityPostPetsListBindingImpl;
import databinding.ActivityPostsMainBindingImpl;
import databinding.ActivityPostsReportBindingImpl;
import databinding.ActivityRedeemGiftBindingImpl;
import databinding.ActivityReferMain2BindingImpl;
import databinding.ActivityReferMainBindingImpl;
import databinding.ActivityRegisterBindingDeDeImpl;
import databinding.ActivityRegisterBindingImpl;
import databinding.ActivityRegisterBindingJaJpImpl;
import databinding.ActivityRegisterBindingKoKrImpl;
import databinding.ActivityRegisterBindingZhImpl;
import databinding.ActivityRegisterGuideBindingImpl;
import databinding.ActivityRegisterOptionBindingImpl;
import databinding.ActivityReminderDetailBindingImpl;
import databinding.ActivityReminderReadOnlyBindingImpl;
import databinding.ActivityRemindersInfoBindingImpl;
import databinding.ActivityRemindersListBindingImpl;
import databinding.ActivityReportLostBindingImpl;
import databinding.ActivityScanBindingImpl;
import databinding.ActivitySetDateBindingImpl;
import databinding.ActivitySetWeightBindingImpl;

import handlers.BindingHandler;

import listeners.BindingListener;

import strings.StringConcat;

/**
 * 数据绑定映射器实现，用于将 XML 布局映射到生成的数据绑定类。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indices 51..100, checking the root view's layout tag first.
    public static ViewDataBinding createActivityBinding(int componentIndex, View view, Object tag) {
        // Only the indices with a case below (51 to 100) produce a binding. Any other index skips
        // the switch and returns null instead of throwing. An index with a case throws only when
        // its tag matches none of that case's literals.
        switch (componentIndex) {
            // Each case compares the tag by calling String.equals on a literal. A null tag or a
            // non-String tag therefore never matches, and the case always ends in
            // IllegalArgumentException.
            case 51: {
                // Each case that calls k passes a count one more than the highest index it reads
                // back. Here that is 6, for indices 0 to 5. Keep the count and the indices in step
                // when views are added to or removed from the layout.
                if ("layout/activity_images_preview_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 6, null, ActivityImagesPreviewBindingImpl.sViewsWithIds);
                    // Each cast ties an array index to a view type. If the layout changes the view
                    // at that position to an unrelated type, the cast throws ClassCastException as
                    // soon as this layout is bound.
                    ConstraintLayout bottomControls = (ConstraintLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    TextView tvImageCounter = (TextView) bindings[3];
                    TextView tvImageName = (TextView) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[1];
                    // The root goes to the constructor as view. Index 0 is cast separately below
                    // only so that its tag can be cleared.
                    ActivityImagesPreviewBindingImpl binding = new ActivityImagesPreviewBindingImpl(null, view, bottomControls, toolbar, tvImageCounter, tvImageName, viewPager);
                    // -1L has all 64 bits set, so every flag kept in mDirtyFlags starts out set.
                    // invalidateAll further down then asks for the first full rebind.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.tvImageCounter.setTag(null);
                    binding.tvImageName.setTag(null);
                    binding.viewPager.setTag(null);
                    // setRootTag runs after the constructor and the tag clearing. invalidateAll
                    // stays the last call, so the first rebind it requests finds every field
                    // already assigned.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_images_preview is invalid. Received: "));
            }
            case 52: {
                if ("layout/activity_language_0".equals(tag)) {
                    return new ActivityLanguageBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_language is invalid. Received: "));
            }
            case 53: {
                // A layout from a qualified resource directory carries that directory in its tag.
                // "layout-zh" therefore selects a different binding class than the plain "layout"
                // file. The checks are exact string matches, so their order does not change which
                // class is chosen.
                if ("layout-zh/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingZhImpl(view);
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_login is invalid. Received: "));
            }
            case 54: {
                // A tag from a qualifier directory that has no branch here does not fall back to
                // the plain layout's class; it throws.
                if ("layout/activity_lose_edit_0".equals(tag)) {
                    return new ActivityLoseEditBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_lose_edit is invalid. Received: "));
            }
            case 55: {
                if ("layout/activity_lost_records_0".equals(tag)) {
                    return new ActivityLostRecordsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_lost_records is invalid. Received: "));
            }
            case 56: {
                if ("layout/activity_lucky_spin_prizes_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 3, null, ActivityLuckySpinPrizesBindingImpl.sViewsWithIds);
                    // Here the root itself is index 0 and is kept as drawerContent. Clearing that
                    // field's tag also clears the root's tag, so this case has no separate root
                    // cast like the others.
                    ConstraintLayout drawerContent = (ConstraintLayout) bindings[0];
                    RecyclerView rvDrawerItems = (RecyclerView) bindings[1];
                    Toolbar settingsToolbar = (Toolbar) bindings[2];
                    // Only drawerContent and rvDrawerItems go into the constructor. The count of 3
                    // still has to cover index 2.
                    ActivityLuckySpinPrizesBindingImpl binding = new ActivityLuckySpinPrizesBindingImpl(null, view, drawerContent, rvDrawerItems);
                    binding.mDirtyFlags = -1L;
                    binding.drawerContent.setTag(null);
                    binding.rvDrawerItems.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_lucky_spin_prizes is invalid. Received: "));
            }
            case 57: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_main is invalid. Received: "));
            }
            case 58: {
                if ("layout/activity_measurement_units_0".equals(tag)) {
                    return new ActivityMeasurementUnitsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_measurement_units is invalid. Received: "));
            }
            case 59: {
                if ("layout/activity_member_badges_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 8, null, ActivityMemberBadgesBindingImpl.sViewsWithIds);
                    ShapeableImageView userAvatar = (ShapeableImageView) bindings[1];
                    // As with drawerContent above, statsContainer is index 0, the root. Its
                    // setTag(null) further down is the root's tag clearing.
                    ConstraintLayout statsContainer = (ConstraintLayout) bindings[0];
                    RecyclerView rvBadges = (RecyclerView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    AppCompatTextView tvBadgesTitle = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvMyPostsTitle = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvPostsTitle = (AppCompatTextView) bindings[7];
                    AppCompatTextView tvUserName = (AppCompatTextView) bindings[2];
                    // The constructor takes five of the eight views read above. Tags are cleared
                    // only on those five and on the root.
                    ActivityMemberBadgesBindingImpl binding = new ActivityMemberBadgesBindingImpl(null, view, userAvatar, statsContainer, rvBadges, tvMyPostsTitle, tvUserName);
                    binding.mDirtyFlags = -1L;
                    binding.userAvatar.setTag(null);
                    binding.statsContainer.setTag(null);
                    binding.rvBadges.setTag(null);
                    binding.tvMyPostsTitle.setTag(null);
                    binding.tvUserName.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_member_badges is invalid. Received: "));
            }
            case 60: {
                if ("layout/activity_mood_question_0".equals(tag)) {
                    return new ActivityMoodQuestionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_mood_question is invalid. Received: "));
            }
            case 61: {
                if ("layout/activity_my_favorites_list_0".equals(tag)) {
                    return new ActivityMyFavoritesListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_my_favorites_list is invalid. Received: "));
            }
            case 62: {
                if ("layout/activity_note_other_detail_0".equals(tag)) {
                    return new ActivityNoteOtherDetailBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_note_other_detail is invalid. Received: "));
            }
            case 63: {
                if ("layout/activity_note_other_read_only_0".equals(tag)) {
                    return new ActivityNoteOtherReadOnlyBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_note_other_read_only is invalid. Received: "));
            }
            case 64: {
                if ("layout/activity_notes_list_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 5, null, ActivityNotesListBindingImpl.sViewsWithIds);
                    MaterialButton btnAddNote = (MaterialButton) bindings[1];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ActivityNotesListBindingImpl binding = new ActivityNotesListBindingImpl(null, view, btnAddNote, tabLayout, toolbar, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.btnAddNote.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notes_list is invalid. Received: "));
            }
            case 65: {
                if ("layout/activity_notifications_0".equals(tag)) {
                    return new ActivityNotificationsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notifications is invalid. Received: "));
            }
            case 66: {
                if ("layout/activity_notifications_setting_0".equals(tag)) {
                    return new ActivityNotificationsSettingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notifications_setting is invalid. Received: "));
            }
            case 67: {
                if ("layout/activity_order_records_0".equals(tag)) {
                    return new ActivityOrderRecordsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_order_records is invalid. Received: "));
            }
            case 68: {
                if ("layout/activity_personal_info_0".equals(tag)) {
                    // With 14 views, indices 0 to 13 must all be cast to the types the layout
                    // declares at those positions.
                    Object[] bindings = ViewDataBinding.k(view, 14, null, ActivityPersonalInfoBindingImpl.sViewsWithIds);
                    MaterialButton btnDeleteAccount = (MaterialButton) bindings[8];
                    AppCompatTextView tvDeletionTime = (AppCompatTextView) bindings[4];
                    AppCompatTextView tvDeletionWarning = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvEmail = (AppCompatTextView) bindings[5];
                    AppCompatTextView tvEmailLabel = (AppCompatTextView) bindings[6];
                    TextInputEditText tvGender = (TextInputEditText) bindings[7];
                    TextInputEditText tvBirthDate = (TextInputEditText) bindings[2];
                    ShapeableImageView userAvatar = (ShapeableImageView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[9];
                    AppCompatTextView tvUserId = (AppCompatTextView) bindings[12];
                    AppCompatTextView tvUserMe = (AppCompatTextView) bindings[13];
                    AppCompatTextView tvUserName = (AppCompatTextView) bindings[10];
                    AppCompatTextView tvUserStatus = (AppCompatTextView) bindings[11];
                    ActivityPersonalInfoBindingImpl binding = new ActivityPersonalInfoBindingImpl(null, view, btnDeleteAccount, tvDeletionTime, tvDeletionWarning, tvEmail, tvEmailLabel, tvGender, tvBirthDate, userAvatar);
                    // The callback and handler are assigned before the flags are set and before
                    // invalidateAll. They are therefore in place before the first rebind is
                    // requested. Keep any new listener-style fields ahead of invalidateAll as
                    // well.
                    binding.bindingCallback = new BindingCallback(binding, 3);
                    binding.bindingHandler = new BindingHandler(binding, 3);
                    binding.mDirtyFlags = -1L;
                    binding.btnDeleteAccount.setTag(null);
                    // Unlike every other view in this method, these four views get fixed string
                    // tags rather than null. tvDeletionTime and tvEmailLabel receive the same
                    // value. Keep these assignments apart from the null clearing.
                    binding.tvDeletionTime.setTag("1");
                    binding.tvDeletionWarning.setTag("2");
                    binding.tvEmail.setTag("0");
                    binding.tvEmailLabel.setTag("1");
                    binding.tvGender.setTag(null);
                    binding.tvBirthDate.setTag(null);
                    binding.userAvatar.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_personal_info is invalid. Received: "));
            }
            case 69: {
                if ("layout/activity_pet_birthday_0".equals(tag)) {
                    return new ActivityPetBirthdayBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_birthday is invalid. Received: "));
            }
            case 70: {
                if ("layout/activity_pet_card_main_0".equals(tag)) {
                    return new ActivityPetCardMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_card_main is invalid. Received: "));
            }
            case 71: {
                if ("layout/activity_pet_doc_0".equals(tag)) {
                    return new ActivityPetDocBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc is invalid. Received: "));
            }
            case 72: {
                if ("layout/activity_pet_doc_question_0".equals(tag)) {
                    return new ActivityPetDocQuestionBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_question is invalid. Received: "));
            }
            case 73: {
                if ("layout/activity_pet_doc_tip_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 7, null, ActivityPetDocTipBindingImpl.sViewsWithIds);
                    MaterialButton btnNo = (MaterialButton) bindings[6];
                    MaterialButton btnYes = (MaterialButton) bindings[5];
                    ShapeableImageView ivClose = (ShapeableImageView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    AppCompatTextView tvAnswered = (AppCompatTextView) bindings[4];
                    AppCompatTextView tvMessage = (AppCompatTextView) bindings[2];
                    // Only ivClose and tvMessage go into the constructor. The toolbar, buttons and
                    // tvAnswered are read from the array but their tags are left alone.
                    ActivityPetDocTipBindingImpl binding = new ActivityPetDocTipBindingImpl(null, view, ivClose, tvMessage);
                    binding.mDirtyFlags = -1L;
                    ((ShapeableImageView) binding.ivClose).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((AppCompatTextView) binding.tvMessage).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_tip is invalid. Received: "));
            }
            case 74: {
                if ("layout/activity_pet_doc_viewer_0".equals(tag)) {
                    // The root at index 0 is cleared separately from btnClose. btnClose is the
                    // only constructor view whose tag is cleared.
                    Object[] bindings = ViewDataBinding.k(view, 6, null, ActivityPetDocViewerBindingImpl.sViewsWithIds);
                    MaterialButton btnClose = (MaterialButton) bindings[1];
                    ConstraintLayout buttonArea = (ConstraintLayout) bindings[4];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    AppCompatImageView ivPrevious = (AppCompatImageView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ActivityPetDocViewerBindingImpl binding = new ActivityPetDocViewerBindingImpl(null, view, btnClose, ivPrevious);
                    binding.mDirtyFlags = -1L;
                    binding.btnClose.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_viewer is invalid. Received: "));
            }
            case 75: {
                if ("layout/activity_pet_flyer_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 14, null, ActivityPetFlyerBindingImpl.sViewsWithIds);
                    MaterialButton btnReportFound = (MaterialButton) bindings[13];
                    MaterialButton btnViewAllReports = (MaterialButton) bindings[12];
                    ConstraintLayout contentContainer = (ConstraintLayout) bindings[8];
                    AppCompatImageView ivLogo = (AppCompatImageView) bindings[9];
                    AppCompatImageView ivPetImage = (AppCompatImageView) bindings[1];
                    AppCompatImageView ivQRCode = (AppCompatImageView) bindings[11];
                    Toolbar toolbar = (Toolbar) bindings[7];
                    AppCompatTextView tvDescription = (AppCompatTextView) bindings[2];
                    AppCompatTextView tvFooter = (AppCompatTextView) bindings[4];
                    AppCompatTextView tvLostTitle = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvPleaseContact = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvReward = (AppCompatTextView) bindings[5];
                    AppCompatTextView tvScanToReport = (AppCompatTextView) bindings[10];
                    // Eleven views are read. The constructor receives nine of them, and six plus
                    // the root have their tags cleared. ivLogo, ivQRCode and tvScanToReport are
                    // neither passed nor cleared.
                    ActivityPetFlyerBindingImpl binding = new ActivityPetFlyerBindingImpl(null, view, btnReportFound, btnViewAllReports, contentContainer, ivPetImage, tvDescription, tvFooter, tvLostTitle, tvPleaseContact, tvReward);
                    binding.mDirtyFlags = -1L;
                    binding.ivPetImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.tvDescription.setTag(null);
                    binding.tvFooter.setTag(null);
                    binding.tvLostTitle.setTag(null);
                    binding.tvPleaseContact.setTag(null);
                    binding.tvReward.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_flyer is invalid. Received: "));
            }
            case 76: {
                if ("layout/activity_pet_home_0".equals(tag)) {
                    return new ActivityPetHomeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_home is invalid. Received: "));
            }
            case 77: {
                if ("layout/activity_pet_info_0".equals(tag)) {
                    return new ActivityPetInfoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info is invalid. Received: "));
            }
            case 78: {
                if ("layout/activity_pet_info_read_only_0".equals(tag)) {
                    return new ActivityPetInfoReadOnlyBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_read_only is invalid. Received: "));
            }
            case 79: {
                if ("layout/activity_pet_info_setting_0".equals(tag)) {
                    return new ActivityPetInfoSettingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_setting is invalid. Received: "));
            }
            case 80: {
                if ("layout/activity_pet_info_v2_0".equals(tag)) {
                    return new ActivityPetInfoV2BindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_v2 is invalid. Received: "));
            }
            case 81: {
                if ("layout/activity_pet_qrcode_0".equals(tag)) {
                    return new ActivityPetQrcodeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_qrcode is invalid. Received: "));
            }
            case 82: {
                if ("layout/activity_pet_tarot_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 12, null, ActivityPetTarotBindingImpl.sViewsWithIds);
                    AppCompatTextView tvBack = (AppCompatTextView) bindings[11];
                    ShapeableImageView ivTarotCardBack = (ShapeableImageView) bindings[2];
                    TarotShuffleView shuffleView = (TarotShuffleView) bindings[8];
                    Toolbar toolbar = (Toolbar) bindings[9];
                    AppCompatTextView tvAI = (AppCompatTextView) bindings[1];
                    AppCompatTextView tvDrawnList = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvDrawnTitle = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvListTitle = (AppCompatTextView) bindings[5];
                    AppCompatTextView tvReversal = (AppCompatTextView) bindings[4];
                    AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[10];
                    AppCompatTextView tvTarotTitle = (AppCompatTextView) bindings[7];
                    // This constructor receives every view read above, including toolbar. Even so,
                    // tags are cleared only on ivTarotCardBack, tvAI, tvDrawnTitle and the root.
                    ActivityPetTarotBindingImpl binding = new ActivityPetTarotBindingImpl(null, view, tvBack, ivTarotCardBack, shuffleView, toolbar, tvAI, tvDrawnList, tvDrawnTitle, tvListTitle, tvReversal, tvSubTitle, tvTarotTitle);
                    binding.mDirtyFlags = -1L;
                    binding.ivTarotCardBack.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.tvAI.setTag(null);
                    binding.tvDrawnTitle.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_tarot is invalid. Received: "));
            }
            case 83: {
                if ("layout/activity_poop_bags_subscribe_0".equals(tag)) {
                    return new ActivityPoopBagsSubscribeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_poop_bags_subscribe is invalid. Received: "));
            }
            case 84: {
                if ("layout/activity_post_pets_list_0".equals(tag)) {
                    return new ActivityPostPetsListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_post_pets_list is invalid. Received: "));
            }
            case 85: {
                if ("layout/activity_posts_main_0".equals(tag)) {
                    return new ActivityPostsMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_posts_main is invalid. Received: "));
            }
            case 86: {
                if ("layout/activity_posts_report_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.k(view, 7, null, ActivityPostsReportBindingImpl.sViewsWithIds);
                    AppCompatButton btnReport = (AppCompatButton) bindings[3];
                    AppCompatEditText etReportReason = (AppCompatEditText) bindings[2];
                    AppCompatTextView tvContentSection = (AppCompatTextView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    AppCompatTextView tvReasonLabel = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvReportLabel = (AppCompatTextView) bindings[5];
                    ActivityPostsReportBindingImpl binding = new ActivityPostsReportBindingImpl(null, view, btnReport, etReportReason, tvContentSection);
                    // Same ordering rule as the personal info screen: bindingListener is assigned
                    // before the flags and before invalidateAll.
                    binding.bindingListener = new BindingListener(binding, 3);
                    binding.mDirtyFlags = -1L;
                    ((AppCompatButton) binding.btnReport).setTag(null);
                    ((AppCompatEditText) binding.etReportReason).setTag(null);
                    binding.tvContentSection.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_posts_report is invalid. Received: "));
            }
            case 87: {
                if ("layout/activity_redeem_gift_0".equals(tag)) {
                    return new ActivityRedeemGiftBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_redeem_gift is invalid. Received: "));
            }
            case 88: {
                if ("layout/activity_refer_main_0".equals(tag)) {
                    return new ActivityReferMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_refer_main is invalid. Received: "));
            }
            case 89: {
                if ("layout/activity_refer_main2_0".equals(tag)) {
                    return new ActivityReferMain2BindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_refer_main2 is invalid. Received: "));
            }
            case 90: {
                // activity_register has five variants: the plain layout, plus layouts for Korean,
                // Chinese, German and Japanese. Each has its own binding class. A tag from any
                // other locale directory throws rather than using the plain class.
                if ("layout-ko-rKR/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingKoKrImpl(view);
                }
                if ("layout-zh/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingZhImpl(view);
                }
                if ("layout-de-rDE/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingDeDeImpl(view);
                }
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(view);
                }
                if ("layout-ja-rJP/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingJaJpImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register is invalid. Received: "));
            }
            case 91: {
                if ("layout/activity_register_guide_0".equals(tag)) {
                    return new ActivityRegisterGuideBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register_guide is invalid. Received: "));
            }
            case 92: {
                if ("layout/activity_register_option_0".equals(tag)) {
                    // Index 0 is again the root and is cleared by cast. The three account option
                    // text views at indices 1 to 3 are the ones passed on and cleared.
                    Object[] bindings = ViewDataBinding.k(view, 6, null, ActivityRegisterOptionBindingImpl.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) bindings[4];
                    AppCompatTextView tvAlreadyHaveAccount = (AppCompatTextView) bindings[1];
                    AppCompatTextView tvCreateAccountWithEmail = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvCreateAccountWithGoogle = (AppCompatTextView) bindings[2];
                    AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[5];
                    ActivityRegisterOptionBindingImpl binding = new ActivityRegisterOptionBindingImpl(null, view, tvAlreadyHaveAccount, tvCreateAccountWithEmail, tvCreateAccountWithGoogle);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.tvAlreadyHaveAccount.setTag(null);
                    ((AppCompatTextView) binding.tvCreateAccountWithEmail).setTag(null);
                    ((AppCompatTextView) binding.tvCreateAccountWithGoogle).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register_option is invalid. Received: "));
            }
            case 93: {
                if ("layout/activity_reminder_detail_0".equals(tag)) {
                    return new ActivityReminderDetailBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminder_detail is invalid. Received: "));
            }
            case 94: {
                if ("layout/activity_reminder_read_only_0".equals(tag)) {
                    return new ActivityReminderReadOnlyBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminder_read_only is invalid. Received: "));
            }
            case 95: {
                if ("layout/activity_reminders_info_0".equals(tag)) {
                    return new ActivityRemindersInfoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminders_info is invalid. Received: "));
            }
            case 96: {
                if ("layout/activity_reminders_list_0".equals(tag)) {
                    // Same five-view shape as activity_notes_list: button at 1, toolbar at 2,
                    // pager at 3, tabs at 4. Here, though, toolbar is not passed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.k(view, 5, null, ActivityRemindersListBindingImpl.sViewsWithIds);
                    MaterialButton btnAddReminder = (MaterialButton) bindings[1];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ActivityRemindersListBindingImpl binding = new ActivityRemindersListBindingImpl(null, view, btnAddReminder, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.btnAddReminder.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminders_list is invalid. Received: "));
            }
            case 97: {
                if ("layout/activity_report_lost_0".equals(tag)) {
                    return new ActivityReportLostBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_report_lost is invalid. Received: "));
            }
            case 98: {
                if ("layout/activity_scan_0".equals(tag)) {
                    // zxingView at index 2 is passed to the constructor, but its tag is not
                    // cleared. Only btnFlash and the root are.
                    Object[] bindings = ViewDataBinding.k(view, 5, null, ActivityScanBindingImpl.sViewsWithIds);
                    AppCompatTextView btnFlash = (AppCompatTextView) bindings[1];
                    ImageView ivFlashLight = (ImageView) bindings[3];
                    ConstraintLayout scanBg = (ConstraintLayout) bindings[4];
                    ZXingView2 zxingView = (ZXingView2) bindings[2];
                    ActivityScanBindingImpl binding = new ActivityScanBindingImpl(null, view, btnFlash, zxingView);
                    binding.mDirtyFlags = -1L;
                    binding.btnFlash.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_scan is invalid. Received: "));
            }
            case 99: {
                if ("layout/activity_set_date_0".equals(tag)) {
                    return new ActivitySetDateBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_set_date is invalid. Received: "));
            }
            case 100: {
                if ("layout/activity_set_weight_0".equals(tag)) {
                    return new ActivitySetWeightBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_set_weight is invalid. Received: "));
            }
        }
        // Reached only for an index that has no case above. Callers must handle the null.
        return null;
    }

}
