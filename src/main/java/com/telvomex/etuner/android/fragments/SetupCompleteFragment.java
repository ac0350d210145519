/*
 * Hosts the setup-complete screen backed by SetupCompleteViewModel. onCreate injects the view
 * model through the host activity's component, and onCreateView then binds it to the inflated
 * layout and hands the binding back to it. The ordering matters because onCreateView dereferences
 * the injected field.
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
import com.telvomex.etuner.android.databinding.FragmentSetupCompleteBinding;
import com.telvomex.etuner.android.viewmodels.SetupCompleteViewModel;

import javax.inject.Inject;

public class SetupCompleteFragment extends Fragment {
    @Inject
    SetupCompleteViewModel mSetupCompleteViewModel;

    public static SetupCompleteFragment newInstance() {
        return new SetupCompleteFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host activity to be a BaseToolbarActivity; any other host makes this cast
        // throw.
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSetupCompleteBinding binding = FragmentSetupCompleteBinding.inflate(inflater, container, false);
        binding.setViewModel(mSetupCompleteViewModel);
        // The view model holds onto this binding, and each new view replaces it.
        mSetupCompleteViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
