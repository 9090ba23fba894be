/*
 * Renders an HTML contract panel with two multi-select lists, selected buyers and available
 * buyers, plus browser script that moves entries between the lists and keeps them in a model
 * stored on the parent frame. _jspService reads the store, language and locale from the request's
 * CommandContext attribute, finds the store's organization member id and looks up localized
 * strings. When a contractId request property is present, it writes script lines that preload the
 * contract's buyers. It then writes lines that add the account's customer organization and its
 * descendant organizations, except the store's own organization, to the available list. The
 * generated script fills the lists from these lines only on the first visit; later visits restore
 * them from the parent's model.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _ContractBuyerPanel extends HttpJspBase {
    static final String fHeader = ""; 
	/**
	 * Static, so it is shared by every instance; it is tested on both sides of the lock in
	 * _jspService so that _jspx_init runs only once.
	 */
	private static boolean _jspx_inited = false;
	public final void _jspx_init() throws JspException {
	}


	


  /**
   * Builds the whole page in one pass: server-side lookups decide which JavaScript statements are
   * printed into loadPanelData, and the browser runs those statements when the BODY ONLOAD event
   * fires.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    java.util.Stack _jspx_iTagStack = new java.util.Stack();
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
      // Requests no session, an 8192-byte buffer and autoflush; the buffer is what lets the catch
      // block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers tell the browser and proxies not to cache the panel, so each visit
      // asks the server again rather than showing stale buyer lists.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");            
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
  
// *******************************************************
// ENSURE COMMAND CONTEXT (AND HENCE STORE AND LOCALE) IS AVAILABLE
// *******************************************************
 
	CommandContext commandContext = 
	(CommandContext) request.getAttribute("CommandContext");
  
	// Without a CommandContext there is no store, language or locale, so the page writes only this
	// message and stops; the finally block still releases the page context.
	if(commandContext == null) {
            out.println("CommandContext is null");    
            return;
          }

	// The language id is kept as a string here and turned back into an Integer when the contract
	// and account data beans are built.
	String jLanguageId = commandContext.getLanguageId().toString();
// language id converted to string
	Integer storeId = commandContext.getStoreId();
// store id
	Locale jLocale = commandContext.getLocale();
// locale
	commandContext.getUserId();

// *******************************************************
// ACTIVATE THE STORE ENTITY DATA BEAN
// *******************************************************

	StoreEntityDataBean storeEntityDataBean = new StoreEntityDataBean();
// store entity data bean
	String strStoreEntityDataBeanKey = storeId.toString();
// store entity data bean key
	storeEntityDataBean.setDataBeanKeyStoreEntityId(strStoreEntityDataBeanKey);
// set data bean key
	DataBeanManager.activate(storeEntityDataBean, request);
// activate store entity data bean

// *******************************************************
// GET MEMBER ID OF THE STORE CORRESPONDING TO STORE ID
// *******************************************************

	String storeporgmemberid =
	(((StoreEntityAccessBean) storeEntityDataBean).getMemberId()).toString();
// org member id of store
	(((StoreEntityAccessBean) storeEntityDataBean).getIdentifier()).toString();

// *******************************************************
// GET THE RESOURCES DIRECTORY FOR LOCALIZED STRINGS
// *******************************************************

 	Hashtable contractsResources =
	(Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);
// get resources
    		if (contractsResources == null) {
                    // Execution continues after this message; the later lookups of prompt and
                    // label keys all read from this table.
                    out.println("Contracts resources bundle is null");
                }

// *******************************************************
// DETERMINE IF THIS IS A CREATE OR UPDATE BY THE PARAMETERS THAT WERE PASSED IN
// *******************************************************

	boolean updateMode = false;
        // These start empty; contractId and accountId stay null when the matching request property
        // is missing.
        int iPos1 = 0;
        String contractId = null;
        String accountId = null;

	try {
  		// If reading the property throws, the catch leaves updateMode false. For example,
  		// contractId "10001" switches to update mode, while an empty string does not.
  		contractId= commandContext.getRequestProperties().getString("contractId");
		if ((contractId != null) && (contractId.length() > 0)) {
			updateMode = true;
		}	
        } catch(Exception ex) {
	}	
	try {
		// The account id is kept for the AccountDataBean built further down.
		accountId= commandContext.getRequestProperties().getString("accountId");
		if ((accountId != null) && (accountId.length() > 0)) {
			// set but never read
			int accountMode = 1;
		}	
        } catch(Exception ex) {
	}	

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
 out.print( fHeader);
      out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      out.print(contractsResources.get("contractBuyerPanelPrompt"));
      out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.buyerForm)\r\n   {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n\r\n    if (parent.get)\r\n     {\r\n      var hereBefore = parent.get(\"ContractBuyerModelLoaded\", null);\r\n      if (hereBefore != null) {\r\n\t//alert('Buyer - back to same page - load from model');\r\n\t// have been to this page before - load from the model\r\n        var o = parent.get(\"ContractBuyerModel\", null);\r\n\tif (o != null) {\r\n\t        loadTextValueSelectValues(SelectedBuyers, o.selectedBuyers);\r\n        \tloadTextValueSelectValues(AvailableBuyers, o.availableBuyers);\r\n\t}\r\n\r\n     } else {\r\n\t// this is the first time on this page\r\n\t//alert('Buyer - first time on page');\r\n\r\n\t// create the model\r\n        var cbm = new ContractBuyerModel();\r\n        parent.put(\"ContractBuyerModel\", cbm);\r\n\tparent.put(\"ContractBuyerModelLoaded\", true);\r\n\r\n\t// check if this is an update\r\n\tif (");
      // Prints the literal true or false into the script, so the browser-side "if" takes the same
      // branch the server took just below.
      out.print(updateMode);
      out.write(" == true) {\r\n\t\t//alert('Load from the databean');\r\n\t\t// load the data from the databean\r\n\t\t");
     // For each of the contract's buyers, writes one option whose text is the buyer name and whose
     // value is the buyer number, and records the same number in cbm.contractBuyers at the same
     // index. With two buyers, for example, options[0] and options[1] are written, along with
     // contractBuyers[0] and contractBuyers[1].
     if (updateMode) {
	 	ContractDataBean cdb = new ContractDataBean(new Long(contractId), new Integer(jLanguageId));
		DataBeanManager.activate(cdb, request);
		for (int i = 0; i < cdb.getBuyerName().size(); i++) {
 			out.println("SelectedBuyers.options[" + i + "] = new Option(\"" + UIUtil.toJavaScript(cdb.getBuyerName(i)) + "\",\"" + cdb.getBuyerNumber(i) + "\", false, false);");
 			out.println("cbm.contractBuyers[" + i + "] = '" + cdb.getBuyerNumber(i) + "';");
		}
      	} 
      out.write("\r\n\t} \r\n\r\n\t// initialize available buyers\r\n\tvar count = 0;\r\n\t");
      
	// Any exception in this block ends the available-list output early, and the catch below
	// swallows it. A missing accountId does this at once, because new Long(null) throws
	// NumberFormatException. Script lines already written stay in the page.
	try {
		AccountDataBean adb = new AccountDataBean(new Long(accountId), new Integer(jLanguageId));
		DataBeanManager.activate(adb, request);
		String customerMemberId = adb.getCustomerId();
// *******************************************************
// LOAD AVAILABLE BUYERS:
// THE ACCOUNT'S CUSTOMER ORGANIZATION AND ITS DESCENDANTS,
// EXCLUDING THE STORE'S OWN ORGANIZATION
// *******************************************************
 		OrgEntityDataBean orgentityDataBeancustomer = new OrgEntityDataBean();
                // The customer bean is keyed by the account's customer member id and needs the
                // command context before populate() loads it; getDescendantOrgEntities reads from
                // the populated bean.
                orgentityDataBeancustomer.setDataBeanKeyMemberId(customerMemberId);
                orgentityDataBeancustomer.setCommandContext(commandContext);
                orgentityDataBeancustomer.populate();
		Long subordinates[] =
		orgentityDataBeancustomer.getDescendantOrgEntities(); // array of descendants
      // The duplicate check runs in the browser: the customer is appended at position count, and
      // count then increases, only if its distinguished name is not already a value in
      // SelectedBuyers.
      out.write("\r\n\t\t// add the customer to the available list\r\n\t\tif (!isInTextValueList(SelectedBuyers, \"");
      out.print(UIUtil.toJavaScript(orgentityDataBeancustomer.getDistinguishedName()));
      out.write("\")) {\r\n\t\t\tAvailableBuyers.options[count++] = new Option(\"");
      out.print(UIUtil.toJavaScript(orgentityDataBeancustomer.getOrgEntityName()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(orgentityDataBeancustomer.getDistinguishedName()));
      out.write("\", false, false);\r\n\t\t}\r\n\t");

		// Each descendant is loaded with its own bean, using the same key, context and populate
		// order as the customer bean.
		for (int i = 0; i < subordinates.length; i++) {
			Long orgEntityId = subordinates[i];
			OrgEntityDataBean orgentityDataBean = new OrgEntityDataBean();
        		orgentityDataBean.setDataBeanKeyMemberId(orgEntityId.toString());
        		orgentityDataBean.setCommandContext(commandContext);
        		orgentityDataBean.populate();

			// Ids are compared as strings. If the store's member id is "7000", the descendant Long
			// 7000 gives "7000" and is skipped, while 7001 is written out with the same
			// browser-side duplicate check as the customer.
			if (!storeporgmemberid.equals(orgEntityId.toString())) {
                		out.println("if (!isInTextValueList(SelectedBuyers, \"" + UIUtil.toJavaScript(orgentityDataBean.getDistinguishedName()) + "\")) {");
                		out.println("AvailableBuyers.options[count++] = new Option(\"" + UIUtil.toJavaScript(orgentityDataBean.getOrgEntityName()) + "\",\"" + UIUtil.toJavaScript(orgentityDataBean.getDistinguishedName()) + "\", false, false);");
				out.println("}");
			}	
		}
        } catch(Exception ex) {
	}	

      // The rest of the script is static. loadPanelData ends by calling initializeSloshBuckets on
      // both lists and their buttons. savePanelData copies both lists back into the parent's
      // ContractBuyerModel, which is the model that later visits restore from. The add and remove
      // handlers move selected options and then refresh the buttons.
      out.write("\r\n\r\n//\tAvailableBuyers.options[0] = new Option(\"AAA\", \"A\", false, false);\r\n//\tAvailableBuyers.options[1] = new Option(\"BBB\", \"B\", false, false);\r\n//\tAvailableBuyers.options[2] = new Option(\"CCC\", \"C\", false, false);\r\n     }\r\n\r\n      initializeSloshBuckets(SelectedBuyers,\r\n                             removeFromSloshBucketButton,\r\n                             AvailableBuyers,\r\n                             addToSloshBucketButton);\t\r\n\r\n    // handle error messages back from the validate page\r\n\r\n\r\n    }\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  //alert ('Buyer savePanelData');\r\n  with (document.buyerForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n        var o = parent.get(\"ContractBuyerModel\", null);\r\n        if (o != null) {\r\n\t        o.selectedBuyers = getTextValueSelectValues(SelectedBuyers);\r\n\t        o.availableBuyers = getTextValueSelectValues(AvailableBuyers);\r\n        }\r\n     }\r\n   }\r\n }\r\n\r\n\r\nfunction addToSelectedBuyers()\r\n {\r\n  with (document.buyerForm)\r\n   {\r\n    move(AvailableBuyers, SelectedBuyers);\r\n    updateSloshBuckets(AvailableBuyers,\r\n                       addToSloshBucketButton,\r\n                       SelectedBuyers,\r\n                       removeFromSloshBucketButton);\r\n   }\r\n }\r\n\r\nfunction removeFromSelectedBuyers()\r\n { \r\n  with (document.buyerForm)\r\n   {\r\n    move(SelectedBuyers, AvailableBuyers);\r\n    updateSloshBuckets(SelectedBuyers,\r\n                       removeFromSloshBucketButton,\r\n                       AvailableBuyers,\r\n                       addToSloshBucketButton);\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(contractsResources.get("contractBuyerPanelPrompt"));
      out.write("</H1>\r\n\r\n<FORM NAME=\"buyerForm\">\r\n\r\n<TABLE border=0>\r\n <TR>\r\n  <TD width=160></TD>\r\n  <TD width=70></TD>\r\n  <TD width=10></TD>\r\n  <TD width=160></TD>\r\n </TR>\r\n\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
      out.print(contractsResources.get("contractBuyerSelected"));
      // The onChange handler passes this list's own remove button and the opposite list's add
      // button, matching the argument order used in removeFromSelectedBuyers.
      out.write("<BR>\r\n    <SELECT NAME=\"SelectedBuyers\"\r\n            TABINDEX=\"1\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"10\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.buyerForm.removeFromSloshBucketButton, document.buyerForm.AvailableBuyers, document.buyerForm.addToSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n  <TD width=100px>\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"4\"\r\n           NAME=\"addToSloshBucketButton\"\r\n           VALUE=\"  ");
      out.print(contractsResources.get("GeneralSloshBucketAdd"));
      out.write("  \"\r\n           ONCLICK=\"addToSelectedBuyers()\">\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"2\"\r\n           NAME=\"removeFromSloshBucketButton\"\r\n           VALUE=\"  ");
      out.print(contractsResources.get("GeneralSloshBucketRemove"));
      out.write("  \"\r\n           ONCLICK=\"removeFromSelectedBuyers()\">\r\n  </TD>\r\n  <TD width=10></TD>\r\n  <TD valign='top'>\r\n    ");
      out.print(contractsResources.get("contractBuyerAvailable"));
      out.write("<BR>\r\n    <SELECT NAME=\"AvailableBuyers\"\r\n            TABINDEX=\"3\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"10\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.buyerForm.addToSloshBucketButton, document.buyerForm.SelectedBuyers, document.buyerForm.removeFromSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops any half-written HTML, so the error page from
      // handlePageException does not follow a partial panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iTagStack.empty()) ((javax.servlet.jsp.tagext.Tag)_jspx_iTagStack.pop()).release();
      // Runs on every path, including the early return when CommandContext is missing, so the page
      // context always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
