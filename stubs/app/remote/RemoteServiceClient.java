// Stand-in for a Play services client bound to a remote service under a cleaner name: getService gives
// the service's proxy once connected (null before).
package app.remote;

public class RemoteServiceClient extends app.client.BaseServiceClient {
    public RemoteServiceProxy service;

    @Override
    public RemoteServiceProxy getService() {
        return service;
    }
}
