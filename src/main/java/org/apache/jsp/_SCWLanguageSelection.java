/*
 * Renders the store creation wizard's language selection page as HTML with embedded JavaScript.
 * _jspService reads the CommandContext request attribute and looks up locale-specific resource
 * tables. It then reads the mcurl and launchSeparateWindow parameters and any callingURLCookie,
 * and writes a page whose script either launches the wizard with the chosen language or returns to
 * the calling URL. Both URLs pass through navigationTarget before being written into script, which
 * keeps only targets with no scheme or an http/https scheme. A static flag runs the init hook once
 * under a lock, and the finally block returns the page context to the factory whenever one was
 * obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.StoreCreationWizardDataBean;
import com.ibm.commerce.tools.util.StringPair;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _SCWLanguageSelection extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

static final String fHeader = "";

  /**
   * Shared by every request; read first without a lock and re-checked inside synchronized(this),
   * so _jspx_init runs once per class load.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {}

  private static String navigationTarget(String url) {
    if (url == null) return null;
    StringBuffer compact = new StringBuffer();
    for (int i = 0; i < url.length(); i++) {
      char c = url.charAt(i);
      // Drops spaces and control characters so that tabs, newlines or spaces inside the scheme
      // cannot hide it. The compacted copy is used only for the check, and the original url is
      // what gets returned.
      if (c > ' ') compact.append(c);
    }
    String s = compact.toString();
    int colon = s.indexOf(':');
    // No colon means no scheme, so the value is treated as a relative path.
    if (colon < 0) return url;
    String scheme = s.substring(0, colon);
    // A '/', '?' or '#' before the first colon means the colon belongs to the path, query or
    // fragment, not to a scheme. Example: "/servlet/X?a=b:c" gives "/servlet/X?a=b", which
    // contains '/', so the url is returned.
    if (scheme.indexOf('/') >= 0 || scheme.indexOf('?') >= 0 || scheme.indexOf('#') >= 0) return url;
    // A fixed locale keeps case mapping independent of the server's default locale, for example
    // the Turkish dotted and dotless i.
    scheme = scheme.toLowerCase(java.util.Locale.ENGLISH);
    if (scheme.equals("http") || scheme.equals("https")) return url;
    return null;
  }

  /**
   * Writes the whole page into an 8192-byte auto-flushing buffer. The inner try maps ordinary
   * exceptions to a redirect script, and the outer catch passes anything else to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack jspx_iStackPool = new Stack();

    
    try {

      if (!_jspx_inited) {
        synchronized(this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");

      // The arguments give no error page URL, no session, an 8192-byte buffer and auto-flush.
      pageContext = factory.getPageContext(this, request, response,
                        "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out         = pageContext.getOut();



      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
 // Replaces the ISO-8859-1 content type set earlier; output is still in the buffer at this point.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
      out.write('\r');
      out.write('\n');
 response.setDateHeader("Expires", 0); 
      out.write('\r');
      out.write('\n');
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Without a CommandContext the page prints a message and returns early; the finally block
      // still releases the page context.
      com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
      if (commandContext == null) {
      out.println("CommandContext is null");
      return;
      }
      commandContext.getLanguageId().toString();
      java.util.Locale cmdLocale = commandContext.getLocale();
      // A missing bundle is only reported here. The later resources.get calls then throw inside
      // the inner try, which turns into the error redirect.
      java.util.Hashtable resources = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.contractRB", cmdLocale);
      if (resources == null) {
      out.println("Contracts resources bundle is null");
      }
      java.util.Hashtable scwResources = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.storeCreationWizardRB", cmdLocale);
      if (scwResources == null) {
      out.println("The untranslatable store creation wizard resources bundle is null");
      }
      java.util.Hashtable storeLogonResources = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("common.logonNLS", cmdLocale);
      if (storeLogonResources == null) {
      out.println("Common Logon resources bundle is null");
      }
      out.write("\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
 // Any Exception from here on is logged, whatever is still buffered is cleared, and a script
 // redirecting to SCWErrorView is written in its place. Output already flushed by auto-flush
 // cannot be cleared.
 try {
	String theLangId = commandContext.getLanguageId().toString();
	JSPHelper jspHelper = new JSPHelper(request);

	// retreive the store creation wizard URL from the request
	String mcurl = jspHelper.getParameter("mcurl");

	// get the flag for determining if launch SCW here or the separate window.
	String launchSeparateWindow = jspHelper.getParameter("launchSeparateWindow");
		
	// get the URL user has requested before the change store is clicked.
	String callingURL = null;
	boolean hasCallURLCookie = false;

	// Check if we have a callingURLCookie
	Cookie[] theCookies = request.getCookies();

	// The loop condition handles a request with no cookies, where getCookies returns null. Names
	// match case-insensitively, and the first match wins.
	for (int i=0; theCookies != null && i < theCookies.length; i++) 
	{
		if ( theCookies[i].getName().equalsIgnoreCase("callingURLCookie") ) 
		{
			callingURL = theCookies[i].getValue();
			hasCallURLCookie = true;
			break;
		}
	}

	// Get the user's logon type (Guest or Registerd User)
	String logonType = commandContext.getUser().getRegisterType();

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE> ");
      out.print( UIUtil.toHTML((String)resources.get("langtitle")) );
      out.write(" </TITLE>\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(cmdLocale) );
      out.write("\" type=\"text/css\">\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/contract/StoreCreationWizard.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/URLParser.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\">\r\n\r\nfunction init(){\r\n\t\r\n\tif('");
      out.print( logonType );
      out.write("' == 'G'){\r\n\t\tif(");
      // This prints a Java boolean literal, which the browser never sees as null. Only the
      // following string comparison with "false" therefore decides the branch, in both init and
      // launchSCW.
      out.print( "false".equals(launchSeparateWindow) );
      out.write(" != null && \"");
      out.print( UIUtil.toJavaScript(launchSeparateWindow) );
      out.write("\" == \"false\"){\r\n            \t\tdocument.getElementById(\"storeCreationLanguage_div\").style.display = \"none\";\t\r\n\t\t\tdocument.getElementById(\"storeLanguage_Logon_div\").style.display = \"block\";\r\n\t\t}else{\r\n\t\t\tdocument.getElementById(\"storeCreationLanguage_div\").style.display = \"none\";\t\r\n\t\t\tdocument.getElementById(\"storeLanguage_Logon_div\").style.display = \"none\";\r\n\t\t}\t\t\r\n\t}else{\r\n\t\tdocument.getElementById(\"storeCreationLanguage_div\").style.display = \"block\";\t\r\n\t\tdocument.getElementById(\"storeLanguage_Logon_div\").style.display = \"none\";\r\n\t}\r\n\r\n}\r\n\r\n\r\n\r\nfunction cancelStoreSelection()\t{\r\n\r\n\tif(");
      // Emitted as a literal true or false, so the script uses the cookie URL only when the cookie
      // was found, and otherwise goes to ToolsLogon with the logon XML file.
      out.print( hasCallURLCookie );
      out.write("){\r\n\t\ttop.location.href = \"");
      // The cookie value is client-supplied, so it is filtered through navigationTarget and then
      // escaped for a JavaScript string.
      out.print( UIUtil.toJavaScript(navigationTarget(callingURL)) );
      out.write("\";\r\n\t}else{\r\n\t\ttop.location.href = \"ToolsLogon?\" + '");
      out.print( "XMLFile" );
      out.write("' +  \"=\" + \"contract.scwizardLogon\";\r\n\t}\r\n}\r\n\r\n\r\nfunction launchSCW(langid) {\r\n\t\r\n\tvar launch = '");
      // mcurl is a request parameter and goes through the same filter and escaping as the cookie
      // URL.
      out.print( UIUtil.toJavaScript(navigationTarget(mcurl)) );
      out.write("';\t\r\n\tvar language = '");
      out.print( "langId" );
      // Builds the wizard URL from mcurl, the chosen language and the current one. Example: mcurl
      // "/servlet/X", chosen "-2" and current "-1" give
      // "/servlet/X?XMLFile=contract.StoreCreationWizardConsole&langId=-2&originalLangId=-1".
      out.write("';\r\n\t\t\r\n\tlaunch = launch + \"?XMLFile=contract.StoreCreationWizardConsole&\" + language + \"=\" + langid + \"&originalLangId=");
      out.print( theLangId );
      out.write("\";\r\n\t\r\n\t// launch the store creation wizard in the same window\r\n\tif(");
      out.print( "false".equals(launchSeparateWindow) );
      out.write(" != null && \"");
      out.print( UIUtil.toJavaScript(launchSeparateWindow) );
      // In the same-window case the script navigates the top frame. Otherwise it either reloads
      // the enclosing wizard when top.getModel is defined and returns false to cancel the form
      // submit, or opens a new window, points the form at SCWLaunched and returns true so the GET
      // submit goes ahead.
      out.write("\" == \"false\"){\r\n    \t\tlaunch = preserveParameters(document.URL, launch);    \t\t\r\n\t\ttop.location.href = launch;\r\n \t\r\n    \t// open a new window to launch the store creation wizard\r\n    \t}else{\r\n    \t\tif (defined(top.getModel)==true) {     // if inside SCW, just refresh it!\r\n\t\t\ttop.location.replace(launch);\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\tdocument.getElementById(\"f1\").action = \"SCWLaunched\";\t\t\r\n    \t\tchildWindow=open(launch, 'StoreCreationWizardConsole', 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes');   \r\n    \t\tif (childWindow.opener == null) childWindow.opener = self;   \t\r\n    \t}  \t  \t\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction openHelp() {\r\n\tvar helpfile= '/wcsdoc/'  + '");
      // The locale's string form picks the help directory; an en_US locale gives
      // /wcsdoc/en_US/f1_fs/fctsclng.htm.
      out.print( cmdLocale.toString() );
      out.write("' + '/f1_fs/fctsclng.htm';\r\n\twindow.open(helpfile, \"Help\", \"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\");\r\n}\r\n\r\n\r\nfunction SubmitHandler() {\r\n\tvar langid;\r\n\r\n\tlangid = document.f1.");
      out.print( "langId" );
      out.write(".options[document.f1.");
      out.print( "langId" );
      out.write(".selectedIndex].value;\r\n\t\r\n   \tif (launchSCW(langid)==true) {\r\n\t\treturn true;\r\n\t} else {\r\n\t\treturn false;\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY style=\"overflow:auto\" onload=\"init();\">\r\n\r\n<DIV id=\"storeCreationLanguage_div\">\r\n\r\n<FORM NAME=\"f1\" METHOD=\"GET\" ACTION=\"\" onSubmit=\"return SubmitHandler()\" >\r\n     <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n          <TR>\r\n             <TD>\r\n                <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n                    <TR>\r\n                       <TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n                    </TR>\r\n                </TABLE>\r\n                <TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n                    <TR>\r\n                       <TD WIDTH=\"20\" ROWSPAN=\"9\">&nbsp;</TD>\r\n                       <TD class=\"h1\" HEIGHT=\"50\">");
      out.print( UIUtil.toHTML((String)resources.get("pageheading")) );
      out.write("</TD>\r\n                       <TD ROWSPAN=\"9\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"/wcs/images/tools/logon/store_logo2.jpg\" width=\"255\" height=\"236\" border=\"0\" alt=\"");
      out.print( UIUtil.toJavaScript((String)resources.get("pageheading")) );
      out.write("\"></TD>\r\n                    </TR>\r\n\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\"><LABEL for=\"langlb\">");
      out.print( UIUtil.toHTML((String)resources.get("langlistname")) );
      out.write("</LABEL></TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD>\r\n\t\t\t\t\t\t\t");

						// The bean is filled by DataBeanManager.activate from the request.
						// getLanguages returns StringPair entries, with the language id as key and
						// the display name as value.
						StoreCreationWizardDataBean bean  = new StoreCreationWizardDataBean();
						DataBeanManager.activate(bean, request);
						Vector languages = bean.getLanguages();

						// With no languages, no SELECT element is written at all.
						if (!languages.isEmpty()) 
						{
							// Get the number of languages. If it is greater than 10, limit it to 10.						
							int numOfLanguages = languages.size();						
							// Caps the list box height at 10 visible rows. The loop below still
							// writes every language, so 14 languages give SIZE=10 with 14
							// scrollable options.
							if(numOfLanguages > 10) numOfLanguages = 10;					

						
      out.write("\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t<SELECT NAME=\"");
      out.print("langId" );
      out.write("\" ID=\"langlb\" SIZE=\"");
      out.print(numOfLanguages );
      out.write("\" width=100%>\r\n\t\t\t\t\t\t\t");

				for(int i=0; i<languages.size(); i++)
				{									
					StringPair currentLanguage = (StringPair)languages.elementAt(i);
					String languageId = currentLanguage.getKey();	
					String language = currentLanguage.getValue();
					
					// The option whose id equals the current command language, compared as
					// strings, is preselected, so pressing OK without a choice keeps the current
					// language.
					if(languageId.equals(commandContext.getLanguageId().toString()))
					{
				
      out.write("\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t<OPTION value=");
      out.print(languageId );
      out.write(" SELECTED>");
      out.print(language );
      out.write("</option>\r\n\t\t\t\t\t\t\t\t\t");

					}
					else
					{
				
      out.write("\r\n\t\t\t\t\t\t\t\t\t\t<OPTION value=");
      out.print(languageId );
      out.write('>');
      out.print(language );
      out.write("</option>\r\n\t\t\t\t\t\t\t\t\t");

					}
				} // for
				
      out.write("\r\n\t\t\t\t\t\t\t</SELECT>\r\n\t\t\t\t\t\t\t");
						} // if
					
      out.write("\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t   <SCRIPT>\r\n\t\t\t\t\t\tdocument.write(changeSpecialText(\"");
      out.print( UIUtil.toHTML((String)resources.get("changeDisplayLanguage")) );
      out.write("\", '<B>', '</B>'));\r\n\t\t\t\t\t   </SCRIPT>\t\t\t\t\t\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\t\t\t\t\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\">&nbsp;</TD>\r\n\t\t\t\t</TR>\t\t\t\r\n\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"submit\" value=\"");
      out.print( UIUtil.toJavaScript((String)resources.get("ok")) );
      out.write("\" class=\"general\"> &nbsp;");
      out.print( UIUtil.toHTML((String)resources.get("ok")) );
      out.write("&nbsp;</button></TD>\r\n\t\t\t\t\t\t\t\t<TD WIDTh=\"5\">&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"button\" value=\"");
      out.print( UIUtil.toJavaScript((String)resources.get("cancel")) );
      out.write("\"  onClick=\"cancelStoreSelection()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)resources.get("cancel")) );
      out.write("</button></TD>\r\n\t\t\t\t\t\t\t\t<TD WIDTh=\"5\">&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"button\" value=\"");
      out.print( UIUtil.toJavaScript((String)resources.get("help")) );
      out.write("\"  onClick=\"openHelp()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)resources.get("help")) );
      out.write("</button></TD>\r\n\t\t\t\t\t\t\t</TR>\r\n\t\t\t\t\t\t</TABLE>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD HEIGHT=95%>&nbsp;</TD>\r\n\t\t\t\t</TR> \r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD COLSPAN=4 class=\"legal\">");
      out.print( UIUtil.toHTML((String)resources.get("copyright")) );
      // The second DIV holds only a message. init shows it for guest users when
      // launchSeparateWindow is "false" and hides the selection form in that case.
      out.write("</TD>\r\n\t</TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n</DIV>\r\n\r\n<DIV id=\"storeLanguage_Logon_div\">\r\n<CENTER>\r\n<H1>\r\n");
      out.print( UIUtil.toHTML((String)resources.get("storeLanguageLogonMessage")) );
      out.write("\r\n</H1>\r\n</CENTER>\r\n</DIV>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
 } catch (Exception e) {pageContext.getServletContext().log("SCWLanguageSelection", e); if (out.getBufferSize() != 0) out.clearBuffer(); out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\tlocation.replace(\"/webapp/wcs/tools/servlet/SCWErrorView\");\r\n\t</SCRIPT>\r\n\t");} 
      out.write("\r\n\r\n");

    } catch( Throwable t ) {
      // Clears any unflushed output before handing the throwable to the page context. If the
      // failure came before the page context existed, nothing is reported.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left in the pool, then returns the page context to the factory.
      // This runs on the early return, on success and on error.
      while (!jspx_iStackPool.empty()) {
        ((Tag) jspx_iStackPool.pop()).release();
      }
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

}
