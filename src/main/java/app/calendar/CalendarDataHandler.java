/*
 * Rx callbacks for CalendarViewModel; the mode given to the constructor picks the job. As a
 * consumer, mode 0 takes the loaded pet list, while modes 1 and up react to update signals by
 * forcing a reload of the current range. As a mapper, apply turns the event entities of one query
 * into a map from a day key to a CalendarDay carrying its marks. CalendarObserver hands that map
 * to the calendar view.
 */
package app.calendar;

import app.calendar2.CalendarDay;
import app.calendar2.Tag;
import app.model2.Keyed;
import app.rx.functions.ValueConsumer;
import app.rx.functions.ValueMapper;

import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CalendarDataHandler implements ValueConsumer, ValueMapper {
    public final int a;
    public final CalendarViewModel viewModel;

    public CalendarDataHandler(CalendarViewModel calendarViewModel, int i) {
        this.a = i;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                List list = (List) obj;
                CalendarViewModel calendarViewModel = this.viewModel;
                // petCount keeps the total number of pets, so buildPetIds can tell when the
                // selection covers them all.
                calendarViewModel.petCount = list.size();
                calendarViewModel.setPets(list);
                return;
            case 1:
                Long l = (Long) obj;
                CalendarViewModel calendarViewModel2 = this.viewModel;
                // Signals that arrive before the pets are loaded are dropped; loadData and setPets
                // start the first load themselves.
                if (calendarViewModel2.pets != null) {
                    calendarViewModel2.loadEvents(calendarViewModel2.startTime, calendarViewModel2.endTime, true, true);
                    return;
                }
                return;
            default:
                Long l2 = (Long) obj;
                CalendarViewModel calendarViewModel3 = this.viewModel;
                if (calendarViewModel3.pets != null) {
                    calendarViewModel3.loadEvents(calendarViewModel3.startTime, calendarViewModel3.endTime, true, true);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Runs on a background scheduler for each list the query stream emits. It reuses the view
        // model's Calendar to split each timestamp into year, month and day.
        List list = (List) obj;
        CalendarViewModel calendarViewModel = this.viewModel;
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Keyed keyed = (Keyed) it.next();
            long time = keyed.getTime();
            Calendar calendar = calendarViewModel.calendar;
            calendar.setTimeInMillis(time);
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12.
            calendarDay.month = calendar.get(Calendar.MONTH) + 1;
            calendarDay.day = calendar.get(Calendar.DAY_OF_MONTH);
            // Items on the same calendar day give equal CalendarDay values, and this string is the
            // key that groups them.
            String dayKey = calendarDay.toString();
            CalendarDay existingDay = (CalendarDay) hashMap.get(dayKey);
            // The first item of a day decides the starting marks: tag "1" for a note, tag "2" for
            // a reminder shadow, and solarTerm "m" for any other class.
            if (existingDay == null) {
                hashMap.put(dayKey, calendarDay);
                if (keyed instanceof NoteEntity) {
                    calendarDay.schemes = CalendarViewModel.singleTagList("1");
                } else if (keyed instanceof ReminderShadowEntity) {
                    calendarDay.schemes = CalendarViewModel.singleTagList("2");
                } else {
                    calendarDay.solarTerm = "m";
                }
            } else if (keyed instanceof MoodEntity) {
                // A later mood only sets the "m" mark; a later item of any other class adds tag
                // "1" for a note or "2" otherwise. Example: a note, then a reminder, then a second
                // note on one day give tags ["1", "2"].
                existingDay.solarTerm = "m";
            } else {
                String tagText = keyed instanceof NoteEntity ? "1" : "2";
                if (existingDay.schemes == null) {
                    existingDay.schemes = CalendarViewModel.singleTagList(tagText);
                } else {
                    // Looks for the tag text so each text appears at most once per day.
                    boolean hasTag = false;
                    Iterator<Tag> it2 = existingDay.schemes.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (it2.next().text.equals(tagText)) {
                            hasTag = true;
                            break;
                        }
                    }
                    if (!hasTag) {
                        Tag tag = new Tag();
                        tag.text = tagText;
                        existingDay.schemes.add(tag);
                    }
                }
            }
        }
        return hashMap;
    }
}
