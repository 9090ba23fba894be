/*
 * Renders an HTML panel for editing a catalog entry's four descriptions: short, long, and two
 * auxiliary. _jspService reads the command context and localized strings, then loads the
 * description data bean by reference number and language. It escapes each description for
 * JavaScript and writes a page whose script fills the form, either from those values or from data
 * the parent frame already holds. The script's savePanelData copies edited values back to the
 * parent frame, and validatePanelData checks their lengths. Exceptions inside the data section go
 * to ExceptionHandler; anything thrown outside it goes to the page context's handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ItemDescription extends HttpJspBase {

    static final String fHeader="";
    
  

  /**
   * Runs once, from _jspService, while _jspx_inited is false; it has no setup work here.
   */
  public final void _jspx_init()
    throws JspException {
  }

  /**
   * Writes the whole page in order: headers, static head markup, the script with server values
   * spliced into string literals, then the form, with two levels of error handling around it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    java.util.Vector _jspx_includes = null;
    // Tags pushed on this stack are released in the finally block, whether the page completes or
    // fails.
    Stack _jsp_tagstack = new Stack();


    try {
     // The flag is tested again inside the lock so that two first requests arriving together do
     // not both run _jspx_init.
     if( _jspx_inited == false) {
        synchronized (this) {
	  if (_jspx_inited == false) {
		_jspx_init();
		_jspx_inited = true;
	  }
        }
     }
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // The arguments give no error page URL, no session, an 8192-byte buffer and auto-flush; the
    // buffer is what the outer catch clears.
    pageContext  = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

    application  = pageContext.getServletContext();
    config       = pageContext.getServletConfig();
    out          = pageContext.getOut();


out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n \r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
 // Replaces the ISO-8859-1 content type set earlier, so the page is declared UTF-8, the same
 // encoding the script's length checks name.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");

  	/********** Disable browser Caching for IE and NN  **********/
	response.setHeader("Pragma","No-cache");
out.write("\r\n");

     	
	// A date header of 0 is the epoch, so the response counts as already expired.
	response.setDateHeader("Expires", 0);
out.write("\r\n");

   	
	response.setHeader("Cache-Control","no-cache");
	
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

    // The caller must put the CommandContext in a request attribute; if it is missing, getLocale
    // throws outside the inner try and the outer catch handles it.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

    Locale localeSpec = commandContext.getLocale();
    // Localized label and message text, keyed by names such as "Description" and
    // "fieldSizeExceeded", for the context's locale.
    Hashtable resNLS = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", localeSpec);
    	
out.write("\r\n\r\n\r\n");

   try {
    String shortDesc, longDesc, auxDesc1, auxDesc2;    
    String shortDescJS, longDescJS, auxDesc1JS, auxDesc2JS;    
    	
    String langId   = request.getParameter("langId");
    String id_ctlg  = request.getParameter("itemrfnbr");
    String productRefNumber = request.getParameter("productrfnbr");
        
    String referenceNumber = null;
    // itemrfnbr wins over productrfnbr; if both are absent the bean is keyed with null.
    if (id_ctlg != null) referenceNumber = id_ctlg;
    else referenceNumber = productRefNumber;
    
    // The init keys must be set before activate, which fills the bean for that entry and language.
    CatalogEntryDescriptionAccessBean oDataBean = new CatalogEntryDescriptionDataBean();
    oDataBean.setInitKey_catalogEntryReferenceNumber(referenceNumber);
    oDataBean.setInitKey_language_id(langId);
    DataBeanManager.activate(oDataBean,request);
    shortDesc = oDataBean.getShortDescription();
    longDesc = oDataBean.getLongDescription();
    auxDesc1 = oDataBean.getAuxDescription1();
    auxDesc2 = oDataBean.getAuxDescription2();
    // A null description becomes an empty string; otherwise toJavaScript escapes it so it can sit
    // inside the double-quoted literals written below.
    shortDescJS = (shortDesc != null) ? UIUtil.toJavaScript(shortDesc) : "";
    longDescJS = (longDesc != null) ? UIUtil.toJavaScript(longDesc) : "";
    auxDesc1JS = (auxDesc1 != null) ? UIUtil.toJavaScript(auxDesc1) : "";
    auxDesc2JS = (auxDesc2 != null) ? UIUtil.toJavaScript(auxDesc2) : "";
	
out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
// Label text goes through toHTML so it cannot break the surrounding markup.
out.print( UIUtil.toHTML((String)resNLS.get("Description")) );
out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(localeSpec));
// The script's load reads the form back, replacing each CRLF with a space in the three text areas
// and passing every value through parent.cutspace. initForm first asks the parent for data stored
// under "description". If there is none, it builds the object from the server values printed next.
// Otherwise it reuses the parent's copy, so edits saved by savePanelData are shown again when the
// panel reloads.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction DescriptionData(shortDesc, longDesc, auxDesc1, auxDesc2) \r\n{\r\n    this.shortDesc = shortDesc;\r\n    this.longDesc = longDesc;\r\n    this.auxDesc1 = auxDesc1;\r\n    this.auxDesc2 = auxDesc2;\r\n}    \r\n \r\n\r\n\r\nDescription.ID = \"description\";\r\n\r\nfunction Description(shortDesc, longDesc1, auxDesc1, auxDesc2) \r\n{\r\n    this.data = new DescriptionData(shortDesc, longDesc1, auxDesc1, auxDesc2);\r\n    this.id = Description.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n\r\n  \r\n\r\nfunction load()\r\n{\r\n  \r\n    this.data.shortDesc = parent.cutspace(this.formref.shortDesc.value);\r\n    var re = /(\\r\\n)/gi;\r\n    this.data.longDesc = parent.cutspace((this.formref.longDesc.value).replace(re, \" \"));\r\n    this.data.auxDesc1 = parent.cutspace((this.formref.auxDesc1.value).replace(re, \" \"));\r\n    this.data.auxDesc2 = parent.cutspace((this.formref.auxDesc2.value).replace(re, \" \"));\r\n     \r\n}\r\n\r\n\r\nfunction display() \r\n{\r\n    this.formref.shortDesc.value = this.data.shortDesc;\r\n    this.formref.longDesc.value = this.data.longDesc;\r\n    this.formref.auxDesc1.value = this.data.auxDesc1;\r\n    this.formref.auxDesc2.value = this.data.auxDesc2;\r\n}\r\n\r\n\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n \r\n\r\nDescription.prototype.load = load;\r\nDescription.prototype.display = display;\r\nDescription.prototype.getData = getData;\r\n\r\n\r\nvar desc = null;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n   if (desc != null)\r\n   {\r\n       desc.formref = document.description;\r\n       desc.load();\r\n       parent.put(Description.ID, desc.getData());\r\n   }\r\n    \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    var dataObject = parent.get(Description.ID);\r\n  \r\n    if (dataObject == null) {\r\n        \r\n\r\n        desc = new Description(\"");
out.print(shortDescJS);
out.write("\",\r\n        \t\t    \"");
out.print(longDescJS);
out.write("\",\r\n          \t\t    \"");
out.print(auxDesc1JS);
out.write("\",\r\n\t\t\t    \"");
out.print(auxDesc2JS);
// For each field whose fieldSizeExceeded flag the parent has set, initForm removes the flag,
// selects the field and shows the localized alert. It then tells the parent the content frame has
// loaded.
out.write("\");\r\n\t\t\t    \r\n        desc.formref = document.description;\r\n      \r\n        desc.display();\r\n        \r\n    } \r\n    else \r\n    {\r\n\r\n     \r\n        desc = new Description();\r\n        desc.data = dataObject;\r\n        desc.formref = document.description;\r\n        desc.display();\r\n    \r\n    }\r\n    \r\n    if (parent.get(\"fieldSizeExceeded_shortDesc\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_shortDesc\");\r\n\tdocument.description.shortDesc.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_longDesc\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_longDesc\");\r\n\tdocument.description.longDesc.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_auxDesc1\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_auxDesc1\");\r\n\tdocument.description.auxDesc1.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_auxDesc2\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_auxDesc2\");\r\n\tdocument.description.auxDesc2.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
// validatePanelData checks the fields in order against isValidUTF8length. The short description is
// limited to 254, which matches its input's maxlength, and the three text areas to 32700. It stops
// at the first failing field, selects it, alerts and returns false.
out.write("\");\r\n               \r\n       }    \r\n    \r\n    \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objShortDesc = document.description.shortDesc.value;\r\n    var objLongDesc = document.description.longDesc.value;\r\n    var objAuxDesc1 = document.description.auxDesc1.value;\r\n    var objAuxDesc2 = document.description.auxDesc2.value;\r\n\r\n\r\n    if ( !isValidUTF8length(objShortDesc, 254)  ){\r\n\tdocument.description.shortDesc.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objLongDesc, 32700)  ){\r\n\tdocument.description.longDesc.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objAuxDesc1, 32700)  ){\r\n\tdocument.description.auxDesc1.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objAuxDesc2, 32700)  ){\r\n\tdocument.description.auxDesc2.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) resNLS.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n    \r\n<BODY onload=\"initForm()\" class=\"content\"> \r\n<H1>");
out.print( UIUtil.toHTML((String) resNLS.get("Description")) );
// The form and field names written here are the ones the script reaches through
// document.description, so a rename must be made in both places.
out.write("</H1> \r\n<FORM name=\"description\">\r\n<TABLE>\r\n    <TH colspan=\"5\"></TH>   \r\n    <TR>\r\n    \t<TD COLSPAN=\"5\">\r\n    \t    ");
out.print( UIUtil.toHTML((String)resNLS.get("shortDesc")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD COLSPAN=\"5\">\r\n    \t    <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"shortDesc\"><BR><BR>\r\n    \t</TD>\r\n    </TR> \r\n    <TR>\r\n    \t<TD COLSPAN=5>\r\n    \t    ");
out.print( UIUtil.toHTML((String)resNLS.get("longDesc")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD COLSPAN=5>\r\n            <TEXTAREA name=\"longDesc\" value='' rows=\"3\" cols=\"50\" WRAP=\"HARD\"></TEXTAREA><BR><BR>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD COLSPAN=5>\r\n    \t    ");
out.print( UIUtil.toHTML((String)resNLS.get("auxDesc1")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD COLSPAN=5>\r\n            <TEXTAREA name=\"auxDesc1\" value='' rows=\"3\" cols=\"50\" WRAP=\"HARD\"></TEXTAREA><BR><BR>\r\n        </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD COLSPAN=5>\r\n    \t    ");
out.print( UIUtil.toHTML((String)resNLS.get("auxDesc2")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD COLSPAN=5>\r\n            <TEXTAREA name=\"auxDesc2\" value='' rows=\"3\" cols=\"50\" WRAP=\"HARD\"></TEXTAREA><BR><BR>\r\n        </TD>\r\n    </TR>\r\n\r\n</TABLE>\r\n</FORM>\r\n \r\n");
}
catch (Exception e) {
    // Exceptions from the bean or the string lookups are rendered by ExceptionHandler. The closing
    // BODY and HTML tags below are still written afterwards.
    ExceptionHandler.displayJspException (request, response, e);
}
out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
	// Buffered output is discarded only when buffering is on, so the error page is not appended to
	// partial HTML.
	if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
    	while (!_jsp_tagstack.empty()) ((Tag)_jsp_tagstack.pop()).release();
        // Runs after success or failure, returning the page context to the factory; the null check
        // covers a failure before the factory was obtained.
        if( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Static, so the flag is shared by every instance of this class, while the lock in _jspService
   * is taken on the instance.
   */
  private static boolean _jspx_inited = false;
}
