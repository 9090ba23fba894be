/*
 * Renders a panel that lists the users of a chosen organization in a drop-down and preselects one
 * contact. The single service method reads the command context and request properties, activates a
 * store bean and looks up localized strings. It then writes a page whose embedded JavaScript adds
 * one option to the ContactName select for each descendant user of the organization named by
 * OrgId. On load, the script selects the option that matches ContactId and notifies the parent
 * frame. The page also reloads the sibling contactInfoBody frame with the contact info view.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserDataBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _AccountCustomerContactSelectionPanel extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Static, so one-time initialization is shared by every request to this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
	JspWriter out = null;

    Stack _jspx_tagPool = new Stack();

	try {
      // The outer check skips the lock once initialization has run. The inner check stops a thread
      // that was waiting on the lock from calling _jspx_init a second time.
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
      // The page context has no error page, no session, an 8192-byte buffer and autoflush on. Only
      // a few bytes are written before the second content type call below, so they stay buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above with UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    // These headers, with Expires set to time 0, make the browser fetch the panel again each time
    // instead of reusing a cached copy.
    response.setHeader ("Pragma", "No-cache");
    out.write("\r\n");
    response.setDateHeader ("Expires", 0);
    out.write("\r\n");
    response.setHeader ("Cache-Control", "no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");
   	
   	// Get the user's locale and ID from the command context
	com.ibm.commerce.command.CommandContext commandContext = null;
	commandContext  = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
		
	// Without a command context, no locale, store or user can be resolved, so only a plain message
	// is written. The finally block still releases the page context.
	if ( commandContext == null ) {
		out.println("CommandContext is null");
		return;
	}
	   	
	String localeName = commandContext.getLanguageId().toString();
	Integer storeId = commandContext.getStoreId();

	java.util.Locale locale = commandContext.getLocale();
	Long userId = commandContext.getUserId();
	
	// Get the storeent_Id and member_Id from our surrogate key
	Long storeEntId = new Long(storeId.longValue());
	
	StoreEntityDataBean store = new StoreEntityDataBean();
	store.setDataBeanKeyStoreEntityId(storeEntId.toString());
	
  	// The bean must be activated with its key set before getMemberId and getIdentifier can be
  	// read.
  	DataBeanManager.activate(store, request);
	
	String storeId2		  = store.getMemberId().toString(); 
	String storeRefNum	  = store.getIdentifier().toString(); 
	
	
	// Retrieve the localized tools display strings for this panel
	final String RESOURCE_BUNDLE = "contract.contractRB";
	// The table is keyed by resource name and locale. If it is null, a message is printed and
	// rendering continues.
	Hashtable resource = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup(RESOURCE_BUNDLE, locale);
	if (resource == null) {
		out.println("Contracts resources bundle is null");
	}

	boolean contractModelCreated=false;	
	boolean accountModelCreated=false;	

	// check there is an existing ContractModel/AccountModel
	try {		
		// A non-empty contractId marks an existing contract model. Any exception from the lookup
		// is swallowed, leaving the flag false.
		String modelName = commandContext.getRequestProperties().getString("contractId");
		if (modelName != null && modelName.length() > 0) {
			contractModelCreated = true;
		}
	} catch (Exception modelException)  {		
	}

	try {		
		// The same test for accountId. A missing or empty value leaves the flag false.
		String modelName = commandContext.getRequestProperties().getString("accountId");
		if (modelName != null && modelName.length() > 0) {
			accountModelCreated = true;
		}
	} catch (Exception modelException)  {		
	}
	
	out.write("\r\n\r\n\r\n");
	out.write("\r\n\r\n");
	 
	// Get the selected organization and contact from the request properties
	String orgId = "";
	String contactName = "";
   	// OrgId and ContactId default to empty strings when the RequestProperties attribute is absent.
   	TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");
   	if (requestProperties != null) {
   		orgId = requestProperties.getString("OrgId");
   		contactName = requestProperties.getString("ContactId");
    }
   	    
out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
out.print(fHeader);
out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(locale));
out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
out.print(resource.get("accountCustomerContactSelectionPrompt"));
out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n \r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n  // This function detect if the panel has been load before\r\n  function loadPanelData() {\r\n    var contactId = \"");
	// A null contact goes straight to print, which JspWriter writes as the text null. Any other
	// value is escaped to fit inside the JavaScript string literal.
	out.print(contactName == null ? contactName : UIUtil.toJavaScript(contactName));
	out.write("\";\r\n    loadContactData(contactId);\r\n    \r\n    if (parent.parent.setContentFrameLoaded) {\r\n        parent.parent.setContentFrameLoaded(true);\r\n    }\r\n  }\r\n\r\n  // This function loads up all the contact data for a specific organization\r\n  function loadContactData(contactId) {\r\n    with(self.document.contactForm) {\r\n      ContactName.options[0] = new Option(\"");
	// Option 0 is always the specify prompt with an empty value. Users therefore start at index 1:
	// with three users, they fill options 1 to 3 through i+1 below.
	out.print(UIUtil.toJavaScript((String)resource.get("accountCustomerContactSpecifyPrompt")));
	out.write("\", \"\", false, false);\r\n      ");
 	 	// With no OrgId, the select holds only the prompt and the account customer model is left
 	 	// untouched.
 	 	if (!orgId.equals("")) { 	 			
 	 			String dn = "";

            	// Any exception while reading the organization or a user stops the loop. Options
            	// already written stay in the script, and dn stays empty if the failure comes
            	// before it is read.
            	try {
            		OrgEntityDataBean orgEntity = new OrgEntityDataBean();
            		orgEntity.setDataBeanKeyMemberId(orgId.toString()); 
				orgEntity.setCommandContext(commandContext);
            		// populate needs the member id key and the command context set first;
            		// getDescendantUsers and getDistinguishedName depend on it.
            		orgEntity.populate();
 
            		Long[] users = orgEntity.getDescendantUsers();
				dn = orgEntity.getDistinguishedName().toString().trim();
 
            		for (int i=0; i<users.length; i++) {
            			UserDataBean userBean = new UserDataBean();
            			userBean.setDataBeanKeyMemberId(users[i].toString()); 
					userBean.setCommandContext(commandContext);
           			userBean.populate();
           			// The display name is read by casting the populated data bean to its access
           			// bean type.
           			String name = ((UserAccessBean)userBean).getDisplayName();
        			      
      out.write("\r\n      \t\t\tContactName.options[");
 out.print(i+1);
      out.write("] = new Option(\"");
 out.print(UIUtil.toJavaScript(name));
      out.write("\", \"");
 // The option value is the user's member id, which contactSelectionChange compares against the
 // preselected ContactId.
 out.print(users[i]);
      out.write("\", false, false);\r\n      ");
 } 
          		} catch(Exception e) {} 
       		
      // Writes the organization id and its distinguished name into the shared AccountCustomerModel
      // held by the parent's parent frame, but only if that model exists.
      out.write("\r\n\r\n      \tvar acm = parent.parent.get(\"AccountCustomerModel\", null);\r\n      \tif (acm != null) {\r\n      \t\tacm.org = \"");
 out.print(UIUtil.toJavaScript(orgId)); 
      out.write("\"\r\n      \t\tacm.orgDN = \"");
 out.print(UIUtil.toJavaScript(dn)); 
      out.write("\";\r\n      \t}\r\n    ");
 } 
      // contactSelectionChange selects the first option whose value equals contactId, then calls
      // parent.contactDetailChange. onload runs loadPanelData first and then
      // showLoadingMsg(false), which hides the loading message and shows FinishDiv with the form.
      out.write("\r\n      contactSelectionChange(contactId);\r\n    }\r\n  } \r\n \r\n  // This function allows the user select an organization and get it's contact list\r\n  function contactSelectionChange(contactId) {\r\n    var allContact;\r\n\r\n    allContact = self.document.contactForm.ContactName;\r\n    for (var i=0; i<allContact.length; i++) {\r\n    \tif (allContact.options[i].value == contactId) {\r\n    \t\tallContact.selectedIndex = i;\r\n    \t\tbreak;\r\n    \t}\r\n    }\r\n    parent.contactDetailChange();   \r\n  }\r\n  \r\n  // This function performs augment usability\r\n  function showLoadingMsg(flag) {\r\n  if (flag == true) {\r\n    if (parent.parent.setContentFrameLoaded) {\r\n      parent.parent.setContentFrameLoaded(false);\r\n    }\r\n    top.showProgressIndicator(true);\r\n    FinishDiv.style.display = \"none\";\r\n    LoadingMsgDiv.style.display = \"block\";\r\n  } else {\r\n    if (parent.parent.setContentFrameLoaded) {\r\n      parent.parent.setContentFrameLoaded(true);\r\n    }\r\n    top.showProgressIndicator(false);\r\n    LoadingMsgDiv.style.display = \"none\";\r\n    FinishDiv.style.display = \"block\";\r\n  }\r\n}\r\n  \r\n </SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();showLoadingMsg(false);\" class=\"content\">\r\n\r\n<DIV id=\"LoadingMsgDiv\" style=\"display: none\">\r\n  &nbsp;");
	out.print(resource.get("generalLoadingMessage"));
	// location.replace loads the contact info panel into the sibling frame without adding a
	// browser history entry.
	out.write("\r\n</DIV>\r\n\r\n<DIV id=\"FinishDiv\" style=\"display: none\">\r\n<FORM NAME=\"contactForm\">\r\n<TABLE border=0>\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
	out.print(resource.get("accountCustomerContactSelectionPrompt"));
	out.write("<BR>\r\n    <SELECT NAME=\"ContactName\" TABINDEX=\"1\" SIZE=\"1\" onChange=\"parent.contactDetailChange();\"></SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n</FORM>\r\n</DIV>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n\t  parent.contactInfoBody.location.replace(\"AccountCustomerContactInfoPanelView\");\r\n        //-->\r\n      </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // Clears the partly written page so the error handling does not send it along with the error
    // output.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    while (!_jspx_tagPool.empty()) ((Tag)_jspx_tagPool.pop()).release();
    // Returns the page context to the factory even when rendering fails or stops early at the
    // command context check.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

 /* End _jspService() */

}
