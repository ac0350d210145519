/*
 * Inflates the first EFI channel layout inside EFIDashboardActivity and fills its view model field
 * from the dashboard's component. Injection happens in onAttach rather than onCreate, and the
 * lifecycle runs onAttach before onCreate and onCreateView. By the time onCreateView inflates the
 * layout, sets the view model on the binding and passes the binding back, the field is already
 * set.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.databinding.FragmentEfiCh1Binding;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EFICh1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EFICh1Fragment extends Fragment {

    @Inject
    EFIChViewModel mEFICh1ViewModel;

    public EFICh1Fragment() {
    }

    public static EFICh1Fragment newInstance() {
        return new EFICh1Fragment();
    }

    /**
     * getActivity() is set once super.onAttach returns, so the cast to EFIDashboardActivity works
     * here; any other host throws ClassCastException.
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
        FragmentEfiCh1Binding binding = FragmentEfiCh1Binding.inflate(inflater, container, false);
        binding.setViewModel(mEFICh1ViewModel);
        mEFICh1ViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }

}
