// Stand-in for a deferred Firebase component Provider under a cleaner name.
package providers;

public interface ProviderFactory extends Provider {
}
