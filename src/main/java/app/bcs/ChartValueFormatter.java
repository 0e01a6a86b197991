/*
 * Turns an axis value into a label: mode 0 gives "BSC" plus the rounded score, and any other mode
 * a one-decimal weight followed by the unit.
 */
package app.bcs;

import app.util3.AndroidUtils;

import app.dateformat.UnitConverter;

public final class ChartValueFormatter extends q2.e_2 {
    public final int mode;

    public ChartValueFormatter(int i2) {
        this.mode = i2;
    }

    @Override
    public final String a(float f2) {
        switch (this.mode) {
            case 0:
                // Math.round rounds halves up, so 3.5 gives "BSC4".
                return "BSC" + Math.round(f2);
            default:
                // Formatting uses the app locale, so 12.34 shows as "12.3" or "12,3" followed by
                // the unit.
                return String.format(AndroidUtils.getLocale(), "%.1f", Float.valueOf(f2)).concat(UnitConverter.getWeightUnit());
        }
    }
}
