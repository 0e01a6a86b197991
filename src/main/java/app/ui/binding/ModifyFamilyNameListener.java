package app.ui.binding;

import android.view.View;

import app.family.FamilyShareEditViewModel;

public final class ModifyFamilyNameListener
  implements View.OnClickListener
{
  public FamilyShareEditViewModel familyModel;
  
  @Override
  public void onClick(View paramView)
  {
    // familyModel must be assigned before the first click, or this throws.
    familyModel.onModifyFamilyName(paramView);
  }
}
