// Stand-in for an R8-merged class of served libraries under a cleaner name. Built with no arguments it
// is a play-services-tasks TaskCompletionSource (task is what it completes, see c4.h_2). Built with a
// kind it is a Runnable:
// 6 = set a GPUImage renderer's filter, 7 = set a GPUImage renderer's bitmap (as c4.p_2);
// 24 = Play Billing purchases query timed out: log it and report SERVICE_TIMEOUT with no purchases;
// 25 = Play Billing product details query timed out: log it and report SERVICE_TIMEOUT with no details.
package tasks;

import java.util.ArrayList;
import java.util.List;

import app.billing.TaskCallback;
import app.version.DelegateHolder;

public class TaskSource<T> extends task.TaskCallback<T> implements Runnable {
    public final AppSetIdTask<T> task;
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public TaskSource() {
        this(-1, null, null, false);
    }

    public TaskSource(int kind, Object target, Object value) {
        this(kind, target, value, false);
    }

    public TaskSource(int kind, Object target, Object value, boolean flag) {
        this(new AppSetIdTask<>(), kind, target, value, flag);
    }

    private TaskSource(AppSetIdTask<T> task, int kind, Object target, Object value, boolean flag) {
        super(task);
        this.task = task;
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((z1.a_2) target).d(z1.k.a(24, 9, z1.m_2.f));
                ((DelegateHolder) value).onPurchasesUpdated(z1.m_2.f,
                        (List) com.google.android.gms.internal.play_billing.h_2.s);
                return;
            case 25:
                ((z1.a_2) target).d(z1.k.a(25, 7, z1.m_2.f));
                ((TaskCallback) value).onQueryProductDetails(z1.m_2.f, new ArrayList());
                return;
            default:
                new c4.p_2(kind, target, value, flag).run();
                return;
        }
    }
}
