package app.detail;

public class PetTagItem {
}
