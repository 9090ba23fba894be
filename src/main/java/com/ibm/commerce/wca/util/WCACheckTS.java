package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

/**
 * This task grows the WCA and WSA table spaces whose utilization is over 70%.
 *  
 */
public class WCACheckTS extends ETLTaskImplementation {
	private static final String CLASSNAME ="com.ibm.commerce.wca.util.WCACheckTS";	
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2001,2003";
	
	private Connection con = null;
	
	public WCACheckTS( WCADBConnectionHelper helper, Hashtable properties){
		super(helper, properties);
		WCAECTrace.entry(51L,CLASSNAME,"constructor");
		con = helper.getConnection( 0 );
		WCAECTrace.exit(51L,CLASSNAME,"constructor");
	}
	
	
	public int execute() throws WCACheckedException {
		WCAECTrace.entry(51L,CLASSNAME,"execute");
		
		checkTableSpace();
		
		
		WCAECTrace.exit(51L,CLASSNAME,"execute");
	 	return 0;
		
	}
	/**
	 * This function is used to adjust table space's size if utilization is over 70%.
	 * @throws WCACheckedException
	 */
	public void checkTableSpace() throws WCACheckedException{
		WCAECTrace.entry(51L,CLASSNAME,"checkTableSpace");
		try{
			Statement stmt = con.createStatement();
			// Selects WCA/WSA table spaces whose containers are of type 6 and reports their total
			// and used pages. GROUP BY collapses the one row per container into one row per table
			// space and counts its containers.
			String query="SELECT A.TABLESPACE_NAME, A.TOTAL_PAGES, A.USED_PAGES, COUNT(DISTINCT B.CONTAINER_NAME) FROM TABLE(SNAPSHOT_TBS_CFG(CAST(NULL AS VARCHAR(255)), -2) ) as A, TABLE( SNAPSHOT_CONTAINER(CAST(NULL AS VARCHAR(255)), -2) ) B  where A.TABLESPACE_NAME = B.TABLESPACE_NAME and (A.TABLESPACE_NAME like 'WCA%' or A.TABLESPACE_NAME like 'WSA%') and B.CONTAINER_TYPE=6 GROUP BY A.TABLESPACE_NAME, A.TOTAL_PAGES, A.USED_PAGES";
			WCAECTrace.trace(50L,CLASSNAME,"checkTableSpace","Check TableSpace Utilization: " + query);		
			
			ResultSet rs = stmt.executeQuery(query);
			WCAECTrace.trace(50L,CLASSNAME,"checkTableSpace","Resize tablespace to keep utilization under 70%");		
			while(rs.next()){
				String tbspName=rs.getString(1).trim();
				String total_page=rs.getString(2).trim();
				double totalPage=new Double(total_page).doubleValue();
				String used_page=rs.getString(3).trim();
				double usedPage=new Double(used_page).doubleValue();
				int containers=rs.getInt(4);
				// Grows only when usage exceeds 70%. The new size is used/0.7 truncated, so 800
				// used of 1000 resizes to 1142 pages, about 70% full.
				if (usedPage > totalPage * 0.7){
					double newSize=usedPage/0.7;
					
					long tlong=new Double(newSize / containers).longValue();
					// RESIZE ALL applies the size to every container of the table space, so the
					// new size is split among the containers.
					String sql="ALTER TABLESPACE "+ tbspName +" RESIZE ( ALL "+ tlong +" )";
					WCAECTrace.trace(50L,CLASSNAME,"checkTableSpace",sql);		
					Statement sta=con.createStatement();
					sta.executeUpdate(sql);
					sta.close();
				}
			}
			rs.close();
			stmt.close();
		}catch(SQLException sql_ex){
			WCAECTrace.trace(50L,CLASSNAME,"checkTableSpace","IWD3205E: SQL Exception occurred while running the table space size check" + sql_ex.getMessage());
			// A failure stops the loop, so later table spaces are not resized. Statements already
			// executed stay in effect.
			throw new WCACheckedException(CLASSNAME,"checkTableSpace",sql_ex);
		}
		WCAECTrace.exit(51L,CLASSNAME,"checkTableSpace");
	}
	
}
