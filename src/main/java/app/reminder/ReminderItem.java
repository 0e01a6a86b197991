/*
 * Row view model for one ReminderDetail. The constructor works out the subtitle, colours, icons
 * and repeat label once. Completed reminders show their completion time. Pending reminders show
 * their next time and are split into overdue and upcoming. A click goes to the listener if one is
 * set; otherwise it opens the read-only reminder screen. onFinish sends a finish request for the
 * reminder through ReminderRepository.
 */
package app.reminder;

import app.util3.AndroidUtils;

import android.view.View;

import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.reminder2.RepeatInterval;
import app.reminder2.RepeatOption;
import app.reminder2.ReminderRepository;
import app.callback.TaskCallback;
import app.breed.ViewActionConsumer;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

import java.util.Date;

public final class ReminderItem extends ObservableViewModel {

    /**
     * Set to true for every overdue pending reminder. An upcoming reminder sets it only when its
     * repeat code is non-null and not "0". Completed reminders leave it false.
     */
    public boolean hasRepeat;

    public final ReminderDetail reminder;

    public final ReminderActionListener listener;

    public final int bgColor;

    public final int statusIcon;

    /**
     * Keeps this default unless an upcoming reminder repeats; in that case it becomes the labelRes
     * of its RepeatInterval.
     */
    public int textStyle = 2132018312;

    public final String subtitle;

    public int iconRes = 2131231005;

    public int iconTint = 2131099717;



    public ReminderItem(final ReminderDetail reminder, ReminderActionListener listener) {
        super();
        this.reminder = reminder;
        this.listener = listener;

        if (reminder.isCompleted()){
            // If no completion time is stored, the current time is used instead, so the subtitle
            // always contains a date.
            subtitle = String.format(AndroidUtils.getString(2132018162),DateFormats.formatDateTimeShort(reminder.getTimeComplete() == null? System.currentTimeMillis() : reminder.getTimeComplete()));
            bgColor = 2131099713;
            statusIcon = 2131231179;
        } else {
            subtitle = String.format(AndroidUtils.getString(2132018163), DateFormats.formatDateTimeShort(reminder.getTimeNext()));

            final long timeDiff = new Date().getTime() - reminder.getTimeNext();
            // A reminder counts as overdue only when its next time has passed and is not before
            // its start time. If the next time is earlier than the start time, it is treated as
            // upcoming even when that time is in the past.
            if (timeDiff > 0 && reminder.getTimeNext() >= reminder.getTimeStart()) {
                hasRepeat = true;
                iconTint = 2131099706;
                iconRes = 2131231006;

                bgColor = 2131099706;
                statusIcon = 2131231588;
            } else {
                bgColor = 2131099721;
                statusIcon = 2131231128;
                hasRepeat = reminder.getRepeat() != null && !reminder.getRepeat().equals("0");
                if (hasRepeat) {
                    textStyle = RepeatInterval.fromCode(reminder.getRepeat()).labelRes;
                }
            }
        }
    }

    /**
     * With no title, types other than 9 and 0 fall back to their RepeatOption label; types 9 and 0
     * give null.
     */
    public final String getReminderTitle() {
        if (reminder.getTitle() != null && !reminder.getTitle().isEmpty()) {
            return reminder.getTitle();
        } else if (reminder.getType() != 9 && reminder.getType() != 0) {
            return RepeatOption.getLabel(reminder.getType());
        }
        return null;
    }

    public final String getNote() {
        if (reminder.getContent() != null && !reminder.getContent().isEmpty()){
            return reminder.getContent();
        }
        return null;
    }

    public final String getAvatarUrl(){
        if (reminder.profileUrl==null) return null;
        // For example, a profileUrl of "/p/1" gives baseUrl followed by "/p/1_150x150".
        return  AppConfig.baseUrl + reminder.profileUrl + "_150x150";
    }

    public final String getTypeLabel() {
        if (9 == reminder.getType() || reminder.getType() == 0){
            return AndroidUtils.getString(2132018501);
        } else return RepeatOption.getLabel(reminder.getType());
    }

    public final void onItemClick(View v) {
        if (listener!= null) {
            listener.onReminderClick(reminder, v);
        } else {
            ReminderReadOnlyActivity.openLook(reminder, v);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two rows are equal when they have the same reminder, status icon and subtitle, so a
        // change of state or of the displayed time makes them differ.
        if (obj ==null || !(obj instanceof ReminderItem)) return false;
        ReminderItem other = (ReminderItem) obj;
        return reminder.equals(other.reminder) &&
                statusIcon == other.statusIcon &&
                subtitle.equals(other.subtitle);
    }

    public void onFinish(View v) {
        Long remindId = reminder.getRemindId();
        La.c_2 request = ReminderRepository.getInstance().finishReminder(remindId);
        T5.a_2 emptyAction = Ra.a_2.c;
        La.c_2 call = request.k(eb.f_2.b).h(Ma.b_2.a());
        Ta.d_2 observer = new Ta.d_2(new TaskCallback(29, this, v), new ViewActionConsumer(v, 16), emptyAction);
        call.i(observer);
        disposables.b(observer);
    }

    public void onClose(View v) {
        if (listener!= null) {
            listener.onClose(v);
        }
    }
}
