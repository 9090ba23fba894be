/*
 * Renders the shipping tool's paged list of calculation codes as an HTML page for a store. It
 * reads the command context from the request and loads the locale's shipping resource table. It
 * activates a list bean to fetch every calculation code, then writes one table row per code for
 * the slice chosen by the startindex and listsize parameters. Each row shows the code, its
 * description in the context language and its publish status. The page also emits JavaScript that
 * opens the create, change, delete, suspend, resume and rule views for the checked rows, and
 * reports the total count back to the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.beans.CalculationCodeDataBean;
import com.ibm.commerce.fulfillment.beans.CalculationCodeDescriptionDataBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeDescriptionAccessBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.shipping.CalculationCodeListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

public class _CalcCodesList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    /**
     * Shared by all requests; set once the first request has run _jspx_init, so later requests
     * skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Any Throwable from the page body is caught below and handed to the page context's error
     * handling, and the finally block always releases the page context, including after the early
     * return when no command context exists.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

      javax.servlet.jsp.JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.http.HttpSession session = null;
      javax.servlet.ServletContext application = null;
      javax.servlet.ServletConfig config = null;
      javax.servlet.jsp.JspWriter out = null;
      final java.lang.Object page = this;
      java.lang.Throwable exception = null;
      final java.util.Stack tagStack = new java.util.Stack();

        try {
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
            // The page context uses a session, an 8192-byte output buffer and auto-flush, so
            // nothing reaches the client until that buffer fills or the page ends.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\t\r\n\r\n");
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Replaces the ISO-8859-1 type set at the start; it takes effect because the buffered
            // response has not yet been committed at this point.
            response.setContentType("text/html;charset=UTF-8");
            out.write("  \r\n \r\n");

	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	
	// Without a command context there is no language, store or locale to work with, so only a
	// short message is written and the page stops.
	if (cmdContext == null) {
		out.println("CommandContext is null");
		return;
	}
	
	String		langId = cmdContext.getLanguageId().toString();
	Integer		storeId = cmdContext.getStoreId();
	Locale		jLocale = cmdContext.getLocale();
	Long		userId = cmdContext.getUserId();
	
	// The resource table is looked up by the request locale, and each user-visible label on the
	// page is read from it by key.
	Hashtable shippingNLS = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", jLocale);
	if (shippingNLS == null) {
		out.println("Shipping resources bundle is null");
	}

//	Returns the CSS file path
	String cssPath = UIUtil.getCSSFile(cmdContext.getLocale());
	
//	Markup to be included in the <HEAD> tag of the JSP		
	StringBuffer headerBuffer = new StringBuffer();
	headerBuffer.append("<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='").append(cssPath).append("'>");
	String header = headerBuffer.toString();
 
	String	resourceFile = "shipping.";
	
out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
out.write("\r\n\r\n");
 
	Integer num = null;
	int calcCodeListSize = 0;
		//Get Calculation Codes list
		CalculationCodeListDataBean cCodesList = new CalculationCodeListDataBean();
		
		// Activation fills the list bean from the request; a null array is treated the same as an
		// empty list, giving a size of 0.
		DataBeanManager.activate(cCodesList,request);
		com.ibm.commerce.fulfillment.beans.CalculationCodeDataBean calcCodeList[] = cCodesList.getCalcCodeList();
		
		if (calcCodeList != null) {
			calcCodeListSize = calcCodeList.length;
		}
		
out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
out.print( header );
out.write("\r\n<title>");
out.print( shippingNLS.get("calcCodesListTitle") );
// Selecting the wizard URL through top.setContent keeps navigation inside the tools frame set when
// it exists, otherwise the parent frame is replaced directly.
out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction newCalcCode () {\r\n\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/WizardView?XMLFile=shipping.CalcCodeWizard" );
out.write("\";\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)shippingNLS.get("createCalcCode")) );
out.write("\", url, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction changeCalcCode() {\r\n\r\n\tvar calcCodeId = -1;\r\n\t\r\n\tif (arguments.length > 0) {\r\n\t\tcalcCodeId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tcalcCodeId = checked[0];\r\n\t\t}\r\n\t}\r\n\tif (calcCodeId != -1) {\r\n\t\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/NotebookView?XMLFile=shipping.CalcCodeNotebook&WCSCalculationCodeId=" );
out.write("\" + calcCodeId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)shippingNLS.get("updateCalcCode")) );
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteCalcCodes() {\r\n\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tif (confirmDialog(\"");
out.print( UIUtil.toJavaScript((String)shippingNLS.get("calcCodeListDeleteConfirmation")) );
out.write("\")) {\r\n\t\t\tvar calcCodeId = checked[0];\r\n\t\t\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/CalcCodeDelete?calcCodeIds=" );
// Delete and disable both join the checked ids into one comma-separated parameter; for checked ids
// 5, 8 and 9 the delete URL ends in calcCodeIds=5,8,9.
out.write("\" + calcCodeId;\r\n\t\t\tfor (var i=1; i<checked.length; i++) {\r\n\t\t\t\tcalcCodeId = checked[i];\r\n\t\t\t\turl += \",\" + calcCodeId;\r\n\t\t\t}\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction disableCalcCode (statusValue) {\r\n\t\t\tvar checked = parent.getChecked();\r\n\t\t\tif (checked.length > 0) {\r\n\t\t\t\tvar calcCodeId = checked[0];\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/CalcCodeDisable\";\r\n\t\t\t\turl += \"?");
out.print("calcCodeIds");
out.write("=\" + calcCodeId;\r\n\t\t\t\tfor (var i=1; i<checked.length; i++) {\r\n\t\t\t\t\tcalcCodeId = checked[i];\r\n\t\t\t\t\turl += \",\" + calcCodeId;\r\n\t\t\t\t}\r\n\t\t\t\turl += \"&");
out.print("calcCodesStatus");
// Resume sends an empty status and suspend sends "0", both through disableCalcCode, which appends
// the status as a second parameter after the id list.
out.write("=\" + statusValue;\r\n\t\t\t\tparent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n\r\nfunction resumeCalcCode () {\r\n\t\t\tdisableCalcCode(\"\");\r\n\t\t}\r\n\r\nfunction suspendCalcCode () {\r\n\t\t\tdisableCalcCode(\"");
out.print("0");
out.write("\");\r\n\t\t}\r\n\r\n\r\nfunction defineCalcRules() {\r\n\r\n\tvar calcCodeId = -1;\r\n\t\r\n\tif (arguments.length > 0) {\r\n\t\tcalcCodeId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tcalcCodeId = checked[0];\r\n\t\t}\r\n\t}\r\n\tif (calcCodeId != -1) {\r\n\t     var url = \"");
out.print( "/webapp/wcs/tools/servlet/CalcRulesByCalcCodeView?ActionXMLFile=shipping.CalcRulesByCalcCodeList&cmd=CalcRulesByCalcCodeListView&WCSCalculationCodeId=" );
out.write("\" + calcCodeId;\r\n\t\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)shippingNLS.get("calcRulesByCalcCodeListTitle")) );
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
// The count written here is the full list size, not the page size, so the parent frame can size
// its paging controls.
out.print( calcCodeListSize );
out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tvar calrule = top.get(\"createCalRule\", false);\r\n\tif (calrule == true) {\r\n\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)shippingNLS.get("createCalRules")) );
out.write("\");\r\n\t\ttop.remove(\"createCalRule\");\r\n\t}\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"onLoad()\" class=\"content_list\">\r\n\r\n");

// The orderby value only marks which column heading is shown as sorted; the list itself is taken
// in the order the list bean returns it.
String orderBy = request.getParameter("orderby");
// startindex is a zero-based index into the code array and listsize is the rows per page; either
// missing or non-numeric makes parseInt throw, which ends in the catch below.
int lowerlimit = Integer.parseInt(request.getParameter("startindex"));
int pagesize = Integer.parseInt(request.getParameter("listsize"));
int upperlimit = lowerlimit + pagesize;
int counter = 1;
int rownumber = calcCodeListSize;
// Integer division gives whole pages only: 25 codes with a page size of 10 gives 2. A listsize of
// 0 makes this division throw.
int numofpages = rownumber / pagesize;

out.write("\r\n");
// The control panel receives the page count and total row count computed above for the paging
// display.
out.print( comm.addControlPanel("shipping.CalcCodesList", numofpages, rownumber, jLocale) );
out.write("\r\n\r\n<form name=\"CalcCodesListForm\">\r\n");
out.print( comm.startDlistTable((String)shippingNLS.get("calcCodeListSummary")) );
out.write("\r\n");
out.print( comm.startDlistRowHeading() );
out.write("\r\n");
out.print( comm.addDlistCheckHeading() );
out.write("\r\n");
// Only the name column is sortable; description and status headings pass no sort key.
out.print( comm.addDlistColumnHeading((String)shippingNLS.get("calcCodeListNameColumn"), "name", "name".equals(orderBy)) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)shippingNLS.get("descriptionColumn"), null, false) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)shippingNLS.get("statusColumn"), null, false) );
out.write("\r\n\r\n");
out.print( comm.endDlistRow() );
out.write("\r\n");

				// Clamps the end of the slice to the list length; with 25 codes, startindex 20 and
				// listsize 10, the upper limit drops from 30 to 25 and rows 20 to 24 are written.
				// A startindex at or past the end writes no rows.
				if ( upperlimit > calcCodeListSize ) {
					upperlimit = calcCodeListSize;
				}
				for (int i=lowerlimit; i<upperlimit; i++) {
					CalculationCodeDataBean calcCode = calcCodeList[i];
					
					String calcCodeId = calcCode.getDataBeanKeyCalculationCodeId();
					// The description is a separate bean keyed by both the code id and the context
					// language, so each row costs one more activation.
					CalculationCodeDescriptionDataBean des = new CalculationCodeDescriptionDataBean();
					des.setDataBeanKeyCalculationCodeId(calcCodeId);
					des.setDataBeanKeyLanguageId(langId);
					String calcCodeDescription = "";
					// Any failure while loading or reading the description leaves the cell empty
					// instead of stopping the page; the text is HTML-escaped before output.
					try {
						DataBeanManager.activate(des,request);
						calcCodeDescription = UIUtil.toHTML( ((CalculationCodeDescriptionAccessBean)des).getDescription() );
					} catch (Exception e) {
						calcCodeDescription = "";
					}
					
					// Published values "0", "1" and "2" map to the not-published, published and
					// marked-for-deletion labels; any other value leaves the status cell blank.
					String published = ((CalculationCodeAccessBean)calcCode).getPublished();
					String status = "";
					if  (published.equals("0")) {
						status = UIUtil.toHTML((String)shippingNLS.get("notPublished"));
					} else if (published.equals("1")) {
						status = UIUtil.toHTML((String)shippingNLS.get("published"));
					} else if (published.equals("2")) {
						status = UIUtil.toHTML((String)shippingNLS.get("markForDeletion"));
					}
					
out.write("\r\n");
out.print( comm.startDlistRow( counter ) );
out.write("\r\n");
// The checkbox value is the code id, which the page's JavaScript reads back through
// parent.getChecked for the delete, suspend, resume and change actions.
out.print( comm.addDlistCheck( ((CalculationCodeAccessBean)calcCode).getCalculationCodeId().toString(), "none") );
out.write("\r\n");
// The code's name cell links to changeCalcCode with the id, opening the notebook for that single
// code without needing a checked row.
out.print( comm.addDlistColumn( ((CalculationCodeAccessBean)calcCode).getCode(), "javascript:changeCalcCode(" + ((CalculationCodeAccessBean)calcCode).getCalculationCodeIdInEntityType() + ")" ) );
out.write("\r\n");
out.print( comm.addDlistColumn( calcCodeDescription, "none" ));
out.write("\r\n");
out.print( comm.addDlistColumn( status, "none" ));
out.write("\r\n");
out.print( comm.endDlistRow() );
out.write("\r\n");
			
				// counter alternates 1, 2, 1, 2 across written rows and is passed to startDlistRow
				// for each one.
				if ( counter == 1 ) {
					counter = 2;
				} else {
					counter = 1;
				}
			}
out.write("\r\n");
out.print( comm.endDlistTable() );
out.write("\r\n");
// The empty-list message depends on the total size, not on the slice, so a startindex past the end
// shows an empty table without it.
if ( calcCodeListSize == 0 ) {
out.write("\r\n<p></p><p>\r\n");
out.print( shippingNLS.get("calcCodeListEmpty") );
out.write("\r\n");
}
// After the table is written, the parent frame is told loading is done and given the total size
// returned by getResultsSize.
out.write("\r\n</p></form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");

      } catch (java.lang.Throwable t) {
        // Clearing the buffer drops any partly written page so the error output is not mixed into
        // it.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        while (!tagStack.empty()) {
          final Tag tag = (javax.servlet.jsp.tagext.Tag)tagStack.pop();
          tag.release();
        }
        // The factory is null only if the failure came before it was obtained, in which case there
        // is no page context to release.
        if (_jspxFactory != null) {
          _jspxFactory.releasePageContext(pageContext);	
        }
      }
    }
}
