// Stand-in for the PhotoPicker library's preview screen: shows the given photos one at a time, returns those not deleted.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the current photo with its position; the previous/next buttons page, the delete button
 * removes the current photo. Done and back both return RESULT_OK with the remaining paths under
 * {@link PhotoPicker#KEY_SELECTED_PHOTOS}; deleting the last one returns at once.
 */
public class PhotoPagerActivity extends Activity {

    private ArrayList<String> photos;
    private int current;
    private TextView position;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        photos = given == null ? new ArrayList<String>() : new ArrayList<>(given);
        current = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        position = new TextView(this);
        top.addView(position, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // Delete removes the current photo at once. The PhotoPicker library's preview instead asks
        // for confirmation before removing the last photo and offers an undo for the others.
        top.addView(button("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!photos.isEmpty()) {
                    photos.remove(current);
                }
                if (photos.isEmpty()) {
                    done();
                } else {
                    show();
                }
            }
        }));
        top.addView(button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        }));
        root.addView(top);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bottom = new LinearLayout(this);
        bottom.addView(button("上一张", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current--;
                show();
            }
        }));
        bottom.addView(button("下一张", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current++;
                show();
            }
        }));
        root.addView(bottom);
        setContentView(root);
        show();
    }

    @Override
    public void onBackPressed() {
        done();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void show() {
        if (photos.isEmpty()) {
            position.setText("0/0");
            image.setImageDrawable(null);
            return;
        }
        current = Math.max(0, Math.min(current, photos.size() - 1));
        position.setText((current + 1) + "/" + photos.size());
        String path = photos.get(current);
        // The bitmap is decoded here straight from the file, halving until its long side is under
        // 2560 px, where the library loads previews through Glide.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        image.setImageBitmap(bitmap);
    }

    private void done() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
        setResult(RESULT_OK, data);
        finish();
    }
}
