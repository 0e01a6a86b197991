package app.json;

import com.garlador.client.db.entity.FixedDictImp;

import java.util.List;

import reflect.TypeCapture;

/**
 * Subclass fixes List<FixedDictImp> in its superclass signature, which erasure keeps.
 */
class FixedDictListType extends TypeCapture<List<FixedDictImp>> {
    public FixedDictListType() {}
}
