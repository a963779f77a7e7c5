/*
 * Caches product attribute values in four single-column tables of the shared SQLite database:
 * colors, sizes, seasons and secures, whose text columns are color, size, season and secure. Each
 * public method takes the table name and uses a switch to pick the matching column. It then opens
 * the database from its own DbHelper, runs one operation and closes it again, so no connection is
 * held between calls. Values can be added one at a time or in bulk, deleted by exact match,
 * listed, or checked for presence.
 */
package com.mk.hanyu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性值（颜色、尺码、季节等）缓存
 */
public class AttributeDao {
    /**
     * Created once per instance in the constructor. Each method below asks it for a database and
     * closes that database before returning.
     */
    public DbHelper dbHelper = null;


    public AttributeDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    /**
     * 添加值
     */
    public void addValue(String tableName, String value) {
        // Duplicates are not checked, and the schema has no unique constraint, so adding the same
        // value twice stores two rows.
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        switch (tableName) {

            case "colors":
                contentValues.put("color", value);
                database.insert(tableName, "color", contentValues);
                break;
            case "sizes":
                contentValues.put("size", value);
                database.insert(tableName, "size", contentValues);
                break;
            case "seasons":
                contentValues.put("season", value);
                database.insert(tableName, "season", contentValues);
                break;
            case "secures":
                contentValues.put("secure", value);
                database.insert(tableName, "secure", contentValues);
                break;
            // A name outside the four tables is rejected with IllegalStateException before any row
            // is inserted.
            default:
                throw new IllegalStateException(AttributeDao.class.getSimpleName() + "没有找到对应的表名");
        }
        database.close();
    }

    /**
     * 添加多个值
     */
    public void addValues(String tableName, List<String> values) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // One ContentValues is reused for the whole loop. Each put replaces the previous entry
        // under the same key, so every insert carries only the current list item. An empty list
        // inserts nothing.
        ContentValues contentValues = new ContentValues();
        switch (tableName) {
            case "colors":
                for (int i = 0; i < values.size(); i++) {
                    contentValues.put("color", values.get(i));
                    database.insert(tableName, "color", contentValues);
                }
                break;
            case "sizes":
                for (int i = 0; i < values.size(); i++) {
                    contentValues.put("size", values.get(i));
                    database.insert(tableName, "size", contentValues);
                }
                break;
            case "seasons":
                for (int i = 0; i < values.size(); i++) {
                    contentValues.put("season", values.get(i));
                    database.insert(tableName, "season", contentValues);
                }
                break;
            case "secures":
                for (int i = 0; i < values.size(); i++) {
                    contentValues.put("secure", values.get(i));
                    database.insert(tableName, "secure", contentValues);
                }
                break;
            default:
                throw new IllegalStateException(AttributeDao.class.getSimpleName() + "没有找到对应的表名");
        }


        database.close();

    }

    /**
     * 删除值
     */
    public void deleteValue(String tableName, String value) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String sql = "delete from " + tableName + " where ";
        switch (tableName) {
            case "colors":
                // sqlEscapeString wraps the value in single quotes and doubles any quote inside
                // it, so O'Neil becomes 'O''Neil' and is matched as a literal. Every row equal to
                // the value is removed, duplicates included.
                sql += "color = " + DatabaseUtils.sqlEscapeString(value);
                break;
            case "sizes":
                sql += "size = " + DatabaseUtils.sqlEscapeString(value);
                break;
            case "seasons":
                sql += "season = " + DatabaseUtils.sqlEscapeString(value);
                break;
            case "secures":
                sql += "secure = " + DatabaseUtils.sqlEscapeString(value);
                break;
        }
        database.execSQL(sql);
        database.close();
    }

    /**
     * 获取值
     */
    public List<String> getValues(String tableName) {
        List<String> values = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The query runs before the switch, so a table missing from the database fails inside
        // rawQuery. Another existing table reaches the default branch only if it has rows, and
        // otherwise yields an empty list.
        String sql = "select * from " + tableName;
        Cursor cursor = database.rawQuery(sql, null);
        try {
        while (cursor.moveToNext()) {
            switch (tableName) {
                case "colors":
                    values.add(cursor.getString(cursor.getColumnIndex("color")));
                    break;
                case "sizes":
                    values.add(cursor.getString(cursor.getColumnIndex("size")));
                    break;
                case "seasons":
                    values.add(cursor.getString(cursor.getColumnIndex("season")));
                    break;
                case "secures":
                    values.add(cursor.getString(cursor.getColumnIndex("secure")));
                    break;
                default:
                    throw new IllegalStateException(AttributeDao.class.getSimpleName() + "没有找到对应的表名");
            }

        }
        } finally {
            cursor.close();
            database.close();
        }
        return values;
    }

    /**
     * 根据表查看属性值是否存在
     */
    public boolean hasRows(String table) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        boolean hasRows = false;
        Cursor cursor = db.rawQuery("select * from " + table, null);
        // On a fresh cursor, moveToNext is true only if the query returned at least one row, so an
        // empty table gives false.
        if (cursor.moveToNext()) {
            hasRows = true;
        }
        cursor.close();
        db.close();
        return hasRows;
    }
}
