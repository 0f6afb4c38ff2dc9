/*
 * Plays a fixed list of raw audio resources through one MediaPlayer, with play/pause, stop, next,
 * previous, repeat modes, a sleep timer and pausing on incoming calls. The selection lives in
 * music: startPlay builds a fresh player for it, prepares it asynchronously and starts it once
 * prepared, while _stopPlay stops, releases and nulls it, so a null mediaPlayer means nothing is
 * loaded. next and prev move the selection by matching song ids in arrayList, and the adapter is
 * notified so the highlighted row follows. Two background threads post UI updates: one started in
 * onResume shows the remaining song time, and one started in runTimer counts down and then
 * finishes the activity.
 */
package com.study.choi.netflyus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends Activity {
    MediaPlayer mediaPlayer;
    ImageButton nextBtn;
    Music music;
    ImageButton playBtn;
    ImageButton prevBtn;
    ImageButton repeatBtn;
    /**
     * 0 means no repeat, 1 REPEAT_ONE and 2 REPEAT_LOOP; repeat cycles it and onCompletion and
     * nextPlay read it.
     */
    int repeatStat;
    ImageButton stopBtn;
    TextView status;
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    private ListView songList;
    private TelephonyManager mTelMan;
    private PhoneStateListener mPhoneListener;

    /* 광고 */
    private AdView mAdView;

    // 반복설정
    final int REPEAT_ONE = 1;
    final int REPEAT_LOOP = 2;

    // 타이머 설정
    TextView timer;
    /**
     * Shared between the timer thread and the UI thread: running is true while a countdown loop
     * runs, and setting stopTimer ends that loop.
     */
    boolean running, stopTimer;
    /**
     * Wall-clock time in ms at which the sleep timer closes the activity.
     */
    long timerEndTime;
    boolean stopElapseThread;
    /**
     * Counts onResume calls; each elapse loop keeps the count it started with and exits once a
     * newer loop has begun.
     */
    int elapseLoops;

    // 뒤로가기 버튼 설정
    private final long FINISH_INTERVAL_TIME = 2000; // 뒤로가기2번으로 종료
    /**
     * Starts at 0, so the first press always falls outside the window and only shows the toast.
     */
    private long backPressedTime = 0;

    @Override
    public void onBackPressed() {
        long tempTime = System.currentTimeMillis();
        long intervalTime = tempTime - backPressedTime;

        // Example: a press at t and another at t+1500 ms gives 1500, inside 0..2000, so the
        // activity closes; a second press at t+2500 instead shows the toast again and restarts the
        // window. The lower bound rejects a clock that went backwards.
        if (0 <= intervalTime && FINISH_INTERVAL_TIME >= intervalTime) {
            super.onBackPressed();
            finish();
        } else {
            backPressedTime = tempTime;
            Toast.makeText(getApplicationContext(), R.string.finishing, Toast.LENGTH_SHORT).show();
        }

    }

    public void onResume() {
        super.onResume();
        stopElapseThread = false;
        // Runs on the UI thread each tick: while playing it shows the time left, while paused it
        // blinks that time, and with no player it shows "--:--".
        final Runnable timeView = new Runnable() {
            boolean shown;
            // Uptime of the last blink toggle; starting at 0 makes the first paused tick toggle at
            // once.
            long lastChanged;

            public void run() {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        status.setText(toTimeFormat(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()));
                    } else if (SystemClock.uptimeMillis() - this.lastChanged > 500) {
                        if (this.shown) {
                            this.lastChanged = SystemClock.uptimeMillis();
                            this.shown = false;
                            status.setText("");
                        } else {
                            this.lastChanged = SystemClock.uptimeMillis();
                            this.shown = true;
                            status.setText(toTimeFormat(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()));
                        }
                    }
                } else {
                    status.setText("--:--");
                }
            }
        };
        // Posts timeView to the UI thread about every 30 ms until onPause sets stopElapseThread.
        // Each onResume starts a new loop and ends any loop left from an earlier one.
        final int loop = ++elapseLoops;
        new Thread(new Runnable() {
            public void run() {
                while (!stopElapseThread && loop == elapseLoops) {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                    }
                    runOnUiThread(timeView);
                }
            }
        }).start();
    }

    public void onPause() {
        super.onPause();
        stopElapseThread = true;
    }

    /**
     * When a song is playing, choosing the same song id is ignored so it does not restart; in
     * every other case the selection is replaced and a new player started from the beginning.
     */
    public void setMusic(Music mu) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (this.music != null && this.music.getSong() == mu.getSong()) return;
            this.music = mu;
            this._stopPlay();
            this.startPlay();
        } else {
            this.music = mu;
            this._stopPlay();
            this.startPlay();
        }
    }

    /**
     * Stop then release frees the native player; nulling the field is what the other methods test
     * to see that nothing is loaded.
     */
    private void _stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // isAttachedToWindow exists only from KitKat, so older versions set the text directly and
        // ignore any exception it throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && status.isAttachedToWindow())
            status.setText("--:--");
        else {
            try {
                status.setText("--:--");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requires a non-null music. The play icon stays until the asynchronous prepare finishes and
     * onPrepared switches it to pause.
     */
    private void startPlay() {

        playBtn.setImageResource(R.drawable.playx);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        AssetFileDescriptor afd = getResources().openRawResourceFd(music.getSong());
        if (afd == null) return;
        try {
            // A raw resource sits inside the APK, so the source is given as the package's file
            // descriptor plus the resource's start offset and length.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (Exception e) {
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaplayer) {
                // A partial wake lock keeps the CPU running so playback goes on with the screen
                // off.
                mediaplayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                mediaplayer.start();

                playBtn.setImageResource(R.drawable.pausex);

                // On completion the player is released; any nonzero repeatStat moves on via
                // nextPlay(true), and only at the end of the list do REPEAT_ONE and REPEAT_LOOP
                // differ.
                mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        _stopPlay();
                        if (repeatStat > 0)
                            nextPlay(true);
                        else
                            playBtn.setImageResource(R.drawable.playx);
                    }
                });
            }
        });
        // Returns at once; playback starts later in onPrepared.
        mediaPlayer.prepareAsync();
        // Recolours the rows so the new selection is highlighted while it is still preparing.
        adapter.notifyDataSetChanged();
    }

    /**
     * With a loaded player it toggles pause and resume, resuming from the paused position; with
     * none, after stop or on the first press, it loads the selection from the start.
     */
    public void startPlay(View v) {
        if (music != null) { // 선택되었다면
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();

                    playBtn.setImageResource(R.drawable.playx);
                } else {
                    mediaPlayer.start();

                    playBtn.setImageResource(R.drawable.pausex);
                }
            } else {
                startPlay();
            }
        } else {
            Toast.makeText(MainActivity.this, R.string.selectmusic, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The icon is reset even when no player exists.
     */
    public void stopPlay(View v) {
        if (mediaPlayer != null) {
            this._stopPlay();
        }
        playBtn.setImageResource(R.drawable.playx);
    }

    /**
     * Playback continues only if something was playing. Otherwise the selection moves and a paused
     * song is released, so play loads the selected one.
     */
    public void nextPlay(View v) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // The old player is released first because startPlay, reached through nextPlay(true),
            // always creates a new one.
            _stopPlay();
            nextPlay(true);
        } else {
            _stopPlay();
            nextPlay(false);
        }
    }

    /**
     * next() both moves music forward and returns its index, or -1 when nothing is selected or the
     * selection is last. Example: with 23 songs and index 22 selected, REPEAT_LOOP wraps to index
     * 0; otherwise playback stops and a toast reports the end.
     */
    private void nextPlay(boolean autoPlay) {
        int idx = this.next();
        if (idx < 0) {
            if (repeatStat == REPEAT_LOOP) {
                this.music = this.arrayList.get(0);
                idx = 0;
            } else {
                _stopPlay();
                playBtn.setImageResource(R.drawable.playx);
                Toast.makeText(MainActivity.this, R.string.islast, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (autoPlay) startPlay();
        else adapter.notifyDataSetChanged();
        // Keeps the new selection visible in the list.
        songList.smoothScrollToPosition(idx);
    }

    public void prevPlay(View v) {
        // Whether to keep playing is read before anything is stopped.
        boolean autoPlay = (mediaPlayer != null && mediaPlayer.isPlaying());
        this.prevPlay(autoPlay);
    }

    // 이전 곡 플레이
    private void prevPlay(boolean autoPlay) {
        // At the first song prev() returns -1 and the current player is left as it is; otherwise
        // the player is released and restarted only when it had been playing.
        int idx = this.prev();
        if (idx < 0) {
            Toast.makeText(MainActivity.this, R.string.isfirst, Toast.LENGTH_SHORT).show();
        } else {
            if (autoPlay) {
                _stopPlay();
                startPlay();
            } else {
                _stopPlay();
                adapter.notifyDataSetChanged();
            }
            songList.smoothScrollToPosition(idx);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Releases the player, the phone listener and the sleep timer so none outlives the activity.
        if (mediaPlayer != null) this._stopPlay();
        // Clearing the selection here comes after _stopPlay, which has already released the
        // player.
        this.music = null;
        mTelMan.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        this.stopTimer = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /* AdView 광고플레이어 */
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        songList = findViewById(R.id.songList);
        ViewGroup ll = findViewById(R.id.playbuttons);
        status = ll.findViewById(R.id.status);
        this.timer = findViewById(R.id.timer);
        playBtn = ll.findViewById(R.id.playbtn);
        stopBtn = ll.findViewById(R.id.stopbtn);

        repeatBtn = ll.findViewById(R.id.replaybtn);
        nextBtn = ll.findViewById(R.id.nextbtn);
        prevBtn = ll.findViewById(R.id.backbtn);

        arrayList = new ArrayList<Music>();

        /* 전화체크 */
        mTelMan = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Pauses when a call rings and resumes when the line goes idle, unless the song was
        // already paused. An answered call changes nothing. It acts only while a player exists.
        mTelMan.listen(mPhoneListener = new PhoneStateListener() {
            // True only if a ring interrupted actual playback, so the idle state resumes just
            // those songs.
            boolean pausedByCall;

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                if (mediaPlayer != null) {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            if (pausedByCall && mediaPlayer.isPlaying() == false) {
                                mediaPlayer.start();
                                playBtn.setImageResource(R.drawable.pausex);
                            }
                            pausedByCall = false;
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            pausedByCall = mediaPlayer.isPlaying();
                            if (mediaPlayer.isPlaying() == true) {
                                mediaPlayer.pause();
                                playBtn.setImageResource(R.drawable.playx);
                            }
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            break;
                    }
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);


        // 음원 추가
        arrayList.add(new Music("● Nocturne In B Flat Minor Op.9 No.1", "    Chopin", R.raw.song01));
        arrayList.add(new Music("● Radetzky March Op.228", "    J.Strauss", R.raw.song02));
        arrayList.add(new Music("● Humoreque(Piano)", "    Dvorak", R.raw.song03));
        arrayList.add(new Music("● The Syncopated Clock", "    Anderson", R.raw.song04));
        arrayList.add(new Music("● Flower Duet", "    Leo Delibes", R.raw.song05));
        arrayList.add(new Music("● Arpeggione and piano Sonata D.821", "    Scnubert", R.raw.song06));
        arrayList.add(new Music("● Trumpet Minuet", "    Handel", R.raw.song07));
        arrayList.add(new Music("● Cavatina", "    Stanley Myers", R.raw.song08));
        arrayList.add(new Music("● Spring Song", "    Mendelssohn", R.raw.song09));
        arrayList.add(new Music("● Turkish March", "    Mozart", R.raw.song10));
        arrayList.add(new Music("● Concerto In C For Flute, Harp, And Orchestra", "    Mozart", R.raw.song11));
        arrayList.add(new Music("● Piano Concerto No.23 in A major K.488", "    Mozart", R.raw.song12));
        arrayList.add(new Music("● Horn Concerto No.1 allegro", "    Mozart", R.raw.song13));
        arrayList.add(new Music("● Air On The G String", "    Bach", R.raw.song14));
        arrayList.add(new Music("● Suite No.1 Prelude", "    Bach", R.raw.song15));
        arrayList.add(new Music("● Concerto For Violin And Oboe In C Minor", "    Bach", R.raw.song16));
        arrayList.add(new Music("● Fantasie Impromptu No.4 In C Sharp Minor", "    Chopin", R.raw.song17));
        arrayList.add(new Music("● String Quartet No.10 In E Flat Major Op.51", "    Dvorak", R.raw.song18));
        arrayList.add(new Music("● Hungarian Dance No.5", "    Brahms", R.raw.song19));
        arrayList.add(new Music("● The Four Seasons, Spring, Op.8/1", "    Vivaldi", R.raw.song20));
        arrayList.add(new Music("● Traumerai", "    Schumann", R.raw.song21));
        arrayList.add(new Music("● Schindler's List", "    John Williams", R.raw.song22));
        arrayList.add(new Music("● Liebesleid", "    Kreisler", R.raw.song23));

        // The adapter receives this same list instance, so it shows the same order that next and
        // prev use.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

    }

    public void repeat(View v) { // 반복설정
        // Cycles 0, 1, 2, 0; example: from 2, the increment gives 3 and 3 % 3 gives 0, showing the
        // default icon.
        this.repeatStat = (++this.repeatStat) % 3;
        switch (this.repeatStat) {
            case REPEAT_ONE:
                this.repeatBtn.setImageResource(R.drawable.replayx3);
                break;
            case REPEAT_LOOP:
                this.repeatBtn.setImageResource(R.drawable.replayx2);
                break;
            default:
                this.repeatBtn.setImageResource(R.drawable.replayx);
                break;
        }
    }

    // ms 를 시분초로 바꾸어 표시해 주는 함수
    static String toTimeFormat(long timeMs) {
        if (timeMs < 0) timeMs = 0; // 마이너스 값은 0으로 처리
        long now_h = 0;
        long now_m = 0;
        if (timeMs >= 60 * 60 * 1000) {
            now_h = timeMs / (60 * 60 * 1000);
            timeMs = timeMs % (60 * 60 * 1000);
        }
        if (timeMs >= 60 * 1000) {
            now_m = timeMs / (60 * 1000);
            timeMs = timeMs % (60 * 1000);
        }
        long now_s = timeMs / 1000;
        // Each branch zero-pads minutes and seconds below 10 independently.
        String returnStr = now_m > 9 ? now_s > 9 ? now_m + ":" + now_s + " " : now_m + ":0" + now_s + " " : now_s > 9 ? "0" + now_m + ":" + now_s + " " : "0" + now_m + ":0" + now_s + " ";
        if (now_h > 0)
            returnStr = " " + now_h + ":" + returnStr;
        else returnStr = " " + returnStr;
        return returnStr;
    }

    /*
     설정한 플레이리스트의 다음곡
     */
    private int next() {
        if (this.music != null) {
            boolean gotYou = false;
            int idx = 0;
            for (Music m : this.arrayList) {
                if (gotYou) {
                    this.music = m;
                    return idx;
                }
                if (m.getSong() == this.music.getSong()) {
                    gotYou = true;
                }
                ++idx;
            }
        }
        return -1;
    }

    /*
     설정한 플레이리스트의 이전곡
     */
    private int prev() {
        if (this.music != null) {
            int idx = -1;
            Music pre = null;
            for (Music m : this.arrayList) {
                if (m.getSong() == this.music.getSong()) {
                    if (idx < 0) {
                        return -1;
                    } else {
                        this.music = pre;
                        return idx;
                    }
                }
                pre = m;
                ++idx;
            }
        }
        return -1;
    }

    // 타이머 설정
    public void setTimer(View v) {
        // A call while a countdown runs only asks that thread to stop, so the same button both
        // starts and cancels the timer.
        if (this.running) {
            this.stopTimer = true;
            return;
        }
        final String[] strings = {getString(R.string.min5), getString(R.string.min10), getString(R.string.min20),
                getString(R.string.min30), getString(R.string.min45), getString(R.string.hour1)
                , getString(R.string.hour2), getString(R.string.hour3)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.timerSetup)
                .setSingleChoiceItems(strings, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The chosen item's index maps to minutes in the order of strings: 0→5,
                        // 1→10, 2→20, 3→30, 4→45, 5→60, 6→120, 7→180.
                        int time = 5;
                        if (item == 1)
                            time = 10;
                        else if (item == 2)
                            time = 20;
                        else if (item == 3)
                            time = 30;
                        else if (item == 4)
                            time = 45;
                        else if (item == 5)
                            time = 60;
                        else if (item == 6)
                            time = 120;
                        else if (item == 7)
                            time = 180;
                        runTimer(time);
                        dialog.dismiss();
                    }
                }).show();
    }

    // 타이머 구동시작
    void runTimer(int minutes) {
        // Cleared here, before the thread starts, so that a stop request left from an earlier
        // countdown does not end this one at once.
        this.stopTimer = false;
        String ment;
        if (minutes == 10) ment = getString(R.string.min10_2);
        else if (minutes == 20) ment = getString(R.string.min20_2);
        else if (minutes == 30) ment = getString(R.string.min30_2);
        else if (minutes == 45) ment = getString(R.string.min45_2);
        else if (minutes == 60) ment = getString(R.string.hour1_2);
        else if (minutes == 120) ment = getString(R.string.hour2_2);
        else if (minutes == 180) ment = getString(R.string.hour3_2);
        else ment = getString(R.string.min5_2);
         Toast.makeText(MainActivity.this, getString(R.string.willclose).replace("{0}", ment), Toast.LENGTH_SHORT).show();
         timer.setVisibility(View.VISIBLE);
         // Example: 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms from now; even 180 minutes
         // (10,800,000) fits in an int.
         this.timerEndTime = System.currentTimeMillis() + minutes * 60 * 1000;
         new Thread(new Runnable() {
             public void run() {
                 running = true;
                 // The loop checks the end time about every 100 ms. Reaching it hides the timer
                 // and finishes the activity, while a stop request instead ends the loop and
                 // reports the cancellation.
                 while (!stopTimer) {
                     if (System.currentTimeMillis() >= timerEndTime) {
                         running = false;
                         runOnUiThread(new Runnable() {
                             public void run() {
                                 timer.setText("");
                                 timer.setVisibility(View.INVISIBLE);
                             }
                         });
                         finish();
                         return;
                     }
                     try {
                         Thread.sleep(100);
                     } catch (InterruptedException e) {
                     }
                     runOnUiThread(timerView);
                 }
                 running = false;
                 runOnUiThread(new Runnable() {
                     public void run() {
                         timer.setText("");
                         timer.setVisibility(View.INVISIBLE);
                         Toast.makeText(MainActivity.this, getString(R.string.timerStopped), Toast.LENGTH_SHORT).show();
                     }
                 });
             }
         }).start();
     }

    /*
        쓰레드에서 타이머 시간표기
    */
    final Runnable timerView = new Runnable() {
        public void run() {
            if (running) {
                timer.setText(toTimeFormat(timerEndTime - System.currentTimeMillis()));
            }
        }
    };

}
