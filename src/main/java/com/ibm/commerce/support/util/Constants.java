package com.ibm.commerce.support.util;

/*****************************************************************************
 *
 * This class stores the file names used by the support utility.
 *
 *****************************************************************************/

public final class Constants
{
	/** Temp files **/
	public static String systemSummaryFile = "SystemSummary.txt";
	/**
	 * The working file listing what to collect; it is created in the working directory and removed
	 * before and after each run.
	 */
	public static String tmpServiceFiles = "ServiceFiles.xml";
	public static String zipFileExtension = ".zip";
	public static String zipArchiveFile = "WCSupport";
	public static String logFile = "WCSupport.log";
}//End : Constants class
