package app.detail;

public class PetTagViewModel {
}
