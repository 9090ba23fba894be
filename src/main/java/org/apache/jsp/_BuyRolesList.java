/*
 * Renders an HTML list of the roles of one organization entity for an admin console frame. The
 * request must carry a CommandContext attribute, which supplies the locale, plus startindex and
 * listsize parameters. _jspService loads each role's id, display name and description into a rows
 * table and sorts it by name with a locale collator. It then writes page scripts that expose the
 * role count and ids to the surrounding frames, followed by one table row per role in the
 * requested page window. An inner catch still lets the closing table and HTML be written when data
 * loading fails.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.text.Collator;
import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

public class _BuyRolesList extends HttpJspBase {
  
  
    final static java.lang.String fHeader = "";  
  
  /**
   * Shared by every request so that _jspx_init runs only once; the check is repeated inside the
   * lock so two threads that both saw false do not both run it.
   */
  private static boolean _jspx_initialized = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    // Any tag handlers pushed here are released in the finally block, whether the page finishes or
    // fails.
    java.util.Stack _jspx_tagStack = new java.util.Stack();

    try {
      if (!_jspx_initialized) {
        synchronized (this) {
          if (!_jspx_initialized) {
            _jspx_init();
            _jspx_initialized = true;
          } 
        } 
      } 
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for no session, an 8192-byte output buffer and autoflush, and gets the writer from
      // that context.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("<HTML>\r\n\r\n");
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
      // A later content-type call replaces the ISO-8859-1 one set earlier.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
	
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
	
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n      ");

 try {
 		// A missing CommandContext attribute makes getLocale throw, and the catch below reports it
 		// through the exception handler.
 		CommandContext context = (CommandContext) request.getAttribute("CommandContext");
      Locale locale = context.getLocale();
      // Localized label table; the title, button captions and column headings are all looked up in
      // it by key.
      java.util.Hashtable userCategoriesStrings = (java.util.Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
    String	sortBy = 			request.getParameter("sortby");
    String  listSize = request.getParameter("listsize");
      // Roles of the organization entity -2001
      com.ibm.commerce.user.beans.OrgEntityDataBean orgEntityDB1 = new com.ibm.commerce.user.beans.OrgEntityDataBean();
      orgEntityDB1.setOrgEntityId("-2001");
      com.ibm.commerce.beans.DataBeanManager.activate(orgEntityDB1, request);
      java.lang.Integer roles[] = orgEntityDB1.getRoles();
      // Each row holds the role id, display name and description, so a row can be moved as one
      // unit while sorting.
      String rows[][] = new String[roles.length][3];
      for (int x = 0; x < roles.length; x++) {
	com.ibm.commerce.user.beans.RoleDataBean rdb = new com.ibm.commerce.user.beans.RoleDataBean();
	rdb.setDataBeanKeyRoleId(roles[x].toString());
	com.ibm.commerce.beans.DataBeanManager.activate(rdb, request);
	rows[x][0] = roles[x].toString();
	rows[x][1] = rdb.getDisplayName();
	java.lang.String role = rdb.getDescription();
	// Empty text keeps the description column from printing null for roles that have none.
	if (role == null)  role = "";
	rows[x][2] = role;
      }

      // Use collator to sort the strings.
      Collator coll = Collator.getInstance(locale);
      // Exchange sort by display name: every later row is compared with row j and swapped in
      // whenever it collates first, so after pass j the smallest remaining name sits at j. For
      // example, names "B" and "A" are swapped once. Whole row arrays are swapped, so ids and
      // descriptions stay with their names.
      for (int j = 0; j<rows.length; j++) { // sort the rows
	for (int k = j+1; k<rows.length; k++) {
	  if (coll.compare(rows[j][1], rows[k][1]) > 0) {
	    String temp[] = rows[j]; // switch
	    rows[j] = rows[k];
	    rows[k] = temp;
	  }
	}    
      }

      String startindex = request.getParameter("startindex");
      String lSize = request.getParameter("listsize");
      // A missing or non-numeric startindex or listsize throws NumberFormatException, which lands
      // in the catch below rather than failing the whole page.
      int stindex = Integer.parseInt(startindex);
      int llsize = Integer.parseInt(lSize);
      int lastone = stindex+llsize;
      // Number of full pages for the control panel; for 23 roles with a listsize of 10 it is 2. A
      // listsize of 0 throws ArithmeticException, which is also caught below.
      int breakPointLoop1 = rows.length/llsize;

      out.write("\r\n\r\n\r\n    <HEAD>\r\n      ");
      out.print("");
      out.write("\r\n      <LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(context.getLocale()) );
      out.write("\" type=\"text/css\">\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      <TITLE>");
      out.print( UIUtil.toHTML((String)userCategoriesStrings.get("roles")));
      out.write("</TITLE>\r\n\r\n\r\n      <SCRIPT>\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getRefNum()\r\n        {\r\n          return parent.getChecked();\r\n        }\r\n\r\n        function getResultsSize(){\r\n          return ");
      // Total role count, not the page size; the closing script passes it to
      // parent.setResultssize.
      out.print(roles.length);
      out.write(";\r\n        }\r\n\r\n\tfunction getUserNLSTitle(){\r\n\t  return \"");
      out.print( userCategoriesStrings.get("roles"));
      out.write("\";\r\n        }\r\n\r\n        function button_Discounts() {\r\n            alert(\"button_Discounts()\");\r\n        }\r\n\r\n        function newRole(){\r\n      \t    var url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyRolesDialog\";\r\n      \t    if (top.setContent){\r\n        \ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)userCategoriesStrings.get("roleAdd")));
      out.write("\",\r\n                \t       url,\r\n                       \t       true);\r\n        \tparent.location.replace(url);               \r\n      \t\t}\r\n      \t     else{\r\n        \r\n        \tparent.location.replace(url);\r\n      \t\t}\r\n    \t}\r\n\r\n    \tfunction changeRole(){\r\n    \r\n      \tvar changed = 0;\r\n      \tvar roleId = 0;\r\n      \tvar RoleArray = new Array();\r\n            \r\n      \t");

        // Emits a script entry for every role in sorted order, so RoleArray indexes match the rows
        // table, and names are escaped for use inside quoted script strings.
        for  (int i = 0; i<roles.length; i++)
        {
          
      out.println("RoleArray["+i+"] = new Array();");
      out.println("RoleArray["+i+"].roleId ='"+rows[i][0]+"';");
      out.println("RoleArray["+i+"].name ='"+UIUtil.toJavaScript(rows[i][1])+"';");
             }
           
      out.write("\r\n\r\n      \tif (arguments.length > 0){\r\n        \troleId = arguments[0];\r\n        \tchanged = 1;\r\n      \t}\r\n      \telse{\r\n        var checked = getChecked();\r\n        if (checked.length > 0){\r\n          \r\n          for (var x = 0; x < ");
      out.print(roles.length);
      out.write("; x++) {\r\n             if (RoleArray[x].name == checked[0]) roleId = RoleArray[x].roleId;\r\n             \r\n          }\r\n          roleId = checked[0];\r\n          changed = 1; \r\n        }\r\n      \t}\r\n      \tif (changed != 0)\r\n      \t{\r\n        var url = \"");
      out.print(  "/webapp/wcs/tools/servlet/DialogView?XMLFile=adminconsole.RolesDialog"   );
      out.write("\";\r\n        url += \"&roleId=\" + roleId;\r\n        if (top.setContent){\r\n          top.setContent(\"");
      out.print(  UIUtil.toJavaScript((String)userCategoriesStrings.get("roleEdit"))  );
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else{\r\n           parent.location.replace(url);\r\n        }\r\n      \t} \r\n    }\r\n\r\n\tfunction showParent(){\r\n\t\r\n\t\talertDialog(\"show parent\");\r\n\t\t\r\n\t}\r\n\r\n\tfunction getSortby() {\r\n  \r\n  \t\treturn \"");
      // The sortby value is escaped before it is placed inside a script string literal.
      out.print( sortBy == null ? sortBy : UIUtil.toJavaScript(sortBy));
      out.write("\";\r\n  \r\n\t}\r\n\r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n\r\n\r\n\r\n    </HEAD>\r\n    \r\n    \r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n      ");
      // The control panel gets the full-page count and the total, not the current window.
      out.print( comm.addControlPanel("adminconsole.RolesList", breakPointLoop1, roles.length, context.getLocale()) );
      out.write("\r\n      <FORM NAME=\"rolesForm\">\r\n        ");
      out.print( comm.startDlistTable("myDynamicRolesListTable") );
      out.write("\r\n        ");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n        ");
      out.print( comm.addDlistCheckHeading());
      out.write("\r\n        ");
      out.print( comm.addDlistColumnHeading((String)userCategoriesStrings.get("memberGroupGeneralName"), null, false));
      out.write("\r\n        ");
      out.print( comm.addDlistColumnHeading((String)userCategoriesStrings.get("memberGroupGeneralDesc"), null, false));
      out.write("\r\n        ");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n\r\n          ");
      // Clamps the window end to the role count; with startindex 20, listsize 10 and 23 roles,
      // rows 20 to 22 are shown.
      if (lastone > roles.length) lastone = roles.length;
      for (int i = stindex; i<lastone; i++) {
      
      out.write("\r\n\t        ");
      // i%2+1 alternates between 1 and 2, giving the rows alternating styles.
      out.print( comm.startDlistRow(i%2+1) );
      out.write("\r\n        \t");
      out.print( comm.addDlistCheck(rows[i][0],"none"));
      out.write("\r\n        \t");
      out.print( comm.addDlistColumn(rows[i][1],"none"));
      out.write("\r\n        \t");
      out.print( comm.addDlistColumn(rows[i][2],"none"));
      out.write("\r\n        \t");
      out.print( comm.endDlistRow() );
      out.write("\r\n        \t");
     

    }
  }  catch (Exception e)
  {
    // Handling the error here lets execution reach the writes below, so the table, form and
    // document are still closed.
    com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
  } 
      out.write("\r\n        ");
      out.print( comm.endDlistTable() );
      // The frame callbacks run only after the list has been written, so the parent sees the
      // finished table and the total.
      out.write("\r\n\r\n      </FORM>\r\n\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards partly buffered output before the error page is written, so it is not mixed with
      // half a list.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      // Returns the page context to the factory on every path; the null check covers failures
      // before getPageContext.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
