/*
 * Shows the map loading screen. It uses the same layout and view-model type as
 * LoadBaseMapWizardFragment, but starts loading with startLoadingMap. The host sets an activity
 * via setMapLoadingStatusListener. onCreate injects the view model through the hosting
 * BaseToolbarActivity's component. onCreateView binds the layout, passes on the listener, and
 * starts loading.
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

public class LoadMapFragment extends Fragment {


    /**
     * Returns a new instance of this fragment.
     */
    public static LoadMapFragment newInstance() {
        return new LoadMapFragment();
    }

    @Inject
    LoadBaseMapViewModel mLoadBaseMapViewModel;

    /**
     * Remains null if setMapLoadingStatusListener is not called before onCreateView, and that null
     * is then what the view model receives.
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

        // The listener is set before startLoadingMap so it is in place when loading starts.
        // Recreating the view runs both calls again.
        mLoadBaseMapViewModel.setMapLoadingStatusListener(mActivity);
        mLoadBaseMapViewModel.startLoadingMap();

        return binding.getRoot();
    }

}
