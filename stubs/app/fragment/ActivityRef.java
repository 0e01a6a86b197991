// Stand-in for androidx.fragment.app.FragmentActivity under a cleaner name.
package app.fragment;

import androidx.fragment.app.FragmentActivity;

public class ActivityRef extends FragmentActivity {
}
