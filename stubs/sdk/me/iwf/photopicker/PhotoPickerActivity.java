// Stand-in for the PhotoPicker library's picker screen: lists the image files in the pictures dirs, returns the chosen paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists *.jpg, *.jpeg, *.png (and *.gif when asked) under the public Pictures dir and the app's
 * external pictures dir, newest first, after the paths already chosen. A tap chooses or unchooses;
 * at most the photo count can be chosen (with a count of 1 a tap moves the choice). The OK button
 * returns the chosen paths in the order chosen; back returns nothing.
 */
public class PhotoPickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private int maxCount;
    private ListView listView;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        boolean showGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> original = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            for (String path : original) {
                if (chosen.size() < maxCount && !chosen.contains(path)) {
                    chosen.add(path);
                    paths.add(path);
                }
            }
        }
        List<File> files = new ArrayList<>();
        // Only these two picture folders are walked on disk. The library instead queries the
        // MediaStore for the device's images and groups them into folders, with a grid, camera
        // tile and preview.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), showGif, files);
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES), showGif, files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            if (!paths.contains(file.getAbsolutePath())) {
                paths.add(file.getAbsolutePath());
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        okButton = new Button(this);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(chosen));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(okButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        listView.setEmptyView(empty);
        setContentView(root);
        showChoices();
    }

    private void choose(int position) {
        String path = paths.get(position);
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (maxCount == 1) {
            chosen.clear();
            chosen.add(path);
        } else if (chosen.size() < maxCount) {
            chosen.add(path);
        } else {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        showChoices();
    }

    private void showChoices() {
        for (int i = 0; i < paths.size(); i++) {
            listView.setItemChecked(i, chosen.contains(paths.get(i)));
        }
        okButton.setText("完成(" + chosen.size() + "/" + maxCount + ")");
    }

    private static void collect(File dir, boolean showGif, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                collect(file, showGif, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || (showGif && name.endsWith(".gif"))) {
                out.add(file);
            }
        }
    }
}
