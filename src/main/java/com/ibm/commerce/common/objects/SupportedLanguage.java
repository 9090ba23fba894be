package com.ibm.commerce.common.objects;

/**
 * Remote interface of the supported language entity bean (STORELANG): a language a store supports.
 */
public interface SupportedLanguage extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
