/*
 * Renders the interests panel of the segment notebook as an HTML page. _jspService reads the
 * CommandContext request attribute and takes its locale. It uses that locale to fetch the
 * localized strings and the style sheet. It then writes the page head with three script functions,
 * a form with four radio choices, and the string-list control that generateStringValuesControl
 * builds. Inside the browser, loadPanelData copies the parent frame's "segmentDetails" object into
 * the form on load, and savePanelData writes the form back into that object, so the panel holds no
 * server-side state of its own.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * <code>_InterestsPanel</code> is a servlet that provides the user interface for
 * the interests panel in the segment notebook.
 *
 */
public class _InterestsPanel extends HttpJspBase {

  //**********************************************************************
  //* Method:        String generateStringValuesControl (Hashtable hashtable,
  //*                                                    String promptKey,
  //*                                                    String controlName,
  //*                                                    String specifiedKey)
  //*
  //* Description:   This method accepts a hashtable and generates the HTML
  //*                for creating an array of strings.
  //*
  //* Input Values:  hashtable    - resource bundle for this panel
  //*                promptKey    - resource key for the panel prompt
  //*                controlName  - name to use for the listBox control
  //*                specifiedKey - resource key for the prompt
  //*
  //* Return Value:  String containing the HTML for the control
  //**********************************************************************
  private String generateStringValuesControl (Hashtable hashtable,
                                              String promptKey,
                                              String controlName,
                                              String specifiedKey)
   {
    // Builds a text box, an Add button, a multi-select list and a Delete button, naming each after
    // controlName. For example, "interests" yields interestsInput, interestsAddButton, interests
    // and interestsDeleteButton. These are exactly the names that the page script disables and
    // reads, so changing a suffix here breaks those scripts. A resource key missing from the
    // hashtable comes back as null, and StringBuffer.append(Object) writes it as the text "null".
    StringBuffer output = new StringBuffer ();

    output.append ("<P>");
    output.append (hashtable.get (promptKey));
    output.append ("<BR>\n");
    output.append ("<INPUT NAME=\"");
    output.append (controlName);
    output.append ("Input");
    // Pressing Enter (keyCode 13) in the text box calls addStringToSelect, the same call the Add
    // button makes. The input is capped at 32 characters.
    output.append ("\" STYLE=\"width:300\" MAXLENGTH=\"32\" ONKEYPRESS=\"if (event.keyCode == 13) ");
    output.append (" addStringToSelect(");
    output.append (controlName);
    output.append (",");
    output.append (controlName);
    output.append ("Input");
    output.append ("); ");
    output.append (controlName);
    output.append ("\"></INPUT>\n");
    output.append ("<INPUT NAME=\"");
    output.append (controlName);
    output.append ("AddButton");
    output.append ("\" TYPE=\"BUTTON\"\n");
    output.append ("       VALUE=\"");
    output.append (hashtable.get ("stringsControlAddButton"));
    output.append ("\"\n");
    output.append ("       ONCLICK=\"addStringToSelect(");
    output.append (controlName);
    output.append (",");
    output.append (controlName);
    output.append ("Input");
    output.append (")\">\n");
    output.append ("</INPUT><BR>\n");
    output.append (hashtable.get (specifiedKey));
    output.append ("<BR>\n");
    output.append ("<SELECT NAME=\"");
    output.append (controlName);
    // The list is five rows high and allows multiple selection; its ONCHANGE handler passes both
    // the list and the text box to shadowSelect.
    output.append ("\" SIZE=\"5\" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE ONCHANGE=\"shadowSelect(");
    output.append (controlName);
    output.append (",");
    output.append (controlName);
    output.append ("Input");
    output.append (")\"></SELECT>\n");
    output.append ("<INPUT NAME=\"");
    output.append (controlName);
    output.append ("DeleteButton");
    output.append ("\" TYPE=\"BUTTON\"\n");
    output.append ("       VALUE=\"");
    output.append (hashtable.get ("stringsControlDeleteButton"));
    output.append ("\"\n");
    output.append ("       ONCLICK=\"deleteStringFromSelect(");
    output.append (controlName);
    output.append (",");
    output.append (controlName);
    output.append ("Input");
    output.append (")\">\n");
    output.append ("</INPUT>\n");

    // Returns the markup as one string so the caller can emit it with a single print.
    return output.toString ();
   }

  /**
   * Shared by every instance. It is tested once outside and once inside the synchronized block so
   * that _jspx_init runs a single time while later requests skip the lock.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse	response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;
    java.util.Stack _jspx_resourceStack = new java.util.Stack ();


    try {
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
      // The arguments are an empty error-page URL, session required, an 8192-byte output buffer
      // and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      
      // The license text is sent to the browser as two identical HTML comment blocks ahead of the
      // page markup.
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Vendor\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Vendor 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Vendor\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Vendor 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Sets the content type again, now with UTF-8, before the localized strings are written.
  response.setContentType ("text/html;charset=UTF-8");

  /*
   * Get the command context.
   */
  CommandContext context = (CommandContext)request.getAttribute ("CommandContext");

  /*
   * Get the locale.
   */
  Locale locale = context.getLocale ();

  /*
   * Get the hashtable containing the resources for these panels.
   */
  Hashtable hashtable = (Hashtable)ResourceDirectory.lookup ("segmentation.resources", locale);

  
      // The style sheet link is chosen per locale by UIUtil.getCSSFile, and the title comes from
      // the same resource table as every other visible label.
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(  UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(  hashtable.get ("interestsPanelTitle") );
      out.write("</TITLE>\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT>\r\n");
      // disableDivisions disables the text box, both buttons and the list whenever the selected
      // interestsOp radio value is "doNotUse". The element names are assembled from "interests"
      // plus the suffixes that generateStringValuesControl uses.
      out.write("function disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "interestsOp" );
      out.write(");\r\n    disableItem(");
      out.print( "interests" );
      out.write("Input, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "interests" );
      out.write("AddButton, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "interests" );
      out.write("DeleteButton, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "interests" );
      out.write(", radioValue == \"");
      out.print( "doNotUse" );
      // loadPanelData fills the form only when the parent frame defines get and returns a non-null
      // "segmentDetails" object. Otherwise the defaults stay, with "doNotUse" checked. In either
      // case it re-applies the disabling, focuses the first radio button and reports the frame as
      // loaded if the parent supports setContentFrameLoaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print(  "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "interestsOp" );
      out.write(", o.");
      out.print( "interestsOp" );
      out.write(");\r\n        loadStringValues(");
      out.print( "interests" );
      out.write(", o.");
      out.print( "interests" );
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "interestsOp" );
      // savePanelData first passes any text still in the input box to addStringToSelect, so the
      // list it reads afterwards includes that text. It then stores the radio value and the list
      // values on the parent's "segmentDetails" object, writing nothing if that object is
      // unavailable.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
      out.print( "interests" );
      out.write(", ");
      out.print( "interestsInput" );
      out.write(");\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print(  "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "interestsOp" );
      out.write(" = getRadioValue(");
      out.print( "interestsOp" );
      out.write(");\r\n        o.");
      out.print( "interests" );
      out.write(" = getStringValues(");
      out.print( "interests" );
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n");
      // Running loadPanelData on load ensures the controls reflect stored data before the user
      // edits them.
      out.write("</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(  hashtable.get ("interestsPanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print(  hashtable.get ("interestsPanelPrompt") );
      // The form's ACTION is an empty javascript: URL, so its values leave only through
      // savePanelData rather than a server post.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      // Four radio buttons share the name interestsOp, with the values doNotUse (checked by
      // default), oneOf, allOf and notOneOf. Each click reruns disableDivisions.
      out.print( "interestsOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(  hashtable.get ("doNotUseInterests") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "interestsOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(  hashtable.get ("interestsOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "interestsOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "allOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(  hashtable.get ("interestsAllOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "interestsOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notOneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(  hashtable.get ("interestsNotOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
      // Supplies the prompt key, the control base name "interests" that the scripts above expect,
      // and the key for the label over the list.
      out.print( generateStringValuesControl (hashtable, "interestsPrompt", "interests", "specifiedInterests") );
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On any failure, the output still held in the buffer is discarded before
      // handlePageException takes over. pageContext is null only if the failure came before the
      // factory returned one.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both normal and failing paths: it releases any tag handlers left on the stack,
      // then returns the page context to the factory.
      while(!_jspx_resourceStack.empty()) {
        ((Tag)_jspx_resourceStack.pop()).release();
      }
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
