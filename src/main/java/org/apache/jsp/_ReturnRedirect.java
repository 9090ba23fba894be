/*
 * Renders a hidden redirect page for a multi-panel return dialog: the server side reads the
 * request locale and, when the edit parameter is "true", loads the return named by returnId. It
 * then prints the return's in-use flag, policy id and member id, plus localized text, into an
 * inline script. In the browser, executeOnLoad compares the panel just left (prev) with the panel
 * requested (next). It either replaces the page location with the next panel's URL or posts the
 * dialog model's XML and that URL through a hidden form to a server command.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ordermanagement.beans.RMADataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
 * Each request runs _jspService; the static init flag is the only state kept between requests.
 */
public class _ReturnRedirect extends HttpJspBase {
    static final String fHeader = "";
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
}
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_tags = new Stack();
        try {
            // The flag is checked again inside the lock, so a thread that waited on the lock does
            // not rerun _jspx_init after another thread has finished it.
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
        // The arguments give no error page URL, no session, an 8192-character output buffer and
        // auto-flush, so pageContext.getOut returns a buffered writer that flushes itself when
        // full.
        pageContext = _jspxFactory.getPageContext(this, request, response,
                                        "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        _jspx_out = pageContext.getOut();
        _jspx_out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); 
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        response.setContentType("text/html;charset=UTF-8");
        _jspx_out.write("\r\n\r\n");
        response.setHeader("Pragma", "No-cache");
        _jspx_out.write("\r\n");
        response.setDateHeader("Expires",0);
        _jspx_out.write("\r\n");
        response.setHeader("Cache-Control","no-cache");
        _jspx_out.write("\r\n\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
  // Any Exception in the page body, such as a missing CommandContext attribute (the cast below
  // then throws NullPointerException), is sent to ExceptionHandler here rather than to the outer
  // Throwable handler, and the closing HTML is still written afterwards.
  try{
  
  Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();  
  // The localized message table for the request locale supplies the breadcrumb label and the alert
  // text printed into the script further down.
  java.util.Hashtable command = (java.util.Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", jLocale);
  
  
  JSPHelper jhelper = new JSPHelper(request);
  // Only the exact value "true" loads a stored return; a missing parameter or any other value
  // keeps the defaults below.
  String edit = jhelper.getParameter("edit");

  
  // Defaults for a new return: not in use, with empty policy and member ids, so the script then
  // puts "N" and empty strings into the model.
  String inUse = "N";
  String policyId = "";
  String memberId = "";
  
  
  // if editing existing return
  if (edit != null && edit.equals("true"))
  {
  	
  	//get existing values from db    
    String rmaId = jhelper.getParameter("returnId");
	
	
    // The bean is keyed by returnId alone; DataBeanManager.activate fills it from the request's
    // context before the getters are read.
    RMADataBean rmaDB = new RMADataBean();
    rmaDB.setRmaId(rmaId);
    DataBeanManager.activate(rmaDB, request);
    inUse = rmaDB.getInUse();
    policyId = rmaDB.getPolicyId();
    memberId = rmaDB.getMemberId();
  }



          _jspx_out.write("\r\n\r\n<link rel=stylesheet href=\"");
 // The stylesheet link is chosen by the request locale.
 _jspx_out.print(UIUtil.getCSSFile(jLocale)); 
          // getRedirectURL maps the next panel name to a servlet URL and returns undefined for any
          // other name; each call* function points the hidden form at one command and fills its
          // URL and XML fields, so the command runs first and then sends the browser on to the
          // next panel.
          _jspx_out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar prev = parent.get(\"prev\");\r\nvar next = parent.getCurrentPanelAttribute(\"name\");\r\n\r\nfunction getXML() {\r\n\treturn parent.modelToXML(\"XML\");\r\n}\r\n\r\nfunction getRedirectURL() {\r\n\tif (next == \"ReturnItemsPage\") {\r\n\t\treturn \"/webapp/wcs/tools/servlet/RMANewDynamicListView?ActionXMLFile=returns.returnItemsPage&cmd=ReturnItemsPage&edit=\" + parent.get(\"edit\") + \"&returnId=\" + getReturnId() + \"&customerId=\" + getCustomerId();\r\n\t} else if (next == \"ReturnCommentsPage\") {\r\n\t\treturn \"/webapp/wcs/tools/servlet/ReturnComments?returnId=\"+getReturnId();\r\n\t} else if (next == \"ReturnCreditMethodPage\") {\r\n\t\treturn \"/webapp/wcs/tools/servlet/ReturnCreditMethod?returnId=\"+getReturnId();\r\n\t} else if (next == \"ReturnConfAndAdjustPage\") {\r\n\t\treturn \"/webapp/wcs/tools/servlet/ReturnConfirmation?returnId=\"+getReturnId() + \"&returnPolicyId=\"+ getReturnPolicyId();\r\n\t\t\r\n\t}\r\n}\r\n\r\nfunction getReturnPolicyId()\r\n{\r\n   var policyId = parent.get(\"refundPolicyId\");\r\n   return policyId;\r\n}\r\n\r\n\r\nfunction getReturnId()\r\n{\r\n\tvar returnId = parent.get(\"returnId\");\r\n\tif (!defined(returnId))\r\n\t{\r\n\t   returnId = \"\";\r\n\t}\r\n\treturn returnId;\r\n}\r\n\r\nfunction getOrderIds()\r\n{\r\n\tvar orderIds = parent.get(\"selectedOrders\");\r\n\tif (!defined(orderIds))\r\n   \t\treturn null;\r\n\treturn orderIds;\r\n}\r\n\r\n\r\nfunction getCustomerId()\r\n{\r\n\tvar customerId = parent.get(\"customerId\");\r\n\tif (!defined(customerId))\r\n   \t\treturn null;\r\n\treturn customerId;\r\n}\r\n\r\n\r\n\r\nfunction callCSRReturnItemUpdate() \r\n{\r\n        var preCommand = \"/webapp/wcs/tools/servlet/CSRReturnItemUpdate\";\r\n\r\n\tdocument.formToSubmit.action=preCommand;\r\n\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\tdocument.formToSubmit.XML.value = getXML();\r\n\tdocument.formToSubmit.submit();\r\n}\r\n\r\n\r\nfunction callCSRReturnPrepare() \r\n{\r\n\tvar preCommand = \"/webapp/wcs/tools/servlet/CSRReturnPrepare\";\r\n\r\n\tdocument.formToSubmit.action=preCommand;\r\n\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\tdocument.formToSubmit.XML.value = getXML();\r\n\tdocument.formToSubmit.submit();\r\n}\r\n\r\n\r\nfunction callCSRReturnUpdate() \r\n{\r\n\tvar preCommand = \"/webapp/wcs/tools/servlet/CSRReturnUpdate\";\r\n\t\r\n\tdocument.formToSubmit.action=preCommand;\r\n\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\tdocument.formToSubmit.XML.value = getXML();\r\n\tdocument.formToSubmit.submit();\r\n}\r\n\r\n\r\nfunction setInUseInModel()\r\n{\r\n\tparent.put(\"inUse\",\"");
 // The in-use flag read on the server is written into a JavaScript string literal, so
 // setInUseInModel copies it into the parent dialog model.
 _jspx_out.print(inUse); 
          _jspx_out.write("\");\r\n}\r\n\r\nfunction setCustomerIdInModel()\r\n{\r\n\tvar memberIdForCustomerInCSAContext = parent.get(\"memberIdForCustomerInCSAContext\");\r\n\t\r\n\t\r\n\tif ( memberIdForCustomerInCSAContext != null && memberIdForCustomerInCSAContext != \"\" )\r\n\t{\r\n\t\t//edit return launched from Find Customer -> Customer List -> Returns -> Find Returns -> Returns List\r\n\t\t//return changes on behalf of customer selected in Customer List\r\n\t\tparent.put(\"customerId\", memberIdForCustomerInCSAContext);\r\n\t}\r\n\telse\r\n\t{\r\n\t\t//edit return launched from Find Returns -> Returns List\r\n\t\t//return changes on behalf of owner of the rma\r\n\t\tparent.put(\"customerId\", \"");
 // The owner's member id is used only as a fallback: a customer id already in the model under
 // memberIdForCustomerInCSAContext takes priority.
 _jspx_out.print(memberId); 
          _jspx_out.write("\");\r\n\t}\r\n}\r\n\r\n\r\nfunction setPolicyIdInModel()\r\n{\r\n\tparent.put(\"refundPolicyId\",\"");
 // The stored refund policy id becomes refundPolicyId in the model; getReturnPolicyId later adds
 // it to the confirmation page URL.
 _jspx_out.print(policyId); 
          _jspx_out.write("\");\r\n}\r\n\r\n\r\nfunction callCSRReturnCreateCopy() \r\n{\r\n\tvar preCommand = \"/webapp/wcs/tools/servlet/CSRReturnCreateCopy\";\r\n\r\n\tdocument.formToSubmit.action=preCommand;\r\n\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\tdocument.formToSubmit.XML.value = getXML();\r\n\tdocument.formToSubmit.submit();\r\n}\r\n\r\n\r\nfunction determineFirstPage() \r\n{\r\n    if ( (getOrderIds() != null) && !parent.get(\"OrderIdsProcessedAlready\"))\r\n    {\r\n    \tvar URLParam = new Object();\r\n\tURLParam.XMLFile\t\t=\"returns.returnItemListDialog\";\r\n\tURLParam.ActionXMLFile \t\t=\"returns.returnItemList\";\r\n\tURLParam.cmd\t\t\t=\"ReturnItemSearchInterim\";\r\n\tURLParam.itemsSelected\t\t=\"false\";\r\n\r\n\tURLParam.searchOrdersOrCatalog = \"searchOrder\";\r\n\r\n\tURLParam.searchProductName\t= \"\";\r\n\tURLParam.searchSKUNumber\t= \"\";\r\n\r\n\tURLParam.searchOrderNumber\t= getOrderIds();\r\n\tURLParam.searchCustomerLogonId\t= \"\";\r\n\tURLParam.searchAccountId\t= \"\";\r\n\t\r\n\tURLParam.listsize\t\t=\"11\";\r\n\tURLParam.startindex\t\t=\"0\";\r\n\tURLParam.refnum\t\t\t=\"0\";\r\n\r\n\tparent.put(\"OrderProductSearchURLParam\", URLParam); //GK1\r\n\tparent.put(\"OrderIdsProcessedAlready\", \"true\");\r\n\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(parent.getCurrentPanelAttribute(\"name\"));\r\n\ttop.setContent(\"");
 // determineFirstPage opens the item-search dialog only once: it stores the search parameters and
 // sets OrderIdsProcessedAlready before leaving, so a later load goes straight to the redirect
 // URL; the breadcrumb label comes from the message table, and JspWriter prints "null" if the key
 // is absent.
 _jspx_out.print(command.get("addProductBCT")); 
          _jspx_out.write("\", \r\n\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnItemListDialog&ActionXMLFile=returns.returnItemList&cmd=ReturnItemSearchInterim&searchOrdersOrCatalog=searchOrder&searchOrderNumber=\"+getOrderIds(), true);\r\n    }\r\n    else\r\n    {\r\n\tthis.location.replace(getRedirectURL());\r\n    }\r\n}\r\n\r\n\r\n\r\n// main function\r\nfunction executeOnLoad()\r\n{\r\n\tif (defined(parent.getErrorParams())) {\r\n\t\terrorCode = parent.getErrorParams();\r\n\t\tif (errorCode == \"policyIdMissing\") {\r\n\t\t\talertDialog(\"");
 // Unlike the breadcrumb label, this message is escaped with UIUtil.toJavaScript before it is
 // placed in a quoted script string.
 _jspx_out.print(UIUtil.toJavaScript((String)command.get("noRefundPaymentPolicy"))); 
          // preCmdChain is removed first so a chain stored by an earlier move cannot run again; an
          // undefined prev means the dialog has just opened, and edit then decides between copying
          // an existing return and creating a new one.
          _jspx_out.write("\");\r\n\t\t}\r\n\t}\r\n\t\r\n\tparent.remove(\"preCmdChain\");\r\n\r\n\t// *** new return ***\r\n\tif (!defined(prev)) \r\n\t{\r\n        \tif (parent.get(\"edit\") == \"true\") {\r\n            \t\tparent.put(\"");
 _jspx_out.print("XMLFile"); 
          // In edit mode the three model values must be set before callCSRReturnCreateCopy,
          // because that call serializes the model into the XML field.
          _jspx_out.write("\",\"returns.EditReturn\");\r\n            \t\tsetCustomerIdInModel();\r\n        \t\tsetInUseInModel();\r\n        \t\tsetPolicyIdInModel();\r\n            \t\tcallCSRReturnCreateCopy();\r\n            \t} else {\r\n            \t\tparent.put(\"");
 _jspx_out.print("XMLFile"); 
          // Moves to the confirmation panel go through CSRReturnPrepare, after an update command
          // from the items or comments panel is stored in preCmdChain; leaving the items or
          // comments panel for another panel runs CSRReturnItemUpdate or CSRReturnUpdate; staying
          // on a panel, or leaving the credit-method or confirmation panel for a panel other than
          // confirmation, only replaces the location.
          _jspx_out.write("\",\"returns.CreateReturn\");\r\n\t\t\tdetermineFirstPage();\r\n\t\t}\r\n\t} \r\n\t\t\r\n\t// *** moving from ReturnItemsPage to another panel ***\r\n\telse if ((prev == \"ReturnItemsPage\") && (next == \"ReturnItemsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t} \r\n\telse if ((prev == \"ReturnItemsPage\") && (next == \"ReturnCommentsPage\")) \r\n\t{\r\n\t\tcallCSRReturnItemUpdate();\r\n\t}\r\n\telse if ((prev == \"ReturnItemsPage\") && (next == \"ReturnCreditMethodPage\")) \r\n\t{\r\n\t\tcallCSRReturnItemUpdate();\r\n\t}\r\n\telse if ((prev == \"ReturnItemsPage\") && (next == \"ReturnConfAndAdjustPage\")) \r\n\t{\r\n\t\tvar preCmdChain = new Object();\r\n\t\tvar preCommand = new Vector();\r\n\t\tvar aCmd = new Object();\r\n\t\taCmd.name = \"CSRReturnItemUpdate\"\r\n\t\taddElement(aCmd, preCommand);\r\n\t\tpreCmdChain.preCommand = preCommand;\r\n\t\tparent.put(\"preCmdChain\",preCmdChain);\r\n\t\tcallCSRReturnPrepare();\r\n\t}\r\n\t\r\n\r\n\t// *** moving from ReturnCommentsPage to another panel ***\r\n\telse if ((prev == \"ReturnCommentsPage\") && (next == \"ReturnItemsPage\")) \r\n\t{\r\n\t\tcallCSRReturnUpdate();\r\n\t}\r\n\telse if ((prev == \"ReturnCommentsPage\") && (next == \"ReturnCommentsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnCommentsPage\") && (next == \"ReturnCreditMethodPage\")) \r\n\t{\r\n\t\tcallCSRReturnUpdate();\r\n\t}\r\n\telse if ((prev == \"ReturnCommentsPage\") && (next == \"ReturnConfAndAdjustPage\")) \r\n\t{\r\n\t\tvar preCmdChain = new Object();\r\n\t\tvar preCommand = new Vector();\r\n\t\tvar aCmd = new Object();\r\n\t\taCmd.name = \"CSRReturnUpdate\"\r\n\t\taddElement(aCmd, preCommand);\r\n\t\tpreCmdChain.preCommand = preCommand;\r\n\t\tparent.put(\"preCmdChain\",preCmdChain);\r\n\t\tcallCSRReturnPrepare();\r\n\t}\r\n\r\n\r\n\t// *** moving from ReturnCreditMethodPage to another panel ***\r\n\telse if ((prev == \"ReturnCreditMethodPage\") && (next == \"ReturnItemsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnCreditMethodPage\") && (next == \"ReturnCommentsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnCreditMethodPage\") && (next == \"ReturnCreditMethodPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnCreditMethodPage\") && (next == \"ReturnConfAndAdjustPage\")) \r\n\t{\r\n\t\tcallCSRReturnPrepare();\r\n\t}\t\t\r\n\r\n\t// *** moving from ReturnConfAndAdjustPage to another panel ***\r\n\telse if ((prev == \"ReturnConfAndAdjustPage\") && (next == \"ReturnItemsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnConfAndAdjustPage\") && (next == \"ReturnCommentsPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnConfAndAdjustPage\") && (next == \"ReturnCreditMethodPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n\telse if ((prev == \"ReturnConfAndAdjustPage\") && (next == \"ReturnConfAndAdjustPage\")) \r\n\t{\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"executeOnLoad();\" class=\"content\">\r\n<FORM NAME=\"formToSubmit\" ACTION=\"\" method=\"post\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n</FORM>\r\n</BODY>\r\n\r\n");

} catch (Exception ex) { 
	
	// The error page is written into the same response, so the closing HTML below follows it.
	ExceptionHandler.displayJspException(request,response,ex); }  
          _jspx_out.write("\r\n\r\n</HTML>\r\n");
        } catch( Throwable t) {
    // Buffered but unsent output is discarded so that the error page is not mixed with partial
    // HTML.
    if( (_jspx_out != null) && (_jspx_out.getBufferSize() != 0)) _jspx_out.clearBuffer(); 
    if(pageContext != null)pageContext.handlePageException(t);
        } finally {
           while( !_jspx_tags.empty() )
              ((Tag)_jspx_tags.pop()).release();
          // Runs in finally, so the page context is returned to the factory on both normal and
          // error exits.
          if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
        return;
    }
}
