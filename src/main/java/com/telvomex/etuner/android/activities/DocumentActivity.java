/*
 * Lists the files in the app's docs asset folder, lets the user pick one and opens it in an
 * outside viewer. onCreate reads the asset names into documents, fills the list and preselects the
 * first entry, and each tap updates selectedDocument. The right toolbar button copies that asset
 * into internal storage, wraps it in a FileProvider content URI and starts an ACTION_VIEW intent
 * with read permission granted. The static openFirmwareUpdateWarningDocument runs the same
 * copy-and-open path for one fixed asset from any activity. Both paths share copyFile and the
 * toast shown when no app can view the file.
 */
package com.telvomex.etuner.android.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.telvomex.etuner.android.R;
import com.telvomex.etuner.android.databinding.ActivityDocumentBinding;
import com.telvomex.etuner.android.utils.Log;
import com.telvomex.etuner.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DocumentActivity extends BaseToolbarActivity {

    private final static String TAG = DocumentActivity.class.getSimpleName();

    ActivityDocumentBinding mBinding;
    ListView listview;
    AssetManager assetManager;
    /**
     * Holds names relative to DOCS_FOLDER_PATH, not full asset paths, so every open call prefixes
     * the folder again.
     */
    String[] documents;
    String selectedDocument;
    private static final String DOCS_FOLDER_PATH = "docs";
    /**
     * Must match the authority of the FileProvider declared for this app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.telvomex.etuner.android.fileprovider";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_document);
        mBinding.setActivity(this);
        getDocuments();
        setUpListView();
    }

    private void setUpListView() {
        // Defined Array values to show in ListView
        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                R.layout.item_row_document, documents);

        listview = mBinding.lvDocuments;
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDocument = documents[position];
            }
        });
        // Checking row 0 and setting selectedDocument to documents[0] keep the highlighted row and
        // the file the right button opens in step before any tap.
        listview.setItemChecked(0, true);
        selectedDocument = documents[0];
    }

    private void getDocuments() {
        assetManager = getAssets();
        try {
            documents = assetManager.list(DOCS_FOLDER_PATH);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        copyReadAssets();
    }

    private void copyReadAssets() {
        // The copy lands in getFilesDir() under the asset's own name. An earlier copy with that
        // name is overwritten, because FileOutputStream truncates the file.
        File file = new File(getFilesDir(), selectedDocument);

        try {
            InputStream in = assetManager.open(DOCS_FOLDER_PATH + "/" + selectedDocument);
            copyFile(in, file);

            // The viewer gets a content URI rather than a file path, and the read-grant flag lets
            // it open that URI without storage permission of its own.
            Uri uri = FileProvider.getUriForFile(this, AUTHORITY, file);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        } catch (IOException e) {
            Log.e("FileProvider", "Copy document exception: " + e.toString());
        } catch (ActivityNotFoundException e) {
            // startActivity throws this when no installed app handles ACTION_VIEW for the URI, and
            // the user gets a short toast instead.
            showDialog(this);
        }
    }

    /**
     * try-with-resources closes both streams even when a read or write fails. Each pass writes
     * only the bytes just read, so a 2500-byte asset goes out as 1024, 1024 and 452 bytes before
     * read returns -1.
     */
    private static void copyFile(InputStream in, File file) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void showDialog(Activity activity) {
        Toast.makeText(activity, activity.getResources().getText(R.string.text_dialog_message_pdf_viewer), Toast.LENGTH_SHORT).show();
    }

    private static final String FWUpdateGuideName = "Pro-Flo 4 Firmware v65 Update Procedure.pdf";
    /**
     * Same flow as copyReadAssets, but static so any activity can open the fixed FWUpdateGuideName
     * asset. Errors go to the log or the toast just as there.
     */
    public static void openFirmwareUpdateWarningDocument(Activity activity) {
        AssetManager assetManager = activity.getAssets();
        Log.d(TAG, "opening: " + DOCS_FOLDER_PATH + "/" + FWUpdateGuideName);

        File file = new File(activity.getFilesDir(), FWUpdateGuideName);

        try {
            InputStream in = assetManager.open(DOCS_FOLDER_PATH + "/" + FWUpdateGuideName);
            copyFile(in, file);

            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);

        } catch (IOException e) {
            Log.e("FileProvider", "Copy document exception: " + e.toString());
        } catch (ActivityNotFoundException e) {
            showDialog(activity);
        }
    }

    @Override
    public void onHelpClicked(View view) {
        Utils.showHelp(getText(R.string.help_text_documentation), TAG, this);
    }
}
