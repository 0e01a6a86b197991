// Stand-in for a Play services Api descriptor under a cleaner name: the API's name.
package app.remote;

public class RemoteServiceApi {
    public final String name;

    public RemoteServiceApi(String name) {
        this.name = name;
    }
}
