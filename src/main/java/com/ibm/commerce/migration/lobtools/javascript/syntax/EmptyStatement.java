/*
 * Represents a lone `;` in parsed JavaScript: it takes the semicolon token and finishes in a
 * single parse step. It has no children, so it writes back as just `;`, and its child-replacement
 * and type-resolution hooks do nothing.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

public class EmptyStatement extends Statement 
{
	
	public static final String COPYRIGHT      = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	// State variables
	private Token iSemicolon;

	public EmptyStatement( JavaScriptContext javaScriptContext )
	{
		iSemicolon = null;

		iJavaScriptContext = javaScriptContext;
	}

	/**
	 * Needs no state, because the statement is exactly one token: the current token is kept as the
	 * semicolon and flush is returned at once.
	 */
	public int getParseAction( Token currentToken, Token previousToken, Token nextToken )
	{
		iSemicolon = currentToken;

		// shift and reduce
		return ACTION_FLUSH;
	}

	public void dump() 
	{
		super.dump();

		System.out.println( "Empty statement:" );
		System.out.println( "\tsemicolon: " + iSemicolon );
	}

	public void write( Writer writer, int tabLevel ) throws IOException 
	{
		writer.write( ";" );
	}

	public Statement transpose()
	{
		return this;
	}

	public void replaceChild( ProgramElement oldChild, ProgramElement newChild ){}

	public void resolveTypes(){}
	
	/**
	 * The semicolon token is not compared, so any two instances of this exact class count as
	 * equal.
	 */
	public boolean equals(Object value) 
	{	
		boolean same = super.equals(value);		
	
		if (!same && value != null && value.getClass() == this.getClass()) 
		{
			same = true;
		}
		return same;		
	}
}
