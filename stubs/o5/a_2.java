package o5;

public class a_2 {
}
