/*
 * Renders one page of a dynamic list of action groups, with JavaScript helpers that the
 * surrounding frames call. _jspService reads the locale and language from the request's
 * CommandContext and loads the NLS string table. It fills an ActionGroupLightListBean from request
 * parameters and the language, attaches a sort built from the orderby parameter, and activates the
 * bean through DataBeanManager to fetch the groups. It then writes the rows from startindex up to
 * startindex plus listsize, and an alert for any resultmsg parameter. Exceptions inside the page
 * body go to ExceptionHandler, and anything escaping that goes to the page context's exception
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightDataBean;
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
import java.util.Hashtable;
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

public class _actiongroups_5F_sclist extends HttpJspBase {

    static final String fHeader = "";

    public _actiongroups_5F_sclist( ) {
    }

    /**
     * Static, so one flag is shared by every instance of the class; it records whether _jspx_init
     * has already run.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;


        Stack _jspx_arrayStack = new Stack();

        try {
            // Double-checked: the unsynchronized test skips the lock once init is done, and the
            // second test inside the lock stops two threads that both saw false from each running
            // _jspx_init.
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
            // Arguments are the error page URL, no session, an 8192-byte output buffer and
            // auto-flush on; output written through out is buffered in that space.
            pageContext = _jspxFactory.getPageContext(this, request, response,
 			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n ===========================================================================-->\r\n\r\n\r\n\r\n");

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
            out.write("<!--\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//*--------------------------------------------------------------------->\r\n\r\n");

            out.write("\r\n");
            out.write("\r\n");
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


    // Any Exception from here to the matching catch goes to ExceptionHandler.displayJspException
    // with the request and response; whatever was already written stays in the output.
    try {


            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

    out.print("");

    // Extract values from the command context

    java.util.Locale jLocale = null;
    String storeId = null;
    String jLangId = null;
    String userId = null;
    String registerType = null;
	// When no CommandContext is on the request, jLocale and jLangId stay null, so the NLS lookup
	// below gets a null locale and the bean's languageId is set from null.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    if (cmdContext != null) {
		jLocale = cmdContext.getLocale();
		Integer storeIdInt = cmdContext.getStoreId();
		storeId = storeIdInt.toString();
		Integer jLangIdInt = cmdContext.getLanguageId();
		jLangId = jLangIdInt.toString();
		Long userIdLong = cmdContext.getUserId();
		userId = userIdLong.toString();
		registerType = cmdContext.getUser().getRegisterType();
	}

    String resultMessage = request.getParameter("resultmsg");
    // Every label, heading and message on the page is read from this table by key; a missing key
    // yields null, which is then handed to UIUtil.
    Hashtable nls = (Hashtable) ResourceDirectory.lookup("policyeditor.policyeditorNLS", jLocale);

            out.write("\r\n\r\n<link rel=stylesheet href=\"");
            out.print( UIUtil.getCSSFile(jLocale) );
            out.write("\" type=\"text/css\">\r\n<TITLE>");
            out.print( UIUtil.toHTML((String)nls.get("actionGroupListTitle")) );
            out.write("</TITLE>\r\n\r\n");
            com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean actiongroupListBean = null;
            boolean created = false;
            // Looks the bean up in page scope and creates it with Beans.instantiate only if
            // absent; created tells the next block whether to populate it. A
            // ClassNotFoundException becomes an InstantiationException and any other failure a
            // ServletException, both caught by the page-body catch.
            synchronized (pageContext) {
                actiongroupListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean)pageContext.getAttribute("actiongroupListBean", PageContext.PAGE_SCOPE);
                if (actiongroupListBean == null){
                    created = true;
                    try {
                        actiongroupListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean", exc);
                    }
                    pageContext.setAttribute("actiongroupListBean", actiongroupListBean, PageContext.PAGE_SCOPE);
                }
            }
            // Request properties are applied only to a newly created bean
            if (created) {
            out.write("\r\n");
// introspect copies request parameters onto bean properties with matching names. languageId is set
// afterwards, so the command context language overrides any languageId parameter.
JspRuntimeLibrary.introspect(pageContext.findAttribute("actiongroupListBean"), request);
            out.write("\r\n");
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("actiongroupListBean"), "languageId", jLangId);
            out.write("\r\n");
            }
            out.write("\r\n\r\n");

	
	// Create the sorting attribute.
	SortingAttribute attribute = new PolicySortingAttribute();
	
	// Retrieve the sort key and assigned the value to sortBy.
	// Do nothing if sort key is not specified.
	String orderBy = request.getParameter("orderby");
    String sortBy = orderBy;
	// The string "null" counts as absent, matching what getSortby prints when orderby is missing.
	// With no usable key, no sorting is added, yet the empty attribute is still set on the bean.
	if ((orderBy != null) && (!orderBy.equals("null")) && (!orderBy.equals(""))) {

	// Specify the table alias for each different sort.
    if (orderBy.equals("GROUPNAME"))
    {
	    attribute.setTableAlias("T5");
	}
    else if (orderBy.equals("DISPLAYNAME"))
    {
	    attribute.setTableAlias("T4");
	}
	else
	{
	    attribute.setTableAlias("T5");
	    // Unknown keys fall back to GROUPNAME on alias T5. For example, orderby=FOO sorts by
	    // GROUPNAME, but orderBy stays FOO, so no column heading is marked as sorted and getSortby
	    // returns FOO.
	    sortBy = "GROUPNAME";
	}
	
	// Setup the sorting key. Defaults to ascending order.
	attribute.addSorting(sortBy, true);
	}
	// The sort must be attached before DataBeanManager.activate, which runs the search; set later,
	// it would not affect the fetched order.
	actiongroupListBean.setSortAtt(attribute);         
	
	
	// Now do the search ...
	DataBeanManager.activate(actiongroupListBean, request);
	
	
	// beans is the fetched result in sorted order; the row loop, the paging figures and the
	// empty-list message all work from this array.
	ActionGroupLightDataBean[] beans = 
		 actiongroupListBean.getActionGroupBeans();

            out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
            // The JavaScript getResultsSize returns the total number of fetched groups, not the
            // number of rows shown on this page; it is passed to parent.setResultssize at the end
            // of the page.
            out.print( actiongroupListBean.getActionGroupBeans().length );
            out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
            out.print( jLangId );
            out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
            // A null orderBy is printed as the text null, since JspWriter prints null strings that
            // way; a non-null value is escaped for a JavaScript string.
            out.print( orderBy == null ? orderBy : UIUtil.toJavaScript(orderBy) );
            out.write("\";\r\n}\r\n\r\n\r\n\r\nfunction getactiongroupNewBCT() {\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("actiongroupNewBCT")) );
            out.write("\";\r\n}\r\n\r\nfunction getactiongroupChangeBCT(){\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("actiongroupChangeBCT")) );
            out.write("\";\r\n}\r\n\r\nfunction getactiongrouplistBCT() {\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("actiongrouplistBCT")) );
            out.write("\";\r\n}\r\n\r\nfunction getShowActionsBCT(){\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("ActionsBCT")) );
            out.write("\";\r\n}\r\n\r\nfunction getShowResourceGroupBCT() {\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("ResourceGroupBCT")) );
            out.write("\";\r\n}\r\n\r\nfunction getShowPoliciesBCT() {\r\n  return \"");
            out.print( UIUtil.toJavaScript((String)nls.get("PoliciesBCT")) );
            out.write("\";\r\n}\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.actiongroupListForm.elements.length; i++) \r\n  {\r\n     var e = document.actiongroupListForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n//        e.checked = false;\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction doNew() {\r\n  deSelectAll();\r\n  top.setContent(getactiongroupNewBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.actiongroupNew' +\r\n       '&amp;viewname=NewDynamicListView'+\r\n       '&amp;ActionXMLFile=policyeditor.actiongroupsList&amp;cmd=actiongroupListView', true)\r\n}\r\n\r\nfunction doChange() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n  top.setContent(getactiongroupChangeBCT(),\r\n       top.getWebappPath() +'DialogView?XMLFile=policyeditor.actiongroupChange' +\r\n       '&amp;actGrpId=' + checked +\r\n       '&amp;ActionXMLFile=policyeditor.actiongroupsList&amp;cmd=actiongroupListView' +\r\n       '&amp;viewtaskname=NewDynamicListView&amp;lang=' + getLang(),true)\r\n}\r\n\r\nfunction doDelete() {\r\n  checked = parent.getChecked();\r\n  var theURL = top.getWebappPath() +'ActGrpDeleteCmd?actGrpId=' + checked + \r\n     '&amp;viewtaskname=NewDynamicListView' +\r\n     '&amp;ActionXMLFile=policyeditor.actiongroupsList&amp;cmd=actiongroupListView';\r\n//      top.showContent(theURL); \r\n   if (confirmDialog(\"");
            out.print( UIUtil.toJavaScript((String)nls.get("deleteConfirmMsg")) );
            out.write("\")) \r\n   {\r\n    deSelectAll();\r\n    if (top.setContent)\r\n    {\r\n      top.showContent(theURL); \r\n      top.refreshBCT(); \r\n    }\r\n    else\r\n    {\r\n      parent.location.replace(theURL);\r\n    }\r\n   }\r\n}\r\n\r\nfunction doShowActions() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowActionsBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ActionsForActionGroupView&amp;cmd=ActionsForActionGroupView&amp;actionGroupId=' + checked, true)\r\n}\r\nfunction doShowResourceGroup() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowResourceGroupBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.ResourceGroupsForActionGroupView&amp;cmd=ResourceGroupsForActionGroupView&amp;actionGroupId=' + checked, true)\r\n}\r\nfunction doShowPolicies() {\r\n  checked = parent.getChecked();\r\n  deSelectAll();\r\n\r\ntop.setContent(getShowPoliciesBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.PoliciesForActionGroupView&amp;cmd=PoliciesForActionGroupView&amp;actionGroupId=' + checked, true)\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n");
            out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

    // A missing or non-numeric startindex or listsize throws NumberFormatException, which the
    // page-body catch hands to ExceptionHandler.
    int pStartindex = Integer.parseInt(request.getParameter("startindex"));
    int pListsize = Integer.parseInt(request.getParameter("listsize"));
    int startindex = pStartindex;
    // From here listsize is the exclusive end index rather than the page length. For example,
    // startindex 20 and listsize 10 give an end of 30, capped below to 25 when only 25 groups
    // exist.
    int listsize = pStartindex + pListsize;
    int RowStyle = 1;

    // the end of the page cannot go past the number of results
    if (listsize > beans.length)
	listsize = beans.length;

	// lastpage needs to be computed 
	int amount = (actiongroupListBean.getActionGroupBeans()).length;
	// lastpage is the zero-based index of the last page. With 25 groups and 10 per page, 25/10 = 2
	// and 25 != 20, so it stays 2. With 20 groups, 20/10 = 2 and 20 == 20, so it drops to 1. With
	// 0 groups it becomes -1, and a listsize of 0 throws ArithmeticException here.
	int lastpage = amount / pListsize;

	if ( amount == (lastpage * pListsize) )
		lastpage--;
    
    // No extra table attributes
    String tabAttr = null;
    // One-based page number, e.g. startindex 20 with 10 per page gives page 3.
    int pagenum = (pStartindex / pListsize) + 1;
    

            out.write("\r\n\r\n");
            // The control panel is given the list's XML name, the last page index and the total
            // count; it is written before the form.
            out.print( comm.addControlPanel("policyeditor.actiongroupsList", lastpage, amount, jLocale) );
            out.write("\r\n<FORM NAME=\"actiongroupListForm\" action=\"\" method=\"GET\">\r\n\r\n");
            out.print( comm.startDlistTable(tabAttr) );
            out.write("\r\n");
            out.print( comm.startDlistRowHeading() );
            out.write("\r\n");
            out.print( comm.addDlistCheckHeading() );
            out.write("\r\n");
            // Each sortable heading carries its sort key, and the third argument is true only when
            // orderby names that column exactly; the description column passes none and false.
            out.print( comm.addDlistColumnHeading((String)nls.get("actiongroupNameHeader"), "GROUPNAME", "GROUPNAME".equals(orderBy)) );
            out.write("\r\n");
            out.print( comm.addDlistColumnHeading((String)nls.get("displayNameHeader"), "DISPLAYNAME", "DISPLAYNAME".equals(orderBy)) );
            out.write("\r\n");
            out.print( comm.addDlistColumnHeading((String)nls.get("actiongroupDescriptionHeader"),"none",false) );
            out.write("\r\n");
            out.print( comm.endDlistRow() );
            out.write("\r\n         \r\n");


            // Iterates only the current page, from startindex to the capped end. If startindex is
            // at or past the end, no rows are written.
            for (int i = startindex; i < listsize; i++) 
            {

            out.write("\r\n\r\n");
            out.print( comm.startDlistRow(RowStyle) );
            out.write("\r\n");
            // The checkbox value is the action group id; the script's doChange, doDelete and the
            // doShow functions take the checked ids from parent.getChecked and put them in their
            // URLs.
            out.print( comm.addDlistCheck( beans[i].getActionGroupId().toString(), "none" ) );
            out.write("\r\n");
            // Base name goes under the action group name heading and getActionGroupName under the
            // display name heading, matching the heading order; every value is HTML-escaped.
            out.print( comm.addDlistColumn(UIUtil.toHTML(beans[i].getActionGroupBaseName()), "none") );
            out.write("\r\n");
            out.print( comm.addDlistColumn( UIUtil.toHTML(beans[i].getActionGroupName()), "none" ) );
            out.write("\r\n");
            out.print( comm.addDlistColumn( UIUtil.toHTML(beans[i].getActionGroupDescription()), "none" ) );
            out.write("\r\n");
            out.print( comm.endDlistRow() );
            out.write("\r\n  \r\n");

                
                // Alternates RowStyle between 1 and 2 so that consecutive rows get different
                // styles; any other value is treated like 2 and decremented.
                switch (RowStyle) 
                {
    			    case 1:
    				    RowStyle++; 
    				    break;
    			    case 2: 
    			    default:
    				    RowStyle--;
                }
 
            }//end for
            out.write("   \r\n\r\n");
            out.print( comm.endDlistTable() );
            out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");

 	  // An empty result still writes the table headings; this message follows the closed form.
 	  if (beans.length == 0) 
	  {

            out.write("\r\n<P>\r\n<P>\r\n");
            out.println( UIUtil.toHTML((String)nls.get("emptyactiongroupList")) );

	  }

            out.write("\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n");

	// The delete-not-allowed result gets a composed message; any other non-empty resultmsg is
	// looked up as an NLS key and shown as it is.
	if ( (resultMessage != null) && (!resultMessage.equals(""))&&(resultMessage.equals("actionGroupDeleteNotAllowed")) )
	{
	    String actGrpsNotDeleted = request.getParameter("actGrpsNotDeleted");
	    // countNotDeleted is required here; if it is missing or not a number, parsing throws and
	    // the page-body catch handles it.
	    int countNotDeleted = Integer.parseInt(request.getParameter("countNotDeleted"));

	    String message = null;
	    // Below 5, e.g. 3, the message is the actGrpsNotDeleted text followed by the localized
	    // result text. At 5 or more, e.g. 7, it adds the deleteFirstFive text, the count 7 and the
	    // actionGroupNotDeleted text before the result text.
	    if (countNotDeleted < 5)
		message = actGrpsNotDeleted + " " + UIUtil.toHTML((String)nls.get(resultMessage));
	    else
		message = actGrpsNotDeleted +" "+ UIUtil.toHTML((String)nls.get("deleteFirstFive"))+" "+
		    countNotDeleted +" "+ UIUtil.toHTML((String)nls.get("actionGroupNotDeleted"))+
		    " "+ UIUtil.toHTML((String)nls.get(resultMessage));

            out.write("\r\n   alertDialog('");
            out.print( UIUtil.toJavaScript(message) );
            // After the alert, the parent frame's resultmsg and actGrpsNotDeleted fields are
            // blanked.
            out.write("');\r\n   parent.generalForm.resultmsg.value = \"\";\r\n   parent.generalForm.actGrpsNotDeleted.value=\"\";\r\n");

	}
	else if ( (resultMessage != null) && (!resultMessage.equals("")) )
	{

            out.write("\r\n   alertDialog('");
            out.print( UIUtil.toJavaScript((String)nls.get(resultMessage)) );
            out.write("');\r\n   parent.generalForm.resultmsg.value = \"\";\r\n");

	}

            out.write("\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");


    // Exception code
    } catch (Exception e) { ExceptionHandler.displayJspException(request, response, e); }

            out.write("\r\n\r\n");
        } catch( Throwable t ) {
            // Discards buffered but unsent output before handlePageException, so a partial page is
            // not mixed with the error output; a zero-size buffer has nothing to clear.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            Tag t;
            // The finally block runs on success and failure: it releases any tags left on the
            // stack, then returns the page context to the factory if one was obtained.
            while(!_jspx_arrayStack.empty()) {
                        t = (Tag)_jspx_arrayStack.pop();
                        t.release();
            }
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
