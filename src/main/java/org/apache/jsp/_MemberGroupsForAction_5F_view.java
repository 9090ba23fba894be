package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBeanUtility;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.MemberGroupLight;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Renders, for the action whose id arrives in the request, one page of its member groups as an
 * HTML dynamic list, with JavaScript helpers that the surrounding frameset calls to navigate to
 * related views.
 */
public class _MemberGroupsForAction_5F_view extends HttpJspBase {


    static final String fHeader = "";
    /**
     * Becomes true after the first request has run _jspx_init; it is shared by all requests to
     * this servlet instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the one-time initialization guarded in _jspService does no work beyond
     * setting the flag.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Writes the whole page into the page context's buffered writer: it reads the command context
     * and request parameters, fills and sorts the list bean, and then emits the script block, the
     * table rows for one slice and the trailer script.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;

    // Whatever is on this stack is popped and released in the finally block, whether or not the
    // page body succeeded.
    Stack doTagStack = new Stack();

		try {
			// The flag is tested again inside the lock so that two threads racing past the first
			// test run _jspx_init only once.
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
			// The page context is requested with no session, an 8192-byte buffer and auto-flush
			// on, so headers can still change until that much output has been written.
			pageContext = _jspxFactory.getPageContext(this, request, response,
							"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n\r\n\r\n");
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
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 type set above; this works because only the short license
			// text has been buffered so far and nothing is committed.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			// An Expires value of 0 is the epoch, so together with the two no-cache headers the
			// list is refetched on every visit.
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			// Exceptions from the page body are caught here and shown through ExceptionHandler;
			// only Throwables that escape it reach handlePageException.
			try {
			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
			out.print("");
			out.write("\r\n\r\n");


	// ------------------------- Local variable definitions-------------------------		
	CommandContext commandContext	= null;
	Locale locale					= null;
	String langId					= null;

	MemberGroupLightListBeanUtility msgListBean = null;
	MemberGroupLightDataBean[] msgDbean     = null;
	SortingAttribute sortAtt = null;
    // The raw value is echoed back to the page and used to pick the sort column below; the literal
    // text "null" is treated as absent.
    String orderby = request.getParameter("orderby");

	/** Set when the list bean was created for this page and still needs its properties set **/
	boolean beanCreated = false;

	// When no command context is present, locale and langId stay null, and the null locale is
	// passed on to the resource lookup and the stylesheet lookup.
	commandContext	= (CommandContext)request.getAttribute("CommandContext");
	if (commandContext != null) {
		locale	= commandContext.getLocale();
		commandContext.getStoreId().toString();
		langId  = commandContext.getLanguageId().toString();
		commandContext.getUserId().toString();
		commandContext.getUser().getRegisterType();
	}

	request.getParameter("resultmsg");
	
    String ownerId = request.getParameter("ownerId");
	
	// Holds the localized strings; every heading, title, breadcrumb label and empty-list message
	// below is looked up in it by key.
	Hashtable nls = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale);

			out.write("\r\n\r\n<link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(locale));
			out.write("\" type=\"text/css\">\r\n<TITLE>");
			out.print(UIUtil.toHTML((String)nls.get("MemberGroupViewTitle")));
			out.write("</TITLE>\r\n\r\n");

				// The bean is looked up or created under the page context's lock, and beanCreated
				// is set only on the path that creates and stores a new one.
				synchronized (pageContext) {
					msgListBean = (MemberGroupLightListBeanUtility)pageContext.getAttribute("memberGroupForActionBean",PageContext.PAGE_SCOPE);
					if (msgListBean == null) {
						beanCreated = true;
						try {
							// A ClassNotFoundException is rethrown as InstantiationException and
							// any other failure as ServletException; both are caught by the page's
							// catch and displayed through ExceptionHandler.
							msgListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBeanUtility) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBeanUtility");
						} catch (ClassNotFoundException exc) {
							throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
							throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBeanUtility", exc);
						}


						pageContext.setAttribute("memberGroupForActionBean", msgListBean, PageContext.PAGE_SCOPE);

					}
				}
			// languageId is set only on a bean this request created; a bean that already existed
			// keeps its earlier value.
			if (beanCreated) {
				out.write('\r');
				out.write('\n');
				JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("memberGroupForActionBean"), "languageId", langId);
				out.write('\r');
				out.write('\n');
			}
			out.write("\r\n\r\n");
	
	// A fresh sorting attribute is built on each request, so no ordering carries over from a
	// previous one.
	sortAtt = new PolicySortingAttribute();


	// Ordering the member group list
	if (orderby != null && !orderby.equals("null") && !orderby.equals("")) {	
		String thePropertyName = orderby;
		
		// Add table specification
		
		if (orderby.equals("MBRGRPNAME"))
		{
			sortAtt.setTableAlias("T1");
		}
		else if (orderby.equals("DESCRIPTION"))
		{
			sortAtt.setTableAlias("T1");
		}
		else
		{
			sortAtt.setTableAlias("T1");			
			thePropertyName = null;
		}
		if (thePropertyName != null) {
	    	sortAtt.addSorting(thePropertyName, true);	
		}
	}
	// Both setters run before activation, so the sort order and action id are in place when the
	// bean is activated and its list is read.
	msgListBean.setSortAtt(sortAtt);	
	// A missing or non-numeric actionId makes Integer.valueOf throw NumberFormatException, which
	// the page's catch hands to ExceptionHandler.
	msgListBean.setActionId(Integer.valueOf((request.getParameter("actionId"))));

	com.ibm.commerce.beans.DataBeanManager.activate((com.ibm.commerce.beans.DataBean)msgListBean, request);
	msgDbean = msgListBean.getMemberGroupBeans();

			out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
			// When ownerId is null, print writes the text "null", so getOwnerId returns the string
			// "null" rather than an empty value.
			out.print( ownerId == null ? null : UIUtil.toJavaScript(ownerId) );
			out.write("\";\r\n}\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
			// This count is what the trailer script passes to parent.setResultssize through
			// getResultsSize.
			out.print( msgListBean.getMemberGroupBeans().length );
			out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
			out.print( langId );
			out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
			// The sort column is escaped for a JavaScript string, so quotes in the parameter
			// cannot end the literal; a null value prints as "null".
			out.print( orderby == null ? null : UIUtil.toJavaScript(orderby) );
			out.write("\";\r\n}\r\n\r\n\r\nfunction getShowResourcesBCT(){\r\n  return \"");
			out.print( UIUtil.toJavaScript((String)nls.get("ResourcesBCT")) );
			out.write("\";\r\n}\r\n\r\nfunction getShowActionsBCT() {\r\n  return \"");
			out.print( UIUtil.toJavaScript((String)nls.get("ActionsBCT")) );
			out.write("\";\r\n}\r\n\r\nfunction getShowPoliciesBCT() {\r\n  return \"");
			out.print( UIUtil.toJavaScript((String)nls.get("PoliciesBCT")) );
			// Each doShow function takes the ids currently checked in the parent frame, clears
			// those entries, and loads a related view whose URL carries the ids and the owner id.
			out.write("\";\r\n}\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.MemberGroupsForActionViewForm.elements.length; i++) \r\n  {\r\n     var e = document.MemberGroupsForActionViewForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForMemberGroupView&amp;cmd=ActionsForMemberGroupView&amp;memberGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowResources() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourcesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourcesForMemberGroupView&amp;cmd=ResourcesForMemberGroupView&amp;memberGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doShowPolicies() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPoliciesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForMemberGroupView&amp;cmd=PoliciesForMemberGroupView&amp;memberGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\n\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

/** Sets the lowest index of the slice of the member group list to be displayed **/
int startindex = Integer.parseInt(request.getParameter("startindex"));

/** The number of member group list items being displayed per page **/
int listsize = Integer.parseInt(request.getParameter("listsize"));

/** The highest index of the slice of the member group list to be displayed **/
int endindex = startindex + listsize;

// Resize the endindex if it is bigger than the number of items in the list
if (endindex > msgDbean.length){
	// The slice is clamped to the list; for example, startindex 20, listsize 10 and 25 groups give
	// endindex 25, so rows 20 to 24 are shown.
	endindex = msgDbean.length;
}

/** Used to toggle between row colors (1/2) in a dynamic list **/
int rowColor = 1;

/** Gets the total number of member groups for the action **/
int resultssize = msgListBean.getMemberGroupBeans().length;

/** When resultssize is an exact multiple of listsize, the division counts one page too many **/
int pages = resultssize/listsize;
// With listsize 10, 30 groups give 3 and then 2, while 25 groups give 2 and stay there, so pages
// counts from zero; an empty list ends at -1, and a listsize of 0 makes the division above throw
// ArithmeticException.
if (resultssize == (pages*listsize)){
	pages--;
}

/** A String used to identify the page's Resource Bundle **/
String bundle = null;

/** Used to calculate the currentPage - will be used to set previous and next page **/
int current = startindex/listsize + 1;

			out.write("\r\n\r\n");
			// The control panel receives the page value computed above together with the total
			// count for paging.
			out.print(comm.addControlPanel("policyeditor.MemberGroupsForActionView", pages, resultssize, locale));
			out.write("\r\n<FORM NAME=\"MemberGroupsForActionViewForm\" action=\"\" method=\"GET\">\r\n\r\n");
			// bundle is still null when it is passed here.
			out.print(comm.startDlistTable(bundle));
			out.write("\r\n");
			out.print(comm.startDlistRowHeading());
			out.write("\r\n");
			out.print(comm.addDlistCheckHeading());
			out.write("\r\n");
			// The third argument is true only for the column that orderby names, so the heading
			// can mark the current sort.
			out.print(comm.addDlistColumnHeading((String)nls.get("DisplayNameHeader"), "MBRGRPNAME", ("MBRGRPNAME".equals(orderby))));
			out.write("\r\n");
			out.print(comm.addDlistColumnHeading((String)nls.get("DescriptionHeader"), "DESCRIPTION", ("DESCRIPTION".equals(orderby))));
			out.write("\r\n");
			out.print(comm.endDlistRow());
			out.write("\r\n         \r\n");

// Iterate over the current member group list using the specified startindex and endindex
for (int i=startindex; i < endindex; i++) {

			out.write("\r\n\r\n");
			// rowColor alternates between 1 and 2, swapped at the end of each iteration, so
			// neighbouring rows get different styles.
			out.print(comm.startDlistRow(rowColor));
			out.write("\r\n\r\n");
			// Each array entry is cast to MemberGroupLight, and the checkbox value is its member
			// group id, which the doShow functions later send as memberGroupId.
			out.print(comm.addDlistCheck(((MemberGroupLight)msgDbean[i]).getMemberGroupId().toString(), "none"));
			out.write("\r\n");
			// Names and descriptions are HTML-escaped before they go into the table cells.
			out.print(comm.addDlistColumn(UIUtil.toHTML(((MemberGroupLight)msgDbean[i]).getMemberGroupName()), "none"));
			out.write("\r\n");
			out.print(comm.addDlistColumn(UIUtil.toHTML(((MemberGroupLight)msgDbean[i]).getMemberGroupDescription()), "none"));
			out.write("\r\n");
			out.print(comm.endDlistRow());
			out.write("\r\n  \r\n");


	/***************** Swap row color (odd/even) *****************/
	if (rowColor == 1){
		rowColor = 2;
	} else {
		rowColor = 1;
	}

}

			out.write("   \r\n\r\n");
			out.print(comm.endDlistTable());
			out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");
// The table header is written even for an empty list; the localized empty message then follows it.
if (msgDbean.length == 0 ) {
			out.write("\r\n<P>\r\n<P>\r\n");
			out.println(UIUtil.toHTML((String)nls.get("emptyMemberGroupsForActionView")));
}
			// Running after the form is written, this tells the parent frame that loading is done
			// and passes it the total result count.
			out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

    } catch (Exception exception) {
      ExceptionHandler.displayJspException(request, response, exception);
    }
			out.write("\r\n\r\n");
		} catch (Throwable t) {
			// Buffered partial output is discarded so that the error page is not appended to half
			// a list.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while (!doTagStack.empty()) {
				((Tag) doTagStack.pop()).release();
			}
			// The page context goes back to the factory on every path, including after an error.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
