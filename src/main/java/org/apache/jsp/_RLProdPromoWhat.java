/*
 * Collects the SKUs or category codes a promotion covers and, when called back with them, checks
 * each one against the catalog in the same request. _jspService sets headers, reads language,
 * store and locale from the request's CommandContext, decides the cep layout from the promotion
 * component's version, runs any lookups, and then emits one script whose variables carry the
 * results to the browser: needValidation, three error counts, and the arrays idArray,
 * badSkusArray, invalidTypeSkusArray and badCgryArray. The emitted initializeState function reads
 * those variables on load and then does one of three things: advances the wizard, alerts and
 * rebuilds the list without the rejected entries, or restores the panel from the parent frame's
 * promotion object. The round trip depends on one convention shared by both sides. The client
 * joins its list with commas into the prodSKU parameter, and the server splits that parameter on
 * the same commas.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.epromotion.databeans.RLCatEntrySearchListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Renders the first panel of the rule-based promotion wizard, where the merchant picks the SKUs or
 * categories a promotion applies to. The same page also validates that input server-side. The
 * client script posts the list back to this page and then moves the wizard on or stays, based on
 * what was found.
 */
public class _RLProdPromoWhat extends HttpJspBase {


  static final String fHeader = "";


  /**
   * Being static, one flag covers every instance of this servlet class. _jspService tests it
   * before and after taking the lock, and sets it only after _jspx_init has returned.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the guarded call in _jspService does nothing beyond letting the flag be
   * set on the first request.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * A request that carries a non-blank prodSKU is a validation round trip. Without one, the page
   * only draws the form and restores state from the parent frame's promotion object.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure. For example, if no page context was obtained, handlePageException is skipped, and
    // if the factory is null, releasePageContext is skipped.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // This is a second reference to the page writer, kept for the catch block. That block clears
    // the buffered output before the page context handles the exception.
    JspWriter _jspx_out = null;


    try {
      // This is a double-checked flag. _jspx_init runs at most once per servlet instance, even
      // when the first requests arrive concurrently.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
	}
      }
      // The same factory object hands out the page context here and takes it back in the finally
      // block. That is why the variable is kept for the whole method.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments after the error-page name: no session is created, output is buffered in 8192
      // bytes, and the buffer auto-flushes when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      // Template markup is written verbatim. First comes a licence comment, then the XHTML
      // Transitional doctype that the browser uses to choose its rendering mode.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
// Writes like this emit only line breaks. Removing or merging them changes the whitespace in the
// HTML and nothing the script or layout depends on.
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
// A second licence block follows the doctype. As an HTML comment, it affects neither rendering nor
// the script.
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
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
// This third licence comment is the last static text before the header calls below. All of it is
// still in the writer's buffer when those calls run.
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
 // This overrides the ISO-8859-1 type set above so the page goes out as UTF-8. It must stay before
 // anything is flushed; the 8192-byte buffer holds the output written so far.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
 // These three headers stop the browser from reusing a cached copy. Each visit must rerun
 // validation against current catalog data.
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 // A date of 0 milliseconds is the start of the epoch, so the response is already expired when it
 // arrives.
 response.setDateHeader("Expires", 0); 
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// Without a CommandContext request attribute, the page returns before writing any HTML. Only
	// the licence comments and headers are already buffered.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");	

	if (cmdContext == null) 
	{
		return;
	}

	// Language, store and locale all come from the command context. The locale picks both the
	// message table and the stylesheet.
	String langId = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale jLocale = cmdContext.getLocale();

    int errorCode = 0;
	// cep selects between two layouts and two validation paths. When true, the page shows product,
	// item and category lists that take comma-separated entries. When false, it shows a single SKU
	// field.
	boolean cep = true; // assume cep is enabled then verify
	// getVersion in the else-if is reached only after this first call returned non-null. Both
	// tests must agree before cep stays true.
	if ( RLPromotionComponentConfiguration.retrieveFromWcs() == null )
	{
		// The warning goes to standard output on every request served while the component is
		// missing, not just once. The page still renders, using the single-SKU layout.
		System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
		cep = false;
	}
	else if (RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0) 
	{
		// The version is compared as a String, character by character. "1.0" sorts before "1.1"
		// and clears cep, while "1.1", "1.2" and "2.0" sort at or after it and keep cep true.
		cep = false; // component versions older than 1.1 are treated as disabled
	}

	// Every visible label and alert text below is read from this table by key.
	Hashtable rb = (Hashtable) ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jLocale);	
	// The stylesheet path depends only on the locale. It is spliced into the href of the LINK tag
	// that headerHtml builds on the next statement.
	String cssFile = UIUtil.getCSSFile(jLocale);
	// The meta tags repeat the no-cache response headers inside the page itself, and link the
	// locale's stylesheet.
	String headerHtml = new StringBuffer("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='").append(cssFile).append("' type='text/css'>").toString();

out.write("\r\n");
// Titles and labels are printed with print(Object). A key missing from rb would print the text
// "null" in the page rather than raise an error.
out.write("\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n<head>\r\n<title>");
out.print(rb.get("RLProdPromoWhat_title"));
out.write("</title>\r\n");
// headerHtml goes inside head, right after the title. Its meta tags and stylesheet link therefore
// apply to the whole page, including the form written at the end.
out.print(headerHtml);
out.write("\r\n");



	// This holds the page-scoped catalog entry bean. After the synchronized block, the same bean
	// is reachable by the name "catBean" through findAttribute, which is how the introspect call
	// finds it.
	CatalogEntryDataBean catBean = null;

	// The bean is created once per page scope and then stored. A second lookup in the same request
	// reuses it rather than building another.
	synchronized(pageContext){
		catBean = (CatalogEntryDataBean) pageContext.getAttribute("catBean", PageContext.PAGE_SCOPE);
		if (catBean == null) {
			try {
				// Beans.instantiate loads the named class through this servlet's class loader and
				// creates an instance with its no-argument constructor. The instanceof test below
				// then confirms the type before the cast.
				java.lang.Object __obj =  java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
				if (__obj instanceof com.ibm.commerce.catalog.beans.CatalogEntryDataBean){
 					catBean = (CatalogEntryDataBean) __obj;
 				} else{
					// This ClassCastException is thrown inside the try. The generic Exception
					// handler below catches it and rethrows it as the ServletException naming the
					// bean class.
					throw new java.lang.ClassCastException("com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
				}
			} catch ( ClassNotFoundException exc ) {	
				// A missing bean class surfaces as InstantiationException. Any other creation
				// failure is wrapped in a ServletException naming the bean class.
				throw new InstantiationException(exc.getMessage());
			} catch ( Exception __ex ) {	
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CatalogEntryDataBean", __ex);
			}					
			// The attribute is stored before the lock is released. The introspect call that
			// follows can then locate the bean by name in page scope.
			pageContext.setAttribute("catBean", catBean, PageContext.PAGE_SCOPE); 
		}
	}
out.write("\r\n");
// This copies matching request parameters onto the bean's properties by name.
JspRuntimeLibrary.introspect(pageContext.findAttribute("catBean"), request);
// The cep flag is emitted into the script before any idArray or error-array assignments. Those
// arrays exist only on the cep path.
out.write("\r\n\r\n<script>\r\nvar needValidation = false; // script falg to set for validation of skus in the list\r\n//var cep = true;\r\nvar cep = ");
// A Java boolean prints as the bare word true or false. The browser reads it as a JavaScript
// boolean literal in "var cep = ...;".
out.print(cep );
// On the cep path, this block swaps the panel's help entry for its cep variant and creates the
// four result arrays empty. The server's later script blocks then fill those arrays by index.
// Without cep, the block instead reads the saved RLPromotion data from top into a script variable.
out.write(";\r\nif(cep)\r\n{\r\n\ttop.help['MC.discount.selectProduct2.Help'] = top.help['MC.discount.selectProduct2CEP.Help'];\r\n\tvar idArray = new Array(); // holds the catentry_ids or category_ids for the sku/category list\r\n\tvar badSkusArray = new Array(); // holds the bad skus entered by the user; needed to show it to the user;\r\n\tvar invalidTypeSkusArray = new Array(); // holds the invalid skus, but not bad skus\r\n\tvar badCgryArray = new Array(); // holds the bad categories entered by the user; needed to show it to the user;\r\n}\r\nelse\r\n{\r\n\tvar o = top.getData(\"RLPromotion\");\r\n}\r\n\r\n</script>\r\n\r\n");

	// Page Information
	CommandContext cmdContxt = (CommandContext)request.getAttribute("CommandContext");
	// This reads the same request attribute checked at the top of the page, so it is non-null
	// here.
	String STORE_ID = cmdContxt.getStoreId().toString();
	// These are set only when a lookup succeeds. catEntryId is set only on the non-cep path;
	// catEntryType on the non-cep path and on the cep SKU path. The non-cep script embeds both as
	// cType and cId and tests them to decide whether the SKU was accepted.
	String catEntryType = null;
	String catEntryId = null;
	// needValidation starts true and is cleared only when every entry resolves. Any unresolved
	// entry keeps the panel open.
	boolean needValidation = true;
	// prodSKU carries the comma-joined list, or the single SKU, that validatePanelData and
	// validateNoteBookPanel put in the reload URL. It is absent when the wizard first opens the
	// panel.
	String prodSku = request.getParameter("prodSKU");
	// promotype carries the merchandise type chosen on the client, such as Category, ProductBean,
	// ItemBean or PackageBean. Within the cep path, it selects between the category and SKU
	// branches.
	String promoType = request.getParameter("promotype");
	// calCodeId is non-empty when an existing promotion is being modified. On the server, only the
	// non-cep path reads it, to reject a SKU whose type differs from the promotion's.
	String calCodeId = request.getParameter("calCodeId");
	// gotoPanelName is only echoed into the script as nextPanel. There it names the panel to open
	// after a successful check during modification; when it is empty, the wizard finishes instead.
	String gotoPanelName = request.getParameter("gotoPanelName");
	// Each vector is created on its first element, so null means "none found". The tests after the
	// loops rely on null rather than on size(), and the client rebuild logic relies on the arrays
	// built from them.
	Vector badSkus = null;
	Vector invalidTypeSkus = null;
	Vector catEntryIds = null;
	Vector badCgry = null;
	Vector catIds = null;
	// A value of -1 means no validation ran on this request. The client script relies on that
	// value. When calCodeId is present and needValidation is true, it treats -1 as the first load
	// of an existing promotion and resets the count to 0 instead of reporting errors.
	int noOfbadSkus = -1;
	int noOfInvalidTypeSkus = -1;
	int noOfBadCategories = -1;

	// A missing or blank prodSKU skips every catalog lookup. needValidation then stays true and
	// all three counters stay at -1.
	if (prodSku != null && !prodSku.trim().equals("")) {

	    // cep was fixed once for the whole request. The lookup branch taken here and the form
	    // layout emitted at the end therefore always agree.
	    if(cep)
	    {
			// promotype must be present whenever prodSKU is non-blank, because it is dereferenced
			// here without a check. "Category" selects category lookup; any other value is treated
			// as a catalog entry type.
			if (promoType.equals("Category"))
			{
				StringTokenizer parse =  null;
				CategorySearchListDataBean RLCatBean = null ;
				// Entries are comma-separated. StringTokenizer drops empty tokens, so "A,,B"
				// yields two lookups, not three.
				parse = new StringTokenizer(prodSku,",");
				String category = null;
				while(parse.hasMoreTokens())
				{
					category = parse.nextToken();
	// Each token is logged to standard output, trimmed, before its lookup. This happens on every
	// validation request that uses the category branch.
	System.out.println("Category " + category.trim());
					// A fresh search bean per token keeps one code's result list and count from
					// carrying over into the next code's check.
					RLCatBean = new CategorySearchListDataBean();
					RLCatBean.setCommandContext(cmdContxt);
					// Store and language come from the same command context as the page. Each
					// category search therefore runs for the current store and the page's
					// language.
					RLCatBean.setStoreId((cmdContxt.getStoreId()).toString());
					RLCatBean.setLangId((cmdContxt.getLanguageId()).toString());

					RLCatBean.setUserId(cmdContxt.getUserId().intValue());
					// Each category code is trimmed and looked up by exact, case-sensitive match.
					// For example, "shoes" will not match "Shoes".
					RLCatBean.setIdentifier(category.trim());
					RLCatBean.setIdentifierCaseSensitive("yes");

					RLCatBean.setIdentifierOperator("EQUAL");
					RLCatBean.setIdentifierType("EXACT");

					// populate runs the search with the settings above. getResultCount returns the
					// count as a String, which parseInt turns into the number tested below.
					RLCatBean.populate();
					int RLCatcount = Integer.parseInt(RLCatBean.getResultCount());
					CategoryDataBean[] RLCatlist = RLCatBean.getResultList();
					// A count of 0 marks the code as unknown, whatever getResultList holds. Only a
					// positive count lets the first list element be read.
					if( RLCatcount > 0 )
					{
						// When several categories share the identifier, only the first result is
						// used.
						CategoryDataBean categoryBean = RLCatlist[0];
						    if (catIds == null)
							{
								catIds = new Vector();
                            }
							// Ids are appended in the order the codes were entered. They are
							// written to idArray only when no code was rejected, so at that point
							// idArray positions line up with the entered codes one to one.
							catIds.add(categoryBean.getCategoryId());
					}
					else
					{
						if (badCgry == null)
						{
							badCgry = new Vector();
						}
						// The token is kept untrimmed, as entered. The client compares these
						// values against its list entries to remove the bad ones.
						badCgry.add(category);
					}
				}
				// Only when every category resolved are the ids written out and needValidation
				// cleared. A single unknown code sends the whole list back for correction.
				if (badCgry == null)
				{
					needValidation = false;
					noOfBadCategories = 0;
					for(int i=0; i< catIds.size(); i++)
					{
						// save the category ids to object.

						
out.write("\r\n\t\t\t\t<script> \r\n\t\t\t\t\t\tidArray['");
// Each idArray slot is keyed by its position, so idArray['0'] holds the id of the first code
// entered, in input order.
out.print(i);
out.write("']='");
out.print((String)catIds.elementAt(i));
out.write("';\r\n\t\t\t\t\r\n</script>\r\n\t");
					}
				}
				else if (badCgry != null)  // new category is entered in creation/ modification and bad category exits, has to alert the user.
				{
					// This count becomes noOfBadCategories in the script. Any value above 0 makes
					// initializeState show RLInvalidCgryMsg with the bad codes and leave them out
					// of the rebuilt list.
					noOfBadCategories = badCgry.size();

					// put all the bad category entries to be displayed on the page and remove the bad skus later via javascript.
					for(int i=0; i< noOfBadCategories; i++)
					{

// badCgryArray is indexed 0 to n-1 in the order the bad codes appeared in prodSKU. When the alert
// concatenates the array, the codes show up comma-separated.
out.write("\r\n\t\t\t\t\t<script>  \r\n\t\t\t\t\t\tbadCgryArray['");
out.print(i);
out.write("']='");
// User-entered text is escaped with toJavaScript because it lands inside a quoted JavaScript
// string. Ids from the catalog are printed as they are.
out.print(UIUtil.toJavaScript((String)badCgry.elementAt(i)));
out.write("'; \r\n\t\t\t\t\t\r\n</script>\r\n\r\n\t\t");

					}
					needValidation = true;
				}

			}
			else
			{
				RLCatEntrySearchListDataBean RLCatentryBean = null;
				// A single search bean is reused for every SKU. Each loop pass resets the store,
				// SKU and match settings before populate, so no result carries over.
				RLCatentryBean = new RLCatEntrySearchListDataBean();
				RLCatentryBean.setCommandContext(cmdContxt);

				// For example, prodSKU "A1, B2" yields the tokens "A1" and " B2". The lookup uses
				// the trimmed "B2", while any error vector keeps " B2" exactly as split.
				StringTokenizer p = new StringTokenizer(prodSku,",");
				String sku = null;
				while(p.hasMoreTokens())
				{	
					sku = p.nextToken();
					RLCatentryBean.setStoreId(STORE_ID);
					RLCatentryBean.setSku(sku.trim());
					RLCatentryBean.setSkuCaseSensitive("yes");
					RLCatentryBean.setSkuOperator("EQUAL");

	// try to get the result list of catentries and generate the list table.
					RLCatentryBean.populate();
					// Both counts restart at 0 for each token. When getResultList returns null,
					// both stay 0 and the token is classed as a bad SKU.
					int entrycount = 0;
					int numEntries = 0;
					CatalogEntryDataBean[] entryResult = null;
					entryResult =RLCatentryBean.getResultList();
					if(entryResult != null )
					{	
						// A SKU counts as found only when the returned array is non-empty and the
						// reported result count is non-zero.
						entrycount = (Integer.valueOf(RLCatentryBean.getResultCount())).intValue();
						numEntries = entryResult.length;
					}
						if ((numEntries > 0) && (entrycount != 0))
						{

						// Only the first match is examined. Its type alone decides whether the
						// SKU's id is accepted or the SKU is listed as the wrong type.
						CatalogEntryDataBean catEntryBean = entryResult[0];

							 // Items and packages are interchangeable. With promotype "ItemBean",
							 // an entry of type "PackageBean" is accepted, and the reverse also
							 // holds. catEntryType records the requested promotype, not the
							 // entry's own type.
							 if ( (promoType.trim().equalsIgnoreCase("ItemBean") || promoType.trim().equalsIgnoreCase("PackageBean")) &&
								    ( promoType.trim().equalsIgnoreCase(catEntryBean.getType()) || (catEntryBean.getType()).equalsIgnoreCase("PackageBean") || (catEntryBean.getType()).equalsIgnoreCase("ItemBean") ))
								{
								catEntryType = promoType;
								if (catEntryIds == null)
								{
									catEntryIds = new Vector();
								}
								catEntryIds.addElement(catEntryBean.getCatalogEntryID());
							}
							else if (promoType.trim().equalsIgnoreCase(catEntryBean.getType()))   // if the skus type entered in the listbox equals what
							{														// user selects in Merchandise Type - Item, Product or Packages
								catEntryType = promoType;
								if (catEntryIds == null)
								{
									catEntryIds = new Vector();
								}
								catEntryIds.addElement(catEntryBean.getCatalogEntryID());
							}
							else  // found valid sku's but type is not valid.
							{
								if (invalidTypeSkus == null)
								{
									invalidTypeSkus = new Vector();
								}
								// The untrimmed token is stored here, as it is for bad SKUs, so
								// the client can match it against its list options.
								invalidTypeSkus.addElement(sku);
							}

					}
					else  // found bad sku's.
					{
						if (badSkus == null)
						{
							badSkus= new Vector();
						}
						badSkus.addElement(sku);
					}
				}

				// found bad skus and displays a message to the user to correct the bad skus.

				if (!(badSkus == null  && invalidTypeSkus == null)) {
					if (badSkus != null)
					{
							// A count above 0 here drives the client's alert. With both unknown
							// and wrong-type SKUs present, the client shows one combined message.
							noOfbadSkus = badSkus.size();

						// put all the bad sku entries to be displayed on the page and remove the bad skus later via javascript.
						for(int i=0; i< noOfbadSkus; i++)
						{

out.write("\r\n\t\t\t\t\t\t<script> \r\n\t\t\t\t\t\t\t badSkusArray['");
out.print(i);
out.write("']='");
out.print(UIUtil.toJavaScript((String)badSkus.elementAt(i)));
out.write("';\r\n\t\t\t\t\t\t\r\n</script>\r\n\t\t");
						}
					}

					if (invalidTypeSkus != null)
					{
						// When only unknown SKUs were found, noOfInvalidTypeSkus stays -1.
						// initializeState still takes its error branch, because the success branch
						// needs both counts to equal 0.
						noOfInvalidTypeSkus = invalidTypeSkus.size();
						// put all the bad sku entries to be displayed on the page and remove the bad skus later via javascript.
						for(int i=0; i< noOfInvalidTypeSkus; i++)
						{

out.write("\r\n\t\t\t\t\t\t<script> \r\n\t\t\t\t\t\t\tinvalidTypeSkusArray['");
out.print(i);
out.write("']='");
out.print(UIUtil.toJavaScript((String)invalidTypeSkus.elementAt(i)));
out.write("';\r\n\t\t\t\t\t    \r\n</script>\r\n\t\t");
						}
					}
					needValidation = true;

				}
				else  // if we found a catentry id
				{
					// Every SKU resolved to an entry of an accepted type, so the ids go to the
					// client and the wizard can advance.
					needValidation = false;
					// Both counts are set to 0 rather than left at -1 because the script's
					// first-load reset fires only while needValidation is true, and it is false
					// here. Without this, a modification would not reach the success branch.
					noOfbadSkus = 0;
					noOfInvalidTypeSkus = 0;
					// catEntryIds is non-null here because every token either landed in it or in
					// one of the two error vectors checked above.
					for(int i=0; i< catEntryIds.size(); i++)
					{
						// save the catentryids to object.

						
out.write("\r\n\t\t\t\t<script> \r\n\t\t\t\t\t\tidArray['");
out.print(i);
out.write("']='");
out.print((String)catEntryIds.elementAt(i));
out.write("';\r\n\t\t\t\t\r\n</script>\r\n\r\n\t");
					}
				}
			}
		} //end of search for sku/category
		else // cep false
		{
			// The non-cep path checks a single SKU. It reports through catEntryType and catEntryId
			// instead of through the result arrays, which the non-cep script does not declare.
			RLCatEntrySearchListDataBean RLCatentryBean = null;
			RLCatentryBean = new RLCatEntrySearchListDataBean();
			RLCatentryBean.setCommandContext(cmdContxt);

			
			// Without cep, the whole parameter is one SKU. It is neither split on commas nor
			// trimmed before the lookup.
			RLCatentryBean.setSku(prodSku);
			RLCatentryBean.setSkuCaseSensitive("yes");
			RLCatentryBean.setSkuOperator("EQUAL");

	// try to get the result list of catentries and generate the list table.
			DataBeanManager.activate(RLCatentryBean, request);
			int numEntries = 0;
			CatalogEntryDataBean entryResult[] = null;
			entryResult = RLCatentryBean.getResultList();

			// A null result list is treated like an empty one: numEntries stays 0, needValidation
			// stays true, and the SKU counts as unknown.
			if(entryResult != null )
				numEntries = entryResult.length;
			if ( numEntries > 0 )
			{
				// Only the first matching entry is used. Its type and id become the values the
				// client stores on the promotion object.
				CatalogEntryDataBean data = entryResult[0];
				// The first result gets the search bean's command context before its type and
				// catalog entry id are read for the script.
				data.setCommandContext(RLCatentryBean.getCommandContext());
				needValidation = false;
				catEntryType = data.getType();
				catEntryId = data.getCatalogEntryID();
				// When an existing promotion is modified (calCodeId set) and the found entry's
				// type differs from the promotion's type, both values are cleared. The client then
				// shows RLInvalidModifySKU instead of accepting the SKU.
				if((calCodeId != null )&& !(calCodeId.trim()).equals("")&& !(promoType.trim()).equals((catEntryType.trim())))
				{
					// For example, modifying with promotype "ItemBean" and finding an entry of
					// type "ProductBean" clears both values. This comparison is case-sensitive,
					// unlike the equalsIgnoreCase tests on the cep path. needValidation stays
					// false, which is what routes the script to RLInvalidModifySKU rather than
					// RLInvalidSKU.
					catEntryType = null;
					catEntryId = null;
				}
			}
			else
			{
				// An unknown SKU leaves needValidation true. The client uses that to show
				// RLInvalidSKU and keep the panel open.
				needValidation = true;
			}

		}// end of not cep
	} // prodSku not empty

// The three client variables start as null, and initializeState fills them from the parent's
// promotion object. needValidation is assigned without var because the first script block already
// declared it.
out.write("\r\n\r\n<script src=\"/wcs/javascript/tools/common/Util.js\">\r\n</script>\r\n<script language=\"JavaScript\">\r\n\r\nvar calCodeId = null;\r\nvar promotype = null;\r\nvar whichDiscountType = null;\r\nneedValidation = ");
// The server-side results become client script variables. needValidation false lets
// validatePanelData move to the next panel. When it is true, the page reloads itself with the
// current list for another check.
out.print(needValidation );
// The counts are declared only under if (cep). None of the non-cep branches in the emitted script
// read them.
out.write(";\r\nif(cep)\r\n{\r\n\tvar noOfbadSkus = ");
out.print(noOfbadSkus );
out.write(";\r\n\tvar noOfInvalidTypeSkus = ");
out.print(noOfInvalidTypeSkus );
out.write(";\r\n\tvar noOfBadCategories = ");
out.print(noOfBadCategories );
// savePanelData copies the visible list for the chosen merchandise type into the promotion object.
// Product and item lists go to the SKU property and category lists to the group-code property.
// Without cep, it copies the single rlSku text instead.
out.write(";\r\n\tvar merchanType = null;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
// Property names and keys are printed from string constants, so the output matches a single
// literal. Renaming one here renames the property the script reads or writes, and every other
// print of the same name must change with it.
out.print("rlpromotion");
// Blank options are skipped, but the loop index is kept. For example, options "A", " " and "B"
// give tempSkuList[0]="A" and [2]="B", with nothing stored at index 1.
out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\tif (cep)\r\n\t\t\t{ // save the sku list into the object\r\n\t\t\t\tvar tempSkuList = new Array();\r\n\t\t\t\tvar tempCgryList = new Array();\t\r\n\t\t\t\tvar skuType = o.");
out.print("rlPromotionMerchandiseType");
out.write(";\t\t\t\r\n\t\t\t\tif (trim(skuType ) == 'ProductBean')\r\n\t\t\t\t{\t\t\t\t\t\r\n\t\t\t\t\tfor (var i=0; i<document.whatForm.rlProdSKUList.options.length; i++) {\r\n\t\t\t\t\t\tif (document.whatForm.rlProdSKUList.options[i].value != null && trim(document.whatForm.rlProdSKUList.options[i].value) != '')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\ttempSkuList[i] = document.whatForm.rlProdSKUList.options[i].value;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\t\r\n\t\t\t\t\to.");
out.print("rlProductSku");
out.write(" = tempSkuList;\t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\telse if (trim(skuType ) == 'PackageBean' || trim(skuType ) == 'ItemBean')\r\n\t\t\t\t{\r\n\t\t\t\t\tfor (var i=0; i<document.whatForm.rlItemSKUList.options.length; i++) {\r\n\t\t\t\t\t\tif (document.whatForm.rlItemSKUList.options[i].value != null && trim(document.whatForm.rlItemSKUList.options[i].value) != '')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\ttempSkuList[i] = document.whatForm.rlItemSKUList.options[i].value;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\to.");
out.print("rlProductSku");
out.write(" = tempSkuList;\t\t\t\t\t\t\r\n\t\t\t\t}\t\t\t\r\n\t\t\t\telse if (trim(skuType ) == 'Category') // save category list into object\r\n\t\t\t\t{\t\t\t\t\t\r\n\t\t\t\t\tfor (var i=0; i<document.whatForm.rlCgryList.options.length; i++) {\r\n\t\t\t\t\t\tif (document.whatForm.rlCgryList.options[i].value != null && trim(document.whatForm.rlCgryList.options[i].value) != '')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\ttempCgryList[i] = document.whatForm.rlCgryList.options[i].value;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\t\t\t\t\r\n\t\t\t\t\to.");
out.print("rlPromotionCatGroupCode");
out.write(" = tempCgryList;\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" = trim(skuType );  \r\n\t\t\t}\r\n\t\t\telse // not cep\r\n\t\t\t{\r\n\t\t\t\to.");
out.print("rlProductSku");
// validatePanelData first rejects an empty list or blank field with an alert. It then either
// returns true to advance, or reloads this page with the list. Concatenating an array joins its
// entries with commas; for example, ["A","B"] is sent as prodSKU=A,B, which the server tokenizer
// splits back into A and B.
out.write(" = document.whatForm.rlSku.value;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\twith (document.whatForm)\r\n\t{\r\n  \t\tif (cep)\r\n\t\t{\t\r\n\t\t\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\tif(obj.");
out.print("rlPromotionMerchandiseType");
out.write(" == 'Category')\r\n\t\t\t{ \r\n\t\t\t\tif(rlCgryList.options.length <=0)\r\n\t\t\t\t{\r\n\t\t\t\t\talertDialog(\"");
// The message key must be present in rb. toString is called on the lookup result, which would fail
// with a NullPointerException if the key were missing. The text is escaped because it sits inside
// a double-quoted script string.
out.print(UIUtil.toJavaScript(rb.get("CategoryNotEntered").toString()));
out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tif(rlProdSKUList.options.length <= 0 && rlItemSKUList.options.length <= 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript(rb.get("PurchaseSKUNotEntered").toString()));
out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t} \r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif(trim(rlSku.value) == \"\" || trim(rlSku.value) == null) \r\n\t\t\t{\r\n\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("PurchaseSKUNotEntered").toString()));
out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t} \r\n\t\t}\r\n\t}\r\n\r\n\tif (needValidation) \r\n\t{\r\n  \t\tif (cep)\r\n\t\t{\t\r\n\t\t\t\t\r\n\t\t\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\tvar merchandisetype = obj.");
out.print("rlPromotionMerchandiseType");
out.write(";\t\t\r\n\t\t\t\r\n\t\t\tif(merchandisetype == \"Category\")\r\n\t\t\t{\r\n\t\t\t\tvar catList = obj.");
out.print("rlPromotionCatGroupCode");
// For categories, the reload sends the saved group codes as prodSKU and "Category" as promotype.
// That matches the test that picks the server's category branch.
out.write(";\r\n\t\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + catList + \"&calCodeId=\" + calCodeId +\"&promotype=\" + merchandisetype );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar skulist = obj.");
out.print("rlProductSku");
// The non-cep reload sends the raw rlSku text and the promotype variable. During modification,
// initializeState may have set that variable from rlPromotionCatEntryType.
out.write(";\r\n\t\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + skulist + \"&calCodeId=\" + calCodeId +\"&promotype=\" + merchandisetype );\r\n\t\t\t}\r\n\t\t\treturn false; // this will force to stay in the same panel\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + document.whatForm.rlSku.value + \"&promotype=\" + promotype + \"&calCodeId=\" + calCodeId);\r\n\t\t\treturn false; // this will force to stay in the same panel\r\n\t\t}\r\n\t} else {\r\n\t\treturn true; // go to next panel\r\n\t}\t\r\n\t\r\n}\r\n\r\nfunction validateNoteBookPanel(gotoPanelName){\r\n\r\n\twith (document.whatForm)\r\n\t{\r\n\t\tif (cep)\r\n\t\t{\t\r\n\t\t\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\tif(obj.");
out.print("rlPromotionMerchandiseType");
out.write(" == 'Category')\r\n\t\t\t{ \r\n\t\t\t\tif(rlCgryList.options.length <=0)\r\n\t\t\t\t{\r\n\t\t\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript(rb.get("CategoryNotEntered").toString()));
out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tif(rlProdSKUList.options.length <= 0 && rlItemSKUList.options.length <= 0 )\r\n\t\t\t\t{\r\n\t\t\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript(rb.get("PurchaseSKUNotEntered").toString()));
out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t} \r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif(trim(rlSku.value) == \"\" || trim(rlSku.value) == null) \r\n\t\t\t{\r\n\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("PurchaseSKUNotEntered").toString()));
// validateNoteBookPanel repeats validatePanelData's checks. It also appends gotoPanelName to each
// reload URL, so after a successful server check, initializeState can open that panel instead of
// finishing.
out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t} \r\n\t\t}\r\n\t}\r\n\r\n\tif (needValidation) \r\n\t{\r\n  \t\tif (cep)\r\n\t\t{\r\n\t\t\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\tvar merchandisetype = obj.");
out.print("rlPromotionMerchandiseType");
out.write(";\t\t\r\n\t\t\t\t\t\t\r\n\t\t\tif(merchandisetype == \"Category\")\r\n\t\t\t{\r\n\t\t\t\tvar catList = obj.");
out.print("rlPromotionCatGroupCode");
out.write(";\r\n\t\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + catList + \"&calCodeId=\" + calCodeId +\"&promotype=\" + merchandisetype+\"&gotoPanelName=\"+ gotoPanelName );\r\n\t\t\t\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar skulist = obj.");
out.print("rlProductSku");
// callSearch stores the model, this panel's page array and the promotion object on top before the
// search dialog replaces the content. initializeState can then restore them when the dialog
// returns.
out.write(";\r\n\t\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + skulist + \"&calCodeId=\" + calCodeId +\"&promotype=\" + merchandisetype+\"&gotoPanelName=\"+ gotoPanelName );\r\n\t\t\t}\r\n\t\t\treturn false; // this will force to stay in the same panel\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/RLProdPromoWhatView?prodSKU=\" + document.whatForm.rlSku.value + \"&promotype=\" + promotype + \"&calCodeId=\" + calCodeId + \"&gotoPanelName=\"+ gotoPanelName);\r\n\t\t\treturn false; // this will force to stay in the same panel\r\n\t\t}\r\n\t} else {\r\n\t\treturn true; // go to next panel\r\n\t}\t\t\r\n}\r\n\r\nfunction callSearch()\r\n{\r\n\t// Added by Morgan Hale\r\n\tvar rlpagename = \"RLProdPromoWhat\";\r\n\tvar productSKU = document.whatForm.rlSku.value;\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(parent.pageArray, \"RLProdPromoWhatPageArray\");\t\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\ttop.saveData(o,\"RLPromotion\");\r\n\t\t}\r\n\t}\r\n\ttop.put(\"inputsku\",productSKU);\t\r\n\ttop.put(\"");
out.print("rlPromotionSearchPage");
// setValidationFlag marks the single field as changed so the next panel change triggers a server
// check. callSKUSearch copies the current list to the promotion object and to top under RLSkuList,
// and sets fromSearchPage. That flag makes initializeState take the saved object back from top.
out.write("\", rlpagename);\r\n\ttop.showContent(\"/webapp/wcs/tools/servlet/RLSearchDialogView?ActionXMLFile=RLPromotion.RLSearchDialog\");\r\n}\r\n\r\nfunction setValidationFlag()\r\n{\r\n\tif(trim(document.whatForm.rlSku.value) != '')\r\n\t{\r\n\t\tneedValidation = true;\r\n\t}\r\n}\r\n\r\nfunction callSKUSearch(skuList)\r\n{\r\n\tvar rlpagename = \"RLProdPromoWhat\";\r\n\tvar tempSkuList = new Array();\r\n\tfor (var i=0; i<skuList.options.length; i++) {\r\n\t\tif (skuList.options[i].value != null && trim(skuList.options[i].value) != '')\r\n\t\t{\r\n\t\t\ttempSkuList[i] = skuList.options[i].value;\r\n\t\t}\r\n\t}\r\n\t\t\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null) {\t\r\n\t\t\to.");
out.print("rlProductSku");
out.write(" = tempSkuList;\t\t\r\n\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" = o.");
out.print("rlPromotionMerchandiseType");
out.write(";\r\n\t\t\ttop.saveData(o,\"RLPromotion\");\t// save object on top.(Required in Search Dialog)\t\t\r\n\t\t}\r\n\t}\r\n\t\r\n\ttop.saveData(tempSkuList,\"RLSkuList\");\t\r\n\ttop.put(\"RLSkuList\", tempSkuList);\t\t\r\n\ttop.saveModel(parent.model);\r\n\ttop.saveData(parent.pageArray, \"RLProdPromoWhatPageArray\");\t\r\n\ttop.put(\"");
out.print("rlPromotionSearchPage");
// callCategorySearch mirrors callSKUSearch for categories. It stores the list under RLCategoryList
// and opens the category search dialog instead of the SKU search.
out.write("\", rlpagename);\r\n\ttop.put(\"fromSearchPage\",true);\t \r\n\t\r\n\ttop.setReturningPanel(\"RLProdPromoWhat\");\r\n\ttop.setContent(\"Search\", \"/webapp/wcs/tools/servlet/RLSearchDialogView?ActionXMLFile=RLPromotion.RLSearchDialog\",true);\r\n}\r\n\r\nfunction callCategorySearch(cgryList)\r\n{\r\n\tvar rlpagename = \"RLProdPromoWhat\";\r\n\tvar tempCgryList = new Array();\r\n\tfor (var i=0; i<cgryList.options.length; i++) {\r\n\t\tif (cgryList.options[i].value != null && trim(cgryList.options[i].value) != '')\r\n\t\t{\r\n\t\t\ttempCgryList[i] = cgryList.options[i].value;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null) {\t\t\t\r\n\t\t\to.");
out.print("rlPromotionCatGroupCode");
out.write(" = tempCgryList; //Category List stored here\t\t\r\n\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" =  o.");
out.print("rlPromotionMerchandiseType");
out.write(";\r\n          \ttop.saveData(o,\"RLPromotion\");\t\t\t\r\n\t\t}\r\n\t}\r\n\ttop.saveData(tempCgryList,\"RLCategoryList\");\r\n\ttop.put(\"RLCategoryList\", tempCgryList);\t\r\n\ttop.saveModel(parent.model);\t\r\n\ttop.saveData(parent.pageArray, \"RLProdPromoWhatPageArray\");\r\n\ttop.put(\"");
out.print("rlPromotionSearchPage");
// callBrowseDialog sets the browse-tree parameters, saves the category list and panel data, and
// then opens the category browse dialog. It saves the tab states under "initiativePageArray", a
// different key from the RLProdPromoWhatPageArray used by the search functions.
out.write("\", rlpagename);\r\n\ttop.put(\"fromSearchPage\",true);\t\t\r\n\t\r\n\ttop.setReturningPanel(\"RLProdPromoWhat\");\r\n\ttop.setContent(\"Search\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RLCategorySearchDialog\",true);\r\n}\r\n\r\nfunction callBrowseDialog()\r\n{\t\r\n\t// set browsing tree parameters\r\n\tvar bp = new Object();\r\n\tbp.selectionType = \"CE\";\r\n\tbp.locationType = \"allType\";\r\n\tbp.catalogId = \"\";\r\n\tbp.categoryId = \"\";\r\n\t\r\n\tvar tempCgryList = new Array();\r\n\tfor (var i=0; i<document.whatForm.rlCgryList.options.length; i++) {\r\n\t\tif (document.whatForm.rlCgryList.options[i].value != null && trim(document.whatForm.rlCgryList.options[i].value) != '')\r\n\t\t{\r\n\t\t\ttempCgryList[i] = document.whatForm.rlCgryList.options[i].value;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif (parent.get) {\r\n\t\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\to.");
out.print("rlPromotionCatGroupCode");
out.write(" = tempCgryList; //Category List stored here\t\t\r\n\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" =  o.");
out.print("rlPromotionMerchandiseType");
out.write(";\r\n           \ttop.saveData(o,\"RLPromotion\");\t\t\t\r\n\t\t}\r\n\t}\r\n\t\r\n\ttop.saveData(tempCgryList,\"RLCategoryList\");\r\n\t// save the panel\r\n\tsavePanelData();\r\n\t// set flag to record that we are going on a product browser\r\n\ttop.saveData(\"product\", \"whenAddFind\");\r\n\ttop.saveData(bp, \"browseParameters\");\r\n\ttop.saveData(true, \"allowMultiple\");\t\r\n\ttop.saveModel(parent.model);\r\n\t// save the states of the tabs\r\n\ttop.saveData(parent.pageArray, \"initiativePageArray\");\r\n\ttop.put(\"fromSearchPage\",true);\r\n\ttop.setReturningPanel(\"RLProdPromoWhat\");\r\n  \r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RLCategoryBrowseDialog\";\r\n\ttop.setContent(\"");
out.print(rb.get("CategoryBrowsePanelTitle"));
// addToList trims the typed value and adds it only if validateInputListItem accepts it. That check
// rejects empty input and exact, case-sensitive duplicates. For example, "abc " after "abc" is
// trimmed to "abc" and rejected; adding anything sets needValidation to true.
out.write("\", url, true);\t\r\n}\r\n\r\nfunction addToList(listItem, inputList) {\r\n\tneedValidation = true; // set needValidation flag to true each time new sku is added\r\n\tvar inputItem = trim(listItem.value);\r\n\tif (validateInputListItem(trim(listItem.value), inputList)) {\r\n\t\tvar nextOptionIndex = inputList.options.length;\r\n\t\tinputList.options[nextOptionIndex] = new Option(\r\n\t\t\tinputItem, // name\r\n\t\t\tinputItem, // value\r\n\t\t\tfalse,    // defaultSelected\r\n\t\t\tfalse);   // selected\r\n\t\tlistItem.value = '';\t\t\r\n\t}\r\n}\r\n\r\n// validate the list item before adding to the list\r\nfunction validateInputListItem (listItem, inList) {\r\n\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\tvar skuType = null;\r\n\tif(obj != null)\r\n\t{\r\n\t\tskuType = obj.");
out.print("rlPromotionMerchandiseType");
out.write(";\r\n\t}\r\n\tif (isEmpty(listItem)) {\r\n\t\tif(skuType =='Category'){\r\n\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLEmptyCategory").toString()));
out.write("');\t\t\r\n\t\t}\r\n\t\telse{\r\n\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLEmptySKU").toString()));
out.write("');\r\n\t\t}\r\n\t\t\r\n\t\treturn false;\r\n\t}\r\n\t// check for duplicate sku\r\n\tfor (var i=0; i<inList.length; i++) {\r\n\t\tif (listItem == inList.options[i].value)\r\n\t\t{\r\n\t\t\tif(skuType =='Category'){\r\n\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLDuplicateCategory").toString()));
out.write("');\r\n\t\t\t}\r\n\t\t\telse{\r\n\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLDuplicateSKU").toString()));
// removeFromList walks the options from the last to the first. Removing an option shifts only the
// higher indexes, which the loop has already visited, so no selected option is skipped.
out.write("');\r\n\t\t\t}\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n// This function removes the list item from the inList\r\nfunction removeFromList (inList) {\r\n\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\tvar skuType = null;\r\n\tif(obj != null)\r\n\t{\r\n\t\tskuType = obj.");
out.print("rlPromotionMerchandiseType");
out.write(";\r\n\t}\r\n\tvar emptySelection = true;\r\n\tfor (var i=inList.options.length-1; i>=0; i--) {\r\n\t\tif (inList.options[i].selected && inList.options[i].value != \"\") {\r\n\t\t\tinList.options[i] = null; // remove the selection from the list\r\n\t\t\temptySelection = false;\r\n\t\t}\r\n\t}\r\n\tif (emptySelection) {\r\n\t\tif(skuType =='Category'){\r\n\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLNoCategorySelected").toString()));
out.write("');\r\n\t\t}\r\n\t\telse{ // if item/product/category\r\n\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLNoSKUSelected").toString()));
// Each show function records the chosen type both on the promotion object and on top, then hides
// the other two sections. The radio buttons in the form call these functions.
out.write("');\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction showProductSelectFields()\r\n{\r\n\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\tif(obj != null)\r\n\t{\r\n\t\tobj.");
out.print("rlPromotionMerchandiseType");
out.write(" = 'ProductBean';\r\n\t}\r\n\ttop.put(\"");
out.print("rlPromotionMerchandiseType");
out.write("\", \"ProductBean\");\r\n\thideitemSelectFields();\r\n\thideCategorySelectFields();\r\n\tdocument.all[\"productSelect\"].style.display = \"block\";\r\n}\r\n\r\nfunction showCategorySelectFields()\r\n{\r\n\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\tif(obj != null)\r\n\t{\r\n\t\tobj.");
out.print("rlPromotionMerchandiseType");
out.write(" = 'Category';\r\n\t}\r\n\ttop.put(\"");
out.print("rlPromotionMerchandiseType");
out.write("\", \"Category\");\t\r\n\thideitemSelectFields();\r\n\thideProductSelectFields();\r\n\tdocument.all[\"categorySelect\"].style.display = \"block\";\r\n}\r\n\r\nfunction hideProductSelectFields()\r\n{\r\n\tdocument.all[\"productSelect\"].style.display = \"none\";\r\n}\r\n\r\nfunction hideCategorySelectFields()\r\n{\r\n\tdocument.all[\"categorySelect\"].style.display = \"none\";\r\n}\r\n\r\nfunction showItemSelectFields()\r\n{\r\n\tvar obj = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\tif(obj != null)\r\n\t{\r\n\t\tobj.");
out.print("rlPromotionMerchandiseType");
out.write(" = 'ItemBean';\r\n\t}\r\n\ttop.put(\"");
out.print("rlPromotionMerchandiseType");
// On load, initializeState first checks whether the user is returning from a search dialog. If so,
// it clears that flag and moves the promotion object saved on top back into the parent frame
// before reading it.
out.write("\", \"ItemBean\");\t\r\n\thideCategorySelectFields();\r\n\thideProductSelectFields();\r\n\tdocument.all[\"itemSelect\"].style.display = \"block\";\r\n}\r\n\r\nfunction hideitemSelectFields()\r\n{\r\n\tdocument.all[\"itemSelect\"].style.display = \"none\";\r\n}\r\n\r\n\r\nfunction disableButton(b) {\r\n\tif (defined(b)) {\r\n\t\tb.disabled=true;\r\n\t\tb.className='disabled';\r\n\t\tb.id='disabled';\r\n\t}\r\n}\r\n\r\nfunction enableButton(b) {\r\n\tif (defined(b)) {\r\n\t\tb.disabled=false;\r\n\t\tb.className='enabled';\r\n\t\tb.id='enabled';\r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n\tif (cep)\r\n\t{\t\t\t\r\n\t\tvar fromSearchPage = top.get(\"fromSearchPage\");\r\n\t\t// If the user has returned from search page., get RLPromotion object \r\n\t\t// from top and put it in parent\r\n\t\tif(fromSearchPage != 'undefined' && fromSearchPage == true)\r\n\t\t{\r\n\t\t\ttop.put(\"fromSearchPage\", false);\r\n\t\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\t\t\t\t\t\r\n\t\t\t//if(rlPromo != 'undefined' && rlPromo != null && rlPromo != '')\r\n\t\t\t//{\t\t\t\t  \t\r\n\t\t\t\tparent.put(\"");
out.print("rlpromotion");
out.write("\", rlPromo);\t\t\t\r\n\t\t\t//}\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\tvar obj = parent.get(\"");
out.print("rlpromotion");
// calCodeId and merchanType come from the parent's object when one exists; otherwise only the
// merchandise type is taken from top. The branches below test merchanType to choose the category,
// SKU or default layout.
out.write("\", null); // Get the object from parent\r\n\t\tif (obj!= null) \r\n\t\t{ \r\n\t\t\tcalCodeId = obj.");
out.print("calcodeId");
out.write(";\r\n\t\t\tmerchanType = obj.");
out.print("rlPromotionMerchandiseType");
out.write(";\t\t\t\t\t\t\r\n\t\t}\r\n\t\telse\r\n\t\t{\t\t\t\r\n\t\t\tmerchanType = top.get(\"");
out.print("rlPromotionMerchandiseType");
// The server echoes prodSKU and gotoPanelName through toJavaScript because both are request text
// placed inside single-quoted script strings.
out.write("\"); \r\n\t\t}\r\n\t\t\t\t\r\n\t\tif ((merchanType != null) && (merchanType != '') )\r\n\t\t{\r\n\t\t\tif(merchanType =='Category')\r\n\t\t\t{\r\n\t\t\t\tvar prodSku = '");
out.print(UIUtil.toJavaScript(prodSku));
out.write("';\r\n\t\t\t\tvar nextPanel = '");
out.print(UIUtil.toJavaScript(gotoPanelName));
out.write("'\r\n\t\t\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\t\tvar catList = null;\t\r\n\t\t\t\tif (o != null)\r\n\t\t\t\t{\t\t\t\t\t\r\n\t\t\t\t\tcalCodeId = o.");
out.print("calcodeId");
out.write(";\t\r\n\t\t\t\t\tcatList = o.");
out.print("rlPromotionCatGroupCode");
out.write(";\r\n\t\t\t\t\tpromotype = o.");
out.print("rlPromotionMerchandiseType");
out.write("; \r\n\t\t\t\t\ttop.put(\"");
out.print("rlPromotionMerchandiseType");
out.write("\", promotype); \t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\telse  // if creation, get the saved values from top\r\n\t\t\t\t{ \t\t\t\t\t\r\n\t\t\t\t\tcatList = top.getData(\"RLCategoryList\",null);\r\n\t\t\t\t\tpromotype = top.get(\"");
out.print("rlPromotionMerchandiseType");
// The success branch restores the saved codes into rlCgryList, selects the category radio and
// disables the other two. It then stores idArray as the group ids. During creation, it moves to
// RLPromotionWhen; during a modification, it finishes or opens nextPanel.
out.write("\");\t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t\t// for modification initialize noOfbadCategories to 0 first time the page is loaded\r\n\t\t\t\t// keep a flag isFirstTime to track this.\r\n\t\t\t\tvar isFirstTime = false;\r\n\t\t\t\tif(((calCodeId != null) && trim(calCodeId) != '') && (noOfBadCategories ==-1) &&(needValidation))\r\n\t\t\t\t{\t\t\t\t  \r\n\t\t\t\t\tnoOfBadCategories =0;\t\t\t\t\r\n\t\t\t\t\tisFirstTime = true;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\t// This condition is entered when\r\n\t\t\t\t// 1. Loads first time for modification\r\n\t\t\t\t// 2. After validation no bad categories found\r\n\t\t\t\tif (noOfBadCategories == 0)\r\n\t\t\t\t{ \t\t\r\n\t\t\t\t  \tif (parent.get)\r\n\t\t\t\t  \t{    \r\n\t\t\t\t\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\t\t\t\tif (o != null)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar tempCatlist = o.");
out.print("rlPromotionCatGroupCode");
out.write(";\r\n\t\t\t\t\t   \t\tvar tempCatType = o.");
out.print("rlPromotionMerchandiseType");
out.write("; \r\n\t\t\t\t\t  \t \ttop.put(\"");
out.print("rlPromotionMerchandiseType");
out.write("\", tempCatType); \r\n\t\t\t\t\t   \t\tif(tempCatlist.length > 0)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"categorySelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\tfor (var i=0; i<tempCatlist.length; i++) {\r\n\t\t\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlCgryList.options.length;\r\n\t\t\t\t\t\t\t\t\tif (tempCatlist[i] != 'undefined')\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t{ \t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\tdocument.whatForm.rlCgryList.options[nextOptionIndex] = new Option(\r\n\t\t\t\t\t\t\t\t\t\t\ttempCatlist[i], // name\r\n\t\t\t\t\t\t\t\t\t\t\ttempCatlist[i], // value\r\n\t\t\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\t\t\tfalse);   // selected\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t} // end for\r\n\t\t\t\t\t\t\t\to.");
out.print("rlPromotionCatGroupCode");
out.write(" = document.whatForm.rlCgryList;\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t   \t\tdocument.whatForm.rlCgryName.value = \"\";\t\t\t\t\t   \t\r\n\t\t\t\t\t\t \t} // end tempcatlist.length > 0\r\n\t\t\t\t\t\t \telse\r\n\t\t\t\t\t\t \t{\r\n\t\t\t\t\t\t \t\tdocument.whatForm.merchandise[2].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"categorySelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t\t}\t\t\t\t\t\t \r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\to.");
out.print("rlPromotionCatGroupID");
out.write(" = idArray;\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tif (calCodeId == null || trim(calCodeId) == '') // go to when page in the wizard during creation\r\n\t\t\t\t\t\t\t{ \r\n\t\t     \t\t\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" = top.get('");
out.print("rlPromotionMerchandiseType");
// The error branch alerts with the bad codes and rebuilds the list without them. For example, with
// a saved list of ["A","B"] and badCgryArray ["B"], only A reappears. The other radios are
// disabled only during a modification.
out.write("'); \t\t\t\t\r\n\t\t\t\t\t\t\t\tparent.gotoPanel(\"RLPromotionWhen\");\r\n\t\t\t\t\t\t\t} \r\n\t\t\t\t\t\t\telse // if modifcation, next panel/finish\r\n\t\t\t\t\t\t\t{\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\tif (!isFirstTime)  // if loaded first time for modification, need not have to go to the next panel\r\n\t\t\t\t\t\t\t\t{\t\r\n\t\t\t\t\t\t\t\t\tif (nextPanel == null || trim(nextPanel) == '' || nextPanel == 'undefined')\r\n\t\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\t\tparent.finish();\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\t\tparent.gotoPanel(nextPanel);\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\t{\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\tparent.gotoPanel(nextPanel);\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\t\t\t\t\t\r\n\t\t\t\t\t\t} //o!=null\r\n\t\t\t\t  \t}  //parent.get\t\t\r\n\t\t\t  \t}     // if noOfBadCategories ==0\r\n\t\t\t\telse\r\n\t\t\t\t{  // found some bad category entries. Remove them and alert them on to the page and load the same page.\t\t\t\t\r\n\t\t\t\t\tif (needValidation && trim(prodSku) != '' && (noOfBadCategories >0)  ) \t\t\t\t\r\n\t\t\t\t\t{\t\r\n\t\t\t\t\t\talertDialog('<p>' + '");
out.print(UIUtil.toJavaScript(rb.get("RLInvalidCgryMsg").toString()));
// The SKU branch follows the same pattern as the category branch. It reads the list from
// rlProductSku, or from top under RLSkuList during creation, and fills rlProdSKUList or
// rlItemSKUList depending on the merchandise type.
out.write("' + '</p> <p>&nbsp;&nbsp;' + badCgryArray +'</p>');\t\t\t\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\tif(catList != null && catList.length > 0) \r\n\t\t\t\t\t{ \t\t\r\n\t\t\t\t\t\tdocument.whatForm.merchandise[2].checked=true;\r\n\t\t\t\t\t\tdocument.whatForm.merchandise[2].focus();\r\n\t\t\t\t\t\tdocument.all[\"categorySelect\"].style.display = \"block\";\r\n\t\t\t\t\t\tif (calCodeId != null && trim(calCodeId) != '' )\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tfor (var i=0; i<catList.length; i++) {\r\n\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlCgryList.options.length;\r\n\t\t\t\t\t\t\tvar createOption = true;\r\n\t\t\t\t\t\t\tfor (var j=0; j<badCgryArray.length; j++) {\t\r\n\t\t\t\t\t\t\t\tif (catList[i] != 'undefined') { \t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\tif(catList[i] == badCgryArray[j]){\r\n\t\t\t\t\t\t\t\t\t\tcreateOption = false;\r\n\t\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\tif (createOption)\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tdocument.whatForm.rlCgryList.options[nextOptionIndex] = new Option(\r\n\t\t\t\t\t\t\t\t\tcatList[i], // name\r\n\t\t\t\t\t\t\t\t\tcatList[i], // value\r\n\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\tfalse);   // selected\t\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t} // end of for\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t} // end of if catList.length\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\t\t\t\t\t\t\r\n\t\t\t\t\t\tdocument.whatForm.merchandise[2].checked=true;\r\n\t\t\t\t\t\tdocument.whatForm.merchandise[2].focus();\r\n\t\t\t\t\t\tdocument.all[\"categorySelect\"].style.display = \"block\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t   \tdocument.whatForm.rlCgryName.value = \"\";\t\t\r\n\t\t\t\t} // if badCategories <> 0\t   \t\t\r\n\t\t\t}\t\t\r\n\t\t\telse  // if Merchandise Type is ItemBean/ProductBean\r\n\t\t\t{\r\n\t\t\t\tvar prodSku = '");
out.print(UIUtil.toJavaScript(prodSku));
out.write("';\r\n\t\t\t\tvar nextPanel = '");
out.print(UIUtil.toJavaScript(gotoPanelName));
out.write("'\r\n\t\t\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\t\tvar skuList = null;\r\n\t\t\t\tvar skuType = null;\r\n\t\t\t\tif (o != null)\r\n\t\t\t\t{\r\n\t\t\t\t\tcalCodeId = o.");
out.print("calcodeId");
out.write(";\t\r\n\t\t\t\t\tskuList = o.");
out.print("rlProductSku");
out.write(";\r\n\t\t\t\t\tpromotype = o.");
out.print("rlPromotionMerchandiseType");
out.write("; \r\n\t\t\t\t\tskuType = o.");
out.print("rlPromotionMerchandiseType");
out.write("; \r\n\t\t\t\t\ttop.put(\"");
out.print("rlPromotionMerchandiseType");
out.write("\", skuType); \t\t\r\n\t\t\t\t}\t\t\t\t\t\t\t\t\r\n\t\t\t\telse  // if creation, get the saved values from top\r\n\t\t\t\t{\r\n\t\t\t\t\tskuList = top.getData(\"RLSkuList\",null);\r\n\t\t\t\t\tskuType = top.get(\"");
out.print("rlPromotionMerchandiseType");
// The first-load reset here needs both SKU counts to be -1. If either count came back from a real
// check, the page keeps it and shows that result instead of treating the load as fresh.
out.write("\");\t\t      \r\n\t\t\t\t}\r\n\t\t\t\t// for modification initialize noOfbadSkus & noOfInvalidTypeSkus to 0 first time the page is loaded\r\n\t\t\t\t// keep a flag isFirstTime to track this.\r\n\t\t\t\tvar isFirstTime = false;\r\n\t\t\t\tif(((calCodeId != null) && trim(calCodeId) != '') && (noOfbadSkus ==-1) &&(noOfInvalidTypeSkus ==-1) &&(needValidation))\r\n\t\t\t\t{\r\n\t\t\t\t\tnoOfbadSkus =0;\r\n\t\t\t\t\tnoOfInvalidTypeSkus =0;\r\n\t\t\t\t\tisFirstTime = true;\r\n\t\t\t\t}\r\n\t\t\t\t// This condition is entered when\r\n\t\t\t\t// 1. Loads first time for modification\r\n\t\t\t\t// 2. After validation no bad/invalid skus found\r\n\t\t\t\tif ((noOfbadSkus == 0) && (noOfInvalidTypeSkus == 0)) \r\n\t\t\t\t{ \t\t    \t\r\n\t\t\t\t  if (parent.get)\r\n\t\t\t\t   {    \r\n\t\t\t\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\t\t\tif (o != null)\r\n\t\t\t\t\t{   \r\n\t\t\t\t\t\tvar tempskulist = o.");
out.print("rlProductSku");
out.write(";\r\n\t\t\t\t\t\tvar tempskuType = o.");
out.print("rlPromotionMerchandiseType");
out.write("; \r\n\t\t\t\t\t   \ttop.put(\"");
out.print("rlPromotionMerchandiseType");
// For a product list, radio 0 is checked and radios 1 and 2 are disabled. The type cannot change
// once SKUs exist in the list.
out.write("\", tempskuType); \r\n\t\t\t\t\t   \tif(tempskulist.length > 0)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tif (trim(tempskuType) == 'ProductBean')\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"productSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\tfor (var i=0; i<tempskulist.length; i++) {\r\n\t\t\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlProdSKUList.options.length;\r\n\t\t\t\t\t\t\t\t\tif (tempskulist[i] != 'undefined')\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t{ \t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\tdocument.whatForm.rlProdSKUList.options[nextOptionIndex] = new Option(\r\n\t\t\t\t\t\t\t\t\t\t\ttempskulist[i], // name\r\n\t\t\t\t\t\t\t\t\t\t\ttempskulist[i], // value\r\n\t\t\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\t\t\tfalse);   // selected\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\to.");
out.print("rlProductSku");
out.write(" = document.whatForm.rlProdSKUList;\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse if (trim(tempskuType) == 'ItemBean' || trim(tempskuType) == 'PackageBean')\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"itemSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t");
out.write("\r\n\t\t\t\t\t\t\t\tfor (var i=0; i<tempskulist.length; i++) {\r\n\t\t\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlItemSKUList.options.length;\r\n\t\t\t\t\t\t\t\t\tif (tempskulist[i] != 'undefined')\r\n\t\t\t\t\t\t\t\t\t{ \r\n\t\t\t\t\t\t\t\t\t\t\tdocument.whatForm.rlItemSKUList.options[nextOptionIndex] = new Option(\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\ttempskulist[i], // name\r\n\t\t\t\t\t\t\t\t\t\t\ttempskulist[i], // value\r\n\t\t\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\t\t\tfalse);   // selected\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\to.");
out.print("rlProductSku");
out.write(" = document.whatForm.rlItemSKUList;\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t   \tdocument.whatForm.rlProdSku.value = \"\";\r\n\t\t\t\t\t\t   \tdocument.whatForm.rlItemSku.value = \"\";\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tif (trim(tempskuType) == 'ProductBean'){\r\n\t\t\t\t\t\t\t    document.whatForm.merchandise[0].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"productSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse if (trim(tempskuType) == 'ItemBean' || trim(tempskuType) == 'PackageBean'){\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"itemSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t                        }\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\to.");
out.print("rlPromotionCatEntryID");
out.write(" = idArray;\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tif (calCodeId == null || trim(calCodeId) == '') // go to when page in the wizard during creation\r\n\t\t\t\t\t\t{ \r\n\t\t     \t\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" = top.get('");
out.print("rlPromotionMerchandiseType");
out.write("');\t\t\t\t\r\n\t\t\t\t\t\t\to.");
out.print("rlPromotionMerchandiseType");
out.write(" = top.get('");
out.print("rlPromotionMerchandiseType");
out.write("');\t\t\t\t\r\n\t\t\t\t\t\t\tparent.put(\"");
out.print("rlpromotion");
// The alert depends on which counts are positive. For example, with bad SKUs ["X"] and wrong-type
// SKUs ["Y"], the combined RLInvalidSKUMsg is followed by "Y,X". With only ["X"], RLBadSkuMsg is
// followed by "X".
out.write("\",o);\r\n\t\t\t\t\t\t\tparent.gotoPanel(\"RLPromotionWhen\");\r\n\t\t\t\t\t\t} \r\n\t\t\t\t\t\telse // if modifcation, next panel/finish\r\n\t\t\t\t\t\t{\tif (!isFirstTime)  // if loaded first time for modification, need not have to go to the next panel\r\n\t\t\t\t\t\t\t{\t\t\t\t\r\n\t\t\t\t\t\t\t\tif (nextPanel == null || trim(nextPanel) == '' || nextPanel == 'undefined')\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tparent.finish();\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tparent.gotoPanel(nextPanel);\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\t\t\r\n\t\t\t\r\n\t\t\t  }\r\n\t\t\t else // if (noOfBadSkus == 0 && noOfInvalidSkus == 0)\r\n\t\t\t {  // found some bad/invalid skus. Remove them and alert them on to the page and load the same page.\r\n\t\t\t\r\n\t\t\t\tif (needValidation && trim(prodSku) != '' && (noOfbadSkus >0 || noOfInvalidTypeSkus >0)  ) \r\n\t\t\t\t{\t\t\t\t\r\n\t\t\t\t\tif(\tnoOfbadSkus > 0 && noOfInvalidTypeSkus > 0)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talertDialog('<p>' + '");
out.print(UIUtil.toJavaScript(rb.get("RLInvalidSKUMsg").toString()));
out.write("' + '</p> <p>&nbsp;&nbsp;'+invalidTypeSkusArray+ \",\" + badSkusArray +'</p>');\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if(noOfbadSkus > 0)\r\n\t\t\t\t\t{\t\t\r\n\t\t\t\t\t\talertDialog('<p>' + '");
out.print(UIUtil.toJavaScript(rb.get("RLBadSkuMsg").toString()));
out.write("' + ' </p> <p>&nbsp;&nbsp;'+badSkusArray+'</p>');\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if(noOfInvalidTypeSkus > 0)\r\n\t\t\t\t\t{\t\t\r\n\t\t\t\t\t\talertDialog('<p>' + '");
out.print(UIUtil.toJavaScript(rb.get("RLInvalidSKUMsg").toString()));
// The rebuild skips any saved SKU equal to an entry in either error array. Only SKUs that passed
// remain for the merchant to keep or extend.
out.write("' + '</p> <p>&nbsp;&nbsp;'+invalidTypeSkusArray+'</p>');\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t}\t\r\n\t\t\t\t    if(skuList != null && skuList.length > 0) \r\n\t\t\t\t\t{ \t\r\n\t\t\t\t\t\tif (trim(skuType) == 'ProductBean')\r\n\t\t\t\t\t\t{\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].checked=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].focus();\r\n\t\t\t\t\t\t\t\tdocument.all[\"productSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\t\tif (calCodeId != null && trim(calCodeId) != '' )\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].disabled=true;\r\n\t\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tfor (var i=0; i<skuList.length; i++) {\r\n\t\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlProdSKUList.options.length;\r\n\t\t\t\t\t\t\t\tvar createOption = true;\r\n\t\t\t\t\t\t\t\tfor (var j=0; j<badSkusArray.length; j++) {\t\r\n\t\t\t\t\t\t\t\t\tif (skuList[i] != 'undefined') { \t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\tif(skuList[i] == badSkusArray[j]){\r\n\t\t\t\t\t\t\t\t\t\t\tcreateOption = false;\r\n\t\t\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\tif(createOption == true){\r\n\t\t\t\t\t\t\t\t\tfor(var k=0; k<invalidTypeSkusArray.length; k++) {\r\n\t\t\t\t\t\t\t\t\t\tif (skuList[i] != 'undefined') { \t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\tif(skuList[i] == invalidTypeSkusArray[k]){\r\n\t\t\t\t\t\t\t\t\t\t\t\tcreateOption = false;\r\n\t\t\t\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\tif (createOption)\r\n\t\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\t\tdocument.whatForm.rlProdSKUList.options[nextOptionIndex] = new Option(\r\n\t\t\t\t\t\t\t\t\t\t\tskuList[i], // name\r\n\t\t\t\t\t\t\t\t\t\t\tskuList[i], // value\r\n\t\t\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\t\t\tfalse);   // selected\t\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse if (trim(skuType) == 'ItemBean' || trim(skuType) == 'PackageBean')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].checked=true;\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].focus();\r\n\t\t\t\t\t\t\tdocument.all[\"itemSelect\"].style.display = \"block\";\r\n\t\t\t\t\t\t\tif (calCodeId != null && trim(calCodeId) != '' )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].disabled=true;\r\n\t\t\t\t\t\t\t\tdocument.whatForm.merchandise[2].disabled=true;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tfor (var i=0; i<skuList.length; i++) {\r\n\t\t\t\t\t\t\t\tvar nextOptionIndex = document.whatForm.rlItemSKUList.options.length;\r\n\t\t\t\t\t\t\t\tvar createOption = true;\r\n\t\t\t\t\t\t\t\tfor (var j=0; j<badSkusArray.length; j++) {\t\r\n\t\t\t\t\t\t\t\t\tif (skuList[i] != 'undefined') { \t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\tif(skuList[i] == badSkusArray[j]){\r\n\t\t\t\t\t\t\t\t\t\t\tcreateOption = false;\r\n\t\t\t\t\t\t\t\t    \t\tbreak;\r\n\t\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\tif(createOption == true){\r\n\t\t\t\t\t\t\t\t\tfor(var k=0; k<invalidTypeSkusArray.length; k++) {\r\n\t\t\t\t\t\t\t\t\t\tif (skuList[i] != 'undefined') { \t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\tif(skuList[i] == invalidTypeSkusArray[k]){\r\n\t\t\t\t\t\t\t\t\t\t\t\tcreateOption = false;\r\n\t\t\t\t\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t}\t\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\tif (createOption)\r\n\t\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\t\tdocument.whatForm.rlItemSKUList.options[nextOptionIndex] = new Option(\r\n\t\t\t\t\t\t\t\t\t\t\tskuList[i], // name\r\n\t\t\t\t\t\t\t\t\t\t\tskuList[i], // value\r\n\t\t\t\t\t\t\t\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\t\t\t\t\t\t\t\tfalse);   // selected\t\r\n\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t }\r\n\t\t\t\t\t\t} // end of else if itembean\r\n\t\t\t\t\t} // end of if sku.length\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif (trim(skuType) == 'ProductBean')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].checked=true;\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[0].focus();\r\n\t\t\t\t\t\t\tshowProductSelectFields();\t\t\t\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse if(trim(skuType) == 'ItemBean' || trim(skuType) == 'PackageBean')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].checked=true;\r\n\t\t\t\t\t\t\tdocument.whatForm.merchandise[1].focus();\r\n\t\t\t\t\t\t\tshowItemSelectFields();\t\t\t\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t}\r\n\t\t\t\t   \tdocument.whatForm.rlProdSku.value = \"\";\r\n\t\t\t\t   \tdocument.whatForm.rlItemSku.value = \"\";\t\t\t\t\t\r\n\t\t\t}\r\n\t\t  } // end of itemBean/ProductBean\r\n\t\t} // (merchantType not null)\t\t     \r\n\t\telse // In creation when the page is loaded first time, select Product promotion radio button by default\r\n\t\t{\r\n\t\t\tdocument.whatForm.merchandise[0].checked=true;\r\n\t\t\tdocument.whatForm.merchandise[0].focus();\r\n\t\t\tshowProductSelectFields();\t\t\t\t\t\r\n\t\t}\r\n\t} // end of if cep\r\n\telse //not cep\r\n\t{\r\n\t\tvar rlPromo = top.getData(\"RLPromotion\",0); \r\n\t\tif (rlPromo != null)\r\n\t\t{\r\n\t\t      parent.put(\"");
out.print("rlpromotion");
// Without cep, the script compares the server's cType and cId. When both are non-empty, it copies
// them to the promotion object and moves to RLPromotionWhen during creation, or finishes or opens
// nextPanel during a modification.
out.write("\",rlPromo);\r\n\t\t}\t  \r\n\t\tvar cType = '");
out.print(UIUtil.toJavaScript(catEntryType));
out.write("';\r\n\t\tvar cId = '");
out.print(UIUtil.toJavaScript(catEntryId));
out.write("';\r\n\t\tvar prodSku = '");
out.print(UIUtil.toJavaScript(prodSku));
out.write("';\r\n\t\tvar promoType = '");
out.print(UIUtil.toJavaScript(promoType));
out.write("'\r\n\t\tvar nextPanel = '");
out.print(UIUtil.toJavaScript(gotoPanelName));
out.write("'\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null)\r\n\t\t{\r\n\t\t\tcalCodeId = o.");
out.print("calcodeId");
out.write(";\r\n\t\t\tif (calCodeId != null && trim(calCodeId) != '')\r\n\t\t\t{\r\n\t\t\t\tpromotype = o.");
out.print("rlPromotionCatEntryType");
out.write("; \r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\tif (trim(cType) != '' && trim(cId) != '')\r\n\t\t{\r\n\t\r\n\t\t\tif (parent.get)\r\n\t\t\t{\t\t\t\t\r\n\t\t\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\t\t\tif (o != null)\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.whatForm.rlSku.value = o.");
out.print("rlProductSku");
out.write(";\r\n\t\t\t\t\to.");
out.print("rlPromotionCatEntryType");
out.write(" = \"");
out.print(UIUtil.toJavaScript(catEntryType));
out.write("\";\r\n\t\t\t\t\to.");
out.print("rlPromotionCatEntryID");
out.write(" =  \"");
out.print(UIUtil.toJavaScript(catEntryId));
// When the server found the SKU but cleared the type for a modification, needValidation is false
// and cType is empty. The script then sets needValidation back to true and shows
// RLInvalidModifySKU.
out.write("\";\r\n\t\t\t\t\tif (calCodeId == null || trim(calCodeId) == '')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tparent.gotoPanel(\"RLPromotionWhen\");\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif (nextPanel == null || trim(nextPanel) == '' || nextPanel == 'undefined')\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tparent.finish();\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tparent.gotoPanel(nextPanel);\t\t\t\t\t\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\r\n\t\t}  \r\n\t\telse\r\n\t\t{\r\n\t\t\tif ( (!needValidation && trim(prodSku) != '') && (trim(cType) == null || trim(cType) == '' || trim(cId) == '' || trim(cId) == null))\r\n\t\t\t{\r\n\t\t\t\tif (calCodeId != null && trim(calCodeId) != '') \r\n\t\t\t\t{\t\r\n\t\t\t\t\tneedValidation = true;\r\n\t\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLInvalidModifySKU").toString()));
out.write("');\t\t\t\t\t\t\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n\t\t\telse if (needValidation && trim(prodSku) != '')\r\n\t\t\t{\t\r\n\t\t\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("RLInvalidSKU").toString()));
// After either layout's handling, a modification restores the saved tab states and enables the
// extra wizard tabs that match rlPromotionType. The TABS frame is then reloaded to show them.
out.write("');\r\n\t\t\t}\r\n\t\t\t\r\n\t\t}   \t\t\r\n\t} // end of not cep\r\n\t\r\n\t \t\r\n\tif (parent.get) \r\n\t{\r\n\t\tvar o = parent.get(\"");
out.print("rlpromotion");
out.write("\", null);\r\n\t\tif (o != null) \r\n\t\t{ \t\r\n\t\t   if (!cep) \r\n\t\t   {\t\t   \t\r\n\t\t\tdocument.whatForm.rlSku.value = o.");
out.print("rlProductSku");
out.write(";\r\n\t\t   }\t\r\n\t\t   \t\r\n\t\t\tcalCodeId = o.");
out.print("calcodeId");
out.write(";\r\n\t\t\twhichDiscountType = o.");
out.print("rlPromotionType");
out.write(";\r\n\t\t\tif( calCodeId != null && calCodeId != '')\r\n\t\t\t{\r\n\t\t\t\tif( whichDiscountType != null || whichDiscountType != '')\r\n\t\t\t\t{\r\n\t\t\t        var pgArray = top.getData(\"RLProdPromoWhatPageArray\");\r\n\t\t\t        if(pgArray != null)\r\n\t\t\t        {\r\n\t\t\t        \tparent.pageArray = pgArray;\r\n\t\t\t        }\r\n\t\t\t\t\r\n\t\t\t\t    if (whichDiscountType == \"");
out.print("OrderLevelPercentDiscount");
out.write("\") {\r\n\t\t\t\t      \tparent.setPanelAttribute( \"RLDiscountWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t\t\tvar ranges = o.");
out.print("rlRanges");
out.write(";\r\n\t\t\t\t\t\tvar values = o.");
out.print("rlValues");
// The single-value panel is also enabled when there are fewer than two ranges, or when there are
// exactly two and the first value evaluates to 0. For example, ranges of length 2 with values[0]
// "0" turn on RLDiscountPercent.
out.write(";\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t  \t\t    \tparent.setPanelAttribute( \"RLDiscountPercent\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("OrderLevelValueDiscount");
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLDiscountWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t\t\tvar ranges = o.");
out.print("rlRanges");
out.write(";\r\n\t\t\t\t\t\tvar values = o.");
out.print("rlValues");
out.write(";\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t      \tparent.setPanelAttribute( \"RLDiscountFixed\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("OrderLevelFixedShippingDiscount");
out.write("\"){\r\n\t\t\t\t      \tparent.setPanelAttribute( \"RLDiscountShipping\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("OrderLevelFreeGift");
out.write("\"){\r\n\t\t\t\t      \tparent.setPanelAttribute( \"RLDiscountGWP\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("ItemLevelPercentDiscount");
out.write("\" || o.");
out.print("rlPromotionType");
out.write(" == \"");
out.print("ProductLevelPercentDiscount");
out.write("\" || whichDiscountType == \"");
out.print("CategoryLevelPercentDiscount");
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t\t\tvar ranges = o.");
out.print("rlRanges");
out.write(";\r\n\t\t\t\t\t\tvar values = o.");
out.print("rlValues");
out.write(";\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t      \tparent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("ItemLevelPerItemValueDiscount");
out.write("\" || o.");
out.print("rlPromotionType");
out.write(" == \"");
out.print("ProductLevelPerItemValueDiscount");
out.write("\" || whichDiscountType == \"");
out.print("CategoryLevelPerItemValueDiscount");
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t\t\tvar ranges = o.");
out.print("rlRanges");
out.write(";\r\n\t\t\t\t\t\tvar values = o.");
out.print("rlValues");
out.write(";\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t      \tparent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("ItemLevelValueDiscount");
out.write("\" || o.");
out.print("rlPromotionType");
out.write(" == \"");
out.print("ProductLevelValueDiscount");
out.write("\" || whichDiscountType == \"");
out.print("CategoryLevelValueDiscount");
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t\t\tvar ranges = o.");
out.print("rlRanges");
out.write(";\r\n\t\t\t\t\t\tvar values = o.");
out.print("rlValues");
out.write(";\t\t\t\t\t\t\r\n\t\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t\t  \tparent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("ItemLevelSameItemPercentDiscount");
out.write("\" || whichDiscountType == \"");
out.print("ProductLevelSameItemPercentDiscount");
out.write("\" || whichDiscountType == \"");
out.print("CategoryLevelSameItemPercentDiscount");
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLProdPromoBXGY\", \"hasTab\", \"YES\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }else if (whichDiscountType == \"");
out.print("ItemLevelBuyXGetYFree");
out.write("\" || o.");
out.print("rlPromotionType");
out.write(" == \"");
out.print("ProductLevelBuyXGetYFree");
out.write("\" || whichDiscountType == \"");
out.print("CategoryLevelBuyXGetYFree");
// The parent can leave one-shot message flags. The first one set is removed and alerted, and the
// function returns, so each flag shows its message once.
out.write("\"){\r\n\t\t\t      \t\tparent.setPanelAttribute( \"RLProdPromoGWP\", \"hasTab\", \"YES\" );\r\n\t\t\t\t      \t//parent.setPanelAttribute( \"RLDiscountPercent\", \"hasTab\", \"NO\" );\r\n\t\t                parent.TABS.location.reload();\r\n\t\t\t\t    }\r\n\t\t\t        //parent.parent.pageArray=top.getData(\"RLProdPromoWhatPageArray\");\r\n\t\t\t\t}  //end of if whichDiscountType.\t\t\t\r\n\t\t\t}  // end of calcode!=null\r\n\t\t\r\n\t\t}\t// end if o!=null\r\n\t} // end if parent.get\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n   \r\n\tif (parent.get(\"CategoryNotEntered\", false)) {\t\r\n\t\tparent.remove(\"CategoryNotEntered\");\r\n\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("CategoryNotEntered").toString()));
out.write("');\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"PurchaseSKUNotEntered\", false)) {\r\n\t\tparent.remove(\"PurchaseSKUNotEntered\");\r\n\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("PurchaseSKUNotEntered").toString()));
out.write("');\r\n\t\treturn;\r\n\t}\r\n\t\t\r\n\tif (parent.get(\"cannotBeAProduct\", false)) {\r\n\t\tparent.remove(\"cannotBeAProduct\");\r\n\t\talertDialog('");
out.print(UIUtil.toJavaScript(rb.get("cannotBeAProduct").toString()));
// The body's onload handler runs initializeState only after the form below exists. The script can
// therefore reach document.whatForm and its lists.
out.write("');\r\n\t\treturn;\r\n\t}\r\n\r\n} // end Initialize state\r\n\t\r\n\t\r\n\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\" />\r\n</head>\r\n\r\n<body class=\"content\" onload=\"initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<form name=\"whatForm\" id=\"whatForm\">\r\n\r\n<h1>");
out.print(rb.get("RLProdPromoWhat_title"));
out.write("</h1>\r\n");

				// The cep flag also picks the form markup. With cep there are three radio-selected
				// lists (product, item, category); without it there is a single rlSku field. The
				// script functions each touch only the fields of their own layout.
				if(cep)
				{
				
// The radio order matters: the product button is merchandise[0], the item button merchandise[1],
// and the category button merchandise[2]. initializeState checks and disables them by these
// indexes.
out.write("\r\n   <input type=\"radio\" name=\"merchandise\" value=\"true\" onclick=\"javascript:showProductSelectFields()\" id=\"WC_RLProdPromoWhat_FormInput_merchandise_In_whatForm_1\" />\r\n");
out.print(rb.get("RLProdSelectMsg"));
out.write(" \r\n<div id=\"productSelect\" style=\"display:none\">\r\n<blockquote>\r\n   <br />\r\n   <table id=\"WC_RLProdPromoWhat_Table_1\">\r\n    <tr>\r\n\t\t<td colspan=\"3\" id=\"WC_RLProdPromoWhat_TableCell_1\"> <b> ");
out.print(rb.get("RLProdLabel"));
out.write(" </b> </td><td id=\"WC_RLProdPromoWhat_TableCell_2\">\r\n    </td></tr><tr>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_3\"><input name=\"rlProdSku\" style=\"width:300\" maxlength=\"50\" onchange=\"enableButton(document.whatForm.r1AddProdSKU)\" id=\"WC_RLProdPromoWhat_FormInput_rlProdSku_In_whatForm_1\" /></td>\r\n    \t<td valign=\"top\" align=\"center\" id=\"WC_RLProdPromoWhat_TableCell_4\"><button type=\"button\" value='");
out.print(rb.get("RLAddButton"));
out.write("' name=\"rlAddProdSKU\" onclick=\"javascript:addToList(document.whatForm.rlProdSku, document.whatForm.rlProdSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLAddButton"));
out.write("</button>&nbsp;<b>");
out.print(rb.get("RLOrLabel"));
out.write("</b>&nbsp;</td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_5\"><button type=\"button\" value='");
out.print(rb.get("RLSearchProdLabel"));
out.write("' name=\"rlSearchProduct\" onclick=\"javascript:callSKUSearch(document.whatForm.rlProdSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLSearchProdLabel"));
out.write("</button></td>\r\n\t</tr><tr>\r\n    \t<td colspan=\"3\" id=\"WC_RLProdPromoWhat_TableCell_6\"><b> ");
out.print(rb.get("RLSkuListLabel"));
// The SKU list allows multiple selection. removeFromList can then delete several entries in one
// click, and initializeState refills this list from the saved promotion.
out.write(" </b></td>\r\n    </tr><tr>\r\n    \t<td id=\"WC_RLProdPromoWhat_TableCell_7\"><select name=\"rlProdSKUList\" style=\"width:300; font-family: arial\"  multiple =\"multiple\" size=\"8\"> </select></td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_8\"><button type=\"button\" value='");
out.print(rb.get("RLRemoveButton"));
out.write("' name=\"rlRemoveProdSKUs\" onclick=\"javascript:removeFromList(document.whatForm.rlProdSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLRemoveButton"));
out.write("</button></td>\r\n\t</tr>\r\n   </table>\r\n</blockquote>\r\n</div>\r\n\r\n<p>\r\n   <input type=\"radio\" name=\"merchandise\" value=\"true\" onclick=\"javascript:showItemSelectFields()\" id=\"WC_RLProdPromoWhat_FormInput_merchandise_In_whatForm_2\" />\r\n");
out.print(rb.get("RLItemSelectMsg"));
out.write(" \r\n</p><div id=\"itemSelect\" style=\"display:none\">\r\n<blockquote>\r\n   <br />\r\n   <table id=\"WC_RLProdPromoWhat_Table_2\">\r\n    <tr>\r\n\t\t<td colspan=\"4\" id=\"WC_RLProdPromoWhat_TableCell_9\"> <b> ");
out.print(rb.get("RLItemLabel"));
out.write(" </b> </td><td id=\"WC_RLProdPromoWhat_TableCell_10\">\r\n    </td></tr><tr>\r\n        <td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_11\"><input name=\"rlItemSku\" style=\"width:300\" maxlength=\"50\" onchange=\"enableButton(document.whatForm.r1AddItemSKU)\" id=\"WC_RLProdPromoWhat_FormInput_rlItemSku_In_whatForm_1\" /></td>\r\n  \t\t<td valign=\"top\" align=\"center\" id=\"WC_RLProdPromoWhat_TableCell_12\"><button type=\"button\" value='");
out.print(rb.get("RLAddButton"));
out.write("' name=\"rlAddProdSKU\" onclick=\"javascript:addToList(document.whatForm.rlItemSku, document.whatForm.rlItemSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLAddButton"));
out.write("</button>&nbsp;<b>");
out.print(rb.get("RLOrLabel"));
out.write("</b></td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_13\"><button type=\"button\" value='");
out.print(rb.get("RLSearchItemLabel"));
out.write("' name=\"rlSearchItem\" onclick=\"javascript:callSKUSearch(document.whatForm.rlItemSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLSearchItemLabel"));
out.write("</button></td>\r\n    </tr><tr>\r\n    \t<td colspan=\"3\" id=\"WC_RLProdPromoWhat_TableCell_14\"> <b> ");
out.print(rb.get("RLSkuListLabel"));
out.write(" </b> </td>\r\n    </tr><tr>\r\n    \t<td id=\"WC_RLProdPromoWhat_TableCell_15\"><select name=\"rlItemSKUList\" style=\"width:300; font-family: arial\"  multiple =\"multiple\" size=\"8\"></select></td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_16\"><button type=\"button\" value='");
out.print(rb.get("RLRemoveButton"));
out.write("' name=\"rlRemoveItemSKUs\" onclick=\"javascript:removeFromList(document.whatForm.rlItemSKUList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLRemoveButton"));
// This is merchandise[2], the category choice. Its list, rlCgryList, is the one the category
// branches of savePanelData and initializeState read and refill.
out.write("</button></td>\r\n    </tr>\r\n   </table>\r\n</blockquote>\r\n</div>\r\n\r\n<p>\r\n\t<input type=\"radio\" name=\"merchandise\" value=\"true\" onclick=\"javascript:showCategorySelectFields()\" id=\"WC_RLProdPromoWhat_FormInput_merchandise_In_whatForm_3\" /> ");
out.print(rb.get("RLCategorySelectMsg"));
out.write(" \r\n\r\n</p><div id=\"categorySelect\" style=\"display:none\">\r\n<blockquote>\r\n    <br />\r\n   <table id=\"WC_RLProdPromoWhat_Table_3\">\r\n    <tr>\r\n\t\t<td colspan=\"3\" id=\"WC_RLProdPromoWhat_TableCell_17\"> <b> ");
out.print(rb.get("RLCategoryLabel"));
out.write(" </b> </td><td id=\"WC_RLProdPromoWhat_TableCell_18\">\r\n    </td></tr><tr>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_19\"><input name=\"rlCgryName\" style=\"width:300\" maxlength=\"50\" onchange=\"enableButton(document.whatForm.r1AddCgry)\" id=\"WC_RLProdPromoWhat_FormInput_rlCgryName_In_whatForm_1\" /></td>\r\n   \t\t<td valign=\"top\" align=\"center\" id=\"WC_RLProdPromoWhat_TableCell_20\"><button type=\"button\" value='");
out.print(rb.get("RLAddButton"));
out.write("' name=\"rlAddCgry\" onclick=\"javascript:addToList(document.whatForm.rlCgryName, document.whatForm.rlCgryList)\" class=\"enabled\" style=\"width:auto;text-align:center\">");
out.print(rb.get("RLAddButton"));
out.write("</button> &nbsp;<b>");
out.print(rb.get("RLOrLabel"));
out.write("</b></td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_21\"> <button type=\"button\" value='");
out.print(rb.get("RLSearchCategory"));
out.write("' name=\"rlSearchCgry\" onclick=\"javascript:callCategorySearch(document.whatForm.rlCgryList)\" class=\"enabled\" style=\"width:auto;text-align:center\">");
out.print(rb.get("RLSearchCategory"));
// The browse button offers a second way to pick categories besides search. It goes through
// callBrowseDialog, which saves the panel first.
out.write("</button>\r\n       \t                  <br /> <button type=\"button\" value='");
out.print(rb.get("browseCategory"));
out.write("' name=\"rlBrowseCgry\" onclick=\"javascript:callBrowseDialog()\" class=\"enabled\" style=\"width:auto;text-align:center\">");
out.print(rb.get("browseCategory"));
out.write("</button></td><td id=\"WC_RLProdPromoWhat_TableCell_22\">\r\n\t</td></tr><tr>\r\n\t\t<td colspan=\"3\" id=\"WC_RLProdPromoWhat_TableCell_23\"> <b> ");
out.print(rb.get("RLCategoryListLabel"));
out.write(" </b> </td>\r\n    </tr><tr>\r\n    \t<td id=\"WC_RLProdPromoWhat_TableCell_24\"><select name=\"rlCgryList\" style=\"width:300; font-family: arial\" multiple =\"multiple\" size=\"8\"></select></td>\r\n    \t<td valign=\"top\" id=\"WC_RLProdPromoWhat_TableCell_25\"><button type=\"button\" value='");
out.print(rb.get("RLRemoveButton"));
out.write("' name=\"rlRemoveCgry\" onclick=\"javascript:removeFromList(document.whatForm.rlCgryList)\" class=\"enabled\" style=\"width:auto;text-align:center\">&nbsp;");
out.print(rb.get("RLRemoveButton"));
out.write("</button></td>\r\n    </tr>\r\n   </table>\r\n</blockquote>\r\n</div>\r\n\r\n");
}
				else // if(cep) 
				{
			
// This is the single-field layout. Changing the field sets needValidation on the client, so the
// next panel change triggers a server check.
out.write("\r\n\t<p>");
out.print(rb.get("prodSkuLabel"));
// The single field accepts up to 50 characters. Its onchange handler sets needValidation whenever
// the trimmed text is not blank.
out.write("<br />\r\n\t</p><table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" id=\"WC_RLProdPromoWhat_Table_4\">\r\n\t<tr>\r\n\t<td id=\"WC_RLProdPromoWhat_TableCell_26\"> <input name=\"rlSku\" type=\"text\" size=\"15\" maxlength=\"50\" onchange=\"setValidationFlag()\" id=\"WC_RLProdPromoWhat_FormInput_rlSku_In_whatForm_1\" /> </td>\r\n\t<td id=\"WC_RLProdPromoWhat_TableCell_27\"> <button type=\"button\" value='");
out.print(rb.get("rlSearchProduct"));
// The search button opens the search dialog through callSearch, which saves the promotion object
// and tab states on top first.
out.write("' name=\"rlSearchProduct\" class=\"enabled\" style=\"width:auto;text-align:center\" onclick=\"javascript:callSearch();\">&nbsp;");
out.print(rb.get("rlSearchProduct"));
out.write("</button> </td> \r\n\t</tr>\r\n\t</table>\r\n\t<p></p>\r\n");
}
			
// Closing the form and document is the last output. On success, the container sends whatever
// remains in the buffer once the page context is released.
out.write("\r\n\r\n</form>\r\n</body>\r\n</html>\r\n\r\n");
 
    } catch( Throwable _ex ) {

      // Anything already buffered is discarded before the error page is rendered. Output that an
      // earlier auto-flush already sent cannot be taken back.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
      // The exception is passed to the page context for the container's error handling. This is
      // skipped when setup failed before a page context existed.
      if (pageContext != null)
	pageContext.handlePageException(_ex);
    } finally {

      // The page context is returned to the factory on every path, including the early return when
      // no command context exists.
      if (_jspxFactory != null)
	_jspxFactory.releasePageContext(pageContext);
    }
  }
}
