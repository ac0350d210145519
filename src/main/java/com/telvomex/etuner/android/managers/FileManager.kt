package com.telvomex.etuner.android.managers

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.storage.StorageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.telvomex.etuner.android.R
import com.telvomex.etuner.android.utils.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject

/**
 * built with the application context. Activity-bound work, such as launchers and dialogs, comes
 * through registerActivity.
 */
class FileManager @Inject constructor(
    @ApplicationContext private val mApplicationContext: Context
) {
    /**
     * notified after an import that could list its source, so the client can reload its file
     * lists.
     */
    interface IFileManagerListener {
        fun FileActionFinished ()
    }

    private val TAG = "FileManager <etuner>"

    private val ASSET_PRO_FLO_4_MAPS_FOLDER = "maps/ProFlo4"
    private val ASSET_PRO_FLO_4_OTHER_MAPS_FOLDER = "maps/Other"
    private val ASSET_PRO_FLO_4_FIRMWARE_FOLDER = "firmwares"
    private val ASSET_HELP_FOLDER = "docs"
    val ASSET_PRO_FLO_4_DEMO_LOGFILE = "PF4Log_Demo.MDF"

    /**
     * the legacy folders are read by direct path only on Android 9 and lower. On newer versions
     * they are reached through SAF.
     */
    private val LEGACY_BASE_FOLDER = "/sdcard"
    private val OLD_LEGACY_TELVOMEX_FOLDER = "Telvomex-V3"
    private val LEGACY_TELVOMEX_FOLDER = "EdelbrockET4"

    // application external files folder
    private val BASE_FOLDER = "Android/data/com.telvomex.etuner.android/files"
    /**
     * maps, learns and firmwares share this one folder and are told apart only by file extension.
     * Every list, import and export filter below depends on that.
     */
    private val MY_MAPS_FOLDER = "My Maps"              // save user maps/learns/firmwares here
    private val HELP_FOLDER = "Help"                    // save pdf help/installation manuals here
    private val MY_DATALOGS_FOLDER = "My Datalogs"      // save user datalogs here

    private val FIRMWARE_EXTENSION = "HDR"
    private val MAP_EXTENSION = "TAB"
    private val LEARN_EXTENSION = "LRN"
    private val DATALOG_EXTENSION = "MDF"
    /**
     * used both as the document type created on export and as the import filter for datalogs.
     */
    private val MIMETYPE_PF4FILES = "application/octet-stream"

    /**
     * matched as a file name prefix at 391, not as a full name.
     */
    private val FIRMWAREUPDATE_HELPFILE = "Pro Flo 4 Firmware v65 Update Procedure"

    private var mClientListener: IFileManagerListener? = null

    /**
     * together with currentDatalogStream, this tracks the single datalog opened by
     * OpenProFlo4MyDatalogFile. An empty path means no datalog is pending a scan.
     */
    private var currentDatalogPath: String = ""
    private var currentDatalogStream: FileOutputStream? = null

    fun GetProFlo4HelpFiles() : Array<File> {
        // returns the list of PF4 help files in external storage
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val helpFolder = File( extStoragePath, HELP_FOLDER )

        if( helpFolder.exists() )
        {
            // list all pdf files available in folder
            return helpFolder.listFiles {
                    // the extension is the text after the last dot, compared case-insensitively,
                    // so "a.PDF" matches and "a.pdf.bak" does not.
                    file: File -> file.extension.lowercase() == "pdf"
            } ?: arrayOf()
        }
        else {
            return arrayOf()
        }
    }

    fun GetProFlo4FirmwareNames() : Array<String> {
        // returns the list of default firmwares names
        try {
            // any IOException or null listing yields an empty array, so callers cannot tell a
            // missing folder from an empty one.
            return mApplicationContext.assets.list(ASSET_PRO_FLO_4_FIRMWARE_FOLDER) ?: arrayOf()
        }
        catch (e: IOException) {
            return arrayOf()
        }
    }

    /**
     * throws IOException when no asset has that name, unlike GetProFlo4DemoLogFile, which returns
     * null.
     */
    fun OpenProFlo4FirmwareFile( name: String ): InputStream {
        // returns asset stream pointing to default firmware with given path
        return mApplicationContext.assets.open( "$ASSET_PRO_FLO_4_FIRMWARE_FOLDER/$name" )
    }

    fun GetProFlo4MyFirmwares() : Array<File> {
        // returns the list of user firmwares names
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        if( myMapsFolder.exists() )
        {
            return myMapsFolder.listFiles {
                    file: File -> file.extension.uppercase() == FIRMWARE_EXTENSION
            } ?: arrayOf()
        }
        else {
            return arrayOf()
        }
    }

    fun GetProFlo4MyLearns() : Array<File> {
        // returns the list of user learns names
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        if( myMapsFolder.exists() )
        {
            return myMapsFolder.listFiles {
                    file: File -> file.extension.uppercase() == LEARN_EXTENSION
            } ?: arrayOf()
        }
        else {
            return arrayOf()
        }
    }

    fun GetProFlo4DefaultMapNames() : Array<String> {
        // returns the list of default maps names
        try {
            return mApplicationContext.assets.list(ASSET_PRO_FLO_4_MAPS_FOLDER) ?: arrayOf()
        }
        catch (e: IOException) {
            return arrayOf()
        }
    }

    fun OpenProFlo4DefaultMapFile( name: String ): InputStream {
        // returns asset stream pointing to default map with given path
        return mApplicationContext.assets.open( "$ASSET_PRO_FLO_4_MAPS_FOLDER/$name" )
    }

    fun GetProFlo4OtherMapNames() : Array<String> {
        // returns the list of other maps names
        try {
            return mApplicationContext.assets.list(ASSET_PRO_FLO_4_OTHER_MAPS_FOLDER) ?: arrayOf()
        }
        catch (e: IOException) {
            return arrayOf()
        }
    }

    fun OpenProFlo4OtherMapFile( name: String ): InputStream {
        // returns asset stream pointing to other map with given path
        return mApplicationContext.assets.open( "$ASSET_PRO_FLO_4_OTHER_MAPS_FOLDER/$name" )
    }

    /**
     * the older screens load a map from a File: this copies the default map of the given name, or
     * else the other map of that name, to the cache folder. With neither, the File does not exist.
     */
    fun GetProFlo4MapFile( name: String ): File {
        val mapFile = File( mApplicationContext.cacheDir, name )
        try {
            val input = try { OpenProFlo4DefaultMapFile( name ) } catch (e: IOException) { OpenProFlo4OtherMapFile( name ) }
            input.use { mapFile.writeBytes( it.readBytes() ) }
        }
        catch (e: IOException) {
            Log.d(TAG, "ERROR copying map $name to the cache folder")
            mapFile.delete()
        }
        return mapFile
    }

    fun GetProFlo4MyMaps() : Array<File> {
        // returns the list of user PF4 maps names
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        if( myMapsFolder.exists() ) {
            return myMapsFolder.listFiles {
                    file: File -> file.extension.uppercase() == MAP_EXTENSION
            } ?: arrayOf()
        }
        else {
            return arrayOf()
        }
    }

    // the user file (map, learn or firmware) of the given name, for the older screens' file lists
    fun GetProFlo4MyMapsFile( name: String ) = File( File( mApplicationContext.getExternalFilesDir( null ), MY_MAPS_FOLDER ), name )

    fun GetProFlo4MyDatalogs() : Array<File> {
        // returns the list of user PF4 datalogs names
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myDatalogsFolder = File( extStoragePath, MY_DATALOGS_FOLDER )

        if( myDatalogsFolder.exists() ) {
            return myDatalogsFolder.listFiles {
                    file: File -> file.extension.uppercase() == DATALOG_EXTENSION
            } ?: arrayOf()
        }
        else {
            return arrayOf()
        }
    }

    /**
     * returns null instead of throwing when the asset is missing. The caller closes the stream.
     */
    fun GetProFlo4DemoLogFile(): InputStream? {
        // returns asset stream pointing to demo datalog
        try {
            return mApplicationContext.assets.open( ASSET_PRO_FLO_4_DEMO_LOGFILE )
        }
        catch (e: IOException) {
            return null
        }
    }

    fun CreateProFlo4MyMapsFile( NameNoExtension: String, data: ByteArray ) {
        // creates (and writes the given data) the given file in the user maps folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )
        val userFile = File( myMapsFolder, "$NameNoExtension.$MAP_EXTENSION" )

        try {
            // createNewFile returns false for an existing file, and FileOutputStream then
            // truncates it, so saving under an existing name overwrites it. If My Maps does not
            // exist yet, for example before migration finishes, createNewFile throws IOException,
            // which is rethrown as a plain Exception.
            userFile.createNewFile()

            val fos = FileOutputStream(userFile)
            try {
                fos.write(data)

                // successfully saved user file
                Log.d(TAG, "succesfully saved user file ${userFile.name} to external storage folder $MY_MAPS_FOLDER")
            }
            catch (e: IOException) {
                // error while saving user file to external storage
                Log.d(TAG, "ERROR writing user file ${userFile.name} to external storage folder $MY_MAPS_FOLDER")

                // this Exception is not an IOException, so the outer catch does not take it and it
                // reaches the caller. Callers must catch Exception, not IOException.
                fos.close()
                throw Exception("ERROR writing user file ${userFile.name} to external storage folder $MY_MAPS_FOLDER")
            }
            fos.close()

            // make sure that our android OS indexes the generated file to enable opening it on different file explorers
            val filePaths = arrayOf(userFile.toString())
            // scanFile is asynchronous and this method returns before indexing completes. The
            // callback only logs.
            MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
            }
        }
        catch (e: IOException) {
            Log.d(TAG, "ERROR creating user file ${userFile.name} on external storage folder $MY_MAPS_FOLDER")

            throw Exception("ERROR creating user file ${userFile.name} on external storage folder $MY_MAPS_FOLDER")
        }
    }

    /**
     * unlike the map version, write and create failures are only logged here, and the caller gets
     * no signal.
     */
    fun CreateProFlo4MyLearnsFile( NameNoExtension: String, data: ByteArray ) {
        // creates (and writes the given data) the given file in the user maps folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )
        val userFile = File( myMapsFolder, "$NameNoExtension.$LEARN_EXTENSION" )

        try {
            userFile.createNewFile()

            val fos = FileOutputStream(userFile)
            try {
                fos.write(data)

                // successfully saved user file
                Log.d(TAG, "succesfully saved user file ${userFile.name} to external storage folder $MY_MAPS_FOLDER")
            }
            catch (e: IOException) {
                // error while saving user file to external storage
                Log.d(TAG, "ERROR writing user file ${userFile.name} to external storage folder $MY_MAPS_FOLDER")
            }
            fos.close()

            // make sure that our android OS indexes the generated file to enable opening it on different file explorers
            val filePaths = arrayOf(userFile.toString())
            MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
            }
        }
        catch (e: IOException) {
            Log.d(TAG, "ERROR creating user file ${userFile.name} on external storage folder $MY_MAPS_FOLDER")
        }
    }

    @Throws(Exception::class)
    fun OpenProFlo4MyDatalogFile( NameNoExtension: String ): Pair<File,FileOutputStream> {
        // opens (or creates) the given file in the user datalogs folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myDatalogsFolder = File( extStoragePath, MY_DATALOGS_FOLDER )

        try {
            val userFile = File( myDatalogsFolder, "$NameNoExtension.$DATALOG_EXTENSION" )
            // throws IOException when the My Datalogs folder is missing. registerActivity creates
            // that folder, so call it first.
            userFile.createNewFile()
            // the path is recorded so that the close call can hand it to the media scanner.
            currentDatalogPath = userFile.toString()
            // opens without append, so reopening an existing datalog name starts it empty.
            val datalogStream = FileOutputStream(userFile)
            currentDatalogStream = datalogStream
            return Pair(userFile, datalogStream)
        }
        catch (e: IOException) {
            Log.d(TAG, "ERROR creating datalog file $NameNoExtension.$DATALOG_EXTENSION on external storage folder $MY_DATALOGS_FOLDER")

            throw Exception("ERROR creating datalog file $NameNoExtension.$DATALOG_EXTENSION on external storage folder $MY_DATALOGS_FOLDER")
        }
    }

    @Throws(IOException::class)
    fun CloseProFlo4MyDatalogFile() {
        // closes datalog file (and writes/saves data to file system)
        currentDatalogStream?.close()
        currentDatalogStream = null

        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
        if( currentDatalogPath.isNotEmpty() ) {
            MediaScannerConnection.scanFile(mApplicationContext, arrayOf(currentDatalogPath), null) { path, uri ->
                Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
            }
        }

        // reset so that a second close does not rescan the same file.
        currentDatalogPath = ""
    }

    /**
     * File.delete returns false for a missing file or a non-empty folder, and then no scan is
     * requested.
     */
    fun DeleteProFlo4UserFile(file: File): Boolean {
        // deletes the given file stored in the user maps or datalog folder
        // returns true if the file/folder has been deleted succesfully

        val deleted = file.delete()

        // make sure that our android OS removes the deleted file from the media index
        if( deleted ) {
            // scanning a path that no longer exists makes the media index drop its entry.
            val filePaths = arrayOf(file.toString())
            MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
            }

            return true
        }
        else {
            return false
        }
    }

    fun ExportProFlo4MyMaps() {
        // asks the user to select a folder to which map files will be saved
        requestSAFPermissionExportMaps?.launch(null)
    }

    fun ExportProFlo4MyLearns() {
        // asks the user to select a folder to which learn files will be saved
        requestSAFPermissionExportLearns?.launch(null)
    }

    fun ImportProFlo4MyMaps() {
        // asks the user to select a folder from which map files will be copied to our application user maps folder
        requestSAFPermissionImportMaps?.launch(null)
    }

    fun ImportProFlo4MyLearns() {
        // asks the user to select a folder from which learn files will be copied to our application user maps folder
        requestSAFPermissionImportLearns?.launch(null)
    }

    fun ImportProFlo4MyFirmwares() {
        // asks the user to select a folder from which firmware files will be copied to our application user maps folder
        requestSAFPermissionImportFirmwares?.launch(null)
    }

    fun ImportProFlo4MyDatalogs() {
        // asks the user to select a file which will be copied to our application user datalogs folder
        requestSAFPermissionImportDatalogs?.launch( arrayOf( MIMETYPE_PF4FILES ) )
    }

    fun ShowHelpFile( helpfile:File ) {
        // shows the given help pdf file on external viewer

        // create shareable URI through the FileProvider
        val uri: Uri = FileProvider.getUriForFile(
            mApplicationContext,
            mApplicationContext.packageName + ".fileprovider",
            helpfile
        )
        val pdfIntent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK only
        // takes effect together with it.
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // lets the viewer read the content uri. The authority must match the FileProvider declared
        // in the manifest, and getUriForFile throws IllegalArgumentException for a file outside
        // its configured paths.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mApplicationContext.startActivity(pdfIntent)
    }

    fun ShowFirmwareUpdateHelpFile() {
        // shows the pro flo 4 firmware update procedure help pdf file on external viewer

        // search PF4 help pdf file in external storage/files/help
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val helpFolder = File( extStoragePath, HELP_FOLDER )

        // when the folder or a matching pdf is missing, nothing happens and nothing is reported.
        if( helpFolder.exists() )
        {
            // list all pdf files available in folder
            val helpFilesList: Array<File> = helpFolder.listFiles {
                    file: File -> file.extension.lowercase() == "pdf"
            } ?: arrayOf()

            for(helpFile in helpFilesList) {
                // a prefix match, so any file name that begins with this title qualifies.
                // listFiles order is unspecified, so with several matches it is not defined which
                // one opens.
                if( helpFile.name.startsWith(FIRMWAREUPDATE_HELPFILE) ) {
                    // create shareable URI through the FileProvider
                    val uri: Uri = FileProvider.getUriForFile(
                        mApplicationContext,
                        mApplicationContext.packageName + ".fileprovider",
                        helpFile
                    )
                    val pdfIntent = Intent(Intent.ACTION_VIEW, uri)
                    pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    mApplicationContext.startActivity(pdfIntent)

                    return;
                }
            }
        }
    }

    fun EmailFileToTechSupport( file:File ) {
        // create shareable URI through the FileProvider
        val uri: Uri = FileProvider.getUriForFile(
            mApplicationContext,
            mApplicationContext.packageName + ".fileprovider",
            file
        )

        // open email app with the file attached and pre-filled recipients, title and body text
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL,arrayOf<String>("techsupport@vendor.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ProFlo4 Tech Support Question")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Sir/Madam,\n\nMy ProFlo4 System is experiencing the following symptoms:\n - \n - \n\nPlease provide guidance\n")
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // the type is set after the extras, and setType does not clear them.
        emailIntent.setType("text/html")
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mApplicationContext.startActivity(emailIntent)
    }

    // document tree picker which starts in the given folder on the primary storage volume
    class OpenTelvomexDocumentTree( val mFoldername:String ) : ActivityResultContracts.OpenDocumentTree() {
        override fun createIntent( context: Context, input: Uri?): Intent {
            val intent = super.createIntent(context, input)

            // below Android 10 the intent from super is returned unchanged, so the picker opens at
            // its own default location and mFoldername is not used.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                // Android 10 and above: build the initial uri from the primary storage volume root
                val storageVolume = (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).primaryStorageVolume
                val storageIntent = storageVolume.createOpenDocumentTreeIntent()
                val uri = if (Build.VERSION.SDK_INT > 33) {
                    // this key is the string value of DocumentsContract.EXTRA_INITIAL_URI. The
                    // typed getParcelableExtra overload is only used above API 33, and the cast
                    // form covers everything older.
                    storageIntent.getParcelableExtra("android.provider.extra.INITIAL_URI", Uri::class.java)
                } else {
                    storageIntent.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI") as Uri?
                }
                var scheme = uri.toString()
                Log.d("FileManager <etuner>", "OpenTelvomexDocumentTree default uri scheme: " + scheme)

                // builds the picker's starting location by turning the volume root uri into a
                // document uri and appending "%3A" plus the folder path, percent-encoded by hand.
                // For example, a uri ending in "/root/X" with folder "a-b/c d" becomes one ending
                // in "/document/X%3Aa%2Db%2Fc%20d". Only "/", ":", "-" and " " are escaped, so any
                // other reserved character in mFoldername reaches Uri.parse unescaped. "/" is
                // replaced first, and the later replacements never touch "%", so the escapes added
                // earlier stay intact.
                scheme = scheme.replace("/root/", "/document/") +
                    "%3A" +
                    mFoldername.replace("/","%2F")
                        .replace(":","%3A")
                        .replace("-","%2D")
                        .replace(" ","%20")
                Log.d("FileManager <etuner>", "OpenTelvomexDocumentTree modified uri scheme: " + scheme)
                // this replaces any initial uri that super.createIntent may have set from the
                // launch input, so the uri passed to launch() has no effect on Android 10 and
                // above.
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme))
            }

            return intent
        }
    }

    // these two use OpenTelvomexDocumentTree so the picker starts in the TelvomexET4 or Telvomex-V3 folder
    private var requestSAFPermissionLegacyFolder: ActivityResultLauncher<Uri?>? = null               // get SAF permission for TelvomexET4 folder (to migrate my maps)
    private var requestSAFPermissionOldLegacyFolder: ActivityResultLauncher<Uri?>? = null            // get SAF permission for old Telvomex-V3 folder (to migrate my maps)
    private var requestSAFPermissionImportMaps: ActivityResultLauncher<Uri?>? = null
    private var requestSAFPermissionImportLearns: ActivityResultLauncher<Uri?>? = null
    private var requestSAFPermissionImportFirmwares: ActivityResultLauncher<Uri?>? = null

    // plain folder/document pickers
    private var requestSAFPermissionExportMaps: ActivityResultLauncher<Uri?>? = null
    private var requestSAFPermissionExportLearns: ActivityResultLauncher<Uri?>? = null
    private var requestSAFPermissionImportDatalogs: ActivityResultLauncher<Array<String>>? = null

    /**
     * permission launchers are used only on Android 9 and lower, where the legacy folder is read
     * by path.
     */
    private var requestLegacyExtStoragePermission: ActivityResultLauncher<String>? = null            // get EXTERNAL STORAGE READ on TelvomexET4 folder (to migrate my maps)
    private var requestOldLegacyExtStoragePermission: ActivityResultLauncher<String>? = null         // get EXTERNAL STORAGE READ on old Telvomex-V3 folder (to migrate my maps)

    fun registerActivity( activity: ComponentActivity ) {
        Log.d(TAG, "registerActivity $activity")

        // registerForActivityResult must run before the activity reaches STARTED, or androidx
        // throws IllegalStateException, so registerActivity belongs in onCreate. Each call
        // replaces every launcher below, and the result callbacks capture the activity passed in,
        // so dialogs appear on that activity.
        requestSAFPermissionLegacyFolder = activity.registerForActivityResult(
            OpenTelvomexDocumentTree( "$LEGACY_TELVOMEX_FOLDER/$MY_MAPS_FOLDER" )
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionLegacyFolder - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                didGetSAFMigrationPermission( activity, uri )
            }
        }

        requestSAFPermissionOldLegacyFolder = activity.registerForActivityResult(
            OpenTelvomexDocumentTree( "$OLD_LEGACY_TELVOMEX_FOLDER/$MY_MAPS_FOLDER" )
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionOldLegacyFolder - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                didGetSAFMigrationPermission( activity, uri )
            }
        }

        requestSAFPermissionImportMaps = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionImportMaps - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val filesCopied = didGetSAFImportMapsPermission( uri )
                val totalFiles = filesCopied.first
                // the trailing space keeps the sentence readable once "from legacy folder..." is
                // appended. For example, "No files to import from legacy folder ...".
                val dialogMessage = if( totalFiles > 0 ) "Succesfully imported the files:\n" + filesCopied.second else "No files to import "

                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + "from legacy folder ${ uri.path ?: "-" }\nto new app folder: $BASE_FOLDER/$MY_MAPS_FOLDER" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestSAFPermissionImportLearns = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionImportLearns - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val filesCopied = didGetSAFImportLearnsPermission( uri )
                val totalFiles = filesCopied.first
                val dialogMessage = if( totalFiles > 0 ) "Succesfully imported the files:\n" + filesCopied.second else "No files to import "

                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + "from legacy folder ${ uri.path ?: "-" }\nto new app folder: $BASE_FOLDER/$MY_MAPS_FOLDER" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestSAFPermissionImportFirmwares = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionImportFirmwares - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val filesCopied = didGetSAFImportFirmwaresPermission( uri )
                val totalFiles = filesCopied.first
                val dialogMessage = if( totalFiles > 0 ) "Succesfully imported the files:\n" + filesCopied.second else "No files to import "

                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + "from legacy folder ${ uri.path ?: "-" }\nto new app folder: $BASE_FOLDER/$MY_MAPS_FOLDER" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestSAFPermissionImportDatalogs = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionImportDatalogs - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val importedName = didGetSAFImportDatalogsPermission( uri )

                // the dialog reports success only when a file name was returned.
                val dialogMessage = if( importedName.isNotEmpty() ) "Succesfully imported the file:\n" else "Could not import the file:\n"
                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + (uri.path ?: "-") + "\nto the app folder: $BASE_FOLDER/$MY_DATALOGS_FOLDER" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestSAFPermissionExportMaps = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionExportMaps - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val filesCopied = didGetSAFExportMapsPermission( uri )
                val totalFiles = filesCopied.first
                val dialogMessage = if( totalFiles > 0 ) "Succesfully exported the files:\n" + filesCopied.second else "No files to export "

                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + "from app folder $BASE_FOLDER/$MY_MAPS_FOLDER to user selected folder ${ uri.path ?: "-" }" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestSAFPermissionExportLearns = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->
            Log.d(TAG, "requestSAFPermissionExportLearns - SAF returned uri: ${uri?.path ?: "-" }")
            if( uri != null ) {
                val filesCopied = didGetSAFExportLearnsPermission( uri )
                val totalFiles = filesCopied.first
                val dialogMessage = if( totalFiles > 0 ) "Succesfully exported the files:\n" + filesCopied.second else "No files to export "

                AlertDialog.Builder( activity )
                    .setMessage( dialogMessage + "from app folder $BASE_FOLDER/$MY_MAPS_FOLDER to user selected folder ${ uri.path ?: "-" }" )
                    .setCancelable( true )
                    .show()
            }
        }

        requestLegacyExtStoragePermission = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            Log.d(TAG, "requestLegacyExtStoragePermission - " + if (isGranted)
                "GRANTED"
            else
                "DECLINED")
            // this path must match legacyPF3Folder at 669, because the grant callback rebuilds it
            // instead of receiving it.
            if (isGranted) {
                // permission for reading legacy folder is granted
                // copy old legacy user files
                didGetLegacyExtStoragePermission(activity, File("${LEGACY_BASE_FOLDER}/${LEGACY_TELVOMEX_FOLDER}/$MY_MAPS_FOLDER"))
            }
        }

        requestOldLegacyExtStoragePermission = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            Log.d(TAG, "requestOldLegacyExtStoragePermission - " + if (isGranted)
                "GRANTED"
            else
                "DECLINED")
            // this path must match legacyOldPF3Folder at 670, for the same reason.
            if (isGranted) {
                // permission for reading legacy folder is granted
                // copy old legacy user files
                didGetLegacyExtStoragePermission( activity, File("${LEGACY_BASE_FOLDER}/${OLD_LEGACY_TELVOMEX_FOLDER}/$MY_MAPS_FOLDER") )
            }
        }

        createDirectories( activity )
    }

    // also called by the older screens' HomeActivity, once storage access is granted
    fun createDirectories( activity: ComponentActivity ) {
        /* check if the external storage folders exist:
         * no: create them (copy help assets, migrate legacy user files)
         * yes: just use them as usual
         */
        val baseFolder = mApplicationContext.getExternalFilesDir( null)

        // copy help/installation manual files from assets folder
        val baseHelpFolder = File( baseFolder,HELP_FOLDER)
        // help assets are copied only when the Help folder is absent. Assets added later are never
        // copied into an existing folder, and a copy that fails halfway is not retried, because
        // mkdir has already run.
        if(!baseHelpFolder.exists()) {
            Log.d(TAG, "no helpfolder detected in external storage, copy help files from assets")
            // mkdir, not mkdirs, relies on getExternalFilesDir having already created the base
            // folder.
            baseHelpFolder.mkdir()

            // load asset helpfiles and save them to external folder
            val assetFilePaths = mApplicationContext.assets.list(ASSET_HELP_FOLDER) ?: arrayOf()
            for(filePath in assetFilePaths) {
                val srcFile = File( baseHelpFolder, filePath)

                try {
                    srcFile.createNewFile()
                    val assetIS: InputStream = mApplicationContext.assets.open( "$ASSET_HELP_FOLDER/$filePath")
                    val assetOS = FileOutputStream(srcFile)
                    try {
                        // readBytes loads the whole asset into memory before writing.
                        assetOS.write( assetIS.readBytes() )
                        // successfully copied
                        Log.d(TAG, "succesfully copied helpfile to external storage: $filePath")
                    }
                    catch (e: IOException) {
                        // error while writing helpfile to external storage
                        Log.d(TAG, "ERROR writing helpfile to external storage: $filePath")
                    }
                    assetOS.close()
                    assetIS.close()

                    // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                    val filePaths = arrayOf(srcFile.toString())
                    MediaScannerConnection.scanFile( mApplicationContext, filePaths, null ) { path, uri ->
                        Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                    }
                }
                catch (e: IOException) {
                    // error while creating helpfile to external storage
                    Log.d(TAG, "ERROR creating helpfile in external storage: $filePath")
                }
            }
        }

        // my maps folder missing -> check for legacy folders to migrate user files from
        val baseMyMapsFolder = File( baseFolder,MY_MAPS_FOLDER)
        // migration is offered only while the app My Maps folder is missing. On the SAF and
        // permission paths the folder is not created here, only in the did...Permission handlers.
        // If the user cancels or declines, the folder stays missing and the prompt comes back on
        // the next registerActivity.
        if(!baseMyMapsFolder.exists()) {
            val legacyPF3Folder = File("${LEGACY_BASE_FOLDER}/${LEGACY_TELVOMEX_FOLDER}/$MY_MAPS_FOLDER")
            val legacyOldPF3Folder = File("${LEGACY_BASE_FOLDER}/${OLD_LEGACY_TELVOMEX_FOLDER}/$MY_MAPS_FOLDER")

            // the TelvomexET4 legacy folder wins over Telvomex-V3. When both exist, only the
            // first is offered in a run.
            if(legacyPF3Folder.exists()) {
                // found the legacy TelvomexET4 folder
                Log.d(TAG, "no my maps detected in external storage, create directory. Migration needed from legacy TelvomexET4 folder")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and above: user has to select the legacy folder through SAF
                    Log.d(TAG, "registerActivity - launch SAF for legacy TelvomexET4 folder selection")

                    AlertDialog.Builder( activity )
                        .setTitle( "ATTENTION!" )
                        .setMessage( activity.getString( R.string.migration_mymaps_safwarning, LEGACY_TELVOMEX_FOLDER, BASE_FOLDER, MY_MAPS_FOLDER))
                        .setCancelable( true )
                        .setPositiveButton( "OK" ) { dialog, which -> requestSAFPermissionLegacyFolder?.launch( null ) }
                        .show()
                }
                else {
                    // Android 9 or lower
                    // check if my application is allowed to access the legacy folder
                    if (ContextCompat.checkSelfPermission( mApplicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // already have external storage permission
                        Log.d(TAG, "registerActivity - read external storage permission for legacy TelvomexET4 folder was already granted")

                        // permission for reading legacy folder is granted
                        // copy old legacy user files
                        didGetLegacyExtStoragePermission( activity, legacyPF3Folder )
                    } else {
                        // request access permission to legacy folder
                        Log.d(TAG, "registerActivity - read external storage permission for legacy TelvomexET4 not granted yet, request it")

                        // legacy folder found and not yet allowed to access
                        // request access permission
                        AlertDialog.Builder( activity )
                            .setTitle( "ATTENTION!" )
                            .setMessage( activity.getString( R.string.migration_mymaps_permissionwarning, LEGACY_TELVOMEX_FOLDER, BASE_FOLDER))
                            .setCancelable( true )
                            .setPositiveButton( "OK" ) { dialog, which ->
                                requestLegacyExtStoragePermission?.launch( Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            .show()
                    }
                }
            }
            else if(legacyOldPF3Folder.exists()) {
                // found the old Telvomex-V3 legacy folder
                Log.d(TAG, "no my maps detected in external storage, create directory. Migration needed from very old Telvomex-V3 folder")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 and above: user has to select the legacy folder through SAF
                    Log.d(TAG, "registerActivity - launch SAF for old legacy Telvomex-V3 folder selection")

                    AlertDialog.Builder( activity )
                        .setTitle( "ATTENTION!" )
                        .setMessage( activity.getString( R.string.migration_mymaps_safwarning, OLD_LEGACY_TELVOMEX_FOLDER, BASE_FOLDER, MY_MAPS_FOLDER))
                        .setCancelable( true )
                        .setPositiveButton( "OK" ) { dialog, which -> requestSAFPermissionOldLegacyFolder?.launch( null ) }
                        .show()
                }
                else {
                    // Android 9 or lower
                    // check if my application is allowed to access the legacy folder
                    if (ContextCompat.checkSelfPermission( mApplicationContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // already have external storage permission
                        Log.d(TAG, "registerActivity - read external storage permission for legacy Telvomex-V3 folder was already granted")

                        // permission for reading legacy folder is granted
                        // copy old legacy user files
                        didGetLegacyExtStoragePermission( activity, legacyOldPF3Folder )
                    } else {
                        // request access permission to legacy folder
                        Log.d(TAG, "registerActivity - read external storage permission for legacy Telvomex-V3 not granted yet, request it")

                        // legacy folder found and not yet allowed to access
                        // request access permission
                        AlertDialog.Builder( activity )
                            .setTitle( "ATTENTION!" )
                            .setMessage( activity.getString( R.string.migration_mymaps_permissionwarning, OLD_LEGACY_TELVOMEX_FOLDER, BASE_FOLDER))
                            .setCancelable( true )
                            .setPositiveButton( "OK" ) { dialog, which ->
                                requestOldLegacyExtStoragePermission?.launch( Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            .show()
                    }
                }
            }
            else {
                // no my-maps folder and no old legacy folder
                Log.d(TAG, "no my maps detected in external storage, create directory. No migration needed")
                // the folder is created directly only when there is nothing to migrate. The other
                // branches create it after permission is granted.
                baseMyMapsFolder.mkdir()
            }
        }

        // my datalogs folder
        val baseMyDatalogsFolder = File( baseFolder,MY_DATALOGS_FOLDER)
        if(!baseMyDatalogsFolder.exists()) {
            // there is no old datalogs stuff to migrate
            Log.d(TAG, "no my datalogs detected in external storage, create directory.")
            // datalogs have no legacy source, so the folder is simply created.
            baseMyDatalogsFolder.mkdir()
        }
    }

    fun setFileManagerListener( listener:IFileManagerListener ) {
        // there is one listener slot, and setting a listener replaces the previous one silently.
        mClientListener = listener
        Log.d(TAG, "setFileManagerListener: $mClientListener")
    }

    fun removeFileManagerListener( listener:IFileManagerListener ) {
        // removes only the listener currently set, so a stale listener cannot clear a newer one.
        if( mClientListener == listener ) {
            Log.d(TAG, "removeFileManagerListener - Succesfully removed current listener $mClientListener")
            mClientListener = null
        }
        else {
            Log.d(TAG, "removeFileManagerListener - WARNING not able to remove listener $listener because of current listener $mClientListener")
        }
    }

    private fun didGetSAFMigrationPermission( activity: ComponentActivity, uri: Uri ) {
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        // we have permission to access the selected (legacy) folder -> search for user maps/firmwares/learn files and save them in our new application folder
        val contentResolver = mApplicationContext.contentResolver

        // make sure the application "my maps" folder exists
        myMapsFolder.mkdir()

        // start migrating the maps from old folder
        val eTunerPF3Folder: DocumentFile? = DocumentFile.fromTreeUri(mApplicationContext, uri)
        var filesCopied = 0;
        var eTunerPF3Files = ""

        Log.d(TAG, "didGetSAFMigrationPermission file/folder: ${ eTunerPF3Folder?.name ?: "-"}")
        // this matches on the end of the whole name, not on File.extension as at 876. So a name
        // such as "XTAB" with no dot is also migrated.
        val migrationFiles = eTunerPF3Folder?.listFiles()?.filter { file -> ((file.name?.uppercase()?.endsWith(MAP_EXTENSION)) == true) or ((file.name?.uppercase()?.endsWith(FIRMWARE_EXTENSION)) == true) or ((file.name?.uppercase()?.endsWith(LEARN_EXTENSION)) == true) }
        if (migrationFiles != null) {
            for (file in migrationFiles) {
                val filename = file.name?.let { File(it).name }
                if(filename != null) {
                    Log.d(TAG, "didGetSAFMigrationPermission migrating file: $filename")

                    // FileOutputStream truncates an existing file, so a same-named file already in
                    // My Maps is overwritten.
                    val userFile = File(myMapsFolder, filename)
                    try {
                        userFile.createNewFile()

                        val legacyIS = contentResolver.openInputStream(file.uri) ?: continue
                        val userFileOutputStream = FileOutputStream(userFile)
                        try {
                            userFileOutputStream.write(legacyIS.readBytes())

                            // successfully copied
                            filesCopied++;
                            eTunerPF3Files += "$filename\n"
                            Log.d(TAG, "succesfully copied user file $filename to external storage folder $MY_MAPS_FOLDER")
                        } catch (e: IOException) {
                            // error while copying legacy file to user folder
                            Log.d(TAG, "ERROR writing user file $filename to external storage folder $MY_MAPS_FOLDER")
                        }
                        userFileOutputStream.close()
                        legacyIS.close()

                        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                        val filePaths = arrayOf(userFile.toString())
                        MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                            Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                        }
                    }
                    catch (e: IOException) {
                        Log.d(TAG, "ERROR creating user file $filename on external storage folder $MY_MAPS_FOLDER")
                    }
                }
            }
        }
        else {
            Log.d(TAG, "didGetSAFMigrationPermission no user files to migrate")
        }


        // tell user where files were copied and how to access them
        val msg = "Succesfully migrated " + if(filesCopied > 0) "the files:\n" + eTunerPF3Files else ""
        AlertDialog.Builder( activity )
            .setMessage( msg + "from legacy folder ${ eTunerPF3Folder?.name ?: "-" }\nto new app folder: $BASE_FOLDER/$MY_MAPS_FOLDER\nlegacy folder can be safely deleted" )
            .setCancelable( true )
            .show()
    }

    private fun didGetLegacyExtStoragePermission( activity: ComponentActivity, legacyFolder: File ) {
        // Android 9 or lower
        // copy user files to application user maps folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        // make sure the application "my maps" folder exists
        myMapsFolder.mkdir()

        // start migrating the maps from the legacy folder
        var filesCopied = 0;
        var eTunerPF3Files = ""

        Log.d(TAG, "didGetLegacyExtStoragePermission file/folder: ${ legacyFolder.name }")
        val legacyFiles = legacyFolder.listFiles {
                file: File -> ((file.extension.uppercase() == MAP_EXTENSION)) or ((file.extension.uppercase() == FIRMWARE_EXTENSION)) or ((file.extension.uppercase() == LEARN_EXTENSION))
        }
        // an empty or unreadable legacy folder still ends with the migration dialog, listing no
        // files.
        if( legacyFiles != null && legacyFiles.size > 0 ) {
            for (legacyFile in legacyFiles) {
                Log.d(TAG, "didGetLegacyExtStoragePermission migrating file: ${legacyFile.name}")

                val userFile = File(myMapsFolder, legacyFile.name)
                try {
                    userFile.createNewFile()

                    val legacyIS: FileInputStream  = legacyFile.inputStream()
                    val userFileOutputStream = FileOutputStream(userFile)
                    try {
                        userFileOutputStream.write(legacyIS.readBytes())

                        // successfully copied
                        filesCopied++;
                        eTunerPF3Files += "${legacyFile.name}\n"
                        Log.d(TAG, "succesfully copied user file ${legacyFile.name} to external storage folder $MY_MAPS_FOLDER")
                    } catch (e: IOException) {
                        // error while copying legacy file to user folder
                        Log.d(TAG, "ERROR writing user file ${legacyFile.name} to external storage folder $MY_MAPS_FOLDER")
                    }
                    userFileOutputStream.close()
                    legacyIS.close()

                    // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                    val filePaths = arrayOf(userFile.toString())
                    MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                        Log.d(TAG, "MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "ERROR creating user file ${legacyFile.name} on external storage folder $MY_MAPS_FOLDER")
                }
            }
        }
        else {
            Log.d(TAG, "didGetLegacyExtStoragePermission no user files to migrate")
        }



        // tell user where files were copied and how to access them
        val msg = "Succesfully migrated " + if(filesCopied > 0) "the files:\n" + eTunerPF3Files else ""
        AlertDialog.Builder( activity )
            .setMessage( msg + "from legacy folder ${legacyFolder.parentFile?.name ?: ""}/${ legacyFolder.name }\nto new app folder: $BASE_FOLDER/$MY_MAPS_FOLDER\nlegacy folder can be safely deleted" )
            .setCancelable( true )
            .show()
    }

    private fun didGetSAFImportMapsPermission( uri: Uri ): Pair<Int,String>
    /* Copies all the found map files in "uri" selected folder and saves them in our new application folder (NO checking on data is performed here)
     *
     * Returns succesfully copied maps names and total number
     */
    {
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        // we have permission to access the selected folder -> search for user maps and save them in our new application folder
        val contentResolver = mApplicationContext.contentResolver

        // application "my maps" folder might not exist after a new installation
        if (!myMapsFolder.exists()) {
            myMapsFolder.mkdir();
        }

        // start copying the maps from selected folder to application maps folder
        val userMapsFolder: DocumentFile? = DocumentFile.fromTreeUri(mApplicationContext, uri)
        var filesCopied = 0;
        var eTunerPF3Files = ""

        Log.d(TAG, "didGetSAFImportMapsPermission file/folder: ${ userMapsFolder?.name ?: "-"}")
        val importFiles = userMapsFolder?.listFiles()?.filter { file -> ((file.name?.uppercase()?.endsWith(MAP_EXTENSION)) == true) }
        if (importFiles != null) {
            for (file in importFiles) {
                val filename = file.name?.let { File(it).name }
                if(filename != null) {
                    Log.d(TAG, "didGetSAFImportMapsPermission importing file: $filename")

                    // as in the migration, an imported file replaces a same-named file already in
                    // My Maps.
                    val userFile = File(myMapsFolder, filename)
                    try {
                        userFile.createNewFile()

                        val legacyIS = contentResolver.openInputStream(file.uri) ?: continue
                        val userFileOutputStream = FileOutputStream(userFile)
                        try {
                            userFileOutputStream.write(legacyIS.readBytes())

                            // successfully copied
                            filesCopied++;
                            eTunerPF3Files += "$filename\n"
                            Log.d(TAG, "didGetSAFImportMapsPermission - succesfully copied user file $filename to external storage folder $MY_MAPS_FOLDER")
                        } catch (e: IOException) {
                            // error while copying legacy file to user folder
                            Log.d(TAG, "didGetSAFImportMapsPermission - ERROR writing user file $filename to external storage folder $MY_MAPS_FOLDER")
                        }
                        userFileOutputStream.close()
                        legacyIS.close()

                        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                        val filePaths = arrayOf(userFile.toString())
                        MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                            Log.d(TAG, "didGetSAFImportMapsPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                        }
                    }
                    catch (e: IOException) {
                        Log.d(TAG, "didGetSAFImportMapsPermission - ERROR creating user file $filename on external storage folder $MY_MAPS_FOLDER")
                    }
                }
            }

            // the listener fires once after the loop whenever the folder could be listed, even
            // when nothing was copied. It does not fire when listing returned null.
            mClientListener?.FileActionFinished()
        }
        else {
            Log.d(TAG, "didGetSAFImportMapsPermission no user files to migrate")
        }


        return Pair(filesCopied, eTunerPF3Files)
    }

    private fun didGetSAFImportLearnsPermission( uri: Uri ): Pair<Int,String>
    /* Copies all the found learn files in "uri" selected folder and saves them in our new application folder (NO checking on data is performed here)
     *
     * Returns succesfully copied learn file names and total number
     */
    {
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        // we have permission to access the selected folder -> search for user learn files and save them in our new application folder
        val contentResolver = mApplicationContext.contentResolver

        // application "my maps/learns" folder might not exist after a new installation
        if (!myMapsFolder.exists()) {
            myMapsFolder.mkdir();
        }

        // start copying the learn files from selected folder to application maps folder
        val userLearnsFolder: DocumentFile? = DocumentFile.fromTreeUri(mApplicationContext, uri)
        var filesCopied = 0;
        var eTunerPF3Files = ""

        Log.d(TAG, "didGetSAFImportLearnsPermission file/folder: ${ userLearnsFolder?.name ?: "-"}")
        val importFiles = userLearnsFolder?.listFiles()?.filter { file -> ((file.name?.uppercase()?.endsWith(LEARN_EXTENSION)) == true) }
        if (importFiles != null) {
            for (file in importFiles) {
                val filename = file.name?.let { File(it).name }
                if(filename != null) {
                    Log.d(TAG, "didGetSAFImportLearnsPermission importing file: $filename")

                    val userFile = File(myMapsFolder, filename)
                    try {
                        userFile.createNewFile()

                        val legacyIS = contentResolver.openInputStream(file.uri) ?: continue
                        val userFileOutputStream = FileOutputStream(userFile)
                        try {
                            userFileOutputStream.write(legacyIS.readBytes())

                            // successfully copied
                            filesCopied++;
                            eTunerPF3Files += "$filename\n"
                            Log.d(TAG, "didGetSAFImportLearnsPermission - succesfully copied user file $filename to external storage folder $MY_MAPS_FOLDER")
                        } catch (e: IOException) {
                            // error while copying learn file to user folder
                            Log.d(TAG, "didGetSAFImportLearnsPermission - ERROR writing user file $filename to external storage folder $MY_MAPS_FOLDER")
                        }
                        userFileOutputStream.close()
                        legacyIS.close()

                        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                        val filePaths = arrayOf(userFile.toString())
                        MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                            Log.d(TAG, "didGetSAFImportLearnsPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                        }
                    }
                    catch (e: IOException) {
                        Log.d(TAG, "didGetSAFImportLearnsPermission - ERROR creating user file $filename on external storage folder $MY_MAPS_FOLDER")
                    }
                }
            }

            // fires under the same rule as the map import: once per listable folder, including
            // zero copies.
            mClientListener?.FileActionFinished()
        }
        else {
            Log.d(TAG, "didGetSAFImportLearnsPermission no user files to migrate")
        }


        return Pair(filesCopied, eTunerPF3Files)
    }

    private fun didGetSAFImportFirmwaresPermission( uri: Uri ): Pair<Int,String>
    /* Copies all the found firmware files in "uri" selected folder and saves them in our new application folder (NO checking on data is performed here)
     *
     * Returns succesfully copied firmware file names and total number
     */
    {
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )

        // we have permission to access the selected folder -> search for user firmware files and save them in our new application folder
        val contentResolver = mApplicationContext.contentResolver

        // application "my maps" folder might not exist after a new installation
        if (!myMapsFolder.exists()) {
            myMapsFolder.mkdir();
        }

        // start copying the firmware files from selected folder to application maps folder
        val userFirmwaresFolder: DocumentFile? = DocumentFile.fromTreeUri(mApplicationContext, uri)
        var filesCopied = 0;
        var eTunerPF3Files = ""

        Log.d(TAG, "didGetSAFImportFirmwaresPermission file/folder: ${ userFirmwaresFolder?.name ?: "-"}")
        val importFiles = userFirmwaresFolder?.listFiles()?.filter { file -> ((file.name?.uppercase()?.endsWith(FIRMWARE_EXTENSION)) == true) }
        if (importFiles != null) {
            for (file in importFiles) {
                val filename = file.name?.let { File(it).name }
                if(filename != null) {
                    Log.d(TAG, "didGetSAFImportFirmwaresPermission importing file: $filename")

                    val userFile = File(myMapsFolder, filename)
                    try {
                        userFile.createNewFile()

                        val legacyIS = contentResolver.openInputStream(file.uri) ?: continue
                        val userFileOutputStream = FileOutputStream(userFile)
                        try {
                            userFileOutputStream.write(legacyIS.readBytes())

                            // successfully copied
                            filesCopied++;
                            eTunerPF3Files += "$filename\n"
                            Log.d(TAG, "didGetSAFImportFirmwaresPermission - succesfully copied user file $filename to external storage folder $MY_MAPS_FOLDER")
                        } catch (e: IOException) {
                            // error while copying firmware file to user folder
                            Log.d(TAG, "didGetSAFImportFirmwaresPermission - ERROR writing user file $filename to external storage folder $MY_MAPS_FOLDER")
                        }
                        userFileOutputStream.close()
                        legacyIS.close()

                        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                        val filePaths = arrayOf(userFile.toString())
                        MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                            Log.d(TAG, "didGetSAFImportFirmwaresPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                        }
                    }
                    catch (e: IOException) {
                        Log.d(TAG, "didGetSAFImportFirmwaresPermission - ERROR creating user file $filename on external storage folder $MY_MAPS_FOLDER")
                    }
                }
            }

            // fires under the same rule as the map import: once per listable folder, including
            // zero copies.
            mClientListener?.FileActionFinished()
        }
        else {
            Log.d(TAG, "didGetSAFImportFirmwaresPermission no user files to migrate")
        }


        return Pair(filesCopied, eTunerPF3Files)
    }

    /**
     * returns the copied file name, or "" when the document has no name or could not be opened or
     * created.
     */
    private fun didGetSAFImportDatalogsPermission( uri: Uri ): String
    /* Copies the selected datalog file and saves it in our new application folder (NO checking on data is performed here)
     *
     * Returns succesfully copied datalog file name
     */
    {
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myDatalogsFolder = File( extStoragePath, MY_DATALOGS_FOLDER )

        // we have permission to access the selected file -> save it in our new application folder
        val contentResolver = mApplicationContext.contentResolver

        // application "my datalogs" folder might not exist after a new installation
        if (!myDatalogsFolder.exists()) {
            myDatalogsFolder.mkdir();
        }

        // start copying the datalog PF4 file from selected location to application datalogs folder
        val datalogFile: DocumentFile? = DocumentFile.fromSingleUri(mApplicationContext, uri)
        // stays "" unless the write succeeds.
        var filesCopied = "";

        Log.d(TAG, "didGetSAFImportDatalogsPermission file: ${ datalogFile?.name ?: "-"}")
        if (datalogFile != null) {
            val filename = datalogFile.name?.let { File(it).name }
            if(filename != null) {
                Log.d(TAG, "didGetSAFImportDatalogsPermission importing file: $filename")

                val userFile = File(myDatalogsFolder, filename)
                try {
                    userFile.createNewFile()

                    // when the provider gives no stream, the empty target file stays and no
                    // listener call is made.
                    val legacyIS = contentResolver.openInputStream(datalogFile.uri)
                    if( legacyIS != null ) {
                        val userFileOutputStream = FileOutputStream(userFile)
                        try {
                            userFileOutputStream.write(legacyIS.readBytes())

                            // successfully copied
                            filesCopied += filename;
                            Log.d(TAG, "didGetSAFImportDatalogsPermission - succesfully copied user file $filename to external storage folder $MY_DATALOGS_FOLDER")
                        } catch (e: IOException) {
                            // error while copying datalog file to user folder
                            Log.d(TAG, "didGetSAFImportDatalogsPermission - ERROR writing user file $filename to external storage folder $MY_DATALOGS_FOLDER")
                        }
                        userFileOutputStream.close()
                        legacyIS.close()

                        // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                        val filePaths = arrayOf(userFile.toString())
                        MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                            Log.d(TAG, "didGetSAFImportDatalogsPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                        }

                        // the listener fires only when the source stream opened.
                        mClientListener?.FileActionFinished()
                    }
                }
                catch (e: IOException) {
                    Log.d(TAG, "didGetSAFImportDatalogsPermission - ERROR creating user file $filename on external storage folder $MY_DATALOGS_FOLDER")
                }
            }
        }

        return filesCopied
    }

    private fun didGetSAFExportMapsPermission( uri: Uri ): Pair<Int,String>
    /* Copies all the found map files in our new application folder and saves them in the folder selected by user (NO checking on data is performed here)
     *
     * Returns succesfully copied maps names and total number
     */
    {
        // we have permission to access the selected folder -> search for user maps in our new application folder and save them into the selected folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )
        val contentResolver = mApplicationContext.contentResolver

        // application "my maps" folder might not exist after a new installation: nothing to export
        if (!myMapsFolder.exists())
        {
            // with no My Maps folder the caller shows "No files to export".
            return Pair(0, "")
        }

        var filesCopied = 0;
        var eTunerPF3Files = ""

        // start the copying the maps from application folder to selected folder
        val selectedMapsFolder: DocumentFile? = DocumentFile.fromTreeUri( mApplicationContext, uri )
        Log.d(TAG, "didGetSAFExportMapsPermission file/folder: ${ selectedMapsFolder?.name ?: "-"}")

        // only TAB files are exported, and learns and firmwares in the same folder are left out.
        val userFiles = myMapsFolder.listFiles { file: File -> (file.extension.uppercase() == MAP_EXTENSION) }
        if( userFiles != null ) {
            for (userFile in userFiles) {
                Log.d(TAG, "didGetSAFExportMapsPermission exporting file: ${userFile.name}")

                // create destination file in user selected folder
                val destFile = selectedMapsFolder?.createFile( MIMETYPE_PF4FILES, userFile.name ) ?: continue

                // copy it from our application folder
                val legacyOS = contentResolver.openOutputStream(destFile.uri) ?: continue
                val userFileIS = FileInputStream(userFile)
                try {
                    legacyOS.write(userFileIS.readBytes())

                    // successfully copied
                    filesCopied ++
                    eTunerPF3Files += "${ userFile.name }\n"
                    Log.d(TAG, "didGetSAFExportMapsPermission - succesfully copied user file ${userFile.name} from external storage folder to ${ selectedMapsFolder.name ?: "-"}")
                } catch (e: IOException) {
                    // error while copying user file to selected folder
                    Log.d(TAG, "didGetSAFExportMapsPermission - ERROR writing user file ${userFile.name} from external storage folder to ${ selectedMapsFolder.name ?: "-"}")
                }
                legacyOS.close()
                userFileIS.close()

                // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                val filePaths = arrayOf(destFile.toString())
                MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                    Log.d(TAG, "didGetSAFExportMapsPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                }
            }
        }
        else {
            Log.d(TAG, "didGetSAFExportMapsPermission no user files to migrate")
        }

        return Pair(filesCopied, eTunerPF3Files)
    }

    private fun didGetSAFExportLearnsPermission( uri: Uri ): Pair<Int,String>
    /* Copies all the found learns files in our new application folder and saves them in the folder selected by user (NO checking on data is performed here)
     *
     * Returns succesfully copied learn files names and total number
     */
    {
        // we have permission to access the selected folder -> search for user learn files in our new application folder and save them into the selected folder
        val extStoragePath = mApplicationContext.getExternalFilesDir( null )
        val myMapsFolder = File( extStoragePath, MY_MAPS_FOLDER )
        val contentResolver = mApplicationContext.contentResolver

        // application "my maps" folder might not exist after a new installation: nothing to export
        if (!myMapsFolder.exists())
        {
            // with no My Maps folder the caller shows "No files to export".
            return Pair(0, "")
        }

        var filesCopied = 0;
        var eTunerPF3Files = ""

        // start the copying the learn files from application folder to selected folder
        val selectedLearnsFolder: DocumentFile? = DocumentFile.fromTreeUri( mApplicationContext, uri )
        Log.d(TAG, "didGetSAFExportMapsPermission file/folder: ${ selectedLearnsFolder?.name ?: "-"}")

        // only LRN files are exported, so maps and firmwares in the same folder are left out.
        val userFiles = myMapsFolder.listFiles { file: File -> (file.extension.uppercase() == LEARN_EXTENSION) }
        if( userFiles != null ) {
            for (userFile in userFiles) {
                Log.d(TAG, "didGetSAFExportMapsPermission exporting file: ${userFile.name}")

                // create destination file in user selected folder
                val destFile = selectedLearnsFolder?.createFile( MIMETYPE_PF4FILES, userFile.name ) ?: continue

                // copy it from our application folder
                val legacyOS = contentResolver.openOutputStream(destFile.uri) ?: continue
                val userFileIS = FileInputStream(userFile)
                try {
                    legacyOS.write(userFileIS.readBytes())

                    // successfully copied
                    filesCopied ++
                    eTunerPF3Files += "${ userFile.name }\n"
                    Log.d(TAG, "didGetSAFExportMapsPermission - succesfully copied user file ${userFile.name} from external storage folder to ${ selectedLearnsFolder.name ?: "-"}")
                } catch (e: IOException) {
                    // error while copying user file to selected folder
                    Log.d(TAG, "didGetSAFExportMapsPermission - ERROR writing user file ${userFile.name} from external storage folder to ${ selectedLearnsFolder.name ?: "-"}")
                }
                legacyOS.close()
                userFileIS.close()

                // make sure that our android OS indexes the generated file to enable opening it on different file explorers
                val filePaths = arrayOf(destFile.toString())
                MediaScannerConnection.scanFile(mApplicationContext, filePaths, null) { path, uri ->
                    Log.d(TAG, "didGetSAFExportMapsPermission MediaScannerConnection - scanned file: ${path ?: "-"}, uri: ${uri?.path ?: "-"}")
                }
            }
        }
        else {
            Log.d(TAG, "didGetSAFExportMapsPermission no user files to migrate")
        }

        return Pair(filesCopied, eTunerPF3Files)
    }
}
