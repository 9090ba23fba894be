/*
 * Renders a paged, checkable HTML list of customers to add to a customer segment, along with the
 * JavaScript that passes the checked rows back to the calling panel. _jspService reads the locale
 * from the request's CommandContext, loads text resources and the locale's name-order format, and
 * activates a data bean that supplies the customer array. It then writes the script, a control
 * panel, hidden fields that echo the search parameters, a heading row, and one row for each
 * customer in the requested window. escapeHtml guards values placed in markup, and encodeUrlParam
 * guards the segment id placed in script URLs.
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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

public class _AddCustomerList extends HttpJspBase {


/**
 * Printed inside HEAD before the stylesheet link; being empty, it adds nothing to the output.
 */
static final String	fHeader = "";

    /**
     * Static, so one flag is shared by every instance; _jspService sets it after the first call to
     * _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    // Escapes a request value for use inside an HTML attribute.
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        // Replaces the five HTML-significant characters with entity references and copies all
        // others unchanged, so a<b"c becomes a&lt;b&quot;c. A null input returns null, which
        // JspWriter.print writes as the text null.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Encodes a request value for use as a URL query parameter.
    private static String encodeUrlParam(String value) throws UnsupportedEncodingException {
        // Returns the literal text null, the same text that string concatenation would give for a
        // null segmentId, so the URL gets segmentId=null instead of throwing. Non-null values are
        // UTF-8 encoded: a b&c becomes a+b%26c.
        if (value == null) {
            return "null";
        }
        return URLEncoder.encode(value, "UTF-8");
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;
        Object _jspx_page_context = null;

        // Holds tag handlers that the finally block releases.
        Stack _jspx_iHTagState_mydlisttable = new Stack();

        try {
            // Checks the flag again inside the lock so that two threads arriving together run
            // _jspx_init only once.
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
            // No session is attached; output goes through an 8192-byte buffer that flushes
            // automatically.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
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
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers stop the browser from reusing a cached copy, so each visit shows
            // the current search results.
            response.setHeader("Pragma","No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires",0);
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            response.setContentType("text/html;charset=UTF-8");





    // The CommandContext request attribute must be present; if it is missing, getLocale throws a
    // NullPointerException, which the catch block passes to the page's exception handling.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    Locale locale = commandContext.getLocale();

	Hashtable	resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);
	Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup("csr.nlsFormats");
	// Looks up the entry for the locale's string form, such as nlsFormats.en_US, and falls back to
	// nlsFormats.default when the locale has no entry.
	Hashtable localeFormats = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats."+locale.toString());
	if (localeFormats == null) {
	  localeFormats = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats.default");
	}

	String nameOrder = (String)XMLUtil.get(localeFormats, "name.order");

	SegmentCustomerListDataBean dataBean = new SegmentCustomerListDataBean();
    DataBeanManager.activate(dataBean, request);
    // customerCount stays 0 when the bean returns null, so the row loop, the script's result size
    // and the empty message all treat that case as no customers.
    SegmentCustomerListDataBean.Customer[] customerList = dataBean.getCustomerList();
    int customerCount = 0;
    if (customerList != null)
      customerCount = customerList.length;

	String segmentId = request.getParameter("segmentId");


	String logonId = request.getParameter("logonId");
	String firstName = request.getParameter("firstName");
	String lastName = request.getParameter("lastName");
	String phone = request.getParameter("phone");
	String eMail = request.getParameter("eMail");
	String city = request.getParameter("city");
	String zipCode = request.getParameter("zipCode");
	String search = request.getParameter("search");

	out.write("\r\n<HTML>\r\n<HEAD>\r\n");
	out.print(fHeader);
	out.write("\r\n<link rel=stylesheet href=\"");
	out.print(UIUtil.getCSSFile(locale));
	out.write("\" type=\"text/css\">\r\n<TITLE>");
	out.print(resources.get("addCustomerListTitle"));
	// In the emitted addCustomers, the two list panels split each checked value, skip any whose
	// memberId is already in the stored list, append the rest, send the list back and go back two
	// levels. The two change panels instead post the checked ids to the server.
	out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction addCustomers()\r\n {\r\n  var checked = parent.getChecked();\r\n  var returningPanel=top.getData(\"ReturningPanel\",2);\r\n \r\n   if (checked.length > 0)\r\n   {\r\n      if(returningPanel==\"segmentNotebookCustomersInclusionPanel\")\r\n      {\r\n         var IncludeList= top.getData(\"IncludeCustomerList\",2);\r\n         for(var i=0; i<checked.length;i++)\r\n         {\r\n         \tvar customer = new Array();\r\n         \tcustomer = checked[i].split(\"");
	// Each checked value is split on this separator, which must match the one joined into the
	// check-box values in the row loop, so that fields 0 to 3 are id, logon id, first name and
	// last name.
	out.print("%%");
	out.write("\");\r\n         \tvar alreadyContain = 0 ;\r\n         \tif(IncludeList!= null)\r\n                 \tfor(var j=0; j<IncludeList.length;j++)\r\n                 \t{\r\n                 \t\tif(IncludeList[j].memberId==customer[0])\r\n                 \t\t{\r\n                 \t\t\talreadyContain = 1;\r\n                 \t\t\tbreak;\r\n                 \t\t}\r\n\t\t\t}                 \t\t\t\r\n         \tif(alreadyContain ==0)\r\n         \t{\t\r\n                \tvar newCustomer = new Object;\r\n                \tnewCustomer.memberId = customer[0];\r\n                \tnewCustomer.logonID = customer[1];\r\n                \tnewCustomer.firstName = customer[2];\r\n                \tnewCustomer.lastName = customer[3];\r\n                \tif(IncludeList== null)\r\n                \t{\r\n                \t\tIncludeList= new Array();\r\n                \t\tIncludeList[0]= newCustomer;\r\n                \t}\r\n                \telse\r\n                \t\tIncludeList[IncludeList.length]= newCustomer;\r\n                }\r\n         }\r\n         \r\n         top.sendBackData(IncludeList,\"IncludeCustomerList\",2);\r\n         top.goBack(2);\r\n      }\r\n      else\r\n      if(returningPanel==\"segmentNotebookCustomersExclusionPanel\")\r\n      {\r\n         var ExcludeList= top.getData(\"ExcludeCustomerList\",2);\r\n         for(var i=0; i<checked.length;i++)\r\n         {\r\n         \tvar customer = new Array();\r\n         \tcustomer = checked[i].split(\"");
	out.print("%%");
	out.write("\");\r\n         \tvar alreadyContain = 0 ;\r\n         \tif(ExcludeList!= null)\r\n                 \tfor(var j=0; j<ExcludeList.length;j++)\r\n                 \t{\r\n                 \t\tif(ExcludeList[j].memberId==customer[0])\r\n                 \t\t{\r\n                 \t\t\talreadyContain = 1;\r\n                 \t\t\tbreak;\r\n                 \t\t}\r\n                 \t}\r\n         \tif(alreadyContain ==0)\r\n         \t{\t\r\n                \tvar newCustomer = new Object;\r\n                \tnewCustomer.memberId = customer[0];\r\n                \tnewCustomer.logonID = customer[1];\r\n                \tnewCustomer.firstName = customer[2];\r\n                \tnewCustomer.lastName = customer[3];\r\n                \tif(ExcludeList== null)\r\n                \t{\r\n                \t\tExcludeList= new Array();\r\n                \t\tExcludeList[0]= newCustomer;\r\n                \t}\r\n                \telse\r\n                \t\tExcludeList[ExcludeList.length]= newCustomer;\r\n                }\r\n         }\r\n         \r\n         top.sendBackData(ExcludeList,\"ExcludeCustomerList\",2);\r\n         top.goBack(2);\r\n      }\r\n      else\r\n      if(returningPanel==\"segmentNotebookCustomersInclusionChangePanel\")\r\n      {\r\n      \t   var customer = new Array();\r\n           customer = checked[0].split(\"");
	out.print("%%");
	out.write("\");\r\n      \t   var userId = customer[0];\r\n           for (var i = 1; i < checked.length; i++)\r\n          {\r\n            var customer = new Array();\r\n            customer = checked[i].split(\"");
	out.print("%%");
	out.write("\");\r\n            userId += \",\"+customer[0];\r\n\t  }\r\n         var url = \"");
	// In the browser, the first checked id starts the list and later ids are appended after
	// commas; checking ids 5 and 7 gives userIds=5,7. excludedUsers=false adds the users to the
	// inclusion side.
	out.print("/webapp/wcs/tools/servlet/SegmentAddUser?segmentId="+encodeUrlParam(segmentId)+"&"+"excludedUsers"+"=false&"+"userIds"+"=");
	out.write("\" + userId;\r\n           top.setContent(\"\", url, false);\r\n      }\r\n      else\r\n      if (returningPanel==\"segmentNotebookCustomersExclusionChangePanel\")\r\n      {\r\n      \t   var customer = new Array();\r\n           customer = checked[0].split(\"");
	out.print("%%");
	out.write("\");\r\n      \t   var userId = customer[0];\r\n           for (var i = 1; i < checked.length; i++)\r\n          {\r\n            var customer = new Array();\r\n            customer = checked[i].split(\"");
	out.print("%%");
	out.write("\");\r\n            userId += \",\"+customer[0];\r\n\t  }\r\n         var url = \"");
	// Same request as the inclusion change panel, with excludedUsers=true to add the users to the
	// exclusion side.
	out.print("/webapp/wcs/tools/servlet/SegmentAddUser?segmentId="+encodeUrlParam(segmentId)+"&"+"excludedUsers"+"=true&"+"userIds"+"=");
	out.write("\" + userId;\r\n           top.setContent(\"\", url, false);\r\n      }\r\n   }\r\n }\r\n\r\nfunction getResultsSize ()\r\n {\r\n  return ");
	// The customer count is written into the script so that the closing script can report it to
	// the parent frame.
	out.print(customerCount);
	out.write(";\r\n }\r\n\r\nfunction onLoad()\r\n {\r\n  parent.loadFrames();\r\n }\r\n\r\n// -->\r\n</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

	String orderBy = request.getParameter("orderby");
	// Both parameters are required; a missing or non-numeric value makes parseInt throw
	// NumberFormatException, which the catch block handles.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int listSize = Integer.parseInt(request.getParameter("listsize"));
	
	
	// The window covers startIndex up to, but not including, endIndex; it is clamped to the list
	// length before the row loop.
	int endIndex = startIndex + listSize;
	String columnAlign = "none";
	int rowStyle = 1;

	int totalCount = customerCount;
	// Integer division truncates: 25 customers with a listsize of 10 give 2. A listsize of 0
	// throws ArithmeticException here.
	int pageCount = totalCount / listSize;


	out.write("\r\n");
	out.print(comm.addControlPanel("segmentation.AddCustomerList", pageCount, totalCount, locale));
	// The hidden fields echo each search parameter, escaped, so the form carries the same filters
	// when the list is requested again.
	out.write("\r\n<FORM NAME=\"segmentForm\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("segmentId");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(segmentId));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("logonId");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(logonId));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("firstName");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(firstName));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("lastName");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(lastName));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("phone");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(phone));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("eMail");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(eMail));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("city");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(city));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("zipCode");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(zipCode));
	out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
	out.print("search");
	out.write("\" VALUE=\"");
	out.print(escapeHtml(search));
	out.write("\">\r\n");
	out.print(comm.startDlistTable(UIUtil.toJavaScript((String)resources.get("addCustomerListSummary"))));
	out.write("\r\n");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.print(comm.addDlistCheckHeading());
	out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String)resources.get("addCustomerListLogonIdColumn"), "logonId", "logonId".equals(orderBy)));
	out.write("\r\n");
	 // Puts the first-name column first only when "first" occurs before "last" in name.order; for
	 // "first last", 0 < 6 selects that order. If neither word occurs, both indexes are -1 and the
	 // last-name column comes first. A null name.order throws NullPointerException here.
	 if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
	out.write("\r\n\t");
	out.print(comm.addDlistColumnHeading((String)resources.get("customerListFirstNameColumn"), "firstName", "firstName".equals(orderBy)));
	out.write("\r\n\t");
	out.print(comm.addDlistColumnHeading((String)resources.get("customerListLastNameColumn"), "lastName", "lastName".equals(orderBy)));
	out.write("\r\n");
	} else {
	out.write("\t\r\n\t");
	out.print(comm.addDlistColumnHeading((String)resources.get("customerListLastNameColumn"), "lastName", "lastName".equals(orderBy)));
	out.write("\r\n\t");
	out.print(comm.addDlistColumnHeading((String)resources.get("customerListFirstNameColumn"), "firstName", "firstName".equals(orderBy)));
	out.write("\r\n");
	}
	out.write("\t\r\n");
	out.print(comm.endDlistRow());
	out.write("\r\n");
	// For example, startindex 20 and listsize 10 with 25 customers gives endIndex 30, which is
	// clamped to 25, so rows 20 to 24 are drawn.
	if (endIndex > customerCount)
  	     endIndex = customerCount;
  	for (int i = startIndex; i < endIndex; i++) {
  	  SegmentCustomerListDataBean.Customer customer = customerList[i];
	out.write("\r\n");
	out.print(comm.startDlistRow(rowStyle));
	out.write("\r\n");
	// The check-box value joins id, logon id, first name and last name with %%; the script's
	// addCustomers splits it in that order. For example, id 5 with logon u1 gives 5%%u1%%A%%B. The
	// value is escaped as a whole.
	out.print(comm.addDlistCheck(escapeHtml(customer.getId().toString().concat("%%").concat(customer.getLogonId()).concat("%%").concat(customer.getFirstName()).concat("%%").concat(customer.getLastName())), "none"));
	out.write("\r\n");
	// The data cells repeat the column order chosen for the heading row, so each value sits under
	// its matching heading.
	out.print(comm.addDlistColumn(escapeHtml(customer.getLogonId()), columnAlign));
	out.write("\r\n");
 if (nameOrder.indexOf("first") < nameOrder.indexOf("last")) {
	out.write("\r\n\t");
	out.print(comm.addDlistColumn(escapeHtml(customer.getFirstName()), columnAlign));
	out.write("\r\n\t");
	out.print(comm.addDlistColumn(escapeHtml(customer.getLastName()), columnAlign));
	out.write("\r\n");
	} else {
	out.write("\r\n\t");
	out.print(comm.addDlistColumn(escapeHtml(customer.getLastName()), columnAlign));
	out.write("\r\n\t");
	out.print(comm.addDlistColumn(escapeHtml(customer.getFirstName()), columnAlign));
	out.write("\r\n");
	}
	out.write("\r\n");
	out.print(comm.endDlistRow());
	out.write("\r\n");
	// Switches between styles 1 and 2 so that consecutive rows alternate in appearance, starting
	// with 1.
	if (rowStyle == 1) rowStyle = 2;
	  else rowStyle = 1;
  	}
	out.write("\r\n");
	out.print(comm.endDlistTable());
	out.write("\r\n");
	// The empty-list message appears only when the bean returned no customers, not when the
	// requested window merely falls past the end.
	if (customerCount == 0) {
	out.write("\r\n<P><P>\r\n");
	out.print(resources.get("addCustomerListNoCustomers"));
	out.write("\r\n");
	}
	// The closing script runs after the form is parsed and reports the result count to the parent
	// frame through getResultsSize.
	out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");

        } catch (Throwable t) {
            // Discards any buffered partial page so that the error output handled by
            // handlePageException is not mixed with it.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack and returns the page context to the
            // factory, on both normal and failed paths.
            while (!_jspx_iHTagState_mydlisttable.empty())
                ((Tag) _jspx_iHTagState_mydlisttable.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
