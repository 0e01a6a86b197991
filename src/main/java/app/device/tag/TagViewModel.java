package app.device.tag;

public class TagViewModel {
}
