package app.family;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.P_2;

public class InviteCodeViewModel extends ObservableViewModel {
   public final F_2 loading;
   public String code;

   public InviteCodeViewModel(P_2 savedState) {
      this.loading = new F_2(false);
      this.code = (String)savedState.b("code");
   }

   public final void setCode(String code) {
      // Property 60 is notified only when the code actually changes. A null argument throws here.
      if (!code.equals(this.code)) {
         this.code = code;
         this.notifyChange(60);
      }

   }
}
