/*
 * Batch job that turns completed store orders into downloadable media packages. Configuration
 * comes from the "delivery" resource bundle into static fields once, when the class loads.
 * startProcess then connects to the order database. It first writes an HTML (and optionally PDF)
 * confirmation and invoice file for each order with no FIELD2. It then scans orders with STATUS
 * 'C' and no FIELD1, builds a token list of image ids, and has downloadMediaObjects fetch those
 * parts from a DL or ICM datastore and zip them into a per-order folder. The instance field
 * field1update carries each order's outcome from downloadMediaObjects to updateOrderProcess, and
 * destroyConnections closes the datastores and the JDBC connection at the end.
 */
package com.ibm.commerce.digitalmedia.delivery;

import com.ibm.mm.sdk.common.DKBlobDL;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPid;
import com.ibm.mm.sdk.common.DKPidXDODL;
import com.ibm.mm.sdk.common.DKQTerm;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.dkDataObject;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreDL;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.mm.sdk.server.DKDatastoreTS;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * One instance handles one run. Its datastore handles and field1update are shared between
 * startProcess, downloadMediaObjects and updateOrderProcess, so calls on one instance must not
 * overlap.
 */
public class Delivery {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" + "5799-RQY Copyright IBM" + " Corporation All rights reserved. "
			+ " US Government" + "Users Restricted Rights - Use, duplication, or disclosure restricted by"
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Space-separated tokens of the form "<image id>:H" or "<image id>:L", built per order in
	 * startProcess and parsed in downloadMediaObjects.
	 */
	public String imageString=" ";

	/**
	 * Only the handles for the configured server type are created: dsDL with dsTS for "DL", or
	 * dsICM otherwise. destroyConnections sets them back to null after closing them.
	 */
	public DKDatastoreDL dsDL = null;
	public DKDatastoreTS dsTS = null;
	public DKDatastoreICM dsICM = null;

	/**
	 * Like the static fields below, this keeps its "" default if the static initializer stops on a
	 * missing key before reaching it.
	 */
	public static String textindex ="";
	public static String itemtype ="";
	public static String highrespartno ="";
	public static String lowrespartno ="";
	public static String ActionFile ="";
	/**
	 * Set only by refreshContinueValue: "Y" or "N", decided by the last line of the action file.
	 */
	public static String Continue ="Y";
	public static String zipdir ="";
	public static String contentpassword ="";
	public static String contentusername ="";
	public static String databasedriver ="";
	public static String databasepassword ="";
	public static String databaseurl ="";
	public static String databaseusername ="";
	public static String libraryservertype ="";
	public static String libraryservername ="";
	public static String textsearchservername ="";
	/**
	 * A value of -1 makes startProcess skip the old-file cleanup. Any other value is passed to the
	 * cleaner as a number of days.
	 */
	public static long downloadedorderdeletedays;
	/**
	 * Outcome written to FIELD1 by updateOrderProcess: 1 means at least one image was downloaded,
	 * 0 means there was nothing to download, 2 means the order's ship mode matched rejectorders,
	 * and -1 means the download failed. After a -1, startProcess writes nothing, so the order is
	 * picked up again on the next run.
	 */
	int field1update = -1;
	public static String cdmfpart ="";
	public static String clientname ="";
	public static String clientphoneno ="";
	
	public static String createhtml ="";
	public static String createpdf ="";
	public static String fedtaxid ="";
	public static String filepath ="";
	public static String itemtt ="";
	public static String itemttdesc ="";
	public static String mailaddress ="";
	public static String onlyhighres ="";
	public static String onlyorderzip ="";
	public static String rejectorders ="";
	public static String returnaddress ="";
	public static String shippingtt ="";
	public static String taxtt ="";
	public static String taxttdesc ="";
	public static String text1 ="";
	public static String text10 ="";
	public static String text2 ="";
	public static String text3 ="";
	public static String text4 ="";
	public static String text5 ="";
	public static String text6 ="";
	public static String text8 ="";
	public static String text9 ="";
	
	public static String emailtable ="";
	public static String ordercommenttable ="";
	public static String orderstable ="";
	public static String usercatalogview ="";
	public static String userstable ="";
	public static String usageanstable ="";
	public static String usagequetable ="";
	public static String usagetable ="";
	public static String usagedeftable ="";
	public static String userdemotable ="";
	public static String addresstable ="";
	
	/**
	 * Paths joined with '|' and rebuilt on every downloadMediaObjects call, then handed to
	 * MediaZipFiles as its input list.
	 */
	public String inputfile ="";
	/**
	 * Full path of the order-level zip, <compPath><separator><order>.<zipext>, also reset on each
	 * downloadMediaObjects call.
	 */
	public String outputfile ="";
	public static String catentrytable ="";
	public static String catentdesctable ="";
	public static String orderitemstable ="";
	public static String shipmodetable ="";
	public static String shipmodedsctable ="";
	public static String orderattachmentcreated ="";
	public static String orderapproved ="";
	public static int daemonSleepTime =0;
	public static String searchprefix ="";
	public static String termsfile ="";
	public static String zipcmd ="";
	public static String zipext ="";
	public static String deleteimages ="";
	/**
	 * Filled from the "file.separator" system property at the start of every downloadMediaObjects
	 * call. MediaZipFiles uses it to cut entry names, and it is only ever called after that
	 * assignment.
	 */
	public static String fileseparator ="";
	public static String converthtmltopdf ="";
	public static String serverthumbpath ="";
	public static String thumbext ="";
	public static String locale ="";
	
	public static String language ="";
	
	public static String rightsrelease ="";
	public static String jobnumber ="";
	public static String phone ="";
	public static String consignee ="";
	public static String requestdate ="";
	public static String company ="";
	public static String address ="";
	public static String invoice ="";
	public static String client ="";
	public static String balancedue ="";
	public static String mailpayment ="";
	public static String returnmaterials ="";
	public static String federaltaxid ="";
	public static String accountactivity ="";
	public static String transactiontype ="";
	public static String imageid ="";
	public static String amount ="";
	public static String zipjavaapi ="";
	public static String memberid ="";
	
	static {
		
			// This lookup sits outside both try blocks, so a missing bundle throws
			// MissingResourceException out of class initialisation and no Delivery can be created.
			ResourceBundle mcResourceBundle = ResourceBundle.getBundle("delivery");
		
			// Required settings. If any key is missing, or a number fails to parse, the rest of
			// this block is skipped and databasedriver is blanked. Class.forName("") in
			// startProcess then fails and the run does no database work.
			try {
				highrespartno         = mcResourceBundle.getString("WCDM.HIGHRESPARTNO");
				lowrespartno          = mcResourceBundle.getString("WCDM.LOWRESPARTNO");
				ActionFile            = mcResourceBundle.getString("WCDM.ACTIONFILE");				
				zipdir                = mcResourceBundle.getString("WCDM.ZIPDIR");
				databasedriver        = mcResourceBundle.getString("WCDM.DATABASEDRIVER");
				databaseurl           = mcResourceBundle.getString("WCDM.DATABASEURL");
				databaseusername = mcResourceBundle.getString("WCDM.DATABASEUSER");
				databasepassword = mcResourceBundle.getString("WCDM.DATABASEPASSWORD");
				libraryservertype     = mcResourceBundle.getString("WCDM.LIBRARYSERVERTYPE");					
				libraryservername     = mcResourceBundle.getString("WCDM.LIBRARYSERVERNAME");
				// A "DL" server also needs a text search server and index name. Every other type
				// reads only the item type used to build the ICM query.
				if(libraryservertype.equalsIgnoreCase("DL"))
				{
					textsearchservername = mcResourceBundle.getString("WCDM.TEXTSEARCHSERVERNAME");
					textindex = mcResourceBundle.getString("WCDM.TEXTSEARCHINDEX");
				}
				else
				{
					itemtype              = mcResourceBundle.getString("WCDM.ITEMTYPE");
				}
				
				contentusername = mcResourceBundle.getString("WCDM.CMUSERNAME");
				contentpassword = mcResourceBundle.getString("WCDM.CMPASSWORD");
				// Parsed as a long, so a non-numeric value ends this block through the catch
				// below.
				downloadedorderdeletedays=Long.parseLong(mcResourceBundle.getString("WCDM.DOWNLOADEDORDERDELETEDAYS"));


				onlyorderzip = mcResourceBundle.getString("WCDM.ONLYORDERZIP");
				onlyhighres = mcResourceBundle.getString("WCDM.ONLYHIGHRES");
				cdmfpart = mcResourceBundle.getString("WCDM.CDMFPARTNUMBER");
				rejectorders = mcResourceBundle.getString("WCDM.REJECTORDERS");
				createhtml = mcResourceBundle.getString("WCDM.CREATEHTML");
				createpdf = mcResourceBundle.getString("WCDM.CREATEPDF");
				filepath = mcResourceBundle.getString("WCDM.ATTACHMENTFILEPATH");

				usagetable = mcResourceBundle.getString("WCDM.USAGETABLE");
				usagedeftable = mcResourceBundle.getString("WCDM.USAGEDEFTABLE");
				usageanstable = mcResourceBundle.getString("WCDM.USAGEANSTABLE");
				usagequetable = mcResourceBundle.getString("WCDM.USAGEQUETABLE");
				userstable = mcResourceBundle.getString("WCDM.USERSTABLE");
				orderstable = mcResourceBundle.getString("WCDM.ORDERSTABLE");
				ordercommenttable = mcResourceBundle.getString("WCDM.ORDERCOMMENTTABLE");
				emailtable = mcResourceBundle.getString("WCDM.EMAILTABLE");
				userdemotable = mcResourceBundle.getString("WCDM.USERSDEMOTABLE");
				addresstable = mcResourceBundle.getString("WCDM.ADDRESSTABLE");
				catentrytable = mcResourceBundle.getString("WCDM.CATENTRYTABLE");
				catentdesctable = mcResourceBundle.getString("WCDM.CATENTDESCTABLE");

				orderitemstable = mcResourceBundle.getString("WCDM.ORDERITEMSTABLE");
				shipmodetable = mcResourceBundle.getString("WCDM.SHIPMODETABLE");
				shipmodedsctable = mcResourceBundle.getString("WCDM.SHIPMODEDSCTABLE");

				usercatalogview = mcResourceBundle.getString("WCDM.USERCATALOGVIEW");

				orderattachmentcreated = mcResourceBundle.getString("WCDM.ORDERATTACHMENTCREATED");
				orderapproved = mcResourceBundle.getString("WCDM.ORDERAPPROVED");

				// Must be an integer; otherwise parseInt throws and the remaining keys in this
				// block are not read.
				daemonSleepTime=Integer.parseInt(mcResourceBundle.getString("WCDM.DAEMONSLEEPTIME"));

				deleteimages=mcResourceBundle.getString("WCDM.DELETEIMAGES");
				converthtmltopdf = mcResourceBundle.getString("WCDM.CONVERTHTMLTOPDF");

	            thumbext = mcResourceBundle.getString("WCDM.THUMBEXT");
				searchprefix = mcResourceBundle.getString("WCDM.SEARCHPREFIX");
				zipcmd = mcResourceBundle.getString("WCDM.ZIPCMD");
				zipext = mcResourceBundle.getString("WCDM.ZIPEXT");
				locale = mcResourceBundle.getString("WCDM.LOCALE");
				language = mcResourceBundle.getString("WCDM.LANGUAGE");
				zipjavaapi = mcResourceBundle.getString("WCDM.MEDIAZIPJAVAAPI");
				memberid = mcResourceBundle.getString("WCDM.STOREMEMBERID");
								
				// getString throws for a missing key rather than returning null, so in practice
				// this test catches a locale key that is present but empty.
				if (locale == null || locale.length() == 0) {
					throw new Exception("'WCDM.locale property not defined in the property file");
				}
			} catch (Exception exe) {
				System.out.println("Error occured while reading [delivery.properties] file. Exception = [ " + exe + " ]");
				databasedriver = "";
			}

			// Display labels and invoice texts. This block is read even after the first one
			// failed. A missing key here also blanks databasedriver, so a missing label stops the
			// run as well.
			try {				
				clientname = mcResourceBundle.getString("WCDM.CLIENTNAME");
				clientphoneno = mcResourceBundle.getString("WCDM.CLIENTPHONENO");
				text1 = mcResourceBundle.getString("WCDM.TEXT1");
				text2 = mcResourceBundle.getString("WCDM.TEXT2");
				text3 = mcResourceBundle.getString("WCDM.TEXT3");
				text4 = mcResourceBundle.getString("WCDM.TEXT4");
				text5 = mcResourceBundle.getString("WCDM.TEXT5");
				text6 = mcResourceBundle.getString("WCDM.TEXT6");
				text8 = mcResourceBundle.getString("WCDM.TEXT8");
				text9 = mcResourceBundle.getString("WCDM.TEXT9");
				text10 = mcResourceBundle.getString("WCDM.TEXT10");
				mailaddress = mcResourceBundle.getString("WCDM.MAILADDRESS");
				returnaddress = mcResourceBundle.getString("WCDM.RETURNADDRESS");
				fedtaxid = mcResourceBundle.getString("WCDM.FEDTAXID");
				shippingtt = mcResourceBundle.getString("WCDM.SHIPPINGTT");
				itemtt = mcResourceBundle.getString("WCDM.ITEMTT");
				taxtt = mcResourceBundle.getString("WCDM.TAXTT");
				itemttdesc = mcResourceBundle.getString("WCDM.ITEMTTDESC");
				taxttdesc = mcResourceBundle.getString("WCDM.TAXTTDESC");
				serverthumbpath = mcResourceBundle.getString("WCDM.SERVERTHUMBPATH");
				termsfile = mcResourceBundle.getString("WCDM.TERMSFILE");
				rightsrelease = mcResourceBundle.getString("WCDM.RIGHTSRELEASE");
				jobnumber = mcResourceBundle.getString("WCDM.JOBNUMBER");
				phone = mcResourceBundle.getString("WCDM.PHONE");
				consignee = mcResourceBundle.getString("WCDM.CONSIGNEE");
				requestdate = mcResourceBundle.getString("WCDM.REQUESTDATE");
				company = mcResourceBundle.getString("WCDM.COMPANY");
				address = mcResourceBundle.getString("WCDM.ADDRESS");
				invoice = mcResourceBundle.getString("WCDM.INVOICE");
				client = mcResourceBundle.getString("WCDM.CLIENT");
				balancedue = mcResourceBundle.getString("WCDM.BALANCEDDUE");
				mailpayment = mcResourceBundle.getString("WCDM.MAILPAYMENT");
				returnmaterials = mcResourceBundle.getString("WCDM.RETURNMATERIALS");
				federaltaxid = mcResourceBundle.getString("WCDM.FEDERALTAXID");
				accountactivity = mcResourceBundle.getString("WCDM.ACCOUNTACTIVITY");
				transactiontype = mcResourceBundle.getString("WCDM.TRANSACTIONTYPE");
				imageid = mcResourceBundle.getString("WCDM.IMAGEID");
				amount = mcResourceBundle.getString("WCDM.AMOUNT");
				
			} catch (Exception exe) {
				System.out.println("Error occured while reading [delivery_"+locale+".properties] file. Exception = [ " + exe + " ]");
				databasedriver = "";
			}
	}

	// This is a loop to get action from the file
	public void refreshContinueValue()
	{
		BufferedReader ActionBR = null;
		String line;

		try
		{
			ActionBR = new BufferedReader(new FileReader(ActionFile));
			while ((line = ActionBR.readLine()) != null)
			{
				// Exact, case-sensitive comparison. "action=yes" or a line with trailing spaces
				// sets "N".
				if(line.equals("Action=YES"))
				{
					Continue="Y";
				}
				else
				{
					Continue="N";
				}
			}
		}
		catch (FileNotFoundException e)
		{
			System.out.println("Action File Not Found");
		}
		catch (Exception e)
		{
			System.out.println("IOError in KeepGoing loop ");
		}
	}

	/**
	 * Runs one full pass: clean old zips, write confirmation attachments, then deliver every
	 * unprocessed order. The database connection and datastores opened here are closed on every
	 * path through destroyConnections or the finally block.
	 */
	public void startProcess()
	{  
		String storeid,userid,direc;
		String orderNumber;
		String keyNumber;
		String form;
		String imageNumbers;
		String shipCode;

		storeid="";
		userid="";
		direc = "";
		imageNumbers = "";

		Statement selectQuery;
		Statement partNumberQuery;
		PreparedStatement catalogEntryQuery;
		Statement tempStmt;
		ResultSet selectQryRS;
		ResultSet partNumberRows;
		ResultSet catalogEntryRows;
		ResultSet tempQryRS;

		StringBuffer selectQryStr;
		StringBuffer partNumberSql;
		StringBuffer catalogEntrySql;
		StringBuffer tempStr;		
		String MF ;
		orderNumber="";
		Connection conn=null;
		// Runs before the database connection, so old zip folders are pruned even when the
		// connection later fails.
		if(downloadedorderdeletedays != -1)
		{
			deleteOldOrderFiles();
			
		}
		try
		{
			// Registers the JDBC driver named in the properties. A blank name left by a failed
			// configuration read throws here and ends the run through the generic catch.
			Class.forName(databasedriver);			
			conn = DriverManager.getConnection(databaseurl, databaseusername, databasepassword);
			System.out.println("Connected to the Database");
			// Attachments are written before delivery. This is why downloadMediaObjects can add
			// <filepath><order>.html and .pdf to the same run's zip for orders processed in both
			// steps.
			if(createhtml.trim().equalsIgnoreCase("YES") || createpdf.trim().equalsIgnoreCase("YES") )
			{
				System.out.println("********************");
				createEmailAttachmentFile(conn);
				System.out.println("********************");
			}
			
			selectQuery = conn.createStatement();
			selectQryStr = new StringBuffer();
			// STATUS 'C' with a null FIELD1 selects orders not yet handled. Every path below
			// writes FIELD1 except a failed download or a failed item read, and those orders are
			// selected again on the next run.
			selectQryStr.append("SELECT * FROM "+orderstable+" WHERE STATUS = 'C' AND FIELD1 is null ");
			System.out.println("The query to look for unprocessed orders  is: " + selectQryStr);
			selectQryRS = selectQuery.executeQuery(selectQryStr.toString());
			String temp = " ";
			boolean recordfound = false;
			// The first next() doubles as an "any work?" test, so the datastore login happens only
			// when at least one order is waiting. Its result is reused by the loop below.
			if (selectQryRS.next()) {
				recordfound = true;

				if(libraryservertype.equalsIgnoreCase("DL")){
					dsDL = new DKDatastoreDL();
					dsDL.connect(libraryservername, contentusername, contentpassword, "");
					dsTS = new DKDatastoreTS();
					dsTS.connect(textsearchservername, "", "", "");
				}else{
					// Any server type other than "DL", including a blank one, is treated as ICM; a
					// message is logged only when the value is not literally "ICM".
					if(!libraryservertype.equalsIgnoreCase("ICM")){
						System.out.println("Cannot get library server type from delivery properties file; assuming ICM");
					}
					dsICM = new DKDatastoreICM();
					dsICM.connect(libraryservername, contentusername, contentpassword,"");
				}
				System.out.println("Connected to the Content Manager Datastore");
			} 
			else 
			{
				System.out.println("No Orders Found For Delivery Processing");
			}
			while (recordfound) 
			{
				boolean downloadorder = false;
				boolean itemsfailed = false;
				imageNumbers = "";
				// These three ids are joined later into the per-order folder name. For example,
				// store "10001", member "2001" and order "5" give the directory "1000120015".
				orderNumber = selectQryRS.getString("ORDERS_ID");
				storeid = selectQryRS.getString("STOREENT_ID");
				userid = selectQryRS.getString("MEMBER_ID");
				
				// Looks up FIELD2 of the ship-mode description, in the configured language, for
				// this order's items. Only the first row is used. No row leaves shipCode as "",
				// and a null column value leaves it null.
				tempStmt = conn.createStatement();
				tempStr = new StringBuffer("SELECT ");
				tempStr.append(shipmodedsctable+".FIELD2");						
				tempStr.append(" FROM "+orderitemstable+","+shipmodetable+","+shipmodedsctable+" WHERE ");
				tempStr.append(orderitemstable+".ORDERS_ID = "+orderNumber+" AND ");
				tempStr.append(shipmodedsctable+".SHIPMODE_ID = "+shipmodetable+".SHIPMODE_ID  AND ");
				tempStr.append(shipmodedsctable+".LANGUAGE_ID = "+language);
				tempStr.append(" AND "+orderitemstable+".SHIPMODE_ID = "+shipmodetable+".SHIPMODE_ID");
				
				tempQryRS = tempStmt.executeQuery(tempStr.toString());
				shipCode="";

				if(tempQryRS.next())
				{
					shipCode=tempQryRS.getString(1);
				}
				
				tempQryRS.close();
				tempStmt.close();
								
				// The ship code is upper-cased before the search while rejectorders is used as
				// given, so only upper-case rejectorders text can match. Despite its name,
				// downloadorder true means the order is rejected.
				if(shipCode!=null && shipCode.toUpperCase().indexOf(rejectorders)!=-1)
				{
					//Orders whose ship mode matches rejectorders are not downloaded;
					//they are only marked in the orders table (field1 = 2).
					downloadorder = true;
				}
				if(!downloadorder)
				{
					System.out.println("********************");
					System.out.println("Processing Order Number: " + orderNumber);
					// temp is " " and never changes, so this only skips an order whose id is a
					// single space.
					if (!orderNumber.equals(temp)) 
					{
						try {
							partNumberQuery = conn.createStatement();
							partNumberSql = new StringBuffer();
							partNumberSql.append("SELECT PARTNUM");
							partNumberSql.append(" FROM "+orderitemstable);
							partNumberSql.append(" WHERE ORDERS_ID = " + orderNumber);
							System.out.println("Query to determine the partnumber from the orderitems: " + partNumberSql);
							partNumberRows = partNumberQuery.executeQuery(partNumberSql.toString());
							while (partNumberRows.next()) 
							{
								// PARTNUM holds a three-character prefix followed by the image id.
								// The prefix picks the resolution below, and substring(3) gives
								// the id that is sent to the datastore.
								keyNumber = partNumberRows.getString("PARTNUM");
								if(!keyNumber.equals(temp)){
									try {
										catalogEntrySql = new StringBuffer();
										catalogEntrySql.append("SELECT MFPARTNUMBER,CATENTTYPE_ID,CATENTRY_ID");
										catalogEntrySql.append(" FROM " +catentrytable);
										catalogEntrySql.append(" WHERE PARTNUMBER = ?");
										catalogEntrySql.append(" AND MEMBER_ID = "+memberid);
										// The part number is bound as a parameter. The member id
										// is appended from configuration to keep the match inside
										// one catalog owner.
										catalogEntryQuery = conn.prepareStatement(catalogEntrySql.toString());
										catalogEntryQuery.setString(1, keyNumber);
										catalogEntryRows = catalogEntryQuery.executeQuery();
										while (catalogEntryRows.next()) 
										{														
											catalogEntryRows.getString("CATENTTYPE_ID");
											MF =  catalogEntryRows.getString("MFPARTNUMBER");
											form=null;
											// Entries whose MFPARTNUMBER begins with the cdmfpart
											// value get no image token. A MFPARTNUMBER shorter
											// than four characters throws
											// StringIndexOutOfBoundsException. That exception
											// lands in the catch below without marking the order
											// as failed.
											if(!MF.substring(0,4).equals(cdmfpart))
											{
										
														// onlyhighres "YES" forces the high-resolution part
														// for every item. Otherwise prefix "200" means high
														// and "100" means low, and any other prefix adds
														// nothing. For example, PARTNUM "200ABC12" appends "
														// ABC12:H".
														if(onlyhighres.equalsIgnoreCase("YES"))
														{
															form="H";
															imageNumbers = imageNumbers + " " + keyNumber.substring(3)+":"+form;
														}
														else if(keyNumber.substring(0,3).equals("200"))
														{
															form="H";
															imageNumbers = imageNumbers + " " + keyNumber.substring(3)+":"+form;
														}
														else if(keyNumber.substring(0,3).equals("100"))
														{
															form="L";
															imageNumbers = imageNumbers + " " + keyNumber.substring(3)+":"+form;
														}
											}
										}
										catalogEntryQuery.close();
									} catch (Exception e) {
										// Only SQL errors mark the order as failed. Other
										// exceptions are logged, and the order continues with
										// whatever tokens were already collected.
										itemsfailed = itemsfailed || e instanceof SQLException;
										System.out.println("Exception caught in Delivery: " + e);
									}
								}
							}
							partNumberQuery.close();	
						} 
						catch (Exception e) 
						{
							itemsfailed = itemsfailed || e instanceof SQLException;
							System.out.println("Exception caught in Delivery: " + e);
						}
					}
					// When item rows could not be read, FIELD1 is left null so the whole order is
					// retried on the next run.
					if(itemsfailed)
					{
						System.out.println("Order " + orderNumber + " not updated; its items could not be read");
					}
					else if(!imageNumbers.equals(""))
					{
						imageString=imageNumbers;
						direc = storeid + userid + orderNumber;
						System.out.println("Downloading the images for the Order + " + orderNumber+" ...");
						// Reset to -1 first so that only a downloadMediaObjects call that reaches
						// its end (setting 0 or 1) leads to a database update.
						field1update = -1;
						downloadMediaObjects(imageString,orderNumber,direc);
						if(field1update!=-1)
						{
							System.out.println("Downloading for order " + orderNumber + " Successfull");
							System.out.println("Updating Order table");
							updateOrderProcess(orderNumber,conn);
							System.out.println("Updated Order table");
						}
						else
						{
							System.out.println("Downloading for order " + orderNumber + " Failed");
						}
					}
					else
					{
						// No usable tokens (no items, only cdmfpart items, or unknown prefixes)
						// still marks the order as done, with FIELD1 = 0.
						field1update = 0;
						updateOrderProcess(orderNumber,conn);
					}
				}
				else
				{
					// Rejected orders are marked with 2 and never reach the datastore.
					field1update = 2;
					updateOrderProcess(orderNumber,conn);
				}
				recordfound = selectQryRS.next();
			}

			selectQuery.close();			
		// Also closes conn, so the finally block below normally finds it already closed.
		destroyConnections(conn);
		}
		catch (DKException exc) {
			// Raised by a datastore connect or search outside downloadMediaObjects. Error code
			// 3016 gets its own message; every other code is reported as a login failure.
			String mess="";
			if(exc.errorCode()==3016)
				mess=new String("User Id is already in use");
			else
				mess=new String("Invalid Login/Password");
			System.out.println(mess);
			destroyConnections(conn);
		} catch (Exception exc) {
			System.out.println("Exception occured: " + exc.getMessage());
		destroyConnections(conn);
		} finally {
			// Closes the JDBC connection if an exception inside destroyConnections stopped it
			// before the connection was closed.
			try {
				if (conn != null && !conn.isClosed()) {
					conn.close();
					System.out.println("Disconnected from database.");
				}
			} catch (SQLException exe) {
				System.out.println("Failed to disconnect from database." + exe);
			}
		}
	}
	
	/**
	 * Closes in this order: the DL library server with its text search server, then ICM, then
	 * JDBC. The first exception stops the remaining steps and is printed as a stack trace. dsTS is
	 * only closed when dsDL was open.
	 */
	public void destroyConnections(Connection conn)
	{
		System.out.println("********************");
			try {
			
			if(dsDL != null)
		{
			System.out.println("Destroying DL Datastore");
			dsDL.disconnect();
			dsDL.destroy();
			dsDL = null;
			if(dsTS != null)
			{
				dsTS.disconnect();
				dsTS.destroy();
				dsTS = null;
			}
			System.out.println("Destroyed DL Datastore");
		}
		if(dsICM != null)
		{
			System.out.println("Destroying ICM Datastore");
			dsICM.disconnect();
			dsICM.destroy();
			dsICM = null;
			System.out.println("Destroyed ICM Datastore");
		}
		if (conn != null && !conn.isClosed())
		{
			conn.close();
			System.out.println("Disconnected from database.");
		}			
		
		} catch (Exception e) {
				e.printStackTrace();
		}
		System.out.println("********************");
	}

	/**
	 * Writes the current field1update into FIELD1 for one order, so callers must set field1update
	 * first. SQL errors are only logged, which leaves FIELD1 unchanged and the order eligible
	 * again next run.
	 */
	public void updateOrderProcess(String orderNumber,Connection conn) {
		try {
			Statement updateStmt = conn.createStatement();
			StringBuffer updateStr = new StringBuffer();
			updateStr.append("update "+orderstable+" set field1="+field1update);
			updateStr.append(" where ORDERS_ID = " + orderNumber);
			updateStmt.executeUpdate(updateStr.toString());
			System.out.println("Update for orders. Order number " + orderNumber + " has been updated with field1 value as "+field1update);
		} catch (SQLException e) {
			System.out.println("Sql Exception raised while updating orders:" + e);
		} catch (Exception e) {
			System.out.println("Exception raised while updating orders:" + e);
		}
	}

	/**
	 * Writes one <filepath><order>.html per order that is not in status 'P' and has no FIELD2.
	 * Each file holds a header block, one section per item with usage text, an invoice section
	 * when a purchase order number exists, and the terms file. Optionally it converts the file to
	 * PDF, and it marks FIELD2 afterwards. Any exception ends the whole batch, and the remaining
	 * orders keep FIELD2 null for the next run.
	 */
	public void createEmailAttachmentFile(Connection conn)
	{
		String orderNumber="";
		String purchaseOrderNo="";
		boolean createInvoice = false;
		String userId="";
		String customerFirstName="";
		String customerLastName="";
		String customerCompanyName="";
		String address1="";
		String address2="";
		String city="";
		String state="";
		String zip="";
		String country="";
		String orderDate=""; //format is yyyy-mm-dd
		String imageNumber = "";
		String imageId = "";
		String imageDesc = "";
		String companyName = "";
		BigDecimal totalShipping = new BigDecimal("0");
		BigDecimal totalTax = new BigDecimal("0");
		BigDecimal totalProduct = new BigDecimal("0");
		BigDecimal grandTotal = new BigDecimal("0");
		String shipModeId="";
		String fedexNo = "";
		StringBuffer orderInvoiceDetails = new StringBuffer("");
		String orderYear = "";
		String orderMonth = "";
		String orderDay = "";
		// args feeds MessageFormat, so text9 and text10 can place the order date at {0}.
		String[] args = new String[1];
		String[] envp=new String[1];
		// Passed to Runtime.exec as the complete environment of the converter process, so the
		// child sees only this one variable.
		envp[0]="LIBPATH=/usr/lib:$LIBPATH:";
		try
		{
			Statement orderStmt = conn.createStatement();
			StringBuffer orderStr = new StringBuffer();
			orderStr.append("SELECT * FROM "+orderstable+" WHERE STATUS != 'P' AND FIELD2 is null");
			System.out.println("Executing the query for create order confirmation email attachment:"+orderStr);
			ResultSet selectQryRS = orderStmt.executeQuery(orderStr.toString());
			boolean recordFound = false;
			if (selectQryRS.next())
			{
				recordFound = true;
			}
			else
			{
				System.out.println("No new orders found for creating order confirmation email attachment");
			}
			while (recordFound)
			{
				orderNumber = selectQryRS.getString("ORDERS_ID");
				purchaseOrderNo = selectQryRS.getString("FIELD3");
				userId = selectQryRS.getString("MEMBER_ID");
				// new BigDecimal throws on a null or non-numeric total. That exception aborts the
				// whole attachment batch, not just this order.
				totalShipping = new BigDecimal(selectQryRS.getString("TOTALSHIPPING"));
				totalTax = new BigDecimal(selectQryRS.getString("TOTALTAX"));
				totalProduct = new BigDecimal(selectQryRS.getString("TOTALPRODUCT"));
				// grandTotal is reset to zero at the end of every order, so it equals this order's
				// shipping plus tax plus product. For example, 5.00 + 0.40 + 20.00 gives 25.40.
				grandTotal = grandTotal.add(totalShipping);
				grandTotal = grandTotal.add(totalTax);
				grandTotal = grandTotal.add(totalProduct);
				fedexNo = selectQryRS.getString("DESCRIPTION");
				orderDate = selectQryRS.getString("LASTUPDATE");
				String tempDate = orderDate;
				// LASTUPDATE is expected as "YYYY-MM-DD hh:mm:ss…". The year ends at the first
				// '-', the month at the second, and the day at the first space. The parts are
				// shown later as month/day/year; a value lacking either separator throws.
				if(tempDate != null)
				{
					orderYear = tempDate.substring(0,tempDate.indexOf("-"));
					tempDate =tempDate.substring(tempDate.indexOf("-")+1);
					orderMonth = tempDate.substring(0,tempDate.indexOf("-"));
					tempDate = tempDate.substring(tempDate.indexOf("-")+1);
					orderDay = tempDate.substring(0,tempDate.indexOf(" "));
				}
				// The invoice pages are only produced when FIELD3 holds a non-blank purchase order
				// number. The flag is cleared again at the end of each order.
				if(purchaseOrderNo!=null && !purchaseOrderNo.trim().equals(""))
				{
					createInvoice = true;
				}
				Statement tempStmt = conn.createStatement();
				StringBuffer tempStr = new StringBuffer("SELECT * FROM "+userdemotable+" WHERE USERS_ID = ");
				tempStr.append(userId);
				ResultSet tempQryRS = tempStmt.executeQuery(tempStr.toString());
				if(tempQryRS.next())
				{
					companyName = tempQryRS.getString("COMPANYNAME");
				}
				tempQryRS.close();
				tempStmt.close();
				tempStmt = conn.createStatement();
				// Takes the member's own address with status 'P'. If no row matches, the name and
				// address fields keep the "" values from the end-of-order reset.
				tempStr = new StringBuffer("SELECT * FROM "+addresstable+" WHERE MEMBER_ID = "+userId);
				tempStr.append(" AND SELFADDRESS = 1 AND STATUS = 'P'");
				tempQryRS = tempStmt.executeQuery(tempStr.toString());
				if(tempQryRS.next())
				{
					customerFirstName = tempQryRS.getString("FIRSTNAME");
					customerLastName = tempQryRS.getString("LASTNAME");
					address1 = tempQryRS.getString("ADDRESS1");
					address2 = tempQryRS.getString("ADDRESS2");
					city = tempQryRS.getString("CITY");
					state = tempQryRS.getString("STATE");
					zip = tempQryRS.getString("ZIPCODE");
					country = tempQryRS.getString("COUNTRY");
				}
				tempQryRS.close();
				tempStmt.close();
				// htmlFile names a file, so isDirectory is normally false and mkdirs(filepath)
				// runs for every order. It has no effect once the folder exists. filepath must end
				// with a separator because the order number is appended directly.
				File htmlFile = new File(filepath+orderNumber+".html");
				if(!htmlFile.isDirectory())
				{
					new File(filepath).mkdirs();
				}
				// The writer encodes UTF-8, matching the charset declared in the page's meta tag.
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(
				    new FileOutputStream(htmlFile), "UTF-8"));
								
				// Labels from the resource bundle are inserted as-is. Customer fields read from
				// the database go through escapeHtml before they reach the page.
				StringBuffer sb = new StringBuffer ("<HTML><HEAD><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"><TITLE>"+rightsrelease+"</TITLE></HEAD>");
				sb.append("<BODY>");
				sb.append("<TABLE WIDTH=650>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4>");
				sb.append("<h3><CENTER>"+rightsrelease+"</CENTER></h3>");
				sb.append("</TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4>");
				sb.append("<br>");
				sb.append("</TD>");
				sb.append("</TR>");


				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+jobnumber+"</TD>");
				sb.append("<TD WIDTH=250 ALIGN=LEFT><b>"+clientname+orderNumber+"<b></TD>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+phone+"</TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT>"+clientphoneno+"</TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+consignee+"</TD>");
				sb.append("<TD WIDTH=250 ALIGN=LEFT><b>"+escapeHtml(customerFirstName)+" "+escapeHtml(customerLastName)+"</b></TD>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+requestdate+"</TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT>"+orderMonth+"/"+orderDay+"/"+orderYear+"</TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+company+"</TD>");
				if(companyName!=null)
				{
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(companyName)+"</TD>");
				}
				else
				{
					sb.append("<TD WIDTH=250 ALIGN=LEFT></TD>");
				}
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT>"+address+"</TD>");
				sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(address1)+"</TD>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
				sb.append("</TR>");
				if(address2!=null && !address2.trim().equals(""))
				{
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(address2)+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
					sb.append("</TR>");
				}
				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(city)+", "+escapeHtml(state)+"</TD>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(country)+", "+escapeHtml(zip)+"</TD>");
				sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
				sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4><br></TD>");
				sb.append("</TR>");
				if(createInvoice)
				{
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>"+text1+" #"+clientname+orderNumber+"</TD>");
					sb.append("</TR>");
				}
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4><br></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4><CENTER>"+text2+"</CENTER></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4><br></TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				// The same date string, in month/day/year order, is formatted into text9 here and
				// into text10 on the invoice page.
				args[0] = orderMonth+"/"+orderDay+"/"+orderYear;
				sb.append("<TD COLSPAN=4>"+MessageFormat.format(text9, args)+"</TD>");
				sb.append("</TR>");
				sb.append("<TR>");
				sb.append("<TD COLSPAN=4><br></TD>");
				sb.append("</TR>");
				// One row per order item, joined to its catalog entry and that entry's description
				// in the configured language.
				tempStmt = conn.createStatement();
				tempStr = new StringBuffer("SELECT * FROM ");
				tempStr.append(orderitemstable+","+catentrytable+","+catentdesctable+" WHERE "+orderitemstable+".ORDERS_ID = ");
				tempStr.append(orderNumber);
				tempStr.append(" AND "+orderitemstable+".CATENTRY_ID = "+catentrytable+".CATENTRY_ID");
				tempStr.append(" AND "+catentrytable+".CATENTRY_ID = "+catentdesctable+".CATENTRY_ID");
				tempStr.append(" AND "+catentdesctable+".LANGUAGE_ID = "+language);
				
				tempQryRS = tempStmt.executeQuery(tempStr.toString());
				while(tempQryRS.next())
				{
					imageId = tempQryRS.getString("PARTNUM");
					imageNumber = tempQryRS.getString("MFPARTNUMBER");
					imageDesc = tempQryRS.getString("LONGDESCRIPTION");
					String orderItemId = tempQryRS.getString("ORDERITEMS_ID");

					// The last two characters of PARTNUM pick the thumbnail subfolder, and the
					// characters after the three-character prefix form the file name. For example,
					// "200ABC12" with serverthumbpath "/t/" and thumbext "jpg" gives
					// "/t/12/ABC12.jpg ". The trailing space ends the unquoted src attribute.
					String imgDir = imageId.substring((imageId.length()-2),imageId.length());
					imgDir = serverthumbpath+imgDir+"/"+imageId.substring(3)+"."+thumbext+" ";
					
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>&nbsp;&nbsp;Picture ID "+imageNumber+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><img src="+imgDir+" align='bottom' border='0'></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>&nbsp;&nbsp;"+imageDesc+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4></TD>");
					sb.append("</TR>");
					// Invoice lines are collected in orderInvoiceDetails and inserted later, after
					// the shipping line. setScale(2) without a rounding mode throws if a price has
					// non-zero digits past the second decimal.
					if(createInvoice)
					{
						shipModeId = tempQryRS.getString("SHIPMODE_ID");
						BigDecimal productCost = new BigDecimal(tempQryRS.getString("TOTALPRODUCT"));
						orderInvoiceDetails.append("<TR>");
						orderInvoiceDetails.append("<TD WIDTH=150 ALIGN=LEFT>"+itemtt+"</TD>");
						orderInvoiceDetails.append("<TD WIDTH=100 ALIGN=LEFT>"+imageNumber+"</TD>");
						orderInvoiceDetails.append("<TD WIDTH=100 ALIGN=LEFT>$"+productCost.setScale(2)+"</TD>");
						orderInvoiceDetails.append("<TD WIDTH=300 ALIGN=LEFT>"+itemttdesc+"<b>#"+clientname+orderNumber+"</b></TD>");
						orderInvoiceDetails.append("</TR>");
						orderInvoiceDetails.append("<TR>");
						orderInvoiceDetails.append("<TD COLSPAN=4></TD>");
						orderInvoiceDetails.append("</TR>");
					}
					// Fetches, for this one item, every usage question with its answer and the
					// usage definition, all in the configured language.
					Statement usageStmt = conn.createStatement();
					StringBuffer usageStr = new StringBuffer("SELECT "+usagedeftable+".USAGETEXT,");
					usageStr.append(usagetable+".ANSWERTEXT,"+usageanstable+".ANSWERTEXT,"+usagequetable+".QUESTIONTYPE,"+usagequetable+".QUESTIONTEXT");
					usageStr.append(" FROM "+usagedeftable+","+usagetable+","+usageanstable+","+usagequetable);
					usageStr.append(" WHERE "+usagetable+".ORDERS_ID = "+orderNumber+" AND "+usagetable+".ORDERITEMS_ID = "+orderItemId);
					usageStr.append(" AND "+usagetable+".QUESTION_ID = "+usagequetable+".QUESTION_ID AND "+usagetable+".ANSWER_ID = "+usageanstable+".ANSWER_ID");
					usageStr.append(" AND "+usagedeftable+".USAGE_ID = "+usagetable+".USAGE_ID");
					usageStr.append(" AND "+usagedeftable+".LANGUAGE_ID = "+language);
					usageStr.append(" AND "+usagequetable+".LANGUAGE_ID = "+language);
					usageStr.append(" AND "+usageanstable+".LANGUAGE_ID = "+language);
					ResultSet usageQryRS = usageStmt.executeQuery(usageStr.toString());
					String usageLine = "";
					String usagedeftext ="";
					while(usageQryRS.next())
					{
							// For question type "M" the text after the question is result column 1
							// (the usage definition text); for any other type it is column 2 (the
							// answer stored with the order). Every pair ends with ",".
							if(usageQryRS.getString("QUESTIONTYPE").equals("M"))
							{
								usageLine += (usageQryRS.getString("QUESTIONTEXT") +": "+ usageQryRS.getString(1) + ",");
							}
							else
							{
								usageLine += (usageQryRS.getString("QUESTIONTEXT")+": "+usageQryRS.getString(2) + ",");
							}
						// Only the first row's usage text is kept as the heading for the whole
						// usage line.
						if(usagedeftext.equals(""))
						{
							usagedeftext = usageQryRS.getString("USAGETEXT");
						}
					}
					
					// A usage line longer than two characters means at least one row was read. The
					// last two characters are cut off before the line is printed.
					if(usageLine.length()>2)
					{
						usageLine = usageLine.substring(0,usageLine.length()-2);
												
						sb.append("<TR>");
						sb.append("<TD COLSPAN=4>&nbsp;&nbsp;Usage:"+usagedeftext+", "+usageLine+"</TD>");
						sb.append("</TR>");
					}
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					usageQryRS.close();
					usageStmt.close();
				}
				tempQryRS.close();
				tempStmt.close();
				if(createInvoice)
				{
					// An HTML comment, invisible in a browser, placed where the PDF conversion
					// should start a new page.
					sb.append("<!-- NEW PAGE -->");

					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>");
					sb.append("<h3><CENTER>"+invoice+"</CENTER></h3>");
					sb.append("</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD></TD>");
					sb.append("<TD COLSPAN=3 ALIGN=LEFT>");
					sb.append(text8);
					sb.append("</TD>");
					sb.append("</TR>");

					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");


					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+jobnumber+"</TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT><b>"+clientname+orderNumber+"</b></TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+phone+"</TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT>"+clientphoneno+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+client+"</TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT><b>"+escapeHtml(customerFirstName)+" "+escapeHtml(customerLastName)+"</b></TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+requestdate+"</TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT>"+orderMonth+"/"+orderDay+"/"+orderYear+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+company+"</TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(companyName)+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+address+"</TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(address1)+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
					sb.append("</TR>");
					if(address2!=null && !address2.trim().equals(""))
					{
						sb.append("<TR>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
						sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(address2)+"</TD>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
						sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
						sb.append("</TR>");
					}
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(city)+", "+escapeHtml(state)+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=250 ALIGN=LEFT>"+escapeHtml(country)+", "+escapeHtml(zip)+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
					sb.append("<TD WIDTH=200 ALIGN=LEFT></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>"+text3+" "+text4+" "+text2+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					// Shows the order's grandTotal to two decimals, under the same scale rule as
					// the other amounts.
					sb.append("<TD COLSPAN=4><center><b>"+balancedue+grandTotal.setScale(2)+"</b></center></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>"+text5+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>"+text6+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=2 ALIGN=LEFT>"+mailpayment+"</TD>");
					sb.append("<TD COLSPAN=2 ALIGN=LEFT>"+mailaddress+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=2 ALIGN=LEFT>"+returnmaterials+"</TD>");
					sb.append("<TD COLSPAN=2 ALIGN=LEFT>"+returnaddress+"</TD>");
					sb.append("</TR>");
					if(fedtaxid!=null && !fedtaxid.trim().equals(""))
					{
						sb.append("<TR>");
						sb.append("<TD COLSPAN=4><br></TD>");
						sb.append("</TR>");
						sb.append("<TR>");
						sb.append("<TD COLSPAN=2 ALIGN=LEFT><U>"+clientname+" "+federaltaxid+"</U></TD>");
						sb.append("<TD COLSPAN=2 ALIGN=LEFT>"+fedtaxid+"</TD>");
						sb.append("</TR>");
					}
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>"+accountactivity+"</TD>");
					sb.append("</TR>");

					// The first table is closed here so the sales page after the page marker
					// starts its own table.
					sb.append("</TABLE>");
					sb.append("<!-- NEW PAGE -->");
					sb.append("<TABLE WIDTH=650>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD></TD>");
					sb.append("<TD COLSPAN=3 ALIGN=LEFT>");
					sb.append("IMAGE COLLECTION - SALES");
					sb.append("</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					args[0] = orderMonth+"/"+orderDay+"/"+orderYear;
					sb.append("<TD COLSPAN=4>"+MessageFormat.format(text10, args)+"</TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD WIDTH=150 ALIGN=LEFT>"+transactiontype+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+imageId+"</TD>");
					sb.append("<TD WIDTH=100 ALIGN=LEFT>"+amount+"</TD>");
					sb.append("<TD WIDTH=300 ALIGN=LEFT></TD>");
					sb.append("</TR>");
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
					String shippingDesc = "";
					// BigDecimal.equals also compares scale, so this row is suppressed only when
					// the stored total reads back exactly as 0.00000. A zero with any other scale
					// still prints a $0.00 line.
					if(!totalShipping.equals(new BigDecimal("0.00000")))
					{
						sb.append("<TR>");
						sb.append("<TD WIDTH=150 ALIGN=LEFT>"+shippingtt+"</TD>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT>"+shipModeId+"</TD>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT>$"+totalShipping.setScale(2)+"</TD>");
						sb.append("<TD WIDTH=300 ALIGN=LEFT>"+shippingDesc+"</TD>");
						sb.append("</TR>");
					}
					// The per-item invoice lines collected in the item loop go here, between the
					// shipping line and the tax line.
					sb.append(orderInvoiceDetails.toString());
					if(!totalTax.equals(new BigDecimal("0.00000")))
					{
						sb.append("<TR>");
						sb.append("<TD COLSPAN=4><br></TD>");
						sb.append("</TR>");
						sb.append("<TR>");
						sb.append("<TD WIDTH=150 ALIGN=LEFT>"+taxtt+"</TD>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT></TD>");
						sb.append("<TD WIDTH=100 ALIGN=LEFT>$"+totalTax.setScale(2)+"</TD>");
						sb.append("<TD WIDTH=300 ALIGN=LEFT>"+taxttdesc+"</TD>");
						sb.append("</TR>");
					}
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");
				}
				sb.append("<!-- NEW PAGE -->");
				// A missing terms file throws FileNotFoundException after the HTML writer was
				// opened, and the batch ends for all remaining orders.
				File term =new File(termsfile);
				FileInputStream in = new FileInputStream(term);
				
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4>");
					// The page so far is written first and sb is then replaced, so the raw terms
					// text lands inside the open table cell. The bytes are decoded with the
					// platform default charset while the writer emits UTF-8.
					out.write(sb.toString());
					int ava = in.available();
					byte[] b = new byte[ava]; 
					in.read(b);
					out.write(new String(b));
					in.close();
					sb=new StringBuffer("");
					sb.append("</TD>");
					sb.append("</TR>");	
					sb.append("<TR>");
					sb.append("<TD COLSPAN=4><br></TD>");
					sb.append("</TR>");

					sb.append("</TABLE></BODY></HTML>");
					out.write(sb.toString());
					out.close();
					
				if(createpdf.equalsIgnoreCase("YES"))
				{
					// The converter receives the output PDF path first and the input HTML path
					// second. For example, with converter "conv" and filepath "/att/", order 5
					// gives "conv /att/5.pdf /att/5.html".
					String command = converthtmltopdf+" "+filepath+orderNumber+".pdf "+filepath+orderNumber+".html";
					System.out.println("HTML to PDF Conversion command is "+command);
					Runtime runtime = Runtime.getRuntime();
				    try{
				        System.out.println("INVOKING HTMLDOC");
						Process process = runtime.exec(command,envp);
					    System.out.println("BACK FROM INVOKING HTMLDOC");
						int exitValue = -1;
				        try 
						{
							InputStream instr = process.getInputStream();
							InputStream err = process.getErrorStream();
				            boolean finished = false;
							// exitValue throws IllegalThreadStateException while the converter is
							// still running. The loop echoes any pending output, then sleeps 500
							// ms and tries again until the process has ended.
							while (!finished)
							{
								try 
								{
									while (instr.available() > 0 )
									{
										Character c = new Character((char)instr.read());
										System.out.print(c);
									}
									while (err.available() > 0 )
									{
										Character c = new Character((char)err.read());
										System.out.print(c);
									}
									exitValue = process.exitValue();
									finished = true;
									break;
								}
								catch (IllegalThreadStateException e) 
								{
									Thread.currentThread().sleep(500);                                					
								}
				            }
				        }
						catch (Exception e)
						{
				        		System.err.println("doWaitFor(): unexpected exception - " + e.getMessage());

				        }
					    System.out.println("HTML to PDF Conversion sucessfull.");
				    }catch(Exception e){
				        System.out.println("Exception during HTML to PDF Conversion."+e);
				    }
				}


				// The HTML is deleted only after the PDF step, because the converter reads it.
				// With createhtml other than "YES", only the PDF remains.
				if(!createhtml.equalsIgnoreCase("YES"))
				{
					htmlFile.delete();
				}

				// Setting FIELD2 to the configured value stops this order from matching the FIELD2
				// is null query on later runs.
				Statement updateStmt = conn.createStatement();
				StringBuffer updateStr = new StringBuffer();
				updateStr.append("UPDATE "+ orderstable +" SET FIELD2="+orderattachmentcreated);
				updateStr.append(" where ORDERS_ID = " + orderNumber);
				updateStmt.executeUpdate(updateStr.toString());
				updateStmt.close();
				System.out.println("Created Attachment and Updated order table :"+updateStr);
				// Per-order values are cleared so the next order's page does not pick up this
				// order's customer, totals or invoice lines.
				orderNumber="";
				purchaseOrderNo="";
				createInvoice = false;
				userId="";
				customerFirstName="";
				customerLastName="";
				customerCompanyName="";
				address1="";
				address2="";
				city="";
				state="";
				zip="";
				country="";
				orderDate="";
				imageNumber = "";
				imageDesc = "";
				totalShipping = new BigDecimal("0");
				totalTax = new BigDecimal("0");
				totalProduct = new BigDecimal("0");
				grandTotal = new BigDecimal("0");
				fedexNo = "";
				orderInvoiceDetails = new StringBuffer("");

				recordFound = selectQryRS.next();
			}
			selectQryRS.close();
			orderStmt.close();
		}
		catch (SQLException e)
		{
			System.out.println("Sql Exception raised while creating email attachment for order:"+orderNumber+":"+e);
		}
		catch (Exception e)
		{
			System.out.println("Exception raised while creating email attachment for order:"+orderNumber+":"+e);
		}
	}
	
	
	/**
	 * Calls the file cleaner on the zip directory. Exceptions are logged and never stop the
	 * delivery run that follows.
	 */
	public void deleteOldOrderFiles()
	{
		try{
			   // Used only in the log message. The multiplication is done in long because
			   // downloadedorderdeletedays is a long, so 7 days gives 604800000 ms without int
			   // overflow.
			   long millisec = downloadedorderdeletedays*1000*60*60*24;
			   System.out.println("Zip location is "+Delivery.zipdir);
			   System.out.println("Checking System for old orders to be deleted ("+ downloadedorderdeletedays +" Days old= "+ millisec +" milliseconds)");
			   
		   	   //Removes old order files under the zip directory
               CleanOldFiles CleanFiles = new CleanOldFiles(Delivery.zipdir,downloadedorderdeletedays);
               CleanFiles.clean();
		} catch (Exception e){
			System.out.println("System failed while deleting old files");
			System.out.println(e);
		}
	}
	
	/**
	 * A single pass: it processes the current backlog once and returns. Nothing here loops or
	 * reads Continue.
	 */
	public static void main (String args[]) 	
	{
		Delivery d = new Delivery();
		d.startProcess();
	}

	/**
	 * Downloads every token's image part into <compPath>/delete, optionally zipping each image on
	 * its own. It then zips all images plus the order's HTML/PDF into <compPath>/<order>.<zipext>.
	 * field1update ends as 1 if any image was saved, 0 if none was found, and -1 if anything
	 * threw. Requires the datastore handles opened in startProcess.
	 */
	public void downloadMediaObjects(String imageString,String orderNumber,String directory){

		System.out.println("Image is " + imageString);
		int count=0;
		DKResults results = null;

		DKNVPair options[];

		boolean atleastoneflag = false;
		Runtime rc = Runtime.getRuntime();
		Process process = null;
		inputfile="";
		outputfile="";
		String execcommand = "";
		fileseparator=System.getProperty("file.separator");

		try{
			DKQTerm qterm = null;        

			String format, str,compPath,zipfilename,keywords,displayimage;
			int partno;
			compPath=zipdir;
			// No separator is inserted, so zipdir must end with one. For example, "/zips/" plus
			// "1000120015" gives "/zips/1000120015".
			compPath=compPath+directory;
			String thumbPath=null;

			if(!new File(compPath).isDirectory())
			{
				new File(compPath).mkdirs();
			} 

			zipfilename=orderNumber+"."+zipext;
			// Starts the external zip command line as "<zipcmd> <order zip path> ". Each
			// downloaded file, and later the HTML/PDF, is appended with a trailing space.
			execcommand=zipcmd+" "+compPath+fileseparator+zipfilename+" ";

			outputfile=compPath+fileseparator+zipfilename;

			keywords = imageString;
			StringTokenizer st = new StringTokenizer(keywords);
			while (st.hasMoreTokens()) 
			{
				str = st.nextToken();
				// A token "ABC12:H" gives displayimage "ABC12" and format "H". A token without ':'
				// makes substring(0, -1) throw, which leaves field1update at -1 for the whole
				// order.
				format=str.substring(str.indexOf(":")+1);
				displayimage=str.substring(0,str.indexOf(":"));
				// Anything other than "H" selects the low-resolution part number. Both part
				// numbers are parsed here on every token, so a non-numeric setting fails the
				// order.
				if(format.equals("H"))
				{ 
					partno=Integer.parseInt(highrespartno);
				}
				else
				{
					partno=Integer.parseInt(lowrespartno);
				}
				if(libraryservertype.equalsIgnoreCase("DL")){
					String searchon = "";
					// The text-search term is the configured prefix plus the id; with no prefix
					// configured it falls back to "imageID-" plus the id.
					if (searchprefix.length() > 0)
					{
						searchon = searchprefix+displayimage;
					}
					else
					{
						searchon = "imageID-"+displayimage; 
					}
					qterm = new DKQTerm(searchon);
					String cmd= "SEARCH=(COND=("+ searchon +"));OPTION=(SEARCH_INDEX="+textindex+")";
					System.out.println("Searching DL with string: "+ cmd);
					results = (DKResults) dsTS.evaluate(cmd, (short) 1, null);
				}else{
					// Builds a query on the configured item type by the imageID attribute. For
					// example, item type "Img" and id "ABC12" give /Img[@imageID="ABC12"].
					// MAX_RESULTS "1" limits it to one hit.
					String cmd="/"+itemtype+"[@"+"imageID=\""+ displayimage +"\"]";
					options = new DKNVPair[3];
					options[0] = new DKNVPair("MAX_RESULTS", "1");
					options[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2560));
					options[2] = new DKNVPair("End", null);
					System.out.println("Searching ICM with string: "+ cmd);
					results = (DKResults) dsICM.evaluate(cmd, (short) 7, options);			
				}
					// Each hit writes to the same <id>.<ext> name, so a later hit overwrites an
					// earlier file while still adding to count and to the zip lists. No hit means
					// nothing is added for this token.
					dkIterator iter = ((DKSequentialCollection)results).createIterator();
					DKDDO ddoTS = null;
					DKDDO ddo = null;
					while (iter.more()) {	
						ddoTS = (DKDDO) iter.next();
						if(libraryservertype.equalsIgnoreCase("DL")){
							// A text-search hit carries only an id. A new object is built on the
							// library server with that primary id and retrieved before its parts
							// can be read.
							DKPid pidTS = new DKPid();
							pidTS.setPrimaryId(((dkDataObject)ddoTS).getPid().getPrimaryId());
							ddo = new DKDDO(dsDL, pidTS);
							ddo.retrieve();			
						}else{
							ddo = ddoTS;
						}	
						// Raw downloads go into a "delete" subfolder so they can be removed in one
						// step after zipping.
						if(!new File(compPath+fileseparator+"delete").isDirectory())
						{
							new File(compPath+fileseparator+"delete").mkdirs();
						}						
						if(libraryservertype.equalsIgnoreCase("DL")){
							DKPid pid = new DKPid( ((dkDataObject) ddo).getPid().toString());
							DKBlobDL xdo = new DKBlobDL(dsDL);
							DKPidXDODL apid = new DKPidXDODL();
							// On DL the wanted part is addressed directly by part id plus the
							// item's primary id.
							apid.setPartId(partno);
							apid.setItemId(pid.getPrimaryId());
							xdo.setPidObject(apid);
							xdo.retrieve();
							thumbPath=compPath+fileseparator+"delete"+fileseparator+ displayimage +"."+getFileExtension(xdo.getContentClass());
							xdo.getContentToClientFile(thumbPath, 1);
						}else{
							DKLobICM xdo = null;
							// On ICM the item's parts collection is scanned, and the last
							// large-object part whose part number equals partno is kept. If none
							// matches, the exception fails the whole order with field1update -1.
							DKParts dkParts = (DKParts)((DKDDOBase) ddo).getData(((DKDDOBase) ddo).dataId("ATTR", "DKParts"));
							dkIterator partsIter =  ((DKSequentialCollection)dkParts).createIterator();
							while(partsIter.more()){
								DKDDO part = (DKDDO)partsIter.next();
								if(part instanceof DKLobICM){
									if(((DKLobICM)part).getPartNumber() == partno){
										xdo = (DKLobICM)part;
									}
								}
							}
							if(xdo == null)
								throw(new Exception("Failed to locate the image part in Content Manager."));
							
							xdo.retrieve();
							// The extension comes from the part's MIME type. An unrecognised type
							// gives "", so the file is saved as "<id>." with a bare dot.
							thumbPath = compPath+fileseparator+"delete"+fileseparator+displayimage+"."+getFileExtension(xdo.getMimeType());
							xdo.getContentToClientFile(thumbPath, 1);
						}

						// count is appended to per-image zip names to keep them apart. For
						// example, id "ABC12" as the first download gives "ABC121.<zipext>".
						count++;
						// Per-image zips are made unless onlyorderzip is "YES". With the external
						// command, the process is started but not waited for.
						if (!onlyorderzip.equalsIgnoreCase("YES"))
						{
							if(zipjavaapi != null && (zipjavaapi.trim().equalsIgnoreCase("YES") || zipjavaapi.trim().equalsIgnoreCase("TRUE")))
							{
								System.out.println("Using Java API to zip: " + inputfile);
								String outputsinglefile = compPath+fileseparator+displayimage+count+"."+zipext;
								String inputsinglefile = thumbPath;
								MediaZipFiles(inputsinglefile,outputsinglefile);
							}
							else
							{
								String execcommanditem = zipcmd+" "+compPath+fileseparator+ displayimage+count +"."+zipext+ " "+thumbPath;
								System.out.println("Executing command: " + execcommanditem);
								process =  rc.exec(execcommanditem);
							}
						}

						// Every download joins both lists, so the order-level zip gets it
						// whichever zip method is used.
						execcommand = execcommand + thumbPath + " ";
						if(inputfile.equals(""))
						{
							inputfile = thumbPath;
						}
						else
						{
							inputfile = inputfile+"|"+thumbPath;
						}
						atleastoneflag = true;

					}

			}

			// The attachment files are added by path only. They are the files
			// createEmailAttachmentFile writes earlier in the same startProcess run.
			if(createhtml.equalsIgnoreCase("YES"))
			{
				execcommand = execcommand + filepath+orderNumber+".html" + " ";
				if(inputfile.equals(""))
				{
					inputfile = filepath+orderNumber+".html";
				}
				else
				{
					inputfile = inputfile+"|"+filepath+orderNumber+".html";
				}
			}
			if(createpdf.equalsIgnoreCase("YES"))
			{
				execcommand = execcommand + filepath+orderNumber+".pdf" + " ";
				if(inputfile.equals(""))
				{
					inputfile = filepath+orderNumber+".pdf";
				}
				else
				{
					inputfile = inputfile+"|"+filepath+orderNumber+".pdf";
				}
			}
			// The Java zip path writes the order zip in this thread. The command path below waits
			// for the external process to end before images are deleted.
			if(zipjavaapi != null && (zipjavaapi.trim().equalsIgnoreCase("YES") || zipjavaapi.trim().equalsIgnoreCase("TRUE")))
			{
				System.out.println("Using Java API to zip: " + inputfile + " in to the output directory:" + outputfile);
				MediaZipFiles(inputfile,outputfile);
			}
			else
			{
				System.out.println("Executing command: " + execcommand);
				process =  rc.exec(execcommand);
				int exitValue = -1;

		        try 
				{
					InputStream in = process.getInputStream();
					InputStream err = process.getErrorStream();
		            boolean finished = false;
					while (!finished)
					{
						// exitValue throws while the process is still running. The catch sleeps
						// 500 ms and the loop drains the output again.
						try 
						{
							// drain the process output so it cannot block
							while (in.available() > 0 )
							{
								in.read();
							}
							while (err.available() > 0 )
							{
								err.read();
							}
							exitValue = process.exitValue();
							finished = true;

							break;
						}
						catch (IllegalThreadStateException e) 
						{
							Thread.currentThread().sleep(500);                                					
						}
		            }
		        }
				catch (Exception e)
				{
		        		System.err.println("doWaitFor(): unexpected exception - " + e.getMessage());
		        }
			}

			// Removes the downloaded files and then the empty "delete" folder. listFiles returns
			// null if the folder is missing, which the check below handles.
			if(deleteimages.equalsIgnoreCase("YES"))
			{
				File currDir = new File(compPath+fileseparator+"delete");
				File[] currImageArray = currDir.listFiles();
				if(currImageArray != null)
				{
					for(int i=0;i<currImageArray.length;i++)
					{
						currImageArray[i].delete();
					}
				}
				currDir.delete();
			}
			// Reaching this point means every step before it completed without an exception. A
			// search that found nothing for any token still ends here, with 0.
			if(atleastoneflag)
			{
				field1update = 1;
			}
			else
			{
				field1update = 0;
			}

		}catch (DKException exc){   
			// Resetting to -1 keeps startProcess from updating the order, so it is retried. Only
			// code 3016 gets a specific message; other codes print a login message or an empty
			// line, followed by the exception text.
			field1update = -1;
			String mess="";
			if(exc.errorCode()==3016)
				mess=new String("User Id is already in use");
			else
				if((exc.errorCode()>3009) && (exc.errorCode()>3014))
					mess=new String("Invalid Login/Password");
			System.out.println(mess);
			System.out.println("Exception occured: " + ((Throwable) exc).getMessage());
		} catch (Exception exc) {
			field1update = -1;
			System.out.println("Exception occured: " + exc.getMessage());
		}
	}

	/**
	 * Read buffer size for MediaZipFiles, set to 8192 bytes at the start of each call.
	 */
	public int byteSize;
	/**
	 * Writes every path in the '|'-separated inputString as one entry of the zip at outputString.
	 * Each entry is named after the part of its path that follows the last separator. For example,
	 * "/z/o/delete/A.jpg|/att/5.html" gives entries "A.jpg" and "5.html". The first IOException is
	 * logged and the method returns, leaving the zip unfinished.
	 */
	public void MediaZipFiles(String inputString,String outputString) 
	{
		byteSize = 8192;
		String entryFile = "";

		// An empty list returns before the output file is created, so no empty archive is written.
		if(inputString.length()<1)
		{
			System.out.println("No Input File to be zipped");
			return;
		}
		
		FileOutputStream zipFileStream;

		String zipFileName = outputString;

		ZipOutputStream zipoutputstream;

		try 
		{
			zipFileStream = new FileOutputStream(zipFileName);
			zipoutputstream = new ZipOutputStream(zipFileStream); 
		}catch(IOException ioe) {
			System.out.println("Failed to create the zip File "+zipFileName);
			System.out.println("Failed to create the zip File "+zipFileName+". Exception :"+ ioe);
			return;
		}

		// every entry before the last '|' separator
		do
		{
			// With no '|' at all, the loop exits on its first pass, and the single path is handled
			// by the last-entry code below.
			if(inputString.indexOf("|") != -1)
			{
				entryFile = inputString.substring(0,inputString.indexOf("|"));
			}
			else
			{
				break;
			}

			try
			{ 
				ZipEntry zipentry=null;
				String zipentrystring="";
				// The entry name is the text after the last platform separator, else after the
				// last '/', else after the last '\\'. A path with none of these keeps its full
				// text, because lastIndexOf returns -1 and the substring then starts at 0.
				if(entryFile.indexOf(fileseparator)!=-1)  
				{
					zipentrystring=entryFile.substring(entryFile.lastIndexOf(fileseparator)+1,entryFile.length());
				}
				else
				{
					if(entryFile.indexOf("/")!=-1)
					{
						zipentrystring=entryFile.substring(entryFile.lastIndexOf("/")+1,entryFile.length());
					}
					else
					{
						zipentrystring=entryFile.substring(entryFile.lastIndexOf("\\")+1,entryFile.length());
					}
				}
				zipentry = new ZipEntry(zipentrystring); 
				zipoutputstream.putNextEntry(zipentry); 
			} catch(IOException ioe) {
				System.out.println("Unable to prepare "+zipFileName+". Could not add "+entryFile);
				System.out.println("Unable to prepare "+zipFileName+". Could not add "+entryFile+". Exception :"+ ioe);
				return;
			}

			// The current path is removed from the list before its bytes are copied. entryFile
			// still holds it, and the loop test then sees only the remaining paths.
			inputString = inputString.substring(inputString.indexOf("|")+1);

			byte buffer[] = new byte[byteSize];
			int i;
			try 
			{
				FileInputStream fileinputstream = new FileInputStream(entryFile);
				// Copies in chunks of up to byteSize bytes, writing only the count actually read,
				// until read returns -1.
				while((i = fileinputstream.read(buffer, 0, byteSize)) != -1) 
				{
					zipoutputstream.write(buffer, 0, i);
				}
				fileinputstream.close();
			}catch(IOException ioe) {
				System.out.println("Couldn't compress "+entryFile);
				System.out.println("Couldn't compress "+entryFile+". Exception :"+ ioe);
				return;
			}
		}while(inputString.indexOf("|") != -1);
		// the last (or only) entry
		try
		{ 
			ZipEntry lastZipEntry=null;
			String zipentrystring="";
			if(inputString.indexOf(fileseparator)!=-1)  
			{
				zipentrystring=inputString.substring(inputString.lastIndexOf(fileseparator)+1,inputString.length());
			}
			else
			{
				if(inputString.indexOf("/")!=-1)
				{
					zipentrystring=inputString.substring(inputString.lastIndexOf("/")+1,inputString.length());
				}
				else
				{
					zipentrystring=inputString.substring(inputString.lastIndexOf("\\")+1,inputString.length());
				}
			}
			lastZipEntry = new ZipEntry(zipentrystring); 
			zipoutputstream.putNextEntry(lastZipEntry); 
		} catch(IOException ioe) {
			System.out.println("Unable to prepare "+zipFileName+". Could not add "+entryFile);
			System.out.println("Unable to prepare "+zipFileName+". Could not add "+entryFile+". Exception :"+ ioe);
			return;
		}
		byte lastBuffer[] = new byte[byteSize];
		int j;
		try 
		{
			FileInputStream lastFileStream = new FileInputStream(inputString); 
			while((j = lastFileStream.read(lastBuffer, 0, byteSize)) != -1) 
			{
				zipoutputstream.write(lastBuffer, 0, j);
			}
			lastFileStream.close();
		}catch(IOException ioe) {
			System.out.println("Couldn't compress "+inputString);
			System.out.println("Couldn't compress "+inputString+". Exception :"+ ioe);
			return;
		}

		try 
		{
			// Closing the stream finishes the archive, including the directory that zip readers
			// need. A file left unclosed after an earlier return cannot be read as a complete zip.
			zipoutputstream.close();
		}
		catch(IOException ioe)
		{
			System.out.println("Couldn't create "+zipFileName);
			System.out.println("Couldn't create "+zipFileName+". Exception :"+ ioe);
			return;
		}
	}

	/**
	 * Replaces the five HTML-special characters with entities. For example, "A&B <x>" becomes
	 * "A&amp;B &lt;x&gt;". A null input comes back as null, which string concatenation prints as
	 * "null".
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return value;
		}
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '&': escaped.append("&amp;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&#39;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Maps a DL content-class number to a file suffix exactly as listed. 15 and 40 both give
	 * "pdf", and any number not listed falls back to "jpg".
	 */
	private static String getFileExtension(int contentClass) {
		String file_suffix = "";
		switch (contentClass) {
		case 6:
			file_suffix = "wma";
			break;
		case 7:
			file_suffix = "mp3";
			break;
		case 15:
			file_suffix = "pdf";
			break;
		case 8:
			file_suffix = "psd";
			break;
		case 40:
			file_suffix = "pdf";
			break;
		case 43:
			file_suffix = "txt";
			break;
		case 73:
			file_suffix = "bmp";
			break;
		case 151:
			file_suffix = "doc";
			break;
		case 206:
			file_suffix = "gif";
			break;
		case 207:
			file_suffix = "jpg";
			break;
		case 300:
			file_suffix = "ps";
			break;
		case 302:
			file_suffix = "eps";
			break;
		case 305:
			file_suffix = "mpg";
			break;
		case 306:
			file_suffix = "htm";
			break;
		case 350:
			file_suffix = "mov";
			break;
		default:
			file_suffix = "jpg";
		}
		return file_suffix;
	}

	/**
	 * Case-insensitive match of a MIME type against a fixed list; for example, "IMAGE/JPEG" gives
	 * "jpg". An unlisted type returns "". A null type throws NullPointerException, which
	 * downloadMediaObjects treats as a failed order.
	 */
	private static String getFileExtension(String mimeType) {
		String file_suffix = "";

		if ( mimeType.equalsIgnoreCase("text/plain") ) {
			file_suffix = "txt";
		}
		else if( mimeType.equalsIgnoreCase("image/gif") ){		
			file_suffix =  "gif";	  	
		}
		else if( mimeType.equalsIgnoreCase("image/jpeg") ){		
			file_suffix =  "jpg";	
		}
		else if( mimeType.equalsIgnoreCase( "video/x-msvideo" ) ){		
			file_suffix =  "avi";	
		}
		else if( mimeType.equalsIgnoreCase("audio/x-wav") ){		
			file_suffix =  "wav";	
		}
		else if( mimeType.equalsIgnoreCase("audio/x-midi") ){		
			file_suffix =  "mid";
		}
		else if( mimeType.equalsIgnoreCase("video/quicktime") ){	
			file_suffix =  "mov";
		}
		else if( mimeType.equalsIgnoreCase("image/bmp") ){		
			file_suffix =  "bmp";	
		}
		else if( mimeType.equalsIgnoreCase("video/mpeg") ){		
			file_suffix =  "mpg";	
		}
		else if( mimeType.equalsIgnoreCase("application/pdf") ){		
			file_suffix =  "pdf";	
		}
		else if( mimeType.equalsIgnoreCase("text/html") ){		
			file_suffix =  "htm";	
		}
		else if( mimeType.equalsIgnoreCase("application/msword") ){		
			file_suffix =  "doc";	
		}
		else if( mimeType.equalsIgnoreCase("application/postscript") ){		
			file_suffix =  "ps";	
		}
		return file_suffix;
	}
}
