/*
 * Renders one page of a store's shipping modes as an HTML list with paging, sorting and
 * client-side actions to create, edit, delete or make default a mode. Each request reads the
 * CommandContext for language, store and locale, looks up the shipping resource table, and loads
 * the store's default mode and the sorted list of modes. The script block embeds the default mode
 * id and the result count so the browser can block deleting the default and report the size to its
 * parent frame. The table then shows only the rows between the startindex and listsize request
 * parameters.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDefaultDataBean;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
import com.ibm.commerce.fulfillment.beans.ShippingModeDescriptionDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.shipping.ShippingModeListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Request handler for the shipping-mode list; the container's base class routes each request to
 * _jspService, and the only shared state is the one-time init flag.
 */
public class _ShipModesList extends HttpJspBase
    {


    /**
     * Static, so the flag is shared by every instance of the class and init runs once per loaded
     * class.
     */
    static private boolean _jspx_inited = false;

    /**
     * Empty init hook, called at most once before the first request is served.
     */
    public final void _jspx_init()
        throws JspException
    {
    }

    /**
     * Writes the whole response through the page context's JspWriter; any failure is caught at the
     * end and passed to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
	
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
	Stack _jspx_TagStacku = new Stack();
        try {
            // The second check inside the lock stops two threads that both passed the first check
            // from running init twice.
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
            // No error page URL, a session is needed, an 8192-byte buffer and auto-flush on; the
            // buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            
	out.write("<!-- ========================================================================\r\n"
		+ "//********************************************************************\r\n"
		+ "//*-------------------------------------------------------------------\r\n"
		+ "//* Licensed Materials - Property of IBM\r\n"
		+ "//*\r\n"
		+ "//* 5724-A18\r\n"
		+ "//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n"
		+ "//*\r\n"
		+ "//* US Government Users Restricted Rights - Use, duplication or\r\n"
		+ "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
		+ "//*\r\n"
		+ "//*-------------------------------------------------------------------\r\n"
		+ "//*\r\n=========================================================================== -->\r\n"
		+ "\r\n"
		+ "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n"
		+ "\r\n");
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
	out.write("<!--==========================================================================\r\n"
		+ "//********************************************************************\r\n"
		+ "//*-------------------------------------------------------------------\r\n"
		+ "//* Licensed Materials - Property of IBM\r\n"
		+ "//*\r\n"
		+ "//* 5724-A18\r\n"
		+ "//*\r\n"
		+ "//* (c) Copyright IBM Corp. 2001, 2002\r\n"
		+ "//*\r\n"
		+ "//* US Government Users Restricted Rights - Use, duplication or\r\n"
		+ "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
		+ "//*\r\n"
		+ "//*-------------------------------------------------------------------\r\n"
		+ "//*\r\n"
		+ "===========================================================================-->\r\n"
		+ "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n"
		+ "\r\n");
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
	out.write("  \r\n");
	out.write(" \r\n");
// Without the CommandContext attribute the page prints a plain message and returns early; the
// finally block still releases the page context.
CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	if (cmdContext == null) {
		out.println("CommandContext is null");
		return;
	}

	// get the language, store, locale and user from the command context

	String langId = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale locale = cmdContext.getLocale();
	cmdContext.getUserId();

	// Every label, title and message below is read from this table by key, so its keys must match
	// the names used here.
	Hashtable resources = (Hashtable) ResourceDirectory.lookup("shipping.shippingRB", locale);
	if (resources == null) {
		out.println("Shipping resources bundle is null");
	}

	// build the meta tags for caching and the stylesheet of this page
	String cacheControl = "<meta http-equiv='Cache-Control' content='no-cache'>";
	// The stylesheet link depends on the user's locale, so different languages can get different
	// CSS files.
	String styleSheet = "<link rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";
	String styleAndCache = cacheControl + styleSheet;

	String rspID = "shipping.";

	out.write("\r\n"
		+ "\r\n"
		+ "<html>\r\n"
		+ "<head>\r\n"
		+ "\r\n"
		+ "<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n"
		+ "</head>\r\n"
		+ "</html>\r\n");
	out.write("\r\n");
	out.write("\r\n");

	// Get the default ship mode id for this store
	StoreDefaultDataBean storeDefaultDataBean = new StoreDefaultDataBean();
	// Activating the bean with the store id fills it from the data layer; its default ship mode id
	// later marks the default row and is embedded in the delete script.
	storeDefaultDataBean.setDataBeanKeyStoreId(storeId.toString());
	DataBeanManager.activate(storeDefaultDataBean, request);
	String shipModeId = storeDefaultDataBean.getShipModeId();

	// get the sort field value from the parameter list
	String orderBy = request.getParameter("orderby");
	String jsViewSet = null;

	// calculate the number of results
	int resultsSize = 0;
	ShippingModeListDataBean listAB = new ShippingModeListDataBean();
	DataBeanManager.activate(listAB, request);
	// A null array leaves resultsSize at 0, which later shows the empty-list message and an empty
	// table.
	ShippingModeDataBean shipModeBeans[] = listAB.getSortedShipModeList(orderBy);
	if (shipModeBeans != null) {
		resultsSize = shipModeBeans.length;
	}

	out.write("\r\n"
		+ "\r\n"
		+ "<html>\r\n"
		+ "\r\n"
		+ "<head>\r\n");
	 	out.print( styleAndCache ); 
	out.write("\r\n"
		+ "<title>");
	 	out.print( resources.get("shipModesListTitle") ); 
	out.write("</title>\r\n"
		+ "\r\n"
		+ "<script language=\"JavaScript\" src=\"");
	 out.print( "/wcs/javascript/tools/common/Util.js" );
	out.write("\"></script>\r\n"
		+ "<script language=\"JavaScript\" src=\"");
	 out.print( "/wcs/javascript/tools/common/dynamiclist.js" );
	out.write("\"></script>\r\n"
		+ "<script language=\"JavaScript\">\r\n"
		+ "<!---- hide script from old browsers\r\n"
		+ "\r\n"
		+ "function newShipMode () {\r\n"
		+ "\t\t\r\n"
		+ "\tvar panelURL = \"");
	 // newShipMode opens the dialog in the tools frame when top.setContent exists, and otherwise
	 // replaces the parent frame's location with the same URL.
	 out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ShipModeDialog" );
	out.write("\";\r\n"
		+ "\tif (top.setContent) {\r\n"
		+ "\t\ttop.setContent(\"");
	 // toJavaScript escapes the resource text so it can sit inside the double-quoted JavaScript
	 // string written around it.
	 out.print( UIUtil.toJavaScript((String) resources.get("createShipMode")) );
	out.write("\", panelURL, true);\r\n"
		+ "\t}\r\n"
		+ "\telse {\r\n"
		+ "\t\tparent.location.replace(panelURL);\r\n"
		+ "\t}\r\n"
		+ "}\r\n"
		+ "\r\n"
		+ "\r\n"
		+ "function changeShipMode() {\r\n"
		+ "\r\n"
		+ "\tvar shipModeId = -1;\r\n"
		+ "\t\r\n"
		+ "\tif (arguments.length > 0) {\r\n"
		+ "\t\tshipModeId = arguments[0];\r\n"
		+ "\t}\r\n"
		+ "\telse {\r\n"
		+ "\t\tvar checked = parent.getChecked();\r\n"
		+ "\t\tif (checked.length > 0) {\r\n"
		+ "\t\t\tshipModeId = checked[0];\r\n"
		+ "\t\t}\r\n"
		+ "\t}\r\n"
		+ "\tif (shipModeId != -1) {\r\n"
		+ "\t\t\r\n"
		+ "  \t\tvar panelURL = \"");
	 // changeShipMode takes the id from its argument or the first checked row; -1 means nothing
	 // was chosen, and then no dialog opens.
	 out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ShipModeDialog&" ); 
	 out.print( "WCSShippingModeId=" );
	out.write("\"  + shipModeId;\r\n"
		+ "\t\r\n"
		+ "\t\tif (top.setContent) {\r\n"
		+ "\t\t\ttop.setContent(\"");
	 out.print( UIUtil.toJavaScript((String) resources.get("updateShipMode")) );
	out.write("\", panelURL, true);\r\n"
		+ "\t\t}\r\n"
		+ "\t\telse {\r\n"
		+ "\t\t\tparent.location.replace(panelURL);\r\n"
		+ "\t\t}\r\n"
		+ "\t}\r\n"
		+ "}\r\n"
		+ "\r\n"
		+ "function deleteShipModes() {\r\n"
		+ "\r\n"
		+ "\tvar checked = parent.getChecked();\r\n"
		+ "\tfor (var i=0; i < checked.length; i++) {\r\n"
		+ "\t\tif (checked[i] == \"");
	// The store's default mode id is written into the script, so deleteShipModes alerts and stops
	// if that mode is among the checked rows.
	out.print( shipModeId );
	out.write("\") {\r\n"
		+ "\t\t\talertDialog(\"");
	out.print( UIUtil.toJavaScript((String) resources.get("shipModeNotDeleteDefault")));
	out.write("\");\r\n"
		+ "\t\t\treturn;\r\n"
		+ "\t\t}\r\n"
		+ "\t}\r\n"
		+ "\tif (checked.length > 0) {\r\n"
		+ "\t\tif (confirmDialog(\"");
	out.print( UIUtil.toJavaScript((String) resources.get("shipModesListDeleteConfirmation")));
	out.write("\")) {\r\n"
		+ "\t\t\tvar shipModeId = checked[0];\r\n"
		+ "\t\t\tvar url = \"");
	// Checked ids are joined with commas after this prefix; for example checked rows 12 and 15
	// give shipModeIds=12,15.
	out.print( "/webapp/wcs/tools/servlet/ShipModeDelete?shipModeIds=" );
	 out.write("\" + shipModeId;\r\n"
		+ "\t\t\tfor (var i=1; i<checked.length; i++) {\r\n"
		+ "\t\t\t\tshipModeId = checked[i];\r\n"
		+ "\t\t\t\turl += \",\" + shipModeId;\r\n"
		+ "\t\t\t}\r\n"
		+ "\t\t\tparent.location.replace(url);\r\n"
		+ "\t\t}\r\n"
		+ "\t}\r\n"
		+ "\t\t\r\n"
		+ "\t\r\n"
		+ "}\r\n"
		+ "\r\n"
		+ "function makeDefault() {\r\n"
		+ "\tvar shipModeId = -1;\r\n"
		+ "\t\r\n"
		+ "\tif (arguments.length > 0) {\r\n"
		+ "\t\tshipModeId = arguments[0];\r\n"
		+ "\t}\r\n"
		+ "\telse {\r\n"
		+ "\t\tvar checked = parent.getChecked();\r\n"
		+ "\t\tif (checked.length != 1) {\r\n"
		+ "\t\t\talertDialog(\"");
	// makeDefault needs exactly one checked row when called without an argument; otherwise it
	// alerts, shipModeId stays -1, and nothing is submitted.
	out.print( UIUtil.toJavaScript((String)resources.get("shipModeDefaultSelectOne")));
	out.write("\")\r\n"
		+ "\t\t\t\r\n"
		+ "\t\t}\r\n"
		+ "\t\telse {\r\n"
		+ "\t\t\tshipModeId = checked[0];\r\n"
		+ "\t\t}\r\n"
		+ "\t}\r\n"
		+ "\tif (shipModeId != -1) {\r\n"
		+ "\t\t\r\n"
		+ "  \t\tvar panelURL = \"");
	 out.print( "/webapp/wcs/tools/servlet/ShipModeDefault?WCSShippingModeId=" ); 
	out.write("\"  + shipModeId;\r\n"
		+ "\t\tparent.location.replace(panelURL);\r\n"
		+ "\t\r\n"
		+ "\t}\r\n"
		+ "\t\r\n"
		+ "\t\r\n"
		+ "}\r\n"
		+ "\r\n"
		+ "function getResultsSize () {\r\n"
		+ "\treturn ");
	// The count is fixed into the page as a JavaScript return value, read at the end by
	// parent.setResultssize.
	out.print( resultsSize );
	out.write(";\r\n"
		+ "}\r\n"
		+ "\r\n"
		+ "\r\n"
		+ "function onLoad () {\r\n"
		+ "\tparent.loadFrames();\r\n"
		+ "}\r\n"
		+ "//-->\r\n"
		+ "</script>\r\n"
		+ "<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n"
		+ "</head>\r\n"
		+ "\r\n"
		+ "<body onload=\"onLoad()\" class=\"content_list\">\r\n"
		+ "\r\n");

    // style alternates between 1 and 2 to shade rows; the index values define the slice of
    // shipModeBeans shown on this page.
    int style = 1;
    int startIndex = 0;
    int listSize = 0;
    int endIndex = 0;
    int count = 0;
    int pageCount = 0;

    // Both paging parameters must be present and numeric; Integer.parseInt throws otherwise, and
    // the catch block passes the exception to the page context.
    startIndex = Integer.parseInt(request.getParameter("startindex"));
    listSize = Integer.parseInt(request.getParameter("listsize"));
    endIndex = startIndex + listSize;
    count = resultsSize;
    // Integer division rounds down: 23 results with listsize 10 give pageCount 2. A listsize of 0
    // throws ArithmeticException here.
    pageCount = count / listSize;
	out.write("\r\n");
	// The control panel gets the page count and total count to build its paging controls for this
	// list.
	out.print(comm.addControlPanel("shipping.ShipModesList", pageCount, count, locale));
	out.write("\r\n"
		+ "\r\n"
		+ "\r\n"
		+ "<form name=\"ShipModesListForm\">\r\n"
		+ "\r\n");
	out.print(comm.startDlistTable((String) resources.get("shipModeListSummary")));
	out.write("\r\n");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.print(comm.addDlistCheckHeading());
	out.write("\r\n");
	// Only carrier and name carry a sort key; the boolean marks the heading that matches the
	// current orderby, and the later columns pass null and false.
	out.print(comm.addDlistColumnHeading((String) resources.get("shipModeListCarrierColumn"), "carrier", "carrier".equals(orderBy)));
	out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) resources.get("shipModeListCodeColumn"), "name", "name".equals(orderBy)));
	out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) resources.get("shipModeListExpectedDeliveryColumn"), null, false));
	out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) resources.get("shipModeListDescriptionColumn"), null, false));
	out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) resources.get("shipModeListDefaultColumn"), null, false));
	out.write("\r\n"
		+ "\r\n");
	out.print(comm.endDlistRow());
	out.write("\r\n");


    // do not go past the end of the list
    if (endIndex > resultsSize) {
	    // Example: startindex 20, listsize 10 and 23 results give endIndex 30, clamped to 23, so
	    // rows 20 to 22 are shown.
	    endIndex = resultsSize;
    }
    // When startIndex is at or past endIndex the loop body never runs and only the headings are
    // shown.
    for (int i=startIndex; i < endIndex; i++) {
	// the ship mode shown in this row
	ShippingModeDataBean modeAB = shipModeBeans[i];
	String modeId = modeAB.getDataBeanKeyShippingModeId();

	// get the expecteddelivery and description for this language
	ShippingModeDescriptionDataBean descriptionBean = new ShippingModeDescriptionDataBean();
	descriptionBean.setDataBeanKeyShipModeId(modeId);
	descriptionBean.setDataBeanKeyLanguageId(langId); 
	String description = "";
	String expecteddelivery = "";
	// Any exception from activation or the getters leaves both strings empty and the row is still
	// written.
	try
	{
	DataBeanManager.activate(descriptionBean, request);
	description = descriptionBean.getDescription();
	expecteddelivery = descriptionBean.getField2();
	}
	catch ( Exception e )
	{
		// no description for this language: leave the columns empty
	}
	
	
	// write out the details
	out.write("\r\n");
	out.print(comm.startDlistRow(style));
	out.write("\r\n");
	// The checkbox value is the mode id; parent.getChecked returns these values to the change,
	// delete and default scripts above.
	out.print(comm.addDlistCheck(modeAB.getShippingModeId().toString(),"none"));
	out.write("\r\n");
	out.print(comm.addDlistColumn(modeAB.getCarrier(),"none"));
	out.write("\r\n");
	// Clicking the code calls changeShipMode with this row's id, which opens the update dialog for
	// that mode directly.
	out.print(comm.addDlistColumn(modeAB.getCode(),"javascript:changeShipMode(" + modeAB.getShippingModeIdInEJBType() + ")"));
	out.write("\r\n");
	out.print(comm.addDlistColumn(expecteddelivery, "none"));
	out.write("\r\n");
	out.print(comm.addDlistColumn(description, "none"));
	out.write("\r\n");
	// The Default column cell is written only for the row whose id matches the store default; the
	// null check covers a store with no default mode.
	if ( shipModeId!= null && shipModeId.equals(modeAB.getShippingModeId())) {
		out.write("\r\n\t");
		out.print(comm.addDlistColumn(UIUtil.toJavaScript((String) resources.get("yesPrompt")), "none"));
		out.write("\r\n");
	}
	out.write("\r\n");
	out.print(comm.endDlistRow());
	out.write("\r\n");

	// alternate the row style for each row
	if (style == 1) {
		style = 2;
	} else {
		style = 1;
	}
    }
	out.write("\r\n");
	out.print(comm.endDlistTable());
	out.write("\r\n");
 
	// With no modes, a localized message follows the empty table.
	if (resultsSize == 0) {
			 	out.write("\r\n<p></p>\r\n<p>\r\n");
			 	 out.print (resources.get("shipModesListEmpty"));
			out.write("\r\n");
	}
	// After the markup, the inline script tells the parent frame loading is done and passes it the
	// result count.
	out.write("\r\n</p>\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>\r\n");
        } catch (Throwable t) {
		// Output still in the buffer is discarded first, so the error page does not follow a
		// partial list.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
        } finally {
	    // release the tag handlers and the page context
	    while (!_jspx_TagStacku.empty()) ((Tag) _jspx_TagStacku.pop()).release();
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
