/*
 * Builds an HTML panel for choosing which roles an organization entity holds, drawn from the roles
 * its parent entity offers. _jspService looks the entity up by the memberId request parameter,
 * resolves each parent role's name, and then writes JavaScript that splits those roles into held
 * and not-held arrays. In the browser, initializeState fills two multi-select lists from those
 * arrays and stores them in the parent frame with parent.put. savePanelData later maps the chosen
 * names back to role ids and hands them to the parent frame as numbered keys. The arrays written
 * here must therefore stay in step with the names and ids that script reads back.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.OrganizationDataBean;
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

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for the page; all work happens per request in _jspService, and the only shared state is
 * the static init flag.
 */
public class _OrgEntityRoles extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Shared by every request and set once, after the first request has called _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Per-page setup hook; it has no body, so the flag logic around it only records that it ran.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Runs one request: sets headers, loads the organization, its parent and role names through
     * data beans, then streams the page; any Throwable is routed to the page exception handler.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        // Holds tag handlers to release in the finally block.
        Stack _jspx_nullObjectStack = new Stack();


        try {
            // The second check inside the lock stops a request that waited for the lock from
            // running _jspx_init again after another request finished it.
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
            // Arguments are no error page URL, no session, an 8192-character buffer and auto-flush
            // on; the buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//* \r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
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
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Sets the content type again, now naming UTF-8 as the charset for the markup written
            // below.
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

	// CONTEXT INFORMATION -----------------------------------------------------------------
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The locale chooses both the NLS resource table below and the stylesheet emitted in the head.
	Locale jLocale = commandContext.getLocale();
	// Prefix placed in front of the SwapList.js script path in the page head.
	String webPrefix = UIUtil.getWebPrefix(request);
	
	// look up the NLS resources for the locale
	Hashtable rs = null;
	// The Hashtable maps message keys such as OrgEntityRolesHead to text for this locale; every
	// label, title and button caption below is read from it.
	rs=(Hashtable)ResourceDirectory.lookup("adminconsole.OrgEntityNLS", jLocale);
	if(rs == null) {
		// Only logs to standard output; the code goes on and later calls rs.get, so a missing
		// table ends in the catch block.
		System.out.println("!!!! RS is null");
	}
	// -------------------------------------------------------------------------------------

    
    String memberId = request.getParameter("memberId");
    // Filled from the parent entity's beans below; length copies its size for the split loop.
    Integer[] roles = null;
    int length = 0;
            
    OrganizationDataBean aOrgDataBean = new OrganizationDataBean();
    // Activation uses the key set here, so memberId must be set before DataBeanManager.activate is
    // called.
    aOrgDataBean.setDataBeanKeyMemberId(memberId);
    com.ibm.commerce.beans.DataBeanManager.activate(aOrgDataBean, request);
    // Roles the organization already holds; the split loop below compares them with the parent's
    // roles.
    Integer[] orgRoles = aOrgDataBean.getRoles();
    String parentId = aOrgDataBean.getParentMemberId();
    // An organization with no parent, or an empty parent id, is offered its own roles instead, so
    // the page still has a role list.
    if (parentId == null || parentId.equals("")) {
    	parentId = memberId;
	}              	               		                  	
                
    // roles available from the parent organization entity
    OrgEntityDataBean aOrgEntityDataBean = new OrgEntityDataBean();
    aOrgEntityDataBean.setDataBeanKeyMemberId(parentId);
    com.ibm.commerce.beans.DataBeanManager.activate(aOrgEntityDataBean, request);
    // Roles the parent entity offers; they decide the rows of RoleArray and every option the page
    // can show.
    roles = aOrgEntityDataBean.getRoles();
    
    // Column 0 holds the role id string and column 1 the role name.
    String RoleArray[][] = new String[roles.length][3];
	
	for (int i = 0; i < roles.length; i++) {
		
		RoleDataBean aRoleDataBean = new RoleDataBean();
		// Each role id is turned into a string key and activated one at a time, so a role list of
		// n entries costs n activations.
		aRoleDataBean.setDataBeanKeyRoleId(roles[i].toString());
		com.ibm.commerce.beans.DataBeanManager.activate(aRoleDataBean, request);
		
		// The id is stored as text so the split loop can compare it with orgRoles[j].toString().
		RoleArray[i][0] = roles[i].toString();
		RoleArray[i][1] = aRoleDataBean.getName();
					
	}
    
    // Bound for the split loop, equal to the number of parent roles.
    length = roles.length;

    
    
    
    // Starts the page head; the title text is HTML-escaped from the resource table.
    out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
    out.print(UIUtil.toHTML((String)rs.get("OrgEntityRolesHead")));
    out.write("</title>\r\n");
    out.print(fHeader);
    out.write("\r\n<LINK rel=stylesheet href=\"");
    // Stylesheet chosen for the request's locale.
    out.print(UIUtil.getCSSFile(commandContext.getLocale()));
    out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
    out.print(webPrefix);
    // Declares the client globals and opens initializeState, with its two empty arrays; the Java
    // loop that follows writes the statements that fill them.
    out.write("javascript/tools/common/SwapList.js\"></script>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n        \r\n  var RoleArray = new Array();\r\n  var OrgRoleArray = new Array();\r\n  \r\n   \r\n  ");

    // Counts how many parent roles the organization holds so far; both array indexes below depend
    // on it.
    int count = 0;

    // roles the organization already has go to OrgRoleArray, the rest to RoleArray
    for (int i = 0; i < length; i++) {
    	// Stays true only when no entry of orgRoles matches this parent role, meaning the role
    	// goes to the available list.
    	boolean found = true;
    	
    	// Linear scan, so the split costs parent roles times held roles comparisons.
    	for (int j = 0; j < orgRoles.length; j++) {
    		
    		// Compares by id text, so a held role that the parent does not offer is never emitted.
    		if (orgRoles[j].toString().equals(RoleArray[i][0])) {
    			found = false;
    			// Entries here are indexed by count, the number of held parent roles found so far.
    			// OrgRoleArray therefore stays dense and follows the parent role order.
    			out.println("OrgRoleArray[" + count + "] = new Array();");
    			out.println("OrgRoleArray[" + count + "].roleId ='" + RoleArray[i][0] + "';");
    			// The name is escaped for a single-quoted JavaScript string, so quotes in role
    			// names don't end the literal.
    			out.println("OrgRoleArray[" + count + "].name ='" + UIUtil.toJavaScript(RoleArray[i][1]) + "';");
				count++;
    			// Stops at the first match, so a role id repeated in orgRoles is still written
    			// only once.
    			break;
    		}
    		   
    		
    	}
    	
    	if (found) {
    		// i minus count equals the number of not-held roles before i, which keeps RoleArray
    		// dense; for parent roles A, B, C with B held, A lands at 0, B moves to
    		// OrgRoleArray[0] with count 1, and C lands at 2 minus 1, that is 1.
    		out.println("RoleArray[" + (i - count) + "] = new Array();");
    		out.println("RoleArray[" + (i - count) + "].roleId ='" + RoleArray[i][0] + "';");
    		out.println("RoleArray[" + (i - count) + "].name ='" + UIUtil.toJavaScript(RoleArray[i][1]) + "';");
    	}    
    					
    }
    
    // Closes initializeState: both arrays go into the parent frame, and the options use the role
    // name as both text and value. savePanelData then opens, reading the same arrays back by the
    // same keys.
    out.write("\r\n   \r\n  parent.put(\"OrgRoleArray\", OrgRoleArray);   \r\n  for (var m=0; m < OrgRoleArray.length; m++ ) {\r\n      document.f1.selrolesList.options[m] = new Option(OrgRoleArray[m].name,OrgRoleArray[m].name, false, false);\r\n      \r\n  }      \r\n  \r\n  parent.put(\"RoleArray\", RoleArray);   \r\n  for (var j=0; j < RoleArray.length; j++ ) {\r\n      document.f1.avrolesList.options[j] = new Option(RoleArray[j].name,RoleArray[j].name, false, false);\r\n      \r\n  }\r\n\r\n   initializeSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n \r\n   updateAllButtons();\r\n   \r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{  \r\n  var rarray = new Array();\r\n  var orarray = new Array();\r\n  rarray = parent.get(\"RoleArray\");\r\n  orarray = parent.get(\"OrgRoleArray\");\r\n    var id;\r\n    \r\n    parent.put(\"");
    out.print("orgEntityId");
    out.write("\",\"");
    // UIUtil.toJavaScript escapes the id for the quoted string; a missing parameter prints the
    // literal text null, so the parent frame receives the string "null".
    out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
    // For each selected option, x is its 1-based position, and its id is found by matching the
    // name against RoleArray and then OrgRoleArray. Because the later match overwrites id, a name
    // that appears in both resolves to the OrgRoleArray id.
    out.write("\");\r\n\r\n    for (var i=0; i < document.f1.selrolesList.length; i++) {\r\n    \tx = i + 1;\r\n    \t\r\n    \tfor (var j=0; j < rarray.length; j++) {\r\n    \t   if (document.f1.selrolesList[i].value == rarray[j].name) id = rarray[j].roleId\r\n    \t}\r\n    \t\r\n    \tfor (var k=0; k < orarray.length; k++) {\r\n    \t   if (document.f1.selrolesList[i].value == orarray[k].name) id = orarray[k].roleId\r\n    \t}\r\n    \t\r\n    \tparent.put(\"");
    out.print("roleId");
    // Each selected role is stored as a roleId+x and orgEntityId+x pair; with two selections the
    // keys are roleId1, orgEntityId1, roleId2 and orgEntityId2.
    out.write("\"+x, id);\r\n    \tparent.put(\"");
    out.print("orgEntityId");
    out.write("\"+x,\"");
    out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
    // Ends savePanelData by setting redirecturl to DialogNavigation. It also writes the button and
    // list-moving functions that share the f1 form names with the markup below, and then opens the
    // body with an onload that runs initializeState.
    out.write("\");\r\n    }\r\n    \r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Enable/Disable the Add All and Remove All Buttons\r\n////////////////////////////////////////////////////////////////\r\nfunction updateAllButtons() {\r\n\t// if excludedApps list is empty, disable the \"Add All\" Button\r\n\t\r\n\tif (isListBoxEmpty(document.f1.avrolesList)) {\r\n\t\t \r\n        \tdocument.f1.addAllButton.disabled=false;\r\n       \t\tdocument.f1.addAllButton.className='disabled';  \r\n        \tdocument.f1.addAllButton.id='disabled';    \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.addAllButton.disabled=false;\r\n        \tdocument.f1.addAllButton.className='enabled';  \r\n                document.f1.addAllButton.id='enabled';  \r\n\t}\r\n\t// if includedApps list is empty, disable the \"Remove All\" Button\r\n\tif (isListBoxEmpty(document.f1.selrolesList)) {\r\n\r\n\t\tdocument.f1.removeAllButton.disabled=false;\t\r\n\t\tdocument.f1.removeAllButton.className='disabled';\r\n        \tdocument.f1.removeAllButton.id='disabled'; \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.removeAllButton.disabled=false;\r\n        \tdocument.f1.removeAllButton.className='enabled'; \r\n                document.f1.removeAllButton.id='enabled';  \r\n\t}\r\n\r\n\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more member groups to\r\n// defined member group list\r\n////////////////////////////////////////////////////////////////\r\nfunction addToStoreOwners() {\r\n\r\n// If \"All\" is originally in the selrolesList list, then move it to avrolesList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.selrolesList, \"0\")) {\r\n\tsetAnItemSelected(document.f1.selrolesList, \"0\");\t\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the selrolesList list, move all other individual \r\n   // selrolesList to the avrolesList\r\n   if (isItemSelected(document.f1.avrolesList, \"0\")) {\r\n\tsetItemsSelected(document.f1.selrolesList);\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n\r\n   move(document.f1.avrolesList, document.f1.selrolesList);\r\n\r\n   updateAllButtons();\r\n   \r\n   //alertDialog(\"updateSloshBuckets\");  \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n\r\n}\r\n\r\nfunction addAllToStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.avrolesList);\r\n\tmove(document.f1.avrolesList, document.f1.selrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n   \tupdateAllButtons();\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n\r\n//alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.selrolesList, document.f1.avrolesList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   \r\n   updateAllButtons();\r\n   \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n}\r\n\r\nfunction removeAllFromStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.selrolesList); \r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n\tupdateAllButtons();\r\n  \r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Set Administrator for all stores\r\n////////////////////////////////////////////////////////////////\r\nfunction setAdminAllStores()\r\n{\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Set Administrator for no stores\r\n////////////////////////////////////////////////////////////////\r\nfunction setAdminNoStores()\r\n{\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Set Administrator for listed stores\r\n////////////////////////////////////////////////////////////////\r\nfunction setAdminListedStores()\r\n{\r\n\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
    out.print(UIUtil.toHTML((String)rs.get("OrgEntityRolesHead")));
    out.write("</H1>\r\n\r\n<FORM NAME='f1'>\r\n\r\n<TABLE BORDER='0' summary=\"");
    // The table summary is HTML-escaped like the other resource strings, since it sits inside a
    // quoted attribute.
    out.print(UIUtil.toHTML((String)rs.get("OrgEntityTableSumRoles")));
    out.write("\">\r\n       \r\n    <TR><TD>\r\n        <LABEL for=\"selrolesList\">");
    out.print(UIUtil.toHTML((String)rs.get("OrgEntitySelectedRoles")));
    out.write("</LABEL>\r\n    </TD>\r\n    <TD WIDTH='20'>&nbsp;</TD>\r\n    <TD>\r\n\t<LABEL for=\"avrolesList1b\">");
    out.print(UIUtil.toHTML((String)rs.get("OrgEntityAvailableRoles")));
    // The selected list starts empty and is filled by initializeState from OrgRoleArray after the
    // page loads.
    out.write("</LABEL>\r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD>  \r\n     \t<!-- Selected Stores -->\r\n     \t\t<SELECT NAME='selrolesList' ID=\"selrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.avrolesList, document.f1.addButton);\"></SELECT>\r\n   \t</TD>\r\n\r\n   \t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addButton' VALUE='");
    out.print(UIUtil.toHTML((String)rs.get("rolesButtonAdd")));
    out.write("' onClick=\"addToStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
    out.print(UIUtil.toHTML((String)rs.get("rolesButtonRemove")));
    out.write("' onClick=\"removeFromStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addAllButton' VALUE='");
    out.print(UIUtil.toHTML((String)rs.get("rolesButtonAddAll")));
    out.write("' onClick=\"addAllToStoreOwners();\"><BR><BR>\r\n\t    <INPUT TYPE='button' NAME='removeAllButton' VALUE='");
    out.print(UIUtil.toHTML((String)rs.get("rolesButtonRemoveAll")));
    // The available list also starts empty and gets the RoleArray entries on load; its onChange
    // passes the buttons in the reverse order of the selected list's onChange.
    out.write("' onClick=\"removeAllFromStoreOwners();\"><BR><BR>\r\n   \t</TD>\r\n   \t<TD>\r\n     \t\t<!-- all available store list -->\r\n     \t\t<SELECT NAME='avrolesList' ID=\"avrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\"></SELECT>\r\n    \t</TD>\r\n    </TR>\r\n</TABLE>\r\n   \r\n     \r\n       \r\n  \r\n</FORM>\r\n\r\n</BODY>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Clears buffered output that is not yet flushed, so the error page is not mixed with
            // a partly written page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is still null if the failure happened before getPageContext returned,
            // and then no handler is called.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
                    // Releases any tag handlers still on the stack and then returns the page
                    // context to the factory, on success and on failure alike.
                    while (!_jspx_nullObjectStack.empty()) {
                ((javax.servlet.jsp.tagext.Tag)_jspx_nullObjectStack.pop()).release();
            }    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
