/*
 * Renders a dialog panel for setting the logon id and password that one user holds at a
 * distributor store entity. It reads the memberId and storeEntityId request parameters and loads
 * the user, the user's parent organization, the store entity and the organization that owns it. It
 * then reads the user's two UserDistributor attributes for that distributor to choose add mode or
 * edit mode. The page emits initializeState, savePanelData and validatePanelData JavaScript
 * functions, which drive the form and pass values to the parent frame through parent.put. A page
 * context is obtained on each request and released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _BuyUserDistDialog extends HttpJspBase {
    /**
     * Printed into the head right after the title; being empty, it adds no markup.
     */
    static final String fHeader = "";


    /**
     * Static one-time flag; the check, lock and recheck in _jspService let _jspx_init run before
     * the first request is served.
     */
    private static boolean _jspx_inited = false;


  public final void _jspx_init() throws JspException {
  }


  /**
   * Builds the whole response in one pass: cache headers, bean lookups, the script block with its
   * mode-dependent savePanelData body, then the form.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds tags that the finally loop releases; this page pushes none, so that loop finds the
    // stack empty.
    Stack _jspx_iter = new Stack();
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
      // Requests no session, an 8192-byte buffer and autoflush, so output stays buffered until
      // 8192 bytes are written; that is what lets the catch block clear a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//* \r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set at the start; only short text has been written to the
      // buffer before this call.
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

    // Requires a CommandContext request attribute; if it is missing, getLocale throws, and the
    // catch block hands the exception to the page context.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
        Locale     jLocale = cmdContext.getLocale();
    //
    // get absolute URL prefix
    //
    String webPrefix = UIUtil.getWebPrefix(request);

      out.write("\r\n");

        // Both tables are chosen by the command locale; Messages supplies the alert texts and most
        // labels, and lbl supplies only the reseller label.
        Hashtable Messages = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);
        Hashtable lbl = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);
        // Passed through UIUtil.toJavaScript because each message is written inside a
        // double-quoted alertDialog string in validatePanelData.
        String MAX_LENGTH = UIUtil.toJavaScript((String)Messages.get("AdminConsoleExceedMaxLength"));
        String MAT_PASSWORDS = UIUtil.toJavaScript((String)Messages.get("userGeneralPasswordNotMatched"));
        String MM_DATA = UIUtil.toJavaScript((String)Messages.get("missingMandatoryData"));
        String INVALID_CHARS = UIUtil.toJavaScript((String)Messages.get("invalidChars"));

        // memberId names the user whose attributes are edited and storeEntityId names the
        // distributor; either may be null if the parameter is absent.
        String aReseller = request.getParameter("memberId");  
        String aDistributor = request.getParameter("storeEntityId");


        // grab this user		
		UserRegistrationDataBean theReseller = new UserRegistrationDataBean();
        // Loaded by member id; the parent member id read next keys the organization bean below.
        theReseller.setDataBeanKeyMemberId(aReseller);
        theReseller.populate();
        String aResellerAdminUser = theReseller.getParentMemberId();

		// grab this user's parent organization
		OrgEntityDataBean theResellerAdminUser = new OrgEntityDataBean();
        theResellerAdminUser.setDataBeanKeyMemberId(aResellerAdminUser);
        theResellerAdminUser.populate();
	
		// 1 = add mode, 0 = edit mode
		int add_mode = 1;
		
		// distributor path
		String TheDistributorName = "";   // there is no default value, since there is no default distributor
		// Without storeEntityId, the distributor label stays empty. Otherwise the name comes from
		// a two-step lookup: store entity, then its member id, then that organization's name.
		if (aDistributor != null) {
			StoreEntityDataBean storeEntityBean = new StoreEntityDataBean();
            storeEntityBean.setDataBeanKeyStoreEntityId(aDistributor);

	         try
	         {
	            storeEntityBean.populate();
	         }
	         finally
	         {
	         }

	         String memberId = storeEntityBean.getMemberId();
			 OrgEntityDataBean theDistributor = new OrgEntityDataBean();
		     theDistributor.setDataBeanKeyMemberId(memberId);
		     theDistributor.populate();
			 TheDistributorName = theDistributor.getOrgEntityName();
		}

		
		// hold the default value
		String username = "";
		String password = "";
		
		// let's see if the reseller has this properties
		if (theReseller != null) {
			// Attributes are scoped to the distributor, and only the first element is used. If a
			// user id is stored (for example "abc"), add_mode becomes 0 and username becomes
			// "abc". The password attribute is read only when a user id exists, so it stays ""
			// otherwise.
			Vector userIds = theReseller.getAttribute("UserDistributorUserId", aDistributor);	
			if (userIds != null) {
				// existing credentials found, so we are in edit mode
 				add_mode = 0;
				username = (String)userIds.elementAt(0);
				
				Vector passwords = theReseller.getAttribute("UserDistributorPasswordEncrypted", aDistributor);
				if (passwords != null) {
					password = (String)passwords.elementAt(0);
				}
			}
		}
	


      out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print(UIUtil.toHTML((String)Messages.get("distributor") ));
      out.write("</title>\r\n");
 out.print(fHeader); 
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      // initializeState puts the stored logon id into the form. When a password exists, it fills
      // both password fields with the asterisk mask rather than the value, then tells the parent
      // frame that loading is done.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n        document.f1.logonId.value = \"");
      out.print( username == null ? null : UIUtil.toJavaScript(username) );
      out.write("\";\r\n\tvar existPass = \"");
      out.print( password == null ? null : UIUtil.toJavaScript(password) );
      out.write("\";\r\n\tif (existPass != \"\") {\r\n\t\tdocument.f1.password.value = \"");
      out.print( "************" );
      out.write("\";\r\n\t\tdocument.f1.passwordVerify.value = \"");
      out.print( "************" );
      // savePanelData copies the form into the parent under memberAttribute_ keys. The Java branch
      // below decides, per request, which key layout the script uses.
      out.write("\";\r\n\t}\r\n\t\r\n\t\r\n\tif (parent.setContentFrameLoaded) {\r\n   \t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{  \r\n\tvar logonId = document.f1.logonId.value;\r\n\tvar pass = document.f1.password.value;\r\n\t\r\n\t");
      // Add mode, with nothing stored yet: the values go straight under
      // memberAttribute_UserDistributorUserId and
      // memberAttribute_UserDistributorPasswordEncrypted.
      if (add_mode != 0) {
      out.write("\r\n\t\tparent.put(\"");
      out.print( "memberAttribute"  );
      out.write("\" + \"_\" + \"");
      out.print( "UserDistributorUserId" );
      out.write("\", logonId);\r\n\t\tparent.put(\"");
      out.print( "memberAttribute" );
      out.write("\" + \"_\" + \"");
      out.print( "UserDistributorPasswordEncrypted"  );
      out.write("\", pass);\r\n\t");
      } else {
      // Edit mode sends pairs: the stored value under memberAttribute_<name> and the typed value
      // under memberAttribute_NEW_<name>. The logon id pair is always sent. The password pair is
      // sent only when the field no longer holds the mask, so leaving the mask untouched keeps the
      // stored password.
      out.write("\r\n\t\tparent.put(\"");
      out.print( "memberAttribute"  );
      out.write("\" + \"_\" + \"");
      out.print( "UserDistributorUserId"  );
      out.write("\", \"");
      out.print( username == null ? null : UIUtil.toJavaScript(username) );
      out.write("\");\r\n\t\tparent.put(\"");
      out.print( "memberAttribute"  );
      out.write("\" + \"_NEW_\" + \"");
      out.print( "UserDistributorUserId"  );
      out.write("\", logonId);\r\n\t\t\r\n\t\tif (pass != \"");
      out.print( "************"  );
      out.write("\") { \r\n\t\t\tparent.put(\"");
      out.print( "memberAttribute" );
      out.write("\" + \"_\" + \"");
      out.print( "UserDistributorPasswordEncrypted" );
      out.write("\", \"");
      out.print( password == null ? null : UIUtil.toJavaScript(password) );
      out.write("\");\r\n\t\t\tparent.put(\"");
      out.print( "memberAttribute" );
      out.write("\" + \"_NEW_\" + \"");
      out.print( "UserDistributorPasswordEncrypted"  );
      out.write("\", pass);\r\n\t\t} \r\n\t");
      }
      // Echoes both request ids back to the parent so the submitted data names the same user and
      // distributor, then sets redirecturl to DialogNavigation; returning true lets the parent
      // proceed.
      out.write("\r\n\t\r\n\t// THIS SHOULD BE DISTRIBUTOR STORE ID\r\n\tparent.put(\"");
      out.print( "storeEntityId" );
      out.write("\", \"");
      out.print( aDistributor == null ? null : UIUtil.toJavaScript(aDistributor) );
      out.write("\");\r\n\t\r\n\t// THIS SHOULD BE RESELLER ORG ID\r\n\tparent.put(\"");
      out.print( "memberId");
      out.write("\", \"");
      out.print( aReseller == null ? null : UIUtil.toJavaScript(aReseller) );
      // Checks run in order and stop at the first failure with an alert: logon id present, logon
      // id and password each within 70 by isValidUTF8length, then password equal to the
      // confirmation. An untouched masked pair passes the match, because both fields hold the same
      // mask.
      out.write("\");\r\n\r\n\tparent.put(\"redirecturl\",\"DialogNavigation\");\r\n\treturn true;\r\n\r\n} \r\n\r\nfunction validatePanelData()\r\n{  \r\n\tif (isEmpty(document.f1.logonId.value)) {\r\n      \t\talertDialog(\"");
      out.print(MM_DATA);
      out.write("\");\r\n      \t\treturn false;\r\n  \t} \r\n  \t\r\n\tif (!isValidUTF8length(document.f1.logonId.value, 70))\t{\r\n      \t\tdocument.f1.logonId.select();\r\n      \t\talertDialog(\"");
      out.print(MAX_LENGTH);
      out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n\t\r\n\tif (!isValidUTF8length(document.f1.password.value, 70))\t{\r\n      \t\tdocument.f1.password.select();\r\n      \t\talertDialog(\"");
      out.print(MAX_LENGTH);
      out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n  \t\r\n  \tif (document.f1.password.value != document.f1.passwordVerify.value) {\r\n      \t\talertDialog(\"");
      out.print(MAT_PASSWORDS);
      out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n  \t\r\n  \t\r\n  \t//if (!isValidName(document.f1.password.value) && document.f1.password.value != \"");
      out.print( "************" );
      out.write("\") {\r\n      \t\t//document.f1.password.select();\r\n      \t\t//alertDialog(\"");
      out.print(INVALID_CHARS);
      // The onload handler runs initializeState only after the form below exists, because that
      // function writes into document.f1.
      out.write("\");\r\n      \t\t//return false;\r\n  \t//}\r\n  \t\r\n  \t\r\n\t\r\n\treturn true;\r\n}  \r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String)Messages.get("distributor")));
      out.write("</H1>\r\n");
      out.print(UIUtil.toHTML((String)Messages.get("userDistMsg")));
      out.write("<BR>\r\n\r\n<FORM NAME='f1'>\r\n\r\n<TABLE BORDER='0' summary=\"");
      out.print(UIUtil.toHTML((String)Messages.get("distributor")));
      out.write("\">\r\n\r\n\t<TR><TD>");
      out.print(UIUtil.toHTML((String)lbl.get("reseller")));
      out.write("<BR>\r\n       \t\t<LABEL><i>");
      // Shows the logon id of the user loaded from memberId, as read-only text.
      out.print(UIUtil.toHTML(theReseller.getLogonId()) );
      out.write("</i></LABEL>\r\n\t</TD></TR>  \r\n\t\r\n\t<TR><TD><BR></TD></TR>\r\n\t\r\n\t<TR><TD>");
      out.print(UIUtil.toHTML((String)Messages.get("distributor")));
      out.write("<BR>\r\n       \t\t<LABEL><i>");
      // Empty when no storeEntityId was passed.
      out.print(UIUtil.toHTML(TheDistributorName) );
      out.write("</i></LABEL>\r\n\t</TD></TR>  \r\n\t\r\n\t<TR><TD><BR></TD></TR>\r\n\t\r\n\t<TR><TD>\r\n      \t\t<LABEL>");
      out.print(UIUtil.toHTML((String)Messages.get("logonId")));
      // The input names logonId, password and passwordVerify must match the document.f1 references
      // in the script functions.
      out.write("<BR>\r\n      \t\t\t<INPUT size=\"32\" type=\"input\" name=\"logonId\">\r\n      \t\t</LABEL>\r\n\t</TD></TR>\t\r\n\t\r\n\t\t\r\n\t<TR><TD>\r\n      \t\t<LABEL>");
      out.print(UIUtil.toHTML((String)Messages.get("userGeneralPassword")));
      out.write("<BR>\r\n      \t\t\t<INPUT size=\"32\" type=\"password\" name=\"password\">\r\n      \t\t</LABEL>\r\n\t</TD></TR>\r\n\t\r\n\t<TR><TD>\r\n      \t\t<LABEL>");
      out.print(UIUtil.toHTML((String)Messages.get("userGeneralConfirmation")));
      out.write("<BR>\r\n      \t\t\t<INPUT size=\"32\" type=\"password\" name=\"passwordVerify\">\r\n      \t\t</LABEL>\r\n\t</TD></TR>\r\n\r\n</TABLE>\r\n   \r\n     \r\n       \r\n  \r\n</FORM>\r\n\r\n</BODY>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards any buffered, unflushed output so that a half-built page is not sent, then lets
      // the page context process the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error alike; the page context is always returned to the factory
      // once one was obtained.
      while (!_jspx_iter.empty()) {
        Tag tag = (Tag) _jspx_iter.pop();
        tag.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
