/*
 * Carries List<GoodsEntity> as a TypeToken for DbTypeConverters.parseGoodsList.
 */
package app.json;

import com.garlador.client.db.entity.GoodsEntity;

import java.util.List;

import reflect.TypeToken;

class GoodsEntityListType extends TypeToken<List<GoodsEntity>> {
    public GoodsEntityListType() {}
}
