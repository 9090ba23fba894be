package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

/**
 * A <code>BaseExpression</code> that is a literal value.  Parses the following
 * grammar:
 * <pre>
 *
 * PrimaryExpression				::= 'this'                                    PrimaryExpression.1
 *
 * (is implemented by a sub-class of PrimaryExpression)
 *
 * PrimaryExpression				::= '(' Expression ')'                        PrimaryExpression.2
 *
 * (is implemented by GroupExpression)
 *
 * PrimaryExpression				::= NullLiteral                               PrimaryExpression.3
 * PrimaryExpression				::= BooleanLiteral                            PrimaryExpression.4
 * PrimaryExpression				::= NumericLiteral                            PrimaryExpression.5
 * PrimaryExpression				::= StringLiteral                             PrimaryExpression.6
 *
 * PrimaryExpression				::= UndefinedLiteral                          PrimaryExpression.7
 *
 * (is implemented by a sub-class of PrimaryExpression)
 *
 * PrimaryExpression				::= ObjectLiteral                             PrimaryExpression.8
 * PrimaryExpression				::= ArrayLiteral                              PrimaryExpression.9
 *
 * PrimaryExpression				::= Identifier                                PrimaryExpression.11
 *
 * (is implemented by Identifier)
 *
 * </pre>
 */
public abstract class PrimaryExpression
extends BaseExpression
{
  public static final String COPYRIGHT =
      "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$


  /**
   * Create a <code>PrimaryExpression</code> if the token starts one.
   * 
   * @param token The next token in the program element.
   * @param javaScriptContext The current JavaScript parsing context.
   * @return A new primary expression,
   * or <code>null</code> if <code>token</code> does not start one.
   */
  public static PrimaryExpression createPrimaryExpression(Token token,
      JavaScriptContext javaScriptContext)
  {
    PrimaryExpression primaryExpression = null;

    if (token != null)
    {
      // Tokens that start no primary expression fall through and produce null, which callers treat
      // as "not a primary expression".
      switch (token.iTokenType)
      {
        case Token.KEYWORD_THIS:
          primaryExpression = new This(token, javaScriptContext);
          break;

        case Token.KEYWORD_GLOBAL:
          primaryExpression = new Global(token, javaScriptContext);
          break;

        case Token.KEYWORD_SUPER:
          primaryExpression = new Super(token, javaScriptContext);
          break;

        case Token.OPEN_PAREN:
          primaryExpression = new GroupExpression(token, javaScriptContext);
          break;

        case Token.KEYWORD_NULL:
          primaryExpression = new NullLiteral(token, javaScriptContext);
          break;

        case Token.KEYWORD_FALSE:
        // Token types 1011 and 1027 both produce a BooleanLiteral.
        case Token.KEYWORD_TRUE:
          primaryExpression = new BooleanLiteral(token, javaScriptContext);
          break;

        // Numeric and string literal token types 3 and 4 are the same types that ObjectLiteral
        // accepts as property names.
        case Token.NUMERIC_LITERAL:
          primaryExpression = new NumericLiteral(token, javaScriptContext);
          break;

        case Token.STRING_LITERAL:
          primaryExpression = new StringLiteral(token, javaScriptContext);
          break;

        case Token.KEYWORD_UNDEFINED:
          primaryExpression = new UndefinedLiteral(token, javaScriptContext);
          break;

        // Token type 101 is also in getFlushAction's context-ending set, so an opening brace that
        // cannot start an object here ends the element being flushed.
        case Token.OPEN_BRACE:
          primaryExpression = new ObjectLiteral(token, javaScriptContext);
          break;

        case Token.OPEN_BRACKET:
          primaryExpression = new ArrayLiteral(token, javaScriptContext);
          break;

        case Token.IDENTIFIER:
          primaryExpression = new Identifier(token, javaScriptContext);
          break;
      }
    }

    return primaryExpression;
  }
}
