/*
 * Renders the auction display panel as an HTML page shown in a frame whose parent window holds the
 * auction data model. One service method sets no-cache headers and loads localized strings for the
 * request's locale. It then writes a page whose script reads the rule template, product template,
 * short description and long description from the parent through parent.get. When the editable
 * request parameter is "true" the page shows input fields; initializeState fills them on load and
 * savePanelData copies them back with parent.put. Any other value, including a missing one, shows
 * the same four values as escaped read-only text, and validation errors reported by the parent
 * become reprompts on the matching field.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _auc_5F_n_5F_auction_5F_display extends HttpJspBase {


  static final String fHeader="";	
  /**
   * Shared by every instance and request; once set, later requests skip the init step.
   */
  private static boolean _jspx_inited = false;


  /**
   * Empty hook that runs once, under the lock in _jspService, before the first request writes any
   * output.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request by writing the whole page into a buffered page context; every failure is
   * caught below and handed to the page context.
   */
  public void _jspService( HttpServletRequest request,  HttpServletResponse response )
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;
    Stack _jspxTagObjects = new Stack();
    try {

      // Checked once outside the lock and again inside it, so concurrent first requests run
      // _jspx_init only once.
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
      // Arguments: no error page URL, no session, an 8192-char buffer and auto-flush on. The
      // buffer lets later header calls still take effect, because the response is not committed
      // until it fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Static markup is written verbatim; the license blocks here and below are HTML comments, so
      // browsers do not render them.
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Acme\r\n");
      out.write("//*\r\n");
      out.write("//*   5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Acme Ltd. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Acme\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Acme Ltd. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; this works because the text written so far is
      // still held in the 8192-char buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // A date of 0 is the epoch, so together with the two no-cache headers the panel is always
      // refetched rather than served from cache.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

Locale locale = null;
// Without a CommandContext attribute, locale stays null and that null is what gets passed to the
// lookups below.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
if (cmdContext != null)
    locale = cmdContext.getLocale();
// If this lookup yields no table, the first rbTable.get throws, and the catch block passes the
// error to handlePageException.
Hashtable rbTable = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);
String nullStr = new String("");
// Only the exact string "true" selects the editable form at the branch below; "true".equals also
// treats a missing parameter as read-only.
String editable = request.getParameter("editable");

      out.write("\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n");

// Printed directly after the text msgInvalidSize in the script so the emitted identifier becomes
// msgInvalidSize2048, the variable declared just above it.
String JSVar2048 = "2048";

      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Acme\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Acme Ltd. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n<!-- ---------------------------------------------------------------------------\r\n");
      out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
      out.write("--------------------------------------------------------------------------- -->\r\n");
      out.write("\r\n<SCRIPT>\r\n");
      // Currency-format objects go into their own script block ahead of NumberFormat.js.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n<SCRIPT>\r\nvar i = 0;\r\nvar aDefault = null;\r\n\r\nvar editable = parent.get(auctEditable);\r\nvar sdesc = parent.get(auctShortDesc, \"\");   \r\nvar ldesc = parent.get(auctLongDesc, \"\");   \r\nvar msgMandatoryField   = \"");
      // Each message passes through UIUtil.toJavaScript before it lands inside a double-quoted
      // JavaScript literal.
      out.print( UIUtil.toJavaScript((String)rbTable.get("msgMandatoryField")) );
      out.write("\";\r\nvar msgInvalidSize254   = \"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("msgInvalidSize254")) );
      out.write("\";\r\nvar msgInvalidSize2048  = \"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("msgInvalidSize2048")) );
      out.write("\";\r\nvar msgInvalidSize      = \"");
      out.print( UIUtil.toJavaScript((String)rbTable.get("msgInvalidSize")) );
      // Error codes map to fields as follows. errRule and errProd give the mandatory-field
      // message, errRule1 and errProd1 the size message, errShortDesc the 254 message, and
      // errLongDesc the 2048 message.
      out.write("\";\r\n\r\n\r\nfunction initializeState()\r\n{\r\n  //alert(\"I have reached initializeState()\");\r\n\r\n\r\n  // Get panel data from model  \r\n  if ( editable == \"true\" ) {\r\n     document.DisplayForm.aurulemacro.value = parent.get(auctRuleMacro, aDefault);   \r\n     document.DisplayForm.aurulemacro.focus();\r\n     document.DisplayForm.auprdmacro.value = parent.get(auctPrdMacro, aDefault);   \r\n     document.DisplayForm.ausdesc.value = parent.get(auctShortDesc, \"\");   \r\n     document.DisplayForm.auldesc.value = parent.get(auctLongDesc, \"\");   \r\n  }\r\n\r\n  //Check if there is a validation error \r\n  \r\n  var errorCode = parent.getErrorParams();\r\n  \r\n  if ( errorCode == \"errRule\" )\r\n       reprompt(document.DisplayForm.aurulemacro, msgMandatoryField );\r\n  if ( errorCode == \"errRule1\" )\r\n       reprompt(document.DisplayForm.aurulemacro, msgInvalidSize );\r\n  if ( errorCode == \"errProd\" )\r\n       reprompt(document.DisplayForm.auprdmacro, msgMandatoryField);\r\n  if ( errorCode == \"errProd1\" )\r\n       reprompt(document.DisplayForm.auprdmacro, msgInvalidSize);\r\n\r\n  if ( errorCode == \"errShortDesc\" )\r\n       reprompt(document.DisplayForm.ausdesc, msgInvalidSize254);\r\n  if ( errorCode == \"errLongDesc\" )\r\n       reprompt(document.DisplayForm.auldesc, msgInvalidSize");
      out.print( JSVar2048 );
      // The script's own editable flag comes from the parent model, not from the request parameter
      // the server branches on. Both flags must agree for the fields that initializeState and
      // savePanelData touch to exist.
      out.write(");\r\n\r\n \r\n  parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  //alert(\"You have reached savePanelData()\");\r\n\r\n  // Save panel data in model \r\n  if ( editable == \"true\" ) {\r\n     parent.put(auctRuleMacro, document.DisplayForm.aurulemacro.value);   \r\n     parent.put(auctPrdMacro, document.DisplayForm.auprdmacro.value);   \r\n     parent.put(auctShortDesc, document.DisplayForm.ausdesc.value );   \r\n     parent.put(auctLongDesc, document.DisplayForm.auldesc.value );   \r\n\r\n  }\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\" >\r\n<BR><h1>");
      out.print( rbTable.get("AuctDisplay") );
      out.write("</h1>\r\n\r\n<FORM Name=\"DisplayForm\"  >\r\n\r\n   <TABLE>\r\n");

   // Picks the input form or the read-only script. Both write table rows into the same TABLE
   // opened just above.
   if ("true".equals(editable) ) {

      out.write("\r\n   <TR>\r\n \t<TD>\r\n \t<LABEL>\r\n\t  ");
      out.print( rbTable.get("RuleTemplate") );
      out.write(' ');
      out.print( rbTable.get("mandatory") );
      // Both template inputs cap typed length at 254 characters; the description text areas set no
      // limit in the markup.
      out.write("<BR>\r\n\t  <INPUT TYPE=\"text\" NAME=\"aurulemacro\" SIZE=30 MAXLENGTH=254 VALUE=\"\">   \r\n\t</LABEL>  \r\n\t</TD>\r\n   </TR>\r\n   <TR>\r\n \t<TD>\r\n\t  <LABEL>\r\n\t  ");
      out.print( rbTable.get("ProductTemplate") );
      out.write(' ');
      out.print( rbTable.get("mandatory") );
      out.write("<BR>\r\n\t  <INPUT TYPE=\"text\" NAME=\"auprdmacro\" SIZE=30 MAXLENGTH=254 VALUE=\"\">\r\n\t  </LABEL>\r\n\t</TD>\r\n   </TR>\r\n   <TR>\r\n \t<TD>\r\n\t <LABEL>\r\n\t ");
      out.print( rbTable.get("AuctionShortDesc") );
      out.write("<BR> \r\n\t <TEXTAREA NAME=\"ausdesc\" COLS=50 ROWS=3 WRAP=VIRTUAL>\r\n\t </TEXTAREA>\r\n\t </LABEL>\r\n\t</TD> \r\n   </TR>\r\n   <TR>\r\n \t<TD>\r\n\t <LABEL>\r\n\t ");
      out.print( rbTable.get("AuctionLongDesc") );
      out.write("<BR> \r\n\t <TEXTAREA NAME=\"auldesc\" COLS=50 ROWS=6 WRAP=VIRTUAL>\r\n\t </TEXTAREA>\r\n\t </LABEL>\r\n\t</TD> \r\n   </TR>\r\n\r\n");
 }
else {

      // toDisplayText replaces & first so entities added by later steps are not escaped twice. For
      // example, a<b becomes a&lt;b, whereas escaping < first would turn it into a&amp;lt;b.
      out.write("\t\r\n        <SCRIPT>\r\n        function toDisplayText(s)\r\n        {\r\n          return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");\r\n        }\r\n        var ruletemplate_title = \"");
      out.print( rbTable.get("RuleTemplate") );
      out.write("\";\r\n        var prdtemplate_title =  \"");
      out.print( rbTable.get("ProductTemplate") );
      out.write("\";\r\n        document.writeln('<TR>');\r\n        document.writeln('<TD>');\r\n        document.writeln( ruletemplate_title + ': <I>' + toDisplayText(parent.get(auctRuleMacro, \"\")) + '</I><BR>');\r\n   \t  document.writeln('<TD>');\r\n   \t  document.writeln('</TR> ');\r\n        document.writeln('<TR>');\r\n        document.writeln('<TD>');\r\n        document.writeln( prdtemplate_title + ': <I>' + toDisplayText(parent.get(auctPrdMacro, \"\")) + '</I><BR>');\r\n   \t  document.writeln('<TD>');\r\n   \t  document.writeln('</TR> ');\r\n          \r\n        var  aDesc_title = \"");
      out.print( rbTable.get("AuctionShortDesc") );
      // aDesc_title is reused: it is set to the short-description label first and then reassigned
      // to the long-description label for the last row.
      out.write("\"; \r\n        document.writeln('<TR>');\r\n        document.writeln('<TD>');\r\n        document.writeln( aDesc_title + ': <I>' + toDisplayText(parent.get(auctShortDesc, \"\")) + '</I><BR>');\r\n   \t  document.writeln('<TD>');\r\n   \t  document.writeln('</TR> ');\r\n   \t  aDesc_title = \"");
      out.print( rbTable.get("AuctionLongDesc") );
      out.write("\"; \r\n   \t  document.writeln('<TR>');\r\n   \t  document.writeln('<TD>');\r\n   \t  document.writeln(aDesc_title + ': <I>' + toDisplayText(parent.get(auctLongDesc, \"\")) + '</I><BR>');\r\n   \t  document.writeln('<TD>');\r\n   \t  document.writeln('</TR> ');\r\n\t</SCRIPT>\r\n\r\n");
 }

      // Closes the table and form opened before the branch, so both branches end in the same
      // markup.
      out.write("\r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards output still in the buffer so an error page does not follow half a panel.
      // Anything already flushed by auto-flush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
         out.clearBuffer();
      // pageContext is null only if the failure came before getPageContext returned; then nothing
      // further is done here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, in reverse order of pushing.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      // Runs in finally, so the page context goes back to the factory after errors as well as
      // after normal completion.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
