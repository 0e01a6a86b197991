package h5;

public class a_2 {
}
