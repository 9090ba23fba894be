package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * The container's own view of the managed file local home; the bean has no relationships to look up.
 */
public interface ManagedFileBeanInternalLocalHome_99a2f258 {

}
