/*
 * Renders a read-only HTML order details page for one order, chosen by the orderId request
 * parameter, for a buyer-side console frame. _jspService loads the order and its items through
 * data beans and looks up localized label tables. It then writes four sections in a fixed order:
 * order header and item price table, shipping table, billing address and payment, and buyer
 * information. The public helper methods each fetch one value, such as a name, address, date,
 * discount or payment pair, and fall back to "", "0", 0.0, null or a "not available" label on
 * failure, so one missing record does not stop the page. Money values are written into inline
 * scripts and formatted in the browser by parent.numberToCurrency using the currency and langId
 * that the page header script declares.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.beans.OrderPaymentInfoDataBean;
import com.ibm.commerce.order.beans.OrderPaymentMethodDataBean;
import com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.payment.beans.PayStatusPMDataBean;
import com.ibm.commerce.payment.beans.PaymentPolicyInfo;
import com.ibm.commerce.payment.beans.PaymentTCInfo;
import com.ibm.commerce.payment.beans.UsablePaymentTCListDataBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Enumeration;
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

/**
 * Servlet for the order details page; holds no per-request state in fields, so every helper works
 * only from its arguments and the request.
 */
public class _BuyOrderApprovalSummary extends HttpJspBase {

	static final String fHeader = "";

	// returns the order itemname and if the item name is empty sets it to ""
	public String getOrderItemName(String catentId, HttpServletRequest request) {
		// Any failure, including a catalog entry with no description (getDescription() returning
		// null makes the chained call throw), ends in the catch and yields "".
		try {
			CatalogEntryDataBean cedb = new CatalogEntryDataBean();
			cedb.setCatalogEntryID(catentId);
			// The catalog entry ID has to be set before activation, because activation loads the
			// bean for that ID in the context of the current request.
			DataBeanManager.activate(cedb, request);
			String name = cedb.getDescription().getName();
			if (name == null)
				return "";
			else
				return name;
		} catch (Exception ex) {
			// The failure is logged to standard output and swallowed, so an item whose name cannot
			// be loaded shows a blank name cell instead of aborting the page.
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
			return "";
		}
	}

	// Method to calculate and return the adjustments left over from the adjustments
	// not displayed in the order/item/shipping tables on the order details page
	// Adjustments at the order level and at the item level are displayed in the
	// table yet there can be adjustments that get to here because a usage id of
	// -1 was applied to them
	public String getOrderLevelMenuAdjustment(OrderDataBean db, Integer oStoreId) {
		BigDecimal totalMenuAdjustment = null;

		try {
			// The command is looked up by interface name for the given store; if the factory
			// returns null, totalMenuAdjustment stays null and the method returns "0".
			GetOrderLevelParameterCmd orderAdjustmentCmd = (GetOrderLevelParameterCmd) CommandFactory.createCommand(
					"com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd", oStoreId);
			if (orderAdjustmentCmd != null) {
				// The order and all of its items must be set before execute(); the amount read
				// afterwards covers the items passed here.
				orderAdjustmentCmd.setOrder(db);
				orderAdjustmentCmd.setOrderItems(db.getOrderItems());
				orderAdjustmentCmd.setUsageId(new Integer(-1));
				orderAdjustmentCmd.execute();
				// The returned string is placed after "-1*" in the page script, so it must be a
				// plain numeric literal: an amount of "-3.00" becomes the script expression
				// -1*-3.00, which is 3.
				totalMenuAdjustment = orderAdjustmentCmd.getAmount();
			}
		} catch (Exception e) {
			// Any failure yields "0" so the script expression built by the caller stays valid.
			return "0";
		}
		if (null != totalMenuAdjustment)
			return totalMenuAdjustment.toString();
		else
			return "0";
	}

	// Method returns an Address databean from an Id
	public AddressDataBean getAddress(String addressId, HttpServletRequest request) {
		try {
			// Returns null for a missing or empty ID; every caller tests for null before writing
			// the address script, so null means "no address shown".
			if (addressId == null || addressId.equals(""))
				return null;
			else {
				AddressDataBean addressDB = new AddressDataBean();
				addressDB.setAddressId(addressId);
				// Loads the address row for the ID; a failed load is logged and mapped to null,
				// the same result as a missing ID.
				addressDB.populate();
				return addressDB;
			}
		} catch (Exception e) {
			System.out.println("DEBUG: Exception in getAddress()");
			e.printStackTrace();
			return null;
		}
	}

	// Method converts shippingModeId to its description
	public String getShipMode(String shipModeId, Integer stId, String lId, HttpServletRequest request) {

		try {
			// An item with no shipping mode gets an empty cell.
			if (shipModeId == null || shipModeId.equals(""))
				return "";
			else {
				// The object is built as a data bean so that DataBeanManager.activate accepts it,
				// but it is used through the access bean type for the key setter and description
				// lookup.
				ShippingModeAccessBean shipMode = new ShippingModeDataBean();
				shipMode.setInitKey_shippingModeId(shipModeId);

				DataBeanManager.activate(shipMode, request);
				// lId must parse as an integer; a non-numeric language ID, or a mode with no
				// description in that language, throws and is mapped to "" by the catch.
				return shipMode.getDescription(new Integer(lId), new Integer(shipMode.getShippingModeId()))
						.getDescription();
			}
		} catch (Exception e) {
			return "";
		}
	}

	//Method that retuns the payment status label associated with the payment status code
	public String getPaymentStatus(String orderId, Integer storeId, Hashtable orderLabels, HttpServletRequest request) {
		// The bean is activated from the request alone; the payment state it reports is then used
		// directly as a key into orderLabels.
		PayStatusPMDataBean payStatBean = new PayStatusPMDataBean();
		String payState = null;
		try {
			DataBeanManager.activate(payStatBean, request);
			payState = payStatBean.getPaymentState();
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		// No state gives the "not applicable" label. A state with no matching label entry returns
		// null.
		if (payState == null) {
			return (String) orderLabels.get("orderSummaryDetPaymentStateNotApplicable");
		} else
			return (String) orderLabels.get(payState);

	}

	//Method to return payment method description
	public String getPaymentMethodDescription(String orderId, Hashtable orderLabels, HttpServletRequest request) {
		// The first instance only serves to call the finder; the loop variable is then reassigned
		// to each payment name/value record of the order.
		OrderPaymentInfoAccessBean ORDLBean = new OrderPaymentInfoDataBean();

		String policyIdFound = null;
		String tCIdFound = null;
		String descriptionFound = null;

		try {

			// new Long(orderId) throws for a null or non-numeric ID; the catch then returns
			// whatever description was found so far, which is null here.
			Enumeration inEnum = ORDLBean.findByOrder(new Long(orderId));

			// Each record is one name/value pair. If a name repeats, the last record read wins,
			// for example two "description" pairs leave the second value.
			while (inEnum.hasMoreElements()) {
				ORDLBean = (OrderPaymentInfoAccessBean) inEnum.nextElement();

				if (ORDLBean.getPaymentPairName().equals("description")) {
					descriptionFound = ORDLBean.getPaymentPairValue();
				} else if (ORDLBean.getPaymentPairName().equals("tcId")) {
					tCIdFound = ORDLBean.getPaymentPairValue();
				} else if (ORDLBean.getPaymentPairName().equals("policyId")) {
					policyIdFound = ORDLBean.getPaymentPairValue();
				}

			}

			// The usable payment terms list is consulted only when no "description" pair exists
			// but a non-empty "tcId" pair does.
			if (descriptionFound == null && !(tCIdFound == null) && !tCIdFound.equals("")) {
				UsablePaymentTCListDataBean uTMLBean = new UsablePaymentTCListDataBean();
				uTMLBean.setOrderId(new Long(orderId));

				DataBeanManager.activate(uTMLBean, request);

				PaymentTCInfo PTCI[] = uTMLBean.getPaymentTCInfo();

				for (int i = 0; i < (PTCI.length); i++) {
					// An entry must match both the stored policyId and the stored tcId; a null
					// policyId never equals a real one, so no description is taken. If several
					// entries match, the last one wins.
					if (((PaymentPolicyInfo) PTCI[i]).getPolicyId().equals(policyIdFound)
							&& PTCI[i].getTCId().equals(tCIdFound)) {

						// Every element is cast to PaymentPolicyInfo; a ClassCastException would
						// end in the catch with the description still unset.
						descriptionFound = ((PaymentPolicyInfo) PTCI[i]).getLongDescription();

					}
				}
			}

			// Falls back to the localized "unknown" label only on the normal path; an exception
			// skips this and returns null.
			if (descriptionFound == null) {
				return (String) orderLabels.get("orderSummaryDetPaymentUnknown");
			}

		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return descriptionFound;
	}

	//Method to return payment credit card brand
	public String getPaymentCreditCardBrand(String orderId) {
		// Scans all payment pairs of the order for "cardBrand". It returns "" when there is none
		// or when lookup fails, and the caller hides the card type row on "".
		OrderPaymentInfoAccessBean ORDLBean = new OrderPaymentInfoDataBean();
		String ccBrand = "";

		try {

			Enumeration inEnum = ORDLBean.findByOrder(new Long(orderId));

			while (inEnum.hasMoreElements()) {
				ORDLBean = (OrderPaymentInfoAccessBean) inEnum.nextElement();

				if (ORDLBean.getPaymentPairName().equals("cardBrand")) {
					ccBrand = ORDLBean.getPaymentPairValue();
				}
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return ccBrand;

	}

	//Method to return payment offline method
	public String getPaymentOfflineMethod(String orderId) {
		// Same scan as the card brand lookup, keyed on the "$METHOD" pair; "" hides the offline
		// method row.
		OrderPaymentInfoAccessBean ORDLBean = new OrderPaymentInfoDataBean();
		String offlineMethod = "";

		try {

			Enumeration inEnum = ORDLBean.findByOrder(new Long(orderId));

			while (inEnum.hasMoreElements()) {
				ORDLBean = (OrderPaymentInfoAccessBean) inEnum.nextElement();

				if (ORDLBean.getPaymentPairName().equals("$METHOD")) {
					offlineMethod = ORDLBean.getPaymentPairValue();
				}
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return offlineMethod;

	}

	//Method to return payment credit card number
	public String getPaymentCreditCardNumber(String orderId) {
		// Scans for the "cardNumber" pair and returns its raw value; the page masks it before
		// output, and "" means the number row is left empty.
		OrderPaymentInfoAccessBean ORDLBean = new OrderPaymentInfoAccessBean();
		String ccNumber = "";

		try {

			Enumeration inEnum = ORDLBean.findByOrder(new Long(orderId));

			while (inEnum.hasMoreElements()) {
				ORDLBean = (OrderPaymentInfoAccessBean) inEnum.nextElement();

				if (ORDLBean.getPaymentPairName().equals("cardNumber")) {
					ccNumber = ORDLBean.getPaymentPairValue();
				}
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return ccNumber;

	}

	//Method to return the esimated ship date 
	public String getEstimatedShipDate(OrderDataBean db, Locale locale) {
		String estimatedShipDate = "";
		try {
			// Any failure, including a missing estimated date, leaves "", which the page treats as
			// "not available".
			estimatedShipDate = TimestampHelper.getDateTimeFromTimestamp(
					((OrderAccessBean) db).getEstimatedShipDate(), locale);
		} catch (Exception ex) {
		}

		return estimatedShipDate;
	}

	//Method to return the actual ship date of an order item
	public String getOrderItemActualShipDate(OrderItemDataBean odib, Locale locale) {
		String timeShipped = "";
		try {
			// Formats the item's shipped timestamp for the locale; a failure is logged and yields
			// "", so the item's ship date cell stays blank.
			timeShipped = TimestampHelper.getDateTimeFromTimestamp(
					((OrderItemAccessBean) odib).getTimeShippedInEJBType(), locale);
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return timeShipped;
	}

	//Method to check which ship date to display either estimated shipdate or the atcual shipdate
	//returns true if one of the orderitems has an actual ship date
	public boolean ifActualShipDateExist(OrderDataBean order) {
		boolean flag = false;
		try {
			OrderItemDataBean[] orderItemArray = null;
			orderItemArray = order.getOrderItemDataBeans();
			// Uses the same stop condition as the page's item loops. Scanning ends at the first
			// item whose catalog entry ID is empty, so later items are never checked, and a null
			// ID throws into the catch, which returns false.
			for (int i = 0; (orderItemArray != null) && (i < orderItemArray.length)
					&& (((OrderItemAccessBean) orderItemArray[i]).getCatalogEntryId().length() != 0); i++) {
				String time = ((OrderItemAccessBean) orderItemArray[i]).getTimeShipped();
				// Stops at the first item with a non-blank shipped time; the page then hides the
				// order-level estimated date row.
				if ((null != time) && (!time.trim().equals(""))) {
					flag = true;
					return flag;
				}
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return flag;

	}

	// returns the order level discount but the value used for display purposes
	public double getOrderLevelDiscountForDisplay(OrderDataBean orderDataBean) {

		// Starts at zero so that a failed lookup shows no discount instead of failing the page.
		BigDecimal totalAjustment = new BigDecimal(0.0);

		try {
			// get total adjustment by display level for order (level 1)
			totalAjustment = ((OrderAccessBean) orderDataBean).getTotalAdjustmentByDisplayLevel(new Integer(1));
		} catch (Exception ex) {
		}

		// Conver adjustment value  so that it can be 
		// displayed in the output panel.
		if (totalAjustment != null) {
			// Adjustments are stored as signed amounts and the sign is flipped for display, so an
			// order-level adjustment of -5.00 shows as 5.0 and a null total shows as 0.0.
			return (totalAjustment.doubleValue() * -1);
		} else {
			return 0.0;
		}
	}

	// returns the order item level discount but the value used for display purposes
	public double getOrderItemLevelDiscountForDisplay(OrderItemDataBean odi) {
		// Same pattern as the order-level discount, but for one item's level-0 adjustments.
		BigDecimal totalAjustment = new BigDecimal(0.0);

		try {
			// get total adjustment by display level for orderItem (level 0)
			totalAjustment = ((OrderItemAccessBean) odi).getTotalAdjustmentByDisplayLevel(new Integer(0));
		} catch (Exception ex) {
		}

		// Conver adjustment value  so that it can be 
		// displayed in the output panel.
		if (totalAjustment != null) {
			// A -10.00 item adjustment becomes 10.0. getOrderItemSubTotal subtracts this value, so
			// the sign flip matters there too.
			return (totalAjustment.doubleValue() * -1);
		} else {
			return 0.0;
		}
	}

	/**
	 * Returns the contract name for an item's contract ID, or "" when the ID is missing or the
	 * contract cannot be loaded.
	 */
	public String getContractName(String contractId, HttpServletRequest request) {
		String contName = "";

		try {
			if (contractId == null || contractId.equals(""))
				return "";
			else {
				ContractDataBean componentdb = new ContractDataBean();
				// The contract is keyed by its reference number before populate() loads it. The
				// name is read through the access bean type.
				componentdb.setDataBeanKeyReferenceNumber(contractId);
				componentdb.populate();
				contName = ((ContractAccessBean) componentdb).getName();
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
			contName = "";
		}
		return contName;
	}

	//  method takes in member_id of the order and returns the members logonID and if not found sets it to ""
	public String getLogonID(String memberID, HttpServletRequest request) {

		try {
			UserRegistrationDataBean memberDB = new UserRegistrationDataBean();
			// Loads the registration record of the order's member. Any failure, including a null
			// member ID that populate cannot resolve, is logged and gives "".
			memberDB.setUserId(memberID);
			memberDB.populate();

			return memberDB.getLogonId();
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
			return "";
		}
	}

	// Method to return purchase order number
	public String getPONumber(String orderId) {
		OrderPaymentMethodAccessBean payInfo = new OrderPaymentMethodDataBean();
		String poNumber = "";

		try {
			Enumeration e = payInfo.findByOrder(new Long(orderId));
			// Only the first payment method record of the order is read. If it has no purchase
			// order number the value may be null, which the caller treats like "".
			if (e.hasMoreElements())
				poNumber = ((OrderPaymentMethodAccessBean) e.nextElement()).getPurchaseOrderNumber();
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp (getPONumber method)");
			ex.printStackTrace();
		}
		return poNumber;
	}

	// Method to return organization name
	public String getOrganizationName(OrderDataBean odb, HttpServletRequest request) {
		try {
			UserRegistrationDataBean user = new UserRegistrationDataBean();
			// Walks from the order's member ID to the user's organization ID to the organization's
			// name. It returns "" when either ID is blank or any load fails.
			String orderMemId = ((OrderAccessBean) odb).getMemberId();

			// get the order owner organization
			if ((null != orderMemId) && (!orderMemId.trim().equals(""))) {
				user.setUserId(orderMemId);
				user.populate();
				String orgId = user.getOrganizationId();
				if ((orgId != null) && (!orgId.trim().equals(""))) {
					OrgEntityDataBean orgAB = new OrgEntityDataBean();
					orgAB.setOrgEntityId(orgId);
					orgAB.populate();

					return orgAB.getOrgEntityName();
				}
			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp");
			ex.printStackTrace();
		}
		return "";
	}

	// Method to return AVSCode message
	public String getAVSCodeMsg(Hashtable orderLabels, HttpServletRequest request) {
		PayStatusPMDataBean payStatBean = new PayStatusPMDataBean();
		String avsCodeMsg = null;

		try {
			// The bean is activated from the request; its common AVS code is a string code that is
			// translated to a label below.
			DataBeanManager.activate(payStatBean, request);

			avsCodeMsg = payStatBean.getCommonAVSCode();

			if (avsCodeMsg != null) {
				// Codes "0" to "4" are replaced by their localized labels. Any other code is
				// returned unchanged, and null means the page shows no AVS row.
				if (avsCodeMsg.equals("0"))
					avsCodeMsg = (String) orderLabels.get("COMPLETE_MATCH");
				else if (avsCodeMsg.equals("1"))
					avsCodeMsg = (String) orderLabels.get("STREETADDRESS_MATCH");
				else if (avsCodeMsg.equals("2"))
					avsCodeMsg = (String) orderLabels.get("POSTALCODE_MATCH");
				else if (avsCodeMsg.equals("3"))
					avsCodeMsg = (String) orderLabels.get("NO_MATCH");
				else if (avsCodeMsg.equals("4"))
					avsCodeMsg = (String) orderLabels.get("AVS_OTHER_RESPONSE");

			}
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetails.jsp (getAVSCodeMsg)");
			ex.printStackTrace();
			// A failure is reported as null, so the page leaves out the AVS row instead of showing
			// partial text.
			avsCodeMsg = null;
		}
		return avsCodeMsg;
	}

	public String getOrderGrandTotal(OrderDataBean odb) {
		try {
			// The grand total is written into a script as a numeric literal; "0" on failure keeps
			// that script valid.
			return ((FormattedMonetaryAmountDataBean) odb.getGrandTotal()).getAmount().toString();
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetailsB2B.jsp (getOrderItemSubTotal)");
			ex.printStackTrace();
			return "0";
		}
	}

	/**
	 * Returns the item total after item-level discounts, before shipping and tax; for example a
	 * total product of 100.00 with a -10.00 adjustment gives 100.0 - 10.0 = 90.0.
	 */
	public double getOrderItemSubTotal(OrderItemDataBean odi) {

		double unitsTimeCost = 0.0;

		try {
			// return subtotal for the orderItem(which include cost per unit times the quantity)
			// but not shipping, tax, or adjustment
			unitsTimeCost = odi.getFormattedTotalProduct().getAmount().doubleValue();

			// subtract item level adjustments (i.e. level 0) to obtain subtotal for this
			// order item
			unitsTimeCost = unitsTimeCost - getOrderItemLevelDiscountForDisplay(odi);
		} catch (Exception ex) {
			System.out.println("Exception in OrderSummaryDetailsB2B.jsp (getOrderItemSubTotal)");
			ex.printStackTrace();
		}

		return unitsTimeCost;
	}

	/**
	 * Static flag shared by all requests; set once _jspx_init has run so the init body is entered
	 * only on the first request.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Writes the whole page in document order. The order bean and item array loaded near the top
	 * are read by every later section, and the helpers are called inline as each cell is written.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		// Any tags pushed here are released in the finally block even when rendering fails.
		Stack _jspx_tagStack = new Stack();

		try {
			// The flag is checked again inside the lock so that two first requests arriving
			// together run the init only once.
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
			// No error page URL, no session, an 8 KB buffer and autoflush enabled; the buffer size
			// limits how much output the error handler can still discard.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write(" ");
			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out
					.write("\r\n");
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
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write(" \r\n\r\n\r\n");
			out
					.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// The response content type is set again here, switching the declared charset to UTF-8
			// for the localized text that follows.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");

	// These three headers stop browsers and proxies from reusing a cached copy, so status, payment
	// and shipping data are reloaded on each view.
	response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
	response.setDateHeader("Expires", 0);
			out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");

	String webAppPath = UIUtil.getWebPrefix(request);
	// The command context and request properties are request attributes set before this page runs;
	// a missing context fails at the next line and goes to the page exception handler.
	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
	Locale jLocale = cmdContext.getLocale();
	DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, jLocale);
	Integer storeId = cmdContext.getStoreId();
	// Kept as a string because it is written into scripts and later parsed back to an Integer in
	// getShipMode.
	String langId = cmdContext.getLanguageId().toString();

	// Load the NLS Resource Bundles
	Hashtable orderMgmtNLS = (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
	Hashtable orderLabels = (Hashtable) ResourceDirectory.lookup("order.orderLabels", jLocale);
	Hashtable buyerConsoleNLS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);
	Hashtable contractRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);

	// Get the order ID to display
	String odi = new JSPHelper(request).getParameter("orderId");

	OrderDataBean order = new OrderDataBean();
	OrderItemDataBean[] orderItemArray = null;

	// Without an order ID the order bean is never activated and orderItemArray stays null, so both
	// item tables render with no rows.
	if ((odi != null) && (!odi.equals(""))) {
		order.setSecurityCheck(false);
		order.setOrderId(odi);
		DataBeanManager.activate(order, request);

		// The item array drives the price table and the shipping table; both loops stop at the
		// first item whose catalog entry ID is empty.
		orderItemArray = order.getOrderItemDataBeans();
	}

	// Lookup address format data
	Hashtable formats = (Hashtable) ResourceDirectory.lookup("order.addressFormats");
	// The format key is built from the full locale string, for example "addressFormats.en_US", and
	// falls back to "addressFormats.default" when that locale has no entry.
	String localeString = "addressFormats." + jLocale.toString();
	Hashtable addrFormat = (Hashtable) XMLUtil.get(formats, localeString);
	if (addrFormat == null) {

		addrFormat = (Hashtable) XMLUtil.get(formats, "addressFormats.default");
	}

			out.write("\r\n\r\n<HTML>\r\n  <HEAD>  \r\n    <link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(jLocale));
			out.write("\" type=\"text/css\">\r\n    \r\n    <TITLE>");
			out.print(UIUtil.toHTML((orderLabels.get("orderSummaryDetDialogTitle")).toString()));
			out.write("</TITLE>   \r\n    <script src=\"");
			out.print(webAppPath);
			out.write("javascript/tools/common/Util.js\"></script>\r\n    <script src=\"");
			out.print(webAppPath);
			out.write("javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n    <script src=\"");
			out.print(webAppPath);
			out.write("javascript/tools/common/FieldEntryUtil.js\"></script>\r\n    <script src=\"");
			out.print(webAppPath);
			// The order's currency is emitted as a script string and passed, with langId, to every
			// numberToCurrency call on the page.
			out.write("javascript/tools/common/Vector.js\"></script>\r\n\r\n\r\n    <script>\r\n      var langId = parent.get(\"langId\");\r\n      var locale = parent.get(\"locale\");\r\n      var currency = \"");
			out.print(((OrderAccessBean) order).getCurrency());
			out.write("\";\r\n      \r\n      function printAction() {\r\n      \twindow.print();\r\n      }\r\n\r\n      function gotoContractSummary(contractId){\r\n\t\ttop.saveModel(parent.model);\r\n\t\turl = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyerContractSummary\";\r\n\t\turl += \"&contractId=\" + contractId;\r\n\t\ttop.setContent(\"");
			out.print((String) contractRB.get("contractSummaryTitle"));
			out.write("\", url, true); \t  \r\n\t  }\r\n \r\n      \r\n      function nlvFormatAddress(firstName, lastName, address1, address2, address3, city, region, country, postalCode, phoneNumber, emailAddress) {\r\n\t\r\n\tvar newLine = \"\";\r\n\t");
			for (int x = 2; x < addrFormat.size(); x++) {
				String tmp = (String) XMLUtil.get(addrFormat, "line" + x + ".elements");
				String[] values = Util.tokenize(tmp, ",");
				for (int y = 0; y < values.length; y++) {

			out.write("\r\n\t\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"firstName\")\r\n\t\t\tnewLine += firstName;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"lastName\")\r\n\t\t\tnewLine += lastName;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"space\")\r\n\t\t\tnewLine += \" \";\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"comma\") \r\n\t\t\tnewLine += \",\";\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"address1\")\r\n\t\t\tnewLine += address1;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"address2\")\r\n\t\t\tnewLine += address2;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"address3\")\r\n\t\t\tnewLine += address3;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"city\")\r\n\t\t\tnewLine += city;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"region\")\r\n\t\t\tnewLine += region;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"country\")\r\n\t\t\tnewLine += country;\r\n\t\tif (\"");
			out.print(values[y]);
			out.write("\" == \"postalCode\")\r\n\t\t\tnewLine += postalCode;\r\n\t\tif (\"");
			out.print(values[y]);
			// A phone element is prefixed with the localized phone label, for example "Phone
			// 555-0100" for an English label.
			out.write("\" == \"phoneNumber\")\r\n\t\t\tnewLine += \"");
			out.print(UIUtil.toHTML((String) orderMgmtNLS.get("bPhone")));
			out.write("\" + \" \"  + phoneNumber;\r\n\t\t");
						}
			out.write("\r\n\t\tnewLine += \"<BR>\";\r\n\t");
			}
			// The shipping table calls nlvFormatAddress with ten arguments, leaving emailAddress
			// undefined; undefined != null is false in the browser, so only the eleven-argument
			// billing call shows an email line.
			out.write("\r\n\t\tif (emailAddress != null)\r\n\t\t\tnewLine += \"");
			out.print(UIUtil.toHTML((String) orderMgmtNLS.get("bEmail")));
			out.write("\" + \" \"  + emailAddress;\r\n\t\t\r\n\t\tnewLine += \"<BR>\";\r\n\t\treturn newLine;\r\n\t}\r\n\r\n      \r\n\r\n      \r\n    </SCRIPT>\r\n  </HEAD>\r\n  <BODY CLASS=content ONLOAD=\"parent.setContentFrameLoaded(true);\">        \r\n\t<H1>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderDetailsTitle")));
			out.write("</H1>    \r\n\t<!-- Order item details information -->\r\n      \t<P><B>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetOrderInformation")));
			out.write("</B>\r\n      \t<BR><BR>\r\n      \t\r\n      \t\r\n      \t\r\n      \t<TABLE>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetOrderNumber")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(order.getOrderId()));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLastUpdate")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\r\n\t\t\t");

				// Uses the order's last update timestamp, formatted for the page locale, or the
				// "not available" label when the order has none.
				String fd = null;
				if (((OrderAccessBean) order).getLastUpdateInEJBType() != null)
					fd = TimestampHelper.getDateTimeFromTimestamp(
							((OrderAccessBean) order).getLastUpdateInEJBType(), jLocale);
				else
					fd = (String) orderLabels.get("orderSummaryDetNotAvailable");
			
			out.write("\t\t           \r\n\r\n\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(fd));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetProductOrderState")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			// The order status code is itself the label key, so a status with no entry in
			// orderLabels yields null here.
			out.print(UIUtil.toHTML((String) orderLabels.get(((OrderAccessBean) order).getStatus())));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetOrderOriginatorLogon")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			// Shows the logon ID of the order's member; getLogonID returns "" on failure, so the
			// cell is blank rather than "not available".
			out.print(UIUtil.toHTML(getLogonID(((OrderAccessBean) order).getMemberId(), request)));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetOrganizationName")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t");

				String orgName = getOrganizationName(order, request);
				// An empty or blank organization name is shown as the "not available" label.
				if ((null != orgName) && (!orgName.trim().equals(""))) {
				
			out.write("\r\n\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(getOrganizationName(order, request)));
			out.write("</TD>\r\n\t\t");

				} else {
				
			out.write("\r\n\t\t\t\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetNotAvailable")));
			out.write("</TD>\r\n\t\t");
		}
			out.write("\r\n\t\t\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetPONumber")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t");

				String payModPONumber = getPONumber(order.getOrderId());
				// A missing or blank purchase order number is also shown as "not available".
				if ((null != payModPONumber) && (!payModPONumber.trim().equals(""))) {
				
			out.write("\r\n\t\t\t\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(payModPONumber));
			out.write("</TD>\r\n\t\t");

				} else {
				
			out.write("\r\n\t\t\t\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetNotAvailable")));
			out.write("</TD>\r\n\t\t");
		}
			out.write("\r\n\t\t\t\r\n\t\t\t\r\n\t\t</TR>\r\n\t\t\r\n\t\t\r\n\t</TABLE>\r\n\t<BR>\r\n\r\n      \t\r\n      \t\r\n\t<table class=\"list\" width=95% cellpadding=2 cellspacing=1 summary=\"");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("orderInfo").toString()));
			out
					.write("\">\r\n\t\t<tr class=\"list_roles\" align=\"center\"> \r\n\t\t\t<td class=\"list_header\" id=\"iNa\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("itemName").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("itemNumber").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iQu\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("itemQuantity").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iCt\">");
			out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetContractName").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iPr\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("itemPrice").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iPr\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("orderItemLevelDiscount").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iTo\">");
			out.print(UIUtil.toHTML(orderMgmtNLS.get("itemTotal").toString()));
			out.write("</td>\r\n\t\t</tr>\r\n\r\n\r\n\t");

		// Row style starts at list_row2 and toggles after each row, giving row2, row1, row2 and so
		// on; the same state is reset before the shipping table.
		int itemCount = 0;
		String ItemRowClass = "list_row2";
		// Loop stops at the first item whose catalog entry ID is empty, not just at the array end;
		// a null ID would throw and send the whole page to the error handler.
		for (itemCount = 0; (orderItemArray != null) && (itemCount < orderItemArray.length)
				&& (((OrderItemAccessBean) orderItemArray[itemCount]).getCatalogEntryId().length() != 0); itemCount++) { // Toggle the look between a Blue and White Line

	
			out.write("\r\n\t\t<TR CLASS=");
	out.print(UIUtil.toHTML(ItemRowClass));
			out.write(">\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(getOrderItemName(((OrderItemAccessBean) orderItemArray[itemCount]).getCatalogEntryId(), request)));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(((OrderItemAccessBean) orderItemArray[itemCount]).getPartNumber()));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(((OrderItemAccessBean) orderItemArray[itemCount]).getQuantity()));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(getContractName(((OrderItemAccessBean) orderItemArray[itemCount]).getContractId(), request)));
	out.write("\t\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t<SCRIPT>document.writeln(parent.numberToCurrency(\"");
	// The raw price is written inside a script string and formatted in the browser by
	// numberToCurrency with the page currency and language.
	out.print(((OrderItemAccessBean) orderItemArray[itemCount]).getPrice());
	out.write("\", currency, langId))</SCRIPT>\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t<SCRIPT>document.writeln(parent.numberToCurrency(\"");
	// Prints the positive display value of the item's discount, for example 10.0 for a -10.00
	// adjustment.
	out.print(getOrderItemLevelDiscountForDisplay(orderItemArray[itemCount]));
	out.write("\", currency, langId))</SCRIPT>\r\n\t\t\t</TD>\t\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t<SCRIPT>document.writeln(parent.numberToCurrency(\"");
	// Prints the item subtotal, which is the product total minus the display discount just shown.
	out.print(getOrderItemSubTotal(orderItemArray[itemCount]));
	out.write("\", currency, langId))</SCRIPT>\r\n\t\t\t</TD>\t\r\n\t\t</TR>\r\n\t");
	
			if (ItemRowClass.equals("list_row2")) {
				ItemRowClass = "list_row1";
			} else {
				ItemRowClass = "list_row2";
			}
			
		}
	
			out.write("\r\n\t\r\n\t</table>\r\n\t<BR>\r\n\t<table width=95%>\r\n\t\r\n\t\t<tr>\r\n\t          <td COLSPAN=6 align=right>\r\n\t\t    <table cellpadding=0 cellspacing=0 border=0>      \r\n\t              \t<tr>\r\n\t\t        \t<td></td>\r\n\t\t\t\t<td></td>\r\n\t\t\t\t<td colspan=2 align=right nowrap>");
			out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("orderLevelDiscount")));
			out
					.write("</td>\r\n\t\t\t\t<td align=right width=130>\r\n\t\t\t\t\t<script>\r\n\t\t\t\t\t\tvar orderLevelDiscount = ");
			// The order discount is written as a bare script number, the double's string form such
			// as 5.0, before formatting in the browser.
			out.print(getOrderLevelDiscountForDisplay(order));
			out
					.write(";\r\n\t\t\t\t\t\tdocument.writeln(parent.numberToCurrency(orderLevelDiscount, currency, langId));\r\n\t\t\t\t\t</script>\r\n\t\t\t\t\t\r\n\t \t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t\r\n\t\t\t\r\n\t              \t<tr>\r\n\t\t        \t<td></td>\r\n\t\t\t\t<td></td>\r\n\t\t\t\t<td colspan=2 align=right nowrap>");
			out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("minusAdjustment")));
			out
					.write("</td>\r\n\t\t\t\t<td align=right width=130>\r\n\t\t\t\t\t<script>\r\n\t\t\t\t\t\tvar orderLevelMenuAdjustment = -1*");
			// Prefixed with "-1*" so the browser negates the remaining order adjustment before
			// formatting; getOrderLevelMenuAdjustment returns "0" on any failure, which keeps this
			// expression valid.
			out.print(UIUtil.toJavaScript(getOrderLevelMenuAdjustment(order, storeId)));
			out
					.write(";\r\n\t\t\t\t\t\tdocument.writeln(parent.numberToCurrency(orderLevelMenuAdjustment, currency, langId));\r\n\t\t\t\t\t</script>\r\n\r\n\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t\r\n\r\n\t              \t<tr>\r\n\t\t        \t<td></td>\r\n\t\t\t\t<td></td>\r\n\t\t\t\t<td colspan=2 align=right nowrap>");
			out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("totalShippingCharge")));
			out
					.write("</td>\r\n\t\t\t\t<td align=right width=130>\r\n\t\t\t\t\t<script>\r\n\t\t\t\t\t\tvar totalShippingCharge = ");
			out.print(UIUtil.toJavaScript(((OrderAccessBean) order).getTotalShippingCharge()));
			out
					.write(";\r\n\t\t\t\t\t\tdocument.writeln(parent.numberToCurrency(totalShippingCharge, currency, langId));\r\n\t\t\t\t\t</script>\r\n\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\r\n\t\t\t\r\n\t\t\t<tr>\r\n\t\t\t       \t<td></td>\r\n\t\t\t\t<td></td>\r\n\t\t\t\t<td colspan=2 align=right nowrap>");
			out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("totalTax")));
			out
					.write("</td>\r\n\t\t\t\t<td align=right width=130>\r\n\t\t\t\t\t<script>\r\n\t\t\t\t\t\tvar totalTax = ");
			// Item tax and shipping tax are written as two script variables and added in the
			// browser, so 8.00 and 1.20 display as one tax total of 9.2 before currency
			// formatting.
			out.print(UIUtil.toJavaScript(((OrderAccessBean) order).getTotalTax()));
			out.write(";\r\n\t\t\t\t\t\tvar totalShippingTax = ");
			out.print(UIUtil.toJavaScript(((OrderAccessBean) order).getTotalShippingTax()));
			out
					.write(";\r\n\t\t\t\t\t\tdocument.writeln(parent.numberToCurrency(totalTax+totalShippingTax, currency, langId));\r\n\t\t\t\t\t</script>\r\n\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\r\n\t\t      \r\n\t              \t<tr>\r\n\t\t        \t<td></td>\r\n\t\t\t\t<td></td>\r\n\t\t\t\t<td colspan=2 align=right nowrap>");
			out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("grandTotal")));
			out.write(" &nbsp;[");
			out.print(((OrderAccessBean) order).getCurrency());
			out
					.write("]</td>\r\n\t\t\t\t<td align=right width=130>\r\n\t\t\t\t\t<script>\r\n\t\t\t\t\t\tvar grandTotal = ");
			// The grand total is written as a numeric literal, or 0 if it could not be read.
			out.print(UIUtil.toJavaScript(getOrderGrandTotal(order)));
			out
					.write(";\r\n\t\t\t\t\t\tdocument.writeln(parent.numberToCurrency(grandTotal, currency, langId));\r\n\t\t\t\t\t</script>\r\n\r\n\t \t\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\r\n\t              \r\n\t              \r\n\t              \r\n\t              \r\n\t            </table>\r\n\t          </td>\r\n        \t</tr>\r\n        \t\r\n        \t\r\n\t</table>\r\n\r\n\r\n\t<!-- Order item shipping information -->\r\n\t<BR><BR>\r\n\t<P><B>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetShippingInfo")));
			out.write("\r\n\t<BR><BR>\r\n\t\r\n\t\r\n      \t<TABLE>\r\n      \t\t\r\n\t\t");

		// The order-level estimated ship date is shown only when no item has an actual ship date.
		// With an actual date on any item the row is left out, because the shipping table below
		// lists per-item actual dates.
		String estShipDate = getEstimatedShipDate(order, jLocale);
		if (!ifActualShipDateExist(order) && (estShipDate != null) && (!estShipDate.trim().equals(""))) {
		
			out.write("\r\n\t\t\t\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetEstimatedShipDate")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(estShipDate));
			out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t");

		} else if (!ifActualShipDateExist(order)) {
		
			out.write("\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetEstimatedShipDate")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetNotAvailable")));
			out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t");
		}
			out.write("\r\n\t\t\r\n\t</TABLE>\r\n\t\r\n\t<BR>\r\n\t<table class=\"list\" width=95% cellpadding=2 cellspacing=1 summary=\"");
	out.print(UIUtil.toHTML(orderMgmtNLS.get("orderInfo").toString()));
			out
					.write("\">\r\n\t\t<tr class=\"list_roles\" align=\"center\"> \r\n\t\t\t<td class=\"list_header\" id=\"iNa\">");
	out.print(UIUtil.toHTML(orderMgmtNLS.get("itemName").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
	out.print(UIUtil.toHTML(orderMgmtNLS.get("itemNumber").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iCt\">");
	out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetContractName").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
	out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetActualShipDate").toString()));
			out.write("</td>\t\t\t\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
	out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetShipmentTrackingId").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
	out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetShippingMethod").toString()));
			out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
	out.print(UIUtil.toHTML(orderLabels.get("orderSummaryDetShippingAddress").toString()));
			out
					.write("</td>\t\t\t\r\n\t\t\t\t\t\t\t\r\n\t\t\r\n\t\t</tr>\r\n\r\n\r\n\t");
	
		itemCount = 0;
		AddressDataBean aadb = null;
		ItemRowClass = "list_row2";
		// Same stop rule and row style toggling as the price table, so both tables list the same
		// items in the same order.
		for (itemCount = 0; (orderItemArray != null) && (itemCount < orderItemArray.length)
				&& (((OrderItemAccessBean) orderItemArray[itemCount]).getCatalogEntryId().length() != 0); itemCount++) { // Toggle the look between a Blue and White Line

	
			out.write("\r\n\t\t<TR CLASS=");
	out.print(UIUtil.toHTML(ItemRowClass));
			out.write(">\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(getOrderItemName(((OrderItemAccessBean) orderItemArray[itemCount]).getCatalogEntryId(), request)));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(((OrderItemAccessBean) orderItemArray[itemCount]).getPartNumber()));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	out.print(UIUtil.toHTML(getContractName(((OrderItemAccessBean) orderItemArray[itemCount]).getContractId(), request)));
	out.write("\r\n\t\t\t</TD>\r\n\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	// The actual ship date is blank for items not yet shipped or when formatting fails.
	out.print(UIUtil.toHTML(getOrderItemActualShipDate(orderItemArray[itemCount], jLocale)));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t\r\n\t\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\r\n\t\t\t");

			// A failure reading tracking IDs is logged and leaves shipments null, so the tracking
			// cell is left empty.
			String[] shipments = null;
			try {
				shipments = ((OrderItemAccessBean) orderItemArray[itemCount]).getTrackingIds();
			} catch (Exception e) {
				System.out.println("Exception in OrderSummaryDetails.jsp (obtain tracking ids)");
				e.printStackTrace();
			}
			if (shipments != null) {
					for (int i = 0; i < shipments.length; i++) {
						// Blank or null tracking IDs are skipped; each remaining ID is written on
						// its own line.
						if ((null != shipments[i]) && (!shipments[i].trim().equals(""))) {
						
			out.write("\t\r\n\t\t\t\t\t");
	out.print(UIUtil.toHTML(shipments[i]));
			out.write("\r\n\t\t\t\t\t<BR>\r\n\t\t\t\r\n\t\t\t");

						}
					}
				
			out.write("\r\n\t\t\t\r\n\t\t\t");

				}
			
			out.write("\r\n\t\t\t\r\n\t\t\t</TD>\r\n\t\t\t\t\t\r\n\t\t\t\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
	// Shows the ship mode description in the page language, or "" when the item has no mode or the
	// lookup fails.
	out.print(UIUtil.toHTML(getShipMode(((OrderItemAccessBean) orderItemArray[itemCount]).getShippingModeId(), storeId, langId, request)));
	out.write("\r\n\t\t\t</TD>\r\n\t\t\t\t\t\t\r\n\t\t\t\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\r\n\t\t\t\t");

				// Each item may ship to its own address; a null result leaves the address cell
				// empty.
				aadb = getAddress(((OrderItemAccessBean) orderItemArray[itemCount]).getAddressId(), request);
				if (null != aadb) {
				
			out.write("\r\n\t\t\t\t \r\n\t\t\t<SCRIPT>\r\n\t\t\t\tdocument.write(nlvFormatAddress(\"");
	// Address fields are escaped with toJavaScript because they are placed inside script string
	// literals, not HTML text.
	out.print(UIUtil.toJavaScript(aadb.getFirstName()));
			out.write("\",\r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getLastName()));
			out.write("\",\r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress1()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress2()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress3()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getCity()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getState()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getCountry()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getZipCode()));
			out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getPhone1()));
			out.write("\"))\r\n\t\t\t</SCRIPT>\r\n\r\n\t\t\t\t \r\n\t\t\t\t \r\n\t\t\t\t ");

				}
			
			out.write("\r\n\t\t\t\r\n\t\t\t\r\n\r\n\t\t\t</TD>\r\n\t\t\t\r\n\t\t\t\t\r\n\r\n\r\n\t\t</TR>\r\n\t");
	
			if (ItemRowClass.equals("list_row2")) {
				ItemRowClass = "list_row1";
			} else {
				ItemRowClass = "list_row2";
			}
		}
	
			out.write("\r\n\t\r\n\t\t\r\n\t\r\n\t</table>\r\n\r\n\r\n\r\n\t\r\n\t<!-- Order billing address information -->\r\n\t<BR><BR>\r\n\t<P><B>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetBillingAddress")));
			out
					.write("\r\n\t<BR>&nbsp;</BR>\r\n\t<TABLE>\r\n\t\r\n\t<TR><TD align=\"left\"><I>\r\n\t\r\n\t");
	
		// The billing address comes from the order's own address ID and is passed with the email
		// as the eleventh argument, so the email line is shown.
		aadb = getAddress(((OrderAccessBean) order).getAddressId(), request);
		if (null != aadb) {
		
			out.write("\r\n\t\t\t\t \r\n\t\t<SCRIPT>\r\n\t\tdocument.write(nlvFormatAddress(\"");
	out.print(UIUtil.toJavaScript(aadb.getFirstName()));
			out.write("\",\r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getLastName()));
			out.write("\",\r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress1()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress2()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getAddress3()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getCity()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getState()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getCountry()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getZipCode()));
			out.write("\", \r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getPhone1()));
			out.write("\",\r\n\t\t\t\t\t\t\"");
	out.print(UIUtil.toJavaScript(aadb.getEmail1()));
			out.write("\"))\r\n\t\t</SCRIPT>\r\n\r\n\t\t\t\t \r\n\t\t\t\r\n\t\t\t\r\n\t");

		} else {
		
			// With no billing address the localized "not provided" text is written instead.
			out.write("\r\n\t\t<SCRIPT>\r\n\t\tdocument.write(\"");
	out.print(UIUtil.toJavaScript((String) orderLabels.get("orderSummaryDetNotProvided")));
			out.write("\");\r\n\t\t</SCRIPT>\r\n\t");
}
			out.write("\r\n\t\r\n\t</TD></TR>\r\n\t</TABLE>\r\n\r\n\t<!-- Order payment information -->\r\n\t<BR><BR>\r\n\t<P><B>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetPaymentInformation")));
			out.write("\r\n\t<BR>&nbsp;</BR>\r\n\t\r\n\t<TABLE>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetPaymentStatus")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			// The payment status label; see getPaymentStatus for how a missing state maps to "not
			// applicable".
			out.print(UIUtil.toHTML(getPaymentStatus(odi, storeId, orderLabels, request)));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetPaymentMethod")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(getPaymentMethodDescription(odi, orderLabels, request)));
			out.write("</TD>\r\n\t\t</TR>\r\n\r\n\t\t        ");

			// The card brand row appears only for a non-empty brand; the brand is looked up again
			// when the value is printed.
			if (!getPaymentCreditCardBrand(odi).equals("")) {
				
			out.write("\r\n\t\t        \t<TR>\t\r\n\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetCreditCardType")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(getPaymentCreditCardBrand(odi)));
			out.write("</TD>\r\n\t\t\t\t</TR>\t\r\n\t\t        ");
		}
			out.write("\r\n\r\n\t\t        ");

			// The offline method row follows the same rule, shown only when a "$METHOD" pair
			// exists.
			if (!getPaymentOfflineMethod(odi).equals("")) {
				
			out.write("\r\n\t\t        \t<TR>\t\r\n\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetOfflineMethod")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(getPaymentOfflineMethod(odi)));
			out.write("</TD>\r\n\t\t\t\t</TR>\t\r\n\t\t        ");
		}
			out.write("\r\n\r\n\t\t<TR>\r\n\t\t\t");

			// The card number row opened above stays an empty row when the order has no
			// "cardNumber" pair.
			String payNumb = getPaymentCreditCardNumber(odi);

			if (!payNumb.equals("")) {
				String coded = "";
				// Every character before the last four is turned into '*', except dashes and
				// spaces, which are dropped. For example "4111-1111-1111-1234" (19 characters)
				// gives 12 stars plus "1234". The code needs at least four characters: for a
				// shorter value substring gets a negative index and throws, which reaches the page
				// error handler.
				for (int i = 0; i < (payNumb.length() - 4); i++) {
					if ((payNumb.charAt(i) == '-') || (payNumb.charAt(i) == ' ')) {

						//nothing to do here - simply ignore the dash or empty space
					} else {
						coded = coded + "*";
					}
				}
				coded = coded + payNumb.substring(payNumb.length() - 4);
			
			out.write("\r\n\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetCreditCardNumber")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(coded));
			out.write("</TD>\r\n\t\t\t");
		}
			out.write("\r\n\t\t</TR>\r\n\t\t\r\n\t\t\t");

			String avsMessage = getAVSCodeMsg(orderLabels, request);
			// A null message, from no code or a failed lookup, gives an empty row instead of an
			// AVS row.
			if (avsMessage != null) {
				
			out.write("\r\n\t\t        \t<TR>\t\r\n\t\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetAVSCode")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(avsMessage));
			out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t        ");

			} else {
			
			out.write("\r\n\t\t        \r\n\t\t        \t<TR></TR>\r\n\t\t        ");
}
			out.write("\r\n\t\t        \r\n\t\t\r\n\r\n\t</TABLE>\r\n\r\n\t\r\n  \t<!-- Buyer information -->\r\n\t<BR><BR>\r\n\t<P><B>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("BuyerInformation")));
			out.write("</B>\r\n\t<BR>&nbsp;</BR>\r\n\t\r\n\t<TABLE>\r\n\t");

		aadb = null;
		// The buyer is the order's member. Unlike the helper methods, a failed load here is not
		// caught locally, so it goes to the page exception handler.
		String uId = ((OrderAccessBean) order).getMemberId();
		UserRegistrationDataBean user = new UserRegistrationDataBean();
		user.setUserId(uId);
		user.populate();

		String buyerLastName = user.getLastName();
		// Missing name parts become "" so the cells print empty rather than "null".
		buyerLastName = (buyerLastName == null) ? "" : buyerLastName;
		String buyerFirstName = user.getFirstName();
		buyerFirstName = (buyerFirstName == null) ? "" : buyerFirstName;
		String buyerMiddleName = user.getMiddleName();
		buyerMiddleName = (buyerMiddleName == null) ? "" : buyerMiddleName;

		String buyerPhone = user.getPhone1();
		// Blank phone, email and employee ID values are shown as the "not available" label.
		if ((null == buyerPhone) || (buyerPhone.trim().equals(""))) {
			buyerPhone = (String) orderLabels.get("orderSummaryDetNotAvailable");
		}

		String buyerEmail = user.getEmail1();
		if ((null == buyerEmail) || (buyerEmail.trim().equals(""))) {
			buyerEmail = (String) orderLabels.get("orderSummaryDetNotAvailable");
		}

		String employeeId = user.getEmployeeId();
		if ((null == employeeId) || (employeeId.trim().equals(""))) {
			employeeId = (String) orderLabels.get("orderSummaryDetNotAvailable");
		}

		// For the exact locale strings ja_JP, ko_KR, zh_CN and zh_TW, the name rows are last,
		// middle, first; every other locale, including a bare "ja", uses first, middle, last.
		if (jLocale.toString().equals("ja_JP") || jLocale.toString().equals("ko_KR")
				|| jLocale.toString().equals("zh_CN") || jLocale.toString().equals("zh_TW")) {
			
			out.write("\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralLastName")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerLastName));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralInitial")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerMiddleName));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralFirstName")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerFirstName));
			out.write("</TD>\r\n\t\t</TR>\r\n\r\n\t");

		} else {
		
			out.write("\r\n\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralFirstName")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerFirstName));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralInitial")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerMiddleName));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("userGeneralLastName")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerLastName));
			out.write("</TD>\r\n\t\t</TR>\r\n\r\n\t");

		}
			out.write("\r\n\r\n\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("buyerPhone")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerPhone));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("buyerEmail")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(buyerEmail));
			out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>");
			out.print(UIUtil.toHTML((String) buyerConsoleNLS.get("buyerEmployeeId")));
			out.print(UIUtil.toHTML((String) orderLabels.get("orderSummaryDetLabelTextSeparator")));
			out.write("</TD>\r\n\t\t\t<TD><I>");
			out.print(UIUtil.toHTML(employeeId));
			out.write("</TD>\r\n\t\t</TR>\r\n\r\n    \t</TABLE>\t\r\n\t\t<BR>\r\n\r\n    \t\r\n\r\n\t\r\n\t\t\r\n   \r\n  </BODY>\r\n</HTML>\r\n\r\n\r\n");
		} catch (Throwable t) {

			// Any error discards only the output still held in the 8 KB buffer, then is handed to
			// the page context's exception handling. Content already flushed by autoflush has
			// reached the client and stays.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);

		} finally {
			// Runs on both success and failure: any remaining tags are released, then the page
			// context is returned to the factory so it can be reused.
			while (!_jspx_tagStack.empty())
				((Tag) _jspx_tagStack.pop()).release();
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);

		}
	}
	// end of _jspService method
}
