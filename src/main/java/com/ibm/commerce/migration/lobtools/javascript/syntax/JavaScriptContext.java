package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.ErrorHandler;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides lookup capability for JavaScript file being parsed.
 */
public class JavaScriptContext
{
  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";
  
  
  public IApplication iApplication;
  private JavaScriptTypeInfo iClassTypeInfo; // references the ClassTypeInfo being parsed.
  private ErrorHandler iErrorHandler;
  private List<IBreakableStatement> iActiveBreakableStatements;
  private List<IContinuableStatement> iActiveContinuableStatements;
  private List<BaseExpression> iActiveWithExpressions;
  private JavaScriptMethodInfo iMethodInfo = null; // references the method being parsed from the classTypeInfo.
  
  public JavaScriptContext iParentContext = null; // The parent context in which this context is nested.
  /**
   * When locked, references are not added to the transpose list until resolution occurs.
   */
  private boolean iTransposeLocked = false; // stops adding reference until resolution occurs
  
  public JavaScriptContext(IApplication application, JavaScriptTypeInfo aClassTypeInfo, JavaScriptMethodInfo aMethodInfo,
                           ErrorHandler aErrorHandler, boolean aTransposeLocked)
  {
    iApplication = application;
    iClassTypeInfo = aClassTypeInfo;
    iErrorHandler = aErrorHandler;
    iMethodInfo = aMethodInfo;
    iTransposeLocked = aTransposeLocked;
  }
  
  /**
   * This constructor creates and sets up the JavaScriptContext for a 
   * nested context.
   */
  public JavaScriptContext(JavaScriptContext parentContext)
  {
    iParentContext = parentContext;
    iApplication = parentContext.iApplication;
    iErrorHandler = parentContext.iErrorHandler;
    iClassTypeInfo = parentContext.iClassTypeInfo;
  }
  
  /**
   * Creates the MethodInfo for the supplied method name.
   * 
   * If the method name is null then a nested function is
   * being parsed.  In this circumstance a dummy ClassTypeInfo is 
   * created as the parent.
   * 
   * @param String methodName null equals nested function.
   */
  public void createMethodInfo(String methodName)
  {
    // A nested function gets its own placeholder class named after the outer class with
    // "::NestedFunction", so its methods do not join the real class.
    if ( methodName == null)
    {
      iClassTypeInfo = new JavaScriptTypeInfo(iApplication, null);
      iClassTypeInfo.setIdentifier(iParentContext.iClassTypeInfo.getIdentifier()+"::NestedFunction");
    }
    
    iMethodInfo = iClassTypeInfo.addMethod(methodName != null ? methodName : "NestedFunction");
  }
  
  /**
   * This method releases the resources not required after parsing.
   */
  public void releaseParsingResources()
  {
    // After this, getErrorHandler returns null, so parsing must not continue with this context.
    iErrorHandler = null;
  }
  
  public ErrorHandler getErrorHandler()
  {
    return iErrorHandler;
  }
  
  /**
   * This method adds the specified variable token to either the method local 
   * variables list or the class instance vars list depending on the context
   * of where the variable is declared.
   */
  public void addVariable(Token aVariableToken)
  {
    // Inside a method the name becomes a local; at class level it becomes an instance variable;
    // with neither it is dropped.
    if(iMethodInfo != null)
    {
      iMethodInfo.addVariable(aVariableToken.iToken);
    }
    else if(iClassTypeInfo != null)
    {
      iClassTypeInfo.addInstanceVariable(aVariableToken.iToken);
    }
  }
  
  /**
   * This method adds the specified breakableStatement to the List of active
   * breakable statements.  Only statements that are in active called code 
   * contexts should be added to the List. Any statement that is not in an
   * active context will not contain a reference to it's target breaks.
   * @param aBreakableStatement : The breakable statement to add to the active breakable statements list.
   */
  public void addActiveBreakableStatement(IBreakableStatement aBreakableStatement)
  {
    // The active lists act as stacks: push on entering a statement and pop on leaving, in matching
    // order.
    if(iActiveBreakableStatements == null)
    {
      iActiveBreakableStatements = new ArrayList<IBreakableStatement>(1);
    }
      
    iActiveBreakableStatements.add(aBreakableStatement);
  }

  /**
   * This method removes the breakableStatement that is currently at the 
   * end of the list of active breakable statements.  Only statements that 
   * are in active called code contexts should be in the List. Any statement 
   * that is not in an active context will not contain a reference to its 
   * target breaks.
   */
  public void removeActiveBreakableStatement()
  {
    if(iActiveBreakableStatements != null)
    {
      // Throws if called more times than statements were added, since the list would be empty.
      iActiveBreakableStatements.remove((iActiveBreakableStatements.size() - 1));
    }
  }
  
  /**
   * This method adds the specified continuableStatement to the List of active
   * continuable statements.  Only statements that are in active called code 
   * contexts should be added to the List. Any statement that is not in an
   * active context will not contain a reference to its target continues.
   * @param IContinuableStatement : The continuable statement to add to the 
   *                                active continuable statements list.
   */
  public void addActiveContinuableStatement(IContinuableStatement aContinuableStatement)
  {
    if(iActiveContinuableStatements == null)
    {
      iActiveContinuableStatements = new ArrayList<IContinuableStatement>(1);
    }
      
    iActiveContinuableStatements.add(aContinuableStatement);
  }

  /**
   * This method removes the continuableStatement that is currently at the 
   * end of the list of active continuable statements.  Only statements that 
   * are in active called code contexts should be in the List. Any statement 
   * that is not in an active context will not contain a reference to it's 
   * target continues.
   */
  public void removeActiveContinuableStatement()
  {
    if(iActiveContinuableStatements != null)
    {
      iActiveContinuableStatements.remove((iActiveContinuableStatements.size() - 1));
    }
  }

  /**
   * This method returns the active breakable statement associated with the supplied
   * label.  If no active statement has the label null is returned.  If no label is
   * supplied the most recently added active breakable statement is returned.
   * @return IBreakableStatement: The active breakable statement associated with the 
   * supplied label or null if no breakable statement exists.
   */
  public IBreakableStatement getBreakableStatement(String label)
  {
    IBreakableStatement iBreakableStatement = null;
    
    if(iActiveBreakableStatements != null)
    {
      int size = iActiveBreakableStatements.size();
      
      // return null if no statements are active.
      if ( size > 0)
      {
        // With a label, the innermost matching statement is returned, or null if none has that
        // label. Without a label, the innermost statement is returned.
        if(label != null)
        {
          // iterate backwards so the innermost statement with the label is found first.
          for ( int i = size - 1; i >= 0; i-- )
          {
            if ( iActiveBreakableStatements.get(i).hasLabel( label ) )
            {
                iBreakableStatement = iActiveBreakableStatements.get(i);
                break;
            }
          }
        }
        else
        {
          iBreakableStatement = iActiveBreakableStatements.get(size - 1);
        }
      }
    }
    
    return iBreakableStatement;
  }

  /**
   * This method returns the active continuable statement associated with the supplied
   * label.  If no active statement has the label null is returned.  If no label is
   * supplied the most recently added active continuable statement is returned.
   * @return IContinuableStatement : The active contiuable statement associated with the 
   * supplied label or null if no contiuable statement exists.
   */
  public IContinuableStatement getContinuableStatement(String label)
  {
    IContinuableStatement iContinuableStatement = null;
    
    if(iActiveContinuableStatements != null)
    {
      int size = iActiveContinuableStatements.size();
      
      // return null if no statements are active.
      if ( size > 0)
      {
        if(label != null)
        {
          // iterate backwards so the innermost statement with the label is found first.
          for ( int i = size - 1; i >= 0; i-- )
          {
            if ( iActiveContinuableStatements.get(i).hasLabel( label ))
            {
              iContinuableStatement = iActiveContinuableStatements.get(i);
              break;
            }
          }
        }
        else
        {          
          iContinuableStatement = iActiveContinuableStatements.get(size - 1);
        }
      }
    }
    
    return iContinuableStatement;
  }
  
  /**
   * This method adds the specified withExpression to the List of active
   * with expressions.
   * @param aWithExpression: The with expression to add to the active with statements list.
   */
  public void addActiveWithExpression(BaseExpression aWithExpression)
  {
    if(iActiveWithExpressions == null)
    {
      iActiveWithExpressions = new ArrayList<BaseExpression>(1);
    }
      
    iActiveWithExpressions.add(aWithExpression);
  }

  /**
   * This method removes the with expression that is currently at the 
   * end of the list of active with expressions.
   */
  public void removeActiveWithExpression()
  {
    if(iActiveWithExpressions != null)
    {
      iActiveWithExpressions.remove((iActiveWithExpressions.size() - 1));
    }
  }
  
  
  /**
   * This method returns true if there are an active with expressions active.
   * @return boolean : true if active within a with expression. 
   */
  public boolean getWithinWith()
  {
    // True when at least one with expression is active at any depth; used by Identifier to
    // suppress the "this." prefix.
    boolean withinWith = false;
    
    if(iActiveWithExpressions != null)
    {
      if(iActiveWithExpressions.size() > 0)
      {
        withinWith = true;
      }
    }
    
    return withinWith;
  }
  
  
  /**
   * This method returns the JavaScriptMethodInfo object representing the java script method
   * currently being parsed.
   * @return JavaScriptMethodInfo The method info currently being parsed or null of no method info exists.
   */
  public JavaScriptMethodInfo getMethodInfo()
  {
    return iMethodInfo;
  }

  /**
   * This method returns the JavaScriptTypeInfo object representing the java script class
   * currently being parsed.
   * @return JavaScriptTypeInfo The class info currently being parsed or null of no class info exists.
   */
  public JavaScriptTypeInfo getClassTypeInfo()
  {
    return iClassTypeInfo;
  }
  
  /**
   * This accessor returns whether or not the current context has been locked to skip
   * adding references to the transpose list.
   * @return boolean iTransposeLocked
   */
  public boolean getTransposeLocked() 
  {
    return iTransposeLocked;
  }
  
  /**
   * This method appends the supplied JavaScriptTypeInfo to the set of ReferencedType
   * objects kept in the context.  If the context is nested then this method delegates
   * up to the parent method.
   */
  public void addReferencedType(JavaScriptTypeInfo aTypeInfo)
  {
    // In nested contexts, referenced types are recorded on the outermost context's class, not on
    // the placeholder class of a nested function.
    if ( iParentContext != null)
    {
      iParentContext.addReferencedType(aTypeInfo);
    }
    else if ( iClassTypeInfo != null)
    {
      iClassTypeInfo.addReferencedType(aTypeInfo);
    }
  }
  
}
