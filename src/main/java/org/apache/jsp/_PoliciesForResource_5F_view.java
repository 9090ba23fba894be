/*
 * Renders an HTML page listing the access-control policies that apply to one resource, for display
 * inside a framed list tool. The single service method first reads the CommandContext request
 * attribute for locale and language and looks up localized text. It then fills a
 * PolicyLightListBeanUtility with the resource id and an optional sort column, activates it
 * through DataBeanManager, and prints one table row per policy for the requested page window. It
 * also writes client-side JavaScript that gives the parent frame the owner id, resource id, result
 * count, language, sort column and breadcrumb labels, and that opens related views for a checked
 * policy. Errors in the page body go to ExceptionHandler, while anything else that escapes goes to
 * the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBeanUtility;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyLight;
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

public class _PoliciesForResource_5F_view extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Static, so it is shared by every instance of this class; it turns true once the init hook
     * has run.
     */
    private static boolean _jspx_inited = false;


    /**
     * Init hook called before the first request is served; it does nothing here.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole page in one pass; the order of writes is the order of the HTML sent to the
     * browser.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
	throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext _context = null;
        JspWriter out = null;
	Stack stack=new Stack(); 

try {


      // The flag is checked again inside the lock, so two first requests arriving together do not
      // both run the init hook.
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
       // Asks for a page context with no error page URL, no session, an 8192-character buffer and
       // autoflush on.
       _context = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      _context.getServletContext();
      _context.getServletConfig();

      out = _context.getOut();
      out.write("<!-- ========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write(" ===========================================================================-->\r\n");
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
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

	// This replaces the ISO-8859-1 content type set earlier, because the text written so far is
	// still inside the 8192-character buffer and the response has not been committed.
	response.setContentType("text/html;charset=UTF-8");
     

      out.write("\r\n\r\n");
     
	response.setHeader("Pragma", "No-cache");               
      out.write("\r\n");
     
        response.setDateHeader("Expires", 0);      
      out.write("\r\n");
     
        response.setHeader("Cache-Control","no-cache");         
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Any Exception thrown from here to the end of the body, including a bad number in a request
	// parameter, is handed to ExceptionHandler instead of the outer catch.
	try
	{


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n");
      						
	Locale jLocale = null;
	CommandContext commandContext = null;

	String  language_id = null;

	commandContext = (CommandContext)request.getAttribute("CommandContext");
	// With no CommandContext, jLocale and language_id stay null and are passed on as null to the
	// lookups and the bean below.
	if ( commandContext != null )
	{
		// get contextual information from CommandContext object
		jLocale = commandContext.getLocale();
		commandContext.getStoreId().toString();
		language_id = commandContext.getLanguageId().toString();
		commandContext.getUserId().toString();
		commandContext.getUser().getRegisterType();
		
	}

        request.getParameter("resultmsg");
	String ownerId = request.getParameter("ownerId");

        // Localized labels, headers and breadcrumb texts for the policy editor are all read from
        // this table by key.
        Hashtable name = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", jLocale);

        
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)name.get("ResourcesViewTitle")));
      out.write("</TITLE>\r\n\r\n");

    PolicyLightListBeanUtility bean = null;
    boolean beanCreated = false;
    // Page scope lasts only for this request, so the lookup normally finds nothing and a new bean
    // is created and stored under the name used below.
    synchronized (_context) {
      bean = (PolicyLightListBeanUtility) _context.getAttribute("policiesForResourceBean", PageContext.PAGE_SCOPE);
      
      if( bean == null ){
	beanCreated = true;
	try {
	  bean = (PolicyLightListBeanUtility) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBeanUtility");
	} catch (ClassNotFoundException exc) {
	    // A missing class is rethrown as InstantiationException, and any other failure is wrapped
	    // in a ServletException that names the class.
	    throw new InstantiationException(exc.getMessage());
	} catch (Exception exc) {
	    throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.PolicyLightListBeanUtility", exc);
	}
	_context.setAttribute("policiesForResourceBean", bean, PageContext.PAGE_SCOPE);
	
      }
    }

  // a newly created bean gets the language of the request
  if (beanCreated) {
    out.write("\r\n");
    // The languageId property is set only on a newly created bean, by name through the property
    // setter, from the request's language id.
    JspRuntimeLibrary.handleSetProperty(_context.findAttribute("policiesForResourceBean"), "languageId", language_id);
    out.write("\r\n");
  }
  out.write("\r\n\r\n");

	// The sort attribute is always passed to the bean, even when no valid sort column was given
	// and it holds no sort entry.
	SortingAttribute sorting = new PolicySortingAttribute();       // create sorting attribute assigned to PolicySortingAttribute
        
        String orderBy = request.getParameter("orderby");
        String orderbyCopy = orderBy;
                
        // Only the three column names the table headings offer are accepted, so any other orderby
        // value leaves the list in its default order.
        if (orderBy != null && (orderBy.equals("POLICYNAME") || orderBy.equals("DISPLAYNAME") || orderBy.equals("DESCRIPTION"))) {        //if a sort column was given
  
           // The table alias tells the sort which joined table owns the column: DESCRIPTION and
           // DISPLAYNAME sort on T1, and POLICYNAME sorts on T2.
           if (orderBy.equals("DESCRIPTION") || orderBy.equals("DISPLAYNAME")) {
              sorting.setTableAlias("T1");
           } else {
              sorting.setTableAlias("T2");
           }
        
	   // The accepted column name is added to the sort with a flag of true.
	   sorting.addSorting(orderbyCopy, true);
        }

	bean.setSortAtt(sorting);                                       // assign sorting attribute class to the bean

	String resourceId = request.getParameter("resourceId");
	// Integer.valueOf throws NumberFormatException if resourceId is missing or not numeric, and
	// that exception reaches the inner catch before any table is written.
	bean.setResourceId(Integer.valueOf(resourceId));

	// Activation fills the bean, so the resource id and sort attribute must already be set;
	// getPolicyBeans is read only after this call.
	DataBeanManager.activate(bean, request);

	PolicyLightDataBean eachResourceBean[] = bean.getPolicyBeans();

      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getOwnerId() {\r\n   return \"");
      // ownerId and orderBy are escaped for a JavaScript string. resourceId is printed as it
      // stands, and it has already been accepted by Integer.valueOf.
      out.print(ownerId == null ? null : UIUtil.toJavaScript(ownerId));
      out.write("\";\r\n}\r\n\r\nfunction getResourceId() {\r\n   return \"");
      out.print(resourceId);
      out.write("\";\r\n}\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // The count is the full result size rather than the size of the current page, so the
      // client-side paging can count all pages.
      out.print(bean.getPolicyBeans().length);
      out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
      out.print(language_id);
      out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
      out.print(orderBy == null ? null : UIUtil.toJavaScript(orderBy));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyNewBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("policyNewBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyChangeBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("policyChangeBCT")));
      out.write("\";\r\n}\r\n\r\n\r\nfunction getPolicyListBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("policylistBCT")));
      out.write("\";\r\n}\r\n\r\n\r\nfunction getShowResourcesBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("ResourcesBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("ActionsBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowActionGroupBCT(){\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("ActionGroupBCT")));
      out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("ResourceGroupBCT")));
      out.write("\";\r\n}\r\nfunction getShowPolicyDetailsBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("PolicyDetailsBCT")));
      out.write("\";\r\n}\r\nfunction getShowMemberGroupBCT() {\r\n  return \"");
      out.print(UIUtil.toJavaScript((String)name.get("MemberGroupBCT")));
      // The client functions read the checked policy id from the parent frame and clear the
      // checked boxes of this form. They then open another view for that policy, carrying the
      // owner id and the matching localized breadcrumb label.
      out.write("\";\r\n}\r\n\r\n\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.PoliciesForResourceViewForm.elements.length; i++) \r\n  {\r\n     var e = document.PoliciesForResourceViewForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction doShowResources() {\r\n\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourcesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourcesForPolicyView&amp;cmd=ResourcesForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForPolicyView&amp;cmd=ActionsForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowResourceGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourceGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupForPolicyView&amp;cmd=ResourceGroupForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowActionGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionGroupForPolicyView&amp;cmd=ActionGroupForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\nfunction doShowPolicyDetails() {\r\n\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPolicyDetailsBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.PolicyDetailsForPolicyView&amp;policyId=' + checked +\r\n       '&amp;ActionXMLFile=policyeditor.policyList&amp;cmd=PolicyListView' +\r\n       '&amp;viewname=NewDynamicListView&amp;ownerId=' + getOwnerId(), true)\r\n\r\n}\r\nfunction doShowMemberGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowMemberGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.MemberGroupsForPolicyView&amp;cmd=MemberGroupsForPolicyView&amp;policyId=' + checked + '&amp;ownerId=' + getOwnerId(), true)\r\n}\r\n\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

  	String alternate = "none";
	String listsize = request.getParameter("listsize");
	String start_index = request.getParameter("startindex");
	// Both paging parameters are required, because parseInt throws on null or non-numeric text and
	// sends control to the inner catch.
	int start_i = Integer.parseInt(start_index);
	int listsize_i = Integer.parseInt(listsize);
	int end_i = start_i + listsize_i;
	// The end index is clipped to the array, so the loop never reads past it: start 20, size 10
	// and 25 policies give rows 20 to 24.
	if (end_i > eachResourceBean.length)
		end_i = eachResourceBean.length;

	int row_style = 1;
	int totallistSize = bean.getPolicyBeans().length;
  	// numOfPages ends up as the zero-based index of the last page: 25 policies at 10 per page give
  	// 2, while 20 policies give 20/10 = 2, lowered to 1 because the division was exact. A list
  	// size of 0 throws ArithmeticException into the inner catch.
  	int numOfPages = totallistSize/listsize_i;

	if (totallistSize == numOfPages*listsize_i)
		numOfPages = numOfPages - 1;

	String tag_header = null;

      out.write("\r\n\r\n");
      out.print(comm.addControlPanel("policyeditor.PoliciesForResourceView" , numOfPages, totallistSize, jLocale));
      out.write("\r\n<FORM NAME=\"PoliciesForResourceViewForm\" action=\"\" method=\"GET\">\r\n\r\n");
      out.print(comm.startDlistTable(tag_header));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      // The third argument marks which heading is the current sort column, by comparing its column
      // name with the orderby parameter.
      out.print(comm.addDlistColumnHeading((String)name.get("NameHeader"),"POLICYNAME","POLICYNAME".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)name.get("DisplayNameHeader"), "DISPLAYNAME","DISPLAYNAME".equals(orderBy)));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)name.get("DescriptionHeader"), "DESCRIPTION","DESCRIPTION".equals(orderBy)));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");
	
	// Only the rows of the current page window are written, from start_i inclusive to end_i
	// exclusive.
	for(int l=start_i; l < end_i; l++) {

      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(row_style));
      out.write("\r\n\r\n");
      // The checkbox value is the policy id, which is the value the client-side show functions
      // send as policyId.
      out.print(comm.addDlistCheck(((PolicyLight)eachResourceBean[l]).getPolicyId().toString(), alternate));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)eachResourceBean[l]).getPolicyDefaultName()), alternate));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)eachResourceBean[l]).getPolicyName()), alternate));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(((PolicyLight)eachResourceBean[l]).getPolicyDescription()), alternate));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");
	
		// The row style alternates 1, 2, 1, … so that neighbouring rows get the two row styles.
		if ( row_style == 1 )
			row_style = 2;
		else
			row_style = 1;

}
// end of for loop
      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");
 // The empty-list message depends on the full result array, not on the page window. A start index
 // past the end therefore gives an empty table with no message.
 if (!(eachResourceBean.length > 0)) { 
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(UIUtil.toHTML((String)name.get("emptyPoliciesForResourceView")));
 } 
      // This script reports to the parent frame that loading is done and passes on the total
      // result count.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
 }// end of try
 catch (Exception e)
  {
	// The error is shown through ExceptionHandler, and after that the outer code still writes its
	// trailing text.
	ExceptionHandler.displayJspException(request, response, e);          

  } // end of catch 
      out.write("\r\n\r\n");
  } catch( Throwable _jspxEx ){
            // Anything buffered is discarded before the page context handles the exception, so a
            // partial page is not sent ahead of the error output.
            if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
            if( _context != null ) _context.handlePageException(_jspxEx);
            return;
  } finally {
            while( !stack.empty() ) ( (Tag)stack.pop() ).release();
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(_context);
  }
}
}
