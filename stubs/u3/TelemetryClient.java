// Stand-in for Play services' TelemetryLoggingClient (ML Kit telemetry) under a cleaner name. Telemetry
// is not sent anywhere here: the client only keeps what it was made with. API is the client's Api.
package u3;

import android.content.Context;

import app.db.query.TaskHandler;

public class TelemetryClient {
    public static final TaskHandler API = new TaskHandler("ClientTelemetry.API", null, null);

    public final Context context;
    public final Object account;
    public final TaskHandler api;
    public final Object options;
    public final Object settings;

    public TelemetryClient(Context context, Object account, TaskHandler api, Object options, Object settings) {
        this.context = context;
        this.account = account;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
