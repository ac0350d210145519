/*
 * Builds and wires the object graph that supplies this app's managers and view models, as a tree
 * of components where each child is made by a builder obtained from its parent. The root singleton
 * component keeps the application context module and one DataStoreManager, and an
 * activity-retained child keeps one each of BluetoothClient, FileManager, EcuConfig, GpsManager,
 * EcuDevice and DefaultMapsManager. Activity, fragment, view, view model and service components
 * hang below these two. Integer-keyed SwitchingProvider classes build each object on demand, and
 * the DoubleCheck wrappers make every view model under one retained component share the same
 * manager instances.
 */
package com.telvomex.etuner.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telvomex.etuner.android.managers.BluetoothClient;
import com.telvomex.etuner.android.managers.DataStoreManager;
import com.telvomex.etuner.android.managers.DefaultMapsManager;
import com.telvomex.etuner.android.managers.FileManager;
import com.telvomex.etuner.android.managers.GpsManager;
import com.telvomex.etuner.android.model.EcuConfig;
import com.telvomex.etuner.android.model.EcuDevice;
import com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel;
import com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel;
import com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.DocumentViewModel;
import com.telvomex.etuner.android.viewmodels.DocumentViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.HomeViewModel;
import com.telvomex.etuner.android.viewmodels.HomeViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel;
import com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel;
import com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel;
import com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel;
import com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel;
import com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel_HiltModules;
import com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel;
import com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The suppressions cover the raw (Provider) casts used when the view model map is built and the
 * unchecked (T) casts each SwitchingProvider.get() makes when it returns a concrete class as its
 * type parameter; without them every such line would raise a warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // No code in this class calls the constructor, so it is never instantiated; the static builder()
  // is the only way in, and the nested component classes below do all the work.
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  // Each call hands out a fresh Builder, and each Builder.build() makes a separate SingletonCImpl,
  // so two calls produce two graphs that share neither a DataStoreManager nor any retained
  // manager.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers the one module the root component needs. build() refuses to proceed until
  // applicationContextModule(...) has been called with a non-null value, so the order of use is
  // builder(), then the setter, then build().
  public static final class Builder {
    /**
     * Stays null until the setter runs; once build() succeeds, the module is handed to
     * SingletonCImpl, and both SwitchingProvider classes that need an application Context later
     * read it from there.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once on null, so a missing
      // module fails here rather than inside a later get(); calling the setter twice keeps only
      // the second module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException naming ApplicationContextModule when the setter was
      // skipped, so no component is ever built without a source for the application Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new SingletonCImpl sets up its DataStoreManager provider in its constructor, but the
      // manager itself is only created on the first dataStoreManagerProvider.get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the component tied to a view inside a fragment. It carries the whole parent chain
  // (singleton, retained, activity, fragment) so the new component can reach their bindings, and
  // FragmentCImpl.viewWithFragmentComponentBuilder() is the only place it is created.
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one value the caller supplies; it stays null until view(...) is called, and build()
     * rejects it if it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here with a NullPointerException; the builder returns itself so the
      // setter can be chained straight into build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with an IllegalStateException if view(...) was never called, which stops a component
      // from being built with no view behind it.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() makes a new ViewWithFragmentCImpl, so two views never share one of these
      // components even under the same fragment.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view component that sits directly under an activity, with no fragment in
  // between; ActivityCImpl.viewComponentBuilder() is its only creator, and it passes that
  // activity's parent chain down.
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same null rule as the other builders: a null view throws at once, and the builder is
      // returned for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // Throws an IllegalStateException when view(...) was skipped, naming View as the missing
      // requirement.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() yields a separate ViewCImpl bound to the same activity and retained
      // components, so every view under one activity sees the same retained managers.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view model component. Both the SavedStateHandle and the ViewModelLifecycle
  // must be set before build(). ActivityCImpl creates it in two places,
  // getHiltInternalFactoryFactory() and getViewModelComponentBuilder(), and it is given no
  // ActivityCImpl, so view models built through it can reach only retained and singleton bindings.
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() checks it first.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; build() checks it second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws a NullPointerException here, before any component exists.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is likewise rejected immediately; the setters may be called in either
      // order.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The two requirements are checked in this order, so when neither was set the
      // IllegalStateException names SavedStateHandle, and only after that is supplied does a
      // missing ViewModelLifecycle get reported.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl and so a fresh set of 49 SwitchingProviders; the
      // managers those providers hand out are still the shared ones held by activityRetainedCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component, created only by SingletonCImpl.serviceComponentBuilder().
  // Services sit directly under the singleton, so this builder carries no retained or activity
  // parent and cannot reach retained-scope managers.
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws a NullPointerException immediately.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new ServiceCImpl per build(), holding only its singleton parent.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It keeps references to all four ancestors but declares
  // no bindings or injection methods of its own, so everything it offers comes from that chain.
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this same instance; Java runs field initialisers before the constructor body, so
     * the reference is in place before the constructor assigns the parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one fragment. Apart from the parent chain it offers two things: the activity's
  // view model factory and a builder for views placed inside this fragment.
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder, so components for views in this fragment
     * record this fragment component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so a fragment's view models use the same key map and the
      // same retained managers as the activity's; each call still returns a new factory because
      // ActivityCImpl builds one afresh every time.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call; passing fragmentCImpl makes the resulting view component a
      // child of this fragment rather than of the activity alone.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for a view placed directly in an activity. It keeps its singleton, retained and
  // activity parents and declares no bindings of its own.
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, set by its field initialiser before the constructor body runs.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component for one view model scope. initialize() fills 49 provider fields with
  // SwitchingProvider ids 0 to 48, and getHiltViewModelMap() keys them by view model class name.
  // None of these providers is wrapped in DoubleCheck, so each get() constructs a new view model
  // object, while the managers passed into it are the shared retained and singleton instances.
  @SuppressWarnings("rawtypes")
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before initialize() runs, because field initialisers execute ahead of the constructor
     * body; initialize() passes it to each of the 49 SwitchingProviders.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Holds id 0. Like each provider field below, it is assigned once in initialize() and read
     * only when getHiltViewModelMap() builds its map.
     */
    private Provider<AccelerationFuelAdvancedViewModel> accelerationFuelAdvancedViewModelProvider;

    private Provider<AccelerationFuelViewModel> accelerationFuelViewModelProvider;

    /**
     * Holds id 2; its case passes EcuDevice before EcuConfig, the opposite order to ids 0, 1, 3
     * and 4.
     */
    private Provider<AdvancedTuningViewModel> advancedTuningViewModelProvider;

    private Provider<AirFuelRatiosViewModel> airFuelRatiosViewModelProvider;

    private Provider<BaseTimingViewModel> baseTimingViewModelProvider;

    /**
     * Holds id 5, one of four view models (with ids 25, 27 and 35) whose case also pulls
     * DefaultMapsManager from the retained component.
     */
    private Provider<CamshaftViewModel> camshaftViewModelProvider;

    private Provider<ColdStartAdvancedViewModel> coldStartAdvancedViewModelProvider;

    private Provider<ColdStartViewModel> coldStartViewModelProvider;

    /**
     * Holds id 8, one of eight view models (ids 8, 16 to 20, 33 and 36) whose case also takes the
     * singleton-scoped DataStoreManager.
     */
    private Provider<ConnectionSettingsViewModel> connectionSettingsViewModelProvider;

    private Provider<CrankFuelAdvancedViewModel> crankFuelAdvancedViewModelProvider;

    private Provider<CrankFuelViewModel> crankFuelViewModelProvider;

    private Provider<DataViewerViewModel> dataViewerViewModelProvider;

    private Provider<DataloggingViewModel> dataloggingViewModelProvider;

    private Provider<DiagnosticModeViewModel> diagnosticModeViewModelProvider;

    private Provider<DigitalDisplayViewModel> digitalDisplayViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    /**
     * Holds id 16; ids 16 to 19 cover the four dashboard view models, each of whose cases puts
     * DataStoreManager second, right after BluetoothClient.
     */
    private Provider<EFIDashboardCH1ViewModel> eFIDashboardCH1ViewModelProvider;

    private Provider<EFIDashboardCH2ViewModel> eFIDashboardCH2ViewModelProvider;

    private Provider<EFIDashboardCH3ViewModel> eFIDashboardCH3ViewModelProvider;

    private Provider<EFIDashboardCH4ViewModel> eFIDashboardCH4ViewModelProvider;

    /**
     * Holds id 20; built with the same argument layout as the four dashboard view models,
     * DataStoreManager included.
     */
    private Provider<ETunerDisplayViewModel> eTunerDisplayViewModelProvider;

    private Provider<EcuSettingsViewModel> ecuSettingsViewModelProvider;

    private Provider<EngineDisplacementViewModel> engineDisplacementViewModelProvider;

    private Provider<FanControlViewModel> fanControlViewModelProvider;

    private Provider<FiringOrderViewModel> firingOrderViewModelProvider;

    /**
     * Holds id 25; its case passes DefaultMapsManager fifth, ahead of GpsManager.
     */
    private Provider<FuelInjectorsViewModel> fuelInjectorsViewModelProvider;

    private Provider<FuelModifiersViewModel> fuelModifiersViewModelProvider;

    private Provider<FuelPressureViewModel> fuelPressureViewModelProvider;

    private Provider<GaugeDisplayViewModel> gaugeDisplayViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IdleTuningViewModel> idleTuningViewModelProvider;

    private Provider<InductionTypeViewModel> inductionTypeViewModelProvider;

    private Provider<LimitersViewModel> limitersViewModelProvider;

    /**
     * Holds id 33; its case puts DataStoreManager fifth, between FileManager and GpsManager,
     * rather than second.
     */
    private Provider<LoadFirmwareViewModel> loadFirmwareViewModelProvider;

    private Provider<LoadLearnViewModel> loadLearnViewModelProvider;

    /**
     * Holds id 35, the one ecusettings view model here that receives DefaultMapsManager.
     */
    private Provider<LoadMapViewModel> loadMapViewModelProvider;

    /**
     * Holds id 36; like id 33 it receives DataStoreManager fifth.
     */
    private Provider<LoadingMapViewModel> loadingMapViewModelProvider;

    private Provider<MAPSensorViewModel> mAPSensorViewModelProvider;

    private Provider<OnOffOptionsViewModel> onOffOptionsViewModelProvider;

    private Provider<SaveLearnViewModel> saveLearnViewModelProvider;

    private Provider<SaveMapViewModel> saveMapViewModelProvider;

    private Provider<SelfLearnSettingsViewModel> selfLearnSettingsViewModelProvider;

    private Provider<SetIdleTargetViewModel> setIdleTargetViewModelProvider;

    private Provider<SetupWizardDoneViewModel> setupWizardDoneViewModelProvider;

    private Provider<SetupWizardHomeViewModel> setupWizardHomeViewModelProvider;

    private Provider<SparkControlAdvancedViewModel> sparkControlAdvancedViewModelProvider;

    private Provider<SparkControlViewModel> sparkControlViewModelProvider;

    private Provider<StartEngineViewModel> startEngineViewModelProvider;

    /**
     * Holds id 48, the highest; the switch in SwitchingProvider.get() has a case for each id from
     * 0 to 48 and throws for any other.
     */
    private Provider<TriggerOptionsViewModel> triggerOptionsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Creates all 49 providers eagerly, but no view model or manager is constructed until some
      // provider's get() is called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The id given to each provider must equal the case number that builds its type. If, for
     * example, airFuelRatiosViewModelProvider were given id 4, its get() would return a
     * BaseTimingViewModel; the erased (T) cast would not notice, and the mismatch would only fail
     * later where the result is used as the wrong type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids are assigned in ascending order here only for readability; what matters is that each
      // field's id and its case agree.
      this.accelerationFuelAdvancedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accelerationFuelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.advancedTuningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.airFuelRatiosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseTimingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.camshaftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.coldStartAdvancedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.coldStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.connectionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.crankFuelAdvancedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.crankFuelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dataViewerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.dataloggingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.diagnosticModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.digitalDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.documentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.eFIDashboardCH1ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.eFIDashboardCH2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.eFIDashboardCH3ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.eFIDashboardCH4ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.eTunerDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.ecuSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.engineDisplacementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.fanControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.firingOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.fuelInjectorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.fuelModifiersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.fuelPressureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.gaugeDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.idleTuningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.inductionTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.limitersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.loadFirmwareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.loadLearnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.loadMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.loadingMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mAPSensorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.onOffOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.saveLearnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.saveMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.selfLearnSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.setIdleTargetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.setupWizardDoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.setupWizardHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sparkControlAdvancedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sparkControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.startEngineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      // Last of the 49 assignments. A new view model needs a field, a line here with the next free
      // id (49), a matching case, an entry in both LazyClassKeyProvider classes, and a put in both
      // maps, whose newMapBuilder(49) sizing would then also need raising.
      this.triggerOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call from the provider fields, keyed by the class-name strings
      // in this component's LazyClassKeyProvider; LazyClassKeyMap looks a Class<?> key up by its
      // name. The raw (Provider) casts widen each typed provider to the map's value type. These
      // keys must be the same strings ActivityCImpl.getViewModelKeys() uses, or a view model
      // listed there would find no provider here.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(49).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel, ((Provider) accelerationFuelAdvancedViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel, ((Provider) accelerationFuelViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel, ((Provider) advancedTuningViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel, ((Provider) airFuelRatiosViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel, ((Provider) baseTimingViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel, ((Provider) camshaftViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel, ((Provider) coldStartAdvancedViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel, ((Provider) coldStartViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel, ((Provider) connectionSettingsViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel, ((Provider) crankFuelAdvancedViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel, ((Provider) crankFuelViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel, ((Provider) dataViewerViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel, ((Provider) dataloggingViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel, ((Provider) diagnosticModeViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel, ((Provider) digitalDisplayViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_DocumentViewModel, ((Provider) documentViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel, ((Provider) eFIDashboardCH1ViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel, ((Provider) eFIDashboardCH2ViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel, ((Provider) eFIDashboardCH3ViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel, ((Provider) eFIDashboardCH4ViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel, ((Provider) eTunerDisplayViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel, ((Provider) ecuSettingsViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel, ((Provider) engineDisplacementViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel, ((Provider) fanControlViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel, ((Provider) firingOrderViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel, ((Provider) fuelInjectorsViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel, ((Provider) fuelModifiersViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel, ((Provider) fuelPressureViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel, ((Provider) gaugeDisplayViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel, ((Provider) idleTuningViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel, ((Provider) inductionTypeViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel, ((Provider) limitersViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel, ((Provider) loadFirmwareViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel, ((Provider) loadLearnViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel, ((Provider) loadMapViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel, ((Provider) loadingMapViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel, ((Provider) mAPSensorViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel, ((Provider) onOffOptionsViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel, ((Provider) saveLearnViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel, ((Provider) saveMapViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel, ((Provider) selfLearnSettingsViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel, ((Provider) setIdleTargetViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel, ((Provider) setupWizardDoneViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel, ((Provider) setupWizardHomeViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel, ((Provider) sparkControlAdvancedViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel, ((Provider) sparkControlViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel, ((Provider) startEngineViewModelProvider)).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel, ((Provider) triggerOptionsViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model in this component is registered for assisted creation, so the assisted map
      // is empty and any lookup in it finds nothing.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 49 view model providers: each instance remembers an id, and get()
     * switches on it to build that view model. Arguments are fetched from the retained and
     * singleton providers inside get(), not when the SwitchingProvider is created, so the manager
     * fields are read only when a view model is actually requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get(); fixed at construction and set by initialize() to a value from 0
       * to 48.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call builds a new object. For example, id 29 reads bluetoothClientProvider,
        // ecuDeviceProvider, ecuConfigProvider, fileManagerProvider and gpsManagerProvider in that
        // order and passes their cached instances to a new HomeViewModel; the first get() on any
        // of those DoubleCheck providers creates the manager, and later calls return the same one.
        switch (id) {
          case 0: // com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel 
          // Each of the 49 cases passes the same five retained objects (BluetoothClient,
          // EcuConfig, EcuDevice, FileManager, GpsManager); only their order and any extra
          // argument differ. Here EcuConfig precedes EcuDevice to match this constructor; the two
          // are different types, so a swapped order is caught when the code compiles.
          return (T) new AccelerationFuelAdvancedViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 1: // com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel 
          return (T) new AccelerationFuelViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 2: // com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel 
          // Unlike cases 0, 1, 3 and 4, this case passes EcuDevice before EcuConfig, following
          // this class's own constructor order.
          return (T) new AdvancedTuningViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 3: // com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel 
          return (T) new AirFuelRatiosViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 4: // com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel 
          return (T) new BaseTimingViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 5: // com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel 
          // Also passes DefaultMapsManager as a sixth argument after GpsManager. It is the
          // retained-scope instance, so this view model and those with ids 25, 27 and 35 all
          // receive one shared DefaultMapsManager.
          return (T) new CamshaftViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get(), activityRetainedCImpl.defaultMapsManagerProvider.get());

          case 6: // com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel 
          return (T) new ColdStartAdvancedViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 7: // com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel 
          return (T) new ColdStartViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 8: // com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel 
          // Takes DataStoreManager as its second argument from singletonCImpl rather than from the
          // retained component, so the instance outlives any single retained component and is
          // shared with MainActivity and the other view models that take it.
          return (T) new ConnectionSettingsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 9: // com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel 
          return (T) new CrankFuelAdvancedViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 10: // com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel 
          return (T) new CrankFuelViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 11: // com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel 
          return (T) new DataViewerViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 12: // com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel 
          return (T) new DataloggingViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 13: // com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel 
          return (T) new DiagnosticModeViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 14: // com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel 
          return (T) new DigitalDisplayViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 15: // com.telvomex.etuner.android.viewmodels.DocumentViewModel 
          return (T) new DocumentViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 16: // com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel 
          // Cases 16 to 20 put DataStoreManager in the same second position as case 8, so the five
          // display view models and the connection settings view model reach the same
          // singleton-scoped instance.
          return (T) new EFIDashboardCH1ViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 17: // com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel 
          return (T) new EFIDashboardCH2ViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 18: // com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel 
          return (T) new EFIDashboardCH3ViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 19: // com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel 
          return (T) new EFIDashboardCH4ViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 20: // com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel 
          return (T) new ETunerDisplayViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 21: // com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel 
          return (T) new EcuSettingsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 22: // com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel 
          return (T) new EngineDisplacementViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 23: // com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel 
          return (T) new FanControlViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 24: // com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel 
          return (T) new FiringOrderViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 25: // com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel 
          // Here DefaultMapsManager comes fifth, before GpsManager, the reverse of its placement
          // in case 5; the order follows this constructor.
          return (T) new FuelInjectorsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.defaultMapsManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 26: // com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel 
          return (T) new FuelModifiersViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 27: // com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel 
          // Same layout as case 25: EcuDevice before EcuConfig, then FileManager,
          // DefaultMapsManager and GpsManager.
          return (T) new FuelPressureViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.defaultMapsManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 28: // com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel 
          return (T) new GaugeDisplayViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 29: // com.telvomex.etuner.android.viewmodels.HomeViewModel 
          return (T) new HomeViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 30: // com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel 
          return (T) new IdleTuningViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 31: // com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel 
          return (T) new InductionTypeViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 32: // com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel 
          return (T) new LimitersViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 33: // com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel 
          // DataStoreManager sits fifth here, between FileManager and GpsManager, unlike the
          // second position used by cases 8 and 16 to 20.
          return (T) new LoadFirmwareViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 34: // com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel 
          return (T) new LoadLearnViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 35: // com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel 
          // Passes EcuConfig before EcuDevice, and DefaultMapsManager fifth, ahead of GpsManager,
          // the same placement as cases 25 and 27.
          return (T) new LoadMapViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.defaultMapsManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 36: // com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel 
          // Same placement of DataStoreManager as case 33, but with EcuConfig ahead of EcuDevice;
          // the DataStoreManager again comes from the singleton component.
          return (T) new LoadingMapViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 37: // com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel 
          return (T) new MAPSensorViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 38: // com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel 
          return (T) new OnOffOptionsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 39: // com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel 
          return (T) new SaveLearnViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 40: // com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel 
          return (T) new SaveMapViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 41: // com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel 
          return (T) new SelfLearnSettingsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 42: // com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel 
          return (T) new SetIdleTargetViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 43: // com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel 
          return (T) new SetupWizardDoneViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 44: // com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel 
          return (T) new SetupWizardHomeViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 45: // com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel 
          return (T) new SparkControlAdvancedViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 46: // com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel 
          return (T) new SparkControlViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 47: // com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel 
          return (T) new StartEngineViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          case 48: // com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel 
          return (T) new TriggerOptionsViewModel(activityRetainedCImpl.bluetoothClientProvider.get(), activityRetainedCImpl.ecuDeviceProvider.get(), activityRetainedCImpl.ecuConfigProvider.get(), activityRetainedCImpl.fileManagerProvider.get(), activityRetainedCImpl.gpsManagerProvider.get());

          // Reached only when a provider was made with an id outside 0 to 48; the AssertionError
          // carries the bad id, for instance 49 if a provider were added to initialize() without a
          // matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names as string keys for LazyClassKeyMap; the typed fields keep the classes referenced.
    @SuppressWarnings("rawtypes")
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the binary name of the class it stands for, because LazyClassKeyMap
       * finds entries by class name; a misspelt string would leave that view model's provider
       * unreachable by its Class key.
       */
      static String com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel = "com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel = "com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel";

      static String com_telvomex_etuner_android_viewmodels_DocumentViewModel = "com.telvomex.etuner.android.viewmodels.DocumentViewModel";

      static String com_telvomex_etuner_android_viewmodels_HomeViewModel = "com.telvomex.etuner.android.viewmodels.HomeViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel";

      static String com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel = "com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel";

      static String com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel = "com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel";

      ConnectionSettingsViewModel com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel2;

      DiagnosticModeViewModel com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel2;

      DocumentViewModel com_telvomex_etuner_android_viewmodels_DocumentViewModel2;

      HomeViewModel com_telvomex_etuner_android_viewmodels_HomeViewModel2;

      AccelerationFuelAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel2;

      AccelerationFuelViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel2;

      AdvancedTuningViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel2;

      AirFuelRatiosViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel2;

      BaseTimingViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel2;

      ColdStartAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel2;

      ColdStartViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel2;

      CrankFuelAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel2;

      CrankFuelViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel2;

      FanControlViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel2;

      FuelModifiersViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel2;

      IdleTuningViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel2;

      LimitersViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel2;

      OnOffOptionsViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel2;

      SelfLearnSettingsViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel2;

      SparkControlAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel2;

      SparkControlViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel2;

      DataViewerViewModel com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel2;

      DataloggingViewModel com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel2;

      EcuSettingsViewModel com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel2;

      LoadFirmwareViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel2;

      LoadLearnViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel2;

      LoadMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel2;

      LoadingMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel2;

      SaveLearnViewModel com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel2;

      SaveMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel2;

      DigitalDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel2;

      EFIDashboardCH1ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel2;

      EFIDashboardCH2ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel2;

      EFIDashboardCH3ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel2;

      EFIDashboardCH4ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel2;

      ETunerDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel2;

      GaugeDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel2;

      CamshaftViewModel com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel2;

      EngineDisplacementViewModel com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel2;

      FiringOrderViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel2;

      FuelInjectorsViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel2;

      FuelPressureViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel2;

      InductionTypeViewModel com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel2;

      MAPSensorViewModel com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel2;

      SetIdleTargetViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel2;

      SetupWizardDoneViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel2;

      SetupWizardHomeViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel2;

      StartEngineViewModel com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel2;

      TriggerOptionsViewModel com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel2;
    }
  }

  // Component for one activity. It injects MainActivity's fields, hands out the view model factory
  // and key map, and builds fragment and view child components; every manager it injects comes
  // from its retained parent or from the singleton.
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to FragmentCBuilder and ViewCBuilder so their components record this
     * activity as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      // Delegates to the private helper, which sets the fields and returns the same MainActivity
      // passed in.
      injectMainActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns a new factory on every call, pairing the view model key map with a fresh
      // ViewModelCBuilder; that builder still needs a SavedStateHandle and a ViewModelLifecycle
      // before it can produce a ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same 49 class-name keys as ViewModelCImpl.getHiltViewModelMap(), each mapped to
      // what its KeyModule.provide() returns, and rebuilds the map on every call. Its keys come
      // from ActivityCImpl's own LazyClassKeyProvider, whose strings match the other holder's
      // though declared in a different order; the order has no effect because lookup is by name.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(49).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel, AccelerationFuelAdvancedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel, AccelerationFuelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel, AdvancedTuningViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel, AirFuelRatiosViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel, BaseTimingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel, CamshaftViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel, ColdStartAdvancedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel, ColdStartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel, ConnectionSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel, CrankFuelAdvancedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel, CrankFuelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel, DataViewerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel, DataloggingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel, DiagnosticModeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel, DigitalDisplayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_DocumentViewModel, DocumentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel, EFIDashboardCH1ViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel, EFIDashboardCH2ViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel, EFIDashboardCH3ViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel, EFIDashboardCH4ViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel, ETunerDisplayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel, EcuSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel, EngineDisplacementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel, FanControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel, FiringOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel, FuelInjectorsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel, FuelModifiersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel, FuelPressureViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel, GaugeDisplayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel, IdleTuningViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel, InductionTypeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel, LimitersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel, LoadFirmwareViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel, LoadLearnViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel, LoadMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel, LoadingMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel, MAPSensorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel, OnOffOptionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel, SaveLearnViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel, SaveMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel, SelfLearnSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel, SetIdleTargetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel, SetupWizardDoneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel, SetupWizardHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel, SparkControlAdvancedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel, SparkControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel, StartEngineViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel, TriggerOptionsViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh ViewModelCBuilder per call, tied to this activity's retained parent, so view
      // models it creates share that retained component's managers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call; this activity becomes the parent of each fragment component built
      // from it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder per call for views attached directly to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets five MainActivity fields through MainActivity_MembersInjector; EcuDevice and
     * DefaultMapsManager are not among them. Because the retained providers are
     * DoubleCheck-wrapped, the BluetoothClient, FileManager, EcuConfig and GpsManager set here are
     * the same objects the view models under this retained component receive.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The first get() on this provider may construct the BluetoothClient with the application
      // Context; any other ActivityCImpl built from the same ActivityRetainedCImpl receives that
      // same client.
      MainActivity_MembersInjector.injectMBluetoothClient(instance, activityRetainedCImpl.bluetoothClientProvider.get());
      MainActivity_MembersInjector.injectMFileManager(instance, activityRetainedCImpl.fileManagerProvider.get());
      // DataStoreManager comes from the singleton, so it stays the same object even across
      // different retained components.
      MainActivity_MembersInjector.injectMDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      // EcuConfig is created with no arguments on first request and then shared through the
      // DoubleCheck wrapper.
      MainActivity_MembersInjector.injectMEcuConfig(instance, activityRetainedCImpl.ecuConfigProvider.get());
      MainActivity_MembersInjector.injectMGpsManager(instance, activityRetainedCImpl.gpsManagerProvider.get());
      return instance;
    }

    // Class names as string keys for LazyClassKeyMap; the typed fields keep the classes referenced.
    @SuppressWarnings("rawtypes")
    private static final class LazyClassKeyProvider {
      /**
       * Holds the keys used by getViewModelKeys(); the strings equal those in ViewModelCImpl's
       * LazyClassKeyProvider, so a renamed or added view model must be changed in both holders to
       * keep the key map and the provider map aligned.
       */
      static String com_telvomex_etuner_android_viewmodels_HomeViewModel = "com.telvomex.etuner.android.viewmodels.HomeViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.IdleTuningViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.StartEngineViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.FuelModifiersViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadLearnViewModel";

      static String com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel = "com.telvomex.etuner.android.viewmodels.datalogging.DataViewerViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FuelInjectorsViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.SaveMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetIdleTargetViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.MAPSensorViewModel";

      static String com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel = "com.telvomex.etuner.android.viewmodels.ConnectionSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadFirmwareViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FuelPressureViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AirFuelRatiosViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardDoneViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH3ViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.CrankFuelViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.SaveLearnViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SparkControlViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.EngineDisplacementViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.OnOffOptionsViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.FanControlViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH4ViewModel";

      static String com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel = "com.telvomex.etuner.android.viewmodels.datalogging.DataloggingViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AdvancedTuningViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.LimitersViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.SetupWizardHomeViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.LoadingMapViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.FiringOrderViewModel";

      static String com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel = "com.telvomex.etuner.android.viewmodels.ecusettings.EcuSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.InductionTypeViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.SelfLearnSettingsViewModel";

      static String com_telvomex_etuner_android_viewmodels_DocumentViewModel = "com.telvomex.etuner.android.viewmodels.DocumentViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelViewModel";

      static String com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel = "com.telvomex.etuner.android.viewmodels.DiagnosticModeViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.DigitalDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.TriggerOptionsViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH1ViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.BaseTimingViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.ColdStartViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.GaugeDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.EFIDashboardCH2ViewModel";

      static String com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel = "com.telvomex.etuner.android.viewmodels.gaugedisplays.ETunerDisplayViewModel";

      static String com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel = "com.telvomex.etuner.android.viewmodels.advancedtuning.AccelerationFuelAdvancedViewModel";

      static String com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel = "com.telvomex.etuner.android.viewmodels.setupwizard.CamshaftViewModel";

      ConnectionSettingsViewModel com_telvomex_etuner_android_viewmodels_ConnectionSettingsViewModel2;

      DiagnosticModeViewModel com_telvomex_etuner_android_viewmodels_DiagnosticModeViewModel2;

      DocumentViewModel com_telvomex_etuner_android_viewmodels_DocumentViewModel2;

      HomeViewModel com_telvomex_etuner_android_viewmodels_HomeViewModel2;

      AccelerationFuelAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelAdvancedViewModel2;

      AccelerationFuelViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AccelerationFuelViewModel2;

      AdvancedTuningViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AdvancedTuningViewModel2;

      AirFuelRatiosViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_AirFuelRatiosViewModel2;

      BaseTimingViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_BaseTimingViewModel2;

      ColdStartAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartAdvancedViewModel2;

      ColdStartViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_ColdStartViewModel2;

      CrankFuelAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelAdvancedViewModel2;

      CrankFuelViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_CrankFuelViewModel2;

      FanControlViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_FanControlViewModel2;

      FuelModifiersViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_FuelModifiersViewModel2;

      IdleTuningViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_IdleTuningViewModel2;

      LimitersViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_LimitersViewModel2;

      OnOffOptionsViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_OnOffOptionsViewModel2;

      SelfLearnSettingsViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SelfLearnSettingsViewModel2;

      SparkControlAdvancedViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlAdvancedViewModel2;

      SparkControlViewModel com_telvomex_etuner_android_viewmodels_advancedtuning_SparkControlViewModel2;

      DataViewerViewModel com_telvomex_etuner_android_viewmodels_datalogging_DataViewerViewModel2;

      DataloggingViewModel com_telvomex_etuner_android_viewmodels_datalogging_DataloggingViewModel2;

      EcuSettingsViewModel com_telvomex_etuner_android_viewmodels_ecusettings_EcuSettingsViewModel2;

      LoadFirmwareViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadFirmwareViewModel2;

      LoadLearnViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadLearnViewModel2;

      LoadMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadMapViewModel2;

      LoadingMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_LoadingMapViewModel2;

      SaveLearnViewModel com_telvomex_etuner_android_viewmodels_ecusettings_SaveLearnViewModel2;

      SaveMapViewModel com_telvomex_etuner_android_viewmodels_ecusettings_SaveMapViewModel2;

      DigitalDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_DigitalDisplayViewModel2;

      EFIDashboardCH1ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH1ViewModel2;

      EFIDashboardCH2ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH2ViewModel2;

      EFIDashboardCH3ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH3ViewModel2;

      EFIDashboardCH4ViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_EFIDashboardCH4ViewModel2;

      ETunerDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_ETunerDisplayViewModel2;

      GaugeDisplayViewModel com_telvomex_etuner_android_viewmodels_gaugedisplays_GaugeDisplayViewModel2;

      CamshaftViewModel com_telvomex_etuner_android_viewmodels_setupwizard_CamshaftViewModel2;

      EngineDisplacementViewModel com_telvomex_etuner_android_viewmodels_setupwizard_EngineDisplacementViewModel2;

      FiringOrderViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FiringOrderViewModel2;

      FuelInjectorsViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FuelInjectorsViewModel2;

      FuelPressureViewModel com_telvomex_etuner_android_viewmodels_setupwizard_FuelPressureViewModel2;

      InductionTypeViewModel com_telvomex_etuner_android_viewmodels_setupwizard_InductionTypeViewModel2;

      MAPSensorViewModel com_telvomex_etuner_android_viewmodels_setupwizard_MAPSensorViewModel2;

      SetIdleTargetViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetIdleTargetViewModel2;

      SetupWizardDoneViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardDoneViewModel2;

      SetupWizardHomeViewModel com_telvomex_etuner_android_viewmodels_setupwizard_SetupWizardHomeViewModel2;

      StartEngineViewModel com_telvomex_etuner_android_viewmodels_setupwizard_StartEngineViewModel2;

      TriggerOptionsViewModel com_telvomex_etuner_android_viewmodels_setupwizard_TriggerOptionsViewModel2;
    }
  }

  // Component that owns the managers shared across an activity's retained scope: seven DoubleCheck
  // providers built in initialize(). Each ActivityCImpl and ViewModelCImpl made from it reads
  // these fields directly, so each manager is created at most once per retained component and is
  // shared by the activity and all its view models.
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Read directly by ActivityCImpl and by the view model SwitchingProvider; it is null until
     * initialize() runs in the constructor, and children only ever receive a fully constructed
     * instance.
     */
    private Provider<BluetoothClient> bluetoothClientProvider;

    /**
     * Id 2; FileManager is built with the application Context from the singleton's module.
     */
    private Provider<FileManager> fileManagerProvider;

    /**
     * Id 3; EcuConfig takes no constructor arguments.
     */
    private Provider<EcuConfig> ecuConfigProvider;

    /**
     * Id 4; GpsManager is built with the application Context.
     */
    private Provider<GpsManager> gpsManagerProvider;

    /**
     * Id 5; EcuDevice takes no arguments and is read by the view model cases but not by
     * MainActivity injection.
     */
    private Provider<EcuDevice> ecuDeviceProvider;

    /**
     * Id 6; read only by the view model cases with ids 5, 25, 27 and 35.
     */
    private Provider<DefaultMapsManager> defaultMapsManagerProvider;

    /**
     * Id 0; backs getActivityRetainedLifecycle(), so that method returns the same lifecycle object
     * each time.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is stored, so every SwitchingProvider created in initialize()
      // gets a non-null singleton parent.
      initialize(savedStateHandleHolderParam);

    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, which caches the first value returned by get();
     * without the wrapper each view model would get its own BluetoothClient or EcuConfig, and view
     * models under this component would no longer share one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The assignment order does not affect when objects are made: each provider builds its
      // object on the first get(), and the ids 0 to 6 here must match the cases in this class's
      // SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.bluetoothClientProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothClient>(singletonCImpl, activityRetainedCImpl, 1));
      this.fileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, activityRetainedCImpl, 2));
      this.ecuConfigProvider = DoubleCheck.provider(new SwitchingProvider<EcuConfig>(singletonCImpl, activityRetainedCImpl, 3));
      this.gpsManagerProvider = DoubleCheck.provider(new SwitchingProvider<GpsManager>(singletonCImpl, activityRetainedCImpl, 4));
      this.ecuDeviceProvider = DoubleCheck.provider(new SwitchingProvider<EcuDevice>(singletonCImpl, activityRetainedCImpl, 5));
      this.defaultMapsManagerProvider = DoubleCheck.provider(new SwitchingProvider<DefaultMapsManager>(singletonCImpl, activityRetainedCImpl, 6));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each ActivityCImpl it builds shares this component's seven
      // providers and so its managers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle object through the lifecycle module's factory method;
      // later calls return the same one because of the DoubleCheck wrapper.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for the retained scope, with ids 0 to 6; it keeps the singleton so
     * context-taking constructors can reach the application context module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call constructs a new object; only the DoubleCheck wrappers set up in initialize()
        // turn these into one-per-component instances.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.telvomex.etuner.android.managers.BluetoothClient 
          // provideContext reads the module stored on the singleton each time; BluetoothClient,
          // FileManager and GpsManager receive that Context, while EcuConfig, EcuDevice and
          // DefaultMapsManager take no arguments.
          return (T) new BluetoothClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.telvomex.etuner.android.managers.FileManager 
          return (T) new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.telvomex.etuner.android.model.EcuConfig 
          // A plain constructor call; with DoubleCheck around it, a single EcuConfig serves
          // MainActivity and every view model under this retained component.
          return (T) new EcuConfig();

          case 4: // com.telvomex.etuner.android.managers.GpsManager 
          return (T) new GpsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.telvomex.etuner.android.model.EcuDevice 
          return (T) new EcuDevice();

          case 6: // com.telvomex.etuner.android.managers.DefaultMapsManager 
          return (T) new DefaultMapsManager();

          // Any id outside 0 to 6 ends here with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for a fragment component, created only by ActivityCImpl.fragmentComponentBuilder(); it
  // requires the Fragment before build().
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws a NullPointerException immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // Throws an IllegalStateException naming Fragment when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentCImpl per build(), inheriting the activity, retained and singleton parents
      // passed into this builder.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for an activity component, created only by
  // ActivityRetainedCImpl.activityComponentBuilder(); it requires the Activity, then builds an
  // ActivityCImpl that shares the retained component's managers.
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws a NullPointerException immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // Throws an IllegalStateException naming Activity when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() gives a new ActivityCImpl, but every one built from this retained parent
      // injects the same manager instances.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for the retained component, created only by SingletonCImpl.retainedComponentBuilder();
  // it requires a SavedStateHandleHolder. Each build() makes a new ActivityRetainedCImpl and with
  // it a new set of managers, while DataStoreManager stays shared through the singleton.
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws a NullPointerException immediately.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Throws an IllegalStateException naming SavedStateHandleHolder when the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new retained component per build(), so two retained components built from one singleton
      // never share a BluetoothClient or EcuConfig.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Service component with no bindings or injection methods of its own; it keeps only its
  // singleton parent, so a service can reach singleton scope but no retained manager through it.
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the tree, made by Builder.build(). It keeps the ApplicationContextModule that each
  // context-taking constructor in this document reads, owns the one DataStoreManager provider, and
  // hands out builders for retained and service children.
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Read by both the singleton and retained SwitchingProvider classes whenever they need a
     * Context; it is final, so the context source cannot change after build().
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-wrapped, so one DataStoreManager exists per SingletonCImpl; it is the only
     * object provided at this level and is shared by MainActivity and the eight view models with
     * ids 8, 16 to 20, 33 and 36.
     */
    private Provider<DataStoreManager> dataStoreManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored before initialize() runs; the provider only reads it lazily inside
      // get(), and Builder.build() has already ensured it is set.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 0 is the single case in this class's SwitchingProvider; DoubleCheck makes every later
      // get() return the first DataStoreManager created.
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 0));
    }

    /**
     * The body is empty, so calling this changes nothing on the MainApplication passed in.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no Boolean value is contributed for this setting.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from it gets its own managers but
      // shares this singleton's DataStoreManager.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call for service components, which attach directly to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Switching provider for the singleton scope; it recognises only id 0 and needs the singleton
     * only to reach the application context module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.telvomex.etuner.android.managers.DataStoreManager 
          // Creates the DataStoreManager with the application Context; the DoubleCheck wrapper in
          // initialize() means this runs at most once per SingletonCImpl.
          return (T) new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id other than 0 is a wiring error and ends in an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
