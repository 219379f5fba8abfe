/*
 * Starts the app through its manifest launcher intent, taps open_list and expects
 * ListImagesActivity as the next started activity, so it fails unless the declared launcher has
 * that button.
 */
package com.cysavik.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageMainActivityTest {

    @Test
    public void launcherButtonOpensTheList() throws ClassNotFoundException {
        Activity launcher = LauncherStart.launch();
        launcher.findViewById(R.id.open_list).performClick();
        assertEquals(ListImagesActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
