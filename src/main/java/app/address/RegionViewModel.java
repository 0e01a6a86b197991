package app.address;

import app.model2.ValueHolder;

import java.util.Objects;

/**
 * A country or province choice of the address form. Two choices with the same name are equal.
 */
public class RegionViewModel implements ValueHolder {
    public final String name;

    public RegionViewModel(String name) {
        this.name = name;
    }

    @Override
    public Object getValue() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionViewModel && Objects.equals(name, ((RegionViewModel) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
