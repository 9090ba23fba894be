/*
 * Each instance holds one parsed rule: the constructor splits the line at the first "=", the names
 * on the left become product, constraint names and property, and the right side becomes either a
 * function with parameters or a plain value. References stay as text at first; implicitConstraints
 * makes one check per reference, and once those hold without throwing, substituteVariables
 * replaces the references in place. resolve is also used by ConstraintParser to read comparison
 * operands.
 */
package com.ibm.commerce.depchecker.engine;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Parses a rule of the control file. The grammar:
 * <pre>
 *   rule  := product "." ( constraint "." )* property "=" ( function "(" args ")" | value )
 *   args  := ( arg ( "," arg )* )?
 * </pre>
 * An argument or value is a "quoted text" or the plain text up to the next comma; either may
 * hold $(product.property), which stands for the value another check found. Every such reference
 * is an implicit constraint of the rule: the rule waits until that check is finished, and cannot
 * run when it ended in an exception.
 */
class RuleParser
{
  private String d_product;
  private String d_property;
  private Vector d_constraints = new Vector();
  private String d_function = null;
  private String d_value = null;
  /**
   * Empty rather than null for assignments, so getParameters never returns null.
   */
  private String[] d_parameters = new String[0];

  /**
   * @param line the rule
   * @throws IllegalArgumentException when the rule does not follow the grammar
   */
  RuleParser(String line)
  {
    // Only the first "=" splits the line, so a value may itself contain "=".
    int eq = line.indexOf('=');
    if (eq < 0)
      throw new IllegalArgumentException("'=' expected: " + line);
    // Example: db2.hasJava.version = getVersion("x", $(os.name)) gives product db2, constraint
    // hasJava and property version.
    String[] names = line.substring(0, eq).trim().split("\\.");
    // Also reached for "a.", because split drops the trailing empty name.
    if (names.length < 2)
      throw new IllegalArgumentException("product.property expected: " + line);
    d_product = names[0].trim();
    d_property = names[names.length - 1].trim();
    for (int i = 1; i < names.length - 1; i++)
      d_constraints.addElement(names[i].trim());

    String rhs = line.substring(eq + 1).trim();
    int open = rhs.indexOf('(');
    // A call needs an identifier, a "(" after it and ")" as the last character; a quoted text, a
    // $( reference or text such as "a b(1)" is kept as a value.
    if (!rhs.startsWith("\"") && !rhs.startsWith("$(") && open > 0 && rhs.endsWith(")")
        && rhs.substring(0, open).trim().matches("[A-Za-z_][A-Za-z0-9_]*")) {
      d_function = rhs.substring(0, open).trim();
      // The arguments are everything between the first "(" and the last character, here "x" and
      // $(os.name).
      d_parameters = splitArguments(rhs.substring(open + 1, rhs.length() - 1));
    }
    else {
      d_value = unquote(rhs);
    }
  }

  String getProduct()
  {
    return d_product;
  }

  String getProperty()
  {
    return d_property;
  }

  /** @return the names of the constraints the rule names */
  Enumeration constraints()
  {
    return d_constraints.elements();
  }

  /**
   * @return a constraint for every $(product.property) of the rule: it holds when that check
   *         found a value, fails when it ended in an exception, and throws NullPointerException
   *         while it is not finished
   */
  Enumeration implicitConstraints(final CheckResults results)
  {
    Vector result = new Vector();
    Vector texts = new Vector();
    if (d_value != null)
      texts.addElement(d_value);
    for (int i = 0; i < d_parameters.length; i++)
      texts.addElement(d_parameters[i]);
    for (Enumeration e = texts.elements(); e.hasMoreElements(); ) {
      String text = (String) e.nextElement();
      int start = text.indexOf("$(");
      while (start >= 0) {
        int end = text.indexOf(')', start);
        // An unterminated "$(" ends the scan and stays plain text.
        if (end < 0)
          break;
        // Each occurrence gets its own constraint, even when the same reference appears twice.
        final String reference = text.substring(start, end + 1);
        result.addElement(new Constraint() {
          public boolean evaluate() {
            return resolve(results, reference) != null;
          }
        });
        start = text.indexOf("$(", end);
      }
    }
    return result.elements();
  }

  /**
   * Replaces every $(product.property) of the value and the parameters by the value found.
   */
  void substituteVariables(CheckResults results)
  {
    // resolve's NullPointerException for an unfinished check propagates out of here, so the
    // implicit constraints must hold first.
    if (d_value != null)
      d_value = substitute(results, d_value);
    for (int i = 0; i < d_parameters.length; i++)
      d_parameters[i] = substitute(results, d_parameters[i]);
  }

  /** @return whether the rule assigns a value instead of calling a function */
  boolean isAssignment()
  {
    return d_function == null;
  }

  String getValue()
  {
    return d_value;
  }

  String getFunction()
  {
    return d_function;
  }

  String[] getParameters()
  {
    return d_parameters;
  }

  /**
   * Resolves an operand: a $(product.property) to the text of the value found, a quoted text to
   * its content, any other text to itself.
   *
   * @return the text, or null when the referenced check ended in an exception
   * @throws NullPointerException when the referenced check is not finished
   */
  static String resolve(CheckResults results, String operand)
  {
    if (!(operand.startsWith("$(") && operand.endsWith(")")))
      return unquote(operand);
    // The reference is split at its first dot: "$( a.b.c )" gives product a and property b.c.
    String reference = operand.substring(2, operand.length() - 1).trim();
    int dot = reference.indexOf('.');
    if (dot < 0)
      throw new IllegalArgumentException("product.property expected: " + operand);
    String product = reference.substring(0, dot);
    String property = reference.substring(dot + 1);
    Properties values = results.getProductProperties(product);
    // A value found wins over an exception stored for the same property.
    if (values != null && values.get(property) != null)
      return values.get(property).toString();
    Hashtable exceptions = results.getProductExceptions(product);
    if (exceptions != null && exceptions.get(property) != null)
      return null;
    throw new NullPointerException(reference + " is not known yet");
  }

  private static String substitute(CheckResults results, String text)
  {
    StringBuffer sb = new StringBuffer();
    int pos = 0;
    int start = text.indexOf("$(");
    while (start >= 0) {
      int end = text.indexOf(')', start);
      if (end < 0)
        break;
      sb.append(text.substring(pos, start));
      String value = resolve(results, text.substring(start, end + 1));
      // A check that ended in an exception is replaced by nothing: "v$(db.ver)-x" gives "v8.1-x"
      // when db.ver is 8.1, and "v-x" when that check failed.
      sb.append(value == null ? "" : value);
      pos = end + 1;
      start = text.indexOf("$(", pos);
    }
    sb.append(text.substring(pos));
    return sb.toString();
  }

  private static String unquote(String text)
  {
    text = text.trim();
    // A single quote character is too short to count as quoted and is returned as it is.
    if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\""))
      return text.substring(1, text.length() - 1);
    return text;
  }

  private static String[] splitArguments(String args)
  {
    Vector result = new Vector();
    if (args.trim().length() == 0)
      return new String[0];
    StringBuffer current = new StringBuffer();
    boolean quoted = false;
    for (int i = 0; i < args.length(); i++) {
      char c = args.charAt(i);
      // The quote itself is still appended and stripped later by unquote, so "\"a,b\", c" splits
      // into a,b and c.
      if (c == '"')
        quoted = !quoted;
      if (c == ',' && !quoted) {
        result.addElement(unquote(current.toString()));
        current.setLength(0);
      }
      else {
        current.append(c);
      }
    }
    if (quoted)
      throw new IllegalArgumentException("unterminated quote: " + args);
    // The last argument is added after the loop, so "a," gives "a" and an empty argument.
    result.addElement(unquote(current.toString()));
    String[] array = new String[result.size()];
    result.copyInto(array);
    return array;
  }
}
