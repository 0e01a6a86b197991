package R6;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Serializable form of an OkHttp cookie, as PersistentCookieStore keeps it in "habit_cookie".
 * Only the cookie's fields are written; reading builds the cookie again into {@code a}.
 */
public class a_2 implements Serializable {
    public transient Cookie a;

    public a_2(Cookie cookie) {
        this.a = cookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(a.name());
        out.writeObject(a.value());
        out.writeLong(a.expiresAt());
        out.writeObject(a.domain());
        out.writeObject(a.path());
        out.writeBoolean(a.secure());
        out.writeBoolean(a.httpOnly());
        out.writeBoolean(a.hostOnly());
        out.writeBoolean(a.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);
        // A host-only cookie matches its exact host; otherwise subdomains match too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        a = builder.build();
    }
}
