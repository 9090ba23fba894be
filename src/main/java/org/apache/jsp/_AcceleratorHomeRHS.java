/*
 * Serves a localized HTML home page: _jspService takes the locale from the request's
 * CommandContext attribute, looks up one resource table for that locale, and writes a whole page
 * whose every label is a value from that table. The page is an outer table with a full-width intro
 * row and then three rows of two cells. Five of those cells are framed panels built from corner,
 * edge and side images under the web prefix, and the last cell is plain text. Output goes through
 * a buffered writer from a page context obtained from the JSP factory, so headers set after the
 * opening comments still apply. On error the buffer is cleared and the page context handles it,
 * and the context is released in finally.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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
 * Apart from constants, the only field is the static init flag. All request data lives in locals
 * of _jspService, so concurrent calls share no mutable state beyond that flag.
 */
public class _AcceleratorHomeRHS extends HttpJspBase {
  static final String fHeader="";

  /**
   * Static, so it is shared by every instance of this class in its class loader. It only ever
   * moves from false to true, and _jspService reads it once outside the lock and again inside it.
   */
  private static boolean _jspx_inited = false;

  /**
   * Hook for one-time setup, reached only through the flag check at the top of _jspService.
   * Anything added here runs while the calling instance is locked and before the first page is
   * written. A thrown JspException leaves the flag false, so the next request tries again.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page for one request in a single pass: init check, page context setup,
   * headers, locale lookup, then markup interleaved with table values and image URLs. Each call
   * keeps its own factory, context, writer and stack in locals, and hands the context back in the
   * finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    // These start as null so that catch and finally can tell how far setup got. A null writer
    // means nothing was buffered, and a null factory means there is no context to release.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    // Created per call, so each request's finally block drains only entries it pushed itself.
    Stack _jspx_iterator0Stack = new Stack();
 
    try {
      // Double-checked lazy init: the first request runs _jspx_init once while holding this
      // servlet's lock, and later requests skip the lock. The flag is static but the lock is per
      // instance, so two instances could both run init; that does no harm here because _jspx_init
      // is empty.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // If this returns null, the getPageContext call below throws before pageContext is assigned,
      // and the catch block then has no context to report to.
      _jspxFactory = JspFactory.getDefaultFactory();
      // This ISO-8859-1 type holds only until the UTF-8 type is set further down.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page, no session, an 8192-byte buffer and autoflush on. With no
      // session, the page uses only request and locale data.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      // The returned servlet context and config are discarded; these calls have no effect on
      // output.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // All page text goes through this writer into the 8192-byte buffer. With autoflush on,
      // filling the buffer sends it to the client and commits the status and headers.
      out = pageContext.getOut();

      // Two fixed HTML comment blocks open the page after the doctype; they reach the browser but
      // display nothing. Any text added here counts against the buffer, which must still be
      // uncommitted when the content type and cache headers are set below.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n"
              + "<!--\r\n"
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
              + "//*-------------------------------------------------------------------\r\n"
              + "-->\r\n" + "\r\n");

      // Each of these writes a bare line break. They only add whitespace between the comment
      // blocks and change nothing the browser shows.
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n" + "\r\n" + "");
      // The second comment block is written verbatim like the first; visible markup only starts at
      // the html tag further down.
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

      // The second content type replaces the ISO-8859-1 one set earlier; it only takes effect if
      // nothing has been committed yet, which the 8192-byte buffer makes likely because only
      // whitespace and comments have been written so far.
      response.setContentType("text/html;charset=UTF-8");
      // The line breaks written between header calls stay in the buffer, so the response remains
      // uncommitted and each later header still takes effect.
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers this tells browsers and proxies not to
      // cache the page, so each locale's text is fetched fresh. Headers can only be changed before
      // the response is committed.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the start of the epoch, so the page is already expired when it
      // arrives.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // Fails with a NullPointerException if the request carries no "CommandContext" attribute;
      // the catch block below then clears the buffered output and hands the error to the page
      // context, so the page must be reached through a path that sets that attribute.
      Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
      // Every label on the page comes from this one table for the context's locale. A missing key
      // makes get return null, and out.print writes the text "null" into the page rather than
      // failing.
      Hashtable rhslist = (Hashtable) ResourceDirectory.lookup("common.mccNLS", jLocale);

      // Nothing from the html element onward is written until the locale and resource table are in
      // hand. A failed CommandContext lookup therefore leaves only whitespace and comments in the
      // buffer for the catch block to clear.
      out.write("\r\n\r\n"
              + "<html>\r\n"
              + "<head>\r\n"
              + "<title>");
      // Resource values are printed as raw HTML with no escaping, so the list entries can carry
      // their own markup and any text in them goes into the page as is.
      out.print(rhslist.get("title"));
      // The stylesheet path is printed straight into the quoted href, so the value returned for
      // the locale must be a usable URL with no quote characters in it.
      out.write("</title>\r\n"
              + "\r\n"
              + "<link rel=stylesheet href=\"");
      // The stylesheet is picked per locale, so the same table layout can use different fonts or
      // text direction.
      out.print(UIUtil.getCSSFile(jLocale));
      // The outer table fills the window with 8-pixel spacing between cells. Its first row spans
      // both columns through colspan 2, and each later row holds two cells of 50% width.
      out.write("\" type=\"text/css\">\r\n"
              + "</head>\r\n"
              + "\r\n"
              + "<body class=\"entry\">\r\n"
              + "\r\n"
              + "<table border=\"0\" cellspacing=\"8\" width=\"100%\" height=\"100%\">\r\n"
              + "\t<tr>\r\n"
              + "\t\t<td colspan=\"2\">\r\n"
              + "\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      // rhs_intro is the only value in the full-width first row.
      out.print(rhslist.get("rhs_intro"));
      // The intro row ends here. The second outer row begins with its left 50% cell, which holds
      // the first framed panel as its own nested table with no padding or spacing, so the border
      // images touch.
      out.write("\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t</tr>\r\n"
              + "\t<tr>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      // Every image path is built from this prefix plus a fixed relative path, so the prefix must
      // end with a separator. It is fetched again for each image rather than stored once.
      out.print(UIUtil.getWebPrefix(request));
      // With a prefix of, say, /webapp/tools/, this src becomes
      // /webapp/tools/images/tools/mcc/top_corner_l.gif. Every frame image below is resolved the
      // same way, all under images/tools/mcc/.
      out.write("images/tools/mcc/top_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"100%\" background=\"");
      // The same image serves as the cell background and as an inline img. The background repeats
      // across the 100%-wide cell, while the 14x6 img gives the cell its height even when the cell
      // is narrow.
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td align=\"center\" bgcolor=\"#eff3ef\" width=\"100%\" class=\"entry_title\">");
      // Each panel is a 3x4 grid: rounded top corners, a title row between 7-pixel side strips, a
      // 1-pixel grey rule with colspan 3, the body, then the bottom corners. The side and corner
      // widths (7) must match the images or the frame will not line up.
      out.print(rhslist.get("title1"));
      // After the title cell, the right strip mirrors the left one with top_line_r at the same
      // 7x21 size. The title row is therefore 7 pixels, plus the title, plus 7 pixels wide.
      out.write("</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td colspan=\"3\" bgcolor=\"#adaead\"><img src=\"");
      // The grey rule is a 1x1 image in a cell spanning all three columns. The cell's bgcolor
      // fills the width, so the line runs under both side strips as well as the title.
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/pixel_grey.gif\" alt=\"\" width=\"1\" height=\"1\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n");

      // Body row of the first panel: the section text followed by its list inside an entry_list
      // div.
      out.write("\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"100%\" valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      // Panel n reads three keys: titleN for its heading, and rhs_secN_text and rhs_secN_list for
      // its body. Here n is 1, and the second, third and fourth panels follow the same pattern.
      out.print(rhslist.get("rhs_sec1_text"));
      out.write("\r\n"
              + "\t\t\t\t\t\t<div class=\"entry_list\">\r\n"
              + "\t\t\t\t\t\t");
      // The list value sits inside a div with class entry_list, so the stylesheet can style it
      // apart from the text above.
      out.print(rhslist.get("rhs_sec1_list"));
      out.write("\r\n"
              + "\t\t\t\t\t\t</div>\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      // The side strips use 7x14 images both as background and as content. The body row is
      // therefore at least 14 pixels high, and the strips stretch with the body cell, whose height
      // is 100%.
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      // The bottom row closes the frame with 7x6 corners around a 14x6 bottom line, the same
      // widths as the top row. With a 14-pixel body, the frame is 6 + 21 + 1 + 14 + 6 = 48 pixels
      // high.
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      // The first panel's nested table ends here. The right 50% cell of the same outer row opens
      // and holds the second panel with identical frame markup.
      out.write("images/tools/mcc/bot_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"100%\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td align=\"center\" bgcolor=\"#eff3ef\" width=\"100%\" class=\"entry_title\">");
      // Only the keys differ from the first panel: title2 here, and rhs_sec2_text and
      // rhs_sec2_list in the body below.
      out.print(rhslist.get("title2"));
      out.write("</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td colspan=\"3\" bgcolor=\"#adaead\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/pixel_grey.gif\" alt=\"\" width=\"1\" height=\"1\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"100%\" valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec2_text"));
      out.write("\r\n"
              + "\t\t\t\t\t\t<div class=\"entry_list\">\r\n"
              + "\t\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec2_list"));
      out.write("\r\n"
              + "\t\t\t\t\t\t</div>\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      // The second outer row ends after panel two, and the third row opens with panel three in its
      // left cell.
      out.write("images/tools/mcc/bot_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t</tr>\r\n"
              + "\t<tr>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"100%\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td align=\"center\" bgcolor=\"#eff3ef\" width=\"100%\" class=\"entry_title\">");
      // title3 heads the third panel; its body below reads rhs_sec3_text and rhs_sec3_list.
      out.print(rhslist.get("title3"));
      out.write("</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td colspan=\"3\" bgcolor=\"#adaead\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/pixel_grey.gif\" alt=\"\" width=\"1\" height=\"1\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"100%\" valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec3_text"));
      out.write("\r\n"
              + "\t\t\t\t\t\t<div class=\"entry_list\">\r\n"
              + "\t\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec3_list"));
      out.write("\r\n"
              + "\t\t\t\t\t\t</div>\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      // Panel three closes, and panel four fills the right cell of the third outer row.
      out.write("images/tools/mcc/bot_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"100%\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td align=\"center\" bgcolor=\"#eff3ef\" width=\"100%\" class=\"entry_title\">");
      // title4 heads the fourth panel, whose body reads rhs_sec4_text and rhs_sec4_list.
      out.print(rhslist.get("title4"));
      out.write("</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td colspan=\"3\" bgcolor=\"#adaead\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/pixel_grey.gif\" alt=\"\" width=\"1\" height=\"1\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"100%\" valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec4_text"));
      out.write("\r\n"
              + "\t\t\t\t\t\t<div class=\"entry_list\">\r\n"
              + "\t\t\t\t\t\t\t");
      out.print(rhslist.get("rhs_sec4_list"));
      out.write("\r\n"
              + "\t\t\t\t\t\t</div>\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      // The third outer row ends, and the fourth and last row opens with one more framed panel in
      // its left cell.
      out.write("images/tools/mcc/bot_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t</tr>\r\n"
              + "\t<tr>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"100%\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"6\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_l.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td align=\"center\" bgcolor=\"#eff3ef\" width=\"100%\" class=\"entry_title\">");
      // The last framed panel takes title6 with rhs_sec5_text and, unlike the others, has no list
      // div.
      out.print(rhslist.get("title6"));
      out.write("</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/top_line_r.gif\" alt=\"\" width=\"7\" height=\"21\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td colspan=\"3\" bgcolor=\"#adaead\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/pixel_grey.gif\" alt=\"\" width=\"1\" height=\"1\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_l.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td height=\"100%\" valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t\t");
      // This body cell holds only rhs_sec5_text, and the closing td follows directly, so nothing
      // else fills this panel's body.
      out.print(rhslist.get("rhs_sec5_text"));
      out.write("\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t\t<td width=\"7\" background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/side_r.gif\" alt=\"\" width=\"7\" height=\"14\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_corner_l.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td background=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      out.write("images/tools/mcc/bot_line_c.gif\" alt=\"\" width=\"14\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t\t<td width=\"7\"><img src=\"");
      out.print(UIUtil.getWebPrefix(request));
      // The last framed panel closes, and the right cell of the final row opens as a plain table
      // with no frame images. It holds a bold heading, a line break, then two text values.
      out.write("images/tools/mcc/bot_corner_r.gif\" alt=\"\" width=\"7\" height=\"6\" border=\"0\"></td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t\t<td width=\"50%\">\r\n"
              + "\t\t\t<table height=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n"
              + "\t\t\t\t<tr>\r\n"
              + "\t\t\t\t\t<td valign=\"top\" class=\"entry_text\">\r\n"
              + "\t\t\t\t\t<b>");
      // aboutWCA is wrapped in b tags and followed by br, so it reads as a heading above the text.
      out.print(rhslist.get("aboutWCA"));
      out.write("</b><br>\r\n"
              + "\t\t\t\t\t");
      // paragraph2 and helpText share one cell with a single space written between them, so they
      // read as one paragraph.
      out.print(rhslist.get("paragraph2"));
      out.write(" ");
      out.print(rhslist.get("helpText"));
      // Closes the last cell, the outer table, body and html, and nothing is written after this.
      // The try block then ends, the catch is skipped, and finally releases the context.
      out.write("\r\n"
              + "\t\t\t\t\t</td>\r\n"
              + "\t\t\t\t</tr>\r\n"
              + "\t\t\t</table>\r\n"
              + "\t\t</td>\r\n"
              + "\t</tr>\r\n"
              + "</table>\r\n"
              + "\r\n"
              + "</body>\r\n"
              + "</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the error is handled, so a failure partway through
      // never sends half a page ahead of the error output. With a buffer size of 0 there is
      // nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // When pageContext is null, setup failed before any page context existed and the error is
      // dropped here without being reported.
      if (pageContext != null)
	  pageContext.handlePageException(t);
    } finally {
    	// The stack is created empty and nothing in this method pushes to it, so this loop does no
    	// work here. Each entry is released as a tag handler, so anything pushed later must be a
    	// Tag or the cast fails while cleaning up.
    	while (!_jspx_iterator0Stack.empty())
        ((Tag) _jspx_iterator0Stack.pop()).release();
      // The page context is returned to the factory whether or not rendering failed; _jspxFactory
      // is null only when the failure came before the factory lookup.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
