/*
 * Stand-in for AlertView (com.bigkoo.alertview), which no registry here serves: a dialog with a
 * title, an optional message, the other buttons as a list and a cancel button. The listener gets
 * -1 for cancel and the index of the chosen button (0 for the first) otherwise.
 */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
  public enum Style { Alert }

  public interface OnItemClickListener {
    void onItemClick(Object o, int position);
  }

  private final AlertDialog.Builder builder;

  public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
      Context context, Style style, OnItemClickListener listener) {
    List<String> buttons = new ArrayList<>();
    if (destructive != null) buttons.addAll(Arrays.asList(destructive));
    if (others != null) buttons.addAll(Arrays.asList(others));
    builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
        .setItems(buttons.toArray(new String[0]), (dialog, which) -> listener.onItemClick(this, which))
        .setNegativeButton(cancel, (dialog, which) -> listener.onItemClick(this, -1));
  }

  public void show() {
    builder.show();
  }
}
