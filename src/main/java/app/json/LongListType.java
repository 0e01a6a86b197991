package app.json;

import java.util.List;

import reflect.TypeCapture;

/**
 * Subclass fixes List<Long> in its superclass signature, which erasure keeps.
 */
class LongListType extends TypeCapture<List<Long>> {
    public LongListType() {}
}
