/*
 * Builds an HTML dialog, shown in an iframe inside a parent frame, where the user types a
 * percentage and picks markup or markdown for the highlighted category node, then saves it as an
 * include entitlement. The Java part reads the command context from the request, loads store data
 * and a locale-specific resource table, then writes the page and inlines localized strings into
 * both the script and the markup. The generated script relies on functions defined in the parent
 * frames. The parent must call load(type) before saving, because that call sets nodeType, which
 * savePanelData passes on. Any Throwable raised while writing goes to the page context's exception
 * handling, and the finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _CategoryIncludeDialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "";

    public _CategoryIncludeDialog( ) {
    }

    /**
     * Static flag checked before and inside the lock, so requests after the first skip
     * synchronizing; _jspx_init has an empty body, so the flag is the only lasting effect.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // get the current stack for tag pooling
    Stack _jspx_stack = new Stack();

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
      // Arguments are no error page URL, no session (false), an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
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

	// Without a CommandContext nothing after this can resolve language, store or locale, so the
	// page writes a message and returns early; the finally block still runs and releases the page
	// context.
	CommandContext ccontext = (CommandContext)request.getAttribute("CommandContext");
	
	// CommandContext object must be in request to establish context
	if (ccontext == null) { out.println("CommandContext is null"); return; }
	
	// langId is later printed unquoted as lang_id, so it lands in the script as a bare JavaScript
	// value passed to isValidNumber.
	String langId = ccontext.getLanguageId().toString();

	String storeId = ccontext.getStoreId().toString();
	java.util.Locale jLocale = ccontext.getLocale();
	
	ccontext.getUserId();
	
	// The bean is keyed by the context's store id and filled by DataBeanManager.activate before
	// its member id and identifier are read.
	StoreEntityDataBean stEnBean = new StoreEntityDataBean();
	stEnBean.setDataBeanKeyStoreEntityId(storeId);
	DataBeanManager.activate(stEnBean,request);
	String storeMemberId = stEnBean.getMemberId().toString();
	String storeIdentifier = stEnBean.getIdentifier().toString();
	
	// On a null table a message is written but execution goes on to the contractRB.get calls
	// below.
	Hashtable contractRB 	= (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
	if (contractRB == null) {out.println("Contracts resources bundle is null");}
	
	boolean hasAccountId 	= false;
	boolean hasContractId 	= false;
	String accountId 	= null;
	String contractId 	= null;
			
	try {
		String catEntrId = null;
		// The flag becomes true only for a non-empty contractId; a null, an empty string or any
		// exception from the property lookup leaves it false.
		catEntrId = ccontext.getRequestProperties().getString("contractId");
		if (catEntrId != null && (catEntrId.length() > 0)){
			hasContractId = true;
		}
	} catch(Exception e) {}
	
	try {
		String ownerId = null;
		// Same rule as for contractId: only a non-empty accountId sets hasAccountId, and any
		// exception is swallowed with the flag left false.
		ownerId = ccontext.getRequestProperties().getString("accountId");
		if (ownerId != null && (ownerId.length() > 0)){
			hasAccountId = true;
		}
	} catch(Exception e) {}


      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet is chosen by the request locale.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n///////////////////////////////////////\r\n// GLOBAL VARIABLES\r\n///////////////////////////////////////\r\n\r\nvar nodeType = null;\r\nvar lang_id = ");
      out.print( langId );
      // init sizes the parent's iframe to this page's width and height plus 10 each; load shows
      // the absolute value of the node's stored adjustment and lets the parent set the sign, or
      // shows 0 when the node has none, and uses adjustCategoryTitle when the node's mode is
      // truthy, else iframeDialogTitle.
      out.write(";\r\nvar isLoaded = false;\r\n\r\n///////////////////////////////////////\r\n// LOAD-SAVE-VALIDATE SCRIPTS\r\n///////////////////////////////////////\r\n\r\nfunction init(){\r\n\tvar w = getPageWidth();\r\n\tvar h = getPageHeight();\r\n\tvar iframe = parent.document.getElementById(\"categoryIncludeIframe\");\r\n\tiframe.style.width = w + 10;\r\n\tiframe.style.height = h + 10;\r\n\tisLoaded = true;\r\n}\r\n\r\n\r\nfunction load(type){\r\n\r\n    \tnodeType = type;\r\n\tvar lastNodeSelected = parent.getHighlightedNode();\t\r\n\tif(lastNodeSelected.adjustment &&  lastNodeSelected.adjustment != null){\r\n\t\tdocument.includeForm.adjustment.value = Math.abs(lastNodeSelected.adjustment);\r\n    \t\tparent.loadSignedAdjustment(lastNodeSelected.adjustment,document.includeForm.adjustmentSign);\t\r\n\t}else{\t\r\n\t\tdocument.includeForm.adjustment.value = 0;\r\n\t}\t      \r\n    \tdocument.includeForm.adjustment.select(); \r\n\r\n\t//changing the title of the iframe    \t    \t\r\n    \tvar title = document.getElementById(\"title\");\r\n    \tif(lastNodeSelected.mode){    \t\t\r\n    \t\ttitle.innerText = \"");
      // Strings placed inside quoted JavaScript literals pass through toJavaScript so quotes or
      // line breaks in a translation do not end the literal.
      out.print( UIUtil.toJavaScript((String)contractRB.get("adjustCategoryTitle"))   );
      out.write("\";\r\n    \t}else{\r\n    \t\ttitle.innerText = \"");
      out.print( UIUtil.toJavaScript((String)contractRB.get("iframeDialogTitle"))   );
      // savePanelData saves only after validation passes; it then hides the iframe, starts the
      // parent's indicator, saves the row with the signed adjustment, the parent's precedence,
      // nodeType and the include entitlement type, updates the node and its children, and stops
      // the indicator.
      out.write("\";\r\n    \t} \r\n}\r\n\r\n\r\n\r\nfunction savePanelData(){\r\n    \r\n    if(validatePanelData()){\r\n    \r\n    \tvar lastNodeSelected = parent.getHighlightedNode();\r\n    \t\r\n    \t// hide the iframe\r\n    \tparent.document.getElementById(\"categoryIncludeIframe\").style.visibility = \"hidden\";\r\n \r\n\t// start the indicator that the subtree is updating\r\n    \tparent.startIndicator(lastNodeSelected.id + \"-anchor\", parent.parent.getIndicatorMessage());\r\n    \r\n    \tvar JROM = parent.parent.getJROM();\r\n    \tvar adjustmentValue = parent.getSignedAdjustment(document.includeForm.adjustment.value, document.includeForm.adjustmentSign);   \t\r\n    \tvar synch = \"true\";        \t    \t\r\n       \tvar precedence = parent.getLastNodePrecedence();\r\n    \t\r\n    \t// saving the filters\r\n    \tparent.parent.saveJLOMRow(lastNodeSelected.value, precedence, nodeType, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], synch, adjustmentValue);\r\n  \r\n  \t// change the node's filters as well as the children'.\r\n\tparent.setNodeFilters(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue, true);\r\n\tparent.setChildrenNodesSettings(lastNodeSelected, JROM.ENTITLEMENT_TYPES[JROM.ENTITLEMENT_TYPE_INCLUDE], adjustmentValue);\r\n\r\n\tparent.stopIndicator();\t\r\n    }\r\n}\r\n\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n\tvar adjustmentValue = document.includeForm.adjustment.value;\r\n\r\n        if (parent.parent.parent.isValidNumber(adjustmentValue, lang_id, false) == false) {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)contractRB.get("contractPricingErrorSpecifyPercentage"))   );
      // Checks run in order: a non-number fails first, then a signed value below -100, such as
      // -150, then an adjustment equal to the parent's; each failure alerts and returns false
      // before saving.
      out.write("\");\r\n            document.includeForm.adjustment.select();\r\n            return false;\r\n        }\r\n\r\n        if (parent.getSignedAdjustment(adjustmentValue, document.includeForm.adjustmentSign) < -100) {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)contractRB.get("contractPricingErrorMaximumMarkdown"))   );
      out.write("\");\r\n            document.includeForm.adjustment.focus();\r\n            return false;\r\n        }\r\n        \r\n        if(parent.isParentAdjustmentSame(parent.getSignedAdjustment(adjustmentValue, document.includeForm.adjustmentSign))){\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)contractRB.get("validateExplicitFilterMessage"))   );
      // KeyListener maps Enter (13) to save and Esc (27) to cancel; the form's onsubmit returns
      // false, so Enter does not submit the form.
      out.write("\");\r\n            document.includeForm.adjustment.select();\r\n            return false;\r\n        }        \r\n     \r\n    \treturn true;\r\n}\r\n\r\n\r\n\r\n\r\nfunction cancelButton(){\r\n\tparent.document.getElementById(\"categoryIncludeIframe\").style.visibility = \"hidden\";\r\n}\r\n\r\n\r\nfunction KeyListener(e){\r\n\t// 13 is the \"Enter\" key\r\n\tif(e.keyCode == 13){\r\n\t\tsavePanelData();\r\n\t}\r\n\t\r\n\t// 27 is the \"Esc\" key\r\n\tif(e.keyCode == 27){\r\n\t\tcancelButton();\r\n\t}\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content\" onkeypress=\"KeyListener(event);\">\r\n\r\n<FORM NAME=\"includeForm\" onsubmit=\"return false;\">\r\n\r\n<TABLE BORDER=\"0\">  \r\n<TR>\r\n\t<TD colspan=3>\r\n\t\t<B id=\"title\">");
      // The title cell starts with iframeDialogTitle; load may replace it with
      // adjustCategoryTitle.
      out.print( contractRB.get("iframeDialogTitle")   );
      // maxlength 4 limits the typed adjustment to four characters, for example 12.5.
      out.write("</B>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<INPUT size=\"4\" maxlength=\"4\" type=\"text\" name=\"adjustment\">");
      out.print( contractRB.get("contractPricingAdjustmentPercentageLabel")   );
      // Markdown is the preselected sign, so a new entry is treated as a markdown unless load or
      // the user changes it.
      out.write(" &nbsp;&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n\t\t<SELECT name=\"adjustmentSign\">\r\n\t\t\t<OPTION value= \"markdown\"  selected> ");
      out.print( contractRB.get("contractPricingAdjustmentMarkdownLabel")   );
      out.write(" </OPTION>\r\n\t\t\t<OPTION value= \"markup\"> ");
      out.print( contractRB.get("contractPricingAdjustmentMarkupLabel")   );
      out.write(" </OPTION>\r\n\t\t</SELECT>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD COLSPAN=3 ALIGN=RIGHT>\r\n\t\t<TABLE>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"okButton\"  onclick=\"savePanelData()\" class=\"general\"> ");
      // Button captions are escaped with toHTML because they are written as element text, not
      // inside script literals.
      out.print( UIUtil.toHTML((String)contractRB.get("ok")) );
      out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<BUTTON type=\"button\" value=\"cancelButton\"  onclick=\"cancelButton()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)contractRB.get("cancel")) );
      out.write("</BUTTON>\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Buffered but unsent output is discarded so the error handling does not send a partial
      // page.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      while( !_jspx_stack.empty() )  ((Tag)_jspx_stack.pop()).release();
      // The page context taken from the factory is handed back only when the factory was obtained,
      // which covers the early return on a missing CommandContext.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }
  }
}
