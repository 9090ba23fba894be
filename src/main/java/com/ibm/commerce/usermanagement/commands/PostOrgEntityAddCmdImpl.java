/*
 * Default post-add step for organization entities: it adds no behaviour of its own, so running it
 * does only what ControllerCommandImpl does.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommandImpl;

/**
 * The default PostOrgEntityAddCmd: after an organization is added there is nothing more to do;
 * a store that has post-processing of new organizations extends this command.
 */
public class PostOrgEntityAddCmdImpl extends ControllerCommandImpl implements PostOrgEntityAddCmd
{
    public PostOrgEntityAddCmdImpl() {
        super();
    }
}
