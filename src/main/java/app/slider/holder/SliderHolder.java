package app.slider.holder;

import gpufilters.GlRenderer;

/**
 * Holds the GPU filter a photo editor preset draws with; its strength slider drives it.
 */
public class SliderHolder {
    public final GlRenderer filter;

    public SliderHolder(GlRenderer filter) {
        this.filter = filter;
    }
}
