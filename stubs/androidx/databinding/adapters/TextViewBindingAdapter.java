/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * the text attribute of a TextView, two-way.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
  private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

  /**
   * A Spanned text with the same characters and class is skipped in this stub even when its spans
   * differ; the library compares Spanned texts with equals.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // the same characters without spans leave the shown text and its cursor alone; a highlighted
    // text replaces a plain one
    if (text != null && TextUtils.equals(text, oldText)
        && (!(text instanceof Spanned) || text.getClass() == oldText.getClass())) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
      AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextWatcher newValue = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      newValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
          if (on != null) {
            on.onTextChanged(s, start, beforeCount, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    TextWatcher oldValue = newValue == null ? WATCHERS.remove(view) : WATCHERS.put(view, newValue);
    if (oldValue != null) {
      view.removeTextChangedListener(oldValue);
    }
    if (newValue != null) {
      view.addTextChangedListener(newValue);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
