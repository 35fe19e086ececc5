package com.welbebex.kanapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Two players share one input field. loopnr counts accepted words. The first word goes to prevword
 * and later words go to nextword.
 */
public class modepvp extends AppCompatActivity {
    // initialise all the variable necessary
    private TextView defineword,copyword,truefalse; //text views
    private EditText inputw;  // input line for user
    private DatabaseAccess db; // database acces object
    //Multishiritori basic rules.
    String nextword="";
    String prevword="";
    String tempword = "";
    String strloopnr = "";
    boolean shiri = true;
    int loopnr = 0;
    boolean checkworddic = true;
    int scoreU1=0;
    int  scoreU2=0;
    int lengthword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modepvp);
        db = DatabaseAccess.getInstance(getBaseContext());
        defineword = findViewById(R.id.editdefinition);
        //I always make sure that the status of the mode is displayed to the user in each activity
        defineword.setText("The first user will enter any word, then the next user has to enter a word that starts with the last 2 letters from previous words.");
    }

    //click handler for submitting the current player's word
    public void buttonOnClick(View view) {
        inputw = findViewById(R.id.inpwordET);
        copyword = findViewById(R.id.dispprevword);
        defineword = findViewById(R.id.editdefinition);
        truefalse = findViewById(R.id.truefalseTV);
        db.open();
        // This block comes before the loopnr==0 block on purpose. The first word raises loopnr to
        // 1, and this order keeps it from being checked a second time in the same click.
        if (loopnr>=1) {
            checkworddic = false;
            //fail safe for bad input
            try {
                tempword = inputw.getText().toString();
                checkworddic = db.checkWord(tempword);
            }catch (Exception e){
                defineword.setText("This is an incorect input. Try typing it again.");
                // A failed check leaves loopnr unchanged, so the same player has to try again.
                checkworddic= false;

            }
            if (checkworddic == false) {
                defineword.setText("This is not a valid word. Try another word.");
            } else { // This let me continue if the input is detected as valid
                nextword=tempword; // we set the current word to the one that is to be evaluated
                //This is my loop counter and will triger when user has started to type a shiritori
                loopnr++; // we are now activling the loop counter.

                // I build a string that will be displayed just to offer feedback
                strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
                truefalse.setText(strloopnr);
                copyword.setText("Previous word is:"+nextword);
                lengthword=nextword.length(); //necessary to divide the string in 2, so that i can substract the last 2 caracthers
                // Prefills the next player's input with the last 2 characters, or the whole word
                // when it has only one.
                inputw.setText(nextword.substring(Math.max(0, lengthword - 2), lengthword));

            }

           }
            if (loopnr==0) {//this part is only used when starting the round, it is basically a simplified version of the one above
                tempword = inputw.getText().toString();
                checkworddic = db.checkWord(tempword);
                //I activate this "if" just to notify the user that the input isn't in the dictionary.
                if (checkworddic == false) {
                    defineword.setText("This is not a valid word.");
                } else { // This let me continue if the input is detected as valid
                    //instantiate the first word, which will be input by the player
                        prevword = tempword; // we set the current word to the one that is to be evaluated
                        //This is my loop counter and will triger when user has started to type a shiritori
                        loopnr++; // we are now activling the loop counter.

                        // I build a sting that will be displayed just to offer feedback
                        strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
                        truefalse.setText(strloopnr);
                        copyword.setText("Previous word is:"+prevword);
                    lengthword=prevword.length(); //necessary to divide the string in 2, so that i can substract the last 2 caracthers
                    inputw.setText(prevword.substring(Math.max(0, lengthword - 2), lengthword));
                }
            }

            //compare the last 2 letters of the previous word with the start of the current word
            if (loopnr > 1 && checkworddic) {
                shiri = prevword.regionMatches(
                        prevword.length() - 2,
                        nextword, 0,
                        2);
                defineword.setText("Kana is " + shiri + " ! Let's keep it going!");
                // Moves forward so that the next comparison uses this word's ending.
                prevword = nextword;//the current word becomes the previous word
        }

        // Closed after every click. The next click reopens it with db.open() at the start.
        db.close();
    }

    //I apply a similar method to this on that in the modecvp activity.
    public void buttonstop(View view) {
        inputw = findViewById(R.id.inpwordET);
        copyword = findViewById(R.id.dispprevword);
        defineword = findViewById(R.id.editdefinition);
        truefalse = findViewById(R.id.truefalseTV);
        //this code block gives 1 point to the player whose turn it is not
        if (loopnr % 2 == 1) {
            scoreU1++;
        } else {
            scoreU2++;
        }
        nextword = "Score for player 1 is : " + scoreU1 + ". Score for player 2 is: " + scoreU2;
        defineword.setText(nextword);//feedback
        strloopnr = "You have kept this going for " + String.valueOf(loopnr) + " loops.";
        truefalse.setText(strloopnr);
        copyword.setText("All values will be reset, time to start over."); //more feedback
        inputw.setText("");//reset the text field
        //reset some values so that we can start over

        nextword = "";
        prevword = "";
        tempword = "";
        strloopnr = "";
        shiri = true;
        // Scores survive the reset; only the round values go back to their starting state.
        loopnr = 0;
        checkworddic = true;
    }
    }
