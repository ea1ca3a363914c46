/*
 * Gives typed access to the eleven bound views of act_brand_details: the toolbar and ten text
 * views. inflate creates the tree and passes its root to bind, which looks up each id in turn,
 * builds the binding from the found views only if none is absent, and otherwise throws with the
 * first absent id's name.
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
 * Binding for act_brand_details: the toolbar, the brand's texts and the action buttons.
 */
public final class ActBrandDetailsBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvNum;

  @NonNull
  public final TextView idTvIntro;

  @NonNull
  public final TextView idTvParam;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvShare;

  @NonNull
  public final TextView idTvCopy;

  @NonNull
  public final TextView idTvMap;

  @NonNull
  public final TextView idTvWeb;

  @NonNull
  public final TextView idTvCall;

  /**
   * Private, so every instance comes from bind, which has already checked each view.
   */
  private ActBrandDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView idTvName, @NonNull TextView idTvNum, @NonNull TextView idTvIntro,
      @NonNull TextView idTvParam, @NonNull TextView idTvContent, @NonNull TextView idTvShare,
      @NonNull TextView idTvCopy, @NonNull TextView idTvMap, @NonNull TextView idTvWeb,
      @NonNull TextView idTvCall) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.idTvName = idTvName;
    this.idTvNum = idTvNum;
    this.idTvIntro = idTvIntro;
    this.idTvParam = idTvParam;
    this.idTvContent = idTvContent;
    this.idTvShare = idTvShare;
    this.idTvCopy = idTvCopy;
    this.idTvMap = idTvMap;
    this.idTvWeb = idTvWeb;
    this.idTvCall = idTvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives no layout parameters from one and is left unattached.
   */
  @NonNull
  public static ActBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the inflated root rather than the parent;
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.act_brand_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBrandDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // id is set before each lookup so it names the view being sought when a break happens.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.idTvName;
      TextView idTvName = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.idTvNum;
      TextView idTvNum = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvNum == null) {
        break missingId;
      }

      id = R.id.idTvIntro;
      TextView idTvIntro = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvIntro == null) {
        break missingId;
      }

      id = R.id.idTvParam;
      TextView idTvParam = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvParam == null) {
        break missingId;
      }

      id = R.id.idTvContent;
      TextView idTvContent = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.idTvShare;
      TextView idTvShare = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvShare == null) {
        break missingId;
      }

      id = R.id.idTvCopy;
      TextView idTvCopy = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvCopy == null) {
        break missingId;
      }

      id = R.id.idTvMap;
      TextView idTvMap = (TextView) AppUtils.findChildViewById(rootView, id);
      // Lookups stop at the first miss: a layout lacking both idTvMap and idTvCall reports only
      // idTvMap.
      if (idTvMap == null) {
        break missingId;
      }

      id = R.id.idTvWeb;
      TextView idTvWeb = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvWeb == null) {
        break missingId;
      }

      id = R.id.idTvCall;
      TextView idTvCall = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvCall == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActBrandDetailsBinding((LinearLayout) rootView, toolbar, idTvName, idTvNum,
      idTvIntro, idTvParam, idTvContent, idTvShare, idTvCopy, idTvMap, idTvWeb, idTvCall);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
