/*
 * Reacts to a decoded bitmap by resizing views to it, for one of four screens picked by the mode
 * passed to the constructor. The target's type must match the mode: 0 is the main editor activity,
 * 1 the AI photo main fragment, 2 the AI result fragment, and any other value the share activity.
 * p casts both the target and its argument by that rule. Mode 0 also caches the bitmap in the
 * editor view model and may press the primary toolbar button. Mode 2 starts an int animation
 * running from the bitmap width down to 0.
 */
package app.emoji.picker;

import app.garlador.ui.AnimatorUpdateHandler;
import app.binding.AbstractButtonBinding;
import app.binding.ImageEditBinding;
import app.binding.ListBindingBase;
import app.ui.binding.SearchListBinding;
import app.sydavan.AiPhotoShareViewModel;
import app.util3.DensityUtil;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.garlador.client.libmeitu.R;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.libmeitu.ui.ai.AIPhotoMainFragment;
import com.garlador.client.libmeitu.ui.ai.AIPhotoResultFragment;
import com.garlador.client.ui.meitu.AIPhotoShareActivity;

import java.util.Hashtable;

public final class BitmapReadyListener implements Z1.f_2 {

    /**
     * Chooses the branch in both p and q; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int mode;
    /**
     * Cast to the screen class for mode on every call, so a mismatched pair fails with
     * ClassCastException in p.
     */
    public final Object target;

    public BitmapReadyListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    private void onLoadCancel(J1.v_2 target) {

    }

    private void onLoadEnd(J1.v_2 target) {
    }

    private void onLoadError(J1.v_2 target) {
    }

    private void onLoadStart(J1.v_2 target) {
    }

    /**
     * Expects obj to be a Bitmap in every mode. Mode 0 returns true and the other modes return
     * false, whatever the binding state.
     */
    @Override
    public final boolean p(Object obj) {
        Object target = this.target;
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                int i = MeituMainActivity.DEFAULT_MODE;
                MeituMainActivity mainActivity = (MeituMainActivity) target;
                // The root layout takes the bitmap's exact pixel size, and the width and height
                // written here are also the inputs to the ratio check below.
                ViewGroup.LayoutParams layoutParams = ((ImageEditBinding) mainActivity.binding).rootLayout.getLayoutParams();
                layoutParams.width = bitmap.getWidth();
                layoutParams.height = bitmap.getHeight();

                PhotoEditorViewModel photoEditorViewModel = ((PhotoEditorViewModel) mainActivity.viewModel);
                Uri uri = photoEditorViewModel.currentImageUri;
                // The cache map is created on first use and keyed by image URI, so loading the
                // same URI again replaces its entry.
                if (photoEditorViewModel.bitmapCache == null) {
                    photoEditorViewModel.bitmapCache = new Hashtable<>();
                }
                photoEditorViewModel.bitmapCache.put(uri, bitmap);
                if (uri.equals(photoEditorViewModel.currentImageUri)) {
                    photoEditorViewModel.originalBitmap = null;
                    photoEditorViewModel.H(106);
                }
                ((PhotoEditorViewModel) mainActivity.viewModel).notifyChanged();
                // In editor mode 1, the primary menu button is clicked when the bitmap is more
                // than 3 px off square, 3:4 and 4:3, each compared by cross products. Example:
                // 1000x600 gives 400, 600 and 2200, all above 3, so it clicks. For 800x600,
                // 800*3-600*4 = 0, so it does not click.
                if (1 == ((PhotoEditorViewModel) mainActivity.viewModel).mode && Math.abs(layoutParams.width - layoutParams.height) > 3 && Math.abs((layoutParams.width * 3) - (layoutParams.height * 4)) > 3 && Math.abs((layoutParams.width * 4) - (layoutParams.height * 3)) > 3) {
                    ((ImageEditBinding) mainActivity.binding).toolBar.findViewById(R.id.menuPrimary).performClick();
                }
                return true;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                AIPhotoMainFragment aIPhotoMainFragment = (AIPhotoMainFragment) target;
                // Skipped when the fragment's binding is null, so a bitmap arriving after the view
                // is gone changes nothing.
                if (aIPhotoMainFragment.binding != null) {
                    ViewGroup.LayoutParams layoutParams2 = ((ListBindingBase) aIPhotoMainFragment.binding).avatarView.getLayoutParams();
                    layoutParams2.width = bitmap2.getWidth();
                    layoutParams2.height = bitmap2.getHeight();
                }
                return false;
            case 2:

                Bitmap bitmap3 = (Bitmap) obj;
                AIPhotoResultFragment aIPhotoResultFragment = (AIPhotoResultFragment) target;
                if (aIPhotoResultFragment.binding != null) {
                    ViewGroup.LayoutParams layoutParams3 = ((AbstractButtonBinding) aIPhotoResultFragment.binding).shareIcon.getLayoutParams();
                    layoutParams3.width = bitmap3.getWidth();
                    layoutParams3.height = bitmap3.getHeight();
                    ViewGroup.LayoutParams layoutParams4 = ((AbstractButtonBinding) aIPhotoResultFragment.binding).closeIcon.getLayoutParams();
                    layoutParams4.width = bitmap3.getWidth();
                    layoutParams4.height = bitmap3.getHeight();
                    int bitmapWidth = bitmap3.getWidth();
                    // Any running animator is cancelled before it is replaced, so only one of
                    // these animations runs at a time. The new one counts from the bitmap width to
                    // 0 after a 200 ms delay, over 800 ms, at constant speed.
                    ValueAnimator valueAnimator = aIPhotoResultFragment.touchAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    aIPhotoResultFragment.touchAnimator = ValueAnimator.ofInt(new int[]{bitmapWidth, 0});
                    aIPhotoResultFragment.touchAnimator.addUpdateListener(new AnimatorUpdateHandler(aIPhotoResultFragment, 5));
                    aIPhotoResultFragment.touchAnimator.setStartDelay(200L);
                    aIPhotoResultFragment.touchAnimator.setDuration(800L);
                    aIPhotoResultFragment.touchAnimator.setInterpolator(new LinearInterpolator());
                    aIPhotoResultFragment.touchAnimator.start();
                }
                return false;
            default:
                Bitmap bitmap4 = (Bitmap) obj;
                AIPhotoShareActivity shareActivity = (AIPhotoShareActivity) target;
                app.databinding.BindingUtil2 shareBinding = shareActivity.binding;
                if (shareBinding != null) {
                    ViewGroup.LayoutParams layoutParams5 = ((SearchListBinding) shareBinding).avatarImage.getLayoutParams();
                    // The image fits a 304 dp box by its longer side: a landscape bitmap gets its
                    // height scaled, and a portrait or square one gets its width scaled. Example:
                    // 1200x800 sets the height to 800/1200 of 304 dp in pixels and leaves the
                    // width as it was.
                    if (bitmap4.getWidth() > bitmap4.getHeight()) {
                        layoutParams5.height = (int) ((float) bitmap4.getHeight() / bitmap4.getWidth() * DensityUtil.dpToPx(304.0f));
                    } else {
                        layoutParams5.width = (int) ((float) bitmap4.getWidth() / bitmap4.getHeight() * DensityUtil.dpToPx(304.0f));
                    }
                    AiPhotoShareViewModel shareViewModel = (AiPhotoShareViewModel) shareActivity.viewModel;
                    int width = bitmap4.getWidth();
                    int height = bitmap4.getHeight();
                    // The raw bitmap pixel size is stored on the view model, not the scaled view
                    // size.
                    shareViewModel.imageWidth = width;
                    shareViewModel.imageHeight = height;
                }
                return false;
        }
    }

    /**
     * The argument is not read; every mode breaks without doing anything.
     */
    @Override
    public final void q(J1.v_2 target) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
