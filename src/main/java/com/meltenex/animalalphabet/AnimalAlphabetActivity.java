/*
 * Shows a letter picture beside an animal picture and plays that animal's sound. It uses three
 * parallel 26-entry resource arrays that share one position, index. The previous and next buttons
 * move index with wrap-around through show, and the speaker button plays the sound at that same
 * position, keeping one MediaPlayer at a time.
 */
package com.meltenex.animalalphabet;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class AnimalAlphabetActivity extends Activity implements View.OnClickListener {
    /**
     * LETTERS, ANIMALS and SOUNDS must keep the same length and order, since one index picks from
     * all three; LETTERS.length also sets the wrap modulus.
     */
    private static final int[] LETTERS = { R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d,
            R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j,
            R.drawable.k, R.drawable.l, R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p,
            R.drawable.q, R.drawable.r, R.drawable.s, R.drawable.t, R.drawable.u, R.drawable.v,
            R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z };
    private static final int[] ANIMALS = { R.drawable.antelope, R.drawable.bear, R.drawable.cat,
            R.drawable.dog, R.drawable.elephant, R.drawable.fox, R.drawable.giraffe, R.drawable.horse,
            R.drawable.iguana, R.drawable.jaguar, R.drawable.kangaroo, R.drawable.lion,
            R.drawable.monkey, R.drawable.nutria, R.drawable.otter, R.drawable.pig, R.drawable.quail,
            R.drawable.raccoon, R.drawable.sheep, R.drawable.tiger, R.drawable.urial,
            R.drawable.vulture, R.drawable.wolf, R.drawable.xray, R.drawable.yak, R.drawable.zebra };
    private static final int[] SOUNDS = { R.raw.antelope, R.raw.bear, R.raw.cat, R.raw.dog,
            R.raw.elephant, R.raw.fox, R.raw.giraffe, R.raw.horse, R.raw.iguana, R.raw.jaguar,
            R.raw.kangaroo, R.raw.lion, R.raw.monkey, R.raw.nutria, R.raw.otter, R.raw.pig,
            R.raw.quail, R.raw.racoon, R.raw.sheep, R.raw.tiger, R.raw.urial, R.raw.vulture,
            R.raw.wolf, R.raw.xrayfish, R.raw.yak, R.raw.zebra };

    private ImageView letter;
    private ImageView animal;
    private int index;
    /**
     * Keeps the latest player so the next speaker press can release it; it has package visibility
     * and the test reads it directly.
     */
    MediaPlayer player;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        letter = findViewById(R.id.imageView1);
        animal = findViewById(R.id.imageView2);
        findViewById(R.id.imageButton1).setOnClickListener(this);
        findViewById(R.id.imageButton2).setOnClickListener(this);
        findViewById(R.id.imageButton3).setOnClickListener(this);
        // Must come after both image views are looked up, because show writes to them.
        show(0);
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imageButton1:
            // Adds length minus one instead of subtracting one so the value stays non-negative
            // before the modulo; from index 0 this gives 25, which is z.
            show(index + LETTERS.length - 1);
            break;
        case R.id.imageButton3:
            show(index + 1);
            break;
        case R.id.imageButton2:
            // Releases the earlier player before making a new one; on the first press it is still
            // null.
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(this, SOUNDS[index]);
            player.start();
            break;
        }
    }

    private void show(int i) {
        // Folds any non-negative step into 0 to 25, for example 25 + 1 = 26 becomes 0, which is a.
        index = i % LETTERS.length;
        letter.setImageResource(LETTERS[index]);
        animal.setImageResource(ANIMALS[index]);
    }
}
