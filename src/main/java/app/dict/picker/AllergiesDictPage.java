/*
 * Allergy dictionary page: supplies dictionary type 12 to the shared page logic and creates
 * allergy entities for entries added locally.
 */
package app.dict.picker;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptAllergiesEntity;

public class AllergiesDictPage extends BaseDictPage {
    @Override
    public final FixedDictImp createDictEntity() {
        return new OptAllergiesEntity();
    }
    @Override
    public final int getDictType() {
        return 12;
    }
}
