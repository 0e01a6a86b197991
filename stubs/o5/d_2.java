package o5;

public class d_2 {
}
