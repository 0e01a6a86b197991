package app.device.tag;

public class SaveHandler {
}
