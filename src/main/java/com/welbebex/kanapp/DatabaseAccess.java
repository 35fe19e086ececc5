/*
 * Wraps the SQLite dictionary in one shared object: getInstance builds it around a
 * DatabaseOpenHelper, open() takes a database handle, the two queries read the words table through
 * that handle, and close() releases it, so the queries need open() to have run first.
 */
package com.welbebex.kanapp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one access object to the dictionary that every screen shares. open() before use and close()
 * after; open() after close() opens the database again.
 */
public class DatabaseAccess {
    /**
     * Kept for the life of the process; later getInstance calls ignore the context they pass.
     */
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    // returns the shared instance, built on the first call
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        this.database.close();
    }

    // true when the word is in the dictionary
    public boolean checkWord(String word) {
        Cursor cursor = database.rawQuery("SELECT word FROM words WHERE word = ?", new String[]{word});
        try {
            // An empty result makes moveToFirst return false.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    // a dictionary word that starts with the given letters; throws when there is none
    public String getWords2(String letters) {
        // Compares only the first two characters, so a letters argument of any other length never
        // matches.
        Cursor cursor = database.rawQuery("SELECT word FROM words WHERE substr(word, 1, 2) = ? LIMIT 1",
                new String[]{letters});
        try {
            cursor.moveToFirst();
            // With no row, moveToFirst fails and getString throws.
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }
}
