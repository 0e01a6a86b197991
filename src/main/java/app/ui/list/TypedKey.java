/*
 * Base of all list rows: a string key plus a kind number supplied by each subclass.
 */
package app.ui.list;

import app.paging.ui.ObservableViewModel;

public abstract class TypedKey extends ObservableViewModel {

    public final String key;

    public TypedKey(String key) {
        this.key = key;
    }

    public abstract int getKind();

    @Override
    public boolean equals(Object obj) {
        // Kind is compared first, and each shown subclass returns its own kind, so rows of
        // different classes with equal keys do not match.
        return obj != null && obj instanceof TypedKey &&
                (this == obj ||
                        getKind() == ((TypedKey) obj).getKind() &&
                                this.key.equals(((TypedKey) obj).key));
    }
}
