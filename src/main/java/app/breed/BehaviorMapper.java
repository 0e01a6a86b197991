package app.breed;

public class BehaviorMapper {
}
