/*
 * Renders the contract tool's return-charge panel, an HTML page whose embedded JavaScript lets a
 * user pick a return charge policy and a return approval policy for a contract. _jspService reads
 * the CommandContext from the request and activates data beans for the store, for both policy
 * lists and for each policy's owning member; when a contractId request property is present it also
 * loads the contract's current return terms. It writes all of this into the page as JavaScript
 * literals. In the browser, loadPanelData builds a model kept in the parent frame through
 * parent.get and parent.put, so a later visit restores the user's choices instead of the server
 * data, and savePanelData turns the selections into an action of new, update, delete or noaction.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyListDataBean;
import com.ibm.commerce.tools.contract.beans.ReturnTCDataBean;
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
 * Page class run by the servlet container; each request goes through _jspService, and all
 * per-request objects are held in its locals rather than in fields.
 */
public class _ContractReturnChargePanel extends HttpJspBase {
  static final String fHeader = "";


  /**
   * Shared by every request to this page; set once, after the first request has run _jspx_init.
   */
  private static boolean _jspx_inited = false;

  /**
   * One-time initialization hook called under the lock in _jspService; its body is empty, so it
   * only marks the point at which the page counts as initialized.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole panel in one pass: headers, server-side data loading, then HTML and
   * JavaScript built from that data, with any failure routed to the page's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    Stack tags = new Stack();

    JspWriter out = null;

    try {
      // The flag is checked outside and again inside the lock so that only one thread runs
      // _jspx_init and later requests skip locking; the flag is static while the lock is on this
      // instance.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no session, an 8192-character buffer and autoflush; the buffer is
      // what allows the headers below to be set after text has been written, as long as it has not
      // yet been flushed.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");


  // Without the CommandContext attribute no store, locale or request properties can be resolved,
  // so the page writes a plain message and returns; the finally block still releases the page
  // context.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  if (commandContext == null) {
    out.println("CommandContext is null");
    return;
  }

  // Kept as a string here and parsed back to an Integer when the contract's return terms are
  // loaded.
  String languageId = commandContext.getLanguageId().toString();
  Integer storeId = commandContext.getStoreId();
  Locale jLocale = commandContext.getLocale();
  commandContext.getUserId();

  // The store bean is keyed by the command context's store id and activated before its member id
  // and identifier are read.
  StoreEntityDataBean dbStore = new StoreEntityDataBean();
  dbStore.setDataBeanKeyStoreEntityId(storeId.toString());
  DataBeanManager.activate(dbStore, request);

  String storeMemberId = dbStore.getMemberId().toString();
  String accessProfile = dbStore.getIdentifier().toString();

  // A Hashtable of localized strings keyed by message name; the title, labels, option text and
  // alert text below are all read from it.
  Hashtable contractBundle= (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);
  if (contractBundle == null) {
    out.println("Contracts resources bundle is null");
  }

  String contractId = null;
  String accountId = null;
  boolean hasContractId = false;
  boolean hasAccountId = false;

  // Any exception from the lookup is swallowed, leaving hasContractId false; an empty string
  // counts the same as an absent property.
  try {
    contractId = commandContext.getRequestProperties().getString("contractId");
    if (contractId != null && contractId.length() > 0) {
      hasContractId = true;
    }
  } catch (Exception ex) {
  }

  // Read the same way as the contract id, with the same handling of failure and empty values.
  try {
    accountId = commandContext.getRequestProperties().getString("accountId");
    if (accountId != null && accountId.length() > 0) {
      hasAccountId = true;
    }
  } catch (Exception ex) {
  }


      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");





  // Two beans of the same type, told apart only by the policy type set before activation:
  // ReturnCharge for charge offers and ReturnApproval for approval policies.
  PolicyListDataBean returnChargeOfferRuleListDB = new PolicyListDataBean();
  PolicyListDataBean returnCreditRuleListDB = new PolicyListDataBean();
  PolicyDataBean[] returnChargeOffers = null;
  PolicyDataBean[] returnCredits = null;
  int returnChargeOfferCount = 0;
  int returnCreditCount = 0;

  returnChargeOfferRuleListDB.setPolicyType("ReturnCharge");
  returnCreditRuleListDB.setPolicyType("ReturnApproval");
  DataBeanManager.activate(returnChargeOfferRuleListDB, request);
  DataBeanManager.activate(returnCreditRuleListDB, request);

  // A null list leaves the count at zero, so the loops below emit no entries and each select keeps
  // only its empty option.
  returnChargeOffers = returnChargeOfferRuleListDB.getPolicyList();
  if (returnChargeOffers != null) {
    returnChargeOfferCount = returnChargeOffers.length;
  }

  returnCredits = returnCreditRuleListDB.getPolicyList();
  if (returnCredits != null) {
    returnCreditCount = returnCredits.length;
  }


      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(contractBundle.get("contractReturnChargePanelPrompt"));
      // Both description arrays get an empty entry at index 0 to match the empty-valued option
      // that each select starts with.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Return.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar formElementChanged = false;\r\nvar returnChargePolicyDesc = new Array();\r\nvar returnApprovalPolicyDesc = new Array();\r\n\r\nreturnChargePolicyDesc[0] = \"\";\r\n");

// Policy ii is written at index ii+1 so the array lines up with the select's selectedIndex; with
// two offers, entries 1 and 2 hold their long descriptions and detailOnChange reads
// returnChargePolicyDesc[selectedIndex] directly. Text passes through UIUtil.toJavaScript before
// going inside the double-quoted literal.
for (int ii=0; ii<returnChargeOfferCount; ii++) {

      out.write("\r\nreturnChargePolicyDesc[");
      out.print(ii+1);
      out.write("] = \"");
      out.print(UIUtil.toJavaScript(returnChargeOffers[ii].getLongDescription()));
      out.write("\";\r\n");

}

      out.write("\r\n\r\nreturnApprovalPolicyDesc[0] = \"\";\r\n");

// Same layout as the charge descriptions, indexed to match the ReturnApprovalPolicy select.
for (int ii=0; ii<returnCreditCount; ii++) {

      out.write("\r\nreturnApprovalPolicyDesc[");
      out.print(ii+1);
      out.write("] = \"");
      out.print(UIUtil.toJavaScript(returnCredits[ii].getLongDescription()));
      out.write("\";\r\n");

}

      // loadPanelData takes one of two paths. If the parent frame already holds
      // ContractReturnChargeModelLoaded, options are rebuilt from the saved model, and the one
      // whose policyName equals the saved name is selected. Otherwise the branch written next
      // builds the lists from server data. Options go at i+1 so index 0 stays the empty choice,
      // and trimOptionText cuts text longer than 64 characters to its first 64 plus " ...".
      out.write("\r\n\r\nfunction trimOptionText (optionText) {\r\n\tvar returnText = optionText;\r\n\tif (returnText == null) return \"\";\r\n\tif (returnText.length > 64) {\r\n\t\treturnText = returnText.substring(0, 64) + \" ...\";\r\n\t}\r\n\treturn returnText;\r\n}\r\n\r\nfunction loadPanelData () {\r\n\twith (document.returnChargeForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\tif (parent.get) {\r\n\t\t\tvar hereBefore = parent.get(\"ContractReturnChargeModelLoaded\", null);\r\n\t\t\tif (hereBefore != null) {\r\n\t\t\t\t// have been to this page before - load from the model\r\n\t\t\t\tvar o = parent.get(\"ContractReturnChargeModel\", null);\r\n\t\t\t\tif (o != null) {\r\n\t\t\t\t\tfor (var i=0; i<o.chargePolicyList.length; i++) {\r\n\t\t\t\t\t\tif (o.chargePolicyList[i].policyName == o.chargePolicyName) {\r\n\t\t\t\t\t\t\tReturnChargePolicy.options[i+1] = new Option(trimOptionText(o.chargePolicyList[i].displayText), o.chargePolicyList[i].policyName, true, true);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\tReturnChargePolicy.options[i+1] = new Option(trimOptionText(o.chargePolicyList[i].displayText), o.chargePolicyList[i].policyName, false, false);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tfor (var i=0; i<o.approvalPolicyList.length; i++) {\r\n\t\t\t\t\t\tif (o.approvalPolicyList[i].policyName == o.approvalPolicyName) {\r\n\t\t\t\t\t\t\tReturnApprovalPolicy.options[i+1] = new Option(trimOptionText(o.approvalPolicyList[i].displayText), o.approvalPolicyList[i].policyName, true, true);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\tReturnApprovalPolicy.options[i+1] = new Option(trimOptionText(o.approvalPolicyList[i].displayText), o.approvalPolicyList[i].policyName, false, false);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\t// get return charge and approval policy data from the policy data bean\r\n\t\t\t\tvar chargePolicyList = new Array();\r\n\t\t\t\tvar approvalPolicyList = new Array();\r\n");

// Each charge policy costs one MemberDataBean activation, keyed by the policy's store member id,
// to fill the Member fields; one PolicyObject is emitted per policy in server order, so JavaScript
// list index i matches array index i.
for (int ii=0; ii<returnChargeOfferCount; ii++) {
  MemberDataBean data = new MemberDataBean();
  data.setId(returnChargeOffers[ii].getStoreMemberId());
  DataBeanManager.activate(data, request);

      out.write("\r\n\t\t\t\tchargePolicyList[chargePolicyList.length] = new PolicyObject(\"");
      out.print(UIUtil.toJavaScript(returnChargeOffers[ii].getShortDescription()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(returnChargeOffers[ii].getPolicyName()));
      out.write("\", \"");
      out.print(returnChargeOffers[ii].getId());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(returnChargeOffers[ii].getStoreIdentity()));
      out.write("\", new Member(\"");
      out.print(data.getMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberDN()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberGroupName()));
      out.write("\", \"");
      out.print(data.getMemberGroupOwnerMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberGroupOwnerMemberDN()));
      out.write("\"));\r\n");

}

// Mirrors the loop above for approval policies, filling approvalPolicyList in the same order as
// returnCredits.
for (int ii=0; ii<returnCreditCount; ii++) {
  MemberDataBean data = new MemberDataBean();
  data.setId(returnCredits[ii].getStoreMemberId());
  DataBeanManager.activate(data, request);

      out.write("\r\n\t\t\t\tapprovalPolicyList[approvalPolicyList.length] = new PolicyObject(\"");
      out.print(UIUtil.toJavaScript(returnCredits[ii].getShortDescription()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(returnCredits[ii].getPolicyName()));
      out.write("\", \"");
      out.print(returnCredits[ii].getId());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(returnCredits[ii].getStoreIdentity()));
      out.write("\", new Member(\"");
      out.print(UIUtil.toJavaScript(data.getMemberType()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberDN()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberGroupName()));
      out.write("\", \"");
      out.print(data.getMemberGroupOwnerMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(data.getMemberGroupOwnerMemberDN()));
      out.write("\"));\r\n");

}

      // The model put in the parent frame holds the lists and policy types but no selected names,
      // which savePanelData fills in later; ContractReturnChargeModelLoaded makes the next visit
      // take the model path of loadPanelData.
      out.write("\r\n\r\n\t\t\t\t// this is the first time on this page\r\n\t\t\t\t// create the model\r\n\t\t\t\tvar crcm = new ContractReturnChargeModel();\r\n\t\t\t\tcrcm.chargePolicyList = chargePolicyList;\r\n\t\t\t\tcrcm.chargePolicyType = \"");
      out.print("ReturnCharge");
      out.write("\";\r\n\t\t\t\tcrcm.approvalPolicyList = approvalPolicyList;\r\n\t\t\t\tcrcm.approvalPolicyType = \"");
      out.print("ReturnApproval");
      out.write("\";\r\n\t\t\t\tparent.put(\"ContractReturnChargeModel\", crcm);\r\n\t\t\t\tparent.put(\"ContractReturnChargeModelLoaded\", true);\r\n\r\n\t\t\t\t// load the data from the returns TC databean\r\n");

  // These keep their initial values when no contract id was given, and are then written into the
  // comparisons and the snapshot below unchanged.
  String referenceNumber = "";
  String returnOffer = "";
  String returnCredit = "";

  // The contract id and language id strings become a Long and an Integer here; a value that is not
  // a number throws, and the outer catch passes that to handlePageException.
  if (hasContractId) {
    ReturnTCDataBean rtcData = new ReturnTCDataBean(new Long(contractId), new Integer(languageId));
    DataBeanManager.activate(rtcData, request);

    referenceNumber = rtcData.getReturnChargeReferenceNumber();
    returnOffer = rtcData.getReturnChargePolicy();
    returnCredit = rtcData.getReturnApprovalPolicy();
  }

      // The emitted loops select the option whose policy name equals the contract's current
      // policy; since that name is known only on the server, it is written into each comparison as
      // a literal.
      out.write("\r\n\t\t\t\tfor (var i=0; i<chargePolicyList.length; i++) {\r\n\t\t\t\t\tif (chargePolicyList[i].policyName == \"");
      out.print(UIUtil.toJavaScript(returnOffer));
      out.write("\") {\r\n\t\t\t\t\t\tReturnChargePolicy.options[i+1] = new Option(trimOptionText(chargePolicyList[i].displayText), chargePolicyList[i].policyName, true, true);\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse {\r\n\t\t\t\t\t\tReturnChargePolicy.options[i+1] = new Option(trimOptionText(chargePolicyList[i].displayText), chargePolicyList[i].policyName, false, false);\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\tfor (var i=0; i<approvalPolicyList.length; i++) {\r\n\t\t\t\t\tif (approvalPolicyList[i].policyName == \"");
      out.print(UIUtil.toJavaScript(returnCredit));
      // crcmic is a snapshot of the contract's return terms as loaded; it is stored under
      // ContractReturnChargeModelInContract only when its reference number is not empty, and
      // savePanelData compares the user's choices against it.
      out.write("\") {\r\n\t\t\t\t\t\tReturnApprovalPolicy.options[i+1] = new Option(trimOptionText(approvalPolicyList[i].displayText), approvalPolicyList[i].policyName, true, true);\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse {\r\n\t\t\t\t\t\tReturnApprovalPolicy.options[i+1] = new Option(trimOptionText(approvalPolicyList[i].displayText), approvalPolicyList[i].policyName, false, false);\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// save data in contract to keep track of update on this page\r\n\t\t\t\tvar crcmic = new ContractReturnChargeModel();\r\n\t\t\t\tcrcmic.referenceNumber = \"");
      out.print(referenceNumber);
      out.write("\";\r\n\t\t\t\tcrcmic.chargePolicyList = chargePolicyList;\r\n\t\t\t\tcrcmic.chargePolicyName = \"");
      out.print(UIUtil.toJavaScript(returnOffer));
      out.write("\";\r\n\t\t\t\tcrcmic.chargePolicyType = \"");
      out.print("ReturnCharge");
      out.write("\";\r\n\t\t\t\tcrcmic.approvalPolicyList = approvalPolicyList;\r\n\t\t\t\tcrcmic.approvalPolicyName = \"");
      out.print(UIUtil.toJavaScript(returnCredit));
      out.write("\";\r\n\t\t\t\tcrcmic.approvalPolicyType = \"");
      out.print("ReturnApproval");
      // On either path, a returnChargeNotSpecified flag left by the validate step is removed
      // before the alert is shown, so the message appears once per flag.
      out.write("\";\r\n\r\n\t\t\t\tif (crcmic.referenceNumber != \"\") {\r\n\t\t\t\t\tparent.put(\"ContractReturnChargeModelInContract\", crcmic);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t// handle error messages back from the validate page\r\n\t\t\tif (parent.get(\"returnChargeNotSpecified\", false)) {\r\n\t\t\t\tparent.remove(\"returnChargeNotSpecified\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractBundle.get("contractReturnChargeNotSpecified")));
      // savePanelData copies the selected values into the model and chooses an action. Without a
      // snapshot it is new with an empty reference number; with one it is delete when no charge
      // policy is chosen, noaction when both names equal the snapshot's, and otherwise update. For
      // example, changing only the approval policy gives update. detailOnChange hides each detail
      // block at index 0 and otherwise shows the matching description.
      out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.returnChargeForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"ContractReturnChargeModel\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.chargePolicyName = ReturnChargePolicy.options[ReturnChargePolicy.selectedIndex].value;\r\n\t\t\t\to.approvalPolicyName = ReturnApprovalPolicy.options[ReturnApprovalPolicy.selectedIndex].value;\r\n\r\n\t\t\t\tvar tcInContract = parent.get(\"ContractReturnChargeModelInContract\", null);\r\n\t\t\t\tif (tcInContract != null) {\r\n\t\t\t\t\to.referenceNumber = tcInContract.referenceNumber;\r\n\r\n\t\t\t\t\tif (o.chargePolicyName == \"\") {\r\n\t\t\t\t\t\to.action = \"delete\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse {\r\n\t\t\t\t\t\tif ((o.chargePolicyName == tcInContract.chargePolicyName) && (o.approvalPolicyName == tcInContract.approvalPolicyName)) {\r\n\t\t\t\t\t\t\to.action = \"noaction\";\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\to.action = \"update\";\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\to.referenceNumber = \"\";\r\n\t\t\t\t\to.action = \"new\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction formOnChange () {\r\n\tformElementChanged = true;\r\n}\r\n\r\nfunction detailOnChange () {\r\n\tvar currentIndex;\r\n\r\n\tcurrentIndex = document.returnChargeForm.ReturnChargePolicy.selectedIndex;\r\n\tif (currentIndex == 0) {\r\n\t\tchargeDetailDiv.style.display = \"none\";\r\n\t}\r\n\telse {\r\n\t\tchargeDetail.innerHTML = returnChargePolicyDesc[currentIndex];\r\n\t\tchargeDetailDiv.style.display = \"\";\r\n\t}\r\n\r\n\tcurrentIndex = document.returnChargeForm.ReturnApprovalPolicy.selectedIndex;\r\n\tif (currentIndex == 0) {\r\n\t\tapprovalDetailDiv.style.display = \"none\";\r\n\t}\r\n\telse {\r\n\t\tapprovalDetail.innerHTML = returnApprovalPolicyDesc[currentIndex];\r\n\t\tapprovalDetailDiv.style.display = \"\";\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<body onLoad=\"loadPanelData();detailOnChange();\" class=\"content\">\r\n\r\n<h1>");
      out.print(contractBundle.get("contractReturnChargePanelPrompt"));
      // Each select is written with only its empty-valued option; on body load, loadPanelData adds
      // the policy options and detailOnChange then shows details for the preselected entries.
      out.write("</h1>\r\n\r\n<form name=\"returnChargeForm\">\r\n\r\n<p>");
      out.print(contractBundle.get("contractReturnChargePolicyPrompt"));
      out.write("<br>\r\n<select name=\"ReturnChargePolicy\" onChange=\"formOnChange();detailOnChange();\">\r\n\t<option value=\"\">");
      out.print(contractBundle.get("contractReturnChargeNoReturns"));
      out.write("</option>\r\n</select>\r\n\r\n<div id=\"chargeDetailDiv\" style=\"display:none;\">\r\n<table border=\"0\" cellpadding=\"5\" cellspacing=\"5\">\r\n\t<tr>\r\n\t\t<td valign=\"top\" nowrap>");
      out.print(contractBundle.get("contractReturnChargeDetailPrompt"));
      out.write("</td>\r\n\t\t<td><i><div id=\"chargeDetail\"></div></i></td>\r\n\t</tr>\r\n</table>\r\n</div>\r\n\r\n<p>");
      out.print(contractBundle.get("contractReturnChargeApprovalPolicyPrompt"));
      out.write("<br>\r\n<select name=\"ReturnApprovalPolicy\" onChange=\"formOnChange();detailOnChange();\">\r\n\t<option value=\"\">");
      out.print(contractBundle.get("contractReturnChargeNoReturns"));
      out.write("</option>\r\n</select>\r\n\r\n<div id=\"approvalDetailDiv\" style=\"display:none;\">\r\n<table border=\"0\" cellpadding=\"5\" cellspacing=\"5\">\r\n\t<tr>\r\n\t\t<td valign=\"top\" nowrap>");
      out.print(contractBundle.get("contractReturnChargeApprovalDetailPrompt"));
      out.write("</td>\r\n\t\t<td><i><div id=\"approvalDetail\"></div></i></td>\r\n\t</tr>\r\n</table>\r\n</div>\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Output still in the buffer is discarded so the error page does not follow a partly written
      // panel; handlePageException then deals with the error.
      if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
      }
      if (pageContext != null) {
        pageContext.handlePageException(t);
      }
    } finally {
      while (!tags.empty()) ((Tag)tags.pop()).release();
      // Returns the page context to the factory on every exit, including the early return when the
      // CommandContext is missing and the path through the catch block.
      if (factory != null) {
        factory.releasePageContext(pageContext);
      }
    }
  }
}
