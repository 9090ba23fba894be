/*
 * Renders an HTML list page of the action groups linked to one action, read from the "actionId"
 * request parameter, for a policy-editor frame set. The request's CommandContext supplies locale,
 * store, language and user, and a resource bundle supplies the localized labels. A list bean is
 * given a sort order and the action id, then activated to load ActionGroupLightDataBean rows. One
 * page of rows, chosen by the "startindex" and "listsize" parameters, is written as a checkbox
 * table, together with JavaScript hooks the parent frame calls. Errors while building the page go
 * to ExceptionHandler, and anything else goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ActionGroupLight;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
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

public class _ActionGroupsForAction_5F_view extends HttpJspBase {

   static final String fHeader = "";

    /**
     * Static, so the one-time init below runs once for the class, not once per instance; the
     * check, lock and recheck at 54–58 keep concurrent first requests from running it twice.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // Tag instances would be pushed here so the finally block can release them; it stays empty
        // unless a tag is pushed.
        Stack _jspxTagObjects = new Stack();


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
            // No session is joined (false), output is buffered in 8192 bytes and auto-flushed
            // (true); this PageContext is released in the finally block.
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
      // Replaces the ISO-8859-1 type set earlier; this works because the short text written so far
      // is still in the 8192-byte buffer and the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers ask browsers and proxies not to cache the page; Expires 0 is a date
      // already in the past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Exceptions from here to 269 are shown through ExceptionHandler.displayJspException rather than
// the outer Throwable handler, including bad numeric parameters and bean creation failures.
try {
Locale jsp_JSPLocale = null;
String storeId = null;
String jsp_resultmsg = null;
String jsp_ownerId = null;

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n\r\n");

	jsp_JSPLocale	= null;
	storeId = null;
	String jsp_userId = null;
	String jsp_user_registry_type = null ;
	String jsp_languageId = null;
	
	// Getting CommandContext out of Request Scope 
	CommandContext jsp_comContext = (CommandContext) request.getAttribute("CommandContext");
	
	// Without a CommandContext the locale, language id and user values stay null and are passed on
	// as null; the store, user id and registry type are read but not used later.
	if (jsp_comContext != null) {
		jsp_JSPLocale = jsp_comContext.getLocale();
		storeId = jsp_comContext.getStoreId().toString();
		jsp_languageId = jsp_comContext.getLanguageId().toString();
		jsp_userId = jsp_comContext.getUserId().toString();
		jsp_user_registry_type = jsp_comContext.getUser().getRegisterType();
	}
	
	jsp_resultmsg = request.getParameter("resultmsg");
	jsp_ownerId = request.getParameter("ownerId");
		
// Localized label table keyed by names such as "ResourcesViewTitle" and "NameHeader"; every
// visible caption and breadcrumb text on the page comes from it.
Hashtable jsp_tableTitlenls = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", jsp_JSPLocale);
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jsp_JSPLocale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( UIUtil.toHTML((String) jsp_tableTitlenls.get("ResourcesViewTitle")) );
      out.write("</TITLE>\r\n\r\n");

ActionGroupLightListBeanUtility actionGroupForActionBean = null;
boolean jsp_beanCreated = false;
// Page scope belongs to this request's fresh PageContext, so the lookup normally finds nothing and
// a new bean is made and stored, which sets jsp_beanCreated.
synchronized (pageContext) {
	actionGroupForActionBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility) pageContext.getAttribute("actionGroupForActionBean", javax.servlet.jsp.PageContext.PAGE_SCOPE);
	if (actionGroupForActionBean == null) {
		jsp_beanCreated = true;
		try {
			actionGroupForActionBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility");
		} catch (ClassNotFoundException exc) {
			// A missing class becomes java.lang.InstantiationException and any other failure a
			// ServletException; either is caught by the catch at 270.
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility", exc);
		}
		pageContext.setAttribute("actionGroupForActionBean", actionGroupForActionBean, javax.servlet.jsp.PageContext.PAGE_SCOPE);
	}
}
// The language id is set only on a newly created bean, by property name through JspRuntimeLibrary.
if (jsp_beanCreated) {
      out.write("\r\n");
		//SETTING PROPERTY  jsp_languageId
		JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("actionGroupForActionBean"), "languageId", jsp_languageId);
      out.write("\r\n");
}
      out.write("\r\n\r\n");

SortingAttribute sa = new PolicySortingAttribute();
String jsp_orderby = request.getParameter("orderby");
String jsp_sortby = jsp_orderby;
// The literal "null" is skipped because getSortby() below prints "null" when no orderby was given,
// and that text can come back as the parameter. Only GROUPNAME (table alias T2) or DISPLAYNAME
// (T1) adds a sort; any other value leaves the sorting attribute without a sort column.
if (jsp_orderby != null) {
   boolean jsp_condition1 = jsp_orderby.equals("null");
   boolean jsp_condition2 = jsp_orderby.equals("");
   if (!(jsp_condition1) && !(jsp_condition2)) {
     if (jsp_orderby.equals("GROUPNAME")) {
       sa.setTableAlias("T2");
       sa.addSorting(jsp_sortby, true);
     } else if (jsp_orderby.equals("DISPLAYNAME")) {
       sa.setTableAlias("T1");
       sa.addSorting(jsp_sortby, true);
     }
   }
} 
// The sort attribute and action id must both be set before activate at 181, which fills the bean
// using them.
actionGroupForActionBean.setSortAtt( sa );

String jsp_actionIdStr = request.getParameter("actionId");
// A missing or non-numeric actionId makes Integer.valueOf throw NumberFormatException, which ends
// in the catch at 270.
Integer jsp_actionId = Integer.valueOf(jsp_actionIdStr);
//SETTING PROPERTY  jsp_actionId
actionGroupForActionBean.setActionId(jsp_actionId);
DataBeanManager.activate(actionGroupForActionBean, request);
	ActionGroupLightDataBean[] jsp_actionGroups = actionGroupForActionBean.getActionGroupBeans();
      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
      // When the parameter is absent the conditional yields null and JspWriter prints the text
      // "null", so the script returns the string "null".
      out.print(jsp_ownerId == null ? null : UIUtil.toJavaScript(jsp_ownerId));
      out.write("\";\r\n}\r\n\r\nfunction getActionId() {\r\n   return \"");
      out.print(jsp_actionIdStr);
      out.write("\";\r\n}\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // The row count the parent frame reads through getResultsSize() is the full result length,
      // not the size of the current page.
      out.print(actionGroupForActionBean.getActionGroupBeans().length);
      out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
      out.print(jsp_languageId);
      out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
      out.print(jsp_orderby == null ? null : UIUtil.toJavaScript(jsp_orderby));
      out.write("\";\r\n}\r\n\r\n\r\n\r\nfunction getactiongroupNewBCT() {\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("actiongroupNewBCT")) );
      out.write("\";\r\n}\r\n\r\nfunction getactiongroupChangeBCT(){\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("actiongroupChangeBCT")) );
      out.write("\";\r\n}\r\n\r\nfunction getactiongrouplistBCT() {\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("actiongrouplistBCT")) );
      out.write("\";\r\n}\r\n\r\n\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("ActionsBCT")) );
      out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("ResourceGroupBCT")) );
      out.write("\";\r\n}\r\n\r\nfunction getShowPoliciesBCT() {\r\n  return \"");
      out.print( UIUtil.toJavaScript((String) jsp_tableTitlenls.get("PoliciesBCT")) );
      // The three doShow functions pass the parent frame's checked action group ids and the owner
      // id to NewDynamicListView for a related view. The inline call runs onLoad() at once only
      // where document.all exists.
      out.write("\";\r\n}\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.ActionGroupsForActionViewForm.elements.length; i++) \r\n  {\r\n     var e = document.ActionGroupsForActionViewForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\n\r\n\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForActionGroupView&amp;cmd=ActionsForActionGroupView&amp;actionGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowResourceGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourceGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupsForActionGroupView&amp;cmd=ResourceGroupsForActionGroupView&amp;actionGroupId=' + checked+ '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowPolicies() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPoliciesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForActionGroupView&amp;cmd=PoliciesForActionGroupView&amp;actionGroupId=' + checked+ '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

   // Both parameters must parse as integers. A listsize of 0 makes the division at 214 throw
   // ArithmeticException. The end index is clipped to the row count, e.g. start 20, size 10, 25
   // rows gives end 25.
   int jsp_startIndex = Integer.parseInt(request.getParameter("startindex"));
   int jsp_listSize=Integer.parseInt(request.getParameter("listsize"));
   int jsp_endIndex=jsp_startIndex+jsp_listSize;
   if (jsp_endIndex>jsp_actionGroups.length)
      jsp_endIndex=jsp_actionGroups.length;
   int jsp_counter = 1;
   int jsp_totalSize=actionGroupForActionBean.getActionGroupBeans().length;
   // Zero-based index of the last page: 25 rows with size 10 gives 25/10 = 2 and stays 2; 20 rows
   // gives 2, then 20 == 2*10 lowers it to 1, since no third page exists.
   int jsp_lastIndex=jsp_totalSize/jsp_listSize;
   if (jsp_totalSize == (jsp_lastIndex * jsp_listSize))
      jsp_lastIndex--;
   String jsp_tableId = null;
   // One-based page number, e.g. start 20 and size 10 gives 3.
   int jsp_currentIndex = (jsp_startIndex / jsp_listSize) + 1;
   String jsp_viewName = null;
  
      out.write("\r\n\r\n");
      // The control panel gets the last page index and the total count computed above to draw its
      // paging controls.
      out.print(comm.addControlPanel("policyeditor.ActionGroupsForActionView",  jsp_lastIndex, jsp_totalSize, jsp_JSPLocale));
      out.write("\r\n<FORM NAME=\"ActionGroupsForActionViewForm\" action=\"\" method=\"GET\">\r\n\r\n");
      out.print(comm.startDlistTable(jsp_tableId));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      // The third argument marks the column as the current sort column when it matches orderby;
      // the description column is never sortable.
      out.print(comm.addDlistColumnHeading((String) jsp_tableTitlenls.get("NameHeader"), "GROUPNAME", "GROUPNAME".equals(jsp_orderby)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) jsp_tableTitlenls.get("DisplayNameHeader"), "DISPLAYNAME", "DISPLAYNAME".equals(jsp_orderby)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) jsp_tableTitlenls.get("DescriptionHeader"), "none", false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");

    // Each element is cast to ActionGroupLight, so the bean's array must hold that type or a
    // ClassCastException ends at 270.
    for (int jsp_index = jsp_startIndex; jsp_index < jsp_endIndex; jsp_index++) {

	
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(jsp_counter));
      out.write("\r\n\r\n");
      // The checkbox value is the action group id, which parent.getChecked() later hands to the
      // doShow functions.
      out.print(comm.addDlistCheck(((ActionGroupLight)jsp_actionGroups[jsp_index]).getActionGroupId().toString(), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ActionGroupLight)jsp_actionGroups[jsp_index]).getActionGroupBaseName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ActionGroupLight)jsp_actionGroups[jsp_index]).getActionGroupName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((ActionGroupLight)jsp_actionGroups[jsp_index]).getActionGroupDescription()), "none"));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");
      
         // The counter alternates 1, 2, 1, … and is passed to startDlistRow so alternate rows can
         // be styled differently.
         if (jsp_counter == 1)
            jsp_counter=2;
         else
            jsp_counter=1;
      }
   
      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");
// The table with headings is still written when empty; the localized empty message is added after
// it.
if (jsp_actionGroups.length == 0) {
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String) jsp_tableTitlenls.get("emptyActionGroupsForActionView")));
}
      // Tells the parent frame the page has loaded and how many results there are in all.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch (Exception e) {
      ExceptionHandler.displayJspException(request, response, e);
}
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so the error page is not mixed with partial HTML.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // The finally block runs on both success and error, releasing any pushed tags and then
      // returning the PageContext to the factory.
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
