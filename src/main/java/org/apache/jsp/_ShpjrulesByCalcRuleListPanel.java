/*
 * Renders a shipping panel that lists the shpjrules held in the client-side calcRuleDetailsBean,
 * with localized titles, headings and messages. The servlet takes the command context from the
 * request, looks up the shipping resource bundle for its locale, and writes the page head, script
 * functions, list table header and body. The rows are not built on the server: script in the page
 * reads the bean from the enclosing frames and writes one row per rule. New, change and delete
 * actions save the bean and the tab states through the top frame, so the dialogs and reloads that
 * follow can restore them.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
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

/**
 * Page servlet; all per-request work happens in _jspService, and the only shared state is the
 * static init flag.
 */
public class _ShpjrulesByCalcRuleListPanel extends HttpJspBase {

	/**
	 * Set after _jspx_init has run once; it is shared by every instance because it is static.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty initialization hook, called once before the first request sets _jspx_inited.
	 */
	public final void _jspx_init() throws JspException{
	}
	
	
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory factory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	// Holds tag handlers to be released in the finally block; it is popped until empty whether
	// rendering succeeds or fails.
	Stack _jspx_buffers = new Stack();

	
	try {
		// Double-checked so that later requests skip the lock once the flag is set, while the
		// first concurrent callers still run _jspx_init only once.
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
		// Page context with session support, an 8192-byte output buffer and auto-flush; it must be
		// released through the same factory in the finally block.
		pageContext = factory.getPageContext(this, request, response, "", true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		// Kept so the catch block can return to this writer before clearing its buffer.
		_jspx_out = out;

		
out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\t\r\n\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");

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



CommandContext cmdContext = null;

// When the attribute is absent, only a one-line message is printed and none of the page below is
// written.
cmdContext = (CommandContext)request.getAttribute("CommandContext");

if (cmdContext == null) {
	out.println("CommandContext is null");
}
else {

	// Obtain the language, store and command context information
	String mylangId = cmdContext.getLanguageId().toString();
	Integer mystoreId = cmdContext.getStoreId();
	Locale mylocale = cmdContext.getLocale();
	Long myuserId = cmdContext.getUserId();

	// Obtain the resource bundle for display
	Hashtable shippingNLS = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", mylocale);
	if (shippingNLS == null) {
		out.println("Shipping resources bundle is null");
	}

	// No-cache meta tag and stylesheet link for the page head
	String strDocType = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";
	String strToolNamespace = "shipping.";


out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");


// strDocType supplies the no-cache meta tag and the locale's stylesheet link for this head.
out.write("\r\n\r\n\r\n\r\n<html>\r\n\r\n<head>\r\n");
out.print(strDocType);
out.write("\r\n<title>");
out.print(shippingNLS.get("shpjRulesListTitle"));
// newShpjrule saves the bean, names this panel as the one to return to, and stores the tab states
// under shpjrulePageArray, which loadPanelData restores and then clears.
out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction newShpjrule () {\r\n\r\n   \t\r\n\tsavePanelData();\r\n\r\n\tvar o = parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\", null);\r\n\tif( o != null ){\r\n\t\t\r\n\t}\r\n\ttop.setReturningPanel(\"shpjruleByCalcRuleListPanel\");\r\n\t\r\n\r\n\t// save the states of the tabs\r\n\ttop.saveData(parent.parent.pageArray, \"shpjrulePageArray\");\r\n\r\n\tvar url = \"");
out.print("/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ShpjRuleNewDialog");
out.write("\";\r\n\t\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
// Localized text is passed through UIUtil.toJavaScript before it goes inside a quoted script
// string.
out.print(UIUtil.toJavaScript((String)shippingNLS.get("createShpjRule")));
out.write("\", url, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n\r\n\r\n}\r\n\r\nfunction changeShpjrule () {\r\n\r\n   \t\r\n\tsavePanelData();\r\n\tvar checked = parent.getChecked();\r\n\r\n\tvar o = parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\", null);\r\n\tif( o != null ){\r\n\t\t\r\n\t}\r\n\ttop.setReturningPanel(\"shpjruleByCalcRuleListPanel\");\r\n\t\r\n\r\n\t// save the states of the tabs\r\n\ttop.saveData(parent.parent.pageArray, \"shpjrulePageArray\");\r\n\r\n\tvar url = \"");
// The change dialog gets the checked selection as shpjRuleId; a row's checkbox value is its index
// in the shpjrules array.
out.print("/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ShpjRuleChangeDialog&");
out.write("\" + \"shpjRuleId=\" + checked;\r\n\t\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String)shippingNLS.get("shpjRuleChangePanelPrompt")));
// deleteShpjrules keeps each rule whose index is not among the checked values, so with four rules
// and checked [1,3] the new array holds rules 0 and 2; the loose == lets string checkbox values
// match numeric indices.
out.write("\", url, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n\r\n\r\n}\r\n\r\n\r\n\r\nfunction deleteShpjrules() {\r\n\t\t\r\n\t\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tif (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)shippingNLS.get("shpjRuleListDeleteConfirmation")));
out.write("\")) {\r\n\t\t\tif (parent.parent.get) {\r\n\t\t\t\tvar o = parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\", null);\r\n\t\t\t\tif (o != null) {\r\n\t\t\t\t\t// get the saved shjrules from the calculation rule details databean\r\n\t\t\t\t\tvar shjrules = o.");
out.print("shpjrules");
out.write(";\r\n\t\t\t\t\t// create a new shjrules array which will store the remaining (non-deleted) shjrules\r\n\t\t\t\t\tvar newShjrules = new Array();\r\n\r\n\t\t\t\t\t// loop through all the shjrules...\r\n\t\t\t\t\t// if a shjrule is not marked for deletion, store it in the new array, otherwise skip.\r\n\t\t\t\t\tfor (i=0; i < shjrules.length; i++) {\r\n\t\t\t\t\t\tvar doDelete = false;\r\n\t\t\t\t\t\tfor (j=0; j < checked.length; j++) {\r\n\t\t\t\t\t\t\tif ( checked[j] == i ) {\r\n\t\t\t\t\t\t\t\t// the shjrule checkbox \"name\" was found in the checked array, set delete flag\r\n\t\t\t\t\t\t\t\tdoDelete = true;\r\n\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t// if this shjrule is not to be deleted, copy it to the new array\r\n\t\t\t\t\t\tif (!doDelete) {\r\n\t\t\t\t\t\t\tnewShjrules[newShjrules.length] = new Object();\r\n\t\t\t\t\t\t\tnewShjrules[newShjrules.length-1] = shjrules[i];\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\to.");
out.print("shpjrules");
// The bean is saved before the reload so that the reloaded page lists the reduced array.
out.write(" = newShjrules;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// reload page now that the when choice have been deleted\r\n\t\t\tsavePanelData();\r\n\t\t\tparent.location.reload();\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction getResultsSize  () {\r\n\tif (parent.parent.get) {\r\n\t\tvar o = parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\tvar shjrules = ruledatabean.");
out.print("shpjrules");
// getResultsSize returns 0 when the parent frame has no get function or the bean is absent;
// loadPanelData restores the saved tab states only once, because it clears the stored copy after
// reloading the tabs.
out.write(";\r\n\t\t\treturn shjrules.length;\r\n\t\t}\r\n\t}\r\n\treturn 0;\r\n}\r\n\r\nfunction loadPanelData () {\r\n\r\n\tparent.loadFrames();\r\n\t\r\n\t// initialize states of the tabs\r\n\tif (top.getData(\"shpjrulePageArray\") != null) {\r\n\t\tparent.parent.pageArray = top.getData(\"shpjrulePageArray\");\r\n\t\tparent.parent.TABS.location.reload();\r\n\t\ttop.saveData(null, \"shpjrulePageArray\");\r\n\t}\r\n\t\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n  \r\n   \treturn true;\r\n  }\r\n  \r\nfunction savePanelData(){\r\n  \t\r\n   \ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\"), \"");
out.print("calcRuleDetailsBean");
// savePanelData stores the model and the calcRuleDetailsBean, using the bean's name as the key,
// which is the key the bean is read back under.
out.write("\");\r\n\r\n\t\r\n}\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content_list\">\r\n\r\n\r\n<H1>");
out.print(shippingNLS.get("shpjRulesListTitle"));
// The calculation rule id line sits inside an HTML comment, so the browser does not display it.
out.write("</H1>\r\n\r\n<form name=\"shpjruleListForm\">\r\n\r\n<!--\r\n\r\n\r\nif(ruledatabean.id != null){\r\n\r\n<p class=\"entry_text\">");
out.print((String)shippingNLS.get("shpjRuleCalcrule"));
out.write("  + \" \" + ruledatabean.id \r\n\r\n}\r\n\r\n-->\r\n\r\n");
// The comm helpers open the list table and write a header row with a check column and four column
// headings; the literal closing TABLE tag written further down ends this table.
out.print(comm.startDlistTable((String)shippingNLS.get("shpjRuleListSummary"))                    );
out.write("\r\n");
out.print(comm.startDlistRowHeading()                                                              );
out.write("\r\n");
out.print(comm.addDlistCheckHeading()                                                                 );
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)shippingNLS.get("shpjRuleListFfcColumn"),   null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)shippingNLS.get("shpjRuleListZoneColumn"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)shippingNLS.get("shpjRuleListShipModeColumn"), null, false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)shippingNLS.get("shpjRuleListPrecedenceColumn"), null,false));
out.write("\r\n\r\n");
out.print(comm.endDlistRow()                                                                       );
// The rows are written in the browser from the bean in the enclosing frames, so the server never
// sees the rule data.
out.write("\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar j = 0;\r\nvar ruledatabean = parent.parent.get(\"");
out.print("calcRuleDetailsBean");
out.write("\", null);\r\nvar shjrules = ruledatabean.");
out.print("shpjrules");
// j alternates the row style, so rules 0, 1 and 2 get list_row1, list_row2 and list_row1;
// addDlistCheck(i) makes the checkbox value the array index used by the delete and change
// functions.
out.write(";\r\nvar numberOfShjrules = shjrules.length;\r\n\r\n\r\n\r\n\r\n\r\n\r\nfor (var i=0; i<numberOfShjrules; i++) {\r\n\tvar shjrule = shjrules[i];\r\n\r\n\tif (j == 0) {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row1\">');\r\n\t\tj = 1;\r\n\t}\r\n\telse {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row2\">');\r\n\t\tj = 0;\r\n\t}\r\n\r\n\taddDlistCheck(i);\r\n\taddDlistColumn(shjrule.");
out.print("fulfillmentCenterName");
out.write(", \"none\");\r\n\taddDlistColumn(shjrule.");
out.print("jurisdictionCode");
out.write(", \"none\");\r\n\taddDlistColumn(shjrule.");
out.print("shipModeCarrier");
// The ship mode column joins carrier and code with " - ", so carrier A and code B show as "A - B".
out.write(" + \" - \" + shjrule.");
out.print("shipModeCode");
out.write(", \"none\");\r\n\taddDlistColumn(shjrule.");
out.print("precedence");
// When there are no rules, only the empty-list message is written below the header row.
out.write(", \"none\");\r\n\tdocument.writeln(\"</TR>\");\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</TABLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nif (numberOfShjrules == 0) {\r\n\tdocument.writeln('<br>');\r\n\tdocument.writeln('");
out.print(UIUtil.toJavaScript((String)shippingNLS.get("shpjRuleListEmpty")));
// After the page loads, the parent frame is given the row count for its results size and the
// position for its buttons.
out.write("');\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(numberOfShjrules);\r\nparent.setButtonPos(\"0px\", \"42px\");\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n\r\n</body>\r\n\r\n</html>");

} /* end - command context null */

			} catch (Throwable t) {
				// Output already buffered for this page is discarded, so the error handling does
				// not follow a half-written page.
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException passes the throwable to the page context for error handling;
				// when there is no page context, the throwable is dropped.
				if (pageContext != null) pageContext.handlePageException(t);
			} finally {
				// Runs on success and on failure, releasing any tag handlers and then returning
				// the page context to the factory.
				while (!_jspx_buffers.empty())
					((Tag) _jspx_buffers.pop()).release();
				if (factory != null) factory.releasePageContext(pageContext);
			}
		}
	}
