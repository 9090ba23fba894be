/*
 * Renders an HTML summary of one contract. _jspService reads the CommandContext from the request,
 * the contractId and accountId from its request properties, and contractUsage and contractStoreId
 * from request parameters. It then writes one panel after another of headings and values.
 * ContractCmdUtil tests on contractUsage decide which panels appear: buyer panels, referral or
 * hosting panels, and price panels for usages that are neither referral nor hosting. Each panel
 * activates its own data bean keyed by contract or account id and language id, and sits in its own
 * try block whose catch either drops or prints the exception, so a failing panel stops early while
 * later panels still render. contractAccountId is set only in the first buyer block and is shared
 * by the shipping address and account panels.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.beans.ReferralDataBean;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.ParticipantAccessBean;
import com.ibm.commerce.contract.objects.ReferralInterfaceTCAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AddressListDataBean;
import com.ibm.commerce.tools.contract.beans.CategoryPricingTCDataBean;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
import com.ibm.commerce.tools.contract.beans.CustomPricingTCDataBean;
import com.ibm.commerce.tools.contract.beans.CustomProductSetDataBean;
import com.ibm.commerce.tools.contract.beans.InvoicingTCDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.OrderApprovalTCDataBean;
import com.ibm.commerce.tools.contract.beans.PaymentTCDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.ProductSetTCDataBean;
import com.ibm.commerce.tools.contract.beans.PurchaseOrderTCDataBean;
import com.ibm.commerce.tools.contract.beans.ReturnTCDataBean;
import com.ibm.commerce.tools.contract.beans.ShippingTCShipToAddressDataBean;
import com.ibm.commerce.tools.contract.beans.ShippingTCShippingChargeDataBean;
import com.ibm.commerce.tools.contract.beans.ShippingTCShippingModeDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose output is produced entirely by _jspService; its only fields are a static
 * initialisation flag and an empty header string, so all per-request state lives in locals of that
 * method.
 */
public class _ContractSummary extends HttpJspBase {


  /**
   * Static flag shared by every instance; _jspService reads it before each request and sets it
   * once _jspx_init has returned.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty initialisation hook, called from _jspService under the double-checked _jspx_inited test
   * before the flag is set.
   */
  final public void _jspx_init() throws JspException {
  }

  /**
   * Empty text printed into the page HEAD just before the stylesheet link.
   */
  final static String fHeader = "";

  /**
   * Null-tolerant wrapper around UIUtil.toHTML that takes any object, converts it with toString
   * and escapes it; a null value returns null, which out.print then writes as the text null.
   */
  private static String toHTML(Object value) {
    return value == null ? null : UIUtil.toHTML(value.toString());
  }

  /**
   * Builds the whole summary for one request: it sets up the page context and writer, reads the
   * contract id, usage and store id, then writes each panel in a fixed order; a Throwable that
   * escapes the inner try blocks clears the buffered output and goes to
   * pageContext.handlePageException, and the page context is released in finally on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    // Declared before the try so the catch and finally blocks can reach them; each stays null if
    // setup fails before it is assigned, which is what the null checks in those blocks test for.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The unsynchronized read skips the lock once the flag is set, and the second read inside
      // the lock stops a thread that waited on the lock from running _jspx_init again after
      // another thread already did.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This content type is set again with UTF-8 a few writes further down.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are no error page URL, no session, an 8192-character buffer and autoflush on;
      // the buffer is what lets the catch at the end discard output that has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      // Written before any check, so even the CommandContext-is-null message below is preceded by
      // this doctype.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    response.setHeader("Pragma","No-cache");
   
      out.write("\r\n");

    response.setDateHeader("Expires",0);
   
      out.write("\r\n");

  response.setHeader("Cache-Control","no-cache");
   
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

    // The CommandContext request attribute supplies language, store and locale; without it the
    // page prints a plain message and returns, and the finally block still releases the page
    // context.
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    if (commandContext == null) {
      out.println("CommandContext is null");
      return;
    }

    // Kept as a string because it is parsed back into an Integer for every data bean and also
    // printed into each numberToCurrency call.
    String mls_Language = commandContext.getLanguageId().toString();    
    Integer storeId = commandContext.getStoreId();
    Locale locale = commandContext.getLocale();
    commandContext.getUserId();
        

    // Activates the current store's entity record so its member id and identifier can be read; the
    // key must be set before activate fills the bean.
    StoreEntityDataBean sto_db = new StoreEntityDataBean();
    sto_db.setDataBeanKeyStoreEntityId(storeId.toString());
    com.ibm.commerce.beans.DataBeanManager.activate(sto_db, request);

    String storeMemberId = sto_db.getMemberId().toString();
    String storeName = sto_db.getIdentifier().toString();

	// Label table for every heading and message on the page, looked up by keys such as
	// contractSummaryTitle; when lookup returns null the page writes a notice and carries on.
	Hashtable contractsNLS = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
	if (contractsNLS == null) 
		out.println("Contracts resources bundle is null");

    boolean bIsReferralContract = false;
    boolean bIsHostingContract = false;

    String contractId = null;
    String accountId = null;

    try {
      // Any exception from getString is caught and ignored, leaving contractId null; only a
      // non-empty value sets the flag.
      contractId = commandContext.getRequestProperties().getString("contractId");
      if (contractId != null && contractId.length() > 0)
        bIsReferralContract = true;
    } catch (Exception e) {
    }

    try {
      accountId = commandContext.getRequestProperties().getString("accountId");
      if (accountId != null && accountId.length() > 0)
        bIsHostingContract = true;
    } catch (Exception e) {
    }

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");




    String contractUsageStr = request.getParameter("contractUsage");
    if ( contractUsageStr==null ) {
      contractUsageStr = "1"; // default contract usage when the parameter is missing
    } 

    // A non-numeric contractUsage makes new Integer throw inside the outer try, so the request
    // ends in the Throwable handler at the end of the method.
    Integer contractUsage = new Integer(contractUsageStr);

    // Get the store ID of this contract (shown for hosting contracts)
    String contractStoreIdStr = request.getParameter("contractStoreId");
    Integer contractStoreId = null;
    // An absent parameter and the literal strings null and -1 are treated alike and leave
    // contractStoreId null, which makes the reseller store section print resellerStoreEmpty; for
    // example contractStoreId=7 gives Integer 7 and a store lookup.
    if (contractStoreIdStr != null && !contractStoreIdStr.equals("null") && !contractStoreIdStr.equals("-1"))
    {
        contractStoreId = new Integer(contractStoreIdStr);
    }
    String displayText = "";
    String principalPrompt = "";
    
 
    //determine the title of the page, based on the type of contract
    if ( ContractCmdUtil.isHostingContract(contractUsage) ) {
      // Hosting is tested before referral, so a usage for which both tests held would get the
      // reseller title; the chosen text is escaped once and used for both TITLE and the first H1.
      principalPrompt = UIUtil.toHTML((String) contractsNLS.get("resellerSummaryTitle"));
    }
    else if ( ContractCmdUtil.isReferralContract(contractUsage) ) {
      principalPrompt = UIUtil.toHTML((String) contractsNLS.get("distributorSummaryTitle"));
    }
    else {
      principalPrompt = UIUtil.toHTML((String) contractsNLS.get("contractSummaryTitle"));
    }

   /*------------------------------------------------------
    * 	This section describes a client side function to populate table cells with appropriate text
    *	this function is responsible of taking a string containing a mark ('%'), and replaces this mark
    *	by the given custom token, and then formats the output HTML accordingly.
    */
    
      out.write("\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n }\r\n\r\nfunction changeSpecialText(rawDisplayText, spaces, textOne, textTwo, textThree, textFour) {\r\n    var displayText = rawDisplayText.replace(/%1/, textOne);\r\n    if (textTwo != null)\r\n\t    displayText = displayText.replace(/%2/, textTwo);\r\n    if (textThree != null)\r\n\t    displayText = displayText.replace(/%3/, textThree);\r\n    if (textFour != null)\r\n\t    displayText = displayText.replace(/%4/, textFour);\r\n    if (spaces == true)\r\n\t    document.writeln(\"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\" + displayText);\r\n    else\r\n\t    document.writeln(displayText);\r\n}\r\n\r\nfunction formatAdjustmentValue(adj) {\r\n\r\n    if (adj > 0) {\r\n        return \"+\"+adj;\r\n    } else if (adj == '') {\r\n\treturn \"0\";\r\n    }\r\n    else {\r\n        return adj;\r\n    }\r\n}\r\n</SCRIPT>\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
      out.print(fHeader);
      out.write("\r\n <LINK rel=\"stylesheet\" href=\"");
      // Stylesheet path chosen per locale by UIUtil.getCSSFile.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      out.print(principalPrompt);
      // The body onload calls loadPanelData from the inline script above, which sets the parent
      // frame's content-loaded flag only when the parent provides setContentFrameLoaded.
      out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(principalPrompt);
      out.write("</H1>\r\n\r\n");

//start the page

    ContractDataBean cntrct_db = null;
    // account of a buyer contract, used by the shipping address and account panels
    Long contractAccountId = null;

      out.write("\r\n\r\n");

    try {
      // new Long(contractId) throws when contractId is null or not numeric; the empty catch that
      // closes this block then skips the general and buyer panels without any output.
      cntrct_db = new ContractDataBean(new Long(contractId), new Integer(mls_Language));
      com.ibm.commerce.beans.DataBeanManager.activate(cntrct_db, request);
      try {
       // Only usages that are neither hosting nor referral keep an account id; for the others
       // contractAccountId stays null, which later hides the account panels and makes the shipping
       // panel list nicknames only.
       if((ContractCmdUtil.isHostingContract(contractUsage)) || (ContractCmdUtil.isReferralContract(contractUsage))) {
       	} else {
         contractAccountId = cntrct_db.getAccountId();
       }
     } catch (Exception e) {
     	// A failure while reading the account id is printed to standard output and leaves
     	// contractAccountId null, but the general panel below still renders.
     	System.out.println("Exception: " + e.toString());
     }
    
      out.write("\r\n\t");
 /*---------------------------------------------------------------------------------------------------------------------- 
 *											General Panel
 *----------------------------------------------------------------------------------------------------------------------*/
    	if ( ContractCmdUtil.isBuyerContract(contractUsage) ) {
    	
      // General panel, written only when isBuyerContract holds for the usage; it shows name, short
      // description, description, dates and reference contract.
      out.write("\r\n\t\t<H1>");
      out.print(contractsNLS.get("contractGeneralPanelPrompt"));
      out.write("</H1>\r\n\r\n\t\t");
      out.print(contractsNLS.get("summaryContractName"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractName()));
      out.write("</I><BR>\r\n\t\t");
          // A null title still prints its label with no value, so the layout of the rows stays the
          // same; the referral and hosting blocks below use the same pattern.
          if (cntrct_db.getContractTitle() != null) {
          
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("summaryContractShortDescription"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractTitle()));
      out.write("</I><BR>\r\n\t\t");
   } else {
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("summaryContractShortDescription"));
      out.write("<BR>\r\n\t\t");
    }
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryContractDescription"));
      // The description is escaped by UIUtil.toJavaScript into a single-quoted script literal and
      // passed through decodeNewLinesForHtml in the browser before document.writeln writes it.
      out.write(" <I><SCRIPT>document.writeln(decodeNewLinesForHtml('");
      out.print(UIUtil.toJavaScript(cntrct_db.getContractDescription()));
      out.write("'))</SCRIPT></I><BR>\r\n\t \t");
          // Inside the buyer block this repeats the enclosing test, so the date rows are written
          // whenever the general panel is.
          if ( ContractCmdUtil.isBuyerContract(contractUsage) ) {
          
      out.write("\r\n\t \t\t");
              // A start date is formatted for the page locale by TimestampHelper; a null start
              // date leaves only the label.
              if (cntrct_db.getStartDate() != null) {
              
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryContractStartDate"));
      out.write(" <I>");
      out.print( TimestampHelper.getDateTimeFromTimestamp(cntrct_db.getStartDate(), locale));
      out.write("</I><BR>\r\n\t\t\t");
} else {
      
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryContractStartDate"));
      out.write("<BR>\r\n\t\t\t");
    }
      out.write("\r\n\t\t\t");
              // A null end date selects the summaryContractEndDateNotAllowed text; otherwise the
              // allowed text is followed by the formatted end date.
              if ( cntrct_db.getEndDate() == null ) {
              
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryContractEndDateNotAllowed"));
      out.write("<BR>\r\n\t\t\t");
        } else {
      
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryContractEndDateAllowed"));
      out.write(" <I>");
      out.print( TimestampHelper.getDateTimeFromTimestamp(cntrct_db.getEndDate(), locale));
      out.write("</I><BR>\r\n\t\t\t");
    }
      out.write("\r\n\t\t");
  }
      out.write("\r\n\t\t");
          // A null reference name prints the contractNoReferenceContract text in place of a name.
          String referenceContractName = cntrct_db.getReferenceContractName();
      	  if ( referenceContractName == null ) {  
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("contractReferenceTitle"));
      out.write(" <I>");
      out.print( contractsNLS.get("contractNoReferenceContract"));
      out.write("</I>\r\n\t\t");
}
          else {
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("contractReferenceTitle"));
      out.write(" <I>");
      out.print(toHTML(referenceContractName) );
      out.write("</I>\r\n\t\t");
    }
      out.write("\r\n\t  <H1>");
      out.print(contractsNLS.get("contractBuyerPanelPrompt"));
      out.write("</H1>\r\n\t\t");
    	 // Buyer names already held by the contract bean take priority; only when that list is
    	 // null or empty does the page query the participants table directly.
    	 if ((cntrct_db.getBuyerName() != null) && (cntrct_db.getBuyerName().size() != 0)) {
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("summaryContractBuyerOrganizationsAllowed"));
      out.write("<BR>\r\n\t\t\t");
    	 	for (int i = 0; i < cntrct_db.getBuyerName().size(); i++) {
      out.write("\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      // Reads one name by index from the same list whose size bounds the loop, escaping each for
      // HTML.
      out.print(toHTML(cntrct_db.getBuyerName(i)));
      out.write("</I><BR>\r\n\t\t\t");
    	 	}
      out.write("\r\n\t\t");
    	 } else {
    	        // role 2 is the buyer participant
    	        Enumeration e = new ParticipantAccessBean().findByTradingAndRole( 
      			 new Long(contractId), new Integer(2) );  
      			
      			// An empty enumeration means no buyer participants, which selects the
      			// summaryContractBuyerOrganizationsNotAllowed text.
      			if ( e.hasMoreElements() )
      			{
      			
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryContractBuyerOrganizationsAllowed"));
      out.write("<BR>\r\n\t\t     \t\t");
 
   		    		   while ( e.hasMoreElements( ) ) { 
	    				   // The new bean is replaced at once by the enumeration element; only the
	    				   // element is used.
	    				   ParticipantAccessBean thesePartBeans = new ParticipantAccessBean();
	    				   thesePartBeans = (ParticipantAccessBean)( e.nextElement() );
	    				   // A participant with a null or empty member id is shown with the
	    				   // AllList label instead of a member group name.
	    				   if (thesePartBeans.getMemberId() == null || thesePartBeans.getMemberId().length() == 0){
    					  
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( contractsNLS.get("AllList"));
      out.write("</I><BR>\r\n\t\t\t\t");
} else {
		    	 			// Each participant with a member id activates its own MemberDataBean,
		    	 			// one activation per row, and prints that member's group name.
		    	 			MemberDataBean member_db = new MemberDataBean();
        	 				member_db.setId(thesePartBeans.getMemberId()); //ParticipantAccessBean returns a string					
        					com.ibm.commerce.beans.DataBeanManager.activate(member_db, request);
	        			
      out.write("\r\n\t\t                \t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(member_db.getMemberGroupName()));
      out.write("</I><BR>\r\n\t\t\t\t");
}
}
    			}
    			else
    			{ 
      			
      out.write("\r\n\t\t \t\t");
      out.write("\r\n\t\t\t\t");
      out.print( contractsNLS.get("summaryContractBuyerOrganizationsNotAllowed"));
      out.write("<BR>\r\n\t\t\t");
} 
    	 
      out.write("\r\n\t\t");
    }
      out.write("\r\n\t");
}
      out.write("\r\n\t\r\n");
} catch (Exception e) {}
 	
      out.write("\r\n\r\n\t\r\n  \r\n");
 	// Referral and hosting usages each get their own general and participant panels; any other
 	// usage goes to the final else, which holds the fixed and custom price panels.
 	if ( ContractCmdUtil.isReferralContract(contractUsage) )
	{	
      out.write("\r\n\t");

	/*----------------------------------------------------------------- 
	 *			Referral contract General Info
     *-----------------------------------------------------------------
	 *--- Populate Referral informations																
     */
	
    try {	    
      // The contract bean is built again inside this block's own try, so this panel does not
      // depend on how far the earlier block got.
      cntrct_db = new ContractDataBean(new Long(contractId), new Integer(mls_Language));
      com.ibm.commerce.beans.DataBeanManager.activate(cntrct_db, request);
	  com.ibm.commerce.user.objects.OrganizationAccessBean org_db = new com.ibm.commerce.user.objects.OrganizationAccessBean();
	  org_db.setInitKey_MemberId(cntrct_db.getMemberId().toString());
      
      out.write("\r\n\t\t");

      out.write("\r\n\t\t\r\n\t\t<H1>");
      out.print(contractsNLS.get("distributorGeneralInformation"));
      out.write("</H1>\r\n\t\t");
      out.print(contractsNLS.get("distributorName"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractName()));
      out.write("</I><BR>\r\n\t\t");
   	 
          if (cntrct_db.getContractTitle() != null) {
          
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("distributorShortDescription"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractTitle()));
      out.write("</I><BR>\r\n\t\t");
} else {
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("distributorShortDescription"));
      out.write("<BR>\r\n\t\t");
    }
   	 
      out.write("\r\n\t\t\r\n\t\t");
      out.print(contractsNLS.get("origin"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractOrigin()));
      out.write("</I><BR>\r\n\t\t");
      out.print(contractsNLS.get("contractState"));
      out.write(" <I>");
      // The state text key is distributorStatus followed by the contract state, so each state
      // needs its own key; a missing key makes get return null, which prints as the text null.
      out.print(contractsNLS.get("distributorStatus" + cntrct_db.getContractState()));
      out.write(" </I><BR>\r\n\t<BR>\t\r\n\t\t<H1>");
      out.print(contractsNLS.get("participantInformation"));
      out.write("</H1>\r\n\t\t");
     
        // Lists every participant of the contract; each one except role 0 is named by its role
        // label and organization.
        Enumeration ta_e = new ParticipantAccessBean().findAllInTradingLevel( new Long (contractId));
      	 
      	 if ( ta_e.hasMoreElements() )
      	 {
      out.write("\r\n\t\t     ");
    		while ( ta_e.hasMoreElements( ) ) 
    		{   
    			ParticipantAccessBean theParticipantAB = new ParticipantAccessBean();
    			theParticipantAB = (ParticipantAccessBean)( ta_e.nextElement() );
  	
    			OrganizationAccessBean org_abean = new OrganizationAccessBean();
    			org_abean.setInitKey_MemberId(theParticipantAB.getMemberId().toString());

      				// role "0" is the master contract provider, which is not listed
      				if (theParticipantAB.getRoleId().equals("0") ) {
      				} else { 
      				
      out.write("\r\n\t\t\t\t\t\t");
      // Role label key is participant followed by the role id, for example participant2 for role
      // id 2.
      out.print(contractsNLS.get("participant" +  theParticipantAB.getRoleId()));
      out.write(": \r\n\t\t\t\t\t\t");

		    				// If reading the organization name throws, the catch writes
		    				// participantNameEmpty and the loop goes on with the next participant;
		    				// a null name leaves only the role label.
		    				try {
        					
        	    			if ( org_abean.getOrganizationName() != null ) {
      
      out.write("\r\n\t\t\t\t\t\t\t\t<I>");
      out.print( toHTML(org_abean.getOrganizationName()) );
      out.write("</I> <BR>\r\n\t\t\t\t\t\t\t");
}
      				} catch (Exception e) {
      
      out.write("\r\n\t\t\t\t\t\t\t");
      out.print( contractsNLS.get("participantNameEmpty") );
      out.write(" <BR>\r\n\t\t\t\t\t\t");
} 
					
      			} 
    		    
         }
       } else {
    	
      out.write("\r\n\t\t \t\t");
  
      out.write("\r\n\t\t\t\t");
      out.print( contractsNLS.get("participantListEmpty"));
      out.write("<BR>\r\n\t\t\t");

    	} 
      
      out.write("\r\n\t\t\t\r\n\t");
      			} catch (Exception e) {
			// A failure in this block is printed to standard output, and the page continues with
			// the product set panel.
			System.out.println("Exception: " + e.toString());
     }
      
      out.write("\t\t\t\t\r\n\t\t\t\r\n\t");
      out.write("\t\r\n\t");
      out.write("\t\t\t\t\r\n\t\t\r\n\t");



    	 } 
	else
	if ( ContractCmdUtil.isHostingContract(contractUsage) ) {
		 
      out.write("\r\n\t\t");
    	 
    	try {

      		// Same layout as the referral block but with reseller labels, plus a store section
      		// between the general and participant sections.
      		cntrct_db = new ContractDataBean(new Long(contractId), new Integer(mls_Language));
      		com.ibm.commerce.beans.DataBeanManager.activate(cntrct_db, request);
      		com.ibm.commerce.user.objects.OrganizationAccessBean org_db = new com.ibm.commerce.user.objects.OrganizationAccessBean();
      		org_db.setInitKey_MemberId(cntrct_db.getMemberId().toString());
    	 
      
      out.write("\r\n\t\r\n\t<H1>");
      out.print(contractsNLS.get("resellerGeneralInformation"));
      out.write("</H1>\r\n\t");
      out.print(contractsNLS.get("resellerName"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractName()));
      out.write("</I><BR>\r\n\t");
   	 
          if (cntrct_db.getContractTitle() != null) {
          
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("resellerShortDesc"));
      out.write(" <I>");
      out.print(toHTML(cntrct_db.getContractTitle()));
      out.write("</I><BR>\r\n\t");
} else {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("resellerShortDesc"));
      out.write("<BR>\r\n\t");
    } 
      out.write("\r\n<BR>\r\n\t<H1>");
      out.print(contractsNLS.get("resellerStore"));
      out.write("</H1>\r\n\t");

				// contractStoreId determined above
     
			if(contractStoreId != null) 
			{
      out.write("\r\n\t\t");
	
				// The store is found in WcsApp.storeRegistry by the id from the request; when find
				// returns null nothing is written under the store heading.
				StoreAccessBean sa = WcsApp.storeRegistry.find(contractStoreId);
			
      out.write("\r\n\t\t");
      if(sa != null) { 
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("storeName"));
      out.write(" <I>");
      out.print(toHTML(sa.getIdentifier()));
      out.write("</I><BR>\r\n\t\t\t");
      out.print(contractsNLS.get("storeState"));
      out.write(" <I>");
      // Store status text comes from the key storeStatus followed by the status value, like the
      // distributor state above.
      out.print(contractsNLS.get("storeStatus" + sa.getStatus()));
      out.write(" </I><BR>\r\n\t\t");
 } 
      out.write("\r\n\t");

			} 
			else
			{ 
      
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("resellerStoreEmpty"));
      out.write("<BR>\t\r\n\t");

    	} 
      
      out.write("\r\n<BR>\t\r\n\t<H1>");
      out.print(contractsNLS.get("participantInformation"));
      out.write("</H1>\r\n\t");
     
       // Same participant loop as in the referral block: role 0 is skipped, and every other
       // participant shows its role label and organization name or participantNameEmpty.
       Enumeration ta_e = new ParticipantAccessBean().findAllInTradingLevel( new Long (contractId));
     	 if ( ta_e.hasMoreElements() ) {
      out.write("\r\n\t     ");
    		while ( ta_e.hasMoreElements( ) ) { 
      
      out.write("\r\n\t \t\t\t");
        ParticipantAccessBean theParticipantAB = new ParticipantAccessBean();
      
      out.write("\r\n\t \t\t\t");
        theParticipantAB = (ParticipantAccessBean)( ta_e.nextElement() );
      
      out.write("\r\n\t \t\t\t");
        OrganizationAccessBean org_abean = new OrganizationAccessBean();
      
      out.write("\r\n\t    \t\t");
 	org_abean.setInitKey_MemberId(theParticipantAB.getMemberId().toString());

      
      out.write("\r\n\t\t\t\t");

      				// role "0" is the master contract provider, which is not listed
      				if (theParticipantAB.getRoleId().equals("0") ) {
      				} else { 
      				
      out.write("\r\n\t\t\t\t\t");
      out.print( contractsNLS.get("participant" +  theParticipantAB.getRoleId()));
      out.write(": \r\n\t\t\t\t\t");
 			
		  		    try {
      out.write("\r\n\t\t\t\t\t\t\t");
                 	
        		         if ( org_abean.getOrganizationName() != null ) {
        		         
      out.write("\r\n\t\t\t\t\t\t\t\t<I>");
      out.print( toHTML(org_abean.getOrganizationName()) );
      out.write("</I><BR>\r\n\t\t\t\t\t\t\t");
} 
         
      out.write("\r\n\t\t\t\t\t");
	
		        } catch (Exception e) { 
		        
      out.write("\r\n\t\t\t\t\t\t\t");
      out.print( contractsNLS.get("participantNameEmpty") );
      out.write(" <BR>\r\n\t\t\t\t\t");
} 
      
      out.write("\r\n\t\t\t\t");
} 
      out.write("\t\r\n\t\t\t");
 } 
      out.write("\r\n\t\t");
	}
	else
	{ 
      
      out.write("\r\n\t \t\t");
  
      out.write("\r\n\t\t\t");
      out.print( contractsNLS.get("participantListEmpty"));
      out.write("<BR>\r\n\t\t");

    } 
      out.write("\t\r\n\r\n\t");
      			} catch (Exception e) {
			// A failure here is printed to standard output; the product set panel below still
			// runs.
			System.out.println("Exception: " + e.toString());
     }
      
      
      out.write("\t\t\t\t\r\n\t\t\r\n");
      out.write("\t\r\n\r\n\r\n\r\n\t\r\n");
}
else
{
 	
      out.write("\r\n\t\r\n");
 	
      out.write("\t\t\r\n");
      	
	/*----------------------------------------------------------------- 
	 *    							Fixed Price
     *-----------------------------------------------------------------
	 *--- Populate MasterCatalogPriceList Panel 
     */
	 try {	
    	
    // Fixed price panel: the pricing bean holds master catalog, selective and custom adjustment
    // vectors, and the panel reports pricing not allowed when their sizes add up to zero.
    CategoryPricingTCDataBean  catPriDataBean = new CategoryPricingTCDataBean(new Long(contractId),new Integer(mls_Language));
    com.ibm.commerce.beans.DataBeanManager.activate(catPriDataBean, request);
 
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractPriceListTitle"));
      out.write("</H1>\r\n\r\n\t");
				
            // Example: sizes 1, 2 and 0 sum to 3, so summaryCatalogPricingAllowed prints, then one
            // master catalog row and up to two selective rows; custom adjustments count toward the
            // total but have no loop of their own here.
            if (  (catPriDataBean.getMasterCatalogAdjustments().size() + catPriDataBean.getSelectiveAdjustments().size() + catPriDataBean.getCustomAdjustments().size() )== 0 ) {// check if any adjustments do exist
            
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryCatalogPricingNotAllowed"));
      out.write("<BR>\r\n\t");
} 
            else {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryCatalogPricingAllowed"));
      out.write("<BR>\r\n\t");

            	// ----- MasterCatalogAdjustment loop for All Catalog -----------------------
    	  		for (int i = 0; i < catPriDataBean.getMasterCatalogAdjustments().size(); i++ ) {
    	  			// Element 2 of each master catalog adjustment vector is printed raw inside
    	  			// quotes as the argument of formatAdjustmentValue.
    	  			Vector vecThisAdj = catPriDataBean.getMasterCatalogAdjustment(i);
            
      // changeSpecialText puts the all-categories label in place of %1 and the formatted
      // adjustment in place of %2, indenting with five spaces; formatAdjustmentValue adds a plus
      // sign to positive values and turns an empty string into 0, so 5 shows as +5 and -3 stays
      // -3.
      out.write("\r\n\t\t<I><SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryCatalogPricingCategory")));
      out.write("',\r\n\t\t\t\t\t     true,\r\n\t\t\t\t\t     '");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("contractPricingAllCategoriesLabel")));
      out.write("',\r\n\t\t\t\t\t     formatAdjustmentValue('");
      out.print(vecThisAdj.elementAt(2));
      out.write("'));\r\n\t\t</SCRIPT></I><BR>\r\n\t");

          	}
            	// ----- SelectiveAdjustment loop for Group of Products ---------------------
    	  		for (int i = 0; i < catPriDataBean.getSelectiveAdjustments().size(); i++ ) {
          	  		Vector vecThisAdj = catPriDataBean.getSelectiveAdjustment(i);
          	  		// Element 0 names the kind of adjustment: standardPriceTC rows take a
          	  		// PolicyDataBean from element 5, customPriceTC rows take a
          	  		// CustomProductSetDataBean from element 4, and any other kind prints nothing.
          	  		String strAdjustmentType = (String) vecThisAdj.elementAt(0);
    	  			if (strAdjustmentType.equals("standardPriceTC")) {
    	  				PolicyDataBean policyDB = (PolicyDataBean) vecThisAdj.elementAt(5);
            
      out.write("\r\n\t\t\t\t\t<I><SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryCatalogPricingCategory")));
      out.write("',\r\n\t\t\t\t\t\t\t\t\ttrue,\r\n\t\t\t\t\t\t\t\t\t'");
      // Escaped for HTML first because changeSpecialText writes the text with document.writeln,
      // then for the quoted script literal.
      out.print(UIUtil.toJavaScript(toHTML(policyDB.getShortDescription())));
      out.write("',\r\n\t\t\t\t\t\t\t\t\tformatAdjustmentValue('");
      out.print(vecThisAdj.elementAt(2));
      out.write("'));\r\n\t\t\t\t\t</SCRIPT></I></BR>\r\n\t");

    	  			} else if (strAdjustmentType.equals("customPriceTC")) {
              	  	CustomProductSetDataBean cpsDB = (CustomProductSetDataBean) vecThisAdj.elementAt(4);
            
      out.write("\r\n\t\t\t\t\t<I><SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryCatalogPricingSubcategoryAndItems")));
      // The empty third argument replaces %1 in the subcategory-and-items label with nothing.
      out.write("',\r\n\t\t\t\t\t\t\t\t\ttrue,\r\n\t\t\t\t\t\t\t\t\t'',\r\n\t\t\t\t\t\t\t\t\tformatAdjustmentValue('");
      out.print(vecThisAdj.elementAt(2));
      out.write("'));\r\n\t\t\t\t\t</SCRIPT></I></BR>\r\n\t");

            	  	// Catalog entries are listed before catalog groups; each entry and group has
            	  	// its own try, so one failing lookup drops only its own row.
            	  	for ( int j = 0; j < cpsDB.getCatalogEntries().size(); j++ ) {
	        			try {
	        				CatalogEntryAccessBean ceAB = cpsDB.getCatalogEntry(j);
	        				String strPartNumber = ceAB.getPartNumber();
              				// Falls back to the part number alone when the description lookup
              				// throws; otherwise the row reads as the short description followed by
              				// the part number in parentheses, such as Widget (PN-1).
              				String strCeName = strPartNumber;
							try {
								CatalogEntryDescriptionAccessBean cedAB 
								= ceAB.getDescription(new Integer(mls_Language));
								strCeName = cedAB.getShortDescription() + " (" + strPartNumber + ")";
							} catch (Exception e) {}

            
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML(strCeName));
      out.write("</I><BR>\r\n\t            ");
}catch(Exception e){}
	        		}
           	 	   	for ( int j = 0; j < cpsDB.getCatalogGroups().size(); j++ ) {
        				try {
        					CatalogGroupAccessBean cgAB = cpsDB.getCatalogGroup(j);
        					// The group name starts as the identifier and is replaced by the
        					// description name in the page language when that lookup succeeds.
        					String strCgName = cgAB.getIdentifier();
        					try {
        						strCgName = cgAB.getDescription(new Integer(mls_Language)).getName();
						} catch (Exception ex){}

            
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(strCgName) );
      out.write("</I><BR>\r\n                    ");
}catch(Exception e){}
	        		}
    	  			}
    	  		}
            }
            
      out.write("\r\n\r\n");
 	} catch (Exception e) {}
      out.write("\r\n");
      out.write("\r\n");
      	
	/*----------------------------------------------------------------- 
	 *    							Custom Pricing
     *-----------------------------------------------------------------
	 *--- Populate CustomPrice Panel
     */
	 try {	
    	
    // Custom pricing panel: the bean exposes parallel string arrays for price lists and offers,
    // and they are joined below by index rather than by key.
    CustomPricingTCDataBean  customPriDataBean = new CustomPricingTCDataBean(new Long(contractId),new Integer(mls_Language));
    com.ibm.commerce.beans.DataBeanManager.activate(customPriDataBean, request);
 
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractCustomPriceListTitle"));
      out.write("</H1>\r\n");

   	String[] strCustomListName = customPriDataBean.getPriceListName();
    String[] strCustomListId = customPriDataBean.getPriceListId();
    String[] strCustomOfferId = customPriDataBean.getOfferId();
    
            // Only the list id array decides allowed or not allowed; the rows below also need list
            // names and a store.
            if (    strCustomListId == null || strCustomListId.length == 0 ) {// check if any adjustments do exist
            
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryCustomPricingNotAllowed"));
      out.write("<BR>\r\n");
} else { 
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryCustomPricingAllowed"));
      out.write("<BR>\r\n");
 } 
    	
        // Store access bean for the current store; when it is null no rows are written, though the
        // allowed or not allowed line has already been.
        StoreAccessBean storeDB = WcsApp.storeRegistry.find(storeId);
        
	if ( strCustomListName != null  && strCustomListName.length != 0 	&& storeDB != null) {
        // get the default currency
        CurrencyManager.getInstance().getDefaultCurrency(storeDB, commandContext.getLanguageId());

        // get the MasterCatalog::MemberId
        String strMemberId = "";
        // Member id of the store's master catalog, used to look up each offer's catalog entry by
        // SKU; if that throws, the first store catalog's member id is used, and with no catalogs
        // it stays empty, so every offer name stays empty.
        try {
        	strMemberId = storeDB.getMasterCatalog().getMemberId();
        } catch (Exception ex) {
            CatalogDataBean catDataBeans[] = (new StoreDataBean(storeDB)).getStoreCatalogs();
            // The loop breaks after its first pass, so it reads only element 0 and only when the
            // array is not empty.
            for (int i = 0; i < catDataBeans.length; i++) {
            	strMemberId = ((CatalogAccessBean)catDataBeans[i]).getMemberId();
            	break;
            }
        }
        // Join rule: a list id entry holds a price list index as a string and an offer id entry
        // holds a list id position. A row prints for each i, j and k where list id j equals i and
        // offer id k equals j. Example: one name, list ids {0} and offer ids {0} print one row.
        for (int i = 0; i < strCustomListName.length; i++) {
       	 	if (strCustomListId != null) {
    	   		for (int j = 0; j < strCustomListId.length; j++) {
    	   			boolean isPriceList = strCustomListId[j].equals(String.valueOf(i));
    	   			if (isPriceList) {
    	   				String strOfferName = "";
    	   				try {
        					// Offer name is the description name of the entry found by master
        					// catalog member id and the j-th SKU; any exception along that chain
        					// leaves it empty.
        					strOfferName = new CatalogEntryAccessBean().findByMemberIdAndSKUNumber(new Long(strMemberId), customPriDataBean.getOfferSkuNumber()[j]).getDescription(commandContext.getLanguageId()).getName();
        				} catch (Exception ex) {}
    	   				if (strCustomOfferId != null) {
    	   					for (int k = 0; k < strCustomOfferId.length; k++) {
    	   						// The list id half of this test repeats isPriceList, which is
    	   						// already true here, so only the offer id match filters rows.
    	   						if (strCustomListId[j].equals(String.valueOf(i)) && strCustomOfferId[k].equals(String.valueOf(j))) {
     
      // Arguments: the custom pricing label, the offer name for %1, its SKU for %2, the k-th price
      // formatted by parent.numberToCurrency with the k-th currency and the language id for %3,
      // and the raw currency code for %4.
      out.write("\r\n\t\t\t\t\t\t\t\t\t<I><SCRIPT>changeSpecialText(\"");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryCustomPricingText")));
      out.write("\",\r\n\t\t\t\t\t\t\t\t\t\t\t     true,\r\n\t\t\t\t\t\t\t\t\t\t\t     \"");
      out.print(UIUtil.toJavaScript(toHTML(strOfferName)));
      out.write("\",\r\n\t\t\t\t\t\t\t\t\t\t\t     \"");
      out.print(UIUtil.toJavaScript(toHTML(customPriDataBean.getOfferSkuNumber()[j])));
      out.write("\",\r\n\t\t\t\t\t\t\t\t\t\t\t\tparent.numberToCurrency(");
      out.print( customPriDataBean.getOfferPriceValue()[k]);
      out.write(", \"");
      out.print( customPriDataBean.getOfferPriceCurrency()[k]);
      out.write("\", \"");
      out.print( mls_Language);
      out.write("\"),\r\n\t\t\t\t\t\t\t\t\t\t\t     \"");
      out.print( customPriDataBean.getOfferPriceCurrency()[k]);
      out.write("\");\r\n\t\t\t\t\t\t\t\t\t</SCRIPT></I><BR>\r\n");

    	   							}
    	   						}
    	   					}
    	   				}
    	   			}
    	   		}
	        }
	}
            
      out.write("\r\n\r\n");
 }	catch (Exception e1) {
 } 
      out.write("\r\n");
 } 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\t\r\n");

	/*----------------------------------------------------------------
	 *                  ProductSetContractPanel
	 *-----------------------------------------------------------------
	 *--- Populate productSetContractPanel (TC child)
	 
     */
	
	/*
	 * get the ExclusionPS and InclusionPS vectors
	 */
	try {
	    // Product set panel, written for every usage; its heading text depends on whether the
	    // usage is referral, hosting or neither.
	    ProductSetTCDataBean  prodSetDataBean = new ProductSetTCDataBean(new Long(contractId), new Integer(mls_Language));
	    com.ibm.commerce.beans.DataBeanManager.activate(prodSetDataBean, request);
	    
      out.write("\r\n\r\n");

	if ( ContractCmdUtil.isReferralContract(contractUsage) ) {
      
      out.write("\r\n\t\t<H1>");
      out.print(contractsNLS.get("distributorProductSetInclusion"));
      out.write("</H1>\r\n");
} else if ( ContractCmdUtil.isHostingContract(contractUsage) ) {
      
      out.write("\r\n\t\t<H1>");
      out.print(contractsNLS.get("resellerCatalogEntitlement"));
      out.write("</H1>\r\n");
} else {
      
      out.write("\r\n\t  <H1>");
      out.print(contractsNLS.get("contractPricingConstraintsPanelTitle"));
      out.write("</H1>\r\n ");
}
//end of if statement to control which text will be placed in the title
      out.write("\r\n\r\n\t");

    	  // Example: one standard and two custom exclusions give 3, so the exclusion heading
    	  // prints, then one standard row and the entries and groups of both custom sets;
    	  // adjust_count is reused below for inclusions.
    	  int adjust_count = prodSetDataBean.getCustomExclusionPS().size() + prodSetDataBean.getStandardExclusionPS().size();  
          if (adjust_count != 0)			// check if any adjustments do exist
          {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryProductConstraintsExclusionList")); 
      out.write("<BR>\r\n\t");

	      // ----- StandardExclusionPS loop [warning: same type of structure as StandardInclusionPS]  -----------
	      for (int i = 0; i < prodSetDataBean.getStandardExclusionPS().size(); i++)
	      {
	          // Element 3 of a standard product set vector is the text printed for it, escaped
	          // with toHTML.
	          Vector vecThisAdj = prodSetDataBean.getStandardExclusionPS(i);	 
      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(vecThisAdj.elementAt(3)));
      out.write("</I><BR>\r\n          ");

          }
	      
	      // ----- CustomExclusionPS loop [warning: same type of structure as CustomInclusionPS]  -----------
	      // note: ComparisonType not desplayed
          for (int i = 0; i < prodSetDataBean.getCustomExclusionPS().size(); i++)
          {
          	Vector vecThisAdj = prodSetDataBean.getCustomExclusionPS(i);	 
          	// Element 2 of a custom product set vector is the CustomProductSetDataBean whose
          	// entries and groups are listed; custom inclusions below use the same layout.
          	CustomProductSetDataBean cpsDB = (CustomProductSetDataBean) vecThisAdj.elementAt(2);

	  		for ( int j = 0; j < cpsDB.getCatalogEntries().size(); j++ ) {
    			try {
					CatalogEntryAccessBean ceAB = cpsDB.getCatalogEntry(j);
					String strPartNumber = ceAB.getPartNumber();
					String strCeName = strPartNumber;
					try {
						CatalogEntryDescriptionAccessBean cedAB 
						= ceAB.getDescription(new Integer(mls_Language));
						strCeName = cedAB.getShortDescription() + " (" + strPartNumber + ")";
					} catch (Exception e) {}

      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML(strCeName));
      out.write("</I><BR>\r\n          ");
}catch(Exception e){}
    		}
	  		for ( int j = 0; j < cpsDB.getCatalogGroups().size(); j++ ) {
				try {
					CatalogGroupAccessBean cgAB = cpsDB.getCatalogGroup(j);
					String strCgName = cgAB.getIdentifier();
					try {
						strCgName = cgAB.getDescription(new Integer(mls_Language)).getName();
					} catch (Exception ex){}

      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(strCgName) );
      out.write("</I><BR>\r\n          ");
}catch(Exception e){}
	        }
	      }
	  } else
	  {
	
      out.write("\r\n\t\t\t");
 		 // With no exclusions the empty message depends on usage; the distributor and reseller
 		 // empty texts are written nowhere else on the page.
 		 if ( ContractCmdUtil.isReferralContract(contractUsage) ) 
		 {
      
      out.write("\r\n\t\t\t\t\t");
      out.print( contractsNLS.get("distributorProductSetInclusionEmpty"));
      out.write("<BR>\r\n\t\t\t");
} else if ( ContractCmdUtil.isHostingContract(contractUsage) )
		{
      
      out.write("\r\n\t\t\t\t\t");
      out.print( contractsNLS.get("resellerCatalogEntitlementEmpty"));
      out.write("<BR>\r\n\t\t\t");
} else {
      
      out.write("\r\n\t\t\t\t\t");
      out.print( contractsNLS.get("summaryProductConstraintsExclusionNotAllowed") );
      out.write("<BR>\r\n\t\t\t ");
}
		//end of if statement to control which text will be placed in the message
      out.write("\r\n\t\t\r\n\t");
}
      out.write("\r\n\t");


	/*
	 *---------------------------------------------------------------
	 *                  Product Set Inclusion Panel
	 *---------------------------------------------------------------
	 *
     */
      
      out.write("\r\n\t");
      out.write("\r\n\t");
 // Inclusions appear only for buyer usages; inside, all three usage branches print
 // summaryProductConstraintsInclusionNotAllowed, so the branching does not change the empty
 // message.
 if ( ContractCmdUtil.isBuyerContract(contractUsage) )
	{
      out.write("\r\n\r\n\t<BR>\r\n\t");


    	adjust_count = prodSetDataBean.getCustomInclusionPS().size() + prodSetDataBean.getStandardInclusionPS().size();
    	if (adjust_count == 0)
    	{
      
      out.write("\r\n\t\t");
 		 
		 if ( ContractCmdUtil.isReferralContract(contractUsage) ) 
		 {
      
      out.write("\r\n\t\t\t");
      out.print( contractsNLS.get("summaryProductConstraintsInclusionNotAllowed"));
      out.write("<BR>\r\n\t\t");
 	
		  }else if ( ContractCmdUtil.isHostingContract(contractUsage) )
			{
      
      out.write("\r\n\t\t\t\t");
      out.print( contractsNLS.get("summaryProductConstraintsInclusionNotAllowed"));
      out.write("<BR>\r\n\t\t");
 	
			}
			else
			 {
      
      out.write("\r\n\t\t\t\t");
      out.print( contractsNLS.get("summaryProductConstraintsInclusionNotAllowed"));
      out.write("<BR>\r\n\t\t ");

			 }
      
      out.write("\r\n\r\n\t\t\r\n\t");
  } 
        	else
        	{
      
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryProductConstraintsInclusionList"));
      out.write("<BR>\r\n\t");

				// ----- StandardInclusionPS loop [warning: same type of structure as StandardExclusionPS]  -----------
	 			for (int i = 0; i < prodSetDataBean.getStandardInclusionPS().size(); i++)
	 			{
					// As in the exclusion loop, element 3 is the printed text; the custom loop
					// below mirrors the custom exclusion loop.
					Vector vecThisAdj = prodSetDataBean.getStandardInclusionPS(i);	 
      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(vecThisAdj.elementAt(3)));
      out.write("</I><BR>\r\n        ");
  }
	      
	            // ----- CustomInclusionPS loop [warning: same type of structure as CustomExclusionPS]  -----------
	            for (int i = 0; i < prodSetDataBean.getCustomInclusionPS().size(); i++)
	 			{
					Vector vecThisAdj = prodSetDataBean.getCustomInclusionPS(i);	 
          			CustomProductSetDataBean cpsDB = (CustomProductSetDataBean) vecThisAdj.elementAt(2);

		  			for ( int j = 0; j < cpsDB.getCatalogEntries().size(); j++ ) {
    					try {
						CatalogEntryAccessBean ceAB = cpsDB.getCatalogEntry(j);
						String strPartNumber = ceAB.getPartNumber();
						String strCeName = strPartNumber;
						try {
							CatalogEntryDescriptionAccessBean cedAB 
							= ceAB.getDescription(new Integer(mls_Language));
							strCeName = cedAB.getShortDescription() + " (" + strPartNumber + ")";
						} catch (Exception e) {}

      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML(strCeName));
      out.write("</I><BR>\r\n          ");
}catch(Exception e){}
	        		}
           	 	   	for ( int j = 0; j < cpsDB.getCatalogGroups().size(); j++ ) {
        				try {
        					CatalogGroupAccessBean cgAB = cpsDB.getCatalogGroup(j);
        					String strCgName = cgAB.getIdentifier();
        					try {
        						strCgName = cgAB.getDescription(new Integer(mls_Language)).getName();
        					} catch (Exception e){}
      
      out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(strCgName) );
      out.write("</I><BR>\r\n          ");
} catch(Exception e){}
	        		}
	            }
        	}
      out.write("\r\n");
	}
      out.write("\r\n");
} catch (Exception e)
{
}

      out.write("\r\n\t\r\n");
      out.write("\r\n");
 // end of productSetContractPanel 
 
 if ( ContractCmdUtil.isBuyerContract(contractUsage) ) {
      // Shipping mode, charge and address panels are written only for buyer usages, each in its
      // own try so one failure does not hide the others.
      out.write("\r\n");
 try {
		/*
		 * get the ShippingModeTC
		 */
    	
    ShippingTCShippingModeDataBean  shipModeDataBean = new ShippingTCShippingModeDataBean(new Long(contractId),new Integer(mls_Language));
   	com.ibm.commerce.beans.DataBeanManager.activate(shipModeDataBean, request);
 
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("contractShippingModePanelPrompt"));
      out.write("</H1>\r\n\t");

       // An empty vector selects summaryShippingModesNotAllowed; otherwise each mode becomes one
       // indented policy description.
       if (shipModeDataBean.getShippingMode().size() != 0) {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryShippingModesAllowed"));
      out.write("<BR>\r\n\t");

        for (int i = 0; i < shipModeDataBean.getShippingMode().size(); i++ ) {
            // Element 1 of each shipping mode vector is a policy id string; a PolicyDataBean is
            // populated for it in the page language to get its short description, and a
            // non-numeric id ends the panel through the catch.
            Vector vec = shipModeDataBean.getShippingMode(i);
    		PolicyDataBean policy = new PolicyDataBean();
            policy.setId(new Long((String) vec.elementAt(1)));
            policy.setLanguageId(new Integer(mls_Language));
            policy.populate();
        
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(policy.getShortDescription()) );
      out.write("</I><BR>\r\n\t");

        }
        }
        else {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryShippingModesNotAllowed"));
      out.write("<BR>\r\n\t");
}
      out.write("\r\n");
  } catch (Exception e) {}
      out.write("\r\n\r\n");

	try {
		/*
		 * get the ShippingChargeTC
		 */

      		ShippingTCShippingChargeDataBean  shipChargeDataBean = new 
                ShippingTCShippingChargeDataBean(new Long(contractId), 
                new Integer(mls_Language));
       		com.ibm.commerce.beans.DataBeanManager.activate(shipChargeDataBean, request);
 
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("contractShippingChargePanelPrompt"));
      out.write("</H1>\r\n\t");

       // Same pattern as shipping modes: element 1 of each charge vector is a policy id whose
       // short description is listed.
       if (shipChargeDataBean.getShippingCharge().size() != 0) {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryShippingChargeTypeAllowed"));
      out.write("<BR>\r\n\t");

        for (int i = 0; i < shipChargeDataBean.getShippingCharge().size(); i++ ) {
            Vector vec = shipChargeDataBean.getShippingCharge(i);
    		PolicyDataBean policy = new PolicyDataBean();
            policy.setId(new Long((String) vec.elementAt(1)));
            policy.setLanguageId(new Integer(mls_Language));
            policy.populate();
        
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(policy.getShortDescription()) );
      out.write("</I><BR>\r\n\t");

        }
        }
        else {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryShippingChargeTypeNotAllowed"));
      out.write("<BR>\r\n\t");
}
      out.write("\r\n");
  } catch (Exception e) {}
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 
	try {
		/*
		 * get the ShipToAddressTC
		 */

      	ShippingTCShipToAddressDataBean  shipToAddressDataBean = new 
                 ShippingTCShipToAddressDataBean(new Long(contractId),new Integer(mls_Language));
     	com.ibm.commerce.beans.DataBeanManager.activate(shipToAddressDataBean, request);
 
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("contractShippingAddressPanelPrompt"));
      out.write("</H1>\r\n\t");

       // The count of stored nicknames decides allowed; the allowed line is printed even if none
       // of them later matches an address.
       if (shipToAddressDataBean.getShippingAddress().size() != 0) {
        
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryShippingAddressesAllowed"));
      out.write("<BR>\r\n\r\n");

		// Without an account id the nicknames in element 1 are listed as stored; with one, each
		// nickname is matched against the account customer's addresses to print the full address.
		if(contractAccountId == null) {
	        for (int i = 0; i < shipToAddressDataBean.getShippingAddress().size(); i++ ) {
    	        Vector vec = shipToAddressDataBean.getShippingAddress(i);
        	    String shipToNN = (String) vec.elementAt(1);
            
      out.write("\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML(shipToNN));
      out.write("</I><BR>\r\n");

	        }
		} else {
		    AccountDataBean adb = new AccountDataBean(contractAccountId, new Integer(mls_Language));
		    com.ibm.commerce.beans.DataBeanManager.activate(adb, request);
		    // The customer's address list is loaded once for that member and reused for every
		    // shipping address row.
		    Long customerId = new Long(adb.getCustomerId());

			AddressDataBean adbans[] = null;
			AddressListDataBean andb = new AddressListDataBean();

		    andb.setMemberId(customerId);
		    com.ibm.commerce.beans.DataBeanManager.activate(andb, request);
		    adbans = andb.getAddressList();

	        for (int i = 0; i < shipToAddressDataBean.getShippingAddress().size(); i++ ) {
    	        Vector vec = shipToAddressDataBean.getShippingAddress(i);
    	        String addressId = null;
    	        // get the address id for nickname
    	        for (int j = 0; j < adbans.length; j++) {
        	    	// Linear search by nickname where the first match wins; a nickname with no
        	    	// match leaves addressId null and the continue below skips it, so it prints
        	    	// nothing.
        	    	if (adbans[j].getNickName().equals((String)vec.elementAt(1))) {
        	    		addressId = adbans[j].getAddressId();
        	    		break;
        	    	}
            	}
    	        if (addressId == null)
    	        	continue;
    	        // Populates the matched address by id so every field below comes from the same
    	        // record.
    	        AddressDataBean adb1 = new AddressDataBean();
    	        adb1.setAddressId(addressId);
    	        adb1.populate();
            
      			out.write("\r\n\r\n\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      			out.print(toHTML(adb1.getNickName()));
      			out.write("</I><BR>\r\n\t\t\t\r\n\t");
	
    	        // Each field is escaped first; address2, address3 and state turn null into empty,
    	        // while the other fields are left as they are.
    	        String address1 = toHTML(adb1.getAddress1());
		        String address2 = toHTML(adb1.getAddress2());
		        String address3 = toHTML(adb1.getAddress3());
    	        String city = toHTML(adb1.getCity());
    	        String state = toHTML(adb1.getState());
    	        String country = toHTML(adb1.getCountry());
    	        String zipCode = toHTML(adb1.getZipCode());
		        if (address2 == null)
	    	        address2 = "";
	    	    if (address3 == null)
	        		address3 = "";
	        	if (state == null)
	    	    	state = "";

				
      out.write("\r\n\r\n\t\t");
  // Field order follows the locale string: ja_JP, ko_KR, zh_CN and zh_TW print country and zip,
  // state and city with no space, then street lines; fr_FR and de_DE print street, zip and city,
  // state only for de_DE, then country; others print street, city state zip, then country.
  if (locale.toString().equals("ja_JP") || locale.toString().equals("ko_KR") || locale.toString().equals("zh_CN") || locale.toString().equals("zh_TW"))  
 {
      
      out.write("\r\n\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(country);
      out.write("&nbsp;");
      out.print(zipCode);
      out.write("</I><BR>\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( state );
      out.print(city);
      out.write("</I><BR>\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("</I><br><br>\r\n\t\t\t\r\n\t\t");
 } else if(locale.toString().equals("fr_FR") || locale.toString().equals("de_DE")){
      
      out.write("\r\n\t     \r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("</I><br>\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( zipCode );
      out.write("&nbsp;");
      out.print(city);
      out.write("</I><BR>\r\n\t\t\t\t\t\t");
  if(locale.toString().equals("de_DE")) {
      
      out.write("\r\n\t\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(state);
      out.write("</I><BR>\r\n\t\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(country);
      out.write("&nbsp;</I><br><br>\r\n\t\t");
  } else {
      
      out.write("\r\n\t\t\t\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("</I><br>\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( city );
      out.write("&nbsp;");
      out.print(state);
      out.write("&nbsp;");
      out.print(zipCode);
      out.write("</I> <BR>\r\n\t\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(country);
      out.write("&nbsp;</I><br><br>\r\n\t\t");
}

			}
		}

		} else {
		
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryShippingAddressesNotAllowed"));
      out.write("<BR>\r\n\t");

        }
        
      out.write("\r\n");
  } catch (Exception e) {}
      out.write("\r\n");
  } 
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
 
// Referral interface panel, written only for referral usages.
if ( ContractCmdUtil.isReferralContract(contractUsage) ) {
      out.write("\t\r\n\r\n\t\t");
 try { // referral panel 
	 
      out.write("\r\n\t\t<BR><H1>");
      out.print(contractsNLS.get("distributorReferralInterface"));
      out.write("</H1>\r\n\t\t\t");

		  	TermConditionAccessBean termAccessBean = new TermConditionAccessBean();
		    termAccessBean.setInitKey_referenceNumber(contractId.toString()); // referenceNumber of the term condition    
    	                 
    
			TermConditionAccessBean tcIdentifier;
			ReferralInterfaceTCAccessBean RITC_MD;
			
	
			// Finds the ReferralInterfaceTC terms of this contract; each one found writes either
			// its policy list with the referral settings or the empty message, so two such terms
			// would show the block twice.
			Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType( new Long (contractId), "ReferralInterfaceTC" );
		
			if ( e.hasMoreElements() ) {
				
      
      out.write("\r\n\t\t\t\t");
 while ( e.hasMoreElements( ) ) {
				
					tcIdentifier = (TermConditionAccessBean) e.nextElement();	                                  					
			
					RITC_MD = new ReferralInterfaceTCAccessBean();
					// The term's reference number keys the referral interface bean whose business
					// policies are read.
					RITC_MD.setInitKey_referenceNumber(tcIdentifier.getReferenceNumber());
					BusinessPolicyAccessBean business[] = RITC_MD.getPolicies();  
					
					if ( business == null || business.length == 0 ) {
						
      
      out.write("\r\n\t\t\t\t\t\t\t");
      out.print(contractsNLS.get("distributorReferralInterfaceEmpty"));
      out.write("<BR>\r\n\t\t\t\t\t");

					} else {
						
      
      out.write("\r\n\t\t\t\t\t\t");
      out.print(contractsNLS.get("distributorReferralInterfacePolicies"));
      out.write("\r\n\t\t\t\t\t\t");

						for (int j = 0; j < business.length; j++) {
      
      out.write("\r\n\t\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  <I> ");
      out.print(toHTML(business[j].getPolicyName()));
      out.write("</I>\r\n\t\t\t\t\t\t");

					   	} 
				    	
      out.write("\r\n\r\n\t\t\t\t\t\t");
 
	                    // Referral settings are keyed by store id and contract id, not by the
	                    // term, so every term found shows the same values; keys and command
	                    // context are set before populate is called.
	                    ReferralDataBean updatableReferralDateBean = new ReferralDataBean();
    	                updatableReferralDateBean.setDataBeanKeyStoreId(storeId);
        	            updatableReferralDateBean.setDataBeanKeyContractId(new Long(contractId));
            	        updatableReferralDateBean.setCommandContext(commandContext);
                	    updatableReferralDateBean.populate();

      
      out.write("\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorIdentifier"));
      out.write("<I> ");
      out.print(toHTML(updatableReferralDateBean.getIdentifier()));
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorBackOrdersAllowed"));
      out.write("<I> ");
      // Settings from here on are printed as returned, without toHTML.
      out.print(updatableReferralDateBean.getBackOrders());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorTimeout"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getRequestTimeout());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorUOM"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getUomStandard());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorBatchAvailabilityRequestEnabled"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getBatchAvailabilityRequestEnabled());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorBatchAvailabilityRequestAuthorize"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getBatchAvailabilityRequestAuthenticationRequired());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorBatchAvailabilityRequestTimeout"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getBatchAvailabilityRequestTimeout());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorQuotationRequestEnabled"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getQuoteRequestEnabled());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorQuotationRequestAuthorize"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getQuoteRequestAuthenticationRequired());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorQuotationRequestTimeout"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getQuoteRequestTimeout());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorShopcartTransferRequestEnabled"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getShopcartRequestEnabled());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorShopcartTransferRequestAuthorize"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getShopcartRequestAuthenticationRequired());
      out.write("</I>\r\n\t\t\t\t\t\t<BR>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  ");
      out.print(contractsNLS.get("distributorShopcartTransferRequestTimeout"));
      out.write("<I> ");
      out.print(updatableReferralDateBean.getShopcartRequestTimeout());
      out.write("</I>\r\n\r\n\t\t\t\t\t");
 } 
      out.write("\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t");
 }  // end of while 
      out.write("\t\t\r\n\t\t\t");
 }  else
		{
      
      out.write("\r\n\t\t \t\t");
  
      out.write("\r\n\t\t\t\t");
      out.print( contractsNLS.get("distributorReferralInterfaceEmpty"));
      out.write("<BR>\r\n\t\t\t");

    	} 
      out.write("\t\t\r\n\t\t\t\t   \r\n\t\t");
} catch (Exception e) {}
      out.write("\r\n\t\t\r\n");
 }
      out.write("\t\t\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 // Payment, returns, order approval, documentation and account panels are written only for buyer
 // usages.
 if ( ContractCmdUtil.isBuyerContract(contractUsage) ) {
      out.write("\r\n");
 try { // payment and returns panel 
	 
      	PaymentTCDataBean  payment_bean = new PaymentTCDataBean(new Long(contractId), new Integer(mls_Language));
       	com.ibm.commerce.beans.DataBeanManager.activate(payment_bean, request);
 
      out.write("\r\n\r\n\t\t");
 if ( ContractCmdUtil.isReferralContract(contractUsage) ) {
      
      out.write("\r\n\t\t\t<H1>");
      out.print(contractsNLS.get("distributorPayment"));
      out.write("</H1>\r\n\t\t");
} else if ( ContractCmdUtil.isHostingContract(contractUsage) ) {
      
      out.write("\r\n\t\t\t<H1>");
      out.print(contractsNLS.get("resellerPayment"));
      out.write("</H1>\r\n\t\t");
} else {
      
      out.write("\r\n\t\t\t\t<H1>");
      out.print(contractsNLS.get("contractPaymentTitle"));
      out.write("</H1>\r\n\t\t ");
}
      
      out.write("\r\n\r\n\t");

	        // Display names of the allowed payment methods; null and empty both select the not
	        // allowed text.
	        String[] name_display = payment_bean.getDisplayName();
	        if (name_display == null || name_display.length == 0)
	        {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPaymentListNotAllowed"));
      out.write("<BR>\r\n\t");

	        } else
	        {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPaymentList"));
      out.write("<BR>\r\n\t");

	        	for (int i = 0; i < name_display.length; i++ ) {
      
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML(name_display[i]));
      out.write("</I><BR>\r\n\t");

	        	}
        	}
      
      out.write("\r\n\r\n\t");
 //credit line allowed
	 			ContractDataBean creditLine_Bean = new ContractDataBean(new Long(contractId) ,new Integer(mls_Language) );
  				com.ibm.commerce.beans.DataBeanManager.activate(creditLine_Bean, request); 
	 			if (  creditLine_Bean.getCreditLineAllowed() == true ) {
        	
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPaymentCreditAllowed"));
      out.write("<BR>\r\n\t");
} else {           	
      out.write("\r\n\t\t");
if ( ContractCmdUtil.isReferralContract(contractUsage) ) {
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("distributorPaymentCreditNotAllowed"));
      out.write("<BR>\r\n\t\t");
} else if ( ContractCmdUtil.isHostingContract(contractUsage) ) {
      
      out.write("\r\n\t\t\t");
      out.print(contractsNLS.get("resellerPaymentCreditNotAllowed"));
      out.write("<BR>\r\n\t\t");
} else {
      
      out.write("\r\n\t\t\t\t");
      out.print(contractsNLS.get("summaryPaymentCreditNotAllowed"));
      out.write("<BR>\r\n\t\t ");
}
      out.write("\r\n\t\t\r\n\t\t\r\n\t");
          } 
      out.write("\r\n");

	} catch (Exception e) {}
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");


	// Display returns panel

	try
	{
	      ReturnTCDataBean  return_bean = new ReturnTCDataBean(new Long(contractId), new Integer(mls_Language));
 	     com.ibm.commerce.beans.DataBeanManager.activate(return_bean, request);
 
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractReturnChargePanelPrompt"));
      out.write("</H1>\r\n\t");

		// An empty return charge reference number selects the not allowed text; otherwise the
		// charge and approval policies are each loaded by number in the page language.
		if (return_bean.getReturnChargeReferenceNumber().length() == 0) {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryReturnsNotAllowed"));
      out.write("<BR>\r\n\t");

       	} else {
        	PolicyDataBean chg_policy = new PolicyDataBean();
       		chg_policy.setId(new java.lang.Long(return_bean.getReturnChargePolicyNumber()));
       		chg_policy.setLanguageId(new Integer(mls_Language));
       		chg_policy.populate();
        	
        	PolicyDataBean approval_policy = new PolicyDataBean();
       		approval_policy.setId(new java.lang.Long(return_bean.getReturnApprovalPolicyNumber()));
       		approval_policy.setLanguageId(new Integer(mls_Language));
       		approval_policy.populate();

      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryReturnsText"));
      out.write(" <I>");
      out.print( toHTML(chg_policy.getShortDescription()) );
      out.write("</I><BR>\r\n\t\t");
      out.print(contractsNLS.get("summaryReturnsApproval"));
      out.write(" <I>");
      out.print( toHTML(approval_policy.getShortDescription()) );
      out.write("</I><BR>\r\n\t");

        }
        
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("contractReturnPaymentPanelPrompt"));
      out.write("</H1>\r\n\t");

		if (return_bean.getReturnPaymentReferenceNumbers() == null || return_bean.getReturnPaymentReferenceNumbers().length == 0) {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryReturnsPaymentsNotAllowed"));
      out.write("<BR>\r\n\t");

       	} else {
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryReturnsPaymentAllowed"));
      out.write("<BR>\r\n\t");
       	
       		// One payment policy per reference number, read by the same index i.
       		for (int i = 0; i < return_bean.getReturnPaymentReferenceNumbers().length; i++) {
        		PolicyDataBean pay_policy = new PolicyDataBean();
       			pay_policy.setId(new java.lang.Long(return_bean.getReturnPaymentPolicyNumber(i)));
       			pay_policy.setLanguageId(new Integer(mls_Language));
       			pay_policy.populate();
        
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( toHTML(pay_policy.getShortDescription()) );
      out.write("</I><BR>\r\n\t");

       		}
   		}
        
      out.write("\r\n\r\n");
 
		 } catch (Exception e) {} 
      out.write("\r\n\r\n");

	// Order Approval Panel

	try
	{
		OrderApprovalTCDataBean  oa_bean = new OrderApprovalTCDataBean(new Long(contractId), new Integer(mls_Language));
       	com.ibm.commerce.beans.DataBeanManager.activate(oa_bean, request);
	  
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractOrderApprovalHeading"));
      out.write("</H1>\r\n\t");

		// With approval, changeSpecialText puts the bean value formatted by
		// parent.numberToCurrency with the bean currency and language in place of %1 and the
		// currency code in place of %2, without indenting.
		if (oa_bean.getHasOrderApproval() == false)        
		{
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryOrderApprovalNotAllowed"));
      out.write("<BR>\r\n\t");

        } else {
        
      out.write("\r\n\t\t<SCRIPT>changeSpecialText('");
      out.print(contractsNLS.get("summaryOrderApprovalAllowed"));
      out.write("',\r\n\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\tparent.numberToCurrency(");
      out.print( oa_bean.getValue());
      out.write(", \"");
      out.print( oa_bean.getCurrency());
      out.write("\", \"");
      out.print( mls_Language);
      out.write("\"),\r\n\t\t\t\t\t\t'");
      out.print(oa_bean.getCurrency());
      out.write("');\r\n\t\t</SCRIPT>\r\n\t\t\r\n\t");
 
		 } 
      out.write("\r\n");

	 } catch (Exception e) {} 
      out.write("\r\n\r\n");

	// additional information panel and attachments
	

	try { 
		// Attachments and remarks come from a fresh ContractDataBean; each attachment vector
		// element is cast to a string and escaped.
		ContractDataBean infoBean = new ContractDataBean(new Long(contractId), new Integer(mls_Language));
       	com.ibm.commerce.beans.DataBeanManager.activate(infoBean, request);
	
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractDocumentationPanelPrompt"));
      out.write("</H1>\r\n\t");

	 //attachment
   		if (infoBean.getContractAttachments().size() != 0) {
        	
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryAttachmentsAllowed"));
      out.write("<BR>\r\n\t\t");

    		Vector docVector = infoBean.getContractAttachments();
   		  	for (int j = 0; j < docVector.size(); j++ ) {
            
      out.write("\r\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(toHTML((String)docVector.elementAt(j)));
      out.write("</I><BR>\r\n\t\t");

       		}
       	
      out.write("\r\n\t");

		} 
		else {
        	
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryAttachmentsNotAllowed"));
      out.write("<BR>\r\n\t");

		}   
		
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("contractRemarksTitle"));
      out.write("</H1>\r\n\t");

   		// Remarks follow the same toJavaScript and decodeNewLinesForHtml route as the contract
   		// description in the general panel.
   		if (infoBean.getContractComment() != null && infoBean.getContractComment().length() != 0) {
        	
      out.write("\r\n\t\t<I><SCRIPT>document.writeln(decodeNewLinesForHtml('");
      out.print(UIUtil.toJavaScript(infoBean.getContractComment()));
      out.write("'))</SCRIPT></I><BR>\r\n\t");

   		} 
		else{
        	
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryContractRemarksNotAllowed"));
      out.write("<BR>\r\n\t");
 }
      out.write("\r\n");
		 } catch (Exception e) {} 
      out.write("\r\n\r\n");
     
	/*				-----------------------------------------
	 *								Account Panel
     */

if ( contractAccountId != null ) {
      // Account panels run only when the first block stored an account id, which needs a usage
      // that is neither hosting nor referral and that block reaching the assignment.
      out.write("\r\n<H1>");
      out.print(contractsNLS.get("accountSummaryTitle"));
      out.write("</H1>\r\n");
     
	    try { 
  			// The contract id is set on the account bean before activation; customer and
  			// representative fields are escaped one by one.
  			AccountDataBean  account_bean = new AccountDataBean(contractAccountId, new Integer(mls_Language));
     		account_bean.setContractId(contractId);
			com.ibm.commerce.beans.DataBeanManager.activate(account_bean, request);
      
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("accountCustomerPanelTitle"));
      out.write("</H1>\r\n\r\n\t");
      out.print(contractsNLS.get("summaryAccountCustomerOrganization"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getCustomerName()));
      out.write("</I><BR>\r\n\t");
      out.print(contractsNLS.get("summaryAccountCustomerContact"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getCustomerContactName()));
      out.write("</I><BR>\r\n\t");
      out.print(contractsNLS.get("summaryAccountCustomerContactInformation"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getCustomerContactInformation()));
      out.write("</I><BR>\r\n\t");

	        // The catalog purchase flag picks one of two fixed texts.
	        if (account_bean.getAllowCatalogPurchases()) {
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryAccountPurchasesAllowed"));
      out.write("<BR>\r\n\t");

	        } else {
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryAccountPurchasesNotAllowed"));
      out.write("<BR>\r\n\t");
 }
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("accountRepresentativePanelTitle"));
      out.write("</H1>\r\n\r\n\t");
      out.print(contractsNLS.get("summaryAccountRepresentativeOrganization"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getSellingOrgName()));      
      out.write("</I><BR>\r\n\t");
      out.print(contractsNLS.get("summaryAccountRepresentativeDepartment"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getRepresentativeName()));
      out.write("</I><BR>\r\n\t");
      out.print(contractsNLS.get("summaryAccountRepresentativeRep"));
      out.write(" <I>");
      out.print( toHTML(account_bean.getRepresentativeContactName()));
      out.write("</I><BR>\r\n\r\n");

			} 
	
		catch (Exception e) { 
} 
      
      out.write("\r\n\r\n");
  

	    try { 
	    	// Purchase order, invoicing and financial beans are keyed by the account id, not the
	    	// contract id.
	    	PurchaseOrderTCDataBean  po_bean = new PurchaseOrderTCDataBean(contractAccountId, new Integer(mls_Language));
       		com.ibm.commerce.beans.DataBeanManager.activate(po_bean, request);
		
			String[] strPOBNumber = po_bean.getPOBNumber();
			String[] strPOLNumber = po_bean.getPOLNumber();
			String[] strPOLCurrency = po_bean.getPOLCurrency();
			String[] strPOLValue = po_bean.getPOLValue();

      
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractPurchaseOrderTitle"));
      out.write("</H1>\r\n\t");

	        // POIndividual 1 prints individual allowed with uniqueness allowed, 0 prints
	        // individual allowed with uniqueness not allowed, and any other value prints only
	        // individual not allowed.
	        if (po_bean.getPOIndividual() == 1) {
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPurchaseOrderIndividualAllowed"));
      out.write("<BR>\r\n\t\t");
      out.print(contractsNLS.get("summaryPurchaseOrderUniquenessAllowed"));
      out.write("<BR>\r\n\t");

        } else {
        	if ( po_bean.getPOIndividual() == 0) {
    			
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPurchaseOrderIndividualAllowed"));
      out.write("<BR>\r\n\t\t");
      out.print(contractsNLS.get("summaryPurchaseOrderUniquenessNotAllowed"));
      out.write("<BR>\r\n\t");

        	} 
        	else
        	{
        	
      
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryPurchaseOrderIndividualNotAllowed"));
      out.write("<BR>\r\n\t");

        	}
        }
	
      out.write("\r\n\t\r\n\t");

	        // Each spending row reads the i-th PO number, value and currency; the three arrays
	        // share index i, bounded only by the number array's length.
	        if (po_bean.getPOLNumber() != null) {
		        for (int i = 0; i < po_bean.getPOLNumber().length; i++ ) {
		        
      out.write("\r\n\t\t<SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryPurchaseOrderSpendingAllowed")));
      out.write("',\r\n\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\t'");
      out.print(UIUtil.toJavaScript(toHTML(strPOLNumber[i])));
      out.write("',\r\n\t\t\t\t\t\tparent.numberToCurrency(");
      out.print(strPOLValue[i]);
      out.write(", \"");
      out.print(strPOLCurrency[i]);
      out.write("\", \"");
      out.print( mls_Language);
      out.write("\"),\r\n\t\t\t\t\t\t'");
      out.print(strPOLCurrency[i]);
      out.write("');\r\n\t\t</SCRIPT>\r\n\t\t<BR>\r\n\t");

    		      }
    		}
      
      out.write("\r\n\r\n\t");
 //print the deny spend all party
        	if (po_bean.getPOBNumber() != null) {
        		for ( int i = 0; i < po_bean.getPOBNumber().length; i++) {
        			
      
      out.write("\r\n\t\t<SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript((String) contractsNLS.get("summaryPurchaseOrderSpendingNotAllowed")));
      out.write("',\r\n\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\t'");
      out.print(UIUtil.toJavaScript(toHTML(strPOBNumber[i])));
      out.write("');\r\n\t\t</SCRIPT>\r\n\t\t<BR>\r\n\t");

	       		}
        	}
        
      out.write("\r\n\r\n");

		} 
		catch (Exception e) { }

      out.write("\r\n\r\n");

		try {

			InvoicingTCDataBean invoice_bean = new InvoicingTCDataBean(contractAccountId, new Integer(mls_Language));
       		com.ibm.commerce.beans.DataBeanManager.activate(invoice_bean, request);
 
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("contractInvoicingPanelPrompt"));
      out.write("</H1>\r\n\t");

        	// Any one of the three delivery flags makes invoicing allowed; each flag that is set
        	// then adds its own indented line, so e-mail plus regular mail gives two lines.
        	if ((invoice_bean.getHasEMail() == true) || (invoice_bean.getHasInTheBox() == true)  || (invoice_bean.getHasRegularMail() == true)){
        
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryInvoicingAllowed"));
      out.write("<BR>\r\n\t\t");
	if (invoice_bean.getHasEMail())
        {

      
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( contractsNLS.get("contractInvoicingEmail"));
      out.write("</I><BR>\r\n\t\t");

		} 
        if (invoice_bean.getHasInTheBox())
        {

      
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( contractsNLS.get("contractInvoicingInTheBox"));
      out.write("</I><BR>\r\n\t\t");

		} 
        if (invoice_bean.getHasRegularMail()) {

      
      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print( contractsNLS.get("contractInvoicingRegularMail"));
      out.write("</I><BR>\r\n\t");

		}	
        	} 
			else
    		{
        	
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryInvoicingNotAllowed"));
      out.write("<BR>\r\n\t");

        	}

      
      out.write("\r\n");
 } catch (Exception e){ }  

      out.write("\r\n\r\n");
     
		try {
			PaymentTCDataBean  pmntTC_db = new PaymentTCDataBean(contractAccountId, new Integer(mls_Language));
 	      	com.ibm.commerce.beans.DataBeanManager.activate(pmntTC_db, request);
 
      out.write("\r\n  <H1>");
      out.print(contractsNLS.get("accountFinancialFormPanelTitle"));
      out.write("</H1>\r\n\t");

			// A non-empty payment display list for the account selects the credit line allowed
			// text.
			String[] name_display = pmntTC_db.getDisplayName();    			
        	if ((name_display != null) && (name_display.length > 0))  {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryFinancialCreditLineAllowed"));
      out.write("<BR>\r\n\t");

       		} else {
        
      out.write("\r\n\t\t");
      out.print(contractsNLS.get("summaryFinancialCreditLineNotAllowed"));
      out.write("<BR>\r\n\t");
}
      
      out.write("\r\n\r\n");
 } catch (Exception e) {} 
      out.write("\r\n\r\n");

     try {
     
		// The account bean is activated again in its own try, so a failure in the customer panel
		// above does not hide the remarks.
		AccountDataBean  account_bean = new AccountDataBean(contractAccountId, new Integer(mls_Language));
		account_bean.setContractId(contractId);
		com.ibm.commerce.beans.DataBeanManager.activate(account_bean, request);
 
      out.write("\r\n\r\n  <H1>");
      out.print(contractsNLS.get("accountRemarksTitle"));
      out.write("</H1>\r\n\t");

		if (account_bean.getAccountRemarks() != null && account_bean.getAccountRemarks().length() != 0) {
        
      out.write("\r\n\t\t<I><SCRIPT>document.writeln(decodeNewLinesForHtml('");
      out.print(UIUtil.toJavaScript(account_bean.getAccountRemarks()));
      out.write("'))</SCRIPT></I><BR>\r\n\t");

   		}
   		else {
        	
      out.write("\r\n\t\t");
      out.print( contractsNLS.get("summaryAccountRemarksNotAllowed"));
      out.write("<BR>\r\n\t");
}
      
      out.write("\r\n");
 } catch (Exception e) {} 
      out.write("\r\n\r\n");
} 
	
      out.write("\r\n");
  }
      // Closing tags are written after all panels, including those that stopped early in their own
      // catch.
      out.write("\r\n<BR>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // On an escaped Throwable, buffered output not yet flushed is discarded before the error is
      // handled; with autoflush on, anything already flushed stays sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when CommandContext is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
