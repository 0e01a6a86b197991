package app.view;

import app.bridge.MultiBridge;

import picker.PickerConfig;

public abstract class ImagePickerHelper {
    /**
     * Each call builds a new request around a fresh PickerConfig. Callers set the options on the
     * bridge's target, then call launchImageSelector.
     */
    public static MultiBridge create() {
        return new MultiBridge(new PickerConfig(), 0);
    }
}
