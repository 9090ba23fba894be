/*
 * Renders a dialog panel that either defines a new role or edits the description of an existing
 * one, chosen by whether the roleId parameter is non-blank. Labels come from a locale-specific
 * resource table. The ids and names of every role returned by the organization bean keyed "-2001"
 * are written into a client-side RoleArray, so validatePanelData can reject a new name that
 * already exists. savePanelData stores the form values and a return URL in the parent frame
 * through parent.put. In edit mode the name is shown only as text, so neither the save nor the
 * validation script touches a name field.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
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

public class _RolesDialog extends HttpJspBase {


 static final String fHeader = "";
/**
 * Static and shared by all instances; tested outside and inside the lock so that later requests
 * skip locking.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  public void _jspService(HttpServletRequest req, HttpServletResponse res)
   throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tag handlers to release in finally; nothing is pushed onto it in this page.
    Stack _jspx_javaCode_stack = new Stack();


    try {

      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
	    _jspx_init();
	    _jspx_inited = true;
	  }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      res.setContentType("text/html;charset=ISO-8859-1");
      // Servlet, request, response, error page, no session, an 8192-byte buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, req, res, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


// Header 

	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// Overrides the ISO-8859-1 type set earlier; this is possible only because nothing has been
	// committed yet.
	res.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
       res.setHeader("Pragma","No-cache"); 
	out.write("\r\n");
       res.setDateHeader("Expires", 0); 
	out.write("\r\n");
       res.setHeader("Cache-Control","no-cache"); 
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");

	

	// The command context supplies the locale used both for the resource table and for choosing
	// the stylesheet.
	CommandContext cmdContext = (CommandContext)req.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	// The prefix is placed in front of each script URL written into the head.
	String prefix = UIUtil.getWebPrefix(req);

	
	out.write("\r\n\r\n");

	// Every label, title and alert message on the page is read from this table by key.
	Hashtable rs =  (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);
	if( rs == null )
	 		System.out.println("!!!! RS is null");  
	UIUtil.toJavaScript((String)rs.get("memberGroupGeneralNameEmpty"));
	// Escaped for use inside a JavaScript string; the same message is shown for both the 30-byte
	// name limit and the 128-byte description limit.
	String alertMaxLength = UIUtil.toJavaScript((String)rs.get("AdminConsoleExceedMaxLength"));
	
	String roleId = req.getParameter("roleId");
	// Stays empty in create mode, or when the bean returns no description, so the edit-mode
	// textarea is always given a string.
	String roleDesc = "";
	RoleDataBean roleDB = new RoleDataBean();
	
	// Edit mode needs a roleId that is non-null and not all whitespace; a parameter of "  " falls
	// into create mode. The same test decides the branches for the save script, the validation
	// script, the name label and the textarea.
	if (roleId != null && roleId.trim().length() != 0) {
		roleDB.setDataBeanKeyRoleId(roleId);
		// Activation fills the bean for the role id just set; its name and description are read
		// afterwards.
		DataBeanManager.activate(roleDB, req);
		roleDesc = roleDB.getDescription();
		
		if (roleDesc == null) {
			roleDesc = "";
		}
	}

	// The roles of this organization entity are the ones checked for duplicate names in the client
	// script.
	OrgEntityDataBean orgEntity = new OrgEntityDataBean();
	orgEntity.setDataBeanKeyMemberId("-2001");
		
        DataBeanManager.activate(orgEntity, req);
		
	Integer allIds[] = orgEntity.getRoles();
	// Row i holds the role id as text in column 0 and the role name in column 1.
	String allNames[][] = new String[allIds.length][3];

	// One role bean is activated per id. For ids 1 and 5, allNames becomes {"1", name of role 1}
	// and {"5", name of role 5}.
	for (int roleIdx = 0; roleIdx < allIds.length; roleIdx++) {
		RoleDataBean eachRole = new RoleDataBean();
		eachRole.setDataBeanKeyRoleId(allIds[roleIdx].toString());

		DataBeanManager.activate(eachRole, req);
		allNames[roleIdx][0] = allIds[roleIdx].toString();
		allNames[roleIdx][1] = eachRole.getName();
	}
	// Used both as the server-side loop bound and as the loop bound printed into the JavaScript
	// duplicate check.
	int length = allIds.length;
	
	out.write("\r\n");
	out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
	out.print(UIUtil.toHTML((String)rs.get("roleDefine")));
	out.write("</title>\r\n");
	out.print("");
	out.write("\r\n<LINK rel=stylesheet href=\"");
	out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
	out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
	out.print( prefix );
	out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
	out.print( prefix );
	out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
	out.print( prefix );
	out.write("javascript/tools/adminconsole/RoleDialog.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   if(parent.get(\"roleName\")!=null) {\r\n\t// alertDialog(\"Getting information from parent...\");\r\n\tdocument.wizard1.name.value = parent.get(\"roleName\");\r\n\tdocument.wizard1.desc.value = parent.get(\"roleDescription\");\r\n  }\t\r\n   \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n    ");
	// Only create mode saves the name, because in edit mode the form has no name input.
	if (roleId == null || roleId.trim().length() == 0) {
	out.write("\r\n     parent.put(\"roleName\", document.wizard1.name.value);\r\n\r\n     ");
	}
	// The description, redirecturl and the roles-list URL are saved in both modes; the URL leads
	// back to the first 20 entries of the roles list.
	out.write("\r\n     //if (!(isEmpty(document.wizard1.desc.value))) {\r\n     \tparent.put(\"roleDescription\", document.wizard1.desc.value);\r\n     //}\r\n     \r\n     parent.put(\"redirecturl\", \"DialogNavigation\");\r\n     \r\n     parent.put(\"URL\", \"DynamicListSCView?ActionXMLFile=adminconsole.RolesList&amp;cmd=RolesListView&amp;listsize=20&amp;startindex=0&amp;refnum=0\");\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n     var RoleArray = new Array();\r\n     var rolename = document.wizard1.name.value;\r\n  \r\n     ");
	 
	// Writes one RoleArray entry per role. For index 0, id 1 and name Buyer it prints RoleArray[0]
	// = new Array(); then RoleArray[0].roleId ='1'; then RoleArray[0].name ='Buyer';.
	for (int roleIdx = 0; roleIdx < length; roleIdx++) {
		out.println("RoleArray[" + roleIdx + "] = new Array();");
		out.println("RoleArray[" + roleIdx + "].roleId ='" + allNames[roleIdx][0] + "';");
		out.println("RoleArray[" + roleIdx + "].name ='" + UIUtil.toJavaScript(allNames[roleIdx][1]) + "';");
	}


	out.write("\r\n\r\n     ");
	// The create-mode checks run in order: empty name, a UTF-8 length over 30 bytes, then a match
	// against existing names. The typed name is trimmed before comparing, but the stored names are
	// compared as they are.
	if (!(roleId != null && roleId.trim().length() != 0)) {
	out.write("\r\n     if (isEmpty(document.wizard1.name.value)) {\r\n     \talertDialog(\"");
	out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralNameEmpty")));
	out.write("\");\r\n     \treturn false;\r\n     }\r\n     \r\n     if(!isValidUTF8length(document.wizard1.name.value, 30))\r\n  \t{\r\n\t\talertDialog(\"");
	out.print( alertMaxLength );
	out.write("\");\r\n      \t\treturn false;\r\n     }\r\n     \r\n     for (var i=0; i < ");
	out.print( length );
	out.write(";i++) {\r\n     \tif (trim(rolename) == RoleArray[i].name) {\r\n     \t    alertDialog(\"");
	out.print(UIUtil.toHTML((String)rs.get("roleExists")));
	out.write("\");\r\n     \t    return false;\r\n     \t}\r\n     }\r\n     \r\n     ");
	}
	// The 128-byte limit is checked only when the description is not empty, so an empty
	// description passes validation.
	out.write("\r\n     if (!isEmpty(document.wizard1.desc.value)) {\r\n     \tif(!isValidUTF8length(document.wizard1.desc.value, 128))\r\n  \t{\r\n\t\talertDialog(\"");
	out.print( alertMaxLength );
	out.write("\");\r\n      \t\treturn false;\r\n     }\r\n     }\r\n     \r\n     \r\n     return true;\r\n  \r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n   <H1>");
	out.print(UIUtil.toHTML((String)rs.get("roleDefine")));
	out.write("</H1>\r\n   <LINE3>");
	out.print(UIUtil.toHTML((String)rs.get("roleAddText")));
	out.write("</LINE3>\r\n\r\n<FORM NAME=\"wizard1\">\r\n<TABLE border=0>\r\n<TR><TD>\r\n");
		// In edit mode the existing name is shown as italic text instead of an input, so it cannot
		// be changed.
		if (roleId != null && roleId.trim().length() != 0) {
	out.write(" \r\n<LABEL>\r\n");
	out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralName")));
	out.write(": <i>");
	String roleName = roleDB.getName();
	out.print(roleName == null ? roleName : UIUtil.toHTML(roleName));
	out.write("</i>\r\n</LABEL>\r\n");
		} else {
	out.write("\r\n<LABEL>\r\n");
	out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralNameReq")));
	out.write("<BR>\r\n<INPUT size=\"35\" type=\"input\" name=\"name\"><BR><BR>\r\n</LABEL>\r\n");
		}
	out.write("\r\n\r\n</TD></TR>\r\n<TR><TD>\r\n");
		// In edit mode the textarea starts with the HTML-escaped current description; in create
		// mode it starts empty.
		if (roleId != null && roleId.trim().length() != 0) {
	out.write(" \r\n<LABEL>\r\n");
	out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralDesc")));
	out.write("<BR>\r\n<TEXTAREA name=\"desc\" rows=\"7\" cols=\"63\">");
	out.print(UIUtil.toHTML(roleDesc));
	out.write("</TEXTAREA>\r\n<BR>\r\n</LABEL>\r\n");
		} else {
	out.write("\r\n<LABEL>\r\n");
	out.print(UIUtil.toHTML((String)rs.get("memberGroupGeneralDesc")));
	out.write("<BR>\r\n<TEXTAREA name=\"desc\" rows=\"7\" cols=\"63\"></TEXTAREA>\r\n<BR>\r\n</LABEL>\r\n");
		}
	out.write("\r\n</TD></TR>\r\n</TABLE>\r\n</FORM>\r\n</body>\r\n</html>\r\n");
      } catch (Throwable t) {
      // Clears whatever was buffered before the error and passes the throwable to the page
      // context, which is still null if the failure came before it was obtained.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error, handing the page context back to the factory once it was
      // obtained.
      while(!_jspx_javaCode_stack.empty())
      ((Tag)_jspx_javaCode_stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
