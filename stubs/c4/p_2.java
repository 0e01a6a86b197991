package c4;

public class p_2 {
}
