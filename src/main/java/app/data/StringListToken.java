/*
 * Fixes the List<String> type argument that ResponseHandler passes to Gson through the field b.
 */
package app.data;

import java.util.List;

class StringListToken extends Q5.a_2<List<String>> {
    public StringListToken() {}
}
