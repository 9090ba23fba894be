/*
 * Enriches fetched customer segment file upload job nouns before they are returned. performExecute
 * walks each noun's first process file, rewrites a DownloadHistory= process info so user IDs
 * become logon IDs through formatDownloadHistory and getUsername, and sets a downloadable property
 * on each noun's upload file. That flag comes from hasAccessToDownloadCustomerSegment, called at
 * most once per execution. initSB shares one builder for log messages.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.JobProcessType;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentUtils;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InsertMoreCustomerSegmentFileUploadJobDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl {
	//logging and tracing variables
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = InsertMoreCustomerSegmentFileUploadJobDataCmdImpl.class.getName();
	private static final  Logger LOGGER = LoggingHelper.getLogger(InsertMoreCustomerSegmentFileUploadJobDataCmdImpl.class);
	
	private static final String VERSION = "V7FEP8_20140522";

	private static final String EMPTY = "";
	private static final String DOWNLOAD_HISTORY_STRING_START = "DownloadHistory=";
	private static final String MULTIPLE_USER_DETAIL_SEPERATOR = "#";
	private static final String USER_ID_TIME_SEPERATOR = ";";
	private static final String TRUE = "true";
	private static final String FALSE = "false";
	@SuppressWarnings("unused")
	private Long userIdFromContext = null;

	/**
	 * Class-wide flag, so the version is traced once for all instances, and only after tracing has
	 * been enabled.
	 */
	private static boolean iVersionLogged = false;
	/**
	 * Reused message buffer handed out by initSB; each call clears it, so its text must be copied
	 * out before the next call.
	 */
	private StringBuilder iSB = null;
	
	
	@SuppressWarnings("unchecked")
	@Override
	public void performExecute() throws Exception {
		logVersionInfo();

		final String METHODNAME = "performExecute";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Starts as false and only ever switches to true, and the check runs once, so one answer
		// applies to every noun in the list.
		String userCanDownloadCustomerSegment = FALSE;
		boolean accessControlNotChecked = true;
		
		List<FileUploadJobType> listFileUpdateJobNouns = getNouns();
		
		if(listFileUpdateJobNouns != null && listFileUpdateJobNouns.size()!=0){
			for(FileUploadJobType fileUploadJobNoun : listFileUpdateJobNouns){
				List<JobProcessType> processFileList = fileUploadJobNoun.getProcessFile();
				// Only the first process file of a job is read; a job without any gets no history
				// rewrite but still receives the current downloadable value.
				if(processFileList.size() > 0){
					JobProcessType processFile = processFileList.get(0);
					String processInfo = processFile.getProcessInfo();
					
					//Get last download time and its userId from processInfo
					//processInfo=DownloadHistory=UserId1;Time1#UserId2;Time2#...
					if(processInfo!=null && !processInfo.equals(EMPTY) && processInfo.startsWith(DOWNLOAD_HISTORY_STRING_START)){
						processFile.setProcessInfo(formatDownloadHistory(processInfo));
					}
					
					// The first job that has a process file decides access for all: with jobs A
					// (no process file), B (access granted) and C, A is marked false while B and C
					// are marked true.
					if(accessControlNotChecked) {
						if(hasAccessToDownloadCustomerSegment(processFile.getUniqueId())){
							userCanDownloadCustomerSegment = TRUE;
						}
						accessControlNotChecked = false;
					}
				}
				
				fileUploadJobNoun.getUploadFile().getProperties().put("downloadable", userCanDownloadCustomerSegment);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/** 
	 * This helper method uses UserId in the download history to find their user name and formats the download history
	 * 
	 * @param String processInfo- download history
	 * 
	 * @return String formatted download history. Format: userName1;Time1#userName2;Time2#...
	 */
	private String formatDownloadHistory(String processInfo) {
		final String METHODNAME = "formatDownloadHistory(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, processInfo);
		}
		String formattedString = null;

		if(processInfo!=null){
			StringBuffer sb = new StringBuffer();
			
			// replaceAll treats the marker as a regular expression and removes every occurrence of
			// it, not only the prefix.
			String temp = processInfo.replaceAll(DOWNLOAD_HISTORY_STRING_START, EMPTY);
			// Entries are split on # and then on ;, and any entry that does not give exactly two
			// parts is dropped, so 5;T1#6;T2#bad keeps two entries, each with its user ID replaced
			// by the logon ID found for it.
			for (String dwnHis : temp.split(MULTIPLE_USER_DETAIL_SEPERATOR)){
				String[] userDetails = dwnHis.split(USER_ID_TIME_SEPERATOR);
				if (userDetails.length == 2) {
					// The separator goes before every kept entry except the first, so dropped
					// entries leave no stray #.
					if(sb.length()>0){
						sb.append(MULTIPLE_USER_DETAIL_SEPERATOR);
					}
					// If the lookup fails getUsername returns null, which StringBuffer appends as
					// the text null.
					sb.append(getUsername(userDetails[0])).append(USER_ID_TIME_SEPERATOR).append(userDetails[1]);
				}
			}//end for 
			
			formattedString = sb.toString();
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, formattedString);
		}
		return formattedString;
	}//end formatDownloadHistory(String)
	
	/**
	 * This helper method uses userId to get its username to display in the download history
	 * 
	 * @param String userId
	 * 
	 * @return String userName
	 */
	private String getUsername(String userId){
			final String METHODNAME= "getUsername(String)";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME,  userId);
			}
			
			String username = null;
			try{
				//Find the username from userId
				UserRegistryAccessBean abUserReg = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserRegistryAccessBean.class);
				abUserReg.setInitKey_userId(userId);
				abUserReg.instantiateEntity();
				username = abUserReg.getLogonId();
			}catch(Exception e){
				if (LOGGER.isLoggable(Level.SEVERE)){
		            LOGGER.log(Level.SEVERE, new StringBuilder("Exception Caught:").append(ExceptionHandler.convertStackTraceToString(e)).toString());
		        }
			}
	        
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, METHODNAME, username);
	        }
	        return username;
		} //end getUsername(String)
	 
	/**
	 * Checks whether the current user may download the export of the given customer segment.
	 */
	private boolean hasAccessToDownloadCustomerSegment(String memberGroupId){
		final String METHODNAME = "hasAccessToDownloadCustomerSegment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, memberGroupId);
		}
		
		boolean userHasAccessToDownload = false;
		
		try{
			//Get the context info
			ContextService cs = ContextServiceFactory.getContextService();
			// The command context is rebuilt from the activity token of the current business
			// context, which requires the context service to be the internal implementation.
			CommandContext ctx = ContextHelper.createCommandContext(((BusinessContextInternalService)cs).getActivityToken());
					
			//Get segmentDataBean
			SegmentDataBean segmentDataBean = CustomerSegmentUtils.getSegmentDataBean(memberGroupId, ctx);
			// The access manager checks the customer segment export action against this segment
			// data bean; any exception on the way leaves access denied and logs a warning.
			userHasAccessToDownload = WcsApp.accManager.isActionAllowedCheck(ctx, "com.ibm.commerce.content.export.ObjectExportCmd+CustomerSegment", segmentDataBean);
		}catch(Exception e){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, initSB().append("No access to download customer segment export due to exception. Error message: ").append(e.getMessage()).toString());
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,  METHODNAME, initSB().append("Access to download customer segment export: ").append(userHasAccessToDownload));
		}
		
		return userHasAccessToDownload;
	}
	
	private StringBuilder initSB() {
		if (iSB == null) {
			iSB = new StringBuilder();
		} else {
			iSB.setLength(0);
		}
		return iSB;
	}

	private static void logVersionInfo() {
		final String METHODNAME= "logVersionInfo()";
		if (!iVersionLogged
			&& LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, VERSION);
				iVersionLogged = true;
		}
	}
	
}//end InsertMoreCustomerSegmentFileUploadJobDataCmdImpl
