/*
 * Drives the two-player screen through its views. The first word of a round only has to be in the
 * dictionary. Each later dictionary word is accepted and judged true or false by whether it starts
 * with the previous word's last two letters, and either way it moves the game on. Each accepted
 * word adds one loop, and the input is prefilled with its last two letters.
 */
package com.welbebex.kanapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class modepvpTest {
    private final modepvp activity = Robolectric.buildActivity(modepvp.class).setup().get();

    private void submit(String word) {
        ((EditText) activity.findViewById(R.id.inpwordET)).setText(word);
        activity.findViewById(R.id.submitbutton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openingShowsTheRules() {
        assertTrue(text(R.id.editdefinition).startsWith("The first user will enter any word"));
    }

    @Test
    public void firstWordIsCheckedAgainstTheDictionary() {
        submit("xyz");
        assertEquals("This is not a valid word.", text(R.id.editdefinition));
        assertEquals("", text(R.id.truefalseTV));
        submit("sakura");
        // Unlike the computer mode, one word here counts as one loop.
        assertEquals("You have kept this going for 1 loops.", text(R.id.truefalseTV));
        assertEquals("Previous word is:sakura", text(R.id.dispprevword));
        assertEquals("ra", text(R.id.inpwordET));
    }

    @Test
    public void nextWordsAdvanceAndTellWhetherTheyFollowTheRule() {
        submit("sakura");
        submit("ramen");
        assertEquals("Kana is true ! Let's keep it going!", text(R.id.editdefinition));
        assertEquals("Previous word is:ramen", text(R.id.dispprevword));
        assertEquals("en", text(R.id.inpwordET));
        // ramen ends in en and neko does not start with it, yet neko is still accepted, counted
        // and made the previous word.
        submit("neko");
        assertEquals("Kana is false ! Let's keep it going!", text(R.id.editdefinition));
        assertEquals("You have kept this going for 3 loops.", text(R.id.truefalseTV));
        submit("xyz");
        assertEquals("This is not a valid word. Try another word.", text(R.id.editdefinition));
        assertEquals("You have kept this going for 3 loops.", text(R.id.truefalseTV));
        // xyz was refused, so neko stays the previous word, and kokoro, which starts with ko, is
        // true.
        submit("kokoro");
        assertEquals("Kana is true ! Let's keep it going!", text(R.id.editdefinition));
        // A one-letter word is prefilled whole.
        submit("e");
        assertEquals("You have kept this going for 5 loops.", text(R.id.truefalseTV));
        assertEquals("e", text(R.id.inpwordET));
    }

    @Test
    public void stopScoresByTurnAndStartsANewRound() {
        submit("sakura");
        // Stopping after one word in the round scores for player 1. After ramen and neko, two
        // words, player 2 scores at the next stop.
        activity.findViewById(R.id.stopbutton).performClick();
        assertEquals("Score for player 1 is : 1. Score for player 2 is: 0", text(R.id.editdefinition));
        assertEquals("All values will be reset, time to start over.", text(R.id.dispprevword));
        submit("ramen");
        assertEquals("You have kept this going for 1 loops.", text(R.id.truefalseTV));
        submit("neko");
        activity.findViewById(R.id.stopbutton).performClick();
        assertEquals("Score for player 1 is : 1. Score for player 2 is: 1", text(R.id.editdefinition));
        submit("e");
        assertEquals("Previous word is:e", text(R.id.dispprevword));
        assertEquals("e", text(R.id.inpwordET));
    }
}
