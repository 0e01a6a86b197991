package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Base of the generated bindings. The data-binding runtime does the work; this class takes the
 * constructor in the order the bindings pass it (field count, root, component), opens the helpers
 * they call from outside a subclass, and answers to both the full and the short method names, so a
 * binding may override either executeBindings() or b(), invalidateAll() or i(), and so on.
 */
public abstract class BindingUtil2 extends ViewDataBinding {

    public static final int SDK_INT = getBuildSdkInt();
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int J = SDK_INT;

    /**
     * The inflated root view of the layout.
     */
    public final View root;

    /**
     * The root view, under its short name.
     */
    public final View s;

    /**
     * The binding whose layout includes this one; pending changes are rebound through it.
     */
    public BindingUtil2 F;

    /**
     * The same containing binding, under the name other bindings set.
     */
    public BindingUtil2 containingBinding;

    /**
     * The component the binding was created with.
     */
    public final androidx.databinding.DataBindingComponent bindingComponent;

    /**
     * True while a rebind is posted and has not run yet.
     */
    public boolean pendingRebind;

    /**
     * Where the weak listeners of collected bindings end up; they are released before a rebind.
     */
    public static final java.lang.ref.ReferenceQueue<BindingUtil2> referenceQueue = new java.lang.ref.ReferenceQueue<>();

    /**
     * Runs the pending bindings of a root that was detached when its rebind came, once it is
     * attached again.
     */
    public static final View.OnAttachStateChangeListener reattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.findBinding(v);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected BindingUtil2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.s = root;
        this.bindingComponent = mBindingComponent;
    }

    // Full names, each handed to its short name; a binding overrides one of the two.

    @Override
    public void executeBindings() {
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        return h();
    }

    @Override
    public void invalidateAll() {
        i();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return s(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return l(localFieldId, fieldId, object);
    }

    // Short names.

    public void b() {
        executeBindings();
    }

    public boolean h() {
        return hasPendingBindings();
    }

    /**
     * Some bindings put their invalidateAll under requestRebind; without an override of
     * invalidateAll or i, that one is reached.
     */
    public void i() {
        requestRebind();
    }

    public boolean l(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /*
     * setVariable under the other names the bindings override. Each hands on to the next, and the
     * last to setVariable, so whichever one a binding overrides receives the call.
     */

    public boolean s(int variableId, Object value) {
        return setVariableValue(variableId, value);
    }

    public boolean setVariableValue(int variableId, Object value) {
        return setVariableInternal(variableId, value);
    }

    public boolean setVariableInternal(int variableId, Object value) {
        return setItemVariable(variableId, value);
    }

    public boolean setItemVariable(int variableId, Object value) {
        return setBindingVariable(variableId, value);
    }

    public boolean setBindingVariable(int variableId, Object value) {
        return setViewModel(variableId, value);
    }

    public boolean setViewModel(int variableId, Object value) {
        return setLocalField(variableId, value);
    }

    public boolean setLocalField(int variableId, Object value) {
        return onSetLocalFieldValue(variableId, value);
    }

    public boolean onSetLocalFieldValue(int variableId, Object value) {
        return onChangeVariable(variableId, value);
    }

    public boolean onChangeVariable(int variableId, Object value) {
        return onChangeViewModel(variableId, value);
    }

    public boolean onChangeViewModel(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /**
     * requestRebind
     */
    public void n() {
        rebind();
    }

    public void markDirty() {
        rebind();
    }

    public void scheduleRebind() {
        rebind();
    }

    @Override
    public void requestRebind() {
        rebind();
    }

    /**
     * Schedules executeBindings; an included binding asks the binding that includes it.
     */
    private void rebind() {
        BindingUtil2 container = F != null ? F : containingBinding;
        if (container != null) {
            container.rebind();
            return;
        }
        super.requestRebind();
    }

    /**
     * executePendingBindings
     */
    public void c() {
        executePendingBindings();
    }

    public void flushBindings() {
        executePendingBindings();
    }

    /**
     * notifyPropertyChanged
     */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void markDirty(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void notifyPropertyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void notifyFieldChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /**
     * updateRegistration
     */
    public boolean u(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public boolean bindField(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public boolean registerListener(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    @Override
    public boolean updateRegistration(int localFieldId, Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    /**
     * updateLiveDataRegistration
     */
    public boolean t(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public boolean registerLiveData(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    @Override
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return super.updateLiveDataRegistration(localFieldId, liveData);
    }

    /**
     * setRootTag
     */
    public void r(View view) {
        setRootTag(view);
    }

    public void bindRoot(View view) {
        setRootTag(view);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * setLifecycleOwner
     */
    public void q(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    // Static helpers of the generated code.

    /**
     * Collects the root and every view with an id or a binding tag into an array of the given
     * size; includes is an IncludedLayouts or null.
     */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, (IncludedLayouts) includes, viewsWithIds);
    }

    public static Object[] k(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapChildren(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] inflateBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        ViewDataBinding.executeBindingsOn(other);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ViewDataBinding.getColorFromResource(view, resourceId);
    }

    public static int e(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static int getColor(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static int colorOf(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static <T> T getFromList(int index, List<T> list) {
        return ViewDataBinding.getFromList(list, index);
    }

    public static <T> T getItem(int index, List<T> list) {
        return getFromList(index, list);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static int safeUnbox(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static long safeUnbox(Long boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static float safeUnbox(Float boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static double safeUnbox(Double boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean p(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int o(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean unboxBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static boolean unwrapBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static boolean safeUnboxBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static boolean safeBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static boolean isTrue(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static boolean unbox(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int unboxInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int unwrapInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int safeUnboxInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int safeInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int toInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int unboxOrZero(Integer boxed) {
        return safeUnbox(boxed);
    }

    /**
     * The layouts a binding includes, by the index of the view that holds them: for each index,
     * the include tag, the slot in the mapped view array and the layout id.
     */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {

        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void setArrays(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void k(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
