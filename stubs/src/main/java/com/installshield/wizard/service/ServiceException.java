// Stand-in for TODO.
package com.installshield.wizard.service;

public class ServiceException extends Exception {
}
