/*
 * Tests the writing editor end to end. A style is chosen in dialogs: a seek bar for size, and
 * lists for colour and background. The writing is previewed in the detail screen as REVIEW, saved
 * as a Write row and shown as WRITEVIEW, then listed, updated and deleted. stored() snapshots the
 * write table through the DAO. dialog() idles and returns the most recently shown dialog, and
 * seekBar finds the bar inside that dialog's view tree.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.model.local.WriteDao;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.activity.WriteActivity;
import com.evvilio.liaomei_x.main.view.activity.WriteListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Writing with a style, preview, save, update, the list and delete.
 */
public class WriteTest extends AppTestBase {

    /**
     * The DAO is shared by all three tests for direct inserts and reads.
     */
    private final WriteDao dao = BaseDatabase.getInstance(context).getWriteDao();

    private List<Write> stored() {
        return dao.getContents().blockingFirst();
    }

    /**
     * Idling first lets the dialog opened by the preceding click appear before it is fetched.
     */
    private static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search returning the first SeekBar in the tree, or null if there is none.
     */
    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String action(Intent intent) {
        return intent.getStringExtra("action");
    }

    @Test
    public void styledWritingIsPreviewedSavedListedAndDrawn() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.iv_wirte));
        WriteActivity write = start(nextStarted(main), WriteActivity.class);
        ((EditText) write.findViewById(R.id.et_content)).setText("今天也想你");
        click(write.findViewById(R.id.center));

        click(write.findViewById(R.id.textsize));
        AlertDialog size = dialog();
        // The progress is offset by 10 from the size: 8 stands for 18, so setting 14 gives the 24
        // that is saved later.
        assertEquals("starts from 18", 8, seekBar(size.getWindow().getDecorView()).getProgress());
        seekBar(size.getWindow().getDecorView()).setProgress(14);
        size.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(write.findViewById(R.id.textcolor));
        // Colour item 3 saves as "#e53935"; background item 2 saves as 3 and is drawn as bg_3, so
        // the stored background is one more than the list position.
        shadowOf(dialog().getListView()).performItemClick(3);
        click(write.findViewById(R.id.textbg));
        shadowOf(dialog().getListView()).performItemClick(2);

        click(write.findViewById(R.id.btn_review));
        ContentDetailActivity review = start(nextStarted(write), ContentDetailActivity.class);
        assertEquals(ActionEnum.REVIEW.getValue(), action(review.getIntent()));
        assertEquals("今天也想你", ((TextView) review.findViewById(R.id.tv_content)).getText().toString());
        // The preview hides the heart, so a writing being previewed can't be stored as a
        // favourite.
        assertFalse(review.findViewById(R.id.tv_heart).isShown());

        // Saving stores the row, finishes the editor and starts the detail screen in WRITEVIEW
        // mode.
        click(write.findViewById(R.id.btn_save));
        waitFor("the editor closed", write::isFinishing);
        Write saved = stored().get(0);
        // The saved fields in order are content, alignment, size, colour and background.
        assertEquals(Arrays.asList("今天也想你", Gravity.CENTER, 24f, "#e53935", 3),
                Arrays.asList(saved.getContent(), saved.getAlign(), saved.getSize(), saved.getColor(), saved.getBg()));

        Intent shown = nextStarted(write);
        assertEquals(ActionEnum.WRITEVIEW.getValue(), action(shown));
        ContentDetailActivity detail = start(shown, ContentDetailActivity.class);
        TextView text = detail.findViewById(R.id.tv_content);
        // The detail reloads the writing from the table, so the test waits for the colour before
        // checking the other fields.
        waitFor("the writing reloaded", () -> text.getCurrentTextColor() == Color.parseColor("#e53935"));
        assertEquals("今天也想你", text.getText().toString());
        assertEquals(Gravity.CENTER, text.getGravity());
        // The size of 24 is in sp and is compared as pixels with a small tolerance.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, detail.getResources().getDisplayMetrics()),
                text.getTextSize(), 0.01);
        assertEquals(R.drawable.bg_3, shadowOf(text.getBackground()).getCreatedFromResId());
        assertTrue(detail.findViewById(R.id.btn_edit).isShown());

        // The main activity is still alive beneath, so its mine tab leads to the list of writings.
        click(main.findViewById(R.id.id_mine_radiobutton));
        idle();
        click(main.findViewById(R.id.mine_write));
        WriteListActivity list = start(nextStarted(main), WriteListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor("the writing listed", () -> rows(rows).contains("今天也想你"));
        clickRow(rows, 0);
        assertEquals(ActionEnum.WRITEVIEW.getValue(), action(start(nextStarted(list), ContentDetailActivity.class).getIntent()));
    }

    @Test
    public void detailEditOpensEditorAndUpdateSavesTheRow() throws Exception {
        Write view = new Write("一句话", null, null, null, null);
        view.setId(5);
        ContentDetailActivity detail = start(new Intent(context, ContentDetailActivity.class)
                .putExtra("action", ActionEnum.VIEW.getValue()).putExtra("write", view), ContentDetailActivity.class);
        click(detail.findViewById(R.id.btn_edit));
        // For a VIEW item, both btn_edit and tv_edit open the editor as NEW with the sentence
        // filled in.
        assertEquals(ActionEnum.NEW.getValue(), action(nextStarted(detail)));
        click(detail.findViewById(R.id.tv_edit));
        Intent fromText = nextStarted(detail);
        assertEquals(ActionEnum.NEW.getValue(), action(fromText));
        WriteActivity fresh = start(fromText, WriteActivity.class);
        assertEquals("一句话", ((EditText) fresh.findViewById(R.id.et_content)).getText().toString());

        Write mine = new Write("旧的", Gravity.LEFT, 18f, "#909090", 1);
        // insertContent returns the new row's id, which is set on the object so the detail and
        // editor address that same row.
        mine.setId(io(() -> dao.insertContent(mine)).intValue());
        detail = start(new Intent(context, ContentDetailActivity.class)
                .putExtra("action", ActionEnum.WRITEVIEW.getValue()).putExtra("write", mine), ContentDetailActivity.class);
        click(detail.findViewById(R.id.btn_edit));
        Intent update = nextStarted(detail);
        assertEquals(ActionEnum.UPDATE.getValue(), action(update));
        WriteActivity editor = start(update, WriteActivity.class);
        EditText content = editor.findViewById(R.id.et_content);
        // The editor loads the row asynchronously, so the test waits before changing the text.
        waitFor("the writing loaded", () -> content.getText().toString().equals("旧的"));
        content.setText("新的");
        // The right-align button stores RIGHT | CENTER_VERTICAL, as the final assertion checks.
        click(editor.findViewById(R.id.right));
        click(editor.findViewById(R.id.btn_save));
        waitFor("the editor closed", editor::isFinishing);
        Write updated = stored().get(0);
        // A single row remains, so an update replaces the row instead of adding one.
        assertEquals(1, stored().size());
        assertEquals("新的", updated.getContent());
        assertEquals(Integer.valueOf(Gravity.RIGHT | Gravity.CENTER_VERTICAL), updated.getAlign());
    }

    @Test
    public void deleteRemovesTheWritingFromListAndTable() throws Exception {
        io(() -> dao.insertContent(new Write("第一", null, null, null, null)));
        io(() -> dao.insertContent(new Write("第二", null, null, null, null)));
        WriteListActivity list = start(new Intent(context, WriteListActivity.class), WriteListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor("two writings", () -> rows(rows).size() == 2);
        assertEquals("newest first", "第二", rows(rows).get(0));
        // The first row is the newest, "第二"; deleting it must leave only "第一" in both the list and
        // the table.
        click(rows.getChildAt(0).findViewById(R.id.btn_delete));
        waitFor("the row leaves the list", () -> rows(rows).equals(Arrays.asList("第一")));
        waitFor("the row deleted", () -> stored().size() == 1);
        assertEquals("第一", stored().get(0).getContent());
    }
}
