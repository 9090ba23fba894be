/*
 * Renders a role-assignment panel for buyer administration as HTML with embedded JavaScript. It
 * first gathers all data: the logged-in user's administrable organizations, the roles already held
 * by the member named in the memberId request parameter, and the roles offered by the chosen or
 * first organization, with role names sorted by a locale collator. Only then does it write the
 * markup, because the generated script needs those arrays inlined. In the browser, the script
 * keeps a numbered list of pending role/organization pairs in the parent frame through parent.get
 * and parent.put. A non-empty memberId gives an edit view with add and remove lists; otherwise the
 * page offers one role picker plus a distinguished-name field.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.MemberRoleDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page whose per-request work happens entirely in _jspService; the only state shared
 * between requests is the one-time init flag.
 */
public class _BuyUserRoles
        extends HttpJspBase {


  /**
   * Printed inside the head element right after it opens, ahead of the stylesheet link.
   */
  static final String fHeader = "";


  /**
   * Static, so one initialization covers every instance; it is read and set through the
   * double-checked block in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook with no body; _jspService calls it at most once, guarded by _jspx_inited.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Builds every lookup vector and array before writing the first HTML tag, then streams the page;
   * any Throwable is routed to the page context's exception handling and the page context is
   * always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tags pushed here are popped and released in the finally block, even when rendering fails.
    Stack stack = new Stack();

    // Local variables
    
	
    CommandContext cmdContext;
    // Both tables are resolved per request for the command context locale; every get result is
    // cast to String before it is escaped for HTML or JavaScript.
    Hashtable rs;
	Hashtable nls;
    String memberId;
    String userId;
    
	// Entry i holds the roles of the i-th organization in orgEntityList, for at most the first 20
	// organizations; each role is a two-element vector of id and display name, sorted by name.
	Vector orgEntityRef; // vector that contains vectors that consist of rolename and key

	Locale locale;
	// Each element is itself a vector whose element 0 is the organization id and element 1 its
	// display name, as read when the SelectOrg options are written.
	Vector orgEntityList;
	Vector roleEntryVector;
	// Holds two-element vectors of role id and organization entity id for the member being edited;
	// it stays empty when memberId is absent.
	Vector assignedRoles;
    String orgId;
	Collator col;  


    try {

	// Double-checked so concurrent first requests run _jspx_init only once, while later requests
	// skip the lock.
	if (_jspx_inited == false) {
	    synchronized (this) {
		if (_jspx_inited == false) {
		    _jspx_init();
		    _jspx_inited = true;
		}
	    }
	}

	_jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType( "text/html;charset=ISO-8859-1");
	// No error page URL, no session, an 8192-byte buffer and autoflush; the buffer is what the
	// catch block can clear when a failure happens before it fills.
	pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//* \r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
	response.setContentType( "text/html;charset=UTF-8");

      out.write("\r\n\r\n");
	  // Together with the Expires and Cache-Control headers below, this keeps browsers and proxies
	  // from reusing a stale copy, so a reload after changing roles shows current assignments.
	  response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
	  response.setDateHeader("Expires", 0);
      out.write("\r\n");
	  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


    // The CommandContext request attribute must be present; it supplies both the locale and the
    // logged-in user id used below.
    cmdContext = (CommandContext)request.getAttribute("CommandContext");
    locale = cmdContext.getLocale();

   	// Prefix prepended to the script paths written into the head.
   	String jsLoc = UIUtil.getWebPrefix(request);
      out.write("\r\n");
   	
	rs = (Hashtable)ResourceDirectory.lookup( "buyerconsole.BuyAdminConsoleNLS", locale );
	nls = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
	if (rs == null) {
		System.out.println("!!!! RS is null");
	}

	
	// Selects the mode for the whole page: a non-empty value edits that member's roles, while null
	// or empty shows the assign panel with a distinguished-name input.
	memberId = request.getParameter("memberId");
        // The organization list comes from the logged-in user, not from memberId, so the dropdown
        // shows what the administrator may manage.
        userId = cmdContext.getUserId().toString();		
		
	Vector roleEntry;
	orgEntityRef = new Vector();
	
	assignedRoles = new Vector();
	UserRegistrationDataBean  userBean;
	MemberRoleAccessBean memberob;
	userBean = new UserRegistrationDataBean();
 	userBean.setDataBeanKeyMemberId( userId );				
	DataBeanManager.activate(userBean, request);
	orgEntityList = userBean.getOrgEntityListUserAdmin();

		String roleId;
		String orgEntityId;
		RoleDataBean roleDataBean;
	
        	// Set when changeOrg reloads the page for an organization past the first 20, and used
        	// to pick which organization's roles fill SelectRole.
        	orgId = request.getParameter("orgId");
		if ((memberId != null) && !(memberId.equals(""))) {
			UserRegistrationDataBean userBean1 = new UserRegistrationDataBean();
			userBean1.setDataBeanKeyMemberId(memberId);
			DataBeanManager.activate(userBean1, request);
			
						
	
		memberob = (MemberRoleAccessBean)new MemberRoleDataBean();
		// memberId must parse as a long; a non-numeric value throws here and ends in the outer
		// catch, which hands the error to the page context.
		Enumeration memberRoles = memberob.findByMemberId(new Long(memberId));
		while (memberRoles.hasMoreElements()) {
   			Vector tmpDetail = new Vector();	
  			 MemberRoleAccessBean memberRoleAccessBean = (MemberRoleAccessBean) memberRoles.nextElement();
			// Stored as returned and later cast to String when the assigned-role options are
			// written.
			tmpDetail.addElement(memberRoleAccessBean.getRoleId());
			tmpDetail.addElement(memberRoleAccessBean.getOrgEntityId());
    			assignedRoles.addElement(tmpDetail);
		}
	
		}
		
		// Row i holds the role id in column 0 and the role display name in column 1; it feeds the
		// SelectRole options and, in edit mode, the RoleArray script data.
		String[][] orgEntityOption;
		
		// With an orgId parameter the role choices come from that organization; otherwise they
		// come from the first entry of orgEntityList, which is also the option the browser selects
		// by default.
		if (orgId != null) {
		
			OrgEntityDataBean orgBean = new OrgEntityDataBean();
            		orgBean.setDataBeanKeyMemberId(orgId);  
            		DataBeanManager.activate(orgBean, request);

		
			Integer[] roles = orgBean.getRoles();
			orgEntityOption = new String[roles.length][3];
			for (int i = 0; i < roles.length; i++) {
				RoleDataBean roleBean = new RoleDataBean();
				roleBean.setDataBeanKeyRoleId(roles[i].toString());
				DataBeanManager.activate(roleBean, request);
				orgEntityOption[i][0] = roles[i].toString(); // role id
				orgEntityOption[i][1] = roleBean.getDisplayName(); // role name
			}

		} else  {

		// Element 0 of the first organization entry is its id; this branch depends on
		// orgEntityList holding at least one entry.
		String tempId = ((Vector)orgEntityList.elementAt(0)).elementAt(0).toString();

		OrgEntityDataBean orgBean = new OrgEntityDataBean();
            		orgBean.setDataBeanKeyMemberId(tempId);  
            		DataBeanManager.activate(orgBean, request);

		
			Integer[] roles = orgBean.getRoles();
			orgEntityOption = new String[roles.length][3];
			for (int i = 0; i < roles.length; i++) {
				RoleDataBean roleBean = new RoleDataBean();
				roleBean.setDataBeanKeyRoleId(roles[i].toString());
				DataBeanManager.activate(roleBean, request);
				orgEntityOption[i][0] = roles[i].toString(); // role id
				orgEntityOption[i][1] = roleBean.getDisplayName(); // role name
			}

		 }
		
		 // Exchange sort by collated name: for each i, every later row whose name collates before
		 // row i is swapped into position i. For Seller, Buyer, Approver: i=0 gives Buyer, Seller,
		 // Approver, then Approver, Seller, Buyer; i=1 gives Approver, Buyer, Seller.
		 col = Collator.getInstance(locale);
		 // One-row buffer holding row i while rows i and j trade their id and name columns.
		 String[][] tempOrgEntity = new String[1][2];

 			for ( int i = 0; i < orgEntityOption.length; i++) {
      				for ( int j = i + 1; j < orgEntityOption.length; j++) {
       				if (col.compare(orgEntityOption[i][1],orgEntityOption[j][1]) > 0) {
        					tempOrgEntity[0][0] = orgEntityOption[i][0];
						tempOrgEntity[0][1] = orgEntityOption[i][1];
        
         					orgEntityOption[i][0] = orgEntityOption[j][0];
						orgEntityOption[i][1] = orgEntityOption[j][1];      
        
         					orgEntityOption[j][0] = tempOrgEntity[0][0];
						orgEntityOption[j][1] = tempOrgEntity[0][1];
        				}
       			}
      		}
		
			String tempId;
			int count=0;

            		// The cap here must match the index > 19 test in changeOrg: only these first
            		// 20 organizations get precomputed role lists, and choosing a later one makes
            		// the browser reload the page with orgId.
            		if (orgEntityList.size() > 20) {   
               			// over 20 orgs related to buying organization
               			count = 20;
            		} else  {
               			count = orgEntityList.size();
            		}

	
        	for (int i = 0; i < count; i++) {
                	tempId = ((Vector)orgEntityList.elementAt(i)).elementAt(0).toString();
            		OrgEntityDataBean orgBean = new OrgEntityDataBean();
            		orgBean.setDataBeanKeyMemberId(tempId);  
            		DataBeanManager.activate(orgBean, request);
	    		// A fresh vector per organization, so each orgEntityRef entry is separate and is
	    		// not shared with the previous organization.
	    		roleEntryVector = new Vector();
            	

			Integer[] roles = orgBean.getRoles();
			
			for (int j = 0; j < roles.length; j++) {
				RoleDataBean roleBean = new RoleDataBean();
				roleBean.setDataBeanKeyRoleId(roles[j].toString());
				DataBeanManager.activate(roleBean, request);
				roleEntry = new Vector();
				roleEntry.addElement(roles[j].toString()); // role id
   				roleEntry.addElement(roleBean.getDisplayName()); // role name
    			roleEntryVector.addElement(roleEntry); 
			}
				
	
  		// Same exchange sort as above, comparing element 1 of each role vector; both vectors are
  		// re-read on every inner step so that a swap just made is seen by the next comparison.
  		col = Collator.getInstance(locale);
  			for( int k = 0; k < roleEntryVector.size(); k++) {
   				for ( int h = k + 1; h < roleEntryVector.size(); h++) {
    					Vector temp1Vector = (Vector) roleEntryVector.elementAt(k);
    					Vector temp2Vector = (Vector) roleEntryVector.elementAt(h);
    					if (col.compare((String) temp1Vector.elementAt(1), (String) temp2Vector.elementAt(1)) > 0) {
     						roleEntryVector.setElementAt(temp2Vector,k);
     						roleEntryVector.setElementAt(temp1Vector,h);
    					}
   				}
  			}
			
			// Added in the same order as orgEntityList, so OrgRoleArray[i] in the browser lines up
			// with option i of SelectOrg.
			orgEntityRef.addElement(roleEntryVector);	
		}

      // Markup starts only here, after every vector the script and select lists need has been
      // built.
      out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(cmdContext.getLocale())  );
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 400px;}\r\n</style>\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)rs.get("userGeneralRoles")) );
      out.write("</TITLE>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(jsLoc);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(jsLoc);
      // initializeState seeds the parent store from the server's assigned roles on first load,
      // when no newRole key exists; on later loads it rebuilds the list from the store so pending
      // edits survive a reload.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n  var nameNotExists = parent.get(\"nameNotExists\", null);\r\n  if (nameNotExists != null) {\r\n\tdocument.f1.userDN.value = parent.get(\"");
      out.print("distinguishedName");
      out.write("\");\r\n  \talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rs.get("userDoesNotExists")));
      out.write("\");\r\n  }\r\n  var RoleArray = new Array();\r\n  var UserRoleArray = new Array();\r\n\r\n  for (var j=0; j < document.f1.SelectOrg.length; j++) {\r\n \tif (\"");
      // The page compares this value with each SelectOrg option so that, after a changeOrg reload,
      // the chosen organization stays selected.
      out.print(orgId == null ? orgId : UIUtil.toJavaScript(orgId));
      out.write("\" == document.f1.SelectOrg[j].value) {\r\n \t\tdocument.f1.SelectOrg[j].selected = true;\r\n    \t}\r\n  }\r\n  \r\n  var x = parent.get(\"newRole\");\r\n  if (x == null) {\r\n  \r\n  ");

      	
		// For each assigned pair this writes option i with display text role - organization and
		// value roleId,orgEntityId, and stores tempRoleId, tempRoleName, tempOrgId and tempOrgName
		// under suffix i. newRole ends as the last index; two roles produce suffixes 0 and 1 and
		// newRole 1.
		for (int i = 0; i < assignedRoles.size(); i++) {
			Vector tmpDetail = (Vector)assignedRoles.elementAt(i);
			roleId = (String)tmpDetail.elementAt(0);
			orgEntityId = (String)tmpDetail.elementAt(1);
			roleDataBean = new RoleDataBean();
            		roleDataBean.setDataBeanKeyRoleId(roleId);
            		DataBeanManager.activate(roleDataBean, request);
			String role = roleDataBean.getDisplayName();
			String orgName = "";
										
			OrgEntityDataBean orgBean;
			orgBean = new OrgEntityDataBean();
			orgBean.setDataBeanKeyMemberId(orgEntityId);
			// Fills orgBean from the organization entity id so that getOrgEntityName returns the
			// organization name shown beside the role.
			orgBean.populate();
			orgName = orgBean.getOrgEntityName();

			
      out.write("      \r\n        \r\n\tvar displayName = '");
      out.print(UIUtil.toJavaScript(role));
      out.write("' + ' - ' + '");
      out.print(UIUtil.toJavaScript(orgName));
      out.write("'; \r\n        document.f1.definedRoles.options[");
      out.print(i);
      out.write("] = new Option(displayName, displayName, false, false);\r\n        document.f1.definedRoles.options[");
      out.print(i);
      out.write("].selected=false;\r\n        document.f1.definedRoles.options[");
      out.print(i);
      out.write("].value='");
      out.print(roleId);
      out.write("' + ',' + '");
      out.print(orgEntityId);
      out.write("';\r\n        \r\n        var newRole = \"");
      out.print(i);
      out.write("\";\r\n        parent.put(\"tempRoleId\"+newRole,'");
      out.print(roleId);
      out.write("');\r\n        parent.put(\"tempRoleName\"+newRole,'");
      out.print(UIUtil.toJavaScript(role));
      out.write("');\r\n        parent.put(\"tempOrgId\"+newRole,'");
      out.print(orgEntityId);
      out.write("');\r\n        parent.put(\"tempOrgName\"+newRole,'");
      out.print(UIUtil.toJavaScript(orgName));
      out.write("');\r\n        parent.put(\"newRole\", newRole);\r\n        \r\n        \r\n");
}


      // The replay loop runs from 0 to newRole inclusive and skips suffixes whose tempRoleId
      // removeRole cleared, so removed pairs do not come back after a reload.
      out.write("\r\n  } else {\r\n  \tfor (var i=0; i <= x ; i++) {\r\n \t\tvar tmpRoleId = parent.get(\"tempRoleId\" + i);\r\n \t\tif (tmpRoleId == null) continue;\r\n \t\tvar tmpRoleName = parent.get(\"tempRoleName\" + i);\r\n \t\tvar tmpOrgId = parent.get(\"tempOrgId\" + i);\r\n \t\tvar tmpOrgName = parent.get(\"tempOrgName\" + i);\r\n \t\t\r\n \t\tvar tmpName = tmpRoleName + ' - ' + tmpOrgName; \r\n\t\tvar currIndex = document.f1.definedRoles.length;        \t        \r\n       \t\tdocument.f1.definedRoles.options[currIndex] = new Option(tmpName, tmpName, false, false);\r\n       \t\tdocument.f1.definedRoles.options[currIndex].selected=false;\r\n       \t\tdocument.f1.definedRoles.options[currIndex].value=tmpRoleId + ',' + tmpOrgId;\r\n  \t}\r\n  \tif (parent.setContentFrameLoaded) {\r\n \t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\treturn;\r\n  } \r\n\r\n\r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Add Role\r\n////////////////////////////////////////////////////////////////\r\nfunction addRole() \r\n{\r\n\r\nvar RoleArray = new Array();\r\nvar OrgArray = new Array();\r\n\r\n");
// RoleArray data and the body of addRole are written only in edit mode; in assign mode addRole is
// emitted empty.
if ((memberId != null) && !(memberId.equals(""))) {
			

			for (int i = 0; i < orgEntityOption.length; i++) {
				out.println("RoleArray[" + i + "] = new Array();");
				out.println("RoleArray[" + i + "].roleId ='" + orgEntityOption[i][0] + "';");
				out.println("RoleArray[" + i + "].name ='" + UIUtil.toJavaScript(orgEntityOption[i][1]) + "';");
	
				}
	  // addRole rejects the noroles placeholder, takes the next suffix after newRole, or 0 when
	  // none exists, records the four keys, and appends an option whose value joins role id and
	  // organization id with a comma.
	  out.write("\r\n\tvar roleSelIndex = document.f1.SelectRole.selectedIndex;\r\n\tvar rId = document.f1.SelectRole[roleSelIndex].value;\r\n\tif (rId == 'noroles') {\r\n\t\talertDialog (\"");
      out.print(UIUtil.toJavaScript((String)rs.get("noRolesAvailableMsg")));
      out.write("\");\t\r\n\t\treturn;\r\n\t}\r\n\t\r\n\tvar roleName = document.f1.SelectRole[roleSelIndex].innerText;;\r\n\t\r\n\torgSelIndex = document.f1.SelectOrg.selectedIndex;\r\n\tvar oId = document.f1.SelectOrg[orgSelIndex].value;\r\n\tvar orgName = document.f1.SelectOrg[orgSelIndex].innerText;\r\n\t\r\n\tvar newRole = parent.get(\"newRole\");\r\n        if (newRole == null) newRole = 0;\r\n        else newRole = newRole + 1;\r\n        parent.put(\"tempRoleId\"+newRole,rId);\r\n        parent.put(\"tempRoleName\"+newRole,roleName);\r\n        parent.put(\"tempOrgId\"+newRole,oId);\r\n        parent.put(\"tempOrgName\"+newRole,orgName);\r\n        parent.put(\"newRole\", newRole);\r\n\t\r\n\tvar displayName = roleName + ' - ' + orgName; \r\n        \t        \r\n   \t\r\n\tnewIndex = document.f1.definedRoles.length;        \t        \r\n        document.f1.definedRoles.options[newIndex] = new Option(displayName, displayName, false, false);\r\n        document.f1.definedRoles.options[newIndex].selected=false;\r\n        document.f1.definedRoles.options[newIndex].value=rId + ',' + oId;\r\n");

}
	
      // removeRole walks options from last to first so deleting option i does not shift options
      // still to be visited. It clears tempRoleId for each stored pair equal to the removed value
      // and warns when the member being edited is the logged-in user.
      out.write("\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Remove Role\r\n////////////////////////////////////////////////////////////////\r\nfunction removeRole() \r\n{\r\n\tvar selectionMade = false;\r\n\t\r\n\tfor(var i = document.f1.definedRoles.length-1; i >= 0; i--) {\r\n      \t\tif(document.f1.definedRoles[i].selected == true) {\r\n      \t\t\t var newRole = parent.get(\"newRole\");\r\n      \t\t\t for (var j=0; j <= newRole; j++) {\r\n      \t\t\t \tvar tmpRoleId = parent.get(\"tempRoleId\" + j);\r\n      \t\t\t \tvar tmpOrgId = parent.get(\"tempOrgId\" + j);\r\n      \t\t\t \tvar x = tmpRoleId + ',' + tmpOrgId;\r\n      \t\t\t \tif (tmpRoleId == null) continue;\r\n \t\t\t\tif (x == document.f1.definedRoles.options[i].value) {\r\n \t\t\t\t\tparent.put(\"tempRoleId\"+ j,null);\r\n \t\t\t\t}\r\n      \t\t\t \t\r\n      \t\t\t }\r\n      \t\t\t if ('");
      out.print(memberId == null ? memberId : UIUtil.toJavaScript(memberId));
      out.write("' == '");
      out.print(cmdContext.getUserId().toString());
      out.write("'){\r\n      \t\t\t \talertDialog (\"");
      out.print(UIUtil.toJavaScript((String)nls.get("siteAdminUnassign")));
      out.write("\");\r\n      \t\t\t }\r\n        \t         document.f1.definedRoles.options[i] = null;\r\n        \t         selectionMade = true;\r\n      \t\t}\r\n\t}\r\n\r\n\r\n    ");
      out.write("\r\n    if (!selectionMade) {\r\n      alertDialog (\"");
      out.print(UIUtil.toJavaScript((String)nls.get("noRoleSelected")));
      // changeOrg reloads the view with memberId and orgId when the selected index is above 19,
      // because OrgRoleArray only covers the first 20 organizations; otherwise it refills
      // SelectRole from OrgRoleArray[index], or from a single noroles option when that
      // organization has no roles.
      out.write("\");\r\n      return;\r\n    }\r\n    \r\n    document.f1.removeButton.disabled = true;\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Change Organization\r\n////////////////////////////////////////////////////////////////\r\n\r\nfunction changeOrg()\r\n{\r\n\tindex = document.f1.SelectOrg.selectedIndex;\r\n\torgId = document.f1.SelectOrg[index].value;\r\n\tselectObj = document.all['SelectRole'];\r\n\tif (index > 19) {\r\n\t\turl = top.getWebappPath() + \"BuyUserRolesView\";\r\n \t\tvar param = new Object();\r\n     \t\tparam.XMLFile = \"buyerconsole.BuyUserRoles\";\r\n     \t\tparam.memberId = \"");
      out.print(memberId == null ? memberId : UIUtil.toJavaScript(memberId));
      out.write("\";\r\n     \t\tparam.orgId = orgId;\r\n     \r\n     \t\t");
      
     	// In edit mode both buttons are disabled before the reload starts, so no further changes
     	// are made until the new page has loaded.
     	if ((memberId != null) && !(memberId.equals("")))
	{
     	
      out.write("  \t\r\n     \t\tdocument.f1.addButton.disabled=true;\r\n     \t\tdocument.f1.removeButton.disabled=true;\r\n     \t\t");
      } /* end if */
      out.write("\r\n     \t\tparent.setContentFrameLoaded(false);\r\n     \t\ttop.mccmain.submitForm(url,param,\"CONTENTS\");\r\n     \t\treturn;\r\n     \t}\r\n     \t\r\n     \t\r\n\tvar OrgRoleArray = new Array();\r\n\t\r\n");

      	// Writes OrgRoleArray as script literals: one inner array per organization in
      	// orgEntityRef, each role an object with roleId and name.
      	for (int i = 0; i < orgEntityRef.size(); i++) {
  
			Vector tmp = (Vector) orgEntityRef.elementAt(i);
			out.println("OrgRoleArray[" + i + "] = new Array();");
			for (int j = 0; j < tmp.size(); j++) {
				Vector tmpDetail = (Vector) tmp.elementAt(j);
				String tmpId = (String) tmpDetail.elementAt(0);
				String tmpName = (String) tmpDetail.elementAt(1);				
				out.println("OrgRoleArray[" + i + "][" + j + "] = new Array();");
				out.println("OrgRoleArray[" + i + "][" + j + "].roleId ='" + tmpId + "';");
				out.println("OrgRoleArray[" + i + "][" + j + "].name ='" + UIUtil.toJavaScript(tmpName) + "';");
			}
		}
	  out.write("\t\r\n\tdocument.f1.SelectRole.innerHTML = '';\r\n\t\r\n\tfor (var i=0; i < OrgRoleArray[index].length; i++) {\r\n\t\t\r\n\t\t\tvar opt = document.createElement('OPTION');\r\n\t\t\topt.value = OrgRoleArray[index][i].roleId;\r\n\t\t\topt.innerText = OrgRoleArray[index][i].name;\r\n\t\t\tselectObj.appendChild(opt);\r\n\t}\r\n\tif (OrgRoleArray[index].length == 0) {\r\n\t\tvar opt = document.createElement('OPTION');\r\n\t\topt.value = \"noroles\";\r\n\t\topt.innerText = \"");
      out.print(UIUtil.toJavaScript((String)rs.get("noRolesAvailable")));
      out.write("\";\r\n\t\tselectObj.appendChild(opt);\r\n\t}\r\n\t\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Save Panel Data\r\n////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{  \r\n\t\r\n\r\n");
     	// Edit mode saves every listed option, splitting its value at the first comma into
     	// roleId<n> and orgEntityId<n> numbered from 1; for example, an option value of 5,7001 in
     	// first place gives roleId1 = 5 and orgEntityId1 = 7001. Assign mode saves one roleId,
     	// orgEntityId and the distinguished name. Both set redirecturl.
     	if ((memberId != null) && !(memberId.equals("")))
	{ //for update when memberId is given.
     	

      out.write("      \r\n    for (var i=0; i < document.f1.definedRoles.options.length; i++) {\r\n    \tvar x = document.f1.definedRoles.options[i].value;\r\n    \tvar index = x.indexOf(',');\r\n    \tvar rolId = x.substring(0,index)\r\n    \tvar orgId = x.substring(index + 1, x.length);\r\n    \t\r\n\tvar y = i + 1;    \t\r\n    \tparent.put(\"");
      out.print( "roleId");
      out.write("\"+y, rolId);\r\n    \tparent.put(\"");
      out.print( "orgEntityId");
      out.write("\"+y,orgId);\r\n    }\r\n        \r\n");
} else {
		
 
      out.write("   \r\n\tvar roleSelIndex = document.f1.SelectRole.selectedIndex;\r\n\tvar rId = document.f1.SelectRole[roleSelIndex].value;\r\n\tif (rId == 'noroles') {\r\n\t\talertDialog (\"");
      out.print(UIUtil.toJavaScript((String)rs.get("noRolesAvailableMsg")));
      out.write("\");\t\r\n\t\treturn;\r\n\t}\r\n\t\r\n\torgSelIndex = document.f1.SelectOrg.selectedIndex;\r\n\tvar oId = document.f1.SelectOrg[orgSelIndex].value; \r\n\t\r\n\tparent.put(\"");
      out.print("roleId");
      out.write("\", rId);\r\n    \tparent.put(\"");
      out.print("orgEntityId");
      out.write("\",oId);\r\n    \tparent.put(\"");
      out.print("distinguishedName");
      out.write("\", document.f1.userDN.value);\r\n\t\r\n");
		 
 } 
      out.write("\r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n  \r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Validate Panel Data\r\n////////////////////////////////////////////////////////////////\r\nfunction validatePanelData() {\r\n\t\r\n    \treturn true;\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Enable remove\r\n////////////////////////////////////////////////////////////////\r\nfunction enableRemove() {\r\n\tvar x = document.f1.definedRoles.selectedIndex;\r\n\tif (x == null || x == \"\") {\r\n\t\tdocument.f1.removeButton.disabled = true;\r\n\t} else {\r\n\t\tdocument.f1.removeButton.disabled = false;\r\n\t}\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head> \r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
      out.print( UIUtil.toHTML((String)rs.get("userGeneralRoles")) );
      out.write("</H1>\r\n");
      // The introductory text depends on the mode: addRoleText for editing a member, addRoleTextDN
      // for the distinguished-name panel.
      if ((memberId != null) && !(memberId.equals(""))) {
     	
      out.write("  \t\r\n");
      out.print( UIUtil.toHTML((String)rs.get("addRoleText")));
      out.write("<BR><BR>\r\n");
} else { 
      out.write("\r\n");
      out.print( UIUtil.toHTML((String)rs.get("addRoleTextDN")));
      out.write("<BR><BR>\r\n");
} 
      out.write("\r\n   <FORM NAME='f1'>\r\n   \r\n\r\n       <TABLE summary=\"");
      out.print( UIUtil.toHTML((String)rs.get("userAdminFindOrg")) );
      out.write("\">\r\n       <TR><TD VALIGN=TOP>\r\n       <TABLE>\r\n       <TR><TD>");
      out.print( UIUtil.toHTML((String)nls.get("memberGroupTopOrg")) );
      out.write("<BR>\r\n                 <SELECT NAME=\"SelectOrg\" onChange=\"changeOrg()\">\r\n\r\n\t\t");
      	
		// Every organization is listed here, with no cap at 20, so option index i matches
		// OrgRoleArray index i only for the first 20 organizations.
		for (int i = 0; i < orgEntityList.size(); i++) {
			Vector tmpDetail = (Vector) orgEntityList.elementAt(i);

      out.write("\r\n\r\n\t\t<OPTION  VALUE=\"");
      out.print( tmpDetail.elementAt(0).toString());
      out.write("\">");
      out.print( UIUtil.toHTML((String) tmpDetail.elementAt(1)));
      out.write("</OPTION>\r\n\t\t");

		}
		

      out.write("\r\n\t\t\r\n\r\n\t      </SELECT>   \r\n\t</TD></TR>      \r\n\t\r\n");
      // Edit mode shows the role picker, the add button, the multi-select list of assigned roles
      // that initializeState fills, and a remove button that starts disabled.
      if ((memberId != null) && !(memberId.equals(""))) {
     	
      out.write("  \t\r\n\t<TR><TD>");
      out.print( UIUtil.toHTML((String)nls.get("memberGroupRole")) );
      out.write("<BR>\r\n   \t    <SELECT NAME=\"SelectRole\" >\r\n\t\t");

		for (int i = 0; i < orgEntityOption.length; i++) {

      out.write("\r\n\t\t<OPTION  VALUE=\"");
      out.print( orgEntityOption[i][0]);
      out.write("\">");
      out.print( orgEntityOption[i][1]);
      out.write("</OPTION>\r\n\t\t");

		}
		// The noroles value is the sentinel that addRole and savePanelData check before accepting
		// a selection.
		if (orgEntityOption.length == 0) {

      out.write("\r\n\t\t<OPTION  VALUE=\"noroles\">");
      out.print( UIUtil.toHTML((String)nls.get("noRolesAvailable")));
      out.write("</OPTION>\r\n\t\t");

		}
	

      out.write("\r\n\t    </SELECT>\r\n\t</TD></TR>      \r\n\t\r\n\t</TABLE>\r\n      \t</TD>\r\n      \t<TD WIDTH=20 VALIGN=MIDDLE>\r\n\t    <INPUT TYPE='button' id='dialog' NAME=\"addButton\" VALUE=\"");
      out.print( UIUtil.toHTML((String)nls.get("addRole")));
      out.write("\" onClick=\"addRole()\">\r\n\t</TD>\r\n\t</TR>\r\n\t\r\n\t\r\n\t<TR><TD><BR><BR></TD></TR>\t\r\n\t<TR><TD>");
      out.print( UIUtil.toHTML((String)nls.get("userGeneralAssignedRoles")) );
      out.write("<BR>\r\n\t    <SELECT NAME='definedRoles' SIZE='10' MULTIPLE class=\"selectWidth\" onClick=\"enableRemove()\"></SELECT>\r\n\t</TD>\r\n\t<TD WIDTH=20 VALIGN=TOP>\r\n\t    <INPUT type=\"button\" id='dialog' disabled NAME=\"removeButton\" value=\"");
      out.print( UIUtil.toHTML((String)nls.get("removeRole")) );
      out.write("\" onClick=\"removeRole()\">\r\n        </TD>\r\n\t</TR>\r\n");
      }
      else { /* for ASSIGN TO MEMBER PANEL CASE */
      // Assign mode shows the role picker plus the userDN input that savePanelData stores as
      // distinguishedName, and that initializeState refills when the parent reports nameNotExists.
      out.write("\r\n\t<TR><TD>");
      out.print( UIUtil.toHTML((String)nls.get("memberGroupRole")) );
      out.write("<BR>\r\n   \t    <SELECT NAME=\"SelectRole\" >\r\n\t\t");

		for (int i = 0; i < orgEntityOption.length; i++) {

      out.write("\r\n\t\t<OPTION  VALUE=\"");
      out.print( orgEntityOption[i][0]);
      out.write("\">");
      out.print( orgEntityOption[i][1]);
      out.write("</OPTION>\r\n\t\t");

		}
		if (orgEntityOption.length == 0) {

      out.write("\r\n\t\t<OPTION  VALUE=\"noroles\">");
      out.print( UIUtil.toHTML((String)nls.get("noRolesAvailable")));
      out.write("</OPTION>\r\n\t\t");

		}
	

      out.write("\r\n\t    </SELECT>\r\n\t</TD></TR>   \r\n\r\n\t<TR><TD>\r\n\t      \t<LABEL>");
      out.print( UIUtil.toHTML((String)rs.get("userDN")) );
      out.write("<BR>\r\n      \t\t\t<INPUT size=\"32\" type=\"input\" name=\"userDN\">\r\n      \t      \t</LABEL>\r\n\t</TD></TR>      \r\n\r\n");
       }
      out.write("\t\r\n\r\n      </TABLE>\r\n   \r\n  \r\n  </FORM>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
	// Clears any buffered partial page before handing the error to the page context, so the
	// partial markup is not sent along with the error output.
	if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
    	// Runs on success and on failure: releases any stacked tags, then returns the page context
    	// to the factory.
    	while(!stack.empty()) {
            ((Tag)stack.pop()).release();
        }
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
