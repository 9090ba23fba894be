/*
 * Builds an HTML frameset page for picking an organization and one of its contacts within a
 * commerce tools dialog. _jspService does all the work. It reads the command context from the
 * request, loads the store bean and the locale's contract resource bundle, and writes the page.
 * The page's JavaScript ties three frames together: the organization list drives the contact list,
 * and the contact list drives the contact detail. A static flag makes the empty init hook run
 * before the first request is served. Any throwable clears buffered output and goes to the page
 * context, and the finally block releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class whose request method writes the whole response; its only field state is the
 * static init flag.
 */
public class _AccountRepresentative extends HttpJspBase {


  /**
   * Shared by every instance of this class; it is tested once outside and once inside a lock on
   * this instance, so concurrent first requests on one instance run _jspx_init a single time.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook with an empty body, called from _jspService before _jspx_inited is set to true.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Runs once per request: it sets up the page context and writer, then emits headers, reads
   * context data, and writes markup in that order, then releases everything in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

// Holds tag handlers to be released in the finally block; the loop there pops and releases each
// one until the stack is empty.
Stack _jspx_iporStack = new Stack();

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
      // The arguments give no error page URL and no session, an 8192-character output buffer, and
      // auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// Replaces the ISO-8859-1 content type set above, so the localized titles printed later are
// declared as UTF-8.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

response.setHeader ("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader ("Expires", 0);

      out.write("\r\n");

response.setHeader ("Cache-Control", "no-cache");

      out.write("\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 
	// The page needs the CommandContext request attribute; without it a short message is written
	// and the method returns, and the finally block still releases the page context.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	if (commandContext == null) {
		out.println("CommandContext is null");
		return;
	}
	// getLanguageId, getStoreId, and getLocale are dereferenced or used directly, so the context
	// must carry a language, store, and locale.
	String langId = commandContext.getLanguageId().toString();

	Integer storeId = commandContext.getStoreId();
	Locale jLocale = commandContext.getLocale();
	Long userId = commandContext.getUserId();

	StoreEntityDataBean store = new StoreEntityDataBean();
	// The bean is keyed by the store id and must be activated against the request before
	// getMemberId and getIdentifier return data.
	store.setDataBeanKeyStoreEntityId(storeId.toString());
	DataBeanManager.activate(store, request);
	String memberId = store.getMemberId().toString();

	String identifier = store.getIdentifier().toString();

	// The bundle is resolved for the user's locale. When it is null only a message is printed, and
	// the later contractsNLS.get calls then throw into the catch block below.
	Hashtable contractsNLS = (Hashtable) ResourceDirectory
			.lookup("contract.contractRB", jLocale);
	if (contractsNLS == null) {
		out.println("Contracts resources bundle is null");
	}

	boolean useContractId = false;
	boolean useAccountId = false;
	String contractId = null;
	String accountId = null;

	String urlParm = null;
	// A missing or unreadable contractId property is swallowed, which leaves useContractId false;
	// only a non-empty value sets it true.
	try {
		urlParm = commandContext.getRequestProperties().getString(
				"contractId");
		if (urlParm != null && urlParm.length() > 0)
			useContractId = true;
	} catch (Exception e) {
		// do nothing
	}
	// urlParm is reused here, so after this block it holds the accountId value, or whatever the
	// contractId lookup left if this lookup throws.
	try {
		urlParm = commandContext.getRequestProperties().getString(
				"accountId");
		if (urlParm != null && urlParm.length() > 0)
			useAccountId = true;
	} catch (Exception e) {
		// do nothing
	}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n \r\n<HEAD>\r\n ");
      out.print("");
      out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
      // UIUtil picks the stylesheet path from the user's locale.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      out.print(contractsNLS.get("accountRepresentativePanelTitle"));
      // The script links the frames. contactSelectionChange reads the selected org value and
      // reloads the contact frame with that OrgId and an empty ContactId. contactDetailChange
      // shows "blank" for an empty contact id and "load" otherwise, then reloads the detail frame.
      // location.replace keeps these reloads out of browser history. savePanelData copies both
      // selected values into the parent's AccountRepresentativeModel. visibleList stops at any
      // frame whose document isn't complete, and it returns after delegating to the organization
      // frame's own visibleList. The two lower frames start on blank.html until a selection loads
      // them.
      out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n \r\n  // This function allows the user select an organization and get it's contact list\r\n  function contactSelectionChange() {\r\n    var orgId, index, allOrg;\r\n\r\n    index = organizationBody.document.orgForm.OrgName.selectedIndex;\r\n    allOrg = organizationBody.document.orgForm.OrgName;\r\n    orgId = allOrg.options[index].value;    \r\n\r\n    if (defined(contactSelectionBody.showLoadingMsg)) {\r\n\t    contactSelectionBody.showLoadingMsg(true);\r\n    }\r\n    if (defined(contactDetailBody.showLoadingMsg)) {\r\n\t    contactDetailBody.showLoadingMsg(\"blank\");\r\n    }\r\n    if (parent.setContentFrameLoaded) {\r\n      \tparent.setContentFrameLoaded(false);\r\n    }\r\n    contactSelectionBody.location.replace(\"AccountRepresentativeContactSelectionPanelView?OrgId=\" + orgId + \"&ContactId=\");\r\n    \r\n  }\r\n  \r\n  // This function allows the user select a contact and get it's contact detail\r\n  function contactDetailChange() {\r\n    var contactId, index, allContact;\r\n    \r\n    index = contactSelectionBody.document.contactForm.ContactName.selectedIndex;\r\n    allContact = contactSelectionBody.document.contactForm.ContactName;\r\n    contactId = allContact.options[index].value;\r\n    \r\n    if (defined(contactDetailBody.showLoadingMsg)) {\r\n      if(contactId == \"\"){\r\n\t      contactDetailBody.showLoadingMsg(\"blank\");\r\n      } \r\n      else {\r\n\t      contactDetailBody.showLoadingMsg(\"load\");\r\n      }\r\n    }\r\n    if (parent.setContentFrameLoaded) {\r\n      \tparent.setContentFrameLoaded(false);\r\n    }\r\n    contactDetailBody.location.replace(\"AccountRepresentativeContactDetailPanelView?ContactId=\" + contactId);    \r\n  }\r\n\r\n  function savePanelData() {\r\n    //alert ('Account Representative savePanelData');\r\n    if (parent.get) {\r\n      var o = parent.get(\"AccountRepresentativeModel\", null);\r\n      if (o != null) {\r\n        var orgIndex = organizationBody.document.orgForm.OrgName.selectedIndex;\r\n        var contactIndex = contactSelectionBody.document.contactForm.ContactName.selectedIndex;\r\n\to.org = organizationBody.document.orgForm.OrgName.options[orgIndex].value;\r\n\to.contact = contactSelectionBody.document.contactForm.ContactName.options[contactIndex].value;\r\n\tparent.put(\"AccountRepresentativeModel\",o);\r\n      }\r\n    }\r\n  }\r\n  \r\n  function visibleList (s) {\r\n\tif (defined(this.organizationBody) == false || this.organizationBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.organizationBody.visibleList)) {\r\n\t\tthis.organizationBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.organizationBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.organizationBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.organizationBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.organizationBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (defined(this.contactSelectionBody) == false || this.contactSelectionBody.document.readyState != \"complete\") {\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.contactSelectionBody.visibleList)) {\r\n\t\tthis.contactSelectionBody.visibleList(s);\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (defined(this.contactSelectionBody.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.contactSelectionBody.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.contactSelectionBody.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.contactSelectionBody.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n  }\r\n\r\n </SCRIPT>\r\n\r\n</HEAD>\r\n \r\n<frameset rows=\"18%,10%,72%\" frameborder=\"no\" border=\"0\" framespacing=\"0\">\r\n\t<frame src=\"AccountRepresentativeOrganizationPanelView\" name=\"organizationBody\" title=\"");
      // Each frame title comes from its own bundle key, so all three titles follow the user's
      // locale.
      out.print(contractsNLS.get("accountRepresentativeBodyPanelTitle"));
      out.write("\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"/wcs/tools/common/blank.html\" name=\"contactSelectionBody\" title=\"");
      out.print(contractsNLS.get("accountRepresentativeSelectionPanelTitle"));
      out.write("\" scrolling=\"auto\" noresize>\r\n\t<frame src=\"/wcs/tools/common/blank.html\" name=\"contactDetailBody\" title=\"");
      out.print(contractsNLS.get("accountRepresentativeDetailPanelTitle"));
      out.write("\" scrolling=\"auto\" noresize>\r\n</frameset>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Restores the original writer and, when it is buffered, discards the partial page so the
      // error handling output is not mixed with half-written markup.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context is null only if the failure happened before getPageContext returned; in
      // that case the throwable is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs on normal completion, on the early return for a missing CommandContext, and
      // after errors. It releases tag handlers first and then hands the page context back to the
      // factory.
      while (!_jspx_iporStack.empty()) {
        ((Tag) _jspx_iporStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  static final String fHeader = "";
}
