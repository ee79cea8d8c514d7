/*
 * Pins resource ids that are used elsewhere as literal numbers, then inflates a project layout
 * under the app theme to check that ids, layouts and library widgets resolve together.
 */
package com.elnetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fails when the build's resource wiring breaks: pinned literal ids, aapt's R and the resource apk. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {

    /**
     * Runs under Robolectric, so R and the layout come from the build's own resources.
     */
    @Test
    public void literalIdsKeepTheirValuesAndProjectLayoutsInflate() {
        // numbers the ButterKnife injectors and Fresco res:/ URIs use as literals
        assertEquals(2131493033, R.id.leftBtn);
        assertEquals(2131493035, R.id.rightBtn);
        assertEquals(2131493037, R.id.add_address_btn);
        assertEquals(2131493559, R.id.rightTextView);
        assertEquals(2131493014, R.id.choice_position_et);
        assertEquals(2131493017, R.id.positive_img);
        assertEquals(2131493018, R.id.opposite_img);
        // Drawable ids are pinned the same way.
        assertEquals(2130837617, R.drawable.category_all_icon);
        assertEquals(2130837977, R.drawable.product_list_more);

        // Themed with AppTheme so the attributes the layout refers to resolve while it inflates.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_address, null);
        // Looks the view up by the literal number rather than R.id.leftBtn, so a hit shows the
        // literal reaches the inflated view.
        assertTrue(root.findViewById(2131493033) != null);
        // Fails unless the layout's list inflates as the library's SuperRecyclerView.
        assertTrue(root.findViewById(R.id.list) instanceof SuperRecyclerView);
    }
}
