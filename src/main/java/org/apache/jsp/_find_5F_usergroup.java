/*
 * Renders the policy editor's user-group search results page. The page is a paged HTML list of
 * member groups, each row with a checkbox, a name link and a description, plus JavaScript that
 * hands the chosen group back to the calling dialog. _jspService reads the command context and
 * request parameters, looks up localized text, builds a MemberGroupLightListBean sorted by the
 * optional orderby parameter and activates it. It then writes rows from startindex up to
 * startindex plus listsize. Echoed request parameters pass through toJsString before landing in
 * JavaScript string literals, and errors in the page body go to ExceptionHandler.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.UIUtil;

import java.beans.Beans;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _find_5F_usergroup extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
 static final String fHeader = "";


  public _find_5F_usergroup( )
  {
  }

  /**
   * Static, so it is shared by every instance of this page class; it is set to true right after
   * _jspx_init runs in the guarded block of _jspService.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  // Escapes a value so it can be placed inside a quoted JavaScript string literal
  private static String toJsString(String value)
  {
    // A null value is returned unchanged, and JspWriter.print then writes the text "null", so a
    // missing parameter shows up as the JavaScript string "null".
    if (value == null)
      return null;
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': buf.append("\\\\"); break;
        case '"': buf.append("\\\""); break;
        case '\'': buf.append("\\'"); break;
        // Angle brackets become hex escapes, so a value holding a closing script tag cannot end
        // the surrounding script element; JavaScript still decodes the string back to the same
        // characters.
        case '<': buf.append("\\x3C"); break;
        case '>': buf.append("\\x3E"); break;
        case '\r': buf.append("\\r"); break;
        case '\n': buf.append("\\n"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
		throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    java.lang.Object exception = null;
	java.util.Stack _jsp_tagstack = new java.util.Stack ();


    try {
      // The flag is tested again inside the lock so that two first requests arriving together run
      // _jspx_init only once.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-character output buffer, and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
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
      out.print(fHeader);
      out.write("\r\n\r\n");

		Locale cmdContextLocale = null;
		Hashtable resourceTable;
		String xmlFile;

		com.ibm.commerce.command.CommandContext cmdContext;
      	cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");


		String resourceGroupId = null;
		String policyId = null;
		String ownerId = null;		

		if (cmdContext != null) {
				cmdContextLocale = cmdContext.getLocale();
				cmdContext.getStoreId().toString();
				cmdContext.getLanguageId().toString();
				cmdContext.getUserId().toString();
			}

			// These are read whether or not a command context exists and are echoed into the
			// script functions getXMLFile, getResourceGroupId, getPolicyId and getOwnerId, which
			// doOK and doCancel use to rebuild the DialogView URL.
			resourceGroupId = request.getParameter("resourceGroupId");
			xmlFile = request.getParameter("XMLFile");
			policyId = request.getParameter("policyId");
			ownerId = request.getParameter("ownerId");
									   	
      	// --- Get the user's locale for resource bundles
		resourceTable = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("policyeditor.policyeditorNLS",cmdContextLocale);

		
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContextLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)resourceTable.get("userGroupSearchTitle")));
      out.write("</TITLE>\r\n\r\n");


		
      // ******* begin useBean declarations ********

      //  useBean: memberGroupListBean Class: com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean
      //  keyValues -- Scope:1  id:memberGroupListBean

		com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean memberGroupListBean = null;
		boolean _jspx_specialmemberGroupListBean = false;
      // Scope 1 is page scope, so the bean lives only for this request. When it is absent it is
      // created, and introspect then copies request parameters that match its properties.
      synchronized (pageContext) {
        memberGroupListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean) pageContext.getAttribute("memberGroupListBean", 1);
        if (memberGroupListBean == null) {
          _jspx_specialmemberGroupListBean = true;
          try {
            memberGroupListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean");
          } catch (ClassNotFoundException exc) {
            // Both failures leave this block as exceptions and are caught by the page-body catch,
            // which passes them to ExceptionHandler.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightListBean", exc);
          }
          pageContext.setAttribute("memberGroupListBean", memberGroupListBean, 1);
        }
      }
      if (_jspx_specialmemberGroupListBean) {
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("memberGroupListBean"), request);
      out.write("\r\n");
      }

      // ******* End useBean declarations ***********

		com.ibm.commerce.accesscontrol.policyeditor.beans.MemberGroupLightDataBean memberGroupBeans[];
	

      out.write("\r\n\r\n");

	PolicySortingAttribute pSortAtt = new PolicySortingAttribute();
	String orderby = request.getParameter("orderby");
	// The sort is skipped when orderby is missing, empty or the literal text "null"; otherwise
	// that one attribute is added.
	if( orderby != null && !orderby.equals("null") && !orderby.equals("")) {
		pSortAtt.addSorting(orderby, true);
	}
	// The sort attribute is attached before activate so that it is already set on the bean when
	// activation runs.
	memberGroupListBean.setSortAtt(pSortAtt);

	com.ibm.commerce.beans.DataBeanManager.activate(memberGroupListBean, request);

	memberGroupBeans = memberGroupListBean.getMemberGroupBeans();

      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // This is the length of the whole result list, not of the current page; the closing script
      // passes it to parent.setResultssize.
      out.print(memberGroupListBean.getMemberGroupBeans().length);
      out.write("; \r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getXMLFile() {\r\n     return \"");
      out.print(toJsString(xmlFile));
      out.write("\";\r\n}\r\n\r\nfunction getResourceGroupId() {\r\n     return \"");
      out.print(toJsString(resourceGroupId));
      out.write("\";\r\n}\r\n\r\nfunction getPolicyId() {\r\n     return \"");
      out.print(toJsString(policyId));
      out.write("\";\r\n}\r\n\r\nfunction getOwnerId() {\r\n     return \"");
      out.print(toJsString(ownerId));
      out.write("\";\r\n}\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll() \r\n{\r\n  for (var i=0; i < document.findListForm.elements.length; i++) \r\n  {\r\n     var e = document.findListForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect') \r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction doOK(checked)\r\n{\r\n // The test for != \"0\" is necessary because it seems to treat \"0\" as \"\"\r\n if(checked == \"\" && checked != \"0\")\r\n {\r\n    checked = parent.getChecked();\r\n }\r\n top.sendBackData(checked, \"POLICY_userGroupId\");\r\n nam = \"N\" + checked;\r\n var x = \"\";\r\n for (i = 0; i < document.findListForm.elements.length; i++)\r\n {\r\n   var e = document.findListForm.elements[i];\r\n   if(e.type == \"hidden\" && e.name == nam)\r\n   {\r\n     x = e.value;\r\n     break;\r\n   }\r\n  }\r\n top.sendBackData(x, \"POLICY_userGroup\");\r\n deSelectAll();\r\n top.mccbanner.removebct();\r\n parent.location.replace(\r\n       top.getWebappPath() +'DialogView?XMLFile=' + getXMLFile() +\r\n       \"&amp;resourceGroupId=\" + getResourceGroupId() + \"&policyId=\" + getPolicyId() +\r\n       \"&amp;ownerId=\" + getOwnerId() + \"&amp;fromFind=1\")\r\n}\r\n\r\nfunction doCancel()\r\n{\r\n if(!confirmDialog(\"");
      out.print(resourceTable.get("userGroupCancelConfirmation"));
      out.write("\"))\r\n { return; }\r\n deSelectAll();\r\n top.mccbanner.removebct();\r\n parent.location.replace(\r\n       top.getWebappPath() +'DialogView?XMLFile=' + getXMLFile() +\r\n       \"&amp;resourceGroupId=\" + getResourceGroupId() + \"&policyId=\" + getPolicyId() +\r\n       \"&amp;ownerId=\" + getOwnerId() + \"&amp;fromFind=1\")\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");
	
	String tableName = null;							// Html table name

	// Both startindex and listsize must be numeric. A missing or non-numeric value throws
	// NumberFormatException, which the page-body catch sends to ExceptionHandler.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int stopIndex;
	
	int lastPage;											// No Of the final page
	int pageNo = 1;

	int listSize = Integer.parseInt(request.getParameter("listsize"));

	stopIndex = startIndex + listSize;

	// The end of the page is clamped to the list. For example, startIndex 20, listSize 10 and 25
	// groups give 30, cut to 25, so rows 20 to 24 are shown.
	if (stopIndex > memberGroupBeans.length) {
		stopIndex = memberGroupBeans.length;
	}

	int rowselect=1;

	//creating lastPage and current page number, and local variables
	int viewListsize = memberGroupListBean.getMemberGroupBeans().length;
	// lastPage is the zero-based index of the final page. With 25 groups and listSize 10: 25/10 =
	// 2 and 2*10 is not 25, so lastPage stays 2. With 20 groups: 20/10 = 2 equals the size, so it
	// drops to 1. With an empty list it becomes -1. A listsize of 0 throws ArithmeticException
	// here.
	lastPage = (viewListsize / listSize);
	if(viewListsize == (lastPage*listSize)){
		lastPage --;
	}
	int currpage;
	// One-based page number, for example startIndex 20 with listSize 10 gives page 3.
	currpage = (startIndex/listSize) + 1;
	String panelBlurb = null;

      out.write("\r\n\r\n");
      // The control panel receives the last page index and the full result count, not the row
      // count of this page.
      out.print(comm.addControlPanel("policyeditor.userGroupFind",lastPage,viewListsize, cmdContextLocale));
      out.write("\r\n<FORM NAME=\"findListForm\" action=\"\" method=\"POST\">\r\n\r\n");
      out.print(comm.startDlistTable(tableName));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)resourceTable.get("userGroupHeader"),"none",false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)resourceTable.get("userGroupDescriptionHeader"),"none",false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");


			String hiddenName = null;
				for (int i=startIndex; i < stopIndex; ++i) {
				
				// The hidden field is named "N" plus the group id so that the script function doOK
				// can find the group name by building the same name from the checked id.
				hiddenName = "N" + (memberGroupBeans[i].getMemberGroupId()).toString();
			

      out.write("\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"");
      out.print(hiddenName);
      out.write("\" VALUE=\"");
      out.print(UIUtil.toHTML(memberGroupBeans[i].getMemberGroupName()));
      out.write("\">\r\n");
      out.print(comm.startDlistRow(rowselect));
      out.write("\r\n");
      out.print(comm.addDlistCheck(memberGroupBeans[i].getMemberGroupId().toString(),"none"));
      out.write("\r\n");
      // Clicking the name calls doOK with this row's id, sending the id and then the name from the
      // matching hidden field back to the top frame.
      out.print(comm.addDlistColumn(UIUtil.toHTML(memberGroupBeans[i].getMemberGroupName()),"javascript:doOK('" + memberGroupBeans[i].getMemberGroupId().toString() + "')"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(memberGroupBeans[i].getMemberGroupDescription()),"none"));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n      \r\n");
 // rowselect alternates between 1 and 2 on each row and is passed to startDlistRow for the next
 // one.
 if ( rowselect == 1 ) 
		rowselect = 2; 
		else rowselect = 1; 
		
	}

      out.write("   \r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n   \r\n</FORM>\r\n\r\n");

// display no-results message
if(memberGroupBeans.length == 0) {

      out.write("\r\n<P>\r\n<P>\r\n");
      // The message appears only when the whole list is empty, not merely when the requested page
      // has no rows.
      out.println(UIUtil.toHTML((String)resourceTable.get("emptyMemberGroupList")));
 } 

      out.write("\r\n\r\n\r\n<SCRIPT>\r\n        <!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n         //-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

	} catch (Exception e) { ExceptionHandler.displayJspException(request, response, e); }
      out.write("\r\n\r\n");
    } catch (java.lang.Throwable t) {
      // Buffered output is discarded before handlePageException so that a half-written page is not
      // sent ahead of the error handling.
      if ( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if ( pageContext != null )
        pageContext.handlePageException(t);
    } finally {
	// Any tag handlers still on the stack are released, even when the page failed.
	while (!_jsp_tagstack.empty())
		((Tag) _jsp_tagstack.pop()).release();

      // The null check covers a failure that happens before the factory was obtained; otherwise
      // the page context is returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
