/*
 * Inflates the Etuner gauge layout inside GaugeDisplaysActivity. onCreate injects the view model
 * from that activity's component, and onCreateView binds a new layout to it each time a view is
 * created. onDestroy calls the view model's destroy, so the same view model serves every view of
 * this instance until the instance itself is destroyed.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.GaugeDisplaysActivity;
import com.telvomex.etuner.android.databinding.FragmentEtunerDisplayBinding;
import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel;

import javax.inject.Inject;

public class EtunerDisplayFragment extends Fragment{

    @Inject EtunerDisplayViewModel mEtunerDisplayViewModel;

    public EtunerDisplayFragment() {
    }

    public static EtunerDisplayFragment newInstance() {
        return new EtunerDisplayFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GaugeDisplaysActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentEtunerDisplayBinding binding = FragmentEtunerDisplayBinding.inflate(inflater, container, false);
        binding.setViewModel(mEtunerDisplayViewModel);
        mEtunerDisplayViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is called after super.onDestroy, unlike DigitalDisplayFragment, so the view model
        // is released once the base fragment teardown has finished.
        mEtunerDisplayViewModel.destroy();
    }

}
