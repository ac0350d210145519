/*
 * Maps layout resource ids and view tags to the binding classes that wrap those layouts, for use
 * by the androidx data binding runtime. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns it into a compact internal id from 1 to 74. That id picks one of two switch methods,
 * and inside the chosen case the root view's tag string selects the default binding or the
 * layout-sw500dp binding. The reverse lookup, from a tag string back to a layout id, uses
 * InnerLayoutIdLookup, and InnerBrLookup turns numeric binding variable ids into their names.
 * Every table is static, filled once in a static initializer and only read afterwards.
 */
package com.telvomex.etuner.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.databinding.ActivityAccelerationFuelAdvanceBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityAccelerationFuelBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityAdvancedTuningBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityAdvancedTuningBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosAdvanceBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ActivityAirFuelRatiosBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityAltSparkControlBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityBaseTimingBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityColdStartEnrichmentAdvanceBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityColdStartEnrichmentBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityConnectionSettingsBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityCrankFuelAdvanceBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityCrankFuelBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityDiagnosticBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityDocumentBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityEcuSettingsBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityEfiDashboardBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityEfiDashboardBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ActivityEngineeringModeBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityFanControlBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityFuelModifiersBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityFuelModifiersBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ActivityGaugeDisplaysBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityHomeBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityHomeBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ActivityIdleTuningBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityLimitersBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityLoadEcuFirmwareBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityLoadMapBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityOnOffOptionsBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityRestoreEcuSettingsBindingImpl;
import com.telvomex.etuner.android.databinding.ActivitySaveCurrentMapBindingImpl;
import com.telvomex.etuner.android.databinding.ActivitySaveEcuSettingsBindingImpl;
import com.telvomex.etuner.android.databinding.ActivitySetupWizardBindingImpl;
import com.telvomex.etuner.android.databinding.ActivitySparkControlBindingImpl;
import com.telvomex.etuner.android.databinding.ActivityVacuumAdvanceBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentCamshaftProfileBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentChooseBaseMapBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentDigitalDisplayBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentDigitalDisplayBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.FragmentEfiCh1BindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEfiCh2BindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEfiCh3BindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEfiCh4BindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEngineDisplacementBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEtunerDisplayBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentEtunerDisplayBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.FragmentFiringOrderBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentFuelInjectorsBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentFuelSystemBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentInductionTypeBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentLoadingBaseMapBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentLoadingBaseMapBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.FragmentMapsensorTypeBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentSetIdleSpeedTargetBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentSetupCompleteBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentSetupWizardAlternativeHomeBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentSetupWizardHomeBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentStartEngineBindingImpl;
import com.telvomex.etuner.android.databinding.FragmentStartEngineBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.FragmentTriggerOptionsBindingImpl;
import com.telvomex.etuner.android.databinding.ItemRowDeviceBindingImpl;
import com.telvomex.etuner.android.databinding.ItemRowDocumentBindingImpl;
import com.telvomex.etuner.android.databinding.ItemRowFileBindingImpl;
import com.telvomex.etuner.android.databinding.ViewDoubletextBtnGaugeBindingImpl;
import com.telvomex.etuner.android.databinding.ViewDoubletextBtnGaugeBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewEtunerButtonBindingImpl;
import com.telvomex.etuner.android.databinding.ViewEtunerButtonNoBgBindingImpl;
import com.telvomex.etuner.android.databinding.ViewGaugeProgressBindingImpl;
import com.telvomex.etuner.android.databinding.ViewPopupBindingImpl;
import com.telvomex.etuner.android.databinding.ViewSetupWizardConfigBindingImpl;
import com.telvomex.etuner.android.databinding.ViewSetupWizardConfigVerticalBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewStepperListAltBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperListHorizontalBindingImpl;
import com.telvomex.etuner.android.databinding.ViewStepperVerticalBindingImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarBottomBindingImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBindingImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGaugeBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGroupBindingImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarBottomBtnGroupBindingSw500dpImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarTopBindingImpl;
import com.telvomex.etuner.android.databinding.ViewToolbarTopBindingSw500dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input is reported by a plain result rather than an exception: getDataBinder returns null
 * for a layout id it does not hold, getLayoutId returns 0, and convertBrIdToString returns null.
 * Exceptions appear only when a recognised layout arrives with a missing tag or a tag that matches
 * none of that layout's variants. Instances hold no state of their own, since every table lives in
 * static fields, so any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 74, in the same order as the layout names. The value 0
   * is never assigned, because SparseIntArray.get returns 0 for a key it does not hold and
   * getDataBinder reads 0 as "not one of ours". A new layout needs a constant here, a put in the
   * static block below and a case in the switch method that its id falls into.
   */
  private static final int LAYOUT_ACTIVITYACCELERATIONFUEL = 1;

  private static final int LAYOUT_ACTIVITYACCELERATIONFUELADVANCE = 2;

  private static final int LAYOUT_ACTIVITYADVANCEDTUNING = 3;

  private static final int LAYOUT_ACTIVITYAIRFUELRATIOS = 4;

  private static final int LAYOUT_ACTIVITYAIRFUELRATIOSADVANCE = 5;

  private static final int LAYOUT_ACTIVITYALTSPARKCONTROL = 6;

  private static final int LAYOUT_ACTIVITYBASETIMING = 7;

  private static final int LAYOUT_ACTIVITYCOLDSTARTENRICHMENT = 8;

  private static final int LAYOUT_ACTIVITYCOLDSTARTENRICHMENTADVANCE = 9;

  private static final int LAYOUT_ACTIVITYCONNECTIONSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYCRANKFUEL = 11;

  private static final int LAYOUT_ACTIVITYCRANKFUELADVANCE = 12;

  private static final int LAYOUT_ACTIVITYDIAGNOSTIC = 13;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 14;

  private static final int LAYOUT_ACTIVITYECUSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYEFIDASHBOARD = 16;

  private static final int LAYOUT_ACTIVITYENGINEERINGMODE = 17;

  private static final int LAYOUT_ACTIVITYFANCONTROL = 18;

  private static final int LAYOUT_ACTIVITYFUELMODIFIERS = 19;

  private static final int LAYOUT_ACTIVITYGAUGEDISPLAYS = 20;

  private static final int LAYOUT_ACTIVITYHOME = 21;

  private static final int LAYOUT_ACTIVITYIDLETUNING = 22;

  private static final int LAYOUT_ACTIVITYLIMITERS = 23;

  private static final int LAYOUT_ACTIVITYLOADECUFIRMWARE = 24;

  private static final int LAYOUT_ACTIVITYLOADMAP = 25;

  private static final int LAYOUT_ACTIVITYONOFFOPTIONS = 26;

  private static final int LAYOUT_ACTIVITYRESTOREECUSETTINGS = 27;

  private static final int LAYOUT_ACTIVITYSAVECURRENTMAP = 28;

  private static final int LAYOUT_ACTIVITYSAVEECUSETTINGS = 29;

  private static final int LAYOUT_ACTIVITYSETUPWIZARD = 30;

  private static final int LAYOUT_ACTIVITYSPARKCONTROL = 31;

  private static final int LAYOUT_ACTIVITYVACUUMADVANCE = 32;

  private static final int LAYOUT_FRAGMENTCAMSHAFTPROFILE = 33;

  private static final int LAYOUT_FRAGMENTCHOOSEBASEMAP = 34;

  private static final int LAYOUT_FRAGMENTDIGITALDISPLAY = 35;

  private static final int LAYOUT_FRAGMENTEFICH1 = 36;

  private static final int LAYOUT_FRAGMENTEFICH2 = 37;

  private static final int LAYOUT_FRAGMENTEFICH3 = 38;

  private static final int LAYOUT_FRAGMENTEFICH4 = 39;

  private static final int LAYOUT_FRAGMENTENGINEDISPLACEMENT = 40;

  private static final int LAYOUT_FRAGMENTETUNERDISPLAY = 41;

  private static final int LAYOUT_FRAGMENTFIRINGORDER = 42;

  private static final int LAYOUT_FRAGMENTFUELINJECTORS = 43;

  private static final int LAYOUT_FRAGMENTFUELSYSTEM = 44;

  private static final int LAYOUT_FRAGMENTINDUCTIONTYPE = 45;

  private static final int LAYOUT_FRAGMENTLOADINGBASEMAP = 46;

  private static final int LAYOUT_FRAGMENTMAPSENSORTYPE = 47;

  private static final int LAYOUT_FRAGMENTSETIDLESPEEDTARGET = 48;

  private static final int LAYOUT_FRAGMENTSETUPCOMPLETE = 49;

  /**
   * This is the highest id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Renumbering the constants can move a layout across this boundary. If that happens, its case
   * has to move to the other switch method, or getDataBinder will return null for that layout.
   */
  private static final int LAYOUT_FRAGMENTSETUPWIZARDALTERNATIVEHOME = 50;

  /**
   * This is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. That is
   * why the second switch method opens with the fragment_setup_wizard_home case and not with the
   * layout that comes before it alphabetically.
   */
  private static final int LAYOUT_FRAGMENTSETUPWIZARDHOME = 51;

  private static final int LAYOUT_FRAGMENTSTARTENGINE = 52;

  private static final int LAYOUT_FRAGMENTTRIGGEROPTIONS = 53;

  private static final int LAYOUT_ITEMROWDEVICE = 54;

  private static final int LAYOUT_ITEMROWDOCUMENT = 55;

  private static final int LAYOUT_ITEMROWFILE = 56;

  private static final int LAYOUT_VIEWDOUBLETEXTBTNGAUGE = 57;

  private static final int LAYOUT_VIEWETUNERBUTTON = 58;

  private static final int LAYOUT_VIEWETUNERBUTTONNOBG = 59;

  private static final int LAYOUT_VIEWGAUGEPROGRESS = 60;

  private static final int LAYOUT_VIEWPOPUP = 61;

  private static final int LAYOUT_VIEWSETUPWIZARDCONFIG = 62;

  private static final int LAYOUT_VIEWSETUPWIZARDCONFIGVERTICAL = 63;

  private static final int LAYOUT_VIEWSTEPPER = 64;

  private static final int LAYOUT_VIEWSTEPPERHORIZONTAL = 65;

  private static final int LAYOUT_VIEWSTEPPERHORIZONTALNOBTN = 66;

  private static final int LAYOUT_VIEWSTEPPERHORIZONTALNOBTNFLOATPRECISIONTWO = 67;

  private static final int LAYOUT_VIEWSTEPPERLISTALT = 68;

  private static final int LAYOUT_VIEWSTEPPERLISTHORIZONTAL = 69;

  private static final int LAYOUT_VIEWSTEPPERVERTICAL = 70;

  private static final int LAYOUT_VIEWTOOLBARBOTTOM = 71;

  private static final int LAYOUT_VIEWTOOLBARBOTTOMBTNGAUGE = 72;

  private static final int LAYOUT_VIEWTOOLBARBOTTOMBTNGROUP = 73;

  /**
   * This is the highest internal id, and it falls in method index 1 because (74 - 1) / 50 = 1. Ids
   * up to 100 would still land in that method, since (100 - 1) / 50 = 1. Id 101 would give index
   * 2, which has no case in getDataBinder, so it would quietly produce null.
   */
  private static final int LAYOUT_VIEWTOOLBARTOP = 74;

  /**
   * The keys are R.layout resource ids and the values are the internal ids above. The initial
   * capacity of 74 equals the number of puts in the static block, one per layout. Looking up any
   * other resource id yields 0, and getDataBinder relies on that result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each layout is registered once, even when it has a layout-sw500dp variant. Both variants
    // share one R.layout id, so this table cannot tell them apart. The split happens later and
    // only by comparing the root view's tag in the switch methods. If a layout is missing here,
    // getDataBinder returns null for it even when its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_acceleration_fuel, LAYOUT_ACTIVITYACCELERATIONFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_acceleration_fuel_advance, LAYOUT_ACTIVITYACCELERATIONFUELADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_advanced_tuning, LAYOUT_ACTIVITYADVANCEDTUNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_air_fuel_ratios, LAYOUT_ACTIVITYAIRFUELRATIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_air_fuel_ratios_advance, LAYOUT_ACTIVITYAIRFUELRATIOSADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_alt_spark_control, LAYOUT_ACTIVITYALTSPARKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_base_timing, LAYOUT_ACTIVITYBASETIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_cold_start_enrichment, LAYOUT_ACTIVITYCOLDSTARTENRICHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_cold_start_enrichment_advance, LAYOUT_ACTIVITYCOLDSTARTENRICHMENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_connection_settings, LAYOUT_ACTIVITYCONNECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_crank_fuel, LAYOUT_ACTIVITYCRANKFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_crank_fuel_advance, LAYOUT_ACTIVITYCRANKFUELADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_diagnostic, LAYOUT_ACTIVITYDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_ecu_settings, LAYOUT_ACTIVITYECUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_efi_dashboard, LAYOUT_ACTIVITYEFIDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_engineering_mode, LAYOUT_ACTIVITYENGINEERINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_fan_control, LAYOUT_ACTIVITYFANCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_fuel_modifiers, LAYOUT_ACTIVITYFUELMODIFIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_gauge_displays, LAYOUT_ACTIVITYGAUGEDISPLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_idle_tuning, LAYOUT_ACTIVITYIDLETUNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_limiters, LAYOUT_ACTIVITYLIMITERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_load_ecu_firmware, LAYOUT_ACTIVITYLOADECUFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_load_map, LAYOUT_ACTIVITYLOADMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_on_off_options, LAYOUT_ACTIVITYONOFFOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_restore_ecu_settings, LAYOUT_ACTIVITYRESTOREECUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_save_current_map, LAYOUT_ACTIVITYSAVECURRENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_save_ecu_settings, LAYOUT_ACTIVITYSAVEECUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_setup_wizard, LAYOUT_ACTIVITYSETUPWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_spark_control, LAYOUT_ACTIVITYSPARKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.activity_vacuum_advance, LAYOUT_ACTIVITYVACUUMADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_camshaft_profile, LAYOUT_FRAGMENTCAMSHAFTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_choose_base_map, LAYOUT_FRAGMENTCHOOSEBASEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_digital_display, LAYOUT_FRAGMENTDIGITALDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_efi_ch1, LAYOUT_FRAGMENTEFICH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_efi_ch2, LAYOUT_FRAGMENTEFICH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_efi_ch3, LAYOUT_FRAGMENTEFICH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_efi_ch4, LAYOUT_FRAGMENTEFICH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_engine_displacement, LAYOUT_FRAGMENTENGINEDISPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_etuner_display, LAYOUT_FRAGMENTETUNERDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_firing_order, LAYOUT_FRAGMENTFIRINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_fuel_injectors, LAYOUT_FRAGMENTFUELINJECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_fuel_system, LAYOUT_FRAGMENTFUELSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_induction_type, LAYOUT_FRAGMENTINDUCTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_loading_base_map, LAYOUT_FRAGMENTLOADINGBASEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_mapsensor_type, LAYOUT_FRAGMENTMAPSENSORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_set_idle_speed_target, LAYOUT_FRAGMENTSETIDLESPEEDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_setup_complete, LAYOUT_FRAGMENTSETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_setup_wizard_alternative_home, LAYOUT_FRAGMENTSETUPWIZARDALTERNATIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_setup_wizard_home, LAYOUT_FRAGMENTSETUPWIZARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_start_engine, LAYOUT_FRAGMENTSTARTENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.fragment_trigger_options, LAYOUT_FRAGMENTTRIGGEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.item_row_device, LAYOUT_ITEMROWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.item_row_document, LAYOUT_ITEMROWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.item_row_file, LAYOUT_ITEMROWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_doubletext_btn_gauge, LAYOUT_VIEWDOUBLETEXTBTNGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_etuner_button, LAYOUT_VIEWETUNERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_etuner_button_no_bg, LAYOUT_VIEWETUNERBUTTONNOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_gauge_progress, LAYOUT_VIEWGAUGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_popup, LAYOUT_VIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_setup_wizard_config, LAYOUT_VIEWSETUPWIZARDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical, LAYOUT_VIEWSETUPWIZARDCONFIGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_horizontal, LAYOUT_VIEWSTEPPERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn, LAYOUT_VIEWSTEPPERHORIZONTALNOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two, LAYOUT_VIEWSTEPPERHORIZONTALNOBTNFLOATPRECISIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_list_alt, LAYOUT_VIEWSTEPPERLISTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_list_horizontal, LAYOUT_VIEWSTEPPERLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_stepper_vertical, LAYOUT_VIEWSTEPPERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_toolbar_bottom, LAYOUT_VIEWTOOLBARBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge, LAYOUT_VIEWTOOLBARBOTTOMBTNGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_group, LAYOUT_VIEWTOOLBARBOTTOMBTNGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvomex.etuner.android.R.layout.view_toolbar_top, LAYOUT_VIEWTOOLBARTOP);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The matching case compares the tag against
   * each literal it knows and returns a new binding built from the component and the view. A tag
   * that matches none of the literals throws IllegalArgumentException naming the layout and the
   * received tag. An id without a case here falls out of the switch and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, not resource ids. Each case therefore belongs to
    // exactly one internal id, and it must sit in the method that the divide-by-50 rule in
    // getDataBinder selects for that id.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCELERATIONFUEL: {
        // The string literal is the receiver of equals, so a tag that is not a String simply fails
        // the test and reaches the throw. It does not cause a ClassCastException. A null tag would
        // also fail here, but getDataBinder already rejects null before calling in.
        if ("layout/activity_acceleration_fuel_0".equals(tag)) {
          return new ActivityAccelerationFuelBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so it shows the tag's own
        // text. This tells a maintainer which variant string actually arrived, for example a
        // layout-sw500dp tag reaching a layout that has only a default variant.
        throw new IllegalArgumentException("The tag for activity_acceleration_fuel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCELERATIONFUELADVANCE: {
        if ("layout/activity_acceleration_fuel_advance_0".equals(tag)) {
          return new ActivityAccelerationFuelAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acceleration_fuel_advance is invalid. Received: " + tag);
      }
      // activity_advanced_tuning has two variants, and the default is tested first. The order of
      // the two tests does not change the result, because each is an exact equality and a tag can
      // equal at most one literal. For example, "layout-sw500dp/activity_advanced_tuning_0" fails
      // the first test and returns ActivityAdvancedTuningBindingSw500dpImpl from the second.
      case  LAYOUT_ACTIVITYADVANCEDTUNING: {
        if ("layout/activity_advanced_tuning_0".equals(tag)) {
          return new ActivityAdvancedTuningBindingImpl(component, view);
        }
        if ("layout-sw500dp/activity_advanced_tuning_0".equals(tag)) {
          return new ActivityAdvancedTuningBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_tuning is invalid. Received: " + tag);
      }
      // activity_air_fuel_ratios has only a default variant, while the advance layout below it has
      // both. A view tagged with a layout-sw500dp name for this layout would fail the single test
      // and throw rather than fall back to the default binding.
      case  LAYOUT_ACTIVITYAIRFUELRATIOS: {
        if ("layout/activity_air_fuel_ratios_0".equals(tag)) {
          return new ActivityAirFuelRatiosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_fuel_ratios is invalid. Received: " + tag);
      }
      // Here the sw500dp literal is tested before the default, the reverse of the advanced tuning
      // case. Because matching is by exact equality, either order returns the same binding for the
      // same tag.
      case  LAYOUT_ACTIVITYAIRFUELRATIOSADVANCE: {
        if ("layout-sw500dp/activity_air_fuel_ratios_advance_0".equals(tag)) {
          return new ActivityAirFuelRatiosAdvanceBindingSw500dpImpl(component, view);
        }
        if ("layout/activity_air_fuel_ratios_advance_0".equals(tag)) {
          return new ActivityAirFuelRatiosAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_fuel_ratios_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTSPARKCONTROL: {
        if ("layout/activity_alt_spark_control_0".equals(tag)) {
          return new ActivityAltSparkControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alt_spark_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETIMING: {
        if ("layout/activity_base_timing_0".equals(tag)) {
          return new ActivityBaseTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_timing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLDSTARTENRICHMENT: {
        if ("layout/activity_cold_start_enrichment_0".equals(tag)) {
          return new ActivityColdStartEnrichmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cold_start_enrichment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLDSTARTENRICHMENTADVANCE: {
        if ("layout/activity_cold_start_enrichment_advance_0".equals(tag)) {
          return new ActivityColdStartEnrichmentAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cold_start_enrichment_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIONSETTINGS: {
        if ("layout/activity_connection_settings_0".equals(tag)) {
          return new ActivityConnectionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRANKFUEL: {
        if ("layout/activity_crank_fuel_0".equals(tag)) {
          return new ActivityCrankFuelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crank_fuel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRANKFUELADVANCE: {
        if ("layout/activity_crank_fuel_advance_0".equals(tag)) {
          return new ActivityCrankFuelAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crank_fuel_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSTIC: {
        if ("layout/activity_diagnostic_0".equals(tag)) {
          return new ActivityDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnostic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENT: {
        if ("layout/activity_document_0".equals(tag)) {
          return new ActivityDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECUSETTINGS: {
        if ("layout/activity_ecu_settings_0".equals(tag)) {
          return new ActivityEcuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecu_settings is invalid. Received: " + tag);
      }
      // activity_efi_dashboard is one of the layouts with a layout-sw500dp copy. The tag decides
      // which binding class is built, because the two classes are separate types created from the
      // same resource id.
      case  LAYOUT_ACTIVITYEFIDASHBOARD: {
        if ("layout-sw500dp/activity_efi_dashboard_0".equals(tag)) {
          return new ActivityEfiDashboardBindingSw500dpImpl(component, view);
        }
        if ("layout/activity_efi_dashboard_0".equals(tag)) {
          return new ActivityEfiDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_efi_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENGINEERINGMODE: {
        if ("layout/activity_engineering_mode_0".equals(tag)) {
          return new ActivityEngineeringModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineering_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANCONTROL: {
        if ("layout/activity_fan_control_0".equals(tag)) {
          return new ActivityFanControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_control is invalid. Received: " + tag);
      }
      // activity_fuel_modifiers tests the default tag first and the sw500dp tag second. An
      // unrecognised tag, such as one with a different suffix, throws with the layout name
      // activity_fuel_modifiers in the message.
      case  LAYOUT_ACTIVITYFUELMODIFIERS: {
        if ("layout/activity_fuel_modifiers_0".equals(tag)) {
          return new ActivityFuelModifiersBindingImpl(component, view);
        }
        if ("layout-sw500dp/activity_fuel_modifiers_0".equals(tag)) {
          return new ActivityFuelModifiersBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fuel_modifiers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAUGEDISPLAYS: {
        if ("layout/activity_gauge_displays_0".equals(tag)) {
          return new ActivityGaugeDisplaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gauge_displays is invalid. Received: " + tag);
      }
      // activity_home has two variants, handled the same way: "layout-sw500dp/activity_home_0"
      // builds ActivityHomeBindingSw500dpImpl and "layout/activity_home_0" builds
      // ActivityHomeBindingImpl. Any other tag throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout-sw500dp/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingSw500dpImpl(component, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDLETUNING: {
        if ("layout/activity_idle_tuning_0".equals(tag)) {
          return new ActivityIdleTuningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idle_tuning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMITERS: {
        if ("layout/activity_limiters_0".equals(tag)) {
          return new ActivityLimitersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limiters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADECUFIRMWARE: {
        if ("layout/activity_load_ecu_firmware_0".equals(tag)) {
          return new ActivityLoadEcuFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_ecu_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADMAP: {
        if ("layout/activity_load_map_0".equals(tag)) {
          return new ActivityLoadMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONOFFOPTIONS: {
        if ("layout/activity_on_off_options_0".equals(tag)) {
          return new ActivityOnOffOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_off_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTOREECUSETTINGS: {
        if ("layout/activity_restore_ecu_settings_0".equals(tag)) {
          return new ActivityRestoreEcuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_ecu_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVECURRENTMAP: {
        if ("layout/activity_save_current_map_0".equals(tag)) {
          return new ActivitySaveCurrentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_current_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEECUSETTINGS: {
        if ("layout/activity_save_ecu_settings_0".equals(tag)) {
          return new ActivitySaveEcuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_ecu_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPWIZARD: {
        if ("layout/activity_setup_wizard_0".equals(tag)) {
          return new ActivitySetupWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_wizard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPARKCONTROL: {
        if ("layout/activity_spark_control_0".equals(tag)) {
          return new ActivitySparkControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spark_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVACUUMADVANCE: {
        if ("layout/activity_vacuum_advance_0".equals(tag)) {
          return new ActivityVacuumAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacuum_advance is invalid. Received: " + tag);
      }
      // The fragment layouts start here and still use internal ids below 51, so they share this
      // method with the activity layouts. Internal ids 33 through 50 are handled in this method,
      // and the rest of the fragments continue in the second method.
      case  LAYOUT_FRAGMENTCAMSHAFTPROFILE: {
        if ("layout/fragment_camshaft_profile_0".equals(tag)) {
          return new FragmentCamshaftProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camshaft_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEBASEMAP: {
        if ("layout/fragment_choose_base_map_0".equals(tag)) {
          return new FragmentChooseBaseMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_base_map is invalid. Received: " + tag);
      }
      // fragment_digital_display tests the sw500dp tag before the default one. A caller that
      // inflated the default layout and gave it the tag "layout/fragment_digital_display_0" gets
      // FragmentDigitalDisplayBindingImpl.
      case  LAYOUT_FRAGMENTDIGITALDISPLAY: {
        if ("layout-sw500dp/fragment_digital_display_0".equals(tag)) {
          return new FragmentDigitalDisplayBindingSw500dpImpl(component, view);
        }
        if ("layout/fragment_digital_display_0".equals(tag)) {
          return new FragmentDigitalDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFICH1: {
        if ("layout/fragment_efi_ch1_0".equals(tag)) {
          return new FragmentEfiCh1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_efi_ch1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFICH2: {
        if ("layout/fragment_efi_ch2_0".equals(tag)) {
          return new FragmentEfiCh2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_efi_ch2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFICH3: {
        if ("layout/fragment_efi_ch3_0".equals(tag)) {
          return new FragmentEfiCh3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_efi_ch3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFICH4: {
        if ("layout/fragment_efi_ch4_0".equals(tag)) {
          return new FragmentEfiCh4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_efi_ch4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGINEDISPLACEMENT: {
        if ("layout/fragment_engine_displacement_0".equals(tag)) {
          return new FragmentEngineDisplacementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_engine_displacement is invalid. Received: " + tag);
      }
      // fragment_etuner_display has the same two-variant pattern as the other layouts that have a
      // layout-sw500dp copy. The only thing that differs between the two results is the binding
      // class instantiated.
      case  LAYOUT_FRAGMENTETUNERDISPLAY: {
        if ("layout-sw500dp/fragment_etuner_display_0".equals(tag)) {
          return new FragmentEtunerDisplayBindingSw500dpImpl(component, view);
        }
        if ("layout/fragment_etuner_display_0".equals(tag)) {
          return new FragmentEtunerDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_etuner_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRINGORDER: {
        if ("layout/fragment_firing_order_0".equals(tag)) {
          return new FragmentFiringOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firing_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUELINJECTORS: {
        if ("layout/fragment_fuel_injectors_0".equals(tag)) {
          return new FragmentFuelInjectorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_injectors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUELSYSTEM: {
        if ("layout/fragment_fuel_system_0".equals(tag)) {
          return new FragmentFuelSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUCTIONTYPE: {
        if ("layout/fragment_induction_type_0".equals(tag)) {
          return new FragmentInductionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_induction_type is invalid. Received: " + tag);
      }
      // fragment_loading_base_map tests the default variant first. Both tags also appear in
      // InnerLayoutIdLookup, mapped to the same resource id, so getLayoutId resolves either of
      // them.
      case  LAYOUT_FRAGMENTLOADINGBASEMAP: {
        if ("layout/fragment_loading_base_map_0".equals(tag)) {
          return new FragmentLoadingBaseMapBindingImpl(component, view);
        }
        if ("layout-sw500dp/fragment_loading_base_map_0".equals(tag)) {
          return new FragmentLoadingBaseMapBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_base_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSENSORTYPE: {
        if ("layout/fragment_mapsensor_type_0".equals(tag)) {
          return new FragmentMapsensorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mapsensor_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETIDLESPEEDTARGET: {
        if ("layout/fragment_set_idle_speed_target_0".equals(tag)) {
          return new FragmentSetIdleSpeedTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_idle_speed_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPCOMPLETE: {
        if ("layout/fragment_setup_complete_0".equals(tag)) {
          return new FragmentSetupCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_complete is invalid. Received: " + tag);
      }
      // fragment_setup_wizard_alternative_home holds internal id 50, the last case in this method.
      // The next layout, with id 51, sits in internalGetViewDataBinding1 because of the
      // divide-by-50 split.
      case  LAYOUT_FRAGMENTSETUPWIZARDALTERNATIVEHOME: {
        if ("layout/fragment_setup_wizard_alternative_home_0".equals(tag)) {
          return new FragmentSetupWizardAlternativeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_wizard_alternative_home is invalid. Received: " + tag);
      }
    }
    // This point is reached only when internalId has no case above. getDataBinder never sends ids
    // above 50 here, so in practice that needs a constant between 1 and 50 that has lost its case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 74, with the same tag rules as
   * internalGetViewDataBinding0. Each case returns a binding for an exact tag match and throws
   * IllegalArgumentException otherwise. An id not listed here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_setup_wizard_home, internal id 51, has only a default variant. A tag naming any
      // other layout throws here, even if that layout is one this mapper knows.
      case  LAYOUT_FRAGMENTSETUPWIZARDHOME: {
        if ("layout/fragment_setup_wizard_home_0".equals(tag)) {
          return new FragmentSetupWizardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_wizard_home is invalid. Received: " + tag);
      }
      // fragment_start_engine tests the sw500dp tag first. Either tag builds a binding for the
      // same R.layout.fragment_start_engine resource id, but as a different binding class.
      case  LAYOUT_FRAGMENTSTARTENGINE: {
        if ("layout-sw500dp/fragment_start_engine_0".equals(tag)) {
          return new FragmentStartEngineBindingSw500dpImpl(component, view);
        }
        if ("layout/fragment_start_engine_0".equals(tag)) {
          return new FragmentStartEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_engine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIGGEROPTIONS: {
        if ("layout/fragment_trigger_options_0".equals(tag)) {
          return new FragmentTriggerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trigger_options is invalid. Received: " + tag);
      }
      // The item_row layouts have a single default variant each. Every one of them throws for any
      // tag other than its "layout/..._0" string.
      case  LAYOUT_ITEMROWDEVICE: {
        if ("layout/item_row_device_0".equals(tag)) {
          return new ItemRowDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWDOCUMENT: {
        if ("layout/item_row_document_0".equals(tag)) {
          return new ItemRowDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWFILE: {
        if ("layout/item_row_file_0".equals(tag)) {
          return new ItemRowFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_file is invalid. Received: " + tag);
      }
      // view_doubletext_btn_gauge checks the default tag before the sw500dp one. Either order
      // gives the same result, because at most one literal can be equal to a given tag.
      case  LAYOUT_VIEWDOUBLETEXTBTNGAUGE: {
        if ("layout/view_doubletext_btn_gauge_0".equals(tag)) {
          return new ViewDoubletextBtnGaugeBindingImpl(component, view);
        }
        if ("layout-sw500dp/view_doubletext_btn_gauge_0".equals(tag)) {
          return new ViewDoubletextBtnGaugeBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doubletext_btn_gauge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWETUNERBUTTON: {
        if ("layout/view_etuner_button_0".equals(tag)) {
          return new ViewEtunerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_etuner_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWETUNERBUTTONNOBG: {
        if ("layout/view_etuner_button_no_bg_0".equals(tag)) {
          return new ViewEtunerButtonNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_etuner_button_no_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAUGEPROGRESS: {
        if ("layout/view_gauge_progress_0".equals(tag)) {
          return new ViewGaugeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gauge_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUP: {
        if ("layout/view_popup_0".equals(tag)) {
          return new ViewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETUPWIZARDCONFIG: {
        if ("layout/view_setup_wizard_config_0".equals(tag)) {
          return new ViewSetupWizardConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_wizard_config is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETUPWIZARDCONFIGVERTICAL: {
        if ("layout/view_setup_wizard_config_vertical_0".equals(tag)) {
          return new ViewSetupWizardConfigVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_wizard_config_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPPER: {
        if ("layout/view_stepper_0".equals(tag)) {
          return new ViewStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
      }
      // The view_stepper_horizontal family has three layouts here, and each has a layout-sw500dp
      // variant. Each case names its own exact literals, so a tag meant for
      // view_stepper_horizontal does not match view_stepper_horizontal_no_btn, even though one
      // name is a prefix of the other.
      case  LAYOUT_VIEWSTEPPERHORIZONTAL: {
        if ("layout-sw500dp/view_stepper_horizontal_0".equals(tag)) {
          return new ViewStepperHorizontalBindingSw500dpImpl(component, view);
        }
        if ("layout/view_stepper_horizontal_0".equals(tag)) {
          return new ViewStepperHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPPERHORIZONTALNOBTN: {
        if ("layout-sw500dp/view_stepper_horizontal_no_btn_0".equals(tag)) {
          return new ViewStepperHorizontalNoBtnBindingSw500dpImpl(component, view);
        }
        if ("layout/view_stepper_horizontal_no_btn_0".equals(tag)) {
          return new ViewStepperHorizontalNoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_horizontal_no_btn is invalid. Received: " + tag);
      }
      // This is the longest layout name in the table. Its two tags differ from the no_btn layout's
      // tags only in the "_float_precision_two" part. Exact equality keeps the two cases apart, so
      // each tag builds only its own binding class.
      case  LAYOUT_VIEWSTEPPERHORIZONTALNOBTNFLOATPRECISIONTWO: {
        if ("layout-sw500dp/view_stepper_horizontal_no_btn_float_precision_two_0".equals(tag)) {
          return new ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingSw500dpImpl(component, view);
        }
        if ("layout/view_stepper_horizontal_no_btn_float_precision_two_0".equals(tag)) {
          return new ViewStepperHorizontalNoBtnFloatPrecisionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_horizontal_no_btn_float_precision_two is invalid. Received: " + tag);
      }
      // view_stepper_list_alt and view_stepper_list_horizontal have a default variant only. A
      // sw500dp tag for either one throws.
      case  LAYOUT_VIEWSTEPPERLISTALT: {
        if ("layout/view_stepper_list_alt_0".equals(tag)) {
          return new ViewStepperListAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_list_alt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPPERLISTHORIZONTAL: {
        if ("layout/view_stepper_list_horizontal_0".equals(tag)) {
          return new ViewStepperListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_list_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPPERVERTICAL: {
        if ("layout/view_stepper_vertical_0".equals(tag)) {
          return new ViewStepperVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stepper_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARBOTTOM: {
        if ("layout/view_toolbar_bottom_0".equals(tag)) {
          return new ViewToolbarBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_bottom is invalid. Received: " + tag);
      }
      // view_toolbar_bottom_btn_gauge tests the sw500dp tag before the default one. The plain
      // view_toolbar_bottom layout above has no such variant.
      case  LAYOUT_VIEWTOOLBARBOTTOMBTNGAUGE: {
        if ("layout-sw500dp/view_toolbar_bottom_btn_gauge_0".equals(tag)) {
          return new ViewToolbarBottomBtnGaugeBindingSw500dpImpl(component, view);
        }
        if ("layout/view_toolbar_bottom_btn_gauge_0".equals(tag)) {
          return new ViewToolbarBottomBtnGaugeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_bottom_btn_gauge is invalid. Received: " + tag);
      }
      // view_toolbar_bottom_btn_group tests the default tag first and the sw500dp tag second. The
      // result depends only on which literal the tag equals.
      case  LAYOUT_VIEWTOOLBARBOTTOMBTNGROUP: {
        if ("layout/view_toolbar_bottom_btn_group_0".equals(tag)) {
          return new ViewToolbarBottomBtnGroupBindingImpl(component, view);
        }
        if ("layout-sw500dp/view_toolbar_bottom_btn_group_0".equals(tag)) {
          return new ViewToolbarBottomBtnGroupBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_bottom_btn_group is invalid. Received: " + tag);
      }
      // view_toolbar_top, internal id 74, is the last layout. Like the button group case, it tests
      // the default tag before the sw500dp one.
      case  LAYOUT_VIEWTOOLBARTOP: {
        if ("layout/view_toolbar_top_0".equals(tag)) {
          return new ViewToolbarTopBindingImpl(component, view);
        }
        if ("layout-sw500dp/view_toolbar_top_0".equals(tag)) {
          return new ViewToolbarTopBindingSw500dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_top is invalid. Received: " + tag);
      }
    }
    // This point is reached only for an internalId with no case in this method, such as an id
    // above 74 sent here by the divide-by-50 rule.
    return null;
  }

  /**
   * Turns a layout resource id and the inflated root view into a binding. It looks up the internal
   * id, requires a non-null tag on the view, picks the switch method from the internal id, and
   * lets that method choose the variant by tag. It returns null for any layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Every registered layout has an internal
    // id of at least 1, so 0 here means the layout belongs to another mapper or to none.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the switch methods. It is not read again there, so
      // every comparison works on this one value.
      final Object tag = view.getTag();
      // A recognised layout with no tag is reported with a RuntimeException before any switch
      // method runs, because the switch methods pick the binding class from this tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split across methods of 50 ids each.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: internal id 1 gives (1 - 1) / 50 = 0, and id 50 gives 49 / 50 = 0, both
      // routed to the first method. Id 51 gives 50 / 50 = 1, and id 74 gives 73 / 50 = 1, both
      // routed to the second. No other index is produced by ids 1 through 74.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. It would also be reached if the index switch matched
    // neither case, but ids 1 through 74 always give index 0 or 1.
    return null;
  }

  /**
   * The array overload serves a layout that inflates into several root views. A null or empty
   * array returns null. For a recognised layout, only the first view's tag is checked and a null
   * tag throws. Every input that passes those checks ends with null, because the method builds no
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before the lookup means a null array never reaches the views[0] access
    // below, so no NullPointerException can come from there.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout id is not registered. The tag check that
    // follows then does not run.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a view tag string back to the layout resource id it names. For example,
   * "layout/view_popup_0" returns R.layout.view_popup, while a null tag or an unknown string
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 and the HashMap is never queried with a
    // null key.
    if (tag == null) {
      return 0;
    }
    // Both the default tag and the layout-sw500dp tag of a layout map to the same id. For example,
    // "layout-sw500dp/activity_home_0" and "layout/activity_home_0" both yield
    // R.layout.activity_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. Checking for null before unboxing turns an
    // unknown tag into 0 and avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored for localId, for example 172 gives "viewModel". Ids
   * outside 0 to 174 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers the loading of InnerBrLookup and its static block.
    // Later calls only read the filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here there is just the base adapters mapper from
   * androidx.databinding.library, so bindings that library supplies are resolved through it and
   * not through the tables above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on every call, so the returned list and its element are never
    // shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is built only when the class is first used, which by
   * Java's class initialization rules happens on the first read of sKeys from convertBrIdToString.
   * The lookup therefore costs nothing until a variable id has to be turned into a name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 175 matches the puts below, which fill every index from 0 to 174 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(175);

    static {
      // Index 0 holds "_all", the name data binding uses for a change notification that covers
      // every property of an observable object. The variable names proper start at index 1.
      sKeys.put(0, "_all");
      // Apart from index 0, the names appear in character-code order. Uppercase letters sort
      // before lowercase, which is why "showStartEngineGauge" comes before "showloadButton" and
      // "showrightButton" further down.
      sKeys.put(1, "activity");
      sKeys.put(2, "advanceBtnEnabled");
      sKeys.put(3, "ae");
      sKeys.put(4, "afr1Translated");
      sKeys.put(5, "afr2Translated");
      sKeys.put(6, "afr3Translated");
      sKeys.put(7, "afr4Translated");
      sKeys.put(8, "afrSet");
      sKeys.put(9, "airBoxPress");
      sKeys.put(10, "airTemp");
      sKeys.put(11, "angleCrankStatus");
      // "backBtnEnabled" and "backButtonEnabled" are separate variables with separate ids, and the
      // same holds for the similar pairs below. Each name keeps its own index, and converting one
      // id never yields the other name.
      sKeys.put(12, "angleLastState");
      sKeys.put(13, "backBtnEnabled");
      sKeys.put(14, "backButtonEnabled");
      sKeys.put(15, "batt");
      sKeys.put(16, "bluetoothDeviceItemModel");
      sKeys.put(17, "btim");
      sKeys.put(18, "btnClickType");
      sKeys.put(19, "buttonGroup");
      sKeys.put(20, "buttonText");
      sKeys.put(21, "camProfile");
      sKeys.put(22, "centerText");
      sKeys.put(23, "clc1Flag");
      sKeys.put(24, "clc2Flag");
      sKeys.put(25, "closedLoopState");
      sKeys.put(26, "connectButtonEnabled");
      sKeys.put(27, "content");
      sKeys.put(28, "crankCount");
      sKeys.put(29, "diaginj12");
      sKeys.put(30, "diaginj34");
      sKeys.put(31, "diaginj56");
      sKeys.put(32, "diaginj78");
      sKeys.put(33, "diagout12");
      sKeys.put(34, "diagout34");
      sKeys.put(35, "dialog");
      sKeys.put(36, "disabled");
      sKeys.put(37, "drawable");
      sKeys.put(38, "ecuTemp");
      sKeys.put(39, "ecuType");
      sKeys.put(40, "ecuVersion");
      sKeys.put(41, "enclc");
      sKeys.put(42, "engineType");
      sKeys.put(43, "enidle");
      sKeys.put(44, "enlearn");
      sKeys.put(45, "fan1On");
      sKeys.put(46, "fan1k");
      sKeys.put(47, "fan2On");
      sKeys.put(48, "fan2k");
      sKeys.put(49, "fifthGaugeFormat");
      sKeys.put(50, "fifthGaugeOverlay");
      sKeys.put(51, "fifthGaugeReading");
      sKeys.put(52, "fifthGaugeTitle");
      // The gauge variable groups, first through fifth, each have Format, Overlay, Reading and
      // Title entries. Because of the character-code order, they are spread across the table
      // instead of kept together, for example "fifthGaugeFormat" at 49 and "firstGaugeFormat" at
      // 54.
      sKeys.put(53, "fileItemModel");
      sKeys.put(54, "firstGaugeFormat");
      sKeys.put(55, "firstGaugeOverlay");
      sKeys.put(56, "firstGaugeReading");
      sKeys.put(57, "firstGaugeTitle");
      sKeys.put(58, "flag2");
      sKeys.put(59, "format");
      sKeys.put(60, "fourthGaugeFormat");
      sKeys.put(61, "fourthGaugeOverlay");
      sKeys.put(62, "fourthGaugeReading");
      sKeys.put(63, "fourthGaugeTitle");
      sKeys.put(64, "fuelPress");
      sKeys.put(65, "fuelPump");
      sKeys.put(66, "fuelSysType");
      sKeys.put(67, "gaugeBtnEnabled");
      sKeys.put(68, "gaugeListCount");
      sKeys.put(69, "homeBtnEnabled");
      sKeys.put(70, "idlRpm");
      sKeys.put(71, "idlSpk");
      sKeys.put(72, "idleTarget");
      sKeys.put(73, "idleout");
      sKeys.put(74, "ignsw");
      sKeys.put(75, "imageDrawable");
      sKeys.put(76, "inductionType");
      sKeys.put(77, "injDuty");
      sKeys.put(78, "injection");
      sKeys.put(79, "injectorSize");
      sKeys.put(80, "inverseColor");
      sKeys.put(81, "isColorOrange");
      sKeys.put(82, "isEnabled");
      sKeys.put(83, "isOrange");
      sKeys.put(84, "isOrangeText");
      sKeys.put(85, "isTransparent");
      sKeys.put(86, "isVisible");
      sKeys.put(87, "kfuellearn");
      sKeys.put(88, "lambda1");
      sKeys.put(89, "lambda2");
      sKeys.put(90, "lambdaCorr");
      sKeys.put(91, "lambdaSetP");
      sKeys.put(92, "lambdaTemp");
      sKeys.put(93, "learnNearBreak");
      sKeys.put(94, "loadBtnEnabled");
      sKeys.put(95, "loadButtonEnabled");
      sKeys.put(96, "map");
      sKeys.put(97, "mapName");
      sKeys.put(98, "mapSensorType");
      sKeys.put(99, "maxTps");
      sKeys.put(100, "minTps");
      sKeys.put(101, "motorConnection");
      sKeys.put(102, "o2LeanState");
      sKeys.put(103, "onClick");
      sKeys.put(104, "overlay");
      sKeys.put(105, "phase");
      sKeys.put(106, "progress");
      sKeys.put(107, "radioState");
      sKeys.put(108, "reading");
      sKeys.put(109, "revLk");
      sKeys.put(110, "rightBtnEnabled");
      sKeys.put(111, "rightButton");
      sKeys.put(112, "rightButtonEnabled");
      sKeys.put(113, "rightButtonText");
      sKeys.put(114, "rightDrawable");
      sKeys.put(115, "rightText");
      sKeys.put(116, "rpm");
      sKeys.put(117, "searchButtonEnabled");
      sKeys.put(118, "secondGaugeFormat");
      sKeys.put(119, "secondGaugeOverlay");
      sKeys.put(120, "secondGaugeReading");
      sKeys.put(121, "secondGaugeTitle");
      sKeys.put(122, "selection");
      sKeys.put(123, "selfLearn");
      sKeys.put(124, "serial");
      sKeys.put(125, "showAdvanceBtn");
      sKeys.put(126, "showBackBtn");
      sKeys.put(127, "showBackButton");
      sKeys.put(128, "showBottomToolBar");
      sKeys.put(129, "showCenterText");
      sKeys.put(130, "showChanelGroup");
      sKeys.put(131, "showClosedO2");
      sKeys.put(132, "showDemo");
      sKeys.put(133, "showDocuments");
      sKeys.put(134, "showExit");
      sKeys.put(135, "showGaugeBtn");
      sKeys.put(136, "showGaugeList");
      sKeys.put(137, "showHelp");
      sKeys.put(138, "showHome");
      sKeys.put(139, "showHomeBtn");
      sKeys.put(140, "showHomeButton");
      sKeys.put(141, "showHomeIcon");
      sKeys.put(142, "showInfo");
      sKeys.put(143, "showLoadBtn");
      sKeys.put(144, "showLogger");
      sKeys.put(145, "showMenu");
      sKeys.put(146, "showOverlay");
      sKeys.put(147, "showReadBtn");
      sKeys.put(148, "showRightBtn");
      sKeys.put(149, "showSaveBtn");
      // "showloadButton" and "showrightButton" follow every capitalised "show..." name. Lowercase
      // 'l' and 'r' have higher character codes than any uppercase letter, so they sort after all
      // of them.
      sKeys.put(150, "showStartEngineGauge");
      sKeys.put(151, "showloadButton");
      sKeys.put(152, "showrightButton");
      sKeys.put(153, "slspd");
      sKeys.put(154, "spkAdv");
      sKeys.put(155, "stepper");
      sKeys.put(156, "stepperList");
      sKeys.put(157, "textBody");
      sKeys.put(158, "thirdGaugeFormat");
      sKeys.put(159, "thirdGaugeOverlay");
      sKeys.put(160, "thirdGaugeReading");
      sKeys.put(161, "thirdGaugeTitle");
      sKeys.put(162, "throttle");
      sKeys.put(163, "title");
      sKeys.put(164, "titleText");
      sKeys.put(165, "totRpm");
      sKeys.put(166, "totSpk");
      sKeys.put(167, "tps");
      sKeys.put(168, "triggerType");
      sKeys.put(169, "unit");
      sKeys.put(170, "vacBoost");
      sKeys.put(171, "value");
      sKeys.put(172, "viewModel");
      // 174 is the highest index. A value above it, or a negative one, makes convertBrIdToString
      // return null.
      sKeys.put(173, "waterTemp");
      sKeys.put(174, "zoneFlags");
    }
  }

  /**
   * Holds the reverse table from view tag string to layout resource id. As a nested static class,
   * it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 90 matches the puts below: one default tag for each of the 74
     * layouts, plus 16 layout-sw500dp tags for the layouts that have that variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is the full tag string, including its folder prefix and "_0" suffix, so lookups
      // must pass exactly the text the view carries. For example, "activity_acceleration_fuel"
      // alone returns 0 from getLayoutId.
      sKeys.put("layout/activity_acceleration_fuel_0", com.telvomex.etuner.android.R.layout.activity_acceleration_fuel);
      sKeys.put("layout/activity_acceleration_fuel_advance_0", com.telvomex.etuner.android.R.layout.activity_acceleration_fuel_advance);
      sKeys.put("layout/activity_advanced_tuning_0", com.telvomex.etuner.android.R.layout.activity_advanced_tuning);
      // The sw500dp tag of activity_advanced_tuning maps to the same resource id as the default
      // tag above it. Resolving either tag and passing the id to getDataBinder leads to the same
      // switch case, and there the tag picks the class.
      sKeys.put("layout-sw500dp/activity_advanced_tuning_0", com.telvomex.etuner.android.R.layout.activity_advanced_tuning);
      sKeys.put("layout/activity_air_fuel_ratios_0", com.telvomex.etuner.android.R.layout.activity_air_fuel_ratios);
      sKeys.put("layout-sw500dp/activity_air_fuel_ratios_advance_0", com.telvomex.etuner.android.R.layout.activity_air_fuel_ratios_advance);
      sKeys.put("layout/activity_air_fuel_ratios_advance_0", com.telvomex.etuner.android.R.layout.activity_air_fuel_ratios_advance);
      sKeys.put("layout/activity_alt_spark_control_0", com.telvomex.etuner.android.R.layout.activity_alt_spark_control);
      sKeys.put("layout/activity_base_timing_0", com.telvomex.etuner.android.R.layout.activity_base_timing);
      sKeys.put("layout/activity_cold_start_enrichment_0", com.telvomex.etuner.android.R.layout.activity_cold_start_enrichment);
      sKeys.put("layout/activity_cold_start_enrichment_advance_0", com.telvomex.etuner.android.R.layout.activity_cold_start_enrichment_advance);
      sKeys.put("layout/activity_connection_settings_0", com.telvomex.etuner.android.R.layout.activity_connection_settings);
      sKeys.put("layout/activity_crank_fuel_0", com.telvomex.etuner.android.R.layout.activity_crank_fuel);
      sKeys.put("layout/activity_crank_fuel_advance_0", com.telvomex.etuner.android.R.layout.activity_crank_fuel_advance);
      sKeys.put("layout/activity_diagnostic_0", com.telvomex.etuner.android.R.layout.activity_diagnostic);
      sKeys.put("layout/activity_document_0", com.telvomex.etuner.android.R.layout.activity_document);
      sKeys.put("layout/activity_ecu_settings_0", com.telvomex.etuner.android.R.layout.activity_ecu_settings);
      // The entries for layouts with two variants list them next to each other, sometimes sw500dp
      // first. Order does not matter in a HashMap, because each key is distinct.
      sKeys.put("layout-sw500dp/activity_efi_dashboard_0", com.telvomex.etuner.android.R.layout.activity_efi_dashboard);
      sKeys.put("layout/activity_efi_dashboard_0", com.telvomex.etuner.android.R.layout.activity_efi_dashboard);
      sKeys.put("layout/activity_engineering_mode_0", com.telvomex.etuner.android.R.layout.activity_engineering_mode);
      sKeys.put("layout/activity_fan_control_0", com.telvomex.etuner.android.R.layout.activity_fan_control);
      sKeys.put("layout/activity_fuel_modifiers_0", com.telvomex.etuner.android.R.layout.activity_fuel_modifiers);
      sKeys.put("layout-sw500dp/activity_fuel_modifiers_0", com.telvomex.etuner.android.R.layout.activity_fuel_modifiers);
      sKeys.put("layout/activity_gauge_displays_0", com.telvomex.etuner.android.R.layout.activity_gauge_displays);
      sKeys.put("layout-sw500dp/activity_home_0", com.telvomex.etuner.android.R.layout.activity_home);
      sKeys.put("layout/activity_home_0", com.telvomex.etuner.android.R.layout.activity_home);
      sKeys.put("layout/activity_idle_tuning_0", com.telvomex.etuner.android.R.layout.activity_idle_tuning);
      sKeys.put("layout/activity_limiters_0", com.telvomex.etuner.android.R.layout.activity_limiters);
      sKeys.put("layout/activity_load_ecu_firmware_0", com.telvomex.etuner.android.R.layout.activity_load_ecu_firmware);
      sKeys.put("layout/activity_load_map_0", com.telvomex.etuner.android.R.layout.activity_load_map);
      sKeys.put("layout/activity_on_off_options_0", com.telvomex.etuner.android.R.layout.activity_on_off_options);
      sKeys.put("layout/activity_restore_ecu_settings_0", com.telvomex.etuner.android.R.layout.activity_restore_ecu_settings);
      sKeys.put("layout/activity_save_current_map_0", com.telvomex.etuner.android.R.layout.activity_save_current_map);
      sKeys.put("layout/activity_save_ecu_settings_0", com.telvomex.etuner.android.R.layout.activity_save_ecu_settings);
      sKeys.put("layout/activity_setup_wizard_0", com.telvomex.etuner.android.R.layout.activity_setup_wizard);
      sKeys.put("layout/activity_spark_control_0", com.telvomex.etuner.android.R.layout.activity_spark_control);
      sKeys.put("layout/activity_vacuum_advance_0", com.telvomex.etuner.android.R.layout.activity_vacuum_advance);
      sKeys.put("layout/fragment_camshaft_profile_0", com.telvomex.etuner.android.R.layout.fragment_camshaft_profile);
      sKeys.put("layout/fragment_choose_base_map_0", com.telvomex.etuner.android.R.layout.fragment_choose_base_map);
      // Both fragment_digital_display tags resolve to R.layout.fragment_digital_display. This is
      // the same pairing used by its case in internalGetViewDataBinding0.
      sKeys.put("layout-sw500dp/fragment_digital_display_0", com.telvomex.etuner.android.R.layout.fragment_digital_display);
      sKeys.put("layout/fragment_digital_display_0", com.telvomex.etuner.android.R.layout.fragment_digital_display);
      sKeys.put("layout/fragment_efi_ch1_0", com.telvomex.etuner.android.R.layout.fragment_efi_ch1);
      sKeys.put("layout/fragment_efi_ch2_0", com.telvomex.etuner.android.R.layout.fragment_efi_ch2);
      sKeys.put("layout/fragment_efi_ch3_0", com.telvomex.etuner.android.R.layout.fragment_efi_ch3);
      sKeys.put("layout/fragment_efi_ch4_0", com.telvomex.etuner.android.R.layout.fragment_efi_ch4);
      sKeys.put("layout/fragment_engine_displacement_0", com.telvomex.etuner.android.R.layout.fragment_engine_displacement);
      sKeys.put("layout-sw500dp/fragment_etuner_display_0", com.telvomex.etuner.android.R.layout.fragment_etuner_display);
      sKeys.put("layout/fragment_etuner_display_0", com.telvomex.etuner.android.R.layout.fragment_etuner_display);
      sKeys.put("layout/fragment_firing_order_0", com.telvomex.etuner.android.R.layout.fragment_firing_order);
      sKeys.put("layout/fragment_fuel_injectors_0", com.telvomex.etuner.android.R.layout.fragment_fuel_injectors);
      sKeys.put("layout/fragment_fuel_system_0", com.telvomex.etuner.android.R.layout.fragment_fuel_system);
      sKeys.put("layout/fragment_induction_type_0", com.telvomex.etuner.android.R.layout.fragment_induction_type);
      sKeys.put("layout/fragment_loading_base_map_0", com.telvomex.etuner.android.R.layout.fragment_loading_base_map);
      sKeys.put("layout-sw500dp/fragment_loading_base_map_0", com.telvomex.etuner.android.R.layout.fragment_loading_base_map);
      sKeys.put("layout/fragment_mapsensor_type_0", com.telvomex.etuner.android.R.layout.fragment_mapsensor_type);
      sKeys.put("layout/fragment_set_idle_speed_target_0", com.telvomex.etuner.android.R.layout.fragment_set_idle_speed_target);
      sKeys.put("layout/fragment_setup_complete_0", com.telvomex.etuner.android.R.layout.fragment_setup_complete);
      sKeys.put("layout/fragment_setup_wizard_alternative_home_0", com.telvomex.etuner.android.R.layout.fragment_setup_wizard_alternative_home);
      sKeys.put("layout/fragment_setup_wizard_home_0", com.telvomex.etuner.android.R.layout.fragment_setup_wizard_home);
      // fragment_start_engine keeps its sw500dp tag first here and also tests it first in
      // internalGetViewDataBinding1. Neither order affects the results.
      sKeys.put("layout-sw500dp/fragment_start_engine_0", com.telvomex.etuner.android.R.layout.fragment_start_engine);
      sKeys.put("layout/fragment_start_engine_0", com.telvomex.etuner.android.R.layout.fragment_start_engine);
      sKeys.put("layout/fragment_trigger_options_0", com.telvomex.etuner.android.R.layout.fragment_trigger_options);
      sKeys.put("layout/item_row_device_0", com.telvomex.etuner.android.R.layout.item_row_device);
      sKeys.put("layout/item_row_document_0", com.telvomex.etuner.android.R.layout.item_row_document);
      sKeys.put("layout/item_row_file_0", com.telvomex.etuner.android.R.layout.item_row_file);
      sKeys.put("layout/view_doubletext_btn_gauge_0", com.telvomex.etuner.android.R.layout.view_doubletext_btn_gauge);
      sKeys.put("layout-sw500dp/view_doubletext_btn_gauge_0", com.telvomex.etuner.android.R.layout.view_doubletext_btn_gauge);
      sKeys.put("layout/view_etuner_button_0", com.telvomex.etuner.android.R.layout.view_etuner_button);
      sKeys.put("layout/view_etuner_button_no_bg_0", com.telvomex.etuner.android.R.layout.view_etuner_button_no_bg);
      sKeys.put("layout/view_gauge_progress_0", com.telvomex.etuner.android.R.layout.view_gauge_progress);
      sKeys.put("layout/view_popup_0", com.telvomex.etuner.android.R.layout.view_popup);
      sKeys.put("layout/view_setup_wizard_config_0", com.telvomex.etuner.android.R.layout.view_setup_wizard_config);
      sKeys.put("layout/view_setup_wizard_config_vertical_0", com.telvomex.etuner.android.R.layout.view_setup_wizard_config_vertical);
      sKeys.put("layout/view_stepper_0", com.telvomex.etuner.android.R.layout.view_stepper);
      sKeys.put("layout-sw500dp/view_stepper_horizontal_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal);
      sKeys.put("layout/view_stepper_horizontal_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal);
      sKeys.put("layout-sw500dp/view_stepper_horizontal_no_btn_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn);
      sKeys.put("layout/view_stepper_horizontal_no_btn_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn);
      // The float_precision_two layout's two tags differ from the no_btn ones only in the middle
      // of the string. Being separate keys, they resolve to a different resource id from
      // view_stepper_horizontal_no_btn.
      sKeys.put("layout-sw500dp/view_stepper_horizontal_no_btn_float_precision_two_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two);
      sKeys.put("layout/view_stepper_horizontal_no_btn_float_precision_two_0", com.telvomex.etuner.android.R.layout.view_stepper_horizontal_no_btn_float_precision_two);
      sKeys.put("layout/view_stepper_list_alt_0", com.telvomex.etuner.android.R.layout.view_stepper_list_alt);
      sKeys.put("layout/view_stepper_list_horizontal_0", com.telvomex.etuner.android.R.layout.view_stepper_list_horizontal);
      sKeys.put("layout/view_stepper_vertical_0", com.telvomex.etuner.android.R.layout.view_stepper_vertical);
      sKeys.put("layout/view_toolbar_bottom_0", com.telvomex.etuner.android.R.layout.view_toolbar_bottom);
      sKeys.put("layout-sw500dp/view_toolbar_bottom_btn_gauge_0", com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge);
      sKeys.put("layout/view_toolbar_bottom_btn_gauge_0", com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_gauge);
      sKeys.put("layout/view_toolbar_bottom_btn_group_0", com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_group);
      sKeys.put("layout-sw500dp/view_toolbar_bottom_btn_group_0", com.telvomex.etuner.android.R.layout.view_toolbar_bottom_btn_group);
      sKeys.put("layout/view_toolbar_top_0", com.telvomex.etuner.android.R.layout.view_toolbar_top);
      // This is the last of the 90 entries. Adding a layout-sw500dp copy of another layout needs a
      // new tag here, in addition to the tag test in its switch case. Without the entry,
      // getLayoutId returns 0 for the new tag.
      sKeys.put("layout-sw500dp/view_toolbar_top_0", com.telvomex.etuner.android.R.layout.view_toolbar_top);
    }
  }
}
