/*
 * Renders the admin console's site-or-store selection page as HTML with embedded JavaScript.
 * Localized labels come from a resource bundle keyed by the request's locale. The command context
 * is read to decide whether the user holds the site administrator role, and only then are all
 * stores and their supported languages loaded. Request parameters storeId, selectStore,
 * origStoreId and origLangId steer which store is preselected and what the Cancel buttons pass
 * back. The emitted script builds a stores array that the client functions use to fill the
 * language list and build the console launch URL; any failure is routed to the page exception
 * handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.SupportedLanguageAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.tools.common.ui.StoreLanguageBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _SiteStoreSelection extends HttpJspBase 
{

static final String fHeader = "";

  /**
   * Static, so one flag covers every instance; _jspService checks it before and again inside the
   * lock, so _jspx_init runs once before the first request is served.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called once under the lock in _jspService; the body is empty, so the first call only leads to
   * the flag being set.
   */
  public final void _jspx_init()
    throws JspException {
  }

  // escapes a value for use inside a quoted JavaScript string within an HTML attribute
  private static String toJavaScriptAttribute(String value) {
    // Escapes for JavaScript first and then for HTML, because the result sits in a single-quoted
    // script literal inside a double-quoted onClick attribute. The browser HTML-decodes the
    // attribute before the script parser sees it, so the outer escape must be the HTML one. A null
    // value is returned as null, which JspWriter.print writes as the text null.
    return value == null ? null : UIUtil.toHTML(UIUtil.toJavaScript(value));
  }

  /**
   * Serves one request by writing the whole page into the buffered JspWriter. Server-side state
   * (user role, store list, preselected ids, message) is computed first, then written out as
   * script data and form markup. Every exception falls through to the Throwable handler at the
   * end, and the finally block always releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    Object page = this;
    JspWriter out = null;
    PageContext pageContext = null;
    // Holds tag handlers to be released in the finally block; each one left on it gets release()
    // called even when rendering fails.
    Stack __stack = new Stack();


    // Double-checked lazy init: the unsynchronized test skips the lock on most requests, and the
    // second test inside the lock stops two threads that both saw false from both running
    // _jspx_init.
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
      // This charset is replaced by the UTF-8 content type set further down; that works because
      // only whitespace has been written into the 8192-byte buffer by then, so the response is not
      // yet committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, no session, an 8192-byte buffer and auto-flush, matching
      // JspFactory.getPageContext(servlet, request, response, errorPageURL, needsSession,
      // bufferSize, autoFlush).
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

        // Whitespace left over from the page's directives and include lines; it lands in the
        // buffer before the html tag.
        out.write("\r\n    \r\n");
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
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Must run before the buffer flushes; once the response is committed, the content type can
        // no longer change.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0L);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");

        // Set to 1 only when this request had to create the bean, in the usual use-bean pattern;
        // the only effect below is one extra newline.
        int storeLangCreated = 0;
        StoreLanguageBean storeLang = null;
        // Locks on the request so two includes sharing it cannot both see no bean and each create
        // one; the bean is then stored in request scope and reused.
        synchronized (request) {
          storeLang = (StoreLanguageBean) pageContext.getAttribute("storeLang", PageContext.REQUEST_SCOPE);
          if (storeLang == null){
            storeLangCreated = 1;
            try {
              storeLang = (StoreLanguageBean) Beans.instantiate(getClass().getClassLoader(),
                  "com.ibm.commerce.tools.common.ui.StoreLanguageBean");
            } catch (ClassNotFoundException e) {
              // A missing class becomes a checked InstantiationException, while any other failure
              // becomes a ServletException; both reach the Throwable handler at the end of the
              // method.
              throw new InstantiationException(e.getMessage());
            } catch (Exception e) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.StoreLanguageBean", e);
            }
            pageContext.setAttribute("storeLang", storeLang, PageContext.REQUEST_SCOPE);
          }
        }
        if (storeLangCreated == 1) {
          out.write("\r\n");
        }
        out.write("\r\n\r\n");

        // Prefix for static resources such as the style sheet, Util.js and the logo image.
        String webPrefix = UIUtil.getWebPrefix(request);
        CommandContext commandContext;
        Locale locale;
        Hashtable hashtable;
        // A missing CommandContext attribute fails at getLocale, and a failed bundle lookup fails
        // here too; every such failure turns into ECApplicationException, so the code below can
        // rely on commandContext, locale and hashtable all being set.
        try {
          commandContext = (CommandContext) request.getAttribute("CommandContext");
          locale = commandContext.getLocale();
          hashtable = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
        } catch (Exception e) {
          throw new ECApplicationException();
        }
        // Runs after the context is known and before the script writes
        // storeLang.getDefaultLanguage(), which the client uses to preselect a language.
        storeLang.Init(commandContext);
        // Labels are HTML-escaped once here and then printed straight into element text and
        // attributes.
        String siteStoreTitle = UIUtil.toHTML((String) hashtable.get("AdminConsoleSiteStoreTitle"));
        String storeHeading = UIUtil.toHTML((String) hashtable.get("AdminConsoleStoreLangHeading"));
        String storeListName = UIUtil.toHTML((String) hashtable.get("AdminConsoleStorelistname"));
        String langListName = UIUtil.toHTML((String) hashtable.get("AdminConsoleLanglistname"));
        String okButton = UIUtil.toHTML((String) hashtable.get("okButton"));
        String cancelButton = UIUtil.toHTML((String) hashtable.get("cancelButton"));
        String helpButton = UIUtil.toHTML((String) hashtable.get("help"));
        String siteSelectionSummary = UIUtil.toHTML((String) hashtable.get("AdminConsoleTableSumSiteSelection"));
        String siteButtonSummary = UIUtil.toHTML((String) hashtable.get("AdminConsoleTableSumSiteButton"));
        String storeSelectionSummary = UIUtil.toHTML((String) hashtable.get("AdminConsoleTableSumStoreSelection"));
        String storeButtonSummary = UIUtil.toHTML((String) hashtable.get("AdminConsoleTableSumStoreButton"));
        String copyright = UIUtil.toHTML((String) hashtable.get("AdminConsoleCopyright"));

        out.write("\r\n\r\n<HTML>\t\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HEAD>\r\n");
        out.print("");
        out.write("\t\r\n<TITLE> ");
        out.print(siteStoreTitle);
        out.write(" </TITLE>\r\n\r\n<link rel=stylesheet href=\"");
        out.print(UIUtil.getCSSFile(locale));
        out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"");
        out.print(webPrefix);
        out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n");

        // The launch URL arrives as a String array request attribute, and only its first element
        // is used.
        String[] mcurlValues = (String[]) request.getAttribute("mcurl");
        String mcurl = null;
        if (mcurlValues != null) {
          mcurl = mcurlValues[0];
        }
        // strip the query string from the launch URL
        int queryIndex = mcurl.indexOf("?");
        String launchBase;
        // For example, an mcurl of tools/Launch?XMLFile=x has '?' at index 12, so launchBase
        // becomes tools/Launch; without '?' the whole value is kept.
        if (queryIndex >= 0) {
          launchBase = mcurl.substring(0, queryIndex);
          String query = mcurl.substring(queryIndex + 1);
          int equalsIndex = query.indexOf("=");
          String queryName = query.substring(0, equalsIndex);
          String queryValue = query.substring(equalsIndex + 1);
        } else {
          launchBase = mcurl;
        }

        Integer currLangIdInt = null;
        String currLangId = null;
        UserAccessBean user = null;
        Vector storeBeans = new Vector();
        Vector storeLanguages = new Vector();
        int noStores = 0;
        String storesMessage = null;
        // Both URLs are built on the web application path; launchUrl becomes the form's POST
        // target.
        String logonUrl = new StringBuffer().append(UIUtil.getWebappPath(request))
            .append("ToolsLogon?XMLFile=adminconsole.AdminConsoleLogon").toString();
        String launchUrl = new StringBuffer().append(UIUtil.getWebappPath(request)).append("AdminConLaunched").toString();
        String selectedLangId = null;
        Integer currStoreId = null;
        // 0 shows the site area and hides the store area; the DIV style checks below read this
        // value.
        int selectedMode = 0;
        String storeId = request.getParameter("storeId");
        String selectStore = request.getParameter("selectStore");
        String origStoreId = request.getParameter("origStoreId");
        String origLangId = request.getParameter("origLangId");
        UserRegistrationDataBean userRegistration = new UserRegistrationDataBean();
        int isSiteAdmin = 0;
        int showEmptyMessage = 0;
        // With no selectStore parameter the mode becomes "9". The client cancel code relaunches
        // the site console for "0", relaunches with the original store and language for "1", and
        // returns to the logon page for anything else, "9" included.
        if (selectStore == null) {
          selectStore = "9";
        }
        try {
          if (commandContext != null) {
            // Loads the user's registration bean through DataBeanManager so that its role list can
            // be checked; the member id comes from the command context's user id.
            userRegistration.setDataBeanKeyMemberId(commandContext.getUserId().toString());
            DataBeanManager.activate(userRegistration, request);
            Integer[] roles = userRegistration.getRoles();
            for (int roleIndex = 0; roleIndex < roles.length; roleIndex++) {
              // role -1 counts as site administrator
              if (roles[roleIndex].toString().equals("-1")) {
                // Set when any role in the array matches, so duplicates or the order of roles do
                // not matter.
                isSiteAdmin = 1;
              }
            }
            user = commandContext.getUser();
            if (user != null) {
              // A user who is not a site administrator, by role or by the user bean, gets only a
              // message and no store list; stores are loaded only for site administrators.
              if (isSiteAdmin == 0 && !user.isSiteAdministrator()) {
                storesMessage = UIUtil.toHTML((String) hashtable.get("AdminConsoleStoresNotAdministrator"));
              } else {
                StoreAccessBean storeFinder = new StoreAccessBean();
                if (isSiteAdmin != 0 || user.isSiteAdministrator()) {
                  // Copies every store into storeBeans. When there are none, noStores is set,
                  // which later turns the OK button into one that only shows the empty-stores
                  // message.
                  Enumeration allStores = storeFinder.findAll();
                  if (allStores.hasMoreElements()) {
                    while (allStores.hasMoreElements()) {
                      storeBeans.addElement((StoreAccessBean) allStores.nextElement());
                    }
                  } else {
                    noStores = 1;
                    if (showEmptyMessage != 0) {
                      storesMessage = UIUtil.toHTML((String) hashtable.get("AdminConsoleStoresEmpty"));
                    }
                  }
                }
              }
            }
            currStoreId = commandContext.getStoreId();
            // With selectStore "1" and no storeId parameter, the context's current store becomes
            // the preselected store; for example, a context store of 10001 makes storeId "10001".
            if (selectStore.equals("1") && storeId == null && currStoreId != null) {
              storeId = ECStringConverter.IntegerToString(currStoreId);
            }
            // currLangId is the string form of the context language; it keys the language
            // description lookups below and also serves as the default selected and original
            // language.
            currLangIdInt = commandContext.getLanguageId();
            if (currLangIdInt != null) {
              currLangId = ECStringConverter.IntegerToString(currLangIdInt);
            }
            if (selectStore.equals("1") && selectedLangId == null && currLangIdInt != null) {
              selectedLangId = currLangId;
            }
          }
          // Runs after the block above and replaces any message set there, so a missing context or
          // user always shows the access-control text.
          if (commandContext == null || user == null) {
            storesMessage = UIUtil.toHTML((String) hashtable.get("AdminConsoleStoresAccessControlRequired"));
          }
          // Original store and language default to the context's values only in mode "1"; they
          // feed the Cancel buttons' arguments so the console can be relaunched as it was.
          if (origStoreId == null && selectStore.equals("1") && currStoreId != null) {
            origStoreId = ECStringConverter.IntegerToString(currStoreId);
          }
          if (origLangId == null && selectStore.equals("1") && currLangIdInt != null) {
            origLangId = currLangId;
          }
        } catch (Exception e) {
          // Any failure while reading roles, users or stores is turned into ECApplicationException
          // before any page body has been written.
          throw new ECApplicationException();
        }

        // defaultLanguage is compared with each language id in getLanguageList to decide which
        // option starts selected.
        out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar defaultLanguage = '");
        out.print(storeLang.getDefaultLanguage());
        out.write("';\r\n\r\n");
        if (storeBeans != null) {
          // Emits one stores[i] object per store, each holding storeId and a languages array of
          // {langId, langDesc}; for example, the second language of the first store becomes
          // stores[0].languages[1]. The client then indexes this array by the position of a store
          // in the list box.
          out.write("\r\n\t\tvar stores = new Array();\r\n");
          for (int storeIndex = 0; storeIndex < storeBeans.size(); storeIndex++) {
            String storeEntityId = ((StoreAccessBean) storeBeans.elementAt(storeIndex)).getStoreEntityId();
            out.write("            \t\t\r\n\t\t\tstores[");
            out.print(storeIndex);
            out.write("] = new Object();          \t\t\r\n");
            SupportedLanguageAccessBean supportedLangFinder = new SupportedLanguageAccessBean();
            Integer storeIdInt = ECStringConverter.StringToInteger(storeEntityId);
            // When no language is chosen yet, the first language of the first store that has any
            // becomes selectedLangId; once it is set, later stores leave it alone.
            int selectFirstLang = 0;
            Enumeration languages = supportedLangFinder.findByStore(storeIdInt);
            if (languages.hasMoreElements() && selectedLangId == null) {
              selectFirstLang = 1;
            }
            out.write("\r\n  \t\t\tstores[");
            out.print(storeIndex);
            out.write("].storeId = '");
            out.print(storeEntityId);
            out.write("'\r\n\t\t\tstores[");
            out.print(storeIndex);
            out.write("].languages = new Array();\r\n\t\t\t\r\n");
            int langIndex = 0;
            while (languages.hasMoreElements()) {
              SupportedLanguageAccessBean supportedLang = (SupportedLanguageAccessBean) languages.nextElement();
              supportedLang.getLanguageIdInEJBType();
              String languageId = supportedLang.getLanguageId();
              LanguageDescriptionAccessBean languageDescription = new LanguageDescriptionAccessBean();
              String description;
              // Looks up the language's description keyed by the current context language and this
              // language id; if the lookup fails for any reason, the raw language id is used as
              // the label.
              try {
                languageDescription.setInitKey_languageId(currLangId);
                languageDescription.setInitKey_descriptionLanguageId(languageId);
                description = languageDescription.getDescription();
              } catch (Exception e) {
                description = languageId;
              }
              if (selectFirstLang == 1 && selectedLangId == null) {
                selectedLangId = languageId;
              }
              out.write("\r\n\t\t\t\tstores[");
              out.print(storeIndex);
              out.write("].languages[");
              out.print(langIndex);
              out.write("] = new Object();\r\n\t\t\t\tstores[");
              out.print(storeIndex);
              out.write("].languages[");
              out.print(langIndex);
              out.write("].langId = '");
              out.print(languageId);
              out.write("';\r\n\t\t\t\tstores[");
              out.print(storeIndex);
              out.write("].languages[");
              out.print(langIndex);
              out.write("].langDesc = '");
              // The description is JavaScript-escaped because it sits inside a single-quoted
              // literal.
              out.print(UIUtil.toJavaScript(description));
              out.write("';\r\n");
              langIndex++;
            }
          }
        }
        // Opens the client functions. reloadForm rebuilds this page's URL from launchBase and the
        // chosen mode, adding selectStore only when it is "0" or "1" and adding the original ids
        // only when they are given, and then navigates to it.
        out.write("\r\n\r\n    if (defined(top.getModel)==true) \r\n    { \r\n      // if inside AC, reset remote access flag!\r\n      //top.setContentRemoteAccess(false);\t\r\n    }\r\n\r\n\t\r\n    function reloadForm(selectStore, stid, orig_stid, orig_langid) \r\n    {\r\n      var mcname = '");
        out.print("mcurl");
        out.write("';\r\n      var mc = '");
        // launchBase is JavaScript-escaped because it is placed inside single quotes in the
        // script.
        out.print(UIUtil.toJavaScript(launchBase));
        out.write("';\r\n      var reloadURL = \"AdminConSiteStoreSelection?\" + mcname + \"=\" + mc;  \r\n      var temp_stid = stid; \r\n\r\n      if (document.f1.siteAdmin[1].checked) \r\n      {\r\n        if ((stid == null) && (document.f1.storeId1.options.length != 0))\r\n        {\r\n\t  temp_stid = document.f1.storeId1.options[document.f1.storeId1.selectedIndex].value;\r\n        }\r\n        reloadURL = reloadURL + \"?XMLFile=adminconsole.StoreAdminConsole\" + \r\n            \"&\" + '");
        out.print("storeId");
        out.write("' + \"=\" + temp_stid; \r\n      }\r\n      else\r\n      {\r\n        reloadURL = reloadURL + \"?XMLFile=adminconsole.SiteAdminConsole\";\r\n      }\r\n\r\n      if (selectStore == \"0\" || selectStore == \"1\") \r\n        reloadURL = reloadURL + \"&selectStore=\" + selectStore;\r\n    \r\n      if (orig_stid != null)\r\n        reloadURL = reloadURL + \"&origStoreId=\" + orig_stid;\r\n    \r\n      if (orig_langid != null)\r\n        reloadURL = reloadURL + \"&origLangId=\" + orig_langid;\r\n    \r\n      document.location.href = reloadURL;\r\n    }\r\n      \r\n    function cancelStoreSelection(selectStore, storeid, langid) \r\n    {\r\n      if (selectStore == \"0\") \r\n      {\r\n        launchAdminConsole(selectStore);\r\n      }\r\n      else if (selectStore == \"1\") \r\n      {\r\n        launchAdminConsole(selectStore, storeid, langid);\r\n      }\r\n      else\r\n      {\r\n        document.location.href = \"ToolsLogon?\" + \r\n            '");
        out.print("XMLFile");
        // launchAdminConsole builds the store console URL in mode "1", or in mode "9" when the
        // store radio (siteAdmin[1]) is checked. Store and language come from the arguments or,
        // when those are null, from the list boxes. For example, launchBase L, store 10001 and
        // language 1 give L?XMLFile=adminconsole.StoreAdminConsole&storeId=10001&langId=1.
        // Otherwise it opens the site console with storeId 0. Inside the console it replaces the
        // top location; otherwise it opens a named window.
        out.write("' +  \"=\" + \r\n            \"adminconsole.AdminConsoleLogon\";\r\n      }\r\n    }\r\n\r\n    //--------------------------------------------------------------------\r\n    // this function will launch the Admin Console\r\n    //--------------------------------------------------------------------\r\n    function launchAdminConsole(selectStore, storeid, langid)\r\n    {\r\n      var null_storeId = '");
        out.print("0");
        out.write("';\r\n      var store = '");
        out.print("storeId");
        out.write("'; \r\n      var language = '");
        out.print("langId");
        out.write("';\r\n      var launch = '");
        out.print(UIUtil.toJavaScript(launchBase));
        out.write("';\r\n      var temp_storeid = storeid; \r\n      var temp_langid = langid; \r\n\r\n      if ( (selectStore == \"1\") || \r\n           (selectStore == \"9\" && document.f1.siteAdmin[1].checked) ) \r\n      {\r\n        if ((storeid == null) && (document.f1.storeId1.options.length != 0))\r\n        {\r\n\t  temp_storeid = document.f1.storeId1.options[document.f1.storeId1.selectedIndex].value;\r\n        }\r\n \r\n        if ((langid == null) && (document.f1.langId1.options.length != 0))\r\n        {\r\n\t  temp_langid = document.f1.langId1.options[document.f1.langId1.selectedIndex].value;\r\n        }\r\n \r\n        // to launch store admin console\r\n        launch = launch + \"?XMLFile=adminconsole.StoreAdminConsole\";\r\n        if (temp_storeid != null)\r\n        {\r\n\t  launch =  launch + \"&\" + store + \"=\" + temp_storeid;\r\n          document.f1.storeId.value = temp_storeid;  \r\n        }\r\n        if (temp_langid != null)\r\n\t  launch =  launch + \"&\" + language + \"=\" + temp_langid;\r\n      }\r\n      else\r\n      {\r\n        // to launch site admin console\r\n        launch = launch + \"?XMLFile=adminconsole.SiteAdminConsole\";\r\n\tlaunch =  launch + \"&\" + store + \"=\" + null_storeId;\r\n        document.f1.storeId.value = null_storeId;\r\n      }\r\n\r\n      if (defined(top.getModel)==true) \r\n      { \r\n        // if inside AC, just refresh it!\r\n        top.location.replace(launch);\r\n        return false;\r\n      }\r\n\r\n      window.open(launch, 'AdminConsole', 'width=1014,height=710,scrollbars=auto,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes').focus(); \r\n\r\n      return true;\r\n    }\r\n\r\n    function getHelp()\r\n    {\r\n      return \"AC.sitestoreselection.Help\";\r\n    }\r\n\r\n    function openHelp()\r\n    {\r\n      var helpfile= '/wcsdoc/'  + '");
        // The help path is built from the locale's string form, so each locale resolves to its own
        // help folder.
        out.print(locale.toString());
        // showallStore and hideallStore swap the visible storeArea and siteArea, and hideallStore
        // also resets the hidden storeId to 0. getLanguageList rebuilds the langlb options from
        // stores[selectedStore]. On the first call selectedStore is empty, so it uses the store
        // list's selected index and marks the first option selected. An option is also selected
        // when it matches defaultLanguage or is the store's only language. With no stores it adds
        // one empty option valued 0. updateForm maps a store id to its array index through
        // getStoreIndex, which returns null when no store matches.
        out.write("' + '/f1_fs/facslect.htm';\r\n\r\n      window.open(helpfile, \"Help\", \"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\");\r\n    }\r\n\r\n    //--------------------------------------------------------------------\r\n    // this function will show stores list\r\n    //--------------------------------------------------------------------\r\n    function showallStore()\r\n    {\r\n      document.all[\"storeArea\"].style.display = \"block\";\r\n      document.all[\"siteArea\"].style.display = \"none\";\r\n    }\r\n\r\n    //--------------------------------------------------------------------\r\n    // this function will hide stores list \r\n    //--------------------------------------------------------------------\r\n    function hideallStore()\r\n    {\r\n      var null_storeId = '");
        out.print("0");
        out.write("';\r\n      document.f1.storeId.value = null_storeId;\r\n\r\n      document.all[\"storeArea\"].style.display = \"none\";\r\n      document.all[\"siteArea\"].style.display = \"block\";\r\n    }\r\n\r\n    function printErrorMsg(errMsg)\r\n    {\r\n      alertDialog (errMsg);\r\n    }\r\n    \r\n    function getLanguageList() {\r\n    \tvar selectObj = document.all['langlb'];\r\n\tselectObj.innerHTML = '';\r\n\tfirstTime = false;\r\n\tif (selectedStore == '') {\r\n\t\tselectedStore = document.f1.storelb.selectedIndex;\r\n\t\tfirstTime = true;\r\n\t}\r\n\tif (stores.length > 0) {\r\n\tfor (var x=0; x<stores[selectedStore].languages.length; x++) {\r\n\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\topt.value = stores[selectedStore].languages[x].langId;\r\n\t\tif(stores[selectedStore].languages[x].langId == defaultLanguage || firstTime == true || stores[selectedStore].languages.length == 1) {\r\n\t\t\topt.selected = true;\r\n\t\t}\r\n\t\topt.innerText = stores[selectedStore].languages[x].langDesc;\r\n\t\tselectObj.appendChild(opt);\r\n\t\tfirstTime = false;\r\n\t}\r\n\t} else {\r\n\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\topt.value = 0;\r\n\t\topt.innerText = \"\";\r\n\t\tselectObj.appendChild(opt);\r\n\t\tfirstTime = false;\r\n\t}\r\n\t\r\n}\r\n\r\nvar selectedStore = ''\r\n\r\nfunction updateForm(storeId) {\r\n\tselectedStore = getStoreIndex(storeId);\r\n\tgetLanguageList();\r\n}\r\n\r\nfunction getStoreIndex(storeId) {\r\n\tfor (var x=0; x<stores.length; x++) {\r\n\t\tif (stores[x].storeId == storeId) {\r\n\t\t\treturn x;\r\n\t\t}\r\n\t}\r\n\treturn null;\r\n}\r\n\r\n</SCRIPT>\r\n\r\n      <BODY class=\"content\">\r\n      <FORM NAME=\"f1\" METHOD=\"POST\" \r\n          ACTION='");
        // onSubmit calls launchAdminConsole('9') without returning its result, so the console
        // launch happens and then the form still posts to launchUrl, carrying the hidden storeId
        // the script just set.
        out.print(launchUrl);
        out.write("'\r\n          onSubmit=\"launchAdminConsole('9')\" >\r\n\r\n      <INPUT type=\"hidden\" name=\"storeId\" value=\"");
        // Starts at 0 (site) and is overwritten by launchAdminConsole or hideallStore before the
        // form posts.
        out.print("0");
        out.write("\">\r\n\r\n      <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n        <TR><TD><TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n          <TR><TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD></TR>\r\n        </TABLE>\r\n\r\n");
        // When any message was set (not an administrator, no access control or no stores), only
        // the message and one OK button are shown, and that button runs the same cancel logic as
        // the Cancel buttons.
        if (storesMessage != null) {
          out.write("\r\n        <TABLE HEIGHT=100% width=791 CELLPADDING=0 CELLSPACING=0 BORDER=0> \r\n\r\n          <TR><TD WIDTH=\"60\" ROWSPAN=\"9\">&nbsp;</TD>\r\n          <TD></TD>\r\n          <TD ROWSPAN=\"9\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"");
          out.print(webPrefix);
          out.write("images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\">\r\n          </TD></TR>\r\n\r\n          <TR><TD class=\"text\">");
          out.print(storesMessage);
          out.write("</TD></TR>\r\n\r\n          <TR><TD class=\"text\"><TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n            <TR><TD align=\"left\"><button type=\"button\" value=\"");
          out.print(UIUtil.toHTML(okButton));
          out.write("\" onClick=\"cancelStoreSelection('");
          // selectStore comes straight from the request parameter and is escaped for both the
          // script literal and the attribute.
          out.print(toJavaScriptAttribute(selectStore));
          out.write("')\"  \r\n                \tstyle=\"font:10pt verdana; color:white; background: #44509A ; border-style:outset; border-width: 1; border-color:silver;\" >\r\n            ");
          out.print(okButton);
          out.write(" \r\n            </button>\r\n            </TD></TR>\r\n          </TABLE>\r\n          </TD></TR>\r\n\r\n          <TR><TD HEIGHT=95%>&nbsp;\r\n          </TD>\r\n          </TR>\r\n\r\n        </TABLE>\r\n");
        } else {
          out.write("\r\n        <DIV ID=\"siteStoreArea\" \r\n");
          // The site/store radio area is hidden when neither the role check nor the user bean
          // marks the user as a site administrator.
          if (!user.isSiteAdministrator() && isSiteAdmin == 0) {
            out.write(" \r\n            STYLE=\"display:none;\" \r\n");
          }
          out.write("\r\n        >\r\n\r\n        <TABLE width=791 CELLPADDING=0 CELLSPACING=0 BORDER=0 \r\n            summary= \"");
          out.print(siteStoreTitle);
          out.write("\"\r\n\r\n          <TR>\r\n          <TD WIDTH=\"40\" ROWSPAN=\"9\">&nbsp;</TD>\r\n          <TD><BR></TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"h1\">\r\n          ");
          out.print(siteStoreTitle);
          out.write("\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"text\">\r\n          ");
          out.print(UIUtil.toHTML((String) hashtable.get("AdminConsoleSiteStoreMsg")));
          out.write("\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD>\r\n          <BR> \r\n          <LABEL>\r\n          <INPUT TYPE=\"radio\" NAME=\"siteAdmin\" value=\"true\"\r\n              onclick=\"javascript:hideallStore()\" \r\n");
          // The site radio starts checked for an administrator with no storeId, and selectedMode
          // stays 0, which keeps the store area hidden below. The store radio is never written as
          // checked.
          if ((isSiteAdmin != 0 || user.isSiteAdministrator()) && storeId == null) {
            selectedMode = 0;
            out.write(" \r\n              CHECKED \r\n");
          }
          out.write(" \r\n          >   \r\n          ");
          out.print(UIUtil.toHTML((String) hashtable.get("siteStoreSelectSite")));
          out.write("\r\n          </LABEL>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD>\r\n          <BR> \r\n          <LABEL>\r\n          <INPUT TYPE=\"radio\" NAME=\"siteAdmin\" value=\"false\" onclick=\"javascript:showallStore()\">   \r\n          ");
          out.print(UIUtil.toHTML((String) hashtable.get("siteStoreSelectStore")));
          out.write("\r\n          </LABEL>\r\n          </TD>\r\n          </TR>\r\n\r\n        </TABLE>\r\n        </DIV>\r\n\r\n\r\n        <DIV ID=\"storeArea\" \r\n");
          if (selectedMode == 0) {
            out.write(" \r\n            STYLE=\"display:none;\" \r\n");
          }
          out.write("\r\n        >\r\n\r\n        <TABLE HEIGHT=100% width=791 CELLPADDING=0 CELLSPACING=0 BORDER=0 \r\n            summary=\"");
          out.print(storeSelectionSummary);
          out.write("\">\r\n\r\n          <TR>\r\n          <TD WIDTH=\"80\" ROWSPAN=\"9\">&nbsp;</TD>\r\n          <TD><BR></TD>\r\n          <TD ROWSPAN=\"9\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%>\r\n          <img src=\"");
          out.print(webPrefix);
          out.write("images/tools/logon/store_logo.gif\" border=\"0\" alt=\"");
          out.print(storeHeading);
          out.write("\">\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"h1\">\r\n          ");
          out.print(storeHeading);
          out.write("\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"text\">\r\n          <LABEL for=\"storelb\">");
          out.print(storeListName);
          out.write("</LABEL>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD>\r\n          <SELECT NAME=storeId1 ID=\"storelb\" SIZE=5 width=\"100%\" onChange=\"updateForm(this.options[this.selectedIndex].value)\">\r\n          \r\n");
          // When no storeId is known, the first store is preselected and storeId takes its id;
          // selectFirst is cleared after the first pass, so later options are selected only when
          // their id equals storeId. For example, stores 10001 and 10002 with no storeId mark
          // 10001 SELECTED and set storeId to "10001".
          int selectFirst = 0;
          try
          {
            if (storeId == null) {
              selectFirst = 1;
            }
            for (int index = 0; index < storeBeans.size(); index++)
            {
	      StoreAccessBean storeBean = (StoreAccessBean) storeBeans.elementAt(index);
	      storeBean.getStoreEntityIdInEJBType();
	      String storeIdString = storeBean.getStoreEntityId();
	      if (selectFirst == 1)
	        storeId = storeIdString;  // for site use only: preselect the first store
              out.write("\r\n\r\n          <OPTION value=\"");
              out.print(storeIdString);
              out.write("\" \r\n");
              if (selectFirst == 1 || (storeId != null && storeId.equals(storeIdString)))
              {
                out.write(" \r\n              SELECTED\r\n");
              }
              out.write(" \r\n          >  \r\n          ");
              // Option text is the store identifier followed by the id in parentheses, for example
              // MyStore (10001).
              out.print(new StringBuffer().append(UIUtil.toJavaScript(storeBean.getIdentifier())).append(" (").append(storeIdString).append(")").toString());
              out.write(" \r\n          </OPTION>\r\n\r\n");
              selectFirst = 0;
            }
            // An empty store list still gets one placeholder option valued 0, so the select is
            // never empty.
            if (storeBeans.size() == 0) 
            {
              out.write("\r\n          <OPTION value=\"0\">");
              out.print(UIUtil.toHTML((String) hashtable.get("AdminConsoleStoresEmpty")));
              out.write("</OPTION>\r\n          \r\n          ");
            }
          }
          catch(Exception ex) {
            throw new ECApplicationException();
          }
          out.write("\r\n          \r\n\r\n          </SELECT>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"text\">\r\n          <LABEL for=\"langlb\">");
          out.print(langListName);
          // The inline script fills the language list while the page is parsed; this works because
          // the stores array and getLanguageList are defined in the head script above.
          out.write("</LABEL>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD>\r\n          <SELECT NAME=langId1 ID=\"langlb\" width=\"100%\">\r\n<SCRIPT>\r\ngetLanguageList();\r\n</SCRIPT>\r\n          </SELECT>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"text\">\r\n          <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\" summary=\"");
          out.print(storeButtonSummary);
          out.write("\">\r\n            <TR>\r\n            <TD>\r\n            <button \r\n");
          // With stores available the OK button submits the form; with none it is a plain button
          // whose click only shows the JavaScript-escaped empty-stores message through
          // printErrorMsg.
          if (noStores == 0)
          {
            out.write("\r\n                type=\"submit\" value=\"");
            out.print(UIUtil.toHTML(okButton));
            out.write("\" \r\n                style=\"font:10pt verdana; color:white; background: #44509A ; border-style:outset; border-width: 1; border-color:silver\"\r\n");
          }
          else 
          {
            out.write("\r\n                type=\"button\" value=\"");
            out.print(UIUtil.toHTML(okButton));
            out.write("\" \r\n                onClick=\"printErrorMsg('");
            out.print(UIUtil.toJavaScript((String) hashtable.get("AdminConsoleStoresEmpty")));
            out.write("')\"\r\n                style=\"font:10pt verdana; color:#576D85; background: #44509A ; border-style:outset; border-width: 1; border-color:silver\"\r\n");
          }
          out.write("\r\n            > \r\n            ");
          out.print(okButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            <TD WIDTh=\"5\">&nbsp;</TD>\r\n            <TD>\r\n            <button type=\"button\" value=\"");
          out.print(UIUtil.toHTML(cancelButton));
          out.write("\"  \r\n");
          // Without an original store, Cancel passes only the mode. With one, it also passes the
          // original store and language, which cancelStoreSelection hands to launchAdminConsole in
          // mode "1".
          if (origStoreId == null)
          {
            out.write(" \r\n                onClick=\"cancelStoreSelection('");
            out.print(toJavaScriptAttribute(selectStore));
            out.write("')\" \r\n");
          }
          else
          {
            out.write(" \r\n                onClick=\"cancelStoreSelection('");
            out.print(toJavaScriptAttribute(selectStore));
            out.write("', '");
            out.print(toJavaScriptAttribute(origStoreId));
            out.write("', '");
            out.print(toJavaScriptAttribute(origLangId));
            out.write("')\" \r\n");
          }
          out.write(" \r\n                style=\"font:10pt verdana; color:white; background: #44509A; border-style:outset; border-width: 1; border-color:silver;\" > \r\n            ");
          out.print(cancelButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            <TD WIDTh=\"5\">&nbsp;</TD>\r\n            <TD>\r\n            <button type=\"button\" value=\"");
          out.print(UIUtil.toHTML(helpButton));
          out.write("\"  \r\n                onClick=\"openHelp()\" \r\n                style=\"font:10pt verdana; color:white; background: #44509A ; border-style:outset; border-width: 1; border-color:silver;\" > \r\n            ");
          out.print(helpButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            </TR>\r\n          </TABLE>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD HEIGHT=95%>&nbsp;\r\n          </TD>\r\n          </TR>\r\n\r\n        </TABLE>\r\n        </DIV>\r\n\r\n        <DIV ID=\"siteArea\" \r\n");
          // Hidden only when selectedMode is 1; with the value 0 set above, the site area is the
          // one shown.
          if (selectedMode == 1) {
            out.write(" \r\n            STYLE=\"display:none;\" \r\n");
          }
          out.write("\r\n        >\r\n\r\n        <TABLE HEIGHT=100% width=791 CELLPADDING=0 CELLSPACING=0 BORDER=0 \r\n            summary=\"");
          out.print(siteSelectionSummary);
          out.write("\">\r\n          <TR>\r\n          <TD WIDTH=\"80\" ROWSPAN=\"9\">&nbsp;</TD>\r\n          <TD class=\"h1\"></TD>\r\n          <TD ROWSPAN=\"9\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%>\r\n          <img src=\"");
          out.print(webPrefix);
          out.write("images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\">\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD class=\"text\">\r\n          <BR>\r\n          <BR>\r\n          <BR>\r\n          <BR>\r\n          <BR>\r\n          <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\" \r\n              summary=\"");
          out.print(siteButtonSummary);
          out.write("\">\r\n            <TR>\r\n            <TD>\r\n            <button type=\"submit\" value=\"");
          out.print(UIUtil.toHTML(okButton));
          out.write("\" \r\n                style=\"font:10pt verdana; color:white; background: #44509A ; border-style:outset; border-width: 1; border-color:silver\" > \r\n            ");
          out.print(okButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            <TD WIDTh=\"5\">&nbsp;</TD>\r\n            <TD>\r\n            <button type=\"button\" value=\"");
          out.print(UIUtil.toHTML(cancelButton));
          out.write("\"  \r\n");
          // Same cancel-argument choice as in the store area, so both Cancel buttons behave the
          // same for a given request.
          if (origStoreId == null)
          {
            out.write(" \r\n                onClick=\"cancelStoreSelection('");
            out.print(toJavaScriptAttribute(selectStore));
            out.write("')\" \r\n");
          }
          else
          {
            out.write(" \r\n                onClick=\"cancelStoreSelection('");
            out.print(toJavaScriptAttribute(selectStore));
            out.write("', '");
            out.print(toJavaScriptAttribute(origStoreId));
            out.write("', '");
            out.print(toJavaScriptAttribute(origLangId));
            out.write("')\" \r\n");
          }
          out.write(" \r\n                style=\"font:10pt verdana; color:white; background: #44509A; border-style:outset; border-width: 1; border-color:silver;\" > \r\n            ");
          out.print(cancelButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            <TD WIDTh=\"5\">&nbsp;</TD>\r\n            <TD>\r\n            <button type=\"button\" value=\"");
          out.print(UIUtil.toHTML(helpButton));
          out.write("\"  \r\n                onClick=\"openHelp()\" \r\n                style=\"font:10pt verdana; color:white; background: #44509A ; border-style:outset; border-width: 1; border-color:silver;\" > \r\n            ");
          out.print(helpButton);
          out.write(" \r\n            </button>\r\n            </TD>\r\n            </TR>\r\n          </TABLE>\r\n          </TD>\r\n          </TR>\r\n\r\n          <TR>\r\n          <TD HEIGHT=95%>&nbsp;  \r\n          </TD>\r\n          </TR>\r\n\r\n        </TABLE>\r\n\r\n        </DIV>\r\n");
        }
        out.write("\r\n        </TD>\r\n        </TR>\r\n\r\n        <TR>\r\n        <TD COLSPAN=4 class=\"legal\">");
        out.print(copyright);
        out.write("\r\n        </TD>\r\n        </TR>\r\n\r\n      </TABLE>\r\n\r\n      </FORM>\r\n      </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any failure clears the buffered output, as long as the buffer is not zero-sized, so a
      // half-built page is not sent before handlePageException renders the error; the method then
      // returns normally.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on success and failure alike: tag handlers are released first, then the page context
      // goes back to the factory that supplied it.
      while (!__stack.empty()) {
        ((Tag) __stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
