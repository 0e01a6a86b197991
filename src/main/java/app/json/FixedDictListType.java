/*
 * Carries List<FixedDictImp> as a TypeToken for DbTypeConverters.parseFixedDictList.
 */
package app.json;

import com.garlador.client.db.entity.FixedDictImp;

import java.util.List;

import reflect.TypeToken;

class FixedDictListType extends TypeToken<List<FixedDictImp>> {
    public FixedDictListType() {}
}
