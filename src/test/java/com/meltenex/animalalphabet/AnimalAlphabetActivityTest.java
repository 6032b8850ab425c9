/*
 * Robolectric tests that click the activity's buttons and check which resources the two image
 * views and the media player were built from. Each test gets a fresh activity from start, so it
 * begins at a and antelope.
 */
package com.meltenex.animalalphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AnimalAlphabetActivityTest {
    private AnimalAlphabetActivity activity;

    @Before
    public void start() {
        // Gives every media source an empty MediaInfo before the activity exists, so shadow
        // players from the speaker button can be created and started without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.setupActivity(AnimalAlphabetActivity.class);
    }

    /**
     * Clicks one view the given number of times; a count of zero clicks nothing.
     */
    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    private void assertShows(int letter, int animal) {
        assertEquals(letter, picture(R.id.imageView1));
        assertEquals(animal, picture(R.id.imageView2));
    }

    /**
     * Reads back the resource id the view's drawable was created from, which is the id passed to
     * setImageResource.
     */
    private int picture(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnA() {
        assertShows(R.drawable.a, R.drawable.antelope);
    }

    @Test
    public void nextShowsNextLetterAndWrapsAfterZ() {
        click(R.id.imageButton3, 1);
        assertShows(R.drawable.b, R.drawable.bear);
        // From b, 25 more clicks make 26 in all, and 26 % 26 = 0 brings the view back to a.
        click(R.id.imageButton3, 25);
        assertShows(R.drawable.a, R.drawable.antelope);
    }

    @Test
    public void previousWrapsBeforeAAndStepsBack() {
        click(R.id.imageButton1, 1);
        assertShows(R.drawable.z, R.drawable.zebra);
        click(R.id.imageButton1, 1);
        assertShows(R.drawable.y, R.drawable.yak);
    }

    @Test
    public void speakerPlaysShownAnimalAndReleasesLastPlayer() {
        click(R.id.imageButton2, 1);
        MediaPlayer first = activity.player;
        assertEquals(R.raw.antelope, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        // Three steps back from a go to z, y, then x, so the next press plays the x sound on a new
        // player and the first player is released to END.
        click(R.id.imageButton1, 3);
        click(R.id.imageButton2, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.drawable.xray, picture(R.id.imageView2));
        assertEquals(R.raw.xrayfish, shadowOf(activity.player).getSourceResId());
    }
}
