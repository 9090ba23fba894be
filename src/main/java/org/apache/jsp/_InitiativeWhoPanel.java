/*
 * Renders an HTML panel where a user chooses whether an initiative targets all shoppers or only
 * chosen customer segments. For each request, the service method reads the request's
 * CommandContext attribute and looks up a locale-specific campaigns message table. It then writes
 * the page with a stylesheet link, localized labels, a radio pair, two multi-select lists and
 * inline JavaScript. The script's load and save functions copy the radio choice and both lists to
 * and from an "initiative" object taken from the parent frame's get function, and its validate
 * function rejects a segment choice with no selected segments. Three local strings supply both the
 * form element names and the script's property names, so the markup and the script always agree.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _InitiativeWhoPanel extends HttpJspBase {
    /**
     * Static, so it is shared by every instance of the page; it records that _jspx_init has
     * already run.
     */
    private static boolean _jspx_inited = false;
    /**
     * Empty init hook, run at most once from _jspService before the first request renders.
     */
    public final void _jspx_init() throws JspException {}
    public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException {

        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Stack<Tag> pool = new Stack<Tag>();


        try {
            // The outer check skips the lock once init is done, and the inner check under the lock
            // stops two concurrent first requests from both running _jspx_init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                	_jspx_init();
                	_jspx_inited = true;
                    }
                }
            }
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments ask for no error page URL, a session, an 8192-byte output buffer and
            // autoflush, in that order.
            pageContext = jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of Example Labs\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright Example Labs 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Labs\r\n");
            out.write("//*\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//*\r\n");
            out.write("=========================================================================== -->\r\n");
            out.write("\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

out.write("\r\n");
out.write("\r\n");


out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of Example Labs\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright Example Labs 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Labs\r\n");
out.write("//*\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//*\r\n");
out.write("=========================================================================== -->\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

out.write("\r\n\r\n");
// Replaces the ISO-8859-1 content type set earlier; everything written so far is still well under
// the 8192-byte buffer, so the response has not yet been flushed.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

	// -----------------------------------------------------------------------------------
	// Local Jsp Variables - (page specific)
	// -----------------------------------------------------------------------------------
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
// With no CommandContext only a console line is printed, and the response ends after the two
// header comment blocks with no HTML body.
if(commandContext == null)
{
  System.out.println("commandContext is null");
  
}else{

	// Returns the campaigns message table for the request's locale; every label, title and alert
	// text below is read from it by key.
	Hashtable resource_bundle = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());

	// check to see if there was a problem loading the resource bundle
	if(resource_bundle == null) {
  	// Only a console message is written here; rendering carries on to the code below.
  	System.out.println("Campaigns resouces bundle is null");
	}

	String cssFile = UIUtil.getCSSFile(commandContext.getLocale());
	// Wraps the locale's stylesheet path in a no-cache META tag plus a LINK tag, printed as a unit
	// into the HEAD.
	cssFile = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + cssFile + "'>";

	final String localePp = "campaigns.";

	// These three strings are printed as form field names and as property names on the initiative
	// object, so renaming one changes the markup and every script reference together.
	String targetAllShoppers = "targetAllShoppers";
	String selectedSegments = "selectedSegments";
	String availableSegments = "availableSegments";


out.write("\r\n");
out.write("\r\n");
out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print( cssFile );
out.write("\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 200px;}\r\n</STYLE>\r\n<TITLE>");
out.print( resource_bundle.get("initiativeWhoPanelTitle") );
// showDivisions shows segmentsDiv only when the "false" radio is chosen. If both lists are then
// empty, it alerts and rechecks the first radio, so segment targeting cannot be picked with
// nothing to pick from.
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Initiative.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction showDivisions () {\r\n\twith (document.whoForm) {\r\n\t\tvar radioValue = getRadioValue(");
out.print( targetAllShoppers );
out.write(");\r\n\t\tshowDivision(segmentsDiv, radioValue === \"false\");\r\n\t\tif (radioValue === \"false\") {\r\n\t\t\tif (isListBoxEmpty(");
out.print( selectedSegments );
out.write(") && isListBoxEmpty(");
out.print( availableSegments );
out.write(")) {\r\n\t\t\t\talertDialog(\"");
// The message goes through UIUtil.toJavaScript before it is placed between double quotes inside
// the script.
out.print( UIUtil.toJavaScript((String) resource_bundle.get("pleaseCreateCustomerProfileFirst")) );
out.write("\");\r\n\t\t\t\t");
out.print( targetAllShoppers );
// loadPanelData runs only when the parent frame has a get function. A truthy targetAllShoppers
// maps to radio "true", anything else to "false", and both lists are filled from the object before
// the buttons are initialized.
out.write("[0].checked = true;\r\n\t\t\t\tshowDivision(segmentsDiv, false);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction loadPanelData () {\r\n\twith (document.whoForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
out.print( "initiative" );
out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tvar radioValue = (o.");
out.print( targetAllShoppers );
out.write(") ? \"true\" : \"false\";\r\n\t\t\t\tloadRadioValue(");
out.print( targetAllShoppers );
out.write(", radioValue);\r\n\t\t\t\tloadSelectValues(");
out.print( selectedSegments );
out.write(", o.");
out.print( selectedSegments );
out.write(");\r\n\t\t\t\tloadSelectValues(");
out.print( availableSegments );
out.write(", o.");
out.print( availableSegments );
out.write(");\r\n\t\t\t}\r\n\t\t\tinitializeSloshBuckets(");
out.print( selectedSegments );
out.write(", removeFromSloshBucketButton, ");
out.print( availableSegments );
// profileRequired is read with a default of false and removed before the alert, so the warning
// appears once per request from the parent.
out.write(", addToSloshBucketButton);\r\n\r\n\t\t\t// check that a profile was selected\r\n\t\t\tif (parent.get(\"");
out.print( "profileRequired" );
out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
out.print( "profileRequired" );
out.write("\");\r\n\t\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resource_bundle.get("pleaseSelectAtLeastOneProfile")) );
// savePanelData does the reverse of loadPanelData: radio "true" becomes boolean true, any other
// value false, and the values of both lists are stored back on the initiative object.
out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tshowDivisions();\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.whoForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
out.print( "initiative" );
out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tvar radioValue = getRadioValue(");
out.print( targetAllShoppers );
out.write(");\r\n\t\t\t\to.");
out.print( targetAllShoppers );
out.write(" = (radioValue === \"true\") ? true : false;\r\n\t\t\t\to.");
out.print( selectedSegments );
out.write(" = getSelectValues(");
out.print( selectedSegments );
out.write(");\r\n\t\t\t\to.");
out.print( availableSegments );
out.write(" = getSelectValues(");
out.print( availableSegments );
// validatePanelData returns false only when segments are targeted and the selected list is empty;
// for example, radio "false" with zero selected segments alerts and blocks, while radio "true"
// always passes.
out.write(");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.whoForm) {\r\n\t\tvar radioValue = getRadioValue(");
out.print( targetAllShoppers );
out.write(");\r\n\t\tif (radioValue === \"false\") {\r\n\t\t\tif (isListBoxEmpty(");
out.print( selectedSegments );
out.write(")) {\r\n\t\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resource_bundle.get("pleaseSelectAtLeastOneProfile")) );
// The add and remove functions call move with the source list first and the destination second,
// then refresh which of the two buttons are enabled.
out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction addToSelectedSegments () {\r\n\twith (document.whoForm) {\r\n\t\tmove(");
out.print( availableSegments );
out.write(", ");
out.print( selectedSegments );
out.write(");\r\n\t\tupdateSloshBuckets(");
out.print( availableSegments );
out.write(", addToSloshBucketButton, ");
out.print( selectedSegments );
out.write(", removeFromSloshBucketButton);\r\n\t}\r\n}\r\n\r\nfunction removeFromSelectedSegments () {\r\n\twith (document.whoForm) {\r\n\t\tmove(");
out.print( selectedSegments );
out.write(", ");
out.print( availableSegments );
out.write(");\r\n\t\tupdateSloshBuckets(");
out.print( selectedSegments );
out.write(", removeFromSloshBucketButton, ");
out.print( availableSegments );
// The onload handler restores any saved initiative state as soon as the panel loads.
out.write(", addToSloshBucketButton);\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print( resource_bundle.get("initiativeWhoPanelPrompt") );
out.write("</H1>\r\n\r\n<FORM name=\"whoForm\">\r\n\r\n<P><INPUT TABINDEX=\"1\" NAME=\"");
out.print( targetAllShoppers );
// The all-shoppers radio is CHECKED and segmentsDiv starts hidden, so a new initiative defaults to
// all shoppers until loadPanelData or a click changes it.
out.write("\" TYPE=\"RADIO\" VALUE=\"true\" ONCLICK=\"showDivisions()\" CHECKED>\r\n");
out.print( resource_bundle.get("initiativeWhoAllShoppers") );
out.write("\r\n<BR>\r\n<INPUT TABINDEX=\"1\" NAME=\"");
out.print( targetAllShoppers );
out.write("\" TYPE=\"RADIO\" VALUE=\"false\" ONCLICK=\"showDivisions()\">\r\n");
out.print( resource_bundle.get("initiativeWhoTargetSegments") );
out.write("\r\n\r\n<DIV id=\"segmentsDiv\" style=\"display: none; margin-left: 20\">\r\n\r\n<BR>\r\n\r\n<TABLE WIDTH=\"75%\">\r\n\t<TR>\r\n\t\t<TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n\t\t\t");
out.print( resource_bundle.get("initiativeWhoSegmentsSelectedPrompt") );
out.write("\r\n\t\t\t<SELECT NAME=\"");
out.print( selectedSegments );
// Each list's onChange passes its own button and the opposite list with that list's button,
// mirroring the argument order used by the add and remove functions.
out.write("\"\r\n\t\t\t\tTABINDEX=\"2\"\r\n\t\t\t\tCLASS=\"selectWidth\"\r\n\t\t\t\tSIZE=\"5\"\r\n\t\t\t\tMULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.whoForm.removeFromSloshBucketButton, document.whoForm.");
out.print( availableSegments );
// Tab order runs selected list (2), remove button (3), available list (4), add button (5), so the
// add button is reached last even though it comes first in the markup.
out.write(", document.whoForm.addToSloshBucketButton);\">\r\n\t\t\t</SELECT>\r\n\t\t</TD>\r\n\t\t<TD WIDTH=150px ALIGN=CENTER>\r\n\t\t\t<INPUT TYPE=\"button\"\r\n\t\t\t\tTABINDEX=\"5\"\r\n\t\t\t\tNAME=\"addToSloshBucketButton\"\r\n\t\t\t\tstyle=\"width:120px\"\r\n\t\t\t\tVALUE=\"  ");
out.print( resource_bundle.get("initiativeWhoAddButton") );
out.write("  \"\r\n\t\t\t\tONCLICK=\"addToSelectedSegments()\">\r\n\t\t\t<INPUT TYPE=\"button\"\r\n\t\t\t\tTABINDEX=\"3\"\r\n\t\t\t\tNAME=\"removeFromSloshBucketButton\"\r\n\t\t\t\tstyle=\"width:120px\"\r\n\t\t\t\tVALUE=\"  ");
out.print( resource_bundle.get("initiativeWhoRemoveButton") );
out.write("  \"\r\n\t\t\t\tONCLICK=\"removeFromSelectedSegments()\">\r\n\t\t</TD>\r\n\t\t<TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n\t\t\t");
out.print( resource_bundle.get("initiativeWhoSegmentsAvailablePrompt") );
out.write("\r\n\t\t\t<SELECT NAME=\"");
out.print( availableSegments );
out.write("\"\r\n\t\t\t\tTABINDEX=\"4\"\r\n\t\t\t\tCLASS=\"selectWidth\"\r\n\t\t\t\tSIZE=\"5\"\r\n\t\t\t\tMULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.whoForm.addToSloshBucketButton, document.whoForm.");
out.print( selectedSegments );
out.write(", document.whoForm.removeFromSloshBucketButton);\">\r\n\t\t\t\t</SELECT>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
 }
        } catch (Throwable t) {
            // Discards buffered page output so that the error handling below does not append to a
            // half-written panel; it is skipped when the page is unbuffered.
            if (out != null && out.getBufferSize() != 0)
        	out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases every tag handler left in the stack before the request ends.
            while (!pool.empty()) {
        	    Tag tag = pool.pop();
        	    tag.release();
            }
            // The null check covers a failure before the factory was obtained; otherwise the page
            // context is always handed back to the factory that created it.
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }
}
