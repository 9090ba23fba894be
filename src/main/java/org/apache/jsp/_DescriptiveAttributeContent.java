/*
 * Renders an HTML dialog that lists a catalog entry's descriptive attributes and their values in
 * each language the store supports, and passes that data to the browser as nested JavaScript
 * objects. _jspService reads the command context and the catentryID parameter, and reorders the
 * store's language list so the master language comes first. For each language it looks up the
 * entry's attributes and each attribute's values, and writes script assignments into
 * attributes[attributeID][languageID]. It then writes client-side functions that build one
 * editable table per language, check edits, and turn changed cells into an XML string of Attribute
 * and Attrvalue elements. The tables are emitted in the same language order, and the client code
 * relies on that when it pairs dTable indexes with iLanguages entries.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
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
 * A servlet page whose whole response is produced by _jspService; the instance holds no
 * per-request state, so everything a request needs lives in local variables.
 */
public class _DescriptiveAttributeContent extends HttpJspBase {


	static final String fHeader = "";
	
	/**
	 * Static, so it is shared by every instance of this page class; it flips to true after the
	 * first request has run _jspx_init.
	 */
	static private boolean _jspx_inited = false;

/**
 * Run once, before the first response is written, through the guarded check at the start of
 * _jspService; the body is empty, so the guard only records that the step happened.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Writes the entire page in one pass: head and script data first, then one hidden table block
   * per language, then fixed trailing markup. Any Throwable from that pass is caught below and
   * passed to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Tag handlers pushed here are released in the finally block; this page pushes none, so the
    // loop there finds the stack empty.
    Stack _jspx_tags = new Stack();


    try {

      // The outer check skips the lock on every later request; the inner check under the lock
      // stops two concurrent first requests from both running the init step.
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
      // The arguments give no error page URL, no session, an 8192-byte output buffer and
      // auto-flush; while the output is still in that buffer, the catch block can clear it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Saved so the catch block can restore the page's writer before clearing it, even if out
      // were reassigned.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// The three headers tell browsers and proxies not to cache the dialog, so each open fetches
	// the current attribute data; an Expires date of 0 is the epoch, which is already past.
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires", 0);
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

	// The command context must be present as a request attribute; if it is missing, the getLocale
	// call on the next line throws and the outer catch handles it.
	CommandContext commandContext   = (CommandContext)request.getAttribute("CommandContext");
	// Localized labels and messages for the whole page come from this table; each lookup below
	// casts the entry to String before escaping it for HTML or JavaScript.
	Hashtable      rbCatalog        = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	String         strCatalogEntryID    = request.getParameter("catentryID");

  	// Three language values drive the page: the master language decides table order and supplies
  	// defaults for missing translations, the preferred language sets number formatting in the
  	// browser, and the supported list sets how many tables are built.
  	Integer master_language_Id = commandContext.getStore().getLanguageIdInEJBType();
  	Integer iCurrentLanguageID = commandContext.getPreferredLanguage();
	Integer iLanguages[] = commandContext.getStore().getSupportedLanguageIds();
	Integer iTempLanguage;
	
	// Move the store's master language to the front of the list
	for (int i=1; i<iLanguages.length; i++)
	{
		// The loop starts at 1 because index 0 needs no swap. For example, with [-1, -2, -3] and
		// master -3, the match at i=2 swaps with index 0, giving [-3, -2, -1]. If the master
		// language is not in the list, the order does not change.
		if (iLanguages[i].intValue() == master_language_Id.intValue())
		{
			iTempLanguage = iLanguages[0];
			iLanguages[0] = iLanguages[i];
			iLanguages[i] = iTempLanguage;
		}
	}

      // The stylesheet is chosen by locale, and the title is HTML-escaped because it goes into
      // element text rather than a script string.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String) rbCatalog.get("descriptiveAttributeDialog_Content")));
      // defaultLanguage is assigned without var, so it becomes a global that the shared script
      // files can read.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DescriptiveCommonFunctions.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n\tvar iLanguages = new Array();\r\n\tvar attributes = new Array();\r\n\tdefaultLanguage = ");
      out.print(master_language_Id);
      out.write(";\r\n\tvar preferredLanguage = '");
      // The preferred language is written as a quoted string; later client code passes it to
      // top.numberToStr and top.strToNumber, so numbers display and parse in that locale.
      out.print(UIUtil.toJavaScript(iCurrentLanguageID.toString()));
      out.write("';\r\n\r\n");

	// Runs in master-first order, so the client's iLanguages array has the master language at
	// index 0, matching the first table emitted further down.
	for (int j=0; j<iLanguages.length; j++)
	{
		Integer languageID = iLanguages[j];

      out.write("\r\n\t\tiLanguages[");
      out.print(j);
      out.write("] = \"");
      out.print(languageID);
      out.write("\";\r\n");


		AttributeAccessBean attributeAB = new AttributeAccessBean();
		// new Long throws NumberFormatException if catentryID is missing or not numeric; nothing
		// inside this loop catches that, so it reaches the outer catch and no page is produced.
		Enumeration list = attributeAB.findByProduct(new Long(strCatalogEntryID), languageID);

                while (list.hasMoreElements()) 
		{
                 	attributeAB = (AttributeAccessBean)list.nextElement();

			String attributeID = attributeAB.getAttributeReferenceNumber();
		
			// Usage "1" is reserved; only descriptive attributes are listed
			if (attributeAB.getUsage() == null ||
                                      attributeAB.getUsage().equals("") ||
                                      attributeAB.getUsage().equals("1"))
               	{
			continue;
		}
	 
      // The first two client statements create the attribute's array and the language slot only if
      // absent, so an attribute met again under a later language keeps the entries already written
      // for earlier languages.
      out.write("\r\n\t\t\tif (!attributes[\"");
      out.print(attributeID);
      out.write("\"]) attributes[\"");
      out.print(attributeID);
      out.write("\"] = new Array();\r\n\t\t\tif (!attributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"]) attributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"] = new Object();\r\n\t\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      // Resets the slot to a fresh object before its fields are filled, so the fields for this
      // language come only from the current attribute bean.
      out.write("\"] = new Object();\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].ID        = \"");
      out.print(attributeID);
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].name      = \"");
      // Text fields go through toJavaScript because they are placed inside double-quoted script
      // literals; the attribute and language IDs are printed unescaped.
      out.print(UIUtil.toJavaScript(attributeAB.getName()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].type      = \"");
      out.print(UIUtil.toJavaScript(attributeAB.getAttributeType()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].usage     = \"");
      out.print(UIUtil.toJavaScript(attributeAB.getUsage()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].desc      = \"");
      out.print(UIUtil.toJavaScript(attributeAB.getDescription()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].desc2     = \"");
      out.print(UIUtil.toJavaScript(attributeAB.getDescription2()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].sequence  = top.numberToStr(");
      // The sequence number is printed as a bare script value and formatted in the browser with
      // the preferred language, so the table cell shows the localized form, which
      // createAttributeXML later compares and parses back with top.strToNumber.
      out.print(attributeAB.getSequenceNumber());
      out.write(",preferredLanguage);\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      out.write("\"].field1    = \"");
      out.print(UIUtil.toJavaScript(attributeAB.getField1()));
      out.write("\";\r\n\t\t\tattributes[\"");
      out.print(attributeID);
      out.write("\"][\"");
      out.print(languageID);
      // UPDATE marks data read from the store; slots that the client fills for a missing
      // translation get ADD instead, and createAttributeXML writes type and usage only for ADD.
      out.write("\"].status    = \"UPDATE\";\r\n");

						try
						{
                                                	// The empty value array is written before the value
                                                	// lookup so that, if the lookup throws, the catch
                                                	// block still has an array to place its single
                                                	// fallback entry into.
                                                	out.write("\r\n\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray = new Array();\r\n");

							int valueCounter = 0;
							AttributeValueAccessBean attributeValueAB = new AttributeValueAccessBean();
                                                        // Values are looked up with the attribute's own
                                                        // reference number and language from the bean, plus
                                                        // the same catalog entry, so each language slot gets
                                                        // only its own values.
                                                        Enumeration valueList = attributeValueAB.findByAttributeIdAndLanguageIdAndCatEntryId(attributeAB.getAttributeReferenceNumberInEJBType(), attributeAB.getLanguage_idInEJBType(), new Long(strCatalogEntryID));

                                                	while (valueList.hasMoreElements())
							{
								attributeValueAB = (AttributeValueAccessBean)valueList.nextElement();

								// The value's reference number is kept on the client as valueID,
								// and createAttributeValueXML sends it back to identify the value
								// being changed.
								String valueID = attributeValueAB.getAttributeValueReferenceNumber();

                                                	out.write("\r\n\t\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("] = new Object();\r\n\t\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("].valueID  = \"");
                                                	out.print(valueID);
                                                	out.write("\"; \r\n\t\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("].value    = \"");
                                                	// If getAttributeValue returns null, toString throws
                                                	// a NullPointerException; the catch below treats it
                                                	// like any failed lookup and writes the fallback
                                                	// entry.
                                                	out.print(UIUtil.toJavaScript(attributeValueAB.getAttributeValue().toString()));
                                                	// The value is first written as an escaped string,
                                                	// then numeric types convert it in the browser with
                                                	// top.numberToStr so it shows in the preferred
                                                	// language's number format.
                                                	out.write("\";\r\n                                        if (attributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].type == \"FLOAT\" | attributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].type == \"INTEGER\" )\r\n                                        {\r\n                                        \tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("].value = \r\n                                        \t\ttop.numberToStr(attributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("].value,preferredLanguage);\r\n                                        }\r\n\t\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[");
                                                	out.print(valueCounter);
                                                	out.write("].image1   = \"");
                                                	out.print(UIUtil.toJavaScript(attributeValueAB.getImage1()));
                                                	out.write("\";\r\n");

								// Counts the values written so far, so each one gets the next
								// array slot: three values fill valueArray[0], [1] and [2]. The
								// client only writes value changes when the array holds exactly
								// one entry.
								valueCounter++;
							} // list
						}
						catch (Exception attributeValueException)
						{
							// No values could be read: emit a single empty placeholder value

                                                	out.write("\r\n\t\t\t\tattributes[\"");
                                                	// The fallback entry has valueID "-1" with an empty
                                                	// value and image, the same shape that
                                                	// addEmptyLanguageInformation gives new
                                                	// translations. The attribute's other fields written
                                                	// above stay in place.
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[0] = new Object();\r\n\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[0].valueID  = \"-1\"; \r\n\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[0].value    = \"\";\r\n\t\t\t\tattributes[\"");
                                                	out.print(attributeID);
                                                	out.write("\"][\"");
                                                	out.print(languageID);
                                                	out.write("\"].valueArray[0].image1    = \"\";\r\n");

						}
		} // attribute list
	} // languages

      out.write("\r\n\r\n\r\n\tfunction getCatentryID()\r\n\t{\r\n\t\treturn \"");
      // getCatentryID hands back the same catalog entry ID the server used for its lookups.
      // getAttributeID scans from row 1 to skip the header row and returns the attributeID of the
      // first checked row, or null when none is checked.
      out.print(strCatalogEntryID);
      out.write("\";\r\n\t}\r\n\r\n\tfunction getAttributeID()\r\n\t{\r\n\t\tfor (var i=1; i<dTable[0].rows.length; i++)\r\n\t\t{\r\n\t\t\tif (dTable[0].rows(i).cells(0).firstChild.checked) \r\n\t\t\t{\r\n\t\t\t\treturn dTable[0].rows(i).attributeID;\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn null;\r\n\t}\r\n\r\n\tfunction addEmptyLanguageInformation(id, iLang)\r\n\t{\r\n\t\tattributes[id][iLang] = new Object();\r\n\t\tattributes[id][iLang].ID        = \"-1\";\r\n\t\tattributes[id][iLang].name      = \"\";\r\n\t\tattributes[id][iLang].type      = attributes[id][\"");
      // addEmptyLanguageInformation fills a missing translation: type, usage and sequence are
      // copied from the master-language slot, name and text fields are blank, ID and valueID are
      // "-1", and status is ADD. This only works if the master-language slot exists for that
      // attribute.
      out.print(master_language_Id);
      out.write("\"].type;\r\n\t\tattributes[id][iLang].usage     = attributes[id][\"");
      out.print(master_language_Id);
      out.write("\"].usage;\r\n\t\tattributes[id][iLang].desc      = \"\";\r\n\t\tattributes[id][iLang].desc2     = \"\";\r\n\t\tattributes[id][iLang].sequence  = attributes[id][\"");
      out.print(master_language_Id);
      // generateGeneralDiv writes one row per attribute in for-in order over attributes, filling
      // any missing language slot first. Each row carries its attributeID, and the reference cell
      // shows the master-language name whatever table it is in.
      out.write("\"].sequence;\r\n\t\tattributes[id][iLang].field1    = \"\";\r\n\t\tattributes[id][iLang].valueArray = new Array();\r\n\t\tattributes[id][iLang].valueArray[0] = new Object();\r\n\t\tattributes[id][iLang].valueArray[0].valueID   = \"-1\"; \r\n\t\tattributes[id][iLang].valueArray[0].value     = \"\";\r\n\t\tattributes[id][iLang].valueArray[0].image1    = \"\";\r\n\t\tattributes[id][iLang].status    = \"ADD\";\r\n\t}\r\n\r\n\tfunction generateGeneralDiv(iLang)\r\n\t{\r\n\t\tvar cellString = \"\";\r\n\t\tfor (i in attributes) \r\n\t\t{\r\n\t\t\tif (!attributes[i][iLang]) addEmptyLanguageInformation(i, iLang);\r\n\t\t\tdocument.writeln('<TR CLASS=dtable attributeID='+i+' ONCLICK=selectSingleRow(this)>');\r\n\t\t\tcellString = \"\";\r\n\t\t\tcellString += createCellString(\"CHECKBOX\",  \"ROWHEAD\",       \"\",                            \"ONCLICK=selectRow(this)\");\r\n                        cellString += createCellString(\"HREF\",       \"dtable\",       attributes[i][\"");
      out.print(master_language_Id);
      out.write("\"].name, null, null, \"javascript:parent.buttonFrame.buttonChange()\" );\r\n\t\t\tcellString += createCellString(\"INPUT\",     \"dtable\",        attributes[i][iLang].name,     \"ONCHANGE=fcnNameOnChange() ONKEYUP=cellOnKeyPress() ONKEYDOWN=cellOnKeyDown()\");\r\n\t\t\tif (attributes[i][iLang].type == \"STRING\")  cellString += createCellString(\"STRING\",    \"dtablecenter\",  \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_string_value")));
      out.write("\"); \r\n\t\t\tif (attributes[i][iLang].type == \"INTEGER\") cellString += createCellString(\"STRING\",    \"dtablecenter\",  \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_integer_value")));
      out.write("\"); \r\n\t\t\tif (attributes[i][iLang].type == \"FLOAT\")   cellString += createCellString(\"STRING\",    \"dtablecenter\",  \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_float_value")));
      // The row cells are checkbox, reference, name, type, values, description, sequence, usage,
      // image, field1, so cell index 4 is the value select and 8 the image select. The column
      // constants in createAttributeXML and createAttributeValueXML depend on this exact order.
      out.write("\"); \r\n\t\t\tcellString += createCellString(\"SELECT\",     \"dtable\",       attributes[i][iLang].valueArray, \"ONKEYDOWN=cellOnKeyDown()\", \"value\");\r\n\t\t\tcellString += createCellString(\"INPUT\",     \"dtable\",        attributes[i][iLang].desc,     \"ONKEYDOWN=cellOnKeyDown()\");\r\n\t\t\tcellString += createCellString(\"INPUT\",     \"dtableright\",   attributes[i][iLang].sequence, \"ONKEYDOWN=cellOnKeyDown()\");\r\n\t\t\tcellString += createCellString(\"INPUT\",     \"dtablecenter\",  attributes[i][iLang].usage,    \"ONKEYDOWN=cellOnKeyDown() MAXLENGTH=1\");\r\n\t\t\tcellString += createCellString(\"SELECT\",    \"dtable\",        attributes[i][iLang].valueArray, \"ONKEYDOWN=cellOnKeyDown()\", \"image1\");\r\n\t\t\tcellString += createCellString(\"INPUT\",     \"dtable\",        attributes[i][iLang].field1,   \"ONKEYDOWN=cellOnKeyDown()\");\r\n\t\t\tdocument.writeln(cellString);\r\n\t\t\tdocument.writeln(\"</TR>\");\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidNumericValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidNumericValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidNumber(value, language, false) == false) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("ProductUpdateValidation_InvalidNumber")));
      out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("ProductUpdateValidation_OutsideRange")));
      out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidIntegerValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidIntegerValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidInteger(value, language) == false) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("ProductUpdateValidation_InvalidInteger")));
      out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("ProductUpdateValidation_OutsideRange")));
      out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidStringValue(value, length, nullableTF, specialTF)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidStringValue(value, length, nullableTF, nameTF)\r\n\t{\r\n\t\tif (isValidUTF8length(value, length) == false) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("fieldSizeExceeded")));
      // isValidStringValue checks in order: length limit, then required-but-empty when nullableTF
      // is false, then the name rule when the fourth flag is true; the first failure shows its
      // message and returns false.
      out.write("\"); return false; }\r\n\t\tif (nullableTF == false && (value == null || isInputStringEmpty(value) == true)) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("ProductUpdateValidation_EmptyRequiredField")));
      out.write("\"); return false; }\r\n\t\tif (nameTF == true && isValidName(value) == false) { alertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("productNameNotValidMessage")));
      // createAttributeXML compares each editable cell with the value loaded for that language and
      // adds only changed fields to chgString. A failed check returns through failTableEntry,
      // which stops validatePanelData. No element is written when nothing changed.
      out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// createAttributeXML(index, i, iLang)\r\n\t//\r\n\t// - creates and returns a string which represents the attribute changes\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction createAttributeXML(index, i, iLang)\r\n\t{\r\n\t\tvar value;\r\n\t\tvar chgString = \"\";\r\n\r\n\t\tvar ID_REFERENCE   = 1;\r\n\t\tvar ID_NAME        = 2;\r\n\t\tvar ID_TYPE        = 3;\r\n\t\tvar ID_VALUE       = 4;\r\n\t\tvar ID_DESCRIPTION = 5;\r\n\t\tvar ID_SEQUENCE    = 6;\r\n\t\tvar ID_USAGE       = 7;\r\n\t\tvar ID_FIELD1      = 9;\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_NAME).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].name != value) \r\n\t\t{\r\n\t\t\tif (attributes[i][iLanguages[iLang]].ID != \"-1\") if (isValidStringValue(value, 254, false, false) == false) return failTableEntry(iLang, index, ID_NAME);\r\n\t\t\telse                                             if (isValidStringValue(value, 254, true, false)  == false) return failTableEntry(iLang, index, ID_NAME);\r\n\t\t\tchgString += ' name=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t}\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_DESCRIPTION).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].desc != value) \r\n\t\t{\r\n\t\t\tif (isValidStringValue(value, 254, true, false) == false) return failTableEntry(iLang, index, ID_DESCRIPTION);\r\n\t\t\tchgString += ' desc=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t}\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_SEQUENCE).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].sequence != value) \r\n\t\t{\r\n\t\t\tif (isValidNumericValue(value, preferredLanguage) == false) return failTableEntry(iLang, index, ID_SEQUENCE);\r\n\t\t\tchgString += ' sequence=\"' + top.strToNumber(value,preferredLanguage) + '\"';\r\n\t\t}\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_USAGE).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].usage != value) \r\n\t\t{ \r\n\t\t\tif (value == \"1\") { \r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeReservedUsage")));
      // Usage "1" is rejected here too, so a descriptive attribute cannot be given the usage that
      // the server-side loop filters out of this list.
      out.write("\"); \r\n\t\t\t\treturn failTableEntry(iLang, index, ID_USAGE); \r\n\t\t\t}\r\n\t\t\tif (isValidStringValue(value, 1, false, false) == false) return failTableEntry(iLang, index, ID_USAGE);\r\n\t\t\tchgString += ' usage=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t}\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_FIELD1).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].field1 != value) \r\n\t\t{\r\n\t\t\tif (isValidStringValue(value, 254, true, false) == false) return failTableEntry(iLang, index, ID_FIELD1);\r\n\t\t\tchgString += ' field1=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t}\r\n\r\n\t\tif (chgString != \"\")\r\n\t\t{\r\n\t\t\tif (isInputStringEmpty(dTable[iLang].rows(index).cells(ID_NAME).firstChild.value) == true)\r\n\t\t\t{\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeNameEmpty")));
      // Before any change is written, the row's name must be non-empty. createDeleteAttributeXML
      // writes a DELETE element only for slots that came from the store, since slots with ID "-1"
      // were never saved.
      out.write("\"); \r\n\t\t\t\treturn failTableEntry(iLang, index, ID_NAME);\r\n\t\t\t}\r\n\r\n\t\t\txmlString += '<Attribute';\r\n\t\t\txmlString += ' status=\"'+attributes[i][iLanguages[iLang]].status+'\"';\r\n\t\t\txmlString += ' ID=\"'+i+'\"';\r\n\t\t\txmlString += ' languageId=\"'+iLanguages[iLang]+'\"';\r\n\t\t\tif (attributes[i][iLanguages[iLang]].status == \"ADD\")\r\n\t\t\t{\r\n\t\t\t\txmlString += ' type=\"'+attributes[i][iLanguages[iLang]].type+'\"';\r\n\t\t\t\txmlString += ' usage=\"'+attributes[i][iLanguages[iLang]].usage+'\"';\r\n\t\t\t}\r\n\t\t\txmlString += chgString + ' />';\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// createDeleteAttributeXML(index, i, iLang)\r\n\t//\r\n\t// - creates and returns a string which represents the attribute deletion\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction createDeleteAttributeXML(index, i, iLang)\r\n\t{\r\n\t\t// If the attribute exists then we must delete it\r\n\t\tif (attributes[i][iLanguages[iLang]].ID != \"-1\") xmlString += '<Attribute status=\"DELETE\" ID=\"'+i+'\" languageId=\"'+iLanguages[iLang]+'\" />';\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// createAttributeValueXML(index, i, iLang)\r\n\t//\r\n\t// - creates and returns a string which represents the attribute changes\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction createAttributeValueXML(index, i, iLang)\r\n\t{\r\n\t\tvar chgString = \"\";\r\n\r\n\t\tvar ID_NAME  = 2;\r\n\t\tvar ID_VALUE = 4;\r\n\t\tvar ID_IMAGE = 8;\r\n\r\n\t\tvar value = dTable[iLang].rows(index).cells(ID_VALUE).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].valueArray.length == 1 && attributes[i][iLanguages[iLang]].valueArray[0].value != value) \r\n\t\t{\r\n\t\t\tif (attributes[i][iLanguages[iLang]].type == \"STRING\")\r\n\t\t\t{\r\n\t\t\t\tif (isValidStringValue(value, 254, false, false) == false) return failTableEntry(iLang, index, ID_VALUE);\r\n\t\t\t} else if (attributes[i][iLanguages[iLang]].type == \"INTEGER\") {\r\n\t\t\t\tif (isValidIntegerValue(value, iLanguages[iLang]) == false) return failTableEntry(iLang, index, ID_VALUE);\r\n\t\t\t} else if (attributes[i][iLanguages[iLang]].type == \"FLOAT\") {\r\n\t\t\t\tif (isValidNumericValue(value,preferredLanguage) == false) return failTableEntry(iLang, index, ID_VALUE);\r\n\t\t\t}\r\n\t\t\tif (attributes[i][iLanguages[iLang]].type == \"STRING\")\r\n\t\t\t{\t\t\t\r\n\t\t\t\tchgString += ' value=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t\t}\r\n\t\t\telse if (attributes[i][iLanguages[iLang]].type == \"INTEGER\" || attributes[i][iLanguages[iLang]].type == \"FLOAT\") \r\n\t\t\t{\r\n\t\t\t\tchgString += ' value=\"' + top.strToNumber(value,preferredLanguage) + '\"';\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvalue = dTable[iLang].rows(index).cells(ID_IMAGE).firstChild.value;\r\n\t\tif (attributes[i][iLanguages[iLang]].valueArray.length == 1 && attributes[i][iLanguages[iLang]].valueArray[0].image1 != value) \r\n\t\t{\r\n\t\t\tif (isValidStringValue(value, 254, true, false) == false) return failTableEntry(iLang, index, ID_IMAGE);\r\n\t\t\tchgString += ' image1=\"' + replaceSpecialChars(value) + '\"';\r\n\t\t}\r\n\r\n\t\tif (chgString != \"\")\r\n\t\t{\r\n\t\t\tif (isInputStringEmpty(dTable[iLang].rows(index).cells(ID_NAME).firstChild.value) == true)\r\n\t\t\t{\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeNameEmpty")));
      // createAttributeValueXML edits the value and image only when the language slot holds
      // exactly one value; with several values, no value change is written for that row.
      out.write("\"); \r\n\t\t\t\treturn failTableEntry(iLang, index, ID_NAME);\r\n\t\t\t}\r\n\r\n\t\t\txmlString += '<Attrvalue';\r\n\t\t\txmlString += ' ID=\"'+i+'\"';\r\n\t\t\txmlString += ' valueID=\"'+attributes[i][preferredLanguage].valueArray[0].valueID+'\"';  \r\n\t\t\txmlString += ' languageId=\"'+iLanguages[iLang]+'\"';\r\n\t\t\txmlString += ' type=\"'+attributes[i][iLanguages[iLang]].type+'\"';\r\n\t\t\txmlString += chgString + ' />';\r\n\t\t}\r\n\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\t// getCancelConfirmMessage()\r\n\t//\r\n\t// - get the confirm message for exit the dialog \r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction getCancelConfirmMessage()\r\n\t{\r\n\t\treturn \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeCancelConfirmation")));
      // onLoad marks the content frame as loaded in this frame and in the grandparent frame before
      // showing the view and coloring the rows.
      out.write("\";\r\n\t}\r\n\r\n\r\n\r\n\tfunction onLoad()\r\n\t{\r\n\t\tcontentFrameLoaded = true;\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t\tdisplayView();\r\n\t\tcolorRows()\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnNameOnChange(iLanguage)\r\n\t//\r\n\t// - Hilite the names which are not unique\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnNameOnChange(iLanguage)\r\n\t{\r\n\t\tif (iLanguage == null) iLanguage = currentLanguageIndex;\r\n\r\n\t\tvar length = dTable[iLanguage].rows.length;\r\n\t\tvar cellValuei, cellValuej;\r\n\t\tvar bFlag, bOverallFlag;\r\n\r\n\t\tbOverallFlag = false;\r\n\t\tfor (var i=1; i<length; i++)\r\n\t\t{\r\n\t\t\tbFlag = false;\r\n\t\t\tcellValuei = dTable[iLanguage].rows(i).cells(2).firstChild.value;\r\n\t\t\tif (cellValuei == null) continue;\r\n\t\t\tif (cellValuei == \"\")\r\n\t\t\t{\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).style.backgroundColor = \"\";\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).title = \"\";\r\n\t\t\t\tcontinue;\r\n\t\t\t}\r\n\r\n\t\t\tfor (var j=1; j<length; j++)\r\n\t\t\t{\r\n\t\t\t\tcellValuej = dTable[iLanguage].rows(j).cells(2).firstChild.value;\r\n\t\t\t\tif (i == j || cellValuej == null || cellValuej == \"\") continue;\r\n\r\n\t\t\t\tif (cellValuei == cellValuej)\r\n\t\t\t\t{\r\n\t\t\t\t\tbFlag = true;\r\n\t\t\t\t\tbOverallFlag = true;\r\n\t\t\t\t\tdTable[iLanguage].rows(j).cells(0).style.backgroundColor = \"RED\";\r\n\t\t\t\t\tdTable[iLanguage].rows(j).cells(0).title = \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeUniqueNameTooltip")));
      out.write("\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif (bFlag == true) \r\n\t\t\t{\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).style.backgroundColor = \"RED\";\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).title = \"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeUniqueNameTooltip")));
      // fcnNameOnChange compares each non-empty name in column 2 with every other row of the same
      // table, colors both rows of a duplicate pair red with a tooltip, clears the marks on rows
      // without a match, and returns true if any duplicate was found.
      out.write("\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).style.backgroundColor = \"\";\r\n\t\t\t\tdTable[iLanguage].rows(i).cells(0).title = \"\";\r\n\t\t\t}\r\n\r\n\t\t}\r\n\t\treturn bOverallFlag;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// validatePanelData()\r\n\t//\r\n\t// - ok button processing for the entire set of attributes\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction validatePanelData()\r\n\t{\r\n\t\tif (anyChanges == false)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeNoChangesToSave")));
      // The duplicate check runs to dTable.length-1 because the page ends with one extra empty
      // dTable after the per-language tables, so the last index is not a language.
      out.write("\");\r\n\t\t\treturn \"FAILED\";\r\n\t\t}\r\n\r\n\t\tvar counter = 0;\r\n\t\txmlString = \"\";\r\n\r\n\t\tfor (var iLang=0; iLang<dTable.length-1; iLang++)\r\n\t\t{\r\n\t\t\tif (fcnNameOnChange(iLang) == true)\r\n\t\t\t{\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("msgDescriptiveAttribute_AttributeUpdateDuplicate")));
      // counter matches the table row of attribute i because generateGeneralDiv wrote rows in the
      // same for-in order after one header row; for example, the second attribute visited is row
      // 2. A hidden row means the user removed it, so delete elements are written for every
      // language.
      out.write("\");\r\n\t\t\t\treturn \"FAILED\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tfor (var i in attributes) \r\n\t\t{\r\n\t\t\tcounter++;\r\n\t\t\tfor (var iLang=0; iLang<iLanguages.length; iLang++)\r\n\t\t\t{\r\n\t\t\t\tif (dTable[iLang].rows(counter).style.display == \"none\") \r\n\t\t\t\t{\r\n\t\t\t\t\tcreateDeleteAttributeXML(counter, i, iLang);\r\n\t\t\t\t\tcontinue;\r\n\t\t\t\t}\r\n\t\t\t\tif (createAttributeXML(counter, i, iLang) == false) return \"FAILED\";\r\n\t\t\t\tif (createAttributeValueXML(counter, i, iLang) == false) return \"FAILED\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (xmlString == \"\")\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("descriptiveAttributeNoChangesToSave")));
      // A save with edits returns the accumulated elements inside one XMLSource root with a UTF-8
      // declaration; a save with no effective edits, or a failed check, returns the string FAILED
      // instead.
      out.write("\");\r\n\t\t\treturn \"FAILED\";\r\n\t\t}\r\n\r\n\t\tvar returnString = '<?xml version=\"1.0\" encoding=\"UTF-8\"?><XMLSource>' + xmlString + '</XMLSource>';\r\n\t\treturn returnString;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// selectAll(element)\r\n\t//\r\n\t// - select/deselect all rows\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction selectAll(element)\r\n\t{\r\n\t\t// Loop through all rows and set checked/unchecked\r\n\t\tfor (var i=0; i<dTable[0].rows.length; i++) checkRow(i, element.checked)\r\n\r\n\t\t// Display the correct buttons\r\n\t\tif (element.checked == true) parent.buttonFrame.displayButtons(dTable[0].rows.length-1);\r\n\t\telse                         parent.buttonFrame.displayButtons(0);\r\n\t\tcolorRows();\r\n\t}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content ONLOAD=onLoad()>\r\n\r\n");

	// One hidden block per language, in iLanguages order, so the client's dTable[n] is the table
	// for iLanguages[n] and dTable[0] is the master language.
	for (int i=0; i<iLanguages.length; i++)
	{

      // The column headings use tab IDs: reference and name show on every tab, while type and
      // values, description and sequence, and usage, image and field1 are grouped under tabs 0, 1
      // and 2.
      out.write("\r\n\t<DIV ID=generalDiv STYLE=\"display: none;\">\r\n\t\t<SCRIPT>\r\n\t\t\tvar tableString = '';\r\n\t\t\ttableString += '<TABLE CLASS=dtable ID=dTable CELLSPACING=0 CELLPADDING=0 DRAGCOLOR=yellow STYLE=\"border: 1pt solid gray;\">';\r\n\t\t\ttableString += '<THEAD><TR CLASS=dtableHeading ALIGN=middle>';\r\n\t\t\ttableString += '<TD CLASS=CORNER STYLE=\"width: 30px;\"        TABID=ALL><INPUT TYPE=CHECKBOX ID=attributeCheckbox ONCLICK=selectAll(this)></TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=ALL >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_reference")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=ALL >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_name")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=0   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_type")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=0   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_values")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=1   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_description")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=1   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_sequence")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=2   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_usage")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=2   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_image")));
      out.write("</TD>';\r\n\t\t\ttableString += '<TD CLASS=COLHEAD TABID=2   >");
      out.print(UIUtil.toJavaScript((String) rbCatalog.get("attribute_field1")));
      out.write("</TD>';\r\n\t\t\ttableString += '</TR></THEAD>';\r\n\t\t\tdocument.writeln(tableString);\r\n\t\t\tgenerateGeneralDiv(");
      // Passes the language ID itself, not the loop index, because generateGeneralDiv uses it as
      // the key into each attributes[id] object.
      out.print(iLanguages[i]);
      out.write(");\r\n\t\t\tdocument.writeln(\"</TABLE>\");\r\n\t\t</SCRIPT>\r\n\t</DIV>\r\n");

	}

      out.write("\r\n\r\n<DIV ID=divEmpty STYLE=\"display: none;\">\r\n\t<BR>");
      // divEmpty holds the message for an entry with no descriptive attributes. The trailing
      // generalDiv with its empty dTable is the extra last table that validatePanelData leaves out
      // of its duplicate-name loop.
      out.print(UIUtil.toHTML((String) rbCatalog.get("descriptiveAttributeNoAttributes")));
      out.write("\r\n</DIV>\r\n\r\n<DIV id=divToolTip CLASS=TOOLTIP></DIV>\r\n\r\n<DIV ID=generalDiv STYLE=\"display: none;\"><TABLE ID=dTable></TABLE></DIV>\r\n\r\n<SCRIPT>\r\n\tsetToolTipDiv(divToolTip);\r\n\tdisplayView();\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Goes back to the writer obtained from the page context, then discards unsent buffered
      // output so a partial page is not mixed with the error handling output.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null only if the failure came before it was obtained; in that case the
      // throwable is not passed on from here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any remaining tag handlers and then returns the page context to the factory, on
      // both success and failure.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
