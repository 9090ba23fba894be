/*
 * Renders a browser panel with a two-field form for a catalog entry's manufacturer part number and
 * manufacturer name, plus the script that moves those values between the form and the enclosing
 * frame. The service method sets up the page context and reads the locale from the request's
 * CommandContext attribute. It then looks up the locale's message table and loads the catalog
 * entry named by the productrfnbr parameter. It escapes the two values and writes them into the
 * page's script as the defaults that initForm shows. In the browser, initForm prefers values the
 * parent frame already holds under "manufacturer", savePanelData writes the form back there, and
 * validatePanelData enforces a 64-unit limit on each field.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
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

public class _ProductManufacturer extends HttpJspBase {

	public final void _jspx_init() throws JspException {
	}
	/**
	 * Static, so one initialization is shared by every instance. It is read outside the lock and
	 * checked again inside, so _jspx_init runs once even under concurrent first requests.
	 */
	private static boolean _jspx_inited = false;
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		Object page = null;
		Object config = null;
		JspWriter out = null;
		_ProductManufacturer _jspx_page_ref = this;
		Object _jspx_out = null;
		Stack _jspx_tags = new Stack();
		
		try {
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
			// No error page and no session; an 8192-byte buffer with autoflush. Because so little
			// output precedes the later header calls, they still reach the uncommitted response.
			pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			
			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n\r\n");
 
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
 // Replaces the ISO-8859-1 type set earlier, while output is still buffered, so the panel is
 // served as UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0); 
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 // obtain the command context and the locale
 CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      // This sits outside the inner try. A missing CommandContext therefore fails in the outer
      // catch, which clears the buffer and calls handlePageException instead of the error screen.
      Locale jLocale  = cmdContext.getLocale();
 Hashtable resource = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", jLocale); 
out.write("\r\n\r\n");

try{
    String productRFIdx = request.getParameter("productrfnbr");
    String langId = request.getParameter("langId");
    
    String partNumber=null;
    String manufacturerName=null;
    
    CatalogEntryAccessBean product_acb =new CatalogEntryAccessBean();
    // Without productrfnbr both values stay null and become empty strings below, so a new
    // product's form starts blank.
    if (productRFIdx != null) {
        // Setting the key makes the getters load that entry. A lookup failure lands in the inner
        // catch, which shows the error screen.
        product_acb.setInitKey_catalogEntryReferenceNumber(productRFIdx);
        partNumber=product_acb.getManufacturerPartNumber();
        manufacturerName=product_acb.getManufacturerName(); 
    }
    // Escaped for JavaScript because the values are printed inside double-quoted string literals
    // in initForm.
    if(partNumber!=null)
		partNumber=UIUtil.toJavaScript(partNumber);
	else
		partNumber="";
	if(manufacturerName!=null)
	    manufacturerName=UIUtil.toJavaScript(manufacturerName);
	else
		manufacturerName="";
out.write("\r\n\r\n\r\n\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String)resource.get("manufacturer")) );
out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
// Manufacturer wraps a ManufacturerData record. load copies the form fields into it after
// parent.cutspace, display copies it back, and getData returns the record that is stored in the
// parent frame.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction ManufacturerData(mftnum, mftname) {\r\n\r\n    this.mftnum = mftnum;\r\n    this.mftname = mftname;\r\n       \r\n}  \r\n\r\nManufacturer.ID = \"manufacturer\";\r\n\r\nfunction Manufacturer(mftnum, mftname) {\r\n\r\n    this.data = new ManufacturerData(mftnum, mftname);\r\n    this.id = Manufacturer.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n\r\nfunction load() {\r\n     \r\n    this.data.mftnum = parent.cutspace(this.formref.mftnum.value);\r\n    this.data.mftname = parent.cutspace(this.formref.mftname.value);\r\n \r\n}\r\n\r\nfunction display() {\r\n\r\n    this.formref.mftnum.value = this.data.mftnum;\r\n    this.formref.mftname.value = this.data.mftname;\r\n       \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\nManufacturer.prototype.load = load;\r\nManufacturer.prototype.display = display;\r\nManufacturer.prototype.getData = getData;\r\n\r\nvar mft = null;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n   if (mft != null) {\r\n       mft.formref = document.manufacturer;\r\n       mft.load();\r\n       parent.put(Manufacturer.ID, mft.getData());\r\n   }\r\n \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    mft = parent.get(Manufacturer.ID);\r\n    \r\n    if (mft == null) {\r\n        \r\n        mft = new Manufacturer(\"");
out.print( partNumber);
out.write("\", \"");
out.print( manufacturerName);
// A stored entry wins over the server values, so edits survive leaving and returning to the panel.
// Each fieldSizeExceeded_ flag is removed once read, so its alert appears only once and the
// offending field is selected.
out.write("\");\r\n        \r\n    } else {\r\n        \r\n        mft = new Manufacturer();\r\n        mft.data = parent.get(Manufacturer.ID);\r\n        \r\n    }\r\n    mft.formref = document.manufacturer;\r\n    mft.display();\r\n\r\n    if (parent.get(\"fieldSizeExceeded_mftnum\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_mftnum\");\r\n\tdocument.manufacturer.mftnum.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String)resource.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_mftname\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_mftname\");\r\n\tdocument.manufacturer.mftname.select();\r\n        alertDialog(\"");
out.print( UIUtil.toJavaScript((String)resource.get("fieldSizeExceeded")) );
// The 64 limit matches each input's maxlength. A false return selects the field and shows the
// localized message before stopping.
out.write("\");\r\n               \r\n       }\r\n\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objMftnum = document.manufacturer.mftnum.value;\r\n    var objMftname = document.manufacturer.mftname.value;\r\n\r\n    if ( !isValidUTF8length(objMftnum, 64)  ){\r\n\tdocument.manufacturer.mftnum.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)resource.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objMftname, 64)  ){\r\n\tdocument.manufacturer.mftname.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)resource.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n\r\n<H1>");
out.print( UIUtil.toHTML((String)resource.get("manufacturerinfo")) );
out.write("</H1>\r\n \r\n<FORM name=\"manufacturer\">\r\n\r\n<TABLE width=500>   \r\n    <TH></TH>   \r\n     <TR>\r\n    \t<TD>\r\n    \t    ");
out.print( UIUtil.toHTML((String)resource.get("manufacturerPartNumber")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <INPUT size=\"32\" maxlength=\"64\" type=\"text\" name=\"mftnum\"><BR><BR>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD>\r\n    \t    ");
out.print( UIUtil.toHTML((String)resource.get("manufacturerName")) );
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n            <INPUT size=\"32\" maxlength=\"64\" type=\"text\" name=\"mftname\"><BR>\r\n        </TD>\r\n    </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n");

}
catch (Exception e) {
    // issue error screen
	ExceptionHandler.displayJspException(request,response,e);
}

// Written after the inner try, so the closing tags are sent even when the error screen was
// displayed.
out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
		} catch( Throwable t ) {
			// Partial buffered output is discarded so the page context's exception handling starts
			// from an empty body.
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			while (!_jspx_tags.empty()) ((Tag)_jspx_tags.pop()).release();
			// factory is still null if the failure came before getDefaultFactory, so there is no
			// page context to release.
			if( factory != null ) factory.releasePageContext(pageContext);
		}
	}
	static final String fHeader = "";
}
