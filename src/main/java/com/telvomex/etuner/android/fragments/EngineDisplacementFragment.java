/*
 * Inflates the engine displacement layout inside a BaseToolbarActivity whose component injects the
 * view model in onCreate. Because onCreate runs before onCreateView, the field is set by the time
 * the layout is inflated. The view model is then attached as a binding variable, and the binding
 * is passed back to the view model.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentEngineDisplacementBinding;
import com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel;

import javax.inject.Inject;

public class EngineDisplacementFragment extends Fragment {

    @Inject
    EngineDisplacementViewModel mEngineDisplacementViewModel;

    public EngineDisplacementFragment() {
    }

    public static EngineDisplacementFragment newInstance() {
        return new EngineDisplacementFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseToolbarActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Passes false for attaching because the fragment manager adds the returned root to the
     * container itself; attaching here as well would give the view two parents and throw
     * IllegalStateException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentEngineDisplacementBinding binding = FragmentEngineDisplacementBinding.inflate(inflater, container, false);
        binding.setViewModel(mEngineDisplacementViewModel);
        mEngineDisplacementViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
