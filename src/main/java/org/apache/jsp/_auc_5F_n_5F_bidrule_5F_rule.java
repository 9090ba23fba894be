/*
 * Renders the HTML panel for editing a bid rule: a minimum bid amount, a minimum bid quantity and,
 * when the ruletype parameter is "O", a list of value ranges that each carry a bid increment. On
 * the server side it reads the language, locale and store from the request's command context and
 * looks up the store's default currency. It loads a localized message table and writes those
 * values into the page's JavaScript. In the browser, savePanelData and retrievePanelData copy the
 * panel's fields to and from the parent frame through parent.put and parent.get, so the panel's
 * values can be stored and restored in the parent. Ranges live both in the ValueVector select
 * options and in three parallel arrays counted by ValueCount.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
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
 * Servlet for the bid rule panel; all work happens per request in _jspService, and the only shared
 * state is the static init flag.
 */
public class _auc_5F_n_5F_bidrule_5F_rule extends HttpJspBase {
  static final String fHeader = "";


    /**
     * Static, so it is shared by every instance; it guards the one-time call to _jspx_init through
     * the double-checked block in _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  /**
   * Sets no-cache headers, resolves locale, language, store and currency, then streams the page.
   * Any Throwable is routed to the page context's exception handling, and the finally block always
   * releases tags and the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_resourceStack = new Stack();

    try {


// Double-checked test: the unsynchronized read skips locking once init has run, and the second
// read inside the lock stops two concurrent first requests from both calling _jspx_init.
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
      // Arguments are the standard JspFactory ones: no error page URL, no session, an 8192-byte
      // output buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
     			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      
	// These three headers, with Expires set to time zero (already past), make the browser refetch
	// the panel each time instead of showing a cached copy.
	response.setHeader("Pragma", "No-cache");
    
      out.write("\r\n");
      
	response.setDateHeader("Expires", 0);
    
      out.write("\r\n");
      
	response.setHeader("Cache-Control", "no-cache");
    
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");

////////////////////////////////////////////////////////////////////////////
//  Get the ruletype from the request. 
////////////////////////////////////////////////////////////////////////////
	String ruletype = request.getParameter("ruletype");	
	// The command context may be absent from the request. In that case the defaults stay: store
	// "0", language "-1" and a locale filled in below.
	CommandContext m_cmdcontext = (CommandContext)request.getAttribute("CommandContext");
	String storeid = "0";
    String lang    = "-1";
	Locale locale = null;
	
	if (m_cmdcontext != null) {
		lang    = m_cmdcontext.getLanguageId().toString();
		locale  = m_cmdcontext.getLocale();
		storeid = m_cmdcontext.getStoreId().toString();
	}
	
	// Falls back to US English so the stylesheet and message lookups below always get a locale.
	if (locale == null) 
		locale = new Locale("en", "US");

	// The store bean is keyed on the store id string and refreshed before the currency manager
	// reads it.
	StoreAccessBean m_storeBean = new StoreAccessBean();
	m_storeBean.setInitKey_storeEntityId(storeid);
	m_storeBean.refreshCopyHelper();
			
	CurrencyManager cur_mgr     = CurrencyManager.getInstance();
	// The language id must parse as an integer. The default "-1" parses to -1; a non-numeric value
	// throws, and the catch block below handles it. The resulting currency code is embedded in
	// several JavaScript calls further down.
	String currency      		= cur_mgr.getDefaultCurrency(m_storeBean, new Integer(Integer.parseInt(lang)));	
			
	// Message table for the page. Each value below is read by key, and a missing key gives null
	// from Hashtable.get.
	Hashtable rc = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);
	
      out.write("\r\n\r\n<link rel=\"stylesheet\" href=\"");
      // The stylesheet path depends on the locale resolved above.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the currency formatting objects into an inline script ahead of NumberFormat.js. The
      // page's validation uses them through isValidCurrency and currencyToNumber.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n<SCRIPT>\r\nvar msgInvalidInteger\t\t= '");
      // Each message is passed through UIUtil.toJavaScript because it is placed inside a
      // single-quoted JavaScript string literal.
      out.print( UIUtil.toJavaScript((String)rc.get("msgInvalidInteger")) );
      out.write("';\r\nvar msgMandatoryField \t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgMandatoryField")) );
      out.write("';\r\nvar msgInvalidNumber \t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgInvalidNumber")) );
      out.write("';\r\nvar msgNegativeNumber \t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgNegativeNumber")) );
      out.write("';\r\nvar msgInvalidCurrency \t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgInvalidCurrency")) );
      out.write("';\r\nvar msgInvalidValueRanges \t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgInvalidValueRanges")) );
      out.write("';\r\nvar msgInvalidValueIncrement \t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgInvalidValueIncrement")) );
      out.write("';\r\nvar msgConflictingRange \t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("msgConflictingRange")) );
      out.write("';\r\nvar ds_minval \t\t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("MinBidAmount")) );
      out.write("';\r\nvar ds_minqty   \t\t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("MinBidQty")) );
      out.write("';\r\nvar ds_valrange \t\t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("ValRange")) );
      out.write("';\r\nvar ds_valincr \t\t\t= '");
      out.print( UIUtil.toJavaScript((String)rc.get("ValIncr")) );
      // Defines the client state and handlers. MakeArray(0) only sets length to 0, so the arrays
      // grow by index assignment. initializeState maps a parent error code such as
      // "minvalNegative" to a label plus message alert, then tells the parent the frame is loaded.
      // savePanelData stores minvalue and minquant as minvalue_ds and minquant_ds. A lone "0,0,0;"
      // option is the empty-list placeholder, so it saves an empty ruletext and VVLength 0.
      out.write("';\r\n\r\nvar ValueCount\t= 0;\r\nvar ValueRange1\t= new MakeArray(0);\r\nvar ValueRange2\t= new MakeArray(0);\r\nvar ValueIncr\t= new MakeArray(0);        \r\nvar selectedType\t= parent.get(\"ruletype\",\"O\");\r\n\r\nfunction MakeArray(n) {\r\n\tthis.length = n\r\n\treturn this\r\n}\r\n\r\nfunction initializeState(){\r\n\tvar code = parent.getErrorParams();\r\n\tif (code == \"minvalError\")\r\n\t\talertDialog(ds_minval + \":\" + msgInvalidCurrency);\r\n\telse if (code == \"minvalNegative\")\r\n\t\talertDialog(ds_minval + \":\" + msgNegativeNumber);\r\n\telse if (code == \"minquantError\")\r\n\t\talertDialog(ds_minqty + \":\" + msgInvalidInteger);\r\n\telse if (code == \"minquantNegative\")\r\n\t\talertDialog(ds_minqty + \":\" + msgNegativeNumber);\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form = document.bidruleForm;  \t\r\n  \tfor (i=0;i<form.elements.length;i++) {\r\n\t\tvar elem = form.elements[i];\r\n\t\tif (elem.name == \"minvalue\"){ \r\n\t\t\tparent.put(\"minvalue_ds\",elem.value);\r\n\t\t}\r\n\t\telse if (elem.name == \"minquant\") {\r\n\t\t\tparent.put(\"minquant_ds\",elem.value);\r\n\t\t}\r\n\t} // end for\r\n\r\n\tif (parent.get(\"ruletype\") == \"");
      // This literal must match the "O" test on ruletype at the FORM below, because the range
      // widgets exist only for that type.
      out.print("O");
      // For ranges 10–20 by 1 and 20–50 by 5, ruletext becomes "10,20,1;20,50,5;". The text and
      // value of each option are also saved by index so retrievePanelData can rebuild the list.
      // The currency and language are saved for every rule type.
      out.write("\") \r\n\t{\t\t\r\n\t\tvar ruletext = \"\";\r\n\t\tif (form.ValueVector.length == 1 && form.ValueVector.options[0].value == \"0,0,0;\"){\r\n\t\t\tparent.put(\"ruletext\",\"\");\r\n\t\t\tparent.put(\"VVLength\",\"0\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.put(\"VVLength\",form.ValueVector.length);\r\n\t\t\tfor(i=0;i<form.ValueVector.length;i++){\r\n\t\t\t   parent.put(\"ValueVectorText\" + i,form.ValueVector.options[i].text);\r\n\t\t\t   parent.put(\"ValueVectorValue\" + i,form.ValueVector.options[i].value);\r\n\t\t\t   ruletext += ValueRange1[i] + \",\" + ValueRange2[i] + \",\" + ValueIncr[i] + \";\" ;\r\n\t\t\t}\r\n\r\n\t\t\tparent.put(\"ruletext\",ruletext);\r\n\t\t}\r\n   \t}\r\n\tparent.put(\"currency\",\"");
      out.print(currency);
      out.write("\");\r\n\tparent.put(\"lang\",\"");
      out.print(lang);
      // retrievePanelData first restores the two minimum fields, defaulting to empty strings.
      out.write("\");\r\n}\r\n\r\n\r\nfunction retrievePanelData(){\r\n\tvar form = document.bidruleForm;\r\n\r\n  \tfor (i=0;i<form.elements.length;i++) {\r\n\t\tvar elem = form.elements[i];\r\n\t\tif (elem.name == \"minvalue\")\r\n\t\t\telem.value = parent.get(\"minvalue_ds\",\"\");\r\n\t\telse if (elem.name == \"minquant\")\r\n\t\t\telem.value = parent.get(\"minquant_ds\",\"\");\r\n  \t}// end for\r\n\r\n\r\n\tif (parent.get(\"ruletype\") == \"");
      out.print("O");
      // For type "O", each saved value has its last character (the ";") cut off, so "10,20,1;"
      // becomes "10,20,1". It is then split on commas into the three arrays and re-added as an
      // option. If nothing was saved, a 50-blank placeholder with value "0,0,0;" is inserted.
      // AddValueVector then requires all three fields and checks each against the store currency
      // and language.
      out.write("\") \r\n\t{\t\t\r\n\t\tValueCount = 0;\t\t\r\n\t\tvar VVLength = parent.get(\"VVLength\",\"0\");\r\n\t\tfor (i=0;i<VVLength;i++) {\r\n       \t\tvar text = parent.get(\"ValueVectorText\" + i);\r\n       \t\tvar value = parent.get(\"ValueVectorValue\" + i);\r\n\t\t\tvalue = (value.toString()).substring(0,value.length - 1);\r\n\t\t\tvar splitArray = value.toString().split(\",\");\r\n\t\t\tValueRange1[i] = splitArray[0];\r\n\t\t\tValueRange2[i] = splitArray[1];\r\n\t\t\tValueIncr[i]   = splitArray[2];\r\n\t\t\tValueCount++;\r\n\t       \tform.ValueVector.options[form.ValueVector.length] = new Option(text,value);\r\n      \t \tform.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n        \t}\r\n\t  \tif (VVLength == \"0\"){\r\n       \t\tvar text = padBlanks(\" \",50);\r\n       \t\tvar value = \"0,0,0;\";\r\n\t       \tform.ValueVector.options[0] = new Option(text,value);\r\n      \t \tform.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n\t  \t}\t\r\n\t} \r\n}\r\n\r\n\r\n\r\nfunction AddValueVector() {    \r\n\tvar form = document.bidruleForm;\r\n\r\n      if ( isInputStringEmpty(form.ValRange1.value) ) {\r\n         reprompt(form.ValRange1, msgMandatoryField)\r\n         return false\r\n      }\r\n\r\n      if ( isInputStringEmpty(form.ValRange2.value) ) {\r\n         reprompt(form.ValRange2, msgMandatoryField)\r\n         return false\r\n      }\r\n\r\n      if ( isInputStringEmpty(form.ValIncr.value) ) {\r\n        reprompt(form.ValIncr, msgMandatoryField)\r\n        return false\r\n      }\r\n\r\n\tvar t_range1 = form.ValRange1.value;\r\n\tvar t_range2 = form.ValRange2.value;\r\n\tvar t_incr   = form.ValIncr.value;\r\n\r\n\tif (!isValidCurrency(t_range1,\"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      // A leading "-" is rejected separately after the currency check passes.
      out.write("\")){\r\n     \t\treprompt(form.ValRange1, msgInvalidValueRanges)\r\n\t      return false  \r\n     \t}\r\n\tif (t_range1.charAt(0) == \"-\"){\r\n     \t     reprompt(form.ValRange1, msgNegativeNumber)\r\n\t     return false  \r\n     \t}\r\n\r\n\tif (!isValidCurrency(t_range2,\"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      out.write("\")){\r\n     \t\treprompt(form.ValRange2, msgInvalidValueRanges)\r\n\t      return false  \r\n     \t}\r\n\tif (t_range2.charAt(0) == \"-\"){\r\n     \t     reprompt(form.ValRange2, msgNegativeNumber)\r\n\t     return false  \r\n     \t}\r\n\r\n\tif (!isValidCurrency(t_incr,\"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      // The three inputs are converted to numbers only after all format checks succeed, so
      // currencyToNumber always sees valid text.
      out.write("\")){\r\n     \t\treprompt(form.ValIncr, msgInvalidValueIncrement)\r\n\t      return false  \r\n     \t}\r\n\tif (t_incr.charAt(0) == \"-\"){\r\n     \t     reprompt(form.ValIncr, msgNegativeNumber)\r\n\t     return false  \r\n     \t}\r\n\r\n\trange1 = currencyToNumber(t_range1, \"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      out.write("\");\r\n\trange2 = currencyToNumber(t_range2, \"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      out.write("\");\r\n\tincr   = currencyToNumber(t_incr, \"");
      out.print(currency);
      out.write("\",\"");
      out.print(lang);
      // Equal bounds and increments that are not above zero are rejected. Reversed bounds are
      // swapped in both forms and written back, so entering 50 and 20 shows 20 and 50. An exact
      // duplicate value leaves the list unchanged but still returns true. For example, new 15–30
      // conflicts with existing 10–20 because 15 lies strictly inside it. The placeholder is
      // removed and the count reset before the first real range. DeleteValueVector shifts the
      // arrays left from the removed index and then selects the previous or first entry.
      // onSelChangeValue splits "20 - 50 = 5" on spaces and reads parts 0, 2 and 4.
      out.write("\");  \r\n\r\n\t// if the two ranges are equal, do not permit addition\r\n\tif (!(range2>range1 || range1 > range2)) {\r\n\t\treprompt(form.ValRange1, msgInvalidValueRanges)\r\n\t      return false  \r\n     \t}\r\n\r\n\tif (!(incr > 0)) {\r\n\t\treprompt(form.ValIncr, msgInvalidValueIncrement)\r\n\t      return false  \r\n     \t}\r\n\r\n\t// Swap the ranges, if necessary\r\n      if (range2 < range1) {\r\n\t     // Swap formatted ranges\r\n           var rtemp = t_range2\r\n           t_range2  = t_range1\r\n           t_range1  = rtemp\r\n\r\n\t     // Swap non-formatted ranges\r\n\t\trtemp  = range2;\r\n\t\trange2 = range1;\r\n\t\trange1 = rtemp;\r\n\r\n\t     // Change the form field values.\r\n           form.ValRange1.value  = t_range1\r\n           form.ValRange2.value  = t_range2\r\n      } \r\n  \r\n      var temptext = t_range1 + \" - \" + t_range2  + \" = \" +  t_incr\r\n\tvar tempvalue = range1 + \",\" + range2 + \",\" + incr + \";\";\r\n  \r\n      for ( var i = 0 ; i < form.ValueVector.length  ; ++i) {\r\n         if (form.ValueVector.options[i].value == tempvalue)\r\n            break;\r\n      }\r\n\r\n       //If not found in the current list then add \r\n       if ( i == form.ValueVector.length )  \r\n       {\r\n            //  Check for range overlaps and conflict ranges \r\n            //  We have ranges defined like this :\r\n            //  R1 <= x <= R2  \r\n            // \r\n            // If NR1 and NR2 are the ranges to be added then \r\n            // The following are conflict situations :\r\n            //  NR2 = R2\r\n            //  NR1 > R1  &&  NR1 < R2  \r\n            //  NR2 > R1  &&  NR2 < R2\r\n            //  NR1 <= R1  &&  NR2 > R2\r\n            //  \r\n\r\n          for ( var j = 0 ; j < ValueCount ; ++ j ) {                    \r\n         \t   if ( range2 == ValueRange2[j]  || \r\n                    (range1 > ValueRange1[j] && range1 < ValueRange2[j]) ||\r\n                    (range2 > ValueRange1[j] && range2 < ValueRange2[j]) ||\r\n                    (range1 <= ValueRange1[j] && range2 > ValueRange2[j]) )\r\n                  {\r\n\t\t\t   reprompt(form.ValRange1, msgConflictingRange)\r\n                     return false\r\n                  }\r\n           } \r\n\r\n\t\t   if (form.ValueVector.length > 0 && form.ValueVector.options[0].value == \"0,0,0;\"){\r\n\t\t\t form.ValueVector.options[0] = null;\r\n\t\t\t ValueCount = 0;\r\n\t\t   }\r\n\t\t\t\t\r\n               ValueCount = ValueCount + 1 ;\r\n               ValueRange1[ValueCount - 1] = range1;\r\n               ValueRange2[ValueCount - 1] = range2;\r\n\t\t   ValueIncr[ValueCount - 1] = incr;\r\n\r\n\t\t     // add the range to the value vector\r\n\t\t        form.ValueVector.options[form.ValueVector.length] = new Option (padBlanks(temptext,50), tempvalue);\r\n\t\t\t  form.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n\t\t\t  form.ValRange1.value=\"\";\r\n\t\t\t  form.ValRange2.value=\"\";\r\n\t\t\t  form.ValIncr.value=\"\";\r\n            }\r\n         return true\r\n}\r\nfunction DeleteValueVector() {\r\n\tvar form = document.bidruleForm;\r\n\r\n\t  if (form.ValueVector.length == 0)\r\n\t\treturn;\r\n\r\n         i =  form.ValueVector.selectedIndex;\r\n         form.ValueVector.options[form.ValueVector.selectedIndex] = null;\r\n         // Delete the entry from the Vector Arrays\r\n         for (var j = i ; j < ValueCount - 1 ; ++j)  \r\n         {\r\n            ValueRange1[j] = ValueRange1[j+1];\r\n            ValueRange2[j] = ValueRange2[j+1];\r\n            ValueIncr[j] = ValueIncr[j+1];\r\n         } \r\n\r\n         ValueCount = ValueCount -1 ;\r\n\r\n         if ( i > 0 ) {\r\n            form.ValueVector.selectedIndex = i-1;\r\n            onSelChangeValue(form);\r\n         }\r\n         else if ( i == 0 && form.ValueVector.length > 0 )\r\n         {\r\n            form.ValueVector.selectedIndex = 0;\r\n            onSelChangeValue(form);\r\n         }\r\n         else\r\n         {\r\n         form.ValRange1.value  = \"\"; \r\n         form.ValRange2.value  = \"\";\r\n         form.ValIncr.value  =  \"\";\r\n         }       \r\n}\r\n\r\n\r\nfunction onSelChangeValue() {\r\n\t// we have elements in the format 'R1 - R2 = I1'\r\n\tvar form = document.bidruleForm;\r\n\tvar temptext = trim(form.ValueVector.options[form.ValueVector.selectedIndex].text);\r\n\tarrayofstring = temptext.split(\" \") \r\n\tform.ValRange1.value  = arrayofstring[0]; \r\n\tform.ValRange2.value  = arrayofstring[2]; \r\n\tform.ValIncr.value  = arrayofstring[4];      \r\n}\r\n \r\nfunction ClearValueVector(){\r\n\tvar form = document.bidruleForm;\r\n\tvar length = form.ValueVector.length\r\n\tfor ( var i = length -1  ; i >= 0 ; --i)\r\n\t\tform.ValueVector.options[i]  = null;\r\n\tValueCount = 0;                                        \r\n}\r\n\r\nfunction padBlanks(str,len) {\r\n\tif (str.length >= len)\r\n\t\treturn str;\r\n\tvar ret_str = str;\r\n\tfor(i=str.length;i<len;i++) \r\n\t\tret_str += \" \";\r\n\treturn ret_str;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print( rc.get("BRuleRule") );
      out.write("</h1>\r\n\r\n\r\n<FORM NAME=\"bidruleForm\">\r\n<TABLE>\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print( rc.get("MinBidAmount") );
      out.write(" <BR>\r\n      \t<INPUT size=\"10\" type=\"input\" name=\"minvalue\" maxlength=\"14\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print( rc.get("MinBidQty") );
      out.write("<BR>\t\r\n      \t<INPUT size=\"10\" type=\"input\" name=\"minquant\" maxlength=\"9\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n");
      // Only the "O" rule type gets the range inputs, the ValueVector list and the Add/Remove
      // buttons. The other types show just the two minimum fields.
      if (ruletype.equals("O")) {
      out.write("\r\n\r\n            <TR>\r\n\t\t<TD>");
      out.print( rc.get("ValRange") );
      out.write("<BR>\r\n\t\t<Label for=\"LowerBound\">\r\n\t\t</Label>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"ValRange1\" SIZE=\"10\" MAXLENGTH=\"16\" id=\"LowerBound\"> - \r\n\t\t<Label for=\"UpperBound\">\r\n\t\t</Label>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"ValRange2\" SIZE=\"10\" MAXLENGTH=\"16\" id=\"UpperBound\">\r\n \t      </TD>\r\n\r\n\t\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print( rc.get("ValIncr") );
      // The select's onChange calls onSelChangeValue, which copies the chosen range back into the
      // three inputs for editing.
      out.write("<BR>\r\n\t\t<INPUT TYPE=\"text\" NAME=\"ValIncr\" SIZE=10 MAXLENGTH=\"16\">\r\n\t\t</Label>\r\n\t      </TD>\r\n            </TR>\r\n\r\n            <TR>\r\n            <TD>\r\n            <SELECT name=\"ValueVector\"  size=5 width=50 onChange=\"onSelChangeValue()\">\r\n            </SELECT>\r\n            </TD>\r\n\r\n            <TD COLSPAN=6>\r\n            <INPUT TYPE=BUTTON NAME=\"AddButton\" VALUE=\"");
      out.print( rc.get("AddButton"));
      out.write("\" onClick=\"AddValueVector()\" style=\"width:100\"> <BR>\r\n            <INPUT TYPE=BUTTON NAME=\"DeleteButton\" VALUE=\"");
      out.print( rc.get("remove"));
      out.write("\" onClick=\"DeleteValueVector()\" style=\"width:100\"> <BR>\r\n            <!--INPUT TYPE=BUTTON NAME=\"ClearButton\" VALUE=\" Clear \" onClick=\"ClearValueVector()\"--> <BR>\r\n            </TD>\r\n            </TR>\r\n\r\n");
      }
      // retrievePanelData runs after the form markup, so its elements already exist. This happens
      // before the body's onload calls initializeState.
      out.write("\r\n</TABLE>\r\n</FORM>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch( Throwable t ) {
      // Any buffered partial page is discarded before the page context handles the exception, so
      // the client does not get half a panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Each tag left on the resource stack is released before the page context goes back to the
      // factory. This runs on both success and failure.
      while( !_jspx_resourceStack.empty() )
        ((Tag) _jspx_resourceStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
