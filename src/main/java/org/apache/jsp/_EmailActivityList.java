/*
 * Renders one page of a paged, sortable list of email activities as an HTML fragment for a
 * frame-based tools list. It activates an EmailActivityListDataBean from the request, then reads
 * the command context's locale to look up localized labels and the stylesheet link. It emits
 * client script that opens the add, change and summary dialogs or sends a delete request. It
 * writes table rows for the slice chosen by the startindex and listsize parameters, then hands the
 * result count to the parent frame. The static _jspx_inited flag is shared by all requests so that
 * _jspx_init runs once per class.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.emarketing.beans.EmailActivityListDataBean;
import com.ibm.commerce.emarketing.beans.EmailActivityListEntry;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _EmailActivityList
  extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{


  /**
   * Static, so every instance and request share it; set only inside the synchronized block in
   * _jspService.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Every request runs this top to bottom, and HTML and script are written in document order. A
   * Throwable from any step clears the buffer and goes to the page's exception handler; the
   * finally block always releases tags and the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tags pushed here are released in the finally block, and nothing in this page pushes any.
    java.util.Stack _jspx_nullStack = new java.util.Stack();



    try {
      // Double-checked test: the unsynchronized read skips the lock once init has run, and the
      // second test inside the lock keeps two first requests from both calling _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Empty error page URL, session required, 8192-character buffer with autoflush. The buffer
      // is what the catch block clears, so output still held there is dropped before the exception
      // handler runs.
      pageContext = _jspFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n/*\r\n *-------------------------------------------------------------------\r\n * IBM Confidential\r\n * OCO Source Materials\r\n *\r\n * 5724-A18\r\n *\r\n * (c) Copyright International Business Machines Corporation. 2002, 2003\r\n *     All rights reserved.\r\n *\r\n * The source code for this program is not published or otherwise\r\n * divested of its trade secrets, irrespective of what has been\r\n * deposited with the US Copyright Office.\r\n *-------------------------------------------------------------------\r\n*/\r\n////////////////////////////////////////////////////////////////////////////////\r\n//\r\n// Change History\r\n//\r\n// YYMMDD    F/D#   WHO       Description\r\n//------------------------------------------------------------------------------\r\n//\r\n////////////////////////////////////////////////////////////////////////////////\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Name of the column the list is sorted by. It is compared against each column key below to
    // mark the active heading.
    String orderby = request.getParameter("orderby");

	// Get command object
	EmailActivityListDataBean cmdResult = new EmailActivityListDataBean();
	// Fills the bean from the request before its list is read.
	DataBeanManager.activate(cmdResult, request);
	// The size of command results
	int resultSize = 0;
	// A null list is treated as zero results, so resultSize stays 0 and the empty-list message is
	// shown.
	EmailActivityListEntry results[] = cmdResult.getEmailActivityList();

	if( results != null ) {
	    resultSize = results.length;
	}
	
	

   
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n/*\r\n *-------------------------------------------------------------------\r\n * Licensed Materials - Property of IBM \r\n *\r\n * 5724-A18\r\n *\r\n * (c) Copyright International Business Machines Corporation. 2002, 2003\r\n *     All rights reserved.\r\n *\r\n * US Government Users Restricted Rights - Use, duplication or\r\n * disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n *-------------------------------------------------------------------\r\n*/\r\n////////////////////////////////////////////////////////////////////////////////\r\n//\r\n// Change History\r\n//\r\n// YYMMDD    F/D#   WHO       Description\r\n//------------------------------------------------------------------------------\r\n//\r\n////////////////////////////////////////////////////////////////////////////////\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Sets a UTF-8 content type after the earlier setting so the localized text is declared in
      // that encoding.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  
	// The command context supplies the locale for the resource lookup, the stylesheet and date
	// formatting. Without it the method returns early, leaving only the head output written so
	// far, and the finally block still releases the page context.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if (cmdContext == null) {
		System.out.println("Email Activity commandContext is null");		
        return;
	}
	// Bundle of localized strings keyed by names such as emailActivityListTitle, chosen by the
	// context locale.
	Hashtable nl = (Hashtable)ResourceDirectory.lookup("emailactivity.EmailActivityNLS", cmdContext.getLocale());
	if (nl == null) {
		System.out.println("Email Activity resouces bundle is null");
	}

	Locale jLocale = cmdContext.getLocale();
	String cssLink;
	// Turns caching off and links the locale-specific stylesheet returned by UIUtil.getCSSFile.
	cssLink = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) + "'>";


   
      out.write("\r\n");
      out.print( cssLink );
      out.write("\r\n");
      out.write("\r\n<TITLE>");
      out.print( nl.get("emailActivityListTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction newEmailActivity() {        \r\n\tif (top.setContent) {   \r\n              top.setContent(\"");
      // Labels placed inside script string literals go through UIUtil.toJavaScript so quotes in
      // translated text do not end the literal.
      out.print( UIUtil.toJavaScript((String)nl.get("createEmailActivity")) );
      // Takes the id from the argument or the first checked row, then finds the check box whose
      // name is that id and reads its value as the status. Status 1 shows the not-allowed alert
      // instead of opening the change dialog.
      out.write("\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogAdd\", true);\r\n\t}\r\n\telse {\r\n              parent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogAdd\");\r\n\t}\r\n}  \r\n\r\nfunction changeEmailActivity () {\r\n  \r\n\tvar emailActivityId = -1;\r\n\tif (arguments.length > 0) {\r\n\t\temailActivityId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\temailActivityId = checked[0];\r\n\t\t}\r\n\t}\t\r\n\tif (emailActivityId != -1) {\r\n\t    var status;\r\n\t    for(var i=0; i<document.emailActivityForm.elements.length; i++){\r\n\t          var e=  document.emailActivityForm.elements[i];\r\n\t          if(e.type =='checkbox'){\r\n\t                 if(e.name == emailActivityId){\r\n\t                      status = e.value;\r\n\t                 }\r\n\t          }\r\n\t    \r\n\t    } \r\n            if(status == 1){\r\n                 alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("emailActivityChangeNotAllowed")) );
      out.write("\");\r\n            }else{   \r\n\t\tif (top.setContent) {\t    \r\n\t\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("changeEmailActivity")) );
      // Called from the name link with the id and status. Unlike changeEmailActivity, any status
      // other than 0 is refused here.
      out.write("\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogChange&emailActivityId=\" + emailActivityId, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogChange&emailActivityId=\" + emailActivityId);\r\n\t\t}\r\n\t    }\t\r\n\t}\r\n}\r\n\r\nfunction changeEmailActivityFromName(emailActivityId, emailActivityStatus){\r\n        if(emailActivityStatus != 0){\r\n\t     alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("emailActivityChangeNotAllowed")) );
      out.write("\");\r\n\t}else{   \r\n\t       if (top.setContent) {\t    \r\n\t\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("changeEmailActivity")) );
      out.write("\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogChange&emailActivityId=\" + emailActivityId, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivityDialogChange&emailActivityId=\" + emailActivityId);\r\n\t\t}\r\n\t}\t\r\n}\r\n\r\nfunction getEmailActivitySummary(){\r\n\tvar emailActivityId = -1;\r\n\tif (arguments.length > 0) {\r\n\t\temailActivityId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\temailActivityId = checked[0];\r\n\t\t}\r\n\t}\t\r\n\tif (emailActivityId != -1) {\r\n\t  \r\n\t\tif (top.setContent) {\t    \r\n\t\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("emailActivitySummary")) );
      out.write("\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivitySummaryDialog&emailActivityId=\" + emailActivityId, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=emailactivity.EmailActivitySummaryDialog&emailActivityId=\" + emailActivityId);\r\n\t\t}\r\n\t    \t\r\n\t}\r\n}\r\n\r\nfunction deleteEmailActivity () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tif (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String)nl.get("emailActivityListDeleteConfirmation")) );
      // Joins all checked ids into one comma-separated parameter; for checked ids 5 and 7 the URL
      // becomes EmailActivityDelete?emailActivityIds=5,7.
      out.write("\")) {\r\n\t\t\tvar emailActivityId = checked[0];\r\n\t\t\tvar url = \"/webapp/wcs/tools/servlet/EmailActivityDelete?\" + \"");
      out.print( "emailActivityIds" );
      out.write("\" + \"=\" + emailActivityId;\r\n\t\t\tfor (var i=1; i<checked.length; i++) {\r\n\t\t\t\temailActivityId = checked[i];\r\n\t\t\t\turl += \",\" + emailActivityId;\r\n\t\t\t}\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
      // Passes the server-side total into script so the parent frame can learn the full result
      // count.
      out.print( resultSize );
      out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

	// Paging window from the request: rows startindex through startindex+listsize-1 are shown.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int listSize = Integer.parseInt(request.getParameter("listsize"));
      	int endIndex = startIndex + listSize;
	int toggle = 1;
	//
	// Compute total number of pages
	// 	
	int total = resultSize;	
	// Integer division, so 25 results with listsize 20 gives pn = 1; the value is passed to the
	// control panel along with the total.
	int pn = total/listSize;	

   
      out.write("\r\n");
      out.print(comm.addControlPanel("emailactivity.EmailActivityList", pn, total, jLocale) );
      out.write("\r\n<form name=\"emailActivityForm\">\r\n\r\n");
      out.print(comm.startDlistTable((String)nl.get("emailAcitivtyListSummary")));
      out.write(" \r\n");
      out.print(comm.startDlistRowHeading());
      out.write(" \r\n");
      out.print(comm.addDlistCheckHeading());
      out.write(" \r\n\r\n");
      // The third argument is true only for the column whose key equals orderby, which marks that
      // heading as the current sort.
      out.print(comm.addDlistColumnHeading((String)nl.get("emailActivityListName"), "name", orderby.equals("name")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nl.get("emailActivityListDescription"), "description", orderby.equals("description")));
      out.write(" \r\n");
      out.print(comm.addDlistColumnHeading((String)nl.get("emailActivityListStatus"), "status", orderby.equals("status")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nl.get("emailActivityListLastUpdate"), "lastUpdate", orderby.equals("lastUpdate")));
      out.write(" \r\n");
      out.print(comm.addDlistColumnHeading((String)nl.get("emailActivityListModifiedBy"), "modifiedBy", orderby.equals("modifiedBy")));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRowHeading());
      out.write("\r\n\r\n");
      
	EmailActivityListEntry entry;	
	
     	// Clips the window to the data: startindex 20 and listsize 20 with 25 results gives
     	// endIndex 25, so rows 20 to 24 are written.
     	if (endIndex > resultSize) {
     		endIndex = resultSize;
     	}
	for (int i = startIndex; i < endIndex; i++) {
		entry = results[i];

   
      out.write(" \r\n");
      out.print(comm.startDlistRow(toggle));
      out.write(" \r\n   ");
      // The id and status passed here are what changeEmailActivity later matches by the check
      // box's name and value.
      out.print(comm.addDlistCheck(entry.getId().toString(),"none",UIUtil.toHTML(entry.getStatus().toString())) );
      out.write(" \r\n   ");
      // The name cell links to changeEmailActivityFromName with the raw id and status, so its
      // status check works without reading the form.
      out.print(comm.addDlistColumn(UIUtil.toHTML(entry.getName()),"javascript:changeEmailActivityFromName(" + entry.getId() + ","+  entry.getStatus()  +")"));
      out.write(" \r\n   ");
      out.print(comm.addDlistColumn( UIUtil.toHTML(entry.getDescription()), "none" ));
      out.write("\r\n   ");
      String sStatus = entry.getStatusString();
      out.write(" \r\n   ");
      // The entry's status string is used as a key into the localized bundle, so the shown text is
      // the translated label.
      out.print(comm.addDlistColumn(((String)nl.get(sStatus)), "none" ));
      out.write(" \r\n   ");
      // The last-update timestamp is formatted for the context locale.
      out.print(comm.addDlistColumn( TimestampHelper.getDateTimeFromTimestamp( entry.getLastUpdate(), jLocale ), "none") );
      out.write(" \r\n   ");
      out.print( comm.addDlistColumn( UIUtil.toHTML(entry.getModifiedBy()), "none" ));
      out.write(" \r\n");
      out.print(comm.endDlistRow());
      out.write(" \r\n   ");

		// Flips between 1 and 2 after each row so startDlistRow gets alternating styles.
		if (toggle == 1){
			toggle = 2;
		} else {
			toggle = 1;
		}

	} // end for
   
      out.write(" \r\n");
      out.print(comm.endDlistTable());
      out.write(" \r\n");

// The header and table are still written when there are no results; only the empty-list message is
// added.
if (resultSize == 0) {  	

   
      out.write("\r\n<P>\r\n<P>");
      out.print( nl.get("emailActivityListEmpty") );
      out.write(" \r\n");

}

   
      // Tells the parent frame loading is done and passes it the total from getResultsSize.
      out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears only buffered output, so whatever autoflush already sent to the client stays there.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_nullStack.empty()) {
        ((Tag) _jspx_nullStack.pop()).release();
      }
      // Returns the page context to the factory on every path, including the early return when the
      // command context is missing.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
