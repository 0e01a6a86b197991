package com.garlador.client;

import databinding.ActivityAboutBinding;
import databinding.ActivityAccountBinding;
import databinding.ActivityAddPetBinding;
import databinding.ActivityAiChatBinding;
import databinding.ActivityAiphotoShareBinding;
import databinding.ActivityAllBadgesBinding;
import databinding.ActivityAllDevicesBinding;
import databinding.ActivityAllPetsBinding;
import databinding.ActivityArtDetailBinding;
import databinding.ActivityArticleBinding;
import databinding.ActivityBcsMainBinding;
import databinding.ActivityBcsrecordsBinding;
import databinding.ActivityBcsweightGoalBinding;
import databinding.ActivityBindingDeviceBinding;
import databinding.ActivityBusinessCardMainBinding;
import databinding.ActivityBusinessCardTipBinding;
import databinding.ActivityCameraBinding;
import databinding.ActivityChangePasswordBinding;
import databinding.ActivityCheckInBinding;
import databinding.ActivityCheckUpDetailBinding;
import databinding.ActivityCheckUpReadOnlyBinding;
import databinding.ActivityConfirmOrderBinding;
import databinding.ActivityCouponBinding;
import databinding.ActivityDewormingDetailBinding;
import databinding.ActivityDewormingReadOnlyBinding;
import databinding.ActivityEditBusinessCardBinding;
import databinding.ActivityEventDetailsBinding;
import databinding.ActivityEventsListBinding;
import databinding.ActivityExportNotesBinding;
import databinding.ActivityFamiliesListBinding;
import databinding.ActivityFamilyInviteBinding;
import databinding.ActivityFamilyJoinedBinding;
import databinding.ActivityFamilyShareCodeBinding;
import databinding.ActivityFamilyShareEditBinding;
import databinding.ActivityFamilyShareMainBinding;
import databinding.ActivityFeedbackBinding;
import databinding.ActivityFilterPetPostsBinding;
import databinding.ActivityFilterPostsBinding;
import databinding.ActivityFilterRetailerPostsBinding;
import databinding.ActivityFilterUserPostsBinding;
import databinding.ActivityForgotPasswordBinding;
import databinding.ActivityGameMainBinding;
import databinding.ActivityGiftAddressBinding;
import databinding.ActivityGiftResultBinding;
import databinding.ActivityGroomingDetailBinding;
import databinding.ActivityGroomingReadOnlyBinding;
import databinding.ActivityGuidePageBinding;
import databinding.ActivityIdTagBindBinding;
import databinding.ActivityImagePreviewBinding;
import databinding.ActivityImageUpdateBinding;
import databinding.IncludedLayoutBinding;

import strings.StringConcat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.widget.GuideView;

import app.databinding.c_2;
import app.databinding.n_2;

import chat.ChatInputCallback;
import share.ShareCodeCallback;
import feedback.FeedbackCallback;

/**
 * Maps internal layout ids to binding objects, and rejects any root whose tag does not match the
 * layout expected for that id.
 */
public class DataBinderMapperImpl extends c_2 {

  // Builds the binding for internal layout ids 1 to 50 after checking the root view's tag.
  public static n_2 createActivityBinding(int layoutId, View view, Object tag) {
    // Ids follow the layout names in alphabetical order: 1 is activity_about and 50 is
    // activity_image_update. Each id must stay paired with its own tag string and binding class. A
    // mismatch makes every inflation of that layout fail the tag check.
    switch (layoutId) {
      case 1:
        // A null tag never equals the expected string, so it takes this branch and throws
        // IllegalArgumentException rather than NullPointerException. The check runs before any
        // view is read or any binding is built, so a mismatched view is rejected with nothing
        // changed.
        if (!"layout/activity_about_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_about is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Layouts built with the one-argument constructor get no view array, flag assignment or
        // tag clearing in this method. Only the tag check runs here before construction.
        return new ActivityAboutBinding(view);
      case 2:
        if (!"layout/activity_account_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAccountBinding(view);
      case 3:
        {
          if (!"layout/activity_add_pet_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_add_pet is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityAddPetBinding.sViewsWithIds;
          // The count passed to k is one more than the highest index read below. Here it is 10,
          // for views[0] through views[9]. When a view is added to or removed from this layout,
          // the count and the indices have to change together.
          Object[] views = n_2.k(view, 10, null, ActivityAddPetBinding.sViewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) views[7];
          MaterialTextView stepText = (MaterialTextView) views[8];
          AppCompatImageButton imageButton = (AppCompatImageButton) views[2];
          MaterialButton secondaryButton = (MaterialButton) views[9];
          MaterialButton primaryButton = (MaterialButton) views[1];
          FrameLayout container = (FrameLayout) views[4];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[5];
          TextView titleText = (TextView) views[3];
          ViewPager2 pager = (ViewPager2) views[6];
          ActivityAddPetBinding binding = new ActivityAddPetBinding(null, view, stepText, secondaryButton, primaryButton, container, progressIndicator, pager);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so any bit later tested on mDirtyFlags
          // reads as set until something clears it. Every expanded branch does this after the
          // constructor returns and before r(view) and i().
          binding.mDirtyFlags = -1L;
          // setTag(null) drops that view's current tag. Only the views listed here are cleared.
          // Other entries read from the array, such as views[2] and views[3] in this layout, keep
          // their tags.
          binding.primaryButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          // Every expanded branch keeps the same order: tag check, view array, constructor,
          // callback if any, flags, tag clearing, then r(view) and i() just before returning. A
          // new branch should follow the same sequence.
          binding.r(view);
          binding.i();
          return binding;
        }
      case 4:
        {
          if (!"layout/activity_ai_chat_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_ai_chat is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityAiChatBinding.sViewsWithIds;
          // The count is 8, covering views[0] through views[7]. views[0] is the root, cleared
          // directly from the array below.
          Object[] views = n_2.k(view, 8, null, ActivityAiChatBinding.sViewsWithIds);
          ConstraintLayout inputLayout = (ConstraintLayout) views[7];
          AppCompatEditText inputText = (AppCompatEditText) views[2];
          AppCompatImageView actionIcon = (AppCompatImageView) views[3];
          AppCompatImageView sideIcon = (AppCompatImageView) views[6];
          RecyclerView messageList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[4];
          AppCompatTextView titleText = (AppCompatTextView) views[5];
          ActivityAiChatBinding binding = new ActivityAiChatBinding(null, view, inputText, actionIcon, sideIcon, messageList, titleText);
          // The callback is handed the finished binding, so it cannot be created before the
          // constructor returns. It is assigned ahead of the flags, the same as in cases 33 and
          // 36.
          binding.mCallback = new ChatInputCallback(binding, 1);
          binding.mDirtyFlags = -1L;
          binding.inputText.setTag(null);
          binding.actionIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.messageList.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 5:
        if (!"layout/activity_aiphoto_share_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_aiphoto_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiphotoShareBinding(view);
      case 6:
        if (!"layout/activity_all_badges_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_all_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllBadgesBinding(view);
      case 7:
        {
          if (!"layout/activity_all_devices_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_all_devices is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = ActivityAllDevicesBinding.sIncludes;
          // The count is 4, covering views[0] to views[3]. views[2] is read as an
          // IncludedLayoutBinding rather than a View, which is why sIncludes is passed here
          // instead of null.
          Object[] views = n_2.k(view, 4, ActivityAllDevicesBinding.sIncludes, ActivityAllDevicesBinding.sViewsWithIds);
          IncludedLayoutBinding included = (IncludedLayoutBinding) views[2];
          RecyclerView deviceList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[3];
          ActivityAllDevicesBinding binding = new ActivityAllDevicesBinding(null, view, included, deviceList);
          binding.mDirtyFlags = -1L;
          n_2 includedBinding = binding.includedLayout;
          // The included binding is cast from an array slot and can be null. F is assigned only
          // when it is present, so a null slot does not throw a NullPointerException.
          if (includedBinding != null) {
            includedBinding.F = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.deviceList.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 8:
        if (!"layout/activity_all_pets_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_all_pets is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllPetsBinding(view);
      case 9:
        {
          if (!"layout/activity_art_detail_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_art_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = ActivityArtDetailBinding.sIncludes;
          // The count is 20, covering views[0] through views[19]. This branch and case 7 are the
          // only ones that pass sIncludes instead of null, and they are the only ones that read an
          // IncludedLayoutBinding out of the array (views[11] here, views[2] there).
          Object[] views = n_2.k(view, 20, ActivityArtDetailBinding.sIncludes, ActivityArtDetailBinding.sViewsWithIds);
          ConstraintLayout infoLayout = (ConstraintLayout) views[8];
          AppCompatTextView bottomText = (AppCompatTextView) views[19];
          IncludedLayoutBinding included = (IncludedLayoutBinding) views[11];
          ShapeableImageView userAvatar = (ShapeableImageView) views[3];
          ShapeableImageView commentAvatar = (ShapeableImageView) views[10];
          AppCompatImageView topIcon = (AppCompatImageView) views[2];
          AppCompatImageView bottomIcon = (AppCompatImageView) views[13];
          RecyclerView tagList = (RecyclerView) views[12];
          RecyclerView commentList = (RecyclerView) views[18];
          Toolbar toolbar = (Toolbar) views[15];
          AppCompatTextView nameText = (AppCompatTextView) views[6];
          AppCompatTextView commentHint = (AppCompatTextView) views[9];
          AppCompatTextView timeText = (AppCompatTextView) views[5];
          AppCompatTextView toolbarTitle = (AppCompatTextView) views[14];
          AppCompatCheckedTextView likeToggle = (AppCompatCheckedTextView) views[7];
          AppCompatTextView titleText = (AppCompatTextView) views[4];
          View upperDivider = (View) views[16];
          View lowerDivider = (View) views[17];
          ViewPager2 imagePager = (ViewPager2) views[1];
          // These arguments are positional, and several share a type: nameText, commentHint,
          // timeText and titleText are all AppCompatTextView. Swapping two of them still compiles
          // but binds the wrong view. The array indices also do not follow constructor order:
          // titleText is views[4] and nameText is views[6].
          ActivityArtDetailBinding binding = new ActivityArtDetailBinding(null, view, infoLayout, included, userAvatar, commentAvatar, topIcon, bottomIcon, tagList, commentList, nameText, commentHint,
              timeText, likeToggle, titleText, upperDivider, lowerDivider, imagePager);
          binding.mDirtyFlags = -1L;
          // infoLayout has its tag cleared through the binding field, separately from the root at
          // views[0]. This happens before the included binding's F is set.
          binding.infoLayout.setTag(null);
          n_2 includedBinding = binding.includedLayout;
          // Same null guard as in case 7, for the included binding read from views[11].
          if (includedBinding != null) {
            includedBinding.F = binding;
          }
          binding.userAvatar.setTag(null);
          binding.commentAvatar.setTag(null);
          binding.topIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.commentHint.setTag(null);
          binding.timeText.setTag(null);
          binding.likeToggle.setTag(null);
          binding.titleText.setTag(null);
          binding.imagePager.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 10:
        if (!"layout/activity_article_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_article is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityArticleBinding(view);
      case 11:
        {
          if (!"layout/activity_bcs_main_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_bcs_main is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityBcsMainBinding.sViewsWithIds;
          // This is the smallest array: a count of 2 for the root at views[0] and the toolbar at
          // views[1].
          Object[] views = n_2.k(view, 2, null, ActivityBcsMainBinding.sViewsWithIds);
          Toolbar toolbar = (Toolbar) views[1];
          ActivityBcsMainBinding binding = new ActivityBcsMainBinding(null, view, toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 12:
        if (!"layout/activity_bcsrecords_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_bcsrecords is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsrecordsBinding(view);
      case 13:
        if (!"layout/activity_bcsweight_goal_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_bcsweight_goal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsweightGoalBinding(view);
      case 14:
        {
          if (!"layout/activity_binding_device_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_binding_device is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityBindingDeviceBinding.sViewsWithIds;
          Object[] views = n_2.k(view, 5, null, ActivityBindingDeviceBinding.sViewsWithIds);
          MaterialButton bindButton = (MaterialButton) views[3];
          AppCompatImageView deviceImage = (AppCompatImageView) views[1];
          // Here views[0] is kept as rootLayout and passed to the constructor. Its tag is
          // therefore cleared through the binding's field, not straight from the array as in most
          // branches.
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          Toolbar toolbar = (Toolbar) views[4];
          AppCompatTextView statusText = (AppCompatTextView) views[2];
          ActivityBindingDeviceBinding binding = new ActivityBindingDeviceBinding(null, view, bindButton, deviceImage, rootLayout, statusText);
          binding.mDirtyFlags = -1L;
          ((MaterialButton) binding.bindButton).setTag(null);
          ((AppCompatImageView) binding.deviceImage).setTag(null);
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          ((AppCompatTextView) binding.statusText).setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 15:
        if (!"layout/activity_business_card_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_business_card_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBusinessCardMainBinding(view);
      case 16:
        {
          if (!"layout/activity_business_card_tip_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_business_card_tip is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityBusinessCardTipBinding.sViewsWithIds;
          Object[] views = n_2.k(view, 6, null, ActivityBusinessCardTipBinding.sViewsWithIds);
          MaterialButton confirmButton = (MaterialButton) views[1];
          // As in case 14, the root goes into the constructor as rootLayout and is cleared through
          // the binding. The count of 6 covers views[0] to views[5].
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView tipTitle = (AppCompatTextView) views[4];
          AppCompatTextView tipContent = (AppCompatTextView) views[5];
          AppCompatTextView headerText = (AppCompatTextView) views[3];
          ActivityBusinessCardTipBinding binding = new ActivityBusinessCardTipBinding(null, view, confirmButton, rootLayout);
          binding.mDirtyFlags = -1L;
          ((MaterialButton) binding.confirmButton).setTag(null);
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 17:
        {
          if (!"layout/activity_camera_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_camera is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityCameraBinding.sViewsWithIds;
          // The count is 12, covering views[0] through views[11]. Only cameraPreview, the root and
          // toolsLayout have their tags cleared below.
          Object[] views = n_2.k(view, 12, null, ActivityCameraBinding.sViewsWithIds);
          ImageView focusImage = (ImageView) views[7];
          LinearLayoutCompat modeBar = (LinearLayoutCompat) views[4];
          CameraPreview cameraPreview = (CameraPreview) views[1];
          AppCompatImageView switchIcon = (AppCompatImageView) views[6];
          ConstraintLayout bottomLayout = (ConstraintLayout) views[8];
          ShapeableImageView thumbnail = (ShapeableImageView) views[5];
          AppCompatImageView leftIcon = (AppCompatImageView) views[10];
          AppCompatImageView rightIcon = (AppCompatImageView) views[11];
          AppCompatImageView centerIcon = (AppCompatImageView) views[9];
          LinearLayoutCompat toolsLayout = (LinearLayoutCompat) views[2];
          ConstraintLayout overlayLayout = (ConstraintLayout) views[3];
          ActivityCameraBinding binding = new ActivityCameraBinding(null, view, focusImage, modeBar, cameraPreview, bottomLayout, thumbnail, toolsLayout);
          binding.mDirtyFlags = -1L;
          binding.cameraPreview.setTag(null);
          ((RelativeLayout) views[0]).setTag(null);
          binding.toolsLayout.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 18:
        if (!"layout/activity_change_password_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_change_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChangePasswordBinding(view);
      case 19:
        if (!"layout/activity_check_in_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_in is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckInBinding(view);
      case 20:
        if (!"layout/activity_check_up_detail_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_up_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpDetailBinding(view);
      case 21:
        if (!"layout/activity_check_up_read_only_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_up_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpReadOnlyBinding(view);
      case 22:
        if (!"layout/activity_confirm_order_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_confirm_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityConfirmOrderBinding(view);
      case 23:
        if (!"layout/activity_coupon_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_coupon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCouponBinding(view);
      case 24:
        if (!"layout/activity_deworming_detail_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_deworming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingDetailBinding(view);
      case 25:
        if (!"layout/activity_deworming_read_only_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_deworming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingReadOnlyBinding(view);
      case 26:
        if (!"layout/activity_edit_business_card_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_edit_business_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityEditBusinessCardBinding(view);
      case 27:
        if (!"layout/activity_event_details_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_event_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityEventDetailsBinding(view);
      case 28:
        {
          if (!"layout/activity_events_list_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_events_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityEventsListBinding.sViewsWithIds;
          // The count is 3, covering the root, eventList at views[1] and the toolbar at views[2].
          Object[] views = n_2.k(view, 3, null, ActivityEventsListBinding.sViewsWithIds);
          RecyclerView eventList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[2];
          ActivityEventsListBinding binding = new ActivityEventsListBinding(null, view, eventList, toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.eventList.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 29:
        if (!"layout/activity_export_notes_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_export_notes is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityExportNotesBinding(view);
      case 30:
        {
          if (!"layout/activity_families_list_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_families_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityFamiliesListBinding.sViewsWithIds;
          // The count is 6, covering views[0] through views[5]. Only the root and familyList are
          // cleared below.
          Object[] views = n_2.k(view, 6, null, ActivityFamiliesListBinding.sViewsWithIds);
          GuideView guideView = (GuideView) views[3];
          RecyclerView familyList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView emptyText = (AppCompatTextView) views[4];
          AppCompatTextView addText = (AppCompatTextView) views[5];
          ActivityFamiliesListBinding binding = new ActivityFamiliesListBinding(null, view, guideView, familyList, toolbar, emptyText, addText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.familyList.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 31:
        if (!"layout/activity_family_invite_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_family_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFamilyInviteBinding(view);
      case 32:
        {
          if (!"layout/activity_family_joined_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_family_joined is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityFamilyJoinedBinding.sViewsWithIds;
          // The count is 7, covering views[0] through views[6]. Here the header text at views[1]
          // also has its tag cleared.
          Object[] views = n_2.k(view, 7, null, ActivityFamilyJoinedBinding.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[3];
          AppCompatImageView headerIcon = (AppCompatImageView) views[4];
          RecyclerView memberList = (RecyclerView) views[2];
          Toolbar toolbar = (Toolbar) views[5];
          AppCompatTextView toolbarTitle = (AppCompatTextView) views[6];
          AppCompatTextView headerText = (AppCompatTextView) views[1];
          ActivityFamilyJoinedBinding binding = new ActivityFamilyJoinedBinding(null, view, memberList, toolbar, headerText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.memberList.setTag(null);
          binding.headerText.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 33:
        {
          if (!"layout/activity_family_share_code_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_family_share_code is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityFamilyShareCodeBinding.sViewsWithIds;
          // The count is 8, covering views[0] through views[7]. Only codeInput and the root have
          // their tags cleared.
          Object[] views = n_2.k(view, 8, null, ActivityFamilyShareCodeBinding.sViewsWithIds);
          AppCompatButton confirmButton = (AppCompatButton) views[7];
          AppCompatEditText codeInput = (AppCompatEditText) views[1];
          AppCompatImageView codeIcon = (AppCompatImageView) views[3];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView hintText = (AppCompatTextView) views[6];
          AppCompatTextView descriptionText = (AppCompatTextView) views[5];
          AppCompatTextView titleText = (AppCompatTextView) views[4];
          ActivityFamilyShareCodeBinding binding = new ActivityFamilyShareCodeBinding(null, view, confirmButton, codeInput);
          // As in case 4, the callback takes the binding itself, so it is created right after
          // construction and before the flags are set.
          binding.mCallback = new ShareCodeCallback(binding, 1);
          binding.mDirtyFlags = -1L;
          binding.codeInput.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 34:
        if (!"layout/activity_family_share_edit_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_family_share_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFamilyShareEditBinding(view);
      case 35:
        if (!"layout/activity_family_share_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_family_share_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFamilyShareMainBinding(view);
      case 36:
        {
          if (!"layout/activity_feedback_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_feedback is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityFeedbackBinding.sViewsWithIds;
          // The count is 7, covering views[0] through views[6]. submitText, feedbackInput, the
          // root and photoList are the views cleared below.
          Object[] views = n_2.k(view, 7, null, ActivityFeedbackBinding.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[4];
          AppCompatTextView submitText = (AppCompatTextView) views[3];
          AppCompatEditText feedbackInput = (AppCompatEditText) views[2];
          ShapeableImageView previewImage = (ShapeableImageView) views[6];
          RecyclerView photoList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[5];
          ActivityFeedbackBinding binding = new ActivityFeedbackBinding(null, view, submitText, feedbackInput, previewImage, photoList);
          // Same placement as the other callbacks: after the constructor and before mDirtyFlags.
          binding.mCallback = new FeedbackCallback(binding, 1);
          binding.mDirtyFlags = -1L;
          binding.submitText.setTag(null);
          binding.feedbackInput.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.photoList.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 37:
        if (!"layout/activity_filter_pet_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_pet_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFilterPetPostsBinding(view);
      case 38:
        if (!"layout/activity_filter_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFilterPostsBinding(view);
      case 39:
        if (!"layout/activity_filter_retailer_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_retailer_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFilterRetailerPostsBinding(view);
      case 40:
        if (!"layout/activity_filter_user_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_user_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFilterUserPostsBinding(view);
      case 41:
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_forgot_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityForgotPasswordBinding(view);
      case 42:
        if (!"layout/activity_game_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_game_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGameMainBinding(view);
      case 43:
        if (!"layout/activity_gift_address_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_gift_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGiftAddressBinding(view);
      case 44:
        if (!"layout/activity_gift_result_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_gift_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGiftResultBinding(view);
      case 45:
        if (!"layout/activity_grooming_detail_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_grooming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingDetailBinding(view);
      case 46:
        if (!"layout/activity_grooming_read_only_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_grooming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingReadOnlyBinding(view);
      case 47:
        if (!"layout/activity_guide_page_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_guide_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGuidePageBinding(view);
      case 48:
        if (!"layout/activity_id_tag_bind_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_id_tag_bind is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityIdTagBindBinding(view);
      case 49:
        {
          if (!"layout/activity_image_preview_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_image_preview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityImagePreviewBinding.sViewsWithIds;
          // The count is 5, covering views[0] through views[4]. Only the root and imagePager are
          // cleared.
          Object[] views = n_2.k(view, 5, null, ActivityImagePreviewBinding.sViewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          Toolbar toolbar = (Toolbar) views[3];
          TextView pageText = (TextView) views[4];
          ViewPager2 imagePager = (ViewPager2) views[1];
          ActivityImagePreviewBinding binding = new ActivityImagePreviewBinding(null, view, contentLayout, toolbar, pageText, imagePager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.imagePager.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 50:
        if (!"layout/activity_image_update_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_image_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageUpdateBinding(view);
      // Any id outside 1 to 50, including 0 and negative values, returns null instead of throwing.
      // Callers must check the result for null.
      default:
        return null;
    }
  }
}
