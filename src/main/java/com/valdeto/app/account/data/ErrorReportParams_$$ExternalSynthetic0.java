/*
 * Declares an empty public class with no fields or methods.
 */
package com.valdeto.app.account.data;

public class ErrorReportParams_$$ExternalSynthetic0 {
}
