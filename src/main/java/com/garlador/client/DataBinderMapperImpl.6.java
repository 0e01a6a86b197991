package com.garlador.client;

import app.ui.binding.PetDetailBinding;
import app.ui.binding.ItemDataBinding;
import app.ui.binding.FamilyMemberItemBinding;
import app.ui.binding.TextImageItemBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.PetDetailBinding2;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.TextColorBinding;
import app.ui.binding.VariantBinding;
import app.ui.binding.BcsRecordItemBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.PetSelectorItemBinding;
import app.ui.binding.TintedIconBinding;
import app.ui.binding.ItemBindingImpl2;
import app.ui.binding.MoodDetailBinding;
import app.ui.binding.NoteItemBinding;
import app.ui.binding.ReminderItemBinding2;
import app.ui.binding.ReminderItemBinding3;
import app.ui.binding.ItemRewardBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.ClickableItemBinding;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.PetListItemBinding;
import app.ui.binding.ListItemBinding7;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.GeneratedDataBinding;

import util.ErrorDialogs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.x5webview.LWebview;

import app.databinding.BindingMapper;
import app.databinding.BindingUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a layout number from 201 to 250 and its inflated root view into the matching binding
 * object. Each layout name appears three times: in a constant, in a case label and in the expected
 * tag string. All three must change together.
 */
public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Each constant below is a case label in createBinding2, so the values must stay distinct: a
   * duplicate label does not compile. Each value also has to equal the number the caller passes in
   * for that layout, or the switch falls through to null.
   */
  private static final int LAYOUT_ITEMAITITLE = 201;

  private static final int LAYOUT_ITEMAIPHOTOTAGEVENTS = 202;

  private static final int LAYOUT_ITEMAIPHOTOTAGPETS = 203;

  private static final int LAYOUT_ITEMARTIMAGE = 204;

  private static final int LAYOUT_ITEMARTSLIST = 205;

  private static final int LAYOUT_ITEMBCARDCUSTOM = 206;

  private static final int LAYOUT_ITEMBCARDINFOEX = 207;

  private static final int LAYOUT_ITEMBCARDINFOEXADD = 208;

  private static final int LAYOUT_ITEMBCARDINFOEXREADYONLY = 209;

  private static final int LAYOUT_ITEMBCARDMAINFORM = 210;

  private static final int LAYOUT_ITEMBADGESLIST = 211;

  private static final int LAYOUT_ITEMBANNERADLIST = 212;

  private static final int LAYOUT_ITEMBCSRECORDLIST = 213;

  private static final int LAYOUT_ITEMCALENDAREMPTYTODAY = 214;

  private static final int LAYOUT_ITEMCALENDARHEAD = 215;

  private static final int LAYOUT_ITEMCALENDARHEADTITLE = 216;

  private static final int LAYOUT_ITEMCALENDARLISTHEAD = 217;

  private static final int LAYOUT_ITEMCALENDARMOOD = 218;

  private static final int LAYOUT_ITEMCALENDARNOTE = 219;

  private static final int LAYOUT_ITEMCALENDARREMINDERLATER = 220;

  private static final int LAYOUT_ITEMCALENDARREMINDERTODAY = 221;

  private static final int LAYOUT_ITEMCAMERASOUND = 222;

  private static final int LAYOUT_ITEMCHECKINDAY = 223;

  private static final int LAYOUT_ITEMCOUPONSLIST = 224;

  private static final int LAYOUT_ITEMDEVICEADD = 225;

  private static final int LAYOUT_ITEMDEVICETAG = 226;

  private static final int LAYOUT_ITEMDOCPREVIEW = 227;

  private static final int LAYOUT_ITEMDOCUPLOAD = 228;

  private static final int LAYOUT_ITEMEVENTSLIST = 229;

  private static final int LAYOUT_ITEMFAMILYBANNERLIST = 230;

  private static final int LAYOUT_ITEMFAMILYBIRTHDAY = 231;

  private static final int LAYOUT_ITEMFAMILYPETLIST = 232;

  private static final int LAYOUT_ITEMFAMILYSHARECONTENT = 233;

  private static final int LAYOUT_ITEMFAMILYSHAREHEAD = 234;

  private static final int LAYOUT_ITEMFAMILYSHAREMAIN = 235;

  private static final int LAYOUT_ITEMFAMILYSTAYWITHME = 236;

  private static final int LAYOUT_ITEMFAMILYWALKMESSAGELIST = 237;

  private static final int LAYOUT_ITEMFAMILYWEIGHT = 238;

  private static final int LAYOUT_ITEMFEEDBACKIMGLEFT = 239;

  private static final int LAYOUT_ITEMFEEDBACKIMGRIGHT = 240;

  private static final int LAYOUT_ITEMFEEDBACKLEFT = 241;

  private static final int LAYOUT_ITEMFEEDBACKRIGHT = 242;

  private static final int LAYOUT_ITEMFEEDBACKTIP = 243;

  private static final int LAYOUT_ITEMGAMEINVENTORYLIST = 244;

  private static final int LAYOUT_ITEMGUIDEPAGE = 245;

  private static final int LAYOUT_ITEMHOTBREED = 246;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 247;

  private static final int LAYOUT_ITEMIMAGESPREVIEW = 248;

  private static final int LAYOUT_ITEMLEVELBADGESLIST = 249;

  private static final int LAYOUT_ITEMLOSTBANNER = 250;

  /**
   * 330 is only the starting capacity. A SparseIntArray grows past it as entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(330);

  // Builds the binding for the layouts numbered 201 to 250, after checking the root view's tag.
  public static BindingUtil2 createBinding2(int localizedLayoutId, View view, Object tag) {
    // Only the fifty numbers 201 to 250 are handled. Any other number skips every case and returns
    // null rather than throwing.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMAITITLE: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // exception below, not a NullPointerException. The expected tag is "layout/" plus the
        // layout name plus "_0".
        if ("layout/item_ai_chat_title_0".equals(tag)) {
          return new SingleTextBinding2(view);
        }
        // A layout number that matches but arrives with the wrong tag always fails loudly. Only an
        // unknown number returns null.
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_ai_chat_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOTAGEVENTS: {
        if ("layout/item_aiphoto_tag_events_0".equals(tag)) {
          return new GeneratedDataBinding(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_aiphoto_tag_events is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOTAGPETS: {
        if ("layout/item_aiphoto_tag_pets_0".equals(tag)) {
          // ItemBindingImpl2 serves six layouts, told apart only by the trailing number: 1 to 6
          // here, one per layout. Keep each number with its layout, since no two cases here pass
          // the same one.
          return new ItemBindingImpl2(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_aiphoto_tag_pets is invalid. Received: "));
      }
      case  LAYOUT_ITEMARTIMAGE: {
        if ("layout/item_art_image_0".equals(tag)) {
          // MultiLayoutBinding takes 3 here, 5 for item_family_share_head, and 4 through the
          // longer constructor for item_doc_preview.
          return new MultiLayoutBinding(view, 3);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_art_image is invalid. Received: "));
      }
      case  LAYOUT_ITEMARTSLIST: {
        if ("layout/item_arts_list_0".equals(tag)) {
          return new ItemDataBinding(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_arts_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDCUSTOM: {
        if ("layout/item_b_card_custom_0".equals(tag)) {
          return new ItemBindingImpl2(view, 2);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_custom is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDINFOEX: {
        if ("layout/item_b_card_info_ex_0".equals(tag)) {
          // ItemBinding is shared by three layouts with numbers 0, 1 and 2.
          return new ItemBinding(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_info_ex is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDINFOEXADD: {
        if ("layout/item_b_card_info_ex_add_0".equals(tag)) {
          // GeneratedItemBinding is shared by five layouts with numbers 3 to 7.
          return new GeneratedItemBinding(view, 3);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_info_ex_add is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDINFOEXREADYONLY: {
        if ("layout/item_b_card_info_ex_ready_only_0".equals(tag)) {
          return new ItemBindingImpl2(view, 3);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_info_ex_ready_only is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDMAINFORM: {
        if ("layout/item_b_card_main_form_0".equals(tag)) {
          return new BusinessCardEditBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_main_form is invalid. Received: "));
      }
      case  LAYOUT_ITEMBADGESLIST: {
        if ("layout/item_badges_list_0".equals(tag)) {
          return new ItemBindingImpl2(view, 4);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_badges_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERADLIST: {
        if ("layout/item_banner_ad_list_0".equals(tag)) {
          // A one-slot array: index 0 is the only view picked out. The null last argument means no
          // id-to-index table is consulted for this layout.
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          VariantBinding variantBinding
              = new  VariantBinding(null, view, 1, 0);
          // -1 sets every bit of the flag word, so every bound property counts as dirty before the
          // first bind.
          variantBinding.mDirtyFlags = -1;
          final CardView bVariant0 = (CardView) bindings[0];
          // The tag is cleared once the view has been taken from the array and held by the
          // binding.
          bVariant0.setTag(null);

          // This runs only after the fields are set and the tags cleared, and invalidateAll comes
          // last. The binding is therefore complete before it is marked for a rebind. The same
          // order repeats in every expanded case below.
          variantBinding.bindRoot(view);
          variantBinding.invalidateAll();
          return variantBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_banner_ad_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCSRECORDLIST: {
        if ("layout/item_bcs_record_list_0".equals(tag)) {
          // Seven slots (indexes 0 to 6). The table decides which child lands in which slot, and
          // the casts in the next statement rely on those positions.
          Object[] bindings = BindingUtil2.mapBindings(view, 7, null, BcsRecordItemBinding.viewIndexes);
          BcsRecordItemBinding bcsRecordItemBinding
              = new  BcsRecordItemBinding(null, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[5]);
          bcsRecordItemBinding.mDirtyFlags = -1;
          final ConstraintLayout bBg1 = (ConstraintLayout) bindings[0];
          bBg1.setTag(null);

          // These four fields are the views from slots 4, 1, 2 and 3 handed to the constructor.
          // Clearing them here matches the local clearing done for slot 0.
          bcsRecordItemBinding.tvDateText.setTag(null);
          bcsRecordItemBinding.tvTitleText.setTag(null);
          bcsRecordItemBinding.tvItemCount.setTag(null);
          bcsRecordItemBinding.tvStatusText.setTag(null);

          bcsRecordItemBinding.bindRoot(view);
          bcsRecordItemBinding.invalidateAll();
          return bcsRecordItemBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_bcs_record_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDAREMPTYTODAY: {
        if ("layout/item_calendar_empty_today_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          VariantBinding variantBinding
              = new  VariantBinding(null, view, 0, 1);
          variantBinding.mDirtyFlags = -1;
          final TextView bColor0 = (TextView) bindings[0];
          bColor0.setTag(null);

          variantBinding.bindRoot(view);
          variantBinding.invalidateAll();
          return variantBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_empty_today is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARHEAD: {
        if ("layout/item_calendar_head_0".equals(tag)) {
          // Three slots. Slot 1 goes to the constructor as a text view and slot 2 as a plain View,
          // and only slot 1's tag is cleared through the field.
          Object[] bindings = BindingUtil2.mapBindings(view, 3, null, TitleTextBinding.sViewIds);
          TitleTextBinding titleTextBinding
              = new  TitleTextBinding(null, view, (AppCompatTextView) bindings[1], (View) bindings[2]);
          titleTextBinding.mDirtyFlags = -1;
          final ConstraintLayout bBg0 = (ConstraintLayout) bindings[0];
          bBg0.setTag(null);

          titleTextBinding.titleView.setTag(null);

          titleTextBinding.bindRoot(view);
          titleTextBinding.invalidateAll();
          return titleTextBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_head is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARHEADTITLE: {
        if ("layout/item_calendar_head_title_0".equals(tag)) {
          return new PetSelectorItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_head_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARLISTHEAD: {
        if ("layout/item_calendar_list_head_0".equals(tag)) {
          return new TintedIconBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_list_head is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARMOOD: {
        if ("layout/item_calendar_mood_0".equals(tag)) {
          return new MoodDetailBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_mood is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARNOTE: {
        if ("layout/item_calendar_note_0".equals(tag)) {
          return new NoteItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_note is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARREMINDERLATER: {
        if ("layout/item_calendar_reminder_later_0".equals(tag)) {
          return new ReminderItemBinding2(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_reminder_later is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDARREMINDERTODAY: {
        if ("layout/item_calendar_reminder_today_0".equals(tag)) {
          return new ReminderItemBinding3(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_calendar_reminder_today is invalid. Received: "));
      }
      case  LAYOUT_ITEMCAMERASOUND: {
        if ("layout/item_camera_sound_0".equals(tag)) {
          return new ItemBindingImpl2(view, 5);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_camera_sound is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHECKINDAY: {
        if ("layout/item_check_in_day_0".equals(tag)) {
          return new ItemRewardBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_check_in_day is invalid. Received: "));
      }
      case  LAYOUT_ITEMCOUPONSLIST: {
        if ("layout/item_coupons_list_0".equals(tag)) {
          return new CouponItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_coupons_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMDEVICEADD: {
        if ("layout/item_device_add_0".equals(tag)) {
          return new ClickableItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_device_add is invalid. Received: "));
      }
      case  LAYOUT_ITEMDEVICETAG: {
        if ("layout/item_device_tag_0".equals(tag)) {
          return new PetListItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_device_tag is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCPREVIEW: {
        if ("layout/item_doc_preview_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          MultiLayoutBinding multiLayoutBinding
              = new  MultiLayoutBinding(null, view, (LWebview) bindings[0], 4);
          // This class keeps its dirty bits in pendingFlags instead of mDirtyFlags. It is set to
          // -1 for the same reason as the other cases.
          multiLayoutBinding.pendingFlags = -1;
          final LWebview bColor0 = (LWebview) bindings[0];
          bColor0.setTag(null);

          multiLayoutBinding.bindRoot(view);
          multiLayoutBinding.invalidateAll();
          return multiLayoutBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_doc_preview is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUPLOAD: {
        if ("layout/item_doc_upload_0".equals(tag)) {
          return new ListItemBinding7(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_doc_upload is invalid. Received: "));
      }
      case  LAYOUT_ITEMEVENTSLIST: {
        if ("layout/item_events_list_0".equals(tag)) {
          // ListItemBinding8 is shared by three layouts with numbers 0, 1 and 2.
          return new ListItemBinding8(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_events_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYBANNERLIST: {
        if ("layout/item_family_banner_list_0".equals(tag)) {
          return new GeneratedItemBinding(view, 4);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_banner_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYBIRTHDAY: {
        if ("layout/item_family_birthday_0".equals(tag)) {
          return new ListItemBinding8(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_birthday is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYPETLIST: {
        if ("layout/item_family_pet_list_0".equals(tag)) {
          // Seven slots, of which 0 to 5 are used below.
          Object[] bindings = BindingUtil2.mapBindings(view, 7, null, PetDetailBinding.viewIdMap);
          PetDetailBinding petDetailBinding
              = new  PetDetailBinding(null, view, (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
          petDetailBinding.mDirtyFlags = -1;
          // This is the same object the constructor received as its first argument, so clearing
          // its tag here covers that field too.
          final AppCompatImageView bColor0 = (AppCompatImageView) bindings[2];
          bColor0.setTag(null);

          final ShapeableImageView bIv2 = (ShapeableImageView) bindings[5];
          bIv2.setTag(null);

          final ShapeableImageView bIv1 = (ShapeableImageView) bindings[1];
          bIv1.setTag(null);

          final AppCompatImageView bIvStatus1 = (AppCompatImageView) bindings[3];
          bIvStatus1.setTag(null);

          final ConstraintLayout bMain1 = (ConstraintLayout) bindings[0];
          bMain1.setTag(null);

          // mboundView4 is slot 4 as passed to the constructor. It is the one slot not cleared
          // through a local.
          petDetailBinding.mboundView4.setTag(null);

          petDetailBinding.bindRoot(view);
          petDetailBinding.invalidateAll();
          return petDetailBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_pet_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSHARECONTENT: {
        if ("layout/item_family_share_content_0".equals(tag)) {
          return new GeneratedDataBinding(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_share_content is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSHAREHEAD: {
        if ("layout/item_family_share_head_0".equals(tag)) {
          return new MultiLayoutBinding(view, 5);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_share_head is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSHAREMAIN: {
        if ("layout/item_family_share_main_0".equals(tag)) {
          return new FamilyMemberItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_share_main is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSTAYWITHME: {
        if ("layout/item_family_stay_with_me_0".equals(tag)) {
          return new ListItemBinding8(view, 2);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_stay_with_me is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYWALKMESSAGELIST: {
        if ("layout/item_family_walk_message_list_0".equals(tag)) {
          return new TextImageItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_walk_message_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYWEIGHT: {
        if ("layout/item_family_weight_0".equals(tag)) {
          return new PetDetailBinding2(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_weight is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKIMGLEFT: {
        if ("layout/item_feedback_img_left_0".equals(tag)) {
          // Three slots with no id table. Slot 1 is an image, slot 2 is text and slot 0 is the
          // root.
          Object[] bindings = BindingUtil2.mapBindings(view, 3, null, null);
          GeneratedDataBinding generatedDataBinding
              = new  GeneratedDataBinding(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
          generatedDataBinding.mDirtyFlags = -1;
          final AppCompatImageView bIvPrve1 = (AppCompatImageView) bindings[1];
          bIvPrve1.setTag(null);

          final ConstraintLayout bRoot0 = (ConstraintLayout) bindings[0];
          bRoot0.setTag(null);
          generatedDataBinding.mboundView2.setTag(null);

          generatedDataBinding.bindRoot(view);
          generatedDataBinding.invalidateAll();
          return generatedDataBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_img_left is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKIMGRIGHT: {
        if ("layout/item_feedback_img_right_0".equals(tag)) {
          return new ItemBindingImpl2(view, 6);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_img_right is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKLEFT: {
        if ("layout/item_feedback_left_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 3, null, null);
          ItemTextBinding itemTextBinding
              = new  ItemTextBinding(null, view, (TextView) bindings[1], (TextView) bindings[2]);
          itemTextBinding.mDirtyFlags = -1;
          final ConstraintLayout bBg1 = (ConstraintLayout) bindings[0];
          bBg1.setTag(null);

          itemTextBinding.name.setTag(null);
          itemTextBinding.desc.setTag(null);

          itemTextBinding.bindRoot(view);
          itemTextBinding.invalidateAll();
          return itemTextBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_left is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKRIGHT: {
        if ("layout/item_feedback_right_0".equals(tag)) {
          return new CardBindingImpl(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_right is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKTIP: {
        if ("layout/item_feedback_tip_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          TextColorBinding textColorBinding
              = new  TextColorBinding(null, view, (AppCompatTextView) bindings[0]);
          textColorBinding.mDirtyFlags = -1;
          final AppCompatTextView bColor0 = (AppCompatTextView) bindings[0];
          bColor0.setTag(null);

          textColorBinding.bindRoot(view);
          textColorBinding.invalidateAll();
          return textColorBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_tip is invalid. Received: "));
      }
      case  LAYOUT_ITEMGAMEINVENTORYLIST: {
        if ("layout/item_game_inventory_list_0".equals(tag)) {
          return new ItemBinding(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_game_inventory_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMGUIDEPAGE: {
        if ("layout/item_guide_page_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 4, null, null);
          GeneratedDataBinding generatedDataBinding
              = new  GeneratedDataBinding(null, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], 3);
          generatedDataBinding.mDirtyFlags = -1;
          final AppCompatImageView bIvTop0 = (AppCompatImageView) bindings[3];
          bIvTop0.setTag(null);

          final ConstraintLayout bRoot0 = (ConstraintLayout) bindings[0];
          bRoot0.setTag(null);
          // Only slot 2 has a local of that number, so mboundView2 and mboundView3 are whatever
          // fields the constructor filled from its text and image arguments.
          generatedDataBinding.mboundView2.setTag(null);
          generatedDataBinding.mboundView3.setTag(null);

          generatedDataBinding.bindRoot(view);
          generatedDataBinding.invalidateAll();
          return generatedDataBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_guide_page is invalid. Received: "));
      }
      case  LAYOUT_ITEMHOTBREED: {
        if ("layout/item_hot_breed_0".equals(tag)) {
          return new GeneratedItemBinding(view, 5);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_hot_breed is invalid. Received: "));
      }
      case  LAYOUT_ITEMIMAGEPREVIEW: {
        if ("layout/item_image_preview_0".equals(tag)) {
          return new GeneratedItemBinding(view, 6);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_image_preview is invalid. Received: "));
      }
      case  LAYOUT_ITEMIMAGESPREVIEW: {
        if ("layout/item_images_preview_0".equals(tag)) {
          return new GeneratedItemBinding(view, 7);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_images_preview is invalid. Received: "));
      }
      case  LAYOUT_ITEMLEVELBADGESLIST: {
        if ("layout/item_level_badges_list_0".equals(tag)) {
          return new ItemBinding(view, 2);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_level_badges_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMLOSTBANNER: {
        if ("layout/item_lost_banner_0".equals(tag)) {
          return new AvatarItemBinding(view);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_lost_banner is invalid. Received: "));
      }
    }
    // Reached only when no case matches. Callers must handle null separately from the
    // IllegalArgumentException thrown for a bad tag.
    return null;
  }

  @Override
  public final List<BindingMapper> getDataBinderMappers() {
    // The capacity of 6 matches the six entries added. Adding a seventh still works, because the
    // list grows.
    List<BindingMapper> mappers = new ArrayList<BindingMapper>(6);
    // Every call builds fresh mapper instances, so nothing is shared between calls.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.garlador.client.core.DataBinderMapperImpl());
    mappers.add(new com.garlador.client.libmeitu.DataBinderMapperImpl());
    mappers.add(new com.garlador.client.screenwdget.DataBinderMapperImpl());
    mappers.add(new com.shine.client.libbusinesscore.DataBinderMapperImpl());
    mappers.add(new com.zjun.widget.DataBinderMapperImpl());
    return mappers;
  }
}
