// Stand-in for firebase-components' Component under its R8 name: f = the factory that creates it.
package W4;

public class a_2 {
    public final d_2 f;

    public a_2(d_2 factory) {
        this.f = factory;
    }
}
