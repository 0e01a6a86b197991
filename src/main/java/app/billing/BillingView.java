/*
 * Callbacks a billing screen gets as products load, arrive, fail or finish.
 */
package app.billing;

import java.util.ArrayList;

/** @noinspection ALL*/
public interface BillingView {
    void onLoading();
    void onProductsLoaded(ArrayList<ProductDetail> productList);
    void onError2(String message);
    void onComplete2();
}
