/*
 * Wraps an inflated act_send_info view tree so the form screen reaches its name and phone inputs,
 * city text, two check images, area row, send text and toolbar as typed fields. inflate never lets
 * the inflater attach; it adds the root to the parent only when asked and then hands it to bind.
 * bind resolves the nine children in a fixed order, from idEtCity to toolbar, and the first
 * missing one ends the lookup with a NullPointerException naming that id's resource. Each cast
 * must match the view class in the layout, or a ClassCastException is thrown instead.
 */
package com.xw.jxsbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for act_send_info: the lead form's fields, city row, consent boxes and submit.
 */
public final class ActSendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than EditText, unlike idEtName and idEtPhone.
   */
  @NonNull
  public final TextView idEtCity;

  @NonNull
  public final EditText idEtName;

  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final ImageView idIvCheck;

  @NonNull
  public final ImageView idIvCheck2;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final LinearLayout idSelArea;

  @NonNull
  public final TextView idTvSend1;

  @NonNull
  public final Toolbar toolbar;

  private ActSendInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView idEtCity,
      @NonNull EditText idEtName, @NonNull EditText idEtPhone, @NonNull ImageView idIvCheck,
      @NonNull ImageView idIvCheck2, @NonNull TextView idLoginCheckTv,
      @NonNull LinearLayout idSelArea, @NonNull TextView idTvSend1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idEtCity = idEtCity;
    this.idEtName = idEtName;
    this.idEtPhone = idEtPhone;
    this.idIvCheck = idIvCheck;
    this.idIvCheck2 = idIvCheck2;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idSelArea = idSelArea;
    this.idTvSend1 = idTvSend1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument inflate passes, means the root's layout params from the
    // XML are not kept.
    View root = inflater.inflate(R.layout.act_send_info, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.idEtCity;
      TextView idEtCity = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idEtCity == null) {
        break missingId;
      }

      id = R.id.idEtName;
      EditText idEtName = (EditText) AppUtils.findChildViewById(rootView, id);
      if (idEtName == null) {
        break missingId;
      }

      id = R.id.idEtPhone;
      EditText idEtPhone = (EditText) AppUtils.findChildViewById(rootView, id);
      if (idEtPhone == null) {
        break missingId;
      }

      id = R.id.idIvCheck;
      ImageView idIvCheck = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvCheck == null) {
        break missingId;
      }

      id = R.id.idIvCheck2;
      ImageView idIvCheck2 = (ImageView) AppUtils.findChildViewById(rootView, id);
      if (idIvCheck2 == null) {
        break missingId;
      }

      id = R.id.idLoginCheckTv;
      TextView idLoginCheckTv = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idLoginCheckTv == null) {
        break missingId;
      }

      id = R.id.idSelArea;
      LinearLayout idSelArea = (LinearLayout) AppUtils.findChildViewById(rootView, id);
      if (idSelArea == null) {
        break missingId;
      }

      id = R.id.idTvSend1;
      TextView idTvSend1 = (TextView) AppUtils.findChildViewById(rootView, id);
      if (idTvSend1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to LinearLayout, so the
      // layout must have one at its top.
      return new ActSendInfoBinding((LinearLayout) rootView, idEtCity, idEtName, idEtPhone,
          idIvCheck, idIvCheck2, idLoginCheckTv, idSelArea, idTvSend1, toolbar);
    }
    // getResourceName gives the full package:type/entry form, and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
