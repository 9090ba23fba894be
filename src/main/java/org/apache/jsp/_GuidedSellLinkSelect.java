/*
 * Renders an HTML page holding a drop-down list of guided sell links, with the entry whose link
 * type equals the metaphorLinkName request parameter marked as selected. The locale comes from the
 * request's CommandContext attribute, and it picks both the stylesheet link and the resource
 * bundle used for the page title. A GuidedSellLinkSelectBean is activated against the request and
 * supplies three parallel vectors of types, names and addresses, which are read by index to build
 * each option. Script in the page fills the title, instruction and label from functions in the
 * parent frame, and a change in the list calls parent.linkListSelect.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellLinkSelectBean;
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

/**
 * Renders the guided sell link selection list, preselecting the entry whose
 * link type matches the metaphorLinkName request parameter.
 */

public class _GuidedSellLinkSelect extends HttpJspBase {
    /**
     * Looks the key up in the bundle table and converts it with UIUtil.toJavaScript; any exception
     * is swallowed and the empty string is returned instead.
     */
    private String getNLString(Hashtable rbTable, String stringName) {
        String nlString = "";
        try {
            nlString = UIUtil.toJavaScript((String) rbTable.get(stringName));
        } // end try
        catch (Exception e) {
            e.toString();
        } // end catch
        return nlString;
    } // end getNLString

    /**
     * Escapes the value with UIUtil.toHTML so link names and addresses cannot break the option
     * markup; if the cast or conversion throws, an empty string is printed rather than the page
     * failing.
     */
    private String toHTML(Object String) {
        String tempHTMLString = "";
        try {
            tempHTMLString = UIUtil.toHTML((String) String);
        } catch (Exception ex) {
            ex.toString();
        }
        return tempHTMLString;
    }// end toHTML

    /**
     * Static flag read in _jspService, so the init step is shared by every request to this class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {

    }

    /**
     * Stylesheet LINK tag, assigned in _jspService from the request locale before it is printed in
     * the HEAD.
     */
    static java.lang.String fHeader = "";

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
        ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        Stack jspxTagStack = new Stack();

        try {
            // The flag is checked again inside the lock so that only one thread runs _jspx_init
            // and sets the flag.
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
            // No session is joined (false), output is buffered in 8192 bytes, and the buffer
            // flushes itself when full (true).
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
            java.util.Locale cmdCtxLocale = null;
            java.util.Hashtable rbTable = null;
            try {
                // If the attribute is missing or the bundle lookup fails, the trace is printed and
                // rbTable stays null, while fHeader keeps whatever value it held before.
                CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request
                    .getAttribute("CommandContext");
                cmdCtxLocale = commandContext.getLocale();
                fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdCtxLocale) + "'>";
                rbTable = (Hashtable) ResourceDirectory.lookup("guidedSell.guidedSellRB", cmdCtxLocale);
            } catch (Exception e) {
                e.printStackTrace();
            }

            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n");

    // get initialized data information
    String LinkType = request.getParameter("metaphorLinkName");
    GuidedSellLinkSelectBean linkSelectBean = new GuidedSellLinkSelectBean();
    // The bean is populated from the request here, before its getters are read.
    DataBeanManager.activate(linkSelectBean, request);
    Vector types = linkSelectBean.getLinkTypes();
    Vector names = linkSelectBean.getLinkNames();
    Vector addrs = linkSelectBean.getLinkAddresses();

    // The loop is bounded by the size of the names vector, and types and addresses are read at the
    // same index, so all three vectors must line up and be at least that long.
    int vectorSize = names.size();
    String type = new String();
    String name = new String();
    String addr = new String();

    out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n ");
    out.print( fHeader );
    out.write("\r\n<TITLE>");
    // The title text comes from the locale's bundle under the key gsmllSelectLink.
    out.print( rbTable.get("gsmllSelectLink") );
    // The select's onChange passes the control to parent.linkListSelect, so this page depends on
    // its parent frame defining that function.
    out.write("</TITLE>\r\n<script language=\"javascript\">\r\n<!--\r\nfunction visibleList(s){\r\n   if (this.linkSelectFrom.listSelect)\r\n   {\r\n      this.linkSelectFrom.listSelect.style.visibility = s;\r\n   }\r\n}\r\n//-->\r\n</script>\r\n</HEAD>\r\n<BODY class=\"content\" >\r\n<span id=\"select_title\" style=\"position: absolute; height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;\"></span><br>\r\n<span id=\"select_text\"  style=\"position: absolute; top: 31px; height: 11px; font-size: 9pt; \"></span><br>\r\n<script>\r\n   <!--\r\n      if(parent.gsframe.getUserNLSTitle)\r\n          this.document.all(\"select_title\").innerHTML=parent.gsframe.getUserNLSTitle();\r\n      else if (parent.getUserNLSTitle)\r\n          this.document.all(\"select_title\").innerHTML=parent.getUserNLSTitle();\r\n\r\n      if(parent.getInstruction)\r\n          this.document.all(\"select_text\").innerHTML=parent.getInstruction();\r\n\r\n   //-->\r\n</script>\r\n\r\n<FORM NAME=\"linkSelectFrom\" OnSubmit=\"return false;\">\r\n<label id=\"link_select\" for=\"link_select_list\"></label>\r\n<script>\r\n   <!--\r\n      if(parent.gsframe.getLinkSelectText)\r\n\t\tthis.document.all(\"link_select\").innerHTML=parent.gsframe.getLinkSelectText();\r\n\telse if(parent.getLinkSelectText)\r\n\t\tthis.document.all(\"link_select\").innerHTML=parent.getLinkSelectText();\r\n\t\r\n   //-->\r\n</script>\r\n\t<SELECT name=\"listSelect\" onChange=\"parent.linkListSelect(this)\">\r\n\t");
     for (int i=0; i<vectorSize; i++)
      {
       type = (String) types.elementAt(i);
       name = (String) names.elementAt(i);
       addr = (String) addrs.elementAt(i);
       // For example, if metaphorLinkName is "B" and the types are ["A","B"], only the second
       // option gets the selected attribute; if several types match, each of them is marked
       // selected.
       if (type.equals(LinkType))
       { // if link type is same as selected
     
    out.write("\r\n\t\t\t<option value=\"");
    // The address becomes the option value and is what parent.linkListSelect reads from the chosen
    // option.
    out.print( toHTML(addr) );
    out.write("\" selected>");
    out.print( toHTML(name) );
    out.write("</option>\r\n\t");
 
       }
       else
       { // if a link type which is not selected 
         
    out.write("\r\n\t\t\t<option value=\"");
    out.print( toHTML(addr) );
    out.write("\" >");
    out.print( toHTML(name) );
    out.write("</option>\r\n\t");
 
       } // end  if-else
      } // end for 
    
    out.write("\r\n\t</SELECT>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");

} catch (Throwable t) {
    // Buffered output is discarded first, so that the error page is not appended to a half-written
    // list.
    if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
    if (pageContext != null)
        pageContext.handlePageException(t);
    return;
} finally {
    // Releases any tag handlers left on the stack and returns the page context to the factory,
    // whether or not rendering failed.
    while (!jspxTagStack.empty())
        ((Tag)jspxTagStack.pop()).release();
    if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
}
}
}
