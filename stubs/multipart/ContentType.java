// Stand-in for OkHttp's MediaType type/subtype pattern under the name the app uses.
package multipart;

import java.util.regex.Pattern;

public final class ContentType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern TYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
}
