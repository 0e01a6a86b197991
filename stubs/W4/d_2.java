package W4;

public interface d_2 {
}
