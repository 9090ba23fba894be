package com.ibm.commerce.sdk.framework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the delegate that does the work of a console command: the command describes itself, its
 * delegate checks the input, runs, and reports.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Delegate {

	/** The delegate class; it has a public constructor without arguments. */
	Class<? extends ConsoleCommandDelegate> delegateClass();
}
