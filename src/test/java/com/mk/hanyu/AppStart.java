package com.mk.hanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app's host is Android, played by Robolectric. Starts the server replacement on
 * 127.0.0.1, launches the app with its launcher intent, runs through the splash to the login screen,
 * logs in through the form when -Duser=... -Dpassword=... are given, and saves a PNG of each screen
 * under target/screens. Run: mvn -B test -Dtest=AppStart [-Duser=owner -Dpassword=123456]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + Drive.connect().base());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Drive.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        int step = 0;
        while (screen != null) {
            Activity current = screen;
            Drive.until(4000, () -> shadowOf(current).peekNextStartedActivity() != null || current.isFinishing());
            show(current, ++step);
            String user = System.getProperty("user");
            if (current instanceof LoginActivity && user != null && !user.isEmpty()) {
                Drive.type(current, com.dt.hy.main.R.id.login_userNameEtId, user);
                Drive.type(current, com.dt.hy.main.R.id.login_pwEtId, System.getProperty("password", ""));
                current.findViewById(com.dt.hy.main.R.id.login_loginBtnId).performClick();
                Drive.until(() -> shadowOf(current).peekNextStartedActivity() != null || Drive.toast() != null);
                if (Drive.toast() != null) {
                    System.out.println("toast: " + Drive.toast());
                }
            }
            screen = Drive.next(current);
        }
    }

    private static void show(Activity screen, int step) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> "
                + Drive.shot(screen, step + "-" + name));
    }
}
