package app.meitu.ai;

public class AiPhotoViewAction {
}
