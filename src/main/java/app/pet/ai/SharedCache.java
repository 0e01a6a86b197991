package app.pet.ai;

public class SharedCache {
}
