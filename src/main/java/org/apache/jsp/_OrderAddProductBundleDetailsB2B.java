/*
 * Renders a page that lists the contents of one catalog bundle (its items, then its products, then
 * its packages) as rows of a form, each row showing name, part number, an editable quantity,
 * attributes and contract prices. Request parameters supply the bundle, customer, currency and
 * organization. For each row, getCustomerTradingIds finds the customer's entitled trading
 * agreements and getContractPriceB2B prices the row's catalog entry under them, emitting radio or
 * hidden contractId inputs. A single counter, rowNumber, suffixes every per-row field name
 * (catEntryId_n, quantity_n, contractId_n, attrName_n, attrValue_n). The embedded script later
 * walks those same suffixes from 1 to rowNumber - 1 to validate quantities and build the
 * order-item model it posts to CSROrderItemAdd.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
import com.ibm.commerce.command.CacheableECCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.Tag;

public class _OrderAddProductBundleDetailsB2B  extends HttpJspBase {

    static final String fHeader = "";

  /**
   * Escapes a value for HTML only when it is non-null, so callers never call toString on null; a
   * null input is returned as null rather than escaped.
   */
  private static String toHTMLText(Object value) {
    return value == null ? null : UIUtil.toHTML(value.toString());
  }

  /**
   * Wraps the amount and currency in a MonetaryAmount, binds it to a StoreDataBean for the given
   * store id and formats it for the language through FormattedMonetaryAmountDataBean. Any
   * exception, such as an unknown currency or store, is swallowed and yields an empty string, so a
   * price cell then shows only the bracketed currency tag and the contract name.
   */
  public String getFormattedAmount(BigDecimal aFloatNumber,String currencyCode,Integer langId, String mallStoreId) {
    try {
      StoreDataBean sdb = new StoreDataBean();
      sdb.setStoreId(mallStoreId);
      FormattedMonetaryAmountDataBean fmadb = new FormattedMonetaryAmountDataBean(new MonetaryAmount(aFloatNumber,currencyCode),sdb,langId);
      return (fmadb.getPrimaryFormattedPrice().getFormattedValue()).toString();
    }
    catch (Exception ex) {}
    return "";
  }

  /**
   * Looks up a contract's display name by activating a ContractDataBean keyed on the id with the
   * current request, then reads the name through the ContractAccessBean view. Callers pass trading
   * agreement ids here. A null or empty id skips the lookup and returns an empty string, and any
   * failure during activation also returns an empty string.
   */
  public String getContractName(String contractId, HttpServletRequest req) {
    try {
      String returnString  = "";
      if (contractId != null && !contractId.equals("")) {
        ContractDataBean contractDataBean = new ContractDataBean();
        contractDataBean.setDataBeanKeyReferenceNumber(contractId);
        DataBeanManager.activate(contractDataBean, req);
        returnString = ((ContractAccessBean)contractDataBean).getName();
      }
      return returnString;
    }
    catch (Exception ex) {}
    return "";
  }

  /**
   * Collects the ids of every trading agreement the buyer is entitled to under the store, in the
   * order the finder enumerates them. The result is an empty array when there are no agreements,
   * and null when anything throws, for example when customerId is not numeric and new Long fails.
   */
  public Long[] getCustomerTradingIds(String customerId, Integer storeId) {
      try {
          TradingAgreementAccessBean aTradingAgreementAB = new TradingAgreementAccessBean();
          java.util.Enumeration allContracts = aTradingAgreementAB.findEntitledTradingAgreementForBuyerUnderStore(new Long(customerId),storeId);
          java.util.Vector tradingVector = new java.util.Vector();
          TradingAgreementAccessBean tradingAgreement = null;
          while (allContracts.hasMoreElements()) {
              tradingAgreement = (TradingAgreementAccessBean)allContracts.nextElement();
              tradingVector.addElement(tradingAgreement.getTradingIdInEJBType());
          }
          
          // Copies the untyped Vector into a Long array of exactly the number of agreements found,
          // the form the pricing command takes.
          Long [] tradingIds = new Long[tradingVector.size()];
          for (int i = 0; i < tradingVector.size(); i++)
              tradingIds[i] = (Long)tradingVector.elementAt(i);
              
          return tradingIds;
      }
      catch (Exception e) {}
     
      return null;
  }

  /**
   * Variant of the trading-id lookup that also scopes the finder by a member id: the given orgId
   * when present, otherwise the customer's parent member read from the user registration. The
   * array is built the same way as the two-argument variant, and null is likewise returned on any
   * failure.
   */
  public Long[] getCustomerTradingIds(String customerId, Integer storeId, HttpServletRequest request, Long orgId) {
      try {
          TradingAgreementAccessBean aTradingAgreementAB = new TradingAgreementAccessBean();
          Long memberId = orgId;
          // Falls back to the user's parent member only when the caller did not supply an
          // organization.
          if (memberId == null) {
              //since orgId is not passed in, get its customer's parent member id from the user
              UserRegistrationDataBean userBean = new UserRegistrationDataBean();
              try{
                    userBean.setUserId(customerId);
                    DataBeanManager.activate(userBean,request);
                    memberId = new Long(userBean.getParentMemberId());
              }
              catch(Exception e){
                    //memberId stays null if the parent member id cannot be read
              }
          }
          // memberId may still be null here when both orgId was null and the parent member lookup
          // failed; the three-argument finder receives it as is.
          java.util.Enumeration allContracts = aTradingAgreementAB.findEntitledTradingAgreementForBuyerUnderStore(new Long(customerId),storeId, memberId);
          java.util.Vector tradingVector = new java.util.Vector();
          TradingAgreementAccessBean tradingAgreement = null;
          while (allContracts.hasMoreElements()) {
              tradingAgreement = (TradingAgreementAccessBean)allContracts.nextElement();
              tradingVector.addElement(tradingAgreement.getTradingIdInEJBType());
          }
          
          Long [] tradingIds = new Long[tradingVector.size()];
          for (int i = 0; i < tradingVector.size(); i++)
              tradingIds[i] = (Long)tradingVector.elementAt(i);
              
          return tradingIds;
      }
      catch (Exception e) {}
     
      return null;
  }

  /**
   * Prices one catalog entry under each trading id by running GetContractUnitPriceCmd, then
   * renders a price selector as HTML. The command's price array is read in step with aTradingIds,
   * so price i belongs to trading id i. With two or more ids it emits one radio button per id;
   * with exactly one id it emits a hidden input; with zero ids it emits nothing. A null id array,
   * a non-numeric member or catalog entry id, or a command failure ends in the catch block, which
   * returns whatever was appended so far.
   */
  public String getContractPriceB2B(String aCatentryId, String aCurrency, String aMemberId,
                                    Integer aStoreId, Long[] aTradingIds, Long aDefaultId, 
                                    Integer aLanguageId, int aRowNumber,
                                    CommandContext aCommandContext, HttpServletRequest aRequest) {
    
    StringBuffer result       = new StringBuffer();
    StringBuffer currencyCode = new StringBuffer();
    
    // Builds the currency label shown before each price, escaped for HTML; for example the
    // currency USD gives the text [USD], and no currency gives an empty label.
    if (aCurrency != null && !aCurrency.equals("")) {
      currencyCode.append("[");
      currencyCode.append(UIUtil.toHTML(aCurrency));
      currencyCode.append("]");
    }
    
    try {
      // set up the command
      GetContractUnitPriceCmd theCommand = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", aStoreId);

      // check if command is created successfully
      if (theCommand != null) {
        // set the necessary parameters
        theCommand.setCurrency(aCurrency);
        // Member and catalog entry ids arrive as strings and are parsed here; a non-numeric value
        // throws NumberFormatException before the command runs.
        theCommand.setMemberId(new Long(aMemberId));
        theCommand.setStoreId(aStoreId);
        theCommand.setCatEntryId(new Long(aCatentryId));
	theCommand.setTradingIds(aTradingIds);
		
        // execute the command
        ((ECCommand) theCommand).setCommandContext(aCommandContext);
        ((CacheableECCommand)theCommand).execute();

        // One unit price per trading id, indexed like aTradingIds; the loops below rely on that
        // alignment.
        MonetaryAmount [] theTradingUnitPrices = theCommand.getApplicableTradingUnitPrices();

        // Several agreements need a user choice, so radio buttons are rendered; a single agreement
        // is rendered as a hidden field with no choice offered.
        if (aTradingIds.length > 1) {   
	    for (int i = 0; i < aTradingIds.length; i++){

                // find out which radio button should be default
                String isDefaultChecked = "";
                // Without a default id the first button is checked. Otherwise the button whose id
                // equals the default is checked, for example ids 10001 and 10002 with default
                // 10002 check the second button. A default that matches none of the ids leaves
                // every button unchecked.
                if (aDefaultId == null) {
                    if (i == 0)
                        isDefaultChecked = "CHECKED";
                }
                else if (aTradingIds[i].compareTo(aDefaultId) == 0)
                    isDefaultChecked = "CHECKED";

                // A non-zero row number suffixes the field name, as contractId_3 for row 3, so
                // each row of a multi-row form gets its own radio group; row 0 uses the plain name
                // contractId.
                if (aRowNumber != 0) {
                  result.append("<INPUT TYPE='RADIO' NAME='");
                  result.append("contractId");
                  result.append("_");
                  result.append(aRowNumber);
                  result.append("' VALUE='");
                  result.append(aTradingIds[i]);
                  result.append("' ");
                  result.append(isDefaultChecked);
                  result.append(">");
                  result.append(currencyCode.toString());
                  result.append(" ");
                  result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                  result.append(" ");
                  // Each option ends with the contract's name, fetched with a separate data bean
                  // activation per trading id.
                  result.append(getContractName(aTradingIds[i].toString(),aRequest));
                  result.append("<BR>");
		}
		else {
		  result.append("<INPUT TYPE='RADIO' NAME='");
                  result.append("contractId");
                  result.append("' VALUE='");
                  result.append(aTradingIds[i]);
                  result.append("' ");
                  result.append(isDefaultChecked);
                  result.append(">");
                  result.append(currencyCode.toString());
                  result.append(" ");
                  result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                  result.append(" ");
                  result.append(getContractName(aTradingIds[i].toString(),aRequest));
                  result.append("<BR>");
		}

	    } //End of for loop

	} //End of if
	else if (aTradingIds.length == 1) {

	   if (aRowNumber != 0) {
		 result.append("<INPUT TYPE='hidden' NAME='");
                 result.append("contractId");
                 result.append("_");
                 result.append(aRowNumber);
                 result.append("' VALUE='");
                 result.append(aTradingIds[0]);
                 result.append("'>");
                 result.append(currencyCode.toString());
                 result.append(" ");
                 result.append( getFormattedAmount( theTradingUnitPrices[0].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                 result.append(" ");
                 result.append(getContractName(aTradingIds[0].toString(),aRequest));
                 result.append("<BR>");
	   }
	   else {
		 result.append("<INPUT TYPE='hidden' NAME='");
                 result.append("contractId");
                 result.append("' VALUE='");
                 result.append(aTradingIds[0]);
                 result.append("'>");
                 result.append(currencyCode.toString());
                 result.append(" ");
                 result.append( getFormattedAmount( theTradingUnitPrices[0].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                 result.append(" ");
                 result.append(getContractName(aTradingIds[0].toString(),aRequest));
                 result.append("<BR>");
	   }

	}
      }
      // The buffer is returned both on success and from the catch path, so callers always get a
      // string, possibly empty or partially built.
      return result.toString();
    }
    catch (Exception ex) {}

    return result.toString();
  }

  /**
   * Same rendering as the overload above, but the organization id is also handed to the pricing
   * command so prices are resolved for that organization. This is the overload the page body calls
   * for every row.
   */
  public String getContractPriceB2B(String aCatentryId, String aCurrency, String aMemberId,
                                    Integer aStoreId, Long[] aTradingIds, Long aDefaultId, 
                                    Integer aLanguageId, int aRowNumber,
                                    CommandContext aCommandContext, HttpServletRequest aRequest,
                                    Long orgId) {
    
    StringBuffer result       = new StringBuffer();
    StringBuffer currencyCode = new StringBuffer();
    
    if (aCurrency != null && !aCurrency.equals("")) {
      currencyCode.append("[");
      currencyCode.append(UIUtil.toHTML(aCurrency));
      currencyCode.append("]");
    }
    
    try {
      // set up the command
      GetContractUnitPriceCmd theCommand = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", aStoreId);

      // check if command is created successfully
      if (theCommand != null) {
        // set the necessary parameters
        theCommand.setCurrency(aCurrency);
        theCommand.setMemberId(new Long(aMemberId));
        theCommand.setStoreId(aStoreId);
        theCommand.setCatEntryId(new Long(aCatentryId));
	theCommand.setTradingIds(aTradingIds);
		
        // execute the command
        ((ECCommand) theCommand).setCommandContext(aCommandContext);
        // The organization must be set before execute runs for it to take part in the price
        // lookup.
        theCommand.setOrganizationId(orgId);
        ((CacheableECCommand)theCommand).execute();

        MonetaryAmount [] theTradingUnitPrices = theCommand.getApplicableTradingUnitPrices();

        // Same layout rules as above: radio buttons for several ids, a hidden field for one,
        // nothing for none.
        if (aTradingIds.length > 1) {   
	    for (int i = 0; i < aTradingIds.length; i++){

                // find out which radio button should be default
                String isDefaultChecked = "";
                // With no default id the first radio is checked; otherwise the one equal to
                // aDefaultId is checked.
                if (aDefaultId == null) {
                    if (i == 0)
                        isDefaultChecked = "CHECKED";
                }
                else if (aTradingIds[i].compareTo(aDefaultId) == 0)
                    isDefaultChecked = "CHECKED";

                if (aRowNumber != 0) {
                  result.append("<INPUT TYPE='RADIO' NAME='");
                  result.append("contractId");
                  result.append("_");
                  result.append(aRowNumber);
                  result.append("' VALUE='");
                  result.append(aTradingIds[i]);
                  result.append("' ");
                  result.append(isDefaultChecked);
                  result.append(">");
                  result.append(currencyCode.toString());
                  result.append(" ");
                  result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                  result.append(" ");
                  result.append(getContractName(aTradingIds[i].toString(),aRequest));
                  result.append("<BR>");
		}
		else {
		  result.append("<INPUT TYPE='RADIO' NAME='");
                  result.append("contractId");
                  result.append("' VALUE='");
                  result.append(aTradingIds[i]);
                  result.append("' ");
                  result.append(isDefaultChecked);
                  result.append(">");
                  result.append(currencyCode.toString());
                  result.append(" ");
                  result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                  result.append(" ");
                  result.append(getContractName(aTradingIds[i].toString(),aRequest));
                  result.append("<BR>");
		}

	    } //End of for loop

	} //End of if
	else if (aTradingIds.length == 1) {

	   // Single agreement: hidden field named contractId_n when a row number is given, or
	   // contractId when it is 0.
	   if (aRowNumber != 0) {
		 result.append("<INPUT TYPE='hidden' NAME='");
                 result.append("contractId");
                 result.append("_");
                 result.append(aRowNumber);
                 result.append("' VALUE='");
                 result.append(aTradingIds[0]);
                 result.append("'>");
                 result.append(currencyCode.toString());
                 result.append(" ");
                 result.append( getFormattedAmount( theTradingUnitPrices[0].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                 result.append(" ");
                 result.append(getContractName(aTradingIds[0].toString(),aRequest));
                 result.append("<BR>");
	   }
	   else {
		 result.append("<INPUT TYPE='hidden' NAME='");
                 result.append("contractId");
                 result.append("' VALUE='");
                 result.append(aTradingIds[0]);
                 result.append("'>");
                 result.append(currencyCode.toString());
                 result.append(" ");
                 result.append( getFormattedAmount( theTradingUnitPrices[0].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
                 result.append(" ");
                 result.append(getContractName(aTradingIds[0].toString(),aRequest));
                 result.append("<BR>");
	   }

	}
      }
      // A partially built buffer from a failure is returned the same way as a complete one.
      return result.toString();
    }
    catch (Exception ex) {}

    return result.toString();
    
  }

  /**
   * Consumer variant: renders a hidden input and a formatted price for every trading id, without
   * radio buttons, default selection or contract names, and it runs the pricing command without an
   * organization id. Failures return the partial buffer like the other variants.
   */
  public String getContractPriceB2C(String aCatentryId, String aCurrency, String aMemberId,
                                    Integer aStoreId, Long[] aTradingIds, 
                                    Integer aLanguageId, int aRowNumber,
                                    CommandContext aCommandContext) {
    
    StringBuffer result       = new StringBuffer();
    StringBuffer currencyCode = new StringBuffer();
    
    if (aCurrency != null && !aCurrency.equals("")) {
      currencyCode.append("[");
      currencyCode.append(UIUtil.toHTML(aCurrency));
      currencyCode.append("]");
    }
    
    try {
      // set up the command
      GetContractUnitPriceCmd theCommand = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", aStoreId);

      // check if command is created successfully
      if (theCommand != null) {
        // set the necessary parameters
        theCommand.setCurrency(aCurrency);
        theCommand.setMemberId(new Long(aMemberId));
        theCommand.setStoreId(aStoreId);
        theCommand.setCatEntryId(new Long(aCatentryId));
	theCommand.setTradingIds(aTradingIds);
		
        // execute the command
        ((ECCommand) theCommand).setCommandContext(aCommandContext);
        ((CacheableECCommand)theCommand).execute();

        MonetaryAmount [] theTradingUnitPrices = theCommand.getApplicableTradingUnitPrices();

        // Every id gets its own hidden field, so several ids produce several hidden inputs sharing
        // one name.
        for (int i = 0; i < aTradingIds.length; i++) {   

          if (aRowNumber != 0) {
	    result.append("<INPUT TYPE='hidden' NAME='");
            result.append("contractId");
            result.append("_");
            result.append(aRowNumber);
            result.append("' VALUE='");
            result.append(aTradingIds[i]);
            result.append("'>");
            result.append(currencyCode.toString());
            result.append(" ");
            result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
            result.append("<BR>");
	  }
	  else {
	    result.append("<INPUT TYPE='hidden' NAME='");
            result.append("contractId");
            result.append("' VALUE='");
            result.append(aTradingIds[i]);
            result.append("'>");
            result.append(currencyCode.toString());
            result.append(" ");
            result.append( getFormattedAmount( theTradingUnitPrices[i].getValue(),aCurrency,aLanguageId,aStoreId.toString() ) );
            result.append("<BR>");	    
	  }

	} //End of for loop for b2c case

      }
      return result.toString();
    }
    catch (Exception ex) {}

    return result.toString();
  }


    /**
     * Returns the logon id of a user by activating a UserRegistrationDataBean for the given id.
     * Null or empty ids, users without a logon id and any activation failure all produce an empty
     * string.
     */
    public String getUserLogon(String aUserId, HttpServletRequest req) {
    try {
      String result;
      if (aUserId != null && !aUserId.equals("")) {
        UserRegistrationDataBean userDataBean = new UserRegistrationDataBean();
        userDataBean.setUserId(aUserId);
        DataBeanManager.activate(userDataBean,req);
        if ((result = userDataBean.getLogonId()) != null) {
          return result;
        }
        else {
          return "";
        }
      }
      return "";
    }
    catch (Exception ex) {}
    return "";
  }

  /**
   * Shared by all instances of the page; set after the one-time initialization has run.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    _OrderAddProductBundleDetailsB2B page = this;
    java.util.Stack _jspx_iHandle_stack = new java.util.Stack();
    try {
      // The flag is checked outside and again inside the lock so concurrent first requests run
      // _jspx_init only once, and later requests skip the lock.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Page context with no error page URL, no session, an 8192-byte output buffer and auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n\r\n");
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
 // Switches the declared character set to UTF-8 for the rest of the response.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n");
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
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
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

		// The commerce runtime supplies the command context as a request attribute; locale,
		// language and store from it drive label lookup, attribute language and pricing. If the
		// attribute is absent, the resulting exception reaches the page exception handler.
		CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    	Locale jLocale	        = commandContext.getLocale();
	Integer langId          = commandContext.getLanguageId();
  	Integer storeId         = commandContext.getStoreId();
  	// Localized label table for this page; every heading and message below is read from it by key.
  	Hashtable rimosResource = (Hashtable)ResourceDirectory.lookup("order.orderAddProducts", jLocale);
	JSPHelper helper = new JSPHelper(request);

  	String currency = null;

  	// The customer id is passed through as both the buyer for trading-agreement lookup and the
  	// member for pricing.
  	String customerId  = helper.getParameter("customerId");
  	String catentryId  = helper.getParameter("catEntryId");
        // Accepts the bundle id under a second parameter name when catEntryId is missing.
        if (catentryId == null)
            catentryId = helper.getParameter("originalCatentryId");
	currency           = helper.getParameter("currency");
	Long contractId       = null;
        String organizationIdString = helper.getParameter("activeOrganizationId");
        Long organizationId = null;


	// The organization id is parsed only when a non-empty value was posted; a non-numeric value
	// throws and fails the page.
	if (organizationIdString != null && !organizationIdString.equals(""))
	    organizationId = new Long(organizationIdString);

	// First activate the bundle data object to get the attributes
  	BundleDataBean bundleDB = new BundleDataBean();
 
  	// Activating the bundle bean with its id loads the description and the three member lists that
  	// the row loops below render.
  	bundleDB.setBundleID(catentryId);
      	DataBeanManager.activate(bundleDB, request);
  	CatalogEntryDescriptionAccessBean desc  = bundleDB.getDescription();
	
        CompositeItemDataBean [] bundledItems = bundleDB.getBundledItems();

	CompositeProductDataBean [] bundledProducts = bundleDB.getBundledProducts();

        CompositePackageDataBean [] bundledPackages = bundleDB.getBundledPackages();

      out.write("\r\n\r\n");
      out.write("\r\n");

	// Get the error message, if any
	  ErrorDataBean errorData = new ErrorDataBean();
	  String userErrorMessage = new String();
	  
	  try{
		  DataBeanManager.activate(errorData,request);
		  String messageKey = errorData.getMessageKey();
		 
		  // Messages of type 2 are shown using the system message text, all others using the
		  // user-facing message.
		  if(errorData.getECMessage().getType() == 2)	{
			  userErrorMessage = errorData.getSystemMessage();
		  }
		  else {
			  userErrorMessage = errorData.getMessage();
		  }
	
		  // For the generic error key the displayed text is taken from the first message parameter
		  // instead.
		  if (messageKey.equals("_ERR_GENERIC")) {
		  	userErrorMessage = ((String[])errorData.getMessageParam())[0]; 
		  }
	  }
	  catch(Exception e){
		  // Any failure, including the case where the request carries no error, leaves the message
		  // empty, and the script then skips the alert.
		  userErrorMessage =  new String();
	  }
	
        

      out.write("\r\n\r\n<html>\r\n  <head>\r\n    <link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\" /> \r\n    <title>");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetails") ) );
      out.write("</title>\r\n\r\n      <script type=\"text/javascript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n      <script type=\"text/javascript\" src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n\r\n      <script>\r\n\tfunction initializeState() {\r\n\t\tif (\"");
      // The message is escaped for a JavaScript string literal and compared with empty text in the
      // browser, so the alert fires only when there is a message.
      out.print( UIUtil.toJavaScript(userErrorMessage) );
      out.write("\" != \"\")\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript(userErrorMessage) );
      // defineXMLObject copies the billing address id, customer id and, if present, the first
      // order's id from the wizard model into the parent frame's order object, creating that
      // object when it is missing.
      out.write("\");\r\n\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t\tdefineXMLObject();\r\n\t}\r\n\r\n\t/******************************\r\n\t* prepare the xml object\r\n\t* pre: \tassume that the wizard xml object is placed in the banner\r\n\t* post: an xml object for local use in defined\r\n\t*******************************/\r\n\tfunction defineXMLObject() {\r\n\t\tvar XMLObject = top.getData(\"model\", 1);\r\n\r\n\t\tvar order = parent.get(\"order\");\r\n\t\tif ((order == null) || (!defined(order))) \r\n\t\t\torder = new Object();\r\n\t\t\r\n\t\torder.billingAddressId \t= XMLObject.order.billingAddressId;\r\n\t\torder.customerId \t= XMLObject.order.customerId;\r\n\t\tif (defined(XMLObject.order.firstOrder) && (XMLObject.order.firstOrder!= null))\r\n\t\t\torder.orderId \t= XMLObject.order.firstOrder.id;\r\n\t\r\n\t\tparent.put(\"order\", order);\r\n\t}\t\r\n    </script>\r\n\r\n  </head>\r\n  \r\n  \r\n  <body class=\"content\" onload=\"initializeState();\">\r\n  <h1>");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetails") ) );
      out.write("</h1>\r\n  <p>");
      out.print( (String)rimosResource.get("addProductPageBundleDetailsDescription") );
      out.write("</p>\r\n\r\n");
      // Two forms: addProduct carries only the XML and URL fields that addBundle fills and
      // submits, while addForm holds the per-row inputs the script reads.
      out.write("\r\n<form name=\"addProduct\" method=\"post\" action=\"CSROrderItemAdd\">\r\n\t<input type='hidden' name=\"XML\" value=\"\"> \r\n      \t<input type='hidden' name=\"URL\" value=\"\">\r\n</form>\r\n\r\n    <form name=\"addForm\"\r\n          method=\"post\"\r\n          action=\"OrderItemAdd\">\r\n      \t\r\n      \t<p>\r\n\t</p><table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsPackageName") ) );
      out.write("\r\n          </td>\r\n          <td>\r\n          &nbsp;&nbsp;\r\n          </td>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <i>");
      // Bundle header rows show the bundle's name, part number and short description, each escaped
      // for HTML.
      out.print( UIUtil.toHTML(desc.getName()) );
      out.write("</i>\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;<br />");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageDetailsProductSKU") ) );
      out.write("\r\n          </td>\r\n          <td>\r\n          &nbsp;&nbsp;\r\n          </td>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <i>");
      out.print( UIUtil.toHTML(bundleDB.getBundlePartNumber()) );
      out.write("</i>\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;<br />");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageDetailsProductDesc") ) );
      out.write("\r\n          </td>\r\n          <td>\r\n          &nbsp;&nbsp;\r\n          </td>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <i>");
      out.print( UIUtil.toHTML(desc.getShortDescription()) );
      out.write("</i>\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;<br />");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsContents") ) );
      out.write("\r\n          </td>\r\n        </tr>\r\n        </table>\r\n        \r\n        \r\n\t<table class=\"list\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" width=\"100%\">\r\n\t<tr class=\"list_roles\">\r\n\t<th bgcolor=\"#1B436F\" width=\"20%\">\r\n   \t\t<table class=\"list_roles\">\r\n\t\t<tr>\r\n\t\t<td class=\"list_header\">\r\n\t\t");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsName") ) );
      out.write("\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</th>\r\n\t<th bgcolor=\"#1B436F\" width=\"15%\">\r\n   \t\t<table class=\"list_roles\">\r\n\t\t<tr>\r\n\t\t<td class=\"list_header\">\r\n\t\t");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsSKU") ) );
      out.write("\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</th>\r\n\t<th bgcolor=\"#1B436F\" width=\"15%\">\r\n   \t\t<table class=\"list_roles\">\r\n\t\t<tr>\r\n\t\t<td class=\"list_header\">\r\n\t\t");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsQuantity") ) );
      out.write("\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</th>\r\n\t<th bgcolor=\"#1B436F\" width=\"25%\">\r\n   \t\t<table class=\"list_roles\">\r\n\t\t<tr>\r\n\t\t<td class=\"list_header\" >\r\n\t\t");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsAttributes") ) );
      out.write("\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</th>\r\n\t<th bgcolor=\"#1B436F\" width=\"25%\">\r\n   \t\t<table class=\"list_roles\">\r\n\t\t<tr>\r\n\t\t<td class=\"list_header\">\r\n\t\t");
      out.print( UIUtil.toHTML( (String)rimosResource.get("addProductPageBundleDetailsPrice") ) );
      out.write("\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\t</table>\r\n\t</th>\r\n\t</tr>\r\n\t\r\n\t\r\n        ");

	// list the items in the bundle

	CompositeItemDataBean tempItem = null;
        CompositeProductDataBean tempProduct = null;
        CompositePackageDataBean tempPackage = null;

        // Controls alternating row colours: value 1 means the next row is shaded, value 2 means it
        // is white, so rows go white, shaded, white across all three loops.
        int colorToggle = 1;

	String backgroundColor = "#FFFFFF";
    	// Starts at 1 and is never reset between the item, product and package loops, so suffixes
    	// run on; with 2 items, 1 product and 1 package the rows are numbered 1 to 4 and rowNumber
    	// ends at 5.
    	int rowNumber = 1;

	int i = 0; 
	AttributeValueDataBean [] attValues = null;
	
	// Item rows: fixed SKUs whose attributes are shown as read-only text.
	for (i = 0; i < bundledItems.length; i++) {
	  tempItem = bundledItems[i];

	  ItemDataBean currentItem = tempItem.getItem();
	  CatalogEntryDescriptionAccessBean currentDescription = currentItem.getDescription();

        
      out.write("\r\n\t\t<tr>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"20%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      out.print( toHTMLText(currentDescription.getName()) );
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      out.print( toHTMLText(currentItem.getPartNumber()) );
      // Hidden catEntryId_n carries the item id that addBundle sends as the catalog entry for this
      // row.
      out.write("\r\n\t\t\t<input type=\"hidden\" name=\"");
      out.print( "catEntryId" );
      out.write("_");
      out.print( rowNumber );
      out.write("\" value=\"");
      out.print( currentItem.getItemID() );
      out.write("\" />\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		StringBuffer quantityTag = new StringBuffer();
        	quantityTag.append("quantity");
        	quantityTag.append("_");
        	quantityTag.append(rowNumber);

        	// A quantity posted back for this row wins, so a redisplayed page keeps what the user
        	// typed; otherwise the bundle's stored quantity for the member is shown.
        	String quant = helper.getParameter(quantityTag.toString());
        	if (quant == null || quant.equals(""))
            		quant = tempItem.getQuantity();
      	
      out.write("\r\n\t\t\t<input id=\"itemQuantity");
      out.print( i);
      out.write("\" type=\"text\" name=\"");
      out.print( "quantity");
      out.write("_");
      out.print( rowNumber );
      out.write("\" size=\"10\" maxlength=\"10\" value=\"");
      // A null quantity is printed without escaping; any other value is HTML-escaped.
      out.print( quant == null ? quant : UIUtil.toHTML(quant) );
      out.write("\" />\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
 
	// Attribute names and values are fetched in the page language and printed as name: value
	// lines.
	attValues = currentItem.getAttributeValueDataBeans(langId);
	for (int j = 0; j < attValues.length; j++) {

      out.write("\r\n\t\t\t\t");
      out.print( toHTMLText(attValues[j].getAttributeDataBean().getName()) );
      out.write(": ");
      out.print( toHTMLText(attValues[j].getValue()) );
      out.write("<br />\r\n\t\t\t");

	}
	attValues = null;
      	
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		// The posted contractId_n, when present, becomes the default radio selection so a
		// redisplay keeps the user's contract choice.
		Long[] tempTradingIds = null;
		StringBuffer WCParam = new StringBuffer();
        	WCParam.append("contractId");
        	WCParam.append("_");
        	WCParam.append(rowNumber);
        	String nameWithDot = WCParam.toString();

        	String contractIdString =  helper.getParameter(nameWithDot);
          
        	// contractId is declared once for the whole page, so a row with no posted value reuses
        	// the id parsed for an earlier row.
        	if ( (contractIdString != null) && (!contractIdString.equals("")) )
            		contractId = new Long(contractIdString);

        	// Trading ids are looked up again for every row with the same customer, store and
        	// organization.
        	tempTradingIds = getCustomerTradingIds(customerId,storeId,request,organizationId); //B2B Case
		
      	
      out.write("\r\n\t\t\t");
      // Prices this item under each entitled agreement and writes the radio or hidden contractId_n
      // inputs into the price cell.
      out.print( getContractPriceB2B(currentItem.getItemID(),currency,customerId,
                                                  storeId,tempTradingIds,contractId,langId,
							rowNumber, commandContext, request, organizationId));
	
      out.write("\r\n\t\t\t");

	tempTradingIds = null;
	tempItem = null;
      	
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n        \t");

	// Flip the shading for the next row.
	if (colorToggle == 1) {
	  backgroundColor = "#EBF0EE"; 
	  colorToggle = 2; 
	}
	else {
	  backgroundColor = "#FFFFFF"; 
	  colorToggle = 1; 
	}

	// Advances the shared suffix so the next row's fields get a new number.
	rowNumber++;
    }

	// Product rows: attributes are offered as drop-down choices, so the user picks values rather
	// than seeing fixed ones.
	for (i = 0; i < bundledProducts.length; i++) {
          Long[] tempTradingIds = null;
	  tempProduct = bundledProducts[i];

	  ProductDataBean currentProduct = tempProduct.getProduct();
	  CatalogEntryDescriptionAccessBean currentDescription = currentProduct.getDescription();

        
      out.write("\r\n\t\t</tr><tr>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"20%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      out.print( toHTMLText(currentDescription.getName()) );
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      out.print( toHTMLText(currentProduct.getPartNumber()) );
      out.write("\r\n\t\t\t<input type=\"hidden\" name=\"");
      out.print( "catEntryId" );
      out.write("_");
      out.print( rowNumber );
      out.write("\" value=\"");
      out.print( currentProduct.getProductID() );
      out.write("\" />\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		StringBuffer quantityTag = new StringBuffer();
        	quantityTag.append("quantity");
        	quantityTag.append("_");
        	quantityTag.append(rowNumber);

        	String quant = helper.getParameter(quantityTag.toString());
        	if (quant == null || quant.equals(""))
            		quant = tempProduct.getQuantity();
      
      // Element ids use the loop index i, which restarts at 0 in each loop, while field names use
      // the running rowNumber.
      out.write("\r\n\t\t\t<input id=\"packageQuantity");
      out.print( i);
      out.write("\" type=\"text\" name=\"");
      out.print( "quantity");
      out.write("_");
      out.print( rowNumber );
      out.write("\" size=\"10\" maxlength=\"10\" value=\"");
      out.print( quant == null ? quant : UIUtil.toHTML(quant) );
      out.write("\" />\t\t\t\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">        \t\r\n\t\t\t");

	// Each attribute gets a hidden attrName_n holding its reference number and a select named
	// attrValue_n, so a product with several attributes produces several same-named fields that
	// the script reads by position.
	AttributeAccessBean [] currentAttributes = currentProduct.getAttributes();
	for (int k = 0; k < currentAttributes.length; k++) { 

      out.write("\r\n\t\t\t\t<input type=\"hidden\" name=\"");
      out.print( "attrName" );
      out.write("_");
      out.print( rowNumber );
      out.write("\" value=\"");
      out.print( toHTMLText(currentAttributes[k].getAttributeReferenceNumber()) );
      out.write("\" />\r\n\t\t\t\t");
 // A line break is written between attributes but not before the first one.
 if (k != 0) { 
      out.write("\r\n\t\t\t\t\t<br />\r\n\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t<label for=\"attrVal_");
      out.print( i);
      out.write("_");
      out.print( k);
      out.write("\">");
      out.print( toHTMLText(currentAttributes[k].getName()) );
      out.write("</label>:&nbsp;\r\n\t\t\t\t<select id=\"attrVal_");
      out.print( i);
      out.write('_');
      out.print( k);
      out.write('"');
      out.write(' ');
      out.write('n');
      out.write('a');
      out.write('m');
      out.write('e');
      out.write('=');
      out.write('"');
      out.print( "attrValue");
      out.write('_');
      out.print( rowNumber );
      out.write("\">\r\n\t\t\t\t");
 
	// Each distinct value becomes an option whose value and label are the same escaped text; the
	// browser selects the first option unless the user changes it.
	java.lang.Object [] attributeValues = currentAttributes[k].getDistinctAttributeValues();
	for (int l = 0; l < attributeValues.length; l++) { 
      out.write("\r\n\t\t\t\t\t<option  ");
      out.write("value=\"");
      out.print( toHTMLText(attributeValues[l]) );
      out.write("\" >");
      out.print( toHTMLText(attributeValues[l]) );
      out.write("</option>\r\n\t\t\t\t\t\t");
  } 
      out.write("\r\n\t\t\t\t</select>\r\n\t\t\t");
 } 
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		// Same contract-default handling as for items, keyed by this row's number.
		StringBuffer WCParam = new StringBuffer();
        	WCParam.append("contractId");
        	WCParam.append("_");
        	WCParam.append(rowNumber);
        	String nameWithDot = WCParam.toString();

        	String contractIdString =  helper.getParameter(nameWithDot);
          
        	if ( (contractIdString != null) && (!contractIdString.equals("")) )
            		contractId = new Long(contractIdString);

        	tempTradingIds = getCustomerTradingIds(customerId,storeId,request,organizationId); //B2B Case

      
      out.write("\r\n\t\t\t");
      // Prices the product id under the customer's agreements for this organization.
      out.print( getContractPriceB2B(currentProduct.getProductID(),currency,customerId,
                                                   storeId,tempTradingIds,contractId,langId,
						   rowNumber, commandContext, request,organizationId));
	
      out.write("\r\n\t\t\t");
 
	tempTradingIds = null;
	tempProduct = null;
      	
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n        \t");

	// Continue the alternating shading from wherever the item rows left it.
	if (colorToggle == 1) {
	  backgroundColor = "#EBF0EE"; 
	  colorToggle = 2; 
	}
	else {
	  backgroundColor = "#FFFFFF"; 
	  colorToggle = 1; 
	}

	rowNumber++;
    }

	// Package rows: a quantity and a price but an empty attributes cell.
	for (i = 0; i < bundledPackages.length; i++) {
	  tempPackage = bundledPackages[i];

	  PackageDataBean currentPackage = tempPackage.getPackage();
	  CatalogEntryDescriptionAccessBean currentDescription = currentPackage.getDescription();

        
      out.write("\r\n\t\t</tr><tr>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"20%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      out.print( toHTMLText(currentDescription.getName()) );
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");
      // The package data bean is read through its access bean view to get the part number.
      out.print( toHTMLText(((PackageAccessBean)currentPackage).getPartNumber()) );
      out.write("\r\n\t\t\t<input type=\"hidden\" name=\"");
      out.print( "catEntryId" );
      out.write("_");
      out.print( rowNumber );
      out.write("\" value=\"");
      // Hidden catEntryId_n for this row carries the package id.
      out.print( currentPackage.getPackageID() );
      out.write("\" />\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"15%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		StringBuffer quantityTag = new StringBuffer();
        	quantityTag.append("quantity");
        	quantityTag.append("_");
        	quantityTag.append(rowNumber);

        	// A posted quantity is preferred over the bundle's stored quantity, as for items and
        	// products.
        	String quant = helper.getParameter(quantityTag.toString());
        	if (quant == null || quant.equals(""))
            		quant = tempPackage.getQuantity();
      
      out.write("\r\n\t\t\t<input id=\"bundleQuantity");
      out.print( i);
      out.write("\" type=\"text\" name=\"");
      out.print( "quantity");
      out.write("_");
      out.print( rowNumber );
      out.write("\" size=\"10\" maxlength=\"10\" value=\"");
      out.print( quant == null ? quant : UIUtil.toHTML(quant) );
      out.write("\" />\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t&nbsp;\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n\t\t<th bgcolor=\"");
      out.print( backgroundColor );
      out.write("\" width=\"25%\">\r\n   \t\t\t<table class=\"list_role_off\">\r\n\t\t\t<tr>\r\n\t\t\t<td class=\"list_row\">\r\n\t\t\t");

		Long[] tempTradingIds = null;

		StringBuffer WCParam = new StringBuffer();
        	WCParam.append("contractId");
        	WCParam.append("_");
        	WCParam.append(rowNumber);
        	String nameWithDot = WCParam.toString();

        	String contractIdString =  helper.getParameter(nameWithDot);
          
        	// Same per-row contract default as the other loops, again falling back to an earlier
        	// row's value when none is posted.
        	if ( (contractIdString != null) && (!contractIdString.equals("")) )
            		contractId = new Long(contractIdString);

        	tempTradingIds = getCustomerTradingIds(customerId,storeId,request,organizationId); //B2B Case
      	
      out.write("\r\n\t\t\t");
      // Prices the package id; the output again lands in contractId_n inputs for this row.
      out.print( getContractPriceB2B(currentPackage.getPackageID(),currency,customerId,
                                                 storeId,tempTradingIds,contractId,langId,
				                 rowNumber, commandContext, request,organizationId));
	
      out.write("\r\n\t\t\t");
 
	tempTradingIds = null;
      	
      out.write("\r\n\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t</th>\r\n        \t");

	// Row shading toggles once more before the next package row.
	if (colorToggle == 1) {
	  backgroundColor = "#EBF0EE"; 
	  colorToggle = 2; 
	}
	else {
	  backgroundColor = "#FFFFFF"; 
	  colorToggle = 1; 
	}

	rowNumber++;
    }

      // isValidQuantity rejects the text 0, any text that compares below the text 0 (so -1 fails,
      // since the minus sign sorts before the digit), and anything strToNumber cannot turn into a
      // number for the page language.
      out.write("\r\n\t</tr></table>\r\n\t\r\n\t<script type=\"text/javascript\">\r\n<!-- <![CDATA[\r\n\t/******************************\r\n\t* returns true if the input is a valid quantity, false otherwise\r\n\t*******************************/\r\n\tfunction isValidQuantity(quantity)\r\n\t{\r\n\t\tif (quantity == '0')\r\n\t\t\treturn false;\r\n\r\n\t\tif (quantity < '0') \r\n\t\t\treturn false;\r\n\r\n\t\tnumber = parent.strToNumber(quantity, ");
      out.print( langId);
      // rowNumber - 1 is the number of rows rendered, so the loop visits quantity_1 through
      // quantity_N, skipping empty fields and alerting on the first invalid one.
      out.write(");\r\n\t\r\n\t\tif (number == null) {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\r\n\t\tif (number.toString() == \"NaN\") {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t/******************************\r\n\t* returns true if all quantity fields are valid, false otherwise\r\n\t* (skips all 0 quantities and empty quantities)\r\n\t*******************************/\r\n\tfunction validateQuantity() {\r\n\t\tfor (i=0; i<");
      out.print( rowNumber - 1);
      out.write("; i++) {\r\n\t\t\tif (document.addForm[\"");
      out.print( "quantity");
      out.write("_\"+(i+1)].value == \"\")\r\n\t\t\t\tcontinue;\r\n\t\t\telse if (!isValidQuantity(document.addForm[\"");
      out.print( "quantity");
      out.write("_\"+(i+1)].value)) {\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)rimosResource.get("addProductPageDetailsQuantityError")) );
      // removeProductsFromForm blanks the catEntryId_n of every row whose quantity is empty, so
      // those entries are left out of the add request.
      out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\tcontinue;\r\n\t\t}\r\n\t\t\r\n\t\treturn true;\r\n\t}\r\n\t\r\n\r\n\t/******************************\r\n\t* Clears the catentry and quantity fields if quantity is empty.\r\n\t* This will make sure the OrderItemAdd command omits these catentries.\r\n\t*******************************/\r\n\tfunction removeProductsFromForm() {\r\n\t\tfor (i=0; i<");
      out.print( rowNumber - 1);
      out.write("; i++) {\r\n\t\t\tif ( document.addForm[\"");
      out.print( "quantity");
      out.write("_\"+(i+1)].value == \"\" ) {\r\n\t\t\t\tdocument.addForm[\"");
      out.print( "quantity");
      out.write("_\"+(i+1)].value = \"\";\r\n\t\t\t\tdocument.addForm[\"");
      out.print( "catEntryId");
      // addBundle validates the quantities, then builds one item object per row with a non-empty
      // quantity, taking its catalog entry id, quantity, the checked contract's trading id and any
      // attribute name and value pairs.
      out.write("_\"+(i+1)].value = \"\";\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t}\r\n\r\n\r\n\tfunction addBundle()\r\n\t{\r\n\t\tvar order = parent.get(\"order\");\r\n\t\t\r\n\t\t// do validation of SKUa and quantity\r\n\t\tif (!validateQuantity())\r\n\t\t\treturn false;\r\n\t\t\r\n\t\t// create the item to add into the XML\r\n\t\tvar newItems = new Vector();\r\n\t\t\r\n\t\tvar counter = ");
      out.print( rowNumber - 1);
      out.write(";\r\n\t\tfor (var i=0; i<counter; i++) {\r\n\t\t\tif ( !document.addForm[\"");
      out.print( "quantity");
      out.write("_\"+(i+1)].value == \"\" ) {\r\n\t\t\t\tvar anItem = new Object();\r\n\t\t\t\tanItem.catentryId \t= document.addForm[\"");
      out.print( "catEntryId");
      out.write("_\"+(i+1)].value;\t\r\n\t\t\t\tanItem.quantity \t= document.addForm[\"");
      out.print( "quantity");
      // The row's contractId_n inputs are read as a collection and the checked one supplies the
      // trading id.
      out.write("_\"+(i+1)].value;\r\n\t\t\t\t\r\n\t\t\t\tvar numberOfContracts = document.addForm[\"");
      out.print( "contractId");
      out.write("_\"+(i+1)].length;\r\n\t\t\t\tfor (var j=0; j<numberOfContracts; j++) {\r\n\t\t\t\t\tif (document.addForm[\"");
      out.print( "contractId");
      out.write("_\"+(i+1)][j].checked) {\r\n\t\t\t\t\t\tanItem.tradingId = document.addForm[\"");
      out.print( "contractId");
      out.write("_\"+(i+1)][j].value;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif (defined(document.addForm[\"");
      out.print( "attrName");
      // Attribute pairs are matched by position k between the attrName_n and attrValue_n fields of
      // the same row, and attached only when at least one pair exists.
      out.write("_\"+(i+1)])) {\r\n\t\t\t\t\tvar attributes = new Vector();\r\n\t\t\t\t\tvar numberOfAttributes = document.addForm[\"");
      out.print( "attrName");
      out.write("_\"+(i+1)].length;\r\n\t\t\t\t\tfor (var k=0; k<numberOfAttributes; k++) {\r\n\t\t\t\t\t\tvar anAttribute = new Object();\r\n\t\t\t\t\t\tanAttribute.name = document.addForm[\"");
      out.print( "attrName");
      out.write("_\"+(i+1)][k].value;\r\n\t\t\t\t\t\tanAttribute.value = document.addForm[\"");
      out.print( "attrValue");
      out.write("_\"+(i+1)][k].value;\r\n\t\t\t\t\t\taddElement(anAttribute, attributes);\r\n\t\t\t\t\t}\r\n\t\t\r\n\t\t\t\t\tif (size(attributes) != 0) {\r\n\t\t\t\t\t\tanItem.attributes = attributes;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\taddElement(anItem, newItems);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tparent.put(\"orderItem\", newItems);\r\n\t\t");
      // The active organization is put into the parent model only when one was passed to this
      // page.
      if (organizationId != null) {
        out.write("\r\n\t\t\tparent.put(\"activeOrganizationId\", \"");
        out.print( organizationId.toString() );
        out.write("\");\r\n\t\t");
      }
      // Serializes the parent model to XML into the addProduct form, names OrderAddProductRedirect
      // as the follow-up URL, marks the content frame as loading and submits.
      out.write("\r\n\t\r\n\t\tdocument.addProduct.XML.value = parent.modelToXML(\"XML\");\r\n\t\tdocument.addProduct.URL.value = \"OrderAddProductRedirect\";\r\n\t\r\n\t\tparent.setContentFrameLoaded(false);\r\n\t\tdocument.addProduct.submit();\r\n\t}\r\n\r\n\tfunction closeDialog()\r\n\t{\r\n  \t\ttop.goBack();\r\n\t}\r\n\t//[[>-->\r\n\t</script>\r\n    </form>\r\n  </body>\r\n  </html>\r\n");
    } catch (Throwable t) {
      // On any error, buffered output is discarded before the page context's exception handling
      // takes over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iHandle_stack.empty()) ((Tag)_jspx_iHandle_stack.pop()).release();
      // Returns the page context to the factory whether the request succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
