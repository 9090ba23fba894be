package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.ContentManagedFile;
import com.ibm.commerce.filepublish.common.ECFilePublishConstants;
import com.ibm.commerce.filepublish.ras.WcFileEARUpdateMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.appmanagement.EARUpdaterFactory;
import com.ibm.commerce.wc.appmanagement.IEARUpdater;
import com.ibm.commerce.wc.appmanagement.WASEARUpdater;
import com.ibm.commerce.wc.appmanagement.exception.ApplicationNotFoundException;
import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.icu.text.Collator;

import java.io.IOException;

import javax.transaction.RollbackException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains all util methods relavent to the updating content managed files in EAR. 
 */

public class UpdateContentManagedFileInEARUtil {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// class name 
	public static final String CLASSNAME =
		"com.ibm.commerce.filepublish.commands.UpdateContentManagedFileInEARImpl";

	/**
	 * Null means no production application is updated; the constructor only ever replaces the
	 * default with a non-null value.
	 */
	private String istrApplicationName = null;
	private boolean iboolUpdateCurrentEAR = true;

	private ContentManagedFileHandler iCMFileHandler = null;
	private IEARUpdater iIEARUpdater = null;
	/**
	 * Static, so the module name read by the first instance is shared by every later instance and
	 * is never read again.
	 */
	private static String istrModuleName = null;
	/**
	 * Set false by preSetParameters when a WASEARUpdater already holds its lock; update() then
	 * does nothing.
	 */
	private boolean iboolEARUpdaterAvailable = true;

	/**
	 * This method is the main method to update EAR files. It will perform the EAR update if both 
	 * istrApplicationName and iboolUpdateCurrentEAR is set. It will perform the EAR update for 
	 * the istrApplicationName is that is only set. It will perform the EAR update for for 
	 * local EAR only if istrApplicationName is not set and iboolUpdateCurrentEAR is set.  
	 *
	 * @exception ECException 
	 */
	public void update() throws ECException {

		final String METHODNAME = "update";
		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		StringBuffer traceMsg = null;

		// When another updater holds the lock, no file is touched and no transaction is committed
		// or begun.
		if (iboolEARUpdaterAvailable) {
			if (istrModuleName == null) {
				retrieveModuleName();
			}

			// Fetched again even though preSetParameters already set it, so the file list reflects
			// the current prepare call.
			iCMFileHandler = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
			iCMFileHandler.prepareContentManagedFiles(null);

			ContentManagedFile cmFile = null;
			boolean boolEARUpdaterZipFileIsEmpty = true;

			try {

				int count0 = 0;

				while (count0 < iCMFileHandler.getNumOfFiles()) {

					cmFile = iCMFileHandler.getContentManagedFile(count0);
					String strFilePath = cmFile.getFilePath();

					// The non-short-circuit & evaluates both sides; a file is added only when it
					// is not marked for delete and not yet promoted.
					if (cmFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_NOT_MARK_FOR_DELETE.intValue() & !cmFile.getFilePromotion()) {

						byte[] baFileContent = cmFile.getFileContent();
						iIEARUpdater.addFile(baFileContent, istrModuleName, strFilePath);
						cmFile.setFilePromotion(true);

						// Records that the updater holds at least one change, so the EAR update
						// below runs only if something was added or deleted.
						if (boolEARUpdaterZipFileIsEmpty) {
							boolEARUpdaterZipFileIsEmpty = false;
						}
					}

					else if (cmFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.intValue()) {

						// A file that already has no content was already removed from the EAR, so
						// no delete is sent for it again.
						if (cmFile.getFileContent() != null) {

							iIEARUpdater.deleteFile(istrModuleName, strFilePath);

							if (boolEARUpdaterZipFileIsEmpty) {
								boolEARUpdaterZipFileIsEmpty = false;
							}

							// Clearing the content makes a second pass over the same file skip the
							// EAR delete.
							cmFile.setFileContent(null);
						}

						// Only published files move to READY_FOR_DELETION; an unpublished file
						// keeps the mark-for-delete state.
						if (cmFile.getPublished() == ECFilePublishConstants.PUBLISHED.shortValue()) {
							cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_READY_FOR_DELETION);
						}

						traceMsg = new StringBuffer("Content managed files for delete. File Path = ");
						traceMsg.append(strFilePath);
						traceMsg.append(".");
						ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							traceMsg.toString());
					}

					count0++;

					// Runs for every file, including ones that were skipped or deleted, so the
					// trace can name files that were not added.
					traceMsg =
						new StringBuffer(
							"Content managed files added to partial EAR. File Path = ");
					traceMsg.append(strFilePath);
					traceMsg.append(".");
					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						traceMsg.toString());
				}
			} catch (IOException e) {

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error. IO exception encountered when updating Commerce EAR.");

				throw new ECSystemException(
					WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_IO,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()),
					e);
			} catch (FileRestrictedException e) {

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error. File restriction encountered when updating Commerce EAR.");

				throw new ECSystemException(
					WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()),
					e);
			}

			ECTrace.trace(
				45L,
				CLASSNAME,
				METHODNAME,
				"All content managed files added to partial EAR.");

			// The commit happens before the EAR update, so database changes made in the loop stay
			// even if the update fails later.
			try {
				// commit the current trasaction before performing the EAR update.
				TransactionManager.commit();
			} catch (RollbackException e) {

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error. Unable to commit current transcation. Transcation rollback");

				throw new ECSystemException(
					WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()),
					e);
			}

			// -1 means no EAR update was performed
			int updateEarStatus = -1;

			try {

				if (!boolEARUpdaterZipFileIsEmpty) {

					// When both targets apply, the status kept is the one from the production
					// update; the local result is overwritten.
					if (iboolUpdateCurrentEAR) {
						// update local EAR
						updateEarStatus = iIEARUpdater.update(null);
						ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							"Local Commerce EAR successfully updated.");
					}

					// Status stays -1 if the loop produced no changes or if neither target is
					// selected, and the code then goes to the cleanup branch.
					if (istrApplicationName != null) {
						// update production EAR
						updateEarStatus = iIEARUpdater.update(istrApplicationName);
						ECTrace.trace(
							45L,
							CLASSNAME,
							METHODNAME,
							"Commerce EAR successfully updated in application = " + istrApplicationName + ".");
					}
				}
			} catch (ApplicationNotFoundException e) {

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error. Application not found encountered when updating Commerce EAR.");

				throw new ECSystemException(
					WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()),
					e);
			} catch (WCAppManagementException e) {

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Error. WC Application Management error encountered when updating Commerce EAR.");

				throw new ECSystemException(
					WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()),
					e);
			}

			// create another transaction after the EAR update
			TransactionManager.begin();

			// act on the status returned by the EAR update
			if (updateEarStatus == 0) {
				// once the EAR update succeeded, promote the content managed file to the file system

				if (istrApplicationName == null) {
					// if the istrApplicationName is null, we do not publish the file
					iCMFileHandler.promoteContentManagedFiles(null);

					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"All content managed files have been promoted to the file system. "
							+ " This information have been updated in the database.");
				} else {
					// if the istrApplicationName is not null, we published the file
					iCMFileHandler.promoteContentManagedFiles(new Short(
							ECFilePublishConstants.PUBLISHED.shortValue()));

					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"All content managed files have been promoted to the file system and published. "
							+ " This information have been updated in the database.");
				}

			} else if (updateEarStatus == 1) {
				// if failed to update, do nothing
				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Content managed files failed to be promoted to the file system.");
			} else if (updateEarStatus == 3) {
				// if timed out, do nothing
				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Content managed files failed to be promoted to the file system due to timeout.");
			} else if (updateEarStatus == -1) {
				// no EAR update was needed, so only the mark for delete
				// content managed files are cleaned up

				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"No content managed files have been promoted to the file system.");

				//  clean up the mark for delete content managed files
				if (istrApplicationName == null) {
					// if the istrApplicationName is null, we do not publish the file
					iCMFileHandler.cleanUpMarkForDeleteContentManagedFiles(null);

					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"Clean up mark for delete content manged files finished.");
				} else {
					//  if the istrApplicationName is not null, we published the file
					iCMFileHandler.cleanUpMarkForDeleteContentManagedFiles(
						new Short((short) 1));

					ECTrace.trace(
						45L,
						CLASSNAME,
						METHODNAME,
						"Clean up mark for delete content manged files finished.  Published flag is 1.");
				}
			}

		} else {

			ECTrace.trace(
				45L,
				CLASSNAME,
				METHODNAME,
				"Another EARUpdater is running.  This update will skip.");
		}

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);

	}

	/**
	 * This method is used to initialize the content managed file handler and the EAR updater,
	 * and to check whether the EAR updater is available.
	 *
	 * @exception ECException 
	 */
	private void preSetParameters() throws ECException {

		final String METHODNAME = "preSetParameters";
		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		// The updater is looked up once per instance; a WCAppManagementException from the factory
		// makes the constructor fail.
		iCMFileHandler = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();

		try {
			iIEARUpdater = EARUpdaterFactory.singleton().getEARUpdater();
		} catch (WCAppManagementException e) {

			ECTrace.trace(
				45L,
				CLASSNAME,
				METHODNAME,
				"Error. WC Application Management error encountered when initializing the IEARUpdater.");

			throw new ECSystemException(
				WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT,
				CLASSNAME,
				METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()),
				e);
		}
		// we need to make sure there are no other WASEARUpdaters running at the same time
		if(iIEARUpdater != null && iIEARUpdater instanceof WASEARUpdater)
		{
		    // Only a WASEARUpdater is checked for a lock; any other updater, including null, is
		    // treated as available.
		    iboolEARUpdaterAvailable = !((WASEARUpdater)iIEARUpdater).isLockOn();
		}else{

		    // With a null updater the flag is still true, so update() would reach addFile on a
		    // null reference if any file qualifies.
		    iboolEARUpdaterAvailable = true;
		}

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);

	}
	
	/**
	 * This method is used to reset this UpdateContentManagedFileInEARUtil bean
	 */
	private void reset() {
		// Puts back the field defaults so that the constructor starts from a known state before
		// reading parameters.
		istrApplicationName = null;
		iboolUpdateCurrentEAR = true;
		iIEARUpdater = null;
		iCMFileHandler = null;
		iboolEARUpdaterAvailable = true;
	}

	/**
	 * This method is used to retrieve module name
	 */
	private void retrieveModuleName() {
		final String METHODNAME = "retrieveModuleName";
		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);

		Node rootNode = WcsApp
			.serverConfiguration
			.getConfigCache(ECFilePublishConstants.MANAGED_FILE_UPDATE_EAR_CONFIGURATION);

		if(rootNode != null){

			// Only direct children of the configuration root are searched; the loop stops at the
			// first ModuleInformation element.
			NodeList rootNodeChild = rootNode.getChildNodes();
			int numOfChild = rootNodeChild.getLength();
			boolean boolModuleNameRetrieved = false;

			for (int count0 = 0;
				count0 < numOfChild & !boolModuleNameRetrieved;
				count0++) {
					
				// Names are compared with the default-locale ICU Collator, not String.equals, so
				// strings the collator treats as equal also match.
				Collator usCollator = Collator.getInstance();
				if(usCollator.equals(rootNodeChild.item(count0).getNodeName(), ECFilePublishConstants.MODULE_INFORMATION)) {
						Element eModuleInformation = (Element) rootNodeChild.item(count0);
						istrModuleName = eModuleInformation.getAttribute(ECFilePublishConstants.MODULE_NAME);
						boolModuleNameRetrieved = true;
				}
			}
			
			// A missing attribute yields an empty string from getAttribute, which falls back to
			// Stores.war as well.
			if(istrModuleName == null|| istrModuleName.length() == 0){
				istrModuleName = ECFilePublishConstants.DEFAULT_MODULE_NAME; 
				ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					"Module Name not found, use default module name.");			
			}

			// When the configuration root is missing, the name stays null and update() calls this
			// again on every run.
			ECTrace.trace(
				45L,
				CLASSNAME,
				METHODNAME,
				"Module Name = " + istrModuleName + ".");			
		}
		
		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);
		
	}

	/**
	 *	UpdateContentManagedFileInEARUtil constructor.
	 *
	 * @param astrProductionServerApplicationName the application name to update EAR on production server
	 * @param aboolUpdateCurrentEAR indicate if the EAR on the local server has to be updated
	 *
	 * @exception ECException 
	 */
	public UpdateContentManagedFileInEARUtil(String astrProductionServerApplicationName, boolean aboolUpdateCurrentEAR) throws ECException {

		final String METHODNAME = "constructor";
		ECTrace.entry(
			45L,
			CLASSNAME,
			METHODNAME);


		// The order matters: preSetParameters needs the reset fields, and the arguments are
		// applied afterwards so they override the defaults.
		reset();
		validateParameters();
		preSetParameters();

		// set production server application name
		if (astrProductionServerApplicationName != null) {
			// A null argument keeps the null from reset(), so only the local EAR can be updated.
			istrApplicationName = astrProductionServerApplicationName;
		}

		// set current EAR update indicator
		iboolUpdateCurrentEAR = aboolUpdateCurrentEAR;

		ECTrace.exit(
			45L,
			CLASSNAME,
			METHODNAME);
	}

	/**
	 * This method is used to validate imputs to the command
	 */
	private void validateParameters() throws ECException {
	}
}
