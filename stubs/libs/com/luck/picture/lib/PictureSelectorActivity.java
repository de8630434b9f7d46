/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 * The device's gallery and camera are what the stand-in reads: the media files in the public
 * DCIM, Pictures, Movies and Music folders, which a run or a test puts there.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The selector screen. Gallery mode lists the matching media files, newest first, to be checked
 * (within the maximum counts) and confirmed with the "ok" button; camera mode hands back the newest
 * matching file of DCIM, as the photo just taken; preview mode shows one file. The picks go back as
 * the activity result (PictureSelector.putIntentResult) and to the listener given to forResult.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MODE = "picture_stand_in_mode";
    static final String EXTRA_CHOOSE_MODE = "picture_stand_in_choose_mode";
    static final String EXTRA_MAX = "picture_stand_in_max";
    static final String EXTRA_MIN = "picture_stand_in_min";
    static final String EXTRA_MAX_VIDEO = "picture_stand_in_max_video";
    static final String EXTRA_PREVIEW = "picture_stand_in_preview";
    static final String EXTRA_POSITION = "picture_stand_in_position";

    static final String MODE_GALLERY = "gallery";
    static final String MODE_CAMERA = "camera";
    static final String MODE_PREVIEW = "preview";

    /**
     * Folders more than four levels below each public folder are not walked; the library instead
     * queries the system media store, which is not limited by folder depth.
     */
    private static final int MAX_DEPTH = 4;

    private final List<LocalMedia> media = new ArrayList<>();
    private ListView listView;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        if (MODE_PREVIEW.equals(mode)) {
            showPreview();
            return;
        }
        int chooseMode = getIntent().getIntExtra(EXTRA_CHOOSE_MODE, PictureMimeType.ofAll());
        if (MODE_CAMERA.equals(mode)) {
            List<LocalMedia> taken = scan(chooseMode, Environment.DIRECTORY_DCIM);
            if (taken.isEmpty()) {
                cancel();
            } else {
                deliver(Collections.singletonList(taken.get(0)));
            }
            return;
        }
        media.addAll(scan(chooseMode, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC));
        showGallery();
    }

    /** The media files of the given public folders that match chooseMode, newest first. */
    private static List<LocalMedia> scan(int chooseMode, String... folders) {
        List<File> files = new ArrayList<>();
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder), files, 0);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            // The type comes from the file name alone, where the library takes the MIME type that
            // the media store records for the file.
            String mimeType = PictureMimeType.fromFileName(file.getName());
            if (PictureMimeType.matches(chooseMode, mimeType)) {
                result.add(new LocalMedia(file.getAbsolutePath(), 0, file.length(), mimeType));
            }
        }
        return result;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null || depth > MAX_DEPTH) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out, depth + 1);
            } else if (!child.getName().startsWith(".")) {
                out.add(child);
            }
        }
    }

    private void showGallery() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (LocalMedia item : media) {
            names.add(new File(item.getPath()).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> onItemToggled(position));
        LinearLayout bar = new LinearLayout(this);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setTag("cancel");
        cancelButton.setOnClickListener(v -> cancel());
        okButton = new Button(this);
        okButton.setTag("ok");
        okButton.setOnClickListener(v -> confirm());
        bar.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(okButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar);
        setContentView(root);
        updateOkText();
    }

    /** Undoes a check that would pass the maximum count of its kind. */
    private void onItemToggled(int position) {
        if (listView.isItemChecked(position)) {
            boolean video = PictureMimeType.isHasVideo(media.get(position).getMimeType());
            int max = video ? getIntent().getIntExtra(EXTRA_MAX_VIDEO, 1) : getIntent().getIntExtra(EXTRA_MAX, 9);
            int count = 0;
            for (LocalMedia item : checked()) {
                if (PictureMimeType.isHasVideo(item.getMimeType()) == video) {
                    count++;
                }
            }
            // The library refuses such a check and names the limit in a localized message; this
            // screen lets the check land first, then removes it with a bare "max N" toast.
            if (count > max) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "max " + max, Toast.LENGTH_SHORT).show();
            }
        }
        updateOkText();
    }

    private List<LocalMedia> checked() {
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < media.size(); i++) {
            if (listView.isItemChecked(i)) {
                result.add(media.get(i));
            }
        }
        return result;
    }

    private void updateOkText() {
        okButton.setText(getString(android.R.string.ok) + " (" + checked().size() + ")");
    }

    private void confirm() {
        List<LocalMedia> picked = checked();
        int min = getIntent().getIntExtra(EXTRA_MIN, 0);
        if (picked.isEmpty() || picked.size() < min) {
            Toast.makeText(this, "min " + Math.max(1, min), Toast.LENGTH_SHORT).show();
            return;
        }
        deliver(picked);
    }

    private void deliver(List<LocalMedia> picked) {
        setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        PictureSelectionConfig.listener = null;
        if (listener != null) {
            listener.onResult(new ArrayList<>(picked));
        }
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        PictureSelectionConfig.listener = null;
        if (listener != null) {
            listener.onCancel();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (MODE_PREVIEW.equals(getIntent().getStringExtra(EXTRA_MODE))) {
            super.onBackPressed();
        } else {
            cancel();
        }
    }

    /** Shows the picture (through the image engine) or the name of the chosen file; a tap closes. */
    private void showPreview() {
        List<LocalMedia> list = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (list == null || list.isEmpty()) {
            finish();
            return;
        }
        // Only this one item is shown; the library's external preview pages through the whole list
        // by swiping, starting at the given position.
        LocalMedia item = list.get(Math.max(0, Math.min(position, list.size() - 1)));
        ImageEngine engine = PictureSelectionConfig.imageEngine;
        PictureSelectorEngine appEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
        if (engine == null && appEngine != null) {
            engine = appEngine.createEngine();
        }
        View content;
        String mimeType = item.getMimeType() != null ? item.getMimeType() : PictureMimeType.fromFileName(item.getPath());
        if (PictureMimeType.isHasImage(mimeType) && engine != null && item.getPath() != null) {
            ImageView imageView = new ImageView(this);
            engine.loadImage(this, item.getPath(), imageView);
            content = imageView;
        } else {
            TextView textView = new TextView(this);
            textView.setText(item.getPath());
            content = textView;
        }
        content.setOnClickListener(v -> finish());
        setContentView(content);
    }
}
