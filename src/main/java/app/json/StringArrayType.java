/*
 * Carries the String[] array type as a TypeToken for DbTypeConverters.parseStringArray.
 */
package app.json;

import reflect.TypeToken;

class StringArrayType extends TypeToken<String[]> {
    public StringArrayType() {}
}
