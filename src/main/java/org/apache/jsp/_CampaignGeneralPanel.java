/*
 * Renders the general panel of a campaign editor as an HTML page with campaign name and
 * description fields. Labels, the page title and alert texts come from a locale-specific resource
 * table, looked up through the command context stored on the request. When the request names an
 * existing campaign, a campaign data bean is loaded so the page can show when and by whom it was
 * last updated. The emitted JavaScript exchanges the name and description with a campaign object
 * held by the parent frame, reacting to flags that frame sets. Output is buffered, so a failure
 * clears it before the page context handles the error.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Each request runs through _jspService, which writes the whole page in one pass; the class keeps
 * no per-request state in fields.
 */
public class _CampaignGeneralPanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  /**
   * Static, so one init call is shared by every instance of this page class in the JVM.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called at most once, from the locked block in _jspService; it has no work to do here.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    _CampaignGeneralPanel _jspx_page = this;
    Object page = this;
    java.util.Stack _jspx_iterTagStack = new java.util.Stack();


    try {
      // The flag is checked before and again inside the lock, so only the first request pays for
      // synchronization and _jspx_init runs once even when requests race.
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
      // Arguments are: no error page, join the session, an 8192-byte buffer, and autoflush; the
      // buffer is what lets the content type be changed and the output cleared later.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Co\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Co. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Co.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Co\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Co. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Co.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

      // Replaces the ISO-8859-1 type set earlier; it can still take effect because the few header
      // lines written so far sit in the 8192-byte buffer and the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

	// The command context carries the locale used for labels, stylesheet and date format; without
	// it the page stops after the header text, and the finally block still releases the page
	// context.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	if (cmdContext == null) {
		System.out.println("commandContext is null");
		return;
	}

	// The returned table maps message keys to localized strings; a null result is only logged, and
	// rendering continues.
	Hashtable campaignsNLS = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());

	if (campaignsNLS == null) {
		System.out.println("Campaigns resouces bundle is null");
	}
	// Put into HEAD so the browser does not cache the panel and uses the stylesheet chosen for the
	// user's locale.
	String csContent = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" +
	"<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) +"'>";
	String cimgName = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n");

	// campaignId selects the campaign to load; newCampaign must be present and empty for that load
	// to happen.
	String strCID = request.getParameter("campaignId");
	String strNCID = request.getParameter("newCampaign");
	
	Timestamp lastUpdateDate = null;
	String lastUpdateBy = null;
	CampaignDataBean campaignDB = null;
	// A long date with a short time in the user's locale, used only for the last-update line.
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, cmdContext.getLocale());
	
	// Any exception while loading, such as a non-numeric campaignId "abc" throwing
	// NumberFormatException, is swallowed; both last-update values then stay null and that section
	// is left out.
	try {
		// Example: campaignId=1001&newCampaign= loads campaign 1001, while a missing newCampaign
		// or newCampaign=true skips loading.
		if((strCID != null) && (strNCID != null) && (strNCID.equals("")==true))
		{
			campaignDB = new CampaignDataBean();
		   	Integer campaignId = new Integer(strCID);
			campaignDB.setId(campaignId);
			campaignDB.populate();
			// The bean's last update value is read as milliseconds and wrapped in a Timestamp for
			// formatting.
			lastUpdateDate = new Timestamp(campaignDB.getLastUpdateDate().longValue());
			lastUpdateBy = campaignDB.getLastUpdatedBy();
		}
	} catch(Exception x3) {}

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(csContent);
      out.write("\r\n<STYLE type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</STYLE>\r\n<TITLE>");
      out.print(campaignsNLS.get("campaignGeneralPanelTitle"));
      // loadPanelData marks the frame loaded, copies the parent's campaign object into the form,
      // then checks the parent's flags in order; each flag is removed before its message shows, so
      // it appears only once, and the first flag found ends the function.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Campaign.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction loadPanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("campaign");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tloadValue(");
      out.print("campaignName");
      out.write(", o.");
      out.print("campaignName");
      out.write(");\r\n\t\t\t\tloadValue(");
      out.print("description");
      out.write(", o.");
      out.print("description");
      out.write(");\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
      out.print("campaignNameRequired");
      out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
      out.print("campaignNameRequired");
      out.write("\");\r\n\t\t\t\talertDialog(\"");
      // toJavaScript is applied to each message so it can sit inside a double-quoted script
      // string.
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignNameRequired")));
      out.write("\");\r\n\t\t\t\t");
      out.print("campaignName");
      out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"campaignNameTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"campaignNameTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignNameTooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("campaignName");
      out.write(".select();\r\n\t\t\t\t");
      out.print("campaignName");
      out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"campaignDescriptionTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"campaignDescriptionTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignDescriptionTooLong")));
      out.write("\");\r\n\t\t\t\t");
      out.print("description");
      out.write(".select();\r\n\t\t\t\t");
      out.print("description");
      out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
      out.print("campaignExists");
      out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
      out.print("campaignExists");
      out.write("\");\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignExists")));
      out.write("\");\r\n\t\t\t\t");
      out.print("campaignName");
      out.write(".select();\r\n\t\t\t\t");
      out.print("campaignName");
      out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
      out.print("campaignChanged");
      out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
      out.print("campaignChanged");
      // If the user confirms the changed-campaign prompt, forceSave is set only for the duration
      // of parent.finish() and then removed.
      out.write("\");\r\n\t\t\t\tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignChanged")));
      out.write("\")) {\r\n\t\t\t\t\tparent.put(\"");
      out.print("forceSave");
      out.write("\", true);\r\n\t\t\t\t\tparent.finish();\r\n\t\t\t\t\tparent.remove(\"");
      out.print("forceSave");
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
      out.print("campaignName");
      // validatePanelData requires a name, then checks the name against 64 and the description
      // against 254 via isValidUTF8length, focusing the failing field and returning false.
      out.write(".focus();\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (!");
      out.print("campaignName");
      out.write(".value) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignNameRequired")));
      out.write("\");\r\n\t\t\t");
      out.print("campaignName");
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
      out.print("campaignName");
      out.write(".value, ");
      // Matches the name field's maxlength; maxlength counts characters, so a name of multi-byte
      // characters can fit the field yet still fail this check.
      out.print("64");
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignNameTooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("campaignName");
      out.write(".select();\r\n\t\t\t");
      out.print("campaignName");
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
      out.print("description");
      out.write(".value, ");
      out.print("254");
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignDescriptionTooLong")));
      out.write("\");\r\n\t\t\t");
      out.print("description");
      out.write(".select();\r\n\t\t\t");
      out.print("description");
      // savePanelData writes the current field values back onto the parent's campaign object, the
      // reverse of the copy done on load.
      out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("campaign");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
      out.print("campaignName");
      out.write(" = ");
      out.print("campaignName");
      out.write(".value;\r\n\t\t\t\to.");
      out.print("description");
      out.write(" = ");
      out.print("description");
      // loadPanelData runs only after the body and form exist, since it reads
      // document.generalForm.
      out.write(".value;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(campaignsNLS.get("campaignGeneralPanelPrompt"));
      // Returning false stops Enter from submitting the form; data leaves the panel only through
      // savePanelData and the parent frame.
      out.write("</H1>\r\n\r\n<FORM NAME=\"generalForm\" onSubmit=\"return false;\">\r\n\r\n<P>");
      out.print(campaignsNLS.get("campaignNamePrompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print("campaignName");
      out.write("\" TYPE=\"TEXT\" size=30 maxlength=64>\r\n\r\n<P>");
      out.print(campaignsNLS.get("campaignDescriptionPrompt"));
      out.write("<BR>\r\n<TEXTAREA NAME=\"");
      out.print("description");
      // The textarea has no maxlength, so limitTextArea runs on both key down and key up to hold
      // the description at 254.
      out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
      out.print("description");
      out.write(",254);\" onKeyUp=\"limitTextArea(this.form.");
      out.print("description");
      out.write(",254);\">\r\n</TEXTAREA>\r\n\r\n");
 // Both values are set only when an existing campaign was loaded, so new campaigns get no
 // last-update section.
 if((lastUpdateDate != null)&&(lastUpdateBy != null)){ 
      out.write("\r\n<P>\r\n<BR>");
      out.print(campaignsNLS.get("campaignLastUpdatePrompt"));
      out.write("\r\n<I>");
      out.print(dateFormat.format(lastUpdateDate));
      out.write("</I>\r\n<BR>");
      out.print(campaignsNLS.get("campaignLastUpdatedByPrompt"));
      out.write("\r\n<I>");
      out.print(lastUpdateBy);
      out.write("</I>\r\n");
 } 
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Clearing the buffer discards partial HTML so the error output is not mixed into a
      // half-written page; an unbuffered writer has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tag handlers pushed on the stack during the request are released here, whether the page
      // finished or failed.
      while (!_jspx_iterTagStack.empty()) {
        ((Tag) _jspx_iterTagStack.pop()).release();
      }
      // Returns the page context to the factory on every path, including the early return when the
      // command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
