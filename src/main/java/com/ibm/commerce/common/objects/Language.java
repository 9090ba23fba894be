package com.ibm.commerce.common.objects;

/**
 * Remote interface of the language entity bean (LANGUAGE): a language the site knows, with its
 * locale name, the language, country and variant of the locale, and its encodings.
 */
public interface Language extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
