/*
 * Displays the MAP sensor type screen through data binding. onCreate obtains the hosting
 * BaseToolbarActivity's component and injects MAPSensorTypeViewModel. onCreateView inflates the
 * binding, sets that view model on it, and gives the view model the binding so both sides can
 * reach each other.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentMapsensorTypeBinding;
import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel;

import javax.inject.Inject;

public class MAPSensorTypeFragment extends Fragment {

    /**
     * Returns a new instance of this fragment.
     */
    public static MAPSensorTypeFragment newInstance() {
        return new MAPSensorTypeFragment();
    }

    @Inject
    MAPSensorTypeViewModel mMAPSensorTypeViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);



    }

    /**
     * Injection must happen before onCreateView, which uses the view model immediately. The cast
     * requires the host to be a BaseToolbarActivity.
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

        final FragmentMapsensorTypeBinding binding = FragmentMapsensorTypeBinding.inflate(inflater, container, false);

        binding.setViewModel(mMAPSensorTypeViewModel);
        // Runs again on every view recreation, so the view model always holds the binding of the
        // current view.
        mMAPSensorTypeViewModel.setCurrentBinding(binding);

        return binding.getRoot();
    }

}
