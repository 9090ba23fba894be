package com.ibm.commerce.support.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

public class GatherAllFiles
{
	//
    // CLASS NAME CONSTANT
    //
    private static final String CLASS_NAME = "com.ibm.commerce.support.util.GatherAllFiles";
	/**
	 * Both fields are static, so every instance shares the writer and the database helper;
	 * packageAllFiles relies on updateDB having been set by prepareAllFiles.
	 */
	private static PrintWriter serviceFilesPrintWriter;
	private static Updatedb updateDB = null;
	private static final String FILE_HEADER = "<File name=\"";
	private static final String DIRECTORY_HEADER = "<Directory name=\"";
	private static final String END_TAG = "\"/>";
	private static final String INSTANCE_END_TAG = "</Instance>";
	private static final String MAIN_END_TAG = "</ServiceFiles>";
	private static String gSep = File.separator;	

    //
    // CONSTRUCTOR
    //
    /**************************************************************************
     *
     * Default constructor
     *
     *************************************************************************/
    
    public GatherAllFiles()
    {
	}//End : GatherAllFiles method

	//
	// GATHER ALL FILES METHOD
	//
	/**************************************************************************
	 *
	 * This is the main entry method: it produces the summary, lists the
	 * files to collect and packages them into a zip file.
	 *
	 *************************************************************************/
    public void gatherAllFiles()
    {
        String METHOD_NAME = "gatherAllFiles";
		//------------------------------------------
        // Trace entry into the method             
        //------------------------------------------
        SupportTrace.entry(CLASS_NAME, METHOD_NAME);
		// The steps must run in this order: the summary file has to exist before it is listed, and
		// the list has to exist before packaging.
		try
			{	
				/**Remove old temp files*/			
				removeTempFiles();
				
				/**Produce system summary report**/				
				SupportTrace.status(CLASS_NAME, METHOD_NAME, "Produce system summary report");				
				getSystemSummary();
				
				/**Prepare files for collection**/						
				SupportTrace.status(CLASS_NAME, METHOD_NAME, "Prepare files for collection");				
				prepareAllFiles();
				
				/**Package files into zip file**/				
				SupportTrace.status(CLASS_NAME, METHOD_NAME, "Packaging collected files");				
				packageAllFiles();
				
				/** Clean up temp files**/	
				SupportTrace.status(CLASS_NAME, METHOD_NAME, "Removing temporary files");								
				removeTempFiles();							
			}//End try
		catch (Exception e)
			{
				// Any failure stops the remaining steps, so temp files can be left behind; the
				// next run's first removeTempFiles call deletes them.
				SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);		
			}//End catch
		
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
	}//End : gatherAllFiles method

	//
	// REMOVE TEMP FILES METHOD
	//
	/**************************************************************************
	 *
	 * This method removes the temp files (ServiceFiles.xml, SystemSummary.txt)
	 * left in the working directory by an earlier run.
	 *
	 *************************************************************************/
    private void removeTempFiles()
    {
      	String METHOD_NAME = "removeTempFiles";
            		
		//------------------------------------------
		// Trace entry into the method            
		//------------------------------------------
		SupportTrace.entry(CLASS_NAME, METHOD_NAME);

		File tempServiceFile;
		File summaryFile;
				
		/**Find and delete old temp files*/
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Searching for temporary files");
		tempServiceFile = new File(System.getProperty("user.dir") + gSep + Constants.tmpServiceFiles);
		// The delete is tried twice at most, so a file that can never be deleted is left in
		// place.
		if(tempServiceFile.exists())
		{
			SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Delete temporary file: " + tempServiceFile.getPath());
			if(!tempServiceFile.delete())
				tempServiceFile.delete();
		}//end if

        summaryFile = new File(System.getProperty("user.dir") + gSep + Constants.systemSummaryFile);
		if(summaryFile.exists())
		{
			SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Delete temporary file: " + summaryFile.getPath());
			summaryFile.delete();
		}//end if
		
		//------------------------------------------
		// Trace exit from the method            
		//------------------------------------------
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);        
	}//End : removeTempFiles method

	//
	// GET SYSTEM SUMMARY METHOD
	//
	/**************************************************************************
	 *
	 * This method produces the system summary report by running the
	 * software stack detection.
	 *
	 *************************************************************************/
    private void getSystemSummary()
    {
        String METHOD_NAME = "getSystemSummary";
		//------------------------------------------
        // Trace entry into the method             
        //------------------------------------------
        SupportTrace.entry(CLASS_NAME, METHOD_NAME);

		SoftwareStackDetect target = new SoftwareStackDetect();
		target.detectSoftware();
		
		//------------------------------------------
        // Trace exit from the method             
        //------------------------------------------
        SupportTrace.exit(CLASS_NAME, METHOD_NAME);
	}//End : getSystemSummary() method 

	//
	// PREPARE ALL FILES METHOD
	//
	/**************************************************************************
	 *
	 * This method builds an xml of all files to collect.
	 *
	 *************************************************************************/		
   	private void prepareAllFiles()
    { 
        String METHOD_NAME = "prepareAllFiles";
		//------------------------------------------
        // Trace entry into the method             
        //------------------------------------------
        SupportTrace.entry(CLASS_NAME, METHOD_NAME);
        
        try
        {
        	// The writer opens in append mode, so removeTempFiles must run first or a second XML
        	// document would be appended to the old one.
        	serviceFilesPrintWriter = new PrintWriter(new BufferedWriter(new FileWriter(System.getProperty("user.dir") + gSep + Constants.tmpServiceFiles, true)));        	
        	updateDB = new Updatedb();

          	serviceFilesPrintWriter.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			serviceFilesPrintWriter.println("<ServiceFiles>");

			// A result of 1 means instances exist; any other value skips this section.
			if(updateDB.commerceInstanceExist() == 1)
			{
				Vector wcList = updateDB.getCommerceInstanceList();
				ConfigureWCTask collect = new ConfigureWCTask();
				collect.setVInstanceList(wcList);
				for(int i = 0; i < wcList.size(); i++)
				{
					String[] wcInstance = (String [])wcList.elementAt(i);
					collect.setInstanceName(wcInstance[0]);
					// Names and paths are written without XML escaping, so a quote, ampersand or
					// angle bracket in them makes the file fail to parse later.
					serviceFilesPrintWriter.println("<Instance name=\"" + wcInstance[0] + "\">");					
					// The second array element is the instance configuration file, which is listed
					// for collection.
					serviceFilesPrintWriter.println("\t<File name=\"" + wcInstance[1] + END_TAG);
					serviceFilesPrintWriter.println("\t<Directory name=\"" + updateDB.getCommerceLogPath(wcInstance[0]) + END_TAG);
					serviceFilesPrintWriter.println(INSTANCE_END_TAG);
				}
			}

			if(updateDB.paymentInstanceExist() == 1)
			{
				Vector pmList = updateDB.getPaymentInstanceList();
				ConfigureWCTask collectPM = new ConfigureWCTask();
				collectPM.setVInstanceList(pmList);
				for(int j = 0; j < pmList.size(); j++)
				{
					String[] pmInstance = (String [])pmList.elementAt(j);
					collectPM.setInstanceName(pmInstance[0]);
					serviceFilesPrintWriter.println("<Instance name=\"" + pmInstance[0] + "\">");					
					serviceFilesPrintWriter.println("\t<File name=\"" + pmInstance[1] + END_TAG);
					serviceFilesPrintWriter.println("\t<Directory name=\"" + updateDB.getPaymentLogPath(pmInstance[0]) + END_TAG);
					serviceFilesPrintWriter.println(INSTANCE_END_TAG);
				}
			}

			serviceFilesPrintWriter.println(DIRECTORY_HEADER + updateDB.getFPInstallLog() + END_TAG);
			// The summary is listed by bare name, so it resolves against the working directory,
			// where getSystemSummary is expected to write it.
			serviceFilesPrintWriter.println(FILE_HEADER + Constants.systemSummaryFile + END_TAG);
			serviceFilesPrintWriter.println(MAIN_END_TAG);
        }//End try
        catch(IOException e)
        {
			e.printStackTrace();
		}//End catch

		// If the FileWriter constructor failed, the writer is still null here and this call throws
		// NullPointerException.
		serviceFilesPrintWriter.close();
        //------------------------------------------
        // Trace exit from the method              
        //------------------------------------------
        SupportTrace.exit(CLASS_NAME, METHOD_NAME);
	}//End : prepareAllFiles method
	

    //
    // PACKAGE ALL FILES METHOD
    //
    /**************************************************************************
    *
    * This method calls CollectFiles to produce vector of files to package.
    *
    *************************************************************************/

    private void packageAllFiles()
    {
    	String METHOD_NAME = "packageAllFiles";
        //------------------------------------------
     	// Trace entry into the method                 
     	//------------------------------------------
     	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	   
     	CollectFiles col = new CollectFiles();    	    	    
	    
		// getFilesToCollect returns null on a parse failure, so this call then throws
		// NullPointerException.
		Enumeration files = col.getFilesToCollect(System.getProperty("user.dir") + gSep + Constants.tmpServiceFiles).elements();
		ZipCreator myZip = new ZipCreator(updateDB.getLogDirectory() + gSep + generateFileName());
	    myZip.populateZip(files);

	    //------------------------------------------
	    // Trace exit from the method                  
	    //------------------------------------------
	    SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }//End : packageAllFiles method

	//
	// GENERATE FILE NAME METHOD
	//
	/**************************************************************************
	 * This method generates a file name based on this pattern: 
	 * WCSupport_year.month.day_hour.minute.second.millisecond.zip
	 * (the month is the zero-based Calendar value)
	 *************************************************************************/
	private String generateFileName()
	{
		Calendar rightNow = Calendar.getInstance();
	  	String fileName;
	    
	   	// The month is zero-based and no fields are zero-padded; 5 March 2024 at 09:07:03.045
	   	// gives WCSupport_2024.2.5_9.7.3.45.zip.
	   	fileName = Constants.zipArchiveFile + 
	   				"_" + rightNow.get(Calendar.YEAR) +
		 			"." + rightNow.get(Calendar.MONTH) +
		 			"." + rightNow.get(Calendar.DATE) +
		 			"_" + rightNow.get(Calendar.HOUR_OF_DAY) +
		 			"." + rightNow.get(Calendar.MINUTE) +
		 			"." + rightNow.get(Calendar.SECOND) +
		 			"." + rightNow.get(Calendar.MILLISECOND) +
		 			Constants.zipFileExtension;

		return fileName;
	}//End : generateFileName method
}//End : GatherAllFiles class
