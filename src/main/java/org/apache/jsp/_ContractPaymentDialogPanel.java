/*
 * Serves a dialog page for adding or editing one payment entry of a contract. It reads the command
 * context, store and locale, then the contractId and accountId request properties. It loads the
 * account holder's member data and writes an HTML frameset of four panels with the client-side
 * script that links them. The script checks the payment policy and display name, gathers the
 * attribute fields from the policy detail frame, and returns the new or updated entry to the top
 * window. All server output happens in _jspService, and the frames call back into this page's
 * script functions by frame name.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * JSP page servlet whose whole response is built in _jspService; the class holds no per-request
 * state in fields.
 */
public class _ContractPaymentDialogPanel extends HttpJspBase {


    public _ContractPaymentDialogPanel( ) {
    }

    /**
     * Printed at the start of the HEAD element, before the TITLE.
     */
    static final String fHeader = "";

    /**
     * Shared by every instance of the class; set once after the first successful _jspx_init call
     * so later requests skip initialisation.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty body, so the one-time init step only ends up setting _jspx_inited.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the full dialog page. If the request carries no CommandContext attribute, it writes
     * only the header comments and a one-line message. Any Throwable is handed to the page
     * context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;;
        JspWriter out = null;
        JspWriter 	_jspx_out = null;


        try {
            // Double-checked flag: the unsynchronised test skips locking once initialised, and the
            // second test inside the lock stops two concurrent first requests from both running
            // _jspx_init.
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
            // The page context is created with no session (false), an 8192-byte output buffer and
            // autoflush on, so output is buffered until the buffer fills or the request ends.
            pageContext = _jspxFactory.getPageContext(this, request, response,
						      "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
       // Sets a UTF-8 content type after the ISO-8859-1 setting made when the page started, so the
       // localized strings written later are declared as UTF-8.
       response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
       // These three headers stop caching of the dialog. Expires is set to 0, a time already in
       // the past, so each open fetches fresh account and member data.
       response.setHeader("Pragma","No-cache");
      out.write("\r\n");
       response.setDateHeader("Expires", 0l);
      out.write("\r\n");
       response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
       
  CommandContext lCommandContext1 = (CommandContext)request.getAttribute("CommandContext");
  // The else branch wraps the rest of the page, so with no command context the browser gets no
  // HTML frameset at all.
  if(lCommandContext1 == null)
  {
    out.println("CommandContext is null");
  } else
  {
    // Kept as a string because it is used twice: parsed back to Integer for the account bean, and
    // printed as a literal into the generated script.
    String lLanguageId1 =lCommandContext1.getLanguageId().toString();
    Integer lStoreId1 = lCommandContext1.getStoreId();
    Locale lLocale1=lCommandContext1.getLocale();
    lCommandContext1.getUserId();

    StoreEntityDataBean oStoreEntityDataBean = new StoreEntityDataBean();
    oStoreEntityDataBean.setDataBeanKeyStoreEntityId(lStoreId1.toString());
    // Activation loads the store entity row for the current store id taken from the command
    // context.
    DataBeanManager.activate(oStoreEntityDataBean, request);      
    oStoreEntityDataBean.getMemberId().toString();
    oStoreEntityDataBean.getIdentifier().toString();
    
    // Localized strings for the contract tools, looked up by key for the title, frame titles and
    // script alert messages.
    Hashtable contractsNLS1 = (Hashtable)ResourceDirectory.lookup("contract.contractRB",lLocale1);
    // A missing bundle is only reported in the output; the code carries on to use contractsNLS1
    // afterwards.
    if(contractsNLS1 == null)
    {
      out.println("Contracts resources bundle is null");
     }

    boolean goodAccId = false;
    boolean goodContId = false;
    String contractId =null;	
    String accountId =null;
    
    // A failure while reading the property is swallowed, leaving contractId null and goodContId
    // false.
    try {
        contractId = lCommandContext1.getRequestProperties().getString("contractId");
        if(contractId != null && contractId.length() > 0)
          goodContId = true;
        } catch (Exception e) {}
        
    // Same pattern as for contractId: any failure leaves accountId null. accountId is needed later
    // both to build the account bean and for the frame URLs.
    try {
        accountId = lCommandContext1.getRequestProperties().getString("accountId");
        if(accountId != null && accountId.length() > 0)
          goodAccId = true;
        } catch (Exception e) {}


      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

// accountId must parse as a long. A null or non-numeric value throws here, before the HTML element
// is written, and the outer catch passes it to the page exception handler.
AccountDataBean accountData = new AccountDataBean(new Long(accountId), new Integer(lLanguageId1));		

String memberType = "";
String memberId = "";
		
MemberDataBean memberData = new MemberDataBean();

// The account bean is activated first because its customer id is the key for the member bean. Any
// failure in either activation is swallowed, leaving memberData unpopulated for the Member(...)
// values written into the script below.
try
{
	DataBeanManager.activate(accountData, request);
	memberData.setId(accountData.getCustomerId());
	DataBeanManager.activate(memberData, request);
}
catch(Exception e)
{
}

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
 out.print(fHeader); 
      out.write("\r\n<TITLE>");
      // The title text comes from the contractPaymentFormTitle key in the contract bundle.
      out.print( contractsNLS1.get("contractPaymentFormTitle"));
      // The script coordinates four named frames. loadPanelData tells the parent the content frame
      // is loaded. visibleList hides or shows select elements in each frame in turn, handing off
      // to a frame's own visibleList when it has one. AddressFormDetailChange loads the address
      // detail view for the chosen address, or a blank page. paymentFormDetailChange has three
      // cases: an empty policy blanks the detail frame and the address panels; NOATTRPAGE blanks
      // only the detail frame and shows the address selection; any other value loads the policy
      // detail view for that policy.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Payment.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction loadPanelData () {\r\n\twith (selectionBody.document.paymentForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\r\n}\r\n\r\nfunction visibleList (s) {\r\n\tif (defined(this.selectionBody) == false || this.selectionBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.selectionBody.visibleList)) {\r\n\t\tthis.selectionBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.selectionBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.selectionBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.selectionBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.selectionBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (defined(this.detailBody) == false || this.detailBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.detailBody.visibleList)) {\r\n\t\tthis.detailBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.detailBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.detailBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.detailBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.detailBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tif (defined(this.AddressSelectionBody) == false || this.AddressSelectionBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.AddressSelectionBody.visibleList)) {\r\n\t\tthis.AddressSelectionBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.AddressSelectionBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.AddressSelectionBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.AddressSelectionBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.AddressSelectionBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n}\r\n\r\nfunction AddressFormDetailChange ()\r\n{\r\n  if (defined(selectionBody.document.paymentForm) && defined(AddressSelectionBody.document.addressForm))\r\n  {\r\n    var policyIndex = selectionBody.document.paymentForm.PaymentPolicy.selectedIndex;\r\n    \r\n    if (policyIndex > 0)\r\n    {\r\n   \t\tif (defined(AddressSelectionBody.showBlank))\r\n      {\r\n        AddressSelectionBody.showBlank(false);\r\n      }\r\n    }\r\n  \tvar address = AddressSelectionBody.document.addressForm.paymentAddress.options[AddressSelectionBody.document.addressForm.paymentAddress.selectedIndex].value;\r\n  \tif ((address == \"\") || (address == null))\r\n  \t{\r\n  \t  address=\"/wcs/tools/common/blank.html\";\r\n  \t  addressDetailBody.location.replace(address);\r\n  \t}\r\n  \telse\r\n  \t{\r\n  \t  if (defined(addressDetailBody.showBlankLoadingDetail))\r\n  \t  {\r\n  \t    addressDetailBody.showBlankLoadingDetail(\"Loading\");\r\n  \t  }\r\n  \t  else if (parent.setContentFrameLoaded)\r\n  \t\t{\r\n  \t\t\tparent.setContentFrameLoaded(false);\r\n  \t\t}\r\n  \r\n  \t  addressDetailBody.location.replace(\"ContractPaymentDialogAddressDetailPanelView?AddressId=\" + address);\r\n  \t}\r\n  }\r\n}\r\n\r\nfunction paymentFormDetailChange (paymentPolicy)\r\n{\r\n\tif ((paymentPolicy == \"\") || (paymentPolicy == null))\r\n\t{\r\n\t  paymentPolicy=\"/wcs/tools/common/blank.html\";\r\n\t  detailBody.location.replace(paymentPolicy);\r\n\t  if (defined(AddressSelectionBody.showBlank))\r\n\t  {\r\n\t    AddressSelectionBody.showBlank(true);\r\n\t  }\r\n\t  \r\n\t  if (defined(addressDetailBody.showBlankLoadingDetail))\r\n\t  {\r\n\t    addressDetailBody.showBlankLoadingDetail(\"Blank\");\r\n\t  }\r\n\t}\r\n\telse if (paymentPolicy == \"NOATTRPAGE\")\r\n\t{\r\n\t  paymentPolicy=\"/wcs/tools/common/blank.html\";\r\n\t  detailBody.location.replace(paymentPolicy);\r\n\t  if (defined(AddressSelectionBody.showBlank))\r\n\t  {\r\n\t    AddressSelectionBody.showBlank(false);\r\n\t  }\r\n\t  \r\n\t  /*if (defined(addressDetailBody.showBlankLoadingDetail))\r\n\t  {\r\n\t    addressDetailBody.showBlankLoadingDetail(\"Blank\");\r\n\t  }*/\r\n\t}\r\n\telse\r\n\t{\r\n\t  if (defined(detailBody.showBlankLoadingDetail))\r\n\t  {\r\n\t    detailBody.showBlankLoadingDetail(\"Loading\");\r\n\t  }\r\n\t  else if (parent.setContentFrameLoaded)\r\n\t\t{\r\n\t\t\tparent.setContentFrameLoaded(false);\r\n\t\t}\r\n\t  /*\r\n\t  if (defined(AddressSelectionBody.showBlank))\r\n\t  {\r\n\t    AddressSelectionBody.showBlank(false);\r\n\t  }\r\n\t  */\r\n\t  detailBody.location.replace(\"ContractPaymentDialogPaymentPolicyDetailPanelView?paymentPolicy=\" + paymentPolicy);\r\n\t  \r\n\t}\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n  var paymentPolicy = selectionBody.document.paymentForm.PaymentPolicy.options[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex].value;\r\n  var displayName = selectionBody.document.paymentForm.PaymentName.value;\r\n  \r\n  if (paymentPolicy==\"\" || paymentPolicy == null)\r\n  {\r\n    alertDialog(\"");
      // toJavaScript escapes the localized text so it can sit inside the double-quoted script
      // string literal that alertDialog receives.
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormInvalidPaymentPolicy")));
      out.write("\");\r\n    return false;\r\n  }\r\n\r\n  if (displayName==\"\" || displayName == null)\r\n  {\r\n    alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormInvalidDisplayName")));
      // The display name is checked for UTF-8 byte length with a 254 limit, not for character
      // count.
      out.write("\");\r\n    selectionBody.document.paymentForm.PaymentName.focus();\r\n    return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(displayName, 254))\r\n  {\r\n    alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormDisplayNameTooLong")));
      // checkUniqueness returns true when the name is already taken. When editing a row
      // (changeRow) whose name is unchanged it returns false. Otherwise it compares the name with
      // every entry in the model's paymentMethod list.
      out.write("\");\r\n    selectionBody.document.paymentForm.PaymentName.focus();\r\n    return false;\r\n  }\r\n  \r\n  if (checkUniqueness(displayName))\r\n  {\r\n    alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormDuplicateplayName")));
      // getHiddenNumbers counts hidden fields with a non-empty value in the detail form.
      // getDetailFormData collects radio and checkbox elements only when checked, and every other
      // element always. validateDynamicForm counts empty values and asks for confirmation only
      // when every non-hidden field is empty. For example, 5 collected fields with 2 filled hidden
      // ones and 3 empty ones give 3 == 5 - 2, so the confirm dialog is shown.
      out.write("\");\r\n    selectionBody.document.paymentForm.PaymentName.focus();\r\n    return false;\r\n  }\r\n  \r\n  \r\n  return true;    \r\n}\r\n\r\nfunction checkUniqueness(name)\r\n{\r\n  var changeRow=top.getData(\"changeRow\",1);\r\n\r\n  //it a update\r\n  if (changeRow!=null)\r\n  {\r\n    // display name has not been changed.\r\n    if (name == changeRow.name)\r\n    {\r\n      return false;\r\n    }\r\n  }\r\n\r\n  // otherwise it is a new entry or display name has changed, so check uniqueness\r\n  \r\n  var cpm=top.getModel(1);\r\n  \r\n  //alertDialog(convertToXML(cpm.ContractPaymentModel));\r\n  if (cpm==null)\r\n  {\r\n    alertDialog (\"model is null\");\r\n  }\r\n  \r\n  var paymentList = cpm.ContractPaymentModel.paymentMethod;\r\n  \r\n  \r\n  for (var i=0; i<paymentList.length; i++)\r\n  {\r\n    if (name==paymentList[i].name)\r\n    {\r\n      return true;\r\n    }\r\n  }\r\n  \r\n  return false;\r\n}\r\n\r\n\r\nfunction getHiddenNumbers ()\r\n{\r\n  var j=0;\r\n\tif (defined(detailBody.document.forms[0]))\r\n\t{\r\n  \twith (detailBody.document.forms[0])\r\n  \t{\r\n  \t\tfor (var i=0; i<elements.length; i++)\r\n  \t\t{\r\n  \t\t\tif (elements[i].type==\"hidden\" && elements[i].value!=\"\")\r\n  \t\t\t{\r\n  \t\t\t  j++;\r\n  \t\t\t}\r\n  \t\t}\r\n  \t}\r\n\t}\r\n  return j;\r\n}\r\n\r\nfunction getDetailFormData ()\r\n{\r\n\tatts = new Array();\r\n  var j=0;\r\n\tif (defined(detailBody.document.forms[0]))\r\n\t{\r\n\twith (detailBody.document.forms[0])\r\n\t{\r\n\t\tfor (var i=0; i<elements.length; i++)\r\n\t\t{\r\n\t\t\tif ((elements[i].type==\"radio\") || (elements[i].type==\"checkbox\"))\r\n\t\t\t{\r\n\t\t    if (elements[i].checked==true)\r\n\t\t    {\r\n\t\t      atts[j] = new Object();\r\n\t\t      atts[j].name=elements[i].name;\r\n\t\t      atts[j].value=elements[i].value;\r\n\t\t      j++;\r\n\t\t    }\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t      atts[j] = new Object();\r\n\t\t      atts[j].name=elements[i].name;\r\n\t\t      atts[j].value=elements[i].value;\r\n\t\t      j++;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t}\r\n  return atts;\r\n}\r\n\r\nfunction validateDynamicForm(atts)\r\n{\r\n  //return true;\r\n  //alertDialog(convertToXML(atts));\r\n  if ((atts!=null) && (atts.length!=0))\r\n  { \r\n    var j=0;\r\n    var hiddenFields=0;\r\n    for (var i=0; i<atts.length; i++)\r\n    {\r\n      //The following code assume all fields inside the form are required.\r\n      /*\r\n      if (atts[i].value==\"\")\r\n      {\r\n        alertDialog (\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormMissValue")));
      out.write("\");\r\n        return false;\r\n      }\r\n      if ((atts[i].name==\"cardNumber\") && !parent.isValidNumber(atts[i].value, ");
      // Written inside a commented-out script block, so the language id appears only within a
      // script comment.
      out.print(lLanguageId1);
      out.write("))\r\n      {\r\n        //alertDialog(parent.isValidNumber(atts[i].value, ");
      out.print(lLanguageId1);
      out.write("));\r\n        alertDialog (\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormInvalidCardNumber")));
      out.write("\");\r\n        detailBody.document.forms[0].cardNumber.focus();\r\n        return false;\r\n      }\r\n      */\r\n      \r\n      //Give user a warning meesage if he input nothing.\r\n      if (atts[i].value==\"\")\r\n      {\r\n        j++;\r\n      }\r\n    }\r\n    //Give user a warning meesage if he input nothing.\r\n    if (j==(atts.length-getHiddenNumbers()))\r\n    {\r\n      return confirmDialog (\"");
      out.print(UIUtil.toJavaScript((String)contractsNLS1.get("contractPaymentFormMissAllValues")));
      // savePaymentForm indexes the store arrays with selectedIndex - 1, so option 0 of the policy
      // list has no entry in them. By this point validatePanelData has already rejected an empty
      // policy value. A changeRow with action noaction or update is reused and marked update; any
      // other case builds a fresh object with action new. The address name is taken only when an
      // option other than the first is selected.
      out.write("\");\r\n    }\r\n  }\r\n  //return false;\r\n  return true;\r\n}\r\n\r\nfunction savePaymentForm () {\r\n\t// save data to notebook javascript model\r\n\r\n\tvar atts=getDetailFormData();\r\n\tif (validatePanelData() && validateDynamicForm(atts))\r\n\t{\r\n\t  var storeIdentity = selectionBody.policyStoreIdentity[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex-1];\r\n\t  var storeMemberId = selectionBody.policyStoreMemberId[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex-1];\r\n\t  //var storeMemberDN = selectionBody.policyStoreMemberDN[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex-1];\r\n\t  //var storeMemberDNType = selectionBody.policyStoreMemberDNType[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex-1];\r\n\t  var storeMemberObj = selectionBody.policyStoreMemberObj[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex-1];\r\n\t  \r\n\t  newPaymentTC = new Object();\r\n    \r\n    newPaymentTC.action=\"new\";\r\n    \r\n\t  var changeRow=top.getData(\"changeRow\",1);\r\n      \r\n    //it an update\r\n    if ((changeRow!=null) && ((changeRow.action==\"noaction\") || (changeRow.action==\"update\")))\r\n    {\r\n      newPaymentTC=changeRow;\r\n      newPaymentTC.action=\"update\";\r\n    }\r\n\r\n    newPaymentTC.name = selectionBody.document.paymentForm.PaymentName.value\r\n\t  newPaymentTC.paymentPolicy=selectionBody.document.paymentForm.PaymentPolicy.options[selectionBody.document.paymentForm.PaymentPolicy.selectedIndex].value;\r\n\t  newPaymentTC.storeIdentity = storeIdentity;\r\n\t  newPaymentTC.storeMemberId = storeMemberId;\r\n\t  //newPaymentTC.storeMemberDN = storeMemberDN;\r\n\t  //newPaymentTC.storeMemberDNType = storeMemberDNType;\r\n\t  newPaymentTC.storeMemberObj = storeMemberObj;\r\n    \r\n    var addressName=\"\";\r\n    if(AddressSelectionBody.document.addressForm.paymentAddress.selectedIndex!=0)\r\n    {\r\n      addressName = AddressSelectionBody.document.addressForm.paymentAddress.options[AddressSelectionBody.document.addressForm.paymentAddress.selectedIndex].text;\r\n    }\r\n    \r\n    //testing\r\n    var memberId=AddressSelectionBody.fAccountHolderMemberId;\r\n    //if (addressName != \"\")\r\n    //{\r\n      newPaymentTC.addressName=addressName;\r\n      newPaymentTC.member_id=memberId;\r\n      newPaymentTC.member_obj=new Member('");
      // The Member constructor receives the account holder's member data from the server. The DN
      // and group name strings are escaped for the single-quoted script literal; the two type
      // values are written as they are.
      out.print(memberData.getMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(memberData.getMemberDN()));
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(memberData.getMemberGroupName()));
      out.write("',\r\n                                 '");
      out.print(memberData.getMemberGroupOwnerMemberType());
      out.write("',\r\n                                 '");
      out.print(UIUtil.toJavaScript(memberData.getMemberGroupOwnerMemberDN()));
      // The frameset rows split the height 25/18/12/45 percent. Both selection frames are given
      // accountId as a query parameter. The two detail frames start blank and are later replaced
      // by the script functions above, which find them by their frame names.
      out.write("');\r\n    //}\r\n    if (atts.length!=0)\r\n    {\r\n      newPaymentTC.atts=atts;\r\n    }\r\n    \r\n\t  top.sendBackData(newPaymentTC, \"newPaymentTC\"); \r\n\t  top.goBack();\r\n\t}\r\n}\r\n\r\nfunction cancelPaymentForm () {\r\n\t// go back to contract payment panel\r\n\ttop.goBack();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<frameset rows=\"25%,18%,12%,45%\" frameborder=\"no\" border=\"0\" framespacing=\"0\">\r\n\t<frame src=\"ContractPaymentDialogPaymentPolicySelectionPanelView?accountId=");
      out.print(accountId);
      out.write("\" title=\"");
      out.print(UIUtil.toJavaScript(contractsNLS1.get("contractPaymentFormSelectionPanelTitle")));
      out.write("\" name=\"selectionBody\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"/wcs/tools/common/blank.html\" title=\"");
      out.print(UIUtil.toJavaScript(contractsNLS1.get("contractPaymentFormDetailPanelTitle")));
      out.write("\" name=\"detailBody\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"ContractPaymentDialogAddressSelectionPanelView?accountId=");
      out.print(accountId);
      out.write("\" title=\"");
      out.print(UIUtil.toJavaScript(contractsNLS1.get("contractPaymentFormAddressSelectionPanelTitle")));
      // This frame sits inside an HTML comment, so the browser shows only the four frames around
      // it.
      out.write("\" name=\"AddressSelectionBody\" scrolling=\"auto\" noresize>\r\n\t<!--frame src=\"/wcs/tools/common/blank.html\" title=\"");
      out.print(UIUtil.toJavaScript(contractsNLS1.get("contractPaymentFormAddressSelectionPanelTitle")));
      out.write("\" name=\"AddressSelectionBody\" scrolling=\"auto\" noresize-->\r\n\t<frame src=\"/wcs/tools/common/blank.html\" title=\"");
      out.print(UIUtil.toJavaScript(contractsNLS1.get("contractPaymentFormAddressDetailPanelTitle")));
      out.write("\" name=\"addressDetailBody\" scrolling=\"auto\" noresize>\r\n</frameset>\r\n\r\n</HTML>\r\n");

		}
      } catch (Throwable t) {
		// out is restored to the page's own writer before any buffered partial HTML is discarded.
		// This keeps the error handler from writing after a half-built frameset.
		out = _jspx_out;
        	if (out != null && out.getBufferSize() != 0)
            		out.clearBuffer();
        	if (pageContext != null) pageContext.handlePageException(t);
      } finally {
       	// Runs on success and on error, returning the page context to the factory. It is skipped
       	// only if the factory was never obtained.
       	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
     	}
    }
}
