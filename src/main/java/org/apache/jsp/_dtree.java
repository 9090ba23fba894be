/*
 * Renders an HTML page that draws an expandable tree whose data loads lazily, and most of the page
 * is client-side script written from string literals. _jspService reads or creates the
 * request-scoped DynamicTreeBean, hands it the request, picks a locale and loads message tables.
 * It then streams the page, using the bean's string flags ("true" or "false") to decide which
 * script blocks are written. The page holds no tree data itself: a hidden iframe loads
 * DynamicTreeData with this request's parameters, and each page loaded there calls setNode to
 * supply nodes, menus and icons. escapeJs and encodeUrl prepare request values before they go into
 * URLs and script string literals.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.DynamicTreeBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
 * Handles each request through _jspService, which HttpJspBase routes service calls to; everything
 * about one request stays in local variables of that method.
 */
public class _dtree extends HttpJspBase {

  static final String  fHeader  = "";
  /**
   * Static, so it is shared by every instance; it becomes true after the first call to _jspx_init,
   * and later requests then skip the lock in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Holds no setup steps; _jspService still calls it once, before the first page is written, under
   * the _jspx_inited guard.
   */
  public final void _jspx_init() throws JspException {
  }

  // Escapes a value for use inside a JavaScript string literal.
  private static String escapeJs(String value) {
    // A null value comes straight back as null, so a caller that prints the result with
    // JspWriter.print writes the text null into the script.
    if (value == null)
      return null;
    // Sized to the input length because most characters are copied as they are; each escaped
    // character adds five more characters than it replaces.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': case '"': case '\'': case '<': case '>': case '\r': case '\n': case '\u2028': case '\u2029':
          String hex = Integer.toHexString(c);
          escaped.append("\\u");
          for (int pad = hex.length(); pad < 4; pad++)
            escaped.append('0');
          escaped.append(hex);
          break;
        default:
          escaped.append(c);
      }
    }
    return escaped.toString();
  }

  // Encodes a value for use as a query string component.
  private static String encodeUrl(String value) throws UnsupportedEncodingException {
    // Null is returned unchanged instead of being passed to URLEncoder.
    if (value == null)
      return null;
    // Form-encodes with UTF-8, so a space becomes + and reserved characters become %XX bytes: "a
    // b&c" yields "a+b%26c". Every Java runtime must support UTF-8, so the declared
    // UnsupportedEncodingException is not expected here.
    return URLEncoder.encode(value, "UTF-8");
  }

  /**
   * Writes the whole page in one pass. Every step runs inside the try, so any Throwable, including
   * the bean creation failures below, ends in handlePageException, and the finally block always
   * returns the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // Tag handlers left on this stack are released in the finally block, even when rendering
    // fails.
    Stack _jspx_push_tag_stack = new Stack();

    try {
      // The flag is checked once without the lock and again inside it, so a request that waited on
      // the lock while another ran _jspx_init does not run it a second time.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
           _jspx_init();
           _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The ISO-8859-1 type set here is replaced below by the UTF-8 one; both calls come before
      // any output can leave the 8192-byte buffer, because only a few line breaks are written in
      // between.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a page context with no error page URL, no session, an 8192-byte buffer and
      // autoflush on. The page never uses the session, and autoflush lets the long script go out
      // in buffer-sized pieces instead of failing when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                          "", false, 8192, true);
      // The context and config returned by these two calls are not kept; only the writer from
      // getOut is used below.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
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
      // Replaces the earlier content type, so the response declares UTF-8 to the browser.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers ask browsers and proxies not to reuse a stored copy, because the
      // page's script depends on this request's parameters and the bean's settings; an Expires
      // date of 0 is the epoch, already in the past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Initialize the beans for this page

        DynamicTreeBean tree = null;
        // Locking on the request means two threads working on the same request cannot both find no
        // bean and each create one: the first stores its bean in request scope and the other then
        // reads it.
        synchronized (request) {
          // Reuses a DynamicTreeBean that another page already placed in request scope under the
          // name tree, so settings made there carry over; a new bean is created only when none
          // exists.
          tree = (DynamicTreeBean) pageContext.getAttribute("tree", PageContext.REQUEST_SCOPE);
          if (tree == null){
            try {
              // Beans.instantiate loads the class through this page's class loader and uses a
              // serialized bean of that name if one is found, otherwise the no-argument
              // constructor.
              tree = (DynamicTreeBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DynamicTreeBean");
            } catch (ClassNotFoundException exc) {
              // The two failures are reported differently: a missing class becomes an
              // InstantiationException that keeps only the message, and any other failure becomes
              // a ServletException that keeps the cause. Both reach the outer catch and then
              // handlePageException.
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DynamicTreeBean", exc);    }
            // Stored only when newly created, so later lookups in the same request get this same
            // object.
            pageContext.setAttribute("tree", tree, PageContext.REQUEST_SCOPE);
          }
        }
      out.write("\r\n\r\n");

        // The locale comes from the CommandContext the request carries, or the server's default
        // locale when there is none. If the context reports no locale, US English is the last
        // fallback, so locale is never null below.
        CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
        Locale locale = null;
        if (cc != null)
          locale = cc.getLocale();
        else
          locale = Locale.getDefault();

        if (locale == null)
          locale = Locale.US;

        // Pass all request parameters to the main bean
        tree.setRequest(request);
      out.write("\r\n<html>\r\n<head>\r\n");

    // Message table for the shared page strings; the expand, collapse and refreshing entries are
    // read from it further down.
    Hashtable uiNLS = (Hashtable) ResourceDirectory.lookup("common.uiNLS", locale);
    // The bean reports its title setting as a string, and only the exact value "true" makes the
    // page look up a title text in the tree's own bundle.
    String title = tree.getTreeTitle();
    String treeTitle = "";
    String failedSearch = "";
    try {
      // Both the search-failed message and the title come from the bundle the bean names. Any
      // exception in this block, for instance from a null title setting, leaves both as empty
      // strings and the page renders without them. A title setting of "false" gives treeTitle ""
      // even when the bundle loads.
      Hashtable treeNLS = (Hashtable) ResourceDirectory.lookup(tree.getTreeSearchFailedResourceBundle(), locale);
      failedSearch = (String) treeNLS.get("treeSearchFailed");
      if (title.equals("true"))
        treeTitle = (String) treeNLS.get("treeTitle");
      else
        treeTitle = new String("");
    } catch (Exception e) {
      failedSearch = new String("");
      treeTitle = new String("");
    }

    // Save all parameters used to call this page (except gotoNode) as a query string.
    Enumeration paramXMLName = request.getParameterNames();
    // Collects every request parameter as &name=value pairs in the order the container lists them.
    // Only the first value of a repeated parameter is kept, because getParameter returns one. For
    // XMLFile=a b.xml and gotoNode=x the result is &XMLFile=a+b.xml, with no trailing separator.
    String URLParam = new String();
    while (paramXMLName.hasMoreElements()) {
      String queryString = new String(paramXMLName.nextElement().toString());
      // gotoNode is left out because it is appended on its own when the initial data URL is
      // written near the end of the page, so it never enters the search URLs that gotoDataFrame
      // builds from URLParam.
      if (queryString.equals("gotoNode"))
        continue;
      // Name and value are encoded separately, so an ampersand or equals sign inside either one
      // cannot split the pair.
      URLParam += "&" + encodeUrl(queryString) + "=" + encodeUrl(request.getParameter(queryString));
    }
      // From here the head is written: the style sheet chosen for the locale, the shared script
      // file, the bean's own script file, and then the inline script whose global variables every
      // function below relies on.
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print( tree.getJsFile() );
      out.write("\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript\">\r\n\r\nvar XMLFile = \"");
      // XMLFile is form-encoded and then escaped because the value sits inside a double-quoted
      // script string and is later joined into DynamicTreeData URLs; when the parameter is absent
      // the script gets the text null.
      out.print( escapeJs(encodeUrl(request.getParameter("XMLFile"))) );
      out.write("\";\t// XML File name\r\nvar numOfRows = 0;\t\t\t\t\t\t\t\t\t\t// Used for creating unique IDs for row tags\r\nvar numOfpCells = 0;\t\t\t\t\t\t\t\t\t// Used for creating unique IDs for TD tags for cells with +/- images\r\nvar numOfcCells = 0;\t\t\t\t\t\t\t\t\t// Used for creating unique IDs for TD tags for cells with text content\r\nvar numOfaCells = 0;\t\t\t\t\t\t\t\t\t// Used for creating unique IDs for A tags\r\nvar numOfmCells = 0;\t\t\t\t\t\t\t\t\t// Used for creating unique IDs for TD tags for contentMenu user action items\r\nvar tree = null;\t\t\t\t\t\t\t\t\t\t// Root of the tree data structure\r\nvar lastNodeOpened = \"\";\t\t\t\t\t\t\t\t// Contains the id of the last node selected which opened a content panel\r\nvar lastNodeSelected = new Array();\t\t\t\t\t\t// Contains the id of the last node selected which produced a contextMenu\r\nvar insertingRow = \"\";\t\t\t\t\t\t\t\t\t// Contains the id of the TR that will receive a new table\r\nvar expandNode = \"\";\t\t\t\t\t\t\t\t\t// Contains the tree node that will be added unto\r\nvar expandLevel = \"");
      // expandLevel is written as a string; setNode later compares it with 1 and passes it to
      // recursiveExpand as the number of levels to open.
      out.print( tree.getExpandLevel() );
      // Mouse down goes to captureEvent for highlighting and click goes to showContextMenu, whose
      // body stays empty unless the context menu block is written.
      out.write("\";\t\t// Automatically expand this many levels\r\ndocument.onmousedown = captureEvent;\t\t\t\t\t// captures all mouse click events on the frame\r\ndocument.onclick = showContextMenu;\r\n");
 // This exact condition, context menu on and multi-select off, gates every menu piece: these
 // variables, the body of showContextMenu, the menu functions, the hideMenu call in highlight, the
 // first assignment of menuObject and the contextMenu div. The copies must stay identical, because
 // script written under one refers to names written only under another, such as targetFrame in
 // doLink or the contextMenu element in hideMenu.
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      out.write("\r\nvar lastMenuTDSelected = \"\";\t\t\t\t\t\t\t// Used to track the highlighted contentMenuItem\r\nvar targetFrame = \"");
      out.print( tree.getTargetFrame() );
      out.write("\";\t\t// Name of the right content frame as specified in frameset file\r\nvar expandInContextMenu = \"");
      // expandInContextMenu decides whether doMenu adds an Expand or Collapse entry after the
      // configured menu entries, for nodes that can load children.
      out.print( tree.getExpand() );
      out.write("\";\t// true/false\r\ndocument.onmouseover = changeMenuHighlight;\t\t\t\t// captures all mouseOver events on the frame\r\ndocument.onfocusin = changeMenuHighlight;\r\n");
 } 
      out.write("\r\nvar expandWord = \"");
      // expandWord and collapseWord also serve as image alt text, and expandRow swaps one for the
      // other with a text replace in the cell's HTML each time a node opens or closes.
      out.print( uiNLS.get("expand") );
      out.write("\";\t\t// NL translation for Expand\r\nvar collapseWord = \"");
      out.print( uiNLS.get("collapse") );
      out.write("\";\t// NL translation for Collapse\r\nvar expandingElementLastPosition;\t\t\t\t\t\t// Used to calculate autoscrolling when expansion goes off screen\r\nvar expandedChildPosition;\t\t\t\t\t\t\t\t// Used to calculate autoscrolling when expansion goes off screen\r\nvar clipboard;\r\nvar menuObject = null;\r\nvar iconObject = null;\r\nvar nodePath = \"\";\t\t\t\t\t\t\t\t\t\t// Used by gotoAndHighlightNode\r\nvar searchAttempted = false;\r\nvar searchFailed = \"");
      // Shown through alertDialog whenever gotoAndHighlightNode reports that a requested path was
      // not found.
      out.print( failedSearch );
      // captureEvent highlights a node when its icon or label is pressed, mapping an icon to the
      // last child of its parent, which is the label link. Pressing the node that already opened
      // content restores the selection through unhighlightAll. keySelect lets Enter, key code 13,
      // act like a mouse press for keyboard users.
      out.write("\";\t                    // NL translation for FailedSearch message\r\nvar contextMenuOffsetX = 10;                            // Horizontal offset between mouse and context menu.\r\nvar textColor = \"#000000\";                              // Normal text color\r\nvar hiTextColor = \"#ffffff\";                            // Highlighted text color\r\nvar hiBGColor = \"#000080\";                             // Highlighted background color\r\n\r\n\r\n//**************************************************\r\n//* Capture mouse click for the entire document    *\r\n//* and direct the events to appropriate functions *\r\n//**************************************************\r\nfunction captureEvent() {\r\n\tvar eSrc = window.event.srcElement;\r\n\r\n\tif (eSrc.className==\"treeIcon\") {\r\n\t\thighlight(eSrc.parentElement.children[eSrc.parentElement.children.length-1]);\r\n\t} else if (eSrc.className==\"nodeItem\") {\r\n\t\thighlight(eSrc);\r\n\t}\r\n\r\n\tif (eSrc.id && lastNodeOpened == eSrc.id)\r\n\t\tunhighlightAll();\r\n}\r\n\r\nfunction keySelect(e) {\r\n\tif (e.keyCode == 13)\r\n\t\tcaptureEvent();\r\n}\r\n\r\nfunction showContextMenu() {\r\n\tvar eSrc = window.event.srcElement;\r\n\r\n\t");
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      // With the menu on, every click first hides an open menu; a click on an icon or label opens
      // the menu for that node at the pointer's x position, and a click elsewhere drops the
      // temporary highlight.
      out.write("\r\n\thideMenu();\r\n\tif (eSrc.className == \"treeIcon\") {\r\n\t\tdoMenu(eSrc.parentElement.children[eSrc.parentElement.children.length-1].id, window.event.clientX);  // set to <A>\r\n\t\treturn;\r\n\t} else if (eSrc.className == \"nodeItem\") {\r\n\t\tdoMenu(eSrc.id, window.event.clientX);\r\n\t\treturn;\r\n\t}\r\n\tunhighlightAll();\r\n\t");
 } 
      // clearLastNodeSelected looks each selected element up again by id, since doLink and
      // expandRow rewrite cells through innerHTML and a kept reference can point at an element no
      // longer in the page. Elements other than the event source are reset to unselected colours
      // before the list is emptied.
      out.write("\r\n}\r\n\r\nfunction clearLastNodeSelected() {\r\n\tvar eSrc;\r\n\tif (window.event) {\r\n\t\teSrc = window.event.srcElement;\r\n\t} else {\r\n\t\teSrc = \"\";\r\n\t}\r\n\tif (lastNodeSelected[0] != undefined) {\r\n\t\tfor (var x=0; x<lastNodeSelected.length; x++) {\r\n\t\t\tlastNodeSelected[x] = document.all[lastNodeSelected[x].id];\r\n\t\t\tif (lastNodeSelected[x] && lastNodeSelected[x] != eSrc) {\r\n\t\t\t\tlastNodeSelected[x].style.backgroundColor = hiTextColor;\r\n\t\t\t\tlastNodeSelected[x].style.color = textColor;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tlastNodeSelected = new Array();\r\n}\r\n\r\n");
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      // changeMenuHighlight first restores the previously highlighted menu item, whether its cell
      // or its link was stored, then highlights the item under the pointer and stores that item's
      // cell. hideMenu empties the menu as well as hiding it. doLink resolves the node reference
      // string with eval, updates the selection, and finally points the target frame at the link.
      out.write("\r\n//******************************************\r\n//* Toggle menu highlight for contextMenu. *\r\n//* Triggered by document.onmouseover      *\r\n//******************************************\r\nfunction changeMenuHighlight() {\r\n\tvar eSrc = window.event.srcElement;\r\n\tif (eSrc.className == \"cellMenuItem\") {\r\n\t\tif (lastMenuTDSelected != \"\" && lastMenuTDSelected.tagName==\"A\") {\r\n\t\t\tlastMenuTDSelected.style.backgroundColor = \"#D4D0C8\";\r\n\t\t\tlastMenuTDSelected.style.color = textColor;\r\n\t\t\tlastMenuTDSelected.parentElement.style.backgroundColor = \"#D4D0C8\";\r\n\t\t\tlastMenuTDSelected.parentElement.style.color = textColor;\r\n\t\t} else if (lastMenuTDSelected != \"\" && lastMenuTDSelected.tagName==\"TD\") {\r\n\t\t\tlastMenuTDSelected.style.backgroundColor = \"#D4D0C8\";\r\n\t\t\tlastMenuTDSelected.style.color = textColor;\r\n\t\t\tlastMenuTDSelected.children[0].style.backgroundColor = \"#D4D0C8\";\r\n\t\t\tlastMenuTDSelected.children[0].style.color = textColor;\r\n\t\t}\r\n\t\tif (eSrc.tagName==\"A\") {\r\n\t\t\teSrc.parentElement.style.backgroundColor = hiBGColor;\r\n\t\t\teSrc.parentElement.style.color = hiTextColor;\r\n\t\t\teSrc.style.backgroundColor = hiBGColor;\r\n\t\t\teSrc.style.color = hiTextColor;\r\n\t\t\tlastMenuTDSelected = eSrc.parentElement;\r\n\t\t} else if (eSrc.tagName==\"TD\") {\r\n\t\t\teSrc.children[0].style.backgroundColor = hiBGColor;\r\n\t\t\teSrc.children[0].style.color = hiTextColor;\r\n\t\t\teSrc.style.backgroundColor = hiBGColor;\r\n\t\t\teSrc.style.color = hiTextColor;\r\n\t\t\tlastMenuTDSelected = eSrc;\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n//**************************\r\n//* Hides the context menu *\r\n//**************************\r\nfunction hideMenu() {\r\n\tcontextMenu.style.visibility = \"hidden\";\r\n\tcontextMenu.innerHTML = \"\";\r\n\t//contextMenu.innerHTML = contextMenu.innerHTML.replace(/tabIndex=0/gi, \"tabIndex=-10\");\r\n}\r\n\r\n\r\n//*******************************************\r\n//* Jumps to the specified hyperlink in the *\r\n//* targetFrame                             *\r\n//*******************************************\r\nfunction doLink(link, lastSelectedN) {\r\n\tvar LSN = eval(lastSelectedN);\r\n\t");
 // With folder icons on, the node that opened content before shows a closed folder again and the
 // new node an open one; replacing closed.gif with open.gif turns folderclosed.gif into
 // folderopen.gif. Both swaps rewrite the parent's innerHTML, which is why the new node is looked
 // up again by id.
 if (tree.getFolderIcon().equals("true")) { 
      out.write("\r\n\tif (lastNodeOpened) {\r\n\t\tvar t = document.all[lastNodeOpened];\r\n\t\tt.parentElement.innerHTML = t.parentElement.innerHTML.replace(\"open.gif\", \"closed.gif\");\r\n\t} ");
 } 
      out.write("\r\n\tlastNodeOpened = LSN.id;\r\n\tclearLastNodeSelected();\r\n\tlastNodeSelected[0] = LSN;\r\n\t");
 if (tree.getFolderIcon().equals("true")) { 
      out.write("\r\n\tvar test = document.all[lastNodeSelected[0].id];\r\n\tdocument.all[lastNodeSelected[0].id].parentElement.innerHTML = document.all[lastNodeSelected[0].id].parentElement.innerHTML.replace(\"closed.gif\", \"open.gif\");\r\n\t");
 } 
      // doMenu stops the click from bubbling to the document handlers, highlights the node, and
      // builds the menu table from the shared menuObject entry whose menuType matches the node or,
      // when the node has no menuType, from its own contextMenu array. An entry with an empty
      // label becomes a separator row, and the node's contextMenuParams follow each link after a
      // question mark. The width is set wide first so rows measure on one line, then taken from
      // the measured cells plus four pixels, and getLeft and getTop keep the menu inside the
      // window.
      out.write("\r\n\teval(\"parent.frames.\" + targetFrame + \".location='\" + link  + \"'\");\r\n}\r\n\r\n\r\n//*************************************************\r\n//* Creates and show the context menu             *\r\n//* eSrc contains lastNodeSelected in style:node  *\r\n//* eSrc is an HTML Element (<A id=\"nodeItem\">)   *\r\n//*************************************************\r\nfunction doMenu(eSrc, posX) {\r\n\tlastMenuTDSelected = \"\";\r\n\t// Cancel event from bubbling up.\r\n\twindow.event.cancelBubble = true;\r\n\twindow.event.returnValue = false;\r\n\tvar elem = document.all[eSrc];\r\n\thighlight(elem);\r\n\tvar treeNode = eval(elem.style.node);\r\n\tvar divHTML = '<table border=\"0\" cellSpacing=\"0\" cellPadding=\"3\" style=\"background-color: #D4D0C8;\">';\r\n\tif (treeNode.menuType!=\"\") {\r\n\t\tvar mnuObj;\r\n\t\tvar found = false;\r\n\t\tfor (var d in menuObject) {\r\n\t\t\tif (menuObject[d].menuType==treeNode.menuType) {\r\n\t\t\t\tmnuObj = menuObject[d];\r\n\t\t\t\tfound = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (found==true) {\r\n\t\t\tfor (var s in mnuObj.menu) {\r\n\t\t\t\tif (mnuObj.menu[s][0] == \"\") {\r\n\t\t\t\t\tdivHTML += '<tr><td background=\"/wcs/images/tools/dtree/bk_line.gif\"><img src=\"/wcs/images/tools/dtree/clear.gif\" width=\"9\" height=\"4\" border=\"0\"></td></tr>';\r\n\t\t\t\t} else {\r\n\t\t\t\t\tvar m = getNewCellID('m');\r\n\t\t\t\t\tif (treeNode.contextMenuParams!=\"\") {\r\n\t\t\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + mnuObj.menu[s][1] + '?' + treeNode.contextMenuParams + '\\', \\''+ eSrc + '\\')\"><a onFocus=\"changeMenuHighlight()\" id=\"' + m + '\" href=\"javascript:\" tabindex=0 class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + mnuObj.menu[s][1] + '?' + treeNode.contextMenuParams + '\\', \\''+ eSrc + '\\')\" style=\"background-color: #D4D0C8; cursor:hand;\">&nbsp;' + mnuObj.menu[s][0]+ '&nbsp;</a></td></tr>';\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + mnuObj.menu[s][1] + '\\', \\''+ eSrc + '\\')\"><a onFocus=\"changeMenuHighlight()\" id=\"' + m + '\" href=\"javascript:\" tabindex=0 class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + mnuObj.menu[s][1] + '\\', \\''+ eSrc + '\\')\" style=\"background-color: #D4D0C8; cursor:hand;\">&nbsp;' + mnuObj.menu[s][0]+ '&nbsp;</a></td></tr>';\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\talertDialog(\"Menu for \" + treeNode.name + \" not found\");\r\n\t\t}\r\n\t} else {\r\n\t\tfor (var s=0; s<treeNode.contextMenu.length; s++) {\r\n\t\t\tif (treeNode.contextMenu[s][0] == \"\") {\r\n\t\t\t\tdivHTML += '<tr><td background=\"/wcs/images/tools/dtree/bk_line.gif\"><img src=\"/wcs/images/tools/dtree/clear.gif\" width=\"9\" height=\"4\" border=\"0\"></td></tr>';\r\n\t\t\t} else {\r\n\t\t\t\tvar m = getNewCellID('m');\r\n\t\t\t\tif (treeNode.contextMenuParams!=\"\") {\r\n\t\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + treeNode.contextMenu[s][1] + '?' + treeNode.contextMenuParams + '\\', \\''+ eSrc + '\\')\"><a onFocus=\"changeMenuHighlight()\" tabindex=0 id=\"' + m + '\" href=\"javascript:\" class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + treeNode.contextMenu[s][1] + '?' + treeNode.contextMenuParams + '\\', \\''+ eSrc + '\\')\" style=\"background-color: #D4D0C8; cursor:hand;\">&nbsp;' + treeNode.contextMenu[s][0]+ '&nbsp;</a></td></tr>';\r\n\t\t\t\t} else {\r\n\t\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + treeNode.contextMenu[s][1] + '\\', \\''+ eSrc + '\\')\"><a onFocus=\"changeMenuHighlight()\" tabindex=0 id=\"' + m + '\" href=\"javascript:\" class=\"cellMenuItem\" onClick=\"window.event.cancelBubble = true,hideMenu(),doLink(\\'' + treeNode.contextMenu[s][1] + '\\', \\''+ eSrc + '\\')\" style=\"background-color: #D4D0C8; cursor:hand;\">&nbsp;' + treeNode.contextMenu[s][0]+ '&nbsp;</a></td></tr>';\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// Look for user defined function\r\n\tif (this.beforeExpandInContextMenu) {\r\n\t\tthis.beforeExpandInContextMenu();\r\n\t}\r\n\r\n\tif (expandInContextMenu == \"true\") {\r\n\t\tif (treeNode.childrenUrlParam != \"\") {\r\n\t\t\tvar m = getNewCellID('m');\r\n\t\t\tdivHTML += '<tr><td background=\"/wcs/images/tools/dtree/bk_line.gif\"><img src=\"/wcs/images/tools/dtree/clear.gif\" width=\"9\" height=\"4\" border=\"0\"></td></tr>';\r\n\t\t\tif (treeNode.children) {\t// children already cached\r\n\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onclick=\"window.event.cancelBubble = true,hideMenu(),expandNode=\\'' + elem.style.node + '\\',insertingRow=\\'' + elem.parentElement.parentElement.id + '\\',expandRow()\"><a onFocus=\"changeMenuHighlight()\" id=\"' + m + '\" tabindex=0 href=\"javascript:\" class=\"cellMenuItem\" onclick=\"window.event.cancelBubble = true,hideMenu(),expandNode=\\'' + elem.style.node + '\\',insertingRow=\\'' + elem.parentElement.parentElement.id + '\\',expandRow()\" style=\"background-color: #D4D0C8; cursor:hand;\">';\r\n\t\t\t} else {\t\t\t\t\t// fetch data onClick\r\n\t\t\t\tdivHTML += '<tr id=\"menuRow\"><td class=\"cellMenuItem\" onclick=\"window.event.cancelBubble = true,hideMenu(),expandNode=\\'' + elem.style.node + '\\',insertingRow=\\'' + elem.parentElement.parentElement.id + '\\',doExpand(\\'' + getWebPath() + 'DynamicTreeData?XMLFile=' + XMLFile + '&' + treeNode.childrenUrlParam + '\\')\"><a onFocus=\"changeMenuHighlight()\" id=\"' + m + '\" tabindex=0 href=\"javascript:\" class=\"cellMenuItem\" onclick=\"window.event.cancelBubble = true,hideMenu(),expandNode=\\'' + elem.style.node + '\\',insertingRow=\\'' + elem.parentElement.parentElement.id + '\\',doExpand(\\'' + getWebPath() + 'DynamicTreeData?XMLFile=' + XMLFile + '&' + treeNode.childrenUrlParam + '\\')\" style=\"background-color: #D4D0C8; cursor:hand;\">';\r\n\t\t\t}\r\n\r\n\t\t\tif (elem.parentElement.parentElement.nextSibling.style.display == \"none\") {\r\n\t\t\t\tdivHTML +='&nbsp;' + expandWord + '&nbsp;</a></td></tr>';\r\n\t\t\t} else {\r\n\t\t\t\tdivHTML +='&nbsp;' + collapseWord + '&nbsp;</a></td></tr>';\r\n\t\t\t}\r\n\t\t}\r\n   \t}\r\n\r\n   \tcontextMenu.innerHTML = divHTML;\r\n   \tcontextMenu.style.width=\"500\";\r\n   \tvar w=0;\r\n   \tfor (var x=0; x<contextMenu.childNodes[0].rows.length; x++) {\r\n\t\tif (contextMenu.childNodes[0].rows[x].cells[0].offsetWidth+4 > w) {\r\n\t\t\tcontextMenu.style.width = contextMenu.childNodes[0].rows[x].cells[0].offsetWidth+4;\r\n\t\t}\r\n\t}\r\n\r\n   \tcontextMenu.style.left = getLeft(posX, contextMenu.offsetWidth, contextMenuOffsetX) + getPageXOffset();\r\n\tcontextMenu.style.top = getTop(getObjPageY(elem) + elem.offsetHeight, contextMenu.offsetHeight + elem.offsetHeight);\r\n\tcontextMenu.style.visibility = \"visible\";\r\n\tcontextMenu.focus();\r\n}\r\n\r\n\r\n//*************************************\r\n//* Initiate data fetch to expand row *\r\n//*************************************\r\nfunction doExpand(link) {\r\n\tsetProgress(true);\r\n\teval(\"dataframe.location='\" + link + \"'\");\r\n}\r\n");
 } 
      // expandToRoot climbs four parents from a row: TBODY, the nested TABLE, the TD holding it,
      // and the hidden TR filled when the parent node expanded. A hidden row is opened by
      // expanding the visible row just before it, and the climb stops at the first ancestor that
      // is not a TR, which happens above the top table. containsKey compares nodes by their node
      // reference string, not by element, so a rebuilt label still counts as selected.
      out.write("\r\n\r\n//*******************************************\r\n//* Given a row that exists in the tree     *\r\n//* expand (from root) to this tree item.   *\r\n//* Function expects the row to be expanded *\r\n//*******************************************\r\nfunction expandToRoot(row) {\r\n\tif (row.tagName==\"TR\") {\r\n\t\tif (row.style.display==\"none\") {\r\n\t\t\tinsertingRow = row.previousSibling.id;\r\n\t\t\texpandRow();\r\n\t\t}\r\n\t\texpandToRoot(row.parentElement.parentElement.parentElement.parentElement);\r\n\t}\r\n}\r\n\r\n\r\nfunction containsKey(sourceArray, key) {\r\n\tfor (var x=0; x<sourceArray.length; x++) {\r\n\t\tif (sourceArray[x].style.node == key.style.node) {\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n\r\n//**************************\r\n//* Highlights the eSrc    *\r\n//**************************\r\nfunction highlight(eSrc) {\r\n\t");
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      out.write("\r\n\t\thideMenu();\r\n\t");
 } 
      out.write("\r\n\r\n\t");
 // With multi-select, Ctrl toggles the clicked node in or out of lastNodeSelected, keeping the
 // others in order, and plain clicks fall through to the single-select code. This block opens an
 // else brace that the matching block after the single-select code closes, so both multi-select
 // conditions must always agree or the written script has unbalanced braces.
 if (tree.getMultiSelect().equals("true")) { 
      out.write("\r\n\t\tif (event.ctrlKey == true) {\r\n\t\t\tif (containsKey(lastNodeSelected, eSrc)) {\t//already selected --> deselect\r\n\t\t\t\tvar temp = new Array();\r\n\t\t\t\tvar count = 0;\r\n\t\t\t\tfor (var x=0; x<lastNodeSelected.length; x++) {\r\n\t\t\t\t\tif (lastNodeSelected[x].style.node != eSrc.style.node) {\r\n\t\t\t\t\t\ttemp[count] = lastNodeSelected[x];\r\n\t\t\t\t\t\tcount++;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\teSrc.style.backgroundColor = hiTextColor;\r\n\t\t\t\teSrc.style.color = textColor;\r\n\t\t\t\tlastNodeSelected = temp;\r\n\t\t\t} else {\r\n\t\t\t\tvar x = lastNodeSelected.length;\r\n\t\t\t\tlastNodeSelected[x] = eSrc;\r\n\t\t\t\tlastNodeSelected[x].style.backgroundColor = hiBGColor;\r\n\t\t\t\tlastNodeSelected[x].style.color = hiTextColor;\r\n\t\t\t}\r\n\t\t} else {\r\n\t");
 } 
      // Single selection: clicking a node already in the list changes nothing; otherwise the list
      // is cleared, the node that opened content loses its highlight unless it is the one clicked,
      // and the clicked node becomes the only selected one.
      out.write("\r\n\t\t\t// alert(eSrc.style.node);\r\n\t\t\tif (!containsKey(lastNodeSelected, eSrc)) {\r\n\t\t\t\tclearLastNodeSelected();\r\n\r\n\t\t\t\tif (lastNodeOpened!=\"\" && lastNodeOpened != eSrc.id) {\r\n\t\t\t\t\tvar t = document.all[lastNodeOpened];\r\n\t\t\t\t\tt.style.backgroundColor = hiTextColor;\r\n\t\t\t\t\tt.style.color = textColor;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tlastNodeSelected[0] = eSrc;\r\n\t\t\t\tlastNodeSelected[0].style.backgroundColor = hiBGColor;\r\n\t\t\t\tlastNodeSelected[0].style.color = hiTextColor;\r\n\t\t\t}\r\n\r\n\t");
 if (tree.getMultiSelect().equals("true")) { 
      out.write("\r\n\t\t}\r\n\t");
 } 
      // highlight then makes sure the node is visible: six parents up from a label link are TD,
      // TR, TBODY, TABLE, the holding TD and the row expanded for its parent. calculatePositionTop
      // sums offsetTop up to BODY and subtracts the scroll position, giving a position in the
      // visible area. getLeft flips the menu left of the pointer near the right edge: with 800
      // pixels of width, x 700, menu width 150 and offset 10, 860 reaches past 800, so the result
      // is 700 − 150 − 10 + 3 = 543.
      out.write("\r\n\r\n\t// make sure highlighted cell is expanded.\r\n\texpandToRoot(eSrc.parentElement.parentElement.parentElement.parentElement.parentElement.parentElement);\r\n}\r\n\r\n\r\n//****************************************************************\r\n//* removes highlight from the currently highlighted element and *\r\n//* revert highlight to the lastNodeOpened                       *\r\n//****************************************************************\r\nfunction unhighlightAll() {\r\n\tif (lastNodeOpened!=\"\") {\r\n\t\tif (lastNodeSelected[0]) {\r\n\t\t\tfor (var x=0; x<lastNodeSelected.length; x++) {\r\n\t\t\t\tlastNodeSelected[x].style.backgroundColor = hiTextColor;\r\n\t\t\t\tlastNodeSelected[x].style.color = textColor;\r\n\t\t\t}\r\n\t\t}\r\n\t\tvar t = document.all[lastNodeOpened];\r\n\t\tt.style.backgroundColor = hiBGColor;\r\n\t\tt.style.color = hiTextColor;\r\n\t\tlastNodeSelected[0] = t;\r\n\t}\r\n}\r\n\r\n//*********************************************************\r\n//* Returns the elements position (in pixels) on the page *\r\n//*********************************************************\r\nfunction calculatePositionTop(element) {\r\n\tvar top = 0;\r\n\twhile (element.tagName!=\"BODY\") {\r\n\t\ttop += element.offsetTop;\r\n\t\telement = element.offsetParent;\r\n\t}\r\n\treturn top - document.body.scrollTop;\r\n}\r\n\r\n//*********************************************************\r\n//* Returns the elements position (in pixels) on the page *\r\n//*********************************************************\r\nfunction calculatePositionLeft(element) {\r\n\tvar left = 0;\r\n\twhile (element.tagName!=\"BODY\") {\r\n\t\tleft += element.offsetLeft;\r\n\t\telement = element.offsetParent;\r\n\t}\r\n\treturn left;\r\n}\r\n\r\n\r\n//***********************************************************************\r\n//* Get the left coord of the context menu so it does not go off screen *\r\n//***********************************************************************\r\nfunction getLeft(left, width) {\r\n\tvar browserWidth = getClientWidth();\r\n\r\n\tif (left + width + contextMenuOffsetX >= browserWidth)\r\n\t\treturn left - width - contextMenuOffsetX + 3;\r\n\telse\r\n\t\treturn left + contextMenuOffsetX;\r\n}\r\n\r\n\r\n//***********************************************************************\r\n//* Get the top coord of the context menu so it does not go off screen  *\r\n//***********************************************************************\r\nfunction getTop(top, height) {\r\n\tvar browserHeight = getClientHeight();\r\n\r\n\tif (top + height - getPageYOffset() >= browserHeight)\r\n\t\treturn top - height;\r\n\telse\r\n\t\treturn top;\r\n}\r\n\r\n\r\n//****************************************\r\n//* For each node in childNodes, set its *\r\n//* parentNode property to pNode         *\r\n//****************************************\r\nfunction setParent(pNode, childNodes) {\r\n\tfor (var x in childNodes) {\r\n\t\tchildNodes[x].parentNode = pNode;\r\n\t\tif (childNodes[x].children) {\r\n\t\t\tsetParent(childNodes[x], childNodes[x].children);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n//*****************************************\r\n//* Iterate through parentNode properties *\r\n//* go build the path from root.          *\r\n//*****************************************\r\nfunction getNamePath(node) {\r\n\tvar pNode = node;\r\n\tvar path = pNode.name;\r\n\tif (pNode.parentNode != null) {\r\n\t\twhile (pNode.parentNode != null) {\r\n\t\t\tpath = pNode.parentNode.name + \"/\" + path;\r\n\t\t\tpNode = pNode.parentNode;\r\n\t\t}\r\n\t}\r\n\treturn path;\r\n}\r\n\r\n\r\n//*****************************************\r\n//* Iterate through parentNode properties *\r\n//* go build the path from root.          *\r\n//*****************************************\r\nfunction getValuePath(node) {\r\n\tvar pNode = node;\r\n\tvar path = pNode.value;\r\n\tif (pNode.parentNode != null) {\r\n\t\twhile (pNode.parentNode != null) {\r\n\t\t\tpath = pNode.parentNode.value + \"/\" + path;\r\n\t\t\tpNode = pNode.parentNode;\r\n\t\t}\r\n\t}\r\n\treturn path;\r\n}\r\n\r\n\r\n//***********************************************************************\r\n//* This method is called by the dataFrame when the lazy data fetch is  *\r\n//* complete.  It passes the fetched node as a JavaScript array.        *\r\n//***********************************************************************\r\nfunction setNode(node, menus, icons, goto) {\r\n\t// if first run through\r\n\tif (tree == null) {\r\n\t\ttree = node;\r\n\t\t");
 // setParent links each node to its parent, so getNamePath and getValuePath can build paths such
 // as root/child/leaf by walking up. On the first setNode call the received array becomes the tree
 // root, and menuObject is filled here only when the menu is written; otherwise it stays null
 // until a later call fills it.
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      out.write("\r\n\t\tmenuObject = menus;\r\n\t\t");
 } 
      // The first load builds the top level with startTable and, for an expandLevel of 1 or more,
      // calls recursiveExpand. That only opens nodes whose children are already present,
      // descending further while a node still has a childrenUrlParam and levels remain, so it
      // stops where preloaded data ends.
      out.write("\r\n\t\ticonObject = icons;\r\n\r\n\t\tsetParent(null, tree);\r\n\r\n\t\tstartTable();\r\n\r\n\t\tif (expandLevel) {\r\n\t\t\tif (expandLevel >= 1) {\r\n\t\t\t\trecursiveExpand(\"tree\", expandLevel);\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
 // A gotoNodeByName parameter makes the first load jump to that path. searchAttempted is set
 // first, so a miss shows the failure message instead of sending a second request through
 // gotoDataFrame; the value is escaped because it sits inside a single-quoted script string.
 if (request.getParameter("gotoNodeByName") != null) { 
      out.write("\r\n\t\tsearchAttempted = true;\r\n\t\tvar gotoIt = gotoAndHighlightNode('");
      out.print( escapeJs(request.getParameter("gotoNodeByName")) );
      out.write("', \"name\");\r\n\t\tif (!gotoIt) {\r\n\t\t\talertDialog(searchFailed);\r\n\t\t}\r\n\t\t");
 } 
      out.write("\r\n\t\t");
 // Same as the name search above, except that gotoAndHighlightNode matches each path step against
 // the nodes' value fields.
 if (request.getParameter("gotoNodeByValue") != null) { 
      out.write("\r\n\t\tsearchAttempted = true;\r\n\t\tvar gotoIt = gotoAndHighlightNode('");
      out.print( escapeJs(request.getParameter("gotoNodeByValue")) );
      out.write("', \"value\");\r\n\t\tif (!gotoIt) {\r\n\t\t\talertDialog(searchFailed);\r\n\t\t}\r\n\t\t");
 } 
      // Later setNode calls add only menu and icon types not already known, so the first
      // definition of a type wins. A call with a goto result merges the fetched branch into the
      // tree by node name, relinks parents and searches once more; otherwise the nodes become the
      // children of the node named in expandNode, which the clicked link stored before the fetch,
      // and expandRow draws them. setProgress ends the busy state on every path.
      out.write("\r\n\t\tsetProgress(false);\r\n\t\treturn;\r\n\t} else {\r\n\t\tif (menuObject == null) {\r\n\t\t\tmenuObject = menus;\r\n\t\t} else {\r\n\t\t\tfor (var s in menus) {\r\n\t\t\t\tvar match = true;\r\n\t\t\t\tfor (var t in menuObject) {\r\n\t\t\t\t\tif (menus[s].menuType == menuObject[t].menuType) {\r\n\t\t\t\t\t\tmatch = false;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\tif (match == true) {\r\n\t\t\t\t\tvar len = menuObject.length;\r\n\t\t\t\t\tmenuObject[len] = new Object();\r\n\t\t\t\t\tmenuObject[len].menuType = menus[s].menuType;\r\n\t\t\t\t\tmenuObject[len].menu = menus[s].menu;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (iconObject == null) {\r\n\t\t\ticonObject = icons;\r\n\t\t} else {\r\n\t\t\tfor (var s in icons) {\r\n\t\t\t\tvar match = true;\r\n\t\t\t\tfor (var t in iconObject) {\r\n\t\t\t\t\tif (icons[s].iconType == iconObject[t].iconType) {\r\n\t\t\t\t\t\tmatch = false;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\tif (match == true) {\r\n\t\t\t\t\tvar len = iconObject.length;\r\n\t\t\t\t\ticonObject[len] = new Object();\r\n\t\t\t\t\ticonObject[len].iconType = icons[s].iconType;\r\n\t\t\t\t\ticonObject[len].icons = icons[s].icons;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (goto!=null) {\r\n\t\t\t// Merge node into tree if search result is returned\r\n\t\t\tmergeTreeData(node, tree);\r\n\t\t\tsetParent(null, tree);\r\n\t\t\tvar type;\r\n\t\t\tif (goto.type==\"name\") {\r\n\t\t\t\ttype = \"name\";\r\n\t\t\t\tgoto = goto.value;\r\n\t\t\t} else if (goto.type==\"value\") {\r\n\t\t\t\ttype = \"value\";\r\n\t\t\t\tgoto = goto.value;\r\n\t\t\t}\r\n\t\t\tvar found = gotoAndHighlightNode(goto, type);\r\n\t\t\tif (!found) {\r\n\t\t\t\talertDialog(searchFailed);\r\n\t\t\t}\r\n\t\t\tsetProgress(false);\r\n\t\t\treturn;\r\n\t\t}\r\n\t\tif (expandNode == \"\") {\r\n\t\t\talertDialog(\"ERROR: expandNode is null\");\r\n\t\t}\r\n\t\tvar iNode = eval(expandNode);\r\n\t\tiNode.children = node;\r\n\t\tsetParent(iNode, iNode.children);\r\n\t\texpandRow();\r\n\t\tsetProgress(false);\r\n\t\treturn;\r\n\t}\r\n}\r\n\r\n\r\n//***************************************\r\n//* When a tree object already exists,  *\r\n//* merger new data into that object    *\r\n//***************************************\r\nfunction mergeTreeData(newNode, treeNode) {\r\n\tfor (var x in newNode) {\r\n\t\tif (newNode[x].children) {\r\n\t\t\tfor (var y in treeNode) {\r\n\t\t\t\t// Find a match\r\n\t\t\t\tif (newNode[x].name == treeNode[y].name) {\r\n\t\t\t\t\tif (newNode[x].children && treeNode[y].children) {\r\n\t\t\t\t\t\tmergeTreeData(newNode[x].children, treeNode[y].children)\r\n\t\t\t\t\t} else if (newNode[x].children) {\r\n\t\t\t\t\t\ttreeNode[y].children = newNode[x].children;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n//************************************************\r\n//* Check to see if we're in a ToolsUICenter.    *\r\n//* If so, set the progressIndicator accordingly *\r\n//************************************************\r\nfunction setProgress(yesNo) {\r\n\tif (top.showProgressIndicator) {\r\n\t\ttop.showProgressIndicator(yesNo);\r\n\t}\r\n\t");
 // The refreshing call is written under the same flag as the fetchBox div near the end, because
 // showRefreshing reads that element and would fail on a page without it.
 if (tree.getShowRefreshing().equals("true")) { 
      out.write("\r\n\tshowRefreshing(yesNo);\r\n\t");
 } 
      // startTable writes one visible row per top-level node into tbl, with a narrow cell for the
      // plus or line image and a cell for icons and label. A node that has or can load children
      // also gets a hidden row that expandRow later fills. The plus image depends on position: a
      // lone node gets plusalone, while of three nodes the first gets plustop, the second
      // plusmiddle and the third plusbottom. Preloaded children open in place; other nodes load
      // DynamicTreeData into the dframe iframe, whose page then calls setNode.
      out.write("\r\n}\r\n\r\n\r\n//*********************************************************************\r\n// Build the first level of the tree and setup the tree to accomodate *\r\n// preloaded levels as specified in the XML file.                     *\r\n//*********************************************************************\r\nfunction startTable() {\r\n\tvar oRow;\r\n\tvar oCell, pCell, fCell;\r\n\tfor (var i=0; i<tree.length; i++) {\r\n\t\toRow = tbl.insertRow();\r\n\t\toRow.id = getNewRowID();\r\n\t\toRow.className = \"treeRow\";\r\n\r\n\t\tpCell = oRow.insertCell();\r\n\t\tpCell.id = getNewCellID(\"p\");\r\n\t\tpCell.className = \"tree\";\r\n\t\t");
 // With wrapping off, every cell is kept on one line; the same flag is checked wherever a tree
 // cell is created.
 if (tree.getWrap().equals("false")) { 
      out.write("\r\n\t\t\tpCell.noWrap=\"true\";\r\n\t\t");
 } 
      // Cell ids come from getNewCellID, which keeps one counter per prefix: getNewCellID("c")
      // returns c0, then c1, by building the counter name numOfcCells and reading and raising it
      // through eval. Rows get r0, r1 from getNewRowID, and only the prefixes p, c, a and m have
      // counters.
      out.write("\r\n\r\n\t\toCell = oRow.insertCell();\r\n\t\toCell.id = getNewCellID(\"c\");\r\n\t\toCell.className = \"tree\";\r\n\t\t");
 if (tree.getWrap().equals("false")) { 
      out.write("\r\n\t\t\toCell.noWrap = \"true\";\r\n\t\t");
 } 
      // Leaf nodes get connector line images instead of a plus. Each label link keeps its data
      // path, such as tree[2], in a custom style property named node; other functions resolve it
      // with eval to get from an element to its data, and the node keeps the link id as cellId for
      // the way back.
      out.write("\r\n\r\n\t\tif (tree[i].childrenUrlParam != \"\" || tree[i].children) {\r\n\t\t\tvar text;\r\n\t\t\tif (tree[i].children) {\t// If children are preloaded....\r\n\t\t\t\ttext = \"<a class='dtree' tabindex='0' href='javascript:' onclick='setProgress(true),expandNode=\\\"tree[\" + i + \"]\\\",insertingRow=\\\"\" + oRow.id + \"\\\",expandRow()'><img src='/wcs/images/tools/dtree/\";\r\n\t\t\t} else {\r\n\t\t\t\ttext = \"<a class='dtree' tabindex='0' href='\" + getWebPath() + \"DynamicTreeData?XMLFile=\" + XMLFile + \"&\" + tree[i].childrenUrlParam + \"' class='dtree' target='dframe' onclick='setProgress(true),expandNode=\\\"tree[\" + i + \"]\\\",insertingRow=\\\"\" + oRow.id + \"\\\"'><img src='/wcs/images/tools/dtree/\";\r\n\t\t\t}\r\n\t\t\tif (i==0) {\r\n\t\t\t\tif (tree.length == 1) {\r\n\t\t\t\t\ttext += \"plusalone.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t\t\tpCell.style.lastNode = true;\r\n\t\t\t\t} else {\r\n\t\t\t\t\ttext += \"plustop.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t\t}\r\n\t\t\t} else if (i == tree.length-1) {\r\n\t\t\t\ttext += \"plusbottom.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t\tpCell.style.lastNode = true;\r\n\t\t\t} else {\r\n\t\t\t\ttext += \"plusmiddle.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t}\r\n\t\t\tpCell.innerHTML = text;\r\n\t\t\tpCell.style.verticalAlign = \"top\";\r\n\t\t\tif (i!=tree.length-1) {\r\n\t\t\t\tpCell.background=\"/wcs/images/tools/dtree/linestraight.gif\";\r\n\t\t\t}\r\n\t\t\tpCell.style.parent = \"\";\r\n\t\t\t// create non-visible row for expansion\r\n\t\t\tvar blankRow = tbl.insertRow();\r\n\t\t\tblankRow.id = getNewRowID();\r\n\t\t\tblankRow.style.display = \"none\";\r\n\r\n\t\t\tpCell = blankRow.insertCell();\r\n\t\t\tpCell.id = getNewCellID(\"p\");\r\n\t\t\tpCell.className = \"tree\";\r\n\t\t\tpCell = blankRow.insertCell();\r\n\t\t\tpCell.id = getNewCellID(\"c\");\r\n\t\t\tpCell.className = \"tree\";\r\n\t\t} else {\r\n\t\t\tif (i == 0) {\r\n\t\t\t\tpCell.innerHTML = \"<img src='/wcs/images/tools/dtree/linetop.gif' border='0'>\";\r\n\t\t\t} else if (i == tree.length-1) {\r\n\t\t\t\tpCell.innerHTML = \"<img src='/wcs/images/tools/dtree/linebottom.gif' border='0'>\";\r\n\t\t\t} else {\r\n\t\t\t\tpCell.innerHTML = \"<img src='/wcs/images/tools/dtree/linemiddle.gif' border='0'>\";\r\n\t\t\t}\r\n\t\t\tif (i!=tree.length-1) {\r\n\t\t\t\tpCell.background=\"/wcs/images/tools/dtree/linestraight.gif\";\r\n\t\t\t}\r\n\t\t\tpCell.style.verticalAlign = \"top\";\r\n\t\t}\r\n\t\tvar a = getNewCellID(\"a\");\r\n\t\tvar tempString = \"\";\r\n\t\t");
 // Folder icons, when on, come before any type icons in the label cell, and doLink later swaps
 // this image between its closed and open forms.
 if (tree.getFolderIcon().equals("true")) { 
      out.write("\r\n\t\t\ttempString += \"<img class='treeIcon' src='/wcs/images/tools/dtree/folderclosed.gif' border='0'>\";\r\n\t\t");
 } 
      // For each icon type a node lists, all images of the first matching iconObject entry are
      // added; a node whose first icon type is empty gets none. expandRow toggles the row named by
      // insertingRow: if the hidden row after it is hidden it expands, otherwise it collapses. The
      // child table is built only on the first expansion, after which the row is marked cached and
      // later expansions just show it again.
      out.write("\r\n\t\tif (iconObject!= null) {\t\t// If an icon list has been loaded\r\n\t\t\tif (tree[i].iconType[0] != \"\") {\t// If the node has a defined icon type\r\n\t\t\t\tfor (var z in tree[i].iconType) {\r\n\t\t\t\t\tfor (var w in iconObject) {\r\n\t\t\t\t\t\tif (tree[i].iconType[z] == iconObject[w].iconType) {\r\n\t\t\t\t\t\t\tfor (var f in iconObject[w].icons) {\r\n\t\t\t\t\t\t\t\ttempString += \"<img class='treeIcon' src='/wcs/images/tools/\" + iconObject[w].icons[f] + \"' border='0'>\";\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\toCell.innerHTML = tempString + \" <a class='nodeItem' tabindex='0' id='\" + a + \"' href='javascript:' onkeypress='keySelect(event);' style='node:tree[\" + i + \"]'>\" + tree[i].name + \"</a>\";\r\n\t\ttree[i].cellId = a;\r\n\t\t//oRow.height = oCell.clientHeight-2;\r\n\t}\r\n}\r\n\r\n\r\n//******************************************************\r\n//* Performs new data fetch and builds new tree level. *\r\n//* Used for both expand and collapse.                 *\r\n//******************************************************\r\nfunction expandRow() {\r\n\tvar rowID = document.all[insertingRow];\r\n\tvar nextRow = rowID.nextSibling;\r\n\tvar row, pCell, oCell, fCell;\r\n\r\n\tvar\tnode = eval(expandNode);\r\n\t// Save node location before expanding to see if we need to scroll down to accomodate children on screen\r\n\texpandingElementLastPosition = calculatePositionTop(rowID);\r\n\t// build the table with the node data (if the row has not been cached)\r\n\tif (nextRow.style.display == \"none\") {\t\t// Expand Node\r\n\t\tif (rowID.style.cached != \"cached\") {\r\n\t\t\t// Build new Table structure\r\n\t\t\tvar tab = document.createElement(\"TABLE\");\r\n\t\t\ttab.border=\"0\";\r\n\t\t\ttab.width=\"100%\";\r\n\t\t\ttab.cellSpacing = \"0\";\r\n\t\t\ttab.cellPadding = \"0\";\r\n\t\t\ttab.style.tableLayout = \"fixed\";\r\n\t\t\tvar colgrp = document.createElement(\"COLGROUP\");\r\n\t\t\tvar column = document.createElement(\"COL\");\r\n\t\t\tcolumn.width=\"20\";\r\n\t\t\tcolgrp.appendChild(column);\r\n\t\t\tcolgrp.appendChild(document.createElement(\"COL\"));\r\n\t\t\ttab.appendChild(colgrp);\r\n\r\n\t\t\tfor (var y=0; y < node.children.length; y++) {\r\n\t\t\t\trow = tab.insertRow();\r\n\t\t\t\trow.id = getNewRowID();\r\n\t\t\t\trow.className = \"treeRow\";\r\n\t\t\t\tpCell = row.insertCell();\r\n\t\t\t\tpCell.id = getNewCellID(\"p\");\r\n\t\t\t\tpCell.className = \"tree\";\r\n\t\t\t\t");
 if (tree.getWrap().equals("false")) { 
      out.write("\r\n\t\t\t\t\tpCell.noWrap = \"true\";\r\n\t\t\t\t");
 } 
      // Child rows repeat the startTable layout. Their data paths grow from the parent's, so the
      // second child of tree[0] is tree[0].children[1]. A page may define
      // afterSettingTextInExpandRow, which receives the child, the link text and the cell id and
      // may return new text before the image name is added.
      out.write("\r\n\r\n\t\t\t\tif (node.children[y].childrenUrlParam != \"\" || node.children[y].children) {\r\n\t\t\t\t\tvar text;\r\n\t\t\t\t\tif (node.children[y].children) { // if children have been preloaded...\r\n\t\t\t\t\t\ttext = \"<a class='dtree' tabIndex=0 id='plus' href='javascript:var x=0;' onclick='setProgress(true),expandNode=\\\"\" + expandNode + \".children[\" + y + \"]\\\",insertingRow=\\\"\" + row.id + \"\\\",expandRow()'><img src='/wcs/images/tools/dtree/\";\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\ttext = \"<a class='dtree' tabIndex=0 id='plus' href='\" + getWebPath() + \"DynamicTreeData?XMLFile=\" + XMLFile + \"&\" + node.children[y].childrenUrlParam + \"' target='dframe' onclick='setProgress(true),expandNode=\\\"\" + expandNode + \".children[\" + y + \"]\\\",insertingRow=\\\"\" + row.id + \"\\\"'><img src='/wcs/images/tools/dtree/\";\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\t// Defect 3970\r\n\t\t\t\t\tif(this.afterSettingTextInExpandRow){\r\n\t\t\t\t\t\ttext = this.afterSettingTextInExpandRow(node.children[y], text, pCell.id);\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\tif (y == node.children.length-1) {\r\n\t\t\t\t\t\tpCell.style.lastNode = true;\r\n\t\t\t\t\t\ttext += \"plusbottom.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\ttext += \"plusmiddle.gif' alt='\" + expandWord + \"' border='0'></a>\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\tpCell.innerHTML = text;\r\n\t\t\t\t\tpCell.style.verticalAlign = \"top\";\r\n\t\t\t\t\tif (y!=node.children.length-1) {\r\n\t\t\t\t\t\tpCell.background=\"/wcs/images/tools/dtree/linestraight.gif\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\tpCell.style.parent = row.id;\r\n\t\t\t\t\texpandedChildPosition = pCell.id;\r\n\t\t\t\t\t// create non-visible row for expansion\r\n\t\t\t\t\tvar blankRow = tab.insertRow();\r\n\t\t\t\t\tblankRow.id = getNewRowID();\r\n\t\t\t\t\tblankRow.style.display = \"none\";\r\n\t\t\t\t\tpCell = blankRow.insertCell();\r\n\t\t\t\t\tpCell.id = getNewCellID(\"p\");\r\n\t\t\t\t\tpCell.className = \"tree\";\r\n\t\t\t\t\tpCell = blankRow.insertCell();\r\n\t\t\t\t\tpCell.id = getNewCellID(\"c\");\r\n\t\t\t\t\tpCell.className = \"tree\";\r\n\t\t\t\t\t");
 if (tree.getWrap().equals("false")) { 
      out.write("\r\n\t\t\t\t\t\tpCell.noWrap = \"true\";\r\n\t\t\t\t\t");
 } 
      // Leaf children get line images aligned to the bottom; rows that are not last also get the
      // straight line background, so the vertical connector continues past them.
      out.write("\r\n\r\n\t\t\t\t} else {\r\n\t\t\t\t\tif (y == node.children.length-1) {\r\n\t\t\t\t\t\tpCell.innerHTML = \"<img src='/wcs/images/tools/dtree/linebottom.gif' border='0' valign='bottom'>\";\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tpCell.innerHTML = \"<img src='/wcs/images/tools/dtree/linemiddle.gif' border='0' valign='bottom'>\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\tif (y!=node.children.length-1) {\r\n\t\t\t\t\t\tpCell.background=\"/wcs/images/tools/dtree/linestraight.gif\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\tpCell.style.verticalAlign = \"top\";\r\n\t\t\t\t}\r\n\t\t\t\toCell = row.insertCell();\r\n\t\t\t\toCell.id = getNewCellID(\"c\");\r\n\t\t\t\toCell.className = \"tree\";\r\n\t\t\t\t");
 if (tree.getWrap().equals("false")) { 
      out.write("\r\n\t\t\t\t\toCell.noWrap = \"true\";\r\n\t\t\t\t");
 } 
      out.write("\r\n\r\n\t\t\t\tvar tempString = \"\";\r\n\t\t\t\tvar a = getNewCellID(\"a\");\r\n\r\n\t\t\t\t");
 if (tree.getFolderIcon().equals("true")) { 
      out.write("\r\n\t\t\t\t\ttempString += \"<img class='treeIcon' src='/wcs/images/tools/dtree/folderclosed.gif' border='0'>\";\r\n\t\t\t\t");
 } 
      // After the table is attached, the row's plus link becomes a collapse link that keeps the
      // position word: the code finds .gif in the cell's HTML and takes the five letters before it
      // if they are alone, else three if they are top, else six. For plusbottom.gif that gives
      // bottom, shown as minusbottom.gif. The hidden row is then shown, fixTabIndex moves its
      // links between tabIndex 0 and -10 so hidden rows leave the keyboard order, and the frame
      // scrolls if new children end below the window.
      out.write("\r\n\t\t\t\tif (iconObject!= null) {\t\t// If an icon list has been loaded\r\n\t\t\t\t\tif (node.children[y].iconType[0] != \"\") {\t// If the node has a defined icon type\r\n\t\t\t\t\t\tfor (var z in node.children[y].iconType) {\r\n\t\t\t\t\t\t\tfor (var w in iconObject) {\r\n\t\t\t\t\t\t\t\tif (node.children[y].iconType[z] == iconObject[w].iconType) {\r\n\t\t\t\t\t\t\t\t\tfor (var f in iconObject[w].icons) {\r\n\t\t\t\t\t\t\t\t\t\ttempString += \"<img class='treeIcon' src='/wcs/images/tools/\" + iconObject[w].icons[f] + \"' border='0'>\";\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\toCell.innerHTML += tempString + \" <a class='nodeItem' tabindex='0' id='\" + a + \"' href='javascript:' onkeypress='keySelect(event);' style='node:\" + expandNode + \".children[\" + y + \"];'>\" + node.children[y].name + \"</a>\";\r\n\t\t\t\tnode.children[y].cellId = a;\r\n\t\t\t}\r\n\t\t\tnextRow.cells[1].appendChild(tab);\r\n\r\n\t\t\t// Check to see if last in column to determine whether it needs the lines on expansion\r\n\t\t\tvar plusImages = \"\";\r\n\r\n\t\t\t//Cache row\r\n\t\t\trowID.style.cached = \"cached\";\r\n\t\t\tvar charPos = rowID.cells[0].innerHTML.search(\".gif\");\r\n\t\t\tif (rowID.cells[0].innerHTML.substring(charPos-5, charPos) == \"alone\") {\r\n\t\t\t\tvar newWord = rowID.cells[0].innerHTML.substring(charPos-5, charPos); // for top\r\n\t\t\t} else if (rowID.cells[0].innerHTML.substring(charPos-3, charPos) == \"top\") {\r\n\t\t\t\tvar newWord = rowID.cells[0].innerHTML.substring(charPos-3, charPos); // for top\r\n\t\t\t} else {\r\n\t\t\t\tvar newWord = rowID.cells[0].innerHTML.substring(charPos-6, charPos); // for middle and bottom\r\n\t\t\t}\r\n\t\t\tvar clk = \"expandNode='\" + expandNode + \"';insertingRow='\" + insertingRow + \"';expandRow()\";\r\n\t\t\tvar newText = '<a href=\"javascript: var f=' + clk + '\"><img src=\"/wcs/images/tools/dtree/minus' + newWord + '.gif\" alt=\"' + collapseWord + '\" border=\"0\" href=\"javascript:var t=0;\">';\r\n\t\t\trowID.cells[0].innerHTML = newText;\r\n\t\t}\r\n\t\tnextRow.style.display = \"\";\r\n\t\tfixTabIndex(nextRow.cells[1], true);\r\n\t\trowID.cells[0].innerHTML = rowID.cells[0].innerHTML.replace(\"plus\", \"minus\");\r\n\t\trowID.cells[0].innerHTML = rowID.cells[0].innerHTML.replace(expandWord, collapseWord);\r\n\t\taddCell = rowID.nextSibling.cells[0];\r\n\t\tif (!rowID.children[0].style.lastNode) {\r\n\t\t\taddCell.background = \"/wcs/images/tools/dtree/linestraight.gif\";\r\n\t\t}\r\n\t\t// need to get a position from a visible row (for autoScroll support)\r\n\t\tif (rowID.nextSibling.nextSibling) {\r\n\t\t\texpandedChildPosition = calculatePositionTop(document.all[rowID.nextSibling.nextSibling.id]);\r\n\t\t} else {\r\n\t\t\t// if its the last row on a level, we need to calculate using the last child, otherwise, just use the next row\r\n\t\t\tif (rowID.nextSibling.children[1].children[0].rows[rowID.nextSibling.children[1].children[0].rows.length-1].style.display==\"none\") {\r\n\t\t\t\texpandedChildPosition = 20 + calculatePositionTop(document.all[rowID.nextSibling.children[1].children[0].rows[rowID.nextSibling.children[1].children[0].rows.length-2].id]);\r\n\t\t\t} else {\r\n\t\t\t\texpandedChildPosition = calculatePositionTop(document.all[rowID.nextSibling.children[1].children[0].rows[rowID.nextSibling.children[1].children[0].rows.length-1].id]);\r\n\t\t\t}\r\n\t\t}\r\n\t\t// if the expand went off the page, scroll to display expanded items.\r\n\t\tif (expandedChildPosition > document.body.scrollTop + document.body.clientHeight) {\r\n\t\t\tif ((expandedChildPosition - expandingElementLastPosition) > document.body.clientHeight) {\r\n\t\t\t\tscrollTree(rowID);\r\n\t\t\t} else {\r\n\t\t\t\tscrollBy(0, expandedChildPosition - (document.body.scrollTop + document.body.clientHeight));\r\n\t\t\t}\r\n\t\t}\r\n\t\t// Reset focus to minus sign\r\n\t\trowID.cells[0].focus();\r\n\t} else {\t\t// Collapse Node\r\n\t\taddCell = rowID.nextSibling.cells[0];\r\n\t\taddCell.innerHTML = \"\";\r\n\t\trowID.cells[0].innerHTML = rowID.cells[0].innerHTML.replace(\"minus\", \"plus\");\r\n\t\trowID.cells[0].innerHTML = rowID.cells[0].innerHTML.replace(collapseWord, expandWord);\r\n\t\tnextRow.style.display=\"none\";\r\n\t\tfixTabIndex(nextRow.cells[1], false);\r\n\t\t// Reset focus to minus sign\r\n\t\trowID.cells[0].focus();\r\n\t}\r\n\r\n\t// Defect 39703\r\n\tif(this.afterExpandRow){\r\n\t\tthis.afterExpandRow();\r\n\t}\r\n}\r\n\r\n\r\nfunction fixTabIndex(cell, enable) {\r\n\tfor (var x=0; x<cell.children[0].rows.length; x++) {\r\n\t\tfor (var y=0; y<cell.children[0].rows[x].cells.length; y++) {\r\n\t\t\tif (enable==true && cell.children[0].rows[x].cells[y].parentElement.style.display==\"\") {\r\n\t\t\t\tcell.children[0].rows[x].cells[y].innerHTML = cell.children[0].rows[x].cells[y].innerHTML.replace(/tabIndex=-10/gi, \"tabIndex=0\");\r\n\t\t\t} else {\r\n\t\t\t\tcell.children[0].rows[x].cells[y].innerHTML = cell.children[0].rows[x].cells[y].innerHTML.replace(/tabIndex=0/gi, \"tabIndex=-10\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n//************************************\r\n//* creates a new unique id for rows *\r\n//************************************\r\nfunction getNewRowID() {\r\n\tvar value = \"r\" + numOfRows;\r\n\tnumOfRows = numOfRows + 1;\r\n\treturn value;\r\n}\r\n\r\n\r\n//*************************************\r\n//* creates a new unique id for cells *\r\n//*************************************\r\nfunction getNewCellID(c) {\r\n\tvar value = eval(\"c + numOf\" + c + \"Cells\");\r\n\teval(\"numOf\" + c + \"Cells = numOf\" + c + \"Cells + 1\");\r\n\treturn value;\r\n}\r\n\r\n\r\n//*************************************\r\n//* Returns the highlighted node      *\r\n//*************************************\r\nfunction getHighlightedNode() {\r\n\tif (lastNodeSelected.length == 1) {\r\n\t\treturn lastNodeSelected[0];\r\n\t}\r\n}\r\n\r\n\r\nfunction getMultiHighlightedNodes() {\r\n\treturn lastNodeSelected;\r\n}\r\n\r\n\r\n/********************************************************\r\n** Starting from startN (node) auto-expands the tree to *\r\n** recurse levels.  If the data is not pre-cached, the  *\r\n** auto-expand will simply stop where the data ends.    *\r\n/********************************************************/\r\nfunction recursiveExpand(startN, recurse) {\r\n\tvar startNode = eval(startN);\r\n\tfor (var x=0; x<startNode.length; x++) {\r\n\t\tif (startNode[x].children) {\r\n\t\t\tvar m = startNode[x].cellId;\r\n\t\t\tinsertingRow = document.all[m].parentElement.parentElement.id;\r\n\t\t\texpandNode = startN + \"[\" +  x + \"]\";\r\n\t\t\texpandRow();\r\n\t\t\tif (startNode[x].childrenUrlParam != \"\" && recurse > 1) {\r\n\t\t\t\trecursiveExpand(startN + \"[\" + x + \"].children\", recurse-1);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n//***************************\r\n//* get the current webpath *\r\n//***************************\r\nfunction getWebPath() {\r\n\tvar path = location.pathname;\r\n\r\n\tfor (var x=path.length-1; x>=0; x--) {\r\n\t\tif (path.charAt(x)==\"/\") {\r\n\t\t\treturn location.protocol + \"//\" + location.host + path.substr(0,x+1);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n//*********************************\r\n//* reset the dataframe location  *\r\n//*********************************\r\nfunction gotoDataFrame(path, searchBy)  {\r\n\tif (searchBy==\"name\") {\r\n\t\teval(\"dataframe.location='\" + getWebPath() +  \"DynamicTreeData?");
      // gotoDataFrame has the data frame search on the server: it reuses this page's parameters,
      // escaped for the quoted string that eval runs, and adds the path as gotoNodeByName or
      // gotoNodeByValue. URLParam starts with an ampersand, so the URL reads
      // DynamicTreeData?&XMLFile=... with an empty first pair. getWebPath keeps the current path
      // up to its last slash, so /a/b/page gives protocol and host followed by /a/b/.
      out.print( escapeJs(URLParam) );
      out.write("&gotoNodeByName=\" + path + \"'\");\r\n\t} else if (searchBy==\"value\") {\r\n\t\teval(\"dataframe.location='\" + getWebPath() +  \"DynamicTreeData?");
      out.print( escapeJs(URLParam) );
      // gotoAndHighlightByName and ByValue reset searchAttempted, so a call from another frame may
      // ask the server once. gotoAndHighlightNode splits the path on slashes and matches one step
      // per level through tunnelDownExpand, building nodePath such as tree[1].children[3] and
      // setting expandNode and insertingRow for each matched parent. A step with no match, or a
      // match without loaded children while steps remain, starts one server search and returns
      // false; the reply comes back through setNode with a goto object.
      out.write("&gotoNodeByValue=\" + path + \"'\");\r\n\t}\r\n}\r\n\r\n//**************************************\r\n//* This is called from another frame  *\r\n//* Redirects to gotoAndHighlightNode() *\r\n//**************************************\r\nfunction gotoAndHighlightByName(gotoPath) {\r\n\tsearchAttempted = false;\r\n\tgotoAndHighlightNode(gotoPath, \"name\");\r\n}\r\n\r\n//**************************************\r\n//* This is called from another frame  *\r\n//* Redirects to gotoAndHighlightNode() *\r\n//**************************************\r\nfunction gotoAndHighlightByValue(gotoIdPath) {\r\n\tsearchAttempted = false;\r\n\tgotoAndHighlightNode(gotoIdPath, \"value\");\r\n}\r\n\r\n//******************************************************\r\n//* Searches the tree for the specified node, expands  *\r\n//* to that level and highlights the specified node    *\r\n//* Always start with the root node -- its recursive.  *\r\n//******************************************************\r\nfunction gotoAndHighlightNode(gotoPath, searchBy) {\r\n\t// Parse the gotoPath (in the form \"root/node/node/leaf\")\r\n\tvar path = gotoPath.split(\"/\");\r\n\tvar startNode = tree;\r\n\tnodePath = \"\";\r\n\r\n\t// Loop through gotoPath elements\r\n\tfor (var x in path) {\r\n\t\tif (x==0) {\t// start with root node\r\n\t\t\tnodePath += \"tree\";\r\n\t\t} else {\t// append children every iteration\r\n\t\t\tnodePath += \".children\";\r\n\t\t}\r\n\r\n\t\tvar found = tunnelDownExpand(startNode, path[x], searchBy);\r\n\t\tif (found==null) {\r\n\t\t\tif (searchAttempted==false) {\r\n\t\t\t\tsearchAttempted = true;\r\n\t\t\t\tgotoDataFrame(gotoPath, searchBy);\r\n\t\t\t}\r\n\t\t\treturn false;\r\n\t\t} else {\t//found node\r\n\t\t\tstartNode = found;\r\n\t\t\tif (x < path.length-1) {\r\n\t\t\t\t// Found but no more children found and still more search elements\r\n\t\t\t\tif (startNode.children == null) {\r\n\t\t\t\t\tif (searchAttempted==false) {\r\n\t\t\t\t\t\tsearchAttempted = true;\r\n\t\t\t\t\t\tgotoDataFrame(gotoPath, searchBy);\r\n\t\t\t\t\t}\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t} else {\r\n\t\t\t\t\texpandNode = nodePath;\r\n\t\t\t\t\tvar r = eval(startNode.cellId);\r\n\t\t\t\t\tinsertingRow = r.parentElement.parentElement.id;\r\n\t\t\t\t\tvar rowID = document.all[insertingRow];\r\n\t\t\t\t\tstartNode = startNode.children;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// Highlight Element\r\n\thighlight(eval(startNode.cellId));\r\n\t// Scroll to selected item\r\n\tscrollTree(eval(startNode.cellId));\r\n\treturn true;\r\n}\r\n\r\n\r\n/*******************************************************\r\n** Beginning at startNode, searches for gotoElement    *\r\n** and calls ExpandRow for gotoElement.                *\r\n********************************************************/\r\nfunction tunnelDownExpand(startNode, gotoElement, searchBy) {\r\n\t// Find a match\r\n\tfor (var x in startNode) {\r\n\t\tif (eval(\"startNode[x].\" + searchBy)==gotoElement) {\r\n\t\t\t// Check to see if UI has been created\r\n\t\t\tif (startNode[x].cellId) {\r\n\t\t\t\tvar element = eval(startNode[x].cellId);\r\n\t\t\t} else {\r\n\t\t\t\texpandRow();\r\n\t\t\t}\r\n\t\t\tnodePath += \"[\" + x + \"]\";\r\n\t\t\treturn startNode[x];\r\n\t\t}\r\n\t}\r\n\t// If the code gets here, no match was found.\r\n\treturn null;\r\n}\r\n\r\n\r\n//****************************************************\r\n//* Scroll the frame to position element at top      *\r\n//****************************************************\r\nfunction scrollTree(element) {\r\n\tvar top = 0;\r\n\ttop = calculatePositionTop(element);\r\n\twindow.scrollTo(0, top);\r\n}\r\n\r\n\r\nfunction getHelp() {\r\n\treturn '");
      // getHelp returns the bean's help key as a string.
      out.print( tree.getHelpKey() );
      // showRefreshing centres the fetchBox message in the visible part of the frame by adding the
      // scroll offsets. dragStart joins every selected node as <DTITEM>=name<DTNODE>value, so two
      // nodes give two such pairs back to back in one text item. The body turns off the browser's
      // own context menu and text selection.
      out.write("';\r\n}\r\n\r\n//****************************************************\r\n//* Show Refreshing message.\r\n//****************************************************\r\nfunction showRefreshing(isEnabled) {\r\n\tvar fetchBox = document.getElementById(\"fetchBox\");\r\n\r\n\tif (isEnabled) {\r\n\t\tvar x = (getClientWidth() / 2) - (fetchBox.offsetWidth / 2) + getPageXOffset();\r\n\t\tvar y = (getClientHeight() / 2) - (fetchBox.offsetHeight / 2) + getPageYOffset();\r\n\t\tfetchBox.style.left = x;\r\n\t\tfetchBox.style.top = y;\r\n\t\tfetchBox.style.visibility = \"visible\";\r\n\t}\r\n\telse {\r\n\t\tfetchBox.style.visibility = \"hidden\";\r\n\t}\r\n}\r\n\r\n//****************************************************\r\n//* Start dragging one or more nodes.\r\n//****************************************************\r\nfunction dragStart(evt) {\r\n\tvar selectedNodes = getMultiHighlightedNodes();\r\n\tvar data = \"\";\r\n\r\n\tfor (var i = 0; i < selectedNodes.length; i++) {\r\n\t\tvar node = eval(selectedNodes[i].style.getAttribute(\"node\"));\r\n\t\tdata += \"<DTITEM>=\" + node.name + \"<DTNODE>\" + node.value;\r\n\t}\r\n\tevt.dataTransfer.setData(\"TEXT\", data);\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////////\r\n\r\n</script>\r\n<title>Dynamic Tree</title>\r\n</head>\r\n<!-- Disable right click - context menu -->\r\n<body onContextMenu=\"return false;\" onSelectStart=\"return false;\" onDragStart=\"dragStart(event);\">\r\n");
 // Written only when the bundle lookup gave a non-empty title.
 if (!treeTitle.equals("")) { 
      out.write("\r\n\t");
      out.print( treeTitle );
      out.write("\r\n");
 } 
      // tbl is the table startTable fills, reached by script through its id. The zero-sized iframe
      // is named dframe, the target of the plus links, and has the id dataframe, which doExpand
      // and gotoDataFrame address; every page loaded in it hands its data to setNode. It is
      // written by script so its URL can start from getWebPath.
      out.write("\r\n\t<table id=\"tbl\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\" style=\"table-layout: fixed;\">\r\n\t\t<colgroup>\r\n\t\t\t<col width=\"20px\">\r\n\t\t\t<col>\r\n\t\t</colgroup>\r\n\t</table>\r\n\t<script>\r\n\tvar text = '<iframe name=\"dframe\" id=\"dataframe\" width=\"0\" height=\"0\" src=\"' + getWebPath() + 'DynamicTreeData?");
      // The initial data URL is the bean's init parameters followed by this page's own parameters,
      // which already begin with an ampersand; the bean's part is written as the bean returns it.
      out.print( tree.getInitDataURLParam() );
      out.print( escapeJs(URLParam) );
      // gotoNode, left out of URLParam, is added here once, form-encoded and escaped like XMLFile.
      if (request.getParameter("gotoNode") != null) {
      out.write("&gotoNode=");
      out.print( escapeJs(encodeUrl(request.getParameter("gotoNode"))) );
      }
      out.write("\"></iframe>';\r\n\tdocument.write(text);\r\n\t</script>\r\n\t");
 // The menu container is written under the same condition as the menu script, which reads and
 // writes it through the name contextMenu.
 if (tree.getContextMenu().equals("true") && tree.getMultiSelect().equals("false")) { 
      out.write("\r\n\t<div id=\"contextMenu\" class=\"treeMenu\" style=\"visibility:hidden;\">\r\n\t</div>\r\n\t");
 } 
      out.write("\r\n\t");
 // fetchBox is written under the same flag as the showRefreshing call in setProgress, and its text
 // is the translated refreshing word.
 if (tree.getShowRefreshing().equals("true")) { 
      out.write("\r\n\t<div id=\"fetchBox\" class=\"waitMessage\"> ");
      out.print( uiNLS.get("refreshing") );
      out.write(" ... </div>\r\n\t");
 } 
      out.write("\r\n</body>\r\n</html>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // On any failure the unsent part of the buffer is discarded before the error is handled;
      // output already flushed by autoflush has left and cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException takes over the error handling; without a page context, which happens
      // when getPageContext itself failed, the exception is not reported here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs whether rendering succeeded or not: tag handlers still on the stack are released
      // first, then the page context goes back to the factory that issued it.
      while(!_jspx_push_tag_stack.empty())
          ((Tag)_jspx_push_tag_stack.pop()).release();
  
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
