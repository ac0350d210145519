/*
 * Priority queue of commands waiting to be sent, ordered first by ECUCommandPriority and then by
 * creation order. Callers add commands through the queueCommand overloads, which wrap the bytes in
 * an ECUCommand stamped with a global sequence number. A consumer reads them with peek and poll,
 * which return null on an empty queue instead of blocking. The backing PriorityBlockingQueue is
 * unbounded and thread-safe, so put never blocks and producers and the consumer may run on
 * different threads.
 */
package com.telvomex.etuner.android;

import com.telvomex.etuner.android.utils.Log;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class ECUCommandQueue {
	private static final String TAG = ECUCommandQueue.class.getSimpleName();

	private PriorityBlockingQueue<ECUCommand> mQueue = new PriorityBlockingQueue<>();

	public ECUCommandQueue() {
	}

	public void queueCommand(int commandNum, byte[] data) {
		queueCommand(ECUCommandPriority.MEDIUM, commandNum, data);
	}

	/**
	 * The length is taken from data, so data must be non-null.
	 */
	public void queueCommand(ECUCommandPriority priority, int commandNum, byte[] data) {
		Log.d(TAG, "");
		mQueue.put(new ECUCommand(priority, commandNum, data, data.length));
	}

	/**
	 * oldData is stored as the command's header.
	 */
	public void queueCommand(ECUCommandPriority priority, int commandNum, byte[] data, byte[] oldData) {
		Log.d(TAG, "");
		mQueue.put(new ECUCommand(priority, commandNum, data, data.length, oldData));
	}

	public ECUCommand peek() {
		return mQueue.peek();
	}

	public ECUCommand poll() {
		return mQueue.poll();
	}

	public int size() {
		return mQueue.size();
	}

	public void clear() {
		Log.d(TAG, "clear() - queue cleared");
		mQueue.clear();
	}

	public static class ECUCommand implements Comparable<ECUCommand> {

		private ECUCommandPriority mPriority;
		private int mCommand;
		private int mLength;
		private byte[] mData;
		private byte[] mHeader;
		/**
		 * Starts false; the queue itself never sets it, so the consumer records acknowledgement
		 * here.
		 */
		private boolean didReceiveAck = false;

		/**
		 * The start of the FIFO order (using the sequence number) is not guaranteed.
		 * However, within a set of commands with the same priority,
		 * subsequent commands are guaranteed to run after the commands preceding them in the queue.
		 */
		static final AtomicLong sSeq = new AtomicLong(0);
		private final long mSeqNum;

		public ECUCommand(ECUCommandPriority priority, int command, byte[] data, int length) {
			mSeqNum = sSeq.getAndIncrement();
			mPriority = priority;
			mData = data;
			mCommand = command;
			mLength = length;
		}

		public ECUCommand(ECUCommandPriority priority, int command, byte[] data, int length, byte[] header) {
			mSeqNum = sSeq.getAndIncrement();
			mPriority = priority;
			mData = data;
			mCommand = command;
			mLength = length;
			mHeader = header;
		}

		public byte[] getHeader() {
			return mHeader;
		}

		public void setHeader(byte[] header) {
			mHeader = header;
		}

		public byte[] getData() {
			return mData;
		}

		public int getCommand() {
			return mCommand;
		}

		public int getLength() {
			return mLength;
		}

		public ECUCommandPriority getPriority() {
			return mPriority;
		}

		public long getSeqNum() {
			return mSeqNum;
		}

		public void setDidReceiveAck(boolean didReceiveAck) {
			this.didReceiveAck = didReceiveAck;
		}

		public boolean hasReceiveAck() {
			return didReceiveAck;
		}

		/**
		 * Lower priority ordinals sort first, and equal priorities fall back to the sequence
		 * number. Example: a MEDIUM command with seq 5 comes after a TOP command with seq 9, while
		 * two MEDIUM commands with seq 5 and 7 come out 5 then 7.
		 */
		@Override
		public int compareTo(ECUCommand command) {
			if (command.getPriority().ordinal() == mPriority.ordinal() && this != command) {
				return getSeqNum() < command.getSeqNum() ? -1 : 1;
			}
			return mPriority.ordinal() > command.getPriority().ordinal() ? 1 : -1;
		}
	}

	/**
	 * Declaration order is the queue order, because compareTo uses ordinal(); reordering these
	 * constants changes which commands run first.
	 */
	public enum ECUCommandPriority {
		TOP, MEDIUM, LOW
	}
}
