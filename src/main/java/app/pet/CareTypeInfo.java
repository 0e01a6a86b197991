/*
 * Maps care-record type codes to string and icon resource ids and to web page addresses. `typeIds`
 * lists the seven supported codes, 0 to 5 and 9, and `labelResIds` runs parallel to it by
 * position. The `extra*` and `iconResIds` arrays are indexed by the code itself, with zeros at 6
 * to 8, and `iconResIds` also has 0 for code 0. An instance only wraps one code and hands it out
 * boxed through `getValue`.
 */
package app.pet;

import app.model2.ValueHolder;

public final class CareTypeInfo implements ValueHolder {
    public static final int[] extraIconResIds;
    public static final int[] extraLabelResIds;
    public static final int[] iconResIds;
    public static final int[] labelResIds;
    public static final int[] typeIds;
    public int type;

    static {
        // Look up by position here: code 9 sits at index 6.
        int[] iArr = {0, 1, 2, 3, 4, 5, 9};
        typeIds = iArr;
        labelResIds = new int[]{2132017899, 2132017902, 2132017901, 2132017900, 2132017904, 2132017905, 2132017903};
        // Ten entries so that index 9 matches code 9; its value equals the last entry of
        // `labelResIds`.
        extraLabelResIds = new int[]{2132017899, 2132017902, 2132017901, 2132017900, 2132017904, 2132017905, 0, 0, 0, 2132017903};
        iconResIds = new int[]{0, 2131231270, 2131231212, 2131231146, 2131231758, 2131231761, 0, 0, 0, 2131231658};
        extraIconResIds = new int[]{0, 2131231268, 2131231210, 2131231144, 2131231756, 2131231759, 0, 0, 0, 2131231561};
    }

    /**
     * Codes 1, 2, 3, 4 and 9 each have their own edit page; every other code, including 0 and 5,
     * falls through to the last default return.
     */
    public static String editUrl(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 9) {
                            return "https://www.petcare-portal.example/app/vet_visit/edit";
                        }
                        return "https://www.petcare-portal.example/app/note_other/edit";
                    }
                    return "https://www.petcare-portal.example/app/vaccination/edit";
                }
                return "https://www.petcare-portal.example/app/check_up/edit";
            }
            return "https://www.petcare-portal.example/app/deworming/edit";
        }
        return "https://www.petcare-portal.example/app/grooming/edit";
    }

    /**
     * Same mapping as `editUrl`, but returns the list page without the edit suffix.
     */
    public static String listUrl(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 9) {
                            return "https://www.petcare-portal.example/app/vet_visit";
                        }
                        return "https://www.petcare-portal.example/app/note_other";
                    }
                    return "https://www.petcare-portal.example/app/vaccination";
                }
                return "https://www.petcare-portal.example/app/check_up";
            }
            return "https://www.petcare-portal.example/app/deworming";
        }
        return "https://www.petcare-portal.example/app/grooming";
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(this.type);
    }
}
