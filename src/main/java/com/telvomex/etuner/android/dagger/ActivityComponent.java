/*
 * Declares the activity-level Dagger graph. Each inject overload fills the @Inject fields and
 * methods of the given activity, fragment or view model, using bindings from ActivityModule plus
 * whatever ApplicationComponent exposes. Each component is built around one ActivityModule, which
 * holds one BaseToolbarActivity, so the ActivityScope bindings, such as the FragmentManager and
 * the unqualified Context, live as long as that component instance. Only the provision methods of
 * ApplicationComponent reach this graph, so an application-level object must be listed there
 * before any target here can request it.
 */
package com.telvomex.etuner.android.dagger;

import com.telvomex.etuner.android.activities.AccelerationFuelActivity;
import com.telvomex.etuner.android.activities.AccelerationFuelAdvanceActivity;
import com.telvomex.etuner.android.activities.AdvancedTuningActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosAdvanceActivity;
import com.telvomex.etuner.android.activities.AltSparkControlActivity;
import com.telvomex.etuner.android.activities.BaseTimingActivity;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentActivity;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentAdvanceActivity;
import com.telvomex.etuner.android.activities.CrankFuelActivity;
import com.telvomex.etuner.android.activities.CrankFuelAdvanceActivity;
import com.telvomex.etuner.android.activities.DiagnosticActivity;
import com.telvomex.etuner.android.activities.ECUSettingsActivity;
import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.activities.EngineeringModeActivity;
import com.telvomex.etuner.android.activities.FanControlActivity;
import com.telvomex.etuner.android.activities.FuelModifiersActivity;
import com.telvomex.etuner.android.activities.HomeActivity;
import com.telvomex.etuner.android.activities.IdleTuningActivity;
import com.telvomex.etuner.android.activities.LimitersActivity;
import com.telvomex.etuner.android.activities.LoadECUFirmwareActivity;
import com.telvomex.etuner.android.activities.LoadMapActivity;
import com.telvomex.etuner.android.activities.OnOffOptionsActivity;
import com.telvomex.etuner.android.activities.RestoreECUSettingsActivity;
import com.telvomex.etuner.android.activities.SaveCurrentMapActivity;
import com.telvomex.etuner.android.activities.SaveECUSettingsActivity;
import com.telvomex.etuner.android.activities.SetupWizardActivity;
import com.telvomex.etuner.android.activities.SparkControlActivity;
import com.telvomex.etuner.android.activities.VacuumAdvanceActivity;
import com.telvomex.etuner.android.fragments.CamshaftProfileFragment;
import com.telvomex.etuner.android.fragments.ChooseBaseMapFragment;
import com.telvomex.etuner.android.fragments.DigitalDisplayFragment;
import com.telvomex.etuner.android.fragments.EFICh1Fragment;
import com.telvomex.etuner.android.fragments.EFICh2Fragment;
import com.telvomex.etuner.android.fragments.EFICh3Fragment;
import com.telvomex.etuner.android.fragments.EFICh4Fragment;
import com.telvomex.etuner.android.fragments.EngineDisplacementFragment;
import com.telvomex.etuner.android.fragments.EtunerDisplayFragment;
import com.telvomex.etuner.android.fragments.FiringOrderFragment;
import com.telvomex.etuner.android.fragments.FuelInjectorsFragment;
import com.telvomex.etuner.android.fragments.FuelSystemFragment;
import com.telvomex.etuner.android.fragments.InductionTypeFragment;
import com.telvomex.etuner.android.fragments.LoadBaseMapWizardFragment;
import com.telvomex.etuner.android.fragments.LoadMapFragment;
import com.telvomex.etuner.android.fragments.MAPSensorTypeFragment;
import com.telvomex.etuner.android.fragments.SetIdleSpeedTargetFragment;
import com.telvomex.etuner.android.fragments.SetupCompleteFragment;
import com.telvomex.etuner.android.fragments.SetupWizardAlternativeHomeFragment;
import com.telvomex.etuner.android.fragments.SetupWizardHomeFragment;
import com.telvomex.etuner.android.fragments.StartEngineFragment;
import com.telvomex.etuner.android.fragments.TriggerOptionsFragment;
import com.telvomex.etuner.android.viewmodels.LegacyBaseViewModel;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;

import dagger.Component;

/**
 * The ActivityScope annotation lets this component hold ActivityModule's scoped bindings, one
 * instance of each per component, while the Singleton ApplicationComponent it depends on keeps its
 * own instances across every activity component.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(EFIDashboardActivity activity);
    void inject(ECUSettingsActivity activity);
    void inject(RestoreECUSettingsActivity activity);
    void inject(SaveECUSettingsActivity activity);
    void inject(LoadMapActivity activity);
    void inject(SaveCurrentMapActivity activity);
    void inject(SetupWizardActivity activity);
    void inject(BaseToolbarActivity activity);
    void inject(HomeActivity activity);
    void inject(EngineeringModeActivity activity);
    void inject(AdvancedTuningActivity activity);
    void inject(AirFuelRatiosActivity activity);
    void inject(AirFuelRatiosAdvanceActivity activity);
    void inject(AccelerationFuelActivity activity);
    void inject(AccelerationFuelAdvanceActivity activity);
    void inject(FuelModifiersActivity activity);
    void inject(SparkControlActivity activity);
    void inject(BaseTimingActivity activity);
    void inject(VacuumAdvanceActivity activity);
    void inject(AltSparkControlActivity activity);
    void inject(FanControlActivity activity);
    void inject(IdleTuningActivity activity);
    void inject(DiagnosticActivity activity);
    void inject(LimitersActivity activity);
    void inject(CrankFuelActivity activity);
    void inject(ColdStartEnrichmentActivity activity);
    void inject(CrankFuelAdvanceActivity activity);
    void inject(ColdStartEnrichmentAdvanceActivity activity);
    void inject(OnOffOptionsActivity activity);
    void inject(LoadECUFirmwareActivity activity);
    /**
     * Fragments injected here get the FragmentManager of the activity held by the component's
     * ActivityModule, which is that activity's support fragment manager, not a fragment's child
     * manager.
     */
    void inject(TriggerOptionsFragment triggerOptionsFragment);
    void inject(SetIdleSpeedTargetFragment setIdleSpeedTargetFragment);
    void inject(FuelInjectorsFragment fuelInjectorsFragment);
    void inject(EngineDisplacementFragment engineDisplacementFragment);
    void inject(FiringOrderFragment firingOrderFragment);
    void inject(InductionTypeFragment inductionTypeFragment);
    void inject(MAPSensorTypeFragment mapSensorTypeFragment);
    void inject(FuelSystemFragment fuelSystemFragment);
    void inject(StartEngineFragment startEngineFragment);
    void inject(SetupCompleteFragment setupCompleteFragment);
    void inject(LoadBaseMapWizardFragment loadBaseMapWizardFragment);
    void inject(ChooseBaseMapFragment chooseBaseMapFragment);
    void inject(SetupWizardAlternativeHomeFragment setupWizardAlternativeHomeFragment);
    void inject(SetupWizardHomeFragment setupWizardHomeFragment);
    void inject(LoadMapFragment loadMapFragment);
    /**
     * The same rule applies here as for BaseToolbarActivity. A view model reached through a
     * LegacyBaseViewModel reference gets only LegacyBaseViewModel's members, so the view models further down
     * need their own overloads.
     */
    void inject(LegacyBaseViewModel baseViewModel);
    void inject(EtunerDisplayFragment etunerDisplayFragment);
    void inject(EFICh1Fragment efiCh1Fragment);
    void inject(EFICh2Fragment efiCh2Fragment);
    void inject(EFICh3Fragment efiCh3Fragment);
    void inject(EFICh4Fragment efiCh4Fragment);
    void inject(DigitalDisplayFragment digitalDisplayFragment);
    /**
     * Which overload a call picks depends only on the static type of the argument, not on the
     * order of these declarations.
     */
    void inject(ChooseBaseMapViewModel chooseBaseMapViewModel);
    void inject(LoadBaseMapViewModel loadBaseMapViewModel);
    void inject(LoadMapViewModel loadMapViewModel);
    void inject(CamshaftProfileFragment camshaftProfileFragment);
}
