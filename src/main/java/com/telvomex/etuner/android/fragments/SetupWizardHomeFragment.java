/*
 * Hosts the setup wizard home screen backed by SetupWizardHomeViewModel. onCreate obtains the view
 * model by injection from the host activity's component, and onCreateView binds it to the inflated
 * layout. The order is required because onCreateView dereferences the injected field. The binding
 * is also handed back to the view model.
 */
package com.telvomex.etuner.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.databinding.FragmentSetupWizardHomeBinding;
import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel;

import javax.inject.Inject;

public class SetupWizardHomeFragment extends Fragment {
    @Inject
    SetupWizardHomeViewModel mSetupWizardHomeViewModel;

    public static SetupWizardHomeFragment newInstance() {
        return new SetupWizardHomeFragment();
    }
    @Override
    public void onAttach(Context context) {
        // Adds nothing beyond the superclass behaviour.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host that is not a BaseToolbarActivity makes this cast throw ClassCastException.
        BaseToolbarActivity activity = (BaseToolbarActivity)getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSetupWizardHomeBinding binding = FragmentSetupWizardHomeBinding.inflate(inflater, container, false);
        binding.setViewModel(mSetupWizardHomeViewModel);
        // The view model stores this binding, and a recreated view replaces it.
        mSetupWizardHomeViewModel.setCurrentBinding(binding);
        return binding.getRoot();
    }
}
