package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _BuyAdminConLaunched extends HttpJspBase {


    static final String fHeader =
"";

  // private
  static private boolean _jspx_inited = false;

  /**
   * Hook run once before the first request is served; it does nothing here.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request. Any exception from the lookups or the role check, including the
   * ECApplicationException thrown below, reaches the outer catch and goes to the page's error
   * handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException{

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Page context with no error page, no session, an 8192-character buffer and autoflush; out,
      // application and config all come from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write( "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n" );
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n\r\n\r\n" );
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n" );
// These three headers keep browsers and proxies from caching the page, so the role check runs
// again on each visit.
response.setHeader("Pragma", "No-cache");
      out.write("\r\n" );
response.setDateHeader("Expires", 0);
      out.write("\r\n" );
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n" );

	CommandContext cmdCtx;
	Hashtable nl;
        // storeDir is the web prefix that the stylesheet and logo URLs are built on.
        String storeDir = UIUtil.getWebPrefix(request);
System.out.println("*****"+storeDir);
	try
	{
         // cmdCtx and nl must both be assigned here before any use below; a failure is rethrown to
         // the outer handler.
         cmdCtx = (CommandContext)request.getAttribute("CommandContext");
		nl = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS",cmdCtx.getLocale());
	} catch (Exception e) {   
        throw e;
	}

	// Get panel header
	String title = UIUtil.toHTML((String)nl.get("mcltitle"));
	String message1 = UIUtil.toHTML((String)nl.get("message1"));
	String message2 = UIUtil.toHTML((String)nl.get("message2"));
	String message3 = UIUtil.toHTML((String)nl.get("message3"));

	String copyrightMsg = UIUtil.toHTML((String)nl.get("AdminConsoleCopyright"));
	
      out.write("\r\n\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\t\r\n\r\n<HEAD>\r\n" );
      out.print("");
      out.write("\t\r\n<TITLE> " );
      out.print(title);
      out.write(" </TITLE>\r\n<link rel=stylesheet href=\"" );
      out.print(storeDir);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n\r\n" );

	// get the launch parameters
	String mcurls[];
	
	// Only the first element of the mcurl String array attribute is used as the launch URL.
	mcurls = (String[])request.getAttribute("mcurl") ; 
	String param1 = null;
	if ( mcurls != null ) {
		param1 = mcurls[0];
	}
		
	// launch path without the query string
	String mcPath = param1;
	
	// If mcurl is absent, param1 is null and this call throws, which sends the request to the
	// outer error handling.
	int pos = param1.indexOf("?");
	
	String paramName = null;
	// With a query string, mcPath keeps only the part before '?'. For example, "/x/Launch?a=b"
	// gives mcPath "/x/Launch" and paramName "a"; without '?', mcPath is the whole URL.
	if(pos >= 0)
	{
	    mcPath = param1.substring(0,pos);
        String urlParam = param1.substring(pos+1);
        int epos = urlParam.indexOf("=");
        paramName = urlParam.substring(0,epos);
        String paramVal = urlParam.substring(epos+1);
	}

	// Logon to the BuyerAdmin Console
	String errorUrl = null;

	// Refused users are redirected to this logon dialog URL, with an error code appended further
	// down.
	String xmlLogonUrl = UIUtil.getWebappPath(request) + "ToolsLogon?XMLFile=buyerconsole.BuyAdminConsoleLogon";
	String urlErrorTemplates = UIUtil.getWebappPath(request) + "BuyAdminConLaunched";

	boolean userNotAuthorized = false; 
	
	Integer[] roles = null;


	// Each flag becomes 1 when the loop below finds the matching role id, and stays 0 otherwise.
	int adminRole = 0;
	int buildersRole = 0;
	int contentRole = 0;
	int membersRole = 0;
	int approveRole = 0;

	UserAccessBean user = null; 
	Long userId = null; 

	UserRegistrationDataBean userDataBean = new UserRegistrationDataBean();
	
	try
	{
		userId = cmdCtx.getUserId();
		user = cmdCtx.getUser();
		// The bean is keyed by the current user's member id before activation, so getRoles returns
		// this user's roles; a null userId throws here.
		userDataBean.setDataBeanKeyMemberId(userId.toString());
		DataBeanManager.activate(userDataBean, request);
		roles = userDataBean.getRoles();

		// note which tool roles the user holds
		for (int i=0; i < roles.length; i++) 
		{		
			// Roles are compared as strings. A role matching none of the five ids leaves every
			// flag unchanged.
			String rid = roles[i].toString(); 

	 		if (rid.equals("-1"))
			{
			  adminRole = 1;
			}	
	 		if (rid.equals("-20"))
			{
			  buildersRole = 1;
			}	
	 		if (rid.equals("-21"))
			{
			  contentRole = 1;
			}	
	 		if (rid.equals("-22"))
			{
			  membersRole = 1;
			}	
	 		if (rid.equals("-27"))
			{
			  approveRole = 1;
			}	

   		} 

		// only site administrators and users with one of these roles may use the console
		if ( !user.isSiteAdministrator() && contentRole != 1 && membersRole != 1 && approveRole != 1 && adminRole != 1 && buildersRole != 1	) 
		{
			userNotAuthorized = true;
		} 
	} catch (Exception e) {
		// Any failure while reading the user or roles is replaced by a new ECApplicationException
		// without the original exception attached.
		throw new ECApplicationException();
	}

      // The script builds the console URL from mcPath. For example, "/x/Launch" becomes
      // "/x/Launch?XMLFile=buyerconsole.BuySiteAdminConsole&storeId=0", opened in a window named
      // AdminConsole so later launches reuse that window.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n\tfunction initializeState()\r\n\t{\r\n\t\tlaunchBuyAdminCon();\r\n\t}\r\n\r\n\tfunction launchBuyAdminCon()\r\n\t{\r\n\t  var null_storeId = '" );
      out.print ("0");
      out.write("';\r\n          var store = '" );
      out.print ("storeId"); 
      out.write("'; \r\n          var language = '" );
      out.print ("langId");
      out.write("';\r\n          var launch = '" );
      // mcPath is escaped because it goes inside a single-quoted JavaScript string.
      out.print (UIUtil.toJavaScript(mcPath));
      out.write("';\r\n      \r\n          \r\n          \r\n             launch = launch + \"?XMLFile=buyerconsole.BuySiteAdminConsole\";\r\n             launch =  launch + \"&\" + store + \"=\" + null_storeId;\r\n      \r\n\r\n          window.open(launch, 'AdminConsole', 'width=1014,height=710,scrollbars=auto,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes').focus(); \r\n\r\n          return true;\r\n\t}\r\n\t\t\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<body ONLOAD=\"initializeState();\">\r\n<TABLE width=100% height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\r\n" );

	if (userNotAuthorized)
	{
			// Refused users get ErrorCode 5001 appended; location.replace keeps this page out of
			// the browser history.
			errorUrl = xmlLogonUrl + "&" + "ErrorCode" + "=" + "5001";


      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n    document.location.replace(\"" );
      out.print( errorUrl );
      out.write("\");\r\n</SCRIPT>\r\n" );

	} else {

      out.write("\r\n\r\n<TR>\r\n<TD>\r\n    <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n    <TR>\r\n    <TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n    </TR>\r\n    </TABLE>\r\n\r\n    <TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n\r\n    <TR>\r\n    <TD WIDTH=\"20\" ROWSPAN=\"3\">&nbsp;</TD>\r\n    <TD class=\"h1\" HEIGHT=\"30\">" );
      out.print(title);
      out.write("</TD>\r\n    <TD ROWSPAN=\"3\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"" );
      out.print(storeDir);
      out.write("images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\"></TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    <TD VALIGN=TOP> " );
      out.print(message1);
      out.write(" <P> \r\n                    " );
      out.print(message2);
      out.write(" <P>\r\n\t\t    " );
      out.print(message3);
      out.write(" \r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    <TD HEIGHT=99%>&nbsp;</TD>\r\n    </TR>\r\n\r\n    </TABLE>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD COLSPAN=4 class=\"legal\">" );
      out.print(copyrightMsg);
      out.write("</TD>\r\n</TR>\r\n\r\n</TABLE>\r\n</body>\r\n</html>\r\n" );

	}

    } catch (Throwable t) {
      // Discards what is buffered so the error handling starts from an empty body; a zero buffer
      // size means nothing is held.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
