/*
 * Binds the dialog_report tree: an EditText with a TextView counter, two TagFlowLayout tag areas
 * and a submit TextView. inflate builds the tree from the layout, and bind finds the five required
 * children, throwing on the first one absent, then stores them in an immutable instance whose
 * getRoot returns the LinearLayout.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.flowlayout.TagFlowLayout;

/**
 * Views of dialog_report: the source and reason tag lists, the description box with its counter
 * and the submit button.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final TagFlowLayout layoutSelect;

  @NonNull
  public final TagFlowLayout layoutType;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvReportDone;

  /**
   * Private; the order matches bind's lookups, and the two TagFlowLayout parameters share a type,
   * so swapping layoutSelect and layoutType here would compile and silently cross them.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etReportContent,
      @NonNull TagFlowLayout layoutSelect, @NonNull TagFlowLayout layoutType,
      @NonNull TextView tvEditNum, @NonNull TextView tvReportDone) {
    this.rootView = rootView;
    this.etReportContent = etReportContent;
    this.layoutSelect = layoutSelect;
    this.layoutType = layoutType;
    this.tvEditNum = tvEditNum;
    this.tvReportDone = tvReportDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for layout params; addView then attaches when asked
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // et_report_content is searched first and tv_report_done last; a tree missing both reports
    // et_report_content, since the break skips every later search.
    missingId: {
      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.layout_select;
      TagFlowLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_type;
      TagFlowLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_report_done;
      TextView tvReportDone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDone == null) {
        break missingId;
      }

      // All five views were found; the root must itself be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogReportBinding((LinearLayout) rootView, etReportContent, layoutSelect,
          layoutType, tvEditNum, tvReportDone);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
