/*
 * Shows the base-map loading screen of the wizard and starts loading as soon as its view exists.
 * The host passes an activity through setMapLoadingStatusListener. onCreate injects
 * LoadBaseMapViewModel from the BaseToolbarActivity component. onCreateView binds the layout,
 * forwards the stored activity as the status listener, and then calls startLoadingWizardMap.
 */
package com.telvomex.etuner.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentLoadingBaseMapBinding;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;

import javax.inject.Inject;

public class LoadBaseMapWizardFragment extends Fragment {


    /**
     * Returns a new instance of this fragment.
     */
    public static LoadBaseMapWizardFragment newInstance() {
        return new LoadBaseMapWizardFragment();
    }

    @Inject
    LoadBaseMapViewModel mLoadBaseMapViewModel;

    /**
     * Null until setMapLoadingStatusListener runs. Whatever this field holds when onCreateView
     * runs is what the view model receives.
     */
    Activity mActivity;

    public void setMapLoadingStatusListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);



    }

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

        final FragmentLoadingBaseMapBinding binding = FragmentLoadingBaseMapBinding.inflate(inflater, container, false);

        binding.setViewModel(mLoadBaseMapViewModel);
        mLoadBaseMapViewModel.setCurrentBinding(binding);

        // The listener is attached before loading begins. Because onCreateView runs again whenever
        // the view is recreated, loading is started again at that point.
        mLoadBaseMapViewModel.setMapLoadingStatusListener(mActivity);
        mLoadBaseMapViewModel.startLoadingWizardMap();

        return binding.getRoot();
    }

}
