/*
 * Exercises favourites both through the screens and through the DAO directly. The random
 * sentence's heart toggles a stored Favorite, with its tag moving from "1" to "0" when stored and
 * back again when removed. The mine tab's favourites screen lists that sentence, opens it in the
 * detail screen, and drops the row when it is removed there or by its own delete button. Every
 * check of the table goes through stored().
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.FavoriteDao;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.activity.FavoriteActivity;
import com.evvilio.liaomei_x.main.view.fragment.RandFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/**
 * The heart stores and removes a favourite; the favourites list opens and removes one.
 */
public class FavoriteTest extends AppTestBase {

    /**
     * blockingFirst takes the first emission of the contents stream and returns, so each call is a
     * snapshot of the table at that moment.
     */
    private List<Favorite> stored() {
        return BaseDatabase.getInstance(context).getFavoriteDao().getContents().blockingFirst();
    }

    @Test
    public void heartStoresFavouriteThatTheListOpensAndRemoves() throws Exception {
        Activity main = launch();
        View rand = fragment(main, RandFragment.class).getView();
        TextView heart = rand.findViewById(R.id.tv_heart);
        // The sentence is read only after the load view hides, since tv_content holds the fetched
        // sentence only from then on.
        waitFor("a sentence", () -> !rand.findViewById(R.id.load).isShown());
        String sentence = ((TextView) rand.findViewById(R.id.tv_content)).getText().toString();
        // The heart starts at "1" (not stored); once the click turns it to "0", the first stored
        // row must carry exactly the sentence shown.
        assertEquals("1", heart.getTag());
        click(heart);
        waitFor("the heart set", () -> "0".equals(heart.getTag()));
        assertEquals(sentence, stored().get(0).getContent());

        // Idling after the tab switch lets the mine page's views exist before mine_favor is
        // clicked.
        click(main.findViewById(R.id.id_mine_radiobutton));
        idle();
        click(main.findViewById(R.id.mine_favor));
        FavoriteActivity favorites = start(nextStarted(main), FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.rv_content);
        // Exactly one row with this sentence is expected, so the table must start empty in each
        // test.
        waitFor("the favourite listed", () -> rows(list).equals(Collections.singletonList(sentence)));

        clickRow(list, 0);
        ContentDetailActivity detail = start(nextStarted(favorites), ContentDetailActivity.class);
        assertEquals(sentence, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        View detailHeart = detail.findViewById(R.id.tv_heart);
        // The detail heart reflects the stored state by itself and reaches "0" with no click.
        waitFor("the heart shows it stored", () -> "0".equals(detailHeart.getTag()));

        // The favourites screen stays alive under the detail, so its load view is taken now and
        // checked after detail.finish().
        String notFound = context.getString(R.string.linearlayout_notthing);
        View load = favorites.findViewById(R.id.load);
        click(detailHeart);
        waitFor("removed on the detail", () -> "1".equals(detailHeart.getTag()));
        detail.finish();
        // Removing on the detail empties the table, and the favourites screen answers by showing
        // the not-found text and hiding the list.
        waitFor("the not-found text", () -> notFound.equals(loadText(load)));
        assertFalse("no row of the removed favourite", list.isShown());

        // The detail heart still responds after finish(), storing the sentence again so the row's
        // own delete button can be tested.
        click(detailHeart);
        waitFor("listed again", () -> list.isShown() && rows(list).size() == 1);
        click(list.getChildAt(0).findViewById(R.id.btn_delete));
        waitFor("the not-found text", () -> notFound.equals(loadText(load)));
        assertFalse("the row leaves the list", list.isShown());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void secondHeartTapRemovesTheFavourite() throws Exception {
        Activity main = launch();
        View rand = fragment(main, RandFragment.class).getView();
        TextView heart = rand.findViewById(R.id.tv_heart);
        waitFor("a sentence", () -> !rand.findViewById(R.id.load).isShown());
        click(heart);
        waitFor("the heart set", () -> "0".equals(heart.getTag()));
        click(heart);
        waitFor("the heart reset", () -> "1".equals(heart.getTag()));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void favoriteDaoReplacesByIdAndFindsByNumber() throws Exception {
        FavoriteDao dao = BaseDatabase.getInstance(context).getFavoriteDao();
        // Both inserts use id "7": the second replaces the first, so one row remains with content
        // "b".
        io(() -> dao.insertContent(new Favorite("7", "a")));
        io(() -> dao.insertContent(new Favorite("7", "b")));
        assertEquals(1, stored().size());
        assertEquals("b", dao.getContentById(7).blockingGet().getContent());
        // With no row for 8, the lookup completes empty and blockingGet yields null instead of
        // throwing.
        assertNull("nothing stored completes empty", dao.getContentById(8).blockingGet());
        // deleteContentById returns the number of rows removed: 0 for the absent id 8 and 1 for id
        // 7.
        assertEquals(Integer.valueOf(0), io(() -> dao.deleteContentById("8")));
        assertEquals(Integer.valueOf(1), io(() -> dao.deleteContentById("7")));
    }
}
