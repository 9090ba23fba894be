/*
 * Migrates one store's list prices from the LISTPRICE table into the price-list tables, run from
 * the command line with -storeId= and an optional -clearListPrice=. main reads both arguments,
 * calls init (which hides them from the data-load framework) and gets the key database connection.
 * It then refuses a store that already has a 'List' price list and reads the store's owner, name
 * and STORETYPE. Depending on the store type it creates a TRADEPOSCN price list with STORETPC,
 * OFFER and OFFERPRICE rows, a default price rule with its PRELEMENT rows, and CMDREG entries, and
 * may then delete the LISTPRICE rows. Each write step is committed on its own, and delete
 * statements for undoing them are collected in rollbackSQL, then logged in finally before
 * closeAndExit ends the JVM.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.catalog.facade.server.entity.datatypes.ListPrice;
import com.ibm.commerce.catalog.facade.server.entity.datatypes.impl.CatalogEntityFactoryImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.DataLoaderMain;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses DataLoaderMain to reuse its configuration, init and close. main creates a single
 * instance, and that instance holds the rollback list.
 */
public class ListPriceMigration extends DataLoaderMain {
	
	/**
	 * Argument prefixes are matched with startsWith in main and removed again in init before the
	 * framework sees the arguments.
	 */
	private static final String STOREID_PARAM = "-storeId=";
	private static final String CLEARLISTPRICE_PARAM = "-clearListPrice=";
	private static final String EMPTY_STRING = "";
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ListPriceMigration.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ListPriceMigration.class);
	/**
	 * Holds delete statements that undo committed steps. They are only logged at the end and never
	 * executed here.
	 */
	private List<String> rollbackSQL = new ArrayList<>();
	
	/**
	 * Name of the load item in the data-load configuration whose commit count sets the
	 * OFFER/OFFERPRICE batch size.
	 */
	private static final String LIST_PRICE_MIGRATION_LOAD_ITEM = "ListPriceMigration";
	/**
	 * Number of rows fetched per round trip when reading LISTPRICE.
	 */
	private static final int FETCH_SIZE = 50;
	private static final int DEFAULT_COMMIT_COUNT = 1000;
	
	/**
	 * Runs the whole migration in one pass. Every failure is caught and logged, and closeAndExit
	 * in finally always ends the process.
	 */
	public static void main(String[] args) {

		final String METHODNAME = "main";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}

		ListPriceMigration dataLoaderMain = new ListPriceMigration();

		// Log load start time
		dataLoaderMain.log( new StringBuilder().append( DataLoadHelper.getLocalizedMessage(
				"DL_MAIN_LOAD_START_TIME", null)).append(
						new Date()).toString());

		// -1 marks "no store id given", so an explicit -storeId=-1 is rejected the same way.
		int target_store_id = -1; // the store id aiming to create list price list for
		boolean clear_listprice = false; //flag to control LISTPRICE table clean up action

		DBConnection dbConn = null;
		ResultSet rs = null;

		try {
			//get store id from command line
			dataLoaderMain.record("resolving parameters from console input");
			for (int i = 0; i < args.length; i++) {
				//resolve store id
				if( args[i].startsWith( STOREID_PARAM) && args[i].length() > STOREID_PARAM.length()  ) {
					// replace strips every occurrence of the prefix. For example, "-storeId=10101"
					// gives 10101, while a non-numeric value throws NumberFormatException, which
					// the Throwable handler catches.
					target_store_id = Integer.valueOf(args[i].replace(STOREID_PARAM, EMPTY_STRING));
				}
				//resolve flag whether to clean up LISTPRICE table entries
				else if( args[i].startsWith( CLEARLISTPRICE_PARAM) && args[i].length() > CLEARLISTPRICE_PARAM.length()  ) {
					// Boolean.valueOf gives true only for "true" in any letter case. Any other
					// value leaves the flag false.
					clear_listprice = Boolean.valueOf(args[i].replace(CLEARLISTPRICE_PARAM, EMPTY_STRING));
				}
			}
			if ( -1 == target_store_id) {
				throw new DataLoadException("_ERR_RESOLVING_STOREID");
			}
			else {
				dataLoaderMain.log(new StringBuilder("target store Id is ").append(target_store_id).toString());
				if(clear_listprice) {
					dataLoaderMain.log(new StringBuilder("clearListPrice has been set as true, data in LISTPRICE table will be cleared for store ").append(target_store_id).toString());
				}
			}
			
			//initialize DB connection
			dataLoaderMain.record("initializing DB connection...");
			// init must run before DBManager is asked for a connection, because it configures the
			// framework from the remaining arguments.
			dataLoaderMain.init(args);
			dbConn = DBManager.getInstance().getKeyDatabaseConnection();
			if (null == dbConn) {
				throw new DataLoadException("_ERR_DB_CONNECTION");
			}

			//ensure if a list price list already exists in store
			dataLoaderMain.record("resolving parameters from console input...");
			// Counts price lists attached to the store whose usage identifier is 'List'. Any count
			// above zero aborts before a single write, so a second run on a migrated store stops
			// here.
			String listPriceListExistInStore = new StringBuilder("select count(*) as hasListPriceList from STORETPC T,STTPCUSG U where T.STOREENT_ID = ")
					.append(target_store_id).append(" and T.STTPCUSG_ID = U.STTPCUSG_ID AND U.IDENTIFIER = '")
					.append("List").append("'").toString();
			dataLoaderMain.recordSQL(listPriceListExistInStore);
			rs = dbConn.executeQuery(listPriceListExistInStore);
			if (rs.next()) {
				// Reading through getObject().toString() works whatever numeric type the driver
				// returns for count(*).
				int hasListPriceList = Integer.valueOf(rs.getObject("hasListPriceList").toString()); 
				if (hasListPriceList > 0) {
					throw new DataLoadException("_ERR_UNEXPECTED_MESSAGE",
							new Object[] { new StringBuilder("a list price list already exists in store ").append(target_store_id).toString() }, CLASSNAME, METHODNAME);
				}
			}
			dataLoaderMain.record("collecting store info...");

			Long storeOwnerId = null;
			String listPriceListName = null;
			String findStoreOwner = new StringBuilder("select MEMBER_ID,IDENTIFIER from STOREENT where STOREENT_ID = ")
					.append(target_store_id).toString();
            rs = dataLoaderMain.executeQuery(dbConn, findStoreOwner);  
			if (rs.next()) {
				storeOwnerId = Long.valueOf(rs.getObject("MEMBER_ID").toString());
				String targetStoreIdentifier = rs.getString("IDENTIFIER");
				// The price list name is the store identifier followed by "List", e.g.
				// "MyStoreList". String.valueOf turns a null identifier into "null".
				listPriceListName = new StringBuilder(String.valueOf(targetStoreIdentifier)).append("List").toString(); 
				dataLoaderMain.record(new StringBuilder("store name is ").append(targetStoreIdentifier).toString());
			}

			// storeOwnerId is still null only when no STOREENT row matched the store id.
			if (null == storeOwnerId) {
				throw new DataLoadException("_ERR_STORE_IDENTIFIER_NOT_FOUND",
						new Object[] { new StringBuilder("with storeId ").append(target_store_id).toString() }, CLASSNAME, METHODNAME);
			}

			//create price list
			dataLoaderMain.record("resolving price list Id from TRADEPOSCN table...");
			Long targetPriceListId = 0L; //list price list id is the max existing id + 1
			String getMaxTRADEPOSCN_ID = "select max(TRADEPOSCN_ID) as TRADEPOSCN_ID from TRADEPOSCN";
            rs = dataLoaderMain.executeQuery(dbConn, getMaxTRADEPOSCN_ID);  
			if (rs.next()) {
				// The new price list id is the current maximum plus one, e.g. a maximum of 10005
				// gives 10006.
				targetPriceListId = Long.valueOf(rs.getObject("TRADEPOSCN_ID").toString()) + 1;
			}
			
			//determine the store type
			String getStoreType = new StringBuilder("select STORETYPE from store where store_id=").append(target_store_id).toString();
			dataLoaderMain.recordSQL(getStoreType);  
			// The store type selects which blocks below run: CPS is a catalog asset store, MPS/BMP
			// a storefront asset store, MHS/BMH an eSite, and B2B/B2C a direct store. Any other
			// type sets no flag, so no blocks run.
			rs = dbConn.executeQuery(getStoreType);
			boolean isCatalogAssetStore = false;
			boolean isStorefrontAssetStore = false;
			boolean isESite = false;
			boolean isDirectStore = false;
			if (rs.next()) {
				String storeType = rs.getObject("STORETYPE").toString();
				isCatalogAssetStore = "CPS".equals(storeType);
				
				//a eSite is assumed as a store with both catalog and sf asset store
				isStorefrontAssetStore = "MPS".equals(storeType) || "BMP".equals(storeType);
				isESite ="MHS".equals(storeType) || "BMH".equals(storeType);
				
				isDirectStore = "B2B".equals(storeType) || "B2C".equals(storeType);
			}

			//create list price list for following asset store types
			if(isCatalogAssetStore || isESite || isDirectStore) {

				// Only catalog asset stores, eSites and direct stores get their own price list and
				// offers.
				dataLoaderMain.log("creating list price list...");
				//create price list list
				String createListPriceList = new StringBuilder("insert into TRADEPOSCN (TRADEPOSCN_ID,MEMBER_ID,NAME) values(")
						.append(targetPriceListId).append(",").append(storeOwnerId).append(",'").append(listPriceListName.replace("'", "''")).append("')").toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, createListPriceList);
				dataLoaderMain.log(new StringBuilder("list price list created with Id ").append(targetPriceListId).toString());
				// Each rollback statement is recorded only after its insert has been committed.
				dataLoaderMain.recordRollbackSQL(new StringBuilder("delete from TRADEPOSCN where TRADEPOSCN_ID = ").append(targetPriceListId).toString());

				//attach price list to store
				dataLoaderMain.log("creating record in storetpc...");
				String attachPriceListToStore = new StringBuilder("insert into storetpc (storeent_id,tradeposcn_id,sttpcusg_id) values(")
						.append(target_store_id).append(",").append(targetPriceListId).append(",1)").toString(); //sttpcusg 1, which refers to list price list
				// Usage id 1 must match the 'List' usage identifier that the existence check above
				// joins on.
				dataLoaderMain.executeSQLAndCommit(dbConn, attachPriceListToStore);

				//convert list price list entries
				dataLoaderMain.log(new StringBuilder("creating price entries for list price list with Id ").append(targetPriceListId).append("...").toString());

				//query max offerid, this will update as logic append record into offer table
				long maxOfferId = 0;
				String queryMaxOfferIdSql = "select max(offer_id) from offer";
				
				rs = dataLoaderMain.executeQuery(dbConn, queryMaxOfferIdSql);
				if (rs.next()) {
					// getLong returns 0 for the SQL NULL that max gives on an empty OFFER table,
					// so numbering then starts at 1. An aggregate query always returns a row, so
					// the else branch is not reached in that case.
					maxOfferId = rs.getLong(1) + 1;
				}else {
					maxOfferId = 0;
				}
				
				//offer repository creation
				String insertOfferSql = new StringBuilder("insert into OFFER(OFFER_ID,TRADEPOSCN_ID,CATENTRY_ID,IDENTIFIER,PUBLISHED) values(?, ")
						.append(targetPriceListId).append(", ?, ?, 1)").toString();
				// The price list id is fixed in the OFFER text. The remaining parameters are the
				// offer id, the catalog entry and the identifier, and the identifier is set to the
				// offer id too.
				String insertOfferPriceSql ="insert into OFFERPRICE(OFFER_ID,CURRENCY,PRICE) values(?, ?, ?)";
				
				dataLoaderMain.log(insertOfferSql);
				dataLoaderMain.log(insertOfferPriceSql);
				
				// Both statements are prepared once and reused with new parameters for every
				// LISTPRICE row.
				PreparedStatement insertOfferStmt  = dbConn.getConnection().prepareStatement(insertOfferSql);
				PreparedStatement insertOfferPriceStmt  = dbConn.getConnection().prepareStatement(insertOfferPriceSql);
				
				// count is the number of rows in the current uncommitted batch. recordNum is the
				// running total across all batches.
				int count = 0;
				int recordNum = 0;
				
				//get commit count from the load item configuration
				int commitCount =DataLoadConfigHelper.getInstance().getLoadItem(LIST_PRICE_MIGRATION_LOAD_ITEM).getCommitCount();
				// A configured commit count of 1 or less is raised to 1000, so the batching branch
				// below is always taken.
				if (commitCount<=1) {
					commitCount=DEFAULT_COMMIT_COUNT;
				}
				
				dataLoaderMain.log(new StringBuilder("The commit count is :").append(commitCount).toString());
				
				//get data from list price
				dataLoaderMain.log("Start query data from listprice...");
				long startTime=System.currentTimeMillis();
				// The subquery limits the migration to catalog entries assigned to the target
				// store in STORECENT.
				String collectListPricesSql = new StringBuilder("select CATENTRY_ID,CURRENCY,LISTPRICE from listprice where CATENTRY_ID in (select CATENTRY_ID from storecent where STOREENT_ID=")
						.append(target_store_id).append(")").toString();
				
				rs = dataLoaderMain.executeQuery(dbConn, collectListPricesSql);
				long endTime=System.currentTimeMillis();
				dataLoaderMain.record(new StringBuilder("Query list price table cost :").append((endTime-startTime)*1.0/1000.0).append("s").toString());
				
				//set fetch size
				rs.setFetchSize(FETCH_SIZE);
				
				dataLoaderMain.log("Start loading data into offer and offerprice...");
				startTime=System.currentTimeMillis();
				// Each LISTPRICE row becomes one OFFER and one OFFERPRICE row sharing one offer
				// id. For example, a starting maxOfferId of 501 gives the first row 501 and the
				// next row 502.
				while (rs.next()) {
					recordNum++;
					count = count+1;
					
					ListPrice listprice = CatalogEntityFactoryImpl.eINSTANCE.createListPrice();
					listprice.setCatalogEntryId(Long.valueOf(rs.getObject("CATENTRY_ID").toString()));
					listprice.setCurrency(rs.getString("CURRENCY"));
					// Building the BigDecimal from the text form keeps the stored decimal value
					// exactly.
					listprice.setListprice(new BigDecimal(rs.getObject("LISTPRICE").toString()));
					
					insertOfferStmt.setObject(1, maxOfferId);
					insertOfferStmt.setObject(2, listprice.getCatalogEntryId());
					insertOfferStmt.setObject(3, maxOfferId);
					
					insertOfferPriceStmt.setObject(1, maxOfferId);
					insertOfferPriceStmt.setObject(2, listprice.getCurrency());
					insertOfferPriceStmt.setObject(3, listprice.getListprice());
					
					maxOfferId = maxOfferId + 1;
					
					if(commitCount>1) {
						insertOfferStmt.addBatch();
						insertOfferPriceStmt.addBatch();
						// With a commit count of 1000, 2500 rows give two flushed and committed
						// batches, and the remaining 500 are written after the loop.
						if(count==commitCount) {
							dataLoaderMain.log(new StringBuilder("Begin insert into table offer and offerprice for commit count: ").append(commitCount).toString());
							// The OFFER batch runs before the OFFERPRICE batch, and both are
							// committed together in one transaction.
							insertOfferStmt.executeBatch();
							insertOfferPriceStmt.executeBatch();
							
							dbConn.commit();
							
							count=0;
							endTime=System.currentTimeMillis();
							dataLoaderMain.record(new StringBuilder("Commit batch size for ").append(commitCount).append(" to offer and offerprice cost time:").append((endTime-startTime)*1.0/1000.0).append("s").toString());
							startTime=System.currentTimeMillis();
						}
					}
					
				}
				
				// Flushes the final partial batch. It is skipped when the row total is an exact
				// multiple of the commit count.
				if(count!=0) {
					startTime=System.currentTimeMillis();
					insertOfferStmt.executeBatch();
					insertOfferPriceStmt.executeBatch();
					
					dbConn.commit();
					
					endTime=System.currentTimeMillis();
					dataLoaderMain.record(new StringBuilder("Commit batch size for ").append(commitCount).append(" to offer and offerprice cost time:").append((endTime-startTime)*1.0/1000.0).append("s").toString());
				}
				
				// recordNum counts LISTPRICE rows, and the message uses that one number for both
				// entries and catalog entries.
				dataLoaderMain.log(new StringBuilder().append(recordNum).append(" list price entries retrived for ").append(recordNum).append(" catalog entries.").toString());
				
				//close preparedstatemen, the connection should be closed in fianlly
				insertOfferStmt.close();
				// Statements are closed only on the success path.
				insertOfferPriceStmt.close();
			}
			
			//list price rule creation
			//for transact store, default rule must be created to display list price
			if(isStorefrontAssetStore || isDirectStore || isESite) {
				String priceRuleIdentifier = "List price rule";
				String priceRuleDescription = "This is the default list price rule of current store";
				String pathElementDescription = "default root path element";
				String pricelistElementDescription = "default list price list element";

				//create display price rule
				dataLoaderMain.log("creating dummy display price rule...");
				// INSERT ... SELECT computes the new rule id in the database as the maximum plus
				// one. The CASE maps an empty PRICERULE table to 0, so the first rule gets id 1.
				// The rule is inserted with version 1 and state 0.
				String createPriceRule = new StringBuilder("insert into pricerule (PRICERULE_ID,STOREENT_ID,IDENTIFIER,DESCRIPTION,VERSION,STATE) select MP.PRICERULE_ID+1,").append(target_store_id)
						.append(",'").append(priceRuleIdentifier).append("','").append(priceRuleDescription)
						.append("',1,0 from (select CASE WHEN max(PRICERULE_ID) IS NULL THEN 0 ELSE max(PRICERULE_ID) END as PRICERULE_ID from PRICERULE) MP")
						.toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, createPriceRule);

				//create root path element
				//PRELEMENTATTR creation is skipped for default root PRELEMENT.
				String createPathElement = new StringBuilder("insert into prelement (PRELEMENT_ID,IDENTIFIER,DESCRIPTION,PRELETEMPLATE_ID,PRICERULE_ID,SEQUENCE) select ME.PRELEMENT_ID+1,"
						+ "TRIM(CAST(ME.PRELEMENT_ID+1 AS CHAR(64))),'")
						.append(pathElementDescription)
						.append("',1,MP.PRICERULE_ID,0 from (select CASE WHEN max(PRELEMENT_ID) IS NULL THEN 0 ELSE max(PRELEMENT_ID) END as PRELEMENT_ID from PRELEMENT) ME,"
								+ "(select CASE WHEN max(PRICERULE_ID) IS NULL THEN 0 ELSE max(PRICERULE_ID) END as PRICERULE_ID from PRICERULE) MP")
						.toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, createPathElement);

				//add price list to path element
				String createPriceListElement = new StringBuilder("insert into prelement (PRELEMENT_ID,IDENTIFIER,DESCRIPTION,PRELETEMPLATE_ID,PRICERULE_ID,PARENT,SEQUENCE) select ME.PRELEMENT_ID+1,"
						+ "TRIM(CAST(ME.PRELEMENT_ID+1 AS CHAR(64))),'")
						.append(pricelistElementDescription)
						.append("',2,MP.PRICERULE_ID,TRIM(CAST(ME.PRELEMENT_ID AS CHAR(64))),1000 from (select max(PRELEMENT_ID) as PRELEMENT_ID from PRELEMENT) ME,"
								+ "(select max(PRICERULE_ID) as PRICERULE_ID from PRICERULE) MP")
						.toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, createPriceListElement);

				// The attribute is attached to the highest PRELEMENT id, i.e. the price list
				// element just inserted, and stores targetPriceListId as text.
				String createPriceRuleAttr = new StringBuilder("insert into prelementattr (PRELEMENT_ID,name,value) select ME.PRELEMENT_ID,'priceListId','")
						.append(targetPriceListId).append("' from (select max(PRELEMENT_ID) as PRELEMENT_ID from PRELEMENT) ME")
						.toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, createPriceRuleAttr);

				// The recorded undo statement finds the rule by store id and its fixed identifier.
				dataLoaderMain.recordRollbackSQL(new StringBuilder("delete from pricerule where storeent_id = ").append(target_store_id)
						.append(" and IDENTIFIER='").append(priceRuleIdentifier).append("'").toString());
			}
			
			//cmdreg record creation
			//catalog cmdreg must be updated for catalog customization
			if(isCatalogAssetStore || isStorefrontAssetStore || isESite || isDirectStore) {

				dataLoaderMain.log("creating command registry for store...");
				// Each row holds an interface name and a class name, both already quoted as SQL
				// literals. The first three rows carry a ${sequence} placeholder.
				String listPriceListCommands [][] = {
						{"'com.ibm.commerce.catalog.facade.server.commands.InsertMoreCatalogEntryDataCmd+IBM_Admin_Details.${sequence}'", "'com.ibm.commerce.price.facade.server.commands.InsertMoreCatalogEntryListPriceDataCmdImpl'"},
						{"'com.ibm.commerce.catalog.facade.server.commands.InsertMoreCatalogEntryDataCmd+IBM_Admin_Summary.${sequence}'", "'com.ibm.commerce.price.facade.server.commands.InsertMoreCatalogEntryListPriceDataCmdImpl'"},
						{"'com.ibm.commerce.catalog.facade.server.commands.InsertMoreCatalogEntryDataCmd+IBM_Admin_CatalogEntryDescription.${sequence}'","'com.ibm.commerce.price.facade.server.commands.InsertMoreCatalogEntryListPriceDataCmdImpl'"},
						{"'com.ibm.commerce.catalog.facade.server.commands.ChangeCatalogEntryPartPostActionCmd+/CatalogEntry[]/ListPrice/AlternativeCurrencyPrice[]'","'com.ibm.commerce.price.facade.server.commands.ChangeListPriceListCmdImpl'"}
				};
				//search for a free cmdreg sequence starting from 20
				for(int i = 0 ; i < listPriceListCommands.length-1 ; i++) {
					// Handles only the first three rows. For each, it probes from sequence 20
					// upward until no CMDREG row has that interface name, in any store, then
					// inserts it. For example, with .20 and .21 taken, .22 is inserted, and -1
					// ends the loop.
					String[] aRecord = listPriceListCommands[i];
					Integer sequence = 20;
					while(sequence>0) {
						String catalogAlreadyCustomized = new StringBuilder("select * from cmdreg where interfacename = ").append(aRecord[0].replace("${sequence}", Integer.toString(sequence))).toString();
						rs = dbConn.executeQuery(catalogAlreadyCustomized);
						if (rs.next()) {//customization already exists
							sequence = sequence + 1;//set up next sequence to insert
						}else {
							String cmdregTemplate = new StringBuilder("insert into cmdreg (STOREENT_ID,INTERFACENAME,CLASSNAME) values(")
									.append(target_store_id).append(",").append(aRecord[0].replace("${sequence}", Integer.toString(sequence)))
									.append(",").append(aRecord[1]).append(")").toString();
							dataLoaderMain.executeSQLAndCommit(dbConn, cmdregTemplate);
							sequence = -1;//exit from while loop
						}
					}
				}
				//register the list price change post action command
				String cmdregTemplate = new StringBuilder("insert into cmdreg (STOREENT_ID,INTERFACENAME,CLASSNAME) values(")
						.append(target_store_id).append(",").append(listPriceListCommands[3][0])
						.append(",").append(listPriceListCommands[3][1]).append(")").toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, cmdregTemplate);

				// The first three rows share one class name, so this single delete covers all of
				// them.
				dataLoaderMain.recordRollbackSQL(new StringBuilder("delete from cmdreg where storeent_id = ").append(target_store_id)
						.append(" and classname = ").append(listPriceListCommands[0][1]).toString());
					
				dataLoaderMain.recordRollbackSQL(new StringBuilder("delete from cmdreg where storeent_id = ").append(target_store_id)
						.append(" and classname = ").append(listPriceListCommands[3][1]).toString());
			}
			
			//optionally clear LISTPRICE table entries after its data has been migrated,
			//depending on the flag from command line
			if(clear_listprice) {
				dataLoaderMain.log("clearing LISTPRICE table for target store...");
				String clearListPriceTable = new StringBuilder("delete from LISTPRICE where catentry_id in (select catentry_id from storecent where storeent_id='")
						.append(target_store_id).append("')").toString();
				dataLoaderMain.executeSQLAndCommit(dbConn, clearListPriceTable);
			}
			
		} 

		catch (DataLoadException ex) {
			// Errors are only logged, not rethrown. Steps committed before the failure stay in the
			// database, which is why the rollback statements are printed in finally.
			Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex.getMessage()};
			dataLoaderMain.handleException(ex.getMessageKey(), params, ex, CLASSNAME, METHODNAME);
		} catch (SQLException ex) {
			Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex.getMessage()};
			dataLoaderMain.handleException("_ERR_COMPLETE_DATALOAD", params, ex, CLASSNAME, METHODNAME);
		} 

		catch (Throwable ex) {
			Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex.getMessage()};
			dataLoaderMain.handleException("_ERR_COMPLETE_DATALOAD", params, ex, CLASSNAME, METHODNAME);

		} finally { 
			if (dbConn != null) {
				dbConn.closeStatement();
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException ex) {
					Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex.getMessage()};
					dataLoaderMain.handleException("_ERR_COMPLETE_DATALOAD", params, ex, CLASSNAME, METHODNAME);
				}
			}

			// Rollback statements are printed for a person to run by hand; nothing here executes
			// them.
			if(dataLoaderMain.getRollbackSQL().size()>0) {
				dataLoaderMain.log("some sql script for data rollback:");
				for(String aSQL : dataLoaderMain.getRollbackSQL()) {
					dataLoaderMain.log(aSQL);
				}
			}

			// closeAndExit calls System.exit, so it must stay the last step of finally.
			dataLoaderMain.closeAndExit();
		}
	}

	/**
	 * Each statement is its own transaction, so a later failure cannot undo it. That is why
	 * rollback statements are collected separately.
	 */
	private void executeSQLAndCommit(DBConnection dbConn, String sql) throws DataLoadException {
		recordSQL(sql);
		dbConn.execute(sql);
		dbConn.commit();
	}

	/**
	 * Runs the query after tracing its SQL at FINE level.
	 */
	private ResultSet executeQuery(DBConnection dbConn, String sql) throws DataLoadException {
		recordSQL(sql);
		return dbConn.executeQuery(sql);
	}

	/**
	 * Drops every argument that starts with one of the two tool prefixes, even one with an empty
	 * value, and passes the rest to the framework's init unchanged.
	 */
	@Override
	public void init( String[] args ) throws DataLoadException { 
		List<String> outputArgs = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			//just exclude command specific params which init() does not recognize
			if( !args[i].startsWith( STOREID_PARAM) && !args[i].startsWith( CLEARLISTPRICE_PARAM) ) {
				outputArgs.add(args[i]);
			}
		}
		super.init(outputArgs.toArray(new String[outputArgs.size()])); 
	}

	/**
	 * Logs any failure from close, then always exits with status 0, whether or not the migration
	 * succeeded.
	 */
	private void closeAndExit() {

		final String METHODNAME = "closeAndExit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			close();
		} catch (DataLoadException ex1) {
			Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex1.getMessage()};
			handleException("_ERR_COMPLETE_DATALOAD", params, ex1, CLASSNAME, METHODNAME);
		}catch (Throwable ex2) {
			Object[] params =  {DataLoadConstants.DL_LINE_SEPARATOR, ex2.getMessage()};
			handleException("_ERR_COMPLETE_DATALOAD", params, ex2, CLASSNAME, METHODNAME);
		}
		System.exit(0);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * A DataLoadException already carries its message. Any other throwable is wrapped with the
	 * given key and params to get a localized message. The result is logged at INFO and passed to
	 * the exception helper.
	 */
	void handleException(String exceptionMessageKey, Object[] params, Throwable ex,
			String className, String methodName) {

		final String METHODNAME = "handleException";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String exceptionMessage = null;
		if (ex instanceof DataLoadException) {
			exceptionMessage = ex.getMessage();
		} else {
			DataLoadException de = new DataLoadException(exceptionMessageKey, params, className, methodName, ex);
			exceptionMessage = de.getMessage();
		}

		log(exceptionMessage);
		DataloadExceptionHelper.logException(LOGGER, ex, className, methodName,
				exceptionMessage, null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Always logs at INFO, unlike record, which only logs at FINE when tracing is on.
	 */
	private void log(String loggingMessage) {
		LOGGER.log(Level.INFO, loggingMessage);
	}

	private void record(String loggingMessage) {
		if( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.log(Level.FINE, loggingMessage);
		}
	}

	/**
	 * Wraps the SQL in "run SQL [...]" and traces it only when tracing is enabled.
	 */
	private void recordSQL(String loggingMessage) {
		record(new StringBuilder("run SQL [").append(loggingMessage).append("]").toString());
	}

	private void recordRollbackSQL(String loggingMessage) {
		rollbackSQL.add(loggingMessage);
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	List<String> getRollbackSQL() {
		return rollbackSQL;
	}
}
