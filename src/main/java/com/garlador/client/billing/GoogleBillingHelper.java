/*
 * Wraps a Play Billing client for one subscription product. initialize creates the client,
 * startConnection binds to the billing service, queryProductDetails requests the product's
 * details, queryPurchasesAsync queries purchases, and launchBillingFlow opens the purchase screen
 * for one chosen offer. Results go back through callback objects built here and through the
 * listener and presenter inherited from BillingBase. initialize must run before any other instance
 * method, because each of them dereferences billingClient. Product queries made while disconnected
 * are parked in pendingProducts and replayed by the next startConnection that finds the client
 * connected.
 */
package com.garlador.client.billing;

import util.ArrayIterators;

import app.garlador.callback.BillingCallback;

import app.db.query.TaskHandler;
import app.db.query.ResourceHolder2;

import X2.m_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import calls.BillingCall;

import tasks.TaskSource;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import app.billing.ProductDetail;
import app.billing.BillingBase;
import app.billing.TaskCallback;

import app.banner.ServiceHolder;

import app.ui4.ActionDispatcher;

import app.version.DelegateHolder;

import app.paging.ui.BaseActivity;

import chat.ConversationRepository;

import queries.PurchaseQueryCall;

import z1.a_2;
import z1.e_2;
import z1.f_2;
import z1.g_2;
import z1.h_2;
import z1.k;

/**
 * helper, listener and presenter are used below but not declared here, so they come from
 * BillingBase.
 */
public class GoogleBillingHelper extends BillingBase {

    /**
     * Billing Client（谷歌支付核心类）
     */
    public a_2 billingClient;

    /**
     * 产品详情。
     */
    public f_2 productDetails;

    /**
     * 订阅产品列表。
     */
    public List pendingProducts;

    public int requestCode = 0;

    /**
     * Reads purchaseState from the purchase JSON, defaulting to 1, and maps 4 to state 2 and
     * anything else to state 1. For state 1, with a listener set and an acknowledged flag that is
     * explicitly false, it passes purchase.a to listener.onError2. Example: purchaseState 0 with
     * acknowledged false gives state 1 and one onError2 call; purchaseState 4 gives state 2 and no
     * call; a JSON without acknowledged defaults to true and makes no call.
     */
    public static void acknowledgePurchase(GoogleBillingHelper helper, Purchase purchase) {
        int state;
        JSONObject json = purchase.c;
        int stateInt = json.optInt("purchaseState", 1);

        if (stateInt != 4) {
            state = 1;
        }
        else {
            state = 2;
        }
        if ((state == 0 || state == 1) && helper.listener != null) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                helper.listener.onError2(purchase.a);// 确认谷歌订阅
            }
        }
    }

    /**
     * 获取谷歌支付通道单例。
     */
    public static BillingBase getInstance() {

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test under the class lock stops two racing threads from each creating an instance.
        if (helper == null) {
            synchronized (GoogleBillingHelper.class) {
                if (helper == null) {
                    helper = new GoogleBillingHelper();
                }
            }
        }
        return helper;
    }

    public GoogleBillingHelper() {

    }

    /**
     * Builds the client from the activity, a new c_2 and deferredTask, and returns this for
     * chaining. It must precede startConnection and the queries, which use billingClient without a
     * null check.
     */
    public final GoogleBillingHelper initialize(BaseActivity activity) {
        ua.c_2 pendingParams = new ua.c_2();
        billingClient = new a_2(pendingParams, activity, deferredTask);
        return this;
    }

    public final boolean launchBillingFlow(ProductDetail product, String token, String uid) {
        if (this.productDetails != null) {
            z1.b_2 productDetailsParams;// 产品详情参数
            e_2 proDetailsParams = null;

            // 查找与套餐ID对应的优惠
            for (Object item : productList) {
                // Entries are cast to e_2, so an element of another type throws
                // ClassCastException; the first match wins, so duplicate plan ids resolve to the
                // earliest entry.
                e_2 offerDetails = (e_2) item;
                if (offerDetails.a.equals(product.planId)) {
                    proDetailsParams = offerDetails;
                    break;
                }
            }
            if (proDetailsParams == null) {
                return false;
            }
            else {
                TaskHandler taskBuilder = new TaskHandler(7);
                taskBuilder.source = productDetails;

                // target first takes the details' own offer token when one exists, but it is
                // always overwritten below by the matched offer's token c, which must be non-empty
                // or the method throws.
                if (this.productDetails.a() != null) {
                    this.productDetails.a().getClass();
                    String offerToken = this.productDetails.a().a;// 提供令牌
                    if (offerToken != null) {
                        taskBuilder.target = offerToken;
                    }
                }

                if (TextUtils.isEmpty(proDetailsParams.c)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                taskBuilder.target = proDetailsParams.c;

                f_2 sourceDetails;
                if ((sourceDetails = (f_2) taskBuilder.source) == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                else if (sourceDetails.h != null && taskBuilder.target == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                else {
                    productDetailsParams = new z1.b_2(taskBuilder);
                }
            }
            // 创建产品详情参数列表
            List paramsArray = Arrays.asList(new z1.b_2[]{productDetailsParams});
            // The list holds exactly the one b_2 built above; entry 0 is the reference that any
            // later entries are compared with in the checks below.
            ArrayList paramsList = new ArrayList(paramsArray);

            a_2 client = billingClient;
            Activity activity = presenter;

            boolean empty = paramsList.isEmpty();
            if (empty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            z1.b_2 firstParams = (z1.b_2) paramsList.get(0);
            for (int index = 0; index < paramsList.size(); index++) {
                z1.b_2 params = (z1.b_2) paramsList.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    f_2 details = params.a;
                    // Entries after the first must share the first entry's product type d, except
                    // that play_pass_subs is accepted in any position.
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }

            // 检查所有提供的产品是否有相同的包名。
            String packageName = firstParams.a.b.optString("packageName");
            // Package names are compared only when neither the first nor the current entry is
            // play_pass_subs; a missing packageName reads as an empty string from optString.
            for (Object item : paramsList) {
                z1.b_2 params = (z1.b_2) item;
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            m_2 flowParam = new m_2();// 谷歌支付通道流程参数
            // a is true when the first product carries a non-empty packageName; !empty is already
            // known to be true after the check above.
            flowParam.a = !empty && !((z1.b_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
            flowParam.b = token;
            flowParam.c = uid;

            boolean hasOldPurchase = !(TextUtils.isEmpty((CharSequence) null) && TextUtils.isEmpty((CharSequence) null));
            boolean noExternalTransaction = TextUtils.isEmpty((CharSequence) null);
            if (hasOldPurchase && !noExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // f holds the product parameters made from paramsList by e_2.o, which the launch code
            // iterates. g starts empty. d is set, so the personalised-offer flag is added whenever
            // the extras Bundle is built.
            flowParam.e = new t.a_2();
            flowParam.g = new ArrayList();
            flowParam.d = true;
            flowParam.f = com.google.android.gms.internal.play_billing.e_2.o(paramsList);

            // 启动支付流程
            g5.a_2 result;
            launch: {
                // The launch requires client.d and its p to be present; otherwise result becomes
                // m_2.o and code 12 is logged, without calling client.b.
                if (client.d != null && (ServiceHolder) client.d.p != null) {
                    // a() is the connection test used throughout (startConnection logs it as a
                    // valid connection); when it is false the flow fails with m_2.h before any
                    // request is sent.
                    if (!client.a()) {
                        result = z1.m_2.h;
                        client.d(k.a(2, 2, result));
                        client.b(result);
                    }
                    else {
                        ArrayList skuDetailsList = new ArrayList();
                        skuDetailsList.addAll((ArrayList) flowParam.g);
                        com.google.android.gms.internal.play_billing.e_2 productParams =
                                (com.google.android.gms.internal.play_billing.e_2) flowParam.f;

                        // 旧式商品列表中不应有任何元素
                        Iterator skuIterator = skuDetailsList.iterator();
                        if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                            throw new ClassCastException();
                        }

                        Iterator paramsIterator = productParams.iterator();
                        // Only the first product's id and type go into the request itself; any
                        // further products travel in the extras as additionalSkus.
                        z1.b_2 launchParams = (z1.b_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                        f_2 launchDetails = launchParams.a;
                        String productId = launchDetails.c;
                        String productType = launchDetails.d;
                        // Subscriptions need client.i; without it the flow ends with m_2.j.
                        if (productType.equals("subs") && !client.i) {
                            o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            result = z1.m_2.j;
                            client.d(k.a(9, 2, result));
                            client.b(result);
                        }
                        else {
                            // 额外参数需要客户端支持
                            extraParams: {
                                // The k check is skipped only when no token or uid is given and
                                // neither a nor d is set. Since d was set to true above, every
                                // launch reaches it, and a client without k fails with m_2.e.
                                if (flowParam.b == null && flowParam.c == null) {
                                    ((t.a_2) flowParam.e).getClass();
                                    if (!flowParam.a && !flowParam.d) {
                                        break extraParams;
                                    }
                                }
                                if (!client.k) {
                                    o_2.e("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    result = z1.m_2.e;
                                    client.d(k.a(18, 2, result));
                                    client.b(result);
                                    break launch;
                                }
                            }
                            // skuDetailsList is copied from flowParam.g, which is empty here, so
                            // the multi-item check passes; the ProductDetails path then requires
                            // client.q.
                            if (skuDetailsList.size() > 1 && !client.p) {
                                o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = z1.m_2.k;
                                client.d(k.a(19, 2, result));
                                client.b(result);
                            }
                            else if (!productParams.isEmpty() && !client.q) {
                                o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                result = z1.m_2.m;
                                client.d(k.a(20, 2, result));
                                client.b(result);
                            }
                            else {
                                Activity launchActivity;
                                Future future;
                                int errorCode;
                                // With client.k the request carries an extras Bundle and uses h_2.
                                // Without it a plain BillingCall of type 6 is sent, and a failed
                                // reply is logged with 80 instead of 78.
                                if (client.k) {
                                    boolean pendingPurchases = client.l;
                                    boolean pendingSubscriptions = client.r;
                                    client.u.getClass();
                                    client.u.getClass();
                                    boolean alternativeBilling = client.v;
                                    String libraryVersion = client.b;
                                    Bundle extras = new Bundle();

                                    // The library version from client.b is always included; each
                                    // optional key below is added only when its source value is
                                    // present or its client flag is set.
                                    extras.putString("playBillingLibraryVersion", libraryVersion);
                                    ((t.a_2) flowParam.e).getClass();

                                    if (!TextUtils.isEmpty(flowParam.b)) {
                                        extras.putString("accountId", flowParam.b);
                                    }

                                    if (!TextUtils.isEmpty(flowParam.c)) {
                                        extras.putString("obfuscatedProfileId", flowParam.c);
                                    }

                                    if (flowParam.d) {
                                        extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }

                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        extras.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    ((t.a_2) flowParam.e).getClass();

                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        ((t.a_2) flowParam.e).getClass();
                                        extras.putString("oldSkuPurchaseToken", null);
                                    }

                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        extras.putString("oldSkuPurchaseId", null);
                                    }
                                    ((t.a_2) flowParam.e).getClass();

                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        ((t.a_2) flowParam.e).getClass();
                                        extras.putString("originalExternalTransactionId", null);
                                    }

                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        extras.putString("paymentsPurchaseParams", null);
                                    }

                                    // l, r and v were read from the client above; each one adds
                                    // its key only when true.
                                    if (pendingPurchases) {
                                        extras.putBoolean("enablePendingPurchases", true);
                                    }

                                    if (pendingSubscriptions) {
                                        extras.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                    }

                                    if (alternativeBilling) {
                                        extras.putBoolean("enableAlternativeBilling", true);
                                    }

                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            throw ArrayIterators.unexpectedElement(skuDetailsIterator);
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                throw e1_2.k(1, skuDetailsList);
                                            }
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        launchActivity = activity;
                                    }
                                    else {
                                        // Builds parallel lists over every product: an offer token
                                        // for each (added even when null), skuDetailsTokens only
                                        // for a non-empty f, serialized doc ids only for a
                                        // non-empty g, and the id and type of every product after
                                        // the first. Example: products A and B give
                                        // SKU_OFFER_ID_TOKEN_LIST [A.b, B.b], additionalSkus [B.c]
                                        // and additionalSkuTypes [B.d].
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        launchActivity = activity;
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < productParams.size(); index++) {
                                            z1.b_2 params = (z1.b_2) productParams.get(index);
                                            f_2 details = params.a;
                                            if (!details.f.isEmpty()) {
                                                skuDetailsTokens.add(details.f);
                                            }
                                            offerIdTokens.add(params.b);
                                            if (!TextUtils.isEmpty(details.g)) {
                                                serializedDocIds.add(details.g);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((z1.b_2) productParams.get(index)).a.c);
                                                additionalSkuTypes.add(((z1.b_2) productParams.get(index)).a.d);
                                            }
                                        }
                                        extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }

                                    // The ProductDetails branch above always puts
                                    // SKU_OFFER_ID_TOKEN_LIST, so on that path client.n is
                                    // required; without it the launch fails with m_2.l.
                                    if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                                        result = z1.m_2.l;
                                        client.d(k.a(21, 2, result));
                                        client.b(result);
                                        break launch;
                                    }

                                    boolean hasPackageName;
                                    // hasPackageName feeds the request-type choice below.
                                    if (!TextUtils.isEmpty(launchParams.a.b.optString("packageName"))) {
                                        extras.putString("skuPackageName", launchParams.a.b.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        extras.putString("accountName", null);
                                    }

                                    // When the hosting activity's intent carries a PROXY_PACKAGE
                                    // extra, the package name and its installed version are
                                    // forwarded. A package that is not installed is reported with
                                    // the literal version text "package not found" instead of
                                    // failing, and a null intent is only logged.
                                    Intent activityIntent = launchActivity.getIntent();
                                    if (activityIntent == null) {
                                        o_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        extras.putString("proxyPackage", proxyPackage);
                                        try {
                                            extras.putString("proxyPackageVersion",
                                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            extras.putString("proxyPackageVersion", "package not found");
                                        }
                                    }

                                    // Takes the first matching request type: 17 when client.q is
                                    // set and products are present, else 15 when client.o is set
                                    // and a package name exists, else 9 when client.l is set, else
                                    // 6. Example: q false, o true and a packageName present give
                                    // 15; q, o and l all false give 6.
                                    int requestType = client.q && !productParams.isEmpty() ? 17
                                            : client.o && hasPackageName ? 15 : client.l ? 9 : 6;
                                    h_2 launchCall = new h_2(client, requestType, productId, productType, flowParam, extras);
                                    // Submits the call with a 5000 ms limit, no timeout callback,
                                    // and the client's handler c.
                                    future = client.c(launchCall, 5000L, null, client.c);
                                    errorCode = 78;
                                } else {
                                    launchActivity = activity;
                                    future = client.c(new BillingCall(client, productId, productType, 6), 5000L, null, client.c);
                                    errorCode = 80;
                                }
                                try {
                                    // A null future means the call could not be scheduled; this
                                    // fails with m_2.h and code 25.
                                    if (future == null) {
                                        result = z1.m_2.h;
                                        client.d(k.a(25, 2, result));
                                        client.b(result);
                                        break launch;
                                    }
                                    // Blocks the calling thread for up to 5000 ms waiting for the
                                    // service's reply Bundle. A timeout or cancellation maps to
                                    // m_2.i, and any other exception maps to m_2.h.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // o_2.a and o_2.c extract the response code and debug message.
                                    // Any non-zero code is turned into a status by m_2.a and ends
                                    // the launch; it is logged with 23 when a bundle came back,
                                    // otherwise with the branch's errorCode.
                                    int responseCode = o_2.a("BillingClient", response);
                                    String debugMessage = o_2.c("BillingClient", response);
                                    if (responseCode != 0) {
                                        o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        g5.a_2 errorResult = z1.m_2.a(responseCode, debugMessage);
                                        client.d(k.a(response != null ? 23 : errorCode, 2, errorResult));
                                        client.b(errorResult);
                                        result = errorResult;
                                        break launch;
                                    }
                                    // On success the BUY_INTENT PendingIntent is passed to
                                    // ProxyBillingActivity, started from the presenter activity;
                                    // the purchase outcome itself is not awaited here.
                                    Intent proxyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    launchActivity.startActivity(proxyIntent);
                                } catch (TimeoutException | CancellationException timeout) {
                                    o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                            timeout);
                                    result = z1.m_2.i;
                                    client.d(k.a(4, 2, result));
                                    client.b(result);
                                    break launch;
                                } catch (Exception failure) {
                                    o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                            failure);
                                    result = z1.m_2.h;
                                    client.d(k.a(5, 2, result));
                                    client.b(result);
                                    break launch;
                                }
                                // Reached only after the proxy activity has been started.
                                result = z1.m_2.g;
                            }
                        }
                    }
                }
                else {
                    result = z1.m_2.o;
                    client.d(k.a(12, 2, result));
                }
            }
            // Every path out of the launch block has assigned result, so success is judged by its
            // code c alone.
            return result.c == 0;
        }
        return false;
    }


    /**
     * 启动连接。
     */
    public final void startConnection() {
        // Already connected: runs any product query parked by queryProductDetails, clears it so it
        // runs only once, and calls listener.onLoading, skipping the connection setup.
        if (billingClient.a()) {
            if (pendingProducts != null) {
                queryProductDetails(pendingProducts);
                pendingProducts = null;
            }
            if (listener != null) {
                listener.onLoading();
            }
            return;
        }
        // Otherwise the client's state field a decides. The logs state that 1 means a connection
        // is in progress and 3 means the client is closed for good; both cases report to callback
        // without binding, and any other value starts a new bind.
        a_2 client = billingClient;
        BillingCallback callback = new BillingCallback(this, 21);
        g5.a_2 result;
        if (client.a()) {
            o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = z1.m_2.g;
            client.e(k.b(6));
            callback.onResult(result);
        }
        else if (client.a == 1) {
            o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            result = z1.m_2.c;
            client.d(k.a(37, 6, result));
            callback.onResult(result);
        }
        else if (client.a == 3) {
            o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = z1.m_2.h;
            client.d(k.a(38, 6, result));
            callback.onResult(result);
        }
        else {
            // a is set to 1 before binding, so a second call during the attempt is rejected with
            // m_2.c; the failure path below resets it to 0 so a later call can try again.
            client.a = 1;
            o_2.d("BillingClient", "Starting in-app billing setup.");
            client.h = new z1.i_2(client, callback);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first service resolved for the billing bind action inside
            // com.android.vending is used, and only if it really belongs to that package and names
            // a class.
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);

            // errorCode stays 1 when a service resolved but had no serviceInfo; 39 is logged when
            // bindService refuses, 40 for a wrong package or missing name, and 41 when no service
            // resolved.
            int errorCode = 1;

            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        bindIntent.putExtra("playBillingLibraryVersion", client.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns, and
                        // the outcome arrives later through the i_2 connection stored in client.h,
                        // which wraps callback.
                        if (client.e.bindService(bindIntent, client.h, 1)) {
                            o_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        o_2.e("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    }
                    else {
                        o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                    }
                }
            }
            else {
                errorCode = 41;
            }

            // Every failed attempt resets the state to 0 and hands m_2.b to callback, with the
            // specific errorCode logged.
            client.a = 0;
            o_2.d("BillingClient", "Billing service unavailable on device.");
            g5.a_2 unavailable = z1.m_2.b;
            client.d(k.a(errorCode, 6, unavailable));
            callback.onResult(unavailable);
        }
    }

    /**
     * Passed into the client created by initialize; as an instance field it is already set before
     * initialize can run.
     */
    public final ServiceHolder deferredTask = new ServiceHolder(this, 18);

    /**
     * 产品列表。
     */
    public final ArrayList productList = new ArrayList();

    /**
     * The parameter productList shadows the field of the same name, so the offer list used by
     * launchBillingFlow is not touched here. Only the first element is queried, always as type
     * subs. An empty list throws IndexOutOfBoundsException from get(0), and a null productId
     * throws IllegalArgumentException. While disconnected the list waits in pendingProducts until
     * startConnection finds the client connected.
     */
    public final void queryProductDetails(List productList) {

        if (!billingClient.a()) {
            pendingProducts = productList;
            return;
        }

        // 谷歌支付断开连接就不启动异步通信请求查询产品信息。
        ConversationRepository paramsBuilder = new ConversationRepository(21);
        // primary and secondary carry the product id and the fixed type subs into the g_2 built
        // below.
        ResourceHolder2 productBuilder = new ResourceHolder2(7);
        ProductDetail productDetail = (ProductDetail) productList.get(0);
        String productId = productDetail.productId;
        productBuilder.primary = productId;
        productBuilder.secondary = "subs";
        // 产品详情参数构建（使产品列表识别不可变）
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        } else {
            List arrays = Collections.singletonList(new g_2(productBuilder));

            if (arrays == null || arrays.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            } else {
                // The list is a singleton, so at most one type enters the set and the mixed-type
                // check cannot fire; play_pass_subs entries are left out of the count.
                HashSet productTypes = new HashSet();
                Iterator iterator = arrays.iterator();

                while (iterator.hasNext()) {
                    g_2 product = (g_2) iterator.next();
                    if (!"play_pass_subs".equals(product.b)) {
                        String productType = (String) product.b;
                        productTypes.add(productType);
                    }
                }

                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                } else {
                    paramsBuilder.items = com.google.android.gms.internal.play_billing.e_2.o(arrays);
                    ActionDispatcher queryProductDetailsParams = new ActionDispatcher(paramsBuilder);
                    a_2 billingClient = this.billingClient;
                    // TaskCallback receives the original ProductDetail list along with every
                    // result, including the failure results below, which always come with an empty
                    // details list.
                    TaskCallback callback = new TaskCallback(0, this, productList);

                    g5.a_2 result;
                    boolean ready = billingClient.a();
                    if (ready) {
                        boolean isSupport = billingClient.q;
                        if (isSupport) {
                            // Submits the query with a 30000 ms limit and a TaskSource for the
                            // timeout case. Results are delivered on a handler for the calling
                            // thread's Looper when it has one, else on the client's handler c.
                            Future future = billingClient.c(new BillingCall(billingClient, queryProductDetailsParams, callback, 5), 30000L, new TaskSource(25, billingClient, callback), Looper.myLooper() == null ? billingClient.c : new Handler(Looper.myLooper()));
                            if (future == null) {
                                // When scheduling fails, a state other than 0 or 3 gives m_2.f and
                                // a state of 0 or 3 gives m_2.h; either way code 25 is logged.
                                if (billingClient.a != 0 && billingClient.a != 3) {
                                    result = z1.m_2.f;
                                } else {
                                    result = z1.m_2.h;
                                }

                                billingClient.d(k.a(25, 7, result));
                                callback.onQueryProductDetails(result, new ArrayList());
                            }
                        } else {
                            // A client without q cannot query product details and fails with m_2.m
                            // and code 20.
                            String message = "Querying product details is not supported.";
                            o_2.e("BillingClient", message);
                            result = z1.m_2.m;
                            billingClient.d(k.a(20, 7, result));
                            callback.onQueryProductDetails(result, new ArrayList());
                        }
                    } else {
                        result = z1.m_2.h;
                        billingClient.d(k.a(2, 7, result));
                        callback.onQueryProductDetails(result, new ArrayList());
                    }
                }
            }
        }
    }

    /**
     * Queries purchases through PurchaseQueryCall and reports to a DelegateHolder bound to this
     * helper; each failure path calls onPurchasesUpdated with its status and h_2.s.
     */
    public final void queryPurchasesAsync() {
        a_2 billingClient = this.billingClient;
        DelegateHolder callback = new DelegateHolder(this, 19);
        billingClient.getClass();
        // Without a connection nothing is submitted; m_2.h goes to the callback at once, with code
        // 2 logged.
        if (!billingClient.a()) {
            g5.a_2 disconnected = z1.m_2.h;
            int aError = 2;
            billingClient.d(k.a(aError, 9, disconnected));
            com.google.android.gms.internal.play_billing.c_2 emptyList = com.google.android.gms.internal.play_billing.e_2.c;
            com.google.android.gms.internal.play_billing.h_2 noPurchases = com.google.android.gms.internal.play_billing.h_2.s;
            callback.onPurchasesUpdated(disconnected, noPurchases);
        } else {
            if (TextUtils.isEmpty("subs")) {
                String message = "Please provide a valid product type.";
                o_2.e("BillingClient", message);
                g5.a_2 invalidType = z1.m_2.d;
                int eError = 50;
                billingClient.d(k.a(eError, 9, invalidType));
                com.google.android.gms.internal.play_billing.c_2 emptyList = com.google.android.gms.internal.play_billing.e_2.c;
                com.google.android.gms.internal.play_billing.h_2 noPurchases = com.google.android.gms.internal.play_billing.h_2.s;
                callback.onPurchasesUpdated(invalidType, noPurchases);
            } else {
                PurchaseQueryCall queryCall = new PurchaseQueryCall(12, billingClient, callback, false);
                // Same threading rule as queryProductDetails: the calling thread's Looper if there
                // is one, else the client's handler c, with a 30000 ms limit backed by a
                // TaskSource.
                Handler handler = Looper.myLooper() == null ? billingClient.c : new Handler(Looper.myLooper());
                Future future = billingClient.c(queryCall, 30000L, new TaskSource(24, billingClient, callback), handler);
                // A null future maps to m_2.f or m_2.h by the same state test as in
                // queryProductDetails, logged with code 25.
                if (future == null) {
                    g5.a_2 failure;
                    if (billingClient.a != 0 && billingClient.a != 3) {
                        failure = z1.m_2.f;
                    } else {
                        failure = z1.m_2.h;
                    }
                    billingClient.d(k.a(25, 9, failure));
                    com.google.android.gms.internal.play_billing.c_2 emptyList = com.google.android.gms.internal.play_billing.e_2.c;
                    com.google.android.gms.internal.play_billing.h_2 noPurchases = com.google.android.gms.internal.play_billing.h_2.s;
                    callback.onPurchasesUpdated(failure, noPurchases);
                }

            }

        }
    }
}
