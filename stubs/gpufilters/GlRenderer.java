// Stand-in for GPUImage for Android's filter type (jp.co.cyberagent.android:gpuimage, served) under
// the name the photo filters use: a GPUImage filter that a filter slider drives. Every class of
// this package is a GPUImageFilter that implements it.
package gpufilters;

public interface GlRenderer extends ib.r_2 {
}
