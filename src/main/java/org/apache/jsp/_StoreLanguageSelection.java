/*
 * Renders the store and language selection page as HTML with embedded JavaScript. Each request
 * fetches the request-scoped StoreLanguageBean, creating it if absent, and loads two
 * locale-specific text tables. It then calls Init on the bean with the CommandContext. On failure
 * the page only writes a script that sends the browser back to the logon page with the error code.
 * On success it writes the store list from getStoresJS and a form of store, language and
 * fulfillment selects that launches a window at the "mcurl" parameter. That parameter is dropped
 * unless isRelativeUrl accepts it.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.StoreLanguageBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _StoreLanguageSelection extends HttpJspBase {
    static final String fHeader = "";

    /**
     * Checked and set in _jspService so that _jspx_init runs once before the first request is
     * served.
     */
    private static boolean _jspx_inited = false;

    /**
     * One-time hook called under the lock in _jspService; its body is empty, so the init step only
     * flips _jspx_inited.
     */
    public final void _jspx_init() throws JspException {

    }

    /**
     * Accepts only URLs that cannot leave this site. Anything starting with two slashes or
     * backslashes in any mix is protocol-relative and is refused. Otherwise a colon seen before
     * the first '/', '?' or '#' marks a scheme such as "javascript:" or "http:" and is refused. A
     * colon after one of those characters is part of a path, query or fragment and is allowed.
     * Tabs and line breaks anywhere, which browsers drop from a URL, and leading and trailing
     * whitespace are ignored. A null url throws NullPointerException, so callers must check for
     * null first.
     */
    private static boolean isRelativeUrl(String url) {
        // Tabs and line breaks are stripped before trim so they cannot hide a prefix:
        // "ja\tvascript:x" becomes "javascript:x" and is then refused at its colon.
        String u = url.replaceAll("[\t\n\r]", "").trim();
        // These four two-character prefixes are every mix of '/' and '\'. For example, "\t/\\host"
        // reduces to "/\host" and is refused by the third test.
        if (u.startsWith("//") || u.startsWith("\\\\") || u.startsWith("/\\") || u.startsWith("\\/")) {
            return false;
        }
        for (int i = 0; i < u.length(); i++) {
            char c = u.charAt(i);
            if (c == ':') {
                return false;
            }
            if (c == '/' || c == '?' || c == '#') {
                return true;
            }
        }
        // Reached when the string has no colon and none of '/', '?', '#'. For example,
        // "ToolsLogon" is accepted, and so is a string that is empty after trimming.
        return true;
    }

    /**
     * Writes the whole page for one request through the page context's JspWriter. Any Throwable is
     * caught below and handed to handlePageException, and the page context is released in every
     * case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspx_factory = null;
        PageContext _jspx_page_context = null;
        JspWriter out = null;

        // Tag handlers left on this stack are released, last pushed first, in the finally block.
        Stack tagHandlerStack = new Stack();

        try {

            // Double-checked test: the unsynchronized read skips the lock once init is done, and
            // the second read stops two threads that both saw false from running _jspx_init twice.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspx_factory = JspFactory.getDefaultFactory();
            // This header is replaced by the UTF-8 content type set further down, before any text
            // that depends on the charset is written.
            response.setContentType("text/html;charset=ISO-8859-1");

            // No error page URL, no session, an 8192-byte output buffer, and autoflush when it
            // fills.
            _jspx_page_context = _jspx_factory.getPageContext(this, request, response, "", false, 8192, true);

            // Both results are discarded; neither call changes what this page writes.
            _jspx_page_context.getServletContext();
            _jspx_page_context.getServletConfig();
            out = _jspx_page_context.getOut();

            // A static HTML comment block is copied into the response ahead of the page markup.
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Traders\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Traders 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Traders\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");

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

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Traders\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Traders 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Traders\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

            // UTF-8 lets the localized strings from the resource tables reach the browser in any
            // language.
            response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");

            response.setHeader("Pragma", "No-cache");

            out.write("\r\n");

            response.setDateHeader("Expires", 0);

            out.write("\r\n");

            response.setHeader("Cache-Control", "no-cache");

            out.write("\r\n\r\n");

            out.write("\r\n");
            out.write("\r\n\r\n");

            // useBean: storeLang, request scope
            StoreLanguageBean storeLang = null;
            boolean storeLangCreated = false;
            // Locking the request makes the lookup and the create-and-store one step, so two code
            // paths in the same request cannot each create a bean. The new bean is made with this
            // page's class loader and stored back in request scope for later use.
            synchronized (request) {
                storeLang = (StoreLanguageBean) _jspx_page_context.getAttribute("storeLang",
                        PageContext.REQUEST_SCOPE);
                if (storeLang == null) {
                    storeLangCreated = true;
                    ClassLoader cl = this.getClass().getClassLoader();
                    try {
                        storeLang = (StoreLanguageBean) Beans
                                .instantiate(cl, "com.ibm.commerce.tools.common.ui.StoreLanguageBean");
                    } catch (ClassNotFoundException exc) {
                        // Both failure paths end in the outer catch of Throwable, which passes
                        // them to handlePageException; only the exception type differs.
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.StoreLanguageBean", exc);
                    }
                    _jspx_page_context.setAttribute("storeLang", storeLang, PageContext.REQUEST_SCOPE);
                }
            }
            // storeLangCreated only decides whether one extra line break is written.
            if (storeLangCreated) {
                out.write("\r\n");
            }

            out.write("\r\n\r\n");

            CommandContext cmdContext = null;
            Locale jLocale = null;
            Hashtable storeNLS = null;
            Hashtable uiNLS = null;

            // The CommandContext request attribute must be set before this page runs. If it is
            // missing, getLocale throws and the catch turns that, or a failed lookup, into an
            // ECApplicationException that reaches handlePageException.
            try {
                cmdContext = (CommandContext) request.getAttribute("CommandContext");
                jLocale = cmdContext.getLocale();

                storeNLS = (Hashtable) ResourceDirectory.lookup("common.storeLanguageSelectionNLS",
                        jLocale);
                uiNLS = (Hashtable) ResourceDirectory.lookup("common.logonNLS", jLocale);
            } catch (Exception e) {
                throw new ECApplicationException();
            }

            // Every label is read by key. A key absent from the table gives null, which out.print
            // writes as the text "null".
            String storetitle = (String) storeNLS.get("storelangtitle");
            String head = (String) storeNLS.get("pageheading");
            String storeslb = (String) storeNLS.get("storelistname");
            String langslb = (String) storeNLS.get("langlistname");
            String okBtn = (String) storeNLS.get("okbuttontext");
            String cancelBtn = (String) storeNLS.get("cancelbuttontext");
            String help = (String) storeNLS.get("help");
            String legalLine = (String) uiNLS.get("copyright");
            String ffclb = (String) storeNLS.get("fulfilllistname");
            String pleaseSpecify = (String) storeNLS.get("pleaseSpecify");
            String nocustomer = (String) storeNLS.get("none");

            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\t<TITLE> ");
            out.print(storetitle);
            out.write(" </TITLE>\r\n\t<link rel=stylesheet href=\"");
            // The stylesheet path depends on the locale, so each language can be given its own CSS
            // file.
            out.print(UIUtil.getCSSFile(jLocale));
            out.write("\" type=\"text/css\">\r\n   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/URLParser.js\"></SCRIPT>\r\n");

            JSPHelper helper = new JSPHelper(request);

            // Base address for the failure redirect; the error code is appended to it as a further
            // query parameter.
            String logonUrl = "ToolsLogon?XMLFile=common.mcLogon";
            // Init must run before getDefaultLanguage and getStoresJS, which read the stores it
            // loads. Its return value is "SUCCEED" or an error code.
            String initResult = storeLang.Init(cmdContext);
            String MCURL = helper.getParameter("mcurl");
            if (MCURL != null && !isRelativeUrl(MCURL)) {
                MCURL = null;
            }

            // For a code "X" the redirect target is
            // "ToolsLogon?XMLFile=common.mcLogon&ErrorCode=X"; replace() keeps this page out of
            // the browser history.
            if (!initResult.equals("SUCCEED")) {
                // initialization failed: send the user back to the logon page with the error code
                String errorUrl = logonUrl + "&" + "ErrorCode" + "=" + initResult;
                out
                        .write("\r\n\t\t<SCRIPT>\r\n\t\t\tdocument.location.replace(\"");

                out.print(errorUrl);

                out
                        .write("\");\r\n\t\t</SCRIPT>\r\n");

            } else {

                // The default language id is placed in script so that getLanguageList can
                // preselect that language for whichever store is chosen.
                out.write("\r\n<SCRIPT>\r\nvar defaultLanguage = '");

                out.print(storeLang.getDefaultLanguage());

                out
                        .write("';\r\n\r\nfunction cancelStoreSelection()\t{\r\n\tdocument.location.href = \"ToolsLogon?\" + '");

                out.print("XMLFile");

                out.write("' +  \"=\" + \"common.mcLogon\";\r\n}\r\n\r\nfunction preserveParameters(origUrl, newUrl) {\r\n\tvar origURLParser = new URLParser(origUrl);\r\n\tvar newURLParser = new URLParser(newUrl);\r\n\tvar origParamNames = origURLParser.getParameterNames();\r\n\r\n\tfor (var i = 0; i < origParamNames.length; i++) {\r\n\t\tif (origParamNames[i] != \"krypto\" && origParamNames[i] != \"showStoreSelection\" && newURLParser.getParameterValue(origParamNames[i]) == \"\") {\r\n\t\t\tnewUrl += \"&\" + origParamNames[i] + \"=\" + origURLParser.getParameterValue(origParamNames[i]);\r\n\t\t}\r\n\t}\r\n\r\n\treturn newUrl;\r\n}\r\n\r\nfunction launchMC(storeid, storetype, langid, ffmid) {\r\n\tvar mc = '");

                // The URL is escaped for a single-quoted JavaScript string. Tracing
                // launchMC("10001", "B2C", "-1", ""): mc is the URL followed by
                // "B2C&storeId=10001", launch adds "&langId=-1&time=" and the current
                // milliseconds, and no fulfillmentCenterId is added because ffmid is empty.
                out.print(MCURL == null ? MCURL : UIUtil.toJavaScript(MCURL));

                out.write("' + storetype + \"&\" + '");

                out.print("storeId");

                out.write("' + \"=\" + storeid;\r\n\tvar language = '");

                out.print("langId");

                out.write("';\r\n\tvar fulfillment = '");

                out.print("fulfillmentCenterId");

                out
                        .write("';\r\n\tvar curtime = new Date();\r\n\tvar launch;\r\n\r\n\tif (langid == \"\") {\r\n\t\tlaunch =  mc +  \"&time=\" + curtime.getTime();\r\n\t} else {\r\n\t\tlaunch =  mc +  \"&\" + language + \"=\" + langid + \"&time=\" + curtime.getTime();\r\n\t}\r\n\r\n\tif (ffmid != \"\") {\r\n\t\tlaunch = launch + \"&\" + fulfillment + \"=\" + ffmid;\r\n\t}\r\n\r\n\t// preserves the rest of the parameters from the top URL.\r\n\tlaunch = preserveParameters(top.document.URL, launch);\r\n\r\n\tif (defined(top.getModel)==true) { // if inside MC, just refresh it!\r\n\t\ttop.location.replace(launch);\r\n\t\treturn false;\r\n\t}\r\n\twindow.open(launch, 'MerchantCenter', 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes').focus();\r\n\treturn true;\r\n}\r\n\r\nfunction openHelp() {\r\n\tvar helpfile= '/wcsdoc/'  + '");

                // For the en_US locale the help file is "/wcsdoc/en_US/f1_fs/fadstore.htm".
                out.print(jLocale.toString());

                out
                        .write("' + '/f1_fs/fadstore.htm';\r\n\twindow.open(helpfile, \"Help\", \"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\");\r\n}\r\n\r\n");

                // Writes a JavaScript array named "stores" straight to out. The scripts below read
                // each store's storeId, type, name, languages (langId, langDesc) and ffc (ffcId,
                // ffcDesc). With one store, one language and at most one fulfillment center,
                // launchMC runs at once and, if it opened a new window, this page moves on to
                // MCLaunched.
                storeLang.getStoresJS("stores", out);
                out
                        .write("\r\n\r\nif(stores.length==1 && stores[0].languages.length==1 && stores[0].ffc.length<=1){\r\n\tvar ffcId = (stores[0].ffc.length == 1)?(stores[0].ffc[0].ffcId):(\"\");\r\n\tif(launchMC(stores[0].storeId, stores[0].type, stores[0].languages[0].langId, ffcId)==true) {\r\n\t\teval(\"document.location.replace('MCLaunched?storeId=\" + stores[0].storeId + \"&langId=\" + stores[0].languages[0].langId + \"&fulfillment=\" + ffcId + \"')\");\r\n\t}\r\n}\r\n\r\nfunction getStoreIndex(storeId) {\r\n\tfor (var x=0; x<stores.length; x++) {\r\n\t\tif (stores[x].storeId == storeId) {\r\n\t\t\treturn x;\r\n\t\t}\r\n\t}\r\n\treturn null;\r\n}\r\n\r\nfunction getLanguageList() {\r\n\tvar selectObj = document.all['langlb'];\r\n\tselectObj.innerHTML = \"\";\r\n\tvar firstTime = true;\r\n\tfor (var x=0; x<stores[selectedStore].languages.length; x++) {\r\n\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\topt.value = stores[selectedStore].languages[x].langId;\r\n\t\tif(stores[selectedStore].languages[x].langId == defaultLanguage || firstTime == true || stores[selectedStore].languages.length == 1) {\r\n\t\t\topt.selected = true;\r\n\t\t}\r\n\t\topt.innerText = stores[selectedStore].languages[x].langDesc;\r\n\t\tselectObj.appendChild(opt);\r\n\t\tfirstTime = false;\r\n\t}\r\n}\r\n\r\n\r\nfunction getFulfillmentList() {\r\n\tvar selectObj = document.all['fulfilllb'];\r\n\tselectObj.innerHTML = \"\";\r\n\tif (stores[selectedStore].ffc.length > 1) {\r\n\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\topt.value = \"\";\r\n\t\topt.innerText = \"");

                // With more than one fulfillment center, an empty-valued "please specify" option
                // is listed first and selected, so the user must pick a center.
                out.print(UIUtil.toJavaScript(pleaseSpecify));

                out
                        .write("\";\r\n\t\topt.selected = true;\r\n\t\tselectObj.appendChild(opt);\r\n\t\tfor (var x=0; x<stores[selectedStore].ffc.length; x++) {\r\n\t\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\t\topt.value = stores[selectedStore].ffc[x].ffcId;\r\n\t\t\topt.innerText = stores[selectedStore].ffc[x].ffcDesc;\r\n\t\t\tselectObj.appendChild(opt);\r\n\t\t}\r\n\t} else if (stores[selectedStore].ffc.length == 1 ) {\r\n\t\tvar opt = document.createElement(\"OPTION\");\r\n\t\topt.value = stores[selectedStore].ffc[0].ffcId;\r\n\t\topt.innerText = stores[selectedStore].ffc[0].ffcDesc;\r\n\t\topt.selected = true;\r\n\t\tselectObj.appendChild(opt);\r\n\t\tvar opt2 = document.createElement(\"OPTION\");\r\n\t\topt2.value = \"\";\r\n\t\topt2.innerText = \"");

                // With exactly one center, that center is preselected and an empty-valued "none"
                // option is added after it.
                out.print(UIUtil.toJavaScript(nocustomer));

                out
                        .write("\";\r\n\t\tselectObj.appendChild(opt2);\r\n\t} else { // no ffc\r\n\t\tvar opt2 = document.createElement(\"OPTION\");\r\n\t\topt2.value = \"\";\r\n\t\topt2.innerText = \"");

                // With no centers, only the empty-valued "none" option is shown.
                out.print(UIUtil.toJavaScript(nocustomer));

                // updateForm maps the chosen storeId back to its array index and rebuilds the
                // language and fulfillment lists from that store.
                out
                        .write("\";\r\n\t\tselectObj.appendChild(opt2);\r\n\t}\r\n}\r\n\r\nvar selectedStore = \"\";\r\n\r\nfunction updateForm(storeId) {\r\n\tselectedStore = getStoreIndex(storeId);\r\n\tgetLanguageList();\r\n\tgetFulfillmentList();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY>\r\n<FORM NAME=\"f1\" METHOD=\"GET\" ACTION=\"MCLaunched\" onSubmit=\"return SubmitHandler()\" >\r\n     <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n          <TR>\r\n             <TD>\r\n                <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n                    <TR>\r\n                       <TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n                    </TR>\r\n                </TABLE>\r\n                <TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n                    <TR>\r\n                       <TD WIDTH=\"20\" ROWSPAN=\"9\">&nbsp;</TD>\r\n                       <TD class=\"h1\" HEIGHT=\"50\">");

                out.print(head);

                out
                        .write("</TD>\r\n                       <TD ROWSPAN=\"9\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"/wcs/images/tools/logon/store_logo2.jpg\" width=\"255\" height=\"236\" border=\"0\" alt=\"");

                out.print(head);

                out
                        .write("\"></TD>\r\n                    </TR>\r\n                    <TR>\r\n                       <TD class=\"text\"><LABEL for=\"storelb\">");

                out.print(storeslb);

                out
                        .write("</LABEL></TD>\r\n                    </TR>\r\n                    <TR>\r\n                       <TD>\r\n\t\t\t\t\t\t<SELECT NAME=");

                out.print("storeId");

                // This inline script must run before the language select below: it sets
                // selectedStore to 0 for the first, preselected store, and getLanguageList reads
                // that index while the page is still being parsed.
                out
                        .write(" ID=\"storelb\" SIZE=5 width=100% onChange=\"updateForm(this.options[this.selectedIndex].value)\">\r\n<SCRIPT>\r\nvar firstTime = true;\r\nfor (var x=0; x<stores.length; x++) {\r\n\tdocument.write(\"<OPTION value='\" + stores[x].storeId + \"' \");\r\n\tif (firstTime) {\r\n\t\tdocument.write(\"SELECTED\");\r\n\t\tselectedStore = x;\r\n\t\tfirstTime = false;\r\n\t}\r\n\tdocument.write(\">\" + stores[x].name + \"</OPTION>\");\r\n}\r\n</SCRIPT>\r\n\t\t\t\t\t\t</SELECT>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\"><LABEL for=\"langlb\">");

                out.print(langslb);

                out
                        .write("</LABEL></TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD>\r\n\t\t\t\t\t\t<SELECT NAME=");

                out.print("langId");

                // The language list is filled as soon as its select is parsed. The fulfillment
                // list is filled only after its select is closed, by the script written next.
                out
                        .write(" ID=\"langlb\" width=100%>\r\n<SCRIPT>\r\ngetLanguageList();\r\n</SCRIPT>\r\n\t\t\t\t\t\t</SELECT>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\r\n\t\t\t\t<TR><TD class=\"text\"><LABEL for=\"fulfilllb\">");

                out.print(ffclb);

                out.write("</LABEL></TD></TR><TR><TD>\r\n\t\t\t\t<SELECT NAME=");

                out.print("fulfillmentCenterId");

                out
                        .write(" ID=\"fulfilllb\" WIDTH=100%>\r\n\t\t\t\t</SELECT></TD></TR>\r\n\r\n<SCRIPT>\r\ngetFulfillmentList();\r\n</SCRIPT>\r\n\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"submit\" value=\"");

                // The form's onSubmit returns SubmitHandler's result. When launchMC opens a new
                // window the GET to MCLaunched goes ahead with the storeId, langId and
                // fulfillmentCenterId fields. When launchMC instead reloads an existing top frame
                // it returns false and the submit is cancelled.
                out.print(okBtn);

                out.write("\" class=\"general\"> &nbsp; ");

                out.print(okBtn);

                out
                        .write("&nbsp;</button></TD>\r\n\t\t\t\t\t\t\t\t<TD WIDTh=\"5\">&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"button\" value=\"");

                out.print(cancelBtn);

                out.write("\"  onClick=\"cancelStoreSelection()\" class=\"general\"> ");

                out.print(cancelBtn);

                out
                        .write("</button></TD>\r\n\t\t\t\t\t\t\t\t<TD WIDTh=\"5\">&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t<TD><button type=\"button\" value=\"");

                out.print(help);

                out.write("\"  onClick=\"openHelp()\" class=\"general\"> ");

                out.print(help);

                out
                        .write("</button></TD>\r\n\t\t\t\t\t\t\t</TR>\r\n\t\t\t\t\t\t</TABLE>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD HEIGHT=95%>&nbsp;</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD COLSPAN=4 class=\"legal\">");

                out.print(legalLine);

                // SubmitHandler is defined after the form but is only called at submit time. An
                // empty language list yields langid "", so launchMC leaves langId out of the URL.
                out
                        .write("</TD>\r\n\t</TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction SubmitHandler() {\r\n\tvar langid;\r\n\tvar storeid;\r\n\tvar ffmid;\r\n\tif (stores[selectedStore].ffc.length>0 && stores[selectedStore].ffc.length > 0 ) {\r\n\t\tffmid = document.f1.");

                out.print("fulfillmentCenterId");

                out.write(".options[document.f1.");

                out.print("fulfillmentCenterId");

                out
                        .write(".selectedIndex].value;\r\n\t} else {\r\n\t\tffmid=\"\";\r\n\t}\r\n\r\n\tif (document.f1.");

                out.print("langId");

                out
                        .write(".options.length == 0) {\r\n\t\tlangid=\"\" ;\r\n\t} else {\r\n\t\tlangid = document.f1.");

                out.print("langId");

                out.write(".options[document.f1.");

                out.print("langId");

                out.write(".selectedIndex].value;\r\n\t}\r\n\tstoreid = document.f1.");

                out.print("storeId");

                out.write(".options[document.f1.");

                out.print("storeId");

                out
                        .write(".selectedIndex].value;\r\n   \tif (launchMC(storeid, stores[getStoreIndex(storeid)].type, langid, ffmid)==true) {\r\n\t\treturn true;\r\n\t} else {\r\n\t\treturn false;\r\n\t}\r\n}\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");

            }
        } catch (Throwable t) {
            // Buffered output is discarded first so that the error page is not mixed with
            // half-written HTML; this is possible because nothing has been flushed unless the
            // 8192-byte buffer filled.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null)
                _jspx_page_context.handlePageException(t);

        } finally {

            // Runs on success and on failure: tag handlers are released first, then the page
            // context is returned to the factory, which also handles its writer.
            while (!tagHandlerStack.empty()) {
                ((Tag) tagHandlerStack.pop()).release();
            }
            if (_jspx_factory != null)
                _jspx_factory.releasePageContext(_jspx_page_context);
        }
    }

}
