/*
 * Declares the public class SmsService in the service package, with no members.
 */
package com.syrizo.authentication.service;

public class SmsService {
}
