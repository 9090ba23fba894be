/*
 * Builds the order-management panel for adding a comment to the selected orders, with an option to
 * notify the shopper by email. It reads the comma-separated "selectedOrders" request parameter.
 * When exactly one order is given, it loads that order, then its member, then an address, to find
 * an email address to prefill. It then writes an HTML page whose script checks the comment and
 * email and copies the form values into the parent frame's model through parent.put. The page
 * relies on the parent frame for setContentFrameLoaded and put.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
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
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderMgmtAddComments extends 
    HttpJspBase {

    static final  String fHeader ="";
    
    /**
     * Static, so _jspx_init runs once for the class rather than once per request or instance.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }
  /**
   * Everything runs inside one try, so any Throwable from bean lookups or writes goes to the page
   * context's error handling, and the finally block always releases tags and the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  		throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		Stack _jspx_tagStack = new Stack();
	try {
	// The first check skips the lock on every request after the first; the second check, under the
	// lock, stops two concurrent first requests from both running init.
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
	// Asks for no error page URL, no session (so session stays null), an 8192-byte buffer and
	// autoflush.
	pageContext = _jspxFactory.getPageContext(this, request, response, "",false, 8192, true);
	application = pageContext.getServletContext();
	config = pageContext.getServletConfig();
	out = pageContext.getOut();
	_jspx_out = out;
    
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write(" \r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// Replaces the ISO-8859-1 content type set during setup with UTF-8.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// get the resource bundle with all the NLS strings
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
// The CommandContext must be present as a request attribute; if it is missing, getLocale throws a
// NullPointerException that lands in the catch block.
Locale locale = cmdContext.getLocale();
Hashtable orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);
Hashtable orderLabels = (Hashtable)ResourceDirectory.lookup("order.orderLabels", locale);

String orderRequestParam = request.getParameter("selectedOrders");
// For example, "101,102" yields two items, so the prefill block is skipped and email stays "".
String[] orderItems = Util.tokenize(orderRequestParam, ",");
String email = "";
// Only with a single order is there one shopper whose address can supply the prefilled email.
if (orderItems.length == 1) { // if only one order selected
	String orderReferenceNumber = orderItems[0]; 
	OrderAccessBean orderAccessBean;
	OrderDataBean orderDataBean = null;
	UserRegistrationDataBean memberDataBean = null;
	AddressDataBean addressDataBean = null;

	// An empty reference leaves orderDataBean null here and gets a fresh, unactivated bean below;
	// a non-empty one is created here and activated below.
	if (orderReferenceNumber == null || orderReferenceNumber.equals("")) {
		orderReferenceNumber = "";
	} else { // else go ahead and get order databean
		orderDataBean = new OrderDataBean();
	}

	if (orderReferenceNumber == null || orderReferenceNumber.equals("")) {
		orderDataBean = new OrderDataBean();
	}
	else {
		// activate the OrderBean without the DataBean security check
		orderDataBean.setSecurityCheck(false);
		// The id must be set before activate, which populates the bean using the request.
		orderDataBean.setOrderId(orderReferenceNumber);
		DataBeanManager.activate(orderDataBean, request);
		
		// The activated data bean is read through its access-bean type to get the member and
		// address ids.
		orderAccessBean = orderDataBean;
		addressDataBean = null;
		String addrIdForlogin = null;
		String memberIdForlogin = orderAccessBean.getMemberId();
		// The member's own address is tried first; a null or empty address id leaves
		// addressDataBean null and triggers the order-address fallback.
		memberDataBean = new OptoolsRegisterDataBean();
		memberDataBean.setUserId(memberIdForlogin);
		DataBeanManager.activate(memberDataBean, request);
		addrIdForlogin = memberDataBean.getAddressId();

		if (addrIdForlogin != null && addrIdForlogin.length() != 0) {
			addressDataBean = new AddressDataBean();
			addressDataBean.setAddressId(addrIdForlogin);
			DataBeanManager.activate(addressDataBean, request);
		}

		// fall back to the order's address when the member has none
		if (null == addressDataBean) {
			addrIdForlogin = orderAccessBean.getAddressId();

			if (null != addrIdForlogin && !addrIdForlogin.equals("")) {
				addressDataBean = new AddressDataBean();
				addressDataBean.setAddressId(addrIdForlogin);
				DataBeanManager.activate(addressDataBean, request);
			}		
		}

	}
	
	// Uses email1, falls back to email2 when email1 is null or empty, and ends with "" if email2
	// is null; for example, email1 "" with email2 null gives "".
	if (addressDataBean != null) {
		email = addressDataBean.getEmail1();
		if (email == null || email.equals("")) {
			email = addressDataBean.getEmail2();
			
			if (email == null) {
				email = "";
			}
		}
	}
	
}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n  <link rel=stylesheet href=\"");
      // The stylesheet is chosen by the command context's locale.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"> \r\n  \r\n  <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n<SCRIPT>\r\n  \r\n  function isValidLength(fieldName, maxLen) {\r\n     if (fieldName.value != \"\") {\r\n        if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n           alertDialog(\"");
      // NLS messages go through toJavaScript because they land inside double-quoted JavaScript
      // string literals in alertDialog calls.
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("inputFieldMax")));
      out.write("\");\r\n           fieldName.select();\r\n           return false;\r\n        }\r\n     }\r\n     return true;\r\n  }\r\n\r\n  \r\n  function initializeState() {\r\n    document.addComments.notifyShopper.checked = false;\r\n    document.addComments.emailAddress.blur();\r\n    parent.setContentFrameLoaded(true);\r\n  }\r\n\r\n  \r\n  // used to determine and save the state of the checkbox\r\n  function toggleCheckBox()\r\n  {\r\n  \r\n      \twith (document.addComments) {\r\n         \t\tvar emailChecked = document.addComments.notifyShopper.checked;\r\n         \t\tvar division = document.all.emailAddrDiv;\r\n         \t  \r\n         \t\tif (emailChecked) {\r\n         \t\t\tdocument.addComments.sendEmail.value = \"true\";\r\n   \t\t    \tdivision.style.display = \"block\";\r\n   \t\t    \tdocument.addComments.emailAddress.value = \"");
      // The prefilled email is embedded in toggleCheckBox, so ticking the notify box fills the
      // address field; it is "" whenever no single order resolved an address.
      out.print(UIUtil.toJavaScript(email));
      // sendEmail is a hidden field kept as "true" or "false" by toggleCheckBox, so the model gets
      // the checkbox state as text.
      out.write("\";\r\n   \t\t    \tdocument.addComments.emailAddress.select();\r\n   \t\t} else {\r\n   \t\t\tdocument.addComments.sendEmail.value = \"false\";\r\n   \t\t    \tdivision.style.display = \"none\";\r\n   \t\t}\r\n   \t\r\n\t}\r\n  }\r\n\r\n  // used to save the data in the panel to the model in both Notebook and Wizard\r\n  function savePanelData()\r\n  {\r\n    \tparent.put(\"selectedOrders\", document.addComments.selectedOrders.value);\r\n        parent.put(\"sendEmail\", document.addComments.sendEmail.value);\r\n        parent.put(\"commentField\", document.addComments.commentField.value);\r\n        parent.put(\"emailAddress\", document.addComments.emailAddress.value);\r\n        parent.put(\"noResourceBundleMsg\", \"");
      out.print(UIUtil.toJavaScript((String)orderLabels.get("noResourceBundleMsg")));
      out.write("\");\r\n\treturn true;\r\n  }\r\n\r\n  // used to validate panel in the Wizard\r\n  function validatePanelData() {\r\n  \r\n    var comment = document.addComments.commentField.value;\r\n    \r\n    if (trim(comment) == \"\") {\r\n    \talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("commentsMustAdd")));
      // Validation order: the comment must be non-blank, at most 1024 by isValidUTF8length, and,
      // when notify is ticked, the email must be present and contain "@".
      out.write("\");\r\n    \treturn false;\r\n    }\r\n    \r\n    if (defined(comment)) {\r\n    \r\n       if (!isValidUTF8length(comment, 1024)) {\r\n\t  alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("inputFieldMax")));
      out.write("\");\r\n\t  document.addComments.commentField.select();\r\n\t  return false;\r\n        }\r\n        \r\n        var tmpEmailAddr = document.addComments.emailAddress.value;\r\n\t  \r\n\t    \r\n\tif (!checkIfMissingMandatroyEMailAddr(tmpEmailAddr)) {\r\n\t    \treturn false;\r\n\t}\t\r\n\t\r\n\t    \r\n\tif (!(checkEmailAddress(tmpEmailAddr)))\r\n\t\treturn false;\r\n\t        \r\n    \r\n    }\r\n    \r\n   \r\n    \r\n    return true;  \r\n  }\r\n  \r\n  function checkIfMissingMandatroyEMailAddr(tmpEmailAddr)\r\n  {\r\n\r\n\t// If the user wants to send an email to customer but no email specified\r\n\t// return error\r\n\t\r\n\tif (document.addComments.notifyShopper.checked) {\r\n\t   \tif (!(defined(tmpEmailAddr)) || (tmpEmailAddr == \"\"))\r\n\t    \t{\r\n\t    \t\r\n\t    \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("sendCommentsMissingEMailAddr")));
      out.write("\");\r\n\t    \t\treturn false;\r\n\t    \t}\r\n\t    \t\r\n\t    \t\r\n    \t}\r\n  \r\n  \treturn true;\t  \r\n  \r\n  }\r\n  \r\n  function checkEmailAddress(tmpEmail)\r\n  {\r\n  \tif ( (tmpEmail != \"\") && (find(tmpEmail, \"@\") == \"false\") ) {\r\n  \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orderMgmtNLS.get("invalidBillingEmailMsg")));
      // initializeState unchecks the notify box and tells the parent the frame is loaded before
      // focus moves to the comment field.
      out.write("\");\r\n        \tdocument.addComments.emailAddress.focus();\r\n        \treturn false;\r\n        }\r\n  \r\n  \treturn true;\r\n  }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onLoad=\"initializeState(); document.addComments.commentField.focus();\" class=\"content\">\r\n\r\n<TITLE>");
      out.print(orderLabels.get("addCommentsTitle"));
      out.write("</TITLE>\r\n\r\n<FORM NAME='addComments'>\r\n  <H1>");
      out.print(orderLabels.get("addCommentsTitle"));
      out.write("</H1>\r\n\r\n  <P><BR>");
      out.print(orderLabels.get("addCommentsInstructions"));
      out.write("<BR><BR>\r\n  \r\n    \r\n  <TABLE BORDER='0'>\r\n    \r\n    <TR>\r\n        <TD COLSPAN=5>\r\n            ");
      out.print(orderLabels.get("addCommentsCommentFieldTitle"));
      out.write("\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD COLSPAN=5>\r\n        <TEXTAREA NAME='commentField' VALUE='' rows=5 cols=60 WRAP=on></TEXTAREA>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD COLSPAN=5>\r\n        <BR>\r\n        <INPUT TYPE=checkbox\r\n               NAME='notifyShopper'\r\n               VALUE='yes'\r\n               onClick='toggleCheckBox();'>");
      out.print(orderMgmtNLS.get("addCommentsSendToShopper"));
      out.write("<BR>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n     <DIV id=\"emailAddrDiv\" style=\"display: none\">\r\n    \t    <P>\r\n    \t    ");
      out.print(UIUtil.toHTML((String)orderMgmtNLS.get("email")));
      // maxlength 256 matches the limit passed to isValidLength on change.
      out.write("<BR>\r\n    \t    <input type=\"text\" name=\"emailAddress\"  size=58 maxlength=256 onfocus='toggleCheckBox();' onChange=\"isValidLength(document.addComments.emailAddress, 256); checkEmailAddress(document.addComments.emailAddress.value);\">\r\n    </DIV>\r\n\r\n  <INPUT TYPE='hidden' NAME='sendEmail' VALUE='false'>\r\n  <INPUT TYPE='hidden' NAME='selectedOrders' VALUE='");
      // The original order list is HTML-escaped into a hidden field so savePanelData can return it
      // unchanged to the parent model.
      out.print(orderRequestParam == null ? null : UIUtil.toHTML(orderRequestParam));
      out.write("'>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n\r\n");
    }catch( Throwable t){
      // Discards buffered partial markup before error handling, but only when output is buffered.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) {
		pageContext.handlePageException(t);
      }
    }finally{
      while(!_jspx_tagStack.empty()) ( (Tag)_jspx_tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
