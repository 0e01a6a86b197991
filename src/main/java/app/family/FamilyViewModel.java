package app.family;

public class FamilyViewModel {
}
