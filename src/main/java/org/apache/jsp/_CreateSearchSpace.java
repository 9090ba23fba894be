/*
 * Renders the HTML panel for creating a search space, with two list boxes between which the user
 * moves categories from an available list to a selected list. _jspService sets no-cache headers
 * and loads the locale's stylesheet link and message table from the CommandContext request
 * attribute. It activates SSCategoryListDataBean to get the categories and a compatibility flag.
 * It then writes a page whose JavaScript fills the available list on load. Server values reach the
 * script as literals, escaped with getNLString inside script strings and UIUtil.toHTML inside HTML
 * text.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.searchspace.beans.SSCategoryListDataBean;
import com.ibm.commerce.pa.tools.searchspace.containers.SSCategoryListContainer;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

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

public class _CreateSearchSpace extends HttpJspBase {

	/**
	 * Static, so one value is shared by every request and instance. Each request assigns it from
	 * its own locale just before HEAD prints it.
	 */
	static String fHeader = "";

	/**
	 * Looks up id in the message table and escapes the result with UIUtil.toJavaScript so it can
	 * sit inside a double-quoted script string. Exceptions are swallowed: a null table gives the
	 * empty string, and if the escaping throws, the unescaped value is returned.
	 */
	private String getNLString(Hashtable hash, String id)
	{
	    String aString = "";
	    try
	    {
	        aString = (String)hash.get(id);
	        aString = UIUtil.toJavaScript(aString);
	    }
	    catch (Exception exg) { exg.toString(); }
	    return aString;
	}	
		
	/**
	 * Follows the same pattern for HTML text: it casts the argument to String and escapes it with
	 * UIUtil.toHTML. A non-String argument fails the cast and yields the empty string.
	 */
	private String toHTML(Object or)
	{
	    String aString = "";
	    try
	    {
	         aString = (String)or;
	         aString =  UIUtil.toHTML(aString);
	    }
	    catch (Exception exg) { exg.toString(); }
	    return aString;
	}	

    /**
     * Shared by all instances; it guards the one-time init step in _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_tagStack = new Stack();


        try {
            // The flag is checked again inside the lock, so two concurrent first requests cannot
            // both run _jspx_init.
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
            // The false argument means the page takes part in no session, so no session variable
            // is set up. The 8192-character buffer with auto-flush lets the catch block clear
            // output that has not been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

		out.write("<!-- ==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");

		response.setContentType("text/html;charset=UTF-8");		
// The three headers that follow ask browsers and proxies not to cache the page, so the category
// list is fetched fresh on every visit. An Expires value of 0 marks the page as already expired.
out.write("\r\n\r\n");
	    {response.setHeader("Pragma","No-cache");}
out.write("\r\n");
	    {response.setDateHeader("Expires",0);}
out.write("\r\n");
	    {response.setHeader("Cache-Control","no-cache");}   
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// rb starts null and stays null if the CommandContext attribute is missing or the lookup throws;
// the exception is only printed. The locale from the context picks both the stylesheet file and
// the productAdvisor message table.
Hashtable rb = null;
try
{
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  fHeader ="<LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale())+"'>";
  rb = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB",cmdContext.getLocale());
}
catch (Exception exg) { exg.printStackTrace(); }
out.write("\r\n\r\n");

    // activate fills the bean from the request. getSSCatListVect returns SSCategoryListContainer
    // elements, each supplying a category name and id.
    SSCategoryListDataBean vDB = new SSCategoryListDataBean();
    DataBeanManager.activate(vDB, request);
    Vector ssCatListVect = vDB.getSSCatListVect();
    SSCategoryListContainer container;
    boolean compatibilityMode = vDB.isCompatibilityMode();
    
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader);
out.write("\r\n<style type='text/css'>\r\n.selectWidth {width: 235px;}\r\n</style>\r\n<TITLE>");
 out.print(rb.get("createSearchSpaceTitle")); 
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers -->\r\n\r\nfunction initializeState()\r\n{\r\n\r\n");

  // For each category, writes a script line that sets option i of availableCategories. For i = 2
  // this gives options[2] = new Option('name','id', false, false), with the name
  // JavaScript-escaped because it sits in single quotes. The loop body also writes the blank 'key'
  // placeholder into selectedCategories option 0, so that line appears once per category and not
  // at all when the list is empty.
  for(int i = 0; i < ssCatListVect.size(); i++)
  {
    container = (SSCategoryListContainer)ssCatListVect.elementAt(i);

out.write("\r\n  document.createSSForm.availableCategories.options[");
 out.print(i);
out.write("] = new Option('");
 out.print(UIUtil.toJavaScript(container.getCategoryName()));
out.write("','");
 out.print(container.getCategoryId().toString());
out.write("', false, false);\r\n//added for defect 55117\r\n  document.createSSForm.selectedCategories.options[0] = new Option('                                                ','key', false, false);\r\n//end change  \r\n");

  }// for
  
// The script keeps selectedCategories non-empty with the 'key' placeholder. validatePanelData
// treats a first value of key as no selection, addToSelectedCategories drops the placeholder
// before moving, and removeFromSelectedCategories restores it once the list empties. savePanelData
// stores the count and each id in the parent as searchSpaceCategoryId_0, _1 and so on.
out.write("\r\n\r\n  initializeSloshBuckets(document.createSSForm.availableCategories, document.createSSForm.addButton, document.createSSForm.selectedCategories, document.createSSForm.removeButton);\r\n\r\n  if (parent.setContentFrameLoaded) {\r\n \tparent.setContentFrameLoaded(true);\r\n  }\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n    parent.put(\"numberOfCategories\",document.createSSForm.selectedCategories.length);\r\n    for (var i=0; i < document.createSSForm.selectedCategories.length; i++)\r\n    {\r\n\tparent.put(\"searchSpaceCategoryId_\"+i,document.createSSForm.selectedCategories[i].value);\r\n    }\r\n\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n    var selected = true; \t\r\n    if(document.createSSForm.selectedCategories.length == 0 || document.createSSForm.selectedCategories.length == null || document.createSSForm.selectedCategories.options[0].value == \"key\")\r\n    {\r\n\talertDialog(\"");
 out.print(getNLString(rb,"noCategoriesSelected")); 
out.write("\");\r\n\treturn false;   \r\n    }\r\n    else if(");
 // A Java boolean prints as true or false, so the server decides here whether validation asks the
 // user to confirm before returning.
 out.print(compatibilityMode); 
out.write(")\r\n    {\r\n\tselected = confirmDialog(\"");
 out.print(getNLString(rb,"msgSearchSpaceCreationInfo"));
out.write("\");\r\n\treturn selected;\r\n    }\r\n    \treturn true;\r\n}\r\n\r\n\r\nfunction addToSelectedCategories() {\r\n//added for defect 55117 \r\n    if (document.createSSForm.selectedCategories.options[0].value == \"key\")\r\n    {\r\n    \tdocument.createSSForm.selectedCategories.options[0]=null;\t\r\n    }\r\n//end change\r\n    move(document.createSSForm.availableCategories, document.createSSForm.selectedCategories);\r\n    updateSloshBuckets(document.createSSForm.availableCategories, document.createSSForm.addButton, document.createSSForm.selectedCategories, document.createSSForm.removeButton);        \r\n}\r\n\r\nfunction removeFromSelectedCategories() {      \r\n   move(document.createSSForm.selectedCategories, document.createSSForm.availableCategories);\r\n   updateSloshBuckets(document.createSSForm.availableCategories, document.createSSForm.addButton, document.createSSForm.selectedCategories, document.createSSForm.removeButton);\r\n//kmorgan added \r\n   if(document.createSSForm.selectedCategories.length == 0 || document.createSSForm.selectedCategories.length == null)\r\n    {\r\n\t\tdocument.createSSForm.selectedCategories.options[0] = new Option('                                                ','key', false, false);\r\n    }\r\n //end change\r\n}\r\n\r\n// -->\r\n</script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\">\t</SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n//added for defect 55117 \r\n\tfunction countSelected(aComponent) {\r\n\t   var selectedCount = 0;\r\n\t   for (var i=0; i<aComponent.options.length; i++) {\r\n\t      if (aComponent.options[i].selected && aComponent.options[i].value != 'key')  {\r\n\t\t selectedCount++;\r\n\t      }\r\n\t   }\r\n\t   return selectedCount;\r\n\t}\r\n//end change\r\n\r\n\tif(");
 // Prints true when the bean returned no categories, so the page then shows the
 // noCategoriesForSSCreation message and calls top.goBack if it exists.
 out.print(ssCatListVect.isEmpty());
out.write("){\r\n\t\talertDialog(\"");
 out.print(getNLString(rb,"noCategoriesForSSCreation"));
out.write("\");\r\n\t\tif(top.goBack){\r\n\t\t\ttop.goBack();\r\n\t\t}\r\n\t}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" class=\"content\">\r\n\r\n<FORM NAME=\"createSSForm\">\r\n\r\n<SPAN style=\"height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;\">");
 // Titles, labels and button captions land in HTML text or attribute values, so they are escaped
 // with UIUtil.toHTML rather than toJavaScript.
 out.print(UIUtil.toHTML((String)rb.get("createSearchSpaceTitle"))); 
out.write("</SPAN><p>\r\n\r\n<I>");
 out.print(UIUtil.toHTML((String)rb.get("nscInstructionalText")));
out.write("</I><p>\r\n\r\n<TABLE BORDER='0'>     \r\n\t<TR>\r\n      \t<TD><B><SPAN style=\"height: 20px; font-size: 12pt; font-family : Times New Roman, Times, serif;\">");
 out.print(UIUtil.toHTML((String)rb.get("selectedCategories"))); 
out.write("</SPAN></B></TD>\r\n\t\t<TD WIDTH='15'>&nbsp;</TD>\r\n\t\t<TD><B><SPAN style=\"height: 20px; font-size: 12pt; font-family : Times New Roman, Times, serif;\">");
 out.print(UIUtil.toHTML((String)rb.get("availableCategories"))); 
out.write("</SPAN></B></TD>\r\n      </TR>\r\n      <TR>\r\n      \t<TD>\r\n   \t     \t<!-- Selected Categories -->\r\n   \t      \t<SELECT NAME='selectedCategories' ID=\"selectedCategorieslb\" CLASS='' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.createSSForm.removeButton, document.createSSForm.availableCategories, document.createSSForm.addButton);\">\r\n\t            </SELECT>\r\n     \t      </TD>\r\n\r\n   \t\t<TD WIDTH='15' VALIGN='TOP'><BR><BR>\r\n   \t      \t<INPUT TYPE='button' NAME='addButton' STYLE='text-align: center' VALUE=\"");
 out.print(UIUtil.toHTML((String)rb.get("addButton"))); 
out.write("\" onClick=\"addToSelectedCategories()\"><BR><BR>\r\n\t   \t      <INPUT TYPE='button' NAME='removeButton' STYLE='text-align: center' VALUE=\"");
 out.print(UIUtil.toHTML((String)rb.get("removeButton"))); 
// Both list boxes are written empty; initializeState fills availableCategories from the script
// above when BODY loads.
out.write("\" onClick=\"removeFromSelectedCategories()\">\r\n   \t\t</TD>\r\n            <TD>\r\n \t   \t <!-- all available categories list -->\r\n             <SELECT NAME='availableCategories' ID=\"availableCategorieslb\" CLASS='' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.createSSForm.addButton, document.createSSForm.selectedCategories, document.createSSForm.removeButton);\">\r\n\t       </SELECT>\r\n   \t  \t</TD>\r\n      </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>");
            }
            catch (Throwable t) {
                // Clears output that is still buffered so the error handling does not follow a
                // half-written page.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            finally {
                // Releases any tag handlers left on the stack, then returns the page context to
                // the factory, whether or not the body threw.
                while (!_jspx_tagStack.empty()) {
                    ((Tag) _jspx_tagStack.pop()).release();
                }
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
    }
}
