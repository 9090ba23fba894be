/*
 * Renders a paged, checkable list of discounts as an HTML panel page, where the user picks exactly
 * one discount to send back to the calling panel. A component flag decides whether rows come from
 * a rules-based promotion list bean or a calculation code list bean. The same flag is tested again
 * in both row loops, so each loop reads the bean that was activated. The first loop writes a
 * JavaScript array of row data and the second writes the visible table. Each checkbox is named by
 * its row index, which is how the script's performUpdate finds the matching array entry.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.beans.CalculationCodeDataBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.epromotion.databeans.RLDiscountListBaseBean;
import com.ibm.commerce.tools.epromotion.databeans.RLPromotionBean;
import com.ibm.commerce.tools.epromotion.databeans.RLPromotionListBean;
import com.ibm.commerce.tools.promotions.DiscountCalculationCodeListBean;
import com.ibm.commerce.tools.promotions.DiscountDetailsBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _InitiativeDiscountList extends HttpJspBase {

    /**
     * Set to true after the first request has run _jspx_init, so later requests skip the
     * synchronized block.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	Stack _jspx_tagStack=new Stack();


	try {
	    // Checked again inside the lock so that a request which waited on the lock does not run
	    // _jspx_init a second time.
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
	    // Arguments are: no error page, a session is required, an 8192-byte buffer, and auto-flush
	    // on.
	    pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    pageContext.getSession();
	    out = pageContext.getOut();

	    out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	    out.write("\r\n\r\n");
	    out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	    out.write("\r\n\r\n");
	    // Replaces the ISO-8859-1 content type set above with UTF-8 while the earlier text is
	    // still held in the page buffer.
	    response.setContentType("text/html;charset=UTF-8");
	    out.write("\r\n\r\n");
// Without a CommandContext request attribute the page stops here, after only the two leading
// comment blocks are written; the finally block still releases the page context.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");if (cmdContext == null) {  System.out.println("commandContext is null");  return;} // end-if
Hashtable campaignsRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
if (campaignsRB == null) {	System.out.println("Campaigns resouces bundle is null");} // end-if

// The no-cache meta tag and the locale-specific stylesheet link are printed into the head below.
String cssString = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + (UIUtil.getCSSFile(cmdContext.getLocale())) + "'>";String ps = "campaigns.";	    out.write("\r\n");
	    out.write("\r\n\r\n");

Locale jLocale = cmdContext.getLocale();
String orderBy = request.getParameter ("orderby");
int resultslength = 0;
// Both list beans are created, but only the one chosen by the component flag below is activated
// and read.
RLDiscountListBaseBean eScoutFDListBean = new RLPromotionListBean();
DiscountCalculationCodeListBean catListBean = new DiscountCalculationCodeListBean();

// With the rules-based component enabled, rows come from the promotion list bean; otherwise they
// come from the calculation code list bean. resultslength is then that bean's row count.
if (ToolsConfiguration.isComponentEnabled ("RulesBasedDiscount"))
{
	DataBeanManager.activate(eScoutFDListBean,request);
	if (eScoutFDListBean != null)
	{
		resultslength = eScoutFDListBean.getLength();
		eScoutFDListBean.setOrderBy (orderBy);
	}
}
else
{
	DataBeanManager.activate(catListBean,request);
	if (catListBean != null)
	{
		resultslength = catListBean.getLength();
		catListBean.setOrderBy (orderBy);
	}
}


	    out.write("\r\n\r\n<html>\r\n\r\n");
	    out.write("<head>\r\n");
out.print(cssString);	    out.write("\r\n<title>");
// currentArray is restored from the top frame, so selections made before a page change survive.
// chooseDiscount accepts exactly one selected entry, alerting on zero or more than one. It then
// sends its id, usage, name and target groups back, clears the saved selection and goes back.
out.print(campaignsRB.get("initiativeDiscountListTitle"));	    out.write("</title>\r\n\r\n<script language=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar currentArray = top.getData(\"currentArray\", null);\r\nvar resultContainer = new Array();\r\nvar resultIndex = 0;\r\n\r\nif (currentArray == null) {\r\n\tcurrentArray = new Array();\r\n}\r\n\r\nfunction chooseDiscount () {\r\n\tvar discountInfo = new Object();\r\n\r\n\t// check if the number of selected discounts exceeds allowed result limit\r\n\tif (currentArray.length == 0) {\r\n\t\talertDialog(\"");
	    out.print( UIUtil.toJavaScript((String)campaignsRB.get("initiativeDiscountListEmpty")) );	    out.write("\");\r\n\t\treturn;\r\n\t}\r\n\telse if (currentArray.length > 1) {\r\n\t\talertDialog(\"");
	    // performUpdate keeps currentArray in step with the checkboxes. A single box adds or nulls
	    // the entry whose id equals the box name. The select-all box adds every unlisted page row
	    // or nulls the listed ones. Null holes are then compacted away and the array is saved to
	    // the top frame.
	    out.print( UIUtil.toJavaScript((String)campaignsRB.get("initiativeDiscountListTooMany")) );	    out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\t// add discount id parameter\r\n\tdiscountInfo.discountId = currentArray[0].discountId;\r\n\tdiscountInfo.discountUsage = currentArray[0].discountUsage;\r\n\tdiscountInfo.discountName = currentArray[0].discountName;\r\n\tdiscountInfo.discountTargetGroup = currentArray[0].discountTargetGroup;\r\n\ttop.sendBackData(discountInfo, \"discountInfo\");\r\n\ttop.saveData(null, \"currentArray\");\r\n\r\n\t// go back to the previous panel\r\n\ttop.goBack();\r\n}\r\n\r\n// called when a checkbox is clicked\r\nfunction performUpdate (isAll, checkObject) {\r\n\tvar newIndex;\r\n\tvar resultFound = false;\r\n\r\n\tif (isAll) {\r\n\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\tfor (var j=0; j<currentArray.length; j++) {\r\n\t\t\t\t// case 1: if deselect and current entry found, remove current entry\r\n\t\t\t\t// case 2: if select and current entry found, do nothing\r\n\t\t\t\tif (currentArray[j] != null) {\r\n\t\t\t\t\tif (resultContainer[i].id == currentArray[j].id) {\r\n\t\t\t\t\t\tresultFound = true;\r\n\t\t\t\t\t\tif (!checkObject.checked) {\r\n\t\t\t\t\t\t\tcurrentArray[j] = null;\r\n\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// case 3: if select and current entry not found, add current entry\r\n\t\t\t// case 4: if deselect and current entry not found, do nothing\r\n\t\t\tif (!resultFound) {\r\n\t\t\t\tif (checkObject.checked) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tresultFound = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tif (checkObject.checked) {\r\n\t\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\t\tif (resultContainer[i].id == checkObject.name) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\t\t\tif (currentArray[i].id == checkObject.name) {\r\n\t\t\t\t\tcurrentArray[i] = null;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tvar tempArray = new Array();\r\n\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\tif (currentArray[i] != null) {\r\n\t\t\ttempArray[tempArray.length] = currentArray[i];\r\n\t\t}\r\n\t}\r\n\tcurrentArray = tempArray;\r\n\r\n\ttop.saveData(currentArray, \"currentArray\");\r\n}\r\n\r\nfunction cancelDiscount () {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
	    // getResultsSize returns the server-side row count, which the closing script passes to the
	    // parent frame.
	    out.print( resultslength );	    out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n</head>\r\n\r\n<body onLoad=\"onLoad();\" class=\"content_list\">\r\n\r\n");


String Id, name, description;
// startindex and listsize come from the request. A missing or non-numeric value makes parseInt
// throw, which the catch block hands to the page context. listsize must be nonzero for the page
// count below.
int startindex = Integer.parseInt (request.getParameter("startindex"));
int listsize   = Integer.parseInt (request.getParameter("listsize"));

int endindex = startindex + listsize;
int rowselect = 1;
int resultsamount = resultslength;
// Integer division truncates: 25 results with a listsize of 10 give 2.
int numberofpages = resultsamount / listsize; // determine number of pages

// Clamps the last page. For example, startindex 20 and listsize 10 give 30, which is cut to 25
// when there are 25 results, so rows 20 to 24 are shown.
if (endindex > resultslength) endindex = resultslength;

	    out.write("\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n");

// Writes one resultContainer entry per row on this page. Each entry is filled in the same order as
// the table rows below.
for (int ai=startindex; ai < endindex;  ai++)
{
	Id = name = description = "";
	Vector memgroups = new Vector();
	// The init key must be set before activation, so the bean is loaded for this row's calculation
	// code id.
	CalculationCodeAccessBean calcbean = new CalculationCodeDataBean ();


	if (ToolsConfiguration.isComponentEnabled ("RulesBasedDiscount"))
	{
		// Rules-based path: the calculation code bean supplies the usage id and the promotion bean
		// supplies the member group names.
		calcbean.setInitKey_calculationCodeId(eScoutFDListBean.getCalcode_Id(ai));
		DataBeanManager.activate(calcbean,request);
		RLPromotionBean prombean = new RLPromotionBean();
		prombean.setCalCodeId(eScoutFDListBean.getCalcode_Id(ai));
		DataBeanManager.activate(prombean,request);

		Id = eScoutFDListBean.getCalcode_Id(ai);
		name = eScoutFDListBean.getCode(ai);
		description = calcbean.getCalculationUsageId();
		memgroups = prombean.getMemberGroupName();
	}
	else
	{
		// Non-rules path: a discount details bean built from the same calculation code id supplies
		// the member group names instead.
		calcbean.setInitKey_calculationCodeId(catListBean.getCalcode_Id(ai));
		DataBeanManager.activate(calcbean,request);
		DiscountDetailsBean prombean = new DiscountDetailsBean(catListBean.getCalcode_Id(ai));
		DataBeanManager.activate(prombean,request);

		Id = catListBean.getCalcode_Id(ai);
		name = catListBean.getCode(ai);
		description = calcbean.getCalculationUsageId();
		memgroups = prombean.getMemberGroupNameVector();


	}

	    out.write("\r\nresultContainer[resultIndex] = new Object();\r\nresultContainer[resultIndex].id = \"");
// The entry id is the row index ai, the same string used as the checkbox name, so performUpdate
// can match a clicked box to its entry.
out.print( ai );	    out.write("\";\r\nresultContainer[resultIndex].discountId = \"");
out.print( Id );	    out.write("\";\r\nresultContainer[resultIndex].discountName = \"");
out.print( UIUtil.toJavaScript(String.valueOf(name)) );	    out.write("\";\r\nresultContainer[resultIndex].discountUsage = \"");
// discountUsage carries the calculation usage id, not the text description shown in the table.
out.print( description );	    out.write("\";\r\nresultContainer[resultIndex].discountTargetGroup = new Array();\r\n");

		// Each member group name becomes one element of discountTargetGroup, escaped for a
		// JavaScript string.
		for (int ag=0; ag < memgroups.size(); ag++)
		{
			    out.write("\r\nresultContainer[resultIndex].discountTargetGroup[");
out.print( ag );	    out.write("] = \"");
out.print( UIUtil.toJavaScript(String.valueOf(memgroups.elementAt(ag))) );	    out.write("\";\r\n");

		}
	    out.write("\r\nresultIndex++;\r\n");

}

	    out.write("\r\n//-->\r\n</script>\r\n\r\n");
// The control panel receives the truncated page count and the total result count for paging.
out.print(comm.addControlPanel("campaigns.InitiativeDiscountList",numberofpages,resultsamount,jLocale));	    out.write("\r\n<form name=\"initiativeDiscountForm\">\r\n");
out.print(comm.startDlistTable((String)campaignsRB.get("initiativeDiscountListSummary")));	    out.write("\r\n");
out.print(comm.startDlistRowHeading());	    out.write("\r\n");
// The header checkbox toggles all row boxes through the parent frame, then calls performUpdate in
// select-all mode.
out.print(comm.addDlistCheckHeading(true, "parent.selectDeselectAll();performUpdate(true, this);"));	    out.write("\r\n");
// A column heading is marked as the current sort only when the orderby parameter equals its key.
out.print(comm.addDlistColumnHeading((String)campaignsRB.get("initiativeDiscountListCodeColumn"), "code", "code".equals(orderBy)));	    out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)campaignsRB.get("initiativeDiscountListDescriptionColumn"), "description", "description".equals(orderBy)));	    out.write("\r\n");
out.print(comm.endDlistRow());	    out.write("\r\n");

// Renders the visible rows for the same index range. Here the description column comes from the
// list bean's description rather than the usage id.
for (int ai=startindex; ai < endindex;  ai++)
{
	Id = description = name = "";

	if (ToolsConfiguration.isComponentEnabled ("RulesBasedDiscount"))
	{
		Id = eScoutFDListBean.getCalcode_Id(ai);
		name =  eScoutFDListBean.getCode(ai);
		description = eScoutFDListBean.getDescription(ai);
	}
	else
	{
		Id = catListBean.getCalcode_Id(ai);
		name =  catListBean.getCode(ai);
		description = catListBean.getDescription(ai);
	}

	    out.write("\r\n");
out.print(comm.startDlistRow(rowselect));	    out.write("\r\n");
// The checkbox name is the row index and its value is the calculation code id.
out.print(comm.addDlistCheck(String.valueOf(ai), "parent.setChecked();performUpdate(false, this);", Id));	    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(name), "none"));	    out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(description), "none"));	    out.write("\r\n");
out.print(comm.endDlistRow());	    out.write("\r\n");

	// Alternates row styles 1 and 2 so adjacent rows differ.
	if (rowselect == 1) rowselect = 2;
	else rowselect = 1;
}

	    out.write("\r\n");
out.print(comm.endDlistTable());	    out.write("\r\n");

// With no results at all, a message is printed below the empty table.
if (resultslength == 0) { 	    out.write("\r\n<P><P>\r\n");
out.print( campaignsRB.get("initiativeDiscountEmpty"));	    out.write("\r\n");
}
	    // The closing script tells the parent frame loading is done and passes it the result size.
	    out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
	} catch (Throwable t) {
	    // Drops any partly written output still in the buffer before the page context handles the
	    // exception.
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    while (!_jspx_tagStack.empty()) {
		((Tag)_jspx_tagStack.pop()).release();
	    }
	    // The page context is released on every path, including the early return when there is no
	    // command context.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
