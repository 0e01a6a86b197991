/*
 * Immutable value pairing a library name with a version string, compared field by field.
 */
package app.version;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked for null, and a null version fails with the message "Null
        // version".
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LibraryVersion) {
                LibraryVersion other = (LibraryVersion) o;
                return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes using the multiplier 1000003, so instances that are equal under
        // equals always share a hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
