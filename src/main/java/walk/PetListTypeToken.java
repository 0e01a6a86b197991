package walk;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

import reflect.TypeCapture;

/**
 * Subclassing fixes the generic argument, so the type passed to the cache reads an
 * ArrayList<PetEntity>.
 */
class PetListTypeToken extends TypeCapture<ArrayList<PetEntity>> {
    public PetListTypeToken() {
    }
}
