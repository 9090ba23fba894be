package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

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

public class _OrderQuickAddB2B extends HttpJspBase {


	static final String fHeader = "";
	/**
	 * formats the given monetary amount.
	 * 
	 * @param value The monetary amount
	 * @param currency The currency of the amount
	 * @param languageId The language of the customer
	 * @param storeId The store id
	 * 
	 * @return the monetary amount formatted properly according to 
	 *  the locale of the language and the given currency. If an
	 *  exception occurs, an empty string is returned.
	 */
	 public String getFormattedAmount(BigDecimal value, String currency, Integer languageId, String storeId) {
		 // Any failure while building or formatting the amount yields an empty string instead of
		 // an exception, so one bad price blanks only its own entry in the markup.
		 try {				
			 // create local storedatabean
			 StoreDataBean store = new StoreDataBean();
			 // The store bean only needs its ID here; the formatter uses it to pick the store's
			 // formatting settings.
			 store.setStoreId(storeId);
			 
			 // create local formatted monetary amount data bean
			 FormattedMonetaryAmountDataBean amount = new FormattedMonetaryAmountDataBean(new MonetaryAmount(value, currency), store, languageId);
			 return amount.getPrimaryFormattedPrice().getFormattedValue().toString();
		 }
		 catch (Exception e) {
			 return "";
	 	 }
	 }
	
	/**
	 * creates a dataBean containing the information of a contract.
	 * 
	 * @param referenceNumber The reference number of a contract
	 * @param request The request
	 * 
	 * @return the contract name of a contract. If an exception occurs
	 *  or no contract can be found, an empty string is returned.
	 */
	public String getContractName(String referenceNumber,  HttpServletRequest request) {
		try {
			// A null or empty reference number returns an empty string without activating a bean.
			if (referenceNumber == null || referenceNumber.equals("")) return "";
			
			// create local databean and activate it
			ContractDataBean contract = new ContractDataBean();
			contract.setDataBeanKeyReferenceNumber(referenceNumber);
			DataBeanManager.activate(contract, request);
			
			// Activation fills the bean from the reference number. If no contract matches, the
			// exception below turns that into an empty string.
			return contract.getName();
		}
		catch (Exception e) {
			 return "";
	 	 }
	}

	/**
	 * Returns the IDs of the trading agreements that a B2B buyer is entitled to
	 * use in a store.
	 * 
	 * @param customerId The ID of the buyer.
	 * @param storeId The ID of the store.
	 * 
	 * @return the IDs of the trading agreements that a B2B buyer is entitled to
	 * use in a store. If there's an exception, null is returned.
	 */
	public Long[] getCustomerTradingIds(String customerId, Integer storeId) {
		// Stays null if the finder throws, and that null is what callers receive in that case. An
		// agreement list that exists but is empty gives an array of length 0.
		Long[] tradingIds = null;
	 	
		try {
			// get the trading agreements
			TradingAgreementAccessBean customerTradingAgreements = new TradingAgreementAccessBean();
		 	// new Long(customerId) throws on a null or non-numeric ID. The catch turns that into a
		 	// null result.
		 	Enumeration enuTradingAgreements = customerTradingAgreements.findEntitledTradingAgreementForBuyerUnderStore(new Long(customerId), storeId);
		 	Vector vTradingIds = new Vector();
			while (enuTradingAgreements.hasMoreElements()) {
				TradingAgreementAccessBean agreement = (TradingAgreementAccessBean) enuTradingAgreements.nextElement();
				vTradingIds.addElement(agreement.getTradingIdInEJBType());
			}
			
			// change vector into array
			tradingIds = new Long[vTradingIds.size()];
			for (int i=0; i<vTradingIds.size(); i++) {
				tradingIds[i] = (Long) vTradingIds.elementAt(i);
		 	}
		}
		catch (Exception e) {
			return null;
		}
		
		return tradingIds;
	}

	/**
	 * Returns the IDs of the trading agreements that a B2B buyer is entitled to
	 * use in a store.
	 * 
	 * @param customerId The ID of the buyer.
	 * @param storeId The ID of the store.
	 * @param request The HTTP servlet request.
	 * 
	 * @param organizationId The Organization ID for the account; if null, the
	 * parent organization of the buyer is used.
	 * 
	 * @return the IDs of the trading agreements that a B2B buyer is entitled to
	 * use in a store. If there's an exception, null is returned.
	 */
	public Long[] getCustomerTradingIds(String customerId, Integer storeId,
		HttpServletRequest request, Long organizationId) {
		Long[] tradingIds = null;
	 	
		try {
			if (organizationId == null) {
				// get org Id from User data
				UserRegistrationDataBean urdb = new UserRegistrationDataBean();
				// A failure while reading the parent organization is ignored on purpose.
				// organizationId then stays null and is passed to the finder as it is.
				try {
					urdb.setUserId(customerId);
					DataBeanManager.activate(urdb, request);
					// The parent member of the user is taken as the organization, for example a
					// buyer who belongs to organization 7001 gets 7001.
					organizationId = new Long(urdb.getParentMemberId());
				}
				catch (Exception e) {}
			}
			// get the trading agreements
			TradingAgreementAccessBean customerTradingAgreements = 
				new TradingAgreementAccessBean();
		 	Enumeration enuTradingAgreements = customerTradingAgreements.findEntitledTradingAgreementForBuyerUnderStore(new Long(customerId), storeId, organizationId);
		 	Vector vTradingIds = new Vector();
			while (enuTradingAgreements.hasMoreElements()) {
				TradingAgreementAccessBean agreement = 
					(TradingAgreementAccessBean) 
					enuTradingAgreements.nextElement();
				vTradingIds.addElement(agreement.getTradingIdInEJBType());
			}
			
			// change vector into array
			tradingIds = new Long[vTradingIds.size()];
			for (int i=0; i<vTradingIds.size(); i++) {
				tradingIds[i] = (Long) vTradingIds.elementAt(i);
		 	}
		}
		catch (Exception e) {
			return null;
		}
		
		return tradingIds;
	}

	
	
	/**
	 * Retrieves the contract price for the given catalog entry for a B2B order.
	 * 
	 * @param catEntryId Catalog entry ID of the item you need the contract price of.
	 * @param currency The ISO monetary code of the currency that the price should be returned in.
	 * @param memberId Buyer ID of the user order the item.
	 * @param storeId The store ID identifies from which context to retrieve the contract price.
	 * @param tradingIds The ID of the trading agreements that the buyer is entitled to use.
	 * @param selectedContractId The ID of the initially selected contract.
	 * @param languageId The ID of the language.
	 * @param rowNumber The table row number the item belongs to.
	 * 
	 * @return HTML input fields for the contracts, each followed by the bracketed currency,
	 * the formatted contract price and the contract name. If there's an exception, the
	 * markup built so far is returned.
	 */
	public String getContractPriceB2B(String catEntryId, String currency, String memberId, Integer storeId, Long[] tradingIds, Long selectedContractId, Integer languageId, int rowNumber, CommandContext commandContext, HttpServletRequest request) {
		// Markup is built up as it goes. If an exception occurs, everything appended before it is
		// returned.
		StringBuffer sb = new StringBuffer();
		StringBuffer bracketCurrency = new StringBuffer();
		// A currency of USD gives the prefix [USD]. A null or empty currency gives no prefix at
		// all.
		if (currency != null && !currency.equals("")) {
			bracketCurrency.append("[");
			bracketCurrency.append(currency);
			bracketCurrency.append("]");
		}
		
		try {
			// The command is created for this store. If the factory returns null, nothing is
			// appended and an empty string is returned.
			GetContractUnitPriceCmd cmd = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", storeId);
			if (cmd != null) {
				// set the parameters
				cmd.setCurrency(currency);
				cmd.setMemberId(new Long(memberId));
				cmd.setStoreId(storeId);
				cmd.setCatEntryId(new Long(catEntryId));
				cmd.setTradingIds(tradingIds);
				cmd.setCommandContext(commandContext);

				// execute the command
				cmd.execute();
				// prices[i] is read as the price of tradingIds[i], so the command must return
				// prices in the same order and number as the IDs passed in.
				MonetaryAmount[] prices = cmd.getApplicableTradingUnitPrices();
				
				// More than one agreement shows radio buttons. Exactly one shows a hidden field,
				// since there is nothing to choose. An empty array appends nothing.
				if (tradingIds.length > 1) {
					for (int i=0; i<tradingIds.length; i++) {
						String isSelected = "";
						// With no preselected contract, the first radio button is checked, so a
						// choice is always submitted.
						if (selectedContractId == null) {
							if (i == 0) {
								isSelected = "CHECKED";
							}
						}
						else if (tradingIds[i].compareTo(selectedContractId) == 0) {
							isSelected = "CHECKED";
						}

						// A row number other than 0 gives the field the name contractId_N,
						// matching the quick-add table rows. Row 0 uses plain contractId.
						if (rowNumber != 0) {
							sb.append("<INPUT TYPE='RADIO' NAME='");
							sb.append("contractId");
							sb.append("_");
							sb.append(rowNumber);
							sb.append("' VALUE='");
							sb.append(tradingIds[i]);
							sb.append("' ");
							sb.append(isSelected);
							sb.append(">");
							sb.append(bracketCurrency.toString());
							sb.append(" ");
							sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
							sb.append(" ");
							sb.append(getContractName(tradingIds[i].toString(), request));
							sb.append("<BR>");
						}
						else {
							// display the output
							sb.append("<INPUT TYPE='RADIO' NAME='");
							sb.append("contractId");
							sb.append("' VALUE='");
							sb.append(tradingIds[i]);
							sb.append("' ");
							sb.append(isSelected);
							sb.append(">");
							sb.append(bracketCurrency.toString());
							sb.append(" ");
							sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
							sb.append(" ");
							sb.append(getContractName(tradingIds[i].toString(), request));
							sb.append("<BR>");
						}
					}
				}
				else if (tradingIds.length == 1) {
					// A single agreement goes into a hidden field with the same naming rule as the
					// radio buttons above.
					if (rowNumber != 0) {
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("_");
						sb.append(rowNumber);
						sb.append("' VALUE='");
						sb.append(tradingIds[0]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[0].getValue(), currency, languageId, storeId.toString()));
						sb.append(" ");						
						sb.append(getContractName(tradingIds[0].toString(), request));
						sb.append("<BR>");
					}
					else {
						// display the output
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("' VALUE='");
						sb.append(tradingIds[0]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[0].getValue(), currency, languageId, storeId.toString()));
						sb.append(" ");
						sb.append(getContractName(tradingIds[0].toString(), request));
						sb.append("<BR>");
					}
				}
			}
		}
		catch (Exception e) {
			return sb.toString();
		}
		
		return sb.toString();
	}

	
	
	/**
	 * Same as the method above, except that organizationId is passed to the price command so that
	 * prices are looked up for that organization. The markup, selection rules and partial result
	 * on exception are the same.
	 */
	public String getContractPriceB2B(String catEntryId, String currency,
		String memberId, Integer storeId, Long[] tradingIds,
		Long selectedContractId, Integer languageId, int rowNumber, 
		CommandContext commandContext, HttpServletRequest request,
		Long organizationId) {
		StringBuffer sb = new StringBuffer();
		StringBuffer bracketCurrency = new StringBuffer();
		if (currency != null && !currency.equals("")) {
			bracketCurrency.append("[");
			bracketCurrency.append(currency);
			bracketCurrency.append("]");
		}
		
		try {
			GetContractUnitPriceCmd cmd = (GetContractUnitPriceCmd)
				CommandFactory.createCommand(
					"com.ibm.commerce.price.commands.GetContractUnitPriceCmd", 
					storeId
				);
			if (cmd != null) {
				// set the parameters
				cmd.setCurrency(currency);
				cmd.setMemberId(new Long(memberId));
				cmd.setStoreId(storeId);
				cmd.setCatEntryId(new Long(catEntryId));
				cmd.setTradingIds(tradingIds);
				cmd.setCommandContext(commandContext);
				// Set before execute so the command uses this organization when it looks up the
				// prices.
				cmd.setOrganizationId(organizationId);

				// execute the command
				cmd.execute();
				MonetaryAmount[] prices = cmd.getApplicableTradingUnitPrices();
				
				// More than one agreement shows radio buttons, exactly one shows a hidden field,
				// and none appends nothing.
				if (tradingIds.length > 1) {
					for (int i=0; i<tradingIds.length; i++) {
						String isSelected = "";
						if (selectedContractId == null) {
							if (i == 0) {
								isSelected = "CHECKED";
							}
						}
						else if (tradingIds[i].compareTo(selectedContractId) == 0) {
							isSelected = "CHECKED";
						}

						// A row number other than 0 gives the name contractId_N. Row 0 uses plain
						// contractId.
						if (rowNumber != 0) {
							sb.append("<INPUT TYPE='RADIO' NAME='");
							sb.append("contractId");
							sb.append("_");
							sb.append(rowNumber);
							sb.append("' VALUE='");
							sb.append(tradingIds[i]);
							sb.append("' ");
							sb.append(isSelected);
							sb.append(">");
							sb.append(bracketCurrency.toString());
							sb.append(" ");
							sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
							sb.append(" ");
							sb.append(getContractName(tradingIds[i].toString(), request));
							sb.append("<BR>");
						}
						else {
							// display the output
							sb.append("<INPUT TYPE='RADIO' NAME='");
							sb.append("contractId");
							sb.append("' VALUE='");
							sb.append(tradingIds[i]);
							sb.append("' ");
							sb.append(isSelected);
							sb.append(">");
							sb.append(bracketCurrency.toString());
							sb.append(" ");
							sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
							sb.append(" ");
							sb.append(getContractName(tradingIds[i].toString(), request));
							sb.append("<BR>");
						}
					}
				}
				else if (tradingIds.length == 1) {
					if (rowNumber != 0) {
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("_");
						sb.append(rowNumber);
						sb.append("' VALUE='");
						sb.append(tradingIds[0]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[0].getValue(), currency, languageId, storeId.toString()));
						sb.append(" ");						
						sb.append(getContractName(tradingIds[0].toString(), request));
						sb.append("<BR>");
					}
					else {
						// display the output
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("' VALUE='");
						sb.append(tradingIds[0]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[0].getValue(), currency, languageId, storeId.toString()));
						sb.append(" ");
						sb.append(getContractName(tradingIds[0].toString(), request));
						sb.append("<BR>");
					}
				}
			}
		}
		catch (Exception e) {
			return sb.toString();
		}
		
		return sb.toString();
	}

	/**
	 * Retrieves the contract price for the given catalog entry for a B2C order.
	 * 
	 * @param catEntryId Catalog entry ID of the item you need the contract price of.
	 * @param currency The ISO monetary code of the currency that the price should be returned in.
	 * @param memberId Buyer ID of the user order the item.
	 * @param storeId The store ID identifies from which context to retrieve the contract price.
	 * @param tradingIds The ID of the trading agreements that the buyer is entitled to use.
	 * @param languageId The ID of the language.
	 * @param rowNumber The table row number the item belongs to.
	 * 
	 * @return hidden HTML input fields for the contracts, each followed by the bracketed
	 * currency and the formatted contract price. If there's an exception, the markup
	 * built so far is returned.
	 */
	public String getContractPriceB2C(String catEntryId, String currency, String memberId, Integer storeId, Long[] tradingIds, Integer languageId, int rowNumber, CommandContext commandContext) {
		StringBuffer sb = new StringBuffer();
		StringBuffer bracketCurrency = new StringBuffer();
		if (currency != null && !currency.equals("")) {
			bracketCurrency.append("[");
			bracketCurrency.append(currency);
			bracketCurrency.append("]");
		}
		
		try {
			GetContractUnitPriceCmd cmd = (GetContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd", storeId);
			if (cmd != null) {
				// set the parameters
				cmd.setCurrency(currency);
				cmd.setMemberId(new Long(memberId));
				cmd.setStoreId(storeId);
				cmd.setCatEntryId(new Long(catEntryId));
				cmd.setTradingIds(tradingIds);
				cmd.setCommandContext(commandContext);

				// execute the command
				cmd.execute();
				MonetaryAmount[] prices = cmd.getApplicableTradingUnitPrices();
				
				// Every agreement gets a hidden field with its price and no contract name, so
				// nothing here asks the buyer to choose. Each prices[i] is paired with
				// tradingIds[i].
				for (int i=0; i<tradingIds.length; i++) {
					// A row number other than 0 gives the name contractId_N. Row 0 uses plain
					// contractId.
					if (rowNumber != 0) {
						// display the output
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("_");
						sb.append(rowNumber);
						sb.append("' VALUE='");
						sb.append(tradingIds[i]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
						sb.append("<BR>");
					}
					else {
						// display the output
						sb.append("<INPUT TYPE='hidden' NAME='");
						sb.append("contractId");
						sb.append("' VALUE='");
						sb.append(tradingIds[i]);
						sb.append("'>");
						sb.append(bracketCurrency.toString());
						sb.append(" ");
						sb.append(getFormattedAmount(prices[i].getValue(), currency, languageId, storeId.toString()));
						sb.append("<BR>");
					}
				}
			}
		}
		catch (Exception e) {
			return sb.toString();
		}
		
		return sb.toString();
	}

	 
 
	/**
	 * get the logon_id of the user with the given user (member_id).
	 * 
	 * @param userId member_id to identify the user
	 * @param request The request
	 * 
	 * @return the logon ID of the user. If an exception occurs
	 *  or no user can be found, an empty string is returned.
	 */
	public String getUserLogon(String userId,  HttpServletRequest request) {
		try {
			// A null or empty user ID returns an empty string without activating the bean.
			if (userId == null || userId.equals("")) return "";
			
			// create local databean and activate it
			UserRegistrationDataBean user = new UserRegistrationDataBean();
			user.setUserId(userId);
			DataBeanManager.activate(user, request);
			// A user without a logon ID gives an empty string rather than null, so callers can
			// print the result directly.
			if (user.getLogonId() != null){
				return user.getLogonId();
			}
			else
				return "";
		}
		catch (Exception e) {
			 return "";
	 	 }
	}


  public final void _jspx_init() throws JspException {
  }
  private static boolean _jspx_inited = false;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    Stack _jspx_iFactory = new Stack();
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // Double-checked flag: the synchronized block makes sure _jspx_init runs once even when the
      // first requests arrive at the same time.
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
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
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
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
	// This replaces the ISO-8859-1 content type set above. It works only while the response is
	// uncommitted, and so far only whitespace has gone into the 8192-byte buffer.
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

	// These names are shared by the server-rendered inputs and the generated script. Both read
	// them from here, so they stay in step.
	final String TABLEPARM_QUANTITY = "quantity";
	final String TABLEPARM_SKU = "partNumber";
	final String TABLEPARM_contractId = "contractId";

	// The page expects the command context as a request attribute. Locale, store and language all
	// come from it.
	CommandContext context = (CommandContext) request.getAttribute("CommandContext");
	Locale jLocale = context.getLocale();
	Integer storeId = context.getStoreId();
	Integer languageId = context.getLanguageId();
	Hashtable resources = (Hashtable) ResourceDirectory.lookup("order.orderAddProducts", jLocale);
	JSPHelper jspHelper = new JSPHelper(request);

	String customerId = jspHelper.getParameter("customerId");
	String activeOrgId = jspHelper.getParameter("activeOrganizationId");
	Long organizationId = null;
	if (activeOrgId != null && !activeOrgId.equals("")) {
		// A value that is not numeric makes new Long throw NumberFormatException. The outer
		// Throwable handler then passes it to handlePageException.
		organizationId = new Long(activeOrgId);
	}
	// Passing organizationId lets the finder limit agreements to the active organization. When it
	// is null, the helper falls back to the buyer's parent organization. The result is null if the
	// lookup throws.
	Long[] tradingIds = getCustomerTradingIds(customerId, storeId, request, organizationId);
	// The page always renders this many rows, and the generated script loops over the same count.
	final int TOTALROW_NUM = 10;
	

      out.write("\r\n\r\n");
      out.write("\r\n");
    
	String msg = "";
	ErrorDataBean edb = new ErrorDataBean();
	
	try { 
		DataBeanManager.activate(edb, request); 
		String messageKey = edb.getMessageKey();
		// message type 2 shows the system message
		if (edb.getECMessage().getType() == 2) {
			msg = edb.getSystemMessage();
		}
		else {
			msg = edb.getMessage ();
		}

		// For _ERR_GENERIC the first message parameter replaces whatever text was picked above.
		// Any failure here, including no pending error, leaves msg empty, and initializeState then
		// shows no alert.
		if (messageKey.equals("_ERR_GENERIC")) {
			msg = ((String[]) edb.getMessageParam())[0];
		}
	} catch (Exception e) { msg = ""; }

 
      out.write("\r\n\r\n<html>\r\n  <head>\r\n    <link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\" /> \r\n    <title>");
      out.print( UIUtil.toHTML((String) resources.get("quickAddTitle")));
      out.write("</title>\r\n\r\n      <script type=\"text/javascript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n      <script type=\"text/javascript\" src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n\r\n      <script type=\"text/javascript\">\r\n\t  <!-- <![CDATA[\r\n\tfunction initializeState() {\r\n\t\tif (\"");
      out.print( UIUtil.toJavaScript(msg) );
      out.write("\" != \"\")\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript(msg) );
      out.write("\");\r\n\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t\tdefineXMLObject();\r\n\t}\r\n\r\n\tfunction getCustomerId() {\r\n\t\tvar rc = \"");
      // A null customerId prints the bare word null inside the quotes. The script's getCustomerId
      // turns the string "null" back into an empty string.
      out.print( customerId == null ? null : UIUtil.toJavaScript(customerId) );
      out.write("\";\r\n   \t\tif (rc == \"null\") rc = \"\";\r\n\t\t\treturn rc;\r\n\t}\r\n\r\n\t/******************************\r\n\t* prepare the xml object\r\n\t* pre: \tassume that the wizard xml object is placed in the banner\r\n\t* post: an xml object for local use in defined\r\n\t*******************************/\r\n\tfunction defineXMLObject() {\r\n\t\tvar XMLObject = top.getData(\"model\", 1);\r\n\r\n\t\tvar order = parent.get(\"order\");\r\n\t\tif ((order == null) || (!defined(order))) \r\n\t\t\torder = new Object();\r\n\t\t\r\n\t\torder.billingAddressId \t= XMLObject.order.billingAddressId;\r\n\t\torder.customerId \t= XMLObject.order.customerId;\r\n\t\tif (defined(XMLObject.order.firstOrder) && (XMLObject.order.firstOrder!= null))\r\n\t\t\torder.orderId \t= XMLObject.order.firstOrder.id;\r\n\t\r\n\t\tparent.put(\"order\", order);\r\n\t}\r\n\t\r\n\t/******************************\r\n\t* returns true if the input is a valid quantity, false otherwise\r\n\t*******************************/\r\n\tfunction isValidQuantity(quantity)\r\n\t{\r\n\t\tif (quantity == '0')\r\n\t\t\treturn false;\r\n\r\n\t\tif (quantity < '0') \r\n\t\t\treturn false;\r\n\r\n\t\tnumber = parent.strToNumber(quantity, ");
      out.print( languageId );
      out.write(");\r\n\t\r\n\t\tif (number == null)\r\n\t\t\treturn false;\r\n\t\r\n\t\tif (number.toString() == \"NaN\")\r\n\t\t\treturn false;\r\n\t\r\n\t\treturn true;\r\n\t}\r\n\t\r\n\tfunction validateSKUAndQuantity()\r\n\t{\r\n\t\tvar allEmpty \t= true;\r\n\t\tvar anyProblem \t= false;\r\n\t\tvar quantity\t= \"");
      out.print( TABLEPARM_QUANTITY );
      out.write("\";\r\n\t\tvar partNumber \t= \"");
      out.print( TABLEPARM_SKU );
      out.write("\";\r\n\t\tvar totalSize\t= ");
      out.print( TOTALROW_NUM );
      out.write(";\r\n\t\t\r\n\t\tfor (i=0; i<totalSize; i++)\r\n\t\t{\r\n\t\t\tif ( (document.quickAdd[partNumber + \"_\" + (i+1)].value == \"\") && \r\n\t\t\t     (document.quickAdd[quantity + \"_\" + (i+1)].value   == \"\") )\r\n\t\t\t{\r\n\t\t\t\tcontinue;\r\n\t\t\t}\r\n\t\t\telse if ( (document.quickAdd[partNumber + \"_\" + (i+1)].value == \"\") && \r\n\t\t\t          (document.quickAdd[quantity + \"_\" + (i+1)].value   != \"\") )\r\n\t\t\t{\r\n\t\t\t\tanyProblem = true;\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("quickAddNoSKUEntered")) );
      out.write("\");\r\n\t\t\t\tdocument.quickAdd[partNumber + \"_\" + (i+1)].focus();\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t\telse if ( (document.quickAdd[partNumber + \"_\" + (i+1)].value != \"\") && \r\n\t\t\t          (document.quickAdd[quantity + \"_\" + (i+1)].value   == \"\") )\r\n\t\t\t{\r\n\t\t\t\tanyProblem = true;\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("quickAddNoQuantityEntered")) );
      out.write("\".replace(/%1/, document.quickAdd[partNumber + \"_\" + (i+1)].value));\r\n\t\t\t\tdocument.quickAdd[quantity + \"_\" + (i+1)].focus();\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tallEmpty = false;\r\n\t\t\t\tif ( !isValidQuantity(document.quickAdd[quantity + \"_\" + (i+1)].value) )\r\n\t\t\t\t{\r\n\t\t\t\t\tanyProblem = true;\r\n\t\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("quickAddInvalidQuantity")) );
      out.write("\".replace(/%1/, document.quickAdd[partNumber + \"_\" + (i+1)].value));\r\n\t\t\t\t\tdocument.quickAdd[quantity + \"_\" + (i+1)].focus();\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\tif (anyProblem)\r\n\t\t{\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (allEmpty)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("quickAddAllFieldsEmpty")) );
      out.write("\");\r\n\t\t\tdocument.quickAdd[partNumber + \"_1\"].focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\t\r\n\r\n\tfunction quickAdd()\r\n\t{\r\n\t\tvar order = parent.get(\"order\");\r\n\t\t\r\n\t\tif (!validateSKUAndQuantity())\r\n\t\t{\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\t// create the item to add into the XML\r\n\t\tvar quantity\t= \"");
      out.print( TABLEPARM_QUANTITY );
      out.write("\";\r\n\t\tvar partNumber \t= \"");
      out.print( TABLEPARM_SKU );
      out.write("\";\r\n\t\tvar totalSize\t= ");
      out.print( TOTALROW_NUM );
      out.write(";\r\n\t\tvar newItems = new Vector();\r\n\t\t\r\n\t\tfor (var i=0; i<totalSize; i++) {\r\n\t\t\tif ( (document.quickAdd[partNumber + \"_\" + (i+1)].value == \"\") && \r\n\t\t\t     (document.quickAdd[quantity + \"_\" + (i+1)].value   == \"\") )\r\n\t\t\t{\r\n\t\t\t\tcontinue;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar anItem = new Object();\r\n\t\t\t\tanItem.partNumber \t= document.quickAdd[partNumber + \"_\" + (i+1)].value;\t\r\n\t\t\t\tanItem.quantity \t= document.quickAdd[quantity + \"_\" + (i+1)].value;\r\n\t\t\t\tanItem.tradingId \t= document.quickAdd[\"");
      out.print( TABLEPARM_contractId );
      out.write("_\"+(i+1)].options[document.quickAdd[\"");
      out.print( TABLEPARM_contractId );
      out.write("_\"+(i+1)].selectedIndex].value;\r\n\t\t\t\t\r\n\t\t\t\taddElement(anItem, newItems);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tparent.put(\"orderItem\", newItems);\r\n\t\t");
 // activeOrganizationId is put into the parent model only when one was supplied, so the
 // server-side handler sees it only in that case.
 if (organizationId != null) { 
      out.write("\r\n\t\t\tparent.put(\"activeOrganizationId\", \"");
      out.print( organizationId.toString() );
      out.write("\");\r\n\t\t");
 } 
      out.write("\r\n\t\r\n\t\tdocument.addProduct.XML.value = parent.modelToXML(\"XML\");\r\n\t\tdocument.addProduct.URL.value = \"OrderQuickAddRedirect\";\r\n\t\r\n\t\tparent.setContentFrameLoaded(false);\r\n\t\tdocument.addProduct.submit();\r\n\t}\r\n  //[[>-->\r\n  </script>\r\n\r\n  </head>\r\n\r\n\r\n  <body class=\"content\" onload=\"initializeState();\">\r\n  <h1>");
      out.print( UIUtil.toHTML((String) resources.get("quickAddTitle")));
      out.write("</h1>\r\n  <p>");
      out.print( resources.get("quickAddDescriptionB2B") );
      out.write("    \r\n    \r\n");
      out.write("\r\n<form name=\"addProduct\" method=\"post\" action=\"CSROrderItemAdd\">\r\n\t<input type='hidden' name=\"XML\" value=\"\"> \r\n      \t<input type='hidden' name=\"URL\" value=\"\">\r\n</form>\r\n\r\n    </p><form name=\"quickAdd\"\r\n          method=\"post\"\r\n          action=\"OrderItemAdd\">\r\n\r\n\t<table class=\"list\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"300\">\r\n\t<tr class=\"list_roles\">\t\r\n\t<th class=\"list_header\" width=\"10%\">\r\n\t</th>\r\n\t<th class=\"list_header\" width=\"35%\">\r\n\t\t");
      out.print( UIUtil.toHTML((String) resources.get("quickAddSKU")) );
      out.write("\r\n\t</th>\r\n\t<th class=\"list_header\" width=\"30%\">\r\n\t\t");
      out.print( UIUtil.toHTML((String) resources.get("quickAddQuantity")) );
      out.write("\r\n\t</th>\r\n\t<th class=\"list_header\" width=\"25%\">\r\n\t\t");
      out.print( UIUtil.toHTML((String) resources.get("quickAddContract")) );
      out.write("\r\n\t</th>\r\n\t</tr>\r\n\r\n\t");

	// j toggles the row style: row 1 gets list_row1, row 2 gets list_row2, row 3 gets list_row1
	// again.
	int j = 1;
	String color = "list_row1";
	String lineHeader = null;
	for (int i = 0; i < TOTALROW_NUM; i++) {

      out.write("\r\n\t\t<tr class=\"");
      out.print(color);
      out.write("\">\r\n\t\t<td>\r\n\t\t\t");
      out.print( i+1 );
      out.write("\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t");

			StringBuffer skuRow = new StringBuffer();
			skuRow.append(TABLEPARM_SKU);
			skuRow.append("_"); 
			skuRow.append(i+1); 
			String skuValue = jspHelper.getParameter(skuRow.toString());
			if (skuValue == null) skuValue = "";

			
      // Field names are built as partNumber_1 to partNumber_10, quantity_N and contractId_N. The
      // client-side loops rebuild the same names from the same constants and TOTALROW_NUM, so a
      // change to either side must be made on both.
      out.write("\r\n\t\t\t<input type='text' maxlength='64' name='");
      out.print( TABLEPARM_SKU );
      out.write("_");
      out.print( i+1 );
      out.write("' value='");
      out.print( UIUtil.toHTML(skuValue) );
      out.write("' size='20' align='right' />\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t");

			StringBuffer quantityRow = new StringBuffer();
			quantityRow.append(TABLEPARM_QUANTITY);
			quantityRow.append("_");
			quantityRow.append(i+1);
			String quantityValue = jspHelper.getParameter(quantityRow.toString());
			if (quantityValue == null) quantityValue = "";

			
      out.write("\r\n\t\t\t<input type='text' maxlength='10' name='");
      out.print( TABLEPARM_QUANTITY );
      out.write("_");
      out.print( i+1 );
      out.write("' value='");
      out.print( UIUtil.toHTML(quantityValue) );
      out.write("' size='8' align='right' />\r\n\t\t</td>\r\n\t\t<td>\r\n\t\t\t<select id=\"contract");
      out.print( i+1 );
      out.write("\" name=\"");
      out.print( TABLEPARM_contractId );
      out.write("_");
      out.print( i+1 );
      // The empty first option lets a row be submitted with no contract chosen.
      out.write("\">\r\n\t\t\t\t<option  value=\"\"></option>\r\n\t\t\t\t");

					StringBuffer contractRow = new StringBuffer();
					contractRow.append(TABLEPARM_contractId);
					contractRow.append("_"); 
					contractRow.append(i+1); 
					String selectedContract = jspHelper.getParameter(contractRow.toString());
					String selectedStr = "";
					// A contract is preselected only when the posted contractId_N equals a trading
					// ID as a string, so a redisplayed form keeps the user's choice.
					for (int k = 0; tradingIds != null && k < tradingIds.length; k++) {
						if (selectedContract != null && selectedContract.equals(tradingIds[k].toString())) selectedStr = "selected";
						
      out.write("\r\n\t\t\t\t\t<option  value=\"");
      out.print( tradingIds[k].toString());
      out.write("\" ");
      out.print( selectedStr );
      out.write("> ");
      out.print( getContractName(tradingIds[k].toString(), request));
      out.write("</option>\r\n\t\t\t\t");

						// Reset after each option so that only the matching option carries
						// selected.
						selectedStr = "";
					}
					
      out.write("\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t\t</tr>\r\n\t\r\n\t\t");
 
			if (j == 1) {
				color = "list_row2";
				j = 2;
			}
			else {
				color = "list_row1";
				j = 1;
			}
		}
	
      out.write("\r\n\t</table>\r\n    </form>\r\n  </body>\r\n  </html>\r\n");
    } catch (Throwable t) {
      // Buffered output is dropped before the error page is rendered, so a half-written page is
      // not sent ahead of it.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tags pushed during the request are released in finally, whether or not rendering failed.
      while (!_jspx_iFactory.empty()) {
          ((Tag) _jspx_iFactory.pop()).release();
          }
      // The page context is handed back to the factory it came from. The null check covers a
      // failure before the factory was obtained.
      if (_jspxFactory != null) {
              _jspxFactory.releasePageContext(pageContext);
                      }
      }
  }
}
