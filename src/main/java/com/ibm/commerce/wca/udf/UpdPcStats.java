/*
 * Rebuilds rows of wca.fact_pc for each date, store and category that has new rows in
 * iwh.pcstats_r, working on the database's default connection as a server-side routine. A
 * temporary table collects those combinations and their fact rows are deleted. Each one is then
 * recomputed in date order from wcatmp.pcstats_rt: the first matching row inserts a fact row and
 * later rows overwrite it. Last, the temporary table is dropped and the processed source rows get
 * LOAD_STATUS from the EXTRACTION_COUNT parameter.
 */
package com.ibm.commerce.wca.udf;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class UpdPcStats
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	private UpdPcStats()
	{
		//dummy constructor
	}

	public static void WCAUpdPcStats (int sqlcode[],int sqlcode_report[]) throws SQLException
	{
		String		url			=	"jdbc:default:connection";	// Connect to Default Database information

		String create_tmp		=	"create table wcatmp.pcstats_date (newdate date, newstor int, newcat bigint)";

		// date(ibmsnap_logmarker) drops the time of day, so many changes to one store and category
		// on one day collapse into a single row of work.
		String insert_tmp		=	"insert into wcatmp.pcstats_date (newdate, newstor, newcat) "
									+ "select distinct date(ibmsnap_logmarker), storeent_id, catgroup_id from iwh.pcstats_r where  "
									+ "iwh.process_row('U', ibmsnap_operation,load_status,ibmsnap_logmarker )=1 ";

		String drop_tmp			=	"drop table wcatmp.pcstats_date";

		String update_status	=	"Update iwh.pcstats_r set LOAD_STATUS = int(wca.param_value('EXTRACTION_COUNT'))  where  "
									+ "iwh.process_row('U', ibmsnap_operation,load_status,ibmsnap_logmarker )=1 ";
									
		String select_tmp		=	"select newdate, newstor, newcat from wcatmp.pcstats_date order by newdate";

		String delete_fact		=	"delete from wca.fact_pc "
									+ "where (category_id, store_id, per_id) in "
									+ "(select tmp.newcat, tmp.newstor, p.per_id from wca.period p, wcatmp.pcstats_date tmp where p.calendar_date = tmp.newdate)";

		// Running totals become increments against the fact row with the highest per_id for the
		// same category and store: views 120 against a sum_prev_products of 100 gives 20, views 80
		// gives 0, and a null on either side passes views through. Raw views and clicks are kept
		// as the new totals, and the string ends with month = so the loop can append the values.
		String select_stat_a 	=	"select pc.catgroup_id, p.per_id, pc.storeent_id, "
									+ "case when pc.views is null then pc.views "
									+ "when pc_prev.sum_prev_products is null then pc.views "
									+ "when pc.views >= pc_prev.sum_prev_products "
									+ "then pc.views - pc_prev.sum_prev_products "
									+ "else 0 "
									+ "end as num_products_shown, "
									+ "case when pc.clicks is null then pc.clicks "
									+ "when pc_prev.sum_prev_clicks is null then pc.clicks "
									+ "when pc.clicks >= pc_prev.sum_prev_clicks "
									+ "then pc.clicks - pc_prev.sum_prev_clicks "
									+ "else 0 "
									+ "end as clicks, "
									+ "pc.views as sum_prev_products, "
									+ "pc.clicks as sum_prev_clicks "
									+ "from wca.period p, wcatmp.pcstats_rt pc "
									+ "left outer join ("
									+ " select per_id, category_id, store_id, sum_prev_products, sum_prev_clicks "
									+ " from wca.fact_pc "
									+ "where (per_id, category_id, store_id) in "
									+ " ( select max(f.per_id) per_id, f.category_id category_id, f.store_id store_id "
									+ "from wca.fact_pc f "
									+ "group by f.category_id, f.store_id "
									+ ") "
									+ ") pc_prev "
									+ "on (pc_prev.category_id=pc.catgroup_id and pc_prev.store_id=pc.storeent_id ) "
									+ "where iwh.process_row('U', ibmsnap_operation,load_status,ibmsnap_logmarker )=1 and "
									+ " p.calendar_date = date(pc.ibmsnap_logmarker)"
									+ "\tand int(month(pc.ibmsnap_logmarker)) = ";

		String select_stat_b	=	" and int(day(pc.ibmsnap_logmarker)) = ";
		String select_stat_c	=	" and int(year(pc.ibmsnap_logmarker)) = ";
		String select_stat_d	=	" and pc.storeent_id = ";
		String select_stat_e	=	" and pc.catgroup_id = ";
		String select_stat_f	=	" and iwh.process_row('U', ibmsnap_operation,load_status,ibmsnap_logmarker )=1 "
									+ " AND  pc.storeent_id  in (select integer(param_value) from wca.parameters where param_type='store') order by pc.ibmsnap_logmarker";

		Connection		con				=	null;
		Statement		stmt_update		=	null;
		Statement		stmt_select		=	null;
		Statement		stmt_temp		=	null;
		ResultSet		newrs			=	null;
		ResultSet		rs				=	null;

		try
		{
			con	=	DriverManager.getConnection(url);
			stmt_update		=	con.createStatement();
			stmt_select		=	con.createStatement();
			stmt_temp		=	con.createStatement();

			stmt_update.executeUpdate(create_tmp);
			stmt_update.executeUpdate(insert_tmp);
			// Fact rows for each changed date/store/category combination are deleted first,
			// so the insert below starts from a clean row.
			stmt_update.executeUpdate(delete_fact);

			Date logdate = null;
			Calendar cal =	new GregorianCalendar();

			// Dates are read in order so that fact rows inserted for earlier dates already exist
			// when pc_prev looks up the latest row for a later date.
			newrs	=	stmt_update.executeQuery(select_tmp);

			while((newrs.next()))
			{
				logdate	=	newrs.getDate("newdate");
				cal.setTime(logdate);
				// Calendar.MONTH counts from 0, so one is added to match the 1-based SQL month():
				// March gives 2 + 1 = 3.
				int month	=	cal.get(Calendar.MONTH) + 1;
				int day		=	cal.get(Calendar.DAY_OF_MONTH);
				int year	=	cal.get(Calendar.YEAR);

				String temp	=	select_stat_a + month + select_stat_b + day + select_stat_c + year + select_stat_d + newrs.getInt(2) + select_stat_e + newrs.getInt(3) + select_stat_f;

				rs	=	stmt_select.executeQuery(temp);

				// the first row is inserted, later rows update the fact row
				if ((rs.next()))
				{
					// Columns 1 to 7 are category, period, store, the two increments and the two
					// totals; getInt returns 0 for a SQL null, so a null count is stored as 0.
					temp	=	"Insert into wca.fact_pc (category_id, per_id, store_id, num_products_shown, clicks, "
								+ "last_updated, sum_prev_products, sum_prev_clicks, last_updated_id) "
								+ "values ("
								+ rs.getInt(1) + "," + rs.getInt(2) + "," + rs.getInt(3) + "," 
								+ rs.getInt(4) + "," + rs.getInt(5) + "," + "current timestamp" + ","
								+ rs.getInt(6) + "," + rs.getInt(7) + "," + "1" + ")";

					stmt_temp.executeUpdate(temp);
				}

				// Each later row rewrites the same fact row with its own values and raises
				// last_updated_id by one, so three source rows leave it at 3 with the last row's
				// values.
				while ((rs.next()))
				{
					temp = "Update wca.fact_pc "
						 + "Set (num_products_shown, clicks, last_updated, "
						 + "sum_prev_products, sum_prev_clicks, last_updated_id) "
						 + "= ("
						 + rs.getInt(4) + "," + rs.getInt(5) + "," 
						 + "current timestamp" + "," + rs.getInt(6) + "," + rs.getInt(7) + "," 
						 + "last_updated_id+1"
						 + ")"
						 + " where category_id = " + rs.getInt(1) 
						 + " and per_id = " + rs.getInt(2)
						 + " and store_id = " + rs.getInt(3);
					stmt_temp.executeUpdate(temp);
				}
			}

			stmt_update.executeUpdate(drop_tmp);
			// LOAD_STATUS is one of the inputs to process_row, so it is changed only after every
			// statement that filters on process_row has run.
			stmt_update.executeUpdate(update_status);
		}
		catch (SQLException SQLe)
		{
			// Only element 0 of each array is written, and only here; other exceptions below are
			// just printed and leave both arrays unchanged.
			sqlcode[0] = SQLe.getErrorCode();
			sqlcode_report[0] = sqlcode[0];
			return;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}	
		finally
		{
			if (con != null)
				con.close();
			if (stmt_update != null)
				stmt_update.close();
			if (stmt_select != null)
				stmt_select.close();
			if (stmt_temp != null)
				stmt_temp.close();
			if (newrs != null)
			    newrs.close();
			if (rs != null)
				rs.close();
		}
	}
}
