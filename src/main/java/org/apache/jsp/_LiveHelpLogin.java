/*
 * Renders the HTML page that hosts a store's live-help agent applet for a customer-service
 * representative. It reads the request's CommandContext, then looks up localized strings for its
 * locale and the live-help settings for its store. From these it builds the URLs of five
 * configuration views and writes them, with the user's id, logon id and authentication string,
 * into inline JavaScript. That script fetches each configuration in turn, with a timeout, and
 * pushes it into the applet. The rest of the page is APPLET parameters. Errors raised while
 * building the page body go to ExceptionHandler, and anything else goes to the page context's
 * error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.collaboration.livehelp.beans.LiveHelpConfiguration;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose only state is the static init flag; every request runs _jspService, which writes
 * the whole page.
 */
public class _LiveHelpLogin extends HttpJspBase
    {

  /**
   * Starts false and is set true after the first call to _jspx_init, so initialization runs once
   * for the loaded class.
   */
  private static  boolean _jspx_inited = false;

  static final  String fHeader="";


  /**
   * Empty, so the one-time initialization in _jspService does no work beyond flipping the flag.
   */
  public final void _jspx_init()
    throws JspException
  {
  }



  /**
   * Writes the page into a JspWriter with an 8192-byte buffer, so headers and content type can
   * still change while less than that has been written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {



    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Any Tag handlers on this stack are popped and released in the finally block; this method
    // pushes none.
    Stack _jspx_resourceInjectionStack = new Stack();


    try {
      // Double-checked test: the unsynchronized read skips locking once the flag is set, and the
      // second read inside the lock stops two first requests from both running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error page URL, no session (needsSession false), an 8192-byte buffer
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      // This license banner is sent to the browser inside an HTML comment, not kept as a Java
      // comment.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; only a few hundred bytes are buffered at this
      // point, so the response is not yet committed and UTF-8 is what goes out.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

	// These three headers ask browsers and proxies not to cache the page, since it carries
	// per-user credentials and session-encoded URLs.
	response.setHeader ("Pragma", "No-cache");
  
      out.write("\r\n");

	// An Expires date of 0 is the epoch, so the page counts as already expired.
	response.setDateHeader ("Expires", 0);
  
      out.write("\r\n");

	response.setHeader ("Cache-Control", "no-cache");
  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   	// The page requires a CommandContext request attribute; without one the next line throws
   	// NullPointerException, which reaches the outer Throwable handler and not ExceptionHandler.
   	CommandContext _cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale _locale = _cmdContext.getLocale();
    // Table of localized strings for the request locale; missing keys come back null, and
    // JspWriter.print writes a null String as the text "null".
    Hashtable nl = (Hashtable) ResourceDirectory.lookup("livehelp.liveHelpNLS", _locale);
    _cmdContext.getLanguageId().toString();

    // Head markup written verbatim into the page, with a stylesheet link chosen by locale.
    String metaHeaderInfo = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
			+ "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>"
			+ "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(_locale) + "' type='text/css'>";
    
	UIUtil.getWebPrefix(request);
	// Concatenated directly before view and command names to form the queue, site URL, ready page,
	// profile and cart URLs.
	String webAppPath = UIUtil.getWebappPath(request);

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	  String wcsAuthUrlPrefix = null;	  	 
	  // Prefix of the store web module used for three of the configuration URLs; for example a
	  // context path "/shop" and mapping "/servlet" give "/shop/servlet/".
	  WebModuleConfig webModuleConfig = WcsApp.configProperties.getWebModule(WcsApp.storeWebModuleName);
	  wcsAuthUrlPrefix = webModuleConfig.getContextPath() + webModuleConfig.getUrlMappingPath()+"/";
	
// Failures from here to the end of the page body go to ExceptionHandler.displayJspException, and
// the output then continues after the catch.
try {
      out.write("\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(metaHeaderInfo);
      out.write("\r\n");

String monitorListURL;
String queueConfigurationURL;
String siteURLURL;
String storeURLURL;
String storeQuestionURL;
// Store, language and locale come from the command context, so they match the session the
// representative is working in.
String storeId = _cmdContext.getStoreId().toString();
String languageId = _cmdContext.getLanguageId().toString();
String locale = _cmdContext.getLocale().toString();
LiveHelpConfiguration liveHelpConfiguration = new LiveHelpConfiguration(_cmdContext);

// For store 10001 and instance name "inst" this gives "10001_store@inst", and the queue name below
// gives "10001_store_queue@inst"; both go out as applet parameters.
String placeName = storeId + "_store"
					   +"@"+ LiveHelpConfiguration.getInstanceName();
String queueName = storeId + "_store"
					   + "_queue" +"@"+ LiveHelpConfiguration.getInstanceName();
// Written unchanged into the WCSGUESTID applet parameter.
String guestId = "-1002";
	  
      out.write("\r\n<TITLE>");
      // Page title from the localized table; a missing key prints "null".
      out.print((String)nl.get("customerCarePageTitleAgentFrame"));
      // In the script, initAgentApplet is a step machine over step 0 to 4: monitoring list, queue,
      // site URLs, store URLs and questions. Each step starts a 60000 ms timer and asks
      // parent.getCCInformation for that step's URL. The matching set function clears the timer,
      // pushes the string into AgentApplet once (its b flag blocks repeats), adds one to step and
      // calls initAgentApplet again. A timeout pushes the empty default instead. Step 5 calls
      // setCompleted once. The URLs must be set before initAgentApplet runs.
      out.write("</TITLE>\r\n<SCRIPT>\r\n// set default configuration string\r\nvar CC_DEFAULT_MONITORING_LIST=\"\";\r\nvar CC_DEFAULT_QUEUE=\"\";\r\nvar CC_DEFAULT_SITE_URL=\"\";\r\nvar CC_DEFAULT_STORE_URL=\"\";\r\nvar CC_DEFAULT_STRORE_QUESTION=\"\";\r\nvar CC_TIMEOUT = 60000;\r\n\r\nvar isIE = false;\r\n\r\nif (document.all)\r\n{\r\n  isIE = true;\r\n}\r\n\r\nvar username;\r\nvar password;\r\nvar userId;\r\n\r\nvar bQueueCfg=false;\r\nvar bListCfg=false;\r\nvar bSiteURL=false;\r\nvar bStoreURL=false;\r\nvar bStoreQuestion=false;\r\nvar bInitialCompleted = false;\r\nvar step = 0;\r\nvar timeOutId;\r\n\r\n\r\nvar MonitoringListURL;\r\nvar QueueConfigurationURL;\r\nvar SiteURLURL;\r\nvar StoreURLURL;\r\nvar StoreQuestionURL;\r\n\r\n\r\n/**\r\n * set URL to access Monitoring List configuration\r\n * @param newURL URL address\r\n */\r\nfunction setMonitoringListURL (newURL)\r\n{\r\n  MonitoringListURL= newURL;\r\n}\r\n/**\r\n * set URL to access Queue List configuration\r\n * @param newURL URL address\r\n */\r\nfunction setQueueConfigurationURL (newURL)\r\n{\r\n  QueueConfigurationURL= newURL;\r\n}\r\n/**\r\n * set URL to access Site URL List configuration\r\n * @param newURL URL address\r\n */\r\nfunction setSiteURLURL (newURL)\r\n{\r\n  SiteURLURL= newURL;\r\n}\r\n/**\r\n * set URL to access Store URL List configuration\r\n * @param newURL URL address\r\n */\r\nfunction setStoreURLURL (newURL)\r\n{\r\n  StoreURLURL= newURL;\r\n}\r\n/**\r\n * set URL to access Store topic List configuration\r\n * @param newURL URL address\r\n */\r\nfunction setStoreQuestionURL (newURL)\r\n{\r\n  StoreQuestionURL= newURL;\r\n}\r\n/**\r\n * set User id, name and password to access Sametime\r\n * @param id user Id\r\n * @param user user name\r\n * @param pass password\r\n */\r\nfunction setUserPass (id, user,pass)\r\n{\r\n  userId= id;\r\n  username = user;\r\n  password = pass;\r\n}\r\n\r\n/**\r\n * retrives Customer Care configurations\r\n * @param isTimeOut a flag to indicates if it is called as a result of timeout or not\r\n */\r\nfunction initAgentApplet (isTimeOut)\r\n{\r\n\tif (step == 0) {\r\n\t\tif (isTimeOut == false ) {\r\n\t\t\ttimeOutId=setTimeout(\"initAgentApplet(true)\",CC_TIMEOUT);  // wait for 60 sec to Time out\r\n\t\t\tparent.getCCInformation(MonitoringListURL);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tsetMonitoringConfiguration(CC_DEFAULT_MONITORING_LIST); // set default after timeout\r\n\t\t}\r\n\t}\r\n\telse if (step == 1) {\r\n\t\tif (isTimeOut == false ) {\r\n\t\t\ttimeOutId=setTimeout(\"initAgentApplet(true)\",CC_TIMEOUT);  // wait for 60 sec to Time out\r\n\t\t\tparent.getCCInformation(QueueConfigurationURL);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tsetQueueConfiguration(CC_DEFAULT_QUEUE); // set default after timeout\r\n\t\t}\r\n\t}\r\n\telse if (step == 2) {\r\n\t\tif (isTimeOut == false ) {\r\n\t\t\ttimeOutId=setTimeout(\"initAgentApplet(true)\",CC_TIMEOUT);  // wait for 60 sec to Time out\r\n\t\t\tparent.getCCInformation(SiteURLURL);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tsetSiteURLConfiguration(CC_DEFAULT_SITE_URL); // set default after timeout\r\n\t\t}\r\n\t}\r\n\telse if (step == 3) {\r\n\t\tif (isTimeOut == false ) {\r\n\t\t\ttimeOutId=setTimeout(\"initAgentApplet(true)\",CC_TIMEOUT);  // wait for 60 sec to Time out\r\n\t\t\tparent.getCCInformation(StoreURLURL);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tsetStoreURLConfiguration(CC_DEFAULT_STORE_URL); // set default after timeout\r\n\t\t}\r\n\t}\r\n\telse if (step == 4) {\r\n\t\tif (isTimeOut == false ) {\r\n\t\t\ttimeOutId=setTimeout(\"initAgentApplet(true)\",CC_TIMEOUT);  // wait for 60 sec to Time out\r\n\t\t\tparent.getCCInformation(StoreQuestionURL);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tsetStoreQuestionConfiguration(CC_DEFAULT_STRORE_QUESTION); // set default after timeout\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tsetInitialCompleted();\r\n\t}\r\n}\r\n\r\n/**\r\n * pushes Queue configuration into Applet\r\n * @param strCfg configuration string in XML format\r\n */\r\nfunction setQueueConfiguration (strCfg)\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bQueueCfg==false) {\r\n\t\tbQueueCfg = true;\r\n\t\tdocument.applets[\"AgentApplet\"].setQueueCfg(strCfg);\r\n\t\tstep =step +1;\r\n\t\tinitAgentApplet(false);\r\n\t\t}\r\n}\r\n\r\n/**\r\n * pushes Monitoring configuration into Applet\r\n * @param strCfg configuration string in XML format\r\n */\r\nfunction setMonitoringConfiguration (strCfg)\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bListCfg==false) {\r\n\t\tbListCfg= true;\r\n\t\tdocument.applets[\"AgentApplet\"].setMLCfg(strCfg);\r\n\t\tstep =step +1;\r\n\t\tinitAgentApplet(false);\r\n\t\t}\r\n}\r\n\r\n/**\r\n * pushes Site URL configuration into Applet\r\n * @param strCfg configuration string in XML format\r\n */\r\nfunction setSiteURLConfiguration (strCfg)\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bSiteURL == false) {\r\n\t\tbSiteURL= true;\r\n\t\tdocument.applets[\"AgentApplet\"].setURLCfg1(strCfg);\r\n\t\tstep =step +1;\r\n\t\tinitAgentApplet(false);\r\n\t\t}\r\n}\r\n\r\n/**\r\n * pushes Store URL configuration into Applet\r\n * @param strCfg configuration string in XML format\r\n */\r\nfunction setStoreURLConfiguration (strCfg)\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bStoreURL == false) {\r\n\t\tbStoreURL=true;\r\n\t\tdocument.applets[\"AgentApplet\"].setURLCfg2(strCfg);\r\n\t\tstep =step +1;\r\n\t\tinitAgentApplet(false);\r\n\t\t}\r\n}\r\n\r\n/**\r\n * pushes Topic configuration into Applet\r\n * @param strCfg configuration string in XML format\r\n */\r\nfunction setStoreQuestionConfiguration (strCfg)\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bStoreQuestion == false) {\r\n\t\tbStoreQuestion= true;\r\n\t\tdocument.applets[\"AgentApplet\"].setQustCfg(strCfg);\r\n\t\tstep =step +1;\r\n\t\tinitAgentApplet(false);\r\n\t\t}\r\n}\r\n\r\n/**\r\n * informs applet that it has completed all configuration retriving\r\n */\r\nfunction setInitialCompleted ()\r\n{\r\n\tclearTimeout(timeOutId);\r\n\tif (bInitialCompleted == false) {\r\n\t\tbInitialCompleted= true;\r\n\t\tdocument.applets[\"AgentApplet\"].setCompleted();\r\n\t\t}\r\n}\r\n\r\n/**\r\n * returns user Id\r\n */\r\nfunction getUserId()\r\n{\r\n  return userId;\r\n}\r\n\r\n/**\r\n * returns user name\r\n */\r\nfunction getUser()\r\n{\r\n  return username;\r\n}\r\n\r\n/**\r\n * returns user password\r\n */\r\nfunction getPassword()\r\n{\r\n  return password;\r\n}\r\n\r\nvar txt;\r\n\t\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY topmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" leftmargin=\"0\" marginwidth=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n");

	// The logon id is HTML-encoded because it is written into a JavaScript string literal that
	// later reaches applet markup.
	String logonId = liveHelpConfiguration.getLogonId(_cmdContext);
    logonId = JSPHelper.htmlTextEncoder(logonId);
	String authentication = liveHelpConfiguration.getAuthentication(_cmdContext);
	String userId = _cmdContext.getUserId().toString();

	String fullHostName;
	// Scheme and host only, with no port; URLs that use the store prefix rely on the scheme's
	// default port, while the others add request.getServerPort().
	fullHostName = request.getScheme()+"://"+request.getServerName();
	
	// Each URL passes through encodeURL, which can append the session id when cookies are not
	// used.
	monitorListURL = response.encodeURL(fullHostName+wcsAuthUrlPrefix+"CCMonitorListView?storeId=" + storeId);
	queueConfigurationURL = response.encodeURL(fullHostName+":"+request.getServerPort()+webAppPath+"CCQueueListView?storeId=" + storeId+"&langId="+languageId);
	siteURLURL = response.encodeURL(fullHostName+":"+request.getServerPort()+webAppPath+"CCSiteURLListView?storeId=" + storeId);
	storeURLURL = response.encodeURL(fullHostName+wcsAuthUrlPrefix+"CCStoreURLListView?storeId=" + storeId);
	storeQuestionURL = response.encodeURL(fullHostName+wcsAuthUrlPrefix+"CCStoreQuestionListView?storeId=" + storeId);

	// Encoded for the session here, then HTML-encoded when it is written into the READY_URL
	// attribute.
	String ReadyPageURL = fullHostName+":"+request.getServerPort()+webAppPath+"CCAgentReadyPageView?storeId=" +storeId;
	ReadyPageURL =  response.encodeURL(ReadyPageURL);

      // These setter calls store the credentials and URLs in page variables; initAgentApplet and
      // the applet tag written below read them from there.
      out.write("\r\n<SCRIPT language=\"javascript\">\r\nsetUserPass ('");
      out.print(userId);
      out.write("', '");
      out.print(logonId);
      out.write("', '");
      // The authentication string and the URLs go through UIUtil.toJavaScript so that quotes
      // cannot end the single-quoted literals early.
      out.print(UIUtil.toJavaScript(authentication));
      out.write("');\r\nsetMonitoringListURL ('");
      out.print(UIUtil.toJavaScript(monitorListURL));
      out.write("');\r\nsetQueueConfigurationURL ('");
      out.print(UIUtil.toJavaScript(queueConfigurationURL));
      out.write("');\r\nsetSiteURLURL ('");
      out.print(UIUtil.toJavaScript(siteURLURL));
      out.write("');\r\nsetStoreURLURL ('");
      out.print(UIUtil.toJavaScript(storeURLURL));
      out.write("');\r\nsetStoreQuestionURL ('");
      out.print(UIUtil.toJavaScript(storeQuestionURL));
      // Only browsers that expose document.all get the APPLET tag through document.write; the
      // static PARAM tags and the closing APPLET tag that follow the script complete it.
      out.write("');\r\n\r\nif (isIE)\r\n{\r\n  document.write(\"<APPLET code=\\\"com.ibm.commerce.collaboration.livehelp.st.wcsagent.AgentManager.class\\\" codebase=\\\"");
      out.print(LiveHelpConfiguration.getAppletCodeBaseURL());
      out.write("\\\" width=\\\"100%\\\" height=\\\"100%\\\" name=\\\"AgentApplet\\\" alt=\\\"");
      out.print((String)nl.get("customerCareCSRAppletTitle"));
      out.write("\\\" align=\\\"MIDDLE\\\" mayscript>\");\r\n  document.write(\"<PARAM name=\\\"cabbase\\\" value=\\\"WCSAgent.cab\\\">\");\r\n  document.write(\"<PARAM name=\\\"USER_ID\\\" value=\\\"\" + getUserId() +\"\\\">\");\r\n  document.write(\"<PARAM name=\\\"USER_NAME\\\" value=\\\"\" + getUser() +\"\\\">\");\r\n  document.write(\"<PARAM name=\\\"USER_PSWD\\\" value=\\\"\" + getPassword() +\"\\\">\");\r\n}\r\nelse\r\n{\r\n  document.write(\"<p><b>\");\r\n  document.write(\"");
      // Message shown in place of the applet for other browsers, escaped for the double-quoted
      // document.write literal.
      out.print(UIUtil.toJavaScript((String)nl.get("browserNotSupported")));
      out.write("\");\r\n  document.write(\"</b></p>\");\r\n}\r\n\t\r\n</SCRIPT>\r\n\r\n<PARAM name='LDAP_ENABLED' value='");
      // LDAP and single sign-on settings; the SSO values are taken from the current request.
      out.print(LiveHelpConfiguration.getLdapType());
      out.write("'>\r\n<PARAM name='SSO_ENABLED' value='");
      out.print(LiveHelpConfiguration.getSingleSignOnType(request));
      out.write("'>\r\n<PARAM name='SSO_TOKEN' value='");
      out.print(LiveHelpConfiguration.getSingleSignOnToken(request));
      // The place and queue names built above tell the applet which places to monitor.
      out.write("'>\r\n\r\n<!-- This Parameter sets what place the agent will be monitoring -->\r\n<PARAM name='PLACE_NAME' value='");
      out.print(placeName);
      out.write("'>\r\n\r\n<!-- Parameters for store and store page language the agent is -->\r\n<!-- currently in.                                             -->\r\n<PARAM name='STORE_ID' value='");
      out.print(storeId);
      out.write("'>\r\n<PARAM name='STORE_PAGE_LANG_ID' value='");
      out.print(languageId);
      out.write("'>\r\n\r\n<!-- This parameter sets what locale the agent will be using -->\r\n<PARAM name='LOCALE' value='");
      out.print(locale);
      out.write("'>\r\n\r\n<!-- This Parameter sets what QUEUE place the agent will be monitoring -->\r\n<PARAM name='QUEUE_NAME' value='");
      out.print(queueName);
      // The HTML comments list the values W, A and B for the monitor type.
      out.write("'>\r\n\r\n<!-- This Parameter sets what the agent will be monitoring.  -->\r\n<!--  Value:\r\n<!--   1) W = Monitor waiting queue                          -->\r\n<!--   2) A = Monitor all shopper in store                   -->\r\n<!--   3) B = Monitor waiting queue and all shopper in store -->\r\n<PARAM name='MONITOR_TYPE' value='");
      out.print(LiveHelpConfiguration.getMonitorType());
      out.write("'>\r\n\r\n<!-- This Parameter sets who initiates the help.             -->\r\n<!--  Value:                                                 -->\r\n<!--   1) S = Shopper initiates help                         -->\r\n<!--   2) B = Both shopper and CSR initiates help            -->\r\n<PARAM name='INITIATION_TYPE' value='");
      out.print(LiveHelpConfiguration.getInitiationType());
      // The markup says the limit must be a positive integer; this page prints whatever the
      // configuration returns.
      out.write("'>\r\n\r\n<!-- This Parameter sets the limit of help session a CSR can start -->\r\n<!--   Value must be a positive integer                            -->\r\n<PARAM name='HELP_SESSION_LIMIT' value='");
      out.print(LiveHelpConfiguration.getHelpSessionLimit());
      out.write("'>\r\n\r\n<!-- This parameter sets the default WCS Guest UserId -->\r\n<PARAM name='WCSGUESTID' value='");
      out.print(guestId);
      out.write("'>\r\n\r\n<!-- Need a pointer to the agents home Sametime/SCC server  -->\r\n<PARAM name='SAMETIME_SERVER' value='");
      out.print(LiveHelpConfiguration.getHostName());
      out.write("'>\r\n\r\n\r\n<!-- PARAMS TO CONFIG CUSTOMER DATA RETREIVEL -->\r\n<PARAM name='READY_URL' value='");
      // HTML-encoding turns the query's ampersands into entities inside the attribute value.
      out.print(JSPHelper.htmlTextEncoder(ReadyPageURL));
      out.write("'>\r\n<PARAM name='INFO_FRAME_NAME' value='CCINFOFRAME'>\r\n<!-- END PARAMS TO CONFIG CUSTOMER DATA RETREIVEL -->\r\n\r\n<!-- Param for the Customer Service Agent Workspace Help -->\r\n<PARAM name='HELP_URL' value='");
      // Help and personal page URLs are codebase plus locale path, for example codebase +
      // "/docs/en_US/f1/flhmain.htm" for locale en_US.
      out.print(LiveHelpConfiguration.getAppletCodeBaseURL());
      out.write("/docs/");
      out.print(locale);
      out.write("/f1/flhmain.htm'>\r\n\r\n<!-- Param for the Personal Page URL, it has to be an absolute link. -->\r\n<PARAM name='PERSONAL_URL' value='");
      out.print(LiveHelpConfiguration.getAppletCodeBaseURL());
      out.write("/html/");
      out.print(locale);
      out.write("/personal.html'>\r\n\r\n<!-- PARAMS TO INTERACT WITH CUSTOMER DATA RETREIVEL -->\r\n<PARAM name='GET_PROFILE_URL' value='");
      // The $(ATTR_CUSTOMER_ID) placeholder is written literally; this page does not replace it.
      // The URL is HTML-encoded for the attribute.
      out.print(JSPHelper.htmlTextEncoder(request.getScheme().toString()+"://" + request.getServerName() + ":" + request.getServerPort()+webAppPath+"RetrieveShopperProfileCmd?storeId="+storeId+"&userId=$(ATTR_CUSTOMER_ID)"));
      out.write("'>\r\n<PARAM name='GET_CART_URL' value='");
      out.print(JSPHelper.htmlTextEncoder(request.getScheme().toString()+"://" + request.getServerName() + ":" + request.getServerPort()+webAppPath+"RetrieveShoppingCartCmd?storeId="+storeId+"&userId=$(ATTR_CUSTOMER_ID)"));
      out.write("'>\r\n\r\n<!-- END PARAMS TO INTERACT WITH CUSTOMER DATA RETREIVEL -->\r\n</APPLET>\r\n\r\n</BODY>\r\n</HTML>\r\n");
 } catch (Exception theException) { 
		// Errors from the page body are handed to the commerce exception handler with the same
		// request and response.
		ExceptionHandler.displayJspException(request,response, theException); 
	}  
      out.write("\r\n");
    } catch (Throwable t) {
      // Unflushed output is discarded before the error page is produced, so a half-written page is
      // not sent with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // release any tag handlers still on the stack
      while (!_jspx_resourceInjectionStack.empty()) {
        ((Tag) _jspx_resourceInjectionStack.pop()).release();
      }
      // The factory is null only if the failure came before it was obtained; otherwise the page
      // context is always returned, even after an error.
      if ( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
