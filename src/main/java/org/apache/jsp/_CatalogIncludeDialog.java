/*
 * Renders an HTML dialog, shown inside a parent page's iframe, where the user enters a percentage
 * adjustment for an included catalog node. The request's CommandContext supplies language, store
 * and locale; a store bean is activated and a contract resource bundle is loaded. The bundle's
 * text is written into embedded JavaScript and form labels. The script calls functions on parent
 * windows to read the highlighted node, validate the value, save the entitlement row and update
 * node filters.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Dialog for including a catalog node with a price adjustment.
 */
public class _CatalogIncludeDialog extends HttpJspBase {


    //headers
    static final String fHeader="";







  /**
   * Runs once per request. Setup runs first, then page output, and the Throwable handler plus the
   * finally block always return the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object application = null;
    Object config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspxTagObjects = new Stack();


    try {
      // The flag is tested outside the lock and again inside it, so a thread that waited on the
      // lock does not call _jspx_init again after another thread has already set the flag.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The UTF-8 call further down replaces this content type as long as the response has not
      // been committed by then.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-byte output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

 out.write("\r\n\r\n");
 out.write(" \r\n");
 out.write(" \r\n");
 out.write(" \r\n");
 out.write(" \r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8");
 out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
 out.write("\r\n");
 response.setDateHeader("Expires", 0); 
 out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 out.write("\r\n\r\n");



	// Get 	accessbeans --------------------------------------------
	// ---------------------------------------------------------------------------

	CommandContext cmdContext =
       (CommandContext)request.getAttribute("CommandContext");
	// With no CommandContext, only the leading markup and this message are written, and the whole
	// dialog is skipped.
	if (cmdContext == null)
	{
		    out.println("CommandContext is null");
	}
	else
	{

				// lang_id and store_id
				String lang = cmdContext.getLanguageId().toString();
                		// A null store id would throw at the toString call below, and the
                		// Throwable handler at the end would then take over.
                		Integer store = cmdContext.getStoreId();
				Locale locale = cmdContext.getLocale();
				Long memberGroupId = cmdContext.getUserId();

				//activate store bean
			    StoreEntityDataBean storeBean = new StoreEntityDataBean();

				// The key must be set before activate, because activation uses it to populate the
				// bean for this request.
				storeBean.setDataBeanKeyStoreEntityId(store.toString());
				DataBeanManager.activate(storeBean, request);
				String storeName = ((com.ibm.commerce.common.objects.StoreEntityAccessBean)storeBean).getMemberId().toString();
				String storeUniqueName  = ((com.ibm.commerce.common.objects.StoreEntityAccessBean)storeBean).getIdentifier().toString();

				// Get the contract resource bundle
				Hashtable bundleErr = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);

				// Processing continues even when the bundle is null; the later bundleErr.get calls
				// would then throw and end in the Throwable handler.
				if (bundleErr == null)
					out.println("Contracts resources bundle is null");

				// Check if we have a contract ID
				boolean bContractID = false;
				boolean bAccountID = false;
				String ownerId = null;
				String ownerName = null;
				// get the contractId/accountID as parameter
				try {

					// The flag is set only for a non-empty value, so "" leaves it false, and any
					// exception while reading the property also leaves it false.
					String strID = cmdContext.getRequestProperties().getString("contractId");
					if ( (strID != null) &&  (strID.length() > 0) ) {
						bContractID = true;
					}

				}
				catch (Exception ex ) { }

				// get the contractId/accountID as parameter
				try {

					// Uses the same rule as contractId: a non-empty accountId sets the flag, and
					// an empty, absent or failing read leaves it false.
					String strID = cmdContext.getRequestProperties().getString("accountId");
					if ( (strID != null) &&  (strID.length() > 0) ) {
						bAccountID = true;
					}

				}
				catch (Exception ex ) { }



        



	


 out.write("\r\n\r\n\r\n");
 out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
 // The stylesheet URL is chosen by locale, so each locale can get its own CSS file.
 out.print(UIUtil.getCSSFile(locale));
 out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n///////////////////////////////////////\r\n// GLOBAL VARIABLES\r\n///////////////////////////////////////\r\n\r\nvar nodeType = null;\r\nvar lang_id = ");
// The value is written without quotes, so it becomes a JavaScript number; for example, a language
// id of -1 gives "var lang_id = -1;".
out.print(lang);
 // init() resizes the parent's iframe to the page size plus 10 and marks the page loaded. load()
 // fills the field with the absolute value of the node's adjustment, or 0 if it has none, and
 // hands the sign to the parent. It then sets the title from the node's mode, choosing between the
 // two bundle strings. These strings go through toJavaScript because they sit inside JavaScript
 // string literals.
 out.write(";\r\nvar isLoaded = false;\r\n\r\n\r\n///////////////////////////////////////\r\n// LOAD-SAVE-VALIDATE SCRIPTS\r\n///////////////////////////////////////\r\n\r\nfunction init(){\r\n\tvar w = getPageWidth();\r\n\tvar h = getPageHeight();\r\n\tvar iframe = parent.document.getElementById(\"catalogIncludeIframe\");\r\n\tiframe.style.width = w + 10;\r\n\tiframe.style.height = h + 10;\r\n\tisLoaded = true;\t\r\n}\r\n\r\n\r\nfunction load(type){\r\n\r\n    \tnodeType = type;\r\n\r\n\tvar lastNodeSelected = parent.getHighlightedNode();\r\n\t\r\n\tif(lastNodeSelected.adjustment &&  lastNodeSelected.adjustment != null){\r\n\t\tdocument.includeForm.adjustment.value = Math.abs(lastNodeSelected.adjustment);\r\n    \t\tparent.loadSignedAdjustment(lastNodeSelected.adjustment,document.includeForm.adjustmentSign);\t\r\n\t}else{\t\r\n\t\tdocument.includeForm.adjustment.value = 0;\r\n\t}\r\n\r\n    \tdocument.includeForm.adjustment.select();\r\n    \t\r\n    \t//changing the title of the iframe    \t    \t\r\n    \tvar title = document.getElementById(\"title\");\r\n    \tif(lastNodeSelected.mode){    \t\t\r\n    \t\ttitle.innerText = \"");
out.print(UIUtil.toJavaScript((String)bundleErr.get("adjustCatalogTitle")));
 out.write("\";\r\n    \t}else{\r\n    \t\ttitle.innerText = \"");
out.print(UIUtil.toJavaScript((String)bundleErr.get("iframeDialogTitle")));
 // savePanelData() runs only after validation succeeds. It hides the iframe, gets the signed value
 // from the parent, and starts the parent's indicator. It then saves the include row with the
 // node's precedence and type and applies the same adjustment to the node and its children before
 // stopping the indicator. validatePanelData() first checks the number format with the language
 // id.
 out.write("\";\r\n    \t} \r\n    \t\r\n}\r\n\r\n\r\nfunction savePanelData(){\r\n    \r\n    if(validatePanelData()){\r\n    \r\n    \tparent.document.getElementById(\"catalogIncludeIframe\").style.visibility = \"hidden\"; \r\n    \t\r\n    \tvar JROM = parent.parent.getJROM();\r\n    \tvar adjustmentValue = parent.getSignedAdjustment(document.includeForm.adjustment.value, document.includeForm.adjustmentSign);\r\n    \tvar lastNodeSelected = parent.getHighlightedNode();\r\n\t   \t\r\n\t// start the indicator that the subtree is updating\r\n    \tparent.startIndicator(lastNodeSelected.id + \"-anchor\", parent.parent.getIndicatorMessage());\r\n    \t    \t\r\n\tvar synch = \"true\";\r\n       \tvar precedence = parent.getLastNodePrecedence();\r\n       \t\r\n       \t// saving the filters\r\n    \tparent.parent.saveJLOMRow(lastNodeSelected.value, precedence, nodeType, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], synch, adjustmentValue);\r\n \r\n  \t// change the node's filters as well as the children'.\r\n\tparent.setNodeFilters(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue, true);\t\r\n\tparent.setChildrenNodesSettings(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue);\r\n\t\t\r\n\tparent.stopIndicator();\t\t\r\n    }\r\n\r\n}\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n\tvar adjustmentValue = document.includeForm.adjustment.value;\r\n\r\n        if (parent.parent.parent.isValidNumber(adjustmentValue, lang_id, false) == false) {\r\n            alertDialog(\"");
out.print(UIUtil.toJavaScript((String)bundleErr.get("contractPricingErrorSpecifyPercentage")));
 // A signed adjustment below -100 is rejected; for example, -150 shows this message and puts focus
 // back on the field, while -100 passes.
 out.write("\");\r\n            document.includeForm.adjustment.select();\r\n            return false;\r\n        }\r\n\r\n        if (parent.getSignedAdjustment(adjustmentValue, document.includeForm.adjustmentSign) < -100) {\r\n            alertDialog(\"");
out.print(UIUtil.toJavaScript((String)bundleErr.get("contractPricingErrorMaximumMarkdown")));
 // The form's onsubmit returns false, so the page never posts a request. Saving happens only
 // through savePanelData, from the OK button or the Enter key, and Esc or Cancel just hides the
 // iframe.
 out.write("\");\r\n            document.includeForm.adjustment.focus();\r\n            return false;\r\n        }\r\n    \treturn true;\r\n}\r\n\r\n\r\nfunction cancelButton(){\r\n\tparent.document.getElementById(\"catalogIncludeIframe\").style.visibility = \"hidden\";\r\n}\r\n\r\n\r\nfunction KeyListener(e){\r\n\t// 13 is the \"Enter\" key\r\n\tif(e.keyCode == 13){\r\n\t\tsavePanelData();\r\n\t}\r\n\t\r\n\t// 27 is the \"Esc\" key\r\n\tif(e.keyCode == 27){\r\n\t\tcancelButton();\r\n\t}\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content\" onkeypress=\"KeyListener(event);\">\r\n<FORM NAME=\"includeForm\" onsubmit=\"return false;\">\r\n\r\n<TABLE BORDER=\"0\">  \r\n<TR>\r\n\t<TD colspan=3>\r\n\t\t<B id=\"title\">");
// This is only the first title text, printed without escaping; load() replaces it with one of two
// escaped bundle strings.
out.print(bundleErr.get("iframeDialogTitle"));
 // maxlength limits the entered adjustment to four characters.
 out.write("</B>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<INPUT size=\"4\" maxlength=\"4\" type=\"text\" name=\"adjustment\">");
out.print(bundleErr.get("contractPricingAdjustmentPercentageLabel"));
 // Markdown is selected by default, so a new entry counts as a markdown unless the user or load()
 // changes the sign.
 out.write(" &nbsp;&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n\t\t<SELECT name=\"adjustmentSign\">\r\n\t\t\t<OPTION value= \"markdown\"  selected> ");
out.print(bundleErr.get("contractPricingAdjustmentMarkdownLabel"));
 out.write(" </OPTION>\r\n\t\t\t<OPTION value= \"markup\"> ");
out.print(bundleErr.get("contractPricingAdjustmentMarkupLabel"));
 out.write(" </OPTION>\r\n\t\t</SELECT>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD COLSPAN=3 ALIGN=RIGHT>\r\n\t\t<TABLE>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"okButton\"  onclick=\"savePanelData()\" class=\"general\"> ");
// The button captions are HTML-escaped, while the other labels above are printed as they come from
// the bundle.
out.print(UIUtil.toHTML((String)bundleErr.get("ok")));
 out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"cancelButton\"  onclick=\"cancelButton()\" class=\"general\"> ");
out.print(UIUtil.toHTML((String)bundleErr.get("cancel")));
 out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
					}
    	} catch (Throwable t) {
      // Output still in the buffer is discarded so a partial dialog is not sent before the page
      // context handles the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, and then the page context goes back to the
      // factory, whether or not rendering failed.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Static flag read by the guard at the top of _jspService; it is set to true after the first
   * call to _jspx_init.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called at most once through the guard in _jspService; its body is empty, so the guard only
   * sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }
}
