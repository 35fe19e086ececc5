package com.welbebex.kanapp;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

class DatabaseOpenHelper extends SQLiteAssetHelper {
    //instantiate and name my database and the database version
    private static final String DATABASE_NAME =
            "DictOriginal.db";
    private static final int DATABASE_VERSION = 1;
    // constructor, opens the database shipped in the assets
    public DatabaseOpenHelper(Context context) {
        // Null selects the default cursor factory; the name must match the database file the
        // helper copies from the app's assets.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
