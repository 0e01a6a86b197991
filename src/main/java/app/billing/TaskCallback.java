/*
 * Serves as three kinds of asynchronous callback, with kind, target and payload fixed at
 * construction and their types set by which method is called. onQueryProductDetails merges store
 * offers into the server plan list held as payload and hands the result to the billing helper's
 * listener. accept handles a finished family request for the view model in target, re-enabling the
 * view held as payload. apply maps a result into the next step: a random nearby map point for the
 * walk game (kind 1), or a ranking page whose payload is the page key.
 */
package app.billing;

import androidx.paging.PagingSource;
import util.ArrayIterators;

import La.k;

import app.util3.WebNavigator;
import app.util3.AndroidUtils;

import app.dateformat.GsonHelper;
import app.dateformat.LocationHelper;
import app.dateformat.UnitConverter;

import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.R;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.gartavio.WalkRecordDataSource;

import z1.d_2;
import z1.e_2;
import z1.f_2;

import app.family.FamilyPetListViewModel;
import app.family.InviteCodeViewModel;
import app.family.FamilyShareEditViewModel;

import walk.WalkRankItem;

import dialogs.ErrorDialogs;

import app.pets2.UserRepository;
import app.obtario.ObtaRioRepository;

import app.paging.ui.BaseActivity;

import app.devices.TaskRunnable;

public final class TaskCallback implements Pa.c_2, Pa.b_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskCallback(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * On result code 0, clears the helper's productList so it holds only offers chosen by this
     * call, then uses only the first entry of productDetails; any other code goes to a
     * TaskRunnable of kind 11 on the UI thread instead of the listener.
     */
    public void onQueryProductDetails(final g5.a_2 billingResult, final ArrayList productDetails) {
        final GoogleBillingHelper billingHelper = (GoogleBillingHelper) target;
        if (billingResult.c == 0) {
            final ArrayList<ProductDetail> productList = new ArrayList<>();
            final ArrayList oriList = billingHelper.productList;
            oriList.clear();
            // No store details still reach the listener, as an empty list.
            if (productDetails.isEmpty()) {
                billingHelper.listener.onProductsLoaded(productList);
                return;
            }
            final f_2 productInfo = (f_2) productDetails.get(0);
            billingHelper.productDetails = productInfo;
            final List<e_2> offers = productInfo.h;

            // Every server plan is added to the result, even one with no matching offer, which
            // then keeps null formatted prices.
            for (final ProductDetail productDetail : (List<ProductDetail>) payload) {
                e_2 offerFound = null;
                d_2 pricingPhase = null;
                if (offers != null) {
                    for (final e_2 offer : offers) {
                        // Any offer for this plan sets pricingPhase to the first entry of
                        // offer.d.a even when its offer id differs, so without a break the per-day
                        // price uses the last such offer seen.
                        if (productDetail.planId.equals(offer.a)) {
                            pricingPhase = (d_2) offer.d.a.get(0);
                            // An exact offer-id match wins and ends the search; an offer with no
                            // id is used meanwhile, but a later exact match overrides it.
                            if (offer.b != null && offer.b.equals(productDetail.offerId)) {
                                offerFound = offer;
                                // A non-zero first phase: its text becomes the price and the
                                // second phase's text the original price, both taken from the
                                // store as they are.
                                if (pricingPhase.b != 0) {
                                    productDetail.setFormattedPrice(pricingPhase.a);
                                    pricingPhase = (d_2) offer.d.a.get(1);
                                    productDetail.setFormattedOriginalPrice(pricingPhase.a);
                                } else {
                                    // free first phase: price and rate come from the paid phase
                                    pricingPhase = (d_2) offer.d.a.get(1);
                                    productDetail.setFormattedPrice(pricingPhase.a);
                                    // With a second phase b of 9,990,000 and server price 4.99,
                                    // the rate is 9.99 / 4.99, about 2.0, so an originalPrice of
                                    // 10 becomes about 20 in the phase's price text.
                                    final float offerPrice = pricingPhase.b / 1000000.0f / productDetail.price;
                                    productDetail.setExchangeRate(offerPrice);
                                    final float newPrice = productDetail.originalPrice * offerPrice;
                                    productDetail.setFormattedOriginalPrice(UnitConverter.replaceNumber(pricingPhase.a, newPrice));
                                }
                                productDetail.markFoundOffer();
                                break;
                            } else if (offer.b == null) {
                                offerFound = offer;
                                productDetail.setFormattedPrice(pricingPhase.a);
                                // Same rate derivation as above, but from the first phase.
                                final float offerPrice = pricingPhase.b / 1000000.0f / productDetail.price;
                                productDetail.setExchangeRate(offerPrice);
                                final float newPrice = productDetail.originalPrice * offerPrice;
                                productDetail.setFormattedOriginalPrice(UnitConverter.replaceNumber(pricingPhase.a, newPrice));
                            }
                        }
                    }
                }

                // Skipped when no offer matched the plan, so such entries get no per-day price.
                if (pricingPhase != null) {
                    int days;
                    final float priceAmount = pricingPhase.b / 1000000.0f;
                    final String period = pricingPhase.c;
                    // billing period such as "P1M" or "P1Y"
                    final int days1 = Integer.parseInt(period.substring(1, period.length() - 1));
                    // "P1M" gives 1 × 30 = 30 days, and a b of 9,990,000 gives 9.99 / 30, about
                    // 0.333 per day; any period without M is counted in 365-day units.
                    if (period.contains("M")) {
                        days = days1 * 30;
                    } else {
                        days = days1 * 365;
                    }
                    final float daysCost = priceAmount / days;
                    final String daysCost2 = UnitConverter.replaceNumber(pricingPhase.a, daysCost);
                    // The per-day amount goes through replaceNumber with the phase's text a, then
                    // the localized day suffix is appended.
                    productDetail.setPricePerDay(daysCost2 + AndroidUtils.getString(R.string.p_global_day));
                }

                // productList gains only the offers chosen, in plan order.
                if (offerFound != null)
                    oriList.add(offerFound);
                productList.add(productDetail);
            }

            billingHelper.listener.onProductsLoaded(productList);
        } else {
            final BaseActivity activity = billingHelper.presenter;
            activity.runOnUiThread(new TaskRunnable(11, billingHelper, billingResult));
        }

    }

    @Override
    public void accept(final Object response) {
        switch (kind) {
            case 3: {
                final FamilyPetListViewModel viewModel = (FamilyPetListViewModel) target;
                final View view = (View) payload;
                final ResponseData responseData = (ResponseData) response;

                // Re-enabled before the code check, so a failed request also leaves the view
                // clickable.
                view.setEnabled(true);
                if (responseData.getCode() == 200) {
                    ArrayIterators.showMessage(view, R.string.p_global_success, Toast.LENGTH_SHORT);
                    viewModel.loading.setValue(true);
                } else {
                    ErrorDialogs.show(responseData, view.getContext(), 0);
                }
            }
            break;
            case 4: {
                final InviteCodeViewModel viewModel = (InviteCodeViewModel) target;
                final View clickedView = (View) payload;
                final FamilyEntity familyEntity = (FamilyEntity) response;
                clickedView.setEnabled(true);
                Toast.makeText(clickedView.getContext(), R.string.join_family_success, Toast.LENGTH_SHORT).show();
                final String url = "https://www.petapp.example/app/familyShare/joined";
                // Opens the page with the family entity as Gson JSON under the name params, then
                // sets loading to true; this case checks no response code.
                WebNavigator.open(url, "params", GsonHelper.gson.toJson(familyEntity), clickedView);
                viewModel.loading.setValue(true);
            }

            break;
            default:
                final FamilyShareEditViewModel viewModel = (FamilyShareEditViewModel) target;
                final ResponseData responseData = (ResponseData) response;
                final View clickedView = (View) payload;
                clickedView.setEnabled(true);
                if (responseData.getCode() == 200) {

                    // Copying the current name into originalFamilyName makes the saved name the
                    // new baseline; change 207 and nameUnchanged = true then tell the screen the
                    // two match.
                    viewModel.originalFamilyName = viewModel.familyName;
                    viewModel.notifyChange(207);
                    viewModel.nameUnchanged.setValue(true);
                    Toast.makeText(clickedView.getContext(), R.string.p_global_success, Toast.LENGTH_SHORT).show();
                } else {
                    ErrorDialogs.show(responseData, clickedView.getContext(), 0);
                }

                break;
        }
    }

    @Override
    public Object apply(final Object result) {
        final Object currentSuccessor = payload;
        Object successor = null;
        List<Address> addresses = null;
        WalkRankItem ranking = null;
        switch (kind) {
            case 1: {
                final boolean gameRunning = (Boolean) result;
                final WalkMainActivity activity = (WalkMainActivity) target;

                if (!gameRunning) {
                    successor = k.a(new Throwable("game end"));
                } else {
                    final Location centerLocation = (Location) currentSuccessor;
                    final Location randomLocation = new Location(centerLocation);
                    double theta = Math.random() * 2 * Math.PI;
                    double r = Math.random() * 500; // random distance in meters
                    double dx = r * Math.cos(theta);
                    double dy = r * Math.sin(theta);
                    // About 111,000 m per degree of latitude: r = 500 and theta = 0 give dx = 500,
                    // a shift of about 0.0045 degrees. Longitude degrees shrink with
                    // cos(latitude), so at 60 degrees the divisor halves to 55,500.
                    double newLatitude = randomLocation.getLatitude() + (dx / 111000.0);
                    double newLongitude = randomLocation.getLongitude() + (dy / (111000.0 * Math.cos(Math.toRadians(randomLocation.getLatitude()))));
                    randomLocation.setLatitude(newLatitude);
                    randomLocation.setLongitude(newLongitude);
                    addresses = LocationHelper.getAddresses(activity, randomLocation);
                    // No address, or a null googleMap on the activity, returns k.a with a
                    // Throwable instead of a point.
                    if (addresses == null || addresses.isEmpty() || activity.googleMap == null) {
                        successor = k.a(new Throwable("not found address"));
                    } else {
                        final Address randomAddress = addresses.get((int) (Math.random() * (addresses.size() - 1)));
                        // convertCoordinates takes longitude first and returns longitude at index
                        // 0 and latitude at index 1.
                        final double[] convertedCoordinates = LocationHelper.convertCoordinates(randomAddress.getLongitude(), randomAddress.getLatitude());
                        final double lat = convertedCoordinates[1];
                        final double lng = convertedCoordinates[0];
                        final LatLng randomPoint = new LatLng(lat, lng);

                        ObtaRioRepository.getInstance();
                        final UserEntity user = UserRepository.getInstance().getOnlineUser();
                        // The key gets the member id appended, or nothing when no user is online,
                        // so each user keeps a separate point.
                        final String poiGameKey = "walk_game_poi".concat(user != null ? String.valueOf(user.getMemberId()) : "");
                        AppCache.getInstance().putObject(randomPoint, poiGameKey);

                        successor = k.b(randomPoint);
                    }

                }
                return successor;
            }
            default: {
                // Default kind: turns a ranking response into a paging page, using target's
                // refreshing value so the divider is placed once across all pages.
                final WalkRecordDataSource wrds = (WalkRecordDataSource) target;
                final ResponseDataV2.DataV2 responseData = (ResponseDataV2.DataV2) result;
                final List<WalkRankItem> list = responseData.getList();
                if (!wrds.refreshing) {
                    // The first entry that is not the user's own gets the divider and sets
                    // refreshing, so later pages skip this search.
                    for (int i = 0; i < list.size(); i++) {
                        ranking = list.get(i);
                        if (!ranking.isMine()) {
                            ranking.setShowDivider();
                            wrds.refreshing = true;
                            break;
                        }
                    }
                    // If every entry was the user's own and this is the last page, the last entry
                    // gets the divider instead; an empty list leaves ranking null and sets
                    // nothing.
                    if (responseData.getMoreData() == null && (ranking != null && ranking.isMine())) {
                        ranking.setShowDivider();
                        wrds.refreshing = true;
                    }
                }
                // The first page also fills the ranking's header.
                if (currentSuccessor == null) {
                    wrds.viewModel.showRankHeader(list);
                }
                // Page takes the data, the previous key (this load's payload) and the next key
                // (moreData, null on the last page).
                return k.b(new PagingSource.LoadResult.Page(list, (String) currentSuccessor, responseData.getMoreData()));
            }
        }

    }
}
