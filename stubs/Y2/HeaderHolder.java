// Stand-in for the Google ads SDK request-header holder under an R8 name: the extra HTTP headers, in insertion order.
package Y2;

import java.util.LinkedHashMap;

public final class HeaderHolder {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
