package app.devices;

import android.widget.Toast;

import com.garlador.client.billing.GoogleBillingHelper;

/**
 * Runs on the main thread after the store answered a product query with an error (kind 11): the
 * store's message is shown on the purchase screen.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final GoogleBillingHelper billingHelper;
    public final g5.a_2 billingResult;

    public TaskRunnable(int kind, GoogleBillingHelper billingHelper, g5.a_2 billingResult) {
        this.kind = kind;
        this.billingHelper = billingHelper;
        this.billingResult = billingResult;
    }

    @Override
    public void run() {
        Toast.makeText(billingHelper.presenter, billingResult.d, Toast.LENGTH_LONG).show();
    }
}
