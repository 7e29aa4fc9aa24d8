/*
 * Holds the two outcome strings, SUCCESS and FAILED, as shared constants.
 */
package net.pritevan.common.utils;

public final class Status {
    public final static String SUCCESS = "SUCCESS";
    public final static String FAILED = "FAILED";
}
