/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * an observable int that notifies only when its value really changes.
 */
package androidx.databinding;

public class ObservableInt extends BaseObservable {
  private int mValue;

  public ObservableInt() {
  }

  public ObservableInt(int value) {
    mValue = value;
  }

  public int get() {
    return mValue;
  }

  public void set(int value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
