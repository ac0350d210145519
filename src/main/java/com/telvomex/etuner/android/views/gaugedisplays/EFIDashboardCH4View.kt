package com.telvomex.etuner.android.views.gaugedisplays

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.utils.Log

/**
 * Both navigate and composable use this string; they must match for navigation to resolve.
 */
private const val EFIDashboardCH4ViewGraphRoute = "efidashboardch4view"
fun NavController.navigateToEFIDashboardCH4View() {
    navigate(EFIDashboardCH4ViewGraphRoute) {
        // Reuses the entry already on top of the back stack instead of pushing a duplicate.
        launchSingleTop = true
    }
}
fun NavGraphBuilder.efiDashboardCH4View(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCH1: () -> Unit,
    onNavigateToCH2: () -> Unit,
    onNavigateToCH3: () -> Unit
){
    Log.d("NavGraphBuilder",  "composable(EFIDashboardCH4ViewGraphRoute)")
    composable(route = EFIDashboardCH4ViewGraphRoute) {
        EFIDashboardCH4View(
            onNavigateToHomeView = onNavigateToHomeView,
            onNavigateBack = onNavigateBack,
            onNavigateToCH1 = onNavigateToCH1,
            onNavigateToCH2 = onNavigateToCH2,
            onNavigateToCH3 = onNavigateToCH3
        )
    }
}
