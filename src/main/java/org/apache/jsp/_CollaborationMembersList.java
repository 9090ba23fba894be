/*
 * Renders one collaboration space's member list as an HTML frame, with paging, sortable name
 * columns and client-side New, Change and Delete actions. For each request, _jspService reads the
 * CommandContext and a locale-specific message table. It then activates the members data bean for
 * the collabId parameter and reads back parallel arrays of DNs, logons, first names, last names
 * and roles. It writes the rows from startindex up to startindex plus listsize. The emitted
 * JavaScript depends on the parent frame (loadFrames, getChecked, afterLoads, setResultssize and
 * the buttons form). The server supplies that script with the manager flag, the member count and
 * any SubmitErrorStatus to show as an alert.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.collaboration.workspaces.beans.CollaborationSpaceListDataBean;
import com.ibm.commerce.tools.collaboration.workspaces.beans.CollaborationSpaceMembersListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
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

import org.apache.jasper.runtime.JspException;

/**
 * Request handler whose output is produced entirely by _jspService; apart from the static init
 * flag, no state is kept in fields between requests.
 */
public class _CollaborationMembersList extends HttpJspBase {

    static final String fHeader =
        "";

    /**
     * Static, so it is shared by every instance of this class in its class loader; it becomes true
     * once _jspx_init has returned.
     */
    private static boolean _jspx_inited = false;

    /**
     * Called at most once per flag reset, from _jspService under the _jspx_inited guard; its body
     * is empty, so first-request setup amounts to setting the flag.
     */
    public final void _jspx_init() throws JspException {
    }

  /**
   * Writes the whole page in a fixed order: headers, the error-alert script, data lookup, the head
   * scripts, the paged table, and then a trailing script that reports the result size to the
   * parent frame. Any Throwable clears buffered output and goes to the page context's error
   * handling, and the page context is released in finally once it has been obtained.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Any tag handler left on this stack is released in the finally block, even if rendering stops
    // part way.
    Stack _jspx_tagStack = new Stack();


    try {
      // The first test lets later requests skip the lock. The second test, inside the lock, stops
      // two concurrent first requests from both running _jspx_init.
      if (_jspx_inited == false) {
          synchronized (this) {
              if (_jspx_inited == false) {
                  _jspx_init();
                  _jspx_inited = true;
              }
          }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Initial content type. It is replaced by the UTF-8 type set further down, before any
      // localized text is written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context is opened without a session, with an 8192-byte buffer and autoflush on.
      // The writer used for all output comes from it, and it has to be handed back to the factory
      // in finally.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      // Static markup: HTML comments and the document type, sent exactly as written.
      out.write("<!-- ========================================================================\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*\r\n" +
" ===========================================================================-->\r\n" +
"\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"<HTML>\r\n" +
"\r\n" +
"");

      out.write("\r\n" +
"\r\n" +
"<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");

      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type requested at the start, so the browser reads the localized
      // labels and names that follow as UTF-8.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

/**
 * Set up no-cache headers
 */

      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*\r\n" +
"===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"");


      out.write("\r\n\r\n");

   // The CommandContext request attribute supplies both the locale and the current user. Without
   // it the page writes a plain message and returns, and finally still releases the page context.
   CommandContext commandContext =
			(CommandContext) request.getAttribute("CommandContext");
   if (commandContext == null)
   {
   	   out.println("CommandContext is null");
   	   return;
   }

   Locale locale = commandContext.getLocale();
   // Table of localized strings for the request's locale, keyed by message name; every label,
   // title and alert text below is read from it.
   Hashtable collaborationBundle = (Hashtable)ResourceDirectory.lookup("collaboration.collaborationRB", locale);
    // A missing table is reported in the page, but rendering is not stopped here.
    if (collaborationBundle == null)
    {
      out.println("Collaboration resources bundle is null");
    }

      out.write("\r\n\r\n");
      // Emits a client-side function that maps each known error code to its localized alert. Codes
      // are written as literals, and texts pass through toJavaScript so that quotes in a
      // translation cannot end the JavaScript string. For example, the code
      // collaborationErrorLDAPDown shows the text stored under that same key.
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"function showCollabErrorMessage(submitErrorStatus)\r\n" +
"{\r\n" +
"    if (submitErrorStatus == \"");
      out.print("collaborationErrorNameAlreadyExists");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorNameAlreadyExists")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorNoCollabAuthorization");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorNoCollabAuthorization")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorNoAuthorization");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorNoAuthorization")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorCollabDoesNotExist");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorCollabDoesNotExist")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorTemplateDoesNotExist");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorTemplateDoesNotExist")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorAccountDoesNotExist");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorAccountDoesNotExist")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorQuickPlaceDown");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorQuickPlaceDown")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorLDAPDown");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorLDAPDown")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasRole");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorMemberHasRole")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasAnotherRole");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorMemberHasAnotherRole")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorInvalidRole");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorInvalidRole")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorInvalidMember");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorInvalidMember")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasNoRole");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorMemberHasNoRole")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorGeneralAddMember");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorGeneralAddMember")));
      out.write("\");\r\n" +
"    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorGeneralRemoveMember");
      out.write("\") {\r\n" +
"      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationErrorGeneralRemoveMember")));
      out.write("\");\r\n" +
"    } else {\r\n" +
"      alertDialog(\"");
      // Any code not matched above, including one this page does not know, shows the generic
      // action error text.
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationGenericActionError")));
      out.write("\");\r\n" +
"    }\r\n" +
"}\r\n" +
"</SCRIPT>\r\n" +
"");


      out.write("\r\n\r\n\r\n");

/**
 * Declare variables
 */

	Object resultset = null;
	Object meta = null;


	JSPHelper jspHelper = new JSPHelper(request);

	// The name format is chosen per locale, for example under nlsFormats.en_US for an en_US
	// locale. If the locale has no entry, nlsFormats.default is used instead.
	Hashtable nl_formats = (Hashtable)ResourceDirectory.lookup("csr.nlsFormats");
	Hashtable nl = (Hashtable)
		XMLUtil.get(nl_formats,
			"nlsFormats."+locale.toString());
	if (nl == null)
		nl = (Hashtable)XMLUtil.get(nl_formats,
				"nlsFormats.default");
	// The name order pattern. It decides whether the first-name column comes before the last-name
	// column, in both the headings and the rows.
	String ORDER = (String)XMLUtil.get(nl,"name.order");
	// May be null. It is passed to the data bean as the sort key and compared with each column's
	// key to mark the heading currently sorted.
	String orderby = request.getParameter("orderby");
	// load in collaboration space id if passed in
	String collaborationId = request.getParameter("collabId");
	// Holds a string flag, not a boolean. A "false" result from the manager check falls back to
	// the site-admin check on the user's roles, so site administrators get the same buttons as a
	// manager. The final value is written into checkButtons.
	String isManager = CollaborationSpaceListDataBean.isManager(commandContext.getUser().getDistinguishedName(), collaborationId);
	if (isManager.equals("false"))
	   isManager = CollaborationSpaceListDataBean.isSiteAdmin(commandContext.getUser().getRoles());
        // load in any error that might have occured, for displaying on the client side as an alert popup
	String submitErrorStatus = request.getParameter("SubmitErrorStatus");
	// must have a default
	if (collaborationId.length() == 0)
	{
	   // An empty collabId becomes -1 before it reaches the data bean and the generated URLs.
	   // isManager was already computed with the empty value.
	   collaborationId = "-1";
	}
	// Parallel arrays: the same index in each one describes one member.
	String [] collaborationSpaceMembersDN = null;
	String [] collaborationSpaceMembersLogon = null;
	String [] collaborationSpaceMembersFirstName = null;
    String [] collaborationSpaceMembersLastName = null;
	String [] collaborationSpaceMembersRole = null;
	// Number of members. It stays 0 when the bean returns no DN array, which renders an empty
	// table and the empty-list message.
	int collaborationMembersArrayLength = 0;

      // The bean is built from the space id and sort key, and its getters are read only after
      // DataBeanManager.activate has run it against this request.
      CollaborationSpaceMembersListDataBean collaborationSpaceMembersListDataBean = new CollaborationSpaceMembersListDataBean(collaborationId, orderby);
		DataBeanManager.activate(collaborationSpaceMembersListDataBean, request);

	collaborationSpaceMembersDN = collaborationSpaceMembersListDataBean.getCollaborationSpaceMembersDN();
	collaborationSpaceMembersLogon = collaborationSpaceMembersListDataBean.getCollaborationSpaceMembersLogon();
	collaborationSpaceMembersFirstName = collaborationSpaceMembersListDataBean.getCollaborationSpaceMembersFirstName();
	collaborationSpaceMembersLastName = collaborationSpaceMembersListDataBean.getCollaborationSpaceMembersLastName();
	collaborationSpaceMembersRole = collaborationSpaceMembersListDataBean.getCollaborationSpaceMembersRole();
	// The count comes from the DN array alone. The row loop reads the other four arrays at the
	// same indexes, so they must be at least as long.
	if (collaborationSpaceMembersDN != null)
	   collaborationMembersArrayLength = collaborationSpaceMembersDN.length;


      // Loads the shared client scripts, the locale's stylesheet and the page title. onLoad asks
      // the parent frame to load its other frames.
      out.write("\r\n\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n    <HEAD>\r\n      ");
      out.print("");
      out.write("\r\n      <LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n      <TITLE>");
      out.print(UIUtil.toHTML((String)collaborationBundle.get("collaborationMembersListTitle")));
      out.write("</TITLE>\r\n\r\n      <SCRIPT>\r\n\tfunction userInitialButtons() {\r\n\t    checkButtons();\r\n\t}\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n\t  //alert('collabId ");
      out.print(UIUtil.toJavaScript(collaborationId));
      out.write("  order ");
      out.print(orderby == null ? null : UIUtil.toJavaScript(orderby));
      // The member count is emitted here and handed to the parent frame through setResultssize at
      // the end of the body.
      out.write(" ' );\r\n        }\r\n\r\n        function getResultsSize() {\r\n            return ");
      out.print(collaborationMembersArrayLength);
      out.write(";\r\n        }\r\n\r\n        function getListTitle() {\r\n            return \"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationMembersListTitle")));
      out.write("\";\r\n        }\r\n\r\n\tfunction getCollaborationId() {\r\n\t    return \"");
      out.print(UIUtil.toJavaScript(collaborationId));
      // Opens the member search dialog for this space, unless checkButtons has marked the New
      // button as disabled.
      out.write("\";\r\n\t}\r\n\r\n        function newCollaborationSpaceMember()\r\n        {\r\n\t  if (isButtonDisabled(parent.buttons.buttonForm.collaborationMembersListNewButtonButton) == false) {\r\n             top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationCustSearchBCT")));
      out.write("\",\r\n               \t\t    \"/webapp/wcs/tools/servlet/DialogView?XMLFile=collaboration.CollaborationMembersSearchDialog&collabId=");
      out.print(UIUtil.toJavaScript(collaborationId));
      // Expects the checked value in DN|role|logon form, as written by addDlistCheck below. The DN
      // is sent as memberId, and the logon prefixes the dialog's breadcrumb title.
      out.write("\",\r\n\t\t\t    true);\r\n\t  }\r\n        }\r\n\r\n        function changeCollaborationSpaceMember()\r\n        {\r\n\t\tvar checked = parent.getChecked().toString();\r\n\t\tif (checked.length > 0 && isButtonDisabled(parent.buttons.buttonForm.collaborationMembersListChangeButtonButton) == false) {\r\n\t\t\tvar parms = checked.split('|');\r\n\t\t\tvar memberId = parms[0];\r\n\t\t\tvar role = parms[1];\r\n\t\t\tvar logonForBCT = parms[2];\r\n\t\t        top.setContent(logonForBCT + \" - \" + \"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationMembersDialogBCT")));
      out.write("\",\r\n          \t\t\t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=collaboration.CollaborationMembersDialog&memberId=\" + memberId +\r\n\t\t\t\t\t\"&role=\" + role +\r\n\t\t\t\t\t\"&collabId=");
      out.print(UIUtil.toJavaScript(collaborationId));
      // Same dialog as the Change button, but the DN|role|logon value comes from the link in a
      // row's logon column instead of the checked boxes.
      out.write("\",\r\n\t\t\t\t\ttrue);\r\n\t\t}\r\n        }\r\n\r\n        function changeMemberById(checked)\r\n        {\r\n\t\tif (checked.length > 0 && isButtonDisabled(parent.buttons.buttonForm.collaborationMembersListChangeButtonButton) == false) {\r\n\t\t\tvar parms = checked.split('|');\r\n\t\t\tvar memberId = parms[0];\r\n\t\t\tvar role = parms[1];\r\n\t\t\tvar logonForBCT = parms[2];\r\n\t        \ttop.setContent(logonForBCT + \" - \" + \"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationMembersDialogBCT")));
      out.write("\",\r\n          \t\t\t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=collaboration.CollaborationMembersDialog&memberId=\" + memberId +\r\n\t\t\t\t\t\"&role=\" + role +\r\n\t\t\t\t\t\"&collabId=");
      out.print(UIUtil.toJavaScript(collaborationId));
      // After confirmation, each checked row adds a userId parameter. With two rows checked, the
      // URL reads CollabDeleteMember?userId=dn1&userId=dn2, followed by a redirect back to this
      // list view with collabSpaceId and collabId. location.replace keeps the delete URL out of
      // the browser history.
      out.write("\",\r\n\t\t\t\t\ttrue);\r\n\t\t}\r\n        }\r\n\r\n        function deleteCollaborationSpaceMember()\r\n        {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0 && isButtonDisabled(parent.buttons.buttonForm.collaborationMembersListDeleteButtonButton) == false) {\r\n\t\t\tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)collaborationBundle.get("collaborationMembersListDeleteConfirmation")));
      out.write("\")) {\r\n\t\t\t\tvar parms = checked[0].split('|');\r\n\t\t\t\tvar memberId = parms[0];\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/CollabDeleteMember?userId=\" + memberId;\r\n\t\t\t\tfor (var i = 1; i < checked.length; i++) {\r\n\t\t\t\t\tparms = checked[i].split('|');\r\n\t\t\t\t\tmemberId = parms[0];\r\n\t\t\t\t\turl += \"&userId=\" + memberId;\r\n\t\t\t\t}\r\n\t\t\t\turl+=\"&redirecturl=NewDynamicListView&ActionXMLFile=collaboration.CollaborationMembersList&cmd=CollaborationMembersListView\";\r\n\t\t\t\turl+=\"&collabSpaceId=");
      out.print(UIUtil.toJavaScript(collaborationId));
      out.write("\"\r\n\t\t\t\turl+=\"&collabId=");
      out.print(UIUtil.toJavaScript(collaborationId));
      // A button counts as disabled only when both its className and its id are 'disabled'.
      // disableButton sets both, and every action function checks isButtonDisabled rather than the
      // DOM disabled property.
      out.write("\"\r\n\t\t\t\tparent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n        }\r\n\r\n\tfunction disableButton(b) {\r\n\t\tif (defined(b)) {\r\n\t\t\tb.disabled=false;\r\n\t\t\tb.className='disabled';\r\n\t\t\tb.id='disabled';\r\n\t\t}\r\n\t}\r\n\r\n\tfunction isButtonDisabled(b) {\r\n\t\tif (b.className =='disabled' &&\tb.id == 'disabled')\r\n\t\t\treturn true;\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// This function will enable or disable buttons based on the status of the selected contract\r\n\tfunction checkButtons() {\r\n\t       if (\"");
      // The server's isManager string is compared in the browser. When it is "false", checkButtons
      // disables the New, Change and Delete buttons.
      out.print(isManager);
      out.write("\" == \"false\") {\r\n\t                 // they are not the manager of the collab space\r\n\t                 disableButton(parent.buttons.buttonForm.collaborationMembersListNewButtonButton);\r\n\t\t\t disableButton(parent.buttons.buttonForm.collaborationMembersListChangeButtonButton);\r\n\t\t\t disableButton(parent.buttons.buttonForm.collaborationMembersListDeleteButtonButton);\r\n\t       } \r\n\t}\r\n      </SCRIPT>\r\n\r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n");

 // startindex and listsize must be present as integer parameters; parseInt throws otherwise, and
 // the catch block passes the exception to the page context.
 int startindex = Integer.parseInt(request.getParameter("startindex"));
		int listsize = Integer.parseInt(request.getParameter("listsize"));
		int endindex = startindex + listsize;
		int index = startindex;
		int pageSize = listsize;
		int rowselect = 1;
		int resultsetSize = collaborationMembersArrayLength;
	                int listsetSize = resultsetSize;

	// Integer division, so 25 members with a listsize of 10 give 2. listsize must be non-zero
	// here.
	int numberOfPages = listsetSize / pageSize;

      out.write("\r\n      ");
      // The control panel gets the page count and total size for this list.
      out.print( comm.addControlPanel("collaboration.CollaborationMembersList",numberOfPages,listsetSize,locale) );
      out.write("\r\n\r\n      <FORM NAME=\"CollaborationMembersListFORM\">\r\n        ");
      out.print( comm.startDlistTable((String)collaborationBundle.get("collaborationMembersListSummary")) );
      out.write("\r\n        ");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n        ");
      // Selecting or clearing all rows also re-runs checkButtons, so the button state is applied
      // again after each selection.
      out.print( comm.addDlistCheckHeading(true, "parent.selectDeselectAll();checkButtons();") );
      out.write("\r\n        ");
      // The third argument marks the column currently sorted. An orderby of "name" flags only this
      // heading.
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationMembersListNameColumn"),"name","name".equals(orderby)) );
      out.write("\r\n\t");
// With a pattern such as "first last", "first" is found at 0 and "last" at 6, so the first-name
// column comes first. Any other order puts the last name first. The row branch further down must
// use the same test.
if (ORDER.indexOf("first")<ORDER.indexOf("last")) {
      out.write("\r\n\t        ");
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationFirstNameHeading"),"firstname","firstname".equals(orderby)) );
      out.write("\r\n        \t");
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationLastNameHeading"),"lastname","lastname".equals(orderby)) );
      out.write("\r\n\t");
} else {
      out.write("\r\n\t\t");
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationLastNameHeading"),"lastname","lastname".equals(orderby)) );
      out.write("\r\n\t        ");
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationFirstNameHeading"),"firstname","firstname".equals(orderby)) );
      out.write("\r\n\t");
}
      out.write("        \t\r\n        ");
      out.print( comm.addDlistColumnHeading((String)collaborationBundle.get("collaborationMembersListRoleColumn"),"role","role".equals(orderby)) );
      out.write("\r\n        ");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n          ");

        // Clamps the last page. With startindex 20, listsize 10 and 25 members, endindex drops
        // from 30 to 25 and rows 20 to 24 are written.
        if(endindex>listsetSize) endindex = listsetSize;
	for(index=startindex;index<endindex;index++) {

      out.write("\r\n        ");
      out.print( comm.startDlistRow(rowselect) );
      out.write("\r\n        ");
      // The checkbox value joins DN, role and logon with '|'. The client-side Change and Delete
      // functions split it on that character, so the order must stay DN, role, logon.
      out.print( comm.addDlistCheck( UIUtil.toHTML(collaborationSpaceMembersDN[index] + '|' + collaborationSpaceMembersRole[index] + '|' + collaborationSpaceMembersLogon[index]), "parent.setChecked();checkButtons();") );
      out.write("\r\n       \t");
      // Each part is escaped for a JavaScript string first and then for HTML, because the link
      // text is a quoted JavaScript argument placed inside markup that the list control writes.
      out.print( comm.addDlistColumn(UIUtil.toHTML(collaborationSpaceMembersLogon[index]),
		    "javascript: changeMemberById('" + UIUtil.toHTML(UIUtil.toJavaScript(collaborationSpaceMembersDN[index])) + "|" +
		     UIUtil.toHTML(UIUtil.toJavaScript(collaborationSpaceMembersRole[index])) + "|" + UIUtil.toHTML(UIUtil.toJavaScript(collaborationSpaceMembersLogon[index]))+"')") );
      out.write("\r\n\t");
// Must match the heading order chosen above, or the name values would sit under the wrong
// headings.
if (ORDER.indexOf("first")<ORDER.indexOf("last")) {
      out.write("\r\n\t        ");
      out.print( comm.addDlistColumn(UIUtil.toHTML(collaborationSpaceMembersFirstName[index]),"none") );
      out.write("\r\n        \t");
      out.print( comm.addDlistColumn(UIUtil.toHTML(collaborationSpaceMembersLastName[index]),"none") );
      out.write("\r\n\t");
} else {
      out.write("\r\n        \t");
      out.print( comm.addDlistColumn(UIUtil.toHTML(collaborationSpaceMembersLastName[index]),"none") );
      out.write("\r\n\t        ");
      out.print( comm.addDlistColumn(UIUtil.toHTML(collaborationSpaceMembersFirstName[index]),"none") );
      out.write("\r\n\t");
}
      out.write("      \r\n        ");
      // The role label's key is built from the raw role value: a role R is looked up as
      // collaborationMembersListRoleR in the message table.
      out.print( comm.addDlistColumn((String)collaborationBundle.get("collaborationMembersListRole" + collaborationSpaceMembersRole[index]),"none") );
      out.write("\r\n        ");
      out.print( comm.endDlistRow() );
      out.write("\r\n          ");

    	// Alternates the row style argument between 1 and 2 for consecutive rows.
    	if(rowselect == 1)
		rowselect = 2;
	else
		rowselect = 1;
	}

      out.write("\r\n        ");
      out.print( comm.endDlistTable() );
      out.write("\r\n\r\n");

// The empty-list message is written after the closed table, and only when the bean returned no
// members.
if (collaborationMembersArrayLength == 0) {

      out.write("\r\n<P><P>\r\n");
      out.print(collaborationBundle.get("collaborationMembersListEmpty") );
      out.write("\r\n");

}

      // The parent frame finishes its setup and then receives the member count; the alert for an
      // error code follows afterwards.
      out.write("\r\n\r\n      </FORM>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n\t  ");
// A SubmitErrorStatus passed back by a failed add, change or delete is shown once through
// showCollabErrorMessage when this list reloads.
if (submitErrorStatus != null && submitErrorStatus.length() != 0) {
      out.write("\r\n\t\tshowCollabErrorMessage('");
      out.print(UIUtil.toJavaScript(submitErrorStatus));
      out.write("');\r\n\t  ");
}
      out.write("\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards any buffered partial page so that the error handling starts from empty output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack before the page context is returned.
      while (!_jspx_tagStack.empty()) {
        ((javax.servlet.jsp.tagext.Tag)_jspx_tagStack.pop()).release();
      }
      // Hands the page context back to the factory, even when the page returned early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
