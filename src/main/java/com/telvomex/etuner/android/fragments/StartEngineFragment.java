/*
 * Hosts the start-engine screen backed by StartEngineViewModel, which onCreate injects through the
 * host activity's component. onCreateView binds the view model, gives it the binding, and passes
 * on the activity stored by setStartEngineListener. For that activity to be passed on,
 * setStartEngineListener has to be called before the view is created. onDestroy calls the view
 * model's destroy.
 */
package com.telvomex.etuner.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentStartEngineBinding;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;

import javax.inject.Inject;

public class StartEngineFragment extends Fragment {

    /**
     * Stays null unless setStartEngineListener is called; a null value is then forwarded to the
     * view model as is.
     */
    Activity mActivity;

  @Inject
    StartEngineViewModel mStartEngineViewModel;

    public static StartEngineFragment newInstance() {
        return new StartEngineFragment();
    }

    public void setStartEngineListener(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * Sets the view model's toContinue flag to true; it dereferences the injected field, so it can
     * only be called after onCreate.
     */
    public void AcceptWarningText()
    {
        mStartEngineViewModel.toContinue.set(true);
    }

    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseToolbarActivity, otherwise this cast throws.
        BaseToolbarActivity activity = (BaseToolbarActivity)getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStartEngineBinding binding = FragmentStartEngineBinding.inflate(inflater, container, false);
        binding.setViewModel(mStartEngineViewModel);
        mStartEngineViewModel.setCurrentBinding(binding);
        // Forwards whatever activity was stored at the time the view is created; a later
        // setStartEngineListener call does not reach the view model until the view is rebuilt.
        mStartEngineViewModel.setStartEngineListener(mActivity);
        return binding.getRoot();
    }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy(), when the whole fragment is destroyed rather than only its
    // view.
    mStartEngineViewModel.destroy();
  }
}
