/*
 * Checks the browsing screens against the database shipped with the app. The random tab must show
 * only shipped sentences, after a button reload and after a pull. The heart and edit buttons must
 * do nothing while no sentence exists. The category list must open a category's sentences and then
 * a sentence's detail. The DAO queries are checked directly for filtering, limits and randomness.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.model.local.LiaomeicontentDao;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;
import com.evvilio.liaomei_x.main.view.activity.SearchActivity;
import com.evvilio.liaomei_x.main.view.fragment.HomeFragment;
import com.evvilio.liaomei_x.main.view.fragment.RandFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The random sentence, the categories and a category's sentences, from the shipped
 * data.
 */
public class BrowseTest extends AppTestBase {

    /**
     * Collects the texts of up to 100 random rows. The shipped table has twelve rows, as the last
     * test checks, so the set holds every sentence.
     */
    private Set<String> shippedSentences() {
        Set<String> texts = new HashSet<>();
        for (Liaomeicontent content : LiaomeiDatabase.getInstance(context).getLiaomeiContentDao()
                .getRandContentList(100).blockingFirst()) {
            texts.add(content.getContent());
        }
        return texts;
    }

    @Test
    public void randomSentenceReloadsByButtonAndPull() throws Exception {
        Activity activity = launch();
        View view = fragment(activity, RandFragment.class).getView();
        TextView sentence = view.findViewById(R.id.tv_content);
        View load = view.findViewById(R.id.load);
        // The overlay hides once a sentence has loaded, so its visibility marks the end of
        // loading.
        waitFor("a sentence", () -> !load.isShown());
        Set<String> shipped = shippedSentences();
        assertTrue(shipped.contains(sentence.getText().toString()));

        click(view.findViewById(R.id.btn_refresh));
        // The reload button shows the overlay at once, before any background work finishes.
        assertTrue("loading shows", load.isShown());
        waitFor("another sentence", () -> !load.isShown());
        assertTrue(shipped.contains(sentence.getText().toString()));

        SwipeRefreshLayout refresh = view.findViewById(R.id.refresh);
        pullToRefresh(refresh);
        // A pull has finished only when the sentence has loaded and the spinner has been cleared.
        waitFor("a sentence after the pull", () -> !load.isShown() && !refresh.isRefreshing());
        assertTrue(shipped.contains(sentence.getText().toString()));

        // The search icon must start SearchActivity; start() fails if the recorded intent names
        // anything else.
        click(view.findViewById(R.id.iv_search));
        start(nextStarted(activity), SearchActivity.class);
    }

    @Test
    public void heartAndEditWaitForASentence() throws Exception {
        io(() -> {
            // Raw SQL on a background thread empties the sentence table, because Room forbids
            // main-thread database access.
            LiaomeiDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM liaomeicontent");
            return null;
        });
        Activity activity = launch();
        View view = fragment(activity, RandFragment.class).getView();
        // Both taps land while no sentence exists.
        click(view.findViewById(R.id.tv_heart));
        click(view.findViewById(R.id.tv_edit));
        idle();
        // With no sentence, the heart's tag ends as "1", no activity has started, and no favourite
        // was saved.
        assertEquals("1", view.findViewById(R.id.tv_heart).getTag());
        assertNull(nextStarted(activity));
        assertTrue(BaseDatabase.getInstance(context).getFavoriteDao().getContents().blockingFirst().isEmpty());
    }

    @Test
    public void categoryOpensItsSentencesAndOneOpensTheDetail() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.id_search_radiobutton));
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView titles = home.findViewById(R.id.rv_content);
        // The shipped data has four categories.
        waitFor("the categories", () -> rows(titles).size() == 4);
        assertEquals(Arrays.asList("早安", "晚安", "情话", "幽默"), rows(titles));

        // The adapter object is kept so the wait below can tell a real reload, which installs a
        // new adapter, from the old list.
        RecyclerView.Adapter<?> before = titles.getAdapter();
        pullToRefresh(home.findViewById(R.id.refresh));
        waitFor("the categories reloaded", () -> titles.getAdapter() != before && rows(titles).size() == 4);

        // Row 1 is the second category, and the list screen that opens must carry its name as
        // title.
        clickRow(titles, 1);
        ContentListActivity list = start(nextStarted(main), ContentListActivity.class);
        assertEquals("晚安", list.getTitle().toString());
        RecyclerView sentences = list.findViewById(R.id.rv_content);
        // That category has three shipped sentences.
        waitFor("the sentences", () -> rows(sentences).size() == 3);
        assertTrue(rows(sentences).contains("星星都睡了，你也早点睡，梦里见。"));

        clickRow(sentences, 0);
        ContentDetailActivity detail = start(nextStarted(list), ContentDetailActivity.class);
        // The detail screen shows the text of the tapped row, and both heart and edit are visible
        // for a shipped sentence.
        assertEquals(rows(sentences).get(0), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(detail.findViewById(R.id.tv_heart).isShown());
        assertTrue(detail.findViewById(R.id.btn_edit).isShown());

        // The home fragment still answers its search icon after other screens were started.
        click(home.findViewById(R.id.iv_search));
        start(nextStarted(main), SearchActivity.class);
    }

    @Test
    public void queriesReadTheShippedTables() {
        LiaomeicontentDao dao = LiaomeiDatabase.getInstance(context).getLiaomeiContentDao();
        // Every sentence returned by findContentList(2) belongs to title 2.
        List<Liaomeicontent> night = dao.findContentList(2).blockingFirst();
        assertEquals(3, night.size());
        for (Liaomeicontent content : night) {
            assertEquals(Integer.valueOf(2), content.getTitleId());
        }
        // An unknown title id gives an empty list, not an error.
        assertTrue(dao.findContentList(99).blockingFirst().isEmpty());

        // A limit of 20 over twelve rows returns each row once. A limit of 5 returns exactly 5.
        List<Liaomeicontent> rand = dao.getRandContentList(20).blockingFirst();
        Set<Integer> ids = new HashSet<>();
        for (Liaomeicontent content : rand) {
            ids.add(content.getId());
        }
        assertEquals("all twelve, once each", 12, ids.size());
        assertEquals(5, dao.getRandContentList(5).blockingFirst().size());

        // blockingGet waits for the single random row, which must be one of the twelve ids
        // collected above.
        Liaomeicontent one = dao.getRandContentOne().blockingGet();
        assertNotNull(one);
        assertTrue(ids.contains(one.getId()));
    }
}
