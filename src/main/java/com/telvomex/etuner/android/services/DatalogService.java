/*
 * Runs a Bluetooth serial link to the ECU on two threads and reports everything through the
 * Handler given to setContext. That handler must be set before connect, because every state change
 * is posted to it. connect starts a ConnectThread that opens the socket without holding the lock;
 * on success, connected() replaces it with a ConnectedThread that reads bytes, frames them into
 * packets and posts them. write() queues outgoing bytes on that thread's writer executor. Failures
 * on either thread go to lost, which ignores any thread that is no longer current, and this
 * object's monitor guards the state and both thread fields.
 */
package com.telvomex.etuner.android.services;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvomex.etuner.android.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Bluetooth SPP link to the ECU for ECUManager. Everything received is reported to the handler
 * given to setContext: what 1 = state (arg1 STATE_*), 3 = written (obj the bytes), 4 = packet (obj
 * 3A LEN data CHK), 6 = device (Bundle device_name, device_addr), 8 = ack (21), 13 = nak (15).
 */
public class DatalogService {
    private static final String TAG = "DatalogService";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ERROR = 3;

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_PACKET = 4;
    public static final int MESSAGE_DEVICE_NAME = 6;
    public static final int MESSAGE_ACK = 8;
    public static final int MESSAGE_NAK = 13;

    private static final int ACK = 0x21;
    private static final int NAK = 0x15;
    private static final int STX = 0x3A;

    // Packet statistics shown in engineering mode: frame starts seen, packets with a good checksum,
    // packets with a bad one.
    public int m_PktStart = 0;
    public int m_PktRcvd = 0;
    public int m_PktErr = 0;

    private Handler mHandler;
    /**
     * While this is STATE_CONNECTED, mConnectedThread is non-null, as seen under the lock.
     */
    private int mState = STATE_NONE;
    /**
     * The caller's thread writes this, and the read thread uses it only for the log line of each
     * good packet.
     */
    private short mReadLen = 0;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    // The link needs no context; ECUManager passes its own.
    public DatalogService(Context context) {
    }

    public void setContext(Handler handler) {
        mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /**
     * Length of the data the next read reply carries. The reply's own length byte frames it; this
     * is only logged beside it.
     */
    public void set_read_len(short len) {
        mReadLen = len;
    }

    /**
     * cancelThreads runs first and closes any earlier socket. The old thread's failure then
     * reaches lost, which returns early because the fields no longer point at that thread. This
     * method holds the lock until setState, so the new thread cannot enter connected() or lost()
     * before STATE_CONNECTING is posted. The handler therefore sees CONNECTING before CONNECTED or
     * ERROR.
     */
    public synchronized void connect(BluetoothDevice device) {
        Log.d(TAG, "connect to: " + device);
        cancelThreads();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        setState(STATE_CONNECTING);
    }

    /**
     * This runs on the connect thread while it holds the lock. The device name and address are
     * posted before STATE_CONNECTED, so the handler knows the device when it sees the connected
     * state.
     */
    private synchronized void connected(BluetoothSocket socket, InputStream in, OutputStream out, BluetoothDevice device) {
        mConnectThread = null;
        mConnectedThread = new ConnectedThread(socket, in, out);
        mConnectedThread.start();

        Message msg = mHandler.obtainMessage(MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        bundle.putString("device_addr", device.getAddress());
        msg.setData(bundle);
        mHandler.sendMessage(msg);

        setState(STATE_CONNECTED);
    }

    /**
     * The thread reference is taken under the lock, but the write is queued outside it, so the
     * caller never holds the service lock while queueing. When the link is not connected, the
     * bytes are dropped and no message is sent.
     */
    public void write(byte[] out) {
        ConnectedThread connectedThread;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return;
            connectedThread = mConnectedThread;
        }
        connectedThread.write(out);
    }

    /**
     * stop reports STATE_NONE, not STATE_ERROR. The threads it closes fail afterwards, but lost
     * ignores them because both fields are already null.
     */
    public synchronized void stop() {
        Log.d(TAG, "stop");
        cancelThreads();
        setState(STATE_NONE);
    }

    /**
     * This is called only from synchronized methods. Closing a socket makes a blocked connect() or
     * read() on it throw, which is how both threads are stopped.
     */
    private void cancelThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * The link failed or dropped while still wanted: reported as an error, after which ECUManager
     * reconnects.
     */
    private synchronized void lost(Thread thread) {
        // Failures from a replaced or stopped thread are dropped here. Clearing both fields makes
        // a second failure from the same link return early, for example a queued write that fails
        // after the read loop has ended, so one lost link yields one STATE_ERROR.
        if (thread != mConnectThread && thread != mConnectedThread) return;
        mConnectThread = null;
        mConnectedThread = null;
        setState(STATE_ERROR);
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice mDevice;
        private BluetoothSocket mSocket;

        ConnectThread(BluetoothDevice device) {
            super("DatalogService connect");
            mDevice = device;
        }

        /**
         * The blocking connect happens outside the lock. Afterwards the lock is taken to check
         * that this thread is still mConnectThread. If connect or stop replaced it in the
         * meantime, the new socket is closed instead of being handed on.
         */
        public void run() {
            InputStream in;
            OutputStream out;
            try {
                mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
                mSocket.connect();
                in = mSocket.getInputStream();
                out = mSocket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "connect failed: " + e.getMessage());
                cancel();
                lost(this);
                return;
            }
            synchronized (DatalogService.this) {
                if (mConnectThread != this) {
                    cancel();
                    return;
                }
                connected(mSocket, in, out, mDevice);
            }
        }

        /**
         * The null check covers a cancel that arrives before the socket has been created.
         */
        void cancel() {
            try {
                if (mSocket != null) mSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close failed: " + e.getMessage());
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        private final InputStream mInStream;
        private final OutputStream mOutStream;
        // Writes come from ECUManager's handler on the main thread too, so they go out on a thread
        // of their own.
        private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
        // Receive state: 0 between frames, 1 awaiting the length byte, 2 in the packet.
        private int mRxState = 0;
        /**
         * A new array is made for each frame, so the array already posted to the handler is never
         * overwritten by the next packet.
         */
        private byte[] mPacket;
        private int mPacketPos;

        ConnectedThread(BluetoothSocket socket, InputStream in, OutputStream out) {
            super("DatalogService read");
            mSocket = socket;
            mInStream = in;
            mOutStream = out;
        }

        /**
         * End of stream is treated as a failure like any IOException. Closing the socket in cancel
         * makes the blocked read throw, which ends the loop.
         */
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int count = mInStream.read(buffer);
                    if (count < 0) throw new IOException("end of stream");
                    for (int i = 0; i < count; i++) {
                        receive(buffer[i]);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "read loop ended: " + e.getMessage());
                cancel();
                lost(this);
            }
        }

        /**
         * An ack or nak byte between frames is reported on its own; 3A LEN starts a packet of LEN-1
         * data bytes and a checksum, the 8-bit sum of LEN and the data. Other bytes are skipped.
         */
        private void receive(byte b) {
            switch (mRxState) {
                case 0:
                    // Ack and nak bytes count only between frames. The same values inside a packet
                    // stay data, because state 2 stores every byte.
                    if ((b & 0xFF) == ACK) {
                        mHandler.obtainMessage(MESSAGE_ACK).sendToTarget();
                    } else if ((b & 0xFF) == NAK) {
                        mHandler.obtainMessage(MESSAGE_NAK).sendToTarget();
                    } else if ((b & 0xFF) == STX) {
                        m_PktStart++;
                        mRxState = 1;
                    }
                    break;
                case 1:
                    // A LEN of 0 would leave no room for a checksum, so it counts as an error and
                    // framing restarts. Otherwise the array holds STX, LEN, LEN-1 data bytes and
                    // the checksum, which is LEN+2 bytes in all; for example, LEN 3 gives 5 bytes.
                    int len = b & 0xFF;
                    if (len == 0) {
                        m_PktErr++;
                        mRxState = 0;
                        break;
                    }
                    mPacket = new byte[len + 2];
                    mPacket[0] = (byte) STX;
                    mPacket[1] = b;
                    mPacketPos = 2;
                    mRxState = 2;
                    break;
                case 2:
                    mPacket[mPacketPos++] = b;
                    if (mPacketPos == mPacket.length) {
                        mRxState = 0;
                        int sum = 0;
                        // The sum covers LEN and the data but not STX or the checksum, and it is
                        // compared in 8 bits. For example, LEN 3 with data FF 02 sums to 0x104,
                        // whose low byte 0x04 must equal the checksum byte.
                        for (int i = 1; i < mPacket.length - 1; i++) {
                            sum += mPacket[i] & 0xFF;
                        }
                        if ((byte) sum == mPacket[mPacket.length - 1]) {
                            m_PktRcvd++;
                            Log.d(TAG, "packet LEN " + (mPacket[1] & 0xFF) + ", read length " + mReadLen);
                            // arg1 is the full frame length, including STX and the checksum, and
                            // obj is the frame array itself.
                            mHandler.obtainMessage(MESSAGE_PACKET, mPacket.length, -1, mPacket).sendToTarget();
                        } else {
                            m_PktErr++;
                            Log.e(TAG, "packet checksum error");
                        }
                    }
                    break;
            }
        }

        /**
         * The single-thread executor sends writes in call order. MESSAGE_WRITE is posted only
         * after the bytes are flushed, and a failed write closes the link and reports it through
         * lost.
         */
        void write(final byte[] bytes) {
            try {
                mWriter.execute(new Runnable() {
                    public void run() {
                        try {
                            mOutStream.write(bytes);
                            mOutStream.flush();
                            mHandler.obtainMessage(MESSAGE_WRITE, -1, -1, bytes).sendToTarget();
                        } catch (IOException e) {
                            Log.e(TAG, "write failed: " + e.getMessage());
                            cancel();
                            lost(ConnectedThread.this);
                        }
                    }
                });
            } catch (RejectedExecutionException e) {
                // The link has already been closed; the bytes are dropped.
                Log.e(TAG, "write after close: " + e.getMessage());
            }
        }

        void cancel() {
            // shutdown still lets writes that are already queued run. On the closed socket they
            // fail and reach lost, which reports the link at most once.
            mWriter.shutdown();
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close failed: " + e.getMessage());
            }
        }
    }
}
