/*
 * Serves the page that prepares an existing order for editing in the order management tools. It
 * loads the order named by the orderId parameter and records its adjustment, shipping, grand
 * total, coupons, status and last-update time. Unless the order already has status E, it copies
 * the order into a backup order through CSROrderCopyCmd, sets the backup to status T with a lock
 * value and the original id as its description, copies totals from the original order and its
 * items, adds a localized comment, and then moves the original to status E. It then writes
 * JavaScript that fills the parent frame's shared model once. On load, that script either posts
 * the model as XML to a stored pre-command or redirects to the order items list. The helper
 * methods are called only from _jspService and catch most of their own errors, so the page still
 * renders.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CacheableECCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.couponredemption.databeans.ViewAppliedCouponDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.calculation.CalculationConstants;
import com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd;
import com.ibm.commerce.tools.optools.order.objects.OrderCommentAccessBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Its helper methods are instance methods that use no instance fields, so they keep no state
 * between requests; the only shared field is the static init flag.
 */
public class _OrderEditInitB2C extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	/**
	 * Runs the order-level parameter command with the discount usage over all of the order's items
	 * and returns the amount as a decimal string. Any exception while creating or running the
	 * command, a null command from the factory, and a null amount all yield "0", so the caller can
	 * print the result directly as a JavaScript number.
	 */
	public String getOrderLevelMenuAdjustment(CommandContext fCom, OrderDataBean odb, Integer iStoreId){
		BigDecimal adj = null;
		try {
			GetOrderLevelParameterCmd GetOrderLevelParameterCmd = (GetOrderLevelParameterCmd)CommandFactory.createCommand("com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd", iStoreId);
			if (GetOrderLevelParameterCmd != null) {
			 	((ECCommand)GetOrderLevelParameterCmd).setCommandContext(fCom);
			 	GetOrderLevelParameterCmd.setOrder(odb);
			 	GetOrderLevelParameterCmd.setOrderItems(odb.getOrderItems());
			 	GetOrderLevelParameterCmd.setUsageId(CalculationConstants.USAGE_DISCOUNT);
			 	((CacheableECCommand)GetOrderLevelParameterCmd).execute();
			 	adj = GetOrderLevelParameterCmd.getAmount();
			 }
		} catch (Exception e) {
			return "0";
		}
		if (null != adj) {
			return adj.toString();
		}
		return "0";
	}


	/**
	 * Activates the applied-coupon bean for this order and joins its ids with commas and no
	 * spaces. For example, ids 101, 205 and 7 give "101,205,7", and no coupons give "". A failure
	 * during activation or iteration is printed, and whatever string was built so far is returned.
	 */
	public String getCouponsForDisplay(OrderDataBean odb, Integer iStoreId, HttpServletRequest req) throws Exception {

		String oid = odb.getOrderId();
		// Parsing happens outside the try, so an order id that is not a decimal long throws to the
		// caller, which catches it and keeps an empty coupon string.
		Long loid = new Long(Long.parseLong(oid));
		
		System.out.println("orderId is " + loid.toString());
		ViewAppliedCouponDataBean viewAppliedCouponDataBean = new ViewAppliedCouponDataBean();
		
		Vector couponIds = new Vector();
		String couponDisplay="";
		try {
			viewAppliedCouponDataBean.setOrderId(loid);
			DataBeanManager.activate(viewAppliedCouponDataBean, req);
						
			// returns a Vector of BC ids...
			couponIds = viewAppliedCouponDataBean.getBcIds();
			// build a comma separated list of the coupons used
			couponDisplay="";
			for (Enumeration e = couponIds.elements(); e.hasMoreElements();){
				Long coupon = (Long)e.nextElement();
				couponDisplay+=coupon.toString();
				System.out.println("coupon is: " + coupon.toString());
				// Checking hasMoreElements after taking an element puts commas only between ids,
				// never after the last one.
				if (e.hasMoreElements()){
					couponDisplay+=",";
				}
			}	
		} catch (Exception e) {
			System.out.println("an exception was thrown when coupon bean was populated - in OrderAdjustmentContent page");
			e.printStackTrace();
		} 
		System.out.println("couponDisplay is: " + couponDisplay);
		return couponDisplay;
	}

	/**
	 * Scans the array in order and returns the order item id of the first entry whose catalog
	 * entry id equals that of the given item, so with duplicate catalog entries the earliest match
	 * wins. It returns "" when nothing matches, when the array is empty, or when reading an id
	 * throws; a null catalog entry id on the given item also ends in the catch.
	 */
	private String findOrigMatchingId(OrderItemAccessBean origOi, com.ibm.commerce.order.objects.OrderItemAccessBean[] copyOiBean)
	{
		OrderItemAccessBean copy = null;
		OrderItemAccessBean copyReturn = null;
		String copyId = "";
		
		try {
			String origStoreEntryId = origOi.getCatalogEntryId();
			for (int i = 0; i < copyOiBean.length; i++)
			 {		
				if (origStoreEntryId.equals(copyOiBean[i].getCatalogEntryId()))
				{
					copyId = copyOiBean[i].getOrderItemId();
					break;
				}	
			}
		} catch (Exception e) {
			System.out.println("Exception in findOrigMatchingId");
		}
		return copyId;
	}
	
	
	/**
	 * Loads both order items by id, overwrites the second item's amounts, status and timestamps
	 * with the first item's values, and stores them all with one commitCopyHelper. Any exception
	 * while loading, setting or committing is caught and only printed, so one failed item does not
	 * stop the loop in copyOrderProperties.
	 */
	private void copyOrderItemProperties(String origId, String copyId)
	{
		try {
			OrderItemAccessBean origOi = new OrderItemAccessBean();
			origOi.setInitKey_orderItemId(origId);
			// refreshCopyHelper loads the stored values that the getters below read, so it must
			// run before any get.
			origOi.refreshCopyHelper();
			
			OrderItemAccessBean copyOi = new OrderItemAccessBean();
			copyOi.setInitKey_orderItemId(copyId);
			copyOi.refreshCopyHelper();
				
			copyOi.setLastUpdate(origOi.getLastUpdate());
			copyOi.setPrice(origOi.getPrice());
			copyOi.setShippingCharge(origOi.getShippingCharge());
			copyOi.setShippingTaxAmount(origOi.getShippingTaxAmount());
			copyOi.setStatus(origOi.getStatus());
			copyOi.setTaxAmount(origOi.getTaxAmount());
			copyOi.setTimeCreated(origOi.getTimeCreated());
			copyOi.setTotalAdjustment(origOi.getTotalAdjustment());
			copyOi.setTotalProduct(origOi.getTotalProduct());
			
			copyOi.commitCopyHelper();
			
		} catch (Exception e) {
			System.out.println("Exception in copyOrderItemProperties");
		}
	}


	/**
	 * Copies the place time and order-level totals from the original order to the backup and
	 * commits them. It then pairs each backup item with an original item by catalog entry id and
	 * copies the item amounts and status across. Because the order fields are committed before the
	 * item loop, a failure while reading items leaves the totals updated but the items untouched.
	 * All exceptions are caught and printed, so the caller carries on.
	 */
	private void copyOrderProperties(String origOrderId, String copyOrderId)
	{
		try {
			OrderAccessBean origOrder = new OrderAccessBean();
			origOrder.setInitKey_orderId(origOrderId);
			origOrder.refreshCopyHelper();
			
			OrderAccessBean copyOrder = new OrderAccessBean();
			copyOrder.setInitKey_orderId(copyOrderId);
			copyOrder.refreshCopyHelper();
			
			copyOrder.setPlaceOrderTime(origOrder.getPlaceOrderTime());
			copyOrder.setTotalAdjustment(origOrder.getTotalAdjustment());
			copyOrder.setTotalProductPrice(origOrder.getTotalProductPrice());
			copyOrder.setTotalShippingCharge(origOrder.getTotalShippingCharge());
			copyOrder.setTotalShippingTax(origOrder.getTotalShippingTax());
			copyOrder.setTotalTax(origOrder.getTotalTax());
			
			copyOrder.commitCopyHelper();
			
			OrderItemAccessBean[] copyOrderItemAccess = copyOrder.getOrderItems();
			OrderItemAccessBean[] origOrderItemAccess = origOrder.getOrderItems();
			String copyItemId = null;
			String origItemId = null;
				
		//Need to find corresponding orderitem ids for each orig. and copy order
			for (int i=0; i< copyOrderItemAccess.length; i++)
			{
				// The backup item is matched against the original items, so origItemId is the id
				// of the first original item with the same catalog entry. An unmatched backup item
				// gets "", and its copy call is made with that empty source id.
				origItemId = findOrigMatchingId(copyOrderItemAccess[i], origOrderItemAccess); 
				System.out.println("copyItemId = " + copyOrderItemAccess[i].getOrderItemId() + ", origItemId = " + origItemId);
				
				// The argument order sets the direction: the original item is the source and the
				// backup item is the target.
				copyOrderItemProperties(origItemId, copyOrderItemAccess[i].getOrderItemId());
			}	
			
		} catch (Exception e) {
			System.out.println("Exception in copyOrderProperties");
		}
	}
  /**
   * Static, so the one-time init runs once per loaded class. The flag is read outside the lock and
   * set inside it.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty; it is called once by the guarded block in _jspService.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Builds the page context, runs the order backup steps and writes the page. Exceptions from the
   * order logic are displayed through ExceptionHandler inside the page. Any other Throwable clears
   * buffered output and is passed to the page context. The finally block always releases tags and
   * the page context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    _OrderEditInitB2C _jspx_page_base = this;
    Object page = this;
    java.util.Stack _jspx_tagStack = new java.util.Stack();

    try {
      // The flag is checked again inside the lock, so concurrent first requests run _jspx_init
      // only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments enable the session and set an 8192-byte buffer with autoflush. The buffer is
      // what lets the outer catch clear partial output before an error is reported.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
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
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n");
         
// Everything up to the closing body is in one try. A failure in the backup steps skips the rest of
// the script and is shown by ExceptionHandler, and the closing HTML tag after the catch is still
// written.
try {

  Locale locale;
   Integer priStoreId;
  // The command context comes from a request attribute; if it is absent, the next line throws and
  // the error display path is taken.
  CommandContext m_commandContext = (CommandContext) request.getAttribute("CommandContext");
  
  locale = m_commandContext.getLocale();
  priStoreId = m_commandContext.getStoreId();
  m_commandContext.getUserId();
  // The localized table supplies the backupOrderComment text used for the comment on the backup
  // order.
  Hashtable orderMgmtNLs = (Hashtable) ResourceDirectory.lookup( "order.orderMgmtNLS", locale );
  
  JSPHelper helper = new JSPHelper(request);
  	
  	
  	// Without orderId, no order is loaded and no backup is made, and the script is written with
  	// empty or null values.
  	String firstOrderId = helper.getParameter("orderId");
  	String firstCustomerId = helper.getParameter("customerId");
  	
  	String backupOrderId = "";
  	String firstShopperId = "";
  	String firstCustBillAddrId = "";
  	// Numeric defaults are "0" because these values are printed unquoted into JavaScript
  	// assignments, where an empty string would leave an invalid statement.
  	String orderLevelMenuAdjustment = "0";
  	String totalShippingCharge = "0";
  	String orderGrandTotal = "0";
  	String couponsUsedInOrder = "";
  	String orderStatus = "";
  	String orderLastUpdate = "";

  	if( firstOrderId != null && firstOrderId.length() != 0)  
  	{
  		//firstOrderId present in the URL 
  		
  		OrderDataBean firstOrder = new OrderDataBean();
  		firstOrder.setOrderId(firstOrderId);
  		firstOrder.setSecurityCheck(false);
  		
  		// Activation loads the order; the bean is then cast to OrderAccessBean to read the member,
  		// address, totals and status.
  		DataBeanManager.activate(firstOrder, request);
  		//Customer user id
    	firstShopperId = ((OrderAccessBean)firstOrder).getMemberId();
    	// A customerId parameter takes precedence. The order's member id is the fallback, and it
    	// is also the value sent as shopperId to the copy command.
    	if ( firstCustomerId == null || firstCustomerId.length() == 0)
    	{
    		firstCustomerId = firstShopperId;
    	}	
    // First order billing addr id
    	firstCustBillAddrId = ((OrderAccessBean)firstOrder).getAddressId();

		// Get the order level adjustment
		try {

		
				orderLevelMenuAdjustment = getOrderLevelMenuAdjustment(m_commandContext, firstOrder, priStoreId);
		} catch (Exception e) {
						e.printStackTrace();

			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderLevelMenuAdjustment)");

			orderLevelMenuAdjustment = "0";
		
		}

		// Capture shipping charge, grand total, coupons, status and last update
		// of the original order for the backup order entry

		try {
			totalShippingCharge = ((OrderAccessBean)firstOrder).getTotalShippingCharge();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain totalShippingCharge)");
			totalShippingCharge = "0";
		}

		try {
			// The raw amount of the formatted grand total is used rather than its display form, so
			// it prints as a bare number; on failure, the "0" default stays.
			orderGrandTotal = ((com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean)firstOrder.getGrandTotal()).getAmount().toString();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderGrandTotal)");
		}

		try {
			couponsUsedInOrder = getCouponsForDisplay(firstOrder, priStoreId, request);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain couponsUsedInOrder)");
		}

		try {
			orderStatus = ((OrderAccessBean)firstOrder).getStatus();
			System.out.println("orderStatus = " + orderStatus);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderStatus)");
		}

		try {
			orderLastUpdate = ((OrderAccessBean)firstOrder).getLastUpdate();
			System.out.println("orderLastUpdate = " + orderLastUpdate);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in OrderEditInitB2C.jsp (Obtain orderLastUpdate)");
		}

		// Create the backup order only if the order is not already in status "E"
		if(!((OrderAccessBean)firstOrder).getStatus().equals("E") )
		{
		// orderId and shopperId are put into the request properties, which are then set on both
		// the command context and the copy command.
		TypedProperty requestProperties = m_commandContext.getRequestProperties();
	    requestProperties.put("orderId",firstOrderId );
	    requestProperties.put("shopperId",firstShopperId );
	 	//copy the order into a backup order
    	com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmd CSROrderCopyCmd = (com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmd)CommandFactory.createCommand ("com.ibm.commerce.tools.optools.order.commands.CSROrderCopyCmd", priStoreId);
    	m_commandContext.setRequestProperties(requestProperties);
		((ECCommand) CSROrderCopyCmd).setCommandContext(m_commandContext);
		CSROrderCopyCmd.setRequestProperties(requestProperties);
		CSROrderCopyCmd.execute();
		// Every later step is keyed on this backup id, so the copy must run before the status
		// change, the property updates and the comment.
		backupOrderId = CSROrderCopyCmd.getBackupOrderId();
	
		CSROrderStatusChangeCmd orderStatChg1 = (com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd)CommandFactory.createCommand ("com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd", priStoreId);
		((ECCommand)orderStatChg1).setCommandContext(m_commandContext);
		orderStatChg1.setNewStatus("T");
		Vector bkUpOrder = new Vector();
		bkUpOrder.addElement(backupOrderId); 
		orderStatChg1.setOrderIds(bkUpOrder);
		((com.ibm.commerce.command.CacheableECCommand)orderStatChg1).execute();
			
		OrderAccessBean backupOrderAccess = new OrderAccessBean();
		backupOrderAccess.setInitKey_orderId(backupOrderId);
		backupOrderAccess.refreshCopyHelper();
		backupOrderAccess.setDescription(firstOrderId);
 		// The lock value depends on the original status: P, I, W, N or L give the backup "2", and
 		// any other status, for example X, gives "3".
 		if (!((OrderAccessBean)firstOrder).getStatus().equals("P") && 
		 	!((OrderAccessBean)firstOrder).getStatus().equals("I") && 
			!((OrderAccessBean)firstOrder).getStatus().equals("W") &&
 			!((OrderAccessBean)firstOrder).getStatus().equals("N") && 
		 	!((OrderAccessBean)firstOrder).getStatus().equals("L")){
	 		backupOrderAccess.setLock("3");
		} else backupOrderAccess.setLock("2");
	
		// Description and lock are committed before copyOrderProperties reloads the backup, so
		// they are stored before the totals copy runs.
		backupOrderAccess.commitCopyHelper();
	//copy other backup order properties from the original order
		copyOrderProperties(firstOrderId, backupOrderId);
		
		// We are changing the original order status to "E"
    	CSROrderStatusChangeCmd orderStatChg = (com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd)CommandFactory.createCommand ("com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd", priStoreId);
		// The original moves to status E only after the backup is complete; the status check above
		// relies on this to avoid a second backup.
		orderStatChg.setNewStatus("E");
		Vector orderIds = new Vector();
		orderIds.addElement(firstOrderId);
 		orderStatChg.setOrderIds(orderIds);
		((ECCommand)orderStatChg).setCommandContext(m_commandContext);
		((com.ibm.commerce.command.CacheableECCommand)orderStatChg).execute();

	//Add order comment 
			String momText = Util.replace((String)orderMgmtNLs.get("backupOrderComment"), "%1", firstOrderId);
			// The comment text is the localized backupOrderComment with %1 replaced by the
			// original order id. The constructor call is the only use of this bean, and the object
			// is not kept.
			new OrderCommentAccessBean(new Long(backupOrderId),momText);
		 }
		 }  	
     	out.write("\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      // The script fills the shared model only when the parent has no order object yet, so a
      // reload keeps any edits already stored there.
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT>\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\nvar order = parent.get(\"order\");\r\n\r\nif (!defined(order)) {\r\n\torder = new Object();\r\n\tparent.put(\"order\", order);\r\n\tparent.put(\"preCommand\", \"\");\r\n\tinitCustomerBillAddrXML();\r\n\tinitOrdersXML();\r\n\tinitPaymentXML();\r\n\tinitCommentXML();\r\n\tinitOrigAdjustmentsXML();\r\n\t\r\n\tparent.put(\"editOrderInfo\", \"true\");\r\n}\r\n\r\nvar preCommand = parent.get(\"PreCommand\");\r\n\r\nfunction initCustomerBillAddrXML() {\r\n\t\r\n\taddEntry(order, \"customerId\", \"");
      // Values from request parameters pass through toJavaScript before they go into string
      // literals, while ids read from the order are printed as they are.
      out.print(firstCustomerId == null ? firstCustomerId : UIUtil.toJavaScript(firstCustomerId));
      out.write("\");\r\n\taddEntry(order, \"billingAddressId\", \"");
      out.print(firstCustBillAddrId);
      out.write("\");\r\n\taddEntry(order, \"originatorId\", \"");
      out.print(firstShopperId);
      out.write("\");\r\n\r\n}\r\n\r\nfunction initOrdersXML() {\r\n\r\n\tfirstOrder = new Object();\r\n\tbackupOrder = new Object();\r\n\t\r\n\tfirstOrder.id = \"");
      out.print(firstOrderId == null ? firstOrderId : UIUtil.toJavaScript(firstOrderId));
      out.write("\";\r\n\tfirstOrder.billingAddressId = \"");
      out.print(firstCustBillAddrId);
      out.write("\";\r\n\tbackupOrder.id = \"");
      // Empty when the order was already in status E, since no backup was made on this request.
      out.print(backupOrderId);
      out.write("\";\r\n\t\r\n\taddEntry(order, \"firstOrder\", firstOrder);\r\n\taddEntry(order, \"backupOrder\", backupOrder);\r\n\r\n}\r\n\r\n\r\nfunction initOrigAdjustmentsXML() {\r\n\tbackupOrder = order[\"backupOrder\"];\r\n\t\r\n\ttotalAdjustment = new TotalAdjustment();\r\n\ttotalAdjustment.value = ");
			      out.print(orderLevelMenuAdjustment);
			      out.write(";\r\n\taddEntry(backupOrder, \"totalAdjustment\", totalAdjustment);\r\n\t\r\n\ttotalShipping = new ShippingCharge();\r\n\ttotalShipping.value = ");
			      out.print(totalShippingCharge);
			      out.write(";\r\n\taddEntry(backupOrder, \"totalShipping\", totalShipping);\r\n\t\r\n\tgrandTotal = ");
			      out.print(orderGrandTotal);
			      out.write(";\r\n\taddEntry(backupOrder, \"grandTotal\", grandTotal);\r\n\t\r\n\tcouponIds = \"");
			      out.print(couponsUsedInOrder);
			      out.write("\";\r\n\taddEntry(backupOrder,\"couponIds\", couponIds);\r\n\r\n\torderStatus = \"");
			      out.print(orderStatus);
			      out.write("\";\r\n\taddEntry(backupOrder, \"orderStatus\", orderStatus);\r\n\t\r\n\torderLastUpdate = \"");
			      out.print(orderLastUpdate);
			      out.write("\";\r\n\taddEntry(backupOrder, \"orderLastUpdate\", orderLastUpdate);\r\n\r\n}\r\n\r\nfunction initPaymentXML() {\r\n\r\n        firstOrder = order[\"firstOrder\"];\r\n\tpayment = new Object();\r\n\t\r\n\t// get original order payment information\r\n\t");
			 {

				OrderPaymentInfoAccessBean orderPaymentInfoAccessBean = new OrderPaymentInfoAccessBean();
				// Payment pairs are read by the original order id. Parsing it as a Long here means
				// a missing or non-numeric orderId throws and the outer catch displays the error.
				Enumeration orderPaymentInfoAccesses = orderPaymentInfoAccessBean.findByOrder(new Long(firstOrderId)); 
				
				// count the payment entries while iterating through the enumeration
				int payments = 0;
				while(orderPaymentInfoAccesses.hasMoreElements())
				{
					payments++;
				
					OrderPaymentInfoAccessBean orderPaymentInfo = (OrderPaymentInfoAccessBean)orderPaymentInfoAccesses.nextElement();


					// check for the payment method - this is the element
					// named "$METHOD"
					if (orderPaymentInfo.getPaymentPairName().equals("$METHOD"))
					{
						out.write("\r\n\t\t\tpayment[\"METHOD\"] = \"");
						out.print(orderPaymentInfo.getPaymentPairValue());
						out.write("\";\r\n\t\t");
					} else {
						// the "tcId" entry is written as "paymentTCId"
						if (orderPaymentInfo.getPaymentPairName().equals("tcId")) 
						{
							out.write("\r\n\t\t\tpayment[\"paymentTCId\"] = \"");
							out.print(orderPaymentInfo.getPaymentPairValue());
							out.write("\";\r\n\t\t");
						} else {
							out.write("\r\n\t\t\tpayment[\"");
							out.print(UIUtil.toJavaScript(orderPaymentInfo.getPaymentPairName()));
							out.write("\"] = \"");
							// A null value prints as the text null inside the quotes, because
							// JspWriter.print renders a null String that way.
							out.print(orderPaymentInfo.getPaymentPairValue() == null ? null : UIUtil.toJavaScript(orderPaymentInfo.getPaymentPairValue()));
							out.write("\";\r\n\t\t");
						}
					}
				}
			 }
			
			out.write("\r\n\taddEntry(firstOrder, \"payment\", payment);\r\n}\r\n\r\nfunction initCommentXML() {\r\n\r\n\tcomment = new Object();\r\n        comment.value = \"\";\r\n        comment.sendEmail = \"false\";\r\n\r\n\t");

	AddressDataBean addrAccess = null;
	// Looks up the customer's registration by firstCustomerId to find an email address for the
	// comment; if that fails or yields no address, the order's billing address is used.
	UserRegistrationDataBean urdb = 
            new OptoolsRegisterDataBean();
		
		urdb.setUserId(firstCustomerId);
	//Find the email id
	        
        try { 
	        DataBeanManager.activate(urdb, request);

			String addrId = urdb.getAddressId();
			if (addrId != null && addrId.length() != 0) {
				addrAccess = new AddressDataBean();
				addrAccess.setAddressId(addrId);
				DataBeanManager.activate(addrAccess, request);
			}			
			
		} catch (Exception e){
			// Any failure in the registration or address lookup discards a partly loaded address,
			// so the billing fallback applies.
			addrAccess = null;
		}
		
		
		if( addrAccess == null) {
			// Default to billing address
			if(null != firstCustBillAddrId && !firstCustBillAddrId.equals("")) {				
					addrAccess = new AddressDataBean();
					addrAccess.setAddressId(firstCustBillAddrId);
					// This activation is outside any local try, so a failure here goes to
					// ExceptionHandler and stops the script.
					DataBeanManager.activate(addrAccess, request);
			} 
		}

			String email1 = "";

			// email1 is used if it is non-empty, otherwise email2, otherwise "". For example,
			// email1 "" and email2 null give "".
			if (addrAccess != null) {
				email1 = addrAccess.getEmail1();
	
				if( email1 == null || email1.equals("") ) {
					email1 = addrAccess.getEmail2();
					if( email1 == null ) {
					    email1 = "";
					}
				}
			}
		
	

	
	
      out.write("\r\n\r\n\tcomment.emailAddress = \"");
      out.print( UIUtil.toJavaScript(email1) );
      // The redirect targets the order items list with the original order id as firstOrderId.
      out.write("\";\r\n        addEntry(order, \"comment\", comment);\r\n}\r\n\r\nfunction getXML() {\r\n\treturn parent.modelToXML(\"XML\");\r\n}\r\n\r\n\r\nfunction getRedirectURL() {\r\n\treturn \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=order.orderItemsPageB2C&cmd=OrderItemsPageB2C&firstOrderId=\"+\"");
      out.print(firstOrderId == null ? firstOrderId : UIUtil.toJavaScript(firstOrderId));
      // With a stored pre-command, the model is posted as XML together with the redirect URL;
      // otherwise the page redirects directly, replacing itself in the browser history.
      out.write("\";\r\n}\r\n\r\nfunction executeNextPage() {\r\n\tif ( preCommand != null && preCommand != \"\") {\r\n\t\tdocument.formToSubmit.action=preCommand;\r\n\t\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\t\tdocument.formToSubmit.XML.value = getXML();\r\n\t\tdocument.formToSubmit.submit();\r\n\t} else {\r\n\t\tthis.location.replace(getRedirectURL());\r\n\t}\r\n}\r\n\r\n \r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"executeNextPage();\">\r\n\r\n<FORM NAME=\"formToSubmit\" ACTION=\"\" method=\"post\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n</FORM>\r\n</BODY>\r\n");
 } catch( Exception e ) {
             // Errors from the order logic are rendered here, and output continues with the
             // closing tag.
             ExceptionHandler.displayJspException( request, response, e ); 
      }
      out.write("\r\n\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Partial output is cleared only when the writer is buffered, so error output is not
      // appended to a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      // Always returns the page context to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
