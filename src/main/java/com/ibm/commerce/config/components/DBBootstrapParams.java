/*
 * Collects database bootstrap settings and turns them into a flag/value argument list, either as a
 * String array through getParams or as one space-separated line through toString. setDBProperties
 * fills the connection fields from a DatabaseProperties object, while the input file and
 * customizer are set separately through their setters. Both outputs emit the same six pairs in the
 * same fixed order. The customizer pair comes last and only when the customizer is non-null.
 */
package com.ibm.commerce.config.components;

public class DBBootstrapParams
{
 public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
  private String infile;

  private String dbname;

  private String dbuser;

  private String dbpwd;

  private String schemaname;

  private String dbtype;

  private String customizer;

  private final static String INFILE = "-infile";

  private final static String DBNAME = "-dbname";

  private final static String DBUSER = "-dbuser";

  private final static String DBPWD = "-dbpwd";

  private final static String DBTYPE = "-dbType";

  private final static String SCHEMANAME = "-schemaname";

  private final static String CUSTOMIZER = "-customizer";

  /**
   * Seven flag/value pairs, the six fixed ones plus the customizer pair.
   */
  private final static int PARAM_NUM_WITH_CUSTOMIZER = 14;

  /**
   * Six flag/value pairs when no customizer is set; getParams writes exactly this many entries in
   * that case, so the count must track the fixed pairs it writes.
   */
  private final static int PARAM_NUM_WITHOUT_CUSTOMIZER = 12;

  /**
   * Each flag is followed by its value, for example {"-dbname", dbname, "-dbuser", dbuser, ...};
   * unset values are stored as null rather than skipped, so every value keeps its position.
   */
  public String[] getParams()
  {
    String[] params;
    int i = 0;
    if (getCustomizer() != null)
    {
      params = new String[PARAM_NUM_WITH_CUSTOMIZER];
    }
    else
    {
      params = new String[PARAM_NUM_WITHOUT_CUSTOMIZER];
    }
    params[i++] = DBNAME;
    params[i++] = getDbname();
    params[i++] = DBUSER;
    params[i++] = getDbuser();
    params[i++] = DBPWD;
    params[i++] = getDbpwd();
    params[i++] = INFILE;
    params[i++] = getInfile();
    params[i++] = SCHEMANAME;
    params[i++] = getSchemaname();
    params[i++] = DBTYPE;
    params[i++] = getDbtype();

    // Repeats the null check used for sizing, so the two extra slots exist exactly when they are
    // filled.
    if (getCustomizer() != null)
    {
      params[i++] = CUSTOMIZER;
      params[i++] = getCustomizer();
    }

    return params;
  }

  public String toString()
  {
    String strInput = null;

    StringBuffer output = new StringBuffer();
    // Every value, the last one included, is followed by a space, so the line ends with a trailing
    // space and a null value shows as the text null.
    output.append(DBNAME).append(" ").append(getDbname()).append(
        " ").append(DBUSER).append(" ").append(getDbuser()).append(
        " ").append(DBPWD).append(" ").append(getDbpwd()).append(
        " ").append(INFILE).append(" ").append(getInfile()).append(
        " ").append(SCHEMANAME).append(" ").append(getSchemaname())
        .append(" ").append(DBTYPE).append(" ").append(getDbtype()).append(
            " ");
    strInput = output.toString();
    // The customizer pair is appended last, matching its position in getParams.
    if (getCustomizer() != null)
    {
      strInput = new StringBuffer(strInput).append(CUSTOMIZER).append(" ")
          .append(getCustomizer()).append(" ").toString();
    }
    
    return strInput;
  }

  /**
   * Sets five of the seven fields; infile and customizer are left as they were, so they need their
   * own setters before getParams or toString.
   */
  public void setDBProperties(DatabaseProperties dbProperties)
  {
    setDbname(dbProperties.getDBName());
    setDbuser(dbProperties.getDBUserName());
    setDbpwd(dbProperties.getDBUserPwd());
    // The schema name is derived from the user name, for example wcuser gives WCUSER; a null user
    // name makes toUpperCase throw NullPointerException.
    setSchemaname(dbProperties.getDBUserName().toUpperCase());
    setDbtype(dbProperties.getDBType());
  }

  /**
   * @return Returns the customizer.
   */
  public String getCustomizer()
  {
    return customizer;
  }

  /**
   * @param customizer
   *          The customizer to set.
   */
  public void setCustomizer(String customizer)
  {
    this.customizer = customizer;
  }

  /**
   * @return Returns the dbname.
   */
  public String getDbname()
  {
    return dbname;
  }

  /**
   * @param dbname
   *          The dbname to set.
   */
  public void setDbname(String dbname)
  {
    this.dbname = dbname;
  }

  /**
   * @return Returns the dbpwd.
   */
  public String getDbpwd()
  {
    return dbpwd;
  }

  /**
   * @param dbpwd
   *          The dbpwd to set.
   */
  public void setDbpwd(String dbpwd)
  {
    this.dbpwd = dbpwd;
  }

  /**
   * @return Returns the dbtype.
   */
  public String getDbtype()
  {
    return dbtype;
  }

  /**
   * @param dbtype
   *          The dbtype to set.
   */
  public void setDbtype(String dbtype)
  {
    this.dbtype = dbtype;
  }

  /**
   * @return Returns the dbuser.
   */
  public String getDbuser()
  {
    return dbuser;
  }

  /**
   * @param dbuser
   *          The dbuser to set.
   */
  public void setDbuser(String dbuser)
  {
    this.dbuser = dbuser;
  }

  /**
   * @return Returns the infile.
   */
  public String getInfile()
  {
    return infile;
  }

  /**
   * @param infile
   *          The infile to set.
   */
  public void setInfile(String infile)
  {
    this.infile = infile;
  }

  /**
   * @return Returns the schemaname.
   */
  public String getSchemaname()
  {
    return schemaname;
  }

  /**
   * @param schemaname
   *          The schemaname to set.
   */
  public void setSchemaname(String schemaname)
  {
    this.schemaname = schemaname;
  }
}
