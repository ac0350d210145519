/*
 * Displays the induction-type screen. onCreate injects InductionTypeViewModel through the host
 * BaseToolbarActivity's component. onCreateView inflates the binding, sets the view model as its
 * variable, and gives the view model that binding before returning the root view to the fragment
 * manager.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentInductionTypeBinding;
import com.telvomex.etuner.android.viewmodels.InductionTypeViewModel;

import javax.inject.Inject;

public class InductionTypeFragment extends Fragment {

    /**
     * Returns a new instance of this fragment.
     */
    public static InductionTypeFragment newInstance() {
        return new InductionTypeFragment();
    }

    @Inject
    InductionTypeViewModel mInductionTypeViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);



    }

    /**
     * onCreateView relies on the view model being set by this point. If the activity is not a
     * BaseToolbarActivity, the cast throws before any injection happens.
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

        final FragmentInductionTypeBinding binding = FragmentInductionTypeBinding.inflate(inflater, container, false);

        binding.setViewModel(mInductionTypeViewModel);
        // Each new view replaces the binding the view model holds, so the view model keeps only
        // the latest one.
        mInductionTypeViewModel.setCurrentBinding(binding);

        return binding.getRoot();
    }

}
