/*
 * Shows the firing-order screen by inflating its data-binding layout and wiring it to an injected
 * FiringOrderViewModel. The host first hands in an activity with setSelectionChangeListener.
 * onCreate then has the component of the hosting BaseToolbarActivity inject the view model.
 * onCreateView binds the layout, passes the stored activity to the view model as its selection
 * listener, and gives it the binding.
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
import com.telvomex.etuner.android.databinding.FragmentFiringOrderBinding;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;

import javax.inject.Inject;

public class FiringOrderFragment extends Fragment {

    /**
     * Stays null unless setSelectionChangeListener runs before onCreateView, and in that case the
     * view model is given null as its listener.
     */
    Activity mActivity;

    /**
     * Returns a new instance of this fragment.
     */
    public static FiringOrderFragment newInstance() {
        return new FiringOrderFragment();
    }

    @Inject
    FiringOrderViewModel mFiringOrderViewModel;



    public void setSelectionChangeListener(Activity activity) {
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

        final FragmentFiringOrderBinding binding = FragmentFiringOrderBinding.inflate(inflater, container, false);



        // The binding, listener and binding reference are handed over again each time the
        // fragment's view is recreated.
        binding.setViewModel(mFiringOrderViewModel);
        mFiringOrderViewModel.setSelectionChangeListener(mActivity);
        mFiringOrderViewModel.setCurrentBinding(binding);

        return binding.getRoot();
    }

}
