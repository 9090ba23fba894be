/*
 * Renders the HTML list page of action groups for one policy, the content frame of a dynamic list
 * view. It reads the user's locale and language from the request's CommandContext and gets one
 * list bean from page scope, creating it if absent. It sets the bean's sort attribute from the
 * orderby parameter and its policy from the policyId parameter, then activates it. It then writes
 * JavaScript helpers for the parent frame and the rows for the range given by startindex and
 * listsize. Any Exception in the page body goes to ExceptionHandler; any other Throwable goes to
 * the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SortedListBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
 * Container-run servlet page; all page output comes from _jspService, and the only state kept
 * between requests is the init flag.
 */
public class _ActionGroupForPolicy_5F_view extends HttpJspBase {

    
  /**
   * Static, so the first request to any instance runs the once-only init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  
static final String fHeader = "" ;



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Stack invokerStack = new Stack();

    try {
      // The flag is tested again inside the lock so that when two requests race, only the first
      // runs _jspx_init.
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
      // The 8192-byte buffer with autoflush keeps headers changeable until that much output has
      // been written.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n");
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
      // Replaces the ISO-8859-1 type set above; this works because only buffered whitespace has
      // been written so far, so the response is not committed.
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

  try {
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n\r\n");

  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Locale locale = null;
  String storeId = null;
  String orderby = null;
  String languageId = null;
  String dataBeanName = null;
  String userId = null;
  String ownerId = null;

  // Without a CommandContext, locale and all ids stay null, and later lookups run with a null
  // locale.
  if (cmdContext != null) {
    locale = cmdContext.getLocale();
    storeId = cmdContext.getStoreId().toString();
    languageId = cmdContext.getLanguageId().toString();
    userId = cmdContext.getUserId().toString();
    cmdContext.getUser().getRegisterType();
  }

  request.getParameter("resultmsg");
  // Kept raw here; it is escaped only when written into the script below.
  ownerId  = request.getParameter("ownerId");
  
  //get resources
  Hashtable nlsConfig =
    (Hashtable) ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale);

      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)nlsConfig.get("ResourcesViewTitle")));
      out.write("</TITLE>\r\n\r\n");

  // instantiate a list bean, or reuse the one already in page scope
  ActionGroupLightListBeanUtility tabBean = null;
  // Page-scope key; the lookup and the property setter below both use it and must stay in step.
  dataBeanName = "actionGroupForPolicyBean";
  
  boolean beanFound = false;
  // Get-or-create runs under a lock on the page context so the check and the store happen as one
  // step.
  synchronized (pageContext) {
    tabBean = (ActionGroupLightListBeanUtility) pageContext.getAttribute(dataBeanName, PageContext.PAGE_SCOPE);
    if (tabBean == null) {
      // Despite its name, this flag is true only when the bean was just created, so languageId is
      // set once per new bean.
      beanFound = true;
      try {
        tabBean = (ActionGroupLightListBeanUtility) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility");
      } catch (ClassNotFoundException cnf) {
        throw new InstantiationException(cnf.getMessage());
      } catch (Exception ex) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBeanUtility", ex);
      }

      pageContext.setAttribute(dataBeanName, tabBean, PageContext.PAGE_SCOPE);
    }
  }
  
  // a newly created bean gets the language set
  if (beanFound) {
      out.write("\r\n");
      // Sets the property through the bean found by name in any scope, using standard JSP
      // introspection on the value string.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("actionGroupForPolicyBean"), "languageId", languageId);
      out.write("\r\n");
  }

      out.write("\r\n\r\n");

 PolicySortingAttribute sortAtt = new PolicySortingAttribute(); 
 
    
   orderby = request.getParameter("orderby"); 
   String keystr = orderby; 


   // A missing parameter, the literal text "null" or an empty value leaves the sort attribute with
   // no sorting.
   if (orderby == null || orderby.equals("null") || orderby.equals("")) {
   } else {
       // GROUPNAME sorts on table alias T3; DISPLAYNAME and any other value use T1.
       if (orderby.equals("GROUPNAME" ))
       {
         sortAtt.setTableAlias("T3");
       }
       else if (orderby.equals("DISPLAYNAME"))
       {
        sortAtt.setTableAlias("T1");
       }
       else
       {
        sortAtt.setTableAlias("T1");
       }
       // The raw orderby value becomes the sort key, ascending per the true flag.
       sortAtt.addSorting(keystr, true);   
  }  
  
  ((SortedListBean)tabBean).setSortAtt(sortAtt);
  
  String policyIdStr = request.getParameter("policyId");
  Integer policyId = Integer.valueOf(policyIdStr);
  // A missing or non-numeric policyId makes valueOf throw NumberFormatException, which the catch
  // below sends to ExceptionHandler.
  tabBean.setPolicyId(policyId);
  
  // Called only after the sort attribute and policy id are set, so both are in place when the bean
  // is activated; the result array is read afterwards.
  DataBeanManager.activate(tabBean, request);

  ActionGroupLightDataBean[] listElement = tabBean.getActionGroupBeans();
  
   int startIndex;
   int listSize;
   int endIndex;

      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
      // When ownerId is null, print writes the text "null", so getOwnerId returns the string
      // "null".
      out.print(ownerId == null ? null : UIUtil.toJavaScript(ownerId));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyId() {\r\n   return \"");
      out.print(policyIdStr);
      out.write("\";\r\n}\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // Reports the full row count, not the count of rows on this page.
      out.print( tabBean.getActionGroupBeans().length);
      out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
      out.print(languageId);
      out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
      out.print(orderby == null ? null : UIUtil.toJavaScript(orderby));
      out.write("\";\r\n}\r\n\r\n\r\n\r\nfunction getactiongroupNewBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("actiongroupNewBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getactiongroupChangeBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("actiongroupChangeBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getactiongrouplistBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("actiongrouplistBCT")));
      out.write("\";\r\n}\r\n\r\n\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("ActionsBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("ResourceGroupBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowPoliciesBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)nlsConfig.get("PoliciesBCT")));
      out.write("\";\r\n}\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.ActionGroupForPolicyViewForm.elements.length; i++) \r\n  {\r\n     var e = document.ActionGroupForPolicyViewForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\n\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForActionGroupView&amp;cmd=ActionsForActionGroupView&amp;actionGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowResourceGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourceGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupsForActionGroupView&amp;cmd=ResourceGroupsForActionGroupView&amp;actionGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowPolicies() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPoliciesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForActionGroupView&amp;cmd=PoliciesForActionGroupView&amp;actionGroupId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

    // rows shown on this page
    startIndex = Integer.parseInt(request.getParameter("startindex"));
    // A listsize of zero makes the division below throw ArithmeticException, which the catch below
    // handles.
    listSize = Integer.parseInt(request.getParameter("listsize"));
    endIndex = startIndex + listSize;

        // Clamps the page end, e.g. startindex 20 and listsize 10 with 25 rows give 30, cut to 25,
        // so the rows at indexes 20 to 24 show.
        if (endIndex > listElement.length) {
        endIndex = listElement.length;
      }

      int rowselect = 1;
      int listLength = tabBean.getActionGroupBeans().length;
      // Integer division then one less on an exact fit: 25 rows at 10 per page give 2, while 20
      // rows give 2 minus 1, which is 1.
      int totalPages = listLength / listSize;
      if (listLength == totalPages * listSize) {
        totalPages -= 1;
      }

      String label = null; 
      // One-based page number, e.g. startindex 20 with listsize 10 gives 3.
      int whichPage = (startIndex / listSize) + 1;

      out.write("\r\n\r\n");
      out.print( comm.addControlPanel("policyeditor.ActionGroupForPolicyView",
                          totalPages,
                          listLength,
                          locale));
      out.write("\r\n<FORM NAME=\"ActionGroupForPolicyViewForm\" action=\"\" method=\"GET\">\r\n\r\n");
      out.print( comm.startDlistTable(label));
      out.write("\r\n");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n");
      out.print( comm.addDlistCheckHeading());
      out.write("\r\n");
      // The second argument is the orderby key the column sends back; the third marks the column
      // as the current sort.
      out.print( comm.addDlistColumnHeading(
                            (String)nlsConfig.get("NameHeader"),
                            "GROUPNAME", 
                            "GROUPNAME".equals(orderby)));
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading(
                            (String)nlsConfig.get("DisplayNameHeader"),
                            "DISPLAYNAME", 
                            "DISPLAYNAME".equals(orderby)));
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading(
                            (String)nlsConfig.get("DescriptionHeader"),
                            "none", 
                            false));
      out.write("\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n         \r\n");

     // Row indexes run over the clamped range only, so endIndex never passes the array length.
     for (int i = startIndex; i < endIndex; i++) {
      out.write("\r\n\r\n");
      out.print( comm.startDlistRow(rowselect));
      out.write("\r\n\r\n");
      // The action group id is the checkbox value, which the parent's getChecked returns to the
      // doShow functions above.
      out.print( comm.addDlistCheck( listElement[i].getActionGroupId().toString(),"none"));
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(listElement[i].getActionGroupBaseName()), "none" ));
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(listElement[i].getActionGroupName()), "none" ));
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(listElement[i].getActionGroupDescription()), "none" ));
      out.write("\r\n\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n  \r\n");

      // alternate the row style
      if (rowselect == 1) { 
        // Alternates style 1 and 2 so neighbouring rows differ.
        rowselect = 2;
      } else { 
        rowselect = 1;
      } 

      } 
      out.write("   \r\n\r\n");
      out.print( comm.endDlistTable());
      out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");
// With no rows, the table still has its headings and the empty-list message follows it.
if (listElement.length == 0) {
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String)nlsConfig.get("emptyActionGroupForPolicyView")));
    }
      // Tells the parent frame the page has loaded and passes it the total result count.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
  }
  catch (Exception e)
  {
      // Catches failures in the page body, such as a bad number parameter or a bean error, and
      // hands them to the commerce exception display.
      ExceptionHandler.displayJspException(request, response, e);
  }

      out.write("\r\n\r\n");
 } catch( Throwable t ) { if( out != null && out.getBufferSize() != 0 ) out.clearBuffer(); if( pageContext != null ) pageContext.handlePageException( t ); } finally {  while( !invokerStack.empty() ) { ((Tag)invokerStack.pop()).release();  }   
 // Returns the page context to the factory whether or not the page failed.
 if( _jspxFactory != null ) { _jspxFactory.releasePageContext(pageContext); } } 
  }

}
