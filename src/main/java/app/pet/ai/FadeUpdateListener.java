package app.pet.ai;

public class FadeUpdateListener {
}
