package app.meitu.ai;

public class AiStyle {
}
