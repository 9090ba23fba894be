/*
 * Renders a page for viewing and editing the thumbnail and full-image paths of one catalog
 * category in the language of the current request. The command context, which the request must
 * carry as an attribute, supplies the locale, language and store. The locale selects a table of
 * localized strings. Unless the request asks for a new category, the two stored paths are read
 * from the category's description record. Both values are escaped and written into an inline
 * script and a two-field form. That script works with functions in the parent frame to restore,
 * validate and save the panel's data. Errors in the page body go to the commerce exception
 * handler, and any other failure goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _CategoryImage extends HttpJspBase {
	static final String fHeader = "";
	/**
	 * Static, so it is shared by every instance and set on the first request that reaches the
	 * check below.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * The init hook does nothing; only the flag change in the service method has any effect.
	 */
	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		Stack _jspx_stack = new Stack();
		try {
			// The flag is checked again inside the lock so that two requests arriving together run
			// the init hook only once.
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
			// Creates the page with no session, an 8192-byte output buffer and automatic flushing.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

		out.write("\r\n"
				+ "\r\n"
				+ "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"
				+ "\r\n"
				+ "<HTML>\r\n"
				+ "<HEAD>\r\n"
				+ "\r\n");
		out.write("\r\n");
		out.write("<!--\r\n"
				+ "//********************************************************************\r\n"
				+ "//*-------------------------------------------------------------------\r\n"
				+ "//* Licensed Materials - Property of IBM\r\n"
				+ "//*\r\n"
				+ "//* 5724-A18\r\n"
				+ "//*\r\n"
				+ "//* (c) Copyright IBM Corp. 2000, 2002\r\n"
				+ "//*\r\n"
				+ "//* US Government Users Restricted Rights - Use, duplication or\r\n"
				+ "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
				+ "//*\r\n"
				+ "//*--------------------------------------------------------------------->\r\n"
				+ "\r\n");
		out.write("\r\n");
		out.write("\r\n");
		// Replaces the ISO-8859-1 content type set earlier. These headers are set after some text
		// has been written, which works only while that text is still held in the buffer and the
		// response has not been committed.
		response.setContentType("text/html;charset=UTF-8");
		out.write("\r\n" + "\r\n");
		response.setHeader("Pragma", "No-cache");
		out.write("\r\n");
		// An Expires date of 0 is already in the past. Together with the two no-cache headers, it
		// makes the browser fetch the panel again, so the form shows the stored paths as they are
		// now.
		response.setDateHeader("Expires", 0);
		out.write("\r\n");
		response.setHeader("Cache-Control", "no-cache");
		out.write("\r\n" + "\r\n");
		out.write("\r\n");
		out.write("\r\n" + "\r\n");

	// Runs outside the inner try. If the attribute is missing, the exception that follows goes to
	// the outer catch and then to the page context's error handling, not to the commerce exception
	// handler.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	cmdContext.getCurrency();
	Hashtable rescdirNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", jLocale);
	Integer iStoreId = cmdContext.getStoreId();
	

		out.write("\r\n" + "\r\n");
		try {

			String categoryId = request.getParameter("categoryId");
			String langId = cmdContext.getLanguageId().toString();

			String bCreate = request.getParameter("bCreate");
			Integer iOldCat = null;
			boolean bActionCreate;

			// Only the exact, case-sensitive text "true" selects create mode. For example, null,
			// "TRUE" or "yes" all load the existing category's paths.
			if ( bCreate == null || (!bCreate.equals("true")) ) {
			
				bActionCreate = new Boolean(false).booleanValue();
			} else {
				bActionCreate = new Boolean(true).booleanValue();
			}


			// In create mode these defaults are never replaced, so the form starts with both
			// fields empty.
			String fullImage = "";
			String thumbnail = "";

			if (!bActionCreate) {
				try {
					CatalogGroupDescriptionAccessBean activeCGRDABean = new CatalogGroupDescriptionAccessBean();
					// The description record is keyed by the category reference number and the
					// language id. The refresh call loads its columns before the getters run.
					activeCGRDABean.setInitKey_catalogGroupReferenceNumber(categoryId);
					activeCGRDABean.setInitKey_language_id(langId);
					activeCGRDABean.refreshCopyHelper();
	
					fullImage = activeCGRDABean.getFullIImage();			
	
					thumbnail = activeCGRDABean.getThumbNail();
				} catch (Exception ex) {
					// Any failure, such as a missing categoryId or no description in this
					// language, leaves both fields blank so the page still renders.
					fullImage = "";
					thumbnail = "";
				}
			}

			String _fullImage = "";
			
			// A null path stays as the empty string rather than being passed on for escaping.
			if (fullImage != null) {
				// The escaped value is printed between double quotes in the script below, so it
				// has to be safe inside a JavaScript string literal.
				_fullImage = UIUtil.toJavaScript(fullImage);
			}
			
			String _thumbnail = "";

			if (thumbnail != null) {
				_thumbnail = UIUtil.toJavaScript(thumbnail);
			}

	
		out.write("\r\n"
				+ "\r\n"
				+ "<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n"
				+ "<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n"
				+ "<TITLE>");
		out.print( UIUtil.toHTML((String)rescdirNLS.get("categoryImageTitle")));
		out.write("</TITLE>\r\n");
		out.write(" \r\n"
				+ "<link rel=stylesheet href=\"");
		out.print(UIUtil.getCSSFile(jLocale));
		// ImageData ignores its arguments: every instance takes the server's two values, which are
		// printed directly into its body.
		out.write("\" type=\"text/css\"> \r\n"
				+ "\r\n"
				+ "<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n"
				+ "<SCRIPT>\r\n"
				+ " \r\n"
				+ "function ImageData(fullimage, thumbnail) {\r\n"
				+ "     \r\n"
				+ "    this.fullimage = \"");
		out.print( _fullImage);
		out.write("\";\r\n");
		out.write("    this.thumbnail = \"");
		out.print( _thumbnail);
		// initForm, the body onload handler, uses the parent's stored object for this panel's id.
		// If none exists, it builds a fresh Image from the server values. Otherwise it restores
		// the saved data and messages, shows any error code the parent reports, and then fills the
		// form. savePanelData trims both fields through the parent and stores them back.
		out.write("\";\r\n"
				+ "     \r\n"
				+ "}  \r\n"
				+ "\r\n"
				+ "Image.ID = \"image\";\r\n"
				+ "Image.messages = new Object();\r\n"
				+ "\r\n"
				+ "function Image(fullimage, thumbnail) {\r\n"
				+ "  \r\n"
				+ "    this.data = new ImageData(fullimage, thumbnail);\r\n"
				+ "    this.id = Image.ID;\r\n"
				+ "    this.formref = null;\r\n"
				+ "    this.msgs = Image.messages;\r\n"
				+ "     \r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function moveFocus(formFieldName) {\r\n"
				+ "    var focus_target = \"this.formref.\" + formFieldName + \".\" + \"focus()\";\r\n"
				+ "    eval(focus_target);\r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function load() {\r\n"
				+ "\r\n"
				+ "    this.data.fullimage = parent.cutspace(this.formref.fullimage.value);\r\n"
				+ "    this.data.thumbnail = parent.cutspace(this.formref.thumbnail.value);\r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function display() {\r\n"
				+ "    \r\n"
				+ "    this.formref.fullimage.value = this.data.fullimage;\r\n"
				+ "    this.formref.thumbnail.value = this.data.thumbnail;\r\n"
				+ "\r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function getData() {\r\n"
				+ "\r\n"
				+ "    return this.data;\r\n"
				+ "    \r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "Image.prototype.load = load;\r\n"
				+ "Image.prototype.display = display;\r\n"
				+ "Image.prototype.getData = getData;\r\n"
				+ "Image.prototype.doAlert = doAlert;\r\n"
				+ "Image.prototype.focus = moveFocus;\r\n"
				+ "\r\n"
				+ "var img = null;\r\n"
				+ "\r\n"
				+ "function savePanelData() {\r\n"
				+ "\r\n"
				+ "   if (img != null) {\r\n"
				+ "       img.formref = document.image;\r\n"
				+ "       img.load();\r\n"
				+ "       parent.put(Image.ID, img.getData());\r\n"
				+ "       parent.putPanelMsgs(Image.ID, img.msgs);\r\n"
				+ "   }\r\n"
				+ "    \r\n"
				+ "}\r\n"
				+ " \r\n"
				+ "function initForm() {\r\n"
				+ "\r\n"
				+ "    img = parent.get(Image.ID);\r\n"
				+ "    \r\n"
				+ "    if (img == null) {\r\n"
				+ "        \r\n"
				+ "        initPanelObject();\r\n"
				+ "        img = new Image(\"");
		// The server values are printed a second time, here as constructor arguments. The
		// constructor ignores them, so the data in a new panel comes from the printed ImageData
		// body.
		out.print( _fullImage);
		out.write("\", \"");
		out.print( _thumbnail);
		// doAlert splits the code at its first underscore. For example,
		// "noSpaceForImageLocation_thumbnail" gives the message name "noSpaceForImageLocation" and
		// moves focus to the thumbnail field.
		out.write("\");\r\n"
				+ "\timg.formref = document.image;\r\n"
				+ "\timg.display();\r\n"
				+ "         \r\n"
				+ "    } else {\r\n"
				+ "        var code = parent.getErrorParams();\r\n"
				+ "\r\n"
				+ "        initPanelObject();        \r\n"
				+ "        img = new Image();\r\n"
				+ "        img.data = parent.get(Image.ID);\r\n"
				+ "        img.formref = document.image;\r\n"
				+ "        img.msgs = parent.getPanelMsgs(Image.ID);\r\n"
				+ "        img.doAlert(code);\r\n"
				+ "        img.display();\r\n"
				+ "    }\r\n"
				+ "     \r\n"
				+ "    parent.setContentFrameLoaded(true);\r\n"
				+ "}    \r\n"
				+ "\r\n"
				+ "function doAlert(code) \r\n"
				+ "{\r\n"
				+ "    if (code != null) \r\n"
				+ "    {\r\n"
				+ "      var sep = \"_\";\r\n"
				+ "      var msgName = code.substring(0, code.indexOf(sep));\r\n"
				+ "\r\n"
				+ "\r\n"
				+ "      var guiltyField = code.substring(code.indexOf(sep) + 1, code.length);\r\n"
				+ "      \r\n"
				+ "      if ( msgName == \"noSpaceForImageLocation\" ) {\r\n"
				+ "        alertDialog(\"");
		out.print( UIUtil.toJavaScript((String)rescdirNLS.get("noSpaceForImageLocation")));
		// validatePanelData checks four things in this order: the full image's UTF-8 length, the
		// thumbnail's UTF-8 length (each at most 254 bytes), then spaces in the full image, then
		// spaces in the thumbnail. The first check that fails focuses and selects its field and
		// returns false.
		out.write("\");\r\n"
				+ "      } else {\r\n"
				+ "        alertDialog(   Image.messages[msgName]);\r\n"
				+ "      }\r\n"
				+ "      this.focus(guiltyField);\r\n"
				+ "    }\r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function validatePanelData() {\r\n"
				+ "\r\n"
				+ "          var full = document.image.fullimage.value;\r\n"
				+ "          var thumb = document.image.thumbnail.value;\r\n"
				+ "          \r\n"
				+ "          if ( !isValidUTF8length(full, 254) )\r\n"
				+ "      \t  {\r\n"
				+ "     \t  \talertDialog ( Image.messages[\"fieldSizeExceeded\"]);\r\n"
				+ "                document.image.fullimage.focus();\r\n"
				+ "                document.image.fullimage.select();\r\n"
				+ "   \t  \treturn false;\r\n"
				+ "      \t  }\r\n"
				+ "\r\n"
				+ "          if ( !isValidUTF8length(thumb, 254) )\r\n"
				+ "      \t  {\r\n"
				+ "     \t  \talertDialog ( Image.messages[\"fieldSizeExceeded\"]);\r\n"
				+ "                document.image.thumbnail.focus();\r\n"
				+ "                document.image.thumbnail.select();\r\n"
				+ "   \t  \treturn false;\r\n"
				+ "      \t  }\r\n"
				+ "          \r\n"
				+ "      \t  if (numOfOccur(full, ' ') > 0) {\r\n"
				+ "\t\talertDialog ( Image.messages[\"noSpaceForImageLocation\"] );\r\n"
				+ "                document.image.fullimage.focus();\r\n"
				+ "                document.image.fullimage.select();\r\n"
				+ "      \t  \treturn false;\r\n"
				+ "      \t  }\r\n"
				+ "      \t  \r\n"
				+ "      \t  if (numOfOccur(thumb, ' ') > 0) {\r\n"
				+ "\t\talertDialog ( Image.messages[\"noSpaceForImageLocation\"] );\r\n"
				+ "                document.image.thumbnail.focus();\r\n"
				+ "                document.image.thumbnail.select();\r\n"
				+ "      \t  \treturn false;\r\n"
				+ "      \t  } \r\n"
				+ "      \t   \r\n"
				+ "      return true;\r\n"
				+ "}\r\n"
				+ "\r\n"
				+ "function initPanelObject() {\r\n"
				+ "\r\n"
				+ "   Image.messages[\"fieldSizeExceeded\"] = \"");
		// initPanelObject fills this message table. initForm calls it before it constructs an
		// Image, so the lookups in doAlert and validatePanelData can find their text.
		out.print(UIUtil.toJavaScript((String)rescdirNLS.get("fieldSizeExceeded")));
		out.write("\";  \r\n"
				+ "   Image.messages[\"noSpaceForImageLocation\"] = \"");
		out.print(UIUtil.toJavaScript((String)rescdirNLS.get("noSpaceForImageLocation")));
		out.write("\";  \r\n"
				+ "} \r\n"
				+ "       \r\n"
				+ "</SCRIPT>\r\n"
				+ "</HEAD>\r\n"
				+ "\r\n"
				+ "<BODY onload=\"initForm()\" class=\"content\">\r\n"
				+ "<H1>");
		// The heading reuses the page title's localized string, escaped for HTML.
		out.print(UIUtil.toHTML((String)rescdirNLS.get("categoryImageTitle")));
		out.write("</H1>\r\n"
				+ "\r\n"
				+ "<FORM name=\"image\">\r\n"
				+ "<TABLE width=500>\r\n"
				+ "    <TH></TH>   \r\n"
				+ "\r\n"
				+ "    <TR>\r\n"
				+ "           <TD>\r\n"
				+ "               ");
		// The input names thumbnail and fullimage must match the fields the script reads through
		// formref and document.image. Their maxlength of 254 counts characters, while the script's
		// check counts UTF-8 bytes.
		out.print( UIUtil.toHTML((String)rescdirNLS.get("categoryThumbnail")));
		out.write(" \r\n"
				+ "           </TD>\r\n"
				+ "    </TR>\r\n"
				+ "    <TR>\r\n"
				+ "           <TD>\r\n"
				+ "               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"thumbnail\"><BR><BR>\r\n"
				+ "           </TD>\r\n"
				+ "    </TR>   \r\n"
				+ "  \r\n"
				+ "    <TR>\r\n"
				+ "           <TD>\r\n"
				+ "           ");
		out.print( UIUtil.toHTML((String)rescdirNLS.get("categoryFullImage")));
		out.write("\r\n"
				+ "       </TD>\r\n"
				+ "    </TR>\r\n"
				+ "    <TR>\r\n"
				+ "           <TD>\r\n"
				+ "               <INPUT size=\"60\" maxlength=\"254\" type=\"text\" name=\"fullimage\"><BR><BR>\r\n"
				+ "       </TD>\r\n"
				+ "    </TR>\r\n"
				+ "     \r\n"
				+ "</TABLE>\r\n"
				+ "\r\n"
				+ "</FORM>    \r\n"
				+ " \r\n");
		} catch (Exception ex) {

			// After the handler runs, execution carries on, so the closing body and html tags
			// below are still written.
			ExceptionHandler.displayJspException(request, response, ex);

		}

	
		out.write("\r\n"
				+ "\r\n"
				+ "</BODY>\r\n"
				+ "</HTML>\r\n");
	} catch (Throwable t) {
		// Throws away any buffered partial page before error handling, but only when the writer is
		// buffered.
		if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		if (pageContext != null)
			pageContext.handlePageException(t);
	} finally {
		// Each tag handler left on the stack is released before the page context goes back to the
		// factory.
		while (!_jspx_stack.empty())
			((Tag) _jspx_stack.pop()).release();
		if (_jspxFactory != null)
			_jspxFactory.releasePageContext(pageContext);
	}
}
}
