/*
 * Reads the store creation wizard's cookies on the server and writes a small page whose script
 * builds a logon redirect URL from them, hands it to the top frame and then loads the wizard view.
 * _jspService runs once per request: it obtains the page context, turns off caching, looks up the
 * locale's resource tables through the CommandContext request attribute, and gathers cookie values
 * into local variables. Those values are then printed into the emitted script. The only state kept
 * between requests is the static _jspx_inited flag. Any exception while reading cookies or writing
 * the main page switches the output to a script that points at the error view.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * <p><code>_StoreCreationWizardRedirector</code> is responsible for reading the store creation
 * 	  wizard cookies and then redirects the user to the appropriate page.
 *</p>
 */
public class _StoreCreationWizardRedirector extends HttpJspBase {


    static final String fHeader = "";

  /**
   * Static, so it is shared by every instance of this page class and is set after the first
   * request runs _jspx_init.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, reached only through the guarded check at the start of _jspService, before any
   * output is written.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspxTagStack = new Stack();
    try {
        // Checked once without the lock and again inside it, so concurrent first requests on the
        // same instance do not both run _jspx_init.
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
        // The false argument asks for no session, and the 8192-byte buffer with auto-flush backs
        // the writer taken from this context.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

      
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set earlier, which still works because the small
      // amount of buffered output has not been committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// These three headers ask browsers and proxies not to cache the page, whose script depends on
	// the cookies of the current request.
	response.setHeader("Pragma", "No-cache");
    
      out.write("\r\n");

	response.setDateHeader("Expires", 0);
    
      out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");
    
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

	// Without this attribute the page prints a notice and returns with no redirect script; the
	// finally block still releases the page context.
	CommandContext aCmdContext = (CommandContext) request.getAttribute("CommandContext");
	if (aCmdContext == null) {
		out.println("CommandContext is null");
        return;
 	}
	aCmdContext.getLanguageId().toString();
	Locale jLocale = aCmdContext.getLocale();
	// Each table is looked up for the request's locale, and a missing table only prints a notice
	// before the page goes on.
	Hashtable contractsRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);
	if (contractsRB == null) {
		out.println("Contracts resources bundle is null");
	}
	Hashtable storeCreationWizardNLS = (Hashtable) ResourceDirectory.lookup("contract.storeCreationWizardRB", jLocale);
	if (storeCreationWizardNLS == null) {
		out.println("The untranslatable store creation wizard resources bundle is null");
	}
	Hashtable commonResourceBundle = (Hashtable) ResourceDirectory.lookup("common.logonNLS", jLocale);
	if (commonResourceBundle == null) {
		out.println("Common Logon resources bundle is null");
	}
	
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");

// Any exception in this block, for example a storetypeSize cookie that is not a whole number,
// makes the catch below write the error-view script instead of the wizard page.
try {
	String wizardBCTTitle = UIUtil.toHTML((String) contractsRB.get("storeCreationWizardBCTTitle"));
	String[] storeTypes = null;
	Cookie[] cookies = request.getCookies( );
	Vector storeTypeList = new Vector();
	String storeTypeSize = null, storeId = null, storeViewName = null;
	boolean callingUrlPresent = false;
	
	// Names are matched without regard to case, so with duplicates the last matching cookie wins;
	// callingURLCookie only needs to exist, because its value is never read.
	for (int i = 0; i < cookies.length; i++) {
		if (cookies[i].getName().equalsIgnoreCase("storetypeSize")) {
			storeTypeSize = cookies[i].getValue();
		}
		if (cookies[i].getName().equalsIgnoreCase("storeIdCookie")) {
			storeId = UIUtil.toJavaScript(cookies[i].getValue());
		}
		if (cookies[i].getName().equalsIgnoreCase("callingURLCookie")) {
			callingUrlPresent = true;
		}
		if (cookies[i].getName().equalsIgnoreCase("storeViewNameCookie")) {
			storeViewName = UIUtil.toJavaScript(cookies[i].getValue());
		}
	}
	// collect the values of the cookies storetype0 .. storetype(n-1)
	if (storeTypeSize != null){
		// For each i below the count, the first cookie named storetype+i is taken. With
		// storetypeSize=2 and cookies storetype0=A and storetype1=B the list becomes A, B. An
		// index with no cookie is skipped, leaving the list shorter than the count, and a count of
		// zero or less adds nothing.
		int numOfStoreTypes = (new Integer(storeTypeSize)).intValue();
		for(int i = 0; i < numOfStoreTypes; i++){
			for (int j = 0; j < cookies.length; j++) {
				if (cookies[j].getName().equalsIgnoreCase("storetype" + i)) {
					storeTypeList.addElement(UIUtil.toJavaScript(cookies[j].getValue()));
					break;
				}
			}
		}
	}
	// storeTypes stays null when no store type was found, and the output below then adds no
	// storetype parameters.
	if (storeTypeList.size()>0) {
		storeTypes = new String[storeTypeList.size()];
		storeTypeList.copyInto(storeTypes);
	}
		
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print( wizardBCTTitle );
      // The emitted script starts from the logon view URL and appends parameters, and
      // isOneParameterPresent decides whether the next one is joined with ? or &.
      out.write("</TITLE>\r\n</HEAD>\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/URLParser.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\">\r\nvar url = new URLParser(top.document.URL);\r\nvar origLangId = url.getParameterValue(\"originalLangId\");\r\nvar launchSeparateWindow = url.getParameterValue(\"launchSeparateWindow\");\r\nvar redirectURL = '/webapp/wcs/tools/servlet/SCWLogonView';\r\nvar isOneParameterPresent = false;\r\n\r\n");

	// The first type opens the query with ?storetype= and later ones add &storetype=, so types A
	// and B give SCWLogonView?storetype=A&storetype=B.
	if (storeTypes != null){
		for (int index = 0; index < storeTypes.length; index++) {	
			if (index == 0) {
		
      out.write("\r\n\t\t\tredirectURL = redirectURL + '?storetype=");
      out.print(storeTypes[index]);
      out.write("';\r\n\t\t\tisOneParameterPresent = true;\r\n");

			} 
			else {
		
      out.write("\r\n\t\t\tredirectURL = redirectURL + '&storetype=");
      out.print(storeTypes[index]);
      out.write("';\r\n");

			}
		}
	}
		
      // A missing storeIdCookie leaves storeId null, which prints as the text null, so the script
      // compares against the string 'null' to detect that case.
      out.write("\r\n\r\nif('");
      out.print(storeId);
      out.write("' != 'null'){\r\n\tif(isOneParameterPresent){\r\n\t\tredirectURL = redirectURL + '&storeId=");
      out.print(storeId);
      out.write("';\r\n\t}else{\r\n\t\tredirectURL = redirectURL + '?storeId=");
      out.print(storeId);
      out.write("';\r\n\t\tisOneParameterPresent = true;\r\n\t}\r\n\ttop.put(\"storeId\", \"");
      out.print(storeId);
      out.write("\");\r\n}\r\n\r\nif(");
      // The Java boolean prints as true or false, which turns this into a literal condition in the
      // script.
      out.print(callingUrlPresent);
      out.write("){\r\n\tif(isOneParameterPresent){\r\n\t\tredirectURL = redirectURL + '&callingURLPresent=true';\r\n\t}else{\r\n\t\tredirectURL = redirectURL + '?callingURLPresent=true';\r\n\t\tisOneParameterPresent = true;\r\n\t}\r\n}\r\n\r\nif(origLangId != null){\r\n\tif(isOneParameterPresent){\r\n\t\tredirectURL = redirectURL + '&originalLangId=' + origLangId;\r\n\t}else{\r\n\t\tredirectURL = redirectURL + '?originalLangId=' + origLangId;\r\n\t\tisOneParameterPresent = true;\r\n\t}\r\n}\r\n\r\nif('");
      // storeViewName is stored in the top frame only when its cookie existed, using the same
      // comparison with the text 'null'.
      out.print( storeViewName );
      out.write("' != 'null'){\r\n\ttop.put(\"storeViewName\", \"");
      out.print( storeViewName);
      out.write("\");\r\n}\r\n\r\ntop.put(\"closingWindowMessage\", \"");
      out.print( UIUtil.toJavaScript((String)contractsRB.get("closeWindow")));
      // The finished URL is kept in the top frame as closingRedirectURL before top.setContent is
      // called with the title and the wizard view URL.
      out.write("\");\r\ntop.put(\"closingRedirectURL\", redirectURL); \r\nif(launchSeparateWindow != null && launchSeparateWindow == \"false\"){\r\n\ttop.put(\"launchSeparateWindow\", launchSeparateWindow);\r\n}\r\ntop.mccbanner.trail[1].model = new Object();\r\ntop.setContent(\"");
      out.print( UIUtil.toJavaScript(wizardBCTTitle));
      out.write("\", \"/webapp/wcs/tools/servlet/WizardView?XMLFile=contract.StoreCreationWizard\", false);\r\n</SCRIPT>\r\n\r\n<BODY class=\"content\">\r\n</BODY>\r\n</HTML>\r\n");

	}catch (Exception ex) {
	
      // Only a script pointing to the error view is written here, and any part of the main page
      // already sent to the writer stays in the output.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\tdocument.URL=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n    ");

	}

      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // Drops whatever is still buffered, so the container's exception handling does not mix its
      // output with a partial page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return, so a page context that was obtained always
      // goes back to the factory.
      while (!_jspxTagStack.empty())
        ((Tag) _jspxTagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
