/*
 * Carries List<Long> as a TypeToken for DbTypeConverters.parseLongList.
 */
package app.json;

import java.util.List;

import reflect.TypeToken;

class LongListType extends TypeToken<List<Long>> {
    public LongListType() {}
}
