// Stand-in for ImageSelector's ImageSelectorActivity (com.donkingliang.imageselector, not served by
// any registry here): opens the system image picker (ACTION_GET_CONTENT, image/*; with the camera
// offered beside it when asked), copies the chosen images into the app's cache and returns their
// paths under ImageSelector.SELECT_RESULT. Must be declared in the app's manifest.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    private static final int PICK_REQUEST = 1;

    private int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectCount = getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount != 1);
        Intent intent = pick;
        if (getIntent().getBooleanExtra(ImageSelector.USE_CAMERA, false)) {
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(intent, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The system picker cannot cap the count, so extra picks are dropped after the fact,
        // keeping the first maxSelectCount; the library's own grid stops the user at the limit
        // instead.
        if (maxSelectCount > 0 && uris.size() > maxSelectCount) {
            uris = uris.subList(0, maxSelectCount);
        }
        // The returned paths point at copies in the app's cache, not at the images' own files,
        // which the library returns.
        File dir = new File(getCacheDir(), "image_selector");
        dir.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                paths.add(file.getPath());
            }
            // The camera without an output file answers with a small picture in "data".
            Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && picture instanceof Bitmap) {
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.add(file.getPath());
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        finish();
    }
}
