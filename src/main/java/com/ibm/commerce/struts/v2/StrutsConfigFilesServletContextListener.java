/*
 * On web-application startup, optionally builds a Struts 2 dispatcher and then initializes
 * component plug-ins listed in XML files. When the "initServlet" context parameter is true, the
 * dispatcher is built from a comma-separated list of config files, using the default list if none
 * is given. InitFilterConfig supplies that list as a filter init parameter, because the dispatcher
 * is set up from a filter configuration. The resulting package configs and runtime configuration
 * are stored as servlet context attributes, and a StrutsRegistrySourceImpl is built on the same
 * context. Each ".xml" plug-in file is then read from the class path and its entries create and
 * init ComponentPlugIn or VerificationCodePlugInImpl objects. A failing file is logged and the
 * remaining files are still processed.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.PackageConfig;

import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.struts2.dispatcher.Dispatcher;
import org.apache.struts2.dispatcher.InitOperations;
import org.apache.struts2.dispatcher.filter.FilterHostConfig;

/**
 * The <code>StrutsConfigFilesServletContextListener</code> class initializes the Struts 2
 * dispatcher from the struts config files named in the context init parameters and
 * initializes the component plug-ins listed in the component plug-in files.
 */
public class StrutsConfigFilesServletContextListener implements
        ServletContextListener {

    private static final String CLASSNAME = StrutsConfigFilesServletContextListener.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(StrutsConfigFilesServletContextListener.class);
    
    private ServletContext context = null;
    /**
     * Assigned only when the dispatcher configuration returns a non-null package map.
     */
    private StrutsRegistrySourceImpl iStrutsRegistrySource = null;
    private static final String INIT_FILTER = "InitFilter";
    
    /**
     * Used when the "struts-config-files" parameter is missing or empty, and passed whole as the
     * "config" filter parameter.
     */
    public static final String DEFAULT_CONFIG_FILES = "struts-default.xml,struts-plugin.xml,struts.xml,struts-accelerator.xml,struts-orgadmin.xml,struts-siteadmin.xml,struts-stores.xml";
    
    public static final String STRUTS_CONFIG_FILES = "struts-config-files";
    public static final String COMPONENT_PLUGIN_FILE = "component-plugin-file";
    public static final String INIT_SERVLET = "initServlet";
    public static final String CONFIG = "config";
    
    public static final String ELEMENT_COMPONENTPLUGINS = "ComponentPlugins";
    public static final String ELEMENT_PLUGIN = "plug-in";
    public static final String ATTR_CLASSNAME ="className";
    public static final String ATTR_COMPONENT_ID="componentId";
    public static final String ATTR_STORE_ID="storeId";
    public static final String ATTR_VERIFICATION_CODE_VALIDATION_CLASS_NAME="verCodeValidationClassName";
    public static final String ATTR_CLIENT_FACADE_CLASS="clientFacadeClassName";

    /**
     * Plug-in entries are matched by exact class-name equality against these two constants;
     * entries naming any other class are passed over.
     */
    public static final String WC_COMPONENT_PLUGIN_CLASS ="com.ibm.commerce.struts.v2.ComponentPlugIn";
    public static final String VERIFICATION_PLUGIN_CLASS = "com.ibm.commerce.struts.v2.VerificationCodePlugInImpl";

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    	// Only the context reference is cleared here.
    	context = null;
    }

    /**
     * Initializes the Struts dispatcher and the component plug-ins from the context init parameters.
     */
    @Override
    public void contextInitialized(ServletContextEvent sce) {
        final String METHODNAME = "contextInitialized";
        
        // Log entry
        LOGGER.entering(CLASSNAME, "contextInitialized");

        context = sce.getServletContext();
        
        String isInitServlet = context.getInitParameter(INIT_SERVLET);
        LOGGER.finest("initServlet="+isInitServlet);
        
        // Init as servlet
        if (Boolean.parseBoolean(isInitServlet)) {
            String struts_files = context.getInitParameter(STRUTS_CONFIG_FILES);
            LOGGER.finest("struts-config-files="+struts_files);
            if (struts_files == null || struts_files.length() == 0) {
                struts_files = DEFAULT_CONFIG_FILES;
                LOGGER.finest("Use Default Config Files =" + struts_files);
            }
            
            // Initialize Struts Dispatcher
            InitOperations init = new InitOperations();
            Dispatcher dispatcher = null;
            // Wraps the servlet context in a filter configuration named "InitFilter" so the
            // dispatcher can be initialized from a listener, with the file list under "config".
            InitFilterConfig filterConfig = new InitFilterConfig(context, INIT_FILTER);
            filterConfig.addInitParameter(CONFIG, struts_files);            
            FilterHostConfig config = new FilterHostConfig(filterConfig);
            dispatcher = init.initDispatcher(config);
            LOGGER.info("Struts2 Dispatcher Initialized with " + struts_files);
            
            Map<String, PackageConfig> packageConfigs = dispatcher.getConfigurationManager().getConfiguration().getPackageConfigs();
            RuntimeConfiguration runtimeConfiguration = dispatcher.getConfigurationManager().getConfiguration().getRuntimeConfiguration();
            // The two attributes are set before the registry source is created with the same
            // context.
            if (packageConfigs != null) {
                context.setAttribute("org.apache.struts.action.package", packageConfigs);
                context.setAttribute("struts.runtime.configuration", runtimeConfiguration);
                iStrutsRegistrySource = new StrutsRegistrySourceImpl(context);
                LOGGER.info("Add Struts2 Action Configuration to StrutsRegistrySource");
            }
        }
        
        String component_plugin_file = context.getInitParameter(COMPONENT_PLUGIN_FILE);
        LOGGER.finest("component-plugin-file="+component_plugin_file);
        if (component_plugin_file != null && component_plugin_file.length() != 0) {
             // Splits on commas together with the whitespace around them, so "a.xml , b.xml" gives
             // "a.xml" and "b.xml". Whitespace at the ends of the whole value is kept, so "b.xml "
             // fails the ".xml" check below and is skipped.
             String [] files = component_plugin_file.split("\\s*[,]\\s*");
             for (String file: files) {
                 // Names not ending in ".xml" are ignored without any log entry.
                 if (file.endsWith(".xml")) {
                     try {
                     initComponentPlugin(file);
                     } catch (Exception e) {
                         LOGGER.severe("fail to initialize component plugin file " + file + " with exception: " + e.getMessage());
                     }
                 }
             }
        }
        // Log exit
        LOGGER.exiting(CLASSNAME, "contextInitialized");
        
    }
    
    protected void initComponentPlugin(String componentPluginFile) throws Exception {

        String componentPluginFilePath = null;        
        // Get the path for configFile
        URL configFileURL = Thread.currentThread().getContextClassLoader().getResource(componentPluginFile);
        if (configFileURL==null)
        {
                throw new Exception("ComponentPlugin file "+componentPluginFile+" not found.");
        }
        componentPluginFilePath = configFileURL.getFile();        
        XMLFileReader doc = new XMLFileReader(componentPluginFilePath);
        Hashtable hshXmlDoc = doc.read(true);
        // If the document has no "ComponentPlugins" element, pluginHsh is null and the next line
        // throws; the caller catches and logs this.
        Hashtable pluginHsh = (Hashtable)hshXmlDoc.get(ELEMENT_COMPONENTPLUGINS);
        
        // A "plug-in" value may be a Vector of entries or a single Hashtable, and both are
        // normalized to a Vector. Any other value, including null, leaves the vector empty, so
        // nothing is initialized.
        Object o = pluginHsh.get(ELEMENT_PLUGIN);
        Vector vecPlugins = new Vector();
        if(o instanceof Vector)
        {
                vecPlugins = (Vector)o;
        }
        else if(o instanceof Hashtable)
        {
         Hashtable hshPlugin = (Hashtable)o;
         vecPlugins = new Vector();
         vecPlugins.add(hshPlugin);
        }
        
        ComponentPlugIn componentPlugin;
        VerificationCodePlugInImpl verCodeVlidation;
        
        Iterator plugins = vecPlugins.iterator();
        while(plugins.hasNext()){
                Hashtable pluginEntry = (Hashtable)plugins.next();
                // An entry without a className attribute makes equals throw, which ends processing
                // of the rest of this file.
                String className = (String)pluginEntry.get(ATTR_CLASSNAME);
                if(className.equals(WC_COMPONENT_PLUGIN_CLASS))
                {
                    String componentId = (String)pluginEntry.get(ATTR_COMPONENT_ID);
                    String clientFacadeClassName = (String)pluginEntry.get(ATTR_CLIENT_FACADE_CLASS);
                    componentPlugin = new ComponentPlugIn();
                    componentPlugin.setClientFacadeClassName(clientFacadeClassName);
                    componentPlugin.setComponentId(componentId);
                    // Both setters must run before init, which is the last call on each plug-in.
                    componentPlugin.init();
                    LOGGER.finest("com.ibm.commerce.struts.v2.ComponentPlugIn "+ componentId +" is initialized");
                }
                else if(className.equals(VERIFICATION_PLUGIN_CLASS))
                {
                    String storeId = (String)pluginEntry.get(ATTR_STORE_ID);
                    String verCodeValidationClassName = (String)pluginEntry.get(ATTR_VERIFICATION_CODE_VALIDATION_CLASS_NAME);
                    verCodeVlidation = new VerificationCodePlugInImpl();
                    // The store ID is passed on as the raw attribute string from the XML, possibly
                    // null.
                    verCodeVlidation.setStoreId(storeId);
                    verCodeVlidation.setVerCodeValidationClassName(verCodeValidationClassName);
                    verCodeVlidation.init();
                    LOGGER.finest("com.ibm.commerce.struts.v2.VerificationCodePlugInImpl "+ verCodeValidationClassName +" is initialized");
                }
        }
    }
    
    /**
     * Minimal FilterConfig backed by Properties. Values added through addInitParameter are what
     * getInitParameter and getInitParameterNames report, and nothing else is visible.
     */
    private class InitFilterConfig implements FilterConfig {
        private final ServletContext servletContext;
        private final String filterName;
        private final Properties initParameters = new Properties();

        public InitFilterConfig(ServletContext servletContext, String filterName) {
            this.servletContext = servletContext;
            this.filterName = filterName;
        }

        public String getFilterName() {
            return filterName;
        }

        public ServletContext getServletContext() {
            return servletContext;
        }

        public void addInitParameter(String name, String value) {
            initParameters.setProperty(name, value);
        }

        public String getInitParameter(String name) {
            return initParameters.getProperty(name);
        }

        public Enumeration getInitParameterNames() {
            return initParameters.keys();
        }
    }
}
