/*
 * Renders an HTML frameset page for editing the attributes of one catalog entry, taking the entry
 * ID, entry type, attribute type, read-only flag and finish message from the request. The
 * request's CommandContext supplies the locale for the localized message table and the store's
 * language ID, both written into the page's script. Request values are URL-encoded into the frame
 * source URLs, or script-escaped where they land inside JavaScript strings. The emitted script
 * coordinates the frames for saving, cancelling and language switching. Any failure clears the
 * buffered output and is passed to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductAttributeEditor extends HttpJspBase {

    public _ProductAttributeEditor( ) {
    }

    /**
     * Guards the one-time call to _jspx_init in _jspService; it is static, so the flag covers
     * every instance of this class, not just one.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Makes a value usable as a URL query parameter with UTF-8 form encoding, so "a b&c" becomes
     * "a+b%26c" and cannot split into extra parameters. A null value becomes the four literal
     * characters "null" rather than an empty string.
     */
    private static String urlParam(String value) throws java.io.UnsupportedEncodingException {
        return value == null ? "null" : URLEncoder.encode(value, "UTF-8");
    }

    static final String fHeader = "";

    /**
     * Writes the whole page in one pass: no-cache headers, the message table lookup, the script
     * block with request values inserted, and then the nested framesets.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;


        Stack _jspx_iterationTagStack = new Stack();
        try {
            // The flag is tested once outside the lock and again inside it, so two threads
            // arriving together run _jspx_init only once.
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
            // Sets up a page context with no session, an 8192-byte buffer and auto-flush on. The
            // error page URL is empty, so exceptions passed to handlePageException are not sent to
            // a separate page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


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
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            
	// Together with the Expires and Cache-Control headers below, this stops browsers and proxies
	// from caching the page, so each visit reloads the entry's current attributes.
	response.setHeader("Pragma", "No-cache"); 
            out.write("\r\n");
            
	// A date value of 0 is the start of the epoch, so the response counts as already expired.
	response.setDateHeader("Expires", 0);
            out.write("\r\n");

	response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
 
        
	//Invoke the DataBeanManager to use the JavaBean	
	CommandContext 	commandContext 	= (CommandContext)request.getAttribute("CommandContext");
	// If the CommandContext request attribute is missing, getLocale throws a NullPointerException.
	// The catch block at the end handles it, and the page is not rendered.
	Hashtable 	nls 		= (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS",commandContext.getLocale());
	// get request parameters
	JSPHelper helper 				= new JSPHelper(request);
	String catentryID 				= helper.getParameter("catentryID");
	String catentryType 			= helper.getParameter("catentryType");
	String attributeType  			= helper.getParameter("attributeType") ;		
	String readonlyAccess  			= helper.getParameter("readonlyAccess") ;		
	String submitFinishMessage  			= helper.getParameter("SubmitFinishMessage") ;		
	
	
	try 
	{
		ProductDataBean product = new ProductDataBean();
		product.setProductID(catentryID);
		DataBeanManager.activate(product, commandContext);
		product.setAdminMode(true);
	}
	catch(Exception e)
	{
		ECTrace.trace(30L, this.getClass().getName(),"main", "Exception retrieving catentry " + catentryID);
	}		
        
    // The store's language ID becomes the initial value of the script's currentLanguage, while
    // currentLanguageIndex starts at 0. setCurrentLanguage later replaces both from the languages
    // array.
    out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n// The language array takes the language index within the table and returns the language representation\r\n// within the database\r\n// e.g.  For US English as the default store language:\r\n//\t\t\tlanguage index = 0\r\n//\t\t\tlanguage = -1\r\nvar languages = new Array();\r\nvar currentLanguage \t\t= ");
    out.print(commandContext.getStore().getLanguageIdInEJBType());
    out.write("\r\nvar currentLanguageIndex \t= 0;\r\n\r\nvar attributeChanged = false;\r\nvar DOIOWN = true;\r\nvar readonlyAccess = ");
    // Boolean.valueOf accepts only "true", ignoring case, so a missing or any other readonlyAccess
    // value prints false and the script's read-only handling stays off.
    out.print(Boolean.valueOf(readonlyAccess).booleanValue());
    // setItems points frameItems at ProductUpdateAttribute3, passing the same three encoded
    // parameters as the other frames plus the finish message. frameItems starts on blank.html, so
    // its content appears only when the script calls setItems.
    out.write(";\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// setDOIOWN(tf)\r\n//\r\n// - set the DOIOWN variable\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction setDOIOWN(tf)\r\n{\r\n\tDOIOWN = tf;\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// getDOIOWN()\r\n//\r\n// - return the DOIOWN variable\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction getDOIOWN()\r\n{\r\n\treturn DOIOWN;\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// setItems()\r\n//\r\n// - displays all the items associated with the product\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction setItems()\r\n{\r\n\t//parent.setContentFrameLoaded(true);\r\n//\tdocument.all.frameItems.src = \"/webapp/wcs/tools/servlet/ProductUpdateAttribute3\"+document.location.search;\r\n\tdocument.all.frameItems.src = \"/webapp/wcs/tools/servlet/ProductUpdateAttribute3?catentryID=");
    out.print(urlParam(catentryID));
    out.write("&catentryType=");
    out.print(urlParam(catentryType));
    out.write("&attributeType=");
    out.print(urlParam(attributeType));
    out.write("&finishMessage=");
    // The finish message is escaped with toJavaScript rather than urlParam, because it is written
    // directly inside a double-quoted script string.
    out.print(UIUtil.toJavaScript(submitFinishMessage));
    // setAttributes loads ProductUpdateAttribute2 into frameProduct in the same way setItems loads
    // frameItems, but without the finish message.
    out.write("\";\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// setAttributes()\r\n//\r\n// - displays all the attributes associated with the product\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction setAttributes() {\r\n//\tdocument.all.frameProduct.src = \"/webapp/wcs/tools/servlet/ProductUpdateAttribute2\"+document.location.search;\r\n\tdocument.all.frameProduct.src = \"/webapp/wcs/tools/servlet/ProductUpdateAttribute2?catentryID=");
    out.print(urlParam(catentryID));
    out.write("&catentryType=");
    out.print(urlParam(catentryType));
    out.write("&attributeType=");
    out.print(urlParam(attributeType));
    out.write("\";\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// setCurrentLanguage(key)\r\n//\r\n// - set the current language with the table index\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction setCurrentLanguage(key) {\r\n\tcurrentLanguageIndex = key;\r\n\tcurrentLanguage\t\t = languages[currentLanguageIndex];\r\n\r\n\tframeProduct.displayLanguage();\r\n\tframeItems.displayLanguage();\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// getCurrentLanguage\r\n//\r\n// - get the current language\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction getCurrentLanguage() {\r\n\treturn currentLanguage;\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// getLanguage(key)\r\n//\r\n// - get the language based on the key\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction getLanguage(key) {\r\n\treturn languages[key];\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// saveAction()\r\n//\r\n// - save action\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction saveAction() {\r\n\tif (frameItems.duplicatesExist()) {\r\n\t\talertDialog('");
    // Each localized message is escaped with toJavaScript so it cannot close the quoted string
    // around it. This one appears in single quotes and the next in double quotes. It shows when
    // frameItems reports duplicate entries, and the update is then not submitted.
    out.print(UIUtil.toJavaScript((String)nls.get("attribute_duplicateSKUExistErrorMsg")));
    // saveButton saves only when an attribute has changed and DOIOWN is true, otherwise it shows
    // the "no changes" message. okButton saves on a change and then always calls top.goBack.
    out.write("');\r\n\t} else {\r\n\t\tframeItems.submitUpdate();\r\n//\t\ttop.saveModel(parent.parent.model);\t\t\r\n//\t\ttop.setReturningPanel(parent.getCurrentPanelAttribute(\"name\"));\r\n\t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\n// saveButton()\r\n//\r\n// - save button action\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction saveButton() {\r\n\tif (attributeChanged && DOIOWN == true) {\r\n\t\tsaveAction();\r\n\t} else {\r\n\t\talertDialog(\"");
    out.print(UIUtil.toJavaScript((String)nls.get("descriptiveAttributeNoChangesToSave")));
    // Before leaving, cancelButton checks frameItems for missing default-language values and stops
    // if any are found. Otherwise it leaves at once when nothing changed, or asks for confirmation
    // first when something did.
    out.write("\");\r\n\t}\r\n}\r\n\r\n///////////////////////////////////////////////////////////////////////////////////////////////\r\n// okButton()\r\n//\r\n// - ok button action\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction okButton() {\r\n\tif (attributeChanged) {\r\n\t\tsaveAction();\r\n\t}\r\n\ttop.goBack();\r\n}\r\n\r\n///////////////////////////////////////////////////////////////////////////////////////////////\r\n// cancelButton()\r\n//\r\n// - cancel button action\r\n////////////////////////////////////////////////////////////////////////////////////////////////\r\nfunction cancelButton() {\r\n\tif (frameItems.hasMissingValuesForDefaultLanguage() == true) \r\n\t{\r\n\t\talertDialog('");
    out.print(UIUtil.toJavaScript((String)nls.get("msgDescriptiveAttribute_AttributeNoValueSelected")));
    out.write("');\r\n\t\treturn;\r\n\t}\r\n\tif (!attributeChanged || top.confirmDialog('");
    out.print(UIUtil.toJavaScript((String)nls.get("productUpdateDetailCancelConfirmation")));
    // For read-only access, onLoad disables the save button in the parent's NAVIGATION frame. The
    // outer frameset's "*,0,0" row sizes give all visible height to frameTop.
    out.write("')) {\r\n\t\ttop.goBack();\r\n\t}\r\n}\r\n\r\n\r\nfunction onLoad()\r\n{\r\n\tif (readonlyAccess == true)\r\n\t{\r\n\t\tvar btnSaveButton = parent.NAVIGATION.document.getElementsByName(\"attribute_button_saveButton\");\r\n\t\tbtnSaveButton.item(0).disabled = true;\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n\r\n<FRAMESET BORDER=0 FRAMEBORDER=NO ID=frameset1 NAME=frameset1 ROWS=\"*,0,0\" ONLOAD=onLoad()>\r\n   <FRAME ID=frameTop  \r\n   \t  SRC=\"/webapp/wcs/tools/servlet/ProductUpdateAttribute1?catentryID=");
    out.print(urlParam(catentryID));
    out.write("&catentryType=");
    out.print(urlParam(catentryType));
    out.write("&attributeType=");
    out.print(urlParam(attributeType));
    // frameTop is the only frame whose URL is written directly into the markup. Its three
    // parameters match those that setItems and setAttributes use for the two content frames.
    out.write("\">\r\n   <FRAMESET BORDER=0 FRAMEBORDER=NO ID=frameset2 NAME=frameset2 COLS=\"*,150\">\r\n      <FRAME ID=frameProduct TITLE=\"");
    // Frame titles go into double-quoted HTML attributes, so they are escaped with toHTML rather
    // than toJavaScript.
    out.print(UIUtil.toHTML((String)nls.get("ProductAttributeEditor_FrameTitle_1")));
    out.write("\" SRC=\"/wcs/tools/common/blank.html\">\r\n      <FRAME ID=frameProductButton TITLE=\"");
    out.print(UIUtil.toHTML((String)nls.get("ProductAttributeEditor_FrameTitle_2")));
    out.write("\" SRC=\"/webapp/wcs/tools/servlet/ProductUpdateAttribute2Buttons\">\r\n   </FRAMESET>\r\n   <FRAMESET BORDER=0 FRAMEBORDER=NO ID=frameset3 NAME=frameset3 COLS=\"*,150\">\r\n      <FRAME ID=frameItems TITLE=\"");
    out.print(UIUtil.toHTML((String)nls.get("ProductAttributeEditor_FrameTitle_3")));
    out.write("\" SRC=\"/wcs/tools/common/blank.html\">\r\n      <FRAME ID=frameItemsButton TITLE=\"");
    out.print(UIUtil.toHTML((String)nls.get("ProductAttributeEditor_FrameTitle_4")));
    // This trailing script runs after the framesets are parsed. For read-only access it sets both
    // button columns to zero width, which hides the ProductUpdateAttribute2Buttons and
    // ProductUpdateAttribute3Buttons frames.
    out.write("\" SRC=\"/webapp/wcs/tools/servlet/ProductUpdateAttribute3Buttons\">\r\n   </FRAMESET>\r\n</FRAMESET>\r\n\r\n<SCRIPT>\r\n\tif (readonlyAccess == true)\r\n\t{\r\n\t\tframeset2.cols = \"*,0\";\r\n\t\tframeset3.cols = \"*,0\";\r\n\t}\r\n</SCRIPT>\r\n\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Buffered output is discarded first, so that a partly written page is not sent ahead
            // of the error response. Failures before the page context exists are not passed on.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_iterationTagStack.empty()) {
                ((Tag) _jspx_iterationTagStack.pop()).release();
            }
            // The page context is returned to the factory whether or not rendering succeeded. A
            // null factory means the failure came before getDefaultFactory returned.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
