// Stand-in for Pager's paging-source factory block under the name its callers use (see pager.SuspendBlock).
package app.pager;

public class SourceFactory extends pager.SuspendBlock {

    public SourceFactory(Object factory, Object completion) {
        super(factory, completion);
    }
}
