package app.json;

import reflect.TypeCapture;

/**
 * Subclass fixes String[] in its superclass signature for the type field.
 */
class StringArrayType extends TypeCapture<String[]> {
    public StringArrayType() {}
}
