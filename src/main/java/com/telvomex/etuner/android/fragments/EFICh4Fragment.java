/*
 * Inflates the fourth EFI channel layout inside EFIDashboardActivity. The dashboard's component
 * injects the EFIChViewModel in onAttach, ahead of onCreate and onCreateView. onCreateView
 * inflates the binding, sets the view model on it and gives the binding back, and this repeats for
 * every view the instance creates.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.databinding.FragmentEfiCh4Binding;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EFICh4Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EFICh4Fragment extends Fragment {

    @Inject
    EFIChViewModel mEFICh4ViewModel;

    public EFICh4Fragment() {
    }

    public static EFICh4Fragment newInstance() {
        return new EFICh4Fragment();
    }

    /**
     * The host activity is available only after super.onAttach. A host that is not an
     * EFIDashboardActivity makes the cast throw ClassCastException.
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
        FragmentEfiCh4Binding binding = FragmentEfiCh4Binding.inflate(inflater, container, false);
        binding.setViewModel(mEFICh4ViewModel);
        mEFICh4ViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
