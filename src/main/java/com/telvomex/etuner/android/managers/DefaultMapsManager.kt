/*
 * Keeps a fixed catalogue of default tuning maps and answers which of them fit a given engine
 * setup. The main catalogue, mapmatrix, is grouped by induction, then trigger wheel, then cid
 * bucket; mapMatrixOthers is a separate flat list that is reached only by name. getAvailableMaps
 * narrows the catalogue to one bucket. The is...Selectable checks and selectDefaultMap then filter
 * that bucket by cam, fuel pressure and injector, one field at a time. getDefaultMap works the
 * other way: the first two characters of a name pick the branch, and a prefix scan finds the
 * entry.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.model.MapConstants.Camshaft_t
import com.telvomex.etuner.android.model.MapConstants.FuelInjectors_t
import com.telvomex.etuner.android.model.MapConstants.FuelPressure_t
import com.telvomex.etuner.android.model.MapConstants.Induction_t
import com.telvomex.etuner.android.model.MapConstants.TriggerWheel_t
import com.telvomex.etuner.android.utils.Log
import javax.inject.Inject

/**
 * Has an empty injectable constructor, so each instance builds its own copy of both catalogues
 * when it is created. Every lookup below depends only on those catalogues and its arguments, and
 * nothing in the class writes to them after construction.
 */
class DefaultMapsManager @Inject constructor() {
    /**
     * Log tag passed to every Log.d call in this class.
     */
    private val TAG = "DefaultMapsManager <etuner>"

    /**
     * One catalogue entry. Inside this class the name Map resolves to this nested class, not to
     * the Kotlin collection interface. Lookups match the name by prefix, and getDefaultMap reads
     * its first two characters. cidLow and cidHigh repeat the bucket bounds, but getAvailableMaps
     * picks buckets with its own hard-coded thresholds, so the two must be changed together when a
     * range moves.
     */
    class Map(val name:String,
              val induction:Induction_t,
              val fuelpressure:FuelPressure_t,
              val cidLow:Int,
              val cidHigh:Int,
              val cam:Camshaft_t,
              val injector:FuelInjectors_t,
              val trigger:TriggerWheel_t)

    /**
     * Root of the catalogue tree: one branch for NaturallyAspirated entries and one for
     * ForcedInduction entries. getAvailableMaps and getDefaultMap each choose between them before
     * going further down.
     */
    class MapMatrices(val NAengines:InductionTypeMaps,
                      val FIengines:InductionTypeMaps) {

        /**
         * Branch for one induction type, split by trigger wheel. SingleCoil holds Single entries,
         * while LS24X and LS58X hold Wheel24X and Wheel58X entries; the two LS branches share the
         * LSTriggerMaps shape, so one lookup method serves both.
         */
        class InductionTypeMaps(val SingleCoil:DistributorTriggerMaps,
                                val LS24X:LSTriggerMaps,
                                val LS58X:LSTriggerMaps) {

            /**
             * Seven cid buckets for Single-trigger entries. The property names give inclusive
             * ranges that are contiguous from 280 to 565, and these must stay in line with the
             * thresholds in the Single branch of getAvailableMaps.
             */
            class DistributorTriggerMaps(val cid280To330:Array<Map>,
                                         val cid331To380:Array<Map>,
                                         val cid381To405:Array<Map>,
                                         val cid406To439:Array<Map>,
                                         val cid440To480:Array<Map>,
                                         val cid481To510:Array<Map>,
                                         val cid511To565:Array<Map>)

            /**
             * Four cid buckets for LS trigger entries, contiguous from 260 to 430. They match the
             * thresholds used in both the Wheel24X and Wheel58X branches of getAvailableMaps.
             */
            class LSTriggerMaps(val cid260To320:Array<Map>,
                                val cid321To345:Array<Map>,
                                val cid346To360:Array<Map>,
                                val cid361To430:Array<Map>)
        }

    }

    /**
     * Built positionally: the first InductionTypeMaps is the NaturallyAspirated set and the second
     * is the ForcedInduction set, each ordered SingleCoil, LS24X, LS58X. Names follow the pattern
     * read by the is...Map helpers: the first character is 5, 6 or 7 for Single, Wheel24X or
     * Wheel58X, and the second is 0 for NaturallyAspirated or 1 for ForcedInduction. For example,
     * 6103_v65 sits under ForcedInduction LS24X. A new entry must follow this pattern and sit in
     * the matching branch, or getDefaultMap will search the wrong branch for it.
     */
    val mapmatrix = MapMatrices(
        MapMatrices.InductionTypeMaps(
            MapMatrices.InductionTypeMaps.DistributorTriggerMaps(
                cid280To330 = arrayOf(
                    Map("5000_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,280,330,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5002_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,280,330,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5003_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,280,330,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5004_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,280,330,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Single)
                ),
                cid331To380 = arrayOf(
                    Map("5006_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,331,380,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5008_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5009_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5010_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5011_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,331,380,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5013_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5014_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5015_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5016_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5065_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Single)
                ),
                cid381To405 = arrayOf(
                    Map("5017_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,381,405,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5019_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,381,405,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5020_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,381,405,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
                    Map("5021_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,381,405,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5023_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,381,405,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5024_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,381,405,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5025_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,381,405,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Single)
                ),
                cid406To439 = arrayOf(
                    Map("5026_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,406,439,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5028_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,406,439,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5029_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,406,439,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5030_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,406,439,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5031_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,406,439,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Single)
                ),
                cid440To480 = arrayOf(
                    Map("5032_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,440,480,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5033_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,440,480,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5034_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,440,480,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5035_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,440,480,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Single),
                    Map("5082_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,440,480,Camshaft_t.Stock,FuelInjectors_t.LBHR42,TriggerWheel_t.Single),
                    Map("5083_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,440,480,Camshaft_t.Mild,FuelInjectors_t.LBHR42,TriggerWheel_t.Single)
                ),
                cid481To510 = arrayOf(
                    Map("5036_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,481,510,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5037_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,481,510,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
                    Map("5038_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,481,510,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single)
                ),
                cid511To565 = arrayOf(
                    Map("5039_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,511,565,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single)
                )
            ),
            MapMatrices.InductionTypeMaps.LSTriggerMaps(
                cid260To320 = arrayOf(
                    Map("6000_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR26,TriggerWheel_t.Wheel24X),
                    Map("6001_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6002_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6003_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6004_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6005_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6006_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X)
                ),
                cid321To345 = arrayOf(
                    Map("6007_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR26,TriggerWheel_t.Wheel24X),
                    Map("6008_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6009_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6010_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6011_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6012_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6013_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6014_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6015_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X)
                ),
                cid346To360 = arrayOf(
                    Map("6016_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6017_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6018_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6019_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6020_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6021_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X)
                ),
                cid361To430 = arrayOf(
                    Map("6022_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,361,430,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6023_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel24X),
                    Map("6024_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR42,TriggerWheel_t.Wheel24X),
                    Map("6025_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel24X),
                    Map("6026_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Wheel24X),
                    Map("6027_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X)
                )
            ),
            MapMatrices.InductionTypeMaps.LSTriggerMaps(
                cid260To320 = arrayOf(
                    Map("7000_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR26,TriggerWheel_t.Wheel58X),
                    Map("7001_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7002_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7003_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7004_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7005_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7006_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X)
                ),
                cid321To345 = arrayOf(
                    Map("7007_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR26,TriggerWheel_t.Wheel58X),
                    Map("7008_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7009_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7010_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7011_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7012_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7013_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7014_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7015_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X)
                ),
                cid346To360 = arrayOf(
                    Map("7016_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7017_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Stock,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7018_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7019_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7020_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7021_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X)
                ),
                cid361To430 = arrayOf(
                    Map("7022_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,361,430,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7023_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Wheel58X),
                    Map("7024_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR42,TriggerWheel_t.Wheel58X),
                    Map("7025_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Wheel58X),
                    Map("7026_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Wheel58X),
                    Map("7027_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X)
                )
            )
        ),
        MapMatrices.InductionTypeMaps(
            MapMatrices.InductionTypeMaps.DistributorTriggerMaps(
                cid280To330 = arrayOf(
                    Map("5100_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,280,330,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5101_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,280,330,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5102_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,280,330,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single)
                ),
                cid331To380 = arrayOf(
                    Map("5103_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5104_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,331,380,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5105_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5106_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5107_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,331,380,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                ),
                cid381To405 = arrayOf(
                    Map("5108_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,381,405,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5109_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,381,405,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5110_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,381,405,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5111_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,381,405,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5112_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,381,405,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                ),
                cid406To439 = arrayOf(
                    Map("5113_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,406,439,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5114_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,406,439,Camshaft_t.Mild,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5115_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,406,439,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5116_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,406,439,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                ),
                cid440To480 = arrayOf(
                    Map("5117_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,440,480,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
                    Map("5118_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,440,480,Camshaft_t.Mild,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5119_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,440,480,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5120_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,440,480,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                ),
                cid481To510 = arrayOf(
                    Map("5121_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,481,510,Camshaft_t.Mild,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5122_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,481,510,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single),
                    Map("5123_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI65,481,510,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                ),
                cid511To565 = arrayOf(
                    Map("5124_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI65,511,565,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Single)
                )
            ),
            MapMatrices.InductionTypeMaps.LSTriggerMaps(
                cid260To320 = arrayOf(
                    Map("6100_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6101_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6102_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X)
                ),
                cid321To345 = arrayOf(
                    Map("6103_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6104_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6105_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6106_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6107_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel24X)
                ),
                cid346To360 = arrayOf(
                    Map("6108_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6109_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6110_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6111_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6112_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel24X)
                ),
                cid361To430 = arrayOf(
                    Map("6113_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel24X),
                    Map("6114_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel24X),
                    Map("6115_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel24X),
                    Map("6116_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel24X)
                )
            ),
            MapMatrices.InductionTypeMaps.LSTriggerMaps(
                cid260To320 = arrayOf(
                    Map("7100_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,260,320,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7101_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7102_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,260,320,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X)
                ),
                cid321To345 = arrayOf(
                    Map("7103_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7104_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,321,345,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7105_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7106_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7107_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,321,345,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel58X)
                ),
                cid346To360 = arrayOf(
                    Map("7108_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7109_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,346,360,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7110_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7111_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7112_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,346,360,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel58X)
                ),
                cid361To430 = arrayOf(
                    Map("7113_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR60,TriggerWheel_t.Wheel58X),
                    Map("7114_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,361,430,Camshaft_t.Mild,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel58X),
                    Map("7115_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI43,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel58X),
                    Map("7116_v65",Induction_t.ForcedInduction,FuelPressure_t.PSI58,361,430,Camshaft_t.Race,FuelInjectors_t.LBHR80,TriggerWheel_t.Wheel58X)
                )
            )
        )
    )

    /**
     * Entries kept outside the tree. getAvailableMaps and getDefaultMap never look here, so only
     * getOthersMap finds them. Each name starts with 3, which none of the trigger tests in
     * getDefaultMap accepts, and each cid range spans three values, for example 416 to 418.
     */
    val mapMatrixOthers = arrayOf(
        Map("35650_417AMC_Mild_35lb_58psi_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,416,418,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single),
        Map("35650_417AMC_Stck_29lb_58psi_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,416,418,Camshaft_t.Stock,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
        Map("35670_528Hemi_Rce_60lb_43psi_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI43,527,529,Camshaft_t.Race,FuelInjectors_t.LBHR60,TriggerWheel_t.Single),
        Map("35680_460BBF_Race_42lb_58psi_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,459,461,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Single),
        Map("35690_427SBC_Race_42lb_58psi_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,426,428,Camshaft_t.Race,FuelInjectors_t.LBHR42,TriggerWheel_t.Single),
        Map("35780_350ZZ6_29lb_58psi",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,349,351,Camshaft_t.Mild,FuelInjectors_t.LBHR29,TriggerWheel_t.Single),
        Map("35910_500Mopar_Mld_35lb_58ps_v65",Induction_t.NaturallyAspirated,FuelPressure_t.PSI58,499,501,Camshaft_t.Mild,FuelInjectors_t.LBHR35,TriggerWheel_t.Single)
    )

    /**
     * Returns the bucket array held inside mapmatrix itself, not a filtered copy. The result
     * therefore holds entries of every cam, pressure and injector in that range, and a caller that
     * writes into it changes the catalogue. A cid outside the catalogue is not rejected: values
     * below the lowest bucket fall into the first one, and values above the highest fall into the
     * last.
     */
    fun getAvailableMaps(
        induction: Induction_t,
        trigger: TriggerWheel_t,
        cid: Int
    ) : Array<Map> {
        //select engine maps by induction type
        val nAengines = when(induction) {
            // This when is used as a value, so it must cover every Induction_t constant; adding a
            // constant to the enum needs a branch here.
            Induction_t.NaturallyAspirated -> mapmatrix.NAengines
            Induction_t.ForcedInduction -> mapmatrix.FIengines
        }
        //select maps by trigger type and cid range
        when(trigger) {
            // The thresholds are each bucket's upper bound plus one, tested in ascending order, so
            // the first true test picks the bucket. For cid 350, cid < 331 fails and cid < 381
            // passes, giving cid331To380.
            TriggerWheel_t.Single -> {
                when{
                    // Any cid below 331, including values under 280 such as 200, returns this
                    // bucket, because there is no lower-bound check.
                    cid < 331 -> return nAengines.SingleCoil.cid280To330
                    cid < 381 -> return nAengines.SingleCoil.cid331To380
                    cid < 406 -> return nAengines.SingleCoil.cid381To405
                    cid < 440 -> return nAengines.SingleCoil.cid406To439
                    cid < 481 -> return nAengines.SingleCoil.cid440To480
                    // cid 600 fails every test and reaches else, so it gets the 511 to 565 bucket.
                    cid < 511 -> return nAengines.SingleCoil.cid481To510
                    else -> return nAengines.SingleCoil.cid511To565
                }
            }
            // Wheel24X and Wheel58X use identical thresholds and differ only in which
            // LSTriggerMaps they read. For example, cid 346 fails cid < 346 and passes cid < 361,
            // giving cid346To360.
            TriggerWheel_t.Wheel24X -> {
                when {
                    // cid values from 260 to 320, and anything lower, return this bucket.
                    cid < 321 -> return nAengines.LS24X.cid260To320
                    cid < 346 -> return nAengines.LS24X.cid321To345
                    cid < 361 -> return nAengines.LS24X.cid346To360
                    else -> return nAengines.LS24X.cid361To430
                }
            }
            // Mirrors the Wheel24X branch but reads LS58X, so any threshold change must be made in
            // both branches.
            TriggerWheel_t.Wheel58X -> {
                when {
                    cid < 321 -> return nAengines.LS58X.cid260To320
                    cid < 346 -> return nAengines.LS58X.cid321To345
                    cid < 361 -> return nAengines.LS58X.cid346To360
                    else -> return nAengines.LS58X.cid361To430
                }
            }
        }
    }

    /**
     * Classifies a name by its second character only. Any character other than 1 counts as
     * NaturallyAspirated, so a mapMatrixOthers name such as 35650_... also returns true. mapname
     * needs at least two characters, or the index throws.
     */
    fun isNAmap(mapname: String) : Boolean {
        return mapname[1] != '1' // maps starting with 5-7 but with 100's position not 1
    }
    /**
     * Exact complement of isNAmap, so for any name of two or more characters exactly one of the
     * two returns true. For 7112_v65 the second character is 1, so this returns true.
     */
    fun isFImap(mapname: String) : Boolean {
        return mapname[1] == '1' // maps starting with 5-7 but with 100's position 1
    }

    /**
     * Tests the first character, which chooses the trigger branch in getDefaultMap; an empty
     * mapname throws on the index.
     */
    fun isDistributorTypeMap(mapname: String) : Boolean {
        return mapname[0] == '5' // maps starting with 5
    }
    /**
     * Uses the same single-character test as isDistributorTypeMap. The three trigger tests compare
     * the same character against different digits, so at most one of them is true for any name.
     */
    fun isLS24TypeMap(mapname: String) : Boolean {
        return mapname[0] == '6' // maps starting with 6
    }
    fun isLS58TypeMap(mapname: String) : Boolean {
        return mapname[0] == '7' // maps starting with 7
    }

    /**
     * Scans the buckets in ascending cid order and returns the first entry whose name is a prefix
     * of mapname. A longer name therefore still matches: 5000_v65x finds the entry 5000_v65.
     * Induction is not checked here, because the caller has already chosen the NA or FI tree.
     * Returns null, without logging, when no bucket holds a match.
     */
    fun getDistributorTypeMap(maps:MapMatrices.InductionTypeMaps.DistributorTriggerMaps, mapname:String) : Map? {
        // A return inside forEach is a non-local return from this function, so the scan ends at
        // the first match.
        maps.cid280To330.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid331To380.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid381To405.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid406To439.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid440To480.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid481To510.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid511To565.forEach{ if(mapname.startsWith(it.name)) return it }
        return null
    }
    /**
     * LS counterpart of getDistributorTypeMap, with the same prefix rule and null result over four
     * buckets. It serves both LS24X and LS58X because they share this type.
     */
    fun getLSTypeMap(maps:MapMatrices.InductionTypeMaps.LSTriggerMaps, mapname:String) : Map? {
        // Bucket order only matters when more than one stored name is a prefix of mapname; in that
        // case the earlier bucket wins.
        maps.cid260To320.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid321To345.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid346To360.forEach{ if(mapname.startsWith(it.name)) return it }
        maps.cid361To430.forEach{ if(mapname.startsWith(it.name)) return it }
        return null
    }

    /**
     * Returns true when at least one entry in the chosen bucket has the given cam, whatever its
     * fuel pressure or injector. For example, ForcedInduction, Single, cid 300, Stock gives false,
     * because that bucket holds only Mild and Race entries.
     */
    fun isCamProfileSelectable(
        induction:Induction_t,
        trigger:TriggerWheel_t,
        cid:Int,
        cam:Camshaft_t) : Boolean {
        var found = false
        // Visits every entry even after a match; the result only records whether any entry
        // matched.
        getAvailableMaps(induction,trigger,cid).forEach {
            if(it.cam == cam) {
                found = true
            }
        }
        return found
    }

    /**
     * Narrows the cam check by also requiring the fuel pressure, so it can only be true where
     * isCamProfileSelectable is true for the same cam. For NaturallyAspirated, Single, cid 300,
     * Stock, PSI58 it gives false: the only Stock entry there, 5000_v65, has PSI43.
     */
    fun isFuelSystemSelectable(
        induction:Induction_t,
        trigger:TriggerWheel_t,
        cid:Int,
        cam:Camshaft_t,
        fuelpressure:FuelPressure_t) : Boolean {
        var found = false
        getAvailableMaps(induction,trigger,cid).forEach {
            // Both fields must match on the same entry. A bucket holding a Mild PSI43 entry and a
            // separate Race PSI58 entry does not satisfy Mild with PSI58.
            if(it.cam == cam && it.fuelpressure == fuelpressure) {
                found = true
            }
        }
        return found
    }

    /**
     * Adds the injector to the match and uses the same three-field test as selectDefaultMap. So
     * true here means selectDefaultMap with the same arguments returns a name rather than null.
     */
    fun isInjectorSelectable(
        induction:Induction_t,
        trigger:TriggerWheel_t,
        cid:Int,
        cam:Camshaft_t,
        fuelpressure:FuelPressure_t,
        injector:FuelInjectors_t) : Boolean {
        var found = false
        getAvailableMaps(induction,trigger,cid).forEach {
            if(it.cam == cam && it.fuelpressure == fuelpressure && it.injector == injector) {
                found = true
            }
        }
        return found
    }

    /**
     * Reverse lookup from a name to its catalogue entry: the second character picks the NA or FI
     * tree, the first picks the trigger branch, and a prefix scan finds the entry. For
     * 35650_417AMC_Mild_35lb_58psi_v65, the second character 5 makes it NA, while the first
     * character 3 matches no trigger test. The NA error is logged and null is returned, so
     * mapMatrixOthers names are only found through getOthersMap.
     */
    fun getDefaultMap(mapname:String) : Map? {
        when {
            isNAmap(mapname) -> {
                when {
                    // Each matching branch returns straight away, even when the scan gives null;
                    // only the unmatched else falls through to the final return null after
                    // logging.
                    isDistributorTypeMap(mapname) -> return getDistributorTypeMap(mapmatrix.NAengines.SingleCoil,mapname)
                    isLS24TypeMap(mapname) -> return getLSTypeMap(mapmatrix.NAengines.LS24X,mapname)
                    isLS58TypeMap(mapname) -> return getLSTypeMap(mapmatrix.NAengines.LS58X,mapname)
                    else -> Log.d(TAG,"getDefaultMap - Error, Unknown trigger type NA")
                }
            }
            isFImap(mapname) -> {
                when {
                    // A FI name whose first character matches no trigger test logs the FI error
                    // and returns null. A name whose two characters are valid but that has no
                    // entry in the chosen tree also gives null, but without any log line.
                    isDistributorTypeMap(mapname) -> return getDistributorTypeMap(mapmatrix.FIengines.SingleCoil,mapname)
                    isLS24TypeMap(mapname) -> return getLSTypeMap(mapmatrix.FIengines.LS24X,mapname)
                    isLS58TypeMap(mapname) -> return getLSTypeMap(mapmatrix.FIengines.LS58X,mapname)
                    else -> Log.d(TAG,"getDefaultMap - Error, Unknown trigger type FI")
                }
            }
            else -> {
                Log.d(TAG,"getDefaultMap - Error, Unknown induction type")
            }
        }
        // Reached only after one of the logged error branches.
        return null
    }

    /**
     * Linear prefix scan of mapMatrixOthers, using the same startsWith rule as the tree lookups.
     * Unlike getDefaultMap, it logs on every miss.
     */
    fun getOthersMap(mapname:String) : Map? {
        mapMatrixOthers.forEach{ if(mapname.startsWith(it.name)) return it }
        Log.d(TAG,"getOthersMap - Error, Unknown other map")
        return null
    }

    /**
     * Last step of the narrowing checks: returns the name of the first entry in bucket order that
     * matches cam, fuel pressure and injector, or logs and returns null. For NaturallyAspirated,
     * Single, cid 350, Mild, PSI58, LBHR29, the bucket is cid331To380. 5008_v65 is skipped for its
     * PSI43, and 5009_v65 is returned.
     */
    fun selectDefaultMap(
        induction:Induction_t,
        trigger:TriggerWheel_t,
        cid:Int,
        cam:Camshaft_t,
        fuelpressure:FuelPressure_t,
        injector:FuelInjectors_t
    ): String? {
        // The return inside forEach leaves selectDefaultMap itself, so array order decides the
        // winner if two entries share all three fields.
        getAvailableMaps(induction,trigger,cid).forEach {
            if(it.cam == cam && it.fuelpressure == fuelpressure && it.injector == injector) {
                return it.name
            }
        }
        // getAvailableMaps always yields a bucket, so this is the only miss case: the bucket has
        // no entry with this cam, pressure and injector together.
        Log.d(TAG,"selectDefaultMap - Error, no match found in default maps")
        return null
    }
}
