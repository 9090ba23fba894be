/*
 * Builds a page whose only job is an onload script that reports the result of releasing order
 * items to the shopping cart, or forwards the selection onward. _jspService reads the
 * CommandContext from the request attribute. It calls getSpecialFFMCsInformation to get the first
 * fulfillment center display name, and chooses the message from the failedOrderCount parameter.
 * The script shows a success message or a list of failed orders and goes back; only when both are
 * empty does it submit the orderIds, orderItemIds, ffmcIds and FFMStores parameters to the
 * release-to-shopping-cart dialog.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterDescriptionAccessBean;
import com.ibm.commerce.fulfillment.objects.FulfillmentJDBCHelperAccessBean;
import com.ibm.commerce.order.utils.ResolveParameter;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReleaseToShoppingCartRedirect extends HttpJspBase {
    static final String fHeader = "";

    /**
	* Gets the fulfillment centers of the store that have an external fulfillment store number.
	** @param storeId The store ID obtained from the command context.
	** @param langId The language ID obtained from the command context.
	** @param idOrDisplay A value of "0" means return display names, a value of "1" means return external store numbers.
	** @return A Vector containing the display names or external store numbers of the FFMCs, or null on error or for any other value of idOrDisplay.
	*/
    public Vector getSpecialFFMCsInformation(String storeId, String langId, int idOrDisplay) {
        // Each entry of vFFMCenters is a Vector whose element 0 is the Integer center id. Centers
        // with a null or empty external store number are skipped before anything is added to
        // either vector, so index i in the name vector and the store-number vector refers to the
        // same center. A non-numeric storeId makes new Integer throw; the outer catch traces it
        // and the method returns null.
        com.ibm.commerce.ras.ECTrace.entry(34L, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation");
        Vector vVector = new Vector();
        Vector storeNumberVector = new Vector();
        try {
            FulfillmentJDBCHelperAccessBean jdbcHelperBean = new FulfillmentJDBCHelperAccessBean();
            Vector vFFMCenters = jdbcHelperBean.findFfmcenterIdAndDisplayName(new Integer(storeId));
            for (int i = 0; i < vFFMCenters.size(); i++) {
                String displayName = null;
                String storeNumber = null;
                Vector ffmcInformation = (Vector) vFFMCenters.elementAt(i);
                FulfillmentCenterAccessBean ffmcBean = new FulfillmentCenterAccessBean();
                ffmcBean.setInitKey_fulfillmentCenterId(((Integer) ffmcInformation.elementAt(0)).toString());
                ffmcBean.refreshCopyHelper();
                storeNumber = ffmcBean.getExternalFulfillmentStoreNumber();
                if (storeNumber == null || storeNumber.equals(""))
                    continue;
                storeNumberVector.addElement(storeNumber);
                try {
                    FulfillmentCenterDescriptionAccessBean ffmcdBean = new FulfillmentCenterDescriptionAccessBean();
                    ffmcdBean.setInitKey_fulfillmentCenterId(((Integer) ffmcInformation.elementAt(0)).toString());
                    ffmcdBean.setInitKey_languageId(langId);
                    ffmcdBean.refreshCopyHelper();
                    displayName = ffmcdBean.getDisplayName();
                    // If the description bean fails or has no display name, the center's own name
                    // is used, so a qualifying center always adds one entry.
                    if (displayName == null || displayName.equals(""))
                        displayName = ffmcBean.getName();
                } catch (Exception ffmcEx) {
                    displayName = ffmcBean.getName();
                }
                vVector.addElement(displayName);
            }
            // Both vectors are filled even though only one is returned; for example, idOrDisplay 2
            // returns null.
            if (idOrDisplay == 0)
                return vVector;
            if (idOrDisplay == 1)
                return storeNumberVector;
            return null;
        } catch (Exception ex) {
            com.ibm.commerce.ras.ECTrace.trace(34L, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation", "Exception when getting FFMStore_id...");
        }
        return null;
    }

    /**
   * Returns the quantity in the right format depending on the locale.
   *
   * @param qty is the passed quantity in default locale string format
   * @param locale is the locale
   *
   * @return a string representing the quantity in the specified locale.
   */
    public String getFormattedQuantity(String qty, Locale locale) {
        // Parses qty with Double and formats it with the locale's grouping and decimal marks, so
        // "1234.5" gives "1,234.5" for Locale.US and "1.234,5" for Locale.GERMANY. A non-numeric
        // qty throws NumberFormatException, and a null qty throws NullPointerException.
        double quantity = new Double(qty).doubleValue();
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);
        return formatter.format(quantity);
    }

    // Escapes a value for a JavaScript string literal; null stays null.
    private static String toJsString(String value) {
        return value == null ? null : UIUtil.toJavaScript(value);
    }

    /**
     * Static flag shared by all instances; the check before and inside the synchronized block lets
     * _jspx_init run once and later requests skip the lock.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_iFilesCleaner = new Stack();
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
            // Arguments: no error page URL, no session (session stays null), an 8192-character
            // buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Replaces the ISO-8859-1 content type set at the start, so the page is declared as
            // UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers stop browsers and proxies from reusing a cached copy, so each
            // request shows the current release result.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
            TypedProperty requestProperties = commandContext.getRequestProperties();
            Locale locale = commandContext.getLocale();
            Integer languageId = commandContext.getLanguageId();
            // Only the first name is used: ffmName stays null when the helper returns null or
            // finds no center with an external store number.
            Vector vFfmNames = getSpecialFFMCsInformation(commandContext.getStoreId().toString(), languageId.toString(), 0);
            String ffmName = null;
            if (vFfmNames != null && vFfmNames.size() > 0)
                ffmName = (String) vFfmNames.elementAt(0);
            Hashtable releaseItemNLS = (Hashtable) ResourceDirectory.lookup("inventory.releaseOrderItemsNLS", locale);
            JSPHelper jspHelper = new JSPHelper(request);
            String inOrderIds = jspHelper.getParameter("orderIds");
            String releaseOrderItemIds = jspHelper.getParameter("orderItemIds");
            String inFfmcIds = jspHelper.getParameter("ffmcIds");
            String inFFMStores = jspHelper.getParameter("FFMStores");
            String strFailedOrderCount = jspHelper.getParameter("failedOrderCount");
            int nFailedOrderCount = 0;
            // An absent count means 0 and takes the success path; a non-numeric value throws, and
            // the Throwable handler below handles it.
            if (strFailedOrderCount != null)
                nFailedOrderCount = new Integer(strFailedOrderCount).intValue();
            Hashtable failedOrderIds = null;
            Hashtable failureMessages = null;
            String strMessage = "";
            StringBuffer strBuffer = new StringBuffer("");
            if (nFailedOrderCount != 0) {
                // The loop reads entries 1 to nFailedOrderCount by calling getString with i + 1;
                // for a count of 2 it reads positions 1 and 2 from each table.
                failedOrderIds = ResolveParameter.resolveValues("failedOrderId", requestProperties, false);
                failureMessages = ResolveParameter.resolveValues("failureMessage", requestProperties, false);
                strBuffer.append((String) releaseItemNLS.get("ReleaseOrderItemsPartialSuccess"));
                strBuffer.append("<BR>");
                strBuffer.append("<BR>");
                // For a count of 1 the buffer holds the partial-success text, two <BR>, the
                // failed-order label and id with <BR>, then the reason label and message, and two
                // closing <BR>.
                for (int i = 0; i < nFailedOrderCount; i++) {
                    if (failedOrderIds != null) {
                        strBuffer.append((String) releaseItemNLS.get("ReleaseOrderItemsFailedOrder"));
                        strBuffer.append(" ");
                        strBuffer.append(ResolveParameter.getString(new Integer(i + 1), failedOrderIds));
                        strBuffer.append("<BR>");
                    }
                    if (failureMessages != null) {
                        strBuffer.append((String) releaseItemNLS.get("ReleaseOrderItemsFailureReason"));
                        strBuffer.append(" ");
                        strBuffer.append(ResolveParameter.getString(new Integer(i + 1), failureMessages));
                    }
                    strBuffer.append("<BR>");
                    strBuffer.append("<BR>");
                }
            } else {
                // When no order failed, strBuffer stays empty and strMessage holds the success
                // text.
                strMessage = (String) releaseItemNLS.get("ReleaseToShoppingCartSuccess");
            }
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
            out.print(UIUtil.getCSSFile(locale));
            // Values written into quoted JavaScript literals pass through UIUtil.toJavaScript so
            // that quotes or line breaks in them cannot end the string early.
            out.write("\" TYPE=\"text/css\"> \r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n<SCRIPT>\r\nfunction initialize() {\r\n\tvar successMsg = \"");
            out.print(UIUtil.toJavaScript(strMessage));
            out.write("\";\r\n\tvar ffmname = \"");
            out.print(toJsString(ffmName));
            // Each non-global replace swaps only the first %1, so up to three placeholders receive
            // the center name. Branch order: a non-empty success message is shown first, then a
            // non-empty failure list, and each one returns after top.goBack(). The form below is
            // submitted only when both are empty.
            out.write("\";\r\n\tsuccessMsg = successMsg.replace(/%1/, ffmname);\r\n\tsuccessMsg = successMsg.replace(/%1/, ffmname);\r\n\tsuccessMsg = successMsg.replace(/%1/, ffmname);\r\n\tif (successMsg != \"\") {\r\n\t\talertDialog(successMsg);\r\n\t\ttop.goBack();\r\n\t\treturn;\r\n\t} else if (\"");
            out.print(UIUtil.toJavaScript(strBuffer.toString()));
            out.write("\" != \"\") {\r\n\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript(strBuffer.toString()));
            out.write("\");\r\n\t\ttop.goBack();\r\n\t\treturn;\r\n\t}\r\n\t\r\n\tvar URLParam = new Object();\r\n\tURLParam.orderItemIds = \"");
            // The request parameters are copied unchanged into URLParam, apart from escaping, for
            // the DialogView submit.
            out.print(toJsString(releaseOrderItemIds));
            out.write("\";\r\n\tURLParam.ffmcIds = \"");
            out.print(toJsString(inFfmcIds));
            out.write("\";\r\n\tURLParam.FFMStores = \"");
            out.print(toJsString(inFFMStores));
            out.write("\";\r\n\tURLParam.orderIds = \"");
            out.print(toJsString(inOrderIds));
            out.write("\";\r\n\t\r\n\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.releaseToShoppingCart\", URLParam);\r\n      \ttop.refreshBCT();\t\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Partial output is discarded before handlePageException, so the error handling does
            // not follow half-written HTML.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
            return;
        } finally {
            while (!_jspx_iFilesCleaner.empty()) ((Tag) _jspx_iFilesCleaner.pop()).release();
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
