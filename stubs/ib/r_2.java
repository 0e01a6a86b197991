// Stand-in for GPUImage for Android's GPUImageFilter type (jp.co.cyberagent.android:gpuimage,
// served) under its R8 name: a filter the editor hands to the renderer. The editor's filters are
// GPUImageFilters implementing it (through gpufilters.GlRenderer).
package ib;

public interface r_2 {
}
