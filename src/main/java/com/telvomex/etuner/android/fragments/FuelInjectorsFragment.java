/*
 * Shows the fuel-injector screen. onCreate has the hosting BaseToolbarActivity's component inject
 * the view model. onCreateView then inflates the data-binding layout, sets the view model as its
 * binding variable, and gives the view model the binding so it can reach the inflated views.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentFuelInjectorsBinding;
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel;

import javax.inject.Inject;

public class FuelInjectorsFragment extends Fragment {

    /**
     * Returns a new instance of this fragment.
     */
    public static FuelInjectorsFragment newInstance() {
        return new FuelInjectorsFragment();
    }

    @Inject
    FuelInjectorsViewModel mFuelInjectorsViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);



    }

    /**
     * Injection has to finish here because onCreateView dereferences the view model without a null
     * check. A host that is not a BaseToolbarActivity makes the cast throw ClassCastException.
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

        final FragmentFuelInjectorsBinding binding = FragmentFuelInjectorsBinding.inflate(inflater, container, false);

        binding.setViewModel(mFuelInjectorsViewModel);
        // Runs on every view creation, so the view model always holds the binding of the newest
        // view.
        mFuelInjectorsViewModel.setCurrentBinding(binding);

        return binding.getRoot();
    }

}
