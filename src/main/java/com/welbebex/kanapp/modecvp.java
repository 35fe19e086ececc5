package com.welbebex.kanapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Game against the computer. loopnr counts accepted words: even means it is the user's turn, odd
 * means it is the computer's turn.
 */
public class modecvp extends AppCompatActivity {
    //declare all of the proprties
    private TextView defineword,copyword,truefalse;
    private EditText inputw;
    private DatabaseAccess db;
    private Button btn;
    //Multishiritori basic rules + change in mechanics + instantiate all the variables
    String nextword="";
   String prevword="";
   String tempword = "";
    String tempwordtwo = "";
    String strloopnr = "";
    boolean shiri = true;
    int loopnr = 0;
    boolean checkworddic = true;
    int scoreU1=0;
    int  scoreU2=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modecvp);
        db = DatabaseAccess.getInstance(getBaseContext());
        defineword = findViewById(R.id.editdefinition);
        //I always make sure that the status of the mode is displayed to the user in each activity
        defineword.setText("You have to enter the first word. The computer will generate the next word which will be shown above, then you enter a word that starts with the computer's last 2 letters. Then repeat! ");
    }
    //click handler for submitting a word; afterwards the computer plays its turn
    public void buttoncvp(View view) {
        inputw = findViewById(R.id.inpwordET2);
        copyword = findViewById(R.id.dispprevword2);
        defineword = findViewById(R.id.editdefinition);
        truefalse = findViewById(R.id.truefalseTV);
        btn = findViewById(R.id.GiveUPPVP);
        db.open();
        // Cleared first so that a word throwing below stays rejected instead of reusing the last
        // lookup result.
        checkworddic = false;
        //This code is entered on the user's turn, when the user enters a word.
        if (loopnr % 2 == 0) {
            //after the user enters his string, it will be tested to see if it is correctly typed
            try {
                tempword = inputw.getText().toString();
                checkworddic = db.checkWord(tempword);
            }
            catch (Exception e){
                defineword.setText("This is an incorect input. Try typing it again.");

            }
            //I activate this "if" just to notify the user that the input isn't in the dictionary.
            if (checkworddic == false) {
                defineword.setText("This is not a valid word. Try another word.");
            } else { // This let me continue if the input is detected as valid
                //instantiate the first word, which will be input by the player
                if (loopnr==0){
                    // The first accepted word is kept in prevword; later words go to nextword to
                    // be compared against it.
                    prevword = tempword;}
                else{nextword=tempword;}
                //This is my loop counter and will triger when user has started to type a shiritori
                loopnr++;
                // I build a sting that will be displayed just to offer feedback
                strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
                truefalse.setText(strloopnr);
                //previous word and current word are compared by the shiritori rule and the result is shown
                if (loopnr > 1) {
                    // For example, prevword "sakura" (length 6) matches "ra" at offset 4 against
                    // nextword's first 2 characters. A word shorter than 2 characters gives false.
                    // The result is only shown and does not end the round.
                    shiri = prevword.regionMatches( //This method tests if 2 strings are equal or not (in this case the last 2 letters in previous arguments are equal
                            prevword.length() - 2,
                            nextword, 0,
                            2);
                    defineword.setText("Kana is " + shiri + " ! Let's keep it going!");
                    prevword = nextword;
                }
            }

        }
        //This "if" code is entered on the computer's turn, just after the user entered his string.
        if (loopnr % 2 == 1) {
            //stratagy - 1. take the last 2 letters, 2. in the db, look for a word associated to that arguments
            // 3. compute the loopnr, truefalse and input
            int lengthword = prevword.length(); //necessary to divide the string in 2, so that i can substract the last 2 caracthers
            try {
                // Throws if prevword has fewer than 2 characters; the catch below handles that
                // like a failed lookup.
                tempword = prevword.substring(lengthword - 2, lengthword);  //here the word is split in 2
                tempwordtwo = db.getWords2(tempword); //this is the actual computer algorithm for selecting a valid next
            }
            catch(Exception e){    defineword.setText("User wins!");
                btn.performClick();
                return;}
            copyword.setText("Previous word is:" + tempwordtwo);
            loopnr++;
            strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
            prevword = tempwordtwo;
            truefalse.setText(strloopnr);
            int length = prevword.length(); //necessary to divide the string in 2, so that i can substract the last 2 caracthers
            // Prefills the input with the last 2 characters of the computer's word. The word must
            // have at least 2 characters.
            inputw.setText(prevword.substring(length - 2, length));
        }

}
//Ends the round: updates the score, shows it and resets the game values
public void buttonstop(View view) {
    inputw = findViewById(R.id.inpwordET2);
    copyword = findViewById(R.id.dispprevword2);
    defineword = findViewById(R.id.editdefinition);
    truefalse = findViewById(R.id.truefalseTV);
    //this gives a point to the player whose turn it is not.
    if (loopnr % 2 == 0) {
        scoreU2++;
    } else {
        scoreU1++;
    }
    //this is just a sting that helps display to the user the status of every parameter, it is always helpful to know what is going on
    nextword = "Score for user is : " + scoreU1 + ". Score for computer is: " + scoreU2;
    defineword.setText(nextword);
    strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
    truefalse.setText(strloopnr);
    copyword.setText("All values will be reset, time to start over.");
    inputw.setText("");
    nextword = "";
    prevword = "";
    tempword = "";
    strloopnr = "";
    shiri = true;
    // Scores are kept; only the round state returns to the start, so the next submit counts as a
    // first word.
    loopnr = 0;
    checkworddic = true;
}
}
