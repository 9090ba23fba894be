package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * A <code>BaseExpression</code> that is a Javascript postfix expressions.
 * Parses the following grammar:
 * <pre>
 *
 * PostfixExpression				::= LeftHandSideExpression PostfixOperator    PostfixExpression.1
 * PostfixExpression				::= LeftHandSideExpression                    PostfixExpression.1
 * PostfixOperator					::= '++'                                      PostfixExpression.2
 * PostfixOperator					::= '--'                                      PostfixExpression.3
 *
 * </pre>
 */
public class PostfixExpression
extends BaseExpression
{
  public static final String COPYRIGHT =
      "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$

  /** PostfixExpression expression parse state: Initial state.*/
  private static final int INITIAL = 0;
  /** PostfixExpression expression parse state: Parsing the left hand side
   *  expression. */
  private static final int PARSING_LEFT_SIDE_HAND_EXPRESSION = 1;

  /** Current parse state.*/
  private int iState = INITIAL;

  /** Left hand side expression. */
  private BaseExpression iLeftHandSideExpression = null;
  /** Postfix operator, if applicable.*/
  private Token iPostfixOperator = null;

  
  /**
   * Create a <code>PostfixExpression</code> if the token starts one.
   * 
   * @param token The next token in the program element.
   * @param javaScriptContext The current JavaScript parsing context.
   */
  public static PostfixExpression createPostfixExpression(Token token,
      JavaScriptContext javaScriptContext)
  {
    PostfixExpression postfixExpression = null;

    LeftHandSideExpression leftHandSideExpression =
        LeftHandSideExpression.createLeftHandSideExpression(token, javaScriptContext);

    if (leftHandSideExpression != null)
    {
      postfixExpression = new PostfixExpression(leftHandSideExpression, javaScriptContext);
    }

    return postfixExpression;
  }


  /**
   * Creates an new <code>PostfixExpression</code> from a
   * <code>LeftHandSideExpression</code>.
   * 
   * @param leftHandSideExpression Left hand side expression already parsed.
   * @param javaScriptContext The current JavaScript parsing context.
   */
  public PostfixExpression(
      LeftHandSideExpression leftHandSideExpression, JavaScriptContext javaScriptContext)
  {
    iLeftHandSideExpression = leftHandSideExpression;
    iJavaScriptContext = javaScriptContext;
  }


  @Override
  public int getParseAction(Token token, Token previousToken, Token nextToken)
  {
    // Action 4 is returned for any state other than the two handled below.
    int returnValue = ACTION_ERROR;

    switch(iState)
    {
      case INITIAL:
        // PostfixExpression : LeftHandSideExpression
        // PostfixExpression : LeftHandSideExpression PostfixOperator
        iState = PARSING_LEFT_SIDE_HAND_EXPRESSION;
        // The first call always shifts the already parsed left hand side, whatever the token.
        iShiftElement = iLeftHandSideExpression;
        returnValue = ACTION_SHIFT;
        break;

      case PARSING_LEFT_SIDE_HAND_EXPRESSION:
        // PostfixExpression : LeftHandSideExpression
        iErrorReported = iLeftHandSideExpression.iErrorReported;
        // The left hand side is collapsed into its simplest form before the postfix operator is
        // checked.
        iLeftHandSideExpression = iLeftHandSideExpression.collapse(this);
        returnValue = ACTION_EXTRACT_SHIFT_ELEMENT;

        if (token != null)
        {
          // A postfix token on a new line indicates an ASI. Not a postfix
          // operator.
          if (previousToken.iTokenType != Token.LINE_TERMINATOR &&
              (token.iTokenType == Token.INCREMENT ||
                  token.iTokenType == Token.DECREMENT))
          {
            // PostfixExpression : LeftHandSideExpression PostfixOperator
            iPostfixOperator = token;
            // Action 3 consumes the operator and ends this element; action 2 leaves the token for
            // the enclosing element.
            returnValue = ACTION_FLUSH;
          }
        }
        break;
    }

    return returnValue;
  }


  @Override
  public BaseExpression collapse(ProgramElement parentProgramElement)
  {
    BaseExpression reducedExpression = super.collapse(parentProgramElement);

    // Without an operator this node is dropped and its left hand side returned in its place, so
    // most postfix expressions never remain in the tree.
    if (iLeftHandSideExpression != null && iPostfixOperator == null)
    {
      reducedExpression = iLeftHandSideExpression;

      // The left hand side expression replaces this expression, so attach it
      // to the parent program element.
      reducedExpression.iParentProgramElement = parentProgramElement;
    }
    return reducedExpression;
  }


  @Override
  public void dump()
  {
    System.out.println("Postfix Expression:"); //$NON-NLS-1$
    System.out.println("\tpostfix operator: " + iPostfixOperator); //$NON-NLS-1$
    iLeftHandSideExpression.dump();
  }


  @Override
  public void write(Writer out, int indentLevel)
      throws IOException
  {
    if (iLeftHandSideExpression != null)
    {
      iLeftHandSideExpression.write(out, indentLevel);
    }
    if (iPostfixOperator != null)
    {
      out.write(iPostfixOperator.iToken);
    }
  }


  @Override
  public BaseExpression getReferenceBaseExpression()
  {
    BaseExpression referenceBaseExpression = null;

    // An expression with "++" or "--" is a value, not a reference, so it has no reference base and
    // ignores attempts to set one.
    if (iPostfixOperator == null)
    {
      referenceBaseExpression = iLeftHandSideExpression;
    }

    return referenceBaseExpression;
  }


  @Override
  public void setReferenceBaseExpression(BaseExpression baseExpression)
  {
    if (iPostfixOperator == null)
    {
      iLeftHandSideExpression = baseExpression;
    }
  }


  @Override
  public String getReferencedName()
  {
    String referencedName = null;

    if (iPostfixOperator == null && iLeftHandSideExpression != null)
    {
      referencedName = iLeftHandSideExpression.getReferencedName();
    }

    return referencedName;
  }


  @Override
  public String getName()
  {
    String name = null;

    if (iPostfixOperator == null && iLeftHandSideExpression != null)
    {
      name = iLeftHandSideExpression.getName();
    }

    return name;
  }


  @Override
  protected void findProgramElements(IProgramElementMatcher matcher,
      List<ProgramElement> programElements)
  {
    if (iLeftHandSideExpression != null)
    {
      iLeftHandSideExpression.findProgramElements(matcher, programElements);
    }
    super.findProgramElements(matcher, programElements);
  }
  
  
  @Override
  public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
  {
    // There is only one child, so any replacement swaps the left hand side without checking that
    // oldChild is it.
    iLeftHandSideExpression = (BaseExpression)newChild;
    oldChild.iParentProgramElement = null;

    if (newChild != null)
    {
      newChild.iParentProgramElement = this;
    }
    else if (iParentProgramElement != null)
    {
      // Remove the reference to the nullified postfix expression from its
      // parent.
      iParentProgramElement.replaceChild(this, null);
    }
  }
  
  
  @Override
  public void resolveTypes()
  {
    if (iLeftHandSideExpression != null)
    {
      iLeftHandSideExpression.resolveTypes();
    }

    if (iPostfixOperator != null)
    {
      // With an operator the result is always a number, whatever the left hand side's types are.
      addExpressionType(getPrimitiveTypeInfo("number"));  //$NON-NLS-1$
    }
  }


  @Override
  public boolean equals(Object o)
  {
    boolean b = super.equals(o);

    if (!b && o != null && o.getClass() == getClass())
    {
      PostfixExpression comparedObject = (PostfixExpression)o;

      // Same reference, including both null, counts as equal; a null here with a non-null on the
      // other side leaves b false.
      if (iLeftHandSideExpression == comparedObject.iLeftHandSideExpression)
      {
        b = true;
      }
      else if (iLeftHandSideExpression != null)
      {
        b = iLeftHandSideExpression.equals(comparedObject.iLeftHandSideExpression);
      }

      if (b)
      {
        b = false;

        if (iPostfixOperator == comparedObject.iPostfixOperator)
        {
          b = true;
        }
        else if (iPostfixOperator != null)
        {
          b = iPostfixOperator.equals(comparedObject.iPostfixOperator);
        }
      }
    }

    return b;
  }
}
