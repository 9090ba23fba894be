/*
 * Renders an HTML panel for one product's discount calculation codes, with an applied list, an
 * available list, and add/remove buttons between them. The request supplies the store and product
 * ids. A calculation-code bean built from them returns three parallel id/name arrays: all codes,
 * applied codes and available codes. Those arrays are written out as JavaScript literals and list
 * sizes. In the browser, initForm takes the panel state from the parent frame under the key
 * "discount", or builds it from those literals, and then fills the lists. savePanelData later
 * reads the lists back through load and stores the result in the parent frame under the same key.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CalculationCodeSBBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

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

public class _ProductDiscount extends HttpJspBase {

  static final String fHeader = "";




  /**
   * Checked twice in _jspService, once before and once inside a lock on this instance, so that
   * _jspx_init runs before the page is first served.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no work to do; it is reached only through the _jspx_inited check in _jspService.
   */
  public final void _jspx_init() throws JspException {
  }

  private static String toJsString(String s) {
    if (s == null) {
      return String.valueOf(s);
    }
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
        String hex = Integer.toHexString(c);
        buf.append("\\u");
        for (int p = hex.length(); p < 4; p++) {
          buf.append('0');
        }
        buf.append(hex);
      } else {
        buf.append(c);
      }
    }
    return buf.toString();
  }



  /**
   * Writes the whole panel. Errors in the discount section are reported inline by the inner catch,
   * and any other Throwable goes to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Any Tag left on this stack is released in the finally block.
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

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Gets the page context with no error page URL, no session, an 8192-byte buffer and
      // autoflush. Only output still in that buffer can be discarded by the outer catch.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

        out.write("\r\n \r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n<html>\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
        (response).setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
        (response).setHeader("Pragma", "No-cache");

      out.write("\r\n");
        (response).setDateHeader("Expires", 0L);

      out.write("\r\n");
        (response).setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Needs a CommandContext request attribute. If it is missing, the cast or the getLocale call
  // fails outside the inner try, and the outer catch hands the error to the page context.
  Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
  // Supplies every label used below: Discounts, selectedDiscounts, availableDiscounts, buttonAdd,
  // buttonRemove, alldiscounts and nodiscount.
  Hashtable nl = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", locale);

      out.write("\r\n \r\n");

  // Exceptions raised from here to the end of the form go to the inner catch, so the closing BODY
  // and HTML tags are still written afterwards.
  try {
    String prodDisct = request.getParameter("langId");
    String storeId = request.getParameter("storeId");
    String catentry_id = request.getParameter("productrfnbr");
    // The product id is taken from the productrfnbr parameter. Each get*Size value sets how many
    // entries of the matching id and name arrays are read below.
    CalculationCodeSBBean  disctBean = new CalculationCodeSBBean(storeId, catentry_id, "-1");
    int all_disct_size = disctBean.getAllSize();
    String[] all_disct_id = disctBean.getAllCode_id();
    String[] all_disct_name = disctBean.getAllCode_name();
    int applied_disct_size = disctBean.getSelectedSize();
    String[] applied_disct_id = disctBean.getSelectedCode_id();
    String[] applied_disct_name = disctBean.getSelectedCode_name();
    int available_disct_size = disctBean.getAvailableSize();
    String[] available_disct_id = disctBean.getAvailableCode_id();
    String[] available_disct_name = disctBean.getAvailableCode_name();

    // the select boxes show at least ten rows, or one row per discount
    int selectBoxSize = 10;
    // With 4 discounts the lists stay 10 rows high. With 15 discounts they grow to 15 rows.
    if (selectBoxSize < all_disct_size) {
       selectBoxSize = all_disct_size;
    }

      out.write("\r\n \r\n\r\n\r\n\r\n<head>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
        out.print( UIUtil.toHTML((String) nl.get("Discounts")) );

      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
        out.print( UIUtil.getCSSFile(locale) );

      // In the emitted script, DiscountData keeps each list as an object keyed "disct0", "disct1"
      // and so on, plus its size. display and initForm walk these keys by index from 0 to size
      // minus 1, so the keys must stay contiguous.
      out.write("\" type=\"text/css\">\r\n \r\n    \r\n<style type='text/css'>\r\n.selectWidth {width: 250px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/ExitValidate.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction DiscountData() {\r\n    \r\n    this.availableSize = null;\r\n    this.selectedSize = null;\r\n    this.defaultSize = null;\r\n    this.default_discount = new Object();\r\n    this.available_discount = new Object();\r\n    this.selected_discount = new Object();\r\n      \r\n}  \r\n\r\nDiscount.ID = \"discount\";\r\n\r\nfunction Discount() {\r\n\r\n    this.data = new DiscountData();\r\n    this.id = Discount.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n \r\nfunction DiscountInfo(id, name) {\r\n\r\n    this.id = id;\r\n    this.name = name;\r\n\r\n}\r\n \r\n \r\nfunction load() {\r\n \r\n    ");
        // load is given a body only when discounts exist, because only then are the select lists
        // rendered. With none, savePanelData's call to load changes nothing, and the data already
        // held is stored again.
        if (all_disct_size != 0) {

      // load rebuilds the panel data from the current options. Each option's value is a discount
      // name, and its id is recovered through getDiscountId. defaultSize and default_discount are
      // copied from the previous data, so the originally applied set survives the user's moves.
      out.write("\r\n        var len1 = this.formref.availablediscount.length;\r\n    \tvar len2 = this.formref.selecteddiscount.length;\r\n     \r\n        var m = this.formref.availablediscount;\r\n        var n = this.formref.selecteddiscount;\r\n        \r\n        newDisctData = new DiscountData(); \r\n        \r\n        newDisctInfo1 = new Array();\r\n        newDisctInfo2 = new Array();\r\n       \r\n\tfor(i = 0; i < len1; i++) { \r\n\t    \r\n\t     newDisctInfo1[i] = new DiscountInfo(getDiscountId(m.options[i].value), m.options[i].value);\r\n\t     newDisctData.available_discount[\"disct\" + i] = newDisctInfo1[i];\r\n\t    \r\n\t}\r\n\t\r\n        for(j = 0; j < len2; j++) { \r\n\t\r\n\t    newDisctInfo2[j] = new DiscountInfo(getDiscountId(n.options[j].value), n.options[j].value);\r\n\t    newDisctData.selected_discount[\"disct\" + j] = newDisctInfo2[j];\r\n\t}\r\n\t\r\n\tnewDisctData.availableSize = len1;\r\n\tnewDisctData.selectedSize = len2;\r\n\tnewDisctData.defaultSize = this.data.defaultSize;\r\n        newDisctData.default_discount = this.data.default_discount;\r\n        this.data = newDisctData;\r\n         \r\n    ");
        }

      out.write("  \r\n}\r\n\r\nfunction getDiscountId(name) {\r\n\r\n   ");
        // Emits getDiscountId as one if-test per discount, comparing the exact name. When names
        // repeat, the first listed id is returned. A name not in the list makes the function
        // return undefined.
        for (int i = 0; i < all_disct_size; i++) {

      out.write("\r\n       if (name == \"");
        out.print( toJsString(all_disct_name[i]) );

      out.write("\")\r\n           return ");
        out.print( all_disct_id[i] );

      out.write(";\r\n   ");
        }

      out.write("\r\n\r\n}\r\n\r\nfunction display() {  \r\n    \r\n    var availablesize = this.data.availableSize;\r\n    var selectedsize = this.data.selectedSize;\r\n    var allsize = availablesize + selectedsize;\r\n     \r\n    if ( availablesize == 0 && selectedsize == allsize) {\r\n        ");
        // The script sets allsize to availablesize plus selectedsize, so the test holds exactly
        // when availablesize is 0. For example, 0 available and 3 selected gives allsize 3, and
        // the test is true. In that case the selected list is filled from the server's full list
        // rather than from this.data.
        for (int i = 0; i < all_disct_size; i++) {

      out.write("\r\n            this.formref.selecteddiscount.options[");
        out.print( i );

      out.write("] = new Option(\"");
        out.print( toJsString(all_disct_name[i]) );

      out.write("\",\r\n            \t\t\t\t\t\t\t \"");
        out.print( toJsString(all_disct_name[i]) );

      out.write("\",\r\n            \t\t\t\t\t\t\t false,\r\n            \t\t\t\t\t\t\t false);\r\n            this.formref.selecteddiscount.options[");
        out.print( i );

      out.write("].selected = false;\r\n        ");
        }

      // In every other case both lists are filled from this.data in key order, with each option's
      // text and value set to the discount name. initForm builds fresh data only when the parent
      // frame holds nothing under "discount". Otherwise it wraps the stored DiscountData, which
      // savePanelData put there, in a new Discount.
      out.write("\r\n        \r\n    } else {\r\n            \r\n    \tfor (i = 0; i < availablesize; i++) {\r\n            this.formref.availablediscount.options[i] = new Option(this.data.available_discount[\"disct\" + i].name,\r\n        \t  \t\t  \t\t\t         this.data.available_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t\t false,\r\n                                \t                         false);\r\n            this.formref.availablediscount.options[i].selected = false;\r\n    \t}\r\n\t \r\n    \tfor (i = 0; i < selectedsize; i++) { \r\n            this.formref.selecteddiscount.options[i] = new Option(this.data.selected_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t       this.data.selected_discount[\"disct\" + i].name,\r\n        \t\t\t\t\t\t       false,\r\n        \t\t\t\t\t\t       false);\r\n            this.formref.selecteddiscount.options[i].selected = false;\r\n        }\r\n    }\r\n   \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nDiscount.prototype.load = load;\r\nDiscount.prototype.display = display;\r\nDiscount.prototype.getData = getData;\r\n\r\nvar disct = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (disct != null) {\r\n   \r\n       disct.formref = document.discount;\r\n       disct.load();\r\n       parent.put(Discount.ID, disct.getData());\r\n   }\r\n   \r\n}\r\n\r\n\r\nfunction initForm() {\r\n\r\n    disct = parent.get(Discount.ID);\r\n    \r\n    if (disct == null) {\r\n \r\n        disct = new Discount();\r\n         \r\n        disctData = new DiscountData(); \r\n       \r\n        disctData.availableSize = ");
        out.print( available_disct_size );

      out.write(";\r\n        disctData.selectedSize = ");
        out.print( applied_disct_size );

      out.write(";\r\n        disctData.defaultSize = ");
        out.print( applied_disct_size );

      out.write(";\r\n         \r\n        disctInfo1 = new Array();\r\n        disctInfo2 = new Array();\r\n       \r\n\t");
        // Ids and names go through toJsString because they are written inside double-quoted script
        // literals.
        for (int j = 0; j < available_disct_size; j++) {

      out.write("\r\n\t\r\n\t    disctInfo1[");
        out.print( j );

      out.write("] = new DiscountInfo(\"");
        out.print( toJsString(available_disct_id[j]) );

      out.write("\", \"");
        out.print( toJsString(available_disct_name[j]) );

      out.write("\");\r\n\t    disctData.available_discount[\"disct");
        out.print( j );

      out.write("\"] = disctInfo1[");
        out.print( j );

      out.write("];\r\n\t    \r\n\t");
        }

      out.write("\r\n\t\r\n        ");
        // Each applied discount goes into both selected_discount and default_discount as the same
        // DiscountInfo object, and defaultSize above equals the applied count.
        for (int k = 0; k < applied_disct_size; k++) {

      out.write("\r\n\t\r\n\t    disctInfo2[");
        out.print( k );

      out.write("] = new DiscountInfo(\"");
        out.print( toJsString(applied_disct_id[k]) );

      out.write("\", \"");
        out.print( toJsString(applied_disct_name[k]) );

      out.write("\");\r\n\t    disctData.selected_discount[\"disct");
        out.print( k );

      out.write("\"] = disctInfo2[");
        out.print( k );

      out.write("];\r\n\t    disctData.default_discount[\"disct");
        out.print( k );

      out.write("\"] = disctInfo2[");
        out.print( k );

      out.write("];\r\n\t    \r\n\t");
        }

      out.write("\r\n\t \t \r\n        disct.data = disctData;\r\n       \r\n    } else {\r\n     \r\n        disct = new Discount();\r\n        disct.data = parent.get(Discount.ID);\r\n        \r\n    }\r\n    \r\n    disct.formref = document.discount;\r\n    disct.display();\r\n    \r\n    ");
        // The list helpers are set up only when the two lists exist. setContentFrameLoaded(true)
        // then runs whether or not there are discounts.
        if (all_disct_size != 0) {

      out.write("\r\n        initializeSloshBuckets(document.discount.availablediscount, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton);\r\n    ");
        }

      out.write("\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n \r\nfunction addToAppliedDiscount(alldisct) {\r\n\r\n    move(document.discount.availablediscount, document.discount.selecteddiscount);\r\n    updateSloshBuckets(document.discount.availablediscount, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton);        \r\n}\r\n\r\nfunction removeFromAppliedDiscount() {      \r\n   move(document.discount.selecteddiscount, document.discount.availablediscount);\r\n   updateSloshBuckets(document.discount.selecteddiscount, document.discount.removeButton, document.discount.availablediscount, document.discount.addButton);\r\n}\r\n\r\n\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n  \r\n  <H1>");
        out.print( UIUtil.toHTML((String) nl.get("Discounts")) );

      out.write("</H1>\r\n  <FORM NAME='discount'>\r\n  ");
        // With no discounts, the nodiscount message replaces the table. This is why load and the
        // list setup above are guarded on the same count.
        if (all_disct_size == 0) {

      out.write("\r\n    ");
        out.print(nl.get("nodiscount"));

      out.write("\r\n  ");
        } else {

      out.write("\r\n    <TABLE BORDER='0'>     \r\n      <TH colspan=\"3\"></TH>   \r\n      <TR>\r\n        <TD>");
        out.print( UIUtil.toHTML((String) nl.get("selectedDiscounts")) );

      out.write("</TD>\r\n\t<TD WIDTH='20'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n\t<TD>");
        out.print( UIUtil.toHTML((String) nl.get("availableDiscounts")) );

      // Both select elements are written empty with the same height. display fills their options
      // when the body's onload calls initForm.
      out.write("</TD>\r\n      </TR>\r\n\r\n\t  <!-- all discount -->\r\n       <TR>\r\n        <TD>\r\n           <SELECT NAME='selecteddiscount' CLASS='selectWidth' MULTIPLE SIZE='");
        out.print( selectBoxSize );

      out.write("' onchange=\"updateSloshBuckets(this, document.discount.removeButton, document.discount.availablediscount, document.discount.addButton)\">\r\n      \t   </SELECT>\r\n\t</TD>\r\n\t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n\t     <INPUT TYPE='button' NAME='addButton' VALUE='");
        out.print( UIUtil.toHTML((String) nl.get("buttonAdd")) );

      out.write("' onClick=\"addToAppliedDiscount('");
        out.print( UIUtil.toHTML((String) nl.get("alldiscounts")) );

      out.write("')\"><BR>     \r\n\t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
        out.print( UIUtil.toHTML((String) nl.get("buttonRemove")) );

      out.write("' onClick=\"removeFromAppliedDiscount()\">\r\n\t</TD>\r\n\t<TD>\r\n      \t   <SELECT NAME='availablediscount' CLASS='selectWidth' MULTIPLE SIZE='");
        out.print( selectBoxSize );

      out.write("' onchange=\"updateSloshBuckets(this, document.discount.addButton, document.discount.selecteddiscount, document.discount.removeButton)\">\r\n\t\t\t     <!-- all available discount groups for merchant -->\r\n\t   </SELECT>\r\n\t</TD>\r\n       </TR>\r\n\r\n   </TABLE> \r\n   ");
        }

      out.write("\r\n </FORM>  \r\n \r\n");

      }catch (Exception ex) {
        // The exception is reported inside the page. Execution then continues to the closing tags
        // below instead of rethrowing.
        com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, ex);
      }

      // Runs after the inner try, even when that try failed, so the document is still closed.
      out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch( Throwable t )  {
      // Discards whatever is still buffered before the error page is produced. Output that the
      // 8192-byte buffer has already flushed cannot be recalled.
      if( out != null && out.getBufferSize() != 0 ) {
        out.clearBuffer();
      }

      if( pageContext != null ) {
        pageContext.handlePageException( t );
      }

      return;
    } finally {

     // The finally block runs even after the return in the catch, so tags and the page context are
     // released on every path.
     while (!_jspx_tags.empty()) {
       ((Tag) _jspx_tags.pop()).release();
     }

      // The factory is null only if the failure happened before getDefaultFactory returned, and
      // then there is no page context to release.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }


}
