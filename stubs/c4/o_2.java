package c4;

public class o_2 {
}
