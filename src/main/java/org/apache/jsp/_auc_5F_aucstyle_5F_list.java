/*
 * Renders one page of the store's auction styles as an HTML list with a checkbox, a name link, the
 * auction type and the bid-rule name for each row. It reads the paging and sort parameters from
 * the request and filters the styles by the member that owns the current store, loading them
 * through a page-scoped list bean. It writes script that reports the result count, sort column and
 * page size to the parent frame, and that posts the hidden form back for delete actions. All work
 * happens in _jspService, and any Throwable is passed to the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.AuctionStyleDataBean;
import com.ibm.commerce.negotiation.beans.AuctionStyleListBean;
import com.ibm.commerce.negotiation.beans.ControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.negotiation.objects.AuctionStyleAccessBean;
import com.ibm.commerce.negotiation.util.AuctionStyleSortingAttribute;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_aucstyle_5F_list extends HttpJspBase {


    static final String fHeader = "";
    /**
     * Returns the array length; a null array throws NullPointerException, which _jspService passes
     * on to handlePageException.
     */
    public int getResultsSize(AuctionStyleDataBean[] as) {
        return as.length;
    }
    /**
     * One-time initialisation flag, checked twice around a lock on this servlet so that _jspx_init
     * runs once across concurrent requests.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }
    public  void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {



        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;


	// Tags on this stack are popped and released in the finally block whatever the outcome of the
	// request.
	Stack initialIncludeStack = new Stack();


        try {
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
            // Asks for a page context with no session, an 8192-byte output buffer and autoflush
            // on, so the page may still be reset by the error path until the buffer first fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

out.write("<!-- ========================================================================\r\n Licensed Materials - Property of Acme\r\n\r\n 5724-A18\r\n\r\n (c) Copyright Acme Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n===========================================================================-->\r\n\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0);	  	
out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n\r\n");

	// Language, store and locale come from the command context; without one, the store id stays
	// "0" and the locale falls back to en_US below.
	CommandContext aslCommandContext = (CommandContext)request.getAttribute("CommandContext");
	String jLanguageId = "-1";
	String jStoreId    = "0";
	String myID      = null;
	Locale jLocale     = null;

	if (aslCommandContext != null) {
		jLanguageId = aslCommandContext.getLanguageId().toString();
		jLocale     = aslCommandContext.getLocale();
		jStoreId    = aslCommandContext.getStoreId().toString();
	}

	if (jLocale == null) {
		jLocale = new Locale("en", "US");
	}
	// Loads the store row by id; its member id becomes the owner filter passed to the list bean at
	// setAuctStyleOwnerId.
	StoreAccessBean aslstoreab = new StoreAccessBean();
	aslstoreab.setInitKey_storeEntityId(jStoreId);
	aslstoreab.refreshCopyHelper();
	myID = aslstoreab.getMemberId(); 


	// Localised labels for this page are looked up by locale from the negotiations bundle; a
	// missing key prints as "null" through out.print.
	Hashtable auc_stylestrings = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

	JSPHelper aslJSPHelper = new JSPHelper(request);

	String submitErrorMessage = aslJSPHelper.getParameter("SubmitErrorMessage");
	if (submitErrorMessage == null)
	submitErrorMessage = "";
     	
    	// Both parameters are required: a missing or non-numeric value throws
    	// NumberFormatException, which ends in the catch block rather than in a rendered page.
    	int listSize = Integer.parseInt(aslJSPHelper.getParameter("listsize"));
    	int startIndex = Integer.parseInt(aslJSPHelper.getParameter("startindex"));



out.write("\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader);  
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale)); 
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(auc_stylestrings.get("stylelisttitle")); 
out.write("</TITLE>\r\n\r\n");
 
	AuctionStyleListBean styleList = null; 
	boolean styleListCreated = false;
	// Looks up or creates the list bean in page scope under "aslb"; because page scope lasts one
	// request, it is in practice created on each call.
	synchronized (pageContext) {
		styleList = (AuctionStyleListBean) pageContext.getAttribute("aslb", PageContext.PAGE_SCOPE);
		if (styleList == null) {
			styleListCreated = true;
			try {
				styleList = (AuctionStyleListBean) Beans.instantiate(this.getClass().getClassLoader(),
					"com.ibm.commerce.negotiation.beans.AuctionStyleListBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionStyleListBean", exc);
			}
			pageContext.setAttribute("aslb", styleList, PageContext.PAGE_SCOPE);
		}
	}
	// request properties are copied into the bean only when it was just created
	if (styleListCreated) {
out.write("\r\n");
 // Copies matching request parameters into the new bean's properties before the sort and owner
 // settings below replace theirs.
 JspRuntimeLibrary.introspect(
    pageContext.findAttribute("aslb"),
    request);  
out.write("\r\n");
	}
out.write("\r\n\r\n");
out.write("\r\n\r\n");

	String orderby = aslJSPHelper.getParameter("orderby");

	SortingAttribute sortby = new AuctionStyleSortingAttribute();
	// Only the three known column names are accepted as sort keys; anything else, including a
	// missing parameter, sorts ascending by ASNAME.
	if ("ASNAME".equals(orderby) || "ASTYPE".equals(orderby) || "RULE_ID".equals(orderby))
		sortby.addSorting(orderby, true);
	else
		sortby.addSorting("ASNAME", true);
	styleList.setSortAtt(sortby);
	styleList.setAuctStyleOwnerId(myID);
	// Activation fills the bean using the sort attribute and owner id just set, so both setters
	// must run before it and getAuctionStyles only after it.
	DataBeanManager.activate(styleList, request);
	AuctionStyleDataBean[] styles = styleList.getAuctionStyles();
	int resultsSize = getResultsSize(styles);

out.write("\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction onLoad() {\r\n   parent.loadFrames()\r\n}\r\n\r\nfunction getStyleName() {\r\n\tvar tempval = parent.getChecked();\r\n\tvar selval = tempval[0].split(\"!\");\r\n\treturn selval[0];\r\n}\r\n\r\nfunction getStyleOwner(){\r\n\tvar tempval = parent.getChecked();\r\n\tvar selval = tempval[0].split(\"!\");\r\n\treturn selval[1];\r\n}\r\n\r\nfunction performChange() {\r\n      var urlPara = new Object();\r\n\turlPara.XMLFile = \"negotiations.auctionstyleNotebook\";\r\n\turlPara.ProfileName = getStyleName();\r\n\turlPara.OwnerId = getStyleOwner();\r\n      deSelectAll();\r\n\ttop.setContent(getChangeAuctionStyleBCT(), \"/webapp/wcs/tools/servlet/NotebookView\", true, urlPara)\r\n}\r\n\r\nfunction performChangeFromLink(stylename,owner) {\r\n      var urlPara = new Object();\r\n\turlPara.XMLFile = \"negotiations.auctionstyleNotebook\";\r\n\turlPara.ProfileName = stylename;\r\n\turlPara.OwnerId = owner;\r\n      deSelectAll();\r\n\ttop.setContent(getChangeAuctionStyleBCT(), \"/webapp/wcs/tools/servlet/NotebookView\", true, urlPara)\r\n}\r\n\r\nfunction performDelete() {\r\n\tif (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)auc_stylestrings.get("deletestyle"))); 
out.write("\")) {\r\n\t\t// change all exclaimation points to commas\r\n\t\tvar a=parent.getChecked();   //get an array of checked boxes\r\n\t\tvar b=new String(a);\r\n\t\tvar pos=0;\r\n\t\tvar findText=\"!\";\r\n\t\tvar replaceText=\",\";\r\n\t\tvar len = findText.length;\r\n\t\tpos = b.indexOf(findText);\r\n\t\t\r\n\t \twhile (pos != -1) {\r\n \r\n \t\t  preString=b.substring(0,pos);\r\n \t\t  postString=b.substring(pos + len, b.length);\r\n \t\t  b =preString + replaceText + postString;\r\n \t\t  pos = b.indexOf(findText);\r\n \r\n \t\t}\r\n\r\n\t\tdocument.auctionstyleForm.ProfileName.value = getStyleName();\r\n\t\tdocument.auctionstyleForm.selected.value = b;\r\n\t\tdocument.auctionstyleForm.action = \"DeleteAuctionStyle\";\r\n            document.auctionstyleForm.startindex.value = \"0\";\r\n            document.auctionstyleForm.listsize.value = getListSize();\r\n            document.auctionstyleForm.orderby.value = getSortby();\r\n            deSelectAll();\r\n            parent.page = 1;\r\n\t\tdocument.auctionstyleForm.submit();\r\n\t}\r\n}\r\n\r\n\r\n//*** This function currently handles only errors. ***//\r\nfunction handleErrorOrSuccess(){\r\n   var FinishMessage = \"");
out.print(UIUtil.toJavaScript(submitErrorMessage)); 
out.write("\";\r\n   if (FinishMessage != null && FinishMessage !=\"\")\r\n\talertDialog(FinishMessage);\r\n}\r\n\r\nfunction getNewAuctionStyleBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)auc_stylestrings.get("newAuctionStyleBCT"))); 
out.write("\";\r\n}\r\n\r\nfunction getChangeAuctionStyleBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)auc_stylestrings.get("changeAuctionStyleBCT"))); 
out.write("\";\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
out.print(resultsSize); 
out.write("; \r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
// String.valueOf turns a missing orderby into the text "null", so the client sees that value even
// though the list was sorted by ASNAME.
out.print(UIUtil.toJavaScript(String.valueOf(orderby))); 
out.write("\";\r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
out.print(listSize); 
out.write("\"\r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n   return \"");
out.print(UIUtil.toJavaScript((String)auc_stylestrings.get("stylelisttitle"))); 
out.write("\"\r\n}\r\n\r\n\r\nparent.setResultssize(getResultsSize());\r\n\r\n//-->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_commonlist.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\nhandleErrorOrSuccess()\r\n//-->\r\n</SCRIPT>\r\n\r\n");
  
	// zero-based index of the last page; an exact multiple does not open a new page
	int lastPage = resultsSize / listSize;
	// Example: 25 results at 10 per page give 25/10 = 2, so pages 0 to 2; 20 results give 2, which
	// equals 2*10, so it drops to 1.
	if (resultsSize == (lastPage * listSize)) {
		lastPage = lastPage - 1;
	}
	
	String lButtonArray = null;

out.write("\r\n\r\n");
// The control panel receives the zero-based last page and the total count, which it uses for
// paging.
out.print(comm.addControlPanel("negotiations.auctionstyleList", lastPage, resultsSize, jLocale));  
out.write("\r\n\r\n<FORM NAME=\"auctionstyleForm\" ACTION=\"AuctionStyleList?\" METHOD=\"POST\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"ProfileName\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"selected\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"orderby\" VALUE=\"\">\r\n\r\n");
out.print(comm.startDlistTable(lButtonArray)); 
out.write("\r\n");
out.print(comm.startDlistRowHeading()); 
out.write("\r\n");
out.print(comm.addDlistCheckHeading()); 
out.write("\r\n");
// The third argument marks the column that matches the raw orderby, so when the default ASNAME
// sort was applied without a parameter no heading is marked.
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)auc_stylestrings.get("StyleName")), "ASNAME", "ASNAME".equals(orderby))); 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)auc_stylestrings.get("auctionType")), "ASTYPE", "ASTYPE".equals(orderby))); 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)auc_stylestrings.get("StyleBidRuleName")), "RULE_ID", "RULE_ID".equals(orderby))); 
out.write("\r\n");
out.print(comm.endDlistRow()); 
out.write("\r\n    \r\n");
 
	int rowselect = 1;	
	AuctionStyleAccessBean astyle = null;
	ControlRuleDataBean arule = null;
	OpenCryBidControlRuleDataBean ocrule = null;
	SealedBidControlRuleDataBean sbrule = null;
	String auct_stylestring = null;
	String ruleID = null;
	String ruleString = null;
	String ownerID = null;

	// Example: startIndex 10 and listSize 10 give endindex 19; with only 15 results it is clamped
	// to 15, and the loop bound stops at index 14.
	int endindex = startIndex + listSize - 1;

	if (endindex > resultsSize)
		endindex = resultsSize;

	// Walks from the start and skips indexes before startIndex, then breaks once past endindex, so
	// only the requested page becomes table rows.
	for (int i = 0; i < resultsSize; i++) {
		if (i < startIndex)
			continue;
		if (i > endindex)
			break;
		astyle = styles[i];
		String styleName = astyle.getName().trim();
		ruleID = astyle.getBidRuleId().trim();
		ruleString = "";
		String auctionType = astyle.getAuctionType().trim();
		String ownerId = astyle.getOwnerId().trim();
		// Name and owner are joined with "!" so the client scripts can split a checked value back
		// into ProfileName and OwnerId, or turn the marks into commas for delete.
		String checkBoxValues = styleName + "!" + ownerId;
		// Maps the stored type codes O, SB and D to their localised labels.
		if (auctionType.equals("O"))
			auct_stylestring = (String)(auc_stylestrings.get("opencry"));
		else if (auctionType.equals("SB"))
			auct_stylestring = (String)(auc_stylestrings.get("sealedbid"));
		else if (auctionType.equals("D"))
			auct_stylestring = (String)(auc_stylestrings.get("dutch"));

		// A rule name is looked up only for open-cry and sealed-bid styles with a non-blank rule
		// id; Dutch styles and styles without a rule show an empty rule column.
		if ((ruleID != null) && !ruleID.equals("")) {
			if (auctionType.equals("O")) {
				arule = new OpenCryBidControlRuleDataBean();
				arule.setId(ruleID);
				DataBeanManager.activate(arule, request);
				ruleString = arule.getRuleName();
			}	 
			else if (auctionType.equals("SB")) {
				arule = new SealedBidControlRuleDataBean();
				arule.setId(ruleID);
				DataBeanManager.activate(arule, request);
				ruleString = arule.getRuleName();
			}	 
		}

out.write("\r\n\r\n");
out.print(comm.startDlistRow(rowselect)); 
out.write("\r\n");
out.print(comm.addDlistCheck(checkBoxValues, "none")); 
out.write("\r\n");
// The name is escaped for JavaScript and then for HTML because it sits inside a quoted argument of
// a javascript: link in an HTML attribute.
out.print(comm.addDlistColumn(UIUtil.toHTML(styleName), "javascript:performChangeFromLink('"+UIUtil.toHTML(UIUtil.toJavaScript(styleName))+"','"+ownerId+"')")); 
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(auct_stylestring), "none")); 
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(ruleString), "none")); 
out.write("\r\n");
out.print(comm.endDlistRow()); 
out.write("\r\n");
 	
		// Alternates the row style value between 1 and 2 for each row that is written, not for
		// each index the loop skips.
		if (rowselect == 1)	
			rowselect = 2;
		else	
			rowselect = 1;
	}  

out.write("\r\n\r\n");
out.print(comm.endDlistTable()); 
out.write("\r\n\r\n");
 	// With no styles, the table has no rows and the localised empty-list message is shown below
 	// it.
 	if (resultsSize <= 0) { 
out.write("\r\n\t<P>\r\n\t<P>\r\n\t");
out.print(UIUtil.toHTML((String)auc_stylestrings.get("emptyAuctionStyleList"))); 
out.write("\r\n");
 	} 
out.write("\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n   parent.afterLoads();\r\n</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Output that is still buffered is discarded so that the error handler's page does not
            // follow a partly written list.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {

	while (!initialIncludeStack.empty()) {
		((Tag)initialIncludeStack.pop()).release();
	}

	// Returns the page context to the factory in every case, after any tags on the stack have been
	// released.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
