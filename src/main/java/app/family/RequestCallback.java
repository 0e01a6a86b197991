/*
 * Handles the server reply for a family member action. It turns the button given at construction
 * back on, then shows a message and sets the view model's saved flag for code 200, or opens an
 * error dialog for any other code. Mode 0 and every other mode run the same steps.
 */
package app.family;

import util.ArrayIterators;

import dialogs.ErrorDialogs;

import android.view.View;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class RequestCallback implements Consumer {
   public final int mode;
   public final FamilyMemberViewModel viewModel;
   public final View view;

   public RequestCallback(FamilyMemberViewModel viewModel, View view, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.view = view;
   }

   @Override
   public final void accept(Object i) {
      switch (this.mode) {
         case 0: {
            ResponseData r = (ResponseData) i;
            View v2 = this.view;
            // Re-enabled before the code is checked, so the button comes back after both success
            // and failure.
            v2.setEnabled(true);
            // Only code 200 counts as success; any other code, such as 201, goes to the error
            // dialog.
            if (r.getCode() == 200) {
               ArrayIterators.showMessage(v2, 2132018299, 0);
               // Observers of saved see true only after a successful reply.
               this.viewModel.saved.setValue(true);
            } else {
               ErrorDialogs.show(r, v2.getContext(), 0);
            }
            break;
         }
         default: {
            ResponseData r = (ResponseData) i;
            View v = this.view;
            v.setEnabled(true);
            if (r.getCode() == 200) {
               ArrayIterators.showMessage(v, 2132018299, 0);
               this.viewModel.saved.setValue(true);
            } else {
               ErrorDialogs.show(r, v.getContext(), 0);
            }
            break;
         }
      }
   }
}
