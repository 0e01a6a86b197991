package app.meitu.ai;

public class AiPhotoConsumer {
}
