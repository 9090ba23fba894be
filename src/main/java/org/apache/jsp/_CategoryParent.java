/*
 * Renders the HTML frameset page used to pick a parent for a catalog category. It reads the
 * command context that the request carries and builds a slash-separated path of "id:owner=owner"
 * segments, from the store's master catalog down to the category, by following parent catalog
 * groups. It then writes an inline script around that path. The script defines a CategoryParent
 * panel object that swaps its data with the enclosing frame through parent.get and parent.put, and
 * it highlights the path in a tree frame. Errors raised while building the page go to
 * ExceptionHandler. Anything thrown outside that goes to the page context, and the finally block
 * releases resources.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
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

public class _CategoryParent extends HttpJspBase {
  static final String fHeader = "";


  public _CategoryParent( ) {
  }

  /**
   * Guards the single call to _jspx_init made in _jspService; once it is true, later requests skip
   * the synchronized block.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the init step at request time only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

		// The finally block pops and releases every tag still on this stack, however the request
		// ends.
		Stack _jspx_tagStack = new Stack();


    try {
      // The outer check avoids taking the lock on each request; the inner check stops a second
      // thread that waited on the lock from initialising again.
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
      // The arguments request no session, an 8192-byte buffer and auto-flush. The buffer lets the
      // outer catch clear partial output before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n\r\n");
      out.write("\r\n"); 
      out.write("\r\n");
      out.write("\r\n");

      // Sets the content type again, to UTF-8, replacing the ISO-8859-1 type set before the page
      // context was created.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

/* do not cache the responses */

   response.setHeader("Pragma","No-cache");

      out.write("\r\n");

   response.setDateHeader("Expires",0);

      out.write("\r\n");

   response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n\r\n");
      CommandContext cmdContext = null;
      // If the request has no CommandContext attribute, the next line throws a
      // NullPointerException, which the outer catch hands to the page context.
      cmdContext = (CommandContext)request.getAttribute("CommandContext");

      String storeOwner = cmdContext.getStore().getOwner().toString();

      // Same key and locale as the lookup into nlsCategory. This table supplies only the two frame
      // titles, while nlsCategory supplies the title and the alert text.
      Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", cmdContext.getLocale());

      Locale jLocale = cmdContext.getLocale();

      String strCurrency = cmdContext.getCurrency();
      

      Hashtable nlsCategory = (Hashtable) ResourceDirectory.lookup("catalog.CategoryNLS", jLocale);
      String storeId = cmdContext.getStoreId().toString();

      String strLanguageId = cmdContext.getLanguageId().toString();

// Any Exception from the bean lookups or from writing the page is shown by ExceptionHandler, and
// the closing tags are still written afterwards.
try {
      String categoryIdParam = request.getParameter("categoryId");
      String pathParam = request.getParameter("path");
      String path = pathParam != null ? pathParam : "";
      String category_id = categoryIdParam != null ? categoryIdParam : "";
      String bCreateParam = request.getParameter("bCreate");
      // Create mode is on only for the exact value "true"; a missing or other value means the
      // existing category is being edited.
      boolean bCreate = bCreateParam != null && bCreateParam.equals("true");

      StoreAccessBean storeBean = new StoreAccessBean();
      storeBean.setInitKey_storeEntityId(storeId);
      CatalogAccessBean masterCatalog = storeBean.getMasterCatalog();
      // The catalog reference number is the root segment of the path and is parsed with new Long
      // below, so a non-numeric value throws into the inner catch.
      String catalogId = masterCatalog.getCatalogReferenceNumber();
      String catalogOwner = masterCatalog.getOwner().toString();

      // Without a given path, build it from the master catalog down to the category
      if (path == null || path.length() == 0) {
        if (!bCreate) {
          CatalogGroupAccessBean category = new CatalogGroupAccessBean();
          category.setInitKey_catalogGroupReferenceNumber(category_id);
          category.refreshCopyHelper();
          // For example, category 30 with parent 20 (owner 7) in catalog 10 (owner 7) gives "30",
          // then "20:owner=7/30", then an empty parent list gives "10:owner=7/20:owner=7/30". The
          // category itself gets no owner suffix.
          CatalogGroupAccessBean current = category;
          path = category_id;
          CatalogGroupAccessBean[] parents;
          do {
            parents = current.getParentCatalogGroups(new Long(catalogId));
            // A null result stops the walk without prefixing the catalog root, so the path stays
            // partial.
            if (parents == null) {
              break;
            }
            if (parents.length <= 0) {
              path = catalogId + ":owner=" + catalogOwner + "/" + path;
              break;
            }
            // Only the first parent is followed when a group has several.
            current = parents[0];
            if (current == null) {
              break;
            }
            String parentId = current.getCatalogGroupReferenceNumber();
            // A parent with no reference number adds no segment, but the walk still climbs from
            // it.
            if (parentId != null) {
              String parentOwner = current.getOwner().toString();
              path = parentId + ":owner=" + parentOwner + "/" + path;
            }
          } while (parents.length > 0);
        } else {
          // In create mode, the path is the catalog root alone, so the new category's parent
          // starts as the catalog itself.
          path = catalogId + ":owner=" + catalogOwner;
        }
      }

      out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");

      
      out.print(UIUtil.toHTML((String)nlsCategory.get("categoryParentTitle")));

      out.write("</TITLE>\r\n");

      out.write(" \r\n<link rel=stylesheet href=\"");
      String strUIStyleSheet = UIUtil.getCSSFile(jLocale);
      out.print( strUIStyleSheet );
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n<SCRIPT>\r\n\r\nvar ownerId = \"");
      // Becomes the script's ownerId, which isChangeable compares with the text after the last
      // ":owner=" in a segment.
      out.print( storeOwner );
      out.write("\";\r\n\r\nfunction CategoryParentData(){\r\n\r\n   this.path = \"");
      out.print( UIUtil.toJavaScript(path) );
      out.write("\";\r\n\r\n");

	// In create mode, the parent path is the whole path and the category id is empty. In edit
	// mode, getParentPath drops the last segment, e.g. "10:owner=7/20:owner=7/30" becomes
	// "10:owner=7/20:owner=7".
	if (bCreate)  {  

      out.write("\r\n   this.parent_path = this.path;\r\n   this.category_id = \"\";\r\n");
   } else { 
      out.write("\r\n   this.category_id = \"");
      out.print( UIUtil.toJavaScript(category_id) );
      out.write("\";\r\n   this.parent_path = getParentPath ( this.path );\r\n");
   } 
      // The helpers strip ":owner=..." from each segment through getCategoryPath. For parent path
      // "10:owner=7/20:owner=7", the stripped form is "10/20", so getCatalogId gives "10",
      // getCategoryId gives "20" and isCatalog is false. For "10:owner=7", isCatalog is true and
      // the parent category id stays empty.
      out.write("\r\n\r\n   if ( isCatalog( this.parent_path ) ) {\r\n     this.parent_category_id = \"\";\r\n   } else {\r\n     this.parent_category_id = getCategoryId( this.parent_path );\r\n   }\r\n   this.parent_category_name = \"\"; // for compatibility with command - not used\r\n   this.old_parent_category_id = this.parent_category_id;\r\n   this.catalog_id = getCatalogId ( this.path );\r\n\r\n\r\n}\r\n\r\nCategoryParent.messages = new Object();\r\nCategoryParent.ID = \"categoryparent\";\r\n\r\nfunction CategoryParent () {\r\n\r\n   this.data = new CategoryParentData();\r\n   this.id = CategoryParent.ID;\r\n   this.tree = null;\r\n   this.msgs = CategoryParent.messages;\r\n}\r\n\r\n\r\nfunction moveFocus(formFieldName) {\r\n    var focus_target = \"this.formref.\" + formFieldName + \".\" + \"focus()\";\r\n    eval(focus_target);\r\n}\r\n\r\nfunction getCategoryPath(path) {\r\n\tvar tag1 = \":owner=\";\r\n\tvar tag2 = \"/\";\r\n\tvar pos1 = 0;\r\n\tvar categoryPath = \"\";\r\n\t\r\n\tif (path != null) {\r\n\t\tvar pathArray = path.split(tag2);\r\n\r\n\t\tfor (var i=0; i<pathArray.length; i++) {\r\n\t\t\tpos1 = pathArray[i].lastIndexOf(tag1);\r\n\t\t\tif (i > 0) {\r\n\t\t\t\tcategoryPath += tag2 + pathArray[i].substring(0, pos1);\r\n\t\t\t} else {\r\n\t\t\t\tcategoryPath += pathArray[i].substring(0, pos1);\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn categoryPath;\r\n\t}\r\n\treturn path;\r\n}\r\n\r\nfunction isTopCategory ( path ) {\r\n\r\n   var sep = \"/\";\r\n   var pos1 = -1, pos2 = -1;\r\n   var categoryPath = getCategoryPath(path);\r\n\r\n   pos1 = categoryPath.indexOf ( sep, 0 );\r\n\r\n   if ( pos1 != -1 ) {\r\n     pos2 = categoryPath.indexOf ( sep, pos1 + 1 );\r\n   }\r\n\r\n   result = ( pos1 > 0 && pos2 == -1 );\r\n   return result;\r\n}\r\n\r\n\r\nfunction getCategoryId ( path ) {\r\n\r\n var sep = \"/\";\r\n var pos1 = 0;\r\n var init_pos = 0;\r\n var categoryId = null;\r\n var categoryPath = getCategoryPath(path);\r\n\r\n pos1 = categoryPath.lastIndexOf ( sep );\r\n if ( pos1 != -1 ) {\r\n    categoryId = categoryPath.substring( pos1 + 1, categoryPath.length );\r\n }\r\n return categoryId;\r\n\r\n}\r\n\r\n\r\n\r\nfunction getCatalogId( path ) {\r\n\r\n   var sep = \"/\";\r\n   var pos1 = 0;\r\n   var catalogId = null;\r\n   var categoryPath = getCategoryPath(path)\r\n \r\n   pos1 = categoryPath.indexOf ( sep, 0 );\r\n   if ( pos1 != -1 ) {\r\n     catalogId = categoryPath.substring( 0, pos1 );\r\n   } else {\r\n     catalogId = categoryPath.substring( 0, categoryPath.length );\r\n   }\r\n   \r\n   return catalogId;\r\n}\r\n\r\nfunction getParentPath( path ) {\r\n\r\n var sep = \"/\";\r\n var pos1 = 0;\r\n var init_pos = 0;\r\n var parent_path = null;\r\n\r\n pos1 = path.lastIndexOf(sep);\r\n if ( pos1 != -1 ) {\r\n   parent_path = path.substring(0, pos1);\r\n }\r\n return parent_path;\r\n\r\n}\r\n\r\n\r\nfunction isCatalog( path ) {\r\n\r\n  var sep = \"/\";\r\n  var pos1 = 0;\r\n  var categoryPath = getCategoryPath(path);\r\n\r\n  pos1 = categoryPath.indexOf( sep );\r\n\r\n  result = ( categoryPath.length > 0 && pos1 == -1 );\r\n  return result;\r\n\r\n}\r\n\r\nfunction load() {\r\n   var node = null;\r\n   if ( tree.getHighlightedNode != null )  {\r\n     node = tree.getHighlightedNode();\r\n     if (node != null) {\r\n\tthis.data.parent_path  = tree.getValuePath( node );\r\n     \tif ( isCatalog ( this.data.parent_path ) ) {\r\n    \t\t// this is top category\r\n    \t\tthis.data.parent_category_id = \"\";\r\n     \t} else {\r\n     \t\tthis.data.parent_category_id = getCategoryId( this.data.parent_path );\r\n     \t}\r\n     }\r\n   } \r\n}\r\n\r\nfunction isChangeable(param) {\r\n\tvar tag = \":owner=\";\r\n\tvar pos1 = 0;\r\n\tvar init_pos = 0;\r\n\tvar paramOwner = null;\r\n\tvar isChangeable = false;\r\n\t\r\n\tpos1 = param.lastIndexOf(tag);\r\n\t\r\n\tif (pos1 != -1) {\r\n\t\tvar paramOwner = param.substring( pos1 + 7, param.length);\r\n\t\tif (ownerId == paramOwner) {\r\n\t\t\treturn true;\r\n\t\t} else {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t} else {\r\n\t\treturn false;\r\n\t}\r\n}\r\n\r\n\r\nfunction validatePanelData() {\r\n \tvar node = tree.getHighlightedNode();\r\n \tif (node != null) {\r\n \t\tparent_path = tree.getValuePath( node );\r\n \t\tcategory_id = \"");
      // validatePanelData compares the highlighted node's category id with this id, to stop a
      // category from being chosen as its own parent.
      out.print( UIUtil.toJavaScript(category_id) );
      out.write("\";\r\n \t\t\r\n\t       if ( ! isCatalog ( parent_path ) ) {\r\n\t\t    hlCategoryId = getCategoryId( parent_path );\r\n\t\t    ");
 // That check is emitted only in edit mode, because in create mode there is no category id yet.
 if ( !bCreate ) { 
      out.write("\r\n\t\t    if ( hlCategoryId ==  category_id ) {\r\n\t\t\talertDialog(   CategoryParent.messages[\"samechosen\"]  );\r\n\t\t\treturn false;  \r\n\t\t    }\r\n\t\t    ");
 } 
      // display stores the target path, starts checkProgress and asks the tree to highlight the
      // path. checkProgress polls every 100 ms, up to 10000 times, until the highlighted path
      // matches, and switches the progress indicator off when it does. initForm builds a fresh
      // panel when the parent frame holds no data. Otherwise it restores the saved data and
      // messages and alerts on the error code. savePanelData writes the current data back.
      out.write("\r\n\t       }\r\n \t}\r\n \t\r\n   \treturn true;\r\n}\r\n\r\nvar progressChecks = 0;\r\nvar maxChecks      = 10000;\r\nvar targetPath     = null;\r\nvar minDelay = 100;\r\n\r\nfunction checkProgress () {\r\n  var y = null;\r\n  var path = null;\r\n\r\n \r\n  if ( progressChecks <= maxChecks - 1 ) {  \r\n     \ty = tree.getHighlightedNode();\r\n  \t\r\n  \tif (y != null) {\r\n  \t\tpath = tree.getValuePath(y);\r\n  \t}\r\n\r\n  \tif (path != targetPath) {\r\n\r\n\t\ttop.showProgressIndicator ( true );        \r\n\t\tcheckTimer = setTimeout(\"checkProgress()\", minDelay);\r\n\t\tprogressChecks += 1;\r\n\r\n\t} else  {\r\n\t\ttop.showProgressIndicator ( false );\r\n\t}\r\n  }  else {\r\n\r\n     top.showProgressIndicator ( false );\r\n  }\r\n}\r\n\r\n\r\nfunction display() {\r\n\r\n  var select_path = null;\r\n\r\n  select_path = this.data.parent_path;\r\n  if ( select_path != null ) {\r\n\r\n\r\n   targetPath = select_path;\r\n   top.showProgressIndicator ( true );   \r\n   checkTimer = setTimeout(\"checkProgress()\", minDelay);\r\n   tree.gotoAndHighlightByValue(select_path);\r\n  }\r\n} \r\n\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n}\r\n\r\nCategoryParent.prototype.load = load;\r\nCategoryParent.prototype.display = display;\r\nCategoryParent.prototype.getData = getData;\r\nCategoryParent.prototype.focus = moveFocus;\r\nCategoryParent.prototype.doAlert = doAlert;\r\n\r\nvar cg = null;\r\n\r\nfunction savePanelData() {\r\n   if (cg != null)   {\r\n       cg.tree = document.all.tree;\r\n       cg.load();\r\n       parent.put( CategoryParent.ID, cg.getData());\r\n       parent.putPanelMsgs( CategoryParent.ID, cg.msgs);\r\n   }\r\n}\r\n \r\nfunction initForm() {\r\n\r\n    var dataObject = parent.get( CategoryParent.ID );\r\n    initPanelObject();\r\n    \r\n    if (dataObject == null) {\r\n        \r\n\r\n        \r\n        cg = new CategoryParent ();\r\n        cg.tree = tree;\r\n\tcg.msgs = CategoryParent.messages;\r\n        cg.display();\r\n        \r\n    } else {\r\n\r\n        \r\n        var code = parent.getErrorParams();\r\n        \r\n        cg = new CategoryParent();\r\n        cg.msgs = parent.getPanelMsgs(CategoryParent.ID);\r\n        cg.data = dataObject;\r\n        cg.tree = tree;\r\n        cg.doAlert(code);\r\n        cg.display();\r\n         \r\n    }\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\nfunction doAlert(code) \r\n{\r\n\r\n    if (code != null) \r\n    {\r\n           if ( code == \"samechosen\" ) {\r\n\r\n               alertDialog(      \"");
      // Used when the error code returned by the parent frame is "samechosen".
      out.print(UIUtil.toJavaScript((String)nlsCategory.get("categorySameChosen")));
      out.write("\" );\r\n          }\r\n          \r\n    }\r\n}\r\n\r\n\r\nfunction initPanelObject() {\r\n\r\n   CategoryParent.messages[\"samechosen\"] = \"");
      // The same message fills CategoryParent.messages, which validatePanelData reads before the
      // page reloads with an error.
      out.print(UIUtil.toJavaScript((String)nlsCategory.get("categorySameChosen")));
      // The onLoad handler runs initForm once both frames exist. The frame named "tree" is what
      // the script's tree variable refers to.
      out.write("\";\r\n\r\n} \r\n\r\n</SCRIPT>\r\n\r\n<frameset framespacing=\"0\" border=\"0\" frameborder=\"0\" onLoad=\"initForm();\" rows=\"15%, 85%\">\r\n");
      out.write("<frame src=\"/webapp/wcs/tools/servlet/CategoryParentTopView\" name=\"titleFrame\" TITLE=\"");
      out.print(UIUtil.toHTML((String)categoryNLS.get("CategoryParent_FrameTitle_1")));
      out.write("\">\r\n<frame src=\"/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=catalog.catalogGroupTree\" name=\"tree\" TITLE=\"");
      out.print(UIUtil.toHTML((String)categoryNLS.get("CategoryParent_FrameTitle_2")));
      out.write("\">\r\n</frameset>\r\n \r\n");
} catch(Exception e) {
	// Writes the error into the page, after which execution continues to the closing markup.
	ExceptionHandler.displayJspException(request, response, e);
 }

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded only if buffering is on, so the error page does not follow
      // half-written markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      // The factory is null only if the failure happened before it was obtained, and the page
      // context is then never created.
      if (_jspxFactory != null) {
			_jspxFactory.releasePageContext(pageContext);
		}
    }
  }
}
