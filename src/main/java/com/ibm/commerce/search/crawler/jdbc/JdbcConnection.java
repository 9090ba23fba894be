/*
 * Opens a database connection for the crawler in one of two ways, chosen by
 * MasterDroid.isInvokeMethod. One is a direct DriverManager connection built from the configured
 * connection properties. The other is a DataSource looked up through JNDI by its configured name.
 * The caller owns the returned connection and must close it.
 */
package com.ibm.commerce.search.crawler.jdbc;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.helper.Logger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class JdbcConnection extends Logger {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";		
	
	/**
	 *
	 * @return JDBC connection
	 */	
	public Connection getConnection() throws SQLException, ClassNotFoundException, NamingException 
	{
		Connection conn = null;
		// Direct mode reads the properties map with Short keys: 1 and 2 for user and password, 5
		// for the database type and 7 for an explicit URL.
		if(MasterDroid.isInvokeMethod() == true)
		{
			//connect directly to database
			Properties connectionProps = new Properties();
			connectionProps.put("user", MasterDroid.getConfig().getConnectionProps().get((short)1));
			connectionProps.put("password", MasterDroid.getConfig().getConnectionProps().get((short)2));
			String dbtype = MasterDroid.getConfig().getConnectionProps().get((short)5);
			String url = MasterDroid.getConfig().getConnectionProps().get((short)7);
			// A missing type logs and returns null rather than throwing, so callers must check for
			// null.
			if(dbtype == null)
			{
				log.error("Database manager system is not defined.");
				return null;
			}	
			// The type is matched case-insensitively; Class.forName loads the driver so
			// DriverManager can find it, and throws ClassNotFoundException if the driver is not on
			// the classpath.
			if(dbtype.equalsIgnoreCase("db2"))
			{
				Class.forName("com.ibm.db2.jcc.DB2Driver");
				// An explicit URL under key 7 wins; otherwise one is assembled from keys 3, 6 and
				// 4.
				if(url == null)
					url = "jdbc:db2://"+MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)3))+":"
							+ MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)6))+"/"
							+MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)4));
			}
			else if(dbtype.equalsIgnoreCase("oracle"))
			{
				Class.forName("oracle.jdbc.driver.OracleDriver");								
				if(url == null)
					url = "jdbc:oracle:thin:@"+MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)3))+":"
							+ MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)6))+":"
							+MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)4));
			}
			else if (dbtype.equalsIgnoreCase("os400"))
			{
				Class.forName("com.ibm.as400.access.AS400JDBCDriver");
				// This URL is built from keys 3, 1 and 4 and turns off the driver's login prompt.
				if(url == null)
					url = "jdbc:as400://"+MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)3))+"/"
							+ MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)1))
							+";database name="
							+ MasterDroid.getConfig().getConnectionProps().get(Short.valueOf((short)4))
							+";prompt=false"; // don't prompt for username and password					
			}
			else
			{
				// Any other type also yields null instead of an exception.
				log.error("Database system "+ dbtype+ " is not supported.");
				return null;
			}
			conn = DriverManager.getConnection(url, connectionProps);
			log.info("Connect to database "+ url);
		}
		else
		{
			// Container mode: the JNDI name comes from the config, and the lookup throws
			// NamingException if nothing is bound under it.
			Context ctx = new InitialContext();
			DataSource ds = (DataSource) ctx.lookup(MasterDroid.getConfig().getJndiDataSource());
			conn = ds.getConnection();
		}
		
		return conn;
	}
	
}
