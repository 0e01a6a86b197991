// Listener of the image editor: told when the image it shows has been updated.
package imaging;

public interface UpdateListener {

    void onUpdate();
}
