/*
 * Copies the store creation wizard's request parameters into root-path cookies on the command
 * context's response, then writes a page whose inline script sends the browser onward. The target
 * is chosen in this order: a stored calling URL (when requested and accepted by isNavigableUrl),
 * the tools logon page for register type G, or the language selection page carrying the current
 * query parameters. When no store id is found, the script is left out and only an error heading
 * from the contract bundle is shown. escapeJs and toJsLiteral put request-derived values into the
 * script, and exceptions while building the page are turned into a redirect to an error view.
 */
package org.apache.jsp;

import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _SCWLogon extends HttpJspBase {
  /**
   * Static and shared by all requests; set once after _jspx_init runs inside the double-checked
   * block in _jspService.
   */
  private static boolean _jspx_inited = false;
  /**
   * Empty hook, so the first-request initialization in _jspService only flips the flag.
   */
  public final void _jspx_init() throws JspException {
}

    // Escapes a value for use inside a quoted JavaScript string; null stays null.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                escaped.append("\\\\");
                break;
            case '"':
                escaped.append("\\\"");
                break;
            case '\'':
                escaped.append("\\'");
                break;
            case '<':
                escaped.append("\\u003C");
                break;
            case '>':
                escaped.append("\\u003E");
                break;
            case '\r':
                escaped.append("\\r");
                break;
            case '\n':
                escaped.append("\\n");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Accepts relative URLs and absolute http or https URLs as navigation targets. A URL that
    // starts with two slashes or backslashes (leading spaces aside) names another host and is
    // refused.
    private static boolean isNavigableUrl(String url) {
        if (url == null) {
            return false;
        }
        int slashes = 0;
        // Counts leading slashes and backslashes, skipping spaces and control characters, and
        // stops at the first other character or at two. For example, " //host" reaches 2 and is
        // refused, while "/path" stops at 'p' with 1.
        for (int i = 0; i < url.length() && slashes < 2; i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '\\') {
                slashes++;
            } else if (c > ' ') {
                break;
            }
        }
        if (slashes >= 2) {
            return false;
        }
        // With no colon there is no scheme, so the URL is treated as relative and accepted.
        int colon = url.indexOf(':');
        if (colon < 0) {
            return true;
        }
        StringBuffer scheme = new StringBuffer();
        for (int i = 0; i < colon; i++) {
            char c = url.charAt(i);
            // A path, query or fragment delimiter before the first colon means that colon is not a
            // scheme separator. For example, "a/b:c" is accepted here.
            if (c == '/' || c == '\\' || c == '?' || c == '#') {
                return true;
            }
            // Spaces and control characters are dropped from the scheme before comparing, so
            // "ht\ttp:" is read as http.
            if (c > ' ') {
                scheme.append(c);
            }
        }
        String name = scheme.toString().toLowerCase();
        return name.equals("http") || name.equals("https");
    }

    // Renders a value as a JavaScript string literal, or the literal null.
    private static String toJsLiteral(String value) {
        // Used in the generated if tests. A null value renders as null != null, which is false, so
        // that branch never runs in the browser.
        return value == null ? "null" : "\"" + escapeJs(value) + "\"";
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        
        JspFactory _jspFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        
        
        // Tag handlers pushed here are released in the finally block; this page pushes none.
        Stack _jspx_tagstack = new Stack();

        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                      _jspx_init();
                      _jspx_inited = true;
                    }
                }
            }
            _jspFactory = JspFactory.getDefaultFactory();
            // Set before the page context is created, so the writer it returns uses ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments request a session, an 8192-character buffer and autoflush. The buffer is
            // what lets the catch block below discard partial output.
            pageContext = _jspFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
 out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
/**
 * Description: This JSP stores the Commerce parameters passed to the store creation
 *              wizard (such as storetype, storeId, paymentCheck and includeEmptyCatalog)
 *              in cookies and redirects the user to the appropriate entry point.
 */ out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 /******************** BEGIN Retrieve needed information ********************/ out.write("\r\n\r\n");
  // Without a CommandContext attribute the page prints only a message and skips everything else,
  // including all cookies.
  com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
  if (commandContext == null) {
    out.println("CommandContext is null");
  } else {
     String languageId = commandContext.getLanguageId().toString();
     java.util.Locale jLocale = commandContext.getLocale();
     // A missing bundle only prints a note and the page continues. contractStrings is read again
     // when the heading is written.
     Hashtable contractStrings = (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
     if (contractStrings == null)  {
        out.println("Contracts resources bundle is null");
     } 
     Hashtable untranslatableStrings = (Hashtable)ResourceDirectory.lookup("contract.storeCreationWizardRB", jLocale);
     if (untranslatableStrings == null)  {
        out.println("The untranslatable store creation wizard resources bundle is null");
     } 
     Hashtable commonStrings = (Hashtable)ResourceDirectory.lookup("common.logonNLS", jLocale);
     if (commonStrings == null)  {
        out.println("Common Logon resources bundle is null");
     } 
 /******************** BEGIN Main Scriptlet ********************/ out.write("\r\n\r\n\r\n");
 /*
      Any exception while building the page is caught here and an
      error view script is written instead.
 */ out.write("\r\n");
 // Catches any Exception from the wizard logic or page writing and replaces the rest of the page
 // with an error-view redirect script.
 try { 
    String storeType[] = null;
    String storeId = null;
    String callingURL = null;
    String callingURLPresent = null;
  	String callingURLCookieValue = null;
  	String originalLangId = null;
  	String paymentOverride = null;
  	String paymentCheck = null;
  	String storeViewName = null;
    String includeEmptyCatalog = null;
    boolean missingStoreId = false;
    

    JSPHelper jspHelper = new JSPHelper(request);


    storeType = jspHelper.getParameterValues("storetype");
    storeId = jspHelper.getParameter("storeId");
    callingURL = jspHelper.getParameter("callingURL");
    callingURLPresent = jspHelper.getParameter("callingURLPresent");
    originalLangId = jspHelper.getParameter("originalLangId");
    paymentOverride = jspHelper.getParameter("paymentOverride");
    paymentCheck = jspHelper.getParameter("paymentCheck");
    storeViewName = jspHelper.getParameter("storeViewName");
    includeEmptyCatalog = jspHelper.getParameter("includeEmptyCatalog");
    Cookie cookie = null;
    // Cookies go onto the response held by the command context, not the response passed to
    // _jspService.
    HttpServletResponse httpResponse = (HttpServletResponse)commandContext.getResponse();
    if (storeViewName != null) {
      cookie = new Cookie("storeViewNameCookie", storeViewName);
      cookie.setPath("/");
      httpResponse.addCookie(cookie);
    }
    
    if (callingURL != null) {
      	cookie = new Cookie("callingURLCookie", callingURL);
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
    }

    if (storeId != null) {
 	cookie = new Cookie("storeIdCookie", storeId);
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
    } else {
        // Falls back to the context's store id. A value of "0" counts as missing, which suppresses
        // the redirect script and selects the missing-store-id message.
        String storeIdString = commandContext.getStoreId().toString();
        if ((storeIdString == null) || (storeIdString.equals("0")))  {
           missingStoreId = true;
        } else {
	 	cookie = new Cookie("storeIdCookie", storeIdString);
		cookie.setPath("/");
		httpResponse.addCookie(cookie);
        }
    }

    if (storeType != null) {
 	// Records the count first, then one cookie per value. For example, storetype=a&storetype=b
 	// gives storetypeSize=2, storetype0=a and storetype1=b.
 	cookie = new Cookie("storetypeSize", new Integer(storeType.length).toString());
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
	for(int i=0; i<storeType.length; i++) {
	    cookie = new Cookie("storetype"+i, storeType[i]);
	    cookie.setPath("/");
	    httpResponse.addCookie(cookie);
	}
    }

    // Only a value of "true" (any case) sets the cookie. Any other value leaves whatever the
    // browser already holds untouched.
    if ((paymentOverride != null) && (paymentOverride.equalsIgnoreCase("true"))) {
 	cookie = new Cookie("paymentOverrideCookie", "true");
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
    }

    if ((paymentCheck != null) && (paymentCheck.equalsIgnoreCase("true"))) {
 	cookie = new Cookie("paymentCheckCookie", "true");
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
    }
    
    	// Reads callingURLCookie from the incoming request, not the one possibly set above in this
    	// response. The first name match, ignoring case, wins.
    	if (callingURLPresent != null) {
    		Cookie []cookieArray = request.getCookies();
    		for(int i=0; cookieArray != null && i<cookieArray.length; i++) {
    			if( (cookieArray[i].getName()).equalsIgnoreCase("callingURLCookie")){
    				callingURLCookieValue = cookieArray[i].getValue();
    				break;
    			}
    		}
    		// A value refused by isNavigableUrl is dropped, so the script falls through to the
    		// other targets.
    		if (!isNavigableUrl(callingURLCookieValue)) {
    			callingURLCookieValue = null;
    		}
    	}

    // Only an explicit "false" is recorded; absent or other values add no cookie.
    if ((includeEmptyCatalog != null) && (includeEmptyCatalog.equalsIgnoreCase("false"))) {
 	cookie = new Cookie("includeEmptyCatalogCookie", "false");
	cookie.setPath("/");
	httpResponse.addCookie(cookie);
    }

    // Compared in the script against 'G' to pick the tools logon page.
    String registerType = commandContext.getUser().getRegisterType();
 /******************** END Main Scriptlet ********************/ out.write("\r\n        \r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE></TITLE>\r\n</HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile( jLocale ) );
      out.write("\" type=\"text/css\">\r\n   ");
 // The navigation script is emitted only when a store id was found, from the parameter or from the
 // context.
 if (!missingStoreId) { out.write("\r\n\t<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/contract/StoreCreationWizard.js\"></SCRIPT>\r\n\t<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/URLParser.js\"></SCRIPT>\r\n      \t<SCRIPT language=\"JavaScript\">\r\n\t\tvar languagePageURL = \"/webapp/wcs/tools/servlet/SCWLanguageSelection?");
      out.print("mcurl");
      out.write("=StoreCreationWizardView\";\r\n         \tif(");
      // Appends langId only when originalLangId was supplied; the value is escaped for the string
      // literal.
      out.print(toJsLiteral(originalLangId));
      out.write(" != null){         \t\t\r\n         \t\tlanguagePageURL += \"&langId=");
      out.print(escapeJs(originalLangId));
      out.write("\";\r\n         \t}\r\n         \t\r\n         \tif(");
      // A stored calling URL takes precedence over both the register-type check and the language
      // page. preserveParameters comes from the included scripts.
      out.print(toJsLiteral(callingURLCookieValue));
      out.write(" != null){\r\n            \t\twindow.location=\"");
      out.print(escapeJs(callingURLCookieValue));
      out.write("\";\r\n\t\t}else if('");
      out.print(registerType);
      out.write("' == 'G'){\r\n            \t\twindow.location=\"/webapp/wcs/tools/servlet/ToolsLogon?XMLFile=contract.scwizardLogon\";\r\n\t\t}else{\r\n\t\t\tlanguagePageURL = preserveParameters(document.URL, languagePageURL);\r\n\t\t\twindow.location=languagePageURL;\r\n         \t}\r\n\r\n      </SCRIPT>\r\n   ");
}  out.write("\r\n<BODY class=\"content\">\r\n      <CENTER>\r\n      <BR><BR>\r\n      <H1> \r\n      ");
  // The heading is written in both cases. When the script ran, the browser has normally already
  // left the page.
  if (missingStoreId) { out.write("\r\n            ");
      out.print(UIUtil.toHTML((String)contractStrings.get("configurationMissingStoreIdErrorMessage")));
      out.write("\r\n         ");
  } else { out.write("\r\n            ");
      out.print(UIUtil.toHTML((String)contractStrings.get("configurationErrorMessage")));
      out.write("\r\n         ");
  } out.write("\r\n      </H1>\r\n      </CENTER>\r\n      <BR>\r\n</BODY>\r\n</HTML>\r\n\r\n ");
 } catch (Exception e) { out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n   ");
 } out.write("\r\n\r\n");

    }
    } catch (Throwable t) {
        // Discards buffered, partly written output before passing the throwable to the page
        // context's error handling.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        // Runs on every path, releasing any tags and then the page context obtained from the
        // factory.
        while (!_jspx_tagstack.empty())
            ((Tag) _jspx_tagstack.pop()).release();
        if (_jspFactory != null)
            _jspFactory.releasePageContext(pageContext);
    }
}
}
