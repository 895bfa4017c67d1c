/*
 * Runs one Robolectric test for each layout listed in the generated DataBinderMapperImpl. The
 * parameter source reads the mapper's static table of names and layout ids by reflection and sorts
 * it by name. Each test inflates its layout with a themed inflater and checks three things: a
 * binding comes back, the binding is attached to its root, and the name maps back to the same id.
 * It then asserts that every non-static View field of the binding's generated classes is set.
 */
package com.welveno.wallpaper.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.DataBinderMapperImpl;
import com.welveno.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every layout the app's mapper knows inflates through DataBindingUtil into its binding, every view slot filled. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBoundLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() throws ReflectiveOperationException {
        // The mapper's tag table (a plain HashMap, so it can be read before the Android sandbox starts).
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        // sKeys is static, so get(null) reads it without an instance.
        keys.setAccessible(true);
        List<Object[]> layouts = new ArrayList<>();
        // A TreeMap sorts by layout name, so the parameters, and the test names taken from {0},
        // come in a stable order.
        for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) keys.get(null)).entrySet()) {
            layouts.add(new Object[] {entry.getKey(), entry.getValue()});   // "layout/<name>_0", its R.layout id
        }
        return layouts;
    }

    private final String name;
    private final int layoutId;

    public DataBoundLayoutsTest(String name, int layoutId) {
        this.name = name;
        this.layoutId = layoutId;
    }

    @Test
    public void inflatesIntoItsBindingWithEverySlotFilled() throws IllegalAccessException {
        // Wrapping the plain Application in the app theme lets theme attributes used by the
        // layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // With no parent and no attach, the binding's root is the layout's own root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

        assertNotNull(name, binding);
        // getBinding on the root must return the same binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(layoutId, new DataBinderMapperImpl().getLayoutId(name));
        // Walks from the generated class up to, but not including, ViewDataBinding, so fields
        // declared at every generated level are checked.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Each non-static field holding a View must be non-null; the failure message names
                // both layout and field.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
