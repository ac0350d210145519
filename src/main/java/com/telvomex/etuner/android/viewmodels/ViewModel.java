package com.telvomex.etuner.android.viewmodels;

// To be implemented by every view model

public interface ViewModel {
    // Implement to clean up on destruction of associated
    // activity or fragment
    void destroy();
}
