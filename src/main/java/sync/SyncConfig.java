package sync;

public class SyncConfig {
}
