/*
 * Builds an HTML page on which a user moves policy groups between an organization's subscribed
 * list and an available list. `_jspService` takes `orgEntityId` from the request and loads that
 * organization for its displayed name. It reads every policy group into a row of name, localized
 * description, id and owning organization name, and reads the organization's subscription ids into
 * a second vector. The two vectors are then compared, and each policy group is written as a
 * JavaScript assignment into either `OrgAppArray` or `AppArray` inside `initializeState`. The
 * static script around those assignments fills the two select lists, handles moving items between
 * them, and on save puts the selected ids, comma-joined, into the parent frame's state. Any
 * exception in this path reaches the outer catch, which discards buffered output and hands the
 * error to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.objects.PolGrpSubscriptionAccessBean;
import com.ibm.commerce.accesscontrol.objects.PolicyGroupAccessBean;
import com.ibm.commerce.accesscontrol.objects.PolicyGroupDescriptionAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page; the container calls `_jspService` once per request, and the only state
 * kept across requests is the init flag.
 */
public class _BuyOrgEntityPolSub extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    static final String fHeader = "";
    /**
     * Static flag shared by all requests; it is set after `_jspx_init` has run so later requests
     * skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Holds no work, so the once-only init guard in `_jspService` only flips the flag.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Writes the whole response in one pass; data loading happens before any page markup is
     * written, so a lookup failure never leaves a half-rendered list on the client.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object session = null;
        Object page = this;
        javax.servlet.jsp.JspWriter out = null;
        Object _jspx_out = null;
        Object _jspx_page_context = null;
        // Stack of tag handlers that the finally block releases; nothing in the shown body pushes
        // onto it.
        java.util.Stack _jspx_memory = new java.util.Stack();



        try {
            // Flag is checked again inside the lock so two concurrent first requests on this
            // instance do not both run the init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are servlet, request, response, error page URL, whether a session is
            // needed (false, so `session` stays null), buffer size 8192 and autoFlush true.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();


            // All page output goes through this buffered writer; the outer catch relies on the
            // buffer to discard a partial page.
            out = pageContext.getOut();

            out.write("<!--\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("-->\r\n");
            out.write("");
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
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("<!--\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("");
            out.write("\r\n");
            out.write("");
            out.write('\r');
            out.write('\n');
            // The three headers after the content type tell browsers and proxies not to cache the
            // page, so reopening it re-reads the current subscriptions; `Expires` set to 0 marks
            // it already expired.
            response.setContentType("text/html;charset=UTF-8"); out.write("\r\n\r\n");
            response.setHeader( "Pragma", "No-cache" ); out.write("\r\n");
            response.setDateHeader("Expires", 0); out.write("\r\n");
            response.setHeader( "Cache-Control", "no-cache" ); out.write("\r\n\r\n");
            out.write("");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");


	// The command context must have been stored as a request attribute by the caller; if it is
	// absent, the next line throws and the outer catch handles the error.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	String webPrefix = UIUtil.getWebPrefix(request);
	// Two resource tables looked up by the request locale; `rs` supplies every label and title
	// written below.
	Hashtable rs = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale); 
 	Hashtable adminRs = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale); 

// A missing resource table is only logged to standard output; the page does not stop here.
if (rs == null)  {
	System.out.println("!!!! RS is null");
}

	String cmd = "";
	String memName = "";
	Object bean = null;
	String errMsg = "";
	int i = 0;

	
	// Raw request parameter; it is used as the bean key, parsed as a number for the subscription
	// lookup, and echoed into the saved panel state.
	String orgEntityId = request.getParameter("orgEntityId");
	OrgEntityDataBean orgEntityDB = new OrgEntityDataBean();
	orgEntityDB.setOrgEntityId(orgEntityId);
	// The data bean is activated against the request before `findOrgEntity`, so the organization
	// name is available when the form header is printed.
	DataBeanManager.activate(orgEntityDB, request);
	orgEntityDB.findOrgEntity();

	Vector orgApps = new Vector();
	Vector subApps = new Vector();
	PolicyGroupAccessBean pga = null;
	PolicyGroupDescriptionAccessBean policyGroupDescriptionAB = null;
	// Counter reused later: here it is set to 0 on failure, and below it is reset to count the
	// subscribed groups already written.
	int j = 1;

	try{
		// Walks every policy group once and builds a four-string row per group; `orgApps` order is
		// the order the finder returns.
		Enumeration policyGroups = new PolicyGroupAccessBean().findAllPolicyGroup();
		while (policyGroups.hasMoreElements()) {
			pga = (PolicyGroupAccessBean)policyGroups.nextElement();			
			
			// The policy group's member id is used as the key of a second organization bean, whose
			// name becomes the owner shown next to each group.
			Long pgid = new Long(pga.getMemberId());			
			OrgEntityDataBean oEDB = new OrgEntityDataBean();
			oEDB.setDataBeanKeyMemberId(pgid.toString());
			oEDB.populate();
			String description = "";			
			policyGroupDescriptionAB = new PolicyGroupDescriptionAccessBean();
			// The description row is keyed by the command context's language and the group id, so
			// descriptions follow the user's language.
			policyGroupDescriptionAB.setInitKey_languageId(cmdContext.getLanguageId());
			policyGroupDescriptionAB.setInitKey_policyGroupId(pga.getPolicyGroupId());
			// A missing description for that language must not drop the group, so any failure here
			// leaves `description` as the empty string and the loop goes on.
			try {
				policyGroupDescriptionAB.refreshCopyHelper();
				description = policyGroupDescriptionAB.getDescription();
			} 
			catch (Exception e) { 
			}
			
			// Row layout is fixed by index: 0 name, 1 description, 2 id as a decimal string, 3
			// owner name; the matching below compares subscription ids against index 2.
			String[] app = {pga.getPolicyGroupName(), description, new Integer(pga.getPolicyGroupId()).toString(), oEDB.getOrgEntityName()};
			orgApps.addElement(app);
			
		}

		PolGrpSubscriptionAccessBean pgsa;
		// A missing or non-numeric orgEntityId throws here and lands in the catch, which passes it
		// on to the page's error handling.
		Long ai = new Long(orgEntityId);
		// Subscriptions are looked up for the parsed organization id; only each one's policy group
		// id is kept, as an `Integer`.
		Enumeration eSub = new PolGrpSubscriptionAccessBean().findAllPolGrpSubsByOrgId(ai);
		while (eSub.hasMoreElements()) {
			pgsa = (PolGrpSubscriptionAccessBean)eSub.nextElement();
			subApps.addElement(new Integer(pgsa.getPolicyGroupId()));
		}
	}
	catch( Exception e ) {
		// The stack trace is logged before the exception is rethrown to the outer catch, which
		// clears the buffer and forwards it to page exception handling.
		e.printStackTrace();
		j = 0;
		throw e;
	} 
	

 // The title text comes from the resource table and passes through `toHTML` so markup characters
 // in a translation are escaped.
 out.write("\r\n\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
out.print(UIUtil.toHTML((String)rs.get("BuyOrgEntityPolSub")));
out.write("</title>\r\n");
out.print("");
out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(webPrefix);
out.write("tools/common/centre.css\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print(webPrefix);
out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
// Opens the script block; the Java loop that follows writes array assignments straight into the
// body of `initializeState`, between its two array declarations and the code that reads them.
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   \tvar OrgAppArray = new Array();\r\n   \tvar AppArray = new Array();\r\n   \r\n   \t");

	// Policy groups the organization subscribes to go to OrgAppArray, all others to AppArray
	j = 0;
	// Each policy group lands in exactly one array: `OrgAppArray` when its id is in `subApps`,
	// otherwise `AppArray`.
	for (i = 0; i < orgApps.size(); i++) {
		String[] app = (String[])orgApps.elementAt(i);		
		boolean isAvailable = true;
		for (int k=0; k < subApps.size(); k++) {
			// Ids are compared as decimal strings, because `app[2]` was stored with
			// `Integer.toString`.
			if (((Integer)subApps.elementAt(k)).toString().equals(app[2])) {
				// The slot in `OrgAppArray` is `k`, the group's position in the subscription list,
				// not its position in `orgApps`; so the selected list follows subscription order.
				out.println("OrgAppArray[" + k + "] = new Array();");
				out.println("OrgAppArray[" + k + "].id ='" + app[2] + "';");
				// Every text field is passed through `toJavaScript` so that quotes in names or
				// descriptions do not end the single-quoted literal; the numeric id is written
				// unescaped.
				out.println("OrgAppArray[" + k + "].name ='" + UIUtil.toJavaScript(app[0]) + "';");
				out.println("OrgAppArray[" + k + "].description ='" + UIUtil.toJavaScript(app[1]) + "';");
				out.println("OrgAppArray[" + k + "].orgName ='" + UIUtil.toJavaScript(app[3]) + "';");

				// `j` counts the subscribed groups written so far, so `i - j` below is the number
				// of available groups written before this one.
				j ++;
				isAvailable = false;
				break;
			}
		} 
		if (isAvailable) {
			// Keeps `AppArray` dense. Example: groups with ids 5, 7, 9 and subscriptions [9, 5].
			// At i=0 id 5 matches k=1, giving `OrgAppArray[1]` and j=1. At i=1 id 7 has no match,
			// giving `AppArray[0]`. At i=2 id 9 matches k=0, giving `OrgAppArray[0]` and j=2.
			out.println("AppArray[" + (i-j) + "] = new Array();");
			out.println("AppArray[" + (i-j) + "].name ='" + UIUtil.toJavaScript(app[0]) + "';");
			out.println("AppArray[" + (i-j) + "].description ='" + UIUtil.toJavaScript(app[1]) + "';");
			out.println("AppArray[" + (i-j) + "].id ='" + app[2] + "';");
			out.println("AppArray[" + (i-j) + "].orgName ='" + UIUtil.toJavaScript(app[3]) + "';");
		}
	}

 // Rest of `initializeState` plus `savePanelData` and `validatePanelData`. Each entry's label is
 // name plus owner name and its value is the group id. `savePanelData` joins the selected list's
 // values with commas, e.g. "9,5", for the parent's `polGrpIds` key.
 out.write("\r\n   \r\n\tparent.put(\"OrgAppArray\", OrgAppArray);   \r\n  \tfor (var m=0; m < OrgAppArray.length; m++ ) {\r\n      \t\tvar displayname = OrgAppArray[m].name + \" - \" + OrgAppArray[m].orgName;\r\n      \t\tdocument.f1.selrolesList.options[m] = new Option(displayname,displayname, false, false);\r\n      \t\tdocument.f1.selrolesList[m].value = OrgAppArray[m].id;\r\n  \t}\r\n  \r\n   \r\n \tparent.put(\"AppArray\", AppArray);   \r\n\tfor (var j=0; j < AppArray.length; j++ ) {\r\n    \t\tvar displayname = AppArray[j].name + \" - \" + AppArray[j].orgName\r\n    \t\tdocument.f1.avrolesList.options[j] = new Option(displayname,displayname, false, false);\r\n      \t\tdocument.f1.avrolesList[j].value = AppArray[j].id;\r\n  \t}\r\n   \r\n   \tinitializeSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n   \r\n   \tparent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n\r\n    var id = '';\r\n    \r\n    \r\n    for (var i=0; i < document.f1.selrolesList.length; i++) {\r\n    \r\n    \tif (id == '' ) {\r\n    \t\tid = document.f1.selrolesList[i].value;\r\n    \t} else {\r\n    \t\tid = id + \",\" + document.f1.selrolesList[i].value;\r\n    \t}\r\n        \r\n    }\r\n    \r\n    parent.put(\"");
out.print("polGrpIds");
out.write("\", id);\r\n    parent.put(\"");
out.print("orgEntityId");
out.write("\",\"");
// Written inside a double-quoted JavaScript string, so `toJavaScript` escapes the request value
// before it reaches the parent state.
out.print(orgEntityId == null ? null : UIUtil.toJavaScript(orgEntityId));
// Script for moving, describing and showing items. An entry with value "0" is kept exclusive of
// the other entries on the selected side: adding another group moves it back, and adding "0" moves
// every other selected entry out. The `onload` attribute then runs `initializeState` once the form
// exists.
out.write("\");\r\n    \r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n \r\n\r\n   return true;\r\n}\r\n\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more member groups to\r\n// defined member group list\r\n////////////////////////////////////////////////////////////////\r\nfunction addToStoreOwners() {\r\n\r\n// If \"All\" is originally in the selrolesList list, then move it to avrolesList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.selrolesList, \"0\")) {\r\n\tsetAnItemSelected(document.f1.selrolesList, \"0\");\t\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the selrolesList list, move all other individual \r\n   // selrolesList to the avrolesList\r\n   if (isItemSelected(document.f1.avrolesList, \"0\")) {\r\n\tsetItemsSelected(document.f1.selrolesList);\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n   \r\n   move(document.f1.avrolesList, document.f1.selrolesList);\r\n\r\n   \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n   \r\n   document.f1.selrolesList.selectedIndex = -1;\r\n   document.f1.avrolesList.selectedIndex = -1;\r\n   document.all[\"descArea\"].style.display = \"none\";\r\n  \r\n\r\n}\r\n\r\n\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n\r\n//alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.selrolesList, document.f1.avrolesList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   \r\n  \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n   \r\n   document.f1.selrolesList.selectedIndex = -1;\r\n   document.f1.avrolesList.selectedIndex = -1;\r\n   document.all[\"descArea\"].style.display = \"none\";\r\n  \r\n}\r\n\r\n//////////////////////////////////////////////////////////////\r\n//  Show description and update sloshbucket\r\n//////////////////////////////////////////////////////////////\r\nfunction showSVDescription() {\r\n\t\r\n\tvar rarray = new Array();\r\n    \tvar oarray = new Array();\r\n    \toarray = parent.get(\"OrgAppArray\");\r\n    \trarray = parent.get(\"AppArray\");\r\n    \t\r\n    \tdocument.f1.avrolesList.selectedIndex = -1;\r\n    \t\r\n\tvar selIndex = document.f1.selrolesList.selectedIndex;\r\n\tvar id = document.f1.selrolesList[selIndex].value;\r\n\tvar description = '';\r\n\tvar found = false;\r\n\t\r\n\tfor (var i=0; i < rarray.length; i++) {\r\n\t\tif (id == rarray[i].id) {\r\n\t\t\tdescription = rarray[i].description;\r\n\t\t\tfound = true;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\tif (!found) {\r\n\t\tfor (var i=0; i < oarray.length; i++) {\r\n\t\t\tif (id == oarray[i].id) {\r\n\t\t\t\tdescription = oarray[i].description;\r\n\t\t\t\tfound = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\tif (found) {\r\n\t\tdocument.all[\"descArea\"].style.display = \"block\";\r\n\t\tdocument.f1.descriptionText.value = description;\r\n\t} else {\r\n\t\tdocument.all[\"descArea\"].style.display = \"none\";\t\r\n\t}\r\n    \t\r\n\tupdateSloshBuckets(document.f1.selrolesList, document.f1.removeButton, document.f1.avrolesList, document.f1.addButton);\r\n}\r\n\r\n//////////////////////////////////////////////////////////////\r\n//  Show description and update sloshbucket\r\n//////////////////////////////////////////////////////////////\r\nfunction showAVDescription() {\r\n\r\n\tvar rarray = new Array();\r\n    \tvar oarray = new Array();\r\n    \toarray = parent.get(\"OrgAppArray\");\r\n    \trarray = parent.get(\"AppArray\");\r\n    \t\r\n    \tdocument.f1.selrolesList.selectedIndex = -1;\r\n    \t\r\n\tvar selIndex = document.f1.avrolesList.selectedIndex;\r\n\tvar id = document.f1.avrolesList[selIndex].value;\r\n\tvar description = '';\r\n\tvar found = false;\r\n\t\r\n\tfor (var i=0; i < oarray.length; i++) {\r\n\t\tif (id == oarray[i].id) {\r\n\t\t\tdescription = oarray[i].description;\r\n\t\t\tfound = true;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n\tif (!found) {\r\n\t\tfor (var i=0; i < rarray.length; i++) {\r\n\t\t\tif (id == rarray[i].id) {\r\n\t\t\t\tdescription = rarray[i].description;\r\n\t\t\t\tfound = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\tif (found) {\r\n\t\tdocument.all[\"descArea\"].style.display = \"block\";\r\n\t\tdocument.f1.descriptionText.value = description;\r\n\t} else {\r\n\t\tdocument.all[\"descArea\"].style.display = \"none\";\t\r\n\t}\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" CLASS=\"content\">\r\n   <H1>");
out.print(UIUtil.toHTML((String)rs.get("BuyOrgEntityPolSub")));
out.write("</H1>\r\n\r\n<FORM NAME=\"f1\">\r\n\r\n<TABLE BORDER='0' summary=\"");
out.print(UIUtil.toHTML((String)rs.get("BuyOrgEntityPolSub")));
out.write("\">\r\n       \r\n    <TR><TD>");
out.print(UIUtil.toHTML((String)rs.get("OrgEntityGeneralSelectOrg")));
out.write("<BR>\r\n       \t<LABEL><i>");
// The organization name loaded at the top is shown read-only and escaped for HTML.
out.print(UIUtil.toHTML(orgEntityDB.getOrgEntityName()));
out.write("</i></LABEL>\r\n    </TD></TR>\r\n    <TR><TD><BR></TD></TR>\r\n    <TR><TD>\r\n        <LABEL for=\"selrolesList\">");
out.print(UIUtil.toHTML((String)rs.get("selectedPolGroups")));
out.write("</LABEL>\r\n    </TD>\r\n    <TD WIDTH='20'>&nbsp;</TD>\r\n    <TD>\r\n\t<LABEL for=\"avrolesList1b\">");
out.print(UIUtil.toHTML((String)rs.get("availablePolGroup")));
// The two lists start empty and are filled by `initializeState`; each `onChange` clears the other
// list's selection and shows the chosen group's description.
out.write("</LABEL>\r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD>  \r\n     \t<!-- Selected Stores -->\r\n     \t\t<SELECT NAME='selrolesList' ID=\"selrolesList1b\" CLASS='selectWidth' SIZE='15' onChange=\"javascript:showSVDescription();\"></SELECT>\r\n   \t</TD>\r\n\r\n   \t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addButton' VALUE=\"");
out.print(UIUtil.toHTML((String)rs.get("rolesButtonAdd")));
out.write("\" onClick=\"addToStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='removeButton' VALUE=\"");
out.print(UIUtil.toHTML((String)rs.get("rolesButtonRemove")));
out.write("\" onClick=\"removeFromStoreOwners();\"><BR><BR>\r\n   \t</TD>\r\n   \t<TD>\r\n     \t\t<!-- all available store list -->\r\n     \t\t<SELECT NAME='avrolesList' ID=\"avrolesList1b\" CLASS='selectWidth' SIZE='15' onChange=\"javascript:showAVDescription()\"></SELECT>\r\n    \t</TD>\r\n    </TR>\r\n    <TR><TD><BR><BR></TD></TR>\r\n    <TR><TD><DIV ID=\"descArea\" STYLE=\"display:none;\">\r\n    <TABLE>\r\n    <TR><TD>");
out.print(UIUtil.toHTML((String)rs.get("policyGropuDescription")));
// Read-only text area that the description handlers fill; its enclosing `descArea` block starts
// hidden and is shown only when a description is found.
out.write("<BR>\r\n    <textarea name=\"descriptionText\" rows=\"4\" cols=\"50\" wrap=\"physical\" readonly=\"true\"></textarea>\r\n    </TD></TR>\r\n    </TABLE>\r\n    </DIV>\r\n    </TD></TR>\r\n</TABLE>       \r\n\r\n\r\n      \r\n\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n");
        } catch( Throwable t ) {
            // Buffered content is discarded first, so the error handler's output does not follow a
            // partly written page.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            // Hands the failure to the page context; when the page context was never created, the
            // error is dropped without a response body.
            if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            // Releases any tag handlers left on the stack, and the page context below is always
            // returned to the factory, whether or not rendering succeeded.
            while (!_jspx_memory.empty())
                ((Tag)_jspx_memory.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
