/*
 * Maps the junk_com_xw_jxsbb_ui_wugmed3_activity_ztwfqb1 layout onto a typed object that exposes
 * its LinearLayout root and one TextView. The one-argument inflate delegates with no parent. Both
 * overloads end in bind, the single place that checks the TextView exists and constructs the
 * binding.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xw.jxsbb.R;

import utils.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRvnrbj;

  @NonNull
  public static JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added
    // manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.junk_com_xw_jxsbb_ui_wugmed3_activity_ztwfqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRvnrbj) {
    this.rootView = rootView;
    this.tvTextRvnrbj = tvTextRvnrbj;
  }

  @NonNull
  public static JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rvnrbj;
      TextView tvTextRvnrbj = (TextView) AppUtils.findChildViewById(rootView, id);
      if (tvTextRvnrbj == null) {
        break missingId;
      }

      return new JunkComXwJxsbbUiWugmed3ActivityZtwfqb1Binding((LinearLayout) rootView, tvTextRvnrbj);
    }
    // Reached only through the break when the lookup returned null. The id is turned into its
    // resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
