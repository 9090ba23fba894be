/*
 * Renders an HTML panel where a user edits four text values of a collateral object held by the
 * parent frame: location, marketing text and two description fields. _jspService looks up a
 * CommandContext from the request and uses its locale to get a resource bundle and a stylesheet
 * path. It then writes a page whose three JavaScript functions share that object through
 * parent.get. loadPanelData fills the form and reports length errors the parent flagged,
 * validatePanelData checks byte lengths, and savePanelData copies values back. The one shared
 * server-side state is a static flag that makes _jspx_init run only once.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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
  * Each request goes through _jspService; the only field is the static flag below, so instances
  * keep no per-request state.
  */
 public class _CollateralDescriptionPanel extends HttpJspBase {

  /**
   * Shared by every instance because it is static; it becomes true only after _jspx_init has
   * returned once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook, run once before the first page is written.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_iterTagObjects = new Stack();


    try {
      // The outer check skips the lock on later requests. The inner check stops two first requests
      // that both waited on the lock from running the hook twice.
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
      // Asks for a session, an 8192-character buffer and auto flush; the buffer is what lets the
      // catch block below discard half-written output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      // Static markup written before any request data is read, so it is sent even when the command
      // context is missing.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n\r\n");

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n\r\n");
 // Replaces the ISO-8859-1 content type set at the top with UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");

	// The locale for both the bundle and the stylesheet comes from this context. Without it the
	// method returns after logging, and the finally block still releases the page context.
	CommandContext cmdContext = (CommandContext) request.getAttribute ("CommandContext");
	if (cmdContext == null) {
		System.out.println ("commandContext is null");
        return;
	}
	
	// Every visible string on the page, including titles, prompts and error messages, is read from
	// this locale-specific table by key.
	Hashtable resources = (Hashtable) ResourceDirectory.lookup ("campaigns.campaignsRB", cmdContext.getLocale ());
	if (resources == null) {
		System.out.println ("Campaigns resouces bundle is null");
	}
	
	// The locale-specific stylesheet path is wrapped in a no-cache META tag plus a LINK tag, and
	// that whole string is printed inside HEAD.
	String CSSFile = UIUtil.getCSSFile (cmdContext.getLocale ());
	CSSFile = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + CSSFile + "'>";

    String prefix = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(CSSFile);
      out.write("\r\n<STYLE type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</STYLE>\r\n\r\n<TITLE>");
      out.print(resources.get("collateralDescriptionPanelTitle"));
      // loadPanelData runs on body load. It tells the parent the frame is loaded, then fills the
      // four fields from the parent's "collateral" object, but only if parent.get exists and
      // returns a non-null object.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Collateral.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction loadPanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("collateral");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tloadValue(");
      out.print("location");
      out.write(", o.");
      out.print("location");
      out.write(");\r\n\t\t\t\tloadValue(");
      out.print("marketingText");
      out.write(", o.");
      out.print("marketingText");
      out.write(");\r\n\t\t\t\tloadValue(");
      out.print("descriptionField1");
      out.write(", o.");
      out.print("descriptionField1");
      out.write(");\r\n\t\t\t\tloadValue(");
      out.print("descriptionField2");
      out.write(", o.");
      out.print("descriptionField2");
      // The parent can set a "...TooLong" flag for each field. The flag is read with a default of
      // false and removed before the alert, so a reload does not show the message again; the
      // offending field is then selected and focused.
      out.write(");\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"collateralLocationTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"collateralLocationTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralLocationTooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("location");
      out.write(".select();\r\n\t\t\t\t");
      out.print("location");
      out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"collateralMarketingTextTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"collateralMarketingTextTooLong\");\r\n\t\t\t\talertDialog(\"");
      // Messages pass through UIUtil.toJavaScript before being placed between double quotes in the
      // script.
      out.print(UIUtil.toJavaScript((String)resources.get("collateralMarketingTextTooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("marketingText");
      out.write(".select();\r\n\t\t\t\t");
      out.print("marketingText");
      out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"collateralDescription1TooLong\", false)) {\r\n\t\t\t\tparent.remove(\"collateralDescription1TooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralDescription1TooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("descriptionField1");
      out.write(".select();\r\n\t\t\t\t");
      out.print("descriptionField1");
      out.write(".focus();\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"collateralDescription2TooLong\", false)) {\r\n\t\t\t\tparent.remove(\"collateralDescription2TooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralDescription2TooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("descriptionField2");
      out.write(".select();\r\n\t\t\t\t");
      out.print("descriptionField2");
      out.write(".focus();\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
      // This focus call sits outside the parent.get check, so it runs even when the parent offers
      // no data.
      out.print("location");
      // validatePanelData tests the fields in order against limits of 254, 4000, 254 and 254,
      // using isValidUTF8length. It stops at the first failure, shows its message, selects the
      // field and returns false. Example: a 300-long location with 5000-long marketing text shows
      // only the location message.
      out.write(".focus();\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (!isValidUTF8length(");
      out.print("location");
      out.write(".value, 254)) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralLocationTooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("location");
      out.write(".select();\r\n\t\t\t");
      out.print("location");
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
      out.print("marketingText");
      out.write(".value, 4000)) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralMarketingTextTooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("marketingText");
      out.write(".select();\r\n\t\t\t");
      out.print("marketingText");
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
      out.print("descriptionField1");
      out.write(".value, 254)) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralDescription1TooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("descriptionField1");
      out.write(".select();\r\n\t\t\t");
      out.print("descriptionField1");
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
      out.print("descriptionField2");
      out.write(".value, 254)) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("collateralDescription2TooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("descriptionField2");
      out.write(".select();\r\n\t\t\t");
      out.print("descriptionField2");
      // savePanelData writes the current field values back into the same "collateral" object. If
      // parent.get is absent or returns null, nothing is saved.
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("collateral");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
      out.print("location");
      out.write(" = ");
      out.print("location");
      out.write(".value;\r\n\t\t\t\to.");
      out.print("marketingText");
      out.write(" = ");
      out.print("marketingText");
      out.write(".value;\r\n\t\t\t\to.");
      out.print("descriptionField1");
      out.write(" = ");
      out.print("descriptionField1");
      out.write(".value;\r\n\t\t\t\to.");
      out.print("descriptionField2");
      out.write(" = ");
      out.print("descriptionField2");
      out.write(".value;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(resources.get("collateralDescriptionPanelPrompt"));
      // onSubmit returns false, so the form never posts. Values reach the parent only through
      // savePanelData.
      out.write("</H1>\r\n\r\n<FORM NAME=\"generalForm\" onSubmit=\"return false;\">\r\n\r\n<P>");
      out.print(resources.get("collateralLocationPrompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print("location");
      // maxlength 254 matches the limit validatePanelData applies to location.
      out.write("\" TYPE=\"TEXT\" size=30 maxlength=254>\r\n\r\n<P>");
      out.print(resources.get("collateralMarketingTextPrompt"));
      out.write("<BR>\r\n<TEXTAREA NAME=\"");
      out.print("marketingText");
      // limitTextArea runs on both key down and key up with 4000, the same limit validatePanelData
      // uses for this field.
      out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
      out.print("marketingText");
      out.write(", 4000);\" onKeyUp=\"limitTextArea(this.form.");
      out.print("marketingText");
      out.write(", 4000);\">\r\n</TEXTAREA>\r\n\r\n<P>");
      out.print(resources.get("collateralDescriptionField1Prompt"));
      out.write("<BR>\r\n<TEXTAREA NAME=\"");
      out.print("descriptionField1");
      // Both description areas use 254, matching their validation limits.
      out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
      out.print("descriptionField1");
      out.write(", 254);\" onKeyUp=\"limitTextArea(this.form.");
      out.print("descriptionField1");
      out.write(", 254);\">\r\n</TEXTAREA>\r\n\r\n<P>");
      out.print(resources.get("collateralDescriptionField2Prompt"));
      out.write("<BR>\r\n<TEXTAREA NAME=\"");
      out.print("descriptionField2");
      out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
      out.print("descriptionField2");
      out.write(", 254);\" onKeyUp=\"limitTextArea(this.form.");
      out.print("descriptionField2");
      out.write(", 254);\">\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // A buffer size of 0 means output is unbuffered and nothing can be cleared. Otherwise the
      // partial page is dropped before handlePageException deals with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after normal completion, the early return and any exception alike. Tags left on the
      // stack are released first, then the page context goes back to the factory.
      while (!_jspx_iterTagObjects.empty())
        ((Tag) _jspx_iterTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
