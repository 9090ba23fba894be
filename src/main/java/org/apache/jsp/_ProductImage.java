/*
 * Renders an image panel: an HTML page with two text fields for a catalog entry's full image path
 * and thumbnail path. Each request reads the locale from the request's CommandContext and loads
 * the localized string table. When a productrfnbr parameter is given, it activates a catalog entry
 * description data bean keyed by that number and langId to read the current paths. The paths and
 * localized messages are written into inline JavaScript, which exchanges the panel's values with
 * the parent frame through its get, put and remove calls and checks them before they are saved.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _ProductImage extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";


    /**
     * Shared by every instance of the class; it is set once the first request has called
     * _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Handles one request: sets up the page context and writer, writes the page, and passes any
     * throwable to the page context's error handling before the context is released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        Stack ___jsptags = new Stack();

        try {
            // The flag is tested outside the lock and again inside it, so when several first
            // requests arrive together only one thread calls _jspx_init.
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
            // No error page URL and no session, so session stays null; output goes to an
            // 8192-character buffer that auto-flushes.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            

out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// This replaces the ISO-8859-1 type set earlier, so the page is sent as UTF-8; the change can
// still apply because only a few line breaks are buffered so far.
response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
// Together with the zero Expires date and the Cache-Control header below, this keeps the browser
// from reusing a cached copy of the panel.
response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
response.setDateHeader("Expires", 0); 
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // A CommandContext request attribute is required; without it, getLocale fails outside the inner
   // try below, so the outer catch hands the error to handlePageException.
   Locale jLocale =  ((CommandContext)request.getAttribute("CommandContext")).getLocale(); 
   // Every visible label and alert text on the page is looked up by key in this table.
   Hashtable rscb = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", jLocale);  

out.write("\r\n\r\n");

// From here on, errors such as a failed bean activation go to ExceptionHandler instead, and the
// closing BODY and HTML tags are still written afterwards.
try {
	
    String strProdRefNum = request.getParameter("productrfnbr"); 
    String strLangId = request.getParameter("langId"); 

    CatalogEntryDescriptionAccessBean oldBean = new CatalogEntryDescriptionDataBean(); 
    
    String strFullImg = null; 
    String strThumnNail = null; 

    // Without productrfnbr no lookup is made, so both paths stay null and become empty fields.
    if (strProdRefNum != null)
    {
        oldBean.setInitKey_catalogEntryReferenceNumber(strProdRefNum); 
        oldBean.setInitKey_language_id(strLangId); 

        // Fills the bean from the two keys set above, so it must come after both setInitKey calls
        // and before the getters.
        com.ibm.commerce.beans.DataBeanManager.activate(oldBean, request);

        strFullImg = oldBean.getFullImage(); 
        strThumnNail = oldBean.getThumbNail();      
    }

    // Null becomes an empty string; any other value goes through toJavaScript because it is
    // printed inside a double-quoted JavaScript literal in initForm.
    strFullImg = ( strFullImg == null ) ? "" : com.ibm.commerce.tools.util.UIUtil.toJavaScript (strFullImg);
    strThumnNail = ( strThumnNail == null ) ? "" : com.ibm.commerce.tools.util.UIUtil.toJavaScript (strThumnNail);

out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<TITLE>");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("image")) );
out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale) );
// In the script, savePanelData copies the form values, passed through parent.cutspace, into the
// ImageData and stores that data object in the parent under the key image. initForm runs on load
// and uses the server paths only when the parent holds nothing under that key; otherwise it wraps
// the stored data in a new Image, so edits made earlier survive a reload of the panel.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n \r\n \r\nfunction ImageData(fullimage, thumbnail) {\r\n     \r\n    this.fullimage = fullimage;\r\n    this.thumbnail = thumbnail;\r\n     \r\n}  \r\n\r\nImage.ID = \"image\";\r\n\r\nfunction Image(fullimage, thumbnail) {\r\n  \r\n    this.data = new ImageData(fullimage, thumbnail);\r\n    this.id = Image.ID;\r\n    this.formref = null;\r\n\r\n     \r\n}    \r\n \r\n\r\nfunction load() {\r\n\r\n    this.data.fullimage = parent.cutspace(this.formref.fullimage.value);\r\n    this.data.thumbnail = parent.cutspace(this.formref.thumbnail.value);\r\n}\r\n\r\n\r\nfunction display() {\r\n    \r\n    this.formref.fullimage.value = this.data.fullimage;\r\n    this.formref.thumbnail.value = this.data.thumbnail;\r\n}\r\n\r\nfunction getData() {\r\n    return this.data;\r\n}\r\n\r\n\r\n\r\nImage.prototype.load = load;\r\nImage.prototype.display = display;\r\nImage.prototype.getData = getData;\r\n\r\n\r\nvar img = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (img != null) {\r\n       img.formref = document.image;\r\n       img.load();\r\n       parent.put(Image.ID, img.getData());\r\n\r\n   }\r\n    \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    img = parent.get(Image.ID);\r\n    \r\n    if (img == null) {\r\n        \r\n        img = new Image(\"");
out.print( strFullImg );
out.write("\", \"");
out.print( strThumnNail );
// Each error flag found in the parent is removed once it is read, so its alert appears on only one
// load, and the matching field is selected so the user can correct it.
out.write("\");\r\n\timg.formref = document.image;\r\n\timg.display();\r\n         \r\n    } else {\r\n\r\n        img = new Image();\r\n        img.data = parent.get(Image.ID);\r\n        img.formref = document.image;\r\n        img.display();\r\n    }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_fullimage\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_fullimage\");\r\n\tdocument.image.fullimage.select();\r\n        alertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String) rscb.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_thumbnail\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_thumbnail\");\r\n\tdocument.image.thumbnail.select();\r\n        alertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String) rscb.get("fieldSizeExceeded")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"noSpaceForImageLocation_fullimage\", false))\r\n       {\r\n        parent.remove(\"noSpaceForImageLocation_fullimage\");\r\n\tdocument.image.fullimage.select();\r\n        alertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noSpaceForImageLocation")) );
out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"noSpaceForImageLocation_thumbnail\", false))\r\n       {\r\n        parent.remove(\"noSpaceForImageLocation_thumbnail\");\r\n\tdocument.image.thumbnail.select();\r\n        alertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noSpaceForImageLocation")) );
// validatePanelData checks the full image first, then the thumbnail, and returns false at the
// first failure. A value fails when isValidUTF8length with limit 254 rejects it, or when
// numOfOccur reports a space; for example, a thumbnail of my pic.jpg selects the thumbnail field
// and shows the noSpaceForImageLocation alert.
out.write("\");\r\n               \r\n       }\r\n    \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objFullImage = document.image.fullimage.value;\r\n    var objThumbnail = document.image.thumbnail.value;\r\n\r\n\r\n    if ( !isValidUTF8length(objFullImage, 254)  ){\r\n\tdocument.image.fullimage.select();\r\n\talertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String) rscb.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objThumbnail, 254)  ){\r\n\tdocument.image.thumbnail.select();\r\n\talertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String) rscb.get("fieldSizeExceeded")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objFullImage, ' ') > 0){\r\n\tdocument.image.fullimage.select();\r\n\talertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noSpaceForImageLocation")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objThumbnail, ' ') > 0){\r\n\tdocument.image.thumbnail.select();\r\n\talertDialog(\"");
out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noSpaceForImageLocation")) );
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n \r\n</SCRIPT>\r\n</HEAD>\r\n    \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n<H1>");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("image")) );
out.write("</H1>\r\n");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("imagePanelInstruction")) );
// Both inputs limit typing to 254 characters, the same limit the script checks. Their values are
// filled in by initForm in the browser, not by the server.
out.write("\r\n<FORM name=\"image\">\r\n   \r\n\r\n<TABLE width=500>\r\n    <TH></TH>   \r\n  \r\n    <TR>\r\n           <TD>\r\n           ");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("fullimage")) );
out.write("\r\n       </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"fullimage\"><BR><BR>\r\n       </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               ");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("thumbnail")) );
out.write(" \r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"thumbnail\"><BR>\r\n           </TD>\r\n    </TR>   \r\n     \r\n</TABLE>\r\n</FORM>\r\n \r\n");
 
} catch (Exception e) {
    // Reports the error to the user in place of the rest of the form.
    ExceptionHandler.displayJspException(request, response, e); 
}  

out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
        } catch (Throwable t) {
            // Discards buffered output that has not yet been sent, so the error page is not mixed
            // with partial markup; this is skipped when the writer has no buffer.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();

            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            while (!___jsptags.empty()) {
                ((Tag)___jsptags.pop()).release();
            }
            // Runs on every path and returns the page context to the factory; the null check
            // covers a failure before the factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
