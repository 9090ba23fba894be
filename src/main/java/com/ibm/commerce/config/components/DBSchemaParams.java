/*
 * Holds the twelve settings for a database schema run, each paired with a command-line flag, and
 * renders them either as an argument array (getParams) or as one space-separated string
 * (toString). Five of the values can be filled at once from a DatabaseProperties object through
 * setDBProperties; the rest are set one at a time. Both renderings read the values through the
 * getters, so the stage flag comes out as "y" or "n", and the language comes out as a locale name
 * translated from its stored code. The language code must be set before either rendering runs,
 * because getLanguage calls equals on it.
 */
package com.ibm.commerce.config.components;

public class DBSchemaParams {
	
	public static final String COPYRIGHT =
		  "(c) Copyright International Business Machines Corporation 1996,2006";
	
		private String infile; 
	    private String dbname; 
	    private boolean stage; 
	    private String user; 
	    private String passwd; 
	    private String driver; 
	    private String url; 
	    private String dbtype; 
	    private String hostname; 
	    private String language; 
	    private String log; 
	    private String errlog; 
	
	    private static final String INFILE 	 = "-infile";
	    private static final String DBNAME	 = "-dbname";
	    private static final String STAGE	 = "-stage";
	    private static final String USER	 = "-user";
	    private static final String PASSWD	 = "-passwd";
	    private static final String DRIVER	 = "-driver";
	    private static final String URL		 = "-url";
	    private static final String DBTYPE	 = "-dbtype";
	    private static final String HOSTNAME = "-hostname";
	    private static final String LANGUAGE = "-language";
	    private static final String LOG		 = "-log";
	    private static final String ERRLOG	 = "-errlog";

	    /**
	     * Twelve flags, each followed by its value, give 24 slots; this must equal the number of
	     * assignments in getParams, or the array overflows or ends in unset null slots.
	     */
	    private static final int  NUM_PARAMS   = 24;

		/**
		 * Fills the array in a fixed order of flag then value, so callers can read the arguments
		 * as pairs; a field that was never set leaves a null element after its flag.
		 */
		public String[] getParams() {
			String[] params = new String[NUM_PARAMS];
			int i=0;
			params[i++] = INFILE;
			params[i++] = getInfile();
			params[i++] = DBNAME;
			params[i++] = getDbname();
			params[i++] = STAGE;
			// The boolean is written as "y" or "n" because the array holds only strings.
			params[i++] = getStage() ? "y" : "n";
			params[i++] = USER;
			params[i++] = getUser();
			params[i++] = PASSWD;
			params[i++] = getPasswd();
			params[i++] = DRIVER;
			params[i++] = getDriver();
			params[i++] = URL;
			params[i++] = getUrl();
			params[i++] = DBTYPE;
			params[i++] = getDbtype();
			params[i++] = HOSTNAME;
			params[i++] = getHostname();
			params[i++] = LANGUAGE;
			params[i++] = getLanguage();
			params[i++] = LOG;
			params[i++] = getLog();
			params[i++] = ERRLOG;
			params[i++] = getErrlog();
			return params;
		}
		
		// override of Object.toString().  Returns all parameters as one
		// space-separated string, e.g. "-infile <file> -dbname <name> ... "
		public String toString() {
			   // Each pair ends with a space, so the result keeps a trailing space, and a field
			   // that was never set shows as the text "null" because of how StringBuffer appends a
			   // null String.
			   StringBuffer strInputBuffer = new StringBuffer();
			   strInputBuffer.append(new StringBuffer(INFILE).append(" ").append(getInfile()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(DBNAME).append(" ").append(getDbname()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(STAGE).append(" ").append(getStage() ? "y" : "n").append(" ").toString());
			   strInputBuffer.append(new StringBuffer(USER).append(" ").append(getUser()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(PASSWD).append(" ").append(getPasswd()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(DRIVER).append(" ").append( getDriver()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(URL).append(" ").append(getUrl()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(DBTYPE).append(" ").append( getDbtype()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(HOSTNAME).append(" ").append(getHostname()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(LANGUAGE).append(" ").append( getLanguage()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(LOG).append(" ").append(getLog()).append(" ").toString());
			   strInputBuffer.append(new StringBuffer(ERRLOG).append(" ").append(getErrlog()).append(" ").toString());
			   return strInputBuffer.toString();
		 }
		
		/**
		 * Copies only the name, staging flag, user, password and type; infile, driver, url,
		 * hostname, language, log and errlog keep whatever values they already had.
		 */
		public void setDBProperties( DatabaseProperties dbProperties) {
			this.setDbname( dbProperties.getDBName() );
			this.setStage( dbProperties.getDBStaging() );
			this.setUser( dbProperties.getDBUserName() );
			this.setPasswd( dbProperties.getDBUserPwd() );
			this.setDbtype( dbProperties.getDBType());
		}
		
		public String getDbname() {
			return dbname;
		}
		public void setDbname(String dbname) {
			this.dbname = dbname;
		}
		public String getDbtype() {
			return dbtype;
		}
		public void setDbtype(String dbtype) {
			this.dbtype = dbtype;
		}
		public String getDriver() {
			return driver;
		}
		public void setDriver(String driver) {
			this.driver = driver;
		}
		public String getErrlog() {
			return errlog;
		}
		
		public void setErrlog(String errlog) {
			this.errlog = errlog;
		}
		public String getHostname() {
			return hostname;
		}
		public void setHostname(String hostname) {
			this.hostname = hostname;
		}
		public String getInfile() {
			return infile;
		}
		public void setInfile(String infile) {
			this.infile = infile;
		}
		// maps a language code ("-1" .. "-10") to its locale name
		public String getLanguage() {
			// Any stored code that matches no branch, such as "-11" or "3", falls through to this
			// en_US default, while a null code throws NullPointerException at the first equals
			// call.
			String lang = "en_US";
			// "-1" gives the same result as the default but is still matched explicitly, so the
			// table of codes stays complete from -1 to -10.
			if(this.language.equals("-1")){
				lang = "en_US";
			}
			else if(this.language.equals("-2")){
				lang = "fr_FR";
			}
			else if(this.language.equals("-3")){
				lang = "de_DE";
			}
			else if(this.language.equals("-4")){
				lang = "it_IT";
			}
			else if(this.language.equals("-5")){
				lang = "es_ES";
			}
			else if(this.language.equals("-6")){
				lang = "pt_BR";
			}
			else if(this.language.equals("-7")){
				lang = "zh_CN";
			}
			else if(this.language.equals("-8")){
				lang = "zh_TW";
			}
			else if(this.language.equals("-9")){
				lang = "ko_KR";
			}
			else if(this.language.equals("-10")){
				lang = "ja_JP";
			}
			return lang;
		}
		public void setLanguage(String language) {
			this.language = language;
		}
		public String getLog() {
			return log;
		}
		public void setLog(String log) {
			this.log = log;
		}
		public String getPasswd() {
			return passwd;
		}
		public void setPasswd(String passwd) {
			this.passwd = passwd;
		}
		public boolean getStage() {
			return stage;
		}
		public void setStage(boolean stage) {
			this.stage = stage;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		public String getUser() {
			return user;
		}
		public void setUser(String user) {
			this.user = user;
		}
	
}
