package app.detail;

public class KeyValueNode {
}
