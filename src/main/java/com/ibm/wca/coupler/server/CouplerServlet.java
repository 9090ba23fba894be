/*
 * Receives an uploaded transmission over HTTP POST, stores it under a per-user, per-transaction
 * folder, splits it into files and runs the subsystem modules that a work guide inside it names.
 * doPost reads the body in chunks and has slurpOne parse a fixed-width header from the first
 * chunk. slurpOne claims the transaction by creating a ".stat" status file and opens a ".tmp" file
 * that receives the rest of the body. checkSentSize then checks the temp file against its
 * 8-character size trailer, and doWork splits the payload and runs each work unit through
 * executeCascade. The response text goes back to the client, and its first line is stored as the
 * transaction's status; init must have set the shared work folder, parser name and logger first.
 */
package com.ibm.wca.coupler.server;

import com.ibm.logging.MessageLogger;
import com.ibm.wca.coupler.util.AdjustParser;
import com.ibm.wca.coupler.util.CouplerException;
import com.ibm.wca.coupler.util.CouplerResource;
import com.ibm.wca.coupler.util.GenUtils;
import com.ibm.wca.coupler.util.WorkGuideParser;
import com.ibm.wca.coupler.util.WorkUnit;
import com.ibm.wca.logging.WCALoggerFactory;
import com.ibm.wca.logging.WCALoggerFactoryException;
import com.ibm.wca.subsys.SubSystemIntf;
import com.ibm.wcm.xml.sax.SAXException;
import com.ibm.wcm.xml.sax.SAXParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CouplerServlet extends HttpServlet 
{
	/**
	 * Starts true and is cleared only when the container's init fails; doPost then answers
	 * "FAILED" without reading the body.
	 */
	private static boolean initFine= true;
	private static final String FILE_SEPA= System.getProperty("file.separator");
	private static final String LINE_SEPA= System.getProperty("line.separator");
	/**
	 * Written as "status" into each new status file, until doPost replaces it with the first line
	 * of the result.
	 */
	private static final String INIT_STATUS= "I";

	/**
	 * Static, so the values set in init are shared by every instance and every request.
	 */
	private static String topWork;
	private static String parserChoice;
	
	/**
	 * Chunk size in chars; the first chunk read must hold the whole 208-char header that slurpOne
	 * reads from it.
	 */
	private static final int BUFF_SIZE= 1024;

	public MessageLogger ml;

	/**
	 * Holds one POST's state: the header fields, the paths derived under the user's work area and
	 * the open temp-file stream. doPost creates a new one per request.
	 */
	class Reqob 
	{
		private char[] inBuffer;
		/**
		 * Offset in inBuffer where the payload starts after the header; slurpOne sets it to 208.
		 */
		private int buffIndex;
		private String tempFile;
		private FileOutputStream filos;

		private String transID;
		private String userID;
		private String statusFile;
		private File userWorkArea;
		private String servletSessionID;
		private String serverWorkDir;
		private String envelFile;
		private long fSize;

		Reqob(char[] inBuffer, String servletSessionID) 
		{
			this.inBuffer= inBuffer;
			this.servletSessionID= servletSessionID;
		}
		/**
		 * Loads the status file afresh on every call and returns the named value through
		 * GenUtils.getCleanValue; a missing or unreadable file is logged and rethrown.
		 */
		private String getStatusProp(String propToGet)
			throws CouplerException, FileNotFoundException, IOException
		{
			Properties props= null;
			try
			{
				props= new Properties();
				FileInputStream fins= new FileInputStream(statusFile);
				props.load(fins);
				fins.close();
			}
			catch (FileNotFoundException fe)
			{
				ml.exception(4L,this, "Coupler Servlet Logger", fe);
				throw fe;
			} 
		 	catch (IOException ioe) 
			{
				ml.exception(4L,this, "Coupler Servlet Logger", ioe);
				throw ioe;
			}
			return GenUtils.getCleanValue(props, propToGet, 'S', true);
		}
	}
	public static CouplerResource resus= new CouplerResource("com.ibm.wca.coupler.server.CplServer");
	
	/**
	 * If the container's init fails, initFine is cleared and the exception rethrown, so the
	 * parameters below are never read.
	 */
	public void init(ServletConfig config) throws ServletException 
	{
		try 
		{
		    super.init(config);
		} 
		catch (ServletException servle) 
		{
		    initFine= false;
		    System.out.println(resus.getMessage("ErrorInit"));
		   	throw servle;
		}
		topWork= config.getInitParameter("topWorkFolder");		// retrieve work directory location
		parserChoice= config.getInitParameter("parserName");	// retrieve parsing implementation class
		initLogger(config.getInitParameter("couplerLog"));		// retrieve logger's sys file path
	}
	/**
	 * The factory is pointed at the config file before it is asked for a logger. A null logger or
	 * a factory error becomes a ServletException, which fails init.
	 */
	public void initLogger(String pathToLoggerSysFile) throws ServletException
	{
		WCALoggerFactory.setLocationOfConfigFile(pathToLoggerSysFile);
		try
		{
			ml= WCALoggerFactory.getMessageLoggerInstance("Coupler Servlet");
			if (ml== null)
			{
				System.out.println(resus.getMessage("ErrorInitLogger")); 	
				throw new ServletException(resus.getMessage("ErrorInitLogger"));
			}
		}
		catch (WCALoggerFactoryException wex)
		{
			throw new ServletException(wex.getMessage());
		}
	}
	public void doPost(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException 
	{
		if (!initFine) 
		{
	    	returnResponse(response, "FAILED");
	    	return;
		}
		OutputStreamWriter osw= null;
		InputStreamReader isr= new InputStreamReader(((ServletRequest)request).getInputStream());
		char[] buf= new char[BUFF_SIZE]; 
		long tot= 0;
		int read= 0;
		int cont= 0;
		int writeLen;
		int offset= 0;
		Reqob reqob= null;
		String tempPath= null;
		// Each pass writes one chunk; only the first pass (cont 0) parses the header and opens the
		// writer, so osw exists on every later pass.
		do 
		{
		    offset= 0;
		    if (cont== 0) 
		    {
		    	if ((read= isr.read(buf))==-1) // next 1024 chars
		    		break;
		    	// Creates the session if needed; its id is recorded in the status file.
		    	String sessionID= request.getSession(true).getId();
		    	reqob= new Reqob(buf, sessionID);
		    	reqob.serverWorkDir= topWork;
		    	tempPath= null;
		    	try 
		    	{
		    		tempPath= slurpOne(reqob);
		    		if (tempPath.equals("T")) // if "T" duplicate tran log, don't do any more
		    		{
		    			isr.close();
		    			returnResponse(response, "T");
		    			return;
		    		}
			    	else if (!tempPath.equals("P")) 
			    		throw new IOException(resus.getMessage("ErrorBadHeaderReturn"));	
			    } 
		    	catch(IOException ioeRethrow) 
		    	{
		    		// A bad header is logged, and the request ends without any response body.
		    		ioeRethrow.printStackTrace();
					ml.text(4L,this, "Coupler Servlet Logger", resus.getMessage("ErrorDefectiveHeader"));
					ml.exception(4L,this, "Coupler Servlet Logger", ioeRethrow);
		    		return;
		    	}
		    	catch(CouplerException cnex)
		    	{
					ml.text(4L,this, "Coupler Servlet Logger", resus.getMessage("ErrorDefectiveHeader"));
					ml.exception(4L,this, "Coupler Servlet Logger", cnex);
					return;
		    	}
				// The payload is written as UTF-8, the encoding that checkSentSize and splitFile
				// read it back with.
				osw= new OutputStreamWriter(reqob.filos, "UTF-8");
				offset= reqob.buffIndex;	// skip the header in the first chunk
		    }	
		    cont++;
		    // Example: a full first chunk of 1024 chars writes 1024 - 208 = 816 chars; later
		    // chunks are written from offset 0.
		    writeLen= read- offset;
		    osw.write(buf, offset, writeLen);
		    tot+= read;
		} while ((read= isr.read(buf))!=-1);
		// The writer must be closed before the size check so that every char has reached the temp
		// file.
		osw.flush();osw.close();isr.close();
		try 
		{
		    reqob.fSize= checkSentSize(reqob.tempFile);
		    String stat= doWork(reqob, 8);
			returnResponse(response, stat);
			// Only the first line of the result is stored; with several modules it is the last
			// module's result, because executeCascade prepends each one.
			BufferedReader bfr= new BufferedReader(new StringReader(stat));
		    checkSemaf("update", reqob, "status", bfr.readLine());
		    bfr.close();
		}
		catch (CouplerException cpl)
		{
			ml.exception(8L,this, "Coupler Servlet Logger", cpl);
			throw new ServletException(resus.getMessage("ErrorCoupler", new String[] {cpl.getMessage()}));
		}
		return;
	}
	/**
	 * Reads the last 8 chars of the temp file as a blank-padded decimal size and requires the file
	 * length to equal that size plus 8. For example, 1000 payload chars followed by "    1000"
	 * give a length of 1008, which passes.
	 */
	private final long checkSentSize(String tempPath) throws IOException, CouplerException 
	{
		long envelSize= 0;
		try 
		{
		    long fs= GenUtils.calcFileSize(tempPath);
		    InputStreamReader isr= new InputStreamReader(new FileInputStream(tempPath), "UTF-8");
		    // Positions the reader at the start of the 8-char trailer.
		    isr.skip((fs- 8));
		    char[] paddStr= new char[8];
		    isr.read(paddStr,0, paddStr.length);
		    isr.close();	
			envelSize= Long.parseLong(new String(paddStr).trim());
			// verify that sent envelope is expected..
			if (fs!= (envelSize+8)) 
			{
			    System.out.println(resus.getMessage("ErrorVerifyingFileSize"));
			    throw new CouplerException(resus.getMessage("ErrorVerifyingFileSize"));	
			}
			else 
				System.out.println(resus.getMessage("InfoFileSizeVerified"));
		} 
		catch (IOException ioe) 
		{
		    System.out.println("IOException: "+ioe.getMessage());
		    ioe.printStackTrace();
		    throw ioe;
		} 
		catch (Exception e) 
		{
		    // Exceptions other than IOException are printed and not rethrown; envelSize is then
		    // returned as parsed so far, 0 if parsing failed.
		    System.out.println("Exception: "+ e.getMessage());
		    e.printStackTrace();
		}
		return envelSize;
	}
	/**
	 * Splits the temp file into the user's folder and deletes it. The guide in the first extracted
	 * file then drives executeCascade, whose string becomes the response.
	 */
	private final String doWork(Reqob reqob, long _envelSize)throws IOException, CouplerException 
	{
	    reqob.envelFile= splitFile(reqob.tempFile, 0, reqob.userID, reqob.userWorkArea);
	    (new File(reqob.tempFile)).delete();
	    return executeCascade(reqob.envelFile, reqob.transID, reqob.userWorkArea);
	}
	/**
	 * Walks records laid out as a 96-char blank-padded file name, an 8-char blank-padded length
	 * and that many chars of content. Each record becomes a file in userDir, and the first
	 * record's path is returned.
	 */
	private final String splitFile(String noEnvelFName, int strIndx, String userID, File userDir) 
		throws IOException, CouplerException 
	{
		String exit= null;
		GenUtils.credir(userDir);
		InputStreamReader isrRdr= new InputStreamReader(new FileInputStream(noEnvelFName), "UTF-8");
		// The end point excludes the 8-char size trailer.
		long lstlng= (GenUtils.calcFileSize(noEnvelFName)- 8);
		char[] leftJustBuff= new char[96];
		char[] fileLenBuff= new char[8]; 
		String fN= null;
		int count= strIndx, len= 0, cnt= 1;
		do 
		{
		    isrRdr.read(leftJustBuff, 0, leftJustBuff.length);
		    count+= leftJustBuff.length;
		    fN= new String(leftJustBuff).trim();	// the name is padded with blanks to 96 characters
		    // Keeps only the last name component, so a sent name cannot place the file outside
		    // userDir.
		    fN= new File(fN).getName();
		    fN= new File(userDir, fN).getAbsolutePath(); 
		    if (cnt== 1) 
		    	exit= fN;	//returns the first name
		    isrRdr.read(fileLenBuff, 0, fileLenBuff.length);
		    count+= fileLenBuff.length;
		    len= Integer.parseInt((new String(fileLenBuff).trim()));
		    try 
		    {
		    	// Copies len units starting at position count, then skips the reader past the same
		    	// content so that the next record header lines up.
		    	GenUtils.copyFrom(count, len, noEnvelFName, fN);
		    	isrRdr.skip(len);
		    	count+= len;
		    } 
		    catch (IOException ei) 
		    {
		    	// A failed copy is logged, and the loop goes on to the next record.
		    	String message= resus.getMessage("ErrorOnCopy",new String[] {fN , noEnvelFName});
		    	System.out.println(message);
		    	ml.text(4L,this, "Coupler Servlet Logger", message);
		    }
		    // Example: one record of 96 + 8 + 500 gives count 604, and a 612-char file gives
		    // lstlng 604, so the method returns. A count past lstlng means the record lengths
		    // disagree with the file and throws.
		    if (count>= lstlng) 
		    {
		    	if (count> lstlng) 
		    		throw new CouplerException(resus.getMessage("ErrorSplittingFile"));
		    	isrRdr.close();
		    	return exit;
		    }
		    cnt++;
		}	while (count< lstlng);
		return exit;
	}
	/**
	 * Pulls work units from the guide in order. Each work file is adjusted in wDir, then the
	 * unit's module runs on it, and the results are returned one per line, newest first.
	 */
	private final String executeCascade(String envelFName, String trId, File wDir)
		throws IOException 
	{
		String workFile= null;
		String message= null;
		Hashtable ht= new Hashtable();
		WorkGuideParser wgp= new WorkGuideParser(envelFName, parserChoice, ht);
		WorkUnit wu= null;
		String exitVal= null;
		StringBuffer outStr= new StringBuffer();
		try 
		{
		    while ((wu= wgp.nextWork())!= null) 
		    {
				workFile= wu.getWorkFile();
				AdjustParser ap= new AdjustParser(workFile, wDir, false);
				ap.runParser(parserChoice);
				// The previous module's result is passed in as statMessage.
				exitVal= executeModule(wu.getWorkModule(), workFile, exitVal, trId);
				// each module's result is put at the head, so the list ends up in reverse order
				outStr.insert(0, exitVal+ LINE_SEPA);		//build returned trans list
			}
		} 
		catch(SAXParseException spe) 
		{
			spe.printStackTrace();
			// A parse error ends the cascade; modules that already ran are not undone, and the
			// reply is just "FAILED".
			message= resus.getMessage("ErrorSaxException",new String[] {""+spe.getLineNumber()});
			System.out.println(message);
			ml.exception(4L,this, "Coupler Servlet Logger", spe);
		    return "FAILED";
		}
		catch(SAXException se) 
		{
		    se.printStackTrace();
		    ml.exception(4L,this, "Coupler Servlet Logger", se);
		    return "FAILED";
		}
		return outStr.toString();
	}
	private final String executeModule(String className, String filePath, String statMessage, String trId) 
	{
		SubSystemIntf ssi= null;
		try 
		{
		    // Passing false defers the class's static initialisation until newInstance. asSubclass
		    // rejects classes that do not implement SubSystemIntf, and any such failure returns
		    // "FALSE".
		    ssi= Class.forName(className, false, CouplerServlet.class.getClassLoader()).asSubclass(SubSystemIntf.class).newInstance();
		} 
		catch (Exception e) 
		{
		    System.out.println(resus.getMessage("ErrorExecSubSys",new String[] {e.getMessage()}));
		    e.printStackTrace();  
		    ml.exception(4L,this, "Coupler Servlet Logger", e);    
		    return "FALSE";
		}
		// The module receives the file as a URI plus the transaction id, and its returned string
		// is the result.
		return ssi.execute(GenUtils.conv2URI(filePath), trId);
	}
	/**
	 * Writes msg as one line of plain text in the JVM's default encoding; write errors are logged
	 * and rethrown.
	 */
	private final void returnResponse(HttpServletResponse response, String msg) throws IOException 
	{
		try 
		{
			String encodePlease = System.getProperty("file.encoding");
			// The platform name MS950 is sent to the client as BIG5 in the charset.
			if(encodePlease.compareTo("MS950")== 0)
				encodePlease ="BIG5";
		    String contentType= "text/plain"+"; charset="+encodePlease; 
		    response.setHeader("Content-Type", "text/plain");
		    response.setContentType(contentType);
		    ServletOutputStream sstm= response.getOutputStream();
		    sstm.println(msg);
		    sstm.flush();
		} 
		catch (IOException ee) 
		{
			ml.exception(4L,this, "Coupler Servlet Logger", ee);
			throw ee;
		}
	}
	/**
	 * The header is 92 chars of transaction id, then 20 chars of user id, then 96 chars that are
	 * skipped. The method returns "P" when this request claimed the transaction and the temp file
	 * is open, or "T" when a status file already exists.
	 */
	private final String slurpOne(Reqob reqob) throws IOException, CouplerException 
	{
		String exit= "T";
		int ct= 0;
		int txdLen= 92;
		int usrLen= 20;
		int tempLen= 96;
		
		char[] ssJustBuff= reqob.inBuffer;
	    reqob.transID= (new String(ssJustBuff, ct, txdLen).trim()); 		// String wca transaction Id
	    
	    ct+= txdLen;
	    reqob.userID= (new String(ssJustBuff, ct, usrLen).trim());
	    
	    ct+= usrLen;
	    new String(ssJustBuff, ct, tempLen).trim();
	    // 92 + 20 + 96 = 208, where the payload begins in the first chunk.
	    reqob.buffIndex= ct+ tempLen;
	    reqob.userWorkArea= new File(reqob.serverWorkDir, reqob.userID);
	    File workBase= new File(reqob.serverWorkDir, ".");
	    // Rejects user ids such as "../x" whose canonical path would leave the work folder.
	    if (!isWithin(workBase, reqob.userWorkArea))
	    	throw new CouplerException(resus.getMessage("ErrorDefectiveHeader"));
	    if (!reqob.userWorkArea.exists()) 
	    	GenUtils.credir(reqob.userWorkArea);
	    // An id of "0" asks the server to assign a fresh transaction id.
	    if (reqob.transID.equals("0")) 
	    	reqob.transID= GenUtils.genUnik();
	    reqob.statusFile= (new File(reqob.userWorkArea, reqob.transID+ ".stat")).getAbsolutePath();
	    reqob.tempFile= (new File(reqob.userWorkArea, reqob.transID+ ".tmp")).getAbsolutePath();
	    if (!isWithin(reqob.userWorkArea, new File(reqob.statusFile)) || !isWithin(reqob.userWorkArea, new File(reqob.tempFile)))
	    	throw new CouplerException(resus.getMessage("ErrorDefectiveHeader"));
	    // The status file works as a claim: a request proceeds only if it is the one that creates
	    // the file.
	    if (checkSemaf("canBegin", reqob, null, null).equals("TRUE")) 
		{
	    	exit= "P";
			createOutputDataFile(reqob);
	    }
	    return exit;
	}
	/**
	 * Compares canonical paths, so ".." and links are resolved first; the target must equal base
	 * or lie beneath it.
	 */
	private static boolean isWithin(File base, File target) throws IOException
	{
		String basePath= base.getCanonicalPath();
		String targetPath= target.getCanonicalPath();
		if (targetPath.equals(basePath))
			return true;
		// Appending the separator keeps a base of "/work" from matching "/work2/x".
		String prefix= basePath.endsWith(File.separator) ? basePath : basePath+ File.separator;
		return targetPath.startsWith(prefix);
	}
	/**
	 * "canBegin" tries to create the status file and returns its "TRUE"/"FALSE"; "update" writes
	 * the key and value to the status file; any other mode does nothing and returns "TRUE".
	 */
	private final String checkSemaf(String mode,Reqob reqob, Object oneObj, Object secondObj) 
		throws FileNotFoundException, IOException, CouplerException
	{
		String exit= "TRUE";
		if (mode.equals("canBegin")) 
		{
 			exit= createStatusFile(reqob);
		}
		else if (mode.equals("update")) 
		{
		    GenUtils.updateStatusFile(reqob.statusFile, (String)oneObj, (String)secondObj);
		}
		return exit;
	}
	/**
	 * Returns "FALSE" if the status file already exists. Otherwise it writes the initial status,
	 * user, transaction and session ids and returns "TRUE", closing the stream even on failure.
	 */
	private final String createStatusFile(Reqob reqob) throws FileNotFoundException, IOException
	{
		File f= new File(reqob.statusFile);
		if (f.exists()) // return immediately false
		    return "FALSE";
		else 
		{
		    Properties props= new Properties();
		    props.put("status", INIT_STATUS);	
		    props.put("userID", reqob.userID);
		    props.put("transID", reqob.transID);
		    props.put("sessionID", reqob.servletSessionID);
		    FileOutputStream fos= null;
		    try
		    {
		    	fos= new FileOutputStream(reqob.statusFile);
		    	props.save(fos, "transmission status properties file");
		    }
			catch (IOException ioe) 
			{
				ml.exception(4L,this, "Coupler Servlet Logger", ioe);
				throw ioe;
			}
		    finally
		    {
		    	if (fos!= null)
		    		fos.close();
		    }
		}
		return "TRUE";
	}
	/**
	 * Opens the temp file for writing, replacing any earlier content, and stores the stream in
	 * reqob; doPost wraps it in the UTF-8 writer and closes it.
	 */
	private final boolean createOutputDataFile(Reqob reqob) throws IOException
	{		
		File buffOutFile= new File(reqob.tempFile);
		try
		{
			reqob.filos= new FileOutputStream(buffOutFile);
		}
		catch(IOException ioe)
		{
			ml.exception(4L,this, "Coupler Servlet Logger", ioe);
			throw ioe;
		}
		return true;
	}
}
