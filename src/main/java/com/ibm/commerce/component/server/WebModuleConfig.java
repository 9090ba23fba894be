/*
 * Holds the settings of one web module, read from a "WebApp" XML element, plus servlet references
 * that are attached later. init reads the element's attributes and then walks its child elements
 * in document order. Each InitParameters, URLRedirectFilter, XSiteScriptingProtection or
 * WhiteListProtection child, matched ignoring case, goes to its own init method, and that method
 * overwrites whatever an earlier element of the same kind set. Init parameters live in the inner
 * WebAppInitparameters object, and each getter over it returns a fixed default while that object
 * is null. The redirect filter builds global and per-store host and domain lists, and
 * addAllowedHost expands a global host name through DNS into its short, canonical and IP forms.
 */
package com.ibm.commerce.component.server;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.server.ECConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebModuleConfig
{
   private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

   /**
    * Passed as the source class to every logp, entering and exiting call in this class.
    */
   private static final String CLASSNAME = WebModuleConfig.class.getName();

   private static final String XML_ELEMENT_URL_REDIRECT_FILTER = "URLRedirectFilter";

   private static final String XML_ATTR_ENABLE = "enable";

   /**
    * The redirect filter is switched on only when the enable attribute equals this exactly, so
    * "True" or " true" leave it off.
    */
   private static final String XML_ATTR_VAL_ENABLED = "true";

   private static final String XML_ELEMENT_ALLOWED_HOST = "AllowedHost";

   private static final String XML_ELEMENT_ALLOWED_DOMAIN = "AllowedDomain";

   private static final String XML_ATTR_NAME = "name";

   private static final String XML_ELEMENT_XSITE_SCRIPTING = "XSiteScriptingProtection";

   /**
    * Only this exact value turns cross-site scripting protection off; any other value, including
    * an absent attribute, keeps it on.
    */
   private static final String XML_ATTR_VAL_DISABLED = "false";
   
   /**
    * A non-empty value on an AllowedHost or AllowedDomain element sends that entry to the
    * per-store maps instead of the global lists.
    */
   private static final String XML_ATTR_STOREID = "storeId";
   
   /**
    * Splits the name attribute of per-store entries, so "a, b" yields two entries.
    */
   private static final String COMMA_DELIM = ",";

   private static final Logger LOGGER = LoggingHelper.getLogger(WebModuleConfig.class.getName());

   /**
    * Set and read only through the servlet accessors; neither init nor clone touches this or the
    * next two fields.
    */
   private ServletContext iServletContext = null;

   private ServletConfig iServletConfig = null;

   private Servlet iServlet = null;

   // parameters from the configuration file.
   private String urlMappingPath;

   private String fileServletEnabled;

   private String webAlias;

   private String contextPath;

   private String name;
   
   /**
    * Null until an InitParameters element is processed; the getters below return their defaults
    * while it is null.
    */
   private WebAppInitparameters initParam = null;
   
   /**
    * Global allowed host names in lowercase without duplicates, because addAllowedHost checks
    * contains before each add; null until an enabled URLRedirectFilter element is processed.
    */
   private List allowedHostsList = null;
   
   /**
    * Global allowed domains in lowercase; unlike hosts, duplicates are not filtered out.
    */
   private List allowedDomainsList = null;
   
   /**
    * Keyed by the storeId attribute exactly as written; each value is the list of hosts given for
    * that store.
    */
   private Map<String, List> storeSpecificAllowedHosts = null;

   private Map<String, List> storeSpecificAllowedDomains = null;
   
   /**
    * Starts enabled; only initXSiteScriptingProtection can switch it off.
    */
   private boolean bXSiteScripting = true;

/**
 * Starts disabled; only an exact "true" in initWhiteListProtection switches it on.
 */
private boolean bWhiteListProtection = false;  

   /**
    * Values from one InitParameters element. Every field default equals what the matching outer
    * getter returns when initParam is null, so a fresh instance and no instance read the same.
    */
   private class WebAppInitparameters {
      
      private boolean enableDoubleClickHandling = false;

      private boolean sslAccelertor = false;

      private String sslPort = null;

      private String nonSSLPort = null;

      private String inSSLPort = null;

      private String inNonSSLPort = null;

      private String outSSLPort = null;

      private String outNonSSLPort = null;

      /**
       * Replaced by the parsed defaultDeviceType attribute, and reset to this same value when
       * parsing fails.
       */
      private Integer defaultDeviceType = ECConstants.EC_HTTP_DEVFMTID_BROWSER;

      /**
       * Holds the adapters attribute as a single unsplit string.
       */
      private String deviceNames = null;

      private boolean deviceSpecificView = true;

      private boolean deviceSpecificModule =  false;

      private boolean recordable = true;

      private String contextSetName = null;

      private Integer businessChannelId = null;

      /**
       * Only an explicit "false" in the alwaysUseSSL attribute turns this off.
       */
      private boolean alwaysUseSSL = true;
      
      
   }
   
   
   /**
    * Leaves every field at its declared default; clone builds its copy from here.
    */
   public WebModuleConfig()
   {
   }

   /**
    * Sets the same five values that init otherwise reads from XML attributes; init parameters and
    * filter lists stay null.
    */
   public WebModuleConfig(
      String name,
      String contextPath,
      String urlMappingPath,
      String fileServletEnabled,
      String webAlias)
   {
      this.name = name;
      this.contextPath = contextPath;
      this.urlMappingPath = urlMappingPath;
      this.fileServletEnabled = fileServletEnabled;
      this.webAlias = webAlias;
   }

   /**
    * Deep clone from copyed object.
    */
   public WebModuleConfig clone()
   {
      // Starts from the no-argument constructor, so name, contextPath and the servlet references
      // are not set below and stay null on the copy.
      WebModuleConfig config = new WebModuleConfig();
      config.setFileServletEnabled(fileServletEnabled);
      config.setUrlMappingPath(urlMappingPath);
      config.setWebAlias(webAlias);
      
      //copy allowedDomainsList
      config.allowedDomainsList = copyArrayList(this.allowedDomainsList);
      //copy allowedHostsList
      config.allowedHostsList = copyArrayList(this.allowedHostsList);
      //copy the rest
      config.bWhiteListProtection = this.bWhiteListProtection;
      // Flags are copied as they stand, so the copy keeps any protection state set by init.
      config.bXSiteScripting = this.bXSiteScripting;
      config.fileServletEnabled = this.fileServletEnabled;
      //copy storeSpecificAllowedDomains
      if (storeSpecificAllowedDomains!=null) {
    	  config.storeSpecificAllowedDomains = new HashMap<String, List>();
          Iterator it = storeSpecificAllowedDomains.keySet().iterator();
          while(it.hasNext()) {
        	  String storeId = (String) it.next();
        	  config.storeSpecificAllowedDomains.put(storeId, copyArrayList(storeSpecificAllowedDomains.get(storeId)));
          }
      }
        	  
      //copy storeSpecificAllowedHosts
      if (storeSpecificAllowedHosts!=null) {
    	  config.storeSpecificAllowedHosts = new HashMap<String, List>();
          Iterator it = storeSpecificAllowedHosts.keySet().iterator();
          while(it.hasNext()) {
        	  String storeId = (String) it.next();
        	  config.storeSpecificAllowedHosts.put(storeId, copyArrayList(storeSpecificAllowedHosts.get(storeId)));
          }
      }
        	  
      // The copy always gets an initParam, even when this instance has none; since the field
      // defaults match the getters' null fallbacks, the copy still reports the same values.
      config.initParam = new WebAppInitparameters();
      if (this.initParam != null) {
      config.initParam.alwaysUseSSL = this.initParam.alwaysUseSSL;
      config.initParam.businessChannelId = this.initParam.businessChannelId;
      config.initParam.contextSetName = this.initParam.contextSetName;
      config.initParam.defaultDeviceType = this.initParam.defaultDeviceType;
      config.initParam.deviceNames = this.initParam.deviceNames;
      config.initParam.deviceSpecificModule = this.initParam.deviceSpecificModule;
      config.initParam.deviceSpecificView = this.initParam.deviceSpecificView;
      config.initParam.enableDoubleClickHandling = this.initParam.enableDoubleClickHandling;
      config.initParam.inNonSSLPort = this.initParam.inNonSSLPort;
      config.initParam.inSSLPort = this.initParam.inSSLPort;
      config.initParam.nonSSLPort = this.initParam.nonSSLPort;
      config.initParam.outNonSSLPort = this.initParam.outNonSSLPort;
      config.initParam.outSSLPort = this.initParam.outSSLPort;
      config.initParam.recordable = this.initParam.recordable;
      config.initParam.sslAccelertor = this.initParam.sslAccelertor;
      config.initParam.sslPort = this.initParam.sslPort;
      }
      
      
      return config;
      
   }
   
   /**
    * Copies the element references one by one into a new ArrayList; returning null for null keeps
    * the "filter not enabled" state on the copy.
    */
   private List copyArrayList(List list) {
	  if (list==null)
		 return null;
	  List res = new ArrayList();
	  for (int i=0; i< list.size(); i++) {
		  res.add(list.get(i));
	  }
	  return res;
   }
   
   /**
    * Returns the value of fileServletEnabled
    */
   public String getFileServletEnabled()
   {
      return fileServletEnabled;
   }

   /**
    * Sets the value of fileServletEnabled
    */
   public void setFileServletEnabled(String enabled)
   {
      this.fileServletEnabled = enabled;
   }

   /**
    * Returns the value of webAlias
    */
   public String getWebAlias()
   {
      return webAlias;
   }

   /**
    * Sets the value of webAlias
    */
   public void setWebAlias(String alias)
   {
      this.webAlias = alias;
   }

   /**
    * Returns the value of urlMappingPath
    */
   public String getUrlMappingPath()
   {
      return urlMappingPath;
   }

   /**
    * Sets the value of urlMappingPath
    */
   public void setUrlMappingPath(String path)
   {
      this.urlMappingPath = path;
   }

   /**
    * Returns the value of contextPath
    */
   public String getContextPath()
   {
      return contextPath;
   }

   /**
    * Sets the value of contextPath
    */
   public void setContextPath(String path)
   {
      this.contextPath = path;
   }
   /**
    * Returns the value of name
    */
   public String getName()
   {
      return name;
   }

   /**
    * Sets the value of name
    */
   public void setName(String mName)
   {
      this.name = mName;
   }
   /**
    * Initializes the WebApp configuration data.
    *
    * @param aNode The &quot;WebApp&quot; tag element.
    */
   public void init(Element aNode)
   {
      // get the attributes of the tag
      name = aNode.getAttribute("name");
      // An absent attribute yields an empty string under DOM rules, not null, so these fields hold
      // "" for missing attributes and overwrite any values given to the constructor.
      contextPath = aNode.getAttribute("contextPath");
      urlMappingPath = aNode.getAttribute("urlMappingPath");
      fileServletEnabled = aNode.getAttribute("fileServletEnabled");
      webAlias = aNode.getAttribute("webAlias");

      LOGGER.logp(Level.FINER, CLASSNAME, "init", "WebModule " + name);

      // process all the child components
      // look for InitParameters.
      for (Node aChild = aNode.getFirstChild();
         aChild != null;
         aChild = aChild.getNextSibling())
      {

         // The four checks are independent, so each child is handled in document order, and a
         // repeated element of one kind replaces what the earlier one set.
         if (aChild.getNodeType() == Node.ELEMENT_NODE && aChild.getNodeName().equalsIgnoreCase("InitParameters"))
         {
            initWebAppConfigParameters((Element) aChild);
         }

         if (aChild.getNodeType() == Node.ELEMENT_NODE
               && aChild.getNodeName().equalsIgnoreCase(XML_ELEMENT_URL_REDIRECT_FILTER))
         {
            initURLRedirectFilter((Element) aChild);
         }

         if (aChild.getNodeType() == Node.ELEMENT_NODE
            && aChild.getNodeName().equalsIgnoreCase(XML_ELEMENT_XSITE_SCRIPTING))
         {
            initXSiteScriptingProtection((Element) aChild);
         }

         if (aChild.getNodeType() == Node.ELEMENT_NODE
                 && aChild.getNodeName().equalsIgnoreCase("WhiteListProtection"))
         {
            initWhiteListProtection((Element) aChild);
         }
      }

   }

   /**
    * Initialize the initParameters
    *
    * @param node The &quot;InitParameters&quot; tag element of a web module
    */
   public void initWebAppConfigParameters(Element node)
   {
      final String METHODNAME = "initWebAppConfigParameters";

      LOGGER.entering(CLASSNAME, "initWebAppConfigParameters");

      if (node != null)
      {
         LOGGER.logp(Level.FINER, CLASSNAME, "initWebAppConfigParameters", "initParameters defined");

         // A new object on every call throws away values from any earlier InitParameters element,
         // so attributes missing here go back to their defaults instead of merging.
         initParam = new WebAppInitparameters();

         //skipped on a store server
         if (!WcsApp.isStoreServer) {
            // When WcsApp.isStoreServer is true, adapters, defaultDeviceType and the two
            // device-specific flags are not read and keep their defaults.
            String adapterList = node.getAttribute("adapters");
            if (adapterList != null)
            {
               initParam.deviceNames = adapterList;
            }
            
            String deviceType = node.getAttribute("defaultDeviceType");
            // The value is trimmed before parsing, so " 5 " gives 5; "abc" throws
            // NumberFormatException, which is caught, resets the browser default, logs the error,
            // and lets init continue.
            if (deviceType != null && !deviceType.trim().equals(""))
            {
               try{
                  initParam.defaultDeviceType=new Integer(deviceType.trim());
               }catch(Exception e){
                  initParam.defaultDeviceType=ECConstants.EC_HTTP_DEVFMTID_BROWSER;
                  ECMessageLog.out(
                           ECMessage._ERR_SERVER_INIT_FAIL, CLASSNAME, "initWebAppConfigParameters", ECMessageHelper.generateMsgParms("defaultDeviceType", "Invalid default device type for web module "+name+" device type is "+deviceType), e);
               }
            }
            
            String devView = node.getAttribute("deviceSpecificView");
            // The empty check trims, but the comparison does not, so "FALSE" turns the flag off
            // while " false" leaves it on.
            if (devView != null && !devView.trim().equals("") && devView.equalsIgnoreCase("false"))
            {
               initParam.deviceSpecificView = false;
            }
            
            String devModule = node.getAttribute("deviceSpecificModule");
            if (devModule != null && !devModule.trim().equals("") && devModule.equalsIgnoreCase("true"))
            {
               initParam.deviceSpecificModule = true;
            }

         }


         String value = node.getAttribute("handleDoubleClick");
         if (value != null && !value.trim().equals(""))
         {
            // Matched exactly after trimming: "true" and " true " enable double-click handling,
            // while "TRUE" does not.
            if ("true".equals(value.trim()))
               initParam.enableDoubleClickHandling = true;
         }
         
         
         // Ports are stored as trimmed strings and are not checked to be numbers.
         value = node.getAttribute("NonSSLPort");
         if (value != null && !value.trim().equals(""))
         {
            initParam.nonSSLPort = value.trim() ;
         }

         value = node.getAttribute("SSLPort");
         if (value != null && !value.trim().equals(""))
         {
            initParam.sslPort = value.trim() ;
         }

         if (!WcsApp.isStoreServer) {
            value = node.getAttribute("SSLAcceleratorOption");
            if (value != null && !value.trim().equals(""))
            {
               // Only an exact "Enabled" turns the accelerator on and reads the four in/out ports;
               // otherwise those ports stay null even when the attributes are present.
               if ("Enabled".equals(value.trim())) {
                  initParam.sslAccelertor = true;
                  value = node.getAttribute("inNonSSLPort") ;
                  if (value != null && !value.trim().equals(""))
                  {
                     initParam.inNonSSLPort = value.trim() ;
                  }

                  value = node.getAttribute("inSSLPort");
                  if (value != null && !value.trim().equals(""))
                  {
                     initParam.inSSLPort = value.trim() ;
                  }

                  value = node.getAttribute("outNonSSLPort");
                  if (value != null && !value.trim().equals(""))
                  {
                     initParam.outNonSSLPort = value.trim() ;
                  }

                  value = node.getAttribute("outSSLPort");
                  if (value != null && !value.trim().equals(""))
                  {
                     initParam.outSSLPort = value.trim() ;
                  }
               }
            }
         }

         String _recordable = node.getAttribute("recordable");
         // Same rule as deviceSpecificView: case-insensitive "false" with no trim is the only
         // value that clears the flag.
         if (_recordable != null && !_recordable.trim().equals("") && _recordable.equalsIgnoreCase("false"))
         {
            initParam.recordable = false;
         }


         if (!WcsApp.isStoreServer) {
            String ctxSetName = node.getAttribute("contextSetName");
            if (ctxSetName != null && !ctxSetName.trim().equals(""))
            {
               initParam.contextSetName = ctxSetName.trim();
            }
         }

         String businessChannelId = node.getAttribute("businessChannelId");
         if (businessChannelId != null && !businessChannelId.trim().equals(""))
         {
            try{
               // Parsed like defaultDeviceType, but a bad value leaves the id null instead of a
               // default, then the error is logged and init continues.
               initParam.businessChannelId=new Integer(businessChannelId.trim());
            }catch(Exception e){
               initParam.businessChannelId = null;
               ECMessageLog.out(
                        ECMessage._ERR_SERVER_INIT_FAIL, CLASSNAME, "initWebAppConfigParameters", ECMessageHelper.generateMsgParms("defaultDeviceType", "Invalid business channel id for web module "+name+" business channel id is "+businessChannelId), e);
            }
         }
         
         String _alwaysUseSSL = node.getAttribute("alwaysUseSSL");
         // Same case-insensitive "false" rule; any other value keeps SSL always on.
         if (_alwaysUseSSL != null && !_alwaysUseSSL.trim().equals("") && _alwaysUseSSL.equalsIgnoreCase("false"))
         {
            initParam.alwaysUseSSL = false;
         }

      }

      LOGGER.exiting(CLASSNAME, "initWebAppConfigParameters");

   }

   /**
    * Initialize the URL redirection filter depending on whether the
    * &quot;enable&quot; status is on.
    * 
    * @param node The &quot;URLRedirectFilter&quot; tag element of a web module
    */
   public void initURLRedirectFilter(Element node)
   {
      final String METHODNAME = "initURLRedirectFilter(Element)";

      // The trace flag is read once and guards the entering, exiting and FINER log calls for the
      // whole method.
      boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      if (bTraceEnabled)
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      if (node != null)
      {
         if (bTraceEnabled)
         {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "URLRedirectFilter node defined");
         }

         // check whether the URL Redirect feature is enabled
         String strEnable = node.getAttribute(XML_ATTR_ENABLE);
         // The filter is enabled only on an exact "true". When it is not, all four collections
         // keep their earlier values, which are null on a first call, so the allowed-list getters
         // return null.
         if (strEnable.equals(XML_ATTR_VAL_ENABLED))
         {
            if (bTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "URLRedirectFilter feature is enabled");
            }
            // Enabling re-creates the four collections, discarding entries from any earlier
            // URLRedirectFilter element.
            storeSpecificAllowedHosts = new HashMap<String, List>();
            storeSpecificAllowedDomains = new HashMap<String, List>();
            // Must exist before addAllowedHost runs, because that method adds to it directly; the
            // web server host name from ConfigProperties goes in first, and addAllowedHost ignores
            // a null name.
            allowedHostsList = new ArrayList();
            // allowed host list includes the configured web server host name by default
            addAllowedHost(ConfigProperties.singleton().getValue("WebServer/HostName"));
           
            allowedDomainsList = new ArrayList();

            // process all the child components
            // look for AllowedHost and AllowedDomain.
            for (Node aChild = node.getFirstChild(); aChild != null; aChild = aChild.getNextSibling())
            {
               // in case there is an element "AllowedHost"
               if (aChild.getNodeType() == Node.ELEMENT_NODE
                  && aChild.getNodeName().equalsIgnoreCase(XML_ELEMENT_ALLOWED_HOST))
               {
                  String hostname = ((Element) aChild).getAttribute(XML_ATTR_NAME);
                  
                  String storeId = ((Element) aChild).getAttribute(XML_ATTR_STOREID);
                  
                  // An element with an empty name is skipped whatever its storeId.
                  if (hostname != null && !hostname.isEmpty())
                  {
                	  // A store's list is created on its first entry, and later elements with the
                	  // same storeId append to it; entries without a storeId go through
                	  // addAllowedHost into the global list with DNS expansion, while per-store
                	  // entries are stored without any lookup.
                	  if (storeId!=null && storeId.length()>0) {
                		  List storeSpecificAllowedHost = storeSpecificAllowedHosts.get(storeId);
                		  if (storeSpecificAllowedHost==null) {
                			  storeSpecificAllowedHost = new ArrayList();
                			  storeSpecificAllowedHosts.put(storeId, storeSpecificAllowedHost);
                		  }
                		  // Example: "Web1, web2,," becomes "Web1" and "web2": each piece is
                		  // trimmed, empty pieces are dropped, and case is kept, whereas a single
                		  // name without a comma is lowercased.
                		  if (hostname.contains(COMMA_DELIM)) {
                             String[] hostnames = hostname.split(COMMA_DELIM);
                             for(int i=0; i<hostnames.length; i++){
                                String name = hostnames[i].trim();
                                if (name.length() > 0){
                                   storeSpecificAllowedHost.add(name.toString());
                                }
                             }                			  
                		  } else
                			  storeSpecificAllowedHost.add(hostname.toLowerCase());
                                      
                      } else
                         addAllowedHost(hostname);
                  }
               }

               // in case there is an element "AllowedDomain" 
               if (aChild.getNodeType() == Node.ELEMENT_NODE
                  && aChild.getNodeName().equalsIgnoreCase(XML_ELEMENT_ALLOWED_DOMAIN))
               {
                  // The domain is logged before the empty check, so an empty name still appears in
                  // the trace.
                  String domainname = ((Element) aChild).getAttribute(XML_ATTR_NAME);
                  if (bTraceEnabled)
                  {
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding domain name: " + domainname);
                  }
                  String storeId = ((Element) aChild).getAttribute(XML_ATTR_STOREID);
                  
                  if (domainname != null && !domainname.isEmpty())
                  {
                	  // Per-store domains follow the same rules as per-store hosts; a global
                	  // domain is lowercased and added as one entry, with no comma splitting and
                	  // no duplicate check.
                	  if (storeId!=null && storeId.length()>0) {
                		  List storeSpecificAllowedDomain = storeSpecificAllowedDomains.get(storeId);
                		  if (storeSpecificAllowedDomain==null) {
                			  storeSpecificAllowedDomain = new ArrayList();
                			  storeSpecificAllowedDomains.put(storeId, storeSpecificAllowedDomain);
                		  }
                		  // Same splitting as for hosts: pieces are trimmed, empty ones dropped,
                		  // and case kept.
                		  if (domainname.contains(COMMA_DELIM)) {
                             String[] domainnames = domainname.split(COMMA_DELIM);
                             for(int i=0; i<domainnames.length; i++){
                                String name = domainnames[i].trim();
                                if (name.length() > 0){
                                   storeSpecificAllowedDomain.add(name.toString());
                                }
                             }                			  
                		  } else
                			  storeSpecificAllowedDomain.add(domainname.toLowerCase());
                      } else
                         allowedDomainsList.add(domainname.toLowerCase());
                  }
               }
            }
         }
      }
      if (bTraceEnabled)
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Add the host name and its resolved names and IP address to the allowed host list.
    */
   private void addAllowedHost(String hostname)
   {
      final String METHODNAME = "addAllowedHost(String)";
      final String LOCALHOST = "localhost";
      final String DOT = ".";
      boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      if (bTraceEnabled)
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      
      // A null name adds nothing; lowercasing keeps the contains checks consistent with the
      // lowercase entries already in the list.
      if (hostname != null)
      {
         hostname = hostname.toLowerCase();
         // The literal "localhost" is added first, then the local machine's name, canonical name
         // and IP address are added as well.
         if (LOCALHOST.equals(hostname))
         {
            // If "localhost" is the host name, add all the 
            // host name, IP address of localhost and canonical name
            // into the allowed host list.
            if (!allowedHostsList.contains(hostname))
            {
               allowedHostsList.add(hostname);
               if (bTraceEnabled)
               {
                  LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + hostname);
               }
            }
            try
            {
               // If the local machine cannot be resolved, the catch only logs, and "localhost"
               // stays as the only entry from this call.
               InetAddress inetAddress = InetAddress.getLocalHost();

               String shortHostname = inetAddress.getHostName();
               if (shortHostname != null)
               {
                  shortHostname = shortHostname.toLowerCase();
                  if (!allowedHostsList.contains(shortHostname))
                  {
                     allowedHostsList.add(shortHostname);
                     if (bTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + shortHostname);
                     }
                  }
               }
               String canonicalHostname = inetAddress.getCanonicalHostName();
               if (canonicalHostname != null)
               {
                  canonicalHostname = canonicalHostname.toLowerCase();
                  if (!allowedHostsList.contains(canonicalHostname))
                  {
                     allowedHostsList.add(canonicalHostname);
                     if (bTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + canonicalHostname);
                     }
                  }
               }
               // The IP text is added without lowercasing; the contains check still stops
               // duplicates.
               String ipAddress = inetAddress.getHostAddress();
               if (ipAddress != null && !allowedHostsList.contains(ipAddress))
               {
                  allowedHostsList.add(ipAddress);
                  if (bTraceEnabled)
                  {
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding ip address: " + ipAddress);
                  }
               }
            }
            catch (UnknownHostException e)
            {
               if (bTraceEnabled)
               {
                  LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Local host name cannot be resolved.");
               }
            }
         } else
         {
            try
            {
               // The lookup comes first, so an unresolvable name throws to the catch below and is
               // not added at all, not even in its literal form.
               InetAddress inetAddress = InetAddress.getByName(hostname);
               // For a dotted name such as "web1.shop", the name itself is added, then "web1" only
               // if it resolves; the canonical name is not added in this branch.
               if (hostname.indexOf(DOT) != -1)
               {
                  // check whether we need to add short host name.
                  // add the host name for the AllowedHost element
                  if (!allowedHostsList.contains(hostname))
                  {
                     allowedHostsList.add(hostname);
                     if (bTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + hostname);
                     }
                  }
                  // add the short host name if it resolves.

                  int endIndex = hostname.indexOf(DOT);
                  String shortHostname = hostname.substring(0, endIndex);

                  try
                  {
                     // Only whether the short name resolves matters; the returned address is not
                     // used.
                     InetAddress.getByName(shortHostname);
                     if (!allowedHostsList.contains(shortHostname))
                     {
                        allowedHostsList.add(shortHostname);
                        if (bTraceEnabled)
                        {
                           LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + shortHostname);
                        }
                     }

                  }
                  catch (UnknownHostException ue)
                  {
                     if (bTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Host name, " + shortHostname + ", cannot be resolved.");
                     }
                  }

               } else
               {
                  // add the short host name.
                  String shortHostname = inetAddress.getHostName();
                  // For an undotted name, the lookup result's host name and canonical name are
                  // added, both lowercased, so a short name can also bring in its fully qualified
                  // form.
                  if (shortHostname != null)
                  {
                     shortHostname = shortHostname.toLowerCase();
                     if (!allowedHostsList.contains(shortHostname))
                     {
                        allowedHostsList.add(shortHostname);
                        if (bTraceEnabled)
                        {
                           LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + shortHostname);
                        }
                     }
                  }
                  String canonicalHostname = inetAddress.getCanonicalHostName();
                  if (canonicalHostname != null)
                  {
                     canonicalHostname = canonicalHostname.toLowerCase();
                     if (!allowedHostsList.contains(canonicalHostname))
                     {
                        allowedHostsList.add(canonicalHostname);
                        if (bTraceEnabled)
                        {
                           LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding host name: " + canonicalHostname);
                        }
                     }
                  }
               }
               // Both branches end by adding the resolved IP address, so a global host can be
               // matched by name or by address.
               String ipAddress = inetAddress.getHostAddress();
               if (ipAddress != null && !allowedHostsList.contains(ipAddress))
               {
                  allowedHostsList.add(ipAddress);
                  if (bTraceEnabled)
                  {
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Adding ip address: " + ipAddress);
                  }
               }
            }
            catch (UnknownHostException e)
            {
               if (bTraceEnabled)
               {
                  LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Host name, " 
                                                                                   + hostname + ", cannot be resolved.");
               }
            }
         }
      }
      if (bTraceEnabled)
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Initialize the Cross Site Scripting Protection filter depending on 
    * whether the "enable" status is on.
    * 
    * @param node The &quot;XSiteScriptingProtection&quot; tag element 
    *              of a web module
    */
   public void initXSiteScriptingProtection(Element node)
   {
      final String METHODNAME = "initXSiteScriptingProtection(Element)";

      boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      if (bTraceEnabled)
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      if (node != null)
      {
         if (bTraceEnabled)
         {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "XSiteScriptingProtection node defined");
         }

         // check whether the XSiteScriptingProtection feature is disabled in config file
         String strEnable = node.getAttribute(XML_ATTR_ENABLE);
         // The feature is disabled only by an exact "false"; a later XSiteScriptingProtection
         // element without it switches the protection back on.
         if (strEnable.equals(XML_ATTR_VAL_DISABLED))
         {
            if (bTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "XSiteScriptingProtection feature is disabled");
            }
            bXSiteScripting = false;
         } else
         {
            // default enabled
            bXSiteScripting = true;
         }
      }
      if (bTraceEnabled)
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }  

   public void initWhiteListProtection(Element node)
   {
      final String METHODNAME = "initWhiteListProtection(Element)";

      boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      if (bTraceEnabled)
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      if (node != null)
      {
         if (bTraceEnabled)
         {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "WhiteListProtection node defined");
         }

         // check whether the WhiteListProtection feature is enabled in config file
         String strEnable = node.getAttribute(XML_ATTR_ENABLE);
         // Only an exact "true" enables it; any other value, including a missing attribute,
         // explicitly switches it off again.
         if (strEnable.equals("true"))
         {
            if (bTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "WhiteListProtection feature is enabled");
            }
            bWhiteListProtection = true;
         } else
         {
            // default disabled
            bWhiteListProtection = false;
            if (bTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "WhiteListProtection feature is disabled");
            }
         }
      }
      if (bTraceEnabled)
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * The init-parameter getters share one pattern: the stored value when InitParameters was
    * processed, otherwise the same default the inner class declares.
    */
   public boolean isDoubleClickEnabled() {
      if (initParam != null)
        return initParam.enableDoubleClickHandling;
      else 
         return false;
   }

   public String getDeviceNames(){
      if (initParam != null)
        return initParam.deviceNames;
      else 
         return null;
   }
   
   /**
    * Falls back to the browser device type, the same value used when the attribute fails to parse.
    */
   public Integer getDefaultDeviceType(){
	      if (initParam != null)
	        return initParam.defaultDeviceType;
	      else 
	    	  return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
   }

   public String getSSLPort(){
      if (initParam != null)
        return initParam.sslPort;
      else 
         return null;
   }
   
   public String getNonSSLPort(){
      if (initParam != null)
        return initParam.nonSSLPort;
      else 
         return null;
   }

   public String getInSSLPort(){
      if (initParam != null)
        return initParam.inSSLPort;
      else 
         return null;
   }
   
   public String getInNonSSLPort(){
      if (initParam != null)
        return initParam.inNonSSLPort;
      else 
         return null;
   }

   public String getOutSSLPort(){
      if (initParam != null)
        return initParam.outSSLPort;
      else 
         return null;
   }
   
   public String getOutNonSSLPort(){
      if (initParam != null)
        return initParam.outNonSSLPort;
      else 
         return null;
   }
   
   public boolean isSSLAcceleratorEnabled(){
	   if (initParam != null)
	        return initParam.sslAccelertor;
	      else 
	         return false;
   }
   
   /**
    * Defaults to true, so device-specific views stay on unless configured "false".
    */
   public boolean isDeviceSpecificView(){
	   if (initParam != null)
	        return initParam.deviceSpecificView;
	      else 
	         return true;
   }
   
   public boolean isDeviceSpecificModule(){
	   if (initParam != null)
	        return initParam.deviceSpecificModule;
	      else 
	         return false;
   }
   
   public boolean isRecordable() {
      if (initParam != null)
        return initParam.recordable;
      else 
         return true;
   }
   
   /**
    * Plain holders for the servlet objects of this module; nothing else in this class reads them.
    */
   public ServletContext getServletContext()
   {
      return iServletContext;
   }

   public void setServletContext(ServletContext context)
   {
      iServletContext = context;
   }
   public ServletConfig getServletConfig()
   {
      return iServletConfig;
   }

   public void setServletConfig(ServletConfig config)
   {
      iServletConfig = config;
   }
   
   public Servlet getServlet()
   {
      return iServlet;
   }

   
   public void setServlet(Servlet servlet)
   {
      iServlet = servlet;
   }


   public String getContextSetName(){
      if (initParam != null)
        return initParam.contextSetName;
      else 
         return null;
   }

   public Integer getBusinessChannelId(){
      if (initParam != null)
        return initParam.businessChannelId;
      else 
         return null;
   }    
   
   
   /**
    * Returns the store's host list itself, not a copy; the result is null when the filter is not
    * enabled or the store id, matched exactly, has no entries.
    */
   public List getAllowedHostsLists(String storeId){
	   if (storeSpecificAllowedHosts!=null) {
		   return storeSpecificAllowedHosts.get(storeId);
	   }
	   return null;
   }
  
   /**
    * Same lookup for domains: null when the filter is off or the store has no domain entries.
    */
   public List getAllowedDomainsList(String storeId){
	   if (storeSpecificAllowedDomains!=null) {
		   return storeSpecificAllowedDomains.get(storeId);
	   }
	   return null;
   }
   
   /**
    * The global list itself; null until an enabled URLRedirectFilter element has been processed.
    */
   public List getAllowedHostsList(){
	   return allowedHostsList;
   }
  
   public List getAllowedDomainsList(){
	   return allowedDomainsList;
   }
   
   /**
    * True unless an XSiteScriptingProtection element set enable to exactly "false".
    */
   public boolean isXSiteScriptingEnabled() {
         return bXSiteScripting;
   }

    public boolean isWhiteListProtectionEnabled() {
        return bWhiteListProtection;
    }

   /**
    * Defaults to true when no InitParameters element was processed.
    */
   public boolean isAlwaysUseSSL(){
      if (initParam != null)
        return initParam.alwaysUseSSL;
      else 
         return true;
   }
   
}
