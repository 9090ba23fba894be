/*
 * A recursive-descent parser that turns a constraint definition into a tree of anonymous
 * Constraint objects. The constructor tokenizes the text once, then parse walks the tokens with
 * d_next through parseOr, parseAnd and parseUnary, one method per precedence level, and rejects
 * any tokens left over. Nothing is looked up while parsing: comparisons resolve their operands
 * through RuleParser.resolve, and names look up the registry, only when evaluate is called, so a
 * definition may name a constraint registered later.
 */
package com.ibm.commerce.depchecker.engine;

import com.ibm.commerce.depchecker.common.NumberTool;

import java.util.Vector;

/**
 * Parses the definition of a #constraint line into a constraint. The grammar:
 * <pre>
 *   definition := and ( "||" and )*
 *   and        := unary ( "&&" unary )*
 *   unary      := "!" unary | "(" definition ")" | operand op operand | name
 *   op         := "==" | "!=" | "&gt;=" | "&lt;=" | "&gt;" | "&lt;"
 *   operand    := $(product.property) | "quoted text" | word
 * </pre>
 * A name alone is another registered constraint. Comparisons of two numbers are numeric; "=="
 * and "!=" of other values compare the text. A $(product.property) whose check ended in an
 * exception makes its comparison false; one not known yet leaves the rule for a later pass.
 */
class ConstraintParser
{
  /**
   * Longer operators are listed before ">" and "<", so tokenize reads ">=" as one token, not ">"
   * and then a stray "=".
   */
  private static final String[] OPERATORS = { "==", "!=", ">=", "<=", ">", "<" };

  private Vector d_tokens;
  /**
   * Index of the next unread token; take advances it, peek does not.
   */
  private int d_next = 0;
  private CheckResults d_results;
  private ConstraintRegistry d_registry;

  private ConstraintParser(String definition, CheckResults results, ConstraintRegistry registry)
  {
    d_tokens = tokenize(definition);
    d_results = results;
    d_registry = registry;
  }

  /**
   * @param definition the definition of the constraint
   * @param results    the results its comparisons read
   * @param registry   the constraints its names refer to
   * @return the constraint
   * @throws DepCheckException when the definition does not follow the grammar
   */
  static Constraint parse(String definition, CheckResults results, ConstraintRegistry registry)
    throws DepCheckException
  {
    try {
      ConstraintParser parser = new ConstraintParser(definition, results, registry);
      Constraint result = parser.parseOr();
      // Tokens left after a complete expression are an error: "a b" parses a as a name and stops
      // at b.
      if (parser.d_next != parser.d_tokens.size())
        throw new IllegalArgumentException("unexpected '" + parser.d_tokens.elementAt(parser.d_next) + "'");
      return result;
    }
    catch (RuntimeException e) {
      // Every syntax error below is a RuntimeException, turned here into a DepCheckException that
      // quotes the whole definition.
      throw new DepCheckException("Invalid constraint definition: " + definition + " (" + e.getMessage() + ")");
    }
  }

  private Constraint parseOr()
  {
    Constraint left = parseAnd();
    while (peek("||")) {
      d_next++;
      // Copied into final locals for the anonymous class; the chain is left-associative, so "a ||
      // b || c" evaluates as (a || b) || c, and || stops at the first true operand.
      final Constraint a = left;
      final Constraint b = parseAnd();
      left = new Constraint() {
        public boolean evaluate() throws DepCheckException {
          return a.evaluate() || b.evaluate();
        }
      };
    }
    return left;
  }

  private Constraint parseAnd()
  {
    // Built from unary terms, so && binds tighter than ||: "a || b && c" is a || (b && c).
    Constraint left = parseUnary();
    while (peek("&&")) {
      d_next++;
      final Constraint a = left;
      final Constraint b = parseUnary();
      left = new Constraint() {
        public boolean evaluate() throws DepCheckException {
          return a.evaluate() && b.evaluate();
        }
      };
    }
    return left;
  }

  private Constraint parseUnary()
  {
    String token = take();
    if (token.equals("!")) {
      // Applies to one unary term, so "! x == y" negates the whole comparison.
      final Constraint a = parseUnary();
      return new Constraint() {
        public boolean evaluate() throws DepCheckException {
          return !a.evaluate();
        }
      };
    }
    if (token.equals("(")) {
      Constraint inner = parseOr();
      if (!take().equals(")"))
        throw new IllegalArgumentException("')' expected");
      return inner;
    }
    // A comparison is recognised by the token after the operand, e.g. $(os.name) followed by ==.
    if (d_next < d_tokens.size() && isOperator((String) d_tokens.elementAt(d_next))) {
      final String left = token;
      final String op = take();
      final String right = take();
      final CheckResults results = d_results;
      return new Constraint() {
        public boolean evaluate() {
          String l = RuleParser.resolve(results, left);
          String r = RuleParser.resolve(results, right);
          // A referenced check that ended in an exception makes the comparison false for every
          // operator, so "!=" is false too.
          if (l == null || r == null)
            return false;
          return compare(l, op, r);
        }
      };
    }
    // Looked up at each evaluation, so registering the name again changes what this term
    // evaluates.
    final String name = token;
    final ConstraintRegistry registry = d_registry;
    return new Constraint() {
      public boolean evaluate() throws DepCheckException {
        // An unknown name throws NullPointerException, which leaves the rule for a later pass.
        return registry.get(name).evaluate();
      }
    };
  }

  private static boolean compare(String l, String op, String r)
  {
    try {
      return NumberTool.compare(l, op, r);
    }
    catch (RuntimeException notNumbers) {
      // Any RuntimeException from NumberTool.compare falls back to exact text comparison for "=="
      // and "!=", and is rethrown for the ordering operators.
      if (op.equals("=="))
        return l.equals(r);
      if (op.equals("!="))
        return !l.equals(r);
      throw notNumbers;
    }
  }

  private boolean peek(String token)
  {
    return d_next < d_tokens.size() && d_tokens.elementAt(d_next).equals(token);
  }

  private String take()
  {
    if (d_next >= d_tokens.size())
      throw new IllegalArgumentException("unexpected end");
    return (String) d_tokens.elementAt(d_next++);
  }

  private static boolean isOperator(String token)
  {
    for (int i = 0; i < OPERATORS.length; i++)
      if (OPERATORS[i].equals(token))
        return true;
    return false;
  }

  /**
   * Splits the definition into tokens: operators, parentheses, quoted texts (kept with their
   * quotes), $(...) references and words.
   */
  private static Vector tokenize(String s)
  {
    // Example: $(os.name) == "Linux" && !x gives $(os.name), ==, "Linux" with its quotes, &&, !
    // and x.
    Vector tokens = new Vector();
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      }
      else if (s.startsWith("&&", i) || s.startsWith("||", i)) {
        tokens.addElement(s.substring(i, i + 2));
        i += 2;
      }
      else if (c == '(' || c == ')') {
        tokens.addElement(String.valueOf(c));
        i++;
      }
      else if (c == '"') {
        int end = s.indexOf('"', i + 1);
        if (end < 0)
          throw new IllegalArgumentException("unterminated quote");
        tokens.addElement(s.substring(i, end + 1));
        i = end + 1;
      }
      else if (s.startsWith("$(", i)) {
        // The reference ends at the first ")", so it cannot itself hold parentheses.
        int end = s.indexOf(')', i);
        if (end < 0)
          throw new IllegalArgumentException("unterminated $(");
        tokens.addElement(s.substring(i, end + 1));
        i = end + 1;
      }
      else {
        String op = null;
        for (int k = 0; k < OPERATORS.length && op == null; k++)
          if (s.startsWith(OPERATORS[k], i))
            op = OPERATORS[k];
        if (op != null) {
          tokens.addElement(op);
          i += op.length();
        }
        else if (c == '!') {
          tokens.addElement("!");
          i++;
        }
        else {
          int start = i;
          // A word stops at white space or at any operator or parenthesis character, so "a==b"
          // needs no spaces.
          while (i < s.length() && !Character.isWhitespace(s.charAt(i))
                 && "()\"!=<>&|".indexOf(s.charAt(i)) < 0)
            i++;
          // Reached for a lone "=", "&" or "|", none of which starts a token.
          if (i == start)
            throw new IllegalArgumentException("unexpected '" + c + "'");
          tokens.addElement(s.substring(start, i));
        }
      }
    }
    return tokens;
  }
}
