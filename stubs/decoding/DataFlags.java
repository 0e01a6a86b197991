// Stand-in for an image decoder's data-flags type under a cleaner name; readers only pass it on.
package decoding;

public final class DataFlags {
}
