/*
 * Renders the header frame of a catalog entry's descriptive-attribute editor: a title holding the
 * entry's part number, a language drop-down and a three-tab bar. The service method reads the
 * command context from a request attribute and looks up localized resources. It activates a
 * catalog entry bean when an entry id is given, then writes the HTML and the script that runs in
 * the browser. That script keeps the chosen language in the top frame through top.put and calls
 * setCurrentTab and displayView on parent.contentFrame. Tab cells sit at even column indexes with
 * separator image cells between them, which the colspan arithmetic relies on.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.LanguageDescriptionDataBean;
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

public class _DescriptiveAttributeTitle
    extends HttpJspBase
{


	static final String    fHeader = "";


  public _DescriptiveAttributeTitle( )
  {
  }

  /**
   * Becomes true after _jspx_init has run. It is checked once outside and once inside the
   * synchronized block, so later requests skip the lock.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called from _jspService before the first page is rendered; its body does nothing here.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext _jspx_page_context = null;
    JspWriter out = null;
    Object page = this;
    // Tags left on this stack are popped and released in the finally block.
    Stack _jspx_bodyTags = new Stack();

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
      // Asks for no session, an 8192-character output buffer and auto-flush; the empty string is
      // passed as the error page URL.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      out = _jspx_page_context.getOut();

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
  // Replaces the ISO-8859-1 content type set above. The markup written so far is far below the
  // 8192-character buffer, so the response is not yet committed and the new type applies.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");
  response.setHeader("Pragma","No-cache");
  out.write("\r\n");
  // An Expires date of 0 is the epoch, so together with the two no-cache headers the browser
  // treats the page as already stale.
  response.setDateHeader("Expires",0);
  out.write("\r\n");
  response.setHeader("Cache-Control","no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");


// If the request has no CommandContext attribute, the getLocale call on the next line throws. The
// catch block at the end then hands that exception to the page context.
CommandContext		commandContext	= (CommandContext)request.getAttribute("CommandContext");
// Maps resource keys to localized text; each get below is cast to String.
Hashtable			resources		= (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
// Both a missing parameter and the literal text "null" mean no entry is loaded, and the part
// number stays empty.
String				catEntryId		= request.getParameter( "catentryID" );
Integer[]			supportedLanguageIdArray
									= commandContext.getStore().getSupportedLanguageIds();
Integer				defaultLanguageId
									= commandContext.getStore().getLanguageIdInEJBType();
int tabCount						= 3;
// With 3 tabs this gives 7 columns: tabs at 0, 2 and 4, separator images at 1, 3 and 5, and a
// filler cell at 6. The spacer row below spans all 7.
int colspan							= (tabCount*2)+1;
String				partNumber		= "";

if( catEntryId != null && !catEntryId.equals("null")  ) {
	CatalogEntryDataBean	entryBean = new CatalogEntryDataBean();

	entryBean.setCatalogEntryID( catEntryId );

	// Loads the entry identified by catEntryId so that getPartNumber returns its stored value.
	DataBeanManager.activate( entryBean, commandContext );

	// Escaped for JavaScript because it is printed inside a quoted script string for the title.
	partNumber = UIUtil.toJavaScript( entryBean.getPartNumber() );
}
  out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
  out.print(UIUtil.getCSSFile(commandContext.getLocale()));
  out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT>\r\n\r\n\tvar savedTab = 0;  // Currently selected menu tab\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// selectTab(value) \r\n\t//\r\n\t// - sets the tab to the selected tab\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction selectTab(value)\r\n\t{\r\n\t\tupdateTabView(value);\r\n\t\tparent.contentFrame.setCurrentTab(value);\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// updateTabView(value) \r\n\t//\r\n\t// - sets the tab bar to display the correct colors and images\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction updateTabView(value)\r\n\t{\r\n\t\tvar index = value*2;\r\n\r\n\t\tif (savedTab == index) return;\r\n\r\n\t\ttable1.rows[0].cells[index].style.backgroundImage = 'url(\"/wcs/images/tools/catalog/tabbgactive.bmp\")';\r\n\t\ttable1.rows[0].cells[savedTab].style.backgroundImage = 'url(\"/wcs/images/tools/catalog/tabbg.bmp\")';\r\n\r\n\t\t// make active\r\n\t\tvar cell = table1.rows[0].cells[index];\r\n\t\tcell.style.backgroundColor=\"WHITE\";\r\n\r\n\t\t// before image\r\n\t\tif (index != 0) {\r\n\t\t   cell = table1.rows[0].cells[index-1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoa.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// after image\r\n\t\tif (index != ");
  // colspan-3 is 4, the column of the last tab. For example, selectTab(2) gives index 4, so cell 5
  // gets the end image rather than a separator.
  out.print(colspan-3);
  out.write(") {\r\n\t\t   cell = table1.rows[0].cells[index+1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/atoina.bmp' HEIGHT=23>\";\r\n\t\t} else {\r\n\t\t   cell = table1.rows[0].cells[index+1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/atoend.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// make inactive\r\n\t\tcell = table1.rows[0].cells[savedTab];\r\n\t\tcell.style.backgroundColor=\"#91B3DE\";\r\n\r\n\t\t// before image\r\n\t\tif (savedTab != 0 && savedTab != (index+2)) {\r\n\t\t   cell = table1.rows[0].cells[savedTab-1];\r\n\t\t   cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoina.bmp' HEIGHT=23>\";\r\n\t\t}\r\n\r\n\t\t// after image\r\n\t\tif (savedTab != (index-2)) {\r\n\t\t   if (savedTab != ");
  out.print(colspan-3);
  out.write(") {\r\n\t\t      cell = table1.rows[0].cells[savedTab+1];\r\n\t\t      cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoina.bmp' HEIGHT=23>\";\r\n\t\t   } else {\r\n\t\t      cell = table1.rows[0].cells[savedTab+1];\r\n\t\t      cell.innerHTML = \"<IMG SRC='/wcs/images/tools/catalog/inatoend.bmp' HEIGHT=23>\";\r\n\t\t   }\r\n\t\t}\r\n\t\tsavedTab = index;\r\n\t}\r\n\r\n\t\r\n\tfunction onLoad()\r\n\t{\r\n\t\tlanguageSelect.selectedIndex = 0;\r\n\t\ttop.put(\"descriptiveAttributeLanguageIndex\", 0);\r\n\t\ttop.put(\"descriptiveAttributeLanguageId\", languageSelect.options[0].value);\r\n\t\tif (parent.contentFrame && parent.contentFrame.displayView) parent.contentFrame.displayView();\r\n\t}\r\n\r\n\r\n\tfunction selectLanguage()\r\n\t{\r\n\t\ttop.put(\"descriptiveAttributeLanguageIndex\", languageSelect.selectedIndex);\r\n\t\ttop.put(\"descriptiveAttributeLanguageId\"   , languageSelect.options[languageSelect.selectedIndex].value);\r\n\t\tparent.contentFrame.displayView();\r\n\t}\r\n\r\n\tfunction replaceField(source, pattern, replacement) \r\n\t{\r\n\t\tindex1 = source.indexOf(pattern);\r\n\t\tindex2 = index1 + pattern.length;\r\n\t\treturn source.substring(0, index1) + replacement + source.substring(index2);\r\n\t}\r\n\r\n</SCRIPT>\r\n\t\r\n</HEAD>\r\n\r\n<BODY CLASS=content BGCOLOR=WHITE SCROLL=NO ONLOAD=onLoad()>\r\n\r\n\t<H1>\r\n\t\t<SCRIPT>\r\n\t\t\tdocument.writeln(replaceField(\"");
  // The browser's replaceField swaps the first "?" in this localized title for the part number
  // printed just after it.
  out.print(UIUtil.toJavaScript((String)resources.get("productUpdateDetail_DescriptiveAttributesTitle")));
  out.write("\", \"?\", \"");
  out.print(partNumber);
  out.write("\"));\r\n\t\t</SCRIPT>\r\n\t</H1>\r\n\r\n\t<TABLE WIDTH=100% MARGIN=0 BORDER=0 BGCOLOR=WHITE CELLSPACING=0 CELLPADDING=0>   \r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=RIGHT>\r\n\t\t\t");
  out.print(UIUtil.toHTML((String)resources.get("attribute_languageSelection")));
  out.write("&nbsp;\r\n\t\t\t\t<SELECT ID=languageSelect ONCHANGE=selectLanguage()>\r\n");
   
	LanguageDescriptionDataBean	langBean;

	langBean = new LanguageDescriptionDataBean();
	// The default language is described in the user's own language (the key language id), so the
	// option text is readable to the user.
	langBean.setDataBeanKeyDescriptionLanguageId( defaultLanguageId.toString() );
	langBean.setDataBeanKeyLanguageId( commandContext.getLanguageId().toString() );

	DataBeanManager.activate( langBean, commandContext );
  out.write("\r\n\t\t\t\t<OPTION VALUE=\"");
  // The default language is always the first, pre-selected option; the browser's onLoad also
  // resets the selection to index 0 and stores that id in the top frame.
  out.print( defaultLanguageId);
  out.write("\" SELECTED>");
  out.print( UIUtil.toHTML(langBean.getDescription()) );
  out.write("\r\n");
 // Adds every other supported language, each with its own bean activation to fetch its
 // description.
 for( int languageIndex=0; languageIndex<supportedLanguageIdArray.length; languageIndex++ ) {

		// Compares int values, not Integer references, so the default language is not listed
		// twice.
		if( supportedLanguageIdArray[languageIndex].intValue() != defaultLanguageId.intValue() )
		{
			langBean = new LanguageDescriptionDataBean();
			langBean.setDataBeanKeyDescriptionLanguageId( supportedLanguageIdArray[languageIndex].toString() );
			langBean.setDataBeanKeyLanguageId( commandContext.getLanguageId().toString() );
		
			DataBeanManager.activate( langBean, commandContext );

  out.write("\r\n\t\t\t\t\t<OPTION VALUE=\"");
  out.print( supportedLanguageIdArray[languageIndex]);
  out.write("\">");
  out.print( UIUtil.toHTML(langBean.getDescription()) );
  out.write("\r\n");
 }
		}
  // The first tab is drawn with the active background to match savedTab = 0 in the browser script.
  out.write("\r\n\t\t\t\t</SELECT>\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\r\n\t<TABLE ID=table1 WIDTH=100% MARGIN=0 BORDER=0 BGCOLOR=WHITE CELLSPACING=0 CELLPADDING=0>   \r\n\t\t<TR CLASS=tab>\r\n\t\t\t<TD CLASS=activetab  onClick=selectTab(0) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbgactive.bmp\");'>\r\n\t\t\t\t&nbsp;");
  out.print(UIUtil.toHTML((String)resources.get("attribute_general")));
  out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=tabend STYLE=\"border-width: 0 0 0 0;\">\r\n\t\t\t\t<IMG SRC=\"/wcs/images/tools/catalog/atoina.bmp\" HEIGHT=23>\r\n\t\t\t</TD>                                            \r\n\t\t\t<TD CLASS=activetab  onClick=selectTab(1) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbg.bmp\");'>\r\n\t\t\t\t&nbsp;");
  out.print(UIUtil.toHTML((String)resources.get("attribute_description")));
  out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=tabend STYLE=\"border-width: 0 0 0 0;\">\r\n\t\t\t\t<IMG SRC=\"/wcs/images/tools/catalog/inatoina.bmp\" HEIGHT=23>\r\n\t\t\t</TD>                                            \r\n\t\t\t<TD CLASS=activetab  onClick=selectTab(2) NOWRAP STYLE='height: 23px; background-image: url(\"/wcs/images/tools/catalog/tabbg.bmp\");'>\r\n\t\t\t\t&nbsp;");
  out.print(UIUtil.toHTML((String)resources.get("attribute_customField")));
  out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=tabend STYLE=\"border-width: 0 0 0 0;\">\r\n\t\t\t\t<IMG SRC=\"/wcs/images/tools/catalog/inatoend.bmp\"  HEIGHT=23>\r\n\t\t\t</TD>\r\n\t\t\t<TD WIDTH=100% STYLE='height: 23px;  background-image: url(\"/wcs/images/tools/catalog/bottom.bmp\");'>&nbsp;</TD>\r\n\t\t</TR>\r\n\t\t<TR HEIGHT=5>\r\n\t\t\t<TD COLSPAN=");
  out.print(colspan);
  out.write(" BGCOLOR=WHITE>\r\n\t\t\t   &nbsp;\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch( Throwable e ) {
      // Discards buffered, partly written markup so the error output does not follow half a page.
      // A buffer size of 0 means nothing is held back to clear.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( _jspx_page_context != null ) _jspx_page_context.handlePageException( e );
    } finally {
      while( !_jspx_bodyTags.empty() ) {
        Tag _jspx_tag =  (Tag)_jspx_bodyTags.pop();
        _jspx_tag.release();
      }
      // Returns the page context to the factory whether the page succeeded or failed.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
