/*
 * Maps an inflated layout's root view to the binding object built for that layout. getDataBinder
 * first turns the layout id it is given into a local index from 1 to 330 through layoutIdLookup,
 * and it requires the root view to carry a tag. It then splits the index into groups of fifty.
 * Indices 1 to 250 go to five static helpers, and 251 to 330 are handled inline. Every branch
 * compares the root tag with the exact tag string expected for that layout, or with a few
 * locale-folder variants, and throws IllegalArgumentException on a mismatch. Unregistered ids
 * return null, and getDataBinderMappers returns a fresh list of three further mappers.
 */
package com.garlador.client;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.widget.GuideView;
import com.garlador.client.widget.game.TeamScoresView;
import com.garlador.client.widget.luckySpin.LuckySpinView;
import com.garlador.client.widget.order.PriceView;
import com.garlador.client.widget.text.StrokeTextView;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;
import com.garlador.client.widget.x5webview.LWebview;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.shine.client.libbusinesscore.widget.HeadView;
import com.shine.client.libbusinesscore.widget.QuantityControl;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.zjun.widget.RuleView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackAdapter;
import app.cmap.DispatchAdapter;
import app.databinding.BindingMapper;
import app.databinding.BindingUtil2;
import app.databinding.ViewDataBinding;
import app.databinding.n_2;
import app.events2.MultiTypeEventHandler;
import app.feedback.TaskDispatcher;
import app.ui.binding.AbstractItemBinding5;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.BattleResultBinding;
import app.ui.binding.BcsRecordItemBinding;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.CalendarFragmentBinding;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CheckedTextViewBinding;
import app.ui.binding.ClickableItemBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ClickableTextItemBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.DescriptionWebBinding;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.DialogButtonsBinding3;
import app.ui.binding.EditAccountBinding;
import app.ui.binding.EditFormBinding4;
import app.ui.binding.EmptyListBinding3;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FamilyMemberItemBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.FragmentBindingImpl;
import app.ui.binding.GameItemBinding;
import app.ui.binding.GameRanksBinding;
import app.ui.binding.GartaVioBinding;
import app.ui.binding.GeneratedDataBinding;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.GiftPopupBinding;
import app.ui.binding.GoodsItemBinding;
import app.ui.binding.GoodsOrderBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.InputFormBinding;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemBinding3;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ItemBindingImpl2;
import app.ui.binding.ItemDataBinding;
import app.ui.binding.ItemGoodsListBinding;
import app.ui.binding.ItemNoteBindingBase;
import app.ui.binding.ItemOrderGoodsBinding;
import app.ui.binding.ItemRewardBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ItemUserPetBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.LastUsedLoginBinding;
import app.ui.binding.ListBinding2;
import app.ui.binding.ReviewListBinding;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.ListItemBinding4;
import app.ui.binding.ListItemBinding5;
import app.ui.binding.ListItemBinding7;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.ListWithEmptyBinding;
import app.ui.binding.LuckySpinPopupBinding;
import app.ui.binding.MainDetailBinding;
import app.ui.binding.MerchantItemBinding;
import app.ui.binding.MoodDetailBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.NativeAdItemBinding;
import app.ui.binding.NoteDetailBinding2;
import app.ui.binding.NoteDetailBinding3;
import app.ui.binding.NoteEditorBinding;
import app.ui.binding.NoteItemBinding;
import app.ui.binding.ObtaRioItemBinding;
import app.ui.binding.PawprintsTextBinding;
import app.ui.binding.PetCardBinding;
import app.ui.binding.PetCardSettingBinding;
import app.ui.binding.PetCommentBinding;
import app.ui.binding.PetDetailBinding;
import app.ui.binding.PetDetailBinding2;
import app.ui.binding.PetDetailBinding5;
import app.ui.binding.PetDetailBinding7;
import app.ui.binding.PetDetailBinding8;
import app.ui.binding.PetDetailBinding9;
import app.ui.binding.PetFormBinding;
import app.ui.binding.FormListBinding;
import app.ui.binding.PetFormBinding2;
import app.ui.binding.PetFormBinding4;
import app.ui.binding.PetFormBinding5;
import app.ui.binding.PetGuideBinding;
import app.ui.binding.PetInfoBinding;
import app.ui.binding.PetInfoBinding3;
import app.ui.binding.PetItemBinding;
import app.ui.binding.PetItemBinding2;
import app.ui.binding.PetListItemBinding;
import app.ui.binding.PetOptionsBinding;
import app.ui.binding.PetProfileBinding2;
import app.ui.binding.PetSelectorItemBinding;
import app.ui.binding.PetWalkStatsBinding;
import app.ui.binding.PhotoBinding;
import app.ui.binding.PhotoGridBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.PostCommentBinding;
import app.ui.binding.PostDetailBinding2;
import app.ui.binding.PostFollowItemBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.PrivacyPolicyBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ProgressEditBinding;
import app.ui.binding.ProgressListBinding2;
import app.ui.binding.PropertyItemBinding;
import app.ui.binding.RankItemBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.ReminderDetailBinding;
import app.ui.binding.ReminderItemBinding;
import app.ui.binding.ReminderItemBinding2;
import app.ui.binding.ReminderItemBinding3;
import app.ui.binding.ReportStatusBinding;
import app.ui.binding.RewardItemBindingImpl;
import app.ui.binding.RuleDetailBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.ShareImageBinding;
import app.ui.binding.ShopHeaderBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SimpleTextBinding3;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.TabLabelBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.TagRecordItemBinding;
import app.ui.binding.TaskItemBinding;
import app.ui.binding.TeamScoresBinding;
import app.ui.binding.TextColorBinding;
import app.ui.binding.TextColorBinding2;
import app.ui.binding.TextImageItemBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TimePickerBinding;
import app.ui.binding.TintedIconBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.ToggleActionBinding;
import app.ui.binding.ToolsLayoutBinding;
import app.ui.binding.UserHeadBinding;
import app.ui.binding.VariantBinding;
import app.ui.binding.VersionUpdateBinding;
import app.ui.binding.VipPlanBinding;
import app.ui.binding.VisibilityBinding;
import app.ui.binding.WalkRecordBinding;
import app.ui.binding.WalkStatusBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.WeightChartBinding;
import app.ui.binding.WeightRecordBinding;
import app.ui.binding.WelcomeQuestionBinding;
import app.ui.binding.YearMonthPickerBinding;
import app.ui.binding.AboutBinding;
import app.ui.binding.PetCardBinding4;
import app.ui.binding.BannerPagerBinding2;
import app.ui.binding.ProfileHeaderBinding3;
import app.ui.binding.EmptyListBinding4;
import app.ui.binding.ListBinding;
import app.ui.binding.PostDetailBinding;
import app.ui.binding.WebViewBinding3;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding.SettingsItemBinding2;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.CameraFragmentBinding;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.SignDialogBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.EventDetailBinding2;
import app.ui.binding.ChoosePetBindingImpl;
import app.ui.binding.RecyclerGuideBinding;
import app.ui.binding.CouponDetailBinding;
import app.ui.binding.ListBinding3;
import app.ui.binding.EditButtonBinding;
import app.ui.binding.FamilyMemberBinding;
import app.ui.binding.GuideBinding3;
import app.ui.binding.RecyclerPageBinding;
import app.ui.binding.PetDetailBinding6;
import app.ui.binding.PostDetailBinding3;
import app.ui.binding.MerchantDetailBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.ActivityBindingImpl;
import app.ui.binding.ObtaRioBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.CouponDetailBinding2;
import app.ui.binding.ImagePagerBinding;
import app.ui.binding.TagEditBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RankPagerBinding;
import app.ui.binding.CheckableListBinding;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.PetListBinding;
import app.ui.binding.MainNavigationBinding;
import app.ui.binding.UnitSettingsBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.WeatherCardBinding;
import app.ui.binding.TabbedPageBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.PetDetailBinding10;
import app.binding.ListBindingImpl;
import app.ui.binding.RalbeViaBinding;
import app.ui.binding.PetDetailBinding3;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.PetInfoBinding2;
import app.ui.binding.PetDetailBinding4;
import app.ui.binding.PetCardBinding2;
import app.ui.binding.TarotCardBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.CouponDetailBinding3;
import app.ui.binding.VideoPageBinding;
import app.ui.binding.PetCardBinding6;
import app.ui.binding.PetProfileBinding3;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.RalbeViaReportBinding;
import app.ui.binding.ScannerBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.RuleBindingImpl;
import app.ui.binding.EditBusinessCardBinding;
import app.ui.binding.PetImageBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.FormFieldBinding;
import app.ui.binding.ActionButtonsBinding2;
import app.ui.binding.ContentBinding;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SearchBindingImpl;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.ListBinding4;
import app.ui.binding.PetSettingsBinding;
import app.ui.binding.UserProfileBinding3;
import app.ui.binding.OrderPageBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.SettingsFormBinding3;
import app.ui.binding.AccountFormBinding2;
import app.ui.binding.GroomingSwitchBinding;
import app.ui.binding.ReferralProfileBinding;
import app.ui.binding.AddressDetailBinding;
import app.ui.binding.NoteDetailBinding5;
import app.ui.binding.NoteDetailBinding;
import app.ui.binding.NoteDetailBinding4;
import app.ui.binding.PetNoteDetailBinding;
import app.ui.binding.PetProfileBinding;
import app.ui.binding.PetFormBinding7;
import binding.TitleBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView2;
import databinding.ActivityBcsrecordsBinding;
import databinding.ActivityDewormingDetailBinding;
import databinding.ActivityEventsListBinding;
import databinding.ActivityLostRecordsBindingImpl;
import databinding.ActivityPetCardMainBindingImpl;
import databinding.ActivityPoopBagsSubscribeBindingImpl;
import dialogs.ErrorDialogs;
import strings.StringConcat;

// Static lookup table that maps layout resource ids to binding indices.
public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Local index constants for the layouts that createBinding2 handles. They serve as its case
   * labels, so each must stay a compile-time constant and lie between 201 and 250, the range for
   * which (index - 1) / 50 equals 4 in getDataBinder.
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

  /**
   * createBinding2's switch ends with this label. (250 - 1) / 50 is still 4, so 250 is the last
   * index sent to that helper.
   */
  private static final int LAYOUT_ITEMLOSTBANNER = 250;
  /**
   * This class handles local ids 251 to 330 inline, and the static helpers called in getDataBinder() take 1 to
   * 250. Each constant must stay unique and inside the group its switch covers. Moving 300 to 301
   * would shift it from group 5 to group 6, where no case matches, so getDataBinder() would return null.
   */
  private static final int LAYOUT_ITEMLOSTPETRECORDSLIST = 251;

  /**
   * From here on the constants label only the inline switches in getDataBinder. No static helper
   * reads them, so each value must fall inside the inline group whose switch holds its case.
   */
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

  /**
   * 300 is the last index of the inline group for (index - 1) / 50 = 5. Its case is the final
   * label in that switch before the default.
   */
  private static final int LAYOUT_ITEMTRIVIAARTICLEBANNER = 300;

  /**
   * 301 opens the second inline group, because (301 - 1) / 50 = 6. Its case therefore sits in the
   * switch under case 6 of getDataBinder, not in the switch above it.
   */
  private static final int LAYOUT_ITEMVIPIMGLIST = 301;

  private static final int LAYOUT_ITEMVIPRECORDSLIST = 302;

  private static final int LAYOUT_ITEMWALKFINISHLIST = 303;

  private static final int LAYOUT_ITEMWALKGAMEMSG = 304;

  private static final int LAYOUT_ITEMWALKGAMERANKS = 305;

  private static final int LAYOUT_ITEMWALKPETHEADLIST = 306;

  private static final int LAYOUT_ITEMWALKRANKLIST = 307;

  private static final int LAYOUT_ITEMWALKRECORDLIST = 308;

  private static final int LAYOUT_ITEMWEIGHTRECORDLIST = 309;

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

  /**
   * 330 is the highest local index. No value stored in layoutIdLookup exceeds it, and the same
   * number is the initial capacity given to the lookup array.
   */
  private static final int LAYOUT_WIDGETVIPBAGSTITLE = 330;

  /**
   * Keys are the layout ids that callers pass to getDataBinder; values are the local indices 1 to
   * 330. SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not handled
   * here". The field is public, static and mutable, so a put from outside changes routing for
   * every caller. The static block makes 331 puts, one more than the initial capacity, and the
   * array grows to fit.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(330);

  static {
    // Each put pairs one layout id with one local index. The indices run 1, 2, 3 and upward in put
    // order. Any id that never appears as a key, such as those skipped between neighbouring puts
    // below, looks up as 0, and getDataBinder returns null for it without reading the view's tag.
    layoutIdLookup.put(2131558428, 1);
    layoutIdLookup.put(2131558429, 2);
    layoutIdLookup.put(2131558430, 3);
    layoutIdLookup.put(2131558431, 4);
    // The key jumps from 2131558431 to 2131558433 here. 2131558432 has no entry, so getDataBinder
    // returns null for it.
    layoutIdLookup.put(2131558433, 5);
    layoutIdLookup.put(2131558434, 6);
    layoutIdLookup.put(2131558435, 7);
    layoutIdLookup.put(2131558436, 8);
    layoutIdLookup.put(2131558437, 9);
    layoutIdLookup.put(2131558439, 10);
    layoutIdLookup.put(2131558440, 11);
    layoutIdLookup.put(2131558441, 12);
    layoutIdLookup.put(2131558442, 13);
    layoutIdLookup.put(2131558443, 14);
    layoutIdLookup.put(2131558444, 15);
    layoutIdLookup.put(2131558445, 16);
    layoutIdLookup.put(2131558446, 17);
    layoutIdLookup.put(2131558447, 18);
    layoutIdLookup.put(2131558448, 19);
    layoutIdLookup.put(2131558449, 20);
    layoutIdLookup.put(2131558450, 21);
    layoutIdLookup.put(2131558452, 22);
    layoutIdLookup.put(2131558453, 23);
    layoutIdLookup.put(2131558454, 24);
    layoutIdLookup.put(2131558455, 25);
    layoutIdLookup.put(2131558456, 26);
    layoutIdLookup.put(2131558457, 27);
    layoutIdLookup.put(2131558458, 28);
    layoutIdLookup.put(2131558459, 29);
    layoutIdLookup.put(2131558460, 30);
    layoutIdLookup.put(2131558461, 31);
    layoutIdLookup.put(2131558462, 32);
    layoutIdLookup.put(2131558463, 33);
    layoutIdLookup.put(2131558464, 34);
    layoutIdLookup.put(2131558465, 35);
    layoutIdLookup.put(2131558466, 36);
    layoutIdLookup.put(2131558467, 37);
    layoutIdLookup.put(2131558468, 38);
    layoutIdLookup.put(2131558469, 39);
    layoutIdLookup.put(2131558470, 40);
    layoutIdLookup.put(2131558471, 41);
    layoutIdLookup.put(2131558472, 42);
    layoutIdLookup.put(2131558473, 43);
    layoutIdLookup.put(2131558474, 44);
    layoutIdLookup.put(2131558475, 45);
    layoutIdLookup.put(2131558476, 46);
    layoutIdLookup.put(2131558477, 47);
    layoutIdLookup.put(2131558478, 48);
    layoutIdLookup.put(2131558479, 49);
    layoutIdLookup.put(2131558481, 50);
    layoutIdLookup.put(2131558482, 51);
    layoutIdLookup.put(2131558483, 52);
    layoutIdLookup.put(2131558484, 53);
    layoutIdLookup.put(2131558485, 54);
    layoutIdLookup.put(2131558486, 55);
    layoutIdLookup.put(2131558487, 56);
    layoutIdLookup.put(2131558488, 57);
    layoutIdLookup.put(2131558490, 58);
    layoutIdLookup.put(2131558493, 59);
    layoutIdLookup.put(2131558494, 60);
    layoutIdLookup.put(2131558495, 61);
    layoutIdLookup.put(2131558496, 62);
    layoutIdLookup.put(2131558497, 63);
    layoutIdLookup.put(2131558498, 64);
    layoutIdLookup.put(2131558499, 65);
    layoutIdLookup.put(2131558500, 66);
    layoutIdLookup.put(2131558501, 67);
    layoutIdLookup.put(2131558502, 68);
    layoutIdLookup.put(2131558503, 69);
    layoutIdLookup.put(2131558504, 70);
    layoutIdLookup.put(2131558505, 71);
    layoutIdLookup.put(2131558506, 72);
    layoutIdLookup.put(2131558507, 73);
    layoutIdLookup.put(2131558508, 74);
    layoutIdLookup.put(2131558509, 75);
    layoutIdLookup.put(2131558510, 76);
    layoutIdLookup.put(2131558511, 77);
    layoutIdLookup.put(2131558512, 78);
    layoutIdLookup.put(2131558513, 79);
    layoutIdLookup.put(2131558514, 80);
    layoutIdLookup.put(2131558515, 81);
    layoutIdLookup.put(2131558516, 82);
    layoutIdLookup.put(2131558518, 83);
    layoutIdLookup.put(2131558520, 84);
    layoutIdLookup.put(2131558521, 85);
    layoutIdLookup.put(2131558522, 86);
    layoutIdLookup.put(2131558524, 87);
    layoutIdLookup.put(2131558525, 88);
    layoutIdLookup.put(2131558526, 89);
    layoutIdLookup.put(2131558527, 90);
    layoutIdLookup.put(2131558528, 91);
    layoutIdLookup.put(2131558529, 92);
    layoutIdLookup.put(2131558530, 93);
    layoutIdLookup.put(2131558531, 94);
    layoutIdLookup.put(2131558532, 95);
    layoutIdLookup.put(2131558533, 96);
    layoutIdLookup.put(2131558534, 97);
    layoutIdLookup.put(2131558535, 98);
    layoutIdLookup.put(2131558536, 99);
    layoutIdLookup.put(2131558537, 100);
    layoutIdLookup.put(2131558538, 101);
    layoutIdLookup.put(2131558539, 102);
    layoutIdLookup.put(2131558540, 103);
    layoutIdLookup.put(2131558542, 104);
    layoutIdLookup.put(2131558543, 105);
    layoutIdLookup.put(2131558544, 106);
    layoutIdLookup.put(2131558545, 107);
    layoutIdLookup.put(2131558546, 108);
    layoutIdLookup.put(2131558547, 109);
    layoutIdLookup.put(2131558548, 110);
    layoutIdLookup.put(2131558549, 111);
    layoutIdLookup.put(2131558550, 112);
    layoutIdLookup.put(2131558551, 113);
    layoutIdLookup.put(2131558552, 114);
    layoutIdLookup.put(2131558553, 115);
    layoutIdLookup.put(2131558554, 116);
    layoutIdLookup.put(2131558555, 117);
    layoutIdLookup.put(2131558556, 118);
    layoutIdLookup.put(2131558557, 119);
    layoutIdLookup.put(2131558558, 120);
    layoutIdLookup.put(2131558559, 121);
    layoutIdLookup.put(2131558560, 122);
    layoutIdLookup.put(2131558561, 123);
    layoutIdLookup.put(2131558562, 124);
    layoutIdLookup.put(2131558563, 125);
    // Index 126 starts after a jump of 29 in the key, from 2131558563 to 2131558592. None of the
    // ids in between is registered, so each of them resolves to 0.
    layoutIdLookup.put(2131558592, 126);
    layoutIdLookup.put(2131558593, 127);
    layoutIdLookup.put(2131558594, 128);
    layoutIdLookup.put(2131558595, 129);
    layoutIdLookup.put(2131558596, 130);
    layoutIdLookup.put(2131558597, 131);
    layoutIdLookup.put(2131558598, 132);
    layoutIdLookup.put(2131558599, 133);
    layoutIdLookup.put(2131558600, 134);
    layoutIdLookup.put(2131558601, 135);
    layoutIdLookup.put(2131558602, 136);
    layoutIdLookup.put(2131558603, 137);
    layoutIdLookup.put(2131558604, 138);
    layoutIdLookup.put(2131558605, 139);
    layoutIdLookup.put(2131558606, 140);
    layoutIdLookup.put(2131558607, 141);
    layoutIdLookup.put(2131558608, 142);
    layoutIdLookup.put(2131558609, 143);
    layoutIdLookup.put(2131558610, 144);
    layoutIdLookup.put(2131558611, 145);
    layoutIdLookup.put(2131558612, 146);
    layoutIdLookup.put(2131558613, 147);
    layoutIdLookup.put(2131558614, 148);
    layoutIdLookup.put(2131558615, 149);
    layoutIdLookup.put(2131558616, 150);
    layoutIdLookup.put(2131558617, 151);
    layoutIdLookup.put(2131558618, 152);
    layoutIdLookup.put(2131558619, 153);
    layoutIdLookup.put(2131558620, 154);
    layoutIdLookup.put(2131558621, 155);
    layoutIdLookup.put(2131558622, 156);
    layoutIdLookup.put(2131558623, 157);
    layoutIdLookup.put(2131558624, 158);
    layoutIdLookup.put(2131558625, 159);
    layoutIdLookup.put(2131558626, 160);
    layoutIdLookup.put(2131558627, 161);
    layoutIdLookup.put(2131558628, 162);
    layoutIdLookup.put(2131558629, 163);
    layoutIdLookup.put(2131558630, 164);
    layoutIdLookup.put(2131558631, 165);
    layoutIdLookup.put(2131558632, 166);
    layoutIdLookup.put(2131558633, 167);
    layoutIdLookup.put(2131558634, 168);
    layoutIdLookup.put(2131558635, 169);
    layoutIdLookup.put(2131558636, 170);
    layoutIdLookup.put(2131558637, 171);
    layoutIdLookup.put(2131558638, 172);
    layoutIdLookup.put(2131558639, 173);
    layoutIdLookup.put(2131558640, 174);
    layoutIdLookup.put(2131558641, 175);
    layoutIdLookup.put(2131558642, 176);
    layoutIdLookup.put(2131558643, 177);
    layoutIdLookup.put(2131558644, 178);
    layoutIdLookup.put(2131558645, 179);
    layoutIdLookup.put(2131558646, 180);
    layoutIdLookup.put(2131558650, 181);
    layoutIdLookup.put(2131558651, 182);
    layoutIdLookup.put(2131558652, 183);
    layoutIdLookup.put(2131558653, 184);
    layoutIdLookup.put(2131558654, 185);
    layoutIdLookup.put(2131558655, 186);
    layoutIdLookup.put(2131558656, 187);
    layoutIdLookup.put(2131558657, 188);
    layoutIdLookup.put(2131558658, 189);
    layoutIdLookup.put(2131558659, 190);
    layoutIdLookup.put(2131558667, 191);
    layoutIdLookup.put(2131558668, 192);
    layoutIdLookup.put(2131558669, 193);
    layoutIdLookup.put(2131558670, 194);
    layoutIdLookup.put(2131558674, 195);
    layoutIdLookup.put(2131558675, 196);
    layoutIdLookup.put(2131558676, 197);
    layoutIdLookup.put(2131558677, 198);
    layoutIdLookup.put(2131558678, 199);
    // Index 200 is the last one getLayoutBinding handles. The next put, index 201, is routed to
    // createBinding2 because (201 - 1) / 50 = 4.
    layoutIdLookup.put(2131558679, 200);
    layoutIdLookup.put(2131558680, 201);
    layoutIdLookup.put(2131558682, 202);
    layoutIdLookup.put(2131558683, 203);
    layoutIdLookup.put(2131558684, 204);
    layoutIdLookup.put(2131558685, 205);
    layoutIdLookup.put(2131558686, 206);
    layoutIdLookup.put(2131558687, 207);
    layoutIdLookup.put(2131558688, 208);
    layoutIdLookup.put(2131558689, 209);
    layoutIdLookup.put(2131558690, 210);
    layoutIdLookup.put(2131558691, 211);
    layoutIdLookup.put(2131558692, 212);
    layoutIdLookup.put(2131558693, 213);
    layoutIdLookup.put(2131558695, 214);
    layoutIdLookup.put(2131558696, 215);
    layoutIdLookup.put(2131558697, 216);
    layoutIdLookup.put(2131558698, 217);
    layoutIdLookup.put(2131558699, 218);
    layoutIdLookup.put(2131558700, 219);
    layoutIdLookup.put(2131558701, 220);
    layoutIdLookup.put(2131558702, 221);
    layoutIdLookup.put(2131558703, 222);
    layoutIdLookup.put(2131558704, 223);
    layoutIdLookup.put(2131558707, 224);
    layoutIdLookup.put(2131558708, 225);
    layoutIdLookup.put(2131558709, 226);
    layoutIdLookup.put(2131558710, 227);
    layoutIdLookup.put(2131558711, 228);
    layoutIdLookup.put(2131558712, 229);
    layoutIdLookup.put(2131558713, 230);
    layoutIdLookup.put(2131558714, 231);
    layoutIdLookup.put(2131558715, 232);
    layoutIdLookup.put(2131558716, 233);
    layoutIdLookup.put(2131558717, 234);
    layoutIdLookup.put(2131558718, 235);
    layoutIdLookup.put(2131558719, 236);
    layoutIdLookup.put(2131558720, 237);
    layoutIdLookup.put(2131558721, 238);
    layoutIdLookup.put(2131558722, 239);
    layoutIdLookup.put(2131558723, 240);
    layoutIdLookup.put(2131558724, 241);
    layoutIdLookup.put(2131558725, 242);
    layoutIdLookup.put(2131558726, 243);
    layoutIdLookup.put(2131558727, 244);
    layoutIdLookup.put(2131558728, 245);
    layoutIdLookup.put(2131558729, 246);
    layoutIdLookup.put(2131558731, 247);
    layoutIdLookup.put(2131558732, 248);
    layoutIdLookup.put(2131558733, 249);
    layoutIdLookup.put(2131558734, 250);
    // Index 251 is the first one resolved inline in getDataBinder rather than through a static
    // helper.
    layoutIdLookup.put(2131558735, 251);
    layoutIdLookup.put(2131558736, 252);
    layoutIdLookup.put(2131558741, 253);
    layoutIdLookup.put(2131558742, 254);
    layoutIdLookup.put(2131558743, 255);
    layoutIdLookup.put(2131558744, 256);
    layoutIdLookup.put(2131558745, 257);
    layoutIdLookup.put(2131558746, 258);
    layoutIdLookup.put(2131558747, 259);
    layoutIdLookup.put(2131558748, 260);
    layoutIdLookup.put(2131558749, 261);
    layoutIdLookup.put(2131558750, 262);
    layoutIdLookup.put(2131558753, 263);
    layoutIdLookup.put(2131558754, 264);
    layoutIdLookup.put(2131558755, 265);
    layoutIdLookup.put(2131558756, 266);
    layoutIdLookup.put(2131558757, 267);
    layoutIdLookup.put(2131558758, 268);
    layoutIdLookup.put(2131558759, 269);
    layoutIdLookup.put(2131558760, 270);
    layoutIdLookup.put(2131558761, 271);
    layoutIdLookup.put(2131558762, 272);
    layoutIdLookup.put(2131558763, 273);
    layoutIdLookup.put(2131558764, 274);
    layoutIdLookup.put(2131558765, 275);
    layoutIdLookup.put(2131558766, 276);
    layoutIdLookup.put(2131558767, 277);
    layoutIdLookup.put(2131558768, 278);
    layoutIdLookup.put(2131558769, 279);
    layoutIdLookup.put(2131558770, 280);
    layoutIdLookup.put(2131558771, 281);
    layoutIdLookup.put(2131558772, 282);
    layoutIdLookup.put(2131558773, 283);
    layoutIdLookup.put(2131558774, 284);
    layoutIdLookup.put(2131558775, 285);
    layoutIdLookup.put(2131558776, 286);
    layoutIdLookup.put(2131558777, 287);
    layoutIdLookup.put(2131558778, 288);
    layoutIdLookup.put(2131558779, 289);
    layoutIdLookup.put(2131558780, 290);
    layoutIdLookup.put(2131558781, 291);
    layoutIdLookup.put(2131558782, 292);
    layoutIdLookup.put(2131558783, 293);
    layoutIdLookup.put(2131558784, 294);
    layoutIdLookup.put(2131558785, 295);
    layoutIdLookup.put(2131558786, 296);
    layoutIdLookup.put(2131558787, 297);
    layoutIdLookup.put(2131558788, 298);
    layoutIdLookup.put(2131558789, 299);
    layoutIdLookup.put(2131558790, 300);
    layoutIdLookup.put(2131558791, 301);
    layoutIdLookup.put(2131558792, 302);
    layoutIdLookup.put(2131558793, 303);
    layoutIdLookup.put(2131558794, 304);
    layoutIdLookup.put(2131558795, 305);
    layoutIdLookup.put(2131558796, 306);
    layoutIdLookup.put(2131558797, 307);
    layoutIdLookup.put(2131558798, 308);
    layoutIdLookup.put(2131558799, 309);
    // The keys leap from 2131558799 to 2131558867 before index 310. Later puts skip more ids, for
    // example 2131558869, 2131558870 and 2131558874, and each skipped id maps to 0.
    layoutIdLookup.put(2131558867, 310);
    layoutIdLookup.put(2131558868, 311);
    layoutIdLookup.put(2131558871, 312);
    layoutIdLookup.put(2131558872, 313);
    layoutIdLookup.put(2131558873, 314);
    layoutIdLookup.put(2131558875, 315);
    layoutIdLookup.put(2131558876, 316);
    layoutIdLookup.put(2131558880, 317);
    layoutIdLookup.put(2131558881, 318);
    layoutIdLookup.put(2131558882, 319);
    layoutIdLookup.put(2131558883, 320);
    layoutIdLookup.put(2131558887, 321);
    layoutIdLookup.put(2131558890, 322);
    layoutIdLookup.put(2131558891, 323);
    layoutIdLookup.put(2131558892, 324);
    layoutIdLookup.put(2131558893, 325);
    layoutIdLookup.put(2131558894, 326);
    layoutIdLookup.put(2131558895, 327);
    layoutIdLookup.put(2131558896, 328);
    // This is a second key for index 328, so both 2131558896 and 2131558705 reach the
    // widget_item_choose_pet case. A view inflated from either id must carry the tag
    // "layout/widget_item_choose_pet_0" or that case throws. The put is out of key order, which
    // SparseIntArray accepts because it keeps its keys sorted on insert.
    layoutIdLookup.put(2131558705, 328);
    layoutIdLookup.put(2131558897, 329);
    // The last put stores index 330, the top of the range. Nothing maps above it, so the case-6
    // switch never receives a larger value from this table.
    layoutIdLookup.put(2131558902, 330);
  }

  /**
   * Resolves the binding for one inflated root view. A registered id whose root has no tag throws
   * RuntimeException. A tagged root whose tag differs from the expected literal throws
   * IllegalArgumentException. An unregistered id returns null without touching the view. Worked
   * example: an id stored with index 56 gives (56 - 1) / 50 = 1, so getBinderForLayout builds it
   * after checking for "layout/activity_lucky_spin_prizes_0".
   */
  @Override
  public final BindingUtil2 getDataBinder(View view, int layoutId) {
    // The result is 0 for any id missing from the table, because every stored value is at least 1.
    int localizedLayoutId = (layoutIdLookup.get(layoutId));
    // Only the 0 default fails this test, since every index the static block stores lies between 1
    // and 330.
    if (localizedLayoutId > 0) {
      // Only the root view's tag is read here. The branches below compare it with the expected
      // layout tag and then set the tags of the views they bind to null.
      Object tag = (view.getTag());
      // Without this check, a null tag would reach the equals tests, fail all of them and throw
      // IllegalArgumentException. This check instead throws RuntimeException with a generic
      // message before any group is chosen.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks a group of fifty. Index 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0,
      // 51 gives 1, 201 gives 4, 251 gives 5 and 330 gives 329 / 50 = 6. Subtracting 1 first keeps
      // each multiple of 50 in the lower group, so 250 stays in group 4 with 201.
      switch ((localizedLayoutId - 1) / 50) {
        case  0: {
          // Indices 1 to 50. A helper returns null for a value it has no case for, and that null
          // comes straight back to the caller.
          return com.garlador.client.DataBinderMapperImpl.createDataBinding(localizedLayoutId, view, tag);
        }
        case  1: {
          // Indices 51 to 100. In its larger branches this helper collects views through
          // ViewDataBinding.k and finishes with setRootTag, then invalidateAll.
          return com.garlador.client.DataBinderMapperImpl.getBinderForLayout(localizedLayoutId, view, tag);
        }
        case  2: {
          // Indices 101 to 150. This helper builds its error text with plain string concatenation
          // rather than a helper class.
          return com.garlador.client.DataBinderMapperImpl.createBinding(localizedLayoutId, view, tag);
        }
        case  3: {
          // Indices 151 to 200, handled by a switch on bare numeric labels.
          return com.garlador.client.DataBinderMapperImpl.getLayoutBinding(localizedLayoutId, view, tag);
        }
        case  4: {
          // Indices 201 to 250, handled by a switch labelled with the LAYOUT_ constants declared
          // at the top of the class.
          return com.garlador.client.DataBinderMapperImpl.createBinding2(localizedLayoutId, view, tag);
        }
        case  5: {
          // Inline switch for indices 251 to 300. Every case either returns a binding or throws,
          // so the only way out without a binding is the default label.
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMLOSTPETRECORDSLIST: {
              // The literal is the receiver, so a non-String tag, such as an Integer, simply
              // compares unequal and reaches the throw below. The suffix "_0" must match exactly
              // as well.
              if ("layout/item_lost_pet_records_list_0".equals(tag)) {
                // ListItemBinding8 also serves item_events_list (0), item_family_birthday (1),
                // item_family_stay_with_me (2) and item_notes_list (4). The trailing 3 is the only
                // thing that sets this layout apart.
                return new ListItemBinding8(view, 3);
              }
              // The exception text names the layout and includes the received tag. Both are passed
              // to ErrorDialogs.prefixed as separate arguments.
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_lost_pet_records_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMLUCKYSPINPRIZESLIST: {
              if ("layout/item_lucky_spin_prizes_list_0".equals(tag)) {
                // Across this mapper GeneratedDataBinding takes the numbers 0, 1 and 3 to 9, each
                // tied to one layout. Number 4 belongs to item_lucky_spin_prizes_list.
                return new GeneratedDataBinding(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_lucky_spin_prizes_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMMEMBERBADGESSECTION: {
              if ("layout/item_member_badges_section_0".equals(tag)) {
                // Only the root is passed here, so any lookup of child views happens inside the
                // RecyclerSectionBinding constructor. The hand-built branches below instead cast
                // the children in this method.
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
                // MultiLayoutBinding number 6. The same class uses 0 to 9 for other layouts, and
                // it also has view-taking constructors, used by item_order_price_list and
                // view_walk_rank.
                return new MultiLayoutBinding(view, 6);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_moments_head is invalid. Received: "));
            }
            case  LAYOUT_ITEMMYFAVORITESLIST: {
              if ("layout/item_my_favorites_list_0".equals(tag)) {
                // ListItemBinding7 numbers in this mapper: 0 for item_doc_upload, 1 here, 2 for
                // item_notifications_list and 3 for item_post_pets_list. item_posts_like uses its
                // long constructor instead.
                return new ListItemBinding7(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_my_favorites_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTESLIST: {
              if ("layout/item_notes_list_0".equals(tag)) {
                // ListItemBinding8 number 4, the highest this class receives.
                return new ListItemBinding8(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notes_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTESTYPE: {
              if ("layout/item_notes_type_0".equals(tag)) {
                // GeneratedDataBinding number 6.
                return new GeneratedDataBinding(view, 6);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notes_type is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSART: {
              if ("layout/item_notifications_art_0".equals(tag)) {
                // ItemDataBinding numbers: 0 for item_arts_list, 1 here, 2 for
                // item_notifications_notif and 3 for item_reminders_list.
                return new ItemDataBinding(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_art is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSFAMILYINVITATION: {
              if ("layout/item_notifications_family_invitation_0".equals(tag)) {
                // MultiLayoutBinding2 is built twice in this mapper: with 0 for item_ai_chat_left
                // and with 1 here.
                return new MultiLayoutBinding2(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_family_invitation is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSLIST: {
              if ("layout/item_notifications_list_0".equals(tag)) {
                // ListItemBinding7 number 2.
                return new ListItemBinding7(view, 2);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_notifications_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMNOTIFICATIONSNOTIF: {
              if ("layout/item_notifications_notif_0".equals(tag)) {
                // ItemDataBinding number 2.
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
                // boundData, the slot variant 7 reads as its view. If the layout's first collected
                // view is anything else, this throws ClassCastException.
                PriceView priceView = (PriceView) n_2.k(view, 1, null, null)[0];
                // Built through the longer constructor, with null in the first slot and the
                // already cast PriceView. The 7 is this layout's MultiLayoutBinding number, and no
                // other layout here uses 7 with that class.
                MultiLayoutBinding binding = new MultiLayoutBinding(null, view, priceView, 7);
                // All 64 bits are set, so any later test of a single bit in this field finds it
                // on.
                binding.pendingFlags = -1L;
                ((PriceView) binding.boundData).setTag(null);
                // Every hand-built branch ends with r(view), then i(), and only then returns. The
                // three branches that store the binding with a keyed setTag drop the r(view) step
                // and keep i().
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
                // GeneratedItemBinding number 8.
                return new GeneratedItemBinding(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_card is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETDOCBRANDOPTION: {
              if ("layout/item_pet_doc_brand_option_0".equals(tag)) {
                // ItemBindingImpl2 number 7. Numbers 8 and 9 follow for item_pic_upload and
                // item_post_pet_tag.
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
                // GeneratedDataBinding number 7.
                return new GeneratedDataBinding(view, 7);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pet_info_v2_head is invalid. Received: "));
            }
            case  LAYOUT_ITEMPETINFOV2LINE: {
              if ("layout/item_pet_info_v2_line_0".equals(tag)) {
                // The count of 1 asks for a single slot. Index 0 is cast only to View, so any view
                // type passes here, unlike the PriceView cast in item_order_price_list.
                View lineView = (View) n_2.k(view, 1, null, null)[0];
                // TextColorBinding is also built for item_feedback_tip in createBinding2, where
                // its only slot holds an AppCompatTextView.
                TextColorBinding binding = new TextColorBinding(null, view, lineView);
                // This is the same all-bits value as the other branches, but this class names the
                // field mDirtyFlags.
                binding.mDirtyFlags = -1L;
                // target is the view taken from index 0 and handed to the constructor, so this
                // clears that view's tag.
                binding.target.setTag(null);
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
                // ItemBindingImpl2 number 8.
                return new ItemBindingImpl2(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_pic_upload is invalid. Received: "));
            }
            case  LAYOUT_ITEMPICUPLOADADD: {
              if ("layout/item_pic_upload_add_0".equals(tag)) {
                // Two slots: index 0 is the root ConstraintLayout and index 1 is the image. The
                // constructor receives only the image.
                Object[] bindings = n_2.k(view, 2, null, null);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                // GeneratedItemBinding number 9. item_walk_pet_head_list has the same two-slot
                // shape and uses 13.
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, imageView, 9);
                // Flags are set before any tag is cleared. The root cast two lines below is
                // checked at run time, so a root that is not a ConstraintLayout throws
                // ClassCastException after the binding object already exists.
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.firstView).setTag(null);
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
                // ItemBindingImpl2 number 9.
                return new ItemBindingImpl2(view, 9);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_post_pet_tag is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTPETSLIST: {
              if ("layout/item_post_pets_list_0".equals(tag)) {
                // ListItemBinding7 number 3, the highest used with that class.
                return new ListItemBinding7(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_post_pets_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMPOSTSADLIST: {
              if ("layout/item_posts_ad_list_0".equals(tag)) {
                Object viewsWithIds = NativeAdItemBinding.idMap;
                // Fifteen slots, 0 to 14, with NativeAdItemBinding.idMap as the fourth argument.
                // Branches that have no such map pass null there.
                Object[] bindings = n_2.k(view, 15, null, NativeAdItemBinding.idMap);
                // The casts check the types of the views in the layout.
                TextView textView6 = (TextView) bindings[6];
                TextView textView7 = (TextView) bindings[7];
                ImageView imageView4 = (ImageView) bindings[4];
                TextView textView10 = (TextView) bindings[10];
                TextView textView14 = (TextView) bindings[14];
                ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                TextView textView5 = (TextView) bindings[5];
                // MediaView and NativeAdView are the Google Mobile Ads native-ad view classes.
                // These casts throw if the layout places other classes at slots 11 and 2.
                MediaView mediaView = (MediaView) bindings[11];
                TextView textView9 = (TextView) bindings[9];
                RatingBar ratingBar = (RatingBar) bindings[8];
                TextView textView13 = (TextView) bindings[13];
                NativeAdView nativeAdView = (NativeAdView) bindings[2];
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                // Only the NativeAdView from slot 2 and the image from slot 1 reach the
                // constructor. The other twelve casts only check the types of the layout's views.
                NativeAdItemBinding binding = new NativeAdItemBinding(null, view, nativeAdView, imageView);
                binding.dirtyFlags = -1L;
                // The ad view is cleared first, then the root. In this layout the root is a
                // LinearLayoutCompat rather than the ConstraintLayout most branches expect.
                binding.adView.setTag(null);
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
                // Six slots, and every view except the root goes to the constructor.
                Object[] bindings = n_2.k(view, 6, null, null);
                HeadView headView = (HeadView) bindings[1];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                TextView textView5 = (TextView) bindings[5];
                TextView textView2 = (TextView) bindings[2];
                // The constructor order differs from slot order: the head view (1), the images (3
                // and 4), then text 5 before text 2.
                ListItemBinding7 binding = new ListItemBinding7(null, view, headView, imageView3, imageView4, textView5, textView2);
                binding.dirtyFlags = -1L;
                ((HeadView) binding.imageView).setTag(null);
                ((AppCompatImageView) binding.secondaryView).setTag(null);
                ((AppCompatImageView) binding.extraView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((TextView) binding.nameView).setTag(null);
                ((TextView) binding.rootView).setTag(null);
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
                // ItemBindingImpl2 number 10.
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
                // ItemBinding number 3.
                return new ItemBinding(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_optioal_sub_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTOPTIONALLIST: {
              if ("layout/item_redeem_gift_optional_list_0".equals(tag)) {
                // Three slots: the root at 0, the title text at 1 and the list at 2.
                Object[] bindings = n_2.k(view, 3, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                // The list is passed before the title, even though its slot number is higher.
                RecyclerTextBinding binding = new RecyclerTextBinding(null, view, recyclerView, textView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.recyclerView.setTag(null);
                binding.titleView.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_redeem_gift_optional_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREDEEMGIFTOPTIONALSELECTEDLIST: {
              if ("layout/item_redeem_gift_optional_selected_list_0".equals(tag)) {
                // Only one slot is requested, holding the list. This branch neither casts nor
                // clears a separate root view.
                RecyclerView recyclerView = (RecyclerView) n_2.k(view, 1, null, null)[0];
                RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recyclerView);
                binding.dirtyFlags = -1L;
                binding.recyclerView.setTag(null);
                // 2131362079 is the resource id under which a root view keeps its binding.
                view.setTag(2131362079, binding);
                // In the keyed-setTag branches, i() follows straight after, with no r(view) call
                // before it.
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
                // GeneratedItemBinding's two-view constructor takes no number. The text from slot
                // 2 comes before the one from slot 1.
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, textView2, textView1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.firstView).setTag(null);
                ((AppCompatTextView) binding.secondView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_reminders_info is invalid. Received: "));
            }
            case  LAYOUT_ITEMREMINDERSLIST: {
              if ("layout/item_reminders_list_0".equals(tag)) {
                // ItemDataBinding number 3, the highest used with that class.
                return new ItemDataBinding(view, 3);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_reminders_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMREMINDERSTYPE: {
              if ("layout/item_reminders_type_0".equals(tag)) {
                // GeneratedItemBinding number 11.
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
                // MultiLayoutBinding number 8.
                return new MultiLayoutBinding(view, 8);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_tarot_result_content is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAROTRESULTTITLE: {
              if ("layout/item_tarot_result_title_0".equals(tag)) {
                Object viewsWithIds = TitleTextBinding2.sViewsWithIds;
                // Four slots, with TitleTextBinding2.sViewsWithIds. The two images at 2 and 3 are
                // cast to check their types, but only the text at 1 reaches the constructor.
                Object[] bindings = n_2.k(view, 4, null, TitleTextBinding2.sViewsWithIds);
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                TitleTextBinding2 binding = new TitleTextBinding2(null, view, textView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_tarot_result_title is invalid. Received: "));
            }
            case  LAYOUT_ITEMTASKNORMALLIST: {
              if ("layout/item_task_normal_list_0".equals(tag)) {
                Object viewsWithIds = TaskItemBinding.viewIdMap;
                // Seven slots. The image at 6 is type-checked only, while the image at 1 and the
                // four texts are passed.
                Object[] bindings = n_2.k(view, 7, null, TaskItemBinding.viewIdMap);
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                // The texts are passed in descending slot order: 5, 4, 3, 2.
                TaskItemBinding binding = new TaskItemBinding(null, view, imageView1, textView5, textView4, textView3, textView2);
                binding.dirtyFlags = -1L;
                ((AppCompatImageView) binding.frameView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                ((AppCompatTextView) binding.subtitleText).setTag(null);
                ((AppCompatTextView) binding.iconView).setTag(null);
                ((AppCompatTextView) binding.imageView).setTag(null);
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
                // GeneratedDataBinding number 8.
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
            // An index from 251 to 300 with no case here ends this switch, and the break below
            // leads to the final return null.
            default: {
              break;
            }
          }
          // Without this break, control would fall into case 6 and run its switch on the same
          // index. That switch would find no match and also end at return null.
          break;
        }
        // Indices 301 to 330. This group would also cover 331 to 350, but no such index is ever
        // stored in the table.
        case  6: {
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMVIPIMGLIST: {
              if ("layout/item_vip_img_list_0".equals(tag)) {
                // MultiLayoutBinding number 9, the highest used with that class.
                return new MultiLayoutBinding(view, 9);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_vip_img_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPRECORDSLIST: {
              if ("layout/item_vip_records_list_0".equals(tag)) {
                // ItemBindingImpl2 numbers run from 1 to 13 across this mapper. 11 belongs to this
                // layout.
                return new ItemBindingImpl2(view, 11);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_vip_records_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMWALKFINISHLIST: {
              if ("layout/item_walk_finish_list_0".equals(tag)) {
                Object viewsWithIds = GartaVioBinding.VIEWS_WITH_IDS;
                // Ten slots, with GartaVioBinding.VIEWS_WITH_IDS. Texts 7, 8 and 9 are
                // type-checked only.
                Object[] bindings = n_2.k(view, 10, null, GartaVioBinding.VIEWS_WITH_IDS);
                View view6 = (View) bindings[6];
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                // The plain View at slot 6 is the first view argument, ahead of the image and four
                // texts.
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
                // GeneratedItemBinding number 12.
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
                // The same two-slot shape and construction steps as item_pic_upload_add. Only the
                // tag and the number 13 differ.
                Object[] bindings = n_2.k(view, 2, null, null);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                GeneratedItemBinding binding = new GeneratedItemBinding(null, view, imageView, 13);
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.firstView).setTag(null);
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
                Object viewsWithIds = WeightRecordBinding.VIEW_INDEX_MAP;
                // Five slots, with WeightRecordBinding.VIEW_INDEX_MAP: three texts at 1 to 3 and a
                // plain View at 4.
                Object[] bindings = n_2.k(view, 5, null, WeightRecordBinding.VIEW_INDEX_MAP);
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                View view4 = (View) bindings[4];
                // The arguments follow slot order 1, 2, 3, 4 exactly here.
                WeightRecordBinding binding = new WeightRecordBinding(null, view, textView1, textView2, textView3, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.firstView).setTag(null);
                ((AppCompatTextView) binding.secondView).setTag(null);
                ((AppCompatTextView) binding.thirdView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for item_weight_record_list is invalid. Received: "));
            }
            case  LAYOUT_VIEWEMPTY: {
              if ("layout/view_empty_0".equals(tag)) {
                // Four slots and no id map. The view at index 0 is passed to the constructor as
                // the layout, so it becomes a field of the binding.
                Object[] bindings = n_2.k(view, 4, null, null);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                // ItemBadgeBinding is the same class that cases 7, 9, 108, 122, 141, 191 and 194
                // read from their slot arrays as an included binding.
                ItemBadgeBinding binding = new ItemBadgeBinding(null, view, layout, imageView, textView2, textView3);
                binding.mDirtyFlags = -1L;
                // root holds the ConstraintLayout from slot 0, so this clears that view's tag
                // through the field rather than through a cast of the array.
                binding.root.setTag(null);
                binding.iconView.setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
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
                return new ReviewListBinding(view);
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
                // Text 3 comes before text 2 in the arguments.
                ImageTextBinding2 binding = new ImageTextBinding2(null, view, imageView, textView3, textView2);
                binding.mDirtyFlags = -1L;
                binding.imageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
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
                Object viewsWithIds = TitleSubtitleBinding2.sViewsWithIds;
                // Four slots. The arguments run text 2, then 3, then 1.
                Object[] bindings = n_2.k(view, 4, null, TitleSubtitleBinding2.sViewsWithIds);
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                TitleSubtitleBinding2 binding = new TitleSubtitleBinding2(null, view, textView2, textView3, textView1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.subtitleText.setTag(null);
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
                // MultiLayoutBinding's image-and-text constructor takes no variant number, unlike
                // its other forms.
                MultiLayoutBinding binding = new MultiLayoutBinding(null, view, imageView, textView);
                binding.pendingFlags = -1L;
                ((ShapeableImageView) binding.boundData).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.primaryView).setTag(null);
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
                // GeneratedItemBinding number 14. widget_form_mult_input below uses 15.
                return new GeneratedItemBinding(view, 14);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_check_box is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMCHECKBOXITEM: {
              if ("layout/widget_form_check_box_item_0".equals(tag)) {
                Object[] bindings = n_2.k(view, 3, null, null);
                AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                AppCompatTextView textView = (AppCompatTextView) bindings[1];
                // GeneratedDataBinding number 9, built from an image and a text. item_guide_page
                // uses 3, with one image and two texts.
                GeneratedDataBinding binding = new GeneratedDataBinding(null, view, imageView, textView, 9);
                binding.dirtyFlags = -1L;
                ((AppCompatImageView) binding.imageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) binding.textView).setTag(null);
                binding.r(view);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_check_box_item is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMIMAGERADIONBUTTON: {
              if ("layout/widget_form_image_radion_button_0".equals(tag)) {
                // ItemBindingImpl2 number 12.
                return new ItemBindingImpl2(view, 12);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_image_radion_button is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMMULTINPUT: {
              if ("layout/widget_form_mult_input_0".equals(tag)) {
                // GeneratedItemBinding number 15, the highest used with that class.
                return new GeneratedItemBinding(view, 15);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_mult_input is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMRADIONBUTTON: {
              if ("layout/widget_form_radion_button_0".equals(tag)) {
                // A single slot, cast to AppCompatCheckedTextView. Any other type at index 0
                // throws ClassCastException.
                AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) n_2.k(view, 1, null, null)[0];
                CheckedTextViewBinding binding = new CheckedTextViewBinding(null, view, checkedTextView);
                binding.mDirtyFlags = -1L;
                binding.checkedView.setTag(null);
                // A keyed setTag replaces r(view) here, as in view_empty and
                // item_redeem_gift_optional_selected_list.
                view.setTag(2131362079, binding);
                binding.i();
                return binding;
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_radion_button is invalid. Received: "));
            }
            case  LAYOUT_WIDGETFORMTITLE: {
              if ("layout/widget_form_title_0".equals(tag)) {
                // SingleTextBinding takes 0 here and 1 for widget_vip_bags_title.
                return new SingleTextBinding(view, 0);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_form_title is invalid. Received: "));
            }
            case  LAYOUT_WIDGETITEMCHOOSEPET: {
              if ("layout/widget_item_choose_pet_0".equals(tag)) {
                // ItemBinding number 4. Numbers 0 to 3 go to item_b_card_info_ex,
                // item_game_inventory_list, item_level_badges_list and
                // item_redeem_gift_optioal_sub_list.
                return new ItemBinding(view, 4);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_item_choose_pet is invalid. Received: "));
            }
            case  LAYOUT_WIDGETITEMCHOOSEPET2: {
              if ("layout/widget_item_choose_pet2_0".equals(tag)) {
                // ItemBindingImpl2 number 13, the highest used with that class.
                return new ItemBindingImpl2(view, 13);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_item_choose_pet2 is invalid. Received: "));
            }
            case  LAYOUT_WIDGETVIPBAGSTITLE: {
              if ("layout/widget_vip_bags_title_0".equals(tag)) {
                // SingleTextBinding number 1.
                return new SingleTextBinding(view, 1);
              }
              throw new IllegalArgumentException(ErrorDialogs.prefixed(tag, "The tag for widget_vip_bags_title is invalid. Received: "));
            }
            default: {
              break;
            }
          }
        }
      }
    }
    // With the current table every stored index has a case, so this line is reached only for an id
    // that looks up as 0.
    return null;
  }

  /**
   * Takes several root views at once. An empty array returns null before any lookup. For a known
   * layout id only views[0] must carry a tag, and a missing one throws just as in getDataBinder().
   */
  @Override
  public final BindingUtil2 getDataBinderForViews(View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    // This is the same table as getDataBinder. Here the index only decides whether views[0] must
    // carry a tag.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, so callers get no binding from a view
    // array.
    return null;
  }

  /**
   * Turns a layout number from 201 to 250 and its inflated root view into the matching binding
   * object. Each layout name appears three times: in a constant, in a case label and in the expected
   * tag string. All three must change together.
   */
  // Builds the binding for the layouts numbered 201 to 250, after checking the root view's tag.
  public static BindingUtil2 createBinding2(int localizedLayoutId, View view, Object tag) {
    // Cases use the named LAYOUT_ constants. A value outside 201 to 250 finds no label and falls
    // to the return null after the switch.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMAITITLE: {
        // The expected tag is the layout name with the prefix "layout/" and the suffix "_0". The
        // message below repeats the bare name without them.
        if ("layout/item_ai_chat_title_0".equals(tag)) {
          return new SingleTextBinding2(view);
        }
        // ErrorDialogs.formatMessage gets the tag and the message. The other groups build the same
        // text through ErrorDialogs.prefixed, ErrorDialogs.concat, StringConcat.concat or plain +.
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_ai_chat_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOTAGEVENTS: {
        if ("layout/item_aiphoto_tag_events_0".equals(tag)) {
          // GeneratedDataBinding number 0.
          return new GeneratedDataBinding(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_aiphoto_tag_events is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOTAGPETS: {
        if ("layout/item_aiphoto_tag_pets_0".equals(tag)) {
          // ItemBindingImpl2 number 1. Numbers 2 to 6 follow in this helper for
          // item_b_card_custom, item_b_card_info_ex_ready_only, item_badges_list,
          // item_camera_sound and item_feedback_img_right.
          return new ItemBindingImpl2(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_aiphoto_tag_pets is invalid. Received: "));
      }
      case  LAYOUT_ITEMARTIMAGE: {
        if ("layout/item_art_image_0".equals(tag)) {
          // MultiLayoutBinding number 3.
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
          // ItemBinding number 0.
          return new ItemBinding(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_b_card_info_ex is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCARDINFOEXADD: {
        if ("layout/item_b_card_info_ex_add_0".equals(tag)) {
          // GeneratedItemBinding number 3.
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
          // One slot, with no include map and no id map. Slot 0 is the root CardView.
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          // VariantBinding receives (1, 0) here and (0, 1) for item_calendar_empty_today. Apart
          // from the tag and the root type, those two integers are the only difference between the
          // two constructions.
          VariantBinding variantBinding
              = new  VariantBinding(null, view, 1, 0);
          // The dirty field is set before any tag is cleared, the same order every branch follows.
          variantBinding.mDirtyFlags = -1;
          // The CardView cast is checked when this line runs. A different root type throws
          // ClassCastException after the binding object already exists, and that object is never
          // returned.
          final CardView bVariant0 = (CardView) bindings[0];
          bVariant0.setTag(null);

          // In this helper, bindRoot and then invalidateAll close every hand-built branch, after
          // all tags are cleared.
          variantBinding.bindRoot(view);
          variantBinding.invalidateAll();
          return variantBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_banner_ad_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBCSRECORDLIST: {
        if ("layout/item_bcs_record_list_0".equals(tag)) {
          // Seven slots, with BcsRecordItemBinding.viewIndexes. The constructor takes the texts
          // from slots 4, 1, 2 and 3, then the View from slot 5.
          Object[] bindings = BindingUtil2.mapBindings(view, 7, null, BcsRecordItemBinding.viewIndexes);
          BcsRecordItemBinding bcsRecordItemBinding
              = new  BcsRecordItemBinding(null, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[5]);
          bcsRecordItemBinding.dirtyFlags = -1;
          final ConstraintLayout bBg1 = (ConstraintLayout) bindings[0];
          bBg1.setTag(null);

          // The four text fields are cleared after the root. The View passed from slot 5 is not
          // cleared.
          bcsRecordItemBinding.titleText.setTag(null);
          bcsRecordItemBinding.subtitleText.setTag(null);
          bcsRecordItemBinding.iconView.setTag(null);
          bcsRecordItemBinding.imageView.setTag(null);

          bcsRecordItemBinding.bindRoot(view);
          bcsRecordItemBinding.invalidateAll();
          return bcsRecordItemBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_bcs_record_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALENDAREMPTYTODAY: {
        if ("layout/item_calendar_empty_today_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
          // The integers are flipped compared with item_banner_ad_list: (0, 1).
          VariantBinding variantBinding
              = new  VariantBinding(null, view, 0, 1);
          variantBinding.mDirtyFlags = -1;
          // Here slot 0, the root, is a TextView rather than a container.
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
          // Three slots, with TitleTextBinding.sViewIds: the root, the title text at 1 and a plain
          // View at 2.
          Object[] bindings = BindingUtil2.mapBindings(view, 3, null, TitleTextBinding.sViewIds);
          TitleTextBinding titleTextBinding
              = new  TitleTextBinding(null, view, (AppCompatTextView) bindings[1], (View) bindings[2]);
          titleTextBinding.mDirtyFlags = -1;
          final ConstraintLayout bBg0 = (ConstraintLayout) bindings[0];
          bBg0.setTag(null);

          // Only the title's tag is cleared. setTag is never called on the View from slot 2.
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
          // One slot, whose LWebview is both the root and the view argument. 4 is this layout's
          // MultiLayoutBinding number.
          MultiLayoutBinding multiLayoutBinding
              = new  MultiLayoutBinding(null, view, (LWebview) bindings[0], 4);
          multiLayoutBinding.pendingFlags = -1;
          // The same slot is cast a second time only to clear its tag.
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
          // ListItemBinding7 number 0.
          return new ListItemBinding7(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_doc_upload is invalid. Received: "));
      }
      case  LAYOUT_ITEMEVENTSLIST: {
        if ("layout/item_events_list_0".equals(tag)) {
          // ListItemBinding8 number 0.
          return new ListItemBinding8(view, 0);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_events_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYBANNERLIST: {
        if ("layout/item_family_banner_list_0".equals(tag)) {
          // GeneratedItemBinding number 4.
          return new GeneratedItemBinding(view, 4);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_banner_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYBIRTHDAY: {
        if ("layout/item_family_birthday_0".equals(tag)) {
          // ListItemBinding8 number 1.
          return new ListItemBinding8(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_birthday is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYPETLIST: {
        if ("layout/item_family_pet_list_0".equals(tag)) {
          // Seven slots, with PetDetailBinding.viewIdMap. The constructor takes slots 2, 5, 1, 3
          // and 4, in that order.
          Object[] bindings = BindingUtil2.mapBindings(view, 7, null, PetDetailBinding.viewIdMap);
          PetDetailBinding petDetailBinding
              = new  PetDetailBinding(null, view, (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
          petDetailBinding.dirtyFlags = -1;
          // Each passed view is cast again into a local only to clear its tag, slot by slot.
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

          // frameView is cleared through the binding's own field rather than a local cast.
          petDetailBinding.frameView.setTag(null);

          petDetailBinding.bindRoot(view);
          petDetailBinding.invalidateAll();
          return petDetailBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_pet_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSHARECONTENT: {
        if ("layout/item_family_share_content_0".equals(tag)) {
          // GeneratedDataBinding number 1.
          return new GeneratedDataBinding(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_family_share_content is invalid. Received: "));
      }
      case  LAYOUT_ITEMFAMILYSHAREHEAD: {
        if ("layout/item_family_share_head_0".equals(tag)) {
          // MultiLayoutBinding number 5.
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
          // ListItemBinding8 number 2.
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
          Object[] bindings = BindingUtil2.mapBindings(view, 3, null, null);
          // The two-view GeneratedDataBinding constructor takes no number. It receives the image
          // from slot 1 and the TextView from slot 2.
          GeneratedDataBinding generatedDataBinding
              = new  GeneratedDataBinding(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
          generatedDataBinding.dirtyFlags = -1;
          final AppCompatImageView bIvPrve1 = (AppCompatImageView) bindings[1];
          bIvPrve1.setTag(null);

          final ConstraintLayout bRoot0 = (ConstraintLayout) bindings[0];
          // After the root, the text is cleared through container. That field is read with a
          // TextView cast, so it is declared with a wider type.
          bRoot0.setTag(null);
          ((TextView) generatedDataBinding.container).setTag(null);

          generatedDataBinding.bindRoot(view);
          generatedDataBinding.invalidateAll();
          return generatedDataBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_feedback_img_left is invalid. Received: "));
      }
      case  LAYOUT_ITEMFEEDBACKIMGRIGHT: {
        if ("layout/item_feedback_img_right_0".equals(tag)) {
          // ItemBindingImpl2 number 6.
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

          itemTextBinding.nameView.setTag(null);
          itemTextBinding.descView.setTag(null);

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
          // A single slot: the root AppCompatTextView is itself the bound view.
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
          // ItemBinding number 1.
          return new ItemBinding(view, 1);
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_game_inventory_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMGUIDEPAGE: {
        if ("layout/item_guide_page_0".equals(tag)) {
          Object[] bindings = BindingUtil2.mapBindings(view, 4, null, null);
          GeneratedDataBinding generatedDataBinding
              = new  GeneratedDataBinding(null, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], 3);
          generatedDataBinding.dirtyFlags = -1;
          final AppCompatImageView bIvTop0 = (AppCompatImageView) bindings[3];
          bIvTop0.setTag(null);

          final ConstraintLayout bRoot0 = (ConstraintLayout) bindings[0];
          bRoot0.setTag(null);
          ((AppCompatImageView) generatedDataBinding.imageView).setTag(null);
          ((AppCompatTextView) generatedDataBinding.textView).setTag(null);

          generatedDataBinding.bindRoot(view);
          generatedDataBinding.invalidateAll();
          return generatedDataBinding;
        }
        throw new IllegalArgumentException(ErrorDialogs.formatMessage(tag, "The tag for item_guide_page is invalid. Received: "));
      }
      case  LAYOUT_ITEMHOTBREED: {
        if ("layout/item_hot_breed_0".equals(tag)) {
          // GeneratedItemBinding number 5. Numbers 6 and 7 follow for the two preview layouts.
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
          // ItemBinding number 2.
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
    // getDataBinder never sends an index without a case here under the current table. The method
    // is public and static, though, so another caller can reach this null.
    return null;
  }

  /**
   * The list is built anew on every call, so each caller gets its own mapper instances.
   */
  @Override
  public final List<DataBinderMapper> getDataBinderMappers() {
    // The capacity of 3 matches the three entries added. Adding a fourth still works, because the
    // list grows. The widget modules bring no bound layouts of their own, so no mapper of theirs
    // is listed.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    // Full package names are needed because these classes share the simple name
    // DataBinderMapperImpl with this class, which would otherwise shadow them.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Two more module mappers follow in insertion order. The list returned holds exactly three
    // entries.
    mappers.add(new com.garlador.client.core.DataBinderMapperImpl());
    mappers.add(new com.garlador.client.libmeitu.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Maps internal layout ids to binding objects, and rejects any root whose tag does not match the
   * layout expected for that id.
   */
  // Builds the binding for internal layout ids 1 to 50 after checking the root view's tag.
  public static BindingUtil2 createDataBinding(int layoutId, View view, Object tag) {
    // Bare integer labels 1 to 50 are used instead of named constants, so they must equal the
    // values put into layoutIdLookup for the matching layout ids.
    switch (layoutId) {
      case 1:
        // This is a negated test: a mismatch throws first and a match falls through to the return.
        // The other helpers test the match first.
        if (!"layout/activity_about_0".equals(tag)) {
          // StringConcat.concat receives the tag and the message, and its result becomes the
          // IllegalArgumentException text.
          String message = StringConcat.concat(tag, "The tag for activity_about is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AboutBinding(view);
      case 2:
        if (!"layout/activity_account_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new UserProfileBinding3(view);
      case 3:
        {
          if (!"layout/activity_add_pet_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_add_pet is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = BannerPagerBinding2.viewIndexMap;
          // Ten slots, with BannerPagerBinding2.viewIndexMap. The layout at 7, the image button at
          // 2 and the title at 3 are type-checked only. The constructor receives the six views
          // from slots 8, 9, 1, 4, 5 and 6.
          Object[] views = n_2.k(view, 10, null, BannerPagerBinding2.viewIndexMap);
          ConstraintLayout contentLayout = (ConstraintLayout) views[7];
          MaterialTextView stepText = (MaterialTextView) views[8];
          AppCompatImageButton imageButton = (AppCompatImageButton) views[2];
          MaterialButton secondaryButton = (MaterialButton) views[9];
          MaterialButton primaryButton = (MaterialButton) views[1];
          FrameLayout container = (FrameLayout) views[4];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[5];
          TextView titleText = (TextView) views[3];
          ViewPager2 pager = (ViewPager2) views[6];
          BannerPagerBinding2 binding = new BannerPagerBinding2(null, view, stepText, secondaryButton, primaryButton, container, progressIndicator, pager);
          // pendingFlags is this class's dirty field, set to all bits.
          binding.pendingFlags = -1L;
          // secondaryButton is cleared, then the root. No other child tag is touched in this
          // branch.
          binding.secondaryButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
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
          Object viewsWithIds = ContentBinding.viewIdMap;
          Object[] views = n_2.k(view, 8, null, ContentBinding.viewIdMap);
          // Eight slots, with ContentBinding.viewIdMap. The input layout at 7 and the toolbar at 4
          // are cast for type but not passed.
          ConstraintLayout inputLayout = (ConstraintLayout) views[7];
          AppCompatEditText inputText = (AppCompatEditText) views[2];
          AppCompatImageView actionIcon = (AppCompatImageView) views[3];
          AppCompatImageView sideIcon = (AppCompatImageView) views[6];
          RecyclerView messageList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[4];
          AppCompatTextView titleText = (AppCompatTextView) views[5];
          ContentBinding binding = new ContentBinding(null, view, inputText, actionIcon, sideIcon, messageList, titleText);
          // boundItem is assigned after construction, from the binding itself and the number 1,
          // and before the dirty flags are set. It is therefore in place when r(view) and i() run.
          binding.boundItem = new app.version.DelegateHolder(binding, 1);
          binding.dirtyFlags = -1L;
          binding.editText.setTag(null);
          binding.leftIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 5:
        if (!"layout/activity_aiphoto_share_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_aiphoto_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OrderPageBinding(view);
      case 6:
        if (!"layout/activity_all_badges_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_all_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileHeaderBinding3(view);
      case 7:
        {
          if (!"layout/activity_all_devices_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_all_devices is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = EmptyListBinding4.includes;
          // The count is 4, covering views[0] to views[3]. views[2] is read as an
          // ItemBadgeBinding rather than a View, which is why sIncludes is passed here
          // instead of null.
          Object[] views = n_2.k(view, 4, EmptyListBinding4.includes, EmptyListBinding4.viewIds);
          ItemBadgeBinding included = (ItemBadgeBinding) views[2];
          RecyclerView deviceList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[3];
          // Only the included binding and the list go to the constructor. The toolbar at slot 3 is
          // checked by its cast alone.
          EmptyListBinding4 binding = new EmptyListBinding4(null, view, included, deviceList);
          binding.dirtyFlags = -1L;
          BindingUtil2 includedBinding = binding.headerView;
          // The included binding's field can be null, so F is set only when a binding is present.
          if (includedBinding != null) {
            includedBinding.F = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 8:
        if (!"layout/activity_all_pets_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_all_pets is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListBinding(view);
      case 9:
        {
          if (!"layout/activity_art_detail_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_art_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = PostDetailBinding.includedLayouts;
          // The count is 20, covering views[0] through views[19]. This branch and case 7 are the
          // only ones that pass sIncludes instead of null, and they are the only ones that read an
          // ItemBadgeBinding out of the array (views[11] here, views[2] there).
          Object[] views = n_2.k(view, 20, PostDetailBinding.includedLayouts, PostDetailBinding.viewIds);
          ConstraintLayout infoLayout = (ConstraintLayout) views[8];
          // The casts follow no slot order. The constructor then receives sixteen of the twenty
          // slots, leaving out the root, the toolbar title at 14, the toolbar at 15 and the bottom
          // text at 19.
          AppCompatTextView bottomText = (AppCompatTextView) views[19];
          ItemBadgeBinding included = (ItemBadgeBinding) views[11];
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
          PostDetailBinding binding = new PostDetailBinding(null, view, infoLayout, included, userAvatar, commentAvatar, topIcon, bottomIcon, tagList, commentList, nameText, commentHint,
              timeText, likeToggle, titleText, upperDivider, lowerDivider, imagePager);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The included binding is read back from the finished binding and linked only if it is
          // non-null.
          BindingUtil2 includedBinding = binding.headerView;
          if (includedBinding != null) {
            includedBinding.F = binding;
          }
          binding.profileImage.setTag(null);
          binding.coverImage.setTag(null);
          binding.iconImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.countView.setTag(null);
          binding.tabCheckView.setTag(null);
          binding.actionView.setTag(null);
          binding.pager.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 10:
        if (!"layout/activity_article_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_article is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WebViewBinding3(view);
      case 11:
        {
          if (!"layout/activity_bcs_main_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_bcs_main is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ToolbarBinding2.sViewIds;
          // Two slots, the root and the toolbar. The toolbar is the only view passed to the
          // constructor.
          Object[] views = n_2.k(view, 2, null, ToolbarBinding2.sViewIds);
          Toolbar toolbar = (Toolbar) views[1];
          ToolbarBinding2 binding = new ToolbarBinding2(null, view, toolbar);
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
        return new SettingsItemBinding2(view);
      case 14:
        {
          if (!"layout/activity_binding_device_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_binding_device is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DeviceItemBinding.viewIdMap;
          // Five slots, with DeviceItemBinding.viewIdMap. The ConstraintLayout from slot 0 is
          // itself a constructor argument, and no separate views[0] clear follows.
          Object[] views = n_2.k(view, 5, null, DeviceItemBinding.viewIdMap);
          MaterialButton bindButton = (MaterialButton) views[3];
          AppCompatImageView deviceImage = (AppCompatImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          Toolbar toolbar = (Toolbar) views[4];
          AppCompatTextView statusText = (AppCompatTextView) views[2];
          DeviceItemBinding binding = new DeviceItemBinding(null, view, bindButton, deviceImage, rootLayout, statusText);
          binding.dirtyFlags = -1L;
          ((MaterialButton) binding.firstView).setTag(null);
          ((AppCompatImageView) binding.secondView).setTag(null);
          ((AppCompatTextView) binding.thirdView).setTag(null);
          ((ConstraintLayout) binding.fourthView).setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 15:
        if (!"layout/activity_business_card_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_business_card_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileCardBinding(view);
      case 16:
        {
          if (!"layout/activity_business_card_tip_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_business_card_tip is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = EditBusinessCardBinding.sViewsWithIds;
          // Six slots. Only the button at 1 and the root at 0 reach the constructor. The toolbar
          // and the three texts are type-checked only.
          Object[] views = n_2.k(view, 6, null, EditBusinessCardBinding.sViewsWithIds);
          MaterialButton confirmButton = (MaterialButton) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView tipTitle = (AppCompatTextView) views[4];
          AppCompatTextView tipContent = (AppCompatTextView) views[5];
          AppCompatTextView headerText = (AppCompatTextView) views[3];
          EditBusinessCardBinding binding = new EditBusinessCardBinding(null, view, confirmButton, rootLayout);
          binding.mDirtyFlags = -1L;
          ((MaterialButton) binding.target).setTag(null);
          ((ConstraintLayout) binding.root).setTag(null);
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
          Object viewsWithIds = CameraFragmentBinding.sViewsWithIds;
          // Twelve slots, with CameraFragmentBinding.sViewsWithIds. Slot 1 must hold this app's
          // CameraPreview class, or the cast throws.
          Object[] views = n_2.k(view, 12, null, CameraFragmentBinding.sViewsWithIds);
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
          // Six of the eleven cast children are passed: slots 7, 4, 1, 8, 5 and 2. The root at 0
          // is a RelativeLayout in this layout.
          CameraFragmentBinding binding = new CameraFragmentBinding(null, view, focusImage, modeBar, cameraPreview, bottomLayout, thumbnail, toolsLayout);
          binding.dirtyFlags = -1L;
          binding.cameraPreview.setTag(null);
          ((RelativeLayout) views[0]).setTag(null);
          binding.bottomBarLayout.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 18:
        if (!"layout/activity_change_password_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_change_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LoginFormBinding2(view);
      case 19:
        if (!"layout/activity_check_in_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_in is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SignDialogBinding(view);
      case 20:
        if (!"layout/activity_check_up_detail_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_up_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PetFormBinding7(view);
      case 21:
        if (!"layout/activity_check_up_read_only_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_check_up_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new NoteDetailBinding5(view);
      case 22:
        if (!"layout/activity_confirm_order_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_confirm_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OrderDetailBinding(view);
      case 23:
        if (!"layout/activity_coupon_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_coupon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBinding(view);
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
        return new NoteDetailBinding(view);
      case 26:
        if (!"layout/activity_edit_business_card_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_edit_business_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProgressListBinding(view);
      case 27:
        if (!"layout/activity_event_details_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_event_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new EventDetailBinding2(view);
      case 28:
        {
          if (!"layout/activity_events_list_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_events_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ActivityEventsListBinding.sViewsWithIds;
          // Three slots. The list at 1 and the toolbar at 2 both go to the constructor.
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
        return new ChoosePetBindingImpl(view);
      case 30:
        {
          if (!"layout/activity_families_list_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_families_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerGuideBinding.sViewIds;
          // Six slots, with RecyclerGuideBinding.sViewIds. All five children are passed, starting
          // with the GuideView at 3.
          Object[] views = n_2.k(view, 6, null, RecyclerGuideBinding.sViewIds);
          GuideView guideView = (GuideView) views[3];
          RecyclerView familyList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView emptyText = (AppCompatTextView) views[4];
          AppCompatTextView addText = (AppCompatTextView) views[5];
          RecyclerGuideBinding binding = new RecyclerGuideBinding(null, view, guideView, familyList, toolbar, emptyText, addText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 31:
        if (!"layout/activity_family_invite_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_family_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CouponDetailBinding(view);
      case 32:
        {
          if (!"layout/activity_family_joined_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_family_joined is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ListBinding3.sViewsWithIds;
          // Seven slots. The app bar, the header icon and the toolbar title are type-checked only.
          Object[] views = n_2.k(view, 7, null, ListBinding3.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[3];
          AppCompatImageView headerIcon = (AppCompatImageView) views[4];
          RecyclerView memberList = (RecyclerView) views[2];
          Toolbar toolbar = (Toolbar) views[5];
          AppCompatTextView toolbarTitle = (AppCompatTextView) views[6];
          AppCompatTextView headerText = (AppCompatTextView) views[1];
          // Three views are passed: the list at 2, the toolbar at 5 and the header text at 1.
          ListBinding3 binding = new ListBinding3(null, view, memberList, toolbar, headerText);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.listView.setTag(null);
          binding.titleView.setTag(null);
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
          Object viewsWithIds = EditButtonBinding.sViewsWithIds;
          // Eight slots. Only the button at 7 and the input at 1 go to the constructor.
          Object[] views = n_2.k(view, 8, null, EditButtonBinding.sViewsWithIds);
          AppCompatButton confirmButton = (AppCompatButton) views[7];
          AppCompatEditText codeInput = (AppCompatEditText) views[1];
          AppCompatImageView codeIcon = (AppCompatImageView) views[3];
          Toolbar toolbar = (Toolbar) views[2];
          AppCompatTextView hintText = (AppCompatTextView) views[6];
          AppCompatTextView descriptionText = (AppCompatTextView) views[5];
          AppCompatTextView titleText = (AppCompatTextView) views[4];
          EditButtonBinding binding = new EditButtonBinding(null, view, confirmButton, codeInput);
          // nameInput is filled after construction with an ActionDispatcher built from the binding
          // and the number 1, before the flags are set.
          binding.nameInput = new app.ui4.ActionDispatcher(binding, 1);
          binding.dirtyFlags = -1L;
          binding.inputText.setTag(null);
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
        return new FamilyMemberBinding(view);
      case 35:
        if (!"layout/activity_family_share_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_family_share_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GuideBinding3(view);
      case 36:
        {
          if (!"layout/activity_feedback_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_feedback is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerPageBinding.sViewsWithIds;
          // Seven slots. Four are passed: the text at 3, the input at 2, the image at 6 and the
          // list at 1.
          Object[] views = n_2.k(view, 7, null, RecyclerPageBinding.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[4];
          AppCompatTextView submitText = (AppCompatTextView) views[3];
          AppCompatEditText feedbackInput = (AppCompatEditText) views[2];
          ShapeableImageView previewImage = (ShapeableImageView) views[6];
          RecyclerView photoList = (RecyclerView) views[1];
          Toolbar toolbar = (Toolbar) views[5];
          RecyclerPageBinding binding = new RecyclerPageBinding(null, view, submitText, feedbackInput, previewImage, photoList);
          // Same placement as the other callbacks: after the constructor and before mDirtyFlags.
          // RecyclerPageBinding makes its click listener itself in executeBindings.
          binding.dirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.inputText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 37:
        if (!"layout/activity_filter_pet_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_pet_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PetDetailBinding6(view);
      case 38:
        if (!"layout/activity_filter_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PostDetailBinding3(view);
      case 39:
        if (!"layout/activity_filter_retailer_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_retailer_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MerchantDetailBinding(view);
      case 40:
        if (!"layout/activity_filter_user_posts_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_filter_user_posts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new UserProfileBinding(view);
      case 41:
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_forgot_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBindingImpl(view);
      case 42:
        if (!"layout/activity_game_main_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_game_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ObtaRioBinding(view);
      case 43:
        if (!"layout/activity_gift_address_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_gift_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AddressFormBinding(view);
      case 44:
        if (!"layout/activity_gift_result_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_gift_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CouponDetailBinding2(view);
      case 45:
        if (!"layout/activity_grooming_detail_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_grooming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PetProfileBinding(view);
      case 46:
        if (!"layout/activity_grooming_read_only_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_grooming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new NoteDetailBinding4(view);
      case 47:
        if (!"layout/activity_guide_page_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_guide_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImagePagerBinding(view);
      case 48:
        if (!"layout/activity_id_tag_bind_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_id_tag_bind is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TagEditBinding(view);
      case 49:
        {
          if (!"layout/activity_image_preview_0".equals(tag)) {
            String message = StringConcat.concat(tag, "The tag for activity_image_preview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ViewPagerBinding.VIEWS_WITH_IDS;
          // Five slots. Every child from 1 to 4 is passed, in the order 2, 3, 4, 1.
          Object[] views = n_2.k(view, 5, null, ViewPagerBinding.VIEWS_WITH_IDS);
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          Toolbar toolbar = (Toolbar) views[3];
          TextView pageText = (TextView) views[4];
          ViewPager2 imagePager = (ViewPager2) views[1];
          ViewPagerBinding binding = new ViewPagerBinding(null, view, contentLayout, toolbar, pageText, imagePager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.viewPager.setTag(null);
          binding.r(view);
          binding.i();
          return binding;
        }
      case 50:
        if (!"layout/activity_image_update_0".equals(tag)) {
          String message = StringConcat.concat(tag, "The tag for activity_image_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PetCardBinding4(view);
      // getDataBinder cannot reach this default with the current table, because group 0 only
      // produces indices 1 to 50 and each has a case.
      default:
        return null;
    }
  }

  /**
   * 数据绑定映射器实现，用于将 XML 布局映射到生成的数据绑定类。
   */
    // Creates the binding for layout indices 51..100, checking the root view's layout tag first.
    public static BindingUtil2 getBinderForLayout(int componentIndex, View view, Object tag) {
        // The tag check comes first in every case. Larger branches collect views through
        // ViewDataBinding.k and finish with setRootTag, then invalidateAll, before returning.
        switch (componentIndex) {
            case 51: {
                if ("layout/activity_images_preview_0".equals(tag)) {
                    // Six slots, with RankPagerBinding.VIEW_IDS. All five children go to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.k(view, 6, null, RankPagerBinding.VIEW_IDS);
                    ConstraintLayout bottomControls = (ConstraintLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    TextView tvImageCounter = (TextView) bindings[3];
                    TextView tvImageName = (TextView) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[1];
                    RankPagerBinding binding = new RankPagerBinding(null, view, bottomControls, toolbar, tvImageCounter, tvImageName, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.pagerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_images_preview is invalid. Received: "));
            }
            case 52: {
                if ("layout/activity_language_0".equals(tag)) {
                    return new CheckableListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_language is invalid. Received: "));
            }
            case 53: {
                // Two tags lead to the same class. Android picks the layout-zh folder copy on
                // Chinese locales, and that copy's tag carries the folder name, so both tags build
                // a SettingsFormBinding. The order of the checks has no effect, since one tag can
                // match only one literal.
                if ("layout-zh/activity_login_0".equals(tag)) {
                    return new SettingsFormBinding(view);
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new SettingsFormBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_login is invalid. Received: "));
            }
            case 54: {
                if ("layout/activity_lose_edit_0".equals(tag)) {
                    return new RalbeViaFormBinding(view);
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
                    // Three slots. The root at 0 and the list at 1 are passed, while the toolbar
                    // at 2 is type-checked only.
                    Object[] bindings = ViewDataBinding.k(view, 3, null, PetListBinding.VIEW_IDS);
                    ConstraintLayout drawerContent = (ConstraintLayout) bindings[0];
                    RecyclerView rvDrawerItems = (RecyclerView) bindings[1];
                    Toolbar settingsToolbar = (Toolbar) bindings[2];
                    PetListBinding binding = new PetListBinding(null, view, drawerContent, rvDrawerItems);
                    binding.mDirtyFlags = -1L;
                    // root is the slot-0 view handed to the constructor, so the root's tag is
                    // cleared through the field.
                    binding.root.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_lucky_spin_prizes is invalid. Received: "));
            }
            case 57: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainNavigationBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_main is invalid. Received: "));
            }
            case 58: {
                if ("layout/activity_measurement_units_0".equals(tag)) {
                    return new UnitSettingsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_measurement_units is invalid. Received: "));
            }
            case 59: {
                if ("layout/activity_member_badges_0".equals(tag)) {
                    // Eight slots, with UserProfileBinding2.sViewsWithIds. Slot 0 is again a
                    // constructor view, along with slots 1, 4, 3 and 2.
                    Object[] bindings = ViewDataBinding.k(view, 8, null, UserProfileBinding2.sViewsWithIds);
                    ShapeableImageView userAvatar = (ShapeableImageView) bindings[1];
                    ConstraintLayout statsContainer = (ConstraintLayout) bindings[0];
                    RecyclerView rvBadges = (RecyclerView) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    AppCompatTextView tvBadgesTitle = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvMyPostsTitle = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvPostsTitle = (AppCompatTextView) bindings[7];
                    AppCompatTextView tvUserName = (AppCompatTextView) bindings[2];
                    UserProfileBinding2 binding = new UserProfileBinding2(null, view, userAvatar, statsContainer, rvBadges, tvMyPostsTitle, tvUserName);
                    binding.dirtyFlags = -1L;
                    binding.avatar.setTag(null);
                    binding.petLayout.setTag(null);
                    binding.list.setTag(null);
                    binding.primaryText.setTag(null);
                    binding.secondaryText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_member_badges is invalid. Received: "));
            }
            case 60: {
                if ("layout/activity_mood_question_0".equals(tag)) {
                    return new WeatherCardBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_mood_question is invalid. Received: "));
            }
            case 61: {
                if ("layout/activity_my_favorites_list_0".equals(tag)) {
                    return new EmptyListBinding2(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_my_favorites_list is invalid. Received: "));
            }
            case 62: {
                if ("layout/activity_note_other_detail_0".equals(tag)) {
                    // ActivityDewormingDetailBinding serves two layouts: this one and
                    // activity_deworming_detail at index 24.
                    return new ActivityDewormingDetailBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_note_other_detail is invalid. Received: "));
            }
            case 63: {
                if ("layout/activity_note_other_read_only_0".equals(tag)) {
                    return new PetNoteDetailBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_note_other_read_only is invalid. Received: "));
            }
            case 64: {
                if ("layout/activity_notes_list_0".equals(tag)) {
                    // Five slots. The button, tabs, toolbar and pager all go to the constructor.
                    Object[] bindings = ViewDataBinding.k(view, 5, null, TabbedPageBinding.sViewsWithIds);
                    MaterialButton btnAddNote = (MaterialButton) bindings[1];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    TabbedPageBinding binding = new TabbedPageBinding(null, view, btnAddNote, tabLayout, toolbar, viewPager);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notes_list is invalid. Received: "));
            }
            case 65: {
                if ("layout/activity_notifications_0".equals(tag)) {
                    return new SearchBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notifications is invalid. Received: "));
            }
            case 66: {
                if ("layout/activity_notifications_setting_0".equals(tag)) {
                    return new NotificationSettingsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_notifications_setting is invalid. Received: "));
            }
            case 67: {
                if ("layout/activity_order_records_0".equals(tag)) {
                    return new EmptyStateBinding2(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_order_records is invalid. Received: "));
            }
            case 68: {
                if ("layout/activity_personal_info_0".equals(tag)) {
                    // Fourteen slots, with UserInfoBinding.VIEW_IDS. Eight children pass to the
                    // constructor, while the toolbar and the user texts at 9 to 13 are
                    // type-checked only.
                    Object[] bindings = ViewDataBinding.k(view, 14, null, UserInfoBinding.VIEW_IDS);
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
                    UserInfoBinding binding = new UserInfoBinding(null, view, btnDeleteAccount, tvDeletionTime, tvDeletionWarning, tvEmail, tvEmailLabel, tvGender, tvBirthDate, userAvatar);
                    // Two dispatcher objects are built from the binding and the number 3, after
                    // construction and before the dirty flags.
                    binding.taskDispatcher = new TaskDispatcher(binding, 3);
                    binding.callbackDispatcher = new app.moment.CallbackDispatcher(binding, 3);
                    binding.mDirtyFlags = -1L;
                    binding.submitButton.setTag(null);
                    // Four views receive fixed string tags instead of null. A later getTag() on
                    // each returns that string, so changing a value here changes what those calls
                    // see.
                    binding.titleText.setTag("1");
                    binding.headerText.setTag("2");
                    binding.detailText.setTag("0");
                    binding.countText.setTag("1");
                    binding.reasonField.setTag(null);
                    binding.contentField.setTag(null);
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_personal_info is invalid. Received: "));
            }
            case 69: {
                if ("layout/activity_pet_birthday_0".equals(tag)) {
                    return new PetDetailBinding10(view);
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
                    return new FormListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc is invalid. Received: "));
            }
            case 72: {
                if ("layout/activity_pet_doc_question_0".equals(tag)) {
                    // This class is written with its full package name inline, because no import
                    // of it appears above.
                    return new app.ui.binding.ListItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_question is invalid. Received: "));
            }
            case 73: {
                if ("layout/activity_pet_doc_tip_0".equals(tag)) {
                    // Seven slots. The two buttons, the toolbar and the text at 4 are
                    // type-checked, while the image at 1 and the text at 2 are passed.
                    Object[] bindings = ViewDataBinding.k(view, 7, null, PetImageBinding.viewIds);
                    MaterialButton btnNo = (MaterialButton) bindings[6];
                    MaterialButton btnYes = (MaterialButton) bindings[5];
                    ShapeableImageView ivClose = (ShapeableImageView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[3];
                    AppCompatTextView tvAnswered = (AppCompatTextView) bindings[4];
                    AppCompatTextView tvMessage = (AppCompatTextView) bindings[2];
                    PetImageBinding binding = new PetImageBinding(null, view, ivClose, tvMessage);
                    binding.dirtyFlags = -1L;
                    ((ShapeableImageView) binding.target).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((AppCompatTextView) binding.name).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_tip is invalid. Received: "));
            }
            case 74: {
                if ("layout/activity_pet_doc_viewer_0".equals(tag)) {
                    // Six slots, with ButtonPanelBinding.idToIndexMap. The button at 1 and the
                    // image at 3 are passed.
                    Object[] bindings = ViewDataBinding.k(view, 6, null, ButtonPanelBinding.idToIndexMap);
                    MaterialButton btnClose = (MaterialButton) bindings[1];
                    ConstraintLayout buttonArea = (ConstraintLayout) bindings[4];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    AppCompatImageView ivPrevious = (AppCompatImageView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ButtonPanelBinding binding = new ButtonPanelBinding(null, view, btnClose, ivPrevious);
                    binding.mDirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_doc_viewer is invalid. Received: "));
            }
            case 75: {
                if ("layout/activity_pet_flyer_0".equals(tag)) {
                    // Fourteen slots, with RalbeViaBinding.sViewsWithIds. Nine views are passed,
                    // skipping the images at 9 and 11, the toolbar at 7 and the text at 10.
                    Object[] bindings = ViewDataBinding.k(view, 14, null, RalbeViaBinding.sViewsWithIds);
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
                    RalbeViaBinding binding = new RalbeViaBinding(null, view, btnReportFound, btnViewAllReports, contentContainer, ivPetImage, tvDescription, tvFooter, tvLostTitle, tvPleaseContact, tvReward);
                    binding.mDirtyFlags = -1L;
                    binding.mIconView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.mTitleText.setTag(null);
                    binding.mSubtitleText.setTag(null);
                    binding.mDateText.setTag(null);
                    binding.mStatusText.setTag(null);
                    binding.mCountText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_flyer is invalid. Received: "));
            }
            case 76: {
                if ("layout/activity_pet_home_0".equals(tag)) {
                    return new PetDetailBinding3(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_home is invalid. Received: "));
            }
            case 77: {
                if ("layout/activity_pet_info_0".equals(tag)) {
                    return new PetFormBinding3(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info is invalid. Received: "));
            }
            case 78: {
                if ("layout/activity_pet_info_read_only_0".equals(tag)) {
                    return new PetInfoBinding2(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_read_only is invalid. Received: "));
            }
            case 79: {
                if ("layout/activity_pet_info_setting_0".equals(tag)) {
                    return new GroomingSwitchBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_setting is invalid. Received: "));
            }
            case 80: {
                if ("layout/activity_pet_info_v2_0".equals(tag)) {
                    return new PetDetailBinding4(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_info_v2 is invalid. Received: "));
            }
            case 81: {
                if ("layout/activity_pet_qrcode_0".equals(tag)) {
                    return new PetCardBinding2(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_pet_qrcode is invalid. Received: "));
            }
            case 82: {
                if ("layout/activity_pet_tarot_0".equals(tag)) {
                    // Twelve slots, and every child from 1 to 11 goes to the constructor.
                    Object[] bindings = ViewDataBinding.k(view, 12, null, TarotCardBinding.viewIdMap);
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
                    TarotCardBinding binding = new TarotCardBinding(null, view, tvBack, ivTarotCardBack, shuffleView, toolbar, tvAI, tvDrawnList, tvDrawnTitle, tvListTitle, tvReversal, tvSubTitle, tvTarotTitle);
                    binding.dirtyFlags = -1L;
                    // Of the eleven views passed, only one image and two texts have their tags
                    // cleared here.
                    binding.mAvatarImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.mText1.setTag(null);
                    binding.mText3.setTag(null);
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
                    return new ListBinding4(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_post_pets_list is invalid. Received: "));
            }
            case 85: {
                if ("layout/activity_posts_main_0".equals(tag)) {
                    return new ProfileFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_posts_main is invalid. Received: "));
            }
            case 86: {
                if ("layout/activity_posts_report_0".equals(tag)) {
                    // Seven slots, with FormFieldBinding.VIEW_IDS. The button, the reason input
                    // and the content text are passed.
                    Object[] bindings = ViewDataBinding.k(view, 7, null, FormFieldBinding.VIEW_IDS);
                    AppCompatButton btnReport = (AppCompatButton) bindings[3];
                    AppCompatEditText etReportReason = (AppCompatEditText) bindings[2];
                    AppCompatTextView tvContentSection = (AppCompatTextView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    AppCompatTextView tvReasonLabel = (AppCompatTextView) bindings[6];
                    AppCompatTextView tvReportLabel = (AppCompatTextView) bindings[5];
                    FormFieldBinding binding = new FormFieldBinding(null, view, btnReport, etReportReason, tvContentSection);
                    // textWatcher is built from the binding and the number 3 before the dirty
                    // flags are set.
                    binding.textWatcher = new app.bridge.MultiBridge(binding, 3);
                    binding.mDirtyFlags = -1L;
                    ((AppCompatButton) binding.subtitleView).setTag(null);
                    ((AppCompatEditText) binding.valueView).setTag(null);
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_posts_report is invalid. Received: "));
            }
            case 87: {
                if ("layout/activity_redeem_gift_0".equals(tag)) {
                    return new CouponDetailBinding3(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_redeem_gift is invalid. Received: "));
            }
            case 88: {
                if ("layout/activity_refer_main_0".equals(tag)) {
                    return new ReferralProfileBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_refer_main is invalid. Received: "));
            }
            case 89: {
                if ("layout/activity_refer_main2_0".equals(tag)) {
                    return new AddressDetailBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_refer_main2 is invalid. Received: "));
            }
            case 90: {
                // Five folder variants of activity_register each map to their own binding class:
                // ko-rKR, zh, de-rDE, the default folder and ja-rJP. Android selects the folder by
                // device locale, and the tag shows which copy was inflated. The order of the
                // checks has no effect, because at most one literal can equal the tag.
                if ("layout-ko-rKR/activity_register_0".equals(tag)) {
                    return new AccountFormBinding2(view);
                }
                if ("layout-zh/activity_register_0".equals(tag)) {
                    return new InputFormBinding2(view);
                }
                if ("layout-de-rDE/activity_register_0".equals(tag)) {
                    return new EditFormBinding2(view);
                }
                if ("layout/activity_register_0".equals(tag)) {
                    return new AccountFormBinding(view);
                }
                if ("layout-ja-rJP/activity_register_0".equals(tag)) {
                    return new SettingsFormBinding3(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register is invalid. Received: "));
            }
            case 91: {
                if ("layout/activity_register_guide_0".equals(tag)) {
                    return new VideoPageBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register_guide is invalid. Received: "));
            }
            case 92: {
                if ("layout/activity_register_option_0".equals(tag)) {
                    // Six slots. Three texts are passed, while the toolbar and the subtitle text
                    // are type-checked only.
                    Object[] bindings = ViewDataBinding.k(view, 6, null, ActionButtonsBinding2.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) bindings[4];
                    AppCompatTextView tvAlreadyHaveAccount = (AppCompatTextView) bindings[1];
                    AppCompatTextView tvCreateAccountWithEmail = (AppCompatTextView) bindings[3];
                    AppCompatTextView tvCreateAccountWithGoogle = (AppCompatTextView) bindings[2];
                    AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[5];
                    ActionButtonsBinding2 binding = new ActionButtonsBinding2(null, view, tvAlreadyHaveAccount, tvCreateAccountWithEmail, tvCreateAccountWithGoogle);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    ((AppCompatTextView) binding.subtitleView).setTag(null);
                    ((AppCompatTextView) binding.valueView).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_register_option is invalid. Received: "));
            }
            case 93: {
                if ("layout/activity_reminder_detail_0".equals(tag)) {
                    return new PetSettingsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminder_detail is invalid. Received: "));
            }
            case 94: {
                if ("layout/activity_reminder_read_only_0".equals(tag)) {
                    return new PetCardBinding6(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminder_read_only is invalid. Received: "));
            }
            case 95: {
                if ("layout/activity_reminders_info_0".equals(tag)) {
                    return new PetProfileBinding3(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminders_info is invalid. Received: "));
            }
            case 96: {
                if ("layout/activity_reminders_list_0".equals(tag)) {
                    // Five slots. Three children are passed, while the toolbar at 2 is
                    // type-checked only.
                    Object[] bindings = ViewDataBinding.k(view, 5, null, TabPagerBinding2.viewIdIndexes);
                    MaterialButton btnAddReminder = (MaterialButton) bindings[1];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, btnAddReminder, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    binding.actionButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_reminders_list is invalid. Received: "));
            }
            case 97: {
                if ("layout/activity_report_lost_0".equals(tag)) {
                    return new RalbeViaReportBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_report_lost is invalid. Received: "));
            }
            case 98: {
                if ("layout/activity_scan_0".equals(tag)) {
                    // Five slots, with ScannerBinding.viewIds. The flash text at 1 and the
                    // ZXingView2 scanner at 2 are passed.
                    Object[] bindings = ViewDataBinding.k(view, 5, null, ScannerBinding.viewIds);
                    AppCompatTextView btnFlash = (AppCompatTextView) bindings[1];
                    ImageView ivFlashLight = (ImageView) bindings[3];
                    ConstraintLayout scanBg = (ConstraintLayout) bindings[4];
                    ZXingView2 zxingView = (ZXingView2) bindings[2];
                    ScannerBinding binding = new ScannerBinding(null, view, btnFlash, zxingView);
                    binding.dirtyFlags = -1L;
                    binding.scanTitleHint.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_scan is invalid. Received: "));
            }
            case 99: {
                if ("layout/activity_set_date_0".equals(tag)) {
                    return new SwitchItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_set_date is invalid. Received: "));
            }
            case 100: {
                if ("layout/activity_set_weight_0".equals(tag)) {
                    return new RuleBindingImpl(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_set_weight is invalid. Received: "));
            }
        }
        // Reached only for an index this switch has no case for. From getDataBinder that cannot
        // happen, since indices 51 to 100 all have cases.
        return null;
    }

    /**
     * Creates the binding for an internal layout id after checking that the root view
     * carries the tag of a known layout variant.
     */
    public static BindingUtil2 createBinding(int layoutId, View view, Object tag) {
      // Error messages here join the message and the tag with +, so the received tag's toString()
      // appears at the end of the text.
      switch (layoutId) {
        case 101: {
          if ("layout/activity_set_weight_wizard_0".equals(tag)) {
            return new RuleDetailBinding(view);
          }
          // String concatenation calls the tag's toString(). getDataBinder has already rejected a
          // null tag, so from there the tag is always non-null when this line runs.
          throw new IllegalArgumentException("The tag for activity_set_weight_wizard is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ProfileMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/activity_social_accounts_0".equals(tag)) {
            return new TextColorBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_social_accounts is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/activity_stay_with_me_0".equals(tag)) {
            return new PetProfileBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_stay_with_me is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/activity_tag_activation_code_0".equals(tag)) {
            return new EditAccountBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_activation_code is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/activity_tag_main_0".equals(tag)) {
            return new MainDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_main is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/activity_tag_replacement_0".equals(tag)) {
            return new PrivacyPolicyBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_replacement is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/activity_tag_scan_record_0".equals(tag)) {
            Object includedLayouts = PetDetailBinding8.includedLayouts;
            // Fourteen slots, with both PetDetailBinding8.includedLayouts and its id map. Slots 6
            // and 7 hold included bindings, an ItemBadgeBinding and an AbstractItemBinding5,
            // rather than views.
            Object[] bindings = BindingUtil2.mapBindings(view, 14, PetDetailBinding8.includedLayouts, PetDetailBinding8.sViewsWithIds);
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            AbstractItemBinding5 abstractItem = (AbstractItemBinding5) bindings[7];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[8];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            View boundView9 = (View) bindings[9];
            PetDetailBinding8 binding = new PetDetailBinding8(null, view, itemBadge, frameLayout, abstractItem, shapeableImage,
                imageView12, recyclerView, toolbar, textView11, textView10, textView13, textView2, textView3, boundView9);
            binding.mDirtyFlags = -1L;
            // Both included bindings are linked back to this binding through containingBinding,
            // each only if its field is non-null.
            BindingUtil2 badgeBinding = binding.headerBinding;
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            binding.container.setTag(null);
            BindingUtil2 itemBinding = binding.itemBinding;
            if (itemBinding != null) {
              itemBinding.containingBinding = binding;
            }
            binding.avatarImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerList.setTag(null);
            binding.footerText.setTag(null);
            binding.hintText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_tag_scan_record is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/activity_tarot_result_0".equals(tag)) {
            return new PetDetailBinding9(view);
          }
          throw new IllegalArgumentException("The tag for activity_tarot_result is invalid. Received: " + tag);
        }
        case 110: {
          // Four variants, the default folder plus ko-rKR, de-rDE and ja-rJP, each building a
          // different class. Unlike activity_register there is no zh entry, so a layout-zh tag for
          // this layout throws.
          if ("layout/activity_third_login_0".equals(tag)) {
            return new ReportStatusBinding(view);
          }
          if ("layout-ko-rKR/activity_third_login_0".equals(tag)) {
            return new LastUsedLoginBinding(view);
          }
          if ("layout-de-rDE/activity_third_login_0".equals(tag)) {
            return new SettingsItemBinding(view);
          }
          if ("layout-ja-rJP/activity_third_login_0".equals(tag)) {
            return new FragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/activity_vaccination_detail_0".equals(tag)) {
            return new PetFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccination_detail is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/activity_vaccination_read_only_0".equals(tag)) {
            return new NoteDetailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccination_read_only is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/activity_vet_visit_detail_0".equals(tag)) {
            return new NoteEditorBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vet_visit_detail is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/activity_vet_visit_read_only_0".equals(tag)) {
            return new NoteDetailBinding3(view);
          }
          throw new IllegalArgumentException("The tag for activity_vet_visit_read_only is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new VipPlanBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/activity_vip_and_bags_0".equals(tag)) {
            return new GoodsOrderBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_and_bags is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/activity_vip_details_0".equals(tag)) {
            Object viewIds = RecyclerBinding3.sViewsWithIds;
            // Three slots. The root and the list are passed, while the toolbar is type-checked
            // only.
            Object[] bindings = BindingUtil2.mapBindings(view, 3, null, RecyclerBinding3.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            RecyclerBinding3 binding = new RecyclerBinding3(null, view, rootLayout, recyclerView);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_vip_details is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/activity_vip_records_0".equals(tag)) {
            Object viewIds = ProgressListBinding2.VIEWS_WITH_IDS;
            // Four slots. The progress bar at 2 and the list at 1 are passed.
            Object[] bindings = BindingUtil2.mapBindings(view, 4, null, ProgressListBinding2.VIEWS_WITH_IDS);
            ProgressBar progressBar = (ProgressBar) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[3];
            ProgressListBinding2 binding = new ProgressListBinding2(null, view, progressBar, recyclerView);
            binding.dirtyFlags = -1L;
            binding.progressBar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_vip_records is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/activity_walk_main_0".equals(tag)) {
            return new WalkStatusBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_main is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/activity_walk_rank_0".equals(tag)) {
            return new DetailPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/activity_walk_rank_pet_info_0".equals(tag)) {
            return new PetWalkStatsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank_pet_info is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/activity_walk_record_0".equals(tag)) {
            Object includedLayouts = PetGuideBinding.includes;
            // Fifteen slots, with PetGuideBinding.includes. Slot 7 is an included
            // ItemBadgeBinding, and both slot 0 and slot 1 are ConstraintLayouts whose tags are
            // cleared.
            Object[] bindings = BindingUtil2.mapBindings(view, 15, PetGuideBinding.includes, PetGuideBinding.viewIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
            ChoosePetView choosePetView = (ChoosePetView) bindings[9];
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[7];
            GuideView guideView = (GuideView) bindings[12];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TabLayout tabLayout = (TabLayout) bindings[11];
            Toolbar toolbar = (Toolbar) bindings[10];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PetGuideBinding binding = new PetGuideBinding(null, view, choosePetView, itemBadge, guideView, recyclerView,
                tabLayout, toolbar, textView3, textView5, textView2, textView13, textView14, textView4);
            binding.dirtyFlags = -1L;
            // The included binding's field here is named searchBar. It is linked only when
            // present.
            BindingUtil2 badgeBinding = binding.searchBar;
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.titleText.setTag(null);
            binding.summaryText.setTag(null);
            binding.notesText.setTag(null);
            binding.genderText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_walk_record is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/activity_waste_bag_setting_0".equals(tag)) {
            Object viewIds = PetCardSettingBinding.viewIdIndexes;
            // Sixteen slots, with PetCardSettingBinding.viewIdIndexes. Eleven views pass,
            // including the root at 0. The layouts at 12 and 14, the toolbar and two texts are
            // type-checked only.
            Object[] bindings = BindingUtil2.mapBindings(view, 16, null, PetCardSettingBinding.viewIdIndexes);
            MaterialButton materialButton = (MaterialButton) bindings[10];
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            QuantityControl quantityControl5 = (QuantityControl) bindings[5];
            QuantityControl quantityControl7 = (QuantityControl) bindings[7];
            SwitchMaterial switchMaterial3 = (SwitchMaterial) bindings[3];
            SwitchMaterial switchMaterial8 = (SwitchMaterial) bindings[8];
            Toolbar toolbar = (Toolbar) bindings[11];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PetCardSettingBinding binding = new PetCardSettingBinding(null, view, materialButton, imageView1, rootLayout,
                quantityControl5, quantityControl7, switchMaterial3, switchMaterial8, textView6, textView2, textView9, textView4);
            // Two handler objects, a CallbackAdapter and an ActionListener, are created from the
            // binding and the number 5 before the flags are set.
            binding.valueChangeHandler = new CallbackAdapter(binding, 5);
            binding.secondValueChangeHandler = new app.action.ActionListener(binding, 5);
            binding.dirtyFlags = -1L;
            // Eleven fields are cleared, one for each constructor view.
            binding.saveButton.setTag(null);
            binding.avatarView.setTag(null);
            binding.container.setTag(null);
            binding.quantityOne.setTag(null);
            binding.quantityTwo.setTag(null);
            binding.switchOne.setTag(null);
            binding.switchTwo.setTag(null);
            binding.labelOne.setTag(null);
            binding.labelTwo.setTag(null);
            binding.labelThree.setTag(null);
            binding.labelFour.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_waste_bag_setting is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/activity_web_view_0".equals(tag)) {
            Object viewIds = WebViewBinding.VIEW_IDS;
            // Three slots. The toolbar and the LWebview both pass.
            Object[] bindings = BindingUtil2.mapBindings(view, 3, null, WebViewBinding.VIEW_IDS);
            Toolbar toolbar = (Toolbar) bindings[2];
            LWebview webview = (LWebview) bindings[1];
            WebViewBinding binding = new WebViewBinding(null, view, toolbar, webview);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/activity_weight_question_0".equals(tag)) {
            return new WelcomeQuestionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_question is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/dialog_add_notes_0".equals(tag)) {
            Object viewIds = ActionPanelBinding.viewIds;
            // Nine slots. The image button and six linear layouts pass, while the text at 2 is
            // type-checked only.
            Object[] bindings = BindingUtil2.mapBindings(view, 9, null, ActionPanelBinding.viewIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
            LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
            LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
            LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
            LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
            LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ActionPanelBinding binding = new ActionPanelBinding(null, view, imageButton, linearLayout5, linearLayout4,
                linearLayout3, linearLayout8, linearLayout6, linearLayout7);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_notes is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/dialog_add_option_0".equals(tag)) {
            Object viewIds = FormBindingImpl.VIEW_ID_INDEX;
            // Five slots. The two buttons and the edit text pass, while the text at 1 is
            // type-checked only.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, FormBindingImpl.VIEW_ID_INDEX);
            MaterialButton materialButton3 = (MaterialButton) bindings[3];
            MaterialButton materialButton4 = (MaterialButton) bindings[4];
            TextInputEditText editText = (TextInputEditText) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            FormBindingImpl binding = new FormBindingImpl(null, view, materialButton3, materialButton4, editText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_option is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/dialog_add_pet_0".equals(tag)) {
            Object viewIds = ButtonBarBinding.VIEW_INDEX_MAP;
            // Six slots. Only the two buttons pass.
            Object[] bindings = BindingUtil2.mapBindings(view, 6, null, ButtonBarBinding.VIEW_INDEX_MAP);
            MaterialButton materialButton5 = (MaterialButton) bindings[5];
            MaterialButton materialButton4 = (MaterialButton) bindings[4];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ButtonBarBinding binding = new ButtonBarBinding(null, view, materialButton5, materialButton4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_pet is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/dialog_ai_chat_history_0".equals(tag)) {
            return new ListWithEmptyBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_chat_history is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/dialog_app_upgrade_0".equals(tag)) {
            return new VersionUpdateBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/dialog_b_card_qr_share_0".equals(tag)) {
            return new ShareImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_b_card_qr_share is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/dialog_badge_details_0".equals(tag)) {
            // Seven slots and no id map. All six children pass, images first.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, null);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            ActionItemBinding binding = new ActionItemBinding(null, view, imageView2, imageView1, imageView3, textView6,
                textView5, textView4);
            binding.dirtyFlags = -1L;
            binding.actionView.setTag(null);
            binding.badgeView.setTag(null);
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondaryButton.setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_badge_details is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/dialog_card_add_custom_input_0".equals(tag)) {
            return new InputFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_add_custom_input is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/dialog_check_in_successfull_0".equals(tag)) {
            return new PriceItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_successfull is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/dialog_choose_0".equals(tag)) {
            Object viewIds = ShopHeaderBinding.sViewsWithIds;
            // Seven slots. Six children pass, with the constraint layout at 6 among them.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, ShopHeaderBinding.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
            MaterialButton materialButton = (MaterialButton) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            ShopHeaderBinding binding = new ShopHeaderBinding(null, view, imageButton, materialButton, constraintLayout,
                recyclerView, textView5, textView4);
            binding.mDirtyFlags = -1L;
            binding.actionButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.listView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/dialog_events_operate_0".equals(tag)) {
            return new TabLabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_events_operate is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/dialog_family_name_input_0".equals(tag)) {
            Object viewIds = TextInputBinding.sViewsWithIds;
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, TextInputBinding.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
            MaterialButton materialButton = (MaterialButton) bindings[2];
            AppCompatEditText editText = (AppCompatEditText) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            TextInputBinding binding = new TextInputBinding(null, view, editText, materialButton);
            // textWatcher gets a MultiTypeEventHandler built from the binding and the number 5.
            binding.textWatcher = new MultiTypeEventHandler(binding, 5);
            binding.dirtyFlags = -1L;
            ((MaterialButton) binding.name).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((AppCompatEditText) binding.layout).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_name_input is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/dialog_family_permission_0".equals(tag)) {
            Object viewIds = ListItemBinding5.idToIndex;
            // Twelve slots, with ListItemBinding5.idToIndex. All eleven children are cast for
            // type, but this is the (int, View, null) constructor, and it receives only the root.
            Object[] bindings = BindingUtil2.mapBindings(view, 12, null, ListItemBinding5.idToIndex);
            MaterialButton materialButton = (MaterialButton) bindings[10];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            ListItemBinding5 binding = new ListItemBinding5(0, view, null);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_permission is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/dialog_family_share_operate_0".equals(tag)) {
            Object viewIds = ClickableTextBinding.sViewsWithIds;
            // Four slots. Only the text at 1 passes.
            Object[] bindings = BindingUtil2.mapBindings(view, 4, null, ClickableTextBinding.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            ClickableTextBinding binding = new ClickableTextBinding(null, view, textView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_share_operate is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/dialog_favorites_operate_0".equals(tag)) {
            Object[] bindings = BindingUtil2.mapBindings(view, 2, null, null);
            // Two slots, with a LinearLayoutCompat root. This is GeneratedItemBinding number 0.
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            GeneratedItemBinding binding = new GeneratedItemBinding(null, view, textView1, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ((AppCompatTextView) binding.firstView).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_operate is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/dialog_filter_choose_0".equals(tag)) {
            Object includedLayouts = EditFormBinding4.includeLayouts;
            // Twelve slots, with EditFormBinding4's include and id maps. Slot 6 is an included
            // ItemBadgeBinding, linked below through includedLayout.
            Object[] bindings = BindingUtil2.mapBindings(view, 12, EditFormBinding4.includeLayouts, EditFormBinding4.viewIdIndex);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[7];
            MaterialButton materialButton = (MaterialButton) bindings[11];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            TextInputEditText editText = (TextInputEditText) bindings[9];
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            EditFormBinding4 binding = new EditFormBinding4(null, view, imageButton, materialButton, constraintLayout1,
                constraintLayout10, editText, itemBadge, recyclerView5, recyclerView3, textView4, textView2, textView8);
            binding.dirtyFlags = -1L;
            binding.headerLayout.setTag(null);
            BindingUtil2 badgeBinding = binding.includedLayout;
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.listView.setTag(null);
            binding.secondaryList.setTag(null);
            binding.titleText.setTag(null);
            binding.hintText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_filter_choose is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_form_operate_0".equals(tag)) {
            Object viewIds = SimpleItemBinding.viewsWithIds;
            // Five slots, 0 to 4. The image button at slot 1 is the popup's indicator.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, SimpleItemBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            SimpleItemBinding binding = new SimpleItemBinding(null, view, imageButton, textView4, textView3, textView2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_form_operate is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_game_check_in_0".equals(tag)) {
            Object viewIds = GameItemBinding.VIEW_IDS;
            // Seven slots. All six children pass: three images, two texts and a plain View.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, GameItemBinding.VIEW_IDS);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            View boundView6 = (View) bindings[6];
            GameItemBinding binding = new GameItemBinding(null, view, imageView1, imageView5, imageView3, textView4,
                textView2, boundView6);
            binding.mDirtyFlags = -1L;
            binding.actionIcon.setTag(null);
            binding.shareIcon.setTag(null);
            binding.backIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.countText.setTag(null);
            binding.labelText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_check_in is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_game_end_0".equals(tag)) {
            return new BattleResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_game_inventory_0".equals(tag)) {
            return new ObtaRioItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_inventory is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_game_items_used_0".equals(tag)) {
            // Five slots and no id map. Slots 3 and 4 must be this app's TeamScoresView class.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, null);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            TeamScoresView teamScores3 = (TeamScoresView) bindings[3];
            TeamScoresView teamScores4 = (TeamScoresView) bindings[4];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            TeamScoresBinding binding = new TeamScoresBinding(null, view, imageView2, teamScores3, teamScores4, textView1);
            binding.dirtyFlags = -1L;
            binding.logoView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.homeScores.setTag(null);
            binding.awayScores.setTag(null);
            binding.statusText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_items_used is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/dialog_game_ranks_0".equals(tag)) {
            Object includedLayouts = GameRanksBinding.includes;
            // Ten slots. Slot 6 is an included ItemNoteBindingBase; it is passed last and linked
            // after the tags are cleared.
            Object[] bindings = BindingUtil2.mapBindings(view, 10, GameRanksBinding.includes, GameRanksBinding.sViewIdToIndex);
            StrokeTextView strokeText8 = (StrokeTextView) bindings[8];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[2];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            StrokeTextView strokeText7 = (StrokeTextView) bindings[7];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            ItemNoteBindingBase itemNote = (ItemNoteBindingBase) bindings[6];
            GameRanksBinding binding = new GameRanksBinding(null, view, strokeText8, constraintLayout, shapeableImage,
                imageView9, recyclerView, textView4, textView3, itemNote);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.firstTextView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.footer.setTag(null);
            binding.titleView.setTag(null);
            BindingUtil2 noteBinding = binding.noteBinding;
            if (noteBinding != null) {
              noteBinding.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_ranks is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_game_rules_0".equals(tag)) {
            Object viewIds = WebViewBinding2.idMap;
            // Five slots. The image at 4 and the LWebview at 1 pass.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, WebViewBinding2.idMap);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            StrokeTextView strokeText3 = (StrokeTextView) bindings[3];
            LWebview webview = (LWebview) bindings[1];
            WebViewBinding2 binding = new WebViewBinding2(null, view, imageView4, webview);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_rules is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_game_start_0".equals(tag)) {
            Object viewIds = PetCardBinding.viewIdMap;
            // Eight slots. The stroke text at 7 and the image at 1 pass.
            Object[] bindings = BindingUtil2.mapBindings(view, 8, null, PetCardBinding.viewIdMap);
            StrokeTextView strokeText7 = (StrokeTextView) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            PetCardBinding binding = new PetCardBinding(null, view, strokeText7, shapeableImage);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_start is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/dialog_gift_lottery_0".equals(tag)) {
            return new GiftPopupBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_lottery is invalid. Received: " + tag);
        }
      }
      return null;
    }

  /**
   * Pairs each layout id from 151 to 200 with one tag string and one binding class. Several binding
   * classes serve more than one layout and are told apart only by a trailing integer argument.
   */
    // Builds the binding for a layout index once the root tag matches; views that the
    // binding keeps no field for are still cast, so a mismatched layout fails here.
    public static BindingUtil2 getLayoutBinding(int layoutId, View view, Object tag) {
        // Bare numeric labels 151 to 200 are used, and error texts are built through
        // ErrorDialogs.concat.
        switch (layoutId) {
            case 151:
                if ("layout/dialog_image_preview_0".equals(tag)) {
                    return new PhotoBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_image_preview is invalid. Received: "));
            case 152:
                if ("layout/dialog_level_badge_details_0".equals(tag)) {
                    return new RewardItemBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_level_badge_details is invalid. Received: "));
            case 153:
                if ("layout/dialog_lucky_spin_0".equals(tag)) {
                    // Eleven slots. All ten children pass straight into the constructor as inline
                    // casts.
                    Object[] views = n_2.k(view, 11, null, LuckySpinPopupBinding.viewIdMap);
                    LuckySpinPopupBinding binding = new LuckySpinPopupBinding(null, view, (MaterialButton) views[10], (AppCompatImageView) views[1], (AppCompatTextView) views[7], (AppCompatImageView) views[6], (AppCompatImageView) views[5], (AppCompatImageView) views[8], (LuckySpinView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[9], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    binding.closeImage.setTag(null);
                    binding.pointerImage.setTag(null);
                    binding.spinButton.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.chanceText.setTag(null);
                    binding.ruleText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_lucky_spin is invalid. Received: "));
            case 154:
                if ("layout/dialog_moments_preview_operate_0".equals(tag)) {
                    // Five slots. The texts at 2 and 1 pass, while the close button and the cancel
                    // text are type-checked only.
                    Object[] views = n_2.k(view, 5, null, VisibilityBinding.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[3];
                    AppCompatTextView cancelText = (AppCompatTextView) views[4];
                    VisibilityBinding binding = new VisibilityBinding(null, view, (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((AppCompatTextView) binding.target).setTag(null);
                    ((AppCompatTextView) binding.root).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_moments_preview_operate is invalid. Received: "));
            case 155:
                if ("layout/dialog_normal_popup_0".equals(tag)) {
                    // TitleBinding number 0, the only use of this class in the mapper.
                    return new TitleBinding(view, 0);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_normal_popup is invalid. Received: "));
            case 156:
                if ("layout/dialog_open_chest_0".equals(tag)) {
                    // Five slots. The image at 3 is type-checked only.
                    Object[] views = n_2.k(view, 5, null, PropertyItemBinding.sViewsIdMap);
                    AppCompatImageView lightImage = (AppCompatImageView) views[3];
                    PropertyItemBinding binding = new PropertyItemBinding(null, view, (AppCompatImageView) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
                    binding.mDirtyFlags = -1L;
                    binding.leftIcon.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.labelText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_open_chest is invalid. Received: "));
            case 157:
                if ("layout/dialog_pet_birthday_0".equals(tag)) {
                    // Five slots. All four children pass.
                    Object[] views = n_2.k(view, 5, null, PetItemBinding2.sViewsWithIds);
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
                    // Three slots. Both texts pass, and only the root's tag is cleared.
                    Object[] views = n_2.k(view, 3, null, SimpleTextBinding.sViewsWithIds);
                    SimpleTextBinding binding = new SimpleTextBinding(null, view, (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_pet_doc_view_all is invalid. Received: "));
            case 159:
                if ("layout/dialog_pet_operate_0".equals(tag)) {
                    // Three slots. The text at 1 is type-checked only, while the text at 2 passes.
                    Object[] views = n_2.k(view, 3, null, ListItemBinding4.sViewsWithIds);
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
                    Object[] views = n_2.k(view, 7, null, ItemUserPetBinding.sViewsWithIds);
                    ItemUserPetBinding binding = new ItemUserPetBinding(null, view, (ShapeableImageView) views[4], (AppCompatImageView) views[6], (ShapeableImageView) views[3], (AppCompatImageView) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
                    binding.mDirtyFlags = -1L;
                    binding.coverImage.setTag(null);
                    binding.leftIcon.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.subtitleText.setTag(null);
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
                    // Four slots. The image button at 2 and the text at 1 pass.
                    Object[] views = n_2.k(view, 4, null, ToggleActionBinding.sViewIdMap);
                    AppCompatTextView cancelText = (AppCompatTextView) views[3];
                    ToggleActionBinding binding = new ToggleActionBinding(null, view, (AppCompatImageButton) views[2], (AppCompatTextView) views[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_posts_operate is invalid. Received: "));
            case 163:
                if ("layout/dialog_preview_operate_0".equals(tag)) {
                    // Four slots. Only the text at 3 passes.
                    Object[] views = n_2.k(view, 4, null, SimpleTextBinding3.viewIdIndex);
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
                    // Nine slots. Seven children pass, while the content layout at 8 is
                    // type-checked only.
                    Object[] views = n_2.k(view, 9, null, ReminderDetailBinding.sViewIdMap);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[8];
                    ReminderDetailBinding binding = new ReminderDetailBinding(null, view, (AppCompatImageButton) views[7], (MaterialButton) views[4], (MaterialButton) views[5], (ShapeableImageView) views[6], (AppCompatTextView) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
                    binding.mDirtyFlags = -1L;
                    binding.closeButton.setTag(null);
                    binding.editButton.setTag(null);
                    binding.extraButton.setTag(null);
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.nameText.setTag(null);
                    binding.breedText.setTag(null);
                    binding.ageText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_reminder_timeout is invalid. Received: "));
            case 165:
                if ("layout/dialog_task_tip_0".equals(tag)) {
                    // Three slots. The text at 1 passes, while the image at 2 is type-checked
                    // only.
                    Object[] views = n_2.k(view, 3, null, PawprintsTextBinding.viewIdMap);
                    AppCompatImageView closeImage = (AppCompatImageView) views[2];
                    PawprintsTextBinding binding = new PawprintsTextBinding(null, view, (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_task_tip is invalid. Received: "));
            case 166:
                if ("layout/dialog_walk_background_permission_0".equals(tag)) {
                    // Seven slots. Only the two buttons at 4 and 5 pass.
                    Object[] views = n_2.k(view, 7, null, DialogButtonsBinding3.viewIds);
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
                    return new app.ui.binding.EventDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_finish is invalid. Received: "));
            case 168:
                if ("layout/dialog_walk_game_msg_input_0".equals(tag)) {
                    // Six slots. Four children pass, while the input layout at 5 is type-checked
                    // only.
                    Object[] views = n_2.k(view, 6, null, ProgressEditBinding.VIEW_IDS);
                    ConstraintLayout inputLayout = (ConstraintLayout) views[5];
                    ProgressEditBinding binding = new ProgressEditBinding(null, view, (StrokeTextView) views[3], (AppCompatEditText) views[2], (ShapeableImageView) views[1], (ProgressBar) views[4]);
                    // checkHolder is set from the binding and the number 5 before the flags.
                    binding.checkHolder = new app.vip.ActionDelegate(binding, 5);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.inputField.setTag(null);
                    binding.imageView.setTag(null);
                    binding.progressBar.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_game_msg_input is invalid. Received: "));
            case 169:
                if ("layout/dialog_walk_permission_0".equals(tag)) {
                    // Twelve slots. All eleven children are cast for type, but the (int, View,
                    // null) constructor receives only the root, as in dialog_family_permission.
                    Object[] views = n_2.k(view, 12, null, ToolsLayoutBinding.idMap);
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
                    // Six slots. Four texts pass, while the close button at 1 is type-checked
                    // only.
                    Object[] views = n_2.k(view, 6, null, PetInfoBinding.viewIdMap);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[1];
                    PetInfoBinding binding = new PetInfoBinding(null, view, (AppCompatTextView) views[4], (AppCompatTextView) views[3], (AppCompatTextView) views[5], (AppCompatTextView) views[2]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_rank_operate is invalid. Received: "));
            case 171:
                if ("layout/dialog_walk_target_0".equals(tag)) {
                    // Seven slots. The button, the list and the tabs pass.
                    Object[] views = n_2.k(view, 7, null, TabsBinding.viewIds);
                    AppCompatImageButton closeButton = (AppCompatImageButton) views[3];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[6];
                    AppCompatTextView titleText = (AppCompatTextView) views[4];
                    TabsBinding binding = new TabsBinding(null, view, (MaterialButton) views[2], (RecyclerView) views[1], (TabLayout) views[5]);
                    binding.dirtyFlags = -1L;
                    binding.toggleNearByIcon.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.targetList.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_walk_target is invalid. Received: "));
            case 172:
                if ("layout/dialog_watch_ad_0".equals(tag)) {
                    // Five slots. The loading layout at 2 is type-checked only.
                    Object[] views = n_2.k(view, 5, null, ItemBindingImpl.VIEW_ID_INDEX);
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
                    // Four slots. All three children pass, and only the root's tag is cleared.
                    Object[] views = n_2.k(view, 4, null, TimePickerBinding.VIEW_INDEX_MAP);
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
                    Object[] views = n_2.k(view, 4, null, YearMonthPickerBinding.VIEW_IDS);
                    // Slot 0 is itself a constructor view here. Only the field mPickerLayout has
                    // its tag cleared, and no separate views[0] clear follows.
                    YearMonthPickerBinding binding = new YearMonthPickerBinding(null, view, (MaterialButton) views[3], (ConstraintLayout) views[0], (WheelYearMonthPicker) views[2], (ConstraintLayout) views[1]);
                    binding.mDirtyFlags = -1L;
                    binding.mPickerLayout.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for dialog_wheel_year_month_picker is invalid. Received: "));
            case 175:
                if ("layout/dialog_xxx_premium_0".equals(tag)) {
                    // Twelve slots. Seven children pass, and the remaining four are type-checked
                    // only.
                    Object[] views = n_2.k(view, 12, null, ImageGridBinding.viewIdMap);
                    ConstraintLayout cardLayout = (ConstraintLayout) views[2];
                    AppCompatImageView badgeImage = (AppCompatImageView) views[6];
                    AppCompatTextView priceText = (AppCompatTextView) views[8];
                    AppCompatTextView subtitleText = (AppCompatTextView) views[7];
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
                    // One slot, the RecyclerView at 0, passed inline. No root of another type is
                    // cast.
                    ListBinding2 binding = new ListBinding2(null, view, (RecyclerView) n_2.k(view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_achievement_badges is invalid. Received: "));
            case 177:
                if ("layout/fragment_add_pet_step1_0".equals(tag)) {
                    // Fifteen slots, with PetFormBinding2.includes and no id map. Slots 11 to 14
                    // are included StatusTextBinding objects.
                    Object[] views = n_2.k(view, 15, PetFormBinding2.includes, null);
                    // Constructor order: the texts from 8, 5, 4, 7, 9, 6 and 10, the input from 3,
                    // the image from 2, then the includes from 14, 11, 13 and 12.
                    PetFormBinding2 binding = new PetFormBinding2(null, view, (AppCompatTextView) views[8], (AppCompatTextView) views[5], (AppCompatTextView) views[4], (AppCompatTextView) views[7], (AppCompatTextView) views[9], (AppCompatTextView) views[6], (AppCompatTextView) views[10], (TextInputEditText) views[3], (ShapeableImageView) views[2], (StatusTextBinding) views[14], (StatusTextBinding) views[11], (StatusTextBinding) views[13], (StatusTextBinding) views[12]);
                    // The binding makes its own name input listener (inputState) when it is built.
                    binding.dirtyFlags = -1L;
                    // These six views receive fixed string tags rather than null, so getTag() on
                    // them returns those strings afterwards. The next two fields are cleared.
                    binding.actionView.setTag("1");
                    binding.priceView.setTag("cat");
                    binding.subtitleView.setTag("dog");
                    binding.titleView.setTag("2");
                    binding.detailView.setTag("0");
                    binding.descriptionView.setTag("other");
                    binding.detailViewSecondary.setTag(null);
                    binding.detailViewTertiary.setTag(null);
                    ((ShapeableImageView) binding.imageView).setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    // Four included bindings are read back through their fields, and each is
                    // linked only if non-null.
                    BindingUtil2 headerInclude = binding.firstButton;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    BindingUtil2 nameInclude = binding.secondButton;
                    if (nameInclude != null) {
                        nameInclude.F = binding;
                    }
                    BindingUtil2 typeInclude = binding.thirdButton;
                    if (typeInclude != null) {
                        typeInclude.F = binding;
                    }
                    BindingUtil2 footerInclude = binding.fourthButton;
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
                    // Ten slots, with both include and id maps. Slots 6 to 8 are included
                    // StatusTextBinding objects, and the hint text at 9 is type-checked only.
                    Object[] views = n_2.k(view, 10, FormBinding2.includes, FormBinding2.sViewsWithIds);
                    AppCompatTextView hintText = (AppCompatTextView) views[9];
                    FormBinding2 binding = new FormBinding2(null, view, (AppCompatTextView) views[3], (AppCompatTextView) views[4], (TextInputEditText) views[2], (SwitchMaterial) views[5], (StatusTextBinding) views[7], (StatusTextBinding) views[8], (StatusTextBinding) views[6]);
                    // Two listeners are created from the binding, with 5 and 6, before the flags
                    // are set.
                    binding.textWatcher = new DispatchAdapter(binding, 5);
                    binding.checkedListener = new app.garlador.callback.BillingCallback(binding, 6);
                    binding.dirtyFlags = -1L;
                    // Two views keep fixed string tags. The input, the root, the inner layout and
                    // the toggle are cleared.
                    binding.info.setTag("2");
                    binding.label.setTag("1");
                    binding.textInput.setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    binding.toggle.setTag(null);
                    BindingUtil2 headerInclude = binding.item;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    BindingUtil2 middleInclude = binding.item1;
                    if (middleInclude != null) {
                        middleInclude.F = binding;
                    }
                    BindingUtil2 footerInclude = binding.item2;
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
                    // Seven slots, with PetFormBinding4.sIncludes. Slots 5 and 6 are included
                    // StatusTextBindings.
                    Object[] views = n_2.k(view, 7, PetFormBinding4.sIncludes, null);
                    PetFormBinding4 binding = new PetFormBinding4(null, view, (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (StatusTextBinding) views[6], (StatusTextBinding) views[5]);
                    binding.dirtyFlags = -1L;
                    // These three tags are strings, not booleans or numbers, so any code reading
                    // them must compare them as text.
                    binding.titleView.setTag("false");
                    binding.subtitleView.setTag("true");
                    binding.detailView.setTag("3");
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    BindingUtil2 headerInclude = binding.leftButton;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    BindingUtil2 footerInclude = binding.rightButton;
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
                    // Six slots: two inputs at 3 and 2, and two included StatusTextBindings at 5
                    // and 4.
                    Object[] views = n_2.k(view, 6, PetFormBinding5.sIncludes, null);
                    PetFormBinding5 binding = new PetFormBinding5(null, view, (TextInputEditText) views[3], (TextInputEditText) views[2], (StatusTextBinding) views[5], (StatusTextBinding) views[4]);
                    // Two helpers built from the binding and the number 6 are stored before the
                    // flags are set.
                    binding.nameInput = new app.version.DelegateHolder(binding, 6);
                    binding.noteInput = new TaskDispatcher(binding, 6);
                    binding.dirtyFlags = -1L;
                    ((TextInputEditText) binding.firstView).setTag(null);
                    ((TextInputEditText) binding.secondView).setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    // The includes are read through fourthView and thirdView with a
                    // StatusTextBinding cast, so those fields are declared with a wider type.
                    BindingUtil2 headerInclude = (StatusTextBinding) binding.fourthView;
                    if (headerInclude != null) {
                        headerInclude.F = binding;
                    }
                    BindingUtil2 footerInclude = (StatusTextBinding) binding.thirdView;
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
                    return new app.ui.binding.BusinessCardBinding(view);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_art is invalid. Received: "));
            case 182:
                if ("layout/fragment_bcs_records_0".equals(tag)) {
                    // Four slots. The LineChart, the list and the text pass, and the root here is
                    // a NestedScrollView.
                    Object[] views = n_2.k(view, 4, null, WeightChartBinding.sViewsWithIds);
                    WeightChartBinding binding = new WeightChartBinding(null, view, (LineChart) views[1], (RecyclerView) views[2], (AppCompatTextView) views[3]);
                    binding.dirtyFlags = -1L;
                    binding.chart.setTag(null);
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_records is invalid. Received: "));
            case 183:
                if ("layout/fragment_bcs_step1_0".equals(tag)) {
                    // Four slots. The image at 2 is type-checked only.
                    Object[] views = n_2.k(view, 4, null, DescriptionWebBinding.idToIndex);
                    AppCompatImageView backgroundImage = (AppCompatImageView) views[2];
                    DescriptionWebBinding binding = new DescriptionWebBinding(null, view, (MaterialButton) views[3], (LWebview) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.mButton.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_step1 is invalid. Received: "));
            case 184:
                if ("layout/fragment_bcs_step2_0".equals(tag)) {
                    // Thirteen slots. Ten children pass, while the IndicatorStayLayout at 10 and
                    // the text at 11 are type-checked only.
                    Object[] views = n_2.k(view, 13, null, PetOptionsBinding.sViewsWithIds);
                    IndicatorStayLayout seekBarLayout = (IndicatorStayLayout) views[10];
                    AppCompatTextView unitText = (AppCompatTextView) views[11];
                    PetOptionsBinding binding = new PetOptionsBinding(null, view, (MaterialButton) views[8], (ShapeableImageView) views[1], (RuleView) views[12], (IndicatorSeekBar) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[6], (AppCompatTextView) views[7], (ViewPager2) views[4], (View) views[9]);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.avatarImage.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.seekBar.setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.captionText.setTag(null);
                    binding.pager.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_bcs_step2 is invalid. Received: "));
            case 185:
                if ("layout/fragment_bcs_step3_0".equals(tag)) {
                    return new PetInfoBinding3(view);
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
                    // Two slots, with a NestedScrollView root.
                    Object[] views = n_2.k(view, 2, null, null);
                    RecyclerBinding2 binding = new RecyclerBinding2(null, view, (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_level_badges is invalid. Received: "));
            case 191:
                if ("layout/fragment_nodes_list_0".equals(tag)) {
                    // Three slots, with EmptyListBinding3.sIncludes. Slot 2 is an included
                    // ItemBadgeBinding, reached afterwards through the toolbar field.
                    Object[] views = n_2.k(view, 3, EmptyListBinding3.sIncludes, null);
                    EmptyListBinding3 binding = new EmptyListBinding3(null, view, (ItemBadgeBinding) views[2], (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    BindingUtil2 emptyInclude = binding.toolbar;
                    if (emptyInclude != null) {
                        emptyInclude.F = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_nodes_list is invalid. Received: "));
            case 192:
                if ("layout/fragment_post_follow_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 2, null, null);
                    // MultiLayoutBinding number 0, in its view-taking form. The list's tag is
                    // cleared through boundData.
                    MultiLayoutBinding binding = new MultiLayoutBinding(null, view, (RecyclerView) views[1], 0);
                    binding.pendingFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.boundData).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_post_follow_list is invalid. Received: "));
            case 193:
                if ("layout/fragment_reminders_info_0".equals(tag)) {
                    Object[] views = n_2.k(view, 4, null, null);
                    // Four slots and no id map. The list and two texts pass.
                    PetDetailBinding5 binding = new PetDetailBinding5(null, view, (RecyclerView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) views[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.labelView.setTag(null);
                    binding.valueView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_reminders_info is invalid. Received: "));
            case 194:
                if ("layout/fragment_reminders_list_0".equals(tag)) {
                    // Three slots, with EmptyStateBinding.stateHolder as the include map. Slot 2
                    // is an included ItemBadgeBinding, read back through target.
                    Object[] views = n_2.k(view, 3, EmptyStateBinding.stateHolder, null);
                    EmptyStateBinding binding = new EmptyStateBinding(null, view, (ItemBadgeBinding) views[2], (RecyclerView) views[1]);
                    binding.dirtyFlags = -1L;
                    BindingUtil2 emptyInclude = (ItemBadgeBinding) binding.target;
                    if (emptyInclude != null) {
                        emptyInclude.F = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((RecyclerView) binding.root).setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for fragment_reminders_list is invalid. Received: "));
            case 195:
                if ("layout/item_achievement_sections_list_0".equals(tag)) {
                    Object[] views = n_2.k(view, 3, null, null);
                    // Three slots. The list at 2 and the title at 1 pass.
                    ItemBinding3 binding = new ItemBinding3(null, view, (RecyclerView) views[2], (AppCompatTextView) views[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.recyclerView2.setTag(null);
                    binding.titleView.setTag(null);
                    binding.r(view);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_achievement_sections_list is invalid. Received: "));
            case 196:
                if ("layout/item_ai_chat_history_0".equals(tag)) {
                    // GeneratedItemBinding number 1.
                    return new GeneratedItemBinding(view, 1);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_history is invalid. Received: "));
            case 197:
                if ("layout/item_ai_chat_history_title_0".equals(tag)) {
                    // MultiLayoutBinding number 1. Number 2 belongs to item_ai_chat_right below.
                    return new MultiLayoutBinding(view, 1);
                }
                throw new IllegalArgumentException(ErrorDialogs.concat(tag, "The tag for item_ai_chat_history_title is invalid. Received: "));
            case 198:
                if ("layout/item_ai_chat_left_0".equals(tag)) {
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
        // Reached only for an index outside 151 to 200.
        return null;
    }
}
