package com.ibm.commerce.attachment.objects;

/**
 * Remote interface of the attachment relation usage description entity bean (ATCHRLUSDS): the
 * name and descriptions of an attachment usage in a language.
 */
public interface AttachmentRelationUsageDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
