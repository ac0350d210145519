/*
 * Inflates the third EFI channel layout inside EFIDashboardActivity. It gets its EFIChViewModel
 * from the dashboard's component in onAttach, which the lifecycle runs before onCreate and
 * onCreateView, so the field is ready when the view is built. onCreateView inflates the binding,
 * makes the view model its variable and passes the binding to the view model.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.databinding.FragmentEfiCh3Binding;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EFICh3Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EFICh3Fragment extends Fragment {

    @Inject
    EFIChViewModel mEFICh3ViewModel;

    public EFICh3Fragment() {}

    public static EFICh3Fragment newInstance() {
        return new EFICh3Fragment();
    }

    /**
     * This runs after super.onAttach so that getActivity() returns the host. The host must be an
     * EFIDashboardActivity or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((EFIDashboardActivity) getActivity()).getComponent().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentEfiCh3Binding binding = FragmentEfiCh3Binding.inflate(inflater, container, false);
        binding.setViewModel(mEFICh3ViewModel);
        mEFICh3ViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
