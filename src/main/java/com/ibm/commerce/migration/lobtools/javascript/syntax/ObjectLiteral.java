package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A <code>PrimaryExpression</code> that is an object literal.  Parses the
 * following grammar:
 * <pre>
 *
 * ObjectLiteral                    ::= '{'                         ObjectLiteral.1
 * ObjectLiteral                    ::= PropertyNameAndValueList '}' ObjectLiteral.2
 * PropertyNameAndValueList         ::= PropertyName ':' AssignmentExpression ObjectLiteral.3
 * PropertyNameAndValueList         ::= PropertyNameAndValueList ',' PropertyName
 *                          ':' AssignmentExpression           ObjectLiteral.4
 *
 * </pre>
 */
public class ObjectLiteral
extends PrimaryExpression
{
  public static final String COPYRIGHT =
      "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$

  /** Object literal parse state: Initial state.*/
  private static final int INITIAL = 0;
  /** Object literal parse state: Expecting the first property name, after the
   *  left brace.*/
  private static final int EXPECTING_FIRST_PROPERTY_NAME = 1;
  /** Object literal parse state: Expecting the colon following the property
   * name.*/
  private static final int EXPECTING_COLON = 2;
  /** Object literal parse state: Expecting the property value.*/
  private static final int EXPECTING_PROPERTY_VALUE = 4;
  /** Object literal parse state: Parsing a property value.*/
  private static final int PARSING_PROPERTY_VALUE = 5;
  /** Object literal parse state: Expecting a property name, following a comma.*/
  private static final int EXPECTING_PROPERTY_NAME = 6;

  /** Current parse state.*/
  private int iState = INITIAL;

  /** Left brace that starts the object literal.*/
  private Token iOpenBrace = null;
  /** List of property name tokens.*/
  private List<Token> iPropertyNameList = new ArrayList<Token>();
  /** Property value expression fragment.*/
  private AssignmentExpression iAssignmentExpression = null;
  /** List of property value expressions.*/
  private List<BaseExpression> iPropertyValueList = new ArrayList<BaseExpression>();
  /** Right brace that ends the object literal.*/
  private Token iCloseBrace = null;

  /** Fake type to describe the object literal.*/
  private JavaScriptTypeInfo iObjectType = null;

  
  /**
   * Creates an new <code>ObjectLiteral</code>.
   * 
   * @param openBrace Left brace that starts the object literal.
   * @param javaScriptContext The current JavaScript parsing context.
   */
  public ObjectLiteral(Token openBrace, JavaScriptContext javaScriptContext)
  {
    // The brace passed in is kept even though INITIAL also records the first token it sees, so the
    // object has a start token before parsing begins.
    iOpenBrace = openBrace;
    iJavaScriptContext = javaScriptContext;

    // Every object literal registers its own object type with the application, and each property
    // name parsed below becomes an instance variable of that type.
    iObjectType = javaScriptContext.iApplication.addObjectType();
  }


  @Override
  public int getParseAction(Token token, Token previousToken, Token nextToken)
  {
    // Defaults to 4, the same action getFlushAction returns for a null token, so a null token ends
    // this element after the end of input is reported.
    int returnValue = ACTION_ERROR;

    if (token != null)
    {
      int tokenType = token.iTokenType;

      switch(iState)
      {
        case INITIAL:
          iOpenBrace = token;
          returnValue = ACTION_DISCARD;
          iState = EXPECTING_FIRST_PROPERTY_NAME;
          break;


        // ObjectLiteral :	{
        // ObjectLiteral :	{ PropertyNameAndValueList }
        //
        case EXPECTING_FIRST_PROPERTY_NAME:
          // Token type 102 is the closing brace accepted by getFlushAction as a context end; here
          // it closes an empty literal "{}" and returns 3, leaving the name and value lists empty.
          if (tokenType == 102)
          {
            iErrorReported = false;

            iCloseBrace = token;
            returnValue = ACTION_FLUSH;
          }

          // PropertyNameAndValueList : PropertyName
          //
          else if (tokenType == 2 ||
              tokenType == 4 ||
              tokenType == 3)
          {
            iErrorReported = false;

            iPropertyNameList.add(token);
            // The name is registered from its normalized value, while write and dump use the raw
            // token text, so the type sees the same key whatever form the source used.
            iObjectType.addInstanceVariable(token.iNormalizedValue.toString());
            iState = EXPECTING_COLON;
            returnValue = ACTION_DISCARD;
          }
          else
          {
            if (!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token, "expectingToken",  //$NON-NLS-1$
                  "}"); //$NON-NLS-1$
              iErrorReported = true;
            }
            // A single error is logged per run of bad tokens; iErrorReported is cleared by the
            // next accepted token, so recovery can report again later.
            returnValue = getFlushAction(token, previousToken);
          }
          break;
          

        case EXPECTING_COLON:
          if (tokenType == 136)
          {
            iErrorReported = false;
            iState = EXPECTING_PROPERTY_VALUE;
            returnValue = ACTION_DISCARD;
          }
          else
          {
            if (!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token, "expectingToken",  //$NON-NLS-1$
                  ":"); //$NON-NLS-1$
              iErrorReported = true;
            }
            returnValue = getFlushAction(token, previousToken);
          }
          break;


        case EXPECTING_PROPERTY_VALUE:
          // Returns null when the token cannot start an assignment expression, which is the only
          // case handled as an error here.
          iAssignmentExpression = 
              AssignmentExpression.createAssignmentExpression(token, nextToken,
                  iJavaScriptContext);

          if (iAssignmentExpression != null)
          {
            iErrorReported = false;
            iState = PARSING_PROPERTY_VALUE;
            // Action 1 asks the parser to shift the new value expression; control comes back in
            // PARSING_PROPERTY_VALUE with the token that follows the value.
            iShiftElement = iAssignmentExpression;
            returnValue = ACTION_SHIFT;
          }
          else
          {
            if (!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
              iErrorReported = true;
            }
            returnValue = getFlushAction(token, previousToken);
          }
          break;


        case PARSING_PROPERTY_VALUE:
          // PropertyNameAndValueList : PropertyName
          //
          if (iAssignmentExpression != null)
          {
            // The value's error flag is inherited so an error already logged inside the value does
            // not produce a second one for the same token.
            iErrorReported = iAssignmentExpression.iErrorReported;
            // Values are appended in step with iPropertyNameList, so index i in both lists always
            // refers to the same property; every method below relies on that pairing.
            iPropertyValueList.add(iAssignmentExpression.collapse(this));
            iAssignmentExpression = null;
          }

          // PropertyNameAndValueList : PropertyNameAndValueList ","
          //
          if (tokenType == 109)
          {
            // Only a comma returns to expecting a name, so a trailing comma before the brace is
            // reported as an unexpected token.
            iErrorReported = false;
            iState = EXPECTING_PROPERTY_NAME;
            returnValue = ACTION_DISCARD;
          }
          // ObjectLiteral :	{ PropertyNameAndValueList }
          //
          else if (tokenType == 102)
          {
            iErrorReported = false;

            iCloseBrace = token;
            returnValue = ACTION_FLUSH;
          }
          else
          {
            if (!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token, "expectingToken",  //$NON-NLS-1$
                  "}"); //$NON-NLS-1$
              iErrorReported = true;
            }
            returnValue = getFlushAction(token, previousToken);
          }
          break;


        case EXPECTING_PROPERTY_NAME:
          // PropertyNameAndValueList : PropertyNameAndValueList ',' PropertyName
          //                                     ':' AssignmentExpression
          if (tokenType == 2 ||
              tokenType == 4 ||
              tokenType == 3)
          {
            iErrorReported = false;

            iPropertyNameList.add(token);
            iObjectType.addInstanceVariable(token.iNormalizedValue.toString());
            iState = EXPECTING_COLON;
            returnValue = ACTION_DISCARD;
          }
          else
          {
            if (!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
              iErrorReported = true;
            }
            returnValue = getFlushAction(token, previousToken);
          }
          break;
      }
    }
    else
    {
      if (!iErrorReported)
      {
        iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
        iErrorReported = true;
      }
    }

    return returnValue;
  }


  @Override
  public void dump()
  {
    System.out.println("Object literal:"); //$NON-NLS-1$
    System.out.println("\topen brace: " + iOpenBrace); //$NON-NLS-1$
    System.out.println("\tclose brace: " + iCloseBrace); //$NON-NLS-1$
    System.out.println("\tProperty name list:"); //$NON-NLS-1$
    for (int i = 0; i < iPropertyNameList.size(); i++)
    {
      System.out.println(iPropertyNameList.get(i));
    }
    System.out.println("\tProperty value list:"); //$NON-NLS-1$
    for (int i = 0; i < iPropertyValueList.size(); i++)
    {
      // Indexes the name list by the value list's size, which relies on the two lists having equal
      // length up to this index.
      System.out.println(iPropertyNameList.get(i).iToken + ":"); //$NON-NLS-1$
      iPropertyValueList.get(i).dump();
    }
  }

  
  @Override
  public void write(Writer out, int indentLevel)
      throws IOException
  {
    // An empty literal is written inline as "{}"; otherwise each property goes on its own line one
    // indent deeper, separated by ",\n".
    if (iPropertyNameList.size() != 0)
    {
      Set<JavaScriptTypeInfo> targetTypes = getExpressionTypes();

      out.write("{\n"); //$NON-NLS-1$

      for (int i = 0; i < iPropertyNameList.size(); i++)
      {
        if (i != 0)
        {
          out.write(",\n"); //$NON-NLS-1$
        }

        writeIndent(out, indentLevel + 1);

        String resolvedName = iPropertyNameList.get(i).iToken;

        // Only identifier names (token type 2) are renamed; string and numeric property names are
        // written exactly as parsed.
        if (iPropertyNameList.get(i).iTokenType == Token.IDENTIFIER &&
            targetTypes != null)
        {
          // Use the first type that resolves the name to a different target name
          for (JavaScriptTypeInfo objectType : targetTypes)
          {
            // Each candidate type receives the name left by the previous type, and the loop stops
            // at the first type that changes it; for names {a} and types T1, T2, if T1 keeps "a"
            // and T2 maps it to "b", "b" is written.
            resolvedName = objectType.resolveTargetName(resolvedName);
            if (!resolvedName.equals(iPropertyNameList.get(i).iToken))
            {
              break;
            }
          }
        }
        out.write(resolvedName);

        out.write(": "); //$NON-NLS-1$

        iPropertyValueList.get(i).write(out, indentLevel + 1);
      }

      out.write("\n"); //$NON-NLS-1$

      writeIndent(out, indentLevel);
      out.write("}"); //$NON-NLS-1$
    }
    else
    {
      out.write("{}"); //$NON-NLS-1$
    }
  }
  
  
  @Override
  protected void findProgramElements(IProgramElementMatcher matcher,
      List<ProgramElement> programElements)
  {
    for (int i = 0; i < iPropertyValueList.size(); i++)
    {
      iPropertyValueList.get(i).findProgramElements(matcher, programElements);
    }

    super.findProgramElements(matcher, programElements);
  }
  
  
  @Override
  public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
  {
    // A missing child gives index -1, which makes remove or set throw; callers must pass a current
    // value.
    int index = iPropertyValueList.indexOf(oldChild);

    if (newChild == null)
    {
      // Removing a value also removes its name at the same index to keep the two lists paired.
      iPropertyValueList.remove(index);
      iPropertyNameList.remove(index);
    }
    else
    {
      iPropertyValueList.set(index, (BaseExpression)newChild);
    }
    oldChild.iParentProgramElement = null;

    if (newChild != null)
    {
      newChild.iParentProgramElement = this;
    }
  }
  

  @Override
  public void resolveTypes()
  {
    // Identify object instance variables
    for (int i = 0; i < iPropertyValueList.size(); i++)
    {
      String propertyName = iPropertyNameList.get(i).iNormalizedValue.toString();

      BaseExpression propertyExpression = iPropertyValueList.get(i);
      // Each value is resolved before its types are read, so the instance variable gets the
      // value's resolved types.
      propertyExpression.resolveTypes();

      iObjectType.addInstanceVariableTypes(propertyName, propertyExpression.getExpressionTypes());

        // Add the target types of the object instance variable to the
        // property expression.
      propertyExpression.addTargetExpressionTypes(iObjectType.getInstanceVariableTargetTypes(propertyName));
    }

    // The literal's own expression type is the object type built from its properties.
    addExpressionType(iObjectType);
  }


  @Override
  public boolean equals(Object o)
  {
    // A property-by-property comparison is only made when the superclass comparison fails and the
    // classes match exactly.
    boolean b = super.equals(o);

    if (!b && o != null && o.getClass() == getClass())
    {
      ObjectLiteral comparedObject = (ObjectLiteral)o;

      b = (iPropertyNameList.size() == comparedObject.iPropertyNameList.size());
      for (int i = 0; b && (i < iPropertyNameList.size()); i++)
      {
        b = iPropertyNameList.get(i).equals(comparedObject.iPropertyNameList.get(i));
        b = (b ? iPropertyValueList.get(i).equals(comparedObject.iPropertyValueList.get(i)) : false);
      }
    }

    return b;
  }


  /**
   * Retrieve the expression associated with a property name.
   * 
   * @param propertyName Java Script property name.
   * @return Expression associated with the property name, or <code>null</code> if
   * a property with the specified name does not exist.
   */
  public BaseExpression getPropertyValue(String propertyName)
  {
    BaseExpression propertyValue = null;

    for (int i = 0; i < iPropertyNameList.size(); i++)
    {
      // Matches on the normalized value; with duplicate names the first matching property wins.
      if (propertyName.equals(iPropertyNameList.get(i).iNormalizedValue.toString()))
      {
        propertyValue = iPropertyValueList.get(i);
        break;
      }
    }

    return propertyValue;
  }
}
