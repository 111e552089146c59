/*
 * Declares the public class SmsReceiver in the receiver package, with no members.
 */
package com.syrizo.authentication.receiver;

public class SmsReceiver {
}
