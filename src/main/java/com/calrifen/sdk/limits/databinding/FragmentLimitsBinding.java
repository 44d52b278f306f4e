/*
 * Holds typed references to the views of the fragment_limits layout, and provides the static entry
 * points that create such a holder or attach one to views. The inflate overloads build the view
 * tree from the layout resource through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 * Every view reference is set once, in the protected constructor, which a concrete subclass calls
 * after it has located each view; the fields are final, so they never change after that.
 */
package com.calrifen.sdk.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrifen.sdk.limits.R;

/**
 * Abstract so that callers get a subclass that knows how to locate each view in the inflated tree;
 * code holding this type reads the views through the public fields below.
 */
public abstract class FragmentLimitsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLeft;

  @NonNull
  public final CardView cardLeftBottom;

  @NonNull
  public final CardView cardRight;

  @NonNull
  public final CardView cardRightBottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView diary;

  @NonNull
  public final RelativeLayout errorLyt;

  @NonNull
  public final TextView errorMessageTxt;

  @NonNull
  public final TextView errorSubjectTxt;

  /**
   * The Guideline fields keep the spelling of their layout ids. Renaming an id in the layout means
   * renaming the matching field and constructor parameter here.
   */
  @NonNull
  public final Guideline guideVeticalEnd;

  @NonNull
  public final Guideline guideVeticalLeftBottom;

  @NonNull
  public final Guideline guideVeticalMid;

  @NonNull
  public final Guideline guideVeticalRightBottom;

  @NonNull
  public final Guideline guideVeticalStart;

  @NonNull
  public final ImageView imgCambioTipo;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final ImageView imgTransToolTip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView month;

  @NonNull
  public final ProgressBar progressAbonoDiario;

  @NonNull
  public final ProgressBar progressAbonoMensual;

  @NonNull
  public final ProgressBar progressCargoDiario;

  @NonNull
  public final ProgressBar progressCargoMensual;

  @NonNull
  public final ProgressBar progressVerticalTransaccionAbonosDiario;

  @NonNull
  public final ProgressBar progressVerticalTransaccionAbonosMensual;

  @NonNull
  public final ProgressBar progressVerticalTransaccionCargosDiario;

  @NonNull
  public final ProgressBar progressVerticalTransaccionCargosMensual;

  @NonNull
  public final TextView titleDiary;

  @NonNull
  public final TextView titleMonth;

  @NonNull
  public final TextView tvDiarioRestante;

  @NonNull
  public final TextView tvDiarioRestanteTransaccion;

  @NonNull
  public final TextView tvDiarioTotal;

  @NonNull
  public final TextView tvDiarioTotalTransaccion;

  @NonNull
  public final TextView tvMensaje;

  @NonNull
  public final TextView tvMensualRestante;

  @NonNull
  public final TextView tvMensualRestanteTransaccion;

  @NonNull
  public final TextView tvMensualTotal;

  @NonNull
  public final TextView tvMensualTotalTransaccion;

  @NonNull
  public final TextView tvTituloTipo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters are stored strictly by position, and many share a type. For example, swapping two
   * Guideline or TextView arguments still compiles but puts the wrong view in each field. Any
   * subclass must pass the views in exactly this order.
   */
  protected FragmentLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLeft, CardView cardLeftBottom, CardView cardRight, CardView cardRightBottom,
      CardView cardView, TextView diary, RelativeLayout errorLyt, TextView errorMessageTxt,
      TextView errorSubjectTxt, Guideline guideVeticalEnd, Guideline guideVeticalLeftBottom,
      Guideline guideVeticalMid, Guideline guideVeticalRightBottom, Guideline guideVeticalStart,
      ImageView imgCambioTipo, ImageView imgToolTip, ImageView imgTransToolTip,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, TextView month, ProgressBar progressAbonoDiario,
      ProgressBar progressAbonoMensual, ProgressBar progressCargoDiario,
      ProgressBar progressCargoMensual, ProgressBar progressVerticalTransaccionAbonosDiario,
      ProgressBar progressVerticalTransaccionAbonosMensual,
      ProgressBar progressVerticalTransaccionCargosDiario,
      ProgressBar progressVerticalTransaccionCargosMensual, TextView titleDiary,
      TextView titleMonth, TextView tvDiarioRestante, TextView tvDiarioRestanteTransaccion,
      TextView tvDiarioTotal, TextView tvDiarioTotalTransaccion, TextView tvMensaje,
      TextView tvMensualRestante, TextView tvMensualRestanteTransaccion, TextView tvMensualTotal,
      TextView tvMensualTotalTransaccion, TextView tvTituloTipo, View view2) {
    // _localFieldCount tells the superclass how many observable local fields the subclass will
    // track; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLeft = cardLeft;
    this.cardLeftBottom = cardLeftBottom;
    this.cardRight = cardRight;
    this.cardRightBottom = cardRightBottom;
    this.cardView = cardView;
    this.diary = diary;
    this.errorLyt = errorLyt;
    this.errorMessageTxt = errorMessageTxt;
    this.errorSubjectTxt = errorSubjectTxt;
    this.guideVeticalEnd = guideVeticalEnd;
    this.guideVeticalLeftBottom = guideVeticalLeftBottom;
    this.guideVeticalMid = guideVeticalMid;
    this.guideVeticalRightBottom = guideVeticalRightBottom;
    this.guideVeticalStart = guideVeticalStart;
    this.imgCambioTipo = imgCambioTipo;
    this.imgToolTip = imgToolTip;
    this.imgTransToolTip = imgTransToolTip;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.month = month;
    this.progressAbonoDiario = progressAbonoDiario;
    this.progressAbonoMensual = progressAbonoMensual;
    this.progressCargoDiario = progressCargoDiario;
    this.progressCargoMensual = progressCargoMensual;
    this.progressVerticalTransaccionAbonosDiario = progressVerticalTransaccionAbonosDiario;
    this.progressVerticalTransaccionAbonosMensual = progressVerticalTransaccionAbonosMensual;
    this.progressVerticalTransaccionCargosDiario = progressVerticalTransaccionCargosDiario;
    this.progressVerticalTransaccionCargosMensual = progressVerticalTransaccionCargosMensual;
    this.titleDiary = titleDiary;
    this.titleMonth = titleMonth;
    this.tvDiarioRestante = tvDiarioRestante;
    this.tvDiarioRestanteTransaccion = tvDiarioRestanteTransaccion;
    this.tvDiarioTotal = tvDiarioTotal;
    this.tvDiarioTotalTransaccion = tvDiarioTotalTransaccion;
    this.tvMensaje = tvMensaje;
    this.tvMensualRestante = tvMensualRestante;
    this.tvMensualRestanteTransaccion = tvMensualRestanteTransaccion;
    this.tvMensualTotal = tvMensualTotal;
    this.tvMensualTotalTransaccion = tvMensualTotalTransaccion;
    this.tvTituloTipo = tvTituloTipo;
    this.view2 = view2;
  }

  /**
   * Inflates fragment_limits with the default component. When attachToRoot is true, the new view
   * tree is added to root, and root also supplies the layout parameters for the top view.
   */
  @NonNull
  public static FragmentLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller choose the binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. The result is whatever binding the data
    // binding library creates for that layout, typed as this class.
    return ViewDataBinding.<FragmentLimitsBinding>inflateInternal(inflater, R.layout.fragment_limits, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. This suits callers that add the view themselves later, such as a
   * fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top view's layout_ attributes are not
    // resolved against any parent, and nothing is attached.
    return ViewDataBinding.<FragmentLimitsBinding>inflateInternal(inflater, R.layout.fragment_limits, null, false, component);
  }

  /**
   * Wraps views that were already inflated from fragment_limits, rather than inflating new ones,
   * using the default component.
   */
  public static FragmentLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.fragment_limits, because that id is what
    // the library uses to choose the binding class.
    return (FragmentLimitsBinding)bind(component, view, R.layout.fragment_limits);
  }
}
