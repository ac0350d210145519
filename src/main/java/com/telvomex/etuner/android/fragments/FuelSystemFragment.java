/*
 * Presents the fuel-system screen through data binding. The view model is injected in onCreate
 * from the component that the hosting BaseToolbarActivity returns. In onCreateView the inflated
 * binding receives the view model, and the view model receives the binding, which links the two in
 * both directions.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentFuelSystemBinding;
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel;

import javax.inject.Inject;

public class FuelSystemFragment extends Fragment {

    /**
     * Returns a new instance of this fragment.
     */
    public static FuelSystemFragment newInstance() {
        return new FuelSystemFragment();
    }

    @Inject
    FuelSystemViewModel mFuelSystemViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);



    }

    /**
     * The cast assumes the host is a BaseToolbarActivity. Running injection after super.onCreate
     * and before onCreateView ensures mFuelSystemViewModel is set when the layout is bound.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseToolbarActivity) getActivity()).getComponent().inject(this);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        final FragmentFuelSystemBinding binding = FragmentFuelSystemBinding.inflate(inflater, container, false);

        binding.setViewModel(mFuelSystemViewModel);
        // This is repeated whenever the view is recreated, replacing the binding the view model
        // held before.
        mFuelSystemViewModel.setCurrentBinding(binding);

        return binding.getRoot();
    }

}
