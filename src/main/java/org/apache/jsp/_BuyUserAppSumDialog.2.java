/*
 * Builds a read-only HTML summary of one user for display inside a dialog frame. The single
 * service method first loads the locale's message table and name-layout settings. It then
 * activates user, registration, role and organization data beans from the userId parameter and
 * writes the page. The page has a script block whose print functions emit the name cells through
 * document.write, a table with those rows in layout order followed by logon ID, organization,
 * roles, department and email, and a second table of formatted timestamps. A throwable raised
 * while rendering goes to the page context's exception handling, and the page context is released
 * in the finally block.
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
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Renders a read-only summary of one user: name fields in a locale-dependent order, then logon ID,
 * organization, roles, department, email and, when a userId is given, registration, last visit and
 * last update times.
 */
public class _BuyUserAppSumDialog extends HttpJspBase {


    /**
     * Printed verbatim at the top of the head element, before the stylesheet link.
     */
    static final String fHeader = "";
    /**
     * Static, so it is shared across instances; _jspService tests it before and again inside the
     * lock, so requests after the first skip the synchronized block.
     */
    private static boolean _jspx_inited = false;
    /**
     * Has an empty body, so the one-time initialization step only results in the flag being set.
     */
    public final void _jspx_init() throws JspException {
    }
    /**
     * Handles each request. The page objects start as null so the catch and finally blocks can
     * tell how far setup got before a failure.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Tag handlers pushed onto this stack are released in the finally block, most recent
        // first.
        Stack _jspxTagObjects = new Stack();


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
            response.setContentType("text/html;charset=ISO-8859-1");
            // Passes no error page URL, no session, an 8192-byte buffer and autoflush. With
            // autoflush a full buffer is flushed rather than raising an error, and the first flush
            // commits the response.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Every write below goes through this buffered writer, not directly to the response
            // stream.
            out = pageContext.getOut();
            _jspx_out = out;

            // This block is an HTML comment, so it is sent to the client inside the page body.
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");
            // These writes emit only line breaks into the response and carry no content.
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

// This second call overrides the ISO-8859-1 content type set before the page context was created;
// it only takes effect if the writer has not yet committed the response, which the 8192-byte
// buffer allows.
response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");

      // These three headers keep HTTP 1.0 and 1.1 clients and proxies from caching the summary, so
      // reopening the dialog shows current data; Expires 0 marks it as already stale.
      response.setHeader("Pragma","No-cache");

            out.write("\r\n");

      response.setDateHeader("Expires",0);

            out.write("\r\n");

      response.setHeader("Cache-Control","no-cache");  //HTTP 1.1

            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

  // The request must carry a CommandContext attribute; without it getLocale throws and the page
  // goes to the catch block.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  // jLocale is used three ways: to select the message table, to build the name-layout key and to
  // format the registration date.
  Locale jLocale = commandContext.getLocale();

  // loading NLS 
  Hashtable rs = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);
  // A null bundle is only logged here; every rs.get below would then throw, so the page cannot
  // render without it.
  if (rs == null)
      System.out.println("!!!! RS is null");
 
  // These validation messages are escaped for JavaScript but never written into the page in this
  // file.
  String userGeneralLogonIdEmptyErrBuf = (String)rs.get("userGeneralLogonIdEmpty");
  userGeneralLogonIdEmptyErrBuf = UIUtil.toJavaScript(userGeneralLogonIdEmptyErrBuf);

  String userGeneralLastNameEmptyErrBuf = (String)rs.get("userGeneralLastNameEmpty");
  userGeneralLastNameEmptyErrBuf = UIUtil.toJavaScript(userGeneralLastNameEmptyErrBuf);

  String userGeneralPasswordEmptyErrBuf = (String)rs.get("userGeneralPasswordEmpty");
  userGeneralPasswordEmptyErrBuf = UIUtil.toJavaScript(userGeneralPasswordEmptyErrBuf);
  
  String userGeneralPasswordNotMatchedBuf= (String)rs.get("userGeneralPasswordNotMatched");
  userGeneralPasswordNotMatchedBuf = UIUtil.toJavaScript(userGeneralPasswordNotMatchedBuf);

  String userGeneralLogonIdUpdateFailedErrBuf = (String)rs.get("userGeneralLogonIdUpdateFailed");
  userGeneralLogonIdUpdateFailedErrBuf = UIUtil.toJavaScript(userGeneralLogonIdUpdateFailedErrBuf);

  String userGeneralAdminTypeUpdateFailedErrBuf = (String)rs.get("userGeneralAdminTypeUpdateFailed");
  userGeneralAdminTypeUpdateFailedErrBuf = 
                         UIUtil.toJavaScript(userGeneralAdminTypeUpdateFailedErrBuf);

  String AdminConsoleExceedMaxLength = (String)rs.get("AdminConsoleExceedMaxLength");
  AdminConsoleExceedMaxLength = UIUtil.toJavaScript(AdminConsoleExceedMaxLength);

  // All request parameters on this page, XMLFile and userId, are read through this helper.
  JSPHelper jspHelper = new JSPHelper(request);
  // The locale's string form builds the layout key, so en_US looks up nlsNameFormats.en_US.
  String localeStr = jLocale.toString();
  // This second JSPHelper is discarded; parameters are read through jspHelper.
  new JSPHelper(request);
  String xmlFile = jspHelper.getParameter("XMLFile");

  // name field layout for the current locale, falling back to the default layout
  Hashtable nameFormatXML = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyUserAppSumDialog");
  // A locale with no entry of its own falls back to the default layout, so nameFormats is null
  // only if that entry is missing too.
  Hashtable nameFormats = (Hashtable) XMLUtil.get(nameFormatXML, "nlsNameFormats." + localeStr);
  if (nameFormats == null)
      nameFormats = (Hashtable) XMLUtil.get(nameFormatXML, "nlsNameFormats.default");

  // These are 0/1 flags. When name.fields is absent, middle name is shown, title is hidden and
  // last name comes before first name.
  int lastNameBeforeFirst = 0;
  int showTitle = 0;
  int showMiddleName = 0;
  int lastNamePos = 0;
  int firstNamePos = 0;
  // Holds the layout's comma-separated list of name fields; its order drives both the flags and
  // the name row order.
  String nameFields = (String) XMLUtil.get(nameFormats, "name.fields");
  if (nameFields != null) {
      // For lastName,firstName,middleName the loop leaves lastNamePos at 0, firstNamePos at 1 and
      // showMiddleName at 1, and showTitle stays 0. Since 0 < 1, last name is printed on its own
      // row above the first-name row.
      String[] fields = Util.tokenize(nameFields, ",");
      // Each field's index in the list gives its position; for "title,firstName,lastName"
      // firstNamePos is 1 and lastNamePos is 2, so last name is printed after first name. A field
      // named twice keeps its later index, and a missing one stays at 0.
      for (int i = 0; i < fields.length; i++) {
          if (fields[i].equals("title")) {
              showTitle = 1;
          } else if (fields[i].equals("middleName")) {
              showMiddleName = 1;
          } else if (fields[i].equals("lastName")) {
              lastNamePos = i;
          } else if (fields[i].equals("firstName")) {
              firstNamePos = i;
          }
      }
      // Equal positions, as when one of the two names is not listed, count as first name first.
      if (lastNamePos < firstNamePos)
          lastNameBeforeFirst = 1;
  } else {
      showMiddleName = 1;
      lastNameBeforeFirst = 1;
  }

  // Created unconditionally so its getters can be called later even when no user id was supplied.
  UserAdminDataBean bean = new UserAdminDataBean();
  String userId = jspHelper.getParameter("userId");
  // The user bean is loaded only for a non-blank userId; otherwise its getters are read from an
  // empty bean and each row is printed without a value.
  if (userId != null && userId.trim().length() != 0) {
      bean.setMemberId(userId);
      // Any exception from activation, for example for an unknown member id, leaves the try block
      // and goes to the page exception handler.
      DataBeanManager.activate(bean, request);
  }

  // A second bean keyed by the same userId supplies the roles, parent organization, department
  // number and email. The user bean is still the source of the names, logon ID and timestamps.
  UserRegistrationDataBean registrationBean = new UserRegistrationDataBean();
  if (userId != null && userId.trim().length() != 0) {
      registrationBean.setDataBeanKeyMemberId(userId);
      DataBeanManager.activate(registrationBean, request);
  }

  // comma separated names of the user's roles
  Integer[] roles = registrationBean.getRoles();
  // For two roles named Buyer and Approver the loop yields "Buyer, Approver", with no separator
  // after the last one. A null or empty array leaves the string empty, and the Roles row is still
  // printed.
  String roleNames = "";
  if (roles != null) {
      for (int i = 0; i < roles.length; i++) {
          // Each role id gets its own bean and its own activation, so the number of lookups grows
          // with the number of roles.
          RoleDataBean roleBean = new RoleDataBean();
          roleBean.setDataBeanKeyRoleId(roles[i].toString());
          DataBeanManager.activate(roleBean, request);
          // Java string concatenation turns a null role name into the text null in the list.
          roleNames = roleNames + roleBean.getName();
          if (i != roles.length - 1)
              roleNames = roleNames + ", ";
      }
  }

  // The registration bean's parent member id names the organization the user belongs to.
  String parentMemberId = registrationBean.getParentMemberId();
  OrgEntityDataBean orgEntityBean = new OrgEntityDataBean();
  // With no parent organization the org bean stays inactive and orgEntityName is whatever the
  // empty bean returns; the row is left without a value when it is null.
  if (parentMemberId != null && parentMemberId.trim().length() != 0) {
      orgEntityBean.setDataBeanKeyMemberId(parentMemberId);
      DataBeanManager.activate(orgEntityBean, request);
  }
  // Read whether or not the bean was activated. The Organization row checks this value for null
  // before writing a value cell.
  String orgEntityName = orgEntityBean.getOrgEntityName();

            out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
out.print(fHeader);
            out.write("\r\n<link rel=stylesheet href=\"");
// The stylesheet link is chosen by the locale, so the page styling can differ per language.
out.print(UIUtil.getCSSFile(commandContext.getLocale()));
            // The SCRIPT block defines one print function per name field; each writes a label cell
            // and an italic value cell through document.write, so every value goes through toHTML
            // and then toJavaScript to survive inside a JS string literal and inside the markup.
            out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n  \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n  \r\n  \r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  \r\n\r\n   return true;\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n   ");

      // The title needs both a value and the title field in the layout; the other print functions
      // only check for a value, and the layout flags decide elsewhere whether they are called.
      if (bean.getPersonTitle() != null && showTitle != 0) {

            out.write("\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)rs.get("userGeneralTitle"))); 
            // Unlike the other print functions, the title writes its label with a colon and no
            // cell break. Label and value therefore share one cell in the title row.
            out.write(":\");\r\n      document.write(\"<i>");
out.print(UIUtil.toJavaScript(UIUtil.toHTML(bean.getPersonTitle())));
            out.write("</i>\");\r\n   ");
}
            out.write("\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n   ");
 // When the first name is null the function body is empty, but its caller still writes the
 // surrounding TR and TD tags, so an empty row remains.
 if (bean.getFirstName() != null) {

            out.write("\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)rs.get("userGeneralFirstName"))); 
            out.write("\");\r\n      document.write(\"</TD><TD><i>");
out.print(UIUtil.toJavaScript(UIUtil.toHTML(bean.getFirstName())));
            out.write("</i>\");\r\n  ");
}
            out.write("\r\n\r\n}\r\n\r\nfunction printInit()\r\n{\r\n   ");
 // The middle-name check repeats showMiddleName, even though the call to printInit is also guarded
 // by it further down.
 if (bean.getMiddleName() != null && showMiddleName != 0) {

            out.write("\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)rs.get("userGeneralInitial"))); 
            out.write("\");\r\n      document.write(\"</TD><TD><i>");
out.print(UIUtil.toJavaScript(UIUtil.toHTML(bean.getMiddleName())));
            out.write("</i>\");\r\n  ");
}
            out.write("\r\n\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n\r\n   ");
 if (bean.getLastName() != null) {

            out.write("\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)rs.get("userGeneralLastName"))); 
            out.write("\");\r\n      document.write(\"</TD><TD><i>");
out.print(UIUtil.toJavaScript(UIUtil.toHTML(bean.getLastName())));
            out.write("</i>\");\r\n  ");
}
            // BODY ONLOAD calls initializeState, which calls parent.setContentFrameLoaded. The
            // page therefore expects a parent frame that defines that function.
            out.write("\r\n\r\n\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
// The page heading and the table summary attribute both come from the message table and are
// HTML-escaped.
out.print(UIUtil.toHTML((String)rs.get("usrAppSum")));
            out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
out.print(UIUtil.toHTML((String)rs.get("AdminConsoleTableSumUserAdminGeneral")));
            out.write("\">\r\n");

     // The order of these script blocks sets the row order: last name goes either before or after
     // the first/middle row, so exactly one of the two last-name blocks below is emitted.
     if (showTitle != 0) {

            // The title row comes first whenever the layout lists title. Its contents still depend
            // on the bean having a title.
            out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
   }  
 

  if (lastNameBeforeFirst != 0) {

            out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

  }

            // First name and middle initial share one table row, which is opened here and closed
            // by the following block.
            out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");
if (showMiddleName != 0) {

            out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n");
  }

            out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");
if (lastNameBeforeFirst == 0) {  

            out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
}

            // The label cell is always opened. The value cell is opened only when the logon ID is
            // non-null, and the closing TD that follows ends whichever cell is open at that point.
            out.write("\r\n\r\n<TR>\r\n<TD>\r\n");
out.print(UIUtil.toHTML((String)rs.get("userGeneralLogonId")));
            out.write(":\r\n");
if ( bean.getLogonId() != null) {  
   // These fields are written with println and only toHTML, since they go straight into markup and
   // not into a JS string.
   out.println("</TD><TD><i>" + UIUtil.toHTML(bean.getLogonId()) + "</i><BR>");

}
            out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
out.print(UIUtil.toHTML((String)rs.get("userAdminFindOrg")));
            out.write(":\r\n");
// orgEntityName is null-checked, but an empty name still produces an empty italic value cell.
if ( orgEntityName != null) {  
   out.println("</TD><TD><i>" + UIUtil.toHTML(orgEntityName) + "</i><BR>");
}
            out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
out.print(UIUtil.toHTML((String)rs.get("userGeneralRoles")));
            out.write(":\r\n</TD><TD>\r\n<i>");
// Roles are always given a value cell, even when the list is empty, unlike the other rows, which
// skip the cell on null.
out.print(UIUtil.toHTML(roleNames));
            out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
out.print(UIUtil.toHTML((String)rs.get("userGeneralDeptNum")));
            out.write(":\r\n");
// The department number and email come from the registration bean, not the user admin bean.
if ( registrationBean.getDepartmentNumber() != null) {
   out.println("</TD><TD><i>" + UIUtil.toHTML(registrationBean.getDepartmentNumber()) + "</i><BR>");
}           

            out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR>\r\n<TD>\r\n");
out.print(UIUtil.toHTML((String)rs.get("email1")));
            out.write(":\r\n");

if (registrationBean.getEmail1() != null) {

 out.println("</TD><TD><i>" + UIUtil.toHTML(registrationBean.getEmail1()) + "</i><BR>");  

}

            // The row with an unclosed TD only adds spacing before the table ends.
            out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n");

   // The timestamp table appears only when a userId was given, matching the condition under which
   // the user bean was activated.
   String userIdCheck = userId;
   if ((userIdCheck != null) && (userIdCheck.trim().length() != 0)) { 


            out.write("\r\n\r\n<table>\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)rs.get("userGeneralRegistration")));
            out.write(": \r\n</TD>\r\n");
 // Both a null and a blank registration string skip the value cell, leaving the row with only its
 // label.
 if ( (bean.getRegistration() != null) && (bean.getRegistration().trim().length() != 0)) { 

            out.write("\r\n<TD>\t\t");
out.println("<i>");  
            out.write("\r\n\t\t");
// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f] format and throws IllegalArgumentException
// on anything else; the blank check above keeps empty strings out, but a malformed value still
// reaches the error handler.
Timestamp currTmstmp = Timestamp.valueOf(bean.getRegistration());  
                   // Only the date part is formatted with jLocale; the time part on the next line
                   // is formatted without a locale argument.
                   String dateFormat = TimestampHelper.getDateFromTimestamp(currTmstmp, jLocale);   
  // println adds a line break after each part, which the browser renders as a space between the
  // date and time.
  out.println(dateFormat + " "); 
  out.println(TimestampHelper.getTimeFromTimestamp(currTmstmp));              
            out.write("\r\n\t\t");
out.println("</i>");  
            out.write("\r\n</TD>\r\n");

      }

            out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)rs.get("userGeneralLastVisit")));
            out.write(": \r\n</TD>\r\n");
 if ((bean.getLastSession() != null) && (bean.getLastSession().trim().length() != 0)) { 

            out.write("\r\n<TD>\t\t");
out.println("<i>");  
            out.write("\r\n\t\t");
// Each timestamp block declares its own currTmstmp, which compiles because each declaration sits
// inside a separate if block.
Timestamp currTmstmp = Timestamp.valueOf(bean.getLastSession()); 
  out.println(TimestampHelper.getDateFromTimestamp(currTmstmp, jLocale));  
  out.println(TimestampHelper.getTimeFromTimestamp(currTmstmp));             
            out.write("\r\n\t\t");
out.println("</i>");  
            out.write("\r\n</TD>\r\n");

      }

            out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)rs.get("userGeneralLastUpdated")));
            out.write(":\r\n</TD>\r\n");
// The Last updated row follows the same rule as the others: a null or blank value leaves only the
// label cell.
if ( (bean.getRegistrationUpdate() != null) && (bean.getRegistrationUpdate().trim().length() != 0)) {  

            out.write("\r\n<TD>\t\t");
out.println("<i>");  
            out.write("\r\n\t\t");
Timestamp currTmstmp = Timestamp.valueOf(bean.getRegistrationUpdate());  
  out.println(TimestampHelper.getDateFromTimestamp(currTmstmp, jLocale));   
  out.println(TimestampHelper.getTimeFromTimestamp(currTmstmp));         
            out.write("\r\n\t\t");
out.println("</i>");  
            out.write("\r\n</TD>\r\n");

      }

            out.write("\r\n</TR>\r\n\r\n\r\n</table>\r\n");
 } 
            // The form and body close here whether or not the timestamp table was written.
            out.write("\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Clearing the buffer discards the partial page so the error page is not mixed into
            // half-written HTML; this only works while the response is not yet committed.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the failure happened before the page context existed, the throwable is not
            // reported anywhere.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releasing the page context in finally returns it to the factory whether the page
            // succeeded or failed.
            while (!_jspxTagObjects.empty()) {
                ((Tag) _jspxTagObjects.pop()).release();
            }
            // The factory is null only when the failure came before getDefaultFactory returned,
            // and then there is no page context to release.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
