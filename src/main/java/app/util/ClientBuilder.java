package app.util;

/**
 * Builds the API client of a Google service; kind tells which service (5 for sign-in).
 */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
