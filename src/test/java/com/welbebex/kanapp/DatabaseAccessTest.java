/*
 * Runs DatabaseAccess under Robolectric against the dictionary the app ships, checking the shared
 * instance, reopening after close, exact-word lookup and the two-letter prefix query.
 */
package com.welbebex.kanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedInstanceOpensTheShippedDictionaryAgainAfterClose() {
        DatabaseAccess db = DatabaseAccess.getInstance(context);
        assertSame(db, DatabaseAccess.getInstance(context));
        db.open();
        assertTrue(db.checkWord("sakura"));
        db.close();
        // Opening again after close gives a new handle, so the second lookup still works.
        db.open();
        assertTrue(db.checkWord("ramen"));
        db.close();
    }

    @Test
    public void checkWordRefusesWordsOutsideTheDictionary() {
        DatabaseAccess db = DatabaseAccess.getInstance(context);
        db.open();
        assertFalse(db.checkWord("xyz"));
        assertFalse(db.checkWord(""));
        // A prefix of sakura is refused, since the match is on the whole word.
        assertFalse(db.checkWord("saku"));
        db.close();
    }

    @Test
    public void getWords2FindsAWordWithThoseFirstLettersOrThrows() {
        DatabaseAccess db = DatabaseAccess.getInstance(context);
        db.open();
        String word = db.getWords2("ra");
        // The query compares the first two characters, so the result must begin with ra.
        assertEquals("ra", word.substring(0, 2));
        assertTrue(db.checkWord(word));
        // No shipped word starts with pu, so the empty cursor makes getString throw.
        assertThrows(RuntimeException.class, () -> db.getWords2("pu"));
        db.close();
    }
}
