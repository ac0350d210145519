/*
 * Lists file names as selectable rows and reports a tapped file to the listener given at
 * construction. setFiles copies the caller's list and redraws it. onBindViewHolder builds each
 * row's model from the name and highlights the row at lastSelectedPosition. A tap moves that
 * highlight by refreshing only the old and the new row, then calls the listener.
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

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {
    private List<String> files = Collections.emptyList();
    private LogAdapterListener mListener;
    private int lastSelectedPosition = 0;

    public LogAdapter(LogAdapterListener listener) {
        mListener = listener;
    }

    public void setFiles(List<String> files) {
        this.files = Collections.emptyList();
        // The adapter keeps its own ArrayList copy, so later edits to the caller's list don't
        // reach it and removeFile can alter the copy.
        this.files = new ArrayList<>(files);
        notifyDataSetChanged();
    }

    public void removeFile(int position) {
        // Changes only the adapter's list; rows on screen follow once the caller sends a matching
        // notify call. lastSelectedPosition is not shifted, so with row 3 selected, removing row 1
        // leaves the highlight on the file that was at index 4.
        this.files.remove(position);
    }

    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_file, parent, false);
        return new LogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final LogViewHolder logViewHolder, int position) {
        logViewHolder.bindFileItem(files.get(position));
        logViewHolder.mBinding.itemFile.setSelected(position == lastSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class LogViewHolder extends RecyclerView.ViewHolder {
        ItemRowFileBinding mBinding;

        LogViewHolder(@NonNull ItemRowFileBinding binding) {
            super(binding.itemFile);
            mBinding = binding;

            mBinding.itemFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refreshing the old index before storing the new one clears its highlight.
                    // Example: row 0 selected, tap row 2: rows 0 and 2 rebind and row 2 shows
                    // selected.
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

    public interface LogAdapterListener {
        void onFileSelected(View view, int position, String file);
    }
}
