package app.bcs;

public class FooterView {
}
