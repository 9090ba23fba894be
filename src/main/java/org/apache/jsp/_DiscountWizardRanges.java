/*
 * Renders the ranges step of a discount wizard as an HTML page in which all range handling happens
 * in browser JavaScript, while the Java side fills in localized text, the language id, the CSS
 * link and the form name. The request must carry a CommandContext attribute and an ActionXMLFile
 * parameter. Those lead to the action table and then to the locale's resource bundle that every
 * printed label comes from. The script keeps ranges in the parent.parent wizard model and in top's
 * saved data, rebuilds them in formatRanges and lists them in a dynamic list table. After the
 * first call runs the one-time init, each request takes a page context, writes the page, and
 * releases it in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _DiscountWizardRanges extends HttpJspBase {
	/**
	 * Guards the one-time call to _jspx_init; it is read once without a lock and again inside the
	 * synchronized block, so concurrent first requests run the init only once.
	 */
	private static boolean _jspx_inited = false;

	static final String fHeader = "";

	/**
	 * Has an empty body and is called once, before the first page is served.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Builds the whole response in one pass; any Throwable thrown while writing is routed to the
	 * page context's error handling instead of propagating.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;

		// Any tags pushed here are popped and released in the finally block, last pushed first.
		Stack thd_tg_Stack = new Stack();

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
			// The arguments request no session, an 8192-character output buffer and auto-flush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out
					.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out
					.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// This later content type replaces the ISO-8859-1 value set above, so UTF-8 is the one
			// declared for the page.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers, together with an Expires date of zero (the epoch, already
			// past), stop the list from being cached, so reloading it after a delete shows the new
			// ranges.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out
					.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<!-- Get user bean -->\r\n");

	// If the attribute is absent, getLocale throws a NullPointerException, which the catch block
	// hands to handlePageException.
	final com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request
			.getAttribute("CommandContext");
	final Locale jLocale = commandContext.getLocale();

	// The ActionXMLFile parameter names the action resource, whose "action" entry names the
	// resource bundle loaded for jLocale. For example, after a delete this view is reloaded with
	// ActionXMLFile=discount.discountRange.
	final Hashtable jActionResourceBundle = (Hashtable) ResourceDirectory
			.lookup(request.getParameter("ActionXMLFile"));
	final Hashtable jAction = (Hashtable) jActionResourceBundle.get("action");
	final Hashtable jResources = (Hashtable) ResourceDirectory.lookup(
			(String) jAction.get("resourceBundle"), jLocale);

	commandContext.getStoreId();
	// The language id is written into the script as the key into numericInfo and as the locale
	// argument of numberToStr and numberToCurrency.
	final String languageId = commandContext.getLanguageId().toString();

	out
			.write("\r\n\r\n    <!-- user javascript function include here -->\r\n    <!-- javascript function defined in XML will be included in parent frame -->\r\n\r\n<HEAD>\r\n");
	out.print("");
	out.write("\r\n<link rel=stylesheet href=\"");
	out.print(UIUtil.getCSSFile(jLocale));
	out.write("\" type=\"text/css\">\r\n\r\n");

	// The scroll control entry is optional, so the TITLE element is written only when it exists; a
	// title key missing from jResources would throw on toString.
	Hashtable jScrollControl = (Hashtable) jAction.get("scrollcontrol");

	if (jScrollControl != null) {
		final String title = (String) jScrollControl.get("title");

		out.write("\r\n           <TITLE>");
		out.print(UIUtil.toHTML(jResources.get(title).toString()));
		out.write("</TITLE>\r\n");

	}

	// fCurr holds the currency chosen on an earlier wizard panel and is used by every currency
	// label and format below.
	out
			.write("\r\n \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//global var to get the selected currency\r\nvar fCurr=parent.parent.get(\"discCurr\");\r\n\r\nvar discountNothingDefinedMsg=\"");
	out.print(UIUtil.toJavaScript((String) jResources
			.get("discountNothingDefined")));
	// The script's initializeState discards the saved ranges when rangeChange reports a relevant
	// change. It formats them when nothing changed. It then stores the current currency and types
	// as the old* values for the next comparison, and restores the wizard tabs when this panel has
	// no tab. A currency change counts only for range type 0 or sub type 1 or 2. Adding a range is
	// allowed while 15 or fewer exist, so a list of 16 shows rangeTooManyMsg.
	out
			.write("\";\r\n\r\nfunction initializeState()\r\n{\r\n   var ranges = new Array();\r\n\r\n   if(top.getData(\"discountRanges\"))\r\n   {\r\n     if(rangeChange())\r\n     {\r\n     \tparent.parent.put(\"discountRanges\",\"\");\r\n     \ttop.saveData(\"\",\"discountRanges\");\r\n     }\r\n     else\r\n     {\r\n         ranges=top.getData(\"discountRanges\");\r\n         \r\n         var newRanges=new Array();\r\n     \r\n         newRanges=formatRanges(ranges);\r\n             \r\n         parent.parent.put(\"discountRanges\",newRanges);\r\n     }\r\n     \r\n   }\r\n//save the current info\r\n  parent.parent.put(\"oldDiscCurr\",parent.parent.get(\"discCurr\",null));\r\n  parent.parent.put(\"oldDiscType\",parent.parent.get(\"discType\",null));\r\n  parent.parent.put(\"oldRangeType\",parent.parent.get(\"rangeType\",null));\r\n  parent.parent.put(\"oldDiscSubType\",parent.parent.get(\"discSubType\",null));\r\n  \r\n  //update panel tab\r\n  if(parent.parent.getPanelAttribute(\"DiscountWizardRanges\",\"hasTab\")==\"NO\")\r\n  {\r\n    parent.parent.setPanelAccess(\"DiscountWizardProductLevel\", false);\r\n    parent.parent.setPanelAttribute( \"DiscountWizardProductLevel\", \"hasTab\", \"NO\" );\r\n    parent.parent.setPanelAccess(\"DiscountWizardOrderLevel\", false);\r\n    parent.parent.setPanelAttribute( \"DiscountWizardOrderLevel\", \"hasTab\", \"NO\" );\r\n    parent.parent.setPanelAccess(\"DiscountWizardCustomType\", true );\r\n    parent.parent.setPanelAttribute( \"DiscountWizardCustomType\", \"hasTab\", \"YES\" );\r\n    parent.parent.pageArray=top.getData(\"rangePageArray\");\r\n    \r\n    if(eval(parent.parent.get(\"discType\"))==1)\r\n    {\r\n      parent.parent.setPanelAccess(\"DiscountWizardCustom\", true );\r\n      parent.parent.setPanelAttribute( \"DiscountWizardCustom\", \"hasTab\", \"YES\" );\r\n    }\r\n    parent.parent.setPanelAttribute( \"DiscountWizardRanges\", \"hasTab\", \"YES\" );\r\n    parent.parent.TABS.location.reload();\r\n  }\r\n}\r\n\r\n// This is function is to detemine if the user have navigate back to previous\r\n//panel and change anything which may affect the range.\r\nfunction rangeChange()\r\n{\r\n    if(parent.parent.get(\"oldDiscCurr\"))\r\n    {\r\n     \tif(parent.parent.get(\"oldDiscCurr\")!=parent.parent.get(\"discCurr\"))\r\n     \t{\r\n     \t    if ( parent.parent.get(\"rangeType\") == 0 )\r\n     \t    \treturn true;\r\n     \t    if(parent.parent.get(\"discSubType\")==1||parent.parent.get(\"discSubType\")==2)\r\n     \t    \treturn true;\r\n     \t}\r\n     }\r\n     \r\n    if(parent.parent.get(\"oldRangeType\")==1||parent.parent.get(\"oldRangeType\")==0)\r\n    \tif(eval(parent.parent.get(\"oldRangeType\"),\"\")!=eval(parent.parent.get(\"rangeType\"),\"\"))\r\n    \t\treturn true;\r\n    \t\t\r\n   if(parent.parent.get(\"oldDiscType\")==1||parent.parent.get(\"oldDiscType\")==0)\r\n    \tif(eval(parent.parent.get(\"oldDiscType\"))!=eval(parent.parent.get(\"discType\")))\r\n    \t\treturn true;\r\n    \t\t\r\n   if(parent.parent.get(\"oldDiscSubType\")==1||parent.parent.get(\"oldDiscSubType\")==0||parent.parent.get(\"oldDiscSubType\")==2)\r\n   \tif(eval(parent.parent.get(\"oldDiscSubType\"))!=eval(parent.parent.get(\"discSubType\",\"\")))\r\n    \t\treturn true;\r\n    \t\t\r\n   return false;\r\n}\r\n\r\nfunction addRangeAction()\r\n{\r\n  var ranges=new Array();\r\n  ranges=parent.parent.get(\"discountRanges\",\"\");\r\n\r\n    if(ranges.length<=15){\r\n\ttop.saveModel(parent.parent.model);\r\n\t\r\n\ttop.saveData(ranges,\"discountRanges\");\r\n\ttop.saveData(parent.parent.get(\"rangeType\"),\"rangeType\");\r\n\ttop.saveData(parent.parent.get(\"discCurr\"),\"discCurr\");\r\n\ttop.saveData(parent.parent.get(\"discSubType\"),\"discSubType\");\r\n\ttop.saveData(parent.parent.pageArray, \"rangePageArray\");\r\n\t\r\n\ttop.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=discount.rangeAdd\");\r\n\tparent.parent.put(\"visitedWizCustomRange\",true);\r\n\t\t\r\n   \tparent.parent.setContentFrameLoaded(true);\r\n    \t\r\n    }\r\n    else\r\n    \tparent.alertDialog('");
	out.print(UIUtil.toJavaScript(jResources.get("rangeTooManyMsg")
			.toString()));
	// In performDelete, a row whose rangeFrom is 0 cannot be removed. Otherwise every other row is
	// copied in order: with three ranges and index 1 the result is [r0, r2]. The result is saved,
	// and the list view is reloaded.
	out.write("');\r\n}\r\n\r\n\r\nfunction performDelete() {\r\n\r\n\tvar ranges = parent.parent.get(\"discountRanges\",\"\");\r\n\tvar index= parent.getChecked();\r\n  \r\n  if(eval(ranges[index].rangeFrom)==0){\r\n\t// can not delete first row a time\r\n\t\tparent.alertDialog('");
	out.print(UIUtil.toJavaScript(jResources.get("cannotRemove").toString()));
	out
			.write("');\r\n\t \treturn;\r\n\t}\r\n\t \r\n\tvar newRanges=new Array();\r\n\tfor(var i=0;i<eval(index.toString());i++)\r\n  \tnewRanges[i]=ranges[i];\r\n\tfor(var i=eval(index.toString())+1;i<ranges.length;i++)\r\n\t \tnewRanges[i-1]=ranges[i];\r\n\t \t\r\n\t \tparent.removeEntry(index);\r\n\t\r\n\ttop.saveData(newRanges,\"discountRanges\");\r\n    parent.basefrm.location.href=\"/webapp/wcs/tools/servlet/DiscountWizRangesView?ActionXMLFile=discount.discountRange\";  \r\n  \r\n}\r\n\r\nfunction modifyRangeAction()\r\n{\r\n  if (parent.parent.isInsideMC()) { \r\n\tvar index=parent.getChecked();\r\n\ttop.saveModel(parent.parent.model);\r\n\t\r\n\ttop.saveData(ranges,\"discountRanges\");\r\n\ttop.saveData(parent.parent.get(\"rangeType\"),\"rangeType\");\r\n\ttop.saveData(parent.parent.get(\"discCurr\"),\"discCurr\");\r\n\ttop.saveData(parent.parent.get(\"discSubType\"),\"discSubType\");\r\n\ttop.saveData(eval(index.toString()),\"modifyRangeIndex\");\r\n\ttop.saveData(parent.parent.pageArray, \"rangePageArray\");\r\n\t\r\n\ttop.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=discount.rangeModify\");\r\n\tparent.parent.put(\"visitedWizCustomRange\",true);\r\n\t\t\r\n   \tparent.parent.setContentFrameLoaded(true);\r\n}\r\n  \r\n}\r\n\r\n//formart the ranges in the frame \r\nfunction formatRanges(ranges)\r\n{\r\n     var whichDiscountType = parent.parent.get(\"rangeType\");\r\n     \r\n     if(eval(ranges[0].rangeFrom)>0)\r\n     {\r\n        var aRange=new Object;\r\n         \t\r\n        aRange.rangeFrom = 0;\r\n        aRange.rangeTo = ");
	// This large value marks an open upper bound; the table below compares rangeTo against the
	// same literal to print the andUp label.
	out.print("999999999999999.99999");
	out
			.write(";\r\n        aRange.discount=0; \r\n        \r\n        for(var i=ranges.length;i>0;i--)\r\n          ranges[i]=ranges[i-1];\r\n     \tranges[0]=aRange;\r\n     }\r\n     \r\n  //format RangeTo\r\n     var increValue= 1;      \r\n     if ( whichDiscountType == 0 ) \r\n         increValue = 1 / Math.pow(10,parent.parent.numericInfo[fCurr][\"");
	out.print(languageId);
	out
			.write("\"][\"currency\"][\"minFrac\"]);    \r\n     if(ranges.length>1)      \r\n      for(var i=0; i<ranges.length-1;i++)\r\n       ranges[i].rangeTo=eval(parseFloat(ranges[i+1].rangeFrom) - parseFloat(increValue)); \r\n     \r\n     // ranges[0].rangeFrom=0;  \r\n     ranges[ranges.length-1].rangeTo = ");
	out.print("999999999999999.99999");
	// In pageTop, instruction 1 is written for quantity ranges (type 1), instruction 2 for money
	// ranges (type 0), and instruction 3 for both, inside one paragraph.
	out
			.write(";\r\n     \r\n     return ranges;\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames()\r\n}\r\n\r\nfunction pageTop(){\r\n\tif ( parent.parent.get(\"rangeType\") == 1 ) {\r\n\t  // rate type is quantity\r\n\t  document.write('<P>");
	out.print(UIUtil.toJavaScript((String) jResources
			.get("discountRangesInstruction1")));
	out.write("');\r\n\t} else\r\n\tif ( parent.parent.get(\"rangeType\") == 0 ) {\r\n\t  // rate type is dolloar\r\n\t  document.write('");
	out.print(UIUtil.toJavaScript((String) jResources
			.get("discountRangesInstruction2")));
	out.write("');\r\n\t} \r\n\t\r\n\tdocument.write('");
	out.print(UIUtil.toJavaScript((String) jResources
			.get("discountRangesInstruction3")));
	// discountType gives the column suffix: the currency in parentheses for money ranges,
	// otherwise the byUnit text.
	out
			.write("</P>');\r\n}\r\n\r\nfunction discountType()\r\n{\r\n  if(parent.parent.get(\"rangeType\")==0)\r\n    return \"(\"+fCurr+\")\";\r\n  else\r\n    return '");
	out.print(UIUtil.toJavaScript((String) jResources.get("byUnit")));
	// showFormatRange formats quantities through numberToStr and money through numberToCurrency
	// with fCurr. For any other range type it returns undefined.
	out
			.write("';\r\n}\r\n\r\nfunction showFormatRange(range){\r\n  var whichDiscountType = parent.parent.get(\"rangeType\");\r\n  if ( whichDiscountType == 1 ) {\r\n\t   // This is the quantity\r\n\treturn parent.parent.numberToStr(range.toString(),\"");
	out.print(languageId);
	out
			.write("\",0);\t   \r\n  }\r\n  else if(whichDiscountType == 0){\r\n  // this is a $ value\r\n  \treturn parent.parent.numberToCurrency(range.toString(),fCurr,\"");
	out.print(languageId);
	out
			.write("\");\r\n  }\r\n}\r\n\r\nfunction showFormatDiscount(d){\r\n if (parent.parent.get(\"discSubType\")==0)\r\n      return parent.parent.numberToStr(d.toString(),\"");
	out.print(languageId);
	// showFormatDiscount sends sub type 0 through numberToStr; any other sub type is shown as
	// currency in fCurr.
	out
			.write("\",0);\r\n else\r\n      return parent.parent.numberToCurrency(d.toString(),fCurr,\"");
	out.print(languageId);
	// onLoad runs inline only where document.all exists; other browsers do not call it from this
	// script.
	out
			.write("\");\r\n}\r\n\r\n\r\n</script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<H1>");
	// Unlike most other resource texts, this heading is printed without HTML escaping.
	out.print(jResources.get("discountRangeTitle"));
	// initializeState and pageTop run before the table script, so the table reads ranges that have
	// already been cleared or formatted.
	out
			.write("</H1>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\ninitializeState();\r\npageTop();\r\n</script>\r\n<FORM NAME=\"");
	// The form takes its name from the action table's formName entry.
	out.print((String) jAction.get("formName"));
	out
			.write("\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  startDlistTable('");
	out.print(UIUtil.toJavaScript((String) jResources.get("discountRangeTblMsg")));
	// The two range columns get 35% each, and the discount column below gets the remaining 30%.
	out
			.write("');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(false);\r\n  addDlistColumnHeading(\"\"+'");
	out.print(UIUtil.toJavaScript((String) jResources.get("discountRangeFrom")));
	out
			.write("'+\"&nbsp;\"+discountType(),false,\"35%\");\r\n  addDlistColumnHeading(\"\"+'");
	out.print(UIUtil.toJavaScript((String) jResources.get("discountRangeTo")));
	out
			.write("'+\"&nbsp;\"+discountType(),false,\"35%\");\r\n    \r\n  if (parent.parent.get(\"discSubType\")==0)\r\n  {\r\n      addDlistColumnHeading('");
	out
			.print(UIUtil.toJavaScript((String) jResources
					.get("discountInPercent")));
	out
			.write("',false,\"30%\");\r\n  }\r\n  else\r\n  {\r\n      addDlistColumnHeading(\"\"+'");
	out
			.print(UIUtil.toJavaScript((String) jResources
					.get("discountRate")));
	// The heading depends on discSubType: sub type 0 shows discountInPercent, any other shows
	// discountRate with fCurr. Rows are drawn only where rangeTo is above 0, so a zero row
	// followed by a quantity range starting at 1 (rangeTo 0) is hidden. Row colors alternate
	// between 1 and 2 across the rows that are shown.
	out
			.write("'+\"&nbsp;(\"+fCurr+\")\",false,\"30%\");\r\n  }\r\n  endDlistRow();\r\n  \r\n  if(parent.parent.get(\"discountRanges\"))\r\n  {\r\n      var ranges=parent.parent.get(\"discountRanges\");\r\n      var rowColor = 1;\r\n\r\n      for (var i=0; i < ranges.length; i++)\r\n      if(eval(ranges[i].rangeTo)>0)      \r\n      {\r\n         startDlistRow(rowColor);\r\n         addDlistCheck(i);\r\n         addDlistColumn(showFormatRange(ranges[i].rangeFrom));\r\n         \r\n         if(ranges[i].rangeTo==");
	// An upper bound equal to the open-ended value prints the andUp text instead of a number.
	out.print("999999999999999.99999");
	out.write(" )\r\n           addDlistColumn('");
	out.print(UIUtil.toJavaScript((String) jResources.get("andUp")));
	out
			.write("');           \r\n         else\r\n           addDlistColumn(showFormatRange(ranges[i].rangeTo));\r\n         addDlistColumn(showFormatDiscount(ranges[i].discount)); \r\n         \r\n         endDlistRow();\r\n\r\n         if (rowColor == 1)\r\n            rowColor = 2;\r\n         else\r\n            rowColor = 1         \r\n      }\r\n      \r\n   }\r\n   endDlistTable();\r\n</script>\r\n</FORM>\r\n<script>   \r\n   if(!top.getData(\"discountRanges\"))\r\n   \tdocument.write('<P>");
	// The "no ranges" paragraph depends on top's saved data, not on the model list the table used.
	out.print(UIUtil.toJavaScript((String) jResources
			.get("discountNoRanges")));
	// The closing script marks the range panel as visited, flags the content frame as loaded, and
	// lets the parent frame finish loading and place its buttons.
	out
			.write("</P>');\r\n      \r\n   parent.parent.put(\"visitedWizCustomRange\",true);\r\n\t\t\r\n   parent.parent.setContentFrameLoaded(true);\r\n    parent.afterLoads();\r\n    parent.setButtonPos('0px','93px');\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Output still in the buffer is discarded so the error page does not follow partial
			// content; a zero-size buffer has nothing to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Releases every tag left on the stack, whether or not an error occurred.
			while (!thd_tg_Stack.empty()) {
				Tag _tag = (Tag) thd_tg_Stack.pop();
				_tag.release();
			}
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
