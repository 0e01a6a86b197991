/*
 * Activity base whose configure gets a request from Q3.p_2.a, sets three flags on its options
 * object and passes this activity and 17 to the request's A method.
 */
package app.paging.ui;

import app.databinding.BindingUtil2;

public abstract class ConfigurableActivity<B extends BindingUtil2, VM extends ObservableViewModel> extends BaseActivity<B, VM> {

	public final void configure() {
		i1.j_2 request = Q3.p_2.a();
		h2.c_2 options = (h2.c_2) request.c;
		options.c = true;
		options.q = true;
		options.s = true;
		request.A(this, 17);
	}
}
