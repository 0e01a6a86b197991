// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
// (package-private in the library): a full-span item's adapter position.
package O0;

public class FullSpanItem {

    public int mPosition;
}
