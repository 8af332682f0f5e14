package com.meldelix.sdk.patch;

import android.content.Context;
import android.os.PowerManager;

import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.core.localstorage.fileaccess.FileAccess;
import com.meldelix.core.net.BaseClient;
import com.meldelix.core.net.request.BaseRequest;
import com.meldelix.core.net.request.ResponseListener;
import com.meldelix.core.util.FileUtils;
import com.meldelix.core.util.Log;
import com.meldelix.sdk.patch.model.DeferredParams;
import com.meldelix.sdk.patch.model.PatcherConfiguration;
import com.meldelix.sdk.patch.model.PatcherFile;
import com.meldelix.sdk.patch.model.PatcherRange;
import com.meldelix.sdk.patch.task.BaseTask;
import com.meldelix.sdk.patch.task.TocTask;
import com.meldelix.sdk.patch.util.PatcherUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * <p>
 * Singleton handler for content patching. General life cycle: First: call init() (and setup()) to set up the required functionality. 2nd: optionally call methods to tune the configuration of the Patcher. 3rd: call patch(). The Patcher will then
 * iterate through all items within a TOC file and all of its nested TOC files and patch the appropriate files.
 * </p>
 */
public enum Patcher implements PatcherRequestDelegate, BaseTask.PatcherDelegate {
	INSTANCE;

	private static final String            LOG_TAG                = "Patcher";

	private static final String            PAUSED_TOC_LOCATION    = "/patch/paused-toc";

	private static final String            DEFERRED_PARAM_LOCATION    = "/patch/deferred-items";

	private static final int               POOL_SIZE              = 5;

	private static final int               PATCH_BUFFER_SIZE      = 1 * 1024;

	private static final int               NUM_FILE_RETRIES       = 3;

	/**
	 * A global representation of the TOC this patcher is currently working on
	 */
	private PatcherFile                    mRootToc;

	/**
	 * The context required for storage access
	 */
	private Context                        mContext;

	/**
	 * Absolute path to directory valid for File system operations
	 */
	private String                         mAbsoluteRoot;

	/**
	 * Thread pool executor for download tasks to take place within
	 */
	private Executor                       mThreadPool;

	/**
	 * Interface to the current HTTP client implementation
	 */
	private PatcherHttpClient              mClient;

	/**
	 * Value that determines how many items exist within the patcher tasks
	 */
	private int                            mTotalEntries          = 0;

	/**
	 * Number of items completed by the patcher
	 */
	private int                            mProcessedEntries      = 0;

	/**
	 * Number of failed files during the patch process
	 */
	private int                            mFailedFileCount       = 0;

	/**
	 * The number of threads the patcher can have any given time
	 */
	private int                            mConcurrentThreads     = POOL_SIZE;

	/**
	 * Interface to handle outward communication from the library
	 */
	private PatcherListener                mListener;

	/**
	 * Container for all valid files updated or validated during the patch
	 */
	private final HashMap<String, PatcherFile> mCompleteFileList      = new HashMap<String, PatcherFile>();

	/**
	 * This will hold the contents that will be copied over from scratch upon a successful patch
	 */
	private final List<PatcherFile>        mReadyFiles            = new ArrayList<PatcherFile>();

	/**
	 * Current queue of patch tasks active
	 */
	private final List<PatcherTask>        mQueue                 = new ArrayList<PatcherTask>();

	/**
	 * Connection requests for the given patcher
	 */
	private final List<BaseRequest<?>>     mRequestQueue          = new ArrayList<BaseRequest<?>>();

	/**
	 * Tasks held back while the patcher is paused
	 */
	private final List<PatcherTask>        mDeferredTaskQueue     = new ArrayList<PatcherTask>();

	/**
	 * Boolean to indicate whether or not we've paused the current patch operation
	 */
	private boolean                        mIsPaused              = false;

	/**
	 * At any given point, this indicates the number of nested TOC files we're still parsing in order to determine when the patch is complete/copy to scratch space takes place.
	 */
	private int                            mNestedTocCount        = 0;

	/**
	 * global HTTP fetch variable to determine if data should be cancelled
	 */
	boolean                                mIsCancelled           = false;

	/**
	 * Cancel ongoing processing if one file fails to download
	 * <p>
	 * Defaults to true
	 * </p>
	 */
	private boolean                        mAllOrNothing          = true;

	/**
	 * This variable points to is we've begun patch exeuction
	 */
	private boolean                        mInProgress            = false;

	/**
	 * Indicates if the patcher should fetch hashed files
	 * <p>
	 * Defaults to true
	 * </p>
	 */
	boolean                                mIsFetchingHashedFiles = true;

	/**
	 * Indicates if the patcher should fingerprint files included in patches
	 */
	boolean                                mEnableFingerprinting  = false;

	/**
	 * Boolean to indicate if copying and clean up should be deferred to a later applyPatch() call
	 */
	private boolean                        mShouldDeferCleanUp    = false;

	/**
	 * Boolean to indicate if the patcher can execute a deferred patch operation
	 */
	private boolean                        mCanDeferPatch         = true;

	/**
	 * Boolean to indicate that the patch is currently applying
	 */
	private boolean                        mIsPatchApplying       = false;

	/**
	 * Boolean to indicate that the patch will be saved to external store
	 */
	private boolean                        mUseExternalStore      = false;

	/**
	 * Boolean to indicate if the patcher should queue download requests
	 */
	boolean                                mQueuesRequests        = false;

	/**
	 * Configuration for the current Patcher instance
	 */
	private PatcherConfiguration           mPatcherConfiguration  = new PatcherConfiguration();

	/**
	 * Wakelock for the patch duration
	 */
	private PowerManager.WakeLock          mWakeLock              = null;

	/**
	 * Device name
	 */
	String                                 mDeviceType            = null;

	/**
	 * The file access implementation
	 */
	FileAccess                             mFileAccess;

	/**
	 * Adds a file to the list of complete files, keyed by its absolute local path
	 * 
	 * @param file
	 */
	private synchronized void addToCompleteList(PatcherFile file) {
		if (file.isFingerprint()) {
			file = file.getAssociatedPatcherFile();
		}
		mCompleteFileList.put(getAbsoluteRoot() + file.getLocalPath(), file);
	}

	private synchronized void addToDeferredTaskQueue(PatcherTask task) {
		mDeferredTaskQueue.add(task);
	}

	/**
	 * 
	 * @param file
	 */
	private synchronized void addToReadyList(PatcherFile file) {
		mReadyFiles.add(file);
	}

	/**
	 * 
	 * @param request
	 */
	final synchronized void addToRequestQueue(BaseRequest<?> request) {
		synchronized (mRequestQueue) {
			mRequestQueue.add(request);
		}		
	}

	/**
	 * Adds a task to an internal queue
	 * 
	 * @param task
	 */
	private synchronized void addToTaskQueue(PatcherTask task) {
		synchronized (mQueue) {
			mQueue.add(task);
		}		
	}

	/**
	 * Adds to the total number of entries the Patcher has to process
	 * 
	 * @param number
	 */
	private synchronized void addTotalEntries(int number) {
		Patcher.INSTANCE.mTotalEntries += number;
	}

	/**
	 * Cancel the given fetch operation and clean up any data that was previously allocated
	 */
	private synchronized void cancel(boolean sendMessage) {
		
		mIsCancelled = true;

		synchronized (mRequestQueue) {
			Log.v(LOG_TAG, "Cancel with request queue: " + mRequestQueue.size());
			for (BaseRequest<?> request : mRequestQueue) {
				if (request != null) {
					request.cancel();
				}
			}
			mRequestQueue.clear();			
		}
		
		synchronized (mQueue) {
			
			Log.v(LOG_TAG, "Cancel with task queue: " + mQueue.size());
			for (PatcherTask task : new ArrayList<PatcherTask>(mQueue)) {
				if(task != null){
					task.cancel();	
				}	
	        }
			mQueue.clear();			
		}

		reset();
		
		if (mListener != null && sendMessage) {
			mListener.onPatcherCancelled();
		}

		mListener = null;
	}

	/**
	 * Check to see if there are any remaining ongoing tasks
	 */
	private void checkComplete() {
		if (mReadyFiles != null) {
			Log.v(LOG_TAG, "Check Complete with Processed: " + getProcessedEntries() + "/" + getTotalEntries() + " readyListLength: " + mReadyFiles.size());
		}
		if (mNestedTocCount == 0 && getProcessedEntries() >= getTotalEntries()) {
			onTocComplete();
		}
	}

	/**
	 * Walks a given directory and cleans up all files that don't exist in the compared map
	 * 
	 * @param directory
	 *            File to clean (recursively)
	 * @param completeFiles
	 *            HashMap loaded with the complete set of files they should be left over at the conclusion of running this method.
	 */
	private boolean cleanDirectory(File directory, Map<String, PatcherFile> completeFiles) {
		boolean didClean = true;
		if (directory != null && completeFiles != null) {
			File list[] = directory.listFiles();
			if (list != null) {
				for (File location : list) {
					if (location.isDirectory()) {
						if (cleanDirectory(location, completeFiles)) {
						}
					}
					else {
						final String fileLocation = location.getPath();
						final PatcherFile unknown = completeFiles.get(location.getPath());
						if (unknown == null) {
							location.delete();
						}
						else {
							completeFiles.remove(fileLocation);
						}
					}
				}
				didClean = false;
			}
		}
		return didClean;
	}

	/**
	 * Clean up scratch space directory and files
	 */
	private void cleanUp(String folder, Map<String, PatcherFile> completeFiles) {
		if (folder != null && mFileAccess != null) {
			final File directory = mFileAccess.getFileObject(folder, PatcherUtil.getFileType());
			if (directory != null && directory.exists() && directory.isDirectory()) {
				if (mIsCancelled == false) {
					cleanDirectory(directory, completeFiles);
					/* Files left in the map were not found on disc */
					for (PatcherFile file : completeFiles.values()) {
						notifyCopyFailed(file);
					}
				}
				else {
					forceRemoveScratchFiles(directory);
				}
				
				/** Remove the address of the deferred parameters **/
				mFileAccess.delete(DEFERRED_PARAM_LOCATION, PatcherUtil.getCacheType(), true);
			}
		}
	}

	/**
	 * Walks the complete list of files passed and copies the newly patched relevant files over from scratch
	 * 
	 * @param readyList
	 *            array of PatcherFiles to copy over from scratch
	 */
	private void copyFiles(List<PatcherFile> readyList) {

		if (readyList != null && mFileAccess != null) {

			Log.d(LOG_TAG, "Copy Files: " + readyList.size() + " files.");

			for (PatcherFile file : readyList) {

				if (file.isFingerprint()) {
					file = file.getAssociatedPatcherFile();
				}

				Log.d(LOG_TAG, "Copy: " + file.getLocalScratchPath() + " -> " + file.getLocalPath());
				mFileAccess.moveFile(file.getLocalScratchPath(), file.getLocalPath(), true, PatcherUtil.getFileType());

				if (Log.isDebugMode() == true) {
					final File localFile = mFileAccess.getFileObject(file.getLocalPath(), PatcherUtil.getFileType());
					final String md5 = PatcherUtil.calculateMd5HexDigest(localFile);
					final long fileSize = localFile.length();
					Log.d(LOG_TAG, "Copied " + file.getFileName() + " with md5: " + md5 + " and fileSize: " + fileSize);
					if (md5.equals(file.getMd5()) == false) {
						Log.e(LOG_TAG, "MD5 MISMATCH; Desired: " + file.getMd5());
					}
				}

				final File newFile = mFileAccess.getFileObject(file.getLocalPath(), PatcherUtil.getFileType());

				if (newFile == null || newFile.exists() == false) {
					notifyCopyFailed(file);
				}
				else {
					Log.v(LOG_TAG, "Remove Scratch File: " + file.getLocalScratchPath());
					mFileAccess.delete(file.getLocalScratchPath(), PatcherUtil.getFileType(), false);
				}
			}
		}
	}

	/**
	 * Takes a nested TOC from the list of files being fetched
	 */
	private synchronized void decrementNestedTocCount() {
		mNestedTocCount--;
	}

	/**
	 * Executes a patcher task based on the given status
	 */
	final void execute(PatcherTask task) {
		if (mIsPaused == true) {
			addToDeferredTaskQueue(task);
		}
		else {
			addToTaskQueue(task);
			if (mIsCancelled == false && mThreadPool != null) {
				mThreadPool.execute(task);
			}
		}
	}

	/**
	 * Hardcore removal of stale files that may be laying around temp directory.
	 * 
	 * Note: Uses a folder.listFiles() operation rather than an enum of the TOC due to the fact we can load in scratch files from disc cache if we're performing a deferred patch operation or attempting to run on tainted data from a previous patch execution.
	 * 
	 * @param folder
	 *            Path to the directory to perform the operation on
	 */
	private void forceRemoveScratchFiles(File folder) {

		try {
			if (folder != null && folder.isDirectory()) {
				for (final File file : folder.listFiles()) {
					if (file.isFile()) {
						if (file.getAbsolutePath().toLowerCase().contains("._zfp")) {
							file.delete();
						}
					}
					else {
						forceRemoveScratchFiles(file);
					}
				}
			}
		}
		catch (SecurityException e) {
			Log.e(LOG_TAG, "Failed to recursively remove scratch files: " + e.getMessage());
		}
	}

	/**
	 * Retrieves and caches the absolute path to the storage directory.
	 * 
	 * @return absolute path of the root folder
	 */
	private synchronized String getAbsoluteRoot() {
		if (mAbsoluteRoot == null) {
			File directory = mFileAccess.getFileObject("/", PatcherUtil.getFileType());
			mAbsoluteRoot = (directory != null) ? directory.getAbsolutePath() : null;
		}
		return (mAbsoluteRoot != null) ? mAbsoluteRoot : "/";
	}

	/**
	 * Retrieves the list of complete files up to the currently running patch
	 * 
	 * @return list of all complete files (both updated and validated)
	 */
	private synchronized Map<String, PatcherFile> getCompleteFiles() {
		return mCompleteFileList;
	}

	/**
	 * Retrieves the total number of entries processed so far by the Patcher
	 * 
	 * @return
	 */
	private synchronized int getProcessedEntries() {
		return mProcessedEntries;
	}

	/**
	 * Retrieves the total number of entries the Patcher has to process
	 * 
	 * @return
	 */
	private synchronized int getTotalEntries() {
		return mTotalEntries;
	}

	/**
	 * Converts a glob pattern to a regular expression String
	 * 
	 * @param unescaped value to convert
	 * @return regex string
	 */
	private String globToRegex(final String unescaped) {
		StringBuilder sb = new StringBuilder();
		for (char ch : unescaped.toCharArray()) {
			switch (ch) {
			case '*':
				sb.append(".*");
				break;
			case '.':
				sb.append("\\.");
				break;
			case '?':
				sb.append(".");
				break;
			default:
				sb.append(ch);
				break;
			}
		}
		return sb.toString();
	}

	/**
	 * Increments the processed nested TOC counter by the patcher delegate
	 */
	private synchronized void incrementNestedTocCount() {
		mNestedTocCount++;
	}

	/**
	 * Increments the processed entries for the patcher
	 */
	private synchronized void incrementProcessedEntries() {
		mProcessedEntries++;
	}

	/**
	 * Checks to make sure if the Patcher has been given a valid context
	 * 
	 * @return true if a context has been passed, false otherwise
	 */
	private boolean isInitialized() {
		boolean isUninitialized = false;
		if (this.mContext == null) {
			Log.e(LOG_TAG, "Valid context is required for patching");
			isUninitialized = true;
		}
		return !isUninitialized;
	}

	/**
	 * Notify the delegate that the given copy operation failed
	 */
	private void notifyCopyFailed(PatcherFile file) {
		if (file != null) {

			if (file.isFingerprint()) {
				file = file.getAssociatedPatcherFile();
			}

			final String path = file.getLocalPath();
			if (mListener != null && mIsCancelled == false) {
				mListener.onPatchingCopyFailed(path);
			}
		}
	}

	/**
	 * Increments the current file completion count and issues an update in regards to the overall completion percentage
	 */
	private void notifyFileUpdate(PatcherFile file, boolean notify, boolean isUpdated) {
		if (file != null && mIsCancelled == false) {

			if (file.isFingerprint()) {
				file = file.getAssociatedPatcherFile();
			}

			incrementProcessedEntries();
			if (mListener != null && notify == true) {

				mListener.onPatchingProgressUpdate(file.getLocalPath(), getProcessedEntries(), getTotalEntries(), isUpdated);

				Log.v(LOG_TAG, "Patching Progress: " + getProcessedEntries() + "/" + getTotalEntries());
			}
			else if (mListener == null) {
				Log.e(LOG_TAG, "Unable to show progress for file: " + file.getFileName());
			}
			checkComplete();
		}
		else {
			Log.e(LOG_TAG, "Unable to notify file update for file!");
		}
	}

	/**
	 * Notify the delegate of an error
	 * 
	 * @param error
	 *            The error object for the current error event
	 */
	final void notifyPatcherError(PatcherError error) {
		if (mListener != null && mIsCancelled == false) {
			mListener.onPatchingError(error);
		}

		if (mAllOrNothing == true) {
			cancel(false);
		}
	}

	private synchronized void removeFromDeferredTaskQueue(PatcherTask task) {
		mDeferredTaskQueue.remove(task);
	}

	/**
	 * 
	 * @param request
	 */
	private synchronized void removeFromRequestQueue(BaseRequest<?> request) {
		synchronized (mRequestQueue) {
			mRequestQueue.remove(request);
		}		
	}

	/**
	 * Removes a task from an internal queue
	 * 
	 * @param task
	 */
	final synchronized void removeFromTaskQueue(PatcherTask task) {
		synchronized (mQueue) {
			mQueue.remove(task);
		}
	}

	/**
	 * Reset the states of the class
	 */
	final synchronized void reset() {

		/*
		 * Release the WakeLock
		 */
		if (mWakeLock != null) {
			mWakeLock.release();
			mWakeLock = null;
		}

		mInProgress = false;
		mRootToc = null;
		mReadyFiles.clear();
		mRequestQueue.clear();
		mQueue.clear();
		mDeferredTaskQueue.clear();
		mCanDeferPatch = true;
	}

	/**
	 * Begins or ends a potentially long running process to apply a given patch.
	 */
	private synchronized void setPatchApplying(boolean applying){
		mIsPatchApplying = applying;
	}
	
	/**
	 * Applies a patch whose copy and clean up was previously deferred
	 */
	public synchronized void applyPatch(){
		if(isInitialized()){
			
			DeferredParams params = (DeferredParams) mFileAccess.readObject(DEFERRED_PARAM_LOCATION, PatcherUtil.getCacheType());
			
			if(params != null){

				setPatchApplying(true);
				
				copyFiles(params.getReadyFiles());
				
				cleanUp(params.getFolder(), params.getCompleteFiles());
				
				if (mListener != null) {
					mListener.onDeferredPatchApplied();
				}
				
				setPatchApplying(false);
			}
		}
	}
	
	/**
	 * Cancel all ongoing processing
	 */
	public synchronized void cancel() {
		cancel(true);
	}

	public synchronized void clearListener() {
		mListener = null;
	}

	/**
	 * Downloads the given file into its scratch location
	 */
	@Override
	public void fetch(final PatcherFile file) {
		if (isInitialized() == true && this.mIsCancelled == false) {
			final String url = file.getServerPath();
			Log.i(LOG_TAG, "Fetching file: " + url);
			mClient.getData(url, new ResponseListener<HttpURLConnection>() {

				private static final long serialVersionUID = 1L;

				@Override
				public void onError(int errorCode, String errorMessage, HttpURLConnection connection) {
					if (mIsCancelled == false && errorCode != 900) {
						onFileFailed(file, PatcherError.TYPE.PROCESSING_ERROR);
					}
				}

				@Override
				public void onSuccess(int statusCode, HttpURLConnection connection) {
					if (mIsCancelled == false) {
						Log.v(LOG_TAG, "File Downloaded: " + url);
						try {
							if (mFileAccess.saveToFile(file.getLocalScratchPath(), connection.getInputStream(), PatcherUtil.getFileType()) == false) {
								Log.e(LOG_TAG, "Patch File Save FAILED: " + file.getLocalPath());
								onFileFailed(file, PatcherError.TYPE.PROCESSING_ERROR);
							}
							else if (matchesExpectedMd5(file) == false) {
								Log.e(LOG_TAG, "Patch File MD5 MISMATCH: " + file.getLocalPath() + " Desired: " + file.getMd5());
								mFileAccess.delete(file.getLocalScratchPath(), PatcherUtil.getFileType(), false);
								onFileFailed(file, PatcherError.TYPE.PROCESSING_ERROR);
							}
							else {
								Log.v(LOG_TAG, "Patch File Saved: " + file.getLocalPath());
								onFileUpdated(file);
							}
						}
						catch (Exception e) {

							if (e.toString().contains("ENOSPC")) { // Out of disk space
								onFileFailed(file, PatcherError.TYPE.OUT_OF_SPACE);
							}
							else {
								onFileFailed(file, PatcherError.TYPE.PROCESSING_ERROR);
							}

						}
						finally {
							if (connection != null) {
								try {
									connection.getInputStream().close();
								}
								catch (IOException e) {
									Log.e(LOG_TAG, e.getMessage());
								}
								catch (NullPointerException e2) {
									Log.e(LOG_TAG, e2.getMessage());
								}
								catch (ArrayIndexOutOfBoundsException e3) {
									Log.e(LOG_TAG, e3.getMessage());
								}
							}
						}
					}
				}

			});
		}
	}

	/**
	 * Compares the downloaded scratch file with the MD5 listed for it, when one is listed
	 */
	private boolean matchesExpectedMd5(PatcherFile file) {
		final String expected = file.getMd5();
		if (expected == null || expected.length() == 0) {
			return true;
		}
		final File scratchFile = mFileAccess.getFileObject(file.getLocalScratchPath(), PatcherUtil.getFileType());
		return scratchFile != null && expected.equalsIgnoreCase(PatcherUtil.calculateMd5HexDigest(scratchFile));
	}

	/**
	 * Range fetching is not supported; this does nothing.
	 */
	@Override
	public void fetchRange(PatcherFile patcherFile, List<PatcherRange> rangeList, RandomAccessFile rangeFile) {
	}

	@Override
	public Context getApplicationContext() {
		return this.mContext;
	}

	/**
	 * Retrieves the concurrent number of threads the patcher will support
	 * 
	 * @return
	 */
	public int getConcurrentThreads() {
		return this.mConcurrentThreads;
	}

	/**
	 * Retrieves the files that are ready to be copied over from scratch
	 */
	public synchronized List<PatcherFile> getReadyFiles() {
		return mReadyFiles;
	}

	/**
	 * Initializes the patcher with a context and a listener. If already initialized, only sets the listener when none is set.
	 */
	public synchronized void init(Context context, PatcherListener patcherListener) {

		if (this.mContext == null) {
			if (context != null) {
				mContext = context.getApplicationContext();
				mThreadPool = Executors.newFixedThreadPool(mConcurrentThreads);
				mFileAccess = LocalStorage.INSTANCE.getFileAccessManager();
				mFileAccess.init(mContext);
				mClient = new PatcherHttpClient(mContext);
				this.mListener = patcherListener;
			}
			else {
				Log.e(LOG_TAG, "Valid context is necessary for patching");
			}
		}
		else if (this.mListener == null) {
			if (patcherListener != null) {
				this.mListener = patcherListener;
			}
			else {
				Log.e(LOG_TAG, "Valid delegate is necessary for patching");
			}
		}
	}

	/**
	 * Returns if the system is configured to fingerprint files during patch operations.
	 * 
	 * @return true if the system is fingerprinting files contained in patch operations, false otherwise
	 */
	public boolean isEnableFingerprinting() {
		return mEnableFingerprinting;
	}

	/**
	 * Determines if the system is currently applying a patch.
	 * 
	 * @return true if system is applying a patch
	 */
	public boolean isPatchApplying(){
		return (mIsPatchApplying);
	}
	
	/**
	 * Retrieves the paused state of the system
	 * 
	 * @return TRUE if patching is paused, false otherwise.
	 */
	public synchronized boolean isPaused() {
		return mIsPaused;
	}

	public boolean isQueuesRequests() {
		return mQueuesRequests;
	}

	public boolean isUseExternalStore() {
		return mUseExternalStore;
	}

	@Override
	public void onEntriesFound(int numFiles) {
		addTotalEntries(numFiles);
	}

	@Override
	public void onFileFailed(PatcherFile file, PatcherError.TYPE error) {
		if (file != null) {
			Log.e(LOG_TAG, "File Failed: " + file.getFileName() + " With Error: " + error.name());
			if (error != PatcherError.TYPE.OUT_OF_SPACE && file.getAttemptCount() < NUM_FILE_RETRIES) { // Retry the file

				file.incrementAttemptCount();

				if (file.isToc() == true) {
					patchToc(file);
				}
				else if (file.isFingerprint() == true) {
					processFingerprint(file);
				}
				else {
					fetch(file);
				}

				Log.v(LOG_TAG, "Retrying download (" + file.getAttemptCount() + "): " + file.getFileName());
			}
			else {

				if (file.isFingerprint()) {
					file = file.getAssociatedPatcherFile();
				}

				/* this should not be validated as okay */
				mFailedFileCount++;

				addToCompleteList(file);

				incrementProcessedEntries();

				if (mCanDeferPatch == true && mAllOrNothing == true) { // 1 failed file ruins deferral of patch operation
					mCanDeferPatch = false;
				}

				final String fileName = (file != null) ? file.getLocalPath() : "Unknown file";

				notifyPatcherError(new PatcherError(error, fileName, error.ordinal()));

				checkComplete();
			}
		}
	}

	@Override
	public void onFileUpdated(PatcherFile file) {
		if (file != null) {
			Log.v(LOG_TAG, "File Updated: " + file.getFileName());

			/* Only files belonging to the current patch configuration are accepted */
			if (file.getPatcherConfiguration().getUUID().equals(this.mPatcherConfiguration.getUUID())) {
				
				Log.v(LOG_TAG, "Adding to lists and notifying file update!");

				addToReadyList(file);

				addToCompleteList(file);
				
				notifyFileUpdate(file, true, true);
			}
			else {
				Log.e(LOG_TAG, "Patch Mismatch: " + file.getPatcherConfiguration().getTOCURL() + " and " + mPatcherConfiguration.getTOCURL());
				Log.e(LOG_TAG, "File Config UUID: " + file.getPatcherConfiguration().getUUID() + " mPatcherConfiguration: " + mPatcherConfiguration.getUUID());
			}
		}
	}

	@Override
	public void onFileValidated(PatcherFile file) {
		if (file != null) {

			Log.v(LOG_TAG, "File Validated: " + file.getFileName());

			addToCompleteList(file);

			notifyFileUpdate(file, true, false);
		}
	}

	/**
	 * @see com.meldelix.sdk.patch.PatcherRequestDelegate#onPostExecute(com.meldelix.core.net.request.BaseRequest)
	 */
	@Override
	public void onPostExecute(BaseRequest<?> request) {
		removeFromRequestQueue(request);
	}

	/**
	 * Copies the ready files (or persists them for a deferred patch), resets the state and notifies the listener
	 */
	@Override
	public synchronized void onTocComplete() {
		if (mRootToc != null && isInitialized() == true) {

			int numFiles = 0;

			if (mIsCancelled == false) {
				if (mShouldDeferCleanUp == true) {
				}
				else {
					numFiles = getReadyFiles().size();
					copyFiles(getReadyFiles());
				}
			}
			else {
				mReadyFiles.clear();
			}

			if (mShouldDeferCleanUp == true && mCanDeferPatch == true) {
				if (mFileAccess.writeObject(DEFERRED_PARAM_LOCATION, new DeferredParams(mRootToc.getLocalFolder(), getCompleteFiles(), getReadyFiles()), PatcherUtil.getCacheType()) == false) {
					Log.e(LOG_TAG, "Unable to persist clean up parameters for deferred patch operation");
				}
			}

			reset();

			mFileAccess.delete(PAUSED_TOC_LOCATION, PatcherUtil.getCacheType(), true);

			if (mListener != null) {
				mListener.onPatchingComplete(numFiles);
			}
		}
	}

	/**
	 * Begins executing the patch operation
	 * 
	 * @return TRUE if patching has begun, FALSE otherwise
	 */
	public synchronized boolean patch() {
		boolean didBegin = false;
		if (isInitialized() && mInProgress == false) {

			this.mIsCancelled = false;

			if (mPatcherConfiguration.getTOCURL() == null || mPatcherConfiguration.getBaseClientFileSystemPath() == null || mPatcherConfiguration.getBaseServerAssetsURL() == null || mPatcherConfiguration.getDeviceType() == null) {
				Log.e(LOG_TAG, "Could not begin patching, url and/or destingation folder is null");
			}
			else {

				/**
				 * Acquire the Wakelock during patching and release it upon completion
				 */
				Log.v(LOG_TAG, "Acquiring Wakelock");
				mWakeLock = ((PowerManager) mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOG_TAG);
				mWakeLock.acquire();

				/**
				 * Patch away!
				 */
				Log.v(LOG_TAG, "Kick off patching");
				mInProgress = true;

				mDeviceType = mPatcherConfiguration.getDeviceType();

				final String root = PatcherUtil.getFile(mPatcherConfiguration.getTOCURL());
				PatcherFile file = new PatcherFile(mPatcherConfiguration, root, false);

				patchToc(file);

				didBegin = true;
			}
		}
		else {
			Log.e(LOG_TAG, "patcher uninitialized or patch in-progress or patch is paused");
		}
		return didBegin;
	}

	/**
	 * Sets the TOC URL and begins patching
	 */
	public synchronized boolean patch(String manifestUrl) {
		mPatcherConfiguration.setTOCURL(manifestUrl);
		return patch();
	}

	/**
	 * Sets the TOC URL, the local directory and the base server URL (derived from the TOC URL) and begins patching
	 */
	public synchronized boolean patch(String manifestUrl, String localDirectory) {
		final String baseUrl = PatcherUtil.getRoot(manifestUrl);

		mPatcherConfiguration.setTOCURL(manifestUrl);
		mPatcherConfiguration.setBaseClientFileSystemPath(localDirectory);
		mPatcherConfiguration.setBaseServerAssetsURL(baseUrl);

		return patch();
	}

	/**
	 * This method is critical to Patcher implementation as it is the starting point for Patcher execution.
	 * <p>
	 * In general, when patching, Patcher will be given a URL to TOC file to retrieve and begin execution given TOC contents
	 * </p>
	 * 
	 * @param tocFile
	 *            Represents the given TOC file to retrieve (the root TOC on the first call, nested TOCs afterwards)
	 */
	@Override
	public synchronized void patchToc(final PatcherFile tocFile) {

		if (isInitialized() && mInProgress == true) {
			if (tocFile.isToc() == false) {
				Log.d(LOG_TAG, "Not toc");
				notifyPatcherError(new PatcherError(PatcherError.TYPE.ERROR_NOT_A_TOC_FILE, "Not a TOC file", PatcherError.TYPE.ERROR_NOT_A_TOC_FILE.ordinal()));
				reset();
			}
			else {

				if (mRootToc == null) {
					mRootToc = tocFile;
					mCompleteFileList.clear();
					mReadyFiles.clear();
					mTotalEntries = 1; // Always 1 entry as we'll process the TOC as an entry.
					mProcessedEntries = 0;
					mNestedTocCount = 1;
					mFailedFileCount = 0;
				}
				else {
					incrementNestedTocCount();
				}

				final String path = tocFile.getServerPath();

				Log.v(LOG_TAG, "Retrieving TOC: " + path);

				if (PatcherUtil.isServerURL(path) == false) {

					Log.v(LOG_TAG, "TOC is local");

					final File potentialLocalTOCFile = new File(path);

					if (potentialLocalTOCFile.exists() == true && potentialLocalTOCFile.isDirectory() == false) {

						Log.v(LOG_TAG, "Local TOC Exists, begin processing");

						final byte[] data = FileUtils.readFromFile(potentialLocalTOCFile);
						final TocTask task = new TocTask(new String(data), tocFile, mFileAccess, this, mIsFetchingHashedFiles, mEnableFingerprinting, mDeviceType);
						execute(new PatcherTask(task));

					}
					else {

						Log.d(LOG_TAG, "toc error");

						notifyPatcherError(new PatcherError(PatcherError.TYPE.ERROR_TOC_DOWNLOAD_FAILED, "Local copy of TOC does not exist.", HttpURLConnection.HTTP_NOT_FOUND));
						reset();
					}

				}
				else {
					mClient.getString(path, new ResponseListener<String>() {
						private static final long serialVersionUID = 1L;

						@Override
						public void onError(int statusCode, String statusMessage, String response) {
							if (mIsCancelled == false && statusCode != 900) {
								Log.d(LOG_TAG, "toc error");
								notifyPatcherError(new PatcherError(PatcherError.TYPE.ERROR_TOC_DOWNLOAD_FAILED, "HTTP error " + statusCode, statusCode));
								reset();
							}
						}

						@Override
						public void onSuccess(int statusCode, String content) {
							if (mIsCancelled == true) {
								Log.d(LOG_TAG, "Cancelled");
								reset();
							}
							else if (statusCode != HttpURLConnection.HTTP_OK) {
								Log.d(LOG_TAG, "not OK");
								notifyPatcherError(new PatcherError(PatcherError.TYPE.ERROR_TOC_DOWNLOAD_FAILED, "TOC response code of " + statusCode, statusCode));
								reset();
							}
							else if (content == null) {
								Log.d(LOG_TAG, "content null");
								notifyPatcherError(new PatcherError(PatcherError.TYPE.ERROR_TOC_DOWNLOAD_FAILED, "TOC content is null", statusCode));
								reset();
							}
							else {
								try {
									Log.v(LOG_TAG, "TOC Download Successful. Executing.");
									if (content != null) {
										final TocTask task = new TocTask(content, tocFile, mFileAccess, Patcher.this, mIsFetchingHashedFiles, mEnableFingerprinting, mDeviceType);
										execute(new PatcherTask(task));
									}
								}
								catch (IllegalStateException e) {
									Log.e(LOG_TAG, "Illegal state on response stream: " + e.getMessage());
								}
							}
						}
					});
				}
			}
		}
	}

	/**
	 * This method is a temporary hold on all processing until further notice is given to resume all processing
	 */
	public synchronized void pause() {
		mIsPaused = true;
	}

	@Override
	public void processFingerprint(PatcherFile file) {
		// NOT IMPLEMENTED
	}

	/**
	 * Recursively deletes files under the target folder whose names match any of the given globs
	 */
	public void purgePatchedFiles(final String target, final List<String> globs) {
		
		if (isInitialized() == true && target != null && globs != null) {
			
			final File file = mFileAccess.getFileObject(target, PatcherUtil.getFileType());
			final StringBuilder path = new StringBuilder();
			
			if (file != null && file.isDirectory() == true) {
				final File[] scratchFiles = file.listFiles();
				if (scratchFiles != null) {
					for (final File scratchFile : scratchFiles) {
						
						if(scratchFile != null){
							if(scratchFile.isDirectory() == true){
								path.setLength(0);
								path.append(target);
								if (target.endsWith("/") == false) {
									path.append("/");
								}
								purgePatchedFiles(path.append(scratchFile.getName()).toString(), globs);
							}
							else{
								for (final String glob : globs) {
									if (scratchFile.getName().matches(globToRegex(glob)) == true) {
										if (scratchFile.delete() == false) {
											Log.w(LOG_TAG, "Was unable to delete file on patcher purge request: " + scratchFile.getAbsolutePath());
										}
									}
								}
							}
						}
					}
				}
			}
			else {
				Log.e(LOG_TAG, "Target folder of purge is null or not a folder");
			}
		}
		else {
			Log.e(LOG_TAG, "Patcher uninitialized OR purge request is missing target folder/globs");
		}
	}
	
	/**
	 * Recursively deletes files under the storage root whose names match any of the given globs
	 */
	public void purgePatchedFiles(final List<String> globs) {
		purgePatchedFiles(".", globs);
	}
	
	/**
	 * Delete all unreferenced files under a specified client target root.
	 */
	public synchronized void purgeUnreferencedPatcherFiles() {

		/* Files are not purged while a patch is in progress */
		if (mInProgress == false && mCompleteFileList != null && mFileAccess != null) {

			/* List of known files */
			final Set<String> allFiles = mCompleteFileList.keySet();

			/* Base folder to perform the collector on */
			final String rootFolder = mPatcherConfiguration.getBaseClientFileSystemPath();

			/* If we have a valid path, lets run the collector */
			if (rootFolder != null) {
				
				final File localRootFolder = mFileAccess.getFileObject(rootFolder, PatcherUtil.getFileType());

				/* If it exists and is a directory; continue on */
				if (localRootFolder.exists() == true && localRootFolder.isDirectory() == true) {

					/* This is for collecting garbage files */
					final List<String> garbageFiles = new ArrayList<String>();

					/* This is for holding all root and sub directories so we can collect garbage */
					final List<String> folders = new ArrayList<String>();

					/* Add the root path to list */
					folders.add(localRootFolder.getAbsolutePath());

					/* Add all subdirectories to list */
					folders.addAll(PatcherUtil.enumerateDirectories(rootFolder));

					/* Iterate all directories looking for garbage files */
					for (final String folder : folders) {
						for (final String filePath : PatcherUtil.enumerateFiles(folder)) {
							/* This file isn't one of ours */
							if (allFiles.contains(filePath) == false) {

								final String fullPath = rootFolder + PatcherUtil.getPathRelativeTo(filePath, localRootFolder.getAbsolutePath());

								/* Add to list to we can clean-up in the next stage */
								garbageFiles.add(fullPath);
							}
						}
					}

					/* Clean up stale files */
					for (final String path : garbageFiles) {
						if(mFileAccess.delete(path, PatcherUtil.getFileType(), true) == false){
							if (mListener != null) {
								mListener.onPurgeFailed(path);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Resume paused processing of all queued items in mDeferredTaskQueue;
	 */
	public synchronized void resume() {
		mIsPaused = false;

		final Iterator<PatcherTask> it = mDeferredTaskQueue.iterator();
		while (it.hasNext()) {
			execute(it.next());
		}
		mDeferredTaskQueue.clear();
	}

	/**
	 * Retries patching if a previous patch finished with failed files.
	 * 
	 * @return TRUE if patching was started again, otherwise FALSE
	 */
	public synchronized boolean retryPatching() {
		return (shouldRetryPatching() == false) ? false : patch();
	}

	@Override
	public synchronized void saveNestedToc(PatcherFile file, String content) {
		if (isInitialized() && file != null && content != null) {

			try {
				if (mFileAccess.saveToFile(file.getLocalScratchPath(), content, PatcherUtil.getFileType()) == true) {

				}
				else {
					Log.e(LOG_TAG, "Error saving file via delegate");
				}
			}
			catch (IOException e) {
				Log.e(LOG_TAG, e.toString());
			}

			decrementNestedTocCount();
			checkComplete();
		}
	}

	/**
	 * Sets whether a single failed file cancels the whole patch
	 * 
	 * @param allorNothing
	 *            true to cancel on the first failed file
	 */
	public synchronized void setAllOrNothing(boolean allorNothing) {
		this.mAllOrNothing = allorNothing;
	}

	/**
	 * Sets the number of concurrent threads for the patcher to run on downloading operations.
	 * 
	 * @param numThreads
	 */
	public void setConcurrentThreads(int numThreads) {
		this.mConcurrentThreads = numThreads;
	}

	/**
	 * Sets if the patcher should perform a deferred clean up option if possible
	 * 
	 * @param defer
	 */
	public void setDeferredCleanUp(boolean defer) {
		mShouldDeferCleanUp = defer;
	}

	/**
	 * Determines if the system should fingerprint files contained in patches delivered to the device.
	 * 
	 * @param enableFingerprinting
	 */
	public synchronized void setEnableFingerprinting(boolean enableFingerprinting) {
		this.mEnableFingerprinting = enableFingerprinting;
	}

	/**
	 * When true, allows fetching of hashed files.
	 * <p>
	 * Defaults to true
	 * </p>
	 */
	public synchronized void setFetchHashedFiles(boolean fetchHashedFiles) {
		this.mIsFetchingHashedFiles = fetchHashedFiles;
	}

	public void setQueuesRequests(boolean queuesRequests) {
		this.mQueuesRequests = queuesRequests;
	}

	/**
	 * If true, store all patch-fetched files into external storage.
	 * <p>
	 * Defaults to FALSE
	 * </p>
	 * 
	 * @param useExternalStore TRUE to use external storage
	 */
	public void setUseExternalStore(boolean useExternalStore) {
		this.mUseExternalStore = useExternalStore;
	}
	
	/**
	 * Setup call deriving the base server URL from the TOC location
	 * 
	 * @param manifestUrl
	 *            Location of the TOC file
	 * @param allocationFolder
	 *            Directory stating the location for the files which Patcher will allocate content downloads to
	 */
	public synchronized void setup(String manifestUrl, String allocationFolder) {
		mPatcherConfiguration = new PatcherConfiguration();
		final String baseUrl = PatcherUtil.getRoot(manifestUrl);
		mPatcherConfiguration.setTOCURL(manifestUrl);
		mPatcherConfiguration.setBaseClientFileSystemPath(allocationFolder);
		mPatcherConfiguration.setBaseServerAssetsURL(baseUrl);
		mPatcherConfiguration.setUUID(UUID.randomUUID());
	}

	/**
	 * Setup call with all configuration values
	 * 
	 * @param tocUrl
	 *            Location of the TOC file
	 * @param localDirectory
	 *            Directory the downloaded content is allocated to
	 * @param baseUrl
	 *            Base URL of the server assets
	 * @param deviceType
	 *            Device type used when processing the TOC
	 */
	public synchronized void setup(String tocUrl, String localDirectory, String baseUrl, String deviceType) {
		mPatcherConfiguration = new PatcherConfiguration();
		mPatcherConfiguration.setTOCURL(tocUrl);
		mPatcherConfiguration.setBaseClientFileSystemPath(localDirectory);
		mPatcherConfiguration.setBaseServerAssetsURL(baseUrl);
		mPatcherConfiguration.setUUID(UUID.randomUUID());
		mPatcherConfiguration.setDeviceType(deviceType);
	}

	/**
	 * Determines if a retry is possible: no patch is running and the last patch had failed files
	 */
	public synchronized boolean shouldRetryPatching() {
		return (mInProgress == false && mFailedFileCount != 0);
	}

	/**
	 * Request that hands the open connection to its listener
	 */
	public static class PatcherFetchRequest extends BaseRequest<HttpURLConnection> {

		/**
		 * Reference to the patcher delegate
		 */
		protected WeakReference<PatcherRequestDelegate> mDelegate = null;

		public PatcherFetchRequest(final String url, ResponseListener<HttpURLConnection> listener, final PatcherRequestDelegate delegate) {
			super(url, BaseRequest.Type.GET, null, listener);
			mDelegate = new WeakReference<PatcherRequestDelegate>(delegate);
		}

		/**
		 * Passes the connection (or an error) to the listener, notifies the delegate and closes the connection
		 */
		@Override
		public void onPostExecute() {

			if (hasListener()) {

				if (hasErrors()) {
					getListener().onError(getErrorCode(), getErrorMessage(), null);
				}
				else if (getResponse() != null) {
					if (!isCancelled()) {
						getListener().onSuccess(getResponseCode(), getConnection());
					}
					else {
						getListener().onError(900, "canceled", null); /* this was cancelled */
					}
				}
				else {
					getListener().onError(NETWORK_ERROR, getErrorMessage(), null);
				}
			}

			if (mDelegate != null) {
				if (mDelegate.get() != null) {
					mDelegate.get().onPostExecute(this);
				}
			}

			closeConnection();
		}

	}

	/**
	 * Request with a String response
	 */
	public static class PatcherHttpRequest extends BaseRequest<String> {

		/**
		 * Reference to the patcher delegate
		 */
		protected WeakReference<PatcherRequestDelegate> mDelegate = null;
		
		public PatcherHttpRequest(final String url, ResponseListener<String> listener, final PatcherRequestDelegate delegate) {
			super(url, BaseRequest.Type.GET, null, listener);
			mDelegate = new WeakReference<PatcherRequestDelegate>(delegate);
		}

		/**
		 * Passes the response (or an error) to the listener, notifies the delegate and closes the connection
		 */
		@Override
		public void onPostExecute() {

			if (hasListener()) {

				if (hasErrors()) {
					getListener().onError(getErrorCode(), getErrorMessage(), null);
				}
				else {
					final String response = readStringResponse(); /* Grab the respond and parse it as a string */
					if (!isCancelled()) {
						getListener().onSuccess(getResponseCode(), response);
					}
					else {
						getListener().onError(900, "canceled", null); /* this was cancelled */
					}
				}
			}

			if (mDelegate != null) {
				if (mDelegate.get() != null) {
					mDelegate.get().onPostExecute(this);
				}
			}
			
			closeConnection();
		}
	}

	/**
	 * HTTP client issuing the patcher's requests
	 */
	class PatcherHttpClient extends BaseClient {

		/**
		 * Creates an instance of a PatcherHttpClient object
		 */
		public PatcherHttpClient(final Context context) {
			super(context);
		}

		/**
		 * Creates a get request to load a file to disk
		 *
		 * @param url              remote dataUrl
		 * @param responseListener connection response handler listener
		 */
		public void getData(final String url, final ResponseListener<HttpURLConnection> responseListener) {

			final PatcherFetchRequest request = new PatcherFetchRequest(url, responseListener, Patcher.this);
			request.setIsImmediate(!Patcher.this.mQueuesRequests);
			Patcher.this.addToRequestQueue(request);
			this.addRequestToQueue(request);
		}

		/**
		 * Generic get for string responses
		 *
		 * @param url              remote dataUrl
		 * @param responseListener String response handler listener
		 */
		public void getString(final String url, final ResponseListener<String> responseListener) {

			final PatcherHttpRequest request = new PatcherHttpRequest(url, responseListener, Patcher.this);
			request.setIsImmediate(!Patcher.this.mQueuesRequests);
			Patcher.this.addToRequestQueue(request);
			this.addRequestToQueue(request);
		}

		@Override
		public List<BaseRequest<?>> preQueueDispatch(List<BaseRequest<?>> requestsInQueue) {
			return requestsInQueue;
		}
	}

	/**
	 * Future wrapping a patcher task; removes itself from the task queue when done
	 */
	public class PatcherTask extends FutureTask<Void> {

		private final BaseTask mTask;

		public PatcherTask(BaseTask tasker) {
			super(tasker, null);
			mTask = tasker;
		}

		/**
		 * Cancels the wrapped task and this future without interrupting
		 */
		public boolean cancel() {
			mTask.cancel();
			return super.cancel(false);
		}

		@Override
		protected void done() {
			Patcher.this.removeFromTaskQueue(this);
		}

		public BaseTask getBaseTask() {
			return mTask;
		}
	}
}
