/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each value passed to onChanged goes
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers of
 * the same function count as equal observers.
 */
package com.xw.jxsbb.ui.activity;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import utils.AppUtils;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return AppUtils.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
