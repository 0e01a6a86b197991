/*
 * Handles clicks from many screens through one View.OnClickListener. The int id chosen at
 * construction selects a branch of onClick, and that branch casts the stored target to the type it
 * expects. Each id therefore works only with its matching target type, and a mismatch fails with a
 * ClassCastException at click time. Most branches just dismiss a popup, while others clear or
 * unmask a text field, save a cropped image, start an AI image request, hide guide overlays and
 * record that in AppCache, or set a waste bag count. Case 19 builds a popup whose content view
 * gets a new listener with id 20.
 */
package app.share;

import app.ai.task.ImageLoadCallable;

import app.aichat2.AiChatPopupWindow;

import app.alert.AlertActions;

import app.ui.binding.BaseListBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.GuideBaseBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.ShareImageBinding;

import app.adapter.ListItemHolder;

import app.breed.CheckboxPanel;
import app.pets.PetSelectionFragment;
import businesscard.BusinessCardDetailViewModel;
import app.ui.popup.BlurGradientPopup;

import app.device.tag.TagDetailViewModel2;
import app.device.ui.DeviceInfoViewModel;
import app.device.PetCardBindViewModel;

import app.dialog.Dialogs;

import app.dispatch.ConsumeClickListener;
import app.dispatch.PopupDialog;

import app.dateformat.GsonHelper;

import app.handlers.RxCallbacks;

import device.DeviceUtil;

import app.meitu.ai.AiPhotoConsumer;
import app.meitu.ai.AiPhotoViewAction;
import app.pet.ai.AiStyleViewModel;
import app.pet.ai.AiStyleItem;
import app.binding.AbstractSeekBinding;
import app.emoji.picker.PhotoEditorViewModel;

import app.glide.ApiClients;
import app.net.api.AiApiService;
import app.net.repo.AiRepository;

import app.paging.ui.ClickAnimator;
import app.paging.ui.DataBindingActivity;

import app.ui.BlurView;

import app.util3.Analytics;
import app.util3.DialogBuilder;
import app.util.InviteLauncher;
import app.util.Navigator;

import app.view.BitmapFiles;

import H4.x_2;

import P3.Y_2;

import Va.C_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.format.DateFormat;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.donkingliang.imageselector.ClipImageActivity;
import com.donkingliang.imageselector.view.ClipImageView;
import com.google.gson.JsonObject;
import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.libmeitu.ui.MeituFilterFragment;
import com.garlador.client.libmeitu.ui.ai.AIPhotoMainFragment;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.tag.TagScanRecordActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.widget.albums.ImagePreviewDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Branch selector for onClick, fixed at construction; values 0 to 28 have their own case, and
   * any other value takes the default press animation.
   */
  public final int id;
  /**
   * Object the branch acts on; its runtime type must match what the case for id casts it to, for
   * example a PopupDialog for 0 or a ClipImageActivity for 18.
   */
  public final Object target;

  public DialogClickListener(Object v, int id) {
    this.id = id;
    this.target = v;
  }

  @Override
  public final void onClick(View view) {
    // Only case 18 assigns this; it stays null when no cropped bitmap is saved, and then no
    // activity result is set.
    String savedPath = null;
    Object source = target;
    switch (id) {
      // Cases 0 to 2, 4 to 6, 22 and 27 all just dismiss a PopupDialog target; case 3 does the
      // same for a plain PopupWindow.
      case 0:
        ((PopupDialog) source).dismiss();
        return;
      case 1:
        ((PopupDialog) source).dismiss();
        return;
      case 2:
        ((PopupDialog) source).dismiss();
        return;
      case 3:
        ((PopupWindow) source).dismiss();
        return;
      case 4:
        ((PopupDialog) source).dismiss();
        return;
      case 5:
        ((PopupDialog) source).dismiss();
        return;
      case 6:
        ((PopupDialog) source).dismiss();
        return;
      case 7:
        {
          // Clears the text in place and then calls q on the delegate; when the delegate has no
          // EditText, nothing happens, including the q call.
          H4.d_2 delegate = (H4.d_2) source;
          EditText editText = delegate.i;
          if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
              text.clear();
            }
            delegate.q();
          }
          return;
        }
      case 8:
        ((app.textinput.DropdownEndIconDelegate) source).toggleDropdownPopup();
        return;
      case 9:
        {
          x_2 delegate = (x_2) source;
          TextView editText = delegate.f;
          if (editText != null) {
            // The cursor end is read before the transformation changes and reapplied afterwards,
            // so toggling masking keeps the caret in place; a negative value means there is no
            // selection, and nothing is restored.
            int selectionEnd = editText.getSelectionEnd();
            TextView current = delegate.f;
            // Masked text (a PasswordTransformationMethod) becomes plain, and anything else,
            // including no transformation, becomes masked.
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
              delegate.f.setTransformationMethod(null);
            } else {
              delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
              delegate.f.setSelection(selectionEnd);
            }
            delegate.refreshIconState();
          }
          return;
        }
      case 10:
        {
          ImagePreviewDialog dialog = (ImagePreviewDialog) source;
          Dialogs.close(dialog);
          return;
        }
      case 11:
        {
          MeituFilterFragment fragment = (MeituFilterFragment) source;
          PhotoEditorViewModel viewModel = (PhotoEditorViewModel) fragment.viewModel;
          // The thumbnail drawable must be a BitmapDrawable, or this cast fails.
          Bitmap bitmap = ((BitmapDrawable) ((AbstractSeekBinding) fragment.binding).thumbnailImage.getDrawable()).getBitmap();
          // The cache changes only when the thumbnail and the cached bitmap differ. Both null
          // skips it, a null thumbnail removes the entry for currentImageUri, and a non-null
          // thumbnail unequal to the cached one replaces it; notifyChanged fires only in those two
          // cases.
          if ((bitmap != null || viewModel.getCachedBitmap() != null) && (bitmap == null || !bitmap.equals(viewModel.getCachedBitmap()))) {
            if (bitmap == null) {
              viewModel.bitmapCache.remove(viewModel.currentImageUri);
            } else {
              viewModel.bitmapCache.put(viewModel.currentImageUri, bitmap);
            }
            viewModel.notifyChanged();
          }
          // Back navigation happens on every click of this branch, whether or not the cache
          // changed.
          fragment.requireActivity().onBackPressed();
          return;
        }
      case 12:
        {
          AIPhotoMainFragment fragment = (AIPhotoMainFragment) source;
          // The event is logged before any check, so it is recorded even when no image path is set
          // and the branch does nothing else.
          Analytics.logEvent("event_ai_generate");
          AiStyleViewModel viewModel = (AiStyleViewModel) fragment.viewModel;
          if (viewModel.imgPath != null) {
            AiStyleItem style = viewModel.selected;
            // A missing selection counts as style id 0. Only style id -198 takes the local loading
            // path below, and every other style goes through the remote generate request.
            if ((style == null ? 0 : style.getStyleId()) == -198) {
              AiStyleViewModel model = (AiStyleViewModel) fragment.viewModel;
              // The button is disabled and busy set to TRUE before the work is scheduled; this
              // branch does not re-enable the view, which is handed to both AiPhotoViewAction
              // callbacks.
              view.setEnabled(false);
              model.busy.setValue(Boolean.TRUE);
              model.cacheFile = new File(model.imgPath);
              ImageLoadCallable callable = new ImageLoadCallable(model, view);
              La.k task = new C_2(callable, 1);
              La.j_2 scheduler = eb.f_2.b;
              Wa.e_2 scheduled = task.g(scheduler).c(scheduler);
              AiPhotoConsumer mapper = new AiPhotoConsumer(model, 5);
              La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
              AiPhotoViewAction onSuccess = new AiPhotoViewAction(model, view, 4);
              AiPhotoViewAction onError = new AiPhotoViewAction(model, view, 5);
              Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
              mapped.e(observer);
              model.disposables.b(observer);
            } else {
              AiStyleViewModel model = (AiStyleViewModel) fragment.viewModel;
              if (model.remainingTimes <= 0) {
                // With no remaining attempts, a dialog with an empty title and a string resource
                // message is shown, and its negative button (-2) is hidden with GONE (8).
                DialogBuilder.show(fragment.requireActivity(), "", fragment.requireContext().getString(2132018173), new AlertActions(6)).getButton(-2)
                    .setVisibility(8);
              } else if (!new File(model.imgPath).exists()) {
                // The file check runs before the view is disabled, so this toast leaves the button
                // usable.
                Toast.makeText(view.getContext(), "photo is not exist!", 0).show();
              } else {
                view.setEnabled(false);
                int[] size = new int[2];
                Context context = view.getContext();
                String photoPath = model.imgPath;
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // The image is loaded and its width and height are recorded in size. It is then
                // compressed as JPEG at quality 80 and Base64-encoded with flag 0 (DEFAULT); a
                // bitmap that cannot be loaded leaves imageData null.
                Bitmap bitmap = BitmapFiles.loadBitmap(context, photoPath);
                String imageData;
                if (bitmap == null) {
                  imageData = null;
                } else {
                  size[0] = bitmap.getWidth();
                  size[1] = bitmap.getHeight();
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  bitmap.compress(format, 80, stream);
                  imageData = Base64.encodeToString(stream.toByteArray(), 0);
                }
                if (imageData == null) {
                  // On decode failure the button is enabled again, undoing the disable above.
                  view.setEnabled(true);
                  Toast.makeText(view.getContext(), "photo decode fail!", 0).show();
                } else if (model.selected == null) {
                  Toast.makeText(view.getContext(),
                      "System error, please close and reopen this page!", 0).show();
                } else {
                  model.shareUrl = null;
                  AiRepository repository = AiRepository.getInstance();
                  int styleId = model.selected.getStyleId();
                  int width = size[0];
                  int height = size[1];
                  // Aspect label from the decoded size: equal sides give 1:1, wider images 4:3 and
                  // taller ones 3:4, whatever the exact ratio; for example 1200 by 900 gives 4:3
                  // and 900 by 1200 gives 3:4.
                  String proportion = width == height ? "1:1" : width > height ? "4:3" : "3:4";
                  // The request body carries the device uuid, the selected style id, the Base64
                  // image and the proportion label.
                  JsonObject object = new JsonObject();
                  object.addProperty("uuid", DeviceUtil.uuid());
                  object.addProperty("aiStyleId", Integer.valueOf(styleId));
                  object.addProperty("imageData", imageData);
                  object.addProperty("proportion", proportion);
                  // The API service is created lazily on the shared repository the first time it
                  // is needed and reused afterwards.
                  if ((AiApiService) repository.service == null) {
                    repository.service = (AiApiService) ApiClients.getApi().create(AiApiService.class);
                  }
                  La.c_2 request = ((AiApiService) repository.service).generate(object).h();
                  La.j_2 scheduler = eb.f_2.b;
                  Va.n_2 scheduled = request.k(scheduler).h(scheduler);
                  RxCallbacks mapper = new RxCallbacks(17);
                  La.c_2 mapped = new Va.w_2(scheduled, mapper, 0).f(new AiPhotoViewAction(model, view, 0)).h(Ma.b_2.a());
                  RxCallbacks resultHandler = new RxCallbacks(14);
                  AiPhotoConsumer errorHandler = new AiPhotoConsumer(model, 1);
                  AiPhotoConsumer doneHandler = new AiPhotoConsumer(model, 2);
                  Ta.d_2 observer = new Ta.d_2(resultHandler, errorHandler, doneHandler);
                  mapped.i(observer);
                  model.disposables.b(observer);
                  // The button is re-enabled right after subscribing, without waiting for the
                  // response.
                  view.setEnabled(true);
                  Y_2.a(fragment.requireActivity(), 2131362482).j(2131361905, null, null);
                }
              }
            }
          }
          return;
        }
      case 13:
        {
          CheckboxPanel item = (CheckboxPanel) source;
          ((PetSelectionFragment) item.viewModel).setSelectAll(!item.allSelected);
          item.updateSelectButton(!item.allSelected);
          ((ContentListBinding) item.binding).actionButton.setEnabled(item.allSelected);
          return;
        }
      case 14:
        {
          GlobalLayoutHandler guide = (GlobalLayoutHandler) source;
          MainActivity instance = MainActivity.instance;
          // The guide's target must be a MainActivity; its guide, subtitle and badge overlays are
          // set to GONE (8), and 1 is stored under guide_ai_chat.
          DataBindingActivity mainHost = (MainActivity) guide.target;
          ((MainNavBinding) mainHost.binding).guideView.setVisibility(8);
          ((MainNavBinding) mainHost.binding).subtitleText.setVisibility(8);
          ((MainNavBinding) mainHost.binding).badgeText.setVisibility(8);
          AppCache.getInstance().putInt(1, "guide_ai_chat");
          return;
        }
      case 15:
        {
          AiChatActivity activity = (AiChatActivity) source;
          // Turns auto-scroll back on and jumps to the bottom at once.
          activity.autoScroll = true;
          activity.scrollToBottom();
          return;
        }
      case 16:
        ((AiChatPopupWindow) source).dismiss();
        return;
      case 17:
        ((com.google.android.material.datepicker.n_2) source).n0();
        throw null;
      case 18:
        {
          ClipImageActivity activity = (ClipImageActivity) source;
          // Until the clip view has a drawable, nothing happens, and the activity is not finished
          // either.
          if (activity.X.getDrawable() != null) {
            activity.W.setEnabled(false);
            ClipImageView clipView = activity.X;
            // R is set true only for the capture and reset to false afterwards, while the drawing
            // cache is enabled just long enough to grab the current rendering.
            clipView.R = true;
            Paint paint = new Paint();
            clipView.setDrawingCacheEnabled(true);
            Bitmap drawingCache = clipView.getDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(clipView.I, clipView.J, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int offsetX = -drawingCache.getWidth() / 2;
            int left = clipView.I / 2 + offsetX;
            // Vertically the view height is used instead of the cache height: with J of 600 and a
            // 1200 px tall view, top is 300 - 600 = -300 and bottom is 900.
            int offsetY = -clipView.getHeight() / 2;
            int top = clipView.J / 2 + offsetY;
            int halfWidth = drawingCache.getWidth() / 2;
            int right = clipView.I / 2 + halfWidth;
            int halfHeight = clipView.getHeight() / 2;
            int bottom = clipView.J / 2 + halfHeight;
            canvas.drawBitmap(drawingCache, null, new RectF(left, top, right, bottom), paint);
            clipView.setDrawingCacheEnabled(false);
            // The cache bitmap is recycled after drawing, and the output bitmap after saving, so
            // neither may be used afterwards.
            drawingCache.recycle();
            clipView.R = false;
            if (bitmap != null) {
              // The file name is the current time as yyyyMMdd_hhmmss, where hh is the 12-hour
              // field.
              String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault()))
                  .toString();
              savedPath = BitmapFiles.saveBitmap(bitmap, BitmapFiles.imageDirectory(activity), fileName);
              bitmap.recycle();
            }
            // A result is set only when saving returned a non-empty path: the single path goes in
            // select_result, and RESULT_OK (-1) is returned along with the is_camera_image flag
            // taken from Z.
            if (savedPath != null && savedPath.length() > 0) {
              ArrayList<String> list = new ArrayList<>();
              list.add(savedPath);
              Intent intent = new Intent();
              intent.putStringArrayListExtra("select_result", list);
              intent.putExtra("is_camera_image", activity.Z);
              activity.setResult(-1, intent);
            }
            // The activity finishes even when saving failed, in which case no result was set.
            activity.finish();
          }
          return;
        }
      case 19:
        {
          BusinessCardMainActivity activity = (BusinessCardMainActivity) source;
          // While publishing, a signed-out user is sent to login and a signed-in one saves the
          // card; otherwise the share popup is shown.
          if (((BusinessCardDetailViewModel) activity.viewModel).publishing) {
            if (app.session.SessionManager.getCurrentUser() == null) {
              Navigator.openLogin(view, null);
            } else {
              ((BusinessCardDetailViewModel) activity.viewModel).onSave(view);
            }
          } else {
            // The blur popup is built once and kept in cardStore, so later clicks only show it
            // again below the toolbar.
            if (activity.cardStore == null) {
              BlurGradientPopup popup = new BlurGradientPopup(activity, (BusinessCardDetailViewModel) activity.viewModel, 2);
              View blurView = new BlurView(activity);
              popup.animator = blurView;
              blurView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
              // The blur overlay is added to the activity's content root and blurs that root's
              // first child, with downsample 8, radius 8 and a translucent dark overlay colour.
              ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
              ((BlurView) popup.animator).setBlurredView(group.getChildAt(0));
              ((BlurView) popup.animator).setDownsampleFactor(8);
              ((BlurView) popup.animator).setBlurRadius(8);
              ((BlurView) popup.animator).setOverlayColor(Color.argb(163, 16, 12, 12));
              group.addView((BlurView) popup.animator);
              // Clicking the popup content dismisses it through case 20, while clicks on the photo
              // go to ConsumeClickListener variant 3.
              popup.getContentView().setOnClickListener(new DialogClickListener(popup, 20));
              ((ShareImageBinding) popup.binding).photoView.setOnClickListener(new ConsumeClickListener(3));
              activity.cardStore = popup;
            }
            activity.cardStore.showAsDropDown(((CardDetailBinding) activity.binding).toolbar);
          }
          return;
        }
      case 20:
        ((BlurGradientPopup) source).dismiss();
        return;
      case 21:
        ((EventDetailsActivity) source).showMenuOption(view);
        return;
      case 22:
        ((PopupDialog) source).dismiss();
        return;
      case 23:
        {
          DataBindingActivity activity = (TagMainActivity) source;
          Toolbar toolbar = ((GuideBaseBinding) activity.binding).toolbar;
          TagEntity entity = ((TagDetailViewModel2) activity.viewModel).tag.getDetail();
          // The tag detail is serialized to JSON and passed under the params key before the guide
          // overlays are hidden and 1 is stored under guide_tag_scan_history_1.
          Navigator.openWeb("https://www.petapp.example/app/device/record", "params", GsonHelper.gson.toJson(entity), toolbar);
          ((GuideBaseBinding) activity.binding).guideView.setVisibility(8);
          ((GuideBaseBinding) activity.binding).titleView.setVisibility(8);
          ((GuideBaseBinding) activity.binding).subtitleView.setVisibility(8);
          AppCache.getInstance().putInt(1, "guide_tag_scan_history_1");
          return;
        }
      case 24:
        {
          DataBindingActivity activity = (TagScanRecordActivity) source;
          // The detail text's tag works as a step counter and must hold an Integer. At 1 the
          // second guide step is shown and the tag moves to 2; any other value hides the guide
          // views and stores 1 under guide_tag_scan_history_2.
          if (((Integer) ((BaseListBinding) activity.binding).detailText.getTag()).intValue() == 1) {
            ((BaseListBinding) activity.binding).dividerView.setVisibility(8);
            ((BaseListBinding) activity.binding).titleText.setVisibility(8);
            ((BaseListBinding) activity.binding).iconImage.setVisibility(0);
            ((BaseListBinding) activity.binding).subtitleText.setVisibility(0);
            ((BaseListBinding) activity.binding).detailText.setTag(Integer.valueOf(2));
            ((BaseListBinding) activity.binding).detailText.setText(2132018243);
            ((BaseListBinding) activity.binding).subtitleText.setVisibility(0);
          } else {
            ((BaseListBinding) activity.binding).subtitleText.setVisibility(8);
            ((BaseListBinding) activity.binding).subtitleText.setVisibility(8);
            ((BaseListBinding) activity.binding).detailText.setVisibility(8);
            ((BaseListBinding) activity.binding).hintText.setVisibility(8);
            ((BaseListBinding) activity.binding).iconImage.setVisibility(8);
            AppCache.getInstance().putInt(1, "guide_tag_scan_history_2");
          }
          return;
        }
      case 25:
        {
          WasteBagSettingActivity activity = (WasteBagSettingActivity) source;
          // Any open size menu is dismissed first.
          PopupWindow window = activity.operateWindow;
          if (window != null) {
            window.dismiss();
          }
          // The clicked option's tag is a zero-based index, so tag 2 means 3 bags. The count goes
          // to the card entity when one is loaded, and the title is updated either way.
          int bagSize = ((Integer) view.getTag()).intValue() + 1;
          PetCardEntity petCard = ((PetCardBindViewModel) activity.viewModel).cardEntity;
          if (petCard != null) {
            petCard.setWasteBags(bagSize);
          }
          activity.updateTitle(bagSize);
          return;
        }
      case 26:
        {
          DeviceInfoViewModel model = (DeviceInfoViewModel) ((ListItemHolder) source).model;
          // Emits TRUE and then FALSE straight away, so observers see a pulse and the stored value
          // is FALSE after every click.
          model.refreshEvent.setValue(Boolean.TRUE);
          model.refreshEvent.setValue(Boolean.FALSE);
          return;
        }
      case 27:
        ((PopupDialog) source).dismiss();
        return;
      case 28:
        {
          // Starts the invite flow from the family fragment's host activity.
          InviteLauncher.launch(((FamilyFragment) source).requireActivity());
          return;
        }
      default:
        // Any other id plays a press animation: clicks are turned off and the view shrinks to 90%
        // over 100 ms. When the animation ends, ClickAnimator runs with the view and the target,
        // which must be a View.OnClickListener.
        view.setClickable(false);
        view.animate().scaleX(0.9F).scaleY(0.9F).setDuration(100L)
            .withEndAction(new ClickAnimator(view, (View.OnClickListener) source, 0)).start();
        return;
    }
  }
}
