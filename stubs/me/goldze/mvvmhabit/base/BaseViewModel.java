/*
 * Stand-in for MVVMHabit's BaseViewModel (the library is served by no registry): an AndroidViewModel,
 * made by the base screens from their type argument.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Makes the view model that the nearest parameterized superclass of {@code screen} names as its
     * second type argument.
     */
    @SuppressWarnings("unchecked")
    static <VM> VM create(Class<?> screen, Application application) {
        Class<?> vm = BaseViewModel.class;
        for (Class<?> c = screen; c != null && vm == BaseViewModel.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                if (arguments.length > 1 && arguments[1] instanceof Class) {
                    vm = (Class<?>) arguments[1];
                }
            }
        }
        try {
            return (VM) vm.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + vm, e);
        }
    }
}
