// Stand-in for TheRouter's navigation callback type (not served): what a caller registers to hear
// about the page it opened.
package app.navigation;

public interface RouterCallback {
}
