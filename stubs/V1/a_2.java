// Stand-in for Glide's ResourceTranscoder under its R8 name (as implemented by the app's merged
// holders): g = transcode(resource, options).
package V1;

public interface a_2 extends J1.i_2 {
}
