package app.slide;

/**
 * App bar listener for the collapsing headers: the collapse fraction goes to onSlide and each new
 * app bar state to onStateChanged.
 */
public abstract class SlideListener extends I8.a_2 {

    public abstract void onSlide(float slideOffset);

    public abstract void onStateChanged(int newState);

    @Override
    public void b(float slideOffset) {
        onSlide(slideOffset);
    }

    @Override
    public void c(int newState) {
        onStateChanged(newState);
    }
}
