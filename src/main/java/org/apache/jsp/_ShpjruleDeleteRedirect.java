/*
 * Redirects the browser after a shpjrule delete action. It reads the CommandContext and the
 * RequestProperties lists of deleted and not-deleted shpjrules, plus an invalid-id flag. From
 * these it builds a target URL and writes a page whose script replaces the window location with
 * it. When nothing failed, the target is the list view. Otherwise it is a dialog URL carrying the
 * comma-joined ids and the flag.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ShpjruleDeleteRedirect extends HttpJspBase {


  public _ShpjruleDeleteRedirect( ) {
  }


  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack s = new Stack();


    try {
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

      // Here the needsSession argument is true, so the page joins or creates a session, which the
      // getSession call below returns.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


	  out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n");
	  out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
	  out.write("\r\n");
	  out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("  \r\n \r\n");


// Get the CommandContext
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

// Without a CommandContext, only a plain message is written and no redirect script is produced.
if (commandContext == null) {
	out.println("CommandContext is null");
	
}
else {

	commandContext.getLanguageId().toString();

	commandContext.getStoreId();

	// get the locale
	Locale mrLocale = commandContext.getLocale();

	// get the user id
	commandContext.getUserId();

	// Provide a resources bundle of type Hashtable
	String resourceBundle = "shipping.shippingRB" ;
	Hashtable rbCatalog = (Hashtable)ResourceDirectory.lookup(resourceBundle , mrLocale);
	// A missing bundle only prints a message; processing continues because the redirect logic
	// below never reads the bundle.
	if (rbCatalog == null) {
		out.println("Shipping resources bundle is null");
	}

	// Built here and printed into the head of the redirect page, so the blank page still uses the
	// locale's stylesheet.
	String stylesheetFile = "<meta http-equiv='Cache-Control' content='no-cache'>" + 
		"<link rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
	String location;
	String rbKey = "shipping.";




out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
out.write("\r\n\r\n");

	// Get Vectors and other command context parms from request
	Vector deletedShpjrules = null;
	Vector notDeletedShpjrules = null;
	Boolean shpjruleIdInvalid = null;
	// get the request arguments
	TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
	// When RequestProperties is absent, both vectors and the flag stay null; a missing
	// shpjruleIdInvalid key defaults to Boolean.FALSE.
	if (requestProperties != null) {
		deletedShpjrules = (Vector) requestProperties.get("shpjrulesDeleted",null);
		notDeletedShpjrules = (Vector) requestProperties.get("shpjrulesNotDeleted",null);
		shpjruleIdInvalid = (Boolean) requestProperties.get("shpjruleIdInvalid", Boolean.FALSE);
	}


out.write("\r\n\r\n<html>\r\n<head>\r\n");
 out.print(stylesheetFile); 
out.write("\r\n<script language=\"JavaScript\">\r\n\r\n");
 

	// change location of this window
	if (notDeletedShpjrules.size() == 0 && !shpjruleIdInvalid.booleanValue()) {
		location = "/webapp/wcs/tools/servlet/ShpjrulesView?ActionXMLFile=shipping.ShpjRuleList&cmd=ShpjruleListView";
	}
	else {
		// Example: deleted [10, 11], not deleted [12], flag false gives
		// ...ShpjrulesDeletedDialog&shpjrulesDeleted=10,11&shpjrulesNotDeleted=12&shpjruleIdInvalid=false.
		location = "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ShpjrulesDeletedDialog";
		if (deletedShpjrules.size() > 0) {
			location += ("&shpjrulesDeleted=" + deletedShpjrules.elementAt(0));
			// The first id is added together with its parameter name, so the loop starts at 1 and
			// puts a comma before each later id.
			for (int i=1;i<deletedShpjrules.size();i++) {
				location += ",";
				location += deletedShpjrules.elementAt(i);
			}
		}
		// An empty list adds no parameter at all, not an empty one.
		if (notDeletedShpjrules.size() > 0) {
			location += ("&shpjrulesNotDeleted=" + notDeletedShpjrules.elementAt(0));
			for (int i=1;i<notDeletedShpjrules.size();i++) {
				location += ",";
				location += notDeletedShpjrules.elementAt(i);
			}
		}
		// Concatenating the Boolean writes the text true or false.
		location += "&shpjruleIdInvalid=" + shpjruleIdInvalid;
	}

// location.replace swaps the current history entry, so Back does not return to this redirect page.
out.write("\r\nwindow.location.replace(\"");
 out.print(location); 
out.write("\");\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body class=\"content\">\r\n\r\n</body>\r\n\r\n</html>\r\n");
 
}

    }
    catch ( Throwable _ex ) {
      // Discards unsent buffered output before handing the exception to the page context.
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(_ex);
    }
    finally {
      while ( !s.empty() ) {
          Tag t = (Tag)s.pop();
		  t.release();
      }
      // Returns the page context to the factory on every path, including the no-CommandContext
      // branch and errors.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }
}
