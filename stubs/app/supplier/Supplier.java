package app.supplier;

public interface Supplier {
}
