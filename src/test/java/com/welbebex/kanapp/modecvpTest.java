/*
 * Drives the user-against-computer screen through its views: a test types a word, clicks submit
 * and reads the labels. A valid word draws a computer reply that starts with the word's last two
 * letters, and the input is then prefilled with the reply's last two letters. Every accepted word
 * or reply adds one loop.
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
public class modecvpTest {
    /**
     * JUnit builds a new test object for each test, so each test starts on a fresh activity with
     * zero scores.
     */
    private final modecvp activity = Robolectric.buildActivity(modecvp.class).setup().get();

    private void submit(String word) {
        ((EditText) activity.findViewById(R.id.inpwordET2)).setText(word);
        activity.findViewById(R.id.submitbutton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // the computer's word shown after "Previous word is:"
    private String computerWord() {
        // The label has no space after the colon, so cutting off its length leaves just the word.
        return text(R.id.dispprevword2).substring("Previous word is:".length());
    }

    @Test
    public void openingShowsTheRules() {
        assertTrue(text(R.id.editdefinition).startsWith("You have to enter the first word."));
    }

    @Test
    public void refusedWordKeepsTheUsersTurn() {
        submit("xyz");
        assertEquals("This is not a valid word. Try another word.", text(R.id.editdefinition));
        // A refused word adds no loop, so the count stays blank.
        assertEquals("", text(R.id.truefalseTV));
        submit("sakura");
        assertEquals("You have kept this going for 2 loops.", text(R.id.truefalseTV));
    }

    @Test
    public void computerAnswersOnTheUsersEndingAndTheUserFollowsOn() {
        submit("sakura");
        String answer = computerWord();
        assertEquals("ra", answer.substring(0, 2));
        assertEquals("You have kept this going for 2 loops.", text(R.id.truefalseTV));
        String ending = text(R.id.inpwordET2);
        assertEquals(answer.substring(answer.length() - 2), ending);
        DatabaseAccess db = DatabaseAccess.getInstance(activity);
        assertTrue(db.checkWord(answer));
        // getWords2 gives a dictionary word that starts with the prefilled ending, so this word
        // follows the rule. The 2 loops plus this word and the reply make 4.
        submit(db.getWords2(ending));
        assertEquals("Kana is true ! Let's keep it going!", text(R.id.editdefinition));
        assertEquals("You have kept this going for 4 loops.", text(R.id.truefalseTV));
    }

    @Test
    public void computerWithoutAWordLosesTheRound() {
        // kippu ends in pu, and no shipped word starts with pu, so the computer cannot reply and
        // the user scores.
        submit("kippu");
        assertEquals("Score for user is : 1. Score for computer is: 0", text(R.id.editdefinition));
        assertEquals("All values will be reset, time to start over.", text(R.id.dispprevword2));
        submit("sakura");
        assertEquals("You have kept this going for 2 loops.", text(R.id.truefalseTV));
    }

    @Test
    public void givingUpScoresForTheComputer() {
        submit("sakura");
        activity.findViewById(R.id.GiveUPPVP).performClick();
        assertEquals("Score for user is : 0. Score for computer is: 1", text(R.id.editdefinition));
        // Scores carry over from one give-up to the next.
        activity.findViewById(R.id.GiveUPPVP).performClick();
        assertEquals("Score for user is : 0. Score for computer is: 2", text(R.id.editdefinition));
    }
}
