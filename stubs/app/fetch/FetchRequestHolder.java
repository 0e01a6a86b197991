// Stand-in for donkingliang ImageSelector's album-load callback (not served) under the name the app uses:
// host is the selector activity the loaded albums go to (SwitchTask kind 14, run on the main thread).
package app.fetch;

public final class FetchRequestHolder {
    public final Object host;

    public FetchRequestHolder(Object host) {
        this.host = host;
    }
}
