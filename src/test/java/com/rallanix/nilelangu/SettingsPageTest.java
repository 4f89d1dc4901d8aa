/*
 * Checks the round trip from the main screen to the settings page and back. Clicking the back
 * button starts SettingsPage and finishes the main screen, and the page's expandable list holds
 * exactly three named sections. Tapping a child of the links section starts a view intent, and a
 * system back press starts MainActivity and finishes the page. The intent captured from the main
 * screen is passed to buildActivity so the page starts with what the main screen sent.
 */
package com.rallanix.nilelangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.rallanix.nilelangu.infoSettings.SettingsPage;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: the settings page opened from the main screen, its expandable sections, and back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {

    @Test
    public void backButtonOpensSettingsWithHelpAboutAndLinksAndBackReturns() {
        MainScreenTest.savedPlayer(10, 1, MainScreenTest.today());
        MainActivity main = MainScreenTest.start();
        main.findViewById(R.id.backButton).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsPage.class.getName(), opened.getComponent().getClassName());
        assertTrue(main.isFinishing());

        SettingsPage page = Robolectric.buildActivity(SettingsPage.class, opened).setup().get();
        ExpandableListView sections = page.findViewById(R.id.sections);
        ExpandableListAdapter adapter = sections.getExpandableListAdapter();
        // Only the set of group labels is compared, so their order on the page does not matter.
        Set<Object> groups = new HashSet<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groups.add(adapter.getGroup(i));
        }
        assertEquals(Set.of("Help", "About Us", "Things We Like"), groups);
        // Finds the index of the links group; if that label were absent, links would stay 0 and
        // the first group would be used instead.
        int links = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if ("Things We Like".equals(adapter.getGroup(i))) {
                links = i;
            }
        }
        assertEquals(3, adapter.getChildrenCount(links));

        // Tapping a link entry opens it.
        sections.expandGroup(links);
        // performItemClick takes a flat list position. Every earlier group is collapsed, so the
        // header of group links sits at flat position links and its first child at links + 1.
        sections.performItemClick(null, links + 1, adapter.getChildId(links, 0));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://demoapp.example", view.getDataString());

        // The back press goes through the OnBackPressedDispatcher, and idling the looper lets the
        // page start MainActivity before the started intent is read.
        page.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
