package app.support;

public class FragmentHostActivity {
}
