package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class LogFiles {

	public static String WCS_CONFIG_LOG = "WCSConfig.log";
	public static String WAS_LOG = "WASConfig.log";
	public static String WCS_LOG = "Wcs.log";
	public static String WCS_INSTALL_PATH = "";
	public static String CREATEDB_LOG = "createdb.log";
	public static String POPULATEDB_LOG = "populatedb.log";
	public static String POPULATEDBNL_LOG = "populatedbnl.log";
	public static String IC_CHECKER_LOG = "icchecker";
	public static String FILE_EXTENSION = ".log";
	public static String SCHEMA_LOG = "Schema.log";
	public static String SCHEMA_ERR = "Schema.err";
	public static String RESWCSID_TXT = "RESWCSID.txt";
	public static String MESSAGES_TXT = "messages.txt";
	public static String CREATE_PAYMENT_LOG = "CreatePayment.log";
	public String instName = "demo";

	/**
	 * The writer, the file and the date format are static, so every LogFiles instance writes to
	 * the file opened by the last constructor that ran. The static writeICCheckerLog depends on
	 * that one shared stream.
	 */
	public static File tmp;
	public static FileWriter fw;
	public static BufferedWriter out;
	private static SimpleDateFormat dateFormat_;
	public String WCS_INSTANCE_PATH = "";
	public String BASE_WCS_INSTANCE_PATH = "";
	public CMUtil cmu = new CMUtil();
	public static String IC_CHECKER_LOG_DIR = "";
	public static String schSearchStr = "delete from schconfig where sccjobrefnum=2401";
	public static String msgSearchStr1 = "Internal Driver Error";
	public static String msgSearchStr2 = "Number of records failed";
	public static String msgSearchStr3 = "unresolved";
	public static String msgSearchStr4_1 = "Error File";
	public static String msgSearchStr4_2 = "not found";

	/**
	 *  LogFiles
	 *
	 */
	public LogFiles() {

	}

	/**
	 *  LogFiles constructor
	 *
	 *@param  logFileName                Log file name
	 *@exception  java.io.FileNotFoundException
	 */
	public LogFiles(String logFileName) throws FileNotFoundException {
		try {
			dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

			//  Open files
			if (logFileName.equals("ic")) {
				tmp = new File("c:\\temp\\" + IC_CHECKER_LOG + FILE_EXTENSION);
			} else {
				tmp = new File(logFileName);
			}
			// FileWriter truncates the file anyway, so recreating it only matters for an existing
			// file. It does not matter for a new one.
			if (tmp.exists()) {
				tmp.delete();
				tmp.createNewFile();
			}
			fw = new FileWriter(tmp);
			out = new BufferedWriter(fw);

			//on iSeries the log dir is taken from the directory of the log file
			if (CMUtil.isOS400()) {
				// The directory keeps its trailing separator so that file names can be appended
				// directly. If the name holds no separator, lastIndexOf gives -1 and the directory
				// becomes "".
				IC_CHECKER_LOG_DIR =
					logFileName.substring(
						0,
						logFileName.lastIndexOf(System.getProperty("file.separator")) + 1);
			}
		} catch (IOException ioe) {
			System.out.println(
				"ERROR: Exception encountered in Input/Output operation; method LogFiles(Str)");
			ioe.printStackTrace();
			// Any failure to open the log ends the whole process, so the declared
			// FileNotFoundException never reaches the caller.
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
	}

	/**
	 *  LogFiles constructor
	 *
	 *@param  logFileName                Log file name
	 *@exception  java.io.FileNotFoundException
	 */
	public LogFiles(String logFileName, SystemInfo si) throws FileNotFoundException {
		try {
			dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
			//  Open files
			if (logFileName.equals("ic")) {
				tmp = new File("c:\\temp\\" + IC_CHECKER_LOG + FILE_EXTENSION);
			} else {
				tmp = new File(logFileName);
			}
			if (tmp.exists()) {
				tmp.delete();
				tmp.createNewFile();
			}
			fw = new FileWriter(tmp);
			out = new BufferedWriter(fw);

			// The directory is fixed here as "/icchecker/log/". The verify methods prefix it with
			// WCS_INSTALL_PATH when copying, except on iSeries.
			setICCheckerLogDir(si);
		} catch (IOException ioe) {
			System.out.println(
				"ERROR: Exception encountered in Input/Output operation; method LogFiles(Str)");
			ioe.printStackTrace();
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
	}

	/**
	 *  Close and flush out a stream
	 *
	 */
	public static void closeICCheckerLog() {

		try {
			if (out != null) {
				// Closing out also closes fw. The fw.flush below then throws IOException on the
				// closed stream, so this path normally ends in the IOException branch and its
				// message.
				out.flush();
				out.close();
			}
			if (fw != null) {
				fw.flush();
				fw.close();
			}
		} catch (IOException e) {
			System.out.println("Closing log and terminating program");
		} catch (NullPointerException e) {
			System.out.println("Cannot close file icchecker.log because it is not open");
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
	}

	/**
	 *  Builds the path of the current instance's xml file under /$WCS_INSTALL_DIR/instances/
	 *
	 *@param  si
	 *@return    true if a WCS install path is set
	 */
	public boolean isInstanceXMLFile(SystemInfo si) {
		boolean retVal = false;

		try {
			//get the WebSphere Commerce install path
			String wcsPath = si.getWCSInstallPath();

			// without a WCS install path there is no instance xml path to build
			if (wcsPath.equals(null) || wcsPath.trim().equals("")) {
				retVal = false;
				return retVal;

			}

			WCS_INSTALL_PATH = wcsPath;
			//get the name of the instance
			String instances = si.getInstanceName();
			instName = instances;
			// The instance name appears twice, giving for example
			// <wcs>/instances/demo/xml/demo.xml.
			WCS_INSTANCE_PATH =
				wcsPath
					+ si.charSeparator
					+ "instances"
					+ si.charSeparator
					+ instances
					+ si.charSeparator
					+ "xml"
					+ si.charSeparator
					+ instances
					+ ".xml";
			retVal = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retVal;
	}

	/**
	 *  Search for log file (spooled file) messages
	 *
	 */
	public boolean searchISeriesLogFiles(String filename, String searchStr) {
		try {
			File f = new File(filename);
			FileReader file = new FileReader(f);
			BufferedReader buff = new BufferedReader(file);

			String line = buff.readLine();

			// Blank lines are skipped. The first line containing searchStr, ignoring case, returns
			// true, and a read failure returns false.
			while (line != null) {
				if (line.trim().equals("")) {
					line = buff.readLine();
					continue;
				} else {
					if (line.toUpperCase().indexOf(searchStr.toUpperCase()) != -1) { //Did we find the string? Yes -> exit loop
						return true;
					}
					line = buff.readLine();
				}
			} //end of while

			//closing file reader
			buff.close();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 *  Search for 2 String arguments message
	 *
	 */
	public boolean searchISeriesLogFiles(String filename, String searchStr1, String searchStr2) {

		try {
			File f = new File(filename);
			FileReader file = new FileReader(f);
			BufferedReader buff = new BufferedReader(file);

			String line = buff.readLine();

			while (line != null) {
				if (line.trim().equals("")) {
					line = buff.readLine();
					continue;
				} else {
					if (line.toUpperCase().indexOf(searchStr1.toUpperCase()) != -1) { //Did we find the first string?
						int index = line.indexOf(searchStr1); //position of the first string in this line
						// The tail starts one character after the start of searchStr1, so it still
						// holds most of that string. The result is true whenever the tail contains
						// searchStr2 with no digit directly before or after it. If the match differs
						// from searchStr1 only in case,
						// index is -1 and the tail is the whole line.
						String x =
							line.substring(index + 1, line.length()).toUpperCase(); //get the text after it
						if (x.trim().matches(".*(?<!\\d)" + Pattern.quote(searchStr2.toUpperCase()) + "(?!\\d).*")) { //does it contain the second string?
							return true;
						}

					}

					line = buff.readLine();
				}
			} //end of while

			//closing file reader
			buff.close();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 *  set the CREATEDB_LOG for each run
	 *
	 */
	private void setCreateDbLog(String fileName) {
		CREATEDB_LOG = fileName;
	}

	/**
	 *  sets the IC Checker LOG DIR = /icchecker/log/
	 *
	 * @param si
	 */
	public void setICCheckerLogDir(SystemInfo si) throws IOException {
		try {
			String fileSep = System.getProperty("file.separator");
			// The path is built from the JVM separator, not from si.charSeparator.
			IC_CHECKER_LOG_DIR = fileSep + "icchecker" + fileSep + "log" + fileSep;
		} catch (Exception e) {
			writeICCheckerLog(
				"Could not set IC Checker Log Directory",
				ICCheckerVars.ERROR_MESSAGE,
				si);
		}
	}

	/**
	 *  set the POPULATEDB_LOG for each run
	 *
	 */
	private void setPopulateDbLog(String fileName) {
		POPULATEDB_LOG = fileName;
		return;
	}

	/**
	 *  set the POPULATEDBNL_LOG for each run
	 *
	 */
	private void setPopulateDbnlLog(String fileName) {
		POPULATEDBNL_LOG = fileName;
		return;
	}

	/**
	 *  set the WAS_LOG for each run
	 *
	 */
	private void setWasLog(String fileName) {
		WAS_LOG = fileName;
		return;
	}
	/**
	 *  set the WCS_CONFIG_LOG for each run
	 *
	 */
	private void setWcsConfigLog(String fileName) {
		WCS_CONFIG_LOG = fileName;
		return;
	}
	/**
	 *  set the WCS_LOG for each run
	 *
	 */
	private void setWcsLog(String fileName) {
		WCS_LOG = fileName;
		return;
	}

	/**
	 *  Scans a log in the WAS logs directory for the given search argument
	 *  and copies the log into the icchecker log dir
	 */
	public void verify51BELogs(SystemInfo si, String logFile, String searchArg) {
		String filename = "";
		String errType = ICCheckerVars.INFO_MESSAGE;
		int lineNum = 1;

		// filename is still empty when the message is built, so the report never names the file.
		// errType stays INFO even when searchArg is found, and a match only ends the scan early.
		String msg = "No error(s) found in file " + filename;
		try {
			writeICCheckerLog(
				"Scanning " + logFile + " for errors...",
				ICCheckerVars.INFO_MESSAGE,
				si);
			String WAS_PATH = si.getWASInstallPath();
			WAS_PATH += si.charSeparator + "logs" + si.charSeparator;
			filename = WAS_PATH + logFile;

			File f = new File(filename);
			if (f.exists()) {
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);
				boolean eof = false;

				while (!eof) {
					String line = buff.readLine();

					if (line == null) {
						eof = true;
					} else if (line.indexOf(searchArg) != -1) {
						errType = ICCheckerVars.INFO_MESSAGE;
						eof = true;
					}
					lineNum++;
				}

				buff.close();
				writeICCheckerLog(msg, errType, si);

				//copy this file in the icchecker/log dir
				if (IC_CHECKER_LOG_DIR.equals("")) {
					setICCheckerLogDir(si);
				}

				cmu.copyFile(filename, WCS_INSTALL_PATH + IC_CHECKER_LOG_DIR + logFile);

			} else {
				writeICCheckerLog(
					"File " + logFile + " does not exist",
					ICCheckerVars.INFO_MESSAGE,
					si);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  Verify the correctness of the CreateDB.log file
	 *  Reads in the complete log and searches for any DB2's error
	 *  Reports problems to console
	 */
	public void verifyCreateDbLog(SystemInfo si, String logFile) {
		String filename = "";
		String errType = ICCheckerVars.INFO_MESSAGE;
		int lineNum = 1;

		// For any other name filename stays "". The existence check then fails and the
		// missing-file message is logged.
		if (logFile.equalsIgnoreCase("createdb.log")) {
			filename =
				WCS_INSTALL_PATH
					+ si.charSeparator
					+ "instances"
					+ si.charSeparator
					+ instName
					+ si.charSeparator
					+ "logs"
					+ si.charSeparator
					+ logFile;
		}
		String msg = "No error(s) found in file " + filename;
		try {
			writeICCheckerLog(
				"Scanning " + logFile + " for errors...",
				ICCheckerVars.INFO_MESSAGE,
				si);

			File f = new File(filename);
			if (f.exists()) {
				// The static CREATEDB_LOG is replaced with the full path only when the file
				// exists.
				setCreateDbLog(filename);
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);
				boolean eof = false;

				while (!eof) {
					String line = buff.readLine();

					if (line == null) {
						eof = true;
					} else if (line.toUpperCase().startsWith("DB2")) {
						//the message type letter follows the DB2 message number
						int indx = line.indexOf("DB2") + 7;
						if (line.toUpperCase().startsWith("E", indx)) {
							msg =
								"Error(s) found in file "
									+ filename
									+ ", line "
									+ lineNum
									+ ": "
									+ line;
							errType = ICCheckerVars.WARNING_MESSAGE;
							eof = true;
						}

					}
					lineNum++;
				}

				buff.close();
				writeICCheckerLog(msg, errType, si);

				//copy this file in the icchecker/log dir
				if (IC_CHECKER_LOG_DIR.equals("")) {
					setICCheckerLogDir(si);
				}
				cmu.copyFile(filename, WCS_INSTALL_PATH + IC_CHECKER_LOG_DIR + logFile);

			} else {
				writeICCheckerLog(
					"File " + filename + " does not exist",
					ICCheckerVars.INFO_MESSAGE,
					si);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  Verify spool files from i-Series inst directory
	 *
	 */
	public void verifyISeriesLogFiles(SystemInfo si) {
		// With no instance path known, the fixed iSeries root plus the instance name is stored in
		// WCS_INSTANCE_PATH. Later calls then build the logs path from that instance directory
		// plus "logs".
		if ((WCS_INSTANCE_PATH.trim().equals("")) ||
		(WCS_INSTANCE_PATH.length() == 0)) {
			WCS_INSTANCE_PATH="/QIBM/UserData/WebCommerce/instances" + si.charSeparator + instName;
		}
		String instLogs = WCS_INSTANCE_PATH + si.charSeparator + "logs";

		try {
			//look for Schema.err file
			String schemaErr = instLogs + si.charSeparator + SCHEMA_ERR;
			File schErr = new File(schemaErr);
			if (schErr.exists()) {
				// On iSeries the copies go straight to IC_CHECKER_LOG_DIR, taken from the log
				// file's directory, with no install-path prefix.
				cmu.copyFile(schemaErr, IC_CHECKER_LOG_DIR + SCHEMA_ERR);
				si.writeChecker(
					"Found " + schemaErr + " for instance " + instName,
					ICCheckerVars.ERROR_MESSAGE,
					si);
			}

			//look for Schema.log - did the createdb finished correctly?
			writeICCheckerLog(
				"Check " + SCHEMA_LOG + " for database creation...",
				ICCheckerVars.INFO_MESSAGE,
				si);

			String schemaLog = instLogs + si.charSeparator + SCHEMA_LOG;

			File schLog = new File(schemaLog);
			if (schLog.exists()) {
				cmu.copyFile(schemaLog, IC_CHECKER_LOG_DIR + SCHEMA_LOG);
				// A successful run is recognised only by this statement appearing in Schema.log.
				// Its absence produces no message.
				if (searchISeriesLogFiles(schemaLog, schSearchStr)) {
					//database was created successfully
					si.writeChecker(
						"Database creation finished for instance " + instName + ".",
						ICCheckerVars.INFO_MESSAGE,
						si);

				}
			} else {
				si.writeChecker(
					schemaLog + " does not exist for instance " + instName,
					ICCheckerVars.WARNING_MESSAGE,
					si);
			}

			//Look for RESWCSID.txt - if contains unresolved IDs
			String reswcsidTxt = instLogs + si.charSeparator + RESWCSID_TXT;
			File resTxt = new File(reswcsidTxt);
			if (!resTxt.exists()) {
				si.writeChecker(
					reswcsidTxt + " does not exist for instance " + instName,
					ICCheckerVars.WARNING_MESSAGE,
					si);
			} else {
				cmu.copyFile(reswcsidTxt, IC_CHECKER_LOG_DIR + RESWCSID_TXT);
				if (searchISeriesLogFiles(reswcsidTxt, msgSearchStr3)) {
					//RESWCSID.txt contains unresolved IDs
					si.writeChecker(
						"There were unresolved IDs, check "
							+ reswcsidTxt
							+ " for details.",
						ICCheckerVars.WARNING_MESSAGE,
						si);
				}
			}

			//Look for messages.txt - did the database creation and population finished successfully?
			String messagesTxt = instLogs + si.charSeparator + MESSAGES_TXT;
			File msgTxt = new File(messagesTxt);
			if (msgTxt.exists()) {
				cmu.copyFile(messagesTxt, IC_CHECKER_LOG_DIR + MESSAGES_TXT);
				if (searchISeriesLogFiles(messagesTxt, msgSearchStr1)) {
					si.writeChecker(
						"Found "
							+ msgSearchStr1
							+ " in "
							+ messagesTxt
							+ " for instance "
							+ instName
							+ ".",
						ICCheckerVars.WARNING_MESSAGE,
						si);
				}
				if (searchISeriesLogFiles(messagesTxt, msgSearchStr2)) {
					//We found the search string - check for failed records
					if (!searchISeriesLogFiles(messagesTxt, msgSearchStr2, "0")) {
						//There are failed records, report to user
						si.writeChecker(
							"There were failed records, check "
								+ messagesTxt
								+ " for details.",
							ICCheckerVars.WARNING_MESSAGE,
							si);
					}
				}
				if (searchISeriesLogFiles(messagesTxt, msgSearchStr4_1, msgSearchStr4_2)) {
					// There are xml files missing
					si.writeChecker(
						"There were missing XML files during database population, check "
							+ messagesTxt
							+ " for details.",
						ICCheckerVars.WARNING_MESSAGE,
						si);
				}
			} else {
				si.writeChecker(
					messagesTxt + " does not exist for instance " + instName,
					ICCheckerVars.WARNING_MESSAGE,
					si);
			}
			//Look for CreatePayment.log - does it contain errors?
			String createpmLog = instLogs + si.charSeparator + CREATE_PAYMENT_LOG;
			File crtpmLog = new File(createpmLog);
			if (crtpmLog.exists()) {
				cmu.copyFile(createpmLog, IC_CHECKER_LOG_DIR + CREATE_PAYMENT_LOG);
				si.writeChecker(
					"Scanning " + CREATE_PAYMENT_LOG + " for errors.....",
					ICCheckerVars.INFO_MESSAGE,
					si);
				// The match ignores case, so any "error" substring counts.
				if (searchISeriesLogFiles(createpmLog, "ERROR")) {
					si.writeChecker(
						"Error found in " + CREATE_PAYMENT_LOG + ".",
						ICCheckerVars.WARNING_MESSAGE,
						si);
				} else {
					si.writeChecker(
						"No error(s) found in " + createpmLog + ".",
						ICCheckerVars.INFO_MESSAGE,
						si);
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

	}

	/**
	 *  Verify the correctness of the populatedb.log or populatedbnl.log logs
	 *  looking for errors
	 *  Reads in the complete log and checks to see if there are any records that failed
	 *  Reports problems to console
	 */
	public void verifyPopulateDbLogs(SystemInfo si, String logFile) {
		String filename =
			WCS_INSTALL_PATH
				+ si.charSeparator
				+ "instances"
				+ si.charSeparator
				+ instName
				+ si.charSeparator
				+ "logs"
				+ si.charSeparator
				+ logFile;
		String msg = "No error(s) found in file " + logFile;
		String searchStr = "Number of records failed:";
		String errType = ICCheckerVars.INFO_MESSAGE;
		int lineNum = 1;

		try {
			writeICCheckerLog(
				"Scanning " + logFile + " for errors...",
				ICCheckerVars.INFO_MESSAGE,
				si);

			File f = new File(filename);
			if (f.exists()) {
				// Any name containing "nl", in any case, is recorded as the NL population log.
				if (logFile.toLowerCase().indexOf("nl") != -1) {
					setPopulateDbnlLog(filename);
				} else {
					setPopulateDbLog(filename);
				}
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);
				boolean eof = false;

				while (!eof) {
					String line = buff.readLine();

					if (line == null) {
						eof = true;
					} else {
						// A blank line increments lineNum here and skips the increment below, so
						// every line is counted exactly once.
						if (line.trim().equals("")) {
							lineNum++;
							continue;
						} else {

							// msg and errType are reset on every non-matching line. Only the error
							// branch stops the scan, so the final state reflects the last line
							// read or the first failure.
							if (line.toUpperCase().indexOf(searchStr.toUpperCase()) == -1) { //Did we find the string in this line? No -> continue with the next line
								msg = "No error(s) found in file " + logFile;
								errType = ICCheckerVars.INFO_MESSAGE;
							} else {
								int index = line.indexOf(searchStr); //look for Failed records substring in this line
								String x =
									line.substring(index + 1, line.length()); //get the message after FAILED RECORDS
								if (x.replaceFirst("^\\D*(\\d*).*$", "$1").matches("0+")) { //if the value is zero then we dont have errors in this line
									msg = "No error(s) found in file " + logFile;
									errType = ICCheckerVars.INFO_MESSAGE;
								} else { //if the value is not zero then we have errors
									msg =
										"Error(s) found in file "
											+ logFile
											+ ", line "
											+ lineNum
											+ ": "
											+ line;
									errType = ICCheckerVars.WARNING_MESSAGE;
									eof = true; //we found all errors -> exit loop ->we can go to the next file
								}
							}
						} //end of not empty else
					} //end of not null else
					lineNum++;
				}

				buff.close();
				writeICCheckerLog(msg, errType, si);

				//copy this file in the icchecker/log dir
				if (IC_CHECKER_LOG_DIR.equals("")) {
					setICCheckerLogDir(si);
				}
				cmu.copyFile(
					filename,
					WCS_INSTALL_PATH + IC_CHECKER_LOG_DIR + logFile);
			} else {
				writeICCheckerLog(
					"File " + logFile + " does not exist",
					ICCheckerVars.INFO_MESSAGE,
					si);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 *  Verify the correctness of the WCS logs
	 *  looking for errors
	 *  Reads in the complete log and searches for exceptions raised
	 *  Reports problems to console
	 */
	public void verifyWasWcsLogs(SystemInfo si, String logFile) {
		String filename = "";
		String errType = ICCheckerVars.INFO_MESSAGE;
		int lineNum = 1;

		// For any other name filename stays "" and the file is reported as missing.
		if ((logFile.equalsIgnoreCase("WASConfig.log")) || (logFile.equalsIgnoreCase("wcs.log"))) {
			if (CMUtil.isOS400()) {
				if ((WCS_INSTANCE_PATH.trim().equals("")) ||
					(WCS_INSTANCE_PATH.length() == 0)) {
					WCS_INSTANCE_PATH = "/QIBM/UserData/WebCommerce/instances" + si.charSeparator + instName;
					filename =
						WCS_INSTANCE_PATH
							+ si.charSeparator
							+ "logs"
							+ si.charSeparator
							+ logFile;
				} else {
					String instDir = WCS_INSTANCE_PATH;
					if (instDir.endsWith(".xml")) {
						//the instance xml file lies in <instance>/xml
						instDir = new File(instDir).getParentFile().getParent();
					}
					filename =
						instDir
							+ si.charSeparator
							+ "logs"
							+ si.charSeparator
							+ logFile;
				}
			} else {
				filename =
					WCS_INSTALL_PATH
						+ si.charSeparator
						+ "instances"
						+ si.charSeparator
						+ instName
						+ si.charSeparator
						+ "logs"
						+ si.charSeparator
						+ logFile;
			}
		}
		String msg = "No error(s) found in file " ;
		// Any line containing "exception", in any case, marks the file, and the scan stops at the
		// first such line.
		String searchStr = "Exception";
		try {
			writeICCheckerLog(
				"Scanning " + logFile + " for errors...",
				errType,
				si);
			File f = new File(filename);
			if (f.exists()) {
				if (logFile.equalsIgnoreCase("WASConfig.log")) {
					setWasLog(filename);
				}
				if (logFile.equalsIgnoreCase("wcs.log")) {
					setWcsLog(filename);
				}
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);
				boolean eof = false;

				while (!eof) {
					String line = buff.readLine();

					if (line == null) {
						eof = true;
					} else {
						//look for "Exception" string in the line - if found we have errors
						if (line.toUpperCase().indexOf(searchStr.toUpperCase())
							== -1) {
							msg = "No error(s) found in file " + filename;
							errType = ICCheckerVars.INFO_MESSAGE;
						} else {
							msg =
								"Error(s) found in file "
									+ filename
									+ ", line "
									+ lineNum
									+ ": "
									+ line;
							errType = ICCheckerVars.WARNING_MESSAGE;
							eof = true;
						}
					}

					lineNum++;
				}
				buff.close();
				writeICCheckerLog(msg, errType, si);

				//copy this file in the icchecker/log dir
				if (IC_CHECKER_LOG_DIR.equals("")) {
					setICCheckerLogDir(si);
				}
				// On iSeries the log directory is already absolute, so no install path is
				// prefixed.
				if (CMUtil.isOS400()) {
					cmu.copyFile(
						filename,
						IC_CHECKER_LOG_DIR + logFile);
				} else {

					cmu.copyFile(
						filename,
						WCS_INSTALL_PATH + IC_CHECKER_LOG_DIR + logFile);
				}

			} else {
				writeICCheckerLog(
					"File " + filename + " does not exist",
					ICCheckerVars.INFO_MESSAGE,
					si);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 *  Verify the correctness of the WCSConfig.log
	 *  looking for errors
	 *  Reads in the complete log and searches for "Error:" lines
	 *  Reports problems to console
	 */
	public void verifyWcsConfigLog(SystemInfo si, String logFile) {
		String filename = "";
		String errType = ICCheckerVars.INFO_MESSAGE;
		int lineNum = 1;

		if (logFile.equalsIgnoreCase("WCSConfig.log")) {
			if (CMUtil.isOS400()) {
				// On iSeries the file is expected directly under BASE_WCS_INSTANCE_PATH. Elsewhere
				// it is expected under <install>/instances.
				filename = BASE_WCS_INSTANCE_PATH+si.charSeparator+logFile;
			} else {
				filename =
					WCS_INSTALL_PATH
						+ si.charSeparator
						+ "instances"
						+ si.charSeparator
						+ logFile;
			}
		}
		String msg = "No error(s) found in file " ;
		// The match ignores case, so "ERROR:" and "error:" also count.
		String searchStr = "Error:";
		try {
			writeICCheckerLog(
				"Scanning " + logFile + " for errors...",
				ICCheckerVars.INFO_MESSAGE,
				si);
			File f = new File(filename);
			if (f.exists()) {
				setWcsConfigLog(filename);
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);
				boolean eof = false;

				while (!eof) {
					String line = buff.readLine();

					if (line == null) {
						eof = true;
					} else {
						//look for "Error:" string in the line - if found we have errors
						if (line.toUpperCase().indexOf(searchStr.toUpperCase())
							== -1) {
							msg = "No error(s) found in file " + filename;
							errType = ICCheckerVars.INFO_MESSAGE;
						} else {
							msg =
								"Error(s) found in file "
									+ filename
									+ ", line "
									+ lineNum
									+ ": "
									+ line;
							errType = ICCheckerVars.WARNING_MESSAGE;
							eof = true;
						}
					}

					lineNum++;
				}
				buff.close();
				writeICCheckerLog(msg, errType, si);

				//copy this file in the icchecker/log dir
				if (IC_CHECKER_LOG_DIR.equals("")) {
					setICCheckerLogDir(si);
				}

				if (CMUtil.isOS400()) {
					cmu.copyFile(
						filename,
						IC_CHECKER_LOG_DIR + logFile);
				} else {
					cmu.copyFile(
						filename,
						WCS_INSTALL_PATH + IC_CHECKER_LOG_DIR + logFile);

				}

			} else {
				writeICCheckerLog(
					"File " + filename + " does not exist",
					ICCheckerVars.INFO_MESSAGE,
					si);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  Write progress logging into a log file
	 *
	 */
	public static void writeICCheckerLog(
		String msgLine,
		String msgType,
		SystemInfo si)
		throws IOException {
		try {

			Date now = new Date();
			String timeStamp = dateFormat_.format(now);
			// The file line has the form "[2001.01.01 10:00:00] <type>\t<msg>", while the screen
			// line is "<type>: <msg>" plus a newline. If no constructor has run, dateFormat_ or
			// out is still null and the NullPointerException catch below handles it.
			String outfileMsg = "[" + timeStamp + "] " + msgType + "\t" + msgLine;
			String outscreenMsg = msgType + ": " + msgLine + "\n";

			//write message with time stamp in the file
			out.write(outfileMsg);
			out.newLine();

			//show logging message in the application gui screen
			if (msgType.equals(ICCheckerVars.ERROR_MESSAGE)) {
				// Errors and warnings both go to the error pane; every other type goes to the
				// status pane.
				ICUtil.screenErrorMsg.append(outscreenMsg);
			} else {
				if (msgType.equals(ICCheckerVars.WARNING_MESSAGE)) {
					ICUtil.screenErrorMsg.append(outscreenMsg);
				} else {
					ICUtil.screenStatusMsg.append(outscreenMsg);
				}
			}

		} catch (NullPointerException e) {
			//file icchecker was not open
			System.out.println(
				"WARNING: Null pointer Exception raised in writeICCheckerLog()");

		} catch (Exception e) {
			e.printStackTrace();
			// Any write failure other than a null stream closes the shared log, and later writes
			// then fail as well.
			closeICCheckerLog();
		}

	}

}
