package app.filter;

import app.slider.holder.SliderHolder;

import gpufilters.GlRenderer;

/**
 * A filter without an adjustable strength: the filter screen hides the seek bar for it.
 */
public final class FixedFilterHolder extends SliderHolder {
    public FixedFilterHolder(GlRenderer filter) {
        super(filter);
    }
}
