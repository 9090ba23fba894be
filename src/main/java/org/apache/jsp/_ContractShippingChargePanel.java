/*
 * Renders the shipping charge panel of a contract editor as an HTML page, run once for each
 * request to this servlet. It reads the store, language and locale from the CommandContext request
 * attribute and pulls label text from the contract resource bundle. It loads every shipping charge
 * policy through data beans and writes them into an inline script as a JavaScript array. When the
 * request carries a contractId, it also marks the contract's current charge policy as preselected.
 * In the browser, loadPanelData fills the ChargeType list from that array or from a model kept in
 * the parent frame, and savePanelData writes the chosen option back into that model.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.contract.beans.PolicyDataBean;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet page whose only per-request work is _jspService; the init flag is its sole mutable field
 * and is shared by all instances because it is static.
 */
public class _ContractShippingChargePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "";
    /**
     * Static, so it is set once per class load; it is read outside the lock and set inside the
     * lock at the top of _jspService.
     */
    private static boolean _jspx_inited = false;

  /**
   * Runs at most once, guarded by the init flag in _jspService; its body is empty, so the flag
   * only records that initialisation has happened.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Writes the page in a fixed order: bundle and context lookups first, then the head script with
   * the policy data, then the body form. Any Throwable ends up in the outer catch, and the finally
   * block always returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.jsp.JspWriter out = null;
      java.lang.Object page = this;
      java.lang.Object result = null;
      java.util.Stack _jspx_resourceInjectionStack = new java.util.Stack();


      try {
        // Double-checked lock: the unlocked test keeps later requests from synchronising, and the
        // second test inside the lock stops two first requests from both running _jspx_init.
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
        // The arguments give no error page URL, no HTTP session, an 8192-character output buffer
        // and auto-flush, so output reaches the client in 8 KB chunks unless an error clears it
        // first.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

        out.write("<!--==========================================================================\r\n"+
"//********************************************************************\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//* Licensed Materials - Property of IBM\r\n"+
"//*\r\n"+
"//* 5724-A18\r\n"+
"//*\r\n"+
"//* (c) Copyright IBM Corp. 2001, 2002\r\n"+
"//*\r\n"+
"//* US Government Users Restricted Rights - Use, duplication or\r\n"+
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"//*\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//*\r\n"+
"  ===========================================================================-->\r\n"+
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"+
"\r\n"+
"");
        out.write("\r\n"+
"\r\n"+
"<!--\r\n"+
"//********************************************************************\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//* Licensed Materials - Property of IBM\r\n"+
"//*\r\n"+
"//* 5724-A18\r\n"+
"//*\r\n"+
"//* (c) Copyright IBM Corp. 2000, 2002\r\n"+
"//*\r\n"+
"//* US Government Users Restricted Rights - Use, duplication or\r\n"+
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"//*\r\n"+
"//*--------------------------------------------------------------------->\r\n"+
"\r\n"+
"");
        out.write("\r\n"+
"\r\n"+
"");

    response.setContentType("text/html;charset=UTF-8");

        out.write("\r\n"+
"\r\n");

 // These three headers tell browsers and proxies not to cache the panel; an Expires value of 0 is
 // a date in the past, so any copy counts as stale at once.
 response.setHeader("Pragma","No-cache"); 
        out.write("\r\n");

response.setDateHeader("Expires",0); 
        out.write("\r\n");

 response.setHeader("Cache-Control", "no-cache"); 
        out.write("\r\n"+
"\r\n"+
"\r\n"+
"\r\n"+
"<!--==========================================================================\r\n"+
"//********************************************************************\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//* Licensed Materials - Property of IBM\r\n"+
"//*\r\n"+
"//* 5724-A18\r\n"+
"//*\r\n"+
"//* (c) Copyright IBM Corp. 2001, 2002\r\n"+
"//*\r\n"+
"//* US Government Users Restricted Rights - Use, duplication or\r\n"+
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"//*\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//*\r\n"+
"===========================================================================-->\r\n"+
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"+
"\r\n"+
"\r\n"+
"");

		// get the user and store ids
		com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

		// Without a command context there is no store, language or locale to work with. The method
		// writes a plain message and returns, and the finally block still releases the page
		// context.
		if (cmdContext == null) {
	 		out.println("CommandContext is null");
			return;
		}
		
		// Kept as a String; it is turned back into an Integer when the contract's charge data bean
		// is built.
		String		jLanguageId = cmdContext.getLanguageId().toString();
		Integer	jStoreId = cmdContext.getStoreId();
		java.util.Locale jLocale = cmdContext.getLocale();
		cmdContext.getUserId();

		// retrieve the seller id via the store id (if available)
		com.ibm.commerce.common.beans.StoreEntityDataBean storeEBean = new com.ibm.commerce.common.beans.StoreEntityDataBean();
		storeEBean.setDataBeanKeyStoreEntityId(jStoreId.toString());
		// activate fills the bean from the store id set on the line above; the bean needs that key
		// before it can be activated.
		com.ibm.commerce.beans.DataBeanManager.activate(storeEBean, request);

		storeEBean.getMemberId().toString();
		storeEBean.getIdentifier().toString();
		
		// get the resources file
		java.util.Hashtable csP = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.contractRB", jLocale);
		if (csP == null) { 
			out.println("Contracts resources bundle is null"); 
		}

		// get the contract identifier
		String contractId = null;
		boolean contractFound = false;

		// A missing or failing request property is swallowed here, leaving contractFound false, so
		// the page then behaves as if no contract were being edited.
		try {
			contractId = cmdContext.getRequestProperties().getString("contractId");
			
      if ( (contractId != null) && (contractId.length() > 0) ) {
        		contractFound = true;
      } 

		} catch (Exception ex3) {}

		// get the account id
		String accountId = null;
		boolean accFound = false;

		// Same pattern as the contract id: any exception is ignored and accFound stays false.
		try {
			accountId = cmdContext.getRequestProperties().getString("accountId");
			
      if ( (accountId != null) && (accountId.length() > 0) ) {
        		accFound = true;
      } 

		} catch (Exception ex3) {}

		
        out.write("\r\n"+
"\r\n"+
"\r\n"+
"");

        out.write("\r\n"+
"\r\n"+
"<HTML>\r\n"+
"\r\n"+
"<HEAD>\r\n"+
" ");
 out.print("");
        out.write("\r\n"+
" <STYLE type='text/css'>\r\n"+
" .selectWidth {width: 200px;}\r\n"+
" </STYLE>\r\n"+
" <LINK rel=\"stylesheet\" href=\"");
        out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale));
        out.write("\" type=\"text/css\">\r\n"+
"\r\n"+
" <TITLE>");
        // Bundle values are written without escaping, so the title is whatever text the resource
        // bundle holds.
        out.print(csP.get("contractShippingChargePanelTitle"));
        out.write("</TITLE>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n"+
"\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Shipping.js\"></SCRIPT>\r\n"+
" \r\n"+
" <SCRIPT LANGUAGE=\"JavaScript\">\r\n"+
"  function loadPanelData() {\r\n"+
"    with (document.chargeForm) {\r\n"+
"      if (parent.setContentFrameLoaded) {\r\n"+
"        parent.setContentFrameLoaded(true);\r\n"+
"      }\r\n"+
"      \r\n"+
"      if (parent.get) {\r\n"+
"      \tvar hereBefore = parent.get(\"ContractShippingChargeModelLoaded\", null);\r\n"+
"\t// initialize available Modes\r\n"+
"\r\n"+
"");
        // Option 0 is always the selected "please specify" placeholder. Policies take options 1
        // upward and carry their array index as the value, so with three policies, options 1 to 3
        // hold the values 0 to 2.
        out.write("\t  \t  \r\n"+
"\t  \t  ChargeType.options[0] = new Option(\"");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)csP.get("GeneralPleaseSpecify")));
        // On a return visit the list is rebuilt from the model in the parent frame, and the option
        // whose index equals the saved chargeType is selected.
        out.write("\", \"\", true, true);\r\n"+
"\t  \t  \r\n"+
"\t\t  if (hereBefore != null) {\r\n"+
"\t  \t\t// have been to this page before - load from the model\r\n"+
"\t  \t\t//alert('mode - back to same page - load from model');\r\n"+
"          \t\tvar o = parent.get(\"ContractShippingChargeModel\", null);\r\n"+
"\t  \t\tif (o != null) {\r\n"+
"\t\t\t\tfor (var i=0; i<o.policyList.length; i++) {\r\n"+
"\t\t\t\t\tif (o.chargeType == i) {\r\n"+
"\t\t\t\t\t\tChargeType.options[i+1] = new Option(o.policyList[i].displayText, \r\n"+
"\t\t\t\t\t\t\t\t\t\t\ti, true, true);\r\n"+
"\t\t\t\t\t} else {\r\n"+
"  \t\t\t\t\t\tChargeType.options[i+1] = new Option(o.policyList[i].displayText, \r\n"+
"\t\t\t\t\t\t\t\t\t\t\ti, false, false);\r\n"+
"\t  \t\t\t\t}\r\n"+
"\t\t  \t  \t} \r\n"+
"        \t\t}\r\n"+
"        \t  } else {\r\n"+
"\t\t\t");

 	// Any exception in this block is passed on to the outer handler, which discards the buffered
 	// partial script and reports the error through handlePageException.
 	try {
 	         com.ibm.commerce.tools.contract.beans.PolicyListDataBean policyListBean = new com.ibm.commerce.tools.contract.beans.PolicyListDataBean();
 	         String policyType = "ShippingCharge";
 	         policyListBean.setPolicyType(policyType);

     		com.ibm.commerce.beans.DataBeanManager.activate(policyListBean, request);
                // Every policy of type ShippingCharge visible through this request is listed, not
                // only those tied to the contract.
                PolicyDataBean[] policyList = policyListBean.getPolicyList();
        out.write("\r\n"+
"\t\t\t\tvar chargePolicyList = new Array();\r\n"+
"\t\t\t");
// One member bean is activated for each policy to describe its owning store member, so the number
// of data bean activations grows with the number of policies.
for (int j=0; j<policyList.length; j++) {
 			com.ibm.commerce.tools.contract.beans.MemberDataBean registeredMember = new com.ibm.commerce.tools.contract.beans.MemberDataBean();
 			registeredMember.setId(policyList[j].getStoreMemberId());
			com.ibm.commerce.beans.DataBeanManager.activate(registeredMember, request);
        out.write("\r\n"+
"\t\t\t\t\tchargePolicyList[chargePolicyList.length] =\r\n"+
"                                                                    new PolicyObject('");
        // toJavaScript escapes the text for the single-quoted script literal. The policy id and
        // the member types are printed without escaping.
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(policyList[j].getShortDescription()));
        out.write("',\r\n"+
"                                                                                 '");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(policyList[j].getPolicyName()));
        out.write("',\r\n"+
"                                                                                 '");
        out.print(policyList[j].getId());
        out.write("',\r\n"+
"                                                                                 '");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(policyList[j].getStoreIdentity()));
        out.write("',\r\n"+
"                                                                                 new Member('");
        out.print(registeredMember.getMemberType());
        out.write("',\r\n"+
"                                                                                            '");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(registeredMember.getMemberDN()));
        out.write("',\r\n"+
"                                                                                            '");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(registeredMember.getMemberGroupName()));
        out.write("',\r\n"+
"                                                                                            '");
        out.print(registeredMember.getMemberGroupOwnerMemberType());
        out.write("',\r\n"+
"                                                                                            '");
        out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(registeredMember.getMemberGroupOwnerMemberDN()));
        out.write("')\r\n"+
"\t\t\t\t\t\t\t\t\t);\r\n"+
"\t\t\t");
}
 
 	  		// These defaults stay in place when there is no contract or its charge data lacks
 	  		// exactly one row. A null policyId prints as "null", so the script comparison then
 	  		// selects no policy and the placeholder stays chosen.
 	  		String		contractRefNum = "";
 	  		Long		policyId = null;
 	  		if (contractFound) {
				// new Long(contractId) throws NumberFormatException for a non-numeric id, and the
				// surrounding catch turns that into a ServletException.
				com.ibm.commerce.tools.contract.beans.ShippingTCShippingChargeDataBean availData = new com.ibm.commerce.tools.contract.beans.ShippingTCShippingChargeDataBean(new Long(contractId), new Integer(jLanguageId));
				com.ibm.commerce.beans.DataBeanManager.activate(availData, request);
				
				// Only a single charge row is read: element 0 is the contract reference number and
				// element 1 is the policy id as a String. With zero rows or with two or more rows,
				// nothing is preselected.
				if (availData.getShippingCharge().size() == 1) {
		            	Vector v = availData.getShippingCharge(0);
		            	contractRefNum = (String)v.elementAt(0);
		            	policyId = new Long((String)v.elementAt(1));
		            }
	          }
        // In the script, the option whose policy id equals the contract's policy id is selected.
        // For example, if policyId is 7 and the second array entry has id "7", option 2 is
        // selected with the value 1.
        out.write("\r\n"+
"\t\t\tfor (var i=0; i<chargePolicyList.length; i++) {\r\n"+
"\t\t\t\tif (chargePolicyList[i].policyId == \"");
        out.print(policyId);
        out.write("\") {\r\n"+
"\t\t\t\t\tChargeType.options[i+1] = new Option(chargePolicyList[i].displayText, \r\n"+
"\t\t\t\t\t\t\t\t\t\ti, true, true);\r\n"+
"\t\t\t\t} else {\r\n"+
"  \t\t\t\t\tChargeType.options[i+1] = new Option(chargePolicyList[i].displayText, \r\n"+
"\t\t\t\t\t\t\t\t\t\ti, false, false);\r\n"+
"  \t\t\t\t}\r\n"+
"\t  \t  \t} \r\n"+
"\r\n"+
"\t  \t\t// this is the first time on this page - create the model\r\n"+
"          \t\tvar csm = new ContractShippingChargeModel();\r\n"+
"          \t\tcsm.initialType = ChargeType.options[ChargeType.selectedIndex].value;\r\n"+
"          \t\tcsm.initialRefNum = \"");
        // Printed without escaping inside a double-quoted script string.
        out.print(contractRefNum);
        out.write("\";\r\n"+
"          \t\tcsm.policyType = \"");
        out.print(policyType);
        out.write("\";\r\n"+
"\t        \tcsm.storeId = \"");
        out.print(jStoreId);
        out.write("\";\r\n"+
"\t\t\tcsm.policyList = chargePolicyList;\r\n"+
"          \t\tparent.put(\"ContractShippingChargeModel\", csm);\r\n"+
"\t  \t\tparent.put(\"ContractShippingChargeModelLoaded\", true);\r\n"+
"    \t\t  }\r\n"+
"    \t\t  // save panel data in case of user refresh the panel\r\n"+
"    \t\t  savePanelData();\t  \t  \r\n"+
"\t    ");
 } catch (Exception e) { throw new ServletException(e); }
 
        // savePanelData copies the selected option value, which is a policy array index or an
        // empty string for the placeholder, into the model's chargeType. The return-visit branch
        // of loadPanelData reads that value back.
        out.write("\r\n"+
"      }\r\n"+
"    }\r\n"+
"  }\r\n"+
"\r\n"+
"  function savePanelData() {\r\n"+
"    //alert ('Shipping Charge savePanelData');\r\n"+
"    with (document.chargeForm) {\r\n"+
"      if (parent.get) {\r\n"+
"        var o = parent.get(\"ContractShippingChargeModel\", null);\r\n"+
"        if (o != null) {\r\n"+
"\t        o.chargeType = ChargeType.options[ChargeType.selectedIndex].value;\r\n"+
"        }\r\n"+
"      }\r\n"+
"    }\r\n"+
"  }\r\n"+
"\r\n"+
" </SCRIPT>\r\n"+
"\r\n"+
"</HEAD>\r\n"+
"\r\n"+
"<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n"+
"\r\n"+
"<H1>");
        out.print(csP.get("contractShippingChargePanelPrompt"));
        out.write("</H1>\r\n"+
"\r\n"+
"<FORM NAME=\"chargeForm\">\r\n"+
"\r\n"+
"<TABLE border=0>\r\n"+
" <TR>\r\n"+
"  <TD width=160></TD>\r\n"+
"  <TD width=70></TD>\r\n"+
"  <TD width=10></TD>\r\n"+
"  <TD width=160></TD>\r\n"+
" </TR>\r\n"+
"\r\n"+
" <TR>\r\n"+
"  <TD valign='top'>\r\n"+
"    ");
        out.print(csP.get("contractShippingChargePanelTitle"));
        // The list starts empty in the HTML; loadPanelData fills it when the body's onload event
        // fires.
        out.write("<BR>\r\n"+
"    <SELECT NAME=\"ChargeType\" TABINDEX=\"1\" SIZE=\"1\">\r\n"+
"    </SELECT>\r\n"+
"  </TD>\r\n"+
" </TR>\r\n"+
"</TABLE>\r\n"+
"\r\n"+
"</FORM>\r\n"+
"</BODY>\r\n"+
"</HTML>\r\n"+
"");

      } catch (Throwable t) {
        // Discards any output still in the buffer so the error page is not mixed with a
        // half-written panel; output that was already flushed cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        while (!_jspx_resourceInjectionStack.empty()) {
          ((Tag)_jspx_resourceInjectionStack.pop()).release();
        }
        // Runs on every path, including the early return when there is no command context, so each
        // page context obtained at the top is handed back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

}
