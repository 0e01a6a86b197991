/*
 * TypeToken subclass fixed to ItemProp[]; ItemProp.parse reads its type field to tell Gson the
 * target array type.
 */
package app.model2;

import reflect.TypeToken;

class PropsListTypeToken extends TypeToken<ItemProp[]> {

    public PropsListTypeToken() {
    }
}
