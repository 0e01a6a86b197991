// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its R8 name: a is create.
package androidx.lifecycle;

public interface b0_2 extends ViewModelProvider.Factory {

    ViewModel a(Class modelClass);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(a(modelClass));
    }
}
