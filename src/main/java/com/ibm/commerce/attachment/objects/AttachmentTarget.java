package com.ibm.commerce.attachment.objects;

/**
 * Remote interface of the attachment target entity bean (ATCHTGT): an attachment of a store
 * owner, the target that its assets (files or URLs) belong to.
 */
public interface AttachmentTarget extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
