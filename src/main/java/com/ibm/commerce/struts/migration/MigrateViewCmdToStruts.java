/*
 * Builds or updates a Struts 1.1 struts-config.xml from the view and command registration tables,
 * limited to the names listed in an input file. In create mode, createXMLDocument builds a fresh
 * DOM with fixed global forwards, one action per listed view and one per listed command URL. In
 * update mode, the existing file is read twice: a Digester fills a StrutsConfig used only to ask
 * whether an action path already exists, and a DOM copy is edited in place through a JXPath
 * context, as the update flag bits allow. Both modes end in writeXMLFile, which overwrites
 * struts-config.xml under workspace/target/WebContent/WEB-INF, and then cleanup, which deletes the
 * backup copy.
 */
package com.ibm.commerce.struts.migration;

import com.ibm.commerce.migration.util.DBConnector;
import com.ibm.commerce.struts.WcTrace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.digester.Digester;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.logging.impl.SimpleLog;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MigrateViewCmdToStruts {

	//
	//  Static Variables.
	//

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	// SQLs
	private final static String QUERY_ALL_VIEWS = "select viewname, storeent_id, interfacename, classname, properties, https from viewreg where devicefmt_id = -1 order by viewname";
    /**
     * Unlike the view query, this one is neither filtered by device format nor ordered, because
     * each command row becomes its own action and no grouping by row order is needed.
     */
    private final static String QUERY_ALL_CMDS  = "select url, storeent_id, interfacename, https, authenticated from urlreg";

	// table columns
	private final static String COL_VIEWNAME = "viewname";
	private final static String COL_STOREENT_ID = "storeent_id";
	private final static String COL_INTERFACENAME = "interfacename";
	private final static String COL_PROPERTIES = "properties";
	private final static String COL_HTTPS = "https";
	private final static String COL_URL = "url";
    private final static String COL_AUTH = "authenticated";

	// View Action types
	private final static String VIEW_ACTION_TYPE_BASE = "com.ibm.commerce.struts.BaseAction";

    // Command Action types
    private final static String CMD_ACTION_TYPE_BASE = "com.ibm.commerce.struts.BaseAction";

	// action mapping type
	private final static String TYPE_ACTION_MAPPING = "com.ibm.commerce.struts.WcActionMapping";

	// RedirectViewCommand
	private final static String REDIRECT_VIEW_COMMAND = "com.ibm.commerce.command.RedirectViewCommand";

	//  XML name constants
	private final static String XML_STRUTS_CONFIG = "struts-config";
	private final static String XML_DATA_SOURCES = "data-sources";
	private final static String XML_GLOBAL_EXCEPTIONS = "global-exceptions";
	private final static String XML_ACTION_MAPPINGS = "action-mappings";
	private final static String XML_GLOBAL_FORWARDS = "global-forwards";
	private final static String XML_FORWARD = "forward";
	private final static String XML_NAME = "name";
	private final static String XML_PATH = "path";
	private final static String XML_REDIRECT = "redirect";
	private final static String XML_ACTION = "action";
	private final static String XML_TYPE = "type";
	private final static String XML_PARAMETER = "parameter";
	private final static String XML_UNKNOWN = "unknown";
	/**
	 * Prefix of the one entry in the ampersand-separated properties column that extractViewPath
	 * reads as the JSP path.
	 */
	private final static String XML_PATH_LOOKUP = "docname=";
	private final static String XML_CONTROLLER = "controller";
	private final static String XML_SET_PROPERTY = "set-property";
	private final static String XML_PROPERTY = "property";
	private final static String XML_VALUE = "value";
    private final static String XML_PROCESSOR_CLASS = "processorClass";
    private final static String XML_PROCESSOR_CLASS_NAME = "com.ibm.commerce.struts.WcRequestProcessor";
    private final static String XML_MSG_RESOURCES = "message-resources";
    private final static String XML_MSG_PARAMETER = "com.ibm.strutsstore.resources.ApplicationResources";
    private final static String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";
    private final static String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";

	// Properties
	private final static String PROP_AUTHENTICATE = "authenticate";
	private final static String PROP_HTTPS = "https";
	private final static String PROP_RETRIABLE = "retriable";
	private final static String PROP_RETRYCOUNT = "retryCount";
	private final static String PROP_SAVE_TOKEN = "saveToken";
	private final static String PROP_VALIDATE_TOKEN = "validateToken";
	private final static String PROP_GENERIC = "generic";
	private final static String PROP_STORE_DIR = "storeDir";	
    
	// String constants
	private final static String STRING_EQUAL = "=";
	private final static String STRING_AMPERSAND = "&";
	
	// File name constants
   	private final static char FILE_SEPERATOR = System.getProperty("file.separator").charAt(0);
    /**
     * Read at the start of an update and overwritten at the end of both modes.
     */
    private final static String XML_FILENAME = "struts-config.xml";
    /**
     * Holds the edited copy that the DOM is parsed from; cleanup deletes it after the write.
     */
    private final static String XML_BAK_FILENAME = "struts-config-bak.xml";
    private final static String XML_FILEPATH_WEBCONTENT = "WebContent";
    private final static String XML_FILEPATH_WEBINF = "WEB-INF";

	// flags when update an existing struts-config.xml file
    private final static int OVRT_ALL = -1;
    /**
     * Bit values for the update flag: bit 1 covers global forwards, bits 2 and 4 cover view action
     * type and view forwards, and bits 8 and 16 cover command action type and parameter. The REPL
     * values are the two bits of their group together, and -1 turns on the ovrtAll override.
     */
    private final static int OVRT_GLBL_FWDS = 1;
    private final static int OVRT_VIEW_ACTION_CLS = 2;
    private final static int OVRT_VIEW_FWD = 4;
    private final static int REPL_VIEW_ACTION = 6;
    private final static int OVRT_CMD_ACTION_CLS = 8;
    private final static int OVRT_CMD_ACTION_PRM = 16;
    private final static int REPL_CMD_ACTION = 24;
    
    /**
     * Each mask isolates one group of bits so that initUpdateFlags can switch on the group's value
     * alone.
     */
    private final static int GLBL_FWDS_MASK = 1;
    private final static int VIEW_ACTION_MASK = 6;
    private final static int CMD_ACTION_MASK = 24;

	//
	//  Instance Variables.
	//

	private DBConnector dbConnector = null; // performs actual DB interaction
	/**
	 * Every element factory below creates its nodes from this document, so it has to be set before
	 * any of them runs.
	 */
	private Document doc = null; // our XML Document that we generate
	/**
	 * Shared by both mapping passes; each pass reassigns it with its own query.
	 */
	private ResultSet rs = null; // ResultSet is sql query
	private String target = "";
    private String inputFileName = "";
    private String workSpaceDir = "";
    /**
     * Names read from the input file; a row is migrated only when its view name or URL matches a
     * whole line exactly, with no trimming.
     */
    private List actionsList = null;
    private boolean createNewStrutsConfigFile = true; // default is true (create new struts-config.xml
    private boolean ovrtAll = false;
    private boolean ovrtGlblFwds = false;
    private boolean ovrtViewActionCls = false;
    private boolean ovrtViewFwd = false;
    private boolean replViewAction = false;
    private boolean ovrtCmdActionCls = false;
    private boolean ovrtCmdActionPrm = false;
    private boolean replCmdAction = false;
    /**
     * Bit set from the eighth command-line argument; read only in update mode.
     */
    private int updateFlag = 0;

    /**
     * Holds the actions of the file as it was before this run, so actions added during the run are
     * never found here.
     */
    private StrutsConfig sConfig = null;
	private Digester digester = null;
	private StrutsConfigRuleSet scRuleSet = null;
    /**
     * Created only in update mode; every update branch checks it for null so that create mode
     * never reaches the XPath lookups.
     */
    private JXPathContext context = null;
    
	//
	//  Main method.
	//

	public static void main(String[] args) throws Exception 
	{
		System.out.println ("Entry: MigrateViewCmdToStruts...");

		// The update flag is read from args[7], so update mode needs an eighth argument.
		if (args.length < 7) 
        {
	           System.out.println ("MigrateViewCmdToStruts Usage: DBName UserID Password Target InputFileName WorkSpcaeDirecory Action[create/update] [updateFlag]");
	           return;
		}

		MigrateViewCmdToStruts mts = new MigrateViewCmdToStruts ();
		mts.initDBConnector (args[0], args[1], args[2]);
        
        mts.setTarget(args[3].trim());
        mts.setInputFileName(args[4].trim());
        mts.setWorkSpaceDir(args[5]);
		
        // Any value other than "update" keeps the create-new default.
        if (args[6].equalsIgnoreCase("update"))
        {
            mts.setCreateNewStrutsConfigFile(false); // default is true
            mts.setUpdateFlag(Integer.parseInt(args[7]));
		}       
       
        mts.execute();
        
		System.out.println ("Exit: MigrateViewCmdToStruts...");
	}

	//
	//  Private methods.
	//

	private void initDBConnector (String astrDBName, String astrUserId, String astrPassword) throws Exception
	{
		// Reuses one connector per instance; init is called again on every call, even when a
		// connector is already there.
		if (dbConnector == null)
			dbConnector = DBConnector.getInstance ();

		dbConnector.init (astrDBName, astrUserId, astrPassword);
	}


    /**
     * main execution method.
     * 
     * @return 0
     * @throws Exception
     */
    public int execute() throws Exception
    {
        // initialize actionsList
        initActionsList();
        
 		// The override booleans stay false in create mode, where the update branches that read
 		// them are never entered.
 		if (!isCreateNewStrutsConfigFile()) {
           initUpdateFlags(); 
        }
        
        // Both branches leave the finished DOM in doc, which the write below takes as its source.
        if (isCreateNewStrutsConfigFile())
        {
        	createXMLDocument ();
        } else {
            updateXMLDocument();
        }
        
        // Written to the same path that update mode read from, so the original file is replaced.
        writeXMLFile(doc, XML_FILENAME);
        
        // Must run after the write: the backup file deleted here is the source the DOM was parsed
        // from.
        cleanup();

       	return 0;
		
    }   // execute()


    /**
	 * initialize update flags when updating an existing struts-config.xml file
     * 
     * update flag order: global forwards, view action+forwards, cmd action+parameter
     */
    private void initUpdateFlags()
    {
        // -1 has every bit set, but this path sets only ovrtAll, which every update branch checks
        // on its own before the specific flags.
        if (this.updateFlag == OVRT_ALL)
        {
            this.ovrtAll = true;
        } else {
         
            // check if we need to override global forwards
            int tmpFlag = this.updateFlag & GLBL_FWDS_MASK;
            switch(tmpFlag)
            {
                case OVRT_GLBL_FWDS:
                    this.ovrtGlblFwds = true;
                    break;
                default:
                    break;
            }
            
            // check if we need to override view actions and forwards
            tmpFlag = this.updateFlag & VIEW_ACTION_MASK;
            // Example: flag 7 gives 7 & 1 = 1, so global forwards are overridden; 7 & 6 = 6, so
            // both view flags are set; 7 & 24 = 0, so command actions are left alone.
            switch(tmpFlag)
            {
                case OVRT_VIEW_ACTION_CLS:
                    this.ovrtViewActionCls = true;
                    break;
                case OVRT_VIEW_FWD:
                    this.ovrtViewFwd = true;
                    break;
                case REPL_VIEW_ACTION:
                    this.ovrtViewActionCls = true;
                    this.ovrtViewFwd = true;
                    break;
                default:
                    break;
            }
            
            // check if we need to override command actions class and parameters
            tmpFlag = this.updateFlag & CMD_ACTION_MASK;
            // Example: flag 16 gives 16 & 24 = 16, which sets only the command parameter flag; the
            // flag checks in createActionMappingsCmds test only ovrtAll and ovrtCmdActionCls.
            switch(tmpFlag)
            {
                case OVRT_CMD_ACTION_CLS:
                    this.ovrtCmdActionCls = true;
                    break;
                case OVRT_CMD_ACTION_PRM:
                    this.ovrtCmdActionPrm = true;
                    break;
                case REPL_CMD_ACTION:
                    this.ovrtCmdActionCls = true;
                    this.ovrtCmdActionPrm = true;
                    break;
                default:
                    break;
            }
            
        }
        
        System.out.println("ovrtAll: " + ovrtAll);
        System.out.println("ovrtViewActionCls: " + ovrtViewActionCls);
        System.out.println("ovrtViewFwd: " + ovrtViewFwd);
        System.out.println("ovrtCmdActionCls: " + ovrtCmdActionCls);
        System.out.println("ovrtCmdActionPrm: " + ovrtCmdActionPrm);
    }   // initUpdateFlags()


    /**
     * update an existing struts-config.xml file
     * 
     * @throws Exception
     */
    private void updateXMLDocument() throws Exception 
    {
        Pointer ptrActionMappings = null;
        Pointer ptrGlobalForwards = null;
        Element eActionMappings = null;
        Element eGlobalForwards = null;
        
        // populate an existing struts-config instance
        populateStrutsConfig();
            
        // init a document object
        this.doc = initStrutsConfigDoc();
        
        // initialize a context
        this.context = JXPathContext.newContext(this.doc);
        // With lenient mode on, an XPath that matches nothing gives a pointer whose node is null
        // instead of an exception, which is what the null checks on getNode rely on.
        context.setLenient(true);
        
        // locate action mappings node
        ptrActionMappings = context.getPointer("//" + XML_ACTION_MAPPINGS);
        // Assumes the existing file has an action-mappings element; if it does not, the node is
        // null and the setAttribute call below fails.
        eActionMappings = (Element) ptrActionMappings.getNode();
        
        // set type attribute for action mappings
        eActionMappings.setAttribute(XML_TYPE, TYPE_ACTION_MAPPING);
        
        // create command actions and parameters
        createActionMappingsCmds(eActionMappings);
        
        // locate global forwards node
        ptrGlobalForwards  = context.getPointer("//" + XML_GLOBAL_FORWARDS);
        // Commands are processed before views here, the reverse of create mode, so new command
        // actions come before new view actions inside action-mappings.
        eGlobalForwards = (Element) ptrGlobalForwards.getNode();
 
        // create action mappings for views
        createActionMappingsViews(eActionMappings,eGlobalForwards);

    }   // updateXMLDocument()


    /**
     * populate a struts-config object.
     */
    private void populateStrutsConfig() throws Exception
    {
        // Read with the Digester only to answer findActionConfig; edits are made to the separate
        // DOM built next.
        this.sConfig = new StrutsConfig();
        this.digester = this.initDigester();

        // The rule set attaches parsed elements to the object at the bottom of the stack, so the
        // config has to be pushed before parse.
        this.digester.push(this.sConfig);

        InputSource is = null;        
        is = new InputSource (new FileReader (constructFullName(XML_FILENAME, this.target, this.workSpaceDir)));
        // If the WEB-INF directory is missing, constructFullName returns an empty string and the
        // FileReader fails before parsing.
        this.digester.parse(is);
    }   // populateStrutsConfig()

    
    /**
     * init configure digester for parsing struts-config.xml
     * 
     * @return Digester
     */
	private Digester initDigester() 
	{
        final String METHODNAME = "initDigester";
        
		WcTrace.trace(this, METHODNAME, "entry");
		
		// Assigns the field as well as returning it; populateStrutsConfig assigns the same
		// instance again.
		digester = new Digester();
		
		//
		// Configure the digester code
		//
		digester.setDebug(5);
		digester.setNamespaceAware(true);
		// DTD validation is off, but the registered local copy still answers any lookup of the
		// Struts public ID.
		digester.setValidating(false);
		digester.setUseContextClassLoader(true);
		// The file names the Struts 1.1 DTD; it is read from the Struts jar, not from the network
		digester.register(XML_DOCTYPE_PUBLIC, getClass().getResource("/org/apache/struts/resources/struts-config_1_1.dtd").toString());
		
		//Set the ruleSet
		scRuleSet = new StrutsConfigRuleSet ();
        // Supplies the parsing rules that build StrutsConfig objects from the elements of the
        // file.
        digester.addRuleSet (scRuleSet);
		
		// log errors and above only
		SimpleLog myLog = new SimpleLog ("digester_log");
		myLog.setLevel (SimpleLog.LOG_LEVEL_ERROR);
		digester.setLogger (myLog);

		WcTrace.trace(this, METHODNAME, "exit");
		
		return digester;
	}   // initDigester()

    
    /**
     * init XML document object from an existing struts-config.xml file.
     * 
     * @return Document
     */
    private Document initStrutsConfigDoc() throws Exception
    {
        final String METHODNAME = "initStrutsConfigDoc";
        
        WcTrace.trace(this, METHODNAME, "entry");
        
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        InputStream input = null;
        BufferedReader br = null;
        BufferedWriter bw = null;
        String strutsConfigBak = null;
        
        try {

            int index;
            String line;
            boolean inDoctype = false;

            // The original file is copied line by line to the backup, which is then parsed, so the
            // original stays untouched until writeXMLFile replaces it.
            br = new BufferedReader(new FileReader(constructFullName(XML_FILENAME, this.target, this.workSpaceDir)));
            strutsConfigBak = constructFullName(XML_BAK_FILENAME, this.target, this.workSpaceDir);
            bw = new BufferedWriter(new FileWriter(strutsConfigBak));
            
            while ((line = br.readLine()) != null)
            {
                // The DOCTYPE declaration, which may span several lines, is dropped so the
                // DocumentBuilder parse of the copy does not resolve the external DTD;
                // writeXMLFile puts the DOCTYPE back on output.
                if (inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1)
                {
                   // Stays inside the declaration until a line holding '>' is seen; a one-line
                   // DOCTYPE sets the flag back to false at once.
                   inDoctype = line.indexOf('>') == -1;
                   continue; 
                }
                
                // Each version comment found is rewritten with its number increased by one; every
                // other line is copied unchanged.
                if ((index = line.indexOf("<!--version=")) == -1) 
                {
	                    bw.write (line);
                        WcTrace.trace(this, METHODNAME, line);
	                    bw.newLine();
                } else {
                    // Text before the comment on the same line is dropped, because updateVersion
                    // rebuilds the line from the comment's start.
                    line = updateVersion(line, index);
                    WcTrace.trace(this, METHODNAME, line);
                    bw.write (line);
                    bw.newLine();
                }
            }
        
        } finally 
        {
        	// close writer and reader
            bw.close();
            br.close();
        }
        
        WcTrace.trace(this, METHODNAME, "after finally....");
        
        Document document = null;
        
        try {

            // The DOM is built from the backup, so it carries the bumped version and lacks the
            // DOCTYPE.
            input = new FileInputStream(strutsConfigBak);
            InputSource is = new InputSource(input);
            WcTrace.trace(this, METHODNAME, "before builder.parse(is)");
            document = builder.parse(is);
            WcTrace.trace(this, METHODNAME, "after builder.parse(is)");
            
        } finally 
        {
            // close inputStream
            if (input != null) input.close();
        } 
        
        WcTrace.trace(this, METHODNAME, "exit");
        
        return document;
    
    }   // initStrutsConfigDoc()


    /**
     * increment the version number in the version comment line.
     * 
     * @param line
     * @param index
     * @return the version comment with the incremented version
     * @throws Exception
     */
    private String updateVersion(String line, int index) throws Exception 
    {
        final String METHODNAME = "updateVersion";
        
        WcTrace.trace(this, METHODNAME, "entry");
        
        // 12 is the length of "<!--version=". Example: "  <!--version=3-->" yields "3", which
        // becomes 4, and the result is "<!--version=4-->"; a non-numeric value throws
        // NumberFormatException.
        String versionStr = line.substring(index + 12, line.indexOf("-->"));
        int versionInt = Integer.parseInt(versionStr.trim());
        // Starts from the marker itself, so the output drops any leading whitespace and anything
        // else before the comment.
        StringBuffer sb = new StringBuffer(line.substring(index, index + 12));
        versionInt++;
        sb.append(versionInt);
        // Keeps "-->" and whatever follows it on the line.
        sb.append(line.substring(line.indexOf("-->")));
        
        WcTrace.trace(this, METHODNAME, "exit");
        
        return sb.toString();
        
    }   // updateVersion()

    
    /**
     * create an XML document object
     * 
     * @throws Exception
     */
    private void createXMLDocument() throws Exception 
    {
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Replaces doc, so the element factories below create nodes in this new document.
		doc = builder.newDocument();
		
		// create root element 
		Element root = doc.createElement(XML_STRUTS_CONFIG);
		// Root children are appended in the order the Struts 1.1 DTD expects: data-sources,
		// global-exceptions, global-forwards, action-mappings, controller, message-resources.
		doc.appendChild(root);
		
		// add version comment
	    root.appendChild(doc.createComment("version=1"));
	    
	    // add data sources
		root.appendChild(doc.createComment("Data Sources"));
	    root.appendChild(doc.createElement(XML_DATA_SOURCES));
	    
	    // add form beans
	    root.appendChild(doc.createComment("Form Beans"));
				
		// add global exceptions
		root.appendChild(doc.createComment("Global Exceptions"));
		root.appendChild(doc.createElement(XML_GLOBAL_EXCEPTIONS));
		
		// add global forwards
		Element eGlobalForwards = createGlobalForwards(root);
		
		// add action mappings
		root.appendChild(doc.createComment("Action Mappings"));
		Element actionMappings = doc.createElement(XML_ACTION_MAPPINGS);
		root.appendChild(actionMappings);
		// Marks every action in the section as a WcActionMapping; update mode sets the same
		// attribute on the existing element.
		actionMappings.setAttribute(XML_TYPE, TYPE_ACTION_MAPPING);
		
		// create action mappings for views
		createActionMappingsViews (actionMappings,eGlobalForwards);
		
		// create action mappings for commands
		createActionMappingsCmds (actionMappings);
		
		// add the controller processor class
		Element controller = doc.createElement(XML_CONTROLLER);
		// Replaces the default request processor with the commerce one for every action in the
		// file.
		controller.setAttribute(XML_PROCESSOR_CLASS, XML_PROCESSOR_CLASS_NAME);
		root.appendChild(controller);
		
		// add the message resources
		Element msgResources = doc.createElement(XML_MSG_RESOURCES);
		msgResources.setAttribute(XML_PARAMETER, XML_MSG_PARAMETER);
		root.appendChild(msgResources);

    }   // createXmlDocument()
    

    /**
     * create global forwards
     * 
     * @return forwards element
     * @throws Exception
     */
    private Element createGlobalForwards(Element parent) throws Exception
    {
        // add global forwards element
        parent.appendChild(doc.createComment("Global Forwards"));
        // Returned so that the view pass can append one forward here for each view and store.
        Element globalForwards = doc.createElement(XML_GLOBAL_FORWARDS);
        parent.appendChild(globalForwards);
 
        // Add new global forward: error
        addForward(globalForwards, "error", null, "/error.jsp");
        
        // Add new global forward: redirectView
        addForward(globalForwards, "RedirectView", "true", "/");
        
        // Add error forwards
        addForward(globalForwards, "BusyView", null, "/busy.jsp");
        addForward(globalForwards, "TerminateView", null, "/terminate.jsp");
        addForward(globalForwards, "TransferredView", null, "/transfer.jsp");
        addForward(globalForwards, "DuplicateRequestView",null, "/duplicateRequest.jsp");
        
        return globalForwards;
        
    }   // createGlobalForwards()


    /**
     * create action mappings for each viewname/store combination
     * 
     * @param actionMappingsParent
     * @param globalForwardsParent
     * @throws Exception
     */
    private void createActionMappingsViews(Element actionMappingsParent, Element globalForwardsParent) throws Exception  
    {
        final String METHODNAME = "createActionMappingsViews";

		// Rows come ordered by view name, so all store rows of one view are consecutive; the
		// create branch depends on that to group them under one action.
		rs = dbConnector.sqlQuery (QUERY_ALL_VIEWS);
        
		// Remembers the previous row's view and action so that later store rows of the same view
		// add forwards to it rather than start a new action.
		String lastViewName = "";
        String currentViewName = "";
        Element currentAction=null;
		Element lastAction = null;
		String attrXMLPath = "";
        String attrXMLFwdName = "";
        String attrXMLFwdPath = "";
        String redirect = "false";
        
		if (this.sConfig == null)
		{
			this.sConfig = new StrutsConfig();	
		}
		
		String interfaceName = null;
		
		while (rs.next())
		{
			currentViewName = rs.getString(COL_VIEWNAME);
						
			// only process the views listed in the file
			if (actionsList.contains(currentViewName)) {
								
				interfaceName = rs.getString(COL_INTERFACENAME);
								
				StringBuffer sb = new StringBuffer(currentViewName); 
				sb.append(new StringBuffer(" interface=\'").append(interfaceName).append("\'").toString());
				sb.append(new StringBuffer(" store=").append(rs.getString(COL_STOREENT_ID)).toString());
				WcTrace.trace(this, METHODNAME, sb.toString());
										
				//
				// create action path and forward name
				//
				attrXMLPath = new StringBuffer("/").append(rs.getString(COL_VIEWNAME)).toString();
							
				// Store 0 gives a plain forward name; other stores get the store id appended, e.g.
				// view Home at store 10001 gives forward "Home/10001" under action "/Home".
				if (rs.getInt(COL_STOREENT_ID) == 0) {
					attrXMLFwdName = rs.getString(COL_VIEWNAME);
				} else {
					attrXMLFwdName = new StringBuffer(String.valueOf(rs.getString(COL_VIEWNAME))).append("/").append(rs.getString(COL_STOREENT_ID)).toString();
				}
                
				// A row with no docname entry gives the path "/".
				attrXMLFwdPath = new StringBuffer("/").append(extractViewPath(rs.getString(COL_PROPERTIES))).toString();
				
				// Only rows whose interface is RedirectViewCommand get redirect="true"; for all
				// others null means createForward writes no redirect attribute.
				if (interfaceName.equals(REDIRECT_VIEW_COMMAND))	// is a redirect view
				{
					redirect="true";
                    WcTrace.trace(this, METHODNAME, "is redirect view");
				}
                else
                {
                    redirect = null;    // isView
                }
				
                Element action = null;
                Element forward = null;
                Element element = null;
                
                // check if an action mapping already exist when performing an update 
                if (!isCreateNewStrutsConfigFile() && sConfig.findActionConfig(new StringBuffer("/").append(currentViewName).toString()) != null)
                {	
                    // Reached when the file already had an action for this view path; every row of
                    // that view comes here, and the continue below skips the grouping state used
                    // by the create branch.
                    WcTrace.trace(this, METHODNAME, "update an existing view");
                    
                    // process view action
                    if ((this.ovrtAll || this.ovrtViewActionCls || this.ovrtViewFwd) && context != null) {
                        
                        // Finds the existing action element by its exact path in the DOM,
                        // separately from the StrutsConfig match that led here.
                        Pointer ptr = context.getPointer("//" + XML_ACTION_MAPPINGS + "/" + XML_ACTION + "[@" + XML_PATH + "=\'" + attrXMLPath + "\']");
                        action = (Element) ptr.getNode();
                        if (action != null) {
                            WcTrace.trace(this, METHODNAME, "find an existing view action, update");
                            // The existing type is overwritten with the base action; its forwards
                            // and other properties are not touched here.
                            action.setAttribute(XML_TYPE, VIEW_ACTION_TYPE_BASE);
                        } else {
                            WcTrace.trace(this, METHODNAME, "cannot find view action???, create again!!! " + attrXMLPath);
                            action = createAction(attrXMLPath, VIEW_ACTION_TYPE_BASE, null);
                        }
                        
                        // set https
                        if (rs.getInt(COL_HTTPS) == 1) {

                            // check if property https is already set.  if yes, update it
                            NodeList nlist = action.getElementsByTagName(XML_SET_PROPERTY);
                            // An existing https property is set to 1 instead of adding a second
                            // one; https is never removed when the row has it at 0.
                            boolean propertySet = false;
                            if (nlist != null) {
                                int len = nlist.getLength();
                                Element node = null;
                                String property = null;
                                for (int i=0; i < len; i++) {
                                    node = (Element) nlist.item(i);
                                    property = node.getAttribute(XML_PROPERTY);
                                    if (PROP_HTTPS.equals(property)) {
                                        node.setAttribute(XML_VALUE, "1");
                                        propertySet = true;
                                        break;
                                    } 
                                }
                            }
                            // https property is not there so add it
                            if (!propertySet) {
                                setProperty(action, PROP_HTTPS, "1");
                            }
                        }   // if https == 1
                    } // if ovrtViewActionCls || ovrtViewFwd
                            
                    // process forward, redirect and path for view action
                    if ((this.ovrtAll || this.ovrtViewFwd) && context != null) {
                        
                        // Matches the forward by name under any action, not only under this view's
                        // action.
                        Pointer ptr = context.getPointer("//" + XML_ACTION_MAPPINGS + "/" + XML_ACTION +  "/" + XML_FORWARD + "[@" + XML_NAME + "=\'" + attrXMLFwdName + "\']");
                        forward = (Element) ptr.getNode();
                        if (forward != null) {
                            WcTrace.trace(this, METHODNAME, "find forward path, update " + attrXMLFwdPath);
                            forward.setAttribute(XML_PATH, attrXMLFwdPath);
                            // A view that is no longer a redirect has an existing redirect="true"
                            // turned to "false"; an element without the attribute keeps none.
                            if (redirect != null) {
                                forward.setAttribute(XML_REDIRECT, redirect);
                            } else {
                                if ("true".equals(forward.getAttribute(XML_REDIRECT))) {
                                    forward.setAttribute(XML_REDIRECT, "false");
                                }
                            }
                        } else {
                            forward = createForward(attrXMLFwdName, redirect, attrXMLFwdPath);
                            action.appendChild(forward);
                            WcTrace.trace(this, METHODNAME, "do not find forward path, create " + attrXMLFwdPath);
                        }
                    }
                            
                    // process global forwards 
                    if ((this.ovrtAll || this.ovrtGlblFwds) && context != null) {
                            
                        // Global forwards are matched by the same store-qualified name as the
                        // action forward.
                        Pointer ptr = context.getPointer("//" + XML_GLOBAL_FORWARDS +  "/" + XML_FORWARD + "[@" + XML_NAME + "=\'" + attrXMLFwdName + "\']");
                        element = (Element) ptr.getNode();
                        if (element != null)
                        {
                            WcTrace.trace(this, METHODNAME, "find global forward path, update " + attrXMLFwdPath);
                            element.setAttribute(XML_PATH, attrXMLFwdPath);
                            if (redirect != null) {
                                WcTrace.trace(this, METHODNAME, "find global forward path, update set redirect");
                                element.setAttribute(XML_REDIRECT, redirect);
                            } else {
                                if ("true".equals(element.getAttribute(XML_REDIRECT))) {
                                    element.setAttribute(XML_REDIRECT, "false");
                                }
                            }
                        } else {
                            // insert a new forward element
                            if (forward == null) {
                                forward = createForward(attrXMLFwdName, redirect, attrXMLFwdPath);
                            }
                            // Shallow clone, because a DOM node can have only one parent; the
                            // clone still carries the name, path and redirect attributes, and a
                            // forward has no children to lose.
                            globalForwardsParent.appendChild(forward.cloneNode(false));
                            WcTrace.trace(this, METHODNAME, "do not find global forward path, add " + attrXMLFwdPath);
                        }
                    }
                    
                    // Goes on to the next row; lastViewName and lastAction keep the values of the
                    // last newly created view.
                    continue;   // process next row

                }   // update an existing <action> element

                WcTrace.trace(this, METHODNAME, "create new view");
                
                //
                // If the VIEWNAME has changed then create a new action
                //
                if (!currentViewName.equals (lastViewName))
                {
                    WcTrace.trace(this, METHODNAME, "view name is different from last, create new action");
                    
                    currentAction = createAction (attrXMLPath, VIEW_ACTION_TYPE_BASE, null);
                    actionMappingsParent.appendChild (currentAction);
                    // https is read from the first row of each view only; later store rows of the
                    // same view do not add or change the property.
                    if (rs.getInt(COL_HTTPS) == 1)
                    {
                        setProperty (currentAction, PROP_HTTPS, "1");
                    }
                } else {
                    //
                    // Otherwise add the view to the last action mapping element
                    //
                    WcTrace.trace(this, METHODNAME, "last action is for the same view");
                    
                    // Relies on the ordered query: lastAction is the action created for an earlier
                    // row with the same name.
                    currentAction = lastAction;
                }

                // save the data for when we loop or to fill the structure 
                lastViewName = currentViewName;
                
                // create new forwards
                forward = createForward(attrXMLFwdName, redirect, attrXMLFwdPath);
                // One forward per store row goes into the view's action, and a shallow copy of the
                // same forward goes into global-forwards.
                currentAction.appendChild(forward);

                // insert a new forward element
                globalForwardsParent.appendChild(forward.cloneNode(false));

                // save the data for when we loop or to fill the structure 
                lastAction = currentAction;
                	
            }   // only Required view

		}    // while more rows 
		
        // Make sure we add the JspView that handles all UnknownJsps
        if (sConfig.findActionConfig("/JspView") == null)
        {
    	    // Added only when the file read in this run had no /JspView action; marked unknown so
    	    // that Struts sends requests without a mapping to it, with error404.jsp as its
    	    // forward.
    	    Element action = createAction ("/JspView", VIEW_ACTION_TYPE_BASE, null);
    	    action.setAttribute (XML_UNKNOWN, "true");
    	    Element forward = createForward ("JspView", null, "/error404.jsp");
    	    action.appendChild (forward);
    		actionMappingsParent.appendChild (action);
        }
        	
    }   // createActionMappingsViews()

	
    /**
     * extract properties array and return the full path of view jsp. 
     * 
     * @param viewProperties
     * @return the docname value
     */
    private String extractViewPath (String viewProperties)
    {
        String path = "";

        // A null properties column gives an empty path, which the caller turns into "/".
        if (viewProperties != null)
        {
            // Example: "docname=Home.jsp&x=1" splits on '&' into "docname=Home.jsp" and "x=1"; the
            // first token with the docname prefix gives "Home.jsp".
            StringTokenizer st = new StringTokenizer (viewProperties, STRING_AMPERSAND);
            boolean done = false;
            while (st.hasMoreTokens () && !done) 
            {
                String token = st.nextToken ();
                if (token.startsWith (XML_PATH_LOOKUP)) 
                {
                	// Splitting again on '=' keeps only the text between the first and second '='
                	// as the path.
                	st = new StringTokenizer (token, STRING_EQUAL);
                    st.nextToken ();
                    path = st.nextToken ();
                    done = true;
                }   
            }
        }
        return path;
        
    }   // extractViewPath()


	//
	//  Private method to create the action-path Elements for the Actions.
	//
	private void createActionMappingsCmds (Element parent) throws Exception
	{
        final String METHODNAME = "createActionMappingsCmds";
        
        // Every command URL row is read, whatever its store; the input file decides which rows
        // become actions.
        rs = dbConnector.sqlQuery (QUERY_ALL_CMDS);
        
		if (this.sConfig == null)
		{
			this.sConfig = new StrutsConfig();	
		}
        
        String attrXMLPath = "";
        String attrXMLParam = "";
        
       	while (rs.next())
        {
        	WcTrace.trace(this, METHODNAME, "url=" + rs.getString(COL_URL) + " store=" + rs.getString(COL_STOREENT_ID));
       		if (actionsList.contains(rs.getString(COL_URL)))
       		{
                // Store 0 gives "/url"; any other store gives "/url/storeId", e.g.
                // "/OrderItemAdd/10001", so each store gets its own action.
                if (rs.getInt(COL_STOREENT_ID) == 0) {
                    attrXMLPath = new StringBuffer("/").append(rs.getString(COL_URL)).toString();
				} else {
					//
					// populate directly from URL as StoreDependent enity will handle the rest
					//
                    WcTrace.trace(this, METHODNAME, "warning:: store specific url " + rs.getString(COL_URL) + " store=" + rs.getString(COL_STOREENT_ID));
					attrXMLPath = new StringBuffer("/").append(rs.getString(COL_URL)).append("/").append(rs.getString(COL_STOREENT_ID)).toString();
				}
                
                WcTrace.trace(this, METHODNAME, "action path =" + attrXMLPath);

				// The interface name becomes the action's parameter attribute.
				attrXMLParam = rs.getString(COL_INTERFACENAME);
				
				// check if an action mapping already exist when performing an update 
				if (!isCreateNewStrutsConfigFile() && sConfig.findActionConfig(attrXMLPath) != null)
				{	
				    // With neither flag set, the existing action is left unchanged.
				    if ((this.ovrtAll || this.ovrtCmdActionCls) && context != null) {
				 
                        WcTrace.trace(this, METHODNAME, "locate action element ");
				    	
				    	Pointer ptr = context.getPointer("//" + XML_ACTION_MAPPINGS + "/" + XML_ACTION + "[@" + XML_PATH + "=\'" + attrXMLPath + "\']");
				    
				    	Element action = (Element) ptr.getNode();
				    
				    	if (action == null) {
				    	    
                            WcTrace.trace(this, METHODNAME, "action element not found?? create new one");
				    	    
				    	    // The action is missing from the DOM though StrutsConfig had it, so a
				    	    // new one is built and appended to action-mappings.
				    	    action = createAction(attrXMLPath, CMD_ACTION_TYPE_BASE, attrXMLParam);
				    	    parent.appendChild(action);   // add to action mapping section
						} else {
				    	
                            WcTrace.trace(this, METHODNAME, "action element found update Type ");
				    	
				    	    action.setAttribute(XML_TYPE, CMD_ACTION_TYPE_BASE);
				    	    action.setAttribute(XML_PARAMETER, attrXMLParam);
				    	}

                        WcTrace.trace(this, METHODNAME, "set property if necessary ");
                        // set-property elements are appended without checking for an existing one
                        // of the same name.
                        if (rs.getInt(COL_HTTPS) == 1) {
                                setProperty(action, PROP_HTTPS, "1");
                        }
                        if (rs.getInt(COL_AUTH) == 1) {
                                setProperty(action, PROP_AUTHENTICATE, "1");
                        }
                    }
                
                    continue;
                    
                }   // command action exists in struts-config.xml file
			
                // Reached in create mode and for paths that the existing file lacks.
                WcTrace.trace(this, METHODNAME, "create new action element ");
                
				// cannot find an existing mapping
                Element action = createAction (attrXMLPath, CMD_ACTION_TYPE_BASE, attrXMLParam);
				parent.appendChild (action); // add to action mapping section
				
				if (rs.getInt(COL_HTTPS) == 1)
				{
					setProperty (action, PROP_HTTPS, "1");
				}
                
                if (rs.getInt(COL_AUTH) == 1)
                {
                	setProperty (action, PROP_AUTHENTICATE, "1");
                }
                
			}
		}
		// Returns the result set to the connector once all command rows are read.
		dbConnector.free (rs);
	}


	///////////////////////////////////////////////////////////////////////////
	//
	//  Private method to write the XML document to a file
	//
	///////////////////////////////////////////////////////////////////////////
	private void writeXMLFile (Document document, String fileName) throws Exception 
 	{
        final String METHODNAME = "writeXMLFile";
        
        WcTrace.trace(this, METHODNAME, "fileName = " + fileName);
        
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = tFactory.newTransformer();

		FileOutputStream fos = null;
		PrintWriter out = null;
		try 
		{
			transformer.setOutputProperty (OutputKeys.METHOD, "xml");
			transformer.setOutputProperty (OutputKeys.INDENT, "yes");
            // The DOCTYPE removed when the backup was made is written back here from these two
            // identifiers.
            transformer.setOutputProperty (OutputKeys.DOCTYPE_PUBLIC, XML_DOCTYPE_PUBLIC);
            transformer.setOutputProperty (OutputKeys.DOCTYPE_SYSTEM, XML_DOCTYPE_SYSTEM);
			
            // construct full path name
            fileName = constructFullName(fileName, this.target, this.workSpaceDir);
            
			// Truncates and rewrites the target file.
			fos = new FileOutputStream (fileName);
			out = new PrintWriter (fos);
			// Create a source from the document
			DOMSource source = new DOMSource(document);
			// Create a stream to put the doc
			StreamResult result = new StreamResult(out);
			transformer.transform (source, result);
		} 
		catch (Throwable e) 
		{
		    // Every failure, including transformer errors, is logged and rethrown wrapped in an
		    // Exception.
		    WcTrace.trace(this, METHODNAME, "exception " + e);
		   e.printStackTrace ();
		   throw new Exception(e);
		} 
        finally 
		{
			out.close ();
			fos.close ();
		}
	}


    /**
     * init action list by reading input file
     * 
     * @throws Exception
     */
	private void initActionsList() throws Exception
    {
        // 1000 is only the initial capacity; the list grows past it.
        actionsList = new ArrayList(1000);
        BufferedReader in = null;
        
        try {
            
          in = new BufferedReader(new FileReader(this.inputFileName));
          // Each line is one view name or URL; an empty line adds an empty string, which matches
          // no row.
          while(in.ready()){
              actionsList.add(in.readLine());
          }
        
        } finally {
            in.close();
        }
        
        System.out.println("actionsList size: " + actionsList.size());
        
    }   // initActionsList()


    /**
     * construct full name for a file in the target's WEB-INF directory
     * 
     * @param aFileName
     * @param aTarget
     * @param aDirectory
     * @return the full file name, or an empty string if the directory does not exist
     * @throws Exception
     */
    private String constructFullName(String aFileName, String aTarget, String aDirectory) throws Exception 
    {
        // Example on a '/' separator: "/ws", "Stores" and struts-config.xml give
        // "/ws/Stores/WebContent/WEB-INF/struts-config.xml".
        StringBuffer sb = new StringBuffer(aDirectory);
        sb.append(MigrateViewCmdToStruts.FILE_SEPERATOR);
        sb.append(aTarget);
        sb.append(MigrateViewCmdToStruts.FILE_SEPERATOR);
        sb.append(XML_FILEPATH_WEBCONTENT);
        sb.append(MigrateViewCmdToStruts.FILE_SEPERATOR);
        sb.append(XML_FILEPATH_WEBINF);
        String newPath = sb.toString();
        
        File aFile = new File(newPath); // check if directory is there
        // Only the WEB-INF directory is checked; the file itself may still be missing.
        if (aFile.isDirectory()) 
        {
            sb.append(MigrateViewCmdToStruts.FILE_SEPERATOR);
            sb.append(aFileName);   // add file name
            System.out.println("constructFullName: " + sb.toString());
            return sb.toString();
        } else {
            // Callers pass this empty name on to FileReader, FileOutputStream or File, so a
            // missing directory shows up as a failure to open that path.
            return "";
        }
        
    }   // constructFullName()
    

    /**
     * cleanup temp file and set objects to null
     * 
     * @throws Exception
     */
    private void cleanup() throws Exception
    {
        final String METHODNAME = "cleanup";
        WcTrace.trace(this, METHODNAME, "entry");
        
        this.digester = null;
        
        // Runs in create mode too, where no backup was made and the exists check skips the delete.
        File file = new File(constructFullName(XML_BAK_FILENAME, this.target, this.workSpaceDir));
        if(file.exists()) {
            file.delete();
        }
        
        WcTrace.trace(this, METHODNAME, "exit");

    }   // cleanup()


    public void setInputFileName(String value)
    {
        this.inputFileName = value;
    }   // setInputFileName()

        
    public void setTarget(String value)
    {
        this.target = value;
    }   // setTarget()

    
    public void setWorkSpaceDir(String value) 
    {
        this.workSpaceDir = value;    
    }   // setWorkspaceDir()


    public boolean isCreateNewStrutsConfigFile() {
        return createNewStrutsConfigFile;
    }


    public void setCreateNewStrutsConfigFile(boolean value) {
        this.createNewStrutsConfigFile = value;
    }

    
    public void setUpdateFlag(int flag) {
    	this.updateFlag = flag;
    }


    private void setProperty (Element parent, String name, String value)
    {
        // Appends a new set-property each time, so a repeated call leaves duplicate properties
        // under the same parent.
        Element property = doc.createElement (XML_SET_PROPERTY);
        property.setAttribute (XML_PROPERTY, name);
        property.setAttribute (XML_VALUE, value);
        parent.appendChild (property);
    }


    /**
     * create forward
     * 
     * @return created forward element
     */
    private Element createForward (String name, String redirect, String path)
    {
        final String METHODNAME = "createForward";
        
        // Returns the forward without attaching it, so the caller can choose the parent and clone
        // it for global-forwards.
        Element forward = doc.createElement (XML_FORWARD);
        forward.setAttribute (XML_NAME, name);
        
		if (redirect != null)
        {
            forward.setAttribute(XML_REDIRECT, redirect);
            WcTrace.trace(this, METHODNAME, name + " path=" + path + " redirect " + redirect);
        } else {
            WcTrace.trace(this, METHODNAME, name + " path=" + path);
        }
        
        forward.setAttribute(XML_PATH, path);
        return forward;
        
    }   // createForward()

	
	private void addForward (Element parent, String name, String redirect, String path)
    {
        final String METHODNAME = "addForward";
    	WcTrace.trace(this, METHODNAME, name + " path=" + path + " redirect " + redirect);
    	
    	// Same element as createForward builds, but attached to the parent at once; used for the
    	// fixed global forwards.
    	Element forward = doc.createElement (XML_FORWARD);
        forward.setAttribute (XML_NAME, name);
		
		if (redirect != null)
        {
        	WcTrace.trace(this, METHODNAME, name + " path=" + path + " redirect " + redirect);
            forward.setAttribute(XML_REDIRECT, redirect);
        } else {
        	WcTrace.trace(this, METHODNAME, name + " path=" + path);
        }
		
        forward.setAttribute(XML_PATH, path);
        parent.appendChild (forward);
    }

	
    /**
     * create action
     * 
     * @return created action element
     */
    private Element createAction (String path, String type, String parameter)
	{
        // A null parameter leaves the attribute off, which is how view actions are built; commands
        // pass their interface name.
        Element action = doc.createElement (XML_ACTION);
        action.setAttribute (XML_PATH, path);
        action.setAttribute (XML_TYPE, type);
		if (parameter != null)
		{
			action.setAttribute (XML_PARAMETER, parameter);
		}
        return action;
    }
    
}
