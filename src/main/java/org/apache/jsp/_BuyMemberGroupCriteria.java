/*
 * Renders the admin-console page where a member group's criteria are edited, as HTML plus embedded
 * JavaScript. On the server it reads the request's CommandContext for the locale and the localized
 * string table. It turns the orgId parameter into a member id and activates data beans to get that
 * member's roles and the full organization list. It then writes those lists twice: once as
 * JavaScript arrays and once as select options. In the browser, initializeState copies a
 * parent-frame object named segmentDetails (fields role, org, registrationStatusOp) into the form,
 * and savePanelData writes the form back into that same object.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.OrgEntityManageDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

/**
 * Page servlet class whose whole output comes from _jspService; the class holds no per-request
 * state, so every request rebuilds its role and organization lists.
 */
public class _BuyMemberGroupCriteria extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {
	
	/**
	 * Printed into the head right after the title, as-is and without HTML escaping.
	 */
	static final String fHeader = "";
	
  /**
   * Static, so one flag covers all instances, while the lock taken in _jspService is per instance;
   * it is flipped only after _jspx_init returns.
   */
  private static boolean _jspx_inited = false;
  /**
   * Has an empty body, so the one-time step in _jspService does nothing beyond setting
   * _jspx_inited.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  
  /**
   * Per request: runs the one-time init, sets cache headers, loads locale strings and data beans,
   * then streams the page. Any Throwable is handed to the page context, and the finally block
   * always returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // The finally block pops and releases every tag on this stack; this method pushes nothing onto
    // it.
    java.util.Stack _jspx_iterationStack = new java.util.Stack();
    try	{
	
    // Double-checked: the unsynchronized test skips the lock once init is done, and the second
    // test inside the lock stops two first requests from both running _jspx_init.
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
    // No session is requested, output is buffered in 8192 bytes and flushed automatically when
    // full; the buffer is what the catch block clears.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

    out.write("\r\n");

// for member group criteria view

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
    out.write("\r\n\r\n");

// for member group criteria view

    out.write("\r\n");
    out.write("\r\n");
    response.setContentType("text/html;charset=UTF-8");

    out.write("\r\n\r\n");

// check for no caching

    out.write("\r\n");
    // These three headers together tell browsers and proxies not to reuse a cached copy;
    // setDateHeader with 0 gives an Expires date at the epoch, which is already past. They sit
    // before any real content, so the buffer has not been flushed and the headers can still be
    // set.
    response.setHeader("Pragma","No-cache");

    out.write("\r\n");
    response.setDateHeader ("Expires", 0);

    out.write("\r\n");
    response.setHeader ("Cache-Control", "no-cache");

    out.write("\r\n\r\n");

    out.write("\r\n");
    out.write("\r\n\r\n");


// If the request carries no CommandContext attribute, getLocale throws a NullPointerException,
// which lands in the catch block and the page-exception handler.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Locale jLocale = commandContext.getLocale();
// Every visible label and every localized token the script compares against ("allRoles",
// "allOrgs", "forOrg", ...) is read from this table with RS.get.
Hashtable RS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);

    out.write("\r\n");
    if (RS == null) { System.out.println("!!!! RS is null");}  
    request.getParameter("segmentId");
 // orgId selects whose roles are loaded, and the script later uses it to preselect the matching
 // SelectOrg option.
 String orgId = request.getParameter("orgId");
 // fall back to the default organization when no specific one is chosen
 String memberId = orgId;
 // The null test comes first so the equals calls never run on null. For example, orgId "10001"
 // loads roles of member 10001, while a missing, empty, "all" or "OrgAndAncestorOrgs" value all
 // load member -2001.
 if (orgId == null || orgId.equals("") || orgId.equals("all") || orgId.equals("OrgAndAncestorOrgs")) memberId = "-2001";  
 // Escaped for use inside a JavaScript string literal, because it is printed between quotes in
 // initializeState.
 String orgIdJs = (orgId == null) ? null : UIUtil.toJavaScript(orgId);
    OrgEntityDataBean orgEntBean = null;
    orgEntBean = new OrgEntityDataBean();
    // The key must be set before activate, which fills the bean for that member; getRoles is only
    // read after activation.
    orgEntBean.setDataBeanKeyMemberId(memberId);
    com.ibm.commerce.beans.DataBeanManager.activate(orgEntBean, request);
       Integer[] rolesIds = orgEntBean.getRoles();
    // Rows hold the role id in column 0 and the display name in column 1; column 2 is not filled
    // by this code.
    String roleList[][] = new String[rolesIds.length][3]; 
    RoleDataBean roleBean = null;
    // One RoleDataBean is activated per role id, so an organization with 3 roles costs 3 separate
    // activations.
    for(int i=0; i<rolesIds.length; i++){
        roleBean = new RoleDataBean();
        roleBean.setDataBeanKeyRoleId(rolesIds[i].toString());
        com.ibm.commerce.beans.DataBeanManager.activate(roleBean, request);
        roleList[i][0] = rolesIds[i].toString();
        roleList[i][1] = roleBean.getDisplayName();
      }      
      int roleLen = rolesIds.length;    
     
  OrgEntityManageDataBean orgs = new OrgEntityManageDataBean();
  // Activated with no key set; getOrgEntityList then gives rows read below as id in column 0 and
  // name in column 1.
  com.ibm.commerce.beans.DataBeanManager.activate(orgs, request);
  String[][] OrgList = orgs.getOrgEntityList();
  int orgLen = OrgList.length;

    out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
    out.print( UIUtil.toHTML((String)RS.get ("Criteria")) );
    out.write("</title>\r\n");
    out.print(fHeader);
    out.write("\r\n<LINK rel=stylesheet href=\"");
    out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
    // Declares page-level script variables and opens initializeState, which runs from the body's
    // ONLOAD once the form exists.
    out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 300px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n\r\n   var OrgArray = new Array();\r\n");

 // Builds the lookup the script uses to turn an org id back into a name. For a row
 // {"10001","Sales"} it writes OrgArray[0].orgId ='10001'; and OrgArray[0].name ='Sales'; only the
 // name goes through toJavaScript.
 for(int i=0; i < OrgList.length; i++) { 
   out.println("OrgArray[" + i + "] = new Array();");
   out.println("OrgArray[" + i + "].orgId =" + "'" +OrgList[i][0]+ "'" + ";"); 
   out.println("OrgArray[" + i + "].name =" + "'" +UIUtil.toJavaScript(OrgList[i][1])+ "'" + ";");
}

    // The property names role, org and registrationStatusOp are printed as literals, so the
    // reading code here and the writing code in savePanelData use the same keys on the
    // segmentDetails object.
    out.write("\r\n   var o = parent.get(\"");
    out.print( "segmentDetails" );
    out.write("\", null);\r\n   var rolArray = o.");
    out.print( "role" );
    out.write(";\r\n   var orgArray = o.");
    out.print( "org" );
    out.write(";\r\n   var regArray = o.");
    out.print( "registrationStatusOp" );
    // The role/organization area opens if the parent's setAdmin2 flag is set or if saved roles or
    // orgs exist. Each saved role becomes a definedRoles option whose text is "role - org" and
    // whose value is "role,orgId". An empty role shows the allRoles label, and an empty org
    // becomes 'all'.
    out.write(";\r\n   var criteria = false;\r\n   var setAd2 = parent.get(\"setAdmin2\");\r\n   if (setAd2 == null)  setAd2 = false;\r\n   var setAd3 = parent.get(\"setAdmin3\");\r\n   if (setAd3 == null)  setAd3 = false;\r\n   \r\n   \r\n   if (setAd2 || rolArray.length != 0 || orgArray.length != 0) {\r\n        document.f1.setAdmin2.checked = true;\r\n\tbasedOnRoleOrg();\r\n\tif ( rolArray.length != 0) {\r\n\t\tfor (var i=0; i < o.");
    out.print( "role" );
    out.write(".length; i++) {\r\n\t\t\tvar roleName = \to.");
    out.print( "role" );
    out.write("[i].role;\r\n\t\t\tvar orgId = o.");
    out.print( "role" );
    out.write("[i].org;\r\n\t\t\tvar orgName = '';\r\n\t\t\tif (roleName == null || roleName == '') roleName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allRoles")));
    out.write("';\r\n\t\t\tif (orgId == null || orgId == '') {\r\n\t\t\t\torgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allOrgs")));
    out.write("';\r\n\t\t\t\torgId = 'all';\r\n\t\t\t}\r\n\t\t\telse if (orgId == 'OrgAndAncestorOrgs') orgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("forOrg")));
    // Saved organization-only entries are appended after the role entries, labelled with allRoles
    // as their role part, so savePanelData can later sort them back into o.org.
    out.write("';\r\n\t\t\telse {\r\n\t\t\t\tfor (var k=0; k < OrgArray.length; k++) {\r\n\t\t\t\t\tif (orgId == OrgArray[k].orgId) orgName = OrgArray[k].name;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\r\n\t\t\tvar displayName = roleName + \" - \" + orgName;\r\n\t\t\tdocument.f1.definedRoles.options[i] = new Option(displayName, displayName, false, false);\r\n\t\t\tdocument.f1.definedRoles.options[i].value=roleName + ',' + orgId;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (orgArray.length != 0) {\r\n\t\tfor (var m=0; m < o.");
    out.print( "org" );
    out.write(".length; m++) {\r\n\t\t\tvar orgName = '';\r\n\t\t\tvar roleName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allRoles")));
    out.write("';\r\n\t\t\tvar orgId = o.");
    out.print( "org" );
    out.write("[m];\r\n\t\t\tif (orgId == null || orgId == '') {\r\n\t\t\t\torgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allOrgs")));
    out.write("';\r\n\t\t\t\torgId = 'all';\r\n\t\t\t}\r\n\t\t\telse if (orgId == 'OrgAndAncestorOrgs') orgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("forOrg")));
    // The literal doNotUse marks "no registration criterion", so any other registrationStatusOp
    // opens the registration area and selects the matching regList option.
    out.write("';\r\n\t\t\telse {\r\n\t\t\t\tfor (var n=0; n < OrgArray.length; n++) {\r\n\t\t\t\t\tif (orgId == OrgArray[n].orgId) orgName = OrgArray[n].name;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\r\n\t\t\tvar displayName = roleName + \" - \" + orgName;\r\n\t\t\tvar index = document.f1.definedRoles.options.length;\r\n\t\t\tdocument.f1.definedRoles.options[index] = new Option(displayName, displayName, false, false);\r\n\t\t\tdocument.f1.definedRoles.options[index].value=roleName + ',' + orgId;\r\n\t\t}\r\n\t}\r\n\tcriteria = true;\r\n   \r\n   } \r\n   \r\n   if (setAd3 || regArray != '");
    out.print( "doNotUse" );
    out.write("') {\r\n   \tdocument.f1.setAdmin3.checked = true;\r\n   \tbasedOnReg();\r\n   \tvar reg = o.");
    out.print( "registrationStatusOp" );
    // When neither criterion was found, the no-criteria box is checked and both detail areas are
    // hidden.
    out.write(";\r\n   \tfor (var i=0; i < document.f1.regList.length; i++) {\r\n   \t\tif (reg == document.f1.regList[i].value) document.f1.regList[i].selected = true;\r\n   \t}\r\n   \tcriteria = true;\r\n   }\r\n   \r\n   if (!criteria) {\r\n   \tnoCriteria();\r\n   \tdocument.f1.setAdmin1.checked = true;\r\n   } \r\n   \r\n   if (\"");
    out.print( orgIdJs );
    out.write("\" != null || \"");
    out.print( orgIdJs );
    out.write("\" != \"\") {\r\n   \tfor (var j=0; j < document.f1.SelectOrg.length; j++) {\r\n\t \tif (\"");
    out.print( orgIdJs );
    // After the saved data is loaded, the parent's setAdmin flags are applied again, so an area
    // the user opened stays open even with no saved entries. Only then is the parent told that the
    // content frame has loaded.
    out.write("\" == document.f1.SelectOrg[j].value) {\r\n\t \t\tdocument.f1.SelectOrg[j].selected = true;\r\n\t \t}\r\n\t}\r\n   }\r\n   \r\n   \r\n \r\n   var admin2 = parent.get(\"setAdmin2\");\r\n   if (admin2) {\r\n   \tdocument.f1.setAdmin2.checked = true;\r\n   \tbasedOnRoleOrg();\r\n   }\r\n   var admin3 = parent.get(\"setAdmin3\");\r\n   if (admin3) {\r\n   \tdocument.f1.setAdmin3.checked = true;\r\n   \tbasedOnReg();\r\n   }\r\n   \r\n   \r\n\r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\n\r\n\r\nfunction savePanelData()\r\n{  \r\n\r\n        var o = parent.get(\"");
    out.print( "segmentDetails" );
    // savePanelData rebuilds o.role and o.org from the definedRoles options, splitting each value
    // at its first comma. For example, "Buyer,10001" gives o.role[0] = {role:'Buyer',
    // org:'10001'}, while an option whose role part equals the allRoles label adds only its org id
    // to o.org. The arrays are replaced only when the first matching entry is met.
    out.write("\", null);\r\n        var org = new Array();\r\n        var orgCount = 0;\r\n        var role = new Array();\r\n        var roleCount = 0;\r\n        \r\n\tif (document.f1.setAdmin2.checked) {\r\n\t\tfor (var i=0; i < document.f1.definedRoles.options.length; i++) {\r\n    \t\t\tvar x = document.f1.definedRoles.options[i].value;\r\n\t\t    \tvar index = x.indexOf(',');\r\n\t\t    \tvar rolId = x.substring(0,index)\r\n    \t\t\tvar orgId = x.substring(index + 1, x.length);\r\n    \t\t\t\r\n    \t\t\tif (rolId == '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allRoles")));
    out.write("') {\r\n    \t\t\t\tif (orgCount == 0) o.");
    out.print( "org" );
    out.write(" = new Array();\r\n    \t\t\t\to.");
    out.print( "org" );
    out.write("[orgCount] = new Object();\r\n    \t\t\t\to.");
    out.print( "org" );
    out.write("[orgCount] = orgId;\r\n    \t\t\t\torgCount++;\r\n    \t\t\t\tcontinue;\r\n    \t\t\t}\r\n    \t\t\t\r\n    \t\t\tif (roleCount == 0) o.");
    out.print( "role" );
    out.write(" = new Array();\r\n    \t\t\to.");
    out.print( "role" );
    out.write("[roleCount] = new Object();\r\n    \t\t\to.");
    out.print( "role" );
    out.write("[roleCount].role = rolId;\r\n    \t\t\tif (orgId != 'all') o.");
    out.print( "role" );
    // Stores the selected regList value (G, R, A or S) as the registration operand.
    out.write("[roleCount].org = orgId;\r\n    \t\t\troleCount++;\r\n    \t\t}\r\n\t}\r\n\t\r\n\tif (document.f1.setAdmin3.checked) {\r\n\t\tvar regIndex = document.f1.regList.selectedIndex;\r\n\t\to.");
    out.print( "registrationStatusOp" );
    // Runs last, so when the no-criteria box is checked it overwrites whatever the two branches
    // above stored, leaving empty role and org arrays and doNotUse.
    out.write(" = document.f1.regList[regIndex].value;\r\n\t\r\n\t}\r\n\t\r\n\tif (document.f1.setAdmin1.checked) {\r\n\t\to.");
    out.print( "role" );
    out.write(" = new Array();\r\n\t\to.");
    out.print( "org" );
    out.write(" = new Array();\r\n\t\to.");
    out.print( "registrationStatusOp" );
    out.write(" = '");
    out.print( "doNotUse" );
    // changeOrg calls savePanelData before resubmitting this view with the new orgId. The reload
    // rebuilds the form from segmentDetails, so skipping the save would lose the unsaved
    // definedRoles entries. The noCriteria and basedOn functions keep the parent's setAdmin2 and
    // setAdmin3 flags in step with the checkboxes. addRole begins here.
    out.write("';\r\n\t}\r\n  \r\n}  \r\n\r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Refresh Pages\r\n////////////////////////////////////////////////////////////////\r\n\r\nfunction refreshPage(s)\r\n{\r\n \tdocument.location.href = \"/webapp/wcs/tools/servlet/UserRolesView\";\r\n}\r\n\r\nfunction noCriteria()\r\n{\r\n\tdocument.all[\"setAdminArea2\"].style.display = \"none\";\t\r\n\tdocument.all[\"setAdminArea3\"].style.display = \"none\";\r\n\tdocument.f1.setAdmin2.checked = false;\r\n\tdocument.f1.setAdmin3.checked = false;\r\n\tparent.put(\"setAdmin2\", false);\r\n\tparent.put(\"setAdmin3\", false);\r\n}\r\n\r\nfunction basedOnRoleOrg()\r\n{\r\n\tdocument.f1.setAdmin1.checked = false;\r\n\tif (document.f1.setAdmin2.checked) {\r\n\t\tdocument.all[\"setAdminArea2\"].style.display = \"block\";\t\r\n\t\tparent.put(\"setAdmin2\", true);\r\n\t} else {\r\n\t\tdocument.all[\"setAdminArea2\"].style.display = \"none\";\t\r\n    \t\tparent.put(\"setAdmin2\", false);\r\n    \t}\r\n}    \t\r\n\t\r\n\r\n\r\nfunction basedOnReg()\r\n{\r\n\tdocument.f1.setAdmin1.checked = false;\r\n\tif (document.f1.setAdmin3.checked) {\r\n\t\tdocument.all[\"setAdminArea3\"].style.display = \"block\";\t\r\n\t\tparent.put(\"setAdmin3\", true);\r\n\t} else {\r\n\t\tdocument.all[\"setAdminArea3\"].style.display = \"none\";\t\r\n    \t\tparent.put(\"setAdmin3\", false);\r\n    \t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Change Organization\r\n////////////////////////////////////////////////////////////////\r\n\r\nfunction changeOrg()\r\n{\r\n\tindex = document.f1.SelectOrg.selectedIndex;\r\n\torgId = document.f1.SelectOrg[index].value;\r\n\turl = top.getWebappPath() + \"BuyMemberGroupCriteriaView\";\r\n \tvar param = new Object();\r\n     \t//param.XMLFile = \"buyerconsole.UserRoles\";\r\n     \tparam.orgId = orgId;\r\n     \t\r\n     \tsavePanelData();\r\n     \tparent.setContentFrameLoaded(false);\r\n     \ttop.mccmain.submitForm(url,param,\"CONTENTS\");\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Add Role\r\n////////////////////////////////////////////////////////////////\r\nfunction addRole() \r\n{\r\n\r\nvar o = parent.get(\"");
    out.print( "segmentDetails" );
    out.write("\", null);\r\n\r\nvar roleSize;\r\nif (o.");
    out.print( "role" );
    out.write(" == null) roleSize = 0;\r\nelse roleSize = o.");
    out.print( "role" );
    out.write(".length;\r\n\r\nvar orgSize;\r\nif (o.");
    out.print( "org" );
    out.write(" == null) orgSize = 0;\r\nelse orgSize = o.");
    out.print( "org" );
    out.write(".length;\r\n\r\nvar RoleArray = new Array();\r\nvar OrgArray = new Array();\r\n\r\n");
 // The role and organization tables are printed again inside addRole, because the OrgArray built
 // in initializeState is local to that function.
 for(int i=0; i < roleList.length; i++) { 
   out.println("RoleArray[" + i + "] = new Array();");
   out.println("RoleArray[" + i + "].roleId =" + "'" +roleList[i][0]+ "'" + ";"); 
   out.println("RoleArray[" + i + "].name =" + "'" +UIUtil.toJavaScript(roleList[i][1])+ "'" + ";");
}
 for(int i=0; i < OrgList.length; i++) { 
   out.println("OrgArray[" + i + "] = new Array();");
   out.println("OrgArray[" + i + "].orgId =" + "'" +OrgList[i][0]+ "'" + ";"); 
   out.println("OrgArray[" + i + "].name =" + "'" +UIUtil.toJavaScript(OrgList[i][1])+ "'" + ";");
}

    // The role part stored in the option value is the display name, not the role id. 'all' maps to
    // the allRoles label, which savePanelData later treats as an organization-only entry.
    out.write("\r\n\trolSelIndex = document.f1.SelectRole.selectedIndex;\r\n\tvar rId = document.f1.SelectRole[rolSelIndex].value;\r\n\tvar rolName = '';\r\n\tif (rId == 'all') rolName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allRoles")));
    // The dynOrgs checkbox takes precedence over the SelectOrg choice and records the fixed value
    // OrgAndAncestorOrgs with the forOrg label.
    out.write("';\r\n\telse {\r\n\t\tfor (var i=0; i < RoleArray.length; i++) {\r\n\t\t\tif (RoleArray[i].roleId == rId) rolName = RoleArray[i].name; \r\n\t\t}\r\n\t}\r\n\t\r\n\tvar oId = '';\r\n\tvar orgName = '';\r\n\r\n\tif (document.f1.dynOrgs.checked) {\r\n\t\toId = 'OrgAndAncestorOrgs'\r\n\t\torgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("forOrg")));
    out.write("';\r\n\t} else {\r\n\t\torgSelIndex = document.f1.SelectOrg.selectedIndex;\r\n\t\tvar oId = document.f1.SelectOrg[orgSelIndex].value;\r\n\t\tvar orgName = '';\r\n\t\tif (oId == \"all\") orgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("allOrgs")));
    out.write("';\r\n\t\t//else if (oId == \"OrgAndAncestorOrgs\") orgName = '");
    out.print(UIUtil.toJavaScript((String)RS.get ("forOrg")));
    // New entries are appended at the end of definedRoles, and duplicates are not checked.
    // removeRole walks backwards so deleting an option never shifts one not yet visited: with 1
    // and 3 selected out of 5, index 3 goes first and index 1 is still correct. With nothing
    // selected it shows the noRoleOrgSelected alert.
    out.write("';\r\n\t\telse {\r\n\t\t\tfor (var j=0; j < OrgArray.length; j++) {\r\n\t\t\t\tif (OrgArray[j].orgId == oId) orgName = OrgArray[j].name; \r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t\r\n\t\r\n\tvar displayName = rolName + ' - ' + orgName; \r\n        \t        \r\n\tnewIndex = document.f1.definedRoles.length;        \t        \r\n        document.f1.definedRoles.options[newIndex] = new Option(displayName, displayName, false, false);\r\n        document.f1.definedRoles.options[newIndex].selected=false;\r\n        document.f1.definedRoles.options[newIndex].value=rolName + ',' + oId;\r\n\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Remove Role\r\n////////////////////////////////////////////////////////////////\r\nfunction removeRole() \r\n{\r\n\tvar selectionMade = false;\r\n\t\r\n\tfor(var i = document.f1.definedRoles.length-1; i >= 0; i--) {\r\n      \t\tif(document.f1.definedRoles[i].selected == true) {\r\n        \t         document.f1.definedRoles.options[i] = null;\r\n        \t         selectionMade = true;\r\n      \t\t}\r\n\t}\r\n\r\n\r\n    ");
    out.write("\r\n    if (!selectionMade) {\r\n      alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)RS.get ("noRoleOrgSelected")));
    // ONLOAD triggers initializeState, so the form is filled only after all the controls below
    // exist.
    out.write("\");\r\n      return;\r\n    }\r\n\r\n\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\">\r\n\r\n<H1>");
    out.print( UIUtil.toHTML((String)RS.get ("Criteria")));
    out.write("</H1>\r\n\r\n\r\n\r\n\r\n\r\n   <FORM NAME='f1'>\r\n\r\n   \r\n   \r\n       \r\n       <TABLE BORDER='0' summary=\"");
    out.print( UIUtil.toHTML((String)RS.get("userGeneralRoles") ));
    // setAdmin1 is the no-criteria choice, and clicking it calls noCriteria, which clears and
    // hides the other two areas.
    out.write("\">\r\n       \r\n       <TR><TD>\r\n       <LABEL><INPUT name=\"setAdmin1\" type=\"CheckBox\" CHECKED onClick=\"noCriteria()\" >");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupNoCriteria")));
    out.write("</LABEL>\r\n       </TD></TR>\r\n       <TR><TD>\r\n       </TD></TR>\r\n\r\n<!------------------------------------------------------------------------------------>       \r\n       <TR><TD>\r\n       <LABEL><INPUT name=\"setAdmin2\" type=\"CheckBox\" onClick=\"basedOnRoleOrg()\">");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupBasedOnOrgRole")));
    out.write("</LABEL>\r\n       </TD></TR>\r\n       <TR><TD>\r\n       <DIV ID=\"setAdminArea2\" STYLE=\"display:none;\">\r\n           <TABLE BORDER='0' summary=\"Div Block 1\">\r\n          \t\r\n          \t<TR><TD WIDTH=10></TD> <TD VALIGN=TOP>\r\n       \t\t<TABLE>\r\n       \t\t<TR><TD>");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupTopOrg")));
    // Changing this selection calls changeOrg, which reloads the page so the role list matches the
    // chosen organization.
    out.write("<BR>\r\n                 <SELECT NAME=\"SelectOrg\" onChange=\"changeOrg()\" >\r\n                 \t<OPTION VALUE=\"all\">");
    out.print( UIUtil.toHTML((String)RS.get ("allOrgs")));
    out.write("</OPTION>\r\n\t\t\t");
 for(int i=0; i < OrgList.length; i++) { 
			// Here both the id and the name are HTML-escaped for use as option values and labels,
			// while the script arrays write the id unescaped.
			out.print("\r\n\t\t\t<OPTION  VALUE=\"" +UIUtil.toHTML(OrgList[i][0])+ "\">" +UIUtil.toHTML(OrgList[i][1])+ "</OPTION>\r\n\t\t\t");
			}
		
    out.write("\r\n\t\t</SELECT>   \r\n\t\t</TD></TR>      \r\n\t\t<TR><TD><BR></TD></TR>\r\n\t\t<TR><TD>");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupRole")));
    out.write("<BR>\r\n   \t    \t<SELECT NAME=\"SelectRole\" >\r\n   \t    \t\t<OPTION VALUE=\"all\">");
    out.print( UIUtil.toHTML((String)RS.get ("allRoles")));
    out.write("</OPTION>\r\n\t\t\t");
 // Option values are role ids, which addRole looks up in RoleArray to get the display name it
 // stores.
 for(int i=0; i < roleList.length; i++) { 
			out.print("\r\n\t\t\t<OPTION  VALUE=\"" +UIUtil.toHTML(roleList[i][0])+ "\">" +UIUtil.toHTML(roleList[i][1])+ "</OPTION>\r\n\t\t\t");
			}
		
    // Checked state is read only by addRole, which then ignores SelectOrg.
    out.write("\r\n\t    \t</SELECT>\r\n\t\t</TD></TR>      \r\n\t\t<TR><TD>\r\n\t\t\t<LABEL><INPUT TYPE=\"CheckBox\" NAME=\"dynOrgs\" SIZE=\"1\">");
    out.print( UIUtil.toHTML((String)RS.get ("forOrg")));
    out.write("</LABEL>\r\n\t\t</TD></TR>\r\n\t\r\n\t\t</TABLE>\r\n      \t\t</TD>\r\n      \t\t<TD VALIGN=BOTTOM>\r\n\t    \t<INPUT TYPE='button' id='content' WIDTH=20 VALUE='");
    out.print( UIUtil.toHTML((String)RS.get ("addRole")));
    out.write("' onClick=\"addRole()\">\r\n\t\t</TD></TR>\r\n\t\r\n\t\r\n\t\t<TR><TD><BR></TD></TR>\t\r\n\t\t\r\n\t\t<TR><TD WIDTH=10></TD> <TD VALIGN=TOP>\r\n\t\t<TABLE>\r\n\t\t<TR><TD>");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupSelRoleOrg")));
    out.write("<BR>\r\n\t    \t<SELECT NAME='definedRoles' SIZE='5' MULTIPLE class=\"selectWidth\"></SELECT>\r\n\t\t</TD></TR>\r\n\t\t</TABLE>\r\n\t\t</TD>\r\n\t\t<TD VALIGN=MIDDLE>\r\n\t    \t<INPUT type=\"button\" id='content' WIDTH=20 value=\"");
    out.print( UIUtil.toHTML((String)RS.get ("removeRole")));
    out.write("\" onClick=\"removeRole()\">\r\n        \t</TD></TR>\r\n        \t\r\n        \t\r\n\r\n      \t</TABLE>\r\n             \r\n          \r\n           <TR><TD>\r\n           <LABEL><INPUT TYPE=\"CheckBox\" NAME=\"setAdmin3\" SIZE=\"1\" onClick=\"basedOnReg()\">");
    out.print( UIUtil.toHTML((String)RS.get ("memberGroupBasedOnReg")));
    out.write("</LABEL>\r\n           </TR></TR>\r\n           <TR><TD>\r\n           <DIV ID=\"setAdminArea3\" STYLE=\"display:none;\">\r\n              <TABLE BORDER='0' summary=\"");
    out.print( UIUtil.toHTML((String)RS.get("userGeneralRoles") ));
    out.write("\">\r\n       \r\n\t\t<TR><TD>");
    out.print( UIUtil.toHTML((String)RS.get ("registrationStatus")));
    // These values are compared with registrationStatusOp when the page loads and are stored back
    // by savePanelData. The labels come from RS.
    out.write("<BR>\r\n\t\t<SELECT NAME=\"regList\">\r\n\t\t\t<OPTION  VALUE=\"G\">");
    out.print( UIUtil.toHTML((String)RS.get ("guest")));
    out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"R\">");
    out.print( UIUtil.toHTML((String)RS.get ("registered")));
    out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"A\">");
    out.print( UIUtil.toHTML((String)RS.get ("admin")));
    out.write("</OPTION>\r\n\t\t\t<OPTION  VALUE=\"S\">");
    out.print( UIUtil.toHTML((String)RS.get ("siteAdmin")));
    out.write("</OPTION>\r\n\t      \t</SELECT>   \r\n\t\t</TD></TR>\t\r\n\t      </TABLE>       \r\n           </DIV>   \r\n           </TD></TR>\r\n           </TABLE>\r\n       </DIV>  \r\n       </TD></TR>\r\n       </TABLE>\r\n   \r\n  \r\n  </FORM>\r\n\r\n</body>\r\n</html>\r\n");
	}
	catch(Throwable _ex) 
	   {
			   // Drops any buffered partial page so the exception handler starts with an empty
			   // buffer. The pageContext null check covers failures before the context was
			   // obtained.
			   if(out != null && out.getBufferSize() != 0)
				   out.clearBuffer();
			   if(pageContext != null) pageContext.handlePageException(_ex);
	   } finally {
				   // Runs on success and failure alike: tags are released first, then the page
				   // context goes back to the factory. The factory check covers an exception
				   // thrown before the factory was looked up.
				   while (!_jspx_iterationStack.empty()) {
					   ((javax.servlet.jsp.tagext.Tag) _jspx_iterationStack.pop()).release();
				   }
				   if( _jspxFactory != null)
					   _jspxFactory.releasePageContext(pageContext);
	   }
   }
}
