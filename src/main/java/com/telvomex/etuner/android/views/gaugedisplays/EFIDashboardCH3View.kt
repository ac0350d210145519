package com.telvomex.etuner.android.views.gaugedisplays

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvomex.etuner.android.utils.Log

/**
 * Both navigation and registration use this route string, so they always match.
 */
private const val EFIDashboardCH3ViewGraphRoute = "efidashboardch3view"

// Navigation Controller: navigating to EFIDashboardCH3View
fun NavController.navigateToEFIDashboardCH3View() {
    navigate(EFIDashboardCH3ViewGraphRoute) {
        // Reuses the screen if it is already on top instead of stacking a duplicate copy.
        launchSingleTop = true
    }
}

// Navigation Controller: creating the graph for EFIDashboardCH3View
fun NavGraphBuilder.efiDashboardCH3View(
    onNavigateToHomeView: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCH1: () -> Unit,
    onNavigateToCH2: () -> Unit,
    onNavigateToCH4: () -> Unit
) {
    // Logs once when the graph is built, not on each navigation.
    Log.d("NavGraphBuilder", "composable(EFIDashboardCH3ViewGraphRoute)")
    composable(EFIDashboardCH3ViewGraphRoute) {
        // Callbacks are bound by position, so their order must match the view's parameters.
        EFIDashboardCH3View(
            onNavigateToHomeView,
            onNavigateBack,
            onNavigateToCH1,
            onNavigateToCH2,
            onNavigateToCH4
        )
    }
}
