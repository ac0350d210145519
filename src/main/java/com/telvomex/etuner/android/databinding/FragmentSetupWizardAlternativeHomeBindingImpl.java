/*
 * Binds the alternative setup-wizard home screen, a root layout that holds one included button
 * binding. On a full refresh executeBindings gives the button fixed text and drawable resources.
 * Whenever a view model or a full refresh is pending, it also sets a click listener that forwards
 * clicks to the view model's connectionSettingsPressed. No observable fields are watched, so
 * setViewModel and invalidateAll are the only triggers; each sets a dirty bit and requests a
 * rebind. The pass ends by running the included button's own bindings.
 */
package com.telvomex.etuner.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel;

public class FragmentSetupWizardAlternativeHomeBindingImpl extends FragmentSetupWizardAlternativeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two bound views: the root at slot 0, which contains the view_etuner_button include
        // placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_etuner_button"},
            new int[] {1},
            new int[] {R.layout.view_etuner_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout buttonLayout;
    /**
     * 0x1 means a view model was set and 0x2 a full refresh. The initial -1 sets every bit until
     * the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    private final ViewEtunerButtonBinding buttonBinding;
    /**
     * One listener instance is created lazily and retargeted to the current view model on later
     * passes instead of being rebuilt.
     */
    @Nullable
    private OnClickListenerImpl connectionSettingsListener;

    public FragmentSetupWizardAlternativeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSetupWizardAlternativeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is registered.
        super(bindingComponent, root, 0
            );
        this.buttonBinding = (com.telvomex.etuner.android.databinding.ViewEtunerButtonBinding) bindings[1];
        setContainedBinding(this.buttonBinding);
        this.buttonLayout = (android.widget.LinearLayout) bindings[0];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but both masks in executeBindings include it,
                // so the next pass also re-reads the view model and rewires the listener.
                mDirtyFlags = 0x2L;
        }
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl ViewModelConnectionSettingsPressedOnClick = null;
        SetupWizardAlternativeHomeViewModel ViewModel = mViewModel;

        // 0x3 matches either bit. When the view model is null the listener is neither created nor
        // updated and the local stays null, so the button's click handler is cleared below.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (ViewModel != null) {
                        if (connectionSettingsListener == null) {
                            connectionSettingsListener = new OnClickListenerImpl();
                        }
                        ViewModelConnectionSettingsPressedOnClick = connectionSettingsListener.setValue(ViewModel);
                    }
        }
        // The text and image are constant resources, written only on a full refresh and not when
        // just the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.buttonBinding.setButtonText(getRoot().getResources().getString(R.string.text_pairing_settings));
                    this.buttonBinding.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_btn_pairing_settings));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    this.buttonBinding.setOnClick(ViewModelConnectionSettingsPressedOnClick);
        }
        executeBindingsOn(buttonBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClick and clear the handler.
         */
        public OnClickListenerImpl setValue(com.telvomex.etuner.android.viewmodels.SetupWizardAlternativeHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever view model setValue stored most recently.
            this.value.connectionSettingsPressed(arg0);
        }
    }
}
