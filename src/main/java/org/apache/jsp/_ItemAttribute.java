/*
 * Renders an HTML panel that lists catalog attributes and lets the user pick one value per
 * attribute from a drop-down list, preselecting the value an existing item already has. The
 * service method reads the request parameters and fills parallel vectors indexed by attribute
 * position: ids, names, types, allowed values, an empty-list flag and the current value. It then
 * writes JavaScript that keeps the selections in the parent frame's store through savePanelData
 * and initForm, checks them in validatePanelData, and formats numeric values with displayValue.
 * The HTML form names each drop-down attrvalue{i} so the scripts can reach it by index. Errors
 * while building the body go to ExceptionHandler; any other Throwable goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.AttributeDataBean;
import com.ibm.commerce.tools.catalog.beans.AttributeListDataBean;
import com.ibm.commerce.tools.catalog.beans.AttributeValueListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ItemAttribute extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance; it is set once _jspx_init has run so later
     * requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Init hook called once before the first request is served; it has nothing to set up.
     */
    public final void _jspx_init() throws JspException {
    }


  /**
   * Builds the whole page in one pass: page setup, data gathering inside the inner try, then HTML
   * and script output that reads the vectors filled earlier.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

         JspFactory _jspxFactory = null;
         PageContext pageContext = null;
         Object page = this;
         JspWriter out = null;
         Object config = null;  
         _ItemAttribute obj = this;  
         // Any Tag handler left on this stack is released in the finally block, even when the page
         // fails.
         Stack _jspx_iFilterTags = new Stack();


    try {

        // Checked again inside the lock so that two requests arriving together cannot both run
        // _jspx_init.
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
        // Arguments: no error page URL, no session, an 8192-byte output buffer and auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n");

	// By default, disable browser from caching this page.        
        response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
        response.setDateHeader("Expires", 0);
      out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");

      out.write("\r\n");

// Need to get a resource bundle                                

      out.write("\r\n\r\n");

 Locale jLocale = null;
// The CommandContext request attribute is required; without it getLocale fails before the inner
// try, so the error reaches handlePageException instead of ExceptionHandler.
CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
jLocale = cmdContext.getLocale();
// Locale-specific text table; every title, label and alert message on the page is read from it by
// key.
Hashtable  ItemNLS = (Hashtable) ResourceDirectory.lookup("catalog.ItemNLS", jLocale);
 

      out.write("\r\n\r\n");

    try {
      // Optional; when it is absent no current values are looked up, so nothing is preselected.
      String itemrfnbr = request.getParameter("itemrfnbr");
      Long itemid = null;
      
      if( itemrfnbr != null ) {
        // A non-numeric itemrfnbr throws NumberFormatException, which the catch at the end of the
        // body passes to ExceptionHandler.
        itemid = new Long(itemrfnbr);
      }

      String langid = request.getParameter("langId");
      if (langid != null) {
        // Escaped because langid is printed into JavaScript string literals below; the same string
        // is also parsed as an Integer for the value lookup.
        langid = UIUtil.toJavaScript(langid);
      } else {
        langid = ""; 
      }

      // productrfnbr is required: a missing or non-numeric value throws NumberFormatException,
      // handled by the same catch.
      Long productid = new Long(request.getParameter("productrfnbr"));
      String attrtype = null;
      int listSize = 0;

      // Get available attributes.
      AttributeListDataBean attrbean = new AttributeListDataBean();
      // Activation fills the bean from the request before its attribute list is read.
      DataBeanManager.activate(attrbean, request);
      AttributeDataBean[] attrList = attrbean.getAttributeList();

      // Get selected optional attribute values
      Vector values = new Vector();

      // Holds "YES" or "NO" per attribute, depending on whether that attribute has any allowed
      // values.
      Vector emptyValueList = new Vector();
      Vector types = null;
      Vector names = null;
      Vector ids = null;
      Vector attrvalues = null;

      // When the bean returns no list, listSize stays 0, the other vectors stay null and the page
      // shows the no-attribute text instead of a table.
      if( attrList != null ) {
       listSize = attrList.length;
       attrvalues = new Vector();
       names = new Vector();
       ids = new Vector();
       types = new Vector();

       // Each pass appends exactly one entry to ids, names, types, attrvalues and emptyValueList,
       // so index i means the same attribute in all of them and in the generated names attr{i} and
       // attrvalue{i}.
       for(int i=0;i<attrList.length;i++) {
          Long attrid = attrList[i].getAttributeId();
          ids.addElement(attrid.toString());

	  names.addElement(attrList[i].getAttributeName());
	  
          types.addElement(attrList[i].getAttributeType());
          String[] attrvalue = null;

          AttributeValueListDataBean attributeValueListBean = new AttributeValueListDataBean();
          attributeValueListBean.setAttributeId(attrid);
          DataBeanManager.activate(attributeValueListBean, request);
          attrvalue = attributeValueListBean.getAttributeValues();
          
          attrvalues.addElement(attrvalue);

          // An attribute with no allowed values is flagged "YES", which makes validatePanelData
          // reject the panel.
          if (attrvalue.length == 0)
            emptyValueList.addElement("YES");
          else
            emptyValueList.addElement("NO");
          
          // values gets one entry per attribute only when an item id was given; otherwise it stays
          // empty, which is why the output code tests values.isEmpty() before reading it.
          if(itemid != null) {
            Enumeration attrValueList = new AttributeValueAccessBean().findByCatEntryIdLanguageIdAndAttributeId(itemid, new Integer(langid), attrid);

            if ((attrValueList != null) && (attrValueList.hasMoreElements())) {
              // Only the first stored value for this item, language and attribute is used as the
              // selection.
              AttributeValueAccessBean attrValue = (AttributeValueAccessBean) attrValueList.nextElement();
                try {
                  // Float and integer attribute values are converted with toString; any other type
                  // is cast to String directly.
                  if (attrList[i].getAttributeType().equalsIgnoreCase("AttributeFloatValueBean")||(attrList[i].getAttributeType().equalsIgnoreCase("AttributeIntegerValueBean")))
		  values.addElement(attrValue.getAttributeValue().toString());
                  else
                  values.addElement( (String) attrValue.getAttributeValue());
                } catch (NullPointerException e) {
                   // A null entry is added here and in the else branch so that values stays
                   // aligned with the attribute index.
                   values.addElement(null);
                }
            } else {
              values.addElement(null);
            }
          }
       }
      }

      out.write("\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)ItemNLS.get("attribute" )));
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Currency and number format objects written into the page for the shared NumberFormat.js
      // script.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction AttributeData() {\r\n    \r\n    this.langid = \"");
      out.print(langid);
      out.write("\";\r\n    this.size = \"");
      out.print(listSize);
      out.write("\";\r\n    this.attribute = new Object();\r\n\r\n}  \r\n\r\nAttribute.ID = \"attribute\";\r\n\r\nfunction Attribute() {\r\n\r\n    this.data = new AttributeData();\r\n    this.id = Attribute.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n\r\n\r\nfunction AttributeStruct(attrname, attrvalue, attrtype, attrid, attrValueListEmpty) {\r\n \r\n    this.attrname = attrname;\r\n    this.attrvalue = attrvalue;\r\n    this.attrtype = attrtype;\r\n    this.attrid = attrid;\r\n    this.formatValue = null;\r\n    this.isEmptyValueList = attrValueListEmpty;   \r\n}    \r\n\r\nAttribute.prototype.load = load;\r\nAttribute.prototype.display = display;\r\nAttribute.prototype.getData = getData;\r\n\r\n\r\n \r\nfunction load() {\r\n    \r\n    var objValue = null;\r\n    \r\n    ");
 // load() gets one pair of statements per attribute, copying form field attrvalue{i} into
 // data.attribute["attr{i}"]; with listSize 2 it handles attr0 and attr1.
 for (int i = 0; i < listSize; i++) {  
      out.write("\r\n        x = this.data.attribute[\"attr");
      out.print(i);
      out.write("\"];\r\n\r\n    \tx.attrvalue = this.formref.attrvalue");
      out.print(i);
      out.write(".value;    \t\t\r\n\r\n    ");
 }  
      out.write("\r\n    \r\n}\r\n\r\nfunction display() {\r\n\r\n\r\n   ");
 // display() does the reverse of load(), copying each stored value back into its drop-down.
 for (int i = 0; i < listSize; i++) {  
      out.write("\r\n        x = this.data.attribute[\"attr");
      out.print(i);
      out.write("\"];\r\n                \r\n        this.formref.attrvalue");
      out.print(i);
      out.write(".value = x.attrvalue;   \r\n                \r\n    ");
 }  
      // initForm uses the data kept in the parent frame under Attribute.ID when it exists, so
      // choices made earlier survive reloading the panel; only on the first visit is the data
      // built from the server values written below.
      out.write("\r\n \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n \r\nvar attr = null;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n   if (attr != null)\r\n   {\r\n       attr.formref = document.attribute;\r\n       attr.load();\r\n       parent.put(Attribute.ID, attr.getData());\r\n   }\r\n  \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    attr = parent.get(Attribute.ID);\r\n    \r\n    if (attr == null) {\r\n        \r\n\r\n        attr = new Attribute();\r\n        attrData = new AttributeData();  \r\n        attrStruct = new Array();\r\n  \t\r\n \t");

 	// One AttributeStruct per attribute, with every field escaped for a JavaScript string; the
 	// current value is an empty string when no item id was given.
 	for(int i=0;i<listSize;i++) {
     	
      out.write("\r\n \t    attrStruct[");
      out.print(i);
      out.write("] = new AttributeStruct(\"");
      out.print(names != null? UIUtil.toJavaScript((String)names.elementAt(i)):"");
      out.write("\",\r\n \t    \t\t\t\t\t     \"");
      out.print(!values.isEmpty()? UIUtil.toJavaScript((String)values.elementAt(i)):"");
      out.write("\",\t\t    \t\r\n \t\t\t\t\t    \t     \"");
      out.print(types != null? UIUtil.toJavaScript((String)types.elementAt(i)):"");
      out.write("\",\r\n \t\t\t\t\t    \t     \"");
      out.print(ids != null? UIUtil.toJavaScript((String)ids.elementAt(i)):"");
      out.write("\",\r\n \t\t\t\t\t    \t     \"");
      out.print(emptyValueList != null? UIUtil.toJavaScript((String)emptyValueList.elementAt(i)):"");
      out.write("\");\r\n \t\r\n \t\r\n\r\n \t    attrData.attribute[\"attr");
      out.print(i);
      out.write("\"] = attrStruct[");
      out.print(i);
      out.write("];\r\n \r\n \t");
 } // End for 
      // Alerts raised by the parent through flags are shown once here and their flags removed, so
      // they do not repeat on the next load.
      out.write("\r\n\t \r\n        attr.data = attrData;\r\n        attr.formref = document.attribute;\r\n        attr.display(); \r\n        \r\n    } else {    \r\n        \r\n\r\n        attr = new Attribute();\r\n        attr.data = parent.get(Attribute.ID);\r\n        attr.formref = document.attribute;\r\n        attr.display();\r\n    }\r\n\r\n\r\n\r\n    if (parent.get(\"attributeValueListEmptyMessage\", false))\r\n       {\r\n        parent.remove(\"attributeValueListEmptyMessage\");\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ItemNLS.get("attributeValueListEmptyMessage")));
      out.write("\");\r\n        \r\n       }\r\n    \r\n    if (parent.get(\"selectAttributeMessage\", false))\r\n       {\r\n        parent.remove(\"selectAttributeMessage\");\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ItemNLS.get("selectAttributeMessage") ));
      out.write("\");\r\n        \r\n       }\r\n     \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n      \r\n  ");

// validatePanelData gets one block per attribute: an attribute with no allowed values returns
// false at once, and otherwise an empty or "NaN" selection returns false with the select-attribute
// message.
for ( int i = 0; i < listSize; i++){
    if (((String)emptyValueList.elementAt(i)).equalsIgnoreCase("YES")){
    
  
      out.write(" \r\n  \r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ItemNLS.get("attributeValueListEmptyMessage")));
      out.write("\");\r\n\t\treturn false;\r\n\t\t\r\n  \t");

    }

      out.write(" //end if  \r\n  \r\n     \r\n     \tvar objValue = document.attribute.attrvalue");
      out.print(i);
      out.write(".value;              \r\n                         \r\n        if (objValue == \"\" || objValue == \"NaN\"){\r\n\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ItemNLS.get("selectAttributeMessage")));
      out.write("\");\r\n\t\treturn false;\r\n      \t}\r\n      \t      \r\n  ");
      
 }  // end for 
 
      // displayValue formats integer values with numberToStr in the page language, keeps the
      // decimal places of float values, and falls back to the raw value when formatting yields
      // "NaN" or null.
      out.write("  // end for\r\n  \r\n     \r\n     return true;\r\n     \r\n}\r\n\r\n\r\nfunction displayValue(value, valueType) {   \r\n\t        \r\n        if(valueType == \"AttributeIntegerValueBean\") \r\n        {\r\n             \tvar formatted = numberToStr(value, \"");
      out.print(langid);
      out.write("\", null);\r\n             \tif (formatted != \"NaN\" && formatted != null){\r\n                 \treturn formatted;   \r\n             \t}else{             \r\n                 \treturn value;                 \r\n             \t}\r\n         \r\n        }else if(valueType  == \"AttributeFloatValueBean\"){\r\n  \r\n             \tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \tvar formatted = numberToStr(value, \"");
      out.print(langid);
      out.write("\", numDecimal);\r\n             \tif (formatted != \"NaN\" && formatted != null){ \r\n                 \treturn formatted;     \r\n             \t}else{\r\n                 \treturn value;\r\n             \t}\r\n        \r\n        }else{\r\n            \treturn value;                                         \r\n        }\r\n        \r\n}\r\n\r\n\r\n</SCRIPT>  \r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)ItemNLS.get("attribute")));
      out.write("</H1>\r\n\r\n<FORM name=\"attribute\">\r\n");
 // With no attributes, the form contains only the no-attribute message.
 if (listSize != 0) {  
      out.write("\r\n<TABLE cellpadding=1 cellspacing=1 summary=\"");
      out.print(UIUtil.toHTML((String)ItemNLS.get("accessAttributes")));
      out.write("\">\r\n    <TH colspan=\"2\"></TH>   \r\n    <TR class=\"list_roles\">\r\n        \r\n    \t<TD class=\"list_header\">");
      out.print(UIUtil.toHTML((String)ItemNLS.get("attrname")));
      out.write("</TD>\r\n\t<TD class=\"list_header\">");
      out.print(UIUtil.toHTML((String)ItemNLS.get("attrvalue")));
      out.write("</TD>\r\n\t\r\n    </TR>\r\n    \r\n    ");
 // The class is toggled before each row is written, so rows alternate starting with list_row2: row
 // 0 is list_row2, row 1 is list_row1, row 2 is list_row2.
 StringBuffer thisRowClass = new StringBuffer("list_row1");    
            for(int i=0; i < listSize; i++) {
              if (thisRowClass.toString().equals("list_row1")) {
                  thisRowClass = new StringBuffer("list_row2");
              } else {
                  thisRowClass = new StringBuffer("list_row1");
              }
      out.write("\r\n    <TR class=");
      out.print(thisRowClass);
      out.write(">\r\n    \t\r\n    \t<TD CLASS=\"list_info1\" nowrap>");
      out.print(UIUtil.toHTML((String)names.elementAt(i)));
      out.write("</TD>\r\n    \t<TD CLASS=\"list_info1\">\r\n    \t\r\n    \t\t\t\t<SELECT name=\"attrvalue");
      out.print(i);
      out.write("\">\r\n    \t\t\t\t");
 // display a list of values and highlight the selected value
          String[] attributeValues = null;
          String selectedValue = null;
          // Both lookups are guarded: attrvalues is null when there is no attribute list, and
          // values is empty when no item id was given.
          if( attrvalues != null ) {
               attributeValues = (String[])attrvalues.elementAt(i);
          }
          if (!values.isEmpty()) {
               selectedValue = (String)values.elementAt(i);
          }

          if(attributeValues != null) {
              for(int j=0; j < attributeValues.length; j++) {
      // A script block per option sets formattedValue, which the OPTION text then writes with
      // document.write; the option's value attribute keeps the raw value, so the form holds
      // unformatted data.
      out.write("\t\r\n    \t\t\t\t\t\t<script>\r\n\t\t\t\t\t\t\t\r\n        \t\t\t\t\t\tvar objAttributeType = \"");
      out.print(UIUtil.toJavaScript((String)types.elementAt(i)));
      out.write("\";    \t\t\t\t\t\t\t\r\n    \t\t\t\t\t\t\t\r\n    \t\t\t\t\t\t\tvar formattedValue = displayValue(\"");
      out.print(UIUtil.toJavaScript(attributeValues[j]));
      out.write("\", objAttributeType);\r\n    \t\t\t\t\t\t\r\n    \t\t\t\t\t\t</script>\r\n    \t\t\t\t\t\r\n    \t\t\t\t");
 // Exact string match against the item's stored value decides which option is marked selected.
 if (selectedValue != null && selectedValue.equals(attributeValues[j])) {  
      out.write("\t   \t\t\t\r\n\t\t\t\t\t\t\t<OPTION value=\"");
      out.print(UIUtil.toHTML(attributeValues[j]));
      out.write("\"  selected> <script> document.write(formattedValue); </script> </OPTION>\r\n   \t \t\t\t\r\n   \t \t\t\t");
 } else {  
      out.write("\r\n\t\t\t\t\t\t\t<OPTION value=\"");
      out.print(UIUtil.toHTML(attributeValues[j]));
      out.write("\" > <script> document.write(formattedValue); </script> </OPTION>\r\n    \t\t\t\t");
  } 
                  }  // for
              }  // if
      out.write("\r\n\t\t\t\t</SELECT>\r\n    \t</TD>\r\n    \t\r\n    \t\r\n    </TR>\r\n\r\n    ");
     
            } // for
      out.write("\r\n       \r\n</TABLE>\r\n");
 } else {  
      out.write("\r\n    ");
      out.print(UIUtil.toHTML((String)ItemNLS.get("noattribute")));
      out.write("\r\n");
 }  
      out.write("\r\n</FORM>\r\n \r\n");

  } catch (Exception e) {
    // Exceptions from the body are shown through ExceptionHandler, and output then continues with
    // the closing tags below.
    ExceptionHandler.displayJspException(request, response, e);
  }

      out.write("\r\n</HEAD>\r\n<BODY>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
  } catch( Throwable t ) {
      // Partial output is discarded so the page context's error handling starts from an empty
      // buffer.
      if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
      return;
  } finally {
    while(!_jspx_iFilterTags.empty())
      ((Tag)_jspx_iFilterTags.pop()).release();
    // Returns the page context to the factory whether the page ended normally or not.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
    }
}
