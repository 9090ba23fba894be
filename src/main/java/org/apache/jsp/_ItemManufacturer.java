/*
 * Renders the manufacturer panel of a catalog editing page: an HTML form for a manufacturer part
 * number and manufacturer name. On each request it reads the locale from the request's command
 * context, loads the item or product named in the request to prefill the fields, and writes the
 * page with localized labels. The emitted script keeps the panel's values in a store on the parent
 * frame under the key "manufacturer", so edits made here survive reloads of the panel. The script
 * also checks both fields against a 64-byte UTF-8 limit.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _ItemManufacturer extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "" ;

    /**
     * Shared by every request to this servlet instance; it is guarded by double-checked locking so
     * that _jspx_init runs once.
     */
    private static boolean _jspx_inited = false;

public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

    /**
     * Builds the whole response in one pass: it sets cache headers, loads the data beans, then
     * writes the markup with the server values embedded in the script. The postamble releases the
     * page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

	JspFactory factory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	Object page = this;
	Stack _jspx_TagStack = new Stack();


        try {

            // The check is repeated inside the lock so that two threads arriving together run the
            // initializer only once.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }

	factory = JspFactory.getDefaultFactory();
//-----end of preamble

	response.setContentType("text/html;charset=ISO-8859-1");
	// No session is requested, the output buffer is 8192 bytes and autoflush is on.
	pageContext = factory.getPageContext(this, request, response,
			"", false, 8192, true);

	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();

        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Declares the page as UTF-8 in place of the ISO-8859-1 type set before the page context
        // was created.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
  // This header, the Expires header and Cache-Control work together so the browser refetches the
  // panel each time. An Expires value of 0 is the epoch, a date that has already passed.
  response.setHeader("Pragma","No-cache"); 
        out.write("\r\n");
  response.setDateHeader("Expires",0); 
        out.write("\r\n");
  response.setHeader("Cache-Control","no-cache"); 
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");

  // Obtaining locale from command context
  Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
  // Supplies the localized strings read below: manufacturer, manufacturerinfo,
  // manufacturerPartNumber, manufacturerName and fieldSizeExceeded.
  Hashtable itemNLS = (Hashtable) ResourceDirectory.lookup("catalog.ItemNLS", jLocale);

        out.write("\r\n\r\n");

  try {

    String productRefNum = request.getParameter("productrfnbr");
    request.getParameter("langId");
    String itemId = request.getParameter("itemrfnbr");

    ProductDataBean productDB = new ProductDataBean();
    ItemDataBean itemDB = new ItemDataBean();

    // Get/Set the Manufacturer attributes
    String mfPartNum = null;
    String mfName    = null;

    // The item takes precedence. If both item and product numbers are given, only the item is
    // activated. A product supplies only a name, so its part number stays null. If neither number
    // is given, no bean is activated and both fields start empty.
    if(itemId != null)
    {
      itemDB.setItemRefNum(itemId);
      DataBeanManager.activate(itemDB, request);

      // Set Manufacturer attributes
      mfPartNum = itemDB.getMfPartNumber();
      mfName = itemDB.getMfName();
    }
    else if(productRefNum != null)
    {
      productDB.setProductRefNum(productRefNum);
      DataBeanManager.activate(productDB, request);
      // Set Manufacturer attributes
      mfName = productDB.getMfName();
    }

    // Both values go inside double-quoted JavaScript string literals, so they are escaped for
    // JavaScript, and null becomes "". For example, a product with no item yields a part number of
    // "" and its escaped name.
    String mfPartNumber  = (mfPartNum != null ? UIUtil.toJavaScript(mfPartNum) : "");
    mfName = (mfName != null  ? UIUtil.toJavaScript(mfName) : "");

        out.write("\r\n\r\n\r\n\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
        out.print(UIUtil.toHTML((String)itemNLS.get("manufacturer")));
        out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
        out.print(UIUtil.getCSSFile(jLocale));
        // The emitted script prefers data already stored on the parent under Manufacturer.ID over
        // the server values, so unsaved edits win. savePanelData trims each field with
        // parent.cutspace before storing it back.
        out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction ManufacturerData(mftnum, mftname) {\r\n   \r\n    this.mftnum = mftnum;\r\n    this.mftname = mftname;\r\n       \r\n}  \r\n\r\nManufacturer.ID = \"manufacturer\";\r\n\r\nfunction Manufacturer(mftnum, mftname) {\r\n\r\n    this.data = new ManufacturerData(mftnum, mftname);\r\n    this.id = Manufacturer.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n\r\nfunction load() {\r\n     \r\n    this.data.mftnum = parent.cutspace(this.formref.mftnum.value);\r\n    this.data.mftname = parent.cutspace(this.formref.mftname.value);\r\n \r\n}\r\n\r\nfunction display() {\r\n\r\n    this.formref.mftnum.value = this.data.mftnum;\r\n    this.formref.mftname.value = this.data.mftname;\r\n       \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\nManufacturer.prototype.load = load;\r\nManufacturer.prototype.display = display;\r\nManufacturer.prototype.getData = getData;\r\n\r\nvar mft = null;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n   if (mft != null) {\r\n       mft.formref = document.manufacturer;\r\n       mft.load();\r\n       parent.put(Manufacturer.ID, mft.getData());\r\n   }\r\n \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    mft = parent.get(Manufacturer.ID);\r\n    \r\n    if (mft == null) {\r\n        \r\n        mft = new Manufacturer(\"");
        out.print(mfPartNumber);
        out.write("\", \"");
        out.print(mfName);
        // Flags named fieldSizeExceeded_mftnum and fieldSizeExceeded_mftname on the parent are
        // consumed here. Each is removed, and its field is selected, before the alert is shown.
        out.write("\");\r\n        \r\n    } else {\r\n        \r\n        mft = new Manufacturer();\r\n        mft.data = parent.get(Manufacturer.ID);\r\n        \r\n    }\r\n    mft.formref = document.manufacturer;\r\n    mft.display();\r\n    \r\n    if (parent.get(\"fieldSizeExceeded_mftnum\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_mftnum\");\r\n\tdocument.manufacturer.mftnum.select();\r\n        alertDialog(\"");
        out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
        out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_mftname\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_mftname\");\r\n\tdocument.manufacturer.mftname.select();\r\n        alertDialog(\"");
        out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
        // The 64-byte UTF-8 limit matches the inputs' maxlength of 64 characters. Multibyte text
        // can still pass maxlength and fail here. The part number is checked first, and false is
        // returned at the first failure.
        out.write("\");\r\n               \r\n       }\r\n    \r\n    \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objMftnum = document.manufacturer.mftnum.value;\r\n    var objMftname = document.manufacturer.mftname.value;\r\n\r\n    if ( !isValidUTF8length(objMftnum, 64)  ){\r\n\tdocument.manufacturer.mftnum.select();\r\n\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
        out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objMftname, 64)  ){\r\n\tdocument.manufacturer.mftname.select();\r\n\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
        out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n\r\n<H1>");
        out.print(UIUtil.toHTML((String)itemNLS.get("manufacturerinfo")));
        out.write("</H1>\r\n \r\n<FORM name=\"manufacturer\">\r\n\r\n<TABLE width=500>   \r\n    <TH></TH>   \r\n     <TR>\r\n    \t<TD>\r\n    \t    ");
        out.print(UIUtil.toHTML((String)itemNLS.get("manufacturerPartNumber")));
        out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <INPUT size=\"32\" maxlength=\"64\" type=\"text\" name=\"mftnum\"><BR><BR>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>\r\n    \t    ");
        out.print(UIUtil.toHTML((String)itemNLS.get("manufacturerName")));
        out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <INPUT size=\"32\" maxlength=\"64\" type=\"text\" name=\"mftname\"><BR>\r\n        </TD>\r\n    </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n");

  } catch (Exception e) {
    // A failure while loading beans or writing the form is handed to the commerce exception
    // handler. The closing body and html tags below are still written afterwards.
    com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
  }

        out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");

//-----start of postamble
        } catch (Throwable t) {
            // Buffered partial output is discarded so the page-exception handler can write its own
            // response.
            if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Tags left on the stack are released before the page context goes back to the
            // factory.
            while(!_jspx_TagStack.empty())
                ((javax.servlet.jsp.tagext.Tag)_jspx_TagStack.pop()).release();
	    if (factory != null) factory.releasePageContext(pageContext);
        }

}

}
