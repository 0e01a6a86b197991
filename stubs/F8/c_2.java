// Stand-in for the confirm dialog callback under its R8 name (the same callback as
// app.dateformat.ConfirmCallback): f = positive button, r = negative button.
package F8;

public interface c_2 {

    void f();

    void r();
}
