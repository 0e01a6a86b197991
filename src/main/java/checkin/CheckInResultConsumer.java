/*
 * Handles the results of the check-in requests for CheckInViewModel, with type choosing the step.
 * Type 1 takes the sign list and puts one CheckInDayItem per day into the adapter. If today is not
 * signed yet, it sends the today-sign request, whose success goes to type 2 and whose failure goes
 * to type 3. Type 0 takes the online user, type 2 applies a successful sign, and any other type
 * handles a failure. A successful sign, a failed one and an already-signed list each end by
 * calling loadTicketUsage.
 */
package checkin;

import La.j_2;
import La.k;

import api.SignTaskApi;

import app.dateformat.DateFormats;

import app.events2.MultiTypeEventHandler;
import app.events2.ResponseMapper;
import app.events2.SignInInfo;

import app.util3.AndroidUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.session.SessionManager;

import device.DeviceUtil;

public final class CheckInResultConsumer implements Pa.b_2 {
    public final CheckInViewModel viewModel;
    public final int type;

    public CheckInResultConsumer(CheckInViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        CheckInViewModel model;
        switch (this.type) {
            case 0:
                UserEntity user = (UserEntity) value;
                model = this.viewModel;
                if (user != null) {
                    // A null user is ignored, and a user with equal content keeps the old object
                    // and raises no notification.
                    if (!user.isContentEqual(model.user)) {
                        model.user = user;
                        model.notifyChange(227);
                    }
                }
                break;
            case 1:
                SignInInfo info = (SignInInfo) value;
                model = this.viewModel;
                model.signInfo = info;
                model.notifyChange(96);
                // Seven is only the starting capacity; every day in signList is added.
                ArrayList list = new ArrayList(7);
                Iterator days = info.signList.iterator();

                while (days.hasNext()) {
                    SignInInfo.SignDay day = (SignInInfo.SignDay) days.next();
                    CheckInDayItem dayItem = new CheckInDayItem(day);
                    // Today's local midnight, found by clearing the hour, minute, second and
                    // millisecond (Calendar fields 11 to 14). Only a day whose timestamp equals it
                    // exactly gets the today string; other days are labelled by
                    // formatMonthDaySmart.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    long today = calendar.getTimeInMillis();
                    dayItem.updateIcons();
                    if (day.day == today) {
                        dayItem.dayLabel = AndroidUtils.getString(2132018574);
                    } else {
                        dayItem.dayLabel = DateFormats.formatMonthDaySmart(false, day.day);
                    }

                    // The item is picked by its label, not its timestamp, so any day whose
                    // formatted label equals the today string also qualifies; the last match wins.
                    if (dayItem.dayLabel.equals(AndroidUtils.getString(2132018574))) {
                        model.todaySignItem = dayItem;
                    }

                    list.add(dayItem);
                }

                // setItems receives the whole new list; getAdapter creates the adapter if it does
                // not exist yet.
                model.getAdapter().setItems(list);
                if (!model.signInfo.signToday) {
                    MultiTypeEventHandler handler = MultiTypeEventHandler.getInstance();
                    JsonObject params = new JsonObject();
                    params.addProperty("uuid", DeviceUtil.getUuid());
                    k<ResponseData<JsonObject>> response = ((SignTaskApi) handler.target).todaySign(params);
                    j_2 io = eb.f_2.b;
                    Wa.e_2 request = response.g(io).c(io);
                    k signResult = new Wa.c_2(request, new ResponseMapper(2), 0).c(Ma.b_2.a());
                    Ta.c_2 observer = new Ta.c_2(0, new CheckInResultConsumer(model, 2), new CheckInResultConsumer(model, 3));
                    signResult.e(observer);
                    model.disposables.b(observer);
                } else {
                    model.loader.loadTicketUsage();
                }
                break;
            case 2:
                JsonObject result = (JsonObject) value;
                model = this.viewModel;
                model.notifyChange(227);
                SignInInfo signInfo = model.signInfo;
                // signInfo was set in step 1 before this request was sent, so it is non-null here.
                // The result must contain signDays and pawprintsSign.
                signInfo.signToday = true;
                signInfo.signDays = result.get("signDays").getAsInt();
                model.user = SessionManager.getCurrentUser();
                model.notifyChange(96);
                model.notifyChange(227);
                model.pawprints = result.get("pawprintsSign").getAsInt();
                // The today item, if one was found, is marked signed and redrawn in place rather
                // than rebuilding the list.
                CheckInDayItem todayItem = model.todaySignItem;
                if (todayItem != null) {
                    ((SignInInfo.SignDay) todayItem.item).sign = true;
                    todayItem.updateIcons();
                    todayItem.notifyChange(32);
                    todayItem.notifyChange(228);
                    todayItem.notifyChange(93);
                }

                MutableLiveData signedState = model.signedLiveData;
                // Setting TRUE then FALSE gives observers a one-shot signal, while the stored
                // value ends up FALSE again.
                signedState.setValue(Boolean.TRUE);
                signedState.setValue(Boolean.FALSE);
                model.loader.loadTicketUsage();
                break;
            default:
                // A failed sign still reloads ticket usage, so that view refreshes whether or not
                // signing succeeded.
                Throwable error = (Throwable) value;
                CheckInViewModel current = this.viewModel;
                current.loader.loadTicketUsage();
        }

    }
}
