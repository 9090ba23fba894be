/*
 * Renders an HTML frame that lists access-control policies for an organization picked from a
 * drop-down, with paging, column sorting and new, change and delete actions. Request parameters
 * feed two page-scoped list beans: an organization list bean that fills the drop-down and reports
 * the selected organization id, and, only when that id is present, a policy list bean that gets
 * owner, language, paging and sort settings before activation. The emitted JavaScript calls into
 * the parent and top frames to load the list, track checked rows, hide buttons and carry the total
 * hit count between requests. Exceptions raised while rendering the body go to ExceptionHandler;
 * anything else reaches the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightDataBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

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

public class _policy_5F_list extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
  static final String fHeader = ""; 

  
  /**
   * Set once _jspx_init has run, and checked at the start of every request so the init step runs
   * before the first page is served.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  
  /**
   * Builds the whole response in one pass: set up the page context, send no-cache headers, read
   * parameters, activate the beans, then write the head scripts, the organization selector, the
   * policy table and the closing script that adjusts the parent frame.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
      throws java.io.IOException, ServletException {
    JspFactory       _jspxFactory = null;
    PageContext      pageContext  = null;
    JspWriter        out          = null;

    
    Stack _jspx_tagstack = new Stack();

    try {
      // The unlocked check keeps ordinary requests from taking the lock; the second check under
      // the lock stops two concurrent first requests from both running the init.
      if (!_jspx_inited){
        synchronized (this) {
          if (!_jspx_inited){
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
    
      {
        out.write("\r\n\r\n");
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
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Replaces the ISO-8859-1 content type set above, so the page is sent as UTF-8.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
         
		
    // These three headers stop the browser from reusing a cached list after a policy is created,
    // changed or deleted; an Expires date of 0 is already in the past.
    response.setHeader("Pragma", "No-cache"); 
        out.write("\r\n");
    response.setDateHeader("Expires", 0);     
        out.write("\r\n");
    response.setHeader("Cache-Control","no-cache"); 
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");

  // Any Exception from here to the end of the body is passed to
  // ExceptionHandler.displayJspException instead of the outer Throwable handler, so output already
  // written is not cleared.
  try {
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n\r\n");
            
    // Variable declaration section
    
    Locale   locale       = null;
    String   langId       = null;
    Long     orgId        = null;
    boolean  isOrgSet     = false;
    String   dlistTableSort =null;
    boolean  isSet = false; 
    CommandContext commandContext = null;
    
    // Initialization code section
    
   	commandContext = (CommandContext) request.getAttribute("CommandContext");
    // Without a CommandContext attribute, locale and langId stay null and are passed on as null to
    // the resource lookup, the CSS lookup and the policy bean.
    if (commandContext != null) {
        locale = commandContext.getLocale();
        langId = commandContext.getLanguageId().toString();
    }
    
    // Retrieving request parameters
    
    String resultMsg = request.getParameter("resultmsg");
    String searchOrg = request.getParameter("searchOrg");
    String searchOrgStr = searchOrg;  
    String orderby = request.getParameter("orderby");
    String startIndex = request.getParameter("startindex");
    String listsize = request.getParameter("listsize");
    // listsize must be a decimal integer: a missing or non-numeric value throws
    // NumberFormatException, and zero causes an ArithmeticException in the page number calculation
    // further down.
    int listsizeVal = Integer.parseInt(listsize);
    String resultssize = request.getParameter("numberOfHits");
    // isSet means the client already sent the total hit count. That count is then pushed into the
    // policy bean rather than read back from it.
    if ((resultssize != null) && (!resultssize.equals(""))) {
        isSet = true;  
    }
    
    Hashtable resourceBundle = (Hashtable) ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale);      
        out.write("\r\n\r\n<link rel=stylesheet href=\"");
        out.print(UIUtil.getCSSFile(locale));
        out.write("\" type=\"text/css\">\r\n<TITLE>");
        out.print(UIUtil.toHTML((String)resourceBundle.get("policyListTitle")));
        out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nno_go = 0;\r\n\r\nfunction getListSize() { \r\n     return ");
        out.print(listsizeVal);
        out.write("; \r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getSortby() {\r\n  return \"");
        // A null orderby prints the text null, so getSortby returns "null" and changeOrg sends
        // orderby=null back; this is why the sort check below also rejects the string "null".
        out.print(orderby == null ? null : UIUtil.toJavaScript(orderby));
        out.write("\";\r\n}\r\n\r\nfunction getPolicyNewBCT() {\r\n  return \"");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get("policyNewBCT")));
        out.write("\";\r\n}\r\n\r\nfunction getPolicyChangeBCT(){\r\n  return \"");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get("policyChangeBCT")));
        out.write("\";\r\n}\r\n\r\nfunction getParentPoliciesBCT(){\r\n  return \"");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get("parentPoliciesBCT")));
        out.write("\";\r\n}\r\n\r\nfunction getPolicyListBCT() {\r\n  return \"");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get("policylistBCT")));
        // doNew, doChange and doDelete return at once while no_go is 1. changeOrg sets it so that
        // no action starts while the frame reloads for another organization. deSelectAll removes
        // every checkbox except select_deselect from the parent's selection.
        out.write("\";\r\n}\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.policyListForm.elements.length; i++) \r\n  {\r\n     var e = document.policyListForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n //       e.checked = false;\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction doNew() {\r\n  if(no_go == 1) return;\r\n  deSelectAll();\r\n  top.setContent(getPolicyNewBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.policyNew' +\r\n       '&amp;ActionXMLFile=policyeditor.policyList&amp;cmd=PolicyListView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doChange() {\r\n  if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n  top.setContent(getPolicyChangeBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.policyChange&amp;policyId=' + checked +\r\n       '&amp;ActionXMLFile=policyeditor.policyList&amp;cmd=PolicyListView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doDelete() {\r\n  if(no_go == 1) return;\r\n  checked = parent.getChecked();\r\n  var theURL = top.getWebappPath() +'PolicyDeleteCmd?policyId=' + checked +\r\n          '&ownerId=' + getOwnerId() + '&searchOrg=' + getOwnerId() +\r\n          '&viewtaskname=NewDynamicListView' +\r\n          '&ActionXMLFile=policyeditor.policyList&cmd=PolicyListView';\r\n//  top.showContent(theURL);\r\n   if (confirmDialog(\"");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get("deleteConfirmMsg")));
        out.write("\")) \r\n   {\r\n    deSelectAll();\r\n    if (top.setContent)\r\n    {\r\n      top.showContent(theURL); \r\n      top.refreshBCT(); \r\n    }\r\n    else\r\n    {\r\n      parent.location.replace(theURL);\r\n    }\r\n   }\r\n}\r\n\r\nfunction changeOrg() {\r\n   no_go = 1;\r\n   var s = document.policyListForm.searchOrg.selectedIndex;\r\n   var o = document.policyListForm.searchOrg.options[s].value;\r\n  deSelectAll();\r\n  var theURL2 = top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.policyList&amp;cmd=PolicyListView&amp;searchOrg=' + o + '&amp;orderby=' + getSortby();\r\n  top.setContent(getPolicyListBCT(), theURL2, false);\r\n}\r\n// -->\r\n</SCRIPT>\r\n\r\n");
        // page-scoped organization list bean, created and populated on first use
        com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean = null;
  // Looks up the bean in page scope and creates it only if it is absent. A new bean is filled from
  // matching request parameters, and then orgId is set from searchOrg.
  synchronized (pageContext) {
    bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean) pageContext.getAttribute("orgListBean", PageContext.PAGE_SCOPE);
    if (bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean == null){
      try {
        bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean");
      }
      catch (ClassNotFoundException exc) {
          // Either instantiation failure leaves through the inner catch and is reported by
          // ExceptionHandler.
          throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyMaintenanceOrgLightListBean", exc);
      }
      pageContext.setAttribute("orgListBean", bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean, PageContext.PAGE_SCOPE);
      
      out.write("\r\n");
      // introspect copies every request parameter whose name matches a bean property onto the
      // bean, and the explicit orgId set that follows then takes effect.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("orgListBean"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("orgListBean"), "orgId", searchOrgStr);
      out.write("\r\n");
                        
    }      
  }
        out.write("\r\n\r\n");
              
    // The command context is set before activation, and the organization beans and orgId are read
    // only after activate returns.
    bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean.setCommandContext(commandContext);
    DataBeanManager.activate(bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean, request);
    
    PolicyMaintenanceOrgLightDataBean[] orgListBeans = bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean.getOrgBeans();
    

    // The owner id is read back from the bean, not from searchOrg. A null or empty value means no
    // organization is chosen, so no policy bean is built and the list stays empty.
    String ownerId = bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyMaintenanceOrgLightListBean_orgListBean.getOrgId();
    PolicyLightDataBean[] policyListBeans=null; 
    if (ownerId != null && !ownerId.equals("")){
      isOrgSet = true;
      // new Long throws NumberFormatException when the owner id is not numeric, and that exception
      // is handled by the inner catch.
      orgId = new Long(ownerId);    
        out.write("\r\n\r\n");

    // page-scoped policy list bean for the selected organization
            com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean = null;
  synchronized (pageContext) {
    bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean) pageContext.getAttribute("policyListBean", PageContext.PAGE_SCOPE);
    if (bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean == null){
      try {
        bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean");
      }
      catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBean", exc);
      }
      pageContext.setAttribute("policyListBean", bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean, PageContext.PAGE_SCOPE);
      
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("policyListBean"), request);
      out.write("\r\n");
      // The policy bean takes the owner, language, first row and page size as strings, exactly as
      // received; startIndex and listsize come straight from the request.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "ownerId", ownerId);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "languageId", langId);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "startIndex", startIndex);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("policyListBean"), "hitsPerPage", listsize);
      out.write("\r\n");
                        
    }
  }
        out.write("\r\n\r\n");
      
        // The sort column decides the table alias. For example, orderby=GROUPNAME selects T8 and
        // then addSorting("GROUPNAME", true), while POLICYNAME or any unlisted key falls to T1. If
        // orderby is null, "null" or empty, no sort column is added.
        com.ibm.commerce.base.util.SortingAttribute sorting = new com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute();
        String sortKey = orderby;
        if(orderby != null && !orderby.equals("null") && !orderby.equals("")){
          if (orderby.equals("DESCRIPTION")||orderby.equals("DISPLAYNAME")) {
            sorting.setTableAlias("T2");
          } else if (orderby.equals("MBRGRPNAME")) {
            sorting.setTableAlias("T4");             
          } else if (orderby.equals("GROUPNAME")){
            sorting.setTableAlias("T8");
          } else if (orderby.equals("GRPNAME")){
            sorting.setTableAlias("T9");
          } else if (orderby.equals("RELATIONNAME")){
            sorting.setTableAlias("T10");
          } else {
            sorting.setTableAlias("T1");
          }
          sorting.addSorting(sortKey, true);
        }
        bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean.setSortAtt(sorting);
        bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean.setCommandContext(commandContext);
        // A count sent by the client is reused, so only the policy bean's own count is used when
        // none was sent.
        if (isSet) {
          bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean.setNumberOfHits(resultssize);
        }
        DataBeanManager.activate(bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean, request);
      
    // The policy beans and, when none was sent, the total hit count are read only after
    // activation.
    policyListBeans=bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean.getPolicyBeans();
    if (!isSet) {
      resultssize = bn_com_ibm_commerce_accesscontrol_policyeditor_beans_PolicyLightListBean_policyListBean.getNumberOfHits();
    }
     
  }  
  else{
  
    // An empty array lets the table loop below run zero times when no organization is selected.
    policyListBeans = new PolicyLightDataBean[0];
  
  } 
    
        out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
        // With no organization selected, ownerId may be null, and getOwnerId then returns the text
        // null.
        out.print(ownerId);
        out.write("\";\r\n}\r\n\r\nfunction getResultsSize() {\r\n");
      // resultssize is parsed only when an organization is set. In that case it came from the
      // request or from the bean, and a non-numeric value throws into the inner catch.
      if (isOrgSet) {
        out.write("\r\n   return ");
        out.print(Integer.parseInt(resultssize));
        out.write(";\r\n");
      } 
      else {
        out.write(" \r\n  return \"0\";\r\n");
      }
        out.write("\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM NAME=\"policyListForm\" action=\"\" method=\"POST\">\r\n\r\n");
      
  // startindex must be numeric like listsize. For example, startindex=20 with listsize=10 gives
  // pageno 3.
  int startIndexVal = Integer.parseInt(startIndex);
  int index = 1; 
  int pageno = (startIndexVal / listsizeVal) + 1; 
  
  if (isOrgSet) {
      
    int number_of_hits = Integer.parseInt(resultssize);
    // lastpage is the zero-based index of the last page. With 35 hits and 10 per page it is 3.
    // With 30 hits the exact multiple gives 3, which the check lowers to 2 for pages 0 to 2. With
    // 0 hits it becomes -1.
    int lastpage = number_of_hits / listsizeVal;
    if(number_of_hits == lastpage * listsizeVal)
      lastpage -= 1;
      
      out.write("\r\n\r\n");
      out.print(comm.addControlPanel("policyeditor.policyList", lastpage,number_of_hits, locale));
      out.write("\r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String)resourceBundle.get("view")));
      out.write("\r\n</LABEL>\r\n<BR>\r\n<SELECT NAME=\"searchOrg\" onChange=\"changeOrg()\">\r\n\r\n");
     } else {
     
      out.write("\r\n<BR>\r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String)resourceBundle.get("chooseOrg")));
      // Without an organization the selector is drawn as a list box whose height equals the number
      // of organizations, and it is the only control shown.
      out.write("\r\n</LABEL>\r\n<BR>&nbsp;<BR>\r\n<SELECT NAME=\"searchOrg\" onChange=\"changeOrg()\" SIZE=\"");
      out.print(orgListBeans.length);
      out.write("\">\r\n\r\n");
     }
      
    for ( int i = 0; i < orgListBeans.length; i++) {
    
        out.write("\r\n  <OPTION VALUE=\"");
        out.print(orgListBeans[i].getOrgEntityId().toString());
        out.write("\"\r\n");
        // An option is preselected only when its id equals orgId. orgId stays null when no
        // organization is set, so in that case nothing is preselected.
        if (orgListBeans[i].getOrgEntityId().equals(orgId)) {
      
        out.write("\r\n   selected\r\n");
      }
      
        out.write("\r\n  >");
        out.print(UIUtil.toHTML( orgListBeans[i].getOrgEntityName()));
        out.write("\r\n");
      
    }
  
      
        out.write("\r\n</SELECT>\r\n\r\n");
      
  if (isOrgSet) { 
    
        out.write("\r\n");
        // A null orderby becomes empty so that the equals calls below cannot throw. Each heading
        // is marked as the sorted column only when its key matches orderby.
        if (orderby == null) orderby = "";
        // dlistTableSort is never assigned after its null declaration, so the table always starts
        // with a null value.
        out.print(comm.startDlistTable(dlistTableSort));
        out.write("\r\n");
        out.print(comm.startDlistRowHeading());
        out.write("\r\n");
        out.print(comm.addDlistCheckHeading());
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyNameHeader"),"POLICYNAME",(orderby.equals("POLICYNAME"))?true:false));
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("displayNameHeader"),"DISPLAYNAME",(orderby.equals("DISPLAYNAME"))?true:false));
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyDescriptionHeader"),"DESCRIPTION",(orderby.equals("DESCRIPTION"))?true:false));
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyUserGroupHeader"),"MBRGRPNAME",(orderby.equals("MBRGRPNAME"))?true:false)); 
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyActionGroupHeader"),"GROUPNAME",(orderby.equals("GROUPNAME"))?true:false));
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyResourceGroupHeader"),"GRPNAME",(orderby.equals("GRPNAME"))?true:false));
        out.write("\r\n");
        out.print(comm.addDlistColumnHeading((String)resourceBundle.get("policyRelationshipHeader"),"RELATIONNAME",(orderby.equals("RELATIONNAME"))?true:false));
        out.write("\r\n");
        out.print(comm.endDlistRow());
        out.write("\r\n         \r\n");
      
    for (int i = 0; i < policyListBeans.length; i++) {
      
        out.write("\r\n\r\n");
        // index alternates between 1 and 2 on each row, which gives consecutive rows different row
        // values.
        out.print(comm.startDlistRow(index));
        out.write("\r\n");
        // The checkbox value is the policy id, and this is what parent.getChecked returns to
        // doChange and doDelete.
        out.print(comm.addDlistCheck(policyListBeans[i].getPolicyId().toString(),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getPolicyDefaultName()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getPolicyName()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getPolicyDescription()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getUserGroupName()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getActionGroupDefaultName()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getResourceGroupDefaultName()),"none"));
        out.write("\r\n");
        out.print(comm.addDlistColumn(UIUtil.toHTML(policyListBeans[i].getRelationDefaultName()),"none"));
        out.write("\r\n");
        out.print(comm.endDlistRow());
        out.write("\r\n  \r\n");
      
      // alternate the row style
      if(index == 1){
        index = 2;
      }else{
        index = 1;
      }
      
    }
  
      
        out.write("   \r\n\r\n");
        out.print(comm.endDlistTable());
        out.write("\r\n");
      
    // The empty-list message depends on the total hit count, not on the number of rows on this
    // page.
    if (Integer.parseInt(resultssize) == 0) {
      
        out.write("\r\n<P>\r\n<P>\r\n");
        out.println(UIUtil.toHTML((String)resourceBundle.get("emptyPolicyList")));
      
    }
  }
  
      
        out.write("\r\n   \r\n</FORM>\r\n\r\n<SCRIPT>\r\n<!--\r\nparent.afterLoads();\r\n");
     if (isOrgSet) { 
      
        // Passes the total hit count to the parent frame through getResultsSize.
        out.write("\r\nparent.setResultssize(getResultsSize());\r\n\r\n");
      
     }
  
      
    // The short-circuit means orgId is dereferenced only when isOrgSet is true, and orgId is
    // always set in that case. The parent-policies button is hidden when there is no organization
    // or when the selected one is the site organization.
    if (!isOrgSet || orgId.equals(ECConstants.EC_SITE_ORGANIZATION) )
       {
      
        out.write("     \r\nparent.hideButton('parentPoliciesButton');\r\n");
      
      } 
      
    // With no organization chosen, the new, change and delete buttons are hidden because none of
    // them has an owner id to work with.
    if (!isOrgSet) {
      
        out.write("\r\nparent.hideButton('newButton');\r\nparent.hideButton('changeButton');\r\nparent.hideButton('deleteButton');\r\n");
      
    }
  
      
    // resultmsg is used as a resource key for the alert text. The parent form's resultmsg field is
    // then cleared so the alert does not appear again on the next reload of the list.
    if (resultMsg != null && !resultMsg.equals("")) {
    
        out.write("\r\n   alertDialog('");
        out.print(UIUtil.toJavaScript((String)resourceBundle.get(resultMsg)));
        out.write("');\r\n   parent.generalForm.resultmsg.value = \"\";\r\n");
      
    }
  
      
    // A count that the bean computed is written into the parent form's numberOfHits field. The
    // next page request then sends it back, isSet becomes true, and the count is passed to
    // setNumberOfHits.
    if (isSet == false && isOrgSet) {
      
        out.write("\r\n  parent.generalForm.numberOfHits.value = \"");
        out.print(resultssize == null ? null : UIUtil.toJavaScript(resultssize));
        out.write("\";\r\n");
      
    }
  
      
        out.write("\r\n\r\n\r\nfunction visibleList(s){\r\n  document.policyListForm.searchOrg.style.visibility = s;\r\n}\r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
   
  } catch(Exception e) {
    // Reports the failure through ExceptionHandler with the current request and response. Output
    // written before the failure stays in the page.
    ExceptionHandler.displayJspException(request, response, e);
  }

      out.write("\r\n\r\n");
        }
    } catch( Throwable t ) {
        // Buffered output is discarded before handlePageException so that a partial page is not
        // sent ahead of the error handling.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
        // The page context is released in every case, including after an exception, and only if
        // the factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
