package com.ibm.commerce.struts.migration;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Removes the forwards and actions named in an exclusion list from an existing struts-config file,
 * writes the result back to the same path, and keeps a timestamped copy of the intermediate file.
 */
public class StrutsConfigCleanUp {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final int ARRAY_SIZE = 1000;
	/**
	 * Length of the "<!--version=" marker, which is 12 characters; updateVersion reads the number
	 * right after it.
	 */
	private static final int OFFSET = 12;

	/**
	 * Names of the forwards and actions to remove.
	 */
	private List exclusionList = null;

	/**
	 * Remove Property List filename
	 */
	private String inputFileName = "";
	
	/**
	 * Name of output file. 
	 */
	private String outputFileName = "struts-config-ext.xml";

	/**
	 * WebSphere Application Directory
	 */
	private String WASAppDir = "";

	/**
	 * WCSuite Web application name.
	 */
	private String webappName = "";

	private String strutsConfigBak = "";
	
	/**
	 * The DOM object of the struts-config document.
	 */
	private Document strutsConfigDoc = null;

	public static void main(String[] args) throws Exception
	{
		StrutsConfigCleanUp scc = null;
		
		System.out.println("Entry: StrutsConfigCleanUp...");
		
		if (args.length < 3) {
			System.out.println("StrutsConfigCleanUp Usage: <WAS_app_dir> <webapp_name> <exclusion_list_filename> [<output_filename>]");
			return;
		}
		
		scc = new StrutsConfigCleanUp();
		
		scc.setWASAppDir(args[0].trim());
		scc.setWebappName(args[1].trim());
		scc.setInputFileName(args[2].trim());
		
		//set the optional output filename  
		if (args.length >= 4 && args[3].trim().length() != 0) {
			scc.setOutputFileName(args[3].trim());
		}
		
		
		//Execute the clean up function
		scc.execute();
	}

	private void initExclusionList() throws Exception {
		exclusionList = new ArrayList(ARRAY_SIZE);
		
		BufferedReader in = null;

		//add all the exclusions from the inout file into a list for easier searching. 
		try {
			in = new BufferedReader(new FileReader(inputFileName));
			
			// ready() only reports whether data is buffered without blocking, so the loop can end
			// before the last line on some streams; blank lines are kept and simply never match.
			while(in.ready()){
				//store on each line the exclusion list.  Any extra line ends will only cause a miss as no exclusion entry exists.
				exclusionList.add(in.readLine());
			}//while
			
		} finally {
			if (in != null) {
				in.close();
			}
		}

		System.out.println("exclusionList size: " + exclusionList.size());
	}

	/**
	 * This method will set the input file name. 
	 *
	 * @param aString the input file name
	 */
	public void setInputFileName(String aString) {
		inputFileName = aString;
	}

	/**
	 * This method will set the output file name. 
	 *
	 * @param aString the output file name
	 */
	public void setOutputFileName(String aString) {
		outputFileName = aString;
	}

	/**
	 * This method will set the WebSphere application directory.
	 *
	 * @param aString the websphere application directory
	 */
	public void setWASAppDir(String aString) {
		WASAppDir = aString;
	}

	/**
	 * This method will set the WCSuite Web applicaton name
	 *
	 * @param aString the webapp name
	 */
	public void setWebappName(String aString) {
		webappName = aString;
	}

	public void execute() throws Exception {

		// Initialize  the exclusion list
		initExclusionList();
		
		// Construct the fully qualified name for the output file.
		StringBuffer sb = new StringBuffer(WASAppDir);
		sb.append(StrutsConfigConstants.FILE_SEPERATOR);
		sb.append(webappName);
		sb.append(StrutsConfigConstants.FILE_SEPERATOR);
		sb.append("WEB-INF");
		sb.append(StrutsConfigConstants.FILE_SEPERATOR);
		sb.append(outputFileName);
		
		// Generate struts-config document object.
		strutsConfigDoc = initStrutsConfig(sb.toString());

		removeNodes(strutsConfigDoc,exclusionList);
		writeXMLFile(strutsConfigDoc,sb.toString());

		// perform cleanup functions
		cleanup();
		
	}
	private Document initStrutsConfig(String fileName) throws Exception
	{
		String METHODNAME = "initStrutsConfig";

		System.out.println("initStrutsConfig - fileName = " + fileName);

		DocumentBuilderFactory factory = null;
		DocumentBuilder        aBuilder = null;

		// Load the Document with the struts-config data
		factory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities in the input file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		aBuilder = factory.newDocumentBuilder();

		InputSource inputSource = null;
		FileInputStream input = null;
		BufferedReader br = null;
		BufferedWriter bw = null;

		try  {
			String line = null;
			br = new BufferedReader(new FileReader(fileName));

			// createPath returns "" when the name holds no separator, and FileWriter then fails on
			// the empty path.
			strutsConfigBak = createPath(fileName);
			System.out.println("initStrutsConfig - strutsConfigBak = " + strutsConfigBak);

			bw = new BufferedWriter(new FileWriter(strutsConfigBak));

			int index = -1;
			boolean inDoctype = false;
			while ((line = br.readLine()) != null) {
				// Remove the DOCTYPE definition, which may span several lines, up to its closing '>'
				if (inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1) {
					inDoctype = line.indexOf('>') == -1;
					continue;
				}

				index = line.indexOf("<!--version=");

				if (index == -1) {
					bw.write(line);
					bw.newLine();
				} else {
					// The version comment line is always kept, with its number incremented.
					line = updateVersion(line, index);
					bw.write(line);
					bw.newLine();
				}
			}

		} finally {
			if (bw != null) {
				bw.close();
			}
			if (br != null) {
				br.close();
			}
		}

		Document doc = null;
		try {
			// Open an InputSource and Document
			inputSource = new InputSource();
			input = new FileInputStream(strutsConfigBak);		
			inputSource.setByteStream(input);		

			// Parse the copied file
			doc = aBuilder.parse(inputSource);
		} finally {
			if (input != null) {
				input.close();
			}
		}
		return doc;
	}
	
	private String createPath(String prefix) {
		String METHODNAME = "createPath";
		String newPath = "";

		int index = prefix.lastIndexOf(StrutsConfigConstants.FILE_SEPERATOR);
		if (index > -1) {
			newPath = prefix.substring(0, index+1)+"struts-config-bak.xml";
		}
		
		return newPath;
	}
	
	private String updateVersion(String line, int index) throws Exception {
		final String METHODNAME = "updateVersion";

		// Example: "<!--version=3 -->" with index 0 gives "3 ", parsed as 3, and the line becomes
		// "<!--version=4 -->"; a missing "-->" or a non-numeric value throws.
		String versionStr = line.substring(index + OFFSET, line.indexOf("-->") );
		int versionInt = Integer.parseInt(versionStr.trim());

		StringBuffer sb = new StringBuffer(line.substring(index, index + OFFSET));
		versionInt = versionInt + 1;
		sb.append(versionInt);
		sb.append(" ");
		sb.append(line.substring(line.indexOf("-->")));
		return  sb.toString();
	}
	
	/**
	 * Renames the intermediate copy to struts-config-bak.xml.yyyyMMdd_HHmmss; a failed rename is
	 * silently ignored and leaves the copy in place.
	 */
	private void cleanup() throws Exception
	{
		final String METHODNAME = "cleanup";
		
		File file = null;
		file = new File(strutsConfigBak); 

		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");                

		StringBuffer sb = new StringBuffer(file.getPath());
		sb.append(".");
		sb.append(formatter.format(calendar.getTime()));

		if (file.renameTo(new File(sb.toString()))) {
			System.out.println("Renamed the original file to: "+sb.toString());
		}
	}
	
	/**
	 * Writes out the provided document, to fileName.
	 *
	 * @param document The document to write out.
	 * @param fileName The file path + name
	 */
	private void writeXMLFile(Document document, String fileName) throws Exception
	{
		final String METHODNAME = "writeXMLFile";

		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer        transformer = null;

		// Startup things
		transformer = tFactory.newTransformer();
		FileOutputStream fos = null;
		PrintWriter      out = null;

		try {
	
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// A DOCTYPE is written back since the copy that was parsed had it removed.
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN");
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd");
			
			fos = new FileOutputStream(fileName);
			out = new PrintWriter(fos);
			DOMSource source = new DOMSource(document);
			StreamResult result = new StreamResult(out);
			transformer.transform(source, result);

		} catch (Throwable e) {
			e.printStackTrace();
			throw new Exception(e);
		} finally {
			if (out != null) {
				out.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
	}

	/**
	 * This method process a token list and remove relevent nodes
	 * from the struts-config document. Forwards within the global-forwards
	 * element and actions whose names are in the list are removed.
	 * 
	 *  
	 * @param document - Document object for the struts-config.xml
	 * @param removalList - Tokens in which to remove nodes from doc
	 */
	private void removeNodes(Document document, List removalList) throws Exception {
		/*******************************************
		 * Get the objects that we are interested in
		 *******************************************/
		//
		NodeList nlGlobalForwards = document.getElementsByTagName("global-forwards");  
		// Assumes one global-forwards and one action-mappings element; if either is missing,
		// removing a matched node throws NullPointerException.
		Element globalForwards = (Element)nlGlobalForwards.item(0);

		NodeList nlActionMappings = document.getElementsByTagName("action-mappings");  
		Element actionMappings = (Element)nlActionMappings.item(0);

		/***************************
		 * Handle the global forwards
		 ***************************/

		// Get the list of all forward nodes in the document
		NodeList nlForwards = document.getElementsByTagName("forward");
		int nlForwardsSize = nlForwards.getLength();
		System.out.println("Number of Forwards: "+nlForwardsSize);

	    int forwardsRemoved = 0;
	    int actionsRemoved = 0;
	    
		// Check each forward 
		Element forward;
		// Matches are collected first and removed afterwards because the NodeList is live, and
		// removing during the loop would shift the indexes.
		ArrayList forwards = new ArrayList();
		for (int i = 0; i < nlForwardsSize; i++)
		{
			System.out.println("i: "+i);
			forward = (Element)nlForwards.item(i);
			if (forward!=null)
			{
				System.out.println("Original forward name: "+forward.getAttribute("name"));
				// Keep only the <viewname> portion of the compound forward name
				String forwardName = stripForwardName(forward.getAttribute("name"));
				System.out.println("looking for forward: "+forwardName);
				try 
				{
					// Search the REMOVE list to the current forward node 
					System.out.println("removal list size: "+removalList.size());
					if (removalList.contains(forwardName))
					{
						System.out.println("Found it!!");
						System.out.println("forward parent: "+forward.getParentNode().getNodeName());
						// If it exists then remove it, but only from the global forwards element				
						if (forward.getParentNode().getNodeName().equals("global-forwards"))
						{
				    	    System.out.println("Parent is <global-forwards>");
							forwards.add(forward);
							forwardsRemoved++;
						}
					}	        
				}
				catch (DOMException dex)
				{
					if (dex.code == DOMException.NOT_FOUND_ERR) {
						// do nothing since the node to remove was not found 
					} else {
						throw dex;
					}
				}
			}
		}
		Iterator iterator = forwards.iterator();
		while(iterator.hasNext())
			globalForwards.removeChild((Node)iterator.next());
		
	    System.out.println("Done with the forwards.");
	    
		/*****************************
		 * Handle the action mappings
		 *****************************/
		NodeList nlActions = document.getElementsByTagName("action");
		int nlActionsSize = nlActions.getLength();
		System.out.println("Number of actions: "+nlActionsSize);

		// Check each action
		Element action;
		ArrayList actions = new ArrayList();
		for (int i = 0; i < nlActionsSize; i++)
		{
			action = (Element)nlActions.item(i);
			if (action!=null)
			{
				System.out.println("Original action path: "+action.getAttribute("path"));
				// Strip off the leading "/" from the path attribute
				String actionPath = stripActionPath(action.getAttribute("path"));
				System.out.println("looking for action: "+actionPath);
				if (removalList.contains(actionPath))
				{
					System.out.println("Found it!!");
					try {
						// If it exists then remove it	        	
						actions.add(action);
						actionsRemoved++;
					}
					catch (DOMException dex)
					{
						if (dex.code == DOMException.NOT_FOUND_ERR) {
							// do nothing since the node to remove was not found 
						} else {
							throw dex;
						}
					}
				}
			}
		}
		iterator = actions.iterator();
		while(iterator.hasNext())
			actionMappings.removeChild((Node)iterator.next());

		System.out.println("Forwards Removed: "+forwardsRemoved);
		System.out.println("Actions Removed : "+actionsRemoved);

	}
	
	private String stripForwardName(String forwardName)
	{
		String aName = forwardName;
		// indexOf runs before the null check, so a null name throws there; "V/10/2" becomes "V"
		// and a name with no slash is returned unchanged.
		int anIndex = forwardName.indexOf("/");
		if (forwardName != null)
		{
			if (anIndex > -1)
			{
				aName = forwardName.substring(0,anIndex);
			}
		}
		return aName;
	}
	
	private String stripActionPath(String actionPath)
	{
		String aPath = "";
		if (actionPath != null)
		{
			// Drops the first character unconditionally: "/Logon" becomes "Logon", and an empty
			// path throws StringIndexOutOfBoundsException.
			aPath = actionPath.substring(1);
		}
		return aPath;
	}

}
