/*
 * Data-binding item that holds a file name string and a Context. getName returns the stored
 * string, and the setters replace either value without notifying bindings.
 */
package com.telvomex.etuner.android.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class FileItemViewModel extends BaseObservable {

	private String mFile;
	private Context mContext;

	public void setFile(String file) {
		mFile = file;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public FileItemViewModel(String file, Context context) {
		mContext = context;
		mFile = file;
	}

	public String getName() {
		return mFile;
	}
}
