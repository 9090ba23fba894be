/*
 * Serves an HTML panel for editing six shipment-tracking settings of a ship mode: inquiry type,
 * name, SOCKS host and port, URL and icon. Each request first needs a CommandContext request
 * attribute and a locale-specific shipping resource table. If either is missing, it prints a
 * one-line message and stops. Otherwise it writes the page with localized labels and scripts that
 * work on a "shipModeBean" object held by the parent frame. loadPanelData fills the form from that
 * object on load, validatePanelData checks lengths and the port, and savePanelData copies the form
 * back. Any failure clears the buffered output and goes to the page context's exception handling,
 * and the finally block always releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

/**
 * Page servlet whose whole output is produced by _jspService for each request; the only shared
 * state is the static init flag.
 */
public class _ShipModeTrackingPanel extends HttpJspBase {


    /**
     * Static, so it is shared by every instance; it turns true once, right after the first
     * successful _jspx_init call.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty init hook, so the one-time setup guarded in _jspService has no effect beyond setting
     * the flag.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // Nothing in this method pushes onto this stack, so the release loop in finally always
        // finds it empty.
        Stack<Tag> _jspx_tagStack = new Stack<Tag>();


        try {
            // Double-checked lock: the outer test skips locking after the first request, and the
            // inner test stops a thread that waited on the lock from running init a second time.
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
            // Arguments: no error page URL, a session is required, an 8192-character buffer, and
            // auto-flush; until that buffer fills, the catch block can still discard what was
            // written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                          			"", true, 8192, true);
            // The three results below are discarded; only the writer from getOut is kept.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n" +
      "\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "\r\n" +
      "");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n" +
      "\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write("\r\n" +
      "");
      out.write('\r');
      out.write('\n');
      // Replaces the ISO-8859-1 type set above so the localized text that follows is declared as
      // UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n" +
      " \r\n");
 
	// The context is read from the request attribute named "CommandContext"; if it is absent, only
	// the preamble and this message are sent, and the return still passes through finally.
	CommandContext cmdCtx = (CommandContext)request.getAttribute("CommandContext");
	if (cmdCtx == null) {
		out.println("CommandContext is null");
		return;
	}
	
	// These getters are called and their results dropped; only the locale below feeds later steps.
	cmdCtx.getLanguageId().toString();
	cmdCtx.getStoreId();
	Locale locale = cmdCtx.getLocale();

	cmdCtx.getUserId();
	// Localized strings keyed by message name, chosen by the request locale; every label, title
	// and alert text below comes from this table.
	Hashtable shippingRB = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", locale);
	if (shippingRB == null) {
		out.println("Shipping resources bundle is null");
		return;
	}
	
	// Header fragment that turns off caching and links the stylesheet chosen for the same locale;
	// it is printed inside the second head block.
	String shipCSS = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='"+UIUtil.getCSSFile(cmdCtx.getLocale())+"'>";
    String nls_prefix="shipping.";

      out.write("\r\n" +
      "\r\n" +
      "<html>\r\n" +
      "<head>\r\n" +
      "\r\n" +
      "<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n" +
      "</head>\r\n" +
      "</html>\r\n" +
      "");
      out.write("\r\n" +
      "\r\n" +
      "");
      out.write("\r\n" +
      "\r\n" +
      "<html>\r\n" +
      "\r\n" +
      "<head>\r\n");
      out.print(shipCSS);
      out.write("\r\n" +
      "<style type='text/css'>\r\n" +
      ".disabledBox {background: #c0c0c0;}\r\n" +
      ".enabledBox {background: #ffffff;}\r\n" +
      "</style>\r\n" +
      "<title>");
      // Labels are printed as stored; a key missing from the table prints the text null.
      out.print(shippingRB.get("trackingPanelTitle"));
      out.write("</title>\r\n" +
      "\r\n" +
      "<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n" +
      "<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/CalcCode.js\"></script>\r\n" +
      "<script language=\"JavaScript\">\r\n" +
      "<!---- hide script from old browsers\r\n" +
      "function loadPanelData () {\r\n" +
      "	with (document.trackingForm) {\r\n" +
      "		if (parent.setContentFrameLoaded) {\r\n" +
      "			parent.setContentFrameLoaded(true);\r\n" +
      "		}\r\n" +
      "		if (parent.get) {\r\n" +
      "	\r\n" +
      "			var o = parent.get(\"");
      // The parent frame's get returns the shared bean or null; the printed names are the bean
      // properties each input is loaded from and later saved to.
      out.print("shipModeBean");
      out.write("\", null);\r\n" +
      "			if (o != null) {\r\n" +
      "			\r\n" +
      "				loadValue(trackInquiryTypeInput, o.");
      out.print("trackInquiryType");
      out.write(");\r\n" +
      "				loadValue(trackNameInput, o.");
      out.print("trackName");
      out.write(");\r\n" +
      "				loadValue(trackSocksHostInput, o.");
      out.print("trackSocksHost");
      out.write(");\r\n" +
      "				loadValue(trackSocksPortInput, o.");
      out.print("trackSocksPort");
      out.write(");\r\n" +
      "				loadValue(trackURLInput, o.");
      out.print("trackURL");
      out.write(");\r\n" +
      "				loadValue(trackIconInput, o.");
      out.print("trackIcon");
      out.write(");\r\n" +
      "				\r\n" +
      "			}\r\n" +
      "\r\n" +
      "\r\n" +
      "			if (parent.get(\"trackInquiryTypeTooLong\", false)) {\r\n" +
      "				parent.remove(\"trackInquiryTypeTooLong\");\r\n" +
      "				alertDialog(\"");
      // Messages pass through UIUtil.toJavaScript because they land inside a double-quoted
      // JavaScript string literal.
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackInquiryTypeTooLong")));
      out.write("\");\r\n" +
      "				trackInquiryTypeInput.select();\r\n" +
      "				trackInquiryTypeInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "\r\n" +
      "			if (parent.get(\"trackNameTooLong\", false)) {\r\n" +
      "				parent.remove(\"trackNameTooLong\");\r\n" +
      "				alertDialog(\"");
      // Each flag branch removes only its own flag and returns. For example, if both
      // trackNameTooLong and trackIconTooLong are set, one load shows the name alert and leaves
      // the icon flag for the next load.
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackNameTooLong")));
      out.write("\");\r\n" +
      "				trackNameInput.select();\r\n" +
      "				trackNameInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "			\r\n" +
      "				if (parent.get(\"trackSocksHostTooLong\", false)) {\r\n" +
      "				parent.remove(\"trackSocksHostTooLong\");\r\n" +
      "				alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackSocksHostTooLong")));
      out.write("\");\r\n" +
      "				trackSocksHostInput.select();\r\n" +
      "				trackSocksHostInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "\r\n" +
      "			if (parent.get(\"trackSocksPortNotInteger\", false)) {\r\n" +
      "				parent.remove(\"trackSocksPortNotInteger\");\r\n" +
      "				alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackSocksPortNotInteger")));
      out.write("\");\r\n" +
      "				trackSocksPortInput.select();\r\n" +
      "				trackSocksPortInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "			\r\n" +
      "			if (parent.get(\"trackURLTooLong\", false)) {\r\n" +
      "				parent.remove(\"trackURLTooLong\");\r\n" +
      "				alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackURLTypeTooLong")));
      out.write("\");\r\n" +
      "				trackURLInput.select();\r\n" +
      "				trackURLInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "			\r\n" +
      "			if (parent.get(\"trackIconTooLong\", false)) {\r\n" +
      "				parent.remove(\"trackIconTooLong\");\r\n" +
      "				alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackIconTooLong")));
      out.write("\");\r\n" +
      "				trackIconInput.select();\r\n" +
      "				trackIconInput.focus();\r\n" +
      "				return;\r\n" +
      "			}\r\n" +
      "\r\n" +
      "		\r\n" +
      "		}\r\n" +
      "		trackNameInput.focus();\r\n" +
      "	}\r\n" +
      "}\r\n" +
      "\r\n" +
      "function validatePanelData () {\r\n" +
      "	with (document.trackingForm) {\r\n" +
      "		if (!isValidUTF8length(trackInquiryTypeInput.value, ");
      // Limits passed to isValidUTF8length are 8 for inquiry type, 64 for name, SOCKS host and
      // icon, and 254 for URL. The first failing field gets an alert and focus, and false is
      // returned without checking the rest.
      out.print("8");
      out.write(")) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackInquiryTypeTooLong")));
      out.write("\");\r\n" +
      "			trackInquiryTypeInput.select();\r\n" +
      "			trackInquiryTypeInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "		if (!isValidUTF8length(trackNameInput.value, ");
      out.print("64");
      out.write(")) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackNameTooLong")));
      out.write("\");\r\n" +
      "			trackNameInput.select();\r\n" +
      "			trackNameInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "		if (!isValidUTF8length(trackSocksHostInput.value, ");
      out.print("64");
      out.write(")) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackSocksHostTooLong")));
      out.write("\");\r\n" +
      "			trackSocksHostInput.select();\r\n" +
      "			trackSocksHostInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "		if ((trackSocksPortInput.value != \"\") && !isValidPositiveInteger(trackSocksPortInput.value)) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackSocksPortNotInteger")));
      out.write("\");\r\n" +
      "			trackSocksPortInput.select();\r\n" +
      "			trackSocksPortInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "		if (!isValidUTF8length(trackURLInput.value, ");
      out.print("254");
      out.write(")) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackURLTypeTooLong")));
      out.write("\");\r\n" +
      "			trackURLInput.select();\r\n" +
      "			trackURLInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "		\r\n" +
      "		if (!isValidUTF8length(trackIconInput.value, ");
      out.print("64");
      out.write(")) {\r\n" +
      "			alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) shippingRB.get("trackIconTooLong")));
      out.write("\");\r\n" +
      "			trackIconInput.select();\r\n" +
      "			trackIconInput.focus();\r\n" +
      "			return false;\r\n" +
      "		}\r\n" +
      "\r\n" +
      "	}\r\n" +
      "	return true;\r\n" +
      "}\r\n" +
      "\r\n" +
      "function savePanelData () {\r\n" +
      "	with (document.trackingForm) {\r\n" +
      "		if (parent.get) {\r\n" +
      "			var o = parent.get(\"");
      out.print("shipModeBean");
      out.write("\", null);\r\n" +
      "			if (o != null) {\r\n" +
      "				o.");
      out.print("trackInquiryType");
      out.write(" = trackInquiryTypeInput.value;\r\n" +
      "				o.");
      out.print("trackName");
      out.write(" = trackNameInput.value;\r\n" +
      "				o.");
      out.print("trackSocksHost");
      out.write(" = trackSocksHostInput.value;\r\n" +
      "				o.");
      out.print("trackSocksPort");
      out.write(" = trackSocksPortInput.value;\r\n" +
      "				o.");
      out.print("trackURL");
      out.write(" = trackURLInput.value;\r\n" +
      "				o.");
      out.print("trackIcon");
      out.write(" = trackIconInput.value;\r\n" +
      "			}\r\n" +
      "		}\r\n" +
      "	}\r\n" +
      "}\r\n" +
      "//-->\r\n" +
      "</script>\r\n" +
      "<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n" +
      "</head>\r\n" +
      "\r\n" +
      "<body onload=\"loadPanelData()\" class=\"content\">\r\n" +
      "\r\n" +
      "<h1>");
      out.print(shippingRB.get("trackingPanelPrompt"));
      out.write("</h1>\r\n" +
      "\r\n" +
      "<form name=\"trackingForm\">\r\n" +
      "\r\n" +
      "<p>");
      // The inputs appear on the page in a different order than the script handles them; the
      // script reaches each one by name, so the order does not matter.
      out.print(shippingRB.get("trackNamePrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackNameInput\" type=\"TEXT\" size=\"30\" maxlength=\"64\">\r\n" +
      "\r\n" +
      "<p>");
      out.print(shippingRB.get("trackInquiryTypePrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackInquiryTypeInput\" type=\"TEXT\" size=\"30\" maxlength=\"64\">\r\n" +
      "\r\n" +
      "<p>");
      out.print(shippingRB.get("trackSocksHostPrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackSocksHostInput\" type=\"TEXT\" size=\"30\" maxlength=\"64\">\r\n" +
      "\r\n" +
      "<p>");
      out.print(shippingRB.get("tracksocksPortPrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackSocksPortInput\" type=\"TEXT\" size=\"30\" maxlength=\"64\">\r\n" +
      "\r\n" +
      "<p>");
      out.print(shippingRB.get("trackURLPrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackURLInput\" type=\"TEXT\" size=\"30\" maxlength=\"254\">\r\n" +
      "\r\n" +
      "<p>");
      out.print(shippingRB.get("trackIconPrompt"));
      out.write("<br>\r\n" +
      "<input name=\"trackIconInput\" type=\"TEXT\" size=\"30\" maxlength=\"64\">\r\n" +
      "	\r\n" +
      "</form>\r\n" +
      "\r\n" +
      "</body>\r\n" +
      "\r\n" +
      "</html>");
    } catch (Throwable t) {
      // A non-zero buffer size means output may still be unsent, so it is cleared before the
      // exception is handed to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // Skipped when the failure came before the factory was obtained; otherwise the page context
      // is returned to the factory on every path, including the early returns.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
