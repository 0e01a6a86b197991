package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.orders.OrderRecordsActivity;

import app.home.HomeViewModel;

public final class OpenOrdersClickListener implements View.OnClickListener {
   public HomeViewModel presenter;

   @Override
   public void onClick(View view) {
      // presenter is not otherwise used. This call only throws if it was never set.
      this.presenter.getClass();
      OrderRecordsActivity.open(view);
   }
}
