/*
 * Slider listener whose onSliderChanged does nothing for any progress value.
 */
package photo.filter;

import slider.SliderListener;

public final class NoOpSliderListener extends SliderListener {
    @Override // slider.SliderListener
    public final void onSliderChanged(int i) {
    }
}
