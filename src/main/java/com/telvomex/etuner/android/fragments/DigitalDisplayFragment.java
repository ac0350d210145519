/*
 * Inflates the digital gauge layout inside GaugeDisplaysActivity and injects its view model from
 * that activity's component in onCreate. onCreateView inflates the layout, sets the view model on
 * the binding and gives the view model the binding. onDestroy tells the view model to destroy
 * itself before the fragment's own teardown. Because injection happens once per instance, the same
 * view model serves every view this instance creates.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.GaugeDisplaysActivity;
import com.telvomex.etuner.android.databinding.FragmentDigitalDisplayBinding;
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;

import javax.inject.Inject;

public class DigitalDisplayFragment extends Fragment{

    @Inject DigitalDisplayViewModel mDigitalDisplayViewModel;

    public DigitalDisplayFragment() {
    }

    public static DigitalDisplayFragment newInstance() {
        return new DigitalDisplayFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Requires a GaugeDisplaysActivity host; under any other activity the cast fails with
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GaugeDisplaysActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentDigitalDisplayBinding binding = FragmentDigitalDisplayBinding.inflate(inflater, container, false);
        binding.setViewModel(mDigitalDisplayViewModel);
        mDigitalDisplayViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }

    /**
     * The view model is released only at final teardown, since a restarted fragment that keeps
     * its view gets neither a new injection nor a new setCurrentBinding.
     */
    @Override
    public void onDestroy() {
        mDigitalDisplayViewModel.destroy();
        super.onDestroy();
    }
}
