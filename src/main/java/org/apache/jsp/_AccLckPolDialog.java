/*
 * Renders the dialog page for creating or editing an account lockout policy, which has a name, a
 * lockout threshold and a wait time. Each request reads the command context from a request
 * attribute, looks up localized messages, and loads every lockout policy through the data bean. If
 * an accLckId parameter is given, the matching policy's values replace the create-mode defaults.
 * The emitted HTML carries JavaScript that fills the form, copies field values into the parent
 * frame's store, and validates input, including a duplicate-name check against every loaded
 * policy. Any throwable clears the buffered output and goes to the page context's exception
 * handling, and the finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.PolicyAccountLockoutDataBean;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _AccLckPolDialog extends HttpJspBase {


static final String fHeader = "";


  /**
   * Static, so it is shared by every instance of the class; it guards the single call to
   * _jspx_init.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, run once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page on each request, writing through the page context's buffered writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    // Tag handlers left on this stack are popped and released in the finally block.
    Stack initParams = new Stack();


// ------------------------------------------------------------------------------------------------------
// Admin Console dialog for creating or editing an account lockout policy
// ------------------------------------------------------------------------------------------------------

	try {
      // The unsynchronized test skips the lock on every later request. The second test inside the
      // lock stops two threads that both saw false from each running init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no session, an 8192-byte buffer and autoflush. The
      // buffer is what lets the catch block discard partial output.
      pageContext = factory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // Both results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("-->\r\n");
      out.write("");
      out.write("\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");


	// Declares the page as UTF-8, replacing the ISO-8859-1 type set at the start.
	response.setContentType("text/html;charset=UTF-8");


      out.write("\r\n\r\n");
	// These three no-cache headers make the browser fetch the dialog again each time, so the form
	// shows current policy values. Expires 0 is a date already in the past.
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires",0);
      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// The command context must be present as a request attribute. If it is missing, getLocale
	// throws a NullPointerException, which the catch block hands to handlePageException.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	cmdContext.getLanguageId().toString();
	// Prefix placed before the script URLs written into the head.
	String contextPath = UIUtil.getWebPrefix(request);
	
      out.write("\r\n\r\n");

	// Table of localized messages for the request locale. Every visible label, title and alert
	// text below is read from it by key.
	Hashtable SecurityNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.SecurityNLS", jLocale);
	if (SecurityNLS == null)
		System.out.println("!!!! RS is null");

	String IS_EMPTY = UIUtil.toJavaScript((String)
                             SecurityNLS.get("memberGroupGeneralNameEmpty"));                                      
   // Escaped for JavaScript because it is printed inside string literals. The same text serves all
   // three length checks.
   String IS_EXCEED_MAX_LENGTH = UIUtil.toJavaScript((String)
                             SecurityNLS.get("SecurityExceedMaxLength"));
   

   // Defaults used in create mode: an empty name, a threshold of 6 and a wait time of 10. Edit
   // mode overwrites them.
   String name = "";
   String lckThresh = "6";  
   String waitTime = "10";
   
   // determine if its an edit or create
   String lockoutId = request.getParameter("accLckId");
   // request value escaped for use inside script string literals
   String jsLockoutId = (lockoutId == null) ? "" : UIUtil.toJavaScript(lockoutId);
   
   
   // Each element of the returned Vector is itself a Vector of strings. As used here, index 0 is
   // the id, 1 the threshold, 2 the wait time and 3 the name.
   PolicyAccountLockoutDataBean pLockoutbean = new PolicyAccountLockoutDataBean();
   pLockoutbean.setCommandContext(cmdContext);
   Vector policyAccLck = pLockoutbean.getPolicyAccLck();
   
  
   	  // Scans all policies without breaking, so if ids repeat, the last match wins; with no match
   	  // the defaults stay. Example: accLckId "5" with rows ["3","4","20","A"] and
   	  // ["5","8","15","B"] gives name "B", threshold "8" and wait time "15".
   	  if(lockoutId != null) {
   		for (int i=0; i < policyAccLck.size(); i++) {
            Vector policy= (Vector)policyAccLck.elementAt(i);
            if (lockoutId.equals((String)policy.elementAt(0))) {
	           name = (String)policy.elementAt(3);
	           lckThresh = (String)policy.elementAt(1);
	           waitTime = (String)policy.elementAt(2);
            }
   		}
   	  } 
   
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("acctLckPolicy")) );
      out.write("</title>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(contextPath);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(contextPath);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   \r\n   document.wizard1.name.value = \"");
      // Only the name is escaped for JavaScript; threshold and wait time are printed as they are.
      out.print(name == null ? null : UIUtil.toJavaScript(name));
      out.write("\";\r\n   document.wizard1.lckThresh.value = \"");
      out.print(lckThresh);
      out.write("\";\r\n   document.wizard1.waitTime.value = \"");
      out.print(waitTime);
      // savePanelData puts the description only when the name field is not empty. Threshold, wait
      // time and the redirect value are always put.
      out.write("\";\r\n   \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   if (!(isEmpty(document.wizard1.name.value))) {\r\n     \tparent.put('");
      out.print("description");
      out.write("', document.wizard1.name.value);\r\n   }\r\n   \r\n   parent.put('");
      out.print("lockoutthreshold");
      out.write("', document.wizard1.lckThresh.value);\r\n   parent.put('");
      out.print("waittime");
      out.write("', document.wizard1.waitTime.value);\r\n   \r\n   parent.put('");
      out.print("redirecturl");
      out.write("', 'DialogNavigation');\r\n   \r\n   var id = \"");
      out.print(jsLockoutId);
      // The policy id key is put only when the id is non-empty, so only edit mode sends it.
      out.write("\";\r\n   if (!(id == null || id == \"\")) {\t\r\n   \tparent.put(\"");
      out.print("plcyacclck_id");
      out.write("\", \"");
      out.print(jsLockoutId);
      out.write("\");\r\n   }\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n     var nameArray = new Array();\r\n       \r\n     ");

     // Writes one nameArray entry per existing policy, holding its escaped name and its id. This
     // gives the client-side duplicate check its data. Example: two policies produce nameArray[0]
     // and nameArray[1].
     for (int i=0; i < policyAccLck.size(); i++) {
        Vector policy= (Vector)policyAccLck.elementAt(i);
        String tmpName = (String)policy.elementAt(3);
        String tmpId = (String)policy.elementAt(0);

       out.println("nameArray[" + i + "] = new Array();");
       out.println("nameArray[" + i + "].name ='" + UIUtil.toJavaScript(tmpName) + "';");
       out.println("nameArray[" + i + "].id ='" + tmpId + "';");
        }
      
      // Checks run in a fixed order: empty name, a 256-unit UTF-8 name length, duplicate name,
      // threshold integer, threshold length 5, wait-time integer, then wait-time length 5. The
      // first failure alerts, usually selects the field, and returns false.
      out.write("\r\n \r\n     if (isEmpty(document.wizard1.name.value)) {\r\n     \talertDialog(\"");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("memberGroupGeneralNameEmpty")) );
      out.write("\");\r\n     \treturn false;\r\n     }\r\n     \r\n     if(!isValidUTF8length(document.wizard1.name.value, 256)) \t{\r\n     \tdocument.wizard1.name.select();\r\n\talertDialog(\"");
      out.print( IS_EXCEED_MAX_LENGTH );
      // Compares the trimmed name with each existing name but skips the entry whose id equals the
      // edited id. Saving an unchanged name therefore passes in edit mode. In create mode the id
      // is empty, so any equal name fails.
      out.write("\");\r\n      \treturn false;\r\n     }\r\n     \r\n        for (var j=0; j < nameArray.length; j++) {\r\n            if (trim(document.wizard1.name.value) == nameArray[j].name && nameArray[j].id != '");
      out.print(jsLockoutId);
      out.write("') {\r\n\t       alertDialog(\"");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("nameAlreadyExists")) );
      out.write("\");\r\n     \t       return false;\r\n     \t    }\r\n        }\r\n     \r\n     \r\n     if(!parent.isValidInteger(document.wizard1.lckThresh.value, '");
      // Locale.toString output such as "en_US", passed to the parent's integer check.
      out.print(jLocale );
      out.write("')) {\r\n        document.wizard1.lckThresh.select();\r\n        alertDialog(\"");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("SecurityNotAnInteger")) );
      out.write("\");\r\n        return false;\r\n     }\r\n     \r\n     if(!isValidUTF8length(document.wizard1.lckThresh.value, 5)) \t{\r\n     \tdocument.wizard1.lckThresh.select();\r\n\talertDialog(\"");
      out.print( IS_EXCEED_MAX_LENGTH );
      out.write("\");\r\n      \treturn false;\r\n     }\r\n     \r\n     if(!parent.isValidInteger(document.wizard1.waitTime.value, '");
      out.print(jLocale );
      out.write("')) {\r\n     \tdocument.wizard1.waitTime.select();\r\n     \talertDialog(\"");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("SecurityNotAnInteger")) );
      out.write("\");\r\n     \treturn false;\r\n     }\r\n     \r\n     if(!isValidUTF8length(document.wizard1.waitTime.value, 5)) \t{\r\n     \tdocument.wizard1.waitTime.select();\r\n\talertDialog(\"");
      out.print( IS_EXCEED_MAX_LENGTH );
      // ONLOAD runs initializeState. The form name wizard1 and the input names name, lckThresh and
      // waitTime must match the references in the scripts above.
      out.write("\");\r\n      \treturn false;\r\n     }\r\n     \r\n     return true;\r\n \r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n   <H1>");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("acctLckPolicy")) );
      out.write("</H1>\r\n   <LINE3>");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("accLckPolMsg")) );
      out.write("</LINE3>\r\n\r\n<FORM NAME=\"wizard1\">\r\n<TABLE border=0>\r\n<TR><TD>\r\n\r\n<LABEL>\r\n");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("memberGroupGeneralNameReq")) );
      out.write("<BR>\r\n<INPUT size=\"35\" type=\"input\" name=\"name\"><BR><BR>\r\n</LABEL>\r\n\r\n</TD></TR>\r\n<TR><TD>\r\n<LABEL>\r\n");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("accLckThresh")) );
      out.write("<BR>\r\n<INPUT size=\"35\" type=\"input\" name=\"lckThresh\"><BR><BR>\r\n</LABEL>\r\n</TD></TR>\r\n\r\n<TR><TD>\r\n<LABEL>\r\n");
      out.print( UIUtil.toHTML((String)SecurityNLS.get("accLckWaitTime")) );
      out.write("<BR>\r\n<INPUT size=\"35\" type=\"input\" name=\"waitTime\"><BR><BR>\r\n</LABEL>\r\n</TD></TR>\r\n</TABLE>\r\n</FORM>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards buffered, not yet flushed output so that a half-written page is not sent before
      // the error handling. An unbuffered writer has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Tag t;
      // Pops each tag handler on the stack and releases it.
      while (!initParams.empty()) {
       t = (Tag) initParams.pop();
       t.release();
      }
      // Returns the page context to the factory on every path, whether the request succeeded or
      // failed.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
