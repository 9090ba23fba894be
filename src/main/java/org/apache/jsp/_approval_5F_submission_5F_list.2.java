/*
 * Renders the approval submission list as an HTML frame page. It reads search, paging and sort
 * parameters from the request and applies them to a page-scoped approval status list bean. It then
 * activates the bean and prints one table row for each approval status it returns. Localized
 * labels come from a resource table looked up for the command context's locale, and table markup
 * comes from the comm helper methods. Embedded JavaScript passes the result count, titles and the
 * selected status option to the parent frame. Exceptions in the body go to ExceptionHandler, and
 * anything that escapes it goes to the page exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.approval.beans.ApprovalStatusLightDataBean;
import com.ibm.commerce.approval.beans.ApprovalStatusLightListBean;
import com.ibm.commerce.approval.objimpl.ApprovalStatusLight;
import com.ibm.commerce.approval.util.ApprovalStatusSortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.text.DateFormat;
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

public class _approval_5F_submission_5F_list extends HttpJspBase
  {
    /**
     * Printed inside the HEAD element, before the stylesheet link and title are written.
     */
    static final String fHeader = "";


  public _approval_5F_submission_5F_list( ) {
  }

  /**
   * Read and set only by the guarded block at the start of _jspService. Because it is static, one
   * run of _jspx_init covers every instance of this class.
   */
  private static boolean _jspx_inited = false;

  /**
   * Acts as the whitelist for the orderby parameter, and its names match the sort keys given to
   * the column headings further down. The comparison is case-sensitive, so "LOGONID" passes and
   * "logonid" does not. A null column would throw here, so the caller checks for null first.
   */
  private static boolean isListColumn(String column) {
    return column.equals("APRVSTATUS_ID") || column.equals("LOGONID")
        || column.equals("DESCRIPTION") || column.equals("STATUS")
        || column.equals("SUBMITTIME") || column.equals("ACTIONTIME");
  }

  /**
   * Has an empty body, but _jspService still calls it exactly once through the flag guard.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles one request. All page output goes through the page context's writer, and the outer try
   * makes sure the tag stack and the page context are released even when a Throwable escapes.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_JSPTags = new Stack();

    try {
      // Double-checked initialization runs _jspx_init once per servlet instance. The flag is
      // static and not volatile.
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
      // The page context is created without a session, with an 8192-byte buffer and autoflush on.
      // clearBuffer in the outer handler can therefore discard only the output that has not yet
      // been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      // This second content-type call replaces the ISO-8859-1 type set at the start, so the page
      // is sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers below, this tells browsers and proxies
      // not to reuse a cached copy, so the list is fetched fresh each time the frame loads.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      
// From here on, any Exception is handed to ExceptionHandler, so only errors outside this block
// reach the outer Throwable handler.
try{
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n");


Locale locale = null;
Hashtable jsp = null;
// Used both as the form's action and as the hidden viewtask value, so the form posts back to the
// same list view.
String approvalsListCommand="ApprovalSubmissionListView";
String languageId="";
CommandContext context=null;
int listsize=0;
int startindex=0;

String orderBy;
String numberOfHits;
boolean numberOfHitsGiven=false;
String searchStatus;
String searchFlowType;
String searchId;
String srchTime=null;
String searchYear;
String searchMonth;
String searchDay;
String dateSelect;
String findexpanded;
String searchApprover;

// The command context must be present as a request attribute. If it is missing, the getLocale call
// throws a NullPointerException, which the inner handler catches.
context = (CommandContext) request.getAttribute("CommandContext");
locale = context.getLocale();
languageId=context.getLanguageId().toString();


//////////////////HERE get the request parms/////////////////
numberOfHits=request.getParameter("numberOfHits");
searchStatus=request.getParameter("searchStatus");
searchFlowType=request.getParameter("searchFlowType");
searchId=request.getParameter("searchId");
dateSelect=request.getParameter("dateSelect");
searchYear=request.getParameter("searchYear");
searchMonth=request.getParameter("searchMonth");
searchDay=request.getParameter("searchDay");
// A value of "1" marks a request that comes from the find dialog. It chooses the search title and
// stops the status option from being sent back to the parent frame.
findexpanded=request.getParameter("fromFind");
searchApprover=request.getParameter("searchApprover");
// Both raw strings are handed to the bean as properties and are later parsed as integers for the
// page count.
String sview=request.getParameter("startindex");
String lsize=request.getParameter("listsize");


// An empty numberOfHits counts as not given, so in that case the bean supplies the count after
// activation.
if (numberOfHits!=null&&!numberOfHits.equals(""))numberOfHitsGiven=true;

try{

// A search time is only built when all three date parts are present, have lengths 4, 2 and 2, and
// parse as integers. For example 2002, 05 and 09 give "2002-05-09". Any non-numeric part leaves
// srchTime null, and the date filter is then skipped.
if ((searchYear!=null)&&(searchMonth!=null)&&(searchDay!=null))
	{if ((searchYear.length()==4)&&(searchMonth.length()==2)&&(searchDay.length()==2))
	        {
	        // only numeric date parts build a search time
	        Integer.parseInt(searchYear);
	        Integer.parseInt(searchMonth);
	        Integer.parseInt(searchDay);
	        	srchTime=searchYear+"-"+searchMonth+"-"+searchDay;
	        }
	}

}
catch( NumberFormatException nfe){}



DateFormat dateFormat=null;
// Formats both the submit time and the action time in each row, using a long date and a medium
// time in the request locale.
dateFormat=DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, locale);
// Every visible title, heading and status label on the page is read from this table by key.
jsp=(Hashtable)ResourceDirectory.lookup("approvals.approvalsNLS",locale);
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)jsp.get("approvalListTitle")));
      out.write("</TITLE>\r\n\r\n");

boolean initLight=false;
ApprovalStatusLightListBean approvalStatusListBean;
ApprovalStatusLightDataBean approvalStatusBeans[];
// The list bean is created once per page context and stored in page scope. initLight records
// whether it was new, so request introspection and the initial properties are applied only to a
// fresh bean.
synchronized (pageContext)
{approvalStatusListBean = (ApprovalStatusLightListBean) pageContext.getAttribute("approvalStatusListBean", PageContext.PAGE_SCOPE);
if (approvalStatusListBean == null)
{   initLight=true;
try { approvalStatusListBean = (ApprovalStatusLightListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.approval.beans.ApprovalStatusLightListBean");}
                 catch (ClassNotFoundException exc) {throw new InstantiationException(exc.getMessage());}
                 catch (Exception exc) { throw new ServletException(" Cannot create bean of class com.ibm.commerce.approval.beans.ApprovalStatusLightListBean", exc); }
pageContext.setAttribute("approvalStatusListBean", approvalStatusListBean, PageContext.PAGE_SCOPE);}
}
// Introspection copies matching request parameters onto the bean first. The explicit properties
// set after it, including forWhom "S", override any request value with the same name.
if (initLight)
{
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("approvalStatusListBean"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), "languageId", languageId);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), "startIndex", sview);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), "hitsPerPage", lsize);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), "forWhom", "S");
      out.write("\r\n");
}
      out.write("\r\n\r\n");

// A new sorting attribute is built on every request. If orderby is missing or not a list column,
// it is still passed to the bean, just with no sorting added.
SortingAttribute sort=new ApprovalStatusSortingAttribute();



orderBy=request.getParameter("orderby");
// Only the six list column names are accepted, so orderby never reaches the sorting attribute with
// an arbitrary value. LOGONID and DESCRIPTION sort on columns of the aliased tables T4 and T2.
// Every other accepted column uses no alias.
if (orderBy!=null&&isListColumn(orderBy)){

	sort.addSorting(orderBy,true);
        if (orderBy.equals("LOGONID")) sort.setTableAlias("T4"); else if (orderBy.equals("DESCRIPTION")) sort.setTableAlias("T2"); else sort.setTableAlias(null);
	
	
}

approvalStatusListBean.setSortAtt(sort);

// Each filter below is applied only when its parameter is non-empty, so an empty search field adds
// no condition.
if (searchStatus!=null&&!(searchStatus.equals("")))
   approvalStatusListBean.setStatus(searchStatus);
	 
if (searchFlowType!=null&&!(searchFlowType.equals("")))
   approvalStatusListBean.setFlowTypeId(searchFlowType);
	 
if (searchId!=null&&!(searchId.equals("")))
   approvalStatusListBean.setAprvstatusId(searchId);


if (searchApprover!=null&&!(searchApprover.equals("")))
   approvalStatusListBean.setApproverId(searchApprover);


// The date filter needs both a search time and one of the five listed comparison operators.
// Anything else in dateSelect drops the date filter silently, and the operator is never applied
// alone.
if ((srchTime!=null)&&!(srchTime.equals("")))
	if ((dateSelect!=null)&&!(dateSelect.equals("")))
	   if (dateSelect.equals("=")||dateSelect.equals(">")||dateSelect.equals("<")||dateSelect.equals(">=")||dateSelect.equals("<=")){
	
          		  approvalStatusListBean.setDateOp(dateSelect);
	          	  approvalStatusListBean.setSubmitTime(srchTime);
	        }



	// The bean needs the command context before activation; it is set here on every request, not
	// only when the bean is new.
	approvalStatusListBean.setCommandContext(context);
	if (numberOfHitsGiven)approvalStatusListBean.setNumberOfHits(numberOfHits);


// All filters, the sort, the command context and the hit count must be set before activation,
// since activation populates the bean from them. Setters called after this line would not affect
// approvalStatusBeans.
DataBeanManager.activate(approvalStatusListBean, request);


	// Holds the rows for this page, and the table loop below iterates over exactly these.
	approvalStatusBeans=approvalStatusListBean.getApprovalStatusBeans();


	// When the request gave no numberOfHits, the count comes from the bean after activation. The
	// script block near the end writes that count back to the parent frame's form.
	if (!numberOfHitsGiven)numberOfHits=approvalStatusListBean.getNumberOfHits();


	// A search by id takes its status from the first result. This makes the status-dependent
	// columns match the found record even when no status was requested.
	if ((searchId!=null)&&!(searchId.equals(""))) {
	   // If an id search finds nothing, searchStatus stays as requested, and the status-dependent
	   // columns follow that value instead.
	   if (approvalStatusBeans.length>0)
	      searchStatus=((ApprovalStatusLight)(approvalStatusBeans[0])).getStatus().toString();
	}


	

      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // If the hit count is not an integer, this throws and control goes to the exception handler,
      // with part of the page already written.
      out.print(Integer.parseInt(numberOfHits));
      out.write("; \r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n");
      // The frame title depends on findexpanded. "1" gives the search submission title, and any
      // other value, including null, gives the plain list title.
      if (findexpanded!=null&&findexpanded.equals("1")){
      out.write("\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)jsp.get("searchSubmissionListTitle")));
      out.write("\"\r\n");
      }
      else{
      out.write("\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)jsp.get("submissionListTitle")));
      out.write("\"\r\n");
      }
      out.write("\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return document.approvalListForm.lang.value;\r\n}\r\n\r\nfunction getApprovalDetailsBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)jsp.get("approvalDetailsBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getSearchBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)jsp.get("submitterSearchBCT")));
      // In browsers that expose document.all, onLoad runs inline as the body starts and asks the
      // parent frame to load its frames.
      out.write("\";\r\n}\r\n\r\n\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");


// Both startindex and listsize are parsed with no guard, so a request missing either parameter
// fails here with NumberFormatException and goes to the page's exception handler after the head
// and script have already been written.
startindex=Integer.parseInt(sview);
listsize=Integer.parseInt(lsize);
// alternating row style: 1 or 2
int black=1;




// The hit count is parsed again here, so a non-numeric count fails at the earlier script output
// before reaching this line.
int total=Integer.parseInt(numberOfHits);
// Page count is zero-based: total 45 with listsize 10 gives 4, and an exact multiple like 40 gives
// 3, not 4. A total of 0 yields -1. A listsize of 0 throws ArithmeticException.
int numOfPages=total/listsize;
if (total==(numOfPages*listsize)) numOfPages--;

String label=null;



      out.write("\r\n\r\n");
      // The control panel receives the zero-based page count computed above together with the
      // total hit count.
      out.print(comm.addControlPanel("approvals.submissionList", numOfPages, total, locale));
      out.write("\r\n<FORM NAME=\"submissionListForm\" action=\"");
      out.print(approvalsListCommand);
      out.write("?\" method=\"POST\">\r\n\r\n");
      out.print(comm.startDlistTable(label));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      // The third argument marks the heading whose key matches the current orderby, and each key
      // is one of the names isListColumn accepts.
      out.print(comm.addDlistColumnHeading((String)jsp.get("requestNumberHeader"),"APRVSTATUS_ID","APRVSTATUS_ID".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("approverHeader"),"LOGONID","LOGONID".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("taskHeader"),"DESCRIPTION","DESCRIPTION".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("statusHeader"),"STATUS","STATUS".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("submissionDateHeader"),"SUBMITTIME","SUBMITTIME".equals(orderBy)));
      out.write("\r\n");
// Status "1" adds an approval-date column and "2" a rejection-date column, both sorting on
// ACTIONTIME. Any non-empty status other than "0" also adds a comment column. The row loop below
// must emit the same extra cells, or the columns will not line up.
if ("1".equals(searchStatus)){
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("approveDateHeader"),"ACTIONTIME","ACTIONTIME".equals(orderBy)));
      out.write("\r\n");
}
      out.write("\r\n");
if ("2".equals(searchStatus)){
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)jsp.get("rejectDateHeader"),"ACTIONTIME","ACTIONTIME".equals(orderBy)));
      out.write("\r\n");
}
      out.write("\r\n");
if (searchStatus!=null&&!(searchStatus.equals(""))&&!searchStatus.equals("0")){
      out.write("\r\n");
      // The comment column gets the key "none" and is never marked as the current sort column.
      out.print(comm.addDlistColumnHeading((String)jsp.get("commentHeader"),"none",false));
      out.write("\r\n");
}
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");
// One row is written for each bean. When the result is empty, no rows are written and only the
// empty-list message below shows.
for (int i=0;i<approvalStatusBeans.length; i++){
String status;
// Status codes 0, 1 and 2 map to the pending, approved and rejected labels. Any other code shows
// an empty cell.
switch (((ApprovalStatusLight)(approvalStatusBeans[i])).getStatus()){
	case 0:{ status=(String)jsp.get("statusPending");
	break;}
	case 1:{ status=(String)jsp.get("statusApproved");
	break;}
	case 2:{ status=(String)jsp.get("statusRejected");
	break;}
	default:{status="";
	break;}}
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(black));
      out.write("\r\n");
      // The row checkbox carries the record id as its value.
      out.print(comm.addDlistCheck(((ApprovalStatusLight)(approvalStatusBeans[i])).getId().toString(),"none"));
      out.write("\r\n");
      // The id cell links to the submission details dialog and passes the id as aprv_ids. The
      // ampersand is written as &amp; because the link sits inside HTML markup.
      out.print(comm.addDlistColumn(((ApprovalStatusLight)(approvalStatusBeans[i])).getId().toString(),"javascript:top.setContent(getApprovalDetailsBCT(), top.getWebappPath() + 'DialogView?XMLFile=approvals.approvalSubmissionDetailsDialog&amp;aprv_ids="+((ApprovalStatusLight)(approvalStatusBeans[i])).getId().toString()+"',true)"));
      out.write("\r\n");
      // Free text such as the name, the task description and the comment is passed through
      // UIUtil.toHTML before it is written into a cell.
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ApprovalStatusLight)(approvalStatusBeans[i])).getName()),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ApprovalStatusLight)(approvalStatusBeans[i])).getFlowTypeDesc()),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(status),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(dateFormat.format(((ApprovalStatusLight)(approvalStatusBeans[i])).getSubmitTime()),"none"));
      out.write("\r\n");
// This condition must stay identical to the heading conditions above so the action time and
// comment cells line up with their headers. Note that an unknown non-zero status adds only the
// comment heading but still adds two cells here.
if (searchStatus!=null&&!(searchStatus.equals(""))&&!searchStatus.equals("0")){
      out.write("\r\n");
      out.print(comm.addDlistColumn(dateFormat.format(((ApprovalStatusLight)(approvalStatusBeans[i])).getApproveTime()),"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ApprovalStatusLight)(approvalStatusBeans[i])).getComment()),"none"));
      out.write("\r\n");
}
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");
// Flips the row style between 1 and 2 so adjacent rows alternate.
if (black==1)black=2; else black=1;}
      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      // The hidden fields carry the view name, the language id and two empty action fields along
      // with the form.
      out.write("\r\n\r\n   <INPUT TYPE=\"hidden\" NAME=\"viewtask\" VALUE=\"");
      out.print(approvalsListCommand);
      out.write("\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"lang\" VALUE=");
      out.print(languageId);
      out.write(">\r\n   <INPUT TYPE=\"hidden\" NAME=\"aprv_ids\" VALUE=\"\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"aprv_act\" VALUE=\"\">\r\n</FORM>\r\n\r\n");
// This is the third parse of numberOfHits; zero adds the localized empty-list message below the
// table.
if (Integer.parseInt(numberOfHits)==0) { 
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String)jsp.get("emptySubmissionList")));
} 
      out.write("\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n        <!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n");
// Only a count that came from the bean is written back to the parent's general form, because a
// count given in the request is already there.
if (!numberOfHitsGiven) { 
      out.write("\r\n  parent.generalForm.numberOfHits.value = \"");
      out.print(numberOfHits);
      out.write("\";\r\n");
}
 // The status option is sent back only for ordinary list views, not for views opened from find.
 if (findexpanded==null || !findexpanded.equals("1")){ String value1;
// The option index passed to the parent frame is the status plus one, so status 0 becomes option
// 1. No status selects option 0. A non-numeric status throws here.
if (searchStatus!=null&&!(searchStatus.equals(""))) value1=new Integer(Integer.parseInt(searchStatus)+1).toString(); else value1="0";
      out.write("\r\n           parent.setoption(");
      out.print(value1);
      out.write(");\r\n");
}
 // end if
      out.write("\r\n         //-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
}catch (Exception e) {
    // Handles failures in the page body, such as a failed integer parse, after part of the page
    // may already have been written.
    ExceptionHandler.displayJspException(request, response, e);
}//end catch
      out.write("\r\n\r\n");
}
catch (Throwable t) {
  // Buffered output is discarded before the page exception handler runs, so a partial page is not
  // sent ahead of the error output.
  if (out != null && out.getBufferSize() != 0)
    out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  // Any tags still on the stack are released, and the page context is returned to the factory,
  // whether or not the request failed.
  while (!_jspx_JSPTags.empty())
  ((Tag) _jspx_JSPTags.pop()).release();
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
  }
}
