// Stand-in for a Glide engine Listener type under a cleaner name; the app only holds it.
package J1;

public interface Listener {
}
