/*
 * Opens a mail composer addressed to the detail item's contact email when the view is clicked.
 * Nothing happens when the email is null.
 */
package app.ui.binding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.db.entity.RalbeViaEntity;

import app.ralbevia.RalbeViaDetailViewModel;
import app.paging.ui.ClickableItem;

public final class SendMailClickListener implements View.OnClickListener {
   public RalbeViaDetailViewModel viewModel;

   @Override
   public void onClick(View view) {
      ClickableItem item = this.viewModel;
      // The view model's item must be a RalbeViaEntity, or the cast throws ClassCastException.
      if (((RalbeViaEntity) item.item).getContactEmail() != null) {
         Context context = view.getContext();
         String[] recipients = {((RalbeViaEntity) item.item).getContactEmail()};
         // SENDTO with a bare "mailto:" address, plus the recipient in the EMAIL extra, limits the
         // chooser to mail apps.
         Intent intent = new Intent("android.intent.action.SENDTO");
         intent.setData(Uri.parse("mailto:"));
         intent.putExtra("android.intent.extra.EMAIL", recipients);
         try {
            context.startActivity(Intent.createChooser(intent, "Send mail"));
            return;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.toString(), 0).show();
            return;
         }
      }
   }
}
