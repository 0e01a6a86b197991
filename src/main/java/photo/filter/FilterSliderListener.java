/*
 * Applies a slider's progress to the GPU filter held in the inherited renderer field, with type
 * choosing both the filter class and how progress is converted. Many cases turn progress into a
 * number with SliderListener.mapRange, store it in the filter's value field and set the same
 * number on the filter's uniform location, so the field and the shader stay in step. Some filters
 * take two values, an array or a rebuilt kernel, and types 6 and 10 defer their update to
 * runOnDraw. renderer must be an instance of the class its type expects, or the cast throws
 * ClassCastException.
 */
package photo.filter;

import slider.SliderListener;

import android.graphics.Color;

import gpufilters.BlurFilter;
import gpufilters.BrightnessFilter;
import gpufilters.ChromaFilter;
import gpufilters.ColorOverlayFilter;
import gpufilters.ColorTemperatureFilter;
import gpufilters.ContrastFilter;
import gpufilters.DualRangeFilter;
import gpufilters.ExposureFilter;
import gpufilters.GlowFilter;
import gpufilters.GrainFilter;
import gpufilters.HazeFilter;
import gpufilters.HueFilter;
import gpufilters.HueRotationFilter;
import gpufilters.KernelFilter;
import gpufilters.KernelUpdateTask;
import gpufilters.LevelsFilter;
import gpufilters.RgbFilter;
import gpufilters.SaturationFilter;
import gpufilters.SepiaFilter;
import gpufilters.SharpenFilter;
import gpufilters.SharpnessFilter;
import gpufilters.SmoothingFilter;
import gpufilters.SoftFocusFilter;
import gpufilters.TintFilter;
import gpufilters.ToneFilter;
import gpufilters.VignetteFilter;

import app.dispatch2.SwitchTask;

import dialogs.ErrorDialogs;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

public final class FilterSliderListener extends SliderListener {

    /**
     * Types 0 to 24 each have their own case, and any other value treats renderer as a
     * ColorTemperatureFilter.
     */
    public final int type;

    public FilterSliderListener(int i) {
        this.type = i;
    }

    @Override
    public void onSliderChanged(int progress) {
        switch (this.type) {
            case 0:
                BrightnessFilter gpuImageBrightnessFilter = (BrightnessFilter) this.renderer;
                // Brightness passes bounds -1 and 1, and the result goes to both the value field
                // and the uniform.
                float frMapRange = SliderListener.mapRange(-1.0f, 1.0f, progress);
                gpuImageBrightnessFilter.value = frMapRange;
                gpuImageBrightnessFilter.setFloat(gpuImageBrightnessFilter.location, frMapRange);
                break;
            case 1:
                DualRangeFilter gPUImageDualRangeFilter = (DualRangeFilter) this.renderer;
                // Two values come from the same progress: value0 uses bounds 0 and 1, value1 uses
                // -1 and 1, and each is written to its own uniform location.
                float frMapRange2 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageDualRangeFilter.value0 = frMapRange2;
                gPUImageDualRangeFilter.setFloat(gPUImageDualRangeFilter.location0, frMapRange2);
                DualRangeFilter gPUImageDualRangeFilter2 = (DualRangeFilter) this.renderer;
                float frMapRange3 = SliderListener.mapRange(-1.0f, 1.0f, progress);
                gPUImageDualRangeFilter2.value1 = frMapRange3;
                gPUImageDualRangeFilter2.setFloat(gPUImageDualRangeFilter2.location1, frMapRange3);
                break;
            case 2:
                RgbFilter gPUImageRGBFilter = (RgbFilter) this.renderer;
                // Integer division gives the three channels progress, progress/2 and progress/3
                // before mapping. For example, progress 50 feeds 50, 25 and 16, so the channels
                // scale by different amounts.
                float[] fArr = {SliderListener.mapRange(0.0f, 1.0f, progress), SliderListener.mapRange(0.0f, 1.0f, progress / 2), SliderListener.mapRange(0.0f, 1.0f, progress / 3)};
                gPUImageRGBFilter.values = fArr;
                gPUImageRGBFilter.setFloatArray(gPUImageRGBFilter.location, fArr);
                break;
            case 3:
                SaturationFilter gPUImageSaturationFilter = (SaturationFilter) this.renderer;
                float frMapRange4 = SliderListener.mapRange(0.0f, 2.0f, progress);
                gPUImageSaturationFilter.value = frMapRange4;
                gPUImageSaturationFilter.setFloat(gPUImageSaturationFilter.location, frMapRange4);
                break;
            // The same progress is applied twice in order. First it goes through setValue with
            // bounds 0 and 0.06, then to the value field and uniform with bounds 0 and 0.006,
            // which is the last write.
            case 4:
                ((SharpenFilter) this.renderer).setValue(SliderListener.mapRange(0.0f, 0.06f, progress));
                SharpenFilter sharpenFilter = (SharpenFilter) this.renderer;
                float frMapRange5 = SliderListener.mapRange(0.0f, 0.006f, progress);
                sharpenFilter.value = frMapRange5;
                sharpenFilter.setFloat(sharpenFilter.location, frMapRange5);
                break;
            // The dissolve blend's mix is set through setMix with bounds 0 and 1, with no separate
            // field.
            case 5:
                ((GPUImageDissolveBlendFilter) this.renderer).setMix(SliderListener.mapRange(0.0f, 1.0f, progress));
                break;
            case 6:
                KernelFilter gPUImage3x3ConvolutionFilterWrapper = (KernelFilter) this.renderer;
                float frMapRange6 = SliderListener.mapRange(0.0f, 4.0f, progress);
                gPUImage3x3ConvolutionFilterWrapper.step = frMapRange6;
                // The 3x3 kernel is rebuilt from step s as rows (-2s, -s, 0), (-s, 1, s) and (0,
                // s, 2s). For example, s = 1 gives -2, -1, 0, -1, 1, 1, 0, 1, 2; only the centre
                // weight stays fixed.
                float[] fArr2 = {(-2.0f) * frMapRange6, -frMapRange6, 0.0f, -frMapRange6, 1.0f, frMapRange6, 0.0f, frMapRange6, frMapRange6 * 2.0f};
                gPUImage3x3ConvolutionFilterWrapper.kernel = fArr2;
                // The new kernel is handed to runOnDraw through a KernelUpdateTask along with the
                // kernel size, instead of being written to the uniform here.
                gPUImage3x3ConvolutionFilterWrapper.runOnDraw(new KernelUpdateTask(gPUImage3x3ConvolutionFilterWrapper, gPUImage3x3ConvolutionFilterWrapper.kernelSize, fArr2, 2));
                break;
            case 7:
                HueFilter gPUImageHueFilter = (HueFilter) this.renderer;
                float frMapRange7 = SliderListener.mapRange(-10.0f, 10.0f, progress);
                gPUImageHueFilter.value = frMapRange7;
                gPUImageHueFilter.setFloat(gPUImageHueFilter.location, frMapRange7);
                break;
            case 8:
                BlurFilter gPUImageSmartBlurFilter = (BlurFilter) this.renderer;
                float frMapRange8 = SliderListener.mapRange(0.0f, 5.0f, progress);
                gPUImageSmartBlurFilter.radius = frMapRange8;
                // The radius is turned into per-axis steps by dividing by the output size. For
                // example, radius 2.5 at a width of 1000 gives a step of 0.0025. stepY reads the
                // radius from the field just stored.
                gPUImageSmartBlurFilter.stepX = frMapRange8 / gPUImageSmartBlurFilter.getOutputWidth();
                gPUImageSmartBlurFilter.stepY = gPUImageSmartBlurFilter.radius / gPUImageSmartBlurFilter.getOutputHeight();
                gPUImageSmartBlurFilter.setFloat(gPUImageSmartBlurFilter.locationX, gPUImageSmartBlurFilter.stepX);
                gPUImageSmartBlurFilter.setFloat(gPUImageSmartBlurFilter.locationY, gPUImageSmartBlurFilter.stepY);
                break;
            case 9:
                SharpnessFilter sharpnessFilterWrapper = (SharpnessFilter) this.renderer;
                float frMapRange9 = SliderListener.mapRange(0.0f, 3.0f, progress);
                sharpnessFilterWrapper.value = frMapRange9;
                sharpnessFilterWrapper.setFloat(sharpnessFilterWrapper.location, frMapRange9);
                break;
            case 10:
                ToneFilter gPUImageToneCurveFilter = (ToneFilter) this.renderer;
                gPUImageToneCurveFilter.intensity = SliderListener.mapRange(0.0f, 1.0f, progress);
                // Only the intensity field is set here, and SwitchTask 19 is queued with
                // runOnDraw; no uniform is written directly.
                gPUImageToneCurveFilter.runOnDraw(new SwitchTask(gPUImageToneCurveFilter, 19));
                break;
            case 11:
                VignetteFilter gPUImageVignetteFilter = (VignetteFilter) this.renderer;
                float frMapRange10 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageVignetteFilter.value = frMapRange10;
                gPUImageVignetteFilter.setFloat(gPUImageVignetteFilter.location, frMapRange10);
                break;
            case 12:
                TintFilter gPUImageTintFilter = (TintFilter) this.renderer;
                // Both tint values use bounds -0.3 and 0.3 and the same progress, so value0 and
                // value1 are computed from identical inputs.
                float frMapRange11 = SliderListener.mapRange(-0.3f, 0.3f, progress);
                gPUImageTintFilter.value0 = frMapRange11;
                gPUImageTintFilter.setFloat(gPUImageTintFilter.location0, frMapRange11);
                TintFilter gPUImageTintFilter2 = (TintFilter) this.renderer;
                float frMapRange12 = SliderListener.mapRange(-0.3f, 0.3f, progress);
                gPUImageTintFilter2.value1 = frMapRange12;
                gPUImageTintFilter2.setFloat(gPUImageTintFilter2.location1, frMapRange12);
                break;
            case 13:
                GlowFilter gPUImageGlowFilter = (GlowFilter) this.renderer;
                // Likewise, both glow values are computed from bounds 0 and 1 and the same
                // progress.
                float frMapRange13 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageGlowFilter.value0 = frMapRange13;
                gPUImageGlowFilter.setFloat(gPUImageGlowFilter.location0, frMapRange13);
                GlowFilter gPUImageGlowFilter2 = (GlowFilter) this.renderer;
                float frMapRange14 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageGlowFilter2.value1 = frMapRange14;
                gPUImageGlowFilter2.setFloat(gPUImageGlowFilter2.location1, frMapRange14);
                break;
            case 14:
                HueRotationFilter gPUImageHueRotationFilter = (HueRotationFilter) this.renderer;
                // The field keeps degrees with bounds 0 and 360, while the uniform gets radians
                // after wrapping with % 360. For example, 90 gives about 1.5708, and 360 wraps to
                // 0.
                float frMapRange15 = SliderListener.mapRange(0.0f, 360.0f, progress);
                gPUImageHueRotationFilter.value = frMapRange15;
                // degrees to radians
                float f2 = frMapRange15 % 360.0f * 3.1415927f / 180.0f;
                gPUImageHueRotationFilter.setFloat(gPUImageHueRotationFilter.location, f2);
                break;
            case 15:
                // Progress is read on a 0 to 100 scale and turned into a fully saturated,
                // full-brightness hue at 3.6 degrees per step; for example, progress 0 gives hue
                // 0, pure red.
                int iHSVToColor = Color.HSVToColor(new float[]{((360 * progress) / 100.0f), 1.0f, 1.0f});
                ColorOverlayFilter gPUImageColorOverlayFilter = (ColorOverlayFilter) this.renderer;
                // Shifting and masking split the ARGB int into red, green and blue scaled to 0 to
                // 1, so pure red gives 1, 0, 0. Alpha is dropped.
                float[] fArr3 = {((iHSVToColor >> 16) & 255) / 255.0f, ((iHSVToColor >> 8) & 255) / 255.0f, (iHSVToColor & 255) / 255.0f};
                gPUImageColorOverlayFilter.setFloatArray(gPUImageColorOverlayFilter.location, new float[]{fArr3[0], fArr3[1], fArr3[2]});
                break;
            case 16:
                GrainFilter gPUImageGrainFilter = (GrainFilter) this.renderer;
                float frMapRange16 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageGrainFilter.value = frMapRange16;
                gPUImageGrainFilter.setFloat(gPUImageGrainFilter.location, frMapRange16);
                break;
            case 17:
                ChromaFilter gPUImageChromaKeyBlendFilter = (ChromaFilter) this.renderer;
                float frMapRange17 = SliderListener.mapRange(1.0f, 100.0f, progress);
                gPUImageChromaKeyBlendFilter.value = frMapRange17;
                gPUImageChromaKeyBlendFilter.setFloat(gPUImageChromaKeyBlendFilter.location, frMapRange17);
                break;
            case 18:
                LevelsFilter gPUImageLevelsFilter = (LevelsFilter) this.renderer;
                // Levels uses ErrorDialogs.mapIntRange with 49, progress, 100 and 1 instead of
                // mapRange; the int result is stored and widened to float for the uniform.
                int iMapIntRange = ErrorDialogs.mapIntRange(49, progress, 100, 1);
                gPUImageLevelsFilter.value = iMapIntRange;
                gPUImageLevelsFilter.setFloat(gPUImageLevelsFilter.location, iMapIntRange);
                break;
            case 19:
                SepiaFilter gPUImageSepiaToneFilter = (SepiaFilter) this.renderer;
                float frMapRange18 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageSepiaToneFilter.value = frMapRange18;
                gPUImageSepiaToneFilter.setFloat(gPUImageSepiaToneFilter.location, frMapRange18);
                break;
            case 20:
                ContrastFilter gPUImageContrastFilter = (ContrastFilter) this.renderer;
                float frMapRange19 = SliderListener.mapRange(0.0f, 2.0f, progress);
                gPUImageContrastFilter.value = frMapRange19;
                gPUImageContrastFilter.setFloat(gPUImageContrastFilter.location, frMapRange19);
                break;
            case 21:
                ExposureFilter gPUImageExposureFilter = (ExposureFilter) this.renderer;
                float frMapRange20 = SliderListener.mapRange(-4.0f, 4.0f, progress);
                gPUImageExposureFilter.value = frMapRange20;
                gPUImageExposureFilter.setFloat(gPUImageExposureFilter.location, frMapRange20);
                break;
            case 22:
                SmoothingFilter gPUImageSmoothToonFilter = (SmoothingFilter) this.renderer;
                float frMapRange21 = SliderListener.mapRange(0.0f, 1.0f, progress);
                gPUImageSmoothToonFilter.value = frMapRange21;
                gPUImageSmoothToonFilter.setFloat(gPUImageSmoothToonFilter.location, frMapRange21);
                break;
            case 23:
                SoftFocusFilter gPUImageSoftFocusFilter = (SoftFocusFilter) this.renderer;
                float frMapRange22 = SliderListener.mapRange(0.0f, 2.0f, progress);
                gPUImageSoftFocusFilter.value = frMapRange22;
                gPUImageSoftFocusFilter.setFloat(gPUImageSoftFocusFilter.location, frMapRange22);
                break;
            case 24:
                HazeFilter gPUImageHazeFilter = (HazeFilter) this.renderer;
                float frMapRange23 = SliderListener.mapRange(0.0f, 0.7f, progress);
                gPUImageHazeFilter.value = frMapRange23;
                gPUImageHazeFilter.setFloat(gPUImageHazeFilter.location, frMapRange23);
                break;
            // Any type other than 0 to 24 lands here: the colour temperature is set through
            // setValue with bounds 2000 and 8000, with no direct uniform write.
            default:
                ((ColorTemperatureFilter) this.renderer).setValue(SliderListener.mapRange(2000.0f, 8000.0f, progress));
                break;
        }
    }
}
