/*
 * Callback contract through which a caller passes implementers a single float value.
 */
package app.attrs2;

public interface ValueListener {

  void onValueChanged(float val);
}
