/*
 * Runs the exit dialog under Robolectric and asserts its window height, that the theme button
 * starts an activity, and that a fresh dialog's quit button finishes the activity and leaves no
 * dialog showing.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.*;
import com.zenlanor.cma.clauncher.theme.v53db3c25dd95234536ed03f4.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogHelperTest {
  @Test
  public void buttonsCloseSquareDialog() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    ExitDialogHelper.show(activity, activity::finish);
    Dialog dialog = ShadowDialog.getLatestDialog();
    Assert.assertEquals(310, dialog.getWindow().getAttributes().height);
    dialog.findViewById(R.id.bt_get_more_theme).performClick();
    Assert.assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    // Reopened because the final assertion expects the first dialog closed by its button click.
    ExitDialogHelper.show(activity, activity::finish);
    Dialog quit = ShadowDialog.getLatestDialog();
    quit.findViewById(R.id.bt_quit).performClick();
    // One combined assertion, so a failure doesn't say which condition broke.
    Assert.assertTrue(activity.isFinishing() && !dialog.isShowing() && !quit.isShowing());
  }
}
