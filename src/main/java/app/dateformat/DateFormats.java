/*
 * Turns millisecond timestamps and durations into display strings whose layout follows the app's
 * language tag and the device's 24-hour setting. The locale is chosen by string tests on the tag.
 * A prefix such as "zh", "ja", "ko", "pt" or "es" picks the language, a suffix such as "US", "CA",
 * "DE", "BG" or "CZ" picks the region, and the first matching branch wins. The smart and short
 * variants compare the timestamp with today's date parts and drop the parts that match, some by
 * delegating to the full formatters when the year differs. Many methods use the static calendar
 * `now` as scratch space, so after a call it holds the last formatted timestamp, not the current
 * moment.
 */
package app.dateformat;

import com.garlador.client.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static app.util3.AndroidUtils.app;
import static app.util3.AndroidUtils.getLanguageTag;
import static app.util3.AndroidUtils.getLocale;
import static app.util3.AndroidUtils.getString;

/**
 * Only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class DateFormats {

    // Shared calendar; the current date parts are refreshed by each method that compares against them.
    public static final Calendar now = Calendar.getInstance();
    /**
     * Snapshot of today's year, month (zero-based, as Calendar.MONTH) and day taken at class load.
     */
    public static int currentYear = now.get(Calendar.YEAR);
    public static int currentMonth = now.get(Calendar.MONTH);
    public static int currentDay = now.get(Calendar.DAY_OF_MONTH);

    /**
     * Reads a fresh Calendar rather than `now`, because `now` is overwritten with caller
     * timestamps and no longer holds the current moment.
     */
    private static void updateCurrentDate() {
        Calendar today = Calendar.getInstance();
        currentYear = today.get(Calendar.YEAR);
        currentMonth = today.get(Calendar.MONTH);
        currentDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds a phrase for how long ago `time` was from differences of calendar fields, not elapsed
     * milliseconds, picking the largest unit with a positive count and appending the 'ago' suffix
     * resource.
     */
    public static String formatElapsedMonths(long time) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(time);

        // Whole-month difference: years times twelve plus the month-field difference. Example:
        // today March 2024 (month 2) and time November 2022 (month 10) give 2*12 + 2 - 10 = 16,
        // shown as one year plus four months.
        int result = (currentYear - calendar.get(Calendar.YEAR)) * 12 + currentMonth - calendar.get(Calendar.MONTH);
        String response;
        // Twelve or more months: the singular year resource is used only for exactly one year, and
        // leftover months are appended after the 'plus' connector only when nonzero, so 24 months
        // prints just two years.
        if (result/12 > 0) {
            int totalYear = result/12;
            response = String.format(getLocale(), getString(totalYear == 1 ? R.string.str_time_elapsed_year1 : R.string.str_time_elapsed_year), totalYear);
            if (result - 12*totalYear > 0) {
                result = result - 12*totalYear;
                response = response + getString(R.string.str_time_elapsed_plus)
                     + String.format(getLocale(), getString(result == 1 ? R.string.str_time_elapsed_month1 : R.string.str_time_elapsed_month), result);
            }
        } else if (result > 0) {
            response = String.format(getLocale(), getString(result == 1 ? R.string.str_time_elapsed_month1 : R.string.str_time_elapsed_month), result);
        } else {
            // A month difference of zero or less falls back to the day-of-month difference, so the
            // 3rd viewed on the 10th of the same month reads as 7 days.
            result = currentDay - calendar.get(Calendar.DAY_OF_MONTH);
            response = String.format(getLocale(), getString(result == 1 ? R.string.str_time_elapsed_day1 : R.string.str_time_elapsed_day), result);
        }
        return response + getString(R.string.str_time_elapsed_ago);
    }

    /**
     * Buckets an age into a life-stage label from the year and month differences; `species` only
     * changes the threshold for the old label.
     */
    public static String formatPetAge(String species, long time) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(time);

        // Year-field difference only, so a birth in December viewed the next January counts as one
        // year and already gets the adult label.
        int result  = currentYear - calendar.get(Calendar.YEAR);
        // Cats need more than 8 years and dogs more than 7 for the old label; any other species
        // never gets it and stops at adult.
        if ("cat".equals(species) && result > 8) {
            return getString(R.string.str_time_pet_old);
        } else if ("dog".equals(species) && result > 7) {
            return getString(R.string.str_time_pet_old);
        } else if (result >= 1) {
            return getString(R.string.str_time_pet_adult);
        } else {
            // Same calendar year: the month-field difference picks the stage, with 6 or more
            // giving teenager, 2 to 5 giving junior, and below 2 the remaining label. Example:
            // born in January and viewed in August gives 7 - 0 = 7, teenager.
            result = currentMonth - calendar.get(Calendar.MONTH);
            return result >= 6
                    ? getString(R.string.str_time_pet_teenager)
                    : (result >= 2
                    ? getString(R.string.str_time_pet_junior)
                    : getString(R.string.str_time_pet_huppie));
        }
    }

    /**
     * Picks a layout by closeness to today: time only for today, a 'yesterday' label plus time for
     * the previous day of the same month, month and day plus time within this year, and a full
     * date with year otherwise. Every layout ends in HH:mm when the device uses 24-hour time, else
     * hh:mm with an AM/PM marker.
     */
    public static String formatSmartDateTime(long dateTime) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        String template;
        String locale = getLanguageTag();
        if (calendar.get(Calendar.YEAR) == currentYear) {
            if (currentMonth == calendar.get(Calendar.MONTH)) {
                if (currentDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "HH:mm"
                            : "hh:mm aa";
                } else if (currentDay - calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                    // Yesterday requires the same month and a day difference of exactly one, so
                    // the last day of the previous month goes to the month-and-day layout instead.
                    // For zh, ja and ko tags the label and time are joined with a space, and
                    // elsewhere with a comma and space.
                    template = android.text.format.DateFormat.is24HourFormat(app) ? "HH:mm" : "hh:mm aa";
                    if (locale.startsWith("zh") || locale.startsWith("ja") || locale.startsWith("ko")) {
                        return getString(R.string.str_yesterday) + " "
                                + new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
                    } else {
                        return getString(R.string.str_yesterday) + ", "
                                + new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
                    }
                } else {
                    // Branch order decides mixed tags: a tag like es-US matches the US/CA suffix
                    // test before the pt/es prefix test, so it gets "MMM d" rather than the 'de'
                    // form.
                    if (locale.startsWith("zh") || locale.startsWith("ja")) {
                        template = android.text.format.DateFormat.is24HourFormat(app)
                                ? "MMMd日 HH:mm"
                                : "MMMd日 hh:mm aa";
                    } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                        template = android.text.format.DateFormat.is24HourFormat(app)
                                ? "MMM d HH:mm"
                                : "MMM d hh:mm aa";
                    } else if (locale.startsWith("pt") || locale.startsWith("es")) {
                                // Quoted 'de' is literal text in a SimpleDateFormat pattern, so
                                // the output is the day, the word de, then the short month name
                                // and the time.
                                template = android.text.format.DateFormat.is24HourFormat(app)
                                        ? "d 'de' MMM HH:mm"
                                        : "d 'de' MMM hh:mm aa";
                    } else if (locale.startsWith("ko")) {
                        template = android.text.format.DateFormat.is24HourFormat(app)
                                ? "MMM d일 HH:mm"
                                : "MMM d일 hh:mm aa";
                    } else {
                        template = android.text.format.DateFormat.is24HourFormat(app)
                                ? "d MMM HH:mm"
                                : "d MMM hh:mm aa";
                    }
                }
            } else {
                // A different month of the current year uses the same per-locale month-and-day
                // layouts as the branch above.
                if (locale.startsWith("zh") || locale.startsWith("ja")) {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "MMMd日 HH:mm"
                            : "MMMd日 hh:mm aa";
                }
                else if (locale.endsWith("US") || locale.endsWith("CA")) {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "MMM d HH:mm"
                            : "MMM d hh:mm aa";
                } else if (locale.startsWith("pt") || locale.startsWith("es")) {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "d 'de' MMM HH:mm"
                            : "d 'de' MMM hh:mm aa";
                } else if (locale.startsWith("ko")) {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "MMM d일 HH:mm"
                            : "MMM d일 hh:mm aa";
                } else {
                    template = android.text.format.DateFormat.is24HourFormat(app)
                            ? "d MMM HH:mm"
                            : "d MMM hh:mm aa";
                }
            }
        } else {
            // A different year adds yyyy: for Korean and Chinese/Japanese tags the year leads, and
            // elsewhere it follows the month and day.
            if (locale.startsWith("zh") || locale.startsWith("ja")) {
                template = android.text.format.DateFormat.is24HourFormat(app)
                        ? "yyyy年MMMd日 HH:mm"
                        : "yyyy年MMMd日 hh:mm aa";
            }
            else if (locale.endsWith("US") || locale.endsWith("CA")) {
                template = android.text.format.DateFormat.is24HourFormat(app)
                        ? "MMM d, yyyy HH:mm"
                        : "MMM d, yyyy hh:mm aa";
            } else if (locale.startsWith("pt") || locale.startsWith("es")) {
                template = android.text.format.DateFormat.is24HourFormat(app)
                        ? "d 'de' MMM yyyy HH:mm"
                        : "d 'de' MMM yyyy hh:mm aa";
            } else if (locale.startsWith("ko")) {
                template = android.text.format.DateFormat.is24HourFormat(app)
                        ? "yyyy년 MMM d일 HH:mm"
                        : "yyyy년 MMM d일 hh:mm aa";
            } else {
                template = android.text.format.DateFormat.is24HourFormat(app)
                        ? "d MMM, yyyy HH:mm"
                        : "d MMM, yyyy hh:mm aa";
            }
        }
        // Formats with the app locale, so month names and the AM/PM marker come out in that
        // language.
        return new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
    }

    /**
     * All-numeric date with the year. `hasDateOfMonth` only matters for pt and es tags not caught
     * earlier by the US/CA suffix test, where true selects the 'de' layout and false drops them to
     * the slash or dot layout.
     */
    public static String formatDateNumeric(boolean hasDateOfMonth, long dateTime) {
        String template, locale;
        locale = getLanguageTag();
        if (locale.startsWith("zh") || locale.startsWith("ja")) {
            template = "yyyy年M月d日";
        }
        else if (locale.startsWith("ko")) {
            template = "yyyy년 M월 d일";
        } else if (locale.endsWith("US") || locale.endsWith("CA")) {
            template = "MM/dd/yyyy";
        } else if ((locale.startsWith("pt") || locale.startsWith("es")) && hasDateOfMonth) {
            template = "dd 'de' MM 'de' yyyy";
        } else {
            // Region suffix DE, BG or CZ gives dot separators, such as 05.03.2024, and every other
            // tag gives 05/03/2024.
            template = locale.endsWith("DE") || locale.endsWith("BG") || locale.endsWith("CZ") ? "dd.MM.yyyy" : "dd/MM/yyyy";
        }
        return new SimpleDateFormat(template, getLocale()).format(dateTime);
    }

    /**
     * Numeric date and time with no pt/es case: zh, ja and ko tags put the year first (2024/03/05
     * 14:30), US/CA put the month first, and DE, BG and CZ use dots.
     */
    public static String formatDateTimeNumeric(long dateTime) {
        String template, locale;
        locale = getLanguageTag();
        if (locale.startsWith("zh") || locale.startsWith("ja") || locale.startsWith("ko")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "yyyy/MM/dd HH:mm" : "yyyy/MM/dd hh:mm aa";
        } else if (locale.endsWith("US") || locale.endsWith("CA")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "MM/dd/yyyy HH:mm" : "MM/dd/yyyy hh:mm aa";
        } else if (locale.endsWith("DE") || locale.endsWith("BG") || locale.endsWith("CZ")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy hh:mm aa";
        } else {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy hh:mm aa";
        }
        return new SimpleDateFormat(template, getLocale()).format(dateTime);
    }

    /**
     * Long month name plus day number, with no year or time, built by concatenation rather than a
     * pattern. Unlike the other methods, it tests JP and KR as region suffixes and zh as a
     * language prefix, so a bare ja tag falls to the day-first form.
     */
    public static String formatDayMonth(long dateTime) {
        Calendar calendar = now;
        calendar.clear();
        calendar.setTimeInMillis(dateTime);
        String locale = getLanguageTag();
        if (locale.startsWith("pt") || locale.startsWith("es")) {
            return calendar.get(Calendar.DAY_OF_MONTH) + " de " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, getLocale());
        } else if (locale.endsWith("US") || locale.endsWith("CA") || locale.startsWith("zh") || locale.endsWith("JP") || locale.endsWith("KR")) {
            return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, getLocale()) + " " + calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            return calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, getLocale());
        }
    }

    /**
     * Always includes the year and the time of day; formatDateTimeShort also uses it for
     * timestamps from other years.
     */
    public static String formatDateWithYear(long dateTime) {
        String template, locale;
        locale = getLanguageTag();
        if (locale.startsWith("zh") || locale.startsWith("ja")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "yyyy年MMMd日 HH:mm" : "yyyy年MMMd日 hh:mm aa";
        } else if (locale.startsWith("ko")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "yyyy년 MMM d일 HH:mm" : "yyyy년 MMM d일 hh:mm aa";
        } else if (locale.endsWith("US") || locale.endsWith("CA")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "MMM d, yyyy HH:mm" : "MMM d, yyyy hh:mm aa";
        } else if (locale.startsWith("pt") || locale.startsWith("es")) {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "d 'de' MMM 'de' yyyy HH:mm" : "d 'de' MMM 'de' yyyy hh:mm aa";
        } else {
            template = android.text.format.DateFormat.is24HourFormat(app) ? "d MMM, yyyy HH:mm" : "d MMM, yyyy hh:mm aa";
        }
        return new SimpleDateFormat(template, getLocale()).format(dateTime);
    }

    /**
     * Date-only counterpart of formatDateWithYear with an abbreviated month; formatMonthDay uses
     * it for other years.
     */
    public static String formatMonthDayYear(long dateTime) {
        String template;
        String locale;
        locale = getLanguageTag();
        if (locale.startsWith("zh") || locale.startsWith("ja")) {
            template = "yyyy年MMMd日";
        } else if (locale.startsWith("ko")) {
            template = "yyyy년 MMM d일";
        } else if (locale.endsWith("US") || locale.endsWith("CA")) {
            template = "MMM d, yyyy";
        } else {
            template = locale.startsWith("pt") || locale.startsWith("es")
                    ? "d 'de' MMM 'de' yyyy"
                    : "d MMM, yyyy";
        }
        return new SimpleDateFormat(template, getLocale()).format(dateTime);
    }

    /**
     * Only the year is compared with today. Another year gets the full layout with year, and any
     * day of the current year gets month, day and time, so unlike formatSmartDateTime, today is
     * not shortened to time only.
     */
    public static String formatDateTimeShort(long dateTime) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        if (currentYear != calendar.get(Calendar.YEAR)) {
            return formatDateWithYear(dateTime);
        } else {
            String template;
            String locale = getLanguageTag();
            // Korean is tested before the US/CA suffix here, so ko-US gets the Korean layout, the
            // reverse of formatSmartDateTime's order.
            if (locale.startsWith("zh") || locale.startsWith("ja")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "MMMd日 HH:mm" : "MMMd日 hh:mm aa";
            } else if (locale.startsWith("ko")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "MMM d일 HH:mm" : "MMM d일 hh:mm aa";
            } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "MMM d HH:mm" : "MMM d hh:mm aa";
            } else if (locale.startsWith("pt") || locale.startsWith("es")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "d 'de' MMM HH:mm" : "d 'de' MMM hh:mm aa";
            } else {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "d MMM HH:mm" : "d MMM hh:mm aa";
            }
            return new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
        }
    }

    /**
     * Month and day without time, with the year added only when it differs from the current year.
     */
    public static String formatMonthDay(long dateTime) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        if (currentYear != calendar.get(Calendar.YEAR)) {
            return formatMonthDayYear(dateTime);
        } else {
            String template;
            String locale;
            locale = getLanguageTag();
            if (locale.startsWith("zh") || locale.startsWith("ja")) {
                template = "MMMd日";
            } else if (locale.startsWith("ko")) {
                template = "MMM d일";
            } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                template = "MMM d";
            } else {
                template = locale.startsWith("pt") || locale.startsWith("es")
                        ? "d 'de' MMM"
                        : "d MMM";
            }
            return new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
        }
    }

    /**
     * Numeric counterpart of formatSmartDateTime: full numeric date and time for another year,
     * time only for today, and numeric month/day plus time for other days this year, with no
     * yesterday case.
     */
    public static String formatDayTimeSmart(long dateTime) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        String template;
        String locale = getLanguageTag();
        if (currentYear != calendar.get(Calendar.YEAR)) {
            if (locale.startsWith("zh") || locale.startsWith("ja") || locale.startsWith("ko")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "yyyy/MM/dd HH:mm" : "yyyy/MM/dd hh:mm aa";
            } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "MM/dd/yyyy HH:mm" : "MM/dd/yyyy hh:mm aa";
            } else if (locale.endsWith("DE") || locale.endsWith("BG") || locale.endsWith("CZ")) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy hh:mm aa";
            } else {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy hh:mm aa";
            }
        } else {
            if (currentMonth == calendar.get(Calendar.MONTH) && currentDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                template = android.text.format.DateFormat.is24HourFormat(app) ? "HH:mm" : "hh:mm aa";
            } else {
                // zh, ja and ko tags share the month-first MM/dd form with US/CA; DE, BG and CZ
                // use dots, and the rest use day-first slashes.
                if (locale.startsWith("zh") || locale.startsWith("ja") || locale.startsWith("ko")) {
                    if (android.text.format.DateFormat.is24HourFormat(app)) {
                        template = "MM/dd HH:mm";
                    } else {
                        template = "MM/dd hh:mm aa";
                    }
                } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                    if (android.text.format.DateFormat.is24HourFormat(app)) {
                        template = "MM/dd HH:mm";
                    } else {
                        template = "MM/dd hh:mm aa";
                    }
                } else if (locale.endsWith("DE") || locale.endsWith("BG") || locale.endsWith("CZ")) {
                    template = android.text.format.DateFormat.is24HourFormat(app) ? "dd.MM HH:mm" : "dd.MM hh:mm aa";
                } else {
                    template = android.text.format.DateFormat.is24HourFormat(app) ? "dd/MM HH:mm" : "dd/MM hh:mm aa";
                }
            }
        }
        return new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
    }

    /**
     * `lang` goes to formatDateNumeric as hasDateOfMonth for other years and also gates the pt/es
     * 'de' form within the current year.
     */
    public static String formatMonthDaySmart(boolean lang, long dateTime) {
        updateCurrentDate();
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        if (currentYear != calendar.get(Calendar.YEAR)) {
            return formatDateNumeric(lang, dateTime);
        } else {
            String template;
            String locale = getLanguageTag();
            if (locale.startsWith("zh") || locale.startsWith("ja")) {
                template = "M月d日";
            } else if (locale.startsWith("ko")) {
                template = "M월 d일";
            } else if (locale.endsWith("US") || locale.endsWith("CA")) {
                template = "MM/dd";
            } else if ((locale.startsWith("pt") || locale.startsWith("es")) && lang) {
                template = "dd 'de' MM";
            } else {
                template = locale.endsWith("DE") || locale.endsWith("BG") || locale.endsWith("CZ") ? "dd.MM" : "dd/MM";
            }
            return new SimpleDateFormat(template, getLocale()).format(calendar.getTime());
        }
    }

    /**
     * Time of day only, following the device 24-hour setting, without touching the shared
     * calendar.
     */
    public static String formatTime(long time) {
        String template;
        template = android.text.format.DateFormat.is24HourFormat(app) ? "HH:mm" : "hh:mm aa";
        return new SimpleDateFormat(template, getLocale()).format(time);
    }

    /**
     * Splits a millisecond duration into hours, minutes and seconds by successive division,
     * dropping leftover milliseconds. Hours do not wrap at 24: 90,061,000 ms is 25 h, 1 min and 1
     * s, printed as 25:01:01.
     */
    public static String formatDuration(long time) {
        StringBuilder sb = new StringBuilder();
        long hours = time/(3600*1000);
        time -= hours*3600*1000;
        long mins = time/(60*1000);
        time -= mins*60*1000;
        long secs = time/1000;

        // Each part is zero-padded to at least two digits; values of 100 or more print in full.
        if (hours < 10)
            sb.append("0").append(hours); else sb.append(hours);
        sb.append(":");
        if (mins < 10)
            sb.append("0").append(mins); else sb.append(mins);
        sb.append(":");
        if (secs < 10)
            sb.append("0").append(secs); else sb.append(secs);
        return sb.toString();
    }

    /**
     * Same successive division with a day unit first. The int constant 86,400,000 fits in int, and
     * multiplying it by the long day count keeps the product exact. Example: 90,061,000 ms gives 1
     * day, 1 hour, 1 min and 1 s, each printed as 01 followed by its unit resource, with a space
     * after every unit but seconds.
     */
    public static String formatDurationDays(long time) {
        StringBuilder sb = new StringBuilder();
        long days = time/(24*3600*1000);
        time -= days*24*3600*1000;
        long hours = time/(3600*1000);
        time -= hours*3600*1000;
        long mins = time/(60*1000);
        time -= mins*60*1000;
        long secs = time/1000;

        if (days < 10)
            sb.append("0").append(days); else sb.append(days);
        sb.append(getString(R.string.str_duration_days)).append(" ");
        if (hours < 10)
            sb.append("0").append(hours); else sb.append(hours);
        sb.append(getString(R.string.str_duration_hours)).append(" ");
        if (mins < 10)
            sb.append("0").append(mins); else sb.append(mins);
        sb.append(getString(R.string.str_duration_mins)).append(" ");
        if (secs < 10)
            sb.append("0").append(secs); else sb.append(secs);
        sb.append(getString(R.string.str_duration_secs));
        return sb.toString();
    }

    /**
     * Labels a date by the whole days between its midnight and today's midnight, both computed on
     * the shared calendar. It reads System.currentTimeMillis directly rather than the current-date
     * fields, so it skips updateCurrentDate.
     */
    public static String formatRelativeDay(long dateTime) {
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        // Truncating both instants to midnight makes any time yesterday count as exactly one day,
        // even if fewer than 24 hours have passed.
        clearTimeOfDay(calendar);
        long start = calendar.getTimeInMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        clearTimeOfDay(calendar);
        long end = calendar.getTimeInMillis();
        // Integer division of the gap by 86,400,000; a timestamp later than today's midnight gives
        // zero or a negative count and gets the today label.
        long elapsed = (end - start) / (24*60*60*1000);
        if (elapsed < 1) {
            return getString(R.string.str_time_today);
        } else if (elapsed == 1) {
            return getString(R.string.str_time_yesterday);
        } else if (elapsed <= 6) {
            return String.format(getString(R.string.str_time_last_days), elapsed);
        } else if (elapsed <= 13) {
            return getString(R.string.str_time_last_week);
        } else if (elapsed <= 20) {
            // Week buckets are fixed seven-day bands: 14-20 days give 2, 21-27 give 3, and 28-34
            // give 4.
            return String.format(getString(R.string.str_time_elapsed_weeks), 2);
        } else if (elapsed <= 27) {
            return String.format(getString(R.string.str_time_elapsed_weeks), 3);
        } else if (elapsed <= 34) {
            return String.format(getString(R.string.str_time_elapsed_weeks), 4);
        } else if (elapsed <= 59) {
            return getString(R.string.str_time_last_month);
        } else if (elapsed < 365) {
            // 35 to 59 days get the last-month label above; 60 to 364 days get a month count by
            // dividing by 30, so 100 days shows 3.
            return String.format(getString(R.string.str_time_last_months), (int) (elapsed / 30));
        } else {
            // A year or more switches from a relative phrase to the month name and year.
            return formatMonthYear(dateTime);
        }
    }

    /**
     * Fills the month-and-year resource with the long month name in the app locale and the year
     * number, in that argument order.
     */
    public static String formatMonthYear(long dateTime) {
        Calendar calendar = now;
        calendar.setTimeInMillis(dateTime);
        return String.format(getString(R.string.str_time_months), calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, getLocale()), calendar.get(Calendar.YEAR));
    }

    /**
     * Sets the time fields to midnight in place on the caller's calendar; callers then read
     * getTimeInMillis to get the start of that day.
     */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

}
