package app.data;

import app.adjust.TransformValue;
import app.filter.FixedFilterHolder;
import app.slider.holder.SliderHolder;
import app.valuechange.IntValueListener;

import gpufilters.BlurFilter;
import gpufilters.BrightnessFilter;
import gpufilters.ChromaFilter;
import gpufilters.ColorOverlayFilter;
import gpufilters.ColorTemperatureFilter;
import gpufilters.ContrastFilter;
import gpufilters.DualRangeFilter;
import gpufilters.ExposureFilter;
import gpufilters.GlRenderer;
import gpufilters.GlowFilter;
import gpufilters.GrainFilter;
import gpufilters.HazeFilter;
import gpufilters.HueFilter;
import gpufilters.HueRotationFilter;
import gpufilters.KernelFilter;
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

import imaging.FilterHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.filter.FilterSliderListener;
import photo.filter.NoOpSliderListener;

import slider.SliderListener;

/**
 * A filter preset of the photo editor: label (also title, and key for the list diff) names it,
 * filterSpec draws the list thumbnails and transform is what the editor applies and the strength
 * slider moves. Preset and thumbnails share one filter, so the slider's listener drives both.
 */
public final class ImageSource {
    /**
     * Where a preset's slider starts: the middle of 0..100, which the symmetric ranges of
     * FilterSliderListener map to their neutral value (e.g. brightness 0, saturation 1).
     */
    private static final int DEFAULT_STRENGTH = 50;

    /**
     * Every preset, in list order. The first leaves the photo as it is and has no slider: the
     * editor resets to it on a new image and shows it while the preview is pressed.
     */
    public static final List<ImageSource> items;

    public final String key;
    public final String label;
    public final String title;
    public final FilterHolder filterSpec;
    public final TransformValue transform;

    static {
        List<ImageSource> list = new ArrayList<>();
        // RgbFilter starts at {1, 1, 1}, which keeps every channel as it is.
        list.add(new ImageSource("Original", new RgbFilter(), new NoOpSliderListener()));
        // one preset per FilterSliderListener type, with the filter that type drives; type 5
        // drives a dissolve blend, which no gpufilters class is
        list.add(new ImageSource("Brightness", new BrightnessFilter(), new FilterSliderListener(0)));
        list.add(new ImageSource("Shadows", new DualRangeFilter(), new FilterSliderListener(1)));
        list.add(new ImageSource("RGB", new RgbFilter(), new FilterSliderListener(2)));
        list.add(new ImageSource("Saturation", new SaturationFilter(), new FilterSliderListener(3)));
        list.add(new ImageSource("Sharpen", new SharpenFilter(), new FilterSliderListener(4)));
        list.add(new ImageSource("Emboss", new KernelFilter(), new FilterSliderListener(6)));
        list.add(new ImageSource("Hue", new HueFilter(), new FilterSliderListener(7)));
        list.add(new ImageSource("Blur", new BlurFilter(), new FilterSliderListener(8)));
        list.add(new ImageSource("Sharpness", new SharpnessFilter(), new FilterSliderListener(9)));
        list.add(new ImageSource("Tone", new ToneFilter(), new FilterSliderListener(10)));
        list.add(new ImageSource("Vignette", new VignetteFilter(), new FilterSliderListener(11)));
        list.add(new ImageSource("Tint", new TintFilter(), new FilterSliderListener(12)));
        list.add(new ImageSource("Glow", new GlowFilter(), new FilterSliderListener(13)));
        list.add(new ImageSource("Hue Rotation", new HueRotationFilter(), new FilterSliderListener(14)));
        list.add(new ImageSource("Color Overlay", new ColorOverlayFilter(), new FilterSliderListener(15)));
        list.add(new ImageSource("Grain", new GrainFilter(), new FilterSliderListener(16)));
        list.add(new ImageSource("Pixelate", new ChromaFilter(), new FilterSliderListener(17)));
        list.add(new ImageSource("Levels", new LevelsFilter(), new FilterSliderListener(18)));
        list.add(new ImageSource("Sepia", new SepiaFilter(), new FilterSliderListener(19)));
        list.add(new ImageSource("Contrast", new ContrastFilter(), new FilterSliderListener(20)));
        list.add(new ImageSource("Exposure", new ExposureFilter(), new FilterSliderListener(21)));
        list.add(new ImageSource("Smoothing", new SmoothingFilter(), new FilterSliderListener(22)));
        list.add(new ImageSource("Soft Focus", new SoftFocusFilter(), new FilterSliderListener(23)));
        list.add(new ImageSource("Haze", new HazeFilter(), new FilterSliderListener(24)));
        list.add(new ImageSource("Temperature", new ColorTemperatureFilter(), new FilterSliderListener(25)));
        items = Collections.unmodifiableList(list);
    }

    /**
     * A NoOpSliderListener marks a filter without a strength, held in a FixedFilterHolder. The
     * slider value is not pushed into the filter here: its uniforms are located only once GL
     * initialises it, so the filter starts at its own default until the slider moves.
     */
    public ImageSource(String label, GlRenderer filter, SliderListener listener) {
        this.key = label;
        this.label = label;
        this.title = label;
        listener.renderer = filter;
        this.filterSpec = new FilterHolder(listener);
        TransformValue value = new TransformValue();
        value.holder = listener instanceof NoOpSliderListener
                ? new FixedFilterHolder(filter) : new SliderHolder(filter);
        value.listener = (IntValueListener) listener::onSliderChanged;
        value.value = DEFAULT_STRENGTH;
        this.transform = value;
    }
}
