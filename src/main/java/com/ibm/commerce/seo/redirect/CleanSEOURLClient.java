package com.ibm.commerce.seo.redirect;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.devtools.instantiation.CommandExecClient;
import com.ibm.commerce.tools.devtools.instutil.NLText;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command-line client that logs on to a server, sends one CleanSEOURLS request with three flags
 * and reports the result; on bad arguments or failed logon the process exits with status 1.
 */
public class CleanSEOURLClient extends CommandExecClient {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = CleanSEOURLClient.class.getName();
	/**
	 * The logger is obtained for CleanSEOURLSCmdImpl rather than this class, so its output follows
	 * that class's logging settings.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CleanSEOURLSCmdImpl.class);
	
	private static final String CLEAN_INACTIVE_EXPIRED_KEYWORDS = "cleanInactiveExpiredKeywords";
	private static final String GENERATE_DELETE_URL_KEYWORDS = "outputDeletedKeywordsToFile";
	private static final String GENERATE_REPORT_FILE_PATH = "filePath";

	// flag for whether to clean inactive and expired keywords, false by default
	private boolean forceCleanInactiveExpiredKeywords = false;
	
	// flag for whether the job should output the deleted keywords to a file
	private boolean generateDeleteURLKeywordsReport = false;
		
	private String generateReportFilePath = null;
	
	private static final char DEFAULT_PARAMETER_PREFIX = '-';

	/**
	 * Options are matched case-insensitively against this list, and any argument that is not
	 * listed stops the run with usage output.
	 */
	public static final String[] ValidCleanSEOURLCmdLineKeys = { "-USERID", "-PWD", "-SVR", "-outputDeletedKeywordsToFile", //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
			"-filePath", "-cleanInactiveExpiredKeywords" //$NON-NLS-1$//$NON-NLS-2$
	    };

	private static final String MS_EMPTY = ""; //$NON-NLS-1$

	private static final String MS_CLEAN_SEO_CMD = "CleanSEOURLS"; //$NON-NLS-1$

	private static final String MS_START_CLEAN_JOB = "Clean SEO URL Job started"; //$NON-NLS-1$

	private String userId = null;
	private String sarFileName = null;
	private String paramFileName = null;
	private String userPwd = null;
	private String jobId = null;

	public static void main(String[] args) {
		final String METHODNAME = "main"; //$NON-NLS-1$

		String msgKey;

		CleanSEOURLClient seoURLClient = new CleanSEOURLClient();

		// print usage if there are no args
		if (args.length == 0) {
			printUsage();
			System.exit(1);
		}

		// This may end the JVM before logon if the arguments are incomplete or unknown.
		validateAndSetArguments(args, seoURLClient);

		seoURLClient.logon(seoURLClient.getUserId(), seoURLClient.getUserPwd());

		msgKey = "K.IU.STATUS.LOGON"; //$NON-NLS-1$

		// Only an exception from message lookup is caught here; after it, the job still runs, even
		// if logon was not confirmed.
		try {
			if (seoURLClient.isLoggedOn() == true) {
				System.out.println(NLText.getString(msgKey));
			}// if log on failed, then note it as complete with failure and exit
			else {
				msgKey = "K.IU.STATUS.COMPLETE.FAILED"; //$NON-NLS-1$
				System.out.println(NLText.getString(msgKey));
				System.exit(1);
			}
		}// if, for some reason, can't get a message, then just print the key
		// value to screen
		catch (Exception e) {
			System.out.println("Could not retrieve message from resource bundle for key " + msgKey); //$NON-NLS-1$
		}

		// let user know job has started
		System.out.println(MS_START_CLEAN_JOB);

		// call the clean method
		seoURLClient.clean();

		// if we succeeded, then print completion message
		if (seoURLClient.isSuccess() == true) {
			try {
				System.out.println(NLText.getString("K.IU.STATUS.COMPLETE")); //$NON-NLS-1$
				System.out.println();
				System.out.println(seoURLClient.getFinishMessage());
			}// if, for some reason, can't get a message, then just print the key
			// value to screen
			catch (Exception e) {
				System.out.println("Could not retrieve message from resource bundle for key K.IU.STATUS.COMPLETE"); //$NON-NLS-1$
			}
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "End"); //$NON-NLS-1$

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	private static boolean isValidOption(String opt) {
		for (int i = 0; i < ValidCleanSEOURLCmdLineKeys.length; i++) {
			if (opt.equalsIgnoreCase(ValidCleanSEOURLCmdLineKeys[i]))
				return true;
		}

		return false;
	}

	private static void validateAndSetArguments(String[] argv, CleanSEOURLClient client) {
		final String METHODNAME = "validateAndSetArguments"; //$NON-NLS-1$
		int i;
		String option;
		String value;
		Properties props;

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, " set arguments");
		}

		props = new Properties();

		// Each step consumes either an option and its value (two slots) or a switch followed by
		// another option (one slot).
		for (i = 0; i < argv.length; /* increment i when use it */) {
			option = argv[i];
			value = null;

			// A trailing option with no following argument ends parsing and is dropped, so a lone
			// final switch such as -cleanInactiveExpiredKeywords is ignored.
			try {
				value = argv[i + 1];
			} catch (ArrayIndexOutOfBoundsException arrex) {
				break;
			}

			if (option.startsWith(MS_EMPTY + DEFAULT_PARAMETER_PREFIX) == true
					&& isValidOption(option) == true) {
				// if this parameter (value) also looks like a command,
				// we assume the user indicates that the corresponding option
				// is a switch. In this case, set its value to empty string.
				if (value.startsWith(MS_EMPTY + DEFAULT_PARAMETER_PREFIX) == true
						&& isValidOption(value) == true) {
					// A switch is stored as an empty string, which turns its flag on below; a
					// flag given a value becomes true only for the value true.
					props.put(option.toUpperCase(), MS_EMPTY);
					i++;
					continue;
				} else {
					// Keys are stored upper-cased so the later lookups succeed whatever case the
					// user typed.
					props.put(option.toUpperCase(), value);
					i += 2;
					continue;
				}
			} else {
				printUsage();
				System.exit(1);
			}
		}// for
		String sUserId = props.getProperty("-USERID"); //$NON-NLS-1$
		String sUserPwd = props.getProperty("-PWD"); //$NON-NLS-1$
		String sServerName = props.getProperty("-SVR"); //$NON-NLS-1$
		// The prefix plus the upper-cased name builds the stored key, e.g. '-' + "FILEPATH" gives
		// "-FILEPATH".
		String sGenerateSEOURLKeywords = props.getProperty(DEFAULT_PARAMETER_PREFIX
				+ GENERATE_DELETE_URL_KEYWORDS.toUpperCase());
		String sGenerateReportFilePath = props.getProperty(DEFAULT_PARAMETER_PREFIX
				+ GENERATE_REPORT_FILE_PATH.toUpperCase());
		String sCleanInactiveSEOKeywords = props.getProperty(DEFAULT_PARAMETER_PREFIX
				+ CLEAN_INACTIVE_EXPIRED_KEYWORDS.toUpperCase());
		// User id, password and server are required and must be non-empty, so the server is never
		// null past this check.
		if (sUserId == null || sUserPwd == null || sServerName == null || sUserId.equals(MS_EMPTY) == true
	            || sUserPwd.equals(MS_EMPTY) == true || sServerName.equals(MS_EMPTY) == true) {
			printUsage();
			System.exit(1);
		}

		client.setUserId(sUserId);
		client.setUserPwd(sUserPwd);

		if (sServerName == null) {
			sServerName = MS_EMPTY;
		}
		// A server given as "host:9080" is split at the first colon into host "host" and port
		// "9080"; without a colon only the host is set.
		int ind = sServerName.indexOf(':');
		if (ind > -1) {
			client.setHost(sServerName.substring(0, ind));
			client.setPort(sServerName.substring(ind + 1));
		} else {
			client.setHost(sServerName);
		}
		
		// A switch (empty value) sets its flag; a missing or non-"true" value (case-insensitive)
		// leaves it false.
		client.setGenerateDeleteURLKeywordsReport(MS_EMPTY.equals(sGenerateSEOURLKeywords) || Boolean.parseBoolean(sGenerateSEOURLKeywords));
		// The path may be null when -filePath is absent.
		client.setGenerateReportFilePath(sGenerateReportFilePath);
		client.setForceCleanInactiveExpiredKeywords(MS_EMPTY.equals(sCleanInactiveSEOKeywords) || Boolean.parseBoolean(sCleanInactiveSEOKeywords));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private static void printUsage() {
		try {
			System.out.println(NLText.getString("K.IU.ERR.COMMAND.OPTIONS")); //$NON-NLS-1$
			System.out.println(NLText.getString("K.IU.ERR.COMMAND.OPTION.SVR")); //$NON-NLS-1$
			System.out.println(NLText.getString("K.IU.ERR.COMMAND.OPTION.USERID")); //$NON-NLS-1$
			System.out.println(NLText.getString("K.IU.ERR.COMMAND.OPTION.PWD")); //$NON-NLS-1$
			System.out.println(DEFAULT_PARAMETER_PREFIX + GENERATE_DELETE_URL_KEYWORDS.toUpperCase());
			System.out.println(DEFAULT_PARAMETER_PREFIX + GENERATE_REPORT_FILE_PATH.toUpperCase());
			System.out.println(DEFAULT_PARAMETER_PREFIX + CLEAN_INACTIVE_EXPIRED_KEYWORDS.toUpperCase());
		} catch (Exception e) {
			System.out.println("Could not retrieve usage message from resource bundle "); //$NON-NLS-1$
		}
	}
	
	/**
	 * Calls the clean command on the host
	 */
	public void clean() {
		final String METHODNAME = "clean"; //$NON-NLS-1$
		String publishCmdQuery;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Build commmand query
		publishCmdQuery = CleanSEOURLClient.MS_CLEAN_SEO_CMD + "?" + GENERATE_DELETE_URL_KEYWORDS + "=" + isGenerateDeleteURLKeywordsReport() + "&" 
		                 + GENERATE_REPORT_FILE_PATH + "=" + getGenerateReportFilePath() + "&" 
		                 + CLEAN_INACTIVE_EXPIRED_KEYWORDS + "=" + isForceCleanInactiveExpiredKeywords();

		// Create Response Handler
		CleanSEOURLHandler publishHandler = new CleanSEOURLHandler();
		// The handler must be registered before execute so it receives the response and captures
		// the job id.
		setResponseHandler(publishHandler);

		// Call Command
		super.execute(publishCmdQuery);

		// The job id stays null unless the response began with SUCCESS.
		setJobId(publishHandler.getJobId());

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "clean command: " + publishCmdQuery);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
		
	/**
	 * Returns the paramFileName.
	 * 
	 * @return the paramFileName
	 */
	public String getParamFileName() {
		return paramFileName;
	}

	/**
	 * Returns the userId.
	 * 
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Returns the userPwd.
	 * 
	 * @return the userPwd
	 */
	public String getUserPwd() {
		return userPwd;
	}

	/**
	 * Sets the userId.
	 * 
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Sets the userPwd.
	 * 
	 * @param userPwd
	 *            the userPwd to set
	 */
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	/**
	 * @return Returns the jobId.
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * @param jobId
	 *            The jobId to set.
	 */
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public boolean isGenerateDeleteURLKeywordsReport() {
		return generateDeleteURLKeywordsReport;
	}

	public void setGenerateDeleteURLKeywordsReport(boolean generateDeleteURLKeywordsReport) {
		this.generateDeleteURLKeywordsReport = generateDeleteURLKeywordsReport;
	}

	public void setGenerateReportFilePath(String generateReportFilePath) {
		this.generateReportFilePath = generateReportFilePath;
	}
	
	public String getGenerateReportFilePath() {
		return this.generateReportFilePath;
	}

	public boolean isForceCleanInactiveExpiredKeywords() {
		return forceCleanInactiveExpiredKeywords;
	}

	public void setForceCleanInactiveExpiredKeywords(
			boolean forceCleanInactiveExpiredKeywords) {
		this.forceCleanInactiveExpiredKeywords = forceCleanInactiveExpiredKeywords;
	}

}
