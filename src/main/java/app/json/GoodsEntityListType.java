package app.json;

import com.garlador.client.db.entity.GoodsEntity;

import java.util.List;

import reflect.TypeCapture;

/**
 * Subclass fixes List<GoodsEntity> in its superclass signature, which erasure keeps.
 */
class GoodsEntityListType extends TypeCapture<List<GoodsEntity>> {
    public GoodsEntityListType() {}
}
