/*
 * Launches the app and checks that the first tab shows a loaded random sentence. It then switches
 * tabs through the radio buttons, checking after each step that exactly the expected fragment is
 * visible.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvilio.liaomei_x.main.view.activity.MainActivity;
import com.evvilio.liaomei_x.main.view.fragment.HomeFragment;
import com.evvilio.liaomei_x.main.view.fragment.MineFragment;
import com.evvilio.liaomei_x.main.view.fragment.RandFragment;

import org.junit.Test;

/**
 * The launcher opens MainActivity, whose tabs show their fragments.
 */
public class AppStartTest extends AppTestBase {

    /**
     * Returns the single visible fragment, or null if none is visible. It fails if two are visible
     * at once.
     */
    private static Fragment shown(Activity activity) {
        // Running queued main-thread work first lets fragment transactions from the last click
        // finish.
        idle();
        Fragment visible = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab shows at a time", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void launcherShowsRandomSentenceAndTabsSwitch() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        // A PopupMenu's empty menu gives a real Menu to inflate into. A true result means the menu
        // would be shown.
        assertTrue("menu_main inflates", activity.onCreateOptionsMenu(new PopupMenu(activity, null).getMenu()));

        assertTrue(shown(activity) instanceof RandFragment);
        TextView sentence = activity.findViewById(R.id.tv_content);
        // The sentence arrives from background work, so the test polls for it instead of reading
        // it at once.
        waitFor("a sentence", () -> sentence.getText().length() > 0);
        // Printed only for the test log.
        System.out.println("first screen: " + activity.getTitle() + " | " + sentence.getText());

        click(activity.findViewById(R.id.id_search_radiobutton));
        assertTrue(shown(activity) instanceof HomeFragment);
        click(activity.findViewById(R.id.id_mine_radiobutton));
        assertTrue(shown(activity) instanceof MineFragment);
        // The mine tab must show all four entries, and isShown also requires every parent to be
        // visible.
        for (int id : new int[]{R.id.mine_favor, R.id.mine_write, R.id.mine_upgrade, R.id.mine_about}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        click(activity.findViewById(R.id.id_home_radiobutton));
        assertTrue(shown(activity) instanceof RandFragment);
    }
}
