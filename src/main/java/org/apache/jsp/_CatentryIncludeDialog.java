/*
 * Renders the dialog shown in the parent window's catentryIncludeIframe, where a percentage price
 * adjustment is set on the highlighted catalog-entry node. The Java side reads the language, store
 * and locale from the request's CommandContext and activates a store entity data bean for the
 * store. It then loads the contract.contractRB string table and writes a page whose script
 * messages and labels come from that table. The emitted script does the work in the browser: load
 * copies the node's adjustment into the form, validatePanelData checks it against limits kept by
 * the parent frames, and savePanelData stores it through parent-frame functions. The response is
 * non-cacheable UTF-8, and the page context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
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

import org.apache.jasper.runtime.JspException;

public class _CatentryIncludeDialog extends HttpJspBase {


  static final String fHeader = "";


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

	    JspFactory _jspxFactory = null;
	    javax.servlet.jsp.PageContext pageContext = null;
	    JspWriter out = null;
	    java.util.Stack _jspx_iterTagStack=new Stack();

	try {
	      // The flag is checked a second time under the lock so concurrent first requests run
	      // _jspx_init only once.
	      if (!_jspx_inited) {
		synchronized(this) {
		  if (!_jspx_inited) {
		    _jspx_init();
		    _jspx_inited = true;
		  }
		}
	      }
	      _jspxFactory = JspFactory.getDefaultFactory();
	      response.setContentType("text/html;charset=ISO-8859-1");
	      // No error page, no session, an 8192-character buffer and autoflush on.
	      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	      pageContext.getServletContext();
	      pageContext.getServletConfig();
	      out = pageContext.getOut();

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
 // Switches the earlier ISO-8859-1 type to UTF-8 while the response is still uncommitted, so the
 // bundle strings are encoded correctly.
 response.setContentType("text/html;charset=UTF-8"); 
	      out.write("\r\n\r\n");
	      response.setHeader("Pragma", "No-cache"); 
	      out.write("\r\n");
	      // Zero is the epoch, a past date, so caches treat the page as already expired.
	      response.setDateHeader("Expires", 0); 
	      out.write("\r\n");
	      response.setHeader("Cache-Control", "no-cache"); 
	      out.write("\r\n\r\n");

      {{

      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
// Without a CommandContext the page writes only this plain message after the header markup and
// skips the whole dialog.
if (commandContext == null) {
	out.println("CommandContext is null");
} else {
	// The language id is printed unquoted into the script as lang_id, e.g. -1 becomes var lang_id
	// = -1;, and the script passes it to isValidNumber when checking the entered adjustment.
	String theLanguageId = commandContext.getLanguageId().toString();
	Integer storeId = commandContext.getStoreId();
	Locale cmdContextLocale = commandContext.getLocale();
	commandContext.getUserId();

	// The bean is keyed by the command context's store id and activated against the request so its
	// data is loaded before the member id and identifier are read.
	StoreEntityDataBean jStoreBean = new StoreEntityDataBean();
	jStoreBean.setDataBeanKeyStoreEntityId(storeId.toString());
	DataBeanManager.activate(jStoreBean, request);
	((StoreEntityAccessBean)jStoreBean).getMemberId().toString();
	((StoreEntityAccessBean)jStoreBean).getIdentifier().toString();

	Hashtable contractRB = (Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.contractRB", cmdContextLocale);
	// A missing contracts bundle only adds a message to the page; rendering carries on past this
	// check.
	if (contractRB == null){
		out.println("Contracts resources bundle is null");
	}

	boolean accountSearch = false;
	boolean contractSearch = false;
	
	// Each flag is set only when its request property is present and non-empty; any exception
	// while reading the property leaves the flag false.
	try {
		String contractId = commandContext.getRequestProperties().getString("contractId");
		if ((contractId != null) && (contractId.length() > 0))
			contractSearch = true;
	}
	catch (Exception e) {
	}
	
	try {
		String accountId = commandContext.getRequestProperties().getString("accountId");
		if ((accountId != null) && (accountId.length() > 0))
			accountSearch = true;
	}
	catch (Exception e) {
	}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet is chosen from the command context's locale, matching the language of the
      // bundle strings.
      out.print(UIUtil.getCSSFile(cmdContextLocale));
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n///////////////////////////////////////\r\n// GLOBAL VARIABLES\r\n///////////////////////////////////////\r\n\r\nvar lastSelectedNode = null;\r\nvar nodeType = null;\r\nvar lang_id = ");
      out.print(theLanguageId);
      // The script's init sizes the parent iframe to this page's width and height plus 10. Its
      // load shows the absolute value of the node's adjustment and lets the parent set the sign
      // selector, e.g. -15 shows 15; without an adjustment it shows 0.
      out.write(";\r\nvar isLoaded = false;\r\n\r\n///////////////////////////////////////\r\n// LOAD-SAVE-VALIDATE SCRIPTS\r\n///////////////////////////////////////\r\n\r\nfunction init(){\r\n\tvar w = getPageWidth();\r\n\tvar h = getPageHeight();\r\n\tvar iframe = parent.document.getElementById(\"catentryIncludeIframe\");\r\n\tiframe.style.width = w + 10;\r\n\tiframe.style.height = h + 10;\r\n\tisLoaded = true;\r\n}\r\n\r\n\r\nfunction load(type){\r\n\r\n    \tnodeType = type;\r\n\tlastNodeSelected = parent.getHighlightedNode();\t\r\n\tif(lastNodeSelected.adjustment &&  lastNodeSelected.adjustment != null){\r\n\t\tdocument.includeForm.adjustment.value = Math.abs(lastNodeSelected.adjustment);\r\n    \t\tparent.loadSignedAdjustment(lastNodeSelected.adjustment,document.includeForm.adjustmentSign);\t\r\n\t}else{\t\r\n\t\tdocument.includeForm.adjustment.value = 0;\r\n\t}\t      \r\n    \tdocument.includeForm.adjustment.select(); \r\n\r\n\tsetTitle();\r\n}\r\n\r\n\r\nfunction setTitle() {\r\n\t//changing the title of the iframe    \t    \t\r\n    \tvar title = document.getElementById(\"title\");\r\n    \tif(lastNodeSelected.mode){    \t\t\r\n    \t\ttitle.innerText = \"");
      // setTitle uses the adjust title when the highlighted node has a mode set and the plain
      // dialog title otherwise; both strings go through UIUtil.toJavaScript because they sit
      // inside a double-quoted script string.
      out.print(UIUtil.toJavaScript((String)contractRB.get("adjustCatentryTitle")));
      out.write("\";\r\n    \t}else{\r\n    \t\ttitle.innerText = \"");
      out.print(UIUtil.toJavaScript((String)contractRB.get("iframeDialogTitle")));
      // validatePanelData runs before savePanelData hides the iframe and saves the row with the
      // include entitlement type. Its checks run in order: a valid number, a signed value not
      // below -100 (so -120 is refused), and a value that differs from the parent's adjustment.
      out.write("\";\r\n    \t}\r\n}\r\n\r\n\r\nfunction savePanelData(){\r\n    \r\n    if(validatePanelData()){\r\n    \r\n    \tvar lastNodeSelected = parent.getHighlightedNode();\r\n    \t\r\n    \t// hide the iframe\r\n    \tparent.document.getElementById(\"catentryIncludeIframe\").style.visibility = \"hidden\";\r\n \r\n\t// start the indicator that the subtree is updating\r\n    \tparent.startIndicator(lastNodeSelected.id + \"-anchor\", parent.parent.getIndicatorMessage());\r\n    \r\n    \tvar JROM = parent.parent.getJROM();\r\n    \tvar adjustmentValue = parent.getSignedAdjustment(document.includeForm.adjustment.value, document.includeForm.adjustmentSign);   \t\r\n    \tvar synch = \"true\";        \t    \t\r\n       \tvar precedence = parent.getLastNodePrecedence();\r\n    \t\r\n    \t// saving the filters\r\n    \tparent.parent.saveJLOMRow(lastNodeSelected.value, precedence, nodeType, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], synch, adjustmentValue);\r\n  \r\n  \t// change the node's filters as well as the children'.\r\n\tparent.setNodeFilters(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue, true);\r\n\tparent.setChildrenNodesSettings(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue);\r\n\r\n\tparent.stopIndicator();\t\r\n    }\r\n}\r\n\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n    \tvar lastNodeSelected = parent.getHighlightedNode();\r\n    \tvar originalAdjustment = lastNodeSelected.adjustment;\r\n    \t\r\n\tvar adjustmentValue = document.includeForm.adjustment.value;\r\n\r\n        if (parent.parent.parent.isValidNumber(adjustmentValue, lang_id, false) == false) {\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractRB.get("contractPricingErrorSpecifyPercentage")));
      out.write("\");\r\n            document.includeForm.adjustment.select();\r\n            return false;\r\n        }\r\n\r\n        if (parent.getSignedAdjustment(adjustmentValue, document.includeForm.adjustmentSign) < -100) {\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractRB.get("contractPricingErrorMaximumMarkdown")));
      out.write("\");\r\n            document.includeForm.adjustment.focus();\r\n            return false;\r\n        }\r\n        \r\n        if(parent.isParentAdjustmentSame(parent.getSignedAdjustment(adjustmentValue, document.includeForm.adjustmentSign))){\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractRB.get("validateExplicitFilterMessage")));
      // The new signed value is added to the parent's JPOM tally first; for an explicit node the
      // old value is removed. If the tally size then exceeds MAXIMUM_CATENTRY_LEVEL_ADJUSTMENTS,
      // both changes are undone before the error shows, so a rejected entry leaves the tally as it
      // was.
      out.write("\");\r\n            document.includeForm.adjustment.select();\r\n            return false;\r\n        }   \r\n\r\n    \tvar JROM = parent.parent.getJROM();        \r\n    \tvar adjustmentValue = new Number(parent.getSignedAdjustment(document.includeForm.adjustment.value, document.includeForm.adjustmentSign));\r\n        parent.parent.addToJPOM(adjustmentValue);\r\n        \r\n        // if this is an explicit node, we must decrement the old adjustment...\r\n        if (lastNodeSelected.isExplicit) {\r\n        \tparent.parent.removeFromJPOM(originalAdjustment);\r\n        }\r\n        \r\n        if (parent.parent.getJPOMsize() >  JROM.MAXIMUM_CATENTRY_LEVEL_ADJUSTMENTS) {\r\n        \r\n\t\tparent.parent.removeFromJPOM(adjustmentValue);\r\n            \r\n\t\t// if this is an explicit node, we must add the old adjustment back..\r\n        \tif (lastNodeSelected.isExplicit) {\r\n        \t\tparent.parent.addToJPOM(originalAdjustment);\r\n\t\t}\r\n\r\n\t\tvar errorMsg = parent.changeSpecialText(\"");
      out.print(UIUtil.toJavaScript((String)contractRB.get("validateMaximumCatentryLevelAdjustments")));
      // In KeyListener, key code 13 (Enter) saves and 27 (Esc) cancels. The form's onsubmit
      // returns false so Enter never posts the form.
      out.write("\",\r\n            \t\t\t\t\t\tJROM.MAXIMUM_CATENTRY_LEVEL_ADJUSTMENTS,\r\n            \t\t\t\t\t\tparent.parent.printJPOMallowableValues());\r\n\t\talertDialog(errorMsg);\r\n\t\t\r\n\t\t// alert(parent.parent.printJPOM());\r\n\t\tdocument.includeForm.adjustment.select();\r\n\t\treturn false;\r\n        }   \r\n        \t   \r\n    \treturn true;\r\n}\r\n\r\n\r\n\r\nfunction cancelButton(){\r\n\tparent.document.getElementById(\"catentryIncludeIframe\").style.visibility = \"hidden\";\r\n}\r\n\r\n\r\nfunction KeyListener(e){\r\n\t// 13 is the \"Enter\" key\r\n\tif(e.keyCode == 13){\r\n\t\tsavePanelData();\r\n\t}\r\n\t\r\n\t// 27 is the \"Esc\" key\r\n\tif(e.keyCode == 27){\r\n\t\tcancelButton();\r\n\t}\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content\" onkeypress=\"KeyListener(event);\">\r\n\r\n<FORM NAME=\"includeForm\" onsubmit=\"return false;\">\r\n\r\n<TABLE BORDER=\"0\">  \r\n<TR>\r\n\t<TD colspan=3>\r\n\t\t<B id=\"title\">");
      // This initial title is replaced by setTitle once load runs for the highlighted node.
      out.print( contractRB.get("iframeDialogTitle"));
      // The input accepts at most 4 characters, and the percentage label prints right after it.
      out.write("</B>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<INPUT size=\"4\" maxlength=\"4\" type=\"text\" name=\"adjustment\">");
      out.print( contractRB.get("contractPricingAdjustmentPercentageLabel") );
      // Markdown is preselected, so a value entered without changing the selector is saved with
      // the sign the parent's getSignedAdjustment gives for markdown.
      out.write(" &nbsp;&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n\t\t<SELECT name=\"adjustmentSign\">\r\n\t\t\t<OPTION value= \"markdown\"  selected> ");
      out.print( contractRB.get("contractPricingAdjustmentMarkdownLabel") );
      out.write(" </OPTION>\r\n\t\t\t<OPTION value= \"markup\"> ");
      out.print( contractRB.get("contractPricingAdjustmentMarkupLabel") );
      out.write(" </OPTION>\r\n\t\t</SELECT>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD COLSPAN=3 ALIGN=RIGHT>\r\n\t\t<TABLE>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"okButton\"  onclick=\"savePanelData()\" class=\"general\"> ");
      // The button labels are run through UIUtil.toHTML, unlike the earlier labels that are
      // printed from the bundle directly.
      out.print( UIUtil.toHTML((String)contractRB.get("ok")));
      out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"cancelButton\"  onclick=\"cancelButton()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)contractRB.get("cancel")));
      out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
}
}}
	    } catch (Throwable t) {
	      // Partial output is cleared before the page context's error handling takes the
	      // throwable.
	      if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	      if (pageContext != null) pageContext.handlePageException(t);
	    } finally {
	       // Any tag handlers left on the stack are released, then the page context goes back to
	       // the factory.
	       while (!_jspx_iterTagStack.empty())
	                 ((javax.servlet.jsp.tagext.Tag)_jspx_iterTagStack.pop()).release();
	       if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	    }
  }
}
