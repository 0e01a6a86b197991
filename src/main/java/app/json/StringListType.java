/*
 * Carries List<String> as a TypeToken for DbTypeConverters.parseStringList.
 */
package app.json;

import java.util.List;

import reflect.TypeToken;

class StringListType extends TypeToken<List<String>> {
    public StringListType() {}
}
