/*
 * Captures the full generic type, an ArrayList of PetEntity, so cached walking pets deserialize as
 * that list.
 */
package walk;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

import reflect.TypeToken;

class PetListTypeToken extends TypeToken<ArrayList<PetEntity>> {
    public PetListTypeToken() {
    }
}
