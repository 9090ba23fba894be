/*
 * Renders an admin-console panel where a member group's criteria are chosen: no criteria, a list
 * of role and organization pairs, or a registration status. On the server it loads localized
 * labels, the roles of one organization and the full organization list, then writes them out as
 * inline JavaScript arrays and as select options. The emitted script reads and writes a
 * "segmentDetails" object held by the parent frame: initializeState restores the panel from it on
 * body load, and savePanelData writes the choices back. Changing the organization saves the panel
 * first and then reloads this page with the new orgId.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.OrgEntityManageDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.objects.RoleAccessBean;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet page class whose per-request work happens entirely in _jspService; the only shared state
 * is the static init flag.
 */
public class	_MemberGroupCriteria extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	/**
	 * Printed into the head right after the title, so any markup placed here lands before the
	 * stylesheet link.
	 */
	static final String	fHeader	= "";
   /**
    * Static, so it is shared by all instances; it is read unlocked first and set only inside the
    * synchronized block.
    */
   private static boolean _jspx_inited = false;

	/**
	 * Empty one-time initialization hook, invoked once before the first request is served.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}


  /**
   * Builds the whole response in order: resolve context and labels, fetch roles and organizations,
   * then write head, script and form, so all data must be loaded before the first script array is
   * printed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Any tag handlers pushed here are released in the finally block, whether or not rendering
    // failed.
    Stack recycleTags = new Stack();

    try {
      // Double-checked test: the unlocked read skips the lock on later requests, and the second
      // read inside the lock stops two first requests from both running init.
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
      // Arguments ask for no session, an 8192-byte output buffer and auto-flush, so the whitespace
      // written before the content-type change below stays buffered and uncommitted.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();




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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

// Replaces the ISO-8859-1 type set above; this works only because nothing has left the 8192-byte
// buffer yet, and it lets localized labels go out as UTF-8.
response.setContentType("text/html;charset=UTF-8"); 

      out.write("\r\n\r\n");

// These three headers stop caching, so each reload through changeOrg fetches fresh roles for the
// newly chosen organization.
response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


 // The command context must be present as a request attribute; its locale selects both the label
 // bundle and the stylesheet.
 CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
 Locale jLocale = cmdContext.getLocale();
 String webPrefix = UIUtil.getWebPrefix(request);

      out.write("\r\n");

String orgId;
  

  Hashtable RS = null;
  
  // Table of localized labels keyed by name; every title, option text and script message below is
  // read from it by key.
  RS = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);

  if (RS == null)
    System.out.println("!!!! RS is null");


  request.getParameter("segmentId");
  // May be null, empty, "all", "?" or a real organization id; the raw value is kept for selecting
  // the dropdown option, while memberId below is what the data bean sees.
  orgId = request.getParameter("orgId");
  // the page itself keeps the requested value; the data bean needs a concrete organization
  String memberId = orgId;
  // Any non-concrete value falls back to the fixed id "-2001": a request with orgId "all"
  // activates the bean for "-2001", while orgId "7001" activates it for "7001".
  if (orgId == null || orgId.equals("") || orgId.equals("all") || orgId.equals("?")) {
  	memberId = "-2001";
  }
  // Escaped for a JavaScript string literal; a null stays null and prints as the text null inside
  // the script's quotes.
  String jsOrgId = (orgId == null) ? null : UIUtil.toJavaScript(orgId);
  
  OrgEntityDataBean  orgBean = new OrgEntityDataBean();
  orgBean.setDataBeanKeyMemberId(memberId);
  // Activation loads the organization for memberId from the request's data source, after which
  // getRoles returns the ids of the roles defined for it.
  DataBeanManager.activate(orgBean, request);
  
  Integer[] roleIds = orgBean.getRoles();
  
  // One row per role: column 0 holds the id as text and column 1 the role name; both feed the
  // RoleArray script and the SelectRole options.
  String[][] roleEntities = new String[roleIds.length][3];
  
  // Activates a separate role bean per id, so the page makes one role lookup for each role of the
  // organization.
  for (int i = 0; i < roleIds.length; i++) {
  	
  	RoleDataBean rBean = new RoleDataBean();
  	rBean.setDataBeanKeyRoleId(roleIds[i].toString());
  	DataBeanManager.activate(rBean, request);
  	
  	roleEntities[i][0] = roleIds[i].toString();
  	// The name is read through RoleAccessBean by casting the activated role bean.
  	roleEntities[i][1] = ((RoleAccessBean) rBean).getName();
  	
  }
  
  
  // Lists every organization; each row has the id in column 0 and the display name in column 1,
  // and org_sz drives the three loops that print them.
  OrgEntityManageDataBean mbean = new OrgEntityManageDataBean();
  DataBeanManager.activate(mbean, request);
  
  String[][] orgEntities = null;
  orgEntities = mbean.getOrgEntityList();
  int org_sz = orgEntities.length;
  
  
  

      out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print( UIUtil.toHTML((String)RS.get("Criteria")) );
      out.write("</title>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 300px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print( webPrefix );
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print( webPrefix );
      // Declares the script globals and opens initializeState, which the body's onload runs once
      // the form exists.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n\r\n   var OrgArray = new Array();\r\n");

// Builds a local id-to-name table so restored entries can show organization names; ids are written
// unescaped inside single quotes, names are escaped.
for (int i = 0; i < org_sz; i++) { 
	out.println("OrgArray[" + i + "] = new Array();");
	out.println("OrgArray[" + i + "].orgId ='" + orgEntities[i][0] + "';");
	out.println("OrgArray[" + i + "].name ='" + UIUtil.toJavaScript(orgEntities[i][1]) + "';");
}

      // Pulls the shared criteria object from the parent: role holds {role, org} entries, org
      // holds bare organization ids, registrationStatusOp holds one status code.
      out.write("\r\n   var o = parent.get(\"");
      out.print( "segmentDetails");
      out.write("\", null);\r\n   var rolArray = o.");
      out.print( "role");
      out.write(";\r\n   var orgArray = o.");
      out.print( "org");
      out.write(";\r\n   var regArray = o.");
      out.print( "registrationStatusOp");
      // The role and organization area opens when the parent flag is set or either array has
      // entries; each role entry becomes an option shown as "role - org" with the value
      // "role,orgId", where an empty role uses the allRoles label, an empty org becomes 'all', and
      // '?' shows the forOrg label.
      out.write(";\r\n   var criteria = false;\r\n   var setAd2 = parent.get(\"setAdmin2\");\r\n   if (setAd2 == null)  setAd2 = false;\r\n   var setAd3 = parent.get(\"setAdmin3\");\r\n   if (setAd3 == null)  setAd3 = false;\r\n   \r\n   \r\n   if (setAd2 || rolArray.length != 0 || orgArray.length != 0) {\r\n        document.f1.setAdmin2.checked = true;\r\n\tbasedOnRoleOrg();\r\n\tif ( rolArray.length != 0) {\r\n\t\tfor (var i=0; i < o.");
      out.print( "role");
      out.write(".length; i++) {\r\n\t\t\tvar roleName = \to.");
      out.print( "role");
      out.write("[i].role;\r\n\t\t\tvar orgId = o.");
      out.print( "role");
      out.write("[i].org;\r\n\t\t\tvar orgName = '';\r\n\t\t\tif (roleName == null || roleName == '') roleName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allRoles")) );
      out.write("';\r\n\t\t\tif (orgId == null || orgId == '') {\r\n\t\t\t\torgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allOrgs")) );
      out.write("';\r\n\t\t\t\torgId = 'all';\r\n\t\t\t}\r\n\t\t\telse if (orgId == '?') orgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("forOrg")) );
      // Entries from the org array are appended after the role entries, using the allRoles label
      // as their role, so savePanelData later sorts them back into the org array.
      out.write("';\r\n\t\t\telse {\r\n\t\t\t\tfor (var k=0; k < OrgArray.length; k++) {\r\n\t\t\t\t\tif (orgId == OrgArray[k].orgId) orgName = OrgArray[k].name;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\r\n\t\t\tvar displayName = roleName + \" - \" + orgName;\r\n\t\t\tdocument.f1.definedRoles.options[i] = new Option(displayName, displayName, false, false);\r\n\t\t\tdocument.f1.definedRoles.options[i].value=roleName + ',' + orgId;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (orgArray.length != 0) {\r\n\t\tfor (var m=0; m < o.");
      out.print( "org");
      out.write(".length; m++) {\r\n\t\t\tvar orgName = '';\r\n\t\t\tvar roleName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allRoles")) );
      out.write("';\r\n\t\t\tvar orgId = o.");
      out.print( "org");
      out.write("[m];\r\n\t\t\tif (orgId == null || orgId == '') {\r\n\t\t\t\torgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allOrgs")) );
      out.write("';\r\n\t\t\t\torgId = 'all';\r\n\t\t\t}\r\n\t\t\telse if (orgId == '?') orgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("forOrg")) );
      // Registration status counts as a criterion unless it equals 'doNotUse'; the matching
      // regList option is then selected, and when neither criterion applies the no-criteria box is
      // checked.
      out.write("';\r\n\t\t\telse {\r\n\t\t\t\tfor (var n=0; n < OrgArray.length; n++) {\r\n\t\t\t\t\tif (orgId == OrgArray[n].orgId) orgName = OrgArray[n].name;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\r\n\t\t\tvar displayName = roleName + \" - \" + orgName;\r\n\t\t\tvar index = document.f1.definedRoles.options.length;\r\n\t\t\tdocument.f1.definedRoles.options[index] = new Option(displayName, displayName, false, false);\r\n\t\t\tdocument.f1.definedRoles.options[index].value=roleName + ',' + orgId;\r\n\t\t}\r\n\t}\r\n\tcriteria = true;\r\n   \r\n   } \r\n   \r\n   if (setAd3 || regArray != '");
      out.print( "doNotUse");
      out.write("') {\r\n   \tdocument.f1.setAdmin3.checked = true;\r\n   \tbasedOnReg();\r\n   \tvar reg = o.");
      out.print( "registrationStatusOp");
      out.write(";\r\n   \tfor (var i=0; i < document.f1.regList.length; i++) {\r\n   \t\tif (reg == document.f1.regList[i].value) document.f1.regList[i].selected = true;\r\n   \t}\r\n   \tcriteria = true;\r\n   }\r\n   \r\n   if (!criteria) {\r\n   \tnoCriteria();\r\n   \tdocument.f1.setAdmin1.checked = true;\r\n   } \r\n   \r\n   if (\"");
      out.print( jsOrgId );
      out.write("\" != null || \"");
      out.print( jsOrgId );
      // Selects the SelectOrg option whose value equals the requested orgId, so after changeOrg
      // reloads the page the dropdown shows the organization it was loaded for.
      out.write("\" != \"\") {\r\n   \tfor (var j=0; j < document.f1.SelectOrg.length; j++) {\r\n\t \tif (\"");
      out.print( jsOrgId );
      // Reapplies the parent's setAdmin2 and setAdmin3 flags and tells the parent the content
      // frame has loaded; the string then opens savePanelData.
      out.write("\" == document.f1.SelectOrg[j].value) {\r\n\t \t\tdocument.f1.SelectOrg[j].selected = true;\r\n\t \t}\r\n\t}\r\n   }\r\n   \r\n   \r\n \r\n   var admin2 = parent.get(\"setAdmin2\");\r\n   if (admin2) {\r\n   \tdocument.f1.setAdmin2.checked = true;\r\n   \tbasedOnRoleOrg();\r\n   }\r\n   var admin3 = parent.get(\"setAdmin3\");\r\n   if (admin3) {\r\n   \tdocument.f1.setAdmin3.checked = true;\r\n   \tbasedOnReg();\r\n   }\r\n   \r\n   \r\n\r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\n\r\n\r\nfunction savePanelData()\r\n{  \r\n\r\n        var o = parent.get(\"");
      out.print( "segmentDetails");
      // An entry in definedRoles has the value "roleName,orgId", split at the first comma. If the
      // role part equals the localized allRoles label, it goes into o.org as a bare org id.
      // Otherwise it goes into o.role, and its org is stored only when it is not 'all', so an
      // absent org means every organization. Both arrays are replaced when they receive their
      // first entry, and a panel with no entries of a kind empties that array.
      out.write("\", null);\r\n        var org = new Array();\r\n        var orgCount = 0;\r\n        var role = new Array();\r\n        var roleCount = 0;\r\n        \r\n\tif (document.f1.setAdmin2.checked) {\r\n\t\tfor (var i=0; i < document.f1.definedRoles.options.length; i++) {\r\n    \t\t\tvar x = document.f1.definedRoles.options[i].value;\r\n\t\t    \tvar index = x.indexOf(',');\r\n\t\t    \tvar rolId = x.substring(0,index)\r\n    \t\t\tvar orgId = x.substring(index + 1, x.length);\r\n    \t\t\t\r\n    \t\t\tif (rolId == '");
      out.print( UIUtil.toJavaScript((String)RS.get("allRoles")) );
      out.write("') {\r\n    \t\t\t\tif (orgCount == 0) o.");
      out.print( "org");
      out.write(" = new Array();\r\n    \t\t\t\to.");
      out.print( "org");
      out.write("[orgCount] = new Object();\r\n    \t\t\t\to.");
      out.print( "org");
      out.write("[orgCount] = orgId;\r\n    \t\t\t\torgCount++;\r\n    \t\t\t\tcontinue;\r\n    \t\t\t}\r\n    \t\t\t\r\n    \t\t\tif (roleCount == 0) o.");
      out.print( "role");
      out.write(" = new Array();\r\n    \t\t\to.");
      out.print( "role");
      out.write("[roleCount] = new Object();\r\n    \t\t\to.");
      out.print( "role");
      out.write("[roleCount].role = rolId;\r\n    \t\t\tif (orgId != 'all') o.");
      out.print( "role");
      // Registration status is saved as the value of the selected regList option, such as "R" for
      // the registered label.
      out.write("[roleCount].org = orgId;\r\n    \t\t\troleCount++;\r\n    \t\t}\r\n\t\tif (orgCount == 0) o." + "org" + " = new Array();\r\n\t\tif (roleCount == 0) o." + "role" + " = new Array();\r\n\t}\r\n\t\r\n\tif (document.f1.setAdmin3.checked) {\r\n\t\tvar regIndex = document.f1.regList.selectedIndex;\r\n\t\to.");
      out.print( "registrationStatusOp");
      // This branch runs last, so when the no-criteria box is checked it overwrites anything the
      // earlier branches stored, leaving empty arrays and 'doNotUse'.
      out.write(" = document.f1.regList[regIndex].value;\r\n\t\r\n\t}\r\n\t\r\n\tif (document.f1.setAdmin1.checked) {\r\n\t\to.");
      out.print( "role");
      out.write(" = new Array();\r\n\t\to.");
      out.print( "org");
      out.write(" = new Array();\r\n\t\to.");
      out.print( "registrationStatusOp");
      out.write(" = '");
      out.print( "doNotUse");
      // noCriteria hides both areas and clears the parent flags; basedOnRoleOrg and basedOnReg
      // uncheck no-criteria and show or hide their area to match their box. changeOrg calls
      // savePanelData before submitting the reload, so entries already in definedRoles survive the
      // organization change.
      out.write("';\r\n\t}\r\n  \r\n}  \r\n\r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\nfunction noCriteria()\r\n{\r\n\tdocument.all[\"setAdminArea2\"].style.display = \"none\";\t\r\n\tdocument.all[\"setAdminArea3\"].style.display = \"none\";\r\n\tdocument.f1.setAdmin2.checked = false;\r\n\tdocument.f1.setAdmin3.checked = false;\r\n\tparent.put(\"setAdmin2\", false);\r\n\tparent.put(\"setAdmin3\", false);\r\n}\r\n\r\nfunction basedOnRoleOrg()\r\n{\r\n\tdocument.f1.setAdmin1.checked = false;\r\n\tif (document.f1.setAdmin2.checked) {\r\n\t\tdocument.all[\"setAdminArea2\"].style.display = \"block\";\t\r\n\t\tparent.put(\"setAdmin2\", true);\r\n\t} else {\r\n\t\tdocument.all[\"setAdminArea2\"].style.display = \"none\";\t\r\n    \t\tparent.put(\"setAdmin2\", false);\r\n    \t}\r\n}    \t\r\n\t\r\n\r\n\r\nfunction basedOnReg()\r\n{\r\n\tdocument.f1.setAdmin1.checked = false;\r\n\tif (document.f1.setAdmin3.checked) {\r\n\t\tdocument.all[\"setAdminArea3\"].style.display = \"block\";\t\r\n\t\tparent.put(\"setAdmin3\", true);\r\n\t} else {\r\n\t\tdocument.all[\"setAdminArea3\"].style.display = \"none\";\t\r\n    \t\tparent.put(\"setAdmin3\", false);\r\n    \t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Change Organization\r\n////////////////////////////////////////////////////////////////\r\n\r\nfunction changeOrg()\r\n{\r\n\tindex = document.f1.SelectOrg.selectedIndex;\r\n\torgId = document.f1.SelectOrg[index].value;\r\n\turl = top.getWebappPath() + \"AdminConMemberGroupCriteria\";\r\n \tvar param = new Object();\r\n     \tparam.XMLFile = \"adminconsole.UserRoles\";\r\n     \tparam.orgId = orgId;\r\n     \t\r\n     \tsavePanelData();\r\n     \tparent.setContentFrameLoaded(false);\r\n     \ttop.mccmain.submitForm(url,param,\"CONTENTS\");\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Add Role\r\n////////////////////////////////////////////////////////////////\r\nfunction addRole() \r\n{\r\n\r\nvar o = parent.get(\"");
      out.print( "segmentDetails");
      out.write("\", null);\r\n\r\nvar roleSize;\r\nif (o.");
      out.print( "role");
      out.write(" == null) roleSize = 0;\r\nelse roleSize = o.");
      out.print( "role");
      out.write(".length;\r\n\r\nvar orgSize;\r\nif (o.");
      out.print( "org");
      out.write(" == null) orgSize = 0;\r\nelse orgSize = o.");
      out.print( "org");
      out.write(".length;\r\n\r\nvar RoleArray = new Array();\r\nvar OrgArray = new Array();\r\n\r\n");

// Role id-to-name table for addRole, holding the roles of the organization this page was loaded
// for.
for (int i = 0; i < roleEntities.length; i++) { 
	out.println("RoleArray[" + i + "] = new Array();");
	out.println("RoleArray[" + i + "].roleId ='" + roleEntities[i][0] + "';");
	out.println("RoleArray[" + i + "].name ='" + UIUtil.toJavaScript(roleEntities[i][1]) + "';");
}


// Printed a second time because the table in initializeState is local to that function.
for (int i = 0; i < org_sz; i++) { 
	out.println("OrgArray[" + i + "] = new Array();");
	out.println("OrgArray[" + i + "].orgId ='" + orgEntities[i][0] + "';");
	out.println("OrgArray[" + i + "].name ='" + UIUtil.toJavaScript(orgEntities[i][1]) + "';");
}

      // addRole labels the chosen role, using the allRoles label for 'all'; with dynOrgs checked
      // the org is '?', otherwise it is the SelectOrg value. The option value stores the role
      // name, not its id, for example "Buyer,7001" shown as "Buyer - Sales", which savePanelData
      // splits at the first comma.
      out.write("\r\n\trolSelIndex = document.f1.SelectRole.selectedIndex;\r\n\tvar rId = document.f1.SelectRole[rolSelIndex].value;\r\n\tvar rolName = '';\r\n\tif (rId == 'all') rolName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allRoles")) );
      out.write("';\r\n\telse {\r\n\t\tfor (var i=0; i < RoleArray.length; i++) {\r\n\t\t\tif (RoleArray[i].roleId == rId) rolName = RoleArray[i].name; \r\n\t\t}\r\n\t}\r\n\t\r\n\tvar oId = '';\r\n\tvar orgName = '';\r\n\r\n\tif (document.f1.dynOrgs.checked) {\r\n\t\toId = '?'\r\n\t\torgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("forOrg")) );
      out.write("';\r\n\t} else {\r\n\t\torgSelIndex = document.f1.SelectOrg.selectedIndex;\r\n\t\tvar oId = document.f1.SelectOrg[orgSelIndex].value;\r\n\t\tvar orgName = '';\r\n\t\tif (oId == \"all\") orgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("allOrgs")) );
      out.write("';\r\n\t\t//else if (oId == \"?\") orgName = '");
      out.print( UIUtil.toJavaScript((String)RS.get("forOrg")) );
      // removeRole walks the list backwards so that deleting an option does not shift the indexes
      // still to be checked, then alerts when nothing was selected.
      out.write("';\r\n\t\telse {\r\n\t\t\tfor (var j=0; j < OrgArray.length; j++) {\r\n\t\t\t\tif (OrgArray[j].orgId == oId) orgName = OrgArray[j].name; \r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t\r\n\t\r\n\tvar displayName = rolName + ' - ' + orgName; \r\n        \t        \r\n\tnewIndex = document.f1.definedRoles.length;        \t        \r\n        document.f1.definedRoles.options[newIndex] = new Option(displayName, displayName, false, false);\r\n        document.f1.definedRoles.options[newIndex].selected=false;\r\n        document.f1.definedRoles.options[newIndex].value=rolName + ',' + oId;\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Remove Role\r\n////////////////////////////////////////////////////////////////\r\nfunction removeRole() \r\n{\r\n\tvar selectionMade = false;\r\n\t\r\n\tfor(var i = document.f1.definedRoles.length-1; i >= 0; i--) {\r\n      \t\tif(document.f1.definedRoles[i].selected == true) {\r\n        \t         document.f1.definedRoles.options[i] = null;\r\n        \t         selectionMade = true;\r\n      \t\t}\r\n\t}\r\n\r\n\r\n    ");

    out.write("\r\n    if (!selectionMade) {\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)RS.get("noRoleOrgSelected")) );
      // initializeState runs on load, after the form below exists, because it fills and checks
      // form controls.
      out.write("\");\r\n      return;\r\n    }\r\n\r\n\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\">\r\n\r\n<H1>");
      out.print( UIUtil.toHTML((String)RS.get("Criteria")) );
      out.write("</H1>\r\n\r\n\r\n\r\n\r\n\r\n   <FORM NAME='f1'>\r\n\r\n   \r\n   \r\n       \r\n       <TABLE BORDER='0' summary=\"");
      out.print( UIUtil.toHTML((String)RS.get("userGeneralRoles")) );
      // The no-criteria box starts checked; initializeState corrects the three boxes from the
      // parent's saved state.
      out.write("\">\r\n       \r\n       <TR><TD>\r\n       <LABEL><INPUT name=\"setAdmin1\" type=\"CheckBox\" CHECKED onClick=\"noCriteria()\" >");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupNoCriteria")) );
      out.write("</LABEL>\r\n       </TD></TR>\r\n       <TR><TD>\r\n       </TD></TR>\r\n\r\n<!------------------------------------------------------------------------------------>       \r\n       <TR><TD>\r\n       <LABEL><INPUT name=\"setAdmin2\" type=\"CheckBox\" onClick=\"basedOnRoleOrg()\">");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupBasedOnOrgRole")) );
      out.write("</LABEL>\r\n       </TD></TR>\r\n       <TR><TD>\r\n       <DIV ID=\"setAdminArea2\" STYLE=\"display:none;\">\r\n           <TABLE BORDER='0' summary=\"Div Block 1\">\r\n          \t\r\n          \t<TR><TD WIDTH=10></TD> <TD VALIGN=TOP>\r\n       \t\t<TABLE>\r\n       \t\t<TR><TD>");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupTopOrg")) );
      // Any change reloads the page for the chosen organization through changeOrg; the 'all'
      // option leads the server to fall back to the fixed member id.
      out.write("<BR>\r\n                 <SELECT NAME=\"SelectOrg\" onChange=\"changeOrg()\" >\r\n                 \t<OPTION VALUE=\"all\">");
      out.print( UIUtil.toHTML((String)RS.get("allOrgs")) );
      out.write("</OPTION>\r\n\t\t\t");

// One option per organization, with id and name HTML-escaped, in the order the manage bean
// returned them.
for (int i=0; i<org_sz;i++) {

      out.write("\r\n\t\t\t<OPTION  VALUE=\"");
      out.print(UIUtil.toHTML(orgEntities[i][0]));
      out.write("\">");
      out.print(UIUtil.toHTML(orgEntities[i][1]));
      out.write("</OPTION>\r\n\t\t\t");
    }
      out.write("\r\n\t\t</SELECT>   \r\n\t\t</TD></TR>      \r\n\t\t<TR><TD><BR></TD></TR>\r\n\t\t<TR><TD>");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupRole")) );
      // Role choices are limited to the roles of the organization the page was loaded for, plus an
      // 'all' option.
      out.write("<BR>\r\n   \t    \t<SELECT NAME=\"SelectRole\" >\r\n   \t    \t\t<OPTION VALUE=\"all\">");
      out.print( UIUtil.toHTML((String)RS.get("allRoles")) );
      out.write("</OPTION>\r\n\t\t\t");

for (int i=0; i<roleEntities.length;i++) {

      out.write("\r\n\t\t\t<OPTION  VALUE=\"");
      out.print(UIUtil.toHTML(roleEntities[i][0]));
      out.write("\">");
      out.print(UIUtil.toHTML(roleEntities[i][1]));
      out.write("</OPTION>\r\n\t\t\t");
    }
      // When checked, addRole stores '?' as the organization and ignores the SelectOrg choice.
      out.write("\r\n\t    \t</SELECT>\r\n\t\t</TD></TR>      \r\n\t\t<TR><TD>\r\n\t\t\t<LABEL><INPUT TYPE=\"CheckBox\" NAME=\"dynOrgs\" SIZE=\"1\">");
      out.print( UIUtil.toHTML((String)RS.get("forOrg")) );
      out.write("</LABEL>\r\n\t\t</TD></TR>\r\n\t\r\n\t\t</TABLE>\r\n      \t\t</TD>\r\n      \t\t<TD VALIGN=BOTTOM>\r\n\t    \t<INPUT TYPE='button' id='content' WIDTH=20 VALUE='");
      out.print( UIUtil.toHTML((String)RS.get("addRole")) );
      out.write("' onClick=\"addRole()\">\r\n\t\t</TD></TR>\r\n\t\r\n\t\r\n\t\t<TR><TD><BR></TD></TR>\t\r\n\t\t\r\n\t\t<TR><TD WIDTH=10></TD> <TD VALIGN=TOP>\r\n\t\t<TABLE>\r\n\t\t<TR><TD>");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupSelRoleOrg")) );
      // Starts empty and is filled only by initializeState and addRole; savePanelData reads every
      // option, selected or not.
      out.write("<BR>\r\n\t    \t<SELECT NAME='definedRoles' SIZE='5' MULTIPLE class=\"selectWidth\"></SELECT>\r\n\t\t</TD></TR>\r\n\t\t</TABLE>\r\n\t\t</TD>\r\n\t\t<TD VALIGN=MIDDLE>\r\n\t    \t<INPUT type=\"button\" id='content' WIDTH=20 value=\"");
      out.print( UIUtil.toHTML((String)RS.get("removeRole")) );
      out.write("\" onClick=\"removeRole()\">\r\n        \t</TD></TR>\r\n        \t\r\n        \t\r\n\r\n      \t</TABLE>\r\n             \r\n          \r\n           <TR><TD>\r\n           <LABEL><INPUT TYPE=\"CheckBox\" NAME=\"setAdmin3\" SIZE=\"1\" onClick=\"basedOnReg()\">");
      out.print( UIUtil.toHTML((String)RS.get("memberGroupBasedOnReg")) );
      out.write("</LABEL>\r\n           </TR></TR>\r\n           <TR><TD>\r\n           <DIV ID=\"setAdminArea3\" STYLE=\"display:none;\">\r\n              <TABLE BORDER='0' summary=\"");
      out.print( UIUtil.toHTML((String)RS.get("userGeneralRoles")) );
      out.write("\">\r\n       \r\n\t\t<TR><TD>");
      out.print( UIUtil.toHTML((String)RS.get("registrationStatus")) );
      // The option values G, R, A and S are the codes saved into registrationStatusOp and matched
      // again by initializeState.
      out.write("<BR>\r\n\t\t<SELECT NAME=\"regList\">\r\n\t\t\t<OPTION  VALUE=\"G\">");
      out.print( UIUtil.toHTML((String)RS.get("guest")) );
      out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"R\">");
      out.print( UIUtil.toHTML((String)RS.get("registered")) );
      out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"A\">");
      out.print( UIUtil.toHTML((String)RS.get("admin")) );
      out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"S\">");
      out.print( UIUtil.toHTML((String)RS.get("siteAdmin")) );
      out.write("</OPTION>\r\n\t      \t</SELECT>   \r\n\t\t</TD></TR>\t\r\n\t      </TABLE>       \r\n           </DIV>   \r\n           </TD></TR>\r\n           </TABLE>\r\n       </DIV>  \r\n       </TD></TR>\r\n       </TABLE>\r\n   \r\n  \r\n  </FORM>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards partially buffered output before the page context handles the error, so that
      // output is not mixed with the error response.
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer(); 
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, releasing any queued tag handlers and then returning the
      // page context to the factory.
      while (!recycleTags.empty()) {
        ((Tag) recycleTags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
   }
  }
}
