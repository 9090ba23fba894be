/*
 * Renders an HTML page whose script, once loaded, copies an organization owner's primary address
 * into the parent window's summaryArray and then has the parent rebuild its summary table. Each
 * request runs one-time init, opens a page context, sets no-cache headers, reads the
 * CommandContext from the request, and loads locale-specific resource tables. It then uses the
 * orgID parameter to find and fill the address beans. An Exception in the bean stage sends the
 * browser to the error view through script. Any other Throwable clears the buffer and goes to the
 * page context, and the page context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.StoreCreationWizardDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _SCWSummaryIframe extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Shared by every request on this servlet instance, so _jspx_init runs once and not once per
   * request.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    // The CommandContext contains all the information necessary to run
    // a command.
    CommandContext cmdContext = null;

try {

    // The outer test skips the lock once init is done, and the inner test under the lock stops a
    // second waiting thread from running init again.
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
    // The arguments give no session, an 8192-byte buffer and autoflush; the buffer lets the catch
    // below discard output that has not been sent.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

      out.write("\r\n\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("                          \r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
    // This replaces the ISO-8859-1 type set earlier, and it takes effect because buffered output
    // has not yet committed the response.
    response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    // Keep the browser from caching this page.
    response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
    response.setDateHeader("Expires", 0L);
      out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

    // Get the command context from the request.
    cmdContext = (CommandContext) request.getAttribute("CommandContext");
   
    // Without a context the page writes a plain message and stops; the finally block still
    // releases the page context.
    if ( cmdContext == null ) {
        out.println( "CommandContext is null" );
        return;
    }

    cmdContext.getLanguageId().toString();

    // Get the locale.
    // Then get the Hashtable (resource bundle) which is appropriate for the locale.
    Locale jLocale = cmdContext.getLocale();
    // Each lookup is keyed by the request locale; a missing table only writes a message and the
    // page goes on.
    Hashtable contractRB = (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
    // if contractRB hashtable is null, then display relavent messages.
    if (contractRB == null)	
       {
         out.println( "Contracts resources bundle is null" );
       }
    Hashtable swcRB = (Hashtable)ResourceDirectory.lookup("contract.storeCreationWizardRB", jLocale);
    // if swcRB hashtable is null, then display relavent messages.
    if (swcRB == null)	
       {
         out.println( "The untranslatable store creation wizard resources bundle is null" );
       }
    Hashtable catalog = (Hashtable)ResourceDirectory.lookup("common.logonNLS", jLocale);
    // if the logon hashtable is null, then display relavent messages.
    if (catalog == null)	
       {
         out.println( "Common Logon resources bundle is null" );
       }
    
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
// Errors in this block are handled here, not in the outer catch, so bean failures send the user to
// an error view instead of the container's page exception handling.
try {
    JSPHelper jspHelper = new JSPHelper(request);
	String orgID = jspHelper.getParameter("orgID");
   	StoreCreationWizardDataBean storeCreationWizard = new StoreCreationWizardDataBean();
    DataBeanManager.activate(storeCreationWizard, request);
    // The wizard bean maps orgID to its owner's primary address id, and the AddressDataBean is
    // then keyed by that id plus orgID as member and activated so its getters return stored
    // values.
    String ownerPrimaryAddressID = storeCreationWizard.getOwnerPrimaryAddressId( orgID );
	AddressDataBean owner = new AddressDataBean();
    owner.setAddressId( ownerPrimaryAddressID );
    owner.setMemberId( orgID );
    DataBeanManager.activate(owner,request);
    String summaryNA = (String)contractRB.get("summaryNA");

	String orgAddress = null;
	String orgCountry = null;
	String orgCity = null;
	String orgState = null;
	String orgZipCode = null;
    orgAddress = owner.getAddress1();
    orgCountry = owner.getCountry();
    orgZipCode = owner.getZipCode();
    orgCity = owner.getCity();
    orgState = owner.getState();
	 
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      // Each value goes through UIUtil.toJavaScript because it is placed inside a double-quoted
      // JavaScript string literal.
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT language=\"JavaScript\">\r\nfunction init(){\r\n\tparent.summaryArray[\"summaryOrgAddress\"] = \"");
      out.print( UIUtil.toJavaScript(orgAddress) );
      out.write("\";\r\n\tparent.summaryArray[\"summaryOrgCountry\"] = \"");
      out.print( UIUtil.toJavaScript(orgCountry) );
      out.write("\";\r\n\tparent.summaryArray[\"summaryOrgCity\"] = \"");
      out.print( UIUtil.toJavaScript(orgCity) );
      out.write("\";\r\n\tparent.summaryArray[\"summaryOrgState\"] = \"");
      out.print( UIUtil.toJavaScript(orgState) );
      out.write("\";\r\n\tparent.summaryArray[\"summaryOrgZipCode\"] = \"");
      out.print( UIUtil.toJavaScript(orgZipCode) );
      // summaryOrgAddress is set twice: first to the raw street line, then to
      // parent.generateAddress() after all the other fields are filled; the parent frame must
      // define these generate functions and summaryArray.
      out.write("\";\t\t\r\n\tparent.summaryArray[\"summaryOrgAddress\"] = parent.generateAddress();\r\n\tparent.summaryArray[\"summaryFulfillment\"] = parent.generateFulfillment();\r\n\tparent.summaryArray[\"summaryPayments\"] = parent.generatePaymentTable();\t\r\n\tparent.generateSummaryTable();\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY onload=\"init()\" class=\"content\">\r\n</BODY>\r\n</HTML>\r\n");
} catch (Exception ex){
      // The browser is redirected by script, not by an HTTP status, and this script is appended to
      // whatever markup the try block had already written.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n    ");
}
      out.write("\r\n");
    }
    catch (Throwable t) {
      // The writer is reset to the page's own writer, its unsent buffer is discarded, and the
      // Throwable is passed to the page context for the configured error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Runs on every path, including the early return when the CommandContext is missing.
      if (_jspxFactory  != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
