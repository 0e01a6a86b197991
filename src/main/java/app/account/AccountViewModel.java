/*
 * Holds account form state: loading and submitting flags that start false, a result with no
 * initial value, and an empty email.
 */
package app.account;

import androidx.lifecycle.F_2;

import app.paging.ui.ObservableViewModel;

public class AccountViewModel extends ObservableViewModel {
    public final F_2<Boolean> loading = new F_2<>(false);
    public final F_2<FormState> result = new F_2<>();
    public String email = "";
    public final F_2<Boolean> submitting = new F_2<>(false);
}
