/*
 * Base for the edit screens: it parses the record from the "params" state entry into the
 * subclass's entity type and tracks whether the user has changed it.
 */
package app.breed;

import app.ui.list.SelectableItemAdapter;
import app.dateformat.GsonHelper;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import java.lang.reflect.Type;

public abstract class EntityViewModel extends SelectableItemAdapter {

    public Object entity; // json to entity

    public abstract Class getEntityClass();

    public abstract void onSave(View view);

    public EntityViewModel(SavedStateHandle state) {
        super();
        String params = state.get("params");
        // getEntityClass is called from this superclass constructor, before subclass fields are
        // set, so it must not read instance fields; without params, entity stays null.
        if (params != null)
            entity = GsonHelper.gson.fromJson(params, (Type) getEntityClass());
    }

    public boolean changed = false;

    /**
     * Notifies with id 354 only when the value actually flips, so repeated setChanged(true) calls
     * raise a single notification.
     */
    public final void setChanged(boolean value) {
        if (value != this.changed) {
            this.changed = value;
            notifyChange(354);
        }
    }
}
