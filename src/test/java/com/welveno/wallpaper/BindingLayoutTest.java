/*
 * Inflates the wallpaper fragment's layout and wraps it in its generated binding by hand. It
 * checks that the binding's fields point at the views found by id, that its root is the inflated
 * view, and that DataBindingUtil finds the binding from that root. The plain Application set in
 * the config keeps the app's own start out of this test.
 */
package com.welveno.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.welveno.wallpaper.databinding.FragmentWallpaperBinding;
import com.welveno.wallpaper.databinding.FragmentWallpaperBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolchain end to end: aapt's layout and ids, the binding's slot map, the binding registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutTest {

    @Test
    public void bindingMapsTheInflatedLayoutIntoItsSlots() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View root = inflater.inflate(R.layout.fragment_wallpaper, null);

        // Constructing the binding directly with a null component binds it to the inflated root
        // and tags that root for the lookup below.
        FragmentWallpaperBinding binding = new FragmentWallpaperBindingImpl(null, root);

        assertSame(root.findViewById(R.id.rcv_list), binding.recyclerList);
        assertSame(root.findViewById(R.id.fragment_wallpaper_null_data), binding.nullDataView);
        assertSame(root, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(root));
        // Pins the layout's generated resource id to an exact value, so a change in resource
        // numbering shows up here.
        assertEquals(0x7f0b0169, R.layout.fragment_wallpaper);
    }
}
