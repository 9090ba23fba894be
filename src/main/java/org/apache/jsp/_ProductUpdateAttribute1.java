/*
 * Renders the header frame of a product attribute editor: a title holding the product's part
 * number, a language select list and a three-tab bar, plus inline script that calls into the
 * parent frameset. _jspService reads the CommandContext request attribute, loads the
 * catalog.ProductNLS string table for its locale and activates a ProductDataBean for the
 * catentryID parameter. It compares the product's owning member with the store's member and passes
 * the result to parent.setDOIOWN. It then writes one select option per language: the installation
 * default always at index 0 and the other supported languages after it. One-time initialisation is
 * guarded by a static flag; any failure clears buffered output and goes to the page context's
 * exception handler, and the finally block returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.LanguageDescriptionDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

public class _ProductUpdateAttribute1 extends HttpJspBase {

	//HTML  Header Section
    static final String fHeader = "";

 /**
  * Static, so it is shared by every instance of this servlet class and flips to true once, after
  * _jspx_init has run.
  */
 private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request by writing the whole page in one pass; the order of the writes is the
   * order of the HTML and script in the response.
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
    Stack _jspx_tags = new Stack();


    try {
      // The outer check skips the lock on every later request; the inner check stops a thread that
      // waited on the lock from running init a second time.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on; buffering lets the
      // headers set further down still reach the client while less than that has been written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// Replaces the ISO-8859-1 content type set above, so the page is declared as UTF-8.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      out.write("\r\n");

response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

response.setDateHeader("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Parse all request parameters and get property values for current locale
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// Every localized label below is looked up by key in this table; if the request has no
	// CommandContext attribute, the exception is caught by the Throwable handler at the end.
	Hashtable nl = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", cmdContext.getLocale());
	JSPHelper jspHelper = new JSPHelper(request);

	String catentryID = jspHelper.getParameter("catentryID");
	String attrType = jspHelper.getParameter("attributeType");
	String specification = "defining";
	// Any attributeType other than "descriptive", including a missing one, leaves the value
	// "defining".
	if (attrType != null && attrType.equals("descriptive")) 
		specification = "descriptive";

	// Retrieve supported language ids to set languages in select list
	Integer [] supportedLanguages = cmdContext.getStore().getSupportedLanguageIds();
	// Retrieve installation default language id
	Integer installationDefaultLanguage = cmdContext.getStore().getLanguageIdInEJBType();

	ProductDataBean product = new ProductDataBean();
	product.setProductID(catentryID);
	// Activation loads the product row for catentryID; admin mode is switched on only after
	// loading.
	DataBeanManager.activate(product, cmdContext);				
	product.setAdminMode(true);

	// Determine if the owner of the current store is the owner of this product
	java.lang.String doIOwn = null;
	// The strings "true" and "false" are printed unquoted into parent.setDOIOWN(...), so they
	// reach the script as boolean literals; the script then forces false when
	// parent.readonlyAccess is true.
	if (product.getMemberId().equals(cmdContext.getStore().getMemberId())) {					
		doIOwn = "true";				
	} else {		
		doIOwn = "false";			
	} 	

	int maxTabEntries = 3;
	// Each tab uses a label cell and a separator cell, plus one trailing filler cell: 3*2+1 = 7
	// columns, matching the cells in the second row of table1.
	int columnCount = maxTabEntries*2+1;

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT>\r\n\r\n\tvar savedTab = 0;                      // Currently selected menu tab\r\n\tparent.setDOIOWN(");
      out.print( doIOwn );
      out.write(");\r\n\tif (parent.readonlyAccess == true) parent.setDOIOWN(false);\r\n\r\n\tfunction onLoad()\r\n\t{\r\n");

	// Retrieve the description of the language of the installation default language
	LanguageDescriptionDataBean languageDescBean = new LanguageDescriptionDataBean();		
	languageDescBean.setDataBeanKeyDescriptionLanguageId(installationDefaultLanguage.toString());
	// The key pairs the language being described (the installation default) with the language of
	// the current user, so the option text is shown in the user's language.
	languageDescBean.setDataBeanKeyLanguageId(cmdContext.getLanguageId().toString());
	DataBeanManager.activate(languageDescBean, cmdContext);

	// Counts the options written: the default language takes index 0, so j is raised before each
	// other language to give 1, 2 and so on.
	int j = 0;

      out.write("\r\n\t\tparent.languages[");
      out.write("0");
      out.write("] = \"");
      out.print( installationDefaultLanguage );
      out.write("\";\r\n\t\tvar element = new Option();\r\n\t\telement.value = \"");
      out.write("0");
      out.write("\";\r\n\t\telement.text  = \"");
      // toJavaScript escapes the description so it fits inside the double-quoted script string.
      out.print( UIUtil.toJavaScript(languageDescBean.getDescription()) );
      out.write("\";\r\n\t\tlanguageSelect.options.add(element);\r\n");

	// Example: supported ids 1, 2, 3 with default 2 give option 0 for id 2, option 1 for id 1 and
	// option 2 for id 3; the skip keeps the default from appearing twice.
	for (int i=0; i<supportedLanguages.length; i++) {
		// skip adding installation default language to list
		if (supportedLanguages[i].intValue() == installationDefaultLanguage.intValue())
			continue;

		j++;

		// Retrieve the description of the language of the new considered supported language 
		languageDescBean = new LanguageDescriptionDataBean();		
		languageDescBean.setDataBeanKeyDescriptionLanguageId(supportedLanguages[i].toString());
		languageDescBean.setDataBeanKeyLanguageId(cmdContext.getLanguageId().toString());
		DataBeanManager.activate(languageDescBean, cmdContext);

      out.write("\r\n\t\t\tparent.languages[");
      out.print( j );
      out.write("] = \"");
      out.print( supportedLanguages[i].toString() );
      out.write("\";\r\n\t\t\tvar element = new Option();\r\n\t\t\telement.value = \"");
      // The option value equals its position in the list, which is why changeLanguage can assign a
      // stored value directly to selectedIndex.
      out.print( j );
      out.write("\";\r\n\t\t\telement.text  = \"");
      out.print( UIUtil.toJavaScript(languageDescBean.getDescription()) );
      out.write("\";\r\n\t\t\tlanguageSelect.options.add(element);\r\n");

	}

      // In updateTabView, tab number v maps to label cell v*2 (0, 2 or 4), and savedTab holds that
      // cell index, not the tab number.
      out.write("\r\n\r\n\t\tparent.setAttributes();\r\n\t}\r\n\r\n\tfunction changeLanguage()\r\n\t{\r\n\t\tvar startLanguage = top.get(\"AttributeEditorReturnLanguage\", \"null\");\r\n\t\ttop.put(\"AttributeEditorReturnLanguage\", \"null\");\r\n\t\tif (startLanguage != \"null\") \r\n\t\t{\r\n\t\t\tlanguageSelect.selectedIndex = startLanguage;\r\n\t\t\tselectLanguage();\r\n\t\t}\r\n\r\n\t\tparent.frameset1.rows=\"95,30%,*\";\r\n\t}\r\n\r\n\tfunction selectLanguage()\r\n\t{\r\n\t\tparent.setCurrentLanguage(languageSelect.options[languageSelect.selectedIndex].value);\r\n\t}\r\n\r\n\tfunction selectTab(value)\r\n\t{\r\n\t\tupdateTabView(value);\r\n\t\tparent.frameProduct.setCurrentTab(value);\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// updateTabView(value) \r\n\t//\r\n\t// - sets the tab bar to display the correct colors and images\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction updateTabView(value)\r\n\t{\r\n\t\tvar index = value*2;\r\n\r\n\t\tif (savedTab == index) return;\r\n\r\n\t\ttable1.rows[1].cells[index].style.backgroundImage = 'url(\"/wcs/images/tools/catalog/tabbgactive.bmp\")';\r\n\t\ttable1.rows[1].cells[savedTab].style.backgroundImage = 'url(\"/wcs/images/tools/catalog/tabbg.bmp\")';\r\n\r\n\t\t// make active\r\n\t\tvar cell = table1.rows[1].cells[index];\r\n\t\tcell.style.backgroundColor=\"WHITE\";\r\n\r\n\t\t// before image\r\n\t\tif (index != 0) {\r\n\t\t   cell = table1.rows[1].cells[index-1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoa.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// after image\r\n\t\tif (index != ");
      // columnCount-3 = 4 is the label cell of the last tab; that tab's separator gets the end
      // image instead of the one leading into another tab.
      out.print(columnCount-3);
      out.write(") {\r\n\t\t   cell = table1.rows[1].cells[index+1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/atoina.bmp' HEIGHT=23>\";\r\n\t\t} else {\r\n\t\t   cell = table1.rows[1].cells[index+1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/atoend.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// make inactive\r\n\t\tcell = table1.rows[1].cells[savedTab];\r\n\t\tcell.style.backgroundColor=\"#91B3DE\";\r\n\r\n\t\t// before image\r\n\t\tif (savedTab != 0 && savedTab != (index+2)) {\r\n\t\t   cell = table1.rows[1].cells[savedTab-1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoina.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// after image\r\n\t\tif (savedTab != (index-2)) {\r\n\t\t   if (savedTab != ");
      out.print(columnCount-3);
      out.write(") {\r\n\t\t      cell = table1.rows[1].cells[savedTab+1];\r\n\t\t      cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoina.bmp' HEIGHT=23>\";\r\n\t\t   } else {\r\n\t\t      cell = table1.rows[1].cells[savedTab+1];\r\n\t\t      cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoend.bmp' HEIGHT=23>\";\r\n\t\t   }\r\n\t\t}\r\n\t\tsavedTab = index;\r\n\t}\r\n\r\n");

	// Get Attribute window title, replacing '?' with product part number
	String ConfigurationTitle = (String) nl.get("attribute_title_definingAttribute");
	// Only the first '?' is replaced; for example, "Attributes for ?" with part number AB-1
	// becomes "Attributes for AB-1", and a title without '?' is left unchanged.
	int subIndex = ConfigurationTitle.indexOf("?");
	if( subIndex >= 0){	ConfigurationTitle = ConfigurationTitle.substring( 0, subIndex ) + product.getPartNumber() + ConfigurationTitle.substring( subIndex+1, ConfigurationTitle.length() ); }

      out.write("\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=tabtitle BGCOLOR=WHITE SCROLL=NO ONLOAD=onLoad()>\r\n\r\n\t<TABLE ID=menubar WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 STYLE=\"margin-bottom:0px;margin-top:0px;\">\r\n\t\t<!--TR ALIGN=RIGHT VALIGN=CENTER-->\r\n\t\t<TR>\r\n\t\t\t<TD><H1>\r\n\t\t\t\t");
      // toHTML escapes the title, which now contains the product's part number, before it goes
      // into the page markup.
      out.print( UIUtil.toHTML(ConfigurationTitle) );
      out.write("\r\n\t\t\t</H1></TD>\r\n\t\t\t<TD ALIGN=RIGHT VALIGN=TOP>");
      out.print( UIUtil.toHTML((String)nl.get("attribute_languageSelection")) );
      out.write("&nbsp;<SELECT ID=languageSelect ONCHANGE=selectLanguage()></SELECT>&nbsp;&nbsp;&nbsp;</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\r\n\t<TABLE ID=table1 WIDTH=100% MARGIN=0 BORDER=0 BGCOLOR=WHITE CELLSPACING=0 CELLPADDING=0  STYLE=\"margin-bottom:0px;margin-top:0px;\">   \r\n\t\t<TR HEIGHT=10px><TD COLSPAN=");
      // The spacer rows span all columnCount cells so they line up with the tab row.
      out.print(columnCount);
      out.write("></TD></TR>\r\n\t\t<TR HEIGHT=10px CLASS=tab>\r\n\t\t\t<TD CLASS=activetab  onClick=selectTab(0) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbgactive.bmp\");'>\r\n\t\t\t   &nbsp;");
      out.print( UIUtil.toHTML((String)nl.get("attribute_general")) );
      out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=tabend>\r\n\t\t\t   <IMG SRC=\"/wcs/images/tools/catalog/atoina.bmp\" HEIGHT=23>\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=inactivetab  onClick=selectTab(1) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbg.bmp\");'>\r\n\t\t\t   &nbsp;");
      out.print( UIUtil.toHTML((String)nl.get("attribute_description")) );
      out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=tabend>\r\n\t\t\t   <IMG SRC=\"/wcs/images/tools/catalog/inatoina.bmp\" HEIGHT=23>\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=inactivetab onClick=selectTab(2) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbg.bmp\");'>\r\n\t\t\t   &nbsp;");
      out.print( UIUtil.toHTML((String)nl.get("attribute_customField")) );
      out.write("&nbsp;\r\n\t\t\t</TD>\r\n\r\n\t\t\t<TD CLASS=tabend>\r\n\t\t\t   <IMG SRC=\"/wcs/images/tools/catalog/inatoend.bmp\" HEIGHT=23>\r\n\t\t\t</TD>\r\n\t\t\t<TD WIDTH=100% STYLE='height: 23px;  background-image: url(\"/wcs/images/tools/catalog/bottom.bmp\");'>&nbsp;</TD>\r\n\t\t</TR>\r\n\t\t<TR HEIGHT=5>\r\n\t\t\t<TD COLSPAN=");
      out.print(columnCount);
      out.write(" BGCOLOR=WHITE>\r\n\t\t\t   &nbsp;\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops any partial page before the exception handler writes its own
      // output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags still on the stack and always returns the page context to the factory,
      // whether or not the page failed.
      while (!_jspx_tags.empty())
        ((Tag) _jspx_tags.pop()).release();
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

}
