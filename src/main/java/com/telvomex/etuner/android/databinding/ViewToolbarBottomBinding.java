/*
 * Describes the bottom toolbar layout view_toolbar_bottom as a typed binding. It holds the two
 * views the layout exposes by id, a calibration TextView and a Toolbar, plus the variables the
 * layout reads: button visibility and enablement flags, right and center text, a channel group,
 * five gauge slots and two radio states. Callers get an instance from inflate or bind, push values
 * through the setters, and ViewDataBinding turns those values into view updates. Getters only
 * return the stored fields; every setter is abstract, so storing a value and scheduling the rebind
 * is left to a concrete subclass.
 */
package com.telvomex.etuner.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.utils.Utils;

/**
 * Extends ViewDataBinding, so one instance is tied to one inflated view tree and its rebinds run
 * through that base class; callers obtain instances from the static factories below, since the
 * constructor is protected.
 */
public abstract class ViewToolbarBottomBinding extends ViewDataBinding {
  /**
   * View reference captured once at construction; it is final, so it points at the same TextView
   * for the life of the binding.
   */
  @NonNull
  public final TextView calibration;

  /**
   * The Toolbar hosting the bottom bar; like calibration it is assigned in the constructor and
   * never replaced.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BaseToolbarActivity mActivity;

  /**
   * The show and enabled flags are boxed Boolean, so they stay null until a setter runs, unlike
   * the primitive boolean fields further down, which start false.
   */
  @Bindable
  protected Boolean mIsTransparent;

  @Bindable
  protected Boolean mShowHomeBtn;

  @Bindable
  protected Boolean mHomeBtnEnabled;

  @Bindable
  protected Boolean mShowBackBtn;

  @Bindable
  protected Boolean mBackBtnEnabled;

  @Bindable
  protected Boolean mShowAdvanceBtn;

  @Bindable
  protected Boolean mAdvanceBtnEnabled;

  @Bindable
  protected Boolean mShowGaugeBtn;

  @Bindable
  protected Boolean mGaugeBtnEnabled;

  @Bindable
  protected Boolean mShowRightBtn;

  @Bindable
  protected Boolean mShowReadBtn;

  @Bindable
  protected Boolean mShowSaveBtn;

  /**
   * mRightText, mCenterText and mRightDrawable are nullable references, and their getters hand
   * back whatever was last set, including null.
   */
  @Bindable
  protected String mRightText;

  @Bindable
  protected String mCenterText;

  @Bindable
  protected Boolean mShowCenterText;

  @Bindable
  protected Drawable mRightDrawable;

  @Bindable
  protected Boolean mRightBtnEnabled;

  @Bindable
  protected Boolean mLoadBtnEnabled;

  @Bindable
  protected Boolean mShowChanelGroup;

  @Bindable
  protected Boolean mShowGaugeList;

  /**
   * Primitive int, so it reads 0 until setGaugeListCount is called.
   */
  @Bindable
  protected int mGaugeListCount;

  /**
   * The five gauge slots, First through Fifth, each use the same four fields: a float reading, a
   * nullable title, a primitive overlay flag and a nullable Utils.FloatFormat; readings start at
   * 0.0f and overlays at false.
   */
  @Bindable
  protected float mFirstGaugeReading;

  @Bindable
  protected String mFirstGaugeTitle;

  @Bindable
  protected boolean mFirstGaugeOverlay;

  @Bindable
  protected Utils.FloatFormat mFirstGaugeFormat;

  @Bindable
  protected float mSecondGaugeReading;

  @Bindable
  protected String mSecondGaugeTitle;

  @Bindable
  protected boolean mSecondGaugeOverlay;

  @Bindable
  protected Utils.FloatFormat mSecondGaugeFormat;

  @Bindable
  protected float mThirdGaugeReading;

  @Bindable
  protected String mThirdGaugeTitle;

  @Bindable
  protected boolean mThirdGaugeOverlay;

  @Bindable
  protected Utils.FloatFormat mThirdGaugeFormat;

  @Bindable
  protected float mFourthGaugeReading;

  @Bindable
  protected String mFourthGaugeTitle;

  @Bindable
  protected boolean mFourthGaugeOverlay;

  @Bindable
  protected Utils.FloatFormat mFourthGaugeFormat;

  @Bindable
  protected float mFifthGaugeReading;

  @Bindable
  protected String mFifthGaugeTitle;

  @Bindable
  protected boolean mFifthGaugeOverlay;

  @Bindable
  protected Utils.FloatFormat mFifthGaugeFormat;

  /**
   * mShowClosedO2 and mShowLoadBtn are primitive, unlike the other show flags, so they can never
   * be null and default to false.
   */
  @Bindable
  protected boolean mShowClosedO2;

  @Bindable
  protected boolean mShowLoadBtn;

  /**
   * Both radio states are Utils.RadioStateEnum references and stay null until their setters run.
   */
  @Bindable
  protected Utils.RadioStateEnum mClosedLoopState;

  @Bindable
  protected Utils.RadioStateEnum mO2LeanState;

  /**
   * Hands the binding component, root view and local field count to the base class, then stores
   * the two views found in the layout.
   */
  protected ViewToolbarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calibration, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibration = calibration;
    this.toolbar = toolbar;
  }

  /**
   * Setters here are abstract: this type only fixes the set of variables and the getter contract,
   * and a concrete subclass must write the field and request the rebind.
   */
  public abstract void setActivity(@Nullable BaseToolbarActivity activity);

  /**
   * Returns the field directly, so it reflects the last setActivity value and is null before any
   * call.
   */
  @Nullable
  public BaseToolbarActivity getActivity() {
    return mActivity;
  }

  public abstract void setIsTransparent(@Nullable Boolean isTransparent);

  @Nullable
  public Boolean getIsTransparent() {
    return mIsTransparent;
  }

  public abstract void setShowHomeBtn(@Nullable Boolean showHomeBtn);

  @Nullable
  public Boolean getShowHomeBtn() {
    return mShowHomeBtn;
  }

  public abstract void setHomeBtnEnabled(@Nullable Boolean homeBtnEnabled);

  @Nullable
  public Boolean getHomeBtnEnabled() {
    return mHomeBtnEnabled;
  }

  public abstract void setShowBackBtn(@Nullable Boolean showBackBtn);

  @Nullable
  public Boolean getShowBackBtn() {
    return mShowBackBtn;
  }

  public abstract void setBackBtnEnabled(@Nullable Boolean backBtnEnabled);

  @Nullable
  public Boolean getBackBtnEnabled() {
    return mBackBtnEnabled;
  }

  public abstract void setShowAdvanceBtn(@Nullable Boolean showAdvanceBtn);

  @Nullable
  public Boolean getShowAdvanceBtn() {
    return mShowAdvanceBtn;
  }

  public abstract void setAdvanceBtnEnabled(@Nullable Boolean advanceBtnEnabled);

  @Nullable
  public Boolean getAdvanceBtnEnabled() {
    return mAdvanceBtnEnabled;
  }

  public abstract void setShowGaugeBtn(@Nullable Boolean showGaugeBtn);

  @Nullable
  public Boolean getShowGaugeBtn() {
    return mShowGaugeBtn;
  }

  public abstract void setGaugeBtnEnabled(@Nullable Boolean gaugeBtnEnabled);

  @Nullable
  public Boolean getGaugeBtnEnabled() {
    return mGaugeBtnEnabled;
  }

  public abstract void setShowRightBtn(@Nullable Boolean showRightBtn);

  @Nullable
  public Boolean getShowRightBtn() {
    return mShowRightBtn;
  }

  public abstract void setShowReadBtn(@Nullable Boolean showReadBtn);

  @Nullable
  public Boolean getShowReadBtn() {
    return mShowReadBtn;
  }

  public abstract void setShowSaveBtn(@Nullable Boolean showSaveBtn);

  @Nullable
  public Boolean getShowSaveBtn() {
    return mShowSaveBtn;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setCenterText(@Nullable String centerText);

  @Nullable
  public String getCenterText() {
    return mCenterText;
  }

  public abstract void setShowCenterText(@Nullable Boolean showCenterText);

  @Nullable
  public Boolean getShowCenterText() {
    return mShowCenterText;
  }

  public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  public abstract void setRightBtnEnabled(@Nullable Boolean rightBtnEnabled);

  @Nullable
  public Boolean getRightBtnEnabled() {
    return mRightBtnEnabled;
  }

  public abstract void setLoadBtnEnabled(@Nullable Boolean loadBtnEnabled);

  @Nullable
  public Boolean getLoadBtnEnabled() {
    return mLoadBtnEnabled;
  }

  public abstract void setShowChanelGroup(@Nullable Boolean showChanelGroup);

  @Nullable
  public Boolean getShowChanelGroup() {
    return mShowChanelGroup;
  }

  public abstract void setShowGaugeList(@Nullable Boolean showGaugeList);

  @Nullable
  public Boolean getShowGaugeList() {
    return mShowGaugeList;
  }

  /**
   * Takes a primitive int, so the count cannot be cleared with null, only set to a value such as
   * 0.
   */
  public abstract void setGaugeListCount(int gaugeListCount);

  public int getGaugeListCount() {
    return mGaugeListCount;
  }

  public abstract void setFirstGaugeReading(float firstGaugeReading);

  public float getFirstGaugeReading() {
    return mFirstGaugeReading;
  }

  public abstract void setFirstGaugeTitle(@Nullable String firstGaugeTitle);

  @Nullable
  public String getFirstGaugeTitle() {
    return mFirstGaugeTitle;
  }

  public abstract void setFirstGaugeOverlay(boolean firstGaugeOverlay);

  public boolean getFirstGaugeOverlay() {
    return mFirstGaugeOverlay;
  }

  public abstract void setFirstGaugeFormat(@Nullable Utils.FloatFormat firstGaugeFormat);

  @Nullable
  public Utils.FloatFormat getFirstGaugeFormat() {
    return mFirstGaugeFormat;
  }

  public abstract void setSecondGaugeReading(float secondGaugeReading);

  public float getSecondGaugeReading() {
    return mSecondGaugeReading;
  }

  public abstract void setSecondGaugeTitle(@Nullable String secondGaugeTitle);

  @Nullable
  public String getSecondGaugeTitle() {
    return mSecondGaugeTitle;
  }

  public abstract void setSecondGaugeOverlay(boolean secondGaugeOverlay);

  public boolean getSecondGaugeOverlay() {
    return mSecondGaugeOverlay;
  }

  public abstract void setSecondGaugeFormat(@Nullable Utils.FloatFormat secondGaugeFormat);

  @Nullable
  public Utils.FloatFormat getSecondGaugeFormat() {
    return mSecondGaugeFormat;
  }

  public abstract void setThirdGaugeReading(float thirdGaugeReading);

  public float getThirdGaugeReading() {
    return mThirdGaugeReading;
  }

  public abstract void setThirdGaugeTitle(@Nullable String thirdGaugeTitle);

  @Nullable
  public String getThirdGaugeTitle() {
    return mThirdGaugeTitle;
  }

  public abstract void setThirdGaugeOverlay(boolean thirdGaugeOverlay);

  public boolean getThirdGaugeOverlay() {
    return mThirdGaugeOverlay;
  }

  public abstract void setThirdGaugeFormat(@Nullable Utils.FloatFormat thirdGaugeFormat);

  @Nullable
  public Utils.FloatFormat getThirdGaugeFormat() {
    return mThirdGaugeFormat;
  }

  public abstract void setFourthGaugeReading(float fourthGaugeReading);

  public float getFourthGaugeReading() {
    return mFourthGaugeReading;
  }

  public abstract void setFourthGaugeTitle(@Nullable String fourthGaugeTitle);

  @Nullable
  public String getFourthGaugeTitle() {
    return mFourthGaugeTitle;
  }

  public abstract void setFourthGaugeOverlay(boolean fourthGaugeOverlay);

  public boolean getFourthGaugeOverlay() {
    return mFourthGaugeOverlay;
  }

  public abstract void setFourthGaugeFormat(@Nullable Utils.FloatFormat fourthGaugeFormat);

  @Nullable
  public Utils.FloatFormat getFourthGaugeFormat() {
    return mFourthGaugeFormat;
  }

  public abstract void setFifthGaugeReading(float fifthGaugeReading);

  public float getFifthGaugeReading() {
    return mFifthGaugeReading;
  }

  public abstract void setFifthGaugeTitle(@Nullable String fifthGaugeTitle);

  @Nullable
  public String getFifthGaugeTitle() {
    return mFifthGaugeTitle;
  }

  public abstract void setFifthGaugeOverlay(boolean fifthGaugeOverlay);

  public boolean getFifthGaugeOverlay() {
    return mFifthGaugeOverlay;
  }

  public abstract void setFifthGaugeFormat(@Nullable Utils.FloatFormat fifthGaugeFormat);

  @Nullable
  public Utils.FloatFormat getFifthGaugeFormat() {
    return mFifthGaugeFormat;
  }

  public abstract void setShowClosedO2(boolean showClosedO2);

  public boolean getShowClosedO2() {
    return mShowClosedO2;
  }

  public abstract void setShowLoadBtn(boolean showLoadBtn);

  public boolean getShowLoadBtn() {
    return mShowLoadBtn;
  }

  public abstract void setClosedLoopState(@Nullable Utils.RadioStateEnum closedLoopState);

  @Nullable
  public Utils.RadioStateEnum getClosedLoopState() {
    return mClosedLoopState;
  }

  public abstract void setO2LeanState(@Nullable Utils.RadioStateEnum o2LeanState);

  @Nullable
  public Utils.RadioStateEnum getO2LeanState() {
    return mO2LeanState;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and passes everything else to the four-argument
   * inflate; root may be null, and attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ViewToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_toolbar_bottom through ViewDataBinding.inflateInternal, typed to this
    // class by the explicit type argument.
    return ViewDataBinding.<ViewToolbarBottomBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom, root, attachToRoot, component);
  }

  /**
   * Uses the default component and delegates to the two-argument inflate, which inflates with no
   * parent and leaves the caller to add the returned root view to a hierarchy.
   */
  @NonNull
  public static ViewToolbarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied and nothing
    // is attached.
    return ViewDataBinding.<ViewToolbarBottomBinding>inflateInternal(inflater, R.layout.view_toolbar_bottom, null, false, component);
  }

  /**
   * Binds to a view that already holds the view_toolbar_bottom layout, using the default
   * component.
   */
  public static ViewToolbarBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewToolbarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(component, view, layoutId) returns a ViewDataBinding; the cast assumes the
    // view came from R.layout.view_toolbar_bottom and throws ClassCastException if the binding
    // found is of another type.
    return (ViewToolbarBottomBinding)bind(component, view, R.layout.view_toolbar_bottom);
  }
}
