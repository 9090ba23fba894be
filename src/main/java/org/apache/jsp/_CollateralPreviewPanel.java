/*
 * Renders an HTML panel that previews one collateral item held by the parent frame. _jspService
 * sets up a page context, requires a CommandContext request attribute, looks up a locale-specific
 * Hashtable of labels and resolves the store's web directory through a StoreDataBean. It then
 * writes a page whose inline script reads the collateral object from the parent frame and writes
 * label/value rows, plus an image or embedded Flash element chosen by collateral type. Any
 * Throwable goes to the page context's exception handler, and the finally block always releases
 * the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.beans.StoreDataBean;

import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _CollateralPreviewPanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
  public _CollateralPreviewPanel( ) {
  }

  /**
   * Static, so it is shared by every instance of this class; together with the synchronized block
   * at the start of _jspService it makes _jspx_init run once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook that the first request calls exactly once before any output.
   */
  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Tag handlers pushed onto this stack are released in LIFO order in the finally block.
    Stack _jspx_resources = new Stack();

    try {
      // The unsynchronized check spares later requests from taking the lock; the second check
      // inside the lock stops two first requests from both running init.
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
      // No error page URL, a session is required, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Replaces the ISO-8859-1 type set earlier; this works because the header text written so
      // far is still in the unflushed buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	com.ibm.commerce.command.CommandContext commandContext = null;
	commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	// Without a CommandContext the method only logs and returns, so the response carries just the
	// header comments already buffered; the finally block still releases the page context.
	if (commandContext == null)
	{
		System.out.println("commandContext is null");
		return;
	}

	java.util.Hashtable campaignsRB = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
	
	// A missing bundle is only logged; the first campaignsRB.get below then throws a
	// NullPointerException, which the outer catch passes to handlePageException.
	if (campaignsRB == null)
	{
		System.out.println("Campaigns resouces bundle is null");
	}

	// Global variable definitions
	String pageTitle = new StringBuffer("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='").append(com.ibm.commerce.tools.util.UIUtil.getCSSFile(commandContext.getLocale())).append("'>").toString();
	String fgorChannel = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print(pageTitle);
      out.write("\r\n<title>");
      out.print(campaignsRB.get("collateralPreviewDialogTitle"));
      // The script opened here defines loadCollateral, which fetches the collateral object from
      // the parent frame; the property names printed after it are literal strings spliced into
      // that script.
      out.write("</title>\r\n</head>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction loadCollateral () {\r\n\tcollateral = parent.get(\"");
      out.print("collateral");
      out.write("\");\r\n");
    
		// Get the store location to use in conjunction with the collateral image location to display the collateral image.
		Integer storeId = commandContext.getStoreId();
		StoreDataBean storeDb = new StoreDataBean();
		storeDb.setStoreId(storeId.toString());
		// Activation fills the bean from the store id set just above, so getDirectory returns that
		// store's directory.
		DataBeanManager.activate(storeDb, request);
		String storeLocation = "https://" + request.getServerName() + "/webapp/wcs/stores/";

		String directory = storeDb.getDirectory();
		// A null directory leaves the URL at the stores root; a directory D gives the stores root
		// plus "D/".
		if (directory != null)
		{
			storeLocation = storeLocation + directory + "/";
		}

      // The client script prefixes collateral.location with the store URL, so location is treated
      // as relative to the store directory.
      out.write("\r\n\tvar qualifiedCollateralLocation = \"");
      out.print(storeLocation);
      out.write("\" + collateral.");
      out.print("location");
      out.write(";\r\n\r\n\tdisplayRow(\"");
      // Labels pass through UIUtil.toJavaScript because they land inside JavaScript string
      // literals; the collateral values are read at run time in the browser and are not escaped
      // here.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewName")));
      out.write("\", collateral.");
      out.print("collateralName");
      // Only types "1" and "2" get a type row; any other type shows none.
      out.write(");\r\n\tif (collateral.");
      out.print("collateralType");
      out.write(" == \"1\") {\r\n\t\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewType")));
      out.write("\", \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralType1")));
      out.write("\");\r\n\t}\r\n\telse if (collateral.");
      out.print("collateralType");
      out.write(" == \"2\") {\r\n\t\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewType")));
      out.write("\", \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralType2")));
      out.write("\");\r\n\t}\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewCustomerField1")));
      out.write("\", collateral.");
      out.print("field1");
      out.write(");\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewCustomerField2")));
      out.write("\", collateral.");
      out.print("field2");
      out.write(");\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewDescriptionField1")));
      out.write("\", collateral.");
      out.print("descriptionField1");
      out.write(");\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewDescriptionField2")));
      out.write("\", collateral.");
      out.print("descriptionField2");
      out.write(");\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewURLlink")));
      out.write("\", collateral.");
      out.print("url");
      out.write(");\r\n\tdisplayRow(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewMarketingText")));
      out.write("\", collateral.");
      out.print("marketingText");
      // The media row appears only when location is neither null nor empty: type "1" writes an IMG
      // with the collateral name as ALT text, type "2" a 120x90 Flash EMBED, and other types
      // nothing.
      out.write(");\r\n\r\n\tif ((collateral.");
      out.print("location");
      out.write(" != null) && (collateral.");
      out.print("location");
      out.write(" != \"\")) {\r\n\t\tif (collateral.");
      out.print("collateralType");
      out.write(" == \"1\") {\r\n\t\t\tdisplayImage(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewImage")));
      out.write("\", qualifiedCollateralLocation, collateral.");
      out.print("collateralName");
      out.write(");\r\n\t\t}\r\n\t\telse if (collateral.");
      out.print("collateralType");
      out.write(" == \"2\") {\r\n\t\t\tdisplayFlash(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)campaignsRB.get("collateralPreviewImage")));
      // loadPanelData tells the parent frame the content has loaded, and only if the parent
      // defines setContentFrameLoaded.
      out.write("\", qualifiedCollateralLocation);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction displayRow (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><i>' + columnValue + '</i></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\nfunction displayImage (columnName, columnValue, altText) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><IMG border=1 ALT=\"' + altText + '\" src=' + columnValue + '></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\nfunction displayFlash (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><EMBED src=' + columnValue + ' quality=high bgcolor=#FFFFFF WIDTH=120 HEIGHT=90 TYPE=\"application/x-shockwave-flash\"></EMBED></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\nfunction loadPanelData () {\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n\r\n<body class=\"content\" onLoad=\"loadPanelData();\">\r\n\r\n<h1>");
      out.print(campaignsRB.get("collateralPreviewDialogTitle"));
      // loadCollateral runs inline while the page is parsed, so its document.writeln output lands
      // inside the form; the same calls made after load would replace the whole document.
      out.write("</h1>\r\n\r\n<form name=\"collateralPreviewForm\">\r\n\r\n<script language=\"JavaScript\">\r\nloadCollateral();\r\n</script>\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</html>");
    } catch( Throwable t ) {
      // Discards buffered partial output so the error handling does not append to half a page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any pushed tag handlers, then returns the page context to the factory whether or
      // not an error occurred.
      while (!_jspx_resources.empty()) {
        ((Tag) _jspx_resources.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
