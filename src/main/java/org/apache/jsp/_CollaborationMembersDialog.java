/*
 * Renders the dialog page for changing a member's role in a collaboration, writing HTML and
 * JavaScript straight to the response. Each request first runs the one-time init guard, then
 * builds a page context with its buffered writer, then marks the response as not cacheable. It
 * then looks up a locale-specific message table through the request's command context and emits
 * the page from it. Failures clear the buffered output and go to the page context's exception
 * handling, and the finally block always releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;

import javax.servlet.jsp.tagext.Tag;

/**
 * The servlet container calls _jspService once per request; the only state kept between requests
 * is the static init flag.
 */
public class _CollaborationMembersDialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  /**
   * Printed at the start of the HEAD element before the stylesheet link.
   */
  static final String fHeader = "";
  /**
   * Static, so it is shared by every instance and set to true only after the first successful
   * _jspx_init call.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time guard in _jspService only flips the flag.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Everything the page outputs goes through out; if the command context is missing, only the
   * banner comments and a one-line message are written.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    // Any Tag left on this stack is released in the finally block, even when the page throws.
    java.util.Stack jspx_iter = new java.util.Stack();

    try {
      // The flag is checked again inside the lock so that two threads which both saw false do not
      // both run _jspx_init.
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
      // The arguments are no error page, no session, an 8192-character output buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept so the catch block clears the buffer of the page's writer even if out has been
      // reassigned.
      _jspx_out = out;

      // These lines and the two blocks that follow become HTML comments in the response, so the
      // browser does not display them.
      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("  ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 
      out.write("\r\n\r\n");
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

      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type again, this time to UTF-8; while the buffered output is still
      // unsent, this value replaces the ISO-8859-1 one set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// Together with an Expires date of 0 (the epoch, already past) and Cache-Control no-cache, this
// asks browsers and proxies to fetch the dialog fresh each time.
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
 
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

  // The command context supplies the locale that selects both the message table and the
  // stylesheet.
  CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
  java.util.Hashtable collaborationRB_nls = null;
  java.util.Locale jspLocale = null;

  // [ Check for null command context ]
  if (cmdContext == null)
  { 
    out.println("CommandContext is null");
  }
  else
  // [ Command context not null ]
  {
    jspLocale = cmdContext.getLocale();
    // Returns a Hashtable of message keys to localized text for the locale; every label, title and
    // alert string below is read from it with get.
    collaborationRB_nls = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("collaboration.collaborationRB", jspLocale);
    if (collaborationRB_nls == null)
    {
      out.println("Collaboration resources bundle is null");
    }

      // The emitted showCollabErrorMessage compares a status string with each known error key in
      // turn and alerts the matching localized text; for example, the status
      // "collaborationErrorInvalidRole" shows the table's text for that key.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("function showCollabErrorMessage(submitErrorStatus)\r\n");
      out.write("{\r\n");
      out.write("    if (submitErrorStatus == \"");
      out.print("collaborationErrorNameAlreadyExists");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorNameAlreadyExists")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorNoCollabAuthorization");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorNoCollabAuthorization")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorNoAuthorization");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorNoAuthorization")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorCollabDoesNotExist");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorCollabDoesNotExist")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorTemplateDoesNotExist");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorTemplateDoesNotExist")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorAccountDoesNotExist");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorAccountDoesNotExist")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorQuickPlaceDown");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorQuickPlaceDown")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorLDAPDown");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorLDAPDown")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasRole");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorMemberHasRole")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasAnotherRole");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorMemberHasAnotherRole")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorInvalidRole");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorInvalidRole")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorInvalidMember");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorInvalidMember")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorMemberHasNoRole");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorMemberHasNoRole")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorGeneralAddMember");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorGeneralAddMember")));
      out.write("\");\r\n");
      out.write("    } else if (submitErrorStatus == \"");
      out.print("collaborationErrorGeneralRemoveMember");
      out.write("\") {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationErrorGeneralRemoveMember")));
      out.write("\");\r\n");
      // Any status not matched above, including an empty one, falls through to the generic action
      // error text.
      out.write("    } else {\r\n");
      out.write("      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationGenericActionError")));
      out.write("\");\r\n");
      out.write("    }\r\n");
      out.write("}\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("<HTML>\r\n\r\n");
      out.write("<HEAD>\r\n ");
out.print(fHeader);
      out.write("\r\n ");
      out.write("<LINK rel=\"stylesheet\" href=\"");
      // Chooses the stylesheet file from the same locale used for the messages.
      out.print(UIUtil.getCSSFile(jspLocale));
      out.write("\" type=\"text/css\">\r\n\r\n ");
      out.write("<TITLE>");
      out.print(collaborationRB_nls.get("collaborationMembersDialogTitle"));
      out.write("</TITLE>\r\n");

  // All three values come from the query or form parameters and may be null when the parameter is
  // absent.
  String userId = request.getParameter("memberId");
  String userRole = request.getParameter("role");
  String collaborationId = request.getParameter("collabId");

  // [ Escape request values before they are placed inside script strings ]
  userId = userId == null ? null : UIUtil.toJavaScript(userId);
  userRole = userRole == null ? null : UIUtil.toJavaScript(userRole);
  collaborationId = collaborationId == null ? null : UIUtil.toJavaScript(collaborationId);

      out.write("\r\n");
      out.write(" <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n");
      out.write(" <SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("function loadPanelData()\r\n");
      out.write(" {\r\n");
      out.write("    if (parent.setContentFrameLoaded)\r\n");
      out.write("     {\r\n");
      out.write("      parent.setContentFrameLoaded(true);\r\n");
      out.write("     }\r\n\r\n");
      // Preselects the radio button whose value equals the role parameter; for example, role "2"
      // checks the third button.
      out.write("   loadRadioValue(document.memberForm.roleRadio, \"");
      out.print(userRole);
      out.write("\");\r\n");
      out.write(" }\r\n\r\n");
      out.write("function getMemberId() {\r\n");
      out.write("    return \"");
      // JspWriter.print writes the text "null" for a null String, so with no memberId parameter
      // getMemberId() returns the four-character string "null".
      out.print(userId);
      out.write("\";\r\n");
      out.write("}\r\n\r\n");
      out.write("function getRole() {\r\n");
      out.write("    return \"");
      out.print(userRole);
      out.write("\";\r\n");
      out.write("}\r\n\r\n");
      out.write("function getCollaborationId() {\r\n");
      out.write("    return \"");
      out.print(collaborationId);
      out.write("\";\r\n");
      out.write("}\r\n\r\n");
      out.write("function validatePanelData()\r\n");
      out.write("{\r\n");
      // Rejects the dialog when the chosen role equals the current one; with role "1" and the
      // first button checked, it alerts and returns false. If no button is checked, getRadioValue
      // returns null, the comparison fails, and it returns true.
      out.write("  if (getRole() == getRadioValue(document.memberForm.roleRadio)) {\r\n");
      out.write("\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) collaborationRB_nls.get("collaborationMembersDialogAlreadyHasRole")));
      out.write("\");\r\n");
      out.write("\treturn false;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  return true;\r\n");
      out.write("}\r\n\r\n");
      out.write("function loadRadioValue(radio, value) {\r\n");
      // Stops at the first matching button and leaves all buttons unchecked if none matches.
      out.write("    for (var i = 0; i < radio.length; i++) {\r\n");
      out.write("        if (radio[i].value == value) {\r\n");
      out.write("           radio[i].checked = true;\r\n");
      out.write("           return;\r\n");
      out.write("        }\r\n");
      out.write("    }\r\n");
      out.write("}\r\n\r\n");
      out.write("function getRadioValue(radio) {\r\n");
      // Returns the value of the first checked button, or null when none is checked.
      out.write("    for (var i = 0; i < radio.length; i++) {\r\n");
      out.write("        if (radio[i].checked) {\r\n");
      out.write("            return radio[i].value;\r\n");
      out.write("        }\r\n");
      out.write("    }\r\n");
      out.write("    return null;\r\n");
      out.write("}\r\n\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("</HEAD>\r\n\r\n");
      out.write("<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n");
      out.write("<H1>");
      out.print(collaborationRB_nls.get("collaborationMembersDialogTitle"));
      out.write("</H1>\r\n\r\n");
      out.write("<FORM NAME=\"memberForm\">\r\n\r\n");
      out.write("<P>");
      out.print(collaborationRB_nls.get("collaborationMembersDialogRole"));
      out.write("<BR>\r\n");
      // The button values are 1, 0 and 2 in display order, under the labels keyed Reader, Author
      // and Manager; these strings are what getRole() is compared against.
      out.write("<INPUT type=radio name=roleRadio VALUE=");
      out.print("1");
      out.write(">");
      out.print(collaborationRB_nls.get("collaborationMembersDialogRoleReader"));
      out.write("<BR>\r\n");
      out.write("<INPUT type=radio name=roleRadio VALUE=");
      out.print("0");
      out.write(">");
      out.print(collaborationRB_nls.get("collaborationMembersDialogRoleAuthor"));
      out.write("<BR>\r\n");
      out.write("<INPUT type=radio name=roleRadio VALUE=");
      out.print("2");
      out.write(">");
      out.print(collaborationRB_nls.get("collaborationMembersDialogRoleManager"));
      out.write("<BR>\r\n\r\n");
      out.write("</FORM>\r\n");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n\r\n\r\n");

  }

    } catch (Throwable t) {
      // Discards unsent buffered output so the exception handling does not start from a partly
      // written page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every Tag still on the stack in last-in, first-out order, whether or not the page
      // failed.
      while (!jspx_iter.empty()) {
        ((Tag) jspx_iter.pop()).release();
      }
      // Returns the page context to the factory; the check skips this when the failure happened
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
