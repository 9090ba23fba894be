/*
 * Exports a single price list as CSV text, written straight to the HTTP response. setWebContext
 * must be called before performExecute, which reads the priceListId parameter and writes to the
 * response stream. performExecute first checks that the price list belongs to the caller's store
 * and may refuse lists with more offers than a configured maximum. It then writes a title line,
 * the header from getHeader and one line per offer from getContent. getContent runs several
 * queries per offer and calls getOfferPrice once per currency, so its append order must follow the
 * HEADER column order.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.content.export.ObjectExportCmd;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PriceListExportCmdImpl extends ControllerCommandImpl implements
		ObjectExportCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PriceListExportCmdImpl.class
			.getName();

	private final static Logger LOGGER = LoggingHelper
			.getLogger(PriceListExportCmdImpl.class);

	/**
	 * Column names in output order. getContent appends one value per entry in this order, so
	 * adding, removing or moving a column means changing getContent to match. The PriceIn columns
	 * must also follow the CURRENCY order.
	 */
	private final static String[] HEADER = { "PriceListUniqueId",
			"PriceListName", "CatentryUniqueId", "CatentryPartNumber",
			"Identifier", "Precedence", "StartDate", "EndDate",
			"QuantityUnitIdentifier", "MinimumQuantity", "MaximumQuantity",
			"LastUpdate", "Description", "PriceInUSD", "PriceInBRL",
			"PriceInCAD", "PriceInCNY", "PriceInEUR", "PriceInJPY",
			"PriceInKRW", "PriceInTWD", "Field1", "Field2", "Delete" };

	/**
	 * Currencies looked up for each offer, in the same order as the PriceIn header columns. Each
	 * currency adds one query per exported offer.
	 */
	private static final String[] CURRENCY = { "USD", "BRL", "CAD", "CNY",
			"EUR", "JPY", "KRW", "TWD" };

	private final static String TITLE = "Offer";

	private final static String COMMA = ",";

	private String format = null;

	/**
	 * Both are set by setWebContext, and performExecute relies on them being set first.
	 */
	private HttpServletRequest request = null;

	private HttpServletResponse response = null;

	/**
	 * Joins HEADER with commas and adds no trailing separator, so the output starts
	 * "PriceListUniqueId,PriceListName,CatentryUniqueId". It assumes HEADER has at least one
	 * entry.
	 */
	protected String getHeader() {
		final String METHODNAME = "getHeader";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getHeader");
		}

		StringBuffer sb = new StringBuffer();
		sb.append(HEADER[0]);
		for (int i = 1; i < HEADER.length; i++) {
			sb.append(COMMA);
			sb.append(HEADER[i]);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getHeader", sb);
		}

		return sb.toString();
	}

	/**
	 * Builds one CSV line for the offer from its OFFER row. It adds the price list name, the
	 * catalog entry part number, the description in the command context's language and one price
	 * per currency. It returns an empty string when no OFFER row matches, which shows up as a
	 * blank line in the export.
	 */
	protected String getContent(String offerId) 
		throws RemoteException, CreateException, NamingException, ECException, SQLException 
	{
		final String METHODNAME = "getContent";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getContent", offerId);
		}

		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Vector result = null;
		Serializable[] parameters = { WCSStringConverter.StringToBigDecimal(offerId) };
		final String SQL = "select TRADEPOSCN_ID,CATENTRY_ID,IDENTIFIER,PRECEDENCE,STARTDATE,ENDDATE,QTYUNIT_ID,MINIMUMQUANTITY,MAXIMUMQUANTITY,LASTUPDATE,FIELD1,FIELD2 from OFFER where OFFER_ID=?";
		result = jdbcHelper.executeParameterizedQuery(SQL, parameters);
		if(result==null || result.size()==0) {
			return "";
		}
		
		// Only the first row is used. Its columns are indexed 0 to 11 in the order of the SELECT
		// list above.
		Vector row = (Vector)result.get(0);
		
		Object data = null;
		StringBuffer sb = new StringBuffer();

		String priceListId = row.get(0).toString();
		// This comma closes an empty PriceListUniqueId column. The id itself is used only to look
		// up the price list name.
		sb.append(COMMA);
		parameters = new Serializable[] { WCSStringConverter.StringToBigDecimal(priceListId) };
		final String PRICELIST_SQL = "select NAME from TRADEPOSCN where TRADEPOSCN_ID=?";
		result = jdbcHelper.executeParameterizedQuery(PRICELIST_SQL, parameters);
		// If no TRADEPOSCN row matches, the name column stays empty. Its closing comma is still
		// written, so later columns keep their positions.
		if(result!=null && result.size()>0) {
			sb.append(csvField(((Vector)result.get(0)).get(0)));
		}
		sb.append(COMMA);
		
		String catEntryId = row.get(1).toString();
		// The CatentryUniqueId column is likewise left empty, and the id is used only to fetch the
		// part number.
		sb.append(COMMA);
		parameters = new Serializable[] { WCSStringConverter.StringToBigDecimal(catEntryId) };
		final String CATENTRY_SQL = "select PARTNUMBER from CATENTRY where CATENTRY_ID=?";
		result = jdbcHelper.executeParameterizedQuery(CATENTRY_SQL, parameters);
		if(result!=null && result.size()>0) {
			sb.append(csvField(((Vector)result.get(0)).get(0)));
		}
		sb.append(COMMA);
		
		// Row columns 2 to 9 (Identifier through LastUpdate) are written as plain toString text
		// and are not passed through csvField. Where a null is checked, it leaves the column
		// empty.
		data = row.get(2);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		sb.append(row.get(3).toString());
		sb.append(COMMA);
		
		data = row.get(4);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		data = row.get(5);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		data = row.get(6);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		data = row.get(7);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		data = row.get(8);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		data = row.get(9);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		// get Offer Description
		String languageId = getCommandContext().getLanguageId().toString();
		// The description is read in the command context's language. If none exists for that
		// language, the column stays empty.
		parameters = new Serializable[] { WCSStringConverter.StringToBigDecimal(offerId), WCSStringConverter.StringToBigDecimal(languageId) };
		final String OFFERDESC_SQL = "select DESCRIPTION from OFFERDESC where OFFER_ID=? and LANGUAGE_ID=?";
		result = jdbcHelper.executeParameterizedQuery(OFFERDESC_SQL, parameters);
		if(result!=null && result.size()>0) {
			data = ((Vector)result.get(0)).get(0);
			if (data != null) {
				sb.append(csvField(data));
			}
		}
		sb.append(COMMA);
		
		// Adds one price column per currency, each followed by a comma. With eight currencies,
		// that is eight columns and eight extra queries per offer.
		for(int i=0;i<CURRENCY.length;i++) {
			// get Offer Price
			sb.append(getOfferPrice(offerId, CURRENCY[i]));
			sb.append(COMMA);
		}
		
		data = row.get(10);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);

		data = row.get(11);
		if (data != null) {
			sb.append(data.toString());
		}
		sb.append(COMMA);
		
		// the DELETE field is always 0
		sb.append("0");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getContent", sb);
		}

		return sb.toString();
	}

	/**
	 * Returns the PRICE of the first OFFERPRICE row for this offer and currency, as text. If the
	 * offer has no price in that currency, it returns an empty string and the column stays blank.
	 */
	protected String getOfferPrice(String offerId, String currency) 
		throws RemoteException, CreateException, NamingException, SQLException 
	{
		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Vector result = null;
		Serializable[] parameters = { WCSStringConverter.StringToBigDecimal(offerId), currency };
		final String SQL = "select PRICE from OFFERPRICE where OFFER_ID=? and CURRENCY=?";
		result = jdbcHelper.executeParameterizedQuery(SQL, parameters);
		if(result!=null && result.size()>0) {
			Object data = ((Vector)result.get(0)).get(0);
			return data.toString();
		}
		
		return "";
	}
	
	/**
	 * Returns the value as CSV text, quoted when it contains a comma, quote or line break.
	 */
	private static String csvField(Object value) {
		// String.valueOf turns null into the text "null" rather than an empty field.
		String s = String.valueOf(value);
		// Embedded quotes are doubled inside the quoted form. For example, a,"b becomes "a,""b".
		// Text without a comma, quote or line break is returned unchanged.
		if (s.indexOf(',') >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0) {
			return "\"" + s.replace("\"", "\"\"") + "\"";
		}
		return s;
	}

	/**
	 * Expects priceListId to hold exactly one id. If the parameter splits into two or more ids,
	 * the whole export block is skipped, so nothing is written and no error is raised.
	 */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		String priceListId = request.getParameter("priceListId");
		String[] priceListIds = priceListId.split(",");
		BufferedWriter bw = null;

		try {
			// Only a single PriceList is exported
			if (priceListIds != null && priceListIds.length == 1) {
				boolean validStore = false;
				priceListId = priceListIds[0];

				// Ensure the selected PriceList exists within the same store as the calling user
				List storeIds = PriceTool.findStoreByPriceListId(priceListId);
				for(int i=0;i<storeIds.size();i++) {
					String storeId = (String)storeIds.get(i);
					if(storeId.equals(getCommandContext().getStoreId().toString())) {
						validStore = true;
						break;
					}
				}
				if(!validStore) {
					throw new ECApplicationException(ECMessage._ERR_GENERIC,
							CLASSNAME, "performExecute",
							ECMessageHelper.generateMsgParms("Invalid store id."));
				}
				
				// The writer is opened only after the store check passes and is closed in the
				// finally block. OutputStreamWriter created this way uses the platform default
				// charset.
				bw = new BufferedWriter(new OutputStreamWriter(response.getOutputStream()));
				
				ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
				Vector result = null;
				Serializable[] parameters = { WCSStringConverter.StringToBigDecimal(priceListId) };
				
				//Get configured export limit properties
				final String CONFIG_GROUP = "PriceListExport";
		        final String CONFIG_ENTRY_LIMIT_ROWS = "limitRows";
		        final String CONFIG_ENTRY_MAXIMUM_NUMBER = "maximumNumber";
		        ComponentConfigurationRegistry ccrs = ComponentConfigurationRegistry.instance();
		        ComponentConfiguration config = ccrs.getComponentConfiguration("com.ibm.commerce.price");
		        //Check whether 'limitRows' property is true or not
			    //only need to count how many records for the specified price list if 'limitRows' is true
		        final String CONFIG_ENTRY_LIMIT_ROWS_VALUE = config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUP ,CONFIG_ENTRY_LIMIT_ROWS);
		        // Boolean.parseBoolean treats null or any text other than "true" (ignoring case)
		        // as false. A missing limitRows property therefore turns off the row limit and
		        // skips the count query.
		        boolean limitRows = Boolean.parseBoolean(CONFIG_ENTRY_LIMIT_ROWS_VALUE);
				boolean aboveLimitRows = false;
				if(limitRows) {
					// Uses the same filter as the export query (published offers whose catalog
					// entry is not marked for delete), so the limit is checked against the rows
					// that would actually be written.
					final String COUNT_SQL = "select count(*) from OFFER,CATENTRY where OFFER.TRADEPOSCN_ID=? and OFFER.PUBLISHED=1 and CATENTRY.MARKFORDELETE=0 and OFFER.CATENTRY_ID=CATENTRY.CATENTRY_ID";
					result = jdbcHelper.executeParameterizedQuery(COUNT_SQL, parameters);
					int total = Integer.parseInt(((Vector)result.get(0)).get(0).toString());
					try {
						final String CONFIG_ENTRY_MAXIMUM_NUMBER_VALUE = config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUP ,CONFIG_ENTRY_MAXIMUM_NUMBER);
						int maximumAllowed = Integer.parseInt(CONFIG_ENTRY_MAXIMUM_NUMBER_VALUE);
						// The limit is exceeded only when the count is strictly greater. With
						// maximumNumber set to 500, a list of 500 offers exports but one of 501
						// does not.
						if(maximumAllowed<total) {
							aboveLimitRows = true;
						}
					} catch(NumberFormatException e) {
						aboveLimitRows = false;
					}
				}
				if(aboveLimitRows) 
				{
					// This message is written instead of the CSV content, so the client still
					// receives a file, containing only this line.
					bw.write("You cannot export this price list because it contains too many entries.");
				} 
				else 
				{
					// Sorting by part number length before the part number puts A2 ahead of A10.
					// Offers for the same catalog entry are then ordered by minimum quantity.
					final String SQL = "select OFFER.OFFER_ID from OFFER,CATENTRY where OFFER.TRADEPOSCN_ID=? and OFFER.PUBLISHED=1 and CATENTRY.MARKFORDELETE=0 and OFFER.CATENTRY_ID=CATENTRY.CATENTRY_ID order by length(CATENTRY.PARTNUMBER),CATENTRY.PARTNUMBER,OFFER.MINIMUMQUANTITY";
					result = jdbcHelper.executeParameterizedQuery(SQL, parameters);
			
					bw.write(TITLE);
					bw.newLine();
					bw.write(getHeader());
					
					// newLine comes before each data row, so the output has no trailing line
					// break. An empty result leaves only the title and header.
					for(int i=0;i<result.size();i++) {
						bw.newLine();
						bw.write(getContent(((Vector)result.get(i)).get(0).toString()));
					}
				}
			}
		} catch (RemoteException e) {
			// Each caught exception is logged at trace level and rethrown as an
			// ECApplicationException with the matching message code. An ECException from
			// getContent is not caught here and propagates as is.
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"Remote error occurred while finding offers: " + e);
			throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms("Remote error occurred while finding offers: " + e));
		} catch (CreateException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"Create error occurred while finding offers: " + e);
			throw new ECApplicationException(ECMessage._ERR_CREATE_EXCEPTION,
					CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms("Create error occurred while finding offers: " + e));
		} catch (NamingException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"Naming error occurred while finding offers: " + e);
			throw new ECApplicationException(ECMessage._ERR_NAMING_EXCEPTION,
					CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms("Naming error occurred while finding offers: " + e));
		} catch (IOException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"I/O error occurred while finding offers: " + e);
			throw new ECApplicationException(ECMessage._ERR_IO_EXCEPTION,
					CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms("I/O error occurred while finding offers: " + e));
		} catch (SQLException e) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"SQL error occurred while finding offers: " + e);
			throw new ECApplicationException(ECMessage._ERR_SQL_EXCEPTION,
					CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms("SQL error occurred while finding offers: " + e));
		} finally {
			if (bw != null)
			{
				try {
					// If closing fails, a new ECApplicationException is thrown. In Java this
					// replaces any exception already propagating from the try block.
					bw.close();
				} catch (IOException e) {
					throw new ECApplicationException(ECMessage._ERR_IO_EXCEPTION,
							CLASSNAME, "performExecute",
							ECMessageHelper.generateMsgParms("I/O error occurred while closing output stream: " + e));					
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}

	/**
	 * The content type and file name describe the CSV text that performExecute writes.
	 */
	@Override
	public String getContentType() {
		return "text/csv";
	}

	@Override
	public String getFileName() {
		return "PriceList.csv";
	}

	@Override
	public void setExportFormat(String format) {
		this.format = format;
	}

	@Override
	public void setWebContext(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}
	
}
