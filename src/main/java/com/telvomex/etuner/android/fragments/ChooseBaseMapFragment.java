/*
 * Inflates the base-map selection layout, binds it to an injected view model and passes a
 * caller-supplied activity to that view model as its status listener. The view model field is
 * injected in onCreate from the host's component. onCreateView inflates the binding, connects it
 * to the view model in both directions and forwards the stored activity.
 * setMapChoosingStatusListener must be called before the view is created, or null is forwarded.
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
import com.telvomex.etuner.android.databinding.FragmentChooseBaseMapBinding;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChooseBaseMapFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChooseBaseMapFragment extends Fragment {

    @Inject
    ChooseBaseMapViewModel mChooseBaseMapViewModel;

    /**
     * Read only in onCreateView, so a value set after the view exists reaches the view model only
     * when the view is rebuilt.
     */
    Activity mActivity;

    public ChooseBaseMapFragment() {
    }

    public static ChooseBaseMapFragment newInstance() {
        return new ChooseBaseMapFragment();
    }

    public void setMapChoosingStatusListener(Activity activity){
        mActivity = activity;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentChooseBaseMapBinding binding = FragmentChooseBaseMapBinding.inflate(inflater, container, false);
        binding.setViewModel(mChooseBaseMapViewModel);
        mChooseBaseMapViewModel.setCurrentBinding(binding);
        mChooseBaseMapViewModel.setMapChoosingStatusListener(mActivity);
        return binding.getRoot();
    }

}
