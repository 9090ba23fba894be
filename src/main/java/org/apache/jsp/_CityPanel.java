/*
 * Renders the city panel of a customer-segment notebook as an HTML page whose labels come from a
 * locale-specific Hashtable of resources. _jspService reads the locale from the request's
 * CommandContext and looks up the "segmentation.resources" table. It writes a script block, three
 * radio buttons and a string-list control built by generateStringValuesControl. The control names
 * in the script ("cityOp", "cities", "citiesInput" and the Add and Delete buttons) must stay the
 * same as the names generateStringValuesControl produces from "cities". On load, the script copies
 * values from the parent frame's "segmentDetails" object into the form, and savePanelData writes
 * them back.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _CityPanel extends HttpJspBase  {


    // ** Returns the HTML for a listbox in which the user can enter an arbitrary number of Strings. promptName and listName are keys into the Hashtable; controlName is the base name of the form items that are generated.

  private String generateStringValuesControl (Hashtable table, String promptName, String controlName, String listName)
   {
    // The result is a text entry field, Add and Delete buttons, and a multi-select list. Each
    // control's name is controlName plus a fixed suffix, which is how the page script finds them.
    // A key missing from the table is appended as the text "null".
    StringBuffer sb = new StringBuffer("");
    sb.append("<P>").append (table.get(promptName)).append("<BR>\n");
    // A keypress with keyCode 13 (Enter) runs the same addStringToSelect call as the Add button.
    // The input takes at most 32 characters.
    sb.append("<INPUT NAME=\"").append(controlName).append("Input").append("\" STYLE=\"width:300\" MAXLENGTH=\"32\" ONKEYPRESS=\"if (event.keyCode == 13)  addStringToSelect(").append(controlName).append(",").append(controlName).append("Input").append("); ").append(controlName).append("\">").append("</INPUT>\n");
    sb.append("<INPUT NAME=\"").append(controlName).append("AddButton").append("\" TYPE=\"BUTTON\"\n");
    sb.append("       VALUE=\"").append (table.get("stringsControlAddButton")).append("\"\n");
    sb.append("       ONCLICK=\"addStringToSelect(").append(controlName).append(",").append(controlName).append("Input").append(")\">\n").append("</INPUT><BR>\n");
    sb.append(table.get(listName)).append("<BR>\n");
    // The list starts empty and is filled on the client, so the server never emits any OPTION
    // elements here.
    sb.append("<SELECT NAME=\"").append(controlName).append("\" SIZE=\"5\" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE ONCHANGE=\"shadowSelect(").append(controlName).append(",").append(controlName).append("Input").append(")\">").append("</SELECT>\n");
    sb.append("<INPUT NAME=\"").append(controlName).append("DeleteButton").append("\" TYPE=\"BUTTON\"\n");
    sb.append("       VALUE=\"").append (table.get("stringsControlDeleteButton")).append("\"\n");
    sb.append("       ONCLICK=\"deleteStringFromSelect(").append(controlName).append(",").append(controlName).append("Input").append(")\">\n").append("</INPUT>\n");
    return sb.toString();
   }



  /**
   * Static, so the _jspx_init check below runs once for all instances of the class, not once per
   * instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

      JspFactory factory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      javax.servlet.jsp.tagext.Tag _jspx_tagstack[] = new javax.servlet.jsp.tagext.Tag[32];
      int _jspx_stack=0;

      try {
          // The second check inside the lock stops two threads that both saw false from both
          // running _jspx_init.
          if (!_jspx_inited) {
              synchronized (this) {
                  if (!_jspx_inited) {
                      _jspx_init();
                      _jspx_inited = true;
                  }
              }
          }
          factory = JspFactory.getDefaultFactory();
          response.setContentType("text/html;charset=ISO-8859-1");
          // The arguments are no error page URL, a session, an 8192-byte buffer and automatic
          // flushing.
          pageContext = factory.getPageContext(this, request, response,
		  			"", true, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          pageContext.getSession();
          out = pageContext.getOut();
          
          out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n\r\n");
          out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
          out.write("\r\n");
          out.write("\r\n\r\n");
 // Replaces the ISO-8859-1 type set above so that the localized text is sent as UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
          // The request must carry a "CommandContext" attribute. Without it, the cast and call
          // throw, and the catch block hands the exception to handlePageException.
          Locale locale = ((CommandContext)request.getAttribute ("CommandContext")).getLocale();
  
   String resourceBundleName = "segmentation.resources";
   // Every label printed below is read from this table by key, for example "cityPanelTitle" and
   // "doNotUseCity".
   Hashtable panelResources  = (Hashtable)ResourceDirectory.lookup(resourceBundleName, locale);
  
          out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
          out.print(UIUtil.getCSSFile(locale));
          out.write("\" type=\"text/css\">\r\n<TITLE>");
          out.print(panelResources.get("cityPanelTitle"));
          // disableDivisions disables the input, both buttons and the list exactly when the
          // selected radio value is "doNotUse". Choosing "oneOf" or "notOneOf" enables them again.
          out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
          out.print("cityOp");
          out.write(");\r\n    disableItem(");
          out.print("cities");
          out.write("Input, radioValue == \"");
          out.print("doNotUse");
          out.write("\");\r\n    disableItem(");
          out.print("cities");
          out.write("AddButton, radioValue == \"");
          out.print("doNotUse");
          out.write("\");\r\n    disableItem(");
          out.print("cities");
          out.write("DeleteButton, radioValue == \"");
          out.print("doNotUse");
          out.write("\");\r\n    disableItem(");
          out.print("cities");
          out.write(", radioValue == \"");
          out.print("doNotUse");
          // loadPanelData runs on BODY ONLOAD. When the parent frame has get and returns a
          // non-null "segmentDetails" object, it copies that object's cityOp and cities into the
          // form. It then applies disableDivisions, focuses the first radio button and calls
          // parent.setContentFrameLoaded(true) if the parent has it.
          out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
          out.print("segmentDetails");
          out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
          out.print("cityOp");
          out.write(", o.");
          out.print("cityOp");
          out.write(");\r\n        loadStringValues(");
          out.print("cities");
          out.write(", o.");
          out.print("cities");
          out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
          out.print("cityOp");
          // savePanelData first makes the same addStringToSelect call the Add button makes, and
          // only then reads cityOp and the list values into the parent's "segmentDetails" object.
          out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
          out.print("cities");
          out.write(", ");
          out.print("citiesInput");
          out.write(");\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
          out.print("segmentDetails");
          out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
          out.print("cityOp");
          out.write(" = getRadioValue(");
          out.print("cityOp");
          out.write(");\r\n        o.");
          out.print("cities");
          out.write(" = getStringValues(");
          out.print("cities");
          out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
          out.print(panelResources.get("cityPanelTitle"));
          out.write("</H1>\r\n\r\n<P>");
          out.print(panelResources.get("cityPanelPrompt"));
          // ACTION is "javascript:", so submitting the form does not post it to the server. The
          // form values are read only by the page script.
          out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
          out.print("cityOp");
          out.write("\" TYPE=\"RADIO\" VALUE=\"");
          out.print("doNotUse");
          // "doNotUse" starts CHECKED, so the list controls start in their disabled state unless
          // loadPanelData restores another choice.
          out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
          out.print(panelResources.get("doNotUseCity"));
          out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
          out.print("cityOp");
          out.write("\" TYPE=\"RADIO\" VALUE=\"");
          out.print("oneOf");
          out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
          out.print(panelResources.get("cityOneOf"));
          out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
          out.print("cityOp");
          out.write("\" TYPE=\"RADIO\" VALUE=\"");
          out.print("notOneOf");
          out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
          out.print(panelResources.get("cityNotOneOf"));
          out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
          // Passing "cities" produces the control names citiesInput, citiesAddButton,
          // citiesDeleteButton and cities that the script above refers to.
          out.print(generateStringValuesControl(panelResources, "citiesPrompt", "cities", "specifiedCities"));
          out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
      } catch (Throwable t) {
        // Discards any partly written page so that the error output from handlePageException is
        // not mixed into it.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Releases, in reverse order of pushing, any tag handlers left on the stack. Nothing in
        // this method pushes one, so the count stays 0.
        while (_jspx_stack > 0) {
          _jspx_tagstack[--_jspx_stack].release();
        }
        // Runs on both success and failure so that the page context is always returned to the
        // factory.
        if (factory != null) factory.releasePageContext(pageContext);
      }
  }
}
