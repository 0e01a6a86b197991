package slider;

import gpufilters.GlRenderer;

/**
 * Base of the photo editor's filter sliders: renderer is the GPU filter the slider drives, and
 * each progress change (0 to 100) goes to onSliderChanged.
 */
public abstract class SliderListener {
    public GlRenderer renderer;

    public abstract void onSliderChanged(int progress);

    /** Maps progress 0..100 linearly onto min..max: 50 on -1..1 gives 0. */
    public static float mapRange(float min, float max, int progress) {
        return (max - min) * progress / 100.0f + min;
    }
}
