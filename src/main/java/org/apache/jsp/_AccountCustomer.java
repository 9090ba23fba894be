/*
 * Serves the account customer panel for contract tools as an HTML page. It takes the command
 * context from a request attribute, loads the store entity and the contract resource bundle, and
 * writes a page head whose JavaScript functions fill an AccountCommonDataModel and, when an
 * accountId is present, an AccountCustomerModel and an AccountRepresentativeModel from the
 * account, organization and user data beans. The page ends in a four-frame frameset. A non-empty
 * accountId request property puts the page in update mode, which changes the script output and the
 * organization frame. A failed lookup only drops its own fields; any other throwable goes to the
 * page exception handler, and the page context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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
 * Displays the Account Customer Panel
 */
public class _AccountCustomer extends HttpJspBase {
 static final String fHeader = "";

  /**
   * Static, so it is shared by every instance of this class, and it stays true once set; it guards
   * the one-time call to _jspx_init below.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, run once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }


  /**
   * Writes the whole page through the JspWriter; the early return when the command context is
   * missing still passes through the finally block that releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


  try {
    // The outer check skips the lock after the first request; the inner check stops a thread that
    // waited on the lock from running init a second time.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // The arguments ask for no error page URL, no session, an 8192-byte buffer and autoflush.
    pageContext = _jspFactory.getPageContext(this, request, response,
			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

/* ----------------------------------------------------------------------
*  Each time the user navigates to an HTML page, he is really
*  requesting the URL of a JSP that generates the HTML.
*  Among other things, we have to worry about bypassing the
*  cache, both on the server and within the browser.
*
*  We do this by sending HTTP headers to set the expiration date 
*  of the JSP and force a cache refresh.  Note that there are two
*  important HTTP headers; one for HTTP/1.0 for backward compatibility,
*  and one for HTTP/1.1 
* ----------------------------------------------------------------------
*/

   response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");
 
	response.setHeader("Pragma", "No-cache");
out.write("\r\n");
	// A date value of 0 is the epoch, which has already passed, so the page counts as expired as
	// soon as it arrives.
	response.setDateHeader("Expires", 0);
out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
 
	
	// Without this attribute there are no store, language or user IDs, so the page writes only a
	// plain message and stops.
	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	if ( cmdContext == null )
	{
		out.println("CommandContext is null");
		return;
	}
	// The language id is kept as a string because it is printed into the script and also parsed
	// back with new Integer when the account bean is built.
	String langId =  cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale localeFromContext= cmdContext.getLocale();		
	cmdContext.getUserId();
	com.ibm.commerce.common.beans.StoreEntityDataBean storeEnt =  new com.ibm.commerce.common.beans.StoreEntityDataBean();
	storeEnt.setDataBeanKeyStoreEntityId(storeId.toString());
	// Activation fills the bean for this store id; its member id becomes the default organization,
	// whose DN is looked up later for the common model.
	DataBeanManager.activate(storeEnt, request);		
	
	String defaultOrganizationId = storeEnt.getMemberId().toString();
	String storeIdentity = storeEnt.getIdentifier().toString();
	
	// obtain the resource bundle for display
	Hashtable contractsNLS = (Hashtable)ResourceDirectory.lookup("contract.contractRB", localeFromContext);
	// The message goes into the response body ahead of the HTML markup.
	if(contractsNLS == null) {
		out.println("Contracts resources bundle is null");
	}

	boolean contractUpdate = false;
	boolean updateFlag = false;
	String accountId = null;
	String contractId = null;

	// check if this is an update to the contract or just a contract list update
	try {
		// The catch swallows any exception from the property lookup, so a missing parameter leaves
		// contractId null and the flag false.
		contractId = cmdContext.getRequestProperties().getString("contractId");
		if (contractId != null && contractId.length() > 0) {
			contractUpdate = true;
		}
	} catch (Exception e) {}

	try {
		// A non-empty accountId sets updateFlag, which decides what checkForUpdate contains,
		// whether savePanelData reads the organization form, and which view the organization frame
		// loads.
		accountId = cmdContext.getRequestProperties().getString("accountId");
		if(accountId != null && accountId.length() > 0) {
			updateFlag = true;
		}
	} catch (Exception e) {}

out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n ");
out.write("\r\n<HEAD>\r\n ");
 out.print("");
out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(localeFromContext));
out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
out.print(contractsNLS.get("accountCustomerPanelTitle"));
out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n ");
// The script function stores the new model in the parent frame under the key
// AccountCommonDataModel for the other panels to read.
out.write("\r\n  // This function creates the AccountCommonDataModel\r\n  function loadCommonDataModel() {\r\n    var acdm = new AccountCommonDataModel();\r\n    parent.put(\"AccountCommonDataModel\", acdm);\r\n    \r\n    ");
	
		// populate runs before anything is written, so a failed lookup leaves every store field
		// out of the script and does not write half of them.
		try {
			OrgEntityDataBean orgEntityDataBean = new OrgEntityDataBean();
			orgEntityDataBean.setDataBeanKeyMemberId(defaultOrganizationId.toString());
			orgEntityDataBean.setCommandContext(cmdContext);
			orgEntityDataBean.populate();
			String defaultOrganizationDN = orgEntityDataBean.getDistinguishedName();		
	
out.write("\r\n    \tacdm.storeMemberId = \"");
out.print(defaultOrganizationId);
out.write("\";\r\n    \tacdm.storeMemberDN = \"");
// Values placed inside quoted script literals go through UIUtil.toJavaScript; ids and the language
// id are printed as they are.
out.print(UIUtil.toJavaScript(defaultOrganizationDN));
out.write("\";\r\n    \tacdm.storeId = ");
// Printed without quotes, so the browser reads a number; for store 10001 the script line is
// acdm.storeId = 10001;
out.print(storeId);
out.write(";\r\n    \tacdm.flanguageId = \"");
out.print(langId);
out.write("\";\r\n    \tacdm.fLocale = \"");
// Printed through Locale.toString, for example en_US.
out.print(localeFromContext);
out.write("\";\r\n    \tacdm.storeIdentity = \"");
out.print(UIUtil.toJavaScript(storeIdentity));
out.write("\";\r\n    ");

		} catch (Exception ex) {
			// the store fields are left out when the lookup fails
		}
	
out.write("    \r\n  }\r\n ");
out.write("\r\n  // This function checks if the account customer page is an update \r\n  function checkForUpdate(acm, arm) {\r\n    // check if this is an update\r\n    ");

	if (updateFlag) {
		// The bean is keyed by account id and language; a non-numeric accountId makes new Long
		// throw, and with no local catch that goes to the outer Throwable handler.
		AccountDataBean accountDataBean = new AccountDataBean(new Long(accountId), new Integer(langId));
		DataBeanManager.activate(accountDataBean, request);


	
out.write("\r\n\t// put data to the AccountCustomerModel\r\n\tacm.referenceNumber = \"");
out.print(accountId);
out.write("\";\r\n\tacm.lastUpdateTime = \"");
// The update date is printed inside quotes, so the script receives a string.
out.print(accountDataBean.getUpdateDate());
out.write("\";\r\n\t");

		try {
			OrgEntityDataBean orgEntityDataBean = new OrgEntityDataBean();
			orgEntityDataBean.setDataBeanKeyMemberId(accountDataBean.getCustomerId().toString());
			orgEntityDataBean.setCommandContext(cmdContext);
			orgEntityDataBean.populate();
			// Despite the variable name, this DN belongs to the account's customer organization,
			// not to the store.
			String storeDN =  orgEntityDataBean.getDistinguishedName();

	
out.write("\r\n\t\tacm.org = \"");
out.print(accountDataBean.getCustomerId());
out.write("\";\r\n\t\tacm.orgDN = \"");
out.print(UIUtil.toJavaScript(storeDN));
// The initial copies record the values loaded with the page beside the current ones, which the
// user may change later.
out.write("\";\r\n\t\tacm.initialOrg = acm.org;\r\n\t\tacm.initalOrgDN = acm.orgDN;\r\n\t\t");

			// A null remark becomes an empty string, so the script gets acm.remarks = "" and not
			// the text null.
			String remark = accountDataBean.getAccountRemarks();
			if (remark == null)
				remark = new String("");
	
out.write("\r\n\t\tacm.remarks = \"");
out.print(UIUtil.toJavaScript(remark));
out.write("\";\r\n\r\n\t");

		} catch (Exception ex) {
			// the customer fields are left out when the lookup fails
		}
	
out.write("\r\n\r\n\t");
// The contact block is written only when the account has a customer contact; otherwise no contact
// assignments reach the script.
if (accountDataBean.getCustomerContactId() != null) {
out.write("\r\n\t");

			try {
				com.ibm.commerce.user.beans.UserDataBean userDataBean = new com.ibm.commerce.user.beans.UserDataBean();
				userDataBean.setDataBeanKeyMemberId(accountDataBean.getCustomerContactId().toString());
				userDataBean.setCommandContext(cmdContext);
				userDataBean.populate();
				// A null distinguished name makes toString throw here, before any output, so the
				// catch leaves all contact fields out.
				String dn = userDataBean.getDistinguishedName().toString().trim();
	
out.write("\r\n   \t\t\tacm.contact = \"");
out.print(accountDataBean.getCustomerContactId());
out.write("\";\r\n   \t\t\tacm.contactDN = \"");
out.print(UIUtil.toJavaScript(dn));
out.write("\";\r\n\t      \t\tacm.initialContact = acm.contact;\r\n   \t\t\tacm.initialContactDN = acm.contactDN;\r\n\t");

			} catch (Exception ex1) {
				// the contact fields are left out when the lookup fails
			}	
	
out.write("\r\n      \t");
}
// Single quotes delimit this literal, and the browser passes the escaped contact information to
// the script function decodeNewLines.
out.write("\r\n      \t\r\n\tacm.info = decodeNewLines('");
out.print(UIUtil.toJavaScript(accountDataBean.getCustomerContactInformation()));
out.write("');\r\n\t");

		// The assignment is written only when purchases are allowed; when they are not, the script
		// assigns nothing to acm.allowPurchase.
		boolean allowPurchase = accountDataBean.getAllowCatalogPurchases();
		if (allowPurchase) {
	
out.write("\r\n      \t\tacm.allowPurchase = true;\r\n      \t");

		}
	
out.write("\r\n        acm.accountName = \"");
out.print(UIUtil.toJavaScript(accountDataBean.getAccountName()));
out.write("\";\r\n        \r\n        // put data to the AccountRepresentativeModel\r\n        ");

		// Builds the representative model the same way as the customer organization; if the id is
		// null or populate fails, no arm.org lines are written.
		try {
			OrgEntityDataBean orgEntityDataBean = new OrgEntityDataBean();
			orgEntityDataBean.setDataBeanKeyMemberId(accountDataBean.getRepresentativeId().toString());
			orgEntityDataBean.setCommandContext(cmdContext);
			orgEntityDataBean.populate();
			String repOrgDN =  orgEntityDataBean.getDistinguishedName();
	
out.write("\r\n\t\tarm.org = \"");
out.print(accountDataBean.getRepresentativeId());
out.write("\";\r\n\t\tarm.orgDN = \"");
out.print(UIUtil.toJavaScript(repOrgDN));
out.write("\";\r\n\t\tarm.initialOrg = arm.org;\r\n\t\tarm.initialOrgDN = arm.orgDN;\r\n\t");

		} catch (Exception ex) {
			// the representative fields are left out when the lookup fails
		}
	
out.write("\r\n\t\r\n\t");
// Same guard and swallowed failure as the customer contact, but filling the representative model.
if (accountDataBean.getRepresentativeContactId() != null) {
out.write("\r\n\t");

			try {
				com.ibm.commerce.user.beans.UserDataBean userDataBean = new com.ibm.commerce.user.beans.UserDataBean();
				userDataBean.setDataBeanKeyMemberId(accountDataBean.getRepresentativeContactId().toString());
				userDataBean.setCommandContext(cmdContext);
				userDataBean.populate();
				String dn = userDataBean.getDistinguishedName().toString().trim();
					
	
out.write("\r\n\t\t\tarm.contact = \"");
out.print(accountDataBean.getRepresentativeContactId());
out.write("\";\r\n\t\t\tarm.contactDN = \"");
out.print(UIUtil.toJavaScript(dn));
out.write("\";\r\n\t     \t\tarm.initialContact = arm.contact;\r\n\t     \t\tarm.initialContactDN = arm.contactDN;\r\n\t");

			} catch (Exception ex) {
				// the contact fields are left out when the lookup fails
			}
	
out.write("\r\n\t");
}
out.write("\r\n    ");

	}
	
// contactSelectionChange reloads the contact list for the chosen organization with an empty
// ContactId; choosing org 7001 loads
// AccountCustomerContactSelectionPanelView?OrgId=7001&ContactId=. contactDetailChange shows the
// blank message for an empty contact id and the load message otherwise. Both clear the parent's
// loaded flag before replacing the frame location, and replace keeps the frame out of browser
// history.
out.write("\r\n  }\r\n\r\n  // This function allows the user select an organization and get it's contact list\r\n  function contactSelectionChange() {\r\n    var orgId, index, allOrg;\r\n\r\n    index = organizationBody.document.orgForm.OrgName.selectedIndex;\r\n    allOrg = organizationBody.document.orgForm.OrgName;\r\n    orgId = allOrg.options[index].value;    \r\n\r\n    if (defined(contactSelectionBody.showLoadingMsg)) {\r\n\t    contactSelectionBody.showLoadingMsg(true);\r\n\t  }\r\n\t  if(defined(contactDetailBody.showLoadingMsg)){\r\n\t    contactDetailBody.showLoadingMsg(\"blank\");\r\n    }\r\n    if (parent.setContentFrameLoaded) {\r\n      \tparent.setContentFrameLoaded(false);\r\n    }\r\n    contactSelectionBody.location.replace(\"AccountCustomerContactSelectionPanelView?OrgId=\" + orgId + \"&ContactId=\");\r\n\r\n  }\r\n  \r\n  // This function allows the user select a contact and get it's contact detail\r\n  function contactDetailChange() {\r\n    var contactId, index, allContact;\r\n    \r\n    index = contactSelectionBody.document.contactForm.ContactName.selectedIndex;\r\n    allContact = contactSelectionBody.document.contactForm.ContactName;\r\n    contactId = allContact.options[index].value;\r\n    \r\n    if (defined(contactDetailBody.showLoadingMsg)) {\r\n      if(contactId == \"\"){\r\n\t      contactDetailBody.showLoadingMsg(\"blank\");\r\n\t    }else{\r\n\t      contactDetailBody.showLoadingMsg(\"load\");\r\n\t    }\r\n    }\r\n    if (parent.setContentFrameLoaded) {\r\n      \tparent.setContentFrameLoaded(false);\r\n    }\r\n    contactDetailBody.location.replace(\"AccountCustomerContactDetailPanelView?ContactId=\" + contactId);    \r\n  }\r\n\r\n  function savePanelData() {\r\n    //alert ('Account Customer savePanelData');\r\n    if (parent.get) {\r\n      var o = parent.get(\"AccountCustomerModel\", null);\r\n      if (o != null) {\r\n        ");

	// In update mode the organization is fixed by the static view, so the save function keeps
	// o.org and o.accountName as checkForUpdate set them and does not read the organization form.
	if (!updateFlag) {
	
out.write("\r\n        \tvar orgIndex = organizationBody.document.orgForm.OrgName.selectedIndex;\r\n\t\to.org = organizationBody.document.orgForm.OrgName.options[orgIndex].value;\r\n\t\to.accountName = organizationBody.document.orgForm.OrgName.options[orgIndex].text;\t\t\r\n\t");

	}	
	
// visibleList stops at the first frame whose document is not complete. A frame's own visibleList
// is used when it has one; otherwise visibility is set on each element whose type starts with
// select. Once organizationBody's own handler runs, the function returns and the contact frame is
// not touched.
out.write("\r\n        var contactIndex = contactSelectionBody.document.contactForm.ContactName.selectedIndex;\r\n\to.contact = contactSelectionBody.document.contactForm.ContactName.options[contactIndex].value;\r\n\to.info = contactInfoBody.document.infoForm.Info.value;\r\n\to.allowPurchase = contactInfoBody.document.infoForm.AllowOutsidePurchase.checked;\r\n\tparent.put(\"AccountCustomerModel\",o);\r\n      }\r\n    }\r\n  }\r\n  \r\n  function visibleList (s) {\r\n\tif (defined(this.organizationBody) == false || this.organizationBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.organizationBody.visibleList)) {\r\n\t\tthis.organizationBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.organizationBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.organizationBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.organizationBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.organizationBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (defined(this.contactSelectionBody) == false || this.contactSelectionBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.contactSelectionBody.visibleList)) {\r\n\t\tthis.contactSelectionBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.contactSelectionBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.contactSelectionBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.contactSelectionBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.contactSelectionBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n  }\r\n");
out.write("\r\n </SCRIPT>\r\n\r\n</HEAD>\r\n ");
// The row heights 18, 10, 20 and 52 percent add up to 100; the frame names must match the names
// the script functions above use.
out.write("\r\n<frameset rows=\"18%,10%,20%,52%\" frameborder=\"no\" border=\"0\" framespacing=\"0\">\r\n\t");
 // A new account gets the selectable organization panel; an update gets the static view keyed by
 // accountId.
 if (!updateFlag) {
out.write("\r\n\t\t<frame src=\"AccountCustomerOrganizationPanelView\" name=\"organizationBody\" title=\"");
out.print(UIUtil.toJavaScript(contractsNLS.get("accountCustomerBodyPanelTitle")));
out.write("\" scrolling=\"auto\" noresize>\r\n\t");
 } else { 
out.write("\r\n\t\t<frame src=\"AccountCustomerOrganizationStaticView?accountId=");
out.print(accountId);
out.write("\" name=\"organizationBody\" title=\"");
out.print(UIUtil.toJavaScript(contractsNLS.get("accountCustomerBodyPanelTitle")));
out.write("\"  scrolling=\"auto\" noresize>\r\n\t");
 } 
// These frames start blank; contactSelectionChange and contactDetailChange later replace the
// selection and detail frames.
out.write("\r\n\t<frame src=\"/wcs/tools/common/blank.html\" name=\"contactSelectionBody\" title=\"");
out.print(UIUtil.toJavaScript(contractsNLS.get("accountCustomerSelectionPanelTitle")));
out.write("\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"/wcs/tools/common/blank.html\" name=\"contactDetailBody\" title=\"");
out.print(UIUtil.toJavaScript(contractsNLS.get("accountCustomerDetailPanelTitle")));
out.write("\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"/wcs/tools/common/blank.html\" name=\"contactInfoBody\" title=\"");
out.print(UIUtil.toJavaScript(contractsNLS.get("accountCustomerInfoPanelTitle")));
out.write("\" scrolling=\"auto\" noresize>\r\n</frameset>\r\n\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // Output still in the buffer is dropped so the exception handler does not write after half a
    // page.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on every path, including the early return when the command context is missing.
    if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
  }
}
}
