/*
 * Renders an HTML panel that lets a user move the discount calculation codes of one catalog item
 * between an available list and a selected list. _jspService reads the locale from the request's
 * CommandContext, loads a localized string table, and asks CalculationCodeSBBean for all, selected
 * and available codes using the storeId and itemrfnbr request parameters. It then writes a page
 * whose embedded script carries those codes as literals. In the browser, initForm builds a
 * Discount object or restores one from the parent frame, display fills the two select lists, and
 * savePanelData reads the lists back through load and stores the result in the parent under
 * Discount.ID.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CalculationCodeSBBean;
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

public class _ItemDiscount extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance and records that the one-time initialization has
     * run for the class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Escapes a value so it can sit inside a single- or double-quoted JavaScript string literal in
     * the emitted script; a null argument yields the four characters null.
     */
    private static String toJavaScriptString(String s) {
        if (s == null) {
            return String.valueOf(s);
        }
        // Sixteen extra characters of capacity leave room for a few escapes before the buffer must
        // grow.
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            // Control characters, both quote kinds and the backslash would end or corrupt the
            // literal; angle brackets and the ampersand are escaped so a name cannot close the
            // surrounding script block; U+2028 and U+2029 count as line terminators in JavaScript.
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                // The escape is always four hex digits because a char is at most 0xFFFF; for
                // example a tab is 0x9, padded to 0009 and written as a backslash, u, 0009, and
                // '<' becomes 003c.
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the whole page in one pass; bean data is read before any script that depends on it,
     * because the script text embeds that data directly.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
	throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
	// Whatever tag handlers end up on this stack are released in the finally block, even when
	// rendering fails.
	Stack tagStack = new Stack();

        try {
            // Checked outside and again inside the lock, so later requests skip synchronization
            // while _jspx_init still runs only once.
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
            // No error page, no session, an 8192-character buffer and auto-flush; out is the
            // buffered writer that every later write goes through.
            pageContext = _jspxFactory.getPageContext(this,
                         request, response,
                          "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

                out.write("\r\n \r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n<html>\r\n");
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
            // Replaces the content type set above, so the page is declared as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
                out.write("\r\n\r\n");
            // These three headers together ask browsers and proxies not to cache the panel; an
            // Expires date of 0 is the epoch, so the page counts as already expired.
            response.setHeader("Pragma", "No-cache");
                out.write("\r\n");
            response.setDateHeader("Expires", 0);
                out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
                out.write("\r\n\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");

    // If the request has no CommandContext attribute, the next line throws; it lies outside the
    // inner try, so the outer handler passes it to the page context.
    CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
    Locale jLocale = cmdContext.getLocale();
    // Localized strings keyed by names such as Discounts, selectedDiscounts and buttonAdd, used
    // for the title, headings and button labels.
    Hashtable nls = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jLocale);

                out.write("\r\n \r\n");

// Failures while querying the bean or writing the panel are shown through ExceptionHandler, and
// the closing BODY and HTML tags are still written afterward.
try {

    int i;

    String langId = request.getParameter("langId");
    String storeId = request.getParameter("storeId");
    String itemRfnbr = request.getParameter("itemrfnbr");

    String referrer = null;
    // The bean is scoped to the store and item taken from the request.
    CalculationCodeSBBean bean = new CalculationCodeSBBean(storeId, itemRfnbr, "-1");
       
    // Each group is a size plus parallel id and name arrays; the loops below index both arrays
    // with the same counter up to that size, so each array must hold at least that many entries.
    int allSize = bean.getAllSize();
    String [] allCode_id = bean.getAllCode_id();
    String [] allCode_name = bean.getAllCode_name();
      
    int selectedSize = bean.getSelectedSize();
    String [] selectedCode_id = bean.getSelectedCode_id();
    String [] selectedCode_name = bean.getSelectedCode_name();

    int availableSize = bean.getAvailableSize();
    String [] availableCode_id = bean.getAvailableCode_id();
    String [] availableCode_name = bean.getAvailableCode_name();
     
    // Both lists show at least ten rows and grow to fit every code: four codes give 10 rows and
    // fifteen codes give 15.
    int listSize = 10;
    if (listSize < allSize) {
        listSize = allSize;
    }

                out.write("\r\n \r\n\r\n\r\n\r\n<head>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
                out.print( UIUtil.toHTML((String)nls.get("Discounts")) );
                out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
                out.print( UIUtil.getCSSFile(jLocale) );
                out.write("\" type=\"text/css\">\r\n \r\n    \r\n<style type='text/css'>\r\n.selectWidth {width: 250px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/ExitValidate.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction DiscountData() {\r\n    \r\n    this.availableSize = null;\r\n    this.selectedSize = null;\r\n    this.defaultSize = null;\r\n    this.default_discount = new Object();\r\n    this.available_discount = new Object();\r\n    this.selected_discount = new Object();\r\n      \r\n}  \r\n\r\nDiscount.ID = \"discount\";\r\n\r\nfunction Discount() {\r\n\r\n    this.data = new DiscountData();\r\n    this.id = Discount.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n \r\nfunction DiscountInfo(id, name) {\r\n\r\n    this.id = id;\r\n    this.name = name;\r\n\r\n}\r\n \r\n \r\nfunction load() {\r\n \r\n    ");
                // The script body of load is only emitted when codes exist, because the select
                // lists it reads are only rendered in that case; with no codes, load does nothing.
                if (allSize != 0) {
                out.write("\r\n        var len1 = this.formref.availablediscount.length;\r\n    \tvar len2 = this.formref.selecteddiscount.length;\r\n     \r\n        var m = this.formref.availablediscount;\r\n        var n = this.formref.selecteddiscount;\r\n        \r\n        newDisctData = new DiscountData(); \r\n        \r\n        newDisctInfo1 = new Array();\r\n        newDisctInfo2 = new Array();\r\n       \r\n\tfor(i = 0; i < len1; i++) { \r\n\t    \r\n\t     newDisctInfo1[i] = new DiscountInfo(getDiscountId(m.options[i].value), m.options[i].value);\r\n\t     newDisctData.available_discount[\"disct\" + i] = newDisctInfo1[i];\r\n\t    \r\n\t}\r\n\t\r\n        for(j = 0; j < len2; j++) { \r\n\t\r\n\t    newDisctInfo2[j] = new DiscountInfo(getDiscountId(n.options[j].value), n.options[j].value);\r\n\t    newDisctData.selected_discount[\"disct\" + j] = newDisctInfo2[j];\r\n\t}\r\n\t\r\n\tnewDisctData.availableSize = len1;\r\n\tnewDisctData.selectedSize = len2;\r\n\tnewDisctData.defaultSize = this.data.defaultSize;\r\n        newDisctData.default_discount = this.data.default_discount;\r\n        this.data = newDisctData;\r\n         \r\n    ");
                };
                out.write("  \r\n}\r\n\r\nfunction getDiscountId(name) {\r\n\r\n   ");
              // Emits one comparison per code into getDiscountId, mapping a displayed name back to
              // its id; with duplicate names the first match wins, and a name with no match makes
              // the function return undefined.
              for (i = 0; i < allSize; i++) {
                out.write("\r\n       if (name == \"");
                  out.print(toJavaScriptString(allCode_name[i]));
                out.write("\")\r\n           return ");
                  out.print(allCode_id[i]);
                out.write(";\r\n   ");
                }
                // In the emitted display, allsize is the sum of the two sizes, so the first branch
                // runs exactly when availablesize is 0; it then fills the selected list with every
                // code from the server rather than from this.data.
                out.write("\r\n\r\n}\r\n\r\nfunction display() {  \r\n    \r\n    var availablesize = this.data.availableSize;\r\n    var selectedsize = this.data.selectedSize;\r\n    var allsize = availablesize + selectedsize;\r\n     \r\n    if ( availablesize == 0 && selectedsize == allsize) {\r\n        ");
              // Option text and value are both the escaped name, which is why load later has to
              // call getDiscountId to recover the ids.
              for(i=0;i<allSize;i++) {
                out.write("\r\n            this.formref.selecteddiscount.options[");
              out.print(i);
                out.write("] = new Option(\"");
              out.print(toJavaScriptString(allCode_name[i]));
                out.write("\",\r\n            \t\t\t\t\t\t\t \"");
              out.print(toJavaScriptString(allCode_name[i]));
                out.write("\",\r\n            \t\t\t\t\t\t\t false,\r\n            \t\t\t\t\t\t\t false);\r\n            this.formref.selecteddiscount.options[");
              out.print(i);
                out.write("].selected = false;\r\n        ");
              }
                // Server values for the first visit: defaultSize is set to the selected count, so
                // the starting selection is remembered as the default.
                out.write("\r\n        \r\n    } else {\r\n            \r\n    \tfor (i = 0; i < availablesize; i++) {\r\n            this.formref.availablediscount.options[i] = new Option(this.data.available_discount[\"disct\" + i].name,\r\n        \t  \t\t  \t\t\t         this.data.available_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t\t false,\r\n                                \t                         false);\r\n            this.formref.availablediscount.options[i].selected = false;\r\n    \t}\r\n\t \r\n    \tfor (i = 0; i < selectedsize; i++) { \r\n            this.formref.selecteddiscount.options[i] = new Option(this.data.selected_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t       this.data.selected_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t       false,\r\n        \t\t\t\t\t\t       false);\r\n            this.formref.selecteddiscount.options[i].selected = false;\r\n        }\r\n    }\r\n   \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nDiscount.prototype.load = load;\r\nDiscount.prototype.display = display;\r\nDiscount.prototype.getData = getData;\r\n\r\nvar disct = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (disct != null) {\r\n   \r\n       disct.formref = document.discount;\r\n       disct.load();\r\n       parent.put(Discount.ID, disct.getData());\r\n   }\r\n   \r\n}\r\n\r\n\r\nfunction initForm() {\r\n\r\n    disct = parent.get(Discount.ID);\r\n    \r\n    if (disct == null) {\r\n \r\n        disct = new Discount();\r\n         \r\n        disctData = new DiscountData(); \r\n       \r\n        disctData.availableSize = ");
                                    out.print(availableSize);
                out.write(";\r\n        disctData.selectedSize = ");
                                    out.print(selectedSize);
                out.write(";\r\n        disctData.defaultSize = ");
                                    out.print(selectedSize);
                out.write(";\r\n         \r\n        disctInfo1 = new Array();\r\n        disctInfo2 = new Array();\r\n       \r\n\t");
              // Available codes become DiscountInfo objects keyed disct0, disct1 and so on,
              // matching the keys that load and display use; here the ids are written as quoted
              // strings.
              for (i = 0; i < availableSize; i++) {
                out.write("\r\n\t\r\n\t    disctInfo1[");
              out.print(i);
                out.write("] = new DiscountInfo(\"");
                        out.print(toJavaScriptString(availableCode_id[i]));
                out.write("\", \"");
                        out.print(toJavaScriptString(availableCode_name[i]));
                out.write("\");\r\n\t    disctData.available_discount[\"disct");
                   out.print(i);
                out.write("\"] = disctInfo1[");
                   out.print(i);
                out.write("];\r\n\t    \r\n\t");
              }
                out.write("\r\n\t\r\n        ");
              // Each selected code is stored under the same key in both selected_discount and
              // default_discount, and both refer to the same DiscountInfo object, keeping a copy
              // of the initial selection after the user moves entries.
              for(i=0;i<selectedSize;i++) {
                out.write("\r\n\t\r\n\t    disctInfo2[");
              out.print(i);
                out.write("] = new DiscountInfo(\"");
               out.print(toJavaScriptString(selectedCode_id[i]));
                out.write("\", \"");
               out.print(toJavaScriptString(selectedCode_name[i]));
                out.write("\");\r\n\t    disctData.selected_discount[\"disct");
                  out.print(i);
                out.write("\"] = disctInfo2[");
                  out.print(i);
                out.write("];\r\n\t    disctData.default_discount[\"disct");
                  out.print(i);
                out.write("\"] = disctInfo2[");
                  out.print(i);
                out.write("];\r\n\t    \r\n\t");
              }
                // When the parent already holds data, it is wrapped in a new Discount so that
                // returning to the panel shows the user's earlier choices instead of the server's;
                // the add and remove button handling is only set up when the lists exist.
                out.write("\r\n\t \t \r\n        disct.data = disctData;\r\n       \r\n    } else {\r\n     \r\n        disct = new Discount();\r\n        disct.data = parent.get(Discount.ID);\r\n        \r\n    }\r\n    \r\n    disct.formref = document.discount;\r\n    disct.display();\r\n    \r\n    ");
                    if (allSize != 0) {
                out.write("\r\n        initializeSloshBuckets(document.discount.availablediscount, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton);\r\n    ");
                    }
                // Telling the parent that the content frame has loaded is the last step of
                // initForm; the add and remove handlers move the chosen options and then refresh
                // the button states.
                out.write("\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n \r\nfunction addToAppliedDiscount(alldisct) {\r\n\r\n    move(document.discount.availablediscount, document.discount.selecteddiscount);\r\n    updateSloshBuckets(document.discount.availablediscount, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton);        \r\n}\r\n\r\nfunction removeFromAppliedDiscount() {      \r\n   move(document.discount.selecteddiscount, document.discount.availablediscount);\r\n   updateSloshBuckets(document.discount.selecteddiscount, document.discount.removeButton, document.discount.availablediscount, document.discount.addButton);\r\n}\r\n\r\n\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n  \r\n  <H1>");
                out.print( UIUtil.toHTML((String)nls.get("Discounts")) );
                out.write("</H1>\r\n  <FORM NAME='discount'>\r\n  ");
              // With no codes, only the nodiscount message is shown and no lists or buttons are
              // rendered, which matches the script parts that were skipped above for the same
              // condition.
              if (allSize == 0) {
                out.write("\r\n    ");
                 out.print(nls.get("nodiscount"));
                out.write("\r\n  ");
                } else {
                out.write("\r\n    <TABLE BORDER='0'>     \r\n    <TH colspan=\"6\"></TH>   \r\n      <TR>\r\n        <TD>");
                 out.print( UIUtil.toHTML((String)nls.get("selectedDiscounts")) );
                out.write("</TD>\r\n\t<TD WIDTH='20'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n\t<TD>");
                 out.print( UIUtil.toHTML((String)nls.get("availableDiscounts")) );
                out.write("</TD>\r\n      </TR>\r\n\r\n\t  <!-- all discount -->\r\n       <TR>\r\n        <TD>\r\n           <SELECT NAME='selecteddiscount' CLASS='selectWidth' MULTIPLE SIZE='");
                                                                             // Both select lists use the same height, so neither
                                                                             // needs to scroll until it holds more than listSize
                                                                             // entries.
                                                                             out.print( listSize);
                out.write("' onchange=\"updateSloshBuckets(this, document.discount.removeButton, document.discount.availablediscount, document.discount.addButton)\">\r\n      \t   </SELECT>\r\n\t</TD>\r\n\t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n\t     <INPUT TYPE='button' NAME='addButton' VALUE='");
                                                                                                             out.print( UIUtil.toHTML((String)nls.get("buttonAdd")));
                out.write("' onClick=\"addToAppliedDiscount('");
                                                                      out.print( UIUtil.toHTML((String)nls.get("alldiscounts")));
                out.write("')\"><BR>     \r\n\t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
                                                                                                                          out.print( UIUtil.toHTML((String)nls.get("buttonRemove")));
                out.write("' onClick=\"removeFromAppliedDiscount()\">\r\n\t</TD>\r\n\t<TD>\r\n      \t   <SELECT NAME='availablediscount' CLASS='selectWidth' MULTIPLE SIZE='");
                                                                            out.print( listSize);
                out.write("' onchange=\"updateSloshBuckets(this, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton)\">\r\n\t\t\t     <!-- all available discount groups for merchant -->\r\n\t   </SELECT>\r\n\t</TD>\r\n       </TR>\r\n\r\n   </TABLE> \r\n   ");
                }
                out.write("\r\n </FORM>  \r\n \r\n");
              } catch (Exception e) {
                  // The error is rendered into the same response, and writing continues with the
                  // closing tags below.
                  ExceptionHandler.displayJspException(request, response, e);
              }
                out.write("\r\n");
                out.write("</BODY>\r\n");
                out.write("</HTML>\r\n\r\n\r\n");
        } catch (Throwable t) {
            // Any buffered page text is discarded before the page context handles the error, so a
            // partial panel is not sent ahead of the error output; text already flushed cannot be
            // taken back.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on both success and failure: tag handlers are released first, then the page
            // context is returned to the factory, but only if one was obtained.
            while (!tagStack.empty()) {
              ((Tag)tagStack.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }

    }

}
