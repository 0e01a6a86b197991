// Stand-in for firebase-common's LibraryVersion (package-private in the served AAR) under its R8
// name: one library name and its version, as the platform-info component reports them.
package E5;

public class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.a = libraryName;
        this.b = version;
    }

    public String getLibraryName() {
        return a;
    }

    public String getVersion() {
        return b;
    }
}
