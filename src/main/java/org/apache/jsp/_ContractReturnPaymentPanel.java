/*
 * Renders an HTML panel that shows a contract's return payment policies as checkboxes and keeps
 * the user's choices in a browser-side model held by the parent frame. _jspService reads the
 * CommandContext from the request. It then activates data beans for the store, the "ReturnPayment"
 * policy list, the account's payment terms and, when a contractId is present, the contract's
 * existing return terms, and writes their values into inline JavaScript. In the browser,
 * loadPanelData fills the checkboxes from that model or from the contract, and savePanelData turns
 * the checkbox state into ContractReturnPaymentTC entries marked new, noaction or delete. Output
 * is buffered, so on failure the catch block clears the buffer and hands the exception to the page
 * context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PaymentTCDataBean;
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
 * Servlet that handles each request in _jspService; the static _jspx_inited flag is shared by
 * every request to every instance of this class.
 */
public class _ContractReturnPaymentPanel extends HttpJspBase {


    /**
     * Printed into the HEAD element ahead of the stylesheet link.
     */
    static final String fHeader = "";

	// Jasper initialization lock
	private static boolean _jspx_inited = false;

	/**
	 * Reached through the double-checked block in _jspService; its body is empty, so only the flag
	 * records that it ran.
	 */
	final public void _jspx_init() throws JspException {
	}

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {


		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Stack tagstack = new Stack();

		try {
			// Jasper initialization
			if (!_jspx_inited) {
				// The lock and the second check make sure that when several requests arrive before
				// the flag is set, only one of them runs _jspx_init.
				synchronized(this) {
					if (!_jspx_inited) {
						_jspx_init();
						// Set only after _jspx_init returns, so if it throws, the flag stays false
						// and a later request tries again.
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context hands out the writer; a UTF-8 content type replaces it
			// further down.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Passes no error page URL, no session, an 8192-byte buffer and autoflush on; output
			// stays in the buffer until it fills, which is what lets the catch block discard
			// partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

 	// This panel lets users select the return payment policies of a contract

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
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

    // Store, language and locale all come from this request attribute; without it the page prints
    // a message and the return ends rendering, with the finally block still releasing the page
    // context.
    CommandContext context = (CommandContext) request.getAttribute("CommandContext");
    if (context == null)
    {
	out.println("CommandContext is null");
	return;
    }

    // The string form of the language id is later passed to the Integer constructors for the
    // payment and return terms beans.
    Integer langId = context.getLanguageId();	
    String strLangId = langId.toString();	 
    Integer jStoreId = context.getStoreId();	 
    Locale jLocale = context.getLocale();	 
    context.getUserId();

    // activate the store entity of the store in the context
    StoreEntityDataBean storeEntity = new StoreEntityDataBean();
    // The store entity bean is keyed by the context's store id before DataBeanManager.activate
    // fills it from the request.
    storeEntity.setDataBeanKeyStoreEntityId(jStoreId.toString());
    DataBeanManager.activate(storeEntity, request);    	   
    storeEntity.getMemberId().toString();
    storeEntity.getIdentifier().toString();	
 	 
	// obtain resource bundles for internationalization
 	Hashtable contractResource = (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
 	// A missing bundle is reported in the page text, but rendering carries on.
 	if (contractResource == null)
	{
	    out.println("Contracts resources bundle is null");
	}

	// Becomes true only for a non-empty contractId; it decides whether the contract's existing
	// return terms are loaded.
	boolean bIsUpdate = false;
	int xIndexCtr = 0;
	String strContractId = null;
	String strAccountId = null;

	try
	{
		// If reading the property throws, the empty catch leaves strContractId null and bIsUpdate
		// false, so the panel behaves as for a new contract.
		strContractId = context.getRequestProperties().getString("contractId");
	    if (strContractId != null && strContractId.length() >0)
    		bIsUpdate = true;
	}
	catch (Exception ex) {}
	try
	{
		// As with contractId, a failed read leaves strAccountId null.
		strAccountId = context.getRequestProperties().getString("accountId");
		if (strAccountId != null && strAccountId.length() >0)
		{
    		int xFoundAccount = 1;
		}
	}
	catch (Exception ex) {}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");
	// policy name of the credit line policy
	String POLICY_NAME_CREDIT = "Credit";

	// error conditions
	boolean noCreditLine = true;
	Hashtable errors = null;

	PolicyDataBean[] thePolicyList = null;
	// Stays 0 when the bean returns no array, so the loop that emits policy data runs zero times
	// and the page shows the empty-list message.
	int xPolicyListLength = 0;

	////////////////////////////////////////////////////////////////////////////
	// get return payment policies list
	////////////////////////////////////////////////////////////////////////////

	    PolicyListDataBean theReturnPaymentPolicyListDataBean = new PolicyListDataBean();
	    // The list is limited to policies of type "ReturnPayment" before activation fills it; the
	    // same string is written into the model's policyType in the script.
	    theReturnPaymentPolicyListDataBean.setPolicyType("ReturnPayment");
		DataBeanManager.activate(theReturnPaymentPolicyListDataBean, request);
	    thePolicyList = theReturnPaymentPolicyListDataBean.getPolicyList();
		if (thePolicyList != null)
			xPolicyListLength = thePolicyList.length;

	////////////////////////////////////////////////////////////////////////////
	// check if user is associated with an account that has credit
	////////////////////////////////////////////////////////////////////////////

	try	{
		// With a null strAccountId, new Long(null) throws NumberFormatException; the catch then
		// leaves noCreditLine true, as it does for any other failure while loading the terms.
		PaymentTCDataBean thePaymentTCDataBean = new PaymentTCDataBean(new Long(strAccountId), new Integer(strLangId));
		DataBeanManager.activate(thePaymentTCDataBean, request);
		String [] thePolicyName = thePaymentTCDataBean.getPolicyName();	
		// Any payment policy name on the account counts as a credit line: one or more names set
		// noCreditLine to false, and zero names leave it true.
		if (thePolicyName.length > 0)
			noCreditLine = false;
	}
	catch (Exception ex) {
		// without payment terms the account is treated as having no credit line
	}	

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet is chosen by the context locale.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(contractResource.get("contractReturnPaymentPanelPrompt"));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Return.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar formElementChanged = false;\r\nvar returnPaymentPolicyData = new Array();\r\nvar accountHasCredit = true;\r\nvar policyHasCredit = true;\r\n\r\nfunction loadPanelData () {\r\n\twith (document.returnPaymentForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\tif (parent.get) {\r\n\t\t\tvar hereBefore = parent.get(\"ContractReturnPaymentModelLoaded\", null);\r\n\t\t\tif (hereBefore != null) {\r\n\t\t\t\t// have been to this page before - load from the model\r\n\t\t\t\tvar o = parent.get(\"ContractReturnPaymentModel\", null);\r\n\t\t\t\tif (o != null) {\r\n\t\t\t\t\tfor (var i=0; i<o.returnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\tif (o.returnPaymentPolicy[i].action != \"delete\") {\r\n\t\t\t\t\t\t\tif (returnPaymentPolicyData.length == 1) {\r\n\t\t\t\t\t\t\t\tloadCheckValue(ReturnPaymentPolicy, o.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse if (returnPaymentPolicyData.length > 1) {\r\n\t\t\t\t\t\t\t\tloadCheckValues(ReturnPaymentPolicy, o.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\t//make sure that if you have a checkmark in the Credit checkbox that the checkbox is not disabled\r\n\t\t\t\t\t//even if a credit line doesn't exist\r\n\t\t\t\t\tfor (var i=0; i<o.returnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\tif(");
      // The boolean is printed as the literal true or false, so the browser evaluates the credit
      // test with the server's result; when true, a checked Credit box restored from the model is
      // enabled again so the user can clear it.
      out.print(noCreditLine);
      out.write(" && ReturnPaymentPolicy[i].value == \"Credit\"){\r\n\t\t\t\t\t\t\tif(ReturnPaymentPolicy[i].checked == true){\r\n\t\t\t\t\t\t\t\tReturnPaymentPolicy[i].disabled = false;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\t//end of credit line section\r\n\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\t// this is the first time on this page\r\n\t\t\t\t// create the model\r\n\t\t\t\tvar crm = new ContractReturnPaymentModel();\r\n\t\t\t\tcrm.paymentPolicyList = returnPaymentPolicyData;\r\n\t\t\t\tcrm.policyType = \"");
      // Matches the policy type used for the list bean, so the model records which kind of policy
      // it holds.
      out.print("ReturnPayment");
      out.write("\";\r\n\t\t\t\tparent.put(\"ContractReturnPaymentModel\", crm);\r\n\t\t\t\tparent.put(\"ContractReturnPaymentModelLoaded\", true);\r\n\r\n\t\t\t\t// check if this is an update\r\n\t\t\t\tif (");
      // Printed as a true or false literal; when false, the browser skips the whole block that
      // builds crpmic.
      out.print( bIsUpdate );
      out.write(" == true) {\r\n\t\t\t\t\t// save data in contract to keep track of update on this page\r\n\t\t\t\t\tvar crpmic = new ContractReturnPaymentModel();\r\n\t\t\t\t\tcrpmic.returnPaymentPolicy = new Array();\r\n\r\n\t\t\t\t\t// load the data from the returns TC databean\r\n");

					// The same flag guards the server-side loading, so the ReturnTCDataBean is
					// built only for a non-empty contractId; a non-numeric id throws here and
					// reaches the outer catch.
					if ( bIsUpdate )
					{
						// Keyed by contract id and language id, the bean supplies two arrays that
						// the loop below reads by the same index.
						ReturnTCDataBean theReturnTCDataBean = new ReturnTCDataBean(new Long(strContractId), new Integer(strLangId) );
	    				DataBeanManager.activate(theReturnTCDataBean, request);
						String[] returnPaymentReferenceNumber = theReturnTCDataBean.getReturnPaymentReferenceNumbers();
						String[] returnPaymentPolicy = theReturnTCDataBean.getReturnPaymentPolicies();

						// Each index pairs a reference number with the policy at the same
						// position, so returnPaymentPolicy must be at least as long as
						// returnPaymentReferenceNumber. For each pair, the page emits code that
						// checks the matching box and appends a ContractReturnPaymentTC.
						if (returnPaymentReferenceNumber != null)
						{
							for (int xReturnCtr = 0; xReturnCtr < returnPaymentReferenceNumber.length; xReturnCtr++)
							{
      out.write("\r\n\t\t\t\t\tif (returnPaymentPolicyData.length == 1) {\r\n\t\t\t\t\t\tloadCheckValue(ReturnPaymentPolicy, \"");
      // Each value goes through UIUtil.toJavaScript before it is placed between the double quotes
      // of a JavaScript string literal.
      out.print(UIUtil.toJavaScript(returnPaymentPolicy[xReturnCtr]));
      out.write("\");\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (returnPaymentPolicyData.length > 1) {\r\n\t\t\t\t\t\tloadCheckValues(ReturnPaymentPolicy, \"");
      out.print(UIUtil.toJavaScript(returnPaymentPolicy[xReturnCtr]));
      out.write("\");\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\r\n\t\t\t\t\tcrpmic.returnPaymentPolicy[crpmic.returnPaymentPolicy.length] = new ContractReturnPaymentTC(\"");
      // The middle argument, the action, is left empty; savePanelData later builds fresh entries
      // whose action comes from comparing these contract entries with the checkboxes.
      out.print(UIUtil.toJavaScript(returnPaymentReferenceNumber[xReturnCtr]));
      out.write("\", \"\", \"");
      out.print(UIUtil.toJavaScript(returnPaymentPolicy[xReturnCtr]));
      out.write("\");\r\n");

							}
      // Emitted once after the loop, and only when reference numbers came back, this pass enables
      // a checked Credit box on an account without credit, which is the same rule used when
      // loading from the model.
      out.write("\t\t\t\r\n\t\t\t//make sure that if you have a checkmark in the Credit checkbox that the checkbox is not disabled\r\n\t\t\t//even if a credit line doesn't exist\r\n\t\t\tfor (var k=0; k<ReturnPaymentPolicy.length; k++) {\r\n\t\t\t\t\tif(");
      out.print(noCreditLine);
      out.write(" && ReturnPaymentPolicy[k].value == \"Credit\" && ReturnPaymentPolicy[k].checked == true){\r\n\t\t\t\t\t\tReturnPaymentPolicy[k].disabled = false;\r\n\t\t\t\t\t}\t\t\t\r\n\t\t\t}\r\n");

						}
					}

      // crpmic is stored only if the contract gave at least one entry, and savePanelData reads it
      // back to choose between reconciling and plain adding. Example with several checkboxes: the
      // contract holds Credit and Refund, and the page shows Credit checked, Cash checked and no
      // Refund box. Credit becomes noaction, Cash becomes new, and Refund becomes delete because
      // no box on the page matches it. Without crpmic, each checked box simply becomes a new
      // entry.
      out.write("\r\n\t\t\t\t\tif (crpmic.returnPaymentPolicy.length > 0) {\r\n\t\t\t\t\t\tparent.put(\"ContractReturnPaymentModelInContract\", crpmic);\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t// handle error messages back from the validate page\r\n\t\t\t// no error to handle for this page\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.returnPaymentForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"ContractReturnPaymentModel\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tvar tcInContract = parent.get(\"ContractReturnPaymentModelInContract\", null);\r\n\t\t\t\tvar actionFlag = false;\r\n\t\t\t\to.returnPaymentPolicy = new Array();\r\n\r\n\t\t\t\t// if this is an update, check entries already in contract, and apply appropriate actions to each one\r\n\t\t\t\t// else, loop through each checked policy and add to model\r\n\t\t\t\tif ((tcInContract != null) && (tcInContract.returnPaymentPolicy != null)) {\r\n\t\t\t\t\t// check if there is only one checkbox on this page\r\n\t\t\t\t\tif (returnPaymentPolicyData.length == 1) {\r\n\t\t\t\t\t\t// 4 possible actions:\r\n\t\t\t\t\t\t// loop through each entries in contract\r\n\t\t\t\t\t\t// 1. if it exists on this page, and checked, no action\r\n\t\t\t\t\t\t// 2. if it exists on this page, and not checked, delete\r\n\t\t\t\t\t\t// 3. if it does not exist on this page, delete\r\n\t\t\t\t\t\t// if entry is found on this page that does not exist in contract after the loop\r\n\t\t\t\t\t\t// 4. if it is checked, add new\r\n\t\t\t\t\t\tfor (var i=0; i<tcInContract.returnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\t\tactionFlag = true;\r\n\t\t\t\t\t\t\tif (ReturnPaymentPolicy.value == tcInContract.returnPaymentPolicy[i].returnPaymentPolicy) {\r\n\t\t\t\t\t\t\t\tif (ReturnPaymentPolicy.checked) {\r\n\t\t\t\t\t\t\t\t\t// ***** action 1 *****\r\n\t\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[i].referenceNumber, \"noaction\", tcInContract.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\t\t// ***** action 2 *****\r\n\t\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[i].referenceNumber, \"delete\", tcInContract.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\t// ***** action 3 *****\r\n\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[i].referenceNumber, \"delete\", tcInContract.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif (!actionFlag) {\r\n\t\t\t\t\t\t\tif (ReturnPaymentPolicy.checked) {\r\n\t\t\t\t\t\t\t\t// ***** action 4 *****\r\n\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(\"\", \"new\", ReturnPaymentPolicy.value);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (returnPaymentPolicyData.length > 1) {\r\n\t\t\t\t\t\tfor (var i=0; i<ReturnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\t\tfor (var j=0; j<tcInContract.returnPaymentPolicy.length; j++) {\r\n\t\t\t\t\t\t\t\tif (ReturnPaymentPolicy[i].value == tcInContract.returnPaymentPolicy[j].returnPaymentPolicy) {\r\n\t\t\t\t\t\t\t\t\tactionFlag = true;\r\n\t\t\t\t\t\t\t\t\tif (ReturnPaymentPolicy[i].checked) {\r\n\t\t\t\t\t\t\t\t\t\t// ***** action 1 *****\r\n\t\t\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[j].referenceNumber, \"noaction\", tcInContract.returnPaymentPolicy[j].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\t\t\t// ***** action 2 *****\r\n\t\t\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[j].referenceNumber, \"delete\", tcInContract.returnPaymentPolicy[j].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\tif (!actionFlag) {\r\n\t\t\t\t\t\t\t\tif (ReturnPaymentPolicy[i].checked) {\r\n\t\t\t\t\t\t\t\t\t// ***** action 4 *****\r\n\t\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(\"\", \"new\", ReturnPaymentPolicy[i].value);\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\tactionFlag = false;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tfor (var i=0; i<tcInContract.returnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\t\tfor (var j=0; j<ReturnPaymentPolicy.length; j++) {\r\n\t\t\t\t\t\t\t\tif (tcInContract.returnPaymentPolicy[i].returnPaymentPolicy == ReturnPaymentPolicy[j].value) {\r\n\t\t\t\t\t\t\t\t\tactionFlag = true;\r\n\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\tif (!actionFlag) {\r\n\t\t\t\t\t\t\t\t// ***** action 3 *****\r\n\t\t\t\t\t\t\t\to.returnPaymentPolicy[o.returnPaymentPolicy.length] = new ContractReturnPaymentTC(tcInContract.returnPaymentPolicy[i].referenceNumber, \"delete\", tcInContract.returnPaymentPolicy[i].returnPaymentPolicy);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\tactionFlag = false;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\t// check if there is only one checkbox on this page\r\n\t\t\t\t\tif (returnPaymentPolicyData.length == 1) {\r\n\t\t\t\t\t\tif (ReturnPaymentPolicy.checked) {\r\n\t\t\t\t\t\t\to.returnPaymentPolicy[0] = new ContractReturnPaymentTC(\"\", \"new\", ReturnPaymentPolicy.value);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (returnPaymentPolicyData.length > 1) {\r\n\t\t\t\t\t\tvar checkCounter = 0;\r\n\t\t\t\t\t\tfor (var i=0; i<ReturnPaymentPolicy.length; i++) {\r\n\t\t\t\t\t\t\tif (ReturnPaymentPolicy[i].checked) {\r\n\t\t\t\t\t\t\t\to.returnPaymentPolicy[checkCounter] = new ContractReturnPaymentTC(\"\", \"new\", ReturnPaymentPolicy[i].value);\r\n\t\t\t\t\t\t\t\tcheckCounter++;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction formOnChange () {\r\n\tformElementChanged = true;\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      // The heading uses the same bundle key as the title.
      out.print(contractResource.get("contractReturnPaymentPanelPrompt"));
      // accountHasCredit starts as true in the script and is overwritten from
      // ContractCommonDataModel when the parent holds one; this browser-side flag is separate from
      // the server-side noCreditLine.
      out.write("</H1>\r\n\r\n<FORM NAME=\"returnPaymentForm\">\r\n\r\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nif (parent.get(\"ContractCommonDataModel\") != null) {\r\n\taccountHasCredit = parent.get(\"ContractCommonDataModel\").accountHasCredit;\r\n}\r\n\r\n");

// For each policy, the page emits a policyHasCredit assignment and a guarded push. The guard
// amounts to accountHasCredit or not policyHasCredit. For example, with accountHasCredit false, a
// policy named Credit is left out and every other policy is kept.
for (int xPolicyList = 0; xPolicyList < xPolicyListLength; xPolicyList++)
{
	////////////////////////////////////////////////////////////////////////////
	// get the member for this policy
	////////////////////////////////////////////////////////////////////////////

		MemberDataBean theMemberDataBean = null;
		theMemberDataBean = new MemberDataBean();	
	    // The member bean is keyed by the policy's store member id and supplies the owner fields
	    // of the Member object written for this policy.
	    theMemberDataBean.setId(thePolicyList[xPolicyList].getStoreMemberId());
		DataBeanManager.activate(theMemberDataBean, request);

		// An exact, case-sensitive match on "Credit"; a name such as "credit" is treated as a
		// non-credit policy.
		if (thePolicyList[xPolicyList].getPolicyName().equals(POLICY_NAME_CREDIT))
			out.write("\r\npolicyHasCredit = true;\r\n");
		else
			out.write("\r\npolicyHasCredit = false;\r\n");
		

      out.write("\r\nif (accountHasCredit || (!accountHasCredit && !policyHasCredit)) {\r\n\treturnPaymentPolicyData[returnPaymentPolicyData.length] = new PolicyObject(\"");
      out.print(UIUtil.toJavaScript(thePolicyList[xPolicyList].getShortDescription()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(thePolicyList[xPolicyList].getPolicyName()));
      out.write("\", \"");
      out.print( thePolicyList[xPolicyList].getId() );
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(thePolicyList[xPolicyList].getStoreIdentity()));
      out.write("\", new Member(\"");
      out.print(theMemberDataBean.getMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(theMemberDataBean.getMemberDN()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(theMemberDataBean.getMemberGroupName()));
      out.write("\", \"");
      out.print(theMemberDataBean.getMemberGroupOwnerMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(theMemberDataBean.getMemberGroupOwnerMemberDN()));
      out.write("\"));\r\n}\r\n");

}


      // The browser writes the checkbox rows from returnPaymentPolicyData, so only policies that
      // passed the guard appear. All boxes share the name ReturnPaymentPolicy, which makes the
      // form field an array when there are several and a single element when there is one; that is
      // why loadPanelData and savePanelData branch on the data length.
      out.write("\r\n\r\nif (returnPaymentPolicyData.length > 0) {\r\n\tfor (var i=0; i<returnPaymentPolicyData.length; i++) {\r\n\t\tdocument.writeln('<tr><td>');\r\n\t\tif(");
      out.print(noCreditLine);
      // When the server found no credit line, the Credit box is written disabled with a warning;
      // its onClick disables it again once it is cleared, so a box enabled only for clearing
      // cannot be checked again.
      out.write(" && returnPaymentPolicyData[i].policyName == \"Credit\"){\r\n\t\t\tdocument.writeln('<input type=\"checkbox\" name=\"ReturnPaymentPolicy\" disabled value=\"' + returnPaymentPolicyData[i].policyName + '\" onClick=\"if (this.checked == false){ this.disabled=true;} formOnChange();\" >');\r\n\t\t\tdocument.writeln(returnPaymentPolicyData[i].displayText);\r\n\t\t\tdocument.writeln(' ");
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractReturnPaymentCreditLineWarning")));
      out.write("');\r\n\t\t}\r\n\t\telse{\r\n\t\t\tdocument.writeln('<input type=\"checkbox\" name=\"ReturnPaymentPolicy\" value=\"' + returnPaymentPolicyData[i].policyName + '\" onClick=\"formOnChange();\">');\r\n\t\t\tdocument.writeln(returnPaymentPolicyData[i].displayText);\r\n\t\t}\r\n\t\tdocument.writeln('</td></tr>');\r\n\t}\r\n}\r\nelse {\r\n\tdocument.writeln('<tr><td>");
      // Shown as the only row when no policy entered the array, either because the list was empty
      // or because the credit guard filtered out every one.
      out.print(UIUtil.toJavaScript((String)contractResource.get("contractReturnPaymentEmpty")));
      out.write("</td></tr>');\r\n}\r\n//-->\r\n</script>\r\n</table>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    	} catch (Throwable t) {
    		// Clearing the buffer drops the partial HTML so it is not mixed with the error output;
    		// this only works while nothing has been flushed yet.
    		if (out != null && out.getBufferSize() != 0)
    	  		out.clearBuffer();
    		if (pageContext != null)
    	  		pageContext.handlePageException(t);
    	} finally {
    		while (!tagstack.empty())
    	  		((Tag) tagstack.pop()).release();
    		// Because this sits in finally, the page context is released after normal rendering,
    		// after the early return for a missing CommandContext, and after an exception.
    		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    	}
    }
}
