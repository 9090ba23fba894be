/*
 * Builds an attribute editing dialog. On the server it reads the request's command context, loads
 * the attribute's values for each supported store language, and writes them as JavaScript arrays.
 * It also writes a map of value texts that live catalog entries still reference. In the browser,
 * the script keeps an edited copy of each language's attribute (`attributes`) beside a snapshot
 * taken on entry (`attributesOnEntry`). Users add, change, reorder and delete values through a
 * dynamic list. On validation the script compares the two arrays, marks each attribute and value
 * as ADD, UPDATE or DELETE, and passes each language's attribute to the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.ProductAttribute;
import com.ibm.commerce.tools.catalog.beans.ProductAttributeForAllLanguagesDataBean;
import com.ibm.commerce.tools.catalog.beans.ProductAttributeValue;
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

public class _AttributeDetailDialog extends HttpJspBase {


    static final String fHeader = "";





    /**
     * Static flag shared by every instance of this servlet class. It makes the double-checked
     * block at the start of `_jspService` run `_jspx_init` once, however many requests arrive
     * together.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has no body; the request path still calls it once before setting the flag.
     */
    public final void _jspx_init() throws JspException {
    }


    /**
     * Handles one request by streaming the whole page through the page context's writer. Any
     * Throwable is routed to the page context's exception handling. The finally block releases tag
     * handlers and the page context whether or not rendering failed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException{

        JspFactory    factory     = null;
        PageContext     the_page     = null;
        JspWriter           out     = null;
        // Tag handlers popped from this stack are released in the finally block, so any handler
        // pushed during rendering is released even after an exception.
        Stack        methodNest = new Stack();
        try {

            // Double-checked test: the unsynchronized read skips locking once the flag is set, and
            // the second read inside the lock stops two threads that both saw false from both
            // running the init.
            if (!_jspx_inited) {
              synchronized (this) {
                if (!_jspx_inited) {
                  _jspx_init();
                  _jspx_inited = true;
                }
              }
            }

            // The page context is created with no error page URL, no session, an 8192-byte output
            // buffer and autoflush on, matching the argument order of JspFactory.getPageContext.
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            the_page = factory.getPageContext(this, request, response,
            			"", false, 8192, true);


            the_page.getServletContext();
            the_page.getServletConfig();
            out = the_page.getOut();


      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n\r\n");
      out.write("  \r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // Disable caching of this page.
    response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

    response.setDateHeader("Expires", 0);

      out.write("\r\n");

    response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");

	// The command context must already be stored as a request attribute. If it is missing,
	// getLocale throws a NullPointerException, which the outer catch passes to the page context's
	// exception handling.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();
	// Table of localized message strings for the request locale. Every title, label, column
	// heading and alert text below is read from it by key.
	Hashtable attributeNLS = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS", jLocale);

    // Request parameters such as attributeId and isNewAttribute are read through this helper
    // instead of straight from the request.
    JSPHelper jspHelper = new JSPHelper(request);

      out.write("\r\n\r\n");
      out.write("<HTML>\r\n");
      out.write("<HEAD>\r\n");
      out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n");
      out.write("<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n");
      out.write("<TITLE>");
      // Text placed in HTML markup goes through toHTML. Text placed inside quoted JavaScript
      // string literals goes through toJavaScript. The same split holds for the rest of the page.
      out.print(UIUtil.toHTML((String) attributeNLS.get("attributeList_title")));
      out.write("</TITLE>\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n");

	// The bean is first used only to turn language ids into locale names. Its attribute id is set,
	// and it is activated, only in the branch where an attributeId parameter exists.
	ProductAttributeForAllLanguagesDataBean attribute = new ProductAttributeForAllLanguagesDataBean();

  	// The store's default language as an Integer id. It is printed as the numeric
  	// `storeLanguageId`, and it is also the key used to pull the default-language attribute out of
  	// the activated bean's hashtable.
  	Integer defaultLanguage = cmdContext.getStore().getLanguageIdInEJBType();
  	Integer preferredLanguage = cmdContext.getPreferredLanguage();
  	// Locale name of the store default language. On the client, `defaultLanguage` holds this name
  	// rather than the numeric id, because all per-language JavaScript arrays are keyed by locale
  	// name.
  	String defaultLanguageStr = attribute.getLanguageLocaleName(defaultLanguage);

  	// This array drives three loops: the reference map, the supportedLanguages list and the
  	// language drop-down. The order of its ids sets the order of the languages in each.
  	Integer[] languageIds = cmdContext.getStore().getSupportedLanguageIds();
	// Null when the dialog opens for a new attribute. That null chooses the branch that writes
	// empty placeholder attributes instead of loading stored ones.
	String attributeId = jspHelper.getParameter("attributeId");  	
  	// Locale name of the language in the current command context. It becomes the initial client
  	// value that languageSelectOnChange checks before it lets the user leave the default language.
  	String languageBeforeChange = attribute.getLanguageLocaleName(cmdContext.getLanguageId());

      out.write("\r\n\r\n");
      out.write("<SCRIPT>\r\n\r\n");
      out.write("  var checkBoxes = new Array();\r\n\r\n");
      out.write("  var storeLanguageId = '");
      out.print(defaultLanguage);
      out.write("';\r\n");
      out.write("  var defaultLanguage = '");
      out.print(UIUtil.toJavaScript(defaultLanguageStr));
      out.write("';\r\n");
      out.write("  var preferredLanguage = '");
      out.print(UIUtil.toJavaScript(preferredLanguage.toString()));
      out.write("';\r\n");
      // Lets typeRadioButtonOnClick show its type-change warning at most once per page load.
      out.write("  var radioButtonWarningDisplayedYet = false;\r\n");
      out.write("  var isNewAttribute = ");
      // Boolean.valueOf(String) is true only for "true", ignoring case. A missing or different
      // parameter prints false, so the page then treats the attribute as an existing one.
      out.print(Boolean.valueOf(jspHelper.getParameter("isNewAttribute")));
      out.write(";\r\n");
      out.write("  var languageBeforeChange = '");
      out.print(UIUtil.toJavaScript(languageBeforeChange));
      out.write("';\r\n\r\n");
      out.write("  var supportedLanguages = new Array();\r\n");
      // Counter for ids of values added in the browser. getNextNewAttributeValueId pre-decrements
      // it, so new values get -1, -2, -3 and so on.
      out.write("  var newAttributeIdCount = 0;\r\n");
      // `attributes` is edited by every list action, while `attributesOnEntry` keeps the loaded
      // state. computeStatus compares the two to decide what changed.
      out.write("  var attributes = new Array();\r\n");
      out.write("  var attributesOnEntry = new Array();\r\n\r\n");
      // For each locale name, `values` maps a value's text to the string "true" when a catalog
      // entry not marked for delete uses it. deleteButtonAction looks up a value's `original` text
      // here and refuses to delete it on a match.
      out.write("\tvar checkObject = new Array();\r\n\r\n");

	String language;
	
	// Each pass writes an empty reference entry for one language, then fills it from the stored
	// values of this attribute in that language.
	for (int i=0;i<languageIds.length;i++) {

      out.write("\r\n\t\tcheckObject['");
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("'] = new Object();\r\n\t\tcheckObject['");
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("'].values = new Array();\r\n");

			try {
				// When attributeId is null, new Long(null) throws a NumberFormatException. The
				// catch below handles it, so for a new attribute every language keeps an empty
				// values map.
				Enumeration findAllAttr = new AttributeValueAccessBean().findByAttribute(new Long(attributeId), languageIds[i]);
				
				while(findAllAttr.hasMoreElements())
			  	{
			  		AttributeValueAccessBean attrValue = (AttributeValueAccessBean)findAllAttr.nextElement();
			  		
			  		// Values whose catalog entry reference number is the string "0" are skipped.
			  		// Only the others are loaded as catalog entries and checked.
			  		if (!attrValue.getCatalogEntryReferenceNumber().equals("0"))
			  		{
			  			CatalogEntryAccessBean entry = new CatalogEntryAccessBean();
			  			entry.setInitKey_catalogEntryReferenceNumber(attrValue.getCatalogEntryReferenceNumber());
			  			// getEJBRef loads the entry by the key set on the line above. Any
			  			// exception from the lookup jumps to the catch outside the while loop,
			  			// ending the scan for this language; marks already written stay in place.
			  			entry.getEJBRef();
			  			// Starts as not deleted. It becomes true only when a mark-for-delete value
			  			// is present and its numeric form equals 1, so a null mark-for-delete
			  			// leaves the entry counted as live.
			  			Boolean markDeleted = new Boolean(false);
			  			if (entry.getMarkForDelete() != null)
			  			{
			  				if (entry.getMarkForDeleteInEJBType().intValue() == 1)
			  					markDeleted = new Boolean(true);
			  				else
			  					markDeleted = new Boolean(false);
			  			}
			  			
			  			// The Boolean unboxes for the comparison. Only entries not marked for
			  			// delete make the value count as referenced.
			  			if (markDeleted == false)
			  			{

      out.write("\r\n\t\t\t\t\t\tcheckObject['");
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("'].values[\"");
      // The key is the value's text, not its id. For example, a value "Red" used by a live entry
      // in some language produces checkObject[thatLanguage].values["Red"] = "true".
      out.print(UIUtil.toJavaScript(attrValue.getAttributeValue().toString()));
      out.write("\"] = \"true\";\r\n\t");
      
						}
					}
				}
			}
			catch (Exception _exp)
			{
				// The failure is only traced, and rendering goes on with whatever marks were
				// written for this language.
				ECTrace.trace(30L, this.getClass().getName(), "main", "Exception retrieving catalog entry attribute value.");
			}
                    
		}

	// supportedLanguages lists locale names in the same order as languageIds. The emitted setup
	// loops below use it to create one Attribute per language.
	for (int i=0;i<languageIds.length;i++) {

      out.write("\r\n");
      out.write("      supportedLanguages[supportedLanguages.length] = '");
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("';\r\n");

	}

	// Existing attribute: load every language's version and write both the edited and the snapshot
	// arrays.
	if (attributeId != null) {

		// The attribute id must be set before activation, because activation fills the bean for
		// the id it holds.
		attribute.setAttributeId(new Long(attributeId));
		DataBeanManager.activate(attribute, request);

		// Keys in this table are language ids, as the Integer lookup on the next line shows.
		// Values are ProductAttribute objects for each language that has a stored version.
		Hashtable attributeHash = attribute.getAttributeForAllLanguages();
		Enumeration locales = attributeHash.keys();
		// If the store's default language has no entry, this is null, and the calls on it below
		// throw, which ends the page through the outer catch.
		ProductAttribute defaultAttrib = (ProductAttribute)attributeHash.get(defaultLanguage);

      // The JavaScript loop written here gives every supported language, in both arrays, an
      // Attribute with the default language's id and type. Even languages with no translation get
      // a value list.
      out.write("\r\n");
      out.write("    for (var i=0;i<supportedLanguages.length;i++) {\r\n");
      out.write("\r\n");
      out.write("      attributes[supportedLanguages[i]] = new Attribute();\r\n");
      out.write("      attributes[supportedLanguages[i]].id = '");
      out.print(defaultAttrib.getAttributeId());
      out.write("';\r\n");
      out.write("      attributes[supportedLanguages[i]].type = '");
      out.print(defaultAttrib.getAttributeType());
      out.write("';\r\n");
      out.write("      attributes[supportedLanguages[i]].attributeValues = new Array();\r\n");
      out.write("\r\n");
      out.write("      attributesOnEntry[supportedLanguages[i]] = new Attribute();\r\n");
      out.write("      attributesOnEntry[supportedLanguages[i]].id = '");
      out.print(defaultAttrib.getAttributeId());
      out.write("';\r\n");
      out.write("      attributesOnEntry[supportedLanguages[i]].type = '");
      out.print(defaultAttrib.getAttributeType());
      out.write("';\r\n");
      out.write("      attributesOnEntry[supportedLanguages[i]].attributeValues = new Array();\r\n");

    	// The Java loop below writes its statements into the body of the emitted JavaScript loop.
    	// Each language therefore gets one placeholder per default-language value, with id,
    	// original and sequence set but `value` left empty.
    	ProductAttributeValue[] defaultAttrValues = defaultAttrib.getAttributeValues();

        for (int i=0;i<defaultAttrValues.length;i++) {

			ProductAttributeValue defaultAttrValue = defaultAttrValues[i];

      out.write("\r\n");
      out.write("\r\n");
      // Inside the emitted text, `i` in `supportedLanguages[i]` is the JavaScript loop variable,
      // while the printed number is the Java index. With 2 default values and 3 languages, the
      // browser fills positions 0 and 1 for each of the 3 languages.
      out.write("        attributes[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("] = new AttributeValue();\r\n");
      out.write("        attributes[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].id = '");
      out.print(defaultAttrValue.getAttributeValueId());
      out.write("';\r\n");
      out.write("        attributes[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].original = '");
      out.print(UIUtil.toJavaScript(defaultAttrValue.getAttributeValue().toString()));
      out.write("';\r\n");
      out.write("        attributes[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].sequence = '");
      out.print(UIUtil.toJavaScript(defaultAttrValue.getDisplaySequence()));
      out.write("';\r\n");
      out.write("\r\n");
      out.write("        attributesOnEntry[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("] = new AttributeValue();\r\n");
      out.write("        attributesOnEntry[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].id = '");
      out.print(defaultAttrValue.getAttributeValueId());
      out.write("';\r\n");
      out.write("        attributesOnEntry[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].original = '");
      out.print(UIUtil.toJavaScript(defaultAttrValue.getAttributeValue().toString()));
      out.write("';\r\n");
      out.write("        attributesOnEntry[supportedLanguages[i]].attributeValues[");
      out.print(i);
      out.write("].sequence = '");
      out.print(UIUtil.toJavaScript(defaultAttrValue.getDisplaySequence()));
      out.write("';\r\n");

		}

      out.write("\r\n");
      out.write("    }\r\n");
      out.write("\r\n");

		// Each stored language overwrites name, description and type, then fills in its values by
		// id. Languages with no stored version keep their empty-valued placeholders.
		while (locales.hasMoreElements()) {

			ProductAttribute localizedAttrib = (ProductAttribute)attributeHash.get(locales.nextElement());

			// Locale name used as the JavaScript key. It has to match a supportedLanguages entry,
			// because `attributes[language]` was created only for those.
			language = attribute.getLanguageLocaleName(localizedAttrib.getLanguageId());

      out.write("\r\n");
      out.write("      attributes['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].name = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeName()));
      out.write("';\r\n");
      out.write("      attributes['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].description = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeDescription()));
      out.write("';\r\n");
      out.write("      attributes['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].type = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeType()));
      out.write("';\r\n");
      out.write("\r\n");
      out.write("      attributesOnEntry['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].name = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeName()));
      out.write("';\r\n");
      out.write("      attributesOnEntry['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].description = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeDescription()));
      out.write("';\r\n");
      out.write("      attributesOnEntry['");
      out.print(UIUtil.toJavaScript(language));
      out.write("'].type = '");
      out.print(UIUtil.toJavaScript(localizedAttrib.getAttributeType()));
      out.write("';\r\n");
      out.write("\r\n");

			ProductAttributeValue[] attributeValues = localizedAttrib.getAttributeValues();

			// For each stored value, updateAttributeValue finds the placeholder with the same id
			// and sets value, original, sequence and image, once in `attributes` and once in
			// `attributesOnEntry`.
			for (int i=0;i<localizedAttrib.getAttributeValues().length;i++) {

				ProductAttributeValue attributeValue = attributeValues[i];

      out.write("\r\n");
      out.write("        updateAttributeValue(attributes,'");
      out.print(UIUtil.toJavaScript(language));
      out.write("','");
      out.print(attributeValue.getAttributeValueId());
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getAttributeValue().toString()));
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getDisplaySequence()));
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getImage1()));
      out.write("');\r\n");
      out.write("        updateAttributeValue(attributesOnEntry,'");
      out.print(UIUtil.toJavaScript(language));
      out.write("','");
      out.print(attributeValue.getAttributeValueId());
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getAttributeValue().toString()));
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getDisplaySequence()));
      out.write("','");
      out.print(UIUtil.toJavaScript(attributeValue.getImage1()));
      out.write("');\r\n");

			}

		}

  } else {

      // New attribute: each language gets id '-1', type STRING and no values. `attributesOnEntry`
      // stays empty, so computeStatus will mark everything the user enters as ADD.
      out.write("\r\n");
      out.write("    for (var i=0;i<supportedLanguages.length;i++) {\r\n");
      out.write("      attributes[supportedLanguages[i]] = new Attribute();\r\n");
      out.write("      attributes[supportedLanguages[i]].id = '-1';\r\n");
      out.write("      attributes[supportedLanguages[i]].attributeValues = new Array();\r\n");
      out.write("      attributes[supportedLanguages[i]].type = 'STRING';\r\n");
      out.write("    }\r\n");
      out.write("\r\n");

}

      out.write("\r\n");
      out.write("\r\n");
      // Sorts each language's values by display sequence, so list rows and the "last entry" used
      // for new sequence numbers follow sequence order.
      out.write("for (language in attributes) {\r\n");
      out.write("  attributes[language].attributeValues.sort(attributeValueSequenceCompare);\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Only the snapshot loses its placeholders here: values with empty text and languages with
      // no name are dropped. `attributes` keeps them so untranslated languages still show
      // reference rows, until validatePanelData strips them before computing status.
      out.write("removePlaceHolders(attributesOnEntry);    \r\n\r\n");
      out.write("\r\n\r\n\r\n");
      // Subtraction coerces the sequence strings to numbers, so "10" sorts after "2" (10 - 2 = 8 >
      // 0) instead of in text order.
      out.write("function attributeValueSequenceCompare(attrValue1, attrValue2) {\r\n");
      out.write("  return attrValue1.sequence - attrValue2.sequence;\r\n");
      out.write("}\r\n\r\n");
      // New attributes and values start with status 'STATIC'. computeStatus changes it only for
      // added, changed or removed items, so unchanged items keep it.
      out.write("function Attribute() {\r\n");
      out.write("  this.id = null;\r\n");
      out.write("  this.name = '';\r\n");
      out.write("  this.description = '';\r\n");
      out.write("  this.type = 'STRING';\r\n");
      out.write("  this.status = 'STATIC';\r\n");
      out.write("  this.attributeValues = new Array();\r\n");
      out.write("}\r\n\r\n");
      // `original` is not set in this constructor. It is assigned only by the load code and by
      // updateAttributeValue, so values added in the browser have no original text to match in
      // checkObject.
      out.write("function AttributeValue() {\r\n");
      out.write("  this.id = null;\r\n");
      out.write("  this.value = '';\r\n");
      out.write("  this.image = '';\r\n");
      out.write("  this.status = 'STATIC';\r\n");
      out.write("  this.sequence = null;\r\n");
      out.write("}\r\n\r\n");
      // Returns the language's attribute, or null when the array has no usable entry for that
      // language. computeStatus uses the null to detect languages added since the page loaded.
      out.write("function retrieveAttribute(attributeArray,language) {\r\n\r\n");
      out.write("  if (attributeArray[language] != undefined && attributeArray[language] != null) {\r\n");
      out.write("    return attributeArray[language];\r\n");
      out.write("  }\r\n");
      out.write("  return null;  \r\n\r\n");
      out.write("}\r\n\r\n");
      // Linear search by id within one language. A null result tells computeStatus that the value
      // is new on one side of the comparison.
      out.write("function retrieveAttributeValue(attributeArray,language,id) {\r\n\r\n");
      out.write("  if (attributeArray[language] != undefined && attributeArray[language] != null) {\r\n");
      out.write("    for (var i=0;i<attributeArray[language].attributeValues.length;i++) {\r\n");
      out.write("      if (id == attributeArray[language].attributeValues[i].id) {\r\n");
      out.write("        return attributeArray[language].attributeValues[i];\r\n");
      out.write("      }\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n");
      out.write("  return null;  \r\n\r\n");
      out.write("}\r\n\r\n\r\n");
      // Expects a value with this id to exist in the language's list. The placeholders written
      // from the default language provide it. `original` gets the same text as `value`, since
      // checkObject is keyed by that text.
      out.write("function updateAttributeValue(attributeArray,language,id,value,sequence,image) {\r\n\r\n");
      out.write("  var i=0;\r\n\r\n");
      out.write("  while (id != attributeArray[language].attributeValues[i].id) {\r\n");
      out.write("    i++;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  attributeArray[language].attributeValues[i].value = value;\t\r\n");
      out.write("  attributeArray[language].attributeValues[i].original = value;\t\r\n");
      out.write("  attributeArray[language].attributeValues[i].sequence = sequence;\t\r\n");
      out.write("  attributeArray[language].attributeValues[i].image = image;\t\r\n\r\n");
      out.write("}\r\n\r\n");
      // Opens a new window and writes every property of both arrays, language by language. Each
      // value is listed with its id, value and sequence, and with its status for `attributes`.
      out.write("function outputStuff() {\r\n\r\n");
      out.write("var x = window.open();\r\n\r\n");
      out.write("x.document.writeln('<H1>Summary</H1>');\r\n");
      out.write("x.document.writeln('<P>');\r\n");
      out.write("x.document.writeln('<H2>attributesOnEntry</H2>');\r\n\r\n");
      out.write("for (var lang in attributesOnEntry) {\r\n\r\n");
      out.write("  x.document.writeln('<H3>' + lang + '</H3><P>');\r\n\r\n");
      out.write("  for (var y in attributesOnEntry[lang]) {\r\n\r\n");
      out.write("    if (y == 'attributeValues') {\r\n");
      out.write("      x.document.writeln(y + ' = <BR>');\r\n");
      out.write("      for (var g=0;g<attributesOnEntry[lang][y].length;g++) {\r\n");
      out.write("        x.document.writeln('&nbsp' + ' ' + attributesOnEntry[lang][y][g].id + ' ' + attributesOnEntry[lang][y][g].value  + ' ' + attributesOnEntry[lang][y][g].sequence + '<BR>');\r\n");
      out.write("      }\r\n");
      out.write("    }\r\n");
      out.write("    else {\r\n");
      out.write("      x.document.writeln(y + \" = \" + attributesOnEntry[lang][y] + \"<BR>\");\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      out.write("  x.document.writeln('<P>');\r\n");
      out.write("  x.document.writeln('<P>');\r\n");
      out.write("  x.document.writeln('------------------------------------------');\r\n");
      out.write("  x.document.writeln('<P>');\r\n");
      out.write("  x.document.writeln('<P>');\r\n");
      out.write("  x.document.writeln('<H2>attributes</H2>');\r\n");
      out.write(" \r\n\r\n");
      out.write("for (var lang in attributes) {\r\n\r\n");
      out.write("  x.document.writeln('<H3>' + lang + '</H3><P>');\r\n\r\n");
      out.write("  for (var y in attributes[lang]) {\r\n\r\n");
      out.write("    if (y == 'attributeValues') {\r\n");
      out.write("      x.document.writeln(y + ' = <BR>');\r\n");
      out.write("      for (var g=0;g<attributes[lang][y].length;g++) {\r\n");
      out.write("        x.document.writeln('&nbsp' + ' ' + attributes[lang][y][g].id + ' ' + attributes[lang][y][g].value  + ' ' + attributes[lang][y][g].status  + ' ' + attributes[lang][y][g].sequence + '<BR>');\r\n");
      out.write("      }\r\n");
      out.write("    }\r\n");
      out.write("    else {\r\n");
      out.write("      x.document.writeln(y + \" = \" + attributes[lang][y] + \"<BR>\");\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n");
      out.write("}\r\n");
      out.write("}\r\n\r\n");
      // Maps the three radio buttons in page order to the type strings: first is STRING, second
      // INTEGER, third FLOAT. Formatting, validation and equality checks switch on this result.
      out.write("function attributeValueTypeRadioToString() {\r\n");
      out.write("  if (attributeValueTypeRadio[0].checked) { return 'STRING' }\r\n");
      out.write("  if (attributeValueTypeRadio[1].checked) { return 'INTEGER' }\r\n");
      out.write("  if (attributeValueTypeRadio[2].checked) { return 'FLOAT' }\r\n");
      out.write("  \r\n");
      out.write("}\r\n\r\n\r\n\r\n");
      // Inverse of attributeValueTypeRadioToString. Any type other than INTEGER or FLOAT selects
      // the text radio.
      out.write("function checkTypeRadioButtonFor(type) {\r\n\r\n");
      out.write("  switch (type) {\r\n");
      out.write("    case \"INTEGER\" :\r\n");
      out.write("      attributeValueTypeRadio[1].checked = true;\r\n");
      out.write("      break;\r\n");
      out.write("    case \"FLOAT\" :\r\n");
      out.write("      attributeValueTypeRadio[2].checked = true;\r\n");
      out.write("      break;\r\n");
      out.write("    default :\r\n");
      out.write("      attributeValueTypeRadio[0].checked = true;\r\n");
      out.write("      break;\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // The image path is limited to 254 bytes of UTF-8, as measured by the top frame's helper. On
      // failure the field is selected and focused so the user can correct it.
      out.write("function confirmValidImageInput(valueImageElementObj) {\r\n\r\n");
      out.write("  if (!top.isValidUTF8length(valueImageElementObj.value, 254)) {\r\n");
      out.write("  \tvalueImageElementObj.select();\r\n");
      out.write("  \talertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeValueImageTooLongMsg")));
      out.write("');\r\n");
      out.write("  \tvalueImageElementObj.focus();\r\n");
      out.write("  \treturn false;\r\n");
      out.write("  }\r\n");
      out.write("  return true;\r\n");
      out.write("}\r\n\r\n");
      // Rejects an empty value first, then applies the type's rule. Integer and decimal input must
      // also pass the parent frame's locale-aware check and be at most 14 characters, so
      // "123456789012345" (15 characters) is refused. Text is limited to 254 UTF-8 bytes.
      out.write("function confirmValidValueInput(valueInputElementObj, type) {\r\n\r\n");
      out.write("  if (valueInputElementObj.value == null || valueInputElementObj.value == undefined || valueInputElementObj.value == '') {\r\n");
      out.write("    valueInputElementObj.select();\r\n");
      out.write("    alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeValueRequiredMessage")));
      out.write("');\r\n");
      out.write("    valueInputElementObj.focus();\r\n");
      out.write("    return false;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  switch (type) {\r\n");
      out.write("    case \"INTEGER\" :\r\n");
      out.write("      if (!isValidIntegerInput(valueInputElementObj.value) || valueInputElementObj.value.length > 14) {\r\n");
      out.write("        valueInputElementObj.select();\r\n");
      out.write("        alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("invalidIntegerMsg")));
      out.write("');\r\n");
      out.write("        valueInputElementObj.focus();\r\n");
      out.write("        return false;\r\n");
      out.write("      }  \r\n");
      out.write("      break;\r\n");
      out.write("    case \"FLOAT\" :\r\n");
      out.write("      if (!isValidNumberInput(valueInputElementObj.value) || valueInputElementObj.value.length > 14) {\r\n");
      out.write("        valueInputElementObj.select();\r\n");
      out.write("        alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("invalidFloatMsg")));
      out.write("');\r\n");
      out.write("        valueInputElementObj.focus();\r\n");
      out.write("        return false;\r\n");
      out.write("      }    \r\n");
      out.write("      break;\r\n");
      out.write("    case \"STRING\" :\r\n");
      out.write("      if (!top.isValidUTF8length(valueInputElementObj.value, 254)) {\r\n");
      out.write("        valueInputElementObj.select();\r\n");
      out.write("        alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeStringValueTooLongMsg")));
      out.write("');        \r\n");
      out.write("        valueInputElementObj.focus();\r\n");
      out.write("        return false;\r\n");
      out.write("      }    \r\n");
      out.write("      break;\r\n");
      out.write("    default :\r\n");
      out.write("      break;\r\n");
      out.write("  }\r\n");
      out.write("      \r\n");
      out.write("  return true;  \r\n\r\n");
      out.write("}\r\n\r\n");
      // Number checks use the user's preferred language, so decimal and grouping separators are
      // read in the user's locale format.
      out.write("function isValidNumberInput(numberInputValue) {\r\n");
      out.write("  return parent.isValidNumber(numberInputValue, preferredLanguage, true);\r\n");
      out.write("}\r\n\r\n");
      out.write("function isValidIntegerInput(integerInputValue) {\r\n");
      out.write("  return parent.isValidInteger(integerInputValue, preferredLanguage);\r\n");
      out.write("}\r\n\r\n");
      // Creates the language's attribute only if it is undefined, copying the type from the
      // default language so all languages share one value type.
      out.write("function createAttributeForLanguage(language) {\r\n");
      out.write("  if(attributes[language] == undefined) {\r\n");
      out.write("    attributes[language] = new Attribute();\r\n");
      out.write("    attributes[language].id = -1;\r\n");
      out.write("    attributes[language].type = attributes[defaultLanguage].type;\r\n");
      out.write("    attributes[language].attributeValues = new Array();\t\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n");
      // Shows the default language's name as a reference next to the name field whenever another
      // language is shown. It then loads the fields and redraws the value list for the chosen
      // language.
      out.write("function displayDataForLanguage(language) {\r\n\r\n");
      out.write("  if(language!=defaultLanguage) {\r\n");
      out.write("    referenceNameTable.rows[0].cells[1].innerHTML = newConvertFromTextToHTML(attributes[defaultLanguage].name);\r\n");
      out.write("  \treferenceNameSpan.style.display=\"inline\";\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("  \treferenceNameSpan.style.display=\"none\";\r\n");
      out.write("  }\r\n\r\n");
      // When the language has no attribute, only name and description are cleared, and the type
      // radios keep their last state.
      out.write("  if(attributes[language] != undefined && attributes[language] != null) { \r\n");
      out.write("    attributeName.value = attributes[language].name;\r\n");
      out.write("    attributeDescription.value = attributes[language].description;\r\n");
      out.write("    checkTypeRadioButtonFor(attributes[language].type);\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    attributeName.value = '';\r\n");
      out.write("    attributeDescription.value = '';\r\n");
      out.write("  }\r\n");
      // outputValuesToDynamicList counts rows from the language in the drop-down. Every caller
      // sets or reads languageSelect to this same language first.
      out.write("  clearDynamicList('valueList');  \r\n");
      out.write("  outputValuesToDynamicList('valueList', language);\r\n");
      out.write("}\r\n\r\n");
      // Builds the list's heading row: a select-all checkbox, then reference value, value, image
      // and sequence columns. clearDynamicList keeps this row 0 and removes only the rows below
      // it.
      out.write("function initializeDynamicList(tableName) {\r\n\r\n");
      out.write("  startDlistTable(tableName,'100%');\r\n");
      out.write("  startDlistRowHeading();\r\n");
      out.write("  addDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n");
      out.write("  addDlistColumnHeading('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("referenceValue")));
      out.write("',true,null,null,null);\r\n");
      out.write("  addDlistColumnHeading('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("value")));
      out.write("',true,null,null,null);\r\n");
      out.write("  addDlistColumnHeading('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("image")));
      out.write("',true,null,null,null);\r\n");
      out.write("  addDlistColumnHeading('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("sequence")));
      out.write("',true,null,null,null);\r\n");
      out.write("  endDlistRowHeading();\r\n");
      out.write("  endDlistTable();\r\n\r\n");
      out.write("}\r\n\r\n");
      // Checkbox values are the row indexes given when the list was drawn, so this returns
      // positions in the current language's value array, converted with Number.
      out.write("function getCheckedArray() {\r\n");
      out.write("  checkedArray=new Array();\r\n");
      out.write("  for(var i=0;i<checkBoxes.length;i++) {\r\n");
      out.write("    if (checkBoxes[i].checked) checkedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n");
      out.write("  }\r\n");
      out.write("  return checkedArray;\r\n");
      out.write("}\r\n\r\n");
      // Also disables the select_deselect control, then recomputes button states, so entering an
      // input state locks the whole selection.
      out.write("function setAllCheckBoxesDisabledTo(disabledValue) {\r\n");
      out.write("  for(var i=0;i<checkBoxes.length;i++) {\r\n");
      out.write("    checkBoxes[i].disabled=disabledValue;\r\n");
      out.write("  }\r\n");
      out.write("  select_deselect.disabled=disabledValue;\r\n");
      out.write("  enableButtonsBasedOnCheckboxes();\r\n");
      out.write("}\r\n\r\n");
      out.write("function setAllCheckBoxesCheckedTo(checkedValue) {\r\n");
      out.write("  for(var i=0;i<checkBoxes.length;i++) {\r\n");
      out.write("    checkBoxes[i].checked=checkedValue;\r\n");
      out.write("  }\r\n");
      out.write("  enableButtonsBasedOnCheckboxes();\r\n");
      out.write("}\r\n\r\n");
      // Enabling follows the number of checked rows: none allows only Add, one allows all actions,
      // several allow Add and Delete.
      out.write("function enableButtonsBasedOnCheckboxes() {\r\n");
      out.write("  var checkedCount =0;\r\n");
      out.write("  for(var i=0;i<checkBoxes.length;i++) {\r\n");
      out.write("    if (checkBoxes[i].checked) checkedCount++;    \r\n");
      out.write("  }\r\n");
      out.write("  \r\n");
      // The select-all box shows checked only when every row is checked and at least one row
      // exists. Without the second test, an empty list (0 == 0) would show it checked.
      out.write("  eval(select_deselect).checked=(checkedCount==checkBoxes.length && checkedCount!=0);\r\n\r\n");
      out.write("  if (checkedCount==0) {\r\n");
      out.write("    enableNone();    \r\n");
      out.write("  }\r\n");
      out.write("  else if (checkedCount==1) {\r\n");
      out.write("    enableSingle();    \r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    enableMultiple();    \r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n");
      out.write("function enableNone() {    \r\n");
      out.write("  addButton.className='enabled';\r\n");
      out.write("  modifyButton.className='disabled';\r\n");
      out.write("  moveUpButton.className='disabled';\r\n");
      out.write("  moveDownButton.className='disabled';\r\n");
      out.write("  deleteButton.className='disabled';\r\n\r\n");
      out.write("}\r\n\r\n");
      // With exactly one row checked, Move Up is disabled when that row is first and Move Down
      // when it is last. The move actions rely on this to keep both swap indexes in range.
      out.write("function enableSingle() {    \r\n\r\n");
      out.write("  addButton.className='enabled';\r\n");
      out.write("  modifyButton.className='enabled';\r\n\r\n");
      out.write("  if(checkBoxes[0].checked) {\r\n");
      out.write("    moveUpButton.className='disabled';\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    moveUpButton.className='enabled';\r\n");
      out.write("  }\r\n\r\n");
      out.write("  if(checkBoxes[checkBoxes.length-1].checked) {\r\n");
      out.write("    moveDownButton.className='disabled';\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    moveDownButton.className='enabled';\r\n");
      out.write("  }\r\n\r\n");
      out.write("  deleteButton.className='enabled';\r\n\r\n");
      out.write("}\r\n\r\n");
      out.write("function enableMultiple() {    \r\n\r\n");
      out.write("  addButton.className='enabled';\r\n");
      out.write("  modifyButton.className='disabled';\r\n");
      out.write("  moveUpButton.className='disabled';\r\n");
      out.write("  moveDownButton.className='disabled';\r\n");
      out.write("  deleteButton.className='enabled';\r\n\r\n");
      out.write("}\r\n\r\n");
      // Checkbox names join the table name and the index. Row 3 of 'valueList' is named
      // 'valueListCheckBox3', which the move and delete actions use through eval to change check
      // state.
      out.write("function checkBoxName(tableName, i) {\r\n");
      out.write("  return tableName + 'CheckBox' + i;\r\n");
      out.write("}\r\n\r\n");
      // Deletes row 1 again and again until only the heading row remains.
      out.write("function clearDynamicList(tableName) {\r\n\r\n");
      out.write("  while (eval(tableName).rows.length>1) {\r\n");
      out.write("    delRow(tableName,1);\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // Formats a stored value for display based on the selected type. Integers are formatted with
      // 0 decimals in the given language, decimals through the parent's numberToStr with a null
      // digit count, and text is returned unchanged.
      out.write("function formattedValue(value, languageId) {\r\n\r\n");
      out.write("  switch (attributeValueTypeRadioToString()) {\r\n");
      out.write("    case \"INTEGER\" :\r\n");
      out.write("     if (value == null || value == undefined || value == '') \r\n");
      out.write("     { \r\n");
      out.write("\t\treturn '';        \r\n");
      out.write("     }\r\n");
      out.write("     else \r\n");
      out.write("     {\r\n");
      out.write("       return parent.numberToStr(value, languageId,0);\r\n");
      out.write("     }\r\n");
      out.write("    case \"FLOAT\" :\r\n");
      out.write("     if (value == null || value == undefined || value == '') \r\n");
      out.write("     { \r\n");
      out.write("\t\treturn '';        \r\n");
      out.write("     }\r\n");
      out.write("     else \r\n");
      out.write("     {\r\n");
      out.write("\t\treturn parent.numberToStr(value, languageId,null);\r\n");
      out.write("     }\r\n");
      out.write("    default:\r\n");
      out.write("     return value;   \r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // Turns typed locale-formatted numbers back into stored form through the parent's
      // strToNumber. Text passes through unchanged.
      out.write("function formatInputForSave(value, languageId) {\r\n\r\n");
      out.write("  switch (attributeValueTypeRadioToString()) {\r\n");
      out.write("    case \"INTEGER\" :\r\n");
      out.write("     if (value == null || value == undefined || value == '') { \r\n");
      out.write("        //0 is equal to '' or \"\" in javascript\r\n");
      // Only a numeric 0 gets here and equals 0, since in JavaScript it loosely equals ''. The
      // typed string "0" is not empty and goes to strToNumber instead.
      out.write("        if (value == 0) {\r\n");
      out.write("\t  return '0'\r\n");
      out.write("        } else {\r\n");
      out.write("          return '';\r\n");
      out.write("        }\r\n");
      out.write("     }\r\n");
      out.write("     else {\r\n");
      out.write("       return parent.strToNumber(value, languageId);\r\n");
      out.write("     }\r\n");
      out.write("    case \"FLOAT\" :\r\n");
      out.write("     if (value == null || value == undefined || value == '') { \r\n");
      out.write("        //0 is equal to '' or \"\" in javascript\r\n");
      out.write("        if (value == 0) {\r\n");
      out.write("\t  return '0'\r\n");
      out.write("        } else {\r\n");
      out.write("          return '';\r\n");
      out.write("        }\r\n");
      out.write("     }\r\n");
      out.write("     else {\r\n");
      out.write("       return parent.strToNumber(value, languageId);\r\n");
      out.write("     }\r\n");
      out.write("    default:\r\n");
      out.write("     return value;   \r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // Returns the default-language text for a value id, which fills the reference column. With
      // no match the function returns undefined.
      out.write("function referenceValueFor(valueId) {\r\n");
      out.write("  for (var i=0;i<attributes[defaultLanguage].attributeValues.length;i++) {\r\n");
      out.write("    if (attributes[defaultLanguage].attributeValues[i].id == valueId) {\r\n");
      out.write("      return (attributes[defaultLanguage].attributeValues[i].value);\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n");
      // Rebuilds the rows for one language and then restores checks by index. Callers that move or
      // delete rows change the check state first, so the right rows come back checked.
      out.write("function outputValuesToDynamicList(tableName, language) {\r\n\r\n");
      // The checked indexes are read before checkBoxes is replaced, because afterwards the old
      // checkbox elements can no longer be reached through it.
      out.write("  var currentlyChecked = getCheckedArray();\r\n");
      out.write("  checkBoxes=new Array();\r\n\r\n");
      out.write("  var dynamicListRowIndex = 1;\r\n\r\n");
      out.write("/*  if (attributes[languageSelect.value] != null &&\r\n");
      out.write("      attributes[languageSelect.value] != undefined &&\r\n");
      out.write("      attributes[languageSelect.value].attributeValues != null &&\r\n");
      out.write("      attributes[languageSelect.value].attributeValues != undefined) {\r\n");
      out.write("*/\r\n");
      // Row count comes from the language in the drop-down while cell data comes from `language`.
      // Callers always pass languageSelect.value or set the drop-down first, so the two match.
      out.write("        for (var i=0;i<attributes[languageSelect.value].attributeValues.length;i++) {\r\n\r\n");
      out.write("          insRow(tableName, dynamicListRowIndex);\r\n\r\n");
      out.write("          insCheckBox(tableName,dynamicListRowIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n");
      out.write("          checkBoxes[i] = eval(checkBoxName(tableName,i));\r\n\r\n\r\n");
      // The reference column is formatted with the store language id and the value column with the
      // user's preferred language. A numeric reference and its translation can therefore show
      // different separators.
      out.write("          insCell(tableName, dynamicListRowIndex, 1, newConvertFromTextToHTML(formattedValue(referenceValueFor(attributes[language].attributeValues[i].id), storeLanguageId)));\r\n");
      out.write("          insCell(tableName, dynamicListRowIndex, 2, newConvertFromTextToHTML(formattedValue(attributes[language].attributeValues[i].value, preferredLanguage)));\r\n");
      out.write("          insCell(tableName, dynamicListRowIndex, 3, newConvertFromTextToHTML(attributes[language].attributeValues[i].image));\r\n");
      out.write("          insCell(tableName, dynamicListRowIndex, 4, parent.numberToStr(attributes[language].attributeValues[i].sequence, storeLanguageId, 1));\r\n\r\n");
      out.write("          dynamicListRowIndex++;\r\n");
      out.write("        }\r\n\r\n");
      // Re-checks the rows that were checked before the redraw, by index.
      out.write("        for (var j=0;j<currentlyChecked.length;j++) {\r\n");
      out.write("          eval(checkBoxName(tableName,currentlyChecked[j])).checked=true;\r\n");
      out.write("        }\r\n");
      out.write("/*\r\n");
      out.write("  }\r\n");
      out.write("*/\r\n");
      out.write("}\r\n\r\n");
      out.write("function addButtonAction() {\r\n");
      out.write("  listInputAddState();\r\n");
      out.write("}\r\n\r\n");
      out.write("function modifyButtonAction() {\r\n");
      out.write("  listInputModifyState();\r\n");
      out.write("}\r\n\r\n");
      // Swaps the two value objects, then swaps their sequence fields back. Each position keeps
      // its sequence number while the content moves. For example, [A(seq 1), B(seq 2)] swapped at
      // 0 and 1 becomes [B(seq 1), A(seq 2)].
      out.write("function swapAttributeValues(attributeValuesArray, i, j) {\r\n");
      out.write("  var tempAttributeValue = attributeValuesArray[i];\r\n");
      out.write("  attributeValuesArray[i] = attributeValuesArray[j];  \r\n");
      out.write("  attributeValuesArray[j] = tempAttributeValue;\r\n\r\n");
      // Keeping sequences tied to positions keeps the array sorted by sequence, which
      // addInputButtonAction relies on when it reads the last entry's sequence.
      out.write("  var tempSequence = attributeValuesArray[i].sequence;\r\n");
      out.write("  attributeValuesArray[i].sequence = attributeValuesArray[j].sequence;\r\n");
      out.write("  attributeValuesArray[j].sequence = tempSequence;\r\n");
      out.write("/*\r\n");
      out.write("  var tempId = attributeValuesArray[i].id;\r\n");
      out.write("  attributeValuesArray[i].id = attributeValuesArray[j].id;\r\n");
      out.write("  attributeValuesArray[j].id = tempId;\r\n");
      out.write("*/\r\n");
      out.write("}\r\n\r\n");
      // Moves the first checked value up one place in the selected language only. enableSingle has
      // already ruled out index 0.
      out.write("function moveUpButtonAction() {\r\n\r\n");
      out.write("  var checkedArray = getCheckedArray();\r\n\r\n");
      out.write("//  for (language in attributes) {\r\n");
      out.write("  swapAttributeValues(attributes[languageSelect.value].attributeValues, checkedArray[0], checkedArray[0]-1);\r\n");
      out.write("//  }\r\n");
      // The check moves to the new position before the redraw, so outputValuesToDynamicList
      // re-checks the moved row and the user can press Move Up again.
      out.write("  eval(checkBoxName('valueList', checkedArray[0])).checked=false;\r\n");
      out.write("  eval(checkBoxName('valueList', checkedArray[0]-1)).checked=true;\r\n\r\n");
      out.write("// To optimize the speed the up and down buttons perform, try to swap rows by trading array entries \r\n");
      out.write("// instead of redrawing the entire table....\r\n\r\n");
      out.write("  clearDynamicList('valueList');  \r\n");
      out.write("  outputValuesToDynamicList('valueList', languageSelect.value);\r\n");
      out.write("  enableButtonsBasedOnCheckboxes();\r\n");
      out.write("}\r\n\r\n");
      // Mirror of moveUpButtonAction with index + 1. enableSingle has already ruled out the last
      // row.
      out.write("function moveDownButtonAction() {\r\n\r\n");
      out.write("  var checkedArray = getCheckedArray();\r\n\r\n");
      out.write("//  for (language in attributes) {\r\n");
      out.write("  swapAttributeValues(attributes[languageSelect.value].attributeValues, checkedArray[0], checkedArray[0]+1);\r\n");
      out.write("//  }\r\n");
      out.write("  eval(checkBoxName('valueList', checkedArray[0])).checked=false;\r\n");
      out.write("  eval(checkBoxName('valueList', checkedArray[0]+1)).checked=true;\r\n\r\n");
      out.write("  clearDynamicList('valueList');  \r\n");
      out.write("  outputValuesToDynamicList('valueList', languageSelect.value);\r\n");
      out.write("  enableButtonsBasedOnCheckboxes();\r\n\r\n");
      out.write("}\r\n\r\n\r\n");
      out.write("///////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("//\r\n");
      out.write("// Modified by Sam Porter\r\n");
      out.write("// - changed to avoid the deletion of SKUs when attribute values are added/removed.\r\n");
      out.write("//   but does not allow the removal of a referenced attribute value.\r\n");
      out.write("//\r\n");
      out.write("///////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Deletion works by id across all languages. If any language's copy is referenced by a
      // catalog entry, bFlag stops deletion in every language, since all languages are checked
      // before any value is removed.
      out.write("function deleteButtonAction() {\r\n\r\n");
      // Per-id result: true means no language's copy of this value is referenced, so the removal
      // pass may run.
      out.write("\tvar bFlag = true;\r\n");
      out.write("\tvar indicesToDelete=getCheckedArray();\r\n");
      out.write("\t\r\n");
      // Walks the checked indexes from highest to lowest. Because removals in the selected
      // language happen at or after the current index, lower indexes still point to the same
      // values. With [1, 3] checked, index 3 is handled before 1.
      out.write("\tfor (var i=indicesToDelete.length-1;i>=0;i--) \r\n");
      out.write("\t{\r\n");
      out.write("\t\tbFlag = true;\r\n");
      // The id, taken from the selected language's row, links the copies of the same value in
      // every language.
      out.write("\t\tvar idToDelete = attributes[languageSelect.value].attributeValues[indicesToDelete[i]].id;\r\n");
      out.write("\t\tfor (language in attributes) \r\n");
      out.write("\t\t{\r\n");
      out.write("\t\t\tfor (var j=attributes[language].attributeValues.length-1; j>=0; j--) \r\n");
      out.write("\t\t\t{\r\n");
      // First pass only detects. It reports at most one referenced copy per id and deletes
      // nothing, so a referenced translation in any language protects the value everywhere.
      out.write("\t\t\t\tif (bFlag && attributes[language].attributeValues[j].id == idToDelete && checkObject[language].values[attributes[language].attributeValues[j].original] == \"true\") \r\n");
      out.write("\t\t\t\t{\r\n");
      out.write("\t\t\t\t\tbFlag = false;\r\n");
      out.write("\t\t\t\t\talertDialog(\"Unable to delete value \" + attributes[language].attributeValues[j].value + \".  This value is referenced by one or more SKUs.\");\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      // Second pass removes the value by id from every language. It is skipped entirely once the
      // first pass has found a reference.
      out.write("\t\tfor (language in attributes) \r\n");
      out.write("\t\t{\r\n");
      // Backward loops over each language's array let splice remove entries without skipping the
      // element that slides into the freed index.
      out.write("\t\t\tif (bFlag == false) continue;\r\n");
      out.write("\t\t\tfor (var j=attributes[language].attributeValues.length-1; j>=0; j--) \r\n");
      out.write("\t\t\t{\r\n");
      out.write("\t\t\t\tif (attributes[language].attributeValues[j].id == idToDelete) \r\n");
      out.write("\t\t\t\t{\r\n");
      out.write("\t\t\t\t\tif (checkObject[language].values[attributes[language].attributeValues[j].original] == \"true\") \r\n");
      out.write("\t\t\t\t\t{\r\n");
      out.write("\t\t\t\t\t\tbFlag = false;\r\n");
      out.write("\t\t\t\t\t\talertDialog(\"Unable to delete value \" + attributes[language].attributeValues[j].value + \".  This value is referenced by one or more SKUs.\");\r\n");
      out.write("\t\t\t\t\t} else {\r\n");
      out.write("\t\t\t\t\t\tattributes[language].attributeValues.splice(j,1);\r\n");
      out.write("\t\t\t\t\t}\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\t// uncheck these checkboxes so their indices don't get checked when the table is redrawn\r\n");
      // Unchecking by the old index stops outputValuesToDynamicList from re-checking whatever
      // value moves into that row after the deletion.
      out.write("\t\teval(checkBoxName('valueList',indicesToDelete[i])).checked=false;\r\n");
      out.write("\t}\r\n\r\n");
      // Redraws the selected language after all checked ids are processed, then resets the buttons
      // for the new check count.
      out.write("\tclearDynamicList('valueList');\r\n");
      out.write("\toutputValuesToDynamicList('valueList', languageSelect.value);\r\n");
      out.write("\tenableButtonsBasedOnCheckboxes();\r\n");
      out.write("}\r\n\r\n");
      // Pre-decrement gives -1 on the first call and -2 on the next, so ids created in the browser
      // never match the ids loaded from the server.
      out.write("function getNextNewAttributeValueId() {\r\n\r\n");
      out.write("  return --newAttributeIdCount;\r\n");
      out.write("\t\r\n");
      out.write("}\r\n\r\n");
      // Checks only the selected language's values, using the type-aware attributeValuesEqual. For
      // example, "2" and "2.0" count as the same under INTEGER or FLOAT.
      out.write("function attributeValueAlreadyExists(value) {\r\n\r\n");
      out.write("  if(attributes[languageSelect.value] != undefined &&\r\n");
      out.write("     attributes[languageSelect.value] != null &&\r\n");
      out.write("     attributes[languageSelect.value].attributeValues != undefined &&\r\n");
      out.write("     attributes[languageSelect.value].attributeValues != null) {\r\n");
      out.write("     \t\r\n");
      out.write("       for(var i=0;i<attributes[languageSelect.value].attributeValues.length;i++) {\r\n");
      out.write("         if(attributeValuesEqual(attributes[languageSelect.value].attributeValues[i].value, value)) {\r\n");
      out.write("           return true;\r\n");
      out.write("         }\r\n");
      out.write("       }\r\n");
      out.write("  }\r\n");
      out.write("  \r\n");
      out.write("  return false;\r\n");
      out.write("}\r\n\r\n");
      // Adds a value to the selected language, which listInputAddState has forced to the default
      // language. Steps in order: validate value and image, normalize the number, reject
      // duplicates, append the value, add matching placeholders to the other languages, lock the
      // type, redraw and restore the normal button state.
      out.write("function addInputButtonAction() {\r\n\r\n");
      out.write("  if (!confirmValidValueInput(valueInput, attributeValueTypeRadioToString()) ||\r\n");
      out.write("      !confirmValidImageInput(imageInput)) {\r\n");
      out.write("    return;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  var input = formatInputForSave(valueInput.value, preferredLanguage);\r\n\r\n");
      // The duplicate test runs on the normalized input, so a locale-formatted entry is compared
      // in the same form as stored values.
      out.write("  if (attributeValueAlreadyExists(input)) {\r\n");
      out.write("    valueInput.select();\r\n");
      out.write("    alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeValueAlreadyExistsMsg")));
      out.write("');\r\n");
      out.write("    valueInput.focus();\r\n");
      out.write("    return;\r\n");
      out.write("  }\r\n\r\n");
      // The selected language may have no attribute yet, for example after removePlaceHolders
      // dropped a nameless language from the edited array.
      out.write("  if (attributes[languageSelect.value] == null || attributes[languageSelect.value] == undefined) {\r\n");
      out.write("    createAttributeForLanguage(languageSelect.value);\r\n");
      out.write("  }\r\n\r\n");
      out.write("  var attributeValue=new AttributeValue();\r\n");
      out.write("  attributeValue.value=\"\"+input;\r\n");
      out.write("  attributeValue.image=imageInput.value;\r\n");
      out.write("  var nextSequenceValue;\r\n");
      out.write("  \r\n");
      // Sequence is 1 for an empty list, or else the last entry's sequence plus 1. The last entry
      // holds the highest sequence because of the load-time sort and position-keeping swaps, so a
      // last sequence of 5 gives 6.
      out.write("  if (attributes[languageSelect.value].attributeValues.length == 0) {\r\n");
      out.write("    nextSequenceValue=1;\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    nextSequenceValue=Number(attributes[languageSelect.value].attributeValues[attributes[languageSelect.value].attributeValues.length - 1].sequence) + 1;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  var newAttributeValueId = getNextNewAttributeValueId();\r\n\r\n");
      out.write("  attributeValue.id = newAttributeValueId;\r\n");
      out.write("  attributeValue.sequence = nextSequenceValue;\r\n");
      out.write("  attributes[languageSelect.value].attributeValues[attributes[languageSelect.value].attributeValues.length] = attributeValue;\r\n\r\n");
      // Every other language gets an empty-valued value with the same id and sequence, so ids line
      // up across languages for reference lookups and id-based deletion. Reusing the variable name
      // does no harm because the selected language's object is already stored.
      out.write("  for (language in attributes) {\r\n");
      out.write("    var attributeValue = new AttributeValue();\r\n");
      out.write("    attributeValue.id = newAttributeValueId;\r\n");
      out.write("    attributeValue.sequence = nextSequenceValue;\r\n");
      out.write("    if(language != languageSelect.value) {\r\n");
      out.write("      attributes[language].attributeValues[attributes[language].attributeValues.length] = attributeValue;\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n\r\n");
      // Once a value exists, all type radios are disabled, so the type cannot change under
      // existing values.
      out.write("  if (attributeValueTypeRadio[0].disabled == false) {\r\n");
      out.write("    for (var i=0;i<attributeValueTypeRadio.length;i++) {\r\n");
      out.write("      attributeValueTypeRadio[i].disabled = true;\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n\r\n");
      out.write("  clearDynamicList('valueList');  \r\n");
      out.write("  outputValuesToDynamicList('valueList', languageSelect.value);\r\n\r\n");
      out.write("  listActionSelectState();\r\n");
      out.write(" \r\n");
      out.write("}\r\n\r\n\r\n");
      // Numeric types compare with Number(), so "1" and "1.0" are equal. A failed numeric
      // comparison falls through to the later cases, ending with a plain == check. If nothing
      // matches, the function returns undefined, which callers treat as false.
      out.write("function attributeValuesEqual(value1, value2) {\r\n\r\n");
      out.write("  switch (attributeValueTypeRadioToString()) {\r\n");
      out.write("    case \"INTEGER\" :\r\n");
      out.write("      if(Number(value1) == Number(value2)) {\r\n");
      out.write("        return true;\r\n");
      out.write("      }\r\n");
      out.write("    case \"FLOAT\" :\r\n");
      out.write("      if(Number(value1) == Number(value2)) {\r\n");
      out.write("        return true;\r\n");
      out.write("      }\r\n");
      out.write("    default:\r\n");
      out.write("      if(value1 == value2) {\r\n");
      out.write("        return true;\r\n");
      out.write("      }\r\n");
      out.write("  }\r\n");
      out.write(" \t\r\n");
      out.write("}\r\n\r\n");
      // Changes the text and image of the first checked value in the selected language only. Other
      // languages keep their own translations of that id.
      out.write("function modifyInputButtonAction() {\r\n\r\n");
      out.write("  if (!confirmValidValueInput(valueInput, attributeValueTypeRadioToString())) {\r\n");
      out.write("    return;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  var input = formatInputForSave(valueInput.value, preferredLanguage);\r\n\r\n");
      // Read before the checkboxes are redrawn. listInputModifyState disabled them, so the check
      // made before entering modify mode is still in place.
      out.write("  indexOfValueToModify = getCheckedArray()[0];\r\n\r\n");
      // A duplicate is allowed only when it equals the value being changed. That lets the user
      // re-save the same value, for example to change only its image, without a false duplicate
      // alert.
      out.write("  if (attributeValueAlreadyExists(input) && !attributeValuesEqual(attributes[languageSelect.value].attributeValues[indexOfValueToModify].value, input)) {\r\n");
      out.write("    valueInput.select();\r\n");
      out.write("    alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeValueAlreadyExistsMsg")));
      out.write("');\r\n");
      out.write("    valueInput.focus();\r\n");
      out.write("    return;\r\n");
      out.write("  }\r\n  \r\n");
      out.write("  attributes[languageSelect.value].attributeValues[indexOfValueToModify].image = imageInput.value;\r\n");
      out.write("  attributes[languageSelect.value].attributeValues[indexOfValueToModify].value = \"\"+input;\r\n\r\n");
      out.write("  clearDynamicList('valueList');  \r\n");
      out.write("  outputValuesToDynamicList('valueList', languageSelect.value);\r\n\r\n");
      out.write("  listActionSelectState();\r\n\r\n");
      out.write("}\r\n\r\n");
      out.write("function showListButtons() {\r\n");
      out.write("  listActionsDiv.style.display=\"block\";\r\n");
      out.write("}\r\n");
      out.write(" \r\n");
      out.write("function cancelInputButtonAction() {\r\n");
      out.write("  listActionSelectState();\r\n");
      out.write("}\r\n\r\n");
      // Adding always happens on the default language: the drop-down is switched to it and locked,
      // and name, description and checkboxes are disabled until the add finishes or is cancelled.
      out.write("function listInputAddState() {\r\n");
      out.write("  languageSelect.value = defaultLanguage;\r\n");
      out.write("  languageSelect.disabled = true;\r\n");
      out.write("  attributeName.disabled = true;\r\n");
      out.write("  attributeDescription.disabled = true;\r\n");
      out.write("  listActionsDiv.style.display=\"none\";\r\n");
      out.write("  inputSpan.style.display=\"inline\";\r\n");
      out.write("  inputAddButtonSpan.style.display=\"inline\";\r\n");
      out.write("  inputAddCancelButtonSpan.style.display=\"inline\";\r\n");
      out.write("  setAllCheckBoxesDisabledTo(true);\r\n");
      out.write("  displayDataForLanguage(defaultLanguage); \r\n");
      out.write("  valueInput.focus();\r\n");
      out.write("}\r\n\r\n");
      // Pre-fills the inputs from the first checked value, formatting numbers for the preferred
      // language. modifyInputButtonAction turns them back into stored form on save.
      out.write("function listInputModifyState() {\r\n");
      out.write("  listActionsDiv.style.display=\"none\";\r\n");
      out.write("  languageSelect.disabled = true;\r\n");
      out.write("  attributeName.disabled = true;\r\n");
      out.write("  attributeDescription.disabled = true;\r\n");
      out.write("  inputSpan.style.display=\"inline\";\r\n");
      out.write("  inputModifyButtonSpan.style.display=\"inline\";\r\n");
      out.write("  inputModifyCancelButtonSpan.style.display=\"inline\";\r\n");
      out.write("  setAllCheckBoxesDisabledTo(true);\r\n\r\n");
      out.write("  var indexToModify = getCheckedArray()[0];\r\n");
      out.write("  valueInput.value=formattedValue(attributes[languageSelect.value].attributeValues[indexToModify].value,preferredLanguage);\r\n");
      out.write("  imageInput.value=attributes[languageSelect.value].attributeValues[indexToModify].image;\r\n\r\n");
      out.write("  valueInput.select();\r\n");
      out.write("  valueInput.focus();\r\n");
      out.write("}\r\n\r\n");
      // Common exit from add or change mode. It clears the inputs, unlocks the language, name and
      // description fields, hides the input area, shows the list buttons and re-enables the
      // checkboxes.
      out.write("function listActionSelectState() {\r\n");
      out.write("  valueInput.value = '';\r\n");
      out.write("  imageInput.value = '';\r\n");
      out.write("  languageSelect.disabled = false;\r\n");
      out.write("  attributeName.disabled = false;\r\n");
      out.write("  attributeDescription.disabled = false;\r\n");
      out.write("  disableListInputs();\r\n");
      out.write("  showListButtons();\r\n");
      out.write("  setAllCheckBoxesDisabledTo(false);\r\n");
      out.write("  enableButtonsBasedOnCheckboxes();\r\n");
      out.write("}\r\n\r\n");
      // Existing attributes get a single warning; new ones get none. The chosen type is then
      // copied to every language so all translations share it.
      out.write("function typeRadioButtonOnClick() {\r\n\r\n");
      out.write("  if (radioButtonWarningDisplayedYet == false && !isNewAttribute) {\r\n\r\n");
      out.write("    alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeTypeChangeMsg")));
      out.write("');\r\n");
      out.write("    radioButtonWarningDisplayedYet = true;\r\n\r\n");
      out.write("  }\r\n\r\n");
      out.write("  for (language in attributes) {\r\n");
      out.write("    attributes[language].type = attributeValueTypeRadioToString();\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // Hides the value inputs and all four add/change/cancel button spans. The next add or change
      // state shows only the spans it needs.
      out.write("function disableListInputs() {\r\n\r\n");
      out.write("  inputSpan.style.display=\"none\";\r\n");
      out.write("  inputAddButtonSpan.style.display=\"none\";\r\n");
      out.write("  inputAddCancelButtonSpan.style.display=\"none\";  \r\n");
      out.write("  inputModifyButtonSpan.style.display=\"none\";\r\n");
      out.write("  inputModifyCancelButtonSpan.style.display=\"none\";\r\n\r\n");
      out.write("}\r\n");
      // Reads the name from the name field rather than the stored attribute, and the value count
      // from the default language. On failure it snaps the drop-down back to the default language
      // before alerting.
      out.write("function minimumDefaultLanguageInfoEntered() {\r\n");
      out.write("  if (attributeName.value != '' && attributes[defaultLanguage].attributeValues.length > 0) {\r\n");
      out.write("    return true;\r\n");
      out.write("  }\r\n");
      out.write("  languageSelect.value = defaultLanguage;\r\n");
      out.write("  alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("atLeastDefaultLanguageNameAndOneValueMsg")));
      out.write("');\r\n");
      out.write("  \t\r\n");
      out.write("  return false;\r\n");
      out.write("}\r\n");
      out.write("function savePanelData() {\r\n");
      out.write("  // done in the validatePanelData so as not to persist before validation  \r\n");
      out.write("}\r\n\r\n");
      out.write("function confirmValidDescriptionInput(attributeDescriptionElementObj) {\r\n\r\n");
      out.write("  if (!top.isValidUTF8length(attributeDescriptionElementObj.value, 254)) {\r\n");
      out.write("  \tattributeDescriptionElementObj.select();\r\n");
      out.write("  \talertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeDescriptionTooLongMsg")));
      out.write("');\r\n");
      out.write("  \tattributeDescriptionElementObj.focus();\r\n");
      out.write(" \treturn false;\r\n");
      out.write("  }\r\n");
      out.write("  return true;  \t  \t\r\n");
      out.write("}\r\n\r\n");
      // The description is stored only when it passes the length check. An over-long entry leaves
      // the previous stored description in place while the field keeps focus.
      out.write("function attributeDescriptionOnBlur() {\r\n");
      out.write("  if(confirmValidDescriptionInput(attributeDescription)) {\r\n");
      out.write("    attributes[languageSelect.value].description = attributeDescription.value;\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n");
      out.write("function confirmValidNameInput(attributeNameElementObj) {\r\n\r\n");
      out.write("  if (!top.isValidUTF8length(attributeNameElementObj.value, 254)) {\r\n");
      out.write("  \tattributeNameElementObj.select();\r\n");
      out.write("  \talertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("attributeNameTooLongMsg")));
      out.write("');\r\n");
      out.write("  \tattributeNameElementObj.focus();\r\n");
      out.write(" \treturn false;\r\n");
      out.write("  }\r\n");
      out.write("  return true;  \t\r\n");
      out.write("}\r\n\r\n");
      out.write("function attributeNameOnBlur() {\r\n");
      out.write("  if(confirmValidNameInput(attributeName)) {\r\n");
      out.write("    attributes[languageSelect.value].name = attributeName.value;\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n\r\n");
      // Leaving the default language requires a name and at least one value. Leaving any other
      // language is always allowed. languageBeforeChange records the language now shown, for the
      // next change.
      out.write("function languageSelectOnChange() {\r\n\r\n");
      out.write("  if (languageBeforeChange != defaultLanguage || minimumDefaultLanguageInfoEntered()) {\r\n");
      out.write("    displayDataForLanguage(languageSelect.value); \r\n");
      out.write("    languageBeforeChange = languageSelect.value;\r\n");
      out.write("  }\r\n");
      out.write("}\r\n\r\n\r\n");
      // Cleans an array in place: drops values with empty text, then deletes whole languages that
      // have no name. For example, a language holding only placeholders and no name disappears.
      out.write("function removePlaceHolders(attributeArray) {\r\n\r\n");
      out.write("  for(language in attributeArray) {\r\n");
      out.write(" \r\n");
      // Runs backward so splice does not skip the element after each removed placeholder.
      out.write("    for(var i=attributeArray[language].attributeValues.length-1;i>=0;i--) {\r\n");
      out.write("      if(attributeArray[language].attributeValues[i].value == null || attributeArray[language].attributeValues[i].value == '') {\r\n");
      out.write("        attributeArray[language].attributeValues.splice(i,1);        \t\r\n");
      out.write("      }\r\n");
      out.write("    }\r\n\r\n");
      // delete removes the language key itself, so later `for ... in` loops and retrieveAttribute
      // no longer see that language.
      out.write("    if (attributeArray[language].name == null || attributeArray[language].name == '') {\r\n");
      out.write("      delete attributeArray[language];\r\n");
      out.write("    }\r\n\r\n");
      out.write("  }\r\n");
      out.write("\t\r\n");
      out.write("}\r\n\r\n\r\n");
      // First pass over the edited data: values missing from the snapshot become ADD, and values
      // whose image, sequence or text differ become UPDATE. At attribute level, a language missing
      // from the snapshot becomes ADD and a name or description change becomes UPDATE. Second pass
      // over the snapshot adds DELETE entries for anything removed.
      out.write("function computeStatus() {\r\n\r\n");
      out.write("  for(language in attributes) {\r\n\r\n");
      out.write("    for(var i=0;i<attributes[language].attributeValues.length;i++) {\r\n");
      out.write("      \r\n");
      // Values are matched across the two arrays by id, so a value moved to another position still
      // counts as the same value and gets UPDATE only if its sequence changed.
      out.write("      var originalAttributeValue = retrieveAttributeValue(attributesOnEntry,language,attributes[language].attributeValues[i].id);\r\n\r\n");
      out.write("      if(originalAttributeValue == null) {\r\n");
      out.write("        attributes[language].attributeValues[i].status = 'ADD';      \r\n");
      out.write("      }\r\n");
      out.write("      else {\r\n");
      out.write("        if (originalAttributeValue.image != attributes[language].attributeValues[i].image || \r\n");
      out.write("            originalAttributeValue.sequence != attributes[language].attributeValues[i].sequence ||\r\n");
      out.write("            originalAttributeValue.value != attributes[language].attributeValues[i].value) {\r\n");
      out.write("           \r\n");
      out.write("          attributes[language].attributeValues[i].status = 'UPDATE';\r\n");
      out.write("                      \r\n");
      out.write("        }\r\n");
      out.write("      }\r\n");
      out.write("      \r\n");
      out.write("    }\r\n\r\n");
      // Type is not part of the attribute-level comparison, so a language whose only change is
      // type keeps status STATIC.
      out.write("    var originalAttribute = retrieveAttribute(attributesOnEntry,language);\r\n\r\n");
      out.write("    if(originalAttribute == null) {\r\n");
      out.write("      attributes[language].status = 'ADD';\r\n");
      out.write("    }\r\n");
      out.write("    else if(attributes[language].name != attributesOnEntry[language].name || \r\n");
      out.write("        attributes[language].description != attributesOnEntry[language].description) {\r\n");
      out.write("      attributes[language].status = 'UPDATE';\r\n");
      out.write("    }\r\n\r\n");
      out.write("  }\r\n");
      out.write("\t\r\n\r\n");
      // Runs after the first pass, so the DELETE entries it appends are not reclassified as ADD.
      out.write("  for(language in attributesOnEntry) {\r\n\r\n");
      // A language that was in the snapshot but is now missing or nameless is rebuilt from the
      // snapshot and marked DELETE. If the entry still exists, createAttributeForLanguage leaves
      // it and only its fields are overwritten.
      out.write("    if (attributes[language] == undefined || attributes[language] == null || attributes[language].name == null || attributes[language].name == '' || attributes[language].name == undefined) {\r\n");
      out.write("      createAttributeForLanguage(language);\r\n");
      out.write("      attributes[language].id = attributesOnEntry[language].id;\r\n");
      out.write("      attributes[language].name = attributesOnEntry[language].name;\r\n");
      out.write("      attributes[language].description = attributesOnEntry[language].description;\r\n");
      out.write("      attributes[language].type = attributesOnEntry[language].type;\r\n");
      out.write("      attributes[language].status = 'DELETE';\r\n");
      out.write("    }\r\n\r\n");
      // Each snapshot value whose id is no longer present in the language is appended back with
      // its original data and status DELETE, so the parent receives the removal.
      out.write("    for(var i=0;i<attributesOnEntry[language].attributeValues.length;i++) {\r\n\r\n");
      out.write("      var currAttributeValue = retrieveAttributeValue(attributes,language,attributesOnEntry[language].attributeValues[i].id);\r\n\r\n");
      out.write("      if (currAttributeValue == null || currAttributeValue == undefined || currAttributeValue == '') {\r\n");
      out.write("        var attributeValueIndex = attributes[language].attributeValues.length;\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex] = new AttributeValue();\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex].id = attributesOnEntry[language].attributeValues[i].id;\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex].value = attributesOnEntry[language].attributeValues[i].value;\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex].image = attributesOnEntry[language].attributeValues[i].image;\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex].sequence = attributesOnEntry[language].attributeValues[i].sequence;\r\n");
      out.write("        attributes[language].attributeValues[attributeValueIndex].status = 'DELETE';        \r\n");
      out.write("      }\r\n");
      out.write("    }\r\n\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n");
      // Returns true without asking. The confirmation call sits inside a JavaScript line comment,
      // so the localized text printed there never runs.
      out.write("function confirmNewAttributeDeletingSKUsAcceptable() {\r\n\r\n");
      out.write("\t// modified by Sam Porter.   We no longer require the attributes to be deleted\r\n");
      out.write("\t// return confirmDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("newAttributeDeletesSkusWarning")));
      out.write("');\t\r\n");
      out.write("\treturn true;\r\n");
      out.write("\t\r\n");
      out.write("}\r\n\r\n");
      // Runs three checks and, on failure, switches the display to the language at fault and
      // alerts. The default language needs a name and at least one value; an unnamed language may
      // hold only empty values; a named language needs at least one non-empty value. If all pass,
      // the data is cleaned, statuses are computed and each language is passed to the parent.
      out.write("function validatePanelData(){\r\n\r\n");
      out.write("  if(attributes[defaultLanguage].name == null || attributes[defaultLanguage].name == undefined || attributes[defaultLanguage].name == '' || attributes[defaultLanguage].attributeValues.length == 0) {\r\n");
      out.write("    languageSelect.value = defaultLanguage;\r\n");
      out.write("    displayDataForLanguage(defaultLanguage); \r\n");
      out.write("    alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("atLeastDefaultLanguageNameAndOneValueMsg")));
      out.write("');    \r\n");
      out.write("    return false;\r\n");
      out.write("  }\r\n\r\n");
      // Placeholders have empty text, so an untranslated language with no name passes this check,
      // while one with a typed value but no name fails it.
      out.write("  for (var language in attributes) {\r\n");
      out.write("    if(attributes[language].name == null || attributes[language].name == undefined || attributes[language].name == '') {\r\n");
      out.write("      for(var i=0;i<attributes[language].attributeValues.length;i++) {\r\n");
      out.write("        if (attributes[language].attributeValues[i].value != null && attributes[language].attributeValues[i].value != undefined && attributes[language].attributeValues[i].value != '') {\r\n");
      out.write("          languageSelect.value = language;\r\n");
      out.write("          displayDataForLanguage(language);\r\n");
      out.write("          attributeName.select();\r\n");
      out.write("          alertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("nameMustBeProvidedIfValuesDefinedMsg")));
      out.write("');    \r\n");
      out.write("          attributeName.focus();\r\n");
      out.write("          return false;\r\n");
      out.write("        }\r\n");
      out.write("      }\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n\r\n");
      // bPassed becomes true on the first non-empty value. A named language with only placeholders
      // therefore fails and is shown to the user.
      out.write("\tfor (var language in attributes) {\r\n");
      out.write("\t\tif(attributes[language].name != null && attributes[language].name != undefined && attributes[language].name != '') {\r\n");
      out.write("\t\t\tvar bPassed = false;\r\n");
      out.write("\t\t\tfor(var i=0;i<attributes[language].attributeValues.length;i++) {\r\n");
      out.write("\t\t\t\tif (attributes[language].attributeValues[i].value != null && attributes[language].attributeValues[i].value != undefined && attributes[language].attributeValues[i].value != '') {\r\n");
      out.write("\t\t\t\t\tbPassed = true;\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\tif (bPassed == false)\r\n");
      out.write("\t\t\t{\r\n");
      out.write("\t\t\t\tlanguageSelect.value = language;\r\n");
      out.write("\t\t\t\tdisplayDataForLanguage(language);\r\n");
      out.write("\t\t\t\tattributeName.select(); \r\n");
      out.write("\t\t\t\talertDialog('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("atLeastNameAndOneValueMsg")));
      out.write("');    \r\n");
      out.write("\t\t\t\tattributeName.focus();\r\n");
      out.write("\t\t\t\treturn false;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n\r\n");
      // removePlaceHolders must run before computeStatus. Otherwise empty placeholders would be
      // reported as ADD values and nameless languages as attributes.
      out.write("  if(!isNewAttribute || confirmNewAttributeDeletingSKUsAcceptable()) {                         \r\n\r\n");
      out.write("    removePlaceHolders(attributes);    \r\n");
      out.write("    computeStatus();\r\n\r\n");
      out.write("    for(var language in attributes) {\r\n");
      out.write("      parent.put(language, attributes[language]);\r\n");
      out.write("    }\r\n\r\n");
      out.write("    return true;\r\n");
      out.write("    \r\n");
      out.write("  }\r\n\r\n");
      out.write("  return false;\r\n");
      out.write("  \r\n");
      out.write("}\r\n\r\n");
      // Reacts only to Enter (key code 13). It finishes a pending add or change when one of those
      // button spans is visible; otherwise it starts an add through the Add button's handler.
      out.write("function handleEnterPressed() {\r\n\r\n");
      out.write("  if(event.keyCode != 13) {\r\n");
      out.write("    return;\r\n");
      out.write("  }\r\n\r\n");
      out.write("  if (inputAddButtonSpan.style.display != 'none') {\r\n");
      out.write("    addInputButtonAction();\r\n");
      out.write("  }\r\n");
      out.write("  else if (inputModifyButtonSpan.style.display != 'none') {\r\n");
      out.write("    modifyInputButtonAction()\r\n");
      out.write("  }\r\n");
      out.write("  else {\r\n");
      out.write("    addButton.onclick();\r\n");
      out.write("  }\r\n\r\n");
      out.write("}\r\n\r\n\r\n\r\n");
      out.write("\t//////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("\t// newConvertFromTextToHTML()\r\n");
      out.write("\t// - This function convert a javascript object into HTML,  it is different than the \r\n");
      out.write("\t//one from the Util.js in the sense that it also takes care of the \"\\\"\r\n");
      out.write("\t//////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Replaces <, >, double quote, single quote and & with entities and copies other characters
      // as they are. For example, a<b&c becomes a&lt;b&amp;c. The argument goes through new String
      // first, so numbers and undefined are turned into their text form.
      out.write("\tfunction newConvertFromTextToHTML(obj)\r\n");
      out.write("\t{\r\n");
      out.write("\t\tvar string = new String(obj);\r\n");
      out.write("\t\tvar result = \"\";\r\n");
      out.write("\t\t\r\n");
      out.write("\t\tfor (var i=0; i < string.length; i++ ) {\r\n");
      out.write("\t\t\tif (string.charAt(i) == \"<\")       result += \"&lt;\";\r\n");
      out.write("\t\t\telse if (string.charAt(i) == \">\")  result += \"&gt;\";\r\n");
      out.write("\t\t\telse if (string.charAt(i) == \"\\\"\") result +=\"&quot;\";\r\n");
      out.write("\t\t\telse if (string.charAt(i) == \"'\")  result +=\"&#39;\";\r\n");
      out.write("\t\t\telse if (string.charAt(i) == \"&\")  result +=\"&amp;\";\r\n");
      out.write("\t\t\telse result += string.charAt(i);\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\treturn result;\r\n");
      out.write("\t}\r\n\r\n");
      // Sets the language drop-down's visibility to the given style value, but only when the
      // drop-down exists.
      out.write("function visibleList(s){\r\n");
      out.write("   if (this.languageSelect)\r\n");
      out.write("   {\r\n");
      out.write("      this.languageSelect.style.visibility = s;\r\n");
      out.write("   }\r\n");
      out.write("}\r\n\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("</HEAD>\r\n\r\n");
      out.write("    \r\n");
      // On load, the selected option (the default language, marked SELECTED below) is displayed,
      // and the parent frame is told the content is loaded.
      out.write("<BODY CLASS=\"content\" ONLOAD=\"displayDataForLanguage(languageSelect.value); parent.setContentFrameLoaded(true);\" ONKEYPRESS=\"handleEnterPressed();\">\r\n");
      out.write("\r\n");
      out.write("<H1>\r\n");
      out.write("<SCRIPT>\r\n");
      // The heading is chosen in the browser from the isNewAttribute flag written earlier, instead
      // of on the server.
      out.write("if (isNewAttribute) {\r\n");
      out.write("  document.writeln('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("newAttribute")));
      out.write("');\r\n");
      out.write("}\r\n");
      out.write("else {\r\n");
      out.write("  document.writeln('");
      out.print(UIUtil.toJavaScript(attributeNLS.get("changeAttribute")));
      out.write("');\r\n");
      out.write("}\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("</H1> \r\n\r\n");
      out.print(UIUtil.toHTML((String) attributeNLS.get("enterInformationInstructions")));
      out.write("<P>\r\n");
      out.print(UIUtil.toHTML((String) attributeNLS.get("language")));
      out.write("<BR>\r\n");
      out.write("<SELECT NAME=\"languageSelect\" ONCHANGE=\"languageSelectOnChange();\">\r\n");
 

	// Writes one option per supported language. The option value is the locale name used as the
	// array key, and the label is the language's description in the user's preferred language.
	for (int i=0;i<languageIds.length;i++) {

		String displayLanguageStr = "";

		try {

			LanguageDescriptionAccessBean languageDescription = new LanguageDescriptionAccessBean();

			// The description is keyed by the preferred language and by the listed language, so a
			// user sees each language's name in their own language.
			languageDescription.setInitKey_languageId(preferredLanguage.toString());
			languageDescription.setInitKey_descriptionLanguageId(languageIds[i].toString());

			displayLanguageStr = languageDescription.getDescription();

		} catch (Exception e) {

			// Any failure to read a description falls back to showing the locale name as the
			// label.
			displayLanguageStr = attribute.getLanguageLocaleName(languageIds[i]);
		}

		// Only the store default language's option gets SELECTED, so the page opens on the default
		// language.
		if (attribute.getLanguageLocaleName(languageIds[i]).equals(defaultLanguageStr)) {

 

      out.write("\r\n");
      out.write("    <OPTION VALUE='");
      // The option value must equal the keys in the client arrays exactly, since every script
      // reads `attributes[languageSelect.value]`.
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("' SELECTED>");
      out.print(UIUtil.toHTML(displayLanguageStr));
      out.write("</OPTION>\r\n");
 
		}
		else {

 

      out.write("\r\n");
      out.write("    <OPTION VALUE='");
      out.print(UIUtil.toJavaScript(attribute.getLanguageLocaleName(languageIds[i])));
      out.write("'>");
      out.print(UIUtil.toHTML(displayLanguageStr));
      out.write("</OPTION>\r\n");
 
		}

	}

 

      out.write("\r\n");
      out.write("</SELECT>\r\n");
      out.write("<P>\r\n\r\n");
      out.print(UIUtil.toHTML((String) attributeNLS.get("attributeNameTitle")));
      out.write("<BR>\r\n\r\n");
      out.write("<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n");
      out.write("  <TR>\r\n");
      out.write("    <TD>\r\n");
      // The 254-character maxlength matches the 254-byte UTF-8 check in confirmValidNameInput.
      // Multibyte text can still exceed the byte limit under the character limit, and the blur
      // check catches that.
      out.write("        <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"attributeName\" ONBLUR=\"attributeNameOnBlur();\">\r\n");
      out.write("    </TD>\r\n");
      out.write("    <TD>\r\n");
      out.write("      <SPAN ID=\"referenceNameSpan\" STYLE=\"display=none\">\r\n");
      out.write("        <TABLE ID=\"referenceNameTable\" CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n");
      out.write("          <TR>\r\n");
      out.write("            <TD>\r\n");
      out.write("              ");
      out.print(UIUtil.toHTML((String) attributeNLS.get("referenceNameTitle")));
      out.write("\r\n");
      out.write("            </TD>\r\n");
      out.write("            <TD>\r\n");
      out.write("            </TD>\r\n");
      out.write("          </TR>\r\n");
      out.write("        </TABLE>\r\n");
      out.write("      </SPAN>\r\n");
      out.write("    </TD>\r\n");
      out.write("  </TR>\r\n");
      out.write("</TABLE>\r\n\r\n");
      out.write("<BR>\r\n\r\n");
      out.print(UIUtil.toHTML((String) attributeNLS.get("description")));
      out.write("<BR>\r\n");
      out.write("<TEXTAREA name=\"attributeDescription\" value='' rows=\"5\" cols=\"50\" WRAP=\"HARD\" ONBLUR=\"attributeDescriptionOnBlur();\"></TEXTAREA><BR><BR>\r\n\r\n");
      out.print(UIUtil.toHTML((String) attributeNLS.get("type")));
      out.write("<BR>\r\n\r\n");
      out.write("<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\" CHECKED>");
      out.print(UIUtil.toHTML((String) attributeNLS.get("text")));
      out.write("</INPUT>\r\n");
      out.write("<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("wholeNumber")));
      out.write("</INPUT>\r\n");
      out.write("<INPUT TYPE=\"RADIO\" NAME=\"attributeValueTypeRadio\" ONCLICK=\"typeRadioButtonOnClick();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("decimalNumber")));
      out.write("</INPUT>\r\n\r\n");
      // For an existing attribute that already has default-language values, the type is locked
      // from the start, as addInputButtonAction does after the first add.
      out.write("<SCRIPT>\r\n");
      out.write("  if(!isNewAttribute && attributes[defaultLanguage].attributeValues.length > 0) {\r\n");
      out.write("    for (var i=0;i<attributeValueTypeRadio.length;i++) {\r\n");
      out.write("      attributeValueTypeRadio[i].disabled = true;\r\n");
      out.write("    }\r\n");
      out.write("  } \r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("<P>\r\n\r\n");
      // Hidden until listInputAddState or listInputModifyState shows it together with the matching
      // button pair.
      out.write("<SPAN ID=\"inputSpan\" STYLE=\"display:none\">\r\n");
      out.write("  <BR>\r\n");
      out.write("  <P>\r\n");
      out.write("  <TABLE>\r\n");
      out.write("    <TR>\r\n");
      out.write("      <TD>\r\n");
      out.write("        ");
      out.print(UIUtil.toHTML((String) attributeNLS.get("value")));
      out.write("\r\n");
      out.write("      </TD>\r\n");
      out.write("      <TD>\r\n");
      out.write("        ");
      out.print(UIUtil.toHTML((String) attributeNLS.get("image")));
      out.write("\r\n");
      out.write("      </TD>\r\n");
      out.write("    </TR>\r\n");
      out.write("    <TR>\r\n");
      out.write("      <TD>\r\n");
      out.write("        <INPUT TYPE=\"INPUT\" NAME=\"valueInput\"></INPUT>\r\n");
      out.write("      </TD>\r\n");
      out.write("      <TD>\r\n");
      out.write("        <INPUT TYPE=\"INPUT\" NAME=\"imageInput\"></INPUT>\r\n");
      out.write("      </TD>\r\n");
      out.write("      <TD>\r\n");
      out.write("        <SPAN ID=\"inputAddButtonSpan\" STYLE=\"display=none\">\r\n");
      out.write("          <BUTTON type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"addInputButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("add")));
      out.write("</BUTTON>\r\n");
      out.write("        </SPAN>\r\n\r\n");
      out.write("        <SPAN ID=\"inputAddCancelButtonSpan\" STYLE=\"display=none\">\r\n");
      out.write("          <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelAddButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelInputButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("cancelAdd")));
      out.write("</BUTTON>\r\n");
      out.write("        </SPAN>\r\n\r\n");
      out.write("        <SPAN ID=\"inputModifyButtonSpan\" STYLE=\"display=none\">\r\n");
      out.write("          <BUTTON type=\"BUTTON\"  value=\"Ok\" name=\"okButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"modifyInputButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("change")));
      out.write("</BUTTON>\r\n");
      out.write("        </SPAN>\r\n\r\n");
      out.write("        <SPAN ID=\"inputModifyCancelButtonSpan\" STYLE=\"display=none\">\r\n");
      out.write("          <BUTTON type=\"BUTTON\"  value=\"Cancel\" name=\"cancelModifyButton\" ID=\"content\" STYLE=\"border-width:1 1 1 1;text-align:center;\" onClick=\"cancelInputButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("cancelChange")));
      out.write("</BUTTON>\r\n");
      out.write("        </SPAN>\r\n");
      out.write("      </TD>\r\n");
      out.write("    </TR>\r\n\r\n");
      out.write("  </TABLE>\r\n");
      out.write("</SPAN>\r\n\r\n\r\n\r\n\r\n");
      out.write("<TABLE ID=\"layoutTable\">\r\n\r\n");
      out.write("  <TR>\r\n");
      out.write("    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n");
      out.write("      <SCRIPT>\r\n");
      // Writes only the heading row here. The value rows are drawn by displayDataForLanguage from
      // the body's onload handler.
      out.write("        initializeDynamicList('valueList');\r\n");
      out.write("      </SCRIPT>\r\n\r\n");
      out.write("    </TD>\r\n");
      out.write("    <TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n");
      out.write("      <DIV ID=\"listActionsDiv\">\r\n");
      out.write("       <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n");
      out.write("        <TR>\r\n");
      out.write("          <TD BGCOLOR=\"#1B436F\">\r\n");
      // Each list button acts only while its class is 'enabled', so the enableNone, enableSingle
      // and enableMultiple helpers control which actions can fire.
      out.write("            <BUTTON type=\"BUTTON\"  value=\"Add\" name=\"addButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') addButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("addReferenceValue")));
      out.write("</BUTTON>\r\n");
      out.write("          </TD>\t\t\r\n");
      out.write("          <TD height=\"100%\">\r\n");
      out.write("            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"addButtonImage\" width=\"9\" height=\"100%\">\r\n");
      out.write("          </TD> \r\n");
      out.write("        </TR>\r\n\r\n");
      out.write("        <TR>\r\n");
      out.write("          <TD BGCOLOR=\"#1B436F\">\r\n");
      out.write("            <BUTTON type=\"BUTTON\"  value=\"Modify\" name=\"modifyButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') modifyButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("changeValue")));
      out.write("</BUTTON>\r\n");
      out.write("          </TD>\t\t\r\n");
      out.write("          <TD height=\"100%\">\r\n");
      out.write("            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"modifyButtonImage\" width=\"9\" height=\"100%\">\r\n");
      out.write("          </TD> \r\n");
      out.write("        </TR>\r\n\r\n");
      out.write("        <TR>\r\n");
      out.write("          <TD BGCOLOR=\"#1B436F\">\r\n");
      out.write("            <BUTTON type=\"BUTTON\"  value=\"MoveUp\" name=\"moveUpButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') moveUpButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("moveUp")));
      out.write("</BUTTON>\r\n");
      out.write("          </TD>\t\t\r\n");
      out.write("          <TD height=\"100%\">\r\n");
      out.write("            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"moveUpButtonImage\" width=\"9\" height=\"100%\">\r\n");
      out.write("          </TD> \r\n");
      out.write("        </TR>\r\n\r\n");
      out.write("        <TR>\r\n");
      out.write("          <TD BGCOLOR=\"#1B436F\">\r\n");
      out.write("            <BUTTON type=\"BUTTON\"  value=\"MoveDown\" name=\"moveDownButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') moveDownButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("moveDown")));
      out.write("</BUTTON>\r\n");
      out.write("          </TD>\t\t\r\n");
      out.write("          <TD height=\"100%\">\r\n");
      out.write("            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"moveDownButtonImage\" width=\"9\" height=\"100%\">\r\n");
      out.write("          </TD> \r\n");
      out.write("        </TR>\r\n\r\n");
      out.write("        <TR>\r\n");
      out.write("          <TD BGCOLOR=\"#1B436F\">\r\n");
      out.write("            <BUTTON type=\"BUTTON\"  value=\"Delete\" name=\"deleteButton\" CLASS=\"enabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') deleteButtonAction();\">");
      out.print(UIUtil.toHTML((String) attributeNLS.get("deleteValue")));
      out.write("</BUTTON>\r\n");
      out.write("          </TD>\t\t\r\n");
      out.write("          <TD height=\"100%\">\r\n");
      out.write("            <img src=\"/wcs/images/tools/list/but_curve2.gif\" name = \"deleteButtonImage\" width=\"9\" height=\"100%\">\r\n");
      out.write("          </TD> \r\n");
      out.write("        </TR>\r\n\r\n");
      out.write("      </TABLE>\r\n");
      out.write("      </DIV>\r\n");
      out.write("    </TD>\r\n");
      out.write("  </TR>\r\n\r\n");
      out.write("</TABLE>\r\n\r\n");
      out.write("<SCRIPT>\r\n");
      // Finds the widest of the five list buttons and gives all five that width. enableNone sets
      // the starting state, with only Add active, because no row is checked yet.
      out.write("  var maxLength=addButton.clientWidth;\r\n");
      out.write("  if (modifyButton.clientWidth > maxLength) { maxLength=modifyButton.clientWidth; }\r\n");
      out.write("  if (moveUpButton.clientWidth > maxLength) { maxLength=moveUpButton.clientWidth; }\r\n");
      out.write("  if (moveDownButton.clientWidth > maxLength) { maxLength=moveDownButton.clientWidth; }\r\n");
      out.write("  if (deleteButton.clientWidth > maxLength) { maxLength=deleteButton.clientWidth; }\r\n");
      out.write("  enableNone();\r\n");
      out.write("  addButton.style.pixelWidth = maxLength;\r\n");
      out.write("  moveUpButton.style.pixelWidth = maxLength;\r\n");
      out.write("  moveDownButton.style.pixelWidth = maxLength;\r\n");
      out.write("  modifyButton.style.pixelWidth = maxLength;\r\n");
      out.write("  deleteButton.style.pixelWidth = maxLength;\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("</BODY>\r\n\r\n");
      out.write("</HTML>\r\n\r\n\r\n");

        } catch (Throwable ___ex) {
            // Throws away any buffered partial page before handing the error to the page context,
            // so the error output is not mixed with half-written HTML.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if( the_page != null )
                the_page.handlePageException(___ex);
        } finally {
            // Runs on success and on failure. It pops and releases every tag handler left on the
            // stack, then returns the page context to the factory.
            while (!methodNest.empty())
                ((Tag)methodNest.pop()).release();
            if( factory != null )
                factory.releasePageContext(the_page);
        }
    }
}
