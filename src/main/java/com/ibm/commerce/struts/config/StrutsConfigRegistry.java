package com.ibm.commerce.struts.config;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.ItemUpdate;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;
import com.ibm.commerce.component.server.WcsApp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.digester.Digester;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.logging.impl.SimpleLog;
import org.apache.struts.config.MessageResourcesConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.definition.ComponentDefinitionsFactoryWrapper;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 *  StrutsConfigRegistry implements Registry and ItemUpdate interface.
 *  It maintains the URL of all struts-config-updata.xml in the application
 *  to be merged with the application's struts-config.xml.
 *
 */
public
class StrutsConfigRegistry implements Registry, ItemUpdate {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
  /*
   * Class Name
   */
  private static final String CLASSNAME = "StrutsConfigRegistry";
	
  /*
   * Constant for the update config file
   */
  private static final String UPDATE_XML = "/WEB-INF/struts-config-update.xml";
	
  /*
   * Constant for struts config file
   */
  private static final String STRUTS_XML = "/WEB-INF/struts-config.xml";

  /*
   * Constant for backup struts config file
   */
  private static final String STRUTS_XML_BAK = "/WEB-INF/struts-config-bak.xml";
  private static final String STRUTS_XML_BAK_FILENAME = "struts-config-bak.xml";
	
  /*
   * action mapping XML tag
   */
  private static final String ACTION_MAPPINGS_TAG = "action-mappings";
  
  /*
   * tile plugin class
   */
  private static final String TILES_PLUGIN_CLASS = "org.apache.struts.tiles.TilesPlugin";
  
  /*
   * doctype-public XML entry
   */
  private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";
	
  /*
   * doctype-system XML entry
   */
  private static final String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";
  
  /*
   * plug-in XML tag
   */
  private static final String XML_PLUG_IN = "plug-in";
  
  /*
   * className XML attribute
   */
  private static final String XML_CLASSNAME = "className";
	
  /*
   * set-property XML tag
   */
  private static final String XML_SET_PROPERTY = "set-property";

  /*
   * property XML attribute
   */
  private static final String XML_PROPERTY = "property";

  /*
   * definitions-config property name
   */
  private static final String XML_DEF_CONFIG = "definitions-config";
	
  /*
   * value XML attribute
   */
  private static final String XML_VALUE = "value";
	
  /*
   * DEF_FACTORY_ATTRIBUTE for tiles framework
   */
  private static final String DEF_FACTORY_ATTRIBUTE = "org.apache.struts.tiles.DEFINITIONS_FACTORY";

  private final String[] registrations = {
    "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
    "/org/apache/struts/resources/web-app_2_2.dtd",
    "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
    "/org/apache/struts/resources/web-app_2_3.dtd"
  };
	
  private static boolean initialized = false;

  private static StrutsConfigRegistry singleton = new StrutsConfigRegistry();

  private Digester digester;
  private Digester digester2 = null;
  private Document strutsConfig = null;
  private ExtractRuleSet extractRules = null;
  private UpdateRuleSet updateRules = null;	
  private boolean tilesFactoryFound = false;
	
  public void initialize() throws Exception {
    if(!initialized) {
      RegistryManager.singleton().addRegistry("StrutsConfigRegistry", this);
      initialized = true;
    }
  }
	
  /**
   * Each servlet context that has an update file is merged; contexts without one are only traced.
   */
  public void refresh() throws Exception {
    final String METHODNAME = "refresh";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
    Map servletContexts = (Map)WcsApp.retrieveObject("Wc_servletContexts");
		 
    Iterator itr = servletContexts.keySet().iterator();		 
    ServletContext servletContext = null;
    while(itr.hasNext()) {
      servletContext = (ServletContext)servletContexts.get(itr.next());
      if(servletContext != null) {				 	
        // Check if update file exists
        URL updateFileUrl = servletContext.getResource(UPDATE_XML);
        if(updateFileUrl != null) {
          performUpdate(servletContext, updateFileUrl);
        } else {
          ECTrace.trace(0L, getClass().getName(), METHODNAME, "No update file found for: "+servletContext.getServletContextName());
        }  
      } else {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "Servlet context not found");
      }
    }
    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }
	
  private void performUpdate(ServletContext aServletContext, URL aUrl) throws Exception {
    final String METHODNAME = "performUpdate";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
    
    // Update the moduleConfig object
    updateModuleConfig(aServletContext, aUrl);

    // Update the tiles defintions factory
    updateTilesDefinitions(aServletContext);
    
    //updateStrutsConfig
    updateStrutsConfig(aServletContext, aUrl);
    
    // Init the dom document
    strutsConfig = initStrutsConfig(aServletContext);
    appendNodesToStrutsConfig();
    // The flag is cleared right away so a later context with no tiles factory does not touch its
    // plugin node.
    if(tilesFactoryFound) {
      updateTilesPluginNode();
      tilesFactoryFound = false;
    }
    insertMessageResourcesNodes(aServletContext);
    
    //Create the file in the file system
    writeXMLFile(strutsConfig, STRUTS_XML, aServletContext);
    
    //Cleanup 
    cleanup(aServletContext);
     	
    ECTrace.exit(0L, getClass().getName(), METHODNAME);	
  }
	
  /**
   * Inserts the extracted message-resources nodes before the last message-resources
   * element of struts-config.xml and processes each of them.
   * @param ServletContext
   */
  private void insertMessageResourcesNodes(ServletContext aContext) throws Exception {
    int msgElementsCount = extractRules.getMessageNodes().size();
		
    if(msgElementsCount > 0) {
      Node newNode = null;
      JXPathContext context = JXPathContext.newContext(strutsConfig);
      context.setLenient(true);			
      Pointer ptrMessageResources = context.getPointer("//message-resources[last()]");
      // With lenient mode a missing message-resources element gives a pointer to a null node
      // rather than an exception, so a config with no message-resources skips the insert.
      Element eMsgResources = (Element)ptrMessageResources.getNode();				
      if(eMsgResources != null) {
        // Each extracted node goes just before the last existing message-resources element, so new
        // entries keep their update-file order and all precede that last element.
        for(int i=0; i<msgElementsCount; i++) {
          newNode = strutsConfig.importNode((Node)extractRules.getMessageNodes().get(i), true);
					
          // Insert the node to struts-config.xml
          eMsgResources.getParentNode().insertBefore(newNode, eMsgResources);

          // Process the new message-resource
          processMessageResource(aContext, newNode);
        }
      }
    }
  }
	
  /**
   * Processes the message resource. If the module config knows the message
   * resource and it has a factory, the message resources are created and
   * stored in the ServletContext object.
   * @param ServletContext
   * @param Node
   */
  private void processMessageResource(ServletContext aContext, Node aNode) throws Exception {
    //If we reached here then we have a message resource node
    Element eMessageResource = (Element)aNode;
		
    String resourceKey = eMessageResource.getAttribute("key").trim();
		
    // The module config is assumed to be stored; a null here fails with a NullPointerException on
    // the next line.
    ModuleConfig mConfig = (ModuleConfig)aContext.getAttribute("org.apache.struts.action.MODULE");
		
    // Check if the message resource already exists
    MessageResourcesConfig msgConfig = mConfig.findMessageResourcesConfig(resourceKey);
		
    // Only keys already known to the module config are built here; a key new to it is written to
    // the file but gets no resources until Struts loads the file again.
    if(msgConfig != null) {
      // The message resources were loaded from the original struts-config.xml,
      // so do explicitly what struts does for a new <message-resources> node.
      String factory = msgConfig.getFactory();												 
      if(factory != null) {
        // Configure and initialize our MessageResourcesFactory
        MessageResourcesFactory.setFactoryClass(factory);
        MessageResourcesFactory factoryObject = MessageResourcesFactory.createFactory();
        MessageResources resources = factoryObject.createResources(msgConfig.getParameter());
        resources.setReturnNull(msgConfig.getNull());
        // Save this message resources in the servlet context
        aContext.setAttribute(msgConfig.getKey() + mConfig.getPrefix(), resources);
      }
    }
  }
	
  /* 
   * Merge the moduleConfig object
   */
  private void updateModuleConfig(ServletContext aServletContext, URL aUrl) throws Exception {
    final String METHODNAME = "updateModuleConfig";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);

    // First get the application moduleConfig object
    ModuleConfig mConfig = (ModuleConfig)aServletContext.getAttribute("org.apache.struts.action.MODULE");

    // The digester is rebuilt on each update because its rule set collects state, such as the
    // tiles file names, for this one update only.
    digester = initDigester();

    // Push the ModuleConfig to the stack
    digester.push(mConfig);
		
    // Parse the new struts configuration XML file
    InputStream input = null;
    try {
      InputSource is = new InputSource(aUrl.toExternalForm());
      input = aServletContext.getResourceAsStream(UPDATE_XML);
      is.setByteStream(input);
      digester.parse(is);
    } finally {
      if(input != null) {
        input.close();
      }
    }
		   
    ECTrace.exit(0L, getClass().getName(), METHODNAME);	    
  }
	
  private Digester initDigester() {
    final String METHODNAME = "initDigester";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
		
    digester = new Digester();
    digester.setDebug(5);
    digester.setNamespaceAware(true);
    digester.setValidating(false);
    digester.setUseContextClassLoader(true);

    // Add our RuleSet instance
    updateRules = new UpdateRuleSet();
    digester.addRuleSet(updateRules);
		
    // Register our local copy of the DTDs that we can find
    for (int i = 0; i < registrations.length; i += 2) {
      URL url = this.getClass().getResource(registrations[i + 1]);
      if (url != null) {
        digester.register(registrations[i], url.toString());
      }
    }   
	
	
    // Initializing logging
    org.apache.commons.logging.impl.SimpleLog myLog = new SimpleLog("UpdateAction_log");
    myLog.setLevel(5);
    digester.setLogger(myLog);

    ECTrace.exit(0L, getClass().getName(), METHODNAME);	
    return digester;
  }   
	
  /* 
   * Merge the new tiles_def factory 
   */	
  private void updateTilesDefinitions(ServletContext aServletContext) throws Exception {
    final String METHODNAME = "updateTilesDefinitions";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);	
    
    ComponentDefinitionsFactoryWrapper factoryWrapper = (ComponentDefinitionsFactoryWrapper)aServletContext.getAttribute(DEF_FACTORY_ATTRIBUTE);

    if(factoryWrapper != null) {
      tilesFactoryFound = true;
      UpdatableI18nFactorySet factory = (UpdatableI18nFactorySet) factoryWrapper.getInternalFactory();

      if(factory != null) {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "got the facotry object");
        factory.updateDefinitionsFactory(aServletContext.getRealPath("/"), updateRules.getFileNames());				
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "called facotry.updateDefinitionsFactory");
      }
				
    } 
    
    ECTrace.exit(0L, getClass().getName(), METHODNAME);	
  }

  private void updateStrutsConfig(ServletContext aServletContext, URL aUrl) throws Exception {
    final String METHODNAME = "updateStrutsConfig";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);	
    // Extract the nodes of the update file
    digester2 = initDigester2();
		
    InputStream input = null;
    try {
      // Parse the update struts configuration XML file
      InputSource is = new InputSource(aUrl.toExternalForm());
      input = aServletContext.getResourceAsStream(UPDATE_XML);
      is.setByteStream(input);
      // Run the digester instance
      digester2.parse(is);
    } finally {
      if(input != null) {
        input.close();
      }
    }
    ECTrace.exit(0L, getClass().getName(), METHODNAME);	
  }

  private Digester initDigester2() throws Exception {
    final String METHODNAME = "initDigester2";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);	
		
    digester2 = new Digester();
    digester2.setDebug(5);
    digester2.setNamespaceAware(true);
    digester2.setValidating(false);
    digester2.setUseContextClassLoader(true);
		
    // Add our RuleSet instance
    extractRules = new ExtractRuleSet();
    digester2.addRuleSet(extractRules);
      
    // Register our local copy of the DTDs that we can find
    for (int i = 0; i < registrations.length; i += 2) {
      URL url = this.getClass().getResource(registrations[i + 1]);
      if (url != null) {
        digester2.register(registrations[i], url.toString());
      }
    }   
	
    // Initializing logging
    org.apache.commons.logging.impl.SimpleLog myLog = new SimpleLog("UpdateAction_log2");
    myLog.setLevel(5);
    digester2.setLogger(myLog);

    ECTrace.exit(0L, getClass().getName(), METHODNAME);	
    return digester2;
  }   


  /** 
   * 
   * Fixes the DocType line of struts-config.xml
   * 
   * Creates the struts-config-bak.xml file that is used as struts-config.xml to 
   * construct a DOM document that will be later written into struts-config.xml 
   *
   */
  private Document initStrutsConfig(ServletContext aServletContext) throws Exception {
    final String METHODNAME = "initStrutsConfig";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
    
    // DocumentBuilder instance
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();

    InputStream input = null;

    /*
     * Copy struts-config.xml line by line into the backup file, dropping the
     * DOCTYPE declaration and incrementing the version comment.
     */
    URL url = aServletContext.getResource(STRUTS_XML);
    BufferedReader br = null;
    BufferedWriter bw = null;    
    try{
      // struts-config.xml is read as a plain file from the URL path, so the webapp must be
      // expanded on disk.
      br = new BufferedReader( new FileReader( url.getPath() ));
      String line;   
      int index;
      boolean inDoctype = false;
      String strutsConfigBak = createPath(url.getPath());
      bw = new BufferedWriter( new FileWriter(strutsConfigBak));
      while (( line = br.readLine() ) != null) {      
        // Skip the DOCTYPE declaration, which may span several lines up to its closing '>';
        // the DOCTYPE is written again by the transformer
        if( inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1 ) {
          inDoctype = line.indexOf(">") == -1;
          continue ;
        }
        if((index = line.indexOf("<!-- version=")) != -1 ) {          
          line = updateVersion(line, index);
          bw.write(line);
          bw.newLine();
          continue;
        }
        bw.write(line);
        bw.newLine();
      }
    } finally {
      // If a reader or writer failed to open, the null one throws here and hides the first
      // exception.
      bw.close();
      br.close();
    }
    Document doc = null;
    try {
      url = aServletContext.getResource(STRUTS_XML_BAK);
      InputSource is = new InputSource( url.toExternalForm());
      input = aServletContext.getResourceAsStream(STRUTS_XML_BAK);
      is.setByteStream(input);
      // create the Document from the XML file
      doc = builder.parse(is);
    } finally {
      if(input != null) {
        input.close();
      }
    } 

    ECTrace.exit(0L, getClass().getName(), METHODNAME);
    return doc;	
  }

  private String updateVersion(String line, int index) throws Exception {  	
    final String METHODNAME = "updateVersion";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);

  	// 13 is the length of "<!-- version=". For "<!-- version= 4 -->" the number 4 becomes 5 and
  	// the line "<!-- version=5 -->". A value that is not an integer throws NumberFormatException
  	// and stops the update.
  	String versionStr = line.substring(index+13, line.indexOf("-->"));
  	int versionInt = Integer.parseInt(versionStr.trim());
  	StringBuffer sb = new StringBuffer(line.substring(index, index+13));
  	
  	// Increment by one and recreate line
  	versionInt++;
  	sb.append(versionInt);
  	sb.append(" ");
  	sb.append(line.substring(line.indexOf("-->")));

    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  	return sb.toString();
  }

  private String createPath(String prefix) {  	
    final String METHODNAME = "createPath";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
  	
  	String newPath = "";

    // A path with no slash yields an empty string, and the FileWriter for it then fails.
    int index = prefix.lastIndexOf('/');
    if (index > -1) {
    	newPath = prefix.substring(0, index+1) + STRUTS_XML_BAK_FILENAME;
    	ECTrace.trace(0L, getClass().getName(), METHODNAME, "newPath: " + newPath);
    }

    ECTrace.exit(0L, getClass().getName(), METHODNAME);
    return newPath;
  }

  private void appendNodesToStrutsConfig() throws Exception {
    final String METHODNAME = "appendNodesToStrutsConfig";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
		
    NodeList nodeList = strutsConfig.getElementsByTagName(ACTION_MAPPINGS_TAG);
    Node parentNode = null;
    Node newNode = null;
    // Nodes are appended only when exactly one action-mappings or global-forwards element exists;
    // with none or several the extracted nodes are quietly dropped.
    if(nodeList.getLength() == 1) {
      parentNode = nodeList.item(0);
      for(int i=0; i<extractRules.getActionNodes().size(); i++) {
        newNode = strutsConfig.importNode((Node)extractRules.getActionNodes().get(i), true);
        parentNode.appendChild(newNode);
      }
    }
    nodeList = strutsConfig.getElementsByTagName("global-forwards");
    if(nodeList.getLength() == 1) {
      parentNode = nodeList.item(0);
      for(int i=0; i<extractRules.getForwardNodes().size(); i++) {
        newNode = strutsConfig.importNode((Node)extractRules.getForwardNodes().get(i), true);
        parentNode.appendChild(newNode);
      }
    }			
    ECTrace.exit(0L, getClass().getName(), METHODNAME);												
  }

  private void updateTilesPluginNode() throws Exception {
    final String METHODNAME = "updateTilesPluginNode";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);

    // Locate the set-property of tiles plugin node
    NodeList plugins = strutsConfig.getDocumentElement().getElementsByTagName(XML_PLUG_IN);
    Element tilesPlugin = null;
    for(int i=0; i<plugins.getLength(); i++) {
      Element plugin = (Element)plugins.item(i);
      // Only the first plugin whose className equals the Tiles plugin class is changed.
      if(plugin.getAttribute(XML_CLASSNAME).equals(TILES_PLUGIN_CLASS)) {
        tilesPlugin = plugin;
        break;
      }
    }			
    if(tilesPlugin != null) {
      NodeList properties = tilesPlugin.getElementsByTagName(XML_SET_PROPERTY);
      Element definitionsConfig = null;
      for(int i=0; i<properties.getLength(); i++) {
        Element property = (Element)properties.item(i);
        if(property.getAttribute(XML_PROPERTY).equals(XML_DEF_CONFIG)) {
          definitionsConfig = property;
          break;
        }
      }			
      if(definitionsConfig != null) {
        String configValue = definitionsConfig.getAttribute(XML_VALUE);
        // The update file names are added after a comma to the definitions-config value, so the
        // next Struts start also loads them.
        StringBuffer sb = new StringBuffer(configValue);
        sb.append(",");
        // TODO Think about it. what about declaring //config/tiles-def[last()]
        sb.append(updateRules.getFileNames());
        definitionsConfig.setAttribute(XML_VALUE, sb.toString());
      } else {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "Property definiotns-config not found!!");
      }
    } else {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "Tiles plugin not found!!");
    }
    
    ECTrace.exit(0L, getClass().getName(), METHODNAME);			
  }  

  /*
   * Method that writes the document to a file. The file is overwritten 
   * each time the application refreshes so only entries that reside on
   * the update file will be present after the refresh.
   * 
   * @param Document document
   * @Param String fileName
   */
  private void writeXMLFile(Document document, String fileName, ServletContext aServletContext) throws Exception {
    final String METHODNAME = "writeXMLFile";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
    URL url = aServletContext.getResource(fileName);

    if(ECTrace.traceEnabled(0L)) {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "URL Path: "+url.getPath());
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "URL Filename : "+url.getFile());
    }

    FileOutputStream fos = null;

    TransformerFactory tFactory = TransformerFactory.newInstance();
    Transformer transformer = tFactory.newTransformer();
    PrintWriter out = null ;
    try {    	
      transformer.setOutputProperty("method", "xml"); 
      transformer.setOutputProperty("indent","yes");
      transformer.setOutputProperty("doctype-public", XML_DOCTYPE_PUBLIC);
      transformer.setOutputProperty("doctype-system", XML_DOCTYPE_SYSTEM);
      // The file is written through the URL path, overwriting struts-config.xml in place.
      fos = new FileOutputStream( url.getPath());
      out = new PrintWriter(fos);
      // DOM source comprises only an 'root'
      DOMSource source = new DOMSource(document);
      if(ECTrace.traceEnabled(0L)) {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "document root: "+document.getDocumentElement().getTagName());
      }
      if(ECTrace.traceEnabled(0L)) {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "DOMSource.systemId: "+source.getSystemId());
      }
      // Stream result comprises a 'writer'
      StreamResult result = new StreamResult(out);
      //transform the document
      transformer.transform(source, result);
    } finally {
      // If opening the stream failed, out is null and this close throws instead of the original
      // error.
      out.close();
      fos.close();
    }
    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }
	
  private void cleanup(ServletContext aServletContext) throws Exception {
    final String METHODNAME = "cleanup";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);	
    
    digester = null;
    digester2 = null;
    
    // struts-config-bak.xml
    URL url = aServletContext.getResource(STRUTS_XML_BAK);
    // The backup is only an intermediate parse source and is removed after each update.
    File file = new File(url.getPath());
    if(file.exists()) {
      file.delete();
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "Deleted "+ file.getPath());
    }

    // struts-config-update.xml		
    url = aServletContext.getResource(UPDATE_XML);
    file = new File(url.getPath());
    
    // Names the file using timestamp
    Calendar calendar = Calendar.getInstance();
    // Renaming the update file with a timestamp, e.g. struts-config-update.xml.20240101_120000,
    // stops later refreshes from applying it again; if the rename fails it will be applied again.
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd_HHmmss");
    StringBuffer sb = new StringBuffer(file.getPath());
    sb.append(".");
    sb.append(formatter.format(calendar.getTime()));			
    if(file.renameTo(new File(sb.toString()))) {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "Renamed "+ file.getPath() + " to "+ sb.toString());
    }
    
    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }
	
  /**
   * The instance is created eagerly; the first call only registers it with the RegistryManager
   * under "StrutsConfigRegistry".
   */
  public static StrutsConfigRegistry singleton() throws Exception {
    if(!initialized) {
      singleton.initialize();
    }
    return singleton;
  }

  /**
   * The action argument is not used; key picks one servlet context out of the Wc_servletContexts
   * map.
   */
  public void update(String action, String key) throws Exception {
    final String METHODNAME = "update";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);
    Map servletContexts = (Map)WcsApp.retrieveObject("Wc_servletContexts");
		 		 
    ServletContext servletContext = (ServletContext)servletContexts.get(key);
    if(servletContext != null) {				 	
      // Check if update file exists
      URL updateFileUrl = servletContext.getResource(UPDATE_XML);
      if(updateFileUrl != null) {
        performUpdate(servletContext, updateFileUrl);
      } else {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "No update file found for "+ key);
      }
    } else {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "Servlet context not found for "+ key);
    }
    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }   
	
}
