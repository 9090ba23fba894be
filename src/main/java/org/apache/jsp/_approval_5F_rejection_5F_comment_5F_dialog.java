/*
 * Renders a dialog where the user enters a comment for an approval action. The numeric aprv_act
 * parameter picks a title key and a remarks key from ApprovalConstants, and those keys are
 * resolved in a locale-specific label table. The page writes a form that posts the comment and the
 * incoming aprv_act, aprv_ids, ActionXMLFile and cmd values to HandleApprovals. Inline script
 * tells the parent frame the content has loaded, reports a checked return level and caps the
 * comment's encoded size. Exceptions in the page body go to ExceptionHandler.displayJspException;
 * other throwables reach the outer handler, and finally returns the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.approval.util.ApprovalConstants;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _approval_5F_rejection_5F_comment_5F_dialog
extends HttpJspBase {



    static final String fHeader = "";
    /**
     * Static flag set once after _jspx_init has run, so later requests skip the lock.
     */
    private static boolean _jspx_inited = false;
    
public final void _jspx_init() throws JspException {
}
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_Stack = new Stack();

	try {
	    // Checked again inside the lock so two simultaneous first requests do not both run
	    // _jspx_init.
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
	    // No session is requested, and the 8192-character buffer lets the outer catch discard
	    // partial output.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		"", false, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set at the start with UTF-8 for the dialog.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // Expires 0 is the epoch; with the no-cache headers the dialog is refetched each time it
      // opens.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// Any Exception from here to the end of the form is rendered by
// ExceptionHandler.displayJspException instead of the generic page exception path.
try {

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      // Prints the empty string, so nothing is added.
      out.print("");
      out.write("\r\n\r\n");


	Locale jLocale = null;
        String jLanguageId = "";
        Hashtable labels = null;

	// May be null; then jLocale stays null and jLanguageId stays empty, and the null locale is
	// what the label lookup and CSS selection receive.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	if (cmdContext != null) {
            jLocale = cmdContext.getLocale();
            jLanguageId = cmdContext.getLanguageId().toString();
	}

	String aprvAct = request.getParameter("aprv_act");
	String aprvIds = request.getParameter("aprv_ids");
	String actionXmlFile = request.getParameter("ActionXMLFile");
	String cmd = request.getParameter("cmd");
	String returnLevel = request.getParameter("returnLevel");
	int actionInt = 0;

	try {
	    // A missing or non-numeric aprv_act makes parseInt throw; the exception is swallowed, so
	    // actionInt stays 0 and index 0 is used below.
	    actionInt = Integer.parseInt(aprvAct);
	} catch (Exception e) {}

	String title = "";
	String remarks = "";

	// unknown or out-of-range actions fall back to the first entry
	if (actionInt > 0 && actionInt < ApprovalConstants.EC_COMMENTS_TITLE.length) {
	    // Example: with a three-entry title array, aprv_act=2 selects entry 2, while 0, 3 or -1
	    // select entry 0.
	    title = ApprovalConstants.EC_COMMENTS_TITLE[actionInt];
	} else {
	    title = ApprovalConstants.EC_COMMENTS_TITLE[0];
	}

	// Checked against this array's own length, so an index in range for the titles can still fall
	// back to entry 0 here if the remarks array is shorter.
	if (actionInt > 0 && actionInt < ApprovalConstants.EC_COMMENTS_REMARKS.length) {
	    remarks = ApprovalConstants.EC_COMMENTS_REMARKS[actionInt];
	} else {
	    remarks = ApprovalConstants.EC_COMMENTS_REMARKS[0];
	}

	// title and remarks hold keys into this table, not display text; they are resolved through it
	// when printed below.
	labels = (Hashtable)ResourceDirectory.lookup("approvals.approvalsNLS", jLocale);

      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)labels.get(title)));
      out.write("</TITLE>\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\nfunction initializeState()\r\n{\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n return true;\r\n}\r\n\r\nfunction getReturnLevel()\r\n{\r\n  return ");
      // Only a whole integer with an optional leading minus reaches the script. For example, 2 or
      // -1 is written as is, while 2;x or a missing parameter becomes null, so getReturnLevel
      // returns a number or null.
      out.print(returnLevel != null && returnLevel.matches("-?\\d+") ? returnLevel : "null");
      // The script counts encoded bytes per character: 1 up to 0x7F, 2 up to 0x7FF, 3 above. Once
      // the count passes 254 it alerts and cuts the text to substring(0, i - 1). For 128 two-byte
      // characters, index 126 brings the count to 254 and index 127 to 256, so the text is cut to
      // 126 characters.
      out.write("\r\n}\r\n\r\n// Limit the size of the input from the textarea so it will not exceed the database fieldsize\r\nfunction limitTextArea() {\r\n      var oneByteMax = 0x007F;\r\n      var twoByteMax = 0x07FF;\r\n      var str = document.commentsForm.comments.value;\r\n      var byteSize = 0;\r\n      \r\n\r\n      for (i = 0; i < str.length; i++) {\r\n        byteSize++;\r\n        chr = str.charCodeAt(i);\r\n        if (chr > oneByteMax) byteSize = byteSize + 1;\r\n        if (chr > twoByteMax) byteSize = byteSize + 1;\r\n        if(byteSize > 254)\r\n        {\r\n          //  field is too long... chop it down\r\n          parent.alertDialog('");
      // Passed through UIUtil.toJavaScript because the message sits inside a single-quoted script
      // string argument.
      out.print(UIUtil.toJavaScript((String)labels.get("commentsError")));
      out.write("');\r\n          document.commentsForm.comments.value = document.commentsForm.comments.value.substring(0, i - 1);\r\n          break;\r\n        }\r\n      }\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)labels.get(title)));
      out.write("</H1>\r\n<P>");
      // The remarks key chosen from aprv_act is resolved here, just as the title key is above.
      out.print(UIUtil.toHTML((String)labels.get(remarks)));
      out.write("\r\n<P>\r\n<FORM Name=\"commentsForm\" ACTION=\"HandleApprovals\" METHOD=\"POST\">   \r\n<TABLE>\r\n    <TR><TD ALIGN=\"LEFT\"><LABEL>");
      out.print(UIUtil.toHTML((String)labels.get("commentsLabel")));
      out.write("</LABEL></TH></TR>\r\n    <TR><TD><TEXTAREA NAME=\"comments\" COLS=\"80\" ROWS=\"3\" onKeyUp=\"limitTextArea()\" onKeyDown=\"limitTextArea()\"></TEXTAREA></TD></TR>\r\n</TABLE>\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"aprv_act\" VALUE=\"");
      // JspWriter prints a null String as the text null, so a missing parameter is posted back as
      // the literal value null. Present values go through UIUtil.toHTML before being placed in the
      // quoted attribute.
      out.print(aprvAct == null ? aprvAct : UIUtil.toHTML(aprvAct));
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"aprv_ids\" VALUE=\"");
      out.print(aprvIds == null ? aprvIds : UIUtil.toHTML(aprvIds));
      // viewtask is fixed, and returnLevel is not carried in the form; the post holds the comment,
      // the four echoed parameters and this constant.
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewtask\" VALUE=\"NewDynamicListView\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"");
      out.print(actionXmlFile == null ? actionXmlFile : UIUtil.toHTML(actionXmlFile));
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"");
      out.print(cmd == null ? cmd : UIUtil.toHTML(cmd));
      // Puts the cursor in the comment box as soon as the form above has been parsed.
      out.write("\">\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\ndocument.commentsForm.comments.focus();\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
      } catch (Exception ex) { ExceptionHandler.displayJspException(request, response, ex);
      }
      // Written after the inner try whether the form or the exception handler's output came before
      // it.
      out.write("\r\n\r\n");
    } catch (Throwable t) {
	// Discards unsent buffered output so the error page does not follow a partly written dialog.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// Releases any tag handlers left on the stack before the page context is given back.
	while (!_jspx_Stack.empty()) {
	    ((Tag)_jspx_Stack.pop()).release();
	}
	// Runs on success and after any failure, as long as the factory was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    }
}
