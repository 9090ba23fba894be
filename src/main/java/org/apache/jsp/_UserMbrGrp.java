/*
 * Renders an HTML panel for assigning a user to member groups. It loads the user named by the
 * memberId parameter and the logged-in requestor, their parent organizations, and the member
 * groups found for each organization. It then splits those groups into the ones the user already
 * belongs to and the ones still available. The split is written as two client-side JavaScript
 * arrays that fill two multi-select lists, and the page's savePanelData script turns the chosen
 * list back into a comma-separated group id string stored in the parent frame. _jspService does
 * the work in one pass: request-scope beans, response headers, data lookup, then markup.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.MemberGroupDataBean;
import com.ibm.commerce.user.beans.MemberGroupMemberDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _UserMbrGrp
extends HttpJspBase {
    static final String fHeader = "";


    /**
     * Empty one-time hook; _jspService calls it once, under the double-checked _jspx_inited flag,
     * before the first request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_iStack = new Stack();

        try {
            // The flag is tested outside and again inside the lock, so concurrent first requests
            // run _jspx_init only once while later requests skip the synchronization.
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
            // Obtains the page context with no error page, no HTTP session, an 8192-character
            // buffer and auto-flush on; out below writes into that buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//* \r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write(" \r\n");
            out.write(" \r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");

	MemberGroupDataBean memberGroupList = null;
	boolean memberGroupListCreated = false;
	// Locking on the request keeps the look-up-then-create step atomic, so two threads sharing the
	// request cannot each create a separate bean under the same attribute name.
	synchronized (request) {
		memberGroupList = (MemberGroupDataBean)pageContext.getAttribute("memberGroupList", PageContext.REQUEST_SCOPE);
		if (memberGroupList == null){
			memberGroupListCreated = true;
			try {
					// Beans.instantiate loads the class by name through this page's class loader;
					// a missing class becomes an InstantiationException and any other failure a
					// ServletException.
					memberGroupList = (MemberGroupDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.user.beans.MemberGroupDataBean");
				}
				catch (ClassNotFoundException exc) {
            				throw new InstantiationException(exc.getMessage());
				} catch (Exception exc) {
					throw new ServletException(" Cannot create bean of class com.ibm.commerce.user.beans.MemberGroupDataBean", exc);   
				}
			// Stores the new bean in request scope so later code in the same request finds it
			// instead of creating another.
			pageContext.setAttribute("memberGroupList", memberGroupList, PageContext.REQUEST_SCOPE);
		}
	}

            if (memberGroupListCreated) out.write("\r\n");
out.write("\r\n\r\n");

	MemberGroupMemberDataBean memberGroupMemberList = null;
	boolean memberGroupMemberListCreated = false;
	// Same lookup-or-create pattern as above, for the group-member bean under the
	// memberGroupMemberList attribute.
	synchronized (request) {
		memberGroupMemberList = (MemberGroupMemberDataBean)pageContext.getAttribute("memberGroupMemberList", PageContext.REQUEST_SCOPE);
		if (memberGroupMemberList == null){
			memberGroupMemberListCreated = true;
			try {
					memberGroupMemberList = (MemberGroupMemberDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.user.beans.MemberGroupMemberDataBean");
				}
				catch (ClassNotFoundException exc) {
            				throw new InstantiationException(exc.getMessage());
				} catch (Exception exc) {
					throw new ServletException(" Cannot create bean of class com.ibm.commerce.user.beans.MemberGroupMemberDataBean", exc);   
				}
			pageContext.setAttribute("memberGroupMemberList", memberGroupMemberList, PageContext.REQUEST_SCOPE);
		}
	}

            if (memberGroupMemberListCreated) out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Content type is set again here, this time with UTF-8 as the charset.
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

        // Initialize Locale and web prefix
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The locale from the command context chooses the resource bundle and the stylesheet used
	// below.
	Locale jLocale = commandContext.getLocale();

	String webPrefix  = UIUtil.getWebPrefix(request);

            out.write("\r\n");

	// rs maps message keys such as userGeneralMbrGrp to localized strings, which are HTML-escaped
	// when printed.
	Hashtable rs = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);

	if(rs==null)
	  System.out.println("!!!! RS is null");

	// memberId identifies the user being edited; it keys the registration bean here and the
	// group-membership lookup further down.
	String memberId = request.getParameter("memberId");
	//get the user being edited
   	UserRegistrationDataBean urdBean = new UserRegistrationDataBean();
   	urdBean.setDataBeanKeyMemberId(memberId);
   	DataBeanManager.activate(urdBean, request); 

	// The requestor is the logged-in user taken from the command context, not the user being
	// edited.
	Long userId =  commandContext.getUserId();
   	UserRegistrationDataBean requestorBean = new UserRegistrationDataBean();
   	requestorBean.setDataBeanKeyMemberId(userId.toString());
   	DataBeanManager.activate(requestorBean, request); 

   	//get assignee organization
   	OrgEntityDataBean assigneeOrgBean = new OrgEntityDataBean();
   	// A user's parent member id is treated as the id of its organization, so this bean supplies
   	// the name shown beside each of that organization's groups.
   	assigneeOrgBean.setDataBeanKeyMemberId(urdBean.getParentMemberId());
   	DataBeanManager.activate(assigneeOrgBean, request); 

   	//get assigner organization
   	OrgEntityDataBean assignerOrgBean = new OrgEntityDataBean();
   	assignerOrgBean.setDataBeanKeyMemberId(requestorBean.getParentMemberId());
   	DataBeanManager.activate(assignerOrgBean, request); 

	// The finder is given the edited user's organization id; every group it returns is copied into
	// a Vector so it can be sized and indexed below.
	Enumeration groups = (new MemberGroupAccessBean()).findByMember(new Long(urdBean.getParentMemberId())); 
	Vector assigneeOrgGroups = new Vector();
	Vector assignerOrgGroups = new Vector();
        while (groups.hasMoreElements()) {
        	assigneeOrgGroups.addElement((MemberGroupAccessBean)groups.nextElement());
	} 

   	// The requestor's organization groups are fetched only when the two organizations differ, so
   	// one organization's groups are never listed twice; when they match, assignerOrgGroups stays
   	// empty.
   	if (!urdBean.getParentMemberId().equals(requestorBean.getParentMemberId())) {
		groups = (new MemberGroupAccessBean()).findByMember(new Long(requestorBean.getParentMemberId()));
		while (groups.hasMoreElements()) {
        		assignerOrgGroups.addElement((MemberGroupAccessBean)groups.nextElement());
		}
	}
	
	int size1 = 0, size2 = 0;

	if (assigneeOrgGroups != null) size1 = assigneeOrgGroups.size();
	if (assignerOrgGroups != null) size2 = assignerOrgGroups.size();

	// Each row holds a group id in column 0 and a display label in column 1. Assignee groups fill
	// the first size1 rows and assigner groups follow; for example, 3 and 2 groups give 5 rows,
	// with the assigner groups at indices 3 and 4.
	String[][] rows = new String[size1+size2][2];

	if (assigneeOrgGroups != null) {
		for (int p=0; p < assigneeOrgGroups.size(); p++ ) {
			MemberGroupAccessBean memberGroupBean = (MemberGroupAccessBean)assigneeOrgGroups.elementAt(p);
			rows[p][0] = memberGroupBean.getMbrGrpId();
			// The label is the group name, then " - ", then the organization name, which lets
			// groups with the same name from the two organizations be told apart in the lists.
			rows[p][1] = memberGroupBean.getMbrGrpName() + " - " + assigneeOrgBean.getOrgEntityName();
		}
	}
	
	if (assignerOrgGroups != null) {
		for (int p=0; p < assignerOrgGroups.size(); p++ ) {
			MemberGroupAccessBean memberGroupBean = (MemberGroupAccessBean)assignerOrgGroups.elementAt(p);
			rows[size1 + p][0] = memberGroupBean.getMbrGrpId();
			rows[size1 + p][1] = memberGroupBean.getMbrGrpName() + " - " + assignerOrgBean.getOrgEntityName();
		}
	}
	
	// Stays null if the membership lookup below throws, because the catch block leaves it unset.
	String[] userGroupIds = null;
	
	try {
	
		Vector userGroups = new Vector();  		
		//get the ids of the member groups the user belongs to
		Enumeration groupMembers = ((MemberGroupMemberAccessBean)new MemberGroupMemberDataBean()).findByMember(new Long(memberId));
       		while (groupMembers.hasMoreElements()) {
       			userGroups.addElement((MemberGroupMemberAccessBean)groupMembers.nextElement());
		} 
		// The array length equals the number of membership records found, so a user with no groups
		// gets an empty array rather than null.
		userGroupIds = new String[userGroups.size()];

		for (int p=0; p<userGroups.size(); p++) {
			userGroupIds[p] = ((MemberGroupMemberAccessBean)userGroups.elementAt(p)).getMbrGrpId();	
		}
	} catch (Exception e) {
	 //ignore
	}

            out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
out.print("");
            out.write("\r\n<LINK rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(commandContext.getLocale()));
            out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n<TITLE>");
out.print(UIUtil.toHTML((String)rs.get("userGeneralMbrGrp"))); 
            out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print( webPrefix );
            // Starts the client script; the Java loop below prints the statements that fill
            // UserMGArray and MGArray inside initializeState.
            out.write("javascript/tools/common/SwapList.js\"></script>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n      var UserMGArray = new Array();  \r\n      var MGArray = new Array();\r\n  \r\n      ");

	int removed = 0;

	// Each row lands in exactly one client array: UserMGArray when its id matches one of the
	// user's group ids, MGArray otherwise. The inner loop stops at the first match.
	for (int p=0; p < rows.length; p++) {
		boolean addtoMGArray = true;
		for (int r=0; r < userGroupIds.length; r++) {
			if (userGroupIds[r].equals(rows[p][0])) {
				// UserMGArray is indexed by the number of rows matched so far, so its indices
				// stay contiguous and the selected list follows row order.
				out.println("UserMGArray[" + removed + "] = new Array();");
				out.println("UserMGArray[" + removed + "].mbrgrpId ='" + rows[p][0] + "';" );
				out.println("UserMGArray[" + removed + "].name ='" + UIUtil.toJavaScript(rows[p][1]) + "';" );
				addtoMGArray = false;
				removed++;
				break;
			}
		}
		if (addtoMGArray == true) {
			// p-removed keeps MGArray indices contiguous. For example, with rows 0 and 2 matched,
			// row 0 goes to UserMGArray[0] (removed becomes 1), row 1 to MGArray[0], row 2 to
			// UserMGArray[1] (removed becomes 2), and row 3 to MGArray[1].
			out.println("MGArray[" + (p-removed) + "] = new Array();");
			out.println("MGArray[" + (p-removed) + "].mbrgrpId ='" + rows[p][0] + "';" );
			out.println("MGArray[" + (p-removed) + "].name ='" + UIUtil.toJavaScript(rows[p][1]) + "';" );
		}
	}

            // The client stores both arrays in the parent frame and fills storeOwners (selected)
            // and storeList (available) using group names as option values. savePanelData later
            // matches those names back against both arrays to recover ids, so a group that moves
            // between lists keeps its id.
            out.write("\r\n   \r\n  parent.put(\"UserMGArray\", UserMGArray);   \r\n  for (var m=0; m < UserMGArray.length; m++ ) {\r\n      document.f1.storeOwners.options[m] = new Option(UserMGArray[m].name,UserMGArray[m].name, false, false);\r\n      \r\n  }      \r\n   \r\n  parent.put(\"MGArray\", MGArray);   \r\n  for (var m=0; m < MGArray.length; m++ ) {\r\n      document.f1.storeList.options[m] = new Option(MGArray[m].name,MGArray[m].name, false, false);\r\n      \r\n  }      \r\n  \r\n        \r\n\r\n   initializeSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n\r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{  \r\n    var mgarray = new Array();\r\n    var umgarray = new Array();\r\n    mgarray = parent.get(\"MGArray\");\r\n    umgarray = parent.get(\"UserMGArray\");\r\n    var id = '';\r\n    \r\n    parent.put(\"");
out.print( "userIds" );
            out.write("\",\"");
// The user id is escaped for a JavaScript string literal and saved under userIds next to the
// comma-joined selected ids saved under segmentId.
out.print( memberId == null ? null : UIUtil.toJavaScript(memberId));
            out.write("\");\r\n    \r\n    for (var i=0; i < document.f1.storeOwners.length; i++) {\r\n    \t\r\n    \tfor (var j=0; j < mgarray.length; j++) {\r\n    \t   if (document.f1.storeOwners[i].value == mgarray[j].name) {\r\n    \t   \tif (id == '' ) id = mgarray[j].mbrgrpId;\r\n    \t   \telse id = id + \",\" + mgarray[j].mbrgrpId;\r\n    \t   }\r\n    \t}\r\n    \t\r\n    \tfor (var k=0; k < umgarray.length; k++) {\r\n    \t   if (document.f1.storeOwners[i].value == umgarray[k].name) {\r\n    \t        \r\n    \t   \tif (id == '' ) id = umgarray[k].mbrgrpId;\r\n    \t   \telse id = id + \",\" + umgarray[k].mbrgrpId;\r\n    \t   }\r\n    \t}\r\n    \t\r\n    }\r\n    \r\n    parent.put(\"");
out.print( "segmentId" );
            // After a move, updateSloshBuckets refreshes the add and remove buttons for the two
            // lists; initializeSloshBuckets in initializeState sets them up when the page first
            // loads.
            out.write("\", id);\r\n    \r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n  \r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n\r\nfunction addToStoreOwners() {\r\n\r\n   // If \"All\" is originally in the storeOwners list, then move it to storeList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.storeOwners, \"0\")) {\r\n\tsetAnItemSelected(document.f1.storeOwners, \"0\");\t\r\n\tmove(document.f1.storeOwners, document.f1.storeList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the storeOwners list, move all other individual \r\n   // storeOwners to the storeList\r\n   if (isItemSelected(document.f1.storeList, \"0\")) {\r\n\tsetItemsSelected(document.f1.storeOwners);\r\n\tmove(document.f1.storeOwners, document.f1.storeList);\r\n   }\r\n\r\n   move(document.f1.storeList, document.f1.storeOwners);\r\n\r\n   //alertDialog(\"updateSloshBuckets\");  \r\n   updateSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n   //alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.storeOwners, document.f1.storeList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   updateSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
out.print(UIUtil.toHTML((String)rs.get("userGeneralMbrGrp")));
            out.write("</H1>\r\n\r\n\r\n\r\n\r\n\r\n   <FORM NAME='f1'>\r\n\r\n  \r\n   \r\n\r\n       <TABLE BORDER='0' summary=\"");
out.print( UIUtil.toHTML((String)rs.get("userGeneralMbrGrp")) );
            out.write("\">\r\n       \r\n       \r\n         <TR>\r\n        <TD><b>\r\n        <LABEL for=\"storeOwnerslb\">\r\n        ");
out.print( UIUtil.toHTML((String)rs.get("userSelectedMemberGroup")));
            out.write("\r\n        </LABEL>\r\n        </b></TD>\r\n   \t<TD WIDTH='25'>&nbsp;</TD>\r\n   \t<TD><b>\r\n        <LABEL for=\"storeListlb\">\r\n        ");
out.print( UIUtil.toHTML((String)rs.get("userAvailableMemberGroup")));
            out.write("\r\n        </LABEL>\r\n        </b></TD>\r\n         </TR>\r\n\r\n          <TR>\r\n           <TD>\r\n   \t     <!-- Selected Stores -->\r\n   \t     <SELECT NAME='storeOwners' ID=\"storeOwnerslb\" CLASS='selectWidth' MULTIPLE SIZE='10' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.storeList, document.f1.addButton);\">\r\n\r\n         \t   </SELECT>\r\n     \t   </TD>\r\n\r\n   \t   <TD WIDTH='25' VALIGN='TOP'><BR><BR>\r\n   \t      <INPUT TYPE='button' NAME='addButton' VALUE='");
out.print( UIUtil.toHTML( (String) rs.get("accessGroupButtonAdd")));
            out.write("' onClick=\"addToStoreOwners()\"><BR><BR>\r\n   \t      <INPUT TYPE='button' NAME='removeButton' VALUE='");
out.print( UIUtil.toHTML( (String) rs.get("accessGroupButtonRemove")));
            out.write("' onClick=\"removeFromStoreOwners()\">\r\n   \t   </TD>\r\n           <TD>\r\n   \t     <!-- all available store list -->\r\n             <SELECT NAME='storeList' ID=\"storeListlb\" CLASS='selectWidth' MULTIPLE SIZE='10' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\">\r\n\r\n   \t     </SELECT>\r\n   \t   </TD>\r\n          </TR>\r\n      </TABLE>\r\n   \r\n  \r\n  </FORM>\r\n\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Discards partial output before handing the error to the page context, so the error
            // response does not carry a half-written panel.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_iStack.empty()) ((Tag)_jspx_iStack.pop()).release();
            // Returning the page context in finally frees it whether rendering succeeded or
            // failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Static, so the flag is shared across instances of this class and _jspx_init runs once per
     * loaded class, not once per instance.
     */
    private static boolean _jspx_inited = false;
}
