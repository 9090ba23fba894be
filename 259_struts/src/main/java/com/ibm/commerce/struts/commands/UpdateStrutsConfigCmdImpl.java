package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.WcTrace;
import com.ibm.commerce.struts.config.ExtractRuleSet;
import com.ibm.commerce.struts.config.UpdatableI18nFactorySet;
import com.ibm.commerce.struts.config.UpdateRuleSet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.SimpleLog;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.definition.ComponentDefinitionsFactoryWrapper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * <p>This command saves modified configuration changes from the struts-config
 * and Tiles Definitions configuration files into the application. 
 * It does this by extracting the modifications
 * from the updatefile and merging the updates into the correct files on disk.
 * A back up copy of the struts-configuration file is made.</p>
 * 
 * <p>The ModuleConfig instance is received
 * in the command parameters and is updated before saving
 *  the updates.</p>
 *  
 */
public class UpdateStrutsConfigCmdImpl extends ControllerCommandImpl implements UpdateStrutsConfigCmd {
	
	/** Copyright */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
				
	private static final String CLASSNAME = "UpdateStrutsConfigCmdImpl";
	
	private static final String TRACE_NO_COMMAND_CTX = " no command context";	
	
	private static final String STRUTS_XML_BAK_FILENAME = "struts-config-bak.xml";
	private static final String ACTION_MAPPINGS_TAG = "action-mappings";	
	private static final String XML_PLUG_IN = "plug-in";
	private static final String XML_CLASSNAME = "className";
	private static final String XML_SET_PROPERTY = "set-property";
	private static final String XML_PROPERTY = "property";
	private static final String XML_DEF_CONFIG = "definitions-config";
	private static final String XML_VALUE = "value";
	private static final String TILES_PLUGIN_CLASS = "org.apache.struts.tiles.TilesPlugin";
	private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";
	private static final String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";
		
	/* ModuleConfig instance that is updated with the items in the update file. */
	private ModuleConfig moduleConfig = null;				
	
	/* The command where our request is coming from. */
	private  String             refcmd                      = null;	
	
	private String url = null;           
	
	/* URL to redirect to on error */
	private String errorURL = null; 
	
	/* Servlet path passed to the Tiles definitions factory. */
	private String servletPath = null; 
	
	/* Digester instance */
    private Digester digester = null;
    
    /* Second Digester instance */
    private Digester digester2 = null;
    
    /* RuleSet that we provide to the digester. These are the UpdateRules 
     *extracted 
     *from Updatefile. 
     */
    private UpdateRuleSet updateRules = null;
    
    private ComponentDefinitionsFactoryWrapper factoryWrapper = null;
    
    /* RuleSet that we provide to the digester. These are the ExtractRules 
     * that are 
     *used to find Action nodes in the Updatefile. 
     */    
    private ExtractRuleSet extractRules = null;

    /* Struts config file locations */
    private URL strutsConfigUrl = null;
    private URL strutsConfigBakURL = null;
    
    /* Update file location */
    private URL updateFileURL = null;
    
    /* strutsConfig Document object */
    private Document strutsConfig = null;

	/**
	 * Default constructor for this command.
	 * 
	 */
	public UpdateStrutsConfigCmdImpl() {
		super();
	}
	
	/**
	 * Initial population of command attributes
	 * 
	 * @param Properties This object contains prop keys and their values 
	 */
	 public void setRequestProperties(TypedProperty reqParms) throws ECException {		
	  final String methodName = "setRequestProperties";
		ECTrace.entry(0L, CLASSNAME, methodName);
		ECTrace.trace(0L, CLASSNAME, methodName, reqParms.toString());
		this.requestProperties = reqParms;
		try {
			// Each required parameter fails with _ERR_CMD_INVALID_PARAM whether it is missing or
			// of the wrong type, since the cast failure is caught by the general handler.
			moduleConfig = (ModuleConfig)reqParms.get("moduleConfig");
		} catch (ParameterNotFoundException e) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("moduleConfig"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("moduleConfig"));
		}		
		
		try {
			this.updateFileURL = (URL)reqParms.get("updateFileURL");
		} catch (ParameterNotFoundException e) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("updateFileURL"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("updateFileURL"));
		}
		
		try {
			this.factoryWrapper = (ComponentDefinitionsFactoryWrapper)reqParms.get("tilesDefsFactoryWrapper");
		} catch (ParameterNotFoundException e) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("tilesDefsFactoryWrapper"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("tilesDefsFactoryWrapper"));
		}
		
		try {
			this.strutsConfigUrl = (URL)reqParms.get("strutsConfigURL");
		} catch (ParameterNotFoundException e) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("strutsConfigURL"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("strutsConfigURL"));
		}
		
		try {
			this.servletPath = reqParms.getString("servletPath");
		} catch (ParameterNotFoundException e) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("servletPath"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, methodName, ECMessageHelper.generateMsgParms("servletPath"));
		}
		
		try {
			// errorURL is optional and stays null when absent. setReturnProperties then falls back
			// to GenericApplicationError.jsp.
			this.errorURL = reqParms.getString("errorURL", null);
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		} 
		
		try {
			// The redirect after a successful save defaults to "/" when no URL parameter is given.
			this.url = reqParms.getString("URL", "/");
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		} 
		
		CommandContext cmdCtx = this.getCommandContext();
		
		// A command context is required because refcmd is taken from it.
		if(cmdCtx == null) {
			ECTrace.trace(0L, CLASSNAME, methodName, " no command context");
			throw new ECApplicationException (ECMessage._ERR_CMD_INVALID_PARAM,CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		}

		this.refcmd = cmdCtx.getCommandName();	
		ECTrace.trace(0L, CLASSNAME, methodName, "refcmd = " + this.refcmd);
		ECTrace.exit(0L, CLASSNAME, methodName);				
	}
	
	/**
	 * Contains the parameter validation logic. Checks to ensure required 
	 * instance attributes are initialized.
	 *  
	 */
	public void validateParameters() throws ECException {
		final String methodName = "validateParameters";
		ECTrace.entry(0L, CLASSNAME, methodName);
	
		// Only moduleConfig and updateFileURL are checked here. The other request properties were
		// already required in setRequestProperties.
		if (moduleConfig == null) {
			WcTrace.trace(this, "validateParameters", "ModuleConfig instance is NULL.");
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS, 
				CLASSNAME, methodName, ECMessageHelper.generateMsgParms("ModuleConfig"));
		}
		
		if (updateFileURL == null) {
			WcTrace.trace(this, "validateParameters", "The update file URL is NULL.");
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS, 
				CLASSNAME, methodName, ECMessageHelper.generateMsgParms("File URL"));
		}				
	
		ECTrace.exit(0L, CLASSNAME, methodName);
	}
	
	/**
	 * Define the out parameters of the command
	 * 
	 */
	private void setReturnProperties() {
		final String methodName = "setReturnProperties";
		ECTrace.entry(0L, CLASSNAME, methodName);
		
		TypedProperty resp = new TypedProperty();
		
		resp.put("viewname", "RedirectView");		
		
		// The error redirect defaults to GenericApplicationError.jsp when no errorURL was
		// supplied.
		if (errorURL != null)  {
			resp.put("redirecturl", errorURL);
		} else {
			resp.put("redirecturl", "GenericApplicationError.jsp");
		}
		
		this.setResponseProperties(resp);
			
		ECTrace.exit(0L, CLASSNAME, methodName);
	}
	
	/**
	 * This method is invoked when {@link #execute()} is called.  If authorization
	 * and parameter validation finishes successfully, and it's not a cachable command,
	 * this function will be called to execute the command logic.
	 * 
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		WcTrace.trace(this, METHODNAME, "entry");
		
		TypedProperty resp = new TypedProperty();

		// The order matters. updateModuleConfig creates updateRules, whose file names are read by
		// updateTilesDefinitions and updateTilesPluginNode. updateStrutsConfig fills extractRules
		// before appendNodesToStrutsConfig uses them, and strutsConfig must be built before
		// anything is appended to it or it is written.
		try {						
			// Update the module config instance that we received with the instance from updateFile
			updateModuleConfig();
			WcTrace.trace(this, METHODNAME, "after updateModuleConfig()");
			
			// Update the Tiles definition file with the changes described in updateFile			
			updateTilesDefinitions();
			WcTrace.trace(this, METHODNAME, "after updateTilesDefintions()");
			
			// Pull the Action node from updateFile using Digester & ExtractRules
			updateStrutsConfig();
			WcTrace.trace(this, METHODNAME, "after updateStrutsConfig() - found: " + extractRules.getActionNodes().size() + " Action Nodes.");
			
			// Create the new copy of the strutsConfig Document
			strutsConfig = initStrutsConfig();
			WcTrace.trace(this, METHODNAME, "after initStrutsConfig()");
			
			// Append the new/updated nodes to our new copy of the document
			appendNodesToStrutsConfig();
			WcTrace.trace(this, METHODNAME, "after appendNodesToStrutsConfig()");
			
			// Update the Tiles plugin node string with any configuration file changes
			updateTilesPluginNode();			
			WcTrace.trace(this, METHODNAME, "after updateTilesPluginNode()");
			
			// Write the modification to disk
			writeXMLFile(strutsConfig, strutsConfigUrl);
			WcTrace.trace(this, METHODNAME, "after writeXMLFile(strutsConfig, strutsConfigUrl)");
			
			// done
			resp.put("viewTaskName", "RedirectView");
			// url is never null here, because it defaults to "/" in setRequestProperties.
			if(url != null) {
				resp.put("redirecturl", url);
			}
			setResponseProperties(resp);	
			
		} catch (Exception ex) {
			ECApplicationException ecax = new ECApplicationException();
			ecax.setException(ex);
			throw ecax;
		} 	
		
		WcTrace.trace(this, METHODNAME, "exit");
	}
	
	/**
	 * Update/modify our module config instance using the items in the updateFile.
	 *  
	 * @throws Exception
	 */
	private void updateModuleConfig() throws Exception {
		final String METHODNAME = "updateModuleConfig";
		WcTrace.trace(this, METHODNAME, "entry");
		
		digester = initDigester();
	    // moduleConfig is pushed as the stack root before parsing, so the update rules apply the
	    // update file to this instance instead of building a new one.
	    digester.push(moduleConfig);   
		InputStream input = null;
        try {
        	input = this.updateFileURL.openStream();
	        InputSource is = new InputSource(input);	        	       
	        digester.parse(is);	       	        
	    } 
	    finally {
	        if (input != null) {
	            input.close();
	        }
	    }
		
	    WcTrace.trace(this, METHODNAME, "exit");
	}
	
	/**
	 * Initialize a Digester instance and give it Action Mapping rule set.
	 * 
	 * @return Digester
	 */
	private Digester initDigester() {
		final String METHODNAME = "initDigester";
		WcTrace.trace(this, METHODNAME, "entry");
		
		// Each call builds a fresh Digester and a fresh UpdateRuleSet, so no rule state carries
		// over between runs.
		digester = new Digester();
		digester.setDebug(5);
		// Validation is off, so the update file is not checked against a DTD while it is parsed.
		digester.setNamespaceAware(true);
		digester.setValidating(false);
		digester.setUseContextClassLoader(true);		
		
		updateRules = new UpdateRuleSet();		
		digester.addRuleSet(updateRules);

	    SimpleLog myLog = new SimpleLog("UpdateAction_log");
	    myLog.setLevel(SimpleLog.LOG_LEVEL_ALL);
	    (digester).setLogger(myLog);		
	    
	    WcTrace.trace(this, METHODNAME, "exit");
	    
		return digester;
	}
	
	/**
	 * Update our Tiles Definitions that will eventually get written 
	 * to disk.
	 * 
	 * @see {@link UpdatableI18nFactorySet#updateDefinitionsFactory(String, String)}
	 * 
	 * @throws Exception
	 */
	private void updateTilesDefinitions() throws Exception {
		final String METHODNAME = "updateTilesDefinitions";
		WcTrace.trace(this, METHODNAME, "entry");
			
		// The cast requires the wrapped factory to be an UpdatableI18nFactorySet. When there is no
		// internal factory, the Tiles definitions are left unchanged.
		UpdatableI18nFactorySet factory = (UpdatableI18nFactorySet) factoryWrapper.getInternalFactory();
		
		if (factory != null) {
			WcTrace.trace(this, METHODNAME, "got the facotry object");			
			// updateRules was set by initDigester during updateModuleConfig, so this must run
			// after that step.
			factory.updateDefinitionsFactory(servletPath, this.updateRules.getFileNames());
			WcTrace.trace(this, METHODNAME, "called facotry.updateDefinitionsFactory");
		}
		
		WcTrace.trace(this, METHODNAME, "exit");
	}
	/**
	 * Uses a Digester, ExtractRuleSet and the updateFile instance to find any modified 
	 * Action mappings in the updateFile.
	 *   
	 * @throws Exception
	 */
	private void updateStrutsConfig() throws Exception {
		final String METHODNAME = "updateStrutsConfig";
		WcTrace.trace(this, METHODNAME, "entry");
		
		// A second Digester is used so the extract rules read the update file separately from the
		// update rules. The file is opened again because the first stream was closed after
		// parsing.
		digester2 = initDigester2();							 
		InputStream input2 = null;
        try {
        	WcTrace.trace(this, METHODNAME, "before is2 = new InputSource(updateFile)");
        	input2 = this.updateFileURL.openStream();
	        InputSource is2 = new InputSource(input2);	        	       
	        WcTrace.trace(this, METHODNAME, "after is2 = new InputSource(updateFile)");
	        digester2.parse(is2);
	        WcTrace.trace(this, METHODNAME, "after digester2.parse(is2)");
	    }catch (IOException iox) {
	    	WcTrace.trace(this, METHODNAME, iox.getMessage());
	    } finally {
	        if (input2 != null) {
	            input2.close();
	        }
	    }
	    
	    WcTrace.trace(this, METHODNAME, "exit");
	}
	
	/**
	 * Initialize a second Digester instance and give it extract rule set so that 
	 * we can run this Digester against the updateFile instance to fetch the new/modified 
	 * action-mappings.
	 * 
	 * @return Digester
	 */
	private Digester initDigester2() throws Exception {
		final String METHODNAME = "initDigester2";
		WcTrace.trace(this, METHODNAME, "entry");
		
		digester2 = new Digester();
		digester2.setDebug(5);
		digester2.setNamespaceAware(true);
		digester2.setValidating(false);
		digester2.setUseContextClassLoader(true);				
		
		// A new ExtractRuleSet is created per run, so the collected action and forward node lists
		// start empty.
		extractRules = new ExtractRuleSet();		
		digester2.addRuleSet(extractRules);
		
		SimpleLog myLog = new SimpleLog("UpdateAction_log2");
	    myLog.setLevel(SimpleLog.LOG_LEVEL_ALL);
	    digester2.setLogger(myLog);
	    WcTrace.trace(this, METHODNAME, "exit");		    
		
	    return digester2;
	}
	
	/**
	 * Open the strutsConfig file (current version), 
	 * increment the version number, 
	 * create a copy of the strutsConfig file with the new 
	 * version,
	 * and return a Document object to this new file.
	 *   
	 * @return Document
	 * @throws Exception
	 */
	private Document initStrutsConfig() throws Exception {
		final String METHODNAME = "initStrutsConfig";
		WcTrace.trace(this, METHODNAME, "enntry");
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		DocumentBuilder builder = factory.newDocumentBuilder();	
				
		InputStream input = null;
		BufferedReader br = null;
		BufferedWriter bw = null;	
		String line;
		boolean inDoctype = false;
		String strutsConfigBak = null;
		// The copy is written next to the original as struts-config-bak.xml and is then parsed, so
		// the original file is only read here. It is replaced only in writeXMLFile.
		try {
			br = new BufferedReader(new FileReader(UpdateStrutsConfigFileUtil.decodePath(strutsConfigUrl.getPath())));
			strutsConfigBak = createPath(UpdateStrutsConfigFileUtil.decodePath(strutsConfigUrl.getPath()));
			bw = new BufferedWriter(new FileWriter(strutsConfigBak));
			while((line = br.readLine()) != null) {
				int index;
				// Skip over the <!DOCTYPE struts-config, up to its closing '>' when it spans several lines
				if(inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1) {
					inDoctype = line.indexOf('>') == -1;
					continue;
				} else if((index = line.indexOf("<!--version=")) == -1) {
					bw.write(line);
					bw.newLine();
					continue;
				} else {
					// here we will update the version number
					line = updateVersion(line, index);
					WcTrace.trace(this, METHODNAME, line);
					bw.write(line);
					bw.newLine();
				}
			}	// done with while			
		} finally {
			if (bw != null) {
				bw.close();
			}
			if (br != null) {
				br.close();
			}
		}
		WcTrace.trace(this, METHODNAME, "after finally....");
		
		// Now we go back and create a Document instance to our new file
		Document doc = null;
		try {
			input = new FileInputStream(strutsConfigBak);			
			InputSource is = new InputSource(input);	
			WcTrace.trace(this, METHODNAME, "before builder.parse(is)");
			doc = builder.parse(is);
			WcTrace.trace(this, METHODNAME, "after builder.parse(is)");
		} finally {
			if (input != null) {
				input.close();
			}
		}
		WcTrace.trace(this, METHODNAME, "exit");
		return doc;
	}
	
	/**
	 * Update the version of the strutsConfig file that is stored 
	 * in the commented line:  <!--version= n -->
	 * 
	 * @param String		The line containing version number
	 * @param int			The position of the "<!--version=" marker
	 * 						which precedes the version number
	 * @return String 		The updated line
	 * @throws Exception
	 */
	private String updateVersion(String line, int index) throws Exception {
		final String METHODNAME = "updateVersion";
		WcTrace.trace(this, METHODNAME, "entry");
		// This is the current version between the '=' and the  '-->', trim to get rid of any white space
		String versionStr = line.substring(index + 13, line.indexOf("-->"));
		int versionInt = Integer.parseInt(versionStr.trim());
		// The rebuilt line starts at the marker, so any text before it on the same line is
		// dropped. The example above becomes "<!--version= 5 -->".
		StringBuffer sb = new StringBuffer(line.substring(index, index + 13));
		// Increment the version number by one
		versionInt++;
		sb.append(versionInt);
		sb.append(" ");
		sb.append(line.substring(line.indexOf("-->")));
		WcTrace.trace(this, METHODNAME, "exit");
		return sb.toString();
	}
	
	/**
	 * Create a filename by changing filename portion of the URL.
	 * 
	 * @param String		The name of the original file
	 * @return String		The filename portion is replaced with 
	 * 						struts-config-bak.xml
	 */
	private String createPath(String prefix) {
		final String METHODNAME = "createPath";
		WcTrace.trace(this, METHODNAME, "entry");
		String newPath = "";
		// Only '/' is treated as a separator because the input is a URL path.
		// "/app/WEB-INF/struts-config.xml" becomes "/app/WEB-INF/struts-config-bak.xml", and a
		// path with no '/' returns the empty string.
		int index = prefix.lastIndexOf('/');		
		if(index > -1) {
			newPath = new StringBuilder(prefix.substring(0, index + 1)).append(STRUTS_XML_BAK_FILENAME).toString();	
			WcTrace.trace(this, METHODNAME, "newPath: " + newPath);	
		}
		WcTrace.trace(this, METHODNAME, "exit");
		return newPath;		
	}
	
	/**
	 * Append the updated/new nodes to our new Document instance.
	 *  
	 * @throws Exception
	 */
	private void appendNodesToStrutsConfig() throws Exception {
		final String METHODNAME = "appendNodesToStrutsConfig";
		WcTrace.trace(this, METHODNAME, "entry");
		NodeList nodeList = strutsConfig.getElementsByTagName(ACTION_MAPPINGS_TAG);
		Node parentNode = null;
		Node newNode = null;
		// Action nodes are appended only when the document has exactly one action-mappings
		// element. With none or several, no action nodes are added and the step raises no error.
		if(nodeList.getLength() == 1) {
			parentNode = nodeList.item(0);
			WcTrace.trace(this, METHODNAME, "parentNode: " + ((Element)parentNode).getTagName());
			WcTrace.trace(this, METHODNAME, "parentNode Child Elements (before append): " + parentNode.getChildNodes().getLength());
			for(int i = 0; i < extractRules.getActionNodes().size(); i++) {
				// importNode with deep = true is required because the extracted nodes belong to
				// the update file's document and cannot be appended to strutsConfig directly.
				newNode = strutsConfig.importNode((Node)extractRules.getActionNodes().get(i), true);
				parentNode.appendChild(newNode);
			}		
			WcTrace.trace(this, METHODNAME, "parentNode Child Elements (after append): " + parentNode.getChildNodes().getLength());
		}
		
		nodeList = strutsConfig.getElementsByTagName("global-forwards");
		
		// Forward nodes follow the same rule: they are added only when there is exactly one
		// global-forwards element.
		if(nodeList.getLength() == 1) {
			parentNode = nodeList.item(0);
			for(int i = 0; i < extractRules.getForwardNodes().size(); i++) {
				newNode = strutsConfig.importNode((Node)extractRules.getForwardNodes().get(i), true);
				parentNode.appendChild(newNode);
			}
		}
		WcTrace.trace(this, METHODNAME, "exit");
	}
	
	/**
	 * Update the Tiles plugin definition string that we have in our 
	 * new copy of the Document. Basically we extract the Tiles plugin
	 * node and modify the Tiles config files node.
	 * 
	 * @throws Exception
	 */
	private void updateTilesPluginNode() throws Exception {
		final String METHODNAME = "updateTilesPluginNode";
		WcTrace.trace(this, METHODNAME, "entry");
		// The search stops at the first plug-in whose className is the Tiles plugin class.
		NodeList plugins = strutsConfig.getDocumentElement().getElementsByTagName(XML_PLUG_IN);
		Element tilesPlugin = null;
		for(int i = 0; i < plugins.getLength(); i++) {
			if(((Element)plugins.item(i)).getAttribute(XML_CLASSNAME).equals(TILES_PLUGIN_CLASS)) {
				tilesPlugin = (Element)plugins.item(i);
				break;
			}
		}
		// tilesPlugin is null when no plug-in element has the Tiles plugin class.
		if(tilesPlugin != null) {
			NodeList properties = tilesPlugin.getElementsByTagName(XML_SET_PROPERTY);
			Element definitionsConfig = null;
			for(int i = 0; i < properties.getLength(); i++) {
				// The search stops at the first set-property whose property is definitions-config.
				if((((Element)properties.item(i)).getAttribute(XML_PROPERTY)).equals(XML_DEF_CONFIG)) {
					definitionsConfig = (Element)properties.item(i);
					break;
				}
			}
			if(definitionsConfig != null) {
				String configValue = definitionsConfig.getAttribute(XML_VALUE);
				// The new definition file names are appended to the existing definitions-config
				// value after a comma. A value of "a" becomes "a," followed by the update file
				// names.
				StringBuffer sb = new StringBuffer(configValue);
				sb.append(",");
				sb.append(updateRules.getFileNames());
				definitionsConfig.setAttribute(XML_VALUE, sb.toString());
			} else {
				WcTrace.trace(this, METHODNAME, "Property definiotns-config not found!!" );
			}
		} else {
			WcTrace.trace(this, METHODNAME, "Tiles plugin not found!!" );
		}
		WcTrace.trace(this, METHODNAME, "exit");
	}	
	
	/**
	 * Write the new text file to disk
	 * 
	 * @param Document
	 * @param URL
	 * @throws Exception
	 */
	private void writeXMLFile(Document document, URL url) throws Exception {
		 final String METHODNAME = "writeXMLFile";
		 WcTrace.trace(this, METHODNAME, "entry");	
		 WcTrace.trace(this, METHODNAME, "URL Path: " + url.getPath());
		 WcTrace.trace(this, METHODNAME, "URL Filename : " + url.getFile());
		 FileOutputStream fos = null;
		 TransformerFactory tFactory = TransformerFactory.newInstance();
		 Transformer transformer = tFactory.newTransformer();
		 PrintWriter out = null;
		 try {
			 // The DOCTYPE removed in initStrutsConfig is written back here, so the saved file
			 // keeps the Struts 1.1 declaration.
			 transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, XML_DOCTYPE_PUBLIC);
			 transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, XML_DOCTYPE_SYSTEM);
			 transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			 transformer.setOutputProperty(OutputKeys.INDENT, "yes");			 
			 // This overwrites the live struts-config file at the URL's path.
			 fos = new FileOutputStream(UpdateStrutsConfigFileUtil.decodePath(url.getPath()));			 
			 out = new PrintWriter(fos);			
			 WcTrace.trace(this, METHODNAME, "document root: " + document.getDocumentElement().getTagName());
			 DOMSource source = new DOMSource(document);			 			
			 WcTrace.trace(this, METHODNAME, "DOMSource.systemId: " + source.getSystemId());
			 StreamResult result = new StreamResult(out);
			 transformer.transform(source, result);
		 } finally {
			 // Closing the PrintWriter also closes fos. The later close of fos is only for the
			 // case where the PrintWriter was never created.
			 if (out != null) {
				 out.close();
			 }
			 if (fos != null) {
				 fos.close();
			 }
		 }
	     WcTrace.trace(this, METHODNAME, "exit");		 
	}	

	private void cleanup() throws Exception {
		final String METHODNAME = "cleanup";
		WcTrace.trace(this, METHODNAME, "entry");
		this.digester = null;
		this.digester2 = null;
		
		File file = new File(strutsConfigBakURL.getPath());
		if(file.exists()) {
			file.delete();
		}		
		
		WcTrace.trace(this, METHODNAME, "exit");
	}
	
}
