/*
 * Checks that a sentence view is rendered to a PNG file and shared, and separately checks About's
 * version and the upgrade toast. Saves come from the random fragment and from both save buttons of
 * the detail screen. Each save is checked by assertSavedPicture, which deletes the file so the
 * next save is again the only one. Shares are checked by assertSharedPicture, which decodes the
 * shared content URI through the FileProvider that registerManifestFileProvider must have created
 * first. Native graphics mode makes drawing produce real pixels and real PNG sizes.
 */
package com.evvilio.liaomei_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.view.activity.AboutActivity;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;
import com.evvilio.liaomei_x.main.view.fragment.RandFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;

/**
 * A sentence saved as a PNG in the device's pictures and shared through a
 * chooser; About's version; the upgrade toast.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest extends AppTestBase {

    /** The one PNG in Pictures, of the given view's size; the toast names it. */
    private void assertSavedPicture(View view) throws Exception {
        // Idling lets the save finish before the folder is listed.
        idle();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)).listFiles();
        // Exactly one file must be present, which is why every check deletes its file at the end.
        assertEquals(1, files.length);
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The bitmap must match the view's width and height, so it is drawn at the view's own
        // size.
        assertEquals(view.getWidth(), png.getWidth());
        assertEquals(view.getHeight(), png.getHeight());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(files[0].getAbsolutePath()));
        assertTrue(files[0].delete());
    }

    /** The chooser carries an ACTION_SEND of a PNG that a reader of its content URI can decode. */
    private void assertSharedPicture(Activity activity) throws Exception {
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Without the read grant the receiving app couldn't open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The ContentResolver resolves this URI through the registered FileProvider and fails if
        // none was created.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    /**
     * The provider as the manifest declares it, so that its shared URIs can be read; its cached
     * roots are dropped, since each test has other app folders.
     */
    private void registerManifestFileProvider() throws Exception {
        // The field is private and static, so reflection is needed and get(null) reads the shared
        // map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // GET_META_DATA loads the provider's meta-data, which FileProvider needs to know which
        // folders it may share.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(
                context.getPackageName() + ".fileprovider", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
    }

    @Test
    public void randomSentenceIsSavedAndShared() throws Exception {
        // The provider is registered before launch so every share in the test can be read back.
        registerManifestFileProvider();
        Activity main = launch();
        View rand = fragment(main, RandFragment.class).getView();
        waitFor("a sentence", () -> !rand.findViewById(R.id.load).isShown());
        TextView sentence = rand.findViewById(R.id.tv_content);
        click(rand.findViewById(R.id.tv_download));
        // The saved picture has tv_content's size, not the whole fragment's.
        assertSavedPicture(sentence);
        click(rand.findViewById(R.id.tv_share));
        assertSharedPicture(main);
    }

    @Test
    public void detailButtonsSaveAndShare() throws Exception {
        registerManifestFileProvider();
        // Only the content is set; the null style fields leave the detail on its defaults.
        Write write = new Write("一句话", null, null, null, null);
        write.setId(1);
        ContentDetailActivity detail = start(new Intent(context, ContentDetailActivity.class)
                .putExtra("action", ActionEnum.VIEW.getValue()).putExtra("write", write), ContentDetailActivity.class);
        View sentence = detail.findViewById(R.id.tv_content);
        // btn_save and tv_download each save on their own; the file is deleted between checks, so
        // each must write a fresh one.
        click(detail.findViewById(R.id.btn_save));
        assertSavedPicture(sentence);
        click(detail.findViewById(R.id.tv_download));
        assertSavedPicture(sentence);
        // btn_share and tv_share each start their own chooser, read one after the other.
        click(detail.findViewById(R.id.btn_share));
        assertSharedPicture(detail);
        click(detail.findViewById(R.id.tv_share));
        assertSharedPicture(detail);
    }

    @Test
    public void aboutShowsVersionAndUpgradeToasts() throws Exception {
        Activity main = launch();
        click(main.findViewById(R.id.id_mine_radiobutton));
        idle();
        click(main.findViewById(R.id.mine_upgrade));
        idle();
        // The upgrade item only shows this toast; no screen is started.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.mine_about));
        AboutActivity about = start(nextStarted(main), AboutActivity.class);
        // The shown version is the package's versionName, and the next assertion pins that value
        // to "1.0".
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(context.getString(R.string.action_about), about.getTitle().toString());
    }
}
