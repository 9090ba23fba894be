/*
 * Renders an HTML page that lists the customers of one segment, one page of rows at a time, inside
 * a frame set run by client-side script. _jspService reads the locale from the request's
 * CommandContext, loads localized strings and a name-order format, and activates a
 * SegmentCustomerListDataBean to get the customer array. It then uses the comm helpers to write a
 * sortable table for the rows from startindex up to startindex plus listsize. The request
 * parameters view, orderby, segmentId, startindex and listsize control the output. The closing
 * script reports the row count and the view back to the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.segmentation.SegmentCustomerListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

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

public class _CustomerList extends HttpJspBase
{
    static final String fHeader="";

    /**
     * Static, so it is shared by every request this class serves; once set, later requests skip
     * the init step.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException
    {
    }

    /**
     * Escapes the five HTML-special characters so customer data shows as text rather than markup;
     * for example "a<b" becomes "a&lt;b". Null input returns null, and any other character is
     * copied as is.
     */
    private static String toHtmlText(String text)
    {
        if (text == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '&': buffer.append("&amp;"); break;
                case '"': buffer.append("&quot;"); break;
                case '\'': buffer.append("&#39;"); break;
                default: buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out=null;
        Object page = this;
        String  _value = null;
        Stack _jspx_tagStack = new Stack();
        try {

            // The flag is checked twice, before and inside the lock, so requests that arrive
            // together on first use run _jspx_init only once.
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
            // The arguments ask for no session, an 8192-character output buffer that flushes
            // automatically when full, and an empty error-page URL.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();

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
            out.write("<!--\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*--------------------------------------------------------------------->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // no-cache
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            // A date header of 0 is the epoch, so together with the two no-cache headers the
            // browser treats the list as already expired and fetches it again each time.
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            response.setContentType("text/html;charset=UTF-8");


    java.lang.String segmentId = null;
    int listSize = 0;
    int startIndex = 0;
    int endIndex = 0;
    int pageCount = 0;
    CommandContext commandContext = null;
    java.util.Locale jLocale = null;

    int rowStyle = 1;                                 // used to alternate between row colors
    SegmentCustomerListDataBean segmentCustomerList = null;
    SegmentCustomerListDataBean.Customer[] customers = null;
    int customerCount = 0;
    int view = 0;
    String orderBy = null;

    commandContext = (CommandContext)request.getAttribute ("CommandContext");
    jLocale = commandContext.getLocale();

    Hashtable resources = (Hashtable)ResourceDirectory.lookup ("segmentation.resources", jLocale);
    Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup ("csr.nlsFormats");
    // Formats are keyed by the locale string, for example "nlsFormats.en_US". When that key has no
    // entry, the default format is used, so nameOrder comes from one of the two.
    Hashtable nlsFormat = (Hashtable)XMLUtil.get (nlsFormats, "nlsFormats." + jLocale.toString());
    if (nlsFormat == null) {
        nlsFormat = (Hashtable)XMLUtil.get (nlsFormats, "nlsFormats.default");
    }
    String nameOrder = (String)XMLUtil.get (nlsFormat, "name.order");

    segmentCustomerList = new SegmentCustomerListDataBean();
    DataBeanManager.activate (segmentCustomerList, request);   // has to be done before any data access

    customers = segmentCustomerList.getCustomerList();
    customerCount = 0;
    // A null array from the bean is treated the same as an empty list, so customerCount stays 0
    // and the no-customers message below is shown.
    if (customers != null) {
        customerCount = customers.length;
    }

    segmentId = request.getParameter ("segmentId");

    // Determine the segment view
    String viewStr = request.getParameter("view");
    // Maps the view parameter to a number: "explicitlyIncluded" gives 1, "explicitlyExcluded"
    // gives 2, and anything else, including a missing parameter, gives 0. The number picks the
    // empty-list message and is sent to parent.setoption at the end.
    if ("explicitlyIncluded".equals(viewStr))
    {
        view = 1;
    }
    else if ("explicitlyExcluded".equals(viewStr))
    {
        view = 2;
    }
    else
    {
        view = 0;
    }

    out.write("\r\n\r\n");
    out.write("<HTML>\r\n<HEAD>\r\n");
    out.print( fHeader);
    out.write("\r\n<link rel=stylesheet href=\"");
    out.print(UIUtil.getCSSFile(jLocale));
    out.write("\" type=\"text/css\">\r\n<TITLE>");
    out.print( resources.get("customerListTitle"));
    out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
    out.write("<!");
    out.write("---- hide script from old browsers\r\n");
    // The emitted loadView function reloads the customers frame through top.setContent. It picks
    // the excluded-customer action file only for "explicitlyExcluded", and resets the sort to
    // logonId.
    out.write("function loadView(view)\r\n");
    out.write(" {\r\n");
    out.write("  var parameters = new Object();\r\n");
    out.write("  if (view == \"");
    out.print("explicitlyExcluded");
    out.write("\")\r\n");
    out.write("   {\r\n");
    out.write("    parameters.");
    out.print("ActionXMLFile");
    out.write(" = \"");
    out.print("segmentation.ExplicitlyExcludedCustomerList");
    out.write("\";\r\n");
    out.write("   }\r\n");
    out.write("  else\r\n");
    out.write("   {\r\n");
    out.write("    parameters.");
    out.print("ActionXMLFile");
    out.write(" = \"");
    out.print("segmentation.CustomerList");
    out.write("\";\r\n");
    out.write("   }\r\n");
    out.write("  parameters.");
    out.print("orderby");
    out.write("        = \"");
    out.print("logonId");
    out.write("\";\r\n");
    out.write("  parameters.");
    out.print("cmd");
    out.write("             = \"");
    out.print("SegmentCustomerListView");
    out.write("\";\r\n");
    out.write("  parameters.");
    out.print("view");
    out.write("            = view;\r\n");
    out.write("  parameters.");
    out.print("segmentId");
    out.write("      = \"");
    // When segmentId is absent, printing the null String writes the text null between the quotes
    // of the script value.
    out.print(segmentId == null ? null : UIUtil.toJavaScript(segmentId));
    out.write("\";\r\n");
    out.write("  top.setContent(\"");
    out.print( UIUtil.toJavaScript((String)resources.get("customers")));
    out.write("\",\r\n");
    out.write("                 \"");
    out.print("/webapp/wcs/tools/servlet/SegmentCustomersView");
    out.write("\",\r\n");
    out.write("                 false,\r\n");
    out.write("                 parameters);\r\n");
    out.write(" }\r\n\r\n");
    // Bakes the server-side count into the page so the parent frame can read the total without
    // another request.
    out.write("function getResultsSize ()\r\n");
    out.write(" {\r\n");
    out.write("  return ");
    out.print( customerCount);
    out.write(";\r\n");
    out.write(" }\r\n\r\n");
    out.write("function onLoad()\r\n");
    out.write(" {\r\n");
    out.write("  parent.loadFrames();\r\n");
    out.write(" }\r\n\r\n");
    out.write("// ");
    out.write("-->\r\n");
    out.write("</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");


    orderBy = request.getParameter("orderby");
    // Both paging values must be numeric. A missing or non-numeric value throws, and the catch
    // block at the end sends that to the page's error handling.
    startIndex = Integer.parseInt(request.getParameter("startindex"));
    listSize = Integer.parseInt(request.getParameter("listsize"));
    endIndex = listSize + startIndex;

    // Integer division truncates; 25 customers with a listsize of 10 gives a pageCount of 2.
    pageCount = customerCount/listSize;
    out.write("\r\n");
    out.print( comm.addControlPanel("segmentation.CustomerList", pageCount, customerCount, jLocale));
    out.write("\r\n<FORM NAME=\"segmentForm\">\r\n");
    out.print( comm.startDlistTable(UIUtil.toJavaScript((String)resources.get("customerListSummary"))));
    out.write("\r\n");
    out.print( comm.startDlistRowHeading());
    out.write("\r\n");
    // The third argument is true only for the column named by orderby, so that heading is marked
    // as the current sort.
    out.print( comm.addDlistColumnHeading((String)resources.get("customerListLogonIdColumn"), "logonId", "logonId".equals(orderBy)));
    out.write("\r\n");

    // Column order follows where "first" and "last" appear in the format. For example, "last
    // first" gives 5 < 0, which is false, so the last-name column comes first. The same test in
    // the row loop keeps data cells lined up under these headings.
    if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
        out.write("\r\n\t");
        out.print( comm.addDlistColumnHeading((String)resources.get("customerListFirstNameColumn"), "firstName", "firstName".equals(orderBy)));
        out.write("\r\n\t");
        out.print( comm.addDlistColumnHeading((String)resources.get("customerListLastNameColumn"), "lastName", "lastName".equals(orderBy)));
        out.write("\r\n");
    }
    else {
        out.write("\t\r\n\t");
        out.print( comm.addDlistColumnHeading((String)resources.get("customerListLastNameColumn"), "lastName", "lastName".equals(orderBy)));
        out.write("\r\n\t");
        out.print( comm.addDlistColumnHeading((String)resources.get("customerListFirstNameColumn"), "firstName", "firstName".equals(orderBy)));
        out.write("\r\n");
    }

    out.write("\t\r\n");
    out.print( comm.endDlistRow());
    out.write("\r\n");

    // Clamps the page end to the list length. With startindex 20, listsize 10 and 25 customers,
    // endIndex drops from 30 to 25, and rows 20 to 24 are written.
    if (endIndex > customerCount) {
        endIndex = customerCount;
    }


    // Walks only the requested page slice of the customer array, not the whole list.
    for (int index=startIndex; index<endIndex; index++) {
        SegmentCustomerListDataBean.Customer customer = customers[index];
        out.write("\r\n");
        out.print( comm.startDlistRow(rowStyle));
        out.write("\r\n");
        // Each value goes through toHtmlText before it is placed in a cell, so names containing
        // markup characters show literally.
        out.print( comm.addDlistColumn(toHtmlText(customer.getLogonId()), "none"));
        out.write("\r\n");

        if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
            out.write("\r\n\t");
            out.print( comm.addDlistColumn(toHtmlText(customer.getFirstName()), "none"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumn(toHtmlText(customer.getLastName()), "none"));
            out.write("\r\n");
        }
        else {
            out.write("\r\n\t");
            out.print( comm.addDlistColumn(toHtmlText(customer.getLastName()), "none"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumn(toHtmlText(customer.getFirstName()), "none"));
            out.write("\r\n");
        }

        out.write("\r\n");
        out.print( comm.endDlistRow());
        out.write("\r\n");
        // Flips between style 1 and style 2 after each row, so the first row uses 1, the second 2,
        // the third 1, and so on.
        if (rowStyle == 1)
        {
            rowStyle = 2;
        }
        else {
            rowStyle = 1;
        }
    }

    out.write("\r\n");
    out.print( comm.endDlistTable());
    out.write("\r\n");

    // Views 0 and 1 share one empty-list message; view 2, the explicitly excluded list, uses the
    // addCustomer message instead.
    if (customerCount == 0) {
        if (view == 0 || view == 1) {
            out.write("\r\n<P><P>\r\n");
            out.print(resources.get("customerListNoCustomers"));
            out.write("\r\n");
        }
        else {
            out.write("\r\n<P><P>\r\n");
            out.print(resources.get("addCustomerListNoCustomers"));
            out.write("\r\n");
        }
    }

    out.write("\r\n</form>\r\n\r\n<script>\r\n");
    out.write("<!");
    out.write("--\r\n");
    // Runs after the table is written, so the parent frame sees the finished list when it reads
    // the result size and the numeric view.
    out.write("parent.afterLoads();\r\n");
    out.write("parent.setResultssize(getResultsSize());\r\n");
    out.write("parent.setoption(");
    out.print( view);
    out.write(");\r\n");
    out.write("//");
    out.write("-->\r\n");
    out.write("</script>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards any buffered, partly written page before error handling so that
            // half-rendered HTML is not sent. This is skipped when the writer has no buffer.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while(!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
            // Gives the page context back to the factory even after an exception; the null check
            // covers a failure that happens before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
