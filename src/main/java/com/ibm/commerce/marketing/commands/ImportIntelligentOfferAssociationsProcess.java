/*
 * Runs, from a scheduler thread, one data-load pass per uploaded file and then records the outcome
 * of the whole job. run walks the process-file id to file-name map and hands each entry to
 * callDataLoadInvoker, which points the shared parameters map at that file, runs the data-load
 * utility and writes the file's status row through updateProcessFile. Once every file is done,
 * doJobUpdateSuccessful or doJobUpdateFailed writes the scheduler status for the job instance id.
 * Every setter must be called before run starts, because run reads these fields without checking
 * them first.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.base.objects.SchedulerStatusAccessBean;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.content.commands.DataLoadInvoker;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.util.TimestampHelper;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads the uploaded intelligent offer association files and records the
 * result of each file and of the job.
 */
public class ImportIntelligentOfferAssociationsProcess implements Runnable {
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private final static String CLASSNAME = ImportIntelligentOfferAssociationsProcess.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ImportIntelligentOfferAssociationsProcess.class);

	private Long iJobInstanceId = null;
	private String importDirectory = null;
	private String[] importFileNames = null;
	/**
	 * Maps each PROCESSFILE_ID to the name of the file to load; the id is the row that
	 * updateProcessFile writes for that file. HashMap iteration gives no fixed order, so files are
	 * not loaded in upload order.
	 */
	private HashMap<Long, String> importFileNamesProcessIDs = null;
	private String dataLoadFileName = null;
	/**
	 * Data-load parameters shared across all files; callDataLoadInvoker overwrites the
	 * dataSourceLocation entry on each call, so one map serves every file in turn.
	 */
	private Map parameters = null;
	private Integer storeId = null;
	private Locale locale = null;
	private static final String SUCCESS_MESSAGE = "Successful";
	/**
	 * Stays false unless set, so by default the uploaded files are kept after the import.
	 */
	private boolean removeDirectoryAfterDataLoad=false;
	
	
	/**
	 * Imports each uploaded file and then updates the job status.
	 */
	@Override
	public void run() {
		final String METHODNAME = "run";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Exit codes 0 and 1 leave the job successful; any other code, including the -1 that
		// callDataLoadInvoker returns after an exception, fails the whole job. For example, codes
		// 0, 1 and 1 give success, while 0 and 2 give failure.
		boolean oneFileImportFailed = false;
		
		if(importFileNamesProcessIDs!=null){
			for (Long key : importFileNamesProcessIDs.keySet()) {
				int exitCode = callDataLoadInvoker(key, importFileNamesProcessIDs.get(key));
				if (exitCode != 0 && exitCode != 1) { // import failure different than warning
					oneFileImportFailed = true;
				}
			}
		}

		// Without a job instance id, only the per-file rows are updated and no scheduler status is
		// written.
		if (iJobInstanceId != null) {
			// all import files are proceeded 
			if (!oneFileImportFailed) { // no file failed, so update the job as successful
				doJobUpdateSuccessful();
			}else {
				doJobUpdateFailed();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	private int callDataLoadInvoker(long processFileId, String fileName) {
		final String METHODNAME = "callDataLoadInvoker";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { processFileId, fileName });
		}
		// Stays -1 if an exception occurs before the utility's result is read, so run counts that
		// file as failed.
		int exitCode = -1;
		ResourceBundle resourceBundle = ResourceBundle.getBundle(LOGGER.getResourceBundleName(), locale);
		
		String msg = null;
		try {
			String DATA_SOURCE_LOCATION = "dataSourceLocation";
			File file = new File(importDirectory, fileName);
			// Points the data-load configuration at this file by its absolute path, resolved
			// against importDirectory.
			parameters.put(DATA_SOURCE_LOCATION, file.getAbsoluteFile());
		
			// call the dataload utility that import the file and get the result
			Map rc = DataLoadInvoker.getUniqueInstance().execute(
					dataLoadFileName, importDirectory, parameters);

			// verify the result to return the correct status
			String EXIT_KEY = "exitCode";
			// A missing or non-Integer exitCode entry throws here, and the catch block then
			// records the file as failed.
			exitCode = (Integer) rc.get(EXIT_KEY);
			// Only code 0 stores SUCCESS_STATUS with the localized message. Code 1 counts as a
			// warning in run but is still stored here as FAILED_STATUS, together with the
			// utility's summary report.
			if (exitCode == 0) {
				if (resourceBundle != null) {
					msg = resourceBundle.getString("_APP_IO_SUCCESS_MESSAGE");
				} else {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"cannot find key in resource bundle ");
				}
				updateProcessFile(processFileId, ImportIntelligentOfferAssociationsCmdImpl.SUCCESS_STATUS, msg);
			} else {
				msg = (String) rc.get(DataLoadInvoker.SUMMARY_REPORT);
				updateProcessFile(processFileId, ImportIntelligentOfferAssociationsCmdImpl.FAILED_STATUS, msg);	
			}
		} catch (Exception e) {
			// The result map is not available here, so the summary report is read from the invoker
			// singleton instead.
			msg = DataLoadInvoker.getUniqueInstance().getSummaryReport();
			updateProcessFile(processFileId, ImportIntelligentOfferAssociationsCmdImpl.FAILED_STATUS, msg);			
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);			
		} 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}
		return exitCode;
	}
	
	/**
	 * Bind order is status, processInfo, then id. The database sets ENDTIME itself, so no
	 * timestamp is passed in.
	 */
	private static final String UPDATE_PROCESS_FILE = "UPDATE PROCESSFILE SET STATUS = ?, PROCESSINFO = ?," +
			"ENDTIME = CURRENT_TIMESTAMP WHERE PROCESSFILE_ID = ?";
	
	private void updateProcessFile(long processFileId, Integer status, String processInfo) {
		final String METHODNAME = "updateProcessFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { processFileId, status, processInfo });
		}

		ServerJDBCHelperBean jdbcAB = (ServerJDBCHelperBean)SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
		try {
			int result = jdbcAB.executeParameterizedUpdate(UPDATE_PROCESS_FILE, 
					   				      new Serializable[] { status, processInfo, processFileId });
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Update successful into the table PROCESSFILE: "+result);
			}
			
		} catch (Exception e1) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e1);
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Saves the job instance id.
	 * 
	 * @param jobInstanceId
	 *            the job instance id.
	 */
	public void setJobInstanceId(Long jobInstanceId) {
		this.iJobInstanceId = jobInstanceId;
	}

	
	public void setImportDirectory(String newImportDirectory) {
		this.importDirectory = newImportDirectory;
	}

	public void setImportFileNames(String[] newImportFileNames) {
		this.importFileNames = newImportFileNames;
	}
	
	public void setImportFileNamesProcessIDs(HashMap<Long, String> newImportFileNamesProcessIDs) {
		this.importFileNamesProcessIDs = newImportFileNamesProcessIDs;
	}
	
	public void setDataLoadFileName(String newDataLoadFileName) {
		this.dataLoadFileName = newDataLoadFileName;
	}

	public void setParameters(Map newParameters) {
		this.parameters = newParameters;
	}

	public void setStoreId(Integer newStoreId) {
		this.storeId = newStoreId;
	}
	
	public void setLocale(Locale newLocale) {
		this.locale = newLocale;
	}
	
	/**
	 * Updates the job status to indicate success.
	 */
	private void doJobUpdateSuccessful() {
		final String METHODNAME = "doJobUpdateSuccessful";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			TransactionManager.begin();
			// The access bean is keyed by the job instance id as a string, and its fields are set
			// inside one transaction that is committed together.
			SchedulerStatusAccessBean sBean = new SchedulerStatusAccessBean();
			sBean
					.setInitKey_instanceReferenceNumber(iJobInstanceId
							.toString());
			sBean.setState("C");
			sBean.setResult("S");
			sBean.setEnd(TimestampHelper.getCurrentTime());

			TransactionManager.commit();
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
			// Rollback discards the partial status change; the exception is not rethrown, so run
			// still finishes.
			TransactionManager.rollback();			
		}
		//remove the files after import
		if(isRemoveDirectoryAfterDataLoad()){
			deleteDirectory(new File(this.importDirectory));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private void deleteDirectory(File directory){
		final String METHODNAME = "cleanUploadedFilesAndDirectory";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, directory);
		}

		// A null, missing or non-directory argument does nothing. Otherwise, every file at every
		// depth is deleted by recursion, but the directories themselves are not deleted.
		if ( directory!=null && directory.exists() && directory.isDirectory()) {
			File[] listOfFiles = directory.listFiles();
			for (int i = 0; i < listOfFiles.length; i++) { //One by one, delete the files in the upload directory
				if (listOfFiles[i].isDirectory()) {
					//recursive to the function if subfolder exists
					deleteDirectory(listOfFiles[i]);
				} else {
					listOfFiles[i].delete();
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Updates the job status to indicate failure.
	 */
	private void doJobUpdateFailed() {
		final String METHODNAME = "doJobUpdateFailed";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			TransactionManager.begin();

			SchedulerStatusAccessBean sBean = new SchedulerStatusAccessBean();
			// Throws if iJobInstanceId is null, but run only calls this method after checking it.
			sBean.setInitKey_instanceReferenceNumber(iJobInstanceId.toString());
			sBean.setState("CF");
			sBean.setResult("F");
			sBean.setEnd(TimestampHelper.getCurrentTime());

			TransactionManager.commit();
		} catch (Exception e) {			
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
			TransactionManager.rollback();			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * @return the removeDirectoryAfterDataLoad
	 */
	public boolean isRemoveDirectoryAfterDataLoad() {
		return removeDirectoryAfterDataLoad;
	}

	/**
	 * @param removeDirectoryAfterDataLoad the removeDirectoryAfterDataLoad to set
	 */
	public void setRemoveDirectoryAfterDataLoad(boolean removeDirectoryAfterDataLoad) {
		this.removeDirectoryAfterDataLoad = removeDirectoryAfterDataLoad;
	}
	
}
