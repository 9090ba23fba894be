package com.ibm.commerce.rest.javadoc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the authentication that a REST service method needs, e.g. "Yes,HTTPS", for the documentation of the REST API.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Authentication {

	/**
	 * @return the text
	 */
	String value();
}
