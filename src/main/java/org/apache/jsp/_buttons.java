/*
 * Renders the toolbar of a list page as HTML. The buttons come from a menu definition, which is
 * looked up through the XMLFile request parameter. The "new", "properties", "summary", "other",
 * "delete" and "filter" entries are drawn first, in that fixed order. Any other menu entries are
 * drawn where "other" would sit, but only when the menu has no "other" entry of its own. Each
 * button's label, its enabled state and its onClick target come from createButton, which calls
 * checkSelections. The state depends on how many list rows the request says are selected.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _buttons extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Selection states, worked out in _jspService from the "selected" parameter and compared by
     * checkSelections.
     */
    public static final String NONE = "NONE";
    public static final String SINGLE = "SINGLE";
    public static final String MULTIPLE = "MULTIPLE";

    /**
     * Returns the attribute text that marks a button disabled or enabled. The button must be a key
     * in action, otherwise the cast-and-get throws. The action table maps a menu name to that
     * entry's Hashtable.
     */
    public String checkSelections(String button, String disable, String selected, Hashtable action){

		String disabled = "CLASS=disabled";
		String enabled = "class=enabled";
		String result = null;
		// This is a substring test on the DISABLE parameter, so "delete,filter" disables both of
		// those buttons.
		if (disable != null && disable.indexOf(button) != -1){
			return disabled;
		}
		String buttonSel = (String)((Hashtable)action.get(button)).get("selection");

		// With no "selection" attribute the button is always enabled. "single" needs exactly
		// SINGLE, and "multiple" accepts SINGLE or MULTIPLE. Any other attribute value disables
		// the button, for example "none" makes both halves of the condition true.
		if (buttonSel != null && (!buttonSel.trim().equals("single") || !selected.equals(SINGLE))
                                       && (!buttonSel.trim().equals("multiple") || (!selected.equals(MULTIPLE) && !selected.equals(SINGLE)))){
			result = disabled;
		}
		else {
			result = enabled;
		}

		return result;
	}


    /**
     * Builds the markup for one button and returns it as a string. The label comes from the menu's
     * own bundle and falls back to the common list bundle when it is missing or empty. When tag is
     * true (the caller passes the browser test), a BUTTON element is built, otherwise an input
     * element.
     */
    public String createButton(String button, boolean tag, String disable,
                               Hashtable dbnls, Hashtable listNls,
                               String selected, Hashtable action,
                               java.util.Locale locale){
		String text = (String)dbnls.get(button);
		if (text == null || text.equals("")){
			text = (String)listNls.get(button);
		}

		String temp = checkSelections(button, disable, selected, action);
		StringBuffer buffer = new StringBuffer();
		if (tag){

			buffer.append("<BUTTON type='BUTTON'  value='");
			buffer.append(text);
			buffer.append("' name='");
			buffer.append(button);
			buffer.append("Button' ");
			buffer.append(temp);
			// The name is the button id plus "Button", and a click calls a function named after
			// the id in the basefrm frame. For example "delete" gives deleteButton and calls
			// deleteAction(). The height scripts in _jspService look the button up by this same
			// name.
			buffer.append(" style='width:125px' onClick='javascript:parent.basefrm.");
			buffer.append(button);
			buffer.append("Action();'> ");
			buffer.append("<font size=");
			// Double-byte locales get a font size of 2 instead of 1.
			buffer.append((Util.isDoubleByteLocale(locale) ? "2" : "1"));
			buffer.append(" style='float:left; padding-top:2px; cursor: default'>");
			buffer.append(text);
			buffer.append("</font>");
			buffer.append("</BUTTON>");
		}
		else {
		     buffer.append("<input type='BUTTON' value='");
		     buffer.append(text);
		     buffer.append("' name='");
	    	 buffer.append(button);
			 buffer.append("Button' ");
			 buffer.append(temp);
		     buffer.append(" style='width:125px' onClick='javascript:parent.basefrm.");
		     buffer.append(button);
		     buffer.append("Action();'>");
		  }

		  return buffer.toString();
   }

  /**
   * Static flag that, together with the synchronized check in _jspService, makes _jspx_init run
   * once before the first request is served.
   */
  private static boolean _jspx_inited = false;

   public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException{
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Nothing in this method pushes onto this stack, so the release loop in finally finds it
    // empty.
    Stack _jspx_boundTags = new Stack();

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
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      // The content type is set a second time here, to UTF-8, after the writer has already been
      // obtained.
      out.write("\r\n");response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers ask browsers and proxies not to cache the toolbar, so each request rebuilds
 // the button states.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

	java.util.Locale jLocale =  null;
	java.util.Hashtable	listNls;


// Get the user's locale
    CommandContext commandContext = null;
	try {
		// The locale comes from the request's CommandContext attribute when one is present,
		// otherwise from the JVM default. It picks the resource bundles and the stylesheet.
		commandContext = (CommandContext)request.getAttribute("CommandContext");
		if ( commandContext != null ) {
			jLocale = commandContext.getLocale();
		} else {
			jLocale = Locale.getDefault();
		}

		listNls = (Hashtable)ResourceDirectory.lookup("common.listNLS", jLocale);
	} catch (Exception e) {
throw e;
}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n\r\n</HEAD>\r\n<BODY onload=\"this.focus()\">\r\n\r\n<TABLE  BORDER=0 CELLPADDING=0 CELLSPACING=0>\r\n<FORM name=buttonForm>\r\n\r\n");

 	JSPHelper jHelper = new JSPHelper(request);
 	// The XMLFile parameter names the menu definition. Its "action" table supplies
 	// "resourceBundle" and "menu", and each menu item has a "name" and may have "component" and
 	// "selection".
 	Hashtable menu = (Hashtable)((Hashtable)ResourceDirectory.lookup(jHelper.getParameter("XMLFile"))).get("action");

	String[] fDefaults={"new", "properties", "summary", "other", "delete", "filter"};
	// Used only as a membership set, to tell the fixed default names apart from the extra menu
	// entries in the "other" branch.
	Hashtable actions = new Hashtable();
	for(int i =0; i<fDefaults.length; i++) {
   		actions.put(fDefaults[i], new Boolean(true));
	}



    boolean ie= com.ibm.commerce.tools.util.Util.isIE(request);
	String disable = jHelper.getParameter("DISABLE");
	String selectedStr = jHelper.getParameter("selected");

	String selectedStr1 = null;

	// An empty, missing or literal "SELECTED" value counts as NONE. A value with a comma counts as
	// MULTIPLE: "12,34" gives MULTIPLE and "12" gives SINGLE.
	if (selectedStr != null && !selectedStr.equals("") && !selectedStr.equals("SELECTED")){
                   if (selectedStr.indexOf(",") != -1){
                                  selectedStr1 = MULTIPLE;
                   }
                   else {
                                  selectedStr1 = SINGLE;
                   }
	} else {
                   selectedStr1 = NONE;
        }

    Hashtable dbNls = (Hashtable)ResourceDirectory.lookup((String)menu.get("resourceBundle"), jLocale);

	Vector menuVector = com.ibm.commerce.tools.util.Util.convertToVector(menu.get("menu"));

	Enumeration menuElements = menuVector.elements(); 
 	Hashtable  tHash = null;
 	Hashtable  action = new Hashtable();

 	// Indexes menu entries by name. If two entries share a name, the later one replaces the
 	// earlier one.
 	while( menuElements.hasMoreElements() )
	{
    	tHash = (Hashtable)menuElements.nextElement();
		action.put(tHash.get("name"), tHash);
	}

 	// The order of fDefaults sets the vertical order of the rendered buttons.
 	for (int i=0; i < fDefaults.length; i++) {

            if (action.containsKey(fDefaults[i])) {
	    	String component = (String)((Hashtable)action.get(fDefaults[i])).get("component");
		// An entry with no component is always shown. Otherwise it is shown only when the tools
		// configuration reports that component enabled.
		if ((component == null) || (component!=null && ToolsConfiguration.isComponentEnabled(component))) {

      out.write("\r\n\t<SCRIPT LANGUAGE=\"JAVASCRIPT\">\r\n \t\tdocument.writeln('<TR>');\r\n            document.writeln('    <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>');\r\n            document.writeln('        <tr>');\r\n            document.writeln('            <td>&nbsp;</td>');\r\n            document.writeln('            <td bgcolor=\"#1B436F\">');\r\n\t\tdocument.writeln('");
      // The button markup goes through UIUtil.toJavaScript before it is placed inside the
      // single-quoted writeln argument.
      out.print( UIUtil.toJavaScript(createButton(fDefaults[i], ie, disable,
                                                     dbNls, listNls, selectedStr1,
                                                     action, jLocale)) );
      out.write("');\r\n                                        document.writeln('</td>');\r\n            document.writeln('<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"");
      out.print( fDefaults[i] + "Image" );
      out.write("\" width=\"9\" height=\"100%\"></TD>');                                         \r\n\t\tdocument.writeln('</tr>');\r\n\t\r\n\t\tdocument.writeln('          <tr><td></td></tr><tr><td></td></tr>');\r\n            document.writeln('    </table>');\r\n            document.writeln('</TR>');\r\n\t</SCRIPT>\r\n\r\n    \r\n");

            }

      // This block is written for every default that is present in the menu, after the component
      // check, whether or not the button itself was written. It swaps the curve image when the
      // rendered button is taller than 24 pixels.
      out.write("\r\n\t\t\t<SCRIPT LANGUAGE=\"JAVASCRIPT\">\r\n\t\r\n\r\n\t\t\tvar ht = document.all.item('");
      out.print( fDefaults[i]+"Button" );
      out.write("').clientHeight;\r\n\t\t\tif ( ht > 24)\r\n\t\t\t    document.");
      out.print( fDefaults[i]+"Image" );
      out.write(".src = \"/wcs/images/tools/list/but_curve3.gif\";\r\n \t\t\t</SCRIPT>\r\n");

  		    }
  		    else if( fDefaults[i].equals("other") ){  

		          // menu entries that are not default buttons are shown in place of "other"
		          Enumeration e_menu = menuVector.elements();  
 		          Hashtable  menuItem = null;

			  while (e_menu.hasMoreElements()) { 

     		    	  	menuItem = (Hashtable)e_menu.nextElement();
		    	  	String bName = (String)menuItem.get("name");

		    	  	// Only names outside the six defaults are drawn here, in the order they appear
		    	  	// in the menu.
		    	  	if (actions.get(bName) == null) {

                 	    	 	String component = (String)menuItem.get("component");    
		         	    	if (component == null || (component != null && ToolsConfiguration.isComponentEnabled(component)) ) {

		      
      out.write("\r\n\t\t\t\t<SCRIPT LANGUAGE=\"JAVASCRIPT\">\r\n\r\n                            document.writeln('<TR>');\r\n                            document.writeln('    <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>');\r\n                            document.writeln('        <tr>');\r\n                            document.writeln('            <td>&nbsp;</td>');\r\n                            document.writeln('            <td bgcolor=\"#1B436F\">');\r\n\r\n\t\t\t\t    document.writeln('");
      // Same markup and height handling as the default buttons, keyed by the entry's own name.
      out.print( UIUtil.toJavaScript(createButton(bName, ie, disable,
                                                     dbNls, listNls, selectedStr1,
                                                     action, jLocale)) );
      out.write("');\r\n                                        document.writeln('</td>');\r\n\t\t\t\t  \r\n\t\t\t\t    document.writeln('<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"");
      out.print( bName + "Image" );
      out.write("\" width=\"9\" height=\"100%\"></TD>');                                         \r\n\t\t\t\t    document.writeln('</tr>');\r\n\t\r\n\t\t\t\t    document.writeln('          <tr><td></td></tr><tr><td></td></tr>');\r\n\r\n                            document.writeln('    </table>');\r\n\r\n                            document.writeln('</TR>');\r\n\t\t\t\t</SCRIPT>\r\n\r\n\t\t\t<SCRIPT LANGUAGE=\"JAVASCRIPT\">\r\n\t\r\n\r\n\t\t\tvar ht = document.all.item('");
      out.print( bName+"Button" );
      out.write("').clientHeight;\r\n\t\t\tif ( ht > 24)\r\n\t\t\t    document.");
      out.print( bName+"Image" );
      out.write(".src = \"/wcs/images/tools/list/but_curve3.gif\";\r\n \t\t\t</SCRIPT>\r\n");

    			}
		      		     } //end if
   		     	}  //end while

		} //end if
   	}   //end for

      out.write("\r\n</FORM>\r\n</table>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Drops any partly written page before the error is handed to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_boundTags.empty()) {
        Tag tag = (Tag)_jspx_boundTags.pop();
        tag.release();
      }
      // Always runs, so the page context is returned to the factory even when rendering failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
