/*
 * Renders an HTML panel whose form edits a catalog entry's full image path and thumbnail path.
 * _jspService reads the entry key from request parameters and the locale from the request's
 * CommandContext, then activates a CatalogEntryDescriptionDataBean. It embeds the bean's two
 * paths, escaped for JavaScript, into the emitted script, and takes its labels from a localized
 * resource table. The emitted script keeps the panel's data in the parent frame under the key
 * "image". initForm restores or seeds that data, savePanelData writes the form back, and
 * validatePanelData rejects values over the length limit or containing spaces.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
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

    /**
     *Offers the user a form to edit the item's image data.
     */
public class _ItemImage extends HttpJspBase
    {
        static final String fHeader = "";

    /**
     * Static, so it is shared by every instance; it is set once, after _jspx_init has run, by the
     * guarded block in _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException
    {
    }

    /**
     * Writes the whole page in one pass. Failures inside the form section go to ExceptionHandler,
     * and the closing BODY and HTML tags are still written after them. Other failures reach the
     * outer catch.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // No tag is pushed in this method; the finally block releases any Tag still on the stack.
        Stack _jspx_tagstack = new Stack();


	try {
	    // The unlocked check spares each later request the lock, and the second check inside the
	    // lock lets only one thread run _jspx_init.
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
	    // The arguments ask for no error page URL, no session, an 8192-byte buffer and autoflush.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();

	    out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");

	    out.write("\r\n");

	    out.write("\r\n\r\n");

	    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

	    out.write("\r\n");
	    out.write("\r\n");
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

		  // getLocale is called outside the inner try, so a request without a CommandContext
		  // attribute fails here and is handled by the outer catch, not by ExceptionHandler.
		  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		  Locale       jLocale    = cmdContext.getLocale();
		  Hashtable    itemNLS    = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jLocale);

		  out.write("\r\n\r\n");

		  try {

		      // Any of these parameters may be null when absent from the request.
		      String        prdRfNum  = request.getParameter("productrfnbr");

		      String languageId = request.getParameter("langId");

		      String        parentProdRfNum = request.getParameter("itemrfnbr");

		      CatalogEntryDescriptionDataBean catESD = null;

		      // With productrfnbr=10 and itemrfnbr=12, the bean is keyed by 12; with only
		      // productrfnbr=10, it is keyed by 10.
		      String prodUId = prdRfNum;

		      // the item reference number, when given, takes precedence over the product reference number
		      if(parentProdRfNum != null) {

		          prodUId = parentProdRfNum;
		      }

		      catESD = new CatalogEntryDescriptionDataBean();
		      // Both init keys must be set before activate, which fills the bean from the catalog
		      // for that entry and language.
		      catESD.setInitKey_catalogEntryReferenceNumber(prodUId);
		      catESD.setInitKey_language_id(languageId);
		      DataBeanManager.activate(catESD, request);

		      String fullImg = null;
		      String thumbImg = null;

		      //Use empty strings when the full image or thumbnail path is null
		      fullImg  = catESD.getFullImage();
		      thumbImg = catESD.getThumbNail();

		      // toJavaScript is needed because both values are printed inside double-quoted string
		      // literals in initForm's new Image call.
		      fullImg  = (fullImg != null)  ? UIUtil.toJavaScript(fullImg)  : "";
		      thumbImg = (thumbImg != null) ? UIUtil.toJavaScript(thumbImg) : "";

		      out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<TITLE>");
      // Labels printed into HTML go through toHTML, while messages printed into script strings go
      // through toJavaScript.
      out.print(UIUtil.toHTML((String)itemNLS.get("image")));
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale ));
      // In the emitted script, parent.get returns the stored ImageData, not an Image. For that
      // reason initForm's else branch wraps it in a new Image, and the bean's paths are used only
      // when the parent holds nothing yet.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n \r\n \r\nfunction ImageData(fullimage, thumbnail) {\r\n     \r\n    this.fullimage = fullimage;\r\n    this.thumbnail = thumbnail;\r\n     \r\n}  \r\n\r\nImage.ID = \"image\";\r\n\r\nfunction Image(fullimage, thumbnail) {\r\n  \r\n    this.data = new ImageData(fullimage, thumbnail);\r\n    this.id = Image.ID;\r\n    this.formref = null;\r\n     \r\n}    \r\n \r\n\r\nfunction load() {\r\n\r\n    this.data.fullimage = parent.cutspace(this.formref.fullimage.value);\r\n    this.data.thumbnail = parent.cutspace(this.formref.thumbnail.value);\r\n}\r\n\r\n\r\nfunction display() {\r\n    \r\n    this.formref.fullimage.value = this.data.fullimage;\r\n    this.formref.thumbnail.value = this.data.thumbnail;\r\n}\r\n\r\nfunction getData() {\r\n    return this.data;\r\n}\r\n\r\n\r\n\r\n\r\nImage.prototype.load = load;\r\nImage.prototype.display = display;\r\nImage.prototype.getData = getData;\r\n\r\n\r\nvar img = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (img != null) {\r\n       img.formref = document.image;\r\n       img.load();\r\n       parent.put(Image.ID, img.getData());\r\n   }\r\n    \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    img = parent.get(Image.ID);\r\n    \r\n    if (img == null) {\r\n        \r\n        img = new Image(\"");
      out.print(fullImg);
      out.write("\", \"");
      out.print(thumbImg);
      // The parent's fieldSizeExceeded and noSpaceForImageLocation flags are removed as they are
      // handled, so each alert shows once, with the offending field selected.
      out.write("\");\r\n\timg.formref = document.image;\r\n\timg.display();\r\n         \r\n    } else {\r\n\r\n        \r\n        img = new Image();\r\n        img.data = parent.get(Image.ID);\r\n        img.formref = document.image;\r\n        img.display();\r\n    }\r\n    \r\n    if (parent.get(\"fieldSizeExceeded_fullimage\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_fullimage\");\r\n\tdocument.image.fullimage.select();\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded_thumbnail\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_thumbnail\");\r\n\tdocument.image.thumbnail.select();\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"noSpaceForImageLocation_fullimage\", false))\r\n       {\r\n        parent.remove(\"noSpaceForImageLocation_fullimage\");\r\n\tdocument.image.fullimage.select();\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("noSpaceForImageLocation")));
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"noSpaceForImageLocation_thumbnail\", false))\r\n       {\r\n        parent.remove(\"noSpaceForImageLocation_thumbnail\");\r\n\tdocument.image.thumbnail.select();\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("noSpaceForImageLocation")));
      // validatePanelData checks both fields with isValidUTF8length against 254, the same figure
      // as the inputs' maxlength. It then rejects any space, stops at the first failure and
      // returns false.
      out.write("\");\r\n               \r\n       }    \r\n     \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objFullImage = document.image.fullimage.value;\r\n    var objThumbnail = document.image.thumbnail.value;\r\n\r\n\r\n    if ( !isValidUTF8length(objFullImage, 254)  ){\r\n\tdocument.image.fullimage.select();\r\n\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objThumbnail, 254)  ){\r\n\tdocument.image.thumbnail.select();\r\n\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("fieldSizeExceeded")));
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objFullImage, ' ') > 0){\r\n\tdocument.image.fullimage.select();\r\n\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("noSpaceForImageLocation")));
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objThumbnail, ' ') > 0){\r\n\tdocument.image.thumbnail.select();\r\n\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("noSpaceForImageLocation")));
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n \r\n</SCRIPT>\r\n</HEAD>\r\n    \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)itemNLS.get("image")));
      out.write("</H1>\r\n");
      out.print(UIUtil.toHTML((String)itemNLS.get("imagePanelInstruction")));
      // The form name "image" and the field names fullimage and thumbnail must match the
      // document.image references in the script above.
      out.write("\r\n<FORM name=\"image\">\r\n   \r\n\r\n<TABLE width=500>\r\n    <TH></TH>   \r\n  \r\n    <TR>\r\n           <TD>\r\n           ");
      out.print(UIUtil.toHTML((String)itemNLS.get("fullimage")));
      out.write("\r\n       </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"fullimage\"><BR><BR>\r\n       </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               ");
      out.print(UIUtil.toHTML((String)itemNLS.get("thumbnail")));
      out.write(" \r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD>\r\n               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"thumbnail\"><BR>\r\n           </TD>\r\n    </TR>   \r\n     \r\n</TABLE>\r\n</FORM>\r\n \r\n");
		  } catch (Exception e) {
		      // After the handler runs, the page still writes its closing tags, so the response
		      // stays well-formed HTML.
		      ExceptionHandler.displayJspException(request, response, e);
		  }
      out.write("\r\n\r\n");
      out.write("</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
    // Buffered partial output is discarded so the page context's exception handling starts from an
    // empty buffer.
    if ( out != null && out.getBufferSize() != 0 )
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException( t );
    return;
  }
  finally {
        // The finally block runs even after the return in the catch, so the page context is always
        // handed back to the factory when one was obtained.
        while (!_jspx_tagstack.empty()) {
                ((Tag)_jspx_tagstack.pop()).release();
        }
        if (_jspxFactory != null)
            _jspxFactory.releasePageContext(pageContext);
    }
}
}
