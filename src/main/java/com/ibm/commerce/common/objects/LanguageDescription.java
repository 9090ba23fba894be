package com.ibm.commerce.common.objects;

/**
 * Remote interface of the language description entity bean (LANGUAGEDS): a language's name
 * written in a language.
 */
public interface LanguageDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
