/*
 * Renders an HTML panel that lists a contract's payment terms, plus the browser script that keeps
 * those terms in a model held by parent frames. _jspService reads the command context and request
 * properties and looks up a locale resource table. When a contract id is present, it loads payment
 * policy data through data beans and writes it out as JavaScript object literals inside
 * loadPanelData. In the browser, loadPanelData either reuses the model saved in the parent frames
 * or builds a new one, merges any entry returned from the add/change dialog, and then the list
 * rows are drawn from it. The only state kept across requests is the one-time init flag;
 * everything else lives for a single request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PaymentTCDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page whose sole request entry point is _jspService; besides the init flag it keeps
 * nothing in fields, so concurrent requests share no data.
 */
public class _ContractPaymentList extends HttpJspBase
{

 static final String fHeader = ""; 

  /**
   * Becomes true after the first request has run _jspx_init; it is tested before and again inside
   * a lock on this instance, so concurrent first requests run the init only once.
   */
  private static boolean _jspx_inited = false;

  /**
   * One-time setup hook called under the lock in _jspService; its body is empty, so the guarded
   * call only leads to the flag being set.
   */
  public final void _jspx_init()
        throws JspException
    {
    }


  /**
   * Writes the whole page into a buffered JspWriter. Server-side values (ids, flags, escaped
   * resource strings, loaded policy rows) are spliced into static HTML and script text. Any
   * Throwable clears the buffer and goes to the page context's exception handling, and the page
   * context is released on every exit, including the early return.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        // Declared null before the try so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;


        try
        {
            // Double-checked test: the unlocked read skips the lock once init is done, and the
            // second read inside the lock stops two threads that both saw false from both calling
            // _jspx_init.
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // This first content type is replaced with UTF-8 further down; the later call can take
            // effect because the 8192-byte buffer has not been flushed by then.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No session is requested (false), the buffer is 8192 bytes, and autoflush is on, so
            // output past that size is flushed instead of raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
               pageContext.getServletContext();
               pageContext.getServletConfig();
            out = pageContext.getOut();

      // Fixed comment banner and HTML 4.0 doctype; this text and the banner written later reach
      // the client unchanged.
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n  \r\n\r\n\r\n");
 PolicyListDataBean policyListDB = new PolicyListDataBean();
 // Written into the client model as cpm.policyType by both deletePayment and loadPanelData, so
 // every model built by this page carries the same type.
 String policyType = "Payment"; 
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the charset the browser uses for the page.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader ("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

  // The command context must be placed on the request before this page runs. Without it, a plain
  // message is written and the method returns; the finally block still releases the page context.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  if (cmdContext == null)
  {
    out.println("CommandContext is null");
    return;
  }

  // Kept as a string because it is later turned back into an Integer for each data bean
  // constructor.
  String langId = cmdContext.getLanguageId().toString();
  Integer storeId     = cmdContext.getStoreId();
  Locale locale       = cmdContext.getLocale();
  cmdContext.getUserId();

  // store data bean
  StoreEntityDataBean storeBean = new StoreEntityDataBean();
  // The store bean is keyed by the context's store id; a null store id throws here and the outer
  // catch takes over.
  storeBean.setDataBeanKeyStoreEntityId(storeId.toString());
  DataBeanManager.activate(storeBean, request);
  storeBean.getMemberId().toString();
  storeBean.getIdentifier().toString();

  // Resource strings for titles, prompts and messages, looked up by locale. When the lookup gives
  // null, only a message is printed; the later get calls then throw and reach the outer catch.
  Hashtable contractResource = (Hashtable)ResourceDirectory.lookup("contract.contractRB", locale);
  if (contractResource == null)
  {
    out.println("Contracts resources bundle is null");
  }

  // Both flags start false and become true only for a present, non-empty request property.
  boolean hasContractId = false;
  boolean hasAccountId = false;
  String contractId = null, accountId = null;
  try {
    // Any exception from reading the request property is swallowed, which leaves contractId as
    // returned (or null) and hasContractId false.
    contractId = cmdContext.getRequestProperties().getString("contractId");
    if (contractId != null && contractId.length() > 0) {
      hasContractId = true;
    }
  } catch (Exception e) {}
  try {
    // Same pattern as for contractId: failure or an empty value leaves hasAccountId false.
    accountId = cmdContext.getRequestProperties().getString("accountId");
    if (accountId != null && accountId.length() > 0) {
      hasAccountId = true;
    }
  } catch (Exception e) {}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

  // Both parameters are required. A missing or non-numeric value makes Integer.parseInt throw
  // NumberFormatException, which reaches the outer catch before any list HTML is written.
  int startIndex   = Integer.parseInt(request.getParameter("startindex"));
  int listSize     = Integer.parseInt(request.getParameter("listsize"));
  // The credit-line checkbox stays disabled unless the account's payment terms load and hold at
  // least one policy name. For example, an account with two payment policies gives length 2 > 0,
  // so the flag becomes false and the checkbox is enabled. Any exception, including new Long(null)
  // when accountId is absent, leaves it true.
  boolean allowCreditLineDisabled = true;
  try {
    // Keyed by the account id here, whereas the per-row load below keys the same bean type by the
    // contract id.
    PaymentTCDataBean policyDB = new PaymentTCDataBean(new Long(accountId), new Integer(langId));
    DataBeanManager.activate(policyDB, request);
    if (policyDB.getPolicyName().length > 0) {
      allowCreditLineDisabled = false;
    }
  } catch (Exception e) {}

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet path depends on the locale.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      // HTML-escaped because the title sits inside a TITLE element.
      out.print(UIUtil.toHTML((String)contractResource.get("contractPaymentTitle")));
      // Opens the page script. paymentList is the working array of payment term objects, and
      // numberOfPayment is its length as reported to the parent frame. The add, change and update
      // functions build the same dialog URL from accountId and contractId, save the common model
      // and this panel's state into top-level slots, and ask top to show the dialog. On return,
      // the notebookPayment panel is reloaded.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Payment.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n//Declare variables to be used throughout the entire page\r\n\r\nvar paymentList;\r\nvar numberOfPayment = 0;\r\n\r\nfunction getResultsize ()\r\n{\r\n\treturn numberOfPayment;\r\n}\r\n\r\n\r\nfunction showXML()\r\n{\r\n  var cpm = parent.parent.get(\"ContractPaymentModel\", null);\r\n  var o = convertLocalModelToPayment(cpm);\r\n  if (o!=null)\r\n  {\r\n    alertDialog(convertToXML(o));\r\n  }\r\n  else\r\n  {\r\n    alertDialog(\"no payment tcs\");\r\n  }\r\n}\r\n\r\nfunction createPayment ()\r\n{\r\n  var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPaymentDialog&accountId=");
      // out.print on a null String writes the text null, so a missing accountId gives
      // accountId=null in the URL rather than an empty value.
      out.print(accountId == null ? null : UIUtil.toJavaScript(accountId));
      out.write("&contractId=");
      out.print(contractId == null ? null : UIUtil.toJavaScript(contractId));
      out.write("\";\r\n\t//top.saveModel(Object data);\r\n\ttop.saveModel(parent.parent.model);\r\n\r\n\tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n\tif (ccdm != null)\r\n\t{\r\n\t  top.saveData(ccdm, \"CCDM\");\r\n\t}\r\n\r\n  savePanelData();\r\n\t//top.saveData(Object data, String slotName);\r\n\r\n\t//top.setReturningPanel(String panelName);\r\n\ttop.setReturningPanel(\"notebookPayment\");\r\n\r\n\tif(top.setContent)\r\n\t{\r\n\t  top.setContent(\"");
      // Escaped for a JavaScript string literal because it is placed inside double quotes in the
      // script.
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractPaymentDialogAddTitle")));
      out.write("\", url, true);\r\n\t}\r\n\telse\r\n\t{\r\n\t  alertDialog(\"parent.parent.location.replace(url);\");\r\n\t  //parent.parent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction changePOById(checked)\r\n{\r\n\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPaymentDialog&accountId=");
      out.print(accountId == null ? null : UIUtil.toJavaScript(accountId));
      out.write("&contractId=");
      out.print(contractId == null ? null : UIUtil.toJavaScript(contractId));
      // changePOById takes a comma-separated string and uses only its first element as the row
      // index into paymentList. That row object is saved in the changeRow slot so loadPanelData
      // can later replace the same index.
      out.write("\";\r\n\tif (checked.length > 0)\r\n\t{\r\n\t\tvar parms = checked.split(',');\r\n\t\tvar rowNum = parms[0];\r\n\r\n  \tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n  \tif (ccdm != null)\r\n  \t{\r\n  \t  top.saveData(ccdm, \"CCDM\");\r\n  \t}\r\n  \tsavePanelData();\r\n\r\n  \tvar changeRow = new Object();\r\n  \tchangeRow = paymentList[rowNum];\r\n    top.saveData(changeRow, \"changeRow\");\r\n    top.saveModel(parent.parent.model);\r\n  \ttop.setReturningPanel(\"notebookPayment\");\r\n    if(top.setContent)\r\n  \t{\r\n  \t  top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractPaymentDialogChangeTitle")));
      out.write("\", url, true);\r\n  \t}\r\n  \telse\r\n  \t{\r\n  \t  alertDialog(\"parent.parent.location.replace(url);\");\r\n  \t//parent.parent.location.replace(url);\r\n  \t}\r\n  }\r\n}\r\n\r\n\r\nfunction updatePayment ()\r\n{\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPaymentDialog&accountId=");
      out.print(accountId == null ? null : UIUtil.toJavaScript(accountId));
      out.write("&contractId=");
      out.print(contractId == null ? null : UIUtil.toJavaScript(contractId));
      // updatePayment uses parent.getChecked() instead of a passed index and does nothing when no
      // row is checked.
      out.write("\";\r\n\tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n\tif (ccdm != null)\r\n\t{\r\n\t  top.saveData(ccdm, \"CCDM\");\r\n\t}\r\n\tsavePanelData();\r\n\tvar rowNum = parent.getChecked();\r\n\tif (rowNum != null)\r\n\t{\r\n\t\tvar changeRow = new Object();\r\n\t\tchangeRow = paymentList[rowNum];\r\n    top.saveData(changeRow, \"changeRow\");\r\n\t\ttop.saveModel(parent.parent.model);\r\n\t  top.setReturningPanel(\"notebookPayment\");\r\n    if(top.setContent)\r\n\t  {\r\n\t    top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractPaymentDialogChangeTitle")));
      out.write("\", url, true);\r\n\t  }\r\n\t  else\r\n\t  {\r\n\t    alertDialog(\"parent.parent.location.replace(url);\");\r\n\t  //parent.parent.location.replace(url);\r\n\t  }\r\n\t}\r\n}\r\n\r\nfunction deletePayment ()\r\n{\r\n  if (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractPaymentFormDeleteConfirmation")));
      // Each checked index marks its row as deleted. What happens next depends on whether a
      // contract is being updated or created.
      out.write("\"))\r\n  {\r\n    var rowNum = new String(parent.getChecked());\r\n    var items = rowNum.split(\",\");\r\n    //items.sort();\r\n    for (var i=0; i<items.length; i++)\r\n    {\r\n      paymentList[items[i]].deleted=true;\r\n    }\r\n\r\n\r\n    var newPaymentList= new Array();\r\n    var j=0;\r\n    //if (parent.parent.get(\"ContractId\", null) != null)\r\n    if (");
      // Written as a literal true or false, so the branch is fixed on the server. When updating,
      // rows loaded from the store (action noaction) or already changed are kept with action
      // delete, while rows added in this session (action new) are dropped. Example: [A noaction, B
      // new, C update], all checked, gives [A delete, C delete]. For a new contract, every deleted
      // row is simply removed.
      out.print(hasContractId);
      out.write(" == true)\r\n    {\r\n      //updating a contract: if it is old TC, set action = delete\r\n\r\n      for (var i=0; i<paymentList.length; i++)\r\n      {\r\n        if (paymentList[i].deleted)\r\n        {\r\n          if (paymentList[i].action==\"noaction\")\r\n          {\r\n            //load -> delete : set action=delete and keep it\r\n            paymentList[i].action=\"delete\";\r\n            newPaymentList[j]=paymentList[i];\r\n            j++;\r\n          }\r\n          else if (paymentList[i].action==\"new\")\r\n          {\r\n            //new tc, we can delete it from model\r\n            //so do nothing\r\n          }\r\n          else\r\n          {\r\n            //catch \"update\" and \"delete\" TCs\r\n            //just keep it\r\n            newPaymentList[j]=paymentList[i];\r\n            newPaymentList[j].action=\"delete\";\r\n            j++;\r\n          }\r\n        }\r\n        else\r\n        {\r\n          //catch no deleted TCs\r\n          newPaymentList[j]=paymentList[i];\r\n          j++;\r\n        }\r\n      }\r\n    }\r\n    else\r\n    {\r\n      //new contract: erase deleted TCs from the model\r\n      var j=0;\r\n      for (var i=0; i<paymentList.length; i++)\r\n      {\r\n        if (!paymentList[i].deleted)\r\n        {\r\n          newPaymentList[j]=paymentList[i];\r\n          j++;\r\n        }\r\n      }\r\n    }\r\n\r\n    paymentList=newPaymentList;\r\n    var cpm = new ContractPaymentModel();\r\n    cpm.paymentMethod=paymentList;\r\n    cpm.policyType=\"");
      out.print(policyType);
      out.write("\";\r\n    cpm.ifUpdateContract = ");
      out.print(hasContractId);
      // addRowNumbers stamps each row with its array index and a cleared deleted mark; the change
      // and delete code relies on both. loadPanelData first copies creditLineAllowed from the
      // general model into the checkbox. If the payment model was loaded before, it reuses
      // cpm.paymentMethod and merges a returned newPaymentTC: it is appended when changeRow is
      // absent, otherwise it replaces index changeRow.rowNum. Both slots are then cleared so the
      // merge happens once.
      out.write(";\r\n \t\twith (document.AllowCreditLineForm)\r\n\t\t{\r\n\t\t  cpm.allowCredit=AllowCreditLine.checked;\r\n\t\t}\r\n\r\n    parent.parent.put(\"ContractPaymentModel\", cpm);\r\n\r\n    var url=\"notebookPayment\";\r\n    parent.parent.gotoPanel(url);\r\n    //parent.parent.location.reload();\r\n  }\r\n}\r\n\r\nfunction addRowNumbers ()\r\n{\r\n\tfor (var i=0; i<paymentList.length; i++)\r\n\t{\r\n\t\tpaymentList[i].rowNum = i;\r\n\t\tpaymentList[i].deleted = false;\r\n\t}\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n  //alertDialog ('Payment TC: savePanelData');\r\n  if (parent.parent.get)\r\n  {\r\n    var o = parent.parent.get(\"ContractPaymentModel\", null);\r\n    if (o != null)\r\n    {\r\n \t\t\twith (document.AllowCreditLineForm)\r\n \t\t\t{\r\n \t\t\t  o.allowCredit=AllowCreditLine.checked;\r\n \t\t\t  //alert(o.allowCredit);\r\n \t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction onLoad()\r\n{\r\n\tparent.loadFrames();\r\n\tif (parent.parent.setContentFrameLoaded)\r\n\t{\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction loadPanelData ()\r\n{\r\n  if (!parent.parent.get)\r\n  {\r\n    alertDialog('No model found!');\r\n    return;\r\n  }\r\n\r\n  //set creditLineAllowed\r\n  var gm=parent.parent.get(\"ContractGeneralModel\",null);\r\n  if (gm!=null)\r\n  {\r\n    with (document.AllowCreditLineForm)\r\n    {\r\n      AllowCreditLine.checked=gm.creditLineAllowed;\r\n      //alert(gm.creditLineAllowed);\r\n    }\r\n  }\r\n\tvar hereBefore = parent.parent.get(\"ContractPaymentModelLoaded\", null);\r\n\r\n\t//alertDialog(hereBefore);\r\n\tif (hereBefore)\r\n\t{\r\n\t\t// have been to this page before - load from the model\r\n\t\t//alertDialog(\"have been here before, load data from the model\");\r\n\t\tvar cpm = parent.parent.get(\"ContractPaymentModel\", null);\r\n\t\tif (cpm != null)\r\n\t\t{\r\n\t\t\t// load data to list from parent javascript object\r\n\t\t\tpaymentList = cpm.paymentMethod;\r\n\t\t\t//for(var yu=0; yu<cpm.paymentMethod.length;yu++)\r\n\t\t\t  //alert(cpm.paymentMethod[yu].storeIdentity);\r\n \t\t\t/*\r\n \t\t\twith (document.AllowCreditLineForm)\r\n \t\t\t{\r\n  \t\t\tAllowCreditLine.checked=cpm.allowCredit;\r\n  \t\t\tAllowCreditLine.disabled=");
      out.print(allowCreditLineDisabled);
      out.write(";\r\n  \t\t}*/\r\n\t\t}\r\n\r\n\t \t//check see if we go back from 'New' or 'update' panel.\r\n\t \tvar newPaymentTC=top.getData(\"newPaymentTC\");\r\n\t \tvar changeRow=top.getData(\"changeRow\",0);\r\n\t \tif (newPaymentTC != null)\r\n    {\r\n      if (changeRow ==null)\r\n      {\r\n        //alertDialog(\"Go back from 'new' dialog.\");\r\n        paymentList[paymentList.length] = newPaymentTC;\r\n      }\r\n      else\r\n      {\r\n        //alertDialog(\"Go back from 'change' dialog.\");\r\n        paymentList[changeRow.rowNum]=newPaymentTC;\r\n\r\n        //clear saved changeRow\r\n        //alertDialog (\"clear changeRow\");\r\n        top.saveData(null,\"changeRow\");\r\n      }\r\n\r\n      //clear saved new payment TC\r\n      top.saveData(null,\"newPaymentTC\");\r\n    }\r\n  }\r\n\telse\r\n\t{\r\n\t\t// this is the first time on this page\r\n\t\t// create the model\r\n\r\n\t\tvar cpm = new ContractPaymentModel();\r\n\r\n  \t// check if this is an update\r\n\t\t//if (parent.parent.get(\"ContractId\", null) != null)\r\n\t\tif (");
      out.print(hasContractId);
      // First visit while updating: the rows are written out by the server loop below, and a
      // failure there leaves paymentList holding only the rows written so far.
      out.write(" == true)\r\n\t\t{\r\n\t\t\t// load the data from the databean\r\n\t\t\t// TODO\r\n\r\n      paymentList = new Array();\r\n\r\n    ");
 
    int USE_DB_TO_LOAD = 0;
    if (hasContractId) {
      try {
        // A null or non-numeric accountId makes new Long throw here, before any row is written.
        // The outer catch then leaves paymentList as an empty array in the script.
        PaymentTCDataBean policyDB = new PaymentTCDataBean(new Long(contractId), new Integer(langId));
        MemberDataBean storeMemberDB = new MemberDataBean();
        MemberDataBean customerMemberDB = new MemberDataBean();
        AccountDataBean accountDB = new AccountDataBean(new Long(accountId), new Integer(langId));
        String tempOBJ = "";
        // Failures while loading the account and its customer member are ignored, so the policy
        // rows are still written.
        try{
          DataBeanManager.activate(accountDB,request);
          customerMemberDB.setId(accountDB.getCustomerId());
          DataBeanManager.activate(customerMemberDB, request);
        } catch (Exception ex) {}
        DataBeanManager.activate(policyDB,request);
        // These arrays are read in parallel by index i, with the loop bound taken from dispNames.
        // An array shorter than dispNames throws inside the loop, and the catch below stops
        // writing rows at that point.
        String[] polNames = policyDB.getPolicyName();
        String[] dispNames = policyDB.getDisplayName();
        String[] addrNickNames = policyDB.getAddrNickName();
        String[] addrMemberIDs = policyDB.getAddrMemberID();
        String[] addrMemberDNs = policyDB.getAddrMemberDN();
        String[] addrMemberDNTypes = policyDB.getAddrMemberDNType();
        String[] referenceNumbers = policyDB.getReferenceNumber();
        String[] storeMemberIds = policyDB.getStoreMemberId();
        String[] storeMemberDNs = policyDB.getStoreMemberDN();
        String[] storeMemberDNTypes = policyDB.getStoreMemberDNType();
        String[] storeIdentitys = policyDB.getStoreIdentity();
        Hashtable[] polattrs = policyDB.getAttrs();
        for(int i = 0; i < dispNames.length; i++) {
          try {
            // One MemberDataBean instance serves every row; setId re-keys it before each
            // activation, and activation failures are ignored.
            storeMemberDB.setId(storeMemberIds[i]);
            DataBeanManager.activate(storeMemberDB,request);
          } catch (Exception ex) {}
      
      // Each row is marked noaction to show it came from the store, which is what makes
      // deletePayment keep it with action delete instead of dropping it.
      out.write("\r\n\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("] = new Object();\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].action = \"noaction\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].name = \"");
      out.print(UIUtil.toJavaScript(dispNames[i]));
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].paymentPolicy = \"");
      out.print(UIUtil.toJavaScript(polNames[i]));
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].storeMemberId = \"");
      out.print(storeMemberIds[i]);
      out.write("\";\r\n  \t\t\t    //paymentList[");
      out.print(i);
      out.write("].storeMemberDN = \"");
      out.print(UIUtil.toJavaScript(storeMemberDNs[i]));
      out.write("\";\r\n  \t\t\t    //paymentList[");
      out.print(i);
      out.write("].storeMemberDNType = \"");
      out.print(storeMemberDNTypes[i]);
      out.write("\";\r\n\r\n            paymentList[");
      out.print(i);
      // Five quoted arguments built from the store member bean; the string values are escaped for
      // single-quoted literals.
      out.write("].storeMemberObj = new Member('");
      out.print(storeMemberDB.getMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(storeMemberDB.getMemberDN()));
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(storeMemberDB.getMemberGroupName()));
      out.write("',\r\n                                 '");
      out.print(storeMemberDB.getMemberGroupOwnerMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(storeMemberDB.getMemberGroupOwnerMemberDN()));
      out.write("');\r\n\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].storeIdentity = \"");
      out.print(UIUtil.toJavaScript(storeIdentitys[i]));
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].addressName =  \"");
      out.print(UIUtil.toJavaScript(addrNickNames[i]));
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].member_id =  \"");
      out.print(addrMemberIDs[i]);
      out.write("\";\r\n  \t\t\t    //paymentList[");
      out.print(i);
      out.write("].member_dn =  \"");
      out.print(UIUtil.toJavaScript(addrMemberDNs[i]));
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      // Built from the account's customer member, so every row gets the same member object.
      out.write("].member_obj = new Member('");
      out.print(customerMemberDB.getMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(customerMemberDB.getMemberDN()));
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(customerMemberDB.getMemberGroupName()));
      out.write("',\r\n                                 '");
      out.print(customerMemberDB.getMemberGroupOwnerMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(customerMemberDB.getMemberGroupOwnerMemberDN()));
      out.write("');\r\n\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].member_dnType =  \"");
      out.print(addrMemberDNTypes[i]);
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].referenceNumber =  \"");
      out.print(referenceNumbers[i]);
      out.write("\";\r\n  \t\t\t    paymentList[");
      out.print(i);
      out.write("].atts = new Array();\r\n\r\n  \t\t\t    ");

      // j numbers the attributes within row i from 0. Hashtable enumeration order is not defined,
      // so atts may not follow insertion order. For example, two attributes produce atts[0] and
      // atts[1] in whatever order keys() yields them.
      int j=0;
      Enumeration k = polattrs[i].keys();
      while(k.hasMoreElements()) {
        String attrname = (String)k.nextElement();
      
      out.write("\r\n  \t\t\t        paymentList[");
      out.print(i);
      out.write("].atts[");
      out.print(j);
      out.write("] = new Object();\r\n  \t\t\t        paymentList[");
      out.print(i);
      out.write("].atts[");
      out.print(j);
      out.write("].name = \"");
      out.print(UIUtil.toJavaScript(attrname));
      out.write("\";\r\n  \t\t\t        paymentList[");
      out.print(i);
      out.write("].atts[");
      out.print(j);
      out.write("].value = \"");
      out.print(UIUtil.toJavaScript(polattrs[i].get(attrname)));
      out.write("\";\r\n  \t\t\t      ");

        j+=1;
      }

        }
      } catch (Exception ex) {}
    }
      
      out.write("\r\n\r\n      cpm.paymentMethod=paymentList;\r\n      cpm.policyType=\"");
      out.print(policyType);
      // First visit for a new contract: an empty list, credit not allowed, and no update flag set.
      out.write("\";\r\n      cpm.allowCredit=gm.creditLineAllowed;\r\n\t\t\tcpm.ifUpdateContract = true;\r\n  \t}\r\n\t\telse\r\n\t\t{\r\n      // initialize payment list (temp)\r\n      //alertDialog(\"First time be here, create the model.\");\r\n\r\n      paymentList = new Array();\r\n\r\n      cpm.paymentMethod=paymentList;\r\n      cpm.policyType=\"");
      out.print(policyType);
      // Whichever branch ran, the model is stored and ContractPaymentModelLoaded is set true so
      // later visits reuse it. numberOfPayment counts every row, including those marked delete.
      // addRowNumbers then stamps row indices for the checkboxes and the change links.
      out.write("\";\r\n      cpm.allowCredit=false;\r\n      //paymentList=cpm.paymentMethod;\r\n\t\t}\r\n\t}\r\n\r\n\t//Just in case\r\n\ttop.saveData(null,\"changeRow\");\r\n  parent.parent.put(\"ContractPaymentModel\", cpm);\r\n\tparent.parent.put(\"ContractPaymentModelLoaded\", true);\r\n\r\n  if (cpm == null)\r\n  {\r\n    //no rows have been entered yet\r\n\t\tnumberOfPayment = 0;\r\n  \tpaymentList = new Array();\r\n  \talertDialog(\"Fatal Error: No payment model found!\");\r\n\t}\r\n\telse\r\n\t{\r\n\t\t// find out how many rows have been saved\r\n\t\tnumberOfPayment = paymentList.length;\r\n\t}\r\n\r\n\twith (document.AllowCreditLineForm)\r\n \t{\r\n\t\tAllowCreditLine.disabled=");
      // Written as a literal true or false; it decides whether the credit-line checkbox can be
      // toggled.
      out.print(allowCreditLineDisabled);
      out.write(";\r\n\t}\r\n\taddRowNumbers();\r\n}\r\n\r\nfunction setCreditLineAllowed()\r\n{\r\n  var gm=parent.parent.get(\"ContractGeneralModel\",null);\r\n  if (gm!=null)\r\n  {\r\n    with (document.AllowCreditLineForm)\r\n    {\r\n      gm.creditLineAllowed=AllowCreditLine.checked;\r\n    }\r\n  }\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<!--BODY onload=\"onLoad();\" onUnLoad=\"savePanelData();\"-->\r\n<BODY onload=\"onLoad();\" class=\"content_list\">\r\n\r\n<h1>");
      out.print(contractResource.get("contractPaymentTitle"));
      // This form must exist before loadPanelData runs, because that function reads and writes
      // document.AllowCreditLineForm.
      out.write("</h1>\r\n\r\n<FORM NAME=\"AllowCreditLineForm\">\r\n<input type=checkbox name=AllowCreditLine onClick=\"setCreditLineAllowed()\">");
      out.print(contractResource.get("contractPaymentAllowCreditLinePrompt"));
      // loadPanelData runs inline here rather than on load, so paymentList and numberOfPayment are
      // set before the table script below reads them.
      out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n  loadPanelData();\r\n\r\n  //var totalitem = numberOfPayment;\r\n  //var list = ");
      out.print(listSize);
      out.write(";\r\n  //var remainder = totalitem % list;\r\n  //var pages = (remainder==0)?(totalitem / list)-(remainder / list) : (totalitem / list)-(remainder / list) +1;\r\n\r\n\r\n  //var pages = ((real_pages+totalitem)!=0 && totalitem<list) ? 1 : real_pages+1;\r\n\r\n\r\n  //var pages = (remainder < totalitem/2 ) ? Math.round(real_pages) + 1 : Math.round(real_pages);\r\n  //if(pages==0 && remainder!=0)\r\n  //{\r\n  //  pages=1;\r\n  //}\r\n  //parent.set_t_item(totalitem);\r\n  //parent.set_t_page(pages);\r\n  //parent.showControlPanel();\r\n//-->\r\n</SCRIPT>\r\n<p>\r\n<FORM NAME=\"ContractPaymentForm\">\r\n\r\n");
      // Each comm call returns markup for the list table; the resulting strings are printed in
      // order: table start, heading row, check column, name column, end of row.
      out.print( comm.startDlistTable((String)contractResource.get("contractPaymentTitle")));
      out.write("\r\n");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n");
      out.print( comm.addDlistCheckHeading() );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)contractResource.get("contractPaymentListNameColumn"), null, false) );
      out.write("\r\n");
      out.print( comm.endDlistRow() );
      // The client always starts at 0, and endIndex ends up equal to numberOfPayment, so every row
      // is visited. Rows with action delete are skipped, and classes alternate between list_row1
      // and list_row2. Example: [A noaction, B delete, C new] draws A as list_row1 with check
      // index 0 and C as list_row2 with index 2, so checked values stay model indices.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n  //var startIndex = ");
      out.print(startIndex);
      out.write(";\r\n  var startIndex = 0;\r\n  var listSize = ");
      out.print(listSize);
      out.write(";\r\n  var endIndex = startIndex + listSize;\r\n  var j = 0;\r\n  if (endIndex > numberOfPayment)\r\n  {\r\n\t  endIndex = numberOfPayment;\r\n  }\r\n  endIndex = numberOfPayment\r\n  for (var i=startIndex; i<endIndex; i++)\r\n  {\r\n    //alert(paymentList[i].action);\r\n\t  if (paymentList[i].action != \"delete\" )\r\n  \t{\r\n  \t  if (j == 0)\r\n  \t  {\r\n  \t\t  document.writeln('<TR CLASS=\"list_row1\">');\r\n  \t\t  j = 1;\r\n  \t  }\r\n  \t  else\r\n  \t  {\r\n  \t\t  document.writeln('<TR CLASS=\"list_row2\">');\r\n  \t\t  j = 0;\r\n  \t  }\r\n    \taddDlistCheck(i, \"none\" );\r\n    \taddDlistColumn(paymentList[i].name, \"javascript: changePOById('\" + i +\"')\");\r\n\r\n    \tdocument.writeln('</TR>');\r\n    }\r\n  }\r\n//-->\r\n</SCRIPT>\r\n\r\n");
      out.print( comm.endDlistTable() );
      // The empty message depends on numberOfPayment, which includes rows marked delete; a list
      // holding only such rows shows neither rows nor this message.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nif (numberOfPayment == 0)\r\n{\r\n\tdocument.writeln('<br>');\r\n\tdocument.writeln('");
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractPaymentListEmpty")));
      // After the table exists, the parent frame is told loading is done, given the row count, and
      // asked to position its buttons.
      out.write("');\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  //adjust button frame position to line up it with base frame\r\n  parent.setButtonPos('0px','81px');\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        }
        catch (Throwable e)
        {
            // Discards any partly written page so the exception output does not follow half the
            // HTML.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(e);
        }
        finally
        {
            // Runs on every exit, including the return when the command context is missing.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
