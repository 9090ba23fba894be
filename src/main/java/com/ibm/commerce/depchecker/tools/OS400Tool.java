package com.ibm.commerce.depchecker.tools;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobList;
import com.ibm.as400.access.UserSpace;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.as400.resource.ChangeableResource;
import com.ibm.as400.resource.RSoftwareResource;
import com.ibm.as400.resource.ResourceException;
import com.ibm.commerce.depchecker.common.StringUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * General OS/400 tools.
 */
public class OS400Tool {

	private static final String COPYRIGHT = " Licensed Materials - Property of IBM "
			+ "(c) Copyright IBM Corporation 1997, 2003. "
			+ " All Rights Reserved.  "
			+ " US Government Users Restricted Rights - Use, duplication or "
			+ " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final int XMLCCSID = 819;
	
	/**
	 * AS/400 object, uses default system.
	 */
	private static AS400 system = null;	
	/**
	 * user space number
	 */
	private static int usrspcNum = 1;

    /**
     * Is the given package installed.
     * @param pakkage Name of package to check.
     * @param version Optional version of package to check.
     * @param option Optional option of package to check.
     * @return True if the package is installed.
     */
	public static boolean isInstalled(String pakkage, String version,
			String option) {
		boolean installed = false;

		// If an empty string or null package is passed in then just assume
		// nothing is installed.
		if (StringUtils.isEmptyString(pakkage)) {
			return false;
		}

		// Make sure we're doing a "current" check if the version doesn't make
		// sense.
		if ((version == null) || OS400Tool.getVersionFromRelease(version).equals("0")) {
			version = "*CUR";
		}

		// Make sure we don't have a null or empty option.
		if (StringUtils.isEmptyString(option)) {
			option = "0000";
		}

		// See if the package is installed.
		try {
			RSoftwareResource r = new RSoftwareResource(getSystem(), pakkage, version, option);
			// Only the exact value "*INSTALLED" counts. Any other load state yields false.
			String val = (String) ((ChangeableResource) r).getAttributeValue("SYMBOLIC_LOAD_STATE");
			if (val.equals("*INSTALLED")) {
				installed = true;
			}
		} catch (ResourceException e) {
			// Anything thrown here means it isn't installed.
			installed = false;
		}
		return installed;
	}

    /**
     * Get the XML registry for the specified product.
     * @param prod     ProducName
     * @param comp     ComponentName
     * @param ver      ComponentVersion
     * @param vendor   ComponentVendor. If null, IBM will be used.
     * @return The product registry data for the specified product.
     */
	public synchronized static String getXMLRegistry(String prod, String comp,
			String ver, String vendor) {
		
		if (prod == null) {
			prod = "";
		}
		if (comp == null) {
			comp = "";
		}
		if (ver == null) {
			ver = "";
		}
		if (vendor == null) {
			vendor = "IBM";
		}

		String xmlBase = "/tmp/wcdep_";
		IFSFile xmlIn = null;
		IFSFile xmlOut = null;
		
		int i = 0;
		try {
			// Counts upward until both names can be newly created. createNewFile returns false
			// when the file already exists, so concurrent callers never share a pair. The last
			// pair tried ends up with both files created.
			do {
				// Try numbered filenames until both files can be created.
				xmlIn = new IFSFile(getSystem(), xmlBase + "in_" + i + ".xml");
				xmlOut = new IFSFile(getSystem(), xmlBase + "out_" + i + ".xml");
				i++;
			} while ((!xmlIn.createNewFile()) || (!xmlOut.createNewFile()));
		} catch (IOException e) {
			throw (new RuntimeException("Can't create XML input/output files: " + e.getMessage()));
		}
		
		// Create the XML input file.
		try {
			IFSTextFileOutputStream xmlStream = new IFSTextFileOutputStream(getSystem(), xmlIn,
					-3, false, XMLCCSID);
			SimpleDateFormat S_TIME = new SimpleDateFormat("kk.mm.ss.SS:");
			xmlStream.write("<?xml version=\"1.0\"?>\n");
			// The comment lines record the thread, file name and time (kk gives hours 1-24). This
			// lets an input file be traced back to the call that wrote it.
			xmlStream.write("<!--"+"ThreadName="+Thread.currentThread().getName()+" FileName="+xmlIn.getName()+" Timestamp="+S_TIME.format(new Date())+"-->\n");
			xmlStream.write("<!DOCTYPE RegAppInfoRepository SYSTEM \"/QIBM/XML/DTD/QszRegAppInfoRepository.dtd\">\n");
			xmlStream.write("<RegAppInfoRepository DTDVersion=\"1.0\">\n");
			xmlStream.write("<Component");
			xmlStream.write(" ProductName=\"" + escapeXmlAttribute(prod) + "\"");
			xmlStream.write(" ComponentName=\"" + escapeXmlAttribute(comp) + "\"");
			xmlStream.write(" ComponentVersion=\"" + escapeXmlAttribute(ver) + "\"");
			xmlStream.write(" ComponentVendor=\"" + escapeXmlAttribute(vendor) + "\"");
			xmlStream.write("/>\n");
			xmlStream.write("</RegAppInfoRepository>\n");
			xmlStream.write("<!--"+"ThreadName="+Thread.currentThread().getName()+" FileName="+xmlIn.getName()+" Timestamp="+S_TIME.format(new Date())+"-->\n");
			xmlStream.close();
		} catch (AS400SecurityException e) {
			throw (new RuntimeException("No permission to write into XML input file: " + e.getMessage()));
		} catch (IOException e) {
			throw (new RuntimeException("Can't write into XML input file: " + e.getMessage()));
		}

		// Get the product registry data.
		try {
			ProgramCallDocument pcd = new ProgramCallDocument(getSystem(),
					"com.ibm.commerce.depchecker.tools.OS400ProductRegistry");

			String prefix = "list_product_registry.xml_path";
			String filename = xmlIn.getAbsolutePath();
			pcd.setIntValue(prefix + ".CCSID", 0);
			pcd.setValue(prefix + ".countryID", "0x0000");
			pcd.setValue(prefix + ".languageID", "0x000000");
			pcd.setValue(prefix + ".unused1", "0x000000");
			pcd.setValue(prefix + ".unused2", "0x00000000000000000000");
			// The length is the character count of the path as it is passed in, and it must stay
			// in step with appInfoPathName.
			pcd.setIntValue(prefix + ".pathLength", filename.length());
			pcd.setValue(prefix + ".appInfoPathName", filename);

			prefix = "list_product_registry.output_path";
			filename = xmlOut.getAbsolutePath();
			pcd.setIntValue(prefix + ".CCSID", 0);
			pcd.setValue(prefix + ".countryID", "0x0000");
			pcd.setValue(prefix + ".languageID", "0x000000");
			pcd.setValue(prefix + ".unused1", "0x000000");
			pcd.setValue(prefix + ".unused2", "0x00000000000000000000");
			pcd.setIntValue(prefix + ".pathLength", filename.length());
			pcd.setValue(prefix + ".appInfoPathName", filename);

			pcd.callProgram("list_product_registry");

			AS400Message[] m = pcd.getMessageList("list_product_registry");
			if (m != null) {
				String msg = "Could not load product registry: ";
				// Reuses i, which is no longer needed for file naming. Every message returned by
				// the call is treated as a failure.
				for (i = 0; i < m.length; i++) {
					if (i > 0) {
						msg += "; ";
					}
					msg += m[i].getText() + " (" + m[i].getID() + ")";
				}
				throw (new RuntimeException(msg));
			}

		} catch (PcmlException e) {
			throw (new RuntimeException("Program call exception: "
					+ e.getMessage()));
		}

		// Get the output file and strip out NULLs and newlines.
		String contents = readFile(xmlOut.getAbsolutePath());
		// readFile has already joined lines with no separator. This step drops NUL characters and
		// turns any remaining newlines into spaces, so the caller gets a single line.
		contents = StringUtils.removeAll(contents, "\0");
		contents = contents.replace('\n', ' ');
		
		// The temporary files are deleted only on the success path, and deletion failures are
		// ignored. Any exception thrown earlier leaves both files in /tmp.
		try {
			xmlIn.delete();
			xmlOut.delete();
		} catch (IOException e) {
			// Ignore.
		}

		return (contents);
	}

	/**
	 * Escape a value for use inside a double-quoted XML attribute.
	 */
	private static String escapeXmlAttribute(String value) {
		// Escapes all five XML special characters, so any value stays inside its double-quoted
		// attribute.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(ch);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Get version of installed product.
	 * 
	 * @param product
	 *            Name of product.
	 * @return version of product.
	 */
	public static String getVersion(String product) {

		String version = "0";

		try {
			RSoftwareResource r = new RSoftwareResource(getSystem(), product);
			String val = (String) ((ChangeableResource) r).getAttributeValue("RELEASE_LEVEL");
			version = getVersionFromRelease(val);
		} catch (ResourceException e) {
			// Anything thrown here means it isn't installed.
		}
		return (version);
	}

	/**
	 * 
	 * @param rel
	 *            a release identifier in the form of "V\d+R\d+M\d+" (ex.
	 *            V5R2M0)
	 * @return a version number (ex. 5.2.0)
	 */
	public static String getVersionFromRelease(String rel) {

		StringBuffer ver = new StringBuffer();

		if ((rel == null) || (rel.length() == 0)) {
			return "0";
		}

		// Digits are copied and each R or M becomes one dot. For example, "V5R2M0" gives "5.2.0"
		// and "V10R1M0" gives "10.1.0". Any other character, or input not starting with 'V', gives
		// "0". Input that is just "V" gives "".
		if (rel.charAt(0) == 'V') {
			int len = rel.length();
			int idx = 1; // skip 'V'
			while (idx < len) {
				char ch = rel.charAt(idx++);
				if (Character.isDigit(ch)) {
					ver.append(ch);
				} else if (((ch == 'R') || (ch == 'M'))) {
					int verLen = ver.length();
					// Avoids a leading dot or a doubled dot. For example, "VR5" gives "5".
					if ((verLen > 0) && (ver.charAt(verLen - 1) != '.')) {
						ver.append('.');
					}
				} else {
					return "0";
				}
			}
			return ver.toString();
		} else {
			return "0";
		}
	}

	/**
	 * Get Freespace for a file or directory
	 * 
	 * @param sFile file or directory name
	 * @return freespace as a string
	 */
	public static String getFreespace(String sFile) throws IOException {
		IFSFile file = new IFSFile(OS400Tool.getSystem(), sFile);
		StringBuffer tmp = new StringBuffer();
		tmp.append(file.getFreeSpace());
		return tmp.toString();
	}
	
	/**
	 * Are jobs running matching the given parms.
	 * @param user Username. defaults to *ALL if null or empty.
	 * @param job  Job name. defaults to *ALL if null or empty.
	 * @param subs Filter the job by this subsystem. default is null (no filter).
	 * @return True if the specified jobs are running, otherwise false.
	 */
	public static boolean areJobsRunning(String user, String job, String subs) {		
		if (StringUtils.isEmptyString(user)) {
			user = "*ALL";
		}
		if (StringUtils.isEmptyString(job)) {
			job = "*ALL";
		}
		if (StringUtils.isEmptyString(subs)) {
			subs = null;
		}

		String subsys;
		StringTokenizer st;
		boolean foundJob = false;
		Enumeration e;
		
		//Anything thrown here means jobs are not running.
		try {
			JobList list = new JobList(getSystem());
			list.setUser(user);
			list.setName(job);
			e = list.getJobs();

			// Without a subsystem filter, the result is whether any job matches the user and name.
			if (subs == null) {
				return e.hasMoreElements();
			}
		} catch (Exception ex) {
			// ignore exception
			return false;
		}

		while ((!foundJob) && (e.hasMoreElements())) {
			try {
				Job j = (Job) e.nextElement();
				// see if it happens to run under our subsystem:
				// take the last path element and strip its extension
				subsys = "";
				// Keeps the last path element without its extension, so "/QSYS.LIB/QBATCH.SBSD"
				// gives "QBATCH". The comparison with subs is case-sensitive.
				st = new StringTokenizer(j.getSubsystem(), "/");
				while ((st != null) && (st.hasMoreTokens())) {
					subsys = st.nextToken();
				}
				st = new StringTokenizer(subsys, ".");
				if ((st != null) && (st.hasMoreTokens())) {
					subsys = st.nextToken();
				}
				if (subs.equals(subsys)) {
					foundJob = true;
				}
			} catch (Exception e1) {
				// Ignore, unable to get the subsystem
			}
		}
		return foundJob;
	}
	
	/**
	 * Does the given file exist.
	 * @param file File to check.
	 * @return True if the file exists, otherwise false.
	 */
	public static boolean fileExists(String file) {
		try {
			IFSFile ifsFile = new IFSFile(OS400Tool.getSystem(), file);
			return (ifsFile.exists());
		} catch (IOException e) {
			// ignore
		}
		return (false);
	}

	/**
	 * Read the given file (must be in the IFS).
	 * @param file File to read.
	 * @return File contents.
	 */
	public static String readFile(String file) {
		StringBuffer sb = new StringBuffer();
		IFSFileInputStream ifis = null;

		try {
			ifis = new IFSFileInputStream(getSystem(), file);
			InputStreamReader isr = new InputStreamReader(ifis);
			BufferedReader br = new BufferedReader(isr);

			String line = null;
			// Lines are appended without separators, and reading stops as soon as the reader
			// reports no data ready.
			while ((br != null) && br.ready() && ((line = br.readLine()) != null)) {
				sb.append(line);
			}
		} catch (FileNotFoundException e) {
			throw (new RuntimeException("Can't find " + file + " to read: " + e.getMessage()));
		} catch (IOException e) {
			throw (new RuntimeException("Can't read " + file + ": " + e.getMessage()));
		} catch (AS400SecurityException e) {
			throw (new RuntimeException("Not permitted to read " + file + ": " + e.getMessage()));
		} finally {
			if (ifis != null) {
				try {
					ifis.close();
				} catch (IOException e) {
					// Ignore.
				}
			}
		}
		return (sb.toString());
	}
	
    /**
     * Set the system.
     * @param s The system to set.
     */
	public static void setSystem(AS400 s) {
		system = s;
	}

	private static AS400 getSystem() {
		if (system == null) {
			// Created lazily with a default AS400 object unless setSystem supplied one. The same
			// object is shared by every method in this class.
			system = new AS400();
		}
		return (system);
	}

	public static String firstFile(String files) {
		StringTokenizer st = new StringTokenizer(files, ";");
		String file;
		// Entries are tried in order, and the first existing file wins. The result is "" when none
		// exists or the list is empty.
		while ((st != null) && (st.hasMoreTokens())) {
			file = st.nextToken();
			try {
				if (file != null) {
					if ((new IFSFile(OS400Tool.getSystem(), file).exists())) {
						return (file);
					}
				}
			} catch (IOException e) {
				throw (new RuntimeException("Can't read " + file + ": " + e.getMessage()));
			}
		}
		return ("");
	}
	
	/**
	 * Method to get the latest installed fix level for the product in the path
	 * @param product
	 * @param path
	 * @return the name of the latest fix file
	 */
	public static String getLatestProdLevel(String product, String path) {
		
		try {
			IFSFile ifsFile = new IFSFile(getSystem(),path);
			if(ifsFile.exists() ){
		       	String[] ifslist = ifsFile.list();
				String fileList = "";
				for ( int i=0; i<ifslist.length; i++ ) {
					fileList += ifslist[i] + FSUtils.LINESEP;
				}
				fileList = FSUtils.grepFileList(product,".efixApplied",fileList);

				String latestFile = "";
				
				if((fileList != null) && !fileList.equals("")){
					StringTokenizer stoken = new StringTokenizer(fileList,",");
					Vector list = new Vector();
					
					while(stoken.hasMoreTokens())
						list.add(stoken.nextToken());
					
					if(list.size() > 1){
						latestFile = list.get(0).toString();
						// Picks the lexically greatest name, so "fix9" ranks above "fix10". An
						// empty list returns "".
						for(int i=0;i < list.size() - 1;i++){
							if(latestFile.compareTo(list.get(i+1).toString()) < 0)
								latestFile = list.get(i+1).toString();
						}
					}else if (list.size() == 1){
						latestFile = list.get(0).toString();
					}
				}
				return latestFile;
			}
			else{
				return "";
			}
		} catch (Exception e) {
			throw (new RuntimeException("Unable to get latest product level for "
					+ product + ": " + e.getMessage() ));
		}
	}
	
	private static synchronized int getUsrSpcNum(){
		return(usrspcNum++);
	}
	
	/**
	 * Returns a comma-separated list of the product's PTFs
	 * whose status is 2, 3 or 6.
	 * @param product
	 * @return String
	 */
	
	public static String getPTFList(String product) throws RuntimeException{
		final String METHOD_NAME = "getPTFList()";
		
		try{
			// Each call takes a distinct number from the synchronized counter, so concurrent calls
			// create distinct user spaces. The counter starts at 1 in every JVM.
			int usrspcNum=getUsrSpcNum();
			String usrspc ="/qsys.lib/qgpl.lib/qPTF" + usrspcNum + ".usrspc"; 
			UserSpace userSpace = new UserSpace(getSystem(), usrspc);
			// Creates a 10 KB user space, replacing any existing space of the same name.
			userSpace.create(1024*10, true, " ", (byte)0x00, "Created by WC", "*USE");
			userSpace.write("This is my userSpace!!!", 0);
			userSpace.close();
			
			// Get the product registry data.
			ProgramCallDocument pcml = new ProgramCallDocument(getSystem(),
					"com.ibm.commerce.depchecker.tools.OS400ProductRegistry");
			
			// The product ID is concatenated directly with a fixed-width suffix and then padded
			// with 22 NUL characters. The product argument must therefore already have the exact
			// width the PCML field expects.
			String prodInfo = product + "*ALL*ALL      1";	
			for(int i=0;i<22;i++){
				prodInfo += '\0';
			}
			
			pcml.setValue("QpzListPTF.productInfo", prodInfo);
			
			String usrspcVar = usrspcNum + "";
			int usrspcVarLength = usrspcVar.length();
			// Pads the number with blanks to 6 characters, so "QPTF" plus the number fills a
			// 10-character name. For example, 12 becomes "QPTF12    " followed by "QGPL      ",
			// giving 20 characters in total. A number longer than 6 digits is not truncated.
			for(int i=usrspcVarLength;i<=5;i++){
				usrspcVar += " ";
			}
			
			usrspcVar = "QPTF" + usrspcVar + "QGPL      ";
			pcml.setValue("QpzListPTF.userspace", usrspcVar);

			pcml.callProgram("QpzListPTF");

			userSpace = new UserSpace(getSystem(), usrspc);
			
			byte[] b = new byte[4];
			// The header words at these offsets supply the record length, record count and offset
			// of the first record. Each value is used only when all 4 bytes were read; otherwise
			// it stays 0, so the loop below makes no passes.
			int x = userSpace.read(b, 0x88);
			
			int recordPosition = 0;
			int recordCount = 0;
			int recordLength = 0;
			
			if (x == 4) {
				// Builds a big-endian unsigned 32-bit value from the four bytes. For example,
				// bytes 00 00 01 2C give 0x12C = 300.
				recordLength = ((((b[0]&0xff) << 24) | ((b[1]&0xff) << 16) |((b[2]&0xff) << 8) | (b[3]&0xff)));
			}
			
			x = userSpace.read(b, 0x84);
			if (x == 4) {
				recordCount = ((((b[0]&0xff) << 24) | ((b[1]&0xff) << 16) |((b[2]&0xff) << 8) | (b[3]&0xff)));
			}
			
			x = userSpace.read(b, 0x7C);
			
			if (x == 4) {
				recordPosition = ((((b[0]&0xff) << 24) | ((b[1]&0xff) << 16) |((b[2]&0xff) << 8) | (b[3]&0xff)));
			}
			
			String PTFList ="";
			// Each record is read at its own offset. The first 7 characters are the PTF identifier
			// and the character at offset 21 is its status, both decoded as EBCDIC (Cp037). The
			// next record starts recordLength bytes further on.
			for(int i=0; i<recordCount; i++){
				b = new byte[recordLength];
				x = userSpace.read(b, recordPosition);
				String PTF = new String(b,0,7, "Cp037");
				String status = new String(b,21,1, "Cp037");
				if (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("3") || status.equalsIgnoreCase("6") )
						PTFList += PTF.toUpperCase()+",";
				
				recordPosition = recordPosition + recordLength;
			}
			
			userSpace.close();
			userSpace.delete();
			return PTFList;
		} catch (Exception e) {
			throw (new RuntimeException(e.getMessage()));
		}
	}

public static boolean isInstalled (String product)
{
	boolean result = false;
	
	if (product == null || product.length() == 0) {return false;}

	try
	{
		RSoftwareResource resource = new RSoftwareResource (getSystem(), product);
		ChangeableResource changeable = (ChangeableResource) resource;
		String state = (String) changeable.getAttributeValue ("SYMBOLIC_LOAD_STATE");
		// The state attribute must equal exactly "*INSTALLED"; any other state, or a lookup
		// failure, counts as not installed.
		if (state.equals ("*INSTALLED"))
		{
			result = true;
		}
	} 
	catch (ResourceException e)
	{
		result = false;
	}

	return result;
}

public static boolean isInstalledVersion (String product, String version)
{
	boolean result = false;
	
	if (product == null || product.length() == 0) {return false;}
	// Releases that getVersionFromRelease cannot parse, such as ones not starting with 'V', are
	// rejected before any system call.
	if (version == null || getVersionFromRelease (version).equals ("0")) {return false;}

	try
	{
		// The fixed "0000" is passed as the option together with the requested release.
		RSoftwareResource resource = new RSoftwareResource (getSystem(), product, version, "0000");
		ChangeableResource changeable = (ChangeableResource) resource;
		String state = (String) changeable.getAttributeValue ("SYMBOLIC_LOAD_STATE");
		if (state.equals ("*INSTALLED"))
		{
			result = true;
		}
	} 
	catch (ResourceException e)
	{
		result = false;
	}

	return result;
}
}
