/*
 * Renders an HTML product comparison page for one catalog category. It reads the category
 * parameter and the request's CommandContext, then picks a locale-specific message bundle and icon
 * directory. It builds display beans and writes their markup in a fixed order. The
 * ProductCompareDataBean stored as "pcDS" is set up and activated first. The sort bean, the
 * DynamicTable and the product count all refer to it, and the table finds it and the two
 * TableElement styling beans by their request attribute names. Request-scoped beans already stored
 * under those names are reused as they are, so their initial properties are not set again.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.beans.GenericLinkDataBean;
import com.ibm.commerce.pa.beans.ProductCompareDataBean;
import com.ibm.commerce.pa.beans.SortByColumnDataBean;
import com.ibm.commerce.pa.widget.DynamicTable;
import com.ibm.commerce.pa.widget.TableElement;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet whose whole response is written by _jspService. Its only state is the class-wide flag
 * that guards the one-time _jspx_init call.
 */
public class _pc51 extends HttpJspBase {

    
  public _pc51( ) {
  }

  /**
   * Static, so it is shared by every instance of this class in the loader. It turns true only
   * after _jspx_init has returned once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body. It runs at most once before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page in one pass. Any Throwable is caught: the buffered output is cleared if
   * possible and the error goes to the page context, and the finally block always releases the
   * page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // The finally block pops and releases every Tag left on this stack. No step in this method
    // pushes one, so it stays empty.
    Stack _jspx_tagStack = new Stack();


    try {
      // The flag is tested once without the lock and again while holding it, so concurrent first
      // requests call _jspx_init only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This character set holds only until the bundle's ENCODESTATEMENT value replaces it further
      // down.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-byte output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // The results of these two calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!--\r\n  The sample templates, HTML and Macros are furnished by IBM as sample\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarrantee or\r\nimply reliability, serviceability, of function of these programs. All\r\nprograms contained herein are provided to you \"AS IS\"\r\n\r\n  The sample templates, HTML, and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible. All of these names are ficticious and any similarity to the names\r\nand addresses used by an actual business enterprise is entirely coincidental.\r\n\r\n(C) Copyright IBM Corp. 1995, 2002\r\n  -->\r\n\r\n");
    out.write("\r\n\r\n<HTML>\r\n<head>\r\n<title> </title>\r\n</HEAD>\r\n<BODY  BGCOLOR=#ffffff TEXT=#000000 LINK=#0000ff VLINK=#ff00ff ALINK=#ff0000>\r\n<CENTER>\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n\r\n");
 
	// Either parameter may be absent and so null. A null categoryID still goes into the click URL
	// below and appears there as the text "null".
	String categoryID = request.getParameter("categoryId"); 
	String group = request.getParameter("group"); 
    String languageCommand = null;
    CommandContext commandContext = null;
    // The default locale is used only when no CommandContext was stored on the request. In that
    // case languageCommand stays null and the icon directory ends in "/null".
    Locale locale = Locale.getDefault();
    commandContext = (CommandContext)request.getAttribute("CommandContext");
    if (commandContext != null) {
        locale = commandContext.getLocale();
        languageCommand = locale.toString();
    }
	ResourceBundle msgBundle = ResourceBundle.getBundle("com.ibm.commerce.tools.pa.properties.paSampleJSPs", locale);
    // These calls need the CommandContext attribute to be present, because there is no null check
    // here as there is for the locale.
    String langId = commandContext.getLanguageId().toString();
    String storeId = commandContext.getStoreId().toString();    
	// With locale en_US, for example, this gives "/wcs/tools/pa/icons/en_US", and the sort icon
	// becomes "/wcs/tools/pa/icons/en_US/sort.gif".
	String imageDir = "/wcs/tools/pa/icons" + "/" + languageCommand;
	String productAssistantImage = imageDir + "/prod_asst.gif";
	String salesAssistantImage = imageDir + "/sale_asst.gif";
	String sortByImage = imageDir + "/sort.gif";
	String productCountImage = imageDir + "/pcount.gif";
	// Replaces the earlier content type with the value from the locale's bundle.
	response.setContentType(msgBundle.getString("ENCODESTATEMENT"));	  



    out.write("\r\n\r\n<TABLE CELLSPACING=0 CELLPADDING=0 WIDTH=480 BORDER=0>\r\n  <TR> <TD HEIGHT=20><TD WIDTH=480 HEIGHT=35 ROWSPAN=4 COLSPAN=12> </TR>\r\n</TABLE>\r\n</CENTER>\r\n\r\n<!--------------- PC TABLE begin-------------------------->\r\n<P>\r\n");

    // This flag is reset before each bean lookup, so the property-setting block after that lookup
    // runs only when the bean has just been created, not when an earlier use in the same request
    // already stored it.
    boolean _jspx_becreated = false;
	TableElement pcHeader = null;
	// Holding the request's lock makes the lookup and the store one step, so two threads serving
	// this request cannot each create their own pcHeader.
	synchronized (request) {
		pcHeader = (TableElement) pageContext.getAttribute("pcHeader", PageContext.REQUEST_SCOPE);
		if (pcHeader == null) {
			_jspx_becreated = true;
			try {
				// The bean is created through this class's loader. Either failure is thrown on to
				// the outer catch, which clears the buffer and hands the exception to the page
				// context.
				pcHeader =(TableElement) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.widget.TableElement");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.TableElement", exc);
			}			
			pageContext.setAttribute("pcHeader", pcHeader, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      // introspecthelper finds the named bean property and converts the string value to the
      // property's type before setting it.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcHeader"), "bgColor", "#9999CC", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcHeader"), "align", "CENTER", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcHeader"), "font", "<font size='+1' face='helvitica,arial' weight=900>", null, null, false);
    out.write("\r\n");
    out.write("\r\n");
	}

    out.write("\r\n\r\n\r\n");

	TableElement pcCell = null;
	_jspx_becreated = false;
	synchronized (request) {
		// Same find-or-create pattern as pcHeader. This bean is the cell style that the table
		// refers to as "pcCell".
		pcCell = (TableElement) pageContext.getAttribute("pcCell", PageContext.REQUEST_SCOPE);
		if (pcCell == null) {
			_jspx_becreated = true;
			try {
				pcCell =(TableElement) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.widget.TableElement");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.TableElement", exc);
			}			
			pageContext.setAttribute("pcCell", pcCell, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcCell"), "bgColor", "#CCCCFF", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcCell"), "align", "LEFT", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcCell"), "font", "<font size='-1' face='helvitica,arial'>", null, null, false);
    out.write("\r\n");
    out.write("\r\n");
	}

    out.write("\r\n\r\n");

// Comma-separated property names passed to the comparison bean as its product link parameters.
String pcParam="productId,storeId,langId";
// For categoryId 10001 this yields
// /webapp/wcs/stores/servlet/ClickInfo?evtype=PcProdDispClick&catgroup_id=10001&clicks=1&URL=/webapp/wcs/stores/servlet/ProductDisplay.
// The parameter value is added as it is, with no URL encoding.
String prodDispClickUrl = "/webapp/wcs/stores/servlet/ClickInfo?evtype=PcProdDispClick&catgroup_id=" + categoryID +"&"+"clicks"+"=1"+"&"+ "URL"+"=/webapp/wcs/stores/servlet/ProductDisplay";

    out.write("\r\n");

	ProductCompareDataBean pcDS = null;
	_jspx_becreated = false;
	synchronized (request) {
		pcDS = (ProductCompareDataBean) pageContext.getAttribute("pcDS", PageContext.REQUEST_SCOPE);
		if (pcDS == null) {
			_jspx_becreated = true;
			try {
				pcDS =(ProductCompareDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.beans.ProductCompareDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.ProductCompareDataBean", exc);
			}			
			pageContext.setAttribute("pcDS", pcDS, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("pcDS"), "productLinkName", prodDispClickUrl);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("pcDS"), "productLinkParameters", pcParam);
    out.write("\r\n");
      // introspect copies request parameters onto bean properties with the same names. Because it
      // runs after the explicit settings, a matching parameter replaces them.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("pcDS"), request);
    out.write("\r\n");
	}

    out.write("\r\n\r\n");
 // Runs on every request, whether pcDS was just created or reused, and before activation, so the
 // language filter is in place when the data is fetched. The language id is given both as the
 // value and as the last argument.
 pcDS.addConstraint("LANGUAGE_ID", "=", langId , "com.ibm.commerce.pa.datatype.DsInteger", langId); 

                      // If activation fails, the page writes an HTML comment and goes on rendering
                      // with whatever pcDS holds.
                      try { DataBeanManager.activate(pcDS, request);; } catch (Exception anyExcep) {
    out.write("  <!-- No products to display --><BR> ");
    }    out.write("\r\n\r\n");

	SortByColumnDataBean sortByDS = null;
	_jspx_becreated = false;
	synchronized (request) {
		sortByDS = (SortByColumnDataBean) pageContext.getAttribute("sortByDS", PageContext.REQUEST_SCOPE);
		if (sortByDS == null) {
			_jspx_becreated = true;
			try {
				sortByDS =(SortByColumnDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.beans.SortByColumnDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.SortByColumnDataBean", exc);
			}			
			pageContext.setAttribute("sortByDS", sortByDS, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      // parentName names the comparison bean by its attribute name, so pcDS must already be stored
      // in request scope before this bean is activated.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("sortByDS"), "parentName", "pcDS", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("sortByDS"), "image", sortByImage);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("sortByDS"), "text", msgBundle.getString("Sort"));
    out.write("\r\n");
      // Unlike the text, this heading is the fixed English string and is not taken from the
      // message bundle.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("sortByDS"), "heading", "Sort by", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("sortByDS"), request);
    out.write("\r\n");
	}

    out.write("\r\n\r\n\r\n");
                      // Any activation failure of the sort bean is dropped without output.
                      try { DataBeanManager.activate(sortByDS, request);; } catch (Exception anyExcep) {
    }    out.write("\r\n\r\n<FONT SIZE=+1><!-- Side-by-Side Comparison of Product Features --></FONT><BR>\r\n");

	CategoryDataBean category = null;
	_jspx_becreated = false;
	// Page scope is fresh for each request, so this bean is in effect created every time. That is
	// why its lock is the page context and not the request.
	synchronized (pageContext) {
		category = (com.ibm.commerce.catalog.beans.CategoryDataBean) pageContext.getAttribute("category", PageContext.PAGE_SCOPE);
		 if (category == null){
			_jspx_becreated = true;
			try {
				category =(CategoryDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CategoryDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CategoryDataBean", exc);
			}			
			pageContext.setAttribute("category", category, PageContext.PAGE_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      // The category bean gets all its settings from request parameters, for example the category
      // id, and none are set by hand.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("category"), request);
    out.write("\r\n");
	}

    out.write("\r\n\r\n");
                      try { DataBeanManager.activate(category, request);; } catch (Exception anyExcep) {
    }    out.write("\r\n\r\n<h1> ");
      // Writes the category's short description into the page heading, without escaping.
      out.print( category.getDescription().getShortDescription() );
    out.write(" </h1>\r\n\r\n\r\n<table>\r\n<tr>\r\n<td>\r\n\r\n\r\n");
 // When the comparison bean reports no count, the whole count block is skipped and neither the
 // count nor its icon is written.
 if (pcDS.getCount() != null) {		   
		   // Only the language ids "-8" and "-9" get the layout with the icon first and the count
		   // under it. Every other language gets the count first, then the icon.
		   if(langId.equals("-8")|| langId.equals("-9"))  {
    out.write("\r\n\r\n<P><img src=\"");
      out.print(productCountImage);
    out.write("\" border=\"0\" align=\"center\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<BR> \r\n&nbsp;&nbsp;&nbsp;<FONT face=\"arial,helvetica\" SIZE=+1>");
      out.print(pcDS.getCount() );
    out.write("</FONT><BR>\r\n</td>\r\n\r\n\r\n");
} else { 
    out.write("\r\n\r\n<P><FONT face=\"arial,helvetica\" SIZE=+1>");
      out.print(pcDS.getCount() );
    out.write("</FONT><BR>\r\n<img src=\"");
      out.print(productCountImage);
    out.write("\" border=\"0\"><BR>\r\n</td>\r\n\r\n");
}
	  }        
    out.write("\r\n\r\n<td>\r\n");

	_jspx_becreated = false;
	GenericLinkDataBean peLink = null;
	synchronized (request) {
		peLink = (GenericLinkDataBean) pageContext.getAttribute("peLink", PageContext.REQUEST_SCOPE);
		if (peLink == null) {
			_jspx_becreated = true;
			try {
				peLink =(GenericLinkDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
			}			
			pageContext.setAttribute("peLink", peLink, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      // Link to the page pe51.jsp using the ProductExplorerMetaphor. As with the other beans,
      // request parameters applied afterwards can override these settings.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("peLink"), "linkPage", "pe51.jsp", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("peLink"), "image", productAssistantImage);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("peLink"), "text", msgBundle.getString("ProductExplorer"));
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("peLink"), "metaphor", "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("peLink"), request);
    out.write("\r\n");
	}

    out.write("\r\n");
                      try { DataBeanManager.activate(peLink, request);; } catch (Exception anyExcep) {
    }    out.write("\r\n");
      // Writes the link markup returned by the bean exactly as it is. This follows the activation
      // attempt, whose failure is ignored.
      out.print(peLink.getDataElement().getPresentationString());
    out.write("\r\n</td>\r\n<td>\r\n");

	_jspx_becreated = false;
	GenericLinkDataBean saLink = null;
	synchronized (request) {
		saLink = (GenericLinkDataBean) pageContext.getAttribute("saLink", PageContext.REQUEST_SCOPE);
		if (saLink == null) {
			_jspx_becreated = true;
			try {
				saLink =(GenericLinkDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
			}			
			pageContext.setAttribute("saLink", saLink, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("saLink"), "linkPage", "sa51.jsp", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("saLink"), "image", salesAssistantImage);
    out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("saLink"), "text", msgBundle.getString("SalesAssistant"));
    out.write("\r\n");
      // This link alone sets passConstraints to false. The product explorer link leaves the bean's
      // default.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("saLink"), "passConstraints", "false", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("saLink"), "metaphor", "com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("saLink"), request);
    out.write("\r\n");
	}

    out.write("\r\n\r\n");
                      try { DataBeanManager.activate(saLink, request);; } catch (Exception anyExcep) {
    }    out.write("\r\n");
      // Same rendering as the product explorer link, in the next table cell.
      out.print(saLink.getDataElement().getPresentationString());
    out.write("\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n\r\n<TABLE CELLPADDING=5 CELLSPACING=2 BORDER=0>\r\n<!-- TABLE CELLPADDING=5 CELLSPACING=2 BORDER=0 BGCOLOR=#ffcc99 -->\r\n");

	_jspx_becreated = false;
	// The table draws its data, header style and cell style from the beans named "pcDS",
	// "pcHeader" and "pcCell". Those must be set up above, under exactly these names, before
	// execute runs.
	DynamicTable pcTable = null;
	synchronized (request) {
		pcTable = (DynamicTable) pageContext.getAttribute("pcTable", PageContext.REQUEST_SCOPE);
		if (pcTable == null) {
			_jspx_becreated = true;
			try {
				pcTable =(DynamicTable) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.widget.DynamicTable");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.DynamicTable", exc);
			}			
			pageContext.setAttribute("pcTable", pcTable, PageContext.REQUEST_SCOPE);
		}
	}
	if (_jspx_becreated) {
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcTable"), "dataBeanName", "pcDS", null, null, false);
    out.write("\r\n");
      // VERTICAL orientation and a white alternate cell colour go to the table as strings,
      // converted by introspecthelper.
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcTable"), "orientation", "VERTICAL", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcTable"), "headerElementName", "pcHeader", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcTable"), "cellElementName", "pcCell", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcTable"), "altCellBgColor", "#ffffff", null, null, false);
    out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("pcTable"), request);
    out.write("\r\n");
	}

    out.write("\r\n\r\n");
                      // execute writes the comparison rows straight to out. Its exceptions are
                      // swallowed so the closing TABLE, BODY and HTML tags are still written.
                      try {pcTable.execute(request, response, out); } catch (Exception anyExcep) {
    }    out.write("\r\n    <!-- param name=\"itemNames\"         value=\"prnbr, prsdesc, ppprc\" -->\r\n    <!-- param name=\"pageSize\"          value=\"5\" -->\r\n</TABLE>\r\n<P>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // The partly written page is cleared only when the output is buffered. Then the page context
    // handles the error, provided it was obtained before the failure.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on success and on failure. Any tags left on the stack are released, then the page
    // context is given back to the factory if the factory was obtained.
    while (!_jspx_tagStack.empty())
      ((Tag) _jspx_tagStack.pop()).release();
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }

}
