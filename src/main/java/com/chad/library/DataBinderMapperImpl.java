/*
 * Answers the data binding framework's lookups for a module that binds no layouts: both
 * getDataBinder overloads return null, getLayoutId returns 0 for every tag because its table stays
 * empty, and convertBrIdToString reads names from a 39-entry table that is filled on first use.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the adapter library. It has no data-bound layouts of its own, so it only names the
 * property ids of its BR and leaves every layout to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result leaves the layout to the other mappers, such as the one from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The table has no entries, so get returns null and every non-null tag also ends at 0. The
    // null test keeps the unboxing from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id it does not hold, so any id outside 0 to 38 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 39 matches ids 0 through 38. The nested class fills the table only when
     * convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioDuration");
      sKeys.put(2, "avatar");
      sKeys.put(3, "check");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "emojiContent");
      sKeys.put(7, "extra");
      sKeys.put(8, "fileDownloadUrl");
      sKeys.put(9, "fileIcon");
      sKeys.put(10, "fileLocalPath");
      sKeys.put(11, "fileName");
      sKeys.put(12, "fileSize");
      sKeys.put(13, "fileUID");
      sKeys.put(14, "imgHeight");
      sKeys.put(15, "imgWidth");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "largeImageDownloadUrl");
      sKeys.put(18, "lastMsgContent");
      sKeys.put(19, "leftButtonContent");
      sKeys.put(20, "model");
      sKeys.put(21, "name");
      sKeys.put(22, "nickName");
      sKeys.put(23, "rightButtonContent");
      sKeys.put(24, "sentStatus");
      sKeys.put(25, "showDuration");
      sKeys.put(26, "showMultiSelectCheckBox");
      sKeys.put(27, "sizeLimit");
      sKeys.put(28, "thumbnailDownloadUrl");
      sKeys.put(29, "time");
      sKeys.put(30, "title");
      sKeys.put(31, "translate");
      sKeys.put(32, "uiModel");
      sKeys.put(33, "unReadCount");
      sKeys.put(34, "videoDuration");
      sKeys.put(35, "videoFirstFrameDownloadUrl");
      sKeys.put(36, "view");
      sKeys.put(37, "vm");
      sKeys.put(38, "zimImage");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nothing puts into this map, so its capacity is 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
