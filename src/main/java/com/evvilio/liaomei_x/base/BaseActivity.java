/*
 * Template for the app's screens: onCreate sets the subclass's layout, binds its views with
 * ButterKnife and only then calls initView, and onDestroy releases those bindings. save and shared
 * both go through writePng, which creates the target folder and writes a timestamped PNG. save
 * then publishes the file to the media store and tells the user; shared exposes it to another app
 * through a content URI. Either path reports any IOException with the save_fail toast.
 */
package com.evvilio.liaomei_x.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvilio.liaomei_x.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sets the layout from getContentViewLayoutID, binds it with ButterKnife and hands over to
 * initView. Also saves and shares pictures of the screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the ButterKnife bindings made in onCreate so that onDestroy can clear them.
     */
    private Unbinder mUnbinder;

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutID());
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated; initView runs after it so the bound fields are ready.
        mUnbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields so they do not outlive the screen.
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Shows the action bar's back arrow; onSupportNavigateUp closes the screen.
     */
    protected void initBack() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true tells AppCompat the up press was handled.
        return true;
    }

    protected void initTitle(int resId) {
        // The resource overload resolves the string and goes through the text version, so both end
        // in setTitle.
        initTitle(getString(resId));
    }

    protected void initTitle(String title) {
        setTitle(title);
    }

    /**
     * Writes the picture as a PNG into the device's Pictures folder and tells the user where.
     */
    public void save(Bitmap bitmap) {
        // The target is a folder named after the app inside the shared Pictures directory;
        // writePng creates it if needed.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        try {
            File file = writePng(bitmap, dir);
            // Asks the media scanner to index the new file so gallery apps can list it; the two
            // nulls mean no mime types and no completion callback.
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            Toast.makeText(this, getString(R.string.save_success, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Any failure from creating the folder or writing the file ends here with a short
            // toast.
            Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the picture to another app through a chooser; the content URI comes from the
     * FileProvider declared in the manifest.
     */
    public void shared(Bitmap bitmap) {
        try {
            // Shared pictures go to a "share" folder in the app cache, which the FileProvider with
            // the authority built on the next line has to expose.
            File file = writePng(bitmap, new File(getCacheDir(), "share"));
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to this one URI; without the flag it could not
            // open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private File writePng(Bitmap bitmap, File dir) throws IOException {
        // Goes on when the folder already exists or could be made; otherwise it throws, so the
        // callers show the failure toast.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Names each file by the current time in milliseconds, so successive saves do not
        // overwrite each other.
        File file = new File(dir, "liaomei_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument; try-with-resources closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
