package remote;

public class DatabaseHolder {
}
