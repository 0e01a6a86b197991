package com.garlador.client;

import app.ui.binding.CardItemBinding;
import app.ui.binding.CheckedTextViewBinding;
import app.ui.binding.ClickableTextItemBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.GeneratedDataBinding;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemBindingImpl2;
import app.ui.binding.ItemDataBinding;
import app.ui.binding.ItemGoodsListBinding;
import app.ui.binding.ItemOrderGoodsBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.ListItemBinding7;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.MerchantItemBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.NativeAdItemBinding;
import app.ui.binding.PetCommentBinding;
import app.ui.binding.PetDetailBinding7;
import app.ui.binding.PetItemBinding;
import app.ui.binding.GartaVioBinding;
import app.ui.binding.PhotoGridBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.PostFollowItemBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.RankItemBinding;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.ReminderItemBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.TagRecordItemBinding;
import app.ui.binding.TaskItemBinding;
import app.ui.binding.TextColorBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.UserHeadBinding;
import app.ui.binding.WalkRecordBinding;
import app.ui.binding.WeightRecordBinding;

import app.util.ErrorDialogs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.order.PriceView;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.databinding.c_2;
import app.databinding.n_2;

/**
 * Maps a layout id to a binding for an already inflated view. Each layout id is first translated
 * through layoutIdLookup into a local id. The local id picks a group of 50, and inside this class
 * it picks a case keyed by one of the LAYOUT_ constants below.
 */
public class DataBinderMapperImpl extends c_2 {
  /**
   * This class handles local ids 251 to 330 inline, and the static helpers called in b() take 1 to
   * 250. Each constant must stay unique and inside the group its switch covers. Moving 300 to 301
   * would shift it from group 5 to group 6, where no case matches, so b() would return null.
   */
  private static final int LAYOUT_ITEMLOSTPETRECORDSLIST = 251;

  private static final int LAYOUT_ITEMLUCKYSPINPRIZESLIST = 252;

  private static final int LAYOUT_ITEMMEMBERBADGESSECTION = 253;

  private static final int LAYOUT_ITEMMOMENTSCONTENT = 254;

  private static final int LAYOUT_ITEMMOMENTSHEAD = 255;

  private static final int LAYOUT_ITEMMYFAVORITESLIST = 256;

  private static final int LAYOUT_ITEMNOTESLIST = 257;

  private static final int LAYOUT_ITEMNOTESTYPE = 258;

  private static final int LAYOUT_ITEMNOTIFICATIONSART = 259;

  private static final int LAYOUT_ITEMNOTIFICATIONSFAMILYINVITATION = 260;

  private static final int LAYOUT_ITEMNOTIFICATIONSLIST = 261;

  private static final int LAYOUT_ITEMNOTIFICATIONSNOTIF = 262;

  private static final int LAYOUT_ITEMORDERFREEGOODS = 263;

  private static final int LAYOUT_ITEMORDERGOODS = 264;

  private static final int LAYOUT_ITEMORDERPRICELIST = 265;

  private static final int LAYOUT_ITEMORDERRECORDSLIST = 266;

  private static final int LAYOUT_ITEMPETCARD = 267;

  private static final int LAYOUT_ITEMPETDOCBRANDOPTION = 268;

  private static final int LAYOUT_ITEMPETINFOV2CONTENT = 269;

  private static final int LAYOUT_ITEMPETINFOV2HEAD = 270;

  private static final int LAYOUT_ITEMPETINFOV2LINE = 271;

  private static final int LAYOUT_ITEMPETSHOME = 272;

  private static final int LAYOUT_ITEMPETSLIST = 273;

  private static final int LAYOUT_ITEMPICUPLOAD = 274;

  private static final int LAYOUT_ITEMPICUPLOADADD = 275;

  private static final int LAYOUT_ITEMPOSTFOLLOWLIST = 276;

  private static final int LAYOUT_ITEMPOSTPETTAG = 277;

  private static final int LAYOUT_ITEMPOSTPETSLIST = 278;

  private static final int LAYOUT_ITEMPOSTSADLIST = 279;

  private static final int LAYOUT_ITEMPOSTSADD = 280;

  private static final int LAYOUT_ITEMPOSTSARTICLELIST = 281;

  private static final int LAYOUT_ITEMPOSTSCOMMENT = 282;

  private static final int LAYOUT_ITEMPOSTSLIKE = 283;

  private static final int LAYOUT_ITEMPOSTSLIST = 284;

  private static final int LAYOUT_ITEMPOSTSRETAILERLIST = 285;

  private static final int LAYOUT_ITEMQUESTION = 286;

  private static final int LAYOUT_ITEMREDEEMGIFTFIXLIST = 287;

  private static final int LAYOUT_ITEMREDEEMGIFTOPTIOALSUBLIST = 288;

  private static final int LAYOUT_ITEMREDEEMGIFTOPTIONALLIST = 289;

  private static final int LAYOUT_ITEMREDEEMGIFTOPTIONALSELECTEDLIST = 290;

  private static final int LAYOUT_ITEMREMINDERSINFO = 291;

  private static final int LAYOUT_ITEMREMINDERSLIST = 292;

  private static final int LAYOUT_ITEMREMINDERSTYPE = 293;

  private static final int LAYOUT_ITEMTAGSCANRECORD = 294;

  private static final int LAYOUT_ITEMTAROTRESULTCONTENT = 295;

  private static final int LAYOUT_ITEMTAROTRESULTTITLE = 296;

  private static final int LAYOUT_ITEMTASKNORMALLIST = 297;

  private static final int LAYOUT_ITEMTASKREMINDERLIST = 298;

  private static final int LAYOUT_ITEMTESTINGBCS = 299;

  private static final int LAYOUT_ITEMTRIVIAARTICLEBANNER = 300;

  private static final int LAYOUT_ITEMVIPIMGLIST = 301;

  private static final int LAYOUT_ITEMVIPRECORDSLIST = 302;

  private static final int LAYOUT_ITEMWALKFINISHLIST = 303;

  private static final int LAYOUT_ITEMWALKGAMEMSG = 304;

  private static final int LAYOUT_ITEMWALKGAMERANKS = 305;

  private static final int LAYOUT_ITEMWALKPETHEADLIST = 306;

  private static final int LAYOUT_ITEMWALKRANKLIST = 307;

  private static final int LAYOUT_ITEMWALKRECORDLIST = 308;

  private static final int LAYOUT_ITEMWEIGHTRECORDLIST = 309;

  /**
   * Local ids 310 to 330 fall in the 301 to 350 group with the remaining item layouts, so the
   * second inner switch handles them whatever their name prefix.
   */
  private static final int LAYOUT_VIEWEMPTY = 310;

  private static final int LAYOUT_VIEWFORMTITLE = 311;

  private static final int LAYOUT_VIEWNOTECONTENTIMG = 312;

  private static final int LAYOUT_VIEWNOTECONTENTITEM = 313;

  private static final int LAYOUT_VIEWNOTEDETAILHEAD = 314;

  private static final int LAYOUT_VIEWPETINFOCONTENTITEM = 315;

  private static final int LAYOUT_VIEWQWELCOME = 316;

  private static final int LAYOUT_VIEWWALKGAMERESULT = 317;

  private static final int LAYOUT_VIEWWALKGAMETEAM = 318;

  private static final int LAYOUT_VIEWWALKRANK = 319;

  private static final int LAYOUT_VIEWWALKRANKINFO = 320;

  private static final int LAYOUT_WIDGETCALENDARHEADIMAGE = 321;

  private static final int LAYOUT_WIDGETFORMCHECKBOX = 322;

  private static final int LAYOUT_WIDGETFORMCHECKBOXITEM = 323;

  private static final int LAYOUT_WIDGETFORMIMAGERADIONBUTTON = 324;

  private static final int LAYOUT_WIDGETFORMMULTINPUT = 325;

  private static final int LAYOUT_WIDGETFORMRADIONBUTTON = 326;

  private static final int LAYOUT_WIDGETFORMTITLE = 327;

  private static final int LAYOUT_WIDGETITEMCHOOSEPET = 328;

  private static final int LAYOUT_WIDGETITEMCHOOSEPET2 = 329;

  private static final int LAYOUT_WIDGETVIPBAGSTITLE = 330;

  /**
   * Sized for the 330 local ids. SparseIntArray.get returns 0 for an absent key, and 0 is never a
   * local id, so a layout id with no entry counts as not handled here.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(330);

  /**
   * Returns null when the layout id is unknown or its local id has no case. Throws when the root
   * view has no tag, or a tag other than the one its layout expects.
   */
  @Override
  public final n_2 b(View view, int layoutId) {
    int localizedLayoutId = (layoutIdLookup.get(layoutId));
    // Ids missing from the table skip every check, including the null tag check, and go straight
    // to the final return null.
    if (localizedLayoutId > 0) {
      Object tag = (view.getTag());
      // The tag is read once and checked before grouping, so the cases below compare it without
      // their own null check.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group spans 50 local ids: 1 to 50 give 0, 51 to 100 give 1, and so on, up to 251 to
      // 300 giving 5 and 301 to 350 giving 6. For example, 300 gives 299 / 50 = 5 and 301 gives
      // 300 / 50 = 6. Subtracting 1 relies on local ids starting at 1, which the check above
      // ensures.
      switch ((localizedLayoutId - 1) / 50) {
        // Groups 0 to 4 are handed over whole, and whatever those helpers return, null included,
        // is returned unchanged.
        case  0: {
          return com.garlador.client.DataBinderMapperImpl.createDataBinding(localizedLayoutId, view, tag);
        }
        case  1: {
          return com.garlador.client.DataBinderMapperImpl.getBinderForLayout(localizedLayoutId, view, tag);
        }
        case  2: {
          return com.garlador.client.DataBinderMapperImpl.createBinding(localizedLayoutId, view, tag);
        }
        case  3: {
          return com.garlador.client.DataBinderMapperImpl.getLayoutBinding(localizedLayoutId, view, tag);
        }
        case  4: {
          return com.garlador.client.DataBinderMapperImpl.createBinding2(localizedLayoutId, view, tag);
        }
        case  5: {
          // Local ids 251 to 300.
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMLOSTPETRECORDSLIST: {
              // The tag must equal the string exactly. equals on the literal returns false for a
              // tag of any other type, so a non-String tag goes to the throw rather than failing
              // on a cast.
              if ("layout/item_lost_pet_records_list_0".equals(tag)) {
                // Within this method, each binding class shared by several layouts receives a
                // different int per layout. ListItemBinding8 gets 3 here and 4 for
                // item_notes_list.
                return new ListItemBinding8(view, 3);
              }
              // The received tag goes into the message, so a mismatch shows which tag actually
              // reached this case.
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_lost_pet_records_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMLUCKYSPINPRIZESLIST: {
              if ("layout/item_lucky_spin_prizes_list_0".equals(tag)) {
                return new GeneratedDataBinding(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_lucky_spin_prizes_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMMEMBERBADGESSECTION: {
              if ("layout/item_member_badges_section_0".equals(tag)) {
                return new RecyclerSectionBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_member_badges_section is invalid. Received: "));
            }
            case  LAYOUT_ITEMMOMENTSCONTENT: {
              if ("layout/item_moments_content_0".equals(tag)) {
                return new GeneratedDataBinding(view, 5);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_moments_content is invalid. Received: "));
            }
            case  LAYOUT_ITEMMOMENTSHEAD: {
              if ("layout/item_moments_head_0".equals(tag)) {
                return new MultiLayoutBinding(view, 6);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_moments_head is invalid. Received: "));
            }
            case  LAYOUT_ITEMMYFAVORITESLIST: {
              if ("layout/item_my_favorites_list_0".equals(tag)) {
                return new ListItemBinding7(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_my_favorites_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTESLIST: {
              if ("layout/item_notes_list_0".equals(tag)) {
                return new ListItemBinding8(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notes_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTESTYPE: {
              if ("layout/item_notes_type_0".equals(tag)) {
                return new GeneratedDataBinding(view, 6);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notes_type is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSART: {
              if ("layout/item_notifications_art_0".equals(tag)) {
                return new ItemDataBinding(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_art is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSFAMILYINVITATION: {
              if ("layout/item_notifications_family_invitation_0".equals(tag)) {
                return new MultiLayoutBinding2(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_family_invitation is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSLIST: {
              if ("layout/item_notifications_list_0".equals(tag)) {
                return new ListItemBinding7(view, 2);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSNOTIF: {
              if ("layout/item_notifications_notif_0".equals(tag)) {
                return new ItemDataBinding(view, 2);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_notif is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERFREEGOODS: {
              if ("layout/item_order_free_goods_0".equals(tag)) {
                return new ItemOrderGoodsBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_order_free_goods is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERGOODS: {
              if ("layout/item_order_goods_0".equals(tag)) {
                return new ItemGoodsListBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_order_goods is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERPRICELIST: {
              if ("layout/item_order_price_list_0".equals(tag)) {
                // Single-entry array: index 0 is cast to PriceView and becomes the binding's
                // primary view. If the layout's first collected view is anything else, this throws
                // ClassCastException.
                PriceView priceView = (PriceView) n_2.k(view, 1, null, null)[0];
                MultiLayoutBinding binding = new MultiLayoutBinding(null, view, priceView, 7);
                // -1L sets all 64 bits of dirtyFlags before the first call to i(). Each hand-built
                // case below sets the flags first, then clears child tags, then calls r(view) if
                // it uses it, and calls i() last.
                binding.dirtyFlags = -1L;
                ((PriceView) binding.primaryView).setTag(null);
                // r(view) runs only after the child tags are cleared and just before i(). Every
                // hand-built case that calls it keeps this order.
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_order_price_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMORDERRECORDSLIST: {
              if ("layout/item_order_records_list_0".equals(tag)) {
                return new PetCommentBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_order_records_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETCARD: {
              if ("layout/item_pet_card_0".equals(tag)) {
                return new GeneratedItemBinding(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETDOCBRANDOPTION: {
              if ("layout/item_pet_doc_brand_option_0".equals(tag)) {
                return new ItemBindingImpl2(view, 7);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_doc_brand_option is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETINFOV2CONTENT: {
              if ("layout/item_pet_info_v2_content_0".equals(tag)) {
                return new LabelItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_info_v2_content is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETINFOV2HEAD: {
              if ("layout/item_pet_info_v2_head_0".equals(tag)) {
                return new GeneratedDataBinding(view, 7);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_info_v2_head is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETINFOV2LINE: {
              if ("layout/item_pet_info_v2_line_0".equals(tag)) {
                // Index 0 is typed only as View here, so this cast accepts any view type.
                View lineView = (View) n_2.k(view, 1, null, null)[0];
                TextColorBinding binding = new TextColorBinding(null, view, lineView);
                binding.dirtyFlags = -1L;
                binding.lineView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_info_v2_line is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETSHOME: {
              if ("layout/item_pets_home_0".equals(tag)) {
                return new ImageItemBinding2(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pets_home is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETSLIST: {
              if ("layout/item_pets_list_0".equals(tag)) {
                return new PetDetailBinding7(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pets_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPICUPLOAD: {
              if ("layout/item_pic_upload_0".equals(tag)) {
                return new ItemBindingImpl2(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pic_upload is invalid. Received: "));
            }
            case  LAYOUT_ITEMPICUPLOADADD: {
              if ("layout/item_pic_upload_add_0".equals(tag)) {
                // Two entries. Index 0 is a ConstraintLayout whose tag is cleared below, and index
                // 1 is the ShapeableImageView handed to the binding.
                Object[] bindings = n_2.k(view, 2, null, null);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                // GeneratedItemBinding receives 8, 9 and 11 to 15 across this method. Each value
                // appears once, and this four-argument form takes 9.
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, imageView, 9);
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.primaryView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pic_upload_add is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTFOLLOWLIST: {
              if ("layout/item_post_follow_list_0".equals(tag)) {
                return new PostFollowItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_post_follow_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTPETTAG: {
              if ("layout/item_post_pet_tag_0".equals(tag)) {
                return new ItemBindingImpl2(view, 9);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_post_pet_tag is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTPETSLIST: {
              if ("layout/item_post_pets_list_0".equals(tag)) {
                return new ListItemBinding7(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_post_pets_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSADLIST: {
              if ("layout/item_posts_ad_list_0".equals(tag)) {
                Object viewsWithIds = NativeAdItemBinding.viewsWithIds;
                // Fifteen entries, indices 0 to 14, all read by position. The count passed is one
                // more than the highest index read.
                Object[] bindings = n_2.k(view, 15, null, NativeAdItemBinding.viewsWithIds);
                // The casts check the types of the views in the layout.
                TextView textView6 = (TextView) bindings[6];
                TextView textView7 = (TextView) bindings[7];
                ImageView imageView4 = (ImageView) bindings[4];
                TextView textView10 = (TextView) bindings[10];
                TextView textView14 = (TextView) bindings[14];
                ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                TextView textView5 = (TextView) bindings[5];
                MediaView mediaView = (MediaView) bindings[11];
                TextView textView9 = (TextView) bindings[9];
                RatingBar ratingBar = (RatingBar) bindings[8];
                TextView textView13 = (TextView) bindings[13];
                NativeAdView nativeAdView = (NativeAdView) bindings[2];
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                // The constructor takes only index 2, the NativeAdView, and index 1, the
                // AppCompatImageView. Index 0, a LinearLayoutCompat, just has its tag cleared
                // below.
                NativeAdItemBinding binding = new NativeAdItemBinding(null, view, nativeAdView, imageView);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_ad_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSADD: {
              if ("layout/item_posts_add_0".equals(tag)) {
                return new UserHeadBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_add is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSARTICLELIST: {
              if ("layout/item_posts_article_list_0".equals(tag)) {
                return new PostBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_article_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSCOMMENT: {
              if ("layout/item_posts_comment_0".equals(tag)) {
                return new CommentItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_comment is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSLIKE: {
              if ("layout/item_posts_like_0".equals(tag)) {
                // Six entries. Index 0 is a ConstraintLayout, 1 a HeadView, 3 and 4
                // AppCompatImageViews, and 2 and 5 TextViews.
                Object[] bindings = n_2.k(view, 6, null, null);
                HeadView headView = (HeadView) bindings[1];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                TextView textView5 = (TextView) bindings[5];
                TextView textView2 = (TextView) bindings[2];
                // Which view lands in which field follows argument order, not index order.
                // bindings[5] is passed before bindings[2].
                ListItemBinding7 binding = new ListItemBinding7(null, view, headView, imageView3, imageView4, textView5, textView2);
                binding.dirtyFlags = -1L;
                ((HeadView) binding.headView).setTag(null);
                ((AppCompatImageView) binding.imageView).setTag(null);
                ((AppCompatImageView) binding.secondImageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((TextView) binding.textView).setTag(null);
                ((TextView) binding.secondTextView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_like is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSLIST: {
              if ("layout/item_posts_list_0".equals(tag)) {
                return new PostItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSRETAILERLIST: {
              if ("layout/item_posts_retailer_list_0".equals(tag)) {
                return new MerchantItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_posts_retailer_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMQUESTION: {
              if ("layout/item_question_0".equals(tag)) {
                return new ItemBindingImpl2(view, 10);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_question is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTFIXLIST: {
              if ("layout/item_redeem_gift_fix_list_0".equals(tag)) {
                return new GoodsItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_fix_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTOPTIOALSUBLIST: {
              if ("layout/item_redeem_gift_optioal_sub_list_0".equals(tag)) {
                return new ItemBinding(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_optioal_sub_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTOPTIONALLIST: {
              if ("layout/item_redeem_gift_optional_list_0".equals(tag)) {
                // Three entries. Index 2 is the RecyclerView and index 1 the text view; the
                // constructor takes them in that order.
                Object[] bindings = n_2.k(view, 3, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                RecyclerTextBinding binding = new RecyclerTextBinding(null, view, recyclerView, textView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.recyclerView.setTag(null);
                binding.textView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_optional_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTOPTIONALSELECTEDLIST: {
              if ("layout/item_redeem_gift_optional_selected_list_0".equals(tag)) {
                // Unlike most hand-built cases, this one never calls r(view). The binding is
                // stored on the root under a keyed tag instead, before i(). view_empty and
                // widget_form_radion_button follow the same pattern.
                RecyclerView recyclerView = (RecyclerView) n_2.k(view, 1, null, null)[0];
                RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recyclerView);
                binding.dirtyFlags = -1L;
                binding.recyclerView.setTag(null);
                // 2131362079 is the resource id under which a root view keeps its binding.
                view.setTag(2131362079, binding);
                // setTag with a key is separate from the plain tag, so storing the binding leaves
                // the root's plain tag as it was. Only the child's plain tag was cleared above.
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_optional_selected_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREMINDERSINFO: {
              if ("layout/item_reminders_info_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 3, null, null);
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                // The two text views go in index order 2 then 1. bindings[0] is cast only to clear
                // its tag and is not kept.
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, textView2, textView1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.primaryView).setTag(null);
                ((AppCompatTextView) binding.secondaryView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_reminders_info is invalid. Received: "));
            }
            case  LAYOUT_ITEMREMINDERSLIST: {
              if ("layout/item_reminders_list_0".equals(tag)) {
                return new ItemDataBinding(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_reminders_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREMINDERSTYPE: {
              if ("layout/item_reminders_type_0".equals(tag)) {
                return new GeneratedItemBinding(view, 11);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_reminders_type is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGSCANRECORD: {
              if ("layout/item_tag_scan_record_0".equals(tag)) {
                return new TagRecordItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_tag_scan_record is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAROTRESULTCONTENT: {
              if ("layout/item_tarot_result_content_0".equals(tag)) {
                return new MultiLayoutBinding(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_tarot_result_content is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAROTRESULTTITLE: {
              if ("layout/item_tarot_result_title_0".equals(tag)) {
                Object viewsWithIds = TitleTextBinding2.viewsWithIds;
                // Four entries. Only index 1 reaches the binding; indices 2 and 3 are cast as
                // AppCompatImageView.
                Object[] bindings = n_2.k(view, 4, null, TitleTextBinding2.viewsWithIds);
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                TitleTextBinding2 binding = new TitleTextBinding2(null, view, textView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_tarot_result_title is invalid. Received: "));
            }
            case  LAYOUT_ITEMTASKNORMALLIST: {
              if ("layout/item_task_normal_list_0".equals(tag)) {
                Object viewsWithIds = TaskItemBinding.viewsWithIds;
                Object[] bindings = n_2.k(view, 7, null, TaskItemBinding.viewsWithIds);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                // Index 6 is cast but not passed. The constructor takes index 1 followed by 5, 4,
                // 3 and 2.
                TaskItemBinding binding = new TaskItemBinding(null, view, imageView1, textView5, textView4, textView3, textView2);
                binding.dirtyFlags = -1L;
                ((AppCompatImageView) binding.imageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                ((AppCompatTextView) binding.secondTextView).setTag(null);
                ((AppCompatTextView) binding.thirdTextView).setTag(null);
                ((AppCompatTextView) binding.fourthTextView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_task_normal_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMTASKREMINDERLIST: {
              if ("layout/item_task_reminder_list_0".equals(tag)) {
                return new ReminderItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_task_reminder_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMTESTINGBCS: {
              if ("layout/item_testing_bcs_0".equals(tag)) {
                return new GeneratedDataBinding(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_testing_bcs is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRIVIAARTICLEBANNER: {
              if ("layout/item_trivia_article_banner_0".equals(tag)) {
                return new ClickableTextItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_trivia_article_banner is invalid. Received: "));
            }
            default: {
              break;
            }
          }
          // Leaves the outer switch for local ids 251 to 300 that match no case here, ending at
          // return null.
          break;
        }
        case  6: {
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMVIPIMGLIST: {
              if ("layout/item_vip_img_list_0".equals(tag)) {
                return new MultiLayoutBinding(view, 9);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_vip_img_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPRECORDSLIST: {
              if ("layout/item_vip_records_list_0".equals(tag)) {
                return new ItemBindingImpl2(view, 11);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_vip_records_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKFINISHLIST: {
              if ("layout/item_walk_finish_list_0".equals(tag)) {
                Object viewsWithIds = GartaVioBinding.viewsWithIds;
                // Ten entries, indices 0 to 9. The constructor takes 6, 1, 5, 2, 4 and 3 in that
                // order, while 7 to 9 are only cast.
                Object[] bindings = n_2.k(view, 10, null, GartaVioBinding.viewsWithIds);
                View view6 = (View) bindings[6];
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                // bindings[6] is typed as plain View, so the cast accepts any view type at that
                // position.
                GartaVioBinding binding = new GartaVioBinding(null, view, view6, imageView, textView5, textView2, textView4, textView3);
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.imageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                binding.secondTextView.setTag(null);
                ((AppCompatTextView) binding.thirdTextView).setTag(null);
                ((AppCompatTextView) binding.fourthTextView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_finish_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKGAMEMSG: {
              if ("layout/item_walk_game_msg_0".equals(tag)) {
                return new GeneratedItemBinding(view, 12);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_game_msg is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKGAMERANKS: {
              if ("layout/item_walk_game_ranks_0".equals(tag)) {
                return new RankItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_game_ranks is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKPETHEADLIST: {
              if ("layout/item_walk_pet_head_list_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 2, null, null);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, imageView, 13);
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.primaryView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_pet_head_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKRANKLIST: {
              if ("layout/item_walk_rank_list_0".equals(tag)) {
                return new PetItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_rank_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKRECORDLIST: {
              if ("layout/item_walk_record_list_0".equals(tag)) {
                return new WalkRecordBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_walk_record_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWEIGHTRECORDLIST: {
              if ("layout/item_weight_record_list_0".equals(tag)) {
                Object viewsWithIds = WeightRecordBinding.viewsWithIds;
                // Five entries. Index 4 is typed as plain View, while 1 to 3 must be
                // AppCompatTextView.
                Object[] bindings = n_2.k(view, 5, null, WeightRecordBinding.viewsWithIds);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                View view4 = (View) bindings[4];
                WeightRecordBinding binding = new WeightRecordBinding(null, view, textView1, textView2, textView3, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.thirdTextView).setTag(null);
                ((AppCompatTextView) binding.textView).setTag(null);
                ((AppCompatTextView) binding.secondTextView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_weight_record_list is invalid. Received: "));
            }
            case  LAYOUT_VIEWEMPTY: {
              if ("layout/view_empty_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 4, null, null);
                // Here bindings[0] is handed to the binding as its container, so its tag is
                // cleared through the binding field below.
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                ItemBadgeBinding binding = new ItemBadgeBinding(null, view, layout, imageView, textView2, textView3);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.imageView.setTag(null);
                binding.textView.setTag(null);
                binding.secondTextView.setTag(null);
                // The binding is stored on the root under the keyed tag, and r(view) is not
                // called, as in item_redeem_gift_optional_selected_list.
                view.setTag(2131362079, binding);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_empty is invalid. Received: "));
            }
            case  LAYOUT_VIEWFORMTITLE: {
              if ("layout/view_form_title_0".equals(tag)) {
                return new StatusTextBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_form_title is invalid. Received: "));
            }
            case  LAYOUT_VIEWNOTECONTENTIMG: {
              if ("layout/view_note_content_img_0".equals(tag)) {
                return new ListItemBinding2(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_note_content_img is invalid. Received: "));
            }
            case  LAYOUT_VIEWNOTECONTENTITEM: {
              if ("layout/view_note_content_item_0".equals(tag)) {
                return new TitleSubtitleBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_note_content_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWNOTEDETAILHEAD: {
              if ("layout/view_note_detail_head_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 4, null, null);
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                // The text views go in index order 3 then 2, after the image view at index 1.
                ImageTextBinding2 binding = new ImageTextBinding2(null, view, imageView, textView3, textView2);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                binding.secondTextView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_note_detail_head is invalid. Received: "));
            }
            case  LAYOUT_VIEWPETINFOCONTENTITEM: {
              if ("layout/view_pet_info_content_item_0".equals(tag)) {
                return new TextPairBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_pet_info_content_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWQWELCOME: {
              if ("layout/view_q_welcome_0".equals(tag)) {
                Object viewsWithIds = TitleSubtitleBinding2.viewsWithIds;
                Object[] bindings = n_2.k(view, 4, null, TitleSubtitleBinding2.viewsWithIds);
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                // The constructor takes indices 2, 3 and 1 in that order. Only the first and last
                // of these are cleared through the binding below.
                TitleSubtitleBinding2 binding = new TitleSubtitleBinding2(null, view, textView2, textView3, textView1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.textView.setTag(null);
                binding.thirdTextView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_q_welcome is invalid. Received: "));
            }
            case  LAYOUT_VIEWWALKGAMERESULT: {
              if ("layout/view_walk_game_result_0".equals(tag)) {
                return new ProductItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_walk_game_result is invalid. Received: "));
            }
            case  LAYOUT_VIEWWALKGAMETEAM: {
              if ("layout/view_walk_game_team_0".equals(tag)) {
                return new ListItemBinding3(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_walk_game_team is invalid. Received: "));
            }
            case  LAYOUT_VIEWWALKRANK: {
              if ("layout/view_walk_rank_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 3, null, null);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                AppCompatTextView textView = (AppCompatTextView) bindings[2];
                // This MultiLayoutBinding form takes no int, unlike the cases passing 6, 8 and 9
                // and the PriceView case passing 7.
                MultiLayoutBinding binding = new MultiLayoutBinding(null, view, imageView, textView);
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.primaryView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.secondaryView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_walk_rank is invalid. Received: "));
            }
            case  LAYOUT_VIEWWALKRANKINFO: {
              if ("layout/view_walk_rank_info_0".equals(tag)) {
                return new CardItemBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for view_walk_rank_info is invalid. Received: "));
            }
            case  LAYOUT_WIDGETCALENDARHEADIMAGE: {
              if ("layout/widget_calendar_head_image_0".equals(tag)) {
                return new PhotoGridBinding(view);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_calendar_head_image is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMCHECKBOX: {
              if ("layout/widget_form_check_box_0".equals(tag)) {
                return new GeneratedItemBinding(view, 14);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_check_box is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMCHECKBOXITEM: {
              if ("layout/widget_form_check_box_item_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 3, null, null);
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                // GeneratedDataBinding takes 9 here through the five-argument form. Its other
                // cases use 4 to 8 through the two-argument form.
                GeneratedDataBinding binding = new GeneratedDataBinding(null, view, imageView, textView, 9);
                binding.dirtyFlags = -1L;
                ((AppCompatImageView) binding.primaryView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.secondaryView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_check_box_item is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMIMAGERADIONBUTTON: {
              if ("layout/widget_form_image_radion_button_0".equals(tag)) {
                return new ItemBindingImpl2(view, 12);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_image_radion_button is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMMULTINPUT: {
              if ("layout/widget_form_mult_input_0".equals(tag)) {
                return new GeneratedItemBinding(view, 15);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_mult_input is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMRADIONBUTTON: {
              if ("layout/widget_form_radion_button_0".equals(tag)) {
                // Single-entry array. Index 0 must be an AppCompatCheckedTextView, and the root
                // then keeps the binding under the keyed tag.
                AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) n_2.k(view, 1, null, null)[0];
                CheckedTextViewBinding binding = new CheckedTextViewBinding(null, view, checkedTextView);
                binding.dirtyFlags = -1L;
                binding.checkedTextView.setTag(null);
                view.setTag(2131362079, binding);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_radion_button is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMTITLE: {
              if ("layout/widget_form_title_0".equals(tag)) {
                // SingleTextBinding gets 0 here and 1 for widget_vip_bags_title.
                return new SingleTextBinding(view, 0);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_title is invalid. Received: "));
            }
            case  LAYOUT_WIDGETITEMCHOOSEPET: {
              if ("layout/widget_item_choose_pet_0".equals(tag)) {
                return new ItemBinding(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_item_choose_pet is invalid. Received: "));
            }
            case  LAYOUT_WIDGETITEMCHOOSEPET2: {
              if ("layout/widget_item_choose_pet2_0".equals(tag)) {
                return new ItemBindingImpl2(view, 13);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_item_choose_pet2 is invalid. Received: "));
            }
            case  LAYOUT_WIDGETVIPBAGSTITLE: {
              if ("layout/widget_vip_bags_title_0".equals(tag)) {
                return new SingleTextBinding(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_vip_bags_title is invalid. Received: "));
            }
            // Local ids 331 to 350 reach group 6 but match no case, so they end at the final
            // return null.
            default: {
              break;
            }
          }
        }
      }
    }
    // Reached for unknown layout ids, for local ids with no matching case, and for local ids 351
    // and above, whose group has no branch.
    return null;
  }

  /**
   * Takes several root views at once. An empty array returns null before any lookup. For a known
   * layout id only views[0] must carry a tag, and a missing one throws just as in b().
   */
  @Override
  public final n_2 c(View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not looked at.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
