package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This class is a syntax element that represents a JavaScript identifier.
 */
public class Identifier extends PrimaryExpression
{
  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  private Token iIdentifierToken = null;  // the token representing the identifier being referenced.
  private This iThis = null;              // dummy expression used as the base if the identifier is an instance var or method.
  private boolean iWithinWith = false;    // flag indicating if this identifier is within a with statement.
  
  /**
   * Creates an identifier for the supplied token.
   */
  public Identifier(Token aIdentifierToken, JavaScriptContext javaScriptContext)
  {
    iIdentifierToken = aIdentifierToken;
    iJavaScriptContext = javaScriptContext;

    // The with-statement state is captured once at construction, so write() reflects the nesting
    // at parse time rather than at write time.
    iWithinWith = iJavaScriptContext.getWithinWith();

  }

  /**
   * Always returns 3 regardless of token; an identifier is a single token and consumes nothing
   * further.
   */
  public int getParseAction(Token token, Token previousToken, Token nextToken) {
	  return ACTION_FLUSH;
  }
  
  /**
   * This method returns debug information for the JavaScript element.
   */
  public void dump()
  {
    System.out.println("identifier token: " +iIdentifierToken);
  }

  /**
   * This method returns the text representation of this JavaScript element. 
   * This is used by the migration tools to re-generate the program element.
   * @param Writer aWriter: The output stream to write the program element to.
   * @param int aIndent: The number of tabs identifying the indent to use if the program element spans multiple lines.
   */
  public void write(Writer aWriter, int aIndent) throws IOException     
  {
    if( iIdentifierToken != null)
    {
      // if this is an instance-var or class-method and not within a with()
      if(!iWithinWith && (isInstanceVariable() || isClassMethod()))
      {
        aWriter.write( "this." );
        // The target name comes from the class type info, so the written member name can differ
        // from the source token.
        aWriter.write( iJavaScriptContext.getClassTypeInfo().resolveTargetName(iIdentifierToken.iToken));
      }
      else
      {
        aWriter.write( iIdentifierToken.iToken );
      }
    }
  }
  
  /**
   * This method returns the JavaScriptSyntaxElement that represents the base expression 
   * for the reference.  If this is a standalone identifier then there is no base
   * expression.  However, if this is a class variable the base expression will be a "this"
   * expression.
   */
  public BaseExpression getReferenceBaseExpression()
  {
    BaseExpression baseExpression = null;
    
    // Local variables shadow members here because both checks exclude names found in the current
    // method's variables.
    if(isInstanceVariable() || isClassMethod())
    {
      // create a special expression representing "this" if the identifier is a class var or method.
      if ( iThis == null)
      {
        iThis = new This(null, iJavaScriptContext);
        iThis.resolveTypes();
      }
      baseExpression = iThis;
    }
    
    return baseExpression;
  }

  /**
   * This method returns the name of the variable, property, or method that is being referenced.  
   * If this is a variable without a base expression then the name of the returned name will be 
   * the name of the global variable, class property, or method being referenced.  If a base 
   * expression is present then the name is the name of the property or method off the object 
   * represented by the base expression.
   * 
   * This method returns null if the identifier is neither an instance variable nor a class method.
   */
  public String getReferencedName()
  {
    String referencedName = null;
    
    // Returns null for locals and globals; a non-null result always means the name is resolved
    // relative to this.
    if(isInstanceVariable() || isClassMethod())
    {
      referencedName = iIdentifierToken.iToken;
    }
    
    return referencedName;
  }
  
  /**
   * This method returns true if this identifier represents an instance variable.
   */
  public boolean isInstanceVariable()
  {
    boolean isInstanceVar = false;
    
    // A local variable of the same name takes precedence over an instance variable.
    if(iIdentifierToken != null && !isLocalVariable())
    {
      if(iJavaScriptContext.getClassTypeInfo().hasInstanceVariable(iIdentifierToken.iToken))
      {
          // exclude CKEditorSubstitutionTags
		if(!iIdentifierToken.iToken.equals("CKEditorSubstitutionTags"))
		{
			isInstanceVar = true;
		}
      }
    }
    
    return isInstanceVar;
  }
  
  /**
   * This method returns true if this identifier represents a method on the base JavaScript class.
   * This happens in JavaScript using closures.
   */
  public boolean isClassMethod()
  {
    boolean isClassMethod = false;
    
    if(iIdentifierToken != null && !isLocalVariable())
    {
      // A name is a class method when the class type info has method info for it; locals of the
      // same name win.
      if(iJavaScriptContext.getClassTypeInfo().getMethodInfo(iIdentifierToken.iToken) != null)
      {
        isClassMethod = true;
      }
    }
    
    return isClassMethod;
  }
  
  /**
   * This method returns true if this identifier represents a local variable.
   */
  public boolean isLocalVariable()
  {
    boolean isLocalVar = false;
    
    if(iIdentifierToken != null)
    {
      JavaScriptMethodInfo jsMethodInfo = iJavaScriptContext.getMethodInfo();
      if(jsMethodInfo != null)
      {
        isLocalVar = jsMethodInfo.hasVariable(iIdentifierToken.iToken);
      }
    }

    return isLocalVar;
  }
  
  /**
   * This method returns true if this identifier represents a global.
   */
  public boolean isGlobalIdentifier()
  {
    boolean isGlobal = false;
    
    // True when the token is null, because all three checks return false in that case.
    if(!isLocalVariable() && !isInstanceVariable() && !isClassMethod())
    {
      isGlobal = true;
    }
    
    return isGlobal;
  }
  
  /**
   *  This method returns the name of the identifier.
   *
   * @return String: The name of the identifier.
   */
  public String getName()
  {
    String name = null;
     
    // Returns null for members and for a null token; only locals and globals report a name.
    if(!isInstanceVariable() && !isClassMethod())
    {
      if(iIdentifierToken != null)
      {
        name = iIdentifierToken.iToken;
      }
    }
    
    return name;     
  }


  /**
   * This method replaces the specified oldChild syntax unit with the newChild syntax unit.
   * @param ProgramElement oldChild: The syntax element to replace.
   * @param ProgramElement newChild: The syntax element to replace with.
   */
  public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
  {
  }

  /**
   * Resolves the Types for the expressions and sub expressions for 
   * this identifier.
   */
  public void resolveTypes()
  {
    // The branch order matches the lookup order: local, instance variable, class method, then
    // application singleton.
    if(iIdentifierToken != null)
    {
      String token = iIdentifierToken.iToken;
      
      JavaScriptMethodInfo methodInfo = iJavaScriptContext.getMethodInfo();
      
      if(methodInfo != null && methodInfo.hasVariable(token))
      {
        // The identifier is a local variable or argument.  Add type information to the MethodInfo
        // associated with the local variable or argument so that its type can be resolved where
        // it is declared.
        
        addExpressionTypes(methodInfo.getVariableTypes(token));
        methodInfo.addVariableTypes(token, getExpressionTypes() );
        methodInfo.addVariableTargetTypes(token, getTargetExpressionTypes() );
      }
      else if(iJavaScriptContext.getClassTypeInfo().hasInstanceVariable(token))
      {
        // The identifier is an instance variable.  Add type information to the class type info
        // associated with the instance variable.
        
        addExpressionTypes(iJavaScriptContext.getClassTypeInfo().getInstanceVariableTypes(token));
        iJavaScriptContext.getClassTypeInfo().addInstanceVariableTypes(token, getExpressionTypes());
        iJavaScriptContext.getClassTypeInfo().addInstanceVariableTargetTypes(token, getTargetExpressionTypes() );
      }
      else if(iJavaScriptContext.getClassTypeInfo().getMethodInfo(token) != null)
      {
        // this token represents a class method
        addExpressionType(getPrimitiveTypeInfo("function"));
      }
      else
      {
        // If this is a Application-defined class name then it will be a singleton and the typeInfo should be added to
        // the expressionToken.  If this is not the case then the identifier is a built-in global object/value.
        JavaScriptTypeInfo typeInfo = iJavaScriptContext.iApplication.getSingletonTypeInfo(iIdentifierToken.iToken);
        if ( typeInfo != null)
        {
          // if the identifier is not a reference to the class being processed, this is an
          // external reference.
          
          // Also guard for when the TypeInfo has a root type. -- e.g. tracks an inheritted type. 
          
          if(typeInfo != iJavaScriptContext.getClassTypeInfo() && typeInfo != iJavaScriptContext.getClassTypeInfo().getClassRootType())
          {            
            iJavaScriptContext.addReferencedType(typeInfo);
          }
          
          addExpressionType(typeInfo);
        }
      }
    }
  }

  /**
   * This method takes the supplied object and compares it to this object for 
   * equality.   If the object is equivalent to this one then the method returns
   * true.
   * 
   * @return boolean: true if the two object are the same, otherwise false.
   */
  public boolean equals(Object anObject)
  {
    // Two identifiers are equal when both tokens are null, the same token, or equal tokens.
    boolean equals = super.equals(anObject);
    
    if(!equals && anObject != null && anObject.getClass() == this.getClass())
    {
      Identifier compareIdentifier = (Identifier) anObject;
      
      if(this.iIdentifierToken == compareIdentifier.iIdentifierToken)
      {
        equals = true;
      }
      else if(this.iIdentifierToken != null)
      {
        equals = this.iIdentifierToken.equals(compareIdentifier.iIdentifierToken);
      }
    }
   
    return equals;
  }
}
