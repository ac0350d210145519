/*
 * Shows Bluetooth devices as selectable rows and reports taps to the listener given at
 * construction. setBluetoothDevices supplies the list, onBindViewHolder draws each row from it and
 * highlights the row whose index equals lastSelectedPosition. A tap in a holder moves that index,
 * redraws all rows and passes the tapped device to the listener. The highlight lives only in the
 * adapter, never in the rows.
 */
package com.telvomex.etuner.android.adapters;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ItemRowDeviceBinding;
import com.telvomex.etuner.android.viewmodels.BluetoothDeviceItemViewModel;

import java.util.Collections;
import java.util.List;

public class ConnectionSettingsAdapter extends RecyclerView.Adapter<ConnectionSettingsAdapter.PairingSettingsViewHolder> {
    private List<BluetoothDevice> bluetoothDevices = Collections.emptyList();
    private ConnectionSettingsAdapterListener mListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first device shows selected before any
     * tap.
     */
    private int lastSelectedPosition = 0;

    public ConnectionSettingsAdapter(ConnectionSettingsAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. A new list starts
     * with its first row selected, as the screen's connect does.
     */
    public void setBluetoothDevices(List<BluetoothDevice> bluetoothDevices) {
        // Reference comparison: passing the same list object again keeps the current highlight,
        // while any other list object, even with equal contents, resets it to row 0.
        if (this.bluetoothDevices != bluetoothDevices) {
            lastSelectedPosition = 0;
        }
        this.bluetoothDevices = bluetoothDevices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PairingSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_device, parent, false);
        return new PairingSettingsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PairingSettingsViewHolder holder, int position) {
        holder.bindBluetoothDevice(bluetoothDevices.get(position));
        // Set on every bind because holders are recycled; without it a reused row would keep the
        // highlight of the device it showed before.
        holder.mBinding.itemDevice.setSelected(position == lastSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return bluetoothDevices.size();
    }

    class PairingSettingsViewHolder extends RecyclerView.ViewHolder{
        ItemRowDeviceBinding mBinding;

        PairingSettingsViewHolder(@NonNull ItemRowDeviceBinding binding) {
            super(binding.itemDevice);
            mBinding = binding;

            mBinding.itemDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the adapter position and redraws every row so the old highlight
                    // clears wherever it was; the listener then gets the layout position and the
                    // device at that index.
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    mListener.onBluetoothDeviceSelected(view, getLayoutPosition(), bluetoothDevices.get(getLayoutPosition()));
                }
            });
        }

        void bindBluetoothDevice(BluetoothDevice bluetoothDevice) {
            if (mBinding.getBluetoothDeviceItemModel() == null) {
                mBinding.setBluetoothDeviceItemModel(new BluetoothDeviceItemViewModel(bluetoothDevice, itemView.getContext()));
            }
            mBinding.setBluetoothDeviceItemModel(new BluetoothDeviceItemViewModel(bluetoothDevice, itemView.getContext()));
        }
    }

    public interface ConnectionSettingsAdapterListener {
        void onBluetoothDeviceSelected(View view, int position, BluetoothDevice bluetoothDevice);
    }
}
