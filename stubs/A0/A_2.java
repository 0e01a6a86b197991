// Stand-in for Kotlin-outlined helpers under an R8 name: j = StringBuilder concatenation, c = the error thrown for an
// unexpected element.
package A0;

import java.util.Iterator;

public final class A_2 {
    private A_2() {
    }

    public static String j(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    public static RuntimeException c(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
