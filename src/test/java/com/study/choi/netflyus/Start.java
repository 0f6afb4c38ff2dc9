package com.study.choi.netflyus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part under Robolectric: opens the app the way the launcher does and prints what the
 * screen holds. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Takes the package's launch intent from the manifest, then creates, starts and resumes the
     * activity it names, and lets the resume loop tick once.
     */
    static ActivityController<? extends Activity> open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void run() throws Exception {
        Activity activity = open().get();
        ListView songList = activity.findViewById(R.id.songList);
        for (int i = 0; i < songList.getCount(); i++) {
            View row = songList.getAdapter().getView(i, null, songList);
            System.out.println(((TextView) row.findViewById(R.id.txtName)).getText() + " /"
                    + ((TextView) row.findViewById(R.id.txtSinger)).getText());
        }
        System.out.println("status: " + ((TextView) activity.findViewById(R.id.status)).getText());
    }
}
