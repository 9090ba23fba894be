/*
 * Renders an HTML dialog panel where the partner ID that a reseller organization uses with one
 * distributor store is shown and edited. The orgEntityId and storeEntityId request parameters key
 * data beans that supply the reseller name, the distributor organization name and the stored
 * OrgDistributorPartnerId attribute. The stored attribute holds a two-character prefix that
 * records whether the distributor is preferred, followed by the partner ID itself. Script emitted
 * into the page fills the form on load and checks the ID length. On save, the same script adds the
 * prefix again and passes the attribute, store ID and member ID to the parent frame through
 * parent.put.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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

public class _BuyOrgEntityDistDialog extends HttpJspBase {

    /**
     * Tracks whether _jspx_init has run; it is tested again inside the synchronized block so that
     * concurrent first requests do not both run the init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    static final String fHeader = "";
    /**
     * Handles one request by writing the banner text, setting no-cache headers, loading the
     * localized text tables, reading the beans and then writing the page and its script.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;

	Stack TagStack = new Stack();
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
	    // Uses no error page URL and no session, an 8192-byte output buffer, and automatic
	    // flushing when that buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();

	    out.write("<!--\r\n");
	    out.write("//********************************************************************\r\n");
	    out.write("//*-------------------------------------------------------------------\r\n");
	    out.write("//* Licensed Materials - Property of Example Corp\r\n");
	    out.write("//*\r\n");
	    out.write("//* 5724-A18\r\n");
	    out.write("//* \r\n");
	    out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
	    out.write("//*\r\n");
	    out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
	    out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
	    out.write("//*\r\n");
	    out.write("//*-------------------------------------------------------------------\r\n");
	    out.write("-->\r\n");
	    out.write("\r\n\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write(" \r\n");
	    out.write(" \r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n\r\n");
	    out.write("<!--\r\n");
	    out.write("//********************************************************************\r\n");
	    out.write("//*-------------------------------------------------------------------\r\n");
	    out.write("//* Licensed Materials - Property of Example Corp\r\n");
	    out.write("//*\r\n");
	    out.write("//* 5724-A18\r\n");
	    out.write("//*\r\n");
	    out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
	    out.write("//*\r\n");
	    out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
	    out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
	    out.write("//*\r\n");
	    out.write("//*--------------------------------------------------------------------->\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    response.setContentType("text/html;charset=UTF-8");
	    out.write("\r\n\r\n");

	    // disable caching of this page
	    response.setHeader("Pragma","No-cache");
	    out.write("\r\n");
	    response.setDateHeader("Expires", 0);  
	    out.write("\r\n");
	    response.setHeader("Cache-Control","no-cache");
	    out.write("\r\n\r\n");
	    out.write("\r\n");
	    out.write("\r\n\r\n");

	    /*
	     * Initialization of command context and locale
	     */
	    CommandContext jCmdContext = (CommandContext)request.getAttribute("CommandContext");
	    // The command context must already be stored on the request. If it is missing, this line
	    // throws a NullPointerException outside the inner try, and the outer catch passes it to
	    // handlePageException.
	    Locale jLocale = jCmdContext.getLocale();

	    String jWebPrefix = UIUtil.getWebPrefix(request);
	    out.write("\r\n");

	    Hashtable distNLS 			= null;
	    Hashtable adminConsoleNLS 			= null;
					
	    // Any exception from here to the end of the page is printed and swallowed, so the client
	    // may get a page that stops partway.
	    try {
		// Loading NLS
		distNLS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);
		
		// Loading Generic NLS  
		adminConsoleNLS =  (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);
	                                             
		String jMissingMandatoryDataMessage = (String) adminConsoleNLS.get("missingMandatoryData");
		// toJavaScript escapes the message so that it can sit inside a JavaScript string literal
		// in the emitted script.
		jMissingMandatoryDataMessage = UIUtil.toJavaScript(jMissingMandatoryDataMessage);   
      	
		String jMaxLengthMessage = (String) adminConsoleNLS.get("AdminConsoleExceedMaxLength");
		jMaxLengthMessage = UIUtil.toJavaScript(jMaxLengthMessage);   

		// Either parameter may be null; each is later written into the script only after a null
		// check.
		String selectedOrgId = request.getParameter("orgEntityId");
		String selectedDistId = request.getParameter("storeEntityId");
		
		/*
		 * Initialize orgEntity data bean 
		 */
		OrgEntityDataBean oDevOrgEntityDB = new OrgEntityDataBean();
		oDevOrgEntityDB.setDataBeanKeyMemberId(selectedOrgId);
		DataBeanManager.activate(oDevOrgEntityDB, request);
		
		// Stays true unless a stored partner attribute is found, and decides which parent.put keys
		// savePanelData sends.
		boolean newPartnerId = true;
		String distName = "";
		
		// With no storeEntityId, the store and organization lookups are skipped and the
		// distributor name shows as empty.
		if(selectedDistId != null)
		{
			// activate storeentity to get the member id
			StoreEntityDataBean oDistStoreDB = new StoreEntityDataBean();
			oDistStoreDB.setDataBeanKeyStoreEntityId(selectedDistId);
			// The store entity only gives the member ID of the distributor organization; a second
			// bean then resolves that ID to the organization name.
			oDistStoreDB.populate();
			
			String distId = oDistStoreDB.getMemberId();
			
			// now fetch organization name
			OrgEntityDataBean oDistOrgEntDB = new OrgEntityDataBean();
			oDistOrgEntDB.setDataBeanKeyMemberId(distId);
			oDistOrgEntDB.populate();
			
			distName = oDistOrgEntDB.getOrgEntityName();
		}
		
		// Now get all the values
		String partnerId = "";
		boolean preferred = true;
		String oldPartnerIdAttr = "";

		// now get the distributor attribute for the selected distributorId
		Vector partnerIdAttrV = oDevOrgEntityDB.getAttribute("OrgDistributorPartnerId", selectedDistId);
		if(partnerIdAttrV != null)
		{
			// Only the first value of the attribute is used.
			oldPartnerIdAttr = (String) partnerIdAttrV.elementAt(0);

			// not preferred means prepended "0_"
			if (oldPartnerIdAttr.substring(0, 2).equals("0_")) 
			{
				preferred = false;
			}
			// Now get the value after "x_"
			partnerId = oldPartnerIdAttr.substring(2);
			newPartnerId = false;
		}

		out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
		out.print( UIUtil.toHTML((String)distNLS.get("OrgEntityRolesHead")) );
		out.write("</title>\r\n");
		out.print("" );
		out.write("\r\n<LINK rel=stylesheet href=\"");
		out.print( UIUtil.getCSSFile(jCmdContext.getLocale()) );
		out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
		out.print( jWebPrefix );
		out.write("javascript/tools/common/SwapList.js\"></script>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
		out.print( jWebPrefix );
		// initializeState runs on body load. It puts the escaped partner ID into the text box and
		// tells the parent frame that the content has loaded.
		out.write("javascript/tools/common/Util.js\"></script>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n\r\n\tdocument.f1.partnerId.value = \"");
		out.print( UIUtil.toJavaScript(partnerId) );
		out.write("\";\r\n\t\t\r\n\t");
		// preferred defaults to true, so a pair with no stored attribute starts with the checkbox
		// ticked.
		if(preferred != false) {
			out.write("\r\n\t\tdocument.f1.preferred.checked = true;\r\n\t");
		} 
		out.write("\r\n  \r\n\r\n\tif (parent.setContentFrameLoaded) {\r\n   \t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{   \t\r\n    \t//var index = document.f1.SelectDist.selectedIndex;\r\n\t//var storeId = document.f1.SelectDist[index].value;\r\n\tvar partnerId = document.f1.partnerId.value;\r\n\t\r\n\tif (document.f1.preferred.checked) {\r\n\t\tpartnerId = \"1_\" + partnerId;\r\n\t} else {\r\n\t\tpartnerId = \"0_\" + partnerId;\r\n\t}\r\n\t\r\n\t\r\n\t\r\n\t\r\n\t");
		// For a new attribute, one key carries the edited value. For an existing one, the plain
		// key carries the old stored value with its prefix and the _NEW_ key carries the edited
		// value.
		if( newPartnerId ) {
			out.write("\r\n\t\tparent.put(\"");
			out.print( "memberAttribute" );
			out.write("\" + \"_\" + \"");
			out.print( "OrgDistributorPartnerId" );
			out.write("\", partnerId);\r\n\t");
		} else {
			// keep the old value and pass the edited one as the new value
			out.write("\r\n\t\tparent.put(\"");
			out.print( "memberAttribute" );
			out.write("\" + \"_\" + \"");
			out.print( "OrgDistributorPartnerId" );
			out.write("\", \"");
			out.print( UIUtil.toJavaScript(oldPartnerIdAttr) );
			out.write("\");\r\n\t\tparent.put(\"");
			out.print( "memberAttribute" );
			out.write("\" + \"_NEW_\" + \"");
			out.print( "OrgDistributorPartnerId" );
			out.write("\", partnerId);\r\n\t");
		}
		out.write("\r\n\t\r\n\t// This is the distributor store ID\r\n\tparent.put(\"");
		out.print( "storeEntityId" );
		out.write("\", \"");
		// If the parameter is null, print writes the text null, so the script receives the string
		// "null" and not a JavaScript null.
		out.print( selectedDistId == null ? null : UIUtil.toJavaScript(selectedDistId) );
		out.write("\");\r\n\t\r\n\t// This is the reseller org ID\r\n\tparent.put(\"");
		out.print( "memberId" );
		out.write("\", \"");
		out.print( selectedOrgId == null ? null : UIUtil.toJavaScript(selectedOrgId) );
		// validatePanelData rejects the entry when the isValidUTF8length check from Util.js fails
		// for 70. It then selects the field and shows the localized max-length message.
		out.write("\");\r\n\r\n\tparent.put(\"redirecturl\",\"DialogNavigation\");\r\n\treturn true;\r\n\r\n} \r\n\r\nfunction validatePanelData()\r\n{  \r\n\t\r\n\tif (!isValidUTF8length(document.f1.partnerId.value, 70))\t{\r\n      \t\tdocument.f1.partnerId.select();\r\n      \t\talertDialog(\"");
		out.print( jMaxLengthMessage );
		out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n  \t\r\n  \t  \t\r\n\treturn true;\r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
		out.print( UIUtil.toHTML((String)distNLS.get("OrgEntityDist")) );
		out.write("</H1>\r\n");
		out.print( UIUtil.toHTML((String)distNLS.get("distributorMsg")) );
		out.write("<BR>\r\n\r\n<FORM NAME='f1'>\r\n\r\n<TABLE BORDER='0' summary=\"");
		out.print( UIUtil.toHTML((String)distNLS.get("OrgEntityDist")) );
		out.write("\">\r\n\r\n\t<TR><TD>");
		out.print( UIUtil.toHTML((String)distNLS.get("reseller")) );
		out.write("<BR>\r\n       \t\t<LABEL><i>");
		String resellerName = oDevOrgEntityDB.getOrgEntityName();
		out.print( resellerName == null ? null : UIUtil.toHTML(resellerName) );
		out.write("</i></LABEL>\r\n\t</TD></TR>  \r\n\t\r\n\t<TR><TD><BR></TD></TR>\r\n\t\r\n\t<TR><TD>");
		out.print( UIUtil.toHTML((String)distNLS.get("distributor")) );
		out.write("<BR>\r\n       \t\t<LABEL><i>");
		out.print( distName == null ? null : UIUtil.toHTML(distName) );
		out.write("</i></LABEL>\r\n\t</TD></TR>  \r\n\t\r\n\t<TR><TD>\r\n\t\t<LABEL><INPUT TYPE=\"CheckBox\" NAME=\"preferred\" SIZE=\"1\">");
		out.print( UIUtil.toHTML((String)distNLS.get("prefDist")) );
		out.write("</LABEL>\r\n\t</TD></TR>\r\n\t\r\n\t<TR><TD><BR></TD></TR>\r\n\r\n\t<TR><TD>\r\n\t\t<LABEL>");
		out.print( UIUtil.toHTML((String)distNLS.get("resellerId")) );
		out.write("<BR>\r\n\t\t\t<INPUT size=\"32\" type=\"input\" name=\"partnerId\">\r\n\t\t</LABEL>\r\n\t</TD></TR>\r\n\t\r\n</TABLE>\r\n   \r\n     \r\n       \r\n  \r\n</FORM>\r\n\r\n</BODY>\r\n</html>\r\n");
	    }
	    catch (Exception e) {
		// The error is only logged to standard error, and the response keeps whatever HTML was
		// already written.
		e.printStackTrace();
	    }
	} 
	catch( Throwable t ) {       
	    // Discards output still in the buffer before the page exception handler writes its own
	    // response.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	    return;
	}
	finally {
	    while (!TagStack.empty()) {
		((Tag) TagStack.pop()).release();
	    }
	    // Returns the page context to the factory even after a failure; the null check covers
	    // failures before the factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
