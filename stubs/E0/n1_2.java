// Stand-in for Pager's paging-source factory block under the name its callers use (see pager.SuspendBlock).
package E0;

public class n1_2 extends pager.SuspendBlock {

    public n1_2(Object factory, Object completion) {
        super(factory, completion);
    }
}
