/*
 * Inflates the second EFI channel layout inside EFIDashboardActivity. The dashboard's component
 * injects the EFIChViewModel field during onAttach, before onCreate and onCreateView run.
 * onCreateView then inflates the channel binding, sets the view model as its variable and hands
 * the binding to the view model, so the view model always has the binding of the latest view.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.databinding.FragmentEfiCh2Binding;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EFICh2Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EFICh2Fragment extends Fragment {

    @Inject
    EFIChViewModel mEFICh2ViewModel;

    public EFICh2Fragment() {
    }

    public static EFICh2Fragment newInstance() {
        return new EFICh2Fragment();
    }

    /**
     * Injection must come after super.onAttach, because getActivity() is only available from then
     * on. A host other than EFIDashboardActivity makes the cast throw ClassCastException.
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
        FragmentEfiCh2Binding binding = FragmentEfiCh2Binding.inflate(inflater, container, false);
        binding.setViewModel(mEFICh2ViewModel);
        mEFICh2ViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }

}
