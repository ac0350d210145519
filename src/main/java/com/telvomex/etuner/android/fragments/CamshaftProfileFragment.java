/*
 * Inflates the FragmentCamshaftProfileBinding layout and connects it to an injected view model. In
 * onCreate the host activity's component fills the view model field, and onCreateView, which the
 * lifecycle runs later, reads that field. It sets the view model as the binding's variable and
 * hands the binding back to the view model.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentCamshaftProfileBinding;
import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel;

import javax.inject.Inject;

public class CamshaftProfileFragment extends Fragment {

    @Inject
    CamshaftProfileViewModel mCamshaftProfileViewModel;

    public static CamshaftProfileFragment newInstance() {
        return new CamshaftProfileFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * The host must be a BaseToolbarActivity; any other host makes this cast throw
     * ClassCastException before injection happens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseToolbarActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentCamshaftProfileBinding binding = FragmentCamshaftProfileBinding.inflate(
                inflater, container, false);
        binding.setViewModel(mCamshaftProfileViewModel);
        // This runs on every view creation, so after the view is rebuilt the view model receives
        // the newest binding.
        mCamshaftProfileViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
