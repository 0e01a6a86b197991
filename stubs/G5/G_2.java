// Stand-in for firebase-sessions' SessionEvents under its R8 name: b = SESSION_EVENT_ENCODER, the JSON
// encoder of session events (built with firebase-encoders-json, null values left out); h = encode.
package G5;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Collections;

public final class G_2 {
    /**
     * Unlike firebase-sessions, whose session data also carries the first session id, session
     * index and more, this encoder writes only the session id and start time.
     */
    public static final G_2 b = new G_2(new JsonDataEncoderBuilder()
            .registerEncoder(F_2.class, (ObjectEncoder<F_2>) (event, context) -> context
                    .add("event_type", event.a)
                    .add("session_data", event.b)
                    .add("application_info", Collections.singletonMap("app_id", event.c)))
            .registerEncoder(FirebaseSessionsRegistrar.Session.class,
                    (ObjectEncoder<FirebaseSessionsRegistrar.Session>) (session, context) -> context
                            .add("session_id", session.sessionId)
                            .add("event_timestamp_us", session.startMillis * 1000L))
            .ignoreNullValues(true)
            .build());

    private final DataEncoder encoder;

    private G_2(DataEncoder encoder) {
        this.encoder = encoder;
    }

    public String h(Object value) {
        return encoder.encode(value);
    }
}
