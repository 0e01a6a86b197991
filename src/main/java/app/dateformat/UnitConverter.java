/*
 * Converts and labels distances, temperatures and weights for the user's measurement system, and
 * formats quantities, numbers inside text and currency symbols. Each unit method first picks a
 * country string: the app's language tag, or the country code from the cached mes_units
 * UnitSettings when that setting is automatic and location-based, or US (imperial) or ME_ (metric)
 * when chosen by hand. A suffix test on that string then picks the unit, with its own country set
 * for each quantity. No state is kept, and settings are read from AppCache on every call.
 */
package app.dateformat;

import app.util3.AndroidUtils;

import android.icu.util.Currency;
import android.text.method.DigitsKeyListener;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UnitConverter {

    /**
     * Outside GB and US the value is kept. In GB and US it is scaled by 0.6213709712028503, the
     * miles-per-kilometre factor that matches the mi label from getDistanceUnit, and the result is
     * rounded to one decimal.
     */
    public static float convertDistance(double depthMeters) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                // A manual choice maps lengthUnit 1 to ME_, which ends in neither GB nor US and so
                // counts as metric; any other value maps to US.
                country = settings.lengthUnit == 1 ? "ME_" : "US";
            }
        }
        // Testing the suffix matches a bare code such as GB and also a longer tag that ends in
        // one, such as en-US.
        depthMeters = country.endsWith("GB") || country.endsWith("US") ? depthMeters * 0.6213709712028503d : depthMeters;
        // Rounds half up to one decimal by truncating: 6.2137 times 10 plus 0.5 is 62.637, cast to
        // 62, giving 6.2.
        return (int) (depthMeters * 10 + 0.5) / 10f;
    }

    // get distance unit label
    public static String getDistanceUnit() {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.lengthUnit == 1 ? "ME_" : "US";
            }
        }
        // Applies the same country rule as convertDistance, so the label agrees with the converted
        // value when settings are unchanged.
        return (country.endsWith("GB") || country.endsWith("US")) ? "mi" : "km";
    }

    /**
     * Treats the input as Fahrenheit: for a BS, BZ, KY, GB or US suffix it is kept, and otherwise
     * 5/9 times (F minus 32) is applied, so 98.6 gives 37.0. Math.floor rounds half up for
     * negatives too: -1.26 gives floor(-12.1) = -13, so -1.3.
     */
    public static float toCelsius(float temp) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                // Temperature has its own manual setting, temperatureUnit, where 1 selects metric.
                country = settings.temperatureUnit == 1 ? "ME_" : "US";
            }
        }

        temp = country.endsWith("BS") || country.endsWith("BZ") || country.endsWith("KY") // Bahamas, Belize, Cayman Islands
                || country.endsWith("GB") || country.endsWith("US") ? temp
                : (5f / 9f * (temp - 32f));
        return (float) Math.floor(temp * 10f + 0.5) / 10f;
    }

    // get temperature unit label
    public static String getTemperatureUnit() {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.temperatureUnit == 1 ? "ME_" : "US";
            }
        }
        return (country.endsWith("BS") || country.endsWith("BZ") || country.endsWith("KY") // Bahamas, Belize, Cayman Islands
                || country.endsWith("GB") || country.endsWith("US")) ? "\u00baF" : "\u00baC";
    }

    /**
     * For the five Fahrenheit suffixes the value passes through. For every other country it
     * becomes 1.8 times t plus 32, with no rounding.
     */
    public static float convertTemperature(float temp) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.temperatureUnit == 1 ? "ME_" : "US";
            }
        }

        return country.endsWith("BS") || country.endsWith("BZ") || country.endsWith("KY") // Bahamas, Belize, Cayman Islands
                || country.endsWith("GB") || country.endsWith("US") ? temp
                : (1.8f * temp + 32f);

    }

    /**
     * Treats the input as Celsius and converts it only for the five Fahrenheit suffixes, so 20
     * becomes 68.0. Other countries keep the value, and both cases are rounded to one decimal.
     */
    public static float toTemperatureUnit(float temp) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.temperatureUnit == 1 ? "ME_" : "US";
            }
        }

        temp = country.endsWith("BS") || country.endsWith("BZ") || country.endsWith("KY") // Bahamas, Belize, Cayman Islands
                || country.endsWith("GB") || country.endsWith("US") ? (1.8f * temp + 32f) : temp;
        return (float) Math.floor(temp * 10f + 0.5) / 10f;
    }

    /**
     * For weight, CA joins GB and US. For those three the value passes through, and for every
     * other country it is multiplied by 2.20462 without rounding.
     */
    public static float convertWeight(float weight) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.weightUnit == 1 ? "ME_" : "US";
            }
        }
        return country.endsWith("GB") || country.endsWith("US") || country.endsWith("CA") ? weight
                : (weight * 2.20462F);
    }

    // get weight unit label
    public static String getWeightUnit() {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.weightUnit == 1 ? "ME_" : "US";
            }
        }
        // Uses the same GB, US and CA set as convertWeight and toKilograms, so the label follows
        // the same rule.
        return country.endsWith("GB") || country.endsWith("US") || country.endsWith("CA") ? "LB" : "KG";
    }

    // converts pounds to kilograms where metric units apply, rounded to one decimal
    public static float toKilograms(float weight) {
        String country = AndroidUtils.getLanguageTag();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null) {
            if (settings.auto) {
                // 它自动是基于位置识别，使用之
                if (settings.baseOnLocation && settings.countryCode != null) {
                    country = settings.countryCode;
                }
            } else { // 手工选定，看是选择公制还是英制
                country = settings.weightUnit == 1 ? "ME_" : "US";
            }
        }
        weight = (country.endsWith("GB") || country.endsWith("US") || country.endsWith("CA")) ? weight
                : weight / 2.20462F;
        return (int) (weight * 10f + 0.5) / 10f;
    }

    // a stored weight in the unit the user reads, as used by the weight chart and its change label
    public static float convertKgFromInputUnit(float weight) {
        // Gives exactly the toKilograms result, including its one-decimal rounding.
        return toKilograms(weight);
    }

    // the weight goal line of the chart, in the same unit as the plotted records
    public static Float formatWeightAxis(float weight) {
        // Autoboxes the toKilograms result, so it is never null.
        return toKilograms(weight);
    }

    /**
     * toKilograms has already rounded to one decimal, so the one-fraction-digit limit only drops a
     * trailing zero, e.g. 70.0 prints as 70. Grouping follows the app locale.
     */
    public static String formatWeight(float weight) {
        NumberFormat numFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        numFormat.setMaximumFractionDigits(1);
        return numFormat.format(toKilograms(weight));
    }

    /**
     * format quantity, i.e. 1, 1.2, 1.25
     */
    public static String formatQuantity(float quantity) {
        // The cast truncates toward zero. If it equals the float, the value is whole and printed
        // without decimals (3.0 gives 3); any fraction prints with exactly two decimals, so 1.25
        // gives 1.25 and 1.2 gives 1.20.
        long quantityL = (long) quantity;
        String quantityStr;
        if (quantity == quantityL) {
            quantityStr = String.format(AndroidUtils.getLocale(), "%d", quantityL);
        } else {
            quantityStr = String.format(AndroidUtils.getLocale(), "%.2f", quantity);
        }
        return quantityStr;
    }

    /**
     * 默认区域语言区域的数字的匹配模式
     */
    public static final Pattern NUMBER_PATTERN =
            Pattern.compile(
                    "\\d{1,3}"
                            // optional: 数位用空格, 点号或逗点隔开的数字
                            + "([ .,]\\d{3})*"
                            // optional: decimal part
                            + "([.,]\\d{1,2})?");

    /**
     * If number pattern is found, replace the first number by the specified `number`; if
     * nothing matches, nothing to be done.
     */
    public static String replaceNumber(String str, float number) {
        // Formats in the app locale with at most two fraction digits, so 1234.5 becomes 1,234.5 in
        // English. That text then replaces the first match of NUMBER_PATTERN, e.g. 99.99 in Total
        // 99.99 USD.
        NumberFormat numFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        numFormat.setMaximumFractionDigits(2);
        String numStr = numFormat.format(number);

        Matcher matcher = NUMBER_PATTERN.matcher(str);
        // replaceFirst restarts the search itself; find only decides whether a string with no
        // number comes back unchanged.
        return matcher.find() ? matcher.replaceFirst(numStr) : str;
    }

    /**
     * get currency symbol, for example, US is $
     */
    public static String getCurrencySymbol() {
        // Keeps the app locale's language and takes the country only from an automatic,
        // location-based setting that has a code, so a manual unit choice never changes the
        // currency.
        Locale locale = AndroidUtils.getLocale();
        UnitSettings settings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
        if (settings != null && settings.auto && settings.baseOnLocation && settings.countryCode != null) {
            locale = new Locale(locale.getLanguage(), settings.countryCode);
        }
        Currency currency = Currency.getInstance(locale);
        // When no Currency is found for the locale, $ is returned.
        if (currency == null) {
            return "$";
        } else {
            return currency.getSymbol(locale);
        }
    }

    // restricts input to digits and the default locale's decimal separator
    public static void restrictToDecimalInput(TextInputEditText input_estimated_price) {
        // Only digits and that single separator are accepted, so a minus sign or a grouping
        // separator cannot be typed.
        input_estimated_price.setKeyListener(DigitsKeyListener.getInstance("0123456789"
                + DecimalFormatSymbols.getInstance().getDecimalSeparator()));
    }
}
