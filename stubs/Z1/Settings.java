// Stand-in for a Glide request Settings type under a cleaner name; the app only holds it.
package Z1;

public interface Settings {
}
