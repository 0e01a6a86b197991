/*
 * Holds an invite code taken from the saved state under the key code, plus a loading flag, and
 * notifies bound observers when the code changes.
 */
package app.family;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

public class InviteCodeViewModel extends ObservableViewModel {
   public final F_2 loading;
   public String code;

   public InviteCodeViewModel(SavedStateHandle savedState) {
      this.loading = new F_2(false);
      this.code = (String)savedState.get("code");
   }

   public final void setCode(String code) {
      // Notifies property 60 only on a real change; the new code must be non-null because equals
      // is called on it.
      if (!code.equals(this.code)) {
         this.code = code;
         this.notifyChange(60);
      }

   }
}
