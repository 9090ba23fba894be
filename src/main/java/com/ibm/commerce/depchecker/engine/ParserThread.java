package com.ibm.commerce.depchecker.engine;

import com.ibm.commerce.depchecker.common.StringParser;
import com.ibm.commerce.depchecker.engine.toolkit.ToolkitInterface;
import com.ibm.commerce.depchecker.tools.ToolInterface;
import com.ibm.commerce.depchecker.trace.TraceEntry;
import com.ibm.commerce.depchecker.trace.Tracer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * This class parses the dependency checker grammar and registers the
  * appropriate checks.
  */
class ParserThread extends Thread
{
  //////////////////////////////////////////////////////////////////////////
  // Class Attributes
  //////////////////////////////////////////////////////////////////////////
  
  private static final String COPYRIGHT =
  " Licensed Materials - Property of Acme Holdings " +
  "(c) Copyright Acme Holdings 1997, 2003. " +
  " All Rights Reserved. " +
  "  " +
  "US Government Users Restricted Rights - Use, duplication or " +
  " disclosure restricted by GSA ADP Schedule Contract with Acme Holdings.";
    
  // time to wait between passes, in milliseconds
  private static final int SLEEP_MS = 1000;

  ///////////////////////////////////////////////////////////////////////////
  // Instance Attributes
  ///////////////////////////////////////////////////////////////////////////
  
  private InputStream     d_input;
  private CheckResults    d_results;
  private Tracer          d_log;
  private ToolkitInterface d_toolkit;
  /**
   * Set only by run(); callers check foundException() once the thread is done, because an
   * exception cannot cross the thread boundary.
   */
  private DepCheckException  d_exception = null;

  // collection of lines to process
  private Vector               d_lines       = new Vector();
  // collection of defined constraints that we can access
  private ConstraintRegistry   d_constraints = new ConstraintRegistry();
  // collection of our available functions
  private Hashtable            d_functions   = new Hashtable();

  /**
   * Static, so once any instance enables debug it stays on for all instances in the JVM.
   */
  private static boolean debug = false;

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////

  // property to access trace level for Dependency Checker
  private static final String TRACE_LEVEL_PROPERTY = "depchecker.traceLevel";
  // level of trace that indicates display of internal function parsing
  private static final int TRACE_FUNCTIONS = 1;
  // level of trace that indicates display of input file
  private static final int TRACE_INPUTFILE = 2;
  // level of trace that indicates debugging trace output
  private static final int TRACE_DEBUG = 3;

  ///////////////////////////////////////////////////////////////////////////
  // Constructors
  ///////////////////////////////////////////////////////////////////////////

  ParserThread(InputStream src,
               Tracer trace,
               ToolkitInterface toolkit,
               CheckResults results)
  {
    d_input = src;
    d_log = trace;
    d_toolkit = toolkit;
    d_results = results;
    d_log.trace(new TraceEntry(
      "Trace level = " +
      System.getProperty(TRACE_LEVEL_PROPERTY, "0"),TRACE_FUNCTIONS));
    d_log.trace(new TraceEntry(
      "Parsing input file for depcheck grammar",TRACE_FUNCTIONS));
    // A non-numeric trace level property makes parseInt throw NumberFormatException out of the
    // constructor.
    if (Integer.parseInt(
      System.getProperty(TRACE_LEVEL_PROPERTY, "0")) >= TRACE_DEBUG)
        debug = true;
    return;
  }


  ParserThread(File src, Tracer trace, ToolkitInterface toolkit, CheckResults results) throws FileNotFoundException
  {
    // The stream is opened here and handed to the main constructor; its only use is the read in
    // i_parseFile.
    this(new FileInputStream(src), trace, toolkit, results);
  }

  //////////////////////////////////////////////////////////////////////////
  // Instance Methods
  //////////////////////////////////////////////////////////////////////////

  /**
    * Parses the input file and schedules appropriate checks.  All lines
    * are collected first and then processed in repeated passes until none
    * remain, so rules may refer to functions and constraints that are
    * defined later in the input.
    */
  public void run()
  {
    try {
      // Parse file contents into lines, applying the active constraints
      i_parseFile();

      // Now repeatedly try to process what we didn't know what to do with
      // during parsing.
      while ( d_lines.size() > 0 ) {
          // A line that never becomes processable, such as a rule that names a constraint never
          // defined, ends the parse once a pass makes no progress after all checks have finished.
          boolean settled = d_results.isFinished();
          int remaining = d_lines.size();
          i_processLines();
          if (settled && d_lines.size() == remaining)
            throw new DepCheckException("Unresolved rules remain: " + linesToString(null));
          if (debug) {
            d_log.trace(new TraceEntry("registered checks (parse): " + d_results, 9));
            d_log.trace(new TraceEntry(linesToString(null), 9));
          }
          try {
            // Sleeping between passes gives started check threads time to publish results that
            // later rules may depend on.
            sleep(SLEEP_MS);
          }
          catch (InterruptedException e) {}
     }
    }
    // if an exception occurs within this thread, notify the calling thread
    // and exit
    catch (DepCheckException e) {
      // The stored exception is reported through getException(); run() returns without waiting for
      // checks already started.
      d_exception = e;
      return;
    }
    catch (IOException e) {
      d_exception = new DepCheckException(e);
      return;
    }

    // Before exiting, wait until all registered checks have finished
    while( ! d_results.isFinished() ) {
        if (debug) {
          String msg = "registered checks (wait): " + d_results;
          d_log.trace(new TraceEntry(msg, 9));
          msg = linesToString(null);
          d_log.trace(new TraceEntry(msg, 9));
        }
        try {
          sleep(SLEEP_MS);
        }
        catch (InterruptedException e) {}
    }
  }

  boolean foundException()
  {
    if (d_exception != null)
      return true;
    return false;
  }
  
  DepCheckException getException()
  {
    return d_exception;
  }
  //////////////////////////////////////////////////////////////////////////
  // Private Methods
  //////////////////////////////////////////////////////////////////////////

  /**
    * Read the input into lines, inserting the names of the active 'using'
    * constraints into each one.  All processing of the collected lines is
    * deferred to later passes.
    */
  private void i_parseFile() throws IOException
  {
    // maintain active constraints in a vector (i.e., a stack)
    Vector active = new Vector();

    // open the file and read through it line by line
    BufferedReader bReader = new BufferedReader(new InputStreamReader(d_input));
    String  line  = null;

    // Read in the lines from the file
    while (bReader.ready() && (line = bReader.readLine())!=null) {
      line = line.trim();
      if (Integer.parseInt(System.getProperty(TRACE_LEVEL_PROPERTY, "0")) >= TRACE_INPUTFILE)
        d_log.trace(new TraceEntry("evaluating input line: " + line, TRACE_FUNCTIONS));
      // a 'using' line activates a constraint
      if (line.startsWith("using"))
        i_addConstraint(line, active);
      // don't do anything with block open or comment lines
      else if (line.startsWith("{") || line.startsWith(";") || line.length()==0) {}
      // block closure deactivates the most recent constraint
      else if (line.startsWith("}")) {
        if (active.isEmpty())
          throw new IOException("Closing brace without an open using block: " + line);
        active.removeElement(active.lastElement());
      }
      // now what's left is rules (or maybe a garbage line)
      else {
        if (!active.isEmpty() && line.indexOf(".") < 0)
          throw new IOException("Line inside a using block has no period: " + line);
        d_lines.addElement(i_insertConstraints(line, active));
      }
    }
  }

  /**
    * Parse a single line in the input file to identify the constraint being
    *  invoked.  The caller maintains a list of active constraints, so all we
    * do here is add to the list.
    *
    * @param line  the the line containing a 'using' statement to parse
    * @param active  the currently active constraints we're adding to
    */
  private void i_addConstraint(String line, Vector active)
  {
    StringParser uParser = new StringParser(line);
    // For "using (Foo) {" the name stored is "Foo"; whitespace inside the parentheses is trimmed.
    uParser.skipTo("(");
    uParser.skipOver("(");
    String name = uParser.parseTo(")").trim();
    active.addElement(name);
  }

  /**
    * Modify a rule based on the currently active constraints.  The process
    * involves inserting the names of all currently active rules at the
    * location of the first period in the line (note this may fail if a
    * resource identifier contains a period).
    * @param line  the line to add constraints to
    * @param active  the currently active constraints (a list)
    * @return the supplied string with constraints inserted, if necessary
    */
  private String i_insertConstraints(String line, Vector active)
  {
    // Build one string consisting of all active constraint names,
    // each preceded by a period
    StringBuffer constraints = new StringBuffer();

    for( Enumeration names = active.elements(); names.hasMoreElements(); )
      constraints.append(".").append(((String)names.nextElement()));

    // If there are no active constraints, just leave the line alone
    if( !constraints.toString().equals("") ) {
      // The names are inserted before the first period: with active [A, B], "prod.prop = x"
      // becomes "prod.A.B.prop = x". A line with no period gives -1 and insert throws.
      int point = line.indexOf(".");
      StringBuffer temp = new StringBuffer(line);
      line = temp.insert(point, constraints.toString()).toString();
    }

    return line;
  }

  /**
    * Go through unprocessed lines to see which ones we can process.  This
    * involves removing from the list of accepted lines if successful.
    * Note that there may be several passes through the input since some
    * rules may depend on functions or constraints that have not been
    * processed yet.
    */
  private void i_processLines() throws IOException, DepCheckException
  {
    // Maintain a list of lines we can process on the current pass
    Vector processedLines = new Vector();

    // Step through the lines one at a time to see what we can execute.
    for( Enumeration lines=d_lines.elements(); lines.hasMoreElements(); ) {
      String line = (String)lines.nextElement();
      if (line.startsWith("#constraint")) {
         // Constraint and function lines are removed even if they were only processed on a later
         // pass, but a failure throws and stops the whole parse.
         i_ProcessConstraint(line);
         processedLines.addElement(line);
      }
      else if (line.startsWith("#function")) {
        i_ProcessFunction(line);
        processedLines.addElement(line);
      }
      // ; or an empty line indicates a comment
      else if (line.startsWith(";") || line.length() == 0) {
        // updating our processed lines, but not doing anything w/line
        processedLines.addElement(line);
      }
      else {
        // A false return leaves the rule in d_lines so it is tried again on the next pass.
        if (i_processRule(line))
          processedLines.addElement(line);
      }
    }

    // Now go through and remove the ones we processed from the list,
    // rather than changing the list while enumerating through it.
    d_lines.removeAll(processedLines);
  }


  /**
    * Parse a constraint line in the depcheck input file and add it to the
    * list of known constraints.
    * The generic syntax is:
    * <code>#constraint [Name] <definition></code>
    * The meaning here is that a constraint with the supplied name is being
    * defined.
    *
    * @param line  a line of input
    */
  private void i_ProcessConstraint(String line) throws DepCheckException
  {
    // Create a string parser so we can step through the line easily
    StringParser lineParser = new StringParser(line);
    lineParser.skipOver("#constraint");
    String name = lineParser.nextWord();
    // Now skip over whitespace
    lineParser.skipWhitespace();
    // Extract the remainder of the line and try to parse it
    String definition = lineParser.parseToEnd();
    // A name registered again replaces the earlier definition for rules processed after it.
    d_constraints.register( name,
                            ConstraintParser.parse(definition,
                                                   d_results,
                                                   d_constraints));
                    
    d_log.trace(new TraceEntry(
      "registered constraint :" + name,
      TRACE_FUNCTIONS));
  }

  private void i_ProcessFunction(String line) throws DepCheckException
  {
    // Create a string parser so we can step through the line easily
    StringParser lineParser = new StringParser(line);
    lineParser.skipOver("#function");

    // Generic syntax is:
    //   #function [FunctionName]   package.classname::fullMethodName(int)

    String name = null;
    String classname = null;
    String methodname = null;
    int numArgs = -1;

    try {
      name = lineParser.nextWord();
      // Now skip over whitespace
      lineParser.skipWhitespace();
      classname = lineParser.parseTo("::");
      lineParser.skipOver("::");
      methodname = lineParser.parseTo("(").trim();
      lineParser.skipOver("(");
      // Any parse failure, including a non-numeric argument count, is reported as one invalid
      // declaration.
      numArgs = Integer.parseInt(lineParser.parseTo(")").trim());
    }
    catch (RuntimeException e) {
       throw new DepCheckException("Invalid function declaration: " + line);
    }
    
    // Now attempt to instantiate the class references
    // and register the function
    try {
      // A function registered again under the same name replaces the earlier Method.
      d_functions.put(name, i_getMethod(classname, methodname, numArgs) );
    }
    catch (ClassNotFoundException e) {
       throw new DepCheckException("Class " + classname +
                                   " could not be found: " + e.getMessage());
    }
    catch (NoSuchMethodException e) {
      throw new DepCheckException("method " + methodname + " which takes " +
                                  numArgs + " String parameters not found in " +
                                   "class " + classname );
    }
    catch (InstantiationException e) {
      throw new DepCheckException("Class " + classname +
                                  " could not be instantiated");
    }
    catch (IllegalAccessException e) {
      throw new DepCheckException("Class " + classname +
                                  " could not be instantiated (illegal access)");
    }
    catch (Exception e) {
      throw new DepCheckException("Unexpected exception: " + e.getMessage());
    }

    // Full details are traced only at level TRACE_FUNCTIONS or above; the output is built here
    // instead of inside the trace call.
    if (Integer.parseInt(System.getProperty(TRACE_LEVEL_PROPERTY, "0")) >= TRACE_FUNCTIONS) {
      String linebreak = System.getProperty("line.separator");
      StringBuffer msg = new StringBuffer();
      msg.append("registered function: " + name);
      msg.append(linebreak);
      msg.append("name       : " + name);
      msg.append(linebreak);
      msg.append("classname  : " + classname);
      msg.append(linebreak);
      msg.append("methodname : " + methodname);
      msg.append(linebreak);
      msg.append("numArgs    : " + numArgs);
      msg.append(linebreak);
      TraceEntry entry = new TraceEntry(msg.toString(), TRACE_FUNCTIONS);
      d_log.trace(entry);
    }
  }

  /**
    * Parse a rule and, if its constraints are satisfied, start its check.
    *
    * @param line  the rule to process
    * @return false if the line should be kept for a later pass
    */
  private boolean i_processRule(String line) throws DepCheckException
  {
    RuleParser parser = null;            //null needed for later reference
    try {
      parser = new RuleParser(line);
    }
    catch (RuntimeException e) {
      d_log.trace(new TraceEntry(
        "exception caught processing rule: " + line, e, 8));
      throw new DepCheckException("invalid rule syntax: " + line);
    }

    // Collect the explicit constraints named by the rule
    Enumeration names = parser.constraints();
    // Implicit constraints are taken from the current results before any explicit constraint is
    // checked.
    Enumeration implicitConstraints = parser.implicitConstraints(d_results);
    Vector explicitConstraints = new Vector();
    while (names.hasMoreElements()) {
       // A name with no registered constraint adds null; evaluating it throws
       // NullPointerException, which defers the rule.
       explicitConstraints.addElement(d_constraints.get( (String)names.nextElement()) );
    }
    try {
       if ( i_evaluateConstraints(explicitConstraints.elements()) ) {
          // Implicit Constraints are constraints inherent
          // in the rule, as opposed to the explicit ones
          // named by the rule.
          if ( i_evaluateConstraints(implicitConstraints )) {
              // When an explicit constraint evaluates false the rule still counts as processed and
              // no check is started.
              if (!parser.isAssignment() && d_functions.get(parser.getFunction()) == null)
                return false;
              i_startCheckThread(parser);
          }
          else {
              // If the implicit constraint can't be satisfied due to
              // a previous error, the user will need to look at previous errors.
              throw new RuntimeException("implicit constraint can't be satisfied due to previous errors");
          }
       }
    }
    // a null constraint (e.g. one not registered yet) leaves the line
    // for a later pass
    catch (NullPointerException npe) {
        // Any NullPointerException raised during evaluation or check start is treated as "not
        // ready", not only one from a missing constraint.
        return false;
    }
    // in this case, we want to register that something bad happened ...
    catch (RuntimeException re) {
      // The failure is recorded as a result of the rule's product and property, so parsing
      // continues with the next line.
      d_results.registerCheck(parser.getProduct(), parser.getProperty());
      d_results.setException(parser.getProduct(), parser.getProperty(), re);
      return true;
    }
    catch (DepCheckException e) {
      String msg = "Uncaught exception evaluating rule: " + e.getMessage();
      d_log.trace(new TraceEntry(msg, 10));
      throw e;
    }
    return true; // we processed the line
  }

  private boolean i_evaluateConstraints(Enumeration constraints)
    throws DepCheckException {
     boolean evaluation = true;

     // Stops at the first false, so later constraints are never evaluated.
     while (constraints.hasMoreElements() && evaluation) {
       Constraint con = (Constraint) constraints.nextElement();
       boolean result = con.evaluate();
       evaluation = result;
     }
     return evaluation;
  }

  /**
    * Start a thread that will generate the reults and set the corresponding
    * value when finished.  Assignments are stored directly.
    *
    * @param parser  the parsed rule to run
    */
  private void i_startCheckThread(RuleParser parser) throws DepCheckException
  {
    // if there's no method to call, we just assign the right hand value to
    // the register.
    String product = parser.getProduct();
    String property = parser.getProperty();
    // The check is registered before the value is set or the thread starts, so isFinished() cannot
    // pass while this check is still pending.
    d_results.registerCheck(product, property);
    // Truly substitute the parameters for their real values
    parser.substituteVariables(d_results);

    Method  method = null;
    if ( parser.isAssignment() ) {
      // An assignment stores its value at once and needs no registered function.
      d_results.setValue(product, property, parser.getValue());
      return;
    }

    String  functName = parser.getFunction();
    method = (Method) d_functions.get(functName);
    // Rules are kept for a later pass in i_processRule until their function is registered, so
    // this is not expected to throw.
    if (method == null)
      throw new DepCheckException(functName + " is an unregistered function");
    String[] params = parser.getParameters();

    // create a buffer and print the name of the method and all of the
    // parameters so we can trace them all at once.
    StringWriter msg = new StringWriter();
    PrintWriter pw = new PrintWriter(msg);
    pw.println("Starting check thread with values:");
    pw.println("product : " + product);
    pw.println("property: " + property);
    pw.println("function: " + functName);
    for( int i=0; i<params.length; i++)
      pw.println("arg[" + i + "]  : " + params[i]);
    d_log.trace(new TraceEntry(msg.toString(), TRACE_FUNCTIONS));
    // Finally, create the thread and start it
    new CheckThread(product, property, method, params, d_results).start();
  }

  /**
    * Create an instance of the provided class name and return
    * a reference to the provided function.
    *
    * @param classname  the name of the target class
    * @param methodname the name of the method in the target class
    * @param numArgs    the number of String Arguments required by the method
    * @return the Method pointed to by exact arguments specified
    */
  private Method i_getMethod(String classname,
                             String methodname,
                             int numArgs)
                             throws ClassNotFoundException,
                                    NoSuchMethodException,
                                    InstantiationException,
                                    IllegalAccessException
  {
    // get the class and method and return a handle to that method
    Class targetClass = Class.forName(classname);
    // The tool instance is created only to pass it the toolkit and is then discarded. The method
    // may be static, or the call target may be created elsewhere.
    Class toolInterface = Class.forName("com.ibm.commerce.depchecker.tools.AbstractTool");

    // tools get the toolkit handed to them
    if (toolInterface.isAssignableFrom(targetClass)) {
       ToolInterface tool = (ToolInterface)targetClass.newInstance();
       tool.setToolkit(d_toolkit);
    }

    // reflection failures are left for the caller to report
    Class[] parameterTypes = new Class[numArgs];

    // we want all String parameters
    // no VarArgs allowed.
    for (int i = 0; i < parameterTypes.length; i++) {
      // For numArgs 2 this looks up methodname(String, String); a negative count makes the array
      // allocation throw.
      parameterTypes[i] = new String().getClass();
    }
    return targetClass.getMethod(methodname, parameterTypes);
  }

  private String linesToString(String prefix)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    if (prefix != null && !prefix.equals(""))
      pw.println(prefix);
    pw.println("Lines not processed:");
    for( Enumeration e = d_lines.elements(); e.hasMoreElements(); )
      pw.println((String)e.nextElement());
    return sw.toString();
  }
}
