// Stand-in for Google Mobile Ads' ad load result under a cleaner name: the ad service is not
// rebuilt, so it is only handed on to the result sink.
package loader;

public class LoadResult {
}
