package com.ibm.commerce.payments.configurator;

import com.ibm.etill.util.ChildProcess;
import com.ibm.regex.Match;
import com.ibm.regex.RegularExpression;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * A class to handle scripts used in the configuration. The class utility methods
 * to scripts used within the configuration utilities.
 */
public class Scripter {

  static String copyright() {
    return "(c) Copyright Sample Vendor 2003";
  }

  private Scripter() {}

  public static final String LINE_SEP = System.getProperty("line.separator");

  /**
   * Collects the names of all tables first and then all views, in file order; a missing file makes
   * readTextFile return null and this method throw.
   */
  public static List processTableScript(String scriptFilename) {

    String script = readTextFile(scriptFilename);
    List tables = new ArrayList();

    RegularExpression ex = new RegularExpression(
        "create[ \\f\\n\\r\\t]+table[ \\f\\n\\r\\t]+([^ \\(\\f\\n\\r\\t]+)", "i");
    Match match = new Match();

    int begin = 0;
    int end = script.length();
    String table = null;

    while (ex.matches(script, begin, end, match)) {
      // Searching resumes after the captured name, so each definition is counted once.
      begin = match.getEnd(1);
      table = match.getCapturedText(1);
      tables.add(table);
    }

    ex = new RegularExpression(
        "create[ \\f\\n\\r\\t]+view[ \\f\\n\\r\\t]+([^ \\(\\f\\n\\r\\t]+)", "i");
    match = new Match();

    begin = 0;
    table = null;

    while (ex.matches(script, begin, end, match)) {
      begin = match.getEnd(1);
      table = match.getCapturedText(1);
      tables.add(table);
    }

    return tables;
  }

  public static String readTextFile(String filepath) {

    StringBuffer contents = new StringBuffer();
    try {
      BufferedReader buff = new BufferedReader(new FileReader(filepath));
      // ready() reports only whether a read would block, so reading may stop before the end of the
      // file.
      while (buff.ready()) {
        contents.append(buff.readLine()).append(LINE_SEP);
      }
    } catch (IOException ex) {
      Trace.error("Error reading file", Trace.BASIC);
      Trace.exception(ex, Trace.BASIC);
      return null;
    }

    return contents.toString();
  }
  /**
   * @param scriptFile
   * @return a List of String "SQL statements"
   * @throws IOException
   */
  public static List scriptToStatements(String scriptFile) 
  throws IOException {
    List statements = new ArrayList();
    StringBuffer contents = new StringBuffer();
    // Opening failures propagate as IOException, while read failures are only traced and leave a
    // partial statement list.
    BufferedReader br = new BufferedReader(new FileReader(scriptFile));
    
    try {
      // read the contents into a buffer
      while (br.ready()) {
    	  contents.append(br.readLine()).append(LINE_SEP);
      }
      br.close();
    } catch(IOException ex) {
      Trace.exception(ex, Trace.BASIC);
    }
    
    // parse the statements into a list
    StringTokenizer st = new StringTokenizer(contents.toString(), ";");
    while (st.hasMoreTokens()) {
      statements.add(st.nextToken().trim());
    }

    return statements;
  }

  /**
   * Runs the command given as the program and its arguments, each passed on as one argument.
   * Failures are traced only and never reach the caller.
   */
  public static void executeCommand(String[] command) {

    try {

      ChildProcess process = new ChildProcess(command);
      process.run();

      Trace.message("Standard output...", Trace.VERBOSE);
      Trace.message("--------------------", Trace.VERBOSE);
      Trace.message(process.getStdOut(), Trace.VERBOSE);

      Trace.message("Standard error...", Trace.VERBOSE);
      Trace.message("--------------------", Trace.VERBOSE);
      Trace.message(process.getStdErr(), Trace.VERBOSE);

    } catch (Exception ex) {
      Trace.error("Error while creating a background process", Trace.BASIC);
      Trace.exception(ex, Trace.BASIC);
    }
  }
}
