/*
 * Renders a product exploration page for one catalog category. It reads the categoryId and group
 * request parameters, takes the locale and language from the request's CommandContext, and loads
 * localized text from a resource bundle. Each data bean or widget is looked up by name in page or
 * request scope and created only when absent; a new one gets fixed values and request parameters
 * as properties before DataBeanManager.activate fills it. The explore bean peDS is constrained by
 * language and an optional group, then its count, two link cells, an optional reset-all link and
 * the peTable grid are written in that order. peTable finds peDS, peHeader and peCell by their
 * attribute names, so those beans must be stored before peTable.execute runs.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.util.ConstraintCollector;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _pe51 extends HttpJspBase {
	/**
	 * Static, so it is shared by every request to this class; it turns true once, right after
	 * _jspx_init, inside the lock in _jspService.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Run once before the first request is served; it has nothing to prepare.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Serves one request and builds the whole page in a single pass. Any Throwable raised on the
	 * way is caught at the end, where the unflushed buffer is dropped and the page context reports
	 * the failure. The context is released in finally whether or not the page succeeded.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		JspFactory factory = null;
		PageContext context = null;
		Throwable exception = null;
		Object page = this;
		JspWriter out = null;
		Object instance = null;
		Stack _stack = new Stack();
		try {
			// The first read skips the lock once initialised; the second read inside the lock
			// stops two concurrent first requests from both running _jspx_init.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, no session, an 8192-byte buffer and autoflush on. The
			// buffer is what lets the catch block clear partial output before a failure is
			// reported.
			context = factory.getPageContext(this, request, response, "", false, 8192, true);
			ServletContext application = context.getServletContext();
			ServletConfig config = context.getServletConfig();
			out = context.getOut();
			// Declared null here and bound below by looking up page or request attributes of the
			// same name.
			com.ibm.commerce.catalog.beans.CategoryDataBean category = null;
			com.ibm.commerce.pa.beans.ProductExploreDataBean peDS = null;
			com.ibm.commerce.pa.beans.GenericLinkDataBean pcLink = null;
			com.ibm.commerce.pa.beans.GenericLinkDataBean saLink = null;
			com.ibm.commerce.pa.widget.TableElement peHeader = null;
			com.ibm.commerce.pa.widget.TableElement peCell = null;
			com.ibm.commerce.pa.widget.DynamicForm peTable = null;
			// set when the bean was created by this request, so its properties still need to be set
			boolean newCategory = false;
			boolean newPeDS = false;
			boolean newPcLink = false;
			boolean newSaLink = false;
			boolean newPeHeader = false;
			boolean newPeCell = false;
			boolean newPeTable = false;

			out
					.write("<!--\r\n  The sample templates, HTML and Macros are furnished by IBM as sample\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarrantee or\r\nimply reliability, serviceability, of function of these programs. All\r\nprograms contained herein are provided to you \"AS IS\"\r\n\r\n  The sample templates, HTML, and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible. All of these names are ficticious and any similarity to the names\r\nand addresses used by an actual business enterprise is entirely coincidental.\r\n\r\n(C) Copyright IBM Corp. 1995, 2002\r\n  -->\r\n<HTML>\r\n\r\n<head>\r\n<title> </title>\r\n</HEAD>\r\n<BODY  BGCOLOR=#ffffff TEXT=#000000 LINK=#0000ff VLINK=#ff00ff ALINK=#ff0000>\r\n<CENTER>\r\n<TABLE CELLSPACING=0 CELLPADDING=0 WIDTH=480 BORDER=0>\r\n  <TR> <TD HEIGHT=20><TD WIDTH=480 HEIGHT=35 ROWSPAN=4 COLSPAN=12> <!-- Store Image --> </TR>\r\n</TABLE>\r\n</CENTER>\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");

    final String categoryIdParam = "categoryId";
    final String groupParam = "group";
    // Either parameter may be missing. A null group adds no group constraint, and a null
    // categoryId is printed as null in the reset link.
    String categoryId = request.getParameter(categoryIdParam);
    String group = request.getParameter(groupParam);

    // get the locale and save it
    String localeString = null;
    // The JVM default locale applies only when the request carries no CommandContext; otherwise
    // the context's locale drives both the bundle lookup and the icon folder.
    Locale locale = Locale.getDefault();
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    if (cmdContext != null)  {
        locale = cmdContext.getLocale();
        localeString = locale.toString();
    }

    // load the resource bundle
    final String bundleName = "com.ibm.commerce.tools.pa.properties.paSampleJSPs";
    // getBundle falls back to less specific locales and then to the base bundle. If no bundle is
    // found, it throws MissingResourceException, which the outer catch reports as a page
    // exception.
    ResourceBundle resourceBundle = ResourceBundle.getBundle(bundleName, locale);
    
    // get the language ID and store ID
    String langId = cmdContext.getLanguageId().toString();
    String storeId = cmdContext.getStoreId().toString();

    // build up some images
    String imgPath  = "/wcs/tools/pa/icons/" + localeString;
    final String prodCompImage = imgPath + "/prod_comp.gif";
    final String saImage = imgPath + "/sale_asst.gif";
    final String countImage = imgPath + "/pcount.gif";
    final String resetAllImage = imgPath + "/reset_all.gif";
    // Holds raw HTML, not a URL: it is handed to peTable as undoText and shown as the per-column
    // reset control.
    String resetOneUndo = "<img src=" + imgPath + "/resetone.gif border=0>";
    final String undoAllText = resourceBundle.getString("UndoAll");

    // set up the content type
    response.setContentType(resourceBundle.getString( "ENCODESTATEMENT" ) );

 
			out
					.write("\r\n\r\n<FONT SIZE=+1><b><!-- Product Exploration --></b></FONT>\r\n<br>\r\n");

// get a category dataBean   
// see if this dataBean becomes available to us...
      synchronized (context) {
        // Page scope lasts only for this request on this page, so in practice the bean is created
        // and filled anew on every request.
        category = (com.ibm.commerce.catalog.beans.CategoryDataBean) context.getAttribute("category", PageContext.PAGE_SCOPE);
        // if it isn't set, create it and set it into the context
        if (category == null) {
            newCategory = true;
            try {
            	category = (com.ibm.commerce.catalog.beans.CategoryDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CategoryDataBean");
            }  catch (ClassNotFoundException exc) {
        	// Both throws are caught by the outer catch and reported through handlePageException,
        	// like any other failure on this page.
        	throw new InstantiationException(exc.getMessage());
            }  catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CategoryDataBean", exc);
            }
          context.setAttribute("category", category, PageContext.PAGE_SCOPE);
        }
      }

			// Only a freshly made bean takes its properties from the request; introspect matches
			// each parameter name, such as categoryId, to a bean setter.
			if (newCategory) {
				out.write("\r\n");
				JspRuntimeLibrary.introspect(context.findAttribute("category"), request);
				out.write("\r\n");
			}
			out.write("\r\n\r\n\r\n");

// Activation populates the bean; any failure is swallowed, so rendering goes on with whatever the
// bean holds.
try {com.ibm.commerce.beans.DataBeanManager.activate(category, request);}
catch (Exception _ex) {}

			out.write("\r\n<font size=+2><b>\r\n");
			out.print(category.getDescription().getShortDescription());
			out.write("\r\n</b></font>\r\n\r\n<table>\r\n<tr>\r\n<td>\r\n\r\n\r\n");

// get a peDS dataBean   
// see if this dataBean becomes available to us...
      synchronized (request) {
        // Request scope lets a page that forwarded or included this one supply an already set-up
        // peDS. In that case introspection is skipped, but the constraints below are still added
        // to it.
        peDS = (com.ibm.commerce.pa.beans.ProductExploreDataBean) context.getAttribute("peDS", PageContext.REQUEST_SCOPE);
        // if it isn't set, create it and set it into the context
        if (peDS == null) {
            newPeDS = true;
            try {
            	peDS = (com.ibm.commerce.pa.beans.ProductExploreDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.ProductExploreDataBean");
            }  catch (ClassNotFoundException exc) {
        	throw new InstantiationException(exc.getMessage());
            }  catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.ProductExploreDataBean", exc);
            }
          context.setAttribute("peDS", peDS, PageContext.REQUEST_SCOPE);
        }
      }

			if (newPeDS) {
				out.write("\r\n\t");
				JspRuntimeLibrary.introspect(context.findAttribute("peDS"), request);
				out.write("\r\n");
			}
			out.write("\r\n");

    // restrict the PE data to the current language
    peDS.addConstraint("LANGUAGE_ID", "=", langId, "com.ibm.commerce.pa.datatype.DsInteger", langId);

    // add a group constraint if specified
    if (group != null)   {
      // Only when a group parameter was sent: for example group=3 adds IPSGNBR = 3 alongside the
      // language constraint.
      peDS.addConstraint("IPSGNBR", "=", group, "com.ibm.commerce.pa.datatype.DsInteger", langId);
    }

// Runs after both constraints are added, so the bean is activated with them already in place.
try {com.ibm.commerce.beans.DataBeanManager.activate(peDS, request);}
catch (Exception _ex) {}


			out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

    // When getCount returns null, the whole count block, including its closing td, is left out.
    if (peDS.getCount() != null)  {

      // display the count
      if (langId.equals("-8") || langId.equals("-9"))  {  

			out.write("\r\n\r\n<P><img src=\"");
			out.print(countImage);
			out
					.write("\" border=\"0\" align=\"center\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<BR> \r\n&nbsp;&nbsp;&nbsp;<FONT face=\"arial,helvetica\" SIZE=+1>");
			out.print(peDS.getCount());
			out.write("</FONT><BR>\r\n</td>\r\n\r\n\r\n");

      }
      else  {  

			out.write("\r\n\r\n<P><FONT face=\"arial,helvetica\" SIZE=+1>");
			out.print(peDS.getCount());
			out.write("</FONT><BR>\r\n<img src=\"");
			out.print(countImage);
			out.write("\" border=\"0\"><BR>\r\n</td>\r\n\r\n");

      }   

    }

			out.write("\r\n\r\n\r\n<td>\r\n");

// get a pcLink dataBean   
// see if this dataBean becomes available to us...
      synchronized (request) {
        // Both links use GenericLinkDataBean but live under different attribute names, pcLink and
        // saLink, so each keeps its own settings.
        pcLink = (com.ibm.commerce.pa.beans.GenericLinkDataBean) context.getAttribute("pcLink", PageContext.REQUEST_SCOPE);
        // if it isn't set, create it and set it into the context
        if (pcLink == null) {
            newPcLink = true;
            try {
            	pcLink = (com.ibm.commerce.pa.beans.GenericLinkDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
            }  catch (ClassNotFoundException exc) {
        	throw new InstantiationException(exc.getMessage());
            }  catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
            }
          context.setAttribute("pcLink", pcLink, PageContext.REQUEST_SCOPE);
        }
      }

			// A new link gets its target page, icon, localized label and metaphor class name
			// first. Request parameters are applied last, so a parameter whose name matches one of
			// these properties overrides the fixed value.
			if (newPcLink) {
				out.write("\r\n");
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("pcLink"), "linkPage",
						"pc51.jsp", null, null, false);
				out.write("\r\n");
				JspRuntimeLibrary.handleSetProperty(
						context.findAttribute("pcLink"), "image",
						prodCompImage);
				out.write("\r\n");
				JspRuntimeLibrary.handleSetProperty(
						context.findAttribute("pcLink"), "text",
						resourceBundle.getString("ProductComparison"));
				out.write("\r\n");
				JspRuntimeLibrary
						.introspecthelper(
								context.findAttribute("pcLink"),
								"metaphor",
								"com.ibm.commerce.pa.metaphor.ProductComparerMetaphor",
								null, null, false);
				out.write("\r\n");
				JspRuntimeLibrary
						.introspect(context.findAttribute("pcLink"), request);
				out.write("\r\n");
			}
			out.write("\r\n");

try {com.ibm.commerce.beans.DataBeanManager.activate(pcLink, request);}
catch (Exception _ex) {}

			out.write("\r\n");
			// getPresentationString gives the HTML for the link, which is written straight into
			// the cell.
			out.print(pcLink.getDataElement().getPresentationString());
			out.write("\r\n");

// get a saLink dataBean   
// see if this dataBean becomes available to us...
      synchronized (request) {
        saLink = (com.ibm.commerce.pa.beans.GenericLinkDataBean) context.getAttribute("saLink", PageContext.REQUEST_SCOPE);
        // if it isn't set, create it and set it into the context
        if (saLink == null) {
            newSaLink = true;
            try {
            	saLink = (com.ibm.commerce.pa.beans.GenericLinkDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
            }  catch (ClassNotFoundException exc) {
        	throw new InstantiationException(exc.getMessage());
            }  catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
            }
          context.setAttribute("saLink", saLink, PageContext.REQUEST_SCOPE);
        }
      }

			// Set up like pcLink, but with its own target page, icon, label and metaphor, plus
			// passConstraints.
			if (newSaLink) {
				out.write("\r\n");
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("saLink"), "linkPage", "sa51.jsp",
						null, null, false);
				out.write("\r\n");
				JspRuntimeLibrary.handleSetProperty(
						context.findAttribute("saLink"), "image",
						saImage);
				out.write("\r\n");
				JspRuntimeLibrary.handleSetProperty(
						context.findAttribute("saLink"), "text",
						resourceBundle.getString("SalesAssistant"));
				out.write("\r\n");
				// Set only on this link: passConstraints is false here, while pcLink leaves the
				// property untouched.
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("saLink"), "passConstraints",
						"false", null, null, false);
				out.write("\r\n");
				JspRuntimeLibrary
						.introspecthelper(
								context.findAttribute("saLink"),
								"metaphor",
								"com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor",
								null, null, false);
				out.write("\r\n");
				JspRuntimeLibrary
						.introspect(context.findAttribute("saLink"), request);
				out.write("\r\n");
			}
			out.write("\r\n\r\n");

try {com.ibm.commerce.beans.DataBeanManager.activate(saLink, request);}
catch (Exception _ex) {}

			out.write("\r\n");
			out.print(saLink.getDataElement().getPresentationString());
			out.write("\r\n</td>\r\n<td>\r\n");

// if any constraints exist, add a reset all link
    if (ConstraintCollector.constraintsExist(request)) {

			out.write("\r\n\r\n  <A href=\"pe51.jsp?");
			out.print(categoryIdParam);
			out.write("=");
			// Only categoryId is URL-encoded, e.g. "a b" becomes "a+b"; langId and storeId come
			// from the command context and are printed as they are.
			out.print(categoryId == null ? null : URLEncoder.encode(categoryId, "UTF-8"));
			out.write("&");
			out.print("langId");
			out.write("=");
			out.print(langId);
			out.write("&");
			out.print("storeId");
			out.write("=");
			out.print(storeId);
			out.write("\"><IMG src=\"");
			out.print(resetAllImage);
			out.write("\" alt=\"");
			out.print(undoAllText);
			out.write("\" border=\"0\"></A>\r\n  <BR><FONT Size=-1>");
			out.print(resourceBundle.getString("UndoAll"));
			out.write("</FONT>\r\n  ");

    }

			out.write("\r\n</td>\r\n\r\n</tr>\r\n</table>\r\n\r\n");

//  *********************  Create the peHeader TableElement bean

/*** This remembers the style used for the PE table headers
 ***/
// see if this bean becomes available to us...
        synchronized (request) {
          // Must sit in request scope under exactly this name, because peTable refers to it
          // through headerElementName.
          peHeader = (com.ibm.commerce.pa.widget.TableElement) context.getAttribute("peHeader", PageContext.REQUEST_SCOPE);
          // if it isn't set, create it and set it into the context
          if (peHeader == null) {
              newPeHeader = true;
              try {
              	peHeader = (com.ibm.commerce.pa.widget.TableElement) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.widget.TableElement");
              }  catch (ClassNotFoundException exc) {
          	throw new InstantiationException(exc.getMessage());
              }  catch (Exception exc) {
                  throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.TableElement", exc);
              }
            context.setAttribute("peHeader", peHeader, PageContext.REQUEST_SCOPE);
          }
        }

      if (newPeHeader) {
			out.write("\r\n    ");
			// Header style: a darker background, left alignment and a larger font tag that the
			// table puts before header text.
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peHeader"), "bgColor",
					"#9999CC", null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peHeader"), "align", "LEFT",
					null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peHeader"), "font",
					"<font size='+1' face='helvitica,arial' weight=900>",
					null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary
					.introspect(context.findAttribute("peHeader"), request);
			out.write("\r\n");
      }

			out.write("\r\n");

//  *********************  Create the peCell TableElement bean

/*** This remembers the style used for the PE table cells
 ***/
// see if this bean becomes available to us...
        synchronized (request) {
          // Must sit in request scope under exactly this name, because peTable refers to it
          // through cellElementName.
          peCell = (com.ibm.commerce.pa.widget.TableElement) context.getAttribute("peCell", PageContext.REQUEST_SCOPE);
          // if it isn't set, create it and set it into the context
          if (peCell == null) {
              newPeCell = true;
              try {
              	peCell = (com.ibm.commerce.pa.widget.TableElement) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.widget.TableElement");
              }  catch (ClassNotFoundException exc) {
          	throw new InstantiationException(exc.getMessage());
              }  catch (Exception exc) {
                  throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.TableElement", exc);
              }
            context.setAttribute("peCell", peCell, PageContext.REQUEST_SCOPE);
          }
        }

      if (newPeCell) {
			out.write("\r\n    ");
			// Cell style: a lighter background, left alignment and a smaller font tag for data
			// cells.
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peCell"), "bgColor", "#CCCCFF",
					null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peCell"), "align", "LEFT",
					null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peCell"), "font",
					"<font size='-1' face='helvitica,arial'>", null, null,
					false);
			out.write("\r\n    ");
			JspRuntimeLibrary
					.introspect(context.findAttribute("peCell"), request);
			out.write("\r\n");
      }

			out.write("\r\n<!--------------- PE TABLE begin-------------------------->\r\n");

    // these constraints will be preserved across actions
    final String preserveConstraints = "categoryId,storeId,langId,constr,user,currency";

			out.write("\r\n<TABLE CELLPADDING=5 CELLSPACING=2 BORDER=0 WIDTH=100% BGCOLOR=#ccccff >\r\n");

//  *********************  Create the peTable DynamicForm bean
//  This is the grid that shows the peDS data with its headers
// get a peTable dataBean   
// see if this dataBean becomes available to us...
      synchronized (request) {
      // Request scope, so a page that includes this one can supply its own grid settings.
      peTable = (com.ibm.commerce.pa.widget.DynamicForm) context.getAttribute("peTable", PageContext.REQUEST_SCOPE);
      // if it isn't set, create it and set it into the context
      if (peTable == null) {
          newPeTable = true;
          try {
          	peTable = (com.ibm.commerce.pa.widget.DynamicForm) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.widget.DynamicForm");
          }  catch (ClassNotFoundException exc) {
      	throw new InstantiationException(exc.getMessage());
          }  catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.DynamicForm", exc);
          }
        context.setAttribute("peTable", peTable, PageContext.REQUEST_SCOPE);
      }
    }

			// Only a new table is tied to its data bean and style beans. The action, hidden
			// values, form mode and undo text below are set on every request, even on a reused
			// table.
			if (newPeTable) {
				out.write("\r\n    ");
				// dataBeanName names the request attribute peDS rather than handing over the bean
				// itself.
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("peTable"), "dataBeanName",
						"peDS", null, null, false);
				out.write("\r\n    ");
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("peTable"), "orientation",
						"VERTICAL", null, null, false);
				out.write("\r\n    ");
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("peTable"), "headerElementName",
						"peHeader", null, null, false);
				out.write("\r\n    ");
				JspRuntimeLibrary.introspecthelper(
						context.findAttribute("peTable"), "cellElementName",
						"peCell", null, null, false);
				// Written to the page as an HTML comment only; it sets nothing on the bean.
				out
						.write("\r\n    <!-- param name=\"widgetType\"        value=\"com.ibm.commerce.pa.widget.DropDownListFormElement\" -->\r\n");
			}
			out.write("\r\n    ");
			// The form posts back to this same page, so submitting it reloads this view.
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peTable"),
					"action",
					"pe51.jsp",
					null, null, false);
			out.write(" \r\n    ");
			JspRuntimeLibrary.handleSetProperty(
					context.findAttribute("peTable"), "hiddenValues",
					preserveConstraints);
			out.write("\r\n    ");
			JspRuntimeLibrary.introspecthelper(
					context.findAttribute("peTable"), "formMode", "multi",
					null, null, false);
			out.write("\r\n    ");
			JspRuntimeLibrary.handleSetProperty(
					context.findAttribute("peTable"), "undoText",
					resetOneUndo);
			out.write("\r\n");

// execute writes the grid straight to out; any failure is swallowed, and the closing TABLE tag
// below is still written.
try {peTable.execute(request, response, out);}
catch (Exception _ex) {}

			out
					.write("\r\n</TABLE>\r\n<!--------------- PE TABLE end-------------------------->\r\n\r\n</BODY>\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Drops buffered, unflushed output so a failure report is not mixed with half a page;
			// output already flushed cannot be taken back.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (context != null)
				context.handlePageException(t);
		} finally {
			// release any tags left on the stack
			while (!_stack.empty())
				((Tag) _stack.pop()).release();
			// Returns the page context to the factory even when the request failed; factory stays
			// null only if the failure came before getDefaultFactory.
			if (factory != null)
				factory.releasePageContext(context);
		}
	}
}
