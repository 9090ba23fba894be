/*
 * Each call to populate rebuilds the bean's whole state. It collects the environment from the
 * request, finds the report's element through ResourceDirectory and keeps its layout parameters.
 * It then has runQuery turn the $Name$ markers into statement parameters and read every row into
 * memory as strings. The getters only read that stored state, so they return empty results until
 * populate has run, and errorCode tells the page which outcome it got. Rows are Vectors of column
 * values in the order of the column labels, which getValue uses to map a name to a position.
 */
package com.ibm.commerce.tools.reporting.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.Util;

/**
 * Runs a report of the reporting framework for a report page. The request's properties name the
 * report's XML file of the tools ("reportXML", a dotted name such as "reporting.RegionReport"),
 * the report in it ("reportName") and, in "keyList", the properties that form the report's
 * environment (start and end date, currency, ...). The report's element holds its query
 * ("SQLvalue", where $Name$ stands for the environment's value of Name, passed as a statement
 * parameter) and the parameters the page lays the report out with ("UserDefinedParameters":
 * columns, column attributes, styles). populate runs the query; the rows are read by row number
 * and column name (or number). A report that cannot be read or run leaves no rows and an error
 * code other than 0.
 */
public class ReportDataBean extends InputDataBeanImpl implements SmartDataBean {

   private static final long serialVersionUID = 1L;

   private static final String CLASSNAME = ReportDataBean.class.getName();

   /** The report ran (possibly with no rows). */
   public static final int NO_ERROR = 0;
   /** The report's XML file or the report in it was not found. */
   public static final int REPORT_NOT_FOUND = 1;
   /** The report's query failed. */
   public static final int QUERY_FAILED = 2;

   /**
    * Transient, so it is not serialized with the bean; nothing in this class reads it except
    * getCommandContext.
    */
   private transient CommandContext commandContext;
   /**
    * Environment names mapped to string values; each $Name$ in the query is bound to the value
    * stored here under Name.
    */
   private Hashtable env = new Hashtable();
   private Hashtable userDefinedParameters = new Hashtable();
   private Vector columnNames = new Vector();
   /**
    * One Vector per result row, each holding that row's column values as Strings (null for SQL
    * NULL), in the order of columnNames.
    */
   private Vector rows = new Vector();
   /**
    * One of NO_ERROR, REPORT_NOT_FOUND or QUERY_FAILED, set by populate.
    */
   private int errorCode = NO_ERROR;

   public ReportDataBean() {
   }

   public CommandContext getCommandContext() {
      return commandContext;
   }

   public void setCommandContext(CommandContext commandContext) {
      this.commandContext = commandContext;
   }

   public void populate() throws Exception {
      final String METHODNAME = "populate";
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
      // Every field is reset first, so a second populate on the same bean never mixes its results,
      // parameters or error code with the previous run's.
      env = new Hashtable();
      userDefinedParameters = new Hashtable();
      columnNames = new Vector();
      rows = new Vector();
      errorCode = NO_ERROR;

      TypedProperty requestProperties = getRequestProperties();
      // Without request properties the environment stays empty and no report name is found, so the
      // result is REPORT_NOT_FOUND.
      if (requestProperties == null) {
         requestProperties = new TypedProperty();
      }
      // With a key list only the named properties enter the environment. For "startDate, endDate"
      // the tokens are trimmed to startDate and endDate, and a name with no request property is
      // skipped, so its $Name$ is later bound as an empty string.
      String keyList = requestProperties.getString("keyList", null);
      if (keyList != null) {
         for (StringTokenizer keys = new StringTokenizer(keyList, ","); keys.hasMoreTokens();) {
            String key = keys.nextToken().trim();
            String value = requestProperties.getString(key, null);
            if (value != null) {
               env.put(key, value);
            }
         }
      } else {
         // Without a key list every request property is copied, converted through
         // TypedProperty.objectToString; a property that yields null is left out.
         for (Enumeration keys = requestProperties.keys(); keys.hasMoreElements();) {
            Object key = keys.nextElement();
            String value = TypedProperty.objectToString(requestProperties.get(key), null);
            if (value != null) {
               env.put(key, value);
            }
         }
      }

      Hashtable report = findReport(requestProperties.getString("reportXML", null),
            requestProperties.getString("reportName", null));
      // An unknown report ends the call here with no columns, no rows and empty layout parameters.
      if (report == null) {
         errorCode = REPORT_NOT_FOUND;
         ECTrace.exit(0L, CLASSNAME, METHODNAME);
         return;
      }
      Object parameters = report.get("UserDefinedParameters");
      // Anything other than a Hashtable leaves the empty table in place, so the page always gets a
      // non-null table.
      if (parameters instanceof Hashtable) {
         userDefinedParameters = (Hashtable) parameters;
      }
      Object query = report.get("SQLvalue");
      // A missing or blank query is not an error: the report has no rows and errorCode stays
      // NO_ERROR.
      if (query instanceof String && ((String) query).trim().length() > 0) {
         try {
            runQuery(((String) query).trim());
         } catch (Exception e) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "report query failed: " + e);
            // Columns and rows may be partly filled when the query or the reading of a row fails,
            // so both are cleared to keep the failed report empty.
            columnNames = new Vector();
            rows = new Vector();
            errorCode = QUERY_FAILED;
         }
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME);
   }

   /** The element of the report of that name in the report XML file of that dotted name. */
   private static Hashtable findReport(String reportXML, String reportName) {
      // Either name being null means no report. The looked-up model is searched through each
      // top-level Hashtable value, reading that value's Report entry through Util.convertToVector.
      // The first report whose name attribute equals reportName exactly wins, and values of other
      // types are skipped.
      if (reportXML == null || reportName == null) {
         return null;
      }
      Object model = ResourceDirectory.lookup(reportXML);
      if (!(model instanceof Hashtable)) {
         return null;
      }
      for (Enumeration roots = ((Hashtable) model).elements(); roots.hasMoreElements();) {
         Object root = roots.nextElement();
         if (!(root instanceof Hashtable)) {
            continue;
         }
         Vector reports = Util.convertToVector(((Hashtable) root).get("Report"));
         if (reports == null) {
            continue;
         }
         for (Enumeration e = reports.elements(); e.hasMoreElements();) {
            Object report = e.nextElement();
            if (report instanceof Hashtable && reportName.equals(((Hashtable) report).get("name"))) {
               return (Hashtable) report;
            }
         }
      }
      return null;
   }

   /** Runs the report's query, each $Name$ of it passed as the environment's value of Name. */
   private void runQuery(String query) throws Exception {
      // Markers are matched in pairs from left to right: "SELECT * FROM T WHERE D >= $start$ AND C
      // = $cur$" becomes "SELECT * FROM T WHERE D >= ? AND C = ?" with parameters env(start) and
      // env(cur). A lone $ with no partner is copied as text, and a name absent from the
      // environment is bound as an empty string so every ? gets a value.
      StringBuffer sql = new StringBuffer();
      Vector parameters = new Vector();
      int from = 0;
      while (true) {
         int start = query.indexOf('$', from);
         int end = start < 0 ? -1 : query.indexOf('$', start + 1);
         if (end < 0) {
            sql.append(query.substring(from));
            break;
         }
         sql.append(query.substring(from, start)).append('?');
         Object value = env.get(query.substring(start + 1, end));
         parameters.addElement(value == null ? "" : value);
         from = end + 1;
      }
      // The connection comes from the shared data source and is closed in the outer finally
      // however the query ends.
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
         PreparedStatement statement = connection.prepareStatement(sql.toString());
         try {
            for (int i = 0; i < parameters.size(); i++) {
               // JDBC parameter indexes start at 1, so the value for the first marker goes to
               // index 1.
               statement.setObject(i + 1, parameters.elementAt(i));
            }
            ResultSet resultSet = statement.executeQuery();
            ResultSetMetaData metaData = resultSet.getMetaData();
            int count = metaData.getColumnCount();
            for (int i = 1; i <= count; i++) {
               // Column labels, not table column names, are what getValue(row, String) later
               // matches, so an alias in the query's select list sets the name the page uses.
               columnNames.addElement(metaData.getColumnLabel(i));
            }
            while (resultSet.next()) {
               Vector row = new Vector(count);
               for (int i = 1; i <= count; i++) {
                  Object value = resultSet.getObject(i);
                  // Every value is kept as its toString text, so the page reads all cells as
                  // Strings; an SQL NULL stays null.
                  row.addElement(value == null ? null : value.toString());
               }
               rows.addElement(row);
            }
            resultSet.close();
         } finally {
            statement.close();
         }
      } finally {
         try {
            // A failure on close is ignored, so it cannot replace the query's own exception or
            // discard rows already read.
            connection.close();
         } catch (SQLException e) {
            // the connection goes back to the pool either way
         }
      }
   }

   /** The report's environment: the request's properties named in its key list. */
   public Hashtable getEnv() {
      return env;
   }

   /** The report's layout parameters from its XML element (columns, column attributes, styles). */
   public Hashtable getUserDefinedParameters() {
      return userDefinedParameters;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public int getNumberOfRows() {
      return rows.size();
   }

   public int getNumberOfColumns() {
      return columnNames.size();
   }

   /** The value of the row's column of that name (case ignored), or null. */
   public String getValue(int row, String columnKey) {
      if (columnKey == null) {
         return null;
      }
      for (int i = 0; i < columnNames.size(); i++) {
         // Names are compared against the stored labels ignoring case, and with duplicate labels
         // the first column wins; an unknown name gives null, like a missing row.
         if (columnKey.equalsIgnoreCase((String) columnNames.elementAt(i))) {
            return getValue(row, i);
         }
      }
      return null;
   }

   /** The value of the row's column of that number (from 0), or null. */
   public String getValue(int row, int column) {
      // Out-of-range row or column numbers give null instead of an exception, the same as a NULL
      // cell, so a caller cannot tell these cases apart by the result.
      if (row < 0 || row >= rows.size()) {
         return null;
      }
      Vector values = (Vector) rows.elementAt(row);
      return column < 0 || column >= values.size() ? null : (String) values.elementAt(column);
   }
}
