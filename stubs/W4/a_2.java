package W4;

public class a_2 {
}
