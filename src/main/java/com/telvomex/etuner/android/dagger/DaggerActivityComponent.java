/*
 * Supplies one activity's screens with their shared managers. Each inject overload fills an
 * activity, fragment or view model, and where the target holds a view model it builds that view
 * model on the spot. A component can be created only through Builder: build() requires both an
 * ActivityModule and an ApplicationComponent, then runs the private constructor, which calls
 * initialize to set up a single memoized activity provider. That provider is the only state kept
 * between calls, and every view model factory here receives the object it returns. The ECU,
 * Bluetooth, file, preference and default map managers are instead requested from the
 * ApplicationComponent on every injection and null-checked before being stored.
 */
package com.telvomex.etuner.android.dagger;

import com.telvomex.etuner.android.activities.AccelerationFuelActivity;
import com.telvomex.etuner.android.activities.AccelerationFuelActivity_MembersInjector;
import com.telvomex.etuner.android.activities.AccelerationFuelAdvanceActivity;
import com.telvomex.etuner.android.activities.AccelerationFuelAdvanceActivity_MembersInjector;
import com.telvomex.etuner.android.activities.AdvancedTuningActivity;
import com.telvomex.etuner.android.activities.AdvancedTuningActivity_MembersInjector;
import com.telvomex.etuner.android.activities.AirFuelRatiosActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosActivity_MembersInjector;
import com.telvomex.etuner.android.activities.AirFuelRatiosAdvanceActivity;
import com.telvomex.etuner.android.activities.AirFuelRatiosAdvanceActivity_MembersInjector;
import com.telvomex.etuner.android.activities.AltSparkControlActivity;
import com.telvomex.etuner.android.activities.AltSparkControlActivity_MembersInjector;
import com.telvomex.etuner.android.activities.BaseTimingActivity;
import com.telvomex.etuner.android.activities.BaseTimingActivity_MembersInjector;
import com.telvomex.etuner.android.activities.BaseToolbarActivity;
import com.telvomex.etuner.android.activities.BaseToolbarActivity_MembersInjector;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentActivity;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentActivity_MembersInjector;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentAdvanceActivity;
import com.telvomex.etuner.android.activities.ColdStartEnrichmentAdvanceActivity_MembersInjector;
import com.telvomex.etuner.android.activities.CrankFuelActivity;
import com.telvomex.etuner.android.activities.CrankFuelActivity_MembersInjector;
import com.telvomex.etuner.android.activities.CrankFuelAdvanceActivity;
import com.telvomex.etuner.android.activities.CrankFuelAdvanceActivity_MembersInjector;
import com.telvomex.etuner.android.activities.DiagnosticActivity;
import com.telvomex.etuner.android.activities.DiagnosticActivity_MembersInjector;
import com.telvomex.etuner.android.activities.ECUSettingsActivity;
import com.telvomex.etuner.android.activities.ECUSettingsActivity_MembersInjector;
import com.telvomex.etuner.android.activities.EFIDashboardActivity;
import com.telvomex.etuner.android.activities.EFIDashboardActivity_MembersInjector;
import com.telvomex.etuner.android.activities.EngineeringModeActivity;
import com.telvomex.etuner.android.activities.EngineeringModeActivity_MembersInjector;
import com.telvomex.etuner.android.activities.FanControlActivity;
import com.telvomex.etuner.android.activities.FanControlActivity_MembersInjector;
import com.telvomex.etuner.android.activities.FuelModifiersActivity;
import com.telvomex.etuner.android.activities.FuelModifiersActivity_MembersInjector;
import com.telvomex.etuner.android.activities.HomeActivity;
import com.telvomex.etuner.android.activities.HomeActivity_MembersInjector;
import com.telvomex.etuner.android.activities.IdleTuningActivity;
import com.telvomex.etuner.android.activities.IdleTuningActivity_MembersInjector;
import com.telvomex.etuner.android.activities.LimitersActivity;
import com.telvomex.etuner.android.activities.LimitersActivity_MembersInjector;
import com.telvomex.etuner.android.activities.LoadECUFirmwareActivity;
import com.telvomex.etuner.android.activities.LoadECUFirmwareActivity_MembersInjector;
import com.telvomex.etuner.android.activities.LoadMapActivity;
import com.telvomex.etuner.android.activities.LoadMapActivity_MembersInjector;
import com.telvomex.etuner.android.activities.OnOffOptionsActivity;
import com.telvomex.etuner.android.activities.OnOffOptionsActivity_MembersInjector;
import com.telvomex.etuner.android.activities.RestoreECUSettingsActivity;
import com.telvomex.etuner.android.activities.RestoreECUSettingsActivity_MembersInjector;
import com.telvomex.etuner.android.activities.SaveCurrentMapActivity;
import com.telvomex.etuner.android.activities.SaveCurrentMapActivity_MembersInjector;
import com.telvomex.etuner.android.activities.SaveECUSettingsActivity;
import com.telvomex.etuner.android.activities.SaveECUSettingsActivity_MembersInjector;
import com.telvomex.etuner.android.activities.SetupWizardActivity;
import com.telvomex.etuner.android.activities.SetupWizardActivity_MembersInjector;
import com.telvomex.etuner.android.activities.SparkControlActivity;
import com.telvomex.etuner.android.activities.SparkControlActivity_MembersInjector;
import com.telvomex.etuner.android.activities.VacuumAdvanceActivity;
import com.telvomex.etuner.android.activities.VacuumAdvanceActivity_MembersInjector;
import com.telvomex.etuner.android.fragments.CamshaftProfileFragment;
import com.telvomex.etuner.android.fragments.CamshaftProfileFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.ChooseBaseMapFragment;
import com.telvomex.etuner.android.fragments.ChooseBaseMapFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.DigitalDisplayFragment;
import com.telvomex.etuner.android.fragments.DigitalDisplayFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EFICh1Fragment;
import com.telvomex.etuner.android.fragments.EFICh1Fragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EFICh2Fragment;
import com.telvomex.etuner.android.fragments.EFICh2Fragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EFICh3Fragment;
import com.telvomex.etuner.android.fragments.EFICh3Fragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EFICh4Fragment;
import com.telvomex.etuner.android.fragments.EFICh4Fragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EngineDisplacementFragment;
import com.telvomex.etuner.android.fragments.EngineDisplacementFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.EtunerDisplayFragment;
import com.telvomex.etuner.android.fragments.EtunerDisplayFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.FiringOrderFragment;
import com.telvomex.etuner.android.fragments.FiringOrderFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.FuelInjectorsFragment;
import com.telvomex.etuner.android.fragments.FuelInjectorsFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.FuelSystemFragment;
import com.telvomex.etuner.android.fragments.FuelSystemFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.InductionTypeFragment;
import com.telvomex.etuner.android.fragments.InductionTypeFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.LoadBaseMapWizardFragment;
import com.telvomex.etuner.android.fragments.LoadBaseMapWizardFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.LoadMapFragment;
import com.telvomex.etuner.android.fragments.LoadMapFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.MAPSensorTypeFragment;
import com.telvomex.etuner.android.fragments.MAPSensorTypeFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.SetIdleSpeedTargetFragment;
import com.telvomex.etuner.android.fragments.SetIdleSpeedTargetFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.SetupCompleteFragment;
import com.telvomex.etuner.android.fragments.SetupCompleteFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.SetupWizardAlternativeHomeFragment;
import com.telvomex.etuner.android.fragments.SetupWizardAlternativeHomeFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.SetupWizardHomeFragment;
import com.telvomex.etuner.android.fragments.SetupWizardHomeFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.StartEngineFragment;
import com.telvomex.etuner.android.fragments.StartEngineFragment_MembersInjector;
import com.telvomex.etuner.android.fragments.TriggerOptionsFragment;
import com.telvomex.etuner.android.fragments.TriggerOptionsFragment_MembersInjector;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelAdvanceViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel;
import com.telvomex.etuner.android.viewmodels.AccelerationFuelViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel;
import com.telvomex.etuner.android.viewmodels.AdvanceTuningViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosAdvanceViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel;
import com.telvomex.etuner.android.viewmodels.AirFuelRatiosViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel;
import com.telvomex.etuner.android.viewmodels.AltSparkControlViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.BaseTimingViewModel;
import com.telvomex.etuner.android.viewmodels.BaseTimingViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.LegacyBaseViewModel;
import com.telvomex.etuner.android.viewmodels.BaseViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel;
import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.CamshaftProfileViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.ChooseBaseMapViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentAdvanceViewModel;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentAdvanceViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel;
import com.telvomex.etuner.android.viewmodels.ColdStartEnrichmentViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel;
import com.telvomex.etuner.android.viewmodels.CrankFuelAdvanceViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel;
import com.telvomex.etuner.android.viewmodels.CrankFuelViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel;
import com.telvomex.etuner.android.viewmodels.DiagnosticViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel;
import com.telvomex.etuner.android.viewmodels.DigitalDisplayViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel;
import com.telvomex.etuner.android.viewmodels.ECUSettingsViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel;
import com.telvomex.etuner.android.viewmodels.EFIChViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel;
import com.telvomex.etuner.android.viewmodels.EFIDashboardViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel;
import com.telvomex.etuner.android.viewmodels.EngineDisplacementViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel;
import com.telvomex.etuner.android.viewmodels.EngineeringModeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel;
import com.telvomex.etuner.android.viewmodels.EtunerDisplayViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FanControlViewModel;
import com.telvomex.etuner.android.viewmodels.FanControlViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel;
import com.telvomex.etuner.android.viewmodels.FiringOrderViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel;
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FuelInjectorsViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel;
import com.telvomex.etuner.android.viewmodels.FuelModifiersViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel;
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.FuelSystemViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel;
import com.telvomex.etuner.android.viewmodels.LegacyHomeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel;
import com.telvomex.etuner.android.viewmodels.IdleTuningViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.InductionTypeViewModel;
import com.telvomex.etuner.android.viewmodels.InductionTypeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.LimitersViewModel;
import com.telvomex.etuner.android.viewmodels.LimitersViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.LoadBaseMapViewModel_MembersInjector;
import com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel;
import com.telvomex.etuner.android.viewmodels.LoadECUFirmwareViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel;
import com.telvomex.etuner.android.viewmodels.LoadMapViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel;
import com.telvomex.etuner.android.viewmodels.MAPSensorTypeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel;
import com.telvomex.etuner.android.viewmodels.OnOffOptionsViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel;
import com.telvomex.etuner.android.viewmodels.SaveECUSettingsAndMapViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SetupCompleteViewModel;
import com.telvomex.etuner.android.viewmodels.SetupCompleteViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel;
import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel;
import com.telvomex.etuner.android.viewmodels.SetupWizardHomeViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SetupWizardViewModel;
import com.telvomex.etuner.android.viewmodels.SetupWizardViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel;
import com.telvomex.etuner.android.viewmodels.SparkControlViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel;
import com.telvomex.etuner.android.viewmodels.StartEngineViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel;
import com.telvomex.etuner.android.viewmodels.TriggerOptionsViewModel_Factory;
import com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel;
import com.telvomex.etuner.android.viewmodels.VacuumAdvanceViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every public inject overload forwards to a private method that sets fields in a fixed order and
 * returns its argument, so a failure partway leaves the earlier fields set and the later ones
 * untouched. Activities get the Bluetooth, file, preference and ECU managers first, then a newly
 * built view model, except BaseToolbarActivity itself. Fragments get only a view model. View
 * models get the ECU and default map managers, and five view model types also get a subclass-level
 * default map manager. SetupWizardActivity and LoadMapActivity additionally receive a default map
 * manager after their view model.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned in initialize, after the constructor has stored applicationComponent, and never
   * reassigned afterwards. It is null only while the constructor is still running. Because it
   * holds a DoubleCheck wrapper, every view model this component builds, whether for an activity
   * or for a fragment, receives the same BaseToolbarActivity object.
   */
  private Provider<BaseToolbarActivity> provideActivityProvider;

  /**
   * Source of every manager stored by the injectors below. No provider for those managers is kept
   * here; each injection calls the matching provides method again. A HomeActivity injection, for
   * example, asks this component six times: four calls for the activity's own fields and two for
   * its view model.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or application component.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Runs after the component field is stored and before the constructor returns, so no inject
    // overload can ever see provideActivityProvider unset.
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Returns a new, empty Builder on each call; no state is shared between builders or carried over
   * from earlier components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LegacyHomeViewModel on each call, for HomeActivity.
   */
  private LegacyHomeViewModel homeViewModel() {
    // Every view model is built in two steps: the factory runs its constructor, then the injector
    // fills mEcuManager and mDefaultMapsManager. The constructor can still use both, because
    // LegacyBaseViewModel's constructor has the activity's component inject them first. The only
    // constructor argument is the shared BaseToolbarActivity from provideActivityProvider.
    return injectHomeViewModel(LegacyHomeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only the AdvancedTuningActivity injector calls this, so each such injection yields exactly one
   * new AdvanceTuningViewModel wrapped around the shared activity.
   */
  private AdvanceTuningViewModel advanceTuningViewModel() {
    return injectAdvanceTuningViewModel(AdvanceTuningViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Called once per AirFuelRatiosActivity injection. The view model's activity argument comes from
   * the memoized provider, not from the activity being injected, and the two are the same object
   * only if ActivityModule supplies that instance.
   */
  private AirFuelRatiosViewModel airFuelRatiosViewModel() {
    return injectAirFuelRatiosViewModel(AirFuelRatiosViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * The factory runs first and the injector second, so the returned view model already holds its
   * ECU and default map managers by the time the activity field receives it.
   */
  private AccelerationFuelViewModel accelerationFuelViewModel() {
    return injectAccelerationFuelViewModel(AccelerationFuelViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * FanControlActivity is the only caller. A second injection of the same activity discards the
   * first view model and stores a new one in its place.
   */
  private FanControlViewModel fanControlViewModel() {
    return injectFanControlViewModel(FanControlViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Used only for FuelModifiersActivity. The factory call triggers provideActivityProvider.get(),
   * which reaches ActivityModule only if no earlier view model in this component has already done
   * so.
   */
  private FuelModifiersViewModel fuelModifiersViewModel() {
    return injectFuelModifiersViewModel(FuelModifiersViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Two injectors call this, IdleTuningActivity and SetIdleSpeedTargetFragment, but each call
   * returns a separate instance. The activity and the fragment therefore never hold the same
   * IdleTuningViewModel through this component.
   */
  private IdleTuningViewModel idleTuningViewModel() {
    return injectIdleTuningViewModel(IdleTuningViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Feeds ColdStartEnrichmentActivity only; the advance screen gets a different type from
   * coldStartEnrichmentAdvanceViewModel.
   */
  private ColdStartEnrichmentViewModel coldStartEnrichmentViewModel() {
    return injectColdStartEnrichmentViewModel(ColdStartEnrichmentViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only BaseTimingActivity uses it. If providesEcuManager or providesDefaultMapManager returns
   * null during the inject step, the exception propagates and the partly filled view model never
   * reaches the activity.
   */
  private BaseTimingViewModel baseTimingViewModel() {
    return injectBaseTimingViewModel(BaseTimingViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * The only caller is injectCrankFuelActivity; CrankFuelAdvanceActivity gets a different type
   * from crankFuelAdvanceViewModel.
   */
  private CrankFuelViewModel crankFuelViewModel() {
    return injectCrankFuelViewModel(CrankFuelViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Called for OnOffOptionsActivity only, with the same shared activity that every other view
   * model of this component receives.
   */
  private OnOffOptionsViewModel onOffOptionsViewModel() {
    return injectOnOffOptionsViewModel(OnOffOptionsViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Used only by LimitersActivity. Nothing carries over between calls except the memoized
   * activity.
   */
  private LimitersViewModel limitersViewModel() {
    return injectLimitersViewModel(LimitersViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * SparkControlActivity's view model. AltSparkControlActivity gets a separate type from the next
   * method.
   */
  private SparkControlViewModel sparkControlViewModel() {
    return injectSparkControlViewModel(SparkControlViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only AltSparkControlActivity's injector calls this, and only after that activity's four
   * toolbar fields are stored.
   */
  private AltSparkControlViewModel altSparkControlViewModel() {
    return injectAltSparkControlViewModel(AltSparkControlViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Built for EFIDashboardActivity only. The activity's four toolbar fields are already set when
   * this runs.
   */
  private EFIDashboardViewModel eFIDashboardViewModel() {
    return injectEFIDashboardViewModel(EFIDashboardViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Advance variant for the air-fuel ratio screen; only AirFuelRatiosAdvanceActivity calls it.
   */
  private AirFuelRatiosAdvanceViewModel airFuelRatiosAdvanceViewModel() {
    return injectAirFuelRatiosAdvanceViewModel(AirFuelRatiosAdvanceViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only AccelerationFuelAdvanceActivity calls it; the non-advance screen uses
   * accelerationFuelViewModel instead.
   */
  private AccelerationFuelAdvanceViewModel accelerationFuelAdvanceViewModel() {
    return injectAccelerationFuelAdvanceViewModel(AccelerationFuelAdvanceViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * The only caller is the CrankFuelAdvanceActivity injector. Each call costs two provisions from
   * the ApplicationComponent.
   */
  private CrankFuelAdvanceViewModel crankFuelAdvanceViewModel() {
    return injectCrankFuelAdvanceViewModel(CrankFuelAdvanceViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * The only caller is the ColdStartEnrichmentAdvanceActivity injector.
   */
  private ColdStartEnrichmentAdvanceViewModel coldStartEnrichmentAdvanceViewModel() {
    return injectColdStartEnrichmentAdvanceViewModel(ColdStartEnrichmentAdvanceViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Used only by VacuumAdvanceActivity.
   */
  private VacuumAdvanceViewModel vacuumAdvanceViewModel() {
    return injectVacuumAdvanceViewModel(VacuumAdvanceViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * SetupWizardActivity's view model. The wizard fragments are not given this instance; each
   * receives its own view model type through its own factory method.
   */
  private SetupWizardViewModel setupWizardViewModel() {
    return injectSetupWizardViewModel(SetupWizardViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only ECUSettingsActivity uses this.
   */
  private ECUSettingsViewModel eCUSettingsViewModel() {
    return injectECUSettingsViewModel(ECUSettingsViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * The LoadMapViewModel built here goes only to LoadMapActivity. LoadMapFragment is given a
   * LoadBaseMapViewModel instead, from loadBaseMapViewModel.
   */
  private LoadMapViewModel loadMapViewModel() {
    return injectLoadMapViewModel(LoadMapViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Three injectors call this: RestoreECUSettingsActivity, LoadBaseMapWizardFragment and
   * LoadMapFragment. Each gets its own instance, and each instance costs three provisions: the ECU
   * manager once and the default map manager twice.
   */
  private LoadBaseMapViewModel loadBaseMapViewModel() {
    return injectLoadBaseMapViewModel(LoadBaseMapViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only LoadECUFirmwareActivity uses it.
   */
  private LoadECUFirmwareViewModel loadECUFirmwareViewModel() {
    return injectLoadECUFirmwareViewModel(LoadECUFirmwareViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * SaveCurrentMapActivity and SaveECUSettingsActivity are both given this type, each in a field
   * with its own name. Every injection builds a separate instance, so the two screens never share
   * one.
   */
  private SaveECUSettingsAndMapViewModel saveECUSettingsAndMapViewModel() {
    return injectSaveECUSettingsAndMapViewModel(SaveECUSettingsAndMapViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only EngineeringModeActivity uses it.
   */
  private EngineeringModeViewModel engineeringModeViewModel() {
    return injectEngineeringModeViewModel(EngineeringModeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * Only DiagnosticActivity uses it.
   */
  private DiagnosticViewModel diagnosticViewModel() {
    return injectDiagnosticViewModel(DiagnosticViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For EtunerDisplayFragment. The fragment itself is never given the activity, but its view model
   * still receives the component's shared activity through the factory.
   */
  private EtunerDisplayViewModel etunerDisplayViewModel() {
    return injectEtunerDisplayViewModel(EtunerDisplayViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For DigitalDisplayFragment only.
   */
  private DigitalDisplayViewModel digitalDisplayViewModel() {
    return injectDigitalDisplayViewModel(DigitalDisplayViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For SetupWizardHomeFragment only.
   */
  private SetupWizardHomeViewModel setupWizardHomeViewModel() {
    return injectSetupWizardHomeViewModel(SetupWizardHomeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For SetupWizardAlternativeHomeFragment only.
   */
  private SetupWizardAlternativeHomeViewModel setupWizardAlternativeHomeViewModel() {
    return injectSetupWizardAlternativeHomeViewModel(SetupWizardAlternativeHomeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For InductionTypeFragment only.
   */
  private InductionTypeViewModel inductionTypeViewModel() {
    return injectInductionTypeViewModel(InductionTypeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For EngineDisplacementFragment only.
   */
  private EngineDisplacementViewModel engineDisplacementViewModel() {
    return injectEngineDisplacementViewModel(EngineDisplacementViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For CamshaftProfileFragment. Its injector adds a third field, so building one costs three
   * provisions from the ApplicationComponent instead of two.
   */
  private CamshaftProfileViewModel camshaftProfileViewModel() {
    return injectCamshaftProfileViewModel(CamshaftProfileViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For FiringOrderFragment only.
   */
  private FiringOrderViewModel firingOrderViewModel() {
    return injectFiringOrderViewModel(FiringOrderViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For FuelSystemFragment. Like the camshaft view model, it gets its own default map manager
   * field on top of the two LegacyBaseViewModel fields.
   */
  private FuelSystemViewModel fuelSystemViewModel() {
    return injectFuelSystemViewModel(FuelSystemViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For MAPSensorTypeFragment only.
   */
  private MAPSensorTypeViewModel mAPSensorTypeViewModel() {
    return injectMAPSensorTypeViewModel(MAPSensorTypeViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For FuelInjectorsFragment. Its injector also sets a third, subclass-level default map manager
   * field.
   */
  private FuelInjectorsViewModel fuelInjectorsViewModel() {
    return injectFuelInjectorsViewModel(FuelInjectorsViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For TriggerOptionsFragment only.
   */
  private TriggerOptionsViewModel triggerOptionsViewModel() {
    return injectTriggerOptionsViewModel(TriggerOptionsViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For ChooseBaseMapFragment. The same injector also serves the public
   * inject(ChooseBaseMapViewModel) overload, where the instance is built elsewhere.
   */
  private ChooseBaseMapViewModel chooseBaseMapViewModel() {
    return injectChooseBaseMapViewModel(ChooseBaseMapViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For StartEngineFragment only.
   */
  private StartEngineViewModel startEngineViewModel() {
    return injectStartEngineViewModel(StartEngineViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * For SetupCompleteFragment only.
   */
  private SetupCompleteViewModel setupCompleteViewModel() {
    return injectSetupCompleteViewModel(SetupCompleteViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  /**
   * All four EFI channel fragments use this one factory, with one new instance per fragment.
   * Injecting all four builds four EFIChViewModel objects and makes eight provision calls, two
   * each, while ActivityModule is asked for the activity at most once.
   */
  private EFIChViewModel eFIChViewModel() {
    return injectEFIChViewModel(EFIChViewModel_Factory.newInstance(provideActivityProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the module's factory so that the first get() runs it and caches the
    // result, and every later get(), from any thread, returns the cached object. All of this
    // component's view models therefore share one activity, and ActivityModule's provision runs at
    // most once per component. Nothing is provided here until the first view model is built.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * The overload is chosen by static type, so an activity subclass passed as BaseToolbarActivity
   * ends up here. It gets the four toolbar fields but no view model.
   */
  @Override
  public void inject(BaseToolbarActivity activity) {
    injectBaseToolbarActivity(activity);
  }

  /**
   * Each call builds a new LegacyHomeViewModel, so injecting the same HomeActivity twice leaves it
   * holding the second instance and drops the first.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Repeated calls are not detected. Each one requests all four managers again and rebuilds the
   * AdvanceTuningViewModel.
   */
  @Override
  public void inject(AdvancedTuningActivity activity) {
    injectAdvancedTuningActivity(activity);
  }

  @Override
  public void inject(AirFuelRatiosActivity activity) {
    injectAirFuelRatiosActivity(activity);
  }

  @Override
  public void inject(AccelerationFuelActivity activity) {
    injectAccelerationFuelActivity(activity);
  }

  /**
   * As with every activity overload here, the injection completes before the method returns;
   * nothing is deferred to a later get().
   */
  @Override
  public void inject(FanControlActivity activity) {
    injectFanControlActivity(activity);
  }

  @Override
  public void inject(FuelModifiersActivity activity) {
    injectFuelModifiersActivity(activity);
  }

  @Override
  public void inject(IdleTuningActivity activity) {
    injectIdleTuningActivity(activity);
  }

  @Override
  public void inject(ColdStartEnrichmentActivity activity) {
    injectColdStartEnrichmentActivity(activity);
  }

  @Override
  public void inject(BaseTimingActivity activity) {
    injectBaseTimingActivity(activity);
  }

  @Override
  public void inject(CrankFuelActivity activity) {
    injectCrankFuelActivity(activity);
  }

  @Override
  public void inject(OnOffOptionsActivity activity) {
    injectOnOffOptionsActivity(activity);
  }

  @Override
  public void inject(LimitersActivity activity) {
    injectLimitersActivity(activity);
  }

  @Override
  public void inject(SparkControlActivity activity) {
    injectSparkControlActivity(activity);
  }

  @Override
  public void inject(AltSparkControlActivity activity) {
    injectAltSparkControlActivity(activity);
  }

  @Override
  public void inject(EFIDashboardActivity activity) {
    injectEFIDashboardActivity(activity);
  }

  @Override
  public void inject(AirFuelRatiosAdvanceActivity activity) {
    injectAirFuelRatiosAdvanceActivity(activity);
  }

  @Override
  public void inject(AccelerationFuelAdvanceActivity activity) {
    injectAccelerationFuelAdvanceActivity(activity);
  }

  @Override
  public void inject(CrankFuelAdvanceActivity activity) {
    injectCrankFuelAdvanceActivity(activity);
  }

  @Override
  public void inject(ColdStartEnrichmentAdvanceActivity activity) {
    injectColdStartEnrichmentAdvanceActivity(activity);
  }

  @Override
  public void inject(VacuumAdvanceActivity activity) {
    injectVacuumAdvanceActivity(activity);
  }

  /**
   * Sets six fields, one more than most activities. The default map manager is stored on the
   * activity itself as well as inside its view model.
   */
  @Override
  public void inject(SetupWizardActivity activity) {
    injectSetupWizardActivity(activity);
  }

  @Override
  public void inject(ECUSettingsActivity activity) {
    injectECUSettingsActivity(activity);
  }

  /**
   * Also six fields. LoadMapActivity keeps its own default map manager alongside the one its
   * LoadMapViewModel holds.
   */
  @Override
  public void inject(LoadMapActivity activity) {
    injectLoadMapActivity(activity);
  }

  /**
   * The restore screen has no view model type of its own here. It is given a fresh
   * LoadBaseMapViewModel, the same type the map-loading fragments receive.
   */
  @Override
  public void inject(RestoreECUSettingsActivity activity) {
    injectRestoreECUSettingsActivity(activity);
  }

  @Override
  public void inject(LoadECUFirmwareActivity activity) {
    injectLoadECUFirmwareActivity(activity);
  }

  /**
   * SaveCurrentMapActivity and SaveECUSettingsActivity receive the same view model type, but never
   * the same instance.
   */
  @Override
  public void inject(SaveCurrentMapActivity activity) {
    injectSaveCurrentMapActivity(activity);
  }

  @Override
  public void inject(SaveECUSettingsActivity activity) {
    injectSaveECUSettingsActivity(activity);
  }

  @Override
  public void inject(EngineeringModeActivity activity) {
    injectEngineeringModeActivity(activity);
  }

  @Override
  public void inject(DiagnosticActivity activity) {
    injectDiagnosticActivity(activity);
  }

  /**
   * Java picks the inject overload by the argument's static type. A subclass passed through a
   * LegacyBaseViewModel reference gets only mEcuManager and mDefaultMapsManager, and none of its own
   * fields.
   */
  @Override
  public void inject(LegacyBaseViewModel viewModel) {
    injectBaseViewModel(viewModel);
  }

  /**
   * This overload does not create a LoadMapViewModel. It fills the two LegacyBaseViewModel fields of an
   * instance built elsewhere, and loadMapViewModel() uses the same injector for instances it
   * builds itself.
   */
  @Override
  public void inject(LoadMapViewModel viewModel) {
    injectLoadMapViewModel(viewModel);
  }

  /**
   * Fills three fields of an existing LoadBaseMapViewModel, in order: ECU manager, default map
   * manager, then the subclass's own defaultMapsManager. No new view model is created.
   */
  @Override
  public void inject(LoadBaseMapViewModel viewModel) {
    injectLoadBaseMapViewModel(viewModel);
  }

  /**
   * The same three-field fill, applied to a ChooseBaseMapViewModel built elsewhere.
   */
  @Override
  public void inject(ChooseBaseMapViewModel viewModel) {
    injectChooseBaseMapViewModel(viewModel);
  }

  /**
   * Fragment overloads set only the fragment's view model field. None of the Bluetooth, file,
   * preference or ECU fields are touched on the fragment.
   */
  @Override
  public void inject(EtunerDisplayFragment fragment) {
    injectEtunerDisplayFragment(fragment);
  }

  @Override
  public void inject(DigitalDisplayFragment fragment) {
    injectDigitalDisplayFragment(fragment);
  }

  @Override
  public void inject(SetupWizardHomeFragment fragment) {
    injectSetupWizardHomeFragment(fragment);
  }

  @Override
  public void inject(SetupWizardAlternativeHomeFragment fragment) {
    injectSetupWizardAlternativeHomeFragment(fragment);
  }

  @Override
  public void inject(InductionTypeFragment fragment) {
    injectInductionTypeFragment(fragment);
  }

  @Override
  public void inject(EngineDisplacementFragment fragment) {
    injectEngineDisplacementFragment(fragment);
  }

  @Override
  public void inject(CamshaftProfileFragment fragment) {
    injectCamshaftProfileFragment(fragment);
  }

  @Override
  public void inject(FiringOrderFragment fragment) {
    injectFiringOrderFragment(fragment);
  }

  @Override
  public void inject(FuelSystemFragment fragment) {
    injectFuelSystemFragment(fragment);
  }

  @Override
  public void inject(MAPSensorTypeFragment fragment) {
    injectMAPSensorTypeFragment(fragment);
  }

  @Override
  public void inject(FuelInjectorsFragment fragment) {
    injectFuelInjectorsFragment(fragment);
  }

  @Override
  public void inject(TriggerOptionsFragment fragment) {
    injectTriggerOptionsFragment(fragment);
  }

  @Override
  public void inject(LoadBaseMapWizardFragment fragment) {
    injectLoadBaseMapWizardFragment(fragment);
  }

  @Override
  public void inject(ChooseBaseMapFragment fragment) {
    injectChooseBaseMapFragment(fragment);
  }

  /**
   * LoadMapFragment is given a LoadBaseMapViewModel, not the LoadMapViewModel that LoadMapActivity
   * receives.
   */
  @Override
  public void inject(LoadMapFragment fragment) {
    injectLoadMapFragment(fragment);
  }

  @Override
  public void inject(StartEngineFragment fragment) {
    injectStartEngineFragment(fragment);
  }

  /**
   * SetIdleSpeedTargetFragment is given an IdleTuningViewModel that is separate from any instance
   * an IdleTuningActivity holds.
   */
  @Override
  public void inject(SetIdleSpeedTargetFragment fragment) {
    injectSetIdleSpeedTargetFragment(fragment);
  }

  @Override
  public void inject(SetupCompleteFragment fragment) {
    injectSetupCompleteFragment(fragment);
  }

  /**
   * Each EFI channel fragment gets its own EFIChViewModel, so the four channel fragments never
   * share an instance through this component.
   */
  @Override
  public void inject(EFICh1Fragment fragment) {
    injectEFICh1Fragment(fragment);
  }

  @Override
  public void inject(EFICh2Fragment fragment) {
    injectEFICh2Fragment(fragment);
  }

  @Override
  public void inject(EFICh3Fragment fragment) {
    injectEFICh3Fragment(fragment);
  }

  @Override
  public void inject(EFICh4Fragment fragment) {
    injectEFICh4Fragment(fragment);
  }

  /**
   * Stores the four toolbar managers in a fixed order: Bluetooth, file, preferences, ECU.
   * checkNotNullFromComponent throws NullPointerException on a null provision. If, say,
   * providesFileManager returns null, the Bluetooth manager is already set while the preference
   * and ECU fields stay unset.
   */
  private BaseToolbarActivity injectBaseToolbarActivity(BaseToolbarActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    return instance;
  }

  /**
   * Two provisions, ECU manager first, then default map manager. The instance arrives already
   * constructed by LegacyHomeViewModel_Factory.
   */
  private LegacyHomeViewModel injectHomeViewModel(LegacyHomeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Five steps: the four toolbar managers, then homeViewModel(), which makes two more provisions,
   * six in all. The view model is built only after the toolbar fields succeed, so a null toolbar
   * manager means no view model is ever created.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    HomeActivity_MembersInjector.injectMHomeViewModel(instance, homeViewModel());
    return instance;
  }

  /**
   * The same two-field fill as the other plain view model injectors; AdvanceTuningViewModel gets
   * nothing beyond the LegacyBaseViewModel fields.
   */
  private AdvanceTuningViewModel injectAdvanceTuningViewModel(AdvanceTuningViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * The view model field is set last, so the activity already has all four toolbar managers before
   * its AdvanceTuningViewModel exists.
   */
  private AdvancedTuningActivity injectAdvancedTuningActivity(AdvancedTuningActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AdvancedTuningActivity_MembersInjector.injectMAdvanceTuningViewModel(instance, advanceTuningViewModel());
    return instance;
  }

  private AirFuelRatiosViewModel injectAirFuelRatiosViewModel(AirFuelRatiosViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Same five-step order; the AirFuelRatiosViewModel is built only once the four toolbar fields
   * are stored.
   */
  private AirFuelRatiosActivity injectAirFuelRatiosActivity(AirFuelRatiosActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AirFuelRatiosActivity_MembersInjector.injectMAirFuelRatiosViewModel(instance, airFuelRatiosViewModel());
    return instance;
  }

  private AccelerationFuelViewModel injectAccelerationFuelViewModel(AccelerationFuelViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private AccelerationFuelActivity injectAccelerationFuelActivity(AccelerationFuelActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AccelerationFuelActivity_MembersInjector.injectMAccelerationFuelViewModel(instance, accelerationFuelViewModel());
    return instance;
  }

  private FanControlViewModel injectFanControlViewModel(FanControlViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * FanControlActivity's injection makes six provision calls in total: four here and two inside
   * fanControlViewModel().
   */
  private FanControlActivity injectFanControlActivity(FanControlActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    FanControlActivity_MembersInjector.injectMFanControlViewModel(instance, fanControlViewModel());
    return instance;
  }

  private FuelModifiersViewModel injectFuelModifiersViewModel(FuelModifiersViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private FuelModifiersActivity injectFuelModifiersActivity(FuelModifiersActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    FuelModifiersActivity_MembersInjector.injectMFuelModifiersViewModel(instance, fuelModifiersViewModel());
    return instance;
  }

  private IdleTuningViewModel injectIdleTuningViewModel(IdleTuningViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * IdleTuningActivity receives a view model from the same factory method
   * SetIdleSpeedTargetFragment uses, but a different instance.
   */
  private IdleTuningActivity injectIdleTuningActivity(IdleTuningActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    IdleTuningActivity_MembersInjector.injectMIdleTuningViewModel(instance, idleTuningViewModel());
    return instance;
  }

  private ColdStartEnrichmentViewModel injectColdStartEnrichmentViewModel(
      ColdStartEnrichmentViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Apart from the types, this matches the other single-view-model activity injectors step for
   * step.
   */
  private ColdStartEnrichmentActivity injectColdStartEnrichmentActivity(
      ColdStartEnrichmentActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    ColdStartEnrichmentActivity_MembersInjector.injectMColdStartEnrichmentViewModel(instance, coldStartEnrichmentViewModel());
    return instance;
  }

  private BaseTimingViewModel injectBaseTimingViewModel(BaseTimingViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private BaseTimingActivity injectBaseTimingActivity(BaseTimingActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseTimingActivity_MembersInjector.injectMBaseTimingViewModel(instance, baseTimingViewModel());
    return instance;
  }

  private CrankFuelViewModel injectCrankFuelViewModel(CrankFuelViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * ECU manager requested twice during this injection: once for the activity's own field and once
   * inside crankFuelViewModel().
   */
  private CrankFuelActivity injectCrankFuelActivity(CrankFuelActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    CrankFuelActivity_MembersInjector.injectMCrankFuelViewModel(instance, crankFuelViewModel());
    return instance;
  }

  private OnOffOptionsViewModel injectOnOffOptionsViewModel(OnOffOptionsViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private OnOffOptionsActivity injectOnOffOptionsActivity(OnOffOptionsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    OnOffOptionsActivity_MembersInjector.injectMOnOffOptionsViewModel(instance, onOffOptionsViewModel());
    return instance;
  }

  private LimitersViewModel injectLimitersViewModel(LimitersViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private LimitersActivity injectLimitersActivity(LimitersActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    LimitersActivity_MembersInjector.injectMLimitersViewModel(instance, limitersViewModel());
    return instance;
  }

  private SparkControlViewModel injectSparkControlViewModel(SparkControlViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * The SparkControlViewModel is built only once the activity's Bluetooth, file, preference and
   * ECU fields are all stored.
   */
  private SparkControlActivity injectSparkControlActivity(SparkControlActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    SparkControlActivity_MembersInjector.injectMSparkControlViewModel(instance, sparkControlViewModel());
    return instance;
  }

  private AltSparkControlViewModel injectAltSparkControlViewModel(AltSparkControlViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private AltSparkControlActivity injectAltSparkControlActivity(AltSparkControlActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AltSparkControlActivity_MembersInjector.injectMAltSparkControlViewModel(instance, altSparkControlViewModel());
    return instance;
  }

  private EFIDashboardViewModel injectEFIDashboardViewModel(EFIDashboardViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private EFIDashboardActivity injectEFIDashboardActivity(EFIDashboardActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    EFIDashboardActivity_MembersInjector.injectMEFIDashboardViewModel(instance, eFIDashboardViewModel());
    return instance;
  }

  private AirFuelRatiosAdvanceViewModel injectAirFuelRatiosAdvanceViewModel(
      AirFuelRatiosAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Advance activities follow exactly the pattern of their plain counterparts: four toolbar
   * fields, then one freshly built view model.
   */
  private AirFuelRatiosAdvanceActivity injectAirFuelRatiosAdvanceActivity(
      AirFuelRatiosAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AirFuelRatiosAdvanceActivity_MembersInjector.injectMAirFuelRatiosAdvanceViewModel(instance, airFuelRatiosAdvanceViewModel());
    return instance;
  }

  private AccelerationFuelAdvanceViewModel injectAccelerationFuelAdvanceViewModel(
      AccelerationFuelAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private AccelerationFuelAdvanceActivity injectAccelerationFuelAdvanceActivity(
      AccelerationFuelAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    AccelerationFuelAdvanceActivity_MembersInjector.injectMAccelerationFuelAdvanceViewModel(instance, accelerationFuelAdvanceViewModel());
    return instance;
  }

  private CrankFuelAdvanceViewModel injectCrankFuelAdvanceViewModel(
      CrankFuelAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private CrankFuelAdvanceActivity injectCrankFuelAdvanceActivity(
      CrankFuelAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    CrankFuelAdvanceActivity_MembersInjector.injectMCrankFuelAdvanceViewModel(instance, crankFuelAdvanceViewModel());
    return instance;
  }

  private ColdStartEnrichmentAdvanceViewModel injectColdStartEnrichmentAdvanceViewModel(
      ColdStartEnrichmentAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private ColdStartEnrichmentAdvanceActivity injectColdStartEnrichmentAdvanceActivity(
      ColdStartEnrichmentAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    ColdStartEnrichmentAdvanceActivity_MembersInjector.injectMColdStartEnrichmentAdvanceViewModel(instance, coldStartEnrichmentAdvanceViewModel());
    return instance;
  }

  private VacuumAdvanceViewModel injectVacuumAdvanceViewModel(VacuumAdvanceViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Six provisions: four for VacuumAdvanceActivity's toolbar fields and two inside
   * vacuumAdvanceViewModel().
   */
  private VacuumAdvanceActivity injectVacuumAdvanceActivity(VacuumAdvanceActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    VacuumAdvanceActivity_MembersInjector.injectMVacuumAdvanceViewModel(instance, vacuumAdvanceViewModel());
    return instance;
  }

  private SetupWizardViewModel injectSetupWizardViewModel(SetupWizardViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * The default map manager is set last, after the view model is built. A null from the view
   * model's own providesDefaultMapManager call therefore stops the injection before this activity
   * field is reached.
   */
  private SetupWizardActivity injectSetupWizardActivity(SetupWizardActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    SetupWizardActivity_MembersInjector.injectMSetupWizardViewModel(instance, setupWizardViewModel());
    // This second default map manager is stored on the activity itself. Counting the view model's
    // copy, injecting SetupWizardActivity asks for the default map manager twice among seven
    // provisions.
    SetupWizardActivity_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private ECUSettingsViewModel injectECUSettingsViewModel(ECUSettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Six provisions in all; ECUSettingsActivity gets no field beyond the four toolbar managers and
   * its view model.
   */
  private ECUSettingsActivity injectECUSettingsActivity(ECUSettingsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    ECUSettingsActivity_MembersInjector.injectMECUSettingsViewModel(instance, eCUSettingsViewModel());
    return instance;
  }

  private LoadMapViewModel injectLoadMapViewModel(LoadMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Seven provisions: four toolbar managers, two inside loadMapViewModel(), then the activity's
   * own default map manager last.
   */
  private LoadMapActivity injectLoadMapActivity(LoadMapActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    LoadMapActivity_MembersInjector.injectMLoadMapViewModel(instance, loadMapViewModel());
    LoadMapActivity_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Reached from three private injectors and from inject(LoadBaseMapViewModel); whichever path is
   * taken, the same three fields are set in the same order.
   */
  private LoadBaseMapViewModel injectLoadBaseMapViewModel(LoadBaseMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    // The default map manager goes into two fields, the LegacyBaseViewModel one and then the subclass's
    // own defaultMapsManager, through two separate provision calls. Whether both get the same
    // object is decided by the ApplicationComponent binding, not by this class.
    LoadBaseMapViewModel_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Seven provisions: four toolbar managers and three inside loadBaseMapViewModel(). The ECU
   * manager is therefore requested twice, once for the activity and once for its view model.
   */
  private RestoreECUSettingsActivity injectRestoreECUSettingsActivity(
      RestoreECUSettingsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    RestoreECUSettingsActivity_MembersInjector.injectMRestoreECUSettingsViewModel(instance, loadBaseMapViewModel());
    return instance;
  }

  private LoadECUFirmwareViewModel injectLoadECUFirmwareViewModel(LoadECUFirmwareViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Same five-step pattern; LoadECUFirmwareActivity's view model is built only after the toolbar
   * managers are stored.
   */
  private LoadECUFirmwareActivity injectLoadECUFirmwareActivity(LoadECUFirmwareActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    LoadECUFirmwareActivity_MembersInjector.injectMLoadECUFirmwareViewModel(instance, loadECUFirmwareViewModel());
    return instance;
  }

  private SaveECUSettingsAndMapViewModel injectSaveECUSettingsAndMapViewModel(
      SaveECUSettingsAndMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * SaveCurrentMapActivity and SaveECUSettingsActivity go through the same steps; only the
   * injector class and the field name differ.
   */
  private SaveCurrentMapActivity injectSaveCurrentMapActivity(SaveCurrentMapActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    SaveCurrentMapActivity_MembersInjector.injectMSaveCurrentMapViewModel(instance, saveECUSettingsAndMapViewModel());
    return instance;
  }

  /**
   * Calls saveECUSettingsAndMapViewModel() again instead of reusing any earlier result, so this
   * activity's view model is never the one SaveCurrentMapActivity holds.
   */
  private SaveECUSettingsActivity injectSaveECUSettingsActivity(SaveECUSettingsActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    SaveECUSettingsActivity_MembersInjector.injectMSaveECUSettingsViewModel(instance, saveECUSettingsAndMapViewModel());
    return instance;
  }

  private EngineeringModeViewModel injectEngineeringModeViewModel(EngineeringModeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * The view model is set last, as in the other activity injectors, after the four toolbar
   * managers.
   */
  private EngineeringModeActivity injectEngineeringModeActivity(EngineeringModeActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    EngineeringModeActivity_MembersInjector.injectEngineeringModeViewModel(instance, engineeringModeViewModel());
    return instance;
  }

  private DiagnosticViewModel injectDiagnosticViewModel(DiagnosticViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Diagnostics follows the same order: Bluetooth, file, preferences, ECU, then a new
   * DiagnosticViewModel.
   */
  private DiagnosticActivity injectDiagnosticActivity(DiagnosticActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMBluetoothManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothManager()));
    BaseToolbarActivity_MembersInjector.injectMFileManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFileManager()));
    BaseToolbarActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSharedPreferences()));
    BaseToolbarActivity_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    DiagnosticActivity_MembersInjector.injectMDiagnosticViewModel(instance, diagnosticViewModel());
    return instance;
  }

  /**
   * Fills only the two LegacyBaseViewModel fields, ECU manager then default map manager. Any subclass
   * fields are left as they were.
   */
  private LegacyBaseViewModel injectBaseViewModel(LegacyBaseViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Three provisions: the two LegacyBaseViewModel fields, then ChooseBaseMapViewModel's own
   * default map manager.
   */
  private ChooseBaseMapViewModel injectChooseBaseMapViewModel(ChooseBaseMapViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    ChooseBaseMapViewModel_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  private EtunerDisplayViewModel injectEtunerDisplayViewModel(EtunerDisplayViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * A single step, the fragment's view model field. Building that view model makes two provisions
   * and may be the first call to reach ActivityModule if no earlier injection in this component
   * has built a view model.
   */
  private EtunerDisplayFragment injectEtunerDisplayFragment(EtunerDisplayFragment instance) {
    EtunerDisplayFragment_MembersInjector.injectMEtunerDisplayViewModel(instance, etunerDisplayViewModel());
    return instance;
  }

  private DigitalDisplayViewModel injectDigitalDisplayViewModel(DigitalDisplayViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * DigitalDisplayFragment, like every fragment here, is given no manager directly; it reaches the
   * ECU and map managers only through its view model.
   */
  private DigitalDisplayFragment injectDigitalDisplayFragment(DigitalDisplayFragment instance) {
    DigitalDisplayFragment_MembersInjector.injectMDigitalDisplayViewModel(instance, digitalDisplayViewModel());
    return instance;
  }

  private SetupWizardHomeViewModel injectSetupWizardHomeViewModel(SetupWizardHomeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside setupWizardHomeViewModel().
   */
  private SetupWizardHomeFragment injectSetupWizardHomeFragment(SetupWizardHomeFragment instance) {
    SetupWizardHomeFragment_MembersInjector.injectMSetupWizardHomeViewModel(instance, setupWizardHomeViewModel());
    return instance;
  }

  private SetupWizardAlternativeHomeViewModel injectSetupWizardAlternativeHomeViewModel(
      SetupWizardAlternativeHomeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Same single-field fill; the alternative home fragment's view model is a separate type from
   * SetupWizardHomeViewModel.
   */
  private SetupWizardAlternativeHomeFragment injectSetupWizardAlternativeHomeFragment(
      SetupWizardAlternativeHomeFragment instance) {
    SetupWizardAlternativeHomeFragment_MembersInjector.injectMSetupWizardAlternativeHomeViewModel(instance, setupWizardAlternativeHomeViewModel());
    return instance;
  }

  private InductionTypeViewModel injectInductionTypeViewModel(InductionTypeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field; a repeated call replaces it with a new InductionTypeViewModel.
   */
  private InductionTypeFragment injectInductionTypeFragment(InductionTypeFragment instance) {
    InductionTypeFragment_MembersInjector.injectMInductionTypeViewModel(instance, inductionTypeViewModel());
    return instance;
  }

  private EngineDisplacementViewModel injectEngineDisplacementViewModel(
      EngineDisplacementViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside engineDisplacementViewModel().
   */
  private EngineDisplacementFragment injectEngineDisplacementFragment(
      EngineDisplacementFragment instance) {
    EngineDisplacementFragment_MembersInjector.injectMEngineDisplacementViewModel(instance, engineDisplacementViewModel());
    return instance;
  }

  private CamshaftProfileViewModel injectCamshaftProfileViewModel(CamshaftProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    CamshaftProfileViewModel_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One step for the fragment, but three provisions inside camshaftProfileViewModel(), two of them
   * providesDefaultMapManager.
   */
  private CamshaftProfileFragment injectCamshaftProfileFragment(CamshaftProfileFragment instance) {
    CamshaftProfileFragment_MembersInjector.injectMCamshaftProfileViewModel(instance, camshaftProfileViewModel());
    return instance;
  }

  private FiringOrderViewModel injectFiringOrderViewModel(FiringOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside firingOrderViewModel().
   */
  private FiringOrderFragment injectFiringOrderFragment(FiringOrderFragment instance) {
    FiringOrderFragment_MembersInjector.injectMFiringOrderViewModel(instance, firingOrderViewModel());
    return instance;
  }

  private FuelSystemViewModel injectFuelSystemViewModel(FuelSystemViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    FuelSystemViewModel_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, three provisions inside fuelSystemViewModel().
   */
  private FuelSystemFragment injectFuelSystemFragment(FuelSystemFragment instance) {
    FuelSystemFragment_MembersInjector.injectMFuelSystemViewModel(instance, fuelSystemViewModel());
    return instance;
  }

  private MAPSensorTypeViewModel injectMAPSensorTypeViewModel(MAPSensorTypeViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside mAPSensorTypeViewModel().
   */
  private MAPSensorTypeFragment injectMAPSensorTypeFragment(MAPSensorTypeFragment instance) {
    MAPSensorTypeFragment_MembersInjector.injectMMAPSensorTypeViewModel(instance, mAPSensorTypeViewModel());
    return instance;
  }

  private FuelInjectorsViewModel injectFuelInjectorsViewModel(FuelInjectorsViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    FuelInjectorsViewModel_MembersInjector.injectDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, three provisions inside fuelInjectorsViewModel(), the last for the
   * subclass's own default map manager.
   */
  private FuelInjectorsFragment injectFuelInjectorsFragment(FuelInjectorsFragment instance) {
    FuelInjectorsFragment_MembersInjector.injectMFuelInjectorsViewModel(instance, fuelInjectorsViewModel());
    return instance;
  }

  private TriggerOptionsViewModel injectTriggerOptionsViewModel(TriggerOptionsViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside triggerOptionsViewModel().
   */
  private TriggerOptionsFragment injectTriggerOptionsFragment(TriggerOptionsFragment instance) {
    TriggerOptionsFragment_MembersInjector.injectMTriggerOptionsViewModel(instance, triggerOptionsViewModel());
    return instance;
  }

  /**
   * The wizard's base-map fragment shares the LoadBaseMapViewModel type with
   * RestoreECUSettingsActivity and LoadMapFragment, each holding its own instance.
   */
  private LoadBaseMapWizardFragment injectLoadBaseMapWizardFragment(
      LoadBaseMapWizardFragment instance) {
    LoadBaseMapWizardFragment_MembersInjector.injectMLoadBaseMapViewModel(instance, loadBaseMapViewModel());
    return instance;
  }

  /**
   * One fragment field, three provisions inside chooseBaseMapViewModel().
   */
  private ChooseBaseMapFragment injectChooseBaseMapFragment(ChooseBaseMapFragment instance) {
    ChooseBaseMapFragment_MembersInjector.injectMChooseBaseMapViewModel(instance, chooseBaseMapViewModel());
    return instance;
  }

  /**
   * Field named for a base-map view model, filled from loadBaseMapViewModel(); three provisions
   * per injection.
   */
  private LoadMapFragment injectLoadMapFragment(LoadMapFragment instance) {
    LoadMapFragment_MembersInjector.injectMLoadBaseMapViewModel(instance, loadBaseMapViewModel());
    return instance;
  }

  private StartEngineViewModel injectStartEngineViewModel(StartEngineViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside startEngineViewModel().
   */
  private StartEngineFragment injectStartEngineFragment(StartEngineFragment instance) {
    StartEngineFragment_MembersInjector.injectMStartEngineViewModel(instance, startEngineViewModel());
    return instance;
  }

  /**
   * Reuses the idle tuning factory rather than a view model type of its own.
   */
  private SetIdleSpeedTargetFragment injectSetIdleSpeedTargetFragment(
      SetIdleSpeedTargetFragment instance) {
    SetIdleSpeedTargetFragment_MembersInjector.injectMSetIdleSpeedTargetViewModel(instance, idleTuningViewModel());
    return instance;
  }

  private SetupCompleteViewModel injectSetupCompleteViewModel(SetupCompleteViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * One fragment field, two provisions inside setupCompleteViewModel().
   */
  private SetupCompleteFragment injectSetupCompleteFragment(SetupCompleteFragment instance) {
    SetupCompleteFragment_MembersInjector.injectMSetupCompleteViewModel(instance, setupCompleteViewModel());
    return instance;
  }

  private EFIChViewModel injectEFIChViewModel(EFIChViewModel instance) {
    BaseViewModel_MembersInjector.injectMEcuManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcuManager()));
    BaseViewModel_MembersInjector.injectMDefaultMapsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDefaultMapManager()));
    return instance;
  }

  /**
   * Each channel fragment's injector calls eFIChViewModel() separately, so channel one's view
   * model is a different object from those of channels two to four.
   */
  private EFICh1Fragment injectEFICh1Fragment(EFICh1Fragment instance) {
    EFICh1Fragment_MembersInjector.injectMEFICh1ViewModel(instance, eFIChViewModel());
    return instance;
  }

  private EFICh2Fragment injectEFICh2Fragment(EFICh2Fragment instance) {
    EFICh2Fragment_MembersInjector.injectMEFICh2ViewModel(instance, eFIChViewModel());
    return instance;
  }

  private EFICh3Fragment injectEFICh3Fragment(EFICh3Fragment instance) {
    EFICh3Fragment_MembersInjector.injectMEFICh3ViewModel(instance, eFIChViewModel());
    return instance;
  }

  private EFICh4Fragment injectEFICh4Fragment(EFICh4Fragment instance) {
    EFICh4Fragment_MembersInjector.injectMEFICh4ViewModel(instance, eFIChViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null at once with NullPointerException,
   * and build() rejects a missing one with IllegalStateException.
   */
  public static final class Builder {
    /**
     * Null until activityModule() is called; build() refuses to proceed while it stays null.
     */
    private ActivityModule activityModule;

    /**
     * Null until applicationComponent() is called; it becomes the component's only source of
     * managers.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders are obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * A second call overwrites the first value; only the last module given before build() is used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * As with the module, the last non-null value passed before build() wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each build() makes a new component with its own DoubleCheck provider. Two components built
     * from one Builder share the module and the application component, but each memoizes the
     * activity separately, so ActivityModule's provision can run once per component.
     */
    public ActivityComponent build() {
      // Checked before the constructor runs, so initialize never receives a null module.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The constructor stores the application component, then runs initialize; the component is
      // complete when it is returned.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
