/*
 * Renders a page that reads the orderItemId request parameter and looks up that order item's
 * contract and part number. It then writes a hidden GET form to the dynamic list view and a script
 * that submits the form straight away, so the browser moves on to a shipping address list.
 * checkIfShippingTCExist picks which action XML the form names: the ship-to-address terms list if
 * the contract has such a term, and the general list otherwise. The customer id comes from the
 * browser-side model in script. The contract id and part number come from the server.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _OrderShippingAddressListInit extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

// true when the contract has at least one ship-to-address shipping term
public boolean checkIfShippingTCExist(String contractId,HttpServletRequest request) {
boolean isExist = false;
try {
	ContractDataBean contractDB = new ContractDataBean();
	contractDB.setDataBeanKeyReferenceNumber(contractId);
	// Activation fills the bean from the contract id key. The cast that follows relies on the data
	// bean also being a ContractAccessBean.
	DataBeanManager.activate(contractDB, request);
	ContractAccessBean contractAB = (ContractAccessBean)contractDB;
	if (contractAB.getTCsByTCSubType("ShippingTCShipToAddress").length >=1){
	isExist = true;
	}
	else{
	isExist=false;
	}
}
catch(Exception ex) {
	 isExist = false;
	
 }
return isExist;
}


  /**
   * Guards the one-time call to _jspx_init in _jspService. The second check inside the
   * synchronized block stops two first requests from both running the init.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    _OrderShippingAddressListInit _jspx_page_ref = this;
    Tag _jspx_cachedTags[] = null;
    Tag _jspx_tag = null;
    Stack _jspx_iTagStack = new Stack();
    String _value = null;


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
      // No error page URL, session enabled, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<HTML>\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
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
      out.write("\r\n\r\n");

     
		

      out.write("\r\n\r\n\r\n");
try {
	
	JSPHelper jspHelper = new JSPHelper(request);
	String orderItemId = jspHelper.getParameter("orderItemId");

	OrderItemDataBean orderItem = new OrderItemDataBean();
	
	// Both values stay empty when no order item is given. In that case empty strings go into the
	// form, and the contract check receives an empty id.
	String contractId = "";
	String partNumber = "";
	
	// A null id and an empty id both skip the lookup.
	if(orderItemId != null && (!orderItemId.equals(""))) {
		orderItem.setOrderItemId(orderItemId);
		DataBeanManager.activate(orderItem, request);
		OrderItemAccessBean oiAB = (OrderItemAccessBean)orderItem;
		contractId = oiAB.getContractId();
		partNumber = oiAB.getPartNumber();
	}
	boolean shippingTCExist = checkIfShippingTCExist(contractId,request);

      out.write("\r\n\r\n\r\n\r\n\r\n<HTML>\r\n  <head>\r\n\t<SCRIPT>\r\n\t\tvar model = top.getModel(1);\t\t\r\n\t\tvar order = model[\"order\"];\r\n\t\tvar customerId = order[\"customerId\"];\r\n\t</SCRIPT>\r\n  </head>\r\n\r\n  <body class=\"content\">\r\n\r\n    <FORM name=\"shippingAddressForm\" target=\"_self\" action=\"/webapp/wcs/tools/servlet/NewDynamicListView\" method=GET>\r\n    <INPUT TYPE=hidden name=\"XMLFile\" value=\"order.orderShippingAddressListDialog\">\r\n\r\n    ");
// Only the ActionXMLFile value differs between the two branches. The rest of the form is the same.
if (shippingTCExist){
      out.write("\r\n    \t<INPUT TYPE=hidden name=\"ActionXMLFile\" value=\"order.orderShippingTCAddressList\">\r\n\t\r\n    ");
}
else{
      out.write("\r\n\t<INPUT TYPE=hidden name=\"ActionXMLFile\" value=\"order.orderShippingAddressList\">\r\n\t\r\n    ");
}
      out.write("\r\n\t\t\r\n    <INPUT TYPE=hidden name=\"cmd\" value=\"OrderShippingAddressList\">\r\n    <INPUT TYPE=hidden name=\"listsize\" value=\"10\">\r\n    <INPUT TYPE=hidden name=\"startindex\" value=\"0\">\r\n    <INPUT TYPE=hidden name=\"customerId\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"");
      // This field name must match the name the script uses further down to set the value. Both
      // are printed from the same literal.
      out.print("contractId" );
      out.write("\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"partNumber\" value=\"\">\r\n   \r\n    </FORM>\r\n\r\n    <SCRIPT language=\"javascript\">\r\n      document.shippingAddressForm.customerId.value = customerId;\r\n      document.shippingAddressForm.");
      out.print("contractId" );
      out.write(".value = '");
      // Server values pass through UIUtil.toJavaScript before they are placed inside single-quoted
      // script literals.
      out.print(UIUtil.toJavaScript(contractId));
      out.write("';\r\n      document.shippingAddressForm.partNumber.value = '");
      out.print(UIUtil.toJavaScript(partNumber));
      // The script sits after the form in the body, so the form already exists when submit runs.
      // The page sends itself on without user action.
      out.write("';\r\n      document.shippingAddressForm.submit();\r\n    </SCRIPT>\r\n  </body>\r\n  \r\n  \r\n");
} catch (Exception e) {
	// Lookup and render errors go to ExceptionHandler. The closing HTML tag after this block is
	// still written.
	ExceptionHandler.displayJspException(request, response, e);
}
      out.write("\r\n\r\n \r\n</HTML>");
    } catch (Throwable t) {
      // Partial output is discarded before the page exception handler runs. A buffer size of zero
      // means nothing is held that could be cleared.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Any tags still on the stack are released, and the page context is returned to the factory,
      // even after an error.
      while (!_jspx_iTagStack.empty()) {
        ((Tag)_jspx_iTagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
