/*
 * Renders the shipping zones list as an HTML page that sits inside a parent list frame. The
 * service method reads the command context and the shipping resource bundle, loads every
 * jurisdiction through JurisdictionListDataBean, and emits JavaScript for the create, change and
 * delete actions. It then writes one table row per jurisdiction within the window given by the
 * startindex and listsize request parameters. The generated script relies on the parent frame for
 * getChecked, loadFrames, afterLoads and setResultssize. Any Throwable is passed to the page
 * context's exception handling, and the page context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.fulfillment.beans.JurisdictionDataBean;
import com.ibm.commerce.fulfillment.objects.JurisdictionAccessBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.shipping.JurisdictionListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

public class _ZonesList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
    
{
	/**
	 * Static, so the flag is shared by every instance of this servlet class and initialisation
	 * happens once per class rather than once per instance.
	 */
	private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
    {
    }


	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
		throws java.io.IOException, javax.servlet.ServletException
	{
        
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.util.Stack _jspx_tagStack = new java.util.Stack();
        
		try 
		{
			// The flag is checked again inside the lock so two concurrent first requests cannot
			// both run the init step.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Requests a page context with a session, an 8192-byte output buffer and auto-flush
			// enabled.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
            
 

	out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

	out.write("\r\n\t\r\n\r\n");

	out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
// This later call replaces the ISO-8859-1 charset set before the page context was created, so the
// page is served as UTF-8.
response.setContentType("text/html;charset=UTF-8");
	out.write("  \r\n");
	out.write(" \r\n");





    /***********************************************************
     * Declarations.
     ***********************************************************/

    // Reference for commandContext
    com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext )request.getAttribute("CommandContext");
    // Without a command context the page writes only this message and returns; the finally block
    // still releases the page context.
    if (commandContext == null) {
        out.println("CommandContext is null");
        return;
    }

    String langId = commandContext.getLanguageId().toString();
    Integer storeId = commandContext.getStoreId();
    Locale jLocale = commandContext.getLocale();
    Long userId = commandContext.getUserId();

	// get the shipping resource strings
    Hashtable shipRB = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", jLocale);
    // A missing bundle only produces a message here, and rendering continues.
    if ( shipRB == null )
        out.println("Shipping resources bundle is null");

  	String cssFile = UIUtil.getCSSFile(commandContext.getLocale());
    // These meta and link tags are inserted into the page head when the second html block is
    // written.
    String cssMetas = "<meta http-equiv='Cache-Control' content='no-cache'>" + 
                      "<link rel='stylesheet' href='" + cssFile + "'>";
    String helpPrefix = "shipping.";


	out.write("\r\n\r\n");
	out.write("<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
	out.write("\r\n\r\n");
//--begin page-dependent code


    // --- local variables
    int len = 0;
    int i = 0;
    JurisdictionDataBean jurList[] = null;


    // --- get the list of all zones
    JurisdictionListDataBean zones = new JurisdictionListDataBean();
    // Activation fills the bean from the request before its jurisdiction list is read.
    DataBeanManager.activate(zones, request);
    jurList = zones.getJurisdictionList();   
    // If the list is null, len stays 0, and both the row loop and the empty-list message are
    // driven by that zero.
    if (jurList != null)
    	len = jurList.length;

//--end page-dependent code


	out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
	out.print( cssMetas );
	out.write("\r\n<title>");
	out.print( shipRB.get("zonesListTitle") );
	// newZone opens the new-zone dialog through top.setContent when the top window provides it,
	// and otherwise replaces the parent frame's location with the dialog URL.
	out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction newZone () {\r\n\r\n\tvar panelURL = \"");
	out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ZoneNewDialog");
	out.write("\";\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String)shipRB.get("createZone")));
	// changeZone uses an id passed as an argument, as in the name-column links, or otherwise the
	// first checked row; with neither it does nothing.
	out.write("\", panelURL, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(panelURL);\r\n\t}\r\n}\r\n\r\nfunction changeZone() {\r\n\r\n\tvar zoneId = -1;\r\n\t\r\n\tif (arguments.length > 0) {\r\n\t\tzoneId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tzoneId = checked[0];\r\n\t\t}\r\n\t}\r\n\tif (zoneId != -1) {\r\n\t    \r\n\t    var panelURL = \"");
	out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=shipping.ZoneChangeDialog&WCSJurisdictionId=");
	out.write("\"  + zoneId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
	out.print( UIUtil.toJavaScript((String)shipRB.get("updateZone")));
	out.write("\", panelURL, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(panelURL);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteZones() {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tif (confirmDialog(\"");
	out.print( UIUtil.toJavaScript((String)shipRB.get("zoneListDeleteConfirmation")));
	out.write("\")) {\r\n\t\t\tvar zoneId = checked[0];\r\n\t\t\tvar url = \"");
	out.print( "/webapp/wcs/tools/servlet/ZoneDelete?zoneIds=");
	// deleteZones joins all checked ids with commas, so checked ids 5 and 9 produce
	// ZoneDelete?zoneIds=5,9 after the user confirms.
	out.write("\" + zoneId;\r\n\t\t\tfor (var i=1; i<checked.length; i++) {\r\n\t\t\t\tzoneId = checked[i];\r\n\t\t\t\turl += \",\" + zoneId;\r\n\t\t\t}\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
	// The total count is baked into getResultsSize, and the parent reads it through setResultssize
	// at the end of the page.
	out.print( len );
	out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"onLoad()\" class=\"content_list\">\r\n\r\n");

    //	Dialog Page Layout
    String orderby = request.getParameter("orderby");
	// startindex and listsize must be integer parameters; a missing or non-numeric value makes
	// parseInt throw, and the catch block handles it.
	int startindex = Integer.parseInt(request.getParameter("startindex"));
	int listsize = Integer.parseInt(request.getParameter("listsize"));
	int endindex = startindex + listsize;
	int evenodd = 1;


	int resultssize = len;
	// Integer division is used and listsize must be non-zero; for example, 25 results with
	// listsize 10 give a page value of 2.
	int page = resultssize/listsize;



	out.write("\r\n");
	out.print( comm.addControlPanel("shipping.ZonesList"
					, page
					, resultssize, jLocale) );
	out.write("\r\n\r\n<form name=\"zonesListForm\">\r\n");
	out.print( comm.startDlistTable((String)shipRB.get("zoneListSummary")) );
	out.write("\r\n");
	out.print( comm.startDlistRowHeading() );
	out.write("\r\n");
	out.print( comm.addDlistCheckHeading() );
	out.write("\r\n");
	// The name column is the only sortable heading, and it is marked active when orderby is
	// exactly "name".
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListNameColumn"), "name", "name".equals(orderby)) );
	out.write("\r\n");
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListRegionColumn"), null, false) );
	out.write("\r\n");
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListStateColumn"), null, false) );
	out.write("\r\n");
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListCityColumn"), null, false) );
	out.write("\r\n");
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListZipCodeStartColumn"), null, false) );
	out.write("\r\n");
	out.print( comm.addDlistColumnHeading((String)shipRB.get("zoneListZipCodeEndColumn"), null, false) );
	out.write("\r\n\t\r\n\t    \r\n");
	out.print( comm.endDlistRow() );
	out.write("\r\n");


	// The window end is clamped to the result count: startindex 20 with listsize 10 and 25 results
	// gives an endindex of 30, cut to 25, so rows 20 to 24 are shown.
	if (endindex > resultssize)
		endindex = resultssize;


    JurisdictionAccessBean zone;
	for (i = startindex ;i < endindex ;i++ ) { 
		// Each element is read through the JurisdictionAccessBean getters used in the row below.
		zone = jurList[i];


	out.write("\r\n");
	out.print( comm.startDlistRow(evenodd) );
	out.write("\r\n");
	// The checkbox value is the jurisdiction id, which is what parent.getChecked returns to the
	// change and delete scripts.
	out.print( comm.addDlistCheck(zone.getJurisdictionId().toString(), "none") );
	out.write("\r\n");
	// The zone code is rendered as a link that calls changeZone with this row's id.
	out.print( comm.addDlistColumn(zone.getCode(), "javascript:changeZone(" + zone.getJurisdictionId() +")" ) );
	out.write("\r\n");
	out.print( comm.addDlistColumn(zone.getCountry(), "none" ) );
	out.write("\r\n");
	out.print( comm.addDlistColumn(zone.getState(), "none" ) );
	out.write("\r\n");
	out.print( comm.addDlistColumn(zone.getCity(), "none" ) );
	out.write("\r\n");
	out.print( comm.addDlistColumn(zone.getZipcodeStart(), "none" ) );
	out.write("\r\n");
	out.print( comm.addDlistColumn(zone.getZipcodeEnd(), "none" ) );
	out.write("\r\n");
	out.print( comm.endDlistRow() );
	out.write("\r\n");

		// Toggles between 1 and 2 so startDlistRow can alternate the row styling.
		if (evenodd==1) evenodd=2; else evenodd=1;

	} // for loop ends


	out.write("\r\n");
	out.print( comm.endDlistTable() );
	out.write("\r\n");

	// The empty-list message is shown only when no jurisdictions were loaded at all, not when the
	// requested window is simply empty.
	if (len == 0) {


	out.write("\r\n<p/>\r\n<p>\r\n");
	out.print( shipRB.get("zoneListEmpty") );
	out.write("\r\n");

	}


	// After the table is written, the script tells the parent frame that loading is done and
	// passes it the total result count.
	out.write("\r\n</p>\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
        } catch( Throwable t ) {
			// Output already buffered is discarded so the error page is not mixed with partial
			// list HTML.
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException(t);
		} finally {
			// Releases any tag handlers still left on the stack, whether the page finished
			// normally or not.
			while (!_jspx_tagStack.empty()) {
				javax.servlet.jsp.tagext.Tag t2 = (javax.servlet.jsp.tagext.Tag) _jspx_tagStack.pop();
				t2.release();
			}
			// Returns the page context to the factory; it is skipped if the factory was never
			// obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
