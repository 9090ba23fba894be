/*
 * Renders the HTML and JavaScript for one panel of a role dialog: a form with a role name and a
 * description. The `roleId` request parameter picks the mode. When it is present, the existing
 * role is loaded, its name is shown read-only and its description fills the text area. When it is
 * absent, an editable name field is shown, and the generated `validatePanelData` rejects a name
 * that is empty, longer than 30 UTF-8 bytes, or equal to an existing role name. Those existing
 * names are written into the script as a `RoleArray`. Messages come from a locale-specific
 * resource table, and `savePanelData` copies the form values into the parent frame's state.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.objects.RoleAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

/**
 * Servlet page class whose whole response is built in `_jspService`, with text written in document
 * order.
 */
public class _BuyRolesDialog extends HttpJspBase {


  /**
   * Printed into the page head right after the title.
   */
  static final String fHeader = "";
  /**
   * Guards `_jspx_init` so it runs once. The flag is tested again inside the lock so that two
   * concurrent first requests do not both run it.
   */
  private static boolean _jspx_inited = false;


/**
 * Initialization hook run once before the first request is served; it does nothing here.
 */
public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    Tag parent = null;
    // Any tag left on this stack is released in the finally block.
    Stack _jspx_tagPool = new Stack();
    Throwable exception = null;

		try {
      if (!_jspx_inited) {
        synchronized(this) {
          if (!_jspx_inited) {
		      _jspx_init();
		      _jspx_inited = true;
		      }
        }
      }
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Asks for no session, an 8192-byte output buffer and auto-flush, so output stays
			// buffered and can still be cleared on error until the buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write( "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n" );
      out.write( "\r\n\r\n" );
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n" );
      out.write( "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// Together with the `Expires` and `Cache-Control` headers below, this keeps browsers and proxies
// from reusing a stored copy, so each opening reflects the current roles.
response.setHeader("Pragma", "No-cache"); 

      out.write("\r\n");

response.setDateHeader("Expires", 0); 

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // The request must carry a `CommandContext` attribute; its locale selects both the message table
  // and the stylesheet.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Locale jLocale = cmdContext.getLocale();

      out.write("\r\n\r\n");

   Hashtable rs;
   rs = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",
                                             jLocale);
   if (rs == null) System.out.println("!!!! RS is null");
   String nameEmptyOne = UIUtil.toJavaScript((String)rs.get("memberGroupGeneralNameEmpty"));
   // Escaped for JavaScript rather than HTML because it is printed inside `alertDialog` string
   // literals for both the name and the description length checks.
   String maxlengthmsg = UIUtil.toJavaScript((String)rs.get("AdminConsoleExceedMaxLength"));
    
    // A null or whitespace-only value (for example "  ") means a new role is being defined; any
    // other value is treated as the id of a role to edit.
    String roleId=request.getParameter("roleId");
    int num=0;
    int i=0;
    RoleDataBean roleDB = new RoleDataBean();
    String desc="";

    // Edit mode only: activating the bean loads the role, and a null description becomes "" so the
    // text area is not filled with the text null.
    if(roleId != null && roleId.trim().length()!=0) {
      roleDB.setDataBeanKeyRoleId(roleId);
      DataBeanManager.activate(roleDB, request);
      desc = roleDB.getDescription();
      if(desc==null){
       desc="";
      }
  	}
 	String[][] roleObj=null;
 	Object access=null;
   
    // existing roles, used on the client to reject duplicate names
    OrgEntityDataBean member = new OrgEntityDataBean();
    // Activating this member bean yields the ids of the roles used for the duplicate-name check.
    member.setDataBeanKeyMemberId("-2001");
    DataBeanManager.activate(member, request);
    Integer rls[] = member.getRoles();
    // One row per role id; column 0 holds the id and column 1 the name.
    roleObj = new String[rls.length][3];
      
    for(i = 0 ; i<rls.length; i++) {
      RoleDataBean role = new RoleDataBean();
      role.setDataBeanKeyRoleId(rls[i].toString());
      DataBeanManager.activate(role, request);
      roleObj[i][0] = rls[i].toString();
      // The role's name is read through `RoleAccessBean` after activation.
      roleObj[i][1] = ((RoleAccessBean)role).getName();
    }
    if(roleObj!=null){
      num=roleObj.length;
    }

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print(UIUtil.toHTML((String)rs.get("roleDefine")));
      out.write("</title>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/adminconsole/RoleDialog.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   if(parent.get(\"roleName\")!=null) {\r\n\t// alertDialog(\"Getting information from parent...\");\r\n\tdocument.wizard1.name.value = parent.get(\"roleName\");\r\n\tdocument.wizard1.desc.value = parent.get(\"roleDescription\");\r\n  }\t\r\n   \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n    ");

     // The name is stored only in new-role mode, because in edit mode the form has no name input
     // for the script to read.
     if(roleId == null || roleId.trim().length()==0) {

       out.write("\r\n     parent.put(\"roleName\", document.wizard1.name.value);\r\n\r\n     ");
      }

      // The description is always saved. The list URL and redirect target tell the parent where to
      // go once the panel is done.
      out.write("\r\n     //if (!(isEmpty(document.wizard1.desc.value))) {\r\n     \tparent.put(\"roleDescription\", document.wizard1.desc.value);\r\n     //}\r\n     \r\n     parent.put(\"redirecturl\", \"DialogNavigation\");\r\n     \r\n     parent.put(\"URL\", \"DynamicListSCView?ActionXMLFile=adminconsole.RolesList&amp;cmd=RolesListView&amp;listsize=20&amp;startindex=0&amp;refnum=0\");\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n     var RoleArray = new Array();\r\n     var rolename = document.wizard1.name.value;\r\n  \r\n     ");

    int len =0;
    if(roleObj!=null){
      len = roleObj.length;
      for(i=0; i<len; i++) {
       
        // Emits one JavaScript object per existing role; the name is escaped for a single-quoted
        // literal. With two roles this writes `RoleArray[0]` and `RoleArray[1]`, and `len` is 2.
        out.println("RoleArray["+i+"] = new Array();");
        out.println("RoleArray["+i+"].roleId ='"	+ roleObj[i][0] + "';");
        out.println("RoleArray["+i+"].name ='"	+ UIUtil.toJavaScript(roleObj[i][1]) + "';");
      }
    
    }

      out.write("\r\n\r\n     ");
      // The name checks are generated only for new roles. The duplicate test compares the trimmed
      // input exactly, case included, against each `RoleArray` name, looping up to the `len`
      // printed below.
      if(roleId == null || roleId.trim().length()==0) {
      out.write("\r\n     if (isEmpty(document.wizard1.name.value)) {\r\n     \talertDialog(\"");
      out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralNameEmpty")));
      out.write("\");\r\n     \treturn false;\r\n     }\r\n     \r\n     if(!isValidUTF8length(document.wizard1.name.value, 30))\r\n  \t{\r\n\t\talertDialog(\"");
      out.print(maxlengthmsg);
      out.write("\");\r\n      \t\treturn false;\r\n     }\r\n     \r\n     for (var i=0; i < ");
      out.print(len);
      out.write(";i++) {\r\n     \tif (trim(rolename) == RoleArray[i].name) {\r\n     \t    alertDialog(\"");
      out.print(UIUtil.toHTML((String)rs.get("roleExists")));
      out.write("\");\r\n     \t    return false;\r\n     \t}\r\n     }\r\n     \r\n     ");
}
      // The 128-byte description limit is tested whenever a description has been entered.
      out.write("\r\n     if (!isEmpty(document.wizard1.desc.value)) {\r\n     \tif(!isValidUTF8length(document.wizard1.desc.value, 128))\r\n  \t{\r\n\t\talertDialog(\"");
      out.print(maxlengthmsg);
      // This closes the script and the head, then starts the body, whose `onload` runs
      // `initializeState` to refill the fields from the parent's saved values.
      out.write("\");\r\n      \t\treturn false;\r\n     }\r\n     }\r\n     \r\n     \r\n     return true;\r\n  \r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n   <H1>");
      out.print(UIUtil.toHTML((String)rs.get("roleDefine")));
      out.write("</H1>\r\n   <LINE3>");
      out.print(UIUtil.toHTML((String)rs.get("roleAddText")));
      out.write("</LINE3>\r\n\r\n<FORM NAME=\"wizard1\">\r\n<TABLE border=0>\r\n<TR><TD>\r\n");
      // Edit mode shows the current name as plain italic text, so it cannot be changed; new mode
      // shows an empty input field instead.
      if(roleId != null && roleId.trim().length()!=0) {
      out.write(" \r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralName")));
      out.write(": <i>");
      out.print(UIUtil.toHTML(((RoleAccessBean)roleDB).getName()));
      out.write("</i>\r\n</LABEL>\r\n");
      }
      else {
      out.write("\r\n<LABEL>\r\n");
      out.print( UIUtil.toHTML((String)rs.get("memberGroupGeneralNameReq")));
      out.write("<BR>\r\n<INPUT size=\"35\" type=\"input\" name=\"name\"><BR><BR>\r\n</LABEL>\r\n");
      }
      out.write("\r\n\r\n</TD></TR>\r\n<TR><TD>\r\n");
      // In edit mode the text area starts with the stored description, HTML-escaped; in new mode
      // it starts empty.
      if(roleId != null && roleId.trim().length()!=0) {
      out.write(" \r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralDesc")));
      out.write("<BR>\r\n<TEXTAREA name=\"desc\" rows=\"7\" cols=\"63\">");
      out.print(UIUtil.toHTML(desc));
      out.write("</TEXTAREA>\r\n<BR>\r\n</LABEL>\r\n");
      }
      else {
      out.write("\r\n<LABEL>\r\n");
      out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralDesc")));
      out.write("<BR>\r\n<TEXTAREA name=\"desc\" rows=\"7\" cols=\"63\"></TEXTAREA>\r\n<BR>\r\n</LABEL>\r\n");
      }
      out.write("\r\n</TD></TR>\r\n</TABLE>\r\n</FORM>\r\n</body>\r\n</html>\r\n");
} catch (Throwable t) {
			// Any failure discards the not-yet-flushed buffered output before the page context
			// handles the error, so a half-built page is not sent with the error response.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
      while(!(_jspx_tagPool.empty()))
        ((Tag)_jspx_tagPool.pop()).release();
			// Returns the page context to the factory even when rendering failed.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
  }
}
