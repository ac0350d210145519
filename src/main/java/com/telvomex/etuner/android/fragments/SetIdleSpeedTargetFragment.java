/*
 * Hosts the idle speed target screen backed by IdleTuningViewModel. onCreate injects the view
 * model through the host activity's component, and onCreateView then uses it. That ordering is
 * required because onCreateView dereferences the injected field. The view model receives both the
 * binding and a setTps call each time the view is created.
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
import com.telvomex.etuner.android.databinding.FragmentSetIdleSpeedTargetBinding;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;

import javax.inject.Inject;

public class SetIdleSpeedTargetFragment extends Fragment {
    @Inject
    IdleTuningViewModel mSetIdleSpeedTargetViewModel;

    public static SetIdleSpeedTargetFragment newInstance() {
        return new SetIdleSpeedTargetFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseToolbarActivity, otherwise this cast throws
        // ClassCastException.
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSetIdleSpeedTargetBinding binding = FragmentSetIdleSpeedTargetBinding.inflate(inflater, container, false);
        binding.setViewModel(mSetIdleSpeedTargetViewModel);
        // Runs on every view creation, including when the fragment's view is rebuilt.
        mSetIdleSpeedTargetViewModel.setTps();
        // The view model keeps a reference to this binding, so each new view replaces the one it
        // held before.
        mSetIdleSpeedTargetViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
