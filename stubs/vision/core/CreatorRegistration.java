package vision.core;

public class CreatorRegistration {
}
