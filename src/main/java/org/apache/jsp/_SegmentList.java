/*
 * Renders a localized HTML list of customer segments for the store tools pages. `_jspService`
 * reads the command context from the request, loads every segment through `SegmentListDataBean`,
 * and picks notebook URLs by store type. It then writes client scripts for the create, details,
 * delete, change, copy and customer actions, followed by one page of table rows chosen by the
 * `startindex` and `listsize` parameters. Each row's checkbox value carries the segment id and a
 * Y/N editable flag, which those scripts split apart to decide what may be deleted or changed.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;
import com.ibm.commerce.tools.segmentation.SegmentListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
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

public class _SegmentList extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Shared by every request on this servlet class. Set once, after `_jspx_init` has run, so
     * later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;


    public final void _jspx_init()
            throws JspException {
    }

    /**
     * Any exception thrown while building the page, including bad request parameters, is caught
     * below and passed to `handlePageException`; the page context is always released in `finally`.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        Stack tagStack = new Stack();
        try {
            // Check, lock, check again, so that two first requests arriving together still run
            // `_jspx_init` only once; the outer check avoids taking the lock on every request.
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
            // Arguments are: no error page URL, no HTTP session, an 8192-byte output buffer, and
            // autoflush on. The buffer is what lets the `catch` block discard half-written HTML.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write(fHeader);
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
            out.write(fHeader);
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers together ask both HTTP/1.0 and HTTP/1.1 browsers and proxies not
            // to cache the list, so a reload after a delete or change shows current data.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0L);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            response.setContentType("text/html;charset=UTF-8");


            java.util.Hashtable resources;
            CommandContext cmdContext;

            SegmentListDataBean resultsList;
            SegmentDataBean results[];
            int resultsSize;
            DateFormat sdf;
            String notebookView;
            String notebookChange;

            // Must be set on the request before this page runs. If it is missing, `getLocale`
            // throws and the request goes to the `catch` block.
            cmdContext = (CommandContext) request.getAttribute("CommandContext");
            Locale locale = cmdContext.getLocale();
            // Maps resource keys such as `segmentListTitle` to strings for the user's locale. A
            // missing key makes `out.print` write the text "null".
            resources = (Hashtable) ResourceDirectory.lookup("segmentation.resources", locale);

            resultsList = new SegmentListDataBean();
            // Fills the bean from the request before `getSegmentList` is read. The list is read
            // once and then paged in memory below.
            DataBeanManager.activate(resultsList, request);

            results = resultsList.getSegmentList();
            resultsSize = 0;
            // A null list is treated as empty, so `resultsSize` stays 0, the row loop below never
            // runs, and the "no segments" message is shown.
            if (results != null) {
                resultsSize = results.length;
            }
            // Used for the last-update column: long date style, short time style, in the user's
            // locale.
            sdf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);

            // Depending on store type, different notebooks should be displayed.
            String storeType = cmdContext.getStore().getStoreType();
            notebookView = "/webapp/wcs/tools/servlet/SegmentNotebookView?XMLFile=segmentation.SegmentNotebook";
            notebookChange = "segmentation.SegmentNotebookChange";
            // Calling `equals` on the literal means a null store type simply keeps the default
            // notebook.
            if ("B2B".equals(storeType)) {
                notebookView = "/webapp/wcs/tools/servlet/SegmentNotebookView?XMLFile=segmentation.SegmentNotebookB2B";
                notebookChange = "segmentation.SegmentNotebookB2BChange";
            }

            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out.print(fHeader);
            out.write("\r\n<link rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(locale));
            out.write("\" type=\"text/css\">\r\n<TITLE>");
            out.print(resources.get("segmentListTitle"));
            out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction newSegment()\r\n {\r\n  var url = \"");
            // Produces the notebook URL with `&newSegment=true` appended, which the `newSegment`
            // script opens in the content frame when `top.setContent` exists and otherwise loads
            // into the parent frame.
            out.print(notebookView + "&" + "newSegment" + "=true");
            out.write("\";\r\n  if (top.setContent)\r\n   {\r\n    top.setContent(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("newSegment")));
            out.write("\", url, true);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n }\r\n\r\nfunction segmentDetails () {\r\n\tvar segmentId = -1;\r\n\tif (arguments.length > 0) {\r\n\t\tsegmentId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tsegmentId = getListSegmentId(checked[0]);\r\n\t\t}\r\n\t}\r\n\tif (segmentId != -1) {\r\n\t\tvar url = \"");
            out.print("/webapp/wcs/tools/servlet/SegmentDetailsDialogView?XMLFile=segmentation.SegmentDetailsDialog&segmentId=");
            out.write("\" + segmentId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("segmentDetailsDialogTitle")));
            out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteSegment () {\r\n\tvar checked = parent.getChecked();\r\n\tvar isDeleting = false;\r\n\tif (checked.length > 0) {\r\n\t\tvar segmentId, editableFlag;\r\n\t\tvar url = \"");
            out.print("/webapp/wcs/tools/servlet/SegmentDelete?segmentIds=");
            // The emitted `deleteSegment` script adds only ids whose flag is "Y", each followed by
            // a comma. For example, checked "5|Y", "7|N" and "9|Y" give `segmentIds=5,9,`; the
            // trailing comma is dropped with `substring` before navigating.
            out.write("\";\r\n\t\tfor (var i=0; i<checked.length; i++) {\r\n\t\t\tsegmentId = getListSegmentId(checked[i]);\r\n\t\t\teditableFlag = getListEditableFlag(checked[i]);\r\n\t\t\tif (editableFlag == \"Y\") {\r\n\t\t\t\turl += segmentId + \",\";\r\n\t\t\t\tisDeleting = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (isDeleting) {\r\n\t\t\tif (confirmDialog(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("segmentListDeleteConfirmation")));
            out.write("\")) {\r\n\t\t\t\tif (top.setContent) {\r\n\t\t\t\t\ttop.setContent(\"\", url.substring(0, url.length-1), true);\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tparent.location.replace(url.substring(0, url.length-1));\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("listEntryCannotBeDeleted")));
            // Only the first checked entry is used. A "N" flag shows the cannot-be-modified alert
            // instead of opening the notebook.
            out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction changeSegment () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tif (getListEditableFlag(checked[0]) == \"Y\") {\r\n\t\t\tvar segmentId = getListSegmentId(checked[0]);\r\n\t\t\tvar url = '/webapp/wcs/tools/servlet/SegmentNotebookView?XMLFile=' + '");
            out.print(notebookChange + "&" + "segmentId" + "=");
            out.write("' + segmentId;\r\n\t\t\tif (top.setContent) {\r\n\t\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("changeSegment")));
            out.write("\", url, true);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tparent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("listEntryCannotBeModified")));
            out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction copySegment()\r\n {\r\n  var checked = parent.getChecked();\r\n  if (checked.length > 0)\r\n   {\r\n    var segmentId = getListSegmentId(checked[0]);\r\n    var url = '/webapp/wcs/tools/servlet/DialogView?XMLFile=segmentation.SegmentDuplicateDialog&amp;' + '");
            out.print("segmentId=");
            out.write("' + segmentId;\r\n      top.setContent(\"");
            out.print(UIUtil.toJavaScript((String) resources.get("copySegment")));
            out.write("\", url, true);\r\n   }\r\n }\r\n\r\nfunction listCustomers()\r\n {\r\n  var checked = parent.getChecked();\r\n  if (checked.length > 0)\r\n   {\r\n    var segmentId = getListSegmentId(checked[0]);\r\n  top.setContent('");
            out.print(UIUtil.toJavaScript((String) resources.get("customers")));
            out.write("','/webapp/wcs/tools/servlet/DialogView?XMLFile=segmentation.CustomerListDialog&amp;segmentId=' + segmentId,true);\r\n    }\r\n }\r\n\r\nfunction getResultsSize ()\r\n {\r\n  return ");
            // Prints the full segment count, not the page size, into `getResultsSize`, which the
            // closing script passes to `parent.setResultssize`.
            out.print(resultsSize);
            // The emitted helpers split a checkbox value such as "42|Y" at the first "|", giving
            // id "42" and editable flag "Y".
            out.write(";\r\n }\r\n\r\nfunction getListSegmentId (checkValue) {\r\n\treturn checkValue.substring(0, checkValue.indexOf(\"|\"));\r\n}\r\n\r\nfunction getListEditableFlag (checkValue) {\r\n\treturn checkValue.substring(checkValue.indexOf(\"|\") + 1, checkValue.length);\r\n}\r\n\r\nfunction onLoad()\r\n {\r\n  parent.loadFrames();\r\n }\r\n\r\n// -->\r\n</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");


            String orderBy = request.getParameter("orderby");
            // Both paging parameters are required. A missing or non-numeric value makes `parseInt`
            // throw, and the page goes to exception handling.
            int rowselect = Integer.parseInt(request.getParameter("startindex"));
            int listSize = Integer.parseInt(request.getParameter("listsize"));
            int maxlinescount = rowselect + listSize;
            int browserow = 1;
            int totalsize = resultsSize;
            // Integer division, so 23 segments with a list size of 10 give 2. A `listsize` of 0
            // throws `ArithmeticException` here.
            int numPanels = totalsize / listSize;

            out.write("\r\n");
            out.print(comm.addControlPanel("segmentation.SegmentList", numPanels, totalsize, locale));
            out.write("\r\n<FORM NAME=\"segmentForm\">\r\n");
            out.print(comm.startDlistTable(UIUtil.toJavaScript((String) resources.get("segmentListSummary"))));
            out.write("\r\n");
            out.print(comm.startDlistRowHeading());
            out.write("\r\n");
            out.print(comm.addDlistCheckHeading());
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String) resources.get("segmentListNameColumn"), "name", "name".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String) resources.get("segmentListDescriptionColumn"), "description",
                    "description".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String) resources.get("segmentListLastUpdateColumn"), "lastupdate", "lastupdate".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String) resources.get("segmentListModifiedByColumn"), "lastupdatedby", "lastupdatedby".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.endDlistRow());
            out.write("\r\n");


            // Caps the page end at the list length. With `startindex`=20, `listsize`=10 and 23
            // segments, the end of 30 becomes 23, so rows 20 to 22 are written.
            if (maxlinescount > resultsSize)
                maxlinescount = resultsSize;
            for (int i = rowselect; i < maxlinescount; i++) {
                SegmentDataBean segment = results[i];

                out.write("\r\n");
                out.print(comm.startDlistRow(browserow));
                out.write("\r\n");

                // A segment counts as editable only when it belongs to the current store. Only
                // those rows get the "Y" flag and a clickable name that opens the details dialog.
                if (segment.getStoreId().equals(cmdContext.getStoreId())) {

                    out.write("\r\n");
                    out.print(comm.addDlistCheck(segment.getId().toString() + "|Y", "none"));
                    out.write("\r\n");
                    out.print(comm.addDlistColumn(segment.getSegmentName(), "javascript:segmentDetails('" + segment.getId() + "')"));
                    out.write("\r\n");
                } else {

                    out.write("\r\n");
                    // Segments of other stores are still listed and can be checked, but they carry
                    // the "N" flag, so the delete and change scripts skip or refuse them.
                    out.print(comm.addDlistCheck(segment.getId().toString() + "|N", "none"));
                    out.write("\r\n");
                    out.print(comm.addDlistColumn(segment.getSegmentName(), "none"));
                    out.write("\r\n");
                }

                out.write("\r\n");
                out.print(comm.addDlistColumn(segment.getDescription(), "none"));
                out.write("\r\n");
                // The last-update value is taken as milliseconds since the epoch and formatted
                // with the locale's date-time format.
                out.print(comm.addDlistColumn(sdf.format(new Date(segment.getLastUpdateDate().longValue())), "none"));
                out.write("\r\n");
                out.print(comm.addDlistColumn(segment.getLastUpdatedBy(), "none"));
                out.write("\r\n");
                out.print(comm.endDlistRow());
                out.write("\r\n");
                // alternate between odd (1) and even (2) row styles
                if (browserow == 1)
                    browserow = 2;
                else
                    browserow = 1;
            }

            out.write("\r\n");
            out.print(comm.endDlistTable());
            out.write("\r\n");

            // The "no segments" text depends on the total count, not on the current page. A
            // `startindex` past the end writes an empty table without this message.
            if (resultsSize == 0) {

                out.write("\r\n<P><P>\r\n");
                out.print(resources.get("segmentListNoSegments"));
                out.write("\r\n");
            }

            // After the form, the page tells the parent frame that loading has finished and passes
            // it the total result count for the list controls.
            out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards whatever part of the page is still in the buffer, so the error output does
            // not follow half-written HTML.
            if ((out != null) && (out.getBufferSize() != 0))
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Any tag handlers still on the stack are released before the page context is handed
            // back to the factory.
            while (!tagStack.empty())
                ((Tag) tagStack.pop()).release();
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
