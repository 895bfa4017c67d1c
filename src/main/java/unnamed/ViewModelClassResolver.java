package unnamed;

import androidx.lifecycle.ViewModel;

import com.welveno.base.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class a screen declares as the first type argument of its base class. For
 * example, a screen declared as BaseActivity<CommonTabViewPageActivityViewModel, ...> resolves to
 * CommonTabViewPageActivityViewModel, and BaseActivity<BaseViewModel<?>, ...> to BaseViewModel.
 * Superclasses are searched from the screen's own class upwards, so an intermediate generic base
 * that passes its type variable on is skipped. Without a concrete argument the bound,
 * BaseViewModel, is returned.
 */
public final class ViewModelClassResolver {
    private ViewModelClassResolver() {
    }

    public static Class<? extends ViewModel> resolve(Object owner) {
        Class<?> type = owner.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length > 0) {
                    Type first = arguments[0];
                    if (first instanceof ParameterizedType) {
                        first = ((ParameterizedType) first).getRawType();
                    }
                    if (first instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) first)) {
                        return ((Class<?>) first).asSubclass(ViewModel.class);
                    }
                }
            }
            type = type.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
