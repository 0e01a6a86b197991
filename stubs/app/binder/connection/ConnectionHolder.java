package app.binder.connection;

public class ConnectionHolder {
}
