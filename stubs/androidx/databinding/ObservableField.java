/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * an observable reference that notifies only when its value really changes.
 */
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {
  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    // Equal values do not notify here, unlike the library, which compares references.
    if (!Objects.equals(value, mValue)) {
      mValue = value;
      notifyChange();
    }
  }
}
