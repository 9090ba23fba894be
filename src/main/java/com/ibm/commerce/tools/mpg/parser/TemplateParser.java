package com.ibm.commerce.tools.mpg.parser;

import com.ibm.commerce.tools.mpg.Generator;
import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.MPGMessages;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.TemplateDirectory;
import com.ibm.commerce.tools.mpg.TemplateFile;
import com.ibm.commerce.tools.mpg.extensions.SQLQuery;
import com.ibm.commerce.tools.mpg.extensions.SQLStatement;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.parts.constructs.Assignment;
import com.ibm.commerce.tools.mpg.parts.constructs.Break;
import com.ibm.commerce.tools.mpg.parts.constructs.Continue;
import com.ibm.commerce.tools.mpg.parts.constructs.IfStatement;
import com.ibm.commerce.tools.mpg.parts.constructs.MethodReference;
import com.ibm.commerce.tools.mpg.parts.constructs.ProcedureCall;
import com.ibm.commerce.tools.mpg.parts.constructs.PropertyReference;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.parts.constructs.ReferenceBase;
import com.ibm.commerce.tools.mpg.parts.constructs.RepeatLoop;
import com.ibm.commerce.tools.mpg.parts.constructs.Return;
import com.ibm.commerce.tools.mpg.parts.constructs.StaticElement;
import com.ibm.commerce.tools.mpg.parts.constructs.WhileLoop;
import com.ibm.commerce.tools.mpg.parts.operations.ArithmeticOperation;
import com.ibm.commerce.tools.mpg.parts.operations.BooleanOperation;
import com.ibm.commerce.tools.mpg.parts.operations.CompareOperation;
import com.ibm.commerce.tools.mpg.parts.operations.IndexOperation;
import com.ibm.commerce.tools.mpg.parts.operations.NewOperation;
import com.ibm.commerce.tools.mpg.parts.operations.NotOperation;
import com.ibm.commerce.tools.mpg.parts.operations.UnaryOperation;
import com.ibm.commerce.tools.mpg.util.Transform;

/**
 * Recursive-descent parser for template source; builds Scope/Part trees from the lexer tokens and
 * reports errors through the Parser base class instead of throwing.
 */
public class TemplateParser extends Parser {

	private Generator generator;
	// used to check for break/continue outside loops
	private boolean insideLoop = false;
	// used to check for recursion
	private String current_proc;	

/**
 * TemplateParser constructor.
 * @param generator com.ibm.commerce.tools.mpg.Generator
 */
public TemplateParser(Generator generator) {
	super();
	this.generator = generator;
}
/**
 * @return boolean
 * @param scope com.ibm.commerce.tools.mpg.parts.Scope
 */
public boolean parse(Scope scope) {
	
	// MaxErrorsExceeded only stops parsing early; resolution and the error check below still run.
	try {		
		// Top level alternates declarations and procedures until token type 1 ends the input; each
		// pass consumes at least one procedure.
		while (!isLookaheadType(1)) {
			declaration(scope);
			procedure(scope);
		}				
	}	
	catch (MaxErrorsExceeded e) {	
	}
	// Calls are resolved after the whole input is read, so a procedure may be called before the
	// text that defines it.
	scope.resolveProcedureCalls();
	if (errorOccurred())
	  return false;
	else
	  return true;
}
/**
 *  method to process include declarations
 */
private void include() {
	match(1024);	
	match(4);
	// The lexeme of the string token just matched is the include name looked up in the template
	// directory.
	TemplateFile tfile = TemplateDirectory.lookup(getCurrentLexeme());
	// Included templates are parsed through the generator, not by this parser instance, so their
	// procedures are added by that parse.
	generator.parse(tfile.getTemplateFile());	
}
/**
  *  method to process procedure definitions
  */
private void procedure(Scope outerScope) {

	match(2);
	// Remembered so procedure_call can report a direct self-call; cleared once the body is parsed,
	// so calls outside any procedure are never flagged.
	current_proc = getCurrentLexeme();
	// Parameters live in their own scope between the outer scope and the body block, so a body
	// local with a parameter's name is not reported as a duplicate unless the lookup searches
	// outer scopes.
	Scope scope = new Scope(outerScope);
	Procedure proc = new Procedure(getCurrentLexeme());
	// The procedure is registered before its body is parsed, so a call inside the body can find it
	// when calls are resolved.
	outerScope.addProcedure(proc);
	match(12);
	if (!isLookaheadType(13)) {
		match(2);
		Reference ref = new Reference(getCurrentLexeme());
		addReference(scope, ref);
		proc.addParameter(ref);
		while (isLookaheadType(6)) {
			match(6);
			match(2);
			ref = new Reference(getCurrentLexeme());
			addReference(scope, ref);
			proc.addParameter(ref);
		}
	}
	match(13);
	Scope body = block(scope);
	proc.setBody(body);
	current_proc = null;
}
/**
  *  used by several statements where the bodies might
  *  optionally be enclosed in braces.  This parses
  *  the following construct:
  * 	statement | "{" statements "}"
  */
private Part stmtOrBlock(Scope scope) {

	if (isLookaheadType(10))
	   return block(scope);
	else
	   return stmt(scope);
}
/**
 *  method to process a block
 */
private Scope block(Scope outer) {

	Scope scope = new Scope(outer);

	match(10);
	// Stopping on type 1 as well keeps an unterminated block from looping at end of input;
	// match(11) then reports the missing brace.
	while (!isLookaheadType(11) && !isLookaheadType(1)) {
		// Declarations may be mixed with statements anywhere inside a block and are visible from
		// that point in the same scope.
		declaration(scope);
		scope.addPart(stmt(scope));
	}
	match(11);
	return scope;
}
/**
*  method to process declarations
*/
private void declaration(Scope scope) {
	
	Lexer lexer = getLexer();
	int keyword = lexer.getLookaheadToken().getKeyword();
	
	// Several declarations may follow each other; the loop ends at the first keyword that
	// isDeclaration rejects.
	while (isDeclaration(keyword)) {
		switch (keyword) {
			// Every case here must also appear in isDeclaration, otherwise the loop would stop
			// early or never consume the token.
			case 1007:
				model(scope);
				break;
			case 1004:
				variables(scope);
				break;
			case 1024:
				include();
				break;
			case 1017:
				sql_queries(scope);
				break;
			case 1018:
				sql_statements(scope);
				break;
			case 1028:
				cached_statements(scope);
				break;
			case 1027:
				cached_queries(scope);
		}
		// optional semicolon after declaration
		if (isLookaheadType(34))
			next();
		keyword = lexer.getLookaheadToken().getKeyword();
	}
}
/**
 * Method isDeclaration.
 * @return boolean
 */
public boolean isDeclaration(int keyword) {
	
	switch (keyword) {
		case 1007:
		case 1004:
		case 1024:
		case 1017:
		case 1018:
		case 1028:
		case 1027:
			return true;
		default :
			return false;
	}
}
/**
  *  Method to process model declarations
  */
private void model(Scope scope) {
	match(1007);
	name_space(scope);
	while (isLookaheadType(6)) {
		match(6);
		name_space(scope);
	}
}
/**
  *  Method to process name spaces
  */
private void name_space(Scope scope) {

	match(2);
	if (isLookaheadType(12)) {
		// Captured before match(12) because getCurrentLexeme changes with every match.
		String ns = getCurrentLexeme();
		// The namespace "common" is stored as a null namespace, so its members are registered like
		// names without a namespace.
		if (ns.equals("common"))
			ns = null;
		match(12);
		match(2);
		addExternalReference(scope, new Reference(ns, getCurrentLexeme()));
		while (isLookaheadType(6)) {
			match(6);
			match(2);
			addExternalReference(scope, new Reference(ns, getCurrentLexeme()));
		}
		match(13);
	} else
		addExternalReference(scope, new Reference(getCurrentLexeme()));
}
/**
  *  Method to process variable declarations
  */
private void variables(Scope scope) {

	match(1004);
	reference_dec(scope);
	while (isLookaheadType(6)) {
		match(6);
		reference_dec(scope);
	}
}
/**
  *  Method to process an individual reference declaration
  */
private final Reference reference_dec (Scope scope) {

	match(2);
	Reference ref = new Reference(getCurrentLexeme());
	addReference(scope, ref);
	if (isLookaheadType(16))
		scope.addPart(assignment(ref, scope));
	return ref;
}
  /**
  *  Method to process SQL query declarations
  */
private final void sql_queries (Scope scope) {

	match(1017);
	// The target is set after reference_dec, so any initialiser has already been parsed as an
	// assignment to the same reference.
	reference_dec(scope).setTarget(new SQLQuery(scope, false));
	while (isLookaheadType(6)) {
		match(6);
		reference_dec(scope).setTarget(new SQLQuery(scope, false));
	}
}
/**
  *  Method to process cached query declarations
  */
private void cached_queries (Scope scope) {

	match(1027);
	reference_dec(scope).setTarget(new SQLQuery(scope, true));
	while (isLookaheadType(6)) {
		match(6);
		reference_dec(scope).setTarget(new SQLQuery(scope, true));
	}
}
/**
  *  Method to process SQL statement declarations
  */
private void sql_statements (Scope scope) {

	match(1018);
	reference_dec(scope).setTarget(new SQLStatement(scope, false));
	while (isLookaheadType(6)) {
		match(6);
		reference_dec(scope).setTarget(new SQLStatement(scope, false));
	}
}
/**
  *  Method to process cached statement declarations
  */
private void cached_statements (Scope scope) {

	match(1028);
	reference_dec(scope).setTarget(new SQLStatement(scope, true));
	while (isLookaheadType(6)) {
		match(6);
		reference_dec(scope).setTarget(new SQLStatement(scope, true));
	}
}
/**
  *  Method to process all statements
  * 		stmt ::= 
  * 		  reference "=" expression |
  * 		  reference "+=" expression |
  *         "if" "(" expression ")" stmtOrBlock |
  *         "if" "(" expression ")" stmtOrBlock "else" stmtOrBlock |
  *         "repeat" "(" reference_list ")" repeat_body |
  * 		 "while" "(" expression ")" stmtOrBlock |
  * 		 method_or_procedure_call |  
  * 		 "return" |	
  * 		 "continue" |
  * 		 "break"
  */
private Part stmt(Scope scope) {

	Part result = null;

	if (isLookaheadType(1019)) {
		match(1019);
		result = new Return();
	}
	else if (isLookaheadType(1029)) {
		// *** check for break/continue outside of a loop ***
		if (!insideLoop)
			addErrorLC(MPGMessages.get("CONTINUE_WITHOUT_LOOP"));
		// The error is only recorded; the token is still consumed and a Continue part built so
		// parsing goes on.
		match(1029);
		result = new Continue();
	} 
	else if (isLookaheadType(1030)) {
		if (!insideLoop)
			addErrorLC(MPGMessages.get("BREAK_WITHOUT_LOOP"));
		match(1030);
		result = new Break();
	} 
	else if (isLookaheadType(1001))
		return ifstmt(scope);
	else if (isLookaheadType(1014))
		return repeat_loop(scope);
	else if (isLookaheadType(1015))
		return while_loop(scope);
	else {
		result = expression(scope);
		// Type 16 is plain assignment and 17 is the append form; assignment() tells them apart
		// from the lookahead.
		if (isLookaheadType(16) || isLookaheadType(17)) {
			result = assignment(result, scope);
		}
		else if (isLookaheadType(31)) {
			match(31);
			// A postfix operator after a bare expression; operation 1 for type 31 and 2 for type
			// 32.
			result = new UnaryOperation(result, 1);
		} else if (isLookaheadType(32)) {
			match(32);
			result = new UnaryOperation(result, 2);
		}
	}
	
	/* always allow an optional semicolon after a statement */
	if (isLookaheadType(34))		
		next();

	return result;
}
/**
  *  Method to process an assignment
  */
private Assignment assignment(Part lhs, Scope scope) {
	Assignment result = new Assignment();
	setLocation(result);
	// A non-reference left side is reported but still parsed, so the right side is consumed and
	// parsing continues.
	if (!(lhs instanceof Reference)) 
		addErrorLC(MPGMessages.get("ASSIGN_NON_REF"));
	else 
		result.setReference((Reference) lhs);					
	
	if (isLookaheadType(17))
		result.setAppend(true);
	// Consumes the assignment operator, whichever of the two it is.
	next();
	result.setExpression(expression(scope));	
			
	return result;
}
/**
  *  Method to process repeat loops
  */
private RepeatLoop repeat_loop(Scope outer) {

	RepeatLoop result = null;

	match(1014);
	match(12);

	Scope scope = new Scope(outer);
	result = new RepeatLoop(scope);

	match(2);
	// Each repeated element is aliased in the loop scope by its last property or method name, so
	// x.items can be used as items in the body.
	result.addRepeatElement(addAlias(scope, reference(scope)));
	while (isLookaheadType(6)) {
		match(6);
		match(2);
		result.addRepeatElement(addAlias(scope, reference(scope)));
	}
	if (isLookaheadType(9)) {
		match(9);
		// Options after the separator may come in any order; each option keyword is consumed by
		// next() and then checked with isCurrentType.
		while (!isLookaheadType(13) && !isLookaheadType(1)) {
			next();
			if (isCurrentType(1011))
				result.setMiddle(stmtOrBlock(scope));
			else if (isCurrentType(1009))
				result.setBefore(stmtOrBlock(scope));
			else if (isCurrentType(1010))
				result.setAfter(stmtOrBlock(scope));
			else if (isCurrentType(1012)) {
				match(12);
				result.setCondition(expression(scope));
				match(13);
			} else if (isCurrentType(1013)) {
				match(12);
				result.setStopCondition(expression(scope));
				match(13);
			} else
				addErrorLC(MPGMessages.get("EXPECTED_REPEAT", getCurrentLexeme()));
		}
	}
	match(13);
	// The previous flag value is restored after the body, so a loop nested in a loop body leaves
	// the outer body's break/continue check intact.
	boolean wasInsideLoop = insideLoop;
	insideLoop = true;
	result.setBody(stmtOrBlock(scope));
	insideLoop = wasInsideLoop;
	return result;
}
/**
  *  Method to process loops
  */
private WhileLoop while_loop(Scope scope) {

	WhileLoop result = null;

	match(1015);
	match(12);

	result = new WhileLoop();
	result.setCondition(expression(scope));

	match(13);
	// Same save and restore as in repeat_loop; nested loops keep the flag for the remainder of
	// the outer body.
	boolean wasInsideLoop = insideLoop;
	insideLoop = true;
	result.setBody(stmtOrBlock(scope));
	insideLoop = wasInsideLoop;
	return result;
}
/**
  *  Method to process references (this allow property references and method calls)
  */
private ReferenceBase reference(Scope scope) {
	
	// getReference records an error for an unknown name but still returns a placeholder, so the
	// chain below is always built.
	ReferenceBase result = getReference(scope, getCurrentLexeme());	

	while (isLookaheadType(7)) {
		match(7);
		match(2);
		// A name followed by "(" is a method call with arguments; otherwise it is a property
		// access.
		if (isLookaheadType(12)) {
			result = new MethodReference( result, getCurrentLexeme());
			setLocation(result);
			result.setScope(scope);
			get_args((ParameterObject) result, scope);
		} else {
			result = new PropertyReference(result, getCurrentLexeme());
			setLocation(result);
			result.setScope(scope);
		}
	}
	return result;
}
/**
  *  Method to transform (expression) calls
  */
private Part transform(Part result, Scope scope) {

	match(2);
	String transformName;
	transformName = getCurrentLexeme();
	// These four names are parsed as built-in method calls; every other name is looked up as a
	// Transform.
	if (transformName.equals("size") ||
		transformName.equals("reset") ||
		transformName.equals("increment") ||
		transformName.equals("execute")) {
		result = new MethodReference(result, getCurrentLexeme()); // truly a method call
		// reuse an already registered reference of the same name
		Part ref = (Part) scope.getReference(result.getName());
		// Reusing the registered part means repeated uses of the same method name in one scope
		// share one object.
		if (ref != null)
			result = ref;
		else
			scope.addReference((ReferenceBase) result);
		// these methods take no arguments, so only the empty
		// parentheses are consumed
		match(12);
		match(13);
	}
	else {	
		try {
			result = new Transform(result, getCurrentLexeme());
			setLocation(result);
		} catch (MPGException e) {
			addErrorLC(e.toString());
			// When the transform name is rejected the arguments are not parsed, so the following
			// tokens become syntax errors.
			return result;
		}
		get_args((ParameterObject) result, scope);
	}
	
	return result;
}
/**
  *  Method to process method/procedure calls
  */
private void get_args(ParameterObject method, Scope scope) {
			
	match(12);
	// Empty argument lists are allowed; otherwise one or more comma-separated expressions follow.
	if (isLookaheadType(13)) {
		match(13);
		return;
	}

	method.addParameter(expression(scope));
	while (isLookaheadType(6)) {
		match(6);
		method.addParameter(expression(scope));
	}
	match(13);
}
/**
  *  Method to process procedure calls
  */
private ProcedureCall procedure_call(Scope scope) {

	ProcedureCall result = new ProcedureCall(getCurrentLexeme());
	// Only direct self-calls are caught; a call through another procedure is not checked here.
	if (getCurrentLexeme().equals(current_proc))
		addErrorLC(MPGMessages.get("NO_RECURSION"));
	setLocation(result);
	get_args(result, scope);
	// Recorded for resolveProcedureCalls in parse, which links the call to its procedure after all
	// input is read.
	scope.addProcedureCall(result);
	return result;
}
/**
  *  Method to process if statements
  */
private IfStatement ifstmt(Scope scope) {

	IfStatement result = new IfStatement();

	match(1001);
	match(12);
	result.setCondition(expression(scope));
	match(13);
	result.setTrueBlock(stmtOrBlock(scope));
	// An else binds to the nearest if, since the inner ifstmt consumes it first.
	if (isLookaheadType(1002)) {
		match(1002);
		result.setFalseBlock(stmtOrBlock(scope));
	}
	return result;
}
/**
  *  Method to process boolean expressions: (&& ||)
  *   
  *	  expression ::=  and_expr { "||" and_expr }
  *	  and_expr   ::=  comp_expr { "&&" comp_expr }
  */
private Part expression(Scope scope) {
		
	Part result = null;
	result = and_expr(scope);

	// && binds tighter than ||, and both group left to right, so a && b || c groups as
	// (a && b) || c.
	while (isLookaheadType(25)) {
		match(25);
		result = new BooleanOperation(result, and_expr(scope), 2);
	}
	return result;
}
/**
  *  Method to process a chain of comparisons joined by "&&"
  */
private Part and_expr(Scope scope) {

	Part result = comp_expr(scope);
	while (isLookaheadType(26)) {
		match(26);
		result = new BooleanOperation(result, comp_expr(scope), 1);
	}
	return result;
}
/**
  *  Method to process comparisons (&lt; &gt; == != instanceof)
  */
private Part comp_expr(Scope scope) {

	Part result = null;
	result = not_expr(scope);

	// At most one comparison per level: a < b < c stops after a < b and leaves the second operator
	// to the caller.
	if (isLookaheadType(18)) {
		match(18);
		return new CompareOperation(result, not_expr(scope), CompareOperation.EQUALS);
	} else if (isLookaheadType(19)) {
		match(19);
		return new CompareOperation(result, not_expr(scope), CompareOperation.NOT_EQUALS);
	} else if (isLookaheadType(1003)) {
		match(1003);
		return new CompareOperation(result, not_expr(scope), CompareOperation.CONTAINS);
	} else if (isLookaheadType(1022)) {
		match(1022);
		return new CompareOperation(result, not_expr(scope), CompareOperation.STARTSWITH);
	} else if (isLookaheadType(1023)) {
		match(1023);
		return new CompareOperation(result, not_expr(scope), CompareOperation.ENDSWITH);
	} else if (isLookaheadType(20)) {
		match(20);
		return new CompareOperation(result, not_expr(scope), CompareOperation.GREATER_THAN);
	} else if (isLookaheadType(21)) {
		match(21);
		return new CompareOperation(result, not_expr(scope), CompareOperation.GREATER_THAN_OR_EQUALS);
	} else if (isLookaheadType(22)) {
		match(22);
		return new CompareOperation(result, not_expr(scope), CompareOperation.LESS_THAN);
	} else if (isLookaheadType(23)) {
		match(23);
		return new CompareOperation(result, not_expr(scope), CompareOperation.LESS_THAN_OR_EQUALS);
	} else
		return result;

}
/**
 * "!" expr | expr
 */
private Part not_expr(Scope scope) {
    
	if (isLookaheadType(8)) {
	    match(8);
        // The "!" applies to one addition_expr, so !a + b negates the sum and !a == b negates only
        // the left operand.
        return new NotOperation(addition_expr(scope));  
    } else
		return addition_expr(scope);
}
/**
  *  Method to process additions (+ -)
  */
private Part addition_expr(Scope scope) {

	Part result = null;
	result = mult_expr(scope);

	while (true) {
	if (isLookaheadType(27)) {
		match(27);
		// Left-associative, so a - b - c is built as (a - b) - c; with 10 - 4 - 3 that gives 3.
		result = new ArithmeticOperation(result, mult_expr(scope), ArithmeticOperation.ADD);
	} else if (isLookaheadType(28)) {
		match(28);
		result = new ArithmeticOperation(result, mult_expr(scope), ArithmeticOperation.SUBTRACT);
	} else
		return result;
	}
}
/**
  *  Method to process multiplications (* / %)
  */
private Part mult_expr(Scope scope) {

	Part result = null;
	result = transform_expr(scope);

	while (true) {
	if (isLookaheadType(30)) {
		match(30);
		// Also left-associative: 24 / 4 / 2 is built as (24 / 4) / 2, giving 3.
		result = new ArithmeticOperation(result, transform_expr(scope), ArithmeticOperation.MULTIPLY);
	} else if (isLookaheadType(29)) {
		match(29);
		result = new ArithmeticOperation(result, transform_expr(scope), ArithmeticOperation.DIVIDE);
	} else if (isLookaheadType(33)) {
		match(33);
		result = new ArithmeticOperation(result, transform_expr(scope), ArithmeticOperation.MODULUS);
	} else
		return result;
	}
}
/**
 * unary_expr followed by any number of transform calls
 */
private Part transform_expr(Scope scope) {
		
	Part result = unary_expr(scope);

	// Transforms chain left to right: x:a:b applies a to x, then b to that result.
	while (isLookaheadType(9)) {
		match(9);
		result = transform(result, scope);
	}

	return result;
}
/**
  *  Method to process unary expressions
  */
private Part unary_expr(Scope scope) {

	ReferenceBase result = null;
	Part expression = null;
	
	Part oper = bracket_expr(scope);
	
	// Only one index is taken; a second "[" after it is left to the caller.
	if (isLookaheadType(14)) {
		match(14);
		expression = expression(scope);	
		match(15);
		result = new IndexOperation(oper, expression);
		result.setScope(scope);
        return result;
	} else
		return oper;
}
/**
  *  Method to process bracketed expressions
  */
private Part bracket_expr(Scope scope) {

	Part result = null;

	if (isLookaheadType(12)) {
		match(12);
		result = expression(scope);
		match(13);
		return result;
	}
	
	return simple_expr(scope);
}
/**
  *  Method to process simple expressions
  */
private Part simple_expr(Scope scope) {

	if (isLookaheadType(4)) {
		match(4);
		return new StaticElement(getCurrentLexeme());
	} else if (isLookaheadType(1016)) {
		match(1016);
		return new StaticElement("\n");
	} else if (isLookaheadType(3)) {
		match(3);
		String tmp = getCurrentLexeme();
		// Number literals without a decimal point become Integer, others Double; a value beyond
		// int range makes new Integer throw NumberFormatException.
		if (tmp.indexOf(".") == -1) // an integer
			return new StaticElement(new Integer(tmp));
		else
			return new StaticElement(new Double(tmp));
	} else if (isLookaheadType(28)) {
		// A minus sign directly before a number literal forms a negative constant, so "-5" is the
		// literal -5 rather than a subtraction.
		match(28);
		match(3);
		String tmp = getCurrentLexeme();
		if (tmp.indexOf(".") == -1) // an integer
			return new StaticElement(new Integer("-" + tmp));
		else
			return new StaticElement(new Double("-" + tmp));
	} else if (isLookaheadType(1020)) {
		match(1020);
		return new StaticElement(Boolean.TRUE);
	} else if (isLookaheadType(1021)) {
		match(1021);
		return new StaticElement(Boolean.FALSE);
	} else if (isLookaheadType(1025)) {
		NewOperation result = null;
		match(1025);
		if (isLookaheadType(1005)) {
			match(1005);
			result = new NewOperation(NewOperation.STACK);
			result.setScope(scope);
			match(12);
			match(13);
		} else  if (isLookaheadType(1006)) {
			match(1006);
			result = new NewOperation(NewOperation.LIST);
			result.setScope(scope);
			match(12);
			match(13);
		} else if (isLookaheadType(1008)) {
			match(1008);
			result = new NewOperation(NewOperation.COUNTER);
			result.setScope(scope);
			get_args(result, scope);
		} else if (isLookaheadType(1026)) {
            match(1026);
            result = new NewOperation(NewOperation.URL);
            result.setScope(scope);
            match(12);
	        result.addParameter(expression(scope));
	        match(13);
		} else {
			// The unknown type word is consumed so the error names it; the method then returns
			// null.
			next();
			addErrorLC(MPGMessages.get("INVALID_NEW_TYPE", getCurrentLexeme()));
		}		
		return result;	
	} else if (isLookaheadType(2)) {
		match(2);
		// A name followed by "(" is a procedure or template call; otherwise it starts a reference
		// chain.
		if (isLookaheadType(12)) { // procedure/template call
			return procedure_call(scope);
		} else
			return reference(scope);
	} else {
		addErrorLC(MPGMessages.get("EXPECTED_EXPR", getLookaheadLexeme()));
		// The unexpected token is skipped so the parser moves forward, and callers receive null.
		next();
		return null;
	}
}
/**
  *  Method to add an alias 
  */
private Part addAlias(Scope scope, Part ref) {

	if (ref instanceof PropertyReference)
		scope.addReferenceAlias((PropertyReference) ref, ((PropertyReference) ref).getProperty());
	else if (ref instanceof MethodReference)
		scope.addReferenceAlias((MethodReference) ref, ((MethodReference) ref).getMethodName());
	return ref;
}
/**
  *  Method to add a reference and check for duplicate references
  */
private void addReference(Scope scope, Reference newRef) {
		
	// Duplicates are reported but the new reference is still added, so the later definition is
	// what the scope holds from here on.
	if (scope.getReference(newRef.getName()) != null)
		addErrorLC(MPGMessages.get("ALREADY_DEFINED", newRef.getName()));	

	setLocation(newRef);
	scope.addReference(newRef);
}
/**
  *  Method to add an external reference (from a name space)
  */
private void addExternalReference(Scope scope, Reference newRef) {

	if (scope.getReference(newRef.getName()) != null)
		addErrorLC(MPGMessages.get("ALREADY_DEFINED", newRef.getName()));	
	setLocation(newRef);
	scope.addExternalReference(newRef);	
}
/**
  *  Method to get a reference and check for undefined references
  */
private ReferenceBase getReference(Scope scope, String name) {
	
	ReferenceBase ref = scope.getReference(name);
	if (ref == null) {
		addErrorLC(MPGMessages.get("UNDEFINED_REF", name));
		// A placeholder stands in for the undefined name so the expression tree can still be built
		// and more errors found.
		ref = new Reference(name);
	} 

	return ref;	
}
private void setLocation(Part p) {

	// Uses the lexer's current position, so it must be called right after the token the part
	// belongs to is matched.
	p.setLocation(getLexer().getLineNumber(), getLexer().getColumnNumber());
}
}
