/*
 * One day of the check-in list, wrapping a SignInInfo.SignDay. updateIcons picks the background
 * and text colour resources from the day's sign flag.
 */
package checkin;

import app.events2.SignInInfo;

import app.paging.ui.ClickableItem;

public final class CheckInDayItem extends ClickableItem {
    public String dayLabel;
    public Integer backgroundRes;
    public Integer textColorRes;
    public Integer dayTextColorRes;

    public CheckInDayItem(Object signDay) {
        super(signDay);
    }

    public final void updateIcons() {
        boolean signed = ((SignInInfo.SignDay) item).sign;
        // Signed days use this colour for the day text; unsigned days use it for the main text.
        Integer defaultColor = 2131099706;

        if (signed) {
            backgroundRes = 2131230921;
            textColorRes = 2131100499;
            dayTextColorRes = defaultColor;
            return;
        }
        backgroundRes = 2131230920;
        textColorRes = defaultColor;
        dayTextColorRes = 2131099713;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof CheckInDayItem)) {
            return false;
        }
        CheckInDayItem other = (CheckInDayItem) o;
        // dayLabel must be set before comparing, since it is dereferenced. Two items match on
        // label and sign flag, not on the wrapped day object.
        return this.dayLabel.equals(other.dayLabel) && ((SignInInfo.SignDay) this.item).sign == ((SignInInfo.SignDay) other.item).sign;
    }
}
