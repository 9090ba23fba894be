/*
 * Renders the store-profile Language panel as an HTML page with embedded JavaScript, where a user
 * moves languages between a "selected" list and an "available" list and marks one as the store
 * default. On the server, _jspService sets no-cache headers, looks up a locale-specific resource
 * bundle from the request's CommandContext, and prints script assignments into the page. Those
 * assignments fill languageList (languages usable by this store and its related stores) and the
 * initial supportedLanguageIds and defaultId. Every id emitted is checked against
 * WcsApp.siteSupportedLanguageIds. On the client, initializeState reuses data the parent frame
 * saved under STORE_LANGUAGE_DATA, falls back to the server values only when nothing is saved, and
 * savePanelData writes the lists back to the parent.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.SupportedLanguageAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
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
 * Servlet for the Language panel; all per-request output is produced by _jspService, and the only
 * instance state is the one-time init flag.
 */
public class _Language extends HttpJspBase {
    
    
  private static boolean _jspx_inited = false;
  
  public final void _jspx_init() throws JspException {
  }
  static final String fHeader = ""; 

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Starts as null so the catch and finally blocks can tell how far setup got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tag handlers on this stack are released in the finally block, whether or not the request
    // succeeded.
    Stack _jspx_iFrameTagHandlerStack = new Stack();


    try {
      // Double-checked guard: the synchronized re-check stops two first requests from both running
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
      // Creates the page context with no HTTP session, an 8192-byte output buffer and autoflush
      // on, so output is buffered until that size is exceeded.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

      out.write('\r');
      out.write('\n');

// Set content type page attribute (denotes character set of output encoding
// scheme) with response header.

      out.write("\r\n");
      // Sets the response to UTF-8 for the page body, which carries localized language names and
      // bundle texts.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader ("Expires", 0);
      out.write("\r\n");
response.setHeader ("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  try { 
	// Needs the CommandContext request attribute; if it is absent, the next line throws, and the
	// inner catch reports the error.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = commandContext.getLocale();
	final String BUNDLE_NAME = "devtools.StoreProfileRB";	
	// The bundle is resolved for the user's locale and supplies every heading, button label, alert
	// and the default marker text used below.
	ResourceBundleProperties rbProperties = (ResourceBundleProperties)
			ResourceDirectory.lookup(BUNDLE_NAME, jLocale);

      out.write("\r\n\r\n<head>\r\n<link rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\"/>\r\n<script language=\"JavaScript1.2\" src=\"/wcs/javascript/tools/common/Vector.js\" type=\"text/javascript\"></script>\r\n<script language=\"JavaScript1.2\" src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>");
      // The client script begins here: populateForm fills selectedLanguages from the supported ids
      // and appends the default marker to the one equal to defaultId, then puts every other
      // languageList entry into availableLanguages.
      out.write("\r\n\r\n<style type='text/css'>\r\n.selectWidth {width: 275px;}\r\n</style> \r\n\r\n<script>\r\n\tvar languageList = new Object();\r\n\tvar STORE_DATA = \"STORE_LANGUAGE_DATA\";\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tStore language object.\r\n\t*\r\n\t******************************************************************************/\t\r\n\tfunction StoreLanguageData(supportedLanguageIds, defaultId)\r\n\t{\r\n\t\tthis.supportedLanguageIds = supportedLanguageIds;  // maps to the STORELANG table\r\n\t\tthis.defaultId = defaultId;  // maps to the STORE.LANGUAGE_ID column\r\n\t}\r\n\r\n\tfunction populateForm(storeLanguageData)\r\n\t{\r\n\t\tvar supportedIds = storeLanguageData.supportedLanguageIds;\r\n\t\t\r\n\t\tfor (var i = 0; i < supportedIds.length; i++) {\r\n\t\t\tvar description = languageList[supportedIds[i]];\r\n\t\t\t\r\n\t\t\tif (supportedIds[i] == storeLanguageData.defaultId)\r\n\t\t\t\tdescription = addDefault(description);\r\n\t\t\t\t\r\n\t\t\tdocument.f1.selectedLanguages.options[i] = new Option(description, supportedIds[i]);\r\n\t\t}\r\n\t\t\r\n\t\t// Available languages\r\n\t\tvar vSupportedIds = new Vector(\"vSupportedIds\");\r\n\t\tvSupportedIds.addElements(supportedIds);\r\n\t\t\r\n\t\tvar j = 0;\r\n\t\tfor (var id in languageList) {\r\n\t\t\tif (!vSupportedIds.contains(id)) {\r\n\t\t\t\tdocument.f1.availableLanguages.options[j++] = new Option(languageList[id], id);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tFramework hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction initializeState()\r\n\t{\r\n\t\t");

// Site-wide allowed language ids; each id printed into the page must appear in this array.
Integer[] supportedLanguages = WcsApp.siteSupportedLanguageIds;
// get list of stores that have a relationship to this store
HashSet relatedStoreLangIdsSet =null;
ArrayList languageArrayList = null;
Enumeration languageEnum = null;
SupportedLanguageAccessBean supportedLanguageAccessBean = null;
// Collects the union of languages supported by stores related to this one, with duplicates removed
// by the set.
relatedStoreLangIdsSet = new HashSet();
// Related stores are looked up for the "com.ibm.commerce.view" relationship; a null result leaves
// the set empty.
Integer[] relatedStores = commandContext.getStore().getRelatedStores("com.ibm.commerce.view");
if (relatedStores != null) {
	for(int jj=0;jj<relatedStores.length;jj++) {
		// A fresh list per related store gathers that store's language ids before they are copied
		// into the shared set.
		languageArrayList = new ArrayList();
		supportedLanguageAccessBean = new SupportedLanguageAccessBean();
        languageEnum = supportedLanguageAccessBean.findByStore(relatedStores[jj]);
		while (languageEnum.hasMoreElements()) {
			SupportedLanguageAccessBean languageAccessBean = (SupportedLanguageAccessBean) languageEnum.nextElement();
			languageArrayList.add(languageAccessBean.getLanguageIdInEJBType());
		}
		for(int kk=0; kk<languageArrayList.size(); kk++) {
			relatedStoreLangIdsSet.add((Integer)languageArrayList.get(kk));
		}
	}
}
// Walks every language defined in the system to decide which ones go into the client-side
// languageList.
Enumeration e = new LanguageAccessBean().findAll(); 
while (e.hasMoreElements()) {
	LanguageAccessBean languageAccessBean = (LanguageAccessBean) e.nextElement();
	// An empty set means no related-store filter applies, so every language passes; otherwise only
	// languages that some related store supports pass. For example, with related stores supporting
	// {1, 2}, a language with id 3 is skipped.
	if ((relatedStoreLangIdsSet.size() == 0) || (relatedStoreLangIdsSet.contains(languageAccessBean.getLanguageIdInEJBType()))) {		
		// A language that passes must also match a site-supported id before it is printed.
		for (int i=0; i < supportedLanguages.length; i++) {
		    if (supportedLanguages[i].intValue() == languageAccessBean.getLanguageIdInEJBType().intValue()) {
				// The description is fetched in the current user's language and store, so list
				// entries read in the user's language.
				String languageDescription = languageAccessBean.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription();
				// Prints a JavaScript assignment keyed by language id; the description is passed
				// through UIUtil.toJavaScript before it goes inside the single quotes.
				out.println("languageList['" + languageAccessBean.getLanguageId()+"'] = '"+UIUtil.toJavaScript(languageDescription)+"';");	
			} 
		} 
	}
}


      // The script next takes the parent frame's saved STORE_LANGUAGE_DATA, and the server-printed
      // values that follow are used only when nothing has been saved yet.
      out.write("\r\n\r\n\t\tvar storeLanguageData = parent.get(STORE_DATA);\r\n\t\t\r\n\t\tif (storeLanguageData == null)\r\n\t\t{\r\n\t\t\tvar supportedLanguageIds = new Array();\r\n\t\t\tvar defaultId = new Object();\r\n\t\t\t");

ArrayList langIdList = new ArrayList();

// Reads the languages this store itself supports; they become the initial selected list.
Enumeration storeLangIdEnum = new SupportedLanguageAccessBean().findByStore(commandContext.getStoreId());
while (storeLangIdEnum.hasMoreElements()) {
	SupportedLanguageAccessBean languageAccessBean = (SupportedLanguageAccessBean) storeLangIdEnum.nextElement();
	langIdList.add(languageAccessBean.getLanguageIdInEJBType());	
}

// counter advances only for ids that are printed, so the client array stays dense. For example,
// store ids [-1, 5] with only -1 site-supported print just supportedLanguageIds[0] = '-1'.
int counter=0;
for(int jj=0;jj<langIdList.size();jj++) {
	for(int kk=0; kk<supportedLanguages.length; kk++) {
		if( supportedLanguages[kk].intValue() == ((Integer)langIdList.get(jj)).intValue() ) {
			out.println("supportedLanguageIds["+(counter++)+"] = '"+langIdList.get(jj)+"';");	
		}
	}
}


// defaultId is printed only when the store has a default language that is also site-supported;
// otherwise it stays an empty object and no option gets the default marker.
if (commandContext.getStore().getLanguageId() != null) {
	for(int jj=0; jj<supportedLanguages.length; jj++) {
		if( supportedLanguages[jj].intValue() == commandContext.getStore().getLanguageIdInEJBType().intValue()) {
			out.println("defaultId = '"+commandContext.getStore().getLanguageId()+"';");
		}
	}
}

      // Rest of the client logic: savePanelData rebuilds the supported ids from selectedLanguages
      // and finds the default by searching option text for the marker.
      // removeFromSelectedCollateral refuses to move a selected option that carries the marker,
      // and setToDefault accepts exactly one selection.
      out.write("\r\n\t\t\tstoreLanguageData = new StoreLanguageData(supportedLanguageIds, defaultId);\r\n\t\t}\r\n\t\t\r\n\t\tpopulateForm(storeLanguageData);\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t\tinitializeSloshBuckets(document.f1.selectedLanguages, document.f1.removeButton, \r\n                  \t\t\t\tdocument.f1.availableLanguages, document.f1.addButton);\r\n\t\tdisableDefaultButton();\r\n\t}\r\n\r\n\tfunction savePanelData()\r\n\t{\r\n\t\tvar supportedIds = new Array();\r\n\t\tfor (var i = 0; i < document.f1.selectedLanguages.length; i++) {\r\n\t\t\tsupportedIds[i] = document.f1.selectedLanguages.options[i].value;\r\n\t\t}\r\n\r\n\t\tvar storeData = new StoreLanguageData(supportedIds, findDefaultId());\r\n\t\t\r\n\t\tparent.put(STORE_DATA, storeData);\r\n\t}\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tButton methods.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction addToSelectedCollateral() {\r\n\t\tmove(document.f1.availableLanguages, document.f1.selectedLanguages);\r\n\t}\r\n\r\n\tfunction removeFromSelectedCollateral() {\r\n\t\tfor (var i = 0; i < document.f1.selectedLanguages.length; i++) {\r\n\t\t\tif (findDefaultIndex(document.f1.selectedLanguages.options[i].text) == true &&\r\n\t\t\t\tdocument.f1.selectedLanguages.options[i].selected) {\r\n\t\t\t\talertDialog ('");
      out.print(rbProperties.getJSProperty("Language.alert.remove3"));
      out.write("');\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t\r\n\t\tmove(document.f1.selectedLanguages, document.f1.availableLanguages);\r\n\t\tdisableDefaultButton();\r\n\t}\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tDefault button methods.\r\n\t*\r\n\t******************************************************************************/\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Sets the selected option as the default\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction setToDefault() {\r\n\r\n\t\tvar itemCount = countSelected(document.f1.selectedLanguages);\r\n\t\tif (itemCount == 0) {\r\n\t\t\t// default button should be shown as disabled\r\n\t\t\treturn;\t\t\r\n\t\t} else if (itemCount > 1) {\r\n\t\t\talertDialog ('");
      out.print(rbProperties.getJSProperty("Language.alert.default1"));
      out.write("');\r\n\t\t\treturn;\r\n\t\t} \r\n\r\n\t\tvar defaultIndex = -1;\r\n\t\tfor (var i = 0; i < document.f1.selectedLanguages.length; i++) {\r\n\t\t\tif (findDefaultIndex(document.f1.selectedLanguages.options[i].text) == true){\r\n\t\t\t\tdefaultIndex = i;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvar selectedIndex = -1;\r\n\t\tfor (var i = 0; i < document.f1.selectedLanguages.length; i++) {\r\n\t\t\tif (document.f1.selectedLanguages.options[i].selected) {\r\n\t\t\t\tselectedIndex = i;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\t\r\n\t\tif (defaultIndex != -1)\r\n\t\t\tdocument.f1.selectedLanguages.options[defaultIndex].text = languageList[document.f1.selectedLanguages.options[defaultIndex].value];\r\n\r\n\t\tdocument.f1.selectedLanguages.options[selectedIndex].text = addDefault(document.f1.selectedLanguages.options[selectedIndex].text);\r\n\r\n\t\t//5706\r\n\t\t// need to reset the selected (it is not highlighted so user will not know it is still selected)\r\n\t\t// and if they press remove now, you will get a wrong message about default cannot be removed.\r\n\t\t// should get message about please select before remove\r\n\t\tif (selectedIndex != -1) {\r\n\t\t\tdocument.f1.selectedLanguages.options[selectedIndex].selected = false;\r\n\t\t\tdisableDefaultButton();\r\n\t\t}\r\n\t}\r\n\t\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Updates the state of the \"Set Default\" button\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction updateDefaultButton() {\r\n\t\tif (countSelected(document.f1.selectedLanguages) == 0)\r\n\t\t\treturn;\r\n\r\n\t\tenableDefaultButton();\r\n\t}\r\n\t\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Enables the \"Set Default\" button\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction enableDefaultButton() {\r\n\t\tvar button = document.getElementById(\"defaultButton\");\r\n\t\tbutton.className = \"enabled\";\r\n\t\tbutton.style.cssText = \"width: 100%;\";\t\r\n\t}\r\n\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Disables the \"Set Default\" button\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction disableDefaultButton() {\r\n\t\tvar button = document.getElementById(\"defaultButton\");\r\n\t\tbutton.className = \"disabled\";\r\n\t\tbutton.style.cssText = \"width: 100%;\";\t\r\n\t}\r\n\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Adds the default tag to the input field\r\n\t// Param: text the text to which the default tag needs to be added to\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction addDefault(text) {\r\n\t\treturn (text + \" ");
      // The same bundle marker text is appended by addDefault and searched for by
      // findDefaultIndex. The default is stored only as this suffix on an option's text, so both
      // calls must use the same key.
      out.print(rbProperties.getJSProperty("Language.defaultString"));
      out.write("\");\r\n\t}\r\n\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Determines if the given string contains the default tag\r\n\t// Param: text the text which needs to be searched\r\n\t// Returns: true if the given string contains the default tag,\r\n\t//\t\t\tfalse otherwise\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction findDefaultIndex(text) {\r\n\t\tpattern = new RegExp(escape(\"");
      out.print(rbProperties.getJSProperty("Language.defaultString"));
      out.write("\"));\r\n\t\tmatchingpos = escape(text).search(pattern);       \r\n\t\tif (matchingpos != -1) {\r\n\t\t\treturn true;\r\n\t\t} else {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\t// Finds the value of the option that is the default\r\n\t// Returns: a option value if there is a default set,\r\n\t//\t\t\tnull otherwise\r\n\t///////////////////////////////////////////////////////////////////////////\r\n\tfunction findDefaultId() {\r\n\t\tfor (var i = 0; i < document.f1.selectedLanguages.length; i++) {\r\n\t\t\tif (findDefaultIndex(document.f1.selectedLanguages.options[i].text) == true){\r\n\t\t\t\treturn document.f1.selectedLanguages.options[i].value;\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn null;\r\n\t}\r\n</script>\r\n\r\n</head>\r\n<body class=\"content\" onload=\"initializeState();\">\r\n<h1>");
      out.print( rbProperties.getProperty("LanguagePanel") );
      out.write("</h1>\r\n<p>");
      out.print( rbProperties.getProperty("Language.text") );
      out.write("</p>\r\n\r\n<form name=\"f1\">\r\n<center>\r\n<table>\r\n    <tr>\r\n        <td width=\"40%\">");
      out.print( rbProperties.getProperty("Language.selected") );
      out.write("</td>\r\n        <td width=\"20%\">&nbsp;</td>\r\n        <td width=\"40%\">");
      out.print( rbProperties.getProperty("Language.available") );
      out.write("</td>\r\n    </tr>\r\n\r\n    <tr>\r\n        <td>\r\n        \t<select name=\"selectedLanguages\" multiple size=\"15\" class=\"selectWidth\" tabindex=\"1\"\r\n\t\t\t\t\tonChange=\"JavaScript:updateSloshBuckets(this, document.f1.removeButton, \r\n                  \t\t\t\tdocument.f1.availableLanguages, document.f1.addButton);updateDefaultButton()\" >\r\n\t        </select>\r\n\t\t</td>\r\n\t\t<td valign=\"top\"><br><br>\r\n\t\t\t<center>\r\n\t\t\t<input name=\"addButton\" tabindex=\"3\" type=\"button\" onclick=\"addToSelectedCollateral();\" value=\"");
      // Button captions are read through the bundle's generic get and cast to String.
      out.print( (String) rbProperties.get("Language.add") );
      out.write("\"><br>\r\n\t\t\t<input name=\"removeButton\" tabindex=\"2\" type=\"button\" onclick=\"removeFromSelectedCollateral();\" name=\"removeButton\" value=\"");
      out.print( (String) rbProperties.get("Language.remove") );
      // The Set Default button is found by its id, defaultButton, and enableDefaultButton and
      // disableDefaultButton switch its class between enabled and disabled.
      out.write("\"></td>\r\n        \t</center>\r\n        <td>\r\n        \t<select name=\"availableLanguages\" multiple size=\"15\" class=\"selectWidth\" tabindex=\"4\"\r\n        \t\t\tonChange=\"JavaScript:updateSloshBuckets(this, document.f1.addButton, \r\n                  \t\t\t\tdocument.f1.selectedLanguages, document.f1.removeButton);disableDefaultButton()\" >\r\n\t\t\t</select>\r\n        </td>\r\n    </tr>\r\n\r\n    <tr>\r\n        <td>\r\n        \t<input width=\"100%\" type=\"button\" id=\"defaultButton\" value=\"");
      out.print( (String) rbProperties.get("Language.default") );
      out.write("\" onclick=\"setToDefault()\">\r\n\t        <br><br>\r\n\t\t</td>\r\n    </tr>\r\n</table>\r\n<center>\r\n</form>\r\n\r\n</body>\r\n");
      } // end-try
      catch(Exception e) { ExceptionHandler.displayJspException(request,response,e); }
      // Closes the document even when the inner catch has already reported an error.
      out.write("\r\n</html>\r\n");
    } catch (Throwable t) {
      // Clears only output that is still buffered, so the error page produced by
      // handlePageException is not mixed with half-written panel markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_iFrameTagHandlerStack.empty()) ((Tag)_jspx_iFrameTagHandlerStack.pop()).release();
      // Returns the page context to the factory in every outcome, but only if a factory was
      // obtained before the failure.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
