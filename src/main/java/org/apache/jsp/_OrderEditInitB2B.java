/*
 * Prepares an existing order for editing by a customer-service user, then writes a page that hands
 * the order's data to a wizard held by the parent frame. When the original order's status is not
 * "E", the page does several steps in order. It cancels any approval flow for the order and makes
 * a backup copy with CSROrderCopyCmd. It gives the copy status "T", a lock and the original's id
 * as its description, and copies the original's totals and item values onto it. Finally it sets
 * the original to "E" and builds a comment for the backup. The generated script then fills the
 * shared model with customer, order, adjustment, payment and comment entries. On load it either
 * submits that model to a pre-command or redirects to the order items list. Most lookups swallow
 * their errors and fall back to "0" or an empty string, so the page can still be written.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.couponredemption.databeans.ViewAppliedCouponDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.beans.OrderPaymentMethodDataBean;
import com.ibm.commerce.order.calculation.CalculationConstants;
import com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmd;
import com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd;
import com.ibm.commerce.tools.optools.order.objects.OrderCommentAccessBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.ubf.event.BusinessFlowEvent;
import com.ibm.commerce.ubf.event.BusinessFlowEventData;
import com.ibm.commerce.ubf.objects.FlowInstanceAccessBean;
import com.ibm.commerce.ubf.registry.BusinessFlowBase;
import com.ibm.commerce.ubf.registry.BusinessFlowManager;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _OrderEditInitB2B extends HttpJspBase {

/**
 * Static flag for one-time init, checked twice in _jspService around a lock on the servlet so
 * _jspx_init runs once even under concurrent first requests; _jspx_init itself does nothing.
 */
private static boolean _jspx_inited = false; 
public final void _jspx_init() throws JspException {}
   
 /**
  * Returns the purchase order number of the first payment method found for the order, or "" when
  * there is none or any lookup fails. A non-numeric orderId also ends in "" because the
  * NumberFormatException is caught. The result can be null if the bean's value is null, which is
  * why the caller checks for null as well as "".
  */
 public String getPONumber(String orderId, HttpServletRequest request) {	
	String result = "";
	try {			
		OrderPaymentMethodDataBean opmdb = new OrderPaymentMethodDataBean();
		Enumeration e = opmdb.findByOrder(new Long(orderId));
		if (e.hasMoreElements()) {
				result = ((OrderPaymentMethodAccessBean)e.nextElement()).getPurchaseOrderNumber();
		}	
		return result;	
	}
	catch (Exception ex) {
		System.out.println("Exception in OrderEditInitB2B.jsp (getPONumber method)");
		ex.printStackTrace();
	}
	return result; 
}

   
/**
 * Asks the store's GetOrderLevelParameterCmd for the order-level discount amount computed over the
 * whole order and all its items. Returns the BigDecimal text, for example "-5.00", or "0" when no
 * command is found, the amount is null, or anything throws. The text is later printed unquoted as
 * a script number, so every path must yield a numeric string.
 */
public String getOrderLevelMenuAdjustment(CommandContext context, OrderDataBean order, Integer storeId) {
	BigDecimal amount = null;
	try {
		GetOrderLevelParameterCmd  cmd 	
		  = (GetOrderLevelParameterCmd)CommandFactory.createCommand( "com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd",storeId );
        if (cmd != null) {
			cmd.setCommandContext(context);
			cmd.setOrder(order);
			cmd.setOrderItems(order.getOrderItems());
			// Selects the discount usage, so the amount is the order-level discount rather than
			// another calculation usage.
			cmd.setUsageId(CalculationConstants.USAGE_DISCOUNT);
			cmd.execute();
			amount = cmd.getAmount();
		}
	}
	catch (Exception ex) {
		return "0";
	}    
	if (null != amount) {
		return amount.toString();
	} else {
		return "0";
	}
}

/**
 * Activates ViewAppliedCouponDataBean for the order and joins its coupon ids with commas, for
 * example ids 101 and 205 give "101,205", and no coupons give "". Activation errors are printed
 * and whatever was joined so far is returned. The order id is parsed before the try, so a
 * non-numeric id throws to the caller.
 */
public String getCouponsForDisplay(OrderDataBean order, Integer storeId, HttpServletRequest request) throws Exception {
	String orderIdStr = order.getOrderId();
	Long orderId = new Long(orderIdStr);
	System.out.println("orderId is " + orderId.toString());
	ViewAppliedCouponDataBean vacdb = new ViewAppliedCouponDataBean();	
	Vector coupons = new Vector();
	String couponDisplay = "";
	try {
		vacdb.setOrderId(orderId);
		DataBeanManager.activate(vacdb, request);
		coupons = vacdb.getBcIds();
		couponDisplay = "";

		Enumeration ecoupons = coupons.elements();
		while (ecoupons.hasMoreElements()) {
				Long bcid = (Long)ecoupons.nextElement();
				couponDisplay = couponDisplay + bcid.toString();
				System.out.println("coupon is: " + bcid.toString());
				// The comma is added only when another id follows, so the list never ends with a
				// separator.
				if (ecoupons.hasMoreElements()) {
					couponDisplay = couponDisplay + ",";
				}
		}
	}
	catch (Exception e) {
		System.out.println("an exception was thrown when coupon bean was populated - in OrderAdjustmentContent page");
		e.printStackTrace();		
	}
	System.out.println("couponDisplay is: " + couponDisplay);
	return couponDisplay;
}


/**
 * Cancels the "OrderProcess" flow for the order if one exists. The flow type and the order id
 * select the instance. If none is found the method returns without changing anything; any other
 * lookup error is printed and rethrown. When an instance exists, it writes the cancel event keys
 * into the caller's request properties and raises a BusinessFlowEvent. An ECException from that
 * event is ignored only when its key is "_ERR_FINDER_EXCEPTION".
 */
public void cancelOrderApprovalFlow(String entityId, CommandContext cmdContext, TypedProperty requestProperties) throws Exception{	
	try	{
		BusinessFlowBase baseFlowType = BusinessFlowManager.getInstance().getFlowTypeByIdentifier("OrderProcess");
		com.ibm.commerce.ubf.objects.FlowInstanceAccessBean eab = new FlowInstanceAccessBean();
		try {	
			// Only whether this finder succeeds matters; a FinderException means the order has no
			// flow instance, so there is nothing to cancel.
			eab.findFlowInstanceByFlowTypeAndEntity(baseFlowType.getID(), new Long(entityId));
		}
		catch (FinderException fe) {
			return;
		}
	}
	catch (Exception e) {
		System.out.println("an exception was thrown in cancelOrderApprovalFlow() of EditOrderInitB2B.jsp");
		e.printStackTrace();
		throw e;
	}
		
	// These puts change the same TypedProperty the caller later passes to CSROrderCopyCmd, so
	// "event", "flowType" and "entityId" stay set for that command too.
	requestProperties.put("event", "Cancel");
	requestProperties.put("flowType", "OrderProcess");
	requestProperties.put("entityId", entityId);
	
	BusinessFlowEventData eventData = new BusinessFlowEventData(cmdContext, requestProperties);

	try {
		new BusinessFlowEvent(eventData, true);
	} catch (ECException e) {
		String key = e.getErrorMessageKey();
		if (null == key || (null != key && !key.equals("_ERR_FINDER_EXCEPTION"))) 
			throw e;
	}
	return;
	
}


/**
 * Maps a copied item back to an original item by catalog entry id and returns the first original
 * with the same entry. It returns "" when nothing matches or a lookup throws. With originals A and
 * B both on catalog entry 10, every copied item for entry 10 maps to A.
 */
private String findOrigMatchingId(OrderItemAccessBean copyItem, OrderItemAccessBean []origOrderItems) {
	OrderAccessBean order = null;
	OrderItemAccessBean items[] = null;
	String orderId = "";
	
	try {				

		String catEntryId = copyItem.getCatalogEntryId();
		for (int i = 0; i < origOrderItems.length; i++) {
			if (catEntryId.equals(origOrderItems[i].getCatalogEntryId())) {
				return origOrderItems[i].getOrderItemId();
			}
		}		
	}
	catch (Exception e) { System.out.println("Exception in findOrigMatchingId"); }
	
	return orderId;
}

/**
 * Loads both items through their copy helpers. It copies price, shipping charge and tax, tax,
 * status, creation and update times, and totals from the original onto the copy, then commits
 * once. Any exception, including one caused by an empty original id from findOrigMatchingId, is
 * printed and ignored. Because the commit is the last step, no values are written for that item in
 * that case.
 */
private void copyOrderItemProperties(String origOrderItemId, String copyOrderItemId) {
	try {
		OrderItemAccessBean origOrderItem = new OrderItemAccessBean();
		origOrderItem.setInitKey_orderItemId(origOrderItemId);
		// refreshCopyHelper loads the stored values; getters and setters below work on that loaded
		// copy until commitCopyHelper writes it back.
		origOrderItem.refreshCopyHelper();
		
		OrderItemAccessBean copyOrderItem = new OrderItemAccessBean();
		copyOrderItem.setInitKey_orderItemId(copyOrderItemId);
		copyOrderItem.refreshCopyHelper();

		copyOrderItem.setLastUpdate(origOrderItem.getLastUpdate());
		copyOrderItem.setPrice(origOrderItem.getPrice());
		copyOrderItem.setShippingCharge(origOrderItem.getShippingCharge());
		copyOrderItem.setShippingTaxAmount(origOrderItem.getShippingTaxAmount());
		copyOrderItem.setStatus(origOrderItem.getStatus());
		copyOrderItem.setTaxAmount(origOrderItem.getTaxAmount());
		copyOrderItem.setTimeCreated(origOrderItem.getTimeCreated());
		copyOrderItem.setTotalAdjustment(origOrderItem.getTotalAdjustment());
		copyOrderItem.setTotalProduct(origOrderItem.getTotalProduct());
		
		copyOrderItem.commitCopyHelper();
	}
	catch (Exception e) { System.out.println("Exception in copyOrderItemProperties"); }	
}

//Updates values in copy order of original order.
private void copyOrderProperties(String origOrderId, String copyOrderId) {
	// Loads both orders and copies order-level values first, committing them before the items are
	// touched. Each copied item is then matched to an original and copied by
	// copyOrderItemProperties. An exception at the order level stops all later steps and is only
	// printed.
	try {
		OrderAccessBean origOrder = new OrderAccessBean();
		origOrder.setInitKey_orderId(origOrderId);
		origOrder.refreshCopyHelper();

		OrderAccessBean copyOrder = new OrderAccessBean();
		copyOrder.setInitKey_orderId(copyOrderId);
		copyOrder.refreshCopyHelper();
		
		// Placement time and every total come from the original, so the backup shows the same
		// amounts and time the original had.
		copyOrder.setPlaceOrderTime(origOrder.getPlaceOrderTime());
		copyOrder.setTotalAdjustment(origOrder.getTotalAdjustment());
		copyOrder.setTotalProductPrice(origOrder.getTotalProductPrice());
		copyOrder.setTotalShippingCharge(origOrder.getTotalShippingCharge());
		copyOrder.setTotalShippingTax(origOrder.getTotalShippingTax());
		copyOrder.setTotalTax(origOrder.getTotalTax());
		
		copyOrder.commitCopyHelper();	 	

		OrderItemAccessBean copyOrderItems[] = copyOrder.getOrderItems();
		OrderItemAccessBean origOrderItems[] = origOrder.getOrderItems();
		OrderItemAccessBean copyOrderItem = null;
		String origItemId = null;
		
		// Item failures are handled inside copyOrderItemProperties, so one bad item does not stop
		// the loop for the others.
		for (int i = 0; i < copyOrderItems.length; i++) {
			origItemId = findOrigMatchingId(copyOrderItems[i], origOrderItems);
			System.out.println("copyItemId = " + copyOrderItems[i].getOrderItemId() + ", origItemId = " + origItemId);
			copyOrderItemProperties(origItemId, copyOrderItems[i].getOrderItemId());			
		}
				
	}
	catch (Exception e) { System.out.println("Exception in copyOrderProperties"); }
		
}


  /**
   * Serves each request: sets up the page context, does the order work and writes the page inside
   * an inner try. Errors there are shown through ExceptionHandler; anything escaping that goes to
   * the page context's exception handling.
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
      // Arguments give no error page, a session, an 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("<HTML>\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// Any exception from the order work or the page writing below lands in the catch that calls
// ExceptionHandler.displayJspException.
try {	

	// The command context must be present as a request attribute; without it the next line throws
	// and the error display catch handles it.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	Locale jLocale = commandContext.getLocale();
	Integer storeId = commandContext.getStoreId();
	Long userId = commandContext.getUserId();
	// The localized table supplies the "backupOrderComment" text used when a backup is made.
	Hashtable orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
	JSPHelper jhelper = new JSPHelper(request);
	String orderId = jhelper.getParameter("orderId");
	String customerId = jhelper.getParameter("customerId");
	// The defaults below keep every script literal valid when no order id is given or a lookup
	// fails.
	String backupOrderId = "";
	
	String memberId = "";
	String addressId = "";
	String orderLevelMenuAdjustment = "0";
	String orderTotalShippingCharge = "0";
	String orderGrandTotal = "0";
	String couponsUsedInOrder = "";
	String orderStatus = "";
	String orderLastUpdate = "";
	
	OrderAccessBean origOrder;
	
	if (null != orderId && orderId.length() != 0) {
		OrderDataBean origOrderDB = new OrderDataBean();
		origOrderDB.setOrderId( orderId );
		// Turns off the data bean's access check for this activation.
		origOrderDB.setSecurityCheck(false);
		DataBeanManager.activate( origOrderDB, request );
		// The activated data bean is also used through its OrderAccessBean type for plain field
		// reads.
		origOrder = origOrderDB;		
		memberId = origOrder.getMemberId();
		
		// Without an explicit customerId the order's member becomes the customer for the email
		// lookup and the script.
		if (null == customerId || customerId.length() == 0) {
			customerId = memberId;
		}		

		addressId = origOrder.getAddressId();
		
		// Each value is read in its own try, so one failure keeps that value's default and the
		// remaining reads still run.
		try {
			orderLevelMenuAdjustment = getOrderLevelMenuAdjustment(commandContext, origOrderDB, storeId);
		} catch (Exception e) {
			e.printStackTrace();
			orderLevelMenuAdjustment = "0";
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderLevelMenuAdjustment)");
		}

		try {
			orderTotalShippingCharge = origOrder.getTotalShippingCharge();
		} catch (Exception e) {
			e.printStackTrace();
			orderTotalShippingCharge = "0";
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain totalShippingCharge)");
		}
		try {
			// The grand total is cast to the formatted amount bean and printed as a plain decimal;
			// on failure it stays "0".
			orderGrandTotal = ((FormattedMonetaryAmountDataBean)origOrderDB.getGrandTotal()).getAmount().toString();
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderGrandTotal)");
		}
		
		try {
			couponsUsedInOrder = getCouponsForDisplay(origOrderDB, storeId, request);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain couponsUsedInOrder)");
		}
		
		try {
			orderStatus = origOrder.getStatus();
			System.out.println("orderStatus = " + orderStatus);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderStatus)");
		}
		
		try {
			orderLastUpdate = origOrder.getLastUpdate();
			System.out.println("orderLastUpdate = " + orderLastUpdate);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderLastUpdate)");
		}			
		
		// Backup creation runs only when the original's status is not "E". The original is set to
		// "E" at the end of this block, so a later request for the same order skips it and
		// backupOrderId stays empty.
		if (!origOrder.getStatus().equals("E")) {
		
			TypedProperty requestProperties = commandContext.getRequestProperties();
			
			// Must run before the copy, both to cancel the flow first and because it adds keys to
			// requestProperties.
			cancelOrderApprovalFlow(orderId, commandContext, requestProperties);

			// The copy command reads the original id and shopper from the request properties. They
			// are set on both the context and the command.
			requestProperties.put("orderId", orderId);
			requestProperties.put("shopperId", memberId);
						
			CSROrderCopyCmd orderCopyCmd = 
				(CSROrderCopyCmd)CommandFactory.createCommand("com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmd", storeId);
				
			commandContext.setRequestProperties(requestProperties);
		
			orderCopyCmd.setCommandContext(commandContext);
			orderCopyCmd.setRequestProperties(requestProperties);
			orderCopyCmd.execute();
			
			// The new copy's id is used for the status change, lock, value copy, comment and
			// script output below.
			backupOrderId = orderCopyCmd.getBackupOrderId();
			
			//Now change Status of backup order
			
			CSROrderStatusChangeCmd csOrderStatusChangeCmd = 
				(CSROrderStatusChangeCmd)CommandFactory.createCommand("com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd", storeId);
	
			csOrderStatusChangeCmd.setCommandContext(commandContext);
			String newStatus = "T";
			csOrderStatusChangeCmd.setNewStatus(newStatus);
			Vector orderIds = new Vector();
			orderIds.addElement(backupOrderId);
			csOrderStatusChangeCmd.setOrderIds(orderIds);
	
			csOrderStatusChangeCmd.execute();   
			
			// Loads the backup after its status change so the lock and description are set on
			// current values.
			OrderAccessBean backupOrder = new OrderAccessBean();
			backupOrder.setInitKey_orderId(backupOrderId);
			backupOrder.refreshCopyHelper();

			backupOrder.setDescription(orderId);
			
			// The original's status is read before the original is set to "E" further down, so
			// this tests its status before editing. For example "P" gives lock "2", while any
			// status outside P, I, W, N and L gives "3".
			if (origOrder.getStatus().equals("P") ||
				origOrder.getStatus().equals("I") ||
				origOrder.getStatus().equals("W") ||
				origOrder.getStatus().equals("N") ||
				origOrder.getStatus().equals("L")) {
					backupOrder.setLock("2");
			} else {
				backupOrder.setLock("3");
			}
							
			backupOrder.commitCopyHelper();			
						
			// Runs after the lock and description are committed and reloads the backup itself, so
			// its own commit keeps those values.
			copyOrderProperties(orderId, backupOrderId);
		
			//Now change Status of original order.
			CSROrderStatusChangeCmd csOrderStatusChangeCmd2 = 
				(CSROrderStatusChangeCmd)CommandFactory.createCommand("com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd", storeId);
	
			// Setting the original to "E" last is what makes the status test above skip backup
			// creation on later requests.
			newStatus = "E";
			csOrderStatusChangeCmd2.setNewStatus(newStatus);
			Vector backupOrderIds = new Vector();
			backupOrderIds.addElement(orderId);
			csOrderStatusChangeCmd2.setOrderIds(backupOrderIds);
			csOrderStatusChangeCmd2.setCommandContext(commandContext);

			csOrderStatusChangeCmd2.execute();


			String newComment = (String) orderMgmtNLS.get("backupOrderComment");
			// The "%1" placeholder in the localized text is replaced with the original order id.
			newComment = Util.replace(newComment, "%1", orderId);
	
			// The comment bean is keyed by the backup order's id and given the localized text.
			OrderCommentAccessBean backupOrderComment = 
			new OrderCommentAccessBean( 
				new Long(backupOrderId), //Backup Order Id key
				newComment);             //New comment string	
		}		
	}


      out.write("\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      // The script reuses the parent's "order" model if one exists, so the init functions fill it
      // only on the first load of this wizard.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT>\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\n\r\nvar order = parent.get(\"order\");\r\n\r\nif (!defined(order)) {\r\n\torder = new Object();\r\n\tparent.put(\"order\", order);\r\n\tparent.put(\"preCommand\", \"\");\r\n\tinitCustomerBillAddrXML();\r\n\tinitOrdersXML();\r\n\tinitPaymentXML();\r\n\tinitCommentXML();\r\n\tinitOrigAdjustmentsXML();\r\n\t\t\r\n\tparent.put(\"editOrderInfo\", \"true\");\r\n}\r\n\r\nvar preCommand = parent.get(\"PreCommand\");\r\n\r\nfunction initCustomerBillAddrXML() {\r\n\t\r\n\taddEntry(order, \"customerId\", \"");
      // the request parameter is escaped before it is placed in a script string
      out.print(customerId == null ? customerId : UIUtil.toJavaScript(customerId));
      out.write("\");\r\n\taddEntry(order, \"billingAddressId\", \"");
      out.print(addressId);
      out.write("\");\r\n\taddEntry(order, \"originatorId\", \"");
      out.print(memberId);
      out.write("\");\r\n\r\n}\r\n\r\nfunction initOrdersXML() {\r\n\r\n\tfirstOrder = new Object();\r\n\tbackupOrder = new Object();\r\n\t\r\n\tfirstOrder.id = \"");
      out.print(orderId == null ? orderId : UIUtil.toJavaScript(orderId));
      out.write("\";\r\n\tfirstOrder.billingAddressId = \"");
      out.print(addressId);
      out.write("\";\r\n\tbackupOrder.id = \"");
      out.print(backupOrderId);
      out.write("\";\r\n\t\r\n\taddEntry(order, \"firstOrder\", firstOrder);\r\n\taddEntry(order, \"backupOrder\", backupOrder);\r\n\r\n}\r\n\r\nfunction initOrigAdjustmentsXML() {\r\n\tbackupOrder = order[\"backupOrder\"];\r\n\t\r\n\ttotalAdjustment = new TotalAdjustment();\r\n\ttotalAdjustment.value = ");
      // The numeric values are printed without quotes, which is why their fallbacks are "0" rather
      // than "".
      out.print(orderLevelMenuAdjustment);
      out.write(";\r\n\taddEntry(backupOrder, \"totalAdjustment\", totalAdjustment);\r\n\t\r\n\ttotalShipping = new ShippingCharge();\r\n\ttotalShipping.value = ");
      out.print(orderTotalShippingCharge);
      out.write(";\r\n\taddEntry(backupOrder, \"totalShipping\", totalShipping);\r\n\t\r\n\tgrandTotal = ");
      out.print(orderGrandTotal);
      out.write(";\r\n\taddEntry(backupOrder, \"grandTotal\", grandTotal);\r\n\r\n\tcouponIds = \"");
      out.print(couponsUsedInOrder);
      out.write("\";\r\n\taddEntry(backupOrder,\"couponIds\", couponIds);\r\n\r\n\torderStatus = \"");
      out.print(orderStatus);
      out.write("\";\r\n\taddEntry(backupOrder, \"orderStatus\", orderStatus);\r\n\t\r\n\torderLastUpdate = \"");
      out.print(orderLastUpdate);
      out.write("\";\r\n\taddEntry(backupOrder, \"orderLastUpdate\", orderLastUpdate);\r\n\r\n}\r\n\r\nfunction initPaymentXML() {\r\n\r\n        firstOrder = order[\"firstOrder\"];\r\n\tpayment = new Object();\r\n\t\r\n\t// get original order payment information\r\n\t");

	// Walks the original order's payment name/value pairs. "$METHOD" becomes payment["METHOD"],
	// "tcId" becomes payment["paymentTCId"], and any other pair is written under its own escaped
	// name. A non-numeric or missing orderId makes this parse throw into the error display catch.
	OrderPaymentInfoAccessBean orderPaymentInfoAB = new OrderPaymentInfoAccessBean();
	Enumeration e = orderPaymentInfoAB.findByOrder(new Long(orderId));
	int index = 0;		

	while ( e.hasMoreElements() ) {
		orderPaymentInfoAB = (OrderPaymentInfoAccessBean)e.nextElement();
		if (orderPaymentInfoAB.getPaymentPairName().equals("$METHOD")) {			
				
		
      out.write("\r\n\t\t\tpayment[\"METHOD\"] = \"");
      out.print(orderPaymentInfoAB.getPaymentPairValue());
      out.write("\";\r\n\t\t");
		} else if (orderPaymentInfoAB.getPaymentPairName().equals("tcId")) {

		
      out.write("\r\n\t\t\tpayment[\"paymentTCId\"] = \"");
      out.print(orderPaymentInfoAB.getPaymentPairValue());
      out.write("\";\r\n\t\t");


		} else {

		
      out.write("\r\n\t\t\tpayment[\"");
      out.print(UIUtil.toJavaScript(orderPaymentInfoAB.getPaymentPairName()) );
      out.write("\"] = \"");
      out.print(orderPaymentInfoAB.getPaymentPairValue() == null ? null : UIUtil.toJavaScript(orderPaymentInfoAB.getPaymentPairValue()));
      out.write("\";\r\n\t\t");

					
		}
		
		index++;
	}

	// The PO number is added only when non-empty, escaped for a script string.
	String PONumber = getPONumber(orderId, request);
	if (PONumber != null && !PONumber.equals("")) {

		
      out.write("\r\n\t\tpayment[\"PONumber\"] = \"");
      out.print(UIUtil.toJavaScript(PONumber));
      out.write("\";\r\n\t");

	}


      out.write("\r\n\taddEntry(firstOrder, \"payment\", payment);\r\n}\r\n\r\nfunction initCommentXML() {\r\n\r\n\tcomment = new Object();\r\n        comment.value = \"\";\r\n        comment.sendEmail = \"false\";\r\n\r\n\t");

	// get customer email address
	AddressDataBean orderMemberAddress = null;
	// The email address comes from the customer's registration address first. If that is missing
	// or its lookup fails, the order's own address is used; within an address, email1 is
	// preferred, then email2, then "".
	UserRegistrationDataBean registerDB = new OptoolsRegisterDataBean();
	registerDB.setUserId(customerId);
	
	try {
		// Failures here are caught and only force the fallback; the fallback activation below is
		// not in this try, so its failure goes to the error display catch.
		DataBeanManager.activate( registerDB, request );
		String addrId = registerDB.getAddressId();
		if (null != addrId && addrId.length() != 0) {
			orderMemberAddress = new AddressDataBean();
			orderMemberAddress.setAddressId(addrId);
			DataBeanManager.activate( orderMemberAddress, request );
		}
	} catch (Exception ex) {
		orderMemberAddress = null;
	}
	
	//If we can't find the customer address in User Registration we'll use the addressId
	//stored in order address.
	
	if (orderMemberAddress == null && null != addressId && !addressId.equals("")) {
		orderMemberAddress = new AddressDataBean();
		orderMemberAddress.setAddressId(addressId);
		DataBeanManager.activate( orderMemberAddress, request );
	}

	String emailAddress = "";
	if (orderMemberAddress != null) {
		emailAddress = orderMemberAddress.getEmail1();
		if (emailAddress == null || emailAddress.equals("")) {
			emailAddress = orderMemberAddress.getEmail2();
			if (emailAddress == null) {
				emailAddress = "";
			}
		}
	}
	

      out.write("\r\n\r\n\tcomment.emailAddress = \"");
      out.print( UIUtil.toJavaScript(emailAddress));
      // The redirect target is the B2B order items list for the original order id.
      out.write("\";\r\n        addEntry(order, \"comment\", comment);\r\n}\r\n\r\nfunction getXML() {\r\n\treturn parent.modelToXML(\"XML\");\r\n}\r\n\r\n\r\nfunction getRedirectURL() {\r\n\treturn \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=order.orderItemsPageB2B&cmd=OrderItemsPageB2B&firstOrderId=\"+\"");
      out.print(orderId == null ? orderId : UIUtil.toJavaScript(orderId));
      // On load, a non-empty preCommand gets the form posted with the redirect URL and model XML;
      // otherwise the frame is replaced by the redirect URL.
      out.write("\";\r\n}\r\n\r\nfunction executeNextPage() {\r\n\tif ( preCommand != null && preCommand != \"\") {\r\n\t\tdocument.formToSubmit.action=preCommand;\r\n\t\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\t\tdocument.formToSubmit.XML.value = getXML();\r\n\t\tdocument.formToSubmit.submit();\r\n\t} else {\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n}\r\n\r\n \r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"executeNextPage();\">\r\n\r\n<FORM NAME=\"formToSubmit\" ACTION=\"\" method=\"post\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n</FORM>\r\n</BODY>\r\n");

} catch (Exception e) {
	e.printStackTrace();
	// Shows the error through ExceptionHandler; output written before the failure stays in the
	// response.
	ExceptionHandler.displayJspException(request, response, e);
}


      out.write("\r\n\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is cleared before the page exception handler runs, so a partial page is
      // not mixed with the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
