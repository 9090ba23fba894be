/*
 * Runs one catalog data load per request. It downloads the file named by the request's DATAFILE
 * value from the FTP folder into the local dataload directory, then runs the load through
 * DataLoadInvoker. After that it uploads a report file and publishes an XML report message to the
 * outbound MQ queue. The steps run in that order and each failure skips the rest; all settings
 * come from WCSConfiguration constants, and the only per-request state is the TypedProperty.
 */
package com.ibm.mdm.acm.dataload.services.impl;

import com.ibm.commerce.content.commands.DataLoadInvoker;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.mdm.acm.dataload.utils.WCSConfiguration;
import com.ibm.mdm.integration.utils.FtpClient;
import com.ibm.mdm.integration.utils.MqClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CatalogDataLoadService implements Runnable {
	
	/**
	 * Read by run and by the report step under the keys DATAFILE, AUTHOR, DATETIME and SUBJECT.
	 */
	private TypedProperty requestProps;
		
	public CatalogDataLoadService(TypedProperty requestProps){
		this.requestProps = requestProps;
	}
	
	@Override
	public void run() {
		try {
		    String dataloadFileName = (String) requestProps.get("DATAFILE");
		    // The name is joined onto the FTP folder and the report directory, so names with '/'
		    // or '\\', or equal to "." or "..", are rejected before any transfer.
		    if(!isPlainFileName(dataloadFileName)) {
		        throw new Exception("Invalid data file name: " + dataloadFileName, null);
		    }
    	    String sourceDataFilePath = getSourceDataFilePath(dataloadFileName);
		    FtpClient ftpClient = new FtpClient(WCSConfiguration.WCS_FTP_HOSTNAME, WCSConfiguration.WCS_FTP_PORT, WCSConfiguration.WCS_FTP_USERNAME, WCSConfiguration.WCS_FTP_PASSWORD);
		    int ftpStatusCode = ftpClient.download(sourceDataFilePath, WCSConfiguration.ACM_CONFIG_DATALOAD_DIR);
		    // Codes above FtpClient.FTP_ERROR_STATUS count as failure, and the load must not start
		    // without the downloaded file.
		    if(ftpStatusCode > FtpClient.FTP_ERROR_STATUS) {
		        throw new Exception("Upload of data file to FTP failed, FTP error code: " + ftpStatusCode, null);
		    }
			startLoad(dataloadFileName);
			
			// Reached only when startLoad returned normally, so a report follows only a load that
			// did not throw.
			boolean msgPublished = publishDataloadReportToMQ(requestProps);
			if(!msgPublished){
				throw new Exception("Publish of report file failed...", null);
			}
		} catch (Exception ce) {
			// Every failure, including the RuntimeException from startLoad, ends here and is only
			// printed, so run never throws to whatever thread calls it.
			ce.printStackTrace();
		}
	}
	
	/**
	 * '&' is replaced first so entities added later are not escaped again: "a<b" becomes "a&lt;b",
	 * not "a&amp;lt;b". Null is returned as is, and the caller's concatenation then writes "null".
	 */
	private static String escapeXml(String value) {
	    if (value == null) {
	        return null;
	    }
	    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
	            .replace("\"", "&quot;").replace("'", "&apos;");
	}
	
	/**
	 * Example: "catalog.xml" passes, while "../catalog.xml", "dir\\x.xml", ".." and null fail.
	 */
	private static boolean isPlainFileName(String name) {
	    return name != null && name.indexOf('/') < 0 && name.indexOf('\\') < 0
	            && !".".equals(name) && !"..".equals(name);
	}
	
	public static String getSourceDataFilePath(String sourceDataFileName) {
	    // With the default folder "/acm" and separator '/', "catalog.xml" gives
	    // "/acm/catalog.xml".
	    return WCSConfiguration.WCS_FTP_FOLDER + File.separatorChar + sourceDataFileName;
	}
	
	public void startLoad(String dataloadFileName) {
		System.out.println("Started data load ...");
		try {
			// System properties are JVM-wide, so every thread in the process sees them and they
			// stay set after the load ends.
			System.setProperty("java.util.logging.config.file", WCSConfiguration.ACM_JAVA_UTIL_LOGGING_CONFIG_FILE_LOCATION);
			System.setProperty("dataload", "true");
			System.setProperty("errorLogPath", WCSConfiguration.ACM_LOGGING_DIR);
			
			// Set DB details
			System.setProperty("dbType", WCSConfiguration.WCS_DB_DBTYPE);
			System.setProperty("dbInstanceName", WCSConfiguration.WCS_DB_NAME);
			System.setProperty("dbuser", WCSConfiguration.WCS_DB_USERNAME);
			System.setProperty("dbpassword", WCSConfiguration.WCS_DB_PASSWORD);
			System.setProperty("dbserverhost", WCSConfiguration.WCS_DB_HOST);
			System.setProperty("dbserverport", WCSConfiguration.WCS_DB_PORTNUMBER);
			System.setProperty("dbschema", WCSConfiguration.WCS_DB_SCHEMA);
			
			// Set System properties for Data load
			System.setProperty("dataload.source.filename", dataloadFileName);
			System.setProperty("dataload.object.xmlhandler", WCSConfiguration.DATALOAD_OBJECT_XMLHANDLER);
			
	 		// Set Dataload Properties
	 		Map<String, String> parameterMap = new HashMap<String, String>();
	 		// DataLoadInvoker receives this map directly, together with the config file path and
	 		// the log directory.
	 		parameterMap.put("dataload.source.filename", dataloadFileName);
	 		parameterMap.put("dataload.object.xmlhandler", WCSConfiguration.DATALOAD_OBJECT_XMLHANDLER);
	 		parameterMap.put("dataload.object.type", WCSConfiguration.DATALOAD_OBJECT_TYPE);
	 		parameterMap.put("dataload.mode", WCSConfiguration.DATALOAD_MODE);
	 		parameterMap.put("dataload.store.identifier", WCSConfiguration.DATALOAD_STORE_IDENTIFIER);
	 		parameterMap.put("dataload.catalog.identifier", WCSConfiguration.DATALOAD_CATALOG_IDENTIFIER);
	 		parameterMap.put("dataload.language.id", WCSConfiguration.DATALOAD_LANGUAGE_ID);
	 		parameterMap.put("dataload.currency", WCSConfiguration.DATALOAD_CURRENCY);
	  
	 		String property = System.getProperty("j2se");
			System.out.println("The value of j2se system property is "+property);
					
			DataLoadInvoker.getUniqueInstance().execute(WCSConfiguration.ACM_DATALOAD_CONFIG_FILE_PATH, WCSConfiguration.ACM_LOGGING_DIR, parameterMap);
		} catch (Exception e) {
			// An exception whose message is exactly "This is excepted" is swallowed, so run goes
			// on to publish the report; any other is printed and rethrown unchecked.
			if (!"This is excepted".equals(e.getLocalizedMessage())) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Builds the message from AUTHOR, DATETIME and SUBJECT, then uploads Report_<DATAFILE> from
	 * the report directory to the FTP folder. It publishes the message only if that upload
	 * succeeds, and returns false otherwise.
	 */
	private boolean publishDataloadReportToMQ(TypedProperty requestProps) throws ParameterNotFoundException {
		String reportFileName = "Report_" + ((String) requestProps.get("DATAFILE"));
    	String reportFilePath = WCSConfiguration.ACM_REPORT_DIR + File.separator + reportFileName;
	    StringBuilder reportInfo = new StringBuilder();
	    reportInfo.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?> ");
	    reportInfo.append("<REPORT>");
	    reportInfo.append("<AUTHOR>" + escapeXml((String) requestProps.get("AUTHOR")) + "</AUTHOR>");
	    reportInfo.append("<DATETIME>" + escapeXml((String) requestProps.get("DATETIME")) + "</DATETIME>");
	    reportInfo.append("<SUBJECT>" + escapeXml((String) requestProps.get("SUBJECT")) + "</SUBJECT>");
	    // DATAFILE "catalog.xml" gives "<REPORTFILE>Report_catalog.xml</REPORTFILE>", the same
	    // name as the uploaded file.
	    reportInfo.append("<REPORTFILE>" + reportFileName + "</REPORTFILE>");
	    reportInfo.append("</REPORT>");
	    FtpClient ftpClient = new FtpClient(WCSConfiguration.WCS_FTP_HOSTNAME, WCSConfiguration.WCS_FTP_PORT, WCSConfiguration.WCS_FTP_USERNAME, WCSConfiguration.WCS_FTP_PASSWORD);
	    int ftpStatusCode = ftpClient.upload(reportFilePath, WCSConfiguration.WCS_FTP_FOLDER);
	    if(ftpStatusCode > FtpClient.FTP_ERROR_STATUS) {
	        return false;
	    }
        MqClient mqUtils = new MqClient(WCSConfiguration.WCS_MQ_HOSTNAME, WCSConfiguration.WCS_MQ_PORT_NUM, 
                WCSConfiguration.WCS_MQ_USERNAME, WCSConfiguration.WCS_MQ_PASSWORD, 
                WCSConfiguration.WCS_MQ_QUEUEMANAGER_NAME, WCSConfiguration.WCS_MQ_CHANNEL_NAME);
        mqUtils.publishMsgToOutboundQueue(WCSConfiguration.WCS_MQ_OUTBOUND_QUEUE_NAME, reportInfo.toString());
        return true;
	}

}
