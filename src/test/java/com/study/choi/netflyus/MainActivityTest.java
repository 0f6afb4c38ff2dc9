/*
 * Robolectric tests that drive the player only through its screen, as the launcher opens it.
 * Before each test, the app opens through Start.open and every song is given a length of 125,000
 * ms. Each test then clicks buttons, taps list rows or moves the main looper's clock, and checks
 * the loaded MediaPlayer, the icons, the row colours, the toasts and the status text. The
 * activity, its controller and the list are shared by the helpers, which all end by settling so
 * that ticks from the app's threads have run before any assertion.
 */
package com.study.choi.netflyus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Each job of the player, reached through the views of the screen as the launcher opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.study.choi.netflyus")
public class MainActivityTest {
    /**
     * Kept so that tests can drive lifecycle steps such as pause, stop and destroy. It is a
     * wildcard because Start.open takes the activity class from the launch intent.
     */
    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    private ListView songList;

    @Before
    public void open() throws Exception {
        // Every song lasts 125,000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        controller = Start.open();
        // The cast holds only while the launch intent names MainActivity; otherwise setup fails
        // with a ClassCastException before any test runs.
        activity = (MainActivity) controller.get();
        songList = activity.findViewById(R.id.songList);
    }

    @After
    public void close() {
        // Ends the resume loop's thread, unless the test has destroyed the activity.
        if (!activity.isDestroyed()) controller.pause();
    }

    /** Lets the app's threads post their ticks, then runs them on the main looper. */
    private void settle() throws InterruptedException {
        // A real sleep rather than a clock move, since threads off the main looper need wall time
        // to post their ticks. The 250 ms matches the wait in Start.open.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the test clock, running what falls due on the main looper, then settles. */
    private void advance(Duration duration) throws InterruptedException {
        // idleFor moves Robolectric's clock and runs each main-looper task that falls due. The
        // settle that follows lets any thread woken by that time post its next tick.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The list's row for a position, scrolled into view. */
    private View row(int position) {
        // ListView lays out only the visible rows, so the list is scrolled to the position and the
        // looper idled before a child is looked up.
        songList.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row; for example, position 22 with row 15
        // first visible is child 7.
        return songList.getChildAt(position - songList.getFirstVisiblePosition());
    }

    private void tap(int position) throws InterruptedException {
        row(position).performClick();
        settle();
    }

    private int icon(int id) {
        // Icons are compared by the resource id they were created from, not by pixels.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    private int nameColor(int position) {
        return ((TextView) row(position).findViewById(R.id.txtName)).getCurrentTextColor();
    }

    /** The song at position is loaded, playing and highlighted, and its neighbour is not. */
    private void assertPlaying(int position) {
        assertTrue(activity.mediaPlayer.isPlaying());
        // This assumes the raw ids run in list order, so that position 5 plays song01 + 5.
        assertEquals(R.raw.song01 + position, activity.music.getSong());
        assertEquals(activity.getColor(R.color.colorPrimary98), nameColor(position));
        // The neighbour is row 1 for position 0 and the row above otherwise, so it is always a row
        // that should not be highlighted.
        assertEquals(activity.getColor(R.color.mywhite98), nameColor(position == 0 ? 1 : position - 1));
        assertEquals(R.drawable.pausex, icon(R.id.playbtn));
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithTheSongsAndTheAd() {
        // There are 23 songs, so position 22 is the last row the next and previous tests reach.
        assertEquals(23, songList.getCount());
        View first = row(0);
        assertEquals("● Nocturne In B Flat Minor Op.9 No.1", ((TextView) first.findViewById(R.id.txtName)).getText().toString());
        assertEquals("    Chopin", ((TextView) first.findViewById(R.id.txtSinger)).getText().toString());
        // The status text is "--:--" whenever no player is loaded.
        assertEquals("--:--", status());
        assertEquals(activity.getColor(R.color.mywhite98), nameColor(0));
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void tappingARowHighlightsAndPlaysIt() throws Exception {
        tap(2);
        assertPlaying(2);
        assertEquals(activity.getColor(R.color.colorPrimary), ((TextView) row(2).findViewById(R.id.txtSinger)).getCurrentTextColor());
        MediaPlayer player = activity.mediaPlayer;
        tap(2);
        // Tapping the row already playing keeps the same player instance.
        assertSame(player, activity.mediaPlayer);
        tap(5);
        assertNotSame(player, activity.mediaPlayer);
        assertPlaying(5);
        // A paused song is released when another row is picked.
        click(R.id.playbtn);
        player = activity.mediaPlayer;
        tap(7);
        // END is the state of a player after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertPlaying(7);
    }

    @Test
    public void playButtonAsksForASongThenLoadsPausesAndResumes() throws Exception {
        // With nothing selected, play only toasts; no player is created.
        click(R.id.playbtn);
        assertEquals(activity.getString(R.string.selectmusic), toast());
        assertNull(activity.mediaPlayer);
        tap(0);
        // Stop unloads the player but leaves row 0 selected, so the next play reloads it.
        click(R.id.stopbtn);
        click(R.id.playbtn);
        assertPlaying(0);
        click(R.id.playbtn);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
        click(R.id.playbtn);
        assertPlaying(0);
    }

    @Test
    public void stopButtonReleasesThePlayer() throws Exception {
        tap(0);
        MediaPlayer player = activity.mediaPlayer;
        click(R.id.stopbtn);
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals("--:--", status());
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
    }

    @Test
    public void nextAndPreviousMoveAndStopAtTheEnds() throws Exception {
        // With no song selected, back and next both answer with their end toasts.
        click(R.id.backbtn);
        assertEquals(activity.getString(R.string.isfirst), toast());
        click(R.id.nextbtn);
        assertEquals(activity.getString(R.string.islast), toast());
        tap(0);
        // Back on the first song toasts and keeps it playing.
        click(R.id.backbtn);
        assertEquals(activity.getString(R.string.isfirst), toast());
        assertPlaying(0);
        click(R.id.nextbtn);
        assertPlaying(1);
        click(R.id.backbtn);
        assertPlaying(0);
        // While paused, next and previous unload the song, so play loads the selected one.
        click(R.id.playbtn);
        MediaPlayer player = activity.mediaPlayer;
        click(R.id.nextbtn);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        click(R.id.playbtn);
        assertPlaying(1);
        click(R.id.playbtn);
        player = activity.mediaPlayer;
        click(R.id.backbtn);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        click(R.id.playbtn);
        assertPlaying(0);
        tap(22);
        // Next from the last song toasts, unloads the player and resets the play icon.
        click(R.id.nextbtn);
        assertEquals(activity.getString(R.string.islast), toast());
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
    }

    @Test
    public void repeatButtonCyclesAndDecidesWhatFollowsASong() throws Exception {
        tap(0);
        // 126 s passes the 125 s end of the song. In the starting repeat mode, the player is then
        // unloaded.
        advance(Duration.ofSeconds(126));
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.playx, icon(R.id.playbtn));

        // Each click moves to the next mode: replayx, replayx3, replayx2, then back to replayx.
        // With replayx3, a song is followed by the next one until the last; with replayx2, the
        // last song wraps to the first.
        click(R.id.replaybtn);
        assertEquals(R.drawable.replayx3, icon(R.id.replaybtn));
        tap(21);
        advance(Duration.ofSeconds(126));
        assertPlaying(22);
        advance(Duration.ofSeconds(126));
        assertEquals(activity.getString(R.string.islast), toast());
        assertNull(activity.mediaPlayer);

        click(R.id.replaybtn);
        assertEquals(R.drawable.replayx2, icon(R.id.replaybtn));
        tap(22);
        advance(Duration.ofSeconds(126));
        assertPlaying(0);

        click(R.id.replaybtn);
        assertEquals(R.drawable.replayx, icon(R.id.replaybtn));
    }

    @Test
    public void statusShowsTheRemainingTimeAndBlinksWhilePaused() throws Exception {
        tap(0);
        // The test clock has moved a few ms since the 125,000 ms song started.
        assertTrue(status().matches(" 02:0[45] "));
        click(R.id.playbtn);
        // While paused, the time is still shown after 600 ms and is blank after 1,200 ms.
        advance(Duration.ofMillis(600));
        assertTrue(status().matches(" 02:0[45] "));
        advance(Duration.ofMillis(600));
        assertEquals("", status());
    }

    @Test
    public void timeFormatCoversHoursMinutesAndNegatives() {
        // 3,725,000 ms is 1 h 2 min 5 s, and the hour is not padded. 609,000 ms is 10:09. Negative
        // input gives 00:00.
        assertEquals(" 1:02:05 ", MainActivity.toTimeFormat(3725000));
        assertEquals(" 10:09 ", MainActivity.toTimeFormat(609000));
        assertEquals(" 00:00 ", MainActivity.toTimeFormat(-1));
    }

    @Test
    public void sleepTimerCountsDownStopsOnTapAndClosesAtItsEnd() throws Exception {
        TextView timer = activity.findViewById(R.id.timer);
        click(R.id.timerbtn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog offers 8 durations; item 0 is the one whose toast names min5_2.
        assertEquals(8, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(0);
        settle();
        // The {0} placeholder in willclose is filled with the chosen duration's label.
        assertEquals(activity.getString(R.string.willclose).replace("{0}", activity.getString(R.string.min5_2)), toast());
        assertEquals(View.VISIBLE, timer.getVisibility());
        // The pattern accepts 05:00 or 04:5x, since the clock may tick before the check.
        assertTrue(timer.getText().toString().matches(" 0(5:00|4:5\\d) "));
        // Clicking the timer button while a countdown runs cancels it instead of opening the
        // dialog.
        click(R.id.timerbtn);
        settle();
        assertEquals(activity.getString(R.string.timerStopped), toast());
        assertEquals(View.INVISIBLE, timer.getVisibility());

        click(R.id.timerbtn);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertFalse(activity.isFinishing());
        // Five minutes after the choice, the activity finishes and the countdown is hidden.
        advance(Duration.ofMinutes(5));
        assertTrue(activity.isFinishing());
        assertEquals(View.INVISIBLE, timer.getVisibility());
    }

    private void pressBack() throws InterruptedException {
        // Both the down and the up event are sent, as a real key press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        // The clock starts 10 s ahead; the first press then only toasts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        pressBack();
        assertEquals(activity.getString(R.string.finishing), toast());
        ShadowToast.reset();
        // A 2.5 s gap is outside the two-second window, so the second press toasts again. The 1.5
        // s gap that follows finishes the activity.
        advance(Duration.ofMillis(2500));
        pressBack();
        assertEquals(activity.getString(R.string.finishing), toast());
        assertFalse(activity.isFinishing());
        advance(Duration.ofMillis(1500));
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ringingPausesAndTheIdleLineResumes() throws Exception {
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing with no song loaded neither creates nor touches a player.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        assertNull(activity.mediaPlayer);
        tap(0);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
        // Off-hook keeps the song paused; only the idle state resumes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "555");
        assertFalse(activity.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "555");
        assertPlaying(0);
        // A song the user paused stays paused after a call.
        click(R.id.playbtn);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "555");
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.playx, icon(R.id.playbtn));
    }

    @Test
    public void leavingStopsTheLoopAndReleasesThePlayer() throws Exception {
        tap(0);
        MediaPlayer player = activity.mediaPlayer;
        controller.pause();
        settle();
        ((TextView) activity.findViewById(R.id.status)).setText("x");
        settle();
        assertEquals("x", status());
        // Stopping and destroying the activity releases the player and clears the field.
        controller.stop().destroy();
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
