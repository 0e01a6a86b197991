package app.petinfo;

import com.garlador.client.R;

/**
 * Names of the body condition scores 1 to 9 (index = score; index 0 is unused).
 */
public final class BcsLevels {
    public static final int[] LABELS = {
            0,
            R.string.bcs_level_1,
            R.string.bcs_level_2,
            R.string.bcs_level_3,
            R.string.bcs_level_4,
            R.string.bcs_level_5,
            R.string.bcs_level_6,
            R.string.bcs_level_7,
            R.string.bcs_level_8,
            R.string.bcs_level_9,
    };

    private BcsLevels() {
    }
}
