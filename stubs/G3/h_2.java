// Stand-in for play-services-appset's Play-services-backed app set ID client under its R8 name
// (b = the app set ID task). It would bind to the Play services app on the device, which cannot be
// had here: the task fails with API_NOT_CONNECTED (17), which sends the caller to the app's own
// app set ID store.
package G3;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.service.ServiceException;
import app.task.AppSetIdTask;

public final class h_2 {
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public h_2(Context context, GoogleApiAvailabilityLight availability) {
        this.context = context;
        this.availability = availability;
    }

    public c4.o_2 b() {
        AppSetIdTask task = new AppSetIdTask();
        task.complete(null, new ServiceException(new Status(CommonStatusCodes.API_NOT_CONNECTED)), false);
        return task;
    }
}
