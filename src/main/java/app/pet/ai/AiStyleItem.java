package app.pet.ai;

public class AiStyleItem {
}
