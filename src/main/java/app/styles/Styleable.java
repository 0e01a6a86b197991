package app.styles;

import com.garlador.client.R;

/**
 * Attribute set of ChoosePetView: 0 is its mode (an int, 0 by default).
 */
public final class Styleable {
    public static final int[] choosePetView = R.styleable.ChoosePetView;

    private Styleable() {
    }
}
