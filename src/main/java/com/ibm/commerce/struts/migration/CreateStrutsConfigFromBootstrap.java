package com.ibm.commerce.struts.migration;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Builds a struts-config.xml from the two bootstrap registration files; commands and views from
 * both inputs go into one shared action-mappings element and one global-forwards element.
 */
public class CreateStrutsConfigFromBootstrap
{
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";	
	
	/**
	 * wcs.bootstrap.xml file name.
	 */
	private static final String BOOTSTRAPXML   = "wcs.bootstrap.xml";
	/**
	 * wcs.bootstrap_adv.xml file name.
	 */
	private static final String ADV_BOOTSTRAPXML   = "wcs.bootstrap_adv.xml";	

	/**
	 * Path of the wcs.bootstrap.xml input file.
	 */
	private String     sourceDirSimple  =  null;
	/**
	 * Path of the wcs.bootstrap_adv.xml input file.
	 */
	private String     sourceDirAdv     =  null;	
	/**
	 * Destination directory where the newly created struts-config.xml 
	 * is to be placed.
	 */
	private String     destinationDir   =  null;
	
	/**
	 * The DOM object of the newly creates struts-config document.
	 */
	private Document   doc               =  null;
	
	/**
	 * A flag to indicate whether to overwrite to update an existing
	 * struts-config.xml document. <code>true</code> will attempt to
	 * update and <code>false</code> will overwrite.
	 */
	private boolean updateFileFlag = false;
	/**
	 * Main entry method for the utility which creates the struts-config.xml 
	 * @param args The ordered argument strings.
	 */
	public static void main(String[] args) throws Exception
	{
		CreateStrutsConfigFromBootstrap csc = null;
		System.out.println("Entry: CreateStrutsConfigFromBootstrap...");
		// Three arguments are required (simple bootstrap path, advanced bootstrap path,
		// destination directory) even though the usage text names only two; with fewer the tool
		// prints usage and returns without writing anything.
		if (args.length < 3)
		{
			System.out.println("CreateStrutsConfigFromBootstrap Usage: "+
					           "SourceDirectory DestinationDirectory");
			return;
		}
		csc = new CreateStrutsConfigFromBootstrap();
		csc.setSourceDirSimple(args[0]);
		csc.setSourceDirAdv(args[1]);
		csc.setDestinationDir(args[2]);
		csc.execute();
		
		System.out.println("Exit: CreateStrutsConfigFromBootstrap...");
	}	
	/**
	 * Sets the Destination Directory for the struts-config.xml (output file).
     * @param string The String value of the new Destination directory.
	 */
	protected void setDestinationDir(String string)
	{
		destinationDir = string;
	}
	/**
	 * Sets the path of the wcs.bootstrap.xml source file (input file).
     * @param string The String value of the new source path.
	 */
	protected void setSourceDirSimple(String string)
	{
		sourceDirSimple = string;
	}
	/**
	 * Used to execute the actual conversion of the 
	 * wcs.boostrap.xml file to the struts-config file.
	 *
	 * @return Return Code.
	 * @exception Exception Thrown if an exception or error is encountered.
	 */	
	public int execute() throws Exception
	{
		int rc = 0;
		doc = createXMLDocument();
		// The update flag is never set from main, so a command-line run always passes false and
		// overwrites any existing file.
		StrutsConfigUtils.writeXMLFile(doc, constructFileName(),updateFileFlag);
		cleanup();
		return rc;
	}
	/**
	 * Creates the XML document by parsing the wcs.boostrap.xml file
     * and associating the current settings of the Struts Controller.
     *
	 * @return newly created XML Document.
	 * @exception Exception Thrown if an exception or error is encountered.
	 */

	protected Document createXMLDocument() throws Exception
	{
		Document document = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder               aBuilder = null;
		String fileName = null;
		Element eStrutsConfig = null;
		Element eActionMappings = null;
		Element eController = null;
		Element eGlobalForwards = null;
		Element eException = null;
        // Parse order is fixed by this array: wcs.bootstrap.xml first, then wcs.bootstrap_adv.xml,
        // so mappings from the simple file always come before those from the advanced file.
        String[] 	sTemp = new String[2];
        sTemp[0] = BOOTSTRAPXML;
        sTemp[1] = ADV_BOOTSTRAPXML;
		
		
		// Startup things
		factory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities in the input files
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		aBuilder = factory.newDocumentBuilder();
		// Create the Document that we will attach everything to
		

			//--------------------------------------------------
			// Create the struts-config root element & add the boiler plate data
			//--------------------------------------------------
			document = aBuilder.newDocument();
			
			// Child order under struts-config follows the order of the appends below
			// (data-sources, global-exceptions, global-forwards, action-mappings, controller,
			// message-resources); keep it when adding elements.
			eStrutsConfig = document.createElement("struts-config");
			document.appendChild(eStrutsConfig);
			// METADATA Version
			eStrutsConfig.appendChild(document.createComment("version=1"));
			// METADATA Data Sources
			eStrutsConfig.appendChild(document.createComment("Data Sources"));
			Element eDataSources = document.createElement("data-sources");
			eStrutsConfig.appendChild(eDataSources);
			// METADATA Form Beans
			eStrutsConfig.appendChild(document.createComment("Form Beans"));
			
			// METADATA Global Exceptions
			eStrutsConfig.appendChild(document.createComment("Global Exceptions"));
			eException = document.createElement("global-exceptions");
			eStrutsConfig.appendChild(eException);
			// Global Forwards
			eGlobalForwards = createGlobalForwards(document, eStrutsConfig);
			// METADATA Action Mappings
			eStrutsConfig.appendChild(document.createComment("Action Mappings"));
			eActionMappings = document.createElement("action-mappings");
			eStrutsConfig.appendChild(eActionMappings);
			eActionMappings.setAttribute("type", "com.ibm.commerce.struts.ECActionMapping");

			// Special actions are added before any parsed command, so they come first in
			// action-mappings.
			StrutsConfigUtils.createSpecialActions(document, eActionMappings);
			//--------------------------------------------------
			// Parse the wcs.bootstrap.xml file
			// Build up all of the ActionMappings
			// Build up all of the Forwards for the ActionMappings
			//--------------------------------------------------

			for (int i = 0; (i < sTemp.length); i++)  {
	        	// Any entry other than BOOTSTRAPXML reads the advanced path, so a third array
	        	// entry would also read sourceDirAdv.
	        	if (sTemp[i].equals(BOOTSTRAPXML)) {
	        		fileName = sourceDirSimple;
	        	} else {
	        		fileName = sourceDirAdv;
	        	}				
				// The same factory is reused, so each input file is parsed with external entities
				// disabled.
				parseInputFile(fileName,factory,document,eActionMappings,eGlobalForwards);
			}
	        
	        
        
	        
			//--------------------------------------------------
			// Build up the <contoller> element
			//--------------------------------------------------
			eController = document.createElement("controller");
			eController.setAttribute("processorClass","org.apache.struts.action.RequestProcessor");
			eStrutsConfig.appendChild(eController);

			//--------------------------------------------------
			// Build up the <message-resources> element
			//--------------------------------------------------
			Element eMessageResources = document.createElement("message-resources");
			eMessageResources.setAttribute("className","com.ibm.commerce.struts.messages.WCMessageResourcesConfig");
			eMessageResources.setAttribute("factory","com.ibm.commerce.struts.messages.WCPropertyMessageResourcesFactory");
			eMessageResources.setAttribute("key","org.apache.struts.action.MESSAGE");
			eMessageResources.setAttribute("null","true");
			eMessageResources.setAttribute("parameter","com.ibm.strutsstore.resources.ApplicationResources");

			// Add the additional properties
			StringBuffer sbMsgParams = new StringBuffer();
			Iterator anIterator = StrutsConfigConstants.XML_MSG_RESOURCES_ADD_PARAM.iterator();
			while (anIterator.hasNext())
			{
				sbMsgParams.append((String) anIterator.next());
				sbMsgParams.append(",");
			}
			// Remove the last comma
			sbMsgParams.deleteCharAt(sbMsgParams.length()-1);

			Element eMsgResourcesParam = document.createElement("set-property");
			eMsgResourcesParam.setAttribute("property","additionalProperties");
			eMsgResourcesParam.setAttribute("value",sbMsgParams.toString());
			eMessageResources.appendChild(eMsgResourcesParam);

			// METADATA Message Resources
			eStrutsConfig.appendChild(eMessageResources);

		

		return document;
	}
	
	/**
	 * Parses one bootstrap file and appends its urlreg commands and viewreg views to the shared
	 * output elements; a missing file throws from FileInputStream before anything is appended.
	 */
	private void parseInputFile(String fileName, DocumentBuilderFactory aFactory, Document document,
			Element actionMappings, Element globalForwards ) throws Exception
	{
		InputStream     is = null;
		Document        docBootstrap = null;
		NodeList        commandsList = null;
		NodeList        viewsList = null;			
		
		
		
		try
		{
			is = new FileInputStream(fileName);
			InputSource inputSource = new InputSource(is);
			DocumentBuilder tempBuilder = aFactory.newDocumentBuilder();
			// The stream is closed in the finally block even when parsing fails; the DOM is fully
			// built by then, so the later reads don't need it.
			docBootstrap = tempBuilder.parse(inputSource);
			
		

		}
		finally
		{
			if (is != null) {
				is.close();
			}
		}		

		// Commands are defined as <urlreg> element
		commandsList = docBootstrap.getElementsByTagName("urlreg");

		// Create the commands for the XML
		createActionMappingsCmds(document, commandsList, actionMappings);

		// Views are defined as <viewreg> element
		viewsList = docBootstrap.getElementsByTagName("viewreg");

		// Create the views for the XML - this one is complex as it not only
		// Generates the views but also builds the global-forwards or action
		// forwards as needed
		createActionMappingsViews(document,
				viewsList, actionMappings, globalForwards);	
		
		System.out.println("File: "+fileName);
		System.out.println("---Commands: "+commandsList.getLength());
		System.out.println("------views: "+viewsList.getLength());		
		
	}
	

	/**
	 * Appends the global-forwards element after its marker comment and seeds it with fixed
	 * forwards for the error and special views; only RedirectView is marked as a redirect.
	 */
	private Element createGlobalForwards(Document document, Element eStrutsConfig) throws Exception
	{
		Element eGlobalForwards = null;
		// METADATA Global Forwards

		eStrutsConfig.appendChild(document.createComment("Global Forwards"));
		eGlobalForwards = document.createElement("global-forwards");
		eStrutsConfig.appendChild(eGlobalForwards);

		// Create hard coded forwards for the error and special views
		StrutsConfigUtils.addForward(document, eGlobalForwards, "error", null, "/error.jsp");
		StrutsConfigUtils.addForward(document, eGlobalForwards, "RedirectView", "true", "/");
		StrutsConfigUtils.addForward(document, eGlobalForwards, "BusyView", null, "/busy.jsp");
		StrutsConfigUtils.addForward(document, eGlobalForwards, "TerminateView", null, "/terminate.jsp");
		StrutsConfigUtils.addForward(document, eGlobalForwards, "TransferredView", null, "/transfer.jsp");
		StrutsConfigUtils.addForward(document, eGlobalForwards, "DuplicateRequestView", null, "/duplicateRequest.jsp");
		
		return eGlobalForwards;
	}


	/**
	 * Each urlreg becomes an action with path "/" plus url, handled by BaseAction with
	 * interfacename as parameter; an absent url attribute yields the path "/".
	 */
	protected void createActionMappingsCmds(Document document, NodeList commands, Element parent) throws Exception
	{
		// Attributes for command
		Element     currentCmd = null;
		Element     newCmd = null;
		String      attrXMLPath = null;
		String      attrXMLType = null;
		String      attrXMLParam = null;

		for (int i=0; i<commands.getLength(); i++)
		{
			currentCmd = (Element) commands.item(i);
			attrXMLPath = "/"
			              + currentCmd.getAttribute("url");

			attrXMLType = "com.ibm.commerce.struts.BaseAction";
			attrXMLParam = currentCmd.getAttribute("interfacename");
			
			newCmd = StrutsConfigUtils.createAction(document, attrXMLPath, attrXMLType, attrXMLParam);
			
			// getAttribute returns "" for an absent attribute, so only an explicit "1" adds the
			// property.
			if ((currentCmd.getAttribute("https").equals("1")))
			{
				StrutsConfigUtils.setProperty(document,newCmd,"https","1");
			}
			
			if ((currentCmd.getAttribute("authenticated").equals("1")))
			{
				// The source attribute is "authenticated" but the property written is
				// "authenticate".
				StrutsConfigUtils.setProperty(document,newCmd,"authenticate","1");
			}			
			
			parent.appendChild(newCmd);
		}

	}

	/**
	 * Each viewreg gives an action at "/" plus viewname and a global forward whose name encodes
	 * the store and device format.
	 */
	protected void createActionMappingsViews(Document document, NodeList views, Element actionMappingsParent,
			Element globalForwardsParent) throws Exception
	{
		Element     currentView = null, newView = null;
		String      attrXMLPath = "", attrXMLFwdName= "",
		            attrXMLFwdPath = "", paramXMLFwdStoreDir = "";
		String      className = "";
		String      redirect = "false";
		boolean     includeForwardClassName = false;
		String 		interfaceName = "";
		
		for (int i=0; i<views.getLength(); i++)
		{
			currentView      = (Element) views.item(i);
			interfaceName    = currentView.getAttribute("interfacename");
			className        = currentView.getAttribute("classname");
	
			attrXMLPath      = "/"
					+ currentView.getAttribute("viewname");
			// Check the storeent_id setting for 0
			if (currentView.getAttribute("storeent_id").equals("0"))
			{
				// Then just use the viewname attribute as the name
				attrXMLFwdName = currentView.getAttribute("viewname");
			}
			else
			{
				// The name attribute will be in the form of <viewname>/<storeent_id>
				attrXMLFwdName = currentView.getAttribute("viewname") + "/" + currentView.getAttribute("storeent_id");
				// Store-specific forwards also carry the class name; the flag is reset after each
				// view.
				includeForwardClassName = true;
			}

			// Example names: viewname V, storeent_id 0, devicefmt_id -1 gives "V"; store 10 and
			// device -1 gives "V/10"; store 0 and device 2 gives "V/0/2"; store 10 and device 2
			// gives "V/10/2".
			if (!currentView.getAttribute("devicefmt_id").equals("-1"))
			{
				// Append the devicefmt_id to the name of the forward
				if (currentView.getAttribute("storeent_id").equals("0")) {
					StringBuffer sbXMLFwdName = new StringBuffer(attrXMLFwdName);
					sbXMLFwdName.append("/");
					sbXMLFwdName.append("0");
					sbXMLFwdName.append("/");
					sbXMLFwdName.append(currentView.getAttribute("devicefmt_id"));
					attrXMLFwdName = sbXMLFwdName.toString();
				} else {
					StringBuffer sbXMLFwdName = new StringBuffer(attrXMLFwdName);
					sbXMLFwdName.append("/");
					sbXMLFwdName.append(currentView.getAttribute("devicefmt_id"));
					attrXMLFwdName = sbXMLFwdName.toString();
				}
			}			
	
			attrXMLFwdPath = "/" + StrutsConfigUtils.extractViewPath(currentView.getAttribute("properties"));
			if (interfaceName.equals("com.ibm.commerce.command.RedirectViewCommand"))
			{
				redirect = "true";
			}
			else
			{
				// null rather than "false" for a non-redirect view, so the false default set at
				// declaration is never passed on.
				redirect = null;
			}
			paramXMLFwdStoreDir = StrutsConfigUtils.extractGenericProps(currentView.getAttribute("properties"));
			
	
			// Create the ActionMapping for the Action
			newView = StrutsConfigUtils.createAction(document, attrXMLPath, "com.ibm.commerce.struts.BaseAction", null);
			
			// If https is required
			if ((currentView.getAttribute("https").equals("1")))
			{
				StrutsConfigUtils.setProperty(document,newView,"https","1");
			}			
	
			actionMappingsParent.appendChild(newView);
	
			// Create the forwards for the view
			Element forward = StrutsConfigUtils.createForward(document, attrXMLFwdName, redirect, attrXMLFwdPath,
					paramXMLFwdStoreDir,
					interfaceName, className, includeForwardClassName);
			
			includeForwardClassName = false;
	
			// Add them all to the global forwards element used in the caller
			globalForwardsParent.appendChild(forward.cloneNode(true));
	
		}

	}

	/**
	 * Hook for clean up work; does nothing here.
	 */
	protected void cleanup() throws Exception
	{

	}
	/**
	 * Creates the name for the output file based upon the 
	 * destination directory.
	 * 
	 * @return String Full name of output file.
	 */
	protected String constructFileName()
	{
		// A null destination directory makes this throw NullPointerException.
		StringBuffer sb = new StringBuffer(destinationDir);
		sb.append(StrutsConfigConstants.FILE_SEPERATOR);
		sb.append("struts-config.xml");
		return sb.toString();
	}
	/**
	 * Obtains the Destination Directory for the struts-config.xml (output file).
	 *
	 * @return Destination Directory
	 */
	protected String getDestinationDir()
	{
		return destinationDir;
	}
	/**
	 * Obtains the path of the wcs.bootstrap.xml (input file).
	 *
	 * @return Source path
	 */
	protected String getSourceDirSimple()
	{
		return sourceDirSimple;
	}
	/**
	 * Sets the Update Flag Which controls whether to attempt to update an existing
	 * struts-config.xml document of overwrite exisitng document.
	 * 
	 * @param b The boolean value where <code>true</code> will update.
	 */
	protected void setUpdateFileFlag(boolean b)
	{
		updateFileFlag = b;
	}
	
	protected String getSourceDirAdv() {
		return sourceDirAdv;
	}
	
	protected void setSourceDirAdv(String string) {
		sourceDirAdv = string;
	}
}
