/*
 * Typed handle over R.layout.log_view: a LinearLayout root with clear and share Buttons, two
 * TextViews for CPU details, two ImageView lines and a RecyclerView for the log list. inflate
 * creates the tree and passes it to bind. bind resolves seven ids in field order and constructs
 * the binding only when all are present. Holders read the public final fields directly; the
 * binding adds nothing beyond exposing these views and the root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class LogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearLog;

  @NonNull
  public final TextView cpuClockFrequency;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final RecyclerView logListView;

  @NonNull
  public final Button shareLog;

  @NonNull
  public final TextView txCpuInfo;

  private LogViewBinding(@NonNull LinearLayout rootView, @NonNull Button clearLog,
      @NonNull TextView cpuClockFrequency, @NonNull ImageView lineBottom,
      @NonNull ImageView lineTop, @NonNull RecyclerView logListView, @NonNull Button shareLog,
      @NonNull TextView txCpuInfo) {
    this.rootView = rootView;
    this.clearLog = clearLog;
    this.cpuClockFrequency = cpuClockFrequency;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.logListView = logListView;
    this.shareLog = shareLog;
    this.txCpuInfo = txCpuInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, and the explicit addView keeps attachment under this method's
    // control. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first failure. If line_top is absent, clear_log, cpu_clock_frequency
      // and line_bottom resolve, id becomes R.id.line_top, and logListView, shareLog and txCpuInfo
      // are never searched.
      id = R.id.clear_log;
      Button clearLog = ViewBindings.findChildViewById(rootView, id);
      if (clearLog == null) {
        break missingId;
      }

      id = R.id.cpu_clock_frequency;
      TextView cpuClockFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cpuClockFrequency == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      ImageView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.logListView;
      // A view with id logListView that is not a RecyclerView throws ClassCastException at this
      // assignment, since the generic result is cast to the declared type.
      RecyclerView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.share_log;
      Button shareLog = ViewBindings.findChildViewById(rootView, id);
      if (shareLog == null) {
        break missingId;
      }

      id = R.id.tx_cpu_info;
      TextView txCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (txCpuInfo == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all seven lookups succeed.
      return new LogViewBinding((LinearLayout) rootView, clearLog, cpuClockFrequency, lineBottom,
          lineTop, logListView, shareLog, txCpuInfo);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
