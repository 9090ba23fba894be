/*
 * Renders a read-only HTML summary of one organization and of one user under it, for a dialog that
 * runs inside a parent frame. The single request method reads the organization id and two
 * approver-id parameters, loads the organization, its parent, its first child user and that user's
 * roles through commerce data beans, and looks up localized labels plus address and name layout
 * rules for the request locale. It then writes a page whose embedded script functions print the
 * address lines and name fields, with name order decided on the server. When the page loads,
 * initializeState stores the joined approver ids in the parent frame and marks the content as
 * loaded.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.beans.UserAdminDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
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
 * Servlet for the summary page; the request work is done in _jspService, with _jspx_init called
 * once before the first request.
 */
public class _BuyOrgAppSumDialog extends HttpJspBase {


  static final String fHeader =

    "";




/**
 * Shared by every instance and request; set to true after the first _jspx_init call so later
 * requests skip the synchronized block.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  /**
   * Escapes text for HTML first and then for a JavaScript string literal, because the result is
   * placed inside quoted script strings that write HTML; null passes through as null.
   */
  private static String toJavaScriptHTML(String text) {
    return text == null ? null : UIUtil.toJavaScript(UIUtil.toHTML(text));
  }

  /**
   * Builds the whole response in one pass: data beans are loaded and layout flags derived before
   * any page markup beyond the leading comments is written, so the template sections below can
   * branch on them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    _BuyOrgAppSumDialog _jspx_page_private = this;
    Stack _jspx_push_stack = new Stack();

    try {
      // Double-checked guard: the unsynchronized test avoids locking on every request, and the
      // second test inside the lock stops two first requests from both running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited){
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page, no session, an 8192-character buffer and auto-flush on, so
      // output goes to the client only when the buffer fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");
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
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set at the start, so the last call to setContentType
// decides the charset declared for this page.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// These three headers together stop browsers and proxies from caching the summary, so reopening
// the dialog shows current data.
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// The request attribute must hold a CommandContext; the page takes its locale from it for every
// label and format lookup below.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
       Locale locale = commandContext.getLocale();
       String sWebPrefix = UIUtil.getWebPrefix(request);
       // Two label tables are used: _orgEntityNLS for the organization section and _addrNls for
       // the user section.
       Hashtable _orgEntityNLS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", locale);
       Hashtable _addrNls = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", locale);
       String localeName = locale.toString();


        // The same parameter names are used to read the request and as the key written into the
        // parent frame in initializeState.
        final String PARM_aprv_ids = "aprv_ids";
        final String PARM_aprv_ids2 = "aprv_ids2";

        JSPHelper jspHelper = new JSPHelper(request);
        String orgEntityId = jspHelper.getParameter("orgEntityId");
        String aprv_ids = jspHelper.getParameter(PARM_aprv_ids);
        String aprv_ids2 = jspHelper.getParameter(PARM_aprv_ids2);

        // The bean is filled only when orgEntityId is non-blank; otherwise it is used unpopulated
        // for the reads that follow.
        OrgEntityDataBean orgEntityDataBean = new OrgEntityDataBean();
        if (orgEntityId != null && orgEntityId.trim().length() != 0) {
            orgEntityDataBean.setDataBeanKeyMemberId(orgEntityId);
            orgEntityDataBean.populate();
        }

        // The user shown in the lower table is the first child user of the organization, taken
        // from users[0].
        Long[] users = orgEntityDataBean.getChildUsers();
        String parentMember = orgEntityDataBean.getParentMemberId();
        // The parent is activated through DataBeanManager only when the organization reports a
        // non-blank parent member id; its name is printed in the organization table.
        OrgEntityDataBean parentOrgEntityDataBean = new OrgEntityDataBean();
        if (parentMember != null && parentMember.trim().length() != 0) {
            parentOrgEntityDataBean.setDataBeanKeyMemberId(parentMember);
            DataBeanManager.activate(parentOrgEntityDataBean, request);
        }
        String orgName = orgEntityDataBean.getOrgEntityName();

       // get some address formats to base formatting decisions on.
       Hashtable nlsFormatHashtable = (Hashtable)ResourceDirectory.lookup("buyerconsole.nlsFormats");
       // Address layout is chosen by the full locale string, for example nlsFormats.en_US, and
       // falls back to nlsFormats.default when that locale has no entry.
       Hashtable nlsHashtable = (Hashtable)XMLUtil.get(nlsFormatHashtable, "nlsFormats." + locale.toString());
       if (nlsHashtable == null) {
               nlsHashtable = (Hashtable)XMLUtil.get(nlsFormatHashtable, "nlsFormats.default");
       }

       // get some name formats to base formatting decisions on.
       Hashtable nlsNameFormatHashtable = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyUserAppSumDialog");
       // Name layout uses the same fallback pattern on a separate table, keyed by nlsNameFormats
       // plus the locale name.
       Hashtable nlsNameHashtable = (Hashtable)XMLUtil.get(nlsNameFormatHashtable, "nlsNameFormats." + localeName);
       if(nlsNameHashtable == null){
           nlsNameHashtable = (Hashtable)XMLUtil.get(nlsNameFormatHashtable, "nlsNameFormats.default");
       }

       // Defaults used when a name.fields list exists but omits a field: no title, no initial, and
       // both indexes 0, which keeps first name before last name.
       boolean lastNameFirst = false;
       boolean useTitle = false;
       boolean useInit = false;
       int lastNameIndex = 0;
       int firstNameIndex = 0;

       String nameOrder = null;
       nameOrder = (String)XMLUtil.get(nlsNameHashtable, "name.fields");
       String[] tokenstr2;

       // name.fields is a comma-separated field list. Example: title,firstName,middleName,lastName
       // sets useTitle and useInit, firstNameIndex 1 and lastNameIndex 3, so lastNameFirst stays
       // false.
       if (nameOrder != null) {
           tokenstr2 = Util.tokenize(nameOrder, ",");

           // Only exact tokens title, middleName, lastName and firstName are recognized; anything
           // else in the list is ignored, and a repeated token keeps its last position.
           for (int idx = 0; idx < tokenstr2.length; idx++) {
               if (tokenstr2[idx].equals("title")) {
                   useTitle = true;
        }
                else if (tokenstr2[idx].equals("middleName")) {
                   useInit = true;
                }
                else if (tokenstr2[idx].equals("lastName")) {
                   lastNameIndex = idx;
                }
                else if (tokenstr2[idx].equals("firstName")) {
                   firstNameIndex = idx;
        }
           }
           // Example: lastName,firstName gives lastNameIndex 0 and firstNameIndex 1, so 0 < 1 and
           // the last name is printed before the first name.
           if (lastNameIndex < firstNameIndex) {
           lastNameFirst = true;
    }
       }else{
           // With no name.fields entry at all, the middle initial is shown and the last name comes
           // first, while the title stays hidden.
           useInit = true;
           lastNameFirst = true;
       }


        UserAdminDataBean memberAdminDataBean = new UserAdminDataBean();

        // The member id comes from the first child user, and both user beans below are keyed by
        // it.
        String memberId = users[0].toString();
        if (memberId != null && memberId.trim().length() != 0) {
            memberAdminDataBean.setMemberId(memberId);
            DataBeanManager.activate(memberAdminDataBean, request);
        }

        // This bean supplies the roles, department number and email; memberAdminDataBean supplies
        // the title, names and logon id.
        UserRegistrationDataBean userRegistrationDataBean = new UserRegistrationDataBean();
        if (memberId != null && memberId.trim().length() != 0) {
            userRegistrationDataBean.setDataBeanKeyMemberId(memberId);
            DataBeanManager.activate(userRegistrationDataBean, request);
        }

        // Each role id is activated as its own RoleDataBean and its name appended, with ", "
        // between names but not after the last, for example two roles give "A, B". A null role
        // array leaves roleName empty.
        Integer[] roles = userRegistrationDataBean.getRoles();
        String roleName = "";
        if (roles != null) {
            for (int i=0; i<roles.length; i++) {
                RoleDataBean roleDataBean = new RoleDataBean();
                roleDataBean.setDataBeanKeyRoleId(roles[i].toString());
                DataBeanManager.activate(roleDataBean, request);
                roleName = roleName + roleDataBean.getName();
                if (i != (roles.length - 1)) roleName = roleName + ", ";
            }
        }



      out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
      out.print("");
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"");
      out.print(sWebPrefix);
      out.write("javascript/tools/csr/user.js\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(sWebPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(sWebPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   parent.put(\"");
      out.print(PARM_aprv_ids);
      out.write("\", \"");
      // The two id lists are stored in the parent frame as one comma-joined string; a missing
      // parameter prints as the text null.
      out.print(aprv_ids == null ? null : UIUtil.toJavaScript(aprv_ids));
      out.write("\" + \",\" + \"");
      out.print(aprv_ids2 == null ? null : UIUtil.toJavaScript(aprv_ids2));
      out.write("\");\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n   return true;\r\n}\r\n\r\nfunction displayAddrItem(num)\r\n{\r\n   var addrOrder = \"");
      // displayAddrItem(num) splits this server-supplied order list on commas and prints the field
      // at position num. The page calls it for positions 0 to 4, so the list drives which field
      // appears in each of the five address rows.
      out.print((String) XMLUtil.get(nlsHashtable, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n\r\n   var mandatory = true;\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n      //println(\"");
      out.print(UIUtil.toJavaScript((String)_orgEntityNLS.get("street")));
      out.write("<BR>\");\r\n      println(\"<i>");
      // String.valueOf turns a missing attribute into the text null, so toJavaScriptHTML always
      // receives a string here; the street item prints three address lines separated by line
      // breaks.
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("address1"))));
      out.write("</i><BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("address2"))));
      out.write("</i><BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("address3"))));
      out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n      //println(\"");
      out.print(UIUtil.toJavaScript((String)_orgEntityNLS.get("city")));
      out.write("<BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("city"))));
      out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n      //println(\"");
      out.print(UIUtil.toJavaScript((String)_orgEntityNLS.get("state")));
      out.write("<BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("state"))));
      out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n     \r\n      //println(\"");
      out.print(UIUtil.toJavaScript((String)_orgEntityNLS.get("country")));
      out.write("<BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("country"))));
      out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n      //println(\"");
      out.print(UIUtil.toJavaScript((String)_orgEntityNLS.get("zip")));
      out.write("<BR>\");\r\n      println(\"<i>");
      out.print(toJavaScriptHTML(String.valueOf(orgEntityDataBean.getAttribute("zipCode"))));
      out.write("</i>\");\r\n   }\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n   ");
// Each print function's body is chosen on the server: when the value is null, or the field is
// switched off by the name layout, the generated script function is empty and writes nothing.
if ((memberAdminDataBean.getPersonTitle() != null) && (useTitle)) { 
      out.write("\r\n      document.write(\"");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralTitle")));
      out.write(":\");\r\n      document.write(\"<i>");
      out.print(toJavaScriptHTML(memberAdminDataBean.getPersonTitle()));
      out.write("</i>\");\r\n   ");
}
      out.write("\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n   ");
// The label and value are split across two table cells by writing </TD><TD> between them, relying
// on the <TR><TD> written by the caller script.
if (memberAdminDataBean.getFirstName() != null) { 
      out.write("\r\n      document.write(\"");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralFirstName")));
      out.write("\");\r\n      document.write(\"</TD><TD><i>");
      out.print(toJavaScriptHTML(memberAdminDataBean.getFirstName()));
      out.write("</i>\");\r\n  ");
}
      out.write("\r\n\r\n}\r\n\r\nfunction printInit()\r\n{\r\n   ");
 // The middle name is printed under the initial label only when the name layout enabled useInit.
 if ((memberAdminDataBean.getMiddleName() != null) && (useInit)) { 
      out.write("\r\n      document.write(\"");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralInitial")));
      out.write("\");\r\n      document.write(\"</TD><TD><i>");
      out.print(toJavaScriptHTML(memberAdminDataBean.getMiddleName()));
      out.write("</i>\");\r\n  ");
}
      out.write("\r\n\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n\r\n   ");
if (memberAdminDataBean.getLastName() != null) { 
      out.write("\r\n      document.write(\"");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralLastName")));
      out.write("\");\r\n      document.write(\"</TD><TD><i>");
      out.print(toJavaScriptHTML(memberAdminDataBean.getLastName()));
      out.write("</i>\");\r\n  ");
}
      // The BODY onload handler runs initializeState, so the parent frame learns the approver ids
      // and the loaded state only after the whole page has been parsed.
      out.write("\r\n\r\n\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("orgAppSum")));
      out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("OrgEntityStatus")));
      out.write("\">\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("orgEntityNameColumn")));
      out.write(":\r\n");
 // Server-side values outside script blocks are only HTML-escaped, because they are written
 // straight into markup rather than into script strings.
 if (orgName != null) out.println("</TD><TD><i>" + UIUtil.toHTML(orgName) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("OrgEntityGeneralDistinguishedName")));
      out.write(":\r\n");
 if (orgEntityDataBean.getDistinguishedName() != null) out.println("</TD><TD><i>" + UIUtil.toHTML(orgEntityDataBean.getDistinguishedName()) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n    <TR><TD valign=\"top\">");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("OrgEntityAddress")));
      // The address label shares its row with item 0; items 1 to 4 each get their own row with an
      // empty label cell.
      out.write(":\r\n    </TD>\r\n      <TD>\r\n        <script>displayAddrItem(0)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(1)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(2)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(3)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(4)</script>\r\n      </TD>\r\n    </TR>\r\n    \r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_orgEntityNLS.get("orgEntityParentNameColumn")));
      out.write(":\r\n");
 // The parent name row is always written, but its value cell appears only when the parent bean
 // returned a name.
 if (parentOrgEntityDataBean.getOrgEntityName() != null) out.println("</TD><TD><i>" + UIUtil.toHTML(parentOrgEntityDataBean.getOrgEntityName()) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String)_addrNls.get("usrAppSum")));
      out.write("</H1>\r\n<table border=0 summary=\"");
      out.print(UIUtil.toHTML((String)_addrNls.get("AdminConsoleTableSumUserAdminGeneral")));
      out.write("\">\r\n");
// Each script block wraps a print function in its own table row, so the row order on the page
// follows the order of these server-side branches.
if (useTitle) { 
      out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
}
 // When lastNameFirst is true, the last name row is written here, before the first name; the
 // branch at the !lastNameFirst check writes it after, so exactly one of the two runs.
 if(lastNameFirst){    
      out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
     }
      // The first name row is opened but closed only by the separate block that writes </TR> after
      // the optional initial row.
      out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");
if (useInit) { 
      out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
}
      out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");
// The complement of the lastNameFirst branch, placing the last name after the first name and
// initial.
if(!lastNameFirst){    
      out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
 }
      out.write("\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralLogonId")));
      out.write(":\r\n");
 // The user table shows the same organization name as the organization table, taken from orgName.
 if (memberAdminDataBean.getLogonId() != null) out.println("</TD><TD><i>" + UIUtil.toHTML(memberAdminDataBean.getLogonId()) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_addrNls.get("userAdminFindOrg")));
      out.write(":\r\n");
 if (orgName != null) out.println("</TD><TD><i>" + UIUtil.toHTML(orgName) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralRoles")));
      out.write(":\r\n</TD><TD>\r\n<i>");
      // roleName is never null, so this cell is always written, empty when the user has no roles.
      out.print(UIUtil.toHTML(roleName));
      out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_addrNls.get("userGeneralDeptNum")));
      out.write(":\r\n");
 if (userRegistrationDataBean.getDepartmentNumber() != null) out.println("</TD><TD><i>" + UIUtil.toHTML(userRegistrationDataBean.getDepartmentNumber()) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR>\r\n<TD>\r\n");
      out.print(UIUtil.toHTML((String)_addrNls.get("email1")));
      out.write(":\r\n");
 if (userRegistrationDataBean.getEmail1() != null) out.println("</TD><TD><i>" + UIUtil.toHTML(userRegistrationDataBean.getEmail1()) + "</i><BR>");
      out.write("\r\n</TD>\r\n</TR>\r\n    \r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure the buffered, not yet flushed output is discarded before the page context
      // handles the exception, so a partial page is not sent ahead of the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure: every tag still on the stack is released, and then the
      // page context is returned to the factory if one was obtained.
      while (!_jspx_push_stack.empty()) {
        ((Tag) 
        _jspx_push_stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
