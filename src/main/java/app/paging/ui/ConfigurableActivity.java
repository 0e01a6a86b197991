package app.paging.ui;

public abstract class ConfigurableActivity extends BaseActivity {

	public final void configure() {
		i1.j_2 request = Q3.p_2.a();
		h2.c_2 options = (h2.c_2) request.c;
		// All three flags are set before request.A receives this activity.
		options.c = true;
		options.q = true;
		options.s = true;
		request.A(this, 17);
	}
}
