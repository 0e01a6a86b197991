/*
 * Shared billing state: host activity, view callbacks, and one static billing helper.
 */
package app.billing;

import com.garlador.client.billing.GoogleBillingHelper;

import app.paging.ui.BaseActivity;

public abstract class BillingBase {

    public BaseActivity presenter;
    public BillingView listener;
    public static GoogleBillingHelper helper;

}
