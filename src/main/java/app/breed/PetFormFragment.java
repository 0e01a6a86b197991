package app.breed;

import android.view.View;

/**
 * Binding helpers of the pet forms: an option view is shown selected when its tag names the
 * current value (sex "0"/"1"/"2", type "cat"/"dog"/"other", yes/no "true"/"false").
 */
public final class PetFormFragment {
    private PetFormFragment() {
    }

    public static void setIntBackground(View view, int value) {
        view.setSelected(String.valueOf(value).equals(view.getTag()));
    }

    public static void setStringBackground(View view, String value) {
        view.setSelected(value != null && value.equals(view.getTag()));
    }

    public static void setBooleanBackground(View view, boolean value) {
        view.setSelected(String.valueOf(value).equals(view.getTag()));
    }
}
