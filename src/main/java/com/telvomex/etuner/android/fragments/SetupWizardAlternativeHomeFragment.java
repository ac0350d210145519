/*
 * Hosts the alternative setup wizard home screen backed by SetupWizardAlternativeHomeViewModel.
 * The host activity's component injects the view model in onCreate. onCreateView then sets it on
 * the inflated binding and passes that binding back to the view model. Injection must happen
 * first, because onCreateView uses the field without a null check.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentSetupWizardAlternativeHomeBinding;
import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel;

import javax.inject.Inject;

public class SetupWizardAlternativeHomeFragment extends Fragment {
    @Inject
    SetupWizardAlternativeHomeViewModel mSetupWizardAlternativeHomeViewModel;

    public static SetupWizardAlternativeHomeFragment newInstance() {
        return new SetupWizardAlternativeHomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseToolbarActivity, otherwise this cast fails with
        // ClassCastException.
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSetupWizardAlternativeHomeBinding binding = FragmentSetupWizardAlternativeHomeBinding.inflate(inflater, container, false);
        binding.setViewModel(mSetupWizardAlternativeHomeViewModel);
        // The view model keeps this binding, and each recreated view replaces it.
        mSetupWizardAlternativeHomeViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
