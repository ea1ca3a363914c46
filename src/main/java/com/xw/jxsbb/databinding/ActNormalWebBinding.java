/*
 * Wraps an inflated act_normal_web view tree so callers reach its toolbar, web view and two text
 * views as typed fields. The inflate overloads inflate the layout without attaching it, add it to
 * the parent themselves only when asked, and then pass the root to bind. bind looks each required
 * child up by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id's resource; otherwise it builds the binding, whose
 * fields never change afterwards.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_normal_web: the toolbar with its reload and close texts, and the web view.
 */
public final class ActNormalWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvClose;

  @NonNull
  public final TextView idTvReload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActNormalWebBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvClose,
      @NonNull TextView idTvReload, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.idTvClose = idTvClose;
    this.idTvReload = idTvReload;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent itself, and bind
    // would then cast the parent to LinearLayout and search it instead of the layout's own root.
    View root = inflater.inflate(R.layout.act_normal_web, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNormalWebBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.idTvClose;
      TextView idTvClose = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvClose == null) {
        break missingId;
      }

      id = R.id.idTvReload;
      TextView idTvReload = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvReload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) AppUtils.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActNormalWebBinding((LinearLayout) rootView, idTvClose, idTvReload, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
