/*
 * Defines the SQLite database that both DAOs open: its file name, its schema version and the
 * tables created on first use. onCreate makes the picture table and the four attribute tables.
 * onUpgrade runs when the stored version is below DATABASE_VERSION, and it alters users only if
 * such a table is present.
 */
package com.mk.hanyu.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mainPic.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases. onCreate is
     * not run again for them, so tables added there reach only newly created databases.
     */
    private static final int DATABASE_VERSION = 1;

    public DbHelper(Context context) {
        //CursorFactory设置为null,使用默认值
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //数据库第一次被创建时调用该方法
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建图片表
        db.execSQL(
                "create table if not exists picture(id integer primary key autoincrement,pid integer not null,url text not null,bitmap BLOB)");
        //创建颜色表
        db.execSQL(
                "create table if not exists colors(id integer primary key autoincrement,color text not null)");
        //创建尺码表
        db.execSQL(
                "create table if not exists sizes(id integer primary key autoincrement,size text not null)");
        //创建季节表
        db.execSQL(
                "create table if not exists seasons(id integer primary key autoincrement,season text not null)");
        //创建secures表
        db.execSQL(
                "create table if not exists secures(id integer primary key autoincrement,secure text not null)");
    }

    /**
     * 数据库版本号发生改变时会调用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (tableExists(db, "users")) {
            db.execSQL("alter table  users add column state text");
        }
    }

    private static boolean tableExists(SQLiteDatabase db, String name) {
        // Looks the name up in sqlite_master with a bound parameter. moveToFirst returns true only
        // if a matching table row exists.
        Cursor c = db.rawQuery("select 1 from sqlite_master where type='table' and name=?", new String[]{name});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

}
