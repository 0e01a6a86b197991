package J4;

public class d_2 {
}
