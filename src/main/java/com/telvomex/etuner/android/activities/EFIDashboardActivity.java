/*
 * Shows the EFI gauge pages in a pager with one page per channel fragment. onCreate injects and
 * binds the view model, then builds a SimpleFragmentPagerAdapter from the four fragment class
 * names. The Ch1 to Ch4 toolbar callbacks jump straight to pages 0 to 3. Each resume switches
 * gauge reading on through the ECU manager inherited from the base activity.
 */
package com.telvomex.etuner.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.adapters.SimpleFragmentPagerAdapter;
import com.telvomex.etuner.android.databinding.ActivityEfiDashboardBinding;
import com.telvomex.etuner.android.fragments.EFICh1Fragment;
import com.telvomex.etuner.android.fragments.EFICh2Fragment;
import com.telvomex.etuner.android.fragments.EFICh3Fragment;
import com.telvomex.etuner.android.fragments.EFICh4Fragment;
import com.telvomex.etuner.android.utils.Utils;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EFIDashboardActivity extends BaseToolbarActivity {

    private final static String TAG = EFIDashboardActivity.class.getSimpleName();

    @Inject
    EFIDashboardViewModel mEFIDashboardViewModel;

    ActivityEfiDashboardBinding mBinding;

    /**
     * Page index follows list order, and onCh1Clicked to onCh4Clicked rely on that order.
     * Reordering the list changes which channel each button opens.
     */
    List<String> fragmentNames = Arrays.asList(EFICh1Fragment.class.getName(),
            EFICh2Fragment.class.getName(),
            EFICh3Fragment.class.getName(),
            EFICh4Fragment.class.getName()
    );

    SimpleFragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setViewModel, since mEFIDashboardViewModel is null until injection.
        getComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_efi_dashboard);
        mBinding.setViewModel(mEFIDashboardViewModel);
        mEFIDashboardViewModel.setCurrentBinding(mBinding);

        // The adapter gets class names rather than fragment instances.
        mAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fragmentNames);
        mBinding.channelPager.setAdapter(mAdapter);
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onCh1Clicked() {
        // Passing false turns off the scroll animation, so the page switches at once. The same
        // holds for the other three channel callbacks.
        mBinding.channelPager.setCurrentItem(0, false);
    }

    @Override
    protected void onCh2Clicked() {
        mBinding.channelPager.setCurrentItem(1, false);
    }

    @Override
    protected void onCh3Clicked() {
        mBinding.channelPager.setCurrentItem(2, false);
    }

    @Override
    protected void onCh4Clicked() {
        mBinding.channelPager.setCurrentItem(3, false);
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_gauges_efi), TAG, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mEcuManager is the base-class field filled by the inject call in onCreate, which always
        // runs before onResume.
        mEcuManager.enableGaugeReading(true);
    }
}
