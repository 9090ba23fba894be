/*
 * Renders a panel where shipping-mode policies for a contract are split into two multi-select
 * lists, selected and available, which the user moves entries between. The server side reads the
 * CommandContext, store and locale bundle, loads every policy of type ShippingMode and writes each
 * one as a JavaScript PolicyObject. When the request carries a contractId, it also writes a
 * comparison against each policy id already assigned to that contract, so those policies start in
 * SelectedModes and the rest in AvailableModes. The browser script keeps this state in a model
 * stored on the parent frame. On later loads it restores both lists from that model instead of the
 * server-written defaults.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyListDataBean;
import com.ibm.commerce.tools.contract.beans.ShippingTCShippingModeDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

/**
 * All request data lives in locals of _jspService, so instances share only the static init flag
 * across requests.
 */
public class _ContractShippingModePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

static final String fHeader = "";

/**
 * Shared by all instances; set once the first request has run _jspx_init.
 */
private static boolean _jspx_inited = false;

/**
 * Has no work to do; the flag still ensures it runs at most once.
 */
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	
}

/**
 * Builds the whole HTML panel in one pass, writing static markup and values from data beans in
 * turn. Failures reach the outer catch, which clears buffered output and hands the Throwable to
 * the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    Object _jspx_page = null;
    // Holds any Tag handlers still open, so the finally block can release them even when rendering
    // fails.
    java.util.Stack _jspx_tagStack = new java.util.Stack();
    try {
	  // The unsynchronized test skips locking after the first request; the second test inside the
	  // lock stops two racing threads from both running init.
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
			// Per the JspFactory signature: no error page URL, no session, an 8192-byte buffer and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	  application = pageContext.getServletContext();
	  config = pageContext.getServletConfig();
      out = pageContext.getOut();
	  out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
	  out.write("\r\n\r\n");
	  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	  out.write("\r\n");
	  out.write("\r\n");


	response.setContentType("text/html;charset=UTF-8");

	out.write("\r\n\r\n");
	// With these three headers HTTP/1.0 and 1.1 clients and proxies all refetch the panel, so the
	// lists always reflect current contract data; Expires 0 marks the response as already stale.
	response.setHeader("Pragma", "No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n\r\n");

	// Without the CommandContext no store, locale or request properties exist, so the page writes
	// a message and stops; the finally block still releases the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null)
	{
		out.println("CommandContext is null");
		return;
	}

	// The language id goes in string form and is turned back into an Integer when the contract's
	// shipping modes are loaded.
	String sLanguageId = commandContext.getLanguageId().toString();
	Integer storid = commandContext.getStoreId();
	java.util.Locale jLocale = commandContext.getLocale();
	java.lang.Long oUserId = commandContext.getUserId();

	//obtains the memberId related to the store
	StoreEntityDataBean oStoreExt = new StoreEntityDataBean();
	// The key must be set before activate, which fills the bean for that store id from the
	// request.
	oStoreExt.setDataBeanKeyStoreEntityId(storid.toString());
	DataBeanManager.activate(oStoreExt, request);
	String storeOwnerId = oStoreExt.getMemberId().toString();
	String storeName = oStoreExt.getIdentifier().toString();
	
	// Defines a resource bundle for Contracts

	java.util.Hashtable resources = (java.util.Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
	// Unlike the CommandContext check, this one writes a message and does not return, so rendering
	// goes on.
	if (resources == null){
		out.println("Contracts resources bundle is null");
	}	

	//****************************************************************************
	// Retrieve the contractId and accountId passed in the request. When a
	// contractId is present, the shipping modes already assigned to that
	// contract are preloaded as selected.
	//

	boolean bContractId = false;
	boolean bAccountId  = false;

	String contractId = null;
	String accountId = null;

	// Any failure reading the property is swallowed, leaving contractId null and bContractId
	// false, so the page renders as if no contract were given.
	try
	{
		contractId = commandContext.getRequestProperties().getString("contractId");

		// An empty string counts as absent, the same as null.
		if(contractId != null && contractId.length() > 0)
		{
			bContractId = true;
		}
	}
	catch(Exception e){}

	try
	{
		// Read the same way as contractId: any failure or empty value leaves bAccountId false.
		accountId = commandContext.getRequestProperties().getString("accountId");

		if(accountId != null && accountId.length() > 0)
		{
			bAccountId = true;
		}
	}
	catch(Exception e){}

	out.write("\r\n\r\n\r\n");
	out.write("\r\n\r\n");
	out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
	out.print("");
	out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n");
	out.write(" <LINK rel=\"stylesheet\" href=\"");
	// The stylesheet path is picked by locale.
	out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale));
	out.write("\" type=\"text/css\">\r\n");
	out.write("\r\n <TITLE>");
	out.print(resources.get("contractShippingModePanelTitle"));
	// The script written here opens loadPanelData; the Java code that follows writes the body of
	// its first-visit branch, run only when the parent frame has no stored model yet.
	out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Shipping.js\"></SCRIPT>\r\n \r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n  function loadPanelData() {\r\n    with (document.modeForm) {\r\n      if (parent.setContentFrameLoaded) {\r\n        parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n      if (parent.get) {\r\n        var hereBefore = parent.get(\"ContractShippingModeModelLoaded\", null);\r\n        if (hereBefore != null) {\r\n\t  // have been to this page before - load from the model\r\n          var o = parent.get(\"ContractShippingModeModel\", null);\r\n\t  if (o != null) {\r\n\t          loadTextValueSelectValues(SelectedModes, o.selectedModes);\r\n        \t  loadTextValueSelectValues(AvailableModes, o.availableModes);\r\n\t  }\r\n        } else {\r\n        \r\n          ");
	// Declared outside the try because policyTypeSPM, shipModeRef and shipModes are read again
	// when the client model is written.
	PolicyListDataBean bpListBean = null;
	int shipModes = 0;
	String[] shipModeRef = null;
	String policyTypeSPM = "ShippingMode";
	PolicyDataBean[] shipPolicies = null;
	bpListBean = new PolicyListDataBean();

	try{
		// The type must be set before activation, because activate fills the policy list for that
		// type.
		bpListBean.setPolicyType(policyTypeSPM);
		DataBeanManager.activate(bpListBean, request);
	
		shipPolicies = bpListBean.getPolicyList();
	
		out.write("\r\n\t\tvar providerPolicyList = new Array();\r\n\t");

		// For each policy the owning store's member is loaded so a Member object can be written
		// beside it. Text fields pass through toJavaScript so they fit inside single-quoted
		// JavaScript literals.
		for (int i=0; i <shipPolicies.length; i++) {

			MemberDataBean oApplicant = new MemberDataBean();
			oApplicant.setId(shipPolicies[i].getStoreMemberId());
			DataBeanManager.activate(oApplicant, request);

			out.write("\r\n\t\t\tproviderPolicyList[providerPolicyList.length] =\r\n                                      new PolicyObject('");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(shipPolicies[i].getShortDescription()) );
			out.write("',\r\n                                                       '");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(shipPolicies[i].getPolicyName()) );
			out.write("',\r\n                                                       '");
			out.print(shipPolicies[i].getId());
			out.write("',\r\n                                                       '");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(shipPolicies[i].getStoreIdentity()));
			out.write("',\r\n                                                          new Member('");
			out.print(oApplicant.getMemberType());
			out.write("',\r\n                                                                     '");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(oApplicant.getMemberDN()));
			out.write("',\r\n                                                                     '");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(oApplicant.getMemberGroupName()));
			out.write("',\r\n                                                                     '");
			out.print(oApplicant.getMemberGroupOwnerMemberType());
			out.write("',\r\n                                                                     '");
			out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(oApplicant.getMemberGroupOwnerMemberDN()));
			out.write("')\r\n\t\t\t\t\t\t\t\t);\r\n\t");
		} // end for
	
		// get the Shipping Modes previously assigned to Contract
		if(bContractId)
		{
			// contractId and the language id are parsed here; a non-numeric value throws, and the
			// catch below rethrows it as a ServletException.
			ShippingTCShippingModeDataBean shippingBean 
				= new ShippingTCShippingModeDataBean(new Long(contractId), new Integer(sLanguageId));
			DataBeanManager.activate(shippingBean, request);
			// The number of assigned modes sizes both arrays, so entry j in shipModeRef and
			// shipPolicyId comes from the same vector.
			shipModes = shippingBean.getShippingMode().size();
			shipModeRef = new String[shipModes];
			
			Long[] shipPolicyId = new Long[shipModes];

			for(int j = 0;j < shipModes;j++)
			{
				Vector shipmode = shippingBean.getShippingMode(j);
				// Each shipping-mode vector holds the reference number at element 0 and the policy
				// id, as a string, at element 1. A value that is not numeric throws here and the
				// page's error handling takes over.
				shipModeRef[j] = (String)shipmode.elementAt(0);
				shipPolicyId[j] = new Long((String)shipmode.elementAt(1));
			}		
			// The client loop compares every policy against every assigned id, with one if written
			// per id. Example: ids 5 and 7 with three policies gives three passes of two tests
			// each. A match goes to SelectedModes at index s and anything else to AvailableModes
			// at index a. The separate counters keep both option lists without gaps.
			out.write("\r\n\t\t\tvar a = 0;\r\n\t\t\tvar s = 0;\r\n\t\t\tfor (var k=0; k<providerPolicyList.length; k++) {\r\n\t\t\t\tvar flag = false;\r\n\t");
			for (int j=0; j<shipModes; j++) {
			out.write("\r\n\t  \t\t\t\tif (providerPolicyList[k].policyId == \"");
			out.print(shipPolicyId[j]);
			out.write("\") {\r\n\t  \t\t\t\t\tflag = true;\r\n\t\t  \t\t\t}\r\n\t");
			} // end for
			out.write("\r\n\t\t\t\tif (flag == true) {\r\n\t\t\t\t\tSelectedModes.options[s++] = new Option(providerPolicyList[k].displayText, \r\n\t\t\t\t\t\t\t\t\t\tproviderPolicyList[k].policyName, false, false);\r\n\t\t\t\t} else {\r\n  \t\t\t\t\tAvailableModes.options[a++] = new Option(providerPolicyList[k].displayText, \r\n\t\t\t\t\t\t\t\t\t\tproviderPolicyList[k].policyName, false, false);\r\n  \t\t\t\t}\r\n\t  \t  \t} \r\n\t");
		}
		else
		{
			// With no contract, each policy goes to AvailableModes at its own index k, and
			// SelectedModes stays empty.
			out.write("\r\n\t\t\tfor (var k=0; k<providerPolicyList.length; k++) {\r\n\t\t\t\tAvailableModes.options[k] = new Option(providerPolicyList[k].displayText, \r\n\t\t\t\t\t\t\t\t\tproviderPolicyList[k].policyName, false, false);\r\n\t  \t  \t} \r\n\t");
		}
	}
	catch(Exception e){ throw new ServletException(e); }

	// The model records the policy type, store id and full policy list, plus initialModes, a copy
	// of SelectedModes taken just after the lists above were filled.
	out.write("\r\n\t  \r\n\t  // this is the first time on this page - create the model\r\n          var csm = new ContractShippingModeModel();    \t\r\n    \t  csm.policyType = \"");
	out.print(policyTypeSPM);
	out.write("\";\r\n\t  csm.storeId = \"");
	out.print(storid);
	out.write("\";\r\n\t  csm.policyList = providerPolicyList;\r\n    \t  csm.initialModes = getTextValueSelectValues(SelectedModes);\r\n\t  ");
	// shipModeRef stays null when there is no contractId. In that case no initialRefNum entries
	// are emitted.
	if(shipModeRef != null) {
		// Writes one assignment per assigned mode, indexed in the bean's order; with refs "R1" and
		// "R2" the client gets initialRefNum[0] = "R1" and initialRefNum[1] = "R2".
		for(int m = 0;m < shipModes;m++){ 
	out.write("\r\n  \t  \t  csm.initialRefNum[");
	out.print(m);
	out.write("] = \"");
	out.print(shipModeRef[m]);
	out.write("\";\r\n  \t     ");
			}
		}

	// Storing the model and the loaded flag on the parent makes later visits take the restore
	// branch. initializeSloshBuckets sets the add and remove buttons to match the lists, and
	// savePanelData copies both lists into the model right away so a refresh keeps them. The add
	// and remove handlers move the chosen options, then refresh both buttons.
	out.write("    \t  \r\n          parent.put(\"ContractShippingModeModel\", csm);\r\n\t  parent.put(\"ContractShippingModeModelLoaded\", true);   \t\r\n    \t}\r\n\r\n    \tinitializeSloshBuckets(SelectedModes,\r\n                      \t       removeFromSloshBucketButton,\r\n                               AvailableModes,\r\n                               addToSloshBucketButton);\t\r\n\r\n\t// save panel data in case of user refresh the panel\r\n    \tsavePanelData();\r\n\r\n      }\r\n    }\r\n  }\r\n\r\n  function savePanelData() {\r\n    //alert ('Shipping Mode savePanelData');\r\n    with (document.modeForm) {\r\n      if (parent.get) {\r\n        var o = parent.get(\"ContractShippingModeModel\", null);\r\n        if (o != null) {\r\n\t        o.selectedModes = getTextValueSelectValues(SelectedModes);\r\n\t        o.availableModes = getTextValueSelectValues(AvailableModes);\r\n        }\r\n      }\r\n    }\r\n  }\r\n\r\n\r\n  function addToSelectedModes() {\r\n    with (document.modeForm) {\r\n      move(AvailableModes, SelectedModes);\r\n      updateSloshBuckets(AvailableModes,\r\n                         addToSloshBucketButton,\r\n                         SelectedModes,\r\n                         removeFromSloshBucketButton);\r\n    }\r\n  }\r\n\r\n  function removeFromSelectedModes() { \r\n    with (document.modeForm) {\r\n      move(SelectedModes, AvailableModes);\r\n      updateSloshBuckets(SelectedModes,\r\n                         removeFromSloshBucketButton,\r\n                         AvailableModes,\r\n                         addToSloshBucketButton);\r\n    }\r\n  }\r\n\r\n </SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
		out.print(resources.get("contractShippingModePanelPrompt"));
		// The form and select names must match the names used by the script in the head, which
		// reaches them through document.modeForm.
		out.write("</H1>\r\n\r\n<FORM NAME=\"modeForm\">\r\n\r\n<TABLE border=0>\r\n <TR>\r\n  <TD width=160></TD>\r\n  <TD width=70></TD>\r\n  <TD width=10></TD>\r\n  <TD width=160></TD>\r\n </TR>\r\n\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
		out.print(resources.get("contractShippingModeSelected"));
		// TABINDEX values send focus through selected list, remove, available list, add, rather
		// than in page order.
		out.write("<BR>\r\n    <SELECT NAME=\"SelectedModes\"\r\n            TABINDEX=\"1\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"10\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.modeForm.removeFromSloshBucketButton, document.modeForm.AvailableModes, document.modeForm.addToSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n  <TD width=100px>\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"4\"\r\n           NAME=\"addToSloshBucketButton\"\r\n           VALUE=\"  ");
		out.print(resources.get("GeneralSloshBucketAdd"));
		out.write("  \"\r\n           ONCLICK=\"addToSelectedModes()\">\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"2\"\r\n           NAME=\"removeFromSloshBucketButton\"\r\n           VALUE=\"  ");
		out.print(resources.get("GeneralSloshBucketRemove"));
		out.write("  \"\r\n           ONCLICK=\"removeFromSelectedModes()\">\r\n  </TD>\r\n  <TD width=10></TD>\r\n  <TD valign='top'>\r\n    ");
		out.print(resources.get("contractShippingModeAvailable"));
		out.write("<BR>\r\n    <SELECT NAME=\"AvailableModes\"\r\n            TABINDEX=\"3\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"10\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.modeForm.addToSloshBucketButton, document.modeForm.SelectedModes, document.modeForm.removeFromSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable e) {
        // Buffered output is discarded first, so the error handling does not follow a partly
        // written panel.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(e);
  } finally {
        // Runs on normal end, early return and failure alike, releasing tags and then the page
        // context obtained above.
        while (!_jspx_tagStack.empty())
            ((javax.servlet.jsp.tagext.Tag) _jspx_tagStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
