/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * the base of the generated binding classes. It finds the bound views of an inflated layout,
 * listens to the observables that a binding reads and rebinds on the main thread when they change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  /**
   * The binding component argument is ignored in this stub, unlike the library, which keeps it for
   * its binding adapters.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public View getRoot() {
    return mRoot;
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : BINDINGS.get(view);
  }

  protected void setRootTag(View view) {
    BINDINGS.put(view, this);
  }

  /**
   * Always posts to a main-looper Handler in this stub; the library uses a Choreographer frame
   * callback on newer Android versions and skips the rebind while its lifecycle owner is not
   * started.
   */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      if (listener.target == observable) {
        return false;
      }
      listener.target.removeOnPropertyChangedCallback(listener);
      mLocalFieldObservers[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    listener = new FieldListener(this, localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  /**
   * Walks the inflated tree: the root's "layout/..._N" tag and each "binding_N" tag put that view
   * at index N; an untagged view whose id is in viewsWithIds goes to the index given there.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // The includes argument is ignored in this stub; the library binds included layouts through it
    // and puts their bindings in the array.
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    }
    if (index < 0 && viewsWithIds != null && view.getId() > 0) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static int parseTagInt(String tag, int start) {
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** The layouts that a binding includes; none of this app's layouts includes another. */
  protected static class IncludedLayouts {
  }

  private static class FieldListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    private final Observable target;

    FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding owner = binding.get();
      if (owner == null) {
        target.removeOnPropertyChangedCallback(this);
      } else {
        owner.handleFieldChange(localFieldId, sender, propertyId);
      }
    }
  }
}
