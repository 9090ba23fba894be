/*
 * Renders an HTML panel where a user picks which content an up-sell or cross-sell initiative draws
 * on. The service method gets the command context from the request, looks up a locale-specific
 * string table and stylesheet, and writes a page whose visible text comes from that table. The
 * embedded JavaScript works with its parent frame. On load it reads the shared "initiative" data
 * object, shows the section that matches its whatType and preselects the stored content type. On
 * save it copies the visible section's choice back and asks the top frame to save the model. Any
 * error during rendering discards buffered output and is passed to the page context's exception
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

public class _InitiativeWhatSellPanel extends HttpJspBase {


  
	 /**
	  * Guards the one-time call to _jspx_init and is shared by every request this servlet handles.
	  */
	 private static boolean _jspx_inited = false;

	 public final void _jspx_init() throws JspException {}  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws IOException, ServletException {

	 JspFactory _jspxFactory = null;
	 PageContext pageContext = null;
	 HttpSession session = null;
	 ServletContext application = null;
	ServletConfig config = null;
	 JspWriter out = null;

	 Object result = null;
	 HttpServletResponse resp = null;
	 Throwable exception = null;

	 Object page = this;
	 JspWriter _jspx_out = null;
	 Stack<Tag> _jspx_reusedTags= new Stack<Tag>();


	 
	try {
	 // The flag is checked once without the lock and again inside it. A thread that waited on the
	 // lock then skips the init that another thread has already run.
	 if (!_jspx_inited) {
			 synchronized(this) {
			   if (!_jspx_inited) {_jspx_init();_jspx_inited = true;
			   }
			}
		} _jspxFactory = JspFactory.getDefaultFactory();
		response.setContentType("text/html;charset=ISO-8859-1");
		
			 // Arguments: no error page URL, a session is required, an 8192-character output
			 // buffer, and auto-flush when that buffer fills.
			 pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
			 application = pageContext.getServletContext();
			 config = pageContext.getServletConfig();
			 session = pageContext.getSession();
			 out = pageContext.getOut();
		 		// A copy is kept so the catch block can restore the original writer before
		 		// clearing its buffer.
		 		_jspx_out=out;
	

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// Retrieve command context
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// Without a command context there is no locale to render with, so the request ends after the
	// header comments already written. The finally block still releases the page context.
	if (commandContext == null) {
		System.out.println("commandContext is null");
		return;
	}
	Hashtable rb = null;
	String cssHeader = "";

	// Looks up the campaigns string table for the user's locale. The title, the prompt and every
	// radio label below are read from it by key.
	rb = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
	if(rb == null) {
		System.out.println("Campaigns resouces bundle is null");
	}
	// The head markup combines a no-cache directive with the stylesheet chosen for the same locale
	// as the strings.
	cssHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
			+ "<LINK rel='stylesheet' href='"
			+ UIUtil.getCSSFile(commandContext.getLocale())
			+ "'>";
	String campaignsNLS = "campaigns.";
	
      out.write("\r\n");
      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print( cssHeader );
      out.write("\r\n<title>");
      out.print( rb.get("initiativeWhatPanelTitle") );
      // initializeValues runs on body load. It reads the "initiative" object from the parent
      // frame, makes the section matching whatType visible, and loads sellContentType into both
      // radio groups. It then tells the parent the content frame has loaded.
      out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/campaigns/Initiative.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n///////////////////////////////////////////////////////////////\r\n// INITIALIZE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\nfunction initializeValues () {\r\n\tvar databean = parent.get(\"");
      out.print( "initiative" );
      out.write("\", null);\r\n\r\n\t// show the correct division based on the initiative classification\r\n\tif (databean.whatType == \"");
      out.print( "upSell" );
      out.write("\") {\r\n\t\tdocument.all.upSellDiv.style.display = \"block\";\r\n\t\tdocument.all.crossSellDiv.style.display = \"none\";\r\n\t}\r\n\telse if (databean.whatType == \"");
      out.print( "crossSell" );
      out.write("\") {\r\n\t\tdocument.all.upSellDiv.style.display = \"none\";\r\n\t\tdocument.all.crossSellDiv.style.display = \"block\";\r\n\t}\r\n\r\n\t// initialize the radio button\r\n\tloadRadioValue(document.whatForm.upSellContentTypeRadio, databean.");
      out.print( "sellContentType" );
      out.write(");\r\n\tloadRadioValue(document.whatForm.crossSellContentTypeRadio, databean.");
      out.print( "sellContentType" );
      // savePanelData reads only the radio group of the section matching whatType into
      // sellContentType. It then passes the parent's model to top.saveModel.
      out.write(");\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// SAVE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\nfunction savePanelData () {\r\n\tvar databean = parent.get(\"");
      out.print( "initiative" );
      out.write("\", null);\r\n\r\n\tif (databean.whatType == \"");
      out.print( "upSell" );
      out.write("\") {\r\n\t\tdatabean.");
      out.print( "sellContentType" );
      out.write(" = getRadioValue(document.whatForm.upSellContentTypeRadio);\r\n\t}\r\n\telse if (databean.whatType == \"");
      out.print( "crossSell" );
      out.write("\") {\r\n\t\tdatabean.");
      out.print( "sellContentType" );
      out.write(" = getRadioValue(document.whatForm.crossSellContentTypeRadio);\r\n\t}\r\n\r\n\t// save the top model\r\n\ttop.saveModel(parent.model);\r\n}\r\n//-->\r\n</script>\r\n</head>\r\n\r\n<body onLoad=\"initializeValues();\" class=\"content\">\r\n\r\n<h1>");
      out.print( rb.get("initiativeWhatPanelPrompt") );
      // Both radio groups use the same three values, so one stored sellContentType value selects
      // the matching option in whichever group is shown. For example, shoppingCartContent checks
      // the second button in either group. Tabindex restarts at 1 in each group because only one
      // group is visible at a time.
      out.write("</h1>\r\n\r\n<form name=\"whatForm\">\r\n\r\n<!-- Up-sell Division -->\r\n<div id=\"upSellDiv\" style=\"display:none;\">\r\n\r\n<p>\r\n<input tabindex=\"1\" type=\"radio\" name=\"upSellContentTypeRadio\" value=\"");
      out.print( "currentPageContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatUpSellContentOfCurrentPage") );
      out.write("\r\n\r\n<p>\r\n<input tabindex=\"2\" type=\"radio\" name=\"upSellContentTypeRadio\" value=\"");
      out.print( "shoppingCartContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatUpSellShoppingCartContains") );
      out.write("\r\n\r\n<p>\r\n<input tabindex=\"3\" type=\"radio\" name=\"upSellContentTypeRadio\" value=\"");
      out.print( "purchaseHistoryContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatUpSellPreviousPurchaseContains") );
      // Both sections start hidden. If whatType is neither upSell nor crossSell, initializeValues
      // shows neither section and savePanelData leaves sellContentType unchanged.
      out.write("\r\n\r\n</div>\r\n\r\n<!-- Cross-sell Division -->\r\n<div id=\"crossSellDiv\" style=\"display:none;\">\r\n\r\n<p>\r\n<input tabindex=\"1\" type=\"radio\" name=\"crossSellContentTypeRadio\" value=\"");
      out.print( "currentPageContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatCrossSellContentOfCurrentPage") );
      out.write("\r\n\r\n<p>\r\n<input tabindex=\"2\" type=\"radio\" name=\"crossSellContentTypeRadio\" value=\"");
      out.print( "shoppingCartContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatCrossSellShoppingCartContains") );
      out.write("\r\n\r\n<p>\r\n<input tabindex=\"3\" type=\"radio\" name=\"crossSellContentTypeRadio\" value=\"");
      out.print( "purchaseHistoryContent" );
      out.write("\">\r\n");
      out.print( rb.get("initiativeWhatCrossSellPreviousPurchaseContains") );
      out.write("\r\n\r\n</div>\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</html>");

		return;      
	} catch (Throwable t) {
		exception = t;
      // Restores the writer captured after the page context was created, so the buffer cleared
      // below belongs to that writer.
      out = _jspx_out;
	
		// Throws away page output that has not yet been flushed, so error handling starts from an
		// empty buffer. This is skipped when the writer has no buffer.
		if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
	} finally {
		while (!_jspx_reusedTags.empty()) ((Tag) _jspx_reusedTags.pop()).release();
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
	}
}
