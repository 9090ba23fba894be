/*
 * Renders a read-only HTML summary of one buyer user account, using the localized labels of the
 * buyer console. It reads the userId request parameter and loads beans for the user, the
 * registration, each role and the parent organization. From the locale's name format it sets
 * layout flags, and these decide which name rows the page writes. The page prints the name fields
 * through small JavaScript functions that call document.write, and prints the other fields
 * directly. Any failure clears the buffered output and goes to page exception handling, and the
 * finally block always returns the page context to the factory.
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
import com.ibm.commerce.user.objects.RoleAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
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

public class _BuyUserAppSumDialog extends HttpJspBase {

    /**
     * Set once after the first request has run _jspx_init; because it is static, every instance of
     * the class shares it.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    static final String fHeader = "";

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;
        Object _page_PageConfig = null;
        // Tags pushed here are released in the finally block, on success or failure.
        Stack postTagStack = new Stack();

        try {
            // Double-checked test: the read outside the lock skips locking once init has run, and
            // the read inside the lock stops two concurrent first requests from both running
            // _jspx_init.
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
            // No error page URL (""), no session (false), an 8192-byte buffer and autoflush on, so
            // the early whitespace stays buffered and later header changes still take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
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


  out.write("\r\n");
  out.write("\r\n");
 // Replaces the ISO-8859-1 type so the localized text goes out as UTF-8; this works only because
 // nothing has been committed yet.
 response.setContentType("text/html;charset=UTF-8"); 
  out.write("\r\n\r\n");
 // Together with Expires 0 and Cache-Control, this stops browsers and proxies from caching the
 // page, so each opening shows current data.
 response.setHeader("Pragma", "No-cache");
  out.write("\r\n");
 response.setDateHeader("Expires", 0); 
  out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");

		// Read locale, web prefix and resource bundle
    CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
		// The CommandContext request attribute must be present; if it is missing, this call
		// throws, and the exception ends in the catch block at the end.
		Locale cmdContextLocale = cmdContext.getLocale();
		String jsLocale;
    String webPrefix = UIUtil.getWebPrefix(request);
		// Locale-specific label table; every label printed below is read from it.
		java.util.Hashtable rs = (java.util.Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", cmdContextLocale);
    if (rs == null) System.out.println("!!!! RS is null");
    String title = (String) rs.get("usrAppSum");
    String LogonIdEmptyError = (String) rs.get("userGeneralLogonIdEmpty");
    // toJavaScript escapes each message so it can sit inside a JavaScript string literal.
    LogonIdEmptyError = UIUtil.toJavaScript(LogonIdEmptyError);
    String LastNameEmptyError = (String) rs.get("userGeneralLastNameEmpty");
    LastNameEmptyError = UIUtil.toJavaScript(LastNameEmptyError);
    String PasswordEmptyError = (String) rs.get("userGeneralPasswordEmpty");
    PasswordEmptyError = UIUtil.toJavaScript(PasswordEmptyError);
    String PasswordNotMatchedError = (String) rs.get("userGeneralPasswordNotMatched");
    PasswordNotMatchedError = UIUtil.toJavaScript(PasswordNotMatchedError);
    LogonIdEmptyError = (String) rs.get("userGeneralLogonIdUpdateFailed");
    LogonIdEmptyError = UIUtil.toJavaScript(LogonIdEmptyError);
    String AdminTypeEmptyError = (String) rs.get("userGeneralAdminTypeUpdateFailed");
    LogonIdEmptyError = UIUtil.toJavaScript(AdminTypeEmptyError);

    String CheckBoxExceedMaxMsg = (String) rs.get("AdminConsoleExceedMaxLength");
    CheckBoxExceedMaxMsg = UIUtil.toJavaScript(CheckBoxExceedMaxMsg);

		JSPHelper jsp = new JSPHelper(request);
		// The locale's toString form, for example "en_US", picks the name format entry below.
		jsLocale = cmdContextLocale.toString();
    JSPHelper jspUtil = new JSPHelper(request);
    String xmlFile = jspUtil.getParameter("XMLFile");

		// Page resource table looked up without a locale; it holds the name formats keyed by
		// locale.
		java.util.Hashtable pageResources = (java.util.Hashtable)
				             ResourceDirectory.lookup("buyerconsole.BuyUserAppSumDialog");
	  java.util.Hashtable nameFormats = null;
 
    // Tries the locale-specific format first, for example "nlsNameFormats.en_US", and falls back
    // to "nlsNameFormats.default" when that entry is absent.
    nameFormats = (java.util.Hashtable)XMLUtil.get(pageResources,"nlsNameFormats." + jsLocale);
    if (nameFormats == null)
    {
       nameFormats = (java.util.Hashtable)XMLUtil.get(pageResources,"nlsNameFormats.default");
    }

    // Work out which name parts the locale shows and whether the last name comes first
    boolean firstCrunchy = false;
    // niceToHaveTitle turns on the title row, partOfName turns on the middle-name cell, and
    // firstCrunchy puts the last-name row before the first-name row.
    boolean niceToHaveTitle = false;
    boolean partOfName = false;
    // Positions of lastName and firstName in the field list; both start at 0, so a field missing
    // from the list counts as position 0.
    int lastName = 0;
    int firstName = 0;
    String temp = (String)XMLUtil.get(nameFormats, "name.fields");
    if (temp != null)
    {
       // For example, "title,lastName,firstName" gives niceToHaveTitle true, lastName 1 and
       // firstName 2.
       String []nameParts = Util.tokenize(temp, ",");
       for (int i = 0; i< nameParts.length; i++)
       {
           if ( nameParts[i].equals("title"))
           {
              niceToHaveTitle = true;
           }//end if
           else if (nameParts[i].equals("middleName"))
           {
              partOfName = true;
           }//end if
           else if (nameParts[i].equals("lastName"))
           {
              lastName = i;
           }//end if
           else if (nameParts[i].equals("firstName"))
           {
              firstName = i;
           }//end if
       }//end for

       // Tracing the examples: lastName 1 and firstName 2 set firstCrunchy, while
       // "firstName,middleName,lastName" gives 2 and 0, so the last name is printed after the
       // first name.
       if (lastName < firstName)
       {
          firstCrunchy = true;
       }//end if
    }
    else
    {
      // With no name.fields entry, both the middle name and the last-name-first order are turned
      // on.
      partOfName = true;
      firstCrunchy = true;   
    }//end if

	  // The users bean supplies the title, name parts, logon ID and timestamps; it is activated
	  // only for a non-blank userId, and otherwise its getters are read without activation.
	  UserAdminDataBean users = new UserAdminDataBean();
 		String bId = jsp.getParameter("userId");
		if (bId != null && bId.trim().length() != 0) {
  		  	users.setMemberId(bId);
      		DataBeanManager.activate(users, request);
		}
		// The registration bean supplies the roles, parent member ID, department number and email,
		// under the same non-blank userId condition.
		UserRegistrationDataBean userReg = new UserRegistrationDataBean();
		if (bId != null && bId.trim().length() != 0) {
			userReg.setDataBeanKeyMemberId( bId );
			DataBeanManager.activate(userReg, request);
    }

    // Each role ID is loaded as a role bean and its name appended, with ", " between names but not
    // after the last; three roles give "A, B, C", and null gives "".
    Integer[] rIds = userReg.getRoles();
    String rolename = "";
    if(rIds != null)
    {
      for(int m=0; m<rIds.length; m++)
      {
        RoleDataBean roles = new RoleDataBean();
        roles.setDataBeanKeyRoleId(rIds[m].toString());
        DataBeanManager.activate(roles, request);
        rolename += ((RoleAccessBean)roles).getName();
        if(m != (rIds.length-1) )
          rolename +=", ";
      }
    }
	
    // The parent organization is loaded only for a non-blank parent ID; a null name suppresses the
    // value cell of the organization row.
    String parentId = userReg.getParentMemberId();
    OrgEntityDataBean parent = new OrgEntityDataBean();
    if (parentId != null && parentId.trim().length() != 0) {
      parent.setDataBeanKeyMemberId(parentId);
      DataBeanManager.activate(parent, request);
    }
    String organization = parent.getOrgEntityName();

  out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
  out.print("");
  out.write("\r\n<link rel=stylesheet href=\"");
  out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
  out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
  out.print(webPrefix);
  out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
  out.print(webPrefix);
  // The script sets up initializeState, which tells the parent frame the content is loaded, and
  // empty save and validate hooks; the print functions that follow get their bodies from the
  // server-side conditions below.
  out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n  \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n  \r\n  \r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  \r\n\r\n   return true;\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n   ");

       // The title is printed only when the user has one and the name format lists title.
       if(users.getPersonTitle() != null && niceToHaveTitle)
       {
   
  out.write("\r\n      document.write(\"");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralTitle")));
  out.write(":\");\r\n      document.write(\"<i>");
  // The value is HTML-escaped, then JavaScript-escaped, because it lands in a document.write
  // string literal whose content the browser then parses as HTML.
  out.print(UIUtil.toJavaScript(UIUtil.toHTML(users.getPersonTitle())));
  out.write("</i>\");\r\n   ");
   } 
  out.write("\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n   ");

        // Each print function closes the label cell and opens a value cell, so the label and the
        // value sit in separate cells of the row that the caller opened.
        if(users.getFirstName() != null)
        { 
   
  out.write("\r\n      document.write(\"");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralFirstName")));
  out.write("\");\r\n      document.write(\"</TD><TD><i>");
  out.print(UIUtil.toJavaScript(UIUtil.toHTML(users.getFirstName())));
  out.write("</i>\");\r\n  ");
  } 
  out.write("\r\n\r\n}\r\n\r\nfunction printInit()\r\n{\r\n   ");

        if(users.getMiddleName() != null && partOfName) 
        { 
   
  out.write("\r\n      document.write(\"");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralInitial")));
  out.write("\");\r\n      document.write(\"</TD><TD><i>");
  out.print(UIUtil.toJavaScript(UIUtil.toHTML(users.getMiddleName())));
  out.write("</i>\");\r\n  ");
        } 
  out.write("\r\n\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n\r\n   ");

        if(users.getLastName() != null) 
        { 
   
  out.write("\r\n      document.write(\"");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralLastName")));
  out.write("\");\r\n      document.write(\"</TD><TD><i>");
  out.print(UIUtil.toJavaScript(UIUtil.toHTML(users.getLastName())));
  out.write("</i>\");\r\n  ");
       }
  out.write("\r\n\r\n\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
  out.print(UIUtil.toHTML(title));
  out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
  out.print(UIUtil.toHTML((String) rs.get("AdminConsoleTableSumUserAdminGeneral")));
  out.write("\">\r\n");

    // Row order: title, then last name when firstCrunchy is set, then first name plus the optional
    // middle name in one row, then last name at the end when firstCrunchy is false.
    if(niceToHaveTitle) 
    { 
   
     out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
     } 

   if(firstCrunchy)
   { 
   
    out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
   } 

   
  out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");

    if(partOfName)
    { 
   
    out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n");
    } 
    
  // Closes the first-name row opened at 290, whether or not the middle-name cell was added.
  out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");

   if(firstCrunchy == false)
   { 
   
    out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
    }

  out.write("\r\n\r\n<TR>\r\n<TD>\r\n");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralLogonId")));
  out.write(":\r\n");
  // Value cells are written only for non-null values, and the fixed markup that follows closes the
  // row either way.
  if (users.getLogonId() != null) 
  { 
    out.println("</TD><TD><i>"+UIUtil.toHTML(users.getLogonId())+"</i><BR>"); 
  } 
  out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
  out.print(UIUtil.toHTML((String) rs.get("userAdminFindOrg")));
  out.write(":\r\n");
 if (organization != null) 
        { 
          out.println("</TD><TD><i>"+UIUtil.toHTML(organization)+"</i><BR>"); 
        } 
  out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralRoles")));
  out.write(":\r\n</TD><TD>\r\n<i>");
  out.print(UIUtil.toHTML(rolename));
  out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralDeptNum")));
  out.write(":\r\n");
 if (userReg.getDepartmentNumber() != null) 
        { 
          out.println("</TD><TD><i>"+UIUtil.toHTML(userReg.getDepartmentNumber())+"</i><BR>"); 
        } 
  out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR>\r\n<TD>\r\n");
  out.print(UIUtil.toHTML((String) rs.get("email1")));
  out.write(":\r\n");
 if (userReg.getEmail1() != null) 
        { 
          out.println("</TD><TD><i>"+UIUtil.toHTML(userReg.getEmail1())+"</i><BR>"); 
        } 
  out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n");
 // The registration, last visit and last updated table is written only when a userId was given.
 String userId = bId; 
        if (userId != null && userId.trim().length() != 0) { 
  out.write("\r\n\r\n<table>\r\n<TR>\r\n<TD>\t");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralRegistration")));
  out.write(": \r\n</TD>\r\n");
 if (users.getRegistration() != null && users.getRegistration().trim().length() != 0) { 
  out.write("\r\n<TD>\t\t");
 out.println("<i>"); 
  out.write("\r\n\t\t");

							// Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.fffffffff]
							// form and throws IllegalArgumentException on anything else; the date
							// is formatted for the locale and the time is printed after it.
							Timestamp registration = Timestamp.valueOf(users.getRegistration());
							String rDate = TimestampHelper.getDateFromTimestamp(registration, cmdContextLocale);
							out.println(rDate + " ");
							out.println(TimestampHelper.getTimeFromTimestamp(registration));
							
  out.write("\r\n\t\t");
 out.println("</i>"); 
  out.write("\r\n</TD>\r\n");
 } 
  out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralLastVisit")));
  out.write(": \r\n</TD>\r\n");

				
				if (users.getLastSession() != null && users.getLastSession().trim().length() != 0) 
				{ 
				
  out.write("\r\n<TD>\t\t");
 out.println("<i>"); 
  out.write("\r\n\t\t");

					// Same parse-and-format steps as the registration date, written only when the
					// last-session string is non-blank.
					Timestamp lastVisit = Timestamp.valueOf(users.getLastSession());
					out.println(TimestampHelper.getDateFromTimestamp(lastVisit, cmdContextLocale));
					out.println(TimestampHelper.getTimeFromTimestamp(lastVisit));
					
  out.write("\r\n\t\t");
 out.println("</i>"); 
  out.write("\r\n</TD>\r\n");

				}
			
  out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
  out.print(UIUtil.toHTML((String) rs.get("userGeneralLastUpdated")));
  out.write(":\r\n</TD>\r\n");

				if (users.getRegistrationUpdate() != null && users.getRegistrationUpdate().trim().length() != 0) 
				{ 
				
  out.write("\r\n<TD>\t\t");
 out.println("<i>"); 
  out.write("\r\n\t\t");

					// Same parse-and-format steps again, for the last registration update.
					Timestamp updated = Timestamp.valueOf(users.getRegistrationUpdate());
					out.println(TimestampHelper.getDateFromTimestamp(updated, cmdContextLocale));
					out.println(TimestampHelper.getTimeFromTimestamp(updated));
					
  out.write("\r\n\t\t");
 out.println("</i>"); 
  out.write("\r\n</TD>\r\n");

				}
			
  out.write("\r\n</TR>\r\n\r\n\r\n</table>\r\n");

				}
			
  out.write("\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
        // Clears any buffered output, so the partly written page is discarded before the exception
        // is handled; if the page context was never created, the error is dropped and the method
        // simply returns.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null)
            pageContext.handlePageException(t);
        return;
    } finally {
        // Runs on success and on failure: it releases any pushed tags, then returns the page
        // context to the factory.
        while (!postTagStack.empty())
            ((Tag) postTagStack.pop()).release();
        if (_jspxFactory != null)
            _jspxFactory.releasePageContext(pageContext);

    }
}

}
