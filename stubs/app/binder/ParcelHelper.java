package app.binder;

public class ParcelHelper {
}
