/*
 * Pairs a repeat code with a string resource id for its label, and steps timestamps forward by the
 * interval a code names. fromCode turns stored codes into instances and falls back to code "0" for
 * null or unknown input. advance is the static helper ReminderRepository uses to expand
 * repetitions. Equality and getValue both go by code alone.
 */
package app.reminder2;

import java.util.Calendar;

import app.model2.ValueHolder;

public final class RepeatInterval implements ValueHolder {
    public final Integer labelRes;
    public final String code;

    /// Shared calendar used to step through repetitions
    public static final Calendar calendar = Calendar.getInstance();

    public static long advance(String repeat, long time){
        // The shared calendar is reset to time on each call, so nothing carries over from an
        // earlier call. Month steps clamp: 31 January plus "1M" gives the last day of February,
        // and later steps keep that day.
        calendar.setTimeInMillis(time);
        // repeat must be non-null, since switching on a null String throws NullPointerException.
        // Any code not listed here, such as "1D", "60T" or "10T", advances one day.
        switch (repeat) {
            case "1M" -> calendar.add(Calendar.MONTH, 1);
            case "3M" -> calendar.add(Calendar.MONTH,3);
            case "6M" -> calendar.add(Calendar.MONTH,6);
            case "1Y" -> calendar.add(Calendar.YEAR,1);
            case "1W" -> calendar.add(Calendar.DAY_OF_MONTH, 7);
            case "2W" ->  calendar.add(Calendar.DAY_OF_MONTH, 14);
            case "2D" -> calendar.add(Calendar.DAY_OF_MONTH, 2);
            case "3D" -> calendar.add(Calendar.DAY_OF_MONTH, 3);
            default -> calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    public RepeatInterval(Integer labelRes, String string){
        this.labelRes = labelRes;
        this.code = string;
    }

    public static RepeatInterval fromCode(String string){
        // Null and every unknown code map to "0" with the same label resource.
        if (string == null)
            return new RepeatInterval(2132017959,"0");
        switch (string) {
                case "1D" -> {
                    return new RepeatInterval(2132017962, string);
                }
                case "60T" -> {
                    return new RepeatInterval(2132017963, string);
                }
                case "1T" -> {
                    return new RepeatInterval(2132017964,string);
                }
                case "1M" -> {
                    return new RepeatInterval(2132017965,string);
                }
                case "1W" -> {
                    return new RepeatInterval(2132017966, string);
                }
                case "1Y" -> {
                    return new RepeatInterval(2132017967, string);
                }
                case "180T" -> {
                    return new RepeatInterval(2132017977,string);
                }
                case "3D" -> {
                    return new RepeatInterval(2132017976,string);
                }
                case "3M" -> {
                    return new RepeatInterval(2132017978,string);
                }
                case "2W" -> {
                    return new RepeatInterval(2132017981,string);
                }
                case "2D" -> {
                    return new RepeatInterval(2132017980, string);
                }
                case "6M" -> {
                    return new RepeatInterval(2132017972,string);
                }
                case "10T" -> {
                    return new RepeatInterval(2132017975,string);
                }
        }
        return new RepeatInterval(2132017959,"0");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof RepeatInterval interval))
            return false;
        // labelRes plays no part in equality, so two instances with the same code are equal.
        return code.equals(interval.code);
    }

    @Override
    public final Object getValue() {
        return code;
    }
}
