package c4;

public class h_2 {
}
