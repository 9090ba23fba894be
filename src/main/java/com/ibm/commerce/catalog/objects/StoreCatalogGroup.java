package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of a catalog group that a store holds (STORECGRP). Its fields travel by the copy helper.
 */
public interface StoreCatalogGroup extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
