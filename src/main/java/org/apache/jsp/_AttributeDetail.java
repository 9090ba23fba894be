/*
 * Serves a catalog tool's attribute editing panel as an HTML page whose embedded script holds the
 * attribute's name, description, type and values for each store language, and lets the user edit
 * them in the browser. The request handler reads the command context and localized text. It then
 * either loads an existing attribute in all languages, when an attributeId parameter is given, or
 * writes a blank STRING attribute for each supported language. Two client maps keyed by locale
 * name are built: attributes, which the user edits, and attributesOnEntry, which keeps the state
 * on entry. On validation the script compares the two maps, marks each record ADD, UPDATE or
 * DELETE, and passes each language's record to the parent frame. A Throwable raised while writing
 * goes to the page context's exception handling, and the finally block returns the page context to
 * the factory whenever the factory was obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
import com.ibm.commerce.tools.catalog.beans.ProductAttribute;
import com.ibm.commerce.tools.catalog.beans.ProductAttributeForAllLanguagesDataBean;
import com.ibm.commerce.tools.catalog.beans.ProductAttributeValue;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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
 * Has no instance fields, so all per-request state lives in the locals of _jspService and one
 * instance can serve concurrent requests.
 */
public class _AttributeDetail extends HttpJspBase {


static final String fHeader = "";

  
  /**
   * Called once, from the guarded block in _jspService; its body is empty, so the call only marks
   * initialization as done.
   */
  public final void _jspx_init() throws JspException {
  }
  /**
   * Shared by all instances of the class; once it is true, later requests skip the synchronized
   * block entirely.
   */
  private static boolean _jspx_inited = false;


  /**
   * Writes the whole page in document order, so every script variable and function exists in the
   * HEAD before the BODY markup and inline scripts that use them; anything thrown on the way is
   * caught at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so that the catch and finally blocks can test them for null when a
    // failure happens early.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers awaiting release; the finally block pops and releases each one, whether
    // rendering succeeds or fails.
    Stack _jspx_iaStack = new Stack();
  
  try {
    // Tested once outside the lock so most requests never synchronize, and again inside it so two
    // first requests arriving together do not both run _jspx_init.
    if (_jspx_inited == false) {
        synchronized (this) {
            if (_jspx_inited == false) {
                _jspx_init();
                _jspx_inited = true;
            }
        }
    }
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // Requests no session, an 8192-byte buffer and autoflush; because output is buffered, the
    // catch block can still discard up to 8192 unflushed bytes of a half-written page.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

    out.write("\r\n\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n \r\n");
    out.write("\r\n");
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
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
    // Together with the zero Expires date and no-cache Cache-Control below, this tells browsers
    // and proxies not to reuse a stored copy, so reopening the panel shows the attribute as
    // currently saved.
    response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
    response.setDateHeader("Expires", 0);
    out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// The currency formatting objects go in their own script block ahead of NumberFormat.js, so they
// are already defined when that file and the panel's later script run.
out.print(CurrencyFormatGenerator.getJSObjects());
    out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
  
      out.write("\r\n\r\n");

  // The command context must be present as a request attribute; if it is absent the cast gives
  // null, the getLocale call below throws, and control passes to the catch block and
  // handlePageException.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 

  // The same locale selects both the localized text table and the stylesheet returned by
  // UIUtil.getCSSFile.
  Locale jLocale = commandContext.getLocale();
  // Localized strings for the panel, looked up by key for the rest of the page; text written into
  // HTML goes through UIUtil.toHTML, and text placed in a single-quoted script literal goes
  // through UIUtil.toJavaScript.
  Hashtable catalogNLS = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS", jLocale);

    out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");

  out.print(UIUtil.toHTML((String)catalogNLS.get("attributeList_title")));

    out.write("</TITLE>\r\n<link rel=stylesheet href=\"");

  out.print(UIUtil.getCSSFile(jLocale));

    out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n");

  // The bean has two roles: it maps language ids to locale names for every language list on the
  // page, and when an attributeId is given it is activated to load that attribute in every
  // language.
  ProductAttributeForAllLanguagesDataBean attributeForAllLanguagesBean = new ProductAttributeForAllLanguagesDataBean();
  // Kept as an Integer because it is also the key that picks the store-language entry out of the
  // Hashtable returned by getAttributeForAllLanguages.
  Integer storeLanguageId = commandContext.getStore().getLanguageIdInEJBType();
  Integer preferedLanguage = commandContext.getPreferredLanguage();
  // This locale name becomes the script's defaultLanguage; every client map is keyed by locale
  // names like this one, not by numeric ids.
  String storeLanguageLocaleName = attributeForAllLanguagesBean.getLanguageLocaleName(storeLanguageId);
  // The same array drives both the script's supportedLanguages list and the language drop-down
  // further down, so the two list languages in the same order.
  Integer[] supportedLanguageIds = commandContext.getStore().getSupportedLanguageIds();
  request.getParameter("productrfnbr");
  // A null attributeId selects the new-attribute branch below; a non-numeric one makes new Long
  // throw NumberFormatException, which reaches the catch block.
  String attributeId = request.getParameter("attributeId");

    // checkBoxes is refilled each time the value list is redrawn, and holds one checkbox element
    // per listed value, indexed by row position.
    out.write("\r\n\r\n<SCRIPT>\r\n\r\n  var checkBoxes = new Array();\r\n\r\n  var storeLanguageId = '");
    out.print(storeLanguageId);
    out.write("';\r\n  var defaultLanguage = '");
    out.print(UIUtil.toJavaScript(storeLanguageLocaleName));
    out.write("';\r\n  var preferredLanguage = '");
    // The preferred language id is printed as a number string and later passed to the parent
    // frame's number checks and conversions, so typed values are read in the user's preferred
    // language.
    out.print(UIUtil.toJavaScript(preferedLanguage.toString()));
    out.write("';\r\n  var radioButtonWarningDisplayedYet = false;\r\n  var isNewAttribute = ");
    // written unquoted into the script, so only a plain boolean is emitted
    out.print(Boolean.valueOf(request.getParameter("isNewAttribute")).booleanValue());
    // newAttributeIdCount starts at 0 and getNextNewAttributeValueId pre-decrements it, so values
    // added in a session get ids -1, -2, -3 and so on; when such an id has no match in
    // attributesOnEntry, computeStatus marks the value ADD.
    out.write(";\r\n  var languageBeforeChange = defaultLanguage;\r\n  var supportedLanguages = new Array();\r\n  var newAttributeIdCount = 0;\r\n  var attributes = new Array();\r\n  var attributesOnEntry = new Array();\r\n\r\n");

      // Writes one entry per language in array order; for example, two supported ids produce
      // supportedLanguages[0] and supportedLanguages[1], each holding a locale name.
      for (int i=0;i<supportedLanguageIds.length; i++)
      {

    out.write("\r\n      supportedLanguages[supportedLanguages.length] = '");
    out.print(UIUtil.toJavaScript(attributeForAllLanguagesBean.getLanguageLocaleName(supportedLanguageIds[i])));
    out.write("';\r\n");

      }

      // For an existing attribute, both client maps are filled from stored data; otherwise every
      // supported language gets a blank STRING attribute and attributesOnEntry stays empty.
      if (attributeId != null) {

        // The attribute id is set on the bean before DataBeanManager.activate, so the activation
        // has it available.
        attributeForAllLanguagesBean.setAttributeId(new Long(attributeId));
        DataBeanManager.activate(attributeForAllLanguagesBean, request);
        // Maps each language id to that language's ProductAttribute; the enumeration e walks its
        // keys later to write names, descriptions and values for each language.
        Hashtable h = attributeForAllLanguagesBean.getAttributeForAllLanguages();
        Enumeration e = h.keys();
        // The store-language entry supplies the id, type and value list shared by all languages;
        // if the store language has no entry, attr is null and the getAttributeId call below
        // throws into the catch block.
        ProductAttribute attr = (ProductAttribute) h.get(storeLanguageId);

    // The client loop written here gives every supported language an Attribute in both maps,
    // carrying the store-language id and type, so a language with no stored text of its own still
    // has a record to edit.
    out.write("\r\n    for (var i=0;i<supportedLanguages.length;i++) {\r\n\r\n      attributes[supportedLanguages[i]] = new Attribute();\r\n      attributes[supportedLanguages[i]].id = '");
    out.print(attr.getAttributeId());
    out.write("';\r\n      attributes[supportedLanguages[i]].type = '");
    out.print(attr.getAttributeType());
    out.write("';\r\n      attributes[supportedLanguages[i]].attributeValues = new Array();\r\n\r\n      attributesOnEntry[supportedLanguages[i]] = new Attribute();\r\n      attributesOnEntry[supportedLanguages[i]].id = '");
    out.print(attr.getAttributeId());
    out.write("';\r\n      attributesOnEntry[supportedLanguages[i]].type = '");
    out.print(attr.getAttributeType());
    out.write("';\r\n      attributesOnEntry[supportedLanguages[i]].attributeValues = new Array();\r\n");

        // Value ids and display sequences come only from the store-language attribute; each
        // becomes an entry with an empty value in every language, and updateAttributeValue later
        // fills it for the languages that have text.
        ProductAttributeValue[] refvalues = attr.getAttributeValues();

        // Two different i variables meet here. The Java i is printed as a fixed array index, while
        // supportedLanguages[i] in the written text uses the client loop counter. For Java i = 2
        // the output sets attributeValues[2] inside the client loop body, which then runs once per
        // language.
        for (int i=0; i<refvalues.length; i++) {
          ProductAttributeValue value = refvalues[i];

    out.write("\r\n\r\n        attributes[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("] = new AttributeValue();\r\n        attributes[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("].id = '");
    out.print(value.getAttributeValueId());
    out.write("';\r\n        attributes[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("].sequence = '");
    // Sequences are written as quoted strings; the client comparator subtracts them, which turns
    // them into numbers, so '10' sorts after '9' rather than before it.
    out.print(UIUtil.toJavaScript(value.getDisplaySequence()));
    out.write("';\r\n\r\n        attributesOnEntry[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("] = new AttributeValue();\r\n        attributesOnEntry[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("].id = '");
    out.print(value.getAttributeValueId());
    out.write("';\r\n        attributesOnEntry[supportedLanguages[i]].attributeValues[");
    out.print(i);
    out.write("].sequence = '");
    out.print(UIUtil.toJavaScript(value.getDisplaySequence()));
    out.write("';\r\n");

        }

    // Closes the client loop opened above; every value entry written by the Java loop sits inside
    // it.
    out.write("\r\n    }\r\n\r\n");

        // Hashtable key order is unspecified, which does not matter here because each pass writes
        // only the fields of its own language's entry.
        while (e.hasMoreElements()) {
          attr = (ProductAttribute) h.get(e.nextElement());
          // attributes[aLanguage] exists only if this locale name was one of the supported
          // languages written to supportedLanguages above.
          String aLanguage = attributeForAllLanguagesBean.getLanguageLocaleName(attr.getLanguageId());

    out.write("\r\n      attributes['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].name = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeName()));
    out.write("';\r\n      attributes['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].description = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeDescription()));
    out.write("';\r\n      attributes['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].type = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeType()));
    out.write("';\r\n\r\n      attributesOnEntry['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].name = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeName()));
    out.write("';\r\n      attributesOnEntry['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].description = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeDescription()));
    out.write("';\r\n      attributesOnEntry['");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("'].type = '");
    out.print(UIUtil.toJavaScript(attr.getAttributeType()));
    out.write("';\r\n\r\n");

        // These per-language values carry the actual text and image; they are matched by value id,
        // so each id here is expected to be one of the store-language ids whose entries were
        // written earlier.
        ProductAttributeValue[] refValues = attr.getAttributeValues();

            for (int j=0;j<attr.getAttributeValues().length;j++)
            {
              ProductAttributeValue value = refValues[j];

    // The same call is written once for each map, so attributesOnEntry starts as an exact copy of
    // attributes, and any later difference between the two comes from a user edit.
    out.write("\r\n        updateAttributeValue(attributes,'");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("','");
    out.print(value.getAttributeValueId());
    out.write("','");
    // Value, sequence and image go through toJavaScript because each sits inside a single-quoted
    // call argument; the numeric id is printed as it is.
    out.print(UIUtil.toJavaScript(value.getAttributeValue()));
    out.write("','");
    out.print(UIUtil.toJavaScript(value.getDisplaySequence()));
    out.write("','");
    out.print(UIUtil.toJavaScript(value.getImage1()));
    out.write("');\r\n        updateAttributeValue(attributesOnEntry,'");
    out.print(UIUtil.toJavaScript(aLanguage));
    out.write("','");
    out.print(value.getAttributeValueId());
    out.write("','");
    out.print(UIUtil.toJavaScript(value.getAttributeValue()));
    out.write("','");
    out.print(UIUtil.toJavaScript(value.getDisplaySequence()));
    out.write("','");
    out.print(UIUtil.toJavaScript(value.getImage1()));
    out.write("');\r\n");

            }

        }

      } else {

    // A new attribute gets id '-1' and type STRING in every language; since attributesOnEntry gets
    // no entries, computeStatus finds no original for anything and marks every language and value
    // ADD.
    out.write("\r\n    for (var i=0;i<supportedLanguages.length;i++) {\r\n      attributes[supportedLanguages[i]] = new Attribute();\r\n      attributes[supportedLanguages[i]].id = '-1';\r\n      attributes[supportedLanguages[i]].attributeValues = new Array();\r\n      attributes[supportedLanguages[i]].type = 'STRING';\r\n    }\r\n\r\n");

      }

    // After the data, the script sorts each language's values by sequence, then reduces
    // attributesOnEntry to languages with a name and values with text, so the snapshot holds only
    // stored content. updateAttributeValue advances through the array until the id matches, so it
    // relies on the entries written above. New Attribute and AttributeValue objects start with
    // status STATIC, which computeStatus leaves in place when nothing has changed.
    out.write("\r\n\r\nfor (language in attributes) {\r\n  attributes[language].attributeValues.sort(attributeValueSequenceCompare);\r\n}\r\n\r\nremovePlaceHolders(attributesOnEntry);    \r\n\r\n\r\n\r\n\r\nfunction attributeValueSequenceCompare(attrValue1, attrValue2) {\r\n  return attrValue1.sequence - attrValue2.sequence;\r\n}\r\n\r\nfunction Attribute() {\r\n  this.id = null;\r\n  this.name = '';\r\n  this.description = '';\r\n  this.type = 'STRING';\r\n  this.status = 'STATIC';\r\n  this.attributeValues = new Array();\r\n}\r\n\r\nfunction AttributeValue() {\r\n  this.id = null;\r\n  this.value = '';\r\n  this.image = '';\r\n  this.status = 'STATIC';\r\n  this.sequence = null;\r\n}\r\n\r\nfunction retrieveAttribute(attributeArray,language) {\r\n\r\n  if (attributeArray[language] != undefined && attributeArray[language] != null) {\r\n    return attributeArray[language];\r\n  }\r\n  return null;  \r\n\r\n}\r\n\r\nfunction retrieveAttributeValue(attributeArray,language,id) {\r\n\r\n  if (attributeArray[language] != undefined && attributeArray[language] != null) {\r\n    for (var i=0;i<attributeArray[language].attributeValues.length;i++) {\r\n      if (id == attributeArray[language].attributeValues[i].id) {\r\n        return attributeArray[language].attributeValues[i];\r\n      }\r\n    }\r\n  }\r\n  return null;  \r\n\r\n}\r\n\r\n\r\nfunction updateAttributeValue(attributeArray,language,id,value,sequence,image) {\r\n\r\n  var i=0;\r\n\r\n  while (id != attributeArray[language].attributeValues[i].id) {\r\n    i++;\r\n  }\r\n\r\n  attributeArray[language].attributeValues[i].value = value;\t\r\n  attributeArray[language].attributeValues[i].sequence = sequence;\t\r\n  attributeArray[language].attributeValues[i].image = image;\t\r\n\r\n}\r\n\r\nfunction outputStuff() {\r\n\r\nvar x = window.open();\r\n\r\nx.document.writeln('<H1>Summary</H1>');\r\nx.document.writeln('<P>');\r\nx.document.writeln('<H2>attributesOnEntry</H2>');\r\n\r\nfor (var lang in attributesOnEntry) {\r\n\r\n  x.document.writeln('<H3>' + lang + '</H3><P>');\r\n\r\n  for (var y in attributesOnEntry[lang]) {\r\n\r\n    if (y == 'attributeValues') {\r\n      x.document.writeln(y + ' = <BR>');\r\n      for (var g=0;g<attributesOnEntry[lang][y].length;g++) {\r\n        x.document.writeln('&nbsp' + ' ' + attributesOnEntry[lang][y][g].id + ' ' + attributesOnEntry[lang][y][g].value  + ' ' + attributesOnEntry[lang][y][g].sequence + '<BR>');\r\n      }\r\n    }\r\n    else {\r\n      x.document.writeln(y + \" = \" + attributesOnEntry[lang][y] + \"<BR>\");\r\n    }\r\n  }\r\n\r\n}\r\n\r\n  x.document.writeln('<P>');\r\n  x.document.writeln('<P>');\r\n  x.document.writeln('------------------------------------------');\r\n  x.document.writeln('<P>');\r\n  x.document.writeln('<P>');\r\n  x.document.writeln('<H2>attributes</H2>');\r\n \r\n\r\nfor (var lang in attributes) {\r\n\r\n  x.document.writeln('<H3>' + lang + '</H3><P>');\r\n\r\n  for (var y in attributes[lang]) {\r\n\r\n    if (y == 'attributeValues') {\r\n      x.document.writeln(y + ' = <BR>');\r\n      for (var g=0;g<attributes[lang][y].length;g++) {\r\n        x.document.writeln('&nbsp' + ' ' + attributes[lang][y][g].id + ' ' + attributes[lang][y][g].value  + ' ' + attributes[lang][y][g].status  + ' ' + attributes[lang][y][g].sequence + '<BR>');\r\n      }\r\n    }\r\n    else {\r\n      x.document.writeln(y + \" = \" + attributes[lang][y] + \"<BR>\");\r\n    }\r\n  }\r\n}\r\n}\r\n\r\nfunction attributeValueTypeRadioToString() {\r\n  if (attributeValueTypeRadio[0].checked) { return 'STRING' }\r\n  if (attributeValueTypeRadio[1].checked) { return 'INTEGER' }\r\n  if (attributeValueTypeRadio[2].checked) { return 'FLOAT' }\r\n  \r\n}\r\n\r\n\r\n\r\nfunction checkTypeRadioButtonFor(type) {\r\n\r\n  switch (type) {\r\n    case \"INTEGER\" :\r\n      attributeValueTypeRadio[1].checked = true;\r\n      break;\r\n    case \"FLOAT\" :\r\n      attributeValueTypeRadio[2].checked = true;\r\n      break;\r\n    default :\r\n      attributeValueTypeRadio[0].checked = true;\r\n      break;\r\n  }\r\n\r\n}\r\n\r\nfunction confirmValidImageInput(valueImageElementObj) {\r\n\r\n  if (!isValidUTF8length(valueImageElementObj.value, 254)) {\r\n  \tvalueImageElementObj.select();\r\n  \talertDialog('");
    // Image paths are limited to 254 as measured by isValidUTF8length; failing input is selected,
    // the localized message is shown, and focus returns to the field so the user can correct it in
    // place.
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeValueImageTooLongMsg")));
    // An empty value fails before any type check; the switch that follows then applies the rule
    // for the selected type.
    out.write("');\r\n  \tvalueImageElementObj.focus();\r\n  \treturn false;\r\n  }\r\n  return true;\r\n}\r\n\r\nfunction confirmValidValueInput(valueInputElementObj, type) {\r\n\r\n  if (valueInputElementObj.value == null || valueInputElementObj.value == undefined || valueInputElementObj.value == '') {\r\n    valueInputElementObj.select();\r\n    alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeValueRequiredMessage")));
    // Whole numbers must pass the parent frame's integer check in the preferred language and be at
    // most 14 characters long, so a 15-character entry is rejected.
    out.write("');\r\n    valueInputElementObj.focus();\r\n    return false;\r\n  }\r\n\r\n  switch (type) {\r\n    case \"INTEGER\" :\r\n      if (!isValidIntegerInput(valueInputElementObj.value) || valueInputElementObj.value.length > 14) {\r\n        valueInputElementObj.select();\r\n        alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("invalidIntegerMsg")));
    // Decimal numbers have the same 14-character cap but use the parent's number check, called
    // with true as its third argument.
    out.write("');\r\n        valueInputElementObj.focus();\r\n        return false;\r\n      }  \r\n      break;\r\n    case \"FLOAT\" :\r\n      if (!isValidNumberInput(valueInputElementObj.value) || valueInputElementObj.value.length > 14) {\r\n        valueInputElementObj.select();\r\n        alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("invalidFloatMsg")));
    // Text values are capped at 254 by isValidUTF8length, the same limit used for names,
    // descriptions and images.
    out.write("');\r\n        valueInputElementObj.focus();\r\n        return false;\r\n      }    \r\n      break;\r\n    case \"STRING\" :\r\n      if (!isValidUTF8length(valueInputElementObj.value, 254)) {\r\n        valueInputElementObj.select();\r\n        alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeStringValueTooLongMsg")));
    // createAttributeForLanguage builds a record only for a language that has none, and copies the
    // default language's type so all languages share one type. displayDataForLanguage shows the
    // default-language name beside the field for any other language, fills the name, description
    // and type radio, then redraws the value list for that language.
    out.write("');        \r\n        valueInputElementObj.focus();\r\n        return false;\r\n      }    \r\n      break;\r\n    default :\r\n      break;\r\n  }\r\n      \r\n  return true;  \r\n\r\n}\r\n\r\nfunction isValidNumberInput(numberInputValue) {\r\n  return parent.isValidNumber(numberInputValue, preferredLanguage, true);\r\n}\r\n\r\nfunction isValidIntegerInput(integerInputValue) {\r\n  return parent.isValidInteger(integerInputValue, preferredLanguage);\r\n}\r\n\r\nfunction createAttributeForLanguage(language) {\r\n  if(attributes[language] == undefined) {\r\n    attributes[language] = new Attribute();\r\n    attributes[language].id = -1;\r\n    attributes[language].type = attributes[defaultLanguage].type;\r\n    attributes[language].attributeValues = new Array();\t\r\n  }\r\n}\r\n\r\nfunction displayDataForLanguage(language) {\r\n\r\n  if(language!=defaultLanguage) {\r\n    referenceNameTable.rows[0].cells[1].innerHTML = attributes[defaultLanguage].name;\r\n  \treferenceNameSpan.style.display=\"inline\";\r\n  }\r\n  else {\r\n  \treferenceNameSpan.style.display=\"none\";\r\n  }\r\n\r\n  if(attributes[language] != undefined && attributes[language] != null) { \r\n    attributeName.value = attributes[language].name;\r\n    attributeDescription.value = attributes[language].description;\r\n    checkTypeRadioButtonFor(attributes[language].type);\r\n  }\r\n  else {\r\n    attributeName.value = '';\r\n    attributeDescription.value = '';\r\n  }\r\n  clearDynamicList('valueList');  \r\n  outputValuesToDynamicList('valueList', language);\r\n}\r\n\r\nfunction initializeDynamicList(tableName) {\r\n\r\n  startDlistTable(tableName,'100%');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n  addDlistColumnHeading('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("referenceValue")));
    // The list has a checkbox column followed by reference value, value, image and sequence
    // columns, the same order in which outputValuesToDynamicList inserts cells.
    out.write("',true,null,null,null);\r\n  addDlistColumnHeading('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("value")));
    out.write("',true,null,null,null);\r\n  addDlistColumnHeading('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("image")));
    out.write("',true,null,null,null);\r\n  addDlistColumnHeading('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("sequence")));
    // clearDynamicList deletes row 1 while more than one row remains, which keeps the heading row.
    // enableSingle disables Move up when the first row is checked and Move down when the last one
    // is. swapAttributeValues swaps two entries and then swaps their sequences back, so sequence
    // numbers stay with positions: A(1), B(2) becomes B(1), A(2). outputValuesToDynamicList
    // records the checked row indices before redrawing and checks them again afterwards.
    out.write("',true,null,null,null);\r\n  endDlistRowHeading();\r\n  endDlistTable();\r\n\r\n}\r\n\r\nfunction getCheckedArray() {\r\n  checkedArray=new Array();\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) checkedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n  }\r\n  return checkedArray;\r\n}\r\n\r\nfunction setAllCheckBoxesDisabledTo(disabledValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].disabled=disabledValue;\r\n  }\r\n  select_deselect.disabled=disabledValue;\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction setAllCheckBoxesCheckedTo(checkedValue) {\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    checkBoxes[i].checked=checkedValue;\r\n  }\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction enableButtonsBasedOnCheckboxes() {\r\n  var checkedCount =0;\r\n  for(var i=0;i<checkBoxes.length;i++) {\r\n    if (checkBoxes[i].checked) checkedCount++;    \r\n  }\r\n  \r\n  eval(select_deselect).checked=(checkedCount==checkBoxes.length && checkedCount!=0);\r\n\r\n  if (checkedCount==0) {\r\n    enableNone();    \r\n  }\r\n  else if (checkedCount==1) {\r\n    enableSingle();    \r\n  }\r\n  else {\r\n    enableMultiple();    \r\n  }\r\n}\r\n\r\nfunction enableNone() {    \r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  moveUpButton.className='disabled';\r\n  moveDownButton.className='disabled';\r\n  deleteButton.className='disabled';\r\n\r\n}\r\n\r\nfunction enableSingle() {    \r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='enabled';\r\n\r\n  if(checkBoxes[0].checked) {\r\n    moveUpButton.className='disabled';\r\n  }\r\n  else {\r\n    moveUpButton.className='enabled';\r\n  }\r\n\r\n  if(checkBoxes[checkBoxes.length-1].checked) {\r\n    moveDownButton.className='disabled';\r\n  }\r\n  else {\r\n    moveDownButton.className='enabled';\r\n  }\r\n\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction enableMultiple() {    \r\n\r\n  addButton.className='enabled';\r\n  modifyButton.className='disabled';\r\n  moveUpButton.className='disabled';\r\n  moveDownButton.className='disabled';\r\n  deleteButton.className='enabled';\r\n\r\n}\r\n\r\nfunction checkBoxName(tableName, i) {\r\n  return tableName + 'CheckBox' + i;\r\n}\r\n\r\nfunction clearDynamicList(tableName) {\r\n\r\n  while (eval(tableName).rows.length>1) {\r\n    delRow(tableName,1);\r\n  }\r\n\r\n}\r\n\r\nfunction formattedValue(value, languageId) {\r\n\r\n  switch (attributeValueTypeRadioToString()) {\r\n    case \"INTEGER\" :\r\n     if (value == null || value == undefined || value == '') \r\n     { \r\n\t\treturn '';        \r\n     }\r\n     else \r\n     {\r\n       return parent.strToNumber(value, languageId);\r\n     }\r\n    case \"FLOAT\" :\r\n     if (value == null || value == undefined || value == '') \r\n     { \r\n\t\treturn '';        \r\n     }\r\n     else \r\n     {\r\n\t\treturn parent.strToNumber(value, languageId);\r\n     }\r\n    default:\r\n     return value;   \r\n  }\r\n\r\n}\r\n\r\nfunction formatInputForSave(value, languageId) {\r\n\r\n  switch (attributeValueTypeRadioToString()) {\r\n    case \"INTEGER\" :\r\n     if (value == null || value == undefined || value == '') { \r\n        //0 is equal to '' or \"\" in javascript\r\n        if (value == 0) {\r\n\t  return '0'\r\n        } else {\r\n          return '';\r\n        }\r\n     }\r\n     else {\r\n       return parent.strToNumber(value, languageId);\r\n     }\r\n    case \"FLOAT\" :\r\n     if (value == null || value == undefined || value == '') { \r\n        //0 is equal to '' or \"\" in javascript\r\n        if (value == 0) {\r\n\t  return '0'\r\n        } else {\r\n          return '';\r\n        }\r\n     }\r\n     else {\r\n       return parent.strToNumber(value, languageId);\r\n     }\r\n    default:\r\n     return value;   \r\n  }\r\n\r\n}\r\n\r\n\r\nfunction referenceValueFor(valueId) {\r\n  for (var i=0;i<attributes[defaultLanguage].attributeValues.length;i++) {\r\n    if (attributes[defaultLanguage].attributeValues[i].id == valueId) {\r\n      return (attributes[defaultLanguage].attributeValues[i].value);\r\n    }\r\n  }\r\n}\r\n\r\nfunction outputValuesToDynamicList(tableName, language) {\r\n\r\n  var currentlyChecked = getCheckedArray();\r\n  checkBoxes=new Array();\r\n\r\n  var dynamicListRowIndex = 1;\r\n\r\n/*  if (attributes[languageSelect.value] != null &&\r\n      attributes[languageSelect.value] != undefined &&\r\n      attributes[languageSelect.value].attributeValues != null &&\r\n      attributes[languageSelect.value].attributeValues != undefined) {\r\n*/\r\n        for (var i=0;i<attributes[languageSelect.value].attributeValues.length;i++) {\r\n\r\n          insRow(tableName, dynamicListRowIndex);\r\n\r\n          insCheckBox(tableName,dynamicListRowIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n          checkBoxes[i] = eval(checkBoxName(tableName,i));\r\n\r\n          insCell(tableName, dynamicListRowIndex, 1, formattedValue(referenceValueFor(attributes[language].attributeValues[i].id), storeLanguageId));\r\n          insCell(tableName, dynamicListRowIndex, 2, formattedValue(attributes[language].attributeValues[i].value, preferredLanguage));\r\n          insCell(tableName, dynamicListRowIndex, 3, attributes[language].attributeValues[i].image);\r\n          insCell(tableName, dynamicListRowIndex, 4, parent.numberToStr(attributes[language].attributeValues[i].sequence, storeLanguageId, 1));\r\n \r\n          dynamicListRowIndex++;\r\n        }\r\n\r\n        for (var j=0;j<currentlyChecked.length;j++) {\r\n          eval(checkBoxName(tableName,currentlyChecked[j])).checked=true;\r\n        }\r\n/*\r\n  }\r\n*/\r\n}\r\n\r\nfunction addButtonAction() {\r\n  listInputAddState();\r\n}\r\n\r\nfunction modifyButtonAction() {\r\n  listInputModifyState();\r\n}\r\n\r\nfunction swapAttributeValues(attributeValuesArray, i, j) {\r\n  var tempAttributeValue = attributeValuesArray[i];\r\n  attributeValuesArray[i] = attributeValuesArray[j];  \r\n  attributeValuesArray[j] = tempAttributeValue;\r\n\r\n  var tempSequence = attributeValuesArray[i].sequence;\r\n  attributeValuesArray[i].sequence = attributeValuesArray[j].sequence;\r\n  attributeValuesArray[j].sequence = tempSequence;\r\n/*\r\n  var tempId = attributeValuesArray[i].id;\r\n  attributeValuesArray[i].id = attributeValuesArray[j].id;\r\n  attributeValuesArray[j].id = tempId;\r\n*/\r\n}\r\n\r\nfunction moveUpButtonAction() {\r\n\r\n  var checkedArray = getCheckedArray();\r\n\r\n//  for (language in attributes) {\r\n  swapAttributeValues(attributes[languageSelect.value].attributeValues, checkedArray[0], checkedArray[0]-1);\r\n//  }\r\n  eval(checkBoxName('valueList', checkedArray[0])).checked=false;\r\n  eval(checkBoxName('valueList', checkedArray[0]-1)).checked=true;\r\n\r\n// To optimize the speed the up and down buttons perform, try to swap rows by trading array entries \r\n// instead of redrawing the entire table....\r\n\r\n  clearDynamicList('valueList');  \r\n  outputValuesToDynamicList('valueList', languageSelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction moveDownButtonAction() {\r\n\r\n  var checkedArray = getCheckedArray();\r\n\r\n//  for (language in attributes) {\r\n  swapAttributeValues(attributes[languageSelect.value].attributeValues, checkedArray[0], checkedArray[0]+1);\r\n//  }\r\n  eval(checkBoxName('valueList', checkedArray[0])).checked=false;\r\n  eval(checkBoxName('valueList', checkedArray[0]+1)).checked=true;\r\n\r\n  clearDynamicList('valueList');  \r\n  outputValuesToDynamicList('valueList', languageSelect.value);\r\n  enableButtonsBasedOnCheckboxes();\r\n\r\n}\r\n\r\n\r\nfunction deleteButtonAction() {\r\n\r\n  if (confirmDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("deleteAttributeValuesWarning")));
    // Checked rows are handled from the highest index down, so removing an entry never shifts the
    // lower indices still waiting to be read. Each removal matches by value id across every
    // language, so deleting a value in one language removes it from all of them.
    out.write("')) {\r\n    \r\n    var indicesToDelete=getCheckedArray();\r\n\r\n    for (var i=indicesToDelete.length-1;i>=0;i--) {\r\n\r\n      var idToDelete = attributes[languageSelect.value].attributeValues[indicesToDelete[i]].id;\r\n      for (language in attributes) {\r\n        for (var j=attributes[language].attributeValues.length-1;j>=0;j--) {\r\n          if (attributes[language].attributeValues[j].id == idToDelete) {\r\n            attributes[language].attributeValues.splice(j,1);\r\n          }\r\n        }\r\n      }\r\n\r\n      // uncheck these checkboxes so their indices don't get checked when the table is redrawn\r\n      eval(checkBoxName('valueList',indicesToDelete[i])).checked=false;\r\n\r\n    }\r\n    clearDynamicList('valueList');\r\n    outputValuesToDynamicList('valueList', languageSelect.value);\r\n    enableButtonsBasedOnCheckboxes();\r\n  }\r\n}\r\n\r\nfunction getNextNewAttributeValueId() {\r\n\r\n  return --newAttributeIdCount;\r\n\t\r\n}\r\n\r\nfunction attributeValueAlreadyExists(value) {\r\n\r\n  if(attributes[languageSelect.value] != undefined &&\r\n     attributes[languageSelect.value] != null &&\r\n     attributes[languageSelect.value].attributeValues != undefined &&\r\n     attributes[languageSelect.value].attributeValues != null) {\r\n     \t\r\n       for(var i=0;i<attributes[languageSelect.value].attributeValues.length;i++) {\r\n         if(attributeValuesEqual(attributes[languageSelect.value].attributeValues[i].value, value)) {\r\n           return true;\r\n         }\r\n       }\r\n  }\r\n  \r\n  return false;\r\n}\r\n\r\nfunction addInputButtonAction() {\r\n\r\n  if (!confirmValidValueInput(valueInput, attributeValueTypeRadioToString()) ||\r\n      !confirmValidImageInput(imageInput)) {\r\n    return;\r\n  }\r\n\r\n  var input = formatInputForSave(valueInput.value, preferredLanguage);\r\n\r\n  if (attributeValueAlreadyExists(input)) {\r\n    valueInput.select();\r\n    alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeValueAlreadyExistsMsg")));
    // The new value's sequence is the last entry's plus one, or 1 for an empty list: a last
    // sequence of '3' gives Number('3') + 1 = 4. Every other language gets an entry with the same
    // id and sequence but no text, which keeps ids aligned across languages; the type radios are
    // then disabled because values now exist.
    out.write("');\r\n    valueInput.focus();\r\n    return;\r\n  }\r\n\r\n  if (attributes[languageSelect.value] == null || attributes[languageSelect.value] == undefined) {\r\n    createAttributeForLanguage(languageSelect.value);\r\n  }\r\n\r\n  var attributeValue=new AttributeValue();\r\n  attributeValue.value=\"\"+input;\r\n  attributeValue.image=imageInput.value;\r\n  var nextSequenceValue;\r\n  \r\n  if (attributes[languageSelect.value].attributeValues.length == 0) {\r\n    nextSequenceValue=1;\r\n  }\r\n  else {\r\n    nextSequenceValue=Number(attributes[languageSelect.value].attributeValues[attributes[languageSelect.value].attributeValues.length - 1].sequence) + 1;\r\n  }\r\n\r\n  var newAttributeValueId = getNextNewAttributeValueId();\r\n\r\n  attributeValue.id = newAttributeValueId;\r\n  attributeValue.sequence = nextSequenceValue;\r\n  attributes[languageSelect.value].attributeValues[attributes[languageSelect.value].attributeValues.length] = attributeValue;\r\n\r\n  for (language in attributes) {\r\n    var attributeValue = new AttributeValue();\r\n    attributeValue.id = newAttributeValueId;\r\n    attributeValue.sequence = nextSequenceValue;\r\n    if(language != languageSelect.value) {\r\n      attributes[language].attributeValues[attributes[language].attributeValues.length] = attributeValue;\r\n    }\r\n  }\r\n\r\n  if (attributeValueTypeRadio[0].disabled == false) {\r\n    for (var i=0;i<attributeValueTypeRadio.length;i++) {\r\n      attributeValueTypeRadio[i].disabled = true;\r\n    }\r\n  }\r\n\r\n  clearDynamicList('valueList');  \r\n  outputValuesToDynamicList('valueList', languageSelect.value);\r\n\r\n  listActionSelectState();\r\n \r\n}\r\n\r\n\r\nfunction attributeValuesEqual(value1, value2) {\r\n\r\n  switch (attributeValueTypeRadioToString()) {\r\n    case \"INTEGER\" :\r\n      if(Number(value1) == Number(value2)) {\r\n        return true;\r\n      }\r\n    case \"FLOAT\" :\r\n      if(Number(value1) == Number(value2)) {\r\n        return true;\r\n      }\r\n    default:\r\n      if(value1 == value2) {\r\n        return true;\r\n      }\r\n  }\r\n \t\r\n}\r\n\r\nfunction modifyInputButtonAction() {\r\n\r\n  if (!confirmValidValueInput(valueInput, attributeValueTypeRadioToString())) {\r\n    return;\r\n  }\r\n\r\n  var input = formatInputForSave(valueInput.value, preferredLanguage);\r\n\r\n  indexOfValueToModify = getCheckedArray()[0];\r\n\r\n  if (attributeValueAlreadyExists(input) && !attributeValuesEqual(attributes[languageSelect.value].attributeValues[indexOfValueToModify].value, input)) {\r\n    valueInput.select();\r\n    alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeValueAlreadyExistsMsg")));
    // attributeValuesEqual compares whole and decimal values numerically, so on a whole-number
    // attribute '007' and '7' count as equal; the duplicate check therefore lets a row be saved
    // again with a value equal to its own.
    out.write("');\r\n    valueInput.focus();\r\n    return;\r\n  }\r\n  \r\n  attributes[languageSelect.value].attributeValues[indexOfValueToModify].image = imageInput.value;\r\n  attributes[languageSelect.value].attributeValues[indexOfValueToModify].value = \"\"+input;\r\n\r\n  clearDynamicList('valueList');  \r\n  outputValuesToDynamicList('valueList', languageSelect.value);\r\n\r\n  listActionSelectState();\r\n\r\n}\r\n\r\nfunction showListButtons() {\r\n  listActionsDiv.style.display=\"block\";\r\n}\r\n \r\nfunction cancelInputButtonAction() {\r\n  listActionSelectState();\r\n}\r\n\r\nfunction listInputAddState() {\r\n  languageSelect.value = defaultLanguage;\r\n  languageSelect.disabled = true;\r\n  attributeName.disabled = true;\r\n  attributeDescription.disabled = true;\r\n  listActionsDiv.style.display=\"none\";\r\n  inputSpan.style.display=\"inline\";\r\n  inputAddButtonSpan.style.display=\"inline\";\r\n  inputAddCancelButtonSpan.style.display=\"inline\";\r\n  setAllCheckBoxesDisabledTo(true);\r\n  displayDataForLanguage(defaultLanguage); \r\n  valueInput.focus();\r\n}\r\n\r\nfunction listInputModifyState() {\r\n  listActionsDiv.style.display=\"none\";\r\n  languageSelect.disabled = true;\r\n  attributeName.disabled = true;\r\n  attributeDescription.disabled = true;\r\n  inputSpan.style.display=\"inline\";\r\n  inputModifyButtonSpan.style.display=\"inline\";\r\n  inputModifyCancelButtonSpan.style.display=\"inline\";\r\n  setAllCheckBoxesDisabledTo(true);\r\n\r\n  var indexToModify = getCheckedArray()[0];\r\n  valueInput.value=attributes[languageSelect.value].attributeValues[indexToModify].value;\r\n  imageInput.value=attributes[languageSelect.value].attributeValues[indexToModify].image;\r\n\r\n  valueInput.select();\r\n  valueInput.focus();\r\n}\r\n\r\nfunction listActionSelectState() {\r\n  valueInput.value = '';\r\n  imageInput.value = '';\r\n  languageSelect.disabled = false;\r\n  attributeName.disabled = false;\r\n  attributeDescription.disabled = false;\r\n  disableListInputs();\r\n  showListButtons();\r\n  setAllCheckBoxesDisabledTo(false);\r\n  enableButtonsBasedOnCheckboxes();\r\n}\r\n\r\nfunction typeRadioButtonOnClick() {\r\n\r\n  if (radioButtonWarningDisplayedYet == false && !isNewAttribute) {\r\n\r\n    alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeTypeChangeMsg")));
    // The type-change warning appears at most once per page load and only for an existing
    // attribute; every click then copies the selected type into all languages, because an
    // attribute has a single type.
    out.write("');\r\n    radioButtonWarningDisplayedYet = true;\r\n\r\n  }\r\n\r\n  for (language in attributes) {\r\n    attributes[language].type = attributeValueTypeRadioToString();\r\n  }\r\n\r\n}\r\n\r\nfunction disableListInputs() {\r\n\r\n  inputSpan.style.display=\"none\";\r\n  inputAddButtonSpan.style.display=\"none\";\r\n  inputAddCancelButtonSpan.style.display=\"none\";  \r\n  inputModifyButtonSpan.style.display=\"none\";\r\n  inputModifyCancelButtonSpan.style.display=\"none\";\r\n\r\n}\r\n\r\nfunction minimumDefaultLanguageInfoEntered() {\r\n  if (attributeName.value != '' && attributes[defaultLanguage].attributeValues.length > 0) {\r\n    return true;\r\n  }\r\n  languageSelect.value = defaultLanguage;\r\n  alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("atLeastDefaultLanguageNameAndOneValueMsg")));
    // minimumDefaultLanguageInfoEntered requires a name in the field and at least one
    // default-language value; on failure it resets the drop-down to the default language, so the
    // user stays on it.
    out.write("');\r\n  \t\r\n  return false;\r\n}\r\n\r\nfunction savePanelData() {\r\n  // done in the validatePanelData so as not to persist before validation  \r\n}\r\n\r\nfunction confirmValidDescriptionInput(attributeDescriptionElementObj) {\r\n\r\n  if (!isValidUTF8length(attributeDescriptionElementObj.value, 254)) {\r\n  \tattributeDescriptionElementObj.select();\r\n  \talertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeDescriptionTooLongMsg")));
    // The description is copied into the current language's record only if it passes the length
    // check, so a rejected entry leaves the stored description unchanged.
    out.write("');\r\n  \tattributeDescriptionElementObj.focus();\r\n \treturn false;\r\n  }\r\n  return true;  \t  \t\r\n}\r\n\r\nfunction attributeDescriptionOnBlur() {\r\n  if(confirmValidDescriptionInput(attributeDescription)) {\r\n    attributes[languageSelect.value].description = attributeDescription.value;\r\n  }\r\n}\r\n\r\nfunction confirmValidNameInput(attributeNameElementObj) {\r\n\r\n  if (!isValidUTF8length(attributeNameElementObj.value, 254)) {\r\n  \tattributeNameElementObj.select();\r\n  \talertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("attributeNameTooLongMsg")));
    // Leaving the default language is blocked until it has a name and a value; leaving any other
    // language is always allowed. removePlaceHolders walks values from the end so that splicing
    // skips nothing, and drops languages that have no name. computeStatus marks values ADD for an
    // unknown id, UPDATE when the value, image or sequence changed, or leaves them STATIC, then
    // adds back vanished snapshot languages and values with status DELETE.
    out.write("');\r\n  \tattributeNameElementObj.focus();\r\n \treturn false;\r\n  }\r\n  return true;  \t\r\n}\r\n\r\nfunction attributeNameOnBlur() {\r\n  if(confirmValidNameInput(attributeName)) {\r\n    attributes[languageSelect.value].name = attributeName.value;\r\n  }\r\n}\r\n\r\n\r\nfunction languageSelectOnChange() {\r\n\t\r\n  if(languageBeforeChange != defaultLanguage || minimumDefaultLanguageInfoEntered()) { \r\n    displayDataForLanguage(languageSelect.value); \r\n    languageBeforeChange = languageSelect.value;\r\n  }\t\r\n  \r\n}\r\n\r\n\r\nfunction removePlaceHolders(attributeArray) {\r\n\r\n  for(language in attributeArray) {\r\n \r\n    for(var i=attributeArray[language].attributeValues.length-1;i>=0;i--) {\r\n      if(attributeArray[language].attributeValues[i].value == null || attributeArray[language].attributeValues[i].value == '') {\r\n        attributeArray[language].attributeValues.splice(i,1);        \t\r\n      }\r\n    }\r\n\r\n    if (attributeArray[language].name == null || attributeArray[language].name == '') {\r\n      delete attributeArray[language];\r\n    }\r\n\r\n  }\r\n\t\r\n}\r\n\r\n\r\nfunction computeStatus() {\r\n\r\n  for(language in attributes) {\r\n\r\n    for(var i=0;i<attributes[language].attributeValues.length;i++) {\r\n      \r\n      var originalAttributeValue = retrieveAttributeValue(attributesOnEntry,language,attributes[language].attributeValues[i].id);\r\n\r\n      if(originalAttributeValue == null) {\r\n        attributes[language].attributeValues[i].status = 'ADD';      \r\n      }\r\n      else {\r\n        if (originalAttributeValue.image != attributes[language].attributeValues[i].image || \r\n            originalAttributeValue.sequence != attributes[language].attributeValues[i].sequence ||\r\n            originalAttributeValue.value != attributes[language].attributeValues[i].value) {\r\n           \r\n          attributes[language].attributeValues[i].status = 'UPDATE';\r\n                      \r\n        }\r\n      }\r\n      \r\n    }\r\n\r\n    var originalAttribute = retrieveAttribute(attributesOnEntry,language);\r\n\r\n    if(originalAttribute == null) {\r\n      attributes[language].status = 'ADD';\r\n    }\r\n    else if(attributes[language].name != attributesOnEntry[language].name || \r\n        attributes[language].description != attributesOnEntry[language].description) {\r\n      attributes[language].status = 'UPDATE';\r\n    }\r\n\r\n  }\r\n\t\r\n\r\n  for(language in attributesOnEntry) {\r\n\r\n    if (attributes[language] == undefined || attributes[language] == null || attributes[language].name == null || attributes[language].name == '' || attributes[language].name == undefined) {\r\n      createAttributeForLanguage(language);\r\n      attributes[language].id = attributesOnEntry[language].id;\r\n      attributes[language].name = attributesOnEntry[language].name;\r\n      attributes[language].description = attributesOnEntry[language].description;\r\n      attributes[language].type = attributesOnEntry[language].type;\r\n      attributes[language].status = 'DELETE';\r\n    }\r\n\r\n    for(var i=0;i<attributesOnEntry[language].attributeValues.length;i++) {\r\n\r\n      var currAttributeValue = retrieveAttributeValue(attributes,language,attributesOnEntry[language].attributeValues[i].id);\r\n\r\n      if (currAttributeValue == null || currAttributeValue == undefined || currAttributeValue == '') {\r\n        var attributeValueIndex = attributes[language].attributeValues.length;\r\n        attributes[language].attributeValues[attributeValueIndex] = new AttributeValue();\r\n        attributes[language].attributeValues[attributeValueIndex].id = attributesOnEntry[language].attributeValues[i].id;\r\n        attributes[language].attributeValues[attributeValueIndex].value = attributesOnEntry[language].attributeValues[i].value;\r\n        attributes[language].attributeValues[attributeValueIndex].image = attributesOnEntry[language].attributeValues[i].image;\r\n        attributes[language].attributeValues[attributeValueIndex].sequence = attributesOnEntry[language].attributeValues[i].sequence;\r\n        attributes[language].attributeValues[attributeValueIndex].status = 'DELETE';        \r\n      }\r\n    }\r\n\r\n  }\r\n\r\n}\r\n\r\nfunction confirmNewAttributeDeletingSKUsAcceptable() {\r\n\r\n  return confirmDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("newAttributeDeletesSkusWarning")));
    // The confirmation is asked only for a new attribute, and refusing it cancels the save. The
    // first check requires a default-language name and at least one value, and switches the panel
    // back to the default language when either is missing.
    out.write("');\t\r\n\t\r\n}\r\n\r\nfunction validatePanelData(){\r\n\r\n  if(attributes[defaultLanguage].name == null || attributes[defaultLanguage].name == undefined || attributes[defaultLanguage].name == '' || attributes[defaultLanguage].attributeValues.length == 0) {\r\n    languageSelect.value = defaultLanguage;\r\n    displayDataForLanguage(defaultLanguage); \r\n    alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("atLeastDefaultLanguageNameAndOneValueMsg")));
    // A language that has values with text but no name stops validation and is shown for
    // correction; a language with neither is accepted and later removed as a placeholder.
    out.write("');    \r\n    return false;\r\n  }\r\n\r\n  for (var language in attributes) {\r\n    if(attributes[language].name == null || attributes[language].name == undefined || attributes[language].name == '') {\r\n      for(var i=0;i<attributes[language].attributeValues.length;i++) {\r\n        if (attributes[language].attributeValues[i].value != null && attributes[language].attributeValues[i].value != undefined && attributes[language].attributeValues[i].value != '') {\r\n          languageSelect.value = language;\r\n          displayDataForLanguage(language);\r\n          attributeName.select();\r\n          alertDialog('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("nameMustBeProvidedIfValuesDefinedMsg")));
    // Only after every check passes are placeholders removed and statuses computed; each
    // language's record then goes to parent.put, keyed by locale name. Enter (key code 13)
    // triggers Add or Change when that input row is showing, and otherwise the Add button's click
    // handler. On load, the body shows the selected language and tells the parent frame that it is
    // ready.
    out.write("');    \r\n          attributeName.focus();\r\n          return false;\r\n        }\r\n      }\r\n    }\r\n  }\r\n\r\n  if(!isNewAttribute || confirmNewAttributeDeletingSKUsAcceptable()) {\r\n\r\n    removePlaceHolders(attributes);    \r\n    computeStatus();\r\n\r\n    for(var language in attributes) {\r\n      parent.put(language, attributes[language]);\r\n    }\r\n\r\n    return true;\r\n    \r\n  }\r\n\r\n  return false;\r\n  \r\n}\r\n\r\nfunction handleEnterPressed() {\r\n\r\n  if(event.keyCode != 13) {\r\n    return;\r\n  }\r\n\r\n  if (inputAddButtonSpan.style.display != 'none') {\r\n    addInputButtonAction();\r\n  }\r\n  else if (inputModifyButtonSpan.style.display != 'none') {\r\n    modifyInputButtonAction()\r\n  }\r\n  else {\r\n    addButton.onclick();\r\n  }\r\n\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n    \r\n<BODY CLASS=\"content\" ONLOAD=\"displayDataForLanguage(languageSelect.value); parent.setContentFrameLoaded(true);\" ONKEYPRESS=\"handleEnterPressed();\">\r\n\r\n<H1>\r\n<SCRIPT>\r\nif (isNewAttribute) {\r\n  document.writeln('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("newAttribute")));
    // The heading is chosen in the browser from isNewAttribute, so both localized headings are
    // written into the page.
    out.write("');\r\n}\r\nelse {\r\n  document.writeln('");
    out.print(UIUtil.toJavaScript(catalogNLS.get("changeAttribute")));
    out.write("');\r\n}\r\n</SCRIPT>\r\n</H1> \r\n\r\n");
    out.print(UIUtil.toHTML((String)catalogNLS.get("enterInformationInstructions")));
    out.write("<P>\r\n");
    out.print(UIUtil.toHTML((String)catalogNLS.get("language")));
    // Each option's value is a locale name, the same key the client maps use, so
    // languageSelect.value indexes attributes directly.
    out.write("<BR>\r\n<SELECT NAME=\"languageSelect\" ONCHANGE=\"languageSelectOnChange();\">\r\n\r\n");

      for (int i=0;i<supportedLanguageIds.length;i++)
      {
        String description;

        // Looks up the name of supportedLanguageIds[i] as described in the preferred language; the
        // access bean is keyed by both ids.
        try {
          LanguageDescriptionAccessBean languageDescriptionBean = new LanguageDescriptionAccessBean();
          languageDescriptionBean.setInitKey_languageId(preferedLanguage.toString());
          languageDescriptionBean.setInitKey_descriptionLanguageId(supportedLanguageIds[i].toString());
          description = languageDescriptionBean.getDescription();
        }

        // without a stored description the locale name is shown instead
        catch (Exception e) {
          description = attributeForAllLanguagesBean.getLanguageLocaleName(supportedLanguageIds[i]);
        }

    out.write("\r\n    <OPTION VALUE='");
    out.print(UIUtil.toJavaScript(attributeForAllLanguagesBean.getLanguageLocaleName(supportedLanguageIds[i])));
    out.write("'>");
    // The option text is HTML-escaped, while the value above uses script escaping because the
    // script reads it back as a map key.
    out.print(UIUtil.toHTML(description) );
    out.write("</OPTION>\r\n");

      }

    out.write("\r\n</SELECT>\r\n<P>\r\n\r\n");
    out.print(UIUtil.toHTML((String)catalogNLS.get("attributeNameTitle")));
    // The name field's maxlength of 254 matches the 254 limit in confirmValidNameInput;
    // displayDataForLanguage fills the empty second cell of referenceNameTable with the
    // default-language name.
    out.write("<BR>\r\n\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n  <TR>\r\n    <TD>\r\n        <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"attributeName\" ONBLUR=\"attributeNameOnBlur();\">\r\n    </TD>\r\n    <TD>\r\n      <SPAN ID=\"referenceNameSpan\" STYLE=\"display=none\">\r\n        <TABLE ID=\"referenceNameTable\" CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n          <TR>\r\n            <TD>\r\n              ");
    	out.print(UIUtil.toHTML((String)catalogNLS.get("referenceNameTitle")));
    out.write("\r\n            </TD>\r\n            <TD>\r\n            </TD>\r\n          </TR>\r\n        </TABLE>\r\n      </SPAN>\r\n    </TD>\r\n  </TR>\r\n</TABLE>\r\n\r\n<BR>\r\n\r\n");
    out.print(UIUtil.toHTML((String)catalogNLS.get("description")));
    // Edits reach the client record only when the field loses focus, through
    // attributeDescriptionOnBlur.
    out.write("<BR>\r\n<TEXTAREA name=\"attributeDescription\" value='' rows=\"5\" cols=\"50\" WRAP=\"HARD\" ONBLUR=\"attributeDescriptionOnBlur();\"></TEXTAREA><BR><BR>\r\n\r\n");
    out.print(UIUtil.toHTML((String)catalogNLS.get("type")));
    // The three radios are read by position: index 0 is STRING, 1 is INTEGER and 2 is FLOAT in
    // both attributeValueTypeRadioToString and checkTypeRadioButtonFor, so their order here must
    // not change. The first one is checked, matching the STRING default of a new attribute.
    out.write("<BR>\r\n\r\n<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\" CHECKED>");
    out.print(UIUtil.toHTML((String)catalogNLS.get("text")));
    out.write("</INPUT>\r\n<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("wholeNumber")));
    out.write("</INPUT>\r\n<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("decimalNumber")));
    // For an existing attribute that already has default-language values, the type radios are
    // disabled at once; a new attribute keeps them enabled until its first value is added.
    out.write("</INPUT>\r\n\r\n<SCRIPT>\r\n  if(!isNewAttribute && attributes[defaultLanguage].attributeValues.length > 0) {\r\n    for (var i=0;i<attributeValueTypeRadio.length;i++) {\r\n      attributeValueTypeRadio[i].disabled = true;\r\n    }\r\n  } \r\n</SCRIPT>\r\n\r\n<P>\r\n\r\n<SPAN ID=\"inputSpan\" STYLE=\"display:none\">\r\n  <BR>\r\n  <P>\r\n  <TABLE>\r\n    <TR>\r\n      <TD>\r\n        ");
    out.print(UIUtil.toHTML((String)catalogNLS.get("value")));
    out.write("\r\n      </TD>\r\n      <TD>\r\n        ");
    out.print(UIUtil.toHTML((String)catalogNLS.get("image")));
    // Only one pair of spans shows at a time: listInputAddState shows the Add pair,
    // listInputModifyState the Change pair, and disableListInputs hides all four;
    // handleEnterPressed checks which pair is visible to decide what Enter does.
    out.write("\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=\"INPUT\" NAME=\"valueInput\"></INPUT>\r\n      </TD>\r\n      <TD>\r\n        <INPUT TYPE=\"INPUT\" NAME=\"imageInput\"></INPUT>\r\n      </TD>\r\n      <TD>\r\n        <SPAN ID=\"inputAddButtonSpan\" STYLE=\"display=none\">\r\n          <BUTTON type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"addInputButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("add")));
    out.write("</BUTTON>\r\n        </SPAN>\r\n\r\n        <SPAN ID=\"inputAddCancelButtonSpan\" STYLE=\"display=none\">\r\n          <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelAddButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelInputButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("cancelAdd")));
    out.write("</BUTTON>\r\n        </SPAN>\r\n\r\n        <SPAN ID=\"inputModifyButtonSpan\" STYLE=\"display=none\">\r\n          <BUTTON type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"modifyInputButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("change")));
    out.write("</BUTTON>\r\n        </SPAN>\r\n\r\n        <SPAN ID=\"inputModifyCancelButtonSpan\" STYLE=\"display=none\">\r\n          <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelModifyButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelInputButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("cancelChange")));
    // initializeDynamicList runs inline while the page loads, so the value table is written at
    // this spot; each action button acts only while its class is 'enabled', which the enable
    // functions switch.
    out.write("</BUTTON>\r\n        </SPAN>\r\n      </TD>\r\n    </TR>\r\n\r\n  </TABLE>\r\n</SPAN>\r\n\r\n\r\n\r\n\r\n<TABLE ID=\"layoutTable\">\r\n\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n      <SCRIPT>\r\n        initializeDynamicList('valueList');\r\n      </SCRIPT>\r\n\r\n    </TD>\r\n    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n      <DIV ID=\"listActionsDiv\">\r\n       <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Add\" name=\"addButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') addButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("addReferenceValue")));
    out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"addButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD> \r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Modify\" name=\"modifyButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') modifyButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("changeValue")));
    out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"modifyButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD> \r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"MoveUp\" name=\"moveUpButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') moveUpButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("moveUp")));
    out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"moveUpButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD> \r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"MoveDown\" name=\"moveDownButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') moveDownButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("moveDown")));
    out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"moveDownButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD> \r\n        </TR>\r\n\r\n        <TR>\r\n          <TD BGCOLOR=\"#1B436F\">\r\n            <BUTTON type=\"BUTTON\"  value=\"Delete\" name=\"deleteButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') deleteButtonAction();\">");
    out.print(UIUtil.toHTML((String)catalogNLS.get("deleteValue")));
    // Once all five buttons exist, each is sized to the widest one's clientWidth, and enableNone
    // sets the starting state with nothing checked, where only Add is enabled.
    out.write("</BUTTON>\r\n          </TD>\t\t\r\n          <TD height=\"100%\">\r\n            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"deleteButtonImage\" width=\"9\" height=\"100%\">\r\n          </TD> \r\n        </TR>\r\n\r\n      </TABLE>\r\n      </DIV>\r\n    </TD>\r\n  </TR>\r\n\r\n</TABLE>\r\n\r\n<SCRIPT>\r\n  var maxLength=addButton.clientWidth;\r\n  if (modifyButton.clientWidth > maxLength) { maxLength=modifyButton.clientWidth; }\r\n  if (moveUpButton.clientWidth > maxLength) { maxLength=moveUpButton.clientWidth; }\r\n  if (moveDownButton.clientWidth > maxLength) { maxLength=moveDownButton.clientWidth; }\r\n  if (deleteButton.clientWidth > maxLength) { maxLength=deleteButton.clientWidth; }\r\n  enableNone();\r\n  addButton.style.pixelWidth = maxLength;\r\n  moveUpButton.style.pixelWidth = maxLength;\r\n  moveDownButton.style.pixelWidth = maxLength;\r\n  modifyButton.style.pixelWidth = maxLength;\r\n  deleteButton.style.pixelWidth = maxLength;\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
  } catch( Throwable t )  {
    // clearBuffer drops output not yet flushed, so error handling does not follow a partial page;
    // pageContext is null only when the failure came before it was obtained.
    if( out != null && out.getBufferSize() != 0 )
      out.clearBuffer();
    if( pageContext != null ) pageContext.handlePageException( t );
  } finally {
    // Runs after both success and failure, before the page context is released.
    while (!_jspx_iaStack.empty()) {
		((Tag)_jspx_iaStack.pop()).release();
	}
    // Returns the page context to the factory; this is skipped when the factory itself was never
    // obtained.
    if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
