/*
 * Gives typed access to the views of the act_about layout. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id in a fixed order and returns a
 * binding only when all four were found; otherwise it throws an exception naming the first id that
 * was absent.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.R;

import utils.AppUtils;

/**
 * Binding for act_about: the toolbar, the app icon and the company and record texts.
 */
public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView idIvIcon;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final Toolbar toolbar;

  private ActAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView idIvIcon, @NonNull TextView recordNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.idIvIcon = idIvIcon;
    this.recordNumber = recordNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs, while a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    // Attaching here needs a non-null parent; the one-argument inflate passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so any break leaves it set to the absent view's id.
    missingId: {
      id = R.id.companyName;
      TextView companyName = (TextView) AppUtils.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.idIvIcon;
      ImageView idIvIcon = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvIcon == null) {
        break missingId;
      }

      id = R.id.recordNumber;
      TextView recordNumber = (TextView) AppUtils.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActAboutBinding((LinearLayout) rootView, companyName, idIvIcon, recordNumber,
          toolbar);
    }
    // For an absent toolbar this gives a name such as com.xw.jxsbb:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
