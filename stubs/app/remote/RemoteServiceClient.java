// Stand-in for a Play services client bound to a remote service under a cleaner name: getService gives
// the service's proxy once connected (null before).
package app.remote;

public class RemoteServiceClient {
    public RemoteServiceProxy service;

    public RemoteServiceProxy getService() {
        return service;
    }
}
