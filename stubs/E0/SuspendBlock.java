// Stand-in for Pager's paging-source factory block under the name its callers use (see pager.SuspendBlock).
package E0;

public class SuspendBlock extends pager.SuspendBlock {

    public SuspendBlock(Object factory, Object completion) {
        super(factory, completion);
    }
}
