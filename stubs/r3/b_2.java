// Stand-in for Play services' ApiKey under an R8 name (r3.b_2): identifies an API client.
package r3;

import java.util.Objects;

public final class b_2 {
    public final String api;

    public b_2(String api) {
        this.api = api;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && Objects.equals(api, ((b_2) o).api);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(api);
    }
}
