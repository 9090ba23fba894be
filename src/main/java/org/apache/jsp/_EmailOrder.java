/*
 * Renders an order-notification e-mail panel as a servlet page. It reads the command context and
 * orderId from the request, loads e-mail settings for two message profiles of the current store,
 * and writes an HTML form with JavaScript that the parent frame drives. getMessageTypeProfileInfo
 * finds the store profile matching a message type and transport, and returns that profile's
 * recipient, subject, sender, CC and BCC attributes in a Hashtable. getCustomerEmailAddress
 * supplies a recipient when the first profile has none, trying the order member's own address
 * before the order's address. _jspService calls both methods, replaces missing values with empty
 * strings, and embeds both value sets in the page so the radio buttons can swap them client-side
 * without another request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.messaging.databeans.CISEditAttDataBean;
import com.ibm.commerce.messaging.databeans.ProfileDataBean;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _EmailOrder extends HttpJspBase {

    // Static initializations here.
      static final String fHeader = "";

	/**
	 * Never throws; instead it can return an empty table. Every exception from the profile lookup
	 * or the attribute loading is swallowed by the catch at the end, so callers must treat each
	 * key as optional. Only the first profile whose message type id and transport id both match is
	 * used.
	 */
	public Hashtable getMessageTypeProfileInfo(Integer mStore, String msgType, String trans, CommandContext commandContext, HttpServletRequest req) {
		Hashtable table = new Hashtable();

		try {
			String profileId = null;
       	//Profiles
        ProfileDataBean profile = new ProfileDataBean();
		profile.setStore_ID(mStore);
		
		// Activation fills the bean with the store's profile rows, which the loop then reads by
		// index.
		DataBeanManager.activate(profile, req);		
		for (int profileIndex = 0; profileIndex < profile.getSize(); profileIndex++) {
            if (profile.getMsgType_ID(profileIndex).equals(msgType) && profile.getTransport_ID(profileIndex).equals(trans)) {
                profileId = profile.getProfile_ID(profileIndex);
				break;					
			}
		}

		
		// With no matching profile the table stays empty. For example, a store lacking a profile
		// for this transport yields {}, and the caller then falls back to the customer address.
		if (profileId != null) {
            //CIS Attributes
           	CISEditAttDataBean attributesList = new CISEditAttDataBean();

			//Setting the required command context, requestProperties from the parent
           	attributesList.setCommandContext(commandContext);
			// The bean gets a fresh, empty TypedProperty, so it sees none of the current request's
			// parameters; its inputs come only from the setters below.
			attributesList.setRequestProperties(new TypedProperty());        

            // Add in correct parameters
            attributesList.setProfile_ID(new Integer(profileId));
           	attributesList.setStore_ID(mStore);
			// trans must be numeric here; a value such as "x" throws NumberFormatException, which
			// the outer catch turns into an empty result.
			attributesList.setTransport_ID(new Integer(trans));
				
			DataBeanManager.activate(attributesList, req);		
			for (int i = 0; i < attributesList.numberOfElements(); i++) {
				// Only these five names are copied, and any other attribute of the profile is
				// ignored. Hashtable refuses null values, so a null attribute value throws at put;
				// the table then keeps only the attributes copied before it.
				if (attributesList.getName(i).equals("recipient") || attributesList.getName(i).equals("subject") || attributesList.getName(i).equals("sender") || attributesList.getName(i).equals("CC") || attributesList.getName(i).equals("BCC")) {			
					table.put(attributesList.getName(i), attributesList.getValue(i));
					}
      			}
			}
		}
	catch (Exception e) {}
	
	return table;

	} // end getMessageTypeProfileInfo()
	
/**
 * getCustomerEmailAddress.
 * This method gets email address first from customer profile. Then if null or empty, order address.
 * @param orderId
 * @param req
 * @return java.lang.String
 * @throws Exception if any error occurs
 */
	public String getCustomerEmailAddress(String orderId, HttpServletRequest req)
		throws Exception {
		OrderDataBean oDB = new OrderDataBean();//Order information
		AddressDataBean addressDB = null;//Email address retrieved.
		
		// set orderId
		if (orderId != null && !orderId.equals("")) {
			// do not perform security check when creating the order object
			oDB.setSecurityCheck(false);
					
			// set orderId
			try {
				oDB.setOrderId(orderId);
				//Retrieve order information
                DataBeanManager.activate(oDB, req);
			} catch (Exception ex) {
				// A failed activation sets oDB to null, which skips every address lookup below and
				// makes the method return the empty string.
				ex.printStackTrace();
				oDB = null;
			}
		}

		// mAddnr holds the address id on the order and mAdd2nr the address id held by the order's
		// member; the member's address is tried first.
		String mMpnr, mAddnr = "", mAdd2nr = "";

		if (null != oDB) {
			mMpnr = ((OrderAccessBean) oDB).getMemberId();
			mAddnr = ((OrderAccessBean) oDB).getAddressId();

            // The bean is created as OptoolsRegisterDataBean but used only through setUserId and
            // getAddressId.
            UserRegistrationDataBean student = new OptoolsRegisterDataBean();

			if (mMpnr != null && mMpnr.length() != 0) {
				try {
	                //Retrieve user information
	                    
	                student.setUserId(mMpnr);
                    DataBeanManager.activate(student, req);
	                    
					// Reset so that a member without an address id leaves addressDB null, which
					// triggers the order-address fallback below.
					addressDB = null;						 
					mAdd2nr = student.getAddressId();
					if (mAdd2nr != null && mAdd2nr.length() != 0) {
						//Retrieve address information					
						addressDB = new AddressDataBean();              
		                addressDB.setAddressId(mAdd2nr);
	            	    DataBeanManager.activate(addressDB, req);            	                    	
						}                


				} catch (Exception ex) {
					// A failure while loading the member or its address is not fatal; a null
					// addressDB hands the lookup over to the order address.
					addressDB = null;
				}
			} else {
				addressDB = null;
			}
			
			// Reached when the member path gave no address, such as an empty member id, an empty
			// member address id or an activation error. If the order has no address id either, the
			// result is an empty string.
			if ((null == addressDB) && mAddnr != null && mAddnr.length() != 0) {
				// Fall back to the address on the order
				addressDB = new AddressDataBean();
	            addressDB.setAddressId(mAddnr);
				try {
	                DataBeanManager.activate(addressDB, req);
				} catch (Exception ex) {
					addressDB = null;
				}

			} 
		}
	
		// Email1 wins when it is non-empty; otherwise Email2 is used, and an empty Email2 is
		// returned as is. Example: Email1 "" and Email2 null give "".
		String email1 = "";
		if (addressDB != null) {
			email1 = addressDB.getEmail1();//Email 1
			if (email1 == null || email1.equals("")) {
				email1 = addressDB.getEmail2(); //Email 2
				if (email1 == null) {
					//must not return null
					email1 = "";
				}
			}
		}
		return email1;

	} // end getCustomerEmailAddress()

  /**
   * Static flag shared by all instances of the page, set once _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspxTagObjects = new Stack();


    try {
      // The flag is checked again inside the lock so that concurrent first requests run _jspx_init
      // only once.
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
      // Requests a page context with no error page URL, no session, an 8192-byte buffer and
      // autoflush on. That buffer is what clearBuffer can discard on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares UTF-8 in place of the ISO-8859-1 set earlier, while the output written so far is
      // still held in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers keep browsers and proxies from caching the panel, so reopening it
      // reads the profile values again. An Expires value of 0 is a date in the past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	// The CommandContext must be set as a request attribute before this page runs. Without it
	// commandContext is null and the next line throws, which the catch routes to
	// handlePageException.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale         jLocale        = commandContext.getLocale();
	Integer        mStore         = commandContext.getStoreId();		
		
	// Resource table keyed by message names such as orderNotifyTitle; each get below returns null
	// when a key is missing.
	Hashtable nlsOrderNotify = (Hashtable) ResourceDirectory.lookup("order.orderNotifyNLS", jLocale);

	JSPHelper jspHelper       = new JSPHelper(request);
	String orderId            = jspHelper.getParameter("orderId"); // the current order

	// Each call returns a table that may be empty but is never null, so the gets below need no
	// null check on the table itself.
	Hashtable table = getMessageTypeProfileInfo(mStore, "126", "1", commandContext, request); //msgType = 126 (Order Received), trans = 1 (email)
	Hashtable table2 = getMessageTypeProfileInfo(mStore, "128", "1", commandContext, request); //msgType = 128 (MerchantOrderNotify), trans = 1 (email)
	
	// Only the first profile's recipient has a fallback. If it is null or empty, the customer
	// address found from orderId is used instead, its Email1 or else its Email2. An exception from
	// getCustomerEmailAddress aborts the page through the catch below.
	String recipient = (String)table.get("recipient");
	if ( recipient == null || recipient.equals("") ){
		recipient = this.getCustomerEmailAddress( orderId, request );
	}
	// Missing values become empty strings so the escaping calls below receive non-null input;
	// unlike recipient, an empty profile value is kept as is.
	String CC = (String)table.get("CC");
	if (CC == null) {CC = "";}
	String BCC = (String)table.get("BCC");
	if (BCC == null) {BCC = "";}
	String sender = (String)table.get("sender");
	if (sender == null) {sender = "";}
	String subject = (String)table.get("subject");
	if (subject == null) {subject = "";}
	
	// The second profile's recipient has no customer fallback. If it is empty, validatePanelData
	// blocks saving after the user picks that message type, unless the user types a recipient in.
	String recipient2 = (String)table2.get("recipient");
	if (recipient2 == null) {recipient2 = "";}
	String CC2 = (String)table2.get("CC");
	if (CC2 == null) {CC2 = "";}
	String BCC2 = (String)table2.get("BCC");
	if (BCC2 == null) {BCC2 = "";}
	String sender2 = (String)table2.get("sender");
	if (sender2 == null) {sender2 = "";}
	String subject2 = (String)table2.get("subject");
	if (subject2 == null) {subject2 = "";}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyTitle")));
      // The script embeds both value sets. retrieveProfileInfo copies one set into the form fields
      // when a radio button is clicked, savePanelData hands the fields and the chosen message type
      // to the parent frame through parent.put, and validatePanelData blocks saving when the
      // recipient is empty.
      out.write("</TITLE>\r\n\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<SCRIPT>\r\nfunction initialize() {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction retrieveProfileInfo(value) {\r\n\tif (value == \"OrderReceived\") {\r\n\t\tdocument.orderNotifyForm.recipient.value = \"");
      // toJavaScript escapes each value for use inside a double-quoted script string. The input
      // fields further down use toHTML instead, because there the values sit in HTML attributes.
      out.print(UIUtil.toJavaScript(recipient));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.CC.value = \"");
      out.print(UIUtil.toJavaScript(CC));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.BCC.value = \"");
      out.print(UIUtil.toJavaScript(BCC));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.subject.value = \"");
      out.print(UIUtil.toJavaScript(subject));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.sender.value = \"");
      out.print(UIUtil.toJavaScript(sender));
      out.write("\";\r\n\t} else if (value == \"MerchantOrderNotify\") {\r\n\t\tdocument.orderNotifyForm.recipient.value = \"");
      out.print(UIUtil.toJavaScript(recipient2));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.CC.value = \"");
      out.print(UIUtil.toJavaScript(CC2));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.BCC.value = \"");
      out.print(UIUtil.toJavaScript(BCC2));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.subject.value = \"");
      out.print(UIUtil.toJavaScript(subject2));
      out.write("\";\r\n\t\tdocument.orderNotifyForm.sender.value = \"");
      out.print(UIUtil.toJavaScript(sender2));
      out.write("\";\t\r\n\t}\r\n}\r\n\r\nfunction savePanelData() {\r\n\tvar messageType;\r\n\t\r\n\tif (document.orderNotifyForm.messageType[0].checked)\r\n\t\tmessageType = document.orderNotifyForm.messageType[0].value;\r\n\telse if (document.orderNotifyForm.messageType[1].checked)\r\n\t\tmessageType = document.orderNotifyForm.messageType[1].value;\r\n\r\n\tparent.put(\"orderId\", document.orderNotifyForm.orderId.value);\r\n\tparent.put(\"messageType\", messageType);\r\n\tparent.put(\"recipient\", document.orderNotifyForm.recipient.value);\r\n\tparent.put(\"CC\", document.orderNotifyForm.CC.value);\r\n\tparent.put(\"BCC\", document.orderNotifyForm.BCC.value);\r\n    \tparent.put(\"subject\", document.orderNotifyForm.subject.value);\r\n    \tparent.put(\"sender\", document.orderNotifyForm.sender.value);\r\n    \tparent.put(\"URL\", \"DialogNavigation\");\r\n}\r\n\r\nfunction validatePanelData() {\r\n\tif (document.orderNotifyForm.recipient.value == \"\") {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nlsOrderNotify.get("orderNotifyNoRecipient")));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n  <H1>");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyTitle")));
      out.write("</H1>\r\n  <P>");
      out.print((String)nlsOrderNotify.get("orderNotifyDescription"));
      out.write("  \r\n\r\n  <form name=\"orderNotifyForm\">\r\n\r\n  <input type=\"hidden\" name=\"orderId\" value=\"");
      out.print(orderId == null ? orderId : UIUtil.toHTML(orderId));
      // The OrderReceived radio button is checked by default, which is why the text fields are
      // pre-filled with the first profile's values and not the second's.
      out.write("\" >\r\n\r\n  <table border=0 cellpadding=5 cellspacing=5>\r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    <input type=\"radio\" name=\"messageType\" value=\"OrderReceived\" checked onClick=\"retrieveProfileInfo(this.value)\" >");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyShopper")));
      out.write("\r\n    </td>\r\n  </tr>\r\n  <P>\r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    <input type=\"radio\" name=\"messageType\" value=\"MerchantOrderNotify\" onClick=\"retrieveProfileInfo(this.value)\" >");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyAdmin")));
      out.write("\r\n    </td>\r\n  </tr>\r\n  </table>\r\n  \r\n    <table border=0 cellpadding=5 cellspacing=5>\r\n      <P>\r\n      <br />\r\n      <br />\r\n      <p><u>");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyParameters")));
      out.write("</u>\r\n      <tr>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        ");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyRecipient")));
      out.write("\r\n        </td>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        <input type=\"text\" name=\"recipient\" value=\"");
      out.print(UIUtil.toHTML(recipient));
      out.write("\" size=64 maxlength=254 >\r\n        </td>\r\n      </tr>\r\n      <P>\r\n      <tr>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        ");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyCC")));
      out.write("\r\n        </td>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        <input type=\"text\" name=\"CC\" value=\"");
      out.print(UIUtil.toHTML(CC));
      out.write("\" size=64 maxlength=254 >\r\n        </td>\r\n      </tr>\r\n      <P>\r\n      <tr>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        ");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifyBCC")));
      out.write("\r\n        </td>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        <input type=\"text\" name=\"BCC\" value=\"");
      out.print(UIUtil.toHTML(BCC));
      out.write("\" size=64 maxlength=254 >\r\n        </td>\r\n      </tr>\r\n      <P>\r\n      <tr>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        ");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifySender")));
      out.write("\r\n        </td>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        <input type=\"text\" name=\"sender\" value=\"");
      out.print(UIUtil.toHTML(sender));
      out.write("\" size=64 maxlength=254 >\r\n        </td>\r\n      </tr>\r\n      <P>\r\n      <tr>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        ");
      out.print(UIUtil.toHTML((String)nlsOrderNotify.get("orderNotifySubject")));
      out.write("\r\n        </td>\r\n        <td valign=\"bottom\" align=\"left\">\r\n        <input type=\"text\" name=\"subject\" value=\"");
      out.print(UIUtil.toHTML(subject));
      out.write("\" size=64 maxlength=254 >\r\n        </td>\r\n      </tr>  \r\n    </table>\r\n\r\n  </form>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partially written HTML is discarded so that the error output is not appended to a
      // half-built page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers pushed during rendering and returns the page context to the
      // factory, on both success and failure.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
