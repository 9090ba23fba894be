/*
 * Renders the site administrator's paged, sortable list of access-control policies for one chosen
 * organization, inside a frame whose parent page supplies list and button helpers. Each request
 * reads paging, sort and organization parameters, loads the organization choices and, when an
 * organization is chosen, a page of policy rows through data beans. It then writes HTML plus
 * JavaScript that the parent frame calls back into. When no organization is chosen, only a
 * list-box picker is shown, and the edit buttons are hidden. Errors inside the page body go to a
 * shared exception handler, while anything escaping that goes to the page context's error
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyLight;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityManageDataBean;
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

/**
 * Servlet form of the policy list page; the whole response is built in _jspService, and the only
 * shared state is the static init flag.
 */
public class _PoliciesForSiteAdmin_5F_view extends HttpJspBase {


	/**
	 * Shared by all requests; guarded by the double check in _jspService so _jspx_init runs once
	 * per loaded class.
	 */
	private static boolean _jspx_inited = false;
	
	static final String fHeader = "";

  /**
   * One-time initialization hook called from _jspService before the first request is served; it
   * has no body here.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Builds the whole page in one pass, writing markup in document order, so script blocks that
   * reference later functions (such as getOwnerId) only work because the browser resolves them at
   * call time.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	// Holds tag handlers to release in the finally block; each popped entry gets release() called.
	Stack tags = new Stack();    

    try {
      // The unsynchronized test skips locking on every request after the first; the second test
      // inside the lock stops two first requests from both running _jspx_init.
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
      // Arguments ask for no error page URL, no session, an 8192-character buffer and auto-flush,
      // so output reaches the client in chunks once the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//**********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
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
      // Replaces the content type set earlier with a UTF-8 one, since localized labels from the
      // resource table are written below.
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

    // Any exception from here to the end of the page body is handed to
    // ExceptionHandler.displayJspException rather than the outer Throwable handler; output already
    // written stays in the buffer.
    try {

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n");

Locale mylocale = null;
String languageId = null;
String sortBy = null;
int lSize = 0;
String orgId = null;
Long orgId_l = null;
PolicyLightDataBean[] policyBeans = null;
boolean orgId_exist = false;
String curResultsize = null;
String startIndex = null;
  boolean pHits_exist = false;
  String num_pHits = null;
  PolicyMaintenanceOrgLightListBean orgListBean = null;


  // When the CommandContext request attribute is missing, mylocale and languageId stay null and
  // are passed on as null to the lookups and beans below.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  if (cmdContext != null) {
            mylocale = cmdContext.getLocale();
            languageId = cmdContext.getLanguageId().toString();
        }
  String resultmsg = request.getParameter("resultmsg");

  String searchOrg = request.getParameter("searchOrg");
  String searchOrgValue = searchOrg; 
  // orderby may arrive as the literal text "null", because getSortby below prints that for a
  // missing value and changeOrg sends it back; the sort step treats it as no sort.
  sortBy = request.getParameter("orderby");
  startIndex = request.getParameter("startindex");
  String rsize = request.getParameter("listsize");
  // listsize is required: a missing or non-numeric value throws NumberFormatException here, which
  // lands in the inner catch before any list markup is written.
  lSize = Integer.parseInt(rsize);
  num_pHits = request.getParameter("numberOfHits");
  // A non-empty numberOfHits means the total was counted on an earlier request, so the count query
  // can be skipped and the given total used instead.
  if ((num_pHits != null) && !num_pHits.equals("")) {
    pHits_exist = true;
    }
  // Table of localized strings for this locale; every title, heading, breadcrumb text and message
  // on the page is read from it by key.
  Hashtable nl = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", mylocale);
     


      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(mylocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String) nl.get("policyListTitle")));
      // The script below exposes page values to the parent frame; values placed inside JavaScript
      // string literals go through UIUtil.toJavaScript and HTML text goes through UIUtil.toHTML.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nno_go = 0;\r\n\r\nfunction getListSize() { \r\n     return ");
      out.print(lSize);
      out.write("; \r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getSortby() {\r\n  return \"");
      // A null sortBy is written as the string "null" rather than left empty; the sort code below
      // recognises that text as no sort.
      out.print(sortBy == null ? "null" : UIUtil.toJavaScript(sortBy));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyNewBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("policyNewBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyChangeBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("policyChangeBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getParentPoliciesBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("parentPoliciesBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyListBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("policylistBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowResourcesBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("ResourcesBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("ActionsBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowActionGroupBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("ActionGroupBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("ResourceGroupBCT")));
      out.write("\";\r\n}\r\nfunction getShowMemberGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("MemberGroupBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowPolicyDetailsBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String) nl.get("PolicyDetailsBCT")));
      // Every action function returns at once when no_go is 1, which changeOrg sets while the list
      // is reloading. Each then reads the checked policy ids from the parent, clears the selection
      // and opens the next view with getOwnerId(), which is defined in a later script block.
      out.write("\";\r\n}\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.policyListForm.elements.length; i++) \r\n  {\r\n     var e = document.policyListForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n //       e.checked = false;\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction doNew() {\r\n  if(no_go == 1) return;\r\n  deSelectAll();\r\n  top.setContent(getPolicyNewBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.policyNew' +\r\n       '&amp;ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doChange() {\r\n  if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n  top.setContent(getPolicyChangeBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.policyChange&amp;policyId=' + checked +\r\n       '&amp;ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doDelete() {\r\n  if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  var theURL = top.getWebappPath() +'PolicyDeleteCmd?policyId=' + checked +\r\n          '&amp;ownerId=' + getOwnerId() + '&amp;searchOrg=' + getOwnerId() +\r\n          '&amp;viewtaskname=NewDynamicListView' +\r\n          '&amp;ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView';\r\n//  top.showContent(theURL);\r\n   if (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String) nl.get("deleteConfirmMsg")));
      out.write("\")) \r\n   {\r\n    deSelectAll();\r\n    if (top.setContent)\r\n    {\r\n      top.showContent(theURL); \r\n      top.refreshBCT(); \r\n    }\r\n    else\r\n    {\r\n      parent.location.replace(theURL);\r\n    }\r\n   }\r\n}\r\n\r\n\r\n\r\nfunction doShowResources() {\r\n  if(no_go == 1) return;\r\n\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourcesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourcesForPolicyView&amp;cmd=ResourcesForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doShowActions() {\r\n if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForPolicyView&amp;cmd=ActionsForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowResourceGroup() {\r\n if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourceGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupForPolicyView&amp;cmd=ResourceGroupForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowActionGroup() {\r\n if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionGroupForPolicyView&amp;cmd=ActionGroupForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowPolicyDetails() {\r\n if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPolicyDetailsBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.PolicyDetailsForPolicyView&amp;policyId=' + checked +\r\n       '&amp;ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n\r\n}\r\nfunction doShowMemberGroup() {\r\n if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowMemberGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.MemberGroupsForPolicyView&amp;cmd=MemberGroupsForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\n\r\n\r\nfunction changeOrg() {\r\n   no_go = 1;\r\n   var s = document.policyListForm.searchOrg.selectedIndex;\r\n   var o = document.policyListForm.searchOrg.options[s].value;\r\n  deSelectAll();\r\n  var theURL2 = top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView&amp;searchOrg=' + o + '&amp;orderby=' + getSortby();\r\n  top.setContent(getPolicyListBCT(), theURL2, false);\r\n}\r\n// -->\r\n</SCRIPT>\r\n\r\n");
      // begin useBean ----com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean
 com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean _jspx_th_jsp_useBean_0 = null;
 // request properties are applied only when the bean is newly created
 boolean orgListBeanCreated = false;
// The page context is locked so the look-up-then-create of the page-scope bean happens as one
// step.
synchronized (pageContext) {
	_jspx_th_jsp_useBean_0 = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean)pageContext.getAttribute("orgListBean" , PageContext.PAGE_SCOPE);
	if (_jspx_th_jsp_useBean_0 == null){
		orgListBeanCreated = true;
		try {
			_jspx_th_jsp_useBean_0 = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean");
		} catch (ClassNotFoundException exc) {
			// A missing bean class is reported as InstantiationException, carrying only the
			// message; any other creation failure is wrapped in ServletException with the cause.
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean",exc);
		}
		pageContext.setAttribute("orgListBean", _jspx_th_jsp_useBean_0, PageContext.PAGE_SCOPE);
	} 
}

if (orgListBeanCreated) {
      out.write("\r\n");
      // Copies request parameters onto bean properties with matching names; the explicit orgId set
      // next runs afterwards, so searchOrg wins over any parameter of the same name.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("orgListBean"), request);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("orgListBean"), "orgId", searchOrg);
      out.write("\r\n");
}
      out.write("\r\n\r\n");
orgListBean = _jspx_th_jsp_useBean_0;
    // The bean is handed the request's command context before getOrgId is read below.
    orgListBean.setCommandContext(cmdContext);
    // Activation fills the bean from the request; getOrgEntityList yields rows whose first entry
    // is used as the option value and whose second as the visible name.
    OrgEntityManageDataBean orgEntityManageBean = new OrgEntityManageDataBean();
    DataBeanManager.activate(orgEntityManageBean, request);
    String[][] orgArray = orgEntityManageBean.getOrgEntityList();
    orgId = orgListBean.getOrgId();
    PolicyLightListBean policyListBean = null;

    // Only a non-empty organization id loads policies; otherwise policyBeans becomes an empty
    // array and the page shows just the organization picker.
    if (orgId != null && !orgId.equals("")) {
      orgId_exist = true;
      // A non-numeric organization id throws NumberFormatException here, which goes to the inner
      // catch.
      orgId_l = Long.valueOf(orgId );


      out.write("\r\n\r\n");
      // begin useBean ----com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean
 com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean _jspx_th_jsp_useBean_1 = null;
 boolean policyListBeanCreated = false;
// Same page-scope look-up-or-create as for orgListBean, done under the page context lock.
synchronized (pageContext) {
	_jspx_th_jsp_useBean_1 = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean)pageContext.getAttribute("policyListBean" , PageContext.PAGE_SCOPE);
	if (_jspx_th_jsp_useBean_1 == null){
		policyListBeanCreated = true;
		try {
			_jspx_th_jsp_useBean_1 = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean",exc);
		}
		pageContext.setAttribute("policyListBean", _jspx_th_jsp_useBean_1, PageContext.PAGE_SCOPE);
	} 
}

if (policyListBeanCreated) {
      out.write("\r\n");
      // Request parameters are copied first, then ownerId, languageId, startIndex and hitsPerPage
      // are set explicitly so these four always come from the values parsed above.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("policyListBean"), request);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "ownerId", orgId);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "languageId", languageId);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "startIndex", startIndex);
      out.write("\r\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "hitsPerPage", rsize);
      out.write("\r\n");
}
      out.write("\r\n\r\n");
policyListBean = _jspx_th_jsp_useBean_1;
        // sort
	SortingAttribute Sorting = new PolicySortingAttribute();
       // Sorting is added only for a real column name; for example orderby=MBRGRPNAME sets alias
       // T4 and then addSorting("MBRGRPNAME", true), while a column not named in the branches
       // falls back to alias T1.
       String sortBy2 = sortBy;
         if ((sortBy != null) && !sortBy.equals("null") && !sortBy.equals("")) {

        if (sortBy.equals("DESCRIPTION") || sortBy.equals("DISPLAYNAME")) {

          Sorting.setTableAlias("T2");
        }
         else if (sortBy.equals("MBRGRPNAME") ) {
          Sorting.setTableAlias("T4");
         }
         else if (sortBy.equals("GROUPNAME")) {
           Sorting.setTableAlias("T8");
         } 
          else if (sortBy.equals("GRPNAME")) {
            Sorting.setTableAlias("T9");
         }
         else if (sortBy.equals("RELATIONNAME")) {
           Sorting.setTableAlias("T10");
         }       
         else {
	  Sorting.setTableAlias("T1");
        }

	Sorting.addSorting(sortBy2, true);
         }
   // The sort attribute is set even when no column was added, so the bean always receives a
   // Sorting object.
   policyListBean.setSortAtt(Sorting);
    policyListBean.setCommandContext(cmdContext);
  
	if (pHits_exist){
	   // Passing the known total lets the bean reuse it instead of recounting; this must happen
	   // before activate.
	   policyListBean.setNumberOfHits(num_pHits);
        }
        // Activation runs the query using the properties, sort and context set above;
        // getPolicyBeans returns the current page of rows.
        DataBeanManager.activate(policyListBean, request);
        policyBeans = policyListBean.getPolicyBeans();
        if (!pHits_exist) {
        // On the first visit the total comes from the bean; it is later written into the parent
        // form's numberOfHits field so paging requests can send it back.
        num_pHits = policyListBean.getNumberOfHits();
       }

    }
    else {
      policyBeans = new PolicyLightDataBean[0];
   }


      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
      // JspWriter prints a null String as "null", so with no organization chosen getOwnerId
      // returns "null".
      out.print(orgId);
      out.write("\";\r\n}\r\n\r\nfunction getResultsSize() {\r\n");

if (orgId_exist) {

  // getResultsSize returns the total as a JavaScript number when an organization is chosen, else
  // the string "0"; a non-numeric total throws here, in the middle of the script.
  curResultsize = num_pHits;
   
  


      out.write("\r\n   return ");
      out.print(Integer.parseInt(curResultsize));
      out.write(";\r\n");

}

else {

  


      out.write(" \r\n  return \"0\";\r\n");

} 


      // IE-only pages call onLoad at once when the body starts, which asks the parent to load its
      // frames.
      out.write("\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM NAME=\"policyListForm\" action=\"\" method=\"POST\">\r\n\r\n");

	
	// startindex is parsed even when no organization is chosen, so it must always be present and
	// numeric.
	int st_i = Integer.parseInt(startIndex);

// Alternates between 1 and 2 for each rendered row, starting at 1.
int roworder = 1;
String subTableKey = null;
int curPage = st_i/lSize +1;

if (orgId_exist) {
   int n_pHits_i = Integer.parseInt(num_pHits);
   // pMax_i ends up one less than the number of pages: 25 hits at 10 per page gives 25/10 = 2,
   // which is kept because 2*10 is not 25; 20 hits gives 2, lowered to 1 because 20 divides
   // evenly; 0 hits gives -1.
   int pMax_i = n_pHits_i/lSize ;

   if (n_pHits_i == pMax_i*lSize) {
    pMax_i = pMax_i - 1;
   }

  


      out.write("\r\n\r\n");
      // The control panel gets the computed page bound and the total hit count for the paging
      // controls.
      out.print(comm.addControlPanel("policyeditor.policyList", pMax_i, n_pHits_i, mylocale));
      out.write("\r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String) nl.get("view")));
      out.write("\r\n</LABEL>\r\n<BR>\r\n<SELECT NAME=\"searchOrg\" onChange=\"changeOrg()\">\r\n\r\n");

} 
else {

 


      out.write("\r\n<BR>\r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String) nl.get("chooseOrg")));
      // With no organization chosen the select is drawn as an open list box, its SIZE equal to the
      // number of organizations so every entry is visible.
      out.write("\r\n</LABEL>\r\n<BR>&nbsp;<BR>\r\n<SELECT NAME=\"searchOrg\" onChange=\"changeOrg()\" SIZE=\"");
      out.print(orgArray.length);
      out.write("\">\r\n\r\n");
 
}
	  for (int i = 0; i < orgArray.length; i++) {


      out.write("\r\n  <OPTION VALUE=\"");
      out.print(orgArray[i][0]);
      out.write("\"\r\n");

              // String.valueOf on a null Long gives "null", so with no organization chosen no
              // option is marked selected unless an id equals that text.
              if (orgArray[i][0].equals(String.valueOf(orgId_l))) {

	        


      out.write("\r\n   selected\r\n");

		  }

	


      out.write("\r\n  >");
      out.print(UIUtil.toHTML(orgArray[i][1]));
      out.write("\r\n");

	  }

      out.write("\r\n</SELECT>\r\n\r\n");
 
if (orgId_exist) {

 


      out.write("\r\n");
      // A null sort key becomes empty so the equals checks in the headings below cannot throw;
      // only the heading whose key matches gets the current-sort flag.
      if (sortBy == null) sortBy = "";
      out.print(comm.startDlistTable(subTableKey));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyNameHeader"), "POLICYNAME", sortBy.equals("POLICYNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("displayNameHeader"), "DISPLAYNAME", sortBy.equals("DISPLAYNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyDescriptionHeader"), "DESCRIPTION", sortBy.equals("DESCRIPTION")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyUserGroupHeader"), "MBRGRPNAME", sortBy.equals("MBRGRPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyActionGroupHeader"), "GROUPNAME", sortBy.equals("GROUPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyResourceGroupHeader"), "GRPNAME", sortBy.equals("GRPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("policyRelationshipHeader"), "RELATIONNAME", sortBy.equals("RELATIONNAME")));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");

         // One row per policy on this page; the checkbox value is the policy id, which is what the
         // action functions later read through parent.getChecked().
         for (int i = 0; i < policyBeans.length; i++) {

	


      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(roworder));
      out.write("\r\n");
      out.print(comm.addDlistCheck(((PolicyLight)policyBeans[i]).getPolicyId().toString(), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getPolicyDefaultName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getPolicyName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getPolicyDescription()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getUserGroupName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getActionGroupDefaultName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getResourceGroupDefaultName()), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)policyBeans[i]).getRelationDefaultName()), "none"));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");

		// Flips the row style between 1 and 2 so neighbouring rows differ.
		if (roworder == 1) {
		roworder = 2;
		}
		else {
		roworder = 1;
		}
	}

      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n");
   
 // A total of zero adds the localized empty-list message below the table.
 if ((Integer.parseInt(num_pHits)) == 0) {

 


      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String) nl.get("emptyPolicyList")));

}
}

      // afterLoads runs first so the parent is ready before the result size and button visibility
      // calls below.
      out.write("\r\n   \r\n</FORM>\r\n\r\n<SCRIPT>\r\n<!--\r\nparent.afterLoads();\r\n");

if (orgId_exist) {


      out.write("\r\nparent.setResultssize(getResultsSize());\r\n\r\n");


}

// The short-circuit stops orgId_l, still null when no organization is chosen, from being
// dereferenced; the parent-policies button is also hidden for the site organization itself.
if ((!orgId_exist) || orgId_l.equals(ECConstants.EC_SITE_ORGANIZATION)) {

	


      out.write("     \r\nparent.hideButton('parentPoliciesButton');\r\n");

}
// Without an organization there is no list to act on, so the new, change and delete buttons are
// hidden too.
if (!orgId_exist) {


      out.write("\r\nparent.hideButton('newButton');\r\nparent.hideButton('changeButton');\r\nparent.hideButton('deleteButton');\r\n");


} 
 // resultmsg is used as a key into the resource table, and the localized text is shown in an
 // alert; the parent's resultmsg field is then cleared so the alert is not repeated on the next
 // load.
 if ((resultmsg != null) && !resultmsg.equals("")) {


      out.write("\r\n   alertDialog('");
      out.print(UIUtil.toJavaScript((String) nl.get(resultmsg)));
      out.write("');\r\n   parent.generalForm.resultmsg.value = \"\";\r\n");

}


// The total is written into the parent form only when it was counted on this request, so it can be
// reused on later pages instead of being recounted.
if (!pHits_exist) {
if (orgId_exist) {

 


      out.write("\r\n  parent.generalForm.numberOfHits.value = \"");
      out.print(UIUtil.toJavaScript(num_pHits));
      out.write("\";\r\n");

}
}


      // visibleList lets the parent show or hide the organization picker.
      out.write("\r\n\r\n\r\nfunction visibleList(s){\r\n  document.policyListForm.searchOrg.style.visibility = s;\r\n}\r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } 
    catch(java.lang.Exception ex) {
      // Exceptions raised while building the page body are passed to the shared handler together
      // with the request and response.
      com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, ex);
      }


      out.write("\r\n\r\n");
    }
    catch (Throwable t) {
      // Buffered partial output is discarded before the error is handled, so the error output does
      // not follow half a page.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
		pageContext.handlePageException(t);
      }
    }
    finally {
      // Any tag handlers left on the stack are released even after an error.
      while (!tags.empty()) {
        javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)tags.pop();
		t.release();
      }
      // Returns the page context to the factory; skipped when the factory was never obtained.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
