/*
 * Wraps an inflated act_zxzh view tree, giving typed access to its toolbar and the two text views
 * idTvC and idTvS. The inflate overloads create the tree unattached, add it to the parent only
 * when attachToParent is set, and pass the root to bind. bind checks idTvC, idTvS and toolbar in
 * that order and throws a NullPointerException naming the first absent id, so a layout missing
 * several of them reports only the earliest.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_zxzh: the toolbar, the close text and the countdown / confirm text.
 */
public final class ActZxzhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvC;

  @NonNull
  public final TextView idTvS;

  @NonNull
  public final Toolbar toolbar;

  private ActZxzhBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvC,
      @NonNull TextView idTvS, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idTvC = idTvC;
    this.idTvS = idTvS;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZxzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_zxzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxzhBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block lets each failed lookup jump to a single shared error path instead of
    // repeating it three times.
    missingId: {
      id = R.id.idTvC;
      TextView idTvC = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvC == null) {
        break missingId;
      }

      id = R.id.idTvS;
      TextView idTvS = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvS == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views exist here; the root must be a LinearLayout or the cast fails.
      return new ActZxzhBinding((LinearLayout) rootView, idTvC, idTvS, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
