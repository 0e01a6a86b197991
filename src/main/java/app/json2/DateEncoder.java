/*
 * Formats a Date with one SimpleDateFormat fixed to UTC and writes the resulting string through
 * the context's b method.
 */
package app.json2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import o5.g_2;

/**
 * Writes a Date as an RFC 3339 UTC string, e.g. "2024-05-01T08:30:00.000Z".
 */
public final class DateEncoder implements o5.f_2 {
    private final SimpleDateFormat format;

    public DateEncoder() {
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        String text;
        // SimpleDateFormat keeps mutable state while formatting, so concurrent encodes lock on it
        // rather than each building a new format.
        synchronized (format) {
            text = format.format((Date) value);
        }
        ((g_2) context).b(text);
    }
}
