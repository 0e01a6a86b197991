// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under a cleaner name: ENCODER writes a
// session event as JSON (with Gson, since the report model is not served).
package serialization;

import com.google.gson.Gson;

public class EventTransformer {
    public static final Encoder ENCODER = new Encoder();

    public static final class Encoder {
        private final Gson gson = new Gson();

        public String encode(Object event) {
            return gson.toJson(event);
        }
    }
}
