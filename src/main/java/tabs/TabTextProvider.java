package tabs;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Merged function/consumer/supplier; kind picks the role.
 * <p>
 * 14, 20: success consumer of a request whose answer nobody reads.
 * 18: map step of a pet's moments list (PetMomentsViewModel.loadPetInfo): the pages pass on as
 * they are, for the adapter to take.
 * 19: the "already computed" marker of LazySupplier; it is never asked for a value.
 * 21: flatMap step turning an upload's ResponseData into its data (code 200) or an error carrying
 * the server message.
 */
public final class TabTextProvider implements Function, Consumer, app.supplier.Supplier {
    public final int kind;

    public TabTextProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 18) {
            return value;
        }
        if (value instanceof ResponseData) {
            ResponseData response = (ResponseData) value;
            if (response.getCode() != 200) {
                return La.k.a(new Throwable(response.getMessage()));
            }
            return La.k.b(response.getData());
        }
        return La.k.b(value);
    }

    @Override
    public void accept(Object value) {
        // Kinds 14 and 20 only complete the request; the answer is not used.
        if (kind != 14 && kind != 20) {
            throw new IllegalStateException("TabTextProvider kind " + kind + " is not a consumer");
        }
    }

    @Override
    public Object get() {
        // The marker stands in for a delegate that has already run.
        throw new IllegalStateException("LazySupplier value already computed");
    }
}
