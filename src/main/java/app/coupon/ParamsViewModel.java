/*
 * Shows a list of image URLs passed in saved state as a JSON string array. Each URL is wrapped in
 * an ImageItem for a kind-2 TypedAdapter.
 */
package app.coupon;

import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import factories.DatabaseFactory;

import reflect.TypeToken;

import java.util.ArrayList;

public class ParamsViewModel extends OwnerBoundViewModel {

    public String[] params;

    public TypedAdapter adapter;

    public ParamsViewModel(SavedStateHandle savedStateHandle) {
        String json = (String) savedStateHandle.get("params");
        // Without the key, params stays null and loadData submits nothing.
        if (json != null) {
            TypeToken typeToken = new ParamsTypeToken();
            // Example: ["a.png","b.png"] gives a two-element array and therefore two rows.
            this.params = (String[]) GsonHelper.gson.fromJson(json, typeToken.type);
        }
    }

    @Override
    public final void loadData() {
        String[] params = this.params;
        if (params != null) {
            // Creates one ImageItem per URL, in array order.
            ArrayList items = new ArrayList<>(params.length);
            for (String param : params) {
                ImageItem item = new ImageItem();
                item.url = param;
                items.add(item);
            }
            adapter.submitList(items);
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        if (adapter == null) {
            adapter = new TypedAdapter(new DatabaseFactory(16), 2);
        }
        return adapter;
    }
}
