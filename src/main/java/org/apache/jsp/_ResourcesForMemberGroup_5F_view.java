/*
 * Renders an HTML list of the resources tied to one member group in a policy editor, as one page
 * of a paged, sortable list inside a framed tools UI. A request first reads the command context
 * and request parameters, then looks up a localized string table. It builds a sort attribute from
 * "orderby", fills a list bean for "memberGroupId" and activates it. It then writes JavaScript
 * helpers for the parent frames, a control panel, and one table row per resource in the window
 * given by "startindex" and "listsize". Exceptions in the page body go to a shared exception
 * handler, and anything left over goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBeanUtility;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SortedListBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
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

public class _ResourcesForMemberGroup_5F_view extends HttpJspBase {

	/**
	 * Printed into the HEAD before the command context is read, so it cannot depend on request
	 * data.
	 */
	static final String fHeader = "";
	
  /**
   * Static flag shared by every instance; it is checked again inside the synchronized block so
   * that _jspx_init runs at most once even when requests race.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Object tempObject=null; // temporary variable
    Stack tempStack=new Stack(); // temporary Stack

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
      // Requests no error page and no session, with an 8192-character buffer that flushes
      // automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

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
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers below, this keeps browsers from
      // caching the list, so paging and sorting always show current data.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

try {

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

// *-------------------------------------------------------------*
// * Declare local variables 
// *-------------------------------------------------------------*

	    out.print(fHeader);

      out.write("\r\n\r\n");

	Locale fLocale = null;
	String fLanguageId = null;
	String JSPLanguageId = null;
	String fStoreId = null;
	String fUserId = null;
	String fUserType = null;

// *-------------------------------------------------------------*
// * Get the command context
// *-------------------------------------------------------------*
	CommandContext cmdCtx  = (CommandContext)request.getAttribute("CommandContext");
	// Without a command context the locale, store, language and user values all stay null and are
	// passed on as null below.
	if(cmdCtx != null) {		
		fLocale = cmdCtx.getLocale();
		fStoreId = cmdCtx.getStoreId().toString();
		fLanguageId = cmdCtx.getLanguageId().toString();
		fUserId = cmdCtx.getUserId().toString();
		fUserType = cmdCtx.getUser().getRegisterType();
	}
	String resultsMsg = request.getParameter("resultmsg");
	String ownerId = request.getParameter("ownerId");
// *-------------------------------------------------------------*
// * Get the UI resource bundle 
// *-------------------------------------------------------------*
	Hashtable rbTable;

	// The table's keys supply the title, column headings, breadcrumb labels and the empty-list
	// message used later on the page.
	rbTable = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", fLocale);
// *-------------------------------------------------------------*

      out.write("\r\n\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(fLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)(rbTable.get("ResourcesViewTitle"))));
      out.write("</TITLE>\r\n\r\n");
 ResourceLightListBeanUtility abResources = null;
 boolean abResourcesCreated = false;
synchronized (pageContext) {
  // The bean is created only when page scope does not already hold one under this name, and is
  // stored there so findAttribute can find it at the languageId step below.
  if ((abResources = (ResourceLightListBeanUtility) pageContext.getAttribute("resourcesForMemberGroupBean", PageContext.PAGE_SCOPE)) == null) {
    abResourcesCreated = true;
    try {
      abResources = (ResourceLightListBeanUtility) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBeanUtility");
    } catch (ClassNotFoundException exc) {
        // A missing class is reported as InstantiationException; any other failure becomes a
        // ServletException that names the bean class.
        throw new InstantiationException(exc.getMessage());
    } catch (Exception exc) {
    	throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBeanUtility", exc);
	}
pageContext.setAttribute("resourcesForMemberGroupBean", abResources, PageContext.PAGE_SCOPE);
	
  }
}
// the language is only set on a newly created bean
if (abResourcesCreated) {

      out.write("\r\n");
 // Sets languageId on the bean found by name, using the command context's language id, which may
 // be null.
 JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("resourcesForMemberGroupBean"), "languageId", fLanguageId);
      out.write("\r\n");
}

      out.write("\r\n\r\n");

// *-------------------------------------------------------------*
// * Activate the list bean - call setters and getters here 
// *-------------------------------------------------------------*

	SortingAttribute s= new PolicySortingAttribute();
	String sortOrder = null;
	sortOrder = request.getParameter("orderby");
	String orderMe = sortOrder;
	
	// A null parameter, the literal text "null" or an empty value leaves the sort attribute with
	// no alias and no sort column.
	if( (sortOrder != null) && (!(sortOrder.equals("null")))&&(!(sortOrder.equals(""))))
	{
	      // RESCLASSNAME sorts on alias T4 and DISPLAYNAME on alias T1, each by adding the
	      // requested column with the flag true; any other non-empty value only sets alias T4 and
	      // adds no column.
	      if(sortOrder.equals("RESCLASSNAME"))
	      {
		    s.setTableAlias("T4");
		    s.addSorting(orderMe, true);
	      }
	     else if(sortOrder.equals("DISPLAYNAME"))
	      {
		   s.setTableAlias("T1");
		   s.addSorting(orderMe, true);
	      }
	     else
	      {
		    s.setTableAlias("T4");
	      }
	      
	}
	    ((SortedListBean)abResources).setSortAtt(s);
	
	      
	// A missing or non-numeric memberGroupId makes the Long constructor throw
	// NumberFormatException, which the catch block below passes to ExceptionHandler.
	abResources.setMemberGroupId(new Long(request.getParameter("memberGroupId")));
	
	// The sort attribute and member group id must both be set before activation, because the bean
	// is activated against this request only here and its resource array is read only after this
	// call.
	DataBeanManager.activate(abResources, request);
	ResourceLightDataBean[] resourceFullBeans = abResources.getResourceBeans();
	
      out.write("\r\n\r\n\r\n");
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getOwnerId() {\r\n   return \"");
      // Request values are escaped with toJavaScript before being placed inside JavaScript string
      // literals.
      out.print(ownerId == null ? ownerId : UIUtil.toJavaScript(ownerId));
      out.write("\";\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
      out.print(abResources.getResourceBeans().length);
      out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
      out.print(fLanguageId);
      out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
      out.print(orderMe == null ? orderMe : UIUtil.toJavaScript(orderMe));
      out.write("\";\r\n}\r\n\r\n\r\n\r\n\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)(rbTable.get("ActionsBCT"))));
      out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)(rbTable.get("ResourceGroupBCT"))));
      out.write("\";\r\n}\r\n\r\nfunction getShowPoliciesBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)(rbTable.get("PoliciesBCT"))));
      out.write("\";\r\n}\r\nfunction getShowMemberGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)(rbTable.get("MemberGroupBCT"))));
      // deSelectAll removes every checked row except the select_deselect box from the parent
      // frame's selection. Each doShow function then opens a related list view whose resourceId is
      // the parent's checked value and whose ownerId comes from getOwnerId.
      out.write("\";\r\n}\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.ResourcesForMemberGroupViewForm.elements.length; i++) \r\n  {\r\n     var e = document.ResourcesForMemberGroupViewForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\ntop.setContent(getShowActionsBCT(), top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForResourceView&amp;cmd=ActionsForResourceView&amp;resourceId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doShowResourceGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n  top.setContent(getShowResourceGroupBCT(), top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupsForResourceView&amp;cmd=ResourceGroupsForResourceView&amp;resourceId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doShowPolicies() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\ntop.setContent(getShowPoliciesBCT(), top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForResourceView&amp;cmd=PoliciesForResourceView&amp;resourceId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowMemberGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowMemberGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.MemberGroupsForResourceView&amp;cmd=MemberGroupsForResourceView&amp;resourceId=' + checked + '&amp;ownerId=' + getOwnerId(),true)\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">");
      // This calls onLoad at once in browsers that expose document.all, so the parent frame loads
      // its other frames.
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

// *-------------------------------------------------------------*
// * Prepare and build the Dynamic List View 
// *-------------------------------------------------------------*

		// first we need to find the number of beans
		int startIdx = Integer.parseInt(request.getParameter("startindex"));
		// A non-numeric startindex or listsize throws NumberFormatException, and a listsize of
		// zero throws ArithmeticException at the division below; both reach the catch block below.
		int listSize = Integer.parseInt(request.getParameter("listsize"));
		// End index is exclusive and clamped to the result count; for example, startindex 10,
		// listsize 10 and 15 results give endIdx 15, so rows 10 to 14 are shown.
		int endIdx = startIdx + listSize;
		if (endIdx > resourceFullBeans.length)
			endIdx = resourceFullBeans.length;

		int colorIndex = 1;
 		int resultsSize = abResources.getResourceBeans().length;
		// Zero-based number of the last page; 25 results at 10 per page give 2, while exactly 20
		// results give 2, which the check below lowers to 1 because no partial page exists.
		int lastviewvalue = (resultsSize / listSize);
		if (resultsSize == (lastviewvalue*listSize))
			lastviewvalue = lastviewvalue - 1;
			 
		String attributes = null;
		int currentpage = 1 + (startIdx / listSize);

   
      out.write("\r\n\r\n");
      out.print(comm.addControlPanel("policyeditor.ResourcesForMemberGroupView", lastviewvalue, resultsSize, fLocale));
      out.write("\r\n<FORM NAME=\"ResourcesForMemberGroupViewForm\" action=\"\" method=\"GET\">\r\n\r\n");
      out.print(comm.startDlistTable(attributes));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      // A heading is marked as sorted when its column key equals the requested orderby value; the
      // description column uses the key "none" and is never marked.
      out.print(comm.addDlistColumnHeading((String)(rbTable.get("NameHeader")),"RESCLASSNAME", "RESCLASSNAME".equals(sortOrder)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)(rbTable.get("DisplayNameHeader")),"DISPLAYNAME","DISPLAYNAME".equals(sortOrder)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)(rbTable.get("DescriptionHeader")),"none",false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");

// *-------------------------------------------------------------*
// * scrub through the results and display them
// *-------------------------------------------------------------*
      int i;
	// When startindex is at or past the result count, endIdx is clamped below it and the loop
	// writes no rows.
	for (i=startIdx; i<endIdx; i++) {

      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(colorIndex));
      out.write("\r\n\r\n");
      // The checkbox value is the resource category id, which the doShow functions send as
      // resourceId.
      out.print(comm.addDlistCheck(resourceFullBeans[i].getResCgryId().toString(), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(resourceFullBeans[i].getClassName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(resourceFullBeans[i].getResourceName()), "none"));
      out.write("\r\n");
      // Each text column goes through toHTML before it is written into the table.
      out.print(comm.addDlistColumn(UIUtil.toHTML(resourceFullBeans[i].getResourceDescription()), "none"));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");

/* *-------------------------------------------------------------*
 * This part of the code just alters the color of the rows
* *-------------------------------------------------------------*
*/	if(colorIndex ==  1) 
		colorIndex = 2;
	else
		colorIndex = 1;
	}	

      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");
 // no list
	if (resourceFullBeans.length == 0) {

      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String)(rbTable.get("emptyResourcesForMemberGroupView"))));
 } 

      // Tells the parent frame that loading has finished and passes it the result count through
      // getResultsSize.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

} catch (Exception localExp){
    // Only exceptions thrown in the page body are caught here; the HTML already written before the
    // failure is not removed.
    ExceptionHandler.displayJspException(request, response, localExp);
}

      // Anything that escapes the inner handler, including a failure inside ExceptionHandler,
      // reaches the outer Throwable catch. That catch clears buffered output when there is a
      // buffer and passes the throwable to the page context. The finally block releases any tags
      // on tempStack and returns the page context to the factory.
      out.write("\r\n\r\n");
 } catch( Throwable t ) {  if ( out != null && out.getBufferSize() != 0 ) out.clearBuffer();  if ( pageContext != null ) pageContext.handlePageException( t );  } finally { while (!tempStack.empty() ) ((Tag)tempStack.pop()).release();   if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );  }  }

}
