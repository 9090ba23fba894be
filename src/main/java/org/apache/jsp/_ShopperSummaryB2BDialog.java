/*
 * Renders an HTML summary page for one customer, chosen by the request parameters shrfnbr, locale,
 * account and cmdStatus. _jspService first sets no-cache headers and loads the locale format table
 * and the message tables. It then activates data beans for certificates, registration, address,
 * account, registry status and organization. From these it writes HTML and embedded JavaScript
 * that show logon ID, name, account, challenge data, certificate state, account status, address
 * and organization. The emitted enableAccount function either shows an alert or posts the form to
 * CSRCustomerEnableAccount with a return URL back to this page. Exceptions in the data section are
 * printed and swallowed so the closing BODY and HTML tags are still written, and any other
 * Throwable goes to the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.CertificateX509ByUserIdListDataBean;
import com.ibm.commerce.user.beans.CertificateX509DataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.CertificateX509AccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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
 * Servlet class whose _jspService writes the whole page in one pass; it keeps no per-request state
 * in fields.
 */
public class _ShopperSummaryB2BDialog extends HttpJspBase {

	static final String fHeader = "";


    /**
     * Static flag for the one-time call to _jspx_init; it is set to true only after that call
     * returns.
     */
    static private boolean _jspx_inited = false;

    /**
     * Has no work to do, so the first-request initialization only flips the flag.
     */
    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tags pushed onto this stack are released in the finally block; the shown code pushes none,
    // so the drain loop normally does nothing.
    Stack<Tag> _jspxTagObjects = new Stack<Tag>();


    try {
      // Double-checked test: the unsynchronized read skips the lock once the flag is set, and the
      // second read inside the lock stops two first requests from both calling _jspx_init.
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
      // Arguments mean no error page URL, no session required, an 8192-byte output buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the currency format objects inside a SCRIPT block; as the emitted warning says, the
      // page also needs Util.js, which is linked later in HEAD.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");

try {
	// Any of these four parameters may be null when absent; most later uses either escape them or
	// tolerate null.
	JSPHelper helper = new JSPHelper(request);
	String userId = helper.getParameter("shrfnbr");
	String locale = helper.getParameter("locale");
	String account = helper.getParameter("account");
	String cmdStatus = helper.getParameter("cmdStatus");
	//Hashtables for NLS
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	@SuppressWarnings({"unchecked"})
	Hashtable<String,Object> nlsHashtable= (Hashtable<String,Object>)ResourceDirectory.lookup("csr.nlsFormats");
	@SuppressWarnings({"unchecked"})
	Hashtable<String,Object> nlsFormats = (Hashtable<String,Object>)XMLUtil.get(nlsHashtable,"nlsFormats." + locale);
	if (nlsFormats == null)
	{
		@SuppressWarnings({"unchecked"})
		Hashtable<String,Object> nFormats = (Hashtable<String,Object>)XMLUtil.get(nlsHashtable,"nlsFormats.default");
		nlsFormats = nFormats;
	}
	@SuppressWarnings({"unchecked"})
	Hashtable<String,Object> userNLS = 
		(Hashtable<String,Object>)ResourceDirectory.lookup("csr.userNLS", cmdContext.getLocale());
	@SuppressWarnings({"unchecked"})
	Hashtable<String,Object> orgNLS = 
		(Hashtable<String,Object>)ResourceDirectory.lookup("adminconsole.OrgEntityNLS", cmdContext.getLocale());
	//check if the user has a digital X509 certificate 
	String status = "";
	// Loads every X509 certificate row for the user; the loop keeps only the last row's status,
	// and an empty array leaves status as "", which later displays noCertificate.
	CertificateX509ByUserIdListDataBean certBeanList=new CertificateX509ByUserIdListDataBean();
	certBeanList.setDataBeanKeyUserId(userId);
	DataBeanManager.activate(certBeanList, request);
	CertificateX509DataBean certBean = null;
	CertificateX509DataBean[] certBean_array = certBeanList.getCertificateX509ByUserIdList();
	for (int i = 0; i < certBean_array.length; i++)
	{
		certBean = certBean_array[i];
		status = ((CertificateX509AccessBean)certBean).getStatus(); 	
	}

	//retrieve the user registration
	UserRegistrationDataBean userbean = new OptoolsRegisterDataBean();
	userbean.setUserId(userId);
	DataBeanManager.activate(userbean, request);
	ResourceBundleDataBean bundle = new ResourceBundleDataBean();
	// The bundle name is "UserRegistration_" plus the raw locale parameter, for example
	// "UserRegistration_en_US"; a null locale gives "UserRegistration_null".
	bundle.setPropertyFileName(new StringBuffer("UserRegistration_").append(locale).toString());
	DataBeanManager.activate(bundle, request);
	AddressDataBean abean = null; 
	// If activation fails, the trace is printed and abean stays as a constructed but unactivated
	// bean, which the name, address and contact getters below still use.
	try {
		abean = new AddressDataBean();
		abean.setAddressId(userbean.getAddressId());
		DataBeanManager.activate(abean, request);
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	AccountDataBean account_bean = null;
	// A null or non-numeric account parameter makes the Long constructor throw; the catch turns
	// that into a null bean, and the account name is then left blank at the display step.
	try {
		account_bean = new AccountDataBean(new Long(account), cmdContext.getLanguageId());
		DataBeanManager.activate(account_bean, request);
	} catch (Exception ex) {
		account_bean = null;
	}
	UserRegistryDataBean reg=null;
	// getStatus is called inside the try so a failing status read also yields null; a null reg
	// counts as not enabled in both status branches below.
	try {
		reg = new UserRegistryDataBean();
		reg.setDataBeanKeyUserId(userId);
		DataBeanManager.activate(reg, request);	
		reg.getStatus();
	} catch (Exception ex) {
		reg = null;
	}
	bundle.getPropertyHashtable();
	//retrieve ancestor information from UserRegistration
	UserRegistrationDataBean urBean = new UserRegistrationDataBean();
	urBean.setUserId(userId);
	DataBeanManager.activate(urBean, request);
	Long ances = new Long(0);
	Long[] ancestors = urBean.getAncestors();
	int numOfAnc = (ancestors != null) ? ancestors.length : 0;
	if (numOfAnc > 0){
		//pick the last ancestor
		ances = ancestors[numOfAnc-1];
		// If the last ancestor is -2001, then pick the one before -2001
		if(ances.toString().equals("-2001") && numOfAnc>1) {
			ances = ancestors[numOfAnc-2];
		}

	}
	// to get the org entity
	OrgEntityDataBean orgBean = null;
	// On any activation failure orgBean becomes null, and the description and business category
	// cells are then left empty.
	try {
		orgBean = new OrgEntityDataBean();
		orgBean.setOrgEntityId(ances.toString());
		DataBeanManager.activate(orgBean, request);	
	} catch (Exception ex) {
		orgBean = null;
	}

 
      out.write("\r\n \r\n<HTML>\r\n\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n\r\n<script>\r\n");
      out.write("\r\nvar nameOrder = \"");
      // The name.order value is split on commas in the browser; tokens last, first, middle and
      // space each append one part, so "last,space,first" gives last name, a blank, then first
      // name, and unknown tokens add nothing.
      out.print((String)XMLUtil.get(nlsFormats,"name.order"));
      out.write("\";\r\nvar nameOrderList = nameOrder.split(\",\");\r\nvar listNum = nameOrderList.length;\r\n\r\nfunction displayNameSummary() {\r\n\tvar outName = \"\";\r\n\tfor (var i = 0; i < listNum; i++) {\r\n\t   if (nameOrderList[i] == \"last\")\r\n\t   {\r\n\t   \toutName += \"");
      // Names are HTML-escaped and then JavaScript-escaped because they are placed inside a quoted
      // script string that document.writeln emits as HTML.
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getLastName())));
      out.write("\";\r\n\t   }\r\n\t   else if (nameOrderList[i] == \"first\")\r\n\t   {\r\n\t   \toutName += \"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getFirstName())));
      out.write("\";\r\n\t   }\r\n\t   else if (nameOrderList[i] == \"middle\")\r\n\t   {\r\n\t   \toutName += \"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getMiddleName())));
      out.write("\";\r\n\t   }\r\n\t   else if (nameOrderList[i] == \"space\")\r\n\t   {\r\n\t   \toutName += \" \";\r\n   \t   }\r\n\t}\r\n\tdocument.writeln(outName);\r\n}\r\n\r\n\r\n\r\nvar addrOrder = \"");
      // displayAddrSummary(num) shows only the token at index num; the body calls it for 0 through
      // 4, so only the first five address.order entries appear, and "street" writes three address
      // lines.
      out.print((String)XMLUtil.get(nlsFormats,"address.order"));
      out.write("\";\r\nvar addrOrderList = addrOrder.split(\",\");\r\n\r\n\r\nfunction displayAddrSummary(num)\r\n{\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n        document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getAddress1())));
      out.write("<br>\");\r\n        document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getAddress2())));
      out.write("<br>\");\r\n        document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getAddress3())));
      out.write("<br>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n         document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getCity())));
      out.write("<br>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n         document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getState())));
      out.write("<br>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n         document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getCountry())));
      out.write("<br>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n         document.writeln(\"");
      out.print(UIUtil.toJavaScript(UIUtil.toHTML(abean.getZipCode())));
      out.write("<br>\");\r\n   }\r\n}\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\nfunction getUserId() {\r\n   var rc = \"");
      // A null parameter prints the literal text null, which the emitted getter turns into an
      // empty string, so the rebuilt return URL never carries the word null.
      out.print(userId == null ? null : UIUtil.toJavaScript(userId));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction getLocale() {\r\n   var rc = \"");
      out.print(locale == null ? null : UIUtil.toJavaScript(locale));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction getAccount() {\r\n\tvar rc = \"");
      out.print(account == null ? null : UIUtil.toJavaScript(account));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction getCmdStatus() {\r\n\tvar rc = \"");
      out.print(cmdStatus == null ? null : UIUtil.toJavaScript(cmdStatus));
      out.write("\";\r\n   if (rc == \"null\") rc = \"\";\r\n\treturn rc;\r\n}\r\nfunction printAction() {\r\n\twindow.focus();\r\n\twindow.print();\r\n}\r\n\r\nfunction enableAccount() {\r\n\r\n    var profileInfo = new Object();\r\n\r\n    profileInfo.logonId = document.profile.logonId.value;\r\n    parent.put(\"profileInfo\", profileInfo);\r\n\r\n");
 // Decided on the server: when the registry status is "1", enableAccount only shows the
 // accountReset alert; otherwise it posts the form with the model XML and a return URL.
 if (reg != null && reg.getStatus().equals("1")) { 
      out.write("\r\n    alertDialog(\"");
      out.print(UIUtil.toHTML((String) userNLS.get("accountReset")));
      out.write("\");\r\n");
 } else { 
      // The return URL rebuilds this page's parameters and forces cmdStatus=0.
      out.write("\r\n    var xmlObject = parent.modelToXML(\"XML\");\r\n\r\n    document.profile.action=\"CSRCustomerEnableAccount\";\r\n    document.profile.XML.value=xmlObject;\r\n    document.profile.URL.value=\"ShopperSummaryB2BDialog?shrfnbr=\"+getUserId()+\"&locale=\"+getLocale()+\"&account=\"+getAccount()+\"&cmdStatus=0\";\r\n    document.profile.submit();\r\n");
 } 
      // displayCmdStatus shows accountReset for 1 and accountNotReset for 2; any other value shows
      // nothing.
      out.write("\r\n}\r\n\r\nfunction okAction() {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n    var profileInfo = new Object();\r\n    profileInfo.logonId = document.profile.logonId.value;\r\n    parent.put(\"profileInfo\", profileInfo); \r\n}  \r\n\r\nfunction displayCmdStatus(cmdStatus)\r\n{\r\n   if (cmdStatus != null)\r\n   {\r\n\tif (cmdStatus == 1)\r\n\t{\r\n\t\talertDialog(\"");
      out.print(UIUtil.toHTML((String) userNLS.get("accountReset")));
      out.write("\");\r\n\t}\r\n\telse if (cmdStatus == 2)\r\n\t{\r\n\t\talertDialog(\"");
      out.print(UIUtil.toHTML((String) userNLS.get("accountNotReset")));
      // initializeState uses the cmdStatus parameter only when the parent frame already holds
      // profileInfo, saved by savePanelData or enableAccount; on a first visit it fills in the
      // logon ID and uses 0, so no alert appears.
      out.write("\");\r\n\t}\r\n   }\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n\r\n   var profileInfo = parent.get(\"profileInfo\");\r\n   var cmdStatus;\r\n   \r\n   if (profileInfo != null)\r\n   {\r\n\tdocument.profile.logonId.value = profileInfo.logonId;\r\n\tcmdStatus = getCmdStatus();\r\n   }\r\n   else\r\n   {\t// First time visit the page\r\n   \tdocument.profile.logonId.value = \"");
      // Only JavaScript escaping is applied here because the value is assigned to a form field
      // through script, not written as markup.
      out.print(UIUtil.toJavaScript(userbean.getLogonId()));
      out.write("\";\r\n   \tcmdStatus = 0;\r\n   }\r\n\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n\r\n   displayCmdStatus(cmdStatus);\r\n}\r\n\r\nfunction onSubmit()\r\n{\r\n\tdocument.profile.submit();\r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n<BODY CLASS=content onLoad = \"initializeState();\">\r\n<p>\r\n</p>\r\n<FORM NAME=\"profile\" action=\"\" Method=\"POST\">\r\n\r\n\t<input type=hidden name=\"logonId\" value=\"\">\r\n\t<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n\t<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n\r\n<h1>");
      out.print(userNLS.get("customerSummaryTitle"));
      out.write("</h1>\r\n<P><B>");
      out.print(userNLS.get("generalHeader"));
      out.write("</B>\r\n<BR>\r\n\t");
      out.print(userNLS.get("logonid"));
      out.write("&nbsp;\r\n\t<I>");
      out.print(UIUtil.toHTML(userbean.getLogonId()));
      out.write("</I>\r\n<BR> \r\n\t");
      out.print(userNLS.get("custName"));
      out.write(":&nbsp;\r\n\t<I><script>displayNameSummary()</script></I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("orgAccount"));
      out.write(":&nbsp;\r\n");
 if (account_bean != null) { 
      out.write("\r\n\t<I>");
      out.print(UIUtil.toHTML(account_bean.getAccountName()));
      out.write("</I>\r\n");
 } 
      out.write("\r\n<BR>\r\n\t");
      out.print(userNLS.get("challengeQuestion"));
      out.write(":&nbsp;\r\n\t<I>");
      out.print(UIUtil.toHTML(userbean.getChallengeQuestion()));
      out.write("</I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("challengeAnswer"));
      out.write(":&nbsp;\r\n\t<I>");
      out.print(UIUtil.toHTML(userbean.getChallengeAnswer()));
      out.write("</I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("clientCertificate"));
      out.write(":&nbsp;\r\n\t<I>\r\n");
 // Certificate status: "V", "E" and "R" map to valid, expired and revoked; any other non-empty
 // code leaves the cell empty, and "" shows noCertificate.
 if(!"".equals(status)) { 
      out.write("\r\n  \t");
 if("V".equals(status)) { 
      out.print(userNLS.get("valid"));
 }
      out.write("\r\n  \t");
 if("E".equals(status)) { 
      out.print(userNLS.get("expired"));
 } 
      out.write("\r\n\t");
 if("R".equals(status)) { 
      out.print(userNLS.get("revoked"));
 } 
      out.write("\r\n");
 } else { 
      out.write("\r\n\t");
      out.print(userNLS.get("noCertificate"));
      out.write("\r\n");
 } 
      out.write("\r\n\t</I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("status"));
      out.write(":&nbsp;\r\n\t<I>\r\n");
 // Same test as the enableAccount branch, so the shown status and the script behaviour always
 // agree.
 if (reg != null && reg.getStatus().equals("1")) { 
      out.write("\r\n\t");
      out.print(userNLS.get("accountStatusEnabled"));
      out.write("\r\n");
 } else {
      out.write("\r\n  \t");
      out.print(userNLS.get("accountStatusDisabled"));
      out.write("\r\n");
 } 
      out.write("\r\n\t</I>\r\n<BR>\r\n<P><B>");
      out.print(userNLS.get("contactHeader"));
      out.write("</B>\r\n<TABLE border=\"0\" CELLPADDING=0 CELLSPACING=0 >\r\n    <TR valign=\"top\">\r\n\t<TD>\r\n\t");
      out.print(userNLS.get("address"));
      // Five fixed rows, one per displayAddrSummary index 0 to 4, matching the five address tokens
      // the script can display.
      out.write(":&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n\t<I><script>displayAddrSummary(0)</script></I>\r\n\t</TD>\r\n    </TR>\r\n    <TR valign=\"top\">\r\n\t<TD></TD>\r\n\t<TD>\r\n\t<I><script>displayAddrSummary(1)</script></I>\r\n\t</TD>\r\n    </TR>\r\n    <TR valign=\"top\">\r\n\t<TD></TD>\r\n\t<TD>\r\n\t<I><script>displayAddrSummary(2)</script></I>\r\n\t</TD>\r\n    </TR>\r\n    <TR valign=\"top\">\r\n\t<TD></TD>\r\n\t<TD>\r\n\t<I><script>displayAddrSummary(3)</script></I>\r\n\t</TD>\r\n    </TR>\r\n    <TR valign=\"top\">\r\n\t<TD></TD>\r\n\t<TD>\r\n\t<I><script>displayAddrSummary(4)</script></I>\r\n\t</TD>\r\n    </TR>\r\n</TABLE>\r\n\t");
      out.print(userNLS.get("phone"));
      out.write(":&nbsp;\r\n\t<I>");
      out.print(UIUtil.toHTML(abean.getPhone1()));
      out.write("</I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("fax"));
      out.write(":&nbsp;\r\n\t<I>");
      out.print(UIUtil.toHTML(abean.getFax1()));
      out.write("</I>\r\n<BR>\r\n\t");
      out.print(userNLS.get("email"));
      out.write(":&nbsp;\r\n        <I>");
      out.print(UIUtil.toHTML(abean.getEmail1()));
      out.write("</I>\r\n<BR>\r\n<P><B>");
      out.print(userNLS.get("orgHeader"));
      out.write("</B>\r\n<BR>\r\n<TABLE border=\"0\" CELLPADDING=0 CELLSPACING=0 >\r\n    <TR valign=\"top\">\r\n\t<TD>\r\n\t");
      out.print(orgNLS.get("OrgEntityDeliveryDescription"));
      out.write(":&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n");
 if (orgBean != null) { 
      out.write("\r\n\t<I>");
      out.print(UIUtil.toHTML(orgBean.getDescription()));
      out.write("</I>\r\n");
 } 
      out.write("\r\n\t</TD>\r\n    </TR>\r\n</TABLE>\r\n<TABLE border=\"0\" CELLPADDING=0 CELLSPACING=0 >\r\n    <TR valign=\"top\">\r\n\t<TD>\r\n\t");
      out.print(orgNLS.get("OrgEntityGeneralBusCat"));
      out.write(":&nbsp;\r\n\t</TD>\r\n\t<TD>\r\n");
 if (orgBean != null) { 
      out.write("\r\n\t<I>");
      out.print(UIUtil.toHTML(orgBean.getBusinessCategory()));
      out.write("</I>\r\n");
 } 
      out.write("\r\n\t</TD>\r\n    </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n");
}
catch (Exception e) {
	e.printStackTrace();
}
      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered, unflushed output before the page context's exception handler runs; with
      // a zero-size buffer nothing can be cleared.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on every exit path, including the early return after exception handling, so tags and
      // the page context are always released.
      while (!_jspxTagObjects.empty()) {
        _jspxTagObjects.pop().release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
