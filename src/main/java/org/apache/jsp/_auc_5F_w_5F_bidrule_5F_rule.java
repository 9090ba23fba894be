/*
 * Renders an HTML panel that collects a minimum bid amount, a minimum bid quantity and, when the
 * request's ruletype parameter is "O", a list of value ranges, each with its own increment. The
 * server side reads the language, locale and store from the request's CommandContext, looks up the
 * store's default currency and a localized message table, and writes both into the page and its
 * embedded JavaScript. In the browser, the script keeps its values in the parent frame through
 * parent.get and parent.put. retrievePanelData fills the form when the page loads.
 * validatePanelData and savePanelData check the fields and store them. AddValueVector and
 * DeleteValueVector edit the range list and keep three parallel arrays in step with it.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class _auc_5F_w_5F_bidrule_5F_rule extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	static final java.lang.String header = "";
	/**
	 * Guards _jspx_init so it runs once per instance; checked again inside the synchronized block
	 * so two first requests cannot both run it.
	 */
	private static boolean _jspx_inited = false;

/**
 * Has no body, so the first-call initialization only sets the flag.
 */
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {}
/**
 * Builds the whole response in one pass: page context setup, fixed markup, server-side lookups,
 * then markup and script that depend on those lookups. Any Throwable is sent to the page context's
 * error handling instead of reaching the container directly.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
	javax.servlet.jsp.JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
	javax.servlet.jsp.JspWriter out = null;
    javax.servlet.ServletConfig config = null;
    java.util.Stack _jspx_iState = new java.util.Stack();
    Object page = this;
    
	try {
    	if (!_jspx_inited) {
            synchronized(this) {
    			if (!_jspx_inited) {
    				_jspx_init();
    				_jspx_inited = true;
    			}
            }
    	}
    	_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    	response.setContentType("text/html;charset=ISO-8859-1");
    	// Takes a page context with no session, an 8192-character buffer and autoflush on, so
    	// output is held until the buffer fills or the page ends.
    	pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        application = pageContext.getServletContext();
    	config = pageContext.getServletConfig();
    	out = pageContext.getOut();

      // Writes a fixed comment block at the top of the HTML, ahead of any dynamic content.
      out.write("\r\n<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n" +
"");
      out.write("\r\n");
      out.write("\r\n");
      // Asks for UTF-8 in place of the ISO-8859-1 type set earlier, so localized labels and
      // messages can be written in any script.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers together tell browsers and proxies not to reuse a stored copy, so the panel
 // always shows the values currently held in the parent frame.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");

	String strurl_ruletype;
	Locale strLocale;	
	// Starts as store "0" and, a few lines down, language "-1"; these defaults are used only when
	// the request carries no CommandContext.
	String strStoreId = "0";
	String defaultCurrency, sLanguage_Id;
	
	// Read here and tested later, when the value-range rows are rendered.
	strurl_ruletype = request.getParameter("ruletype");
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	sLanguage_Id = "-1";
	strLocale = null; 
	// Without a CommandContext the language stays "-1" and the locale stays null, which the next
	// check replaces with en_US.
	if (commandContext != null) {
		sLanguage_Id = commandContext.getLanguageId().toString();
		strLocale = commandContext.getLocale();
		strStoreId = commandContext.getStoreId().toString();
	}

    	if (strLocale == null)
		strLocale = new Locale("en", "US");
	//get store for default currency.
	StoreAccessBean store = new StoreAccessBean();
	store.setInitKey_storeEntityId(strStoreId);
	store.refreshCopyHelper();
	defaultCurrency = com.ibm.commerce.price.utils.CurrencyManager.getInstance().getDefaultCurrency(store,new Integer(Integer.parseInt(sLanguage_Id)));
	
	// Message and label table for the locale; every client-side error text and every visible label
	// below is read from it by key.
	java.util.Hashtable resourceBundle = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", strLocale);
      out.write("\r\n\r\n<link rel=\"stylesheet\" href=\"");
      // Chooses the stylesheet for the locale, so the page styling can follow the language.
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(strLocale));
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n" +
"");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n<!-- ---------------------------------------------------------------------------\r\n" +
"  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n" +
"--------------------------------------------------------------------------- -->\r\n" +
"\r\n" +
"<SCRIPT>\r\n");
      // Writes currency-format script objects before NumberFormat.js is loaded, so the currency
      // helpers called by the panel script find them.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n" +
"\r\n" +
"</script>\r\n" +
"\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>");
      out.write("\r\n");
      // ValueCount and the three arrays mirror the options of the ValueVector list: entry i holds
      // the lower bound, upper bound and increment of option i as plain numbers. Every add and
      // delete must update both, or the conflict checks and the saved rule text drift from what is
      // shown.
      out.write("\r\n" +
"\r\n" +
"<SCRIPT>\r\n" +
"var ValueCount\t= 0;\r\n" +
"var ValueRange1\t= new MakeArray(0);\r\n" +
"var ValueRange2\t= new MakeArray(0);        \r\n" +
"var ValueIncr\t= new MakeArray(0);        \r\n" +
"\r\n" +
"var msgInvalidInteger\t\t= '");
      // Each message goes through UIUtil.toJavaScript before being placed inside a single-quoted
      // script string, so quotes in a translation do not end the literal early.
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgInvalidInteger")));
      out.write("';\r\n" +
"var msgMandatoryField \t\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgMandatoryField")));
      out.write("';\r\n" +
"var msgInvalidNumber \t\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgInvalidNumber")));
      out.write("';\r\n" +
"var msgNegativeNumber \t\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgNegativeNumber")));
      out.write("';\r\n" +
"var msgInvalidCurrency \t\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgInvalidCurrency")));
      out.write("';\r\n" +
"var msgInvalidValueRanges\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgInvalidValueRanges")));
      out.write("';\r\n" +
"var msgInvalidValueIncrement\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgInvalidValueIncrement")));
      out.write("';\r\n" +
"var msgConflictingRange\t\t= '");
      out.print(UIUtil.toJavaScript((String)resourceBundle.get("msgConflictingRange")));
      // selectedType defaults to "O" when the parent has no ruletype. initializeState tells the
      // parent frame that this content frame is ready. validatePanelData checks only non-empty
      // fields: the amount must be valid currency and the quantity a valid integer, and neither
      // may start with '-'.
      out.write("';\r\n" +
"var selectedType \t\t\t= parent.get(\"ruletype\",\"O\");\r\n" +
"\r\n" +
"function MakeArray(n) {\r\n" +
"\tthis.length = n\r\n" +
"\treturn this\r\n" +
"}\r\n" +
"\r\n" +
"function initializeState(){\r\n" +
"\tparent.setContentFrameLoaded(true);\r\n" +
"}\r\n" +
"\r\n" +
"function validatePanelData(){\r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"\tif (!isInputStringEmpty(form.minvalue.value) ) {\r\n" +
"\t\tvar minvalue = form.minvalue.value;\r\n" +
"\t\tif (!isValidCurrency(minvalue,\"");
      // The store currency and language id are printed into the script literals, so client-side
      // parsing uses the same currency and number format as the server.
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\")){\r\n" +
"     \t\t\treprompt(form.minvalue, msgInvalidCurrency)\r\n" +
"\t\t     return false  \r\n" +
"     \t\t}\r\n" +
"\t\tif (minvalue.charAt(0) == '-'){\r\n" +
"     \t\t     reprompt(form.minvalue, msgNegativeNumber)\r\n" +
"\t\t     return false  \r\n" +
"     \t\t}\r\n" +
"     }\r\n" +
"     if (!isInputStringEmpty(form.minquant.value) ) {\r\n" +
" \t      var minquant = form.minquant.value;\r\n" +
"\t\tvar t= formatInteger(minquant,\"");
      // formatInteger returning null or "NaN" means the quantity failed to parse. For example
      // "12a" is rejected before the minus-sign check is reached.
      out.print(sLanguage_Id);
      out.write("\");\r\n" +
"     \t\tif(t==null || t==\"NaN\"){\r\n" +
"\t\t     reprompt(form.minquant, msgInvalidInteger)\r\n" +
"\t\t     return false  \r\n" +
"\t     }\r\n" +
"\t     if (minquant.charAt(0) == '-'){\r\n" +
"     \t\t     reprompt(form.minquant, msgNegativeNumber)\r\n" +
"\t\t     return false  \r\n" +
"     \t     }\r\n" +
"     }\r\n" +
"     return true;\r\n" +
"}\r\n" +
"\r\n" +
"function savePanelData(){\r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"\r\n" +
"\tfor (i=0;i<form.elements.length;i++) {\r\n" +
"\t\tvar elem = form.elements[i];\r\n" +
"\t\tif (elem.name == \"minvalue\"){ \r\n" +
"\t\t\tvar primitive_val = \"\";\r\n" +
"\t\t\tif (!isInputStringEmpty(elem.value))\r\n" +
"\t\t\t\tprimitive_val = currencyToNumber(elem.value,  \"");
      out.print(defaultCurrency);
      out.write("\", \"");
      out.print(sLanguage_Id);
      out.write("\");\r\n" +
"\t\t\tparent.put(\"minvalue\",primitive_val);\r\n" +
"\t\t\tparent.put(\"minvalue_ds\",elem.value);\r\n" +
"\t\t}\r\n" +
"\t\telse if (elem.name == \"minquant\") {\r\n" +
"\t\t\tvar primitive_val = \"\";\r\n" +
"\t\t\tif (!isInputStringEmpty(elem.value))\r\n" +
"\t\t\t\tprimitive_val = strToNumber(elem.value,\"");
      out.print(sLanguage_Id);
      out.write("\");\t\t\r\n" +
"\t\t\tparent.put(\"minquant\",primitive_val);\r\n" +
"\t\t\tparent.put(\"minquant_ds\",elem.value);\r\n" +
"\t\t}\r\n" +
"\t} // end for\r\n" +
"\r\n" +
"\tif (parent.get(\"ruletype\") == \"");
      // The ruletype test uses the literal "O", so rule text and the list entries are saved only
      // for that type. A list holding only the blank placeholder "0,0,0;" saves an empty ruletext
      // with VVLength "0". Otherwise each range adds "low,high,incr;", for example
      // "10,20,5;20,30,10;".
      out.print("O");
      out.write("\") \r\n" +
"\t{\t\t\r\n" +
"\t\tvar ruletext = \"\";\r\n" +
"\t\tif (form.ValueVector.length == 1 && form.ValueVector.options[0].value == \"0,0,0;\"){\r\n" +
"\t\t\tparent.put(\"ruletext\",\"\");\r\n" +
"\t\t\tparent.put(\"VVLength\",\"0\");\r\n" +
"\t\t}\r\n" +
"\t\telse {\r\n" +
"\t\t\tparent.put(\"VVLength\",form.ValueVector.length);\r\n" +
"\t\t\tfor(i=0;i<form.ValueVector.length;i++){\r\n" +
"\t\t\t\tparent.put(\"ValueVectorText\" + i,form.ValueVector.options[i].text);\r\n" +
"\t\t\t\tparent.put(\"ValueVectorValue\" + i,form.ValueVector.options[i].value);\r\n" +
"\t\t\t\truletext += ValueRange1[i] + \",\" + ValueRange2[i] + \",\" + ValueIncr[i] + \";\" ;\r\n" +
"\t\t\t}\r\n" +
"\t\t\tparent.put(\"ruletext\",ruletext);\r\n" +
"\t\t}\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"function retrievePanelData(){\r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"\r\n" +
"\tform.minvalue.value = parent.get(\"minvalue_ds\",\"\");\r\n" +
"\tform.minquant.value = parent.get(\"minquant_ds\",\"\");\r\n" +
"\r\n" +
"\tif (parent.get(\"ruletype\") == \"");
      // Rebuilds the list and arrays from the parent keys. A stored value "10,20,5;" loses its
      // final character to become "10,20,5", and splitting on commas gives the three array
      // entries. With VVLength "0" a single placeholder option is added: 50 blanks with value
      // "0,0,0;". AddValueVector and savePanelData both recognize that value as an empty list.
      out.print("O");
      out.write("\") \r\n" +
"\t{\t\t\r\n" +
"\t\tValueCount = 0;\t\t\r\n" +
"\t\tvar VVLength = parent.get(\"VVLength\",\"0\");\r\n" +
"\t\tfor (i=0;i<VVLength;i++) {\r\n" +
"       \t\tvar text = parent.get(\"ValueVectorText\" + i);\r\n" +
"       \t\tvar value = parent.get(\"ValueVectorValue\" + i);\r\n" +
"\t\t\tvalue = (value.toString()).substring(0,value.length - 1);\r\n" +
"\t\t\tvar splitArray = value.toString().split(\",\");\r\n" +
"\t\t\tValueRange1[i] = splitArray[0];\r\n" +
"\t\t\tValueRange2[i] = splitArray[1];\r\n" +
"\t\t\tValueIncr[i]   = splitArray[2];\r\n" +
"\t\t\tValueCount++;\r\n" +
"	       \tform.ValueVector.options[form.ValueVector.length] = new Option(text,value);\r\n" +
"      \t \tform.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n" +
"        \t}\r\n" +
"	  \tif (VVLength == \"0\"){\r\n" +
"       \t\tvar text = padBlanks(\" \",50);\r\n" +
"       \t\tvar value = \"0,0,0;\";\r\n" +
"	       \tform.ValueVector.options[0] = new Option(text,value);\r\n" +
"      \t \tform.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n" +
"	  \t}\t\r\n" +
"	} \r\n" +
"}\r\n" +
"\r\n" +
"function AddValueVector() {    \r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"\r\n" +
"      if ( isInputStringEmpty(form.ValRange1.value) ) {\r\n" +
"         reprompt(form.ValRange1, msgMandatoryField)\r\n" +
"         return false\r\n" +
"      }\r\n" +
"\r\n" +
"      if ( isInputStringEmpty(form.ValRange2.value) ) {\r\n" +
"         reprompt(form.ValRange2, msgMandatoryField)\r\n" +
"         return false\r\n" +
"      }\r\n" +
"\r\n" +
"      if ( isInputStringEmpty(form.ValIncr.value) ) {\r\n" +
"        reprompt(form.ValIncr, msgMandatoryField)\r\n" +
"        return false\r\n" +
"      }\r\n" +
"\r\n" +
"\tvar t_range1 = form.ValRange1.value;\r\n" +
"\tvar t_range2 = form.ValRange2.value;\r\n" +
"\tvar t_incr   = form.ValIncr.value;\r\n" +
"\r\n" +
"\tif (!isValidCurrency(t_range1,\"");
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\")){\r\n" +
"     \t\treprompt(form.ValRange1, msgInvalidValueRanges)\r\n" +
"\t      return false  \r\n" +
"     \t}\r\n" +
"\tif (t_range1.charAt(0) == \"-\"){\r\n" +
"     \t     reprompt(form.ValRange1, msgNegativeNumber)\r\n" +
"\t     return false  \r\n" +
"     \t}\r\n" +
"\r\n" +
"\tif (!isValidCurrency(t_range2,\"");
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\")){\r\n" +
"     \t\treprompt(form.ValRange2, msgInvalidValueRanges)\r\n" +
"\t      return false  \r\n" +
"     \t}\r\n" +
"\tif (t_range2.charAt(0) == \"-\"){\r\n" +
"     \t     reprompt(form.ValRange2, msgNegativeNumber)\r\n" +
"\t     return false  \r\n" +
"     \t}\r\n" +
"\r\n" +
"\tif (!isValidCurrency(t_incr,\"");
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\")){\r\n" +
"     \t\treprompt(form.ValIncr, msgInvalidValueIncrement)\r\n" +
"\t      return false  \r\n" +
"     \t}\r\n" +
"\tif (t_incr.charAt(0) == \"-\"){\r\n" +
"     \t     reprompt(form.ValIncr, msgNegativeNumber)\r\n" +
"\t     return false  \r\n" +
"     \t}\r\n" +
"\r\n" +
"\trange1 = currencyToNumber(t_range1, \"");
      // Converts the typed amounts to plain numbers for the ordering, duplicate and overlap
      // checks. The display text keeps the typed form.
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\");\r\n" +
"\trange2 = currencyToNumber(t_range2, \"");
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      out.write("\");\r\n" +
"\tincr   = currencyToNumber(t_incr, \"");
      out.print(defaultCurrency);
      out.write("\",\"");
      out.print(sLanguage_Id);
      // Equal bounds and increments that are not above zero are rejected. Bounds entered
      // high-first are swapped, and the form fields are updated too: "20" and "10" with increment
      // "5" become text "10 - 20 = 5" and value "10,20,5;". An identical value already in the list
      // is skipped silently. Otherwise each stored range is checked for overlap. Against a stored
      // 10–20, a new 15–30 conflicts because 15 lies inside it, while 20–30 and 5–10 are accepted,
      // since touching at one bound is allowed unless the upper bounds are equal. The placeholder
      // is removed before the first real entry is added.
      out.write("\");  \r\n" +
"\r\n" +
"\t// if the two ranges are equal, do not permit addition\r\n" +
"\tif (!(range2>range1 || range1 > range2)) {\r\n" +
"\t\treprompt(form.ValRange1, msgInvalidValueRanges)\r\n" +
"\t      return false  \r\n" +
"     \t}\r\n" +
"\r\n" +
"\tif (!(incr > 0)) {\r\n" +
"\t\treprompt(form.ValIncr, msgInvalidValueIncrement)\r\n" +
"\t      return false  \r\n" +
"     \t}\r\n" +
"\t\r\n" +
"\t// Swap the ranges, if necessary\r\n" +
"      if (range2 < range1) {\r\n" +
"\t     // Swap formatted ranges\r\n" +
"           var rtemp = t_range2\r\n" +
"           t_range2  = t_range1\r\n" +
"           t_range1  = rtemp\r\n" +
"\r\n" +
"\t     // Swap non-formatted ranges\r\n" +
"\t\trtemp  = range2;\r\n" +
"\t\trange2 = range1;\r\n" +
"\t\trange1 = rtemp;\r\n" +
"\r\n" +
"\t     // Change the form field values.\r\n" +
"           form.ValRange1.value  = t_range1\r\n" +
"           form.ValRange2.value  = t_range2\r\n" +
"      } \r\n" +
"  \r\n" +
"      var temptext = t_range1 + \" - \" + t_range2  + \" = \" +  t_incr\r\n" +
"\tvar tempvalue = range1 + \",\" + range2 + \",\" + incr + \";\";\r\n" +
"  \r\n" +
"      for ( var i = 0 ; i < form.ValueVector.length  ; ++i) {\r\n" +
"         if (form.ValueVector.options[i].value == tempvalue)\r\n" +
"            break;\r\n" +
"      }\r\n" +
"\r\n" +
"       //If not found in the current list then add \r\n" +
"       if ( i == form.ValueVector.length )  \r\n" +
"       {\r\n" +
"            //  Check for range overlaps and conflict ranges \r\n" +
"            //  We have ranges defined like this :\r\n" +
"            //  R1 <= x <= R2  \r\n" +
"            // \r\n" +
"            // If NR1 and NR2 are the ranges to be added then \r\n" +
"            // The following are conflict situations :\r\n" +
"            //  NR2 = R2\r\n" +
"            //  NR1 > R1  &&  NR1 < R2  \r\n" +
"            //  NR2 > R1  &&  NR2 < R2\r\n" +
"            //  NR1 <= R1  &&  NR2 > R2\r\n" +
"            //  \r\n" +
"\r\n" +
"          for ( var j = 0 ; j < ValueCount ; ++ j ) {                    \r\n" +
"         \t   if ( range2 == ValueRange2[j]  || \r\n" +
"                    (range1 > ValueRange1[j] && range1 < ValueRange2[j]) ||\r\n" +
"                    (range2 > ValueRange1[j] && range2 < ValueRange2[j]) ||\r\n" +
"                    (range1 <= ValueRange1[j] && range2 > ValueRange2[j]) )\r\n" +
"                  {\r\n" +
"                     reprompt(form.ValRange1, msgConflictingRange)\r\n" +
"                     return false\r\n" +
"                  }\r\n" +
"           } \r\n" +
"\r\n" +
"\t\t   if (form.ValueVector.length > 0 && form.ValueVector.options[0].value == \"0,0,0;\"){\r\n" +
"\t\t\t form.ValueVector.options[0] = null;\r\n" +
"\t\t\t ValueCount = 0;\r\n" +
"\t\t   }\r\n" +
"\t\t\t\t\r\n" +
"               ValueCount = ValueCount + 1 ;\r\n" +
"               ValueRange1[ValueCount - 1] = range1;\r\n" +
"               ValueRange2[ValueCount - 1] = range2;\r\n" +
"\t\t   ValueIncr[ValueCount - 1] = incr;\r\n" +
"\r\n" +
"\t\t     // add the range to the value vector\r\n" +
"\t\t        form.ValueVector.options[form.ValueVector.length] = new Option (padBlanks(temptext,50), tempvalue);\r\n" +
"\t\t\t  form.ValueVector.selectedIndex = form.ValueVector.length -1 ;\r\n" +
"\t\t\t  form.ValRange1.value=\"\";\r\n" +
"\t\t\t  form.ValRange2.value=\"\";\r\n" +
"\t\t\t  form.ValIncr.value=\"\";\r\n" +
"            }\r\n" +
"         return true\r\n" +
"}\r\n" +
"\r\n" +
"function DeleteValueVector() {\r\n" +
"\t   var form = document.bidruleForm;\r\n" +
"\t   if (form.ValueVector.length == 0)\r\n" +
"\t\treturn;\r\n" +
"\r\n" +
"         i =  form.ValueVector.selectedIndex;\r\n" +
"         form.ValueVector.options[form.ValueVector.selectedIndex] = null;\r\n" +
"         // Delete the entry from the Vector Arrays\r\n" +
"         for (var j = i ; j < ValueCount - 1 ; ++j)  \r\n" +
"         {\r\n" +
"            ValueRange1[j] = ValueRange1[j+1];\r\n" +
"            ValueRange2[j] = ValueRange2[j+1];\r\n" +
"            ValueIncr[j] = ValueIncr[j+1];\r\n" +
"         } \r\n" +
"\r\n" +
"         ValueCount = ValueCount -1 ;\r\n" +
"\r\n" +
"         if ( i > 0 ) {\r\n" +
"            form.ValueVector.selectedIndex = i-1;\r\n" +
"            onSelChangeValue(form);\r\n" +
"         }\r\n" +
"         else if ( i == 0 && form.ValueVector.length > 0 )\r\n" +
"         {\r\n" +
"            form.ValueVector.selectedIndex = 0;\r\n" +
"            onSelChangeValue(form);\r\n" +
"         }\r\n" +
"         else\r\n" +
"         {\r\n" +
"         form.ValRange1.value  = \"\"; \r\n" +
"         form.ValRange2.value  = \"\";\r\n" +
"         form.ValIncr.value  =  \"\";\r\n" +
"         }       \r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function onSelChangeValue() {\r\n" +
"   // we have elements in the format 'R1 - R2 = I1'\r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"   var temptext = trim(form.ValueVector.options[form.ValueVector.selectedIndex].text);\r\n" +
"   arrayofstring = temptext.split(\" \") \r\n" +
"   form.ValRange1.value  = arrayofstring[0]; \r\n" +
"   form.ValRange2.value  = arrayofstring[2]; \r\n" +
"   form.ValIncr.value  = arrayofstring[4];      \r\n" +
"}\r\n" +
" \r\n" +
"function ClearValueVector(){\r\n" +
"\tvar form = document.bidruleForm;\r\n" +
"var length = form.ValueVector.length\r\n" +
"for ( var i = length -1  ; i >= 0 ; --i)\r\n" +
"\tform.ValueVector.options[i]  = null;\r\n" +
"ValueCount = 0;                                        \r\n" +
"}\r\n" +
"\r\n" +
"function padBlanks(str,len) {\r\n" +
"\tif (str.length >= len)\r\n" +
"\t\treturn str;\r\n" +
"\tvar ret_str = str;\r\n" +
"\tfor(i=str.length;i<len;i++) \r\n" +
"\t\tret_str += \" \";\r\n" +
"\treturn ret_str;\r\n" +
"}\r\n" +
"\r\n" +
"</SCRIPT>\r\n" +
"</HEAD>\r\n" +
"\r\n" +
"<BODY class=content ONLOAD=\"initializeState();\">\r\n" +
"<BR><h1>");
      // Heading and field labels come from the message table by key; these are printed without the
      // script escaping used for the messages above.
      out.print(resourceBundle.get("BRuleRule"));
      out.write("</h1>\r\n" +
"\r\n" +
"\r\n" +
"<FORM NAME=\"bidruleForm\">\r\n" +
"<TABLE>\r\n" +
"\t<TR>\r\n" +
"\t<TD>\r\n" +
"\t\t<Label>\r\n" +
"\t\t");
      out.print(resourceBundle.get("MinBidAmount"));
      out.write("<BR>\r\n" +
"      \t<INPUT size=\"10\" type=\"input\" name=\"minvalue\" maxlength=\"14\">\r\n" +
"\t\t</Label>\r\n" +
"\t</TD>\r\n" +
"\t</TR>\r\n" +
"\r\n" +
"\t<TR>\r\n" +
"\t<TD>\r\n" +
"\t\t<Label>\r\n" +
"\t\t");
      out.print(resourceBundle.get("MinBidQty"));
      out.write("<BR>\t\r\n" +
"      \t<INPUT size=\"10\" type=\"input\" name=\"minquant\" maxlength=\"9\">\r\n" +
"\t\t</Label>\r\n" +
"\t</TD>\r\n" +
"\t</TR>\r\n" +
"\r\n");
 // The range inputs, the list and its buttons exist only when the request's ruletype is "O". The
 // script touches them only when the parent's ruletype is "O".
 if (strurl_ruletype.equals("O")) { 
      out.write("\r\n" +
"\r\n" +
"      <TR>\r\n" +
"\t<TD>\r\n" +
"\t\t");
      out.print(resourceBundle.get("ValRange"));
      out.write("<BR>\r\n" +
"\t\t<Label for=\"LowerBound\">\r\n" +
"\t\t</Label>\r\n" +
"\t\t<INPUT TYPE=\"text\" NAME=\"ValRange1\" SIZE=\"10\" MAXLENGTH=\"16\" id=\"LowerBound\"><B>-</B>\r\n" +
"\t\t<Label for=\"UpperBound\">\r\n" +
"\t\t</Label>\r\n" +
"\t\t<INPUT TYPE=\"text\" NAME=\"ValRange2\" SIZE=\"10\" MAXLENGTH=\"16\" id=\"UpperBound\">\r\n" +
"\t      </TD>\r\n" +
"\t<TD>\r\n" +
"\t\t<Label>\r\n" +
"\t\t");
      out.print(resourceBundle.get("ValIncr"));
      out.write("<BR>\r\n" +
"\t\t<INPUT TYPE=\"text\" NAME=\"ValIncr\" SIZE=10 MAXLENGTH=\"16\">\r\n" +
"\t\t</Label>\r\n" +
"      </TD>\r\n" +
"      </TR>\r\n" +
"\r\n" +
"       <TR>\r\n" +
"\t<TD>\r\n" +
"            <SELECT name=\"ValueVector\"  size=\"5\" width=\"75\" onChange=\"onSelChangeValue()\">\r\n" +
"            </SELECT>\r\n" +
"\t </TD>\r\n" +
"\r\n" +
"      <TD COLSPAN=6>\r\n" +
"            <INPUT TYPE=BUTTON NAME=\"AddButton\" VALUE=\"");
      out.print(resourceBundle.get("AddButton"));
      out.write("\" onClick=\"AddValueVector()\" style=\"width:100\"> <BR>\r\n" +
"            <INPUT TYPE=BUTTON NAME=\"DeleteButton\" VALUE=\"");
      out.print(resourceBundle.get("remove"));
      out.write("\" onClick=\"DeleteValueVector()\" style=\"width:100\"> <BR>\r\n" +
"            <!--INPUT TYPE=BUTTON NAME=\"ClearButton\" VALUE=\"");
      out.print(resourceBundle.get("ClearButton"));
      out.write("\" onClick=\"ClearValueVector()\"--> <BR>\r\n" +
"\t</TD>\r\n" +
"\t</TR>\r\n");
 } 
      // retrievePanelData runs inline after the form is closed, so the fields exist when it fills
      // them. The onload initializeState call runs later.
      out.write("\r\n" +
"</TABLE>\r\n" +
"</FORM>\r\n" +
"\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"Javascript\">\r\n" +
"\tretrievePanelData();\r\n" +
"</SCRIPT>\r\n" +
"</BODY>\r\n" +
"</HTML>\r\n" +
"\r\n" +
"\r\n");
    } catch (Throwable t) {
    	// Clears buffered page output before the error handling writes, so a half-built page is
    	// not mixed with the error response.
    	if (out != null && out.getBufferSize() != 0)
    	    out.clearBuffer();
    	if (pageContext != null) pageContext.handlePageException(t);
	}
	finally {
		// Releases any tag handlers left on the state stack, then returns the page context to the
		// factory, whether or not the page failed.
		while(!_jspx_iState.empty()) {
			((Tag)_jspx_iState.pop()).release();
		}
    	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
