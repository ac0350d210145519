/*
 * Hosts the trigger options screen backed by TriggerOptionsViewModel. onCreate injects the view
 * model through the host activity's component, and onCreateView then sets it on the inflated
 * binding. The view model is also given that binding. Injection has to happen first because
 * onCreateView dereferences the field.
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
import com.telvomex.etuner.android.databinding.FragmentTriggerOptionsBinding;
import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel;

import javax.inject.Inject;

public class TriggerOptionsFragment extends Fragment {
    @Inject
    TriggerOptionsViewModel mTriggerOptionsViewModel;

    public static TriggerOptionsFragment newInstance() {
        return new TriggerOptionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a BaseToolbarActivity host; any other activity makes this cast throw
        // ClassCastException.
        BaseToolbarActivity activity = (BaseToolbarActivity)getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTriggerOptionsBinding binding = FragmentTriggerOptionsBinding.inflate(inflater, container, false);
        binding.setViewModel(mTriggerOptionsViewModel);
        // The view model keeps this binding, and recreating the view replaces it.
        mTriggerOptionsViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
