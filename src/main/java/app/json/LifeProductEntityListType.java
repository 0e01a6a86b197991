/*
 * Carries List<LifeProductEntity> as a TypeToken for DbTypeConverters.parseLifeProductList.
 */
package app.json;

import com.garlador.client.db.entity.LifeProductEntity;

import java.util.List;

import reflect.TypeToken;

class LifeProductEntityListType extends TypeToken<List<LifeProductEntity>> {
    public LifeProductEntityListType() {}
}
