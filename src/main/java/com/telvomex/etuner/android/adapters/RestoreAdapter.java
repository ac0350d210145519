/*
 * Shows backup file names as selectable rows and hands the tapped name to the listener given at
 * construction. setFiles replaces the adapter's own copy of the names and redraws. Binding gives
 * each row a model for its name and marks the row equal to lastSelectedPosition. A tap ignores
 * holders with no adapter position, moves the highlight by refreshing the old and new rows, then
 * notifies the listener.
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

public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RestoreViewHolder> {
    private List<String> files = Collections.emptyList();
    private RestoreAdapterListener mListener;
    private int lastSelectedPosition = 0;

    public RestoreAdapter(RestoreAdapterListener listener) {
        mListener = listener;
    }

    public void setFiles(List<String> files) {
        this.files = Collections.emptyList();
        // Copying means the caller may reuse or change its list afterwards without affecting the
        // rows, and removals happen on this copy only.
        this.files = new ArrayList<>(files);
        notifyDataSetChanged();
    }

    public void removeFile(int position) {
        // Removes from the copy without telling the RecyclerView; the selected index stays as it
        // was, so the highlight can land on a different file after a removal before it.
        this.files.remove(position);
    }

    @Override
    public RestoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_file, parent, false);
        return new RestoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RestoreViewHolder restoreViewHolder, int position) {
        restoreViewHolder.bindFileItem(files.get(position));
        restoreViewHolder.mBinding.itemFile.setSelected(position == lastSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class RestoreViewHolder extends RecyclerView.ViewHolder {
        ItemRowFileBinding mBinding;

        RestoreViewHolder(@NonNull ItemRowFileBinding binding) {
            super(binding.itemFile);
            mBinding = binding;

            mBinding.itemFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is not tied to
                    // an item, such as during a removal or before a pending update is laid out;
                    // returning here keeps -1 out of lastSelectedPosition and files.get.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Old row first so its highlight clears, then the new index is stored and its
                    // row rebinds; only these two rows redraw.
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

    public interface RestoreAdapterListener {
        void onFileSelected(View view, int position, String file);
    }
}
