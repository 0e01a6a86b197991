package app.meitu.ai;

public class AiPhotoViewModel {
}
