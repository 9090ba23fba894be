package com.ibm.commerce.digitalmedia.search.commands;

import com.ibm.commerce.digitalmedia.mediafolder.utils.MediaCommerceServlet;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Message;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Utility;
import com.ibm.mm.sdk.common.DKBlobDL;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPid;
import com.ibm.mm.sdk.common.DKPidXDODL;
import com.ibm.mm.sdk.common.DKQTerm;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreDL;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.mm.sdk.server.DKDatastoreTS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This command Zips the files (archieve)
 */
public class MediaZip extends MediaCommerceServlet {


	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" +
		"5799-RQY Copyright IBM Corporation " +
		"All rights reserved.  US Government" +
		"Users Restricted Rights - Use, duplication, or disclosure restricted by" +
		"GSA ADP Schedule Contract with IBM Corp.";


	public String docroot = null;
	public DKDatastoreDL dsDL = null;
	public DKDatastoreTS dsTS;  //DKDatastoreTS Object to get enabled with the Text
	public String serverType = "";
	PropertyResourceBundle digitalmediaProperties = null;
	public String password = null;
	public String server = null;
	public String textserver = null;
	public String thumbdir = null;
	public String userid = null;
	public int byteSize;
	String fileseparator = "/";
	/**
	 * init method Reads the properties file and logs into the Content Manager with the userid and password
	 * specified in the properties file
	 * 
	 * @exception ServletException
	 *                   throws an Exception
	 */
	public void init(ServletConfig p_config)
		throws ServletException {
		super.init(p_config);

		try {
			digitalmediaProperties = Utility.getMediaCommerceResourceBundle();
			Message.logMessage("[MediaZip::init] Read properties file",1);
			serverType = digitalmediaProperties.getString("WCDM.LIBRARYSERVERTYPE");
			server = digitalmediaProperties.getString("WCDM.LIBRARYSERVERNAME");
			textserver = digitalmediaProperties.getString("WCDM.TEXTSERVERNAME");
			userid = digitalmediaProperties.getString("WCDM.CMUSER");
			password = digitalmediaProperties.getString("WCDM.CMPASSWORD");
		}
		catch (Exception e) {

			Message.logMessage("[MediaZip::init] Cannot get all required strings from digitalmedia properties file",0);
			Message.logMessage("[MediaZip::init] " + e,2);
		}

		if(serverType.equalsIgnoreCase("DL"))
		{
			connectDL();

		}
		else if(serverType.equalsIgnoreCase("ICM"))
		{
			//Connect at each DoPost call
		}else{
			Message.logMessage("[MediaZip::init] Cannot get library server type from digitalmedia properties file; assuming ICM",0);
		} // End - if - else block: validate the server type
		fileseparator = System.getProperty("file.separator");
	} // End - init method
	
	public void connectDL() throws ServletException
	{
		//Connect to the Content Manager
		//  Use specified userid and password to login
		//only on first request
		if (dsDL == null)
		{
			Message.logMessage("[MediaZip::init] Connecting to Library Server \"" + server + "\"...",1);
			try {
				dsDL = new DKDatastoreDL();
				dsDL.connect(server, userid, password, "");
				Message.logMessage("[MediaZip::init] Connected to Library Server using \"" + userid + "\".", 1);
			}
			catch (DKException exc) {
				try {
					dsDL.destroy();
				}catch(Exception e){}
				String mess = "";
				if (exc.errorCode() == 3016)
				mess = new String("User Id is already in use");

				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : " + mess,0);
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : " + mess + " Exception:" + exc.getMessage(),2);
				throw new UnavailableException("MediaZip Servlet Initialization Failed..");
			}
			catch (Exception exc) {
				try {
					dsDL.destroy();
				}catch(Exception e){}
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : ",0);
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : Exception:" + exc.getMessage(),2);
				throw new UnavailableException("MediaZip Servlet Initialization Failed..");
			}
		}
	}
	
	private DKDatastoreICM connectICM(DKDatastoreICM dsICM) 
	{
		//Connect to the Content Manager
		//  Use specified userid and password to login
		if (dsICM == null)
		{
			Message.logMessage("[MediaZip::init] Connecting to Library Server \"" + server + "\"...",1);

			try {
				dsICM = new DKDatastoreICM();
				dsICM.connect(server, userid, password, "");
				Message.logMessage("[MediaZip::init] Connected to Library Server using \"" + userid + "\".", 1);
			}
			catch (DKException exc) {
				try {
					dsICM.destroy();
				}catch(Exception e){}
				String mess = "";
				if (exc.errorCode() == 3016)
				mess = new String("User Id is already in use");

				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : " + mess,0);
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : " + mess + " DKException:" + exc.getMessage(),2);

			}
			catch (Exception exc) {
				try {
					dsICM.destroy();
				}catch(Exception e){}
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : ",0);
				Message.logMessage("[MediaZip::init] Failed to connect to Content Manager : Exception:" + exc.getMessage(),2);
	
			}
		}
		
		return dsICM;
	}

	/**
	 * destroy method
	 * Disconnects from the CM Datastore and destroys it.
	 */
	public void destroy(DKDatastoreICM dsICM) {
		try {
			if (dsDL != null) {
				dsDL.disconnect();
				dsDL.destroy();
			}
			if (dsICM != null) {
				dsICM.disconnect();
				dsICM.destroy();
			}
			Message.logMessage("[MediaZip::destroy] Datastore Disconnected.",1);
		} catch (DKException exc) {
			Message.logMessage("[MediaZip::destroy] .DKException occured",0);
			Message.logMessage("[MediaZip::destroy] .DKException occured: " + exc.getMessage(), 2);
		} catch (Exception exc) {
			Message.logMessage("[MediaZip::destroy] .Exception occured",0);
			Message.logMessage("[MediaZip::destroy] .Exception occured: " + exc.getMessage(), 2);
		}
	}

    /**
     * The <code>performTask</code> accepts the following parameters, which are
     * retrived from the request.
     *
     * errorurl  - The error URL, which is the URL of the JSP or main servlet function that is called if an error
     * occurs processing the request.
     * url  - The URL, which is the URL of the JSP or main servlet function that is called after the zip file is created.
     * userid - The user id, used in the web directory name of the zip file
     * cmindexclass - The Content Manager Index class name
     * mediazipdir = Directory for zip file if zip method is passed
     * mediazipweb = Web Directory for zip file that can be accessed directly
     * mediasearchprefix = Search prefix if templates were created only with the objectid
     * (the command to zip the files, space delimited, is the setting WCDM.ZIPCMD, not a parameter)
     * mediaonlyhighres = Include only high res images in zip and report
     * status = Status returned with the request
     * orderId = Order Id used to name the zip file
     * (mediazipdir, mediazipweb and attachdir must lie inside the server's folder, the order's folders and files inside them)
     * @param request - The HttpServletRequest for the serlvet
     * @param response - The HttpServletResponse for the serlvet
     */
	public void performTask(HttpServletRequest p_request, HttpServletResponse p_response)
	{


		Message.logMessage("[MediaZip::performTask]",1);

		Runtime rc = Runtime.getRuntime();
		Process process = null;

		String errorurl = null;
		HttpSession session = p_request.getSession();
		DKDatastoreICM dsICM = null;
		DKDatastoreTS dsTS = null;
		try {
			
			//if server type is DL create TS connection to server else ICM connection it will we reused

			if (serverType.equalsIgnoreCase("DL"))
			{
				try{
					Message.logMessage("[MediaZip::performTask] Connecting to Text Server...",1);
					dsTS = new DKDatastoreTS();
					dsTS.connect(textserver,"","","");
					Message.logMessage("[MediaZip::performTask] Connected to Text Server",1);
				}catch(Exception tsexc){
					try{
						if (dsTS != null)
						{
							dsTS.disconnect();
							dsTS.destroy();				
						}
					}catch(Exception e){}			
					Message.logMessage("[MediaZip::performTask] Failed to connect to Text Server",0);
					Message.logMessage("[MediaZip::performTask] Failed to connect to Text Server :  Exception:" + tsexc.getMessage(),2);
					dispatchMessage("SERC1000E",null, errorurl, p_request, p_response);
					return;
				}
			} else {
				dsICM = connectICM((DKDatastoreICM)session.getAttribute("cmConnection"));
				session.setAttribute("cmConnection", dsICM);
			}


			String url = null;
			String indexclass = null;
			String zipdir = null;
			String zipweb = null;
			String searchprefix = null;
			String onlyhighres = null;
			String zipcmd = null;
			String status = null;
			errorurl = getParameter(p_request, "errorurl", false);
			if (errorurl == null || errorurl.equals(""))
			{
				Message.logMessage("[MediaZip::performTask] errorurl parameter not found.",0);
				return;
			}
						
			url = getParameter(p_request, Utility.NVP_URL, false);			
			String userid = getParameter(p_request, "userid", false);
			String orderId = getParameter(p_request,"orderId",false);
			String storeId = getParameter(p_request,"storeId",false);
			indexclass = getParameter(p_request, "cmindexclass", false);
			getParameter(p_request, "cmmaxrec", false);
			zipdir = getParameter(p_request, "mediazipdir", false);
			zipweb = getParameter(p_request, "mediazipweb", false);
			searchprefix = getParameter(p_request, "mediasearchprefix", false);
			onlyhighres = getParameter(p_request, "mediaonlyhighres", false);
			String attachhtml = getParameter(p_request, "mediaattachhtml", false); //get the html attach flag
			String attachpdf = getParameter(p_request, "mediaattachpdf", false); //get the pdf attach flag
			zipcmd = (String) digitalmediaProperties.handleGetObject("WCDM.ZIPCMD");
			String zipext = getParameter(p_request, "mediazipext", false);
			String zipjavaapi = getParameter(p_request, "mediazipjavaapi", false);
			List<String> execcommand = new ArrayList<String>();
			String inputfile = "";
			String outputfile = "";
			String displayimage = "";
			String format = "";
			int partno;
			String highrespartno = getParameter(p_request, "highrespartno", true);
			String lowrespartno = getParameter(p_request, "lowrespartno", true);
			status = getParameter(p_request, "status", true);
			String thumbPath = null;

			DKQTerm qterm = null;
			String compPath = zipdir + fileseparator + orderId + fileseparator;
			String base = new File("").getCanonicalPath();
			String webPath = zipweb + fileseparator + storeId + userid + orderId;
			if (!inside(base, zipdir) || !inside(zipdir, compPath) || !inside(compPath, compPath + orderId + zipext)
				|| !inside(base, zipweb) || !inside(zipweb, webPath) || !inside(webPath, webPath + fileseparator + orderId + zipext))
			{
				throw new Exception("The zip folders or the order id lie outside their folders: " + compPath + ", " + webPath);
			}
			if (!(new File(compPath).isDirectory()))
			{
				(new File(compPath)).mkdirs();
			}
			String zipfilename = orderId + zipext;
			outputfile = compPath + zipfilename;
			execcommand.add(compPath + zipfilename);
			
			String keywords = getParameter(p_request, "imagestring", false);
			StringTokenizer st = new StringTokenizer(keywords);
			Message.logMessage("[MediaZip] Images to to added are:" + keywords,1);

			while(st.hasMoreTokens()){
				Message.logMessage("[MediaZip::performTask] Preparing to Add next image to zip file",1);
				String str = st.nextToken();
				displayimage = "";
				format = "";
				//process displayimage ID
				if (str.indexOf(":") != -1)
				{
					format = str.substring(str.indexOf(":") + 1);
					displayimage = str.substring(0, str.indexOf(":"));
				}
				//process format
				if (onlyhighres != null && onlyhighres.equalsIgnoreCase("YES"))
				{
					partno = Integer.parseInt(highrespartno);
				}
				else
				{
					if (format.equals("H"))
					{
						partno = Integer.parseInt(highrespartno);
					}
					else
					{
						partno = Integer.parseInt(lowrespartno);
					}
				}
				
				//Search
				Message.logMessage("[MediaZip::performTask] Searching the content manager for image #" + displayimage,1);
				DKResults results = null;
				String searchon = "";
				if (serverType.equalsIgnoreCase("DL"))
				{
					if (searchprefix.length() > 0)
					{
						searchon = searchprefix + displayimage;
					}
					else
					{
						searchon = "imageID-" + displayimage;
					}
					qterm = new DKQTerm(searchon);
					if ((searchon + indexclass).matches("(?s).*[;()].*"))
					{
						throw new Exception("The image id or the index class would alter the search command: " + searchon);
					}
					String cmd = "SEARCH=(COND=("+ searchon +"));OPTION=(SEARCH_INDEX="+indexclass+")";

					Message.logMessage("[MediaZip::performTask] Searching DL with string: " + cmd,1);
					results = (DKResults) dsTS.evaluate(cmd, (short) 1, null);
				}
				else
				{
					if (indexclass == null || !indexclass.matches("\\w+"))
					{
						throw new Exception("The index class would alter the search command: " + indexclass);
					}
					String cmd = "/" + indexclass + "[@" + "imageID=\"" + displayimage.replace("\"", "\"\"") + "\"]";
					
					DKNVPair[] options = new DKNVPair[3];
					options[0] = new DKNVPair("MAX_RESULTS", "1");
					options[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2560));
					options[2] = new DKNVPair("End", null);
					Message.logMessage("[MediaZip::performTask] Searching ICM with string: " + cmd,1);
					results = (DKResults) dsICM.evaluate(cmd, (short) 7, options);

				}
			
				Message.logMessage("[MediaZip::performTask] Finished searching the content manager for image #" + displayimage,1);
				dkIterator iter = results.createIterator();
				DKDDO ddoTS = null;
				DKDDO ddo = null;
				
				boolean flag = false;
	
				Message.logMessage("[MediaZip::performTask] Entering iter loop.", 1);				
				if (iter == null) {
					Message.logMessage("[MediaZip::performTask] Iter is null.", 1);
				}
				else {
					Message.logMessage("[MediaZip::performTask] The iter is valid.", 1);
				}
				while (iter.more()) {
					
					Message.logMessage("[MediaZip::performTask] Preparing to extract the image", 1);
	
					//create DKDDO object from DKDDOTS
					ddoTS = (DKDDO) iter.next();
					if (serverType.equalsIgnoreCase("DL"))
					{					
						DKPid pidTS = new DKPid();             
						pidTS.setPrimaryId(ddoTS.getPid().getPrimaryId());   
						ddo = new DKDDO(dsDL, pidTS);				
						ddo.retrieve();
					}
					else
					{
					 	ddo = ddoTS;
					}
					Message.logMessage("[MediaZip::performTask] Data has been extracted for the image from the content manager", 1);

					Message.logMessage("[MediaZip::xdo.retrieve] Retrieving the image for part " + partno + "...",1);
					if (serverType.equalsIgnoreCase("DL"))
					{
						DKPid pid = new DKPid(ddo.getPid().toString());
						DKBlobDL xdo = new DKBlobDL(dsDL);
						DKPidXDODL apid = new DKPidXDODL();
																												 
						apid.setPartId(partno);                                                        
						apid.setItemId(pid.getPrimaryId());                                                

						xdo.setPidObject(apid);

						try {
							xdo.retrieve();
							thumbPath = compPath + displayimage +"." + Utility.getFileExtension(xdo.getContentClass());

							xdo.getContentToClientFile(thumbPath, 1);
						}
						catch (Exception exc2) {
							Message.logMessage("[MediaZip::xdo.retrieve] Failed to retrieve the image from Content Manager.",0);
							Message.logMessage("[MediaZip::xdo.retrieve] Failed to retrieve the image from Content Manager." + exc2, 2);
							dispatchMessage("SERC1002E",null, errorurl, p_request, p_response);
						}
					}
					else
					{
						DKLobICM xdo = null;
						try {							
							
							DKParts dkParts = (DKParts)((DKDDOBase) ddo).getData(((DKDDOBase) ddo).dataId("ATTR","DKParts"));						   
							dkIterator partsIter = dkParts.createIterator();
							while (partsIter.more())
							{
								DKDDO part = (DKDDO) partsIter.next();
								if((Object) part instanceof DKLobICM && ((DKLobICM)(Object)part).getPartNumber() == partno)
								{
									xdo = (DKLobICM)(Object)part;
								}
							}
							if(xdo == null)
							{
								Message.logMessage("[MediaZip::performTask] Failed to locate the image part in Content Manager.",0);
								dispatchMessage("SERC1002E",null, errorurl, p_request, p_response);
							}
							else
							{						
								xdo.retrieve();
																		
								thumbPath = compPath + displayimage +"." + Utility.getFileExtension(xdo.getMimeType());

								xdo.getContentToClientFile(thumbPath, 1);
							}
						}
						catch (Exception exc3) {
								Message.logMessage("[MediaZip::performTask] Failed to retrieve the image from Content Manager.",0);
								Message.logMessage("[MediaZip::performTask] Failed to retrieve the image from Content Manager." + exc3, 2);
								dispatchMessage("SERC1002E",null, errorurl, p_request, p_response);
						}	
											
					}
					
					execcommand.add(thumbPath);
					if(inputfile.equals("")){
						inputfile = thumbPath;
					}else{
						inputfile += "|" +  thumbPath;
					}
				}
				Message.logMessage("[MediaZip::performTask] Retrieved the image from Content Manager.",1);
			}
			
				
			//Attach an html or pdf file which would have been generated for this order into the zip file
			String attachdir = null;
			boolean attachgenerated = false;
			File attachfile = null;			
			
			if (attachhtml != null && attachhtml.equalsIgnoreCase("YES"))
			{
				attachdir = getParameter(p_request, "attachdir", false);
				
				//read attachment file from the temp directory into which it must have been generated				
				String attachext = "html";
				if(attachdir != null)
				{
					attachfile = new File(attachdir + orderId + "." + attachext);
					attachgenerated = inside(base, attachfile.getPath()) && attachfile.exists(); 
				}
				
				//if the required html file is not available we will supply an error message
				if(!attachgenerated)
				{
					dispatchMessage("SERC1003E",null, errorurl, p_request, p_response);
					return;
				}		
			}
			else if (attachpdf != null && attachpdf.equalsIgnoreCase("YES"))
			{
				attachdir = getParameter(p_request, "attachdir", false);
				
				//read attachment file from the temp directory into which it must have been generated				
				String attachext = "pdf";
				if(attachdir != null)
				{					
					attachfile = new File(attachdir + orderId + "." + attachext);
					attachgenerated = inside(base, attachfile.getPath()) && attachfile.exists();
				}
				
				//if the required pdf file is not available we will supply an error message
				if(!attachgenerated)
				{
					dispatchMessage("SERC1003E",null, errorurl, p_request, p_response);
					return;
				}			
			}
			
			if(attachfile != null && attachgenerated)
			{				
				execcommand.add(attachfile.toString());
				if(inputfile.equals("")){
					inputfile += attachfile.toString();
				}else{
					inputfile += "|" +  attachfile.toString();
				}	
			}
							
			//Zip the files with the Java API
			if (zipjavaapi != null && (zipjavaapi.trim().equalsIgnoreCase("YES") || zipjavaapi.trim().equalsIgnoreCase("TRUE")))
			{				
				Message.logMessage("MediaZip::Using Java API to zip: " + inputfile, 1);	
				MediaZipFiles(inputfile, outputfile);
			}
			else
			{
				//Execute the command to zip the files, the files as its arguments
				execcommand.addAll(0, Arrays.asList(zipcmd.trim().split("\\s+")));
				Message.logMessage("MediaZip::Executing command: " + execcommand, 1);				
				process = rc.exec(execcommand.toArray(new String[0]));
			   	int exitValue = -1;
				try 
				{
					InputStream in = process.getInputStream();
					InputStream err = process.getErrorStream();
					boolean finished = false;
			
					while (!finished)  {
						try {
							while (in.available() > 0)
							{
								Character c = new Character((char)in.read());
							}
							while (err.available() > 0)
							{
								Character c = new Character((char)err.read());
							}
							// Ask the process for its exitValue. If the process
							// is not finished, an IllegalThreadStateException
							// is thrown. If it is finished, we fall through and
							//	the variable finished is set to true.
							exitValue = process.exitValue();
							finished  = true;
						}
						catch (IllegalThreadStateException e) {
							// Process is not finished yet;
							// Sleep a little to save on CPU cycles
							Thread.currentThread().sleep(500);
						}
					}
				}
				catch (Exception e) 
				{
					Message.logMessage("MediaZip::Exception occured while waiting for the zip action ",0);
					Message.logMessage("MediaZip::Exception occured while waiting for the zip action " + e.getMessage(),2);
				}
			}

			//Remove old zip from the web directory
			try {
				File webLoc = new File(zipweb + fileseparator + storeId + userid + orderId + fileseparator + orderId + zipext);
				if (webLoc.exists())
				{
					webLoc.delete();
					Message.logMessage("[MediaZip] Previously created zip file deleted." + webLoc.toString(),1);
				}
			} catch (Exception e){}
			
			//Move the zip file from temp directory to the web directory
			File sourceFile = new File(zipdir + fileseparator + orderId + fileseparator + zipfilename);				//temp directory
			String dirname = zipweb + fileseparator + storeId + userid + orderId;
			if (!(new File(dirname).isDirectory()))
			{
				(new File(dirname)).mkdirs();
			}
			File destination = new File(dirname + fileseparator + zipfilename);
			Message.logMessage("[MediaZip] Copying from temp directory to the web directory. From" + sourceFile.toString() + " to " + destination.toString(),1);
			sourceFile.renameTo(destination);
						
			//Delete all the files in the temp directory
			File dirFile = new File(zipdir + fileseparator + orderId);
			File[] dirList = dirFile.listFiles();
		    for (int i=0;i<dirList.length;i++)
		    {
		      dirList[i].delete();			      
		    }
			dirFile.delete();		    
			
			//put data back to request
			p_request.setAttribute("filename",zipfilename);
			p_request.setAttribute("status",status);
			p_request.setAttribute("user_id",userid);

			//Since this action needs to be done after each transaction, we must destroy
			try{
				if (dsTS != null) 
				{
					Message.logMessage("[MediaZip] Destroying the TextSearch.", 1);
					dsTS.disconnect();
					dsTS.destroy();
				}
			} catch(Exception tsdestroy){
				Message.logMessage("[MediaZip] Exception during destroying the TextSearch.",0);
				Message.logMessage("[MediaZip] Exception during destroying the TextSearch." + tsdestroy,2);
			}
			
			//Forward the request back (now that the variables have been set above)
			Message.logMessage("[MediaZip] Forwarding the request.",1);
			if(url != null)
			{
				doForward(url, p_request, p_response);
			}
			return;

		}catch (DKException exc) {
			Message.logMessage("[MediaZip::performTask] DKException.",0);
			Message.logMessage("[MediaZip::performTask] DKException." + exc, 2);
			if (dsTS != null) 
			{
				try{
					dsTS.disconnect();
					dsTS.destroy();
					Message.logMessage("[MediaZip::performTask:DKException] Destroyed the TextSearch.", 0);
				} catch(Exception tsdestroy){}			
			}
			if(!serverType.equalsIgnoreCase("DL"))
			{
				try{
					if(!dsICM.isConnected()) {
						session.setAttribute("cmConnection", null);
					}
				}catch (Exception exc2){
					session.setAttribute("cmConnection", null);
				}
			}
			dispatchMessage("SERC1004E",null, errorurl, p_request, p_response);
			return;

		}catch (Exception exc) {
			Message.logMessage("[MediaZip::performTask] Exception.",0);
			Message.logMessage("[MediaZip::performTask] Exception." + exc, 2);
			if (dsTS != null) 
			{
				try{
					dsTS.disconnect();
					dsTS.destroy();
					Message.logMessage("[MediaZip::performTask:Exception] Destroyed the TextSearch.", 0);
				} catch(Exception tsdestroy){}
			}
			dispatchMessage("SERC1004E",null, errorurl, p_request, p_response);
			return;
		}
	}

	/**
	 * Whether the path lies inside the folder (not the folder itself), their links and .. segments resolved
	 */
	private static boolean inside(String folder, String path) throws java.io.IOException
	{
		return new File(path).getCanonicalPath().startsWith(new File(folder).getCanonicalPath() + File.separator);
	}
	
	
    /**
     * The <code>MediaZipFiles</code> zips files using Java API
     *
     */
	public void MediaZipFiles(String inputString, String outputString)
	{
		byteSize = 8192;
	   	String inputFile = "";
	   	if(inputString.length() < 1)
	   	{
			Message.logMessage("MediaZip::No Input File to be zipped", 0);			
			return;
	   	}
	   	String zipFile = outputString;
	   	ZipOutputStream outStream;        
       	try
       	{
       		FileOutputStream oStream = new FileOutputStream(zipFile);
       		outStream = new ZipOutputStream(oStream);
       	}
       	catch(java.io.IOException ioe)
       	{
			Message.logMessage("MediaZip::Failed to create the zip File " + zipFile, 0);
			Message.logMessage("MediaZip::Failed to create the zip File " + zipFile + ". Exception :" + ioe, 2);
    	    return;
       	}	   		
				
   	    while(true)
   	    {
			if(inputString.indexOf("|") != -1)
			{
				inputFile = inputString.substring(0, inputString.indexOf("|"));
			    try
			    {
					ZipEntry inEntry = null;
					String entryString = "";
					if(inputFile.indexOf(fileseparator) != -1)
					{
						entryString = inputFile.substring(inputFile.lastIndexOf(fileseparator)+1, inputFile.length());
					}
					else
					{
						if(inputFile.indexOf("/") != -1)
						{
							entryString = inputFile.substring(inputFile.lastIndexOf("/")+1, inputFile.length());
						}
						else
						{
							entryString = inputFile.substring(inputFile.lastIndexOf("\\")+1, inputFile.length());
						}
					}
					inEntry = new ZipEntry(entryString);
			    	outStream.putNextEntry(inEntry);
			    }
			    catch(java.io.IOException ioe)
			    {
					Message.logMessage("MediaZip::Unable to prepare " + zipFile +". Could not add " + inputFile, 0);
					Message.logMessage("MediaZip::Unable to prepare " + zipFile +". Could not add " + inputFile + ". Exception :" + ioe, 2);
					return;
			    }
			    inputString = inputString.substring(inputString.indexOf("|")+1);
			    
			    byte[] outBuffer = new byte[byteSize];
			    try
			    {
			    	int numBytesRead;
			    	FileInputStream iStream = new FileInputStream(inputFile);
			    	while ( (numBytesRead = iStream.read(outBuffer, 0, byteSize)) != -1 )
			    	{
			    		outStream.write(outBuffer, 0, numBytesRead);
			    	}
			    	iStream.close();	    	
				    
				}
			    catch(java.io.IOException ioe)
			    {
					Message.logMessage("MediaZip::Couldn't compress " + inputFile, 0);
					Message.logMessage("MediaZip::Couldn't compress " + inputFile + ". Exception :" + ioe, 2);
			    	return;
			    }
			}
			if(inputString.indexOf("|") == -1)
			{
				break;
			}
   	    }
	    //For the last element of input string
   	    try
	    {	    	
			ZipEntry inEntry = null;
			String entryString = "";
			if(inputString.indexOf(fileseparator) != -1)
			{
				entryString = inputString.substring(inputString.lastIndexOf(fileseparator)+1, inputString.length());
			}
			else
			{
				if(inputString.indexOf("/") != -1)
				{
					entryString = inputString.substring(inputString.lastIndexOf("/")+1, inputString.length());
				}
				else
				{
					entryString = inputString.substring(inputString.lastIndexOf("\\")+1, inputString.length());
				}
			}
			inEntry = new ZipEntry(entryString);
	    	outStream.putNextEntry(inEntry);
	    }
	    catch(java.io.IOException ioe)
	    {
			Message.logMessage("MediaZip::Unable to prepare " + zipFile +". Could not add " + inputFile, 0);
			Message.logMessage("MediaZip::Unable to prepare " + zipFile +". Could not add " + inputFile + ". Exception :" + ioe, 2);
			return;
	    }
	    
	    byte[] outBuffer = new byte[byteSize];
	    try
	    {
	    	int numBytesRead;
	    	FileInputStream iStream = new FileInputStream(inputString);
	    	while ( (numBytesRead = iStream.read(outBuffer, 0, byteSize)) != -1 )
	    	{
	    		outStream.write(outBuffer, 0, numBytesRead);
	    	}
	    	iStream.close();		    	
		}
	    catch(java.io.IOException ioe)
	    {
			Message.logMessage("MediaZip::Couldn't compress " + inputString, 0);
			Message.logMessage("MediaZip::Couldn't compress " + inputString + ". Exception :" + ioe, 2);
	    	return;
	    }
			    	    
	    try
	    {
	    	outStream.close();
	    }
		catch(java.io.IOException ioe)
		{
			Message.logMessage("MediaZip::Couldn't create " + zipFile, 0);
			Message.logMessage("MediaZip::Couldn't create " + zipFile + ". Exception :" + ioe, 2);
			return;
		}
	}
}
