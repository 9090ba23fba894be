/*
 * Copies web-hit rows from the source HIT_FACTS table into the target HIT_FACTS table, one row at
 * a time. For each row it looks up a period, hour, member, store, link count and time on page, and
 * inserts them with the row's own ids. It then stamps the source row's load_status with the
 * extraction count. init must run before any processRow call, because it sets the main query,
 * prepares both statements and reads the extraction count. run calls init, driver and close in
 * that order, and close releases the statements and both database handles.
 */
package com.ibm.commerce.wca.wsa;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class HitFacts extends SelectTp
{
	private final static String
		COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2001,2003";
	private final static String
		CLASSNAME = "com.ibm.commerce.wca.wsa.HitFacts";

	/**
	 * Insert statement with 22 positional parameters, prepared once in init and rebound for every
	 * row in processRow.
	 */
	private PreparedStatement		pstmti_hit_facts;
	/**
	 * Update that writes extractCount into load_status for one source id. It is prepared on the
	 * target connection although it names the source schema's table.
	 */
	private PreparedStatement		pstmtu_hit_facts;
	/**
	 * Read from the EXTRACTION_COUNT parameter in init and written unchanged into load_status of
	 * every processed row.
	 */
	private int extractCount;
	
	public HitFacts(String[] p_args)
	{
		super(p_args);
	}

	public void init() throws WCACheckedException
	{
		WCAECTrace.entry(51L, CLASSNAME, "init");

		// Column order here fixes the indexes processRow reads: 0 is id, 1 is session_id, through
		// 17 for hittimestmp; user_id at 18 is selected but not read. Rows come ordered by id and
		// then session_id.
		setMainQuery("select hf.id,hf.session_id,localdate_id,localtimeofday_id,status_id,returncode_id, " +
					"protocol_id,refprotocol_id,httpversion_id,cookiesstatus_id,referrer_id,resource_id,useragent_id,network_id," +
					"server_id,hits,pageviews,hittimestmp,user_id " +
					"FROM "+get_srcSchema()+".HIT_FACTS hf " +
					"where session_id is not null and iwhwsa.process_row('J', hf.ibmsnap_operation,hf.load_status,hf.ibmsnap_logmarker )=1 order by 1, 2");

		String l_insertStmtTxt, l_updateStmtTxt, l_target_table, l_src_table;

		try {
			// Integer.valueOf throws NumberFormatException on a missing or non-numeric parameter.
			// The catch below handles only SQLException, so that error leaves init unwrapped.
			extractCount=getExtractCount(); 

			l_target_table = get_tarSchema() + "." + "HIT_FACTS";
			l_insertStmtTxt = "insert into " + l_target_table + " (" + "PER_ID,HOUR_ID, MEMBER_ID ," +
								"RESET_STATUS_ID, RETURN_CODE_ID,HTTP_VERSION_ID,COOKIE_STATUS_ID,REFERRER_ID, " + 
								"RESOURCE_ID,USER_AGENT_ID,NETWORK_ID,HIT_ID,SESSION_ID,REF_PROTOCOL_ID," + 
								"PROTOCOL_ID, SERVER_ID,STORE_ID,HITS, PAGE_VIEWS ,LINK_COUNT" +
								",TIME_ON_PAGE,HIT_TIME_STAMP" + ") " + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

			l_src_table = get_srcSchema() + "." + "HIT_FACTS";
			l_updateStmtTxt = "update " + l_src_table + " set load_status=? " + "where id=?";

			pstmti_hit_facts = get_tarDB().getPreparedStatement(l_insertStmtTxt);
			pstmtu_hit_facts = get_tarDB().getPreparedStatement(l_updateStmtTxt);
			// The isolation change applies only to the source connection that the main query and
			// the lookups read from. The target connection keeps its own level.
			get_srcDB().getConnection().setTransactionIsolation(1); // we need dirty read
		}
		catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, "init", e);
		}

		WCAECTrace.exit(51L, CLASSNAME, "init");
	}

	public void close() throws WCACheckedException
	{
		WCAECTrace.entry(51L, CLASSNAME, "close");

		// Statements are closed before their database handles. Either handle may be null, so each
		// is tested first.
		try {
			if (pstmti_hit_facts != null) {
				pstmti_hit_facts.close();
			}
			if (pstmtu_hit_facts != null) {
				pstmtu_hit_facts.close();
			}
			if (get_tarDB() != null) {
				get_tarDB().closeDB();
			}

			if (get_srcDB() != null) {
				get_srcDB().closeDB();
			}
		}
		catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, "close", e);
		}

		WCAECTrace.exit(51L, CLASSNAME, "close");
	}

	/**
	 * Binds one main-query row into the insert, runs it, and then marks the source row as loaded.
	 * Columns 0–3 and 17 are unboxed as Long, so a null there throws NullPointerException. The
	 * other columns pass through as Objects and may be null.
	 */
	void processRow(Object[] obj_array) throws SQLException
	{
		WCAECTrace.entry(51L, CLASSNAME, "processRow");
		
		long hit_id			= ((Long) obj_array[0]).longValue(); // id
		long session_id 	= ((Long) obj_array[1]).longValue(); // session_id
		long local_date_id	= ((Long) obj_array[2]).longValue(); // local_date_id
		long local_tod_id	= ((Long) obj_array[3]).longValue(); // local_tod_id
		
		Object status_id	= obj_array[4]; // reset_status_id
		Object return_code	= obj_array[5]; // return_code_id
		Object protocol_id	= obj_array[6]; // protocol_id
		Object ref_prot_id	= obj_array[7]; // ref_prot_id
		Object http_ver_id	= obj_array[8]; // http_ver_id
		Object cookie_stat	= obj_array[9]; // cookie_stat_id
		Object referer_id	= obj_array[10]; // referrer_id
		Object resource_id	= obj_array[11]; // resource_id
		Object user_agent_id = obj_array[12]; // user_agent_id
		Object network_id	= obj_array[13]; // network_id
		Object server_id	= obj_array[14]; // server_id
		Object hits			= obj_array[15]; // hits
		Object page_views	= obj_array[16]; // page_views
		
		long hit_timestmp	= ((Long) obj_array[17]).longValue(); // hit_timestmp
		
		// These five lookups each run their own query against the source schema, so every row
		// costs several round trips before the insert.
		int per_id			= getPerId(local_date_id);
		int hour_id			= getHourId(local_tod_id);
		String member_id	= getMemberId(hit_id);
		String store_id		= getStoreId(hit_id);
		Object time_on_page = getTimeOnPage(hit_id, session_id, hit_timestmp);

		// insert into hitfact
		StringBuffer ins_hit_fact_query_param = new StringBuffer(100);

		// Each bind is paired with a text fragment that is used only in the trace message before
		// executeUpdate.
		pstmti_hit_facts.setInt(1, per_id);
		ins_hit_fact_query_param.append("period id : '" + per_id + "', ");
		
		pstmti_hit_facts.setInt(2, hour_id);
		ins_hit_fact_query_param.append("hour id : '" + hour_id + "', ");

		pstmti_hit_facts.setObject(3, member_id, Types.BIGINT);
		ins_hit_fact_query_param.append("member id : '" + member_id + "', ");

		pstmti_hit_facts.setObject(4, status_id, Types.BIGINT);
		ins_hit_fact_query_param.append("status id : '" + status_id + "', ");

		pstmti_hit_facts.setObject(5, return_code, Types.BIGINT);
		ins_hit_fact_query_param.append("status id : '" + status_id + "', ");

		pstmti_hit_facts.setObject(6, http_ver_id, Types.BIGINT);
		ins_hit_fact_query_param.append("returncode_id : '" + return_code + "', ");

		pstmti_hit_facts.setObject(7, cookie_stat, Types.BIGINT);
		ins_hit_fact_query_param.append("httpversion_id : '" + http_ver_id + "', ");

		pstmti_hit_facts.setObject(8, referer_id, Types.BIGINT);
		ins_hit_fact_query_param.append("referrer_id : '" + referer_id + "', ");

		pstmti_hit_facts.setObject(9, resource_id, Types.BIGINT);
		ins_hit_fact_query_param.append("resource_id : '" + resource_id + "', ");

		pstmti_hit_facts.setObject(10, user_agent_id, Types.BIGINT);
		ins_hit_fact_query_param.append("useragent_id : '" + user_agent_id + "', ");

		pstmti_hit_facts.setObject(11, network_id, Types.BIGINT);
		ins_hit_fact_query_param.append("network_id : '" + network_id + "', ");

		pstmti_hit_facts.setLong(12, hit_id);
		ins_hit_fact_query_param.append("hit_id : '" + hit_id + "', ");

		pstmti_hit_facts.setLong(13, session_id);
		ins_hit_fact_query_param.append("session_id : '" + session_id + "', ");

		pstmti_hit_facts.setObject(14, ref_prot_id, Types.BIGINT);
		ins_hit_fact_query_param.append("refprotocol_id : '" + ref_prot_id + "', ");

		pstmti_hit_facts.setObject(15, protocol_id, Types.BIGINT);
		ins_hit_fact_query_param.append("protocol_id : '" + protocol_id + "', ");

		pstmti_hit_facts.setObject(16, server_id, Types.BIGINT);
		ins_hit_fact_query_param.append("server_id : '" + server_id + "', ");

		// store_id is a String, from a session value or the default, and it is bound as INTEGER.
		pstmti_hit_facts.setObject(17, store_id, Types.INTEGER);
		ins_hit_fact_query_param.append("store id : '" + store_id + "', ");

		pstmti_hit_facts.setObject(18, hits, Types.REAL);
		ins_hit_fact_query_param.append("hits : '" + hits + "', ");
		
		pstmti_hit_facts.setObject(19, page_views, Types.REAL);
		ins_hit_fact_query_param.append("page_views : '" + page_views + "', ");
		
		// The link count is looked up under the key wsa_linkcount for this hit, the same way
		// getStoreId reads wsa_store.
		pstmti_hit_facts.setObject(20, getStringValue(hit_id, "wsa_linkcount"), Types.INTEGER);
		ins_hit_fact_query_param.append("getStringValue(hit_id, WSAExtractConstants.wsa_linkcount) : '" + getStringValue(hit_id, "wsa_linkcount") + "', ");
				
		pstmti_hit_facts.setObject(21, time_on_page, Types.INTEGER);
		ins_hit_fact_query_param.append("getTimeOnPage(hit_id, session_id, hit_timestmp) : '" + time_on_page + "', ");
		
		pstmti_hit_facts.setLong(22, hit_timestmp);
		ins_hit_fact_query_param.append("hit_timestmp : '" + hit_timestmp + "'");
		
		WCAECTrace.trace(50L, CLASSNAME, "processRow", "Inserting into hit_facts... query parameters : " + ins_hit_fact_query_param);
		pstmti_hit_facts.executeUpdate();
		WCAECTrace.trace(51L, CLASSNAME, "processRow", "---->successfully inserted hit_id="+hit_id+" session_id="+session_id);
		
		// update loadstatus to the extract_count value
		pstmtu_hit_facts.setInt(1, extractCount);
		pstmtu_hit_facts.setLong(2, hit_id);
		// Runs only after the insert succeeded, since a failing insert throws SQLException before
		// the source row is marked.
		pstmtu_hit_facts.executeUpdate();
		WCAECTrace.trace(51L, CLASSNAME, "processRow", "---->successfully updated loadstatus to "+extractCount+" for hit_id "+hit_id+" and session_id "+session_id);
		
		WCAECTrace.exit(51L, CLASSNAME, "processRow");
	}

	private int getExtractCount()throws SQLException
	{
		String extractCount=getWSAParam("EXTRACTION_COUNT");
		// For example, a parameter value of "3" makes every processed row's load_status 3.
		return Integer.valueOf(extractCount).intValue();
	}
	
	private Object getTimeOnPage(long hit_id, long session_id, long hit_timestmp) throws SQLException
	{
		WCAECTrace.entry(51L, CLASSNAME, "getTimeOnPage");
		// time on page = seconds between this hit and the next hit of the same session
		Object time_on_page = null;
		
		// Finds the earliest later hit in the same session. The condition hf.id > hit_id together
		// with ordering by id and fetch first row only picks the next id, not the next timestamp.
		String qry_time_on_page = "select hf.hittimestmp from "+get_srcSchema()+".hit_facts hf, "+get_srcSchema()+".session_facts sf where hf.session_id = sf.id "
						+" and sf.id = " + session_id + " and hf.id > " + hit_id
						+ " order by sf.id,hf.id fetch first row only";
		WCAECTrace.trace(51L, CLASSNAME, "getTimeOnPage", "in getTimeOnPage(): " + qry_time_on_page);	
		
		long next_hit_time = selectLongOne(qry_time_on_page);
			// selectLongOne returning the default long means no later hit exists. time_on_page
			// then stays null, which is the case for the last hit of each session.
			if (next_hit_time != get_defaultLong()) {
				// Each timestamp is divided by 1000 before subtracting, which truncates to whole
				// seconds. For example, 14,900 and 10,250 give 14 − 10 = 4.
				int tot_time = (int) ((next_hit_time / 1000) - (hit_timestmp / 1000));
				// A later id with an earlier or equal timestamp would give a negative or zero
				// difference, so it is clamped to 0.
				tot_time = (tot_time <= 0) ? 0 : tot_time;
				time_on_page = new Integer(tot_time);
			}

		
		WCAECTrace.exit(51L, CLASSNAME, "getTimeOnPage");
		return time_on_page;
	}

	private String getMemberId(long p_hitId) throws SQLException
	{
		WCAECTrace.entry(51L, CLASSNAME, "getMemberId");

		// Takes the text between the first and second comma of users.name. Appending ',' handles a
		// name with a single comma. For "a,123,b", the first comma is at 2 and the inner substring
		// "123,b," has its comma at 4, so the length is 2 + 4 − 2 − 1 = 3 and the result is "123".
		// Names without a comma are not matched at all.
		String query = " select substr(name,locate (',',name) +1, locate (',',name) +locate(',',Substr(name,locate(',',name) + 1, 100) || ',')- locate (',',name) -1 ) "
						+ "from " + get_srcSchema() + ".hit_facts hf , " + get_srcSchema() + ".users u where hf.user_id = u.id and name like '%" + "," + "%' and hf.id = " + p_hitId;
		WCAECTrace.trace(51L, CLASSNAME, "getMemberId", "In getMemberId(): " + query);
		String memberId = selectStringOne(query);
		// No user row, or no comma in the name, gives null, which falls back to the default member
		// id.
		if (memberId == null) {
			memberId = get_defaultMemberId();
		}
		WCAECTrace.exit(51L, CLASSNAME, "getMemberId");
		return memberId;
	}

	private int getPerId(long p_gmt_date) throws SQLException
	{
		WCAECTrace.entry(51L, CLASSNAME, "getPerId");
		// Builds a date from the calendar row's year, month and day columns and matches it to
		// period.calendar_date to get per_id.
		String query = "select per_id from "+get_wcaSchema()+".period p, "+get_srcSchema()+".calendar c where p.calendar_date =date(rtrim(char(year)) || '-' || rtrim(char(month)) || '-' || rtrim(char(day))) " 
						+  " and id = "+ p_gmt_date;
		WCAECTrace.trace(51L, CLASSNAME, "getPerId", "In getPerId(): " + query);
		int perId = selectIntOne(query);

		WCAECTrace.exit(51L, CLASSNAME, "getPerId");
		return perId;
	}

	private int getHourId(long p_localTimeOfDayId) throws SQLException{
		WCAECTrace.entry(51L, CLASSNAME, "getHourId");
		// Maps the time-of-day row's hour column to the hour table's hour_id.
		String query = "select hour_id from  "+get_wcaSchema()+".hour h, "+get_srcSchema()+".timeofday td " + "where h.hour_id = td.hour and td.id = " + p_localTimeOfDayId;
		WCAECTrace.trace(51L, CLASSNAME, "getHourId", "In getHourId(): " + query);
		int hourId = selectIntOne(query);

		WCAECTrace.exit(51L, CLASSNAME, "getHourId");

		return hourId;
	}

	private String getStoreId(long p_HitId) throws SQLException
	{
		// A null session value for wsa_store falls back to the default store id.
		String sessionParam = getStringValue(p_HitId, "wsa_store");
		if (sessionParam == null)
			sessionParam = get_defaultStoreId();
		return sessionParam;
	}

	public static void run(String args[]) throws WCACheckedException
	{
		WCAECTrace.entry(51L,CLASSNAME, "run");
		
		// Exactly eight arguments are required. Any other count traces error 4222 and returns
		// without loading anything.
		if(args.length == 8){
			HitFacts myobj = new HitFacts(args);
			myobj.init();
			myobj.driver();
			myobj.close();
			WCAECTrace.trace(50L, CLASSNAME, "run","-----Finished loading hit_facts tables-----" + System.getProperty("line.separator"));
		}else{
			WCAECTrace.trace(50L, CLASSNAME, "run", "Error 4222: Number of input parameters does not match with required parameters");
			WCAECTrace.exit(51L, CLASSNAME, "run");
		}
		WCAECTrace.exit(51L, CLASSNAME, "run");
	}

}
