// Stand-in for a Play services client factory under a cleaner name: provide gives a new client.
package app.service;

public interface Provider {
    Object provide();
}
