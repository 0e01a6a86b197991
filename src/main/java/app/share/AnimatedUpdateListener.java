/*
 * Adapts many unrelated animations to one ValueAnimator.AnimatorUpdateListener. Each instance is
 * built with a target object and an integer type. On every frame, onAnimationUpdate switches on
 * that type, casts the target to the class that branch expects, reads the animator's current
 * value, and writes it to a view property, layout size, drawable alpha, camera zoom or spec
 * object. Nothing but the caller ties the type, the target class and the animated value type
 * together, so a mismatch surfaces as a ClassCastException or NullPointerException on the first
 * frame. Several branches skip the frame when the target's binding is already null, and the spec
 * branches push the updated spec into the target's reader.
 */
package app.share;

import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.CameraPreviewBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ListBindingBase;
import app.ui.binding.PetCardBinding5;

import recycler.EditorModel;
import recycler.RecoverAnimation;

import app.pet.ai.MeituHolder;
import app.textinput.StateAnimatorListener;
import app.databinding.BindingUtil2;
import app.binding.AbstractCropBinding;
import app.binding.AbstractItemBinding;
import app.binding.ImageEditBinding;
import app.emoji.picker.ClipAnimationListener;
import app.ui.MultiAnimatorListener;
import app.detail.PickerActivity;
import app.calendar2.LayoutTask;
import app.ui.popup.BlurGradientPopup;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.CollapsingToolbarScrim;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.haibin.calendarview.CalendarLayout;
import com.garlador.client.libmeitu.ui.MeituCropFragment;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.widget.luckySpin.LuckySpinView;

import animation.ShapeAnimator;
import animation.RoundedShapeAnimator;
import animation.ScaleAnimator;
import animation.OffsetAnimator;
import values.ColorSpec;
import values.RoundedSpec;
import values.ScaleSpec;
import values.CoordinateSpec;
import values.DualCoordinateSpec;
import values.OffsetSpec;
import app.core.ImageSourceReader;
import camera.CameraController;
import camera.CameraSettings;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Branch selector read on every frame; codes 0 to 28 have their own cases and any other value
     * falls to the default ImageView scale branch.
     */
    public final int type;
    /**
     * Object that each frame updates; its required runtime class depends on type, for example a
     * TabLayout for 1 or a CameraController for 26.
     */
    public final Object target;

    public AnimatedUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs for every frame, and each branch returns after one update, so no later case runs. Where
     * a branch casts getAnimatedValue() to float or int, the animator must have been built with
     * ofFloat or ofInt respectively, because the Object is unboxed as a Float or an Integer.
     */
    @Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BindingUtil2 binding;
        switch (this.type) {
            case 0:
                ShareFragment shareFragment = (ShareFragment)target;
                binding = shareFragment.binding;
                // A null binding drops the frame, so ivLeft's rotation is only written while the
                // binding exists.
                if (binding != null) {
                    ((PetCardBinding5)binding).ivLeft.setRotation((float)valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 1:
                TabLayout tabLayout = (TabLayout) target;
                // The animated int is a horizontal scroll offset in pixels; the vertical offset
                // stays pinned at 0.
                int i = (int) valueAnimator.getAnimatedValue();
                tabLayout.scrollTo(i, 0);
                return;
            case 2:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // Writes the animated float as the layout's expansion fraction through an accessor
                // class declared in the library's own textfield package.
                com.google.android.material.textfield.TextInputLayoutAccess.setExpansionFraction(textInputLayout, (float) valueAnimator.getAnimatedValue());
                return;
            case 3:
                MeituCropFragment meituCropFragment = (MeituCropFragment)target;
                binding = meituCropFragment.binding;
                if (binding != null) {
                    ((AbstractCropBinding)binding).rootLayout.setTranslationY((float)((Integer)valueAnimator.getAnimatedValue()).intValue());
                    return;
                }
                return;
            case 4:
                ClipAnimationListener clipAnimationListener = (ClipAnimationListener)target;
                ((ImageEditBinding)clipAnimationListener.activity.binding).rootLayout.setTranslationY((float) valueAnimator.getAnimatedValue());
                ((ImageEditBinding)clipAnimationListener.activity.binding).secondImage.setTranslationY((float) valueAnimator.getAnimatedValue());
                return;
            case 5:
                MeituHolder meituHolder = (MeituHolder)target;
                // The binding is read from the holder's fragment, so the fragment field must be
                // non-null even though its binding may be null.
                binding = meituHolder.fragment.binding;
                if (binding != null) {
                    ((AbstractItemBinding)binding).iconLeft.setRotation((float)valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 6:
                ToolBar toolBar = (ToolBar) target;
                // Mutates the existing layout params in place; the new width only takes effect
                // because requestLayout follows.
                toolBar.container.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                toolBar.container.requestLayout();
                return;
            case 7: {
                // Maps a 0..1 float to an alpha byte, truncating: 0.5 gives 127 (127.5 cut down)
                // and 1.0 gives 255. Thumb and track get the same alpha, and the host view is
                // invalidated so both redraw.
                int value = (int) ((float) valueAnimator.getAnimatedValue() * 255);
                EditorModel editorModel = (EditorModel) target;
                editorModel.thumbDrawable.setAlpha(value);
                editorModel.trackDrawable.setAlpha(value);
                editorModel.hostView.invalidate();
                return;
            }
            case 8:
                // Uses the interpolated fraction rather than the animated value, so progress
                // follows the animator's interpolator whatever value range the animator was built
                // with.
                float value1 = valueAnimator.getAnimatedFraction();
                RecoverAnimation recoverAnimation = (RecoverAnimation) target;
                recoverAnimation.progress = value1;
                return;
            case 9:
                // Each 60 units of the animated value advance one slot, wrapping over six slots:
                // 250 gives floor(4.17) = 4, and 400 gives 6 % 6 = 0. giftViews must hold at least
                // six views for these indexes.
                int position = (int) Math.floor((float) valueAnimator.getAnimatedValue() / 60) % 6;
                LuckySpinView luckySpinView = (LuckySpinView) target;
                // Retinting happens only when the slot changes, so frames within the same 60-unit
                // band do no work. All gifts are reset to the base tint before the current one
                // gets the second tint.
                if (position != luckySpinView.highlightIndex) {
                    luckySpinView.highlightIndex = position;
                    for (AppCompatImageView gift : luckySpinView.giftViews) {
                        gift.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF88159")));
                    }
                    luckySpinView.giftViews[position].setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFBD00")));
                    return;
                }
                return;
            case 10:
                PickerActivity pickerActivity = (PickerActivity)target;
                // The expanded flag picks which panel is resized, and the animated Integer becomes
                // that panel's height in pixels.
                if (pickerActivity.binding != null) {
                    ConstraintLayout constraintLayout;
                    if (pickerActivity.expanded) {
                        constraintLayout = pickerActivity.topPanel;
                    } else {
                        constraintLayout = pickerActivity.bottomPanel;
                    }
                    constraintLayout.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                    constraintLayout.requestLayout();
                    return;
                }
                return;
            case 11:
                ShapeAnimator shapeAnimator = (ShapeAnimator)target;
                // Named lookups read PropertyValuesHolders with exactly these names. A missing
                // holder yields null and the Integer unboxing throws, so the animator must be
                // built with both names.
                int colorValue = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorValue1 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // The shape animator's value must be a ColorSpec for this type; types 14 and 15
                // reuse ShapeAnimator with a CoordinateSpec and a DualCoordinateSpec instead.
                ColorSpec colorSpec = (ColorSpec)shapeAnimator.value;
                colorSpec.color = colorValue;
                colorSpec.colorReverse = colorValue1;
                ImageSourceReader reader = shapeAnimator.reader;
                // The spec is updated on every frame but is handed to the reader only when one is
                // attached.
                if (reader != null) {
                    reader.setPageData(colorSpec);
                    return;
                }
                return;
            case 12:
                RoundedShapeAnimator roundedShapeAnimator = (RoundedShapeAnimator)target;
                int colorValue2 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorValue3 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // The ANIMATION_RADIUS and ANIMATION_STROKE values land in the spec's radius and
                // stroke fields; all six named holders must exist on the animator.
                int colorValue4 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_RADIUS");
                int colorValue5 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                int colorValue6 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_STROKE");
                int colorValue7 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                RoundedSpec roundedSpec = roundedShapeAnimator.roundedSpec;
                roundedSpec.color = colorValue2;
                roundedSpec.colorReverse = colorValue3;
                roundedSpec.radius = colorValue4;
                roundedSpec.radiusReverse = colorValue5;
                roundedSpec.stroke = colorValue6;
                roundedSpec.strokeReverse = colorValue7;
                ImageSourceReader roundedReader = roundedShapeAnimator.reader;
                if (roundedReader != null) {
                    roundedReader.setPageData(roundedSpec);
                    return;
                }
                return;
            case 13:
                ScaleAnimator scaleAnimator = (ScaleAnimator)target;
                int colorValue8 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorValue9 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // Scale values come back as Integer, so the animator's scale holders must be
                // int-valued.
                int colorValue10 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_SCALE");
                int colorValue11 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                ScaleSpec scaleSpec = scaleAnimator.scaleSpec;
                scaleSpec.color = colorValue8;
                scaleSpec.colorReverse = colorValue9;
                scaleSpec.scale = colorValue10;
                scaleSpec.scaleReverse = colorValue11;
                ImageSourceReader scaleReader = scaleAnimator.reader;
                if (scaleReader != null) {
                    scaleReader.setPageData(scaleSpec);
                    return;
                }
                return;
            case 14:
                ShapeAnimator coordAnimator = (ShapeAnimator)target;
                int coordinate = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                CoordinateSpec coordinateSpec = (CoordinateSpec) coordAnimator.value;
                coordinateSpec.coordinate = coordinate;
                ImageSourceReader coordReader = coordAnimator.reader;
                if (coordReader != null) {
                    coordReader.setPageData(coordinateSpec);
                    return;
                }
                return;
            case 15:
                ShapeAnimator dualCoordAnimator = (ShapeAnimator)target;
                // Same pattern as type 14 with a second named coordinate; the shape animator's
                // value must be a DualCoordinateSpec.
                int coordinate1 = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                int coordinateReverse = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                DualCoordinateSpec dualCoordinateSpec = (DualCoordinateSpec) dualCoordAnimator.value;
                dualCoordinateSpec.coordinate = coordinate1;
                dualCoordinateSpec.coordinateReverse = coordinateReverse;
                ImageSourceReader dualReader = dualCoordAnimator.reader;
                if (dualReader != null) {
                    dualReader.setPageData(dualCoordinateSpec);
                    return;
                }
                return;
            case 16:
                OffsetAnimator offsetAnimator = (OffsetAnimator)target;
                // Unnamed read, so this branch expects a single-holder ofInt animator rather than
                // named holders.
                int offsetValue = (Integer)valueAnimator.getAnimatedValue();
                OffsetSpec offsetSpec = offsetAnimator.offsetSpec;
                offsetSpec.offset = offsetValue;
                ImageSourceReader offsetReader = offsetAnimator.reader;
                if (offsetReader != null) {
                    offsetReader.setPageData(offsetSpec);
                    return;
                }
                return;
            case 17:
                // The target is unwrapped through three levels: a StateAnimatorListener whose
                // target is a MultiAnimatorListener, whose first is another StateAnimatorListener,
                // whose target is the activity. Types 18 and 19 use the same chain, so any change
                // to that nesting must be made in all three branches.
                MoodQuestionActivity moodActivity = ((MoodQuestionActivity)((StateAnimatorListener)((MultiAnimatorListener)((StateAnimatorListener)target).target).first).target);
                ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding)moodActivity.binding;
                // Alpha is set on the viewState root only while the activity's binding exists.
                if (actionButtonsBinding != null) {
                    actionButtonsBinding.viewState.root.setAlpha((float) valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 18:
                PetDocQuestionActivity petDocActivity = ((PetDocQuestionActivity)((StateAnimatorListener)((MultiAnimatorListener)((StateAnimatorListener)target).target).first).target);
                ListBindingBase listBinding = (ListBindingBase)petDocActivity.binding;
                if (listBinding != null) {
                    listBinding.taskPageListHeader.root.setAlpha((float) valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 19:
                WeightQuestionActivity weightActivity = ((WeightQuestionActivity)((StateAnimatorListener)((MultiAnimatorListener)((StateAnimatorListener)target).target).first).target);
                ButtonItemBinding buttonItemBinding = (ButtonItemBinding)weightActivity.binding;
                if (buttonItemBinding != null) {
                    buttonItemBinding.icon.root.setAlpha((float) valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 20:
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) target;
                int scrimAlpha = (int) valueAnimator.getAnimatedValue();
                // The scrim alpha comes from an ofInt animator and is set through a helper class
                // rather than a method on the layout.
                CollapsingToolbarScrim.setScrimAlpha(collapsingToolbar, scrimAlpha);
                return;
            case 21:
                BlurGradientPopup blurPopup = (BlurGradientPopup)target;
                binding = blurPopup.binding;
                if (binding != null) {
                    ((ActionItemBinding)binding).badgeView.setRotation((float)valueAnimator.getAnimatedValue());
                    return;
                }
                return;
            case 22: {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                MaterialShapeDrawable materialShapeDrawable = BottomSheetAccess.materialShapeDrawable(bottomSheetBehavior);
                // The sheet may have no shape drawable, in which case the frame does nothing.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(animatedValue);
                }
                return;
            }
            case 23: {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                LayoutTask interpolatorHandler = (LayoutTask)target;
                CalendarLayout calendarLayout = interpolatorHandler.layout;
                // Divides the animated value by the layout's G and scales it by H: with 50, G =
                // 200 and H = 120, the translation is 120 × 0.25 = 30. G must be non-zero.
                float value = animatedValue / calendarLayout.G;
                calendarLayout.q.setTranslationY(calendarLayout.H * value);
                // L is set on every frame, not once at the start or end.
                interpolatorHandler.layout.L = true;
                return;
            }
            case 24: {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                CameraActivity cameraActivity = (CameraActivity)target;
                binding = cameraActivity.binding;
                if (binding != null) {
                    ((CameraPreviewBinding)binding).avatarView.setAlpha(animatedValue);
                    return;
                }
                return;
            }
            case 25: {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                TextView textView = (TextView)target;
                // The same float drives X and Y, so the text scales uniformly about its pivot.
                textView.setScaleX(animatedValue);
                textView.setScaleY(animatedValue);
                return;
            }
            case 26:
                CameraController surfaceHolderCallback = (CameraController) target;
                CameraSettings cameraCaptureSession = surfaceHolderCallback.settings;
                // Zoom is applied only when settings exist and report zoom support; otherwise the
                // frame is ignored.
                if (cameraCaptureSession != null && cameraCaptureSession.isZoomSupported()) {
                    int zoomValue = (int) valueAnimator.getAnimatedValue();
                    // Each frame reads the full parameter set, changes only the zoom and writes it
                    // back. The animated int must stay within the camera's supported range of 0 to
                    // its maximum zoom.
                    Camera.Parameters parameters = surfaceHolderCallback.camera.getParameters();
                    parameters.setZoom(zoomValue);
                    surfaceHolderCallback.camera.setParameters(parameters);
                    return;
                }
                return;
            case 27:
                FamilyFragment familyFragment = ((FamilyFragment)target);
                // A null binding clears tagList and cancels the animator, so no later frame
                // reaches the positioning branch after the binding is gone.
                if (familyFragment.binding == null) {
                    familyFragment.tagList = null;
                    valueAnimator.cancel();
                    return;
                } else {
                    ((HomeFragmentBinding)familyFragment.binding).frameContainer.getChildAt(0).setY(-((int)valueAnimator.getAnimatedValue()));
                    if (((HomeFragmentBinding)familyFragment.binding).frameContainer.getChildCount() > 1) {
                        ((HomeFragmentBinding)familyFragment.binding).frameContainer.getChildAt(1).setY(FamilyFragment.ITEM_HEIGHT - (int)valueAnimator.getAnimatedValue());
                        return;
                    }
                    return;
                }
            case 28:
                int translateY = (int) valueAnimator.getAnimatedValue();
                ((AppCompatTextView)target).setTranslationY(translateY);
                return;
            // Every type without a case lands here, including negative ones, so the target must be
            // an ImageView and the value a Float.
            default: {
                float animatedValue = (float)valueAnimator.getAnimatedValue();
                View imageView = (ImageView)target;
                imageView.setScaleX(animatedValue);
                imageView.setScaleY((float)valueAnimator.getAnimatedValue());
                return;
            }
        }
    }
}
