// Stand-in for a Glide engine Session type under a cleaner name; the app only holds it.
package J1;

public interface Session {
}
