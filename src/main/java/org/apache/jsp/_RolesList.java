/*
 * Renders the role list page as HTML: it loads the role ids of one organization entity, fetches
 * each role's name and description, sorts the rows by name for the request locale, and writes one
 * page of them into a dynamic list table. The request must carry a CommandContext attribute and
 * integer startindex and listsize parameters. Any failure between reading those inputs and writing
 * the last row goes to the commerce exception handler, after which the page still closes the table
 * and runs its closing script. Throwables that escape are passed to the page context, and the
 * finally block releases tag handlers and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.text.Collator;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _RolesList extends HttpJspBase {


  static final java.lang.String	fHeader = "";
    /**
     * Static, so it is shared by every request on this servlet class; it is set once, under the
     * lock below, so that _jspx_init runs a single time.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        java.util.Stack _jspx_iHandlerStack = new java.util.Stack();

        try {
            // The flag is checked again inside the lock so that two requests arriving together do
            // not both run _jspx_init.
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
            // No session is bound, and output goes through an 8192-byte buffer that flushes itself
            // when full.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set earlier, so the page is sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three no-cache headers make the browser fetch the list again on each load instead of
      // showing a stale role set.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n      ");

try {
  // A missing CommandContext attribute makes the next line throw, and the inner catch handles it.
  CommandContext lCommandContext = (CommandContext) request.getAttribute("CommandContext");
  Locale lLocale = lCommandContext.getLocale();
  Hashtable nls = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", lLocale);
  String webPrefix = UIUtil.getWebPrefix(request);
	String roleName = null;
	String roleid = null;
	int uibuffer_size = 0;
	String roleListMessage = null;
	String	sortBy = null;
	String listsize=null;
	sortBy= request.getParameter("sortby");
	listsize= request.getParameter("listsize");

OrgEntityDataBean ab = new OrgEntityDataBean();
// Roles are read only for the organization entity with key -2001.
ab.setOrgEntityId("-2001");
DataBeanManager.activate(ab, request);
Integer[] roles = ab.getRoles();

// Each row holds the role id, its name and its description, in that order.
String[][] arrays=new String[roles.length][3];

	  for (int i=0; i < roles.length; i++) {
RoleDataBean rp = new RoleDataBean();
rp.setDataBeanKeyRoleId(roles[i].toString());
DataBeanManager.activate(rp, request);
    arrays[i][0] = roles[i].toString();
    arrays[i][1] = rp.getName();
		String tempDesc = rp.getDescription();
		// A null description is stored as an empty string, so the description column never
		// receives null.
		if ( tempDesc == null){
			arrays[i][2] = "";  // description
		} else {
			arrays[i][2] = tempDesc;  // description
		}

	  // This ends up as the total number of roles; when there are none it stays 0.
	  uibuffer_size = roles.length;
		}

	
	  Collator mycllator = Collator.getInstance(lLocale);
	  // Exchange sort on the name column: each pair (i, j>i) is swapped whenever the collator
	  // ranks row i after row j, so after pass i, slot i holds the lowest remaining name. It takes
	  // quadratic time, and rows with equal names may change order.
	  for (int i=0; i<arrays.length; i++)
     { for (int j=i+1; j<arrays.length; j++)
        {
					if (mycllator.compare(arrays[i][1], arrays[j][1]) > 0) 
					 {
					 	String[] tmp = arrays[i];
					 	arrays[i] = arrays[j];
					 	arrays[j] = tmp;
					 }
        }
     }


      // Both parameters are required; a missing or non-numeric value throws NumberFormatException,
      // which the inner catch handles.
      int startIndex = java.lang.Integer.parseInt(request.getParameter("startindex"));
      int uisize1 = java.lang.Integer.parseInt(request.getParameter("listsize"));

      // For example, startindex 20 with listsize 10 gives endindex 30, which the check further
      // down clamps to the role count.
      int endindex = startIndex + uisize1;
    	int uisize = uibuffer_size;

	// Setting up the buttons for the DynamicList...
    	int j;

    	// Integer division drops any partial page: 25 roles with listsize 10 give 2. A listsize of
    	// 0 throws ArithmeticException here.
    	int listCount = uisize / uisize1;
	int totalsize = uisize;

      out.write("\r\n\r\n\r\n    <HEAD>\r\n      ");
      out.print(fHeader);
      out.write("\r\n      <LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(lCommandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n      <SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      <TITLE>");
      out.print( UIUtil.toHTML((String)nls.get("roles")) );
      out.write("</TITLE>\r\n\r\n\r\n      <SCRIPT>\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getRefNum()\r\n        {\r\n          return parent.getChecked();\r\n        }\r\n\r\n        function getResultsSize(){\r\n          return ");
      // The script reports the total role count, not the size of the shown page; the closing
      // script passes it to parent.setResultssize.
      out.print(uibuffer_size);
      out.write(";\r\n        }\r\n\r\n\tfunction getUserNLSTitle(){\r\n\t  return \"");
      out.print(nls.get("roles"));
      out.write("\";\r\n        }\r\n\r\n        function button_Discounts() {\r\n            alert(\"button_Discounts()\");\r\n        }\r\n\r\n        function newRole(){\r\n      \t    var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.RolesDialog\";\r\n      \t    if (top.setContent){\r\n        \ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("roleAdd")) );
      out.write("\",\r\n                \t       url,\r\n                       \t       true);\r\n        \tparent.location.replace(url);               \r\n      \t\t}\r\n      \t     else{\r\n        \r\n        \tparent.location.replace(url);\r\n      \t\t}\r\n    \t}\r\n\r\n    \t\r\n\tfunction showParent(){\r\n\t\r\n\t\talertDialog(\"show parent\");\r\n\t\t\r\n\t}\r\n\r\n\tfunction getSortby() {\r\n  \r\n  \t\treturn \"");
      // When sortby is absent, out.print writes the text null, so getSortby returns the string
      // "null".
      out.print(sortBy == null ? null : UIUtil.toJavaScript(sortBy));
      out.write("\";\r\n  \r\n\t}\r\n\r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n\r\n\r\n\r\n    </HEAD>\r\n    \r\n    \r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n      ");
      // The control panel receives the whole-page count and the total count computed above.
      out.print(comm.addControlPanel("adminconsole.RolesList",listCount,totalsize,lLocale));
      out.write("\r\n      <FORM NAME=\"rolesForm\">\r\n        ");
      out.print(comm.startDlistTable("myDynamicRolesListTable"));
      out.write("\r\n        ");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n        ");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)nls.get("memberGroupGeneralName"),null,false));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)nls.get("memberGroupGeneralDesc"),null,false));
      out.write("\r\n        ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n          ");
// This clamp stops the final page from indexing past the end of the sorted array. With 25 roles,
// startindex 20 and listsize 10, rows 20 to 24 are written.
if ( endindex > uisize ) 
endindex =  uisize;

		for ( j = startIndex ; j < endindex ; j++){

      out.write("\r\n\t        ");
      // j%2 + 1 alternates the row style between 1 and 2 by absolute position, so the striping
      // continues across pages.
      out.print(comm.startDlistRow(j%2 + 1));
      out.write("\r\n        \t");
      // The checkbox is built from the role id, so the id, not the name, identifies a selected
      // row.
      out.print(comm.addDlistCheck(arrays[j][0],"none"));
      out.write("\r\n        \t");
      out.print(comm.addDlistColumn(arrays[j][1],"none"));
      out.write("\r\n        \t");
      out.print(comm.addDlistColumn(arrays[j][2],"none"));
      out.write("\r\n        \t");
      out.print(comm.endDlistRow());
      out.write("\r\n        \t");
}
} catch (Exception _ex) {
  // After the handler runs, rendering continues below, so the table is still closed and the parent
  // frame is still notified.
  com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, _ex);
}
      out.write("\r\n        ");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n      </FORM>\r\n\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");

    } catch (Throwable e) {
      // Whatever is still buffered is discarded before the page context handles the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
	// Each tag handler left on the stack is released before the page context is returned to the
	// factory.
	while ( ! _jspx_iHandlerStack.empty()) {
	    ((Tag)_jspx_iHandlerStack.pop()).release();
	}
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
