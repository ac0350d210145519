/*
 * Shows names of saved ECU settings files as selectable rows and passes the tapped name to the
 * listener supplied at construction. setFiles installs a private copy of the names and redraws the
 * list. Each bind makes a fresh row model from the name and highlights the row whose index matches
 * lastSelectedPosition. Taps on holders without a current adapter position are dropped; otherwise
 * the highlight moves by refreshing just the previous and new rows before the listener runs.
 */
package com.telvomex.etuner.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ItemRowFileBinding;
import com.telvomex.etuner.android.viewmodels.FileItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RestoreECUSettingsAdapter extends RecyclerView.Adapter<RestoreECUSettingsAdapter.RestoreECUSettingsViewHolder> {
    private List<String> files = Collections.emptyList();
    private RestoreECUSettingsAdapterListener mListener;
    private int lastSelectedPosition = 0;

    public RestoreECUSettingsAdapter(RestoreECUSettingsAdapterListener listener) {
        mListener = listener;
    }

    public void setFiles(List<String> files) {
        this.files = Collections.emptyList();
        // The private ArrayList copy lets removeFile edit it and isolates the rows from later
        // changes to the caller's list.
        this.files = new ArrayList<>(files);
        notifyDataSetChanged();
    }

    public void removeFile(int position) {
        // Edits only the copy; the screen changes after a notify call from the caller, and
        // lastSelectedPosition is left unchanged even when the removed index is before it.
        this.files.remove(position);
    }

    @Override
    public RestoreECUSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_file, parent, false);
        return new RestoreECUSettingsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RestoreECUSettingsViewHolder restoreECUSettingsViewHolder, int position) {
        restoreECUSettingsViewHolder.bindFileItem(files.get(position));
        restoreECUSettingsViewHolder.mBinding.itemFile.setSelected(position == lastSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class RestoreECUSettingsViewHolder extends RecyclerView.ViewHolder {
        ItemRowFileBinding mBinding;

        RestoreECUSettingsViewHolder(@NonNull ItemRowFileBinding binding) {
            super(binding.itemFile);
            mBinding = binding;

            mBinding.itemFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1 and appears while the holder is detached from an item, for
                    // example mid-removal; without this return, files.get(-1) would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Notifying the previous index before overwriting it is what clears the old
                    // highlight; e.g., 1 selected, tap 4: rows 1 and 4 rebind.
                    notifyItemChanged(lastSelectedPosition);
                    lastSelectedPosition = getAdapterPosition();
                    notifyItemChanged(lastSelectedPosition);
                    mListener.onFileSelected(v, getAdapterPosition(), files.get(getAdapterPosition()));
                }
            });
        }

        void bindFileItem(String file) {
            if (mBinding.getFileItemModel() == null) {
                mBinding.setFileItemModel(new FileItemViewModel(file, itemView.getContext()));
            }
            mBinding.setFileItemModel(new FileItemViewModel(file, itemView.getContext()));
        }
    }

    public interface RestoreECUSettingsAdapterListener {
        void onFileSelected(View view, int position, String file);
    }
}
