package app.detail;

public class ProfileImages {
}
