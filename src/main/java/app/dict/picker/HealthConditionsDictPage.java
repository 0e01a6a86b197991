/*
 * Health conditions dictionary page: supplies dictionary type 11 to the shared page logic and
 * creates matching entities for local entries.
 */
package app.dict.picker;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptHealthConditionsEntity;

public class HealthConditionsDictPage extends BaseDictPage {
  @Override
  public final FixedDictImp createDictEntity() {
    return new OptHealthConditionsEntity();
  }

  @Override
  public final int getDictType() {
    return 11;
  }
}
