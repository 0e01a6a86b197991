// Stand-in for Glide's ResourceTranscoder under its R8 name: g = transcode(resource, options).
package J1;

public interface i_2 {

    z_2 g(z_2 resource, H1.i_2 options);
}
