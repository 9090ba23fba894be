/*
 * Sends content managed files from the database into a deployed enterprise application. Unpromoted
 * files are added to a partial EAR and files marked for delete are removed from it; the EAR is
 * then updated and the outcome is written back to the file records. The constructor clears the
 * fields, obtains a handler and an IEARUpdater, and checks whether a WAS updater lock is already
 * held. It also records the target application name. update() then does its work only when no lock
 * was found. It commits the current transaction between queuing the files and calling the updater,
 * and it begins a new transaction before writing statuses.
 */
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
import com.ibm.commerce.wc.appmanagement.ToolkitEARUpdater;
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

public class UpdateContentManagedFileInEARUtil {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.commands.UpdateContentManagedFileInEARImpl";

	/**
	 * Stays null when the caller passes null or when a ToolkitEARUpdater is configured; it is
	 * passed straight to iIEARUpdater.update.
	 */
	private String istrApplicationName = null;
	/**
	 * When false, update() still queues files and commits, but it never calls the updater, so its
	 * status stays -1.
	 */
	private boolean iboolUpdateCurrentEAR = true;
	private ContentManagedFileHandler iCMFileHandler = null;
	/**
	 * Set by preSetParameters; its concrete type decides both the lock check and whether the
	 * application name is kept.
	 */
	private IEARUpdater iIEARUpdater = null;
	
	/**
	 * Static, so once a module name is found it is shared by every instance and not looked up
	 * again; it stays null while the configuration node is absent.
	 */
	private static String istrModuleName = null;
	@SuppressWarnings("unused")
	private boolean iIsToolkit=false;
	
	/**
	 * False when a WASEARUpdater reported its lock held during construction; update() then only
	 * writes a trace line.
	 */
	private boolean iboolEARUpdaterAvailable = true;

	private void validateParameters() throws ECException
	{
	}
	
	public void update()
		throws ECException
	{
		final String METHODNAME = "update";
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		StringBuffer traceMsg = null;
		ContentManagedFile cmFile = null;
		String strFilePath = null;
		// -1 means the updater was never called; only the return of iIEARUpdater.update replaces
		// it.
		int updateEarStatus = -1;
		byte[] baFileContent = null;
		// Turns false once any file is added or deleted, which is one of the two conditions for
		// calling the updater.
		boolean boolEARUpdaterZipFileIsEmpty = true;

		if( iboolEARUpdaterAvailable == true ) {
			
			// Retrieve the module names using the configuration handler.  Currently is Stores.war.
			if ( istrModuleName == null )
			{
				retrieveModuleName();
			}
	
			// Get One implementation of content managed files handler
			iCMFileHandler = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
			// Prepare it
			iCMFileHandler.prepareContentManagedFiles(null);
			
			try 
			{
				// getNumOfFiles is evaluated again on each pass.
				for( int count = 0; count < iCMFileHandler.getNumOfFiles(); count++ ) {
					cmFile = iCMFileHandler.getContentManagedFile(count);
					strFilePath = cmFile.getFilePath();
					
					// Not marked for delete and not yet promoted: the stored bytes are added under
					// the module name and file path, and the file is flagged as promoted so a
					// later run skips it. Files that are already promoted fall through untouched.
					if( ( cmFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_NOT_MARK_FOR_DELETE.intValue() )
						& ( cmFile.getFilePromotion() == false ) ) {
						baFileContent = cmFile.getFileContent();
					
						iIEARUpdater.addFile( baFileContent, istrModuleName, strFilePath );
						cmFile.setFilePromotion( true );
						if ( boolEARUpdaterZipFileIsEmpty==true )
						{
							boolEARUpdaterZipFileIsEmpty = false;
						}
					}
					else if( cmFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.intValue() )
					{										
						// The delete is queued only while content is still stored, and the content
						// is cleared right after. A later run therefore does not queue the same
						// delete a second time.
						if(cmFile.getFileContent()!=null)
						{
							iIEARUpdater.deleteFile(istrModuleName, strFilePath);
							if ( boolEARUpdaterZipFileIsEmpty==true )
							{
								boolEARUpdaterZipFileIsEmpty = false;
							}
							// Empty the file content in db to reduce bytes.
							cmFile.setFileContent(null);
						}
						// Only files whose published value equals PUBLISHED move to
						// ready-for-deletion; the others keep the delete mark.
						if ( cmFile.getPublished() == ECFilePublishConstants.PUBLISHED.shortValue() )
						{
							cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_READY_FOR_DELETION);
						}

						traceMsg = new StringBuffer("Content managed files for delete. File Path = ");
						traceMsg.append(strFilePath);
						traceMsg.append(".");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
					}

	
					// Traced for every file in the loop, including deleted and skipped ones.
					traceMsg = new StringBuffer("Content managed files added to partial EAR. File Path = ");
					traceMsg.append(strFilePath);
					traceMsg.append(".");
					ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
				}
			}
			catch (IOException e) 
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. IO exception encountered when updating Commerce EAR.");
				throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_IO, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
			catch (FileRestrictedException e)
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. File restriction encountered when updating Commerce EAR.");
				throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FILE_RESTRICTED, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
	
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "All content managed files added to partial EAR.");
	
			// commit the transaction on all marked for delete files. And start a new transaction for updating the status on promoted files.
			try {
				// The record changes made in the loop (promotion flags, cleared content, delete
				// states) are committed here. They stay committed even if the EAR update below
				// throws.
				TransactionManager.commit();
			} 
			catch (RollbackException e) 
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. Unable to commit current transcation. Transcation rollback");
				throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
	
			// Generate the partial EAR and update it in production server.
			try {
				// Skipped when nothing was queued or when the caller asked not to update the
				// current EAR; in both cases updateEarStatus stays -1.
				if ( (boolEARUpdaterZipFileIsEmpty==false)&&(iboolUpdateCurrentEAR==true) )
				{
					ECTrace.trace(45L, CLASSNAME, METHODNAME, "istrApplicationName = " + istrApplicationName + ".");
					// Returns a status code that is acted on after the new transaction has begun.
					updateEarStatus = iIEARUpdater.update(istrApplicationName);
					ECTrace.trace(45L, CLASSNAME, METHODNAME, "Commerce EAR successfully updated in application = " + istrApplicationName + ".");
				}
			} 
			catch (ApplicationNotFoundException e) 
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. Application not found encountered when updating Commerce EAR.");
				throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_APPLICATION_NOT_FOUND, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			} 
			catch (WCAppManagementException e) 
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. WC Application Management error encountered when updating Commerce EAR.");
				throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
	
			// Update the status on content mananged files to be promoted
			TransactionManager.begin();
	
			// A status of 0 records promotion through promoteContentManagedFiles. Statuses 1 and 3
			// are only traced. A status of -1 (updater not called) purges delete-marked records
			// through cleanUpMarkForDeleteContentManagedFiles. Any other value falls through with
			// no action.
			if ( updateEarStatus == 0 )
			{
				iCMFileHandler.promoteContentManagedFiles(null);
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "All content managed files have been promoted to the file system.  This information have been updated in the database.");
			}
			else if( updateEarStatus == 1 )
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Content managed files failed to be promoted to the file system.");
			}
			else if( updateEarStatus == 3 )
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Content managed files failed to be promoted to the file system due to timeout.");
			}
			else if( updateEarStatus == -1 )
			{
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "No content managed files have been promoted to the file system.");
				// clean up all the delete status files.
				iCMFileHandler.cleanUpMarkForDeleteContentManagedFiles(null);
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Clean up mark for delete content manged files finished.");
			}
		}
		else{
			// Reached when the constructor found a WAS updater lock held.
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "Another EARUpdater is running.  This update will skip.");
		}

		ECTrace.exit(45L, CLASSNAME, METHODNAME);
	}
	// Instantiate certain instance variables to a given value, if a suitable one is not given by the user.
	private void preSetParameters()
		throws ECException
	{
		final String METHODNAME = "preSetParameters";
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// Obtains both objects the constructor and update() rely on. A failure from the updater
		// factory surfaces with the app-management message.
		iCMFileHandler = ContentManagedFileHandlerFactory.singleton().getContentManagedFileHandler();
		try {
			iIEARUpdater = EARUpdaterFactory.singleton().getEARUpdater();
		}
		catch(WCAppManagementException e)
		{
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. WC Application Management error encountered when initializing the IEARUpdater.");
			throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_WC_APP_MANAGEMENT, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// If no WAS EAR update running, the other flag is safe to set to true.
		if ( (iIEARUpdater!=null)&&(iIEARUpdater instanceof WASEARUpdater) )
		{
			// Only a WASEARUpdater exposes a lock. A held lock makes this instance skip its
			// update, while a null updater or any other type counts as available.
			iboolEARUpdaterAvailable = !((WASEARUpdater)iIEARUpdater).isLockOn();
		}
		else
		{
			iboolEARUpdaterAvailable = true;
		}		

		ECTrace.exit(45L, CLASSNAME, METHODNAME);
	}

	// Reset all of the instance variables to their initialized state.
	private void reset()
	{
		// Runs first in the constructor. The static module name is left untouched.
		istrApplicationName = null;
		iboolUpdateCurrentEAR = true;  //the default value.
		iIEARUpdater = null;
		iCMFileHandler = null;
		iboolEARUpdaterAvailable = true; // no other WAS EAR update running
	}

	
	// Retrieve the configured module name to which the content managed files are added.
	private void retrieveModuleName()
	{
		final String METHODNAME = "retrieveModuleName";
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
		
		// When this cached node is absent, the module name stays null and the lookup is tried
		// again on the next update().
		Node rootNode = WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");
		if( rootNode!=null )
		{
			NodeList rootNodeChild = rootNode.getChildNodes();
			int numOfChild = rootNodeChild.getLength();
			
			boolean boolModuleNameRetrieved = false;
			// Stops at the first child named ModuleInformation, compared with the default-locale
			// ICU Collator, and takes its moduleName attribute even when that attribute is empty.
			for( int count = 0; (count < numOfChild )&( boolModuleNameRetrieved == false ) ; count++ )
			{
				if( Collator.getInstance().equals( (rootNodeChild.item(count)).getNodeName(), "ModuleInformation" ) == true )
				{
					Element eModuleInformation = (Element)(rootNodeChild.item(count));
					istrModuleName = eModuleInformation.getAttribute("moduleName");
					boolModuleNameRetrieved=true;
				}
			}
			// A ModuleInformation element without a moduleName attribute gives an empty string
			// from getAttribute, so the default applies. It also applies when no such element
			// exists.
			if ( ( istrModuleName == null ) || ( istrModuleName.length() == 0 ) )
			{
				// use default "Stores.war"
				istrModuleName = "Stores.war";
				ECTrace.trace(45L, CLASSNAME, METHODNAME, "Module Name not found, use default module name.");
			}
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "Module Name = " + istrModuleName + ".");
		}
		
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
	}

	/**
	 * The order matters: reset clears the fields, and then preSetParameters sets the updater that
	 * the application-name check below inspects.
	 */
	public UpdateContentManagedFileInEARUtil(String astrProductionServerApplicationName, boolean aboolUpdateCurrentEAR)
	throws ECException
{
	final String METHODNAME = "constructor";
	ECTrace.entry(45L, CLASSNAME, METHODNAME);
	
	// reset all of the values to its initial state.
	reset();

	// Validate the input parameters
	validateParameters();

	// Instantiate certain instance variables to either a given value, or a suitable one.
	preSetParameters();

	// Set the appication name to the given value.
	if ( astrProductionServerApplicationName != null )
	{
		// With a ToolkitEARUpdater the given name is dropped, and istrApplicationName keeps the
		// null set by reset.
		if ( ! ( iIEARUpdater instanceof ToolkitEARUpdater ) )
		{
			istrApplicationName = astrProductionServerApplicationName;
		}
		else
		{
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "ToolkitEARUpdater is configured, application name will be NULL.");
		}
	}
	
	// Stored whatever updater is configured; update() checks it before calling the updater.
	iboolUpdateCurrentEAR = aboolUpdateCurrentEAR;

	ECTrace.exit(45L, CLASSNAME, METHODNAME);
}

}
