package app.json;

import java.util.List;

import reflect.TypeCapture;

/**
 * Subclass fixes List<String> in its superclass signature, which erasure keeps.
 */
class StringListType extends TypeCapture<List<String>> {
    public StringListType() {}
}
