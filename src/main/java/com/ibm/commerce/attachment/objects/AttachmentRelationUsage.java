package com.ibm.commerce.attachment.objects;

/**
 * Remote interface of the attachment relation usage entity bean (ATCHRLUS): a usage an
 * attachment can have for the object it is attached to.
 */
public interface AttachmentRelationUsage extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
