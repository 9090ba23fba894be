/*
 * Copies product-interest events from web traffic into the WCA.FACT_INTEREST table as an ETL task.
 * The constructor takes connection 0 from the helper, and execute runs popFactInterest on it,
 * turning any SQLException into a WCACheckedException. popFactInterest reads the run number and
 * the store parameter, then selects unprocessed cart and interest-list traffic rows. For each row
 * it parses the query string for catalog entries and attribute pairs, inserts one fact row per
 * attribute, and stamps the traffic row's LOAD_STATUS. All of this runs with auto-commit off,
 * committing in batches and once more at the end.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

public class WCAPopFactInterest extends ETLTaskImplementation {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAPopFactInterest";
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	private Connection _con = null;
	
	private String _strFileName = null;

	public WCAPopFactInterest(WCADBConnectionHelper aConnectionHelper, Hashtable aVariablesTable) {
		super( aConnectionHelper, aVariablesTable );
		WCAECTrace.entry( 51, CLASSNAME, "constructor" );

		// Connection 0 is kept for the task's lifetime; popFactInterest changes its auto-commit
		// setting while running.
		_con = aConnectionHelper.getConnection( 0 );

		WCAECTrace.exit( 51, CLASSNAME, "constructor" );
	}

	/**
	 * Returns 0 on success; a SQL failure is traced and rethrown wrapped, and no rollback is done
	 * here, so work since the last batch commit stays uncommitted on the connection.
	 */
	public int execute() throws WCACheckedException {
		WCAECTrace.entry( 51, CLASSNAME, "execute" );
		
		try {
			popFactInterest(_con);
		} catch (SQLException e) {
			WCAECTrace.trace( 50, CLASSNAME, "execute", e.toString() );
			throw new WCACheckedException(CLASSNAME, "execute", e);
		}

		WCAECTrace.exit( 51, CLASSNAME, "execute" );
		return 0;
	}
	
	public void popFactInterest(Connection _con) throws SQLException {
		int ni = 0;
		// The traffic id is appended to this per row; the statement sets LOAD_STATUS from the
		// EXTRACTION_COUNT parameter through the wca.param_value database function.
		String strStatment = "UPDATE IWH.USRTRAFFIC_R  set LOAD_STATUS=int(wca.param_value('EXTRACTION_COUNT')) where usrtraffic_id = ";
		WCAParseQuerystring iquery = new WCAParseQuerystring();
		
		int insRecCnt = 0;
		Vector vStoreList = new Vector();
		
		// Auto-commit is off so inserts and their status updates are committed together in
		// batches; it is switched back on only when the method finishes without an exception.
		_con.setAutoCommit(false);
	    
	    String sql_statement = null;
		
		ResultSet rst= null;
		Statement paramStatement = null;
		String extrno = null;

		paramStatement = _con.createStatement();
		rst = paramStatement.executeQuery( "SELECT PARAM_VALUE FROM WCA.PARAMETERS where PARAM_TYPE='EXTRACTION_COUNT'" );
		// Only the first row is read; its value becomes run_no for every inserted fact row.
		rst.next();
		extrno = rst.getString( 1 );
		rst.close();
		paramStatement.close();
		rst= null;
	

		Statement paramStmt = _con.createStatement();
		rst= null;
		rst = paramStmt.executeQuery( "select param_value from wca.parameters where param_type='store'" );
		rst.next();
		// Only the first 'store' parameter row is loaded, so the store filter below matches a
		// single store id, compared as a string such as "10001".
		vStoreList.addElement(rst.getString(1));
		
		rst.close();
		paramStmt.close();
		paramStmt= null;

		
		String selQry1=null;
		
		//now get traffic records that haven't been processed yet
		
		selQry1="SELECT ut.usrtraffic_id, ";
		selQry1 = selQry1 +  "ut.querystring, "; 
		selQry1 = selQry1 +   "ut.users_id, ";
		selQry1 = selQry1 +   "ut.stmp,"; 
		selQry1 = selQry1 +  " ut.pathinfo,"; 
		
		selQry1 = selQry1 +  " per.per_id "; 
		
		selQry1 = selQry1 +  " from iwh.usrtraffic_r ut, ";
		selQry1 = selQry1 +  " wca.period per"; 
		// Rows must also pass the database's iwh.process_row check and have no fact row yet for
		// their usrtraffic_id, so traffic that has already been loaded is not read again.
		selQry1 = selQry1 +  " where ut.pathinfo in ('OrderItemUpdate', 'OrderItemAdd', 'InterestItemAdd')";	
		selQry1 = selQry1 + 	"	 and DATE(ut.stmp)=per.calendar_date";
		selQry1 = selQry1 + 	"	 and iwh.process_row('I', ibmsnap_operation,load_status,ibmsnap_logmarker )=1";
		selQry1 = selQry1 + "  and (select count(*) from wca.fact_interest where interest_event_id=ut.usrtraffic_id)=0";
		
		Statement pstmt_sel = _con.createStatement();
		rst = pstmt_sel.executeQuery( selQry1 );
				
		String InsQry = "insert into wca.fact_interest ";
		InsQry = InsQry + "(run_no,";
		InsQry = InsQry + "interest_event_id,";
		InsQry = InsQry + " prod_attr_id,";
		InsQry = InsQry + " member_id, "; 
		InsQry = InsQry + " store_id,";
		InsQry = InsQry + " product_id,";
		InsQry = InsQry + " catalog_id, ";
		InsQry = InsQry + " per_id, ";
		InsQry = InsQry + " item_add_type, ";
		InsQry = InsQry + " prod_attr_value,";
		InsQry = InsQry + " language_id, ";
		InsQry = InsQry + " quantity, order_id,";
		InsQry = InsQry + " itemlist_id)" ;
		InsQry = InsQry + "   values (";
	    
		PreparedStatement pstmt_ins = _con.prepareStatement( InsQry + "?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
		Statement pstmt_upd = _con.createStatement();

		long trafficID;
		boolean bflag=false;
		String querystring;
		long member_id;
		int forcedecategory=0;
		String tmp_quantity;
		String tmp_prodid;
		long orderID;
		long listID;
		int nstoreID=0;
		int langID=0;
		long catalogID;
		String prod_attr_val;
		int k;
		
		while (rst.next()){
			k=0;   
			trafficID = rst.getLong(1);   //trafficID
			querystring = rst.getString(2);   //querystring
			member_id = rst.getLong(3); // member id - sign-on
			//add to interest list stuff 
			String strDtex = rst.getString( 5 );  //the path_info linking to the selection
			int perID = rst.getInt( 6 );  //the per_id
			forcedecategory = 0;
			
			// item_add_type is 1 for cart additions and 2 for interest-list additions;
			// OrderItemUpdate rows without the 'Add+To+Shopping+Cart' marker are skipped entirely.
			if (strDtex.equalsIgnoreCase("OrderItemAdd")) { //item added to the order
				forcedecategory = 1;
			}
				
			if (strDtex.equalsIgnoreCase("OrderItemUpdate")) {
				if (querystring.indexOf("Add+To+Shopping+Cart") != -1){
					forcedecategory = 1;
				} else {
					//ignore this stuff for now
					continue;
				}
			}		

			//add to the interest list stuff
			if (strDtex.equalsIgnoreCase("InterestItemAdd")){ //if its item added to interestitemlist
				forcedecategory = 2;
			}
			
			iquery.setsQuerystring( querystring );
			iquery.setiCurrentPosition( 0 );

			orderID = 0;
			listID =0;
			catalogID = 0;
			// The position is reset before each lookup so that every search scans the whole query
			// string.
			iquery.setiCurrentPosition(0);
			langID = iquery.findValueint( "langId");
			iquery.setiCurrentPosition(0);
			nstoreID = iquery.findValueint( "storeId");
			iquery.setiCurrentPosition(0);

			catalogID = iquery.findValuelong("catalogId");
			iquery.setiCurrentPosition(0);

			orderID = iquery.findValuelong("orderId");
			iquery.setiCurrentPosition(0);

			listID = iquery.findValuelong("listId");

			
			// Walks the catalog entries: pass 0 uses unsuffixed names such as catEntryId, and pass
			// k uses catEntryId_k. For catEntryId=5&catEntryId_1=6, passes 0 and 1 are processed
			// and pass 2 reads 0 and stops. With only catEntryId_1, pass 0 misses and continues,
			// so the suffixed entry is still read.
			while(true){
				String cat_entry_id;
				String prod_attr_name;
		        
				if (k==0){ //get the defaults for cat_entry etc
					cat_entry_id = "catEntryId";
					prod_attr_name = "attrName";
					prod_attr_val = "attrValue";
					tmp_quantity = "quantity";
				} else {
					cat_entry_id = "catEntryId_" + k;
					prod_attr_name = "attrName_" + k;
					prod_attr_val = "attrValue_" + k;
					tmp_quantity = "quantity_" + k;
				}
				   
				iquery.setiCurrentPosition( 0 );
				tmp_prodid = iquery.findValuelong( cat_entry_id ) + "";   //get the catalog entry id
				
				k=k+1;
			
				if (tmp_prodid.equals("0") ) { //if its not found
					bflag=false;
					
					if (k==1)   {//a missing first entry doesn't end the search
						bflag=false;
					}
					
					if (k>=2)   {       //stop at the first missing numbered entry
						bflag=true;
					}
					
					if (bflag ) break; 
					
					continue; //keep looking
	
				}		
				// got a product - get its quantity.

				iquery.setiCurrentPosition( 0 );
				tmp_quantity = iquery.findValue(tmp_quantity);


				if (tmp_quantity.trim().equals("") || tmp_quantity.trim() == null ) 	{
					tmp_quantity = "0";
				}
				
				int quantity;
				try{		
					// Parsed through Float so that a value such as "2.0" gives 2; text that is not
					// a number gives 0.
					quantity = new Float(tmp_quantity).intValue();
				}catch(NumberFormatException e){
					quantity = 0;
				}
				
				int ni1=0;
				bflag=false;
				
				// The position is reset only once here, so the repeated findValuelong and
				// findValue calls below depend on the parser's current position moving between
				// attribute pairs. The loop ends after a pass where the id is 0 or the value is
				// empty; on the first pass such a miss still falls through, but nothing is
				// inserted while the id is 0.
				iquery.setiCurrentPosition( 0 );
				while (!bflag){
					long prod_attr_id = iquery.findValuelong(prod_attr_name);   //get the attribute id
					String prod_attr_value = iquery.findValue(prod_attr_val);
					
					if (prod_attr_id==0 || prod_attr_value=="") 	{
						bflag=true;
						if (ni1>0) {
							break;
						}
					}
					
				ni1++;                    

				// don't insert into DB table if attr_name_id is zero or the store isn't listed
					 if (prod_attr_id!=0 && vStoreList.contains((nstoreID + " ").trim())){ 
						// One row per catalog entry and attribute pair, for the configured store
						// only; catalog_id is stored as NULL when the query string gave none.
						pstmt_ins.setString(1, extrno);
						pstmt_ins.setLong(2, trafficID);
						pstmt_ins.setLong(3, prod_attr_id);
						pstmt_ins.setLong(4, member_id);
						pstmt_ins.setInt(5, nstoreID);
						pstmt_ins.setLong(6, Long.parseLong(tmp_prodid));
						if (catalogID == 0) {
							pstmt_ins.setNull(7, Types.BIGINT);
						} else {
							pstmt_ins.setLong(7, catalogID);
						}
						pstmt_ins.setInt(8, perID);
						pstmt_ins.setInt(9, forcedecategory);
						pstmt_ins.setString(10, String.valueOf(prod_attr_value));
						pstmt_ins.setInt(11, langID);
						pstmt_ins.setInt(12, quantity);
						pstmt_ins.setLong(13, orderID);
						pstmt_ins.setLong(14, listID);
						pstmt_ins.executeUpdate(); //insert 
						ni++;
						insRecCnt++;
					
						// Update status of the row
						sql_statement = strStatment + trafficID;     
						// LOAD_STATUS is set only when an insert happens, so traffic rows that
						// produce no fact row are not stamped.
						pstmt_upd.executeUpdate (sql_statement); 

						// Commit Insert and Update in batches.
				
						if (insRecCnt > 1000) {
							// Reached when the counter passes 1000, so each batch commits 1001
							// inserts together with their status updates.
							_con.commit();
							insRecCnt = 0;
						}	
				 }
				}
									 
			}
		}	
		rst.close();
	
		pstmt_sel.close();
		pstmt_ins.close();
		pstmt_upd.close();
		// Commits the last partial batch before auto-commit is restored.
		_con.commit();
		_con.setAutoCommit(true);
		
	}
	
	
	public String getFileName() {
		return _strFileName;
	}
	
	public void setFileName(String fileName) {
		_strFileName = fileName;
	}

}
