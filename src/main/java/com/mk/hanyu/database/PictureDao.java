/*
 * Stores pictures in the picture table and reads them back, each row holding a pid, a url and the
 * image as PNG bytes. savePictures encodes bitmaps and inserts them, and clearPictures empties the
 * table. The readers query every row and return full MainPic objects, single columns or a row
 * count. Every method opens the database through its own DbHelper and closes it before returning.
 */
package com.mk.hanyu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.mk.hanyu.entity.MainPic;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureDao {
    public DbHelper dbHelper = null;


    public PictureDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    /**
     * 保存图片
     */
    public void savePictures(List<MainPic> mainPics) {


        final SQLiteDatabase database = dbHelper.getWritableDatabase();


        // Each picture becomes one new row and existing rows are kept, so saving the same list
        // twice doubles the table unless clearPictures runs first.
        for (int i = 0; i < mainPics.size(); i++) {
            Bitmap bm = mainPics.get(i).getBitmap();
            ContentValues contentValues = new ContentValues();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect, and decoding the bytes
            // later gives back the same pixels.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            contentValues.put("bitmap", baos.toByteArray());
            contentValues.put("pid", mainPics.get(i).getId());
            contentValues.put("url", mainPics.get(i).getUrl());

            database.insert("picture", null, contentValues);

        }
        database.close();
    }

    /**
     * 清除图片
     */
    public void clearPictures() {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Removes every row. Because id is AUTOINCREMENT, later inserts get ids that continue past
        // the deleted ones instead of restarting.
        String sql = "delete from picture ";
        database.execSQL(sql);
        Log.i("MainPic", "delete");
        database.close();
    }

    /**
     * 获取图片
     */
    public List<MainPic> getPictures() {
        MainPic mainPic = null;
        List<MainPic> mainPics = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            // pid is read as a string although the column is integer; SQLite converts the stored
            // number to its text form.
            String pid = cursor.getString(cursor.getColumnIndex("pid"));
            String url = cursor.getString(cursor.getColumnIndex("url"));
            byte[] bytes = cursor.getBlob(cursor.getColumnIndex("bitmap"));
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The third MainPic argument is left null; only pid, url and bitmap come from the row.
            mainPic = new MainPic(pid, url, null, bitmap);
            System.out.println("pid" + pid+"url"+url+"bitmap"+bitmap);
            mainPics.add(mainPic);

        }
        cursor.close();
        db.close();
        return mainPics;
    }

    /**
     * 单独获取图片Url
     */
    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // With no ORDER BY, the url, pid and bitmap lists line up by position only as long as
        // SQLite returns the rows in the same order for each query.
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            urls.add(cursor.getString(cursor.getColumnIndex("url")));
        }
        cursor.close();
        db.close();

        return urls;
    }

    /**
     * 单独获取图片pid
     */
    public List<String> getPids() {
        List<String> pids = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            pids.add(cursor.getString(cursor.getColumnIndex("pid")));
        }
        cursor.close();
        db.close();

        return pids;
    }
    /**
     * 单独获取图片bitmap
     */
    public List<Bitmap> getBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            byte[] bytes = cursor.getBlob(cursor.getColumnIndex("bitmap"));
            bitmaps.add(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        cursor.close();
        db.close();

        return bitmaps;
    }

    /**
     * 计算图片的个数
     */
    public int countPictures() {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select * from picture";
        // The count comes from walking every row, which also fetches each bitmap blob. An empty
        // table gives 0.
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            count++;
        }
        cursor.close();
        db.close();
        return count;
    }


}
