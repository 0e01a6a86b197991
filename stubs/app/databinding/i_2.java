// Stand-in for androidx.databinding.PropertyChangeRegistry under its R8 name (c = add, i = remove,
// f = notifyChange).
package app.databinding;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class i_2 extends PropertyChangeRegistry {

    public void c(A8.h_2 callback) {
        add(callback);
    }

    public void i(A8.h_2 callback) {
        remove(callback);
    }

    public void f(int propertyId, Observable sender) {
        notifyChange(sender, propertyId);
    }
}
