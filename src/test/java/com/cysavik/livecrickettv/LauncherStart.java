/*
 * launch builds the same MAIN/LAUNCHER intent a home screen would, asks Robolectric's package
 * manager which activity the manifest declares for it, and starts that class, so tests begin where
 * a user does. start then prints the activity's name, title and the text of every visible
 * TextView, depth first.
 */
package com.cysavik.livecrickettv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: resolves the manifest's launcher intent,
 * starts that activity and prints what its screen shows. Run: mvn -q test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity gives null when no activity matches, and this field access then throws
        // NullPointerException.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(context, name);
        // setup drives create, start, resume and visible, so the views exist and are attached when
        // print checks isShown.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree; Buttons are TextViews, so their
        // labels print too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
