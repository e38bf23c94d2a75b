/*
 * Builds an ordered list of mappers with no two of the same class, starting from the app's own
 * mapper and walking each mapper's dependencies depth-first. Every lookup then asks the mappers in
 * that order and returns the first non-null or non-zero answer. The list is filled only in the
 * constructor and is only read afterwards.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper that the data-binding compiler generates: the app's own mapper first, then
 * every mapper it collects, each asked in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The order is insertion order: the app mapper first, then its dependencies depth-first. Lookups
   * rely on this order because the first hit wins.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  DataBinderMapperImpl() {
    addMapper(new com.alratro.forecastingwarning.DataBinderMapperImpl());
  }

  private void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper existing : mMappers) {
      // Mappers are compared by exact runtime class, not by equals, so two instances of one mapper
      // class count as one. This check also ends the recursion when a dependency points back to a
      // mapper already added.
      if (existing.getClass() == mapper.getClass()) {
        return;
      }
    }
    // The mapper is added before its dependencies are walked, so a cycle back to this class meets
    // the check above instead of recursing forever.
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      // Zero means this mapper does not know the tag, and it is also the result when no mapper
      // does.
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
