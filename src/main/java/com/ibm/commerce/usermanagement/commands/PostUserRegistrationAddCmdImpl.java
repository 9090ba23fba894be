/*
 * Default post-registration step: it adds no behaviour of its own, so running it does only what
 * ControllerCommandImpl does.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.command.ControllerCommandImpl;

/**
 * The default PostUserRegistrationAddCmd: after a user has registered there is nothing more to
 * do; a store that has post-processing of new users extends this command.
 */
public class PostUserRegistrationAddCmdImpl extends ControllerCommandImpl implements PostUserRegistrationAddCmd
{
    public PostUserRegistrationAddCmdImpl() {
        super();
    }
}
