/*
 * Builds the approval submission list page. It reads search, paging and sort parameters from the
 * request and applies them to a page-scoped approval status list bean. It then activates the bean
 * and renders one striped row per returned status record through the comm list helpers. It also
 * emits JavaScript that reports the result count, titles and search option back to the parent
 * frame. Exceptions from the page body go to the commerce ExceptionHandler, while any other
 * Throwable goes to the standard JSP page-exception path.
 */
package org.apache.jsp;

import com.ibm.commerce.approval.beans.ApprovalStatusLightDataBean;
import com.ibm.commerce.approval.beans.ApprovalStatusLightListBean;
import com.ibm.commerce.approval.util.ApprovalStatusSortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.text.DateFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _approval_5F_submission_5F_list extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "";

    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
              throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

	Stack parentStack = new Stack();

        try {
	  // The unsynchronized test skips the lock once initialization is done, and the second test
	  // inside the lock stops two concurrent first requests from both running _jspx_init.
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
          // The arguments ask for no session, an 8192-byte output buffer and autoflush on.
          pageContext = _jspxFactory.getPageContext(this, request, response,
          			"", false, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          out = pageContext.getOut();
          _jspx_out = out;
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
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
          // This replaces the ISO-8859-1 content type set earlier, which still works because the
          // buffered response has not been committed yet.
          response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
                                                  response.setHeader( "Pragma", "No-cache" );
out.write("\r\n");
                                                  // An Expires date of 0 is the epoch, so browsers
                                                  // treat the page as already expired.
                                                  response.setDateHeader("Expires", 0);
out.write("\r\n");
                                                response.setHeader( "Cache-Control", "no-cache" );
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

try
{


out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print( "" );
out.write("\r\n\r\n");


   String languageId = null;
   String status="";
   String searchStatus="";
   String searchFlowType="";
   String searchId="";
   String dateOp="=";
   String searchDate=null;
   String searchStatusTip = "0";
   String searchYear = "";
   String searchMonth = "";
   String searchDay = "";
   String searchApprover = "";
   boolean hasHits=false; 
   String searchOp = "";
   
   CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
   Locale jLocale = commandContext.getLocale();
   languageId = commandContext.getLanguageId().toString();

   // All search, paging and sort inputs come straight from request parameters, and any of them may
   // be null.
   String numberOfHits = request.getParameter("numberOfHits");
   searchStatus = request.getParameter("searchStatus");
   searchFlowType = request.getParameter("searchFlowType");
   searchId = request.getParameter("searchId");
   searchOp = request.getParameter("dateSelect");
   searchYear = request.getParameter("searchYear");
   searchMonth = request.getParameter("searchMonth");
   searchDay = request.getParameter("searchDay");
   String fromFind = request.getParameter("fromFind");

   searchApprover = request.getParameter("searchApprover");

   String startIndex = request.getParameter("startindex");
   String listSize = request.getParameter("listsize");

   if (numberOfHits!=null && !numberOfHits.equals(""))
   {
	// Parsing and reprinting normalizes the count, so "007" becomes "7". A non-numeric value
	// throws NumberFormatException, which the catch at the end of the body passes to
	// ExceptionHandler.
	numberOfHits = Integer.toString(Integer.parseInt(numberOfHits));
	hasHits = true;
   }

   try
   {
   	// A search date is built only when all three parts are present, are exactly 4, 2 and 2
   	// characters long, and parse as integers, giving the form YYYY-MM-DD. A non-numeric part is
   	// swallowed by the empty catch, which leaves searchDate null so that no date filter is
   	// applied.
   	if ((searchYear!=null) && (searchMonth!=null) && (searchDay!=null))
   	{
	 	if ((searchYear.length()==4) && (searchMonth.length()==2) && (searchDay.length()==2)) 
	 	{
	 		Integer.parseInt(searchYear);
	 		Integer.parseInt(searchMonth);
	 		Integer.parseInt(searchDay);

	 		searchDate = searchYear +  "-" + searchMonth + "-" + searchDay;
		}
	}
   } catch (NumberFormatException e) {}

   // dateOp holds the raw dateSelect value, and it reaches the bean only after the operator check
   // further down.
   dateOp = searchOp;

   // This formatter uses a long date and a medium time in the request locale, and it formats the
   // submit and approve times in every row.
   DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, jLocale);
   Hashtable approvalsLabels = (Hashtable)ResourceDirectory.lookup( "approvals.approvalsNLS", jLocale);
out.write("\r\n\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String) approvalsLabels.get("approvalListTitle")) );
out.write("</TITLE>\r\n\r\n");

  // Page-scope attributes exist only for the current page invocation, so this lookup normally
  // misses and the bean is created on each request.
  ApprovalStatusLightListBean approvalStatusListBean
	= (ApprovalStatusLightListBean)
	  pageContext.getAttribute("approvalStatusListBean", pageContext.PAGE_SCOPE);

  if (approvalStatusListBean == null) {
    synchronized (pageContext) {
      approvalStatusListBean
	= (ApprovalStatusLightListBean)
	  pageContext.getAttribute("approvalStatusListBean", pageContext.PAGE_SCOPE);

      if (approvalStatusListBean == null) {
        try {

	  approvalStatusListBean
	    = (ApprovalStatusLightListBean)
	      java.beans.Beans.instantiate( this.getClass().getClassLoader(),
				  "com.ibm.commerce.approval.beans.ApprovalStatusLightListBean" );
        } catch (ClassNotFoundException ex) {
          throw new InstantiationException(ex.getMessage());
        } catch (Exception exc) {
          throw new ServletException(
	    " Cannot create bean of class com.ibm.commerce.approval.beans.ApprovalStatusLightListBean", exc);
        }
        // The property setup below runs only inside this creation branch, so a bean that is
        // already in page scope keeps its earlier properties.
        pageContext.setAttribute("approvalStatusListBean", approvalStatusListBean, pageContext.PAGE_SCOPE);
out.write('\r');
out.write('\n');
 {
      // introspect copies request parameters onto bean properties that have matching names, and
      // the explicit setters that follow then override languageId, startIndex, hitsPerPage and
      // forWhom.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("approvalStatusListBean"), request);
}
out.write('\r');
out.write('\n');
 {  org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), 
 		"languageId", languageId);
}
out.write('\r');
out.write('\n');
 {  org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), 
 		"startIndex", startIndex);
}
out.write('\r');
out.write('\n');
 {  org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), 
 		"hitsPerPage", listSize);
}
out.write('\r');
out.write('\n');
 {  org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("approvalStatusListBean"), 
 		"forWhom", "S");
}
out.write('\r');
out.write('\n');

      }
    }
  }

out.write("\r\n\r\n");

   // The sort is applied only when orderby is non-empty and is not the literal text "null".
   // LOGONID sorts with alias T4, DESCRIPTION with T2, and any other column with no alias.
   SortingAttribute sortAtt = new ApprovalStatusSortingAttribute();
   String orderby = request.getParameter("orderby");

   if ((orderby!=null) && (!orderby.equals("null")) && (!orderby.equals("")))
   {
   	sortAtt.addSorting(orderby, true);
   	if (orderby.equals("LOGONID")) sortAtt.setTableAlias("T4");
   	else if (orderby.equals("DESCRIPTION")) sortAtt.setTableAlias("T2");

   	else sortAtt.setTableAlias(null);
   }
   ((SortedListBean)approvalStatusListBean).setSortAtt(sortAtt);

   // Each filter is set only for a non-empty parameter, so a missing or blank parameter leaves
   // that criterion off the query.
   if ((searchStatus != null) && (!searchStatus.equals("")))
   {
	approvalStatusListBean.setStatus(searchStatus);
   }
   if ((searchFlowType != null) && (!searchFlowType.equals("")))
   {
   	approvalStatusListBean.setFlowTypeId(searchFlowType);
   }
   if ((searchId != null) && (!searchId.equals("")))
   {
	approvalStatusListBean.setAprvstatusId(searchId);
   }

   if ((searchApprover != null) && (!searchApprover.equals("")))
   {
	approvalStatusListBean.setApproverId(searchApprover);
   }

   // The date filter needs both a valid searchDate and one of exactly five operators. For example,
   // ">=" with valid date parts applies the filter, while "!=" or a missing date skips it.
   if ((searchOp != null) && (!searchOp.equals("")) && 
      (  (searchOp.equals("=")) || (searchOp.equals(">")) || (searchOp.equals("<")) || (searchOp.equals(">=")) || (searchOp.equals("<=")) ) &&
      ((searchDate!=null) && (!searchDate.equals(""))))
   {
	approvalStatusListBean.setDateOp(dateOp);
	approvalStatusListBean.setSubmitTime(searchDate);
   }

   ((SmartDataBeanImpl)approvalStatusListBean).setCommandContext(commandContext);

   if (hasHits)
   {
	approvalStatusListBean.setNumberOfHits(numberOfHits);
   }

   // Activation runs the query, so every setter above, including the command context and the hit
   // count, has to come before it.
   DataBeanManager.activate(approvalStatusListBean, request);
   ApprovalStatusLightDataBean[] approvalStatusBeans = approvalStatusListBean.getApprovalStatusBeans();

   // With no incoming count, the total comes from the bean after activation. It is later written
   // into the parent form, so follow-up requests send it back and hasHits is true for them.
   if (!hasHits) {numberOfHits = approvalStatusListBean.getNumberOfHits();}

   // For a search by id, the status of the first returned record replaces searchStatus, so the
   // status-dependent columns below match that record.
   if ((searchId!=null) && !searchId.equals("") && (approvalStatusBeans.length>0))
   {
	   searchStatus = ((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[0]).getStatus().toString();
   }
out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
// The count is printed as a bare JavaScript number, which relies on the normalization or the bean
// value above.
out.print(numberOfHits);
out.write("; \r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n");
if (fromFind!=null && fromFind.equals("1")) {
out.write("\r\n   return \"");
out.print( UIUtil.toJavaScript((String) approvalsLabels.get("searchSubmissionListTitle")));
out.write("\"\r\n");
} else {
out.write("\r\n  return \"");
out.print( UIUtil.toJavaScript((String) approvalsLabels.get("submissionListTitle")));
out.write("\"\r\n");
}
out.write("\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return document.approvalListForm.lang.value;\r\n}\r\n\r\nfunction getApprovalDetailsBCT(){\r\n  return \"");
out.print( UIUtil.toJavaScript((String) approvalsLabels.get("approvalDetailsBCT")) );
out.write("\";\r\n}\r\n\r\nfunction getSearchBCT(){\r\n  return \"");
out.print( UIUtil.toJavaScript((String) approvalsLabels.get("submitterSearchBCT")) );
out.write("\";\r\n}\r\n\r\n\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

   // startindex and listsize are parsed without null checks. A missing value throws
   // NumberFormatException and a listsize of 0 throws ArithmeticException, and both reach
   // ExceptionHandler through the catch at the end of the body.
   int istartIndex = Integer.parseInt(startIndex);
   int ilistSize = Integer.parseInt(listSize);
   int colorVar = 1;
   int inumberOfHits = Integer.parseInt(numberOfHits);
   // This is the zero-based index of the last page. With 25 hits and 10 per page it is 25/10 = 2.
   // With 20 hits it is also 2 at first, but 20 equals 2*10 so it drops to 1. With 0 hits it
   // becomes -1.
   int iLastPage = inumberOfHits/ilistSize;
   if (inumberOfHits==iLastPage*ilistSize) {iLastPage--;}
   String styleid = null;
   // The current page is one-based, so startindex 10 with 10 per page gives 10/10+1 = 2.
   int iCurrentPage = (istartIndex/ilistSize)+1;
   String pURL;
   // Defaulting to "" lets the equals calls below run without null checks.
   if (orderby == null) orderby = "";
   if (searchStatus == null) searchStatus = "";

out.write("\r\n\r\n");
out.print(comm.addControlPanel( "approvals.submissionList", iLastPage, inumberOfHits, jLocale));
out.write("\r\n<FORM NAME=\"submissionListForm\" action=\"ApprovalSubmissionListView?\" method=\"POST\">\r\n\r\n");
out.print(comm.startDlistTable(styleid));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n");
out.print(comm.addDlistCheckHeading());
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("requestNumberHeader"), "APRVSTATUS_ID", orderby.equals("APRVSTATUS_ID")));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("approverHeader"), "LOGONID", orderby.equals("LOGONID")));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("taskHeader"), "DESCRIPTION", orderby.equals("DESCRIPTION")));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("statusHeader"), "STATUS", orderby.equals("STATUS")));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("submissionDateHeader"), "SUBMITTIME", orderby.equals("SUBMITTIME")));
out.write("\r\n");
// Status "1" adds an approve-date heading and "2" adds a reject-date heading, and both sort on
// ACTIONTIME.
if (searchStatus.equals("1")) {
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("approveDateHeader"), "ACTIONTIME", orderby.equals("ACTIONTIME")));
out.write("\r\n");
}
out.write("\r\n");
if (searchStatus.equals("2")) {
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("rejectDateHeader"), "ACTIONTIME", orderby.equals("ACTIONTIME")));
out.write("\r\n");
}
out.write("\r\n");
// Any non-empty status other than "0" adds a comment heading that cannot be sorted.
if (searchStatus!=null && !searchStatus.equals("") && !searchStatus.equals("0")) {
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String) approvalsLabels.get("commentHeader"), "none", false));
out.write("\r\n");
}
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n         \r\n");
for (int i=0; i<approvalStatusBeans.length; i++)
{

	String statusText="";
	// Status codes 0, 1 and 2 map to the pending, approved and rejected labels, and any other code
	// shows a blank status.
	switch(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getStatus())
	{
		case 0:
			statusText = (String) approvalsLabels.get("statusPending");
			break;

		case 1:
			statusText = (String) approvalsLabels.get("statusApproved");
			break;

		case 2:
			statusText = (String) approvalsLabels.get("statusRejected");
			break;

		default:
			statusText = "";
			break;
	}

out.write("\r\n\r\n");
out.print(comm.startDlistRow(colorVar));
out.write("\r\n");
out.print(comm.addDlistCheck(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getId().toString(), "none"));
out.write("\r\n");
// The id cell links to the submission details dialog and passes this record's id as aprv_ids.
out.print(comm.addDlistColumn(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getId().toString(), "javascript:top.setContent(getApprovalDetailsBCT(), \'/webapp/wcs/tools/servlet/DialogView?XMLFile=approvals.approvalSubmissionDetailsDialog&amp;aprv_ids=" + ((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getId().toString() + "\',true)"));
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getName()), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getFlowTypeDesc()), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(statusText), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn( dtf.format(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getSubmitTime()), "none"));
out.write("\r\n");
// For a non-empty status other than "0", each row adds its approve time and comment.
if (searchStatus!=null && !searchStatus.equals("") && !searchStatus.equals("0")) {
out.write("\r\n");
out.print(comm.addDlistColumn( dtf.format(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getApproveTime()), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn( UIUtil.toHTML(((com.ibm.commerce.approval.objimpl.ApprovalStatusLight)approvalStatusBeans[i]).getComment()), "none"));
out.write("\r\n");
}
out.write("\r\n\r\n");
out.print(comm.endDlistRow());
out.write("\r\n  \r\n");
 // colorVar alternates between 1 and 2 so that consecutive rows get alternating styles.
 if (colorVar==1)
   {
        colorVar=2;
   }
   else
   {
	   colorVar=1;
   }
}
out.write("   \r\n\r\n");
out.print(comm.endDlistTable());
out.write("\r\n\r\n   <INPUT TYPE=\"hidden\" NAME=\"viewtask\" VALUE=\"ApprovalSubmissionListView\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"lang\" VALUE=");
// The language id is written into the hidden lang field, which the getLang script function reads.
out.print(languageId);
out.write(">\r\n   <INPUT TYPE=\"hidden\" NAME=\"aprv_ids\" VALUE=\"\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"aprv_act\" VALUE=\"\">\r\n</FORM>\r\n\r\n");
// When the total is zero, the empty-list message appears below the table.
if (Integer.parseInt(numberOfHits)==0){
out.write("\r\n<P>\r\n<P>\r\n");
out.println( UIUtil.toHTML((String) approvalsLabels.get("emptySubmissionList")) );
}
out.write("\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n        <!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n");
// The computed total is pushed into the parent form only when this request did not already carry
// it.
if (!hasHits) {
out.write("\r\n  parent.generalForm.numberOfHits.value = \"");
out.print(numberOfHits);
out.write("\";\r\n");
}

   String option;

   // Results opened from the find dialog skip this block, so the parent's search option is left
   // unchanged.
   if ((fromFind == null) || (!fromFind.equals("1")))
   {
   	if ((searchStatus != null) && (!searchStatus.equals("")))
   	{
   		//the query is based on the status search tip that includes ALL option
   		//construct the search forms for the approval status page
   		//as [all, pending, approved, rejected] = [0,1,2,3]
   		//translate the status retrieved from the query to suit the search tip.

   		Integer tran = new Integer(Integer.parseInt(searchStatus) + 1);
   		// The search tip lists an "all" choice first, so each status code shifts up by one. For
   		// example, status "2" gives option 3, and an empty status gives option 0.
   		option = tran.toString();
   	}
   	else
   	{
   		option = "0";
   	}
out.write("\r\n           parent.setoption(");
out.print(option);
out.write(");\r\n");
}
out.write("\r\n         //-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
catch(Exception e)
{
	// Exceptions from the page body are shown by ExceptionHandler, and only Throwables that are
	// not Exceptions reach the outer handler.
	com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
}

out.write("\r\n\r\n");
          } catch (Throwable t) {
            // Clearing the buffer drops any partial page before the error page is produced.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          } finally {
	    // Release any Tag objects that the page author
	    // pushed onto the Stack, but forgot to pop.
	    while (!parentStack.empty()) {
		  ((javax.servlet.jsp.tagext.Tag) parentStack.pop()).release();
	    }
	    // The page context goes back to the factory whether the request succeeded or failed.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
  }
}
