/*
 * Opens the walk screen from the clicked view, then sets the page's loading LiveData to true.
 */
package app.ui.binding;

import android.view.View;

import app.task.BaseTaskPage;
import app.task.ReadOnlyTaskPage;
import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkOpenClickListener2 implements View.OnClickListener {
   public ReadOnlyTaskPage presenter;

   @Override
   public void onClick(View view) {
      BaseTaskPage page = this.presenter;
      // getClass() only makes the click throw a NullPointerException when presenter is unset; it
      // runs before the screen is opened.
      page.getClass();
      WalkMainActivity.open(view);
      page.loading.setValue(Boolean.TRUE);
   }
}
