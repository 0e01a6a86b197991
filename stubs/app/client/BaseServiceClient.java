// Stand-in for Play services' BaseGmsClient under a cleaner name: a client bound to a remote service, whose
// getService gives the connected service's binder proxy.
package app.client;

public abstract class BaseServiceClient {
    public abstract Object getService();
}
