/*
 * Renders one page of a customer list: request parameters drive a user search, and for each user
 * found the page gathers the logon id, self address and organization account into a table. A
 * script block lets the surrounding frame act on the selected row. _jspService reads the command
 * context and NLS tables, loads every account into the accountList field, runs the search, and
 * fills a seven-column array per user before any HTML is written. getAccountName and getAccountId
 * both go through getUserOrgAccount, which matches the member's ancestors from getAncestors
 * against accountList, so accountList must be loaded before the per-user loops run. The generated
 * JavaScript keeps a per-user map of logon, account and profile type that drives button states,
 * navigation and a password-reset round trip that reloads this same list.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AccountListDataBean;
import com.ibm.commerce.tools.optools.user.beans.UserSearchDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.UserDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ShopperListB2B extends HttpJspBase {


static final String fHeader = "";
/**
 * Holds every account for the current request; it is filled once in _jspService and read by
 * getUserOrgAccount for each user lookup.
 */
private AccountDataBean[] accountList = null;
/**
 * Returns the name of the account that getUserOrgAccount matches, or an empty string when none
 * matches, so the account cell is blank for users outside every listed account.
 */
private String getAccountName(String userId, HttpServletRequest pageContext) {
   AccountDataBean tmpAccountDB = getUserOrgAccount(userId, pageContext);
   if (tmpAccountDB == null) 
   		return "";
   else 
		return tmpAccountDB.getAccountName();
}

/**
 * Does the same lookup as getAccountName but returns the account id. The page script tests for the
 * empty string it returns on no match and then disables the account summary and contracts buttons.
 */
private String getAccountId(String userId, HttpServletRequest pageContext) {
	AccountDataBean tmpAccountDB = getUserOrgAccount(userId, pageContext);
	if (tmpAccountDB == null) 
		return "";
	else 	
		return tmpAccountDB.getAccountId();
}

/**
 * Activates a UserDataBean keyed on the member id and returns its profile type; any exception
 * yields an empty string. The page script treats the value B as a business user when it chooses
 * between the summary view and the change view.
 */
private String getUserProfileType(String userId, HttpServletRequest pageContext) {
	UserAccessBean tmpUserBean = new UserDataBean();
	String s = "";
	try {
		tmpUserBean.setInitKey_MemberId(userId);
		DataBeanManager.activate(tmpUserBean, pageContext);
		s = tmpUserBean.getProfileType();
	} catch (Exception e) {
		s = "";
	}
	return s;
}

// Escapes a value for a JavaScript string literal; null stays null
private static String toJavaScriptOrNull(String value) {
	// Because null is passed through, JspWriter.print writes the text null inside the surrounding
	// quotes of the script literal.
	return value == null ? null : UIUtil.toJavaScript(value);
}

/**
 * Finds the account of the organization a member sits under. It takes the member's ancestor ids
 * from getAncestors and uses the last one as the parent, unless that id equals -2001 and another
 * id comes before it, in which case it uses the one before. The chosen id is compared as a string
 * with each account's customer id, and the first match wins. Returns null when accountList is null
 * or nothing matches. Example: the default ancestors [-2000, -2001] give a parent of -2000.
 */
private AccountDataBean getUserOrgAccount(String userId, HttpServletRequest pageContext) {
	int i;
	AccountDataBean tmpAccount = null;
	int l = 0;
	// accountList is set only in _jspService, so a call made before the account list bean is
	// activated returns null.
	if (accountList != null) {
      l=accountList.length;
	  Long[] tmpCustomerId = null;
	  tmpAccount = null;
	  Long tmpParent = null;
	  UserDataBean tmpUserDB = new UserDataBean();
		// new Long throws NumberFormatException for a non-numeric id, and that exception
		// propagates out to the caller's catch.
		tmpCustomerId = getAncestors(new Long(userId));
		if (tmpCustomerId == null)
		   return tmpAccount;
		   
		tmpParent = tmpCustomerId[tmpCustomerId.length-1];
		// The comparison goes through toString, so only a value of -2001 takes this branch; the
		// length check keeps the index at zero or above when -2001 is the only ancestor.
		if (tmpParent.toString().equals("-2001") && tmpCustomerId.length > 1) {
			tmpParent = tmpCustomerId[tmpCustomerId.length-2];
		}
		// This is a linear scan repeated on every call. Each lookup costs one ancestor query plus
		// one pass over accountList, and the page makes two lookups per user, one for the name and
		// one for the id.
		for (i = 0 ; i < l; i++) {
            
			// Accounts with a null customer id are skipped rather than compared.
			if (tmpParent != null && accountList[i].getCustomerId() != null && 
			   accountList[i].getCustomerId().equals(tmpParent.toString())) {
				tmpAccount = accountList[i]; 
				break;
			}	
		}
	  
   }
	
	return tmpAccount;
}

/**
 * Collects a member's ancestor ids from findAncestors, taking AncestorId from each relationship's
 * primary key in enumeration order. When the enumeration is empty it returns -2000 and -2001
 * instead, so a member with no recorded ancestors still resolves to a parent in getUserOrgAccount.
 * Any exception is swallowed and the ids gathered so far are returned, which can be an empty
 * array. The result is never null.
 */
private Long[] getAncestors(Long tmpLog) {
	Vector aVector = new Vector();
	Enumeration e = null;
	MemberRelationshipsAccessBean aBean = new MemberRelationshipsAccessBean();
	Object obj;
	try {
		e = aBean.findAncestors(tmpLog);
			if (e.hasMoreElements()) {
				while (e.hasMoreElements()) {
				   obj = e.nextElement();
				   aVector.addElement(((MemberRelationshipsKey) ((MemberRelationshipsAccessBean) obj).getEJBRef().getPrimaryKey()).AncestorId);
				}
			} else {
			   // The order matters: getUserOrgAccount looks at the last element and steps back
			   // past -2001, which lands on -2000.
			   aVector.addElement(new Long("-2000"));
			   aVector.addElement(new Long("-2001"));
			}

	} catch (Exception e2) {}

	// Copies the Vector into a typed Long array sized to the ids gathered, including when the
	// catch leaves the list partial.
	Long[] vector = new Long[aVector.size()];
	aVector.copyInto(vector);
	return vector;
}

  /**
   * This field is static, so the init flag is shared by every instance of the class; it becomes
   * true once, after the first _jspx_init call.
   */
  private static boolean _jspx_inited = false;
  /**
   * It does no work, so the one-time init block only records that it ran.
   */
  public final void _jspx_init() throws JspException {

  }
  /**
   * Builds the whole list page for each request. Because the method is synchronized, only one
   * request at a time runs on this instance, which keeps accountList unchanged between its load
   * and its reads.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {



    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_iterStack = new Stack();

    try {

        // The outer test skips the lock once init has run; the inner test stops two threads that
        // both saw false from running init twice.
        if (!_jspx_inited) {
          synchronized (this) {
            if (!_jspx_inited) {
              _jspx_init();
              _jspx_inited = true;
            }
          }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        // The UTF-8 content type set further down replaces this one while the response is still
        // uncommitted.
        response.setContentType("text/html;charset=ISO-8859-1");
        // Creates a page context with no error page, no session, an 8192-character buffer and auto
        // flush; out writes into that buffer.
        pageContext = _jspxFactory.getPageContext(this, request, response, "",false,8192,true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();


        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
        // Together with the Expires and Cache-Control headers, this tells browsers and proxies not
        // to reuse a stored copy, so each paging or sort request fetches a fresh list.
        response.setHeader("Pragma", "No-cache");
out.write("\r\n");
      response.setDateHeader("Expires", 0);
out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 
//
//////////////////////////////////////////////////////////////
// DECLARE JAVA VARIABLES
//

	/*
 	 * Perform all actial calls in a try/cache block to trap
 	 * and process exceptions.
 	 */ 
	try {
		
		// Everything up to the closing BODY tag runs inside this try. Any exception is printed and
		// the page still gets its closing tags, so the browser may receive a partial list.
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		

	/*
	 * Get the command context
	 */
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	
	// When the request has no CommandContext attribute, cmdContext is null and this call throws,
	// which sends control straight to the inner catch.
	Integer l_store = cmdContext.getStoreId();
   
	JSPHelper jspHelper = new JSPHelper(request);
	//resource directory for csr NLS
	Hashtable userNLS = (Hashtable)ResourceDirectory.lookup("csr.userNLS", cmdContext.getLocale());
	// Return titles come from a separate returns bundle rather than from userNLS.
	Hashtable rtnErrorNLS = (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", cmdContext.getLocale());
	Hashtable orderNLS = null;
  
	String nlsFilePath = "csr.nlsFormats";
	Hashtable nlsFormatsXML = (Hashtable) ResourceDirectory.lookup(nlsFilePath);
	// Formats are keyed by locale: for example, locale en_US looks up nlsFormats.en_US, and a
	// locale with no entry falls back to nlsFormats.default.
	Hashtable nlsFormats = (Hashtable) XMLUtil.get(nlsFormatsXML, "nlsFormats." + cmdContext.getLocale().toString());
	if (nlsFormats == null)
		nlsFormats = (Hashtable) XMLUtil.get(nlsFormatsXML, "nlsFormats.default");
  
	// Only the positions of first and last within name.order matter. The headings and every row
	// use the same indexOf test, so the columns and the data stay aligned.
	String nameOrder = (String) XMLUtil.get(nlsFormats, "name.order");
  
	// parse url data
	String actionXmlFile = jspHelper.getParameter("ActionXMLFile");
	// startindex and listsize must be numeric. A missing or non-numeric value makes new Integer
	// throw NumberFormatException, and the page goes to the inner catch. Example: startindex 22
	// with listsize 22 gives endIndex 44.
	Integer startIndex = new Integer(jspHelper.getParameter("startindex"));
	Integer listSize = new Integer(jspHelper.getParameter("listsize"));
	int endIndex = startIndex.intValue() + listSize.intValue();
	// The row style alternates between 1 and 2 after each row, which stripes the table.
	int rowStyle = 1;

	String logonId = jspHelper.getParameter("logonid");
	String firstName = jspHelper.getParameter("firstName");
	String lastName = jspHelper.getParameter("lastName");
	String phone = jspHelper.getParameter("phone");
	String email = jspHelper.getParameter("email");
	String city = jspHelper.getParameter("city");
	String zip = jspHelper.getParameter("zip");
	String account = jspHelper.getParameter("account");
	String orderBy = jspHelper.getParameter("orderby");
	// The value is true on the reload that follows a password reset, and it makes onLoad show the
	// confirmation.
	String passwordReset = jspHelper.getParameter("passwordReset");
	
	String logonIdSearchType = jspHelper.getParameter("logonidSearchType");
	String firstNameSearchType = jspHelper.getParameter("firstNameSearchType");
	String lastNameSearchType = jspHelper.getParameter("lastNameSearchType");
	String phoneSearchType = jspHelper.getParameter("phoneSearchType");
	String emailSearchType = jspHelper.getParameter("emailSearchType");
	String citySearchType = jspHelper.getParameter("citySearchType");
	String zipSearchType = jspHelper.getParameter("zipSearchType");
	
	// Get the list of account names and IDs
	AccountListDataBean accountListAccessBean = new AccountListDataBean();
	// The account list is loaded here, before the user loop, because getAccountName reads
	// accountList while the rows are built.
	DataBeanManager.activate(accountListAccessBean, request);
	accountList = accountListAccessBean.getAccountList();
	
	// Account ID
	String accountId = null;
	AccountDataBean myAccountData = null;
   
	// Obtain list of users based on user-specified search parameters
	UserSearchDataBean usersearchAccessBean = new UserSearchDataBean();
	// Each search field and its search type is passed on as received; the bean does the matching,
	// sorting and paging.
	usersearchAccessBean.setLogonId(logonId);
	usersearchAccessBean.setFirstName(firstName);
	usersearchAccessBean.setLastName(lastName);
	usersearchAccessBean.setPhone(phone);
	usersearchAccessBean.setEmail(email);
	usersearchAccessBean.setCity(city);
	usersearchAccessBean.setZip(zip);
	usersearchAccessBean.setAccountId(account);
	usersearchAccessBean.setOrderBy(orderBy);
	// The paging values go back to the bean as strings after being parsed as integers above.
	usersearchAccessBean.setStartIndex(startIndex.toString());
	usersearchAccessBean.setListSize(listSize.toString());
	usersearchAccessBean.setLogonIdSearchType(logonIdSearchType);
	usersearchAccessBean.setFirstNameSearchType(firstNameSearchType);
	usersearchAccessBean.setLastNameSearchType(lastNameSearchType);
	usersearchAccessBean.setPhoneSearchType(phoneSearchType);
	usersearchAccessBean.setEmailSearchType(emailSearchType);
	usersearchAccessBean.setCitySearchType(citySearchType);
	usersearchAccessBean.setZipSearchType(zipSearchType);
   
	// Activation runs the search. After it, getUserIds holds only the current page of ids, while
	// getResultSize reports the total match count as a string.
	DataBeanManager.activate(usersearchAccessBean, request);
	Vector userIds = usersearchAccessBean.getUserIds();
	int resultsSize = Integer.parseInt(usersearchAccessBean.getResultSize());
   
	// This is integer division: 45 matches with a listsize of 22 give 2, and the value goes to the
	// control panel below.
	int pageCount = resultsSize / listSize.intValue();
   
	int userCount = userIds.size();
	// Makes one row per user found, with seven columns: 0 logon id, 1 first name, 2 last name, 3
	// phone, 4 city, 5 zip code, 6 account name.
	String[][] userInfo = new String[userCount][7];
   
   
	// Obtain data for each user found
	for (int k = 0; k < userCount; k++) {
		// Each user is loaded in its own try, so a failure leaves only the rest of that user's
		// columns null and the loop moves on to the next user.
		try {
         
			// Get the User Registry
			UserRegistryAccessBean urAB = new UserRegistryDataBean();
			urAB.setInitKey_UserId((String) userIds.get(k));
			DataBeanManager.activate(urAB, request);
			userInfo[k][0] = urAB.getLogonId();
         
			// Get the contact information for each user
			Long userId = ECStringConverter.StringToLong((String) userIds.get(k));
			// The names, phone, city and zip code all come from the member's self address found
			// here.
			AddressAccessBean abAB = (new AddressAccessBean()).findSelfAddressByMember(userId);
			userInfo[k][1] = abAB.getFirstName();
			userInfo[k][2] = abAB.getLastName();
			userInfo[k][3] = abAB.getPhone1();
			userInfo[k][4] = abAB.getCity();
			userInfo[k][5] = abAB.getZipCode();
			// This goes through getUserOrgAccount, so it costs one ancestor lookup per user.
			userInfo[k][6] = getAccountName((String) userIds.get(k), request);
	
		} catch (Exception exc) {
		}
	}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
      out.write("\" TYPE=\"text/css\"> \r\n<TITLE>");
out.print( userNLS.get("listTableSummary") );
      out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<Script src=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//---------------------------------------------------------------------\r\n//  Initialize the list data (Global)\r\n//---------------------------------------------------------------------\r\nvar users = new Object();\r\nvar aUser;\r\n\r\n");

// Writes one JavaScript object per user into users, keyed by user id, holding the logon id,
// account id and profile type; the script functions below read these to set button states and
// choose navigation.
for (int k = 0; k < userCount; k++) {
	
      out.write("\r\naUser = new Object();\r\naUser[\"logonId\"] = \"");
out.print( toJavaScriptOrNull(userInfo[k][0]) );
      out.write("\";\r\naUser[\"accountId\"] = \"");
// This is a second lookup through getUserOrgAccount, now for the account id; an empty value later
// disables the account buttons.
out.print( getAccountId((String) userIds.get(k), request) );
      out.write("\";\r\naUser[\"userType\"] = \"");
out.print( getUserProfileType((String) userIds.get(k), request) );
      out.write("\";\r\nusers[\"");
// The user id becomes the key of the users map, and the row links and check boxes pass it back to
// the script.
out.print( (String) userIds.get(k) );
      out.write("\"] = aUser;\r\n");

}

      // When passwordReset is true, onLoad shows the reset confirmation and then reloads the first
      // page of this list with the same search values and passwordReset=false, so the message
      // appears only once.
      out.write("\r\n\r\nfunction getLogonId(userId) {\r\n\ttmpUser = users[userId];\r\n\tif (tmpUser != null) {\r\n\t\treturn tmpUser[\"logonId\"];\r\n\t} else {\r\n\t\treturn \"\";\r\n\t}\r\n}\r\nfunction getAccountId(userId) {\r\n\ttmpUser = users[userId];\r\n\tif (tmpUser != null) {\r\n\t\treturn tmpUser[\"accountId\"];\r\n\t} else {\r\n\t\treturn \"\";\r\n\t}\r\n}\r\nfunction getUserType(userId) {\r\n\ttmpUser = users[userId];\r\n\tif (tmpUser != null) {\r\n\t\treturn tmpUser[\"userType\"];\r\n\t} else {\r\n\t\treturn \"\";\r\n\t}\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for dynamic list\r\n//---------------------------------------------------------------------\r\nfunction onLoad() {\r\n\tparent.loadFrames();\r\n\tvar resetPwdOk = \"");
out.print(toJavaScriptOrNull(passwordReset));
      out.write("\";\r\n\tif (resetPwdOk == \"true\") {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) userNLS.get("passwdReset")) );
      out.write("\");\r\n\t\tredirectPage = \"/webapp/wcs/tools/servlet/NewDynamicListView?\"\r\n\t\t\t    + \"ActionXMLFile=csr.shopperListB2B&cmd=ShopperListB2B\"\r\n\t\t\t    + \"&listsize=22&startindex=0\"\r\n\t\t\t    + \"&logonid=\" + \"");
out.print( UIUtil.toJavaScript(logonId) );
      out.write("\"\r\n\t\t\t    + \"&firstName=\" + \"");
out.print( UIUtil.toJavaScript(firstName) );
      out.write("\"\r\n\t\t\t    + \"&lastName=\" + \"");
out.print( UIUtil.toJavaScript(lastName) );
      out.write("\"\r\n\t\t\t    + \"&phone=\" + \"");
out.print( UIUtil.toJavaScript(phone) );
      out.write("\"\r\n\t\t\t    + \"&email=\" + \"");
out.print( UIUtil.toJavaScript(email) );
      out.write("\"\r\n\t\t\t    + \"&city=\" + \"");
out.print( UIUtil.toJavaScript(city) );
      out.write("\"\r\n\t\t\t    + \"&zip=\" + \"");
out.print( UIUtil.toJavaScript(zip) );
      out.write("\"\r\n\t\t\t    + \"&account=\" + \"");
out.print(toJavaScriptOrNull(account));
      out.write("\"\r\n\t\t\t    + \"&orderby=\" + \"");
out.print(toJavaScriptOrNull(orderBy));
      out.write("\"\r\n\t\t\t    + \"&passwordReset=false\";\r\n\t\ttop.showContent(redirectPage);\r\n\t}\r\n}\r\n\r\n\r\nfunction getResultsSize() {\r\n\treturn ");
// getResultsSize returns the total match count, not the size of the page.
out.print( usersearchAccessBean.getResultSize() );
      out.write(";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\nfunction getLocale() {\r\n\treturn ");
out.print(cmdContext.getLocale().toString());
      // customerLink sends business users, profile type B, to the B2B summary dialog and all other
      // users to the change notebook. updateButtonState disables the account, contract, and change
      // or summary buttons according to the selected user's account id and type.
      out.write(";\r\n}\t\r\n\r\nfunction customerLink(id) {\r\n\tdebugAlert(id);\r\n\tif (getUserType(id) == \"B\") {\r\n\t\tcustomerSummary(id);\r\n\t} else {\r\n\t\tchangeCustomerInfo(id);\r\n\t}\r\n}\r\n\r\nfunction updateButtonState() {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length == 1) {\t\r\n\t\tdebugAlert(\"evaluate the button status\");\r\n\t\tdebugAlert(getAccountId(parent.getSelected()));\r\n\t\tif (getAccountId(parent.getSelected()) == \"\") {\r\n\t\t\tparent.buttons.buttonForm.accountSummaryButton.className\t= 'disabled';\r\n\t\t}\r\n\t\tif (getAccountId(parent.getSelected()) == \"\" || getUserType(parent.getSelected()) != \"B\") {\r\n\t\t\tparent.buttons.buttonForm.contractsButton.className\t\t= 'disabled';\r\n\t\t}\r\n\t\tif (getUserType(parent.getSelected()) == \"B\") {\r\n\t\t\tparent.buttons.buttonForm.changeButton.className\t\t\t= 'disabled';\r\n\t\t} else {\r\n\t\t\tparent.buttons.buttonForm.customerSummaryTitleButton.className\t= 'disabled';\r\n\t\t}\r\n\t}\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions - Button labels\r\n//---------------------------------------------------------------------\r\nfunction getNotebookTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("shopperPropertyNotebookTitle")));
      out.write("\";\r\n}\r\nfunction getWizardTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("shopperPropertyWizardTitle")));
      out.write("\";\r\n}\r\nfunction getOrdersTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("orderHistory")));
      out.write("\";\r\n}\r\nfunction getPlaceOrderTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("custPlaceOrder")));
      out.write("\";\r\n}\r\nfunction getReturnListTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String)rtnErrorNLS.get("returnListTitle")));
      out.write("\";\r\n}\r\nfunction getNewReturnTitle() {\r\n\treturn \"");
out.print( UIUtil.toJavaScript((String)userNLS.get("custNewReturn")) );
      out.write("\";\t\r\n}\r\nfunction getResetPasswordTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) userNLS.get("resetPassword")));
      out.write("\";\r\n}\r\nfunction getCustomerSummaryTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) userNLS.get("customerSummaryTitle")));
      out.write("\";\r\n}\r\nfunction getContractsTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) userNLS.get("contracts")));
      out.write("\";\r\n}\r\nfunction getAccountSummaryTitle() {\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) userNLS.get("accountSummary")));
      // resetPassword prompts for the administrator password. It prompts again with a failure text
      // when the entry is empty and returns on cancel; otherwise it posts the selected logon id,
      // the password and a redirect back to this list with passwordReset=true to
      // AdminResetPassword.
      out.write("\";\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions - Button actions\r\n//---------------------------------------------------------------------\r\n// Reset Password button action\r\nfunction resetPassword(pMsg) {\r\n\tdebugAlert(parent.getSelected());\r\n\tdebugAlert(getLogonId(parent.getSelected()));\r\n\tif (pMsg == null || pMsg == \"\") {\r\n\t\tpMsg = \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("passwdPrompt")));
      out.write("\";\r\n\t}\r\n\tvar password = parent.promptDialog(pMsg, \"\", 80, true);\r\n   \r\n\t// ResetPassword is cancel\r\n\tif (password == null) {\r\n\t\tdebugAlert(\"password is null\");\r\n\t\treturn;\r\n\t}\r\n\t// administrator's password is not entered\r\n\tif (password == \"\") {\r\n\t\tdebugAlert(\"password is empty\");\r\n\t\tresetPassword(\"");
out.print(UIUtil.toJavaScript((String)userNLS.get("passwdFailure")));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\t\r\n\tredirectPage = \"/webapp/wcs/tools/servlet/NewDynamicListView?\"\r\n\t\t\t    + \"ActionXMLFile=csr.shopperListB2B&cmd=ShopperListB2B\"\r\n\t\t\t    + \"&listsize=22&startindex=0\"\r\n\t\t\t\t + \"&logonid=\" + \"");
out.print(UIUtil.toJavaScript(logonId));
      out.write("\"\r\n\t\t\t\t + \"&firstName=\" + \"");
out.print(UIUtil.toJavaScript(firstName));
      out.write("\"\r\n\t\t\t\t + \"&lastName=\" + \"");
out.print(UIUtil.toJavaScript(lastName));
      out.write("\"\r\n\t\t\t\t + \"&phone=\" + \"");
out.print(UIUtil.toJavaScript(phone));
      out.write("\"\r\n\t\t\t\t + \"&email=\" + \"");
out.print(UIUtil.toJavaScript(email));
      out.write("\"\r\n\t\t\t\t + \"&city=\" + \"");
out.print(UIUtil.toJavaScript(city));
      out.write("\"\r\n\t\t\t\t + \"&zip=\" + \"");
out.print(UIUtil.toJavaScript(zip));
      out.write("\"\r\n\t\t\t\t + \"&account=\" + \"");
out.print(toJavaScriptOrNull(account));
      out.write("\"\r\n\t\t\t\t + \"&orderby=\" + \"");
out.print(toJavaScriptOrNull(orderBy));
      // The notebook and summary URLs carry the selected user id as shrfnbr, along with the
      // request locale.
      out.write("\"\r\n\t\t\t\t + \"&passwordReset=true\";\r\n\t\t\t\t\t\t\r\n\tvar url = \"/webapp/wcs/tools/servlet/AdminResetPassword\";\r\n\tvar urlPara = new Object();\r\n\turlPara.logonId=getLogonId(parent.getSelected());\r\n\turlPara.administratorPassword=password;\r\n\turlPara.URL=redirectPage;\r\n\t\t\t\r\n\ttop.showContent(url, urlPara);\r\n}\r\n\r\nfunction createCustomerInfo() {\r\n\ttop.setContent(getWizardTitle(), '/webapp/wcs/tools/servlet/WizardView?XMLFile=csr.shopperWizard',true);\r\n\treturn;\r\n\t\r\n}\r\n// Change button action\r\nfunction changeCustomerInfo(id) {\t\r\n\tif (id == null && parent.buttons.buttonForm.changeButton.className=='disabled') {\r\n\t\treturn;\r\n\t}\r\n\tif (id == null) {\r\n\t\t\tid = parent.getSelected();\r\n\t}\r\n\t\r\n\tdebugAlert(id);\r\n\t\r\n\tif (getUserType(id) == \"B\") {\r\n\t\tdebugAlert(\"selected user is a business user\");\r\n\t\t// I need a message in case this is true:\r\n\t\treturn;\r\n\t}\r\n\t\t\r\n\t// The following url will not contains NLS data\r\n\ttop.setContent(getNotebookTitle(), '/webapp/wcs/tools/servlet/NotebookView?XMLFile=csr.shopperNotebook&amp;shrfnbr='+id+'&amp;locale=");
out.print(cmdContext.getLocale().toString());
      out.write("',true);\r\n\treturn;\r\n}\r\n\r\n// Summary button action\r\nfunction customerSummary(id) {\r\n\tif (id == null && parent.buttons.buttonForm.customerSummaryTitleButton.className=='disabled') {\r\n\t\treturn;\r\n\t}\r\n\tif (id == null) {\r\n\t\tid = parent.getSelected();\r\n\t}\r\n\r\n\tdebugAlert(id);\r\n\r\n\tif (getUserType(id) != \"B\") {\r\n\t\tdebugAlert(\"selected user is not a business user\");\r\n\t\t// I need a message in case this is true:\r\n\t\treturn;\r\n\t}\r\n\r\n\t// The following url will not contains NLS data\r\n\ttop.setContent(getCustomerSummaryTitle(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=csr.shopperSummaryB2B&amp;shrfnbr='+id+'&amp;locale=");
out.print(cmdContext.getLocale().toString());
      // listContracts and listAccountSummary pass the selected user's account id, and both return
      // early when updateButtonState has disabled their buttons.
      out.write("&amp;account='+getAccountId(id)+'&amp;cmdStatus=0',true);\r\n\treturn;\r\n}\r\n\r\n//\r\nfunction listContracts() {\r\n\t// !!! Notice listContracts is to list all the contracts that are belonging to the customer's \r\n\t// !!! organization account\r\n\tif (parent.buttons.buttonForm.contractsButton.className=='disabled') {\r\n\t\treturn;\r\n\t}\r\n\t\r\n\t\r\n\t// The following url will not contains NLS data\r\n\t\ttop.setContent(getContractsTitle(),'/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=contract.ContractList&amp;cmd=ContractListView&amp;accountId='+getAccountId(parent.getSelected()),true);\r\n\treturn;\r\n}\r\n\r\n// Account Summary buttona ction\r\nfunction listAccountSummary() {\r\n\tif (parent.buttons.buttonForm.accountSummaryButton.className=='disabled') {\r\n\t\treturn;\r\n\t}\r\n\tdebugAlert(getLogonId(parent.getSelected()));\r\n\r\n\tif (getAccountId(parent.getSelected()) == \"\") {\r\n\t\tdebugAlert(\"selected user does not belong to an account\");\r\n\t\t// I need a message in case this is true:\r\n\t\treturn;\r\n\t}\r\n\t\r\n\t// The following url will not contains NLS data\r\n\ttop.setContent(getAccountSummaryTitle(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.AccountSummary&amp;accountId='+getAccountId(parent.getSelected()),true);\t\r\n\treturn;\r\n} \r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n<BODY class=\"content\">\r\n<SCRIPT>\r\n<!--\r\n//for IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n");
// Builds the paging control from the ActionXMLFile name, the page count and the total number of
// results.
out.print(comm.addControlPanel(toJavaScriptOrNull(actionXmlFile), pageCount, resultsSize, cmdContext.getLocale()));
      out.write("\r\n\r\n<FORM NAME='ShopperListForm'>\r\n\t");
out.print(comm.startDlistTable((String)userNLS.get("listTableSummary")));
      out.write("\r\n\t");
out.print(comm.startDlistRowHeading());
      out.write("\r\n\t\t");
out.print(comm.addDlistCheckHeading());
      out.write("\r\n\t\t");
// Each sortable heading carries its sort key and whether that key equals the current orderby,
// which marks the sorted column.
out.print(comm.addDlistColumnHeading((String)userNLS.get("custLogon"),"LOGONID",orderBy.equals("LOGONID")));
      out.write("\r\n\t\t");
// A name.order of first last puts the first-name column before the last-name column; last first
// swaps them.
if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("firstNameHeadline"), "FIRSTNAME", orderBy.equals("FIRSTNAME")));
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("lastNameHeadline"), "LASTNAME", orderBy.equals("LASTNAME")));
      out.write("\r\n\t\t");
} else {
      out.write("\t\r\n\t\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("lastNameHeadline"), "LASTNAME", orderBy.equals("LASTNAME")));
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("firstNameHeadline"), "FIRSTNAME", orderBy.equals("FIRSTNAME")));
      out.write("\r\n\t\t");
}
      out.write("\t\r\n\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("phoneNumberHeadline"),"PHONE1",orderBy.equals("PHONE1")));
      out.write("\r\n\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("city"),"CITY",orderBy.equals("CITY")));
      out.write("\r\n\t\t");
out.print(comm.addDlistColumnHeading((String)userNLS.get("zipHeadline"),"ZIPCODE",orderBy.equals("ZIPCODE")));
      out.write("\r\n\t\t");
// The account column has no sort key and is never marked as sorted.
out.print(comm.addDlistColumnHeading((String)userNLS.get("account"),null,false));
      out.write("\r\n\t");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n\t");

	// endIndex is capped at the total: 22 + 22 = 44 becomes 30 when only 30 users match.
	if (endIndex > resultsSize) { endIndex = resultsSize; }
	for (int k = 0; k < userCount; k++) {
	
      out.write("\r\n\t\t");
out.print(comm.startDlistRow(rowStyle));
      out.write("\r\n\t\t\t");
// The check box value is the user id; clicking it updates the parent's selection and then
// re-evaluates the button states for that user.
out.print(comm.addDlistCheck((String)userIds.get(k),"parent.setChecked();updateButtonState(" + (String)userIds.get(k) + ")"));
      out.write("\r\n\t\t\t");
// The logon id cell links to customerLink, which picks the view by profile type.
out.print(comm.addDlistColumn(userInfo[k][0],"javascript:customerLink(" + (String)userIds.get(k) + ")"));
      out.write("\r\n\t\t\t");

		// Uses the same name.order test as the headings, so the first-name and last-name cells
		// line up under their columns.
		if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
		
      out.write("\r\n\t\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][1],"none"));
      out.write("\r\n\t\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][2],"none"));
      out.write("\r\n\t\t\t");
} else {
      out.write("\r\n\t\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][2],"none"));
      out.write("\r\n\t\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][1],"none"));
      out.write("\t\t\t\t\r\n\t\t\t");
}
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][3],"none"));
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][4],"none"));
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][5],"none"));
      out.write("\r\n\t\t\t");
out.print(comm.addDlistColumn(userInfo[k][6],"none"));
      out.write("\r\n\t\t");
out.print(comm.endDlistRow());
      out.write("\r\n\t\t\r\n\t");
 if (rowStyle == 1) rowStyle = 2; else rowStyle = 1; 
	}
	
      out.write("\t\r\n\t");
out.print(comm.endDlistTable());
      out.write("\r\n\t\r\n\t\r\n");
// The empty-list message appears below the headings only when the search matched nobody.
if (resultsSize == 0) {
      out.write("\r\n\r\n<P><P>\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
out.print(userNLS.get("noCustomersToList"));
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n");
 } 
      // Tells the parent frame that loading has finished and gives it the total match count.
      out.write("\r\n\r\n</FORM>\r\n\r\n<SCRIPT>\r\n<!--\r\n   parent.afterLoads();\r\n   parent.setResultssize(");
out.print(resultsSize);
      out.write(");\r\n//-->\r\n</SCRIPT>\r\n");

	} // end try block
	catch (Exception exp) {
		// Errors inside the page body are only printed; the closing BODY and HTML tags are still
		// written.
		exp.printStackTrace();
	}

      out.write("\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // An uncaught Throwable discards any buffered output and hands the error to the page
      // context's error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // On every path, including after an error, releases any tag handlers left on the stack and
      // returns the page context to the factory.
      while (!_jspx_iterStack.empty()) {
        ((Tag) _jspx_iterStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
