/*
 * Checks RepeatInterval.advance on codes made of a count and a unit letter, across month ends, a
 * leap day and a year boundary, and checks that fromCode falls back to code "0" for missing or
 * unknown codes.
 */
package app.reminder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** How a repeating reminder steps to its next time, and how repeat codes are read. */
public class RepeatIntervalTest {

    private static long at(int year, int month, int day) {
        // Every time is 9:30 local, so each expected value differs from its start only by date.
        return new GregorianCalendar(year, month, day, 9, 30).getTimeInMillis();
    }

    @Test
    public void advanceStepsByTheCode() {
        // One month from 31 January lands on 29 February, the last day of that leap month, and one
        // year from 29 February gives 28 February.
        assertEquals(at(2024, Calendar.FEBRUARY, 29), RepeatInterval.advance("1M", at(2024, Calendar.JANUARY, 31)));
        assertEquals(at(2025, Calendar.JANUARY, 7), RepeatInterval.advance("2W", at(2024, Calendar.DECEMBER, 24)));
        assertEquals(at(2025, Calendar.FEBRUARY, 28), RepeatInterval.advance("1Y", at(2024, Calendar.FEBRUARY, 29)));
        assertEquals(at(2024, Calendar.MARCH, 1), RepeatInterval.advance("60T", at(2024, Calendar.FEBRUARY, 29)));
    }

    @Test
    public void unknownAndMissingCodesMeanNoRepeat() {
        assertEquals("0", RepeatInterval.fromCode(null).code);
        assertEquals("0", RepeatInterval.fromCode("5X").code);
        assertEquals(RepeatInterval.fromCode(null).labelRes, RepeatInterval.fromCode("5X").labelRes);
        assertEquals(RepeatInterval.fromCode("3M"), new RepeatInterval(0, "3M"));
        assertNotEquals(RepeatInterval.fromCode("3M"), RepeatInterval.fromCode("3D"));
    }
}
