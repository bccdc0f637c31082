/*
 * Drives SearchActivity's FloatingSearchView. submit finds the bar's EditText and presses Enter,
 * which runs the query in both the title and content tabs and stores it in the search history.
 * Tests then read the tab lists, the history table and, by reflection, the bar's suggestion
 * adapter. The @Before method opens a fresh activity and bar before each test.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.SearchHistory;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;
import com.evvilio.liaomei_x.main.view.activity.SearchActivity;
import com.evvilio.liaomei_x.main.view.fragment.SearchContentFragment;
import com.evvilio.liaomei_x.main.view.fragment.SearchTitleFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A query goes to both tabs and into the history, which the focused bar suggests.
 */
public class SearchTest extends AppTestBase {

    private SearchActivity search;
    private FloatingSearchView bar;

    @Before
    public void openSearch() {
        search = start(new Intent(context, SearchActivity.class), SearchActivity.class);
        bar = search.findViewById(R.id.floating_search_view);
    }

    /**
     * Depth-first search returning the first EditText in the tree, or null if there is none; the
     * bar's input is found by type rather than by id.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the query and presses the keyboard's search key. */
    private void submit(String query) {
        // Idling first lets the bar finish setting up and earlier work settle before typing.
        idle();
        EditText input = input(bar);
        input.setText(query);
        // Only the Enter key-down is sent, and that alone triggers the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Looked up anew on each call, since every assertion reads the fragment's current view.
     */
    private RecyclerView titles() {
        return fragment(search, SearchTitleFragment.class).getView().findViewById(R.id.rv_content);
    }

    private RecyclerView contents() {
        return fragment(search, SearchContentFragment.class).getView().findViewById(R.id.rv_content);
    }

    /**
     * The history comes in the DAO's order, which the tests expect newest first.
     */
    private List<String> history() {
        List<String> texts = new ArrayList<>();
        for (SearchHistory history : BaseDatabase.getInstance(context).getSearchHistoryDao().getContents().blockingFirst()) {
            texts.add(history.getContent());
        }
        return texts;
    }

    /**
     * The adapter isn't reachable through the bar, so it is read from the private field; a
     * reflection error is rethrown as an AssertionError so it fails the test.
     */
    private List<String> suggested() {
        SearchSuggestionsAdapter adapter;
        try {
            Field field = FloatingSearchView.class.getDeclaredField("mSuggestionsAdapter");
            field.setAccessible(true);
            adapter = (SearchSuggestionsAdapter) field.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<String> texts = new ArrayList<>();
        for (SearchSuggestion suggestion : adapter.getDataSet()) {
            texts.add(suggestion.getBody());
        }
        // The bar keeps its list bottom-up; this is the order shown, top first.
        Collections.reverse(texts);
        return texts;
    }

    @Test
    public void queryHitsBothTabsWhoseRowsOpen() {
        submit("晚安");
        // Both tabs must settle at one row each before their contents are compared.
        waitFor("both tabs", () -> rows(titles()).size() == 1 && rows(contents()).size() == 1);
        assertEquals("晚安", rows(titles()).get(0));
        assertEquals("今天的烦恼留给月亮，明天的快乐留给你，晚安。", rows(contents()).get(0));
        // The history is written asynchronously, so the test waits for it.
        waitFor("saved as history", () -> history().equals(Collections.singletonList("晚安")));

        clickRow(titles(), 0);
        assertEquals("晚安", start(nextStarted(search), ContentListActivity.class).getTitle().toString());
        clickRow(contents(), 0);
        Intent detail = nextStarted(search);
        // A content row opens the detail screen in VIEW mode.
        assertEquals(ActionEnum.VIEW.getValue(), detail.getStringExtra("action"));
        start(detail, ContentDetailActivity.class);
    }

    @Test
    public void noHitAfterHitShowsOnlyNotFoundAndBlankQueryOnlyHints() {
        submit("晚安");
        waitFor("both tabs", () -> rows(titles()).size() == 1 && rows(contents()).size() == 1);
        // A second query with no hits must clear the earlier rows and show not-found in both tabs.
        submit("火星");
        String notFound = context.getString(R.string.linearlayout_notthing_found);
        View titleLoad = fragment(search, SearchTitleFragment.class).getView().findViewById(R.id.load);
        View contentLoad = fragment(search, SearchContentFragment.class).getView().findViewById(R.id.load);
        waitFor("not found in both tabs", () -> notFound.equals(loadText(titleLoad)) && notFound.equals(loadText(contentLoad)));
        // The load layout's second child is its image, which must show alongside the text.
        ImageView image = (ImageView) ((ViewGroup) contentLoad).getChildAt(1);
        assertTrue(image.isShown());
        assertFalse("no old rows", titles().isShown() || contents().isShown());
        waitFor("saved as history", () -> history().size() == 2);

        // A blank query only raises the search_info toast: no search runs and history keeps its
        // two entries, newest first.
        submit("   ");
        idle();
        assertEquals(context.getString(R.string.search_info), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("火星", "晚安"), history());
    }

    @Test
    public void barHomeArrowClosesSearch() {
        click(bar.findViewById(com.arlib.floatingsearchview.R.id.left_action));
        assertTrue(search.isFinishing());
    }

    @Test
    public void focusSuggestsFiveNewestWithoutRepeatsAndTapSearches() throws Exception {
        // Each query waits until it is the newest history entry before the next is sent, so the
        // order is fixed.
        for (String query : Arrays.asList("早安", "情话", "早安", "幽默", "晚安", "你", "月亮")) {
            submit(query);
            String newest = query;
            waitFor("saved " + query, () -> history().get(0).equals(newest));
        }
        // The repeated "早安" moves ahead of "情话" instead of adding a second row: 7 queries give 6
        // distinct entries, newest first.
        assertEquals(Arrays.asList("月亮", "你", "晚安", "幽默", "早安", "情话"), history());

        bar.setSearchFocused(true);
        // Only five are suggested, so the oldest entry, "情话", is left out.
        waitFor("suggestions", () -> suggested().size() == 5);
        assertEquals(Arrays.asList("月亮", "你", "晚安", "幽默", "早安"), suggested());

        // The library's suggestion list is its own support RecyclerView, not the androidx one used
        // for the tabs.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) search
                .findViewById(com.arlib.floatingsearchview.R.id.suggestions_list);
        // Measuring and laying out by hand at 480 by 2000 makes the list create and bind its rows,
        // so they can be found as children and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView body = row.findViewById(com.arlib.floatingsearchview.R.id.body);
            if (body.getText().toString().equals("幽默")) {
                row.performClick();
            }
        }
        waitFor("the tapped suggestion searched", () -> rows(titles()).equals(Collections.singletonList("幽默")));
        // Searching an existing entry makes it the newest again.
        waitFor("it is the newest history", () -> history().get(0).equals("幽默"));
    }
}
