/*
 * Renders an HTML panel for picking the customer organization of an account in the current store,
 * along with the browser script that drives it. The service method reads the command context from
 * the request and resolves the store's owning member. It then looks up localized contract strings
 * and writes page text mixed with server values. In the browser, shared models live in the
 * grandparent frame. The first load creates customer and representative models and seeds the
 * representative with the store's organization; later loads restore the saved selection and show
 * pending validation messages. The organization options come from a database query for members
 * that lack a live account in this store.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Every request goes through _jspService; the only state shared across requests is the one-time
 * init flag.
 */
public class _AccountCustomerOrganizationPanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  static final String fHeader = "";

  /**
   * Guards the single call to _jspx_init and is set to true inside the synchronized block after
   * that call returns.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the init flag only records that the first request got past this point.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

      // Any tag handler left on this stack is released in the finally block, however the page
      // exits.
      java.util.Stack tagStack = new java.util.Stack();


    try {
      // The flag is checked once without the lock so later requests skip synchronization, then
      // checked again inside the lock so only one thread runs the init.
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
      // Asks for no session, an 8192-byte buffer and auto-flush; the buffer lets the catch block
      // discard partial output before error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

  Integer jStoreId = null;
  String storeMemberId = null;
  Locale jLocale = null;
  
  out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
  out.write("\r\n\r\n");
  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  // Replaces the ISO-8859-1 content type set at the start, so the page is declared as UTF-8.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");
  // These three headers together keep browsers and proxies from caching the panel, so each visit
  // shows current organizations and accounts.
  response.setHeader("Pragma", "No-cache");
  out.write("\r\n");
  response.setDateHeader("Expires", 0);
  out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");
  out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n");
   // Without the command context the page cannot find the store, locale or request properties, so
   // it prints a notice and returns; the finally block still runs.
   CommandContext commandContext=(com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null) {
		out.println("CommandContext is null");
		return;
	};
	commandContext.getLanguageId().toString();

	jStoreId = commandContext.getStoreId();
	jLocale = commandContext.getLocale();
	commandContext.getUserId();
	
	//get the store member id 		
	com.ibm.commerce.common.beans.StoreEntityDataBean store =
		new com.ibm.commerce.common.beans.StoreEntityDataBean();				
	// The store bean is keyed by store id and activated against the request before it is read. Its
	// member id is used both as the representative's organization and to keep the store's own
	// organization out of the option list.
	store.setDataBeanKeyStoreEntityId(jStoreId.toString());
	com.ibm.commerce.beans.DataBeanManager.activate(store, request);
	storeMemberId = ((com.ibm.commerce.common.objects.StoreEntityAccessBean)store).getMemberId().toString();
	((com.ibm.commerce.common.objects.StoreEntityAccessBean)store).getIdentifier().toString();

	// Holds the localized contract strings for the command's locale; every title, prompt and alert
	// text below is read from this table.
	Hashtable contractNLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.contractRB", jLocale);
	if (contractNLS == null)
		out.println("Contracts resources bundle is null");	

        int total = 0;
        int index = 0;
        
	
	boolean isEdit = false;
	try {
		// Set to true only when the request carries a non-empty contractId; a missing property or
		// any lookup error leaves it false.
		String contractId = commandContext.getRequestProperties().getString("contractId");
		if (contractId != null && contractId.length() > 0){
			isEdit = true;
		}	
	}
	catch (Exception e) {}
		
	boolean isWCSCustomer = false;
	try {
		// Set to true only for a non-empty accountId; errors while reading the property are
		// swallowed and leave it false.
		String accountId = commandContext.getRequestProperties().getString("accountId");
		if (accountId != null && accountId.length() > 0){
			isWCSCustomer = true;
		}	
	}
	catch (Exception e) {}
		

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
      out.print("");
      out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      out.print(contractNLS.get("accountCustomerOrganizationDisplay"));
      // loadPanelData checks the AccountCustomerModelLoaded flag in the grandparent frame. If set,
      // it reselects the stored org and reloads the contact frame with the stored org and contact
      // ids. It shows at most one of the two required-field alerts and removes that flag, so the
      // alert appears only once.
      out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n \r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n \r\n  // This function detect if the panel has been load before\r\n  function loadPanelData() {\r\n    \r\n    if (parent.parent.get) {\r\n  \tvar hereBefore = parent.parent.get(\"AccountCustomerModelLoaded\", null);\r\n\tif (hereBefore != null) {\r\n\t  \tloadOrgData();\r\n\t\t\r\n\t\t// have been to this page before - load from the model\r\n          \tvar o = parent.parent.get(\"AccountCustomerModel\", null);\r\n\t  \tif (o != null) {\r\n\t\t  organizationChange(o.org);\r\n\t\t  parent.contactSelectionBody.location.replace(\"AccountCustomerContactSelectionPanelView?OrgId=\" + o.org + \"&ContactId=\" + o.contact);\r\n\r\n\t\t  // handle error messages back from the validate page\r\n    \t\t  if (parent.parent.get(\"accountCustomerOrgRequired\", false)) {\r\n      \t\t\tparent.parent.remove(\"accountCustomerOrgRequired\");\r\n      \t\t\talertDialog(\"");
      // toJavaScript escapes the text so it can sit inside a double-quoted script string.
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountCustomerOrgRequired")));
      out.write("\");\r\n     \t\t  }\r\n    \t\t  else if (parent.parent.get(\"accountCustomerContactRequired\", false)) {\r\n      \t\t\tparent.parent.remove(\"accountCustomerContactRequired\");\r\n      \t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountCustomerContactRequired")));
      // On the first visit, new customer and representative models go into the grandparent frame
      // and the loaded flag is set. The representative's organization is the store member id
      // printed next.
      out.write("\");\r\n     \t\t  }\r\n        \t}\r\n        } else {\r\n    \t\t// load AccountCommonDataModel\r\n    \t\tparent.loadCommonDataModel();\r\n    \t\t        \r\n\t\t// this is the first time on this page - create the customer model\r\n    \t\tvar acm = new AccountCustomerModel();\r\n    \t\tparent.parent.put(\"AccountCustomerModel\", acm);\r\n    \t\tparent.parent.put(\"AccountCustomerModelLoaded\", true);\r\n    \t\t\r\n\t\t// this is the first time on this page - create the representative model\r\n\t\tvar arm = new AccountRepresentativeModel();\r\n    \t\tparent.parent.put(\"AccountRepresentativeModel\", arm);\r\n    \t\tarm.org = \"");
      out.print(storeMemberId);
      out.write("\";\r\n    \t\t");

		// The distinguished-name line is written only if the organization bean activates; on any
		// error that script line is left out and the page carries on.
		try {
			OrgEntityDataBean mentityDB = new OrgEntityDataBean();
			mentityDB.setDataBeanKeyMemberId(storeMemberId.toString());
			DataBeanManager.activate(mentityDB,request);
			String orgDN = mentityDB.getDistinguishedName().toString().trim();		
		
		
		
      out.write("\r\n\t\t\tarm.orgDN = \"");
      out.print(UIUtil.toJavaScript(orgDN));
      out.write("\";\r\n\t\t");

        	 }   
        	 catch(Exception e) {       	
        	 }   
        	
      // After seeding, checkForUpdate receives both models, the option list is filled, and the
      // contact frame loads the model's initial org and contact. On every load, at most one
      // account-level error is then shown and cleared, checked in the order written.
      out.write("\r\n\r\n\t\tparent.checkForUpdate(acm, arm);\r\n        \tloadOrgData();\t\r\n\t\tparent.contactSelectionBody.location.replace(\"AccountCustomerContactSelectionPanelView?OrgId=\" + acm.initialOrg + \"&ContactId=\" + acm.initialContact);\r\n\r\n\t}      \t\r\n    }\r\n    \r\n    // handle error messages back from the validate page\r\n    if (parent.parent.get(\"accountExists\", false)) {\r\n      parent.parent.remove(\"accountExists\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountExists")));
      out.write("\");\r\n    } \r\n    else if (parent.parent.get(\"accountMarkForDelete\", false)) {\r\n      parent.parent.remove(\"accountMarkForDelete\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountMarkedForDeleteError")));
      out.write("\");\r\n    }\r\n    else if (parent.parent.get(\"accountHasBeenChanged\", false)) {\r\n      parent.parent.remove(\"accountHasBeenChanged\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountChanged")));
      out.write("\");\r\n    }\r\n    else if (parent.parent.get(\"accountGenericError\", false)) {\r\n      parent.parent.remove(\"accountGenericError\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("accountNotSaved")));
      // loadOrgData puts a please-specify option with an empty value at index 0. The server loop
      // below appends one count increment and one Option per organization, so real options start
      // at index 1.
      out.write("\");\r\n    }\r\n    \r\n  }\r\n  \r\n  // This function loads up all the organization data\r\n  function loadOrgData() {\r\n    with(self.document.orgForm) {   \r\n    \tvar acm = parent.parent.get(\"AccountCustomerModel\", null);\r\n    \tvar count = 0;\r\n    \tif (acm != null) {\r\n\t  \tOrgName.options[count] = new Option(\"");
      out.print(UIUtil.toJavaScript((String) contractNLS.get("GeneralPleaseSpecify")));
      out.write("\", \"\", false, false); \r\n\t");


			try {
				// organizations not yet holding a live account in this store
				com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean helper = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean();
				// Selects distinct members whose attribute row has the fixed attribute id and
				// integer value. It keeps only those with no role-5 participant row linking them
				// to a non-deleted account in this store. The NOT EXISTS parenthesis is left open
				// here and closed by the suffix added at execution.
				String sqlStmt = " SELECT DISTINCT T1.MEMBER_ID FROM MBRATTRVAL T1 " +
                                    "WHERE T1.MBRATTR_ID=-21 AND T1.INTEGERVALUE=1 AND NOT EXISTS (SELECT * FROM PARTICIPNT P, ACCOUNT A " +
                                    "WHERE P.MEMBER_ID = T1.MEMBER_ID AND " +
                                    "P.TRADING_ID = A.ACCOUNT_ID AND " +
                                    "P.PARTROLE_ID = 5 AND " +
                                    "A.MARKFORDELETE = 0 AND " +
                                    "A.STORE_ID = " + jStoreId.toString();
                                    
    			        java.util.Vector sqlResult = helper.executeQuery(sqlStmt+" ) ");

    				// Each result row is a vector whose first element is the member id; null or
    				// empty rows are skipped.
    				if (sqlResult != null && sqlResult.size() > 0) {
    					for (int i=0; i<sqlResult.size(); i++) {	
    						java.util.Vector v = (java.util.Vector)sqlResult.elementAt(i);
    						if (v != null && v.size() > 0)
    						{
				          		String groupId = v.elementAt(0).toString();
				          		OrgEntityDataBean groupDB = new OrgEntityDataBean();
				          		groupDB.setDataBeanKeyMemberId(groupId);
			            			DataBeanManager.activate(groupDB,request);
			      				String groupName = groupDB.getOrgEntityName();
			        			// Organizations with an empty name are not offered, and neither is
			        			// the store's own organization. For example, a row whose id equals
			        			// storeMemberId is skipped even though it has a name.
			        			if ((groupName.length() > 0) && !(storeMemberId.equals(groupId))) {

								      // This is emitted as script, so count advances in the
								      // browser before each option is added, not on the server.
								      out.write("\r\n\t\t\t\t    \t\tcount = count + 1;\r\n\t\t\t\t    \t\tOrgName.options[count] = new Option(\"");
								      out.print(UIUtil.toJavaScript(groupDB.getOrgEntityName()));
								      out.write("\", \"");
								      out.print(groupId);
								      out.write("\", false, false);\r\n\t\t\t\t\t");

								}
			        		}
			      		}
				}
			    
			} catch(Exception ex)	{
			// A failure in the query or a bean activation is traced here. The list keeps whatever
			// options were written before the error, at least the please-specify entry.
			ECTrace.trace(31L,
				this.getClass().getName(),
				"getMemberGropus",
				ex.toString() );
			}
		
	
      // organizationChange selects the first option whose value equals the given id and leaves the
      // selection unchanged if none matches. The select's onChange hands control to the parent
      // frame's contactSelectionChange.
      out.write("\r\n\t}\r\n    }\r\n  }\r\n  \r\n  // This function allows the user select an organization\r\n  function organizationChange(orgId) {\r\n    var allOrg;\r\n\r\n    allOrg = self.document.orgForm.OrgName;\r\n    for (var i=0; i<allOrg.length; i++) {\r\n    \tif (allOrg.options[i].value == orgId) {\r\n    \t\tallOrg.selectedIndex = i;\r\n    \t\tbreak;\r\n    \t}\r\n    }\r\n  }\r\n  \r\n </SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\">\r\n\r\n<H1>");
      out.print(contractNLS.get("accountCustomerPanelTitle"));
      out.write("</H1>\r\n\r\n<FORM NAME=\"orgForm\">\r\n\r\n<TABLE border=\"0\">\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
      out.print(contractNLS.get("accountCustomerOrganizationPrompt"));
      out.write("<BR>\r\n    <SELECT NAME=\"OrgName\" TABINDEX=\"1\" SIZE=\"1\" onChange=\"parent.contactSelectionChange();\"></SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears buffered output that has not yet been sent, so error handling does not follow half
      // a panel, then passes the throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


}
