/*
 * Food dictionary page: supplies dictionary type 13 to the shared page logic and creates food
 * entities for local entries.
 */
package app.dict.picker;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptFoodEntity;

public class FoodDictPage extends BaseDictPage {
  @Override
  public final FixedDictImp createDictEntity() {
    return new OptFoodEntity();
  }

  @Override
  public final int getDictType() {
    return 13;
  }
}
