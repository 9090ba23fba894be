/*
 * Renders the guided sell list page for one store and language as HTML. _jspService reads the
 * locale from the request's CommandContext to load a resource bundle and a stylesheet link, then
 * activates a GuidedSellListDataBean to get the rows. It writes a HEAD whose JavaScript functions
 * build tool URLs, followed by a dynamic-list table with one checkbox row per entry. Each checkbox
 * value packs eight semicolon-separated fields, and the script functions split the checked value
 * and read fields by position, so the Java packing order and the script indices must change
 * together. Any Throwable after setup clears the buffered output and goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellListDataBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellData;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

public class _GuidedSellList extends HttpJspBase {

	/*
	**		Initialize global variables
	*/
	static String fHeader = "";
	
	/*
	**		Translate javascript
	*/
	private String getNLString(Hashtable nls, String key) {
		// Returns the bundle text for key converted by UIUtil.toJavaScript, for embedding in a
		// double-quoted script literal; any exception, such as the NullPointerException from a
		// null nls, is swallowed and the empty string is returned.
		String tmp = "";
		try {
			tmp = UIUtil.toJavaScript((String)nls.get(key));
		} catch (Exception e) {
			e.toString();
		}
		return tmp;
	}

	/*
	**		Translate HTML
	*/
	private String toHTML(Object key) {
		// Same swallow-and-return-empty pattern as getNLString; a non-String argument fails the
		// cast and also yields the empty string.
		String tmp = "";
		try {
			tmp = UIUtil.toHTML((String)key);
		} catch (Exception e) {
			e.toString();
		}
		return tmp;
	}
  
    /**
     * Static flag read by the double-checked block in _jspService so _jspx_init runs once per
     * class rather than once per request.
     */
    static private boolean _jspx_inited = false;

    final public void _jspx_init() throws JspException {

    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
	 Stack _jspx_bodyTags = new Stack();
        

        try {
            // The outer test skips locking once initialised; the inner test under the lock stops
            // two first requests from both running the init.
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
            // Arguments are: no error page URL, no session, an 8192-byte buffer and autoflush on;
            // the buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers keep browsers and proxies from caching the list, so it shows
            // current data after a publish, unpublish or delete; an Expires date of 0 is the
            // epoch, which has already passed.
            response.setHeader("Pragma", "No-cache"); 
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
   
	/*
	**		Initialize global variables
	*/
	Hashtable nls = null;
	// If the CommandContext attribute is absent, the NullPointerException is only printed, nls
	// stays null and fHeader keeps whatever an earlier request stored; the later nls.get for the
	// TITLE then throws into the outer handler.
	try {
		CommandContext m_commandContext = (CommandContext) request.getAttribute("CommandContext");
		fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(m_commandContext.getLocale()) + "'>";

		// The bundle is looked up by name and locale and used as a Hashtable of message keys to
		// display text.
		nls = (Hashtable) ResourceDirectory.lookup("guidedSell.guidedSellRB", m_commandContext.getLocale());
	}
	catch (Exception e)  {
		e.printStackTrace();
	}

	/*
	**		Initialize variables
	*/
            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n");
  
	GuidedSellListDataBean gsBean = new GuidedSellListDataBean();
	// The bean is only populated after activation with the request, so getGuidedSellData and the
	// id getters must be read after this call.
	DataBeanManager.activate(gsBean, request);
	Vector vGuidedSellData = null;
	int totalRecords = 0;
	vGuidedSellData = gsBean.getGuidedSellData();
	// A null or empty vector leaves totalRecords at 0, so the row loop is skipped and the gslEmpty
	// message is printed after the table.
	if ( vGuidedSellData != null && !vGuidedSellData.isEmpty() )
	{
		totalRecords = vGuidedSellData.size();
	}
	// Both ids are computed once here and reused in several script URLs; a null id would throw
	// into the outer handler.
	String storeId = gsBean.getStoreId().toString();
	String langId  = gsBean.getLanguageId().toString();
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
            out.write("\r\n<TITLE>");
out.print( nls.get("guidedSellTitle") );
            // myRefreshButtons reads field 1 of the checked value, the published flag: 'true'
            // disables Publish and 'false' disables Unpublish. newGuidedSell opens the wizard with
            // empty category, metaphor, tree and concept ids, the current language and
            // forChange=false.
            out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!-- hide script from old browsers -->\r\nfunction myRefreshButtons(){\r\n\tparent.refreshButtons();\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar pstatus = params[1];\r\n\tif(pstatus == 'true'){\r\n\t\tdisableButton(parent.buttons.buttonForm.publishButtonButton);\r\n\t}\r\n\tif(pstatus == 'false'){\r\n\t\tdisableButton(parent.buttons.buttonForm.unpublishButtonButton);\r\n\t}\r\n}\r\n\r\nfunction newGuidedSell(){\r\n\tvar url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=guidedSell.GuidedSellWizard\";\r\n\turl +=  \"&");
out.print("categoryId");
            out.write("=\"; \r\n\turl +=  \"&");
out.print("metaphorId");
            out.write("=\";\r\n\turl +=  \"&");
out.print("treeId");
            out.write("=\";\r\n\turl +=  \"&");
out.print("conceptId");
            out.write("=\";\r\n\turl +=  \"&");
out.print("gsLanguageId");
            out.write("=");
out.print(langId);
            out.write("\";\r\n\turl +=  \"&");
out.print("fromPage");
            out.write("=");
out.print("fromNewChangeCategory");
            out.write("\";\r\n\turl +=  \"&");
out.print("forChange");
            out.write("=false\";\r\n\r\n\tif (top.setContent)\r\n      {\r\n        top.setContent(\"");
out.print( getNLString(nls,"gslNewGuidedSell") );
            // changeGuidedSell takes metaphor id (field 0), category id (2), name (3) and tree id
            // (4) from the checked row and opens the link dialog with forChange=true.
            out.write("\",url,true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n}\r\n\r\nfunction changeGuidedSell(){\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar metaphorId = params[0];\r\n\tvar categoryId = params[2];\r\n\tvar catName = params[3];\r\n\tvar treeId = params[4];\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellLinkDialog\";\r\n\turl += \"&");
out.print("categoryId");
            out.write("=\"+categoryId;\r\n\turl += \"&");
out.print("metaphorId");
            out.write("=\"+metaphorId;\r\n\turl += \"&");
out.print("storeId");
            out.write("=\"+'");
out.print( storeId );
            out.write("';\r\n\turl += \"&");
out.print("gsLanguageId");
            out.write("=\"+'");
out.print( langId );
            out.write("';\r\n\turl += \"&");
out.print("treeId");
            out.write("=\"+treeId;\r\n\turl += \"&");
out.print("fromPage");
            out.write("=");
out.print("fromNewChangeCategory");
            out.write("\";\r\n\turl += \"&");
out.print("forChange");
            out.write("=true\";\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( getNLString(nls,"gslChangeGuidedSell") );
            // searchCategories sends storeId and langId rather than gsLanguageId.
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction searchCategories(){\r\n    var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.CreateSearchSpace\";\r\n\turl += \"&");
out.print("storeId");
            out.write("=\"+\"");
out.print( gsBean.getStoreId().toString() );
            out.write("\";\r\n\turl += \"&");
out.print("langId");
            out.write("=\"+\"");
out.print( gsBean.getLanguageId().toString() );
            out.write("\";\r\n\r\n    if (top.setContent)     {\r\n      top.setContent(\"");
// Unlike getNLString, a failure in this direct call is not swallowed and aborts the page.
out.print( UIUtil.toJavaScript((String)nls.get("searchCategoriesButton")) );
            // qnaTree clears pathId, stores catalogId (field 7) only when it is not the literal
            // 'NULL', and stores categoryName. The line starting with two slashes in the script
            // makes the first categoryId append a script comment, so the query string actually
            // starts at the '?' below.
            out.write("\", url, true);\r\n    }    else     {\r\n\tparent.location.replace(url);\r\n    }\r\n}\r\nfunction qnaTree(){\r\n\ttop.put(\"pathId\",null);\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar metaphorId = params[0];\r\n\tvar categoryId = params[2];\r\n\tvar catName = params[3];\r\n\tvar treeId = params[4];\r\n\r\n\tvar catalogId = params[7];\r\n\tif(catalogId != 'NULL'){\r\n\t\ttop.put(\"catalogId\",catalogId);\r\n\t}\r\n\t\r\n\ttop.put(\"categoryName\",catName);\r\n\r\n//\tvar url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=guidedSell.GuidedSellTreeMain&cmd=GSTreeMainView\";\r\n\tvar url=\"/webapp/wcs/tools/servlet/GSTreeMainView\";\r\n//\turl += \"&");
out.print("categoryId");
            out.write("=\"+categoryId;\r\n\turl += \"?");
out.print("categoryId");
            out.write("=\"+categoryId;\r\n\turl += \"&");
out.print("metaphorId");
            out.write("=\"+metaphorId;\r\n\turl += \"&");
out.print("storeId");
            out.write("=\"+'");
out.print( storeId );
            out.write("';\r\n\turl += \"&");
out.print("gsLanguageId");
            out.write("=\"+'");
out.print( langId );
            out.write("';\r\n\turl += \"&");
out.print("treeId");
            // The content title becomes the category name, a dash and the localized button label.
            out.write("=\"+treeId;\r\n\r\n\tif (top.setContent)     {\r\n      \ttop.setContent(catName+\" - ");
out.print( getNLString(nls,"qnaTreeButton") );
            // publish and unpublish return at once if their button is disabled, then send
            // metaphorId, categoryId and a publish flag of true or false to GSPublishDeleteCmd.
            out.write("\",url, true);\r\n\t}    else     {\r\n\t\tparent.location.replace(url);\r\n    }\r\n}\r\n\r\nfunction publish(){\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.publishButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar metaphorId = params[0];\r\n\tvar categoryId = params[2];\r\n\tvar p = new Object();\r\n\tp['metaphorId']=metaphorId;\r\n\tp['categoryId']=categoryId;\r\n\tp['publish']=\"true\";\r\n\ttop.showContent('/webapp/wcs/tools/servlet/GSPublishDeleteCmd',p);\r\n}\r\n\r\nfunction unpublish(){\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.unpublishButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar metaphorId = params[0];\r\n\tvar categoryId = params[2];\r\n\tvar p = new Object();\r\n\tp['metaphorId']=metaphorId;\r\n\tp['categoryId']=categoryId;\r\n\tp['publish']=\"false\";\r\n\ttop.showContent('/webapp/wcs/tools/servlet/GSPublishDeleteCmd',p);\r\n}\r\n\r\nfunction deleteGuidedSell(){\r\n\tvar selected = confirmDialog(\"");
out.print( getNLString(nls, "gslDeleteConfirm") );
            // deleteGuidedSell iterates over the checked array rather than one string, sending
            // numberOfCategories plus one categoryId_i per selected row with delete=true. onLoad
            // removes pathId before the parent loads its frames.
            out.write("\");\r\n\tif(selected){\r\n\t\tvar checked = parent.getChecked();\r\n\t\tvar clength = checked.length;\r\n\t\tvar p = new Object();\r\n\t\tp['numberOfCategories']=clength;\r\n\t\tp['delete']=\"true\";\r\n\t\tfor(var i=0;i<clength;i++){\r\n\t\t\tvar params = checked[i].split(';');\r\n\t\t\tvar metaphorId = params[0];\r\n\t\t\tp['metaphorId']=metaphorId;\r\n\t\t\tvar categoryId = params[2];\r\n\t\t\tp['categoryId_'+i]= categoryId;\r\n\t\t}\r\n\t\ttop.showContent('/webapp/wcs/tools/servlet/GSPublishDeleteCmd',p);\r\n\t}\r\n}\r\n\r\nfunction onLoad(){\r\n\ttop.remove(\"pathId\");\r\n\tparent.loadFrames();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");

	// The sort key marks the matching column heading as the sorted one; a missing parameter gives
	// null, which equals no literal, so no column is marked.
	String theorder = request.getParameter("orderby");
	// Row style toggles between 1 and 2 for striping: the first row gets 1, the second 2, the
	// third 1 again.
	int rowselect = 1;

            out.write("\r\n\t<FORM NAME=\"guidedSellForm\" >\r\n\t");
out.print(comm.startDlistTable("guidedSellListSummary"));
            out.write("\r\n\t");
out.print(comm.startDlistRowHeading());
            out.write("\r\n\t");
// The header checkbox selects or deselects every row and then refreshes the buttons, keeping the
// publish state check in step.
out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();myRefreshButtons()"));
            out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String)nls.get("gslCategoryName"), "name", "name".equals(theorder), null, false));
            out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String)nls.get("gslCategoryDescription"), "description", "description".equals(theorder), null, false));
            out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String)nls.get("gslCategorySearchCategory"), "searchCategory", "searchCategory".equals(theorder), null, false));
            out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String)nls.get("gslCategoryStatus"), "status", "status".equals(theorder), null, false));
            out.write("\r\n\t");
out.print(comm.endDlistRow());
            out.write("\r\n\t");
   
	GuidedSellData vCatData = null;
	for ( int i = 0; i < totalRecords; i++)
	{
		vCatData = (GuidedSellData)vGuidedSellData.elementAt(i);
            out.write("\r\n\t\t");
out.print(comm.startDlistRow(rowselect));
            out.write("\r\n\t\t");
// Field order must match the script indices, e.g. metaphor 12, published, category 345, name
// Cameras, tree 7, not root, search space present, catalog 10001 packs to
// "12;true;345;Cameras;7;false;true;10001". A name containing a semicolon would shift every field
// after it.
out.print(comm.addDlistCheck(
				vCatData.getMetaphorId()+";"
				+vCatData.isPublished()+";"
				+vCatData.getCategoryId()+";"
				+vCatData.getName()+";"
				+vCatData.getTreeId()+";"
				+vCatData.isRootQuestion()+";"
				+vCatData.isSearchSpaceExists()+";"
				+vCatData.getCatalogId()
				, "parent.setChecked();myRefreshButtons()"));
            out.write("\r\n\t\t");
// Cells are escaped with UIUtil.toHTML directly rather than the private helper, so an escaping
// failure propagates to the outer handler.
out.print(comm.addDlistColumn(UIUtil.toHTML(vCatData.getName()), "none" ));
            out.write("\r\n\t\t");
out.print(comm.addDlistColumn(UIUtil.toHTML(vCatData.getDescription()), "none" ));
            out.write("\r\n\t\t");
out.print(comm.addDlistColumn(UIUtil.toHTML(vCatData.getSearchSpaceStatus()), "none" ));
            out.write("\r\n\t\t");
out.print(comm.addDlistColumn(UIUtil.toHTML(vCatData.getStatus()), "none" ));
            out.write("\r\n\t\t");
out.print(comm.endDlistRow());
            out.write("\r\n\t");
   
		if (rowselect == 1) {
			rowselect = 2;
		}
		else {
			rowselect = 1;
		}
	}
            out.write("\r\n\t");
out.print(comm.endDlistTable());
            out.write("\r\n\t");
   if ( totalRecords == 0 ) {
            out.write("\r\n\t\t<P><P>\r\n\t\t");
// nls.get returns null for a missing key and print writes that null as text.
out.print( nls.get("gslEmpty") );
            out.write("\t\t\r\n\t");
   }
            // parent.afterLoads runs only after the form and table are complete.
            out.write("\r\n\t</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!--\r\nparent.afterLoads();\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // The writer is restored to the page's original one, and its buffered content is
            // cleared so a half-built page is not sent before handlePageException runs.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_bodyTags.empty())
                ((Tag)_jspx_bodyTags.pop()).release();
            // The page context is always returned to the factory, even after an exception, unless
            // the factory was never obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
