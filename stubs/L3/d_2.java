// Stand-in for a Google UMP part under an R8 name (L3.d_2), provided from the SDK component: gives the
// component's consent information (a).
package L3;

public final class d_2 {
    public final c_2 component;

    public d_2(c_2 component) {
        this.component = component;
    }

    public U_2 a() {
        return (U_2) component.y.a();
    }
}
