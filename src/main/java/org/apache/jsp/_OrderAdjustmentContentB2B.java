/*
 * Renders the order-adjustment page for one or two orders named by the firstOrderId and
 * secondOrderId request parameters, showing one order at a time. _jspService loads each order's
 * data bean and picks the shown order from displayAdjustmentForOrder. It then writes HTML and
 * inline JavaScript that seed a client-side model kept by the parent frames: the editable override
 * fields (manual adjustment, shipping, coupons) and a read-only totals object per order. The
 * helper methods above it produce the numbers and the JavaScript statements. Each helper turns a
 * failure into a neutral value ("", "0" or 0.0), so a missing or broken order still yields a page
 * whose scripts parse.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.couponredemption.databeans.ViewAppliedCouponDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.calculation.CalculationConstants;
import com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderAdjustmentContentB2B extends HttpJspBase {








    /**
     * Looks up the display name of a catalog entry by its id by activating a CatalogEntryDataBean
     * against the current request. A null name, a bad id, a missing description or any activation
     * failure all return an empty string, so the item-name cell is blank instead of breaking the
     * row loop that calls this.
     */
    public String getOrderItemName(String id, HttpServletRequest request) {
        try {
            CatalogEntryDataBean catalogEntryBean = new CatalogEntryDataBean();
            catalogEntryBean.setCatalogEntryID(id);
            DataBeanManager.activate(catalogEntryBean, request);
            String name = catalogEntryBean.getDescription().getName();
            if (name == null) {
                return "";
            } else {
                return name;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a run of JavaScript statements that fill the client object whose variable name is
     * orderName with read-only totals: negated manual adjustment, order-level discount, item tax,
     * shipping charge, shipping tax and coupon ids. Each entry is created with the client-side
     * constructors and stored with updateEntry. If any step throws, for example a non-numeric
     * order id inside getCouponsForDisplay, the whole result is "". That way the page never gets a
     * half-written script, but the totals object then holds only subTotal and grandTotal.
     */
    public String initOrderTotals(CommandContext commandContext, OrderDataBean order, String orderName, Integer storeId, HttpServletRequest request) {
        String out = "";

        try {

            // The menu adjustment arrives as a string and is pasted after "-1 * ", so the client
            // evaluates the sign flip. For example, "7.5" yields totalAdjustment.value = -1 * 7.5;
            // and the "0" fallback keeps the expression valid.
            out = out +
                  " totalAdjustment = new TotalAdjustment(); " +
                  " totalAdjustment.value = -1 * " + getOrderLevelMenuAdjustment(commandContext, order, storeId) + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalAdjustment\", totalAdjustment);";

            out = out +
                  "orderLevelDiscount = new Discount();";
            out = out +
                  "orderLevelDiscount.value = " + getOrderLevelDiscountForDisplay(order) + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"orderLevelDiscount\", orderLevelDiscount);";

            out = out +
                  " totalTax = new TotalTax();";
            // The cast to OrderAccessBean exposes the tax and shipping getters. Their values are
            // concatenated with toString, and a failure here drops the whole string through the
            // catch below.
            out = out +
                  " totalTax.value = " + ((OrderAccessBean) order).getTotalTax() + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalTax\", totalTax);";

            out = out +
                  " totalShipping = new ShippingCharge();";
            out = out +
                  " totalShipping.value = " + ((OrderAccessBean) order).getTotalShippingCharge() + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalShipping\", totalShipping);";

            out = out +
                  " totalShippingTax = new ShippingTax();";
            out = out +
                  " totalShippingTax.value = " + ((OrderAccessBean) order).getTotalShippingTax() + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalShippingTax\", totalShippingTax);";

            // Coupon ids come back as a comma-joined list such as "12,34". A non-empty list is
            // stored as a quoted string value. An empty one gets an explicit empty value, so the
            // client's couponIds.value is always defined.
            String couponIds = getCouponsForDisplay(order, storeId, request);

            if (couponIds.length() > 0) {
                out = out + " couponIds = new Object();";
                out = out + " addEntry(couponIds, \"value\", \"" + couponIds + "\");";
                out = out + " updateEntry(" + orderName + ", \"couponIds\", couponIds);";

            } else {
                out = out + " couponIds = new Object();";
                out = out + " couponIds.value = '';";
                out = out + " updateEntry(" + orderName + ", \"couponIds\", couponIds);";
            }
        } catch (Exception e) {
            return "";
        }

        return out;
    }

    /**
     * Returns the order's total adjustment at display level 1 with its sign flipped, so a stored
     * adjustment of -5.00 gives 5.0 for display. The cast, the getter and a null result all fall
     * back to 0.0, because the swallowed exception leaves the initial zero in place.
     */
    public double getOrderLevelDiscountForDisplay(OrderDataBean order) {
        double discount = 0.0;

        BigDecimal orderAdjustments = new BigDecimal(0);

        try {
            // The getter result replaces the zero BigDecimal. It may be null, which is why the
            // null check below guards the conversion.
            orderAdjustments = ((OrderAccessBean) order).getTotalAdjustmentByDisplayLevel(new Integer(1));
        } catch (Exception e) {
        }

        if (orderAdjustments != null) {
            discount = orderAdjustments.doubleValue() * -1.0D;
        }

        return discount;
    }

    /**
     * Same sign flip as the order-level version, but reads the item's adjustment total at display
     * level 0. An item adjustment of -10.00 gives 10.0. Any failure or null result gives 0.0.
     * getOrderItemSubTotal subtracts this value from the item's product total.
     */
    public double getOrderItemLevelDiscountForDisplay(OrderItemDataBean orderItem) {
        double discount = 0.0;
        BigDecimal orderItemAdjustments = new BigDecimal(0);

        try {
            orderItemAdjustments = ((OrderItemAccessBean) orderItem).getTotalAdjustmentByDisplayLevel(new Integer(0));
        } catch (Exception e) {
        }

        if (orderItemAdjustments != null) {
            discount = orderItemAdjustments.doubleValue() * -1.0D;
        }

        return discount;
    }

    /**
     * Returns the ids of coupons applied to the order as a comma-separated string, with no
     * trailing comma. The order id is parsed before the try block, so a null or non-numeric id
     * throws to the caller. Failures while activating or reading the coupon bean are logged, and
     * the string built so far is returned.
     */
    public String getCouponsForDisplay(OrderDataBean order, Integer storeId, HttpServletRequest request) throws Exception {

        String tmpOrderId = order.getOrderId();
        Long orderId = new Long(Long.parseLong(tmpOrderId));

        //Get a hold of the coupons for the order if there are any
        ViewAppliedCouponDataBean coupons = new ViewAppliedCouponDataBean();
        Vector couponVector = new Vector();


        //The string that will be added as the value of the coupons
        String couponIds = "";

        try {
            // The order id must be set before activation, because activation populates the bean
            // for that order.
            coupons.setOrderId(orderId);

            //activate coupon data bean
            DataBeanManager.activate(coupons, request);

            Vector couponVector_Temp = coupons.getBcIds();

            couponIds = "";
            // The comma is appended only while more elements remain. Ids [12, 34] become "12,34",
            // a single id 12 becomes "12", and an empty vector leaves "".
            for (Enumeration i = couponVector_Temp.elements(); i.hasMoreElements(); ) {
                Long eachCouponId = (Long) i.nextElement();
                couponIds = couponIds + eachCouponId.toString();

                if (i.hasMoreElements()) {
                    couponIds = couponIds + ",";
                }
            }
        } catch (Exception e) {
            System.out.println("an exception was thrown when coupon bean was populated - in OrderAdjustmentContent page");
            e.printStackTrace();
        }

        return couponIds;
    }



    /**
     * Builds the JavaScript that seeds only the editable override fields of the client object
     * named orderName: the negated manual adjustment, the shipping charge and the coupon ids. The
     * page calls this twice per order, once for the working object and once for a baseline copy
     * saved in the parent model. Any exception yields "", so neither object is touched.
     */
    public String initOrderOverrides(CommandContext commandContext, OrderDataBean order, String orderName,
                                     Integer storeId, HttpServletRequest request) {
        Vector couponVector = null;
        String out = "";

        try {

            out = out +
                  " totalAdjustment = new TotalAdjustment(); " +
                  " totalAdjustment.value = -1 * " + getOrderLevelMenuAdjustment(commandContext, order, storeId) + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalAdjustment\", totalAdjustment);";

            out = out +
                  " totalShipping = new ShippingCharge();";
            out = out +
                  " totalShipping.value = " + ((OrderAccessBean) order).getTotalShippingCharge() + ";";
            out = out +
                  " updateEntry(" + orderName + ", \"totalShipping\", totalShipping);";

            // The coupon branch matches initOrderTotals, so the working object and the totals
            // object carry couponIds in the same shape.
            String couponIds = getCouponsForDisplay(order, storeId, request);

            if (couponIds.length() > 0) {
                out = out + " couponIds = new Object();";
                out = out + " addEntry(couponIds, \"value\", \"" + couponIds + "\");";
                out = out + " updateEntry(" + orderName + ", \"couponIds\", couponIds);";

            } else {
                out = out + " couponIds = new Object();";
                out = out + " couponIds.value = '';";
                out = out + " updateEntry(" + orderName + ", \"couponIds\", couponIds);";
            }

        } catch (Exception e) {
            return "";
        }

        return out;
    }






    /**
     * Runs the order-level parameter command for the discount usage and returns its amount as a
     * decimal string. The command is created for the given store, and its context, order, items
     * and usage must all be set before execute. A null command, a null amount or any exception
     * gives "0", which the callers paste into script as a number.
     */
    public String getOrderLevelMenuAdjustment(CommandContext commandContext, OrderDataBean order, Integer storeId)
    {
        BigDecimal result = null;

        try {
            // CommandFactory picks the implementation registered for this interface name and
            // store. A null result skips execution and leads to the "0" fallback.
            GetOrderLevelParameterCmd orderLevelParameterCmd = (GetOrderLevelParameterCmd) CommandFactory.createCommand("com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd", storeId);

            if(null != orderLevelParameterCmd) {
                    orderLevelParameterCmd.setCommandContext(commandContext);
    
                    orderLevelParameterCmd.setOrder(order);
                    // The items are read from the same order bean and passed along with it, so the
                    // command works on the order's current item set.
                    orderLevelParameterCmd.setOrderItems(order.getOrderItems());
                    orderLevelParameterCmd.setUsageId(CalculationConstants.USAGE_DISCOUNT);

                    orderLevelParameterCmd.execute();


                    // The amount is read only after execute. Reading it earlier would return
                    // whatever the command held before running.
                    result = orderLevelParameterCmd.getAmount();
            }
        }
        catch (Exception e) {
                    return "0";
        }
        if (null != result)
               return result.toString();
        else
               return "0";
    }

    /**
     * Formats the order's estimated ship date for the locale. A null date or any failure in the
     * getter or the formatter leaves the empty string, so the italic cell is simply blank.
     */
    public String getEstimatedShipDate(OrderDataBean order, Locale locale) {
        String shipDate = "";

        try {
            if (null != ((OrderAccessBean) order).getEstimatedShipDate()) {
                shipDate = TimestampHelper.getDateTimeFromTimestamp(((OrderAccessBean) order).getEstimatedShipDate(), locale);
            }
        } catch (Exception e) {
        }

        return shipDate;
    }

    /**
     * Resolves a contract reference number to the contract's name by activating a
     * ContractDataBean. A null or empty reference returns "" without any lookup, and activation
     * failures also return "", so items without a contract show an empty contract cell.
     */
    public String getContractName(String contractReferenceNumber, HttpServletRequest request) {
        String name;
        try {
            if (contractReferenceNumber != null && contractReferenceNumber.equals("") != true) {
                ContractDataBean contractDataBean = new ContractDataBean();
                contractDataBean.setDataBeanKeyReferenceNumber(contractReferenceNumber);
                DataBeanManager.activate(contractDataBean, request);
                name = ((ContractAccessBean) contractDataBean).getName();
                return name;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the order's grand total amount as a plain decimal string, taken from its formatted
     * monetary bean. Any failure, including an unactivated bean, gives "0". The caller escapes the
     * result with UIUtil.toJavaScript before writing it into script.
     */
    public String getOrderGrandTotal(OrderDataBean orderDataBean) {
        try {
        
        	return ((FormattedMonetaryAmountDataBean)orderDataBean.getGrandTotal()).getAmount().toString();

        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Computes an item's displayed total as its product total minus the item-level discount. For
     * example, a product total of 100.00 and a display-level-0 adjustment of -10.00 gives a
     * discount of 10.0 and a result of 90.0. If reading the product total throws, the discount is
     * never subtracted and 0.0 is returned.
     */
    public double getOrderItemSubTotal(OrderItemDataBean orderItemDataBean) {
        double itemTotal = 0.0D;
        try {
        	itemTotal =  orderItemDataBean.getFormattedTotalProduct().getAmount().doubleValue();
        	itemTotal  = itemTotal - getOrderItemLevelDiscountForDisplay(orderItemDataBean);
        }
        catch (Exception e) {
            System.out.println("Exception in OrderAdjustmentContentB2C.jsp (getOrderItemSubTotal)");
            e.printStackTrace();
        }

        return itemTotal;
    }

    /**
     * Computes the order subtotal as the total product price plus the order's display-level-0
     * adjustment total, which is normally negative. For example, 200.00 + (-15.00) gives 185.0.
     * The two reads sit in separate try blocks, so a failing adjustment read counts as zero while
     * the product price is still used. A failing price read returns 0.0.
     */
    public double getOrderSubTotal(OrderDataBean orderDataBean) {
        double orderTotal = 0.0D;
        double totalDiscount = 0.0D;

        try {
            totalDiscount = ((OrderAccessBean)orderDataBean).getTotalAdjustmentByDisplayLevel(new Integer(0)).doubleValue();
        } catch (Exception e) {
        }

        try {
            orderTotal = ((OrderAccessBean)orderDataBean).getTotalProductPriceInEJBType().doubleValue() + totalDiscount;
        }
        catch (Exception e) {
            System.out.println("Exception in OrderAdjustmentContentB2C.jsp (getOrderSubTotal)");
            e.printStackTrace();
        }

        return orderTotal;
    }

  
    /**
     * Formats an item quantity with the locale's grouping and decimal marks, for example 1234.5
     * becomes "1,234.5" in a US locale. A new NumberFormat is made on each call because
     * NumberFormat instances are not safe to share between concurrent requests.
     */
    public String getFormattedQuantity(double quant, Locale pLocale) {
        NumberFormat fmt = NumberFormat.getNumberInstance(pLocale);

        return fmt.format(quant);
    }




    static final String fHeader = "";

    /**
     * Static, so a single flag covers every instance of this class in the JVM.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init()
        throws JspException
    {
    }

    /**
     * Serves one request: it sets up the page context, loads up to two orders, picks which one to
     * show, then streams the HTML and script. Any Throwable is passed to the page context's
     * exception handling after buffered output is cleared. The finally block always releases the
     * page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Holds tag handlers to release in the finally block. Nothing in this page pushes onto it,
        // so the release loop finds it empty.
        Stack tagStack = new Stack();


        try
        {
            // The flag is checked before and again inside the lock, so only the first request runs
            // _jspx_init and later requests skip the synchronization.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments are: no error page URL, no session, an 8 KB buffer and auto-flush.
            // Because output is buffered, the headers set a few lines later still take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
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
            out.write("\r\n\r\n\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
{response.setContentType("text/html;charset=UTF-8");}
            out.write("\r\n\r\n");
{response.setHeader("Pragma","No-cache");}
            out.write("\r\n");
{response.setDateHeader("Expires",0);}
            out.write("\r\n");
{response.setHeader("Cache-Control","no-cache");}
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n\r\n");
// The CommandContext must already be stored as a request attribute by the caller. If it is absent,
// the getLocale call fails and control goes to the Throwable handler at the end.
CommandContext cmdContext  = (CommandContext)request.getAttribute("CommandContext");
            Locale jLocale          = cmdContext.getLocale();
            // The message table is keyed by label names such as wizardConfirmTitle and grandTotal.
            // Every orderMgmtNLS.get(...).toString() below fails if its key is missing for this
            // locale.
            Hashtable orderMgmtNLS  = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
            Hashtable orderLabels   = (Hashtable)ResourceDirectory.lookup("order.orderLabels" , jLocale);
            Hashtable csrNLS        = (Hashtable)ResourceDirectory.lookup("csr.userNLS"       , jLocale);
            Integer storeId         = cmdContext.getStoreId();
            String langId           = cmdContext.getLanguageId().toString();
            String jLocaleString    = ((CommandContext)request.getAttribute("CommandContext")).getLocale().toString();
            TypedProperty rp            = (TypedProperty)request.getAttribute("RequestProperties");
            JSPHelper pageHelper    = new JSPHelper(request);
            String firstOrderId = pageHelper.getParameter("firstOrderId");
            String secondOrderId = pageHelper.getParameter("secondOrderId");

            // The request parameter that selects the shown order, and the two option values it can
            // carry. The same names are written into the selector options and into the reload URL
            // of displayOrderAdjustments.
            String displayOrderValueStr = "displayAdjustmentForOrder";
            String value1 = "firstOrder";
            String value2 = "secondOrder";

            OrderDataBean firstOrderDataBean = new OrderDataBean();
            OrderDataBean secondOrderDataBean = new OrderDataBean();

            OrderItemDataBean[] firstOrderItems = null;
            OrderItemDataBean[] secondOrderItems = null;

            boolean first = false;
            boolean second = false;



            // An order is loaded only when its id is non-empty. Its flag becomes true only if it
            // has at least one item, so an order with no items is treated like an absent one for
            // every section below.
            if ((firstOrderId !=null) && (firstOrderId.equals("") != true) ) {
                firstOrderDataBean.setSecurityCheck(false);
                firstOrderDataBean.setOrderId(firstOrderId);

                //activate order controller data bean
                DataBeanManager.activate(firstOrderDataBean, request);
                // getOrderItemDataBeans is read right after activation. The empty-array check
                // assumes it returns an array, not null.
                firstOrderItems = firstOrderDataBean.getOrderItemDataBeans();
                if ( firstOrderItems.length !=0 ) {
                        first = true;
                }

            }

            if ((secondOrderId !=null) && (secondOrderId.equals("") != true) ) {
                secondOrderDataBean.setSecurityCheck(false);
                secondOrderDataBean.setOrderId(secondOrderId);

                DataBeanManager.activate(secondOrderDataBean, request);
                secondOrderItems = secondOrderDataBean.getOrderItemDataBeans();

                if ( secondOrderItems.length !=0 ) {
                        second = true;
                }


            }


            // The selection defaults to the first order when it has items, otherwise to the
            // second. For example, a request with only secondOrderId leaves first false, so
            // showAdjustment becomes "secondOrder". Both a throwing lookup and a missing parameter
            // reach this same default.
            String showAdjustment =  null;
            try {
                showAdjustment = pageHelper.getParameter(displayOrderValueStr);
            } catch (Exception e) {
                if (first == false) {
                    showAdjustment = value2;
                } else {
                    showAdjustment = value1;
                }
            }

            // A present but unknown value such as "x" is kept as is, so neither order section
            // below is rendered.
            if (null == showAdjustment) {
                if (first == false) {
                    showAdjustment = value2;
                } else {
                    showAdjustment = value1;
                }
            }

            out.write("\r\n\r\n\r\n<HTML>\r\n  <HEAD>  \r\n    <link rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(jLocale));
            out.write("\" type=\"text/css\">\r\n\r\n    <TITLE>");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("wizardConfirmTitle").toString()));
            out.write("</TITLE>   \r\n    <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n\r\n\r\n    <script>\r\n      var langId = ");
            // langId becomes a global script variable that every numberToCurrency call in the
            // written script passes along.
            out.print(UIUtil.toJavaScript(langId));
            // The written script reuses the "order" object in the parent frames' model, or creates
            // one, so edits survive reloads of this frame. The first order's overrides are seeded
            // only when its working object has no totalAdjustment yet, so a reload does not
            // overwrite values the user already changed.
            out.write(";\r\n     \r\n      var order = parent.parent.get(\"order\");\r\n      if (!defined(order)) {\r\n          \t order = new Object();\r\n          \t parent.parent.put(\"order\", order);\r\n      }\r\n      \r\n      var manualShippingOverride = false;      \r\n     \r\n      // remove preCommand in XML when this page loaded\r\n\tvar preCommand = parent.parent.get(\"preCommand\");\r\n\tif (defined(preCommand) && preCommand != \"\") {\r\n\t\tparent.parent.remove(\"preCommand\");\r\n\t}\r\n     // Clean up the chains of pre commands in the XML when this page is loaded\r\n     \tremovePreCmdChain();\r\n     \r\n     // for first order\r\n     if (defined(order[\"firstOrder\"])) {\r\n          \r\n     \tfirstOrder = order[\"firstOrder\"];\r\n     \t\r\n     \t\r\n     \tif (!defined(firstOrder))\r\n     \t{\r\n     \t \tfirstOrder = new Object(); \r\n     \t\t\r\n     \t}\r\n     \t\r\n   \r\n//alert(\"0\" + parent.parent.modelToXML(\"XML\"));  \t\r\n     \tif (!ifOrderOverrideDefined(firstOrder))\r\n     \t{\r\n     \t\t");
            // Seeds the working first-order object. The next call writes the same values into a
            // separate baseline object, which is stored under origFirstOrder.
            out.print(initOrderOverrides (cmdContext, firstOrderDataBean, "firstOrder", storeId, request));
            out.write("      \r\n     \t\tupdateEntry(order, \"firstOrder\", firstOrder);\r\n     \t\t\r\n     \t\tvar origFirstOrder = new Object();\r\n     \t\t");
            out.print(initOrderOverrides (cmdContext, firstOrderDataBean, "origFirstOrder", storeId, request));
            out.write("      \r\n     \t\tparent.parent.put(\"origFirstOrder\", origFirstOrder);\r\n\r\n     \t} \r\n/*     \telse {\r\n     \t\t//alert(\"else statement true\");\r\n\t     \tcouponIds = firstOrder[\"couponIds\"];\r\n\t     \tif (!defined(couponIds)) {\r\n\t     \t\tcouponIds = new Object();\r\n\t     \t\tcouponIds.value = \"\";\r\n\t     \t\taddEntry(firstOrder, \"couponIds\", couponIds);\r\n\t     \t}\r\n\t     \t\r\n        }\r\n*/\t     \t\r\n     \t\r\n     }\t\r\n     \r\n//alert(\"1\" + parent.parent.modelToXML(\"XML\"));\r\n    \r\n     var firstOrderTotals = new Object();\r\n     updateEntry(firstOrderTotals, \"subTotal\", ");
            // The first order's totals object is always written, even when no first order was
            // loaded. In that case the helpers' fallbacks give subTotal 0.0, grandTotal "0" and an
            // empty initOrderTotals string.
            out.print(getOrderSubTotal(firstOrderDataBean));
            out.write(");\r\n     updateEntry(firstOrderTotals, \"grandTotal\", ");
            out.print(UIUtil.toJavaScript(getOrderGrandTotal(firstOrderDataBean)));
            out.write(");\r\n   \r\n     ");
            out.print(initOrderTotals (cmdContext, firstOrderDataBean, "firstOrderTotals", storeId, request));
            out.write("\r\n\r\n     \r\n     // For 2nd order\r\n     if (defined(order[\"secondOrder\"])) \r\n     {\r\n     \t  var secondOrder = order[\"secondOrder\"];\r\n      \t  if (!defined(secondOrder))\r\n      \t  {\r\n     \t  \tsecondOrder = new Object();\r\n     \t       \t  \t\r\n          }\r\n          \r\n          if (!ifOrderOverrideDefined(secondOrder))\r\n          {\r\n          \t");
            // The second order's override seeding is written only when it has items. Otherwise the
            // client-side if block for the second order's overrides is empty.
            if ( second == true ) {
            out.write("\r\n\t    \t\t");
            out.print(initOrderOverrides (cmdContext, secondOrderDataBean, "secondOrder", storeId, request));
            out.write("\r\n\t       \t\tupdateEntry(order, \"secondOrder\", secondOrder);\r\n\t       \t\t\r\n\t       \t\tvar origSecondOrder = new Object();\r\n\t\t\t");
            out.print(initOrderOverrides (cmdContext, secondOrderDataBean, "origSecondOrder", storeId, request));
            out.write("      \r\n     \t\t\tparent.parent.put(\"origSecondOrder\", origSecondOrder);\r\n\t       \t");
            }
            out.write("\t\r\n          } \t\r\n                  \r\n     \t  ");
            // secondOrderTotals is declared only when the second order has items. The second
            // order's section and its restore button, which refer to it, are rendered under the
            // same condition.
            if ( second == true ) {
            out.write("\r\n          \tvar secondOrderTotals = new Object();\r\n\t  \tupdateEntry(secondOrderTotals, \"subTotal\", ");
            out.print(getOrderSubTotal(secondOrderDataBean));
            out.write(");\r\n\t  \tupdateEntry(secondOrderTotals, \"grandTotal\", ");
            out.print(UIUtil.toJavaScript(getOrderGrandTotal(secondOrderDataBean)));
            out.write(");\r\n\r\n\t  \t");
            out.print(initOrderTotals (cmdContext, secondOrderDataBean, "secondOrderTotals", storeId, request));
            out.write("\r\n\t  ");
            }
            // The script defines the client helpers. displayTotals writes the totals rows: the
            // subtotal; the discount minus the manual adjustment (for example 5 and 2 show 3);
            // editable adjustment and shipping fields; item tax plus shipping tax; and the grand
            // total. It warns when the grand total is negative. It also resets the working order's
            // shipping value to the server value held in the totals object, and fills missing
            // entries with zero-valued objects.
            out.write("\t\r\n\r\n     }\r\n           \r\n\tfunction removePreCmdChain() {\r\n\t\tparent.parent.remove(\"preCmdChain\");\r\n\t}\r\n\r\n\t\r\n     function ifOrderOverrideDefined(tmpOrder)\r\n     {\r\n     \treturn (defined(tmpOrder[\"totalAdjustment\"]));\r\n     \r\n     }\r\n\r\n      function validateTotalAdjustment(name)\r\n      {\r\n          parent.validateTotalAdjustment(name);\r\n                 \r\n      }\r\n\r\n      function validateShippingCharge(name)\r\n      {\r\n          parent.validateShippingCharge(name);\r\n          \r\n      }\r\n      \r\n           \r\n    \r\n      \r\n      function displayTotals(tmpOrder, formVarNameIndex, tmpOrigOrderTotals, currency)\r\n      {\r\n      \t\r\n\tvar discount = tmpOrigOrderTotals[\"orderLevelDiscount\"];\r\n        if (!defined(discount)) {\r\n        \tdiscount = new Discount();\r\n        \tdiscount.value = 0;\r\n        \taddEntry(tmpOrigOrderTotals,\"orderLevelDiscount\", discount);\r\n        }\r\n                \r\n        var totalTax = tmpOrigOrderTotals[\"totalTax\"];\r\n        var totalShippingTax = tmpOrigOrderTotals[\"totalShippingTax\"];\r\n\r\n        if(!defined(totalTax))\r\n        {\r\n          totalTax = new TotalTax();\r\n          totalTax.value = 0;\r\n          addEntry(tmpOrigOrderTotals, \"totalTax\", totalTax);\r\n        }\r\n\r\n        if(!defined(totalShippingTax))\r\n        {\r\n          totalShippingTax = new ShippingTax();\r\n          totalShippingTax.value = 0;\r\n          addEntry(tmpOrigOrderTotals, \"totalShippingTax\", totalShippingTax);\r\n        }\r\n        \r\n        var allTax = totalTax.value + totalShippingTax.value;\r\n        \r\n        var subTotal = tmpOrigOrderTotals[\"subTotal\"];\r\n\tif(!defined(subTotal))\r\n        {\r\n          subTotal = 0;\r\n          addEntry(tmpOrigOrderTotals, \"subTotal\", subTotal);\r\n        }\r\n\r\n        var grandTotal = tmpOrigOrderTotals[\"grandTotal\"];\r\n\tif(!defined(grandTotal))\r\n        {\r\n          grandTotal = 0;\r\n          \r\n        }\r\n\r\n        var totalShipping = tmpOrder[\"totalShipping\"];\r\n\r\n        if(!defined(totalShipping))\r\n        {\r\n          totalShipping = new ShippingCharge();\r\n          totalShipping.value = 0;\r\n          addEntry(tmpOrder, \"totalShipping\", totalShipping);\r\n        }\r\n\r\n\tvar orderBeanShipping = tmpOrigOrderTotals[\"totalShipping\"];\r\n\tif (defined(totalShipping) && defined(orderBeanShipping)) {\r\n\t\tif (totalShipping.value != orderBeanShipping.value) {\r\n\t\t\ttotalShipping.value = orderBeanShipping.value;\r\n\t\t\taddEntry(tmpOrder, \"totalShipping\", totalShipping);\r\n\t\t}\r\n\t}\r\n\r\n\tvar totalAdjustment = tmpOrder[\"totalAdjustment\"];\r\n\t\r\n\tif(!defined(totalAdjustment))\r\n\t{\r\n\t \ttotalAdjustment = new TotalAdjustment();\r\n\t \ttotalAdjustment.value = 0;\r\n\t \taddEntry(tmpOrder, \"totalAdjustment\", totalAdjustment);\r\n\t }\r\n\t \r\n\t \r\n\tdocument.writeln(\"<tr>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("adjustmentSubTotal")));
            out.write("</td>\");\r\n        document.writeln(\"  <td align=right>\");\r\n        document.writeln(     parent.parent.numberToCurrency(subTotal, currency, langId));\r\n        document.writeln(\"  </td>\");\r\n        document.writeln(\"</tr>\");\r\n\r\n\t\r\n\t\r\n\tdocument.writeln(\"<tr>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("orderLevelDiscount")));
            out.write("</td>\");\r\n        document.writeln(\"  <td align=right>\");\r\n        document.writeln(     parent.parent.numberToCurrency(discount.value-totalAdjustment.value, currency, langId));\r\n        document.writeln(\"  </td>\");\r\n        document.writeln(\"</tr>\");\r\n\r\n\r\n        document.writeln(\"<tr>\");\r\n\tdocument.writeln(\"  <td></td>\");\r\n\tdocument.writeln(\"  <td></td>\");\r\n\tdocument.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("minusOrderLevelAdjustment")));
            out.write("</td>\");\r\n\tdocument.writeln(\"  <td align=right>\");\r\n\tdocument.writeln(\"    <input type='text' style='text-align:right' maxlength='10' name='adjustment\"+formVarNameIndex+\"' size=7 align='right' ONFOCUS='parent.setDirtyBit(true);' ONCHANGE='enableUNDO();validateTotalAdjustment(name);' value='\" + parent.parent.numberToCurrency(totalAdjustment.value, currency, langId) + \"'>\");\r\n\tdocument.writeln(\"  </td>\");\r\n\tdocument.writeln(\"</tr>\");\r\n\r\n        \r\n        document.writeln(\"<tr>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("totalShippingCharge")));
            out.write("</td>\");\r\n        document.writeln(\"  <td align=right>\");\r\n        document.writeln(\"  <input type='text' style='text-align:right' maxlength='10' name='totalShipping\"+formVarNameIndex+\"' size=7 align='right' ONFOCUS='parent.setDirtyBit(true);' ONCHANGE='enableUNDO();manualShippingOverride=true;validateShippingCharge(name);' value='\" + parent.parent.numberToCurrency(totalShipping.value, currency, langId) + \"'>\");\r\n\tdocument.writeln(\"  </td>\");\r\n        document.writeln(\"</tr>\");\r\n       \r\n       \r\n        document.writeln(\"<tr>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("totalTax")));
            out.write("</td>\");\r\n        document.writeln(\"  <td align=right>\");\r\n        document.writeln(\tparent.parent.numberToCurrency(allTax, currency, langId));\r\n        document.writeln(\"  </td>\");\r\n        document.writeln(\"</tr>\");\r\n        \r\n\r\n        document.writeln(\"<tr>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td></td>\");\r\n        document.writeln(\"  <td colspan=2 align=right nowrap><b>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("grandTotal")));
            out.write("&nbsp;[\" + currency + \"]</b></td>\");\r\n        document.writeln(\"  <td align='right'><b>\" + parent.parent.numberToCurrency(grandTotal, currency, langId) + \"</b>\");\r\n        document.writeln(\"  </td>\");\r\n        document.writeln(\"</tr>\");\r\n        \r\n        if (grandTotal < 0)\r\n        {\r\n        \tvar str = \"");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("invalidOrderTotal")));
            out.write("\";\r\n        \talertDialog(str);\r\n        \r\n        }\r\n        \r\n       \r\n      }// END displayTotals\r\n      \r\n      \r\n\r\n      // get the xml data from the parent window\r\n      function initializeState() \r\n      {\r\n        parent.initializeState();\r\n        ");
            // The selector's HTML marks the first option as selected. When the second order is
            // shown, the load-time script moves the selection to option index 1 so the drop-down
            // matches the content.
            if (null != showAdjustment && showAdjustment.equals(value2))
            {
            out.write("\r\n\t\tif (defined(this.document.itemSummary.showAdjustment))\r\n\t \t\tthis.document.itemSummary.showAdjustment.options[1].selected = true;\r\n\t   \t\r\n\t   \r\n\t");
            }
            // recalculate saves the form into the model and posts the model's XML to
            // CSROrderAdjustmentUpdate, with a return URL back to this page. first and second are
            // printed as "true" or "false" string literals, so the branch taken is fixed when the
            // page is rendered. For example, with only the first order present, the URL carries
            // firstOrderId alone.
            out.write("\t\r\n    \tdisableUNDO();\r\n      }\r\n      \r\n      function recalculate()\r\n      {\r\n        if(saveEntries()) {\r\n\t      \tvar order\t= parent.parent.get(\"order\");\r\n\t      \tvar firstOrder \t= order[\"firstOrder\"];\r\n\t      \tvar secondOrder = order[\"secondOrder\"];\r\n      \t\r\n\t\tvar xmlObject = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.callActionForm.action=\"CSROrderAdjustmentUpdate\";\r\n\t\tdocument.callActionForm.XML.value=xmlObject;\r\n\t\t\t\r\n\t\tif ((\"");
            out.print(first);
            out.write("\" == \"true\") && (\"");
            out.print(second);
            out.write("\" == \"true\")) {\r\n\t\t\tdocument.callActionForm.URL.value=\"OrderAdjustmentContentB2B?");
            out.print("firstOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(firstOrderId));
            out.write('&');
            out.print("secondOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(secondOrderId));
            out.write("\";\r\n\t\t} else if ((\"");
            out.print(first);
            out.write("\" == \"true\")) {\r\n\t\t    \tdocument.callActionForm.URL.value=\"OrderAdjustmentContentB2B?");
            out.print("firstOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(firstOrderId));
            out.write("\";\r\n\t\t} else {\r\n\t\t    \tdocument.callActionForm.URL.value=\"OrderAdjustmentContentB2B?");
            out.print("secondOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(secondOrderId));
            // The written helpers work as follows. Restore copies shipping, adjustment and coupons
            // back into the form from firstOrderTotals or secondOrderTotals. Saving validates
            // shipping and adjustment through the parent frame and stops on a null result. Coupon
            // text is stripped of spaces before it is stored. Field names carry the suffix "" for
            // the first order and "second" for the second.
            out.write("\";\r\n\t\t}\r\n\t\t\t\r\n\t\tparent.parent.setContentFrameLoaded(false);\r\n\t\r\n\t\tdocument.callActionForm.submit();\r\n\t}        \r\n      }\r\n\r\n\r\n\tfunction restoreOrderOverrideValues(tmpOrigOrder, formVarNamExtention, currency)\r\n\t{\r\n\t\tvar itemSummaryForm = document.itemSummary;\r\n\t\t\r\n\t\tvar origShipping = tmpOrigOrder[\"totalShipping\"];\r\n\t\tvar origTotalAdjustment = tmpOrigOrder[\"totalAdjustment\"];\r\n\t\tvar origCouponIds = tmpOrigOrder[\"couponIds\"];\r\n\t\tif (!defined(origCouponIds)) {\r\n\t\t\torigCouponIds = new Object();\r\n\t\t\torigCouponIds.value = '';\r\n\t\t}\r\n\t\t//alert(\"coupon value = origCouponIds.value = \" + origCouponIds.value);\r\n\t\t\r\n\t\titemSummaryForm[\"totalShipping\"+formVarNamExtention].value = parent.parent.numberToCurrency(origShipping.value, currency, langId);\r\n\t\titemSummaryForm[\"adjustment\"+formVarNamExtention].value = parent.parent.numberToCurrency(origTotalAdjustment.value, currency, langId);\r\n\t\titemSummaryForm[\"couponIds\"+formVarNamExtention].value = origCouponIds.value;\r\n\t\t\r\n\t}\r\n\r\n\tfunction restoreOverrideValues(ifRestoreFirstOrder, currency)\r\n\t{\r\n\t\t\r\n\t\tif (ifRestoreFirstOrder)\r\n\t\t{\r\n\t\t\t//var origFirstOrder = parent.parent.get(\"origFirstOrder\");\r\n\t\t\trestoreOrderOverrideValues(firstOrderTotals, \"\", currency);\r\n\t\t} else {\t\r\n\t\t\r\n\t\t\t//var origSecondOrder = parent.parent.get(\"origSecondOrder\");\r\n\t\t\trestoreOrderOverrideValues(secondOrderTotals, \"second\", currency);\r\n\t\t\t\r\n\t\t\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t\t//recalculate();\r\n\t\t//disable the UNDO button\r\n\t\tdisableUNDO();\r\n\t\t\r\n\t}\r\n\t\r\n\r\n\tfunction validateCoupons(formCouponName) {\r\n\t\r\n\t\tvar itemSummaryForm = document.itemSummary;\r\n\t\tvar num = itemSummaryForm[formCouponName].value;\r\n\t\tnum = num.replace(/ /g, \"\");\r\n\t\treturn num;            \r\n\t}\r\n\r\n      //**********************************************************************\r\n      //* Save order override in the form to the the tmpOrder object\r\n      //*\r\n      //* return true, if successfull; false, otherwise.\r\n      //*********************************************************************~/\r\n      function saveOrderOverrideEntry(tmpOrder, formVarNamExtention)\r\n      {\r\n        var itemSummaryForm = document.itemSummary;\r\n        \r\n                \r\n        // Validate and save the shipping charge\r\n        var newTotalShipping = parent.validateShippingCharge(\"totalShipping\"+formVarNamExtention);\r\n\t\r\n        if(newTotalShipping == null)\r\n          return(false);\r\n\r\n        updateEntry(tmpOrder[\"totalShipping\"], \"value\", newTotalShipping);\r\n\r\n\r\n        //Validate and save the order level menual adjustments\r\n\tvar newAdjustmentTotal = parent.validateTotalAdjustment(\"adjustment\"+formVarNamExtention);\r\n\t\r\n\tif(newAdjustmentTotal == null)\r\n\t     return(false);\r\n\t\r\n        updateEntry(tmpOrder[\"totalAdjustment\"], \"value\", newAdjustmentTotal);\r\n        \r\n        //handle coupons\r\n        \r\n\tvar validatedCouponValue = validateCoupons(\"couponIds\"+formVarNamExtention);\r\n\tcouponIds.value = validatedCouponValue;  \t\r\n\t//alert(\"in save entries, secondOrder couponValue=\" + validatedCouponValue);\r\n \tupdateEntry(tmpOrder, \"couponIds\", couponIds);\r\n        \r\n        return(true);\r\n\r\n      }// END saveOrderOverrideEntry      \r\n\r\n\r\n\r\n      function updateDirtyBit(tmpOrder, value)\r\n      {\r\n      \r\n      \r\n          updateEntry(tmpOrder, \"dirtyBit\", value);\r\n          \r\n      }\r\n      \r\n      \r\n      //**********************************************************************\r\n      //* Get a string representation of the couponIds stored in the vector\r\n      //* passed to it as argument.\r\n      //*\r\n      //* return the display value of the coupons (coupon ids separated by comma)\r\n      //*********************************************************************~/      \r\n      function getCouponDisplayValue(couponIds) {\r\n      \tvar couponList = new Vector();\r\n      \tcouponList = couponIds;\r\n      \tcouponDisplay = \"\";\r\n      \t\r\n      \tif (defined(couponList) && (couponList != null)) {\r\n      \t\tfor (var i=0; i<size(couponList); i++) {\r\n      \t\t\tvar aCoupon = elementAt(i, couponList);\r\n      \t\t\tcouponDisplay += aCoupon;\r\n      \t\t\t\r\n      \t\t\tif (i<size(couponList)-1) {\r\n      \t\t\t\tcouponDisplay += \",\";\r\n      \t\t\t}\r\n      \t\t}\r\n      \t}\r\n      \t\r\n      \treturn couponDisplay;\r\n      }\r\n      \r\n      \r\n      //**********************************************************************\r\n      //* Create a vector of couponsIds  \r\n      //* The parameter is the string of couponIds separated by commas.\r\n      //*\r\n      //* return the vector of coupon Ids\r\n      //*********************************************************************~/      \r\n      \r\n      function parseCouponDisplayToVector(couponDisplay) {\r\n      \tcouponString = couponDisplay;\r\n      \tcouponString = couponString.replace(/ /g, \"\");\r\n      \tvar couponArray = couponString.split(\",\");\r\n      \tvar couponVector = new Vector();\r\n      \t\r\n      \tfor (var i=0; i<couponArray.length; i++) {\r\n      \t\taddElement(couponVector, couponArray[i]);\r\n      \t}\r\n      \t\r\n      \treturn couponVector(); \r\n      }\r\n\r\n\r\n      //**********************************************************************\r\n      //* Save all entries into the model.\r\n      //*\r\n      //* return true, if successfull; false, otherwise.\r\n      //*********************************************************************~/\r\n      function saveEntries()\r\n      {\r\n        \r\n        var result = true;        \r\n        var order = parent.parent.get(\"order\");\r\n        var couponIds = new Object();\r\n    \r\n       ");
            // saveEntries saves only the order currently shown, because only that order's form
            // fields exist on the page. It marks that order dirty, and flags a shipping override
            // when the shipping field was edited.
            if (null != showAdjustment && showAdjustment.equals(value2))
            {
            out.write("\r\n\r\n\t\tvar secondOrder = order[\"secondOrder\"];\r\n         \tif (defined(secondOrder)) {\r\n         \t\tresult = saveOrderOverrideEntry(secondOrder, \"second\");\r\n \t\t\tif (false == result)\r\n \t\t\t\treturn (false);\r\n \t\t\t\r\n \t\t\tupdateDirtyBit(secondOrder, \"true\");\r\n \t\t\tif (manualShippingOverride) updateEntry(secondOrder, \"shippingOverride\", \"true\");\r\n \t\t  \t\t\r\n         \t}\r\n\r\n \r\n \r\n \r\n    \r\n        ");
            }
            else
            {
            out.write("\r\n \r\n     \t    var firstOrder = order[\"firstOrder\"];\r\n     \t    if (defined(firstOrder)) {\r\n     \t    \tresult = saveOrderOverrideEntry(firstOrder, \"\");\r\n \t\tif (false == result)\r\n \t\t\treturn (false);\r\n \t\t\r\n \t\tupdateDirtyBit(firstOrder, \"true\");\r\n \t\tif (manualShippingOverride) updateEntry(firstOrder, \"shippingOverride\", \"true\");\r\n \t\t\r\n     \t    }\r\n\t\t//alert(\"save entries \" + parent.parent.modelToXML(\"XML\"));\r\n        \t\r\n        ");
            }
            // Switching the selector first saves the current order's entries, then reloads this
            // page with both order ids and the chosen displayAdjustmentForOrder value.
            // location.replace is used, so the switch adds no history entry.
            out.write("\t\r\n        \r\n        \r\n        \r\n                \r\n        return(true);\r\n\r\n      }// END saveEntries      \r\n      \r\n      function displayOrderAdjustments(value)\r\n      {\r\n      \r\n      \tvar url = \"/webapp/wcs/tools/servlet/OrderAdjustmentContentB2B?\"+\r\n\t\t\"");
            out.print("firstOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(firstOrderId));
            out.write("&\"+\r\n      \t\t\"");
            out.print("secondOrderId");
            out.write('=');
            out.print(UIUtil.toJavaScript(secondOrderId));
            out.write("&\"+\r\n      \t\t\"");
            out.print(displayOrderValueStr);
            out.write("=\"+value;\r\n      \t\r\n      \tsaveEntries();\r\n\tthis.location.replace(url);   \r\n      }\r\n      \r\n      function enableUNDO() {\r\n      \tdocument.itemSummary.restoreValueBtn.disabled = false;\r\n      }\r\n      \r\n      function disableUNDO() {\r\n      \tdocument.itemSummary.restoreValueBtn.disabled = true;\r\n      \tmanualShippingOverride = false;\r\n      }\r\n      \r\n      \r\n      //alert(\"displayOrderAdjustment \" + parent.parent.modelToXML(\"XML\"));\r\n    </SCRIPT>\r\n  </HEAD>\r\n  <BODY  class='content' ONLOAD=\"initializeState();\" >        \r\n    <form name=\"itemSummary\" method=\"post\" action=\"\">\r\n\t\r\n\t");
            // The selector appears only when both orders have items. With a single order, the
            // default selection from above decides which section is shown.
            if ((first == true) && (second == true)) {
            out.write("\r\n\t      \t<TABLE>\r\n \t\t\t<TR>\r\n\t\t\t\t<TD ALIGN=LEFT>\r\n\t\t\t\t\t<P><B>");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("showAdjustmentForTheFollowing").toString()));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD ALIGN=LEFT>\r\n\t\t\t\t\t<SELECT name=\"showAdjustment\" onChange=\"displayOrderAdjustments(value);\"> \r\n\t\t\t\t\t\t<OPTION name=\"firstOrder\" value=\"");
            out.print(value1);
            out.write("\" selected >");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("showAdjustmentForCurrentOrder1").toString()));
            out.write(' ');
            out.print(UIUtil.toHTML(firstOrderId));
            out.print(UIUtil.toHTML(orderMgmtNLS.get("showAdjustmentForCurrentOrder2").toString()));
            out.write(" </OPTION> \r\n\t\t\t\t\t\t<OPTION name=\"secondOrder\" value=\"");
            out.print(value2);
            out.write("\"> ");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("showAdjustmentForOtherOrder1").toString()));
            out.write(' ');
            out.print(UIUtil.toHTML(secondOrderId));
            out.print(UIUtil.toHTML(orderMgmtNLS.get("showAdjustmentForOtherOrder2").toString()));
            out.write(" </OPTION> \r\n\t\t\t\t\t</SELECT>\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t<BR>\r\n\t");
            }
            out.write("\t\r\n\r\n\r\n\r\n\r\n\t<!-- Add first order information -->\r\n\t");
            // The first order's section is written only when the order has items and is the
            // selected one. Its item table and totals refer to firstOrderItems and
            // firstOrderTotals from above.
            if ((first == true) && (null != showAdjustment && showAdjustment.equals(value1))) {
            out.write("\r\n \r\n \t      \t<TABLE>\r\n \t\t\t<TR>\r\n \t\t\t\t<TD ALIGN=LEFT>");
            out.print(UIUtil.toHTML((String)orderMgmtNLS.get("estimatedShipDate")));
            out.print(UIUtil.toHTML((String)orderMgmtNLS.get("labelTextSeparator")));
            out.write("</TD>\r\n \t\t\t\t<TD><I>");
            out.print(getEstimatedShipDate(firstOrderDataBean, jLocale));
            out.write("</I></TD>\r\n \t\t\t</TR>\r\n \t\t</TABLE>\r\n\r\n \r\n\t\r\n\t\t<table class=\"list\" width=99% cellpadding=2 cellspacing=1 summary=\"");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("orderInfo").toString()));
            out.write("\">\r\n\t\t\t<tr class=\"list_roles\" align=\"center\"> \r\n\t\t\t\t<td class=\"list_header\" id=\"iNa\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemName").toString()));
            out.write("</td>\r\n\t\t\t\t<td class=\"list_header\" id=\"iNu\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemNumber").toString()));
            out.write("</td>\r\n\t\t\t\t<td class=\"list_header\" id=\"iQu\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemQuantity").toString()));
            out.write("</td>\r\n\t\t\t\t<td class=\"list_header\" id=\"iCt\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("AdjustmentPageContractName").toString()));
            out.write("</td>\t\t\t\r\n\t\t\t\t<td class=\"list_header\" id=\"iPr\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemPrice").toString()));
            out.write("</td>\r\n\t\t\t\t<td class=\"list_header\" id=\"iDs\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("orderItemLevelDiscount").toString()));
            out.write("</td>\r\n\t\t\t\t<td class=\"list_header\" id=\"iTo\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemTotal").toString()));
            out.write("</td>\r\n\t\t\t</tr>\r\n\r\n\r\n\t\t");
 // Row classes alternate starting with list_row2. For example, three items get list_row2,
 // list_row1, list_row2.
 String onoff="list_row2";
            // The loop stops at the end of the array, or at the first item whose catalog entry id
            // is empty, so any items after such an item are not listed.
            for (int count=0; ((firstOrderItems != null)&&(count < firstOrderItems.length)) && (((OrderItemAccessBean)firstOrderItems[count]).getCatalogEntryId().length() != 0) ; ++count) { 
            out.write("\r\n\t\t\t<TR CLASS=");
            out.print(UIUtil.toHTML(onoff));
            out.write(">\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(getOrderItemName(((OrderItemAccessBean)firstOrderItems[count]).getCatalogEntryId(), request)));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(((OrderItemAccessBean)firstOrderItems[count]).getPartNumber()));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            // The quantity comes from the EJB-typed getter and is formatted on the server with the
            // page locale. Prices and discounts below are instead printed raw and formatted in the
            // browser.
            out.print(UIUtil.toHTML(getFormattedQuantity(((OrderItemAccessBean)firstOrderItems[count]).getQuantityInEJBType().doubleValue(),jLocale)));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(getContractName(((OrderItemAccessBean)firstOrderItems[count]).getContractId(), request)));
            out.write("\r\n\t\t\t\t\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            // The raw price and the order's currency are written as script string literals. The
            // browser formats them through the parent frame's numberToCurrency.
            out.print(((OrderItemAccessBean)firstOrderItems[count]).getPrice());
            out.write("\", \"");
            out.print(((OrderAccessBean) firstOrderDataBean).getCurrency());
            out.write("\", langId))</SCRIPT>\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            out.print(getOrderItemLevelDiscountForDisplay(firstOrderItems[count]));
            out.write("\", \"");
            out.print(((OrderAccessBean) firstOrderDataBean).getCurrency());
            out.write("\", langId))</SCRIPT>\r\n\t\t\t\t</TD>\t\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            out.print(getOrderItemSubTotal(firstOrderItems[count]));
            out.write("\", \"");
            out.print(((OrderAccessBean) firstOrderDataBean).getCurrency());
            out.write("\", langId))</SCRIPT>\t \r\n\t\t\t\t</TD>\t\r\n\t\t\t</TR>\r\n\t\t");
	      if (onoff.equals("list_row2")) { onoff="list_row1";} else { onoff="list_row2"; }
            }
            // The empty suffix makes displayTotals name its fields adjustment and totalShipping.
            // These are the names saveOrderOverrideEntry and restoreOrderOverrideValues look up
            // for the first order.
            out.write("\r\n\t\t</table>\r\n\t\r\n\t\t<BR>\r\n\t\r\n\t\t<table width=99%>\r\n\t\t\t<tr>\r\n\t\t          <td COLSPAN=6 align=right>\r\n\t\t\t     <table cellpadding=0 cellspacing=0 border=0>      \r\n\t\t              <script>\r\n\t\t                var order = parent.parent.get(\"order\");\r\n\t\t                var firstOrder = order[\"firstOrder\"];\r\n\t\t                \r\n\t\t                displayTotals(firstOrder, \"\", firstOrderTotals, \"");
            out.print(((OrderAccessBean) firstOrderDataBean).getCurrency());
            out.write("\");\r\n\t\t              </script>\r\n\r\n\t\t\t    <TR><TD><BR></TD></TR>\t\t\t    \r\n\t\t\t    <script>\r\n\t\t\t  \tvar order = parent.parent.get(\"order\");\r\n\t\t\t  \tvar firstOrder = order[\"firstOrder\"];\r\n\t\t\t\tvar couponIds = firstOrder[\"couponIds\"];\r\n\t\t\t\t\r\n\t\t\t\t//alert(\"from from display: couponvalue = \" + couponIds.value);\r\n\t\t\t\t\r\n\t\t\t\tif(!defined(couponIds))\r\n\t\t\t\t{\r\n\t\t\t\t\tcouponIds = new Object();\r\n\t\t\t\t\tcouponIds.value = \"\";\r\n\t\t\t\t\taddEntry(firstOrder, \"couponIds\", couponIds);\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tdocument.writeln(\"<TR>\");\r\n\t\t\t\tdocument.writeln(\"<TD></TD><TD></TD>\");\r\n\t\t\t        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("AdjustmentPageCoupon")));
            // The first order's coupon field is named couponIds with no suffix, matching the ""
            // suffix used when saving. Editing it enables the undo button.
            out.write("</td>\");\r\n        \t\t\tdocument.writeln(\"  <td align=right>\");\r\n//\t\t\t        document.writeln(\"  <input type='text' name='couponIds' size=17 maxlength=15 align='right' ONFOCUS='parent.setDirtyBit(true);' ONCHANGE='' value='\" + getCouponDisplayValue(couponIds) + \"'>\");\r\n\t\t\t\tdocument.writeln(\"  <input type='text' name='couponIds' size=17 maxlength=15 align='right' ONFOCUS='parent.setDirtyBit(true);' ONCHANGE='enableUNDO();' value='\" + couponIds.value + \"'>\");\r\n\t\t\t\tdocument.writeln(\"  </td>\");\r\n\t\t\t\tdocument.writeln(\"</TR>\");\r\n\t\t\t    </script>\r\n\t\t\t    </TABLE>\r\n\t\t\t  </TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t<BR>\r\n\t\t<BR>\r\n\t\t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" width=\"99%\">\r\n\t\t\t<tr>\r\n\t\t\t\t<TD WIDTH=98%></TD>\r\n\t\t\t\r\n\t\t\t\t<td align=\"right\">\r\n\t\t\t\t\t<table CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t\t\t<tr>\r\n\t        \r\n\t        \t\t\t\t\t<td align=\"right\">\r\n\t          \t\t\t\t\t<input type=\"button\" name=\"restoreValueBtn\" id=\"contentButton\" value=\"");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("restoreValueButton").toString()));
            // true selects the first order for restoring. The currency is passed so the restored
            // values are formatted the same way displayTotals formatted them.
            out.write("\" onClick=\"restoreOverrideValues(true, '");
            out.print(((OrderAccessBean) firstOrderDataBean).getCurrency());
            out.write("')\">\r\n\t          \t\t\t\t\t</td>\r\n\t          \t\t\t\t</tr>\r\n\t   \t    \t\t\t</table></td>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\t<td align=\"right\">\r\n\t\t\t\t\t<table CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t\t\t<tr>\r\n\t        \t\t\t\t\t<td align=\"right\">\r\n\t          \t\t\t\t\t<input type=\"button\" name=\"recalculateBtn\" id=\"contentButton\" value=\"");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("recalculateButton").toString()));
            out.write("\" onClick=\"recalculate()\">\r\n\t          \t\t\t\t\t</td>\r\n\t          \t\t\t\t</tr>\r\n\t          \t\t\t</table></td>\r\n\t\t\t\r\n\t          \t\t\r\n\t       \r\n\t   \t\t</tr>  \t\r\n\t        \r\n\t\t</table>\r\n\t");
            }
            out.write("\r\n\r\n            \r\n \t<!-- Add second order information -->\r\n \t");
            // The second order's section mirrors the first one, but uses the "second" suffix for
            // field names. Its totals call is guarded on the client by defined(secondOrder).
            if ((second == true) && (null != showAdjustment && showAdjustment.equals(value2)))  {
            out.write("\r\n\r\n\r\n\t      \t<TABLE>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD ALIGN=LEFT>");
            out.print(UIUtil.toHTML((String)orderMgmtNLS.get("estimatedShipDate")));
            out.print(UIUtil.toHTML((String)orderMgmtNLS.get("labelTextSeparator")));
            out.write("</TD>\r\n\t\t\t\t<TD><I>");
            out.print(getEstimatedShipDate(secondOrderDataBean, jLocale));
            out.write("</I></TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\r\n      \t\t\r\n      \t\t<table class=\"list\" width=99% cellpadding=2 cellspacing=1 summary=\"");
            out.print(UIUtil.toHTML((String)orderMgmtNLS.get("orderInfo")));
            out.write("\">\r\n\t\t<tr class=\"list_roles\" align=\"center\"> \r\n\t\t\t<td class=\"list_header\" id=\"iNa\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemName").toString()));
            out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemNumber").toString()));
            out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iQu\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemQuantity").toString()));
            out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iCt\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("AdjustmentPageContractName").toString()));
            out.write("</td>\t\t\t\r\n\t\t\t<td class=\"list_header\" id=\"iPr\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemPrice").toString()));
            out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iDs\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("orderItemLevelDiscount").toString()));
            out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iTo\">");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("itemTotal").toString()));
            out.write("</td>\r\n\t\t</tr>\r\n\t\r\n\r\n\t\t");
 // The row-class alternation restarts at list_row2 for this table, independent of the first
 // order's table.
 String onoff="list_row2";
            // Same stopping rule as the first order's loop: the end of the array or the first item
            // with an empty catalog entry id.
            for (int count=0; ((secondOrderItems != null)&&(count < secondOrderItems.length)) && (((OrderItemAccessBean)secondOrderItems[count]).getCatalogEntryId().length() != 0) ; ++count) { 
            out.write("\r\n\t\t\t<TR CLASS=");
            out.print(onoff);
            out.write(">\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(getOrderItemName(((OrderItemAccessBean)secondOrderItems[count]).getCatalogEntryId(), request)));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(((OrderItemAccessBean)secondOrderItems[count]).getPartNumber()));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(getFormattedQuantity(((OrderItemAccessBean)secondOrderItems[count]).getQuantityInEJBType().doubleValue(),jLocale)));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t\t");
            out.print(UIUtil.toHTML(getContractName(((OrderItemAccessBean)secondOrderItems[count]).getContractId(), request)));
            out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t\t\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            out.print( ((OrderItemAccessBean)secondOrderItems[count]).getPrice() );
            out.write("\", \"");
            out.print( ((OrderAccessBean)secondOrderDataBean).getCurrency() );
            out.write("\", langId))</SCRIPT>\r\n\t\t\t\t</TD>\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            out.print(getOrderItemLevelDiscountForDisplay(secondOrderItems[count]));
            out.write("\", \"");
            out.print( ((OrderAccessBean)secondOrderDataBean).getCurrency() );
            out.write("\", langId))</SCRIPT>\r\n\t\t\t\t</TD>\t\r\n\t\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t\t<SCRIPT>document.writeln(parent.parent.numberToCurrency(\"");
            out.print(getOrderItemSubTotal(secondOrderItems[count]));
            out.write("\", \"");
            out.print( ((OrderAccessBean)secondOrderDataBean).getCurrency());
            out.write("\", langId))</SCRIPT>\r\n\t\t\t\t</TD>\t\r\n\t\t\t</TR>\r\n\t\t");
		if (onoff.equals("list_row2")) { onoff="list_row1";} else { onoff="list_row2"; }
            }
            out.write("\r\n\t\t</table>\r\n\t\r\n\t\t<BR>\r\n\t\r\n\t\t<table width=99% >\r\n\t\r\n\t\t\t<tr>\r\n\t\t          <td COLSPAN=6 align=right>\r\n\t\t\t      <table cellpadding=0 cellspacing=0 border=0>      \r\n        \t      \t\t<script>\r\n        \t        \t\tvar order = parent.parent.get(\"order\");\r\n        \t   \t\t\tvar secondOrder = order[\"secondOrder\"];\r\n\t\t                \t\r\n\t\t\t\t\t//XX\r\n\t\t\t\t\tif (defined(secondOrder)) { \r\n        \t        \t\t\tdisplayTotals(secondOrder, \"second\", secondOrderTotals, \"");
            out.print (((OrderAccessBean)secondOrderDataBean).getCurrency());
            out.write("\");\r\n        \t        \t\t}\r\n        \t        \t</script>\r\n        \t        \t\r\n\t\t\t    <TR><TD><BR></TD></TR>\t\t\t    \r\n\t\t\t    <script>\r\n\t\t\t  \tvar order = parent.parent.get(\"order\");\r\n\t\t\t  \tvar secondOrder = order[\"secondOrder\"];\r\n\t\t\t\tvar couponIds = secondOrder[\"couponIds\"];\r\n\t\t\t\t\r\n\t\t\t\t//alert(\"from from display: couponvalue = \" + couponIds.value);\r\n\t\t\t\t\r\n\t\t\t\tif(!defined(couponIds))\r\n\t\t\t\t{\r\n\t\t\t\t\tcouponIds = new Object();\r\n\t\t\t\t\tcouponIds.value = \"\";\r\n\t\t\t\t\taddEntry(secondOrder, \"couponIds\", couponIds);\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tdocument.writeln(\"<TR>\");\r\n\t\t\t\tdocument.writeln(\"<TD></TD><TD></TD>\");\r\n\t\t\t        document.writeln(\"  <td colspan=2 align=right nowrap>");
            out.print(UIUtil.toJavaScript((String) orderMgmtNLS.get("AdjustmentPageCoupon")));
            // The coupon field name couponIdssecond is the "couponIds" prefix plus the "second"
            // suffix, which saveOrderOverrideEntry builds when saving the second order.
            out.write("</td>\");\r\n        \t\t\tdocument.writeln(\"  <td align=right>\");\r\n\t\t\t\tdocument.writeln(\"  <input type='text' name='couponIdssecond' size=17 maxlength=15 align='right' ONFOCUS='parent.setDirtyBit(true);' ONCHANGE='' value='\" + couponIds.value + \"'>\");\r\n\t\t\t\tdocument.writeln(\"  </td>\");\r\n\t\t\t\tdocument.writeln(\"</TR>\");\r\n\t\t\t    </script>        \t        \t\r\n\t\t            </table>\r\n\t\t          </td>\r\n        \t\t</tr>\r\n\t\t</table>\r\n   \r\n\t\r\n\t\t<BR>\r\n\t\t<BR>\r\n\t\t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" width=\"99%\">\r\n\t\t\t<tr>\r\n\t\t\t\t<TD WIDTH=98%></TD>\r\n\t\t\t\r\n\t\t\t\t<td align=\"right\"><table CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t<tr>\r\n\t\t        \r\n\t\t        \t\t<td align=\"right\">\r\n\t\t          \t\t<input type=\"button\" name=\"restoreValueBtn\" id=\"contentButton\" value=\"");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("restoreValueButton").toString()));
            // false selects the second order, so restoring reads secondOrderTotals and the fields
            // with the "second" suffix.
            out.write("\" onClick=\"restoreOverrideValues(false, '");
            out.print(((OrderAccessBean) secondOrderDataBean).getCurrency());
            out.write("')\">\r\n\t\t          \t\t</td>\r\n\t\t          \t</tr>\r\n\t\t          \t</table></td>\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t<td align=\"right\"><table CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t<tr>\r\n\t\t        \t\t<td align=\"right\">\r\n\t\t          \t\t<input type=\"button\" name=\"recalculateBtn\" id=\"contentButton\" value=\"");
            out.print(UIUtil.toHTML(orderMgmtNLS.get("recalculateButton").toString()));
            out.write("\" onClick=\"recalculate()\">\r\n\t\t          \t\t</td>\r\n\t\t          \t</tr>\r\n\t\t          \t</table></td>\r\n\t\t\t\r\n\t          \t\t\r\n\t\t       \r\n\t\t        </tr>  \t\r\n\t        \r\n\t\t</table>\r\n\t");
            }
            // The hidden callActionForm carries the serialized model in XML and the return address
            // in URL. recalculate fills both fields before submitting.
            out.write("\r\n\r\n\r\n\r\n\t\t\r\n    </form>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n  </BODY>\r\n</HTML>\r\n\r\n\r\n");
        }
        // <editor-fold defaultstate="collapsed" desc="JSP catch & finally blocks">
        catch(java.lang.Throwable t) {
            // Buffered but unsent output is discarded so the error handling starts from a clean
            // response, and the Throwable goes to the page context's handler. If the failure
            // happened before the page context existed, nothing more is done with it.
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pageContext != null) pageContext.handlePageException(t);
        } finally {
            while(!tagStack.empty()) ((Tag)tagStack.pop()).release();
            // Releasing the page context returns it to the factory. This runs on success and on
            // failure, whenever a factory was obtained.
            if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
        // </editor-fold>
    }
}
