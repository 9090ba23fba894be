/*
 * Renders one page of an auction list that holds at most a single auction, the one whose id
 * arrives in the aucrfn request parameter. The service method looks that auction up and counts it
 * as the only result. It then writes an HTML page: localized labels from a per-locale table,
 * client-side scripts that drive the parent frame's buttons, a paging control panel, and a table
 * with one row for the auction and its catalog entry's part number. The listsize and startindex
 * parameters choose the slice of results, and hidden form fields carry the state that the scripts
 * submit back.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.negotiation.objects.AuctionAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.ejb.FinderException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _auc_5F_auction_5F_short_5F_list extends HttpJspBase {

 static final String fHeader = "";



    /**
     * Shared by every instance; paired with the synchronized re-check below so _jspx_init runs
     * once even when two first requests arrive together.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	// Locals are declared before the try so that the catch and finally blocks can still see
	// whatever was set before a failure.
	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	// Tags pushed here are popped and released in the finally block. Nothing in this method pushes
	// one.
	Stack stack = new Stack();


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
	    // The page context is built with no error page URL, no session, an 8192-byte buffer and
	    // autoflush on. The writer taken from it buffers the output, which lets the catch block
	    // discard a half-written page.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		    		"", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();

		out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");

	response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

  final Object thisForJsp = null;

	Hashtable userNLS = null;
	String storeId = "0";
	String jobIdStr= new String("");
	int listSize;
	int startIndex;
	int resultsSize = 0;
	Locale jLocale = null;
	String refNumStr = null;

	// If the CommandContext attribute is absent, storeId stays "0" and jLocale stays null. The
	// null locale is still passed to the stylesheet and label lookups below.
	CommandContext fCommandContext = (CommandContext)request.getAttribute("CommandContext");
	if (fCommandContext != null) {
		storeId = fCommandContext.getStoreId().toString();
		jLocale = fCommandContext.getLocale();
	}


	JSPHelper helper = new JSPHelper(request);
	// A missing or non-numeric listsize or startindex makes parseInt throw NumberFormatException.
	// That exception is not caught locally, so it reaches the outer Throwable handler and
	// handlePageException.
	listSize = Integer.parseInt(helper.getParameter("listsize"));
	startIndex = Integer.parseInt(helper.getParameter("startindex"));
	refNumStr = helper.getParameter("aucrfn");

out.write("\r\n<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n\r\n");
		// userNLS maps label keys to localized strings. Every title, column heading, status name
		// and script string below is read from it by key.
		userNLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);
out.write("\r\n<TITLE>");
out.print(userNLS.get("auctionlisttitle"));
out.write("</TITLE>\r\n\r\n");
		AuctionAccessBean auction = new AuctionAccessBean();
		try
		{
			// the list holds at most the single auction with the given id
			if (refNumStr != null && !refNumStr.equals(jobIdStr)){
				// new Long throws NumberFormatException for non-numeric input such as "abc", and
				// that is caught below as zero results. refreshCopyHelper loads the row and throws
				// FinderException when no auction has this id.
				auction.setInitKey_id(new java.lang.Long(refNumStr));
				auction.refreshCopyHelper();
				// Reached only after a successful load. A null or empty aucrfn skips the lookup
				// entirely, so resultsSize stays 0.
				resultsSize = 1 ;
			}
		}
		catch (FinderException e)
		{
			resultsSize = 0;
		}
		catch (java.lang.NumberFormatException fe)
		{
			resultsSize = 0;
		}

// The scripts read the checked row's value as "id,status", the format built for each checkbox
// further down. performDelete and performDelete2 copy the checked id into the hidden auctid field,
// reset startindex to 0, copy listsize, then post the form to DeleteAuction or CloseBidding.
// myRefreshButtons disables buttons by status. Any status other than C or F disables change. R, BC
// or SC also disables retract and close, and F disables close.
out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction isButtonDisabled(b) {\r\n    if (b.className =='disabled' &&\tb.id == 'disabled')\r\n\treturn true;\r\n    return false;\r\n}\r\n\r\nfunction userInitialButtons() {\r\n\tif (defined(parent.buttons.buttonForm.changeAuctionButton)) \r\n\t{\r\n         parent.buttons.buttonForm.changeAuctionButton.id = 'disabled';\r\n         parent.buttons.buttonForm.changeAuctionButton.className = 'disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.summaryAuctionButton)) \r\n\t{\r\n         parent.buttons.buttonForm.summaryAuctionButton.id = 'disabled';\r\n         parent.buttons.buttonForm.summaryAuctionButton.className = 'disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.bidsButton)) \r\n\t{\r\n         parent.buttons.buttonForm.bidsButton.id = 'disabled';\r\n         parent.buttons.buttonForm.bidsButton.className = 'disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.discussionButton)) \r\n\t{\r\n         parent.buttons.buttonForm.discussionButton.id = 'disabled';\r\n         parent.buttons.buttonForm.discussionButton.className = 'disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.retractButton)){\r\n         parent.buttons.buttonForm.retractButton.id = 'disabled';\r\n         parent.buttons.buttonForm.retractButton.className = 'disabled';\r\n\t}\r\n    \tif (defined(parent.buttons.buttonForm.closeButton)) {\r\n         parent.buttons.buttonForm.closeButton.id = 'disabled';\r\n         parent.buttons.buttonForm.closeButton.className = 'disabled';\r\n\t}\r\n      myRefreshButtons();\r\n}\r\n\r\nfunction performDelete() {\r\n  if(isButtonDisabled(parent.buttons.buttonForm.retractButton))\r\n    return;\r\n  if (confirmDialog(\"");
// Each localized string is passed through UIUtil.toJavaScript because it lands inside a
// double-quoted JavaScript literal.
out.print(UIUtil.toJavaScript((String)userNLS.get("retractauction")));
out.write("\")) {\r\n    document.auctionForm.auctid.value = parent.getChecked();\r\n    document.auctionForm.startindex.value = \"0\";\r\n    document.auctionForm.listsize.value = getListSize();\r\n    document.auctionForm.action = \"DeleteAuction\";\r\n    deSelectAll();\r\n    document.auctionForm.submit();\r\n  }\r\n}\r\nfunction performDelete2() {\r\n  if(isButtonDisabled(parent.buttons.buttonForm.closeButton))\r\n    return;\r\n  if (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)userNLS.get("closeauction")));
out.write("\")) {\r\n    document.auctionForm.auctid.value = parent.getChecked();\r\n    document.auctionForm.startindex.value = \"0\";\r\n    document.auctionForm.listsize.value = getListSize();\r\n    document.auctionForm.action = \"CloseBidding\";\r\n    deSelectAll();\r\n    document.auctionForm.submit();\r\n  }\r\n}\r\n\r\nfunction performChange() {\r\n  if(isButtonDisabled(parent.buttons.buttonForm.changeAuctionButton))\r\n    return;\r\n  top.setContent(getChangeAuctionBCT(),'/webapp/wcs/tools/servlet/NotebookView?XMLFile=negotiations.auctionNotebook&amp;auctionId=' + parent.getChecked(),true);\r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames()\r\n}\r\n\r\nfunction getNewAuctionBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("newAuctionBCT")));
out.write("\";\r\n}\r\n\r\nfunction getChangeAuctionBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("changeAuctionBCT")));
out.write("\";\r\n}\r\n\r\n\r\nfunction getSummaryAuctionBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("summaryAuctionBCT")));
out.write("\";\r\n}\r\n\r\nfunction getAuctionBidsBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("auctionBidsBCT")));
out.write("\";\r\n}\r\n\r\nfunction getAuctionDiscussionBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("auctionDiscussionBCT")));
out.write("\";\r\n}\r\n\r\nfunction getFindAuctionBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("findAuctionBCT")));
out.write("\";\r\n}\r\n\r\nfunction myRefreshButtons(){\r\n\r\n  parent.refreshButtons();\r\n\r\n  var theArray = new Array;\r\n  var temp;\r\n  for (var i=0; i<document.auctionForm.elements.length; i++) {\r\n      if (document.auctionForm.elements[i].type == 'checkbox')\r\n        if (document.auctionForm.elements[i].checked)\r\n           theArray[theArray.length] = document.auctionForm.elements[i].value;\r\n  }\r\n\r\n\r\n  if (theArray.length == 1 ) {\r\n    temp = theArray[0].split(\",\");\r\n    temp_id = temp[0];\r\n    temp_status = temp[1];\r\n    if ( temp_status != \"C\" && temp_status != \"F\" ) \r\n    {  \r\n\t   if (defined(parent.buttons.buttonForm.changeAuctionButton)) {\r\n               parent.buttons.buttonForm.changeAuctionButton.id = 'disabled';\r\n\t         parent.buttons.buttonForm.changeAuctionButton.className = 'disabled';\r\n\t   }\r\n    }\r\n    if ( temp_status == \"R\" || temp_status == \"BC\" || temp_status == \"SC\") {\r\n\t   if (defined(parent.buttons.buttonForm.retractButton)){\r\n               parent.buttons.buttonForm.retractButton.id = 'disabled';\r\n      \t   parent.buttons.buttonForm.retractButton.className = 'disabled';\r\n\t   }\r\n    \t   if (defined(parent.buttons.buttonForm.closeButton)) {\r\n               parent.buttons.buttonForm.closeButton.id = 'disabled';\r\n      \t   parent.buttons.buttonForm.closeButton.className = 'disabled';\r\n\t   }\r\n    }\r\n  if ( temp_status == \"F\")     {\r\n\t   if (defined(parent.buttons.buttonForm.closeButton)) {\r\n               parent.buttons.buttonForm.closeButton.id = 'disabled';\r\n      \t   parent.buttons.buttonForm.closeButton.className = 'disabled';\r\n\t   }\r\n     }  \r\n  \r\n}\r\n    \r\n}\r\n\r\n\r\nfunction goToSummary(auct_id)\r\n{\r\n   var url = \"DialogView?XMLFile=negotiations.auctionSummaryDialog&auctionId=\" + auct_id; \r\n   top.setContent(getSummaryAuctionBCT(), url, true);\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
// The server-side count is handed to the parent frame through getResultsSize and
// parent.setResultssize.
out.print( resultsSize );
out.write("; \r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
out.print( listSize );
out.write("\"\r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n   return \"");
out.print(UIUtil.toJavaScript((String)userNLS.get("auctionlisttitle")));
out.write("\"\r\n}\r\n\r\nparent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_commonlist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n");

		// index of the last page, for the control panel
		int endR = resultsSize/listSize;
		// An exact multiple would otherwise point one page past the end. Example: with resultsSize
		// 1 and listSize 10, endR is 0 and stays 0. With resultsSize 1 and listSize 1, endR is 1,
		// then drops to 0. With resultsSize 0, endR goes to -1.
		if ( resultsSize == endR * listSize )
			endR = endR -1;
		
		String cntrlPanel = comm.addControlPanel("negotiations.auctionShortListSC",endR,resultsSize,jLocale); 	

out.write("\r\n\r\n");
out.print(cntrlPanel);
// The form posts back to AuctionList. auctid, startindex and listsize are left empty here and are
// filled by the delete and close scripts just before they submit.
out.write("\r\n\r\n<FORM NAME=\"auctionForm\" action=\"AuctionList?\" method=\"POST\">\r\n\r\n<INPUT TYPE=\"hidden\" NAME=\"auctStoreid\" VALUE=");
out.print(storeId);
out.write(">\r\n<INPUT TYPE=\"hidden\" NAME=\"aucrfn\" VALUE=\"");
// Writing aucrfn back into a hidden field keeps the searched id with the form, so a repost from
// this page lists the same auction.
out.print(refNumStr == null ? null : UIUtil.toHTML(refNumStr));
out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"auctid\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n ");

	Double priceInEJBType;
	String modInfoStr="";
	String priceStr="";
	// Row styles 1 and 2 alternate, starting with 1. The toggle at the bottom of the loop flips
	// currentStyle after each row.
	int startStyle = 1;
	int endStyle = 2;
	int currentStyle = startStyle;
	// listIndex is the exclusive end of the slice, capped at the result count. Example: with
	// startIndex 0, listSize 10 and resultsSize 1, 10 is capped to 1, so one row is drawn. With
	// startIndex 1 the loop draws nothing.
	int listIndex = startIndex + listSize;
	if ( listIndex > resultsSize )
		listIndex = resultsSize;

	String tableParams = null;


out.write("\r\n");
out.print(comm.startDlistTable(tableParams));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n");
// Clicking the heading checkbox selects or deselects all rows, first disables every action button,
// and then re-enables buttons according to the new selection.
out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();userInitialButtons();myRefreshButtons();"));
out.write("\r\n");
out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)userNLS.get("auctionId")), "none", false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)userNLS.get("AuctType")), "none", false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)userNLS.get("SKU")), "none", false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)userNLS.get("auctionStatus")), "none", false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)userNLS.get("auctionQuantity")), "none", false));
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n");

	// resultsSize is at most 1, so with a positive listSize this loop runs at most once, and only
	// when startIndex is 0 and the lookup succeeded.
	for ( int i = startIndex; i < listIndex; i++ )
	{
		// The auction's entry id is the key for loading its catalog entry, which supplies the part
		// number shown in the SKU column.
		String entryRefNum = auction.getEntryId();
		CatalogEntryAccessBean entryBean = new CatalogEntryAccessBean();
		entryBean.setInitKey_catalogEntryReferenceNumber(entryRefNum);
		entryBean.refreshCopyHelper();
		String partNumber = entryBean.getPartNumber();

out.write("\r\n\r\n");
out.print(comm.startDlistRow(currentStyle));
out.write("\r\n");
// The checkbox value joins the trimmed id and status with a comma, the pair that myRefreshButtons
// splits to choose which buttons to disable.
out.print(comm.addDlistCheck(auction.getId().trim(),"parent.setChecked();myRefreshButtons()", (auction.getId().trim()+","+auction.getStatus().trim())));
out.write("\r\n");
// The id cell links to goToSummary, which opens the auction summary dialog for this id.
out.print(comm.addDlistColumn(UIUtil.toHTML(auction.getId()),"javascript:goToSummary(" + auction.getId() + ")"));
out.write("\r\n\r\n\r\n\r\n");
 // Codes are trimmed so that padded values still match. O, SB and D map to the opencry, sealedbid
 // and dutch labels, and any other code is shown as is through UIUtil.toHTML.
 if( auction.getAuctionType().trim().equals("O")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("opencry")), "none"));
out.write("\r\n");
 } 
else if ( auction.getAuctionType().trim().equals("SB")) {
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("sealedbid")), "none")); 
} 
else if ( auction.getAuctionType().trim().equals("D")) {
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("dutch")), "none"));
out.write("\r\n");
} 
else { 
out.write("   \r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(auction.getAuctionType().trim()), "none")); 
out.write("\r\n");
} 
out.write("\r\n");
out.print(comm.addDlistColumn(partNumber == null ? null : UIUtil.toHTML(partNumber), "none"));
out.write("\r\n");
 // Statuses C, F, R, BC and SC map to their label keys, and any other status is shown as stored.
 // The same codes drive the button rules in myRefreshButtons.
 if(auction.getStatus().trim().equals("C")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("currentStatus")), "none"));
out.write("\r\n");
} 
else if (auction.getStatus().trim().equals("F")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("futureStatus")), "none"));
out.write("\r\n");
} 
else if (auction.getStatus().trim().equals("R")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("retractedStatus")), "none"));
out.write("\r\n");
} 
else if (auction.getStatus().trim().equals("BC")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("biddingClosedStatus")), "none"));
out.write("\r\n");
} 
else if (auction.getStatus().trim().equals("SC")) { 
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML((String)userNLS.get("settlementClosedStatus")), "none"));
out.write("\r\n");
} 
else { 
out.write("   \r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(auction.getStatus().trim()), "none"));
out.write("\r\n");
} 
out.write("\r\n");
// The quantity column comes from getQuantityInEJBType. intValue truncates toward zero, so 5.7 is
// shown as "5".
priceInEJBType = auction.getQuantityInEJBType();
priceStr = (new Integer(priceInEJBType.intValue())).toString();

out.write("\r\n\r\n");
out.print(comm.addDlistColumn(priceStr, "none"));
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n");

		// Flips between the two row styles, so consecutive rows alternate styles 1 and 2.
		if (currentStyle == startStyle) {
			currentStyle = endStyle;
		} else {
			currentStyle = startStyle;
		}
	}

out.write("\r\n\r\n");
out.print(comm.endDlistTable());
out.write("\r\n\r\n");

	// Shown when the lookup was skipped, the id was not numeric, or no auction matched. The table
	// headings are still drawn above this message.
	if(resultsSize <= 0){

out.write("\r\n\t<P>\r\n\t<P>\r\n\t");
out.print(UIUtil.toHTML( (String)userNLS.get("emptyAuctionSearchList") ));
out.write("\r\n");
 } 
// parent.afterLoads runs last, after the form and table exist in the document, so the parent frame
// can work with this page's finished contents.
out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n   parent.afterLoads();\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
} catch (Throwable t) {
	// Discards buffered, partly written output before the error is handled, so a broken page is
	// not sent with the error. handlePageException then deals with the failure.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	while (!stack.empty()) {
	    ((Tag)stack.pop()).release();
	}
	// Returns the page context to the factory on every path, success or failure. The null check
	// covers a failure that happens before the factory was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}   }
}
