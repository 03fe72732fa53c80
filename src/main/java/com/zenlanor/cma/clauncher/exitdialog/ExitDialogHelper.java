/*
 * Shows a centered square exit dialog sized from the screen width, with a quit button and a button
 * that searches an app market for themes. show() inflates the layout, sizes the background image,
 * wires both buttons, shows the dialog, then applies window size and content view. Each button
 * dismisses the dialog before its own action.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v53db3c25dd95234536ed03f4.R;

public final class ExitDialogHelper {
  public static void show(Context context, QuitCallback callback) {
    AlertDialog dialog = (new AlertDialog.Builder(context)).create();
    View view = View.inflate(context, R.layout.exit_dialog, null);
    int screenWidth = ScreenUtils.getScreenWidth(context);
    ImageView background = (ImageView)view.findViewById(R.id.iv_background);
    TextView quitButton = (TextView)view.findViewById(R.id.bt_quit);
    TextView moreThemeButton = (TextView)view.findViewById(R.id.bt_get_more_theme);
    // The background takes half the dialog's side: at 1080 px width, 1080 × 0.97 = 1047.6
    // truncates to 1047, and integer division by 2 gives 523.
    int backgroundHeight = (int)(screenWidth * 0.97F) / 2;
    LayoutParams backgroundParams = background.getLayoutParams();
    backgroundParams.height = backgroundHeight;
    quitButton.setOnClickListener(new QuitClickListener(dialog, context, callback));
    moreThemeButton.setOnClickListener(new GetMoreThemeClickListener(dialog, context));
    // Window attributes and the content view are set only after show(), once the dialog's window
    // is in use.
    dialog.show();
    Window window = dialog.getWindow();
    android.view.WindowManager.LayoutParams attributes = window.getAttributes();
    // Centered square dialog, 97% of the screen width on each side
    attributes.gravity = Gravity.CENTER;
    attributes.width = (int)(screenWidth * 0.97F);
    attributes.height = (int)(screenWidth * 0.97F);
    window.setAttributes(attributes);
    dialog.setContentView(view);
    context.getPackageName();
  }

  /**
   * Called by the quit button after the dialog has been dismissed.
   */
  public interface QuitCallback {
    void onQuit();
  }

  static final class ScreenUtils {
    /**
     * Width in pixels from the context's current display metrics.
     */
    static int getScreenWidth(Context context) {
      return context.getResources().getDisplayMetrics().widthPixels;
    }
  }

  static final class QuitClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final QuitCallback callback;

    QuitClickListener(AlertDialog dialog, Context context, QuitCallback callback) {
      this.dialog = dialog;
      this.callback = callback;
    }

    public void onClick(View view) {
      dialog.dismiss();
      // Dismissal comes first, so the dialog is already closed when the caller handles quitting.
      callback.onQuit();
    }
  }

  static final class GetMoreThemeClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final Context context;

    GetMoreThemeClickListener(AlertDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
    }

    public void onClick(View view) {
      dialog.dismiss();
      // The market URI searches for "theme" in whichever installed app handles that scheme.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
    }
  }
}
