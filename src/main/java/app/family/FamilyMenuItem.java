package app.family;

public class FamilyMenuItem {
}
