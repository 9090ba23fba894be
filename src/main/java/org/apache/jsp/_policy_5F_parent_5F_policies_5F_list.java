/*
 * Renders an HTML list frame that shows the access-control policies owned by one organization,
 * with a drop-down for choosing that organization. The single service method reads paging, sorting
 * and organization request parameters, then fills an organization list bean and after it a policy
 * list bean. It also writes JavaScript functions for the parent frameset and emits one table row
 * per policy. The organization bean has to be activated first, because its first entry gives the
 * default organization for the policy query. The total hit count is carried between requests: it
 * is fetched once, pushed into the parent form and sent back, so later pages reuse it.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyLight;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyMaintenanceOrgLight;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SmartDataBeanImpl;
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

/**
 * Servlet form of the policy list page; all work happens per request inside _jspService, and the
 * only shared state is the static initialization flag.
 */
public class _policy_5F_parent_5F_policies_5F_list extends HttpJspBase {


	static final String fHeader = ""; //$NON-NLS-1$

  /**
   * Static, so one-time initialization is recorded for every instance of this class, not per
   * object.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page in one pass; request parameters must arrive as strings, and listsize,
   * startindex and the hit count must parse as integers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Holds tags awaiting release in the finally block; nothing is pushed onto it in this method,
    // so the release loop finds it empty.
    Stack _jspx_iState = new Stack();

    try {
      // Double-checked test: the outer check skips locking once initialized, and the inner check
      // stops two threads that both passed the outer test from running _jspx_init twice.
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
      // Asks for no session (false), an 8192-byte buffer and auto-flush; the buffer size matters
      // to the catch block, which clears unflushed output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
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
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with Expires 0 and Cache-Control below, these headers stop the browser from
      // reusing a cached copy, so changing pages, sort or organization always returns fresh data.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// Any Exception from here to the end of the page goes to ExceptionHandler instead of the outer
// Throwable handler, including a NumberFormatException from parsing a missing listsize.
try{
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n");
 
Locale locale = null;
String languageId=null;
CommandContext commandContext = null;

PolicyLightListBean policyListBean = null;
PolicyLightDataBean[] policyBeans = null;
PolicyMaintenanceOrgLightListBean orgListBean = null;
PolicyMaintenanceOrgLightDataBean[] orgBeans = null;

// Paging values are derived later from startindex, listsize and the hit count, after the policy
// bean has been activated.
int startIndex;
int resultsSize;
int currentPage;
int lastPage;

// Alternates between 1 and 2 for each rendered row so that adjacent rows get different styles.
int rowStyle = 1;
String orderby = "";
String tableClass = null;

boolean hasNumberOfHits = false;

// Without a CommandContext attribute, locale and languageId stay null and the resource lookup gets
// a null locale.
commandContext = (CommandContext)request.getAttribute("CommandContext");
if ( commandContext != null ) {
 locale = commandContext.getLocale();
 languageId = commandContext.getLanguageId().toString();
}

String origOrg = request.getParameter("origOrg"); 
String currentOrg = request.getParameter("currentOrg"); 
String origOrderBy = request.getParameter("origOrderBy"); 
String startindex = request.getParameter("startindex"); 
orderby = request.getParameter("orderby"); 
String listsize = request.getParameter("listsize");
// Parsed early because listSize is printed into getListSize(); a null or non-numeric value throws
// here and the page shows the error handler's output.
int listSize = Integer.parseInt(listsize);
String numberOfHits = request.getParameter("numberOfHits");
String siteAdminValue = request.getParameter("SiteAdminValue");

// An empty string counts as absent, so the count is computed by the policy bean rather than taken
// from the request.
if ( numberOfHits != null && (!numberOfHits.equals("")) ) {
	hasNumberOfHits = true;
}

// Localized labels keyed by name; every title, header and message below is read from this table.
Hashtable nls = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale);

      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( UIUtil.toHTML( (String)nls.get("parentPoliciesListTitle") ) );
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nvar SiteAdmin = ");
      // A missing SiteAdminValue becomes the JavaScript literal null, and a present value becomes
      // an escaped string, so goBack compares SiteAdmin==1 against either null or a quoted value.
      if (siteAdminValue == null) {
        out.print("null");
      } else {
        out.print("\"");
        out.print( UIUtil.toJavaScript(siteAdminValue) );
        out.print("\"");
      }
      out.write(";\r\n\r\nfunction getListSize() { \r\n     return ");
      out.print(listSize);
      out.write("; \r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getSortby() {\r\n  return \"");
      out.print( UIUtil.toJavaScript(orderby) );
      out.write("\";\r\n}\r\n\r\nfunction getOrigOrderBy() {\r\n   return \"");
      out.print( UIUtil.toJavaScript(origOrderBy) );
      out.write("\";\r\n}\r\n\r\nfunction getPolicyListBCT() {\r\n   return \"");
      out.print( UIUtil.toJavaScript( (String)nls.get("policylistBCT") ) );
      out.write("\";\r\n}\r\n\r\nfunction getParentPoliciesBCT(){\r\n  return \"");
      out.print( UIUtil.toJavaScript( (String)nls.get("parentPoliciesBCT") ) );
      // changeOrg reloads this view for the selected organization and carries forward the original
      // organization and both sort orders; goBack removes one breadcrumb and returns to the
      // site-admin or regular policy list, depending on SiteAdmin.
      out.write("\";\r\n}\r\n\r\nfunction changeOrg() {\r\n   var s = document.policyListForm.searchOrg.selectedIndex;\r\n   var o = document.policyListForm.searchOrg.options[s].value;\r\n   var orig = document.policyListForm.origOrg.value;\r\n   var theURL2 = top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.parentPoliciesList' +    \r\n                 '&amp;cmd=ParentPoliciesListView&amp;currentOrg=' + o + '&amp;origOrderBy=' + getOrigOrderBy() +\r\n                 '&amp;origOrg=' + orig + '&amp;orderby=' + getSortby()+ '&amp;SiteAdminValue=' + SiteAdmin ;\r\n  top.setContent(getParentPoliciesBCT(), theURL2, false);\r\n}\r\n\r\nfunction goBack() {\r\n  var orig = document.policyListForm.origOrg.value;\r\n  top.mccbanner.removebct();\r\nif(SiteAdmin==1)\r\n{  top.setContent(getPolicyListBCT(),top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForSiteAdminView&amp;cmd=PoliciesForSiteAdminView&amp;searchOrg=' + orig +\r\n  '&amp;orderby=' + getOrigOrderBy(), false);\r\n}\r\nelse\r\n{\r\ntop.setContent(getPolicyListBCT(),top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.policyList&amp;cmd=PolicyListView&amp;searchOrg=' + orig +\r\n  '&amp;orderby=' + getOrigOrderBy(), false);\r\n}\r\n}\r\n\r\n// -->\r\n</SCRIPT>\r\n\r\n");

      // Bean properties are only set when the bean is newly created in page scope
      boolean orgListBeanCreated = false;
      // Page scope lasts only for this request, so the attribute is normally absent and a fresh
      // bean is created and stored under this name.
      synchronized( pageContext ) {
        orgListBean = (PolicyMaintenanceOrgLightListBean)pageContext.getAttribute("orgListBean", PageContext.PAGE_SCOPE);
        if (orgListBean == null){
          orgListBeanCreated = true;
          try { orgListBean = (PolicyMaintenanceOrgLightListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean");
		  }catch (ClassNotFoundException exc) {throw new InstantiationException(exc.getMessage()); }
		     catch (Exception exc) {throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean", exc);}
                pageContext.setAttribute("orgListBean", orgListBean, PageContext.PAGE_SCOPE); 
         } 
      } 
      // Properties are set only on a newly created bean: request parameters with matching names
      // first, then orgId from origOrg and a fixed ancestorsFlag of Y.
      if (orgListBeanCreated) {
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("orgListBean"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("orgListBean"), "orgId", origOrg);
      out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("orgListBean"), "ancestorsFlag", "Y", null, null, false);
      out.write("\r\n");
      }
      out.write("\r\n\r\n");
((SmartDataBeanImpl)orgListBean).setCommandContext(commandContext);
DataBeanManager.activate(orgListBean, request);
	orgBeans = orgListBean.getOrgBeans();

    // With no currentOrg parameter, the first organization returned by the org bean becomes the
    // default; the list depends on that bean having at least one entry.
    if (currentOrg==null || currentOrg.equals("")) {
      currentOrg = ( (PolicyMaintenanceOrgLight)orgBeans[0] ).getOrgEntityId().toString();
    }
    // Kept as a Long so each option's organization id can be compared with equals when marking the
    // selected entry.
    Long currentOrgId = Long.valueOf(currentOrg);

      out.write("\r\n\r\n");

      // Same create-once pattern as the organization bean; its properties depend on currentOrg,
      // which is why this bean comes after the organization bean.
      boolean policyListBeanCreated = false;
      synchronized( pageContext ) {
        policyListBean = (PolicyLightListBean)pageContext.getAttribute("policyListBean", PageContext.PAGE_SCOPE);
        if (policyListBean == null){
          policyListBeanCreated = true;
          try { policyListBean = (PolicyLightListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean");
		  }catch (ClassNotFoundException exc) {throw new InstantiationException(exc.getMessage()); }
		     catch (Exception exc) {throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean", exc);}
                pageContext.setAttribute("policyListBean", policyListBean, PageContext.PAGE_SCOPE); 
         } 
      } 
      if (policyListBeanCreated) {
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("policyListBean"), request);
      out.write("\r\n");
      // Policies are listed for the resolved currentOrg, not for origOrg, so choosing another
      // organization changes the rows while origOrg stays fixed for goBack.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "ownerId", currentOrg);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "languageId", languageId);
      out.write("\r\n");
      // viewOnly is set from the literal 1, not from a request parameter.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("policyListBean"), "viewOnly", "1", null, null, false);
      out.write("\r\n");
      // startIndex and hitsPerPage are passed as raw strings; the same values are parsed again
      // below to compute page numbers.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "startIndex", startindex);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "hitsPerPage", listsize);
      out.write("\r\n");
      }
      out.write("\r\n\r\n");

// Sorting is attached only when orderby is present and is neither the literal string null nor
// empty; otherwise the attribute has no sort keys.
SortingAttribute attribute = new PolicySortingAttribute();
String sortBy = orderby;
if ((orderby != null) && (!orderby.equals("null")) && (!orderby.equals(""))){
    // Each sortable column is paired with the table alias it is qualified by, for example
    // MBRGRPNAME gives T4 and RELATIONNAME gives T10.
    if ( (orderby.equals("DESCRIPTION")) || (orderby.equals("DISPLAYNAME")) ){
        attribute.setTableAlias("T2");
    } else if ((orderby.equals("MBRGRPNAME"))) {
        attribute.setTableAlias("T4");
    } else if ((orderby.equals("GROUPNAME"))) {
        attribute.setTableAlias("T8");
    } else if ((orderby.equals("GRPNAME"))) {
        attribute.setTableAlias("T9");
    } else if ((orderby.equals("RELATIONNAME"))) {
        attribute.setTableAlias("T10");
    } else {// POLICYNAME and any other column
        attribute.setTableAlias("T1");
    }   
    // The column name is added unchanged, with the flag set to true.
    attribute.addSorting(sortBy, true);
}
((SortedListBean)policyListBean).setSortAtt(attribute);
((SmartDataBeanImpl)policyListBean).setCommandContext(commandContext);

// Reusing a count sent by the client lets the bean skip computing it again on later pages.
if ( hasNumberOfHits ) {
	policyListBean.setNumberOfHits(numberOfHits);
}

// Activation uses the sort attribute and command context set just above, so those must stay before
// this call.
DataBeanManager.activate(policyListBean, request);
policyBeans = policyListBean.getPolicyBeans();

// On the first request the count comes from the bean; it is written into the parent form further
// down so that the next request carries it.
if ( !hasNumberOfHits ) { 
  numberOfHits = policyListBean.getNumberOfHits(); 
} 

      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() {\r\n   return ");
      // Parsed as an int, so a non-numeric hit count throws here and the handler at the end takes
      // over.
      out.print(Integer.parseInt(numberOfHits));
      out.write(";\r\n}\r\n\r\nfunction getCurrentOrg () {\r\n   return ");
      out.print(currentOrg);
      out.write("\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");
 // Worked example: startindex 20 and listsize 10 give currentPage 3; 45 hits give lastPage 4.
 startIndex = Integer.parseInt(startindex);
      	rowStyle = 1;
      	resultsSize = Integer.parseInt(numberOfHits);
        // Integer division gives the zero-based index of the last page, for example 45/10 = 4; a
        // listSize of 0 throws ArithmeticException here.
        lastPage = resultsSize/listSize;

		// When the hits fill whole pages exactly, for example 40 of 10, the quotient points one
		// past the last page, so 4 becomes 3. With zero hits lastPage ends up at -1.
		if (resultsSize == lastPage*listSize) {
        	lastPage--;
		}
        
        tableClass = null;
        
      	currentPage = (startIndex/listSize)+1;

      out.write("\r\n\r\n");
      // The control panel receives the zero-based last page and the total count for its paging
      // controls.
      out.print(comm.addControlPanel("policyeditor.parentPoliciesList", lastPage, resultsSize, locale));
      out.write("\r\n<FORM NAME=\"policyListForm\" action=\"\" method=\"POST\">\r\n\r\n<LABEL>\r\n");
      out.print( UIUtil.toHTML( (String)nls.get("view") ) );
      out.write("\r\n</LABEL>\r\n<BR>\r\n<SELECT NAME=\"searchOrg\" onChange=\"changeOrg()\">\r\n");

      		// Builds one option per organization; the value is the organization id that changeOrg
      		// puts into the reload URL.
      		for (int i=0; i<orgBeans.length; i++) { 
          
      out.write("\r\n  <OPTION VALUE=\"");
      out.print( ( (PolicyMaintenanceOrgLight)orgBeans[i]).getOrgEntityId().toString() );
      out.write("\"\r\n");
      	// Marks the option matching currentOrgId, so after a reload the drop-down shows the
      	// organization whose policies are listed.
      	if ( ((PolicyMaintenanceOrgLight)orgBeans[i]).getOrgEntityId().equals(currentOrgId) ) {
           
      out.write("\r\n   selected\r\n");
       } 
      out.write("\r\n  >");
      out.print( UIUtil.toHTML( ( (PolicyMaintenanceOrgLight)orgBeans[i]).getOrgEntityName() ) );
      out.write("\r\n");
       } 
      out.write("\r\n</SELECT>\r\n\r\n");
      // Guards the equals calls in the headings below against a null orderby when no sort was
      // requested.
      if (orderby == null) orderby = "";
      out.print(comm.startDlistTable(tableClass));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      // Each heading passes the same column key used by the alias selection above, and a flag that
      // marks the currently sorted column.
      out.print(comm.addDlistColumnHeading((String)nls.get("policyNameHeader"), "POLICYNAME", orderby.equals("POLICYNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("displayNameHeader"), "DISPLAYNAME", orderby.equals("DISPLAYNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("policyDescriptionHeader"), "DESCRIPTION", orderby.equals("DESCRIPTION")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("policyUserGroupHeader"), "MBRGRPNAME", orderby.equals("MBRGRPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("policyActionGroupHeader"), "GROUPNAME", orderby.equals("GROUPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("policyResourceGroupHeader"), "GRPNAME", orderby.equals("GRPNAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nls.get("policyRelationshipHeader"), "RELATIONNAME", orderby.equals("RELATIONNAME")));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");
      	// One row per policy bean, in the order returned by the activated bean; all cell text is
      	// HTML-escaped.
      	for (int i=0; i<policyBeans.length; i++) {

          
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(rowStyle));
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
  	
	 	// Toggles between 1 and 2 after every row, so rows get styles 1,2,1,2 and so on.
	 	if ( rowStyle == 1 ) {
			rowStyle = 2;	
		} else {
			rowStyle = 1;
		}
		       } 
      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      // Keeps the original organization in the form, because changeOrg and goBack read it from
      // policyListForm.origOrg.
      out.write("\r\n\r\n   <INPUT TYPE=\"HIDDEN\" NAME=\"origOrg\" VALUE=\"");
      out.print( UIUtil.toHTML(origOrg) );
      out.write("\"> \r\n</FORM>\r\n\r\n");
 // Shows the localized empty-list message only when the total count is zero, below the empty
 // table.
 if ( Integer.parseInt(numberOfHits) == 0 ) { 
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println( UIUtil.toHTML( (String)nls.get("emptyPolicyList") ) );
       } 
      out.write("\r\n\r\n<SCRIPT>\r\n<!--\r\n");
 // Only when the count was computed in this request is it stored in the parent's form, so later
 // page requests send it back as numberOfHits.
 if ( !hasNumberOfHits ) { 
      out.write("\r\n  parent.generalForm.numberOfHits.value = \"");
      out.print( numberOfHits );
      out.write("\";\r\n");
       } 
      // Tells the parent frameset that loading is complete and reports the total via
      // getResultsSize; visibleList lets the parent hide or show the organization drop-down.
      out.write("\r\n\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n\r\nfunction visibleList(s){\r\n  document.policyListForm.searchOrg.style.visibility = s;\r\n}\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch(Exception ex2) {
	// Errors raised while building the page are shown through the commerce exception handler,
	// which may follow partial output already written.
	ExceptionHandler.displayJspException(request, response, ex2);
}
    } catch (Throwable t) {
      // Discards buffered but unflushed output, so the error page is not mixed with half of this
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // With no page context, the throwable is dropped here after the buffer is cleared.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the stack, even after an exception.
      while (!_jspx_iState.empty()) {
        ((Tag)_jspx_iState.pop()).release();
      }
      // Returns the page context to the factory on every path; the null check covers a failure
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
