/*
 * The static setters keep colours that onCreate reads when each screen is built, so they must be
 * called before the screen opens; a string Color.parseColor cannot read makes onCreate throw.
 */
package com.pgyersdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Pgyer's feedback screen, with its static colour setters (the SDK is not served):
 * setBarBackgroundColor, setBarButtonPressedColor, setColorPickerBackgroundColor (kept; this
 * screen has no picker) and setBarImmersive. It shows a coloured bar, a text box and a send
 * button; there is no Pgyer server, so sending logs the text and closes the screen.
 */
public class FeedbackActivity extends Activity {
  static String barBackgroundColor = "#2E2D2D";
  static String barButtonPressedColor = "#383737";
  static String colorPickerBackgroundColor = "#272828";
  static boolean barImmersive;

  public static void setBarBackgroundColor(String color) {
    barBackgroundColor = color;
  }

  public static void setBarButtonPressedColor(String color) {
    barButtonPressedColor = color;
  }

  public static void setColorPickerBackgroundColor(String color) {
    colorPickerBackgroundColor = color;
  }

  public static void setBarImmersive(boolean immersive) {
    barImmersive = immersive;
  }

  EditText feedbackText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int barColor = Color.parseColor(barBackgroundColor);
    // Immersive mode only tints the status bar, and only from Lollipop, where setStatusBarColor
    // first exists.
    if (barImmersive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(barColor);
    }
    LinearLayout bar = new LinearLayout(this);
    bar.setBackgroundColor(barColor);
    TextView title = new TextView(this);
    title.setText("Feedback");
    title.setTextColor(Color.WHITE);
    bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    Button send = new Button(this);
    send.setText("Send");
    send.setTextColor(Color.WHITE);
    StateListDrawable sendBackground = new StateListDrawable();
    sendBackground.addState(new int[]{android.R.attr.state_pressed},
        new ColorDrawable(Color.parseColor(barButtonPressedColor)));
    sendBackground.addState(new int[0], new ColorDrawable(barColor));
    send.setBackground(sendBackground);
    send.setOnClickListener(new SendClickListener(this));
    bar.addView(send);

    feedbackText = new EditText(this);
    feedbackText.setHint("Feedback");
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(bar);
    root.addView(feedbackText);
    setContentView(root);
  }

  static class SendClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    SendClickListener(FeedbackActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      Log.i("FeedbackActivity", "feedback: " + activity.feedbackText.getText());
      activity.finish();
    }
  }
}
