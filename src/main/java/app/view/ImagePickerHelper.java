package app.view;

import imagepicker.ImagePickerBuilder;

public abstract class ImagePickerHelper {
    /**
     * Each call builds a new request around a fresh picker config. Callers set the options on the
     * builder's config (also its target), then call launchImageSelector or start.
     */
    public static ImagePickerBuilder create() {
        return new ImagePickerBuilder();
    }

    public static ImagePickerBuilder builder() {
        return create();
    }

    public static ImagePickerBuilder getBridge() {
        return create();
    }
}
