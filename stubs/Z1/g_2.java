// Stand-in for Glide's RequestOptions under its R8 name: the real options, with the R8-named
// option calls of Z1.a_2.
package Z1;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions implements a_2 {

    @Override
    public final BaseRequestOptions<?> glideOptions() {
        return this;
    }

    @Override
    public a_2 i_4() {
        return (a_2) super.clone();
    }

    @Override
    public g_2 G(Q1.e_2 transformation, boolean required) {
        return (g_2) a_2.super.G(transformation, required);
    }
}
