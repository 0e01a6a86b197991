package datastore;

public class RxDataStore {
}
