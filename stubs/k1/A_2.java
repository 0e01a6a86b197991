// Stand-in for R8-merged static helpers under an R8 name: the outlined string concatenations
// (f = text then number, h/i = the parts joined) and c = a remote-mediator Single that at once
// reports success (endOfPaginationReached as given).
package k1;

public final class A_2 {
    private A_2() {
    }

    public static La.k c(boolean endOfPaginationReached) {
        return paging.MediatorResults.success(endOfPaginationReached);
    }

    public static String f(int value, String text) {
        return text + value;
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
